package unnamed;

/**
 * Stand-in for a library-internal loader of a names array (origin unclear): its callback hands
 * the loaded names to the owner's outer loader.
 */
public class NamesLoader {
    public String[] names;

    public abstract static class Callback {
        public abstract void onNamesLoaded(String[] names);
    }

    public static class Owner {
        public NamesLoader outer;
    }
}
