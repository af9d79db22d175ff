/*
 * No fields of its own; carries only the callback for efunOpenWebPage.
 */
package com.talnora.sdk.entrance.entity;

public class EfunWebPageEntity extends EfunBaseEntity {

	private static final long serialVersionUID = 1L;
}
