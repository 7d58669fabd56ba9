/*
 * Exposes a node's OSPF settings: the DCC area table, the LAN OSPF configuration, DCC metrics, the
 * virtual link and area ranges. Each public method converts between model and IDL types with the
 * factories and goes through one inner transaction whose getValue or setValue calls the node
 * reference from the IOR repository. The three CachedValue transactions are refreshed by
 * updateLocal when the dispatcher reports an update, and then this model's observers are notified.
 * Node user exceptions become model exceptions where mapped and are otherwise logged and
 * swallowed. Instances come from getInstance, and dispose must precede destroy.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Common.ObjectType;
import sellatix.cms.idl.Common.sIpAddr;
import sellatix.cms.idl.Node.eDccType;
import sellatix.cms.idl.Node.sDccOspfArea;
import sellatix.cms.idl.Node.sOspfAreaRange;
import sellatix.cms.idl.Node.sOspfLanConfig;
import sellatix.cms.idl.Node.sOspfVirtualLink;
import sellatix.cms.idl.Node.xDccBackBoneArea;
import sellatix.cms.idl.Node.xDccNumOutOfRange;
import sellatix.cms.idl.Node.xDuplicateDcc;
import sellatix.cms.idl.Node.xDuplicateOspfAreaId;
import sellatix.cms.idl.Node.xInvalidMask;
import sellatix.cms.idl.Node.xInvalidOspfRangeAddress;
import sellatix.cms.idl.Node.xInvalidVlinkNeighborAddress;
import sellatix.cms.idl.Node.xLanDifferent;
import sellatix.cms.idl.Node.xLanOspfNotConfigured;
import sellatix.cms.idl.Node.xLanRipAlreadyRun;
import sellatix.cms.idl.Node.xMaxOspfAreaRanges;
import sellatix.cms.idl.Node.xOspfMetricZero;
import sellatix.cms.idl.Node.xStandbyTccNotReady;
import sellatix.cms.idl.Node.xUnknownAreaId;
import sellatix.cms.idl.Node.xdccHasBlsr;
import sellatix.cms.model.event.ObjectMessageInfo;

import java.util.Observable;

import org.omg.CORBA.UserException;

/**
 * Models for information about LAN OSPF configuration
 */

public class OspfLanConfigModel extends Model
    implements IOspfLanConfigModel
{
    /**
     * Cached transactions: the DCC area table and the LAN configuration, together with the area
     * range table below, are the three refreshed in updateLocal and disposed in dispose.
     */
    private DccOspfAreaId dccOspfAreaId;
    private LanOspfConfig lanOspfConfig;
    
    /**
     * Transactions built on NonCachedValue; this model neither refreshes nor disposes them.
     */
    private SetOspfAreaRange setOspfAreaRange;
    private OspfVLink ospfVLink;
    private DeleteOspfAreaRange deleteOspfAreaRange;
    private GetDccOspfAreaRanges getDccOspfAreaRanges;
    private DccMetric dccMetric;
    
    private DeleteOspfVLink deleteOspfVLink;
    
    /**
     * Taken from the delegate in the constructor and fetched again in init if still null; observer
     * registration needs it.
     */
    private EventDispatcher dispatcher;
    
    /**
     * Supplies debug output, the dispatcher and every transaction; returned by getNodeModel and
     * cleared by destroy.
     */
    private NodeModelDelegate nmd;
    
    /**
     * Transaction which gets/sets information about dcc ospf area id
     * information about a node
     */
    class DccOspfAreaId extends CachedValue
    {
        public DccOspfAreaId(NodeModelDelegate nm,
                             String messageHandlerString)
        {
            super(nm, messageHandlerString);
        }
        
        /**
         * Values arrive as an Object[] of sDccOspfArea and are copied into a typed array because
         * the node call takes sDccOspfArea[]; an element of any other type makes System.arraycopy
         * throw ArrayStoreException.
         */
        protected void setValue(Object value)
            throws UserException
        {
            Object[] values = (Object[]) value;
            sDccOspfArea[] sDccOspfAreas = new sDccOspfArea[values.length];
            System.arraycopy(values,0,sDccOspfAreas,0,values.length);
            
            node.getIorRepository().
                getNodeNetRef().setDccOspfAreaId(sDccOspfAreas);
        }
        
        protected Object getValue()
            throws UserException
        {
            return node.getIorRepository().
                getNodeNetRef().dccOspfAreaIdTable();
        }
        
        /**
         * Hands out a copy of the cached table made by CloneHelper; a null or non-array value
         * yields null after a debug message.
         */
        protected Object cloneValue()
        {
            if (value instanceof sDccOspfArea[]) {
                return CloneHelper.clone((sDccOspfArea[]) value);
            } else {
                if (OspfLanConfigModel.this.db.on()) {
                    OspfLanConfigModel.this.db.println("DccOspfAreas are null");
                }
                return null;
            }
        }
        
        public Object outer()
        {
            return OspfLanConfigModel.this;
        }
    }
    
    /**
     * Transaction which gets/sets information about LAN OSPF
     * configuration for a node
     */
    class LanOspfConfig extends CachedValue
    {
        public LanOspfConfig(NodeModelDelegate nm,
                             String messageHandlerString)
        {
            super(nm, messageHandlerString);
        }
        
        protected void setValue(Object value)
            throws UserException
        {
            node.getIorRepository().
                getNodeNetRef().setLanOspfConfig((sOspfLanConfig) value);
        }
        
        protected Object getValue()
            throws UserException
        {
            return node.getIorRepository().
                getNodeNetRef().lanOspfConfig();
        }
        
        /**
         * Returns the held sOspfLanConfig itself, not a copy.
         */
        protected Object cloneValue()
        {
            return value;
        }
        
        public Object outer()
        {
            return OspfLanConfigModel.this;
        }
    }
    
    /**
     * Transaction which gets/sets the DCC metric
     */
    class DccMetric extends NonCachedValue
    {
        public DccMetric(NodeModelDelegate nmd, String s)
        {
            super(nmd, s);
        }
        
        /**
         * The argument is the eDccType whose metric is read; the unsigned 16-bit value arrives as
         * a Java short, so a negative short is masked, turning -1 into 65535.
         */
        protected Object getValue(Object value)
            throws UserException
        {
            short s = node.getIorRepository().
                getNodeNetRef().getDccMetric((eDccType) value);
            
            int i = (int) s;
            if (i < 0) {
                i &= 0x0000FFFF;
            }
            
            return new Integer(i);
        }
        
        protected void setValue(Object value)
            throws UserException
        {
            // Expects {eDccType, Integer}; shortValue keeps the low 16 bits, so 65535 is sent as
            // -1 (and read back as 65535) and 70000 wraps to 4464.
            Object[] stuff = (Object[]) value;
            
            try {
                short s = ((Integer) stuff[1]).shortValue();
                
                node.getIorRepository().getNodeNetRef().
                    setDccMetric((eDccType) stuff[0], s);
            } catch(xOspfMetricZero e) {
                // Passed on unchanged so that setDccMet can turn it into OspfMetricZero.
                throw e;
            }
        }
        
        public Object outer()
        {
            return OspfLanConfigModel.this;
        }
    }

    class OspfVLink extends NonCachedValue
    {
        public OspfVLink(NodeModelDelegate nm,
                             String messageHandlerString)
        {
            super(nm, messageHandlerString);
        }
        
        protected Object getValue()
            throws UserException
        {
            return node.getIorRepository().
                getNodeNetRef().ospfVlink();
        }
        
        protected void setValue(Object value)
            throws UserException
        {
            node.getIorRepository().
               getNodeNetRef().setOspfVLink((sOspfVirtualLink) value);
        }
        
        public Object outer()
        {
            return OspfLanConfigModel.this;
        }
    }

    class DeleteOspfAreaRange extends NonCachedValue
    {
        public DeleteOspfAreaRange(NodeModelDelegate nmd, String s)
        {
            super(nmd, s);
        }
        
        protected void setValue(Object value)
            throws UserException
        {
            // Area ID comes first, then the range address, matching how deleteOspfAreaRange packs
            // the array.
            Object[] stuff = (Object[]) value;
            sIpAddr areaId = (sIpAddr) stuff[0];
            sIpAddr range = (sIpAddr) stuff[1];
            
            node.getIorRepository().getNodeNetRef().
                deleteOspfAreaRange(areaId, range);
        }
        
        public Object outer()
        {
            return OspfLanConfigModel.this;
        }
    }
                
        
    class DeleteOspfVLink extends NonCachedValue
    {
        public DeleteOspfVLink(NodeModelDelegate nmd, String s)
        {
            super(nmd, s);
        }
        
        /**
         * Takes no argument; deleteOspfVLink reaches it through the no-argument set.
         */
        protected void setValue()
            throws UserException
        {
            node.getIorRepository().getNodeNetRef().deleteOspfVLink();
        }
        
        public Object outer()
        {
            return OspfLanConfigModel.this;
        }
    }

    class SetOspfAreaRange extends NonCachedValue
    {
        public SetOspfAreaRange(NodeModelDelegate nmd, String s)
        {
            super(nmd, s);
        }
        
        protected void setValue(Object value)
            throws UserException
        {
            node.getIorRepository().getNodeNetRef()
                .setOspfAreaRange((sOspfAreaRange) value);
        }
        
        public Object outer()
        {
            return OspfLanConfigModel.this;
        }
    }
    
    class GetDccOspfAreaRanges extends CachedValue
    {
        public GetDccOspfAreaRanges(NodeModelDelegate nmd, String s)
        {
            super(nmd, s);
        }
        
        protected Object getValue()
            throws UserException
        {
            sOspfAreaRange[] sOspfRanges =
                node.getIorRepository().getNodeNetRef().areaRangeTable();
            return sOspfRanges;
        }
        
        protected void setValue(Object value)
            throws UserException
        {
            // Writing through this cache does nothing; ranges change only through SetOspfAreaRange
            // and DeleteOspfAreaRange.
            ;
        }
        
        public Object outer()
        {
            return OspfLanConfigModel.this;
        }
    }
    
    // method for singleton behavior
    private static 
        NodeSingletonFactory<OspfLanConfigModel>
        sfactory = new NodeSingletonFactory<OspfLanConfigModel>(OspfLanConfigModel.class);
    /**
     * Hands back the instance held by the NodeSingletonFactory built for this class; the
     * constructor is private, so this is the way in.
     */
    public static OspfLanConfigModel getInstance(NodeModelDelegate nmd)
    {
        return sfactory.getInstance(nmd);
    }

    /**
     * Builds every transaction on the same delegate, each with its own handler name; the
     * dispatcher may still be null here, in which case init fetches it again.
     */
    private OspfLanConfigModel(NodeModelDelegate nmd)
    {
        super(nmd.getChildDebug(OspfLanConfigModel.class));
        
        this.nmd = nmd;
        this.dispatcher = nmd.getDispatcher();
        this.index = 0;
        
        this.setOspfAreaRange =
            new SetOspfAreaRange(this.nmd, "OspfLanConfigModel.setOspfAreaRange");
        this.deleteOspfVLink =
            new DeleteOspfVLink(this.nmd, "OspfLanConfigModel.deleteOspfVLink");
        this.ospfVLink =
            new OspfVLink(this.nmd, "OspfLanConfigModel.ospfVLink");
        this.deleteOspfAreaRange =
            new DeleteOspfAreaRange(this.nmd, "OspfLanConfigModel.deleteDccOspfAreaRange");
        this.getDccOspfAreaRanges =
            new GetDccOspfAreaRanges(this.nmd, "OspfLanConfigModel.getDccOspfAreaRanges");
        this.dccOspfAreaId =
            new DccOspfAreaId(this.nmd, "OspfLanConfigModel.dccOspfAreaId");
        this.lanOspfConfig =
            new LanOspfConfig(this.nmd, "OspfLanConfigModel.lanOspfConfig");
        
        this.dccMetric =
            new DccMetric(nmd, "OspfLanConfigModel.dccMetric");
    }

    /**
     * call init0 and register with dispatcher, fetching it from
     *             the node model delegate if not yet set
     */
    public void init()
    {
        // init0 runs before observer registration; if no dispatcher is found, the model is never
        // registered and receives no dispatcher events.
        super.init0();
        
        if (this.dispatcher == null) {
            this.dispatcher = nmd.getDispatcher();
        }
        
        if (dispatcher != null) {
            dispatcher.addObserver(ObjectType.ObjectSystem, 1, this);
        } else {
            db.println("Could not register with EventDispatcher = null");
        }
    }
    

    public void dispose()
    {
        if (db.on) {
            db.println("Enter OspfLanConfigModel dispose()");
        }
        
        // Unregisters with the same arguments init used, before the cached transactions are
        // disposed.
        if (dispatcher != null) {
            dispatcher.deleteObserver(ObjectType.ObjectSystem, 1,
                                      this);
        }
        
        // dispose cached transactions
        dccOspfAreaId.dispose();
        lanOspfConfig.dispose();
        getDccOspfAreaRanges.dispose();
        
        super.dispose();
        
        if (db.on) {
            db.println("Exit OspfLanConfigModel dispose()");
        }
    }
    
    /**
     * call super destroy method,
     *         set references to transactions to null
     *         set ref to nmd and dispatcher to null
     */
    public void destroy()
    {
        // dispose and updateLocal dereference the transactions cleared here, so they must run
        // before destroy or they throw NullPointerException.
        super.destroy();
        
        this.setOspfAreaRange = null;
        this.deleteOspfAreaRange = null;
        this.getDccOspfAreaRanges = null;
        this.dccOspfAreaId = null;
        this.lanOspfConfig = null;
        
        this.nmd = null;
        this.dispatcher = null;
    }
    
    /**
     * process update information from CmsObservable
     */
    public void update(Observable observable, Object arg)
    {
        // Only CmsObservable events are handled; their argument must be an ObjectMessageInfo or
        // the cast throws, and only update type 1 triggers a refresh while other types are
        // ignored.
        if (observable instanceof CmsObservable) {
            ObjectMessageInfo message = (ObjectMessageInfo) arg;
            switch(message.getUpdateType()) {
                case 1:
                    if (db.on()) {
                        db.println("OspfLanConfigModel Making local changes.");
                    }
                    updateLocal();
                    break;
                default:
                    break;
            }
        } else {
            if (db.on()) {
                db.println("OspfLanConfigModel update(): Unrecognized Observable = " +
                           observable + ", arg = " + arg);
            }
        }
    }

    /**
     * update the cached transactions and notify observers
     */
    protected void updateLocal()
    {
        // Caches are refreshed before observers are notified, so observers reading the model
        // afterwards see the new values.
        dccOspfAreaId.update();
        lanOspfConfig.update();
        getDccOspfAreaRanges.update();
        setChanged();
        notifyObservers(ModelUpdateType.CHANGED);
    }

    public short getDccMetric()
        throws AbstractCmsIOException
    {
        // dummy
        return 0;
    }
    
    /**
     * Returns the metric in the range 0 to 65535 from the DccMetric transaction; on a
     * UserException it logs and returns 0, so 0 also stands for a failed read.
     */
    public int getDccMet(eDccType dccType)
        throws AbstractCmsIOException
    {
        int i = 0;
        try {
           i = ((Integer)dccMetric.get(dccType)).intValue();
        } catch(UserException c) {
            db.printStackTrace(c);
        }
        return i;
    }
    
    
    public void setDccMetric(short metric)
        throws AbstractCmsIOException, OspfMetricZero
    {
        // dummy
    }

    public void setDccMet(eDccType type, int metric)
        throws AbstractCmsIOException, OspfMetricZero
    {
        // The pair is packed as {type, Integer metric} for DccMetric.setValue; the xOspfMetricZero
        // catch must precede the UserException catch, and any other user exception is only logged,
        // so the caller sees no error.
        try {
            Object[] stuff = new Object[2];
            stuff[0] = type;
            stuff[1] = new Integer(metric);
            
            dccMetric.set(stuff);
        } catch(xOspfMetricZero z) {
            throw new OspfMetricZero("DCC metric may not be zero.");
        } catch(UserException e) {
            db.printStackTrace(e);
        }
    }

    public IOspfVLink getOspfVLink()
        throws AbstractCmsIOException
    {
        try {
            // Reads the virtual link from the node and converts it; returns null after logging
            // when the node raises a user exception.
            IOspfVLink i =
                OspfVLinkFactory.getIOspfVLink((sOspfVirtualLink)ospfVLink.get());
            return i;
        } catch(UserException e) {
            db.printStackTrace(e);
            return null;
        }
    }

    public void setOspfVLink(IOspfVLink vlink)
        throws LanOspfNotConfigured,
               InvalidVlinkNeighborAddress
    {
        try {
            // The two listed node exceptions are wrapped in model exceptions; any other user
            // exception is logged and the method returns normally.
            sOspfVirtualLink sovl = OspfVLinkFactory.getOspfVLink(vlink);
            ospfVLink.set(sovl);
        } catch(xLanOspfNotConfigured lo) {
            throw new LanOspfNotConfigured(lo);
        } catch(xInvalidVlinkNeighborAddress ia) {
            throw new InvalidVlinkNeighborAddress(ia);
        } catch(UserException e) {
            db.printStackTrace(e);
        }
    }

    public void deleteOspfVLink()
        throws AbstractCmsIOException
    {
        try {
            // Uses the no-argument set of DeleteOspfVLink; a failure is logged, not thrown.
            deleteOspfVLink.set();
        } catch(UserException e) {
            db.printStackTrace(e);
        }
    }

    public IDccOspfArea[] getDccOspfAreaIdArray()
        throws AbstractCmsIOException
    {
        try {
            // Converts the DCC area table read through the cache; returns null after logging on a
            // user exception.
            IDccOspfArea[] i = DccOspfAreaFactory.
                getIDccOspfAreaArray((sDccOspfArea[])dccOspfAreaId.get());
            return i;
        } catch(UserException e) {
            db.printStackTrace(e);
            return null;
        }
    }

    public IDccOspfArea[] getDccOspfAreaIds()
        throws AbstractCmsIOException
    {
        return getDccOspfAreaIdArray();
    }
    
    public IIpAddr getDccOspfAreaId()
        throws AbstractCmsIOException
    {
        try {
            // The cache holds the DCCs' table of areas; this is the area of its first DCC, null
            // when the table is empty.
            sDccOspfArea[] areas = (sDccOspfArea[])dccOspfAreaId.get();
            IIpAddr i = areas.length == 0 ? null :
                IpAddrFactory.getIIpAddr(areas[0].areaId);
            return i;
        } catch(UserException e) {
            db.printStackTrace(e);
            return null;
        }
    }

    public void setDccOspfAreaId(IDccOspfArea[] idccof)
        throws AbstractCmsIOException,
               DuplicateDccNum,
               DuplicateOspfAreaId,
               DccNumOutOfRange,
               DccBackBoneArea,
               StandbyTccNotReady,
               DccHasBlsr
    {
        try {
            // Each listed node exception is wrapped in the model exception of matching meaning so
            // callers can react to it; any other user exception is only logged.
            sDccOspfArea[] sdcc =
                DccOspfAreaFactory.getDccOspfAreaArray(idccof);
            dccOspfAreaId.set(sdcc);
        } catch(xDuplicateDcc u) {
            throw new DuplicateDccNum(u);
        } catch(xDuplicateOspfAreaId u) {
            throw new DuplicateOspfAreaId(u);
        } catch(xDccNumOutOfRange u) {
            throw new DccNumOutOfRange(u);
        } catch(xDccBackBoneArea u) {
            throw new DccBackBoneArea(u);
        } catch(xStandbyTccNotReady u) {
            throw new StandbyTccNotReady(u);
        } catch(xdccHasBlsr u) {
            throw new DccHasBlsr(u);
        } catch(UserException e) {
            db.printStackTrace(e);
        }
    }
    
    public void setDccOspfAreaId(IIpAddr ospfAreaId)
        throws AbstractCmsIOException
    {
        try {
            // The single area ID is set as the area of each DCC in the node's table.
            sDccOspfArea[] areas = (sDccOspfArea[])dccOspfAreaId.get();
            // The table is read first so each DCC keeps its other fields and only its area
            // changes; with an empty table, an empty array is written back.
            for (int i = 0; i < areas.length; i++)
                areas[i].areaId = IpAddrFactory.getIpAddr(ospfAreaId);
            dccOspfAreaId.set(areas);
        } catch(UserException e) {
            db.printStackTrace(e);
        }
    }

    public IOspfLanConfig getLanOspfConfig()
        throws AbstractCmsIOException
    {
        // dummy
        return null;
    }
    
    public OspfLanConfig getLanOspfConf()
        throws AbstractCmsIOException
    {
        try {
            // Converts the cached LAN configuration to the model class; returns null after logging
            // on a user exception.
            OspfLanConfig olc =
                OspfLanConfigFactory.
                getOspfLanConfig((sOspfLanConfig)lanOspfConfig.get());
            return olc;
        } catch(UserException e) {
            db.printStackTrace(e);
            return null;
        }
    }

    
    public void setLanOspfConfig(IOspfLanConfig lanConfig)
        throws OspfMetricZero
    {
        // dummy
    }
    
    public void setLanOspfConf(OspfLanConfig lanConfig)
        throws DuplicateOspfAreaId,
               OspfMetricZero,
               StandbyTccNotReady,
               AbstractCmsIOException,
               LanRipAlreadyRun,
               LanDifferent
    {
        try {
            // xOspfMetricZero is replaced by a new OspfMetricZero with its own message, while the
            // other four node exceptions are wrapped; any remaining user exception is only logged.
            sOspfLanConfig slc =
                OspfLanConfigFactory.getsOspfLanConfig(lanConfig);
            lanOspfConfig.set(slc);
        } catch(xDuplicateOspfAreaId dup) {
            throw new DuplicateOspfAreaId(dup);
        } catch(xOspfMetricZero ospf) {
            throw new OspfMetricZero("LAN metric may not be zero.");
        } catch(xStandbyTccNotReady st) {
            throw new StandbyTccNotReady(st);
        } catch(xLanRipAlreadyRun lr) {
            throw new LanRipAlreadyRun(lr);
        } catch(xLanDifferent ld) {
            throw new LanDifferent(ld);
        } catch(UserException e) {
            db.printStackTrace(e);
        }
    }

    public void setOspfAreaRange(IOspfAreaRange range)
        throws MaxOspfAreaRanges,
               UnknownAreaId,
               InvalidOspfRangeAddress,
               InvalidMask
    {
        // Conversion happens before the try, so only the node call's exceptions are mapped here;
        // the value passed on is the single element of the one-slot array.
        sOspfAreaRange sorange = OspfAreaRangeFactory.getOspfAreaRange(range);
        Object[] stuff = new Object[1];
        stuff[0] = sorange;
        
        try {
            setOspfAreaRange.set(stuff[0]);
        } catch(xMaxOspfAreaRanges xm) {
            throw new MaxOspfAreaRanges(xm);
        } catch(xUnknownAreaId xi) {
            throw new UnknownAreaId(xi);
        } catch(xInvalidOspfRangeAddress xr) { 
            throw new InvalidOspfRangeAddress(xr);
        } catch(xInvalidMask x) {
            throw new InvalidMask(x);
        } catch(UserException e) {
            db.printStackTrace(e);
        }
    }
   
    public void deleteOspfAreaRange(IIpAddr areaId, IIpAddr addr)
    {  
        // Packed as area ID then range address, the order DeleteOspfAreaRange.setValue unpacks;
        // failures are logged, not thrown.
        Object[] stuff = new Object[2];
        stuff[0] = IpAddrFactory.getIpAddr(areaId);
        stuff[1] = IpAddrFactory.getIpAddr(addr);
        
        try {
            deleteOspfAreaRange.set(stuff);
        } catch(UserException e) {
            db.printStackTrace(e);
        }
    }
    
    public IOspfAreaRange[] getDccOspfAreaRanges()
    {
        try {
            // Reads the area range table through its cache and converts each entry; returns null
            // after logging on a user exception.
            IOspfAreaRange[] iRanges =
                OspfAreaRangeFactory.
                getIOspfAreaRangeArray((sOspfAreaRange[])getDccOspfAreaRanges.get());
            
            return iRanges;
        } catch(UserException e) {
            db.printStackTrace(e);
            return null;
        }
    }

    public INodeModel getNodeModel()
    {
        // The delegate serves as the node model; returns null after destroy.
        return nmd;
    }
}
