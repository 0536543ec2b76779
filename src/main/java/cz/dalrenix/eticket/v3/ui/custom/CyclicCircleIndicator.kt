package cz.dalrenix.eticket.v3.ui.custom

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

/**
 * A row of dots under a looping carousel, one per real page; the dot of the page snapped to is
 * the selected one. Positions of the carousel's endless range are taken modulo the page count.
 */
class CyclicCircleIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    var recyclerView: RecyclerView? = null
    var snapHelper: SnapHelper? = null
    var adapter: RecyclerView.Adapter<*>? = null
    var attached = false
    var lastPosition = -1
    var count = 0

    val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val layoutManager = recyclerView.layoutManager ?: return
            val snapView = snapHelper?.findSnapView(layoutManager) ?: return
            val position = layoutManager.getPosition(snapView)
            if (count > 0 && position != RecyclerView.NO_POSITION && position % count != lastPosition) {
                select(position % count)
            }
        }
    }

    init {
        orientation = HORIZONTAL
    }

    /** Draws the dots again for the current count and selection. */
    fun refreshIndicators() {
        removeAllViews()
        val size = (8 * resources.displayMetrics.density).toInt()
        for (i in 0 until count) {
            val dot = View(context)
            dot.background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(if (i == lastPosition) 0xFF424242.toInt() else 0xFFBDBDBD.toInt())
            }
            addView(dot, LayoutParams(size, size).apply { setMargins(size / 2, 0, size / 2, 0) })
        }
    }

    /** Shows count dots with the one at current selected. */
    fun b(count: Int, current: Int) {
        this.count = count
        select(current)
    }

    private fun select(position: Int) {
        lastPosition = position
        refreshIndicators()
    }
}
