/*
 * A User that also stores a publishing name, returned unchanged, and implements the paper, dataset
 * and project interfaces.
 */
package com.rennevia.activ8.client.entity;

public class Researcher extends User implements HasAsyncPapers,
		HasAsyncDatasets, HasAsyncProjects {

	private static final long	serialVersionUID	= 8898774956161773226L;

	private String publishName;

	public void setPublishName(String publishName) {
		this.publishName = publishName;
	}

	public String getPublishName() {
		return publishName;
	}
}
