/*
 * Shows a single contest as a screen the presenter drives: the activity registers itself as the
 * presenter's view, asks it to load the contest, and then renders whatever the presenter calls
 * back with (header, question pages, quiz intro, assistant scripts, errors). Each question is a
 * new page appended to a ViewFlipper, and stepping back removes the top page and one entry from
 * the presenter's answers list, so pages and answers shrink together. Submitting builds a Vote
 * from the presenter's answers and keeps it as the active vote, which a retry button can resend.
 * Header and question images share one ImageView, loaded first by Picasso and then by Coil.
 */
package cz.dalrenix.eticket.v2.contest.presentation.detail

import android.app.ProgressDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.appcompat.widget.Toolbar
import coil.Coil
import coil.request.ImageRequest
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.squareup.picasso.Picasso

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import cz.dalrenix.eticket.R
import cz.dalrenix.eticket.v2.common.ui.BaseDaggerActivity
import cz.dalrenix.eticket.v2.common.ui.widget.kate.KateChatButton
import cz.dalrenix.eticket.v2.common.ui.widget.kate.KateView
import cz.dalrenix.eticket.v2.common.ui.widget.kate.NestedKateView
import cz.dalrenix.eticket.v2.contest.presentation.info.ContestInfoActivity

import java.text.DateFormat

import javax.inject.Inject

import unnamed.AnswerClickListener
import unnamed.ChatItem
import unnamed.ClickHandler
import unnamed.ContestData
import unnamed.ContestImageListener
import unnamed.DialogUtils
import unnamed.DisableOnEmptyWatcher
import unnamed.EnableOnEmptyWatcher
import unnamed.KateScript
import unnamed.Link
import unnamed.Logger2
import unnamed.Navigator
import unnamed.PredictionContestData
import unnamed.Question
import unnamed.QuestionnaireContestData
import unnamed.QuizClickListener
import unnamed.SettingsUtils
import unnamed.SingleChoiceContestData
import unnamed.Vote
import unnamed.jk2
import unnamed.kk2
import unnamed.lk2

/**
 * Implements the presenter's view contract, so most public methods here are callbacks the
 * presenter decides when to call rather than entry points of their own.
 */
class ContestDetailActivity : BaseDaggerActivity(), ContestDetailView {

    /**
     * Lateinit, so reading it before injection has filled it throws
     * UninitializedPropertyAccessException; onCreate only uses it after super.onCreate.
     */
    @Inject
    lateinit var presenter: ContestDetailPresenter

    /**
     * The view lookups are lazy and end in !!, so none may be read before setContentView; an early
     * read throws a NullPointerException and caches nothing.
     */
    private val toolbar by lazy { findViewById<Toolbar>(R.id.toolbar)!! }
    private val kateView by lazy { findViewById<NestedKateView>(R.id.kateView)!! }
    private val shimmerContainer by lazy { findViewById<ShimmerFrameLayout>(R.id.shimmerContainer)!! }
    private val flipper by lazy { findViewById<ViewFlipper>(R.id.flipper)!! }
    private val name by lazy { findViewById<TextView>(R.id.name)!! }
    private val contestImage by lazy { findViewById<ImageView>(R.id.contestImage)!! }
    private val videoButtonPlay by lazy { findViewById<View>(R.id.videoButtonPlay)!! }
    private val videoContainer by lazy { findViewById<View>(R.id.videoContainer)!! }
    private val videoTitle by lazy { findViewById<TextView>(R.id.videoTitle)!! }
    private val videoErrorContainer by lazy { findViewById<View>(R.id.videoErrorContainer)!! }
    private val videoErrorDescription by lazy { findViewById<TextView>(R.id.videoErrorDescription)!! }
    private val emptyErrorContainer by lazy { findViewById<View>(R.id.emptyErrorContainer)!! }
    private val emptyErrorImage by lazy { findViewById<ImageView>(R.id.emptyErrorImage)!! }
    private val emptyErrorText by lazy { findViewById<TextView>(R.id.emptyErrorText)!! }
    private val emptyErrorButton by lazy { findViewById<Button>(R.id.emptyErrorButton)!! }

    /**
     * Holds the dialog from the latest setLoading(true) so that setLoading(false) can dismiss it.
     */
    private var progressDialog: ProgressDialog? = null

    /**
     * Reported through isLoginRequired; it starts true and no code in this class assigns it.
     */
    private var requiresLogin = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_contest_detail)
        setSupportActionBar(toolbar)
        supportActionBar?.setTitle("")
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_cross)

        // The view must be attached before loadContest, because the presenter reports its results
        // through this reference.
        presenter.view = this
        presenter.loadContest()
    }

    override fun setVideoButtonVisible(isVisible: Boolean) {
        videoButtonPlay.setVisibility(if (isVisible) View.VISIBLE else View.GONE)
    }

    override fun showScript(qk: KateScript) {
        kateView.setVisibility(View.VISIBLE)
        // No extra buttons; when the script finishes, the step listener hands control back to the
        // presenter's app-rating prompt.
        kateView.startWithItemsAndListener(qk, null, null, KateView.StepListener { presenter.promptRateApp() })
    }

    /**
     * Ends the conversation with one button that closes the activity through the presenter's view
     * reference, which is this activity.
     */
    override fun showScriptWithFinish(qk: KateScript) {
        kateView.setVisibility(View.VISIBLE)
        val finishButton = KateChatButton(this, R.string.kate_finish_contest, object: View.OnClickListener {
            override fun onClick(v: View?) {
                presenter.view?.finish()
            }
        })
        kateView.startWithItemsAndListener(qk, mutableListOf<ChatItem>(finishButton), null, null)
    }

    override fun showRetryScript(qk: KateScript) {
        kateView.setVisibility(View.VISIBLE)
        val retryButton = KateChatButton(this, R.string.error_retry, object: View.OnClickListener {
            override fun onClick(v: View?) {
                // Resends the vote stored by the confirm dialog; if no vote was ever built,
                // tapping retry does nothing.
                val activeVote = presenter.activeVote
                if (activeVote != null) {
                    presenter.sendVote(activeVote)
                }
            }
        })
        kateView.startWithItemsAndListener(qk, mutableListOf<ChatItem>(retryButton), null, null)
    }

    /**
     * Same finish button as showScriptWithFinish, used by the presenter for the closing script.
     */
    override fun showFinalScript(qk: KateScript) {
        kateView.setVisibility(View.VISIBLE)
        val finishButton = KateChatButton(this, R.string.kate_finish_contest, object: View.OnClickListener {
            override fun onClick(v: View?) {
                presenter.view?.finish()
            }
        })
        kateView.startWithItemsAndListener(qk, mutableListOf<ChatItem>(finishButton), null, null)
    }

    override fun showScriptWithChoices(qk: KateScript) {
        kateView.setVisibility(View.VISIBLE)
        // Yes marks the app as rated, opens the store listing and then continues; No only
        // continues, so both paths resume the presenter's flow.
        val buttons = mutableListOf<ChatItem>(
                KateChatButton(this, R.string.kate_yes, View.OnClickListener {
                    presenter.appRating.setRated()
                    presenter.view?.rateApp()
                    presenter.continueAfterRating()
                }),
                KateChatButton(this, R.string.kate_no, View.OnClickListener {
                    presenter.continueAfterRating()
                })
        )
        kateView.startWithItemsAndListener(qk, buttons, null, null)
    }

    override fun showValuableScript(qk: KateScript) {
        kateView.setVisibility(View.VISIBLE)
        // After this script the step listener asks the presenter to show its follow-up message.
        kateView.startWithItemsAndListener(qk, null, null, KateView.StepListener { presenter.promptValuableMessage() })
    }

    override fun isLoginRequired(): Boolean {
        return requiresLogin
    }

    override fun startShimmer() {
        shimmerContainer.setVisibility(View.VISIBLE)
        shimmerContainer.startShimmer()
    }

    override fun showEmptyState() {
        // No button text, so showEmptyError hides the button and the screen offers no retry.
        showEmptyError(R.drawable.ic_face_confused, R.string.empty_contest_list, null, null)
    }

    override fun resetKate() {
        kateView.reset()
    }

    override fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            // Each true call creates and shows a new dialog and keeps only the newest in
            // progressDialog.
            progressDialog = DialogUtils.createProgressDialog(this, getString(R.string.contest_sending_answers))
            progressDialog?.show()
        } else {
            progressDialog?.dismiss()
        }
    }

    override fun hideQuestions() {
        flipper.setVisibility(View.GONE)
    }

    /**
     * Fills the shared header for every contest type: the toolbar title comes from the concrete
     * data subtype, falling back to a generic title for any other subtype.
     */
    private fun bindContest(contest: ContestData) {
        val contestName: String = when (contest) {
            is SingleChoiceContestData -> getString(R.string.quiz_title)
            is PredictionContestData -> getString(R.string.predictions_title)
            is QuestionnaireContestData -> getString(R.string.questionnaire_title)
            else -> getString(R.string.contest_title)
        }
        supportActionBar?.setTitle(contestName)
        name.setVisibility(View.VISIBLE)
        // The stable key ties Picasso's cache entry to the image id instead of the URL; the
        // listener receives the load result together with the contest.
        val requestCreator = Picasso.get().load(contest.image.url)
        requestCreator.stableKey(contest.image.id.toString())
        requestCreator.into(contestImage, ContestImageListener(this, contest))
        // Only the first link of type YOUTUBE counts; a null links list or no such link leaves the
        // video section hidden.
        val youtubeUrl = contest.links?.firstOrNull { it.type == Link.Type.YOUTUBE }?.value
        if (youtubeUrl != null) {
            videoContainer.setVisibility(View.VISIBLE)
            // The returned status decides between a playable video and an error panel.
            val playServicesStatus = jk2.b(this)
            if (playServicesStatus == kk2.SUCCESS) {
                videoTitle.text = contest.videoTitle
                // The click handler receives mode 0 with the URL here, and mode 1 with the status
                // in the error branch.
                videoButtonPlay.setOnClickListener(ClickHandler(0, this, youtubeUrl))
            } else {
                videoErrorContainer.setVisibility(View.VISIBLE)
                videoButtonPlay.setVisibility(View.GONE)
                videoErrorContainer.setOnClickListener(ClickHandler(1, this, playServicesStatus))
                // The ordinal of the status picks the message; ordinals 3, 4 and 6 share one
                // string, 5 has its own, and any other value falls to the unknown-error text.
                val youtubeStatusMessage: Int =
                        when (playServicesStatus.ordinal) {
                            3, 4, 6 -> R.string.youtube_error_service_missing
                            5 -> R.string.youtube_error_service_disabled
                            else -> R.string.youtube_error_unknown
                        }
                videoErrorDescription.text = getString(youtubeStatusMessage)
            }
        }
        name.text = contest.name
    }

    /**
     * Builds one question page and its answer rows, appends it to the flipper and slides to it, so
     * each call adds exactly one page.
     */
    override fun showQuestion(contestQuestion: Question, isFirstQuestion: Boolean) {
        loadQuestionImage(contestQuestion)
        val questionFooter = layoutInflater.inflate(R.layout.view_contest_question, flipper, false)
        val questionText: TextView = questionFooter.findViewById(R.id.questionText)!!
        val answerContainer: LinearLayout = questionFooter.findViewById(R.id.questionAnswers)!!
        questionText.text = contestQuestion.text
        // On the first question the text is disabled and carries no back arrow; on later questions
        // it works as a back button.
        questionText.setEnabled(isFirstQuestion == false)
        questionText.setFocusable(isFirstQuestion == false)
        // Going back drops the last stored answer; with no answers left it instead shows the play
        // button again when the contest has a YouTube link. Either way the top page is then
        // removed by showPreviousQuestion.
        questionText.setOnClickListener {
            if (presenter.answers.isEmpty()) {
                val youtubeUrl = presenter.currentContest?.links?.firstOrNull { it.type == Link.Type.YOUTUBE }?.value
                if (youtubeUrl != null) {
                    presenter.view?.setVideoButtonVisible(true)
                }
            } else {
                val answers = presenter.answers
                answers.removeAt(answers.lastIndex)
            }
            presenter.view?.showPreviousQuestion()
        }
        val arrow = when (isFirstQuestion) {
            true -> null
            else -> getDrawable(R.drawable.ic_arrow_back_grey)
        }
        questionText.setCompoundDrawablesWithIntrinsicBounds(arrow, null, null, null)
        flipper.addView(questionFooter)
        flipper.setInAnimation(this, R.anim.tab_slide_in_right)
        flipper.setOutAnimation(this, R.anim.tab_slide_out_left)
        flipper.showNext()
        // Answers that carry an input get a hidden text box and confirm button revealed by tapping
        // the row; all other answers are handled by AnswerClickListener.
        for (answer in contestQuestion.answers) {
            val isInputOnly = answer.input != null
            val hasImage = answer.image != null
            val answerView = layoutInflater.inflate(R.layout.item_contest_question_answer, answerContainer, false)
            val answerText: TextView = answerView.findViewById(R.id.answerText)!!
            val answerButtons: LinearLayout = answerView.findViewById(R.id.answerButtons)!!
            val answerImage: ImageView = answerView.findViewById(R.id.answerImage)!!
            answerText.setText(answer.text)
            answerImage.setVisibility(if (hasImage) View.VISIBLE else View.GONE)
            if (isInputOnly) {
                val answerInput: TextInputEditText = answerView.findViewById(R.id.answerInput)!!
                val answerBox: TextInputLayout = answerView.findViewById(R.id.answerBox)!!
                val answerButton: Button = answerView.findViewById(R.id.answerButton)!!
                answerButtons.setOnClickListener {
                    answerBox.setVisibility(View.VISIBLE)
                    answerButton.setVisibility(View.VISIBLE)
                }
                // The button label depends on whether the answer has an image.
                answerButton.setText(getString(if (answer.image == null) R.string.confirm_answer else R.string.submit_answer))
                // isTextRequired is nullable, so only an explicit true keeps the button disabled
                // until text is typed; null and false attach the other watcher.
                if (answer.isTextRequired == true) {
                    answerButton.setEnabled(false)
                    answerInput.addTextChangedListener(DisableOnEmptyWatcher(this, answerButton))
                } else {
                    answerInput.addTextChangedListener(EnableOnEmptyWatcher(this, answerButton))
                }
                answerButton.setOnClickListener {
                    // The text is read when the button is tapped, not when the row was opened.
                    presenter.voteInputFreeText(contestQuestion, answer, answerInput.text.toString())
                }
            } else {
                answerButtons.setOnClickListener(AnswerClickListener(this, contestQuestion, answer))
            }
            answerContainer.addView(answerView)
        }
    }

    override fun playVideo(youtubeUrl: String) {
        try {
            // If no activity can handle the built intent, the ActivityNotFoundException is logged
            // and the screen stays as it is.
            startActivity(lk2.a(this, getString(R.string.youtube_api_key), youtubeUrl, 0, true, true))
        } catch (e: ActivityNotFoundException) {
            Logger2.logError(e)
        }
    }

    override fun showContest(contest: ContestData) {
        bindContest(contest)
        // Starts at the first question, so a contest with an empty questions list throws
        // IndexOutOfBoundsException here.
        showQuestion(contest.questions[0], true)
    }

    /**
     * A quiz shows an intro page before its questions; its subtitle uses the video description
     * when a YouTube link exists and the plain description otherwise.
     */
    override fun showQuiz(quiz: SingleChoiceContestData) {
        bindContest(quiz)
        val quizFooter = layoutInflater.inflate(R.layout.view_quiz, flipper, false)
        val quizButton: Button = quizFooter.findViewById(R.id.quizButton)!!
        val quizTitle: TextView = quizFooter.findViewById(R.id.quizTitle)!!
        val quizSubtitle: TextView = quizFooter.findViewById(R.id.quizSubtitle)!!
        quizTitle.text = quiz.title
        val youtubeUrl = quiz.links?.firstOrNull { it.type == Link.Type.YOUTUBE }?.value
        quizSubtitle.text = if (youtubeUrl == null) quiz.description else quiz.videoDescription
        quizButton.setOnClickListener(QuizClickListener(this))
        flipper.addView(quizFooter)
        // Clearing the animations makes the intro page appear without the slide used between
        // questions.
        flipper.setInAnimation(null)
        flipper.setOutAnimation(null)
        flipper.showNext()
    }

    override fun rateApp() {
        SettingsUtils.openPlayStore(this, "cz.dalrenix.eticket")
    }

    override fun showConfirmDialog() {
        val alertBuilder = MaterialAlertDialogBuilder(this, R.style.CustomDialog)
        alertBuilder.setMessage(getString(R.string.contest_send_message))
        alertBuilder.setTitle(R.string.contest_send_message_title)
        // Send hides the questions and resets the assistant before sending; the vote is stored in
        // activeVote first so the retry button in showRetryScript can resend the same vote.
        alertBuilder.setPositiveButton(R.string.send, DialogInterface.OnClickListener { _, _ ->
            presenter.view?.hideQuestions()
            presenter.view?.resetKate()

            presenter.activeVote = Vote(presenter.contestId, presenter.answers)
            presenter.sendVote(presenter.activeVote!!)
        })
        // Deny drops the most recent answer and leaves an empty list unchanged, so the user can
        // answer again.
        alertBuilder.setNegativeButton(R.string.deny, DialogInterface.OnClickListener { _, _ ->
            if (presenter.answers.isNotEmpty()) {
                val answers = presenter.answers
                answers.removeAt(answers.lastIndex)
            }
        })
        alertBuilder.show()
    }

    /**
     * Slides back one page and removes the page that was showing, then shows the image of the
     * question now on screen.
     */
    override fun showPreviousQuestion() {
        var selectedIndex = flipper.getDisplayedChild()
        flipper.setInAnimation(this, R.anim.tab_slide_in_left)
        flipper.setOutAnimation(this, R.anim.tab_slide_out_right)
        flipper.showPrevious()
        flipper.removeViewAt(selectedIndex)
        // Example: a quiz showing child 3 removes child 3, shows child 2 and looks up question 1;
        // for other contest types the same step looks up question 2.
        selectedIndex--
        // A quiz has an intro page in front of its questions
        val questionIndex = if (presenter.currentContest is SingleChoiceContestData) selectedIndex - 1 else selectedIndex
        // getOrNull returns null for an index outside the list, for example -1 when back on a quiz
        // intro, and loadQuestionImage then uses the contest image.
        val previousQuestion = presenter.currentContest?.questions?.getOrNull(questionIndex)
        loadQuestionImage(previousQuestion)
    }

    override fun openContestInfo(contest: ContestData) {
        // The default date instance formats with the device locale in medium style.
        val format = DateFormat.getDateInstance()
        val intent = Intent(this@ContestDetailActivity, ContestInfoActivity::class.java)
        intent.putExtra("date_from", format.format(contest.dateAdded))
        intent.putExtra("date_to", format.format(contest.dateEnd))
        intent.putExtra("organizer_name", contest.organizer.name)
        val organizerLinks = contest.organizer.links
        // Only the first organizer link is passed on; with no links the organizer_url extra is
        // left out.
        if (organizerLinks.isNotEmpty()) {
            intent.putExtra("organizer_url", organizerLinks[0].value)
        }
        startActivity(intent)
    }

    override fun showLoadError() {
        // Retry hides the error, shows the shimmer again and reloads; showNotFoundError below
        // repeats this with a different message.
        showEmptyError(R.drawable.ic_face_confused, R.string.error_loading_contest, R.string.error_retry, View.OnClickListener {
            presenter.view?.hideEmptyError()
            presenter.view?.startShimmer()
            presenter.loadContest()
        })
    }

    override fun showNotFoundError() {
        showEmptyError(R.drawable.ic_face_confused, R.string.error_loading_not_found, R.string.error_retry, View.OnClickListener {
            presenter.view?.hideEmptyError()
            presenter.view?.startShimmer()
            presenter.loadContest()
        })
    }

    override fun openMainScreen() {
        Navigator.openMainScreen(this)
    }

    /**
     * With no button text the button becomes INVISIBLE rather than GONE, so it keeps its space in
     * the layout, and the listener is not attached.
     */
    private fun showEmptyError(drawable: Int, description: Int, buttonText: Int?, listener: View.OnClickListener?) {
        emptyErrorContainer.setVisibility(View.VISIBLE)
        emptyErrorImage.setImageResource(drawable)
        emptyErrorText.setText(description)
        if (buttonText == null) {
            emptyErrorButton.setVisibility(View.INVISIBLE)
        } else {
            emptyErrorButton.setVisibility(View.VISIBLE)
            emptyErrorButton.setText(buttonText)
            emptyErrorButton.setOnClickListener(listener)
        }
    }

    override fun hideEmptyError() {
        emptyErrorContainer.setVisibility(View.GONE)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.contest_menu, menu)
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is released after the base class has done its own teardown.
        presenter.destroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Contest info opens only once a contest has been loaded; every item is still passed
            // on to super, whose result is returned.
            R.id.menu_vote -> {
                val contest = presenter.currentContest
                if (contest != null) {
                    presenter.view?.openContestInfo(contest)
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Any touch while a view has focus first hides the soft keyboard; the event is still delivered
     * as normal.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (currentFocus != null) {
            hideKeyboard()
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Question images have priority; with neither a question image nor a contest image the request
     * data is null.
     */
    private fun loadQuestionImage(question: Question?) {
        // Falls back to the contest image when the question has none
        var questionImage: String? = question?.image?.source
        if (questionImage == null) {
            questionImage = presenter.currentContest?.image?.url
        } else {
            // Cancelling the Picasso request keeps a late Picasso result from overwriting the
            // question image Coil loads next.
            Picasso.get().cancelRequest(contestImage)
            // The cancelled load's callback would have ended the shimmer, so it ends here.
            shimmerContainer.stopShimmer()
            shimmerContainer.setVisibility(View.GONE)
        }
        // Coil then loads the chosen URL into the same ImageView on both paths.
        val imageLoader = Coil.imageLoader(contestImage.context)
        val request = ImageRequest.Builder(contestImage.context)
        request.data(questionImage)
        request.target(contestImage)
        imageLoader.enqueue(request.build())
    }

    private fun hideKeyboard() {
        val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (currentFocus != null) {
            inputManager.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
        }
    }

    companion object {

        fun start(context: Context, contestId: String, shouldForceUpdate: Boolean) {
            val intent = createIntent(context, contestId, shouldForceUpdate)
            context.startActivity(intent)
        }

        /**
         * The contest id and force-update flag travel as the CONTEST_ID and SHOULD_FORCE_UPDATE
         * extras; start builds the same intent and launches it from the given context.
         */
        fun createIntent(context: Context, contestId: String, shouldForceUpdate: Boolean): Intent {
            val intent = Intent(context, ContestDetailActivity::class.java)
            intent.putExtra("CONTEST_ID", contestId)
            intent.putExtra("SHOULD_FORCE_UPDATE", shouldForceUpdate)
            return intent
        }
    }
}
