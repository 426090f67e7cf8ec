package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Account;
import com.rennevia.activ8.client.entity.Document;

/**
 * The details about a search.
 *
 * This object contains all the data required to perform the search.
 */
public final class DocumentSearchAction implements SearchAction<Document> {
	private static final long serialVersionUID = -4061131761098448484L;

	/** Default constructor. */
	public DocumentSearchAction() {
	}

	/**
	 * Factory constructor.
	 *
	 * @param user The user who is signed in.
	 * @param account The account holding the documents.
	 * @param query The terms being searched for.
	 * @param first The first record from the result set to return.
	 */
	public DocumentSearchAction(Long user, Account account, String query, int first) {
		// User, query and first are checked in that order. The account may be null.
		setUser(user);
		setAccount(account);
		setQuery(query);
		setFirst(first);
	}

	/**
	 * Set the first record.
	 *
	 * This is used when aggregating all the search results.
	 *
	 * @param first The first record in aa previous search.
	 *
	 * @throws IllegalArgumentException if first < 0
	 */
	private void setFirst(int first) {
		// Zero is the first record. Any negative start throws IllegalArgumentException.
		if (first < 0) {
			throw new IllegalArgumentException("First record can not be negative");
		}
		
		this.first = first;
	}

	/**
	 * Get the first record to search.
	 *
	 * @return The first record.
	 */
	public int getFirst() {
		return this.first;
	}

	/**
	 * Set the last record.
	 *
	 * This is used when displaying all the search results.
	 *
	 * @param last The last record in a previous search.
	 */
	private void setRecords(int last) {
	}

	/**
	 * Get the maximum number of records to search.
	 *
	 * @return The maximum number of records to search.
	 */
	public int getRecords() {
		// The page size is fixed at 20 and is left out of equals and hashCode.
		return 20;
	}

	/**
	 * Set the query text. This is the search query string entered by the user,
	 * unfiltered. This does not include spelling corrections, etc.
	 *
	 * Example: diarreah abdomanal pan (with intentional spelling mistakes).
	 *
	 * @param query The query to set.
	 */
	private void setQuery(String query) {
		// Only null is rejected, and an empty query is kept.
		if (query == null) {
			throw new IllegalArgumentException("Query can not be null");
		}
		
		this.query = query;
	}

	/**
	 * Get the search query string entered by the user.
	 *
	 * This does not include any spelling corrections, etc.
	 * Example: diarreah abdomanal pan (with intentional spelling mistakes).
	 *
	 * @return The query string.
	 */
	public String getQuery() {
		return this.query;
	}

	/**
	 * Set the user. This is important to associate with the query because
	 * the returned results may have been personalized for that user.
	 *
	 * @param user The user to set.
	 */
	private void setUser(Long user) {
		if (user == null) {
			throw new IllegalArgumentException("User can not be null");
		}
		
		this.user = user;
	}

	/**
	 * Get the user that these results are associated with.
	 *
	 * @return The user.
	 */
	public Long getUser() {
		return this.user;
	}

	/** The account holding the documents. */
	private Account account;

	/**
	 * The account is not checked, so a search may run without one. equals and hashCode handle the
	 * null case.
	 */
	private void setAccount(Account account) {
		this.account = account;
	}

	public Account getAccount() {
		return this.account;
	}

	/**
	 * Get the maximum time to cache the action response (in milliseconds).
	 *
	 * @return The maximum amount of time to cache the result.
	 */
	@Override
	public long getMaxAge() {
		// 1000 ms x 60 x 5 = 300,000 ms.
		return 1000L * 60L * 5L; // 5 minutes 
	}

	/**
	 * Compare one object with this object for equality.
	 *
	 * Two objects are equal if one is a search action and it has all the
	 * same values.  Two search actions with different 'records' values are
	 * considered equal if all the other fields are equal.
	 *
	 * @param object The object to compare.
	 */
	@Override
	public boolean equals(Object object) {
		// The account is compared null-safely, so null matches only null. User and query must be
		// non-null, which the factory constructor ensures.
		if (object instanceof DocumentSearchAction) {
			DocumentSearchAction search = (DocumentSearchAction) object;
			
			return
				this.getUser().equals(search.getUser()) &&
				(
					(this.getAccount() != null) ?
					this.getAccount().equals(search.getAccount()) :
					(search.getAccount() == null)
				) &&
				this.getQuery().equals(search.getQuery()) &&
				this.getFirst() == search.getFirst();
		} else {
			return false;
		}
	}

	/**
	 * Get a hash code.
	 *
	 * The has code is a combination of the hash codes for all the
	 * individual fields except the maximum number of records.
	 */
	public int hashCode() {
		// User, query and first are combined with XOR. The account hash joins only when an account
		// is set, so equal actions still produce equal codes.
		int hashCode =
			this.getUser().hashCode() ^
			this.getQuery().hashCode() ^
			this.getFirst();
		
		if (this.getAccount() != null) {
			hashCode ^= this.getAccount().hashCode();
		}

		return hashCode;
	}

	private Long user;
	private String query;
	private int first;
}
