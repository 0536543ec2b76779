/*
 * Click handler bound to one question and answer; it passes the tap to the detail activity's
 * presenter as a vote.
 */
package unnamed;

import android.view.View;

import cz.dalrenix.eticket.v2.contest.presentation.detail.ContestDetailActivity;

/**
 * A tap on an answer without an input votes for it.
 */
public final class AnswerClickListener implements View.OnClickListener {
    public final ContestDetailActivity activity;
    public final Question question;
    public final Question.Answer answer;

    public AnswerClickListener(ContestDetailActivity activity, Question question, Question.Answer answer) {
        this.activity = activity;
        this.question = question;
        this.answer = answer;
    }

    @Override
    public void onClick(View v) {
        // The presenter is fetched at click time, not at construction.
        activity.getPresenter().vote(question, answer);
    }
}
