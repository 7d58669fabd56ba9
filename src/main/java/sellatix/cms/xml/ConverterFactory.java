/*
 * Keeps a process-wide table of static convert methods and answers three questions with it:
 * whether a class converts, to what class, and what the converted object is. The first getInstance
 * call creates the singleton and runs init. init lists class names under the converter resource
 * path and instantiates each, so that its constructor can call register, as BaseConverter's does.
 * Two static maps hold the methods, rconversions keyed by source class and pconversions keyed by
 * target class; the RETURN_CONV or PARM_CONV direction picks one. convert and implicitConvertArray
 * use only rconversions, recursing per element for arrays.
 */
package sellatix.cms.xml;

import sellatix.cms.idl.Common.sIpAddr;
import sellatix.cms.idl.Node.sIpConfig;
import sellatix.cms.model.CTCUserException;
import sellatix.cms.model.INodeModel;
import sellatix.cms.xml.converter.XsIpConfigConverter;
import sellatix.util.SDebug;

import java.io.IOException;
import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.xml.sax.SAXException;

/**
 * Converter for converting between Java and Jvm objects.
 * This design of the converters assumes these characteristics
 *    - Converters are implemented for classes
 *    - It converts directly from a java class to the jvm classs
 */
public class ConverterFactory {

    protected static SDebug db = new SDebug("ConverterFactory");

    /**
     * RETURN_CONV looks up by source class and yields the method's return type; PARM_CONV looks up
     * by target class and yields its first parameter type.
     */
    public static final int RETURN_CONV = 0;
    public static final int PARM_CONV = 1;

    private static ConverterFactory _instance;

    /**
     * Both maps are filled during init; a later register for the same key replaces the earlier
     * method.
     */
    private static Map pconversions = null;
    private static Map rconversions = null;

    public static ConverterFactory getInstance() {
        if (_instance == null) {
            try {
                // _instance is assigned before init, so converter constructors that call
                // getInstance while init runs receive this instance instead of starting another
                // init.
                _instance = new ConverterFactory();
                _instance.init();
            }
            catch (CTCUserException e) {
                if (db.on())
                    db.println("[ConverterFactory] Init problems need to be "
                             + "fixed in development: " + e);
                // Setup failure reaches this caller as null, so callers must check the result
                // before use.
                return null;
            }

        }

        return _instance;
    }


    private ConverterFactory() {
    }

    private synchronized static void init()
        throws CTCUserException {
        // The null check makes the call a no-op once the maps exist.
        if (rconversions == null) {
            rconversions = new HashMap();
            pconversions = new HashMap();
            // instantiate every converter class found in the converter package;
            // each one registers its convert methods on construction
            ClassLoader cl = ConverterFactory.class.getClassLoader();
            String p = "sellatix/cms/xml/converter/";
            Iterator iter = new LinkedList().iterator();
            List c;
            try {
                // Lists class names of resources under the path; an IOException or SAXException
                // aborts setup as CTCUserException.
                c = ConverterUtil.getChildClassResources(cl, p, false);
            }
            catch (IOException e) {
                throw new CTCUserException("[ConverterFactory] exception: " + e);
            }
            catch (SAXException e) {
                throw new CTCUserException("[ConverterFactory] exception: " + e);
            }
            if (db.on()) db.println("# of resources fnd: " + c.size());

            iter = c.iterator();
            try {
                while (iter.hasNext()) {
                    String classname = (String) iter.next();
                    if (db.on()) db.println("resource: '" + classname + "'");
                    Class clas = ReflectionUtil.forName(classname);
                    // Each class needs a public no-argument constructor. The new instance is
                    // discarded; only its registration matters. The first failure stops the loop,
                    // so later classes stay unregistered.
                    Constructor ctor = clas.getConstructor(null);
                    ctor.newInstance(null);
                }
            }
            catch (ClassNotFoundException e) {
                throw new CTCUserException("[ConverterFactory] exception: " + e);
            }
            catch (NoSuchMethodException e) {
                throw new CTCUserException("[ConverterFactory] exception: " + e);
            }
            catch (InstantiationException e) {
                throw new CTCUserException("[ConverterFactory] exception: " + e);
            }
            catch (IllegalAccessException e) {
                throw new CTCUserException("[ConverterFactory] exception: " + e);
            }
            catch (IllegalArgumentException e) {
                throw new CTCUserException("[ConverterFactory] exception: " + e);
            }
            catch (InvocationTargetException e) {
                throw new CTCUserException("[ConverterFactory] exception: " + e);
            }
        }
    }

    /**
     * Example: for a method Y convert(X), rconversions maps X to it and pconversions maps Y to it.
     */
    public void register(Class ptype, Class rtype, Method convs) {
        if (db.on()) {
            db.println("ptype: " + ptype.getName());
            db.println("rtype: " + rtype.getName());
            db.println("convs: " + convs.getName());
        }
        rconversions.put(ptype, convs);
        pconversions.put(rtype, convs);
    }

    // ------------------------------------------------------------------------
    // can convert
    // ------------------------------------------------------------------------
    public boolean canConvert(String javaClassname, int dir)
            throws CTCUserException {
        // Rejects directions other than 0 or 1 before the lookup; an unloadable class name yields
        // false rather than an exception.
        checkDirection(dir);
        Class javaClass;
        try {
            javaClass = ReflectionUtil.forName(javaClassname);
            return canConvert(javaClass, dir);
        }
        catch (ClassNotFoundException e) {
            return false;
        }
    }


    public boolean canConvert(Class javaClass, int dir) {
        if (javaClass == null) { return false; }
        boolean result = false;
        // This overload does not call checkDirection, so any direction except RETURN_CONV selects
        // pconversions. An array converts when its component does, recursively, so X[][] succeeds
        // when X has a converter.
        Map map = (dir == RETURN_CONV? rconversions : pconversions);
        if (map.containsKey(javaClass)) {
            result = true;
        }
        else if (javaClass.isArray()) {
            result = canConvert(javaClass.getComponentType(), dir);
        }
        return result;
    }

    public boolean canConvert(Object o, int dir) throws CTCUserException {
        boolean result = false;
        // A Class argument is tested as that class, not as java.lang.Class; null yields false.
        if (o instanceof Class) {
            result = canConvert((Class) o, dir);
        }
        else if (o != null) {
            result = canConvert(o.getClass(), dir);
        }
        return result;
    }

    // ------------------------------------------------------------------------
    // get convert class
    // ------------------------------------------------------------------------

    public Class getConvertClass(String classname, int dir) {
        Class result = null;
        Class parclass = null;
        try {
            // An unloadable name leaves the result null.
            parclass = ReflectionUtil.forName(classname);
            result = getConvertClass(parclass, dir);
        }
        catch (ClassNotFoundException e) {
        }
        return result;
    }

    public Class getConvertClass(Class javaClass, int dir) {
        checkDirection(dir);
        Class result = null;
        Method method = null;
        Map map = (dir == RETURN_CONV? rconversions : pconversions);
        if (map.containsKey(javaClass)) {
            method = (Method) map.get(javaClass);
            // For Y convert(X), RETURN_CONV on X gives Y and PARM_CONV on Y gives X.
            result = (dir == RETURN_CONV ?
                      method.getReturnType() : getFirstParm(method));
        }
        else if (javaClass.isArray()) {
            Class ccarr = javaClass.getComponentType();
            Class carr = getConvertClass(ccarr, dir);
            // An array maps to an array of the component's converted class, e.g. X[] to Y[]. The
            // result is null if the component has no converter or the array class cannot be
            // loaded.
            result = (carr == null? null : getJvmArrayClass(carr));
        }
        return result;
    }

    static Class getJvmArrayClass(Class carr) {
        // this just converts "Xyz" to "Xyz[]"
        String scarr = carr.getName();
        String _scarr = scarr + "[]";
        Class result = null;
        try {
            // Resolving the "[]" form is left to ReflectionUtil.forName; on failure the stack
            // trace is printed and null returned.
            result = ReflectionUtil.forName(_scarr);
        }
        catch (ClassNotFoundException e) {
            SDebug.printStackTrace(e);
        }
        return result;
    }


    static Class getFirstParm(Method method) {
        Class result = null;
        if (method != null) {
            Class[] parms = method.getParameterTypes();
            if (parms != null) {
                // Methods registered through BaseConverter have one or two parameters, so index 0
                // exists for them.
                result = parms[0];
            }
        }
        return result;
    }

    // ------------------------------------------------------------------------
    // private methods
    // ------------------------------------------------------------------------
    static void checkDirection(int dir) {
        // Accepts only RETURN_CONV or PARM_CONV; every other value throws
        // IllegalArgumentException.
        if (dir != RETURN_CONV && dir != PARM_CONV) {
            throw new IllegalArgumentException("dir: " + dir + " now allowed. "
                     + "Must be RETURN_CONV or PARM_CONV");
        }
    }

    // ------------------------------------------------------------------------
    // convert method
    // ------------------------------------------------------------------------

    /** This will check the list of converters and do the appropriate
     *  validation and call the converter/method with the obj
     *  @param obj the object to convert
     *  @param model is effectively INodeModel for converting names to ids
     */
    public Object convert(Object obj, INodeModel model) throws CTCUserException {
        if (obj == null) { return null; }
        Object result = null;
        Method method = null;
        // Lookup uses the exact runtime class, so a subclass of a registered source class finds no
        // converter and yields null.
        Class javaClass = obj.getClass();
        Object[] parms_1 = new Object[] { obj };
        Object[] parms_2 = new Object[] { obj, model };
        Map map = rconversions;
        method = (Method) map.get(javaClass);
        // An array whose own class has no converter, but whose component does, is converted
        // element by element.
        if (method == null && javaClass.isArray()) {
            // could be an implicit convert
            method = (Method) map.get(javaClass.getComponentType());
            if (method != null) {
                return implicitConvertArray(obj, model);
            }
        }
        if (method != null) {
            Class[] parameterTypes = method.getParameterTypes();
            Object[] parms = null;
            // One-parameter converters receive only obj; two-parameter ones also receive the
            // model.
            if (parameterTypes.length == 1) {
                parms = parms_1;
            }
            else if (parameterTypes.length == 2) {
                parms = parms_2;
            }
            else {
                throw new CTCUserException("[ConverterFactory] convert method "
                            + method + " has invalid number of arguments");
            }
            try {
                // Invoking with a null target requires a static method. setAccessible permits
                // calling a public method declared in a class not accessible from this package.
                // Any failure, including an exception thrown by the converter, is wrapped in
                // CTCUserException.
                method.setAccessible(true);
                result = method.invoke(null, parms);
            }
            catch (Exception e) {
                throw new CTCUserException("[ConverterFactory] invoke exception "
                            + "on method " + method, e);
            }
        }
        // Null when no converter matched, the same as for a null input.
        return result;
    }

    private Object implicitConvertArray(Object obj, INodeModel model)
        throws CTCUserException {
        if (obj == null) { return null; }
        // create the array of converted elements
        Class cls = obj.getClass().getComponentType();
        // The result array's element type is the component's converted class. Each element is
        // converted through its own runtime class, and null elements stay null.
        Class ccls = getConvertClass(cls, RETURN_CONV);
        int len = Array.getLength(obj);
        Object result = Array.newInstance(ccls, len);
        for (int i = 0; i < len; i++) {
            Object o = Array.get(obj, i);
            Array.set(result, i, convert(o, model));
        }
        return result;
    }


    // ------------------------------------------------------------------------
    // main method for testing!
    // ------------------------------------------------------------------------
    public static void main(String[] args) {
        // Round-trips a sample sIpConfig: converts it, converts the resulting object back, and
        // logs the outcome when debugging is on. Any exception is only logged.
        try {
            ConverterFactory converterFactory = ConverterFactory.getInstance();
            sIpAddr ipAddress = new sIpAddr("0.0.0.0".getBytes());
            sIpConfig sConfig = new sIpConfig(ipAddress, (short) 1,
                                              ipAddress, (short) 1, (short) 1,
                          ipAddress, ipAddress, (short) 1, true);
            boolean r1 = converterFactory.canConvert(sConfig, RETURN_CONV);
            Object co1 = converterFactory.convert(sConfig, null);
            Class c1 = converterFactory.getConvertClass(sConfig.getClass(), RETURN_CONV);
            // reverse the conversion
            XsIpConfigConverter.XsIpConfig xConfig = (XsIpConfigConverter.XsIpConfig) co1;
            r1 = converterFactory.canConvert(xConfig, RETURN_CONV);
            co1 = converterFactory.convert(xConfig, null);
            if (db.on())
                db.println("sConfig: " + co1 + " xConfig: " + xConfig
                                + " Class: " + c1);
        }
        catch (Exception e) {
            if (db.on())
                db.println("Exception: " + e);
        }

    }
}
