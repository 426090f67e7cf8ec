package com.rennevia.activ8.server;

import com.rennevia.activ8.server.remote.DispatcherRemote;

import org.apache.tomee.embedded.Configuration;
import org.apache.tomee.embedded.Container;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.naming.NamingException;

/**
 * Test helper: the real webapp deployed once in TomEE embedded for all the tests of a JVM, its
 * dispatcher bean looked up as deployed, and plain HTTP calls to its servlets.
 */
public final class WebappRule {

	private static Container container;
	private static String base;
	private static DispatcherRemote dispatcher;

	private WebappRule() {
	}

	public static synchronized DispatcherRemote dispatcher() throws NamingException {
		if (container == null) {
			System.setProperty("activ8.data", new File("target/test-data/activ8-" + System.nanoTime() + ".bin").getPath());
			Configuration configuration = new Configuration().randomHttpPort();
			configuration.setStopPort(-1);
			container = new Container(configuration);
			container.deployClasspathAsWebApp("/app", new File("src/main/webapp"));
			base = "http://localhost:" + configuration.getHttpPort() + "/app";
			dispatcher = (DispatcherRemote) container.getJndiContext().lookup("java:global/app/DispatcherSession");
			Runtime.getRuntime().addShutdownHook(new Thread(() -> {
				try {
					container.close();
				} catch (Exception e) {
					// the JVM ends anyway
				}
			}));
		}
		return dispatcher;
	}

	/** Base address of the deployed webapp. */
	public static String base() throws NamingException {
		dispatcher();
		return base;
	}

	/** GET with an optional cookie: the status, the content type and the body. */
	public static Reply get(String path, String cookie) throws IOException, NamingException {
		HttpURLConnection connection = (HttpURLConnection) new URL(base() + path).openConnection();
		if (cookie != null) {
			connection.setRequestProperty("Cookie", cookie);
		}
		Reply reply = new Reply();
		reply.status = connection.getResponseCode();
		reply.contentType = connection.getContentType();
		reply.disposition = connection.getHeaderField("Content-Disposition");
		InputStream in = reply.status < 400 ? connection.getInputStream() : connection.getErrorStream();
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		if (in != null) {
			in.transferTo(body);
		}
		reply.body = body.toByteArray();
		return reply;
	}

	public static final class Reply {
		public int status;
		public String contentType;
		public String disposition;
		public byte[] body;
	}
}
