/*
 * Request bound to drug/assign/list for the drugs assigned to a history record, on behalf of a
 * user, returning an Array of Drug. Equality and hash use only user and record, so
 * DrugAssignAction and DrugUnassignAction can rebuild an equal request; getMaxAge reports 300000.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Array;
import com.rennevia.activ8.client.entity.Drug;
import com.rennevia.activ8.client.entity.HistoryRecord;

@Handler("drug/assign/list")
public final class DrugAssignListGetAction implements Action<Array<Drug>>, Cacheable {
	private static final long serialVersionUID = -5395615225102299346L;
	
	private Long user;
	private HistoryRecord record;
	
	public DrugAssignListGetAction() {
		
	}
	
	public DrugAssignListGetAction(Long user, HistoryRecord record) {
		setUser(user);
		setRecord(record);
	}

	private void setUser(Long user) {
		this.user = user;
	}
	
	@Override
	public Long getUser() {
		return user;
	}

	private void setRecord(HistoryRecord record) {
		this.record = record;
	}

	public HistoryRecord getRecord() {
		return record;
	}
	
	@Override
	public long getMaxAge() {
		return 300000L;
	}

	
	@Override
	public boolean equals(Object obj) {
		if (obj instanceof DrugAssignListGetAction) {
			DrugAssignListGetAction action = (DrugAssignListGetAction) obj;
			if (getUser().equals(action.getUser()) && getRecord().equals(action.getRecord())) {
				return true;
			}
			return false;
		}
		return false;
	}
	
	@Override
	public int hashCode() {
		// Both user and record must be non-null, and the XOR of their hashes is the same whenever
		// equals holds.
		return getUser().hashCode() ^ getRecord().hashCode();
	}
	
}
