/*
 * Registers read-only handlers that answer from GeneDatabase lookups and store nothing. Lookups
 * that can fail to read run through lookup, which turns an IOException into InOutException.
 * Searches and band lists are paged by the action's first and records, while exons come back
 * whole.
 */
package com.rennevia.activ8.server;

import com.rennevia.activ8.client.action.ChromosomeBandGeneListGetAction;
import com.rennevia.activ8.client.action.DatabaseListGetAction;
import com.rennevia.activ8.client.action.ExonListGetAction;
import com.rennevia.activ8.client.action.GeneSearchAction;
import com.rennevia.activ8.client.action.PathwayGetAction;
import com.rennevia.activ8.client.entity.Array;
import com.rennevia.activ8.client.entity.Pathway;
import com.rennevia.activ8.client.entity.StringListResponse;
import com.rennevia.activ8.client.exception.IllegalActionException;
import com.rennevia.activ8.client.exception.InOutException;
import com.rennevia.activ8.client.exception.NotFoundEntityException;
import com.rennevia.activ8.client.exception.ServerException;
import com.rennevia.activ8.stubs.GeneDatabase;

import java.io.IOException;

/**
 * Genes, exons, chromosome bands, pathways and the list of databases, looked up in the gene
 * databases.
 */
public final class GeneHandlers {

	private GeneHandlers() {
	}

	/** A lookup in the gene databases, whose failure to read answers InOutException. */
	private interface Lookup<T> {
		/**
		 * This interface lets a lambda throw the checked IOException and ServerException, which a
		 * plain Supplier cannot.
		 */
		T get() throws IOException, ServerException;
	}

	/**
	 * Any other ServerException passes through unchanged. The IOException's detail is not carried
	 * into the InOutException.
	 */
	private static <T> T lookup(Lookup<T> lookup) throws ServerException {
		try {
			return lookup.get();
		} catch (IOException e) {
			throw new InOutException();
		}
	}

	static void register(Dispatcher dispatcher) {
		dispatcher.register(DatabaseListGetAction.class, (action, d) -> new StringListResponse(GeneDatabase.databases()));
		dispatcher.register(GeneSearchAction.class,
				(action, d) -> Dispatcher.page(action, Array.class, lookup(() -> GeneDatabase.search(action.getQuery()))));
		dispatcher.register(ChromosomeBandGeneListGetAction.class,
				(action, d) -> Dispatcher.page(action, Array.class, lookup(() -> GeneDatabase.band(action.getBand()))));
		dispatcher.register(ExonListGetAction.class, (action, d) -> {
			// This check comes first because getGene().getId() below would otherwise fail on a
			// null gene.
			if (action.getGene() == null) {
				throw new IllegalActionException("No gene");
			}
			return new Array<>(lookup(() -> GeneDatabase.exons(action.getGene().getId())));
		});
		dispatcher.register(PathwayGetAction.class, (action, d) -> {
			Pathway pathway = lookup(() -> GeneDatabase.pathway(action.getId()));
			// A null pathway becomes NotFoundEntityException naming the requested id.
			if (pathway == null) {
				throw new NotFoundEntityException("Pathway " + action.getId());
			}
			return pathway;
		});
	}
}
