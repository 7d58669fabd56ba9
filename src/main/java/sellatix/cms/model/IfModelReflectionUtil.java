/*
 * Collects the chain of classes from a model class up toward its base, for use in signatures. The
 * private constructor keeps the class a static-only utility.
 */
package sellatix.cms.model;

import java.util.ArrayList;

/**
 * Reflection over the model classes, for building their type signatures.
 */
public class IfModelReflectionUtil {

    private IfModelReflectionUtil() {
    }

    /**
     * The class and the model classes above it, nearest first, up to but not including Model
     * (or Object for a class that is no Model): the classes a model's signature is made of, as
     * Model.getSignature() builds it.
     */
    public static Class[] superModels(Class cls) {
        ArrayList classes = new ArrayList();
        // Example: for C extends B extends Model, the result is [C, B]. Passing Model itself,
        // Object, or null gives an empty array.
        for (Class c = cls; c != null && c != Model.class && c != Object.class; c = c.getSuperclass()) {
            classes.add(c);
        }
        return (Class[]) classes.toArray(new Class[classes.size()]);
    }
}
