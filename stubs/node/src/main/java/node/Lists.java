package node;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import sellatix.cms.idl.Node.sSnmpOID;

/**
 * The stand-in node's rule for the lists that the client adds to with one operation and reads
 * with another (part of the stand-in of NodeStandIn, written for this project; no node). An
 * operation add, append(To), set or update X of one argument of the element type of the list that
 * the read X, Xs or XList, or the table of X less its first word (the RIP address summaries'
 * addressSummaryTable), without arguments, answers adds it to that list, in the place of the
 * element of the same key; an operation delete, rem or remove X takes the elements of its
 * arguments' key out of it (all of them where it has no argument). The key of an element is the
 * fields that the arguments of the list's delete name, each the element's first field of its type
 * not named before; its first field where the delete names the element itself, or has no
 * argument, or there is no delete (the SNMP V3 users by name and engine, the static routes by
 * their address, the FTP hosts by their subnet); the element itself where its type has no fields
 * (a name). A bit mask shorter than its subtree OID is kept extended with ones (extended).
 */
final class Lists {

    private static final String VERB = "^(add|appendTo|append|set|update|delete|rem|remove)(?=[A-Z])";

    private Lists() {
    }

    /**
     * Keeps the operation's change in the list its read answers, in the store of values, where the
     * read's value is stored (the name stored gives, and its arguments, none); the list is the
     * factory's (defaults) until it is changed. False where the operation changes no list.
     */
    static boolean keep(Method m, Object[] a, Map<String, Object> values, FactoryDefaults defaults,
                        Function<Method, String> stored) {
        String x = m.getName().replaceFirst(VERB, "");
        if (x.equals(m.getName())) {
            return false;
        }
        Method read = read(m.getDeclaringClass(), x);
        boolean delete = m.getName().matches("(delete|rem|remove)[A-Z].*");
        if (read == null || !delete && (a.length != 1 || !read.getReturnType().getComponentType().isInstance(a[0]))) {
            return false;
        }
        Class<?> type = read.getReturnType().getComponentType();
        Method deletion = deletion(m.getDeclaringClass(), x);
        List<Field> key = key(type, deletion);
        String at = stored.apply(read) + "[]";
        Object v = values.get(at);
        List<Object> list = new ArrayList<Object>(Arrays.asList((Object[])(read.getReturnType().isInstance(v) ? v
            : defaults.read(read, new Object[0]))));
        Object[] wanted = delete ? (a.length == 0 ? null
            : a.length == 1 && type.isInstance(a[0]) ? values(a[0], key) : a) : values(a[0], key);
        int i = 0;
        while (i < list.size() && !(wanted == null || same(values(list.get(i), key), wanted))) {
            i++;
        }
        if (delete) {
            list.removeIf(e -> wanted == null || same(values(e, key), wanted));
        } else if (i < list.size()) {
            list.set(i, extended(a[0]));
        } else {
            list.add(extended(a[0]));
        }
        values.put(at, list.toArray((Object[])Array.newInstance(type, list.size())));
        return true;
    }

    /**
     * The element with its bit mask (a String field mask beside a subtree OID: an SNMP V3 MIB view
     * or notification filter) extended with ones to its subtree's length, as a node keeps a mask
     * shorter than its subtree (RFC 3415: the missing bits are ones).
     */
    private static Object extended(Object element) {
        try {
            Field mask = null;
            sSnmpOID subtree = null;
            for (Field f : element.getClass().getFields()) {
                if (f.getName().equals("mask") && f.get(element) instanceof String) {
                    mask = f;
                } else if (f.getType() == sSnmpOID.class) {
                    subtree = (sSnmpOID)f.get(element);
                }
            }
            if (mask != null && subtree != null) {
                StringBuilder m = new StringBuilder((String)mask.get(element));
                while (m.length() < subtree.oidlen) {
                    m.append('1');
                }
                mask.set(element, m.toString());
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return element;
    }

    /** The interface's read of the list X, Xs, XList or the table of X less its first word, without arguments; null for none. */
    private static Method read(Class<?> ops, String x) {
        for (Method r : ops.getMethods()) {
            String name = r.getName().replaceFirst("^get(?=[A-Z])", "");
            if (r.getParameterTypes().length == 0 && r.getReturnType().isArray() && !r.getReturnType().getComponentType().isPrimitive()
                && (name.equalsIgnoreCase(x) || name.equalsIgnoreCase(x + "s") || name.equalsIgnoreCase(x + "List")
                    || name.equalsIgnoreCase(x.replaceFirst("^[A-Z][a-z]*(?=[A-Z])", "") + "Table"))) {
                return r;
            }
        }
        return null;
    }

    /** The interface's delete, rem or remove X; null for none. */
    private static Method deletion(Class<?> ops, String x) {
        for (Method d : ops.getMethods()) {
            if (d.getName().matches("(delete|rem|remove)" + x)) {
                return d;
            }
        }
        return null;
    }

    /** The fields of the element type that the delete's arguments name, or its first field. */
    private static List<Field> key(Class<?> type, Method deletion) {
        List<Field> fields = new ArrayList<Field>();
        for (Field f : type.getFields()) {
            if (!Modifier.isStatic(f.getModifiers())) {
                fields.add(f);
            }
        }
        List<Field> key = new ArrayList<Field>();
        for (Class<?> arg : deletion == null ? new Class<?>[0] : deletion.getParameterTypes()) {
            for (Field f : fields) {
                if (f.getType() == arg && !key.contains(f)) {
                    key.add(f);
                    break;
                }
            }
        }
        return fields.isEmpty() || !key.isEmpty() && deletion.getParameterTypes().length == key.size() ? key : fields.subList(0, 1);
    }

    /** The values of the element's key, or the element itself where its type has no fields (a name). */
    private static Object[] values(Object element, List<Field> key) {
        if (key.isEmpty()) {
            return new Object[] { element };
        }
        Object[] v = new Object[key.size()];
        for (int i = 0; i < v.length; i++) {
            try {
                v[i] = key.get(i).get(element);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return v;
    }

    /** Whether two values are the same: arrays element by element, structs field by field. */
    static boolean same(Object x, Object y) {
        if (x == y) {
            return true;
        } else if (x == null || y == null || x.getClass() != y.getClass()) {
            return false;
        } else if (x.getClass().isArray()) {
            if (Array.getLength(x) != Array.getLength(y)) {
                return false;
            }
            for (int i = 0; i < Array.getLength(x); i++) {
                if (!same(Array.get(x, i), Array.get(y, i))) {
                    return false;
                }
            }
            return true;
        }
        boolean struct = false;
        for (Field f : x.getClass().getFields()) {
            if (!Modifier.isStatic(f.getModifiers())) {
                struct = true;
                try {
                    if (!same(f.get(x), f.get(y))) {
                        return false;
                    }
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return struct || x.equals(y);
    }
}
