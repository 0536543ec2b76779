package unnamed;

/** Stand-in for the library-internal task that BufferedStreamReader reads for (origin unclear). */
public class BufferLoadTask {
}
