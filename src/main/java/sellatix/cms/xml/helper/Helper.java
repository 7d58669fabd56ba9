/*
 * Turns XML command nodes into reflective calls on model objects, and turns the results back into
 * XML nodes. The public toXml and fromXml entry points read argument elements from a command node
 * and convert each one through nodeToObjectUsingReflection. They then run the call through
 * performMethodCall, performGet or performSet and pass any result to objectToXmlUsingReflection.
 * Both conversion paths find a static nodeToObject or objectToXml method on a helper class by name
 * and invoke it, around the shared ConverterFactory, which may substitute an intermediate type and
 * takes the INodeModel found by performGetNode. The base class's own conversion and toXml/fromXml
 * methods only throw, so a helper that does not declare its own ends in a CTCUserException.
 */
package sellatix.cms.xml.helper;

import sellatix.cms.model.AbstractCmsIOException;
import sellatix.cms.model.CTCUserException;
import sellatix.cms.model.CachedValue;
import sellatix.cms.model.IModel;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.Model;
import sellatix.cms.model.NonCachedValue;
import sellatix.cms.model.UserValue;
import sellatix.cms.xml.ConverterFactory;
import sellatix.cms.xml.IMethodMetaData;
import sellatix.cms.xml.MetaData;
import sellatix.cms.xml.MethodState;
import sellatix.cms.xml.ReflectionUtil;
import sellatix.cms.xml.XmlHelperFactory;
import sellatix.cms.xml.XmlTagFactory;
import sellatix.util.EnumStrings;
import sellatix.util.Preferences;
import sellatix.util.SDebug;
import sellatix.util.StringIndex;
import sellatix.util.UTF8Utils;
import sellatix.util.xml.DOMUtil;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.omg.CORBA.UserException;
import org.omg.CORBA.portable.IDLEntity;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Base class for the Helper classes.<BR>
 * Contains the code for public method calls, attribute gets and sets,<BR>
 * and the reflective dispatch to the helpers' converter methods<BR>
 * between an object and a Xml Node tree.<BR>
 */
public class Helper {
	/**
	 * Read once when the class loads, from the "ctc" preferences key xml.hexdebugdump, defaulting
	 * to true; when set, every argument, get or set value and return value logged under dba is
	 * passed through UTF8Utils.toHexDump first.
	 */
	protected static boolean doHexDump = Preferences.instance().getBoolean("ctc","xml.hexdebugdump",true);

    /**
     * toXml substitutes it only when the invoked method's return type is void, and then forces the
     * "String" helper to render it.
     */
    public static final String RESULT = "";//used as the result of void methods
    /**
     * Marker compared against the first metadata argument name; when it matches, the call is made
     * with no argument list at all.
     */
    public static final String NO_ARGUMENTS="NO_ARGUMENTS";
    /**
     * When the first get or set argument name equals this marker, toXml or fromXml refuses the
     * operation with a CTCUserException before reading the command.
     */
    public static final String NO_PERMISSION="NO_PERMISSION";    
    public static final String ARRAY_TAG="Array";
    public static final String COLLECTION_TAG="Collection";
    public static final String MAP_TAG="Map";
    public static final String ELEMENT_TAG="Element";
    public static final String NOT_IMPLEMENTED = "SORRY! NOT IMPLEMENTED YET!!";
    public static final String USER_EXCEPTION="USER_EXCEPTION";
    public static final String NO_PERMISSION_EXCEPTION="NO_PERMISSION_EXCEPTION";
    public static final String UNKNOWN_EXCEPTION="UNKNOWN_EXCEPTION";
    public static final String METADATA_NOTFOUND_EXCEPTION="METADATA_NOTFOUND_EXCEPTION";
    /**
     * Method names looked up by reflection on helper classes; objectToXmlUsingReflection uses
     * OBJECTTOXML, while nodeToObjectUsingReflection spells its name out literally.
     */
    public static final String NODETOOBJECT="nodeToObject";
    public static final String OBJECTTOXML="objectToXml";
    /**
     * Shared converter consulted in both directions: direction 0 before rendering a value to XML,
     * direction 1 after parsing one from XML.
     */
    public static final ConverterFactory converter =
        ConverterFactory.getInstance();

    /**
     * Converts a method or a reflected method to a Xml Node.
     * The result of the method call will be converted to a Xml Tree
     * stored in result param and an arguments converted from the 
     * node structure may be passed to the method. 
     * @param methodState this is a stored method, and it stores the method, 
     * as well as the instance to operate on.
     * @param cmd the node holding the method arguments
     * @param tag Not Used
     * @param method_metaData metadata for a particular method, example, arguments types, return types
     * @return result stores the result of the method call in a Xml Node structure
     */ 
    public static Node toXml(MethodState methodState, Node cmd, String tag, IMethodMetaData method_metaData,Node result) throws CTCUserException{
        Object value = null;
	// The check must come first because the method, the argument names and the target instance all
	// come from methodState.
	if(methodState==null){
	    throw new IllegalArgumentException("Helper.toXml methodState arg cannot be null");
	}
        Method m = methodState.getMethod();
        if(db.on())
            db.println("public method toXml(cmd,tag,metadata,xml) called on "+methodState);
	// Argument names stored in the state take precedence; otherwise the tags of the command's
	// child nodes are used as the names actually supplied.
	String[] actualArgNames = methodState.getArgNames();
	if(actualArgNames==null) actualArgNames=DOMUtil.getChildNodeTags(cmd);
	// One slot per supplied name; each entry's index is read further down as the position of that
	// argument's element among the command's children, so the i-th declared argument is taken from
	// wherever its element sits.
	StringIndex[] strIndex = new StringIndex[actualArgNames.length];
	method_metaData.doesMatchByArgNames(actualArgNames,strIndex);
 
	final Object[] arglist;
        // No arguments are built when there is no command node or the metadata declares none,
        // including a first name that is null or NO_ARGUMENTS; the null list is later passed
        // straight to Method.invoke, which accepts it for a parameterless method.
        if(cmd == null || method_metaData.getArgNames().length == 0 
           || method_metaData.getArgNames()[0] == null
           || method_metaData.getArgNames()[0].equals(NO_ARGUMENTS))
            arglist = null;
        else{
            arglist = new Object[method_metaData.getArgNames().length];
            // The children are copied into a list so they can be picked by the positions recorded
            // in strIndex rather than walked in order.
            List childNodes = DOMUtil.copyToList(DOMUtil.getChildElementsIterator(cmd));
            for(int count=0;count<arglist.length;count++){
                Node node = (Node) childNodes.get(strIndex[count].index);
                try{
		    // Each argument is parsed with the declared real type and helper for its position, and
		    // the MethodState is passed as subject so a converter can reach the owning model's
		    // node through performGetNode.
		    arglist[count] =
		    nodeToObjectUsingReflection(node,//value in node
						method_metaData.getRealArgTypes()[count],//type
						method_metaData.getArgHelpers()[count],//Helper class
						methodState);
                }catch (ClassNotFoundException e){
                    throw new CTCUserException("[Helper] "+e.toString());
                }
            }
            if(db.on()){
                db.print("With parameters ( ");
                for(int i=0;i<arglist.length;i++){
                    db.print(" "+arglist[i]);
                }
                db.println(" )");
		
            }
        }

        // A failure inside the invoked method arrives here as a CTCUserException from
        // handleInvokeException, except a CORBA UserException, which is swallowed and leaves value
        // null.
        value= performMethodCall (methodState,arglist);
        String retValHelper = method_metaData.getReturnHelper();
        // A null result is replaced only for void methods; a non-void method that returned null
        // keeps null and the metadata's return helper, which then decides how null is rendered.
        if(value==null){//void
            if(db.on())
                db.println("[Helper] Return Value of public method call is NULL on "+methodState);
            if(m.getReturnType().equals(Void.TYPE)){
                value = Helper.RESULT;
                retValHelper = "String";
            }
        }
            
        // The method name serves as caller name, and the MethodState's instance is the context
        // from which the to-XML converter's node model is taken.
        try {
            return
                objectToXmlUsingReflection(value,
                                           m.getName(),
                                           retValHelper,
                                           methodState.getInstance(),
                                           result);
        }catch (ClassNotFoundException e){
            throw new CTCUserException("[Helper] "+e.toString());
        }
    }


    /**
     * Performs an attribute get: arguments named by the get metadata are read from the command,
     * the value is fetched through performGet and rendered with the metadata's return helper; a
     * NO_PERMISSION marker in the first get argument name rejects the call before anything is
     * read.
     */
    public static Node toXml(Object instance, Node cmd, String tag, MetaData metaData,Node result) throws CTCUserException{
        if(db.on())
            db.println("toXml(node,tag,metaData) called on "+instance.getClass().getName());
    
    
        Object value = null;
        if(metaData.getGETArgNames()[0].equals(NO_PERMISSION)){
            if(db.on())
                db.println("Cannot perform get on "+instance.getClass().getName()+" Reason:"+NO_PERMISSION);
            throw new CTCUserException("Cannot perform get on "+instance.getClass().getName()+" Reason:"+NO_PERMISSION);
        }
        Object[] arglist=null;
        if(cmd != null
           && !metaData.getGETArgNames()[0].equals(NO_ARGUMENTS)){
            arglist = new Object[metaData.getGETArgNames().length];
            for(int count=0;count<arglist.length;count++){
                // getElementsByTagName searches all descendants of cmd, not only its direct
                // children, so exactly one element with the argument's name may appear anywhere
                // below the command; zero or two matches both fail.
                NodeList childNodes = ((Element)cmd).getElementsByTagName(metaData.getGETArgNames()[count]);
                if(childNodes.getLength()!= 1){
                    throw new CTCUserException("[Helper.java] One Element Expected! \nNumber of elements in tag <"+
                                             metaData.getGETArgNames()[count]+"> = "+childNodes.getLength());
                }
                Node node = childNodes.item(0);
                try{
		    arglist[count] =
		    nodeToObjectUsingReflection(node,//value in node
						metaData.getGETRealArgTypes()[count],//type
						metaData.getGETArgHelpers()[count],//Helper class
						instance);
                }catch (ClassNotFoundException e){
                    throw new CTCUserException("[Helper] "+e.toString());
                }
            }
            if(db.on()){
                db.print("With parameters ( ");
                for(int i=0;i<arglist.length;i++){
                    db.print(" "+arglist[i]);
                }
                db.println(" )");
		
            }
            // A single argument is passed unwrapped and several as an Object[]; for example get
            // metadata naming "from" and "to" produces a two-element array, while one named "key"
            // passes the parsed key object itself.
            if(arglist.length==1){
                value= performGet(instance, arglist[0]);
            }else{
                value= performGet(instance, arglist);
            }	
        }else{//no arguments			
            // value is still null here, so a get without arguments hands null to performGet, which
            // makes a UserValue use its parameterless get.
            value= performGet(instance,value);
        }
        // A null value is not an error; it is passed on to the return helper for rendering.
        if(value==null &&db.on()){
            db.println("[Helper] Return Value of get() is NULL on "+instance.getClass().getName());
        }
        try {
            return
                objectToXmlUsingReflection(value,
                                         instance.getClass().getName(),
                                         metaData.getReturnHelper(),
                                         instance,
                                         result);
        }catch (ClassNotFoundException e){
            throw new CTCUserException("[Helper] "+e.toString());
        }
    }
    
    /*
     * set method of attributes
     */
    public static Node fromXml(Object instance,Node cmd,String tag,MetaData metaData,Node result) throws CTCUserException{
        
        if(db.on())
            db.println("fromXml(cmd,tag,metaData,xml) called on "+instance.getClass().getName());

        // Same permission rule as the get path, but checked against the set argument names.
        if(metaData.getSETArgNames()[0].equals(NO_PERMISSION)){
            if(db.on())
                db.println("Cannot perform set on "+instance.getClass().getName()+" Reason:"+NO_PERMISSION);
            throw new CTCUserException("Cannot perform set on "+instance.getClass().getName()+" Reason:"+NO_PERMISSION);
        }
        Object[] arglist=null;
        Object value = null;
        // Without a command node, or when the first set name is NO_ARGUMENTS, value stays null and
        // performSet receives null as the value to store.
        if(cmd != null
           && !metaData.getSETArgNames()[0].equals(NO_ARGUMENTS)){
            arglist = new Object[metaData.getSETArgNames().length];
            for(int count=0;count<arglist.length;count++){
                NodeList childNodes = ((Element)cmd).getElementsByTagName(metaData.getSETArgNames()[count]);
                if(childNodes.getLength()!= 1){
                    throw new CTCUserException("[Helper.java] One Element Expected! \nNumber of Elements by "+metaData.getSETArgNames()[count]+" = "+childNodes.getLength());
                }
                Node node = childNodes.item(0);
                if(node==null){
                    throw new CTCUserException("Invalid XML");
                }
                try{
		arglist[count] =
		    nodeToObjectUsingReflection(node,//value in node
						metaData.getSETRealArgTypes()[count],//type
						metaData.getSETArgHelpers()[count],//Helper class
						instance);
                }catch (ClassNotFoundException e){
                    throw new CTCUserException("[Helper] "+e.toString());
                }
            }
            if(db.on()){
                db.print("With parameters ( ");
                for(int i=0;i<arglist.length;i++){
                    db.print(" "+arglist[i]);
                }
                db.println(" )");
		
		}
            // The shape of the stored value follows the argument count: one argument is set as
            // itself, several as the Object[] of parsed values.
            if(arglist.length==1){
                value=arglist[0];
            }else{
                value=arglist;
            }
        }

        // performSet returns null on success, so a set produces no result node and the result
        // parameter is never touched.
        return performSet(instance,value);
    }

    /**
     * Resolves helperName to a class through XmlHelperFactory before delegating, so callers
     * holding only a helper name from metadata share the same conversion path.
     */
    public static Node objectToXmlUsingReflection (Object subject,String callerName,
                                                      String helperName,
                                                      Object context,
                                                      Node result)
        throws ClassNotFoundException,CTCUserException{
        
        if(db.on())
            db.println("Creating objectToXmlUsingReflection for "+callerName);
	return objectToXmlUsingReflection (subject,
                                           callerName,
                                           XmlHelperFactory.
                                           getXmlHelperBasedOnClassName(helperName),
                                           context,
                                           result);
    }

    /**
     * Renders subject into XML by invoking the helper class's public static objectToXml(Object,
     * String, Node) with the result node to fill; when a to-XML converter accepts the subject it
     * is first replaced by the converted object, built with the node model of context if one is
     * given.
     */
    public static Node objectToXmlUsingReflection (Object subject,
						      String callerName,
						      Class helperClass,
						      Object context,
						      Node result)
	throws ClassNotFoundException,CTCUserException{
	
	if(db.on())
	    db.println("Creating objectToXmlUsingReflection for "+callerName);
	
        if (db.doTiming())
            db.logThreadTiming("before type conv: " + (subject == null ? "null" : subject.getClass().getName()));
        // 0 = conversion to XML
        if(subject != null && converter.canConvert(subject,
                                                   0)) {
            INodeModel nodeModel = null;
            // A null context skips the lookup and hands the converter a null model; a context that
            // is not a recognised value, model or MethodState also yields null from
            // performGetNode.
            if(context != null) {
                nodeModel = performGetNode(context);
            }	    
            subject = converter.convert(subject,nodeModel);
        }
        
	final String methodName = OBJECTTOXML;
	Object returnObject = null;
	final Object[] initargs = {subject,callerName,result};
	final Class[] initargs_class_type = {Object.class,String.class,Node.class};
	
	// The following is Java Reflection
	try {
	    // getMethod also finds public static methods inherited from Helper, so a helper class
	    // without its own objectToXml reaches the base version, whose CTCUserException arrives
	    // wrapped in the InvocationTargetException handled below.
	    Method func =
		helperClass.getMethod(methodName,initargs_class_type);
	    
	    func.setAccessible(true);
            if (db.doTiming())
                db.logThreadTiming("start resp encoding: " + (subject == null ? "null" : subject.getClass().getName()));
	    // The receiver is null because the converter method is static; reflection failures such as
	    // a missing method end in the generic CTCUserException below.
	    returnObject = func.invoke(null,initargs);
            if (db.doTiming())
                db.logThreadTiming("stop resp encoding");
	} catch (InvocationTargetException ite) {
	    handleInvokeException(ite);
	}catch (Exception e) {
	    db.print(e.toString());
	    throw new CTCUserException("[ERROR]Helper.java "+e.toString(),e);
	}
	// returnObject remains null when the invoked method threw a CORBA UserException, since
	// handleInvokeException returns normally for it.
	return (Node)returnObject;
    }

    /**
     * Shortcut with no subject, so no node model is available to a from-XML converter.
     */
    public static Object nodeToObjectUsingReflection (Node valueFromXml,
                                                      String valueType,
                                                      String helperName)
        throws ClassNotFoundException,CTCUserException{
        return nodeToObjectUsingReflection(valueFromXml, valueType, helperName, null);
    }
    /**
     * Chooses the helper from the value type rather than from metadata: the type name is loaded as
     * a class, XmlHelperFactory picks its helper, and that helper's name is passed on.
     */
    public static Object nodeToObjectUsingReflection (Node valueFromXml,
                                                      String valueType,
                                                      Object subject)
        throws ClassNotFoundException,CTCUserException{
        Class cls = ReflectionUtil.forName(valueType);
        return nodeToObjectUsingReflection
            (valueFromXml, valueType,
             XmlHelperFactory.lookupHelperClass
             (cls).getName(), subject);
    }

    /**
     * Parses valueFromXml into an object of valueType by invoking a helper's static nodeToObject;
     * if a from-XML converter was involved, the parsed object is then converted using the
     * subject's node model.
     */
    public static Object nodeToObjectUsingReflection (Node valueFromXml,
                                                      String valueType,
                                                      String helperName,
                                                      Object subject)
	throws ClassNotFoundException,CTCUserException{
	
	if(db.on()) {
            db.println("Creating nodeToObjectUsingReflection for " + valueType);
        }
	
	Class converterClass = null;
	boolean useConverter = false;
        // 1 = conversion from XML
        if (converter.canConvert(valueType,1)) {
            converterClass = converter.getConvertClass(valueType,
                                                       1);
	    valueType = converterClass.getName();
	    useConverter = true;
	    if(db.on())
		db.println("Creating for converted class of: "+valueType);
	} else {
	    if(db.on())
		db.println("Error: Converter for class " + valueType + " Not Found!!");
	}
	// The helper is still the one named by the caller, even when valueType was swapped for the
	// converter class above.
	Class helperClass = XmlHelperFactory.getXmlHelperBasedOnClassName(helperName);
	if(db.on())
	    db.println(" using helperClass "+helperClass);
	
	final String methodName = "nodeToObject";
	Object returnObject = null;
	final Object[] initargs = {valueFromXml,valueType,subject};
	final Class[] altInitargClassTypes = {Node.class,String.class};
	final Class[] initargClassTypes = {Node.class,String.class,Object.class};
	
	//Java reflection
	try {
	    Method func = null;
	    Object[] initargs2 = initargs;
	    try {
		// The three-argument form, which also receives the subject, is tried first; for a subclass
		// of Helper this lookup succeeds through the inherited base method, so the two-argument
		// fallback is reached only for helper classes outside the Helper hierarchy.
		func = helperClass.getMethod(methodName,initargClassTypes);
	    } catch (NoSuchMethodException nsme) {
		//No Method found, try the other one
		func = helperClass.getMethod(methodName,altInitargClassTypes);
		// The argument array must shrink to match the two-parameter signature, otherwise invoke
		// would reject the call for a wrong argument count.
		initargs2 = new Object[]{valueFromXml,valueType};
	    }
            if (db.on())
                db.println("in nodeToObjectUsingReflection using conv method: " +
                           func.getName());
		
		
	    func.setAccessible(true);
            if (db.doTiming())
                db.logThreadTiming("start response encode");
	    returnObject = func.invoke(null,initargs2);
            if (db.doTiming())
                db.logThreadTiming("stop response encode");
	} catch (InvocationTargetException ite) {
	    handleInvokeException(ite);
	}catch (Exception e) {
            if(db.on)
                db.print(e.toString());
            throw new CTCUserException("[ERROR]Helper.java "+e.toString(),e);
        }
	if(db.on()) {
	    db.println("in nodeToObjectUsingReflection : returning " + returnObject + " of type " + (returnObject == null ? null : returnObject.getClass()));
        }
        // Conversion back happens only when a converter was chosen and it accepts the parsed
        // object; otherwise the raw parsed object is returned and only a debug line records it.
        if(useConverter) {
            if(converterClass.equals(returnObject) || 
               converter.canConvert(returnObject,
                                    1)) {
                INodeModel nodeModel = null;
                // Without a subject the converter gets a null node model.
                if(subject != null)
                    nodeModel = performGetNode(subject);
                return converter.convert(returnObject,nodeModel);
            } else {
		if(db.on())
		    db.println("convert method needed for: " + returnObject);
	    }
	} 
	return returnObject;
    }

    /**
     * Invokes the stored method on the stored instance with the parsed arguments, logging them and
     * the return value under dba and timing under db. A null method is rejected before anything is
     * logged, and a static method ignores the instance. Failures inside the method go through
     * handleInvokeException with the MethodState in the message; reflection failures such as wrong
     * argument types become a CTCUserException carrying the original exception.
     */
    public static Object performMethodCall(MethodState methodState, Object[] arglist) throws CTCUserException {
	Object returnVal = null;
        Method method = methodState.getMethod();
	if (method == null){
	    db.println("[ERROR] Unable to perform public method call ");
	    db.println("[REASON] method is NULL");
	    throw new CTCUserException("Method is NULL");
	}
        Class callClass = method.getDeclaringClass();
        Object callObject = methodState.getInstance();
	
	try{	    
            if(db.doDumpObj())
                db.dumpObj("public method "+callClass.getName()+
                           "."+method.getName()+" invoke",
                           arglist);
            if (db.doTiming())
                db.logThreadTiming("start public method call " + method.getName());
            if(dba.on()){
                // A null argument list counts as zero arguments, so the logging loop is skipped.
                int numArgs = (arglist == null) ? 0 : arglist.length;               
                dba.println("("+method+") num input args: "+numArgs);
                for(int i=0; i < numArgs; i++) {
                    // Null arguments are logged as an empty string, which also keeps toHexDump
                    // from receiving null.
                    String strMtd = (arglist[i] == null) ? "" : arglist[i].toString();
                    if(doHexDump) {
                        strMtd = UTF8Utils.toHexDump(strMtd);
                    }
                    db.println("  arg # "+i+": "+strMtd);
                }
            }
	    // invoke returns primitive results boxed, and a void method returns null, which toXml then
	    // maps to RESULT.
	    returnVal = method.invoke(callObject, arglist);
            if(dba.on()) {
                dba.println("("+method+") return: ");
                String strMtd = (returnVal == null) ? "" : returnVal.toString();
                if(doHexDump) {
                    strMtd = UTF8Utils.toHexDump(strMtd);
                }
                db.println("  " + strMtd);
            }                
            if (db.doTiming())
                db.logThreadTiming("stop public method call");
            if(db.doDumpObj()) {
                db.dumpObj("public method return", returnVal);
                db.newline();
            }
	} catch (InvocationTargetException ite) {
	    handleInvokeException("error in calling public method " +
                                  methodState,
                                  ite);
	}catch (Exception e) {
	    if (db.on)
		db.println("[ERROR] Unable to call "+ methodState);
	    if (db.on)
		db.println("[REASON] " + e.toString());
	    throw new CTCUserException(e.toString(),e);
	}
	
	// Stays null when the method threw a CORBA UserException, because handleInvokeException
	// returns normally for it.
	return returnVal;
    }

    /**
     * Fetches the current value of callObject, which must be a NonCachedValue or a UserValue; the
     * metaData parameter carries the get arguments as null, a single object or an Object[].
     * NonCachedValue is tested first, so an object that is both uses that get. CORBA UserException
     * is wrapped directly, AbstractCmsIOException gets an empty message with the cause, and
     * anything else keeps its toString as message.
     */
    public static Object performGet(Object callObject, Object metaData) throws CTCUserException {
	Object returnVal = null;
	
	if(callObject == null){
	    db.println("[ERROR] Unable to perform get() ");
	    db.println("[REASON] value is NULL");
	    throw new CTCUserException("Value is NULL");
	}
	Object getArgs = metaData;

	try{
	    if(db.doDumpObj())
		db.dumpObj(callObject.getClass().getName() +
                           " get args",
                           getArgs);
            if (db.doTiming()) {
                // Show state of CachedValue (2 = CLEAN)
                String stateStr = " ";
                // Affects only the timing message: a CachedValue whose state is not 2 is labelled
                // not CLEAN, while the get itself ignores the state.
                if(callObject instanceof CachedValue) {
                    if(((CachedValue)callObject).getState() != 2) {
                        stateStr = " not CLEAN ";
                    }
                }
		db.logThreadTiming("start NCV/CV/UV attr get" +
                                   stateStr+
                                   callObject.getClass().getName());
            }

	    if (callObject instanceof NonCachedValue) {
		returnVal = ((NonCachedValue)callObject).get(getArgs);               
	    } else if (callObject instanceof UserValue) {
		// A UserValue without arguments uses its parameterless get, while a NonCachedValue always
		// receives getArgs, even when it is null.
		if (getArgs == null){
		    returnVal = ((UserValue)callObject).get();
                }else{
		    returnVal = ((UserValue)callObject).get(getArgs);
                }
	    } else {
		db.println("[FATAL ERROR] Should Never BE HERE " + callObject.getClass().getName());
		db.println("[ERROR] Unable to perform get() on " + callObject.getClass().getName());
		db.println("[REASON] Undefined type of Value");
		throw new CTCUserException("Undefined type of Value");
	    }
            if(dba.on()){
                dba.println("("+callObject.getClass().getName()+") GET value: ");
                String strMtd = (returnVal == null) ? "" : returnVal.toString();
                if(doHexDump) {
                    strMtd = UTF8Utils.toHexDump(strMtd);
                }
                db.println("  "+strMtd);
            }                
            if (db.doTiming())
                db.logThreadTiming("stop NCV/CV/UV attr get");
            
	} catch (UserException cu){
	    db.println("[ERROR] Unable to perform get() on " + callObject.getClass().getName());
	    db.println("[REASON] " + cu.toString());
	    throw new CTCUserException(cu);
	} catch (AbstractCmsIOException cms){
	    db.println("[ERROR] Unable to perform get() on " + callObject.getClass().getName());
	    db.println("[REASON] " + cms.toString());
	    throw new CTCUserException("",cms);
	} catch (Exception e){
	    db.println("[ERROR] Unable to perform get() on " + callObject.getClass().getName());
	    db.println("[REASON] " + e.toString());
	    throw new CTCUserException(e.toString(),e);
	}
        // Values whose class ReflectionUtil reports as an IDL interface are replaced by null
        // before returning, so the caller renders them as a null value.
        if (returnVal != null && ReflectionUtil.isIdlInterfaceClass
	    (returnVal.getClass())) {
	    // IDL interface objects are not returned;
	    // return null as the value
	    returnVal = null;
	}
	if(db.doDumpObj()) {
	    db.dumpObj("get return", returnVal);
	    db.newline();
	}
	return returnVal;
    }

    /**
     * Sets the given value on a NonCachedValue or UserValue
     */ 
    public static Node performSet(Object callObject, Object metaData) throws CTCUserException {

	if(callObject == null){
	    db.println("[ERROR] Unable to perform set() ");
	    db.println("[REASON] value is NULL");
	    throw new CTCUserException("Value is NULL");
	}

	// The value is passed on as given: null, a single object, or the Object[] that fromXml built
	// for several arguments.
	try{
	    if(db.doDumpObj()) {
		db.dumpObj(callObject.getClass().getName() +
                           " set args",metaData);
                db.newline();
            }
            if (db.doTiming())
                db.logThreadTiming("start NCV/CV/UV set attr");
            
            if(dba.on()){
                // For logging only, a single value is wrapped so one loop covers both cases; a
                // null value logs as one empty argument.
                Object[] lst = (metaData instanceof Object[]) ? (Object[])metaData : new Object[]{metaData};
                int numArgs = (lst == null) ? 0 : lst.length;               
                dba.println("("+callObject.getClass().getName()+") num SET input args: "+numArgs);
                for(int i=0; i < numArgs; i++) {
                    String strMtd = (lst[i] == null) ? "" : lst[i].toString();
                    if(doHexDump) {
                        strMtd = UTF8Utils.toHexDump(strMtd);
                    }
                    db.println("  arg # "+i+": "+strMtd);
                }
            }
            
            if (callObject instanceof NonCachedValue) {
		((NonCachedValue)callObject).set(metaData);
	    } else if (callObject instanceof UserValue) {
		((UserValue)callObject).set(metaData);
	    } else {
		db.println("[FATAL ERROR] Should Never BE HERE " + callObject.getClass().getName());
		db.println("[ERROR] Unable to perform get() on " + callObject.getClass().getName());
		db.println("[REASON] Undefined type of Value");
		throw new CTCUserException("Undefined type of Value");
	    }
            if (db.doTiming())
                db.logThreadTiming("stop NCV/CV/UV set attr");
            // A successful set always yields null, so no result node is produced.
            return null;

	} catch (UserException cu){
	    db.println("[ERROR] Unable to perform get() on " + callObject.getClass().getName());
	    db.println("[REASON] " + cu.toString());
	    throw new CTCUserException(cu);
	} catch (AbstractCmsIOException cms){
	    db.println("[ERROR] Unable to perform get() on " + callObject.getClass().getName());
	    db.println("[REASON] " + cms.toString());
	    throw new CTCUserException("",cms);
	} catch (Exception e){
	    db.println("[ERROR] Unable to perform set() on " + callObject.getClass().getName());
	    db.println("[REASON] " + e.toString());
	    throw new CTCUserException(e.toString());
	}
	
    }

    /**
     * Finds the INodeModel belonging to a value, model or MethodState so converters can work
     * relative to it. Types are tested in the order CachedValue, NonCachedValue, Model,
     * MethodState; a MethodState yields a model only when its instance is a Model, and any other
     * object yields null rather than an error. Only a null callObject or an exception from the
     * lookup raises CTCUserException, the latter keeping just the message.
     */
    public static INodeModel performGetNode (Object callObject) throws CTCUserException {
        INodeModel result = null;

        if(callObject == null) {
            if(db.on()) {
                db.println("[ERROR] Unable to perform getNode() ");
                db.println("[REASON] value is NULL");
            }
            throw new CTCUserException("HELPER: Value is NULL");
        }
        try {
            if (callObject instanceof CachedValue) {
                result = ((CachedValue)callObject).getNode();
            } else if (callObject instanceof NonCachedValue) {
                result = ((NonCachedValue)callObject).getNode();
            } else if (callObject instanceof Model) {
                result = ((Model)callObject).getNodeModel();
            } else if (callObject instanceof MethodState) {
                Object instance = ((MethodState)callObject).getInstance();
                if (instance instanceof Model) {
                    result = ((Model)instance).getNodeModel();
                }
            } else {
                if (db.on()) {
                    db.println("Unable to performgetNode() on " + 
                       callObject.getClass().getName());
                    db.println("Type of value is not Cached Value, " +
                       "NonCachedValue");
                    db.println("Model, or MethodState.  Conversion method should not");
                    db.println("require use of NodeModel.");
                }
            }
        } catch(Exception e) {
            if(db.on()) {
                db.println("[ERROR] Unable to perform getNode() on " + 
                           callObject.getClass().getName());
                
                db.println("[REASON] " + e.toString());
            }
            throw new CTCUserException(e.getMessage());
        }
        return result;
    }

    
    /**
     * Reached when a helper class inherits this method instead of declaring its own three-argument
     * nodeToObject; it always fails, naming the XML node that could not be parsed.
     */
    public static Object nodeToObject(Node valueFromXml,
                                      String valueType,
                                      Object subject) throws CTCUserException {
        throw new CTCUserException("[Helper]nodeToObject(...) called in Base Helper.java in "+valueFromXml.getNodeName());
    }
    
    /**
     * Counterpart for the to-XML direction, failing with the caller name; its String return type
     * does not matter to the reflective lookup, which matches on parameter types only.
     */
    public static String objectToXml(Object objValue,
                                     String callerName, Node result) throws CTCUserException {
        throw new CTCUserException("[Helper]objectToXml(...) called in Base Helper.java in "+callerName);}
    
    /**
     * Base forms without metadata always throw, naming the instance's class, so a null instance
     * fails with a NullPointerException before the message is built.
     */
    public static Node toXml(Object instance,Node cmd,String tag, Node result) throws CTCUserException{
        
        throw new CTCUserException("Helper: "+instance.getClass().getName()+" not implemented");
    }
    
    public static Node fromXml(Object instance,Node cmd,String tag, Node result) throws CTCUserException{
        throw new CTCUserException("Helper: "+instance.getClass().getName()+" not implemented");
    }

    /**
     * Convenience form with no message prefix.
     */
    public static void handleInvokeException(InvocationTargetException ite)
        throws CTCUserException{
            handleInvokeException(null,ite);
    }
    /**
     * Unwraps the exception raised inside a reflectively invoked method and decides what reaches
     * the caller. A CTCUserException is rethrown as is; any other cause is wrapped with its
     * toString, prefixed with mesg and " - " when given. For example, prefix "error in calling
     * public method m" with an IllegalStateException("bad") gives "error in calling public method
     * m - java.lang.IllegalStateException: bad". A CORBA UserException makes it return normally,
     * so the caller continues with a null result.
     */
    public static void handleInvokeException(String mesg,
                                             InvocationTargetException ite)
        throws CTCUserException{
        Throwable e = XmlTagFactory.getOriginatingException(ite);
        if(e instanceof UserException){
            // CORBA user exceptions are ignored
            return;
        }else if(e instanceof CTCUserException){
            throw (CTCUserException)e;
        }else if(mesg == null){
            throw new CTCUserException(e.toString(),e);
        }else {
            throw new CTCUserException(mesg + " - "+ e.toString(),e);
        }
    }

    /**
     * The protected constructor lets helper classes extend Helper, whose members are all static.
     */
    protected Helper(){}

    /**
     * Extends SDebug with an object-dump switch, a timing switch and a recursive object dumper;
     * both switches start false until their setters are called.
     */
    public static class Debug extends SDebug {
        /**
         * Extra indentation, in spaces, added for each nesting level of a dump.
         */
        static final int INDENT_OFFSET = 2;
        boolean doDumpObj;
        boolean doTiming;
        public Debug(String name) {
            super(name);
        }
        public final boolean getDumpObj() {
            return doDumpObj;
        }
        public final void setDumpObj(boolean dumpObj) {
            doDumpObj = dumpObj;
        }
        boolean doDumpObj(){
            return getDumpObj();
        }

        /**
         * Writes one line of indent spaces followed by both messages through the shared db
         * channel, whichever Debug instance calls it.
         */
        void dump(int indent, String mesg, String mesg2) {
            StringBuilder sb = new StringBuilder();
            for(int i = 0; i < indent; i++) {
                sb.append(" ");
            }                
            sb.append(mesg);
            sb.append(mesg2);
            db.display(sb.toString());
        }
        
        void newline() {
            dump(0, "", "");
        }

        void dump(int indent, String mesg) {
            dump(indent, mesg, "");
        }
        
        void dumpObj(String mesg, Object obj) {
            dumpObj(0, "*** " + mesg, obj);
        }

        /**
         * Recursively prints obj below a header line, indenting its contents INDENT_OFFSET further
         * than the header, so an array of arrays nests by two spaces per level.
         * ReflectionUtil.categorizeClass selects the layout: arrays, collections and iterators
         * list items, maps list key and value pairs, models show their index, IDL enums their
         * name, IDL structs their fields and beans their parameterless accessors; the final block
         * prints any leaf value that was set.
         */
        void dumpObj(int indentX, String mesg, Object obj) {
            Object dumpObj = null;
            int indent = indentX + INDENT_OFFSET;

            dump(indentX, mesg);
            Class objClass = null;

            if(obj == null) {
                dumpObj = "is null";
            } else if((obj instanceof NonCachedValue) ||
                      (obj instanceof UserValue)) {
                dumpObj = obj;
                objClass = obj.getClass();
            } else {//deal with other items
                objClass = obj.getClass();

                switch(ReflectionUtil.categorizeClass(objClass)) {
                    
                case 1: // array
                {
                    int len = Array.getLength(obj);
                    dump(indent, "array of " + len + " items");
                    for(int i = 0; i < len; i++) {
                        dumpObj(indent, "item " + i + ": ", Array.get(obj, i));
                    }
                    break;
                }
                case 2: // collection or iterator
                {
                    Iterator objIter;
                    int len = -1;
                    // Iterators report a length of -1 since their size is unknown, and walking one
                    // for the dump consumes it.
                    if(obj instanceof Iterator) { // iterators don't have size
                        objIter = (Iterator)obj;
                    } else {
                        Collection objColl = (Collection)obj;
                        len = objColl.size();
                        objIter = objColl.iterator();
                    }                    
                    dump(indent, "collection/iter "+
                         objClass.getName() + " of " + len + " items");               
                    
                    int count = 0;
                    while(objIter.hasNext()) {                    
                        dumpObj(indent, "item " + count + ": ", objIter.next());
                        count++;                    
                    }
                    break;
                }
                case 3: // map
                {
                    Map objMap = (Map)obj;

                    Iterator objMapIter = objMap.keySet().iterator();
                    dump(indent, "map " +
                         objClass.getName() + " of " + objMap.size() + " items");
                    int count = 0;
                    while(objMapIter.hasNext()) {
                        Object mapKey = objMapIter.next();
                        dumpObj(indent, "key " + count + ": ", mapKey);
                        dumpObj(indent, "value" + count + ": ", objMap.get(mapKey));
                        count++;
                    }
                    break;
                }            
                case 4: // model
                {
                    IModel objModel = (IModel)obj;
                    dumpObj(indent, "model " +
                            objClass.getName() + ": ", "" + objModel.getIndex());
                    break;
                }
                case 5: // IDL enum
                {
                    if(obj instanceof IDLEntity) {
                        int value = -1;
                        try {
                            // get public int value() method from idl entity
                            Method valueMethod = objClass.getMethod("value");
                            // The enum's ordinal comes from its public value() method and indexes
                            // the EnumStrings table; a value outside the table falls back to the
                            // bare number, and any reflection failure prints a stack trace and
                            // leaves nothing to print.
                            value = ((Integer)valueMethod.invoke(obj)).intValue();
                            
                            String[] strings = EnumStrings.getStrings(objClass);
                            try {
                                dumpObj = strings[value] + " (" + value + " - " + objClass.getName() + ")";
                            } catch(IndexOutOfBoundsException ioob) {                        
                                dumpObj = "" + value;
                            }
                        }catch (Exception ex) {
                            db.printStackTrace(ex);
                        }
                    }
                    break;
                }            
                case 6: // IDL struct
                {
                    Field[] flds = ReflectionUtil.getStructFields(objClass);                
                    
                    dump(indent, "struct " + objClass.getName());
                    for(int i = 0; i < flds.length; i++) {
                        try {
                            Field fld = flds[i];                        
                            dumpObj(indent, fld.getName() + ": ", fld.get(obj));
                        } catch (IllegalAccessException iae) {
                            db.printStackTrace(iae);
                        }
                    }
                    break;
                }            
                case 7: // java bean
                {
                    Method[] m = ReflectionUtil.getBeanMethods(objClass);                
                    
                    for(int i = 0; i < m.length; i++) {
                        Method mtd = m[i];
                        try {
                            dump(indent, "bean " + objClass.getName());
                            // Only accessors without parameters are invoked; an accessor that
                            // throws gets a one-line note instead of aborting the dump.
                            if(mtd.getParameterTypes().length == 0) {
                                dumpObj(indent, mtd.getName() + ": ", mtd.invoke(obj));                            
                            }
                        } catch (IllegalAccessException iae) {
                            db.printStackTrace(iae);
                        } catch (InvocationTargetException ite) {
                            dump(indent, "exception dumping accessor: " + mtd.getName());
                        }
                    }
                    break;
                }
                default:
                {
                    dumpObj = obj;
                    break;
                }
                } // switch
            } // else    
                    
            // Strings, including enum names built above, are quoted; numbers also show their long
            // value in hex, so 255 prints as "255 (0xff)"; other objects print class name and
            // toString.
            if(dumpObj != null) {
                if(dumpObj instanceof String) {
                    dump(indent, "\"" + dumpObj + "\"");
                } else if(obj instanceof Number) {
                    dump(indent, "" , obj.toString() + " (0x" + Long.toHexString(((Number)obj).longValue()) + ")");
                } else if(obj instanceof Boolean){
                    dump(indent, "" + ((Boolean)obj).booleanValue());
                } else {
                    dump(indent, objClass.getName() + ": ", obj.toString());
                }
            }
        }

        public final void setLogTiming(boolean logTimingWasted) {
            doTiming = logTimingWasted;
        }
        public boolean doTiming() {
            return doTiming;
        }
        /**
         * Thread.interrupted() clears the current thread's interrupted status as it reads it, so
         * logging timing on an interrupted thread resets that status.
         */
        public void logThreadTiming(String mesg) {
            String intMesg = " ";
            if(Thread.interrupted()) {
                intMesg = " INTERRUPTED ";
            }
            println(Thread.currentThread() + intMesg + mesg + " " + System.currentTimeMillis() + " msecs");

        }
    }
    /**
     * db traces internal steps, object dumps and timings; dba only gates the API-level logging of
     * call arguments, get and set values and return values.
     */
    public static final Debug db =   new Debug("Helper");
    public static final Debug dba = new Debug("HelperApi");

}
