/*
 * No fields of its own; carries only the callback for efunCustomerService.
 */
package com.talnora.sdk.entrance.entity;

public class EfunCustomerServiceEntity extends EfunBaseEntity {

	private static final long serialVersionUID = 1L;
}
