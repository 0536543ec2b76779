/*
 * A prediction contest has exactly the fields of Contest2 and no state of its own; only its class
 * and the PredictionContestData marker set it apart.
 */
package unnamed;

import java.util.Date;
import java.util.List;

/**
 * A contest whose questions ask for a prediction.
 */
public final class PredictionContest extends Contest2 implements PredictionContestData {
    public PredictionContest(String id, String name, List<Question> questions, Date dateAdded, Date dateEnd, Organizer organizer, List<? extends Link> links, Image2 image, List<? extends KateScript> kateScripts, String additionalTitle, String additionalText) {
        // All eleven arguments pass through unchanged.
        super(id, name, questions, dateAdded, dateEnd, organizer, links, image, kateScripts, additionalTitle, additionalText);
    }
}
