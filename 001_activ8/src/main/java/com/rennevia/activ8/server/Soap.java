/*
 * Reads WSDL 1.1 descriptions and calls their operations over SOAP 1.1. Every public method first
 * fetches and parses the description with read(), which also posts requests. elements() and
 * named() search the parsed DOM by namespace and name; named() compares only the local part of a
 * qualified reference, so prefixes are dropped rather than resolved. methods() walks from service
 * to port, binding, portType and operation, and types() lists the schema's complex types. invoke()
 * resolves a method's port, binding and operation, posts an envelope built from the input values,
 * and maps each child element of the answer to its text.
 */
package com.rennevia.activ8.server;

import com.rennevia.activ8.client.entity.ObjectMap;
import com.rennevia.activ8.client.entity.WebserviceElement;
import com.rennevia.activ8.client.entity.WebserviceMethod;
import com.rennevia.activ8.client.entity.WebserviceType;
import com.rennevia.activ8.client.exception.IllegalActionException;
import com.rennevia.activ8.client.exception.NotFoundEntityException;
import com.rennevia.activ8.client.exception.ServerException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Webservices described by WSDL 1.1 and called by SOAP 1.1 over HTTP (document/literal): the
 * methods and types their description declares, and a call of one method with named values.
 */
public final class Soap {

	private static final String WSDL = "http://schemas.xmlsoap.org/wsdl/";
	private static final String BINDING = "http://schemas.xmlsoap.org/wsdl/soap/";
	private static final String XSD = "http://www.w3.org/2001/XMLSchema";
	private static final String ENVELOPE = "http://schemas.xmlsoap.org/soap/envelope/";

	private Soap() {
	}

	/** The methods of every port of every service the description at the address declares. */
	public static List<WebserviceMethod> methods(String url) {
		// The description is fetched over the network on every call; nothing is cached.
		Element wsdl = read(url, null, null);
		List<WebserviceMethod> methods = new ArrayList<WebserviceMethod>();
		for (Element service : elements(wsdl, WSDL, "service")) {
			for (Element port : elements(service, WSDL, "port")) {
				// The binding and the port type are each looked up by local name across the whole
				// description.
				Element binding = named(wsdl, WSDL, "binding", port.getAttribute("binding"));
				Element portType = named(wsdl, WSDL, "portType", binding.getAttribute("type"));
				for (Element operation : elements(portType, WSDL, "operation")) {
					WebserviceMethod method = new WebserviceMethod();
					method.setService(service.getAttribute("name"));
					method.setPort(port.getAttribute("name"));
					method.setName(operation.getAttribute("name"));
					// Each part of the input message adds one input type, in declaration order.
					for (Element part : parts(wsdl, operation, "input")) {
						method.getInputTypes().add(type(wsdl, part));
					}
					for (Element part : parts(wsdl, operation, "output")) {
						// When the output message has several parts, the last part's type is kept.
						method.setOutputType(type(wsdl, part));
					}
					methods.add(method);
				}
			}
		}
		return methods;
	}

	/** The complex types of the description's schema, each with its elements. */
	public static List<WebserviceType> types(String url) {
		List<WebserviceType> types = new ArrayList<WebserviceType>();
		// getElementsByTagNameNS searches all descendants, so nested complex types are listed as
		// well as top-level ones.
		for (Element complex : elements(read(url, null, null), XSD, "complexType")) {
			WebserviceType type = new WebserviceType();
			// An anonymous type takes the name of the element it declares.
			type.setName(complex.hasAttribute("name") ? complex.getAttribute("name")
					: ((Element) complex.getParentNode()).getAttribute("name"));
			// This search also reaches descendants, so the elements of a nested type are listed
			// under the outer type as well.
			for (Element declared : elements(complex, XSD, "element")) {
				WebserviceElement element = new WebserviceElement();
				element.setName(declared.getAttribute("name"));
				// The prefix is dropped, so "xsd:string" becomes "string".
				element.setType(local(declared.getAttribute("type")));
				type.getElements().add(element);
			}
			types.add(type);
		}
		return types;
	}

	/** Calls a method of the webservice described at the address with the input values. */
	public static ObjectMap invoke(String url, WebserviceMethod method, ObjectMap input) throws ServerException {
		Element wsdl = read(url, null, null);
		// A missing port, binding or binding operation all end in the same not-found exception.
		Element port = named(wsdl, WSDL, "port", method.getPort());
		Element binding = port == null ? null : named(wsdl, WSDL, "binding", port.getAttribute("binding"));
		Element call = binding == null ? null : named(binding, WSDL, "operation", method.getName());
		if (call == null) {
			throw new NotFoundEntityException("WebserviceMethod " + method.getPort() + "." + method.getName());
		}
		// The portType operation names the messages, while the binding operation found above
		// carries the soapAction.
		Element operation = named(named(wsdl, WSDL, "portType", binding.getAttribute("type")), WSDL, "operation",
				method.getName());
		// Only the first part of the input message is used; its element attribute names the body's
		// wrapper element.
		Element part = parts(wsdl, operation, "input").get(0);
		String wrapper = part.getAttribute("element");
		// "tns:GetUser" gives the prefix "tns". With no colon the prefix is null, and DOM's
		// lookupNamespaceURI(null) then returns the default namespace.
		String prefix = wrapper.contains(":") ? wrapper.substring(0, wrapper.indexOf(':')) : null;

		Document request = builder().newDocument();
		Element envelope = request.createElementNS(ENVELOPE, "soap:Envelope");
		Element body = request.createElementNS(ENVELOPE, "soap:Body");
		// The wrapper's namespace is resolved in the scope of the part element, where its prefix
		// was declared.
		Element values = request.createElementNS(part.lookupNamespaceURI(prefix), "m:" + local(wrapper));
		request.appendChild(envelope).appendChild(body).appendChild(values);
		if (input != null && input.getValues() != null) {
			for (Map.Entry<String, String> value : input.getValues().entrySet()) {
				// Each value becomes an unqualified child element holding its text, in the map's
				// order.
				values.appendChild(request.createElementNS(null, value.getKey())).setTextContent(value.getValue());
			}
		}
		// The request goes to the location of the port's soap:address.
		String address = elements(port, BINDING, "address").get(0).getAttribute("location");
		// The SOAPAction header comes from the soap:operation inside the binding's operation.
		Element reply = read(address, request, elements(call, BINDING, "operation").get(0).getAttribute("soapAction"));
		// The first element in the Body is either the answer or a Fault.
		Element answer = first(elements(reply, ENVELOPE, "Body").get(0));
		if ("Fault".equals(answer.getLocalName())) {
			// The "*" namespace finds faultstring whether or not it is qualified.
			throw new IllegalActionException("Fault: " + elements(answer, "*", "faultstring").get(0).getTextContent());
		}
		Map<String, String> output = new LinkedHashMap<String, String>();
		// Only direct children are taken, and getTextContent flattens any nested content. When two
		// children share a name, the later one overwrites the earlier.
		for (Node node = answer.getFirstChild(); node != null; node = node.getNextSibling()) {
			if (node instanceof Element) {
				output.put(node.getLocalName(), node.getTextContent());
			}
		}
		ObjectMap result = new ObjectMap();
		result.setValues(output);
		return result;
	}

	/** The XML document at an address: GET, or POST of a SOAP request with its action. */
	private static Element read(String url, Document request, String soapAction) {
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
			if (request != null) {
				connection.setDoOutput(true);
				connection.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
				// The SOAP 1.1 header value is sent in quotes; a null action becomes "null" in
				// quotes.
				connection.setRequestProperty("SOAPAction", "\"" + soapAction + "\"");
				try (OutputStream out = connection.getOutputStream()) {
					TransformerFactory.newInstance().newTransformer().transform(new DOMSource(request), new StreamResult(out));
				}
			}
			// Responses with status 400 or higher are read from the error stream, so a Fault sent
			// with status 500 is still parsed and reported.
			InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream();
			try (InputStream body = in) {
				return builder().parse(body).getDocumentElement();
			}
		} catch (IOException e) {
			// I/O failures are caught first and reported as unreachable. Parse and transform
			// failures fall through to the general message.
			throw new IllegalStateException("Webservice at " + url + " can't be reached: " + e, e);
		} catch (Exception e) {
			throw new IllegalStateException("Webservice at " + url + ": " + e, e);
		}
	}

	private static DocumentBuilder builder() {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		// Namespace awareness is required, because getElementsByTagNameNS and getLocalName return
		// nothing useful without it.
		factory.setNamespaceAware(true);
		try {
			return factory.newDocumentBuilder();
		} catch (ParserConfigurationException e) {
			throw new IllegalStateException(e);
		}
	}

	/** The parts of the message of an operation's input or output. */
	private static List<Element> parts(Element wsdl, Element operation, String direction) {
		// The first input or output element names the message, which is then found by its local
		// name.
		String message = elements(operation, WSDL, direction).get(0).getAttribute("message");
		return elements(named(wsdl, WSDL, "message", message), WSDL, "part");
	}

	/** A part's type: its own, or that of the element it names (the element's name if anonymous). */
	private static String type(Element wsdl, Element part) {
		// A part's own type attribute takes precedence over the element it names.
		if (part.hasAttribute("type")) {
			return local(part.getAttribute("type"));
		}
		Element declared = named(wsdl, XSD, "element", part.getAttribute("element"));
		// For example, element="tns:Req", declared with type="tns:ReqType", gives "ReqType";
		// declared without a type, it gives "Req".
		return declared != null && declared.hasAttribute("type") ? local(declared.getAttribute("type"))
				: local(part.getAttribute("element"));
	}

	private static String local(String qualified) {
		// With no colon, indexOf returns -1, so substring(0) returns the whole string.
		return qualified.substring(qualified.indexOf(':') + 1);
	}

	private static List<Element> elements(Element parent, String namespace, String name) {
		List<Element> elements = new ArrayList<Element>();
		NodeList nodes = parent.getElementsByTagNameNS(namespace, name);
		for (int i = 0; i < nodes.getLength(); i++) {
			elements.add((Element) nodes.item(i));
		}
		return elements;
	}

	/** The first element of that kind within another whose name is the local part of a qualified name. */
	private static Element named(Element within, String namespace, String kind, String name) {
		for (Element element : elements(within, namespace, kind)) {
			// String.valueOf turns a null name into the text "null", so the search returns null
			// instead of throwing.
			if (element.getAttribute("name").equals(local(String.valueOf(name)))) {
				return element;
			}
		}
		return null;
	}

	private static Element first(Element parent) {
		for (Node node = parent.getFirstChild(); node != null; node = node.getNextSibling()) {
			if (node instanceof Element) {
				return (Element) node;
			}
		}
		// An empty Body ends the call here.
		throw new IllegalStateException("No answer in " + parent.getLocalName());
	}
}
