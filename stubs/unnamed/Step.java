package unnamed;

/**
 * Stand-in for an inlined library step that StringHelper.addStep creates from options and a
 * listener.
 */
public class Step {
    public final Config.Options options;
    public final Config.Listener listener;

    public Step(Config.Options options, Config.Listener listener) {
        this.options = options;
        this.listener = listener;
    }
}
