/*
 * No fields of its own; carries only the callback for efunProtocol.
 */
package com.talnora.sdk.entrance.entity;

public class EfunProtocolEntity extends EfunBaseEntity {

	private static final long serialVersionUID = 1L;
}
