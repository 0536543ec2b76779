package unnamed;

/**
 * A contest whose questions form a questionnaire.
 */
public interface QuestionnaireContestData extends ContestData {
}
