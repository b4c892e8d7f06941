package com.cyrelor.word.modules.main.base;

import android.support.v4.app.Fragment;

/**
 * Base of the main screen's pages that build their own views.
 */
public abstract class AbstractBaseFragment extends Fragment {
}
