/*
 * Runs workflows end to end against a local SOAP service that startService launches once per
 * class. The call helper builds each process node from the method list the server reads from the
 * service's WSDL. Workflows of input, call and output nodes, wired by pairs of ids, are created,
 * run as processes and read back. The tests cover finished output, failure on a fault or a missing
 * input, access by another user, a file as input, and status update and deletion. Each instance
 * draws a random user id between 2^40 and 2^60, so its workflow list starts empty.
 */
package com.rennevia.activ8.server;

import static com.rennevia.activ8.common.entity.WorkflowProcessStatus.FAILED;
import static com.rennevia.activ8.common.entity.WorkflowProcessStatus.FINISHED;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.rennevia.activ8.client.action.Action;
import com.rennevia.activ8.client.action.FileUploadAction;
import com.rennevia.activ8.client.action.ProcessUpdateAction;
import com.rennevia.activ8.client.action.WebserviceMethodListGetAction;
import com.rennevia.activ8.client.action.WorkflowContentGetAction;
import com.rennevia.activ8.client.action.WorkflowLinkListGetAction;
import com.rennevia.activ8.client.action.WorkflowListGetAction;
import com.rennevia.activ8.client.action.WorkflowNewAction;
import com.rennevia.activ8.client.action.WorkflowProcessDeleteAction;
import com.rennevia.activ8.client.action.WorkflowProcessListGetAction;
import com.rennevia.activ8.client.action.WorkflowProcessNewAction;
import com.rennevia.activ8.client.action.WorkflowProcessOutputGetAction;
import com.rennevia.activ8.client.action.WorkflowProcessStatusGetAction;
import com.rennevia.activ8.client.entity.Array;
import com.rennevia.activ8.client.entity.Entity;
import com.rennevia.activ8.client.entity.File;
import com.rennevia.activ8.client.entity.ObjectMap;
import com.rennevia.activ8.client.entity.Process;
import com.rennevia.activ8.client.entity.StringResponse;
import com.rennevia.activ8.client.entity.Workflow;
import com.rennevia.activ8.client.entity.WorkflowContent;
import com.rennevia.activ8.client.entity.WorkflowLink;
import com.rennevia.activ8.client.entity.WorkflowNode;
import com.rennevia.activ8.client.entity.WorkflowNodeInput;
import com.rennevia.activ8.client.entity.WorkflowNodeOutput;
import com.rennevia.activ8.client.entity.WorkflowNodeProcess;
import com.rennevia.activ8.client.entity.WorkflowProcess;
import com.rennevia.activ8.client.exception.NotFoundEntityException;
import com.rennevia.activ8.server.remote.DispatcherRemote;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

import org.junit.BeforeClass;
import org.junit.Test;

public class WorkflowTest {

	private static String url;
	private final Long user = ThreadLocalRandom.current().nextLong(1L << 40, 1L << 60);

	@BeforeClass
	public static void startService() throws Exception {
		// start returns the base address ending in "/". The service answers any path, so the WSDL
		// fetched here names .../seq as its address.
		url = SequenceService.start(0) + "seq?wsdl";
	}

	@Test
	public void processRunsTheWorkflowThroughItsWebservices() throws Exception {
		DispatcherRemote d = WebappRule.dispatcher();
		WorkflowNodeInput first = new WorkflowNodeInput(1, "first", "text/plain");
		WorkflowNodeInput second = new WorkflowNodeInput(2, "second", "text/plain");
		WorkflowNodeOutput result = new WorkflowNodeOutput(5, "result", "text/plain");
		// The pairs link inputs 1 and 2 to node 3 (method 0), node 3 to node 4 (method 1), and
		// node 4 to output 5. With method 0 as join and method 1 as reverse, "AAC" and "GT" give
		// "TGCAA".
		Workflow workflow = d.dispatch(new WorkflowNewAction(user, workflow(List.of(first, second, call(3, 0), call(4, 1), result),
				1, 3, 2, 3, 3, 4, 4, 5)));
		// The user id is random, so this is the only workflow listed.
		assertEquals(1, d.dispatch(new WorkflowListGetAction(user)).getList().size());
		assertEquals(5, d.dispatch(new WorkflowContentGetAction(user, workflow)).getNodes().getList().size());
		WorkflowLinkListGetAction links = new WorkflowLinkListGetAction();
		links.setWorkflow(workflow.getId());
		// The four links given in pairs come back as four links.
		assertEquals(4, d.dispatch(links).getList().size());

		WorkflowProcess process = d.dispatch(new WorkflowProcessNewAction(user, workflow,
				values(first, new StringResponse("AAC"), second, new StringResponse("GT"))));
		// The process has already run by the time creation returns, so its status is FINISHED.
		assertEquals(FINISHED, process.getStatus());
		assertEquals(FINISHED, d.dispatch(new WorkflowProcessStatusGetAction(user, process)));
		ObjectMap output = (ObjectMap) d.dispatch(new WorkflowProcessOutputGetAction(user, process, result));
		// An output node's value is the service response as a map from each element name to its
		// text.
		assertEquals(Map.of("sequence", "TGCAA"), output.getValues());
	}

	@Test
	public void failedCallOrMissingInputFailsTheProcess() throws Exception {
		DispatcherRemote d = WebappRule.dispatcher();
		WorkflowNodeInput first = new WorkflowNodeInput(1, "first", "text/plain");
		WorkflowNodeInput second = new WorkflowNodeInput(2, "second", "text/plain");
		WorkflowNodeOutput result = new WorkflowNodeOutput(4, "result", "text/plain");
		// reverse wants a sequence, and is given first: its call answers a fault
		Workflow reversing = d.dispatch(new WorkflowNewAction(user, workflow(List.of(first, call(3, 1), result), 1, 3, 3, 4)));
		// Only first is given a value, and it is fed to reverse, which expects sequence.
		WorkflowProcess failed = d.dispatch(new WorkflowProcessNewAction(user, reversing, values(first, new StringResponse("AC"))));
		assertEquals(FAILED, failed.getStatus());
		// An input node's value can still be read after the failure, while the output node has
		// none, and the error names it.
		assertEquals("AC", ((StringResponse) d.dispatch(new WorkflowProcessOutputGetAction(user, failed, first))).getValue());
		fails(new WorkflowProcessOutputGetAction(user, failed, result), "WorkflowNode#4");

		Workflow joining = d.dispatch(new WorkflowNewAction(user, workflow(List.of(first, second, call(3, 0), result), 1, 3, 2, 3, 3, 4)));
		// Here second has no value, so join cannot run and the process fails.
		assertEquals(FAILED, d.dispatch(new WorkflowProcessNewAction(user, joining, values(first, new StringResponse("AC")))).getStatus());
		// Another user cannot read or run the workflow, and the error names it by id.
		fails(new WorkflowContentGetAction(user + 1, joining), "Workflow#" + joining.getId());
		fails(new WorkflowProcessNewAction(user + 1, joining, values()), "Workflow#" + joining.getId());
	}

	@Test
	public void fileFlowsThroughAndProcessIsUpdatedAndDeleted() throws Exception {
		DispatcherRemote d = WebappRule.dispatcher();
		File file = new File();
		file.setName("seq.txt");
		// The upload returns the stored file, whose id is compared below.
		file = d.dispatch(new FileUploadAction(file, "ACG".getBytes(StandardCharsets.UTF_8)));
		WorkflowNodeInput sequence = new WorkflowNodeInput(1, "sequence", "text/plain");
		WorkflowNodeOutput reversed = new WorkflowNodeOutput(3, "reversed", "text/plain");
		Workflow workflow = d.dispatch(new WorkflowNewAction(user, workflow(List.of(sequence, call(2, 1), reversed), 1, 2, 2, 3)));
		// A file can feed an input: its content "ACG" goes to reverse, which returns "GCA".
		WorkflowProcess process = d.dispatch(new WorkflowProcessNewAction(user, workflow, values(sequence, file)));
		assertEquals(Map.of("sequence", "GCA"), ((ObjectMap) d.dispatch(new WorkflowProcessOutputGetAction(user, process, reversed))).getValues());

		Process update = new Process();
		update.setId(process.getId());
		update.setStatus(FAILED);
		// The update carries no user id. It is expected to return the process's files, with the
		// uploaded file first.
		List<File> files = d.dispatch(new ProcessUpdateAction(update)).getList();
		assertEquals(List.of(file.getId()), List.of(files.get(0).getId()));
		assertEquals(FAILED, d.dispatch(new WorkflowProcessStatusGetAction(user, process)));

		// Deleting returns the deleted process. After that, the list is empty and status reads
		// throw NotFoundEntityException.
		assertEquals(process.getId(), d.dispatch(new WorkflowProcessDeleteAction(user, workflow, process)).getId());
		assertEquals(0, d.dispatch(new WorkflowProcessListGetAction(user, workflow)).getList().size());
		fails(new WorkflowProcessStatusGetAction(user, process), "WorkflowProcess#" + process.getId());
	}

	/**
	 * Only NotFoundEntityException is caught, and its message must contain the given text. Any
	 * other exception, and the AssertionError from fail, pass through.
	 */
	private static void fails(Action<?> action, String message) throws Exception {
		try {
			WebappRule.dispatcher().dispatch(action);
			fail("no fault from " + action.getClass().getSimpleName());
		} catch (NotFoundEntityException e) {
			assertEquals(true, e.getMessage().contains(message));
		}
	}

	/** A workflow of the nodes and links from and to the ids given in pairs. */
	private static Workflow workflow(List<WorkflowNode> nodes, long... links) {
		List<WorkflowLink> list = new ArrayList<WorkflowLink>();
		// Links are read in pairs of from-id and to-id; an odd count throws
		// ArrayIndexOutOfBoundsException on the last pair.
		for (int i = 0; i < links.length; i += 2) {
			list.add(new WorkflowLink(links[i], links[i + 1]));
		}
		WorkflowContent content = new WorkflowContent();
		content.setNodes(new Array<WorkflowNode>(nodes));
		content.setLinks(new Array<WorkflowLink>(list));
		Workflow workflow = new Workflow();
		workflow.setName("sequences");
		workflow.setContent(content);
		return workflow;
	}

	/** A process node calling the method at that index of the service's description. */
	private static WorkflowNodeProcess call(long id, int method) throws Exception {
		WorkflowNodeProcess node = new WorkflowNodeProcess(id, "call");
		node.setUrl(url);
		// Asks the server for the service's methods on every call, and method picks one by its
		// position in that list.
		node.setMethod(WebappRule.dispatcher().dispatch(new WebserviceMethodListGetAction(url)).getList().get(method));
		return node;
	}

	private static Map<WorkflowNodeInput, Entity> values(Object... values) {
		Map<WorkflowNodeInput, Entity> map = new HashMap<WorkflowNodeInput, Entity>();
		// Arguments alternate between input node and value; a wrong type throws
		// ClassCastException. No arguments give an empty map, as in the attempt by another user.
		for (int i = 0; i < values.length; i += 2) {
			map.put((WorkflowNodeInput) values[i], (Entity) values[i + 1]);
		}
		return map;
	}
}
