/*
 * Scans classes by reflection for bean getters, bean setters and public instance fields, sorts
 * each result by name and caches it per class in a static HashMap guarded by that map's own lock.
 * The whole scan runs inside the lock, so a class is scanned at most once. The same array object
 * is returned to every later caller, who therefore must not reorder or overwrite it.
 */
package sellatix.util;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The bean accessors and mutators and the public fields of classes, looked up once per class.
 */
public class CommonReflectionUtil {

    /** Reads the public instance fields of a class. */
    public interface IFieldAccess {
        /** The public, non-static fields of c, ordered by name. */
        Field[] getFields(Class c);
    }

    private static final Map<Class, Method[]> accessors = new HashMap<Class, Method[]>();
    private static final Map<Class, Method[]> mutators = new HashMap<Class, Method[]>();
    private static final Map<Class, Field[]> fields = new HashMap<Class, Field[]>();

    /**
     * Compares only Method and Field names, since anything else fails the cast; Arrays.sort is
     * stable, so overloads with the same name keep the order reflection gave them.
     */
    private static final Comparator<Object> BY_NAME = new Comparator<Object>() {
        public int compare(Object a, Object b) {
            String x = a instanceof Method ? ((Method) a).getName() : ((Field) a).getName();
            String y = b instanceof Method ? ((Method) b).getName() : ((Field) b).getName();
            return x.compareTo(y);
        }
    };

    private static final IFieldAccess fieldAccess = new IFieldAccess() {
        public Field[] getFields(Class c) {
            synchronized (fields) {
                Field[] f = fields.get(c);
                if (f == null) {
                    List<Field> l = new ArrayList<Field>();
                    // getFields returns public fields only, inherited ones included; static ones
                    // are dropped so only per-instance state remains.
                    for (Field x : c.getFields()) {
                        if (!Modifier.isStatic(x.getModifiers())) {
                            l.add(x);
                        }
                    }
                    f = l.toArray(new Field[l.size()]);
                    Arrays.sort(f, BY_NAME);
                    fields.put(c, f);
                }
                return f;
            }
        }
    };

    private CommonReflectionUtil() {}

    public static IFieldAccess getIFieldAccess() {
        return fieldAccess;
    }

    /**
     * The public getters of c (getX() or isX() returning boolean, no arguments, not getClass),
     * ordered by name.
     */
    public static Method[] getBeanAccessorMethods(Class c) {
        synchronized (accessors) {
            Method[] m = accessors.get(c);
            if (m == null) {
                List<Method> l = new ArrayList<Method>();
                for (Method x : c.getMethods()) {
                    String n = x.getName();
                    // A get prefix needs more after it and a non-void return, an is prefix needs
                    // primitive boolean: getName() and isOpen() returning boolean are kept, while
                    // isOpen() returning Boolean, get() and getClass() are left out.
                    boolean getter = n.startsWith("get") && n.length() > 3 && x.getReturnType() != void.class
                            || n.startsWith("is") && n.length() > 2 && x.getReturnType() == boolean.class;
                    if (getter && x.getParameterTypes().length == 0 && !Modifier.isStatic(x.getModifiers())
                            && !n.equals("getClass")) {
                        l.add(x);
                    }
                }
                m = l.toArray(new Method[l.size()]);
                Arrays.sort(m, BY_NAME);
                accessors.put(c, m);
            }
            return m;
        }
    }

    /**
     * The public setters of c (setX with one argument), ordered by name.
     */
    public static Method[] getBeanMutatorMethods(Class c) {
        synchronized (mutators) {
            Method[] m = mutators.get(c);
            if (m == null) {
                List<Method> l = new ArrayList<Method>();
                for (Method x : c.getMethods()) {
                    String n = x.getName();
                    // The return type is not checked, so a setX(int) that returns a value still
                    // counts, and overloads such as setX(int) and setX(String) both appear.
                    if (n.startsWith("set") && n.length() > 3 && x.getParameterTypes().length == 1
                            && !Modifier.isStatic(x.getModifiers())) {
                        l.add(x);
                    }
                }
                m = l.toArray(new Method[l.size()]);
                Arrays.sort(m, BY_NAME);
                mutators.put(c, m);
            }
            return m;
        }
    }
}
