package unnamed;

/** Stand-in for TensorFlow Lite Task's BaseOptions (not served): the number of threads to run on. */
public class f86 {
    public int numThreads = -1;
}
