package sellatix.cms.model;

import sellatix.util.SDebug;

import java.lang.reflect.Constructor;

/**
 * Creates one instance of E per node and caches it in a shared collection keyed by the class name
 * or a given key. E must declare a constructor taking a NodeModelDelegate.
 */
public class NodeSingletonFactory<E> {

	// collection of all instances of the object
	protected ModelSingletonCollection singletons;

	protected Class<E> c;

	protected Constructor<E> ctor;

	/**
	 * Must stay initialized before COM_CISCO_CTC_LEN, since static fields initialize in textual
	 * order.
	 */
	private static String PREFIX = "com.cisco.";

	private static final int COM_CISCO_CTC_LEN = PREFIX.length();

	protected NodeSingletonFactory() {
	}

	/**
	 * Extract the platform name from the class: the package segment that
	 * follows the prefix. Static method so this can be used during static init.
	 */
	public static String getPlatformKey(Class c) {

		String s = "";

		String name = c.getName();

		if (name.startsWith(PREFIX)) {

			// The search starts after the prefix, so for "com.cisco.abc.Foo" the key is "abc". A
			// class directly in "com.cisco" has no later dot and is rejected.
			int index = name.indexOf(".", COM_CISCO_CTC_LEN);

			if (index >= 0) {
				s = name.substring(COM_CISCO_CTC_LEN, index);
			} else {
				throw new IllegalArgumentException("Platform specific class " + name
				    + " must have a dot after the package prefix: " + PREFIX);
			}

		} else {
			throw new IllegalArgumentException("Platform specific class " + name
			    + " must start with package name: " + PREFIX);
		}

		return s;
	}

	public NodeSingletonFactory(String key, Class<E> c) {

		if (key == null || key.length() == 0) {
			throw new IllegalArgumentException("key must be a non-zero length string");
		}
		if (c == null) {
			throw new IllegalArgumentException("class must be non-null");
		}

		this.c = c;

		// The collection is looked up before the constructor is resolved, so a failed constructor
		// lookup still leaves the shared collection created or fetched.
		initSingletons(key);
		initCtor();
	}

	public NodeSingletonFactory(Class<E> c) {

		if (c == null) {
			throw new IllegalArgumentException("class must be non-null");
		}

		this.c = c;

		String name = c.getName();

		// the simple class name is used as the collection key
		String suffix = name.substring(name.lastIndexOf(".") + 1);

		initSingletons(suffix);
		initCtor();
	}

	protected void initCtor() {
		try {

			ctor = c.getDeclaredConstructor(NodeModelDelegate.class);
			// Lets package-private or private constructors be used.
			ctor.setAccessible(true);

		} catch (Exception e) {
			// handleException always throws, so the throw below is never reached.
			handleException("cannot find a 1-arg NMD ctor for " + c, e);
			throw new IllegalArgumentException(e);
		}
	}

	private void initSingletons(String key) {
		singletons = ModelSingletonCollection.getMSCInstanceByName(key);
	}

	protected E newInstance(NodeModelDelegate nodeModel) throws Exception {
		return ctor.newInstance(nodeModel);
	}

	/**
	 * Always throws. A RuntimeException is rethrown unchanged and anything else is wrapped.
	 */
	protected void handleException(String s, Exception e) {

		if (db.on()) {
			db.println("Handling error: " + s);
			SDebug.printStackTrace(e);
		}

		if (e instanceof RuntimeException) {
			throw (RuntimeException) e;
		} else {
			throw new RuntimeException(e);
		}
	}

	public E getInstance(NodeModelDelegate nmd) {

		E o = null;

		// Locking on the class object serializes lookup and creation across every factory for the
		// same class, so a node never gets two instances.
		synchronized (c) {

			o = c.cast(singletons.get(nmd));

			if (o == null) {

				// nothing is created for a destroyed node
				if (!nmd.isDestroyed()) {

					try {

						o = newInstance(nmd);

						// add this instance to the collection of instances for this type of
						// object
						singletons.add(nmd, o);

					} catch (Exception e) {
						handleException(
						    "error creating node singleton instance of " + c + " for node: "
						        + nmd.getName(), e);
					}
				}
			}

		}

		return o;
	}

	private static SDebug db = new SDebug("NodeSingletonFactory");
}
