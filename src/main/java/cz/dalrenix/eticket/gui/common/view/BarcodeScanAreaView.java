package cz.dalrenix.eticket.gui.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The frame of a valuable's detail row in which the barcode is scanned. */
public class BarcodeScanAreaView extends FrameLayout {

    public BarcodeScanAreaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
