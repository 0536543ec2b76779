package unnamed;

import java.util.Date;
import java.util.List;

/**
 * What the contest screen shows of a contest, quiz, prediction or questionnaire.
 */
public interface ContestData {
    String getId();

    String getName();

    List<Question> getQuestions();

    Date getDateAdded();

    Date getDateEnd();

    Organizer getOrganizer();

    List<Link> getLinks();

    Image2 getImage();

    List<KateScript> getKateScripts();

    String getAdditionalTitle();

    /**
     * The additional title of a contest is the title of its video.
     */
    default String getVideoTitle() {
        return getAdditionalTitle();
    }
}
