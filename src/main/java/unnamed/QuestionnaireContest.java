/*
 * A questionnaire contest has exactly the fields of Contest2 and no state of its own; only its
 * class and the QuestionnaireContestData marker set it apart.
 */
package unnamed;

import java.util.Date;
import java.util.List;

/**
 * A contest whose questions form a questionnaire.
 */
public final class QuestionnaireContest extends Contest2 implements QuestionnaireContestData {
    public QuestionnaireContest(String id, String name, List<Question> questions, Date dateAdded, Date dateEnd, Organizer organizer, List<? extends Link> links, Image2 image, List<? extends KateScript> kateScripts, String additionalTitle, String additionalText) {
        // All eleven arguments pass through unchanged.
        super(id, name, questions, dateAdded, dateEnd, organizer, links, image, kateScripts, additionalTitle, additionalText);
    }
}
