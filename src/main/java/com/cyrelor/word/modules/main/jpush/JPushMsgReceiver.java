/*
 * Handles push notifications delivered through JPush: arrivals are only logged, while an opened
 * notification starts an activity chosen from its extras. The extras string is parsed as JSON, and
 * its "custom" value is matched in routeByType against a fixed set of feature names. Empty extras,
 * unparsable JSON, a missing or empty "custom" value, or an unknown name each open MainActivity.
 * Every launch uses the application context from AppContextHolder with the same flags.
 */
package com.cyrelor.word.modules.main.jpush;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.ads.sdk.AdLogger;
import com.ads.sdk.AppContextHolder;
import com.google.gson.Gson;
import com.cyrelor.word.modules.bigfile.BigFileActivity;
import com.cyrelor.word.modules.cpuCooling.CoolActivity;
import com.cyrelor.word.modules.main.MainActivity;
import com.cyrelor.word.modules.main.deepclean.DeepCleanManagerAct2;
import com.cyrelor.word.modules.main.wechatclean.qq.QQCleanActivity;
import com.cyrelor.word.modules.main.wechatclean.wechat.WeChatCleanActivity;
import com.cyrelor.word.modules.phoneBoost.NewBoostActivity;
import com.cyrelor.word.modules.powerOptimize.activities.BatteryActivity;
import com.cyrelor.word.modules.shortvideo.ShortVideoCleanAct;
import com.cyrelor.word.modules.storage.ScanJunkActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class JPushMsgReceiver extends JPushMessageReceiver {

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageArrived(context, notificationMessage);
        AdLogger.log("JIGUANG", "MessageArrived_online: ");
    }

    /**
     * 处理推送后的消息
     *
     * @param context             上下文
     * @param notificationMessage 推送消息内容
     */
    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageOpened(context, notificationMessage);
        AdLogger.log("JIGUANG", "MessageOpened_online: ");
        AdLogger.log("JIGUANG", "MessageOpened_notificationMessage: "+new Gson().toJson(notificationMessage));
        // NEW_TASK is needed because the launch goes through a non-activity context. If the target
        // activity is already in the task, CLEAR_TOP finishes the activities above it rather than
        // stacking another copy on top.
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        String message = notificationMessage.notificationExtras;
        // Stays null if parsing throws, and that sends the user to MainActivity in the check
        // below.
        String type = null;
        if (TextUtils.isEmpty(message)) {
            AppContextHolder.getContext().startActivity(intent.setClass(AppContextHolder.getContext(), MainActivity.class));
            return;
        } else {
            try {
                JSONObject object = new JSONObject(message);
                // optString returns an empty string when "custom" is absent. So {"article_id":5}
                // ends at MainActivity, while {"custom":"qq_clear"} reaches routeByType and opens
                // QQCleanActivity.
                type = object.optString("custom");
                object.optInt("article_id");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (TextUtils.isEmpty(type)) {
            AppContextHolder.getContext().startActivity(intent.setClass(AppContextHolder.getContext(), MainActivity.class));
        } else {
            routeByType(type,intent);
        }
    }




    /**
     * A switch on a String compares with equals, so matching is exact and case-sensitive:
     * "QQ_clear" falls to default. type must be non-null, which the caller ensures with its
     * isEmpty check. The same intent is reused, with only its target class changed before each
     * launch.
     */
    public final void routeByType(String type,Intent intent) {
        switch (type) {
            case "big_file_clear":
                //大文件清理
                AppContextHolder.getContext().startActivity(intent.setClass(AppContextHolder.getContext(), BigFileActivity.class));
                break;
            case "mobile_speed":
                //手机加速
                AppContextHolder.getContext().startActivity(intent.setClass(AppContextHolder.getContext(), NewBoostActivity.class));
                break;
            case "mobile_cooling":
                //手机降温
                AppContextHolder.getContext().startActivity(intent.setClass(AppContextHolder.getContext(), CoolActivity.class));
                break;
            case "wechat_clear":
                //微信清理
                AppContextHolder.getContext().startActivity(intent.setClass(AppContextHolder.getContext(), WeChatCleanActivity.class));
                break;
            case "qq_clear":
                //qq清理
                AppContextHolder.getContext().startActivity(intent.setClass(AppContextHolder.getContext(), QQCleanActivity.class));
                break;
            case "super_power_saving":
                //超级省电
                AppContextHolder.getContext().startActivity(intent.setClass(AppContextHolder.getContext(), BatteryActivity.class));
                break;
            case "deep_clear":
                //深度清理
                AppContextHolder.getContext().startActivity(intent.setClass(AppContextHolder.getContext(), DeepCleanManagerAct2.class));
                break;
            case "garbage_clear":
                //垃圾清理
                AppContextHolder.getContext().startActivity(intent.setClass(AppContextHolder.getContext(), ScanJunkActivity.class));
                break;
            case "video_clear":
                //短视频清理
                AppContextHolder.getContext().startActivity(intent.setClass(AppContextHolder.getContext(), ShortVideoCleanAct.class));
                break;
            // Any name outside the listed cases opens MainActivity, the same fallback used for
            // empty or unreadable extras.
            default:
                AppContextHolder.getContext().startActivity(intent.setClass(AppContextHolder.getContext(), MainActivity.class));
                break;
        }
    }
}
