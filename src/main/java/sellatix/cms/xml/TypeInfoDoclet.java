/*
 * Javadoc doclet that walks the classes and packages named on the javadoc command line and keeps
 * the model classes that pass its filters. For each publishable public method it records
 * helper-based type info for the return value and parameters in a TypeInfoRepository, can merge
 * that into a repository read from an XML file, and then prints the result. start builds the
 * doclet (whose constructor parses the options), reads the optional class filter list, runs
 * process(RootDoc) down through the package, class, method, parameter and tag overloads, and
 * finally prints the output and any requested reports. Those overloads share per-method state in
 * instance fields, so only one method may be in progress at a time. Types that cannot be mapped to
 * a helper are dropped, and types that are too general are recorded with a FIX_IND marker naming
 * the reason.
 */
package sellatix.cms.xml;

import sellatix.cms.model.AbstractEntityModelFactory;
import sellatix.cms.model.CTCUserException;
import sellatix.cms.model.CtcTimeZoneFactory;
import sellatix.cms.model.ICircuitFactoryModel;
import sellatix.cms.model.ICircuitModel;
import sellatix.cms.model.IConnectionModel;
import sellatix.cms.model.IConnectionModels;
import sellatix.cms.model.IElementModel;
import sellatix.cms.model.IEntityModel;
import sellatix.cms.model.INodeAdapter;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.IPoller;
import sellatix.cms.model.IPoolModel;
import sellatix.cms.model.IPoolModels;
import sellatix.cms.model.IProgressManager;
import sellatix.cms.model.InterfaceModel;
import sellatix.cms.model.IorRepository;
import sellatix.cms.model.Model;
import sellatix.cms.model.ProtectionGroupModel;
import sellatix.cms.model.TapModel;
import sellatix.cms.model.TapModelCollection;
import sellatix.cms.model.TapModels;
import sellatix.cms.model.event.AlarmDecoder;
import sellatix.cms.model.event.IAlarmStore;
import sellatix.cms.model.event.IEventStore;
import sellatix.cms.ui.IUiToolkit;
import sellatix.cms.xml.MethodTypeInfo.MethodInfo;
import sellatix.cms.xml.helper.IImplementDecode;
import sellatix.cms.xml.ncvcall.NCVCall;
import sellatix.util.KDebug;
import sellatix.util.StringIndex;
import sellatix.util.job.IJobControl;
import sellatix.util.job.IJobProgressControl;
import sellatix.util.matcher.AbstractMatcher;
import sellatix.util.matcher.AndMatcher;
import sellatix.util.matcher.OrMatcher;
import sellatix.util.matcher.StringFieldMatcher;

import com.sun.javadoc.ClassDoc;
import com.sun.javadoc.DocErrorReporter;
import com.sun.javadoc.MethodDoc;
import com.sun.javadoc.PackageDoc;
import com.sun.javadoc.Parameter;
import com.sun.javadoc.RootDoc;
import com.sun.javadoc.Tag;
import com.sun.javadoc.Type;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Observer;
import java.util.Properties;
import java.util.Set;
import java.util.StringTokenizer;

import org.apache.oro.text.regex.MalformedPatternException;
import org.apache.oro.text.regex.Pattern;
import org.apache.oro.text.regex.PatternCompiler;
import org.apache.oro.text.regex.Perl5Compiler;
import org.apache.oro.text.regex.Perl5Matcher;
import org.apache.oro.text.regex.StringSubstitution;
import org.apache.oro.text.regex.Util;

/** Doclet that collects type info for the public methods of model classes. */
public class TypeInfoDoclet implements ISubstituter {
    static Class me = TypeInfoDoclet.class;
    /**
     * Class list that getObjState hands to NCVCall; if the file is missing, that is only reported.
     */
    static final String CLASSLIST_FILE = "/vob/pacwan/CTC/schema/classlist.txt";
    /**
     * Static, so the missing class list notice in getObjState is printed at most once per JVM,
     * across all doclet instances.
     */
    static boolean missingClNoticeDone = false;
    /**
     * Prefix added to bare names from the filter list that contain no dot.
     */
    static String ModelPkgPrefix = "sellatix.cms.model.";
    static String modelClassName = ModelPkgPrefix + "Model";
    /**
     * Loaded during class initialization; it is null if the class cannot be loaded, because
     * loadClass swallows load failures.
     */
    static Class modelClass = loadClass(modelClassName);

    /**
     * Resolves a class by name through ReflectionUtil.forName and maps a missing class, or a
     * missing dependency, to null. Callers can then treat unloadable types as absent rather than
     * fatal.
     */
    static Class loadClass(String name) {
        Class c = null;
        try {
            c = ReflectionUtil.forName(name);
        } catch (ClassNotFoundException e) {
            // ok...
        } catch (NoClassDefFoundError e2) {
            // ok...
        }
        return c;
    }

    /**
     * Loads all names or none of them: one unloadable entry makes the whole result null, so
     * callers never see an array with null holes. A null input gives null and an empty input gives
     * an empty array.
     */
    static Class[] loadClasses(String[] names) {
        Class[] classes = null;
        if (names != null) {
            classes = new Class[names.length];
            for (int i = 0; i < names.length; i++) {
                Class c = loadClass(names[i]);
                if (c == null) {
                    classes = null;
                    break;
                }

                classes[i] = c;
            }
        }

        return classes;
    }

    /**
     * Uses the same all-or-nothing loading as the String[] overload, taking each MethodInfo's type
     * name. It turns recorded argument types back into Class objects for reflection lookups.
     */
    static Class[] loadClasses(MethodTypeInfo.MethodInfo[] infos) {
        Class[] classes = null;
        if (infos != null) {
            classes = new Class[infos.length];
            for (int i = 0; i < infos.length; i++) {
                Class c = loadClass(infos[i].getType());
                if (c == null) {
                    classes = null;
                    break;
                }

                classes[i] = c;
            }
        }

        return classes;
    }

    /**
     * Loads both classes by name and answers false if either fails to load, including an
     * UnsatisfiedLinkError raised while loading.
     */
    static boolean isSuperclassOf(String superClassName, String className) {
        Class superClass = null;
        Class subClass = null;
        try {
            superClass = ReflectionUtil.forName(superClassName);
            subClass = ReflectionUtil.forName(className);
        } catch (ClassNotFoundException e) {
            // ok...
        } catch (NoClassDefFoundError e2) {
            // ok...
        } catch (UnsatisfiedLinkError e3) {
            // ok...
        }

        // If the first class loaded but the second did not, subClass is still null here and the
        // result is false.
        return isSuperclassOf(superClass, subClass);
    }

    /**
     * True when the two classes are equal as well as when ReflectionUtil reports a superclass
     * relation, so a class counts as its own superclass here. A null on either side gives false.
     */
    static boolean isSuperclassOf(Class superClass, Class subClass) {
        return (superClass != null) && (subClass != null) &&
            (ReflectionUtil.isSuperclassOf(superClass, subClass) || superClass.equals(subClass));
    }

    /**
     * The class, the superclass and the argument types are each resolved by name first. Any that
     * fail to load are passed on as null; for the argument types, one failure makes the whole
     * array null.
     */
    static boolean isImplementedInSuperclass(String className, String superClassName, String methodName,
                                             MethodTypeInfo.MethodInfo[] argTypes) {
        return ReflectionUtil.isImplementedInSuperclass(loadClass(className), loadClass(superClassName), methodName,
                                                        loadClasses(argTypes));
    }

    /**
     * Constructor
     *
     * @param root is the RootDoc
     *
     * @throws Exception is a general exception
     */
    public TypeInfoDoclet(RootDoc root) throws Exception {
        // The repository gets this doclet as its substituter, which gives it access to
        // substitute(String).
        repository.setSubstituter(this);
        // errorReporter must be set before setOptions runs, because setOptions can print a notice
        // through it.
        this.errorReporter = root;
        // Comments stay off unless the -C option turns them on in setOptions.
        this.doEmitComments = false;
        // Parsing the options also opens the -o output file and, for -m or -M, reads the merge
        // repository, so the constructor throws if either of these fails.
        this.setOptions(root.options());
    }

    /**
     * Replaces every match of NePkgTypePattern with the fixed package prefix followed by the
     * literal placeholder ${netype}. Package names that differ only in their trailing alphanumeric
     * part therefore collapse to one form. StringSubstitution inserts its text as given.
     */
    public String substitute(String text) {
        StringBuffer buffer = new StringBuffer();
        try {
            StringSubstitution sub = new StringSubstitution("com.cisco.ctc${netype}");
            // SUBSTITUTE_ALL replaces every match in the text, not only the first one.
            Util.substitute(buffer, new Perl5Matcher(), NePkgTypePattern, sub, text, Util.SUBSTITUTE_ALL);
        } catch (Exception e) {
            // If the substitution throws, the original text is appended instead, so the caller
            // still gets a string back.
            buffer.append(text);
        }

        return buffer.toString();
    }

    /**
     * Returns null for a malformed pattern instead of throwing, so a static field initializer can
     * call it directly.
     */
    private static Pattern regexCompile(PatternCompiler compiler, String patternStr) {
        Pattern pattern = null;
        try {
            pattern = compiler.compile(patternStr);
        } catch (MalformedPatternException err) {
        }

        return pattern;
    }

    /**
     * Get the repository
     *
     * @return the repository
     */
    public TypeInfoRepository getRepository() {
        return repository;
    }

    /**
     * Get the merge repository
     *
     * @return the merge repository
     */
    public TypeInfoRepository getMergeRepository() {
        return mrepository;
    }

    /**
     * Get the output repository
     *
     * @return the output repository
     */
    public TypeInfoRepository getOutRepository() {
        // The output comes from the merge repository when merging was requested, and from the
        // freshly collected repository otherwise. start and all the reports below read this one.
        return doMerge ? mrepository : repository;
    }

    /**
     * Get the Printstream
     *
     * @return the output print stream
     */
    public PrintStream getPrintStream() {
        return this.pout;
    }

    /**
     * Should we merge ?
     *
     * @return true/false
     */
    public boolean doMerge() {
        return this.doMerge;
    }

    /**
     * Is debug
     *
     * @return true/false
     */
    public boolean doDebug() {
        return this.doDebug;
    }

    /**
     * Is quiet ?
     *
     * @return true/false
     */
    public boolean quietMode() {
        return this.quietMode;
    }

    /**
     * Is really quiet ?
     *
     * @return the really quiet mode
     */
    public boolean realQuietMode() {
        return this.realQuietMode;
    }

    /**
     * Get the merge file name
     *
     * @return the merge filename
     */
    public String getMergeFileName() {
        return this.mergeFileName;
    }

    /**
     * Get the matcher
     *
     * @return the matcher
     */
    public OrMatcher getMatcher() {
        return this.matcher;
    }

    /**
     * boolean - determine if is doing emit comments
     *
     * @return doing emit comments
     */
    public boolean doEmitComments() {
        return this.doEmitComments;
    }

    /**
     * boolean - determine if doing flag isolated methods
     *
     * @return doing flag isolated methods
     */
    public boolean doFlagIsolatedMethods() {
        return this.doFlagIsolatedMethods;
    }

    /**
     * boolean - determine if doing cmd classifications
     *
     * @return doing cmd classifications
     */
    public boolean doCmdClassifications() {
        return this.doCmdClassifications;
    }

    /**
     * Do emit superclass method
     *
     * @return the doing superclass methods
     */
    public boolean doEmitSuperclassMethods() {
        return this.doEmitSuperclassMethods;
    }

    /**
     * boolean - determine if doing report on overloaded methods
     *
     * @return doing report of overloaded methods
     */
    public boolean doReportOnOverloads() {
        return this.doReportOnOverloads;
    }

    /**
     * Do a check for matching arg names.
     *
     * @return doing arg name collision checking
     */
    public boolean doCheckForArgnameCollisions() {
        return this.doCheckForArgnameCollisions;
    }

    /**
     * Read the class filter list.
     */
    public void readClassFilterList() {
        // Without a -Z option there is no filter: doProcessClasses stays null and
        // doProcess(ClassDoc) accepts every class. Once a file is given, only the classes it names
        // are processed, so an empty file processes nothing.
        if (this.classListFile == null) {
            return;
        }

        BufferedReader is = null;

        try {
            is = new BufferedReader(new FileReader(this.classListFile));
            // The set is created before reading so addClassFilter can add to it, and its existence
            // is what switches filtering on.
            doProcessClasses = new HashSet();

            // Seeded with a non-null value so the loop runs. The last readLine returns null at end
            // of file, and addClassFilters ignores that null.
            String str = "";

            while (str != null) {
                str = is.readLine();
                addClassFilters(str);
            }
        } catch (IOException e) {
            // A read error is reported but not rethrown, and the entries read before the error
            // stay in effect.
            errorReporter.printError("class filter list error: " + e.getMessage());
        } finally {
            if (is != null)
                try {
                    is.close();
                } catch (IOException e) {
                }

            is = null;
        }
    }

    /**
     * Add class filter.
     *
     * @param line contains filtered classes...
     */
    protected void addClassFilters(String line) {
        // A line may hold several entries separated by spaces or tabs. The null that marks the end
        // of the file is skipped.
        if (line == null) {
            return;
        }

        StringTokenizer st = new StringTokenizer(line, " \t");

        while (st.hasMoreTokens()) {
            addClassFilter(st.nextToken());
        }
    }

    protected void addClassFilter(String name) {
        // Entries in the filter list may be source paths such as a/b/sellatix/cms/model/Foo.java.
        // The suffix is stripped and everything before the first "sellatix" is dropped, so the path
        // becomes a class name.
        if (name.endsWith(JAVA_SUFFIX)) {
            name = name.substring(0, name.length() - JAVA_SUFFIX.length());
        }

        int index = name.indexOf(SELLATIX_PREFIX);

        if (index >= 0) {
            name = name.substring(index);
        }

        String swizzled = name.replace('/', '.').replace('\\', '.');

        // A bare name with no dot is taken to be in the model package, so Foo becomes
        // sellatix.cms.model.Foo.
        if (swizzled.indexOf(".") < 0) {
            swizzled = ModelPkgPrefix + swizzled;
        }

        Class cl = null;

        // If the name does not load as a class, it is read as a class followed by a method name.
        // For example, sellatix.cms.model.Foo.getBar selects only the method getBar of Foo.
        try {
            cl = ReflectionUtil.forName(swizzled);
        } catch (ClassNotFoundException e) {
            // ok has method name...
            String className = getClassName(swizzled);

            if (className == null) {
                errorReporter.printError("skipping unloadable user class: " + swizzled);

                return;
            }

            String methodName = getMethodName(swizzled, className);

            // The method-level entry goes into the OR matcher used when printing. The class itself
            // is still added below so that its methods get collected.
            addToMatcher(className, methodName);
            swizzled = className;

            try {
                cl = ReflectionUtil.forName(swizzled);
            } catch (ClassNotFoundException e2) {
                errorReporter.printError("skipping unloadable user class: " + swizzled);

                return;
            }
        }

        // doProcess(ClassDoc) later checks membership in this set by qualified name.
        doProcessClasses.add(cl.getName());
    }

    /**
     * Get the method name from  the fully qualified name
     *
     * @param fqName is the qualified name
     * @param className is the class name
     *
     * @return the method name
     */
    protected String getMethodName(String fqName, String className) {
        String str = null;

        // Takes everything after the class name and its separating dot: fqName
        // sellatix.cms.model.Foo.getBar with className sellatix.cms.model.Foo gives getBar. fqName
        // must be longer than className, or substring throws. A null argument gives null.
        if ((fqName != null) && (className != null)) {
            str = fqName.substring(className.length() + 1, fqName.length());
        }

        return str;
    }

    /**
     * Get the class name
     * The name may also carry a method name after the class name, so the class is taken as the
     * most explicit package name followed by the next token.
     *
     * @param qualifiedName the name is qualified name
     *
     * @return the class name, or null if it can't be loaded
     */
    protected String getClassName(String qualifiedName) {
        // A null input gives null, and so does a name in which no loaded package can be found.
        if (qualifiedName == null) {
            return null;
        }

        String pkg = getMostExplicitPackageName(qualifiedName);

        int pkgLen;

        if ((pkgLen = pkg.length()) == 0) {
            return null;
        }

        // The class name is taken as the package plus the next dotted token. For
        // "sellatix.cms.model.Foo.bar", with package "sellatix.cms.model", this gives
        // "sellatix.cms.model.Foo".
        int dotTokPos = qualifiedName.indexOf(".", pkgLen + 1);

        // When there is no dot after the class token, the rest of the string is the class, so
        // sellatix.cms.model.Foo stays whole.
        dotTokPos = (dotTokPos < 0) ? qualifiedName.length() : dotTokPos;

        pkg = pkg + qualifiedName.substring(pkgLen, dotTokPos);

        String className;

        // The candidate is returned only if it actually loads; otherwise the caller treats the
        // filter entry as unloadable.
        try {
            ReflectionUtil.forName(className = pkg);
        } catch (ClassNotFoundException e) {
            className = null;
        }

        return className;
    }

    /**
     * Search through all the 'tokens' starting from the left and continuing to right and
     * get the farthest right 'qualified' package name... e.g if we had
     * <p/>
     * java.util.binary.Pattern         ==> then 'java.util' is the most explicit pkg name
     * java.util.binary.Pattern.search  ==> then 'java.util' is the most explicit pkg name
     *
     * @param qualifiedName qualifies the name
     *
     * @return the most explicit package name
     */
    protected String getMostExplicitPackageName(String qualifiedName) {
        // Package.getPackage only knows packages from which some class has already been loaded, so
        // the answer depends on what is loaded at the time of the call.
        String pkg = "";
        StringTokenizer st = new StringTokenizer(qualifiedName, ".");
        boolean lastTokenContainsPkgDefn = false;

        // Leading prefixes that are not packages do not stop the scan; only a non-package that
        // follows a package does. If sellatix.cms.model is a package and sellatix.cms.model.Foo is
        // not, then for sellatix.cms.model.Foo.bar the loop restores sellatix.cms.model and stops.
        while (st.hasMoreTokens()) {
            String tok = st.nextToken();
            String lastPkg = pkg;

            if (pkg.length() == 0) {
                pkg = tok;
            } else {
                pkg = pkg + "." + tok;
            }

            boolean isPkg = Package.getPackage(pkg) != null;

            if (lastTokenContainsPkgDefn && !isPkg) {
                /*
                 * restore last package prefix once we run out of package defns
                 */
                pkg = lastPkg;

                break;
            }

            lastTokenContainsPkgDefn = isPkg;
        }

        // The loop breaks only after a package was found. So ending without a break while the last
        // prefix was not a package means no prefix was a package, and the empty string is
        // returned. A name that is itself a package is returned whole.
        if (!lastTokenContainsPkgDefn) {
            pkg = "";
        }

        return pkg;
    }

    /**
     * The matcher accessors expect MethodTypeInfo objects. This one exposes the method name and
     * the next one the fully qualified class name; each gives null for a null object.
     */
    static StringFieldMatcher.IAccessor MethodAccessor = new StringFieldMatcher.IAccessor() {
        public String getAttribute(Object obj) {
            return (obj == null) ? null : ((MethodTypeInfo) obj).getMethodName();
        }
    };

    static StringFieldMatcher.IAccessor FQClassAccessor = new StringFieldMatcher.IAccessor() {
        public String getAttribute(Object obj) {
            return (obj == null) ? null : ((MethodTypeInfo) obj).getFullyQualifiedClassName();
        }
    };

    /**
     * Each filter entry becomes one AND of a method-name test and a class-name test, and all
     * entries are ORed into a single matcher. A method therefore passes if it matches any one
     * entry.
     */
    protected void addToMatcher(String className, String methodName) {
        if ((methodName == null) || (methodName.length() == 0)) {
            methodName = ".*"; // match any method...
        }

        StringFieldMatcher methodMatcher =
            new StringFieldMatcher("", methodName, 4, true, MethodAccessor, null);

        StringFieldMatcher classMatcher =
            new StringFieldMatcher("", className, 1, true, FQClassAccessor, null);

        AndMatcher andMatcher = new AndMatcher("", new AbstractMatcher[] { methodMatcher, classMatcher });

        // The OR matcher is created by the first entry, so matcher stays null when the filter list
        // names only whole classes.
        if (this.matcher == null) {
            this.matcher = new OrMatcher("", andMatcher);
        } else {
            this.matcher.add(andMatcher);
        }
    }

    /**
     * Process method...
     *
     * @param root is the root doc
     */
    public void process(RootDoc root) {
        // -M sets dontProcess: start still loads, prunes and prints the merge file, but no sources
        // are scanned.
        if (dontProcess) {
            errorReporter.printNotice("skipping processing at user request...");

            return;
        }

        // Classes named individually are processed before the classes of named packages.
        ClassDoc[] classes = root.specifiedClasses();
        int len = (classes == null) ? 0 : classes.length;

        for (int i = 0; i < len; i++) {
            process(classes[i]);
        }

        PackageDoc[] packages = root.specifiedPackages();
        len = (packages == null) ? 0 : packages.length;

        for (int i = 0; i < len; i++) {
            process(packages[i]);
        }

        // The NCV check must follow the main pass because it walks processedClasses, which
        // process(ClassDoc) fills. Without -x the loop body never runs.
        Iterator it = (this.processedClasses == null) ? null : this.processedClasses.iterator();

        while (extendedChecking && (it != null) && it.hasNext()) {
            checkSubclassForNcvCall((ClassDoc) it.next());
        }
    }

    /**
     * Process the package...
     *
     * @param packageDoc is the package doc
     */
    public void process(PackageDoc packageDoc) {
        String name = packageDoc.name();

        errorReporter.printNotice("processing pkg: " + name);

        // Every class of the package goes through process(ClassDoc), which applies the filters.
        ClassDoc[] classes = packageDoc.allClasses();
        int len = (classes == null) ? 0 : classes.length;

        for (int i = 0; i < len; i++) {
            process(classes[i]);
        }
    }

    protected boolean doProcess(ClassDoc cls) {
        String clName = cls.qualifiedName();

        // A class that is missing from a non-null filter list is rejected before any class loading
        // happens.
        if ((doProcessClasses != null) && (!doProcessClasses.contains(clName))) {
            return false;
        }

        // Whether this class is Model or extends it. A class that fails to load gives false.
        boolean doesExtendModel = isSuperclassOf(clName, modelClassName);

        // With filtering on, a model class whose own type is on the not-publishable list is
        // dropped. -f lets back in those that implement IConnectionModel or IConnectionModels.
        if (doesExtendModel && doFilterQuestionable) {
            doesExtendModel = !isXmlIllegalArgType(clName);

            if (!doesExtendModel && doForceIllegalClass) {
                doesExtendModel = isClassRelatedToAllowedException(clName);
            }
        }

        if (doesExtendModel) {
            // The notice includes the class's category as computed by classifyClass.
            errorReporter.printNotice("processing: " + clName + " (" + classifyClass(clName) + ")");
        }

        return doesExtendModel;
    }

    /**
     * Does a class implement connections or circuits ?
     *
     * @param name is the name
     *
     * @return true/false
     */
    static boolean isClassRelatedToConnectionsOrCircuits(String name) {
        // A name that cannot be loaded counts as unrelated.
        Class c = loadClass(name);

        return (c == null) ? false : isClassRelatedToConnectionsOrCircuits(c);
    }

    /**
     * Does a class implement connections or circuits ?
     *
     * @param c is the named class
     *
     * @return true/false
     */
    static boolean isClassRelatedToConnectionsOrCircuits(Class c) {
        // Stops at the first listed connection, circuit or pool interface that the class
        // implements.
        int nelems = connectionsOrCircuitInterfaces.length;
        boolean doesImplement = false;

        for (int i = 0; !doesImplement && (i < nelems); i++) {
            doesImplement = ReflectionUtil.doesImplement(c, connectionsOrCircuitInterfaces[i]);
        }

        if (doesImplement) {
            // Types that are or implement IOhTermModel are not excluded even when they implement a
            // connection or circuit interface. If IOhTermModel cannot be loaded, nothing is let in.
            if ((IOhTermModelClass != null) && ReflectionUtil.isSuperclassOf(c, IOhTermModelClass)) {
                doesImplement = false; // special case... IOhTermModel classes are excluded
            }
        }

        return doesImplement;
    }

    /**
     * Is this class related to connections ???
     *
     * @param name the name
     *
     * @return true/false
     */
    static boolean isClassRelatedToConnections(String name) {
        // Only the two connection interfaces count here, not the circuit or pool ones. This is the
        // set that -f lets back in through isClassRelatedToAllowedException.
        Class c = loadClass(name);
        boolean isTrue = false;

        if (ReflectionUtil.doesImplement(c, IConnectionModel.class)) {
            isTrue = true;
        } else if (ReflectionUtil.doesImplement(c, IConnectionModels.class)) {
            isTrue = true;
        }

        return isTrue;
    }

    /**
     * Classify the class...
     *
     * @param name is the name
     *
     * @return the name
     */
    static String classifyClass(String name) {
        // A name that cannot be loaded gives an empty category rather than "other".
        Class c = loadClass(name);

        return (c == null) ? "" : classifyClass(c);
    }

    /**
     * Classify the class..
     *
     * @param c is the named class
     *
     * @return the name
     */
    static String classifyClass(Class c) {
        // The tests run in a fixed order and the first hit wins, so a class that implements both
        // IEntityModel and INodeModel is reported as "entity". With no hit the result is "other".
        String name = "other";

        if (ReflectionUtil.doesImplement(c, IEntityModel.class)) {
            name = "entity";
        } else if (ReflectionUtil.doesImplement(c, InterfaceModel.class)) {
            name = "interface";
        } else if (ReflectionUtil.doesImplement(c, IElementModel.class)) {
            name = "opt protection";
        } else if (isSuperclassOf(c, ProtectionGroupModel.class)) {
            name = "elec protection";
        } else if (isSuperclassOf(c, TapModel.class))
        {
            name = "tap";
        } else if (ReflectionUtil.doesImplement(c, INodeModel.class))
        {
            name = "node";
        }

        return name;
    }

    /**
     * Model is the top of the recorded hierarchy, so a direct subclass of Model gets no superclass
     * entry. Superclasses that cannot be loaded are skipped too.
     */
    protected boolean doProcessSuper(ClassDoc superDoc) {
        Class c = loadClass(superDoc.qualifiedName());

        return (c != null) && (!c.equals(Model.class)); // don't record superclass stuff for model class
    }

    /**
     * Process class doc...
     *
     * @param classDoc is the class doc
     */
    public void process(ClassDoc classDoc) {
        boolean doesExtendModel = doProcess(classDoc);

        if (doDebug) {
            errorReporter.printNotice("processing(" + doesExtendModel + "): " + classDoc.qualifiedName());
        }

        if (!doesExtendModel) {
            return;
        }

        // Created on first use. It holds the accepted ClassDocs for the later NCV pass in
        // process(RootDoc).
        if (this.processedClasses == null) {
            this.processedClasses = new HashSet();
        }

        this.processedClasses.add(classDoc);
        this.numClasses += 1;

        // fqclass stays set for the method loop below, which reads it after each
        // process(MethodDoc) call.
        this.fqclass = classDoc.qualifiedName();
        repository.addClassName(this.fqclass);

        ClassDoc supr = classDoc.superclass();

        // The superclass link is recorded only when the superclass is loadable and is not Model.
        if ((supr != null) && doProcessSuper(supr)) {
            repository.addSuper(supr.qualifiedName(), this.fqclass);
        }

        MethodDoc[] methodDocs = classDoc.methods();
        int len = (methodDocs == null) ? 0 : methodDocs.length;

        for (int i = 0; i < len; i++) {
            // Cleared before each call because process(MethodDoc) signals an accepted method only
            // by setting this field. Without the reset, a rejected method would add the previous
            // method a second time.
            this.method = null;
            process(methodDocs[i]);

            // A method that Model also implements with the same argument types is not added. Those
            // argument types come from the MethodInfo array built while the method was processed.
            if ((this.method != null) &&
                (!isImplementedInSuperclass(this.fqclass, modelClassName, this.methodName, this.method.getTypes()))) {
                if (!realQuietMode && !quietMode) {
                    errorReporter.printNotice(("added " + this.methodName));
                }

                // add returns a flag, and a false value is only announced outside the quiet modes.
                boolean addedOk = repository.add(this.method);

                if (!realQuietMode && !quietMode) {
                    if (!addedOk) {
                        errorReporter.printNotice("add failed");
                    }
                }
            }
        }
    }

    /**
     * Does define?
     *
     * @param c is the compared class
     * @param iface is the interface
     * @param method is the method
     *
     * @return true/false
     */
    boolean doesDefineMethodInInterface(Class c, Class iface, Method method) {
        // True only when c implements iface and iface has a public method with the same name and
        // parameter types. NoSuchMethodException from getMethod, or any other exception, turns the
        // answer into false.
        boolean doesImplement = ReflectionUtil.doesImplement(c, iface);

        if (doesImplement) {
            try {
                iface.getMethod(method.getName(), method.getParameterTypes());

                if (doDebug) {
                    errorReporter.printNotice("...does implement: " + iface.getName() + " and has method: " +
                                              method.getName());
                }
            } catch (Exception e) {
                doesImplement = false;
            }
        }

        return doesImplement;
    }

    /**
     * Check method of subclass for NCV call.
     *
     * @param classDoc is the class doc
     */
    void checkSubclassForNcvCall(ClassDoc classDoc) {
        // Takes the methods declared by the direct superclass and runs each through
        // process(MethodDoc, String) with this class's name as the owner, so an accepted method is
        // recorded as classname.method. A class without a superclass yields nothing.
        String classname = classDoc.qualifiedName();
        ClassDoc supr = classDoc.superclass();
        MethodDoc[] methodDocs = (supr == null) ? null : supr.methods();
        int len = (methodDocs == null) ? 0 : methodDocs.length;

        for (int i = 0; i < len; i++) {
            // Reset for the same reason as in process(ClassDoc): only a newly accepted method may
            // set this field.
            this.method = null;
            process(methodDocs[i], classname);

            if (this.method != null) {
                // Unlike process(ClassDoc), this adds each accepted method without checking the
                // result of add and without a separate isImplementedInSuperclass test.
                repository.add(this.method);
            }
        }
    }

    /**
     * Does define ?
     *
     * @param c is the class
     * @param method is the method
     *
     * @return true/false
     */
    boolean doesDefineMethodInNonXmlInterface(Class c, Method method) {
        // Stops at the first of Observer, Comparable or Comparator that the class implements and
        // that declares this exact method, for example update(Observable, Object) on an Observer.
        // Such methods are not published.
        boolean doesImplement = false;

        for (int i = 0; !doesImplement && (i < nonXmlInterfaces.length); i++) {
            doesImplement = doesDefineMethodInInterface(c, nonXmlInterfaces[i], method);
        }

        return doesImplement;
    }

    /**
     * Get the parameter types...
     *
     * @param methodDoc is the method doc
     *
     * @return the parameter types
     */
    String[] getParameterTypes(MethodDoc methodDoc) {
        // Names come from getTypeName(Parameter), so nested classes use the $ form and array
        // dimensions are appended. The array has one entry per parameter.
        Parameter[] params = methodDoc.parameters();
        String[] typeNames = new String[(params == null) ? 0 : params.length];

        for (int i = 0; i < typeNames.length; i++) {
            typeNames[i] = getTypeName(params[i]);
        }

        return typeNames;
    }

    /**
     * Get the class...
     *
     * @param methodDoc is the method doc
     *
     * @return the class
     */
    Class getClass(MethodDoc methodDoc) {
        // Any failure to load gives null. doProcess(MethodDoc) only warns about that, and the
        // later getMethod call then fails for the null class.
        String className = methodDoc.containingClass().qualifiedTypeName();
        Class c = null;

        try {
            c = ReflectionUtil.forName(className);
        } catch (Exception e) {
        }

        return c;
    }

    /**
     * Get the method
     *
     * @param methodDoc is the method doc
     *
     * @return the method
     */
    Method getMethod(MethodDoc methodDoc) {
        // Resolves the parameter type names to classes, then looks up a public method with that
        // name and signature. Class.getMethod also finds public methods the class inherits.
        Class c = getClass(methodDoc);
        Class[] paramClasses = null;
        Method method = null;
        String[] paramNames = getParameterTypes(methodDoc);

        try {
            paramClasses = ReflectionUtil.forName(paramNames);
            method = c.getMethod(methodDoc.name(), paramClasses);
        } catch (Exception e) {
            // The error message shows the resolved parameter classes when resolution got that far.
            // Otherwise it shows ? followed by the first parameter type name, plus ... when there
            // are more. A null class from getClass also ends up here.
            StringBuilder errBldr = new StringBuilder();
            int max = (paramClasses == null) ? 0 : paramClasses.length;

            if (paramClasses == null) {
                errBldr.append("?");
                errBldr.append(paramNames[0]);

                if (paramNames.length > 1) {
                    errBldr.append("...");
                }
            } else {
                Parameter[] params = methodDoc.parameters();

                for (int i = 0; i < paramClasses.length; i++) {
                    if (i > 0) {
                        errBldr.append(", ");
                    }

                    errBldr.append(paramClasses[i].getName());
                }
            }

            errorReporter.printError("getMethod(" + methodDoc.qualifiedName() + "(" + errBldr.toString() + ")" + ") failed " +
                                     e.getClass().getName());
        }

        return method;
    }

    /**
     * Do process ?
     *
     * @param methodDoc is the method doc
     *
     * @return true/false
     */
    protected boolean doProcess(MethodDoc methodDoc) {
        // Only public instance methods are candidates. Each later filter can only turn the answer
        // to false.
        boolean doesProcess = methodDoc.isPublic() && (!methodDoc.isStatic());

        if (doesProcess) {
            if (doDebug) {
                errorReporter.printNotice("METHOD: " + methodDoc.toString());
            }

            Class c = getClass(methodDoc);

            // This is only a warning: a null class makes getMethod fail below, and the method is
            // rejected there.
            if (c == null) {
                errorReporter.printWarning("class " + methodDoc.containingClass().qualifiedName() + " could not be loaded");
            }

            Method method = getMethod(methodDoc);

            if (method == null) {
                errorReporter.printWarning("method " + methodDoc.qualifiedName() + " could not be found");

                return false;
            }

            // emitNotice makes sure that debug output names only the first filter that failed.
            boolean emitNotice = false;
            String methodName = method.getName();

            doesProcess = doesProcess && (!doesDefineMethodInNonXmlInterface(c, method));

            if (!doesProcess && doDebug && !emitNotice) {
                errorReporter.printNotice("failed doesDefineMethodInNonXmlInterface");
                emitNotice = true;
            }

            // Methods that ReflectionUtil reports as implemented in Model are left out.
            doesProcess = doesProcess && (!ReflectionUtil.isImplementedInSuperclass(c, Model.class, method, false));

            if (!doesProcess && doDebug && !emitNotice) {
                errorReporter.printNotice("failed isImplementedInSuperclass");
                emitNotice = true;
            }

            // Model's own methods are never published, and neither is a public void init() with no
            // arguments. An init with arguments or with a return value still passes.
            doesProcess = doesProcess && (!c.equals(Model.class)) &&
                ((!methodName.equals("init")) || (!method.getReturnType().equals(Void.TYPE)) ||
                     (method.getParameterTypes().length != 0));

            if (!doesProcess && doDebug && !emitNotice) {
                errorReporter.printNotice("failed init() check");
                emitNotice = true;
            }

            boolean overlaps = doFilterQuestionable && doesOverlapModelGetSetCommand(methodName);

            doesProcess = doesProcess && !overlaps;

            if (!doesProcess && doDebug && !emitNotice) {
                errorReporter.printNotice("method failed as it overlaps model get/set xml cmd");
                emitNotice = true;
            }

            // Name filters apply only while filtering is on (-u turns it off). The name is
            // lowercased, so prefixes match in any case: insertRow and RemoveAll are dropped. add
            // and delete are dropped only as whole names, so addNode passes.
            if (doesProcess && doFilterQuestionable) {
                String lcname = methodName.toLowerCase();
                int i = 0;

                for (; doesProcess && (i < questionableMethodNames.length); i++) {
                    doesProcess = !lcname.startsWith(questionableMethodNames[i]);
                }

                i = 0;

                for (; doesProcess && (i < questionableIsolatedMethodNames.length); i++) {
                    doesProcess = !lcname.equalsIgnoreCase(questionableIsolatedMethodNames[i]);
                }

                if (doDebug && !doesProcess) {
                    errorReporter.printNotice("skip METHOD: " + methodDoc.toString() + " it's considered unsafe for publishing");
                }
            }
        } else {
            if (doDebug) {
                errorReporter.printNotice("skip METHOD: " + methodDoc.toString());
            }
        }

        return doesProcess;
    }

    /**
     * Does cmd overlap the model get/set commands ?
     *
     * @param methodName is the method name
     *
     * @return true/false
     */
    protected boolean doesOverlapModelGetSetCommand(String methodName) {
        boolean overlaps = false;

        return overlaps;
    }

    /**
     * Filter the get obj state.
     *
     * @param fqMethodName is the method name
     * @param ownerName is the owner name
     *
     * @return true/false
     */
    protected boolean getObjState(String fqMethodName, String ownerName) {
        // Returns true when the NCV call check failed or was not run, so without -x every method
        // reports a failure. process(MethodDoc, String) only uses this result for inherited
        // methods that have an owner.
        boolean isNcvCallDone = false;
        boolean hasFailure = true;
        String allButLastSegment = MethodTypeInfo.getAllButLastSegment(fqMethodName);

        if (extendedChecking) {
            boolean verbose = !quietMode && !realQuietMode;

            try {
                // A missing class list file is announced once per JVM, but NCVCall is still called
                // with that path.
                if (!(new File(CLASSLIST_FILE)).exists()) {
                    if (!missingClNoticeDone) {
                        errorReporter.printNotice("NCVCall checking not possible due to missing class list file: " +
                                                  CLASSLIST_FILE);
                        missingClNoticeDone = true;
                    }
                }

                // NCVCall gets the name without its last segment, the full method name, the search
                // root, the class list and, for inherited methods, the owner class.
                isNcvCallDone =
                    NCVCall.isNcvCallDone(allButLastSegment, fqMethodName, "/vob", CLASSLIST_FILE, false, verbose,
                                          ownerName);
            } catch (Exception e) {
                // An exception is only warned about and leaves isNcvCallDone false, so it counts
                // as a failure. The warning names the method through the methodName field set by
                // the current call.
                errorReporter.printWarning("(" + methodName + ") could not have ncv calling determined: " + e);
            }

            hasFailure = !isNcvCallDone;
        }

        return hasFailure;
    }

    /**
     * Process method...
     *
     * @param methoddoc is method doc
     */
    public void process(MethodDoc methoddoc) {
        // Processes a method as declared by its own class, with no owner, so the NCV result never
        // blocks it.
        process(methoddoc, null);
    }

    /**
     * Process method...
     *
     * @param methoddoc is method doc
     * @param ownerName is the owner name
     */
    public void process(MethodDoc methoddoc, String ownerName) {
        // A rejected method leaves this.method untouched, which callers rely on after clearing the
        // field.
        if (!doProcess(methoddoc)) {
            return;
        }

        this.methodName = methoddoc.name();

        String fqMethodName = methoddoc.qualifiedName();
        // The return type name uses the same $ form as parameter names, so reflection can load it.
        String typeName = getTypeName(methoddoc.returnType());

        if (doDebug) {
            errorReporter.printNotice("process(MethodDoc methoddoc) return typename: " + typeName);
        }

        Class returnClass = null;

        try {
            returnClass = ReflectionUtil.forName(typeName);
        } catch (ClassNotFoundException e) {
            errorReporter.printWarning("(" + this.methodName + ") could not load return type: " + typeName);

            return;
        }

        // Methods that return a type that may not be published are skipped before any helper
        // lookup.
        if (isXmlIllegalArgType(returnClass)) {
            return; // refuse methods returning illegal types...
        }

        // A null here means no helper exists for the return type, and the method is dropped; only
        // the helper warning reports it.
        MethodInfo returnInfo = determineReturnTypeInfo(returnClass, this.methodName);

        if (returnInfo == null) {
            return;
        }

        Parameter[] parameters = methoddoc.parameters();
        int len = (parameters == null) ? 0 : parameters.length;

        // argTypes is shared with process(Parameter, int), which stores each parameter's info at
        // its index. A new array is made for every method, so one method's entries never leak into
        // the next.
        this.argTypes = new MethodInfo[len];

        boolean ok = true;

        // Stops at the first parameter that cannot be typed. The remaining slots stay null, but
        // the method is then not recorded.
        for (int i = 0; ok && (i < len); i++) {
            ok = process(parameters[i], i);

            if (!ok && doDebug) {
                errorReporter.printNotice("failed when processing arg #" + i);
            }
        }

        // Computed before the acceptance test, so with -x the NCV check runs for every candidate,
        // whether or not it has an owner.
        boolean objState = getObjState(fqMethodName, ownerName);

        // Methods with no owner are accepted whatever the NCV result; inherited ones only when the
        // NCV check succeeded. With owner sellatix.cms.model.Bar and method getX, the recorded
        // name is sellatix.cms.model.Bar.getX rather than the superclass's qualified name.
        if (ok && ((ownerName == null) || (!objState))) {
            String commentText = makeXmlComment(methoddoc.getRawCommentText());

            try {
                if ((ownerName == null) || (!objState)) {
                    String methodName = (ownerName == null) ? fqMethodName : (ownerName + "." + this.methodName);

                    this.method = new MethodTypeInfo(methodName, returnInfo, this.argTypes, objState, commentText, null);
                    this.numMethods += 1;
                }
            } catch (RuntimeException re) {
                // The failing method is named before the exception continues up to start, which
                // reports it and ends the run.
                errorReporter.printError("problem processing method: " + fqMethodName);
                throw re;
            }
        }

        if (this.method == null) {
            return;
        }

        // Tags are read only for recorded methods, to add association names from @label tags.
        process(methoddoc.tags(), method);
    }

    /**
     * Make xml comment.
     *
     * @param comment is the comment
     *
     * @return comment
     */
    protected static String makeXmlComment(String comment) {
        StringBuilder sb = null;
        String specialMarkers = "<&";

        int oldPos = 0;
        int specialPos;
        int count = 0;

        // Rewrites the characters that would break XML. & becomes "and", <p> and <br> become line
        // breaks, <li> becomes "o " (the letter o and a space), << becomes "leftshift", and a <
        // followed by a space becomes "lessthan" with that space dropped. Other tags are kept, and
        // addQuotes quotes their unquoted attribute values. Text with neither < nor & is passed
        // through unchanged to the cleanup step.
        while ((specialPos = findNextChar(comment, specialMarkers, oldPos)) >= 0) {
            count += 1;

            if (sb == null) {
                sb = new StringBuilder();
            }

            if (oldPos < specialPos) {
                sb.append(comment.substring(oldPos, specialPos));
            }

            switch (specialMarkers.indexOf(comment.charAt(specialPos))) {
            case 0: // '<' ...
                // Up to three characters after the < are lowercased for these checks, so <P> and
                // <BR> also match, and a < near the end of the text does not read past it. For
                // example, x << 2 becomes x leftshift 2.
                String toks = comment.substring(specialPos + 1, Math.min(specialPos + 4, comment.length())).toLowerCase();

                if (toks.startsWith("p>")) {
                    sb.append("\n");
                    // Skips the three characters of <p>. A <pre> tag does not match here because
                    // the characters after its < are pre, not p>.
                    oldPos = specialPos + 3;
                } else if (toks.startsWith("br>")) {
                    sb.append("\n");
                    oldPos = specialPos + 4;
                } else if (toks.startsWith("li>")) {
                    sb.append("o ");
                    oldPos = specialPos + 4;
                } else if (toks.startsWith(" ")) {
                    sb.append("lessthan");

                    oldPos = specialPos + 2;
                } else if (toks.startsWith("<")) {
                    sb.append("leftshift");

                    oldPos = specialPos + 2;
                } else {
                    // we have a tag...
                    sb.append("<");
                    // For any other tag, the text up to and including the next > goes through
                    // addQuotes, so <a href=foo> becomes <a href="foo">. If there is no >, only
                    // the < is kept and scanning goes on after it.
                    oldPos = specialPos + 1;

                    int endTagPos = findNextChar(comment, ">", oldPos);

                    if (endTagPos >= 0) {
                        endTagPos += 1;

                        String tag = addQuotes(comment.substring(oldPos, endTagPos));
                        int len = tag.length();

                        sb.append(tag);
                        oldPos = endTagPos;
                    }

                    count -= 1;
                }

                break;

            case 1: // '&' ...
                sb.append("and");
                oldPos = specialPos + 1;

                break;

            default:
                oldPos += 1;
            }
        }

        if (sb != null) {
            // Copies the tail that follows the last special character.
            sb.append(comment.substring(oldPos));
        }

        // The cleanup runs whether or not anything was rewritten.
        return removeJalopyExtraneousInfo((sb == null) ? comment : sb.toString());
    }

    /**
     * Search for Jalopy tags and remove them...
     * Removes the 'DOCUMENT ME!' line and tag lines that carry a '+'.
     *
     * @param str is the comment text
     *
     * @return the cleaned text
     */
    static String removeJalopyExtraneousInfo(String str) {
        // Only the first DOCUMENT ME! line is removed, together with the line breaks after it. The
        // search for @param, @return or @throws lines then starts where that line was, or at the
        // start when there was none, so tag lines before it are not examined.
        int iPos;
        StringIndex si = null;

        // remove DOCUMENT ME! in comments...
        if ((iPos = str.indexOf("DOCUMENT ME!")) >= 0) {
            iPos = (si = removeLineAt(str, iPos)).index;
            str = si.str;
        }

        // do plus (+) removal...
        int plusIndex = (si == null) ? 0 : iPos;

        // Each removal returns the start of the removed line. The search resumes from there
        // because the text that followed has moved up to that position.
        while ((iPos = findNextPlussedLine(str, plusIndex)) >= 0) {
            iPos = (si = removeLineAt(str, iPos)).index;
            str = si.str;
            plusIndex = iPos;
        }

        return (si == null) ? str : si.str;
    }

    /**
     * Remove line at specific pos
     *
     * @param si is the index
     * @param removePos is the remove position
     *
     * @return the indexed string
     */
    static StringIndex removeLineAt(StringIndex si, int removePos) {
        return removeLineAt(si.str, removePos);
    }

    /**
     * Counts \n, \r and any Unicode line separator character as a line break.
     */
    private static boolean isLineBreak(char c) {
        return (c == '\n') || (c == '\r') || (Character.getType(c) == Character.LINE_SEPARATOR);
    }

   /**
     * Remove line at specific pos
     *
     * @param str is the string
     * @param removePos is the remove position
     *
     * @return the indexed string
     */
    static StringIndex removeLineAt(String str, int removePos) {
        // Removes the whole line that contains removePos, plus every line break character directly
        // after it, so blank lines that follow go too. For a\nDOC\n\nb and removePos 3, the result
        // is a\nb with index 2, where the removed line began. Null or empty text, or a negative
        // position, comes back unchanged with the same position.
        int newPos;

        if ((str == null) || (str.length() == 0) || (removePos < 0)) {
            return new StringIndex(str, removePos);
        }

        int len = str.length();
        int startLinePos = removePos - 1;

        for (; (startLinePos >= 0) && !isLineBreak(str.charAt(startLinePos));
             startLinePos--)
            ;

        // startLinePos stopped on the break before the line, or at -1 on the first line, so one
        // step forward is the first character of the line.
        startLinePos++; // back on...

        int endLinePos = removePos;

        for (; (endLinePos < len) && !isLineBreak(str.charAt(endLinePos)); endLinePos++)
            ;

        for (; (endLinePos < len) && isLineBreak(str.charAt(endLinePos)); endLinePos++)
            ;

        StringBuilder sb = new StringBuilder(str.substring(0, startLinePos));

        sb.append(str.substring(endLinePos));
        str = sb.toString();
        newPos = startLinePos;

        return new StringIndex(str, newPos);
    }

    /**
     * Find the next plussed line
     *
     * @param str is the string
     * @param index is the index
     *
     * @return next plussed line
     */
    static int findNextPlussedLine(String str, int index) {
        // handle tag problem - e.g. @@param - throws Exception  --> need to pick off extra info as well
        if ((str == null) || (str.length() == 0) || (index < 0)) {
            return -1;
        }

        // Only the next @ is examined. It qualifies when param, return or throws follows it
        // directly and a + occurs later on the same line, as in @param count + offset; the
        // position of the @ is then returned. Otherwise the result is -1, even if a later @ would
        // qualify.
        int iPos = str.indexOf("@", index);

        if (iPos < 0) {
            return iPos;
        }

        int endPos = iPos + 1;

        for (int i = 0; i < jalopyTags.length; i++) {
            String tag = jalopyTags[i];

            if ((str.regionMatches(endPos, tag, 0, tag.length())) && (isPlusBeforeEol(str, endPos))) {
                return iPos;
            }
        }

        return -1;
    }

    /**
     * Is the plus before the end of line ?
     *
     * @param str is the source string
     * @param startPos is the start postion
     *
     * @return true/false
     */
    static boolean isPlusBeforeEol(String str, int startPos) {
        // Scans from startPos to the end of the line and is true only if a + comes before any line
        // break. Reaching the end of the text gives false through the i < lim test.
        if ((str == null) || (str.length() == 0) || (startPos < 0)) {
            return false;
        }

        int lim = str.length();
        char c = 0;

        int i = startPos;

        while (i < lim) {
            if (isLineBreak(c = str.charAt(i))) {
                break;
            }

            if (c == '+') {
                break;
            }

            i++;
        }

        return((i < lim) && c == '+');
    }

    /**
     * Find the next character...
     *
     * @param str is the source
     * @param chars are the chars
     * @param oldpos is the old pos
     *
     * @return the next character
     */
    protected static int findNextChar(String str, String chars, int oldpos) {
        // Returns the first index at or after oldpos whose character is one of chars, or -1 when
        // there is none; an oldpos at or past the end also gives -1.
        int specialPos = -1;
        int len = str.length();

        for (int i = oldpos; i < len; i++) {
            if (chars.indexOf(str.charAt(i)) >= 0) {
                specialPos = i;

                break;
            }
        }

        return specialPos;
    }

    /**
     * Add quotes
     *
     * @param str is the source
     *
     * @return the quoted string
     */
    protected static String addQuotes(final String str) {
        // Wraps unquoted attribute values in double quotes. A value starts right after = and ends
        // at the next space, tab or >. For a x=1 y=2> the result is a x="1" y="2">. A value that
        // already starts with " is left alone, and a string with no unquoted value is returned as
        // the same object.
        StringBuilder ret = null;
        int nextPos = 0;
        boolean hasEquals = false;

        for (int i = 0, max = str.length(); i < max; i++) {
            switch (str.charAt(i)) {
            case '=':

                // A = at the very end has no value to quote.
                if (++i >= max) {
                    break;
                }

                if (str.charAt(i) != '"') {
                    if (ret == null) {
                        ret = new StringBuilder();
                    }

                    // Copies everything up to the value's first character, then the opening quote
                    // and that character.
                    ret.append(str.substring(nextPos, i));
                    nextPos = i + 1;
                    ret.append("\"");
                    ret.append(str.charAt(i));
                    hasEquals = true;
                }

                break;

            case ' ':
            case '\t':

                // The closing quote goes before the space or tab that ends the value.
                if (hasEquals) {
                    hasEquals = false;
                    ret.append(str.substring(nextPos, i));
                    nextPos = i + 1;
                    ret.append("\"");
                    ret.append(str.charAt(i));
                }

                break;

            case '>':

                // A value that ends at > is closed with a quote followed by >.
                if (hasEquals) {
                    ret.append(str.substring(nextPos, i));
                    nextPos = i + 1;
                    ret.append("\">");
                    hasEquals = true;
                }

                break;
            }
        }

        if (ret != null) {
            ret.append(str.substring(nextPos));
        }

        return (ret == null) ? str : ret.toString();
    }

    /**
     * Is this type xml problem arg type ?
     *
     * @param c is the class
     * @param typeIndex is the type index
     *
     * @return true/false
     */
    protected static boolean isXmlProblemArgType(Class c, int typeIndex) {
        // Callers pass 1 for return types and 2 for parameter types.
        return ReflectionUtil.isXmlProblemArgType(c, typeIndex);
    }

    /**
     * Get the class name
     *
     * @param cd is the class doc
     *
     * @return the type name
     */
    protected String getTypeName(ClassDoc cd) {
        // Builds the binary name that reflection expects: typeName separates nested classes with
        // dots, which become $. For example, Outer.Inner in package p gives p.Outer$Inner.
        PackageDoc pkg = cd.containingPackage();
        String typeName = pkg.name() + "." + cd.typeName().replace('.', '$');

        return typeName;
    }

    /**
     * Get the type name
     *
     * @param type is the type
     *
     * @return the type name
     */
    protected String getTypeName(Type type) {
        // A null type gives an empty name. Types with no ClassDoc, such as primitives, use their
        // own text, for example int.
        if (type == null) {
            return "";
        }

        ClassDoc cd = type.asClassDoc();

        if (cd == null) {
            return type.toString();
        }

        // Array dimensions such as [] or [][] are appended after the binary class name.
        String dimension = type.dimension();

        if (dimension == null) {
            dimension = "";
        }

        return getTypeName(cd) + dimension;
    }

    /**
     * Get the type name
     *
     * @param parm the param
     *
     * @return the type name
     */
    protected String getTypeName(Parameter parm) {
        return (parm == null) ? "" : getTypeName(parm.type());
    }

    /**
     * Do process
     *
     * @param param the parameter
     *
     * @return true false
     */
    protected boolean doProcess(Parameter param) {
        // Accepts every parameter. Being protected, this is the point where a subclass can choose
        // to skip some.
        return true;
    }

    /**
     * Process parameter
     *
     * @param param the parameter
     * @param index is the parameter index
     *
     * @return true false
     */
    public boolean process(Parameter param, int index) {
        // Fills argTypes[index] for the method that process(MethodDoc, String) is building. A
        // false result stops that method from being recorded.
        boolean isOk = true;

        if (doProcess(param)) {
            String pname = param.name();
            String paramType = getTypeName(param);
            Class paramClass = null;

            try {
                paramClass = ReflectionUtil.forName(paramType);
            } catch (ClassNotFoundException e) {
                errorReporter.printWarning("(" + this.methodName + ") could not load arg type: " + paramType);
                isOk = false;

                return isOk;
            }

            // A parameter of a type that may not be published rejects the whole method.
            if (isXmlIllegalArgType(paramClass)) {
                isOk = false;

                if (doDebug) {
                    errorReporter.printNotice("isXmlIllegalArgType " + paramType);
                }

                return isOk;
            }

            String originalName = pname;
            StringBuilder commentBuffer = new StringBuilder();
            // The name may get the Array suffix added to match the array depth, and the note
            // collected here becomes the parameter's comment.
            String newPname = adjustParmNameBasedOnType(paramClass, pname, commentBuffer);
            MethodInfo mi = determineParmTypeInfo(newPname, paramClass, this.methodName);

            // Comparing references is enough here: adjustParmNameBasedOnType returns the very same
            // string when it adds no suffix.
            if ((newPname != originalName) && (mi != null)) {
                mi.setComment(commentBuffer.toString());
            }

            this.argTypes[index] = mi;
            // A null info, for example for a type without a helper, also rejects the method.
            isOk = mi != null;
        }

        return isOk;
    }

    /**
     * Appends the Array suffix until the name contains it as often as the type has array
     * dimensions. A String[][] named names has depth 2 and count 0, giving namesArrayArray; an
     * int[] named rowArray is unchanged. Occurrences anywhere in the name count, case-sensitively,
     * and a name with more occurrences than dimensions is left as it is.
     */
    protected String adjustParmNameBasedOnType(Class paramClass, String pname, StringBuilder commentBuffer) {
        String retName = pname;
        Class nextClass = paramClass;
        int depth = 0;

        while (nextClass != null) {
            if (nextClass.isArray()) {
                depth += 1;
                nextClass = nextClass.getComponentType();
            } else {
                nextClass = null;
            }
        }

        // now let's see if pname matches...
        int matchCount = 0;
        int nextPos = 0;

        // indexOf returns -1 once no further occurrence follows, which ends the loop.
        while (nextPos >= 0) {
            if ((nextPos = pname.indexOf(ARRAY_SUFFIX, nextPos)) >= 0) {
                nextPos += ARRAY_SUFFIX.length();
                matchCount += 1;
            }
        }

        if ((depth != matchCount) && (depth > matchCount)) {
            int topup = (depth - matchCount);
            StringBuilder sb = new StringBuilder(retName);

            for (int i = 0; i < topup; i++) {
                sb.append(ARRAY_SUFFIX);
            }

            retName = sb.toString();

            if (commentBuffer != null) {
                commentBuffer.append("CTM requires array params like: '" + pname + "' end in the phrase '" + ARRAY_SUFFIX +
                                     "'");
            }
        }

        return retName;
    }

    /**
     * Builds the type flag: with reason r and type T it gives the FIX_IND prefix followed by (r,
     * T), or by (r) when T is null. determineParmTypeInfo recognizes flagged infos by this prefix.
     */
    protected static String flagBadType(String type, String reason) {
        return (type == null) ? (FIX_IND + "(" + reason + ")") : (FIX_IND + "(" + reason + ", " + type + ")");
    }

    /**
     * Puts the flag in the type slot of the MethodInfo, with empty strings in the next two slots
     * and a null last argument.
     */
    protected static MethodInfo flagMethodBadType(String methodName, String type, String reason) {
        String assocName = null;
        String keyType = "";
        String valueType = "";
        String newtype = flagBadType(type, reason);

        return new MethodInfo(methodName, newtype, keyType, valueType, assocName);
    }

    protected static MethodInfo flagMethodBadType(String type, String reason) {
        return flagMethodBadType(null, type, reason);
    }

    /**
     * Keeps the type as it is and flags only the component (item) type slot.
     */
    protected static MethodInfo flagMethodBadComponentType(String methodName, String type, String componentType,
                                                           String assocName, String reason) {
        String keyType = "";

        componentType = flagBadType(componentType, reason);

        return new MethodInfo(methodName, type, componentType, keyType, assocName);
    }

    protected static MethodInfo flagMethodBadComponentType(String type, String componentType, String assocName,
                                                           String reason) {
        return flagMethodBadComponentType(null, type, componentType, assocName, reason);
    }

    /**
     * Keeps the type and flags the next two slots as java.lang.Object, with Map as the last
     * argument.
     */
    protected static MethodInfo flagMethodBadAssocType(String methodName, String type, String reason) {
        String assocName = "Map";
        String keyType = "java.lang.Object";

        keyType = flagBadType(keyType, reason);

        String valueType = "java.lang.Object";

        valueType = flagBadType(valueType, reason);

        return new MethodInfo(methodName, type, keyType, valueType, assocName);
    }

    protected static MethodInfo flagMethodBadAssocType(String type, String reason) {
        return flagMethodBadAssocType(null, type, reason);
    }

    /**
     * Returns a flagged info when ReflectionUtil calls the class a problem type at this position,
     * and null otherwise. A problem association type is flagged only when it is a map; other
     * association types give null. The association warning is printed outside the quiet modes
     * whether or not a flag results.
     */
    protected MethodInfo determineBadTypeInfo(String methodName, Class paramClass, String opcallName, int typeIndex) {
        MethodInfo mi = null;
        String paramName = paramClass.getName();
        boolean isAssoc = ReflectionUtil.isXmlProblemAssociationType(paramClass);
        boolean isMap = isAssoc && ReflectionUtil.isMapClass(paramClass);

        if (isAssoc && (!realQuietMode && !quietMode)) {
            errorReporter.printWarning("(" + opcallName + ") " + "assoc type not specific enough" + ": " +
                                       ReflectionUtil.fromJvmClassname(paramClass.getName()));
        }

        // when the class is just too general...
        if (isXmlProblemArgType(paramClass, typeIndex)) {
            if (isAssoc) {
                if (isMap) {
                    mi = flagMethodBadAssocType(methodName, paramName, TOO_GENERAL_TYPE);
                }
            } else {
                mi = flagMethodBadType(methodName, paramName, TOO_GENERAL_TYPE);
            }
        }

        return mi;
    }

    protected MethodInfo determineBadTypeInfo(Class paramClass, String opcallName, int typeIndex) {
        return determineBadTypeInfo(null, paramClass, opcallName, typeIndex);
    }

    protected MethodInfo determineParmTypeInfo(String pname, Class paramClass, String opcallName) {
        // Starts with any too-general flag for the parameter, then looks for a converter and a
        // helper. When no helper exists, the flag or null is returned, and a null rejects the
        // method.
        MethodInfo mi = determineBadTypeInfo(pname, paramClass, opcallName, 2);
        String paramName = paramClass.getName();
        String keyType = null;
        Class adjParamClass = paramClass;
        boolean adjIsXmlProb = false;
        String adjParamName = null;

        try {
            boolean isArrayClass = ReflectionUtil.isArrayClass(paramClass);

            // For arrays, the component class is checked separately at parameter position 2.
            if (isArrayClass) {
                adjParamClass = paramClass.getComponentType();
                adjParamName = adjParamClass.getName();
                adjIsXmlProb = isXmlProblemArgType(adjParamClass, 2);
            }

            // Parameter converters are looked up with direction 1. When a converter exists, the
            // too-general flag is cleared.
            Class convClass = ConverterFactory.getInstance().getConvertClass(paramClass.getName(), 1);

            if (convClass == null) {
                convClass = paramClass;

                if (!quietMode) {
                    errorReporter.printNotice("(" + opcallName + ") NO arg type conv. to " + paramClass.getName());
                }
            } else {
                mi = null; // clear - don't show bad type...
                if (!quietMode) {
                    errorReporter.printNotice("(" + opcallName + ") arg type conv. from " + convClass.getName() + " to " +
                                              paramClass.getName());
                }
            }

            Class helperClass = typeToHelperType(convClass, realQuietMode ? null : errorReporter);

            paramName = ReflectionUtil.fromJvmClassname(paramName);

            // A flagged parameter whose helper does not implement IImplementDecode keeps its flag.
            if ((helperClass != null) && !ReflectionUtil.doesImplement(helperClass, IImplementDecode.class) &&
                    (mi != null)) {
                return mi;
            }

            String helperName = helperToName(helperClass);

            if (helperName == null) {
                return (mi == null) ? null : mi;
            }

            // An array whose component is itself a problem type is checked recursively, under the
            // name "item in" followed by the array type. If that result is flagged, the component
            // slot is flagged.
            if (adjIsXmlProb) {
                MethodInfo miAdj = determineParmTypeInfo("item in " + paramName, adjParamClass, opcallName);

                if (miAdj.getType().startsWith(FIX_IND)) {
                    return flagMethodBadComponentType(pname, paramName, adjParamName, helperName, TOO_GENERAL_TYPE);
                }
            } else if (ReflectionUtil.isCollectionClass(paramClass)) {
                return flagMethodBadComponentType(pname, paramName, adjParamName, helperName, TOO_GENERAL_TYPE);
            }

            // Beans that ReflectionUtil does not consider symmetric are flagged as input
            // parameters, and so are arrays of such beans.
            if (ReflectionUtil.isBeanClass(paramClass) && (!ReflectionUtil.isSymmetricBean(paramClass))) {
                return flagMethodBadType(pname, paramName, ASYMM_BEAN);
            }

            if ((adjParamName != null) && ReflectionUtil.isBeanClass(adjParamClass)) {
                if (!ReflectionUtil.isSymmetricBean(adjParamClass)) {
                    return flagMethodBadComponentType(pname, paramName, adjParamName, helperName, ASYMM_BEAN);
                }
            }

            // A clean parameter records its name, its own and its component type names converted
            // by fromJvmClassname, and the short helper name.
            mi =
                new MethodInfo(pname, paramName, ReflectionUtil.fromJvmClassname(adjParamName),
                               ReflectionUtil.fromJvmClassname(keyType), helperName);
        } catch (CTCUserException e) {
        }

        // A CTCUserException thrown above is swallowed, and the flag or null computed up to that
        // point is returned.
        return mi;
    }

    /**
     * Create a method info from a class...
     * Note: if class is just too broad, then the type is flagged as
     * FIX_ME(reason, bad type)
     *
     * @param returnClass is the return class
     * @param opcallName is the op call name
     *
     * @return the method info
     */
    protected MethodInfo determineReturnTypeInfo(Class returnClass, String opcallName) {
        String helperName = null;
        String keyType = null;

        MethodInfo mi;

        // Unlike parameters, a too-general return type (position 1) is returned flagged right
        // away, before any converter is tried.
        if ((mi = determineBadTypeInfo(returnClass, opcallName, 1)) != null) {
            return mi;
        }

        String paramName = returnClass.getName();
        String adjParamName = null;
        boolean adjIsXmlProb = false;

        try {
            boolean isArrayClass = ReflectionUtil.isArrayClass(returnClass);
            Class compClass = null;

            if (isArrayClass) {
                compClass = returnClass.getComponentType();
                adjParamName = ReflectionUtil.fromJvmClassname(compClass.getName());
                adjIsXmlProb = isXmlProblemArgType(compClass, 1);
            }

            // Return converters are looked up with direction 0, and the converted class's name
            // replaces the reported type.
            Class convClass =
                ConverterFactory.getInstance().getConvertClass(returnClass.getName(), 0);

            if (convClass == null) {
                convClass = returnClass;

                if (!quietMode) {
                    errorReporter.printNotice("(" + opcallName + ") NO return type conv. from " + returnClass.getName());
                }
            } else {
                paramName = convClass.getName();
                if (!quietMode) {
                    errorReporter.printNotice("(" + opcallName + ") return type conv. from " + returnClass.getName() + " to " +
                                              paramName);
                }
            }

            // void gets no helper lookup and falls through to a plain info. A CTCUserException
            // thrown in this block also falls through, with whatever helper name had been found.
            if (!convClass.equals(Void.TYPE))
            {
                helperName = typeToHelper(convClass, realQuietMode ? null : errorReporter);

                // No helper for a non-void return type makes the caller drop the method.
                if (helperName == null) {
                    return null;
                }

                // An array with a problem component, or any collection or map, is flagged in the
                // component slot. For collections and maps the component is null, so the flag
                // carries only the reason.
                if (adjIsXmlProb) {
                    return flagMethodBadComponentType(paramName, adjParamName, helperName,
                                                      (TOO_GENERAL_OR_NESTED_TYPE));
                } else if (ReflectionUtil.isCollectionClass(returnClass) || ReflectionUtil.isMapClass(returnClass)) {
                    adjParamName = null;
                    return flagMethodBadComponentType(paramName, adjParamName, helperName,
                                                      (TOO_GENERAL_OR_NESTED_TYPE));
                }
            }
        } catch (CTCUserException e) {
        }

        // unfortunately... do this even for 'void' returns...
        return new MethodInfo(null, ReflectionUtil.fromJvmClassname(paramName),
                              ReflectionUtil.fromJvmClassname(adjParamName), ReflectionUtil.fromJvmClassname(keyType),
                              helperName);
    }

    /**
     * Gives the short helper name for a class, or null when no helper exists.
     */
    String typeToHelper(Class c, DocErrorReporter errorReporter) throws CTCUserException {
        return helperToName(typeToHelperType(c, errorReporter));
    }

    /**
     * A null reporter, which start passes in real quiet mode, suppresses the missing-helper
     * warning.
     */
    Class typeToHelperType(Class forClass, DocErrorReporter errorReporter) throws CTCUserException {
        Class helperClass;

        if (doDebug) {
            helperClass = XmlHelperFactory.lookupHelperClass(forClass, null);
        } else {
            helperClass = XmlHelperFactory.lookupHelperClass(forClass);
        }

        if (helperClass == null) {
            if (errorReporter != null)
                errorReporter.printWarning("couldn't find helper for type: " + forClass.getName());

            return null;
        }

        return helperClass;
    }

    String helperToName(Class helperClass) throws CTCUserException {
        if (helperClass == null) {
            return null;
        }

        String className = helperClass.getName();

        // A helper's short name is its class name with the helper package and the "Helper" suffix
        // removed. For example, sellatix.cms.xml.helper.FooHelper becomes "Foo".
        if (className.startsWith(HelperPkgPrefix)) {
            className = className.substring(HelperPkgPrefix.length());
        }

        if (className.endsWith(HelperSuffix)) {
            className = className.substring(0, className.length() - HelperSuffix.length());
        }

        return className;
    }

    /**
     * True only if the class, every argument type and a public method with that name and signature
     * all resolve by reflection; any failure gives false.
     */
    protected boolean doesPublicMethodExist(MethodTypeInfo mti) {
        boolean doesExist = false;

        try {
            Class c = ReflectionUtil.forName(mti.getFullyQualifiedClassName());
            Class[] parmTypes = ReflectionUtil.forName(mti.getArgTypes());
            String fqMethod = mti.getFullyQualifiedMethodName();
            Method publicMethod = c.getMethod(mti.getMethodName(), parmTypes);

            doesExist = true;
        } catch (Exception e) {
        }

        return doesExist;
    }

    /**
     * Prunes merged entries whose method no longer exists as a public method. Only the merge
     * repository is touched; without -m or -M it is null and nothing happens.
     */
    public void removeNonExistentPublicMethods() {
        if (mrepository == null) {
            return;
        }

        for (String fqMethod : (Set<String>) mrepository.getFullyQualifiedMethodNames()) {

            // The overload list is copied first, so removing entries cannot disturb the list being
            // iterated.
            for (MethodTypeInfo mti : new ArrayList<MethodTypeInfo>(mrepository.getOverloadedMethods(fqMethod))) {
                if (!doesPublicMethodExist(mti)) {
                    mrepository.remove(mti);
                }
            }
        }
    }

    /**
     * Is the class a type that must not be published ?
     *
     * @param c is the class
     *
     * @return true/false
     */
    public static boolean isXmlIllegalArgType(Class c) {
        boolean ret = false;

        // Lists the types that are never published as a return type, a parameter type or (with
        // filtering on) a model class. They are: IDL interfaces; types related to KDebug,
        // ClassLoader, Exception and AbstractEntityModelFactory through isSuperclassOf;
        // implementers of the alarm store, event store and job control interfaces; connection,
        // circuit and pool types; Model; and a set of single classes compared for equality. null
        // is not illegal.
        ret = (c != null) &&
            ((ReflectionUtil.isIdlInterfaceClass(c)) || isSuperclassOf(c, KDebug.class) || c.equals(TapModels.class) ||
            ReflectionUtil.doesImplement(c, IAlarmStore.class) || ReflectionUtil.doesImplement(c, IEventStore.class) ||
            ReflectionUtil.doesImplement(c, IJobControl.class) || ReflectionUtil.doesImplement(c, IJobProgressControl.class) ||
            c.equals(IUiToolkit.class) || isSuperclassOf(c, ClassLoader.class) || isSuperclassOf(c, Exception.class) ||
            c.equals(CtcTimeZoneFactory.class) || c.equals(TapModelCollection.class) || c.equals(AlarmDecoder.class) ||
            c.equals(Observer.class) || c.equals(INodeModel.AbstractConnectionNotifier.class) || c.equals(IPoller.class) ||
            c.equals(INodeAdapter.class) || c.equals(IProgressManager.class) ||
            isClassRelatedToConnectionsOrCircuits(c) || c.equals(Model.class) || isSuperclassOf(c, AbstractEntityModelFactory.class) ||
            c.equals(IorRepository.class));

        return ret;
    }

    /**
     * Is a class an illegal argument type
     *
     * @param name the name
     *
     * @return true/false
     */
    public static boolean isXmlIllegalArgType(String name) {
        // A name that cannot be loaded is not considered illegal.
        Class c = loadClass(name);

        return (c == null) ? false : isXmlIllegalArgType(c);
    }

    private boolean isClassRelatedToAllowedException(String name) {
        boolean isTrue = false;

        // Under -f only connection types are let back in; circuit and pool types stay excluded.
        if (isClassRelatedToConnections(name)) {
            isTrue = true;
        }

        return isTrue;
    }

    /**
     * Counts the methods of the output repository that have a counterpart method.
     */
    public void doCounterpartMethodsExist() {
        // Walks a snapshot list of all output methods and counts those that have a counterpart.
        // findCounterpartMethod prints each isolated accessor or mutator along the way, and the
        // final notice shows found / total.
        TypeInfoRepository repos = getOutRepository();
        ArrayList mtis = new ArrayList();
        int numCounterparts = 0;

        repos.addMethodTypeInfos(mtis);

        Iterator it = mtis.iterator();

        while (it.hasNext()) {
            MethodTypeInfo mti = (MethodTypeInfo) it.next();
            MethodTypeInfo counterpart;

            if ((counterpart = findCounterpartMethod(mti)) != null) {
                numCounterparts += 1;
            }
        }

        errorReporter.printNotice("# counterpart methods: " + numCounterparts + " / " + mtis.size());
        mtis.clear();
    }

    /**
     * find the counterpart method ...
     * isolated accessors and mutators are reported
     *
     * @param mti1 is the method
     *
     * @return the counter part
     */
    protected MethodTypeInfo findCounterpartMethod(MethodTypeInfo mti1) {
        TypeInfoRepository repos = getOutRepository();
        AttributeCmdClassification cc = mti1.createClassification();
        boolean isAccessor = cc.isAccessor();
        boolean isMutator = cc.isMutator();
        // The classification decides whether the method is an accessor or a mutator, and the
        // repository looks up the matching counterpart method. Methods that are neither are never
        // reported, whether or not a counterpart exists.
        MethodTypeInfo counterPart = repos.lookupCounterpartMethod(mti1, cc);

        boolean doReport = isAccessor || isMutator;
        String accessorStr = isAccessor ? "accessor" : "mutator";

        if ((counterPart == null) && doReport) {
            errorReporter.printNotice("*** isolated " + accessorStr + " : " + mti1.getFullyQualifiedMethodName());
        }

        return counterPart;
    }

    /**
     * display the command classifications...
     */
    public void displayCmdClassifications() {
        // Prints every classification and counts those that have a counterpart, ending with paired
        // / total.
        TypeInfoRepository repos = getOutRepository();
        IAttributeCmdClassification[] attrCmds = repos.getAttrCmdClassifications();
        int i = 0;
        int len = attrCmds.length;
        int counter = 0;

        for (i = 0; i < len; i++) {
            IAttributeCmdClassification attrCmd = attrCmds[i];

            errorReporter.printNotice(attrCmd.toString());

            if (attrCmd.getCounterpart() != null) {
                counter += 1;
            }
        }

        errorReporter.printNotice("# paired methods: " + counter + " / " + len);
    }

    /**
     * Report...
     */
    public void displayOverloadedMethods() {
        TypeInfoRepository repos = getOutRepository();
        Iterator it = repos.getFullyQualifiedMethodNames().iterator();
        int count = 0;

        errorReporter.printNotice("start overloaded method report");

        while (it.hasNext()) {
            String fqName = (String) it.next();
            List overloadedMethods = repos.getOverloadedMethods(fqName);

            // Reports only names with more than one recorded signature, grouped under the name
            // without its last segment.
            if (overloadedMethods.size() > 1) {
                Iterator it2 = overloadedMethods.iterator();

                errorReporter.printNotice(MethodTypeInfo.getAllButLastSegment(fqName) + ":");

                while (it2.hasNext()) {
                    count += 1;

                    MethodTypeInfo mi = (MethodTypeInfo) it2.next();

                    errorReporter.printNotice(mi.signatureString(false, false));
                }

                errorReporter.printNotice("");
            }
        }

        errorReporter.printNotice("end overloaded method report");
    }

    /**
     * Check for arg naming collision
     */
    public void checkForArgnameCollisions() {
        TypeInfoRepository repos = getOutRepository();
        // The repository returns the name of one method with a collision, or null when there is
        // none.
        String errMeth = repos.checkForMatchingArgNames();

        if (errMeth != null) {
            errorReporter.printWarning("overloaded method: " + errMeth + " has arg name collisions");
        } else {
            errorReporter.printNotice("no argname collisions were found");
        }
    }

    /**
     * Process the tags...
     *
     * @param tags is the array of tags
     * @param mi is the method info
     *
     * @return true/false
     */
    protected boolean process(Tag[] tags, MethodTypeInfo mi) {
        // Only @label tags are used. Each sets association-name, an empty label falls back to the
        // method's simple name, and a later label overwrites an earlier one. The properties are
        // merged into the info even when empty, and the return value tells whether any label was
        // seen.
        Properties props = new Properties();
        boolean hasAssoc = false;

        if (tags == null) {
            return hasAssoc;
        }

        String methodName = MethodTypeInfo.getLastSegment(mi.getFullyQualifiedMethodName());

        for (int i = 0; i < tags.length; i++) {
            Tag tag = tags[i];
            // The doclet API gives tag names with their leading @, which stripNonAlnum removes so
            // that @label compares as label.
            String tagVal = stripNonAlnum(tag.name());

            if (doDebug) {
                errorReporter.printNotice(methodName + " - " + "tag name: " + tagVal);
            }

            switch (categorizeTag(tagVal)) {
            case LABEL_CAT:

                String label = tag.text();

                if ((label == null) || (label.length() == 0)) {
                    label = methodName;
                }

                props.put("association-name", label);
                hasAssoc = true;
                break;

            default:
                break;
            }
        }

        // fill in any associations...
        mi.mergeProperties(props);
        return hasAssoc;
    }

    /** Unknown category. */
    public static final int UNKNOWN_CAT = -1;

    /** label category. */
    public static final int LABEL_CAT = 1;

    /** associates category. */
    public static final int ASSOCIATES_CAT = 2;

    /**
     * Categorize...
     *
     * @param name the tag name
     *
     * @return the tag
     */
    protected static int categorizeTag(String name) {
        // Only label and associates have categories. Every other name, whether listed or not,
        // gives UNKNOWN_CAT, and so does null.
        int tagType = UNKNOWN_CAT;

        if (name == null) {
            return tagType;
        }

        if (name.equals("label")) {
            tagType = LABEL_CAT;
        } else if (name.equals("associates")) {
            tagType = ASSOCIATES_CAT;
        } else if (name.equals("author")) {
            tagType = UNKNOWN_CAT;
        } else if (name.equals("docRoot")) {
            tagType = UNKNOWN_CAT;
        } else if (name.equals("deprecated")) {
            tagType = UNKNOWN_CAT;
        } else if (name.equals("exception")) {
            tagType = UNKNOWN_CAT;
        } else if (name.equals("link")) {
            tagType = UNKNOWN_CAT;
        } else if (name.equals("param")) {
            tagType = UNKNOWN_CAT;
        } else if (name.equals("return")) {
            tagType = UNKNOWN_CAT;
        } else if (name.equals("see")) {
            tagType = UNKNOWN_CAT;
        } else if (name.equals("serial")) {
            tagType = UNKNOWN_CAT;
        } else if (name.equals("serialData")) {
            tagType = UNKNOWN_CAT;
        } else if (name.equals("serialField")) {
            tagType = UNKNOWN_CAT;
        } else if (name.equals("since")) {
            tagType = UNKNOWN_CAT;
        } else if (name.equals("throws")) {
            tagType = UNKNOWN_CAT;
        } else if (name.equals("version")) {
            tagType = UNKNOWN_CAT;
        } else if (name.equals("deprecated")) {
            tagType = UNKNOWN_CAT;
        } else if (name.equals("uses-deprecated")) {
            tagType = UNKNOWN_CAT;
        } else {
        }

        return tagType;
    }

    /**
     * Strip non alphanumeric...
     *
     * @param val is the value
     *
     * @return string
     */
    protected static String stripNonAlnum(String val) {
        if (val == null) {
            return val;
        }

        // Despite its name, this removes only space separators, opening and closing punctuation
        // such as brackets and parentheses, and @; all other characters are kept. For example,
        // {@link} becomes link.
        int len = val.length();
        StringBuilder sb = new StringBuilder();

        for (int i = 0; i < len; i++) {
            char c = val.charAt(i);
            int type = Character.getType(c);

            switch (type) {
            case Character.SPACE_SEPARATOR :
            case Character.START_PUNCTUATION :
            case Character.END_PUNCTUATION :
                break;

            default:

                if (c != '@') {
                    sb.append(c);
                }

                break;
            }
        }

        return sb.toString();
    }

    /**
     * Simple usage report
     *
     * @return usage
     */
    protected static String usage() {
        return "Usage: javadoc {-o outputfile} {-m mergefile} {-d} -doclet " +
            "sellatix.cms.xml.TypeInfoDoclet {classes}";
    }

    /**
     * Show extended usage report
     */
    public static void outputExtendedUsage() {
        // Printed when optionLength sees -h, just before the doclet aborts.
        System.out.println("-----------------------------------");
        System.out.println(usage());
        System.out.println("-A : print attr cmd classifications");
        System.out.println("-a : do emit superclass methods in output"); // here for testing purposes...
        System.out.println("   generally for test purposes only");
        System.out.println("-C : enable emitting comments");
        System.out.println("-d : turn-on debug output");
        System.out.println("-u : disable filter-out questionable methods");
        System.out.println("-I : flag isolated methods");
        System.out.println("   set(get) attribute method with no get(set)");
        System.out.println("-k : check for overload argname collisions");
        System.out.println("-f : force processing of illegal class");
        System.out.println("     (-f only applies if classes == 'ele')");
        System.out.println("-m : merge w/ existing repo file option");
        System.out.println("-O : overloaded method report");
        System.out.println("-o <filename> : is for output result to a file");
        System.out.println("-Q : real quiet mode option");
        System.out.println("-q : quiet mode option");
        System.out.println("");
        System.out.println("if classes == 'model', all model classes are published");
        System.out.println("if classes == 'ele modelclass1..modelclassN', only the N specified model classes published");
        System.out.println("-----------------------------------");
        System.out.println();
    }

    /**
     * Set options...
     *
     * @param opts are the options
     *
     * @throws Exception is a general exception
     */
    private void setOptions(String[][] opts) throws Exception {
        // Filtering is on by default; -u switches it off.
        this.doFilterQuestionable = true;

        // Value options read opt[1], which javadoc supplies because optionLength declares them
        // with length 2.
        for (int i = 0; i < opts.length; i++) {
            String[] opt = opts[i];
            String name = opt[0];

            if (name.equals("-o")) {
                this.outputFileName = opt[1];
            } else if (name.equals("-m")) {
                this.mergeFileName = opt[1];
                this.doMerge = true;
            } else if (name.equals("-M")) {
                this.mergeFileName = opt[1];
                this.doMerge = true;
                this.dontProcess = true;
            } else if (name.equals("-Z")) {
                this.classListFile = opt[1];
            } else if (name.equals("-f")) {
                this.doForceIllegalClass = true;
            } else if (name.equals("-d")) {
                this.doDebug = true;
            } else if (name.equals("-x")) {
                this.extendedChecking = true;
            } else if (name.equals("-q")) {
                this.quietMode = true;
            } else if (name.equals("-Q")) {
                this.quietMode = true;
                this.realQuietMode = true;
            } else if (name.equals("-C")) {
                this.doEmitComments = true;
            } else if (name.equals("-u")) {
                this.doFilterQuestionable = false;
            } else if (name.equals("-I")) {
                this.doFlagIsolatedMethods = true;
            } else if (name.equals("-A")) {
                this.doCmdClassifications = true;
            } else if (name.equals("-a")) {
                this.doEmitSuperclassMethods = true;
            } else if (name.equals("-O")) {
                this.doReportOnOverloads = true;
            } else if (name.equals("-k")) {
                this.doCheckForArgnameCollisions = true;
            }
        }

        if (outputFileName != null) {
            // Opened here, before any processing, so a bad output path makes the doclet fail at
            // once.
            this.pout = new PrintStream(new FileOutputStream(new File(outputFileName)));
        }

        if (doMerge) {
            // The merge file is read now, and a read failure propagates out of the constructor.
            this.mrepository = TypeInfoRepository.createFromXmlFile(this.mergeFileName, null);
        }

        if (doDebug && (!this.doFilterQuestionable)) {
            errorReporter.printNotice("*" + "** METHOD FILTERING DISABLED! ***");
        }
    }

    /**
     * Are the options valid...
     *
     * @param opts are the options
     * @param reporter is the error reporter
     *
     * @return true/false
     */
    public static boolean validOptions(String[][] opts, DocErrorReporter reporter) {
        int errors = 0;

        System.out.println("validOptions reports: " + (errors == 0) + "...");

        if (errors != 0) {
            reporter.printError(usage());
        }

        return errors == 0;
    }

    /**
     * So doclet can see us...
     *
     * @param name is the name
     *
     * @return the option length
     */
    public static int optionLength(String name) {
        // Javadoc asks this for each option's length: 2 for options that take a value, 1 for
        // flags, and 0 for options this doclet does not know.
        int optionLength = 0;

        System.out.println("optionLength called for '" + name + "' ...");

        if (name.equals("-o") || name.equals("-m") || name.equals("-M") || name.equals("-Z")) {
            optionLength = 2;
        } else if (name.equals("-d") || name.equals("-h") || name.equals("-q") || name.equals("-Q") || name.equals("-f") ||
                   name.equals("-C") || name.equals("-u") || name.equals("-I") || name.equals("-A") ||
                   name.equals("-a") || name.equals("-O") || name.equals("-k") || name.equals("-x")) {
            optionLength = 1;
        }

        // -h prints the extended usage and then throws to stop javadoc; the exception message says
        // the exception can be ignored.
        if (name.equals("-h")) {
            outputExtendedUsage();

            throw new IllegalStateException("ignore this exception -- doclet aborting...");
        }

        return optionLength;
    }

    /**
     * Get the stack trace
     *
     * @param t is the throwable
     *
     * @return stack trace
     */
    private static String getStackTrace(Throwable t) {
        StringWriter err = new StringWriter();

        t.printStackTrace(new PrintWriter(err));

        return err.getBuffer().toString();
    }

    /**
     * Start the doclet...
     *
     * @param root is the root doc
     *
     * @return true/false
     */
    public static boolean start(RootDoc root) {
        // Javadoc's entry point. The order of steps matters: the filter list is read before
        // processing, superclass methods are added to subclasses before the summary and the merge,
        // and merge pruning happens before printing.
        DocErrorReporter errorReporter = root;

        errorReporter.printNotice("starting doclet...");

        PrintStream saved = null;

        try {
            TypeInfoDoclet me = new TypeInfoDoclet(root);
            TypeInfoRepository repository = me.getRepository();
            TypeInfoRepository mergeRepository = me.getMergeRepository();
            PrintStream pout = me.getPrintStream();
            boolean doMerge = me.doMerge();

            me.readClassFilterList();
            me.process(root);
            // Runs only after every class and every superclass link has been recorded by
            // process(RootDoc).
            repository.addSuperMethodsToSubclasses(); // just keep emitting super for now
            errorReporter.printNotice("doclet processing done...");

            String summary = repository.getSummary();

            errorReporter.printNotice("repository summary:");
            errorReporter.printNotice(summary);

            if (doMerge) {
                errorReporter.printNotice("now merging into file: " + me.getMergeFileName());
                // The collected entries go into the merge repository, and merged entries whose
                // public method no longer exists are then pruned.
                repository.mergeInto(mergeRepository, null, !me.quietMode());
                me.removeNonExistentPublicMethods();
            }

            TypeInfoRepository out = me.getOutRepository();

            // Comment emission is a static switch on MethodTypeInfo, so it is set before anything
            // is printed.
            MethodTypeInfo.doEmitComments = me.doEmitComments();

            boolean doEmitSuperclassMethods = me.doEmitSuperclassMethods();

            // saved holds the original System.out only when an output file is in use.
            saved = (pout != null) ? System.out : null;

            boolean printedAbove = false;

            if (saved != null) {
                saved.flush();
            } else {
                // Without -o, the output is printed once to the console unless real quiet mode is
                // on.
                if (!me.realQuietMode()) {
                    out.print(null, doEmitSuperclassMethods, me.getMatcher());

                    printedAbove = true;
                }
            }

            if (saved != null) {
                saved.flush();

                if (pout != null) {
                    // With -o, System.out is pointed at the file for the print call below and
                    // restored afterwards.
                    System.setOut(pout);
                }
            }

            if ((pout != null) || ((!me.quietMode()) && (!printedAbove))) {
                out.print(null, doEmitSuperclassMethods, me.getMatcher());
            }

            // flush the output file and restore System.out
            if (pout != null) {
                pout.flush();
                System.setOut(saved);
            }

            errorReporter.printNotice("# of classes processed: " + me.numClasses);
            errorReporter.printNotice("# of methods processed: " + me.numMethods);

            // now that repos is finalized...
            if (me.doFlagIsolatedMethods()) {
                // These reports run on the finished output repository, after printing.
                me.doCounterpartMethodsExist();
            }

            if (me.doCmdClassifications()) {
                me.displayCmdClassifications();
            }

            if (me.doReportOnOverloads()) {
                me.displayOverloadedMethods();
            }

            if (me.doCheckForArgnameCollisions()) {
                me.checkForArgnameCollisions();
            }
        } catch (Throwable t) {
            // Any failure is reported with its stack trace, and start still returns true.
            errorReporter.printError("TypeInfoDoclet error (" + t.getClass().getName() + "): " + t.getMessage());

            errorReporter.printError(getStackTrace(t));

            return true;
        } finally {
            if ((saved != null) && (saved != System.out)) {
                saved.close();
            }
        }

        return true;
    }

    /**
     * Stream for the -o output file; null when printing to the console.
     */
    PrintStream pout;
    // Collect the information from .java files
    TypeInfoRepository repository = new TypeInfoRepository();
    /**
     * Merge target read from the -m or -M file; null otherwise.
     */
    TypeInfoRepository mrepository;
    String outputFileName;
    String mergeFileName;
    /**
     * Path of the -Z class filter list; null means no filtering.
     */
    String classListFile;
    boolean doDebug;
    /**
     * Set by -x: run the NCV call checks, including the pass over inherited methods.
     */
    boolean extendedChecking;
    boolean doEmitComments;
    /**
     * Set to true in setOptions; -u clears it.
     */
    boolean doFilterQuestionable;
    boolean doFlagIsolatedMethods;
    boolean doCmdClassifications;
    boolean doEmitSuperclassMethods;
    boolean doReportOnOverloads;
    boolean doCheckForArgnameCollisions;
    boolean quietMode;
    boolean realQuietMode;
    boolean doMerge;
    /**
     * Set by -M: load and print the merge file without scanning any sources.
     */
    boolean dontProcess;
    /**
     * Set by -f: let back in connection classes that the filter would drop.
     */
    boolean doForceIllegalClass = false;
    /**
     * Incremented once per accepted class and once per created MethodTypeInfo, and printed by
     * start.
     */
    public int numClasses;
    public int numMethods;
    /**
     * Scratch state for the method being processed: process(ClassDoc) reads fqclass and method
     * after each process(MethodDoc) call, and process(Parameter, int) fills argTypes.
     */
    String fqclass;
    String methodName;
    MethodInfo returnType;
    MethodInfo[] argTypes;
    MethodTypeInfo method;
    DocErrorReporter errorReporter;
    /**
     * Qualified names from the filter list; null means every class may be processed.
     */
    Set doProcessClasses; // of fully qualified strings...
    /**
     * ClassDocs accepted in the main pass, walked afterwards by the -x check.
     */
    Set processedClasses;
    /**
     * OR of the method-level filter entries, passed to print; null when there are none.
     */
    OrMatcher matcher;
    /**
     * Methods declared by these interfaces are never published.
     */
    static Class[] nonXmlInterfaces = new Class[] { Observer.class, Comparable.class, Comparator.class };
    /**
     * Implementers of these interfaces count as connection or circuit related, which makes them
     * illegal as published types.
     */
    static Class[] connectionsOrCircuitInterfaces =
        new Class[] {
            IConnectionModel.class, IConnectionModels.class, ICircuitModel.class, ICircuitFactoryModel.class, IPoolModel.class,
            IPoolModels.class
        };
    /**
     * Lowercase prefixes, compared against lowercased method names.
     */
    static final String[] questionableMethodNames = { "discover", "insert", "remove" };
    /**
     * Lowercase whole names, compared ignoring case.
     */
    static final String[] questionableIsolatedMethodNames = { "add", "delete" };
    /**
     * Tag names whose comment lines are removed when a + follows them on the same line.
     */
    static final String[] jalopyTags = { "param", "return", "throws" };
    /**
     * Removed from helper class names to give the short helper names.
     */
    protected static final String HelperPkgPrefix = "sellatix.cms.xml.helper.";
    protected static final String HelperSuffix = "Helper";
    protected static final String TOO_GENERAL_TYPE = "type not specific enough";

    protected static final String TOO_GENERAL_OR_NESTED_TYPE =
        "item type not specific enough or is a container type e.g. array, collection, map";

    protected static final String TOO_GENERAL_ASSOC_TYPE = "assoc type not specific enough";

    protected static final String ASYMM_BEAN = "asymmetric Bean - Do not use as input parameter";
    protected static final String OCLASS = "java.lang.Object";
    protected static final String JAVA_SUFFIX = ".java"; // need java suffix for filter list file names
    protected static final String SELLATIX_PREFIX = "sellatix";
    /**
     * null when that class cannot be loaded, which leaves its special case out of
     * isClassRelatedToConnectionsOrCircuits.
     */
    protected static final Class IOhTermModelClass = loadClass("sellatix.cms.model.IOhTermModel");
    /**
     * Prefix of every type flag; determineParmTypeInfo detects flagged infos with startsWith.
     */
    protected static final String FIX_IND = "FIX_ME";
    protected static final PatternCompiler Compiler = new Perl5Compiler();

    /**
     * Compiled once; it is null if compilation fails, as regexCompile returns null then.
     */
    protected static final Pattern NePkgTypePattern = regexCompile(Compiler, "com.cisco.ctc[0-9A-Za-z]+");

    /**
     * Suffix that parameter names should carry once per array dimension.
     */
    protected static final String ARRAY_SUFFIX = "Array";
}
