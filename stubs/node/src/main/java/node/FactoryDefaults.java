package node;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.function.Function;

/**
 * The stand-in node's factory defaults, written for this project to try the client on loopback:
 * what a read answers until its value is set (the node keeps what is set as it keeps its other
 * settings): the node's defaults (the operations getDefault...) and the settings that a new node
 * holds where an empty value is none the client accepts (its security policy, its protection's
 * reversion). They are written once, in stubs/node/defaults.properties, which the descriptions
 * share; there a key led by a medium (SDH.) gives the value of the nodes of that medium (the
 * description's property medium), and a description changes one by giving its key. A key is the
 * read's name, optionally followed by the names of its arguments (".DS3_PORT", ".true"): all of
 * them, or one; the most
 * particular key that is there answers, and before each the same key led by the read's interface
 * (Synchronization.Sync.getConfig). A value is a number, true or false, text, the name of an
 * enumeration's value, or a struct's fields as field=value pairs apart by commas (a field of a
 * field as field.field, an element of a sequence as field[n]; the fields not named are empty).
 * The client defaults (Node.Defaults' getClientDefault) are there too, as clientDefault.NAME.
 */
public class FactoryDefaults {
    private static final String FILE = "stubs/node/defaults.properties";

    /** The shared factory defaults, with those that the description gives instead. */
    final Properties data;
    /** The node's empty value of a type. */
    private final Function<Class<?>, Object> empty;

    public FactoryDefaults(Properties props, Function<Class<?>, Object> empty) {
        this.data = data(props);
        this.empty = empty;
    }

    private static Properties data(Properties props) {
        Properties p = new Properties();
        try (InputStream in = new FileInputStream(FILE)) {
            p.load(in);
        } catch (IOException e) {
            throw new IllegalStateException("The factory defaults cannot be read from " + FILE, e);
        }
        String medium = props.getProperty("medium", "SONET") + ".";
        for (String key : p.stringPropertyNames()) {
            if (key.startsWith(medium)) {
                p.setProperty(key.substring(medium.length()), p.getProperty(key));
            }
        }
        for (String key : props.stringPropertyNames()) {
            if (p.containsKey(key) || key.startsWith("getDefault") || key.startsWith("clientDefault.")) {
                p.setProperty(key, props.getProperty(key));
            }
        }
        return p;
    }

    /** The factory default of the read with these arguments, or the empty value of its type. */
    public Object read(Method m, Object[] args) {
        List<String> keys = new ArrayList<String>();
        String all = m.getName();
        for (Object arg : args) {
            all += "." + name(arg);
            keys.add(m.getName() + "." + name(arg));
        }
        keys.add(0, all);
        keys.add(m.getName());
        String module = m.getDeclaringClass().getName().replaceFirst(".*\\.idl\\.(.*)Operations$", "$1.");
        for (int i = 0; i < keys.size(); i += 2) {
            keys.add(i, module + keys.get(i));
        }
        for (String key : keys) {
            if (data.containsKey(key)) {
                try {
                    return value(m.getReturnType(), data.getProperty(key).trim());
                } catch (Exception e) {
                    throw new IllegalStateException("The factory default " + key + " is no " + m.getReturnType().getName(), e);
                }
            }
        }
        return empty.apply(m.getReturnType());
    }

    /** An argument's name: an enumeration value's, else its text. */
    private static String name(Object arg) {
        if (arg != null) {
            for (Field f : arg.getClass().getFields()) {
                try {
                    if (Modifier.isStatic(f.getModifiers()) && f.getType() == arg.getClass() && f.get(null) == arg) {
                        return f.getName();
                    }
                } catch (IllegalAccessException e) {
                    // not a value's name
                }
            }
        }
        return String.valueOf(arg);
    }

    /** The value of the type that the text writes. */
    private Object value(Class<?> type, String text) throws Exception {
        Class<?> box = type.isPrimitive() ? Array.get(Array.newInstance(type, 1), 0).getClass() : type;
        if (type == String.class) {
            return text;
        } else if (type.isPrimitive()) {
            return box.getMethod("valueOf", String.class).invoke(null, text);
        } else if (text.matches("\\d+")) {
            return type.getMethod("from_int", int.class).invoke(null, Integer.parseInt(text));
        } else if (!text.contains("=")) {
            return type.getField(text).get(null);
        }
        Object v = empty.apply(type);
        for (String pair : text.split(",")) {
            String[] p = pair.split("=", 2);
            Object owner = v;
            String[] path = p[0].trim().split("\\.");
            for (int i = 0; i < path.length; i++) {
                String[] name = path[i].split("[\\[\\]]");
                Field f = owner.getClass().getField(name[0]);
                Class<?> t = f.getType();
                if (name.length > 1) {
                    // an element of a sequence, which grows to hold it
                    int n = Integer.parseInt(name[1]);
                    Object a = f.get(owner);
                    if (Array.getLength(a) <= n) {
                        Object longer = Array.newInstance(t.getComponentType(), n + 1);
                        System.arraycopy(a, 0, longer, 0, Array.getLength(a));
                        for (int k = Array.getLength(a); k <= n; k++) {
                            Array.set(longer, k, empty.apply(t.getComponentType()));
                        }
                        f.set(owner, longer);
                        a = longer;
                    }
                    if (i == path.length - 1) {
                        Array.set(a, n, value(t.getComponentType(), p[1].trim()));
                    }
                    owner = Array.get(a, n);
                } else if (i == path.length - 1) {
                    f.set(owner, value(t, p[1].trim()));
                } else {
                    owner = f.get(owner);
                }
            }
        }
        return v;
    }
}
