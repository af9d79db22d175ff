/*
 * Carries one ads-wall option on top of the base entity: a boolean saying whether the wall should
 * open after login, which the constructor sets to false.
 */
package com.talnora.sdk.entrance.entity;

public class EfunAdsWallEntity extends EfunBaseEntity {

	private static final long serialVersionUID = 1L;
	/**
	 * 是否在登录后弹出
	 */
	private boolean callAfterLogin;

	/**
	 * 是否在登录后自動弹出
	 * @return
	 */
	public boolean isCallAfterLogin() {
		return callAfterLogin;
	}
	
	/**
	 * 设置是否在登录后自動弹出
	 * @param callAfterLogin
	 * 参考值 ：true，false，default false
	 */
	public void setCallAfterLogin(boolean callAfterLogin) {
		this.callAfterLogin = callAfterLogin;
	}

	public EfunAdsWallEntity() {
		super();
		this.callAfterLogin = false;
	}
	
	
}
