// Stand-in for com.jacob, the Java-to-COM bridge, whose real calls need a native Windows library.
// On a Windows host the real jacob jar and its DLL take its place.
package com.jacob.com;

public class SafeArray {
	private final byte[] bytes;

	SafeArray(byte[] bytes) {
		this.bytes = bytes;
	}

	/**
	 * Gives back the held array itself, where jacob copies the native SafeArray into a new Java
	 * array.
	 */
	public byte[] toByteArray() {
		return bytes;
	}
}
