/*
 * Starts an embedded TomEE on a random HTTP port, deploys the war named by the example.war
 * property under /activ8, loads the example page in HtmlUnit, and checks the text each callback
 * wrote.
 */
package com.rennevia.activ8.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.gargoylesoftware.htmlunit.BrowserVersion;
import com.gargoylesoftware.htmlunit.WebClient;
import com.gargoylesoftware.htmlunit.html.DomElement;
import com.gargoylesoftware.htmlunit.html.HtmlPage;

import org.apache.tomee.embedded.Configuration;
import org.apache.tomee.embedded.Container;
import org.junit.Test;

import java.io.File;

/**
 * The example page, served by the packaged webapp (the server's war with the example) in TomEE
 * embedded, read in HtmlUnit as Chrome: the answers of real actions.
 */
public class ExamplePageIT {

	@Test
	public void pageShowsTheAnswersOfOneBatchAndOfTheCache() throws Exception {
		// Points activ8.data at a new file name on each run, named by nanoTime, so the 2-note
		// assertion does not meet a file left by an earlier run.
		System.setProperty("activ8.data", new File("target/example-it-" + System.nanoTime() + ".bin").getPath());
		Configuration configuration = new Configuration().randomHttpPort();
		configuration.setStopPort(-1);
		try (Container container = new Container(configuration);
				WebClient browser = new WebClient(BrowserVersion.CHROME)) {
			container.deploy("activ8", new File(System.getProperty("example.war")), true);
			HtmlPage page = browser.getPage("http://localhost:" + configuration.getHttpPort() + "/activ8/example.html");
			// Polls up to 60 times at 500 ms, about 30 seconds, until cached, the last element
			// written, appears. A timeout falls through to the assertions, which then report the
			// page.
			for (int i = 0; i < 60 && page.getElementById("cached") == null; i++) {
				browser.waitForBackgroundJavaScript(500);
			}
			String first = text(page, "note1");
			String second = text(page, "note2");
			assertTrue(first, first.matches("NoteNewAction: note \\d+ first"));
			assertTrue(second, second.matches("NoteNewAction: note \\d+ second"));
			// Stripping the names leaves "NoteNewAction: note <id> ", so this checks that the two
			// notes got different ids.
			assertNotEquals(first.replace("first", ""), second.replace("second", ""));
			assertEquals("NoteListGetAction: 2 notes first second; 3 actions sent in 1 request(s)", text(page, "list"));
			assertEquals("NoteListGetAction again: 2 notes first second (from the cache, no request)", text(page, "cached"));
		}
	}

	private static String text(HtmlPage page, String id) {
		DomElement element = page.getElementById(id);
		// A missing element returns the page XML in place of text, so the failing assertion
		// message shows what was rendered.
		return element == null ? "missing " + id + " in " + page.asXml() : element.getTextContent();
	}
}
