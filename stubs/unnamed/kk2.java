// Stand-in for the YouTube Android Player API's initialization result (the YouTube player is
// another program, not served here): whether the YouTube service can be used, and why not.
package unnamed;

public enum kk2 {
    SUCCESS,
    INTERNAL_ERROR,
    UNKNOWN_ERROR,
    SERVICE_MISSING,
    SERVICE_VERSION_UPDATE_REQUIRED,
    SERVICE_DISABLED,
    SERVICE_INVALID
}
