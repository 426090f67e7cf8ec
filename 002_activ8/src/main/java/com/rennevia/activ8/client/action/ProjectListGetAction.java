package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Array;
import com.rennevia.activ8.client.entity.Project;

/**
 * A sample action for messaging.
 */
public class ProjectListGetAction implements Action<Array<Project>>, Cacheable {
	private static final long serialVersionUID = 3097402105232433769L;
	private Long user;

	/**
	 * No argument constructor for serialisation.
	 */
	public ProjectListGetAction() {
	}

	/**
	 * Full argument constructor for convenience of creating in processes.
	 * 
	 * @param user the user id.
	 */
	public ProjectListGetAction(Long user) {
		setUser(user);
	}

	/**
	 * @param user the user id.
	 */
	private void setUser(Long user) {
		this.user = user;
	}

	/**
	 * @return the user id.
	 */
	public Long getUser() {
		return user;
	}

	@Override
	public long getMaxAge() {
		return 60000;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj instanceof ProjectListGetAction) {
			ProjectListGetAction action = (ProjectListGetAction) obj;
			// Only the user takes part, so ProjectNewAction.getCollection for the same owner
			// yields an equal action.
			return getUser().equals(action.getUser());
		}
		return false;
	}
	
	@Override
	public int hashCode() {
		// Long.hashCode folds the high and low 32 bits, so user 42 hashes to 42.
		return getUser().hashCode();
	}
}
