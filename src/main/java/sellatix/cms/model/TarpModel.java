/*
 * Exposes one network element's TARP configuration as a set of small value objects, each reading
 * or writing one setting through the remote TARP configuration reference. The flag values share a
 * single FU word: each flag reads and writes one bit of it, and the word is fetched from the
 * whole-configuration value tarpBody. The LDB and T1–T4 timers also read their fields from
 * tarpBody but write through their own remote setters. Table operations such as adding or removing
 * MAT and TDC entries, flushing and TID resolution travel as arguments to set() calls, and the
 * remote exceptions are mapped to the model's own exception types. After init() the model observes
 * TARP configuration events and refreshes its cached adjacency table, and dispose() undoes that
 * registration.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Common.ObjectType;
import sellatix.cms.idl.Common.xInvalidRange;
import sellatix.cms.idl.If.xConfigError;
import sellatix.cms.idl.If.xInternalCommError;
import sellatix.cms.idl.If.xUnsupportedOperation;
import sellatix.cms.idl.OSI.TarpConfig;
import sellatix.cms.idl.OSI.eMatLevel;
import sellatix.cms.idl.OSI.eTarpTimer;
import sellatix.cms.idl.OSI.sMatEntry;
import sellatix.cms.idl.OSI.sTarpConfig;
import sellatix.cms.idl.OSI.sTarpRoute;
import sellatix.cms.idl.OSI.xDuplicateMAT;
import sellatix.cms.idl.OSI.xDuplicateTDC;
import sellatix.cms.idl.OSI.xMaxMatEntries;
import sellatix.cms.idl.OSI.xMaxOutstandingTarpRequests;
import sellatix.cms.idl.OSI.xMaxTdcEntries;
import sellatix.cms.idl.OSI.xNoSuchMatEntry;
import sellatix.cms.idl.OSI.xNoSuchTdcEntry;
import sellatix.cms.idl.OSI.xTarpRequestInitiated;
import sellatix.cms.model.event.ObjectMessageInfo;
import sellatix.cms.model.nedefaults.NeDefaultsModel;

import java.util.Observable;

import org.omg.CORBA.UserException;

/**
 * Every value object below is built once in the private constructor, and instances are obtained
 * only through getInstance.
 */
public class TarpModel extends Model {
	
	private NodeModelDelegate nodeModel;
	/**
	 * This is the only cached value here, so init() and dispose() manage it, and update()
	 * refreshes it when a TARP configuration event arrives.
	 */
	private TarpAdjacencyTable adjacencyTable;

	/**
	 * Holds the whole remote configuration struct; the FU flags, LDB timers and T timers read
	 * their fields from it instead of calling the remote side separately.
	 */
	private TarpBody tarpBody;
	private TarpFU tarpFU;
	private L1Propagation l1propagation;
	private L2Propagation l2propagation;
	private Origination origination;	
	private L1DataCache l1DataCache;
	private L2DataCache l2DataCache;
	private LDB lDB;
	private MAT1 mAT1;
	private MAT2 mAT2;
	private EnhancedMode enhancedMode;
	private Type4PDU type4PDU;
	private LDBEntryTimer lDBEntryTimer;
	private LDBFlushTimer lDBFlushTimer;
	private T1Timer t1Timer;
	private T2Timer t2Timer;
	private T3Timer t3Timer;
	private T4Timer t4Timer;
	private FlushTdc flushTdc;	
	private AddTdcEntry addTdcEntry;
	private TarpDataCache dataCache;
	private RemTdcEntry remTdcEntry;
	private ResolveTid resolveTid;
	private AddMatEntry addMatEntry;
	private RemMatEntry remMatEntry;
	/**
	 * Kept from init() so that dispose() removes the observer from the same dispatcher; stays null
	 * if the node model had no dispatcher.
	 */
	private EventDispatcher dispatcher;
	
	// NonCachedValue helper classes
	class TarpBody extends NonCachedValue {
		public TarpBody(NodeModelDelegate nodeModel, String dbgId) { super(nodeModel, dbgId); }
		protected Object getValue() throws UserException {
			return getTarpRef().getConfig();
        }
		public Object outer() { return TarpModel.this; }
	};
	
	class TarpFU extends NonCachedValue {
		public TarpFU(NodeModelDelegate nodeModel) { super(nodeModel); }
		@Override
		protected void setValue(Object obj) throws UserException {
			// Expects a Short; any other type fails with ClassCastException before the remote call
			// is made.
			short fu = ((Short)obj).shortValue();
			getTarpRef().setTarpFu( fu );
		}
		@Override
		protected Object getValue() throws UserException {
			// Returns null rather than throwing when no configuration struct is available.
			sTarpConfig config = (sTarpConfig) tarpBody.get();
			Short s = null;
			if (config != null) s = new Short( config.tarpFu );
			return s;
		}
		public Object outer() { return TarpModel.this; }
	};
	
	/**
	 * Presents one bit of the tarp FU word as a Boolean, selected by bitMask; subclasses fix the
	 * mask.
	 */
	class TarpFUMediator extends TarpFU {
	    short bitMask;
		public TarpFUMediator(NodeModelDelegate nodeModel, short bitMask) { super(nodeModel); this.bitMask = bitMask; }
		/**
		 * Read-modify-write, for example: current 0x0005 with mask 0x02 set true gives 0x0007, and
		 * current 0x0005 with mask 0x04 set false gives 0x0001.
		 */
		protected void setValue(Object obj) throws UserException {
		    boolean bitstate = ((Boolean)obj).booleanValue();
		    // Calls super.getValue() so that TarpFU's Short reading is used; this class's own
		    // getValue returns a Boolean and would fail the cast.
		    Short current = (Short)super.getValue();
		    // When the current word cannot be read, the write is silently skipped.
		    if (current != null) {
		        short currentState = current.shortValue();
		        short newState;
		        if (bitstate) {
		            newState = (short)(currentState | bitMask); // set bit
		        }
		        else {
	                newState = (short)(currentState & ~bitMask); // clear bit
		        }
                // Writes the full word through TarpFU, so every bit other than bitMask keeps its
                // current value.
                super.setValue(new Short(newState));
		    }
		}
		protected Object getValue() throws UserException {
		    Short current = (Short)super.getValue();
		    if (current != null) {
		        // True only if every bit in the mask is set; for example, word 0x0021 with mask
		        // 0x20 gives true, and with mask 0x10 gives false.
		        return new Boolean((current.shortValue() & bitMask) == bitMask);
		    }
		    return null;
		}
	};
	
	/**
	 * The nine subclasses use distinct single bits from 0x01 up to 0x100, so each flag toggles
	 * independently within the same word.
	 */
	class L1Propagation extends TarpFUMediator {
		public L1Propagation(NodeModelDelegate nodeModel) { super(nodeModel, (short)0x01); }
	};
		
	class L2Propagation extends TarpFUMediator {
		public L2Propagation(NodeModelDelegate nodeModel) { super(nodeModel, (short)0x02); }
	};
	
	class Origination extends TarpFUMediator {
		public Origination(NodeModelDelegate nodeModel) { super(nodeModel, (short)0x04); }
	};
	
	class L1DataCache extends TarpFUMediator {
		public L1DataCache(NodeModelDelegate nodeModel) { super(nodeModel, (short)0x08); }
	};
	
	class L2DataCache extends TarpFUMediator {
		public L2DataCache(NodeModelDelegate nodeModel) { super(nodeModel, (short)0x10); }
	};
	
	class LDB extends TarpFUMediator {
		public LDB(NodeModelDelegate nodeModel) { super(nodeModel, (short)0x20); }
	};
	
	class MAT1 extends TarpFUMediator {
		public MAT1(NodeModelDelegate nodeModel) { super(nodeModel, (short)0x40); }
	};
		
	class MAT2 extends TarpFUMediator {
		public MAT2(NodeModelDelegate nodeModel) { super(nodeModel, (short)0x80); }
	};
		
	class EnhancedMode extends TarpFUMediator {
		public EnhancedMode(NodeModelDelegate nodeModel) { super(nodeModel, (short)0x100); }
	};
	
	class Type4PDU extends NonCachedValue {
		public Type4PDU(NodeModelDelegate nodeModel) { super(nodeModel); }
		@Override
		protected void setValue(Object obj) throws UserException {
			Short pdu = (Short)obj;
			// Throws NullPointerException if given a null Short.
			getTarpRef().setType4PduOnStartup( pdu.shortValue() );
		}
		@Override
		protected Object getValue() throws UserException {
			// Unlike the timers, this value is read directly from the remote reference and not
			// from the tarpBody struct.
			return (Object)new Short( getTarpRef().getType4PduOnStartup() );
		}
		public Object outer() { return TarpModel.this; }
	};
		
	class LDBEntryTimer extends NonCachedValue {
		public LDBEntryTimer(NodeModelDelegate nodeModel) { super(nodeModel); }
		@Override
		protected void setValue(Object obj) throws UserException {
			Short time = (Short)obj;
			getTarpRef().setLdbEntryTimer( time.shortValue() );
		}
		@Override
		protected Object getValue() throws UserException {
			// Reads ldbEntryTimer from the struct; the result is null when the struct is
			// unavailable.
			sTarpConfig config = (sTarpConfig) tarpBody.get();
			Short s = null;
			if (config != null) s = new Short( config.ldbEntryTimer );
			return s; 
		}
		public Object outer() { return TarpModel.this; }
	};
	
	class LDBFlushTimer extends NonCachedValue {
		public LDBFlushTimer(NodeModelDelegate nodeModel) { super(nodeModel); }
		@Override
		protected void setValue(Object obj) throws UserException {
			Short time = (Short)obj;
			getTarpRef().setLdbFlushTimer( time.shortValue() );
		}
		@Override
		protected Object getValue() throws UserException {
			sTarpConfig config = (sTarpConfig) tarpBody.get();
			Short s = null;
			if (config != null) s = new Short( config.ldbFlushTimer );
			return s;
		}
		public Object outer() { return TarpModel.this; }
	};
		
	class T1Timer extends NonCachedValue {
		public T1Timer(NodeModelDelegate nodeModel) { super(nodeModel); }
		@Override
		protected void setValue(Object obj) throws UserException {
			Short time = (Short)obj;
			// T1 to T4 follow one pattern: the write names the timer by eTarpTimer, and the read
			// takes timers[0] to timers[3] in the same order.
			getTarpRef().setTarpTimer( eTarpTimer.TARP_T1, time.shortValue() );
		}
		@Override
		protected Object getValue() throws UserException {
			sTarpConfig config = (sTarpConfig) tarpBody.get();
			Short s = null;
			// Index 0 of the struct's timers array corresponds to TARP_T1.
			if (config != null) s = new Short( config.timers[0] );
			return s;
		}
		public Object outer() { return TarpModel.this; }
	};
	
	class T2Timer extends NonCachedValue {
		public T2Timer(NodeModelDelegate nodeModel) { super(nodeModel); }
		@Override
		protected void setValue(Object obj) throws UserException {
			Short time = (Short)obj;
			getTarpRef().setTarpTimer( eTarpTimer.TARP_T2, time.shortValue() );
		}
		@Override
		protected Object getValue() throws UserException {
			sTarpConfig config = (sTarpConfig) tarpBody.get();
			Short s = null;
			if (config != null) s = new Short( config.timers[1] );
			return s;
		}
		public Object outer() { return TarpModel.this; }
	};
	
	class T3Timer extends NonCachedValue {
		public T3Timer(NodeModelDelegate nodeModel) { super(nodeModel); }
		@Override
		protected void setValue(Object obj) throws UserException {
			Short time = (Short)obj;
			getTarpRef().setTarpTimer( eTarpTimer.TARP_T3, time.shortValue() );
		}
		@Override
		protected Object getValue() throws UserException {
			sTarpConfig config = (sTarpConfig) tarpBody.get();
			Short s = null;
			if (config != null) s = new Short( config.timers[2] );
			return s;
		}
		public Object outer() { return TarpModel.this; }
	};
	
	class T4Timer extends NonCachedValue {
		public T4Timer(NodeModelDelegate nodeModel) { super(nodeModel); }
		@Override
		protected void setValue(Object obj) throws UserException {
			Short time = (Short)obj;
			getTarpRef().setTarpTimer( eTarpTimer.TARP_T4, time.shortValue() );
		}
		@Override
		protected Object getValue() throws UserException {
			sTarpConfig config = (sTarpConfig) tarpBody.get();
			Short s = null;
			if (config != null) s = new Short( config.timers[3] );
			return s;
		}
		public Object outer() { return TarpModel.this; }
	};
	
	class TarpDataCache extends NonCachedValue {
		public TarpDataCache(NodeModelDelegate nodeModel) { super(nodeModel); }
		protected Object getValue() throws UserException {
			// Fetched from the remote side on every read; nothing is kept between calls.
			return (Object)getTarpRef().getTarpDataCache();
		}
		public Object outer() { return TarpModel.this; }
	};
	
	/**
	 * A CachedValue, unlike the others, so repeated reads do not each cause a remote call.
	 */
	class TarpAdjacencyTable extends CachedValue {
		public TarpAdjacencyTable(NodeModelDelegate nodeModel, String dbgId) { super(nodeModel, dbgId); }
		protected Object getValue() throws UserException {
			return getTarpRef().getManualAdjacencyTable();
		}
		public Object outer() { return TarpModel.this; }
	};
	
	class AddMatEntry extends NonCachedValue {
		public AddMatEntry(NodeModelDelegate nodeModel) { super(nodeModel); }
		@Override
		protected void setValue(Object obj) throws UserException, xInternalCommError, xMaxMatEntries {
			// Expects Object[]{eMatLevel, byte[]} in that order, as built by addMatEntryEnum; any
			// other layout fails the casts.
			Object[] arr = (Object[]) obj;
			getTarpRef().addMatEntry( (eMatLevel)arr[0], (byte[])arr[1] );
		}
		public Object outer() { return TarpModel.this; }
	};
	
	class RemMatEntry extends NonCachedValue {
		public RemMatEntry(NodeModelDelegate nodeModel) { super(nodeModel); }
		@Override
		protected void setValue(Object obj) throws UserException, xInternalCommError, xNoSuchMatEntry {
			Object[] arr = (Object[]) obj;
			getTarpRef().remMatEntry( (eMatLevel)arr[0], (byte[])arr[1] );
		}
		public Object outer() { return TarpModel.this; }
	};
	
	class FlushTdc extends NonCachedValue {
		public FlushTdc(NodeModelDelegate nodeModel) { super(nodeModel); }
		@Override
		protected void setValue() throws UserException, xInternalCommError {
			getTarpRef().flushTdc();
		}
		public Object outer() { return TarpModel.this; }
	};
	
	class AddTdcEntry extends NonCachedValue {
		public AddTdcEntry(NodeModelDelegate nodeModel) { super(nodeModel); }
		@Override
		protected void setValue(Object obj) throws UserException, xInternalCommError, xMaxTdcEntries {
			// Expects Object[]{String node, byte[] tid}, as built by addTdcEntry.
			Object[] arr = (Object[])obj;
			getTarpRef().addTdcEntry( (String)arr[0], (byte[])arr[1] );
		}
		public Object outer() { return TarpModel.this; }
	};
	
	class RemTdcEntry extends NonCachedValue {
		public RemTdcEntry(NodeModelDelegate nodeModel) { super(nodeModel); }
		@Override
		protected void setValue(Object obj) throws UserException, xNoSuchTdcEntry, xInternalCommError {
			// Removal is keyed by the node name alone.
			getTarpRef().remTdcEntry( (String)obj );
		}
		public Object outer() { return TarpModel.this; }
	};
	
	class ResolveTid extends NonCachedValue {
		public ResolveTid(NodeModelDelegate nodeModel) { super(nodeModel); }
		@Override
		protected void setValue(Object obj) throws UserException, xInternalCommError, xTarpRequestInitiated, xMaxOutstandingTarpRequests {
			// The remote side signals a started request by throwing xTarpRequestInitiated;
			// resolveTid below treats that as success.
			getTarpRef().resolveTid( (String)obj );
		}
		public Object outer() { return TarpModel.this; }
	};
	
	//////////////////////////////////////////////////////////////////////
	
	private static NodeSingletonFactory<TarpModel> sfactory = new NodeSingletonFactory<TarpModel>(TarpModel.class);
	
	/**
	 * Returns the instance that the factory holds for this node model rather than creating one per
	 * call.
	 */
	public static TarpModel getInstance(NodeModelDelegate nodeModel) {
		return sfactory.getInstance(nodeModel);
	}
	
	//////////////////////////////////////////////////////////////////////	

    private TarpModel(NodeModelDelegate nodeModel) {
		// The base model receives a debug channel derived from the node model for this class.
		super(nodeModel.getChildDebug(TarpModel.class));
        
        this.nodeModel = nodeModel;
        tarpBody = new TarpBody(nodeModel, "TarpModel::tarpBody");
        tarpFU = new TarpFU(nodeModel);
        l1propagation = new L1Propagation(nodeModel);
        l2propagation = new L2Propagation(nodeModel);
        origination = new Origination(nodeModel);
        l1DataCache = new L1DataCache(nodeModel);
        l2DataCache = new L2DataCache(nodeModel);
        lDB = new LDB(nodeModel);
        mAT1 = new MAT1(nodeModel);
        mAT2 = new MAT2(nodeModel);
        enhancedMode = new EnhancedMode(nodeModel);
        type4PDU = new Type4PDU(nodeModel);
        lDBEntryTimer = new LDBEntryTimer(nodeModel);
        lDBFlushTimer = new LDBFlushTimer(nodeModel);
        t1Timer = new T1Timer(nodeModel);
        t2Timer = new T2Timer(nodeModel);
        t3Timer = new T3Timer(nodeModel);
        t4Timer = new T4Timer(nodeModel);
        dataCache = new TarpDataCache(nodeModel);
        adjacencyTable = new TarpAdjacencyTable(nodeModel, "TarpModel::adjacencyTable");
        addMatEntry = new AddMatEntry(nodeModel);
        remMatEntry = new RemMatEntry(nodeModel);
        flushTdc = new FlushTdc(nodeModel);
        addTdcEntry = new AddTdcEntry(nodeModel);
        remTdcEntry = new RemTdcEntry(nodeModel);
        resolveTid = new ResolveTid(nodeModel);
	}

	/**
	 * Registers the sixteen configurable values with the defaults model: the nine FU flag bits,
	 * the Type 4 PDU setting, the two LDB timers and the four T timers; tarpFU, tarpBody, the
	 * caches and the table actions are not registered.
	 */
	public void registerWithDefaults(NeDefaultsModel model) {
	    model.addNonCachedValue(l1propagation);
	    model.addNonCachedValue(l2propagation);
	    model.addNonCachedValue(origination);
	    model.addNonCachedValue(l1DataCache);
	    model.addNonCachedValue(l2DataCache);
	    model.addNonCachedValue(lDB);
	    model.addNonCachedValue(mAT1);
	    model.addNonCachedValue(mAT2);
	    model.addNonCachedValue(enhancedMode);
	    model.addNonCachedValue(type4PDU);
	    model.addNonCachedValue(lDBEntryTimer);
	    model.addNonCachedValue(lDBFlushTimer);
	    model.addNonCachedValue(t1Timer);
	    model.addNonCachedValue(t2Timer);
	    model.addNonCachedValue(t3Timer);
	    model.addNonCachedValue(t4Timer);
	}
	
	public INodeModel getNodeModel() {
		return getNodeModelDelegate();
	}

	public NodeModelDelegate getNodeModelDelegate() {
		return nodeModel;
	}

	///////////////////////////////////////////
	
	private TarpConfig getTarpRef() {
		// Looked up on every call, so each value object uses whatever reference the repository
		// holds at that moment.
		return nodeModel.getIorRepository().getTARPRef();
	}
	
	///////////////////////////////////////////
	// data access methods
    
    public void init() {
    	// The base initialisation runs before the adjacency table is initialised.
    	super.init0();
        adjacencyTable.init();
        dispatcher = nodeModel.getDispatcher();
        // The type and key 1 must match the deleteObserver call in dispose().
        if (dispatcher != null)
            dispatcher.addObserver(ObjectType.ObjectTarpConfig, 1, this);
    }

	/**
	 * Returns null if the read fails with any UserException.
	 */
	public sTarpConfig getTarpBody() {		
		sTarpConfig config = null;
		try {
			config = (sTarpConfig) tarpBody.get();
		} catch (UserException e) {}
		return config;
	}
	
	public sMatEntry[] getTarpAdjacencyTable() {
		sMatEntry[] tbl = null;
		try {
			tbl = (sMatEntry[]) adjacencyTable.get();
		} catch (UserException e) {}
		return tbl;
	}
	
	public void addMatEntry(int level, byte[] data)
		throws InternalCommError, MaxMAT, DuplicateMAT {
	    // Follows the IDL Java enum mapping, in which from_int rejects an out-of-range level with
	    // a BAD_PARAM runtime exception.
	    eMatLevel imatLevel = eMatLevel.from_int(level);
	    addMatEntryEnum(imatLevel, data);
	}
	
	public void addMatEntryEnum(eMatLevel level, byte[] data)
		throws InternalCommError, MaxMAT, DuplicateMAT {
		try {
			addMatEntry.set(new Object[] { level, data } );
		} catch (xInternalCommError e) {
			throw new InternalCommError(e);
		} catch (xMaxMatEntries e) {
			throw new MaxMAT(e);
		} catch (xDuplicateMAT e) {
			throw new DuplicateMAT(e);
		} catch (UserException e) {}
	}
	
	public void remMatEntry(int level, byte[] data)
		throws InternalCommError, NoSuchMatEntry {
	    eMatLevel imatLevel = eMatLevel.from_int(level);
	    remMatEntryEnum(imatLevel, data);
	}
	
	public void remMatEntryEnum(eMatLevel level, byte[] data)
		throws InternalCommError, NoSuchMatEntry {
		try {
			remMatEntry.set(new Object[] { level, data } );
		} catch (xInternalCommError e) {
			throw new InternalCommError(e);
		} catch (xNoSuchMatEntry e) {
			throw new NoSuchMatEntry(e);
		} catch (UserException e) {}
	} 
	
	public sTarpRoute[] getTarpDataCache() {
		sTarpRoute[] cache = null;
		try {
			cache = (sTarpRoute[]) dataCache.get();
		} catch (UserException e) {}
		return cache;
	}
	
	public void flushTdc() throws InternalCommError {
		try {
			flushTdc.set();
		} catch (xInternalCommError e) {
			throw new InternalCommError(e);
		} catch (UserException e) {}
	}
	
	/**
	 * The max-entries and duplicate exceptions are rethrown unchanged, while the communication
	 * error is wrapped.
	 */
	public void addTdcEntry(String node, byte[] tid)
		throws InternalCommError, xMaxTdcEntries, xDuplicateTDC {
		try {
			addTdcEntry.set(new Object[] { node, tid } );
		} catch (xInternalCommError e) {
			throw new InternalCommError(e);
		} catch (xMaxTdcEntries e) {
			throw e;
		} catch (xDuplicateTDC e) {
			throw e;
		} catch (UserException e) {}
	}
	
	public void remTdcEntry(String node) throws NoSuchTdcEntry, InternalCommError {
		try {
			remTdcEntry.set(node);
		} catch (xInternalCommError e) {
			throw new InternalCommError(e);
		} catch (xNoSuchTdcEntry e) {
			throw new NoSuchTdcEntry(e);
		} catch (UserException e) {}
	}
	
	/**
	 * Returns true only when the remote side throws xTarpRequestInitiated; a normal return from
	 * set(), or any other UserException, yields false.
	 */
	public boolean resolveTid(String node) throws InternalCommError, MaxOutstandingTarpRequests {
		try {
			resolveTid.set(node);
		} catch (xInternalCommError e) {
			throw new InternalCommError(e);
		} catch (xMaxOutstandingTarpRequests e) {
			throw new MaxOutstandingTarpRequests(e);
		} catch (xTarpRequestInitiated e) {
			// 'success'
            return true;
		} catch (UserException e) {}
		return false;
	}
	
	/**
	 * Writes the entire FU word at once; config and unsupported-operation errors are wrapped, and
	 * any other UserException is only logged.
	 */
	public void setTarpFU(short fu) throws Exception {
		try {
			tarpFU.set( new Short(fu) );
		} catch (xConfigError e) {
			throw new ConfigError(e);
		} catch (xUnsupportedOperation e) {
			throw new UnsupportedOperation(e);
		} catch (UserException e) {
			db.printStackTrace(e);	
		}
	}
	
	/**
	 * Failures are only logged; callers get no exception.
	 */
	public void setType4PDU(short pdu) {
		try {
			type4PDU.set( new Short(pdu) );
		} catch (UserException e) {
			db.printStackTrace(e);
		}
	}
	
	public void setLDBEntryTimer(short time) throws InvalidRange {
		try {
			lDBEntryTimer.set( new Short(time) );
		} catch (xInvalidRange e) {
			throw new InvalidRange(e);
		} catch (UserException e) {}
	}
	
	public void setLDBFlushTimer(short time) throws InvalidRange {
		try {
			lDBFlushTimer.set( new Short(time) );
		} catch (xInvalidRange e) {
			throw new InvalidRange(e);
		} catch (UserException e) {}
	}
	
	/**
	 * The int is narrowed to short, so values above 32767 wrap; for example, 40000 becomes -25536
	 * before it is sent.
	 */
	public void setT1Timer(int time) throws InvalidRange {
		try {
			t1Timer.set( new Short((short)time) );
		} catch (xInvalidRange e) {
			throw new InvalidRange(e);
		} catch (UserException e) {}
	}
	
	public void setT2Timer(int time) throws InvalidRange {
		try {
			t2Timer.set( new Short((short)time) );
		} catch (xInvalidRange e) {
			throw new InvalidRange(e);
		} catch (UserException e) {}
	}
	
	public void setT3Timer(int time) throws InvalidRange {
		try {
			t3Timer.set( new Short((short)time) );
		} catch (xInvalidRange e) {
			throw new InvalidRange(e);
		} catch (UserException e) {}
	}
	
	public void setT4Timer(int time) throws InvalidRange {
		try {
			t4Timer.set( new Short((short)time) );
		} catch (xInvalidRange e) {
			throw new InvalidRange(e);
		} catch (UserException e) {}
	}
	
    /**
     * Packs nine booleans into a word using bits 0x0001 to 0x0100 in parameter order; for example,
     * only original and mat2 set gives 0x0101, that is 257.
     */
    public short boolToFU(boolean original, boolean l1Prop, boolean l2Prop,
            boolean origination, boolean l1DataCache, boolean l2DataCache,
            boolean ldb, boolean mat1, boolean mat2) {
		int x = 0;
        if (original) x |= 0x0001;
		if (l1Prop) x |= 0x0002;
		if (l2Prop) x |= 0x0004;
		if (origination) x |= 0x0008;
		if (l1DataCache) x |= 0x0010;
		if (l2DataCache) x |= 0x0020;
		if (ldb) x |= 0x0040;
		if (mat1) x |= 0x0080;
		if (mat2) x |= 0x0100;
		// Logs the bits in binary; 0x0101 is logged as 100000001.
		db.fine("FU Combination: " + Integer.toBinaryString(x));
		return (short) x;
	}
	
	/**
	 * Unregisters from the dispatcher before disposing the cached table, so no event refreshes a
	 * table that is already disposed.
	 */
	public void dispose() {
	    if (dispatcher !=null)
	        dispatcher.deleteObserver(ObjectType.ObjectTarpConfig, 1, this);
	    adjacencyTable.dispose();
	    super.dispose();
    }
	
	public void destroy() {
	    super.destroy();
    }
	
	/**
	 * Acts only on CmsObservable sources and update type 1: it refreshes the cached adjacency
	 * table, then tells this model's observers it changed; other types are ignored.
	 */
	public void update(Observable observable, Object obj) {
	    if (observable instanceof CmsObservable) {
	        // Assumes the event argument is an ObjectMessageInfo; anything else throws
	        // ClassCastException.
	        switch (((ObjectMessageInfo)obj).getUpdateType()) {
            case 1:
                adjacencyTable.update();
                setChanged();
                notifyObservers(ModelUpdateType.CHANGED);
                break;
            default: break;
            }
	    }
    }
}
