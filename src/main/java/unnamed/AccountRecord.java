package unnamed;

/**
 * The login kept by the app's old versions: the e-mail and whether it was activated.
 */
public final class AccountRecord {
    private final String email;
    private final boolean activated;

    public AccountRecord(String email, boolean activated) {
        this.email = email;
        this.activated = activated;
    }

    public String getEmail() {
        return email;
    }

    public boolean isActivated() {
        return activated;
    }
}
