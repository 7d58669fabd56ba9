package sellatix.cms.model.nedefaults;
import sellatix.cms.idl.Common.eIntervalType;
import sellatix.cms.idl.Common.eReach;
import sellatix.cms.idl.Common.xInvalidUpperBound;
import sellatix.cms.idl.Ds123Media.General;
import sellatix.cms.idl.Ds123Media.eThresholdType;
import sellatix.cms.idl.Ds123Media.sConfig;
import sellatix.cms.idl.Dwdm.Client;
import sellatix.cms.idl.Dwdm.Trunk;
import sellatix.cms.idl.Dwdm.eClientOpticsVariant;
import sellatix.cms.idl.Dwdm.eDataRate;
import sellatix.cms.idl.Dwdm.eDwdmFecMode;
import sellatix.cms.idl.Dwdm.eDwdmLineType;
import sellatix.cms.idl.Dwdm.eMonitorType;
import sellatix.cms.idl.Equipment.ChassisModule;
import sellatix.cms.idl.Equipment.EntityTable;
import sellatix.cms.idl.Equipment.eCardOperMode;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.idl.Equipment.xNoSuchEquipment;
import sellatix.cms.idl.Equipment.xNotSupportedOnEquipment;
import sellatix.cms.idl.Equipment.xUnsupportedOperMode;
import sellatix.cms.idl.FCMedia.eFCMediaType;
import sellatix.cms.idl.FCMedia.sFCLineAdminInfo;
import sellatix.cms.idl.If.sLineSyncConfig;
import sellatix.cms.idl.If.sPPMApplicableReach;
import sellatix.cms.idl.If.xAlsConfigError;
import sellatix.cms.idl.If.xConfigError;
import sellatix.cms.idl.If.xInvalidState;
import sellatix.cms.idl.If.xUnsupportedOperation;
import sellatix.cms.idl.Node.Defaults;
import sellatix.cms.idl.Node.sPwrMonVoltage;
import sellatix.cms.idl.Node.xInvalidOperation;
import sellatix.cms.idl.Node.xNoSuchDefault;
import sellatix.cms.idl.Node.xPwrMonInvalidHi;
import sellatix.cms.idl.Node.xPwrMonInvalidInc;
import sellatix.cms.idl.Node.xPwrMonInvalidLo;
import sellatix.cms.idl.Node.xPwrMonOrderError;
import sellatix.cms.idl.Node.xPwrMonSavLimits;
import sellatix.cms.idl.OnsError.xProvisionError;
import sellatix.cms.idl.SonetTopology.SonetFactory;
import sellatix.cms.model.Attribute;
import sellatix.cms.model.CmsCommFailException;
import sellatix.cms.model.CmsObservable;
import sellatix.cms.model.EMCProvisionError;
import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.Model;
import sellatix.cms.model.NoSuchDefault;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.OsiModel;
import sellatix.cms.model.TarpModel;
import sellatix.cms.model.event.IObjectMessageInfo;
import sellatix.util.AnnotatedException;
import sellatix.util.SDebug;

import java.io.IOException;
import java.net.MalformedURLException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Observable;
import java.util.Set;
import java.util.TreeMap;

import org.omg.CORBA.UserException;


public abstract class NeDefaultsModel extends Model
{

    /** The node model delegate. */
    protected NodeModelDelegate nmd;
    protected OsiModel osiModel;
    protected TarpModel tarpModel;

    private Map nonCachedValues;
    private ClientDefaultsCachedValues clientDefaultsCachedValues;
    private ApplicablePpmReachList defApplicablePpmReachList;

    /**
     * Holds a value together with a label and units so error messages can show the value
     * annotated; the label and units strings are used as given.
     */
    private class AnnotatedBoolean extends AnnotatedType
    {
        AnnotatedBoolean(String annotation, boolean value)
        {
            this(annotation, value, "");
        }

        AnnotatedBoolean(String annotation, boolean value, String units)
        {
            super(annotation, new Boolean(value), units);
        }
        
        public boolean booleanValue()
        {
            return ((Boolean)this.value).booleanValue();
        }
    }

    private class AnnotatedShort extends AnnotatedType
    {
        AnnotatedShort(String annotation, short value, String units)
        {
            super(annotation, new Short(value), units);
        }

        AnnotatedShort(String annotation, short value)
        {
            this(annotation, value, "");
        }

        public short shortValue()
        {
            return ((Short)this.value).shortValue();
        }
    }

    private class AnnotatedInteger extends AnnotatedType
    {
        AnnotatedInteger(String annotation, int value, String units)
        {
            super(annotation, new Integer(value), units);
        }

        AnnotatedInteger(String annotation, int value)
        {
            super(annotation, new Integer(value), "");
        }

        public int intValue()
        {
            return ((Integer)this.value).intValue();
        }
    }

    private class AnnotatedLong extends AnnotatedType
    {
        AnnotatedLong(String annotation, long value, String units)
        {
            super(annotation, new Long(value), units);
        }

        public long longValue()
        {
            return ((Long)this.value).longValue();
        }
    }

    public void updateLocal()
    {
        super.updateLocal();
    }

    public void update(Observable obs, Object arg)
    {
        if (obs instanceof CmsObservable) {
            IObjectMessageInfo mesInfo = (IObjectMessageInfo)arg;
            int type = mesInfo.getUpdateType();

            // Type 1 marks this model changed and refreshes it, type 0 disposes it, and type 2 is
            // only logged. The argument is assumed to be an IObjectMessageInfo whenever the source
            // is a CmsObservable.
            switch (type)
            {
                case 1:
                    db.info(getClass().getName()+" update():    thisCHANGED");
                    setChanged();
                    updateLocal();
                    break;

                case 2:
                    db.info(getClass().getName()+" update():    STRUCTURE CHANGED");
                    break;

                case 0:
                    db.info(getClass().getName()+"::update():    this DELETED");
                    delete();
                    break;

                default:
                    db.info(getClass().getName()+"update():    "+"UNKNOWN NE UPDATE TYPE"+type); 
                    break;
            }
        }
    }


    /**
     * Caches and maps are created only when null, so repeated calls keep existing contents. Both
     * the OSI and TARP models must be available from nmd, since they are registered with this
     * defaults model right away.
     */
    public void init()
    {
        super.init0();

        if (clientDefaultsCachedValues == null)
            clientDefaultsCachedValues = new ClientDefaultsCachedValues(nmd, db);

        if (nonCachedValues == null)
            nonCachedValues = new HashMap();

        osiModel = nmd.getOsiModel();
        tarpModel = nmd.getTarpModel();

        osiModel.registerWithDefaults(this);
        tarpModel.registerWithDefaults(this);
    }

    public void delete()
    {
        dispose();
    }

    /**
     * Clears and drops the caches and the OSI/TARP links before the superclass disposes. It is
     * safe to call again after a prior dispose because of the null checks.
     */
    public void dispose()
    {
        if (nonCachedValues != null) nonCachedValues.clear();
        nonCachedValues = null;

        if (clientDefaultsCachedValues != null) {
            clientDefaultsCachedValues.clear();
            clientDefaultsCachedValues = null;
        }

        osiModel = null;
        tarpModel = null;

        super.dispose();
    }

    /**
     * The debug handle is released only after the superclass has destroyed, so anything
     * super.destroy() logs still has db available.
     */
    public void destroy()
    {
        super.destroy();

        if (db != null) {
            db.dispose();
            db = null;
        }
    }


  /**
   * Returns a handle to the CORBA <CODE>Ds123Media.General</CODE>
   * interface for this node.
   * @return a handle to the CORBA <CODE>Ds123Media.General</CODE>
   *         interface for this node
   */
    protected General getDs123Ref() {
        return nmd.getIorRepository().getDs123Ref();
    }

  /**
   * Returns a handle to the CORBA <CODE>SonetMedia.General</CODE>
   * interface for this node.
   * @return a handle to the CORBA <CODE>SonetMedia.General</CODE>
   *         interface for this node
   */
    protected sellatix.cms.idl.SonetMedia.General getSonetRef() {
        return nmd.getIorRepository().getSonetRef();
    }

  /**
   * Return a handle to the CORBA <CODE>Dwdm.General</CODE>
   * interface for this node.
   * @return A handle to the CORBA <CODE>Dwdm.General</CODE>
   *         interface for this node 
   */
    protected sellatix.cms.idl.Dwdm.General getDwdmGenRef() {
        return nmd.getIorRepository().getDwdmCliRef();
    }

  /**
   * Return a handle to the CORBA <CODE>Dwdm.Client</CODE>
   * interface for this node.
   * @return A handle to the CORBA <CODE>Dwdm.Client</CODE>
   *         interface for this node 
   */
    protected Client getDwdmCliRef() {
        return nmd.getIorRepository().getDwdmCliRef();
    }

  /**
   * Return a handle to the CORBA <CODE>Dwdm.Trunk</CODE>
   * interface for this node.
   * @return A handle to the CORBA <CODE>Dwdm.Trunk</CODE>
   *         interface for this node 
   */
    protected Trunk getDwdmTrkRef() {
        return nmd.getIorRepository().getDwdmTrkRef();
    }

  /**
   * Return a handle to the CORBA <CODE>SonetFactory</CODE>
   * interface for this node.
   * @return A handle to the CORBA <CODE>SonetFactory</CODE>
   *         interface for this node 
   */
    private SonetFactory getSonetFactoryRef() {
        return nmd.getIorRepository().getSonetFactoryRef();
    }

  /**
   * Return a handle to the CORBA <CODE>Node.General</CODE>
   * interface for this node.
   * @return A handle to the CORBA <CODE>Node.General</CODE>
   *         interface for this node 
   */
    private sellatix.cms.idl.Node.General getNodeRef() {
        return nmd.getIorRepository().getNodeRef();
    }

  /**
   * Return a handle to the CORBA <CODE>Node.Defaults</CODE>
   * interface for this node.
   * @return A handle to the CORBA <CODE>Node.Defaults</CODE>
   *         interface for this node 
   */
    private Defaults getNodeDefaultsRef() {
        return nmd.getIorRepository().getNodeDefaultsRef();
    }

  /**
   * Return a handle to the CORBA <CODE>If.General</CODE>
   * interface for this node.
   * @return A handle to the CORBA <CODE>If.General</CODE>
   *         interface for this node 
   */
    private sellatix.cms.idl.If.General getIfRef() {
        return nmd.getIorRepository().getIfRef();
    } 

  /**
   * Return a handle to the CORBA <CODE>FCMedia.General</CODE>
   * interface for this node.
   * @return A handle to the CORBA <CODE>FCMedia.General</CODE>
   *         interface for this node 
   */
    private sellatix.cms.idl.FCMedia.General getFCMediaRef() {
        return nmd.getIorRepository().getFCMediaRef();
    }

  /**
   * Return a handle to the CORBA <CODE>Equipment.EntityTable</CODE>
   * interface for this node.
   * @return A handle to the CORBA <CODE>Equipment.EntityTable</CODE>
   *         interface for this node 
   */
    private EntityTable getEntityTableRef() {
        return nmd.getIorRepository().getEntityTableRef();
    }

  /**
   * Return a handle to the CORBA <CODE>EtherMedia.General</CODE>
   * interface for this node.
   * @return A handle to the CORBA <CODE>EtherMedia.General</CODE>
   *         interface for this node 
   */
    private sellatix.cms.idl.EtherMedia.General getEtherMediaRef() {
        return nmd.getIorRepository().getEtherMediaRef();
    }

  /**
   * Return a handle to the CORBA <CODE>EtherL2Media.General</CODE>
   * interface for this node.
   * @return A handle to the CORBA <CODE>EtherL2Media.General</CODE>
   *         interface for this node 
   */
    private sellatix.cms.idl.EtherL2Media.General getEtherL2Ref() {
        return nmd.getIorRepository().getEtherL2Ref();
    }
    
    /**
     * Return a handle to the CORBA <CODE>Security.General</CODE>
     * interface for this node.
     * @return A handle to the CORBA <CODE>Security.General</CODE>
     *         interface for this node 
     */
    private sellatix.cms.idl.Security.General getSecurityRef() {
        // The checked I/O failures from looking up the reference are rethrown as
        // CmsCommFailException, so callers need no checked-exception handling.
        try {
            return nmd.getIorRepository().getSecurityRef();
        } catch (MalformedURLException me) {
            throw new CmsCommFailException(me.getMessage());
        } catch (IOException ioe) {
            throw new CmsCommFailException(ioe.getMessage());
        }
    }

  /**
   * Return a handle to the CORBA <CODE>ChassisModule</CODE>
   * interface for this node.
   * @return A handle to the CORBA <CODE>ChassisModule</CODE>
   *         interface for this node 
   */
    private ChassisModule getChassisRef() {
        return nmd.getIorRepository().getChassisModuleRef();
    }


    public INodeModel getNodeModel()
    {
        return nmd;
    }


    /**
     * Builds a one-element argument array around eType, used both for the fetch and for the error
     * message.
     */
    public sPPMApplicableReach[] getApplicablePpmReachList(eEqType eType)
        throws Exception
    {
        sPPMApplicableReach[] reachList = null;
        Object[] objRay = { eType };

        try {
            // A CORBA user exception from the fetch goes to doException, which always throws, so a
            // null return here comes only from the fetch itself.
            reachList = (sPPMApplicableReach[])
              defApplicablePpmReachList.get(objRay);


        } catch (UserException e) {
            doException(defApplicablePpmReachList.getAttributeName(), objRay, e);
        }

        return reachList;
    }

    /**
     * Return the PPM <em>applicable reach</em> list for
     * the given card type, or an empty list if the reaches
     * do not apply to the card.
     *
     * @param cardType The card type.
     * @return <em>applicable reach</em> list as port type / reach pairs.
     */
    public String[][] getApplicablePpmReachListAsStrings(eEqType cardType)
    throws Exception
        {
        int i, l, rix;
        String[][] return_reach_list = null;
        Map porttype_map = new HashMap();
porttype_map.put(String.valueOf(316),"fastethernet");
porttype_map.put(String.valueOf(167),"1gethernet");
porttype_map.put(String.valueOf(176),"1gfibrechannel");
porttype_map.put(String.valueOf(179),"1gficon");
porttype_map.put(String.valueOf(246),"1gisc3");
porttype_map.put(String.valueOf(177),"2gfibrechannel");
porttype_map.put(String.valueOf(180),"2gficon");
porttype_map.put(String.valueOf(247),"2gisc3");
porttype_map.put(String.valueOf(244),"4gfibrechannel");
porttype_map.put(String.valueOf(245),"4gficon");
porttype_map.put(String.valueOf(178),"10gfibrechannel");
porttype_map.put(String.valueOf(168),"10gethernet");
porttype_map.put(String.valueOf(170),"dv6000");
porttype_map.put(String.valueOf(322),"dvbasi");
porttype_map.put(String.valueOf(174),"etrclo");
porttype_map.put(String.valueOf(169),"escon");
porttype_map.put(String.valueOf(172),"hdtv");
porttype_map.put(String.valueOf(175),"isc");
porttype_map.put(String.valueOf(323),"isc1");
porttype_map.put(String.valueOf(194),"isc3");
porttype_map.put(String.valueOf(315),"ib");
porttype_map.put(String.valueOf(28),"oc3");
porttype_map.put(String.valueOf(29),"oc12");
porttype_map.put(String.valueOf(30),"oc48");
porttype_map.put(String.valueOf(61),"oc192");
porttype_map.put(String.valueOf(171),"sdid1video");

        sPPMApplicableReach[] ncell_reach_list = this.getApplicablePpmReachList(cardType);

        // A null list means reaches do not apply to this card type; an empty 0x2 array is returned
        // instead, so callers can always iterate.
        if (ncell_reach_list == null)
            {
            db.info("Reaches do not apply to card");
            return_reach_list = new String[0][2];
            }
        else
            {
            // count the sPPMApplicableReach array elements
            for (i = 0, l = 0; i < ncell_reach_list.length; i++)
                l += ncell_reach_list[i].reachList.length;

            return_reach_list = new String[l][2];

            // convert the result into a simple array for java swing
            for (rix = 0, i = 0; i < ncell_reach_list.length; i++)
                {
                for (int j = 0; j < ncell_reach_list[i].reachList.length; j++)
                    {
                   // Port types missing from porttype_map leave a null name in column 0. Reach
                   // text is lower-cased with spaces removed, so "Long Reach" becomes "longreach".
                   return_reach_list[rix][0] = (String) porttype_map.get(String.valueOf(ncell_reach_list[i].portType.value()));
                    return_reach_list[rix++][1] = obj2String(ncell_reach_list[i].reachList[j]).toLowerCase().replaceAll(" ", "");
                    }
                }

            // rix equals l whenever the array did not change between the two passes; a mismatch is
            // only logged and the array is still returned.
            if (rix != l)
                db.severe("Coding error: size mismatch "+rix+"/"+l);
            }

        return return_reach_list;
        }

  /**
   * Return the ordered list of default objects for resolving
   * element specific default values.
   * @param map a <CODE>TreeMap</CODE> of the supporting
   *            classes.
   * @return An array of all the <CODE>Model</CODE> objects
   * in the order that they need to be checked to resolve
   * the value of a given default.
   */
    public static Object[] orderDefaultsLists(TreeMap map) {
        Object[] modelObj;

        Object nodeObj = null, ctcObj = null, shelfObj = null;

        // gather up the models; put the node, CTC and shelf at the end

        Set keySet = map.keySet();

        // Sized to the whole key set, so the three special entries placed at the end still fit; if
        // any of them is missing, the trailing slots stay null.
        modelObj = new Object[keySet.size()];

        int i = 0;
        for (Iterator it = keySet.iterator(); it.hasNext(); ) {
            Object listName = it.next();

            // Matches by reference (==), not equals(): only keys that are the same String instance
            // as these literals, such as interned constants, are pulled out; an equal but
            // separately built String falls into the general list.
            if (listName == "NodeDefaults" ) {
                nodeObj = map.get( listName );
            }
            else if (listName == "CTC" )
                ctcObj = map.get( listName );
            else if (listName == "shelf" )
                shelfObj = map.get( listName );
            else
	        modelObj[i++] = map.get( listName );
        }

        // Node, then CTC, then shelf always come after every other model, in that order; the other
        // models keep the TreeMap's sorted key order. Example: keys {"CTC", "NodeDefaults", "a",
        // "b"} give [a, b, NodeDefaults, CTC].
        if (nodeObj != null) modelObj[i++] = nodeObj;
        if (ctcObj != null) modelObj[i++] = ctcObj;
        if (shelfObj != null) modelObj[i++] = shelfObj;

        return modelObj;
    }

    protected void doException(String attrName, Object[] args, Exception exception)
        throws Exception
    {
        doException(attrName, args, exception, "");
    }

    /**
     * Always throws. It turns a failed default get or set into an exception whose message names
     * the attribute and its arguments; the stack trace is printed only when severe logging is on.
     */
    protected void doException(String attrName, Object[] args, Exception exception, String str)
        throws Exception
    {
        StringBuffer buf = new StringBuffer(512);

        if (db.isSevereEnabled()) SDebug.printStackTrace(exception);

        buf.append(attrName);

        if (args != null) {
            for (int i = 0; i < args.length; i++) {
                // The first argument follows the attribute name after ": ", later ones after ", ".
                // Example: name "X" with args (a, b) gives "X: a, b".
                if (i > 0) buf.append(", "); else buf.append(": ");

                if (args[i] instanceof eEqType) buf.append(eqType2Name((eEqType)args[i]));
                else buf.append(obj2String(args[i]));
            }
        }

        // A non-empty extra detail is framed as ": detail " before it goes into the message; an
        // empty one adds nothing.
        if (str.length() > 0) {
            str = ": "+str+" ";
        }

        // Rethrows the given exception so the catch chain below can sort it by type. The specific
        // CORBA user exceptions must stay ahead of org.omg.CORBA.UserException, and that ahead of
        // Exception, or the specific messages are never reached.
        try {
            throw exception;

        } catch (sellatix.cms.idl.Node.xConfigError e) {
            throw new Exception(buf+": The node configuration is invalid. "+str);

        } catch (xConfigError e) {
            throw new Exception(buf+": The interface configuration is invalid. "+str);

        } catch (xInvalidUpperBound e) {
            throw new Exception(buf+": Text cannot be longer than "+e.upperBound+" characters. ");

        } catch (xNoSuchDefault e) {
            // Only this branch raises NoSuchDefault, so callers can tell a missing default apart
            // from other failures by catching that type.
            throw new NoSuchDefault(buf+": No such default exists. "+str);

        } catch (xNoSuchEquipment e) {
            throw new Exception(buf+": The equipment is invalid. "+str);

        } catch (xNotSupportedOnEquipment e) {
            throw new Exception(buf+": The operation is not supported on the equipment. "+str);

        } catch (xProvisionError e) {
            // Provisioning and ALS errors are wrapped in EMCProvisionError with the node's
            // platform rather than turned into a plain message, so callers get the original
            // exception object.
            throw new EMCProvisionError(e, buf + str, nmd.getPlatform());
 
        } catch (xAlsConfigError e) {
          throw new EMCProvisionError(e, buf + str, nmd.getPlatform());
 
        } catch (xPwrMonOrderError e) {
            throw new Exception(buf+": A power monitor ordering error occurred. ");

        } catch (xPwrMonInvalidHi e) {
            throw new Exception(buf+": Use the extremely high threshold instead of the high threshold. ");

        } catch (xPwrMonInvalidLo e) {
            throw new Exception(buf+": Use the extremely low threshold instead of the low threshold. ");

        } catch (xPwrMonInvalidInc e) {
            throw new Exception(buf+": The increment is invalid. ");

        } catch (xPwrMonSavLimits e) {
            throw new Exception(buf+": The value is out of range. ");

        } catch (xInvalidOperation e) {
            throw new Exception(buf+": The node does not support the operation. "+str);

        } catch (xInvalidState e) {
            throw new Exception(buf+": The configuration is invalid. "+str);

        } catch (xUnsupportedOperation e) {
            throw new Exception(buf+": The operation is not supported by this interface. "+str);

        } catch (xUnsupportedOperMode e) {
            throw new Exception(buf+": The card does not support this operating mode. "+str);

        } catch (org.omg.CORBA.UserException e) {
            throw new Exception(buf+": An unexpected exception occurred while provisioning "+" ("+AnnotatedException.prettyString(e)+").");

        } catch (Exception e) {
            throw new Exception(buf+": An unexpected exception occurred while provisioning "+" ("+AnnotatedException.prettyString(e)+").");
        } 
    }

    private String obj2String(eReach obj) {

        // "UnmappedReach" is returned when the node's attribute map has no "declDwdmReach" entry
        // for this value.
        String s = "UnmappedReach";
        Attribute attr = ElementDefaults.getAttributeMap(getNodeModel()).getAttributeForVal("declDwdmReach", obj.value());
        if (attr != null) {
            s = attr.toString();
        }
        return s;
    }

    /**
     * Unlisted enum values fall through to the default branch and return an empty string; the same
     * holds for the interval, threshold, monitor and FEC converters below.
     */
    private String obj2String(eClientOpticsVariant obj) {
        String s = "";
        switch (obj.value())
            {
            case 1:
                s = "cwdm";
                break;
            case 2:
                s = "dwdm";
                break;
            case 0:
                s = "defaultClientOptics";
                break;
            default:
           }

        return s;
    }

    private String obj2String(eIntervalType obj) {
        String s = "";
        switch (obj.value())
            {
            case 0:
                s = "15min";
                break;
            case 1:
                s = "1day";
                break;
            case 3:
                s = "1hour";
                break;
            case 2:
                s = "1min";
                break;
            default:
            }

        return s;
    }

    private String obj2String(eThresholdType obj) {
        String s = "";
        switch (obj.value())
            {
            case 0:
                s = "15min";
                break;
            case 1:
                s = "1day";
                break;
            default:
            }

        return s;
    }

    private String obj2String(eMonitorType obj) {
        String s = "";
        switch (obj.value())
            {
            case 1:
                s = "path";
                break;
            case 0:
                s = "section";
                break;
            case 2:
                s = "tandemConnection1";
                break;
            case 3:
                s = "tandemConnection2";
                break;
            default:
            }

        return s;
    }

    private String obj2String(eDwdmFecMode obj) {
        String s = "";
        switch (obj.value())
            {
            case 0:
                s = "Disabled";
                break;
            case 2:
                s = "Enhanced";
                break;
            case 1:
                s = "Standard";
                break;
            }

        return s;
    }

    private String obj2String(eDwdmLineType obj) {
        String val = "Unknown line type";

        switch (obj.value())
            {
            case 0:
                val = "client";
                break;
            case 1:
                val = "trunk";
                break;
            }

        return val;
    }

    private String obj2String(eFCMediaType obj) {
        String val = "Unknown media type";

        switch (obj.value())
            {
            case 0:
                val = "Fibre Channel - 1 Gbps ISL";
                break;
            case 1:
                val = "Fibre Channel - 2 Gbps ISL";
                break;
            case 2:
                val = "FICON - 1 Gbps ISL";
                break;
            case 3:
                val = "FICON - 2 Gbps ISL";
                break;
            case 5:
                val = "Undefined";
            }

        return val;
    }

    /**
     * Gives the voltage type followed by the four annotated limits in Vdc: low, high, extremely
     * low, extremely high.
     */
    private String obj2String(sPwrMonVoltage valStruct) {
        String val = null;
        val = chassisVoltageType2String(valStruct.voltage_type);
        val += " "
        +new AnnotatedLong("LWBATVG", valStruct.low_voltage, "Vdc")+" "
        +new AnnotatedLong("HIBATVG", valStruct.high_voltage, "Vdc")+" "
        +new AnnotatedLong("ELWBATVG", valStruct.ex_low_voltage, "Vdc")+" "
        +new AnnotatedLong("EHIBATVG", valStruct.ex_high_voltage, "Vdc");

        return val;
    }

    private String obj2String(eCardOperMode obj) {
        String val = "Unknown operating mode";

        switch (obj.value())
            {
            case 0:
                val = "UNDEFINED";
                break;
            // Values 3 and 6 both show as "ESCON".
            case 3:
            case 6:
                val = "ESCON";
                break;
            case 8:
                val = "GFP_F";
                break;
            case 7:
                val = "HDLC";
                break;
            case 10:
                val = "L2L3";
                break;
            case 9:
                val = "MAPPER";
                break;
            case 2:
                val = "MIXED";
                break;
            case 5:
                val = "Fibre Channel/FICON Enhanced";
                break;
            case 4:
                val = "Fibre Channel Line Rate";
                break;
            case 1:
            val = "FC_GE";
            break;
            case 17:
            val = "RPR 802.17";
            break;
            case 11:
            val = "DS1 Only";
            break;
            case 12:
            val = "E1 Only";
            break;

            }

        return val;
    }


    /**
     * Dispatches on runtime type so error messages can show typed arguments. Types not listed are
     * logged as severe and described by class name only. A null argument throws
     * NullPointerException in that last branch.
     */
    private String obj2String(Object obj) {
        String s = null;

        if (obj instanceof eIntervalType) {
            s = obj2String( (eIntervalType)obj);
        }
        else if (obj instanceof eClientOpticsVariant) {
            s = obj2String( (eClientOpticsVariant)obj);
        }
        else if (obj instanceof eReach) {
            s = obj2String( (eReach)obj);
        }
        else if (obj instanceof eThresholdType) {
            s = obj2String( (eThresholdType)obj);
        }
        else if (obj instanceof eDataRate) {
            s = "PayloadDataType="+((eDataRate)obj).value();
        }
        else if (obj instanceof eMonitorType) {
            s = obj2String( (eMonitorType)obj);
        }
        else if (obj instanceof eDwdmFecMode) {
            s = obj2String( (eDwdmFecMode)obj);
        }
        else if (obj instanceof eCardOperMode) {
            s = obj2String( (eCardOperMode)obj);
        }
        else if (obj instanceof sConfig) {
            s = obj2String( (sConfig)obj);
        }
        else if (obj instanceof sLineSyncConfig) {
            s = obj2String( (sLineSyncConfig)obj);
        }
        else if (obj instanceof sFCLineAdminInfo) {
            s = obj2String( (sFCLineAdminInfo)obj);
        }
        else if (obj instanceof sPwrMonVoltage) {
            s = obj2String( (sPwrMonVoltage)obj);
        }
        // scalars
        else if (obj instanceof AnnotatedBoolean) {
            s = obj.toString();
        }
        else if (obj instanceof AnnotatedShort) {
            s = obj.toString();
        }
        else if (obj instanceof AnnotatedInteger) {
            s = obj.toString();
        }
        else if (obj instanceof Boolean) {
            s = ""+((Boolean)obj).booleanValue();
        }
        else if (obj instanceof Short) {
            s = ""+((Short)obj).shortValue();
        }
        else if (obj instanceof Integer) {
            s = ""+((Integer)obj).intValue();
        }
        else if (obj instanceof String) {
            // intern() returns the same text, so this branch yields the string unchanged.
            s = ""+((String)obj).intern();
        }
        else {
            db.severe("Unhandled "+obj.getClass().getName());
            s = "data for "+obj.getClass().getName();
        }

        return s;
    }

    /**
     * Shows each DS1/DS3 config field as an annotated integer, using the raw enum values rather
     * than names.
     */
    private String obj2String(sConfig obj) {
        String s = new AnnotatedInteger("Clock Source", obj.clockSource.value()).toString()+", "+
                   new AnnotatedInteger("Line Type", obj.lineType.value()).toString()+", "+
                   new AnnotatedInteger("Line Coding", obj.lineCoding.value()).toString()+", "+
                   new AnnotatedInteger("Signal Mode", obj.signalMode.value()).toString()+", "+
                   new AnnotatedInteger("Line Length", obj.lineLength).toString()+", "+
                   new AnnotatedInteger("FDL Mode Mask", obj.fdlModeMask).toString();
      return s;
    }

}
