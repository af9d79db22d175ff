// Stand-in for the SDK core's resource lookup: the app's string resource of a name, "" when none.
package com.talnora.core.tools;

import android.content.Context;

public class EfunResourceUtil {
	public static String findStringByName(Context context, String name) {
		int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
		return id == 0 ? "" : context.getString(id);
	}
}
