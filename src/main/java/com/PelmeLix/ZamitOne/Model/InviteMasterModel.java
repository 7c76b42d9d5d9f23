/*
 * Pairs an invite name with its ID as two package-private strings, read and written through plain
 * accessors.
 */
package com.PelmeLix.ZamitOne.Model;

public class InviteMasterModel {
	String InviteName,inviteID;

	public String getInviteID() {
		return inviteID;
	}

	public void setInviteID(String inviteID) {
		this.inviteID = inviteID;
	}

	public String getInviteName() {
		return InviteName;
	}

	public void setInviteName(String inviteName) {
		InviteName = inviteName;
	}
}
