package com.tapjoy;

import android.app.Activity;

/** One of Tapjoy's own activities, which the activity tracker leaves out. */
public class TJStandInActivity extends Activity {
}
