package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Empty;
import com.rennevia.activ8.client.entity.Entity;
import com.rennevia.activ8.client.entity.HistoryRecord;

/**
 * Class: HistoryRecordRemoveAction
 * 
 * Description: The HistoryRecordRemoveAction represents an 
 * Activ8 HTTP Request to Remove an element from the Patient
 * History Record. In addition, an Empty Activ8 HTTP Response
 * is returned. 
 * 
 * Package: com.rennevia.activ8.client.action
 * Imported Classes: Empty - Empty Activ8 HTTP Response
 * Entity - Persistence classes 
 * HistoryRecord - Activ8 HistoryRecord 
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
 * setHistoryRecord() - HistoryRecord setter 
 * getOldCollection() - return HistoryGetAction Instance
 * getElement() - element getter 
 */

@Handler("history/remove")
public final class HistoryRecordRemoveAction implements Action<Empty>, Deletion<HistoryGetAction> {
	@SuppressWarnings("compatibility:-3626447996030631071")
	private static final long serialVersionUID = -2391685522110047862L;

	private Long user;
	
	private Long patient;
	
	private HistoryRecord historyRecord;
	
	/**
	 * All fields stay null. The setters are private, so only the three-argument constructor fills
	 * them.
	 */
	public HistoryRecordRemoveAction() {
	}

	public HistoryRecordRemoveAction(Long user, Long patient, HistoryRecord historyRecord) {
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
	 * Names the list the record leaves, using the same user and patient. It equals the
	 * HistoryGetAction that loaded that list. The record itself is not part of that key.
	 */
	public HistoryGetAction getOldCollection() {
		return new HistoryGetAction(getUser(), getPatient());
	}

	/**
	 * Returns the record as passed to the constructor. Nothing here checks that it belongs to the
	 * given patient.
	 */
	public Entity getElement() {
		return getHistoryRecord();
	}
}
