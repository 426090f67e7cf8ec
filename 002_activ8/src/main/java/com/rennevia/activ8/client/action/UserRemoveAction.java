/*
 * Requests that a user be removed from a shareable project, dataset or workpackage on behalf of a
 * requesting user id, and yields an empty result. It carries the same fields as UserAddAction but
 * has no handler key and no Insertion or Deletion link, so it names no list request.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Dataset;
import com.rennevia.activ8.client.entity.Empty;
import com.rennevia.activ8.client.entity.HasAsyncSharing;
import com.rennevia.activ8.client.entity.Project;
import com.rennevia.activ8.client.entity.User;
import com.rennevia.activ8.client.entity.Workpackage;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElements;

@Deprecated
public final class UserRemoveAction implements Action<Empty> {

	private static final long serialVersionUID = 207585687876475350L;
	
	private Long user;
	private HasAsyncSharing provider;
	private User remove;
	
	public UserRemoveAction() {}
	
	public UserRemoveAction(Long user, HasAsyncSharing provider, User remove) {
		setUser(user);
		setProvider(provider);
		setRemove(remove);
	}
	
	private void setUser(Long user) {
		this.user = user;
	}

	@Override
	public Long getUser() {
		return user;
	}
	
	private void setProvider(HasAsyncSharing provider) {
		this.provider = provider;
	}
	
	/**
	 * JAXB picks the element name from the provider's concrete class, and only Workpackage,
	 * Dataset and Project are mapped.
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
	public HasAsyncSharing getProvider() {
		return provider;
	}
	
	private void setRemove(User user) {
		this.remove = user;
	}
	
	/**
	 * The user to take away from the provider, distinct from the acting user id in getUser.
	 */
	public User getRemove() {
		return remove;
	}
	
}
