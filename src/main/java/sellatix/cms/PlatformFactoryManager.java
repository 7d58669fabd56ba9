/*
 * Finds the platform factory for an NE type string by looking the type up in a fixed table of type
 * and class-name pairs, loading that class by reflection the first time and caching the instance
 * per type in a static map. Later calls for the same type return the cached instance. An unknown
 * type or a failed load is logged and yields null, and nothing is cached for it, so each later
 * request for that type tries again.
 */
package sellatix.cms;

import sellatix.util.SDebug;

import java.util.HashMap;

/**
 * @invisible
 */
public class PlatformFactoryManager {

	/**
	 * Pairs laid out flat: each even index holds an NE type key and the next odd index its factory
	 * class name, e.g. "15600" at index 4 maps to the class at index 5; the lookup loop steps by
	 * 2, so entries must stay paired.
	 */
	private static final String[] NE_TYPES = {
		"15454",	"com.cisco.ctc454.PlatformFactory",
		"15454SDH",	"com.cisco.ctc455.PlatformFactory",
		"15600",	"com.cisco.ctc600.PlatformFactory",
		"15310CL",	"com.cisco.ctc310cl.PlatformFactory",
		"15310MA", 	"com.cisco.ctc310ma.PlatformFactory",
		"15310MASDH", "com.cisco.ctc310masdh.PlatformFactory",
		"15600SDH", "com.cisco.ctc600sdh.PlatformFactory",
		"crs", "com.cisco.crs.PlatformFactory"
	};
	
	private static HashMap platformFactoryMap = new HashMap();	// neType -> IPlatformFactory
	
	private static final SDebug dbg = new SDebug("PlatformFactoryManager");

	// constructor not callable
	private PlatformFactoryManager() {}

	/**
	 * hostName is only written to the debug log; a null neType throws NullPointerException when
	 * the table is searched on a cache miss.
	 */
	public static IPlatformFactory getPlatformFactory(String hostName, String neType) {
		if (dbg.on())
			dbg.println("getPlatformFactory hostName="+hostName+" neType="+neType);
		
		// A cache hit returns at once, with no table scan or reflection.
		IPlatformFactory factory = (IPlatformFactory) platformFactoryMap.get(neType);
		if (factory == null) {
			String className = null;
			for (int i = 0; i < NE_TYPES.length; i += 2) {
				if (neType.equals(NE_TYPES[i])) {
					className = NE_TYPES[i+1];
					break;
				}
			}
			if (className != null) {
				ReflectiveOperationException ex = null;
				try {
					// Loaded through this class's own class loader; newInstance needs an
					// accessible no-argument constructor, and a loaded class that does not
					// implement IPlatformFactory fails the cast with a ClassCastException that is
					// not caught here.
					factory = (IPlatformFactory) PlatformFactoryManager.class.getClassLoader()
							.loadClass(className).newInstance();
					platformFactoryMap.put(neType, factory);
				} catch (ClassNotFoundException | IllegalAccessException | InstantiationException e) {
					ex = e;
				}
				if (ex != null) {
					dbg.severe("neType="+neType+" className="+className+" "+ex);
					SDebug.printStackTrace(ex);
				}
			} else {
				dbg.severe("Unknown neType="+neType);
			}
		}
		if (dbg.on())
			dbg.println("IPlatformFactory="+factory);
		return factory;
	}
	
}
