/*
 * Immutable pair of a local name and its fully qualified type, both fixed at construction.
 */
package sellatix.cms.xml.ncvcall;

/**
 * A local variable or parameter declared in a method: its fully qualified type and its name.
 */
class Decl {

    final String fqType;
    final String name;

    Decl(String fqType, String name) {
        this.fqType = fqType;
        this.name = name;
    }
}
