/*
 * Request bound to drug/assign that links a drug to a history record for a user, with an Empty
 * result. Its getNewCollection returns the record's assigned-drug list request built from the same
 * user and record, and getElement returns the drug.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Drug;
import com.rennevia.activ8.client.entity.Empty;
import com.rennevia.activ8.client.entity.Entity;
import com.rennevia.activ8.client.entity.HistoryRecord;

@Handler("drug/assign")
public final class DrugAssignAction implements Action<Empty>, Insertion<DrugAssignListGetAction> {
	private static final long serialVersionUID = 5756879188582039958L;

	private Long user;

	private HistoryRecord record;
	private Drug drug;

	
	public DrugAssignAction() {
		
	}

	public DrugAssignAction(Long user, HistoryRecord record, Drug drug) {
		setUser(user);
		setRecord(record);
		setDrug(drug);
	}

	private void setUser(Long user) {
		this.user = user;
	}

	@Override
	public Long getUser() {
		return user;
	}

	private void setDrug(Drug drug) {
		this.drug = drug;
	}

	public Drug getDrug() {
		return drug;
	}

	private void setRecord(HistoryRecord record) {
		this.record = record;
	}

	public HistoryRecord getRecord() {
		return record;
	}

	@Override
	public DrugAssignListGetAction getNewCollection() {
		return new DrugAssignListGetAction(getUser(), getRecord());
	}

	@Override
	public Entity getElement() {
		return getDrug();
	}

}
