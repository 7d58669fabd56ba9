/*
 * Collects, once per model class, the names of the fields that hold node values, and answers
 * membership and iteration over them. The scan walks from the given class up through its
 * superclasses and stops before Model. The static helpers join a class and an attribute into the
 * "class$attribute" form and split that form back into the attribute name.
 */
package sellatix.cms.model;

import java.lang.reflect.Field;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The attributes of a model class: the fields of the class and its superclasses up to Model that
 * hold a value of the node (a NonCachedValue, CachedValue included, or a UserValue), known by
 * field name. The fully qualified name of an attribute is "class name$attribute".
 */
public class ModelAttributes {

    /**
     * Insertion order puts the nearest class's fields first, and a name declared in both a
     * subclass and a superclass is kept once.
     */
    private final Set names = new LinkedHashSet();

    public ModelAttributes(Class modelClass) {
        // Stops before Model, so Model's own fields never count. A class outside the Model family,
        // or an interface, ends the walk at null after its last superclass.
        for (Class c = modelClass; c != null && c != Model.class; c = c.getSuperclass()) {
            Field[] fields = c.getDeclaredFields();
            for (int i = 0; i < fields.length; i++) {
                if (isAttribute(fields[i])) {
                    names.add(fields[i].getName());
                }
            }
        }
    }

    /**
     * Whether the field holds an attribute of a model.
     */
    public static boolean isAttribute(Field field) {
        Class t = field.getType();
        return NonCachedValue.class.isAssignableFrom(t) || UserValue.class.isAssignableFrom(t);
    }

    public boolean hasAttributeName(String name) {
        return names.contains(name);
    }

    public Iterator getAttributeNames() {
        return names.iterator();
    }

    public static String getFQName(Class modelClass, String name) {
        return modelClass.getName() + "$" + name;
    }

    /**
     * The attribute name of a fully qualified name: what follows its last '$'.
     */
    public static String getNonFQName(String fqName) {
        // With no '$' in the name, lastIndexOf gives -1 and the whole string comes back. For
        // "a.B$C$x" the result is "x".
        return fqName.substring(fqName.lastIndexOf('$') + 1);
    }
}
