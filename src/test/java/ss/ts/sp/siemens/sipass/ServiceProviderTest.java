/*
 * Checks ServiceProvider's declarations in the form the host reads them. getConfiguration is
 * serialized with ConverterJSON and parsed back with Gson, so the assertions see the serialized
 * field names (items, events) rather than Java getters. getIOStatusList is checked through its
 * toString.
 */
package ss.ts.sp.siemens.sipass;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import ss.ts.tools.json.ConverterJSON;

public class ServiceProviderTest {
	private final ServiceProvider provider = new ServiceProvider();

	@Test
	public void configurationDeclaresTheKeysServiceReadsAndTheTwelveEvents() {
		// Round-tripping through JSON means a renamed field in WebConfiguration breaks these
		// lookups even when the Java API still compiles.
		JsonObject conf = JsonParser.parseString(ConverterJSON.toGSON(provider.getConfiguration())).getAsJsonObject();
		JsonObject items = conf.getAsJsonObject("items");
		assertEquals("text", items.getAsJsonObject("username").get("type").getAsString());
		assertEquals("password", items.getAsJsonObject("password").get("type").getAsString());
		JsonObject events = conf.getAsJsonObject("events");
		// Twelve event entries keyed by their code as a string; the names must match the
		// provider's declarations exactly, spelling included, as the 8117 entry shows.
		assertEquals(12, events.size());
		assertEquals("ACCESS_GRANTED", events.get("8101").getAsString());
		assertEquals("IO_STAUS_CHANGE", events.get("8117").getAsString());
	}

	@Test
	public void ioStatusListGivesTheFiveDoorStatuses() {
		// IOStatusList is a LinkedHashMap, so toString lists the statuses in the order the
		// provider adds them, each with its IOStatusType value.
		assertEquals("{LOCK_CLOSE=8000, LOCK_OPEN=8001, UNLOCK_CLOSE=8002, UNLOCK_OPEN=8003, UNKNOWN=8004}",
				provider.getIOStatusList().toString());
	}
}
