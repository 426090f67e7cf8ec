package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Html;

/**
 * Class: HtmlSearchAction
 *
 * Description: The HtmlSearchAction represents an Activ8
 * HTTP Request to search the Html Library for a specific
 * Html Document
 *
 * Package: com.rennevia.activ8.client.action
 * Imported Classes: com.rennevia.activ8.client.entity.Html
 *
 * Class Variables: long serialVersionUID - Serializable String query - The search String
 * Long user - The user ID
 *
 * Class Methods: () - Null Constructor
 * (user, query) - Default Constructor
 * getFirst() - first getter
 * setFirst(first) - first setter
 * getRecords() - Records getter
 * setRecords(last) - Records setter
 * getMaxAge - Cache manager
 * getQuery() - query getter
 * getUser() - user getter
 */
@Handler("html/search")
public final class HtmlSearchAction implements SearchAction<Html> {

	@SuppressWarnings("compatibility:-3570335640069267998")
	private static final long serialVersionUID = -194260482231523900L;

	private Long user;

	private String query;

	public HtmlSearchAction() {
	}

	/**
	 * Fields are set only here. There are no setters for user or query.
	 */
	public HtmlSearchAction(Long user, String query) {
		this.user = user;
		this.query = query;
	}

	/**
	 * Search results are kept longer than the list actions here: 600000 against 300000 for the
	 * HTML lists.
	 */
	public long getMaxAge() {
		return 600000;
	}

	public void setFirst(int first) {

	}

	public int getFirst() {
		return 0;
	}

	public void setRecords(int last) {

	}

	public int getRecords() {
		return 20;
	}

	public String getQuery() {
		return query;
	}

	public Long getUser() {
		return user;
	}

}
