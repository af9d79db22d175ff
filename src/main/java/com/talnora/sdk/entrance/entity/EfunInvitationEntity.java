/*
 * Parameters for efunInvitation: the inviting user, role and server as plain strings, the
 * invitation kind, and the inherited callback. Every value is stored exactly as given, with no
 * checks.
 */
package com.talnora.sdk.entrance.entity;

import com.talnora.sdk.entrance.constant.EfunInvitationType;

public class EfunInvitationEntity extends EfunBaseEntity {

	private static final long serialVersionUID = 1L;
	private String userId;
	private String roleId;
	private String roleName;
	private String serverCode;
	/**
	 * Null until setInvitationType is called.
	 */
	private EfunInvitationType invitationType;

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getRoleId() {
		return roleId;
	}

	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}

	public String getRoleName() {
		return roleName;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

	public String getServerCode() {
		return serverCode;
	}

	public void setServerCode(String serverCode) {
		this.serverCode = serverCode;
	}

	public void setInvitationType(EfunInvitationType invitationType) {
		this.invitationType = invitationType;
	}
}
