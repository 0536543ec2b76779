// Stands in for Firebase's entry object (not served): the handle the remote config is asked for by.
package unnamed;

public final class FirebaseRoot {
    public static final FirebaseRoot INSTANCE = new FirebaseRoot();
}
