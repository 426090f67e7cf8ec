package com.rennevia.activ8.server;

import com.rennevia.activ8.client.action.RoomGetAction;
import com.rennevia.activ8.client.action.RoomListGetAction;
import com.rennevia.activ8.client.action.RoomModelListGetAction;
import com.rennevia.activ8.client.action.RoomSaveAction;
import com.rennevia.activ8.client.entity.Array;
import com.rennevia.activ8.client.entity.Entity;
import com.rennevia.activ8.client.entity.ModelFile;
import com.rennevia.activ8.client.entity.NumericAnswer;
import com.rennevia.activ8.client.entity.Patient;
import com.rennevia.activ8.client.entity.RoomInfo;
import com.rennevia.activ8.client.entity.User;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Rooms: a user's room is a name and the model files placed in it (read back by RoomGetAction's
 * list); the room list names the rooms saved; the room models come from the catalogue
 * roommodels.txt, by type (the empty type: all).
 */
public final class RoomHandlers {

	private RoomHandlers() {
	}

	static void register(Dispatcher dispatcher) {
		dispatcher.register(RoomSaveAction.class, (action, d) -> {
			User owner = new Patient(); // only the user's id makes the room's key
			owner.setId(action.getUser());
			List<Entity> room = d.list(new RoomGetAction(owner, action.getRoom()));
			room.clear();
			room.addAll(action.getModels().getList());
			RoomInfo rooms = rooms(d);
			if (!rooms.getRooms().contains(action.getRoom())) {
				rooms.getRooms().add(action.getRoom());
			}
			return new NumericAnswer(room.size());
		});
		dispatcher.register(RoomListGetAction.class, (action, d) -> rooms(d));
		dispatcher.register(RoomModelListGetAction.class, (action, d) -> {
			List<ModelFile> models = new ArrayList<ModelFile>();
			for (ModelFile model : catalogue()) {
				if ("".equals(action.getType()) || model.getType().equals(action.getType())) {
					models.add(model);
				}
			}
			return new Array<ModelFile>(models);
		});
	}

	private static RoomInfo rooms(Dispatcher d) {
		List<Entity> list = d.list(new RoomListGetAction());
		if (list.isEmpty()) {
			list.add(new RoomInfo());
		}
		return (RoomInfo) list.get(0);
	}

	/** The room models of roommodels.txt: id, type, name and url a line. */
	private static List<ModelFile> catalogue() {
		List<ModelFile> models = new ArrayList<ModelFile>();
		try (BufferedReader in = new BufferedReader(new InputStreamReader(
				RoomHandlers.class.getResourceAsStream("roommodels.txt"), StandardCharsets.UTF_8))) {
			for (String line = in.readLine(); line != null; line = in.readLine()) {
				String[] fields = line.split("\t");
				if (fields.length == 4 && !line.startsWith("#")) {
					ModelFile model = new ModelFile();
					model.setId(Long.parseLong(fields[0]));
					model.setType(fields[1]);
					model.setName(fields[2]);
					model.setUrl(fields[3]);
					models.add(model);
				}
			}
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		return models;
	}
}
