/*
 * Requests a list of integers keyed by a string id. It can be cached, and two requests with the
 * same id are equal and hash alike, so one cached result can serve both.
 */
package com.rennevia.activ8.client.action;

import com.rennevia.activ8.client.entity.IntegerListResponse;

public class SequenceSizeListGetAction implements Action<IntegerListResponse>, Cacheable {
	
	private static final long serialVersionUID = 4731064065461363741L;
	
	private String id;
	
	public SequenceSizeListGetAction(){}
	
	public SequenceSizeListGetAction(String id){
		setId(id);
	}

	private void setId(String id){
		this.id = id;
	}
	
	public String getId() {
		return id;
	}
	
	/**
	 * 86400000 is 24 × 60 × 60 × 1000, which agrees with the one-day age noted beside it.
	 */
	@Override
	public long getMaxAge() {
		return 86400000; //MAX_AGE of one day 
	}

	@Override
	public boolean equals(Object obj){
		if(obj instanceof SequenceSizeListGetAction){
			SequenceSizeListGetAction ssaction = (SequenceSizeListGetAction) obj;
			return this.getId().equals(ssaction.getId());
		}
		else return false;
	}
	
	@Override
	public int hashCode(){
		return this.getId().hashCode();
	}



}
