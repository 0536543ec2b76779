package unnamed;

/**
 * Stand-in for an inlined library configuration whose options and listener a Step carries
 * (StringHelper.addStep).
 */
public final class Config {
    public static class Options {
    }

    public interface Listener {
    }
}
