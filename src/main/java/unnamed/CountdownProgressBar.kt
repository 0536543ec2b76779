package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/**
 * A horizontal bar that runs down over a given time and then calls back; its animations can be
 * paused and resumed.
 */
class CountdownProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ProgressBar(context, attrs, android.R.attr.progressBarStyleHorizontal) {

    /** Runs the bar from full to empty. */
    var animationSuccess: Animator? = null

    /** Fades the bar out once it is empty. */
    var animationFinish: Animator? = null

    init {
        max = 1000
    }

    fun start(duration: Long, onEnd: () -> Unit) {
        progress = max
        alpha = 1f
        animationFinish = ObjectAnimator.ofFloat(this, "alpha", 1f, 0f).apply {
            this.duration = 200
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) = onEnd()
            })
        }
        animationSuccess = ObjectAnimator.ofInt(this, "progress", max, 0).apply {
            this.duration = duration
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    animationFinish?.start()
                }
            })
            start()
        }
    }
}
