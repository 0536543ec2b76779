/*
 * Exercises contest loading and voting against a StubServer. A ContestRepository built over
 * ContestRemote and a ShownIdDatasource is updated, and the first contest it emits is voted on
 * through VoteService via a SubscribeHandler wrapped in a Single. The repository is then updated
 * again. Every call blocks, so the steps run strictly in order.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import cz.dalrenix.eticket.v2.common.remote.exception.ServerException;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ContestVoteTest {
    private StubServer server;
    /**
     * Built fresh per test, so no contests carry over between tests.
     */
    private ContestRepository repository;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        repository = new ContestRepository(new ContestRemote(new OkHttpClient()), new TimeStampProvider(), 60000,
                new ShownIdDatasource(RuntimeEnvironment.getApplication()));
    }

    @After
    public void tearDown() {
        server.close();
    }

    @Test
    public void voteNeedsAnAnswerPerQuestionAndClosesTheContest() {
        // The update has to complete before observeContests yields the server's list.
        repository.update().blockingAwait();
        Contest2 contest = repository.observeContests().blockingFirst().getContests().get(0).getDetails();
        assertEquals(2, contest.getQuestions().size());
        assertEquals("Festival Ltd.", contest.getOrganizer().getName());

        List<Vote.Item> answers = new ArrayList<>();
        // Only the first of the contest's two questions is answered, so the vote below is
        // incomplete.
        answers.add(new Vote.Item("q1", "a2", null));
        try {
            Single.create(new SubscribeHandler(VoteService.create(), new Vote(contest.getId(), answers))).blockingGet();
            throw new AssertionError("a vote missing an answer was taken");
        } catch (RuntimeException e) {
            // blockingGet rethrows the failure wrapped in a RuntimeException; its cause is the
            // ServerException whose code field is the string "400".
            assertEquals("400", ((ServerException) e.getCause()).code);
        }

        // Adds the missing second answer, this one with a text as its third argument, so both
        // questions are covered.
        answers.add(new Vote.Item("q2", "a3", "The Robots"));
        VoteResponse response = Single.create(new SubscribeHandler(VoteService.create(), new Vote(contest.getId(), answers))).blockingGet();
        assertEquals("thanks", response.script);

        // A contest voted in comes without details, and the repository drops it.
        repository.update().blockingAwait();
        List<Contest> left = repository.observeContests().blockingFirst().getContests();
        // Three contests remain once the voted one is dropped.
        assertEquals(3, left.size());
        assertTrue(left.stream().noneMatch(other -> other.id.equals(contest.getId())));
    }
}
