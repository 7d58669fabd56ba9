/*
 * Static registry of two sorted maps keyed by fully qualified name, one for top-level classes and
 * one for inner classes. All access is synchronized on the class. Adding a name a second time
 * replaces the earlier definition.
 */
package sellatix.cms.xml.ncvcall;

import java.util.Iterator;
import java.util.TreeMap;

/**
 * Every class definition parsed so far, by fully qualified name: the top-level classes and,
 * apart from them, the inner ones.
 */
public class ClassDefs {

    private static final TreeMap<String, ClassDef> classDefs = new TreeMap<String, ClassDef>();
    private static final TreeMap<String, ClassDef> innerClassDefs = new TreeMap<String, ClassDef>();

    private ClassDefs() {
    }

    public static synchronized void addClassDef(ClassDef classDef) {
        classDefs.put(classDef.getFqName(), classDef);
    }

    public static synchronized void addInnerClassDef(ClassDef classDef) {
        innerClassDefs.put(classDef.getFqName(), classDef);
    }

    /** The top-level class of that name, or null (also for a null name). */
    public static synchronized ClassDef getClassDef(String fqName) {
        return fqName == null ? null : classDefs.get(fqName);
    }

    public static synchronized ClassDef getInnerClassDef(String fqName) {
        // Inner classes are found only here, never through getClassDef.
        return fqName == null ? null : innerClassDefs.get(fqName);
    }

    /** The names of the top-level classes, in order. */
    public static synchronized Iterator getFqNameIterator() {
        // Copies the map under the lock, so the caller iterates a snapshot that later additions
        // neither change nor invalidate.
        return new TreeMap<String, ClassDef>(classDefs).keySet().iterator();
    }
}
