/*
 * Finds the XML helper class for a Java class and caches the result by class. lookupHelperClass
 * tries four cases in order. Case 1 is the cache. Case 2 is a helper named after the class. Case 3
 * is a generic helper picked from the category that ReflectionUtil.categorizeClass reports. Case 4
 * maps Date to StringHelper. Array, struct and bean helpers count only if every component, field
 * or method type also resolves, so the lookup recurses through those types. Failed lookups are
 * cached under the NO_HELPER marker, and read/dump load and print the cache as class, helper, case
 * number lines.
 */
package sellatix.cms.xml;

import sellatix.cms.model.CTCUserException;
import sellatix.cms.xml.helper.StringHelper;
import sellatix.util.ConcurrentReaderMap;
import sellatix.util.KDebug;
import sellatix.util.SDebug;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintStream;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.StringTokenizer;

public class XmlHelperFactory {

    /**
     * Debug hooks that drive the factory by hand: look up one class, print the cache, or preload
     * it from a file.
     */
    public static class Debug extends SDebug {
        Debug(String label) { super(label); }

        public final void lookupHelperClass(String name) {
            try {
                // Passing a null KDebug makes the lookup trace go straight to System.out instead
                // of through the debug switch.
                XmlHelperFactory.lookupHelperClass(Class.forName(name), null);
            } catch (Exception ex) {
                db.printStackTrace(ex);
            }
        }

        public final void dumpCache() {
            XmlHelperFactory.dump();
        }

        public final void initCache(String filename) {
            XmlHelperFactory.read(filename);
        }
    } // Debug

    //
    // helper constants
    //
    private static final Class NO_HELPER = Object.class;

    /**
     * Category codes compared with the value ReflectionUtil.categorizeClass returns;
     * getTypeHelperClass turns each into a helper name, and any other positive value falls back to
     * GenericHelper.
     */
    private static final int ARRAY_CLASS = 1;
    private static final int MODEL_ARRAY_CLASS = 8;
    private static final int COLLECTION_CLASS = 2;
    private static final int MAP_CLASS = 3;
    private static final int MODEL_CLASS = 4;
    private static final int ENUM_CLASS = 5;
    private static final int STRUCT_CLASS = 6;
    private static final int BEAN_CLASS = 7;

    /**
     * Appended to a class's short name to build the name of its dedicated helper, unless the name
     * already ends with it.
     */
    private static final String HELPER = "Helper";
    private static final String ARRAY_HELPER = "GenericArrayHelper";
    private static final String MODEL_ARRAY_HELPER = "ModelAsIdArrayHelper";
    private static final String COLLECTION_HELPER = "GenericCollectionHelper";
    private static final String MAP_HELPER = "MapHelper";
    private static final String MODEL_HELPER = "ModelAsIdHelper";
    private static final String ENUM_HELPER = "EnumHelper";
    private static final String STRUCT_HELPER = "StructHelper";
    private static final String BEAN_HELPER = "BeanHelper";
    private static final String GENERIC_HELPER = "GenericHelper";

    private static final String MODEL_PKG= "sellatix.cms.model.Model";

    //
    // cache of class -> helper (with the case number that found it)
    //
    private static ConcurrentReaderMap class2HelperMap = new ConcurrentReaderMap();

    private static XmlHelperFactory instance;

    // throws ClassNotFoundException if no helper class exists for the name
    public static Class getXmlHelperBasedOnClassName(String className)
                                                 throws ClassNotFoundException {
        /*
         * Primitives and primitive arrays map to their wrapper names; any other
         * class uses its short class name to look for a related helper class.
         */
        // make sure its not a primitive
        String shortClassName = testPrimitiveCases(className);

        // An empty result means the name is not a primitive or primitive-array name, so the short
        // name is taken from the class name itself.
        if (shortClassName.length() == 0) { // not a known primitive representation
            // strip the package and inner class separators
            String tclass = className.replace('$', '.');
            // After '$' becomes '.', the last dot splits off the innermost simple name:
            // "java.util.Map$Entry" becomes "Entry", giving "sellatix.cms.xml.helper.EntryHelper".
            int dot = tclass.lastIndexOf('.');
            shortClassName =  tclass.substring(dot+1);
        }

        // use short class name and check if a helper exists for it.
        String helperClassName = helperPackage + shortClassName;

        // The suffix is added only once, so a class already named like a helper maps to a helper
        // of the same simple name.
        if (!helperClassName.endsWith(HELPER))
            helperClassName += HELPER;

        return ReflectionUtil.forName(helperClassName);
    }

    private static Class getXmlHelperClass(Class tclass)
                             throws ClassNotFoundException {
        return getXmlHelperBasedOnClassName(tclass.getName());
    }

    /**
     * Stores the helper only if the class has no entry yet, so the first mapping for a class wins
     * and a null helper is ignored; the return value tells the caller whether anything was stored.
     */
    static boolean addHelper(Class class_, Class helper,
                             String caseNum) {
        boolean cached = false;

        // The get-then-put is what keeps an earlier cached entry, including a NO_HELPER marker,
        // from being overwritten.
        if (helper != null && class2HelperMap.get(class_) == null) {
            XmlHelperValue value = new XmlHelperValue(helper, caseNum);
            class2HelperMap.put(class_, value);

            if (db.on())
                db.println("cache size now: " + class2HelperMap.size());

            cached = true;
        }

        return cached;
    }

    /**
     * Returns the cached helper, NO_HELPER for a class already known to have none, or null when
     * the class has never been looked up or the key is null.
     */
    static Class getHelper(Class key) {
        Class helper = null;

        if (key != null) {
            XmlHelperValue value = (XmlHelperValue)class2HelperMap.get(key);

            if (value != null)
                helper = value.helper;
        }

        return helper;
    }

    /**
     * Prints one line per cache entry with the class, the helper and the case number that found
     * it.
     */
    static void dump() {
        Iterator itr = class2HelperMap.keySet().iterator();
        while (itr.hasNext()) {
            Class class_ = (Class)itr.next();
            XmlHelperValue helperValue = (XmlHelperValue)class2HelperMap.get(class_);
            String wrapper = ReflectionUtil.fromJvmClassname(class_.getName());
            String helper = ReflectionUtil.fromJvmClassname(helperValue.helper.getName());
            String caseNum = helperValue.caseNum;

            // The doubled separator leaves an empty middle field; StringTokenizer in read treats
            // runs of spaces and commas as one delimiter, so such lines still split into three
            // tokens.
            db.display(wrapper + ", " + ", " + helper + ", " + caseNum);
        }
    } // dump()

    /**
     * Preloads the cache from a text file whose lines hold a class name, a helper class name and a
     * case number, separated by spaces or commas.
     */
    static void read(String filename) {
        BufferedReader br = null;
        String line = "";
        try {
            br = new BufferedReader(new FileReader(filename));

            while ((line = br.readLine()) != null) {
                StringTokenizer st = new StringTokenizer(line, " ,");

                // A class name that cannot be loaded ends the whole read, because the exception is
                // caught outside the loop and the remaining lines are skipped.
                Class class_ = ReflectionUtil.forName(st.nextToken());
                Class helper = ReflectionUtil.forName(st.nextToken());

                // A line with fewer than three tokens makes nextToken throw
                // NoSuchElementException, which is not caught here.
                String caseNum = st.nextToken();

                // Because addHelper keeps the first entry, file lines never replace a mapping
                // already cached or listed earlier in the file.
                addHelper(class_, helper, caseNum);
            }
        } catch (ClassNotFoundException cnf) {
            db.printStackTrace(cnf);
        } catch (IOException ioe) {
            db.printStackTrace(ioe);
        } finally {
            if (br != null)
                try {br.close();} catch (IOException ioe) {db.printStackTrace(ioe);}
        }
    } // read()

    /**
     * Maps a primitive type name or a one-dimensional primitive array descriptor to a
     * wrapper-style short name, for example "int" to "Integer" and "[I" to "IntegerArray"; any
     * other name gives "". The name must be non-empty, and a name starting with '[' must have a
     * second character.
     */
    private static String testPrimitiveCases(String className) {
        String shortname = "";

        // Switching on the first character cuts the string comparisons down to the one or two
        // primitive names that start with it.
        switch (className.charAt(0)) {
        case 'b':
            if (className.equals("byte"))
                shortname = "Byte";
            else if (className.equals("boolean"))
                shortname = "Boolean";
            break;
        case 'i':
            if (className.equals("int"))
                shortname = "Integer";
            break;
        case 's':
            if (className.equals("short"))
                shortname = "Short";
            break;
        case 'c':
            if (className.equals("char"))
                shortname = "Character";
            break;
        case 'l':
            if (className.equals("long"))
                shortname = "Long";
            break;
        case 'f':
            if (className.equals("float"))
                shortname = "Float";
            break;
        case 'd':
            if (className.equals("double"))
                shortname = "Double";
            break;
        // Only the descriptor's second character is checked, so "[[I" or "[Ljava.lang.String;"
        // leave the short name empty and take the general path.
        case '[':
            // JVM descriptor of a primitive component type
            switch (className.charAt(1)) {
            case 'B':
                shortname = "ByteArray";
                break;
            case 'I':
                shortname = "IntegerArray";
                break;
            case 'S':
                shortname = "ShortArray";
                break;
            case 'C':
                shortname = "CharacterArray";
                break;
            case 'J':
                shortname = "LongArray";
                break;
            case 'F':
                shortname = "FloatArray";
                break;
            case 'D':
                shortname = "DoubleArray";
                break;
            case 'Z':
                shortname = "BooleanArray";
                break;
            default: // noop
                break;
            }
            break;
        default:
            break;
        }

        return shortname;
    } // testPrimitiveCases()

    /**
     * A null object yields null without any lookup; otherwise the runtime class of the object is
     * looked up.
     */
    public static Class lookupHelperClass(Object obj)
                                          throws CTCUserException {
        return obj == null
                ? null
                : lookupHelperClass(obj.getClass());
    }

    /**
     * With a null KDebug every line is printed unconditionally; with a debug object, lines appear
     * only while it is switched on.
     */
    private static void println(KDebug db, String line) {
        if (db == null)
            System.out.println(line);
        else if (db.on())
            db.println(line);
    }

    /**
     * Each later case runs only while helper is still null, and caseNum records which case
     * produced the result. Only a lookup that did not start from the cache writes a final entry.
     * Subtype checks in case 3 call back into this method, so one lookup can fill the cache for a
     * whole graph of types.
     */
    public static Class lookupHelperClass(Class tclass, KDebug db)
                                          throws CTCUserException {
        println(db, "In lookupHelperClass " + tclass.getName());

        Class helper = null;
        String caseNum = "???";

        boolean cached = false;

        // A cache hit sets cached, which skips every later case and the final caching step.
        helper = getHelper(tclass);

        if (helper != null) {
            cached = true;

            // The NO_HELPER marker means an earlier lookup already failed, so null is returned at
            // once instead of repeating the search.
            if (helper.equals(NO_HELPER)) {
                println(db, "no Helper findable  for " + tclass.getName());
                return null;
            } else {
                caseNum = "1";
                println(db, "looked-up Helper " + helper.getName() + " for " + tclass.getName());
            }

        } // CASE 1 returned helper

        // it's okay not to find the helper at this point.
        if (helper == null) {
            // A missing name-based helper is normal; the exception only means the search moves on
            // to the type-based case.
            try {
                helper = getXmlHelperClass(tclass);
                caseNum = "2";
            } catch (ClassNotFoundException cnf) {
                println(db, "(Case 2) Unable to find Helper for " + tclass.getName());
                // ignore...not having a helper at this point is okay
            }
        } // CASE 2 returned helper

        if (helper == null) {
            // use its basic characteristics to try to find a Helper
            println(db, "Trying to use class type to find Helper class");

            // A result of zero or less means the class fits no category, so case 3 is skipped.
            int clazz = ReflectionUtil.categorizeClass(tclass);

            println(db, "categorizeClass(" + tclass.getName() + ") returned " + clazz);

            if (clazz > 0) { // is valid type
                try {
                    // Unlike case 2, a missing type helper is an error and is reported to the
                    // caller as a CTCUserException.
                    helper = getTypeHelperClass(clazz);

                } catch (ClassNotFoundException cnfe) {
                    println(db, cnfe.toString());
                    throw new CTCUserException(
                            "[XmlHelperFactory] Unable to find a Helper for " +
                            tclass + cnfe.toString());
                }

                if (helper != null) {
                    caseNum = "3";
                    boolean covered = true;
                    Class[] subtypes;

                    // cache the type helper first so self or mutual references resolve from the cache
                    addHelper(tclass, helper, caseNum);

                    // Only enum, array, struct and bean categories check their member types; every
                    // other category is accepted on the type helper alone.
                    switch (clazz) {
                    case ENUM_CLASS:
                        covered = true;
                        break;
                    case ARRAY_CLASS:
                        subtypes = new Class[] {tclass.getComponentType()};

                        // For an array such as String[] this checks String; a non-primitive
                        // element type with no helper makes the array uncovered too.
                        covered = canLookupHelpers(tclass, subtypes, db);
                        break;
                    case STRUCT_CLASS:
                        subtypes = ReflectionUtil.getStructFieldTypes(tclass);

                        covered = canLookupHelpers(tclass, subtypes, db);
                        break;
                    case BEAN_CLASS:
                        subtypes = ReflectionUtil.getBeanMethodTypes(tclass);

                        covered = canLookupHelpers(tclass, subtypes, db);
                        break;
                    default:
                        break;
                    }

                    // Removing the early entry undoes the provisional caching, so the NO_HELPER
                    // marker or a case 4 helper can be stored below in its place.
                    if (!covered) {
                        class2HelperMap.remove(tclass);
                        helper = null;
                        println(db, "[XmlHelperFactory] " + tclass.getName() +
                                           " had a subtype with no helper coverage");
                    }
                } // have a helper for the tclass type
            } // case 3 valid for type helper selection
        } // case 3 look for a type helper

        // Case 4 records its case number even when it finds nothing, so a NO_HELPER entry for a
        // class shows it failed every case.
        if (helper == null) {
            //
            // at this point if no Helper found then emergency measures...
            // go for the known classes
            //
            if (tclass.equals(Date.class)) {
                helper = StringHelper.class;
            }

            caseNum = "4";
        }

        if (helper != null)
            println(db, "found Helper " + helper.getName() +  " for " +  tclass.getName());
        else
            println(db, "no Helper found  for " +  tclass.getName());

        // After a successful case 3 the entry already exists, so addHelper returns false here and
        // the case 3 entry stays.
        if (!cached) {
            // cache NO_HELPER as a marker so failed lookups are not repeated
            Class cachedHelper = helper != null ? helper : NO_HELPER;

            println(db, "caching Helper " + cachedHelper.getName() + " for " + tclass.getName());

            if (addHelper(tclass, cachedHelper, caseNum))
                println(db, "cached Helper " + cachedHelper.getName() + " for " + tclass.getName());
        }

        return helper;
    } // lookupHelperClass(Class tclass, KDebug db)


    /**
     * Routes the trace through the factory's own Debug object, so nothing prints unless that debug
     * switch is on.
     */
    public static Class lookupHelperClass(Class tclass) throws CTCUserException {

        return XmlHelperFactory.lookupHelperClass(tclass, db);

    }

    /**
     * Returns true for a null or empty list; otherwise it is true only if every distinct type
     * resolves to a helper. The check stops at the first type that does not.
     */
    private static boolean canLookupHelpers(Class tclass, Class[] subtypes, KDebug db)
                                           throws CTCUserException {
        boolean covered = true;

        if (subtypes != null && subtypes.length > 0) {
            // The set drops duplicate types, so a struct with several fields of one type looks
            // that type up only once.
            Set types = new HashSet();

            for (int idx = 0; idx < subtypes.length; idx++)
                types.add(subtypes[idx]);

            for (Iterator itr = types.iterator(); covered && itr.hasNext(); ) {
                Class class_ = (Class)itr.next();

                // Each recursive lookup caches its own result, including NO_HELPER markers, so
                // later lookups of the same subtypes are answered from the cache.
                covered = lookupHelperClass(class_, db) != null;
            }
        }

        println(db, "canLookupHelpers(" + tclass.getName() +  ") returned: " + covered);

        return covered;
    }

    private static Class getTypeHelperClass(int clazz)
                             throws ClassNotFoundException {
        String helperName;

        switch (clazz) {
        case ARRAY_CLASS:
            helperName = ARRAY_HELPER;
            break;
        case MODEL_ARRAY_CLASS:
            helperName = MODEL_ARRAY_HELPER;
            break;
        case COLLECTION_CLASS:
            helperName = COLLECTION_HELPER;
            break;
        case MAP_CLASS:
            helperName = MAP_HELPER;
            break;
        case MODEL_CLASS:
            helperName = MODEL_HELPER;
            break;
        case ENUM_CLASS:
            helperName = ENUM_HELPER;
            break;
        case STRUCT_CLASS:
            helperName = STRUCT_HELPER;
            break;
        case BEAN_CLASS:
            helperName = BEAN_HELPER;
            break;
        default:
            helperName = GENERIC_HELPER;
            break;
        }

        // The result is a fully qualified name, for example category 7 gives
        // "sellatix.cms.xml.helper.BeanHelper".
        return ReflectionUtil.forName(helperPackage + helperName);
    } // getTypeHelperClass(int clazz)

    /**
     * Ends with a dot so that a simple helper name can be appended directly to form a class name.
     */
    private static String helperPackage = "sellatix.cms.xml.helper.";

    /**
     * Static initializers run in textual order, so this field and helperPackage are set only after
     * the earlier static fields.
     */
    private final static Debug db = new Debug("XmlHelperFactory");

    /**
     * Command-line lookup: an optional "-d" prints the captured lookup trace, the next argument
     * names the class, and the result is printed as a helper class name or "lookup NOT found".
     */
    public static void main(String[] args) {
        int argc =  args == null ? 0 : args.length;
        if (argc == 0)
            System.out.println("usage: sellatix.cms.xml.XmlHelperFactory [-d] <class to lookup> {<optional default helper>}");
        else {
            PrintStream out = System.out;
            try {
                String classname = args[0];
                int argPtr = 1;
                boolean debug = false;

                // A lone "-d" with no class name returns without output.
                if (classname.equals("-d")) {
                    debug = true;

                    if (argc > 1) {
                        classname = args[argPtr++];
                    }
                    else
                        return;
                }

                Class class_ = null;

                class_ = ReflectionUtil.forName(classname);

                String defaultHelper = (argc > argPtr) ? args[argPtr] : null;

                // capture the lookup output in memory
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                PrintStream sb = new PrintStream(baos);

                // The lookup below passes a null KDebug, so its trace goes to System.out;
                // redirecting it into the buffer hides the trace unless "-d" was given.
                System.setOut(sb);

                Class helper = null;

                helper = XmlHelperFactory.lookupHelperClass(class_, null);

                System.out.flush();
                System.setOut(out);

                if (debug)
                    System.out.println(baos.toString());

                if (helper != null)
                    System.out.println("lookup: '" + helper.getName() + "'");
                else
                    System.out.println("lookup NOT found");

            } catch (Exception ex) {
                // Restoring the original stream here too ensures the error message is printed to
                // the console and not into the capture buffer.
                System.out.flush();
                System.setOut(out);
                System.out.println(ex.getMessage());
                ex.printStackTrace(System.out);
            }
        }
    }

} // XmlHelperFactory
