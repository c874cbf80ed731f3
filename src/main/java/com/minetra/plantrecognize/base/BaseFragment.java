package com.minetra.plantrecognize.base;

import android.support.v4.app.Fragment;

/**
 * Common parent of the main screen's tabs.
 */
public class BaseFragment extends Fragment {
}
