/*
 * Binds NewMainFragment's fields to views found under a supplied root view and sends clicks on
 * eight of those views to the fragment's onViewClicked, then undoes both in unbind. The
 * constructor looks up each required view by resource id and casts it where the field has a
 * concrete type. It keeps its own reference to every clickable view so unbind can detach the
 * listeners later. unbind may run once per binding; a second call throws because target has
 * already been cleared.
 */
package com.cyrelor.word.modules.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.cyrelor.word.view.TopCleanView;
import com.xqz.gao.qing.fdj.R;

public class NewMainFragment_ViewBinding implements Unbinder {
    /**
     * Set to the bound fragment by the constructor and cleared by the first unbind; a null here is
     * how unbind detects that it has already run.
     */
    public NewMainFragment target;

    /**
     * These eight views are held by the binding itself because five of them (btnStartZooming,
     * mainZoomImg, lottieLayer, mainWeather, btnStartJunk) have no field on the fragment, and
     * unbind needs a handle on each to remove its listener.
     */
    public View conWithdrawView;
    public View mainSpeedImgView;
    public View tvSignView;
    public View btnStartZoomingView;
    public View mainZoomImgView;
    public View lottieLayerView;
    public View mainWeatherView;
    public View btnStartJunkView;

    /**
     * Each lookup goes through Butter Knife's Utils, which throws IllegalStateException when the
     * id is not found under source, with the quoted text naming the field or method in the
     * message. source must therefore contain every id below; construction stops at the first
     * missing one, and fields assigned before it stay set.
     */
    @UiThread
    public NewMainFragment_ViewBinding(final NewMainFragment fragment, View source) {
        target = fragment;

        fragment.topCleanView = Utils.findRequiredViewAsType(source, R.id.view_topClean, "field 'topCleanView'", TopCleanView.class);
        fragment.viewGroup4 = Utils.findRequiredViewAsType(source, R.id.viewGroup4, "field 'viewGroup4'", RelativeLayout.class);
        fragment.adView4 = Utils.findRequiredViewAsType(source, R.id.adView4, "field 'adView4'", RelativeLayout.class);
        fragment.con_title = Utils.findRequiredViewAsType(source, R.id.con_title, "field 'con_title'", ConstraintLayout.class);
        fragment.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
        fragment.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
        fragment.tv_withdraw = Utils.findRequiredViewAsType(source, R.id.tv_withdraw, "field 'tv_withdraw'", TextView.class);
        // Found untyped first and cast separately, because the same View is needed both as the
        // typed fragment field and as the untyped handle that unbind later clears.
        View view = Utils.findRequiredView(source, R.id.con_withdraw, "field 'con_withdraw' and method 'onViewClicked'");
        fragment.con_withdraw = Utils.castView(view, R.id.con_withdraw, "field 'con_withdraw'", ConstraintLayout.class);
        conWithdrawView = view;
        // DebouncingOnClickListener ignores a click that arrives before the previous one has been
        // dispatched, so a quick double tap reaches onViewClicked once. All eight listeners call
        // the same handler and pass the tapped view, which is the only thing that tells them
        // apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.onViewClicked(p0);
            }
        });
        // Views without a click handler are bound in one step by findRequiredViewAsType, since no
        // untyped reference needs to be kept for them.
        fragment.btnOPenFlash = Utils.findRequiredViewAsType(source, R.id.btn_open_flash, "field 'btnOPenFlash'", AppCompatImageView.class);
        view = Utils.findRequiredView(source, R.id.main_speed_img, "field 'mainSpeedImg' and method 'onViewClicked'");
        fragment.mainSpeedImg = Utils.castView(view, R.id.main_speed_img, "field 'mainSpeedImg'", ImageView.class);
        mainSpeedImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.onViewClicked(p0);
            }
        });
        fragment.switch_float_zoom = Utils.findRequiredViewAsType(source, R.id.switch_float_zoom, "field 'switch_float_zoom'", Switch.class);
        view = Utils.findRequiredView(source, R.id.tv_sign, "field 'tvSign' and method 'onViewClicked'");
        fragment.tvSign = Utils.castView(view, R.id.tv_sign, "field 'tvSign'", TextView.class);
        tvSignView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.onViewClicked(p0);
            }
        });
        fragment.rl_screen_zoom = Utils.findRequiredViewAsType(source, R.id.rl_screen_zoom, "field 'rl_screen_zoom'", RelativeLayout.class);
        fragment.tv_click_screen_zoom = Utils.findRequiredViewAsType(source, R.id.tv_click_screen_zoom, "field 'tv_click_screen_zoom'", TextView.class);
        fragment.rlScreenOpenRoot = Utils.findRequiredViewAsType(source, R.id.rl_screen_open_root, "field 'rlScreenOpenRoot'", RelativeLayout.class);
        fragment.tvScreenOpenDesc = Utils.findRequiredViewAsType(source, R.id.rl_screen_open_desc, "field 'tvScreenOpenDesc'", TextView.class);
        fragment.mainCenterActiveRoot = Utils.findRequiredViewAsType(source, R.id.main_active_center_icon_root, "field 'mainCenterActiveRoot'", RelativeLayout.class);
        fragment.ivMainCenterActive = Utils.findRequiredViewAsType(source, R.id.main_active_center_icon, "field 'ivMainCenterActive'", ImageView.class);
        fragment.ivMainTopActive = Utils.findRequiredViewAsType(source, R.id.main_active_top_icon, "field 'ivMainTopActive'", ImageView.class);
        // From here on the views are only click targets: no fragment field receives them, so the
        // binding's fields are the only references kept.
        btnStartZoomingView = view = Utils.findRequiredView(source, R.id.btn_start_zooming, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.onViewClicked(p0);
            }
        });
        mainZoomImgView = view = Utils.findRequiredView(source, R.id.main_zoom_img, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.onViewClicked(p0);
            }
        });
        lottieLayerView = view = Utils.findRequiredView(source, R.id.lottie_layer, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.onViewClicked(p0);
            }
        });
        mainWeatherView = view = Utils.findRequiredView(source, R.id.main_weather, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.onViewClicked(p0);
            }
        });
        btnStartJunkView = view = Utils.findRequiredView(source, R.id.btn_start_junk, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        NewMainFragment fragment = target;
        if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        fragment.topCleanView = null;
        fragment.viewGroup4 = null;
        fragment.adView4 = null;
        fragment.con_title = null;
        fragment.nestedScrollView = null;
        fragment.tv_money = null;
        fragment.tv_withdraw = null;
        fragment.con_withdraw = null;
        fragment.btnOPenFlash = null;
        fragment.mainSpeedImg = null;
        fragment.switch_float_zoom = null;
        fragment.tvSign = null;
        fragment.rl_screen_zoom = null;
        fragment.tv_click_screen_zoom = null;
        fragment.rlScreenOpenRoot = null;
        fragment.tvScreenOpenDesc = null;
        fragment.mainCenterActiveRoot = null;
        fragment.ivMainCenterActive = null;
        fragment.ivMainTopActive = null;

        // Each anonymous listener captures the fragment, so removing it keeps a view that outlives
        // this binding from holding the fragment reachable.
        conWithdrawView.setOnClickListener(null);
        conWithdrawView = null;
        mainSpeedImgView.setOnClickListener(null);
        mainSpeedImgView = null;
        tvSignView.setOnClickListener(null);
        tvSignView = null;
        btnStartZoomingView.setOnClickListener(null);
        btnStartZoomingView = null;
        mainZoomImgView.setOnClickListener(null);
        mainZoomImgView = null;
        lottieLayerView.setOnClickListener(null);
        lottieLayerView = null;
        mainWeatherView.setOnClickListener(null);
        mainWeatherView = null;
        btnStartJunkView.setOnClickListener(null);
        btnStartJunkView = null;
    }
}
