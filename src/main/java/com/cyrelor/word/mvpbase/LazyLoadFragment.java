/*
 * Three flags gate onLazyLoad: viewReady is set in onViewCreated, isUserVisible follows
 * setUserVisibleHint, and lazyLoaded makes the load run once per fragment instance, whichever of
 * the first two events comes last.
 */
package com.cyrelor.word.mvpbase;

import android.os.Bundle;
import android.view.View;

/**
 * A pager page that loads its data only when first shown: onRefreshClick runs once the view is
 * ready, onLazyLoad the first time the page is both ready and visible to the user.
 */
public abstract class LazyLoadFragment extends BaseFragment {
    public boolean isUserVisible;
    public boolean viewReady;
    public boolean lazyLoaded;

    public abstract void onRefreshClick(View view);

    public abstract void onLazyLoad();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewReady = true;
        // Runs on every view creation, before the lazy-load check.
        onRefreshClick(view);
        tryLazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        isUserVisible = isVisibleToUser;
        super.setUserVisibleHint(isVisibleToUser);
        tryLazyLoad();
    }

    private void tryLazyLoad() {
        if (viewReady && isUserVisible && !lazyLoaded) {
            // Set before the call, and never reset, so a later view recreation gets onRefreshClick
            // again but not onLazyLoad.
            lazyLoaded = true;
            onLazyLoad();
        }
    }
}
