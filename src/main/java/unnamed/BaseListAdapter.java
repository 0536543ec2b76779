/*
 * An adapter whose rows are all inflated from the one layoutId and filled by the subclass's
 * bindView with the item at their position. The count is read from items on every call, so a
 * replaced or changed list shows once the adapter is notified.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A list adapter whose rows all use one layout; a subclass binds each item into its row.
 */
public abstract class BaseListAdapter extends RecyclerView.Adapter<BaseListAdapter.ViewHolder> {
    public final int layoutId;
    public List items;

    public BaseListAdapter(int layoutId, List items) {
        this.layoutId = layoutId;
        this.items = items;
    }

    public abstract void bindView(View itemView, Object data, int position, ViewHolder viewHolder);

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but without attaching gives the row the parent's layout
        // params.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The holder goes along so bindView can read its state, such as its position.
        bindView(holder.itemView, items.get(position), position, holder);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
