/*
 * Holds one protein entry as plain mutable fields: a qualified name, a display name, a thumbnail
 * and a URL. Each field is set and read through its own setter and getter, with no checks on the
 * values.
 */
package com.rennevia.activ8.client.entity;

import com.rennevia.activ8.common.entity.HasName;

public class Protein implements Entity, HasName {

	private static final long	serialVersionUID	= -7641720598738776654L;
	private String				qname;
	private String				name;
	private String				thumbnail;
	private String				URL;

	public void setQname(String strQname) {
		qname = strQname;
	}

	public String getQname() {
		return qname;
	}

	public void setName(String strName) {
		name = strName;
	}

	@Override
	public String getName() {
		return name;
	}

	/**
	 * Returns the name field, so the description always equals getName and follows every setName
	 * call.
	 */
	public String getDescription() {
		return name;
	}

	public void setURL(String strURL) {
		URL = strURL;
	}

	public String getURL() {
		return URL;
	}

	public void setThumbnail(String strThumbnail) {
		thumbnail = strThumbnail;
	}

	public String getThumbnail() {
		return thumbnail;
	}
}
