package com.rennevia.activ8.server;

import com.rennevia.activ8.client.entity.Entity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The server's one store: collections of entities keyed by the list action that reads them, the
 * bytes of stored files, and the last id given. Written whole to its data file after each change
 * and read back when created.
 */
public class Store implements Serializable {

	private static final long serialVersionUID = 1L;

	/** The data file, from the setting activ8.data. */
	public static File dataFile() {
		return new File(System.getProperty("activ8.data", System.getProperty("user.home") + "/activ8-data.bin"));
	}

	private transient File file;
	private HashMap<String, ArrayList<Entity>> collections = new HashMap<String, ArrayList<Entity>>();
	private HashMap<Long, byte[]> contents = new HashMap<Long, byte[]>();
	private HashMap<String, Serializable> values = new HashMap<String, Serializable>();
	private long lastId;

	/** Reads the store from its file, or starts an empty one when the file does not exist yet. */
	public static Store open(File file) {
		Store store = new Store();
		if (file.isFile()) {
			try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
				store = (Store) in.readObject();
			} catch (IOException | ClassNotFoundException e) {
				throw new IllegalStateException("Cannot read the data file " + file, e);
			}
		}
		store.file = file;
		return store;
	}

	public void save() {
		File parent = file.getAbsoluteFile().getParentFile();
		if (parent != null) {
			parent.mkdirs();
		}
		File temp = new File(file.getPath() + ".tmp");
		try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(temp))) {
			out.writeObject(this);
		} catch (IOException e) {
			throw new IllegalStateException("Cannot write the data file " + file, e);
		}
		if (!temp.renameTo(file)) {
			file.delete();
			temp.renameTo(file);
		}
	}

	public long nextId() {
		return ++lastId;
	}

	/** The collection under a key, created empty on first use. */
	public List<Entity> collection(String key) {
		return collections.computeIfAbsent(key, k -> new ArrayList<Entity>());
	}

	public Map<String, ArrayList<Entity>> collections() {
		return collections;
	}

	public Map<Long, byte[]> contents() {
		return contents;
	}

	/** Values that are no entity of a collection, such as a user's password, by a key. */
	public Map<String, Serializable> values() {
		return values;
	}
}
