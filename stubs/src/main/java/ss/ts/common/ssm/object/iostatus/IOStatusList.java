// Stand-in for the host program's plug-in API, written from what the plug-in calls.
package ss.ts.common.ssm.object.iostatus;

import java.util.LinkedHashMap;

/** The door statuses a provider declares: name to value, in the order declared. */
public class IOStatusList extends LinkedHashMap<String, Long> {
	private static final long serialVersionUID = 1L;
}
