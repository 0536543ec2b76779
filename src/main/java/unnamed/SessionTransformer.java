/*
 * Maps a Session to SessionState.DEFAULT after storing the session in it, so every call returns
 * that one shared object.
 */
package unnamed;

public final class SessionTransformer implements Transformer {
    public static final SessionTransformer INSTANCE = new SessionTransformer();

    @Override
    public final Object apply(Object o) {
        Session session = (Session) o;
        SessionState sessionData = SessionState.DEFAULT;
        sessionData.session = session;
        return sessionData;
    }

}
