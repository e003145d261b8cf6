// Stand-in for com.jacob, the Java-to-COM bridge, whose real calls need a native Windows library.
// On a Windows host the real jacob jar and its DLL take its place.
package com.jacob.com;

/**
 * Hands a COM object's events to a Java sink: each event calls the sink's public method of the
 * event's name with the event's arguments. The object takes its sinks, as a COM connection point
 * does, through its public method advise(DispatchEvents), gives them back through unadvise(DispatchEvents),
 * and raises events through raise.
 */
public class DispatchEvents {
	private final Dispatch source;
	private final Object sink;

	public DispatchEvents(Dispatch source, Object sink) {
		this.source = source;
		this.sink = sink;
		Dispatch.call(source, "advise", this);
	}

	/** Stops the events, as releasing the COM connection does. */
	public void safeRelease() {
		Dispatch.call(source, "unadvise", this);
	}

	public void raise(String event, Variant... args) {
		try {
			sink.getClass().getMethod(event, Variant[].class).invoke(sink, (Object) args);
		} catch (Exception e) {
			// As with a COM event, a failure in the sink does not reach the object that raised it.
			e.printStackTrace();
		}
	}
}
