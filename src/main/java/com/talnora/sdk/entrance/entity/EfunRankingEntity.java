/*
 * No fields of its own; carries only the callback for efunRanking.
 */
package com.talnora.sdk.entrance.entity;

public class EfunRankingEntity extends EfunBaseEntity {

	private static final long serialVersionUID = 1L;
}
