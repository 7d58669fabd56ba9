/*
 * Orders any two IDL-generated values by walking their structure: each array element and struct
 * field goes back through compare, so nested structs, arrays of structs and enums inside structs
 * all compare by content. The checks run in a fixed order, and reflection errors become
 * IllegalArgumentException.
 */
package sellatix.util;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Comparator;

/**
 * Compares IDL values by content: Comparable values (numbers, strings, booleans, characters)
 * naturally, IDL enums by value(), arrays element by element and then by length, and structs
 * field by field over their public instance fields in declaration order. null comes first.
 */
public class IDLComparator implements Comparator<Object> {

    public int compare(Object a, Object b) {
        if (a == b) {
            return 0;
        }
        if (a == null || b == null) {
            return a == null ? -1 : 1;
        }
        if (a.getClass() != b.getClass()) {
            // Values of different classes are ordered by class name, so an Integer sorts before a
            // Long and compareTo below only ever sees two objects of one class.
            return a.getClass().getName().compareTo(b.getClass().getName());
        }
        if (a instanceof Comparable) {
            return ((Comparable) a).compareTo(b);
        }
        if (a.getClass().isArray()) {
            int n = Array.getLength(a);
            int m = Array.getLength(b);
            for (int i = 0; i < n && i < m; i++) {
                int c = compare(Array.get(a, i), Array.get(b, i));
                if (c != 0) {
                    return c;
                }
            }
            // Arrays with an equal common prefix are ordered by length, so {1, 2} sorts before {1,
            // 2, 3}.
            return n < m ? -1 : n == m ? 0 : 1;
        }
        try {
            Method value = a.getClass().getMethod("value");
            // A public, non-static value() returning int marks an enum, and its int result decides
            // the order.
            if (value.getReturnType() == int.class && !Modifier.isStatic(value.getModifiers())) {
                return compare(value.invoke(a), value.invoke(b));
            }
        } catch (NoSuchMethodException e) {
            // not an IDL enum: a struct
        } catch (Exception e) {
            throw new IllegalArgumentException("cannot compare " + a.getClass().getName(), e);
        }
        try {
            for (Field f : a.getClass().getFields()) {
                if (!Modifier.isStatic(f.getModifiers())) {
                    int c = compare(f.get(a), f.get(b));
                    if (c != 0) {
                        return c;
                    }
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalArgumentException("cannot compare " + a.getClass().getName(), e);
        }
        // A struct with no public instance fields, or with all of them equal, compares equal.
        return 0;
    }
}
