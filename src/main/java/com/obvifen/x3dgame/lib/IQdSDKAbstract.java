/*
 * Defines what a platform binding must supply: start-up, quitting, login and its state, error
 * text, ids, dialogs, statistics, payment, user info and script callbacks. It also adds lifecycle
 * hooks that do nothing by default. A concrete subclass implements every abstract method, and the
 * game's calls reach that one object.
 */
package com.obvifen.x3dgame.lib;

import android.app.Activity;
import android.content.Intent;

/**
 * What PlatformHelper forwards the game's calls to. The hooks below the abstract ones do nothing
 * unless a platform overrides them.
 */
public abstract class IQdSDKAbstract {
	public abstract void _Qdinit(Activity activity);

	public abstract boolean _QdisSdkQuit();

	public abstract void _QddoSdkQuit(Runnable run);

	public abstract void _Qdexit();

	public abstract void _QdonResume();

	public abstract void _QdonPause();

	public abstract void _QdopenLogin();

	public abstract void _Qdlogin(String account, String password, String sign, Object sendParams);

	public abstract int _QdgetLoginState(String extraInfo);

	public abstract String _QdgetError(String extraInfo);

	public abstract String _QdgetChannelId();

	public abstract String _QdgetPlatformAppId();

	public abstract void _QdshowDialog(String title, String msg);

	public abstract void _QdSendStatistic(int type, String sendData);

	public abstract void _QdopenUserPanel();

	/**
	 * The whole order arrives in one call: item id, amount, price, zone and role numbers, the sdk
	 * user and role strings, a float mul, three info strings and the game's order id. The subclass
	 * decides which of them it uses.
	 */
	public abstract void _QdopenPay(int id, int amount, int price, int area_sdk,
			int zoneId, int roleId, String sdkuid, String sdkrole, String areaName,
			String coinName, float mul, String roleName, String info1,
			String info2, String info3, String gameOrderID);

	public abstract void _QdCallSdkFuncFromLua(int luaHandler, String info, int handler);

	public abstract void _QdplayAnimation();

	public abstract void _QdsetUserInfo(int areaId, int serverExtern, int roleID,
			String accountID, String role, String areaName, String roleName,
			int RoleLevel, String extraInfo);

	public abstract void _Qdlogout(String extraInfo);

	/**
	 * The hooks from here down have empty bodies. A platform can override only the events it
	 * needs, and on any other platform the call does nothing.
	 */
	public void _QdopenYYBLogin(int type) {
	}

	public void _QdonActivityResult(int requestCode, int resultCode, Intent data) {
	}

	public void _QdonStart() {
	}

	public void _QdonStop() {
	}

	public void _QdonRestart() {
	}

	public void _QdonNewIntent(Intent intent) {
	}

	public void _QdonDestory() {
	}
}
