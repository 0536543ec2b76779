package unnamed;

/**
 * Abstract base that implements ih5 without adding any members.
 */
public abstract class DefaultEmptyBase implements ih5 {
}
