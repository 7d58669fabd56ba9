/*
 * Models one BLSR topology element of a node on the client side, backed by a remote Blsr reference
 * that is narrowed lazily from the element reference. Each attribute lives in an inner value
 * object bound to the node. Getters call get() on it and the object's getValue reads the remote
 * Blsr; setters call set() and its setValue issues the remote change. The cached objects are
 * seeded from an sBlsrItem by setAttributes, refreshed by updateLocal and released by dispose.
 * Port and pool indices come from the provisioning struct, and public methods turn remote
 * x-exceptions into model exceptions while logging and dropping most other UserExceptions.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Common.sRevertiveBehavior;
import sellatix.cms.idl.If.xInternalCommError;
import sellatix.cms.idl.OnsError.xProvisionError;
import sellatix.cms.idl.SonetMedia.Pool;
import sellatix.cms.idl.SonetMedia.sPathInfo;
import sellatix.cms.idl.SonetTopology.Blsr;
import sellatix.cms.idl.SonetTopology.BlsrHelper;
import sellatix.cms.idl.SonetTopology.eBlsrChannelState;
import sellatix.cms.idl.SonetTopology.eBlsrProtectionOp;
import sellatix.cms.idl.SonetTopology.eElementType;
import sellatix.cms.idl.SonetTopology.eProtectionOp;
import sellatix.cms.idl.SonetTopology.sBlsrItem;
import sellatix.cms.idl.SonetTopology.sBlsrProtectionOp;
import sellatix.cms.idl.SonetTopology.sBlsrProvision;
import sellatix.cms.idl.SonetTopology.sRingMapEntry;
import sellatix.cms.idl.SonetTopology.sRipTblEntry;
import sellatix.cms.idl.SonetTopology.sSquelchTblEntry;
import sellatix.cms.idl.SonetTopology.xBlsrSpanSwitched;
import sellatix.cms.idl.SonetTopology.xBusy;
import sellatix.cms.idl.SonetTopology.xDuplicateNodeId;
import sellatix.cms.idl.SonetTopology.xDuplicateRingId;
import sellatix.cms.idl.SonetTopology.xInvalidProtectionOp;
import sellatix.util.EnumStrings;
import sellatix.util.SDebug;
import sellatix.util.TDMTerminology;

import java.util.List;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.UserException;

/**
 * Needs an sBlsrItem at construction; in a two-fiber ring (type other than BLSR_4_WIRE) the
 * protect entity indices fall back to the main ones, so most side lookups below accept either
 * index of a side.
 */
public class BlsrModel extends ElementModel implements IBlsrModel {
    /**
     * Read-only value that asks the remote Blsr whether its suggested ring map changed and boxes
     * the answer as a Boolean for querySugRingMapChanged() to unwrap.
     */
    class QuerySugRingMapChanged extends NonCachedValue {

        public QuerySugRingMapChanged( String name ) {
            // Every inner value binds to the enclosing model's node under a
            // "BlsrModel.<attribute>" name given in lclInit.
            super(BlsrModel.this.node, name);
        }

        protected Object getValue() throws UserException {
            boolean result = getBlsrRef().querySugRingMapChanged();
            return new Boolean(result);
        }

        /**
         * outer() on each inner value hands back the enclosing BlsrModel, tying the value object
         * to its owning model.
         */
        public Object outer() {
            return BlsrModel.this;
        }

    }

    /**
     * Cached provisioning struct; it is the source of the port indices and the reversion settings
     * read by the getters below.
     */
    class Provision extends CachedValue {

        public Provision( String name ) {
            super(BlsrModel.this.node, name);
        }

        /**
         * Left empty, so a set() on this value sends nothing to the remote Blsr; the cached struct
         * changes only through setValueExternally in setAttributes or a refresh.
         */
        protected void setValue( Object value ) throws UserException {
        }

        /**
         * Fetches a fresh sBlsrProvision from the remote Blsr when the cached value needs loading.
         */
        protected Object getValue() throws UserException {
            sBlsrProvision r = getBlsrRef().provision();
            return r;
        }

        public Object outer() {
            return BlsrModel.this;
        }

    }

    /**
     * Only the write path is overridden; the current ring reversion is read from the provisioning
     * struct by getRingReversion instead.
     */
    class RingReversion extends NonCachedValue {

        public RingReversion( String name ) {
            super(BlsrModel.this.node, name);
        }

        protected void setValue( Object value ) throws UserException {
            // The value must already be an sRevertiveBehavior; the interface-typed setter converts
            // it with RevertiveBehaviorFactory before calling set().
            getBlsrRef().setRingReversion((sRevertiveBehavior) value);
        }

        public Object outer() {
            return BlsrModel.this;
        }

    }

    /**
     * Write-only counterpart for span reversion; reads go through getSpanReversion and the
     * provisioning struct.
     */
    class SpanReversion extends NonCachedValue {

        public SpanReversion( String name ) {
            super(BlsrModel.this.node, name);
        }

        protected void setValue( Object value ) throws UserException {
            getBlsrRef().setSpanReversion((sRevertiveBehavior) value);
        }

        public Object outer() {
            return BlsrModel.this;
        }

    }

    /**
     * Cached east protection operation, seeded from item.eastProtectionOp and refreshed in
     * updateLocal.
     */
    class EastProtection extends CachedValue {

        public EastProtection( String name ) {
            super(BlsrModel.this.node, name);
        }

        protected void setValue( Object newValue ) 
            throws UserException, xInvalidProtectionOp,
            xInternalCommError {
            // xInvalidProtectionOp and xInternalCommError raised by the remote call pass out of
            // set() and are mapped to model exceptions in setEastProtectionOp.
            getBlsrRef().setEastProtectionOp((sBlsrProtectionOp) newValue);
        }

        protected Object getValue() throws UserException {
            return getBlsrRef().eastProtectionOp();
        }

        public Object outer() {
            return BlsrModel.this;
        }

    }

    /**
     * West counterpart of EastProtection, with the same exception flow into setWestProtectionOp.
     */
    class WestProtection extends CachedValue {

        public WestProtection( String name ) {
            super(BlsrModel.this.node, name);
        }

        protected void setValue( Object newValue ) 
            throws UserException, xInvalidProtectionOp,
            xInternalCommError {
            getBlsrRef().setWestProtectionOp((sBlsrProtectionOp) newValue);
        }

        protected Object getValue() throws UserException {
            return getBlsrRef().westProtectionOp();
        }

        public Object outer() {
            return BlsrModel.this;
        }

    }

    /**
     * Cached east working pool, stored as the pool's object index (an Integer), not as the remote
     * Pool.
     */
    class EastMainPool extends CachedValue {

        public EastMainPool( String name ) {
            super(BlsrModel.this.node, name);
        }

        protected void setValue( Object inv ) throws UserException {
        }

        protected Object getValue() throws UserException {
            // The remote Pool is looked up first, then translated to an index through the node's
            // pool models.
            Pool p = getBlsrRef().eastWorkingPool();
            try {
                // Preferred path: the pool models resolve the remote Pool to its cached object
                // index.
                return getPoolModels().getObjIndexFromPool(p);
            } catch (NoSuchPoolException e) {
                if (BlsrModel.this.db.on()) {
                    BlsrModel.this.db.println("Couldn't find EastMainPool in cache. Getting it from the Node");
                }
                // Fallback when the pool is not in the pool models: the index is read straight
                // from the remote Pool, so the value is an Integer on both paths.
                return new Integer(p.objIndex());
            }
        }

        public Object outer() {
            return BlsrModel.this;
        }

    }

    /**
     * West working pool, same two-step lookup and fallback as EastMainPool.
     */
    class WestMainPool extends CachedValue {

        public WestMainPool( String name ) {
            super(BlsrModel.this.node, name);
        }

        protected void setValue( Object inv ) throws UserException {
        }

        protected Object getValue() throws UserException {
            Pool p = getBlsrRef().westWorkingPool();
            try {
                return getPoolModels().getObjIndexFromPool(p);
            } catch (NoSuchPoolException e) {
                if (BlsrModel.this.db.on()) {
                    BlsrModel.this.db.println("Couldn't find WestMainPool in cache. Getting it from the Node");
                }
                return new Integer(p.objIndex());
            }
        }

        public Object outer() {
            return BlsrModel.this;
        }

    }

    /**
     * East protect pool, same lookup and fallback as EastMainPool.
     */
    class EastProtectPool extends CachedValue {

        public EastProtectPool( String name ) {
            super(BlsrModel.this.node, name);
        }

        protected void setValue( Object inv ) throws UserException {
        }

        protected Object getValue() throws UserException {
            Pool p = getBlsrRef().eastProtectPool();
            try {
                return getPoolModels().getObjIndexFromPool(p);
            } catch (NoSuchPoolException e) {
                if (BlsrModel.this.db.on()) {
                    BlsrModel.this.db.println("Couldn't find EastProtectPool in cache. Getting it from the Node");
                }
                return new Integer(p.objIndex());
            }
        }

        public Object outer() {
            return BlsrModel.this;
        }

    }

    /**
     * West protect pool, same lookup and fallback as EastMainPool.
     */
    class WestProtectPool extends CachedValue {

        public WestProtectPool( String name ) {
            super(BlsrModel.this.node, name);
        }

        protected void setValue( Object inv ) throws UserException {
        }

        protected Object getValue() throws UserException {
            Pool p = getBlsrRef().westProtectPool();
            try {
                return getPoolModels().getObjIndexFromPool(p);
            } catch (NoSuchPoolException e) {
                if (BlsrModel.this.db.on()) {
                    BlsrModel.this.db.println("Couldn't find WestProtectPool in cache. Getting it from the Node");
                }
                return new Integer(p.objIndex());
            }
        }

        public Object outer() {
            return BlsrModel.this;
        }

    }

    /**
     * Cached channel state of the west working side as an eBlsrChannelState; setValue is empty, so
     * it can only be refreshed, not written.
     */
    class WestMainState extends CachedValue {

        public WestMainState( String name ) {
            super(BlsrModel.this.node, name);
        }

        protected void setValue( Object o ) throws UserException {
        }

        protected Object getValue() throws UserException {
            return getBlsrRef().westMainState();
        }

        public Object outer() {
            return BlsrModel.this;
        }

    }

    /**
     * Cached channel state of the west protect side; read-only like WestMainState.
     */
    class WestProtState extends CachedValue {

        public WestProtState( String name ) {
            super(BlsrModel.this.node, name);
        }

        protected void setValue( Object o ) throws UserException {
        }

        protected Object getValue() throws UserException {
            return getBlsrRef().westProtState();
        }

        public Object outer() {
            return BlsrModel.this;
        }

    }

    /**
     * Cached channel state of the east working side; read-only.
     */
    class EastMainState extends CachedValue {

        public EastMainState( String name ) {
            super(BlsrModel.this.node, name);
        }

        protected void setValue( Object o ) throws UserException {
        }

        protected Object getValue() throws UserException {
            return getBlsrRef().eastMainState();
        }

        public Object outer() {
            return BlsrModel.this;
        }

    }

    /**
     * Cached channel state of the east protect side; read-only.
     */
    class EastProtState extends CachedValue {

        public EastProtState( String name ) {
            super(BlsrModel.this.node, name);
        }

        protected void setValue( Object o ) throws UserException {
        }

        protected Object getValue() throws UserException {
            return getBlsrRef().eastProtState();
        }

        public Object outer() {
            return BlsrModel.this;
        }

    }

    /**
     * Current ring map; not seeded by setAttributes nor refreshed in updateLocal, and getValue
     * calls the remote Blsr for the array.
     */
    class RingMap extends NonCachedValue {

        public RingMap( String name ) {
            super(BlsrModel.this.node, name);
        }

        protected Object getValue() throws UserException {
            return getBlsrRef().ringMap();
        }

        public Object outer() {
            return BlsrModel.this;
        }

    }

    /**
     * Suggested ring map, read from the remote Blsr in the same way as RingMap.
     */
    class SuggestedRingMap extends NonCachedValue {

        public SuggestedRingMap( String name ) {
            super(BlsrModel.this.node, name);
        }

        protected Object getValue() throws UserException {
            return getBlsrRef().suggestedRingMap();
        }

        public Object outer() {
            return BlsrModel.this;
        }

    }

    /**
     * Squelch table as an sSquelchTblEntry array read from the remote Blsr.
     */
    class SquelchTbl extends NonCachedValue {

        public SquelchTbl( String name ) {
            super(BlsrModel.this.node, name);
        }

        protected Object getValue() throws UserException {
            return getBlsrRef().squelchTbl();
        }

        public Object outer() {
            return BlsrModel.this;
        }

    }

    /**
     * RIP table read through the remote getRipTbl call.
     */
    class RipTbl extends NonCachedValue {

        public RipTbl( String name ) {
            super(BlsrModel.this.node, name);
        }

        protected Object getValue() throws UserException {
            return getBlsrRef().getRipTbl();
        }

        public Object outer() {
            return BlsrModel.this;
        }

    }

    /**
     * Write-only node id; the value must be a Short, which setNodeId boxes before calling set().
     */
    class NodeId extends NonCachedValue {

        public NodeId( String name ) {
            super(BlsrModel.this.node, name);
        }

        protected void setValue( Object value ) 
            throws UserException, xDuplicateNodeId {
            // xDuplicateNodeId is declared so it reaches setNodeId, which converts it to
            // DuplicateNodeId.
            getBlsrRef().setNodeId(((Short) value).shortValue());
        }

        public Object outer() {
            return BlsrModel.this;
        }

    }

    /**
     * Write-only extended-ring flag; expects a Boolean, boxed by setExtendedRing.
     */
    class ExtendedRing extends NonCachedValue {

        public ExtendedRing( String name ) {
            super(BlsrModel.this.node, name);
        }

        protected void setValue( Object value ) throws UserException {
            getBlsrRef().setExtendedRing(((Boolean) value).booleanValue());
        }

        public Object outer() {
            return BlsrModel.this;
        }

    }

    /**
     * Write-only ring name; expects a String, and xDuplicateRingId passes through to setRingName.
     */
    class RingName extends NonCachedValue {

        public RingName( String name ) {
            super(BlsrModel.this.node, name);
        }

        protected void setValue( Object value ) 
            throws UserException, xDuplicateRingId {
            getBlsrRef().setRingName((String) value);
        }

        public Object outer() {
            return BlsrModel.this;
        }

    }

    /**
     * Action value with no payload: this no-argument setValue destroys the remote Blsr, and
     * delete() reaches it through delete.set().
     */
    class Delete extends NonCachedValue {

        public Delete( String name ) {
            super(BlsrModel.this.node, name);
        }

        protected void setValue() throws UserException {
            getBlsrRef().destroy();
        }

        public Object outer() {
            return BlsrModel.this;
        }

    }

    /**
     * Action value whose payload is an Object[] of {Integer westProtect, Integer eastProtect,
     * sRevertiveBehavior}; the slot order here must match the array built in
     * upgrade2FiberTo4Fiber.
     */
    class Upgrade2FiberTo4Fiber extends NonCachedValue {

        public Upgrade2FiberTo4Fiber( String name ) {
            super(BlsrModel.this.node, name);
        }

        protected void setValue( Object value ) throws UserException {
            // A payload of another shape fails here with a cast or index exception rather than a
            // remote error.
            Object a[] = (Object[]) value;
            getBlsrRef().upgrade2FiberTo4Fiber(((Integer) a[0]).intValue(), 
                ((Integer) a[1]).intValue(), 
                (sRevertiveBehavior) a[2]);

        }

        public Object outer() {
            return BlsrModel.this;
        }

    }

    /**
     * Payload-free action that tells the remote Blsr to take its new tables; neAcceptNewTables()
     * reaches it through set().
     */
    class NeAcceptNewTables extends NonCachedValue {

        public NeAcceptNewTables( String name ) {
            super(BlsrModel.this.node, name);
        }

        protected void setValue() throws UserException {
            getBlsrRef().neAcceptNewTables();
        }

        public Object outer() {
            return BlsrModel.this;
        }

    }

    /**
     * Derived value with no remote attribute: get() is overridden to return the equipment type
     * name of the east main entity model.
     */
    class EastMainType extends UserValue {

        public EastMainType( NodeModelDelegate node, String name ) {
            super(node, name);
        }

        public Object get() throws CTCUserException {
            if (BlsrModel.this.db.on()) {
                BlsrModel.this.db.println(getClass().getName() + " Inside get()");
            }
            try {
                return getEastEntityModel().getEqTypeName();
            } catch (Exception e) {
                throw new CTCUserException("The east main entity type cannot be retrieved.\n" + e.getMessage());
            }
        }

        public Object outer() {
            return BlsrModel.this;
        }

    }

    /**
     * East protect equipment type; only a BLSR_4_WIRE ring has a separate protect entity, so any
     * other type yields null.
     */
    class EastProtectType extends UserValue {

        public EastProtectType( NodeModelDelegate node, String name ) {
            super(node, name);
        }

        public Object get() throws CTCUserException {
            if (BlsrModel.this.db.on()) {
                BlsrModel.this.db.println(getClass().getName() + " Inside get()");
            }
            try {
                if (getTypeEnum() == eElementType.BLSR_4_WIRE) {
                    return getEastProtectEntityModel().getEqTypeName();
                }
                return null;
            } catch (Exception e) {
                throw new CTCUserException("The east protect entity type cannot be retrieved.\n " + e.getMessage());
            }
        }

        public Object outer() {
            return BlsrModel.this;
        }

    }

    /**
     * West main equipment type, resolved like EastMainType.
     */
    class WestMainType extends UserValue {

        public WestMainType( NodeModelDelegate node, String name ) {
            super(node, name);
        }

        public Object get() throws CTCUserException {
            if (BlsrModel.this.db.on()) {
                BlsrModel.this.db.println(getClass().getName() + " Inside get()");
            }
            try {
                return getWestEntityModel().getEqTypeName();
            } catch (Exception e) {
                throw new CTCUserException("The west main entity type cannot be retrieved.\n" + e.getMessage());
            }
        }

        public Object outer() {
            return BlsrModel.this;
        }

    }

    /**
     * West protect equipment type; null unless the ring is BLSR_4_WIRE.
     */
    class WestProtectType extends UserValue {

        public WestProtectType( NodeModelDelegate node, String name ) {
            super(node, name);
        }

        public Object get() throws CTCUserException {
            if (BlsrModel.this.db.on()) {
                BlsrModel.this.db.println(getClass().getName() + " Inside get()");
            }
            try {
                if (getTypeEnum() == eElementType.BLSR_4_WIRE) {
                    return getWestProtectEntityModel().getEqTypeName();
                }
                return null;
            } catch (Exception e) {
                throw new CTCUserException("The west protect entity type cannot be retrieved.\n" + e.getMessage());
            }
        }

        public Object outer() {
            return BlsrModel.this;
        }

    }

    /*
     * westProtectStsPaths.get() returns sPathInfo[] , the STS-1 inputs
     * at the starting STS and the range for the west protect termination.
     */
    class WestProtectStsPaths extends NonCachedValue {

        /**
         * Unlike the values above, the STS path values receive the node as an argument, and
         * lclInit passes the same node field.
         */
        public WestProtectStsPaths( NodeModelDelegate node, String name ) {
            super(node, name);
        }
        
        protected Object getValue() throws UserException {
            // Fetched on each read; getWestProtectHoPaths converts the array into IPathInfo
            // objects.
            return getBlsrRef().getWestProtectStsPaths();
        }

        public Object outer() {
            return BlsrModel.this;
        }
    }
    
    /**
     * East counterpart of WestProtectStsPaths, read by getEastProtectHoPaths.
     */
    class EastProtectStsPaths extends NonCachedValue {
        public EastProtectStsPaths( NodeModelDelegate node, String name ) {
            super(node, name);
        }
        
        protected Object getValue() throws UserException {
            return getBlsrRef().getEastProtectStsPaths();
        }

        public Object outer() {
            return BlsrModel.this;
        }
    }
    
    /**
     * Remote Blsr reference; stays null until getBlsrRef first narrows the element reference, then
     * is reused by every value object.
     */
    private Blsr blsrRef = null;
    /**
     * Builds a default ring name from the terminology's ring term at position 1, followed by "
     * Ring".
     */
    public static String CreateBLSRRingName( TDMTerminology terminology ) {
        return terminology.getRingTerms(1) 
            + " Ring";
    }

    /**
     * Order matters: the superclass is built from item.element, lclInit creates the value objects,
     * and only then can setAttributes write item's data into them.
     */
    public BlsrModel( NodeModelDelegate node, int myEntityIndex,
        sBlsrItem item ) {
        super(node, myEntityIndex, item.element, node.getChildDebug(BlsrModel.class));
        if (db.on) {
            db.println("<init>: entry");
        }

        // setAttributes dereferences the fields assigned here, so lclInit must come first.
        lclInit();
        setAttributes(item);
        // Clears the memoized toString text so it is rebuilt from the seeded values.
        myString = null;

        if (db.on) {
            db.println("<init>: exit");
        }
    }

    /**
     * Creates one value object per attribute; the cached ones start empty until setAttributes
     * seeds them.
     */
    private void lclInit() {
        provision = new Provision("BlsrModel.provision");
        querySugRingMapChanged = new QuerySugRingMapChanged("BlsrModel.querySugRingMapChanged");
        ringReversion = new RingReversion("BlsrModel.ringReversion");
        spanReversion = new SpanReversion("BlsrModel.spanReversion");
        eastProtection = new EastProtection("BlsrModel.eastProtection");
        westProtection = new WestProtection("BlsrModel.westProtection");
        eastMainPool = new EastMainPool("BlsrModel.eastMainPool");
        westMainPool = new WestMainPool("BlsrModel.westMainPool");
        eastProtectPool = new EastProtectPool("BlsrModel.eastProtectPool");
        westProtectPool = new WestProtectPool("BlsrModel.westProtectPool");
        eastMainState = new EastMainState("BlsrModel.eastMainState");
        eastMainType = new EastMainType(node, "BlsrModel.eastMainType");
        eastProtState = new EastProtState("BlsrModel.eastProtState");
        eastProtectType = new EastProtectType(node, "BlsrModel.eastProtState");
        westMainState = new WestMainState("BlsrModel.westMainState");
        westMainType = new WestMainType(node, "BlsrModel.westMainType");
        westProtState = new WestProtState("BlsrModel.westProtState");
        westProtectType = new WestProtectType(node, "BlsrModel.westProtState");
        westProtectStsPaths = new WestProtectStsPaths(node, "BlsrModel.WestProtectStsPaths");
        eastProtectStsPaths = new EastProtectStsPaths(node, "BlsrModel.EastProtectStsPaths");
        ringMap = new RingMap("BlsrModel.ringMap");
        suggestedRingMap = new SuggestedRingMap("BlsrModel.suggestedRingMap");
        squelchTbl = new SquelchTbl("BlsrModel.squelchTbl");
        ripTbl = new RipTbl("BlsrModel.ripTbl");
        extendedRing = new ExtendedRing("BlsrModel.extendedRing");
        nodeId = new NodeId("BlsrModel.nodeId");
        ringName = new RingName("BlsrModel.ringName");
        delete = new Delete("BlsrModel.delete");
        upgrade2FiberTo4Fiber = new Upgrade2FiberTo4Fiber("BlsrModel.upgrade2FiberTo4Fiber");
        neAcceptNewTables = new NeAcceptNewTables("BlsrModel.neAcceptNewTables");
    }

    /**
     * The model's index is set to the east port's entity index, which comes from the provisioning
     * struct, so the constructor must have seeded provision before init runs.
     */
    public void init() {
        super.init();
        setIndex(getEastEntityIndex());
    }

    /**
     * Returns the blsr object reference, or <code>null</code> if the
     * reference can't be got.
     * */
    private Blsr getBlsrRef() {
        // Narrowing happens once; later calls return the stored reference, so every value object
        // shares one remote handle for the model's lifetime.
        if (blsrRef == null) {
            blsrRef = BlsrHelper.narrow(getElementRef());
            if (db.on) {
                db.println("getBlsrRef() = " + blsrRef);
            }

        }
        return blsrRef;
    }

    /**
     * The node's pool models are cast to PoolModelsDelegate because the pool lookups need its
     * getObjIndexFromPool and find methods.
     */
    private PoolModelsDelegate getPoolModels() {
        return (PoolModelsDelegate) node.getPoolModels();
    }

    /**
     * True when the index is any of the four port indices; in a two-fiber ring the protect indices
     * equal the main ones, so only east and west can match.
     */
    public boolean referencesEntityIndex( int entityIndex ) {
        return (entityIndex == getEastEntityIndex())
            || (entityIndex == getEastProtectEntityIndex())
            || (entityIndex == getWestEntityIndex())
            || (entityIndex == getWestProtectEntityIndex());
    }

    /**
     * Fixed slot order: east, east protect, west, west protect; a two-fiber ring repeats the east
     * and west indices in slots 1 and 3.
     */
    int[] getIndices() {
        int arr[] = new int[4];
        arr[0] = getEastEntityIndex();
        arr[1] = getEastProtectEntityIndex();
        arr[2] = getWestEntityIndex();
        arr[3] = getWestProtectEntityIndex();

        return arr;
    }

    /**
     * Writes only the cached values; the per-call values (ring maps, tables, reversions, actions)
     * are untouched and keep reading the remote Blsr.
     */
    public void setAttributes( sBlsrItem item ) {
        super.setAttributes(item.elementData);
        provision.setValueExternally(item.provision);

        eastMainState.setValueExternally(item.eastMainState);
        eastProtState.setValueExternally(item.eastProtState);
        westMainState.setValueExternally(item.westMainState);
        westProtState.setValueExternally(item.westProtState);

        // The item carries pool indices as ints, boxed here to match the Integer that the pool
        // values' getValue returns.
        eastMainPool.setValueExternally(new Integer(item.eastMainPoolIndex));
        eastProtectPool.setValueExternally(new Integer(item.eastProtectPoolIndex));
        westMainPool.setValueExternally(new Integer(item.westMainPoolIndex));
        westProtectPool.setValueExternally(new Integer(
            item.westProtectPoolIndex));

        eastProtection.setValueExternally(item.eastProtectionOp);
        westProtection.setValueExternally(item.westProtectionOp);

    }

    /**
     * Value objects created in lclInit; only provision, the four states, the four pools and the
     * two protection ops are seeded, refreshed in updateLocal and disposed.
     */
    private Provision provision;

    private QuerySugRingMapChanged querySugRingMapChanged;

    private RingReversion ringReversion;

    private SpanReversion spanReversion;

    private EastMainState eastMainState;

    private EastMainType eastMainType;

    private EastProtState eastProtState;

    private EastProtectType eastProtectType;

    private WestMainState westMainState;

    private WestMainType westMainType;

    private WestProtState westProtState;

    private WestProtectType westProtectType;

    private EastProtection eastProtection;

    private WestProtection westProtection;

    private EastMainPool eastMainPool;

    private WestMainPool westMainPool;

    private EastProtectPool eastProtectPool;

    private WestProtectPool westProtectPool;

    private WestProtectStsPaths westProtectStsPaths;

    private EastProtectStsPaths eastProtectStsPaths;

    private RingMap ringMap;

    private SuggestedRingMap suggestedRingMap;

    private SquelchTbl squelchTbl;

    private RipTbl ripTbl;

    private ExtendedRing extendedRing;

    private NodeId nodeId;

    private RingName ringName;

    private Delete delete;

    private Upgrade2FiberTo4Fiber upgrade2FiberTo4Fiber;

    private NeAcceptNewTables neAcceptNewTables;

    /**
     * Tells the NE to accept the new BLSR tables.
     * A duplicate node ID reported by the NE is passed on to the caller.
     */
    public void neAcceptNewTables() throws xDuplicateNodeId {
        // Only xDuplicateNodeId reaches the caller, rethrown as the original exception; the
        // extended text in s is only logged, and any other UserException is printed and dropped,
        // so the method returns normally.
        try {
            neAcceptNewTables.set();
        } catch (xDuplicateNodeId xdni) {
            String s = xdni.getMessage();

            s += "\nBlsrModel neAcceptNewTables(); duplicated node ID";
            if (db.on()) {
                db.println(node.dbName() + s);
            }
            throw xdni;
        } catch (UserException e) {
            SDebug.printStackTrace(e);
        }
    }

    /**
     * Returns true if either protect pool has connected paths.
     */
    public boolean hasPCAConnections() {
        // A protect pool model that cannot be resolved counts as having no connected paths; in a
        // two-fiber ring both protect pool indices come from the protect pool values, not from the
        // main pools.
        IPoolModel westProtPool = getWestProtectPoolModel();
        IPoolModel eastProtPool = getEastProtectPoolModel();
        if ((westProtPool != null && westProtPool.connectedPaths().length > 0)
            || (eastProtPool != null && eastProtPool.connectedPaths().length > 0)) {
            return true;
        }
        return false;
    }

    /**
     * Returns true if any of the lines of this BLSR carries a DRI connection.
     */
    public boolean hasDriConnections() {
        // Resolves each of the four ports to its TdmLineModel when the entity model is a
        // TdmPortModel; a line left null counts as having no DRI connections.
        IEntityModel entModel = null;
        TdmLineModel eastLine = null;
        TdmLineModel westLine = null;
        TdmLineModel eastProtLine = null;
        TdmLineModel westProtLine = null;
        try {
            entModel = getEastEntityModel();
        } catch (AbstractCmsNoSuchEntityException e) {
            if (db.on()) {
                db.println("AbstractCmsNoSuchEntityException caught.");
            }
        }
        if (entModel != null && entModel instanceof TdmPortModel) {
            eastLine = ((TdmPortModel) entModel).getTdmLineModel();
        }
        try {
            entModel = getWestEntityModel();
        } catch (AbstractCmsNoSuchEntityException e) {
            if (db.on()) {
                db.println("AbstractCmsNoSuchEntityException caught.");
            }
        }
        if (entModel != null && entModel instanceof TdmPortModel) {
            westLine = ((TdmPortModel) entModel).getTdmLineModel();
        }
        try {
            entModel = getEastProtectEntityModel();
        } catch (AbstractCmsNoSuchEntityException e) {
            if (db.on()) {
                db.println("AbstractCmsNoSuchEntityException caught.");
            }
        }
        if (entModel != null && entModel instanceof TdmPortModel) {
            eastProtLine = ((TdmPortModel) entModel).getTdmLineModel();
        }
        try {
            entModel = getWestProtectEntityModel();
        } catch (AbstractCmsNoSuchEntityException e) {
            if (db.on()) {
                db.println("AbstractCmsNoSuchEntityException caught.");
            }
        }
        if (entModel != null && entModel instanceof TdmPortModel) {
            westProtLine = ((TdmPortModel) entModel).getTdmLineModel();
        }
        if (db.on()) {
            db.println("Checking lines for Dri connections:");
            db.println("E = " + hasDriConnections(eastLine));
            db.println("W = " + hasDriConnections(westLine));
            db.println("EP= " + hasDriConnections(eastProtLine));
            db.println("WP= " + hasDriConnections(westProtLine));
        }
        // Short-circuits in the order east, west, east protect, west protect.
        return hasDriConnections(eastLine) || hasDriConnections(westLine)
            || hasDriConnections(eastProtLine) || hasDriConnections(westProtLine);
    }

    /**
     * Scans the line's connections and returns true on the first high-order or low-order
     * connection with a non-zero DRI node type; other connection kinds are skipped, and a null
     * list, null line or IllegalArgumentException all yield false.
     */
    private boolean hasDriConnections( TdmLineModel lineModel ) {
        if (lineModel != null) {
            try {
                List connections = lineModel.getConnectionsList();
                if (connections != null) {
                    for (int i = 0; i < connections.size(); i++) {
                        Object conn = connections.get(i);
                        if (conn instanceof IHoConnectionModel || conn instanceof ILoConnectionModel) {
                            IHoConnectionModel hoConn = null;
                            ILoConnectionModel loConn = null;
                            if (conn instanceof IHoConnectionModel) {
                                hoConn = (IHoConnectionModel) conn;
                            } else {
                                loConn = (ILoConnectionModel) conn;
                            }
                            // Exactly one of hoConn or loConn is set by the branches above; an
                            // object implementing both interfaces is read as high-order.
                            int driNodeType = (hoConn != null)
                                ? hoConn.getDriNodeType() : loConn.getDriNodeType();
                            if (db.on()) {
                                db.println("determined driNodeType of " + driNodeType);
                            }
                            if (driNodeType != 0) {
                                return true;
                            }
                        }
                    }
                }
            } catch (IllegalArgumentException e) {
                if (db.on) {
                    db.println("IllegalArgumentException caught checking for connections on TdmLineModel: " 
                        + lineModel);
                    SDebug.printStackTrace(e);
                }
            }
        }
        return false;
    }

    /**
     * Returns whether the suggested ring map has changed.
     * 
     * @return <code>boolean</code>, <code>false</code> if the query failed.
     * 
     * */
    public boolean querySugRingMapChanged() {
        // A missing remote object is treated as "not changed" and returns false without a stack
        // trace; any other UserException also returns false after printing.
        boolean result = false;
        try {
            result = ((Boolean) querySugRingMapChanged.get()).booleanValue();
            if (db.on) {
                db.println("querySugRingMapChanged: returning " + result);
            }
        } catch (CmsObjectNotExistException ex) {
            if (db.on) {
                db.println("caught a CmsObjectNotExistException, " + "OK");
            }
        } catch (UserException e) {
            SDebug.printStackTrace(e);
        }
        return result;
    }

    /**
     * Get the provisioning parameters of this BLSR.
     * @return <code>sBlsrProvision</code> object, <code>null</code> if
     * the call failed.
     */
    public sBlsrProvision getProvision() {
        // Returns the cached struct when loaded; null only when get() throws a UserException.
        try {
            return (sBlsrProvision) provision.get();
        } catch (UserException e) {
            SDebug.printStackTrace(e);
        }
        return null;
    }

    /**
     * Get the provisioning parameters of this BLSR.
     * @return <code>IBlsrProvision</code> object, <code>null</code> if
     * the call failed.
     */

    public IBlsrProvision getBlsrProvision() {
        // A null struct is passed on as null instead of being handed to the factory.
        sBlsrProvision prov = getProvision();
        if (
            null == prov)
            return null;
        else {
            IBlsrProvision iProv = BlsrProvisionFactory.
                getIBlsrProvision(prov);
            return iProv;
        }
    }

    /**
     * Read from the provisioning struct's ringReversion field, since the RingReversion value
     * object only supports writes.
     */
    public IRevertiveBehavior getRingReversion() {
        IRevertiveBehavior iRevBhv = RevertiveBehaviorFactory.
            getIRevertiveBehavior(getProvision().ringReversion);
        return iRevBhv;
    }

    /**
     * Set the ring-switch reversion setting on this BLSR.
     * A Busy exception will be thrown if there is an active ring or span
     * switch.
     * @param newRevBhv the new reversion behavior.
     */
    public void setRingReversion( IRevertiveBehavior newRevBhv )
        throws Busy {
        // Busy is raised only for xBusy; other UserExceptions are printed and the call returns as
        // if it succeeded.
        if (db.on()) {
            db.println("In setRingReversion");
        }
        try {
            ringReversion.set(RevertiveBehaviorFactory.
                getRevertiveBehavior(newRevBhv));
        } catch (xBusy b) {
            db.println("setRingReversion FAILED, as ring" + " switch is active");
            if (db.on()) {
                SDebug.printStackTrace(b);
            }
            throw new Busy("A ring or span switch is active.");
        } catch (UserException e) {
            SDebug.printStackTrace(e);
        }
    }

    /**
     * Get the span-switch reversion setting for this BLSR.
     */
    public IRevertiveBehavior getSpanReversion() {
        // Read from the provisioning struct's spanReversion field, mirroring getRingReversion.
        IRevertiveBehavior iRevBhv = RevertiveBehaviorFactory.
            getIRevertiveBehavior(getProvision().spanReversion);
        return iRevBhv;

    }

    /**
     * Set the span-switch reversion setting on this BLSR.
     * A Busy exception will be thrown if there is an active ring or span
     * switch.
     * @param newRevBhv the new reversion behavior.
     */
    public void setSpanReversion( IRevertiveBehavior newRevBhv )
        throws Busy {
        // Same exception mapping as setRingReversion: xBusy becomes Busy and other UserExceptions
        // are dropped after printing.
        if (db.on()) {
            db.println("in setSpanReversion");
        }
        try {
            spanReversion.set(RevertiveBehaviorFactory.
                getRevertiveBehavior(newRevBhv));
        } catch (xBusy b) {
            db.println("setSpanReversion FAILED, as " + "span switch is active");
            if (db.on()) {
                SDebug.printStackTrace(b);
            }
            throw new Busy("A ring or span switch is active.");
        } catch (UserException e) {
            SDebug.printStackTrace(e);
        }
    }

    /**
     * Returns an int for the east span state, which are defined in
     * the eBlsrChannelState enumeration.
     * @return an <code>Integer</code> object with the channel state
     * when successful, <code>null</code> otherwise.
     */
    public Integer getEastMainState() {
        // The enum is unwrapped to its int value; getMainEntityIndex and getProtectEntityIndex
        // compare these ints against 0.
        try {
            int state = ((eBlsrChannelState) eastMainState.get()).value();
            return new Integer(state);
        } catch (UserException e) {
            SDebug.printStackTrace(e);
        }
        return null;
    }

    /**
     * Returns an int for the east span protect state, which are defined in
     * the eBlsrChannelState enumeration.
     * @return an <code>Integer</code> object with the channel state
     * when successful, <code>null</code> otherwise.
     */
    public Integer getEastProtState() {
        // Same unwrapping as getEastMainState, for the east protect side.
        try {
            int state = ((eBlsrChannelState) eastProtState.get()).value();
            return new Integer(state);
        } catch (UserException e) {
            SDebug.printStackTrace(e);
        }
        return null;
    }

    /**
     * Returns an int for the west span state, which are defined in
     * the eBlsrChannelState enumeration.
     * @return an <code>Integer</code> object with the channel state
     * when successful, <code>null</code> otherwise.
     */
    public Integer getWestMainState() {
        // Same unwrapping, for the west working side.
        try {
            int state = ((eBlsrChannelState) westMainState.get()).value();
            return new Integer(state);
        } catch (UserException e) {
            SDebug.printStackTrace(e);
        }
        return null;
    }

    /**
     * Returns an int for the west span protect state, which are defined
     * in the eBlsrChannelState enumeration.
     * @return an <code>Integer</code> object with the channel state
     * when successful, <code>null</code> otherwise.
     */
    public Integer getWestProtState() {
        // Same unwrapping, for the west protect side.
        try {
            int state = ((eBlsrChannelState) westProtState.get()).value();
            return new Integer(state);
        } catch (UserException e) {
            SDebug.printStackTrace(e);
        }
        return null;
    }

    /**
     * Gets the east span-switch protection setting.
     * @return protection setting, <code>null</code>
     * if failed.
     */
    public sBlsrProtectionOp getEastProtectionOp() {
        // Returns the cached struct; null only on a UserException from get().
        try {
            return (sBlsrProtectionOp) eastProtection.get();
        } catch (UserException e) {
            SDebug.printStackTrace(e);
        }
        return null;
    }

    /**
     * Gets the east span-switch protection setting.
     * @return protection setting, <code>null</code>
     * if failed.
     */
    public IBlsrProtectionOp getBlsrEastProtectionOp() {
        // The struct, possibly null, is passed straight to the factory for wrapping.
        sBlsrProtectionOp eastProt = getEastProtectionOp();
        return BlsrProtectionOpFactory.getIBlsrProtectionOp(eastProt);
    }

    /**
     * Gets the west span-switch protection setting.
     * @return protection setting, <code>null</code>
     * if failed.
     */
    public sBlsrProtectionOp getWestProtectionOp() {
        // Returns the cached west struct; null only on a UserException.
        try {
            return (sBlsrProtectionOp) westProtection.get();
        } catch (UserException e) {
            SDebug.printStackTrace(e);
        }
        return null;
    }

    /**
     * Gets the west span-switch protection setting.
     * @return protection setting, <code>null</code>
     * if failed.
     */
    public IBlsrProtectionOp getBlsrWestProtectionOp() {
        // West counterpart of getBlsrEastProtectionOp, passing the struct to the factory
        // unchanged.
        sBlsrProtectionOp westProt = getWestProtectionOp();
        return BlsrProtectionOpFactory.getIBlsrProtectionOp(westProt);
    }

    /**
     * Set the east span-switch protection operation for this BLSR.
     * @param value the protection operation.
     * @see #getWestProtectionOp()
     * @see #getEastProtectionOp()
     */
    public void setEastProtectionOp( sBlsrProtectionOp value )
        throws InvalidProtectionOp, InternalCommError {
        // Two remote failures are turned into model exceptions that wrap the original; every other
        // UserException is printed and swallowed, so the caller cannot tell the set failed.
        try {
            eastProtection.set(value);
        } catch (xInvalidProtectionOp xipo) {
            if (db.on()) {
                db.println("Caught xInvalidProtectionOp:" 
                    + xipo);
            }
            throw new InvalidProtectionOp(xipo);
        } catch (xInternalCommError oice) {
            if (db.on()) {
                db.println("Caught xInternalCommError:" 
                    + oice);
            }
            throw new InternalCommError(oice);
        } catch (UserException e) {
            SDebug.printStackTrace(e);
        }
    }

    /**
     * Set the east span-switch protection operation for this BLSR.
     * @param protOp the protection operation.
     * @see #getWestProtectionOp()
     * @see #getEastProtectionOp()
     */
    public void setBlsrEastProtectionOp( IBlsrProtectionOp protOp ) 
        throws InvalidProtectionOp, 
        InternalCommError {
        // Converts the interface form to the sBlsrProtectionOp struct that the remote call takes.
        sBlsrProtectionOp newValue = BlsrProtectionOpFactory.
            getBlsrProtectionOp(protOp);
        setEastProtectionOp(newValue);
    }

    /**
     * Set the west span-switch protection operation for this BLSR.
     * @param value the protection operation.
     * @see #getWestProtectionOp()
     * @see #getEastProtectionOp()
     */
    public void setWestProtectionOp( sBlsrProtectionOp value )
        throws InvalidProtectionOp, InternalCommError {

        // Same mapping as setEastProtectionOp, through the westProtection value object.
        try {
            westProtection.set(value);
        } catch (xInvalidProtectionOp xipo) {
            if (db.on()) {
                db.println("Caught xInvalidProtectionOp:" 
                    + xipo);
            }
            throw new InvalidProtectionOp(xipo);
        } catch (xInternalCommError oice) {
            if (db.on()) {
                db.println("Caught xInternalCommError:" 
                    + oice);
            }
            throw new InternalCommError(oice);
        } catch (UserException e) {
            SDebug.printStackTrace(e);
        }

    }

    /**
     * Set the west span-switch protection operation for this BLSR.
     * @param protOp the protection operation.
     * @see #getWestProtectionOp()
     * @see #getEastProtectionOp()
     */
    public void setBlsrWestProtectionOp( IBlsrProtectionOp protOp ) 
        throws InvalidProtectionOp, 
        InternalCommError {
        // Interface-to-struct conversion for the west side.
        sBlsrProtectionOp newValue = BlsrProtectionOpFactory.
            getBlsrProtectionOp(protOp);
        setWestProtectionOp(newValue);
    }

    /**
     * Get the index of the east working pool.
     */
    private Integer getEastMainPoolIndex() {
        // Returns the cached pool object index; null on a UserException.
        try {
            return (Integer) eastMainPool.get();
        } catch (UserException e) {
            SDebug.printStackTrace(e);
        }
        return null;
    }

    /* (non-Javadoc)
     * @see
     * sellatix.cms.model.ElementModel#containsPool(sellatix.cms.model.PoolModel)
     */
    protected boolean containsPool( PoolModel poolModel ) {
        // Matches the pool's object index against each of the four cached pool indices.
        return (poolModel.getObjIndex() == getEastMainPoolIndex().intValue())
            || (poolModel.getObjIndex() == getEastProtectPoolIndex().intValue())
            || (poolModel.getObjIndex() == getWestMainPoolIndex().intValue())
            || (poolModel.getObjIndex() 
            == getWestProtectPoolIndex().intValue());
    }

    /**
     * Get east working <code>PoolModel</code>.
     */
    public IPoolModel getEastMainPoolModel() {

        // Looks up the pool model by the cached east working pool index.
        return getPoolModels().find(getEastMainPoolIndex());

    }

    /**
     * Get west working <code>PoolModel</code>.
     */
    public IPoolModel getWestMainPoolModel() {

        // Looks up the pool model by the cached west working pool index.
        return getPoolModels().find(getWestMainPoolIndex());

    }

    public IPoolModel getWestProtectPoolModel() {

        // Same lookup by the west protect pool index.
        return getPoolModels().find(getWestProtectPoolIndex());

    }

    public IPoolModel getEastProtectPoolModel() {

        // Same lookup by the east protect pool index.
        return getPoolModels().find(getEastProtectPoolIndex());

    }

    /**
     * Checks the pools in the order west main, east main, east protect, west protect; the first
     * pool whose entity index matches wins, and each test looks the pool model up again.
     */
    public IPoolModel getPoolModel( int entityIndex ) {
        if (getWestMainPoolModel().getEntityIndex() == entityIndex) {
            return getWestMainPoolModel();
        }

        if (getEastMainPoolModel().getEntityIndex() == entityIndex) {
            return getEastMainPoolModel();
        }

        if (getEastProtectPoolModel().getEntityIndex() == entityIndex) {
            return getEastProtectPoolModel();
        }

        if (getWestProtectPoolModel().getEntityIndex() == entityIndex) {
            return getWestProtectPoolModel();
        }

        return null;
    }

    /**
     * Get the index of the west working pool.
     */
    private Integer getWestMainPoolIndex() {
        try {
            return (Integer) westMainPool.get();
        } catch (UserException e) {
            SDebug.printStackTrace(e);
        }
        return null;
    }

    /**
     * Get the index of the east protect pool.
     */
    private Integer getEastProtectPoolIndex() {
        try {
            return (Integer) eastProtectPool.get();
        } catch (UserException e) {
            SDebug.printStackTrace(e);
        }
        return null;
    }

    /**
     * Get the index of the west protect pool.
     */
    private Integer getWestProtectPoolIndex() {
        try {
            return (Integer) westProtectPool.get();
        } catch (UserException e) {
            SDebug.printStackTrace(e);
        }
        return null;
    }

    /**
     * Taken from the provisioning struct's eastPort field.
     */
    public int getEastEntityIndex() {
        return getProvision().eastPort;
    }

    /**
     * Taken from the provisioning struct's westPort field.
     */
    public int getWestEntityIndex() {
        return getProvision().westPort;
    }

    /**
     * Only a BLSR_4_WIRE ring has its own protect port; otherwise the east main index is returned,
     * e.g. eastPort 0x21 in a two-fiber ring gives 0x21 here too.
     */
    public int getEastProtectEntityIndex() {

        return (getTypeEnum() == eElementType.BLSR_4_WIRE)
            ? getProvision().eastProtectPort : getEastEntityIndex();
    }

    /**
     * Same rule for the west side: westProtectPort for BLSR_4_WIRE, else the west main index.
     */
    public int getWestProtectEntityIndex() {
        return (getTypeEnum() == eElementType.BLSR_4_WIRE)
            ? getProvision().westProtectPort : getWestEntityIndex();
    }

    /**
     * Resolves the east port index through the node's entity table; a missing entity raises
     * AbstractCmsNoSuchEntityException.
     */
    public IEntityModel getEastEntityModel() throws AbstractCmsNoSuchEntityException {
        return getNodeModel().getEntityTable()
            .getEntityModelByIndex(getEastEntityIndex());
    }

    /**
     * Resolves the west port index the same way.
     */
    public IEntityModel getWestEntityModel() throws AbstractCmsNoSuchEntityException {
        return getNodeModel().getEntityTable()
            .getEntityModelByIndex(getWestEntityIndex());
    }

    /**
     * An index of 0 is treated as "no entity" and yields null; in a two-fiber ring this resolves
     * to the east main entity.
     */
    public IEntityModel getEastProtectEntityModel() throws AbstractCmsNoSuchEntityException {
        return (getEastProtectEntityIndex() != 0)
            ? getNodeModel().getEntityTable()
            .getEntityModelByIndex(getEastProtectEntityIndex()) : null;
    }

    /**
     * West protect counterpart, with the same 0-means-null rule.
     */
    public IEntityModel getWestProtectEntityModel() throws AbstractCmsNoSuchEntityException {
        return (getWestProtectEntityIndex() != 0)
            ? getNodeModel().getEntityTable()
            .getEntityModelByIndex(getWestProtectEntityIndex()) : null;
    }

    /**
     * Overridden only to expose the superclass result through this class's public API.
     */
    public INodeModel getNodeModel() {
        return super.getNodeModel();
    }

    /**
     * Returns null for a pool outside this BLSR; otherwise the first match in the order east main,
     * east protect, west main, west protect picks the entity.
     */
    protected EntityModel getEntityModelForPool( PoolModel pool ) throws AbstractCmsNoSuchEntityException {
        if (!containsPool(pool))
            return null;

        if (pool.getObjIndex() == getEastMainPoolIndex().intValue()) {
            return (EntityModel) getEastEntityModel();
        } else if (pool.getObjIndex() == getEastProtectPoolIndex().intValue()) {
            return (EntityModel) getEastProtectEntityModel();
        } else if (pool.getObjIndex() == getWestMainPoolIndex().intValue()) {
            return (EntityModel) getWestEntityModel();
        } else if (pool.getObjIndex() == getWestProtectPoolIndex().intValue()) {
            return (EntityModel) getWestProtectEntityModel();
        }

        return null;
    }

    /**
     * Get the ring map for this BLSR.
     * @return <code>sRingMapEntry []</code>, <code>null</code> if failed.
     */
    public sRingMapEntry[] getRingMap() {
        // Not cached: each call reads the ring map from the remote Blsr; null when the read fails.
        if (db.on) {
            db.println( node.dbName() +
                    "About to get ringMap");
        }
        try {
            return (sRingMapEntry[]) ringMap.get();
        } catch (UserException e) {
            SDebug.printStackTrace(e);
        }
        return null;
    }

    /**
     * Get the suggested ring map for this BLSR.
     * @return <code>sRingMapEntry []</code>, <code>null</code> if failed.
     */
    public sRingMapEntry[] getSuggestedRingMap() {
        // Fetched per call like getRingMap; null on failure.
        if (db.on) {
            db.println( node.dbName() +
                "About to get suggestedRingMap");
        }
        try {
            return (sRingMapEntry[]) suggestedRingMap.get();
        } catch (UserException e) {
            SDebug.printStackTrace(e);
        }
        return null;
    }

    /**
     * Get the squelch table sSquelchTblEntry[] for this BLSR.
     * @return <code>sSquelchTblEntry []</code>
     */
    public sSquelchTblEntry[] getSquelchTbl() {
        // Fetched per call; null on a UserException.
        try {
            return (sSquelchTblEntry[]) squelchTbl.get();
        } catch (UserException e) {
            SDebug.printStackTrace(e);
        }
        return null;
    }

    /**
     * Get the rip table sRipTblEntry[] for this BLSR.
     * @return <code>sRipTblEntry []</code>
     */
    public sRipTblEntry[] getRipTbl() {
        // Fetched per call; null on a UserException.
        try {
            return (sRipTblEntry[]) ripTbl.get();
        } catch (UserException e) {
            SDebug.printStackTrace(e);
        }
        return null;
    }

    public ISquelchTblEntry[] getISquelchTbl() {

        // The raw table, possibly null, goes straight into the factory for conversion.
        ISquelchTblEntry[] iSquelchTbl = SquelchTblEntryFactory.
            getSquelchTblEntryArray(getSquelchTbl());
        return iSquelchTbl;
    }

    public IRipTblEntry[] getIRipTbl() {

        // The raw RIP table is converted by RipTblEntryFactory the same way.
        IRipTblEntry[] iRipTblEntry = RipTblEntryFactory.getRipTblEntryArray(getRipTbl());
        return iRipTblEntry;
    }

    /**
     * Maps a side's index to that side's protect index, e.g. 4-wire east 0x10 with east protect
     * 0x11: 0x10 and 0x11 both give 0x11, and an index of neither side gives -1.
     */
    public int getProtectEntityIndex( int mainEntityIndex ) {
        int protectIndex = -1;
        if (mainEntityIndex == getEastEntityIndex()) {
            protectIndex = getEastProtectEntityIndex();
        } else if (mainEntityIndex == getWestEntityIndex()) {
            protectIndex = getWestProtectEntityIndex();
        } else if ((mainEntityIndex == getEastProtectEntityIndex()) || // keeps
                                                                        // it
                                                                        // simple
                (mainEntityIndex == getWestProtectEntityIndex())) {
            // A protect index maps to itself.
            protectIndex = mainEntityIndex;
        }

        if (db.on()) {
            db.println("getProtectEntityIndex for " + Integer.toHexString(mainEntityIndex) 
                + " returning " + Integer.toHexString(protectIndex));
        }
        return protectIndex;
    }

    /**
     * West is checked before east, so if both protect states are 0 the west protect index wins; -1
     * when neither is 0.
     */
    public int getProtectEntityIndex() throws AbstractCmsIOException {
        int protectIndex = -1;
        // channel state 0 marks the span carrying traffic
        if (getWestProtState().intValue() == 0) {
            protectIndex = getWestProtectEntityIndex();
        } else if (getEastProtState().intValue() == 0) {
            protectIndex = getEastProtectEntityIndex();
        }

        if (db.on()) {
            db.println("getProtectEntityIndex returning " + Integer.toHexString(protectIndex));
        }
        return protectIndex;
    }

    /**
     * First side in the order west main, west protect, east main, east protect whose state is 0
     * supplies the index, e.g. west main 2 and west protect 0 gives the west protect index; -1 if
     * none is 0.
     */
    public int getMainEntityIndex() throws AbstractCmsIOException {
        int mainIndex = -1;

        if (getWestMainState().intValue() == 0) {
            mainIndex = getWestEntityIndex();
        } else if (getWestProtState().intValue() == 0) {
            mainIndex = getWestProtectEntityIndex();
        } else if (getEastMainState().intValue() == 0) {
            mainIndex = getEastEntityIndex();
        } else if (getEastProtState().intValue() == 0) {
            mainIndex = getEastProtectEntityIndex();
        }

        if (db.on()) {
            db.println("getMainEntityIndex returning " + Integer.toHexString(mainIndex));
        }
        return mainIndex;
    }

    /**
     * A side counts as clear when its op is BLSR_CMD_CLEAR or BLSR_CMD_APS_CLEAR; the east test
     * runs first, and an index on neither side logs a warning and returns false.
     */
    public boolean isClear( int entityIndex ) {
        if ((entityIndex == getEastEntityIndex()) 
            || (entityIndex == getEastProtectEntityIndex())) {
            return (getEastProtectionOp().kOp
                == eBlsrProtectionOp.BLSR_CMD_CLEAR)
                || (getEastProtectionOp().kOp
                == eBlsrProtectionOp.BLSR_CMD_APS_CLEAR);
        }
        if ((entityIndex == getWestEntityIndex()) 
            || (entityIndex == getWestProtectEntityIndex())) {
            return (getWestProtectionOp().kOp
                == eBlsrProtectionOp.BLSR_CMD_CLEAR)
                || (getWestProtectionOp().kOp
                == eBlsrProtectionOp.BLSR_CMD_APS_CLEAR);
        }
        db.warning("Unknown entity");
        return false;
    }

    /**
     * Either index of a side selects it; the op carries FORCE_SPAN with all three flags false, and
     * an index on neither side is only logged.
     */
    public void setForceSpan( int entityIndex ) 
        throws InvalidProtectionOp, InternalCommError {
        if ((entityIndex == getEastEntityIndex()) 
            || (entityIndex == getEastProtectEntityIndex())) {
            setEastProtectionOp(new sBlsrProtectionOp(
                eBlsrProtectionOp.BLSR_CMD_FORCE_SPAN, false, false,
                false));
        } else if ((entityIndex == getWestEntityIndex()) 
            || (entityIndex == getWestProtectEntityIndex())) {
            setWestProtectionOp(new sBlsrProtectionOp(
                eBlsrProtectionOp.BLSR_CMD_FORCE_SPAN, false, false,
                false));
        } else
            db.severe("Cannot force span since no matching entity idx");
    }

    /**
     * Same side selection as setForceSpan, with BLSR_CMD_FORCE_RING.
     */
    public void setForceRing( int entityIndex ) 
        throws InvalidProtectionOp, InternalCommError {
        if ((entityIndex == getEastEntityIndex()) 
            || (entityIndex == getEastProtectEntityIndex())) {
            setEastProtectionOp(new sBlsrProtectionOp(
                eBlsrProtectionOp.BLSR_CMD_FORCE_RING, false, false,
                false));
        } else if ((entityIndex == getWestEntityIndex()) 
            || (entityIndex == getWestProtectEntityIndex())) {
            setWestProtectionOp(new sBlsrProtectionOp(
                eBlsrProtectionOp.BLSR_CMD_FORCE_RING, false, false,
                false));
        } else
            db.severe("Cannot force ring since no matching entity idx");
    }

    /**
     * Same side selection, sending BLSR_CMD_CLEAR with all flags false.
     */
    public void setClear( int entityIndex ) 
        throws InvalidProtectionOp, InternalCommError {
        if ((entityIndex == getEastEntityIndex()) 
            || (entityIndex == getEastProtectEntityIndex())) {
            setEastProtectionOp(new sBlsrProtectionOp(
                eBlsrProtectionOp.BLSR_CMD_CLEAR, false, false, false));
        } else if ((entityIndex == getWestEntityIndex()) 
            || (entityIndex == getWestProtectEntityIndex())) {
            setWestProtectionOp(new sBlsrProtectionOp(
                eBlsrProtectionOp.BLSR_CMD_CLEAR, false, false, false));
        } else
            db.severe("Cannot force clear since no matching entity idx");
    }

    /**
     * Struct overload used when the caller already holds an sRevertiveBehavior; same Busy mapping
     * and swallowing as the interface form.
     */
    public void setRingReversion( sRevertiveBehavior newRevBhv ) 
        throws Busy {
        if (db.on()) {
            db.println("In setRingReversion");
        }
        try {
            ringReversion.set(newRevBhv);
        } catch (xBusy b) {
            db.println("setRingReversion FAILED, as ring" + " switch is active");
            if (db.on()) {
                SDebug.printStackTrace(b);
            }
            throw new Busy("A ring or span switch is active.");
        } catch (UserException e) {
            SDebug.printStackTrace(e);
        }
    }

    /**
     * Struct overload of setSpanReversion with the same exception handling.
     */
    public void setSpanReversion( sRevertiveBehavior newRevBhv ) 
        throws Busy {
        if (db.on()) {
            db.println("in setSpanReversion");
        }
        try {
            spanReversion.set(newRevBhv);
        } catch (xBusy b) {
            db.println("setSpanReversion FAILED, as " + "span switch is active");
            if (db.on()) {
                SDebug.printStackTrace(b);
            }
            throw new Busy("A ring or span switch is active.");
        } catch (UserException e) {
            SDebug.printStackTrace(e);
        }
    }

    /**
     * Sets the node's id for this BLSR.
     * <p>
     * @param newId the new node ID
     */
    public void setNodeId( short newId ) throws DuplicateNodeId, 
        BlsrSpanSwitched {
        // Unlike most setters here, an unexpected UserException is not swallowed: it is printed
        // and thrown as a CORBA UNKNOWN from doUnknown.
        try {
            nodeId.set(new Short(newId));
        } catch (xDuplicateNodeId xdni) {
            String s = xdni.getMessage();

            // The extended text is only logged; the thrown DuplicateNodeId wraps the original
            // exception.
            s += "\nBlsrModel setNodeId(); id " + newId 
                + " already in use.";
            if (db.on()) {
                db.println(node.dbName() + s);
            }
            throw new DuplicateNodeId(xdni);
        } catch (xBlsrSpanSwitched bss) {
            throw new BlsrSpanSwitched(bss);
        } catch (UserException e) {
            SDebug.printStackTrace(e);
            throw doUnknown("setNodeId", e);
        }
    }

    /**
     * Enables or disables the extended ring attribute on this BLSR.
     * <p>
     * @param newExtend <code>true</code> to enable the extended ring
     */
    public void setExtendedRing( boolean newExtend ) {
        // Any failure is printed and dropped, so the caller sees no error.
        try {
            extendedRing.set(new Boolean(newExtend));
        } catch (UserException e) {
            SDebug.printStackTrace(e);
        }
    }

    /**
     * No longer supported; always throws <code>UnsupportedOperation</code>.
     * Use <code>setRingName(String)</code> instead.
     * @param id the ring ID (ignored).
     */
    public void setRingId( short id ) throws UnsupportedOperation {

        throw new UnsupportedOperation("setRingId(short id) is no longer valid.  Use setRingName(String name).");
    }

    /**
     * Changes the ringName for this BLSR.  Throws
     * <code>DuplicateRingId</code>
     * if the new ringName is already used by another BLSR on this node.
     * <p>
     * @param newRingName the new ring name
     */
    public void setRingName( String newRingName ) throws DuplicateRingId, 
        BlsrSpanSwitched {
        // xDuplicateRingId and xBlsrSpanSwitched become model exceptions; anything else is printed
        // and thrown as UNKNOWN.
        try {
            ringName.set(newRingName);
        } catch (xDuplicateRingId xdri) {
            throw new DuplicateRingId(xdri);
        } catch (xBlsrSpanSwitched busy) {
            throw new BlsrSpanSwitched(busy);
        } catch (UserException e) {
            SDebug.printStackTrace(e);
            throw doUnknown("setRingName", e);
        }
    }

    /**
     * Logs an unexpected exception and returns an <code>UNKNOWN</code>
     * for the caller to throw.
     */
    protected UNKNOWN doUnknown( String mName, UserException e ) {
        // Returns the exception instead of throwing it so callers can write "throw
        // doUnknown(...)"; the message names the method and the cause.
        db.println("Caught unexpected exception in " + mName);
        return new UNKNOWN("Caught unexpected exception in " + mName + " : " + e);
    }

    /**
     * Only xBusy and CmsNodeUpgradingException reach the caller; any other UserException or
     * exception is printed and the method returns as if the delete succeeded.
     */
    public void delete() throws Busy, CmsNodeUpgradingException {
        if (db.on) {
            db.println( node.dbName() +
                    "delete(): entry");
        }
        try {
            delete.set();
        } catch (xBusy b) {
            String s = b.getMessage();
            // The built text, with the model index in hex, is only logged; the thrown Busy wraps
            // the original xBusy.
            s += "\nBlsrModel.delete();  The Topology " + 
                "Element is in use,\nand can't " + "be deleted as " + 
                "requested (#" + 
                Integer.toHexString(getIndex()) + ").";
            if (db.on()) {
                db.println( node.dbName() + 
                        s);
            }
            throw new Busy(b);
        } catch (UserException e) {
            // UserException must be caught before the general Exception clause, or xBusy's sibling
            // errors would be handled by the upgrade check below.
            SDebug.printStackTrace(e);
        } catch (Exception e) {
            SDebug.printStackTrace(e);
            // CmsNodeUpgradingException is the only non-user exception passed on.
            if (e instanceof CmsNodeUpgradingException) {
                db.println("CmsNodeUpgradingException caught in delete(): " + e);
                throw (CmsNodeUpgradingException) e;
            }
        }
        if (db.on) {
            db.println( node.dbName() +
                    "delete(): exit");
        }
    }

    /**
     * Packs the arguments in the west, east, behavior order that Upgrade2FiberTo4Fiber.setValue
     * unpacks.
     */
    public void upgrade2FiberTo4Fiber( int westProtect, 
        int eastProtect, sRevertiveBehavior rvb ) 
        throws Busy, ProvisionError {
        if (db.on) {
            db.println(node.dbName() + 
                "upgrade2FiberTo4Fiber():entry");
        }
        try {
            Object arr[] = { new Integer(westProtect), 
                new Integer(eastProtect), rvb };
            upgrade2FiberTo4Fiber.set(arr);
        } catch (xBusy b) {
            throw new Busy(b);
        } catch (xProvisionError e) {
            throw new ProvisionError(e);
        } catch (UserException e) {
            // Unexpected failures are passed on to the caller as an UNKNOWN.
            throw NodeModelDelegate.doUnknown(db, "upgrade2FiberTo4Fiber", e);
        }
    }

    /**
     * Converts the interface form to the struct and delegates to the struct overload.
     */
    public void upgrade2FiberTo4Fiber( int westProtect, 
        int eastProtect, IRevertiveBehavior rvb ) 
        throws Busy, ProvisionError {

        sRevertiveBehavior revBhv = RevertiveBehaviorFactory.
            getRevertiveBehavior(rvb);
        upgrade2FiberTo4Fiber(westProtect, eastProtect, revBhv);
    }

    /**
     * The first block only produces diagnostics when db.on is set; the result comes from the west
     * protect STS path values converted with the node model, or null on a UserException.
     */
    public IPathInfo[] getWestProtectHoPaths() {
        // debug output of the west protect entity and its line
        if (db.on()) {
            try {
                IEntityModel westProtectMod = getWestProtectEntityModel();
                if (westProtectMod instanceof TdmPortModel) {
                    TdmPortModel tPM = (TdmPortModel) westProtectMod;
                    db.println("W Ent Model(P): " + tPM);
                    db.println("LM = " + tPM.getTdmLineModel());
                } else {
                    db.println("west protect entity not a TdmPortModel; it's: " 
                        + westProtectMod);
                }
            } catch (AbstractCmsNoSuchEntityException e) {
                db.println("Error getting west protect entity model");
                SDebug.printStackTrace(e);
            }
        }
        try {
            sPathInfo[] westProtPathInfo = 
                (sPathInfo[]) westProtectStsPaths.get();
            if (db.on()) {
                for (int i = 0; i < westProtPathInfo.length; i++) {
                    sPathInfo info = westProtPathInfo[i];
                    short startingSts = info.startingSts;
                    short pathWidth = info.pathWidth;
                    db.println(i + "West" + "\t" 
                        + startingSts + "\t" + pathWidth);
                }
            }
            IPathInfo[] ipathInfoArr = PathInfoFactory.
                getIPathInfoArray(westProtPathInfo, getNodeModel());
            return ipathInfoArr;

        } catch (UserException e) {
            SDebug.printStackTrace(e);
        }
        return null;
    }

    /**
     * East counterpart of getWestProtectHoPaths: diagnostics when db.on is set, then the converted
     * east protect STS paths, or null on failure.
     */
    public IPathInfo[] getEastProtectHoPaths() {
        // debug output of the east protect entity and its line
        if (db.on()) {
            try {
                IEntityModel eastProtectMod = getEastProtectEntityModel();
                if (eastProtectMod instanceof TdmPortModel) {
                    TdmPortModel tPM = (TdmPortModel) eastProtectMod;
                    db.println("E Ent Model(P): " + tPM);
                    db.println("LM = " + tPM.getTdmLineModel());
                } else {
                    db.println("east protect entity not a TdmPortModel; it's: " 
                        + eastProtectMod);
                }
            } catch (AbstractCmsNoSuchEntityException e) {
                db.println("Error getting east protect entity model");
                SDebug.printStackTrace(e);
            }
        }
        try {
            sPathInfo[] eastProtPathInfo = 
                (sPathInfo[]) eastProtectStsPaths.get();
            if (db.on()) {
                for (int i = 0; i < eastProtPathInfo.length; i++) {
                    sPathInfo info = eastProtPathInfo[i];
                    short startingSts = info.startingSts;
                    short pathWidth = info.pathWidth;
                    db.println(i + "East" + "\t" 
                        + startingSts + "\t" + pathWidth);
                }
            }
            IPathInfo[] ipathInfoArr = PathInfoFactory.
                getIPathInfoArray(eastProtPathInfo, getNodeModel());
            return ipathInfoArr;
        } catch (UserException e) {
            SDebug.printStackTrace(e);
        }
        return null;
    }

    /**
     * Refreshes only the cached value objects; per-call values need no refresh, and myString is
     * cleared so toString picks up new indices.
     */
    protected void updateLocal() {
        if (db.on) {
            db.println( node.dbName() + 
                    "updateLocal(): entry");
        }

        myString = null;

        provision.update();

        eastProtection.update();
        westProtection.update();
        eastMainPool.update();
        westMainPool.update();
        eastMainState.update();
        eastProtState.update();
        westMainState.update();
        westProtState.update();
        eastProtectPool.update();
        westProtectPool.update();

        // setChanged is marked before the superclass update runs.
        setChanged();
        super.updateLocal();
    }

    /**
     * Releases the same set of cached value objects that updateLocal refreshes, then clears the
     * memoized text before the superclass cleanup.
     */
    public void dispose() {
        if (db.on) {
            db.println( node.dbName() + 
                    "dispose(): entry");
        }
        provision.dispose();
        eastProtection.dispose();
        westProtection.dispose();
        eastMainPool.dispose();
        westMainPool.dispose();
        eastProtectPool.dispose();
        westProtectPool.dispose();
        eastMainState.dispose();
        eastProtState.dispose();
        westMainState.dispose();
        westProtState.dispose();
        myString = null;

        super.dispose();

        if (db.on) {
            db.println( node.dbName() + 
                    "dispose(): exit");
        }
    }

    /**
     * Memoized toString text; cleared by the constructor, updateLocal and dispose.
     */
    private String myString;

    /**
     * Example: index 0x5, two-fiber ring, east 0x21, west 0x22 gives "Blsr:5[" + dbName + name +
     * "/e21+w22/" + the type string + "]"; a BLSR_4_WIRE ring adds "+ep..+wp..".
     */
    public String toString() {
        if (myString == null) {
            try {
                myString = "Blsr:" 
                + Integer.toHexString(getIndex()) 
                + "[" + node.dbName() + getName() + "/e" 
                + Integer.toHexString(getEastEntityIndex()) 
                + "+w" 
                + Integer.toHexString(getWestEntityIndex()) + 

                ((getTypeEnum() == eElementType.BLSR_4_WIRE) 
                    ? ("+ep" 
                    + Integer.toHexString(getEastProtectEntityIndex()) 
                    + "+wp" 
                    + Integer.toHexString(getWestProtectEntityIndex()))
                : "") + "/" 
                + EnumStrings.getStrings(eElementType.class)[getType()] 
                + "]";

            } catch (Exception e) {
                // The placeholder is returned without being stored, so the next call tries to
                // build the real text again.
                return "Blsr[deleted/inaccessible]";
            }

        }
        return myString;
    }

    /**
     * Kept in step with equals, which adds only a type check on top of the superclass.
     */
    public int hashCode() {
        return super.hashCode();
    }

    /**
     * Objects that are not BlsrModel instances are never equal, whatever the superclass would
     * decide.
     */
    public boolean equals( Object obj ) {
        if (!(obj instanceof BlsrModel))
            return false;
        return super.equals(obj);
    }

    /**
     * Example: a policy value of 4 gives BLSR_CMD_FORCE_RING; values outside 0 to 7 fall back to
     * BLSR_CMD_CLEAR.
     */
    public static sBlsrProtectionOp convertProtectionOp( eProtectionOp policy ) {
        sBlsrProtectionOp protectOp = new sBlsrProtectionOp();
        // the 2.1 policy values 1-6 come in pairs that map to the same BLSR command
        switch (policy.value()) {
        case 0:
            protectOp.kOp = eBlsrProtectionOp.BLSR_CMD_CLEAR;
            break;
        case 1:
        case 2:
            protectOp.kOp = eBlsrProtectionOp.BLSR_CMD_LOCK_SPAN;
            break;
        case 3:
        case 4:
            protectOp.kOp = eBlsrProtectionOp.BLSR_CMD_FORCE_RING;
            break;
        case 5:
        case 6:
            protectOp.kOp = eBlsrProtectionOp.BLSR_CMD_MANUAL_RING;
            break;
        case 7:
            protectOp.kOp = eBlsrProtectionOp.BLSR_CMD_EXERCISE_RING;
            break;

        default:
            protectOp.kOp = eBlsrProtectionOp.BLSR_CMD_CLEAR;
        }
        // All three flag fields are cleared, so the result is the same for every input with the
        // same policy.
        protectOp.lowRingOp = false;
        protectOp.lowSpanOp = false;
        protectOp.lopAllSpansOp = false;

        return protectOp;
    }

    /**
     * Extracts a 2.1 release protection policy from a sBlsrProtectionOp.
     * @param protectionOp The sBlsrProtectionOp from which to extract the
     * relevant 2.1 policy value.
     * @return A 2.1 model protection policy value (eProtectionOp).
     * @see sellatix.cms.model.BlsrModel#convertProtectionOp(eProtectionOp)
     */
    public static eProtectionOp convertProtectionOpTo_2_1( sBlsrProtectionOp protectionOp ) {
        //Note that there is no mapping for the lopAllSpans protection policy or the
        //lowSpan policy.
        switch (protectionOp.kOp.value()) {
        // Only kOp values 0, 1, 3, 5 and 7 have their own mapping; every other value returns
        // CLEAR.
        case 0:
            return eProtectionOp.CLEAR;
        case 1:
            return eProtectionOp.LOCKOUT_OF_PROTECTION;
        case 3:
            return eProtectionOp.FORCE_SWITCH_TO_WORKING;
        case 5:
            return eProtectionOp.MANUAL_SWITCH_TO_WORKING;
        case 7:
            return eProtectionOp.EXERCISE;
        default:
            return eProtectionOp.CLEAR;
        } // switch

    }

} // BlsrModel
