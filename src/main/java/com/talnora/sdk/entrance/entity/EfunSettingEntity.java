/*
 * No fields of its own; carries only the callback for efunSystemSetting.
 */
package com.talnora.sdk.entrance.entity;

public class EfunSettingEntity extends EfunBaseEntity {

	private static final long serialVersionUID = 1L;
}
