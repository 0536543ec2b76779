package unnamed;

/**
 * A quiz: an intro page with its title and description in front of the questions.
 */
public interface SingleChoiceContestData extends ContestData {
    String getTitle();

    String getDescription();

    String getVideoDescription();
}
