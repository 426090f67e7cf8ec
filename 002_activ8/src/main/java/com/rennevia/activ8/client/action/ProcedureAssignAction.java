package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Empty;
import com.rennevia.activ8.client.entity.Entity;
import com.rennevia.activ8.client.entity.HistoryRecord;
import com.rennevia.activ8.client.entity.Procedure;

/**
 * A sample action for messaging.
 */
public final class ProcedureAssignAction implements Action<Empty>, Insertion<ProcedureAssignListGetAction> {
	/**
	 * Both setters are private, so record and procedure come only from the full constructor or
	 * serialisation.
	 */
	private static final long serialVersionUID = 5756879188582039958L;
	private HistoryRecord record;
	private Procedure procedure;

	/**
	 * No argument constructor for serialisation.
	 */
	public ProcedureAssignAction() {
	}

	/**
	 * Full argument constructor for convenience of creating in processes.
	 * 
	 * @param record The history record to dis/associate the procedure from.
	 * @param procedure The procedure to dis/associate with the history record.
	 */
	public ProcedureAssignAction(HistoryRecord record, Procedure procedure) {
		setRecord(record);
		setProcedure(procedure);
	}

	/**
	 * Sets the procedure
	 * 
	 * @param proc the procedure
	 */
	private void setProcedure(Procedure proc) {
		procedure = proc;
	}
	
	/**
	 * Gets the procedure
	 * 
	 * @return the procedure
	 */
	public Procedure getProcedure() {
		return procedure;
	}
	
	/**
	 * Sets the record
	 * 
	 * @param rec the record
	 */
	private void setRecord(HistoryRecord rec) {
		record = rec;
	}
	
	/**
	 * Gets the record
	 * 
	 * @return the record
	 */
	public HistoryRecord getRecord() {
		return record;
	}
	
	@Override
	public ProcedureAssignListGetAction getNewCollection() {
		// The returned list action compares only the record, so it equals any
		// ProcedureAssignListGetAction built for the same history record.
		return new ProcedureAssignListGetAction(getRecord());
	}

	@Override
	public Entity getElement() {
		// The procedure is the element added to that record's list.
		return getProcedure();
	}
}
