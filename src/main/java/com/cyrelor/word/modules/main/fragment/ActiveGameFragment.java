/*
 * Fragment that only supplies its layout, R.layout.fragment_active_game; it loads no data and
 * returns no ad loader.
 */
package com.cyrelor.word.modules.main.fragment;

import com.ads.sdk.AdLoader;
import com.cyrelor.word.mvpbase.BaseFragment;
import com.xqz.gao.qing.fdj.R;

public class ActiveGameFragment extends BaseFragment {

    @Override
    public AdLoader getAdLoader() {
        return null;
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_active_game;
    }
}
