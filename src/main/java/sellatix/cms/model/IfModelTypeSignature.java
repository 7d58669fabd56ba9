/*
 * Identifies a model type by the names of its classes, plus an optional duplicate class name that
 * separates otherwise equal signatures. Instances are built only through the static factories and
 * never change afterwards. Equality and hash take both the contents of the name array and the dup
 * class, so signatures work as map keys.
 */
package sellatix.cms.model;

import java.io.Serializable;
import java.util.Arrays;

/**
 * The signature of a model type: the names of the model classes it descends from, which is what a
 * persisted model is known by in another version of the client. Two classes with the same
 * ancestors but unrelated to each other are told apart by a duplicate signature, which also
 * carries the name of the class it was made for.
 */
public class IfModelTypeSignature implements Serializable {

    /** The signature every node model has. */
    public static final IfModelTypeSignature NODE_SIGNATURE =
        new IfModelTypeSignature(new String[] {INodeModel.class.getName()}, null);

    /**
     * Shared between a signature and the duplicates dupSignature makes from it; nothing in the
     * class changes the array after construction.
     */
    private final String[] classNames;
    private final String dupClass;

    private IfModelTypeSignature(String[] classNames, String dupClass) {
        this.classNames = classNames;
        this.dupClass = dupClass;
    }

    /**
     * The signature of the given ancestor classes; none gives the empty signature.
     */
    public static IfModelTypeSignature createSignature(Class[] classes) {
        // A null array is taken like an empty one, which gives a signature of cardinality 0.
        int n = classes == null ? 0 : classes.length;
        String[] names = new String[n];
        for (int i = 0; i < n; i++) {
            names[i] = classes[i].getName();
        }
        return new IfModelTypeSignature(names, null);
    }

    /**
     * The signature made unique for the given class.
     */
    public static IfModelTypeSignature dupSignature(IfModelTypeSignature signature, Class dupClass) {
        return new IfModelTypeSignature(signature.classNames, dupClass.getName());
    }

    /**
     * How many classes the signature is made of.
     */
    public int getCardinality() {
        return classNames.length;
    }

    /**
     * The name of the class a duplicate signature was made for, or null.
     */
    public String getDupClass() {
        return dupClass;
    }

    public boolean equals(Object o) {
        if (!(o instanceof IfModelTypeSignature)) {
            return false;
        }
        IfModelTypeSignature s = (IfModelTypeSignature) o;
        // Arrays.equals compares in order, so [A, B] and [B, A] differ. A duplicate never equals
        // the plain signature it came from, because its dupClass is not null.
        return Arrays.equals(classNames, s.classNames) && (dupClass == null ? s.dupClass == null : dupClass.equals(s.dupClass));
    }

    public int hashCode() {
        // The XOR with the dup class's hash keeps equal signatures hashing equally, as equals
        // requires.
        return Arrays.hashCode(classNames) ^ (dupClass == null ? 0 : dupClass.hashCode());
    }

    public String toString() {
        // Example: names a.B and a.C with dup class a.D print as "[a.B, a.C] dup a.D".
        return Arrays.asList(classNames) + (dupClass == null ? "" : " dup " + dupClass);
    }
}
