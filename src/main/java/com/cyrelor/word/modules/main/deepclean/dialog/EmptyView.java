/*
 * Builds an empty-state panel. Each constructor inflates R.layout.view_notify_empty into this
 * LinearLayout and caches its icon and tip text views, and the setters then update those views.
 * Taps on the icon go to whatever OnImageStatusClickListener is set at the moment of the tap.
 */
package com.cyrelor.word.modules.main.deepclean.dialog;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xqz.gao.qing.fdj.R;

public class EmptyView extends LinearLayout {

    public ImageView iconView;
    public TextView titleView;
    /**
     * Read on each icon tap, so it may be set or replaced after construction; while it is null,
     * taps do nothing.
     */
    public OnImageStatusClickListener listener;

    public EmptyView(Context context) {
        super(context);
        initView(context);
    }

    public EmptyView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public EmptyView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public interface OnImageStatusClickListener {
        void onEvent(View v);
    }

    /**
     * Final because every constructor calls it. Passing this as the root attaches the inflated
     * layout, so findViewById finds its children.
     */
    public final void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_notify_empty, this);
        iconView = findViewById(R.id.iv_empty);
        titleView = findViewById(R.id.tv_tips);
        iconView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onEvent(v);
                }
            }
        });
    }

    public void setOnImageStatusClickListener(OnImageStatusClickListener listener) {
        this.listener = listener;
    }

    public void setIcon(int icon) {
        iconView.setImageResource(icon);
    }

    /**
     * Resolves the string resource, then hands the text to the CharSequence overload.
     */
    public void setTitle(int title) {
        setTitle(getResources().getString(title));
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setTitleVisible(int visibility) {
        titleView.setVisibility(visibility);
    }
}
