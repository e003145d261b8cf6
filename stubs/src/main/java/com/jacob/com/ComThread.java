// Stand-in for com.jacob, the Java-to-COM bridge, whose real calls need a native Windows library.
// On a Windows host the real jacob jar and its DLL take its place.
package com.jacob.com;

/** COM apartments exist only on Windows; here a thread needs none, so both calls do nothing. */
public class ComThread {
	public static void InitMTA() {
	}

	public static void Release() {
	}
}
