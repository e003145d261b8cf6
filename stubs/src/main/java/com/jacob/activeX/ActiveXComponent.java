// Stand-in for com.jacob, the Java-to-COM bridge, whose real calls need a native Windows library.
// On a Windows host the real jacob jar and its DLL take its place.
package com.jacob.activeX;

import java.io.InputStream;
import java.util.Properties;

import com.jacob.com.Dispatch;

public class ActiveXComponent extends Dispatch {
	/** Creates the COM object registered under the ProgID (com/jacob/registry.properties). */
	public ActiveXComponent(String progId) {
		super(create(progId));
	}

	private static Object create(String progId) {
		Properties registry = new Properties();
		try (InputStream in = ActiveXComponent.class.getResourceAsStream("/com/jacob/registry.properties")) {
			registry.load(in);
			String className = registry.getProperty(progId);
			// An unknown ProgID throws IllegalArgumentException in this stub, where jacob throws
			// its ComFailException.
			if (className == null)
				throw new IllegalArgumentException("Can't get object clsid from progid: " + progId);
			return Class.forName(className).newInstance();
		} catch (IllegalArgumentException e) {
			throw e;
		} catch (Exception e) {
			throw new IllegalStateException("Can't create COM object " + progId + ": " + e, e);
		}
	}
}
