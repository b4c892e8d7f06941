/*
 * Stand-in for the advertising-id (GAID) provider (Google's service is not to be had here): no
 * advertising id on this device, so the answer is null.
 */
package mobid.anasutil.anay.lited;

import android.content.Context;

import com.ads.stub.SdkInits;

public class BaseDataProvider {
    public static String getGaid(Context context) {
        SdkInits.record("BaseDataProvider.getGaid");
        return null;
    }
}
