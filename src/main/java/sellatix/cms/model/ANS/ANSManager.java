/*
 * Holds the ANS parameter view of one node. After init it creates an NeANSModel and reads its
 * parameter list. Each recognised parameter becomes an ANSElement, hung under a tree of ANSNode
 * path segments whose root is named after the node. Edited elements are marked dirty, and
 * applyToNode later walks the tree and writes only those values back through the NeANSModel,
 * collecting failures instead of stopping. Changes from the model are re-published to this
 * manager's own observers. ctmNodeSetup parses a node-setup XML file and runs the selected
 * provisioning tasks on a worker thread. init must run before any tree, list or apply call.
 */
package sellatix.cms.model.ANS;

import sellatix.cms.idl.Optics.PM_OPTICS_UNDEFINED;
import sellatix.cms.idl.OpticsTopology.eParamType;
import sellatix.cms.idl.OpticsTopology.eSpectrumGranularity;
import sellatix.cms.idl.OpticsTopology.sParameterInfo;
import sellatix.cms.idl.OpticsTopology.sParameterKey;
import sellatix.cms.model.AnsParamModel;
import sellatix.cms.model.CTCUserException;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.Model;
import sellatix.cms.model.ModelUpdateType;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.NodeSingletonFactory;
import sellatix.cms.model.ProvisionError;
import sellatix.cms.ui.Wavelength;
import sellatix.cms.ui.nodesetup.AnpManager;
import sellatix.cms.ui.nodesetup.AnsManager;
import sellatix.cms.ui.nodesetup.NodeSetupParser;
import sellatix.cms.ui.nodesetup.NsdWizardInfo;
import sellatix.cms.ui.nodesetup.ParamsManager;
import sellatix.cms.ui.nodesetup.PassiveUnitsManager;
import sellatix.cms.ui.nodesetup.PatchcordsManager;
import sellatix.cms.ui.nodesetup.PpmManager;
import sellatix.cms.ui.nodesetup.SidesManager;
import sellatix.cms.ui.nodesetup.WzTasksController;
import sellatix.util.KDebug;
import sellatix.util.SDebug;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Observable;
import java.util.Vector;

import org.w3c.dom.Node;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

public class ANSManager
extends Model
implements PM_OPTICS_UNDEFINED
{
    /**
     * Key under which the ANSManagerDebug helper registers its debug output.
     */
    private static final String MY_DEBUG_KEY="ANSManager";

    /**
     * Guards init, destroy and dispose: init builds the NeANSModel only while this is false, and
     * dispose sets it back to false so a later init can rebuild the model.
     */
    private boolean inited=false;



    // Makes sure that the apply operation
    // reports the failed parameters
    public class ANSManagerDebug extends SDebug
    {
        ANSManagerDebug(KDebug debug)
        {
            super(debug, MY_DEBUG_KEY);
        }

        /**
         * Stores a freshly built defaults tree in the manager's rootNode for a later setTree; on
         * failure the exception is only printed and rootNode keeps its previous value.
         */
        public final void getTree()
        {
            try
            {
                ANSManager.this.rootNode = getDefaultsTree();
            }
            catch(Exception ex)
            {
                printStackTrace(ex);
            }
        }
        /**
         * Builds rootNode first if getTree never ran, then applies the whole tree; elements that
         * succeed are committed even when others fail, and each failure becomes one line of the
         * thrown message.
         */
        public final void setTree() throws Exception
        {
            ArrayList errorElements = new ArrayList();
            if (ANSManager.this.rootNode == null)
                ANSManager.this.rootNode = getDefaultsTree();
            ANSManager.this.applyToNode(ANSManager.this.rootNode, errorElements);
            if (errorElements.size() > 0)
            {
                StringBuffer buff = new StringBuffer("The following ANS parameters " +
                                                     "failed during the apply operation:\n");
                Iterator iter = errorElements.iterator();
                while(iter.hasNext())
                    buff.append(((String)iter.next())+"\n");
                throw new Exception(buff.toString());
            }
        }
    }

    /**
     * Display labels picked by position; the array order must stay as it is for any code that
     * indexes it.
     */
    public static final String[] ansParamOrigin=
                               {"DEFAULT", "AUTOMATIC", "PROVISIONED","IMPORTED"};


    public enum enumSections { ANP, PARAMS, PPMS, PATCHCORDS, SIDES, ANS }
    /**
     * Calculation-info messages picked by position; entry 0 is empty, so a zero index yields no
     * text.
     */
    public final static String[] ansParamInfo = {
                                "",
                                "Error during NE boards navigation: value not calculated",
                                "Cannot send parameters request to far end node:  value not calculated",
                                "No response from far end node:  value not calculated",
                                "Configuration not supported: value not calculated",
                                "Far end node configuration not supported: value not calculated",
                                "OSC far end launch power not available: value not calculated",
                                "Far end launch power not available: value not calculated",
                                "Span loss value not available: value not calculated",
                                "Fiber stage insertion loss not available: value not calculated",
                                "Pre amplifier tilt not available: value not calculated",
                                "Add & Drop out power not available: value not calculated",
                                "NE node lanch power not available: value not calculated",
                                "WXC degree not available: value not calculated",
                                "Value out of range",
                                "Readonly attribute: value not calculated"
                            };


    /**
     * Node whose parameters are managed; its name and type label the tree root, and it is passed
     * on to path building and to every provisioning task.
     */
    private NodeModelDelegate node;

    /**
     * Null until init runs; every read of parameters and every write of a value goes through it.
     */
    private NeANSModel neANSModel;


    /**
     * Tree used only by the debug helper; it stays null until getTree or setTree builds it.
     */
    private ANSNode rootNode=null;


    /**
     * Instances come only from getInstance, which delegates to this factory, because the
     * constructor is private.
     */
    private static NodeSingletonFactory<ANSManager> sfactory=
        new NodeSingletonFactory<ANSManager>(ANSManager.class);

    /**
     * index and db are fields inherited from Model; db becomes the debug helper keyed by
     * MY_DEBUG_KEY, and the NeANSModel is left to init.
     */
    private ANSManager(NodeModelDelegate node)
    {
        super(null);

        this.node=node;
        index=0;
        db=new ANSManagerDebug(node.getDebug());
    }


    public static ANSManager getInstance(NodeModelDelegate node)
    {
        return sfactory.getInstance(node);
    }

    public NeANSModel getNeANSModel()
    {
        return neANSModel;
    }


    /**
     * Recursive: for path ["A","B"] it finds or creates child "A" under parent, then "B" under
     * "A", and when index reaches path.length it attaches elem itself as the leaf; an empty path
     * attaches elem directly to parent.
     */
    private void makeElementPath(ANSNode parent, String[] path, int index,ANSElement elem)
    {
        if (index==path.length)
        {
            if (db.on())
                db.println("makeElementPath:end of line...added child "+elem.getName());

            parent.addChild(elem);
            elem.setParent(parent);
            return;
        }

        // Lookup is by name and returns the first match, so elements that share a path prefix
        // share the same intermediate nodes.
        ANSNode child=parent.getChildOfKey(path[index]);

        if (child==null)
        {
            child=new ANSNode(path[index]);

            if (db.on())
                db.println("makeElementPath:created new child "+path[index]);

            parent.addChild(child);

            // the node must have the same info/origin of it's child
            // if the object comes from a changed subtree
            child.setInfo(elem.getInfo());
            child.setOrigin(elem.getOrigin());
        }
        // here the child must be !=null
        makeElementPath(child, path, index+1, elem);
    }

    // The caller is responsible so s.o. handles the element!=null
    private void makeTreeWithInfo(ANSNode root, ANSElement elem)
    {
        makeElementPath(root, elem.getFullPath(), 0, elem);
    }


    // Builds the defaults ANS parameters tree
    public ANSNode getDefaultsTree() throws Exception
    {
        return getDefaultsAnsTree();
    }
    
    public ANSNode getDefaultsAnsTree() throws Exception {
        // The root is labelled "name (type)"; because addChild appends, inserting the sorted list
        // makes both the intermediate nodes and the leaves appear in comparator order.
        ANSNode root=new ANSNode(node.getName()+" ("+node.getNodeTypeStr()+")");
        List<ANSElement> list = getSortedAnsElem();
        for (ANSElement elem : list) {
            makeTreeWithInfo(root, elem);
        }
        return root;
    }


    // Builds the defaults ANS side list
    public ANSSideInfo[] getDefaultsAnsSideList() throws Exception
    {
        // Always returns an empty array; no side information is gathered here.
        return new ANSSideInfo[0];
    }


    /**
     * Needs init to have run, because it reads neANSModel; parameters with no known details yield
     * a null element and are left out of the list.
     */
    private List<ANSElement> getSortedAnsElem() {
        List<ANSElement> list = new ArrayList<ANSElement>();
        AnsParamModel[] ansParamList = neANSModel.getAnsParamList();
        for (AnsParamModel ansParam : Arrays.asList(ansParamList)) {
            ANSElement elem = makeElementWithInfo(ansParam.getParamInfo());
            if (elem != null) {
                list.add(elem);
            }
        }
        Collections.sort(list, new KeyComparator());
        return list;
    }

    /**
     * Orders elements by parameter location, then by parameter type value, then by spectrum
     * granularity value, and finally by wavelength text or key string.
     */
    private class KeyComparator implements Comparator<ANSElement> {

        public int compare(ANSElement e1, ANSElement e2) {
            sParameterKey key1 = e1.getKey();
            sParameterKey key2 = e2.getKey();
            return compareParamLoc(e1, e2, key1, key2);
        }

        private int compareParamLoc(ANSElement e1, ANSElement e2, sParameterKey key1, sParameterKey key2) {
            int result;
            if (key1.paramLocation == key2.paramLocation) {
                result = compareType(e1, e2, key1, key2);
            } else {
                // Plain subtraction gives the sign; for example, locations 3 and 5 give -2, which
                // sorts location 3 first.
                result = key1.paramLocation - key2.paramLocation;
            }
            return result;
        }

        private int compareType(ANSElement e1, ANSElement e2, sParameterKey key1, sParameterKey key2) {
            int result;
            eParamType type1 = key1.type;
            eParamType type2 = key2.type;
            if (type1.equals(type2)) {
                result = compareSpectrum(e1, e2, key1, key2);
            } else {
                result = type1.value() - type2.value();
            }
            return result;
        }

        private int compareSpectrum(ANSElement e1, ANSElement e2, sParameterKey key1, sParameterKey key2) {
            int result;
            if (key1.spectrum.equals(key2.spectrum)) {
                // When both indices are positive, the wavelength strings are compared as text, so
                // the order is lexicographic, not numeric; if either index is 0 or negative, the
                // element key strings are compared instead.
                if (key1.spectrumIndex > 0 && key2.spectrumIndex > 0) {
                    String w1 = Wavelength.getWavelengthStringFromWavelength(key1.spectrumIndex);
                    String w2 = Wavelength.getWavelengthStringFromWavelength(key2.spectrumIndex);
                    result = w1.compareTo(w2);
                    if (db.on()) {
                        db.println("compare " + key1 + " and " + key2 + "=" + result);
                    }
                } else {
                    result = e1.getKeyStr().compareTo(e2.getKeyStr());
                }
            } else {
                result = key1.spectrum.value() - key2.spectrum.value();
            }
            return result;
        }
    }

    /**
     * Returns null when ctmId has no details. Otherwise it builds a key from location and the
     * detail's type, and wraps the parsed value in an element whose path comes from the details.
     */
    public ANSElement makeElementWithInfo(String ctmId,int location,int spectrumIndex,String strValue) throws ProvisionError {
        NodeANS.ANSParamDetails details = NodeANS.getANSParamDetails(ctmId);
        ANSElement ansElement = null;
        if (details != null) {
            sParameterKey paramKey = new sParameterKey();
            paramKey.paramLocation = location;
            paramKey.type = details.getParamType();
            // Any spectrumIndex other than 174 is used as-is at SP_OCH granularity. Exactly 174
            // makes the details supply the default granularity and index for this node and
            // location.
            if (spectrumIndex != 174) {
                paramKey.spectrum = eSpectrumGranularity.SP_OCH;
                paramKey.spectrumIndex = spectrumIndex;
            } else {
                paramKey.spectrum = details.getDefaultGranularity(node,location);
                paramKey.spectrumIndex = details.getDefaultSpectrumIndex(node,location);
            }
            ansElement = new ANSElement(details.getCTCFullPath(node, paramKey), paramKey, details.getANSValue(strValue));
        }
        return ansElement;
    }


    /**
     * Resolves the details from the key, builds the path segments for this node, and joins them
     * with ANSElement.makeFullName.
     */
    public String makeFullPath(sParameterKey paramKey) {
        NodeANS.ANSParamDetails details = NodeANS.getANSParamDetails(paramKey);
        String[] fullPath = details.getCTCFullPath(node, paramKey);
        return ANSElement.makeFullName(fullPath);
    }
    

    /**
     * Copies the read-only flag, origin and info from the model record; the element has no parent
     * yet, so these setters do not propagate until makeElementPath inserts it.
     */
    private ANSElement makeElementWithInfo(sParameterInfo ansParamInfo)
    {
        NodeANS.ANSParamDetails details = NodeANS.getANSParamDetails(ansParamInfo.key);
        ANSElement ansElement = null;
        if (details != null) {
            ansElement = new ANSElement(details.getCTCFullPath(node, ansParamInfo.key), ansParamInfo.key, details.getANSValue(ansParamInfo.value));
            ansElement.setReadOnly(ansParamInfo.value.isReadOnly);
            ansElement.setOrigin(ansParamInfo.value.origin);
            ansElement.setInfo(ansParamInfo.value.info);
        }
        return ansElement;
    }


    public INodeModel getNodeModel()
    {
        return node;
    }

    public void updateLocal() {
        super.updateLocal();
    }

    /**
     * Called by neANSModel, where init registered this manager; it re-announces every model change
     * to this manager's observers as CHANGED.
     */
    public void update(Observable o,Object arg)
    {
        setChanged();
        notifyObservers(ModelUpdateType.CHANGED);
    }


    // Applies the dirty elements of the subtree; failures are collected in errorElements
    public void applyToNode(ANSNode node, ArrayList<String> errorElements)
    {
        // The node parameter hides the node field inside this method. Group nodes recurse and
        // elements are applied, each in its own try block, so one failure does not stop its
        // siblings.
        ANSNode[] children=node.getChildren();

        if (db.on())
            db.println("Starting applyToNode..children = "+children.length);

        for(int i=0; i<children.length; i++)
        {
            try
            {
                if (children[i] instanceof ANSElement)
                {
                    applyToDwdm((ANSElement)children[i]);
                }
                else
                    applyToNode(children[i], errorElements);
            }
            catch(Exception ex)
            {
                // A failure is recorded as "<full name> : <exception text>", where the full name
                // is the dotted path below the root.
                errorElements.add(children[i].getFullName()+" : "+ex);
            }
        }
    }


    public void importParameter(sParameterKey key, String strValue)
    {
        neANSModel.importParameter(key, strValue);
    }

    

    // Propagates the dirty values to the Node
    // Throws an exception if an error occurs
    private void applyToDwdm(ANSElement paramElem) throws Exception
    {
        // Clean elements are skipped, so repeated applies send only the values changed since the
        // last successful write.
        if (paramElem.isDirty())
        {
            if (db.on())
            {
                db.println("applyToDwdm: elem name = "+paramElem.getName());
                db.println("applyToDwdm: value ="
                        +paramElem.getANSValue().getIntValue());
            }
            
            sParameterKey paramKey = paramElem.getKey();
            neANSModel.setParam(paramKey, paramElem.getANSValue().getIntValue());
            // makeClean runs only after setParam returns, so an element whose write throws stays
            // dirty and is sent again on the next apply.
            paramElem.makeClean();
            
        }
    }

    public void init()
    {
        if (db.on())
            db.info("Initing ANSManager "+toString());

        // Repeated calls do nothing after the first until dispose resets inited; registering as
        // observer is what lets update relay model changes.
        if (!inited)
        {
            super.init0();

            neANSModel = new NeANSModel(node);
            neANSModel.init();
            neANSModel.addObserver(this);

            inited=true;
        }
    }

    public void delete()
    {
        if (db.on())
            db.info("Deleting ANSManager "+toString());

        dispose();
    }

    /**
     * Destroys the model but keeps the observer link and leaves inited set, so a later init will
     * not rebuild the model; dispose is the path that resets both.
     */
    public void destroy()
    {
        if (inited)
        {
            if (db.on())
                db.info("Destroying ANSManager "+toString());

            super.destroy();

            neANSModel.destroy();
            
        }
    }

    public void dispose()
    {
        if (db.on())
            db.info("Disposing ANSManager "+toString());
        if (inited)
        {
            // Unregisters before destroying so the model being torn down no longer calls update;
            // resetting inited then lets init start over.
            neANSModel.deleteObserver(this);
            neANSModel.destroy();

            inited=false;
        }
        super.dispose();
    }

    /**
    * ctmNodeSetup is called by CTM Node Setup: ANS + anything that was selected
    * 
    * @param dirFilePath
    * @param filename
    * @param nodeName
    * @param provisionAnpFlag
    * @param provisionParamsFlag
    * @param provisionPpmsFlag
    * @param provisionPatchcordsFlag
    * @param provisionSidesFlag
    * @param provisionAnsFlag
    * @param provisionPassiveUnitsFlag
    * @throws CTCUserException
    */
    public boolean ctmNodeSetup(String dirFilePath, String filename,
                                String nodeName, boolean provisionAnpFlag,
                                boolean provisionParamsFlag,
                                boolean provisionPpmsFlag,
                                boolean provisionPatchcordsFlag,
                                boolean provisionSidesFlag,
                                boolean provisionAnsFlag,
                                boolean provisionPassiveUnitsFlag)
        throws CTCUserException
    {
        Vector taskVector = new Vector();
        NodeSetupParser parser;
        Node sourceTree;
        NsdWizardInfo wizardInfo;
        // Kept separately so the error path can reopen the XML file and quote the failing line.
        String errorFileStr = dirFilePath;

        try
        {
            // Obtain the XML source tree
            File sourceFile = new File(dirFilePath);
            parser = new NodeSetupParser(node, db);
            sourceTree = parser.parse(sourceFile);

            File wwFile = new File(filename);

            // submit the source tree for further parsing
            wizardInfo = new NsdWizardInfo(wwFile,true); //ctmMode
            // extractNodeInfo fills the wizard info for the named node from the parsed tree; the
            // wizard info was created from the second file in CTM mode.
            wizardInfo = parser.extractNodeInfo(nodeName,
                                                sourceTree, wizardInfo);
            // APPLY DATA
            // Put the tasks into the vector
            if (provisionAnpFlag)
                provisionAnp(wizardInfo, taskVector);
            if (provisionPassiveUnitsFlag)
                provisionPassiveUnits(wizardInfo, taskVector);
            if (provisionPpmsFlag)
                provisionPpms(wizardInfo, taskVector);
            if (provisionParamsFlag)
                provisionParams(wizardInfo, taskVector);
            if (provisionPatchcordsFlag)
                provisionPatchcords(wizardInfo, taskVector);
            if (provisionSidesFlag)
                provisionSides(wizardInfo, taskVector);
            if (provisionAnsFlag)
                provisionAns(wizardInfo, taskVector);

            // Now send the vector to the controller thread
            Thread t = new Thread(new WzTasksController(taskVector, wizardInfo,
                                                        true));
            t.start();
            t.join();

            // Success is always reported as true; any failure in parsing or queueing leaves
            // through CTCUserException instead.
            return true;
        }
        catch(Exception e)
        {
            // XML parse errors get a message with the file, line number and line text; any other
            // exception is wrapped using its toString text.
            if (e instanceof SAXParseException)
            {
                String error = composeExceptionMsg((SAXParseException)e,
                                                   errorFileStr);
                db.println(error);

                throw new CTCUserException(error, e);
            }
            else
            {
                if (db.on())
                    db.println(e.toString());

                throw new CTCUserException(e.toString(), e);
            }
        }
    }

    /**
    * AnpManager, a Task that will perform the provisioning of the ANP
    * information in ctmNodeSetup
    *
    */
    private void provisionAnp(NsdWizardInfo wizardInfo, Vector taskVector)
    {
        AnpManager pMgrStub = null;

        // Queues one AnpManager per ANP entry, each given its index into wizardInfo.getAnp(); the
        // other provision methods queue exactly one task each.
        for (int i=0; i<wizardInfo.getAnp().size(); i++)
        {
            pMgrStub = new AnpManager(wizardInfo, i, node);
            taskVector.addElement(pMgrStub);
        }
    }

    /**
    * PassiveUnitsManager, a Task that will perform the provisioning of
    * Passive Units information in ctmNodeSetup
    *
    */
    private void provisionPassiveUnits(NsdWizardInfo wizardInfo, Vector taskVector)
    {
        PassiveUnitsManager pMgrStub = null;

        pMgrStub = new PassiveUnitsManager(wizardInfo, node);
        taskVector.addElement(pMgrStub);
    }

    /**
    * ParamsManager, a Task that will perform the provisioning of
    * ANS Params in ctmNodeSetup
    *
    */
    private void provisionParams(NsdWizardInfo wizardInfo, Vector taskVector)
    {
        ParamsManager pMgrStub = null;
        pMgrStub = new ParamsManager(wizardInfo, node);
        taskVector.addElement(pMgrStub);
    }

    /**
    * PpmManager, a Task that will perform the provisioning of
    * PPM information in ctmNodeSetup
    *
    */
    private void provisionPpms(NsdWizardInfo wizardInfo, Vector taskVector)
    {
        PpmManager pMgrStub = null;
        pMgrStub = new PpmManager(wizardInfo, node);
        taskVector.addElement(pMgrStub);
    }

    /**
    * PatchcordsManager, a Task that will perform the provisioning of
    * Patchcord information in ctmNodeSetup
    *
    */
    private void provisionPatchcords(NsdWizardInfo wizardInfo, Vector taskVector)
    {
        PatchcordsManager pMgrStub = null;
        pMgrStub = new PatchcordsManager(wizardInfo, node);
        taskVector.addElement(pMgrStub);
    }

    /**
    * SidesManager, a Task that will perform the provisioning of
    * ANS Sides information in ctmNodeSetup
    *
    */
    private void provisionSides(NsdWizardInfo wizardInfo, Vector taskVector)
    {
        SidesManager pMgrStub = null;
        pMgrStub = new SidesManager(wizardInfo, node);
        taskVector.addElement(pMgrStub);
    }

    /**
    * AnsManager, a Task that will perform the provisioning of
    * ANS information in ctmNodeSetup
    *
    */
    private void provisionAns(NsdWizardInfo wizardInfo, Vector taskVector)
    {
        AnsManager pMgrStub = null;
        pMgrStub = new AnsManager(wizardInfo, node);
        taskVector.addElement(pMgrStub);
    }

    /**
     * The caller must pass a SAXParseException, because of the cast below; the result has four
     * lines: file, line number, line text and the trimmed parser message.
     */
    private String composeExceptionMsg(SAXException ae, String filePath)
    {
        int lineNumber = ((SAXParseException)ae).getLineNumber();
        String message = ae.getMessage();
        // Read up to the failing line
        int lineCounter = 1;
        String lineStr = null;
        BufferedReader reader = null;
        try
        {
            reader = new BufferedReader(new FileReader(filePath));

            while(((lineStr = reader.readLine()) != null) &&
                    lineCounter != lineNumber)
               lineCounter++;
            reader.close(); reader = null;
        }
        catch(IOException ioe)
        {
            db.println("IO Exception in composeExceptionMsg: "+ioe);
            if (db.on())
            {
                SDebug.printStackTrace(ioe);
            }
        }
        finally
        {
            try
            {
                if (reader != null)
                    reader.close();
            }
            catch(IOException ioe) {}
        }
        // Chop the type and location info from the message
        if (message.endsWith("for type 'null'."))
            message = message.substring(1, message.length()-16);
        int delimIndx = 0;
        // Keeps only the text after the first colon, skipping the colon and the character after
        // it, so "code: text" becomes "text".
        if ((delimIndx = message.indexOf(":")) != -1)
            message = message.substring(delimIndx+2, message.length());
        String excMsgStr = (lineStr != null) ? lineStr.trim() : "<empty file>";
        excMsgStr = "File: " + filePath + "\n" +
                    "Line#: " + lineNumber + "\n" +
                    "Line: " + excMsgStr + "\n" +
                    "Message: " + message;
        return excMsgStr;
    }


    /**
    *   Interface iValidity
    *
    */
    public interface IValidity
    {
        boolean doCancel(List<String> warningsVector);
    }

    /**
     * All import and export entry points of this kind always throw a CTCUserException that points
     * to AnsParamModel.
     */
    public boolean importDefaults(String inputFile) throws CTCUserException {
        throw new CTCUserException("Deprecated. Use AnsParamModel\n");
    }

    public boolean importDefaults(String inputFile, IValidity iValidity) throws CTCUserException {
        throw new CTCUserException("Deprecated. Use AnsParamModel\n");
    }

    public HashMap<String, ANSElement> importAnsDefaults(String inputFile, IValidity iValidity) throws CTCUserException {
        throw new CTCUserException("Deprecated. Use AnsParamModel\n");
    }


    /**
     * Joins the warnings with "; " after every item, so ["a","b"] gives "a; b; " and an empty list
     * gives "".
     */
    protected static String getWarningsText(List<String> warningVector)
    {
        StringBuffer filename = new StringBuffer();
        Iterator iter = warningVector.iterator();
        while (iter.hasNext())
        {
            filename.append((String)iter.next()+"; "); // add separator
        }
        return filename.toString();
    }

    public boolean exportDefaults(String outputFile) throws CTCUserException {
        throw new CTCUserException("Deprecated. Use AnsParamModel\n");
    }
}
