package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * An adapter whose rows are the items of a list that is diffed on each submit; each row is the
 * given layout, bound by bindItem.
 */
abstract class RecyclerBaseAdapter<T>(
    private val layoutId: Int,
    itemCallback: DiffUtil.ItemCallback<T>
) : RecyclerView.Adapter<BindableViewHolder<T>>() {

    @JvmField
    val differ: AsyncListDiffer<T> = AsyncListDiffer(this, itemCallback)

    val currentList: List<T>
        get() = differ.currentList

    abstract fun bindItem(itemView: View, item: T, position: Int, viewHolder: ItemViewHolder<T>)

    open fun getItem(position: Int): T = differ.currentList[position]

    override fun getItemCount(): Int = differ.currentList.size

    /** Rows are told apart by their layout. */
    override fun getItemViewType(position: Int): Int = layoutId

    fun submitList(items: List<T>?) = differ.submitList(items)

    fun submitList(items: List<T>?, commitCallback: Runnable?) = differ.submitList(items, commitCallback)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindableViewHolder<T> =
        ItemViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false))

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: BindableViewHolder<T>, position: Int) {
        bindItem(holder.itemView, getItem(position), position, holder as ItemViewHolder<T>)
    }
}
