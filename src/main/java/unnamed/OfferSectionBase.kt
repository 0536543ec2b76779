package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * One section of the offers screen: an adapter over the section's items, each row the given
 * layout, bound by bindItem.
 */
abstract class OfferSectionBase<T>(
    private val layoutId: Int,
    var items: List<T>
) : RecyclerView.Adapter<BaseViewHolder<T>>() {

    abstract fun bindItem(itemView: View, item: T, position: Int, viewHolder: ViewHolder)

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = layoutId

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<T> =
        ViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false))

    override fun onBindViewHolder(holder: BaseViewHolder<T>, position: Int) {
        bindItem(holder.itemView, items[position], position, holder as ViewHolder)
    }

    /** The plain row holder of a section. */
    class ViewHolder(itemView: View) : BaseViewHolder<Nothing>(itemView)
}
