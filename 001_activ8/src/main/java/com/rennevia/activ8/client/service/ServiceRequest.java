package com.rennevia.activ8.client.service;

import com.rennevia.activ8.client.action.Action;
import com.rennevia.activ8.client.action.Cacheable;
import com.rennevia.activ8.client.response.Response;

import java.util.Date;

public class ServiceRequest {
	private Action<Response> action;
	private Response response;
	private Date lastRequest;
	private int hits;

	public ServiceRequest(Action<Response> action, Response response, Date lastRequest) {
		super();
		setAction(action);
		setResponse(response);
		setLastRequest(lastRequest);
		setHits(0);
	}

	public void setAction(Action<Response> action) {
		this.action = action;
	}

	public Action<Response> getAction() {
		return action;
	}

	public void setLastRequest(Date lastRequest) {
		this.lastRequest = lastRequest;
	}

	public Date getLastRequest() {
		return lastRequest;
	}

	public void setHits(int hits) {
		this.hits = hits;
	}

	public int getHits() {
		return hits;
	}

	public void increaseHits() {
		hits++;
	}

	public void setResponse(Response response) {
		this.response = response;
	}

	public Response getResponse() {
		return response;
	}
	
	public boolean hasExpired() {
		if(getAction() instanceof Cacheable) {
			if((new Date().getTime() - getLastRequest().getTime()) > ((Cacheable)getAction()).getMaxAge()) {
				return true;
			} else {
				return false;
			}
		}
		return true;
	}
}
