/*
 * Adds an "oaid" object to an outgoing JSON payload, built from the map OaidHelper returns for the
 * context and the provider's preferences.
 */
package com.ads.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class OaidInfoProvider extends JsonInfoProvider {

    public final Context context;
    public final PrefsProvider prefsProvider;

    public OaidInfoProvider(Context context, PrefsProvider prefsProvider) {
        super(true, false);
        this.context = context;
        this.prefsProvider = prefsProvider;
    }

    @Override
    public boolean appendOaid(JSONObject json)
            throws JSONException {
        SharedPreferences prefs = this.prefsProvider.getPreferences();
        Map<String, String> oaidMap = OaidHelper.getOaid(this.context, prefs);
        // A null map leaves the JSON unchanged and reports false; otherwise the map's entries
        // become a nested object and true is returned.
        if (oaidMap != null) {
            json.put("oaid", new JSONObject(oaidMap));
            return true;
        }
        return false;
    }
}
