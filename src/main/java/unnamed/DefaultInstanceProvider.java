/*
 * A shared singleton provider whose get builds a new DefaultInstance on every call.
 */
package unnamed;

public final class DefaultInstanceProvider implements ValueHolder {

	public static final DefaultInstanceProvider INSTANCE = new DefaultInstanceProvider();

	@Override
	public Object get() {
		return new DefaultInstance();
	}
}
