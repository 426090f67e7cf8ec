/*
 * Keeps a small in-memory cache of responses keyed by action, so the client can reuse server
 * results. get returns a matching unexpired entry and counts a hit on it. put first replaces any
 * entry for the same action. When the list then grows past the capacity, put drops every expired
 * entry or, if none has expired, the least-hit one.
 */
package com.rennevia.activ8.client.service;

import com.google.inject.Singleton;
import com.rennevia.activ8.client.action.Action;
import com.rennevia.activ8.client.entity.Entity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@Singleton
public class CacheService {
	/**
	 * Eviction runs when a put leaves more than 30 entries, which brings the count back to at most
	 * 30.
	 */
	private static int CAPACITY = 30;
	
	private List<ServiceRequest> requests = new ArrayList<ServiceRequest>();
	
	private List<ServiceRequest> getRequests() {
		return requests;
	}
	
	@SuppressWarnings("unchecked")
	public <R extends Entity> R get(Action<R> action) {
		for(ServiceRequest request: getRequests()) {
			if(request.getAction().equals(action) && !request.hasExpired()) {
				request.increaseHits();
				return (R)request.getResponse();
			}
		}
		return null;
	}
	
	public <R extends Entity> void remove(Action<R> action) {
		for(ServiceRequest request: getRequests()) {
			if(request.getAction().equals(action)) {
				getRequests().remove(request);
				break;
			}
		}
	}
	
	public void clear() {
		getRequests().clear();
	}
	
	@SuppressWarnings("unchecked")
	public <R extends Entity> void put(Action<R> action, R response) {
		remove(action);
		ServiceRequest created = new ServiceRequest((Action<Entity>)action, response, new Date());
		getRequests().add(created);
		
		if(getRequests().size() > CAPACITY) {
			List<ServiceRequest> expires = new ArrayList<ServiceRequest>();
			for(ServiceRequest request: getRequests()) {
				if(request.hasExpired()) {
					expires.add(request);
				}
			}
			if(expires.size() > 0) {
				getRequests().removeAll(expires);
			} else {
				// Evict the least used entry other than the one just added
				ServiceRequest min = getRequests().get(0);
				
				// Only strictly fewer hits replace min, so ties keep the earlier entry. The new
				// entry is skipped so that it survives.
				for(ServiceRequest request: getRequests()) {
					if((!request.equals(created))
							&&(request.getHits() < min.getHits())) {
						min = request;
					}
				}
				getRequests().remove(min);
			}
		}
	}
}
