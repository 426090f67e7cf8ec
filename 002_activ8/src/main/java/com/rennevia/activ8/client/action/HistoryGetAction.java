package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.Array;
import com.rennevia.activ8.client.entity.HistoryRecord;

/**
 * Class: HistoryGetAction
 *
 * Description: The HistoryGetAction represents an Activ8
 * HTTP Request to load the History Records of a Patient
 *
 * Package: com.rennevia.activ8.client.action
 * Imported Classes: com.rennevia.activ8.client.entity.Array
 * com.rennevia.activ8.client.entity.HistoryRecord
 *
 * Class Variables: long serialVersionUID - Serializable
 * Long user - The user ID
 * Long patient - The Patient ID
 *
 * Class Methods: () - Null Constructor
 * (user, patient) - Default Constructor
 * getUser() - user getter
 * setUser(user) - user setter
 * getPatient() - patient getter
 * setPatient(patient) - patient setter
 * getMaxAge - Cache manager
 * equals(obj) - Equality Operation
 * hashCode() - Unique hash Code
 */

@Handler("history/get")
public final class HistoryGetAction implements Action<Array<HistoryRecord>>, Cacheable {
	@SuppressWarnings("compatibility:49383034091975064")
	private static final long serialVersionUID = -2391685522110047862L;

	private Long user;

	private Long patient;

	/**
	 * Leaves user and patient null. On an instance built this way, equals and hashCode throw
	 * NullPointerException.
	 */
	public HistoryGetAction() {
	}

	public HistoryGetAction(Long user, Long patient) {
		setUser(user);
		setPatient(patient);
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

	/**
	 * Shorter than the HTML list actions (60000 against 300000), so patient history is reused for
	 * less time.
	 */
	public long getMaxAge() {
		return 60000;
	}

	/**
	 * Equals method for HistoryGetAction
	 */
	public boolean equals(Object obj) {
		// Two requests match only when both the user and the patient IDs match. This lets the
		// request from HistoryRecordNewAction.getNewCollection equal an earlier request for the
		// same pair.
		if (obj instanceof HistoryGetAction) {
			HistoryGetAction action = (HistoryGetAction) obj;
			if (getUser().equals(action.getUser())
					&& getPatient().equals(action.getPatient()))
				return true;
		}
		return false;
	}

	/**
	 * Hashcode for HistoryGetAction
	 */
	public int hashCode() {
		// XOR of the two IDs. User 3 with patient 6 gives 3 ^ 6 = 5, the same as user 6 with
		// patient 3, but equals still tells them apart.
		return getUser().hashCode() ^ getPatient().hashCode();
	}

}
