// Stand-in for the SDK's settings screen: a plain, empty screen.
package com.talnora.os.ui;

import android.app.Activity;

public class PageContainer extends Activity {
}
