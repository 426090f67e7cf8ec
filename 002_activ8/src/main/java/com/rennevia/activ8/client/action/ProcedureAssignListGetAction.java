package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Array;
import com.rennevia.activ8.client.entity.HistoryRecord;
import com.rennevia.activ8.client.entity.Procedure;

/**
 * A sample action for messaging.
 */
public class ProcedureAssignListGetAction implements Action<Array<Procedure>>, Cacheable {
	private static final long serialVersionUID = -5395615225102299346L;
	private HistoryRecord record;

	/**
	 * No argument constructor for serialisation.
	 */
	public ProcedureAssignListGetAction() {
	}

	/**
	 * Full argument constructor for convenience of creating in processes.
	 * 
	 * @param record the record we want the procedures for
	 */
	public ProcedureAssignListGetAction(HistoryRecord record) {
		setRecord(record);
	}
	
	@Override
	public long getMaxAge() {
		// 60000, a fifth of the 300000 several other actions return.
		return 60000;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj instanceof ProcedureAssignListGetAction) {
			ProcedureAssignListGetAction action = (ProcedureAssignListGetAction) obj;
			// Equality and hashCode use only the record, so every action built for one history
			// record counts as the same request.
			return getRecord().equals(action.getRecord());
		}
		return false;
	}
	
	@Override
	public int hashCode() {
		return getRecord().hashCode();
	}
	
	/**
	 * @param record the history record
	 */
	public void setRecord(HistoryRecord record) {
		this.record = record;
	}

	/**
	 * @return the history record
	 */
	public HistoryRecord getRecord() {
		return record;
	}
}
