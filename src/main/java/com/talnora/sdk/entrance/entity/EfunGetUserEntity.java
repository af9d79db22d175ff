/*
 * No fields of its own; carries only the callback for getEfunUserAsync.
 */
package com.talnora.sdk.entrance.entity;

public class EfunGetUserEntity extends EfunBaseEntity {

	private static final long serialVersionUID = 1L;
}
