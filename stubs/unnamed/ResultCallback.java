package unnamed;

/**
 * Stand-in for the callback of the unidentified library that ResultDispatcher serves: it is handed
 * the finished result.
 */
public interface ResultCallback {
    void finish(Result result);
}
