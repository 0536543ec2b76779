package cz.dalrenix.eticket.v3.ui.custom;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import cz.dalrenix.eticket.v3.base.network.exception.GeneralApiException;
import cz.dalrenix.eticket.v3.base.network.exception.NoConnectionException;

import java.util.HashMap;

import unnamed.ConnectivityUtils;
import unnamed.LottieUtils;
import unnamed.StateViewButtonClickListener;
import unnamed.StyleableAttrs;
import unnamed.ViewUtils;
import unnamed.jz4;

@jz4(d1 = "\0R\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u000b\n\0\n\u0002\u0010\u000e\n\u0002\b<\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0004\u0018\u00002\u00020\u0001B'\b\u0007\u0012\u0006\u0010S\u001a\u00020R\u0012\n\b\u0002\u0010U\u001a\u0004\u0018\u00010T\u0012\b\b\u0002\u0010W\u001a\u00020V\u00a2\u0006\u0004\bX\u0010YJ\u0011\u0010\u0003\u001a\u0004\u0018\u00010\u0002H\u0002\u00a2\u0006\u0004\b\u0003\u0010\u0004J\u0011\u0010\u0005\u001a\u0004\u0018\u00010\u0002H\u0002\u00a2\u0006\u0004\b\u0005\u0010\u0004J\u000f\u0010\u0006\u001a\u0004\u0018\u00010\u0002\u00a2\u0006\u0004\b\u0006\u0010\u0004J\u0015\u0010\n\u001a\u00020\t2\u0006\u0010\b\u001a\u00020\u0007\u00a2\u0006\u0004\b\n\u0010\u000bJ+\u0010\u0011\u001a\u00020\t2\u000e\u0010\u000e\u001a\n\u0018\u00010\fj\u0004\u0018\u0001`\r2\f\u0010\u0010\u001a\b\u0012\u0004\u0012\u00020\t0\u000f\u00a2\u0006\u0004\b\u0011\u0010\u0012J?\u0010\u0019\u001a\u00020\t2\u0006\u0010\u0014\u001a\u00020\u00132\n\b\u0002\u0010\u0016\u001a\u0004\u0018\u00010\u00152\n\b\u0002\u0010\u0017\u001a\u0004\u0018\u00010\u00152\u0010\b\u0002\u0010\u0018\u001a\n\u0012\u0004\u0012\u00020\t\u0018\u00010\u000f\u00a2\u0006\u0004\b\u0019\u0010\u001aJ\u0015\u0010\u001b\u001a\u00020\t2\u0006\u0010\u0014\u001a\u00020\u0013\u00a2\u0006\u0004\b\u001b\u0010\u001cJ\u0015\u0010\u001d\u001a\u00020\t2\u0006\u0010\u0014\u001a\u00020\u0013\u00a2\u0006\u0004\b\u001d\u0010\u001cR$\u0010$\u001a\u0004\u0018\u00010\u00158\u0006@\u0006X\u0086\u000e\u00a2\u0006\u0012\n\u0004\b\u001e\u0010\u001f\u001a\u0004\b \u0010!\"\u0004\b\"\u0010#R$\u0010*\u001a\u0004\u0018\u00010\u00028\u0006@\u0006X\u0086\u000e\u00a2\u0006\u0012\n\u0004\b%\u0010&\u001a\u0004\b'\u0010\u0004\"\u0004\b(\u0010)R\"\u00100\u001a\u00020\u00138\u0006@\u0006X\u0086\u000e\u00a2\u0006\u0012\n\u0004\b+\u0010,\u001a\u0004\b-\u0010.\"\u0004\b/\u0010\u001cR$\u00104\u001a\u0004\u0018\u00010\u00028\u0006@\u0006X\u0086\u000e\u00a2\u0006\u0012\n\u0004\b1\u0010&\u001a\u0004\b2\u0010\u0004\"\u0004\b3\u0010)R$\u00108\u001a\u0004\u0018\u00010\u00158\u0006@\u0006X\u0086\u000e\u00a2\u0006\u0012\n\u0004\b5\u0010\u001f\u001a\u0004\b6\u0010!\"\u0004\b7\u0010#R*\u0010?\u001a\n\u0012\u0004\u0012\u00020\t\u0018\u00010\u000f8\u0006@\u0006X\u0086\u000e\u00a2\u0006\u0012\n\u0004\b9\u0010:\u001a\u0004\b;\u0010<\"\u0004\b=\u0010>R\"\u0010C\u001a\u00020\u00138\u0006@\u0006X\u0086\u000e\u00a2\u0006\u0012\n\u0004\b@\u0010,\u001a\u0004\bA\u0010.\"\u0004\bB\u0010\u001cR$\u0010I\u001a\u0004\u0018\u00010\u00078\u0004@\u0004X\u0084\u000e\u00a2\u0006\u0012\n\u0004\bD\u0010E\u001a\u0004\bF\u0010G\"\u0004\bH\u0010\u000bR\"\u0010M\u001a\u00020\u00138\u0006@\u0006X\u0086\u000e\u00a2\u0006\u0012\n\u0004\bJ\u0010,\u001a\u0004\bK\u0010.\"\u0004\bL\u0010\u001cR$\u0010Q\u001a\u0004\u0018\u00010\u00158\u0006@\u0006X\u0086\u000e\u00a2\u0006\u0012\n\u0004\bN\u0010\u001f\u001a\u0004\bO\u0010!\"\u0004\bP\u0010#\u00a8\u0006Z", d2 = {"Lcz/dalrenix/eticket/v3/ui/custom/StateView;",
        "Landroidx/constraintlayout/widget/ConstraintLayout;", "Landroid/graphics/drawable/Drawable;",
        "getEmptyDrawable", "()Landroid/graphics/drawable/Drawable;", "getNoInternetDrawable", "getErrorDrawable",
        "Landroid/view/View;", "view", "Lrz4;", "t", "(Landroid/view/View;)V", "Ljava/lang/Exception;",
        "Lkotlin/Exception;", "exception", "Lkotlin/Function0;", "retry", "w", "(Ljava/lang/Exception;Lx15;)V", "",
        "visible", "", "message", "buttonText", "onButtonClicked", "x", "(ZLjava/lang/String;Ljava/lang/String;Lx15;)V",
        "u", "(Z)V", "y", "B", "Ljava/lang/String;", "getSubtitle", "()Ljava/lang/String;", "setSubtitle",
        "(Ljava/lang/String;)V", "subtitle", "D", "Landroid/graphics/drawable/Drawable;", "getImageDrawable",
        "setImageDrawable", "(Landroid/graphics/drawable/Drawable;)V", "imageDrawable", "F", "Z", "getAnimateSuccess",
        "()Z", "setAnimateSuccess", "animateSuccess", "H", "getEmptyImageRes", "setEmptyImageRes", "emptyImageRes", "A",
        "getTitle", "setTitle", "title", "z", "Lx15;", "getOnClick", "()Lx15;", "setOnClick", "(Lx15;)V", "onClick",
        "E", "getShowProgressBar", "setShowProgressBar", "showProgressBar", "I", "Landroid/view/View;",
        "getContentView", "()Landroid/view/View;", "setContentView", "contentView", "G", "getShowImage", "setShowImage",
        "showImage", "C", "getButtonFirst", "setButtonFirst", "buttonFirst", "Landroid/content/Context;", "context",
        "Landroid/util/AttributeSet;", "attrs", "", "defStyleAttr", "<init>",
        "(Landroid/content/Context;Landroid/util/AttributeSet;I)V", "app_prodRelease"}, mv = {1, 4, 0})
public final class StateView extends ConstraintLayout {
    public HashMap viewCache;

    public String title;

    public String subtitle;

    public String buttonFirst;

    public Drawable imageDrawable;

    public boolean showProgressBar;

    public boolean animateSuccess;

    public boolean showImage;
    public Drawable emptyImageRes;

    public View contentView;

    public Function0<Unit> onClick;

    public static final class ButtonClickListener implements View.OnClickListener {
        public final StateView stateView;

        public ButtonClickListener(StateView stateView) {
            this.stateView = stateView;
        }

        @Override
        public final void onClick(View view) {
            Function0<Unit> onClick2 = this.stateView.getOnClick();
            if (onClick2 != null) {
                onClick2.invoke();
            }
        }
    }

    public StateView(Context context) {
        this(context, null, 0);
    }

    private final Drawable getEmptyDrawable() {
        return getContext().getDrawable(2131231075);
    }

    public final Drawable getErrorDrawable() {
        return getContext().getDrawable(2131231078);
    }

    private final Drawable getNoInternetDrawable() {
        return getContext().getDrawable(2131231076);
    }

    // Every set bit in mask replaces the matching argument with its default value.
    public static void applyState(StateView stateView, Function0 onClick, String title, String subtitle, String buttonFirst,
            Drawable imageDrawable, boolean showProgressBar, boolean animateSuccess, boolean showImage, int mask) {
        if ((mask & 2) != 0) {
            title = null;
        }
        if ((mask & 4) != 0) {
            subtitle = null;
        }
        if ((mask & 8) != 0) {
            buttonFirst = null;
        }
        if ((mask & 16) != 0) {
            imageDrawable = null;
        }
        if ((mask & 32) != 0) {
            showProgressBar = false;
        }
        if ((mask & 64) != 0) {
            animateSuccess = false;
        }
        if ((mask & 128) != 0) {
            showImage = false;
        }
        if ((mask & 1) != 0) {
            onClick = null;
        }
        stateView.onClick = onClick;
        stateView.title = title;
        stateView.subtitle = subtitle;
        stateView.buttonFirst = buttonFirst;
        stateView.imageDrawable = imageDrawable;
        stateView.showProgressBar = showProgressBar;
        stateView.animateSuccess = animateSuccess;
        stateView.showImage = showImage;
    }

    // Caches findViewById lookups by view id.
    public View findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        this.viewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    public final boolean getAnimateSuccess() {
        return this.animateSuccess;
    }

    public final String getButtonFirst() {
        return this.buttonFirst;
    }

    public final View getContentView() {
        return this.contentView;
    }

    public final Drawable getEmptyImageRes() {
        return this.emptyImageRes;
    }

    public final Drawable getImageDrawable() {
        return this.imageDrawable;
    }

    public final Function0<Unit> getOnClick() {
        return this.onClick;
    }

    public final boolean getShowImage() {
        return this.showImage;
    }

    public final boolean getShowProgressBar() {
        return this.showProgressBar;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setAnimateSuccess(boolean z) {
        this.animateSuccess = z;
    }

    public final void setButtonFirst(String str) {
        this.buttonFirst = str;
    }

    public final void setContentView(View view) {
        this.contentView = view;
    }

    public final void setEmptyImageRes(Drawable drawable) {
        this.emptyImageRes = drawable;
    }

    public final void setImageDrawable(Drawable drawable) {
        this.imageDrawable = drawable;
    }

    public final void setOnClick(Function0<Unit> onClick) {
        this.onClick = onClick;
    }

    public final void setShowImage(boolean z) {
        this.showImage = z;
    }

    public final void setShowProgressBar(boolean z) {
        this.showProgressBar = z;
    }

    public final void setSubtitle(String str) {
        this.subtitle = str;
    }

    public final void setTitle(String str) {
        this.title = str;
    }

    public final void attachContentView(View view) {
        this.contentView = view;
    }

    public final void showEmpty(boolean z) {
        if (z) {
            applyState(this, null, getContext().getString(2131886463), getContext().getString(2131886462), null,
                    getEmptyDrawable(), false, false, true, 105);
        }
        updateState(z);
    }

    public final void showError(Exception exc, final Function0<Unit> retry) {
        if (exc instanceof NoConnectionException) {
            // Retries only once the device is connected again.
            final class RetryWhenConnected extends Lambda implements Function0 {
                RetryWhenConnected() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    Context context = StateView.this.getContext();
                    if (ConnectivityUtils.isConnected(context)) {
                        retry.invoke();
                    }
                    return Unit.INSTANCE;
                }
            }
            RetryWhenConnected retryWhenConnected = new RetryWhenConnected();
            String title = getContext().getString(2131886880);
            String subtitle = getContext().getString(2131886879);
            Drawable noInternetDrawable = getNoInternetDrawable();
            applyState(this, retryWhenConnected, title, subtitle, getContext().getString(2131887082), noInternetDrawable,
                    false, false, true, 96);
            updateState(true);
            return;
        }
        String errorMessage;
        if (exc == null || (errorMessage = exc.getMessage()) == null) {
            errorMessage = GeneralApiException.Companion.getGeneralMessage();
        }
        RetryWrapper retryWrapper = new RetryWrapper(retry);
        String title = getContext().getString(2131886558);
        if (errorMessage == null) {
            errorMessage = getContext().getString(2131886557);
        }
        applyState(this, retryWrapper, title, errorMessage, getContext().getString(2131887082), getErrorDrawable(),
                false, false, true, 96);
        updateState(true);
    }

    public final void showSuccess(boolean z, String str, String str2, Function0<Unit> onButtonClicked) {
        if (z) {
            applyState(this, onButtonClicked, str, null, str2, null, false, true, false, 180);
        }
        updateState(z);
    }

    public final void updateState(boolean z) {
        View view = this.contentView;
        if (view != null) {
            ViewUtils.setVisible(view, !z);
        }
        setVisibility(z ? 0 : 8);
        TextView textView = (TextView) findCachedViewById(2131362859);
        String title = this.title;
        textView.setVisibility((title == null || title.length() == 0) ^ true ? 0 : 8);
        textView.setText(this.title);
        TextView textView2 = (TextView) findCachedViewById(2131362785);
        String subtitle = this.subtitle;
        textView2.setVisibility((subtitle == null || subtitle.length() == 0) ^ true ? 0 : 8);
        textView2.setText(this.subtitle);
        MaterialButton materialButton = (MaterialButton) findCachedViewById(com.facebook.login.R.id.button);
        if (materialButton != null) {
            materialButton.setText(this.buttonFirst);
            materialButton.setVisibility(this.onClick == null ? 4 : 0);
            materialButton.setOnClickListener(new StateViewButtonClickListener(this));
        }
        ProgressBar progressBar = (ProgressBar) findCachedViewById(2131362412);
        progressBar.setVisibility(this.showProgressBar ? 0 : 8);
        ((ImageView) findCachedViewById(2131362265)).setImageDrawable(this.imageDrawable);
        FrameLayout frameLayout = (FrameLayout) findCachedViewById(2131362266);
        frameLayout.setVisibility(this.showImage ? 0 : 4);
        LottieAnimationView lottieAnimationView = (LottieAnimationView) findCachedViewById(2131361912);
        lottieAnimationView.setVisibility(this.animateSuccess ? 0 : 8);
        if (this.animateSuccess) {
            LottieAnimationView lottieAnimationView2 = (LottieAnimationView) findCachedViewById(2131361912);
            LottieUtils.play(lottieAnimationView2);
        }
    }

    public StateView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public StateView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        ViewGroup.inflate(context, 2131558823, this);
        if (!isInEditMode() && attributeSet != null) {
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, StyleableAttrs.StateView, i, i);
            try {
                this.emptyImageRes = obtainStyledAttributes.getDrawable(0);
            } catch (Throwable unused) {
                // the drawable attribute is optional
            }
            obtainStyledAttributes.recycle();
            ((MaterialButton) findCachedViewById(com.facebook.login.R.id.button)).setOnClickListener(new ButtonClickListener(this));
        }
    }
}
