/*
 * Turns XML commands into calls on the models of one node delegate, and builds DOM responses from
 * the results. Each delegate gets one adapter from a synchronized registry. The adapter parses
 * command text with its own parser, finds the target model through a locator factory (creating it
 * lazily and running its xmlInit hook when it is absent), and has the base model helper produce
 * the get or attribute output. Association calls run a no-argument method on the model
 * reflectively and give each returned model its own get document. When a previous response is
 * supplied, its content is parked and its root element reused; an optional per-thread cache holds
 * the last response for this, and most failures come back as fault documents or fault strings.
 */
package sellatix.cms.xml;

import sellatix.cms.model.CTCUserException;
import sellatix.cms.model.ExternalInitializationRequired;
import sellatix.cms.model.IModel;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.Model;
import sellatix.cms.model.ModelSingletonCollection;
import sellatix.cms.model.ModelSizer;
import sellatix.cms.model.NodeAdapter;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.UninitializedNode;
import sellatix.cms.xml.helper.BaseModelHelper;
import sellatix.cms.xml.helper.Helper;
import sellatix.launcher.CmsClassLoader;
import sellatix.util.ArrayIterator;
import sellatix.util.ILocator;
import sellatix.util.INameValue;
import sellatix.util.KDebug;
import sellatix.util.MutableQualifiedNameValue;
import sellatix.util.Preferences;
import sellatix.util.SDebug;
import sellatix.util.SingleObjectIterator;
import sellatix.util.id.ModelIdentity;
import sellatix.util.id.ModelIdentityFactory;
import sellatix.util.xml.DOMUtil;
import sellatix.util.xml.XercesDOMParser;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.DocumentType;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.xml.sax.SAXParseException;

/**
 * Adapts an <code>IModel</code> wrapped by an <code>INodeModel</code>
 * so that it can process incoming and outgoing XML. The adapter performs
 * the following tasks:
 * <ul>
 * <li>generates XML (as a DOM) representing a model</li>
 * <li>parses XML commands and invokes them on the model
 * <li>generates XML (as a DOM) representing model association data</li>
 * <li>parses XML commands to obtain model association data</li>
 * </ul>
 */
public class XmlAdapter implements IXmlAdapter
{
   /**
    * Debug channel whose commands (load a class, load metadata, parse or rewrite a file, size a
    * model, dump attributes, count commands) act on the enclosing adapter's delegate and parser.
    * As an inner class it reads the outer nmd and db fields.
    */
   public class Debug extends SDebug
   {
      /**
       * Charset name that rewrite hands to String.getBytes; "UTF8" is a Java alias of UTF-8.
       */
      private String ENCODING = "UTF8";

      boolean doTiming, doParseTiming, doItemParseTiming;
      /**
       * Starts from the memory-test preference, so memory reports can be on before mem() is ever
       * called.
       */
      boolean doMem = Preferences.instance().getBoolean("ctc", XML_MEMORY_TEST, false);
      /**
       * The two counters below change only while doCmdCount is set and the debug channel is on.
       */
      boolean doCmdCount;
      int numXmlCmds;
      int numNullPrevResp;

      public Debug(SDebug parent, String name)
      {
         super(parent, name);
      }

      public final void setLogTiming(boolean doTiming) { this.doTiming = doTiming; }

      public final void mem(boolean doMem) { this.doMem = doMem; }

      public final void setLogParseTiming(boolean doParseTiming) { this.doParseTiming = doParseTiming; }

      public final void setLogItemParseTiming(boolean doItemParseTiming) { this.doItemParseTiming = doItemParseTiming; }
      
      public boolean doTiming() { return doTiming; }

      public boolean doMem() { return doMem; }

      public boolean doParseTiming() { return doParseTiming; }

      public boolean doItemParseTiming() { return doItemParseTiming; }
      
      /**
       * Stamps the message with the calling thread and wall-clock milliseconds, so the start and
       * end lines of one operation can be subtracted to get its duration.
       */
      public void logThreadTiming(String msg)
      { println(Thread.currentThread() + " " + msg + " " + System.currentTimeMillis() + " msecs"); }

      public void logThreadDateAndTiming(String msg)
      {
         Date now = new Date();
         println(Thread.currentThread() + " " + msg + " " + now + "(" + now.getTime() + ")");
      }

      /**
       * Forces the named class to load and initialize; any failure is printed rather than thrown.
       */
      public final void loadClass(String className)
      {
         try
         {
            Class.forName(className);
         }
         catch (Exception ex)
         {
            println(ex.getMessage());
         }
      }

      /**
       * Completion is displayed even when getInstance threw, since that exception is only printed.
       */
      public final void metadata()
      {
         try
         {
            MetaDataRepository.getInstance(true);
         }
         catch (CTCUserException ex)
         {
            println(ex.getMessage());
         }

         display("metadata loading complete");
      }

      /**
       * Runs the adapter's parser on a file to check that it parses, printing any error.
       */
      public final void parseFile(String filename)
      {
         try
         {
            parseFileData(filename);
         }
         catch (CTCUserException ex)
         {
            println(ex.getMessage());
         }
      }

      /**
       * Parses the file and writes the serialized DOM back over the same path. A parse failure
       * leaves the file untouched, because the stream is opened only after parsing; a failure
       * while writing leaves it partly written. The stream is closed in finally either way.
       */
      public final void rewrite(String filename)
      {
         FileOutputStream xmlOut = null;
 
         try
         {
            Document doc = parseFileData(filename);
            String xmlString = DOMUtil.nodeToString(doc);
            File xmlFile = new File(filename);
            xmlOut = new FileOutputStream(xmlFile);
            xmlOut.write(xmlString.getBytes(ENCODING));
            xmlOut.flush();
         }
         catch (Exception ex)
         {
            println(ex.getMessage());
         }
         finally
         {
             try
             {
                 if (xmlOut != null)
                     xmlOut.close();
             }
             catch (Exception ex)
             {
                 db.printStackTrace(ex);
             }
         }
      }

      public final void sizeof(String modelType, int index)
      {
         // Fetches or creates the instance by its instance name built from type and index;
         // attribute names are read first so the model is populated before it is sized.
         Model model = Model.getInstance(nmd, Model.createInstanceName(modelType, index));
         model.getAttributeNames(); // Just access the attribute names to populate model
         int size = (new ModelSizer(this)).sizeOf(model);
         display("model " + modelType + " " + index + ": size - " + size + " bytes");
      }

      public final void dumpAttrs(String modelType)
      {
         try
         {
            Model.dumpModelAttributes(Class.forName(modelType), this);
         }
         catch (ClassNotFoundException e)
         {
            db.display("could not load class: " + modelType);
         }
      }

      public final void getNeType()
      {
         String neType = ReflectionUtil.getNeType();
         boolean unspec = ReflectionUtil.isNeTypeUnspecified(neType);
         db.println("getNeType(): " + (unspec ? " is unspecified" : "" + neType));
      }

      /**
       * Turning counting off prints the totals and resets both counters to zero, so each on/off
       * period is counted separately.
       */
      public final void countNullPrevResp(boolean do_it)
      {
         doCmdCount = do_it;
         if (!doCmdCount)
         {
            dumpNullPrevResp();
            numXmlCmds = numNullPrevResp = 0;
         }
      }

      public boolean doCmdCount() { return doCmdCount; }

      public final void dumpNullPrevResp()
      {
         db.println("Number of XML commands processed: " + numXmlCmds);
         db.println("Number of null previous responses:  " + numNullPrevResp);
      }

   }   // end class Debug


   // This is used to build a cache of non-fully-qualified names of model classes.
   static ModelNameCache nonfqNames = new ModelNameCache();

   /**
    * Shared empty iterator returned when an association yields nothing, so getAssociation never
    * returns null.
    */
   private static final AssociationIterator nullAssociationIterator = new AssociationIterator();

   /**
    * Per-thread last response, used as the previous response when DOM caching is on. It is created
    * only in the constructor, so it stays null unless some adapter was built with the caching
    * preference set.
    */
   private static ThreadLocal prevRespCached = null;

   private static final String XML_DOM_REUSE_CACHE = "xml.debug.domcache";
   private static final String XML_SCHEMA_FILE_PREF = "xml.schemafile";
   private static final String XML_COPY_WRAPPERS = "xml.copywrappers";
   private static final String XML_PARSE_RESP = "xml.parseresp";
   private static final String XML_MEMORY_TEST = "xml.memtest";

   /**
    * Maps each delegate to its adapter; fetched by name on the first getInstance call.
    */
   private static ModelSingletonCollection xmlAdapterSingletons;
   private NodeModelDelegate nmd;
   private boolean canonical = true;
   /**
    * Static and rewritten by every constructor, so the most recently built adapter's preference
    * decides caching for all adapters.
    */
   private static boolean domCache = false;

   // Name of the index attribute
   private static final String INDEX = "index";

   // Prefix of the no longer supported getAll commands
   private static final String GETALL_MODEL_COMMAND = "getAll";

   // Prefix of get commands
   public static final String GET_MODEL_COMMAND = "get";

   // Prefix of the no longer supported getChildren commands
   private static final String GETCHILDREN_MODEL_COMMAND = "getChildren";
      
   /**
    * Stands in for the attribute name when a command element has no index attribute and runs as an
    * attribute method.
    */
   private static final String ATTRIBUTE_METHOD = "attributeMethod";

   /**
    * Name handed to XmlHelperFactory to choose the helper class whose static methods carry out
    * model commands.
    */
   private static final String BASE_MODEL_HELPER = "BaseModel";

   // Full model package name
   public static final String MODEL_PKG_PREFIX = "sellatix.cms.model.";

   /**
    * Fault code written into every fault document or element this class builds.
    */
   public static final String EXCEPTION = "EXCEPTION";

   /**
    * Preference group for the OOB switches: oob decides whether attribute faults stay in the
    * response, and logoob decides whether they are logged.
    */
   private static final String PREFS_XML = "ctc.xml";
   // For returning and logging OOB info
   private static final String PREF_XML_OOB = "oob";
   private static final String PREF_XML_LOG_OOB = "logoob";
   
   /**
    * Debug channel whose parent is the delegate's own debug channel.
    */
   private Debug db;
   /**
    * Software version reported by the loading class loader, or null when the class was not loaded
    * by that loader type.
    */
   private String neVersion;
   // Use of parsers must be synchronized
   private XercesDOMParser parser;
   /**
    * Read once from the parse-response preference. When set, built responses are parsed again to
    * measure parse cost, even with debug off.
    */
   private boolean doParseTiming;
   /**
    * Resolves an INameValue to the locator that can find it; the constructor registers model and
    * presentation-data locators for this delegate.
    */
   private LocatorFactory locFac;

   /** 
    * Get an instance of <code>XmlAdapter</code> for the specified 
    * <code>INodeModel</code>. 
    * 
    * @param imd - <code>INodeModel</code> 
    * @return instance of <code>XmlAdapter</code>
    */
   public static synchronized XmlAdapter getInstance(INodeModel imd)
      throws CTCUserException 
   {
      // The cast requires a NodeModelDelegate; any other INodeModel implementation fails here with
      // ClassCastException.
      NodeModelDelegate nmd = (NodeModelDelegate) imd;
      if (xmlAdapterSingletons == null) 
         xmlAdapterSingletons = ModelSingletonCollection.getMSCInstanceByName("XmlAdapter");

      // At most one adapter per delegate: an existing one is reused, and a destroyed delegate with
      // none gets null rather than a new adapter. Class-level synchronization keeps two threads
      // from creating two adapters for one delegate.
      XmlAdapter adapter = (XmlAdapter) xmlAdapterSingletons.get(nmd);
      if ((adapter == null) && (! nmd.isDestroyed()))
      {
         adapter = new XmlAdapter(nmd);
         xmlAdapterSingletons.add(nmd, adapter);
      }
      return adapter;
   }

   public static URL getSchemaUrl() { return getSchemaUrl(null); }

   public static URL getSchemaUrl(SDebug db)
   {
      // An empty or unset preference means the schema bundled on the classpath is used.
      String preferredSchemaFile = Preferences.instance().getProperty("ctc", XML_SCHEMA_FILE_PREF, "");

      URL url = null;

      try
      {
         // Three cases: no preference loads /schema/CTCSchema.xsd as a resource; a value starting
         // with file: or http: is taken as a URL as it is; anything else is a local path with
         // backslashes turned into slashes, so C:\x\s.xsd becomes file:C:/x/s.xsd.
         if ((preferredSchemaFile == null) || (preferredSchemaFile.length() == 0))
            url = XmlAdapter.class.getResource("/schema/CTCSchema.xsd");
         else if (preferredSchemaFile.startsWith("file:") || preferredSchemaFile.startsWith("http:"))
            url = new URL(preferredSchemaFile);
         else
            url = new URL("file", "", preferredSchemaFile.replace('\\', '/'));
      }
      catch (MalformedURLException ex)
      {
         // A malformed value is reported only when a debug channel was given, and null is
         // returned.
         if (db != null)
            db.println("malformed schema file: " + preferredSchemaFile);
      }

      return url;
   }

   
   /**
    * Instantiate an <code>XmlAdapter</code> instance
    * for the specified NodeModelDelegate
    */
   private XmlAdapter(NodeModelDelegate nmd) throws CTCUserException
   {
      if (nmd == null)
         throw new CTCUserException("INodeModel is NULL");

      this.nmd = nmd;
      // The delegate must also be a Model, because its debug channel becomes the parent of this
      // adapter's channel.
      this.db = new Debug(((Model) nmd).getDebug(), "XmlAdapter");

      // The client's own classes, when no element jar holds the node's, tell no version
      ClassLoader loader = XmlAdapter.class.getClassLoader();
      this.neVersion = loader instanceof CmsClassLoader ? ((CmsClassLoader) loader).getSwVersion() : null;

      // Each adapter owns one parser built for the schema URL; parseData serializes every use of
      // it.
      parser = XercesDOMParser.instance(getSchemaUrl(db), XercesDOMParser.getDebug());

      doParseTiming = Preferences.instance().getBoolean("ctc", XML_PARSE_RESP, false);

      // Locators must be registered before any command runs, since both command paths resolve
      // models through locFac.lookup.
      locFac = new LocatorFactory();
      locFac.createModelLocator(nmd);
      locFac.createPresDataLocator(nmd);

      // When this is true, a fresh ThreadLocal replaces the static one, which drops any responses
      // cached under earlier adapters.
      domCache = Preferences.instance().getBoolean("ctc", XML_DOM_REUSE_CACHE, false);
      if (domCache)
         prevRespCached = new ThreadLocal();
   }

   public boolean doParseTiming() { return doParseTiming; }

   /**
    * Process a get association call directed to the NodeModelDelegate
    * and returned a list of XML Documents.
    *
    * @param modelName    Name of the model housing the association
    * @param idx          Model index
    * @param assocName    Name of the association method
    * @return             Response Documents
    * @throws ExternalInitializationRequired
    */
   public List domGetAssociation(String modelName, int idx, String assocName)
      throws ExternalInitializationRequired
   {
      // Created up front so the catch branch has a list to add the fault document to.
      List list = new LinkedList();
      try
      {
         // A null iterator, meaning the association returned null, gives an empty list from
         // domPerformClassGets.
         Iterator it = performAssocMethod(modelName, idx, assocName);
         list = domPerformClassGets(it);
      }
      catch (CTCUserException ex)
      {
         // A failure yields a one-entry list holding a fault document that names the model, index
         // and association.
         Document doc = XmlNodeFactory.makeFaultDocument(EXCEPTION, "getAssociation " + modelName + " " + idx + " " + assocName, ex);
         list.add(doc);
      }
      return list;
   }

   /**
    * Process a get association call directed to the NodeModelDelegate
    * and returned a list of XML Strings.
    *
    * @param modelName    Name of the model housing the association
    * @param idx          Model index
    * @param assocName    Name of the association method
    * @return             Response Strings
    * @throws ExternalInitializationRequired
    */
   public List getAssociation(String modelName, int idx, String assocName)
      throws ExternalInitializationRequired
   {
      List list = new LinkedList();
      try
      {
         Iterator it = performAssocMethod(modelName, idx, assocName);
         // The source text ends up in a trailing comment on the last string only.
         list = performClassGets(it, modelName + " " + idx + " " + assocName);
      }
      catch (CTCUserException ex)
      {
         // The fault string starts with the XML header so it can be returned as a complete
         // document.
         list.add(XmlTagFactory.printHeader() + XmlTagFactory.makeFaultElement(EXCEPTION, "getAssociation", ex));
      }
      return list;
   }

   /**
    * Special entry point for debug purposes to test out OOB behavior using files.
    */
   public Iterator getAssociationUseFile(String modelName, int idx, String assocName, String prevRespFile) throws ExternalInitializationRequired
   {
      Iterator it = null;

      try
      {
         Document doc = null;
         if (prevRespFile != null)
         {
            // The previous-response file is parsed and its parking lot rebuilt before use. Any
            // CTCUserException is swallowed and null is returned.
            doc = parseData(true, prevRespFile, "prev resp decode");
            OutOfBandUtil.reconstructParkingLot(doc);
         }
         it = getAssociation(modelName, idx, assocName, doc);
      }
      catch (CTCUserException ex)
      {
      }
      return it;
   }

   /**
    * Process a get association call directed to the NodeModelDelegate.  If a prev response is supplied, then
    * the object may employ an optimized mode of operation, depending on how it is configured.
    *
    * @param modelName    The name of the model housing the association
    * @param idx          The model index
    * @param assocName    The name of the association method
    * @param prevResp     The previous response Document
    * @return             The response Document(s)
    * @throws ExternalInitializationRequired
    */
   public IAssociationIterator getAssociation(String modelName, int idx, String assocName, Document prevResp)
      throws CTCUserException, ExternalInitializationRequired, UninitializedNode
   {
      AssociationIterator assocIter = null;

      // Counts this command, and counts it again as lacking a previous response, only while the
      // debug counter is on.
      if (db.on() && db.doCmdCount()) { db.numXmlCmds++; if (prevResp == null) db.numNullPrevResp++; }

      try
      {
         Iterator it = performAssocMethod(modelName, idx, assocName);
         if (it != null)
         {
            // The iterator is given the previous response and this adapter, so the model gets
            // happen as it is consumed.
            assocIter = new AssociationIterator(it, prevResp, this);
            // The previous response is cached for this thread only when DOM caching is on.
            if (domCache && prevResp != null)
               prevRespCached.set(prevResp);
         }
      }
      catch (Exception ex)
      {
         // On any failure the old content is parked first and the root then reused for the fault,
         // so the caller gets a one-document iterator over the fault.
         if (prevResp != null)
            OutOfBandUtil.makeParkingLot(prevResp.getDocumentElement());
         prevResp = handleFault(prevResp, ex, makeAssocString(modelName, idx));
         assocIter = new AssociationIterator(prevResp);
      }

      // Also reached when performAssocMethod returned null, so an empty association still yields a
      // usable iterator.
      if (assocIter == null)
         assocIter = nullAssociationIterator;

      return assocIter;
   }

   /**
    * Builds the get response for one model, using prevResp or the thread's cached response as the
    * container. Without one, a new document is made whose root element carries the model's short
    * class name and index. With one, its content is parked and its root element reused. The
    * command result becomes the first child so it precedes any parked content; OOB handling may
    * then swap in a fault document, and any exception is turned into a fault in prevResp.
    */
   Document performModelGet(Model model, Document prevResp)
   {
      String fqModelName = model.getClass().getName();
      String modelName = nonfqNames.getTransformedString(fqModelName);
      int index = model.getIndex();
      try
      {
         Node resultDoc = null;
         // A previous response passed by the caller takes priority over the cached one.
         if (prevResp == null && domCache)
         { 
            prevResp = (Document)prevRespCached.get();
         }
         if (prevResp == null)
         { 
            prevResp = DOMUtil.createDocument();
            resultDoc = prevResp.appendChild(XmlNodeFactory.makeElement(prevResp, modelName, index));
         }
         else
         { 
            Element documentElement = prevResp.getDocumentElement();
            OutOfBandUtil.makeParkingLot(documentElement);
            // Debug dump of the parked document; serialization errors here are ignored.
            if (db.on()) { try { db.println("After makeParkingLot()"); db.println(NodeAdapter.prettyXmlString(DOMUtil.nodeToString(prevResp))); } catch (CTCUserException ex) { } }
            XmlNodeFactory.reuseRootElement(prevResp, modelName, index);
            resultDoc = documentElement;
         } 

         if (resultDoc != null)
         { 
            Node cmdResultDoc = domInvokeCommandOnModel(model, "get", resultDoc);
            // Inserting before the first child keeps the new result ahead of the parked content;
            // on an empty root this simply appends.
            resultDoc.insertBefore(cmdResultDoc, resultDoc.getFirstChild());
            // May swap prevResp for a fault document; the cache then holds whichever document is
            // returned.
            prevResp = handleOobResponse(prevResp);
            if (domCache && prevResp != null)
               prevRespCached.set(prevResp);
         }
      }
      catch(Exception ex)
      {
         prevResp = handleFault(prevResp, ex, makeAssocString(modelName, index));
      }
      return prevResp;
   } 

   /** Perform the assoc method
    * @param modelType   Name of the model housing the association
    * @param idx         Model index
    * @param assocName   Name of the association method
    * @return            Response data nodes
    * @throws ExternalInitializationRequired
    */
   private Iterator performAssocMethod(String modelType, int idx, String assocName)
      throws CTCUserException
   {
      if (db.on() && db.doMem())  db.println(getMemReport());
      if (db.on())
         if (db.doTiming())
            db.logThreadTiming("start performAssocMethod(" + modelType + ", " + idx + ", " + assocName + ")");
         else
            db.println("start performAssocMethod(" + modelType + ", " + idx + ", " + assocName + ")");

      Object results = null;
      Class modelClass = null;
      Iterator itemsIterator = null;
      try
      {
         // The index goes back to text because name-value pairs carry strings; getLazyInitModel
         // decodes it again.
         INameValue nameValue = getNameValue(modelType, Integer.toString(idx));

         // No locator means no registered architecture handles this model type, which is reported
         // as a user error.
         ILocator locator = locFac.lookup(nameValue);
         if (locator == null)
            throw new CTCUserException("Architecture cannot handle " + nameValue.toString());

         // Falls back to lazy creation when the locator finds no instance.
         Model model = getModel(locator, nameValue);
         modelClass = model.getClass();
         // getMethod with no parameter types finds only a public method taking no arguments, so an
         // association name must name such a method. setAccessible lets public methods of
         // non-public classes be invoked.
         Method method = modelClass.getMethod(assocName);
         method.setAccessible(true);
         results = method.invoke(model);
      }
      catch(ExternalInitializationRequired ex)
      {
         // Rethrown unchanged so the caller can perform the external initialization, and so it is
         // not wrapped by the generic clause below.
         throw ex;
      }
      catch (NoSuchMethodException ex)
      {
         if (db.doTiming())
            db.logThreadTiming("end (error) assoc cmd");

         throw new CTCUserException("NoSuchMethodException on " + modelType +
                                    " " + assocName + " -- check the association name");
      }
      catch(InvocationTargetException ex)
      {
         if (db.doTiming())
            db.logThreadTiming("end (error) assoc cmd");

         // If handleInvokeException returns normally, results stays null and a null iterator is
         // returned.
         Helper.handleInvokeException(ex);
      }
      catch(Exception ex)
      {
         if (db.on())
            db.print(ex.toString());

         throw new CTCUserException("[XmlAdapter] invoke on method " + modelType + "." + assocName + " failed: " + ex.toString(), ex);
      }

      // Null results leave the iterator null, which callers treat as an empty association.
      if (results != null)
      {
         // With the return value from the association, build an iterator 
         // depending on the object type
         if (results instanceof Collection)
         {
            itemsIterator = ((Collection)results).iterator();
         }
         else if (results.getClass().isArray())
         { 
            // Any array type is walked by ArrayIterator.
            itemsIterator = ArrayIterator.getInstance(results);
         }
         else if (results instanceof IModel)
         { 
            // A single model is wrapped so a one-to-one association looks like a one-element list.
            itemsIterator = SingleObjectIterator.getInstance(results);
         }
         else if (results instanceof Iterator)
         { 
            // A returned iterator is used directly, so the caller consumes it and it cannot be
            // replayed.
            itemsIterator = (Iterator)results;
         }
         else throw new CTCUserException("[XmlAdapter] Association command for " + 
                                         modelType + "." + assocName + " failed. " + 
                                         "Return type not valid for an association command." + 
                                         " Consider removing the <property name=association-name> from the typeinfo file.");
      }

      if (db.doTiming()) db.logThreadTiming("end performAssocMethod");

      return itemsIterator;
   }

   /**
    * String and file parsing share parseData; file parsing passes no note, so it is never timed.
    */
   Document parseStringData(String xml, String note) throws CTCUserException { return parseData(false, xml, note); }

   Document parseFileData(String file) throws CTCUserException { return parseData(true, file, null); }

   /** Parse the string, optionally from a file
    * @return parsed Document 
    */
   Document parseData(boolean fromfile, String data, String note) throws CTCUserException
   {
      Document d = null;
      // A null note means no timing lines for this parse, even when parse timing is on.
      if (db.doParseTiming() && note != null)
      {
         // note is used as a log message indicating the reason for the parsing.  Since extra
         // timing trace messages could impact performance, we provide an opportunity to cut
         // down on the frequency of these trace messages at the granularity of a single parse.
         db.logThreadTiming("start parsing " + note);
      }
      try
      {
         synchronized(parser)
         { 
            if (fromfile)
               d = parser.parse(data);
            else
               d = parser.parseString(data);
         } 
      }
      catch (Exception ex)
      {
         String errMessage = ex.toString();
         // SAX errors get a line/column prefix, for example "(12/5) " before the exception text;
         // other exceptions keep just their text.
         if (ex instanceof SAXParseException)
         {
             SAXParseException saxex = (SAXParseException)ex;
             errMessage = "(" + saxex.getLineNumber() + "/" + saxex.getColumnNumber() + ") " + errMessage;
         }
         // Only the message text is kept; the original exception is not attached as the cause.
         throw new CTCUserException("Exception while parsing: " + errMessage);
      }
      if (db.doParseTiming() && note != null)
         db.logThreadTiming("stop parsing " + note);
      return d;
   } 

   /** Execute an xml command
    * return Page data
    * throws ExternalInitializationRequired
    */
   public Document domXmlCommand(Document doc) throws ExternalInitializationRequired
   {
      Document root = null;

      // A null document gets a fault document back instead of an exception.
      if (doc == null)
         return XmlNodeFactory.makeFaultDocument(EXCEPTION, "", new CTCUserException("Error: Document is null"));

      try
      {
         // The result is built into a new, empty document rather than into the command document.
         root = (Document)_domXmlCommand(doc, XmlNodeFactory.makeDocument());
         if (db.doTiming())
            db.logThreadTiming("cmd done");
      }
      catch (CTCUserException exc)
      {
         root = XmlNodeFactory.makeFaultDocument(EXCEPTION, doc, exc);
      }

      return root;
   }

   /** Execute an xml command read from a file
    * @param filename source file name
    * @param prevRespFile prevResp file name
    * @param individualItemCmd individual XML command
    * return xml response string
    * throws ExternalInitializationRequired
    */
   public String xmlCommandFromFile(String filename, String prevRespFile, String individualItemCmd) throws ExternalInitializationRequired
   {
      // The response is followed by a comment that describes an equivalent delegate command for
      // the given item command.
      StringBuilder sb = new StringBuilder();
      sb.append(_xmlCommand(filename, prevRespFile, true));
      sb.append(XmlTagFactory.createCommentElement(getXMLCommand(individualItemCmd)));
      return sb.toString();
   }

   /** Execute an xml command
    * return xml response string
    * throws ExternalInitializationRequired
    */
   public String xmlCommand(String xml) throws ExternalInitializationRequired
   {
      return _xmlCommand(xml, null, false);
   }
   /** Execute an xml command
    * return xml response string
    * throws ExternalInitializationRequired
    */
   public String xmlCommand(String xmlCmd, String prevResp) throws ExternalInitializationRequired
   {
      return _xmlCommand(xmlCmd, prevResp, false);
   }

   /**
    * Shared by the string and file entry points; fromfile decides whether both the command and the
    * previous response are file names or XML text.
    */
   private String _xmlCommand(String xmlCmdSrc, String xmlPrevResp, boolean fromfile)
   {
      Document xml = null;
      Document root = null;
      String result = null;

      try
      {                                      
         // Parse errors arrive as CTCUserException and become a fault string in the catch below.
         xml = parseData(fromfile, xmlCmdSrc, "cmd decode");
         if (xml == null)
            throw new CTCUserException("Error: Document is null");

         if (xmlPrevResp == null)
         {
            // With no explicit previous response, the thread's cached response is reused when
            // caching is on.
            if (this.domCache)
               root = xmlCommand(xml, (Document)prevRespCached.get());
            else
               root = domXmlCommand(xml);
            // The new response is cached for the next command on this thread.
            if (this.domCache && root != null)
               prevRespCached.set(root);
            result = DOMUtil.nodeToString(root);
         }
         else
         { 
            // A previous response given as text or as a file is parsed and passed through
            // reconstructParkingLot; xmlCommand then runs makeParkingLot on it.
            Document prevResp = parseData(fromfile, xmlPrevResp, "prev resp decode");
            OutOfBandUtil.reconstructParkingLot(prevResp);
            root = xmlCommand(xml, prevResp);
            if (this.domCache && root != null)
               prevRespCached.set(root);
            result = DOMUtil.nodeToString(root);
         } 
      }
      catch (CTCUserException exc)
      {
         // The fault text embeds xmlCmdSrc, which is the file name when reading from a file.
         return XmlTagFactory.printHeader() + XmlTagFactory.makeFaultElement(EXCEPTION, xmlCmdSrc, exc);
      } 

      // The finished response is parsed again and discarded, so only the parse cost is observed.
      // The note is null unless debug parse timing is set, which suppresses the timing lines.
      if (db.doParseTiming() || doParseTiming())
      {
         try
         {
            // This could be a useful model for optimizing the actual task of parsing the contents
            // of the XML response when it is a part of the command execution.  For now all we
            // need to do is parse it and incur the penalties associated with that.
            Document response = parseStringData(result, db.doParseTiming() ? "xmlCommand resp" : null);
         }
         catch (CTCUserException ex) { db.printStackTrace(ex); }
      }

      return result;
   }

   /**
    * Document-level entry point that builds the answer inside prevResp when one is given.
    */
   public Document xmlCommand(Document xmlCmd, Document prevResp)
                                throws CTCUserException, ExternalInitializationRequired, UninitializedNode
   {
      try
      {
         if (prevResp == null)
         {
            // With no previous response the answer is a new document from domXmlCommand, which
            // turns its own errors into a fault document.
            prevResp = domXmlCommand(xmlCmd);
            if (db.on() && db.doCmdCount()) { db.numXmlCmds++; db.numNullPrevResp++; }
         }
         else
         {
            // Existing content is parked so the new answer can be built in the same root element.
            OutOfBandUtil.makeParkingLot(prevResp.getDocumentElement());
            if (db.on()) { try { db.println("After makeParkingLot()"); db.println(NodeAdapter.prettyXmlString(DOMUtil.nodeToString(prevResp))); } catch (CTCUserException ex) { } }
            if (db.on() && db.doCmdCount()) { db.numXmlCmds++; }
            // prevResp becomes the result container for _domXmlCommand.
            prevResp = (Document)_domXmlCommand(xmlCmd, prevResp);
         }
      }
      catch (CTCUserException ex)
      {
         // When prevResp has a root element, handleFault writes the fault into it in place, so
         // returning prevResp returns the fault.
         handleFault(prevResp, ex, DOMUtil.nodeToString(xmlCmd));
      }
      return prevResp;
   }

   /**
    * Used is total minus free heap; for example, a total of 512000000 and free of 112000000 give
    * Used= 400000000.
    */
   String getMemReport()
   {
      Runtime rt = Runtime.getRuntime();
      long total = rt.totalMemory();
      long free = rt.freeMemory();
      long used = total - free;
      StringBuilder sb = new StringBuilder("Used= " + used);
      sb.append(". Free= " + free);
      sb.append(". Total= " + total); 
      return sb.toString();
   }

   /**
    * Builds the name-value for an identity element from its tag name and index text, so Shelf with
    * index="3" gives name Shelf and value 3. A null node, a non-element node or an empty index
    * attribute each throw CTCUserException; under the DOM a missing attribute reads as empty and
    * fails the same way.
    */
   INameValue getNameValue(Node idNode) throws CTCUserException
   {
      Element node = null;   
      if(idNode != null)
      {
         if (idNode.getNodeType() == Node.ELEMENT_NODE)
         {
            node = (Element)idNode;
            String name = node.getTagName();
            String value = node.getAttribute("index");

            if(value != null && value.length() != 0)
            {
               return getNameValue(name, value);
            }
            else
               throw new CTCUserException("node must have a non-empty valued 'index' attribute");
         }
         else
            throw new CTCUserException("node must be an DOM ELEMENT node");
      }
      else
         throw new CTCUserException("node must be non-null");
   }

   /**
    * The name-value is qualified with this adapter's delegate, which ties lookups to its node.
    */
   INameValue getNameValue(String name, String value)
   {
      INameValue nv = null;
      nv = new MutableQualifiedNameValue(name, value, nmd);
      return nv;
   }

   /** Execute a generic set or get realtime command on class instance
    * @param node Document node to execute the xml command on
    * @param result Document node containing results of the set or get node 
    * return Document Result of xml command
    */
   private Node _domXmlCommand(Node node, Node result) throws CTCUserException
   {
      Node parentNode = null;
      INameValue nameValue = null;

      ILocator locator = null;

      String modelName = null;

      // A null command returns null, not the result container.
      if (node == null)
      {
         if(db.on())
            db.println("Node is NULL");
         return null;
      }
      else 
      {
         if (db.on())
         {
            if (db.doMem()) { db.println(getMemReport()); db.println("*** XML CMD"); }
            String nodestr = DOMUtil.nodeToString(node, 2, false);
            db.println(nodestr);
         }

         // Read on every command. When on, the command's wrapper elements are copied into the
         // result and the model output goes into the result node itself; when off, a single model
         // element is created in the result or reused from it.
         boolean copyWrappers = Preferences.instance().getBoolean("ctc", XML_COPY_WRAPPERS, false);

         switch (node.getNodeType())
         {
            case Node.DOCUMENT_NODE:
            {
               if (db.on() && !db.doMem()) db.print("In DOCUMENT_NODE ");
               Document doc = (Document)node;
               DocumentType docType = doc.getDoctype();
               if (docType != null)
               { 
                  String sysID = docType.getSystemId();
                  if (db.on())
                  {
                     db.print("Name: " + docType.getName());
                     db.print("System ID: " + sysID);
                     db.println("Public ID: " + docType.getPublicId());
                  }
               }
               else
                  if (db.on() && !db.doMem()) db.println("DocumentType is NULL");
               // Intentional fall-through: a document is handled through its root element.
               node = doc.getDocumentElement();
               // fall through to process the document element
            }

            case Node.ELEMENT_NODE:
            {
               if (db.on() && db.doMem()) db.println("In ELEMENT_NODE" + " Name:" + node.getNodeName());

               List modelNameStack = new LinkedList();

               // The first thing we need is to determine what model is affected by this command.
               Node idNode = getIdentityNode(node);
               // For Shelf index 1 holding Item index 3 holding color, getIdentityNode returns the
               // Item element, so the name-value is Item/3; for getShelf index 1 it returns a
               // fresh Shelf element with index 1.
               nameValue = getNameValue(idNode);
               locator = locFac.lookup(nameValue);
               if (locator == null)
               {
                  String faultStr = DOMUtil.nodeToString(idNode);
                  throw new CTCUserException("Architecture cannot handle identity node: " + faultStr);
               }

               // A non-model locator can return null without anything being created; only a
               // ModelLocator triggers lazy creation.
               Object item = locator.locate(nameValue);
               if (item == null && locator instanceof ModelLocator)
               {
                  // We know we are going to need this model.  So if it isn't there, create it now.
                  ModelIdentity mi = ModelIdentityFactory.instance().createModelIdentity(nameValue);
                  item = getLazyInitModel(mi);
               }

               // Now find the command to perform
               Node cmdNode = getCommand(node, result, modelNameStack, copyWrappers);

               // getCommand returns null only when an indexed wrapper has no child elements.
               if (cmdNode == null)
                  throw new CTCUserException("No get or set command found.");

               modelName = cmdNode.getNodeName();
               String attribName = "";
               String modelCmd = "";

               NamedNodeMap namedNodeMap = cmdNode.getAttributes();
               Node indexNode = namedNodeMap.getNamedItem(INDEX);

               // An index on the command element marks a model-level get such as getShelf; no
               // index marks an attribute command whose parent element is the model wrapper.
               if (indexNode != null)
               {
                  // getModelCommand returns "get", or throws for the retired getChildren and
                  // getAll forms, so attribName is the element name minus the get prefix.
                  modelCmd = getModelCommand(cmdNode);
                  attribName = cmdNode.getNodeName().substring(modelCmd.length());

                  int index = getIndex(cmdNode);
                  // item is cast to Model, so a result from a non-model locator fails here with
                  // ClassCastException.
                  Model model = (Model)item;
                  Node modelNode = null;
                  if (!copyWrappers)
                  {
                     String modelClassName = nonfqNames.getTransformedString(model.getClass().getName());
                     // A parked previous response has its root renamed for this model and reused;
                     // otherwise a new model element is appended to the result.
                     if (OutOfBandUtil.hasParkingLot(result))
                     {
                        // Reuse the root element of the previous response
                        Node documentElement = ((Document)result).getDocumentElement();
                        XmlNodeFactory.reuseRootElement((Document)result, modelClassName, index);
                        modelNode = documentElement;
                     }
                     else
                        modelNode = result.appendChild(XmlNodeFactory.makeElement(result, modelClassName, index));
                  }
                  else
                     modelNode = result;
                  // The helper's result goes first in the model element, ahead of any parked
                  // content.
                  modelNode.insertBefore(domInvokeCommandOnModel(model, cmdNode, modelCmd, modelNode), modelNode.getFirstChild());
               }
               else
               {
                  // An attribute command identifies its model by the enclosing element, which
                  // supplies the name and index.
                  parentNode = cmdNode.getParentNode();
                  attribName = ATTRIBUTE_METHOD;
                  modelName = parentNode.getNodeName();
                  int index = getIndex(parentNode);
                  Model model = (Model)item;
                  Node modelNode = null;
                  if (!copyWrappers)
                  {
                     String modelClassName = nonfqNames.getTransformedString(model.getClass().getName());
                     if (OutOfBandUtil.hasParkingLot(result))
                     {
                        // Reuse the root element of the previous response
                        Element documentElement = ((Document)result).getDocumentElement();
                        XmlNodeFactory.reuseRootElement((Document)result, modelClassName, index);
                        modelNode = documentElement;
                     }
                     else
                        modelNode = result.appendChild(XmlNodeFactory.makeElement(result, modelClassName, index));
                  }
                  else
                     modelNode = result;
                  // The helper returns an array of nodes; appendChildren places them in the model
                  // element, together with whatever OutOfBandUtil.getOOB finds there.
                  Node[] r = domInvokeCommandOnAttribute(model, parentNode, modelNode);
                  DOMUtil.appendChildren(modelNode, r, OutOfBandUtil.getOOB(modelNode));
               }
               break;
            }  //end Node.ELEMENT_NODE

            // Non-element content is only logged, and the result is returned unchanged.
            case Node.TEXT_NODE:
            {
               if (db.on()) db.print("In TEXT_NODE ");
               break;
            }

            case Node.CDATA_SECTION_NODE:
            {
               if (db.on()) db.print("In CDATA_SECTION_NODE ");
               break;
            }

            case Node.ENTITY_REFERENCE_NODE:
            {
               if (db.on()) db.print("In ENTITY_REFERENCE_NODE ");
               break;
            }

            case Node.PROCESSING_INSTRUCTION_NODE:
            {
               if (db.on()) db.print("In PROCESSING_INSTRUCTION_NODE ");
               break;
            }
         }

         if (db.on() && db.doMem()) db.println(getMemReport());
      }

      return result;
   }

   /**
    * Tries the locator first and creates the model lazily on a miss; the lazy path may throw
    * ExternalInitializationRequired or CTCUserException.
    */
   private Model getModel(ILocator locator, INameValue nameValue)
      throws CTCUserException
   {
      Model model = (Model)locator.locate(nameValue);
      if (model == null)
         model = getLazyInitModel(nameValue);
      return model;
   }

   /**
    * Get the specified model instance, performing xmlInit on its class if necessary
    */
   private Model getLazyInitModel(ModelIdentity mi)
      throws CTCUserException
   {
      Model model = null;
      Class modelClass = null;
      int idx = 0;

      // Delegates with the identity's model type and numeric index.
      return getLazyInitModel(mi.getModelType(), mi.getIndex());
   }

   /**
    * Get the specified model instance, performing xmlInit on its class if necessary
    */
   private Model getLazyInitModel(INameValue nameValue)
      throws CTCUserException
   {
      String modelType = nameValue.getName();

      String idxStr = nameValue.getValue();
      Integer i = null;
      try 
      {
         // Integer.decode also accepts hex and octal forms, so "0x10" and "020" both mean 16, and
         // "020" is not 20.
         i = Integer.decode(idxStr);
      }
      catch (NumberFormatException ex)
      {
         // A non-numeric index becomes a CTCUserException that carries the cause.
         throw new CTCUserException("bad index: " + idxStr, ex);
      }

      return getLazyInitModel(modelType, i.intValue());
   }

   /**
    * Get the specified model instance, performing xmlInit on its class if necessary
    */
   private Model getLazyInitModel(String modelType, int idx)
      throws CTCUserException
   {
      Model instance = null;
      Class modelClass = null;

      try
      {
         // An unknown type gives a null class; the next call then dereferences it, and the
         // NullPointerException clause below turns that into the not-found exception.
         modelClass = getModelClass(modelType);

         // Runs the class's static xmlInit hook, if it has one, before the instance is requested;
         // this happens on every lazy lookup, not once per class.
         xmlInitModelClassIfRequired(nmd, modelClass, idx);

         if (db.on() && !db.doMem()) db.println("Try to instance the model: " + modelType);

         instance = Model.getInstance(nmd, Model.createInstanceName(modelType, idx));
      }
      catch(ExternalInitializationRequired ex)
      { throw ex; }
      catch(NullPointerException ex)
      {
         if (db.on())
            db.println("NullPointerException occurred while trying to instatiate: " + modelType);
      }

      if (instance == null)
      {
         if (db.on())
            db.println("The model " + modelType + " was not found");
         throw new CTCUserException("Model could not be found for modelName = " + modelType + " index = " + idx);
      }

      return instance;
   }

   /**
    * Model types are simple names resolved under MODEL_PKG_PREFIX, so type Shelf loads the prefix
    * plus "Shelf"; a missing class prints its stack trace and returns null.
    */
   static Class getModelClass(String modelType)
   {
      Class modelClass = null;
      // Load the model class
      try
      {
         modelClass = ReflectionUtil.forName(MODEL_PKG_PREFIX  + modelType);
      }
      catch(ClassNotFoundException cnfex) 
      {
         KDebug.printStackTrace(cnfex);
      }
      return modelClass;
   }

   /** Invoke a command on a model instance returning xml result page.
    * @param item instance of model to invoke command on
    * @param modelCommand command to invoke on model instance
    * @param paramNode Dom elem to invoke command on
    * return Document XML result of command invoking
    * throws CTCUserException
    */
   public Node domInvokeCommandOnModel(Model item, String modelCommand, Node paramNode) throws CTCUserException
   { 
      // The public form passes no command node, so the helper method receives null as its second
      // argument.
      return domInvokeCommandOnModel(item, null, modelCommand, paramNode);
   }

   /**
    * Calls a static helper method named by modelCommand, with parameter types (Model, Node, Node),
    * on the helper class chosen for the base model. It passes the model, the command node and the
    * node to fill; for "get" this is get(model, cmdNode, paramNode), and the returned Node is what
    * callers insert into the response.
    */
   private Node domInvokeCommandOnModel(Model item, Node cmdNode, String modelCommand, Node paramNode) throws CTCUserException
   {
      if (db.on() && !db.doMem()) db.println("Performing invokeCommandOnModel(" + item.getClass().getName() + " ," + modelCommand); 

      Node cmdResultDoc = null;
      Object[] args = {item, cmdNode, paramNode};
      Class[] types = {Model.class, Node.class, Node.class};
      Method method = null;
      Class helper = null;

      try
      {
         helper = XmlHelperFactory.getXmlHelperBasedOnClassName(BASE_MODEL_HELPER);

         if (db.on() && !db.doMem())
         { 
            db.print("invoking " + modelCommand + "(");
            for (int i = 0; i < args.length; i++)
            {
               if (i > 0) db.print(", ");
               db.print(types[i].getName());
            }
            db.println(") on " + helper);
         }
        
         // getMethod needs the exact parameter types; a helper method declared with other
         // parameter types does not match and gives NoSuchMethodException.
         method = helper.getMethod(modelCommand, types);
         method.setAccessible(true);
         // A null target means the helper method must be static.
         cmdResultDoc = (Node)method.invoke(null, args);
      }
      catch(ClassNotFoundException ex)
      {
         throw new CTCUserException("ClassNotFoundException for " + BASE_MODEL_HELPER + "Helper", ex);
      }
      catch(NoSuchMethodException ex)
      {
         throw new CTCUserException("NoSuchMethodException on " + helper.getName() + " " + modelCommand, ex);
      }
      catch(InvocationTargetException ex)
      {
         // Exceptions thrown inside the helper are passed to Helper.handleInvokeException; if that
         // returns, null is returned.
         Helper.handleInvokeException(ex);
      }
      catch(Exception ex)
      {
         if (db.on())
         { 
            db.print(ex.toString());
         }
         throw new CTCUserException("[XmlAdapter] invoke on method " + helper.getName() + "." +
                                     method.getName() + " failed: " + ex.toString(), ex);
      }
 
      return cmdResultDoc;
   } 

   /** Invoke an command on a model attr returning xml doc result.
    * @param item instance of model to invoke command on
    * @param paramNode Dom elem to invoke command on
    * return Document XML result of command invoking
    */
   private Node[] domInvokeCommandOnAttribute(Model item, Node paramNode, Node prevResp) throws CTCUserException
   {
      // Attribute commands always go straight to BaseModelHelper, not through the helper factory.
      return BaseModelHelper.attributeMethod(item, paramNode, prevResp);
   }


   /**
    * <code>getIdentityNode</code> - Performs depth first search to get first index attributed element inside of a cmd element.
    * @param parentNode doc elem
    * return Node selected node
    */
   private Node getIdentityNode(Node parentNode)
   {
      Node retNode = null;
      String parentNodeName = parentNode.getNodeName();
      int parentIndexVal = getIndex(parentNode);

      // Three cases: an indexed get element names the model directly, so getShelf with index 2
      // yields a new Shelf element with index 2 in a throwaway document; an indexed wrapper is
      // searched child by child; an unindexed element returns its parent as the identity.
      if (parentIndexVal >= 0 && parentNodeName.startsWith(GET_MODEL_COMMAND))
      {
         Document newModelRoot = DOMUtil.createDocument();
         retNode = XmlNodeFactory.makeElement(newModelRoot, parentNodeName.substring(GET_MODEL_COMMAND.length()), parentIndexVal);
      }
      else if (parentIndexVal >= 0)
      {
         // The first child element decides. Since unindexed children always return their parent,
         // later children are reached only when an earlier one is an indexed wrapper without
         // children and returns null.
         Iterator iter = DOMUtil.getChildElementsIterator(parentNode);
         while (iter.hasNext())
         {
            Node childNode = getIdentityNode((Node)iter.next());
            if (childNode != null)
            {
               retNode = childNode;
               break;
            }
         }
      }
      else
         retNode = parentNode.getParentNode();
      return retNode;
   }

   /** Get the command to be performed on instance of model
    * @param DomNode currentNode
    * return Node returnNode
    */
   private Node getCommand(Node currentNode, Node result, List prefixList, boolean copyWrappers)
   {
      Node retNode = null;
      String currentNodeName = currentNode.getNodeName();
      int indexVal = getIndex(currentNode);
      // Indexed non-get elements are wrappers to descend through; the first element that is
      // unindexed or starts with get is the command. For Shelf index 1 containing getItem index 3
      // the command is getItem; for Shelf index 1 containing color it is color.
      if (indexVal >= 0 && !currentNodeName.startsWith(GET_MODEL_COMMAND))
      {
         Node indexNode = null;
         // Each wrapper is mirrored as an element in the result so the response keeps the
         // command's nesting; without copyWrappers all output goes into the original result node.
         if (copyWrappers)
         {
            prefixList.add(currentNodeName);
            indexNode = result.appendChild(XmlNodeFactory.makeElement(result, currentNodeName, indexVal));
         }
         else
            indexNode = result;
         Iterator iter = DOMUtil.getChildElementsIterator(currentNode);
         while (iter.hasNext())
         {
            Node childNode = getCommand((Node)iter.next(), indexNode, prefixList, copyWrappers);
            if (childNode != null)
            {
               retNode = childNode;
               break;
            }
         }
      }
      else
         retNode = currentNode;
      return retNode;
   }

   /** Get the index attribute of a DOM Node
    * @param Node node
    * return int index
    */
   private int getIndex(Node node)
   {
      // Returns -1 when there is no index attribute; a non-numeric value throws
      // NumberFormatException. Callers treat any negative index like a missing one.
      Node indexNode = node.getAttributes().getNamedItem(INDEX);
      if (indexNode == null)
         return -1;
      return new Integer(indexNode.getNodeValue()).intValue();
   }

   /** Get the modelCommand from the node
    * @param Node doc
    * return String modelCommand
    * throws CTCUserException
    */
   private String getModelCommand(Node modelNode) throws CTCUserException
   {
      String nodeName = modelNode.getNodeName();

      if (db.doTiming())
          db.logThreadDateAndTiming("XML cmd: " + nodeName);

      // getChildren and getAll also start with get, so they must be tested first; in any other
      // order they would pass as plain get commands.
      if (nodeName.startsWith(GETCHILDREN_MODEL_COMMAND))
      {
         throw new CTCUserException("getChildren commands are no longer supported, as of 11/21/02.  " +
                                    "Use getAssociation interface instead.");
      }
      else if (nodeName.startsWith(GETALL_MODEL_COMMAND))
      {
         throw new CTCUserException("getAll commands are no longer supported, as of 11/21/02.  Use " +
                                    "getAssociation interface instead.");
      }
      else if (nodeName.startsWith(GET_MODEL_COMMAND))
      {
         return GET_MODEL_COMMAND;
      }

      // Names that do not start with get give null.
      return null;
   }

   /** 
    * Determines if a class has an xmlInit method, and makes the call
    * if it does.
    */
   private boolean xmlInitModelClassIfRequired(NodeModelDelegate parentNode, Class modelClass, int idx) throws CTCUserException
   {
      boolean retval = false;
      // The hook must be public with exactly the parameters (NodeModelDelegate, Class, int); any
      // other signature is treated as absent.
      Class[] argTypes = { NodeModelDelegate.class, Class.class, int.class };
      Method method = null;
      try
      {
         if (db.on())
            db.println("attempting late init on model: " + modelClass.getName() + "/" + idx + " for node: " + parentNode.getName());
         
         method = modelClass.getMethod("xmlInit", argTypes);
      }
      catch (NoSuchMethodException nsmex)
      {
         // This just means there is no such method.  Ignore.
      }

      if (method != null)
      {
         db.println("lazy init method found on model: " + modelClass.getName() + "/" + idx + " for node: " + parentNode.getName());
         retval = true;
         try
         {
            // Invoked with a null target, so the hook must be static; the index is boxed for
            // reflection.
            method.invoke(null, parentNode, modelClass, new Integer(idx));
         }
         catch (InvocationTargetException ex)
         {
            Helper.handleInvokeException(ex);
         }
         catch (IllegalAccessException iex)
         {
            throw new CTCUserException(iex.getClass().getName() + ": " + iex.getMessage(), iex);
         }
      }
      // True whenever a hook exists, even if it threw and handleInvokeException returned normally.
      return retval;
   }

   
   /**
    * Builds one get document per model from the association iterator, in iteration order. A null
    * iterator gives an empty list, and null entries are skipped, though they still advance
    * curEntry in the logs. A failing model produces a fault document in its slot, so the remaining
    * models are still processed. Optional timing parses each serialized document again and
    * discards it.
    */
   private List domPerformClassGets(Iterator items)
   {
      if (db.doTiming()) db.logThreadTiming("start performModelGets");

      List list = new ArrayList();

      int curEntry = -1;
      while (items != null && items.hasNext())
      {
         curEntry++;

         if (db.doTiming()) db.logThreadTiming("start performModelGets[" + curEntry + "]");

         // Every element must be a Model; anything else throws ClassCastException out of this
         // method, because the cast sits outside the try.
         Model m = (Model)items.next();
         if (m != null)
         {
            String fqModelName = m.getClass().getName();
            String modelName = nonfqNames.getTransformedString(fqModelName);
            int index = m.getIndex();

            Document doc = XmlNodeFactory.makeDocument();
            Document newdoc = null;
            try
            {
               // Each model gets its own document, whose root element carries the short class name
               // and index.
               Node child = doc.appendChild(XmlNodeFactory.makeElement(doc, modelName, index));

               Node cmdResultDoc = domInvokeCommandOnModel(m, "get", child);
               // Appended rather than inserted first, because this document is new and has no
               // parked content.
               child.appendChild(cmdResultDoc);

               // OOB handling may replace the document with a fault document.
               newdoc = handleOobResponse(doc);
            }
            catch(Exception ex)
            {
               newdoc = XmlNodeFactory.makeFaultDocument(EXCEPTION,
                                  makeAssocString(modelName, index), ex);
            }
            list.add(newdoc);
         }
      }

      if (db.doTiming()) db.logThreadTiming("end performModelGets");

      // Whole-list timing wraps all the parses in one start/end pair, while item timing logs each
      // parse separately. When only the adapter's preference is on, the first branch runs without
      // timing lines.
      if (db.doParseTiming() || doParseTiming())
      {
         int count = list.size();
         if (db.doParseTiming())
            db.logThreadTiming("start parsing " + count + " assoc items");
         for (int j = 0; j < count; j++)
         {
            try
            {
               String xml = DOMUtil.nodeToString((Document) list.get(j));
               Document xdoc = parseStringData(xml, null);
            }
            catch (CTCUserException ex) { }
         }
         if (db.doParseTiming())
            db.logThreadTiming("end parsing");
      }
      else if (db.doItemParseTiming() || doParseTiming())
      {
         int count = list.size();
         for (int j = 0; j < count; j++)
         {
            try
            {
               String xml = DOMUtil.nodeToString((Document) list.get(j));
               Document xdoc = parseStringData(xml, "assoc item " + j);
            }
            catch (CTCUserException ex) { }
         }
      }

      if (db.on() && db.doMem())  db.println(getMemReport());

      return list;
   }
      
     
    /** Get all instances of a class assembling xml result strings.
     * @param items Iterator of model instances
     * @param source association description used in the trailing comment
     * @return List of XML result strings
     */
   private List performClassGets(Iterator items, String source) 
   { 
      List list = domPerformClassGets(items);

      int count = list == null ? 0 : list.size();

      List retlist = new ArrayList(count);

      for (int j = 0; j < count; j++)
      {
         Document doc = (Document) list.get(j);
         try
         {
            StringBuilder retstr = new StringBuilder(DOMUtil.nodeToString(doc));

            // The association comment follows only the last document: with three documents only
            // entry 2 gets it, and an empty list gets none.
            if (j == count -1)
            {
               retstr.append(XmlTagFactory.createCommentElement(getAssociationCommand(source)));
            }

            retlist.add(retstr.toString());
         }
         catch (CTCUserException ex)
         {
            // A serialization failure puts a fault element string, without the XML header, in that
            // slot.
            retlist.add(XmlTagFactory.makeFaultElement(EXCEPTION, "nodeToString failed", ex));
         }
      }

      // The final strings are parsed only to time them; unlike domPerformClassGets, only the debug
      // switches count here.
      if (db.doParseTiming())
      {
         int size = retlist.size();
         db.logThreadTiming("start parsing " + size + " assoc items");
         for (int j = 0; j < size; j++)
         {
            String xml = (String) retlist.get(j);
            try
            {
               Document xdoc = parseStringData(xml, null);
            }
            catch (CTCUserException ex) { }
         }
         db.logThreadTiming("end parsing");
      }
      else if (db.doItemParseTiming())
      {
         int size = retlist.size();
         for (int j = 0; j < size; j++)
         {
            String xml = (String) retlist.get(j);
            try
            {
               Document xdoc = parseStringData(xml, "assoc item " + j);
            }
            catch (CTCUserException ex) { }
         }
      }

      return retlist;
   }

   /** Report an exception as a fault, reusing the previous response if it has a root element.
    * @param prevResp previous response Document, may be null
    * @param ex exception
    * @param modelString description of the affected model or command
    * @return Document containing the fault
    */ 
   private Document handleFault(Document prevResp, Exception ex, String modelString)
   {
      // With no previous response or no root element, a new fault document is made. Otherwise the
      // root is renamed fault and the fault elements are added under it, so a caller holding
      // prevResp sees the fault.
      Element documentElement = null;
      if (prevResp == null ||
          (documentElement = prevResp.getDocumentElement()) == null)
      {  
         prevResp = XmlNodeFactory.makeFaultDocument(EXCEPTION, modelString, ex);
      }
      else
      { 
         XmlNodeFactory.reuseRootElement(prevResp, "fault");
         XmlNodeFactory.makeFaultElements(documentElement, EXCEPTION, modelString, ex);
      } 
      return prevResp;
   } 

   private String makeAssocString(String modelName, int indexVal)
   {
      // Built from the tag name get plus the model name, 0 and the index, so Shelf with index 4
      // uses getShelf, 0 and 4.
      return XmlTagFactory.makeIndexElement(GET_MODEL_COMMAND + modelName, 0, indexVal);
   }

   /**
    * Text for trailing comments that shows an equivalent delegate command for this node.
    */
   private String getXMLCommand(String cmd) { return "node" + getDebugName() + " nmd feature xmlCommand " + cmd; }

   private String getAssociationCommand(String cmd) { return "node" + getDebugName() + " nmd feature getAssociation " + cmd; }

   /** Returns the node address as reversed dash-separated octets, or the host name if it cannot be resolved */
   private String getDebugName()
   {
      InetAddress ia = null;
      // InetAddress.getByName may perform a DNS lookup; an unknown host falls back to the host
      // name itself.
      String host = nmd.getHostName();
      try
      {
         ia = InetAddress.getByName(host);
         if (ia == null)
            return host;
         else
         { 
            byte[] data = ia.getAddress();
            return "" + (data[3] & 0xff) + "-" + (data[2] & 0xff) + "-" + (data[1] & 0xff) + "-" + (data[0] & 0xff);
         } 
      }
      catch (UnknownHostException ex)
      {  
         return host;
      }
   }

   /**
    * Read on every call, so preference changes apply to the next response; returning OOB defaults
    * to on and logging OOB to off.
    */
   public static boolean doReturnOob() { return Preferences.instance().getBoolean(PREFS_XML, PREF_XML_OOB, true); }
   public static boolean doLogOob() { return Preferences.instance().getBoolean(PREFS_XML, PREF_XML_LOG_OOB, false); }
   public boolean doDomCache() { return domCache; }

   public Document handleOobResponse(Document prevResp)
   {
      Document resp = prevResp;
      // Logging and replacement are independent. The faults' parent node is logged when logging is
      // on, and the whole response is replaced only when returning OOB is off and the first fault
      // has content.
      Element attrFaults = OutOfBandUtil.getAttrFaults(prevResp);
      if (doLogOob() && attrFaults != null)
         logOob(attrFaults.getParentNode());
      if (attrFaults != null && !doReturnOob())
      {
         Node fault = attrFaults.getFirstChild();
         if (fault != null)
         {
            Node payload = fault.getFirstChild();
            // The fault document is built from the first fault's first child; later faults are not
            // carried over.
            if (payload != null)
               resp = XmlNodeFactory.makeFaultDocument(payload);
         }
      }
        
      return resp;
   }

   private void logOob(Node oob)
   {
      String str = null;
      try { str = DOMUtil.nodeToString(oob, 2, false); }
      catch (CTCUserException ex) { str = ex.getMessage(); }
      // Falls back to standard output when no debug channel exists.
      if (db == null)
         System.out.println(str);
      else
         db.display(str);
   }
}
