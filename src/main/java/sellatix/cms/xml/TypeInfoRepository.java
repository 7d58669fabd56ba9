/*
 * Builds an in-memory catalogue of method metadata from a typeinfo XML document and answers
 * lookups against it. A parser chosen by getParser turns the XML into a DOM. The Node constructor
 * then walks its class elements, storing accepted MethodTypeInfo entries under their fully
 * qualified method names, recording superclass links and excluded products, and finally copying
 * superclass methods into subclasses. The overloads of one name are kept in ascending parameter
 * count, and the lookup methods depend on that order to stop early. Class names read from the XML
 * have a literal ${netype} marker replaced by the loader's NE type, and the print methods write
 * the contents back out as typeinfo XML or as filtered listings.
 */
package sellatix.cms.xml;

import sellatix.cms.model.CTCUserException;
import sellatix.util.KDebug;
import sellatix.util.Preferences;
import sellatix.util.SDebug;
import sellatix.util.StringIndex;
import sellatix.util.matcher.AbstractMatcher;
import sellatix.util.xml.AbstractDOMParser;
import sellatix.util.xml.XIncludeXercesDOMParser;
import sellatix.util.xml.XercesDOMParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.oro.text.regex.MalformedPatternException;
import org.apache.oro.text.regex.Pattern;
import org.apache.oro.text.regex.PatternCompiler;
import org.apache.oro.text.regex.Perl5Compiler;
import org.apache.oro.text.regex.Perl5Matcher;
import org.apache.oro.text.regex.StringSubstitution;
import org.apache.oro.text.regex.Util;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Repository contents live in the instance maps and sets below and are not synchronized; the
 * static part (NE type, default typeinfo URL, debug channel) is shared by every instance.
 */
public class TypeInfoRepository
{
    //--------- start: constants -------------------------

    static final MethodTypeInfo[] MethodTypeInfoArrayTemplate = new MethodTypeInfo[0];
    static final String [] StringArrayTemplate = new String[0];
    static final AttributeCmdClassification[] AttributeCmdClassificationTemplate = new AttributeCmdClassification[0];
    static final String TYPE_INFO_TAG = "typeinfo";
    static final String CLASS_TAG = "class";
    static final String SUPER_TAG = "extends";
    /**
     * Lowercased once, so the element must be spelled excludedproducts in the XML for the
     * case-sensitive equals in decodeClassNode to match it.
     */
    static final String EXCLUDED_PRODUCTS_TAG = "ExcludedProducts".toLowerCase();
    static final String METHOD_TAG =  "method";
    static final String TYPE_TAG = "type";
    static final String COMMENT_TAG = "comment";
    static final String NS_ATTR = "xmlns";
    static final String NAME_ATTR = "name";
    /**
     * Produces the text name=" that the printers put before a class name and close with a quote,
     * giving for example name="a.b.C".
     */
    static final String NAME_ASSIGN = NAME_ATTR + "=\"";
    static final String COMMENT_START = "<!-- ";
    static final String COMMENT_END = " -->";
    public static final String FIX_ME = "FIX_ME";

    /**
     * Class-path resource tried first by getTypeInfoUrl; a URL whose file part contains this path
     * is treated as already expanded and is parsed without XInclude.
     */
    private static final String EXP_TYPEINFO_RES = "schema/ExpandedCTCTypeInfo.xml";
    private static final String TYPEINFO_RES = "schema/CTCTypeInfo.xml";
    /**
     * Filled by getTypeInfoUrl on the first successful resolution; while it stays null, every call
     * resolves again.
     */
    private static URL typeInfoUrl = null;
    private static final String XML_TYPEINFO_FILE_PREF = "xml.typeinfofile";
    private static final String XML_IGNORE_METHOD_EXCEPTION = "xml.ignoremethodexception";

    //----------- end: constants -------------------------

    protected Map methodTypeInfoLists = new HashMap();
    /**
     * Maps a fully qualified class name to one superclass name; a later extends entry for the same
     * class replaces the earlier one.
     */
    protected Map supers = new HashMap();
    /**
     * Classes whose inherited methods have already been copied in, so that repeated or recursive
     * calls to addSuperMethodsToSubclass do the copy once per class.
     */
    protected Set superMethodsAdded = new HashSet();
    /**
     * Maps a fully qualified class name to the product names read from its excludedproducts
     * element.
     */
    protected Map excludedProducts = new HashMap();
    protected Set fqClasses = new HashSet();
    /**
     * Maps the last segment of a class name to the full name; two classes sharing a last segment
     * leave only the one registered last.
     */
    protected Map nonFqToFqMap = new HashMap();

    /**
     * Consulted only when printing classes that ReflectionUtil reports on more than one platform;
     * null leaves printed names unchanged.
     */
    protected ISubstituter substituter = null;

    /**
     * This is the NE type that we're running on. When the type contains
     * "15", Non15LoaderNeType holds the type without its first two
     * characters, which is what NE names are compared against.
     */
    public static final String LoaderNeType = ReflectionUtil.getNeType();
    /**
     * An unspecified NE type turns off the class-level exclusion check in
     * isProductExcluded(String) and makes substitute insert "xxx".
     */
    public static final boolean IsUnspecified = ReflectionUtil.isNeTypeUnspecified(LoaderNeType);
    private static final int Index15 = LoaderNeType.indexOf("15");
    public static final String Non15LoaderNeType = (Index15 >= 0 ? LoaderNeType.substring(2) : LoaderNeType);

    //----------------------
    private static final PatternCompiler Compiler = new Perl5Compiler();
    /**
     * The marker is quoted with quotemeta before compiling, so it matches the literal characters
     * ${netype} rather than acting as a regex.
     */
    private static final Pattern NeTypePattern = regexCompile(Compiler, "${netype}");
    //----------------------

    public static boolean ignoreMethodException = Preferences.instance().getBoolean("ctc", XML_IGNORE_METHOD_EXCEPTION, true);

    public static IAttributeCmdClassification[] getPublicMethodAttrCmdClassifications()
    {
        return null;
    }

    public TypeInfoRepository()
    {
    }

    /**
     * Builds a repository from a typeinfo element. Class children are decoded in document order,
     * other element tags are only logged when debugging is on, and text or comment nodes are
     * ignored. A node with any other tag raises IllegalArgumentException.
     */
    public TypeInfoRepository(Node node)
    {
        this();

        if (!node.getNodeName().equals(TYPE_INFO_TAG))
            throw new IllegalArgumentException("expected node w/ tag: " + TYPE_INFO_TAG);


        NodeList nl = node.getChildNodes();
        int n = nl.getLength();

        for(int i = 0; i < n; ++i)
        {
            Node child = nl.item(i);
            if (child.getNodeType() == Node.ELEMENT_NODE)
            {
                String tagName = child.getNodeName();

                if (tagName.equals(CLASS_TAG))
                    decodeClassNode( (Element) child);
                else
                if (db.on())
                    db.println("typeinfo" + " - unknown tag: " + tagName);
            }
        }

        // Runs after all classes are read, because a subclass may come before its superclass in
        // the document and the copy needs both sets of methods present.
        addSuperMethodsToSubclasses();
    }

    /**
     * Reads the repository from the given xml file.
     */
    public static TypeInfoRepository createFromXmlFile(String fileName, KDebug db) throws CTCUserException
    {
        TypeInfoRepository repository = null;

        String msg = null;
        InputStream is = null;
        try
        {
            File file = new File(fileName);
            // The file's URL is passed as the source location, so the parser choice and the
            // XInclude root depend on this file's path rather than on the configured typeinfo URL.
            URL url = file.toURL();
            is = new FileInputStream(file);
            repository = createFromXmlStream(is, url, db);
        }
        catch (IOException e)
        {
            // Only I/O failures are collected here; a CTCUserException from createFromXmlStream
            // passes straight through, and the finally block closes the stream in either case.
            msg = e.getMessage();
        }
        finally
        {
            if (is != null)
            {
                try
                {
                    is.close();
                }
                catch (IOException e)
                {
                    KDebug.printStackTrace(e);
                }
            }
        }

        if (msg != null)
            throw new CTCUserException("createFromXmlFile failed: " + msg);

        return repository;
    }

    public static TypeInfoRepository createFromXmlStream(InputStream is) throws CTCUserException
    {
        // With no source location, getParser falls back to the configured typeinfo URL to decide
        // whether XInclude expansion is needed and where relative includes resolve.
        return createFromXmlStream(is, null, null);
    }


    public static TypeInfoRepository createFromXmlStream(URL url) throws CTCUserException
    {
        try
        {
            // The URL serves both as the content source and as the location that decides the
            // parser and the include root.
            return createFromXmlStream(url.openStream(), url, null);
        } catch (IOException e)
        {

            throw new CTCUserException("Unable to create InputStream from URL", e);
        }
    }

    /**
     * Parses the stream; sourceLocation decides which parser is used and
     * where relative includes are resolved.
     */
    public static TypeInfoRepository createFromXmlStream(InputStream is, URL sourceLocation, KDebug db) throws CTCUserException
    {
        TypeInfoRepository repository = null;

        String msg = null;
        try
        {
            AbstractDOMParser parser = getParser(sourceLocation);

            Document doc = parser.parse(is);
            Element root = doc.getDocumentElement();

            // The constructor already copies superclass methods; in this second call, every class
            // it handled is found in superMethodsAdded and returns at once.
            repository = new TypeInfoRepository(root);
            repository.addSuperMethodsToSubclasses();
        }
        catch (SAXException e)
        {
            msg = "*** Please note that if you get an 'file not found' message, this may indicate that a typeinfo/XXX.xml MAY be 0-length. Please double-check ths..." + e.getMessage();
        }
        catch (IOException e)
        {
            msg = e.getMessage();
        }

        // Parser and I/O errors both end up as a CTCUserException carrying their message, so a
        // repository is returned only when parsing succeeded.
        if (msg != null)
            throw new CTCUserException("createFromXmlStream failed: " + msg);

        return repository;
    }


    /**
     * Returns the substituter used to map class names when printing.
     */
    public ISubstituter getSubstituter()
    {
        return substituter;
    }

    /**
     * Sets the substituter used to map class names when printing.
     */
    public void setSubstituter(ISubstituter obj)
    {
        substituter = obj;
    }


    public static AbstractDOMParser getParser() throws CTCUserException
    {
       return getParser((URL)null);
    }

    public static AbstractDOMParser getParser(URL sourceLocation) throws CTCUserException
    {
        AbstractDOMParser parser = null;

        // A null location falls back to getTypeInfoUrl. For example, a location ending in
        // schema/CTCTypeInfo.xml needs expanding, so an XInclude parser is built with its default
        // root set to the directory part, such as file:/x/schema/. A location containing
        // schema/ExpandedCTCTypeInfo.xml gets the plain parser instead.
        sourceLocation = (sourceLocation != null) ? sourceLocation : getTypeInfoUrl();
        boolean xincl = urlNeedsExpanding(sourceLocation);
        if (xincl)
        {
            parser = XIncludeXercesDOMParser.xinclInstance(null,
                                         XIncludeXercesDOMParser.getDebug());
            ((XIncludeXercesDOMParser)parser).setDefaultRoot(dirname(sourceLocation));
        }
        else
        {
            parser = XercesDOMParser.instance(null, XercesDOMParser.getDebug());
        }

        return parser;
    }

    /**
     * Returns the URL text up to and including the last slash, ignoring one trailing slash. For
     * example, file:/a/b/c.xml gives file:/a/b/ and file:/a/b/ gives file:/a/. Text with no slash
     * gives the empty string, and text of length 0 or 1 is returned as is.
     */
    protected static String dirname(URL sourceLocation)
    {
        if (sourceLocation == null)
           return null;

        String filename = sourceLocation.toExternalForm();
        int len = filename.length();
        if (len <= 1)
           return filename;

        if (filename.charAt(len-1) == '/') len--;

        int i = len-1;
        while (i >= 0 && filename.charAt(i) != '/')
            i--;

        return filename.substring(0, i+1);
    }


    /**
     * Registers a class under both its full name and its last segment; add calls this for every
     * accepted method, so fqClasses also covers classes that only gained inherited methods.
     */
    public void addClassName(String fqClassName)
    {
        String className = MethodTypeInfo.getLastSegment(fqClassName);
        fqClasses.add(fqClassName);
        nonFqToFqMap.put(className, fqClassName);
    }


    /**
     * Decodes one class element. The xmlns attribute becomes a package that, with the name
     * attribute, forms a fully qualified class name, which then gets ${netype} substitution.
     * Children are handled in document order, so excluded product names reach only the method
     * elements that follow the excludedproducts element.
     */
    protected void decodeClassNode(Element node)
    {
        if (!node.getNodeName().equals(CLASS_TAG))
            throw new IllegalArgumentException("expected node w/ tag: " + CLASS_TAG);

        String namespace = MethodTypeInfo.namespaceToPkg(node.getAttribute(NS_ATTR));
        String className = node.getAttribute("name");

        String fqClassName = MethodTypeInfo.createFullyQualifiedClassName(namespace, className);
        fqClassName = substitute(fqClassName);
        addClassName(fqClassName);

        String[] excludedProductNames = null;

        NodeList nl = node.getChildNodes();
        int n = nl.getLength();

        for(int i = 0; i < n; ++i)
        {
            Node child = nl.item(i);
            if (child.getNodeType() == Node.ELEMENT_NODE)
            {
                String tagName = child.getNodeName();

                if (tagName.equals(METHOD_TAG))
                {
                    MethodTypeInfo methodTypeInfo;
                    try
                    {
                        methodTypeInfo = new MethodTypeInfo(namespace, className, (Element) child);
                    }
                    catch (IllegalArgumentException e)
                    {
                        if (ignoreMethodException)
                        {
                            String methodName = ((Element)child).getAttribute("name");
                            db.println("method import warning '" + e.getMessage() + "' while importing metadata for: " + className + "." + methodName + " ignoreping it...");
                            continue;
                        }
                        throw e;
                    }

                    // The class-level check sees only what excludedProducts and supers hold at
                    // this point in the document; the product names are attached to the method
                    // afterwards whether or not add accepted it.
                    if (!isProductExcluded(methodTypeInfo.getFullyQualifiedClassName()))
                        add(methodTypeInfo);

                    methodTypeInfo.addExcludedProducts(excludedProductNames);
                }
                else
                if (tagName.equals(SUPER_TAG))
                    decodeSuperNode(fqClassName, (Element) child);
                else
                if (tagName.equals(EXCLUDED_PRODUCTS_TAG))
                {
                    excludedProductNames = MethodTypeInfo.decodeExcludedProductsNode( (Element) child);
                    excludedProducts.put(fqClassName, excludedProductNames);
                }
                else
                if (tagName.equals(COMMENT_TAG))
                    ; // comment elements are skipped
                else
                if (db.on())
                    db.println("class " + fqClassName + " - unknown tag: " + tagName);
            }
        }
    }

    /**
     * Decides exclusion for a live object. A null metadata argument counts as excluded, and an
     * object whose NE type is reported as "unknown" is not excluded. Otherwise the processed NE
     * type is checked first against the object's class chain in excludedProducts, then against the
     * metadata's own product exclusions.
     */
    public boolean isProductExcluded(Object obj, AbstractSimpleMetaData smd)
    {
        boolean rc = false;

        String realProductToCheck = ReflectionUtil.getNeType(obj);
        if (smd == null)
           rc = true;
        else
        if (!realProductToCheck.equals("unknown"))
        {
           realProductToCheck = ReflectionUtil.processNeType(realProductToCheck);
           String fqClassName = obj.getClass().getName();
           rc = isProductExcluded(fqClassName, realProductToCheck);
           if (!rc)
              rc = ReflectionUtil.isProductExcluded(smd.getProductExclusions(), realProductToCheck);
        }

        return rc;
    }

    /**
     * Uses the loader's NE type; while that type is unspecified, no class is reported as excluded.
     */
    public boolean isProductExcluded(String fqClassName)
    {
        return (IsUnspecified ? false : isProductExcluded(fqClassName, LoaderNeType));
    }

    /**
     * Walks up the supers chain recursively: a class is excluded when its own list or any
     * ancestor's list excludes the product. The walk ends at a class with no recorded superclass,
     * whose lookup yields null.
     */
    public boolean isProductExcluded(String fqClassName, String productRunningOn)
    {
       if (fqClassName == null)
          return false;

       String[] productExclusions = (String[]) excludedProducts.get(fqClassName);

        return (ReflectionUtil.isProductExcluded(productExclusions, productRunningOn) ||
                isProductExcluded((String) supers.get(fqClassName), productRunningOn) );
    }

    /**
     * Each type child of an extends element names a superclass, which is built and substituted
     * like the class name; with several type children the last one is kept, since addSuper
     * overwrites.
     */
    protected void decodeSuperNode(String className, Element node)
    {
        if (!node.getNodeName().equals(SUPER_TAG))
            throw new IllegalArgumentException("expected node w/ tag: " + SUPER_TAG);

        NodeList nl = node.getChildNodes();
        int n = nl.getLength();

        for(int i = 0; i < n; ++i)
        {
            Node child = nl.item(i);
            if (child.getNodeType() == Node.ELEMENT_NODE)
            {
                Element e = (Element) child;
                String tagName = e.getNodeName();

                if (tagName.equals(TYPE_TAG))
                {
                    String namespace = MethodTypeInfo.namespaceToPkg(e.getAttribute(NS_ATTR));
                    String superClassName = e.getAttribute("name");
                    superClassName = MethodTypeInfo.createFullyQualifiedClassName(namespace, superClassName);
                    superClassName = substitute(superClassName);

                    addSuper(superClassName, className);
                }
            }
        }
    }

    public void addSuper(String superClassName, String className)
    {
        supers.put(className, superClassName);
    }

    /**
     * Iterates a copy of the subclass names; classes excluded for the loader's NE type receive no
     * inherited methods.
     */
    public void addSuperMethodsToSubclasses()
    {
        Iterator it = (new HashSet(supers.keySet())).iterator();

        while(it.hasNext())
        {
            String className = (String) it.next();

            if (!isProductExcluded(className))
                addSuperMethodsToSubclass(className);
        }
    }

    /**
     * Copies the superclass's overloads into className. The superclass is processed first, so in a
     * chain C extends B extends A, B gains A's methods before C copies B's, and C ends up with A's
     * as well. Nothing happens for null, for a class without a recorded superclass, or for a class
     * already in superMethodsAdded.
     */
    protected void addSuperMethodsToSubclass(String className)
    {
        if (className == null || superMethodsAdded.contains(className))
            return;

        String superName = (String) supers.get(className);
        if (superName == null)
            return;

        addSuperMethodsToSubclass(superName);

        if (superName.equals(className))
            throw new IllegalStateException("basetypename: " + superName + " can't be the same as typename");

        int n = 0;

        // The name set is copied because add below puts new keys into methodTypeInfoLists, and
        // iterating its live key set while that happens would fail.
        Set methodNameTraversalList = new HashSet(getFullyQualifiedMethodNames());
        Iterator it = methodNameTraversalList.iterator();

        // The trailing dot keeps names of other classes that merely share a prefix, such as
        // a.Bx.getY for superclass a.B, from being inherited.
        String superPrefix = superName + ".";

        while(it.hasNext())
        {
            String methodName = (String) it.next();

            if (!methodName.startsWith(superPrefix))
                continue;

            List methodTypeInfoList = getOverloadedMethods(methodName);
            Iterator it2 = methodTypeInfoList.iterator();

            while(it2.hasNext())
            {
                MethodTypeInfo mti = (MethodTypeInfo) it2.next();
                lookupMethodTypeInfo(mti);


                String superMethodName = mti.getFullyQualifiedMethodName();
                // Example: the inherited a.B.getX becomes a.C.getX when className is a.C.
                String newMethodName = className + "." + MethodTypeInfo.getLastSegment(superMethodName);

                // a method the subclass already defines with the same arg names is not inherited
                if (lookupMethodTypeInfo(newMethodName, mti.getArgNames(), null) != null)
                {
                    // better to go w/ derived in this case
                }
                else
                {
                    MethodTypeInfo newMti;
                    try
                    {
                        newMti = new MethodTypeInfo(className, mti, true);
                    }
                    catch (IllegalArgumentException e)
                    {
                        if (ignoreMethodException)
                        {
                            db.println("method import warning '" + e.getMessage() + "' while trying to inherit method metadata into " + className + " for: " + mti.getFullyQualifiedMethodName() + " ignoreping it...");
                            continue;
                        }
                        throw e;
                    }

                    // add can still refuse the copy, for instance when an equal entry already
                    // exists or the copy is product-excluded.
                    if (add(newMti))
                        ++n;
                }
            }
        }

        superMethodsAdded.add(className);
    }

    public Map getSuperTypes()
    {
        return supers;
    }

    /**
     * Appends every stored overload to arg, name by name in the map's iteration order and, within
     * a name, in ascending parameter count.
     */
    public void addMethodTypeInfos(Collection arg)
    {
        Iterator it = getFullyQualifiedMethodNames().iterator();
        int n = 0;
        while(it.hasNext())
        {
            String methodName = (String) it.next();
            List methodTypeInfoList = getOverloadedMethods(methodName);
            for(int i = 0; i < methodTypeInfoList.size(); ++i)
            {
                MethodTypeInfo methodTypeInfo = (MethodTypeInfo) methodTypeInfoList.get(i);
                arg.add(methodTypeInfo);
            }
        }
    }

    /**
     * Returns the fully qualified name of the first method, in map iteration order, that has two
     * overloads matching by argument names, or null when none do. For such a pair, name-based
     * lookupMethodTypeInfo returns only the earlier overload.
     */
    public String checkForMatchingArgNames()
    {
        String dupName = null;

        Iterator it = getFullyQualifiedMethodNames().iterator();

        while(it.hasNext() && dupName == null)
        {
            String methodName = (String) it.next();
            dupName = checkForMatchingArgNames(methodName);
        }

        return dupName;
    }

    /**
     * Compares every pair of overloads once, with i below j. With three overloads it checks pairs
     * 0-1, 0-2 and 1-2, and stops at the first match.
     */
    protected String checkForMatchingArgNames(String methodName)
    {
        String dupName = null;

        MethodTypeInfo[] methodTypeInfoArray = (MethodTypeInfo[]) getOverloadedMethods(methodName).toArray(MethodTypeInfoArrayTemplate);
        int n = methodTypeInfoArray.length;

        for(int i = 0; i < n && dupName == null; ++i)
        {
            for(int j = i + 1; j < n && dupName == null; ++j)
            {
                MethodTypeInfo methodTypeInfoA = methodTypeInfoArray[i];
                MethodTypeInfo methodTypeInfoB = methodTypeInfoArray[j];

                if (methodTypeInfoA.doesMatchByArgNames(methodTypeInfoB))
                    dupName = methodTypeInfoA.getFullyQualifiedMethodName();
            }
        }

        return dupName;
    }

    /**
     * Returns the method's name when any one of its overloads matches the given argument names,
     * otherwise null.
     */
    public String checkForMatchingArgNames(String methodName, String [] argNames)
    {
        String dupName = null;

        MethodTypeInfo[] methodTypeInfoArray = (MethodTypeInfo[]) getOverloadedMethods(methodName).toArray(MethodTypeInfoArrayTemplate);
        int n = methodTypeInfoArray.length;

        for(int i = 0; i < n && dupName == null; ++i)
        {
            MethodTypeInfo methodTypeInfo = methodTypeInfoArray[i];

            if (methodTypeInfo.doesMatchByArgNames(argNames))
                dupName = methodTypeInfo.getFullyQualifiedMethodName();
        }

        return dupName;
    }

    /**
     * Returns a new list, so callers may iterate it while the repository changes; the
     * MethodTypeInfo objects in it are the stored ones.
     */
    public Collection getMethodTypeInfos()
    {
        LinkedList ll = new LinkedList();
        addMethodTypeInfos(ll);
        return ll;
    }

    /**
     * Collects the names of methods whose metadata reports a fix-me marker; a name appears once
     * for each overload that has one.
     */
    public Collection getFixMes()
    {
        Iterator it = getMethodTypeInfos().iterator();
        ArrayList fixmes = new ArrayList();
        while(it.hasNext())
        {
            MethodTypeInfo methodTypeInfo = (MethodTypeInfo) it.next();
            if (methodTypeInfo.hasFixMe())
               fixmes.add(methodTypeInfo.getFullyQualifiedMethodName());
        }

        return fixmes;
    }

    /**
     * This is the live key set of methodTypeInfoLists, so it changes as methods are added; callers
     * that add while iterating must copy it first.
     */
    public Set getFullyQualifiedMethodNames()
    {
        return methodTypeInfoLists.keySet();
    }

    protected Collection getFullyQualifiedMethodNameLists()
    {
        return methodTypeInfoLists.values();
    }

    public Set getFullyQualifiedClassNames()
    {
        return fqClasses;
    }

    /**
     * Returns null for an unknown short name; with shared last segments it gives the class
     * registered last.
     */
    public String lookupFullyQualifiedClassName(String className)
    {
        return (String)nonFqToFqMap.get(className);
    }

    /**
     * Scans all keys and keeps those that start with the class name plus a dot, so methods
     * inherited into the class are included.
     */
    public LinkedList getFullyQualifiedMethodNames(String fullyQualifiedClassName)
    {
        LinkedList ll = new LinkedList();
        String prefix = fullyQualifiedClassName + ".";
        Iterator it = methodTypeInfoLists.keySet().iterator();
        while(it.hasNext())
        {
            String methodName = (String) it.next();
            if (methodName.startsWith(prefix))
                ll.add(methodName);
        }
        return ll;
    }

    /**
     * Product-excluded classes are left out; with fullyQualified false, classes sharing a last
     * segment collapse into one entry of the set.
     */
    public Set getClassNames(boolean fullyQualified)
    {
       Set list = new HashSet();
       Set fqClassNames = getFullyQualifiedClassNames();
       Iterator it = fqClassNames.iterator();
       while(it.hasNext())
       {
           String fqClassName = (String) it.next();
           if (!isProductExcluded(fqClassName))
           {
               String name = (fullyQualified) ? fqClassName : MethodTypeInfo.getLastSegment(fqClassName);
               list.add(name);
           }
       }

       return list;
    }



    /**
     * @param fullyQualifiedClassName Fully qualified class name for methods requested to be returned
     * @return A list of MethodTypeInfos for all methods for this class.
     */
    public LinkedList getTypeInfosByClass(String fullyQualifiedClassName)
    {
        LinkedList ll = new LinkedList();

        String prefix = fullyQualifiedClassName + ".";

        Iterator it = methodTypeInfoLists.keySet().iterator();
        while(it.hasNext())
        {
            String methodName = (String) it.next();
            // Appends whole overload lists, so each method's overloads stay together in ascending
            // parameter count.
            if (methodName.startsWith(prefix))
                ll.addAll( (List)methodTypeInfoLists.get(methodName) );
        }

        return ll;
    }


    /**
     * Returns the stored list itself, or null for an unknown name; add creates every list as an
     * ArrayList, so the cast holds. Changing the returned list changes the repository.
     */
    public List getOverloadedMethods(String fullyQualifiedMethodName)
    {
        return (ArrayList)methodTypeInfoLists.get(fullyQualifiedMethodName);
    }

    /**
     * @return If returns false, failure, and method not added
     */
    public boolean add(MethodTypeInfo methodTypeInfo)
    {
        // Null or product-excluded methods are rejected before anything is recorded, so their
        // class name is not registered.
        if (methodTypeInfo == null ||
            methodTypeInfo.isProductExcluded())
            return false;

        String fqMethodName = methodTypeInfo.getFullyQualifiedMethodName();

        // The class is registered even when the method later turns out to be a duplicate.
        addClassName(methodTypeInfo.getFullyQualifiedClassName());

        List methodTypeInfoList = getOverloadedMethods(fqMethodName);
        if (methodTypeInfoList == null)
            methodTypeInfoLists.put(fqMethodName, methodTypeInfoList = new ArrayList());

        // overloads are kept sorted by number of parameters
        int where_to_insert = -1;
        int num_parms = methodTypeInfo.getNumParms();

        int n = methodTypeInfoList.size();
        // The loop sets where_to_insert to the index of the last overload with the same parameter
        // count, or to the first overload with more parameters, and compares against equal-count
        // entries only. For example, with counts [0,1,1,3], a new 1-parameter method gets index 2
        // and the list becomes [0,1,new,1,3]. A 2-parameter method goes in at index 3, and a
        // 5-parameter one is appended.
        for(int j = 0; j < n ; ++j)
        {
            MethodTypeInfo methodTypeInfo2 = (MethodTypeInfo) methodTypeInfoList.get(j);

            int num_parms2 = methodTypeInfo2.getNumParms();

            if (num_parms2 > num_parms)
            {
                if (where_to_insert < 0)
                    where_to_insert = j;

                break;
            }

            if (num_parms2 == num_parms)
                where_to_insert = j;

            // an equal method is already listed, leave the list unchanged
            if (where_to_insert >= 0 &&
                methodTypeInfo2.equals(methodTypeInfo))
            {
                return false;
            }
        }

        if (where_to_insert < 0)
            where_to_insert = n;

        int sz1 = methodTypeInfoList.size();
        methodTypeInfoList.add(where_to_insert, methodTypeInfo);
        int sz2 = methodTypeInfoList.size();

        return true;
    }

    /**
     * Add all the methods in this repository to the argument repository.
     * Any methods that are in both are merged.
     */
    public void mergeInto(TypeInfoRepository destinationRepository, KDebug db, boolean enableRecording)
    {
        Iterator it = getMethodTypeInfos().iterator();
        while(it.hasNext())
        {
            MethodTypeInfo methodTypeInfo = (MethodTypeInfo) it.next();
            MethodTypeInfo foundMethodTypeInfo = destinationRepository.lookupMethodTypeInfo(methodTypeInfo);

            if (foundMethodTypeInfo != null)
                methodTypeInfo.mergeInto(foundMethodTypeInfo, true);
            else
            {
                destinationRepository.add(methodTypeInfo);
                if (enableRecording)
                    MethodTypeInfo.println(db, "adding method: " + methodTypeInfo.getFullyQualifiedMethodName());
            }
        }
    }


    // may return null
    public MethodTypeInfo lookupMethodTypeInfo(String namespace,
                                               String className,
                                               String methodName,
                                               String[] parmNamePerms,
                                               StringIndex[] indexes
                                               )
    {
        String fqClassName = MethodTypeInfo.createFullyQualifiedClassName(namespace, className);
        String fqMethodName = MethodTypeInfo.createFullyQualifiedMethodName(fqClassName, methodName);
        return lookupMethodTypeInfo(fqMethodName, parmNamePerms, indexes);
    }

    public MethodTypeInfo lookupMethodTypeInfo(String fqClassName,
                                               String methodName,
                                               String[] parmNamePerms,
                                               StringIndex[] indexes) throws CTCUserException
    {
       // Searches superclasses by default.
       return lookupMethodTypeInfo(fqClassName, methodName, parmNamePerms, indexes, true);
    }

    // may return null
    public MethodTypeInfo lookupMethodTypeInfo(String fqClassName,
                                               String methodName,
                                               String[] parmNamePerms,
                                               StringIndex[] indexes,
                                               boolean includeSuperclass) throws CTCUserException
    {
        MethodTypeInfo methodTypeInfo = null;

        if (includeSuperclass)
        {
            try
            {
                Class[] classes = ReflectionUtil.superclasses(fqClassName);
                for(int i = 0; (methodTypeInfo == null) && i < classes.length; i++)
                {
                    String fqMethodName = MethodTypeInfo.createFullyQualifiedMethodName(classes[i].getName(), methodName);
                    methodTypeInfo = lookupMethodTypeInfo(fqMethodName, parmNamePerms, indexes);
                }
            }
            catch (ClassNotFoundException e)
            {
                throw new CTCUserException(fqClassName + " not found");
            }
        }
        else
        {
            String fqMethodName = MethodTypeInfo.createFullyQualifiedMethodName(fqClassName, methodName);
            methodTypeInfo = lookupMethodTypeInfo(fqMethodName, parmNamePerms, indexes);
        }

        return methodTypeInfo;
    }

    // may return null
    public MethodTypeInfo lookupMethodTypeInfo(MethodTypeInfo mti)
    {
        // Finds the stored entry with the same name and argument names as mti, which may be mti
        // itself.
        return lookupMethodTypeInfo(mti.getFullyQualifiedMethodName(), mti.getArgNames(), null);
    }

    /**
     * Looks up the overload of the method whose number of parameters and
     * arg names match parmNamePerms.
     */

    // may return null
    public MethodTypeInfo lookupMethodTypeInfo(String fqMethodName, String[] parmNamePerms, StringIndex [] indexes)
    {
        MethodTypeInfo methodTypeInfo = null;
        List methodTypeInfoList = getOverloadedMethods(fqMethodName);
        int num_parm = (parmNamePerms == null) ? 0 : parmNamePerms.length;

        if (methodTypeInfoList != null)
        {
            int n = methodTypeInfoList.size();
            for(int i = 0; i < n; ++i)
            {
                MethodTypeInfo methodTypeInfo2 = (MethodTypeInfo) methodTypeInfoList.get(i);
                int num_parm2 = methodTypeInfo2.getNumParms();
                if (num_parm2 > num_parm)
                    break;

                if (num_parm2 == num_parm &&
                    methodTypeInfo2.doesMatchByArgNames(parmNamePerms, indexes))
                {
                    methodTypeInfo = methodTypeInfo2;
                    break;
                }
            }
        }

        return methodTypeInfo;
    }

    /**
     * Matches by parameter count, method name and argument types, stopping early as the name-based
     * lookup does. With the drop flag set, the found entry is removed from its overload list,
     * while the name's key stays in the map even if the list becomes empty.
     */
    public MethodTypeInfo lookupMethodTypeInfoByType(String fqMethodName,
                                                     String[] parmTypes,
                                                     boolean dropMethodTypeInfoInInstanceFromRepository)
    {
        MethodTypeInfo methodTypeInfo = null;
        List methodTypeInfoList = getOverloadedMethods(fqMethodName);
        if (methodTypeInfoList == null)
            return methodTypeInfo;

        int num_parm = (parmTypes == null) ? 0 : parmTypes.length;
        int index = -1;

        for(int i = 0, number = methodTypeInfoList.size(); i < number; ++i)
        {
            MethodTypeInfo methodTypeInfo2 = (MethodTypeInfo) methodTypeInfoList.get(i);
            int num_parm2 = methodTypeInfo2.getNumParms();
            if (num_parm2 > num_parm)
                break;

            if (num_parm2 == num_parm &&
                methodTypeInfo2.doesMatchByMethodName(fqMethodName) &&
                methodTypeInfo2.doesMatchByArgTypes(parmTypes))
            {
                methodTypeInfo = methodTypeInfo2;
                index = i;
                break;
            }
        }

        if (dropMethodTypeInfoInInstanceFromRepository && index >= 0)
            methodTypeInfoList.remove(index);

        return methodTypeInfo;
    }

    public MethodTypeInfo lookupMethodTypeInfoByType(String fqMethodName,
                                                     String[] parmTypes)
    {
        return lookupMethodTypeInfoByType(fqMethodName, parmTypes, false);
    }


    public MethodTypeInfo lookupMethodTypeInfoByType(String fqClassName,
                                              String methodName,
                                              String[] parmTypes,
                                              boolean dropMethodTypeInfoInInstanceFromRepository)
    {
        String fqMethodName = MethodTypeInfo.createFullyQualifiedMethodName(fqClassName,
                                                                            methodName);
        return lookupMethodTypeInfoByType(fqMethodName, parmTypes,
                                          dropMethodTypeInfoInInstanceFromRepository);
    }

    public MethodTypeInfo lookupMethodTypeInfoByType(String fqClassName,
                                              String methodName,
                                              String[] parmTypes)
    {
        return lookupMethodTypeInfoByType(fqClassName, methodName, parmTypes, false);
    }

    public MethodTypeInfo lookupMethodTypeInfoByType(MethodTypeInfo methodTypeInfo)
    {
        // Uses the real argument types of the given entry for the match.
        return lookupMethodTypeInfoByType(methodTypeInfo.getFullyQualifiedMethodName(),
                                          methodTypeInfo.getRealArgTypes());
    }

    public boolean remove(MethodTypeInfo methodTypeInfo)
    {
        // Goes through lookupMethodTypeInfoByType with the drop flag, using the entry's declared
        // argument types; the result is true only when an entry was found and removed.
        MethodTypeInfo mti = lookupMethodTypeInfoByType(methodTypeInfo.getFullyQualifiedMethodName(),
                                                        methodTypeInfo.getArgTypes(),
                                                        true);

        return (mti != null);
    }

    /**
     * Finds the accessor or mutator partner of a method. For a getter it looks for "set" followed
     * by the attribute name, taking one argument of the getter's return type. For a setter it
     * looks for "get" plus the attribute name with no arguments, then, if the setter's first
     * argument is boolean, for "is" plus the attribute name. A getter found for a setter is kept
     * only if it returns exactly the setter's argument type.
     */
    protected MethodTypeInfo lookupCounterpartMethod(MethodTypeInfo getSetMethod, AttributeCmdClassification attr)
    {
        if (attr == null)
            return null;

        boolean isGet = attr.isAccessor();
        boolean isSet = attr.isMutator();

        if (!isGet && !isSet)
            return null;

        String classId = getSetMethod.getFullyQualifiedClassName();
        String cmdName = attr.getCmdName(); // getter (ie. getUserLabel)
        String attrName = attr.getAttributeName(); //ie. userLabel
        String counterskipName = attrName;//ie. userLabel

        String[] counterskipTypes = getSetMethod.getRealArgTypes();

        String saw_counterskip_type = null;

        // When a classification is both accessor and mutator, the getter branch wins and
        // saw_counterskip_type stays null, so the return-type check below is not made.
        int num_counterskip_types = (isGet) ? 1 : 0;//the setter counterpart takes 1 parm
        counterskipTypes = new String[num_counterskip_types];
        if (isGet)
        {
            counterskipName = "set" + attrName;//ie. setUserLabel
            counterskipTypes[0] = getSetMethod.getRealReturnType();//1st argument
        }
        else
        if (isSet)
        {
            counterskipName = "get" + attrName;//ie. getUserLabel
            saw_counterskip_type = getSetMethod.getRealArgTypes()[0];//ie. Integer
        }

        MethodTypeInfo methodTypeInfo = lookupMethodTypeInfoByType(classId,
                                                                   counterskipName,
                                                                   counterskipTypes);

        if (methodTypeInfo == null &&
            isSet &&
            saw_counterskip_type.equals("boolean"))
        {
            String isName = "is" + attrName;//ie. isTrue

            methodTypeInfo = lookupMethodTypeInfoByType(classId,
                                                        isName,
                                                        counterskipTypes);
        }


        // the getter found for a setter must return the setter's argument type
        if (methodTypeInfo != null && saw_counterskip_type != null)
        {
            String counterFieldName = methodTypeInfo.getRealReturnType();

            if (!counterFieldName.equals(saw_counterskip_type))
            {
                methodTypeInfo = null;
            }
        }
        return methodTypeInfo;
    }

    public IAttributeCmdClassification[] getAttrCmdClassifications()
    {
        return getAttrCmdClassifications(false);
    }

    /**
     * Builds one classification per stored overload, in addMethodTypeInfos order. If the
     * classification built with cmsNamesable is null or has no model name, the plain one is used
     * instead, and any counterpart found is attached as a plain classification.
     */
    public IAttributeCmdClassification[] getAttrCmdClassifications(boolean cmsNamesable)
    {
        ArrayList methodTypeInfos = new ArrayList();
        addMethodTypeInfos(methodTypeInfos);
        AttributeCmdClassification[] attrs = new AttributeCmdClassification[methodTypeInfos.size()];

        int n = 0;
        Iterator it = methodTypeInfos.iterator();

        while(it.hasNext())
        {
            MethodTypeInfo methodTypeInfo = (MethodTypeInfo) it.next();
            AttributeCmdClassification attr = methodTypeInfo.createClassification(cmsNamesable);
            if (attr == null || attr.getModelName() == null)
               attr = methodTypeInfo.createClassification();

            MethodTypeInfo counterpart = lookupCounterpartMethod(methodTypeInfo, attr);
            if (counterpart != null)
            {
               AttributeCmdClassification counterAttr = counterpart.createClassification();
               attr.setCounterpart(counterAttr);
            }

            attrs[n++] = attr;
        }
        return attrs;
    }

    protected static String getFullyQualifiedClass(String fullyQualifiedMethodName)
    {
        // Cuts at the last dot, so a.b.C.getX gives a.b.C; a name without a dot makes substring
        // throw.
        return fullyQualifiedMethodName.substring(0, fullyQualifiedMethodName.lastIndexOf("."));
    }


    /**
     *  Creates a map that maps classes to methods. The map is keyed
     * by a class (fully qualified class name) and maps to a set of method names (last segment only)
     */
    static Map createClassMethodMap(Set fqMethodNames)
    {
        Map map = new HashMap();
        Iterator itMethodName = fqMethodNames.iterator();
        while(itMethodName.hasNext())
        {
            String fqMethodName = (String) itMethodName.next();
            int ix = fqMethodName.lastIndexOf(".");
            String className = fqMethodName.substring(0, ix);         //[0..x-1]
            String methodName = fqMethodName.substring(ix + 1);      //[x+1...]

            Set methodNames = (Set) map.get(className);

            if (methodNames == null)
            {
                methodNames = new HashSet();
                map.put(className, methodNames);
            }

            methodNames.add(methodName);
        }

        return map;
    }


    public void print(KDebug db)
    {
        print(db, false, true, null);
    }

    public void print(KDebug db, boolean verbose)
    {
        print(db, verbose, true, null);
    }

    public void print(KDebug db, boolean verbose, AbstractMatcher matcher)
    {
        print(db, verbose, true, matcher);
    }

    public void print(KDebug db, boolean verbose, boolean header)
    {
       print(db, verbose, header, null);
    }

    /**
     * With no matcher the output is a complete typeinfo document: XML declaration, typeinfo root,
     * and a class element per registered class. With a matcher, only matching methods are printed,
     * without class or root tags, though each class still gets its comment block.
     */
    public void print(KDebug db, boolean verbose, boolean header, AbstractMatcher matcher)
    {
        int indent = 0;

        boolean typeinfo = (matcher == null);

        if (typeinfo)
        {
            MethodTypeInfo.println(db, "<?xml version=\"1.0\" ?>");
            MethodTypeInfo.printOpenTag(db, indent, TYPE_INFO_TAG);
        }

        int num_printed = -1;
        Set fullyQualifiedMethodNames = getFullyQualifiedMethodNames();
        Map classMethodMap = createClassMethodMap(fullyQualifiedMethodNames);
        Iterator it = null;

        // The type info names every class, with methods or without, so each superclass that a
        // class extends has its own class element.
        if (classMethodMap.size() > 0 && !typeinfo)
            it = classMethodMap.keySet().iterator();
        else
           it = getFullyQualifiedClassNames().iterator();

        indent += 2;

        while(it.hasNext())
        {
           // num_printed starts at -1, so the two blank lines go before the second and later
           // classes only.
           if (++num_printed > 0 && typeinfo)
           {
               MethodTypeInfo.println(db, "");
               MethodTypeInfo.println(db, "");
           }
           String className = (String) it.next();
           printClassComment(db, indent, className);
           printClass(db, verbose, header, matcher, classMethodMap, className, indent);
        }

        if (typeinfo)
        {
            MethodTypeInfo.printCloseTag(db, 0, TYPE_INFO_TAG);
        }
    }

    /**
     * Writes an XML comment naming the XInclude reference and the per-class file the class element
     * belongs in, such as typeinfo/Foo.xml for class a.b.Foo.
     */
    protected void printClassComment(KDebug db, int indent, String className)
    {
        int innerIndent = indent + 2;

        String lastClassSegment = MethodTypeInfo.getLastSegment(className);

        String includeNote = "Be sure that there is a tag with content:";
        String includeFileNote = "in the CTCTypeInfo.xml file";
        String classFilePath = "/vob/pacwan/CTC/schema/" + getClassFileName(lastClassSegment);
        String classFileNote = "The class element below should go into file: " + classFilePath;
        String mkelemNote = "Also, make sure if needed to cc_mkelem " + classFilePath;

        MethodTypeInfo.println(db, indent, COMMENT_START);
        MethodTypeInfo.println(db, innerIndent, includeNote);
        printClassInclude(db, innerIndent, false, lastClassSegment);
        MethodTypeInfo.println(db, innerIndent, includeFileNote);
        MethodTypeInfo.println(db, innerIndent, classFileNote);
        MethodTypeInfo.println(db, innerIndent, mkelemNote);
        MethodTypeInfo.println(db, indent, COMMENT_END);
    }

    /**
     * With useNS false, as printClassComment passes it, only the xi:include href="..." text is
     * written, without angle brackets; either way a newline ends the line.
     */
    protected void printClassInclude(KDebug db, int indent, boolean useNS, String lastClassSegment)
    {
        int innerIndent = indent + 2;
        String brac = "<";
        String href = "xi:include href=\"" + getClassFileName(lastClassSegment) + "\"";

        if (useNS)
        {
           MethodTypeInfo.print(db, indent, brac);
        }

        MethodTypeInfo.print(db, innerIndent, href);

        if (useNS)
          MethodTypeInfo.print(db, ">");

        MethodTypeInfo.println(db, "");
    }

    protected static String getClassFileName(String lastClassSegment)
    {
        return "typeinfo/" + lastClassSegment + ".xml";
    }


    /**
     * Prints one class. Names go through the substituter only when ReflectionUtil lists the class
     * on more than one platform and a substituter is set. With verbose false, entries reporting
     * isAdded are skipped. num_printed counts every overload seen, skipped or not, and decides the
     * blank line before each printed one.
     */
    protected void printClass(KDebug db, boolean verbose, boolean header, AbstractMatcher matcher,
      Map classMethodMap, String className, int indent)
    {
        boolean show_all = (matcher == null);
        int innerIndent = indent + 2;
        int inner2Indent = innerIndent + 2;
        String superClassName = (String) supers.get(className);

        String subSt = className;
        String superSt = superClassName;
        String[] platforms = ReflectionUtil.getWhichPlatforms(className);

        if (platforms != null && platforms.length > 1 && substituter != null)
        {
            subSt = substituter.substitute(className);
            superSt = substituter.substitute(superClassName);
        }

        if (show_all)
        {
            MethodTypeInfo.printOpenTag(db, indent, CLASS_TAG, NAME_ASSIGN + subSt + "\"");

            // A class with no recorded superclass gets no extends element.
            if (superClassName != null)
            {
                MethodTypeInfo.printOpenTag(db, innerIndent, SUPER_TAG);
                MethodTypeInfo.printOpenCloseTag(db, inner2Indent, TYPE_TAG, NAME_ASSIGN + superSt + "\"");
                MethodTypeInfo.printCloseTag(db, innerIndent, SUPER_TAG);
                MethodTypeInfo.println(db, "");
            }
        }

        Set methodNames = (Set) classMethodMap.get(className);

        if (methodNames != null)
        {
            Iterator it3 = methodNames.iterator();
            int num_printed = -1;
            while(it3.hasNext())
            {
                String methodName = (String) it3.next();
                String fullyQualifiedMethodName = MethodTypeInfo.createFullyQualifiedMethodName(className, methodName);
                List methodTypeInfos = getOverloadedMethods(fullyQualifiedMethodName);

                Iterator it = methodTypeInfos.iterator();

                while(it.hasNext())
                {
                    ++num_printed;

                    MethodTypeInfo mti = (MethodTypeInfo) it.next();
                    if (show_all || matcher.doesMatch(mti))
                    {
                        if (verbose == false && mti.isAdded())
                            continue;

                        if (num_printed > 0)
                            MethodTypeInfo.println(db, "");

                        mti.print(db, innerIndent, header);
                    }
                }
           }
        }

        if (show_all)
        {
            MethodTypeInfo.printCloseTag(db, indent, CLASS_TAG);
        }
    }


    /**
     * Lists method names in sorted order, each with its overload count and one signature line per
     * overload in stored order.
     */
    public void dump(KDebug db)
    {
        MethodTypeInfo.println(db, "TypeInfoRepository internal structure:");

        Object[] methodNames = methodTypeInfoLists.keySet().toArray(StringArrayTemplate);
        Arrays.sort(methodNames);

        int n = methodNames.length;

        MethodTypeInfo.println(db, "# method names: " + n);

        for(int i = 0; i < n; ++i)
        {
            String methodName = (String) methodNames[i];

            List list = getOverloadedMethods(methodName);

            int n2 = list.size();

            MethodTypeInfo.println(db, "*** # " + i + " overloaded methods: " + methodName + " has " + n2 + " entries");

            for(int j = 0; j < n2; ++j)
            {
                MethodTypeInfo methodTypeInfo = (MethodTypeInfo) list.get(j);

                String s = methodTypeInfo.signatureString(true, false);

                MethodTypeInfo.println(db, "    " + j + ": " + s);
            }
        }
    }

    public static class RepositoryDebug extends SDebug
    {
        public RepositoryDebug(String className)
        {
            super(className);
        }

        /**
         * Loads the repository from a URL string, prints it and its sorted classifications, then
         * runs four name-based lookups of one getter. Cases 1 to 3 expect a match (the two names
         * in either order, and no names); case 4, with someint in place of someInt, expects none.
         * Exceptions after the URL is built are logged, not thrown; only a malformed URL escapes.
         */
        public final void test(String fileName) throws MalformedURLException
        {
            String s;
            URL url = new URL(fileName);

            try
            {
                TypeInfoRepository repository = TypeInfoRepository.createFromXmlStream(url.openStream());
                repository.print(db);

                // these are IAttributeCmdClassification instances...
                IAttributeCmdClassification[] classfs = repository.getAttrCmdClassifications();
                Arrays.sort((Object[]) classfs, AttributeCmdClassification.comparator);
                for (int i=0; i < classfs.length; i++)
                {
                    if (classfs[i] == null)
                       System.out.println("null at " + i);
                    else
                       System.out.println(classfs[i].toString());
                }

                boolean success = true;
                StringIndex[] si = new StringIndex[2];
                si[0] = null;
                si[1] = null;

                String[] args = {"someString", "someInt"};
                String mname = "sellatix.cms.model.SomeModel.getFoo";

                MethodTypeInfo mti = repository.lookupMethodTypeInfo(mname, args, si);
                if (mti == null)
                {
                   db.println("test case 1 failed");
                   success = false;
                }
                else
                {
                   db.println("test case 1 found: " + mti.signatureString());
                }

                String[] args2 = {"someInt", "someString"};
                mti = repository.lookupMethodTypeInfo(mname, args2, si);
                if (mti == null)
                {
                   db.println("test case 2 failed");
                   success = false;
                }
                else
                {
                   db.println("test case 2 found: " + mti.signatureString());
                }

                mti = repository.lookupMethodTypeInfo(mname, null, si);
                if (mti == null)
                {
                   db.println("test case 3 failed");
                   success = false;
                }
                else
                {
                   db.println("test case 3 found: " + mti.signatureString());
                }


                String[] args3 = {"someint", "someString"};
                mti = repository.lookupMethodTypeInfo(mname, args3, si);
                if (mti == null)
                {
                   db.println("test case 4 passed");
                }
                else
                {
                   db.println("failed - test case 4 found: " + mti.signatureString());
                   success = false;
                }
                s = (success ? "passed" : "didn't pass");
                db.println("all tests " + s);
            }
            catch (Exception e)
            {
                db.println(e.getMessage());
                db.printStackTrace(e);
                s = e.getMessage();
            }
        }

    }
    /**
     * Shared debug channel for instance and static methods; it is initialized after the static
     * fields declared above it.
     */
    protected static RepositoryDebug db = new RepositoryDebug("TypeInfoRepository");

    /**
     * Resolves the default typeinfo location and caches it. An empty xml.typeinfofile preference
     * selects the expanded class-path resource, or the unexpanded one when that is missing. A
     * value starting with file: or http: is used as a URL, and any other value is taken as a file
     * path with backslashes turned into slashes. A malformed value leaves the result null.
     */
    public static URL getTypeInfoUrl()
    {
       if (typeInfoUrl == null)
       {
          // look up preferences for xml.typeinfofile
          String typeFileFileName = Preferences.instance().getProperty("ctc", XML_TYPEINFO_FILE_PREF, "");
          try
          {
             if (typeFileFileName == null || typeFileFileName.length() == 0)
             {
                ClassLoader ldr = TypeInfoRepository.class.getClassLoader();
                typeInfoUrl = ldr.getResource(EXP_TYPEINFO_RES);
                if (typeInfoUrl == null)
                   typeInfoUrl = ldr.getResource(TYPEINFO_RES);
             }
             else
             // if look like a URL, the make as is
             if ((typeFileFileName.startsWith("file:")) ||
                  (typeFileFileName.startsWith("http:")))
             {
                typeInfoUrl = new URL(typeFileFileName);
             }
             else
             {
                // assume they meant a file ... and a fully qaulified one
                typeInfoUrl = new URL("file", "", typeFileFileName.replace('\\', '/'));
             }
          }
          catch (MalformedURLException e)
          {
             // move on to return null...
          }
       }

       return typeInfoUrl;
    }

    /**
     * True unless the URL's file part contains the expanded resource path:
     * .../schema/CTCTypeInfo.xml needs XInclude expansion, while
     * .../schema/ExpandedCTCTypeInfo.xml does not.
     */
    public static boolean urlNeedsExpanding(URL typeIContentUrl)
    {
        // if not the expanded file, then we need to expand it
        String expFileName = typeIContentUrl.getFile();
        return (expFileName.indexOf(EXP_TYPEINFO_RES) < 0);
    }


    /**
     * Replaces every literal ${netype} in str with Non15LoaderNeType, or with "xxx" when the NE
     * type is unspecified; for example, a.${netype}.Foo becomes a.xxx.Foo in the unspecified case.
     * On an exception the error is logged and str is appended to the buffer.
     */
    protected static String substitute(String str)
    {
        StringBuffer sb = new StringBuffer();

        try
        {
           String sub = (IsUnspecified ? "xxx" : Non15LoaderNeType);
           StringSubstitution outSub = new StringSubstitution(sub);

           Util.substitute(sb,
                                    new Perl5Matcher(),
                                    NeTypePattern,
                                    outSub,
                                    str,
                                    Util.SUBSTITUTE_ALL);
        }
        catch (Exception ex)
        {
           db.println("substitute() error on string: '" + str + "': " + ex);
           db.printStackTrace(ex);
           sb.append(str);
        }
        return sb.toString();
    }

    // returns null if the pattern can't be compiled
    private static Pattern regexCompile(PatternCompiler compiler, String re)
    {
      Pattern pat = null;
      try
      {
         pat = compiler.compile(Perl5Compiler.quotemeta(re));
      }
      catch (MalformedPatternException ex)
      {
        // do nothing
      }
      return pat;
    }


    /**
     * Reports the class count and the number of distinct fully qualified method names with, in
     * parentheses, the total of their overloads: two names with 1 and 3 overloads give "# of
     * methods: 2 (4)". The class count includes classes registered only through add.
     */
    public String getSummary()
    {
      StringBuilder sb = new StringBuilder();

      // # classes; # perms and # methods

      int total_classes = fqClasses.size();
      sb.append("# classes: " + total_classes + "\n");

      int total_methods = 0;
      int total_perms = 0;
      Collection colls = getFullyQualifiedMethodNameLists();
      Iterator it = colls.iterator();
      while(it.hasNext())
      {
        List fqMethodNamePerms = (List)it.next();
        int num = fqMethodNamePerms.size();
        total_perms += num;
        ++total_methods;
      }
      sb.append("# of methods: " + total_methods + " (" + total_perms + ")\n");

      return sb.toString();
    }

    /**
     * Expects args[0] to be a URL; loads the repository from it and prints its classifications
     * sorted by AttributeCmdClassification.comparator, printing "null at i" for empty slots.
     * Errors inside the try are printed, not thrown; with no arguments, args[0] throws before the
     * try.
     */
    public static void main(String[] args)
    {
      String fileName = args[0];
      try
      {
         URL url = new URL(fileName);
         TypeInfoRepository repository = TypeInfoRepository.createFromXmlStream(url.openStream());

         // these are IAttributeCmdClassification instances...
         IAttributeCmdClassification[] classfs = repository.getAttrCmdClassifications();
         Arrays.sort((Object[]) classfs, AttributeCmdClassification.comparator);
         for (int i=0; i < classfs.length; i++)
         {
             if (classfs[i] == null)
                System.out.println("null at " + i);
             else
                System.out.println(classfs[i].toString());
         }
      }
      catch (Exception ex)
      {
         System.out.println(ex.getMessage());
         ex.printStackTrace(System.out);
      }

    }

}
