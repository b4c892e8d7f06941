package com.fentalix.screen.ui;

import android.view.View;

import com.android.support.rpc.StringDecoder;

/**
 * Locker to build UI
 */

public interface LockerContainer {

    String HEADER = StringDecoder.decode("");

    String BODY = StringDecoder.decode("");

    /**
     * Called to have the locker build its UI.
     *
     * @param lockerContext the Locker context
     * @return the root view for this Locker.
     */
    View onCreateView(LockerContext lockerContext);

    void onDestroyView();

    void onPause();

    void onResume();

}
