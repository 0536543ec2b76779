package unnamed;

import android.view.View;

import cz.dalrenix.eticket.v2.contest.presentation.detail.ContestDetailActivity;

/**
 * The quiz intro's button starts the quiz at its first question.
 */
public final class QuizClickListener implements View.OnClickListener {
    public final ContestDetailActivity activity;

    public QuizClickListener(ContestDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.getPresenter().startQuiz();
    }
}
