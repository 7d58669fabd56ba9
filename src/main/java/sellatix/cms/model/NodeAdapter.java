/*
 * Fronts a node's XML command and association services by loading an XML adapter class by
 * reflection and forwarding each request to it. Most public calls first check that the node is
 * initialised, then forward to the cached adapter. They pass ExternalInitializationRequired
 * through unchanged and wrap every other exception in a CTCUserException. When debugging is on,
 * requests and responses are logged. The class also handles observer registration, LRU manager
 * lookup, removal of persisted node ids, and dumping association results to a text file under a
 * directory read from preferences.
 */
package sellatix.cms.model;

import sellatix.cms.xml.IAssociationIterator;
import sellatix.cms.xml.IXmlAdapter;
import sellatix.util.InetUtil;
import sellatix.util.KDebug;
import sellatix.util.Preferences;
import sellatix.util.SDebug;
import sellatix.util.id.ModelIdentityFactory;
import sellatix.util.xml.DOMUtil;
import sellatix.util.xml.XercesDOMParser;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;
import java.util.Iterator;
import java.util.List;
import java.util.Observer;

import org.w3c.dom.Document;

public class NodeAdapter implements INodeAdapter
{
    /**
     * Shared by every instance; getInstance hands the delegate to this factory, since the
     * constructor is private.
     */
    private static NodeSingletonFactory<NodeAdapter> sfactory = new NodeSingletonFactory<NodeAdapter>(NodeAdapter.class);
    private NodeModelDelegate nmd;
    private SDebug db;
    /**
     * Charset name used to turn each string written by the association dump into bytes.
     */
    private String ENCODING = "UTF8";
    /**
     * Preferences file and key that getXmlCommandDir reads to find the base directory for the
     * association dump.
     */
    private String PREFS_XML = "ctc.xml";
    private String PREFS_XML_DIR = "dir";
    /**
     * Cached adapter, set lazily by getXmlAdapter; it stays null until a reflective load succeeds.
     */
    private IXmlAdapter xa = null;

    // The XML adapter is loaded by reflection (see method getXmlAdapter)
    private static final String XML_ADAPTER = "sellatix.cms.xml.XmlAdapter";
    /**
     * Static factory method on XML_ADAPTER, looked up with a single INodeModel parameter.
     */
    private static final String XA_INSTANCE_METH = "getInstance";

    public static NodeAdapter getInstance(NodeModelDelegate nmd)
    {
        return sfactory.getInstance(nmd);
    }

    /**
     * The delegate is cast to Model to obtain a debug channel, so a delegate that is not a Model
     * fails here with ClassCastException.
     */
    private NodeAdapter(NodeModelDelegate nmd)
    {
        if (nmd == null) throw new IllegalArgumentException("INodeModel is NULL");

        this.nmd = nmd;
        db = ((Model) nmd).getDebug().getChildDebug("NodeAdapter");
    }

    /**
     * Only the first successful call uses thisModel; later calls return the cached adapter and
     * ignore the argument. A failed load leaves xa null, so the next call tries again.
     */
    public IXmlAdapter getXmlAdapter(INodeModel thisModel) throws CTCUserException
    {
        if (xa == null)
        {
            Class[] args =
            {INodeModel.class};
            Object[] argv =
            {thisModel};
            try
            {
                // The target is static, so invoke is given a null receiver.
                xa = (IXmlAdapter) ReflectionUtil.forName(XML_ADAPTER).getMethod(XA_INSTANCE_METH, args).invoke(null, argv);
            }
            catch (Exception e)
            {
                db.display("NodeAdapter.getXmlAdapter() failed: " + e);
                throw new CTCUserException("NodeAdapter.getXmlAdapter() failed", e);
            }
        }

        return xa;
    }

    /**
     * Forces the adapter to load ahead of the first command and discards the result.
     */
    public void loadxml() throws CTCUserException
    {
        getXmlAdapter(nmd);
    }

    public String xmlCommand(String sRequest) throws CTCUserException, ExternalInitializationRequired, UninitializedNode
    {
        if (db.on())
        {
            db.print("Received XML: ");
            db.println(sRequest);
        }
        String sResponse = "";
        // Sits outside the try, so an UninitializedNode from this check reaches the caller without
        // being wrapped.
        isNodeInited();
        try
        {
            // Any failure here, including a CTCUserException from loading the adapter, is
            // rewrapped with the same fixed message whatever its real cause.
            sResponse = getXmlAdapter(nmd).xmlCommand(sRequest);
        }
        catch (ExternalInitializationRequired e)
        {
            // Rethrown so callers can tell that external initialization is needed. This clause
            // must come before the generic catch, or it would be swallowed into a
            // CTCUserException.
            throw e;
        }
        catch (Exception e)
        {
            throw new CTCUserException("XmlAdapter.getInstance() failed", e);
        }
        if (db.on())
        {
            db.print("Returned XML: ");
            db.println(sResponse);
        }
        return sResponse;
    }

    /**
     * Same as the single-argument form, but passes the caller's address on to the adapter.
     */
    public String xmlCommand(String sRequest, String inetAddr) throws CTCUserException, ExternalInitializationRequired, UninitializedNode
    {
        if (db.on())
        {
            db.print("Received XML: ");
            db.println(sRequest);
        }
        String sResponse = "";
        isNodeInited();
        try
        {
            sResponse = getXmlAdapter(nmd).xmlCommand(sRequest, inetAddr);
        }
        catch (ExternalInitializationRequired e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new CTCUserException("XmlAdapter.getInstance() failed", e);
        }
        if (db.on())
        {
            db.print("Returned XML: ");
            db.println(sResponse);
        }
        return sResponse;
    }

    /**
     * Send XML input request and receive XML output response
     */
    public Document xmlCommand(Document docRequest, Document docOptions) throws CTCUserException, ExternalInitializationRequired, UninitializedNode
    {
        if (db.on())
            db.print("Received XML: ");
        if (db.on())
        {
            // If serialising the request for the log fails, the error is dropped so that logging
            // never stops the command.
            try
            {
                db.println(DOMUtil.nodeToString(docRequest));
            }
            catch (CTCUserException e)
            {
            }
        }
        isNodeInited();
        try
        {
            Document docResponse = getXmlAdapter(nmd).xmlCommand(docRequest, docOptions);
            if (db.on())
            {
                db.print("Returned XML: ");
                db.println(DOMUtil.nodeToString(docResponse, 2, false));
            }
            return docResponse;
        }
        catch (ExternalInitializationRequired e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new CTCUserException("XmlAdapter.getInstance() failed", e);
        }
    }

    /**
     * DOM form with no options document; it follows the same check, forward and wrap sequence.
     */
    public Document domXmlCommand(Document docRequest) throws CTCUserException, ExternalInitializationRequired, UninitializedNode
    {
        if (db.on())
            db.print("Received XML: ");
        if (db.on())
        {
            try
            {
                db.println(DOMUtil.nodeToString(docRequest));
            }
            catch (CTCUserException e)
            {
            }
        }
        isNodeInited();
        try
        {
            Document docResponse = getXmlAdapter(nmd).domXmlCommand(docRequest);
            if (db.on())
            {
                db.print("Returned XML: ");
                db.println(DOMUtil.nodeToString(docResponse, 2, false));
            }
            return docResponse;
        }
        catch (ExternalInitializationRequired e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new CTCUserException("XmlAdapter.getInstance() failed", e);
        }
    }

    /**
     * Unlike the other command forms, the response is not logged.
     */
    public String xmlCommandFromFile(String file, String ctcOptions, String inetAddr) throws CTCUserException, ExternalInitializationRequired, UninitializedNode
    {
        if (db.on())
            db.print("Using XML from file: ");
        if (db.on())
            db.println(file);

        String sResponse = "";
        isNodeInited();
        try
        {
            sResponse = getXmlAdapter(nmd).xmlCommandFromFile(file, ctcOptions, inetAddr);
        }
        catch (ExternalInitializationRequired e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new CTCUserException("XmlAdapter.getInstance() failed", e);
        }
        return sResponse;
    }

    public java.util.List getAssociation(String idref, int idsource, String inetAddr) throws CTCUserException, ExternalInitializationRequired, UninitializedNode
    {
        List sr = null;
        try
        {
            // Here the init check is inside the try, so its exception goes through the same catch
            // clauses as the adapter call.
            isNodeInited();
            sr = getXmlAdapter(nmd).getAssociation(idref, idsource, inetAddr);
        }
        catch (ExternalInitializationRequired e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new CTCUserException("XmlAdapter.getInstance() failed", e);
        }
        return sr;
    }

    /**
     * Returns the adapter's iterator as is; outputDir is only passed through.
     */
    public Iterator getAssociationUseFile(String idref, int idsource, String inetAddr, String outputDir) throws CTCUserException, ExternalInitializationRequired, UninitializedNode
    {
        isNodeInited();
        try
        {
            return getXmlAdapter(nmd).getAssociationUseFile(idref, idsource, inetAddr, outputDir);
        }
        catch (ExternalInitializationRequired e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new CTCUserException("XmlAdapter.getInstance() failed", e);
        }
    }

    /**
     * This compiles while declaring only CTCUserException, so the other exceptions of the int
     * overload must be CTCUserException subtypes or unchecked. The prefix test is case-sensitive,
     * so "0X10" is rejected. "0x1000" decodes to 4096. Malformed digits such as "0xZZ" throw
     * NumberFormatException, which is not caught, and a null argument throws NullPointerException.
     */
    public java.util.List getAssociation(String idref, String hexidsource, String inetAddr) throws CTCUserException
    {
        if (hexidsource.startsWith("0x"))
        {
            return getAssociation(idref, Integer.decode(hexidsource).intValue(), inetAddr);
        }
        else
        {
            throw new CTCUserException("getAssociation failed because index expected to be hex format (0x1000).  Index received: " + hexidsource);
        }
    }

    /**
     * Overload that takes an extra options document and returns the adapter's association
     * iterator.
     */
    public IAssociationIterator getAssociation(String idref, int idsource, String inetAddr, Document docAdditionalOptions) throws CTCUserException, ExternalInitializationRequired, UninitializedNode
    {
        IAssociationIterator ai = null;
        try
        {
            isNodeInited();
            ai = getXmlAdapter(nmd).getAssociation(idref, idsource, inetAddr, docAdditionalOptions);
        }
        catch (ExternalInitializationRequired e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new CTCUserException("XmlAdapter.getInstance() failed", e);
        }
        return ai;
    }

    public java.util.List domGetAssociation(String idref, int idsource, String inetAddr) throws CTCUserException, ExternalInitializationRequired, UninitializedNode
    {
        List sr = null;
        try
        {
            isNodeInited();
            sr = getXmlAdapter(nmd).domGetAssociation(idref, idsource, inetAddr);
        }
        catch (ExternalInitializationRequired e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new CTCUserException("XmlAdapter.getInstance() failed", e);
        }
        return sr;
    }

    /**
     * Same hex parsing and rejection rules as the String overload of getAssociation, forwarding to
     * domGetAssociation.
     */
    public java.util.List domGetAssociation(String idref, String hexidsource, String inetAddr) throws CTCUserException
    {
        if (hexidsource.startsWith("0x"))
        {
            return domGetAssociation(idref, Integer.decode(hexidsource).intValue(), inetAddr);
        }
        else
        {
            throw new CTCUserException("getAssociation failed because index expected to be hex format (0x1000).  Index received: " + hexidsource);
        }
    }

    public void registerForAllModelUpdates(Observer o) throws CTCUserException
    {
        if (db.on())
            db.print("Registering for updates for: " + nmd.getHostName());
        // Observers are held by the ModelObserver tied to this delegate, so unregister must pass
        // the same Observer object.
        ModelObserver.getInstance(nmd).addObserver(o);
    }

    public void unregisterForAllModelUpdates(Observer o) throws CTCUserException
    {
        if (db.on())
            db.print("Unregistering for updates for: " + nmd.getHostName());
        ModelObserver.getInstance(nmd).deleteObserver(o);
    }

    /**
     * Parses and reserialises the XML to indent it. On any parse or serialisation failure it
     * prints the stack trace and returns the input unchanged.
     */
    public static String prettyXmlString(String xml)
    {
        String output = xml;
        try
        {
            Document doc = XercesDOMParser.instance((URL) null, (KDebug) null).parseString(xml);
            output = DOMUtil.nodeToString(doc, 2, false);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return output;
    }

    /**
     * The error message shows the node's IP address in dotted form, taken from the delegate's IP
     * configuration.
     */
    private void isNodeInited() throws UninitializedNode
    {
        if (!nmd.isInited())
        {
            throw new UninitializedNode("The caller is accessing uninitialized node: " +
                    InetUtil.makeDottedString(nmd.getIpConfig().getIpAddress()) + "...this is not permitted");
        }
    }

    public ILRUManager getLRUManager()
    {
        // A lookup is made on every call, passing the delegate, its interface LRU handler and the
        // map class.
        return LRUManager.getInstance(nmd, InterfaceLRUHandler.instance(nmd), SequenceNumberLRUMap.class);
    }

    /**
     * Remove a persisted NodeId by ID.
     */
    public void removePersistedNodeId(int nodeId) throws CTCUserException
    {
        // Create network-wide ID.
        try
        {
            // Turns the plain integer id into a network-wide identity and deletes it through the
            // InterfaceModel persistence strategy. A PersistenceException is wrapped in
            // CTCUserException.
            nmd.getModelPersistenceStrategy(InterfaceModel.class).delete(ModelIdentityFactory.instance().createNetwideNodeIdentity(nodeId));
        }
        catch (PersistenceException e)
        {
            throw new CTCUserException("removePersistedNodeId failed", e);
        }
    }

    /**
     * Writes every association result to a text file and reports problems through saverDb instead
     * of throwing.
     */
    public void getAssociation(
            String idref,
            int idsource,
            String inetAddr,
            String outputDir,
            SDebug saverDb)
    {
        FileOutputStream fos = null;
        String newline = "\n";
        String inputDesc = idref + " " + idsource + " " + inetAddr;
        String fName = "ResultOfGetAssociation" + idref + inetAddr + ".txt";
        String dataDumpDir = getXmlCommandDir();
        // With an empty preference this is "Results" relative to the working directory; with
        // "data/" it is "data/Results". mkdir does not create missing parents, and its result is
        // ignored.
        File pathFile = new File(dataDumpDir + "Results");
        if (!pathFile.isDirectory())
            pathFile.mkdir();

        File xmlFile = new File(pathFile, fName);

        try
        {
            int counter = 0;
            // Returns before the stream is opened, so an existing read-only file is left
            // untouched.
            if (xmlFile.exists() && !xmlFile.canWrite())
            {
                saverDb.display("Cannot overwrite read-only output file: " + xmlFile.getCanonicalPath());
                return;
            }
            fos = new FileOutputStream(xmlFile);
            Iterator i = getAssociationUseFile(idref, idsource, inetAddr, outputDir);
            while (i.hasNext())
            {
                // Each result document is serialised and then reparsed by prettyXmlString to get
                // indented output.
                String xml = prettyXmlString(DOMUtil.nodeToString((Document) i.next()));
                // A blank line separates results, and headers count from 0. With two results the
                // headers read 0 and 1, and the trailer reports a total of 2.
                if (counter > 0)
                    fos.write((newline).getBytes(ENCODING));
                fos.write(("# assoc result: " + counter + newline).getBytes(ENCODING));
                fos.write(xml.getBytes(ENCODING));
                fos.flush();
                counter++;
            }
            fos.write((newline + "# total # of assoc results: " + counter + newline).getBytes(ENCODING));
        }
        catch (CTCUserException e)
        {
            // Errors are logged only once the file is open. A failure to open the stream or
            // resolve the read-only path leaves fos null and is reported by neither handler.
            if (fos != null)
            {
                saverDb.println("NodeAdapter getAssocation() " + e);
                SDebug.printStackTrace(e);
            }
        }
        catch (Exception e)
        {
            if (fos != null)
            {
                saverDb.println("NodeAdapter getAssocation() " + e);
                SDebug.printStackTrace(e);
            }
        }
        finally
        {
            // Runs after both success and failure, so a partly written file is still closed and
            // its path reported.
            if (fos != null)
                try
                {
                    saverDb.println("XML written to File " + xmlFile.getCanonicalPath());
                    saverDb.println("Current print state of OutOfBand (ctc.xml.debug.printoob) set to " + DOMUtil.getPrintOobSetting());
                    fos.close();
                }
                catch (IOException ioe)
                {
                    SDebug.printStackTrace(ioe);
                }
        }
    }

    private String getXmlCommandDir()
    {
        // An empty default means that, with no preference set, the dump path is relative to the
        // working directory.
        String dir = Preferences.instance().getProperty(PREFS_XML, PREFS_XML_DIR, "");

        // Ensure dir ends with a '/'
        if (dir.length() > 0 && !dir.endsWith("/"))
        {
            dir += "/";
        }

        return dir;
    }

    public boolean doDomCache()
    {

        int increment = 0;
        boolean result = false;
        try
        {
            // Returns false when the adapter cannot be loaded, instead of throwing.
            result = getXmlAdapter(nmd).doDomCache();
        }
        catch (CTCUserException e)
        {
            return false;
        }
        return result;
    }

    public IModel getModel(String model, int instanceId)
    {
        // The instance name is built from the model name and id, then resolved against this
        // delegate.
        String instanceName = Model.createInstanceName(model, instanceId);
        return Model.getInstance(nmd, instanceName);
    }

    /**
     * Returns the <tt>IStateTransition</tt> implementation for the
     * node-managing model instace.
     */
    @Override public IStateTransition getStateTransition()
    {
        return nmd == null ? null : nmd.getStateTransition();
    }

}
