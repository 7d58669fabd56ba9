/*
 * Ties each network element to a class loader holding its element classes and to one node factory
 * per loader, then builds node models, cell renderers, icons, strings and feature answers through
 * that factory. Loaders come from the class loader manager using the element's address and type,
 * and are cached under a version key; factories are created by reflection and cached per loader.
 * Products lacking the FTG feature are wrapped in adapter classes loaded by name. All state is
 * static and shared by the single instance, and setParent must run before any factory lookup,
 * because the factory map is created only there.
 */
package sellatix.cms.loader;

import sellatix.cms.model.Feature;
import sellatix.cms.model.IModuleModel;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.IProgressManager;
import sellatix.cms.ui.IEntityCellRenderer;
import sellatix.cms.ui.IUiToolkit;
import sellatix.cms.ui.IViewController;
import sellatix.launcher.Bootstrap;
import sellatix.launcher.CmsClassLoader;
import sellatix.launcher.CtcHttpRetriever;
import sellatix.util.ConcurrentReaderMap;
import sellatix.util.IIPAddressTranslator;
import sellatix.util.IPAddressTranslator;
import sellatix.util.KDebug;
import sellatix.util.SDebug;

import com.cisco.ctc.core.ClassLoaderManager;
import com.cisco.ctc.core.CoreConstants;
import com.cisco.ctc.core.CoreVersionUtil;
import com.cisco.ctc.core.IClassLoaderManager;
import com.cisco.ctc.core.ICoreVersionUtil;
import com.cisco.ctc.core.NETypeEnum;

import java.awt.Image;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * This is a singleton that holds a per classLoader factory and add support for
 * old model interfaces through FTG.
 */
public class ElementFactory implements IElementFactory {
    /**
     * Joined to an adapter's simple name to form the fully qualified class that InvokeFTGCtor
     * loads for model adapters; the UI prefix below serves renderer adapters the same way.
     */
    protected static final String FTG_PKG_PREFIX = "sellatix.cms.model.ftg."; //$NON-NLS-1$

    private static final String FTG_UI_PKG_PREFIX = "sellatix.cms.ui.ftg.";

    private static final IClassLoaderManager clm = ClassLoaderManager.instance();

    private static final ICoreVersionUtil cvu = CoreVersionUtil.instance();

    private static final String[] StringArrayTemplate = new String[0];

    //
    // Required for method tracing
    //
    private static SDebug db = new SDebug("ElementFactory");

    //
    // SINGLETON
    //
    private static ElementFactory instance = new ElementFactory();

    /**
     * Both accessors return the same eagerly created object; this one exposes it only through the
     * interface.
     */
    public static IElementFactory getInstance() {
        return instance;
    }

    public static final ElementFactory getElementFactoryInstance() {
        return instance;
    }

    //
    // CTOR
    //
    protected ElementFactory() {
        super();
        SDebug db = getDb();
        if (db.on()) {
            db.println("ctor: instance created");
        }
    }

    /**
     * Several methods fetch the trace channel through this call, so a subclass can override it to
     * trace under its own name.
     */
    protected SDebug getDb() {
        return db;
    }

    //
    // MEMBERS
    //
    private static CmsClassLoader myParent = null;

    /**
     * Maps a class loader to its node factory; it stays null until setParent runs, so every lookup
     * depends on that call having happened first.
     */
    protected static FactoryMap myFactories = null;

    //
    // METHODS
    //
    public static synchronized void setParent(CmsClassLoader parent) {
        // Only the first non-null parent is kept, and the factory map is created once; later calls
        // leave both unchanged.
        if (myParent == null) {
            myParent = parent;
        }

        if (myFactories == null) {
            myFactories = new FactoryMap();
        }
    }

    /**
     * With an address, asks the element for its API version, turns it into a version ordinal and
     * checks whether that ordinal is a unified core; without one, the ordinal stays null and the
     * type is resolved as non-unified. The class loader manager then picks the element loader from
     * address, typed element kind and ordinal.
     */
    protected ClassLoader findClassLoader(String address, String neType) throws Exception {
        SDebug db = getDb();
        ClassLoader cl = null;

        try {
            Comparable coreOrd = null;
            boolean isUnified = false;
            if (address != null) {
                String ver = CtcHttpRetriever.getApiVersion(address);
                coreOrd = cvu.createNeVersionOrdinal(ver);
                isUnified = cvu.isUnifiedCore(coreOrd);
            }
            NETypeEnum neTypeTyped = NETypeEnum.getType(neType, isUnified);
            cl = clm.getEleClassLoader(address, neTypeTyped, coreOrd);
        } catch (Exception x) {
            // The rebuilt address swaps the host for its actual address and only feeds the failure
            // message; a malformed address is logged as given, and the original exception is
            // rethrown either way.
            try {
                URL url = new URL(address);
                address = new URL(url.getProtocol(), CoreConstants.GetActualAddress(url.getHost()), url.getPort(),
                        url.getFile()).toString();
            } catch (MalformedURLException e) {
            }
            db.println("!Failed to load any JAR for " + trans.getActualAddressDisplay(address)); //$NON-NLS-1$
            SDebug.printStackTrace(x);
            throw x;
        }
        if (db.on()) {
            db.println("findClassLoader=" + cl);
        }
        return cl;
    }

    public IViewController createSVC(IViewController knownOv, INodeModel node, IUiToolkit toolkit) {
        SDebug db = getDb();
        // Checking db.on() first means the message string is only built when tracing is enabled.
        if (db.on()) {
            db.println("createSVC " + node);
        }
        // Dispatches to the factory registered for the node's loader, which getNodeFactory must
        // have created earlier.
        return myFactories.get(node.loader()).createSVC(knownOv, node, toolkit);
    }

    //
    // MODEL CREATION
    //
    protected Object InvokeFTGCtor(String ftgClazz, Object dlgt, Class dlgtCls) throws ClassNotFoundException,
            NoSuchMethodException, IllegalAccessException, InstantiationException, InvocationTargetException {

        Class clazz = ElementFactory.class;
        // Class.forName with one argument resolves the adapter through the loader that defined
        // ElementFactory, not through the element's loader.
        Class ftgCls = Class.forName(ftgClazz);

        // FTG adapter constructor taking the delegate type
        Constructor ctor = ftgCls.getDeclaredConstructor(dlgtCls);

        // getDeclaredConstructor needs an exact parameter type match, so dlgtCls must be the type
        // the adapter constructor declares, not the delegate's runtime class; an exception thrown
        // inside the constructor arrives wrapped in InvocationTargetException.
        return ctor.newInstance(dlgt);
    }

    public INodeModel createNodeModel(String fullName, int port, String user, String passwd, String label,
            String neUri, IUiToolkit sparePool, IProgressManager progBar) throws ClassNotFoundException,
            InstantiationException, IllegalAccessException, MalformedURLException, IOException, Exception {
        getDb().println("createNodeModel: NOT IMPLEMENTED");
        return null;
    }

    public INodeModel createNodeModel(INodeModel parentModel, KDebug dbg, String neURI, String neType, int neID)
            throws ClassNotFoundException, InstantiationException, IllegalAccessException, MalformedURLException,
            IOException, Exception {
        SDebug db = getDb();
        if (db.on()) {
            db.println("createNodeModel: " + trans.getActualAddressDisplay(neURI));
        }

        INodeModel ne = null;
        ClassLoader cl = null;
        INodeModel inModel = parentModel.getPeerNode();

        // With a peer, the new node reuses the loader of the peer's delegate, so both share one
        // set of element classes; otherwise the loader is looked up from the URI and element type.
        if (inModel != null) {
            inModel = inModel.getNodeModel();
            Object inModelDel = inModel.getDelegate();
            cl = inModelDel.getClass().getClassLoader();
        } else {
            cl = findClassLoader(neURI, neType);
        }

        INodeFactory nodeFact = getNodeFactory(cl);
        ne = nodeFact.createNodeModel(parentModel, dbg, neURI, neID);
        // The node factory makes none for a node of a type it has no platform for
        if (ne == null) {
            return null;
        }

        // Create FTG adapter for Old Peer
        boolean needAdapter;
        // A delegate compiled against an older INodeModel lacks provides, and the JVM raises
        // AbstractMethodError when it is called; such a node is treated as needing the adapter
        // too.
        try {
            needAdapter = (ne.provides(Feature.FTG)) ? false : true;
        } catch (AbstractMethodError x) {
            needAdapter = true;
        }
        if (needAdapter) {
            String ftgName = FTG_PKG_PREFIX + "OldNodeModelDelegateAdapter"; //$NON-NLS-1$
            ne = (INodeModel) InvokeFTGCtor(ftgName, ne, INodeModel.class);
        }

        return ne;
    }

    //
    // RENDERERS AND ICONS
    //
    public IEntityCellRenderer createEntityCellRenderer(INodeModel nodeMod, String renderer) {
        // Like the other renderer lookups, this expects a factory already registered for the
        // node's loader.
        ClassLoader cl = nodeMod.loader();
        INodeFactory nodeFact = myFactories.get(cl);
        return nodeFact.createEntityCellRenderer(renderer);
    }

    public IEntityCellRenderer createEntityCellRenderer(IModuleModel modMod) {
        INodeModel nm = modMod.getNodeModel();
        return createEntityCellRenderer(nm);
    }

    public IEntityCellRenderer createEntityCellRenderer(INodeModel node) {
        SDebug db = getDb();
        ClassLoader cl = node.loader();
        INodeFactory nf = myFactories.get(cl);
        IEntityCellRenderer ecr = nf.createEntityCellRenderer();

        // Create FTG adapter
        boolean needAdapter = !Feature.delegateProvides(node, Feature.FTG);
        // Unlike createNodeModel, a failure to build the adapter is logged and yields null rather
        // than an exception.
        if (needAdapter) {
            String ftgName = FTG_UI_PKG_PREFIX + "OldEntityCellRendererAdapter";
            try {
                ecr = (IEntityCellRenderer) InvokeFTGCtor(ftgName, ecr, IEntityCellRenderer.class);
            } catch (Exception x) {
                SDebug.printStackTrace(x);
                db.severe("Can't create the EntityCellRendererAdapter!");
                return null;
            }
        }
        return ecr;
    }

    public IEntityCellRenderer createEntityCellRenderer(IModuleModel modMod, boolean sd) {
        INodeModel nm = modMod.getNodeModel();
        ClassLoader cl = nm.loader();
        INodeFactory nf = myFactories.get(cl);

        return nf.createEntityCellRenderer(sd);
    }

    public boolean isCardViewAvailable(IModuleModel mod) {
        INodeModel nm = mod.getNodeModel();
        ClassLoader cl = nm.loader();
        INodeFactory nf = myFactories.get(cl);

        return nf.isCardViewAvailable(mod);
    }

    public String getBuildInfo(INodeModel node) {
        ClassLoader cl = node.loader();

        String buildInfo;
        // A node with no loader reports "Unavailable" without asking the version utility.
        if (cl == null) {
            buildInfo = "Unavailable";
        } else {
            buildInfo = cvu.getBuildInfo(cl);
        }
        return buildInfo;
    }

    //
    // Icons
    //
    public Image[] getIconSet(INodeModel node) {
        Image[] rv = null;

        // Returns null when no factory is registered for the loader; nodes with OCHNC provisioning
        // get a node-specific icon set, others the factory's no-argument set.
        INodeFactory nf = myFactories.get(node.loader());
        if (nf != null) {
            if (Feature.provides(node, Feature.OCHNC_PROVISIONING)) {
                rv = nf.getIconSet(node);
            } else {
                rv = nf.getIconSet();
            }
        }

        return rv;
    }

    public String getConstString(INodeModel node, Class NeCodesClazz, int idx) {
        ClassLoader cl = node.loader();
        INodeFactory nf = myFactories.get(cl);
        // FTG-capable nodes use the overload that also takes the node; other nodes use the one
        // without it.
        if (Feature.provides(node, Feature.FTG))
            return nf.getConstString(node, NeCodesClazz, idx);
        else
            return nf.getConstString(NeCodesClazz, idx);
    }

    /**
     * Every cache must forget the loader, otherwise a later lookup would return a factory or
     * loader from the discarded one.
     */
    public void removeClassLoader(ClassLoader cl) throws Exception {
        myFactories.remove(cl);
        clm.removeClassLoader(cl);
        // removeIf drops every version key mapped to this loader by identity, since several keys
        // may share one loader.
        versionTypeClMap.values().removeIf(l -> l == cl);
    }

    private final static String NE_TYPE = "neType";

    // Cache key for a non-unified element version
    private static String getKey(String elementVersion, String elementType) {

        // Example: version V1 and type T give the key "V1;neType=T", so one non-unified version
        // with different element types gets separate cache entries.
        StringBuffer sb = new StringBuffer(elementVersion);
        sb.append(";");
        sb.append(NE_TYPE);
        sb.append("=");
        sb.append(elementType);

        return sb.toString();
    }

    private static final IIPAddressTranslator trans = IPAddressTranslator.instance();

    /**
     * Cache from version key to class loader, filled by getClassLoader and pruned by
     * removeClassLoader.
     */
    private static ConcurrentReaderMap versionTypeClMap = new ConcurrentReaderMap();

    protected ClassLoader getClassLoader(String uri, String version, String neType) throws Exception {
        ClassLoader cl = null;
        String key = null;

        // A unified version keys by version alone, so every element type of that version shares
        // one loader; otherwise the type is appended through getKey.
        if (Bootstrap.isUnifiedEle(version))
            key = version;
        else
            key = getKey(version, neType);

        cl = (ClassLoader) versionTypeClMap.get(key);

        // On a miss the loader is resolved from the URI, which may query the element, and then
        // cached; if that throws, nothing is stored and the exception reaches the caller.
        if (cl == null) {
            cl = findClassLoader(uri, neType);
            versionTypeClMap.put(key, cl);
        }

        return cl;
    }

    private INodeFactory getNodeFactoryByKeys(String uri, String version, String neType) throws Exception {
        ClassLoader cl = getClassLoader(uri, version, neType);

        // Returning the Node factoryInstance
        return getNodeFactory(cl);
    }

    protected INodeFactory getNodeFactory(ClassLoader cl) throws ClassNotFoundException, IllegalAccessException,
            InstantiationException {
        INodeFactory nf = null;

        nf = myFactories.get(cl);

        // The factory is created lazily by loading the named class through cl and calling its
        // no-argument constructor; each failure is traced and rethrown unchanged.
        if (nf == null) {
            String nfClz = getINodeFactoryClassName();
            Class nfCls = cl.loadClass(nfClz);
            try {
                nf = (INodeFactory) nfCls.newInstance();
            } catch (IllegalAccessException x) {
                SDebug db = ElementFactory.db;
                SDebug.printStackTrace(x);
                throw x;
            } catch (InstantiationException x) {
                SDebug db = ElementFactory.db;
                SDebug.printStackTrace(x);
                throw x;
            } catch (RuntimeException x) {
                SDebug db = ElementFactory.db;
                SDebug.printStackTrace(x);
                throw x;
            }
            myFactories.put(cl, nf);
            // The node models it makes tell the loader of its own class, which is the parent's
            // when the element jars hold no node factory
            myFactories.put(nfCls.getClassLoader(), nf);
            SDebug db = ElementFactory.db;
            if (db.on()) {
                db.println("createNodeFactory: cl=> " + cl + ", nf=> " + nf);
            }
        }
        return nf;
    }

    /**
     * Always returns the same fully qualified name; being protected, it can be overridden by a
     * subclass to load a different factory class through each loader.
     */
    protected String getINodeFactoryClassName() {
        final String neModelClassName = "NodeFactory";

        String neInterfaceClass = "sellatix.cms.loader." + neModelClassName;

        SDebug db = ElementFactory.db;
        if (db.on()) {
            db.println("using " + neInterfaceClass);
        }
        return neInterfaceClass;
    }

    /**
     * The three feature calls resolve the factory through the version cache, so the first call for
     * a key may trigger the loader lookup in findClassLoader.
     */
    public boolean provides(Feature feature, String uri, String neVersion, String neType) throws Exception {
        return getNodeFactoryByKeys(uri, neVersion, neType).provides(feature);
    }

    public Boolean isKnownDynamic(Feature feature, String uri, String neVersion, String neType) throws Exception {
        return getNodeFactoryByKeys(uri, neVersion, neType).isKnownDynamic(feature);
    }

    public void setDynamic(Feature feature, boolean isDynamic, String uri, String neVersion, String neType)
            throws Exception {
        getNodeFactoryByKeys(uri, neVersion, neType).setDynamic(feature, isDynamic);
    }
}
