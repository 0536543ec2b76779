package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A row holder of a section adapter; the row shows items of type T.
 */
abstract class BaseViewHolder<out T>(itemView: View) : RecyclerView.ViewHolder(itemView)
