package unnamed;

/**
 * Stand-in for a library-internal holder of a delivered String array (origin unclear): a
 * request's callback stores the array in the request's outer holder.
 */
public class StringArrayHolder {
    public String[] values;

    public abstract static class Callback {
        public abstract void onStringArray(String[] values);
    }

    public static class Request {
        public StringArrayHolder outer;
    }
}
