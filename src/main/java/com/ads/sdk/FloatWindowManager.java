/*
 * Creates, shows, hides and removes several system overlay windows: a small floating view, a zoom
 * view with two hint views, a centred tips view, a full-screen view and a dialog. It also reports
 * memory figures. Each view and its LayoutParams live in static fields shared by all calls. A show
 * method builds a view only while its field is null, hide methods only set it GONE, and remove
 * methods detach it and null the field. The WindowManager and ActivityManager are looked up from
 * the first context given and then cached. showZoomWindow must have set zoomWindowParams before
 * showClickTips places its hints around it.
 */
package com.ads.sdk;

import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.PixelFormat;
import android.os.Build;
import android.provider.Settings;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;

import com.cyrelor.word.modules.floatview.DialogGoldView;
import com.cyrelor.word.modules.floatview.DialogView;
import com.cyrelor.word.modules.floatview.FloatWindowBigView;
import com.cyrelor.word.modules.floatview.FloatWindowSmallView;
import com.cyrelor.word.modules.floatview.FloatWindowZoomView;
import com.cyrelor.word.modules.floatview.RocketLauncher;
import com.cyrelor.word.modules.floatview.WaterWaveProgress;
import com.xqz.gao.qing.fdj.R;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public class FloatWindowManager {

    //透明加速球视图
    public static FloatWindowSmallView smallWindowView;
    //透明加速球布局参数
    public static LayoutParams smallWindowParams;
    //窗口管理器
    public static WindowManager windowManager;
    //进程管理器
    public static ActivityManager activityManager;
    //金币展示视图
    public static DialogGoldView goldDialogView;
    /**
     * This is a full-screen overlay. removeBigWindow nulls the view but keeps bigWindowParams, so
     * the next show reuses them.
     */
    public static FloatWindowBigView bigWindowView;
    public static LayoutParams bigWindowParams;
    //发射火箭图标
    public static RocketLauncher rocketLauncher;
    //透明加速球进度条
    public static WaterWaveProgress waterWaveProgress;

    /**
     * Each hint view is nulled together with its params on removal, so the next show recomputes
     * its position from the current screen or zoom window.
     */
    public static View clickMeView;
    public static LayoutParams clickMeParams;

    public static View magnifierTipsView;
    public static LayoutParams magnifierTipsParams;

    public static View zoomTipsView;
    public static LayoutParams zoomTipsParams;

    /**
     * zoomWindowParams is never cleared here, not even when the view is dropped for lack of
     * permission. showClickTips reads its x and y.
     */
    public static FloatWindowZoomView zoomWindowView;
    public static WindowManager.LayoutParams zoomWindowParams;

    /**
     * Only one dialog exists at a time. A showDialog call made while it is non-null does nothing.
     */
    public static DialogView dialogView;
    public static WindowManager.LayoutParams dialogParams;

    public static void showMagnifierTips(Context context) {
        WindowManager windowManager = getWindowManager(context);

        int screenWidth = windowManager.getDefaultDisplay().getWidth();
        int screenHeight = windowManager.getDefaultDisplay().getHeight();

        // While the view is non-null, further calls do nothing, so hideMagnifierTips must run
        // before the view can be shown again.
        if (magnifierTipsView == null) {
            magnifierTipsView = LayoutInflater.from(context
            ).inflate(R.layout.view_move_magnifier_tips, null);
            if (magnifierTipsParams == null) {
                magnifierTipsParams = new LayoutParams();
                // From Android O onward, app overlays use TYPE_APPLICATION_OVERLAY; older versions
                // use TYPE_PHONE. The same split appears in every show method.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    magnifierTipsParams.type = LayoutParams.TYPE_APPLICATION_OVERLAY;
                } else {
                    magnifierTipsParams.type = LayoutParams.TYPE_PHONE;
                }
                magnifierTipsParams.format = PixelFormat.RGBA_8888;
                // These flags let touches outside the window reach what lies beneath it and keep
                // key focus away from the overlay.
                magnifierTipsParams.flags = LayoutParams.FLAG_NOT_TOUCH_MODAL
                        | LayoutParams.FLAG_NOT_FOCUSABLE;
                magnifierTipsParams.gravity = Gravity.LEFT | Gravity.TOP;
                magnifierTipsParams.width = dpToPx(100);
                magnifierTipsParams.height = dpToPx(100);
                // With LEFT|TOP gravity, x and y place the window's top-left corner. On a
                // 1080x2340 screen it therefore starts at (540, 1170), not centred.
                magnifierTipsParams.x = screenWidth / 2;
                magnifierTipsParams.y = screenHeight / 2;
            }
            magnifierTipsView.setLayoutParams(magnifierTipsParams);
            windowManager.addView(magnifierTipsView, magnifierTipsParams);
        }
    }

    public static void hideMagnifierTips(Context context) {
        WindowManager windowManager = getWindowManager(context);
        if (magnifierTipsView != null) {
            // Nulling both the view and its params makes the next show inflate a fresh view and
            // recompute its position.
            windowManager.removeView(magnifierTipsView);
            magnifierTipsView = null;
            magnifierTipsParams = null;
        }
    }

    public static void showClickTips(Context context) {
        WindowManager windowManager = getWindowManager(context);

        if (clickMeView == null) {
            clickMeView = LayoutInflater.from(context
            ).inflate(R.layout.pop_click_me, null);
            if (clickMeParams == null) {
                clickMeParams = new LayoutParams();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    clickMeParams.type = LayoutParams.TYPE_APPLICATION_OVERLAY;
                } else {
                    clickMeParams.type = LayoutParams.TYPE_PHONE;
                }
                clickMeParams.format = PixelFormat.RGBA_8888;
                clickMeParams.flags = LayoutParams.FLAG_NOT_TOUCH_MODAL
                        | LayoutParams.FLAG_NOT_FOCUSABLE;
                clickMeParams.gravity = Gravity.LEFT | Gravity.TOP;
                clickMeParams.width = dpToPx(70);
                clickMeParams.height = dpToPx(60);
                // The hint is placed so its bottom-right corner meets the zoom window's top-left.
                // With the zoom window at (900, 1000) and a 70x60 dp hint at density 2 (140x120
                // px), the hint lands at (760, 880).
                clickMeParams.x = zoomWindowParams.x - clickMeParams.width;
                clickMeParams.y = zoomWindowParams.y - clickMeParams.height;
            }
            clickMeView.setLayoutParams(clickMeParams);
            windowManager.addView(clickMeView, clickMeParams);
        }

        // The second hint is checked on its own, so if only one of the two views is missing, only
        // that one is re-added.
        if (zoomTipsView == null) {
            zoomTipsView = LayoutInflater.from(context
            ).inflate(R.layout.view_click_float_zoom_tips, null);
            if (zoomTipsParams == null) {
                zoomTipsParams = new LayoutParams();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    zoomTipsParams.type = LayoutParams.TYPE_APPLICATION_OVERLAY;
                } else {
                    zoomTipsParams.type = LayoutParams.TYPE_PHONE;
                }
                zoomTipsParams.format = PixelFormat.RGBA_8888;
                zoomTipsParams.flags = LayoutParams.FLAG_NOT_TOUCH_MODAL
                        | LayoutParams.FLAG_NOT_FOCUSABLE;
                zoomTipsParams.gravity = Gravity.LEFT | Gravity.TOP;
                zoomTipsParams.width = dpToPx(40);
                zoomTipsParams.height = dpToPx(40);
                zoomTipsParams.x = zoomWindowParams.x;
                // The hint sits at the zoom window's left edge, two fifths of the way down. With
                // viewHeight 200, 200 * 2 / 5 puts it 80 px below the zoom window's top.
                zoomTipsParams.y = zoomWindowParams.y + FloatWindowZoomView.viewHeight * 2 / 5;
            }
            zoomTipsView.setLayoutParams(zoomTipsParams);
            windowManager.addView(zoomTipsView, zoomTipsParams);
        }
    }

    /**
     * 删除点击提示
     */
    public static void removeClickTips(Context context) {
        // Each view is removed only if present, so calling this twice, or before showClickTips,
        // does nothing extra.
        WindowManager windowManager = getWindowManager(context);
        if (clickMeView != null) {
            windowManager.removeView(clickMeView);
            clickMeView = null;
            clickMeParams = null;
        }
        if (zoomTipsView != null) {
            windowManager.removeView(zoomTipsView);
            zoomTipsView = null;
            zoomTipsParams = null;
        }
    }

    /**
     * 隐藏圈圈
     */
    public static void hideZoomWindow(Context context) {
        // The window token is non-null only while the view is attached, so a view that was never
        // added is skipped. A hidden view stays attached, and showZoomWindow only has to make it
        // visible again.
        if (zoomWindowView != null && zoomWindowView.getWindowToken() != null) {
            zoomWindowView.setVisibility(View.GONE);
        }
    }

    /**
     * 显示放大镜
     */
    public static void showZoomWindow(Context context) {
        // The event is recorded on every call, including when the view already exists or cannot be
        // added.
        AdReporter.recordEvent("external_show", Pair.create("suspension", "悬浮球"));
        WindowManager windowManager = getWindowManager(context);

        int screenWidth = windowManager.getDefaultDisplay().getWidth();
        int screenHeight = windowManager.getDefaultDisplay().getHeight();

        if (zoomWindowView == null) {
            zoomWindowView = new FloatWindowZoomView(context);
            if (zoomWindowParams == null) {
                zoomWindowParams = new LayoutParams();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    zoomWindowParams.type = LayoutParams.TYPE_APPLICATION_OVERLAY;
                } else {
                    zoomWindowParams.type = LayoutParams.TYPE_PHONE;
                }
                zoomWindowParams.format = PixelFormat.RGBA_8888;
                zoomWindowParams.flags = LayoutParams.FLAG_NOT_TOUCH_MODAL
                        | LayoutParams.FLAG_NOT_FOCUSABLE;
                zoomWindowParams.gravity = Gravity.LEFT | Gravity.TOP;
                zoomWindowParams.width = FloatWindowZoomView.viewWidth;
                zoomWindowParams.height = FloatWindowZoomView.viewHeight;
                // The window starts flush against the right edge at half the screen height. For
                // example, a width of 200 on a 1080-wide screen gives x = 880.
                zoomWindowParams.x = screenWidth - zoomWindowParams.width;
                zoomWindowParams.y = (screenHeight) / 2;
            }
            zoomWindowView.setParams(zoomWindowParams);
            // From Android M, addView is called only when overlay permission is granted. Without
            // it the view is dropped, so a later call builds and adds it again.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (Settings.canDrawOverlays(context)) {
                    windowManager.addView(zoomWindowView, zoomWindowParams);
                } else {
                    zoomWindowView = null;
                }
            } else {
                windowManager.addView(zoomWindowView, zoomWindowParams);
            }
        } else {
            // An existing view was only hidden with GONE, so making it visible restores it with
            // its last params.
            zoomWindowView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 显示
     */
    public static void showSmallWindow(Context context) {
        WindowManager windowManager = getWindowManager(context);

        int screenWidth = windowManager.getDefaultDisplay().getWidth();
        int screenHeight = windowManager.getDefaultDisplay().getHeight();

        if (smallWindowView == null) {
            smallWindowView = new FloatWindowSmallView(context);
            // The progress child is looked up once for each new view, and its maximum is fixed at
            // 100.
            waterWaveProgress = smallWindowView.findViewById(R.id.waterWaveProgress);
            waterWaveProgress.setMaxProgress(100);

            if (smallWindowParams == null) {
                smallWindowParams = new LayoutParams();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    smallWindowParams.type = LayoutParams.TYPE_APPLICATION_OVERLAY;
                } else {
                    smallWindowParams.type = LayoutParams.TYPE_PHONE;
                }
                smallWindowParams.format = PixelFormat.RGBA_8888;
                smallWindowParams.flags = LayoutParams.FLAG_NOT_TOUCH_MODAL
                        | LayoutParams.FLAG_NOT_FOCUSABLE;
                smallWindowParams.gravity = Gravity.LEFT | Gravity.TOP;
                smallWindowParams.width = FloatWindowSmallView.viewWidth;
                smallWindowParams.height = FloatWindowSmallView.viewHeight;
                // x is set to the full screen width, so the left edge starts at the right screen
                // edge, and y to half the screen height.
                smallWindowParams.x = screenWidth;
                smallWindowParams.y = screenHeight / 2;
            }
            smallWindowView.setParams(smallWindowParams);
            // The overlay-permission rule is the same as for the zoom window: without permission
            // the view is discarded, and the next call builds it again.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (Settings.canDrawOverlays(context)) {
                    windowManager.addView(smallWindowView, smallWindowParams);
                } else {
                    smallWindowView = null;
                }
            } else {
                windowManager.addView(smallWindowView, smallWindowParams);
            }
        } else {
            // The existing view is refreshed before it is shown again, unless FloatWindowStatus
            // reports that an update is in progress.
            if (!FloatWindowStatus.isUpdating()) {
                smallWindowView.refresh();
            }
            smallWindowView.setVisibility(View.VISIBLE);
        }
    }

    public static void hideSmallWindow(Context context) {
        if (smallWindowView != null && smallWindowView.getWindowToken() != null) {
            smallWindowView.setVisibility(View.GONE);
        }
    }


    /**
     * 大窗口
     */
    public static void showBigWindow(Context context) {
        WindowManager windowManager = getWindowManager(context);
        int screenWidth = windowManager.getDefaultDisplay().getWidth();
        int screenHeight = windowManager.getDefaultDisplay().getHeight();
        if (bigWindowView == null) {
            bigWindowView = new FloatWindowBigView(context);

            if (bigWindowParams == null) {
                bigWindowParams = new LayoutParams();

                // An origin at the top-left with MATCH_PARENT sizes makes the window cover the
                // screen. No flags are set, so unlike the smaller overlays it can take focus and
                // every touch.
                bigWindowParams.x = 0;
                bigWindowParams.y = 0;

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    bigWindowParams.type = LayoutParams.TYPE_APPLICATION_OVERLAY;
                } else {
                    bigWindowParams.type = LayoutParams.TYPE_PHONE;
                }
                bigWindowParams.format = PixelFormat.RGBA_8888;
                bigWindowParams.gravity = Gravity.LEFT | Gravity.TOP;
                bigWindowParams.width = LayoutParams.MATCH_PARENT;
                bigWindowParams.height = LayoutParams.MATCH_PARENT;
            }
            // Without overlay permission the new view is dropped, but bigWindowParams stays set
            // for the next attempt.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (Settings.canDrawOverlays(context)) {
                    windowManager.addView(bigWindowView, bigWindowParams);
                } else {
                    bigWindowView = null;
                }
            } else {
                windowManager.addView(bigWindowView, bigWindowParams);
            }
        }
    }


    public static void showRocketLauncher(Context context) {
        // This class never assigns rocketLauncher, so this method and the other rocket methods do
        // nothing until it is set elsewhere.
        if (rocketLauncher != null) {
            rocketLauncher.setVisibility(View.VISIBLE);
        }
    }

    public static void hideRocketLauncher(Context context) {
        if (rocketLauncher != null) {
            rocketLauncher.setVisibility(View.GONE);
        }
    }

    public static void refreshRocketLauncher() {
        if (rocketLauncher != null) {
            // The launcher is passed the current overlap result. isOverlappingRocket also needs
            // smallWindowParams to be set, otherwise it fails.
            rocketLauncher.updateLauncherStatus(isOverlappingRocket());
        }
    }

    /**
     * 删除大窗口
     */
    public static void removeBigWindow(Context context) {
        // Only an attached view is removed, and bigWindowParams is kept for reuse.
        if (bigWindowView != null && bigWindowView.getWindowToken() != null) {
            WindowManager windowManager = getWindowManager(context);
            windowManager.removeView(bigWindowView);
            bigWindowView = null;
        }
    }

    /**
     * 删除金币窗口
     */
    public static void removeGoldDialog(Context context) {
        // goldDialogView is never assigned in this class; it is only detached and nulled here once
        // it has been attached.
        if (goldDialogView != null && goldDialogView.getWindowToken() != null) {
            WindowManager windowManager = getWindowManager(context);
            windowManager.removeView(goldDialogView);
            goldDialogView = null;
        }
    }

    /**
     * 通过布局参数，图片位置坐标判断和火箭是否重叠
     */
    public static boolean isOverlappingRocket() {
        // This is true when the small window lies horizontally inside the image and its bottom is
        // below the image's top. For an image at x 100, width 200, top 800, a window at x 150,
        // width 100, y 750, height 100 gives 150 > 100, 250 < 300 and 850 > 800, so the result is
        // true.
        if ((smallWindowParams.x > rocketLauncher.getImgParX())
                && (smallWindowParams.x + smallWindowParams.width < rocketLauncher.getImgParX()
                + rocketLauncher.getImgWidth())
                && (smallWindowParams.y + smallWindowParams.height > rocketLauncher.getImgParY())) {
            return true;
        }
        return false;
    }

    public static int dpToPx(int dp) {
        // The system density is used, and adding 0.5 before truncating rounds to the nearest
        // pixel. For example, 70 dp at density 1.33 gives 93.1 + 0.5 = 93.6, which becomes 93.
        float density = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    /**
     * 获取当前可用内存，返回数据以字节为单位。
     *
     * @param context 可传入应用程序上下文。
     * @return 当前可用内存。
     */
    public static long getAvailMem(Context context) {
        // availMem is filled in bytes.
        ActivityManager.MemoryInfo memInfo = new ActivityManager.MemoryInfo();
        getActivityManager(context).getMemoryInfo(memInfo);
        return memInfo.availMem;
    }

    /**
     * 获取当前内存使用百分比
     *
     * @return 内存使用百分比
     */
    public static int getMemUsedPercent(Context context) {
        try {
            FileReader fileReader = new FileReader("/proc/meminfo");
            BufferedReader reader = new BufferedReader(
                    fileReader, 2048);
            String line = reader.readLine();
            // Only the first line is read. The text from "MemTotal:" onward is kept, and its
            // digits are taken as the total in kB.
            line = line.substring(line.indexOf("MemTotal:"));
            reader.close();
            // Every run of non-digits is removed, so "MemTotal:  3891234 kB" becomes 3891234.
            long maxMem = Integer.parseInt(line.replaceAll("\\D+", ""));
            // Dividing by 1024 converts bytes to kB so the figure matches MemTotal.
            long availMem = getAvailMem(context) / 1024;
            long usedMem = maxMem - availMem;
            // The percentage is truncated. A total of 4000000 kB with 1000000 kB available gives
            // 3000000 / 4000000 * 100 = 75.
            return (int) ((usedMem * 1.0F / maxMem) * 100);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The method falls back to 50 when the file cannot be read.
        return 50;
    }


    public static ActivityManager getActivityManager(Context context) {
        // The service from the first context is cached, and later contexts are ignored.
        if (activityManager == null) {
            activityManager = (ActivityManager) context
                    .getSystemService(Context.ACTIVITY_SERVICE);
        }
        return activityManager;
    }

    public static WindowManager getWindowManager(Context context) {
        // The window manager from the first context is cached, so the context matters only on the
        // first call of any method.
        if (windowManager == null) {
            windowManager = (WindowManager) context
                    .getSystemService(Context.WINDOW_SERVICE);
        }
        return windowManager;
    }


    /**
     * 删除弹窗
     */
    public static void removeDialogView(Context context) {
        if (dialogView != null && dialogView.getWindowToken() != null) {
            WindowManager windowManager = getWindowManager(context);
            windowManager.removeView(dialogView);
            dialogView = null;
        }
    }

    /**
     * 显示信息弹窗
     */
    public static void showDialog(Context context, String title, String content, String button, int bigHomePage, String startTime, final DialogUtil.DialogCallback dialogCallback) {
        WindowManager windowManager = getWindowManager(context);
        if (dialogView == null) {
            dialogView = new DialogView(context);
            // Content is set only when the view is created. A later call with different text while
            // the dialog exists leaves the old content.
            dialogView.setContent(title, content, button, bigHomePage, startTime, dialogCallback);

            if (dialogParams == null) {
                dialogParams = new LayoutParams();
                dialogParams.x = 0;
                dialogParams.y = 0;

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    dialogParams.type = LayoutParams.TYPE_APPLICATION_OVERLAY;
                } else {
                    dialogParams.type = LayoutParams.TYPE_PHONE;
                }
                dialogParams.format = PixelFormat.RGBA_8888;
                dialogParams.gravity = Gravity.LEFT | Gravity.TOP;
                dialogParams.width = LayoutParams.MATCH_PARENT;
                dialogParams.height = LayoutParams.MATCH_PARENT;
            }
            // Without overlay permission the view is dropped, so the next call builds it again
            // with the new content.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (Settings.canDrawOverlays(context)) {
                    windowManager.addView(dialogView, dialogParams);
                } else {
                    dialogView = null;
                }
            } else {
                windowManager.addView(dialogView, dialogParams);
            }
        }
    }

}
