package com.rennevia.activ8.server;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.rennevia.activ8.client.action.FileUploadAction;
import com.rennevia.activ8.client.entity.File;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class ServletDispatcherTest {

	@Test
	public void downloadServletReachesTheDispatcherBean() throws Exception {
		File file = new File();
		file.setName("note.txt");
		file.setContentType("text/plain");
		byte[] content = "hello".getBytes(StandardCharsets.UTF_8);
		File stored = WebappRule.dispatcher().dispatch(new FileUploadAction(file, content));

		WebappRule.Reply reply = WebappRule.get("/activ8/download?id=" + stored.getId(), "user=1");
		assertEquals(200, reply.status);
		assertArrayEquals(content, reply.body);
	}
}
