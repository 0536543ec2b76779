/*
 * The screen contract called by the contest detail presenter, which holds it as a nullable field
 * and drops it on destroy. The script methods each receive a KateScript the presenter picked by
 * id, for the response result, an error retry, an ended contest, the rating prompt, the valuable
 * step and the final step.
 */
package cz.dalrenix.eticket.v2.contest.presentation.detail

import unnamed.ContestData
import unnamed.KateScript
import unnamed.Question
import unnamed.SingleChoiceContestData

/**
 * What the contest presenter asks of its screen.
 */
interface ContestDetailView {
    fun setVideoButtonVisible(isVisible: Boolean)
    fun showScript(qk: KateScript)
    /**
     * Used for a contest whose end date has passed, right after hideQuestions.
     */
    fun showScriptWithFinish(qk: KateScript)
    fun showRetryScript(qk: KateScript)
    fun showFinalScript(qk: KateScript)
    /**
     * Called only when a rate_app script exists and the app is not yet marked as rated.
     */
    fun showScriptWithChoices(qk: KateScript)
    fun showValuableScript(qk: KateScript)
    fun isLoginRequired(): Boolean
    fun startShimmer()
    fun showEmptyState()
    fun resetKate()
    fun setLoading(isLoading: Boolean)
    fun hideQuestions()
    fun showQuestion(contestQuestion: Question, isFirstQuestion: Boolean)
    fun playVideo(youtubeUrl: String)
    fun showContest(contest: ContestData)
    fun showQuiz(quiz: SingleChoiceContestData)
    fun rateApp()
    fun showConfirmDialog()
    fun showPreviousQuestion()
    fun openContestInfo(contest: ContestData)
    fun showLoadError()
    fun showNotFoundError()
    fun openMainScreen()
    fun hideEmptyError()
    fun finish()
}
