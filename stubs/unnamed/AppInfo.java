package unnamed;

/** Stand-in for an inlined Google measurement internal: the calling app's metadata sent along with each service call. */
public final class AppInfo {
    public final String packageName;

    public AppInfo(String packageName) {
        this.packageName = packageName;
    }

    @Override
    public String toString() {
        return packageName;
    }
}
