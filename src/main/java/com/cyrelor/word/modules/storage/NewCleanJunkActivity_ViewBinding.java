/*
 * Binds the activity's Lottie view. The constructor looks up view_anim under the source view and
 * stores it in the target's lottieAnimationView field, and unbind clears that field together with
 * the stored target. A second unbind throws because the target is already null.
 */
package com.cyrelor.word.modules.storage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import butterknife.internal.Utils;
import com.xqz.gao.qing.fdj.R;

public class NewCleanJunkActivity_ViewBinding implements Unbinder {
    public NewCleanJunkActivity target;

    @UiThread
    public NewCleanJunkActivity_ViewBinding(NewCleanJunkActivity target, View source) {
        this.target = target;

        // An optional lookup, so the field is set to null rather than throwing when the layout has
        // no view with that id.
        target.lottieAnimationView = Utils.findOptionalViewAsType(source, R.id.view_anim, "field 'lottieAnimationView'", LottieAnimationView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewCleanJunkActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        // Clearing the target first is what lets a repeated unbind be caught by the null check
        // above.
        this.target = null;

        target.lottieAnimationView = null;
    }
}
