// Stand-in for Play's HSDP shim activity: a holds the service UI session, b whether the UI has been shown.
package com.google.android.play.core.hsdp.service;

import android.app.Activity;

public class HsdpShimActivity extends Activity {
    public Object a;
    public boolean b;
}
