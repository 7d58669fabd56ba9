package sellatix.cms.xml;

import sellatix.cms.model.CTCUserException;
import sellatix.util.Debug;

import java.util.HashMap;
import java.util.Map;

 /**
 * This will map java className to Canned XML tag
 */
public class XmlTagMap {
	private Map xmlTagMap = new HashMap();
	private static XmlTagMap instance;
	private Debug db;

	/**
	 * Class constructor
	 */
	private XmlTagMap() {
		// The instance is published before the map is filled, so instance() called again from
		// populateMap already returns this one. Nothing synchronizes this, so two threads can each
		// build an instance.
		instance = this;
		populateMap();
		// db is set after populateMap, so populateMap must not log through db.
		db = new XmlTagMapDebug("XmlTagMap");
	}

	/**
	 * instance Factory method for the class
	 *
	 * @return XmlTagMap singleton instance
	 */
	public static XmlTagMap instance() {
		return instance != null ? instance : new XmlTagMap();
	}

	/**
	 * return xml String for Canned Tag
	 *
	 * @param s key name for hash lookup
	 * @return xml string
	 */
	public String get(String s) {
		return (String) xmlTagMap.get(s);
	}

	/**
	 * Populate the Map with following key value pairs
	 *
	 */
	public void populateMap() {
		xmlTagMap.put("DefaultTag","DefaultValue");
	}

	/**
	 * Register a class name with its xml string
	 *
	 * @param className
	 * @param xmlString
	 * @throws CTCUserException if the class name is already registered with another value
	 */
	public void register(String className, String xmlString) throws CTCUserException {
		// Keys are simplified names, so two classes with the same simple name in different
		// packages share one key.
		String xmlClassName = XmlTagFactory.rules(className);

		if (xmlTagMap.containsKey(xmlClassName)) {
			// Registering the same pair again is a no-op; only a different value for an existing
			// key is rejected.
			if (xmlTagMap.get(xmlClassName).equals(xmlString)) {
				return;
			}
			else {
				throw new CTCUserException("[XmlTagMap] "+className+" Already Exists "+""+"Old Value = "+xmlTagMap.get(xmlClassName).toString()+" New Value = "+xmlString);
			}
		}
		else {
			xmlTagMap.put(xmlClassName, xmlString);
		}
	}

	/**
	 * @return Returns the xmlTagMap.
	 */
	public Map getXmlTagMap() {
		// Returns the live map, so changes made by callers affect every later lookup.
		return xmlTagMap;
	}

	public final class XmlTagMapDebug extends Debug {
		XmlTagMapDebug(String s) {
			super(s, true);
		}

		public final void printMap() {
			try {
				Object[] keys  = xmlTagMap.keySet().toArray();
				for (int i=0; i<keys.length; i++) {
					println(keys[i].toString()+" = "+xmlTagMap.get(keys[i]).toString());
				}
			}
			catch (Exception e) {
				db.println(e.toString());
			}
		}
	}

}
