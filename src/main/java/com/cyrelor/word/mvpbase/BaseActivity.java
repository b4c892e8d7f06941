/*
 * The base class for the app's screens. onCreate sets the layout from getLayoutId, binds
 * ButterKnife fields and then calls initViews, so subclasses can use their bound views there.
 * onDestroy unbinds before the superclass teardown. The presenter is only held here and never
 * created. Static helpers change status-bar and fullscreen flags on any activity; setupToolbar and
 * showToast serve subclasses.
 */
package com.cyrelor.word.mvpbase;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the app's screens, generic over the presenter a screen may have: sets the layout,
 * binds the views with ButterKnife, then calls initViews.
 */
public abstract class BaseActivity<P> extends AppCompatActivity {
    /**
     * The type parameter only types this field; nothing in this class assigns it.
     */
    public P presenter;
    public Unbinder unbinder;

    public abstract int getLayoutId();

    /** The screen's one setup hook, run once its views are bound. */
    public void initViews() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Binding has to follow setContentView, because ButterKnife looks up views in the content
        // that was just set.
        unbinder = ButterKnife.bind(this);
        initViews();
    }

    @Override
    protected void onDestroy() {
        // The null check and reset make a repeated onDestroy unbind only once.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroy();
    }

    /** Dark status-bar icons on a light bar when light is true, light icons otherwise. */
    public static void setStatusBarLight(Activity activity, boolean light) {
        View decor = activity.getWindow().getDecorView();
        // The current flags are read first so only the light-status-bar bit changes; for example,
        // the layout flags set by setStatusBarTransparent are kept.
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /** Lays the content under a transparent status bar. */
    public static void setStatusBarTransparent(Activity activity, boolean light) {
        // This replaces all system UI flags rather than adding to them; setStatusBarLight then
        // sets or clears the light bit on top.
        activity.getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // The window must draw system bar backgrounds for setStatusBarColor to have an effect.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        setStatusBarLight(activity, light);
    }

    /** Hides the status bar when fullScreen is true, shows it otherwise. */
    public static void setFullScreen(Activity activity, boolean fullScreen) {
        if (fullScreen) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /** Makes the toolbar the action bar, with a back arrow when showHome is true. */
    public void setupToolbar(Toolbar toolbar, boolean showHome) {
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // Guarded because getSupportActionBar may return null.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(showHome);
        }
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
