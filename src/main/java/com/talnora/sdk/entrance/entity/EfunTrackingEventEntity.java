/*
 * Carries one event name for efunTrackingEvent; it stays null until setEvent is called.
 */
package com.talnora.sdk.entrance.entity;

public class EfunTrackingEventEntity extends EfunBaseEntity {

	private static final long serialVersionUID = 1L;
	private String event;

	public String getEvent() {
		return event;
	}

	public void setEvent(String event) {
		this.event = event;
	}
}
