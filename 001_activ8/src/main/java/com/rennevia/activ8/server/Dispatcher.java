package com.rennevia.activ8.server;

import com.rennevia.activ8.client.action.Action;
import com.rennevia.activ8.client.action.CacheInvalidation;
import com.rennevia.activ8.client.action.Deletion;
import com.rennevia.activ8.client.action.Insertion;
import com.rennevia.activ8.client.action.Scrollable;
import com.rennevia.activ8.client.action.SearchAction;
import com.rennevia.activ8.client.entity.Array;
import com.rennevia.activ8.client.entity.Empty;
import com.rennevia.activ8.client.entity.Entity;
import com.rennevia.activ8.client.entity.FallibleArray;
import com.rennevia.activ8.client.entity.User;
import com.rennevia.activ8.client.exception.DuplicateEntityException;
import com.rennevia.activ8.client.exception.IllegalActionException;
import com.rennevia.activ8.client.exception.NotFoundEntityException;
import com.rennevia.activ8.client.exception.ServerException;
import com.rennevia.activ8.client.exception.UnsupportedActionException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

/**
 * Carries out actions over one store: first by a handler registered for the action's class, else
 * by the generic rules that the relations of the action class declare (Insertion, Deletion,
 * CacheInvalidation, list, search, update and remove actions).
 */
public class Dispatcher {

	private static Dispatcher instance;

	/** The server's dispatcher, over the store of the data file setting. */
	public static synchronized Dispatcher get() {
		if (instance == null) {
			instance = new Dispatcher(Store.open(Store.dataFile()));
		}
		return instance;
	}

	private final Store store;
	private final Map<Class<?>, ActionHandler<?>> handlers = new HashMap<Class<?>, ActionHandler<?>>();

	public Dispatcher(Store store) {
		this.store = store;
		FileHandlers.register(this);
		AccountHandlers.register(this);
		ProjectHandlers.register(this);
		QuestionnaireHandlers.register(this);
		MeasurementHandlers.register(this);
		DatasetHandlers.register(this);
		DocumentHandlers.register(this);
		PaymentHandlers.register(this);
		UserHandlers.register(this);
		BookmarkHandlers.register(this);
		WorkflowHandlers.register(this);
		ProteinHandlers.register(this);
		GeneHandlers.register(this);
		HistoryHandlers.register(this);
		ContactHandlers.register(this);
		MessageHandlers.register(this);
	}

	public <A extends Action<?>> void register(Class<A> type, ActionHandler<A> handler) {
		handlers.put(type, handler);
	}

	public Store store() {
		return store;
	}

	public synchronized List<Entity> dispatch(List<Action<Entity>> actions) throws ServerException {
		List<Entity> results = new ArrayList<Entity>();
		for (Action<Entity> action : actions) {
			results.add(dispatch(action));
		}
		return results;
	}

	@SuppressWarnings("unchecked")
	public synchronized <R extends Entity> R dispatch(Action<R> action) throws ServerException {
		if (action == null) {
			throw new IllegalActionException("No action");
		}
		ActionHandler<Action<R>> handler = (ActionHandler<Action<R>>) handlers.get(action.getClass());
		R result;
		try {
			result = (R) (handler != null ? handler.handle(action, this) : generic(action));
		} catch (RuntimeException e) {
			throw new IllegalActionException(action.getClass().getSimpleName() + ": " + e);
		}
		UserHandlers.remember(this, action);
		store.save();
		return result;
	}

	private Entity generic(Action<?> action) throws ServerException {
		Class<?> result = resultType(action.getClass());
		if (action instanceof Insertion) {
			Insertion<?> insertion = (Insertion<?>) action;
			Entity stored = insert(insertion.getNewCollection(), insertion.getElement());
			return answer(result, stored);
		}
		if (action instanceof Deletion) {
			Deletion<?> deletion = (Deletion<?>) action;
			return answer(result, remove(deletion.getOldCollection(), deletion.getElement()));
		}
		if (action instanceof CacheInvalidation) {
			Action<?> invalid = (Action<?>) ((CacheInvalidation<?>) action).getInvalid();
			Entity element = element(action, elementType(invalid.getClass()));
			return answer(result, isRemoval(action) ? remove(invalid, element) : insert(invalid, element));
		}
		if (action instanceof SearchAction) {
			SearchAction<?> search = (SearchAction<?>) action;
			return page(action, result, search(elementType(action.getClass()), search.getQuery()));
		}
		if (Array.class.isAssignableFrom(result)) {
			return page(action, result, new ArrayList<Entity>(list(action)));
		}
		Entity carried = element(action, Entity.class);
		if (carried != null && id(carried) != null) {
			if (action.getClass().getSimpleName().contains("Update")) {
				if (replace(carried) == 0) {
					throw new NotFoundEntityException(identity(carried));
				}
				return answer(result, carried);
			}
			if (isRemoval(action)) {
				if (removeEverywhere(carried) == 0) {
					throw new NotFoundEntityException(identity(carried));
				}
				return answer(result, carried);
			}
		}
		throw new UnsupportedActionException();
	}

	private static boolean isRemoval(Action<?> action) {
		String name = action.getClass().getSimpleName();
		return name.contains("Remove") || name.contains("Delete");
	}

	/** The stored element when the result type is its type, else Empty. */
	private static Entity answer(Class<?> result, Entity element) {
		return element != null && result.isInstance(element) ? element : new Empty();
	}

	// The store's collections

	/** The collection that a list action reads. */
	public List<Entity> list(Action<?> listAction) {
		return store.collection(key(listAction));
	}

	/** Stores an element in the collection a list action reads, giving it an id when it has none. */
	public Entity insert(Action<?> listAction, Entity element) throws ServerException {
		if (element == null) {
			throw new IllegalActionException("Nothing to store");
		}
		List<Entity> collection = list(listAction);
		Long id = id(element);
		if (id != null && id == 0L) {
			setId(element, store.nextId());
		} else if (id != null && find(collection, element) != null) {
			throw new DuplicateEntityException();
		}
		collection.add(element);
		return element;
	}

	/** Takes an element out of the collection a list action reads. */
	public Entity remove(Action<?> listAction, Entity element) throws ServerException {
		List<Entity> collection = list(listAction);
		Entity found = element == null ? null : find(collection, element);
		if (found == null) {
			throw new NotFoundEntityException(element == null ? "Nothing to remove" : identity(element));
		}
		collection.remove(found);
		return found;
	}

	/**
	 * The element of a collection with the same class and id (or equal, for entities with no id).
	 * An element not given its id yet (0), as an undo built from an add's own values carries it,
	 * finds the latest stored one alike in all else it carries (not what the add's handler filled in).
	 */
	public static Entity find(List<Entity> collection, Entity element) {
		for (Entity stored : collection) {
			if (same(stored, element)) {
				return stored;
			}
		}
		if (Long.valueOf(0).equals(id(element))) {
			for (int i = collection.size() - 1; i >= 0; i--) {
				if (alike(collection.get(i), element)) {
					return collection.get(i);
				}
			}
		}
		return null;
	}

	/** Of the same class, with equal values of all getters but the id and those null in b. */
	private static boolean alike(Entity a, Entity b) {
		if (a.getClass() != b.getClass()) {
			return false;
		}
		for (Method getter : a.getClass().getMethods()) {
			if (getter.getParameterCount() == 0 && getter.getName().startsWith("get") && !getter.getName().equals("getId")
					&& invoke(getter, b) != null && !Objects.equals(invoke(getter, a), invoke(getter, b))) {
				return false;
			}
		}
		return true;
	}

	public static boolean same(Entity a, Entity b) {
		return id(a) != null ? identity(a).equals(identity(b)) : a.equals(b);
	}

	/** The first stored entity of a class with that id, wherever it is stored. */
	@SuppressWarnings("unchecked")
	public <E extends Entity> E stored(Class<E> type, long id) throws NotFoundEntityException {
		for (List<Entity> collection : store.collections().values()) {
			for (Entity entity : collection) {
				if (type.isInstance(entity) && Long.valueOf(id).equals(id(entity))) {
					return (E) entity;
				}
			}
		}
		throw new NotFoundEntityException(type.getSimpleName() + "#" + id);
	}

	/** Replaces the stored entity of that class and id wherever it is stored; answers how often. */
	public int replace(Entity entity) {
		int count = 0;
		for (List<Entity> collection : store.collections().values()) {
			for (int i = 0; i < collection.size(); i++) {
				if (same(collection.get(i), entity)) {
					collection.set(i, entity);
					count++;
				}
			}
		}
		return count;
	}

	/** Takes the entity of that class and id out wherever it is stored; answers how often. */
	public int removeEverywhere(Entity entity) {
		int count = 0;
		for (List<Entity> collection : store.collections().values()) {
			for (int i = collection.size() - 1; i >= 0; i--) {
				if (same(collection.get(i), entity)) {
					collection.remove(i);
					count++;
				}
			}
		}
		return count;
	}

	/**
	 * Stored entities of a type with a text property that contains the query, in any case; one of
	 * each id, or each entity with no id once.
	 */
	public List<Entity> search(Class<?> type, String query) {
		String text = query == null ? "" : query.toLowerCase(Locale.ROOT);
		Map<Object, Entity> found = new LinkedHashMap<Object, Entity>();
		for (List<Entity> collection : store.collections().values()) {
			for (Entity entity : collection) {
				if (type.isInstance(entity) && matches(entity, text)) {
					found.putIfAbsent(id(entity) != null ? identity(entity) : entity, entity);
				}
			}
		}
		return new ArrayList<Entity>(found.values());
	}

	private static boolean matches(Entity entity, String text) {
		for (Method getter : entity.getClass().getMethods()) {
			if (getter.getParameterCount() == 0 && getter.getReturnType() == String.class
					&& getter.getDeclaringClass() != Object.class) {
				String value = (String) invoke(getter, entity);
				if (value != null && value.toLowerCase(Locale.ROOT).contains(text)) {
					return true;
				}
			}
		}
		return false;
	}

	/** The search's matches among the given entities (a user's own), paged. */
	public Entity search(SearchAction<?> action, Class<?> type, List<Entity> own) {
		List<Entity> found = search(type, action.getQuery());
		found.removeIf(entity -> find(own, entity) == null);
		return page(action, resultType(action.getClass()), found);
	}

	/** A deep copy of an entity, through serialization. */
	@SuppressWarnings("unchecked")
	public static <E extends Entity> E copy(E entity) {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
			out.writeObject(entity);
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
			return (E) in.readObject();
		} catch (IOException | ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	/** The elements as the list action's result type, paged by first and records (-1: all). */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public static Entity page(Action<?> action, Class<?> result, List<? extends Entity> elements) {
		int from = 0;
		int to = elements.size();
		if (action instanceof Scrollable) {
			Scrollable scroll = (Scrollable) action;
			from = Math.min(Math.max(scroll.getFirst(), 0), to);
			if (scroll.getRecords() >= 0) {
				to = Math.min(to, from + scroll.getRecords());
			}
		}
		List page = new ArrayList<Entity>(elements.subList(from, to));
		return FallibleArray.class.isAssignableFrom(result) ? new FallibleArray(page) : new Array(page);
	}

	// Reflection over the action and entity classes

	/** The key of a list action: its class and its field values, Scrollable's paging left out. */
	public static String key(Action<?> action) {
		StringBuilder key = new StringBuilder(action.getClass().getName());
		List<Field> fields = new ArrayList<Field>();
		for (Class<?> c = action.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
			fields.addAll(Arrays.asList(c.getDeclaredFields()));
		}
		fields.sort(Comparator.comparing(Field::getName));
		for (Field field : fields) {
			int modifiers = field.getModifiers();
			if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || (action instanceof Scrollable
					&& (field.getName().equals("first") || field.getName().equals("records")))) {
				continue;
			}
			field.setAccessible(true);
			try {
				key.append(';').append(field.getName()).append('=').append(value(field.get(action)));
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		}
		return key.toString();
	}

	private static String value(Object value) {
		if (value instanceof Entity && id((Entity) value) != null) {
			return identity((Entity) value);
		}
		return String.valueOf(value);
	}

	/** The class name and id of an entity, as it is known wherever it is stored. */
	public static String identity(Entity entity) {
		Class<?> type = entity.getClass();
		while (type.getSuperclass() != null && User.class.isAssignableFrom(type.getSuperclass())) {
			type = type.getSuperclass();
		}
		return type.getSimpleName() + "#" + id(entity);
	}

	/** The entity's numeric id, or null when it has none. */
	public static Long id(Entity entity) {
		try {
			Object id = entity.getClass().getMethod("getId").invoke(entity);
			return id instanceof Number ? ((Number) id).longValue() : null;
		} catch (ReflectiveOperationException e) {
			return null;
		}
	}

	public static void setId(Entity entity, long id) {
		try {
			entity.getClass().getMethod("setId", long.class).invoke(entity, id);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("No id can be set on " + entity.getClass().getSimpleName());
		}
	}

	/** The entity the action carries of a type: from its getters, a parent folder last. */
	public static Entity element(Action<?> action, Class<?> type) {
		Entity parent = null;
		for (Method getter : action.getClass().getMethods()) {
			if (getter.getParameterCount() == 0 && getter.getName().startsWith("get")
					&& type.isAssignableFrom(getter.getReturnType()) && Entity.class.isAssignableFrom(getter.getReturnType())) {
				Entity value = (Entity) invoke(getter, action);
				if (getter.getName().equals("getParent")) {
					parent = value;
				} else if (value != null) {
					return value;
				}
			}
		}
		return parent;
	}

	private static Object invoke(Method method, Object target) {
		try {
			return method.invoke(target);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	/** The raw class of R in Action<R> as the action class declares it. */
	public static Class<?> resultType(Class<?> actionClass) {
		Type type = resolve(actionClass, Action.class, 0);
		return raw(type);
	}

	/** The element type of a list or search action: X in Action<Array<X>>, R in SearchAction<R>. */
	public static Class<?> elementType(Class<?> actionClass) {
		if (SearchAction.class.isAssignableFrom(actionClass)) {
			return raw(resolve(actionClass, SearchAction.class, 0));
		}
		Type type = resolve(actionClass, Action.class, 0);
		if (type instanceof ParameterizedType) {
			return raw(((ParameterizedType) type).getActualTypeArguments()[0]);
		}
		return Entity.class;
	}

	private static Class<?> raw(Type type) {
		if (type instanceof Class) {
			return (Class<?>) type;
		}
		if (type instanceof ParameterizedType) {
			return (Class<?>) ((ParameterizedType) type).getRawType();
		}
		if (type instanceof TypeVariable) {
			Type[] bounds = ((TypeVariable<?>) type).getBounds();
			return bounds.length > 0 ? raw(bounds[0]) : Entity.class;
		}
		return Entity.class;
	}

	/** The type argument at an index with which a class implements a generic interface. */
	private static Type resolve(Class<?> start, Class<?> target, int index) {
		for (Type parent : supertypes(start)) {
			Class<?> rawParent = raw(parent);
			if (rawParent == target && parent instanceof ParameterizedType) {
				return ((ParameterizedType) parent).getActualTypeArguments()[index];
			}
			if (rawParent != null && target.isAssignableFrom(rawParent) && rawParent != target) {
				Type inner = resolve(rawParent, target, index);
				if (inner instanceof TypeVariable && parent instanceof ParameterizedType) {
					TypeVariable<?>[] variables = rawParent.getTypeParameters();
					for (int i = 0; i < variables.length; i++) {
						if (variables[i].getName().equals(((TypeVariable<?>) inner).getName())) {
							return ((ParameterizedType) parent).getActualTypeArguments()[i];
						}
					}
				}
				if (inner != null) {
					return inner;
				}
			}
		}
		return null;
	}

	private static List<Type> supertypes(Class<?> type) {
		List<Type> types = new ArrayList<Type>(Arrays.asList(type.getGenericInterfaces()));
		if (type.getGenericSuperclass() != null) {
			types.add(type.getGenericSuperclass());
		}
		return types;
	}
}
