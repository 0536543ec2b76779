package unnamed;

import java.util.Comparator;

/**
 * Orders recognitions from the most to the least confident.
 */
public final class ConfidenceComparator<T> implements Comparator<T> {

    @Override
    public int compare(T a, T b) {
        return Float.compare(((RawRecognition) b).confidence, ((RawRecognition) a).confidence);
    }
}
