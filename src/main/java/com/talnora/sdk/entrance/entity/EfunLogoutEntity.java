/*
 * No fields of its own; carries only the callback for efunLogout.
 */
package com.talnora.sdk.entrance.entity;

public class EfunLogoutEntity extends EfunBaseEntity {

	private static final long serialVersionUID = 1L;
}
