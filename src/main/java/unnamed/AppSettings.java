package unnamed;

/**
 * The app's settings of this run.
 */
public class AppSettings {
    public static AppSettings instance;

    public static synchronized AppSettings getInstance() {
        if (instance == null) {
            instance = new AppSettings();
        }
        return instance;
    }
}
