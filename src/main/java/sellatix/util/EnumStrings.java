/*
 * Builds, by reflection, the names of an integer enumeration and caches them per class as {names
 * array, low, high}. table picks the IDL-style names when the class has them and otherwise every
 * public static int constant, then fills a dense array from low to high. getString subtracts low
 * to index into it, and any value outside that range is named by its number.
 */
package sellatix.util;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * Names of the values of an enumeration, read by reflection from its public static int
 * constants: for an IDL enum class the _NAME value constants (named without the underscore),
 * for an interface or class of plain int constants every such constant. The names are held in an
 * array indexed by value minus the lowest value; a value no constant has is named by its number.
 */
public class EnumStrings {
    /**
     * Filled only inside the synchronized table, so every class is read once and all callers share
     * the result.
     */
    private static final Map<Class, Object[]> cache = new HashMap<Class, Object[]>();

    private EnumStrings() {}

    /**
     * The names of the values of an enumeration, given as its class, its class name or one of its
     * values.
     */
    public static String[] getStrings(Object enumeration) {
        return (String[]) table(toClass(enumeration))[0];
    }

    /**
     * The name of one value of an enumeration given as in getStrings.
     */
    public static String getString(Object enumeration, int value) {
        Object[] t = table(toClass(enumeration));
        // With low 1, value 3 gives index 2; a value below low or above high falls back to its
        // number.
        int i = value - ((Integer) t[1]).intValue();
        String[] names = (String[]) t[0];
        return i >= 0 && i < names.length ? names[i] : Integer.toString(value);
    }

    /**
     * The lowest and highest values of the enumeration, as Integers.
     */
    public static Comparable[] getRange(Class enumeration) {
        Object[] t = table(enumeration);
        return new Comparable[] {(Integer) t[1], (Integer) t[2]};
    }

    private static Class toClass(Object o) {
        if (o instanceof Class) {
            return (Class) o;
        }
        if (o instanceof String) {
            try {
                return Class.forName((String) o);
            } catch (ClassNotFoundException e) {
                throw new IllegalArgumentException("no enumeration " + o);
            }
        }
        // Any other object stands for its own class, so a value of an IDL enum names its
        // enumeration.
        return o.getClass();
    }

    /** {names, low, high} of c. */
    private static synchronized Object[] table(Class c) {
        Object[] t = cache.get(c);
        if (t != null) {
            return t;
        }
        TreeMap<Integer, String> plain = new TreeMap<Integer, String>();
        TreeMap<Integer, String> idl = new TreeMap<Integer, String>();
        for (Field f : c.getFields()) {
            int m = f.getModifiers();
            // getFields returns public fields, inherited ones included; only static fields of type
            // int count.
            if (!Modifier.isStatic(m) || f.getType() != int.class) {
                continue;
            }
            try {
                Integer v = Integer.valueOf(f.getInt(null));
                String n = f.getName();
                // When two constants share a value, the first one getFields returns keeps it.
                if (!plain.containsKey(v)) {
                    plain.put(v, n);
                }
                // An IDL enum has both an int _NAME field and a static NAME field; the name is
                // stored without the underscore, so _RED and RED give "RED".
                if (n.startsWith("_") && hasField(c, n.substring(1))) {
                    idl.put(v, n.substring(1));
                }
            } catch (IllegalAccessException e) {
                // a public field is always readable
            }
        }
        // As soon as any IDL name exists, the plain constants are ignored entirely.
        TreeMap<Integer, String> names = idl.isEmpty() ? plain : idl;
        // With no constants at all, low 0 and high -1 give an empty names array.
        int low = names.isEmpty() ? 0 : names.firstKey().intValue();
        int high = names.isEmpty() ? -1 : names.lastKey().intValue();
        String[] a = new String[high - low + 1];
        for (int v = low; v <= high; v++) {
            String n = names.get(Integer.valueOf(v));
            // Gaps are named by their number: constants A=1 and B=4 give {"A", "2", "3", "B"}.
            a[v - low] = n != null ? n : Integer.toString(v);
        }
        t = new Object[] {a, Integer.valueOf(low), Integer.valueOf(high)};
        cache.put(c, t);
        return t;
    }

    private static boolean hasField(Class c, String name) {
        try {
            // The partner field must be static, whatever its type.
            return Modifier.isStatic(c.getField(name).getModifiers());
        } catch (NoSuchFieldException e) {
            return false;
        }
    }
}
