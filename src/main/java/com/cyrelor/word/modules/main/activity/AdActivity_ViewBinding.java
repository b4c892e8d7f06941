/*
 * Connects AdActivity's frameLayout field to the fl_ad_group view when bound, and clears it again
 * on unbind.
 */
package com.cyrelor.word.modules.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import com.xqz.gao.qing.fdj.R;

public class AdActivity_ViewBinding implements Unbinder {
  public AdActivity target;

  @UiThread
  public AdActivity_ViewBinding(AdActivity target, View source) {
    this.target = target;

    // Looks up a required view, named in the error text if it is missing or has the wrong type.
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.fl_ad_group, "field 'frameLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdActivity target = this.target;
    // A second unbind throws instead of clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frameLayout = null;
  }
}
