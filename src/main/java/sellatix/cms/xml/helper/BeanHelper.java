/*
 * Turns a bean into an XML element by calling each of its accessors and passing each non-null
 * value to a per-type helper, with IModel values sent to ModelAsIdHelper. It rebuilds a bean by
 * creating an instance and filling each mutator from the single direct child element named after
 * that mutator. It also writes a schema complex type with one helper-built entry per accessor.
 * Accessors and mutators that Object also declares are filtered out through static sets, and those
 * sets compare methods without regard to the declaring class.
 */
package sellatix.cms.xml.helper;

import sellatix.cms.model.CTCUserException;
import sellatix.cms.model.IModel;
import sellatix.cms.model.Model;
import sellatix.cms.xml.BeanAccessorAttrCache;
import sellatix.cms.xml.ReflectionUtil;
import sellatix.cms.xml.SchemaTagFactory;
import sellatix.cms.xml.XmlHelperFactory;
import sellatix.cms.xml.XmlNodeFactory;
import sellatix.cms.xml.XmlTagFactory;
import sellatix.util.CommonReflectionUtil;
import sellatix.util.xml.DOMUtil;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Comparator;
import java.util.Set;
import java.util.TreeSet;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Converts plain Java beans to XML and back, using their bean accessors and
 * mutators.
 */
public class BeanHelper extends BaseObjectHelper {

	/**
	 * Orders methods by name and then by parameter type names. Two methods with the same signature
	 * declared in different classes therefore compare equal, which lets contains() match a
	 * subclass's override of an Object method.
	 */
	static class ComparatorIgnoreClass implements java.util.Comparator {
		@Override
		public int compare(Object obj1, Object obj2) {
			Method m1, m2;
			m1 = (Method) obj1;
			m2 = (Method) obj2;
			int result = m1.getName().compareTo(m2.getName());
			if (result == 0)
				result = compareParms(m1.getParameterTypes(), m2.getParameterTypes());
			return result;
		}

		/**
		 * Compares parameter types pair by pair until one differs. If one list is a prefix of the
		 * other, the longer list sorts first: with c1 of length 1 and c2 of length 2 the result is
		 * 2 - 1 = 1, so c1 sorts after c2.
		 */
		static int compareParms(Class[] c1, Class[] c2) {
			int result = 0;
			int i = 0;
			for (i = 0; i < c1.length && i < c2.length && result == 0; i++)
				result = c1[i].getName().compareTo(c2[i].getName());
			if (result == 0)
				result = c2.length - c1.length;
			return result;
		}
	}

	/**
	 * This must be initialised before the two set fields below, because CreateSet reads it during
	 * static initialisation. A null comparator would give a naturally ordered TreeSet, which
	 * cannot hold Method objects.
	 */
	protected static Comparator CompareMethodIgnoreClass = new ComparatorIgnoreClass();

	static Object[] MethodArrayTemplate = new java.lang.reflect.Method[0];

	protected static Set ObjectBeanAccessors = CreateSet(GetBeanAccessors(Object.class));

	protected static Set ObjectBeanMutators = CreateSet(GetBeanMutators(Object.class));

	static BeanAccessorAttrCache beanAttrNames = new BeanAccessorAttrCache();

	protected static Set CreateSet(Method[] methods) {
		Set result = new TreeSet(CompareMethodIgnoreClass);
		for (int i = 0; i < methods.length; i++) {
			result.add(methods[i]);
		}
		return result;
	}

	protected static boolean IsObjectAccessor(Method m) {
		// Returns false while the set is still null, so every method then counts as a non-Object
		// accessor.
		return ObjectBeanAccessors == null ? false : ObjectBeanAccessors.contains(m);
	}

	protected static boolean IsObjectMutator(Method m) {
		return ObjectBeanMutators == null ? false : ObjectBeanMutators.contains(m);
	}

	protected static Method[] GetBeanAccessors(Class c) {
		return CommonReflectionUtil.getBeanAccessorMethods(c);
	}

	protected static Method[] GetBeanMutators(Class c) {
		return CommonReflectionUtil.getBeanMutatorMethods(c);
	}

	protected static String GetAccessorAttributeName(Method m) {
		return (String) beanAttrNames.getTransformedObject(m);
	}

	protected static String GetMutatorAttributeName(Method m) {
		// Strips only a leading "set", so "setName" gives "Name". Any other name is used whole as
		// the child element name.
		String result = m.getName();
		if (result.startsWith("set"))
			result = result.substring(3, result.length());

		return result;
	}

	protected static String GetMutatorType(Method m) {
		// Takes the first parameter type, so each mutator is expected to take exactly one
		// argument.
		return m.getParameterTypes()[0].getName();
	}

	/**
	 * convert a java object to xml
	 */
	public static Node objectToXml(Object javaObj, String tag, Node parentNode) throws CTCUserException {
		if (db.on()) {
			db.println("[BeanHelper] objectToXml(" + javaObj + ", " + tag + ") ");
		}

		// create an element
		Element curElement = XmlNodeFactory.makeElement(parentNode, tag);
		// A null object still yields an empty element named by the tag.
		if (javaObj != null) {

			if (javaObj instanceof Model) {
				throw new CTCUserException("model: " + javaObj.getClass()
						+ " should not be treated as a bean. If you have Bean marked as the "
						+ "helper, double-check this if you have the type as an interface type, "
						+ "that this type extends IModel. If not fix that and re-run the doclet");
			}

			Class cls = javaObj.getClass();
			String clsName = cls.getName();
			Method[] methods = GetBeanAccessors(cls);
			if (db.on())
				db.println("[BeanHelper] number of accessors : " + methods.length);
			for (int i = 0; i < methods.length; i++) {
				Method m = methods[i];
				// Skips accessors that Object also declares, comparing by signature through the
				// set's comparator.
				if (!IsObjectAccessor(m)) {
					// Try to execute the method and get the return type
					Object returnFromMethod = "NOT_ASSIGNED";
					try {
						// This allows public accessors to be invoked when the bean's class itself
						// is not public.
						m.setAccessible(true);
						returnFromMethod = m.invoke(javaObj);
					} catch (InvocationTargetException itex) {
						if (XmlTagFactory.getOriginatingException(itex.getTargetException()) instanceof AbstractMethodError) {
							if (db.on()) {
								db.println("Method not found by BeanHelper: " + m.getName());
							}
							// An AbstractMethodError, whether thrown directly or as the origin of
							// the wrapped exception, is treated as a null value, so that property
							// is left out.
							returnFromMethod = null;
						} else {
							Helper.handleInvokeException(itex);
						}
					} catch (AbstractMethodError ame) {
						if (db.on()) {
							db.println("Method not found by BeanHelper: " + m.getName());
						}
						returnFromMethod = null;
					} catch (IllegalAccessException iaex) {
						throw new CTCUserException(
								"IllegalAccessException can be caused by\n" + "(1) returning an inner class\n"
										+ "(2) having a return type that is an interface, but the actual returned "
										+ "implementation is an anonymous inner class.\n"
										+ "This is unsupported by the XML architecture.",
								iaex);
					} catch (SecurityException se) {
						throw new CTCUserException(se.toString(), se);
					}
					Object modelOrNull = null;
					// Null values produce no child, so in the output an absent property and a null
					// one look the same.
					if (returnFromMethod != null) {
						String attrName = GetAccessorAttributeName(m);
						try {
							Node childToAppend;
							// Model values are written through ModelAsIdHelper instead of being
							// expanded here.
							if (returnFromMethod instanceof IModel) {
								childToAppend = ModelAsIdHelper.objectToXml(returnFromMethod, attrName, curElement);
							} else {
								// recursive call.. call me at the next level
								Class me = returnFromMethod.getClass();
								String meName = me.getName();
								// The helper is chosen from the value's runtime class, not the
								// accessor's declared return type, and the bean itself is passed
								// as the owner.
								childToAppend = Helper.objectToXmlUsingReflection(returnFromMethod, attrName,
										XmlHelperFactory.lookupHelperClass(me), javaObj, curElement);
							}
							// append the child element to my element
							DOMUtil.appendChild(curElement, childToAppend);
						} catch (java.lang.ClassNotFoundException cnf) {
							throw new CTCUserException("", cnf);
						}
					}
				}
			}
		} // if
		return (curElement);
	}

	/**
	 * convert a Node to Java Object
	 *
	 * @param node
	 *            should be an ELEMENT_NODE
	 * @param className
	 *            is the return type to be built
	 */
	public static Object nodeToObject(Node node, String className, Object owner) throws CTCUserException {
		if (db.on()) {
			db.print("[BeanHelper] nodeToObject(" + node.getNodeName() + ", " + className + ") ");
		}
		Object result = null;
		try {
			Class resultClass = ReflectionUtil.forName(className);
			// The bean class needs an accessible no-argument constructor.
			result = resultClass.newInstance();
			Method[] methods = GetBeanMutators(resultClass);
			if (db.on())
				db.println("[BeanHelper] number of mutators : " + methods.length);
			for (int i = 0; i < methods.length; i++) {
				Method m = methods[i];

				String attrName = GetMutatorAttributeName(m);
				// Only direct child elements are searched, so a same-named element deeper in a
				// nested bean does not count toward the match total.
				NodeList children = StructHelper.childElementsByTagName(node, attrName);
				// With zero or several matches the mutator is skipped, with only a debug warning,
				// and the property keeps whatever value the constructor gave it.
				if (children.getLength() != 1) {
					if (db.on()) {
						db.println("Warning: [BeanHelper] One Element Expected! \n" + "Number of Elements by " + attrName
								+ " = " + children.getLength());
					}
				} else {
					// recursive call.. call me at the next level
					Object child = Helper.nodeToObjectUsingReflection(children.item(0), GetMutatorType(m), owner);
					m.invoke(result, child);
				}
			}
		} catch (java.lang.reflect.InvocationTargetException itex) {
			// Exceptions thrown inside a setter arrive here. Any other failure, including a failed
			// class lookup or instantiation, is wrapped below.
			Helper.handleInvokeException(itex);
		} catch (Exception ex) {
			throw new CTCUserException("In nodeToObject() " + ex.toString(), ex);
		}
		return (result);
	}

	/**
	 * Builds the schema element for the bean, with one entry per accessor.
	 *
	 * @param tagName
	 *            the element name
	 * @param classType
	 *            ... the class name
	 * @return the schema fragment
	 * @throws CTCUserException
	 *             when something goes wrong building that schema.
	 */
	public static Object toSchema(String tagName, String classType) throws CTCUserException {
		StringBuilder returnBuilder = new StringBuilder();

		// The three opening tags are written before the try block and the closing tags after it,
		// so the fragment stays balanced even when the loop stops early on an
		// InvocationTargetException.
		returnBuilder.append(SchemaTagFactory.createElementTag(tagName));
		returnBuilder.append(SchemaTagFactory.createOpenTag(SchemaTagFactory.COMPLEX_TAG));
		returnBuilder.append(SchemaTagFactory.createOpenTag(SchemaTagFactory.ALL_TAG));
		try {
			// Get the class so we can get the accessors as we run through the
			// properties here
			Class theClass = ReflectionUtil.forName(classType);

			Method[] methods = GetBeanAccessors(theClass);
			// Now run through each of the accessors and get the property

			for (int i = 0; i < methods.length; i++) {
				Method m = methods[i];
				String attrName = GetAccessorAttributeName(m);
				String accessorType = m.getReturnType().getName();

				// Here the helper comes from the declared return type. An accessor whose type has
				// no helper adds nothing to the schema.
				Class toUse = XmlHelperFactory.lookupHelperClass(ReflectionUtil.forName(accessorType));
				String methodName = "toSchema";
				Class[] parms = new Class[] { String.class, String.class, };
				Object[] values = new Object[] { attrName, accessorType, };
				if (toUse != null) {
					// Each helper must provide a static toSchema(String, String). It is called
					// with a null receiver, and its result is appended as text.
					Method helperAccessors = toUse.getMethod(methodName, parms);
					helperAccessors.setAccessible(true);
					returnBuilder.append(helperAccessors.invoke(null, values).toString());
				}
			}

		} catch (java.lang.reflect.InvocationTargetException t) {
			// Printing the stack trace ends the loop, so the remaining accessors are left out, but
			// the closing tags are still appended.
			t.getTargetException().printStackTrace();
		} catch (Exception e) {
			// Every other failure is reported as a missing class named by classType.
			throw new CTCUserException("Class not found: " + classType);
		}
		returnBuilder.append(SchemaTagFactory.createCloseTag(SchemaTagFactory.ALL_TAG));
		returnBuilder.append(SchemaTagFactory.createCloseTag(SchemaTagFactory.COMPLEX_TAG));
		returnBuilder.append(SchemaTagFactory.createCloseTag(SchemaTagFactory.ELEMENT_TAG));

		return returnBuilder.toString();
	}

}
