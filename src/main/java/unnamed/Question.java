/*
 * Holds a contest question: its text, an optional image and its answers. Each answer has an id,
 * text, image, input and a nullable text-required flag. The fields are final, but the answers list
 * is kept as passed, so its contents can still change.
 */
package unnamed;

import java.util.List;

/**
 * A contest question with its answers; an answer with an input takes free text.
 */
public final class Question {

    public static final class Image {
        public final String source;

        public Image(String source) {
            this.source = source;
        }

        public String getSource() {
            return source;
        }
    }

    public static final class Answer {
        public final String id;
        public final String text;
        public final Image image;
        public final String input;
        /**
         * This is a boxed Boolean and may be null. Unboxing a null in a condition throws a
         * NullPointerException, so callers must handle null apart from false.
         */
        public final Boolean isTextRequired;

        public Answer(String id, String text, Image image, String input, Boolean isTextRequired) {
            this.id = id;
            this.text = text;
            this.image = image;
            this.input = input;
            this.isTextRequired = isTextRequired;
        }

        public String getText() {
            return text;
        }

        public Image getImage() {
            return image;
        }

        public String getInput() {
            return input;
        }

        public Boolean isTextRequired() {
            return isTextRequired;
        }
    }

    public final String id;
    public final String text;
    public final Image image;
    public final List<Answer> answers;

    public Question(String id, String text, Image image, List<Answer> answers) {
        this.id = id;
        this.text = text;
        this.image = image;
        this.answers = answers;
    }

    public String getText() {
        return text;
    }

    public Image getImage() {
        return image;
    }

    public List<Answer> getAnswers() {
        return answers;
    }
}
