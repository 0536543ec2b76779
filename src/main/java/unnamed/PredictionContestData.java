package unnamed;

/**
 * A contest whose questions ask for a prediction.
 */
public interface PredictionContestData extends ContestData {
}
