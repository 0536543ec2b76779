package unnamed;

/**
 * The server's answer to a vote: the Kate script that tells the result, and the contest's vote count.
 */
public final class VoteResponse {
    public String script;
    public int votes;
}
