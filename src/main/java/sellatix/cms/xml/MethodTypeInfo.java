/*
 * Describes one method as its fully qualified name, return type and named parameters, read from a
 * `<method>` XML element or built from parts, and writes it back as indented XML. The nested
 * MethodInfo holds one type slot (type, item type, map value type, helper) for the return value or
 * a parameter; decodeTypeChildrenNodes fills it from child tags and printType writes it out. All
 * three constructors end in _init and then init(MethodInfo[]), which check the parameters and
 * build the name-to-position map used by the name-matching methods. getMatchingMethod, doesMatch
 * and createClassification resolve the description against a loaded class through ReflectionUtil.
 * mergeInto copies non-empty data from this description onto another.
 */
package sellatix.cms.xml;

import sellatix.cms.model.IStringTag;
import sellatix.cms.model.StringTag;
import sellatix.util.KDebug;
import sellatix.util.SDebug;
import sellatix.util.StringIndex;

import java.io.IOException;
import java.io.StringWriter;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.apache.xml.serialize.BaseMarkupSerializer;
import org.apache.xml.serialize.OutputFormat;
import org.apache.xml.serialize.XMLSerializer;
import org.w3c.dom.CharacterData;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class MethodTypeInfo extends AbstractSimpleMetaData implements IMethodMetaData {
    /**
     * Single shared return-type object that the XML constructor uses when a `<method>` element has
     * no `<return>` child.
     */
    static final MethodInfo VoidType = new MethodInfo("void", null, null);


    /**
     * Prefix that marks a type name as unresolved; getBestType replaces such names, and
     * hasProblemReturnType and hasProblemArgType test for it.
     */
    static final String problemIndicator = "ERROR";


    /**
     * Number of spaces added for each nesting level in the printed XML.
     */
    static final int UNIT_INDENT = 2;
    static final String METHOD_TAG = "method";
    static final String RETURN_TAG = "return";
    static final String PARM_TAG = "parameter";
    static final String COMMENT_TAG = "comment";
    static final String PROPERTY_TAG = "property";
    static final String TYPE_TAG = "type";
    static final String ITEM_TYPE_TAG = "itemtype";
    static final String VALUE_TYPE_TAG = "valuetype";
    static final String HELPER_TAG = "helper";
    static final String ACTION_TAG = "action";
    /**
     * Lower-cased to "excludedproducts"; tag names are compared with equals, so the XML must spell
     * the tag in lower case to be recognised.
     */
    static final String EXCLUDED_PRODUCTS_TAG = "ExcludedProducts".toLowerCase();
    static final String VOID = "void";
    static final String NS_ATTR = "xmlns";
    static final String NAME_ATTR = "name";
    static final String NAME_ASSIGN = "name=\"";

    static final String ASSOCIATION_NAME = "association-name";


    /**
     * Holds a TypeInfo together with the XML decoding, printing and merge rules used for return
     * values and parameters.
     */
    public static class MethodInfo extends TypeInfo {

        /**
         * Left empty so that decodeReturnNode and decodeParmNode can create an instance and then
         * fill it with decodeTypeChildrenNodes.
         */
        public MethodInfo() {

        }

        public MethodInfo(String type, String itemType, String helper) {
            this(null, type, itemType, helper);
        }

        public MethodInfo(String argName, String type, String itemType, String helper) {
            this(argName, type, itemType, null, helper);
        }

        public MethodInfo(String argName, String type, String itemType, String mapValueType, String helper) {
            super(argName, type, itemType, mapValueType, helper);
        }

        /**
         * Copies the name, type, item type, map value type and helper strings one by one; the
         * comment is not passed on.
         */
        public MethodInfo(MethodInfo info) {
            super(info.getArgName(), info.getType(), info.getItemType(), info.getMapValueType(), info.getHelper());
        }

        /**
         * isMap is set only when type names a loadable class implementing Map; if the class can't
         * be loaded, the stack trace is logged and isMap keeps its previous value.
         */
        @Override
        protected void setMapState() {
            try {
                isMap = (type != null && ReflectionUtil.doesImplement(ReflectionUtil.forName(type), Map.class));
            }
            catch (ClassNotFoundException e) {
                db.printStackTrace(e);
            }
        }

        /**
         * Fills gaps in the target from this object, and the target's own non-empty values win.
         * For the three type fields, a target value starting with "ERROR" is also replaced, e.g.
         * target type "ERROR x" and this type "java.lang.String" gives the target
         * "java.lang.String". If both sides are empty, the target receives this side's value,
         * which may be null.
         */
        public void mergeInto(MethodInfo info) {
            // getBestHelper applies the same null-or-empty rule that getBestArg would.
            info.setArgName(getBestHelper(info.getArgName(), getArgName()));
            info.setHelper(getBestHelper(info.getHelper(), getHelper()));
            info.setType(getBestType(info.getType(), getType()));
            info.setItemType(getBestType(info.getItemType(), getItemType()));
            info.setMapValueType(getBestType(info.getMapValueType(), getMapValueType()));
        }

        /**
         * Returns backupArg only when preferredArg is null or empty.
         */
        static String getBestArg(String preferredArg, String backupArg) {
            String ret = preferredArg;

            if (preferredArg == null || preferredArg.length() == 0)
                ret = backupArg;

            return ret;
        }

        static String getBestHelper(String preferredHelper, String backupHelper) {

            if (preferredHelper == null || preferredHelper.length() == 0)
                return backupHelper;
            else
                return preferredHelper;
        }

        /**
         * Like getBestHelper, but also falls back when the preferred type carries the problem
         * prefix.
         */
        static String getBestType(String preferredType, String backupType) {
            String ret = preferredType;

            if (preferredType == null || preferredType.length() == 0 || preferredType.startsWith(problemIndicator))
                ret = backupType;
            return ret;
        }



        /**
         * Looks only at direct element children; text nodes and unknown tags are ignored. If a tag
         * repeats, its last occurrence wins. All five fields are overwritten, so a tag that is
         * absent leaves its field null. Returns this so callers can chain the call.
         */
        protected MethodInfo decodeTypeChildrenNodes(Element methodNode) {
            NodeList children = methodNode.getChildNodes();

            String type = null;
            String itemType = null;
            String helper = null;
            String mapValueType = null;
            String comment = null;

            int numChildren = children.getLength();
            for (int j = 0; j < numChildren; j++) {
                Node node = children.item(j);

                if (node.getNodeType() == Node.ELEMENT_NODE) {
                    String tagName = node.getNodeName();



                    if (tagName.equals(TYPE_TAG)) {
                        Element elem = (Element) node;
                        type = MethodTypeInfo.getFullyQualifiedType(elem);
                    } else if (tagName.equals(ITEM_TYPE_TAG)) {
                        Element elem = (Element) node;
                        itemType = MethodTypeInfo.getFullyQualifiedType(elem);
                    }
                    else if (tagName.equals(VALUE_TYPE_TAG)) {
                        Element elem = (Element) node;
                        mapValueType = MethodTypeInfo.getFullyQualifiedType(elem);
                    }
                     else if (tagName.equals(HELPER_TAG)) {
                        Element elem = (Element) node;
                        helper = MethodTypeInfo.getFullyQualifiedType(elem);
                    } else if (tagName.equals(COMMENT_TAG)) {
                        Element elem = (Element) node;
                        comment = decodeCommentNode(elem);
                    }


                }
            }
            setType(type);
            setMapValueType(mapValueType);
            setItemType(itemType);
            setHelper(helper);
            setComment(comment);

            return this;
        }

        /**
         * Always writes `<type>`. Item type and value type are written only when they are
         * non-empty. The helper is written when it is non-null and the type isn't "void", so
         * getType must be non-null here. Example: type java.util.List with item type Foo prints
         * `<type name="java.util.List"/>` followed by `<itemtype name="Foo"/>`.
         */
        public void printType(KDebug db, int indent) {
            MethodTypeInfo.printOpenCloseTag(db, indent, TYPE_TAG, NAME_ATTR + "=\"" + getType() + "\"");

            String itemType = getItemType();

            if (itemType != null && itemType.length() > 0) {
                MethodTypeInfo.printOpenCloseTag(db, indent, ITEM_TYPE_TAG, NAME_ATTR + "=\"" + getItemType() + "\"");
            }

            String mapValueType = super.getMapValueType();

            if (mapValueType != null && mapValueType.length() > 0) {
                MethodTypeInfo.printOpenCloseTag(db, indent, VALUE_TYPE_TAG, NAME_ATTR + "=\"" + mapValueType + "\"");
            }

            if (getHelper() != null && !getType().equals(VOID)) {
                MethodTypeInfo.printOpenCloseTag(db, indent, HELPER_TAG, NAME_ATTR + "=\"" + getHelper() + "\"");
            }
        }
    }


    /**
     * Returns the text after the last occurrence of token, or the whole input when token is
     * absent, e.g. "a.b.C" gives "C". It skips only one character past the match, so token is used
     * as a single character.
     */
    static String getLastSegment(String in, String token) {
        int idx = in.lastIndexOf(token);

        return (idx < 0) ? in : in.substring(idx + 1);
    }

    public static String getLastSegment(String in) {
        return getLastSegment(in, ".");
    }

    /**
     * "a.b.C" gives "a.b"; an input with no dot is returned unchanged.
     */
    static String getAllButLastSegment(String in) {
        int idx = in.lastIndexOf(".");

        return (idx < 0) ? in : in.substring(0, idx);
    }



    /**
     * A null or empty package yields the bare class name.
     */
    static String createFullyQualifiedClassName(String pkgName, String cls) {
        return (pkgName == null || pkgName.length() == 0) ? cls : pkgName + "." + cls;
    }

    static String createFullyQualifiedMethodName(String pkgName, String cls, String methodName) {

        return createFullyQualifiedMethodName(createFullyQualifiedClassName(pkgName, cls), methodName);
    }

    /**
     * A null or empty class name yields methodName alone.
     */
    public static String createFullyQualifiedMethodName(String fullyQualifiedClassName, String methodName) {
        return (fullyQualifiedClassName == null || fullyQualifiedClassName.length() == 0) ? methodName :
                fullyQualifiedClassName + "." + methodName;
    }


    /**
     * fullyQualifiedMethod must contain a dot; the text before the last dot becomes the class
     * name.
     */
    public MethodTypeInfo(String fullyQualifiedMethod, MethodInfo returnType, MethodInfo[] args, boolean isIncludedInObjState, String comment, String[] excludedProducts) {
        init(fullyQualifiedMethod, returnType, args, isIncludedInObjState, comment, excludedProducts);
    }


    public MethodTypeInfo(String newClassName, MethodTypeInfo that) {
        this(newClassName, that, false);
    }


    /**
     * Re-homes that method under newClassName. For example, newClassName "x.Y" and method
     * "a.B.run" give "x.Y.run". The argument array is new but holds the same MethodInfo objects as
     * that, while the return type is copied. The comment is reset to empty, the properties are
     * merged in, and the excluded-products array is shared.
     */
    public MethodTypeInfo(String newClassName, MethodTypeInfo that, boolean added) {
        MethodInfo[] newArgs = copyTypesInfos(that.argTypes);
        MethodInfo newRetType = new MethodInfo(that.returnType);
        String fullyQualifiedMethod = MethodTypeInfo.createFullyQualifiedMethodName(newClassName, that.getLastSegment(that.fullyQualifiedMethod));

        // Passing null package and class makes the 8-argument init keep fullyQualifiedMethod
        // unchanged, because an empty class name returns the method name as is.
        init(null, null, fullyQualifiedMethod, newRetType, newArgs, that.isIncludedInObjState, "", that.excludedProducts);

        mergeProperties(that.props);

        this.added = added;
    }


    /**
     * Copies the array itself but not its elements, so both arrays refer to the same MethodInfo
     * objects.
     */
    protected static MethodInfo[] copyTypesInfos(MethodInfo[] argTypes) {
        MethodInfo[] ret = new MethodInfo[argTypes.length];
        System.arraycopy(argTypes, 0, ret, 0, argTypes.length);

        return ret;
    }


    /**
     * Example: pkgName "a.b", cls "C", methodName "m" gives "a.b.C.m". The class name set here is
     * recomputed by the 6-argument init from the last dot.
     */
    protected void init(String pkgName, String cls, String methodName, MethodInfo returnType, MethodInfo[] argTypes, boolean isIncludedInObjState, String comment, String[] excludedProducts) {
        this.fullyQualifiedClass = MethodTypeInfo.createFullyQualifiedClassName(pkgName, cls);

        fullyQualifiedMethod = MethodTypeInfo.createFullyQualifiedMethodName(pkgName, cls, methodName);

        init(fullyQualifiedMethod, returnType, argTypes, isIncludedInObjState, comment, excludedProducts);
    }

    /**
     * Throws StringIndexOutOfBoundsException when fullyQualifiedMethod has no dot, because
     * lastIndexOf returns -1.
     */
    protected void init(String fullyQualifiedMethod, MethodInfo returnType, MethodInfo[] argTypes, boolean isIncludedInObjState, String comment, String[] excludedProducts) {
        int loc = fullyQualifiedMethod.lastIndexOf(".");

        fullyQualifiedClass = fullyQualifiedMethod.substring(0, loc);

        _init(fullyQualifiedMethod, returnType, argTypes, isIncludedInObjState, comment, excludedProducts);
    }


    /**
     * returnType and its type must be non-null, and argTypes must be non-null because its length
     * is read before init(argTypes).
     */
    protected void _init(String fullyQualifiedMethod, MethodInfo returnType, MethodInfo[] argTypes, boolean isIncludedInObjState, String comment, String[] excludedProducts) {
        this.fullyQualifiedMethod = fullyQualifiedMethod;
        this.returnType = returnType;

        this.isIncludedInObjState = isIncludedInObjState;
        isVoidReturnType = returnType.getType().equals(VOID);

        // Only a non-void method with no parameters can count as object state; any void or
        // parameterised method is forced to false whatever the XML said.
        if (isVoidReturnType || argTypes.length > 0) {
            this.isIncludedInObjState = false;
        }

        this.comment = comment;

        this.excludedProducts = excludedProducts;

        init(argTypes);
    }

    /**
     * Checks each parameter in order and throws IllegalArgumentException at the first empty name,
     * empty type or repeated name; fields assigned before that point stay set. Each name is mapped
     * to a StringIndex holding its raw type and its position.
     */
    protected void init(MethodInfo[] argTypes) {
        this.argTypes = argTypes;

        nameToParmType = new HashMap();



        int numParms = (argTypes == null) ? 0 : argTypes.length;
        typeNamesInOrder = new String[numParms];
        argNames = new String[numParms];
        String fullyQualifiedMethod = this.fullyQualifiedMethod;

        for (int i = 0; i < numParms; i++) {
            MethodInfo arg = argTypes[i];

            argNames[i] = arg.getArgName();
            if (argNames[i] == null || argNames[i].length() == 0) {
                throw new IllegalArgumentException(fullyQualifiedMethod + " - " + "argNames " + i + " must be each non-empty");
            }

            String type = arg.getType();
            if (type == null || type.length() == 0) {
                throw new IllegalArgumentException(fullyQualifiedMethod + " - " + "argTypes  " + i + " must be each non-empty");
            }

            if (nameToParmType.get(argNames[i]) != null) {
                throw new IllegalArgumentException(fullyQualifiedMethod + " - " + "argNames must be unique");
            }


            nameToParmType.put(argNames[i], new StringIndex(type, i));

            // The ordered type list prefers the item type. For example, "ids" of type
            // java.util.List with item type java.lang.Long lists "java.lang.Long", while
            // getRealArgTypes still gives "java.util.List".
            if (arg.getItemType() == null || arg.getItemType().length() <= 0) {
                typeNamesInOrder[i] = arg.getType();
            } else {
                typeNamesInOrder[i] = arg.getItemType();
            }
        }
    }

    /**
     * Requires a `<method>` element whose name attribute is the bare method name. Children are
     * handled by tag in document order, so parameter order follows the XML, and unknown tags are
     * only logged when debug output is on.
     */
    public MethodTypeInfo(String pkgName, String cls, Element methodNode) {
        String nodeName = methodNode.getNodeName();

        if (!nodeName.equals(METHOD_TAG))
            throw new IllegalArgumentException("expected node w/ tag: " + METHOD_TAG);

        String methodName = methodNode.getAttribute(NAME_ATTR);
        String fullyQualifiedMethod = createFullyQualifiedMethodName(pkgName, cls, methodName);
        NodeList children = methodNode.getChildNodes();

        int numChildren = children.getLength();



        ArrayList parms = new ArrayList();
        MethodInfo retType = null;


        // Starts true, but _init clears it for void or parameterised methods.
        boolean isIncludedInObjState = true;
        String comment = "";



        for (int i = 0; i < numChildren; i++) {
            Node node = children.item(i);

            if (node.getNodeType() == Node.ELEMENT_NODE) {
                String tagName = node.getNodeName();

                Element elem = (Element) node;

                if (tagName.equals(PARM_TAG)) {
                    decodeParmNode(parms, elem);
                } else if (tagName.equals(RETURN_TAG)) {
                    retType = decodeReturnNode(elem);
                } else if (tagName.equals(COMMENT_TAG)) {
                    comment = decodeCommentNode(elem);
                } else if (tagName.equals(PROPERTY_TAG)) {
                    mergeProperty(decodePropertyNode(elem));
                } else if (tagName.equals(ACTION_TAG)) {
                    // A truthy `<action>` marks the method as an action, which is the opposite of
                    // object state.
                    isIncludedInObjState = !decodeActionNode(elem);
                } else if (tagName.equals(EXCLUDED_PRODUCTS_TAG)) {
                    // Assigned directly here and then passed to init, which stores the same value
                    // again.
                    excludedProducts = decodeExcludedProductsNode(elem);
                } else {
                    if (db.on())
                        db.println("method " + fullyQualifiedMethod + " - unknown tag: " + tagName);
                }
            }
        }

        if (retType == null) {
            retType = VoidType;
        }

        // The empty template array makes toArray return a MethodInfo[] rather than Object[].
        MethodInfo[] args = (MethodInfo[]) parms.toArray(TypeInfoArrayTemplate);

        init(pkgName, cls, methodName, retType, args, isIncludedInObjState, comment, excludedProducts);
    }

    /**
     * Trims and lower-cases the text, then accepts "true", "1" or "yes", e.g. " Yes " gives true.
     * Anything else, or null text, gives false.
     */
    protected boolean decodeActionNode(Element node) {
        boolean value = false;

        String textChild = getTextChild(node);
        if (textChild != null) {
            String trimmed = textChild.toLowerCase().trim();
            value = trimmed.equals("true") || trimmed.equals("1") || trimmed.equals("yes");
        }

        return value;
    }

    /**
     * A null result from getMetaDataDef is replaced by StringArrayTemplate.
     */
    static String[] decodeExcludedProductsNode(Element node) {
        String defStr = getTextChild(node);

        String[] ret = getMetaDataDef(defStr);

        if (ret == null) {
            ret = StringArrayTemplate;
        }

        return ret;
    }


    protected static String decodeCommentNode(Element node) {

        return getTextChild(node);
    }

    /**
     * The value is the element's full inner content, including any nested markup serialized by
     * getTextChild.
     */
    protected IStringTag decodePropertyNode(Element node) {
        String name = node.getAttribute(NAME_ATTR);
        String text = getTextChild(node);
        return new StringTag(name, text, 0);
    }

    /**
     * Gathers the element's direct text nodes as raw data and serializes its element children as
     * markup, both into the same StringWriter buffer. Other node kinds such as CDATA sections or
     * comments are skipped. It returns null if serialization throws IOException.
     */
    protected static String getTextChild(Element node) {
        String ret = null;

        StringWriter out = new StringWriter();


        try {
            NodeList children = node.getChildNodes();

            int numChildren = children.getLength();

            StringBuffer sb = out.getBuffer();
            BaseMarkupSerializer printer = getSerializer(out);

            for (int i = 0; i < numChildren; i++) {
                Node child = children.item(i);

                short type = child.getNodeType();
                if (type == Node.TEXT_NODE) {
                    CharacterData text = (CharacterData) child;
                    String data = text.getData();
                    sb.append(data);
                } else if (type == Node.ELEMENT_NODE) {
                    Element elem = (Element) child;
                    printer.serialize(elem);
                }
            }

            ret = sb.toString();
        }
        catch (IOException e) {
            db.printStackTrace(e);
        }
        finally {
            try {
                out.close();
            }
            catch (Exception e) {
                db.printStackTrace(e);
            }
        }

        return ret;
    }

    /**
     * Uses the shared format, which omits the XML declaration, so serialized fragments don't start
     * with an `<?xml ...?>` header.
     */
    protected static BaseMarkupSerializer getSerializer(StringWriter str) {
        XMLSerializer printer = new XMLSerializer();

        printer.setOutputCharStream(str);
        printer.setOutputFormat(defaultOutputFormat);

        return printer;

    }


    protected MethodInfo decodeReturnNode(Element node) {
        if (!node.getNodeName().equals(RETURN_TAG))
            throw new IllegalArgumentException("expected node w/ tag: " + RETURN_TAG);

        return (new MethodInfo()).decodeTypeChildrenNodes(node);
    }


    /**
     * DOM getAttribute returns an empty string when the name attribute is missing, and init later
     * rejects that parameter as having an empty name.
     */
    protected void decodeParmNode(List parms, Element node) {
        if (!node.getNodeName().equals(PARM_TAG))
            throw new IllegalArgumentException("expected node w/ tag: " + PARM_TAG);

        String argName = node.getAttribute(NAME_ATTR);

        MethodInfo parm = (new MethodInfo()).decodeTypeChildrenNodes(node);
        parm.setArgName(argName);

        parms.add(parm);
    }

    /**
     * A namespace such as "com/foo" becomes the package "com.foo".
     */
    static String namespaceToPkg(String namespace) {
        return (namespace == null) ? null : namespace.replace('/', '.');
    }

    /**
     * Example: xmlns "java/util" with name "List" gives "java.util.List". An empty or missing
     * xmlns gives the name alone.
     */
    static String getFullyQualifiedType(Element node) {
        String namespace = node.getAttribute(NS_ATTR);
        String nameVal = node.getAttribute(NAME_ATTR);

        return (namespace != null && namespace.length() > 0) ? namespaceToPkg(namespace) + "." + nameVal : nameVal;
    }


    public Properties getProperties() {
        return props;
    }

    /**
     * When no properties exist yet, propBag becomes the defaults of a new Properties rather than
     * being copied, so later changes to propBag still show through. Otherwise every name, defaults
     * included, is copied over and replaces an existing value.
     */
    public void mergeProperties(Properties propBag) {
        if (propBag == null) return;

        if (props == null) {
            props = new Properties(propBag);
        } else {
            for (Enumeration e = propBag.propertyNames(); e.hasMoreElements(); ) {
                String name = (String) e.nextElement();
                String value = propBag.getProperty(name);
                props.put(name, value);
            }
        }
    }

    /**
     * Creates the Properties on first use; Properties.put throws NullPointerException on a null
     * key or value, e.g. a null text from getTextChild.
     */
    public void mergeProperty(IStringTag keyValue) {
        if (keyValue == null) return;

        String key = keyValue.getFirst();
        String value = keyValue.getSecond();

        if (props == null) {
            props = new Properties();
        }

        props.put(key, value);
    }


    public String getFullyQualifiedMethodName() {
        return fullyQualifiedMethod;
    }



    public String getFullyQualifiedClassName() {
        return fullyQualifiedClass;
    }

    /**
     * Removes the class name and the dot that follows it.
     */
    public String getMethodName() {
        return fullyQualifiedMethod.substring(fullyQualifiedClass.length() + 1);
    }

    /**
     * Returns the item type when one is set, so a List of Foo reports Foo; hasVoidReturnType and
     * hasProblemReturnType test this value.
     */
    public String getReturnType() {
        return (returnType.getItemType() == null || returnType.getItemType().length() <= 0) ?
                returnType.getType() : returnType.getItemType();
    }

    public String getMapValueType() {
        return returnType.getMapValueType();
    }

    public String getMapKeyType() {
        return returnType.getMapKeyType();
    }

    public String[] getProductExclusions() {
        return excludedProducts;
    }

    public boolean hasVoidReturnType() {
        return getReturnType().equals(VOID);
    }

    public boolean hasProblemReturnType() {
        return getReturnType().startsWith(problemIndicator);
    }

    public String getRealReturnType() {
        return returnType.getType();
    }

    public String getReturnHelper() {
        return returnType.getHelper();
    }

    public int getNumParms() {
        return argTypes.length;
    }

    public MethodInfo[] getTypes() {
        return argTypes;
    }

    public String[] getArgNames() {
        return argNames;
    }

    public String[] getArgTypes() {
        return typeNamesInOrder;
    }

    /**
     * Tests the ordered type list, so a parameter with an item type is judged by its item type
     * rather than its raw type.
     */
    public boolean hasProblemArgType() {
        boolean retVal = false;
        String[] argTypes = getArgTypes();
        for (int i = 0; i < argTypes.length; i++) {
            if (argTypes[i].startsWith(problemIndicator)) {
                retVal = true;
                break;
            }
        }
        return retVal;
    }

    public String[] getRealArgTypes() {
        String[] ret = new String[argTypes.length];

        for (int i = 0; i < ret.length; i++) {
            ret[i] = argTypes[i].getType();
        }

        return ret;
    }

    public String[] getArgHelpers() {
        String[] ret = new String[argTypes.length];

        for (int i = 0; i < argTypes.length; i++) {
            ret[i] = argTypes[i].getHelper();
        }

        return ret;
    }

    public boolean getIsIncludedInObjState() {
        return isIncludedInObjState;
    }

    public boolean getIsAction() {
        return !getIsIncludedInObjState();
    }

    public boolean isAdded() {
        return added;
    }


    /**
     * Returns the parameter's raw type and position, or null for an unknown name.
     */
    public StringIndex lookupArgType(String name) {
        return (StringIndex) nameToParmType.get(name);
    }

    public boolean doesMatchByMethodName(String fullyQualifiedMethodToMatch) {
        return fullyQualifiedMethod.equals(fullyQualifiedMethodToMatch);
    }

    public boolean doesMatchByArgNames(String[] argNamesToMatch, StringIndex[] ret) {
        return doesMatchByArgNames(argNamesToMatch, ret, false);
    }

    /**
     * Matching ignores order: the counts must be equal and every given name must be a parameter
     * name. ret[i] receives the entry for argNamesToMatch[i] and may be partly filled on failure.
     * A null array counts as zero names. Without requireUniqueNames, repeated names can pass, e.g.
     * {"a","a"} matches parameters a and b.
     */
    public boolean doesMatchByArgNames(String[] argNamesToMatch, StringIndex[] ret, boolean requireUniqueNames) {
        boolean matches = true;

        int numArgNamesToMatch = (argNamesToMatch == null) ? 0 : argNamesToMatch.length;

        if (requireUniqueNames) {
            HashSet set = new HashSet();
            for (int i = 0; i < numArgNamesToMatch; i++) {
                set.add(argNamesToMatch[i]);
            }

            if (set.size() != numArgNamesToMatch) {
                throw new IllegalArgumentException("names are not unique");
            }
        }

        if (numArgNamesToMatch != getNumParms()) {
            matches = false;
        } else {
            for (int i = 0; matches && i < numArgNamesToMatch; i++) {
                StringIndex strIdx = lookupArgType(argNamesToMatch[i]);

                if (strIdx == null) {
                    matches = false;
                } else {
                    if (ret != null) ret[i] = strIdx;
                }
            }
        }

        return matches;
    }

    public boolean doesMatchByArgNames(String[] argNamesToMatch) {
        return doesMatchByArgNames(argNamesToMatch, null);
    }

    /**
     * Requires the same fully qualified name and the same set of parameter names.
     */
    public boolean doesMatchByArgNames(MethodTypeInfo other) {
        return fullyQualifiedMethod.equals(other.fullyQualifiedMethod) &&
                doesMatchByArgNames(other.getArgNames());
    }


    /**
     * Returns an array in the caller's name order, or null when the names don't match.
     */
    public StringIndex[] getTypes(String[] astrNames) {
        StringIndex[] ret = new StringIndex[astrNames.length];

        if (!doesMatchByArgNames(astrNames, ret)) {
            ret = null;
        }
        return ret;
    }

    /**
     * Each JVM class name is first converted by ReflectionUtil.fromJvmClassname and then compared
     * with the declared raw type at the same position.
     */
    public boolean doesMatchByArgTypes(String[] fullyQualifiedTypes) {
        boolean matches = (fullyQualifiedTypes.length == getNumParms());

        if (matches) {
            String fullyQualifiedMethod = getFullyQualifiedMethodName();
            for (int i = 0; matches && i < fullyQualifiedTypes.length; i++) {
                String type1 = ReflectionUtil.fromJvmClassname(fullyQualifiedTypes[i]);
                String type2 = argTypes[i].getType();
                matches &= (type1.equals(type2));
            }

        }

        return matches;
    }

    public Method getMatchingMethod(String fullyQualifiedClass, String methodName) throws ClassNotFoundException {
        return getMatchingMethod(fullyQualifiedClass, methodName, true);
    }



    /**
     * Looks up the method by name and raw parameter type names on the class loaded by name.
     * ClassNotFoundException is passed to the caller, while a missing method returns null and is
     * logged if logProblem is set.
     */
    public Method getMatchingMethod(String fullyQualifiedClass, String methodName, boolean logProblem) throws ClassNotFoundException {
        Method ret = null;

        Class cls = null;



        String[] argTypes = getRealArgTypes();

        ret = ReflectionUtil.getMethodWithSignature(ReflectionUtil.forName(fullyQualifiedClass), methodName, argTypes);

        if (ret == null && logProblem) {
            logMatchingProblem();
        }

        return ret;
    }

    public Method getMatchingMethod(boolean logProblem) throws ClassNotFoundException {
        String fullyQualifiedMethod = getFullyQualifiedMethodName();

        return getMatchingMethod(getFullyQualifiedClassName(), getMethodName(), logProblem);
    }

    /**
     * True if the return type or any parameter reports hasFixMe.
     */
    public boolean hasFixMe() {
        boolean ret = false;

        if (!returnType.hasFixMe()) {
            for (int j = 0; j < argTypes.length; j++) {
                if (argTypes[j].hasFixMe()) {
                    ret = true;
                    break;
                }
            }
        } else
            ret = true;

        return ret;
    }

    protected void logMatchingProblem() {
        logMatchingProblem(false);
    }

    /**
     * With doIt set, a null logger is passed, so print and println write to System.out; otherwise
     * output goes to the debug logger and only when it is on.
     */
    protected void logMatchingProblem(boolean doIt) {
        if (doIt || db.on()) {
            KDebug db = doIt ? null : MethodTypeInfo.db;

            String signatureStr = signatureString();
            print(db, "error: couldn't find actual method matching: " + signatureStr + ".");
            print(db, " Perhaps the CTCTypeInfo.xml file is out of sync with the actual CTC code. Perhaps TypeInfoDoclet should be re-run.");
            print(db, " Another possibility is that the class is for whatever reason not loadable.");
            print(db, " Yet another possibility is that this method wasn't ported during a prev. sync.");
            println(db, "");
            println(db, "");
        }
    }




    /**
     * The declaring class's getName plus "." plus the method name must equal fullyQualifiedMethod.
     * The parameter types are then compared in JVM naming form, which doesMatchByArgTypes
     * converts.
     */
    public boolean doesMatch(Method m) {
        boolean doesMatch = false;

        Class cls = m.getDeclaringClass();








        doesMatch = doesMatchByMethodName(cls.getName() + "." + m.getName());

        if (doesMatch) {
            Class[] types = m.getParameterTypes();
            String[] typeNames = new String[types.length];

            for (int i = 0; i < types.length; i++) {
                typeNames[i] = types[i].getName();
            }

            doesMatch = doesMatchByArgTypes(typeNames);
        }

        return doesMatch;
    }

    public boolean equals(Object that) {
        boolean ret = false;

        if (that != null && that instanceof MethodTypeInfo) {
            MethodTypeInfo hmti = (MethodTypeInfo) that;

            // The other object's declared types are compared with this object's declared types,
            // matching the types used by hashCode.
            ret = doesMatchByMethodName(hmti.fullyQualifiedMethod) &&

                    doesMatchByArgTypes(hmti.getRealArgTypes());
        }

        return ret;
    }

    /**
     * Adds the name hash and each raw argument type hash in a long, then truncates to int. It uses
     * only the name and the raw types that equals compares, and the order of types doesn't change
     * the sum.
     */
    public int hashCode() {
        long ret = fullyQualifiedMethod.hashCode();

        int len = argTypes.length;

        for (int i = 0; i < len; i++) {
            ret += argTypes[i].getType().hashCode();
        }



        return (int) ret;
    }

    /**
     * Example output: "java.lang.String a.B.get(int i)". Without the fully qualified form, the
     * method part is just "get".
     */
    public String signatureString(boolean emitReturnType, boolean emitFullyQualifiedMethod) {
        StringBuilder sb = new StringBuilder();

        if (emitReturnType) {
            sb.append(returnType.getType()).append(" ");
        }

        if (emitFullyQualifiedMethod) {
            sb.append(fullyQualifiedMethod);
        } else {
            sb.append(getLastSegment(fullyQualifiedMethod));
        }

        sb.append("(");

        for (int i = 0; i < argTypes.length; i++) {
            MethodInfo argTypes = this.argTypes[i];

            if (i > 0) {
                sb.append(", ");
            }

            sb.append(argTypes.getType()).append(" ").append(argTypes.getArgName());
        }

        return sb.append(")").toString();
    }

    public String signatureString() {
        return signatureString(true, true);
    }

    public String toString() {
        return signatureString();
    }

    /**
     * Copies from this object into newInfo. The return type is merged, parameters are merged
     * pairwise up to the shorter list, and the comment is copied only when newInfo has none.
     * Properties are merged last, so this object's property values replace newInfo's.
     */
    public void mergeInto(MethodTypeInfo newInfo, boolean doIt) {
        returnType.mergeInto(newInfo.returnType);

        int smallerLen = Math.min(argTypes.length, newInfo.argTypes.length);

        for (int i = 0; i < smallerLen; i++) {
            argTypes[i].mergeInto(newInfo.argTypes[i]);
        }

        if ((newInfo.comment == null || newInfo.comment.length() == 0) &&
                (comment != null && comment.length() > 0)) {
            System.out.println("adding comment '" + comment + "' to " + getFullyQualifiedMethodName());
            newInfo.comment = comment;
        }

        newInfo.mergeProperties(props);

    }

    public AttributeCmdClassification createClassification() {
        return createClassification(false);
    }

    /**
     * When no method is found, it returns early with only the classification -1 set.
     * ClassNotFoundException while loading parameter types leaves those types unset.
     */
    public AttributeCmdClassification createClassification(boolean logProblem) {
        AttributeCmdClassification ret = new AttributeCmdClassification();

        String fullyQualifiedClassName = getFullyQualifiedClassName();
        Method m = null;

        // 0 = accessor, 1 = mutator, 2 = any other command, -1 = unmatched
        int cmdClassification = 2;

        try {
            m = getMatchingMethod(false);
        }
        catch (ClassNotFoundException e) {
            db.printStackTrace(e);
        }

        if (m == null) {
            logMatchingProblem(logProblem);
            ret.setCmdClassification(-1);
            return ret;
        }

        String cmdName = m.getName();

        ret.setCmdName(cmdName);

        String attr = cmdName;

        ret.setParameterNames(getArgNames());

        ret.setExcludedProducts(getProductExclusions());

        ret.setAction(getIsAction());

        try {
            ret.setParameterTypes(ReflectionUtil.forName(getRealArgTypes()));
        } catch (ClassNotFoundException e) {

        }


        boolean isGetter = ReflectionUtil.isBeanAccessor(m);
        boolean isSetter = ReflectionUtil.isBeanMutator(m);

        if (isGetter) {
            cmdClassification = 0;
        } else if (isSetter) {
            cmdClassification = 1;
        }
        ret.setCmdClassification(cmdClassification);

        // Removes the accessor or mutator prefix without changing case, e.g. "getName" gives
        // "Name", "isOpen" gives "Open" only when the return type is boolean, and "setName" gives
        // "Name". An accessor with neither prefix keeps its whole name.
        if (isGetter) {
            if (attr.startsWith("get")) {
                attr = attr.substring(3);
            } else if (getRealReturnType().equals("boolean")) {
                if (attr.startsWith("is")) {
                    attr = attr.substring(2);
                }
            }
        } else if (isSetter) {
            if (attr.startsWith("set")) {
                attr = attr.substring(3);
            }
        }

        ret.setAttributeName(attr);

        ret.setModelName(MethodTypeInfo.getLastSegment(fullyQualifiedClassName));


        ret.setDoesCorrespondToPublicMethodAccess(true);

        return ret;
    }


    /**
     * These four helpers send output to the given logger, or to System.out when it is null.
     */
    static void println(KDebug db, String s) {
        if (db != null) {
            db.println(s);
        } else {
            System.out.println(s);
        }
    }

    static void println(KDebug db, int indent, String s) {
        indent(db, indent);

        if (db != null) {
            db.println(s);
        } else {
            System.out.println(s);
        }
    }

    static void print(KDebug db, String s) {
        if (db != null) {
            db.print(s);
        } else {
            System.out.print(s);
        }
    }

    static void print(KDebug db, int indent, String s) {
        indent(db, indent);

        if (db != null) {
            db.print(s);
        } else {
            System.out.print(s);
        }
    }


    public void print(KDebug db, int indent) {
        print(db, indent, true);
    }


    /**
     * Writes the method's child tags in this order: properties, return, parameters, action,
     * comment, excluded products. Comments need both the static doEmitComments and the
     * emitComments argument.
     */
    public void print(KDebug db, int indent, boolean emitComments) {
        int idx = fullyQualifiedMethod.lastIndexOf(".");

        String cmdName = fullyQualifiedMethod.substring(idx + 1, fullyQualifiedMethod.length());


        printOpenTag(db, indent, METHOD_TAG, NAME_ATTR + "=\"" + cmdName + "\"");
        int indent2 = indent + UNIT_INDENT;



        printProperties(db, indent2);



        printReturn(db, indent2);


        int numParms = getNumParms();
        for (int i = 0; i < numParms; i++) {
            printParameter(db, indent2, i);
        }

        boolean isVoidReturn = (returnType.getType() != null) && returnType.getType().equals(VOID);

        // Void methods are always out of object state, so this check keeps `<action>` off them;
        // the tag appears for non-void methods with parameters or an explicit action, with text
        // "true".
        if (!isVoidReturn && !isIncludedInObjState) {
            printTextNode(db, indent2, ACTION_TAG, "" + !isIncludedInObjState);
        }

        if (comment != null && comment.length() > 0 && doEmitComments && emitComments) {
            printTextNode(db, indent2, COMMENT_TAG, comment);
        }

        // Products are joined with ", " into one text node.
        if (excludedProducts != null && excludedProducts.length > 0) {
            StringBuilder sb = new StringBuilder();

            for (int i = 0; i < excludedProducts.length; i++) {
                if (i > 0) sb.append(", ");
                sb.append(excludedProducts[i]);
            }

            printTextNode(db, indent2, EXCLUDED_PRODUCTS_TAG, sb.toString());
        }

        printCloseTag(db, indent, METHOD_TAG);
    }

    /**
     * Writes the open tag, then the text on its own line one unit deeper, then the close tag.
     */
    protected void printTextNode(KDebug db, int indent, String tag, String text) {
        printOpenTag(db, indent, tag);
        indent(db, indent + UNIT_INDENT);
        println(db, text);
        printCloseTag(db, indent, tag);
    }

    public void print(KDebug db) {
        print(db, 0);
    }

    /**
     * Each property fits on one line: the open tag is left unterminated, the value follows, and
     * the close tag is printed with zero indent.
     */
    void printProperties(KDebug db, int indent) {
        if (props == null) {
            return;
        }

        int indent2 = indent + UNIT_INDENT;
        for (Enumeration e = props.propertyNames(); e.hasMoreElements(); ) {
            String name = (String) e.nextElement();
            String value = props.getProperty(name);

            printOpenTag(db, indent, PROPERTY_TAG, NAME_ATTR + "=\"" + name + "\"", false);
            print(db, value);
            printCloseTag(db, 0, PROPERTY_TAG);
        }
    }

    void printReturn(KDebug db, int indent) {
        int indent2 = indent + UNIT_INDENT;

        printOpenTag(db, indent, RETURN_TAG);






        printArgType(db, indent2, returnType);







        printCloseTag(db, indent, RETURN_TAG);
    }

    static void printArgType(KDebug db, int indent, MethodInfo typeInfo) {
        typeInfo.printType(db, indent);
    }

    /**
     * A parameter's comment is printed before its type tags.
     */
    void printParameter(KDebug db, int indent, int parmNum) {
        int indent2 = indent + UNIT_INDENT;
        MethodInfo arg = argTypes[parmNum];

        String argName = arg.getArgName();

        printOpenTag(db, indent, PARM_TAG, NAME_ATTR + "=\"" + argName + "\"");

        String comment = arg.getComment();
        if (comment != null && comment.length() > 0) {
            printTextNode(db, indent2, COMMENT_TAG, comment);
        }

        printArgType(db, indent2, arg);

        printCloseTag(db, indent, PARM_TAG);
    }


    static void printOpenTag(KDebug db, int indent, String tag, String attrs) {
        printOpenTag(db, indent, tag, attrs, true);
    }


    /**
     * When bln is false, the line is left open so that inline content can follow on the same line;
     * a null attrs also drops the separating space.
     */
    static void printOpenTag(KDebug db, int indent, String tag, String attrs, boolean bln) {
        indent(db, indent);

        String sep = " ";

        if (attrs == null) {
            attrs = "";
            sep = "";
        }

        if (bln) {
            println(db, "<" + tag + sep + attrs + ">");
        } else {
            print(db, "<" + tag + sep + attrs + ">");
        }
    }

    /**
     * Prints one space at a time through print, so the output goes to the same sink as the tag
     * text.
     */
    protected static void indent(KDebug db, int indent) {
        for (int i = 0; i < indent; i++) {
            print(db, " ");
        }
    }

    static void printOpenTag(KDebug db, int indent, String tag) {
        printOpenTag(db, indent, tag, null);
    }

    /**
     * Writes a self-closing tag such as `<type name="x"/>` followed by a line break.
     */
    static void printOpenCloseTag(KDebug db, int indent, String tag, String attrs) {
        indent(db, indent);
        String sep = " ";


        if (attrs == null) {
            attrs = "";
            sep = "";
        }


        println(db, "<" + tag + sep + attrs + "/>");
    }

    static void printOpenCloseTag(KDebug db, int indent, String tag) {
        printOpenCloseTag(db, indent, tag, null);
    }



    static void printCloseTag(KDebug db, int indent, String tag) {
        indent(db, indent);
        println(db, "</" + tag + ">");
    }

    static OutputFormat getOutputFormat() {
        OutputFormat format = new OutputFormat();
        format.setOmitXMLDeclaration(true);

        return format;
    }

    /**
     * Text before the last dot of fullyQualifiedMethod.
     */
    protected String fullyQualifiedClass;






    protected String fullyQualifiedMethod;

    protected MethodInfo returnType;

    /**
     * Maps each parameter name to a StringIndex of its raw type and position.
     */
    protected Map nameToParmType;

    protected String[] argNames;

    protected MethodInfo[] argTypes;

    /**
     * Parameter types in order, using the item type when one is set.
     */
    protected String[] typeNamesInOrder;


    /**
     * True only for non-void, parameterless methods not marked as actions; getIsAction returns the
     * negation.
     */
    protected boolean isIncludedInObjState;

    protected String comment;






    /**
     * Computed in _init from the raw return type, whereas hasVoidReturnType tests the
     * item-preferring type.
     */
    protected boolean isVoidReturnType;


    protected boolean added;


    /**
     * Null until the first property is merged.
     */
    protected Properties props;

    static final private StringIndex[] StringIndexArrayTemplate = new StringIndex[0];

    static final private MethodInfo[] TypeInfoArrayTemplate = new MethodInfo[0];


    static private OutputFormat defaultOutputFormat = getOutputFormat();


    /**
     * A single switch for every instance; when false, print omits method comments.
     */
    static public boolean doEmitComments = true;

    static SDebug db = new SDebug("MethodTypeInfo");
}
