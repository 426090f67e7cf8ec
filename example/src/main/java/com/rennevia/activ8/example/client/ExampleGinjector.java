package com.rennevia.activ8.example.client;

import com.google.gwt.inject.client.AbstractGinModule;
import com.google.gwt.inject.client.GinModules;
import com.google.gwt.inject.client.Ginjector;
import com.rennevia.activ8.client.service.DispatchServiceAsync;

/**
 * The injector a GWT app creates with GWT.create: it hands out the one DispatchServiceAsync, its
 * CacheService filled.
 */
@GinModules(ExampleGinjector.Module.class)
public interface ExampleGinjector extends Ginjector {

	DispatchServiceAsync getDispatch();

	/** No bindings: DispatchServiceAsync and CacheService are @Singleton classes. */
	class Module extends AbstractGinModule {
		@Override
		protected void configure() {
		}
	}
}
