/*
 * Serves a minimal SOAP endpoint on this machine over the JDK's HttpServer, for tests. A GET on
 * any path returns a WSDL for the two operations, whose address is built from the request's own
 * port and path. Any other method parses the posted envelope, runs the named operation and wraps
 * the result in a response envelope. Any exception while parsing or reading parameters becomes a
 * SOAP fault, sent with status 500. start binds the server and returns its base address, and
 * answer handles every request.
 */
package com.rennevia.activ8.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Test helper: a small SOAP service on this machine, its WSDL at any path (GET), its calls by POST:
 * join(first, second) and reverse(sequence), each answering a sequence.
 */
public final class SequenceService {

	/**
	 * Serves both the portType and the binding: %2$s is what goes before input (empty, or a
	 * soap:operation), and %3$s and %4$s finish the input and output tags, either self-closed with
	 * a message or holding a literal soap:body.
	 */
	private static final String OPERATION = "<operation name='%1$s'>%2$s<input%3$s<output%4$s</operation>";
	/**
	 * Placeholders: %1$s takes the messages, %2$s the portType operations, %3$s the binding
	 * operations and %4$s the endpoint address. The binding is document style.
	 */
	private static final String WSDL = "<definitions xmlns='http://schemas.xmlsoap.org/wsdl/' xmlns:soap='http://schemas.xmlsoap.org/wsdl/soap/'"
			+ " xmlns:xs='http://www.w3.org/2001/XMLSchema' xmlns:tns='urn:sequences' targetNamespace='urn:sequences'>"
			+ "<types><xs:schema targetNamespace='urn:sequences'>"
			+ "<xs:element name='join' type='tns:join'/><xs:element name='reverse' type='tns:reverse'/>"
			+ "<xs:element name='joinResponse' type='tns:result'/><xs:element name='reverseResponse' type='tns:result'/>"
			+ "<xs:complexType name='join'><xs:sequence><xs:element name='first' type='xs:string'/><xs:element name='second' type='xs:string'/></xs:sequence></xs:complexType>"
			+ "<xs:complexType name='reverse'><xs:sequence><xs:element name='sequence' type='xs:string'/></xs:sequence></xs:complexType>"
			+ "<xs:complexType name='result'><xs:sequence><xs:element name='sequence' type='xs:string'/></xs:sequence></xs:complexType>"
			+ "</xs:schema></types>%1$s"
			+ "<portType name='Sequences'>%2$s</portType>"
			+ "<binding name='SequencesBinding' type='tns:Sequences'><soap:binding style='document' transport='http://schemas.xmlsoap.org/soap/http'/>%3$s</binding>"
			+ "<service name='SequenceService'><port name='SequencesPort' binding='tns:SequencesBinding'><soap:address location='%4$s'/></port></service></definitions>";

	private SequenceService() {
	}

	/** Starts the service on a port (0: any free one); answers its address. */
	public static String start(int port) throws IOException {
		// With port 0 the system picks a free port, so the real port is read back from getAddress
		// after binding. A backlog of 0 uses the system default.
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
		server.createContext("/", SequenceService::answer);
		server.start();
		return "http://localhost:" + server.getAddress().getPort() + "/";
	}

	private static void answer(HttpExchange exchange) throws IOException {
		String reply;
		if (exchange.getRequestMethod().equals("GET")) {
			String messages = "";
			String operations = "";
			String bindings = "";
			// Each operation gets a request and a response message, a portType operation and a
			// binding operation carrying its soapAction.
			for (String name : new String[] { "join", "reverse" }) {
				messages += String.format("<message name='%1$s'><part name='parameters' element='tns:%1$s'/></message>"
						+ "<message name='%1$sResponse'><part name='parameters' element='tns:%1$sResponse'/></message>", name);
				operations += String.format(OPERATION, name, "", " message='tns:" + name + "'/>", " message='tns:" + name + "Response'/>");
				bindings += String.format(OPERATION, name, "<soap:operation soapAction='urn:sequences#" + name + "'/>",
						"><soap:body use='literal'/></input>", "><soap:body use='literal'/></output>");
			}
			// The address repeats the path the WSDL was fetched from, so a client fetching /seq
			// posts its calls back to /seq.
			String address = "http://localhost:" + exchange.getLocalAddress().getPort() + exchange.getRequestURI().getPath();
			reply = String.format(WSDL, messages, operations, bindings, address);
		} else {
			String body;
			try {
				DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
				// Namespace awareness is needed for getElementsByTagNameNS to find the SOAP Body.
				// The first child is often whitespace text, which the loop skips.
				factory.setNamespaceAware(true);
				Node call = factory.newDocumentBuilder().parse(exchange.getRequestBody())
						.getElementsByTagNameNS("http://schemas.xmlsoap.org/soap/envelope/", "Body").item(0).getFirstChild();
				while (!(call instanceof Element)) {
					call = call.getNextSibling();
				}
				Element in = (Element) call;
				// Any operation not named join is treated as reverse. For example, join of "AAC"
				// and "GT" gives "AACGT", and reversing that gives "TGCAA".
				String sequence = in.getLocalName().equals("join") ? value(in, "first") + value(in, "second")
						: new StringBuilder(value(in, "sequence")).reverse().toString();
				body = "<m:" + in.getLocalName() + "Response xmlns:m='urn:sequences'><sequence>" + sequence + "</sequence></m:"
						+ in.getLocalName() + "Response>";
			} catch (Exception e) {
				// A missing parameter, an unparsable body or a body with no element child all end
				// here as a client fault carrying the exception message.
				body = "<soap:Fault><faultcode>soap:Client</faultcode><faultstring>" + e.getMessage() + "</faultstring></soap:Fault>";
			}
			reply = "<soap:Envelope xmlns:soap='http://schemas.xmlsoap.org/soap/envelope/'><soap:Body>" + body
					+ "</soap:Body></soap:Envelope>";
			exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
		}
		byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
		// The status is chosen by looking for "Fault>" in the reply, so fault replies go out as
		// 500.
		exchange.sendResponseHeaders(reply.contains("Fault>") ? 500 : 200, bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}

	private static String value(Element call, String name) {
		// Matches by tag name without a namespace and takes the first match anywhere under the
		// call. A missing element throws, which the caller turns into a fault.
		Node value = call.getElementsByTagName(name).item(0);
		if (value == null) {
			throw new IllegalArgumentException("No " + name + " in " + call.getLocalName());
		}
		return value.getTextContent();
	}
}
