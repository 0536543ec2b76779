/*
 * A singleton value holder whose get always returns the same fixed authority string.
 */
package unnamed;

public final class EventsAuthorityProvider implements ValueHolder {

	public static final EventsAuthorityProvider INSTANCE = new EventsAuthorityProvider();

	@Override
	public Object get() {
		return "com.google.android.datatransport.events";
	}
}
