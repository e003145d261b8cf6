// Stand-in for com.jacob, the Java-to-COM bridge, whose real calls need a native Windows library.
// On a Windows host the real jacob jar and its DLL take its place.
package com.jacob.com;

/** A COM value; changeType converts it as COM coerces values between types. */
public class Variant {
	public static final short VariantInt = 3;
	public static final short VariantString = 8;
	public static final short VariantBoolean = 11;
	public static final short VariantArray = 0x2000;

	private final Object value;

	public Variant(Object value) {
		this.value = value;
	}

	public Variant changeType(short type) {
		switch (type) {
		case VariantBoolean:
			return new Variant(value instanceof Boolean ? value : Boolean.valueOf(String.valueOf(value)));
		case VariantInt:
			return new Variant(value instanceof Number ? ((Number) value).intValue() : Integer.valueOf(String.valueOf(value)));
		case VariantString:
			return new Variant(value == null ? "" : String.valueOf(value));
		case VariantArray:
			return new Variant((byte[]) value);
		// Any other type throws in this stub, where jacob hands the type to COM's own variant
		// conversion.
		default:
			throw new IllegalArgumentException("Variant type not supported: " + type);
		}
	}

	public boolean getBoolean() {
		return (Boolean) value;
	}

	public int getInt() {
		return (Integer) value;
	}

	public SafeArray toSafeArray() {
		return new SafeArray((byte[]) value);
	}

	@Override
	public String toString() {
		return String.valueOf(value);
	}
}
