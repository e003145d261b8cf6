// Stand-in for the host program's plug-in API, written from what the plug-in calls.
package ss.ts.tools.json;

import com.google.gson.Gson;

public class ConverterJSON {
	public static String toGSON(Object object) {
		return new Gson().toJson(object);
	}
}
