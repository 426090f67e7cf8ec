/*
 * Checks that a one-element Array of QuestionGlobalResult, holding one CHOICE answer, can be
 * encoded as the success response of Service.dispatch under the serialization policy found in the
 * war named by the example.war property, so a type that policy rejects makes the encoding throw.
 */
package com.rennevia.activ8.example;

import static org.junit.Assert.assertTrue;

import com.google.gwt.user.server.rpc.RPC;
import com.google.gwt.user.server.rpc.SerializationPolicy;
import com.google.gwt.user.server.rpc.SerializationPolicyLoader;
import com.rennevia.activ8.client.action.Action;
import com.rennevia.activ8.client.entity.Array;
import com.rennevia.activ8.client.entity.QuestionGlobalResult;
import com.rennevia.activ8.client.service.Service;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Answers as ServiceImpl sends them to the client over GWT-RPC, under the serialization policy of the
 * client compiled into the packaged webapp.
 */
public class ServiceRpcIT {

	@Test
	public void questionnaireResultsGoToTheClientWithTheirAnswers() throws Exception {
		SerializationPolicy policy;
		try (ZipFile war = new ZipFile(System.getProperty("example.war"))) {
			// findFirst().get() throws when the war holds no .gwt.rpc file, and with several files
			// the first in entry order is used.
			ZipEntry entry = war.stream().filter(e -> e.getName().endsWith(".gwt.rpc")).findFirst().get();
			policy = SerializationPolicyLoader.loadFromStream(war.getInputStream(entry), null);
		}
		QuestionGlobalResult result = new QuestionGlobalResult();
		// Copied into an ArrayList because the list List.of returns is a JDK-internal class that
		// no GWT serialization policy lists.
		result.setAnswers(QuestionGlobalResult.ResultType.CHOICE,
				new ArrayList<QuestionGlobalResult.Answer>(List.of(new QuestionGlobalResult.Answer(4L, 2, 1f))));
		String encoded = RPC.encodeResponseForSuccess(Service.class.getMethod("dispatch", Action.class),
				new Array<QuestionGlobalResult>(List.of(result)), policy);
		assertTrue(encoded, encoded.startsWith("//OK"));
	}
}
