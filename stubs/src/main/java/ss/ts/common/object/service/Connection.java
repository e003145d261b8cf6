// Stand-in for the host program's plug-in API, written from what the plug-in calls.
package ss.ts.common.object.service;

import java.util.HashMap;

/** A connection's settings, by the keys of the provider's configuration form. */
public class Connection extends HashMap<String, String> {
	private static final long serialVersionUID = 1L;
}
