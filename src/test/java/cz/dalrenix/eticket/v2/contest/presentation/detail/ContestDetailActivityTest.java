/*
 * Drives ContestDetailActivity against a StubServer on the Robolectric main looper. The screen
 * loads a contest by id, shows its questions one page at a time in a ViewFlipper, and confirming
 * the answers in a dialog hides the flipper and shows the Kate view. Screens are opened either
 * directly through createIntent or from the intent the main screen starts for a contest link. The
 * info screen and its organizer link are followed the same way, by replaying started intents.
 * markFirstRunDone runs before any activity starts in each test.
 */
package cz.dalrenix.eticket.v2.contest.presentation.detail;

import cz.dalrenix.eticket.MainLooperWait;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.app.AlertDialog;

import com.squareup.picasso.PicassoProvider;

import cz.dalrenix.eticket.R;
import cz.dalrenix.eticket.v2.contest.presentation.info.ContestInfoActivity;
import cz.dalrenix.eticket.v3.ui.main.MainActivity;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/** A contest, a quiz, a prediction and a questionnaire from the server open on their screen, are answered and voted in. */
@RunWith(RobolectricTestRunner.class)
public class ContestDetailActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // A server is started before each test, and tearDown closes it afterwards.
        server = StubServer.start();
        unnamed.AppStores.markFirstRunDone(RuntimeEnvironment.getApplication());
        // The Android host starts the manifest's content providers; Robolectric leaves that to the test.
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    @After
    public void tearDown() {
        server.close();
    }

    /**
     * Anything that depends on the server's reply is polled for through MainLooperWait with a
     * limit of 5000, instead of being checked once.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        MainLooperWait.await(condition, 5000);
    }

    /**
     * Builds the screen through the activity's own createIntent for the contest id that the first
     * test uses, and takes it through Robolectric's full setup sequence.
     */
    private static ContestDetailActivity open() {
        return Robolectric.buildActivity(ContestDetailActivity.class,
                ContestDetailActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), "summer-contest", true)).setup().get();
    }

    /** The contest screen that the contest/ID link opens over the main screen. */
    private static ContestDetailActivity openByLink(String id) {
        // The main screen receives the link as a VIEW intent and is expected to start
        // ContestDetailActivity from it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.test/contest/" + id))).setup().get();
        // A screen opened before may have started the main screen meanwhile, when its script ended.
        Intent started;
        // Started intents are skipped until one targets ContestDetailActivity. If none does,
        // getNextStartedActivity returns null and started.getComponent() throws, which fails the
        // test.
        do {
            started = shadowOf(main).getNextStartedActivity();
        } while (!ContestDetailActivity.class.getName().equals(started.getComponent().getClassName()));
        // The intent the main screen built is replayed, so the contest screen gets exactly the
        // extras the main screen gave it.
        return Robolectric.buildActivity(ContestDetailActivity.class, started).setup().get();
    }

    private static String shown(ContestDetailActivity screen, int id) {
        // The view is looked up only in the flipper's current child, so the text comes from the
        // page that is shown and not from another page with the same id.
        return ((TextView) ((ViewFlipper) screen.findViewById(R.id.flipper)).getCurrentView().findViewById(id)).getText().toString();
    }

    private static ViewGroup answer(ContestDetailActivity screen, int index) {
        ViewFlipper flipper = screen.findViewById(R.id.flipper);
        // The index picks an answer row by position within the current page, and the cast assumes
        // every row is a ViewGroup.
        ViewGroup answers = flipper.getCurrentView().findViewById(R.id.questionAnswers);
        return (ViewGroup) answers.getChildAt(index);
    }

    @Test
    public void contestIsAnsweredAndItsVoteSent() throws InterruptedException {
        ContestDetailActivity screen = open();
        TextView name = screen.findViewById(R.id.name);
        // The name is filled in only after the contest arrives, so its text marks the end of
        // loading.
        await(() -> "Summer festival contest".contentEquals(name.getText()));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.videoContainer).getVisibility());

        // After this choice the flipper's current page is the second question, so the following
        // lookups read that page's rows.
        answer(screen, 1).findViewById(R.id.answerButtons).performClick();
        // The second question takes text: its confirm button stays off until some is typed.
        ViewGroup input = answer(screen, 0);
        input.findViewById(R.id.answerButtons).performClick();
        View confirm = input.findViewById(R.id.answerButton);
        assertEquals(View.VISIBLE, confirm.getVisibility());
        assertFalse(confirm.isEnabled());
        ((TextView) input.findViewById(R.id.answerInput)).setText("The Robots");
        assertTrue(confirm.isEnabled());
        confirm.performClick();

        // Confirming opens an AlertDialog, and its positive button sends the vote.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the work posted by the positive button before the flipper's visibility is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, screen.findViewById(R.id.flipper).getVisibility());
        // The server's answer names the script Kate plays.
        await(() -> screen.findViewById(R.id.kateView).getVisibility() == View.VISIBLE);
        // Once the vote has gone, the presenter no longer holds an active vote.
        assertEquals(null, screen.getPresenter().getActiveVote());

        // The server keeps the vote: the contest is no longer offered.
        ContestDetailActivity again = open();
        // A second screen for the same contest gets the not-found error view, showing the
        // error_loading_not_found text.
        await(() -> again.findViewById(R.id.emptyErrorContainer).getVisibility() == View.VISIBLE);
        assertEquals(screen.getString(R.string.error_loading_not_found),
                ((TextView) again.findViewById(R.id.emptyErrorText)).getText().toString());
    }

    @Test
    public void aContestLinkOpensTheContestWhoseInfoLinkOpensTheOrganizersPage() throws InterruptedException {
        // Here the main screen's first started intent is taken as it is, without the filtering
        // that openByLink does.
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.test/contest/summer-contest"))).setup().get();
        Intent contest = shadowOf(main).getNextStartedActivity();
        ContestDetailActivity screen = Robolectric.buildActivity(ContestDetailActivity.class, contest).setup().get();
        TextView name = screen.findViewById(R.id.name);
        await(() -> "Summer festival contest".contentEquals(name.getText()));

        // No YouTube player on this device: only the install message shows, not the play button.
        assertEquals(View.GONE, screen.findViewById(R.id.videoButtonPlay).getVisibility());
        // The error description shows the youtube_error_service_missing string in place of the
        // play button.
        assertEquals(screen.getString(R.string.youtube_error_service_missing),
                ((TextView) screen.findViewById(R.id.videoErrorDescription)).getText().toString());

        // The item with id menu_vote starts ContestInfoActivity, and the test follows the intent
        // it started.
        shadowOf(screen).clickMenuItem(R.id.menu_vote);
        Intent info = shadowOf(screen).getNextStartedActivity();
        assertEquals(ContestInfoActivity.class.getName(), info.getComponent().getClassName());
        ContestInfoActivity infoScreen = Robolectric.buildActivity(ContestInfoActivity.class, info).setup().get();
        assertEquals("Festival Ltd.", ((TextView) infoScreen.findViewById(R.id.contestInfoOrganizer)).getText().toString());
        // Clicking the organizer link starts a VIEW intent carrying the rules page as its data.
        infoScreen.findViewById(R.id.contestInfoLink).performClick();
        Intent page = shadowOf(infoScreen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals(Uri.parse("https://festival.example/rules"), page.getData());
    }

    @Test
    public void aQuizShowsItsIntroWhoseButtonLeadsToTheFirstQuestionAndBack() throws InterruptedException {
        // When opened by link, a quiz first shows its intro page, with the quiz_title string as
        // the action bar title.
        ContestDetailActivity screen = openByLink("city-quiz");
        await(() -> "City quiz".contentEquals(((TextView) screen.findViewById(R.id.name)).getText()));
        assertEquals(screen.getString(R.string.quiz_title), screen.getSupportActionBar().getTitle());
        assertEquals("How well do you know the city?", shown(screen, R.id.quizTitle));
        assertEquals("One question about the city", shown(screen, R.id.quizSubtitle));

        ((ViewFlipper) screen.findViewById(R.id.flipper)).getCurrentView().findViewById(R.id.quizButton).performClick();
        // The quiz button has moved the flipper on to the first question's page.
        assertEquals("Which river flows through the city?", shown(screen, R.id.questionText));
        ((ViewFlipper) screen.findViewById(R.id.flipper)).getCurrentView().findViewById(R.id.questionText).performClick();
        // Clicking the question text returns the flipper to the intro page.
        assertEquals("How well do you know the city?", shown(screen, R.id.quizTitle));
    }

    @Test
    public void aPredictionAndAQuestionnaireShowTheirOwnTitlesAndTakeTheirAnswers() throws InterruptedException {
        // Each row holds the contest id for the link, the name to wait for, and the expected
        // action bar title.
        String[][] kinds = {{"cup-final", "Cup final", screenTitle(R.string.predictions_title)},
                {"visitor-survey", "Visitor survey", screenTitle(R.string.questionnaire_title)}};
        for (String[] kind : kinds) {
            ContestDetailActivity screen = openByLink(kind[0]);
            await(() -> kind[1].contentEquals(((TextView) screen.findViewById(R.id.name)).getText()));
            assertEquals(kind[2], screen.getSupportActionBar().getTitle());
            // Answering the first row of the first page opens the confirm dialog. The Kate view
            // then appears once the vote has been sent.
            answer(screen, 0).findViewById(R.id.answerButtons).performClick();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            await(() -> screen.findViewById(R.id.kateView).getVisibility() == View.VISIBLE);
        }
    }

    private static String screenTitle(int id) {
        // The title is resolved through the application, so the expected values exist before any
        // screen has been created.
        return RuntimeEnvironment.getApplication().getString(id);
    }
}
