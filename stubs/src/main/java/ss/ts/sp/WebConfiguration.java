// Stand-in for the host program's plug-in API, written from what the plug-in calls.
package ss.ts.sp;

import java.util.LinkedHashMap;
import java.util.Map;

/** The configuration form a provider declares: its fields by key, and the events it can send by code. */
public class WebConfiguration {
	private final String name;
	private final Map<String, Map<String, String>> items = new LinkedHashMap<String, Map<String, String>>();
	private final Map<String, String> events = new LinkedHashMap<String, String>();

	public WebConfiguration(String name) {
		this.name = name;
	}

	public void add_item(String key, String label, String type, String tooltip) {
		Map<String, String> item = new LinkedHashMap<String, String>();
		item.put("label", label);
		item.put("type", type);
		item.put("tooltip", tooltip);
		items.put(key, item);
	}

	public void add_event(String code, String name) {
		events.put(code, name);
	}
}
