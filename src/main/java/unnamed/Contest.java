package unnamed;

/**
 * A contest as the contest list lists it; details is null for one the server lists without them.
 */
public final class Contest {
    public final String id;
    public final Contest2 details;

    public Contest(String id, Contest2 details) {
        this.id = id;
        this.details = details;
    }

    public Contest2 getDetails() {
        return details;
    }
}
