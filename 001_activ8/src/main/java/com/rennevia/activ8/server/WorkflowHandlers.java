/*
 * Registers the workflow action handlers with a dispatcher. They read a workflow's content and its
 * paged links, start a process, and read a process's status, one node's output, or its file
 * outputs after a status update. Starting a process seeds a value map from the given input values.
 * Then run keeps filling each node whose linked sources all have values, merging those values into
 * one map and, for a process node, replacing it with a SOAP call's answer. The process is marked
 * finished only if every node ended with a value, else failed, and is then inserted with that map
 * as its outputs.
 */
package com.rennevia.activ8.server;

import com.rennevia.activ8.client.action.ProcessUpdateAction;
import com.rennevia.activ8.client.action.WorkflowContentGetAction;
import com.rennevia.activ8.client.action.WorkflowLinkListGetAction;
import com.rennevia.activ8.client.action.WorkflowListGetAction;
import com.rennevia.activ8.client.action.WorkflowProcessNewAction;
import com.rennevia.activ8.client.action.WorkflowProcessOutputGetAction;
import com.rennevia.activ8.client.action.WorkflowProcessStatusGetAction;
import com.rennevia.activ8.client.entity.Array;
import com.rennevia.activ8.client.entity.Entity;
import com.rennevia.activ8.client.entity.File;
import com.rennevia.activ8.client.entity.ObjectMap;
import com.rennevia.activ8.client.entity.StringResponse;
import com.rennevia.activ8.client.entity.Workflow;
import com.rennevia.activ8.client.entity.WorkflowContent;
import com.rennevia.activ8.client.entity.WorkflowLink;
import com.rennevia.activ8.client.entity.WorkflowNode;
import com.rennevia.activ8.client.entity.WorkflowNodeInput;
import com.rennevia.activ8.client.entity.WorkflowNodeProcess;
import com.rennevia.activ8.client.entity.WorkflowProcess;
import com.rennevia.activ8.client.exception.NotFoundEntityException;
import com.rennevia.activ8.common.entity.WorkflowProcessStatus;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Workflows and their processes: a workflow's content and links, and a process that runs a
 * workflow, its input nodes' values flowing along the links through its process nodes (each a
 * webservice call) to its output nodes, with its status and what each node produced.
 */
public final class WorkflowHandlers {

	private WorkflowHandlers() {
	}

	static void register(Dispatcher dispatcher) {
		// The workflow is looked up among the user's own workflows, so an id outside them fails
		// with NotFoundEntityException; a workflow with no content reads as an empty one.
		dispatcher.register(WorkflowContentGetAction.class, (action, d) ->
				content(workflow(d, action.getUser(), action.getWorkflow())));
		// Unlike the content read above, this fetches the workflow by id alone, not through the
		// user's list; missing content or links give an empty page.
		dispatcher.register(WorkflowLinkListGetAction.class, (action, d) ->
				Dispatcher.page(action, Array.class, list(content(d.stored(Workflow.class, action.getWorkflow())).getLinks())));
		dispatcher.register(WorkflowProcessNewAction.class, (action, d) -> {
			WorkflowProcess process = new WorkflowProcess();
			process.setWorkflow(action.getWorkflow().getId());
			process.setDate(new Date());
			WorkflowContent content = content(workflow(d, action.getUser(), action.getWorkflow()));
			// Given values are keyed by input node id; with none given, input nodes stay empty and
			// no node fed by one ever gets a value.
			if (action.getValues() != null) {
				for (Map.Entry<WorkflowNodeInput, Entity> value : action.getValues().entrySet()) {
					process.getOutputs().put(value.getKey().getId(), value.getValue());
				}
			}
			// run writes into this same outputs map, so afterwards it holds the input values plus
			// every node that got one.
			run(d, content, process.getOutputs());
			// Finishing needs a value for every node, input nodes included: with nodes 1 (input),
			// 2 and 3 and outputs for 1 and 2 only, the status is FAILED.
			process.setStatus(process.getOutputs().keySet().containsAll(ids(list(content.getNodes())))
					? WorkflowProcessStatus.FINISHED : WorkflowProcessStatus.FAILED);
			// The run happens before this insert, so a failed process is stored too, with whatever
			// outputs it reached.
			return d.insert(action.getNewCollection(), process);
		});
		dispatcher.register(WorkflowProcessStatusGetAction.class, (action, d) ->
				d.stored(WorkflowProcess.class, action.getProcess().getId()).getStatus());
		dispatcher.register(WorkflowProcessOutputGetAction.class, (action, d) -> {
			Entity output = d.stored(WorkflowProcess.class, action.getProcess().getId()).getOutputs().get(action.getNode().getId());
			// A node has no entry if its call failed, a source stayed empty, or it is an input
			// that was given no value.
			if (output == null) {
				throw new NotFoundEntityException("No output of WorkflowNode#" + action.getNode().getId());
			}
			return output;
		});
		dispatcher.register(ProcessUpdateAction.class, (action, d) -> {
			WorkflowProcess process = d.stored(WorkflowProcess.class, action.getProcess().getId());
			// Only the status comes from the action; the answer lists the stored outputs that are
			// files, in the map's order.
			process.setStatus(action.getProcess().getStatus());
			List<File> files = new ArrayList<File>();
			for (Entity output : process.getOutputs().values()) {
				if (output instanceof File) {
					files.add((File) output);
				}
			}
			return new Array<File>(files);
		});
	}

	/** The user's stored workflow of that id. */
	private static Workflow workflow(Dispatcher d, Long user, Workflow workflow) throws NotFoundEntityException {
		// Matching goes through Dispatcher.find over the user's listed workflows, so a workflow
		// outside that list is not found.
		Entity stored = Dispatcher.find(d.list(new WorkflowListGetAction(user)), workflow);
		if (stored == null) {
			throw new NotFoundEntityException(Dispatcher.identity(workflow));
		}
		return (Workflow) stored;
	}

	private static WorkflowContent content(Workflow workflow) {
		// A null content stands for an empty workflow, so callers need no null check.
		return workflow.getContent() != null ? workflow.getContent() : new WorkflowContent();
	}

	private static <T extends Entity> List<T> list(Array<T> array) {
		// A null array reads as an empty list.
		return array != null ? array.getList() : new ArrayList<T>();
	}

	/**
	 * The node ids, checked against the output keys to decide FINISHED.
	 */
	private static List<Long> ids(List<WorkflowNode> nodes) {
		List<Long> ids = new ArrayList<Long>();
		for (WorkflowNode node : nodes) {
			ids.add(node.getId());
		}
		return ids;
	}

	/**
	 * Gives each node whose sources all have their values its own: their values together, or for a
	 * process node its webservice's answer to them. Ends when no more node can have one; a failed
	 * call leaves its node without.
	 */
	private static void run(Dispatcher d, WorkflowContent content, Map<Long, Entity> values) {
		// Nodes by id in content order, so merge can find a source's name; each pass below visits
		// them in this order.
		Map<Long, WorkflowNode> nodes = new LinkedHashMap<Long, WorkflowNode>();
		for (WorkflowNode node : list(content.getNodes())) {
			nodes.put(node.getId(), node);
		}
		// Nodes whose merge or call threw; they are never retried, so every node downstream of one
		// also stays without a value.
		List<Long> failed = new ArrayList<Long>();
		// Repeats whole passes until one adds nothing. A pass can use values filled earlier in
		// that same pass: with links 1→2→3 and nodes listed 1,2,3, one pass fills 2 and 3, while
		// listed 3,2,1 it takes two filling passes plus a last empty one. Each pass that
		// progresses adds a key, so the loop ends.
		for (boolean progress = true; progress;) {
			progress = false;
			for (WorkflowNode node : nodes.values()) {
				List<Long> sources = new ArrayList<Long>();
				// A node's sources are the source ids of every link whose sink is this node; with
				// no incoming link the list is empty and the node runs on an empty map.
				for (WorkflowLink link : list(content.getLinks())) {
					if (Long.valueOf(node.getId()).equals(link.getSink())) {
						sources.add(link.getSource());
					}
				}
				// Input nodes are only seeded, never computed; a node already valued or failed is
				// skipped, and a node waits while any source lacks a value.
				if (node instanceof WorkflowNodeInput || values.containsKey(node.getId()) || failed.contains(node.getId())
						|| !values.keySet().containsAll(sources)) {
					continue;
				}
				// Any exception from merging or from the call marks the node failed instead of
				// ending the run.
				try {
					ObjectMap value = merge(d, nodes, sources, values);
					if (node instanceof WorkflowNodeProcess) {
						WorkflowNodeProcess process = (WorkflowNodeProcess) node;
						// A process node replaces the merged map with the webservice's answer; any
						// other node keeps the merge itself.
						value = Soap.invoke(process.getUrl(), process.getMethod(), value);
					}
					values.put(node.getId(), value);
					// Forces another pass, which may now reach this node's sinks.
					progress = true;
				} catch (Exception e) {
					failed.add(node.getId());
				}
			}
		}
	}

	/** The sources' values as one map: a map's own values, else the value under its node's name. */
	private static ObjectMap merge(Dispatcher d, Map<Long, WorkflowNode> nodes, List<Long> sources, Map<Long, Entity> values) {
		// Sources are merged in link order and later ones overwrite shared keys: {a=1} then {a=2}
		// merge to {a=2}.
		Map<String, String> merged = new LinkedHashMap<String, String>();
		for (Long source : sources) {
			Entity value = values.get(source);
			String name = nodes.get(source).getName();
			if (value instanceof ObjectMap) {
				merged.putAll(((ObjectMap) value).getValues());
			} else if (value instanceof StringResponse) {
				merged.put(name, ((StringResponse) value).getValue());
			} else {
				// Any other value is treated as a File; its stored bytes are decoded as UTF-8 text
				// under the source node's name.
				merged.put(name, new String(d.store().contents().get(((File) value).getId()), StandardCharsets.UTF_8));
			}
		}
		ObjectMap map = new ObjectMap();
		map.setValues(merged);
		return map;
	}
}
