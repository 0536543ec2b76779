package unnamed;

import java.util.Date;
import java.util.List;

/**
 * A quiz: a contest whose intro page shows its title and its description (or, with a video, the
 * video's description) in front of the questions.
 */
public final class SingleChoiceContest extends Contest2 implements SingleChoiceContestData {
    public final String title;
    public final String description;
    public final String videoDescription;

    public SingleChoiceContest(String id, String name, List<Question> questions, Date dateAdded, Date dateEnd, Organizer organizer, List<? extends Link> links, Image2 image, List<? extends KateScript> kateScripts, String additionalTitle, String additionalText, String title, String description, String videoDescription) {
        super(id, name, questions, dateAdded, dateEnd, organizer, links, image, kateScripts, additionalTitle, additionalText);
        this.title = title;
        this.description = description;
        this.videoDescription = videoDescription;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public String getVideoDescription() {
        return videoDescription;
    }
}
