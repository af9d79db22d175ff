// Stand-in for the Unity engine's player: a message to the game's scripts is logged, not delivered.
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {
	public static void UnitySendMessage(String obj, String method, String msg) {
		Log.i("UnityPlayer", obj + "." + method + " " + msg);
	}
}
