/*
 * No fields of its own; carries only the callback for efunLogin.
 */
package com.talnora.sdk.entrance.entity;

public class EfunLoginEntity extends EfunBaseEntity {

	private static final long serialVersionUID = 1L;
}
