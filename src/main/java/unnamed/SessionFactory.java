/*
 * Declares a component that builds a Session from a SessionSetup.
 */
package unnamed;

public interface SessionFactory
extends SessionComponent {

    public abstract Session createSession(SessionSetup sessionSetup);
}
