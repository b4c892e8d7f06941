package com.ads.sdk;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * The coin wallet, kept on the device: the user's money, the coin tasks (each done at most its
 * daily limit), the record of every reward, and observers told when the money changes.
 */
public class CoinManager {
    public static final String EVENT_MONEY_CHANGE = "user_money_change";
    /** How often a task can be done a day. */
    public static final int DAILY_LIMIT = 5;
    /** The red packet task and its reward, in cents. */
    public static final String TASK_RED_PACKET = "10005";
    public static final long RED_PACKET_CENTS = 30;

    private static final String KEY_MONEY = "coin_money_cents";
    private static final String KEY_RECORDS = "coin_records";
    private static final List<EventObserver> observers = new ArrayList<>();

    /** A coin task and how often it was done today. */
    public static class Task {
        private final String id;
        private final int count;

        public Task(String id, int count) {
            this.id = id;
            this.count = count;
        }

        public String getId() {
            return id;
        }

        public int getCount() {
            return count;
        }
    }

    /** One reward: its task, amount in cents and time. */
    public static class CoinRecord {
        public String taskId;
        public long cents;
        public long time;
    }

    public static UserProfile getUserProfile() {
        return new UserProfile(SpUtil.getLong(KEY_MONEY, 0) / 100.0);
    }

    public static Task getTask(String taskId) {
        if (!TASK_RED_PACKET.equals(taskId)) {
            return null;
        }
        return new Task(taskId, (int) SpUtil.getLong(countKey(taskId), 0));
    }

    public static boolean isOverLimit(int count) {
        return count >= DAILY_LIMIT;
    }

    /** Does the task: pays its reward, records it and tells the observers; over the limit, fails. */
    public static void requestTask(String taskId, TaskCallback callback) {
        Task task = getTask(taskId);
        if (task == null) {
            callback.onError(404, "no task " + taskId);
            return;
        }
        if (isOverLimit(task.getCount())) {
            callback.onError(429, "task " + taskId + " done " + task.getCount() + " times today");
            return;
        }
        SpUtil.putLong(countKey(taskId), task.getCount() + 1);
        SpUtil.putLong(KEY_MONEY, SpUtil.getLong(KEY_MONEY, 0) + RED_PACKET_CENTS);
        CoinRecord record = new CoinRecord();
        record.taskId = taskId;
        record.cents = RED_PACKET_CENTS;
        record.time = System.currentTimeMillis();
        List<CoinRecord> records = getCoinRecords();
        records.add(0, record);
        SpUtil.putString(KEY_RECORDS, GsonUtil.toJson(records));
        callback.onSuccess(new TaskResult(RED_PACKET_CENTS / 100.0));
        for (EventObserver observer : new ArrayList<>(observers)) {
            if (EVENT_MONEY_CHANGE.equals(observer.eventName)) {
                observer.onEvent();
            }
        }
    }

    /** The rewards, newest first. */
    public static List<CoinRecord> getCoinRecords() {
        List<CoinRecord> records = GsonUtil.fromJson(SpUtil.getString(KEY_RECORDS, "[]"),
                new TypeToken<List<CoinRecord>>() {
                }.getType());
        return records == null ? new ArrayList<>() : records;
    }

    public static void registerObserver(EventObserver observer) {
        observers.add(observer);
    }

    public static void unregisterObserver(String eventName, String tag) {
        for (int i = observers.size() - 1; i >= 0; i--) {
            EventObserver observer = observers.get(i);
            if (observer.eventName.equals(eventName) && observer.tag.equals(tag)) {
                observers.remove(i);
            }
        }
    }

    private static String countKey(String taskId) {
        return SpUtil.todayKey("coin_task_" + taskId);
    }
}
