/*
 * A service call fixed to the POST method, passing the URL, bundle, request factory and app name
 * through to the parent.
 */
package unnamed;

public class PostRequest extends ServiceCall {

	public PostRequest(String url, String bundle, RequestFactory requestFactory, String appName) {
		super(url, bundle, requestFactory, RequestMethod.POST, appName);
	}
}
