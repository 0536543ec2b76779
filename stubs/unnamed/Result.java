package unnamed;

/**
 * Stand-in for the result type of the unidentified library that ResultDispatcher serves.
 */
public class Result {
}
