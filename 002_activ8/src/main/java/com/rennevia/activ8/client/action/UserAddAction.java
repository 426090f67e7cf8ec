/*
 * Requests that a user be shared into a project, dataset or workpackage on behalf of a requesting
 * user id, and yields an empty result. As an Insertion it names the user list request that gains
 * the added user: getNewCollection rebuilds a UserListGetAction from the same user and shareable,
 * and getElement hands back the shared user.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Dataset;
import com.rennevia.activ8.client.entity.Empty;
import com.rennevia.activ8.client.entity.Entity;
import com.rennevia.activ8.client.entity.HasAsyncSharing;
import com.rennevia.activ8.client.entity.Project;
import com.rennevia.activ8.client.entity.User;
import com.rennevia.activ8.client.entity.Workpackage;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElements;

@Deprecated
@Handler("user/add")
public final class UserAddAction implements Action<Empty>, Insertion<UserListGetAction> {

	private static final long serialVersionUID = -6202637129524518461L;

	private Long user;
	private HasAsyncSharing shareable;
	private User share;
	
	public UserAddAction() {}
	
	public UserAddAction(Long user, HasAsyncSharing shareable, User share) {
		setUser(user);
		setProvider(shareable);
		setShare(share);
	}

	private void setUser(Long user) {
		this.user = user;
	}

	@Override
	public Long getUser() {
		return user;
	}
	
	private void setProvider(HasAsyncSharing provider) {
		this.shareable = provider;
	}
	
	/**
	 * JAXB writes the shareable under the element name of its concrete class, so only Workpackage,
	 * Dataset and Project values map to an element here.
	 */
	@XmlElements({
		@XmlElement(
			name = "workpackage",
			type = Workpackage.class
		),
		@XmlElement(
			name = "dataset",
			type = Dataset.class
		),
		@XmlElement(
			name = "project",
			type = Project.class
		)
	})
	public HasAsyncSharing getShareable() {
		return shareable;
	}
	
	private void setShare(User user) {
		this.share = user;
	}
	
	public User getShare() {
		return share;
	}

	/**
	 * Built only from the constructor's user id and shareable, so the list request depends on who
	 * asks and on the shareable, not on who is shared.
	 */
	@Override
	public UserListGetAction getNewCollection() {
		return new UserListGetAction(getUser(), getShareable());
	}

	@Override
	public Entity getElement() {
		return getShare();
	}
	
	
}
