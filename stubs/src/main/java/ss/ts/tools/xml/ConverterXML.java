// Stand-in for the host program's plug-in API, written from what the plug-in calls.
package ss.ts.tools.xml;

import org.simpleframework.xml.core.Persister;

public class ConverterXML {
	/** Reads the text into the given simple-xml class, not strictly; null when it does not parse. */
	public static Object parse(String xml, Class<?> type) {
		try {
			return new Persister().read(type, xml, false);
		} catch (Exception e) {
			return null;
		}
	}
}
