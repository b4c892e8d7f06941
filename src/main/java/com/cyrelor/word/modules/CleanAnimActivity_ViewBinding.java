/*
 * Connects the activity's annotated view fields to its layout and releases them again. The
 * constructor looks up each view by id in the given root and assigns it to the target field with
 * its type. unbind clears those fields and the target, so each binding can be released only once.
 */
package com.cyrelor.word.modules;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.Group;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import butterknife.internal.Utils;
import com.cyrelor.word.modules.phoneBoost.FunctionFinishView;
import com.cyrelor.word.modules.powerOptimize.views.RoundImageView;
import com.xqz.gao.qing.fdj.R;

public class CleanAnimActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null target marks the binding as already released.
     */
    public CleanAnimActivity target;

    @UiThread
    public CleanAnimActivity_ViewBinding(CleanAnimActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the layout or the view has another type,
        // and the error message names the field.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.lottieAnimView = Utils.findRequiredViewAsType(source, R.id.lottie_layer, "field 'lottieAnimView'", LottieAnimationView.class);
        target.img_app = Utils.findRequiredViewAsType(source, R.id.img_app, "field 'img_app'", RoundImageView.class);
        target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
        target.finish_view = Utils.findRequiredViewAsType(source, R.id.finish_view, "field 'finish_view'", FunctionFinishView.class);
        target.anim_tip = Utils.findRequiredViewAsType(source, R.id.anim_tip, "field 'anim_tip'", Group.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CleanAnimActivity target = this.target;
        // A second unbind throws, so each binding must be unbound exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.lottieAnimView = null;
        target.img_app = null;
        target.tv_tip = null;
        target.finish_view = null;
        target.anim_tip = null;
    }
}
