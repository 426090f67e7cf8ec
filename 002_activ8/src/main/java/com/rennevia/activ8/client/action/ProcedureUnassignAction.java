package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Empty;
import com.rennevia.activ8.client.entity.HistoryRecord;
import com.rennevia.activ8.client.entity.Procedure;

/**
 * A sample action for messaging.
 */
public class ProcedureUnassignAction implements Action<Empty> {
	/**
	 * Carries the same record and procedure pair as ProcedureAssignAction, but its setters are
	 * public, so an instance from the no-argument constructor can be filled in field by field.
	 */
	private static final long serialVersionUID = 5756879188582039958L;
	private HistoryRecord record;
	private Procedure procedure;

	/**
	 * No argument constructor for serialisation.
	 */
	public ProcedureUnassignAction() {
	}

	/**
	 * Full argument constructor for convenience of creating in processes.
	 * 
	 * @param record the history record to disassociate the procedure from.
	 * @param procedure the procedure to disassociate.
	 */
	public ProcedureUnassignAction(HistoryRecord record, Procedure procedure) {
		setRecord(record);
		setProcedure(procedure);
	}

	/**
	 * Sets the procedure
	 * 
	 * @param proc the procedure
	 */
	public void setProcedure(Procedure proc) {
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
	public void setRecord(HistoryRecord rec) {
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
}
