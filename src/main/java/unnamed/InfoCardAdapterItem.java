/*
 * Binds InfoCardViewDTO items into InfoCardView rows of a pg4-based list, passing each row the
 * item and the two button callbacks held by this adapter item.
 */
package unnamed;

import android.view.View;

import cz.dalrenix.eticket.v3.base.data.domain.InfoCardViewDTO;
import cz.dalrenix.eticket.v3.ui.custom.InfoCardView;

import java.util.List;

public final class InfoCardAdapterItem extends pg4 {
    public final x15<rz4> onButtonClicked;
    public final x15<rz4> onLeftButtonClicked;

    /**
     * Bit 1 of mask swaps list for j05.g, both for the superclass and for the check. Bit 4 leaves
     * onLeftButtonClicked null.
     */
    public InfoCardAdapterItem(List list, x15 onButtonClicked, x15 onLeftButtonClicked, int mask) {
        super(2131558763, (mask & 1) != 0 ? j05.g : list);
        list = (mask & 1) != 0 ? j05.g : list;
        f35.e(list, "items");
        f35.e(onButtonClicked, "onButtonClicked");
        // For mask 5 the adapter gets j05.g and no left-button callback; for mask 0 it keeps both
        // arguments as given.
        int leftDefaultBit = mask & 4;
        this.onButtonClicked = onButtonClicked;
        this.onLeftButtonClicked = leftDefaultBit != 0 ? null : onLeftButtonClicked;
    }

    @Override
    public void v(View view, Object obj, int position, pg4.a viewHolder) {
        // Every bind sets the DTO and both callbacks on the InfoCardView, so a row bound again
        // takes this item's callbacks, including a null left callback.
        InfoCardViewDTO infoCardViewDTO = (InfoCardViewDTO) obj;
        f35.e(view, "itemView");
        f35.e(infoCardViewDTO, "item");
        f35.e(viewHolder, "viewHolder");
        ((InfoCardView) view.findViewById(2131362413)).setupWithLocationDTO(infoCardViewDTO);
        ((InfoCardView) view.findViewById(2131362413)).setOnButtonClicked(this.onButtonClicked);
        ((InfoCardView) view.findViewById(2131362413)).setOnLeftButtonClicked(this.onLeftButtonClicked);
    }

    /**
     * This constructor keeps the left-button callback it is given. That callback is not
     * null-checked.
     */
    public InfoCardAdapterItem(List<InfoCardViewDTO> list, x15<rz4> onButtonClicked, x15<rz4> onLeftButtonClicked) {
        super(2131558763, list);
        f35.e(list, "items");
        f35.e(onButtonClicked, "onButtonClicked");
        this.onButtonClicked = onButtonClicked;
        this.onLeftButtonClicked = onLeftButtonClicked;
    }
}
