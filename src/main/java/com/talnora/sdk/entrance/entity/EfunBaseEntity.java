package com.talnora.sdk.entrance.entity;

import java.io.Serializable;

import com.talnora.core.callback.EfunCallBack;

/**
 * Carries the callback through which the SDK answers the call that the entity is handed to.
 */
public class EfunBaseEntity implements Serializable {

	private static final long serialVersionUID = 1L;
	private EfunCallBack efunCallBack;

	public EfunCallBack getEfunCallBack() {
		return efunCallBack;
	}

	public void setEfunCallBack(EfunCallBack efunCallBack) {
		this.efunCallBack = efunCallBack;
	}
}
