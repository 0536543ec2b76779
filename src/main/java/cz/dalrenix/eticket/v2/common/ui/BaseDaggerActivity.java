/*
 * Abstract activity base that hands out a Dagger-injected DispatchingAndroidInjector through
 * androidInjector(), so fragments and other components can be injected via this activity.
 */
package cz.dalrenix.eticket.v2.common.ui;

import android.os.Bundle;

import cz.dalrenix.eticket.v3.base.ui.BaseActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import javax.inject.Inject;

import unnamed.AppExtensionsKt;

public abstract class BaseDaggerActivity extends BaseActivity implements HasAndroidInjector {

    @Inject
    public DispatchingAndroidInjector<Object> androidInjector;

    @Override
    public AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // injectActivity is called before super.onCreate so that what it sets up exists before the
        // base class and any restored fragments run.
        AppExtensionsKt.injectActivity(this);
        super.onCreate(savedInstanceState);
    }
}
