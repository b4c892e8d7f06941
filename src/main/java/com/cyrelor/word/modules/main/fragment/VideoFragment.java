/*
 * Hosts a short-video feed from DPSdk inside a tab fragment. createDrawFragment builds the feed
 * widget when the root view is first inflated. The feed's fragment goes into the layout's
 * container the first time the tab is visible with an empty container. This host forwards pause,
 * resume, visibility and hidden changes to the feed by hand, and the feed's listener only logs its
 * events.
 */
package com.cyrelor.word.modules.main.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ads.sdk.AdLogger;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPDrawListener;
import com.bytedance.sdk.dp.IDPWidget;
import com.cyrelor.word.modules.main.base.AbstractBaseFragment;
import com.xqz.gao.qing.fdj.R;

import java.util.Map;

public class VideoFragment extends AbstractBaseFragment {
    /**
     * rootView, drawWidget and drawFragment persist across view recreation; fragmentContainer is
     * looked up again from rootView on each onCreateView.
     */
    public View rootView;
    public IDPWidget drawWidget;
    public Fragment drawFragment;
    public FrameLayout fragmentContainer;

    /**
     * Configures the feed with the given ad code id, its close button hidden, and a listener that
     * writes every callback to AdLogger. The widget is stored in drawWidget, which the lifecycle
     * forwards below reach through getFragment, and the widget's fragment is returned for the
     * caller to keep as drawFragment.
     */
    public final Fragment createDrawFragment() {
        DPWidgetDrawParams params = DPWidgetDrawParams.obtain()
                .adCodeId("5100330")
                .hideClose(true, null)
                .listener(new IDPDrawListener() {
                    @Override
                    public void onDPRefreshFinish() {
                        AdLogger.log("onDPRefreshFinish");
                    }

                    @Override
                    public void onDPVideoOver(Map<String, Object> map) {
                        AdLogger.log("onDPVideoOver");
                    }

                    @Override
                    public void onDPVideoPlay(Map<String, Object> map) {
                        AdLogger.log("onDPVideoPlay");
                    }

                    @Override
                    public void onDPPageChange(int position) {
                        AdLogger.log("onDPPageChange: " + position);
                    }

                    @Override
                    public void onDPClose() {
                        AdLogger.log("onDPClose");
                    }
                });
        drawWidget = DPSdk.factory().createDraw(params);
        return drawWidget.getFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated layout is kept and reused when the view is recreated, and with it the feed
        // fragment that its container holds.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.frag_task, container, false);
            drawFragment = createDrawFragment();
        }

        fragmentContainer = rootView.findViewById(R.id.frag_container_task);
        return rootView;
    }


    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onPause() {
        super.onPause();
        // A non-null drawFragment means createDrawFragment has run and drawWidget is set. Before
        // the first onCreateView both are null, so this and the other forwards do nothing.
        if (drawFragment != null) drawWidget.getFragment().onPause();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The feed is added only when the tab becomes visible and the container is still empty, so
        // repeated visibility changes don't stack copies. commitAllowingStateLoss lets the add go
        // through after state is saved, but then it is not restored. Before the view exists there
        // is no container to add to.
        if (isVisibleToUser && fragmentContainer != null && fragmentContainer.getChildCount() == 0) {
            getActivity().getSupportFragmentManager().beginTransaction()
                    .add(R.id.frag_container_task, drawFragment)
                    .commitAllowingStateLoss();
        }

        if (drawFragment != null) {
            // Forwarded on every call, including the one that first adds the feed, so the feed's
            // own visibility hint follows the tab's. A hint that arrives before onCreateView is
            // dropped, because drawFragment is still null then.
            drawWidget.getFragment().setUserVisibleHint(isVisibleToUser);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (drawFragment != null) drawWidget.getFragment().onResume();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The feed fragment is not told of hide and show changes on its own here, so the host
        // relays them.
        if (drawFragment != null) drawWidget.getFragment().onHiddenChanged(hidden);
    }
}
