/* Stand-in for the zyt mediation SDK's loaded native ad (the SDK is not served): show puts a
 * plain ad view into the container. */
package com.zyt.mediation;

import android.view.ViewGroup;

import com.ads.stub.AdStandIn;

public class NativerAdResponse {
    public void show(ViewGroup container) {
        container.addView(AdStandIn.adView(container.getContext()),
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 200));
    }
}
