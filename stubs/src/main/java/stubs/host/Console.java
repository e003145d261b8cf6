// Stand-in for the host program: a console that loads a service provider as the host does, creates one
// service for one connection, drives it from typed lines, and prints what comes back.
// Arguments: [provider class] [username] [password]; by default the plug-in and the sample account.
package stubs.host;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

import ss.ts.common.object.service.Connection;
import ss.ts.common.object.service.ServiceInfo;
import ss.ts.common.ssm.object.event.Command;
import ss.ts.common.ssm.object.event.Event;
import ss.ts.common.ssm.type.CommandType;
import ss.ts.sp.IService;
import ss.ts.sp.IServiceListener;
import ss.ts.sp.IServiceProvider;
import ss.ts.tools.json.ConverterJSON;
import stubs.server.AccessControlServer;

public class Console {
	public static void main(String[] args) throws Exception {
		IServiceProvider provider = (IServiceProvider) Class
				.forName(args.length > 0 ? args[0] : "ss.ts.sp.siemens.sipass.ServiceProvider").newInstance();
		provider.getClass().getMethod("activate").invoke(provider);
		System.out.println("configuration " + ConverterJSON.toGSON(provider.getConfiguration()));
		System.out.println("iostatus " + ConverterJSON.toGSON(provider.getIOStatusList()));

		Connection connection = new Connection();
		connection.put("name", "console");
		connection.put("username", args.length > 1 ? args[1] : "admin");
		connection.put("password", args.length > 2 ? args[2] : "door123");
		IService service = provider.createService(new ServiceInfo(1, connection), new IServiceListener() {
			public void onEvent(IService service, Event event) {
				System.out.println("event " + event.getEventType() + " " + ConverterJSON.toGSON(event));
			}

			public void onWindowsEvent(IService service, String message) {
				System.out.println("windows-event " + message);
			}
		});
		File photos = new File("target/photos").getAbsoluteFile();
		service.setFilePath(photos.getPath(), photos.toURI().toString().replaceAll("/$", ""));
		System.out.println("init " + service.init());
		System.out.println("connect " + service.connect());

		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null && !line.trim().equals("quit");) {
			String[] words = line.trim().split(" ", 2);
			String rest = words.length > 1 ? words[1].trim() : "";
			try {
				switch (words[0]) {
				case "devices":
					System.out.println(ConverterJSON.toGSON(service.getComponentList()));
					break;
				case "lock":
					System.out.println(service.sendCommand(new Command(rest, CommandType.AC_LOCK_DOOR.getCode())));
					break;
				case "unlock":
					System.out.println(service.sendCommand(new Command(rest, CommandType.AC_UNLOCK_DOOR.getCode())));
					break;
				case "query":
					System.out.println(ConverterJSON.toGSON(service.sendQuery()));
					break;
				case "swipe":
					String[] card = rest.split(" ", 2);
					AccessControlServer.get().swipe(card[0], card[1]);
					break;
				case "input":
					AccessControlServer.get().input(rest);
					break;
				case "":
					break;
				default:
					System.out.println("unknown: " + line);
				}
			} catch (Exception e) {
				System.out.println("error " + e);
			}
		}
		service.disconnect();
		service.cleanup();
		provider.getClass().getMethod("deactivate").invoke(provider);
	}
}
