/*
 * Parameters for efunShare: caption, description, link URL and name, picture URL and the share
 * target, with the inherited callback. The URLs are plain strings, and nothing here checks their
 * form or encodes them.
 */
package com.talnora.sdk.entrance.entity;

import com.talnora.sdk.entrance.constant.EfunShareType;

public class EfunShareEntity extends EfunBaseEntity {

	private static final long serialVersionUID = 1L;
	private String shareCaption;
	private String shareDescrition;
	/**
	 * Stored verbatim, so a link with spaces or a relative path is kept exactly as written.
	 */
	private String shareLinkUrl;
	private String sharePictureUrl;
	private String shareLinkName;
	/**
	 * Null until setShareType is called; Facebook is the only target defined.
	 */
	private EfunShareType shareType;

	public String getShareCaption() {
		return shareCaption;
	}

	public void setShareCaption(String shareCaption) {
		this.shareCaption = shareCaption;
	}

	public String getShareDescrition() {
		return shareDescrition;
	}

	public void setShareDescrition(String shareDescrition) {
		this.shareDescrition = shareDescrition;
	}

	public String getShareLinkUrl() {
		return shareLinkUrl;
	}

	public void setShareLinkUrl(String shareLinkUrl) {
		this.shareLinkUrl = shareLinkUrl;
	}

	public String getSharePictureUrl() {
		return sharePictureUrl;
	}

	public void setSharePictureUrl(String sharePictureUrl) {
		this.sharePictureUrl = sharePictureUrl;
	}

	public String getShareLinkName() {
		return shareLinkName;
	}

	public void setShareLinkName(String shareLinkName) {
		this.shareLinkName = shareLinkName;
	}

	public void setShareType(EfunShareType shareType) {
		this.shareType = shareType;
	}
}
