package sellatix.util;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Collection;
import java.util.Map;

/**
 * Questions about classes that need nothing but java.lang.reflect; the model's reflection
 * utilities build on them.
 */
public class ReflectionUtil {

    protected ReflectionUtil() {}

    /**
     * Whether c is base or one of its subclasses (interfaces c implements do not count).
     */
    public static boolean doesExtend(Class c, Class base) {
        for (Class k = c; k != null; k = k.getSuperclass()) {
            if (k == base) {
                return true;
            }
        }
        return false;
    }

    /**
     * Whether c is the interface iface or implements it, itself or through its supertypes.
     */
    public static boolean doesImplement(Class c, Class iface) {
        return iface.isInterface() && iface.isAssignableFrom(c);
    }

    /**
     * Whether sup is a supertype of sub other than sub itself.
     */
    public static boolean isSuperclassOf(Class sub, Class sup) {
        return sup != sub && sup.isAssignableFrom(sub);
    }

    /**
     * Whether c is abstract (interfaces are).
     */
    public static boolean isAbstractClass(Class c) {
        return Modifier.isAbstract(c.getModifiers());
    }

    public static boolean isArrayClass(Class c) {
        return c.isArray();
    }

    public static boolean isCollectionClass(Class c) {
        return Collection.class.isAssignableFrom(c);
    }

    public static boolean isMapClass(Class c) {
        return Map.class.isAssignableFrom(c);
    }

    /**
     * The source form of a class name as Class.getName gives it: "[I" becomes "int[]",
     * "[[Ljava.lang.String;" becomes "java.lang.String[][]"; other names (and null) are returned as they are.
     */
    public static String fromJvmClassname(String name) {
        if (name == null) {
            return null;
        }
        int dims = 0;
        while (dims < name.length() && name.charAt(dims) == '[') {
            dims++;
        }
        if (dims == 0) {
            return name;
        }
        String base = name.substring(dims);
        switch (base.charAt(0)) {
        case 'Z': base = "boolean"; break;
        case 'B': base = "byte"; break;
        case 'C': base = "char"; break;
        case 'S': base = "short"; break;
        case 'I': base = "int"; break;
        case 'J': base = "long"; break;
        case 'F': base = "float"; break;
        case 'D': base = "double"; break;
        default: base = base.substring(1, base.length() - 1);
        }
        StringBuffer sb = new StringBuffer(base);
        for (int i = 0; i < dims; i++) {
            sb.append("[]");
        }
        return sb.toString();
    }

    /**
     * The public method of c with that name whose parameter types are, in source form, argTypes;
     * null when there is none. A bridge method that the compiler made for a covariant return is
     * passed over for the method it stands for.
     */
    public static Method getMethodWithSignature(Class c, String name, String[] argTypes) {
        Method bridge = null;
        for (Method m : c.getMethods()) {
            Class[] p = m.getParameterTypes();
            if (!m.getName().equals(name) || p.length != argTypes.length) {
                continue;
            }
            boolean same = true;
            for (int i = 0; same && i < p.length; i++) {
                same = fromJvmClassname(p[i].getName()).equals(fromJvmClassname(argTypes[i]));
            }
            if (same && !m.isBridge()) {
                return m;
            }
            if (same) {
                bridge = m;
            }
        }
        return bridge;
    }
}
