/*
 * Turns arrays and collections into XML, reads XML back into typed arrays, and builds array
 * schema, choosing a helper by reflection. On output each non-null element gets its own helper
 * class, whose static objectToXml(Object, String, Node) is found with getDeclaredMethod and
 * invoked. Model elements whose helper lacks that method fall back to the model-as-id helper. On
 * input, the container name minus its "Array" suffix gives the element tag, and the component
 * type's nodeToObject fills a new array slot by slot. Arrays of model classes go whole to
 * ModelAsIdArrayHelper for reading and schema.
 */
package sellatix.cms.xml.helper;

import sellatix.cms.model.CTCUserException;
import sellatix.cms.model.IModel;
import sellatix.cms.xml.ReflectionUtil;
import sellatix.cms.xml.SchemaTagFactory;
import sellatix.cms.xml.XmlHelperFactory;
import sellatix.cms.xml.XmlNodeFactory;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class GenericArrayHelper extends BaseObjectHelper {
	/**
	 * Fallback helper for IModel elements whose own helper has no matching objectToXml; the name
	 * check before switching to it avoids retrying the same class.
	 */
	static final String MODEL_ID_HELPER = "sellatix.cms.xml.helper.ModelAsId";

	/**
	 * Signature each element helper's objectToXml must declare, matching the (element, tag,
	 * parent) arguments passed by invokeHelperObjectToXml.
	 */
	static Class[] ObjectToXmlTypes = new Class[] { Object.class,
			String.class, Node.class };

	/**
	 * Preferred nodeToObject signature, which also receives the container object;
	 * NoAttrNodeToObjectTypes below is the two-argument fallback.
	 */
	static Class[] NodeToObjectTypes = new Class[] { Node.class, String.class,
			Object.class };
	static Class[] NoAttrNodeToObjectTypes = new Class[] { Node.class,
			String.class };

	/**
	 * Zero-length typed array passed to List.toArray so the result is a Node[] rather than an
	 * Object[].
	 */
	static Node[] NodeArrayTemplate = new Node[0];

	public static Node objectToXml(Object obj, String tag, Node parent)
			throws CTCUserException {
		// Default suffix "Array": the tag "port" yields a "portArray" container holding
		// "portElement" children.
		return objectToXml(obj, tag, "Array", parent);
	}

	/**
	 * getDeclaredMethod sees only methods declared on the helper class itself, so an objectToXml
	 * inherited from a superclass is not found and raises the exception below.
	 */
	static Method getToXmlMethod(Class helperClass) throws CTCUserException {
		Method objectToXmlMethod = null;
		try {
			objectToXmlMethod = helperClass.getDeclaredMethod("objectToXml",
					ObjectToXmlTypes);
		} catch (NoSuchMethodException nsme) {
			throw new CTCUserException("No objectToXml method was found for "
					+ "the helper: " + helperClass.getName() + ".");
		}
		return objectToXmlMethod;
	}

	static int getNumParms(Method nodeToObjectMethod) {
		Class[] declParms = nodeToObjectMethod.getParameterTypes();
		int parms = 0;
		if (declParms != null) {
			parms = declParms.length;
		}
		return parms;
	}

	/**
	 * Invokes with a null receiver, so the helper method must be static; reflective failures other
	 * than exceptions thrown by the helper are wrapped in a CTCUserException.
	 */
	static Node invokeHelperObjectToXml(Method objectToXmlMethod, Object obj,
			String elementTag, Node parent) throws CTCUserException {

		Node returnNode = null;
		try {
			returnNode = (Node) objectToXmlMethod.invoke(null, new Object[] {
					obj, elementTag, parent });
		} catch (InvocationTargetException ite) {
			Helper.handleInvokeException(ite);
		} catch (Exception e) {
			throw new CTCUserException(
					"An error occurred while invoking the objectToXml method: "
							+ objectToXmlMethod + ".", e);
		}
		return returnNode;
	}

	static public Node objectToXml(Object fromObject, String nodeName,
			String suffix, Node parent) throws CTCUserException {
		// The element tag comes from the bare name, without the suffix.
		String elementTag = nodeName + "Element";
		return objectToXml(fromObject, nodeName, (nodeName == null) ? null
				: elementTag, suffix, parent);
	}

	static public Node objectToXml(Object fromObject, String nodeName,
			String elementTag, String suffix, Node parent)
			throws CTCUserException {
		if (db.on())
			db.println("[GenericArrayHelper] objectToXml(" + fromObject + ", "
					+ nodeName + ") ");
		
		if (nodeName == null) {
			// A null tag is not allowed here; callers without a tag
			// should use objectToXmlNoTag instead.
			CTCUserException e = new CTCUserException(
					"This helper method by design cannot longer handle a null tag."
							+ " The caller to this helper should be reworked to call objectToXmlNoTag"
							+ " or its syntax needs to be changed.");
			db.println(e.getMessage());
			db.printStackTrace(e);
			throw e;
		}

		// _objectToXml returns a Node whenever nodeName is non-null, so this cast holds.
		return (Node) _objectToXml(fromObject, nodeName, elementTag, suffix,
				parent);
	}

	/**
	 * Returns the element nodes as a Node[] with no wrapping container; each element helper is
	 * given the caller's parent.
	 */
	static public Node[] objectToXmlNoTag(Object fromObject,
			String elementTag, String suffix, Node parent)
			throws CTCUserException {
		if (db.on())
			db.println("[GenericArrayHelper] objectToXml(" + fromObject + ") ");
		
		return (Node[]) _objectToXml(fromObject, null, elementTag, suffix,
				parent);
	}

	static public Node objectToXmlNoSubTag(Object fromObject,
			String nodeName, Node parent) throws CTCUserException {
		if (db.on())
			db.println("[GenericArrayHelper] objectToXmlNoSubTag("
					+ fromObject + ") ");
		/*
		 * Like objectToXml, but the element helpers are given no element tag.
		 */if (nodeName == null) {
			// A null tag is not allowed here; callers without a tag
			// should use objectToXmlNoTag instead.
			CTCUserException e = new CTCUserException(
					"This helper method by design cannot longer handle a null tag."
							+ " The caller to this helper should be reworked to call objectToXmlNoTag"
							+ " or its syntax needs to be changed.");
			db.println(e.getMessage());
			db.printStackTrace(e);
			throw e;
		}

		// Passing null for both elementTag and suffix gives a container named exactly nodeName,
		// and each element helper receives a null tag.
		return (Node) _objectToXml(fromObject, nodeName, null, null, parent);
	}

	/**
	 * Returns Object because it yields either the container Node (when nodeName is set) or a
	 * Node[] (when nodeName is null); callers cast accordingly.
	 */
	static private Object _objectToXml(Object fromObject, String nodeName,
			String elementTag, String suffix, Node parent)
			throws CTCUserException {
		if (db.on())
			db.println("[GenericArrayHelper] objectToXml(" + fromObject + ", "
					+ nodeName + ") ");

		// Normalised so that nodeName + suffix never appends the text "null".
		if (suffix == null) {
			suffix = "";
		}
		Node node = null;
		List outputList = null;
		if (nodeName != null) {
			node = XmlNodeFactory.makeElement(parent, nodeName + suffix);
		} else {
			outputList = new ArrayList();
		}

		if (fromObject != null) {
			Object modelArray = null;

			if (fromObject instanceof Collection) {
				// Collections are copied to an array so one Array-based loop handles both; a value
				// that is neither an array nor a Collection makes Array.getLength throw
				// IllegalArgumentException.
				modelArray = ((Collection) fromObject).toArray();
			} else {
				modelArray = fromObject;
			}

			int arrayLen = Array.getLength(modelArray);
			for (int i = 0; i < arrayLen; i++) {
				Object model = Array.get(modelArray, i);
				// Null entries produce no output, so the written element count can be smaller than
				// the input length.
				if (model != null) {
					Class helperClass = BaseModelHelper
							.lookupHelperClass(model);
					Method objectToXmlMethod = null;

					try {
						/*
						 * The helper is looked up per element, so the
						 * elements need not all be of the same type.
						 */
						objectToXmlMethod = getToXmlMethod(helperClass);
					} catch (CTCUserException ctcuex) {
						// Only IModel elements get the fallback. For any other element the
						// exception is swallowed and objectToXmlMethod stays null, so the later
						// invoke fails and is reported by invokeHelperObjectToXml as a
						// CTCUserException.
						if (model instanceof IModel
								&& !helperClass.getName().equals(
										MODEL_ID_HELPER)) {
							try {
								helperClass = XmlHelperFactory
										.getXmlHelperBasedOnClassName(MODEL_ID_HELPER);
								objectToXmlMethod = getToXmlMethod(helperClass);
							} catch (ClassNotFoundException cnfe) {
								throw new CTCUserException(
										"No objectToXml method was found for "
												+ "the helper: "
												+ helperClass.getName() + ".");
							}
						}
					}
					// In the no-tag mode node is null, so element helpers receive the caller's parent.
					Node childElement = invokeHelperObjectToXml(
							objectToXmlMethod, model, elementTag,
							(nodeName != null) ? node : parent);

					/* Skip elements for which the helper returned nothing */
					if (childElement != null) {
						if (nodeName != null) {
							node.appendChild(childElement);
						} else {
							outputList.add(childElement);
						}
					}
				}
			}
		} else {
			// A null input still returns an empty container, or an empty Node[] in no-tag mode.
			db.println("Object is NULL");
		}

		if (nodeName != null) {
			return node;
		} else {
			return outputList.toArray(NodeArrayTemplate);
		}

	}

	/**
	 * Tries the three-argument form first, then the two-argument one; a missing form is only
	 * logged, and the exception is thrown only when neither is declared on the helper class.
	 */
	static Method getNodeToObjectMethod(Class helperClass)
			throws CTCUserException {
		Method nodeToObjectMethod = null;

		/* Search for a helper method taking a container */
		try {
			if (nodeToObjectMethod == null) {
				nodeToObjectMethod = helperClass.getDeclaredMethod(
						"nodeToObject", NodeToObjectTypes);
			}
		} catch (NoSuchMethodException nsme) {
			db.printStackTrace(nsme);
		}

		/* Fall back to a helper method without a container */
		try {
			if (nodeToObjectMethod == null) {
				nodeToObjectMethod = helperClass.getDeclaredMethod(
						"nodeToObject", NoAttrNodeToObjectTypes);

			}
		} catch (NoSuchMethodException nsme) {
			db.printStackTrace(nsme);
		}

		if (nodeToObjectMethod == null) {
			throw (new CTCUserException(
					"No nodeToObject method was found for the helper: "
							+ helperClass.getName() + "."));
		}
		return nodeToObjectMethod;
	}

	static Object invokeHelperNodeToObject(Method nodeToObjectMethod,
			Node node, String clazz, Object container) throws CTCUserException {
		Object returnObject = null;

		// The parameter count selects the argument list; the container is passed only to
		// three-argument helpers.
		int parmLen = getNumParms(nodeToObjectMethod);

		try {
			switch (parmLen) {
			case 3:
				returnObject = nodeToObjectMethod.invoke(null, new Object[] {
						node, clazz, container });
				break;
			case 2:
				returnObject = nodeToObjectMethod.invoke(null, new Object[] {
						node, clazz });
				break;
			default:
				throw new CTCUserException(
						"An error occurred while invoking the nodeToObjectMethod method: "
								+ nodeToObjectMethod + ".");
			}
		} catch (InvocationTargetException ite) {
			Helper.handleInvokeException(ite);
		} catch (Exception e) {
			throw new CTCUserException(e.toString(), e);
		}
		return returnObject;
	}

	static Node[] ToArrayTemplate = new Node[0];

	static Node[] processItems(List arrayObjects) {
		return (Node[]) arrayObjects.toArray(NodeArrayTemplate);
	}

	/**
	 * Builds a typed array from the element children of node; the container is passed through to
	 * element helpers that accept it.
	 */
	static public Object nodeToObject(Node node, String clazz, Object container)
			throws CTCUserException {

		if (db.on())
			db.print("[GenericArrayHelper] nodeToObject(" + node.getNodeName()
					+ ", " + clazz + ") ");

		String nodeName = node.getNodeName();
		// The base name is cut at the last "Array", the trailing suffix. For example, "portArray"
		// becomes "port".
		if (nodeName.endsWith("Array")) {
			nodeName = nodeName.substring(0, nodeName.lastIndexOf("Array"));
		}

		String elementTag = nodeName + "Element";

		// getElementsByTagName matches descendants at any depth, not only direct children, so
		// nested elements with the same tag are counted too.
		NodeList children = ((Element) node).getElementsByTagName(elementTag);
		Object returnObject = null;

		Class componentType = getComponentClass(clazz);

		if (ReflectionUtil.isModelClass(componentType)) {
			return ModelAsIdArrayHelper.nodeToObject(node, clazz, container);

		} else {
			Object array = null;
			int arrayLen = children.getLength();
			try {
				// The length equals the number of matched elements; a null componentType raises
				// the NullPointerException handled below.
				returnObject = array = Array.newInstance(componentType,
						arrayLen);
			} catch (java.lang.NullPointerException npe) {
				if (db.on())
					db.println("NullPointerException, componentType NULL for"
							+ " " + clazz);
				throw new CTCUserException("An array could not be created for "
						+ clazz + ".");

			} catch (Exception e) {
				if (db.on())
					db.println("Invalid args to Arry.newInstance");
				throw new CTCUserException("An array could not be created for "
						+ clazz + ".");
			}
			Class helperClass = XmlHelperFactory.lookupHelperClass(componentType);
			if (db.on())
				db.println(" using helperClass " + helperClass);

			Method nodeToObjectMethod = getNodeToObjectMethod(helperClass);

			try {
				for (int i = 0; i < arrayLen; i++) {

					Node element = children.item(i);
					Object entry = invokeHelperNodeToObject(nodeToObjectMethod,
							element, componentType.getName(), container);
					// Array.set unwraps boxed values for primitive arrays, for example an Integer
					// into an int[]; a null or mismatched entry throws IllegalArgumentException,
					// which is wrapped below.
					Array.set(array, i, entry);
				}
				return array;
			} catch (Exception e) {
				e.printStackTrace();
				throw new CTCUserException(
						"The nodeToObject() method failed for " + e.toString()
								+ ".");
			}
		}
	}

	/**
	 * Returns the container's schema tag and, as a side effect, registers the element definition
	 * in the schema globals.
	 */
	static public Object toSchema(String nodeName, String enclosingClassName)
			throws CTCUserException {
		StringBuilder retVal = new StringBuilder();
		/* 
		 * The element type of the array is registered in the schema globals.
		 * */
		Class componentType = getComponentClass(enclosingClassName);
		String componentClassName = componentType.getName();
		// If the component type of the array is a kind of model class
		if (ReflectionUtil.isModelClass(componentType)) {
			return ModelAsIdArrayHelper.toSchema(nodeName, componentClassName);
		}
		// if the node name has Array on it, parse that out.
		if (nodeName.endsWith("Array")) {
			// Cuts at the first occurrence of "Array", so "portArray" becomes "port".
			nodeName = nodeName.substring(0, nodeName.indexOf("Array"));
		}

		retVal.append(SchemaTagFactory.createArraySchema(nodeName));

		String helperSchemaMethodName = "toSchema";
		try {
			// The converter may substitute another class for the component type, so the element
			// schema describes the converted type; on failure the original name is kept and only a
			// warning is printed.
			Class conversionClass = Helper.converter
					.getConvertClass(componentClassName, 0);
			if (conversionClass != null) {
				componentClassName = conversionClass.getName();
			}

		} catch (Exception e) {
			// if something goes wrong with the conversion, set the schema anyway.
			System.out
					.println("Warning:  schema for "
							+ nodeName
							+ " will not be accurate due to problem in type conversion.");
		}
		String elementName = nodeName + "Element";
		// For a "port" array the element schema is registered globally under "portElement" instead
		// of being appended to the returned text.
		SchemaHelper.addToSchemaGlobals(elementName, callHelper(elementName,componentClassName));
		return retVal.toString();
	}

	/**
	 * Almost generic method to call a helper's toSchema. The String arguments
	 * must match what helper.toSchema is looking for.
	 * */
	private static String callHelper(String nodeName, String enclosingClassName) {
		// Starts as an empty string so that any lookup or invocation failure, which is only
		// printed, yields "" instead of stopping schema generation.
		Object retVal = "";
		Class helperClass = null;
		Method methodVal = null;
		Class[] paramTypes = {String.class, String.class};
		Object[] argObjects = {nodeName, enclosingClassName};
		try {
			helperClass = XmlHelperFactory.lookupHelperClass(ReflectionUtil
					.forName(enclosingClassName));
			// getMethod finds public methods, including inherited ones, unlike the
			// getDeclaredMethod lookups used for conversion.
			methodVal = helperClass.getMethod("toSchema", paramTypes);
			methodVal.setAccessible(true);

			retVal = methodVal
					.invoke(null, argObjects);

		} catch (InvocationTargetException ite) {
			Throwable realThrowable = ite.getTargetException();
			realThrowable.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();

		}
		return retVal.toString();
	}

	/* Returns the component class of an array class, or the class itself if it is not an array */
	private static Class getComponentClass(String clazz)
			throws CTCUserException {
		Class arrayClass = null;
		try {
			arrayClass = ReflectionUtil.forName(clazz);
			Class componentClass = arrayClass.getComponentType();
			// getComponentType returns null for non-array classes, in which case the class itself
			// is used as the element type.
			return (componentClass != null) ? componentClass : arrayClass;
		} catch (ClassNotFoundException cfne) {
			if (db.on())
				db.println(" Unable to get class for " + clazz);
			throw new CTCUserException(" A class could not be returned for "
					+ clazz + ".");
		}

	}
}
