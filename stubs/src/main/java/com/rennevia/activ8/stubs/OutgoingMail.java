package com.rennevia.activ8.stubs;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;

/**
 * Stands in for the outgoing mail server (an SMTP relay): each mail it takes is written as one
 * message file (headers, a blank line, the body) into the pickup folder of the setting
 * activ8.mail.dir (default: activ8-mail in the temporary folder), where a reader such as a test
 * finds it.
 */
public final class OutgoingMail {

	private OutgoingMail() {
	}

	/** Takes a mail for its receivers; like a mail server, it refuses a mail with no receiver. */
	public static void send(String from, List<String> to, String subject, String body) {
		if (to.isEmpty()) {
			throw new IllegalArgumentException("A mail needs a receiver");
		}
		File folder = new File(System.getProperty("activ8.mail.dir", System.getProperty("java.io.tmpdir") + "/activ8-mail"));
		String mail = "From: " + from + "\r\nTo: " + String.join(", ", to) + "\r\nSubject: " + subject + "\r\nDate: "
				+ DateTimeFormatter.RFC_1123_DATE_TIME.format(ZonedDateTime.now()) + "\r\n\r\n" + body;
		try {
			folder.mkdirs();
			Files.write(File.createTempFile("mail-", ".eml", folder).toPath(), mail.getBytes(StandardCharsets.UTF_8));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
