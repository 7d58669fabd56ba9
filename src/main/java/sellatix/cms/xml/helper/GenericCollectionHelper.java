/*
 * Writes a collection as XML by copying it to an Object array and reusing GenericArrayHelper with
 * the "Collection" suffix. Its schema is an array schema followed by the element schema of the
 * given class. Reading a collection back is not supported and always throws.
 */
package sellatix.cms.xml.helper;

import sellatix.cms.model.CTCUserException;
import sellatix.cms.xml.ReflectionUtil;
import sellatix.cms.xml.SchemaTagFactory;
import sellatix.cms.xml.XmlHelperFactory;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.AbstractCollection;

import org.w3c.dom.Node;

/**
 * Generic Helper for Collections.
 */
public class GenericCollectionHelper extends BaseObjectHelper {
	/**
	 * Signature that getToXmlMethod requires of an element helper's objectToXml: (Object, String),
	 * with the XML text returned as a String.
	 */
	static Class[] ToXmlParmTypes = new Class[] { Object.class, String.class };

	/**
	 * Looks only at methods declared on the helper class itself; a missing method becomes a
	 * CTCUserException naming the helper.
	 */
	static Method getToXmlMethod(Class helperClass) throws CTCUserException {
		Method objectToXmlMethod = null;
		try {
			if (objectToXmlMethod == null) {
				objectToXmlMethod = helperClass.getDeclaredMethod(
						"objectToXml", ToXmlParmTypes);
			}
		} catch (NoSuchMethodException nsme) {
			throw (new CTCUserException(
					"no objectToXml method found for helper: "
							+ helperClass.getName()));
		}
		return objectToXmlMethod;
	}

	/**
	 * Calls the static helper method with a null receiver and casts its result to String;
	 * exceptions thrown by the helper go to Helper.handleInvokeException.
	 */
	static String invokeHelper(Method helperMethod, Object param1, String param2)
			throws CTCUserException {

		String value = "";
		try {
			value = (String) helperMethod.invoke(null, new Object[] { param1,
					param2 });
		} catch (InvocationTargetException ite) {
			Helper.handleInvokeException(ite);
		} catch (Exception e) {
			throw (new CTCUserException("error invoking objectToXml method: "
					+ helperMethod, e));
		}
		return value;
	}

	public static Node objectToXml(Object fromObject, String tag, Node parent)
			throws CTCUserException {
		if (db.on())
			db.println("[GenericCollectionHelper] objectToXml(" + fromObject
					+ ", " + tag + ") ");

		// The input must be an AbstractCollection. Example: the tag "port" produces a
		// "portCollection" element with "portElement" children.
		AbstractCollection ac = (AbstractCollection) fromObject;
		Object[] objArray = ac.toArray();
		return GenericArrayHelper.objectToXml(objArray, tag, "Collection",
				parent);
	}

	public static Object nodeToObject(Node node, String clazz)
			throws CTCUserException {
		throw (new CTCUserException("SORRY! NOT IMPLEMENTED YET!!"));
	}

	public static Object toSchema(String nodeName, String enclosingClassName)
			throws CTCUserException {
		StringBuilder retVal = new StringBuilder();
		retVal.append(SchemaTagFactory.createArraySchema(nodeName,
				"Collection"));
		// Unlike GenericArrayHelper, the element schema is appended to the returned text, and the
		// helper is chosen for enclosingClassName itself rather than for a component type.
		retVal.append(callHelper(nodeName + "Element", enclosingClassName));
		return retVal.toString();
	}

	/**
	 * Almost generic method to call a helper's toSchema. The String arguments
	 * must match what helper.toSchema is looking for.
	 * */
	private static String callHelper(String nodeName, String enclosingClassName) {
		// Failures are only printed and leave the empty string, so toSchema still returns the
		// array part.
		Object retVal = "";
		Class helperClass = null;
		String helperMethodName = "toSchema";
		Method methodVal = null;
		Class[] paramTypes = { String.class, String.class };
		Object[] argObjects = { nodeName, enclosingClassName };
		try {
			helperClass = XmlHelperFactory.lookupHelperClass(ReflectionUtil
					.forName(enclosingClassName));
			methodVal = helperClass.getMethod(helperMethodName, paramTypes);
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
}
