package unnamed;

import java.util.List;

/**
 * The answers given to a contest's questions, one per question, as sent to the server.
 */
public final class Vote {

    public static final class Item {
        public final String questionId;
        public final String answerId;
        public final String text;

        public Item(String questionId, String answerId, String text) {
            this.questionId = questionId;
            this.answerId = answerId;
            this.text = text;
        }
    }

    public final String contestId;
    public final List<Item> answers;

    public Vote(String contestId, List<Item> answers) {
        this.contestId = contestId;
        this.answers = answers;
    }
}
