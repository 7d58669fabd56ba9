/*
 * Writes a Map as one element named hint plus "Map", holding one hint plus "Element" child per
 * entry, each with a "key" and a "value" child. The key and value nodes come from other helpers'
 * static objectToXml methods, which are found through XmlHelperFactory and called by reflection.
 * toSchema works the same way in reverse: it reads the key and value type names from metadata and
 * asks each type's helper for its toSchema fragment. Reading XML back into a map is not supported.
 */
package sellatix.cms.xml.helper;

import sellatix.cms.model.CTCUserException;
import sellatix.cms.xml.ISimpleMetaData;
import sellatix.cms.xml.ReflectionUtil;
import sellatix.cms.xml.SchemaTagFactory;
import sellatix.cms.xml.XmlHelperFactory;
import sellatix.cms.xml.XmlNodeFactory;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.Map;

import org.w3c.dom.Node;

/**
 * This is a helper class for converting maps into xml, writing each entry
 * as an element with a key and a value child.
 *
 */
public class MapHelper extends BaseObjectHelper {
    private static final String KEY_TAG = "key";
    private static final String VAL_TAG = "value";

    public MapHelper() {
    }

    /**
     * Returns true with no other logic. This goes with toSchema here, which takes ISimpleMetaData
     * rather than a second String.
     */
    public static boolean requiresMetadata() {
	return true;
    }
    /**
     * Convert business object into xml node
     *
     * @return the converted node
     */
    public static Node objectToXml(Object pobject, String hint, Node pParent)
	throws CTCUserException {
        // Element names come from the hint. For a hint "vlan", the container is "vlanMap" and each
        // entry is "vlanElement".
        Node retVal = XmlNodeFactory.makeElement(pParent, hint + "Map");
	Map map = (Map) pobject;
        // A null map returns null rather than the empty container, so the caller receives no node
        // at all.
        if (map == null) {
            return null;
        }
        String nodeToXmlMethodName = "objectToXml";
        Class[] methodArgumentTypes = new Class[]{Object.class, String.class, Node.class};
        Object[] methodArguments;
        String elementName = hint + "Element";
        try {
            Iterator keyIter = map.keySet().iterator();
            Method keyHandlerMethod = null;
            Method valHandlerMethod = null;
            while (keyIter.hasNext()) {
                Object key = keyIter.next();
                Object val = map.get(key);
                // Helper methods are resolved only from the first entry's key and value classes,
                // then reused for every later entry. All keys therefore go through one helper, and
                // all values through one helper, whatever their own classes are.
                if (keyHandlerMethod == null) {
                    Class keyHandlerClass = XmlHelperFactory.lookupHelperClass(key);
                    keyHandlerMethod = keyHandlerClass.getMethod(nodeToXmlMethodName, methodArgumentTypes);
                    keyHandlerMethod.setAccessible(true);
                }
                if (valHandlerMethod == null) {
                    Class valHandlerClass = XmlHelperFactory.lookupHelperClass(val);
                    valHandlerMethod = valHandlerClass.getMethod(nodeToXmlMethodName, methodArgumentTypes);
                    valHandlerMethod.setAccessible(true);
                }
                // Elements are created through pParent, while the entry element is attached to the
                // map container. The key child goes on before the value child, so each entry
                // always reads key, then value.
                Object node = retVal.appendChild(XmlNodeFactory.makeElement(pParent, elementName));
                methodArguments = new Object[]{key, KEY_TAG, pParent};
                Object keyChild = keyHandlerMethod.invoke(null, methodArguments);
                ((Node) node).appendChild((Node) keyChild);
                methodArguments = new Object[]{val, VAL_TAG, pParent};
                Object valChild = valHandlerMethod.invoke(null, methodArguments);
                ((Node) node).appendChild((Node) valChild);
            }
        } catch (InvocationTargetException ite) {
            // An exception thrown inside a helper is passed to Helper.handleInvokeException. Any
            // other failure, such as a missing method or a bad cast, is wrapped in a
            // CTCUserException with the original as its cause.
            Helper.handleInvokeException(ite);
        } catch (Exception e) {
            throw new CTCUserException(e.toString(), e);
        }
        return retVal;
    }

    /**
     * A set on this type of node is not supported.
     *
     */
    public static Object nodeToObject(Node pnode, String hint)
	throws CTCUserException {
        // This always throws, whatever node is passed.
        throw new CTCUserException("SORRY! NOT IMPLEMENTED YET!!");
    }

    /**
     * Note extra signature is needed to allow
     * us to access the internal CTC type without setting up a special
     * method.
     */
    public static Object toSchema(String hint, ISimpleMetaData meta)
        throws CTCUserException {
                // Builds an array schema for hint and "Map", then one hint plus "Element" complex
                // type that holds the key and value fragments.
                StringBuilder strbuf = new StringBuilder();
        strbuf.append(SchemaTagFactory.createArraySchema(hint, "Map"));
        String keyType = meta.getMapKeyType();
        String valType = meta.getMapValueType();
        try {
            // Type names from metadata are swapped for the converter's target class name when one
            // exists, and kept as they are when it returns null. If either lookup throws, only a
            // warning is printed. In that case the key type may already be converted while the
            // value type is not.
            Class keyReturnClass = Helper.converter.getConvertClass(keyType, 0);
            if (keyReturnClass != null) {
                keyType = keyReturnClass.getName();
            }
            Class valReturnClass = Helper.converter.getConvertClass(valType, 0);
            if (valReturnClass != null) {
                valType = valReturnClass.getName();
            }
        } catch (Exception e) {
            System.out.println("Warning:  schema for " + hint + " will not be accurate due to " + "problem in type conversion.");
        }
		strbuf.append(SchemaTagFactory.createElementTag(hint + "Element"));
		strbuf.append(SchemaTagFactory.createOpenTag(SchemaTagFactory.COMPLEX_TAG));
		strbuf.append(SchemaTagFactory.createOpenTag(SchemaTagFactory.ALL_TAG));
        {
            strbuf.append(callHelper(keyType, KEY_TAG));
        }
        {
            strbuf.append(callHelper(valType, VAL_TAG));
        }
		strbuf.append(SchemaTagFactory.createCloseTag(SchemaTagFactory.ALL_TAG));
		strbuf.append(SchemaTagFactory.createCloseTag(SchemaTagFactory.COMPLEX_TAG));
		strbuf.append(SchemaTagFactory.createCloseTag(SchemaTagFactory.ELEMENT_TAG));
		return strbuf.toString();
    }

    /**
     * Looks up the helper for the named class and invokes its static toSchema with the tag and the
     * type name. Any failure prints a stack trace and returns the empty string, so that tag adds
     * nothing to the schema.
     */
    private static String callHelper(String type, String tag) {
        Object retSchema = "";
        Object[] args = null;
        Object intance = null;
        Method helperMethod = null;
		String methodName = "toSchema";
		Class[] argTypes = new Class[]{String.class, String.class};
		args = new Object[]{tag, type};
        try {
            Class helperClass = XmlHelperFactory.lookupHelperClass(ReflectionUtil.forName(type));
            helperMethod = helperClass.getMethod(methodName, argTypes);
            helperMethod.setAccessible(true);
            retSchema = helperMethod.invoke(intance, args);            
        } catch (InvocationTargetException e) {
            java.lang.Throwable cause = e.getTargetException();
            cause.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return retSchema.toString();
    }
}
