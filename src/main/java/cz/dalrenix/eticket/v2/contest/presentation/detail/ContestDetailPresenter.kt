/*
 * Drives the contest detail screen through a view field that may be null; every UI call goes
 * through a safe call. loadContest finds the contest by id. showContest resets the answers and
 * binds the contest. Each vote moves to the next question until the last one opens the confirm
 * dialog. sendVote posts the vote and starts a chain of optional scripts: the response's script,
 * then rate_app, valuable and finish, ending on the main screen. destroy drops the subscriptions
 * and the view.
 */
package cz.dalrenix.eticket.v2.contest.presentation.detail

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import unnamed.ContestData
import unnamed.ContestRepository
import unnamed.KateScript
import unnamed.Link
import unnamed.Question
import unnamed.SingleChoiceContestData
import unnamed.SubscribeHandler
import unnamed.Vote
import unnamed.VoteService
import java.util.Date

/**
 * Loads one contest from the contest repository, collects one answer per question, sends the vote
 * and plays the contest's Kate scripts for the result, the rating prompt and the end.
 */
class ContestDetailPresenter(
    val contestId: String,
    private val forceUpdate: Boolean,
    private val repository: ContestRepository,
    private val voteService: VoteService,
    val appRating: AppRating
) {
    /**
     * The field is exposed for Java screens to set directly. After destroy it is null, and every
     * UI call then quietly does nothing.
     */
    @JvmField
    var view: ContestDetailView? = null

    /**
     * This is null until showContest runs; startQuiz and addAnswer return early while it is null.
     */
    var currentContest: ContestData? = null

    /**
     * Holds one item per answered question, in answer order. It is cleared each time a contest is
     * shown.
     */
    val answers: MutableList<Vote.Item> = mutableListOf()

    var activeVote: Vote? = null

    private val disposables = CompositeDisposable()

    fun loadContest() {
        // The repository is refreshed only when forced or when its cache is invalid. Otherwise the
        // chain completes at once and reads what is already cached.
        val refresh = if (forceUpdate || !repository.isCacheValid) repository.update() else Completable.complete()
        // firstOrError takes only the first emission, so later repository changes do not rebind
        // the screen. A failed refresh, or a stream ending empty, lands in the error branch.
        disposables.add(refresh.andThen(repository.observeContests().firstOrError())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ page ->
                val contest = page.contests.firstOrNull { it.id == contestId }?.details
                if (contest == null) view?.showNotFoundError() else showContest(contest)
            }, { view?.showLoadError() }))
    }

    private fun showContest(contest: ContestData) {
        currentContest = contest
        answers.clear()
        view?.hideEmptyError()
        // Before the screen binds the contest, so that its decision (no player: no play button) stands.
        view?.setVideoButtonVisible(contest.links?.any { it.type == Link.Type.YOUTUBE } == true)
        // A single-choice contest opens on its quiz intro; any other contest is shown in full.
        if (contest is SingleChoiceContestData) view?.showQuiz(contest) else view?.showContest(contest)
        // An ended contest is still bound but its questions are hidden. The "ended" script is
        // shown with a finish, if the contest has one.
        if (contest.dateEnd.before(Date())) {
            view?.hideQuestions()
            script("ended")?.let { view?.showScriptWithFinish(it) }
        }
    }

    /**
     * The quiz intro's button leads to the first question, which can go back to the intro.
     */
    fun startQuiz() {
        val contest = currentContest ?: return
        view?.setVideoButtonVisible(false)
        view?.showQuestion(contest.questions[0], false)
    }

    fun vote(question: Question, answer: Question.Answer) {
        addAnswer(question, answer, null)
    }

    fun voteInputFreeText(question: Question, answer: Question.Answer, text: String) {
        addAnswer(question, answer, text)
    }

    private fun addAnswer(question: Question, answer: Question.Answer, text: String?) {
        val questions = currentContest?.questions ?: return
        answers.add(Vote.Item(question.id, answer.id, text))
        // indexOf uses equals. With three questions, answering index 2 gives next = 3, which
        // equals the size, so the confirm dialog opens. A question not in the list gives -1 + 1 =
        // 0, which shows the first question again.
        val next = questions.indexOf(question) + 1
        if (next < questions.size) {
            view?.setVideoButtonVisible(false)
            view?.showQuestion(questions[next], false)
        } else {
            view?.showConfirmDialog()
        }
    }

    fun sendVote(vote: Vote) {
        view?.setLoading(true)
        // The vote call is wrapped in a Single, and its result is handled on the main thread.
        disposables.add(Single.create(SubscribeHandler(voteService, vote))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                view?.setLoading(false)
                activeVote = null
                // The script id comes from the server response. When no script matches, the flow
                // goes straight to the rating prompt.
                val result = script(response.script)
                if (result != null) view?.showScript(result) else promptRateApp()
            }, {
                view?.setLoading(false)
                // A failed send shows the contest's "error" script as a retry; without that
                // script, the screen shows the load error.
                val retry = script("error")
                if (retry != null) view?.showRetryScript(retry) else view?.showLoadError()
            }))
    }

    fun promptRateApp() {
        val rate = script("rate_app")
        // The rating script is shown only when it exists and the app is not yet rated. Otherwise
        // the chain moves on to the valuable step.
        if (rate != null && !appRating.isRated) view?.showScriptWithChoices(rate) else continueAfterRating()
    }

    fun continueAfterRating() {
        val valuable = script("valuable")
        if (valuable != null) view?.showValuableScript(valuable) else promptValuableMessage()
    }

    fun promptValuableMessage() {
        val finish = script("finish")
        // The last step of the chain: without a "finish" script the main screen opens.
        if (finish != null) view?.showFinalScript(finish) else view?.openMainScreen()
    }

    fun destroy() {
        // clear disposes every running subscription but keeps the container usable, so the
        // presenter can load again after a new view is set.
        disposables.clear()
        view = null
    }

    /**
     * Returns the first script whose scriptId equals the id. It is null when no contest is loaded,
     * the contest has no scripts, or none matches.
     */
    private fun script(id: String?): KateScript? = currentContest?.kateScripts?.firstOrNull { it.scriptId == id }
}
