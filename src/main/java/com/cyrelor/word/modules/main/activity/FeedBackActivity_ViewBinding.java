/*
 * Connects FeedBackActivity's toolbar and two text fields to their views, and routes clicks on
 * btn_commit to onViewClicked.
 */
package com.cyrelor.word.modules.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.xqz.gao.qing.fdj.R;

public class FeedBackActivity_ViewBinding implements Unbinder {
  public FeedBackActivity target;

  /**
   * Keeps the commit button so unbind can detach its click listener.
   */
  public View btnCommit;

  @UiThread
  public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.feedbackText = Utils.findRequiredViewAsType(source, R.id.fb_text, "field 'feedbackText'", EditText.class);
    target.contactText = Utils.findRequiredViewAsType(source, R.id.wx_text, "field 'contactText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onViewClicked'");
    btnCommit = view;
    // The debouncing listener ignores a second click until the main thread has handled the first,
    // so a quick double tap cannot submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedBackActivity target = this.target;
    // Calling unbind a second time throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.feedbackText = null;
    target.contactText = null;

    // Removing the listener stops a late click from calling into an activity that is no longer
    // bound.
    btnCommit.setOnClickListener(null);
    btnCommit = null;
  }
}
