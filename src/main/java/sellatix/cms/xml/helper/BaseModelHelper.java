/*
 * Turns a model object into DOM XML and runs get/set attribute commands and public-method commands
 * against it. A full read goes through _get: it walks the public accessor methods that metadata
 * marks as state, then a snapshot of the model's attribute names. Each value is handed by
 * reflection to a static toXml or fromXml method on a helper class chosen per value type, falling
 * back to GenericHelper. Per-value checked failures are written as warning fault entries under the
 * parent node, so the rest of the read still goes ahead. Metadata comes from the
 * MetaDataRepository singleton, and the type-info repository is loaded once when the class is
 * initialised.
 */
package sellatix.cms.xml.helper;

import sellatix.cms.model.AbstractCmsIOException;
import sellatix.cms.model.CTCUserException;
import sellatix.cms.model.IModel;
import sellatix.cms.model.Model;
import sellatix.cms.model.NonCachedValue;
import sellatix.cms.xml.AbstractSimpleMetaData;
import sellatix.cms.xml.CommandResponseCache;
import sellatix.cms.xml.IMethodMetaData;
import sellatix.cms.xml.MetaDataRepository;
import sellatix.cms.xml.MethodState;
import sellatix.cms.xml.MethodTypeInfo;
import sellatix.cms.xml.OutOfBandUtil;
import sellatix.cms.xml.ReflectionUtil;
import sellatix.cms.xml.TypeInfoRepository;
import sellatix.cms.xml.XmlHelperFactory;
import sellatix.cms.xml.XmlNodeFactory;
import sellatix.cms.xml.XmlTagFactory;
import sellatix.util.Preferences;
import sellatix.util.SDebug;
import sellatix.util.xml.DOMUtil;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedList;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class BaseModelHelper {

    /**
     * Debug logger with a separate timing switch, so timing lines can be enabled independently of
     * the on() flag.
     */
    public static class Debug extends SDebug {

        boolean doTiming;

        public Debug(String name, boolean on) {
            super(name, on);
        }

        public final void setLogTiming(boolean doTiming) {
            this.doTiming = doTiming;
        }

        public boolean doTiming() {
            return doTiming;
        }

        /**
         * Logs the current thread, the label and the wall-clock time in milliseconds; the _get
         * loop uses this to mark the start of each accessor and attribute read.
         */
        public void logThreadTiming(String s) {
            this.println(Thread.currentThread() + " " + s + " " + System.currentTimeMillis() + " msecs");
        }

        public void logThreadDateAndTiming(String s) {
            Date date = new Date();
            this.println(Thread.currentThread() + " " + s + " " + date + "(" + date.getTime() + ")");
        }
    }

    private boolean canonical = true;

    private static final String GENERIC_HELPER = "sellatix.cms.xml.helper.Generic";

    // Cache of transformed response tag names.
    static CommandResponseCache responses = new CommandResponseCache();

    /**
     * Preference key (group "ctc") read on each _get call; when true, an attribute whose metadata
     * is missing aborts the whole read instead of being skipped.
     */
    public static final String XML_FAIL_NO_METADATA = "xml.failnometadata";
    public static final String GET_ATTRIBUTE_COMMAND = "get";
    protected static final String GET_ATTRIBUTE_METHOD = "toXml";
    public static final String SET_ATTRIBUTE_COMMAND = "set";
    private static final String SET_ATTRIBUTE_METHOD = "fromXml";
    /**
     * Prefix of DOM pseudo-names such as "#text" and "#comment"; command names that start with it
     * are ignored.
     */
    private static final String EMPTY_TEXT_NODE = "#";
    private static String FAULT = "fault";
    private static final Class GENERIC_HELPER_CLASS = GenericHelper.class;
    /**
     * Zero-length array passed to toArray so that the result is typed as Node[].
     */
    static final Node[] NodeArrayTemplate = new Node[0];
    private static final String NO_ATTRIBUTE_FAULT_MSG =
            "If this was a public method access, check the syntax of the command, "
            + "verify the typeinfo/*.xml file entry is defined correctly and the xml "
            + "file has been built into the current ELE_MMNN.jar file.";
    /**
     * Assigned during class initialisation; it is null if the repository lookup threw, and then
     * isProductExcluded always returns true.
     */
    private static TypeInfoRepository tir = getTypeInfoRepository();
    public static final String GET_COMMAND = "get";
    public static final String SET_COMMAND = "set";
    protected static final Debug db = new Debug("BaseModelHelper", false);
    public static final String RESPONSE_TAG = "Response";
    public static final String NO_ARGUMENTS = "NO_ARGUMENTS";

    /**
     * Builds an element named by the model's class name and index under node, then appends the
     * model's full state as its children; the request label for faults is synthesized because no
     * request node is passed on.
     */
    public static Node get(Model model, Node node) throws CTCUserException {
        Element response = null;
        Node[] nodes;

        response = XmlNodeFactory.makeElement(node, model.getClass().getName(), model
                .getIndex());

        nodes = getNoHeader(model, null, response);
        DOMUtil.appendChildren(response, nodes);
        return response;
    }

    /**
     * Same as the two-argument form, but the element tag is the class name transformed through the
     * response cache, it carries the "get" command, and it is created against ownerNode.
     */
    public static Node get(Model model, Node node, Node ownerNode) throws CTCUserException {
        Element response = null;
        Node[] nodes;

        response = XmlNodeFactory.makeElement(ownerNode, responses
                .getTransformedString(model.getClass().getName()), model
                .getIndex(), GET_COMMAND);

        nodes = getNoHeader(model, null, response);
        DOMUtil.appendChildren(response, nodes);
        return response;
    }

    /**
     * Runs one command per element child of node, appending each result under ownerNode; non-element
     * children such as text and comments are skipped. A child that has public-method metadata for
     * its name and parameter tags is invoked as a method, any other is treated as a get/set
     * attribute command.
     */
    public static Node[] attributeMethod(Model model, Node node, Node ownerNode) throws CTCUserException {

        ArrayList arraylist = new ArrayList();
        NodeList nodelist = node.getChildNodes();
        if (nodelist != null) {
            if (db.on()) {
                db.println("Number of Attributes under " +
                        node.getNodeName() + " = " +
                        nodelist.getLength());
            }
            for (int i = 0; i < nodelist.getLength(); i++) {
                Node commandNode = nodelist.item(i);
                if (commandNode.getNodeType() != Node.ELEMENT_NODE) {
                    // Ignore.  Should be ELEMENT_NODE if not comment.
                } else {
                    // The child tag names act as the parameter signature; together with the model
                    // class and command name they select public-method metadata.
                    String[] params = DOMUtil.getChildNodeTags(commandNode);
                    MethodTypeInfo mti = MetaDataRepository.getInstance()
                            .getInfoForPublicMethod(model.getClass().getName(),
                            commandNode.getNodeName(),
                            params);
                    Node result;
                    if (mti != null) {
                        result = invokePublicMethod(model, commandNode, mti, params, ownerNode);
                    } else {
                        result =
                                invokeAttributeMethod(model, commandNode, ownerNode);
                    }
                    arraylist.add(result);
                }
            }

        }
        return (Node[]) arraylist.toArray(NodeArrayTemplate);
    }
    
    /**
     * The response element is created and attached before the command is checked, so an unknown
     * command still leaves an empty element under ownerNode.
     */
    private static Node invokeAttributeMethod(Model model, Node node, Node ownerNode) throws CTCUserException {
        String commandName = node.getNodeName();
        // Names such as "#text" return null before any response element is made.
        if (commandName.startsWith(EMPTY_TEXT_NODE)) {
            return null;
        }
        String command = "";
        String helperMethod = "";
        Node response = null;
        // A "set" may legitimately produce no result node.
        boolean emptyElement = false;
        // Response tag names are cached per command name, so repeated commands reuse the
        // transformed string.
        String responseTag = responses.getTransformedString(commandName);

        response = XmlNodeFactory.makeElement(ownerNode, responseTag);
        ownerNode.appendChild(response);

        // Only the prefix is matched and "get" is tested first; for example, "getPrice" gives
        // command "get", helper method toXml and attribute "Price".
        if (commandName.startsWith(GET_ATTRIBUTE_COMMAND)) {
            command = GET_ATTRIBUTE_COMMAND;
            helperMethod = GET_ATTRIBUTE_METHOD;
        } else if (commandName.startsWith(SET_ATTRIBUTE_COMMAND)) {
            emptyElement = true;
            command = SET_ATTRIBUTE_COMMAND;
            helperMethod = SET_ATTRIBUTE_METHOD;
        } else {
            throw new CTCUserException("Unknown Method: " + commandName + ".");
        }
        String attributeName = commandName.substring(command.length());
        if (db.on()) {
            db.println("Performing \"" + command + "\" on " + attributeName);
        }
        Object attribute = model.getAttributeByName(attributeName);
        if (attribute == null) {
            throw new CTCUserException("Attribute " + attributeName + " NOT FOUND in " +
                    model.getClass().getName() + ".  " + NO_ATTRIBUTE_FAULT_MSG);
        }

        // The attribute is typed Object here, so the Object overload is chosen and the helper is
        // looked up from the value's runtime class.
        Node valueNode = invokeCommandOnValue(attribute, node, helperMethod, responseTag, ownerNode);

        if (valueNode != null) {
            response.appendChild(valueNode);
        } else if (!emptyElement) {
            throw new NullPointerException();
        }
        return response;
    }

    private static Node invokePublicMethod(Model model, Node node, MethodTypeInfo mti, String[] params, Node respNode) throws CTCUserException
    {
        return invokePublicMethod(model, node, mti, params, null, respNode);
    }


    /**
     * The response element is attached to respNode first; a null MethodState (product excluded)
     * leaves that element empty rather than raising an error.
     */
    private static Node invokePublicMethod(Model model, Node node, MethodTypeInfo mti, String[] params, String[] affectedEntityMnemonics, Node respNode) throws CTCUserException {
        String methodName = node.getNodeName();
        Node response = null;
        MethodState methodState = null;
        String responseTag = responses.getTransformedString(methodName);
        Node element = XmlNodeFactory.makeElement(respNode, responseTag);
        response = respNode.appendChild(element);
        methodState = createMethodState(model, methodName, mti);
        if (methodState != null) {
            if (db.on()) {
                db.println("Performing \"" + methodName + "\" on " + methodState);
            }
            Node stateNode = GenericHelper.toXml(methodState, node, responseTag, response);
            response.appendChild(stateNode);
        }
        return response;
    }

    
    /**
     * Resolves the concrete Method through the metadata for the model's class; a missing class or
     * no matching method is reported as CTCUserException, and null is returned when
     * isProductExcluded answers false.
     */
    static MethodState createMethodState(Object model, String name, MethodTypeInfo mti) throws CTCUserException {
        
        String modelClassName = model.getClass().getName();
        Method m = null;
        try {
            m = mti.getMatchingMethod(modelClassName, name);
        } catch (ClassNotFoundException cnfe) {
            throw new CTCUserException(cnfe.getMessage());
        }
        if (m == null) {
            throw new CTCUserException("could not find public instance method matching: " + mti);
        }
        MethodState methodState = null;
        if (!isProductExcluded(model, mti)) {
            methodState = new MethodState(model, m, mti);
        }
        return methodState;
    }

    
    /**
     * Looks up metadata by the qualified accessor name and parameter type names, then builds a
     * MethodState only when isProductExcluded answers false.
     */
    static MethodState createMethodState(Object model, String name, Method m, String[] params) throws CTCUserException {
        MethodState methodState = null;
        IMethodMetaData imd = MetaDataRepository.getInstance().getMetDataByType(name, params);
        if (!isProductExcluded(model, (AbstractSimpleMetaData) imd)) {
            methodState = new MethodState(model, m, imd);
        }
        return methodState;
    }

    
    /**
     * Converts the parameter classes to JVM names, for example {int.class, String.class} to
     * {"int", "java.lang.String"}; null gives an empty array, which means a no-argument method.
     */
    static MethodState createMethodState(Object model, String name, Method m, Class[] parameterClasses) throws CTCUserException {
        String[] params;
        params = new String[(parameterClasses == null ? 0 : parameterClasses.length)];
        for (int i = 0; i < params.length; i++) {
            params[i] =
                    parameterClasses[i].getName();
        }

        return createMethodState(model, name, m, params);
    }

    
    /**
     * Writes the static field directly as well as returning it, so a lookup failure leaves tir
     * null instead of propagating during class initialisation.
     */
    private static TypeInfoRepository getTypeInfoRepository() {
        try {
            tir = MetaDataRepository.getInstance().getTypeInfoRepository();
        } catch (CTCUserException e) {
            tir = null;
        }
        return tir;
    }

    
    /**
     * Returns true when no repository was loaded; otherwise it returns the repository's answer for
     * this target and metadata.
     */
    static boolean isProductExcluded(Object target, AbstractSimpleMetaData innerMd) {
        boolean include = true;
        if (tir != null) {
            include = tir.isProductExcluded(target, innerMd);
        }
        return include;
    }

    
    public static Node get(Object obj, Node node, Node ownerNode) throws CTCUserException {
        return getHeader(obj, node, ownerNode);
    }

    
    /**
     * Returns the single model element created under ownerNode, with all state nodes already
     * attached.
     */
    private static Node getHeader(Object obj, Node node, Node ownerNode) throws CTCUserException {
        return (Node) _get(obj, node, true, ownerNode);
    }

    
    /**
     * Returns the loose state nodes; they are created against ownerNode but only added to the
     * array, so the caller attaches them.
     */
    private static Node[] getNoHeader(Object obj, Node node, Node ownerNode) throws CTCUserException {
        return (Node[]) _get(obj, node, false, ownerNode);
    }

    
    /**
     * withHeader true wraps the output in a new model element under ownerNode and returns that
     * element; withHeader false returns the nodes as an array for the caller to attach. requestName
     * is the label used on fault entries: the request node's name, or a synthesized
     * "getX index=..." form.
     */
    private static Object _get(Object obj, Node node, boolean withHeader, Node ownerNode) throws CTCUserException {
        Node parent = null;
        // Without a header, faults and value nodes are created against the caller's ownerNode;
        // with a header, parent is replaced by the new model element further down.
        parent = withHeader ? null : ownerNode;
        ArrayList arraylist = new ArrayList();
        Class modelClass = obj.getClass();
        IModel model = null;
        if (obj instanceof IModel) {
            model = (IModel) obj;
        }
        String className = modelClass.getName();
        // For example, with no request node, a model of class a.b.Item at index 3 is labelled
        // getItem index="3", assuming getLastSegment yields the part after the last dot.
        String requestName = node != null ? node.getNodeName() : "get" + MethodTypeInfo.getLastSegment(ReflectionUtil.fromJvmClassname(className)) +
                ((model != null) ? " index=\"" + model.getIndex() + "\"" : "");
        String attributeName = "";
        String methodName = "";
        if (obj instanceof Model) {
            if (db.doTiming()) {
                Model timedModel = (Model) obj;
                db.logThreadTiming("start state access for model: " + timedModel.getClass().getName() + " " + timedModel.getIndex());
            }
            Node modelElement = null;
            String modelName = obj.getClass().getName();
            if (db.on()) {
                db.println("XML model GET for " + modelName + " index: " + (model == null ? -1 : model.getIndex()));
            }
            if (withHeader) {
                modelElement = XmlNodeFactory.makeElement(ownerNode, modelName, ((Model) obj).getIndex());
                parent = ownerNode.appendChild(modelElement);
            }
            // Read once per call, so a preference change takes effect on the next read.
            final boolean failOnError = Preferences.instance().getBoolean("ctc", XML_FAIL_NO_METADATA, false);
            try {
                Method methods[] = modelClass.getMethods();
                // Counts emitted accessors and attributes; it is used only in timing log lines.
                int k = 0;
                for (int methodIndex = 0; methodIndex < methods.length; methodIndex++) {
                    Method method = methods[methodIndex];
                    if (Modifier.isPublic(method.getModifiers())) {
                        methodName = method.getName();
                        String declaringClassName = method.getDeclaringClass().getName();
                        String accessorName = declaringClassName + "." + methodName;
                        Class parameterTypes[] = method.getParameterTypes();
                        // An accessor is emitted only if it is a public method in metadata, is a
                        // reflective accessor, and its type info is not marked as an action.
                        if (MetaDataRepository.getInstance().isPublicMethodByType(declaringClassName, methodName, parameterTypes) && ReflectionUtil.isAccessor(method) && isStateMethod(method, className))
                        {
                            if (db.doTiming()) {
                                db.logThreadTiming("start pub method: " + methodIndex + "(" + k + ")" + " " + className + "." + methodName);
                            }
                            MethodState methodState = createMethodState(obj, accessorName, method, parameterTypes);
                            if (methodState != null) {
                                try {
                                    // The counter is reset before each accessor and checked
                                    // afterwards; a non-zero value means the accessor read a
                                    // non-cached value, and its output is replaced by a fault
                                    // entry.
                                    NonCachedValue.resetCounter();
                                    // methodState is statically typed MethodState, so the
                                    // MethodState overload runs and GenericHelper always renders
                                    // it.
                                    Node stateNode = invokeCommandOnValue(methodState, null, GET_ATTRIBUTE_METHOD, "", parent);
                                    if (NonCachedValue.getCounter() == 0) {
                                        if (withHeader) {
                                            DOMUtil.appendChild(parent, stateNode);
                                        } else {
                                            arraylist.add(stateNode);
                                        }
                                    } else {
                                        String errMsg = "Method: " + accessorName + " internally accesses a NonCached" + " value and by design is not included in" + " the Model get xml response.\n" + " This method should be marked as <action>true</action>" + " in the ../CTC/schema/typeinfo/*.xml file.";
                                        if (db.on()) {
                                            db.println(errMsg);
                                        }
                                        handleAttributeException(requestName, parent, accessorName, new CTCUserException(errMsg));
                                    }
                                } catch (Exception exception1) {
                                    handleAttributeException(requestName, parent, accessorName, exception1);
                                }
                                k++;
                            }
                        }
                    }
                }

                attributeName = "";
                // for each model attribute, create an xml node and add it to the response
                Iterator iterator = ((Model) obj).getAttributeNames();
                int retry = 1;
                LinkedList attributes = new LinkedList();
                while (retry != 0) {
                    retry = 0;
                    try {
                        while (iterator.hasNext()) {
                            attributes.add(iterator.next());
                        }
                    } catch (ConcurrentModificationException e) {
                        attributes.clear();
                        iterator = ((Model) obj).getAttributeNames();
                        retry = 1;
                        // sleep is static and always pauses the current thread; an
                        // InterruptedException reaches the generic catch below and is wrapped as
                        // CTCUserException.
                        Thread.currentThread().sleep(1L);
                    }
                }
                
                int attrIndex = 0;
                for (Iterator it = attributes.iterator(); it.hasNext();) {
                    attributeName = (String) it.next();
                    String fqAttributeName = ((Model) obj).getFQAttributeName(attributeName);
                    // Names with no value are skipped, but attrIndex still advances so that timing
                    // logs keep the position in the list.
                    Object attribute = ((Model) obj).getAttributeByName(attributeName);
                    if (attribute != null) {
                        try {
                            // isAction throws CTCUserException when metadata is missing
                            if (!MetaDataRepository.getInstance().isAction(attribute)) {
                                if (db.doTiming()) {
                                    db.logThreadTiming("start NCV/CV/UV: " + attrIndex + "(" + k + ")" + " " + className + "$" + attributeName);
                                }
                                try {
                                    if (withHeader) {
                                        DOMUtil.appendChild(parent, invokeCommandOnValue(attribute, null, GET_ATTRIBUTE_METHOD, "", parent));
                                    } else {
                                        arraylist.add(invokeCommandOnValue(attribute, null, GET_ATTRIBUTE_METHOD, "", parent));
                                    }
                                    k++;
                                } catch (Exception exception2) {
                                    handleAttributeException(requestName, parent, fqAttributeName, exception2);
                                }
                            }
                        } catch (CTCUserException ex) {
                            CTCUserException userExc = ex;
                            Throwable origExc = XmlTagFactory.getOriginatingException(userExc);
                            // I/O failures in the model always abort the read; other
                            // missing-metadata errors abort only when failOnError is set and are
                            // otherwise skipped silently.
                            if (origExc instanceof AbstractCmsIOException) {
                                throw userExc;
                            }
                            if (failOnError) {
                                throw userExc;
                            }
                            if (db.on()) {
                                db.println("metadata missing for attr of type: " + attribute.getClass().getName());
                            }
                        }
                    }
                    attrIndex++;
                }
                // Runs only after both loops finish; an exception leaving the loops skips it.
                if (model instanceof Model) {
                    ((Model) model).flushHint();
                }
            } catch (CTCUserException ctcuserexception) {
                // CTCUserException passes through unchanged; any other exception is wrapped with
                // the class, the last method name and the last attribute name reached, to show
                // where the read stopped.
                XmlTagFactory.getOriginatingException(ctcuserexception).printStackTrace();
                throw ctcuserexception;
            } catch (Exception exception) {
                XmlTagFactory.getOriginatingException(exception).printStackTrace();
                throw new CTCUserException(
                        "BaseModelAdapter " + className + " " + methodName + "/" + attributeName + exception.toString(),
                        exception);
            }
        } else {
            throw new CTCUserException(className + " not an instance of Model");
        }
        return withHeader ? parent : arraylist.toArray(NodeArrayTemplate);
    }

    
    /**
     * Looks the method up by class and name only (null parameter info); a method with no type info
     * counts as not state, so _get leaves it out.
     */
    private static boolean isStateMethod(Method method, String className) throws CTCUserException {
        boolean isState = false;
        MethodTypeInfo mti =
                MetaDataRepository.getInstance().getTypeInfoRepository().lookupMethodTypeInfo(className, method.getName(), null, null, true);
        if (mti != null) {
            isState = !mti.getIsAction();
        }
        return isState;
    }

    /**
     * The first parameter carries the request label used by _get, not an attribute name. Runtime
     * exceptions are rethrown, so they abort the whole read; checked ones become a "warning" fault
     * document attached to node for the given accessor.
     */
    protected static void handleAttributeException(String attributeName, Node node,
            String accessor, Exception exc) {
        if (exc == null) {
            return;
        }
        if (exc instanceof RuntimeException) {
            throw (RuntimeException) exc;
        }
        XmlNodeFactory.makeFaultDocument(DOMUtil.getOwnerDocument(node),
                OutOfBandUtil.addAttributeFault(node, accessor, null), "warning", attributeName, exc);
    }

    /**
     * The request node's name is used directly as the attribute key; unlike invokeAttributeMethod,
     * no get/set prefix is stripped.
     */
    protected static Node invokeCommandOnModel(Model model, Node node, String command, Node ownerElement) throws java.lang.ClassNotFoundException, CTCUserException {
        if (db.on()) {
            db.println("Performing invokeCommandOnModel(...) on " + model.getClass());
        }
        Node methodNode;

        String nodeName = node.getNodeName();

        Object value = model.getAttributeByName(nodeName);

        if (value == null) {
            throw new CTCUserException("[BaseModelHelper] Value by Key " + nodeName + " NOT FOUND in " + model.getClass().getName());
        }

        // no xml tag is passed, so the value's class name is used
        methodNode = invokeCommandOnValue(value, node, command, "", ownerElement);

        return methodNode;
    }

    
    /**
     * Every MethodState is rendered by GenericHelper, whatever the model type.
     */
    static Class lookupHelperClass(MethodState methodState)
            throws CTCUserException {
        return GENERIC_HELPER_CLASS;
    }

    
    /**
     * Asks XmlHelperFactory for a helper registered for the exact runtime class, and falls back to
     * the Generic helper loaded by name; any loading failure is wrapped as CTCUserException.
     */
    static Class lookupHelperClass(Object obj) throws CTCUserException {
        Class clazz = XmlHelperFactory.lookupHelperClass(obj.getClass());
        if (clazz == null) {
            try {
                clazz = XmlHelperFactory.getXmlHelperBasedOnClassName(GENERIC_HELPER);
            } catch (ClassNotFoundException cnfe) {
                throw new CTCUserException(cnfe.toString(), cnfe);
            } catch (Exception e) {
                throw new CTCUserException(e.toString(), e);
            }
        }
        return clazz;
    }

   
    private static Node invokeCommandOnValue(MethodState methodState, Node node,
            String methodName, String tag, Node ownerNode)
            throws CTCUserException {
        if (db.on()) {
            db.println("In invokeCommandOnValue " + methodState);
        }
        Class clazz = lookupHelperClass(methodState);
        Node responseNode = null;
        String xmlTag = tag;
        // An empty tag means the MethodState's toString() names the element.
        if (xmlTag.equals("")) {
            xmlTag = methodState.toString();
        }
        // Helper methods must be public static with the signature (Object, Node, String, Node);
        // static is required because invoke is given a null target.
        Class[] parameterClasses = {Object.class, Node.class, String.class, Node.class};
        Object[] args = {methodState, node, xmlTag, ownerNode};
        try {
            if (db.doTiming()) {
                db.logThreadTiming("start invokeCommandOnValue(" + methodName + ")");
            }

            Method method = clazz.getMethod(methodName, parameterClasses);
            method.setAccessible(true);

            responseNode = (Node) method.invoke(null, args);

            if (db.doTiming()) {
                db.logThreadTiming("end invokeCommandOnValue");
            }
        } catch (InvocationTargetException e) {
            // The helper's own exception is given to Helper.handleInvokeException; if that call
            // returns without throwing, null is returned.
            Helper.handleInvokeException(e);
        } catch (Exception e) {
            if (db.on()) {
                db.print(e.toString());
            }
            throw new CTCUserException("[BaseModelHelper] " + e.toString(), e);
        }
        return responseNode;
    }

    
    private static Node invokeCommandOnValue(Object obj, Node node, 
            String methodName, String tag, Node ownerNode)
            throws CTCUserException {
        if (db.on()) {
            db.println("In invokeToXmlOnValue " + obj.getClass());
        }
        // Unlike the MethodState overload, the helper here depends on the value's runtime class.
        Class clazz = lookupHelperClass(obj);
        Node responseNode = null;
        String xmlTag = tag;
        if (xmlTag.equals("")) {
            xmlTag = obj.getClass().getName();
        }
        Class[] parameterClasses = {Object.class, Node.class, String.class, Node.class};
        Object[] args = {obj, node, xmlTag, ownerNode};
        Method method =
                null;
        try {
            method = clazz.getMethod(methodName, parameterClasses);
            method.setAccessible(true);
        } catch (NoSuchMethodException nsme) {
            try {
                method = GENERIC_HELPER_CLASS.getMethod(methodName, parameterClasses);
                method.setAccessible(true);
            } catch (NoSuchMethodException nsme2) {
                throw new CTCUserException("Method not found: " + methodName, nsme2);
            }
        }
        try {
            if (method != null) {
                responseNode = (Node) method.invoke(null, args);
            }
        } catch (InvocationTargetException e) {
            Helper.handleInvokeException(e);
        } catch (Exception e) {
            if (db.on()) {
                db.print(e.toString());
            }
            throw new CTCUserException("[BaseModelHelper] " + e.toString(), e);
        }
        return responseNode;
    }

    
    /**
     * A null array gives an empty result; each model becomes an element holding only its class
     * name and index, with no state.
     */
    protected static Node[] printIDModelArray(IModel[] models, Node node) throws CTCUserException {
        int length = (models == null ? 0 : models.length);
        Node[] nodes = new Node[length];
        for (int i = 0; i < length; i++) {
            nodes[i] = printModelAsID(models[i], node);
        }
        return nodes;
    }

    
    protected static Node printModelAsID(IModel model,
            Node topNode)
            {


        Class clazz = model.getClass();
        if (db.on()) {
            db.println("in printModelItem() " + clazz);
        }

        return XmlNodeFactory.makeElement(topNode, clazz.getName(), model
                .getIndex());
    }
}
