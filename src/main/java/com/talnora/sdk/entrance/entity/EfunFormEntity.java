/*
 * No fields of its own; carries only the callback for efunForum.
 */
package com.talnora.sdk.entrance.entity;

public class EfunFormEntity extends EfunBaseEntity {

	private static final long serialVersionUID = 1L;
}
