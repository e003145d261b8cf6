// Stand-in for com.jacob, the Java-to-COM bridge, whose real calls need a native Windows library.
// On a Windows host the real jacob jar and its DLL take its place.
package com.jacob.com;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/** A handle on a COM object; here the object is a Java object whose public methods are its COM methods. */
public class Dispatch {
	final Object object;

	protected Dispatch(Object object) {
		this.object = object;
	}

	/** Calls the object's method of that name with those arguments and gives back its result. */
	public static Variant call(Dispatch dispatch, String name, Object... args) {
		for (Method method : dispatch.object.getClass().getMethods()) {
			if (method.getName().equals(name) && method.getParameterTypes().length == args.length) {
				try {
					return new Variant(method.invoke(dispatch.object, args));
				} catch (InvocationTargetException e) {
					throw new IllegalStateException(name + " failed: " + e.getCause(), e.getCause());
				} catch (IllegalAccessException e) {
					throw new IllegalStateException(e);
				}
			}
		}
		// An unknown name throws IllegalArgumentException in this stub, where jacob throws
		// ComFailException.
		throw new IllegalArgumentException("Can't map name to dispid: " + name);
	}
}
