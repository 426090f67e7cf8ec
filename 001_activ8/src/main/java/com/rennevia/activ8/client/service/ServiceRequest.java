/*
 * One cache entry: an action, its response, when it was stored, and how many times it has been
 * served.
 */
package com.rennevia.activ8.client.service;

import com.rennevia.activ8.client.action.Action;
import com.rennevia.activ8.client.action.Cacheable;
import com.rennevia.activ8.client.entity.Entity;

import java.util.Date;

public class ServiceRequest {
	private Action<Entity> action;
	private Entity response;
	private Date lastRequest;
	private int hits;

	public ServiceRequest(Action<Entity> action, Entity response, Date lastRequest) {
		super();
		setAction(action);
		setResponse(response);
		setLastRequest(lastRequest);
		setHits(0);
	}

	public void setAction(Action<Entity> action) {
		this.action = action;
	}

	public Action<Entity> getAction() {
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

	public void setResponse(Entity response) {
		this.response = response;
	}

	public Entity getResponse() {
		return response;
	}
	
	/**
	 * Non-cacheable actions always count as expired. A cacheable one expires once the milliseconds
	 * since lastRequest exceed getMaxAge: stored 10,000 ms ago with a max age of 5,000, it is
	 * expired, while at exactly 5,000 it is not. increaseHits leaves lastRequest unchanged, so age
	 * counts from when the entry was stored.
	 */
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
