package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Disease;

/**
 * The details about a search.
 *
 * This object contains all the data required to perform the search.
 */
public final class DiseaseSearchAction implements SearchAction<Disease> {
	private static final long serialVersionUID = -4061131761098448484L;

	/** Default constructor. */
	public DiseaseSearchAction() {
	}

	/**
	 * Factory constructor.
	 *
	 * @param user The user who is signed in.
	 * @param query The terms being searched for.
	 * @param first The first record from the result set to return.
	 */
	public DiseaseSearchAction(Long user, String query, int first) {
		// Checks run in this order, so a null user is reported before a null query or a negative
		// first.
		setUser(user);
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
		// Zero is the first record of the result set. Any negative start throws
		// IllegalArgumentException.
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
		// The page size is fixed at 20 and is left out of equals and hashCode, so it never tells
		// two searches apart.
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
		// Only null is rejected and an empty query is kept. After the factory constructor, equals
		// and hashCode can read the query without a null check.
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
	
	/**
	 * Get the maximum time to cache the action response (in milliseconds).
	 *
	 * @return The maximum amount of time to cache the result.
	 */
	@Override
	public long getMaxAge() {
		// 1000 ms x 60 x 60 x 24 = 86,400,000 ms, far longer than the 300,000 ms used by the drug
		// and document searches.
		return 1000L * 60L * 60L * 24L; // 1 day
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
		// This object's user and query must be non-null, as the factory constructor guarantees. A
		// default-constructed instance would throw NullPointerException here.
		if (object instanceof DiseaseSearchAction) {
			DiseaseSearchAction search = (DiseaseSearchAction) object;
			
			return
				this.getUser().equals(search.getUser()) &&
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
		// The three parts are mixed with XOR. For example, user 7 (Long hash 7) and first 7 cancel
		// to 0, leaving only the query hash. Such collisions are allowed because equals decides.
		return
			this.getUser().hashCode() ^
			this.getQuery().hashCode() ^
			this.getFirst();
	}

	private Long user;
	private String query;
	private int first;
}
