package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Entity;
import com.rennevia.activ8.client.entity.HistoryRecord;

/**
 * Class: HistoryRecordNewAction
 * 
 * Description: The HistoryRecordNewAction represents an
 * Activ8 HTTP Request to create a new element in the Patient 
 * History Record. 
 * 
 * Package: com.rennevia.activ8.client.action
 * Imported Classes: com.rennevia.activ8.client.entity.Entity
 * com.rennevia.activ8.client.entity.HistoryRecord
 * 
 * Class Variables: long serialVersionUID - Serializable
 * Long user - The user ID
 * Long patient - The Patient ID 
 * HistoryRecord historyRecord - the HistoryRecord Instance 
 * 
 * Class Methods: () - Null Constructor
 * (user, patient, historyRecord) - Default Constructor
 * getUser() - user getter
 * setUser(user) - user setter
 * getPatient() - patient getter
 * setPatient(patient) - patient setter
 * getHistoryRecord() - HistoryRecord getter
 * setHistoryRecord(historyRecord) - HistoryRecord setter
 * getNewCollection() - get a new History collection
 * getElement() - element getter 
 */

@Handler("history/new")
public final class HistoryRecordNewAction implements Action<HistoryRecord>,
		Insertion<HistoryGetAction>, Persist<HistoryRecord> {
	@SuppressWarnings("compatibility:7693716816672725014")
	private static final long serialVersionUID = -2391685522110047862L;

	private Long user;

	private Long patient;

	private HistoryRecord historyRecord;

	/**
	 * All fields stay null. The setters are private, so only the three-argument constructor fills
	 * them.
	 */
	public HistoryRecordNewAction() {
	}

	public HistoryRecordNewAction(Long user, Long patient,
			HistoryRecord historyRecord) {
		setUser(user);
		setPatient(patient);
		setHistoryRecord(historyRecord);
	}

	private void setUser(Long user) {
		this.user = user;
	}

	public Long getUser() {
		return user;
	}

	private void setPatient(Long patient) {
		this.patient = patient;
	}

	public Long getPatient() {
		return patient;
	}

	private void setHistoryRecord(HistoryRecord historyRecord) {
		this.historyRecord = historyRecord;
	}

	public HistoryRecord getHistoryRecord() {
		return historyRecord;
	}

	/**
	 * Builds the history list request for the same user and patient. It equals any
	 * HistoryGetAction made with those two IDs, so this names the list the new record joins.
	 */
	public HistoryGetAction getNewCollection() {
		return new HistoryGetAction(getUser(), getPatient());
	}

	/**
	 * Same object as getHistoryRecord, typed as Entity for the Insertion contract.
	 */
	public Entity getElement() {
		return getHistoryRecord();
	}

}
