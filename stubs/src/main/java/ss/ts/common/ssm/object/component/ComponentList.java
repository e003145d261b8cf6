// Stand-in for the host program's plug-in API, written from what the plug-in calls.
package ss.ts.common.ssm.object.component;

import java.util.ArrayList;

public class ComponentList extends ArrayList<Component> {
	private static final long serialVersionUID = 1L;
}
