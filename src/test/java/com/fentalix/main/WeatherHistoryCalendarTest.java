/*
 * Checks the weather, history-today and calendar screens against a LocalApiServer serving the
 * fixture folder src/test/api. Its base URL goes into the API setting before each test. The
 * weather tests set the default time zone so the current local time is morning or afternoon, since
 * the wind shown differs between them. tearDown restores the saved zone and stops the server. One
 * test points the setting at a missing path so every request gets a 404, and checks that both
 * screens stay empty. The last tests cover icon mapping and that recreating the calendar screen
 * keeps a single fragment.
 */
package com.fentalix.main;

import static com.cyrelor.word.modules.CleanAnimActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CalendarView;
import android.widget.TextView;

import com.android.mobi.R;
import com.ads.sdk.ApiSetting;
import com.ads.sdk.SpUtil;
import com.ads.stub.LocalApiServer;
import com.fentalix.main.calender.CalenderActivity;
import com.fentalix.main.historytoday.HistoryTodayActivity;
import com.fentalix.main.weather.WeatherActivity;
import com.fentalix.screen.ui.view.LockWeatherView;
import com.necer.calendar.Miui10Calendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.IOException;
import java.util.Calendar;
import java.util.TimeZone;

/** Weather, history today and the calendar. */
@RunWith(RobolectricTestRunner.class)
public class WeatherHistoryCalendarTest {
    private LocalApiServer server;
    /**
     * The original default zone, saved before a test changes it, so later tests run unaffected.
     */
    private TimeZone zone;

    @Before
    public void setUp() throws IOException {
        zone = TimeZone.getDefault();
        // A relative path, resolved against the working directory, which must be the module folder
        // for the fixtures to be found.
        server = new LocalApiServer(new File("src/test/api"));
        SpUtil.putString(ApiSetting.KEY, server.base());
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(zone);
        server.stop();
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** A time zone in which it is now morning (am) or afternoon. */
    private static TimeZone zoneWhereItIs(boolean am) {
        // Aims the local hour at 6 (am) or 18. Example at 20:00 UTC: am gives 6 - 20 = -14, which
        // is below -12, so +24 makes GMT+10, where it is 06:00. Afternoon gives 18 - 20 = -2, so
        // GMT-02:00 is at 18:00.
        int utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        int offset = (am ? 6 : 18) - utcHour;
        // Keeps the offset within -12..+14; with utcHour in 0..23, one shift of 24 always lands
        // inside that range.
        if (offset < -12) {
            offset += 24;
        } else if (offset > 14) {
            offset -= 24;
        }
        // %+03d yields a sign and two digits, e.g. GMT+10:00 or GMT-02:00.
        return TimeZone.getTimeZone(String.format("GMT%+03d:00", offset));
    }

    private WeatherActivity weather() throws InterruptedException {
        WeatherActivity activity = Robolectric.buildActivity(WeatherActivity.class).setup().get();
        // root_content turns visible once weather data has been applied; the extra idle lets the
        // lists lay out rows so getChildAt finds them.
        waitFor(() -> activity.findViewById(R.id.root_content).getVisibility() == View.VISIBLE);
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @Test
    public void weatherShowsTodayHoursAndDaysFromTheApi() throws Exception {
        TimeZone.setDefault(zoneWhereItIs(true));
        WeatherActivity activity = weather();
        assertEquals("杭州", text(activity, R.id.tv_location));
        assertEquals("9", text(activity, R.id.tv_temperature));
        // All texts come from the served fixture. Like tv_sunrise_sunset with 06:41 and 16:58,
        // this field shows two values run together with no separator.
        assertEquals("123", text(activity, R.id.tv_temper_max_min));
        assertEquals("多云", text(activity, R.id.tv_weather_desc));
        assertEquals("良", text(activity, R.id.tv_air));
        assertEquals("06:4116:58", text(activity, R.id.tv_sunrise_sunset));
        assertEquals("65%", text(activity, R.id.tv_humidity));
        assertEquals("最弱", text(activity, R.id.tv_ultraviolet));
        assertEquals("东北风", text(activity, R.id.tv_wind));
        assertEquals(3, ((RecyclerView) activity.findViewById(R.id.hour_recyclerView)).getAdapter().getItemCount());
        RecyclerView days = activity.findViewById(R.id.day_recyclerView);
        assertEquals(3, days.getAdapter().getItemCount());
        // The second day row shows its own weather text, not today's.
        assertEquals("小雨", ((TextView) days.getChildAt(1).findViewById(R.id.item_day_wea)).getText().toString());
    }

    @Test
    public void afternoonWindIsTheSecondOfTheDay() throws Exception {
        TimeZone.setDefault(zoneWhereItIs(false));
        assertEquals("北风", text(weather(), R.id.tv_wind));
    }

    @Test
    public void failedRequestsLeaveBothScreensEmpty() throws Exception {
        // Appending /missing makes every requested path absent from the folder, so the server
        // answers 404.
        SpUtil.putString(ApiSetting.KEY, server.base() + "/missing");
        WeatherActivity activity = Robolectric.buildActivity(WeatherActivity.class).setup().get();
        HistoryTodayActivity history = Robolectric.buildActivity(HistoryTodayActivity.class).setup().get();
        // There is no completion signal to wait for, so about half a second of real sleeps, with
        // idling between, lets the requests fail.
        for (int i = 0; i < 50; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertEquals(View.GONE, activity.findViewById(R.id.root_content).getVisibility());
        assertNull(((RecyclerView) activity.findViewById(R.id.day_recyclerView)).getAdapter());
        assertNull(((RecyclerView) history.findViewById(R.id.recyclerview)).getAdapter());
    }

    @Test
    public void weatherIconsMapByType() {
        assertEquals(R.drawable.sprint_lock_weather_type_wu, LockWeatherView.WeatherIconMapper.mapWeatherIcon(""));
        assertEquals(R.drawable.sprint_lock_weather_type_qing, LockWeatherView.WeatherIconMapper.mapWeatherIcon("yu"));
    }

    @Test
    public void historyTodayListsTheServedEvents() throws Exception {
        HistoryTodayActivity activity = Robolectric.buildActivity(HistoryTodayActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        waitFor(() -> list.getAdapter() != null);
        ShadowLooper.idleMainLooper();
        assertEquals(3, list.getAdapter().getItemCount());
        // Rows follow the served order; the first event's year is 1995.
        assertEquals("1995", ((TextView) list.getChildAt(0).findViewById(R.id.item_history_year)).getText().toString());
    }

    @Test
    public void calendarShowsThisMonthOnceAlsoAfterRecreation() {
        ActivityController<CalenderActivity> controller = Robolectric.buildActivity(CalenderActivity.class).setup();
        // Idling lets the calendar lay out so its month view gets a height.
        ShadowLooper.idleMainLooper();
        Miui10Calendar calendar = controller.get().findViewById(R.id.miui10Calendar);
        CalendarView month = calendar.calendarView;
        assertTrue(month.isShown());
        assertTrue(month.getHeight() > 0);
        // recreate() destroys and rebuilds the activity; exactly one fragment afterwards means the
        // restored fragment was not added again.
        controller.recreate();
        assertEquals(1, controller.get().getSupportFragmentManager().getFragments().size());
    }
}
