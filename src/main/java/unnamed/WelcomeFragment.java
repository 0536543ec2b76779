package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

import me.saket.bettermovementmethod.BetterLinkMovementMethod;

@jz4(d1 = "\0,\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010\b\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\b\u0018\u00002\u00020\u0001B\u0007\u00a2\u0006\u0004\b\u0017\u0010\u0018J!\u0010\u0007\u001a\u00020\u00062\u0006\u0010\u0003\u001a\u00020\u00022\b\u0010\u0005\u001a\u0004\u0018\u00010\u0004H\u0016\u00a2\u0006\u0004\b\u0007\u0010\bJ\u0019\u0010\t\u001a\u00020\u00062\b\u0010\u0005\u001a\u0004\u0018\u00010\u0004H\u0016\u00a2\u0006\u0004\b\t\u0010\nR\u001c\u0010\u0010\u001a\u00020\u000b8\u0016@\u0016X\u0096D\u00a2\u0006\f\n\u0004\b\f\u0010\r\u001a\u0004\b\u000e\u0010\u000fR\u001d\u0010\u0016\u001a\u00020\u00118F@\u0006X\u0086\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0012\u0010\u0013\u001a\u0004\b\u0014\u0010\u0015\u00a8\u0006\u0019", d2 = {"Lhr4;", "Lrg4;",
        "Landroid/view/View;", "view", "Landroid/os/Bundle;", "savedInstanceState", "Lrz4;", "onViewCreated",
        "(Landroid/view/View;Landroid/os/Bundle;)V", "onCreate", "(Landroid/os/Bundle;)V", "", "g", "I", "k0", "()I",
        "layoutId", "Llr4;", "h", "Lhz4;", "getViewModel", "()Llr4;", "viewModel", "<init>", "()V", "app_prodRelease"}, mv = {
        1, 4, 0})
public final class WelcomeFragment extends BaseFragment {
    public final int layoutId = 2131558547;
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new WelcomeFragment$ViewModelCreator(this, null, null,
            new WelcomeFragment$ViewModelStoreFactory(this), null));
    public HashMap viewCache;

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle savedInstanceState) {
        // an English locale is switched to Czech once per view model
        if (Intrinsics.areEqual(Locale.getDefault().getLanguage(), "en") && !((WelcomeViewModel) this.viewModel.getValue()).languageInitialized) {
            AppLocaleManager localeManager = AppLocaleManager.Companion.getInstance();
            Context requireContext = requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            Objects.requireNonNull(localeManager);
            Intrinsics.checkNotNullParameter(requireContext, "context");
            Intrinsics.checkNotNullParameter("cs", "language");
            Intrinsics.checkNotNullParameter("", "country");
            Intrinsics.checkNotNullParameter("", "variant");
            localeManager.setLocale(requireContext, new Locale("cs", "", ""));
        }
        ((WelcomeViewModel) this.viewModel.getValue()).languageInitialized = true;
        super.onCreate(savedInstanceState);
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        TextView textView = (TextView) findCachedViewById(2131362951);
        Intrinsics.checkNotNullExpressionValue(textView, "welcomeLegalTextView");
        // make the links in the legal text clickable
        Intrinsics.checkNotNullParameter(textView, "$this$handleHTML");
        BetterLinkMovementMethod movementMethod = BetterLinkMovementMethod.newInstance();
        movementMethod.setOnLinkClickListener(new LinkClickListener(textView));
        movementMethod.setOnLinkLongClickListener(LinkLongClickListener.INSTANCE);
        textView.setMovementMethod(movementMethod);
        ((MaterialButton) findCachedViewById(2131362077)).setOnClickListener(new WelcomeButtonClickListener(this));
        Locale locale = Locale.getDefault();
        ((TextInputEditText) findCachedViewById(2131362390)).post(new LanguageFieldInitializer(this, locale));
        ((TextInputEditText) findCachedViewById(2131362390)).setOnClickListener(new LanguageFieldClickListener(this));
    }

    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public View findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }
}
