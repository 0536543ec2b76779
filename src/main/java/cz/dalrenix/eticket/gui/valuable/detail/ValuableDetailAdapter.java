package cz.dalrenix.eticket.gui.valuable.detail;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import cz.dalrenix.eticket.gui.common.view.BarcodeScanAreaView;

import unnamed.ScratchCardGame;
import unnamed.ScratchCardValuable;

/**
 * The rows of a valuable's detail list. Each row takes its views from its item view through its
 * ButterKnife view binding (the class ButterKnife.bind would look up by the row's name).
 */
public class ValuableDetailAdapter {
    public final Context context;
    /** The detail screen that shows the rows. */
    public final Fragment fragment;

    public ValuableDetailAdapter(Context context, Fragment fragment) {
        this.context = context;
        this.fragment = fragment;
    }

    /** A scratch card row: the card, its scratch button, and the won or lost result. */
    public static class ScratchCardRow extends RecyclerView.ViewHolder {
        public ViewSwitcher mSwitcher;
        public MaterialButton mButton;
        public TextView mWinLostTitle;
        public TextView mWinLostInfo;
        public LinearLayout mRootContainer;
        public LinearLayout mScratchCardViewContainer;
        public TextView mInfoText;
        public LinearLayout mPrizeContainer;
        /** The adapter that shows this row (named as the outer instance of an inner class). */
        public ValuableDetailAdapter this$0;
        public ScratchCardValuable valuable;
        public ScratchCardGame scratchCard;

        public ScratchCardRow(View itemView) {
            super(itemView);
            new ValuableDetailAdapter$ScratchCardRow_ViewBinding(this, itemView);
        }

        public ScratchCardRow(ValuableDetailAdapter adapter, View itemView, ScratchCardValuable valuable) {
            this(itemView);
            this.this$0 = adapter;
            this.valuable = valuable;
            this.scratchCard = valuable.game;
        }
    }

    /** A retail row with a blue button and the area to scan the barcode in. */
    public static class ScrapBlueButtonRetailRow extends RecyclerView.ViewHolder {
        public TextView title;
        public TextView subtitle;
        public LinearLayout blueButtonContainer;
        public BarcodeScanAreaView scanArea;
        public RelativeLayout container;

        public ScrapBlueButtonRetailRow(View itemView) {
            super(itemView);
            new ValuableDetailAdapter$ScrapBlueButtonRetailRow_ViewBinding(this, itemView);
        }
    }

    /** The thanks shown once a tip was given. */
    public static class TipGivenRow extends RecyclerView.ViewHolder {
        public TextView mThanksText;

        public TipGivenRow(View itemView) {
            super(itemView);
            new ValuableDetailAdapter$TipGivenRow_ViewBinding(this, itemView);
        }
    }
}
