/*
 * Flattens the credit balance, the top-up offers and the status sections into one list of typed
 * rows for a RecyclerView. update, updateCredit and updateTopUpOptions each store their part and
 * call rebuild, which recreates the whole row list in a fixed order and redraws everything. The
 * view type comes from the row's class, and onBindViewHolder looks up views by id on plain holders
 * instead of keeping references to them.
 */
package unnamed

import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import cz.dalrenix.eticket.R
import cz.dalrenix.eticket.v3.base.data.domain.ValuableStatus
import java.text.DateFormat
import java.util.Date

/**
 * The valuables list: the credit balance first, then the credit top-ups on offer, then each status
 * section with its title and its valuables. A click on a valuable goes to onClick, a click on a
 * top-up to itemCallback.
 */
class ValuablesAdapter(private val onClick: (ValuableListItem) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * One entry per displayed line; its subclass decides both the view type and how the line is
     * bound.
     */
    private sealed class Row {
        data class Credit(val value: Int) : Row()
        data class TopUp(val option: TopUpOptionItem) : Row()
        data class Section(val status: ValuableStatus) : Row()
        data class Item(val valuable: ValuableListItem) : Row()
    }

    private var rows: List<Row> = emptyList()
    private var sections: List<Pair<ValuableStatus, List<ValuableListItem>>> = emptyList()
    /**
     * Integer.MIN_VALUE marks an unknown credit, so no credit row is built; any other value shows,
     * zero included.
     */
    private var credit: Int = Integer.MIN_VALUE
    private var isFromVoucherDetail = false
    private var topUpOptions: List<TopUpOptionItem> = emptyList()

    @JvmField
    var itemCallback: ((TopUpOptionItem) -> Unit)? = null

    /**
     * Replaces the sections and the credit together; the top-up options set earlier are kept.
     */
    fun update(sections: List<Pair<ValuableStatus, List<ValuableListItem>>>, credit: Int, isFromVoucherDetail: Boolean) {
        this.sections = sections
        this.credit = credit
        this.isFromVoucherDetail = isFromVoucherDetail
        rebuild()
    }

    fun updateCredit(credit: Int) {
        this.credit = credit
        rebuild()
    }

    fun updateTopUpOptions(topUpOptions: List<TopUpOptionItem>) {
        this.topUpOptions = topUpOptions
        rebuild()
    }

    /** The credit row is left out while the credit is unknown. */
    private fun rebuild() {
        // Example: credit 5, two top-ups and one ACTIVE section with three valuables give 1 + 2 +
        // 1 + 3 = 7 rows, in that order.
        val newRows = mutableListOf<Row>()
        if (credit != Integer.MIN_VALUE) {
            newRows.add(Row.Credit(credit))
        }
        topUpOptions.forEach { newRows.add(Row.TopUp(it)) }
        // Sections keep the order they were given in, and an empty section still gets its title
        // row.
        sections.forEach { (status, items) ->
            newRows.add(Row.Section(status))
            items.forEach { newRows.add(Row.Item(it)) }
        }
        rows = newRows
        // The whole list is redrawn because the rows are rebuilt from scratch with no diff.
        notifyDataSetChanged()
    }

    override fun getItemCount() = rows.size

    override fun getItemViewType(position: Int) = when (rows[position]) {
        is Row.Credit -> TYPE_CREDIT
        is Row.TopUp -> TYPE_TOP_UP
        is Row.Section -> TYPE_SECTION
        is Row.Item -> TYPE_ITEM
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Top-up rows are inflated through data binding, but the binding object is not kept;
        // binding later finds views by id.
        if (viewType == TYPE_TOP_UP) {
            val binding: ItemTopUpBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_top_up, parent, false)
            return object : RecyclerView.ViewHolder(binding.root) {}
        }
        val layout = when (viewType) {
            TYPE_CREDIT -> R.layout.item_valuables_credit
            TYPE_SECTION -> R.layout.item_valuables_section
            else -> R.layout.item_valuables_row
        }
        // Any view type other than credit, section or top-up gets the valuable row layout.
        return object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false)) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val view = holder.itemView
        val context = view.context
        when (val row = rows[position]) {
            is Row.Credit -> view.requireViewById<TextView>(R.id.creditValue).text =
                context.getString(R.string.valuables_credit, row.value)
            is Row.TopUp -> {
                view.requireViewById<TextView>(R.id.topUpText).text = row.option.text
                // A missing price shows 0.0, and a missing currency falls back to "CTC".
                view.requireViewById<PriceBadge>(R.id.topUpPrice).setPrice(row.option.price ?: 0.0, row.option.currency ?: "CTC")
                // The listener is set again on each bind, replacing the one left from an earlier
                // row this holder showed.
                view.setOnClickListener { ItemCallbackAction(this, row.option).invoke() }
            }
            is Row.Section -> view.requireViewById<TextView>(R.id.sectionTitle).text = context.getString(sectionTitle(row.status))
            is Row.Item -> {
                val valuable = row.valuable
                view.requireViewById<TextView>(R.id.valuableName).text = valuable.name
                view.requireViewById<TextView>(R.id.valuableDate).text =
                    valuable.date?.let { DateFormat.getDateInstance(DateFormat.MEDIUM).format(Date(it)) } ?: ""
                val image = view.requireViewById<ImageView>(R.id.valuableImage)
                // The cached file is decoded on the main thread at every bind; a missing path or a
                // file that cannot be decoded shows the placeholder.
                val bitmap = valuable.imagePath?.let { BitmapFactory.decodeFile(it) }
                if (bitmap != null) image.setImageBitmap(bitmap) else image.setImageResource(R.drawable.valuable_image_placeholder)
                view.setOnClickListener(View.OnClickListener { onClick(valuable) })
            }
        }
    }

    /**
     * USED and REDEEMED share one title. The when has no else, so a new ValuableStatus constant
     * won't compile until it is mapped here.
     */
    private fun sectionTitle(status: ValuableStatus) = when (status) {
        ValuableStatus.ACTIVE -> R.string.valuables_section_active
        ValuableStatus.NON_EXPIRABLE -> R.string.valuables_section_non_expirable
        ValuableStatus.USED, ValuableStatus.REDEEMED -> R.string.valuables_section_used
        ValuableStatus.EXPIRED -> R.string.valuables_section_expired
        ValuableStatus.GIFTED -> R.string.valuables_section_gifted
    }

    companion object {
        /**
         * The values only need to be distinct, since getItemViewType and onCreateViewHolder both
         * use these constants.
         */
        const val TYPE_CREDIT = 0
        const val TYPE_SECTION = 1
        const val TYPE_ITEM = 2
        const val TYPE_TOP_UP = 3
    }
}
