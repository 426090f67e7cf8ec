/*
 * A procedure with an id, a name, a code and a locale, all strings except the id. The locale is
 * kept as plain text, so nothing here checks its form, and each setter stores its argument
 * unchanged.
 */
package com.rennevia.activ8.client.entity;

import com.rennevia.activ8.common.entity.HasIdentifier;

public class Procedure implements HasIdentifier {

	private static final long serialVersionUID = 1L;

	private long id;
	private String name;
	private String code;
	private String locale;

	public void setId(long id) {
		this.id = id;
	}

	@Override
	public long getId() {
		return id;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getCode() {
		return code;
	}

	public void setLocale(String locale) {
		this.locale = locale;
	}

	public String getLocale() {
		return locale;
	}
}
