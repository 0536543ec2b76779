// Stands in for Firebase's instance id result (not served): the push token.
package unnamed;

public final class InstanceIdResult {
    public final String token;

    public InstanceIdResult(String token) {
        this.token = token;
    }
}
