/*
 * Base of parsed classes, fields and methods. It stores the parent, kind code and fully qualified
 * name given at construction, none of which change afterwards, and maps modifier words to four
 * ranked access levels.
 */
package sellatix.cms.xml.ncvcall;

/**
 * A named part of a parsed class: a class (member type 0 for a top-level class, 1 for an inner
 * one), a field (2) or a method (3), known by its fully qualified name.
 */
public abstract class ClassMember {

    /** Access control of a private member; the others rank above it. */
    public static final int PRIVATE = 0;
    public static final int PACKAGE = 1;
    public static final int PROTECTED = 2;
    public static final int PUBLIC = 3;

    private final ClassDef parentClass;
    private final int memType;
    /**
     * Protected so subclasses can read it directly; getNonFqName and toString derive from it.
     */
    protected final String fqName;

    protected ClassMember(ClassDef parentClass, int memType, String fqName) {
        this.parentClass = parentClass;
        this.memType = memType;
        this.fqName = fqName;
    }

    public String getFqName() {
        return fqName;
    }

    /** The part after the last dot, e.g. "foo" for "a.B.foo". */
    public String getNonFqName() {
        // With no dot, lastIndexOf gives -1 and the whole name is returned.
        return fqName.substring(fqName.lastIndexOf('.') + 1);
    }

    /** The class the member belongs to; null for a top-level class. */
    public ClassDef getParentClass() {
        return parentClass;
    }

    public int getMemType() {
        return memType;
    }

    /**
     * The access control for a modifier: "private", "protected" or "public"; anything else is
     * package access.
     */
    protected static int determineAccessControl(String accMod) {
        if ("private".equals(accMod)) return PRIVATE;
        if ("protected".equals(accMod)) return PROTECTED;
        if ("public".equals(accMod)) return PUBLIC;
        // Null and any other word, such as "static" or "final", end here.
        return PACKAGE;
    }

    public String toString() {
        return fqName;
    }
}
