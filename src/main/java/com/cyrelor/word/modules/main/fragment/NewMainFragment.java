/*
 * Supplies the base fragment with its layout id and no ad loader, and maps click ids to target
 * screens. onViewClicked looks up the clicked view's id through screenFor and starts that activity
 * from the host, so a view with no mapping does nothing. The public view fields and the static
 * cleanHelper are shared with other code that fills or reads them.
 */
package com.cyrelor.word.modules.main.fragment;

import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.ads.sdk.AdLoader;
import com.ads.sdk.CleanManager;
import com.cyrelor.word.modules.phoneBoost.NewBoostActivity;
import com.cyrelor.word.modules.storage.ScanJunkActivity;
import com.cyrelor.word.mvpbase.BaseFragment;
import com.cyrelor.word.view.TopCleanView;
import com.fentalix.main.weather.WeatherActivity;
import com.seltalia.coin.wallet.WalletActivity;
import com.xqz.gao.qing.fdj.R;

/**
 * The home page: the magnifier entries, the speed-up and junk buttons, the weather and the coin
 * balance. Its views are bound by NewMainFragment_ViewBinding.
 */
public class NewMainFragment extends BaseFragment {
    /** The speed-up helper the cleaning screens read the running apps from. */
    public static final CleanManager cleanHelper = CleanManager.Holder.getInstance();

    /**
     * Public fields filled from the layout by the view binder; like any Java reference field, they
     * are null until binding runs.
     */
    public TopCleanView topCleanView;
    public RelativeLayout viewGroup4;
    public RelativeLayout adView4;
    public ConstraintLayout con_title;
    public NestedScrollView nestedScrollView;
    public TextView tv_money;
    public TextView tv_withdraw;
    public ConstraintLayout con_withdraw;
    public AppCompatImageView btnOPenFlash;
    public ImageView mainSpeedImg;
    public Switch switch_float_zoom;
    public TextView tvSign;
    public RelativeLayout rl_screen_zoom;
    public TextView tv_click_screen_zoom;
    public RelativeLayout rlScreenOpenRoot;
    public TextView tvScreenOpenDesc;
    public RelativeLayout mainCenterActiveRoot;
    public ImageView ivMainCenterActive;
    public ImageView ivMainTopActive;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_new_main;
    }

    /**
     * Returning null gives the base fragment no ad loader for this page.
     */
    @Override
    public AdLoader getAdLoader() {
        return null;
    }

    /** The screen each bound view opens, or null where the program has none. */
    public Class<?> screenFor(int id) {
        // Maps four view ids. For example, the speed image opens NewBoostActivity and the junk
        // button opens ScanJunkActivity.
        switch (id) {
            case R.id.main_speed_img:
                return NewBoostActivity.class;
            case R.id.btn_start_junk:
                return ScanJunkActivity.class;
            case R.id.main_weather:
                return WeatherActivity.class;
            case R.id.con_withdraw:
                return WalletActivity.class;
            default:
                return null;
        }
    }

    public void onViewClicked(View view) {
        Class<?> screen = screenFor(view.getId());
        // An unmapped id yields null and starts nothing.
        if (screen != null) {
            startActivity(new Intent(getActivity(), screen));
        }
    }
}
