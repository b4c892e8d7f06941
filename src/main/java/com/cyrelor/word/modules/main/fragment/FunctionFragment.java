/*
 * Shows the advanced-features page: a grid of FlippableView entries, text shortcuts to other
 * screens, a top material banner and a native ad. onRefreshClick gives each entry its
 * FunctionType, hides entries when the full feature set is off and starts the banner load.
 * onLazyLoad registers for EventBus messages, records a page view and loads the native ad into
 * adViewGroup1. hasLoadedData, set by onLazyLoad, gates the later page-show handling in onResume
 * and setUserVisibleHint. Incoming message codes can hide or reload the native ad, and onDestroy
 * unregisters from EventBus.
 */
package com.cyrelor.word.modules.main.fragment;

import android.content.Intent;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ads.sdk.AdConfig;
import com.ads.sdk.AdSdk;
import com.ads.sdk.DisplayUtils;
import com.ads.sdk.AdLogger;
import com.ads.sdk.AdLoader;
import com.ads.sdk.FunctionType;
import com.ads.sdk.FeatureConfig;
import org.greenrobot.eventbus.EventBus;
import com.ads.sdk.MessageEvent;
import com.ads.sdk.AdReporter;
import com.ads.sdk.ActivityChecker;
import com.ads.sdk.MaterialConfig;
import com.bx.adsdk.util.MaterialTm;
import com.cyrelor.word.modules.main.activity.ActiveGamePageActivity;
import com.cyrelor.word.modules.main.activity.PermissionManageActivity;
import com.cyrelor.word.modules.main.netspeedtest.NetSpeedTestActivity;
import com.cyrelor.word.modules.main.view.FlippableView;
import com.cyrelor.word.mvpbase.LazyLoadFragment;
import com.fentalix.main.historytoday.HistoryTodayActivity;
import com.fentalix.main.weather.WeatherActivity;
import com.xqz.gao.qing.fdj.R;
import com.zyt.mediation.AdParam;
import com.zyt.mediation.NativerAdListener;
import com.zyt.mediation.NativerAdResponse;

import mobi.android.NativeAd;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FunctionFragment extends LazyLoadFragment {

  /**
   * Set only by onLazyLoad; until then onResume and setUserVisibleHint skip their page-show work.
   */
  public boolean hasLoadedData = false;

  @BindView(R.id.function_rubbish) public FlippableView function_rubbish;
  @BindView(R.id.function_wechat) public FlippableView function_wechat;
  @BindView(R.id.function_deep) public FlippableView function_deep;
  @BindView(R.id.function_speed) public FlippableView function_speed;
  @BindView(R.id.function_cool) public FlippableView function_cool;
  @BindView(R.id.function_virus) public FlippableView function_virus;
  @BindView(R.id.function_battery) public FlippableView function_battery;
  @BindView(R.id.adViewGroup1) public RelativeLayout adViewGroup1;
  @BindView(R.id.adViewGroup2) public RelativeLayout adViewGroup2;

  @BindView(R.id.img_permission) public ImageView img_permission;
  @BindView(R.id.tv_permission) public TextView tv_permission;
  @BindView(R.id.function_zoom) public FlippableView function_zoom;
  @BindView(R.id.function_splash) public FlippableView function_splash;
  @BindView(R.id.function_test) public FlippableView function_test;
  @BindView(R.id.function_calendar) public FlippableView function_calendar;
  @BindView(R.id.tv_net_speed) public TextView tv_net_speed;
  @BindView(R.id.tv_weather) public TextView tv_weather;//天气预报
  @BindView(R.id.tv_history_today) public TextView tv_history_today;//今日历史

  @BindView(R.id.function_top_active_iv) public ImageView activeTopIv;
  @BindView(R.id.function_top_active_root) public LinearLayout activeTopRoot;

  @Override public AdLoader getAdLoader() {
    return null;
  }

  @Override public int getLayoutId() {
    return R.layout.fragment_function;
  }

  @Override public void initViews(View view) {
  }

  @Override public void onRefreshClick(View view) {
    // 初始化功能Item
    setupFunctionEntries();
  }

  /**
   * 初始化功能Item
   */
  public final void setupFunctionEntries() {

    // Each entry gets a FunctionType and the same path, "function".
    function_rubbish.setType(FunctionType.JUNK);
    function_rubbish.setPath("function");

    function_wechat.setType(FunctionType.WECHAT_CLEAR);
    function_wechat.setPath("function");

    function_deep.setType(FunctionType.PHOTO_CLEANER);
    function_deep.setPath("function");

    function_speed.setType(FunctionType.PHONE_BOOST);
    function_speed.setPath("function");

    function_cool.setType(FunctionType.CPU);
    function_cool.setPath("function");

    function_virus.setType(FunctionType.VIRUS_CLEAN);
    function_virus.setPath("function");

    function_battery.setType(FunctionType.BATTERY);
    function_battery.setPath("function");

    function_zoom.setType(FunctionType.START_ZOOM);
    function_zoom.setPath("function");

    function_splash.setType(FunctionType.OPEN_FLASH);
    function_splash.setPath("function");

    function_test.setType(FunctionType.OPEN_TEST);
    function_test.setPath("function");

    function_calendar.setType(FunctionType.CALENDAR);
    function_calendar.setPath("function");
    // Runs after all types are set. When the full feature set is off, it hides most entries but
    // leaves function_zoom, function_splash and tv_weather shown.
    hideUnavailableFunctions();

    //加载顶部AD
    loadModuleAd();
  }

  /**
   * Fetches the top material only when the full feature set is enabled; otherwise the banner root
   * is hidden at once. On success, Glide loads the image into activeTopIv and both banner views
   * are shown. An exposure is then reported, and a click listener is set that opens
   * ActiveGamePageActivity for MaterialConfig.placeId and reports the click with the same
   * placeMateId and materialId.
   */
  public final void loadModuleAd() {
    if (FeatureConfig.isFullFeatureEnabled()) {
      //先加载材料文件
      MaterialTm materialTm = new MaterialTm();
      materialTm.loadMaterialData(MaterialConfig.mediaId, MaterialConfig.placeId,
          new MaterialTm.Callback() {
            // A failure is only logged; the banner keeps whatever visibility the layout gave it.
            @Override public void onFailure(String code, String errMsg) {
              AdLogger.log(
                  "showModuleAd \u529f\u80fd\u9875\u9876\u90e8 onFailure code = " + code
                      + ",errMsg = " + errMsg);
            } @Override public void onSuccess(String imgUrl, String placeMateId, String materialId) {
              AdLogger.log(
                  "showModuleAd \u529f\u80fd\u9875\u9876\u90e8 onSuccess imgUrl = "
                      + imgUrl + ",placeMateId = " + placeMateId + ",materialId = " + materialId);
              // The material can arrive after the activity is gone, and it is then dropped.
              if (ActivityChecker.isClosed(getActivity())) return;
              //通过Glide加载imgUrl
                Glide.with(getContext()).load(imgUrl)
                    .apply(new RequestOptions())
                    .into(activeTopIv);
              activeTopIv.setVisibility(View.VISIBLE);
              activeTopRoot.setVisibility(View.VISIBLE);
              // Exposure is reported only after the views are made visible, using the ids from
              // this callback.
              AdSdk.exposure(MaterialConfig.mediaId, MaterialConfig.placeId, placeMateId,
                  materialId);
              activeTopIv.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View view) {
                  AdLogger.log(
                      "showModuleAd \u529f\u80fd\u9875\u9876\u90e8 click");
                  ActiveGamePageActivity.start(getContext(), MaterialConfig.placeId,
                          "\u519c\u573a");
                  AdSdk.click(MaterialConfig.mediaId,
                      MaterialConfig.placeId, placeMateId, materialId);
                }
              });
            }
          });
    } else {
      activeTopRoot.setVisibility(View.GONE);
    }
  }

  /**
   * Runs on the first load of the page. Because registration happens here, onMessageEvent receives
   * nothing until the page has loaded. The native ad is skipped when AdConfig.isAdClosed() is
   * true.
   */
  @Override public void onLazyLoad() {
    hasLoadedData = true;
    EventBus.getDefault().register(this);
    AdReporter.recordEvent("page_show",
        Pair.create("page_show", "高级功能"));
    if (!AdConfig.isAdClosed()) {
      loadNativeAd(FeatureConfig.PlacementIds.functionPageNative, adViewGroup1);
    }
  }

  public final void hideUnavailableFunctions() {
    if (!FeatureConfig.isFullFeatureEnabled()) {
      tv_net_speed.setVisibility(View.INVISIBLE);
      function_rubbish.setVisibility(View.GONE);
      function_wechat.setVisibility(View.GONE);
      function_deep.setVisibility(View.GONE);
      function_speed.setVisibility(View.GONE);
      function_cool.setVisibility(View.GONE);
      function_virus.setVisibility(View.GONE);
      function_battery.setVisibility(View.GONE);
      function_test.setVisibility(View.GONE);
      function_calendar.setVisibility(View.GONE);
      tv_history_today.setVisibility(View.GONE);
    }
  }

  /**
   * The isRegistered check is needed because registration happens only in onLazyLoad, which may
   * never have run.
   */
  @Override public void onDestroy() {
    super.onDestroy();
    if (EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().unregister(this);
    }
  }

  /**
   * Delivered on the main thread, so views may be touched directly. Code 80025 hides adViewGroup1,
   * and code 80028 loads a new native ad into it, replacing any ad already shown; other codes are
   * ignored.
   */
  @Subscribe(threadMode = ThreadMode.MAIN) public void onMessageEvent(MessageEvent event) {
    if (event.getCode() == 80025) {
      adViewGroup1.setVisibility(View.GONE);
    } else if (event.getCode() == 80028) {
      loadNativeAd(FeatureConfig.PlacementIds.functionPageNative, adViewGroup1);
      AdLogger.log("热启动刷新高级功能页广告");
    }
  }

  /**
   * 加载信息流广告
   *
   * @param placementId
   * @param container RelativeLayout
   */
  public final void loadNativeAd(final String placementId,
      final RelativeLayout container) {
    // Ad width is the screen width converted by DisplayUtils.px2dp, minus 48; for example, a
    // converted width of 360 gives 312. Height is passed as -2.0F.
    float viewWidth = DisplayUtils.px2dp(getActivity(),
        DisplayUtils.getScreenWidth(getActivity())) - 48;
    AdParam adParam = AdParam.create().setSize(viewWidth, -2.0F).build();
    NativeAd.loadAd(placementId, adParam, new NativerAdListener() {
      @Override public void onAdLoaded(String tag,
          NativerAdResponse response) {
        // The response is dropped if the activity closed while the load was pending, and also when
        // container is null.
        if (ActivityChecker.isClosed(getActivity())) return;
        if (container != null) {
          // Old children are removed so that a reload leaves only the new ad in the container.
          if (container.getChildCount() > 0) {
            container.removeAllViews();
          }
          response.show(container);
        }
      }

      // Errors, clicks and closes are ignored.
      @Override public void onError(String tag, String msg) {
      }

      @Override public void onAdClicked(String tag) {
      }

      @Override public void onAdClosed(String tag) {
      }
    });
  }

  /**
   * Calls onPageShow only when the page has been lazily loaded and isUserVisible is set. Unlike
   * setUserVisibleHint, it records no page_show event.
   */
  @Override public void onResume() {
    super.onResume();
    if (hasLoadedData && isUserVisible) {
      onPageShow();
    }
  }

  public final void onPageShow() {
  }

  /**
   * One handler for the four text shortcuts, bound by FunctionFragment_ViewBinding. Permission and
   * net-speed taps also record a page_click_btn event; weather and history taps do not.
   */
  @OnClick({ R.id.tv_permission, R.id.tv_net_speed, R.id.tv_weather, R.id.tv_history_today })
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tv_permission:
        AdReporter.recordEvent("page_click_btn",
            Pair.create("features_page_bnt_click", "purview"));
        //权限管理
        startActivity(new Intent(getActivity(), PermissionManageActivity.class));
        break;
      case R.id.tv_net_speed:
        //网络测速
        startActivity(new Intent(getActivity(), NetSpeedTestActivity.class));
        AdReporter.recordEvent("page_click_btn",
            Pair.create("features_page_bnt_click", "network_speed"));
        break;
      case R.id.tv_weather:
        startActivity(new Intent(getActivity(), WeatherActivity.class));
        break;
      case R.id.tv_history_today:
        startActivity(new Intent(getActivity(), HistoryTodayActivity.class));
        break;
    }
  }

  /**
   * Before onLazyLoad has run, the hint is only passed on, since onLazyLoad records the first
   * page_show itself. Afterwards, each switch to visible records page_show again and calls
   * onPageShow.
   */
  @Override public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    if (!hasLoadedData) return;
    if (isVisibleToUser) {
      AdReporter.recordEvent("page_show",
          Pair.create("page_show", "高级功能"));
      onPageShow();
    }
  }
}
