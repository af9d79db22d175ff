// Stand-in for Fabric's kit start-up: logs the kits it is given.
package io.fabric.sdk.android;

import android.content.Context;
import android.util.Log;

public class Fabric {
	public static void with(Context context, Object... kits) {
		Log.i("Fabric", "with " + kits.length + " kits");
	}
}
