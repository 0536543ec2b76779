/*
 * Base view for a scripted chat character: a subclass decides where content and the mood image go,
 * and this class plays a KateScript step by step. startScript resets state and shows the first
 * action. showStep finds an action by id, adds a text bubble, changes the mood and schedules the
 * next step id on the main thread. Pending timers are held in the disposables set and the two
 * timer fields, and reset disposes all of them.
 */
package cz.dalrenix.eticket.v2.common.ui.widget.kate;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import unnamed.BubbleTimerAction;
import unnamed.KateScript;
import unnamed.Logger2;
import unnamed.Mood;
import unnamed.ScriptContext;
import unnamed.ScriptAction;
import unnamed.StepTimerAction;

public abstract class KateView extends LinearLayout {

    public static final String TAG = KateView.class.getSimpleName();

    /**
     * Holds the bubble-delay timers. clear() in reset disposes them but leaves the set usable for
     * the next script.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Nullable public Disposable nextStepTimer = null;
    @Nullable public Disposable moodTimer = null;

    @Nullable
    public KateScript script = null;

    public interface StepListener {
        void onComplete();
    }

    public KateView(Context context) {
        super(context);
        initLayout(context);
    }

    public KateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayout(context);
    }

    public KateView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initLayout(context);
    }

    /**
     * Runs from each constructor before subclass field initializers, so overrides must not rely on
     * initialized fields.
     */
    public void initLayout(Context context) {
        setOrientation(HORIZONTAL);
        int padding = getResources().getDimensionPixelSize(2131165778);
        setPadding(padding, 0, padding, 0);
        setClipToPadding(false);
        setClipChildren(false);
    }

    public abstract void setMoodImage(Mood mood);

    public abstract void addContent(View view);

    public abstract void removeContent(View view);

    public final void showStep(int stepId, @Nullable ScriptContext scriptContext, @Nullable StepListener listener) {
        ScriptAction step = null;
        String logMessage = TAG + ": ";

        if (script == null) {
            Logger2.log(logMessage + "Actual script is null");
        } else {
            for (ScriptAction action : script.getActions()) {
                if (action.stepId == stepId) {
                    step = action;
                    break;
                }
            }
        }

        // A null script and an unknown id both end the run here. For example, a last action with
        // id 5 and no nextStepId schedules 6, finds nothing and completes.
        if (step == null) {
            if (listener != null) {
                listener.onComplete();
            }
            return;
        }

        if (!TextUtils.isEmpty(step.text)) {
            final Context context = getContext();

            final String text;
            // Without a script context the text is used as written. Otherwise %time_to_next_scan
            // is filled with the time left until this ticket can be scanned again.
            if (scriptContext == null) {
                text = step.text;
            } else {
                String scanId = scriptContext.ticket.scanId;
                int scanIntervalSeconds = scriptContext.ticket.scanIntervalSeconds;
                Long lastScan = scriptContext.scanStore.timestamps.getTimestamp(scanId);
                long remaining;
                if (lastScan == null) {
                    remaining = 0L;
                } else {
                    // For an interval of 5400 s and a scan 1,200,000 ms ago, 4,200,000 ms remain.
                    // That is 1 hour and 10 minutes, shown as hours only.
                    remaining = lastScan + scanIntervalSeconds * 1000 - System.currentTimeMillis();
                }
                long hours;
                long minutes;
                if (remaining > 0L) {
                    hours = remaining / 3600000L;
                    minutes = remaining % 3600000L / 60000L;
                } else {
                    minutes = 0L;
                    hours = 0L;
                }
                // under an hour the wait is shown in minutes, at least one
                text = step.text.replace("%time_to_next_scan", hours > 0L
                    ? hours + " " + scriptContext.context.getString(2131886559)
                    : (minutes <= 0L ? 1L : minutes) + " " + scriptContext.context.getString(2131886561));
            }

            final KateChatBubble bubble = new KateChatBubble(context, text);

            final long delay = step.bubbleDelay == null ? 0 : step.bubbleDelay;

            // The bubble is added at once. With a delay, BubbleTimerAction receives this view and
            // the bubble after that many milliseconds.
            addContent(bubble);
            if (delay > 0) {
                final Disposable timer = Observable
                    .just(0)
                    .delay(delay, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BubbleTimerAction(this, bubble), Logger2::logError);

                disposables.add(timer);
            }
        }

        if (step.mood != null) {
            // With a bubble delay, the step's mood lasts only for that delay and then reverts to
            // the script's mood. setMood runs before the new timer is stored, so it cancels an
            // earlier revert without cancelling this one.
            if (step.bubbleDelay == null) {
                setMood(step.mood);
            } else {
                final int moodDelay = step.bubbleDelay;
                final Mood oldMood = script.mood;
                setMood(step.mood);
                Objects.requireNonNull(oldMood, "value is null");
                moodTimer = Observable.just(oldMood)
                    .delay(moodDelay, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::setMood, Logger2::logError);
            }
        }

        // Without nextStepId the next id is the following one, so step 3 leads to 4. It is emitted
        // after nextDelay ms, or 0 if unset, to StepTimerAction.
        int nextStepId = step.nextStepId == null ? stepId + 1 : step.nextStepId;
        int nextStepDelayMillis = step.nextDelay == null ? 0 : step.nextDelay;
        nextStepTimer = Observable
            .just(nextStepId)
            .delay(nextStepDelayMillis, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new StepTimerAction(this, scriptContext, listener), Logger2::logError);
    }

    /**
     * Restores the HAPPY mood, forgets the script and disposes pending bubble, mood and step
     * timers, so no earlier step fires afterward.
     */
    public void reset() {
        setMood(Mood.HAPPY);

        script = null;

        disposables.clear();

        if (nextStepTimer != null && !nextStepTimer.isDisposed()) {
            nextStepTimer.dispose();
            nextStepTimer = null;
        }

        if (moodTimer != null && !moodTimer.isDisposed()) {
            moodTimer.dispose();
            moodTimer = null;
        }
    }

    public void startScript(KateScript script, @Nullable ScriptContext context, @Nullable StepListener listener) {
        String message = "startScript() called with: script = [" + script + "], listener = [" + listener + "]";

        // When disabled, the call returns before reset and leaves any running script untouched.
        if (!enabled) {
            return;
        }

        reset();

        this.script = script;

        if (script == null) {
            return;
        }

        // Starts at the first action's id. An empty action list starts nothing and never calls the
        // listener.
        if (!script.getActions().isEmpty()) {
            showStep(script.getActions().get(0).stepId, context, listener);
        }
    }

    /**
     * Each mood change first cancels a pending mood revert.
     */
    private void setMood(Mood mood) {
        if (moodTimer != null && !moodTimer.isDisposed()) {
            moodTimer.dispose();
            moodTimer = null;
        }

        setMoodImage(mood);
    }

    public boolean enabled = true;
}
