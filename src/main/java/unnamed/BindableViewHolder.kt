package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A view holder of RecyclerBaseAdapter: it holds one row of type T.
 */
open class BindableViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView)

/**
 * The plain row holder that RecyclerBaseAdapter creates from its layout.
 */
open class ItemViewHolder<T>(itemView: View) : BindableViewHolder<T>(itemView)
