/*
 * Fixes the ts2 operation kind to br2.PUT; the other arguments pass through unchanged.
 */
package unnamed;

public class PutOperation extends ts2 {
    public PutOperation(String domain, String key, dr2 value, String uuid) {
        super(domain, key, value, br2.PUT, uuid);
    }
}
