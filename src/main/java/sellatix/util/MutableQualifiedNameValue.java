/*
 * Holds a settable name and value with a qualifier object; equality compares the strings by value
 * and the qualifier by identity.
 */
package sellatix.util;

/**
 * A name and value that can be changed, qualified by the object whose scope they belong to (for
 * example the node model the identified model lives in). Equal when name, value and qualifier
 * are.
 */
public class MutableQualifiedNameValue implements INameValue {
    private String name;
    private String value;
    private Object qualifier;

    public MutableQualifiedNameValue(String name, String value, Object qualifier) {
        this.name = name;
        this.value = value;
        this.qualifier = qualifier;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public Object getQualifier() {
        return qualifier;
    }

    public void setQualifier(Object qualifier) {
        this.qualifier = qualifier;
    }

    public boolean equals(Object o) {
        if (!(o instanceof MutableQualifiedNameValue)) {
            return false;
        }
        MutableQualifiedNameValue n = (MutableQualifiedNameValue) o;
        // Because the qualifier is compared by identity, two qualifiers that are equal but
        // distinct objects make the pairs unequal.
        return eq(name, n.name) && eq(value, n.value) && qualifier == n.qualifier;
    }

    public int hashCode() {
        // Leaving out the qualifier stays consistent with equals, since equal objects still share
        // name and value; changing the name or value while the object is in a hash set or is a map
        // key leaves it under its old hash.
        return (name == null ? 0 : name.hashCode()) * 31 + (value == null ? 0 : value.hashCode());
    }

    private static boolean eq(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public String toString() {
        // Shows only name=value, without the qualifier.
        return name + "=" + value;
    }
}
