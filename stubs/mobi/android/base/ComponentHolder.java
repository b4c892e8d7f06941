/* Stand-in for the mediation SDK's holder of the activity its ads must not cover (not served). */
package mobi.android.base;

import android.app.Activity;

public class ComponentHolder {
    public static Activity noDisplayActivity;

    public static void setNoDisplayActivity(Activity activity) {
        noDisplayActivity = activity;
    }
}
