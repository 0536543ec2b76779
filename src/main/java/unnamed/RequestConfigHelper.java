/*
 * Returns the entry that a RequestConfig holds under DEFAULT_KEY, passing null as the second
 * argument.
 */
package unnamed;

public final class RequestConfigHelper {
	public static UseCase.Entry requestDefault(RequestConfig helper, UseCase.Entry request) {
		return helper.retrieve(RequestConfig.DEFAULT_KEY, null);
	}
}
