/*
 * Binds the views of FunctionFragment's layout to its fields and wires its four text shortcuts to
 * onViewClicked. The constructor looks up every view by id inside source and stores it on the
 * target. unbind later nulls those fields and detaches the click listeners, and it may be called
 * only once per binding.
 */
package com.cyrelor.word.modules.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.cyrelor.word.modules.main.view.FlippableView;
import com.xqz.gao.qing.fdj.R;

public class FunctionFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as released.
   */
  public FunctionFragment target;

  /**
   * The four clickable views are kept here so that unbind can remove their listeners after the
   * target's fields are nulled.
   */
  public View tvPermissionView;
  public View tvNetSpeedView;
  public View tvWeatherView;
  public View tvHistoryTodayView;

  /**
   * Must run on the UI thread with a view tree that holds every id used here.
   * Utils.findRequiredViewAsType and findRequiredView throw when an id is missing, and the
   * description string, such as "field 'function_rubbish'", goes into that error.
   */
  @UiThread public FunctionFragment_ViewBinding(final FunctionFragment target, View source) {
    this.target = target;

    // Reused for each clickable view. Each one is first looked up untyped, so the same reference
    // can take a listener and also be cast into the field.
    View view;
    target.function_rubbish = Utils.findRequiredViewAsType(source, R.id.function_rubbish,
        "field 'function_rubbish'", FlippableView.class);
    target.function_wechat = Utils.findRequiredViewAsType(source, R.id.function_wechat,
        "field 'function_wechat'", FlippableView.class);
    target.function_deep = Utils.findRequiredViewAsType(source, R.id.function_deep,
        "field 'function_deep'", FlippableView.class);
    target.function_speed = Utils.findRequiredViewAsType(source, R.id.function_speed,
        "field 'function_speed'", FlippableView.class);
    target.function_cool = Utils.findRequiredViewAsType(source, R.id.function_cool,
        "field 'function_cool'", FlippableView.class);
    target.function_virus = Utils.findRequiredViewAsType(source, R.id.function_virus,
        "field 'function_virus'", FlippableView.class);
    target.function_battery = Utils.findRequiredViewAsType(source, R.id.function_battery,
        "field 'function_battery'", FlippableView.class);
    target.adViewGroup1 = Utils.findRequiredViewAsType(source, R.id.adViewGroup1,
        "field 'adViewGroup1'", RelativeLayout.class);
    target.adViewGroup2 = Utils.findRequiredViewAsType(source, R.id.adViewGroup2,
        "field 'adViewGroup2'", RelativeLayout.class);
    target.img_permission = Utils.findRequiredViewAsType(source, R.id.img_permission,
        "field 'img_permission'", ImageView.class);
    // Looked up once and used twice: castView checks that it is a TextView for the field, and the
    // raw reference is kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_permission,
        "field 'tv_permission' and method 'onViewClicked'");
    target.tv_permission = Utils.castView(view, R.id.tv_permission,
        "field 'tv_permission'", TextView.class);
    tvPermissionView = view;
    // DebouncingOnClickListener ignores a click that follows another before the main thread
    // re-enables clicks, so a quick double tap starts one activity, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.function_zoom = Utils.findRequiredViewAsType(source, R.id.function_zoom,
        "field 'function_zoom'", FlippableView.class);
    target.function_splash = Utils.findRequiredViewAsType(source, R.id.function_splash,
        "field 'function_splash'", FlippableView.class);
    target.function_test = Utils.findRequiredViewAsType(source, R.id.function_test,
        "field 'function_test'", FlippableView.class);
    target.function_calendar = Utils.findRequiredViewAsType(source, R.id.function_calendar,
        "field 'function_calendar'", FlippableView.class);
    view = Utils.findRequiredView(source, R.id.tv_net_speed,
        "field 'tv_net_speed' and method 'onViewClicked'");
    target.tv_net_speed = Utils.castView(view, R.id.tv_net_speed,
        "field 'tv_net_speed'", TextView.class);
    tvNetSpeedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_weather,
        "field 'tv_weather' and method 'onViewClicked'");
    target.tv_weather = Utils.castView(view, R.id.tv_weather, "field 'tv_weather'",
        TextView.class);
    tvWeatherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_history_today,
        "field 'tv_history_today' and method 'onViewClicked'");
    target.tv_history_today = Utils.castView(view, R.id.tv_history_today,
        "field 'tv_history_today'", TextView.class);
    tvHistoryTodayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // activeTopIv and activeTopRoot are bound last; loadModuleAd shows or hides them.
    target.activeTopIv = Utils.findRequiredViewAsType(source, R.id.function_top_active_iv,
        "field 'activeTopIv'", ImageView.class);
    target.activeTopRoot = Utils.findRequiredViewAsType(source, R.id.function_top_active_root,
        "field 'activeTopRoot'", LinearLayout.class);
  }

  /**
   * Clears the target reference first, so a second call throws IllegalStateException instead of
   * nulling the fields twice.
   */
  @CallSuper @Override public void unbind() {
    FunctionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the fragment drop its view references; any use of them after unbind
    // throws NullPointerException.
    target.function_rubbish = null;
    target.function_wechat = null;
    target.function_deep = null;
    target.function_speed = null;
    target.function_cool = null;
    target.function_virus = null;
    target.function_battery = null;
    target.adViewGroup1 = null;
    target.adViewGroup2 = null;
    target.img_permission = null;
    target.tv_permission = null;
    target.function_zoom = null;
    target.function_splash = null;
    target.function_test = null;
    target.function_calendar = null;
    target.tv_net_speed = null;
    target.tv_weather = null;
    target.tv_history_today = null;
    target.activeTopIv = null;
    target.activeTopRoot = null;

    // Listeners are removed from the kept views so they no longer call back into the fragment.
    tvPermissionView.setOnClickListener(null);
    tvPermissionView = null;
    tvNetSpeedView.setOnClickListener(null);
    tvNetSpeedView = null;
    tvWeatherView.setOnClickListener(null);
    tvWeatherView = null;
    tvHistoryTodayView.setOnClickListener(null);
    tvHistoryTodayView = null;
  }
}
