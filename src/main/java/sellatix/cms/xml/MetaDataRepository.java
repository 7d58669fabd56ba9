package sellatix.cms.xml;

import sellatix.cms.model.CTCUserException;
import sellatix.cms.model.PersistableCachedValue;
import sellatix.cms.model.PersistableModel;
import sellatix.util.KDebug;
import sellatix.util.Preferences;
import sellatix.util.SDebug;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Properties;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.TreeSet;

/**
 * MetaDataRepository provides a way to obtain the argument information for a CV/NCV method. The argument information may be used by subsequent XML database operations.
 * 
 */

public class MetaDataRepository {
  static final String[] StringArrayTemplate = new String[0];
  static final Class[] ClassArrayTemplate = {};

  public final class MetaDataRepositoryDebug extends SDebug {
    MetaDataRepositoryDebug(String name) {
      super(name);
    }

    public final void reload() {
      try {
        getInstance().loadMetaDataProperties(this);
      } catch (CTCUserException e) {
        db.println(e.toString());
      }
    }

    public final void dumpSysOut() {
      println("Printing to System.out:");
      metaDataProperties.list(System.out);
    }

    public final void dump() {
      dumpGeneral();
      TreeSet set = new TreeSet();
      Enumeration e = metaDataProperties.propertyNames();
      while (e.hasMoreElements()) {
        set.add(e.nextElement());
      }
      for (String key : (TreeSet<String>) set) {
        String val = metaDataProperties.getProperty(key);
        db.println(key + "=" + val);
      }
    }

    public final void dumpTypeInfo() {
      dumpGeneral();
      try {
        println("*****************");
        TypeInfoRepository tir = getInstance().typeInfoRepository;
        if (tir == null) {
          println("typeInfoRepository is null");
        } else {
          tir.dump(this);
          tir.print(this, true, false);
        }
      } catch (Exception e) {
        println("dump encountered exception: " + e.getMessage());
      }
    }

    void dumpGeneral() {
      println("Loader NE type: " + AbstractSimpleMetaData.LoaderNeType);
    }

    public final void lookupMethodTypeInfo(String classname, String args) {
      try {
        TypeInfoRepository tir = getInstance().typeInfoRepository;
        if (tir == null) {
          println("typeInfoRepository is null");
          return;
        }
        ArrayList list = new ArrayList();
        // "-" stands for an empty argument list. Anything else is a comma-separated list of types.
        if (!args.equals("-")) {
          StringTokenizer tokenizer = new StringTokenizer(args, DELIMITER);
          while (tokenizer.hasMoreTokens()) {
            list.add(tokenizer.nextToken());
          }
        }
        // The lookup gets a single combined key, so classname here is expected to include the
        // method part.
        MethodTypeInfo info = tir.lookupMethodTypeInfo(classname, (String[]) list.toArray(StringArrayTemplate),
            null);
        if (info == null) {
          println("lookup result: null");
        } else {
          println("lookup result: " + info.signatureString(true, false));
          println("action: " + info.getIsAction());
        }
      } catch (Exception e) {
        println("lookupMethodTypeInfo encountered exception: " + e.getMessage());
      }
    }

    public final void getAttrCmdClassifications() {
      AttributeCmdClassification.Comparator comparator = AttributeCmdClassification.comparator;
      try {
        getInstance();
        IAttributeCmdClassification[] attrCmds = MetaDataRepository.getAttrCmdClassifications(null);
        Arrays.sort(attrCmds, comparator);
        for (int i = 0; i < attrCmds.length; i++) {
          if (attrCmds[i] == null)
            System.out.println("null at " + i);
          System.out.println(attrCmds[i].toString());
        }
      } catch (Exception e) {
        System.out.println("getAttrCmdClassifications failed");
        e.printStackTrace();
      }

    }

    public final void printValues(String modelName) {
      println(modelName + GET_ARG_NAMES + "=" + metaDataProperties.getProperty(modelName + GET_ARG_NAMES));
      println(modelName + GET_ARG_TYPES + "=" + metaDataProperties.getProperty(modelName + GET_ARG_TYPES));
      println(modelName + GET_ARG_HELPERS + "=" + metaDataProperties.getProperty(modelName + GET_ARG_HELPERS));
      println(modelName + SET_ARG_NAMES + "=" + metaDataProperties.getProperty(modelName + SET_ARG_NAMES));
      println(modelName + SET_ARG_TYPES + "=" + metaDataProperties.getProperty(modelName + SET_ARG_TYPES));
      println(modelName + SET_ARG_HELPERS + "=" + metaDataProperties.getProperty(modelName + SET_ARG_HELPERS));
      println(modelName + RETURN_HELPER + "=" + metaDataProperties.getProperty(modelName + RETURN_HELPER));
      println(modelName + IS_ACTION + "=" + metaDataProperties.getProperty(modelName + IS_ACTION));
    }
  }

  private static MetaDataRepository instance;
  private static HashMap attributeLookup = null;
  private static HashMap metaDataLookup = null;

  public static final String SCHEMA_DIR = "/schema/";
  private static final String METADATA_RES = "schema/CTCMetaData.ini";
  private static final String METADATA_FILE = SCHEMA_DIR + "CTCMetaData.ini";
  private static final String XML_METADATA_FILE_PREF = "xml.metadatafile";
  private static final String XML_PREFER_NCV = "xml.preferncv";
  private static final String NO_PERMISSION = "NO_PERMISSION";
  private static final String DELIMITER = ",";
  private static final String GET_ARG_NAMES = ".GETArgNames";
  private static final String GET_ARG_TYPES = ".GETArgTypes";
  private static final String GET_ARG_HELPERS = ".GETArgHelpers";
  private static final String SET_ARG_NAMES = ".SETArgNames";
  private static final String SET_ARG_TYPES = ".SETArgTypes";
  private static final String SET_ARG_HELPERS = ".SETArgHelpers";
  private static final String RETURN_TYPE = ".ReturnType";
  private static final String RETURN_HELPER = ".ReturnHelper";
  private static final String IS_ACTION = ".IsAction";
  private static final String PUB_ARG_NAMES = ".ArgNames";
  private static final String PUB_ARG_TYPES = ".ArgTypes";
  private static final String PUB_ARG_HLPRS = ".ArgHelpers";
  private static final String ENUM = "Enum";
  private static final String STRUCT = "Struct";
  private static final String GENERIC = "Generic";
  static IAttributeCmdClassification[] IAttributeCmdClassificationArrayTmpl = new IAttributeCmdClassification[0];

  private URL metadataUrl = null;
  private TypeInfoRepository typeInfoRepository;

  private static Properties metaDataProperties;

  private SDebug db;

  /**
   * Sets instance before loading; if the load throws, getInstance clears it again so a later call
   * retries the load.
   */
  private MetaDataRepository(boolean enableLoadErrors) throws CTCUserException {
    instance = this;
    db = new MetaDataRepositoryDebug("MetaDataRep");
    // Passing a null debugger makes loadMethodTypeInfo print load errors instead of throwing.
    loadMetaDataProperties(enableLoadErrors ? db : (KDebug) null);
  }

  /**
   * The constructor assigns instance itself. Synchronization keeps concurrent first calls from
   * loading twice.
   */
  public static synchronized MetaDataRepository getInstance(boolean enableLoadErrors) throws CTCUserException {
    if (instance == null) {
      try {
        return new MetaDataRepository(enableLoadErrors);
      } catch (Throwable t) {
        instance = null;
        throw t;
      }
    }
    return instance;
  }

  public static MetaDataRepository getInstance() throws CTCUserException {
    return getInstance(true);
  }

  public TypeInfoRepository getTypeInfoRepository() {
    return typeInfoRepository;
  }

  /**
   * Load the meta data from a stream.
   * 
   * @param in
   *          A java.io.InputStream
   * @exception java.io.FileNotFoundException
   * @exception java.io.IOException
   */
  public void load(InputStream in) throws FileNotFoundException, IOException {
    metaDataProperties.load(in);
    in.close();
  }

  private void generateCTCUserException(String text) throws CTCUserException {
    throw new CTCUserException("(" + metadataUrl + ") " + text);
  }

  public void loadMetaDataProperties(KDebug db) throws CTCUserException {
    InputStream propertyStr = null;
    String metaDataFile = Preferences.instance().getProperty("ctc", XML_METADATA_FILE_PREF, "");
    boolean hasError = false;
    // Cleared first so an exception message from this load never shows a URL from an earlier load.
    metadataUrl = null;
    try {
      metadataUrl = getMetaDataUrl();
      if (metadataUrl != null)
        propertyStr = metadataUrl.openStream();
    } catch (MalformedURLException e) {
      hasError = true;
      if (db != null)
        db.println("malformed metadatafile file: " + metaDataFile);
      else
        System.out.println("malformed metadatafile file: " + metaDataFile);
    } catch (IOException e) {
      hasError = true;
      if (db != null)
        db.println("error reading metadatafile file: " + metaDataFile);
      else
        System.out.println("error reading metadatafile file: " + metaDataFile);
    } finally {
      try {
        // The stream is closed here only on error. On success it stays open for the load below.
        if (hasError && propertyStr != null) {
          propertyStr.close();
          propertyStr = null;
        }
      } catch (IOException e) {
      }
    }
    // A null stream covers a malformed URL, an I/O failure, and getMetaDataUrl returning null; the
    // last of these skips openStream.
    if (propertyStr == null) {
      generateCTCUserException("MetaDataFile Not Found: " + metaDataFile);
    }
    // The properties are replaced as a whole, so a reload discards all earlier keys.
    metaDataProperties = new Properties();
    try {
      load(propertyStr);
      // Order matters: the lookup tables are built from the freshly loaded properties before the
      // type info is loaded.
      initializeLookup();
      loadMethodTypeInfo(db);
    } catch (Exception e) {
      e.printStackTrace(System.out);
      throw new CTCUserException("Unable to load MetaDataFile:" + metaDataFile + " Reason:" + e.toString());
    } finally {
      try {
        if (propertyStr != null)
          propertyStr.close();
      } catch (IOException e) {
      } finally {
        propertyStr = null;
      }
    }
  }

  public static URL getMetaDataUrl() {
    URL result = null;
    String metadataFileName = Preferences.instance().getProperty("ctc", XML_METADATA_FILE_PREF, "");
    try {
      if (metadataFileName == null || metadataFileName.length() == 0) {
        // If the metadata file name was not supplied then get it from the
        // classpath.
        result = MetaDataRepository.class.getClassLoader().getResource(METADATA_RES);
      } else if (metadataFileName.startsWith("file:") || metadataFileName.startsWith("http:")) {
        result = new URL(metadataFileName);
      } else {
        // Any other value is treated as a local path. Backslashes become "/" so Windows paths form
        // a valid file URL.
        result = new URL("file", "", metadataFileName.replace('\\', '/'));
      }
    } catch (MalformedURLException e) {
      System.out.println("Malformed URL exception for MetaData.ini file: " + e);
    }
    return result;
  }

  protected void loadMethodTypeInfo(KDebug db) throws CTCUserException {
    URL typeInfoUrl = null;
    InputStream tIfile = null;
    try {
      typeInfoUrl = getTypeInfoUrl();

      tIfile = typeInfoUrl.openStream();
      typeInfoRepository = TypeInfoRepository.createFromXmlStream(tIfile, typeInfoUrl, db);

      typeInfoRepository.addSuperMethodsToSubclasses();
    } catch (Exception e) {
      // Type info errors propagate only when a debugger is supplied. Otherwise they are printed,
      // and typeInfoRepository may stay null or keep its earlier value.
      if (db != null) {
        KDebug.printStackTrace(e);
        throw new CTCUserException("Unable to load TypeInfoFile:" + (typeInfoUrl == null ? "null" : typeInfoUrl.getPath()) + " Reason:"
            + e.toString());
      }
      e.printStackTrace(System.out);
    } finally {
      if (tIfile != null)
        try {
          tIfile.close();
        } catch (IOException e) {
        }
    }
  }

  public static URL getTypeInfoUrl() {
    return TypeInfoRepository.getTypeInfoUrl();
  }

  /**
   * isPublicMethod answer whether there is metadata for a public method of the given name and argument count
   */
  public boolean isPublicMethod(String classname, String methodName, String[] argtypestrArray) throws CTCUserException {
    // Returns false when no type info has been loaded.
    return typeInfoRepository != null && typeInfoRepository.lookupMethodTypeInfo(classname, methodName, argtypestrArray, null) != null;
  }

  /**
   * same as isPublicMethod but matches by the argument type names.
   */
  public boolean isPublicMethodByType(String classname, String methodName, String[] argtypestrArray) {
    return typeInfoRepository != null && typeInfoRepository.lookupMethodTypeInfoByType(classname, methodName, argtypestrArray) != null;
  }

  /**
   * same as isPublicMethodByType but with argument types as Classes instead of as Strings.
   */
  public boolean isPublicMethodByType(String classname, String methodName, Class[] argClasses) {
    // A null array is treated as having no arguments.
    int numberOfArgs = argClasses == null ? 0 : argClasses.length;
    String[] argTypes = new String[numberOfArgs];
    for (int i = 0; i < numberOfArgs; ++i) {
      argTypes[i] = argClasses[i].getName();
    }
    return isPublicMethodByType(classname, methodName, argTypes);
  }

  /**
   * Given argumentList of Strings, classname, and methodName, attempt a lookup. If a matching MethodTypeInfo is found it is returned. Otherwise null is returned.
   * 
   * @returns null if the object is not found in the lookup
   */
  public MethodTypeInfo getInfoForPublicMethod(String classname, String methodName, String[] argtypestrArray) throws CTCUserException {
    MethodTypeInfo result = null;
    if (typeInfoRepository != null) {
      result = typeInfoRepository.lookupMethodTypeInfo(classname, methodName, argtypestrArray, null, false);
      if (result == null) {
        // Retries using the fully qualified name resolved from the short class name, so callers
        // may pass either form.
        String classNameNoPackage = MethodTypeInfo.getLastSegment(classname);
        String fullClassName = typeInfoRepository.lookupFullyQualifiedClassName(classNameNoPackage);
        if (!classname.equals(fullClassName)) {
          result = typeInfoRepository.lookupMethodTypeInfo(fullClassName, methodName, argtypestrArray, null, false);
        }
      }
    }
    return result;
  }

  // Assisting in lookup
  private static String getKey(Object obj) {
    // A PersistableCachedValue that has a model gets the model-based key in preference to any
    // other form.
    String pcvKey = pcvKey(obj);
    if (pcvKey != null)
      return pcvKey;
    String key = null;
    if (obj instanceof Method) {
      key = getKey((Method) obj);
    } else if (obj instanceof String) {
      key = (String) obj;
    } else {
      key = obj.getClass().getName();
    }
    return key;
  }

  // Assisting in lookup
  private static String getKey(Method obj) {
    StringBuilder methodKey = new StringBuilder(obj.getDeclaringClass().getName());
    methodKey.append('.');
    methodKey.append(obj.getName());
    return methodKey.toString();
  }

  private static String[] getArgTypes(Object obj) {
    String[] args = null;
    if (obj instanceof Method) {
      args = getArgTypes((Method) obj);
    }
    return args;
  }

  private static String[] getArgTypes(Method mth) {
    Class[] classes = mth.getParameterTypes();
    int numOfArgs = (classes == null ? 0 : classes.length);
    String[] args = new String[numOfArgs];
    for (int i = 0; i < numOfArgs; i++) {
      args[i] = classes[i].getName();
    }
    return args;
  }

  public boolean isAction(Object obj) throws CTCUserException {
    ISimpleMetaData data = null;
    String key = getKey(obj);
    String[] args = getArgTypes(obj);
    try {
      // Only Method objects yield argument types, so only they are matched by type; every other
      // object is looked up by key alone.
      data = (args == null ? getMetData(key, null) : getMetDataByType(key, args));
    } catch (CTCUserException cue) {
      if (db.on())
        db.println("could not find NCV/CV metadata for attribute of type: " + (obj == null ? "null" : obj.getClass().getName()));
      // A failed lookup is treated as an action rather than a non-action.
      return true; // Assume it is an action
    }
    if (data == null)
      return false;
    return data.getIsAction();
  }

  /**
   * Given the method key, return a boolean answer as to whether the method named by the key is an action. The value is assumed to be of type boolean if it is in the form of a string and needs to be
   * converted to a boolean. The returned value is a non-definitive indication of whether the method is an action.
   * 
   * @see sellatix.cms.xml.MetaDataRepository#isAction(String, String[])
   */
  public boolean isAction(String key) throws CTCUserException {
    return isAction(key, null);
  }

  /**
   * Given the method key, return a boolean answer as to whether the method is an action. The value is assumed to be of type boolean if it is in the form of a string and needs to be converted to a
   * boolean.
   */
  public boolean isAction(String key, String[] argtypes) throws CTCUserException {
    boolean action = false;
    if (typeInfoRepository != null) {
      IMethodMetaData md = getMetDataFromTypeInfoRepoByType(key, argtypes);
      if (md != null)
        return md.getIsAction();
    }
    String actionStr = metaDataProperties.getProperty(key + IS_ACTION);
    if (actionStr != null) {
      // Any text other than "true" (ignoring case) after trimming counts as false.
      action = new Boolean(actionStr.trim()).booleanValue();
    } else {
      // A key with no IsAction property throws a CTCUserException instead of reporting false.
      generateCTCUserException("MetaData not found for " + key + IS_ACTION);
    }
    return action;
  }

  public static Properties getMetaDataProperties() {
    return metaDataProperties;
  }

  protected IMethodMetaData getMetDataFromTypeInfoRepo(String key, String[] argtypes) {
    MethodTypeInfo result = null;
    if (typeInfoRepository != null) {
      result = typeInfoRepository.lookupMethodTypeInfo(key, argtypes, null);
    }
    return result;
  }

  protected IMethodMetaData getMetDataFromTypeInfoRepoByType(String key, String[] argtypes) {
    MethodTypeInfo result = null;
    if (typeInfoRepository != null) {
      result = typeInfoRepository.lookupMethodTypeInfoByType(key, argtypes);
    }
    return result;
  }

  // Utility to generate key for a PCV.
  private static String pcvKey(Object obj) {
    String result = null;
    if (obj instanceof PersistableCachedValue) {
      PersistableModel persistModel = ((PersistableCachedValue) obj).getPersistableModel();
      // If the model object is null, its metadata can not be found.
      if (persistModel != null) {
        result = generateKey(persistModel.getClass().getName(), obj.getClass().getName());
      }
    }
    return result;
  }

  /**
   * Gets the metadata for the given object. The returned value is a non-definitive set of MetaData for the object, i.e. the MetaData found may not correspond to the object if the object is
   * overloaded.
   * 
   * @throws CTCUserException
   * @see sellatix.cms.xml.MetaDataRepository#getMetDataByType(String, String[])
   */
  public ISimpleMetaData getMetData(Object obj) throws CTCUserException {
    String key = pcvKey(obj);
    if (key == null && obj != null) {
      key = obj.getClass().getName();
    }
    return getMetData(key, null);
  }

  /**
   * Gets the metadata for the given method state object. The returned value is a non-definitive set of MetaData for the method, i.e. the MetaData found may not correspond to the MethodState if the
   * MethodState is overloaded.
   * 
   * @throws CTCUserException
   * @see sellatix.cms.xml.MetaDataRepository#getMetDataByType(String, String[])
   */
  public ISimpleMetaData getMetData(MethodState key) throws CTCUserException {
    return getMetData(key.toString(), null);
  }

  /**
   * Gets the metadata for the given key. The returned value is a non-definitive set of MetaData for the key i.e. the MetaData found may not correspond to the key if the key is overloaded.
   * 
   * @throws CTCUserException
   * @see sellatix.cms.xml.MetaDataRepository#getMetDataByType(String, String[])
   */
  public ISimpleMetaData getMetData(String key) throws CTCUserException {
    return getMetData(key, null);
  }

  /**
   * Gets the metadata for the given key.
   * 
   * @throws CTCUserException
   */
  public ISimpleMetaData getMetData(String keyStr, String[] argtypes) throws CTCUserException {
    ISimpleMetaData result = null;
    if (typeInfoRepository != null) {
      IMethodMetaData md = getMetDataFromTypeInfoRepo(keyStr, argtypes);
      if (md != null)
        return md;
    }
    // The typed repository is consulted first, and the properties lookup is used only when it has
    // no entry, so typed metadata takes precedence.
    HashMap methodProperties = (HashMap) metaDataLookup.get(keyStr);
    if (methodProperties != null) {
      result = MetaDataFactory.createMetaData(methodProperties);
    } else {
      String keyString[] = parseKey(keyStr);
      String cls = keyString[0];
      String attrName = keyString[1];
      if (cls.length() > 0 && attrName.length() > 0) {
        try {
          Class[] clses = ReflectionUtil.superclasses(cls);
          // Walks the superclasses of the key's class and reuses the first inherited entry, then
          // caches it under the original key so later lookups for the same key are answered
          // directly from metaDataLookup.
          for (int classCount = 0; classCount < clses.length; classCount++) {
            String testKey = clses[classCount].getName() + attrName;
            methodProperties = (HashMap) metaDataLookup.get(testKey);
            if (methodProperties != null) {
              result = MetaDataFactory.createMetaData(methodProperties);
              metaDataLookup.put(keyStr, methodProperties);
              return result;
            }
          }
        } catch (ClassNotFoundException cnfe) {
        }
      }
    }
    return result;
  }

  public IMethodMetaData getMetDataByType(String key, String[] argtypes) throws CTCUserException {
    MethodTypeInfo result = null;

    if (typeInfoRepository != null) {
      result = typeInfoRepository.lookupMethodTypeInfoByType(key, argtypes);
    }

    return result;
  }

  // Since the class name and attribute name was logically concatenated by
  // generateKey, parse a keyString to extract the className and attributeName.
  private static String[] parseKey(String keyStr) {
    String[] result = new String[2];
    if (keyStr == null) {
      return result;
    }
    int index = keyStr.indexOf("$");
    if (index < 0) {
      index = keyStr.lastIndexOf(".");
    }
    // With no "$" and no "." both searches return -1, and substring(0, -1) throws
    // StringIndexOutOfBoundsException. For "a.B$attr" the result is {"a.B", "$attr"}; the second
    // part keeps its separator so a superclass name can be prefixed to it directly.
    result[0] = keyStr.substring(0, index);
    result[1] = keyStr.substring(index, keyStr.length());
    return result;
  }

  private static String generateKey(String cls, String attr) {
    String result = null;
    // Returns null unless attr contains "$". For cls "a.Model" and attr "x.Pcv$Foo" the key is
    // "a.Model$Foo", so the model class replaces everything before the "$".
    int index = attr == null ? -1 : attr.indexOf("$");
    if (index >= 0) {
      StringBuilder keyStr = new StringBuilder(cls);
      keyStr.append(attr.substring(index));
      result = keyStr.toString();
    }
    return result;
  }

  public LinkedList getAttributeNames(String className) {
    // The table is built once on first use and is not rebuilt by a later reload.
    if (attributeLookup == null) {
      initializeAttributeLookup();
    }
    return (LinkedList) attributeLookup.get(className);
  }

  /**
   * Get IAttributeCmdClassification array for all of the CV/NCV methods and CV/NCV classes in the meta data. Additional members of the classifications will be specific to the role the interface is used
   * for.
   * 
   * @throws ClassNotFoundException
   *           If the getString() method of the classification can not find the class names of the arguments.
   */
  public static IAttributeCmdClassification[] getCVNCVAttrCmdClassifications() throws ClassNotFoundException {
    AttributeCmdClassification getClsfctn = null;
    AttributeCmdClassification setClsfctn = null;
    LinkedList attrList = new LinkedList();
    try {
      // Product exclusions are removed before enumerating, so excluded attributes produce no
      // classification.
      getInstance(false).removeExcludedProductProperties();
      getInstance(false);
      Enumeration enumeration = getMetaDataProperties().propertyNames();
      while (enumeration.hasMoreElements()) {
        String key = (String) enumeration.nextElement();
        if (key.endsWith(GET_ARG_NAMES)) {
          try {
            // Drops the ".GETArgNames" suffix, leaving "pkg.Model$Attr" as the metadata key.
            key = key.substring(0, key.lastIndexOf('.'));
            MetaData metaData = (MetaData) getInstance().getMetData(key);
            getClsfctn = null;
            setClsfctn = null;
            // Only the first argument name is checked, so getter and setter permission are judged
            // separately. When both are NO_PERMISSION the attribute is skipped.
            if (!metaData.getGETArgNames()[0].equals(NO_PERMISSION)) {
              getClsfctn = new AttributeCmdClassification();
            }
            if (!metaData.getSETArgNames()[0].equals(NO_PERMISSION)) {
              setClsfctn = new AttributeCmdClassification();
            }
            if (getClsfctn == null && setClsfctn == null) {
              // no permission
              continue;
            }

            // The key must contain "$" here, otherwise indexOf returns -1 and substring throws.
            // For "p.Model$Attr", modelName is "p.Model", className is "Model" and attrName is
            // "Attr".
            String modelName = key.substring(0, key.indexOf('$'));
            String className = key.substring(key.lastIndexOf('.') + 1, key.indexOf('$'));
            String attrName = key.substring(key.lastIndexOf('$') + 1);

            if (getClsfctn != null) {
              getClsfctn.setModelName(className);
              getClsfctn.setAttributeName(attrName);
              getClsfctn.setCmdName("get" + attrName);
              getClsfctn.setParameterNames(metaData.getGETArgNames());
              getClsfctn.setParameterTypes(ReflectionUtil.forName(metaData.getGETRealArgTypes()));
              getClsfctn.setExcludedProducts(metaData.getProductExclusions());
              getClsfctn.setAction(metaData.getIsAction());
              // 0 marks a getter with no arguments and 2 marks one that takes arguments.
              if (metaData.getGETArgNames()[0].equals("NO_ARGUMENTS"))
                getClsfctn.setCmdClassification(0);
              else
                getClsfctn.setCmdClassification(2);

              attrList.add(getClsfctn);
            }

            if (setClsfctn != null) {
              setClsfctn.setModelName(className);
              setClsfctn.setAttributeName(attrName);
              setClsfctn.setCmdName("set" + attrName);
              setClsfctn.setParameterNames(metaData.getSETArgNames());
              setClsfctn.setParameterTypes(ReflectionUtil.forName(metaData.getSETRealArgTypes()));
              setClsfctn.setExcludedProducts(metaData.getProductExclusions());
              // 1 marks a setter with exactly one real argument, and 2 covers everything else.
              if (metaData.getSETArgNames().length == 1 && !metaData.getSETArgNames()[0].equals("NO_ARGUMENTS"))
                setClsfctn.setCmdClassification(1);
              else
                setClsfctn.setCmdClassification(2);

              attrList.add(setClsfctn);
            }

            // Getters and setters are linked only when they form a bean pattern.
            if (getClsfctn != null && setClsfctn != null && isBeanPattern(metaData)) {
              getClsfctn.setCounterpart(setClsfctn);
            }

            LinkedList list = null;
            list = (LinkedList) ReflectionUtil.subclasses(modelName);

            if (null != list && list.size() > 0) {
              Iterator iter = list.listIterator();

              while (iter.hasNext()) {
                String className1 = (String) iter.next();
                String subclassName = className1.substring(className1.lastIndexOf('.') + 1);

                if (getClsfctn != null) {
                  // Each subclass receives a clone that carries its own short model name. Because
                  // cloning happens after the counterpart is set, the relationship depends on how
                  // clone copies it.
                  AttributeCmdClassification subAcc = (AttributeCmdClassification) getClsfctn.clone();
                  subAcc.setModelName(subclassName);
                  attrList.add(subAcc);
                }
                if (setClsfctn != null) {
                  AttributeCmdClassification subAcc = (AttributeCmdClassification) setClsfctn.clone();
                  subAcc.setModelName(subclassName);
                  attrList.add(subAcc);
                }
              }

            }
          } catch (CTCUserException ctce) {
            ctce.printStackTrace();
          }
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return (IAttributeCmdClassification[]) attrList.toArray(IAttributeCmdClassification.ArrayTemplate);
  }

  // For "bean pattern" set and gets, the set command has exactly one parameter, and the get command has no parameter.
  // The set and get parameters represent the same attribute.
  private static boolean isBeanPattern(MetaData metaData) {
    boolean result = false;
    if (metaData.getGETArgNames().length == 1 && metaData.getGETArgNames()[0].equals("NO_ARGUMENTS") && metaData.getSETArgNames().length == 1
        && metaData.getReturnHelper().equals(metaData.getSETArgHelpers()[0])) {
      if (metaData.getReturnType().length() > 0) {
        if (metaData.getReturnType().equals(metaData.getSETArgTypes()[0]))
          result = true;
      } else
        result = true;
    }
    return result;
  }

  private void removeExcludedProductProperties() {
    Enumeration enumeration = metaDataProperties.propertyNames();

    ArrayList removeList = new ArrayList();
    while (enumeration.hasMoreElements()) {
      String key = (String) enumeration.nextElement();
      int index = key.lastIndexOf('.');
      StringBuilder newKey = new StringBuilder(key.substring(0, index));
      newKey.append('.').append("ExcludedProducts");
      // For a key such as "a.B$c.GETArgNames" this reads "a.B$c.ExcludedProducts". A key with no
      // "." would make lastIndexOf return -1 and substring throw.
      if (AbstractSimpleMetaData.isProductExcluded(AbstractSimpleMetaData.getMetaDataDef(metaDataProperties.getProperty(newKey.toString()))))
        removeList.add(key);
    }

    // Removal happens after the enumeration finishes, so the Properties table is never changed
    // while it is being enumerated.
    int count = removeList.size();
    for (int i = 0; i < count; i++)
      metaDataProperties.remove(removeList.get(i));
  }

  private void initializeLookup() {
    // Excluded properties are dropped first so they never reach metaDataLookup.
    removeExcludedProductProperties();

    metaDataLookup = new HashMap();
    String key, value;

    StringBuilder sb;
    Enumeration enumeration = metaDataProperties.propertyNames();
    int index;
    while (enumeration.hasMoreElements()) {
      key = (String) enumeration.nextElement();
      sb = new StringBuilder(key);
      index = key.lastIndexOf('.');
      // Keys whose only "." is at position 0, or that have no "." at all, are skipped. Each
      // remaining property is grouped under its prefix before the last ".", so every suffix for
      // one attribute shares a map.
      if (index > 0) {
        String newKey = sb.substring(0, index);
        String attributeMD = key;
        value = metaDataProperties.getProperty(key);
        if (!metaDataLookup.containsKey(newKey)) {
          HashMap methodProperties = new HashMap();
          methodProperties.put(attributeMD, value);
          metaDataLookup.put(newKey, methodProperties);
        } else {
          ((HashMap) metaDataLookup.get(newKey)).put(attributeMD, value);
        }
      }
    }
  }

  private void initializeAttributeLookup() {
    removeExcludedProductProperties();

    attributeLookup = new HashMap();
    String key;
    StringBuilder sb;
    Enumeration enumeration = metaDataProperties.propertyNames();
    int classIndex;
    int attributeIndex;
    while (enumeration.hasMoreElements()) {
      key = (String) enumeration.nextElement();
      if (key.endsWith(".GETArgNames")) {
        sb = new StringBuilder(key);
        classIndex = key.indexOf('$');
        attributeIndex = key.lastIndexOf('.');
        // The attribute name kept is the whole key up to its last ".", so it still holds the class
        // and "$". For example, "a.B$c.GETArgNames" is stored under "a.B" as "a.B$c".
        if (classIndex > 0 && attributeIndex > 0) {
          String newClassName = sb.substring(0, classIndex);
          String attributeName = sb.substring(0, attributeIndex);
          if (!attributeLookup.containsKey(newClassName)) {
            LinkedList value = new LinkedList();
            value.add(attributeName);
            attributeLookup.put(newClassName, value);
          } else {
            ((LinkedList) attributeLookup.get(newClassName)).add(attributeName);
          }
        }
      }
    }
  }

  /**
   * Return all known getter and setter methods for CV/NCVs and public methods as an array of IAttributeCmdClassification.
   * 
   * @param modelName
   *          Limit selection to the given modelName, or no limit if modelName is null.
   * @return A non-null (but possibly size 0) array of IAttributeCmdClassification objects providing information about get and set methods for CV or NCV attributes
   * @throws CTCUserException
   * @throws ClassNotFoundException
   */
  public static IAttributeCmdClassification[] getAttrCmdClassifications(String modelName) throws CTCUserException, ClassNotFoundException {
    boolean includeInheritedSkipped = true;
    List result = new LinkedList();
    addAttrCmdClassifications(result, getCVNCVAttrCmdClassifications(), modelName);
    addAttrCmdClassifications(result, getPublicMethodAttrCmdClassifications(includeInheritedSkipped), modelName);
    addModelGetCmdClassifications(result);
    // The filter applies only to the attribute and public-method entries.
    // addModelGetCmdClassifications then adds one model getter for each model name present in the
    // result.
    return (IAttributeCmdClassification[]) result.toArray(IAttributeCmdClassificationArrayTmpl);
  }

  static void addAttrCmdClassifications(List list, IAttributeCmdClassification[] toBeAdded, String modelName) {
    if (modelName != null) {
      // Model names in the classifications are short names, so a qualified filter is reduced to
      // its last segment before comparing.
      modelName = MethodTypeInfo.getLastSegment(modelName);
    }
    if (toBeAdded != null) {
      for (IAttributeCmdClassification accTobe : toBeAdded) {
        if (modelName == null || modelName.equals(accTobe.getModelName()))
          list.add(accTobe);
      }
    }
  }

  static void addModelGetCmdClassifications(List list) {
    Set classnameSet = new HashSet();
    for (Iterator it = list.iterator(); it.hasNext();) {
      classnameSet.add(((IAttributeCmdClassification) it.next()).getModelName());
    }
    for (String className : (HashSet<String>) classnameSet) {
      list.add(createModelAttributeClassification(className));
    }
  }

  static IAttributeCmdClassification createModelAttributeClassification(String name) {
    // Classification 3 marks the synthetic getter for the model itself, which takes no parameters.
    return new AttributeCmdClassification(name, name, "get" + name, StringArrayTemplate, ClassArrayTemplate, 3,
        false, null, null, true);
  }

  /**
   * Returns The MethodTypeInfo is object augmented with information to look like an IAttributeCmdClassification.
   */
  public static IAttributeCmdClassification[] getPublicMethodAttrCmdClassifications(boolean includeInheritedSkipped) throws CTCUserException {
    // Returns an empty array if the type info failed to load.
    TypeInfoRepository tir = getInstance(/*enableTypeInfoLoadErrors*/false).typeInfoRepository;
    return tir == null ? IAttributeCmdClassificationArrayTmpl : tir.getAttrCmdClassifications(includeInheritedSkipped);
  }

  static Set getModelClassnames(boolean fullyQualified) throws CTCUserException {
    TypeInfoRepository tir = getInstance(/*enableTypeInfoLoadErrors*/false).typeInfoRepository;
    // When type info is missing an empty set is returned, even if properties metadata exists.
    if (tir == null)
      return new HashSet();
    Set result = tir.getClassNames(fullyQualified);
    String className;
    // may possibly be models not in type info repo,
    // so check the metaDataLookup as well.
    for (String key : (Set<String>) metaDataLookup.keySet()) {
      className = key.substring(0, key.indexOf("$"));
      result.add(fullyQualified ? className : MethodTypeInfo.getLastSegment(className));
    }
    return result;
  }

  /**
   * Return the set of known classnames getter and setter methods for CV/NCVs and public method for TshowUtility without the package name.
   * 
   * @return A non-null (but possibly size 0) set of classname strings with no package name.
   * @throws CTCUserException
   */
  public static Set getModelClassnamesSet() throws CTCUserException {
    return getModelClassnames(false);
  }

  public static String[] getModelClassnames() throws CTCUserException {
    return (String[]) getModelClassnames(false).toArray(ISimpleMetaData.StringArrayTemplate);
  }

  /**
   * Return the set of known classnames with the package name.
   * 
   * @return A non-null (but possibly size 0) set of fully qualified classname strings
   * @throws CTCUserException
   */
  public static String[] getFullyQualifiedModelClassnames() throws CTCUserException {
    return (String[]) getModelClassnames(true).toArray(ISimpleMetaData.StringArrayTemplate);
  }

}
