/*
 * Serves one node's LAN RIP configuration and its RIP routing table, both fetched through the
 * node's network reference from the IOR repository. The configuration is read and written through
 * a CachedValue subclass; the routing table goes through a NonCachedValue subclass that only
 * overrides reads. Instances come from a per-node singleton factory. init must run before the
 * model receives dispatcher updates, and dispose undoes that registration. An ObjectSystem update
 * of type 1 refreshes the configuration and then notifies observers with CHANGED.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Common.ObjectType;
import sellatix.cms.idl.Node.sLanRipConfig;
import sellatix.cms.idl.Node.sRouteEntry;
import sellatix.cms.idl.Node.xInvalidRipCost;
import sellatix.cms.idl.Node.xLanOspfAlreadyRun;
import sellatix.cms.model.event.ObjectMessageInfo;

public class LanRipConfigModel extends Model implements ILanRipConfigModel {
	
	/**
	 * Configuration holder: setValue pushes an sLanRipConfig to the node and getValue reads it
	 * back, so the CachedValue get/set calls below always reach the node through these two
	 * methods.
	 */
	class LanRipConfig extends CachedValue {
		public LanRipConfig(NodeModelDelegate node, String debugName) {
		    super(node, debugName);
		}

        protected void setValue(Object value) throws org.omg.CORBA.UserException {
            node.getIorRepository().getNodeNetRef().setLanRipConfig((sLanRipConfig)value);
        }
		protected Object getValue() throws org.omg.CORBA.UserException {
		    return node.getIorRepository().getNodeNetRef().lanRipConfig();
		}
		public Object outer() {
		    return LanRipConfigModel.this;
		}
	}
	/**
	 * Only getValue is overridden, so this holder is used for reading the routing table only.
	 */
	class RipRoutingTable extends NonCachedValue {
		public RipRoutingTable(NodeModelDelegate node, String debugName) {
		    super(node, debugName);
		}

		protected Object getValue() throws org.omg.CORBA.UserException {
		    return node.getIorRepository().getNodeNetRef().ripRoutingTable();
		}
		public Object outer() {
		    return LanRipConfigModel.this;
		}
	}

	private LanRipConfig lanRipConfig;
	private RipRoutingTable ripRoutingTable;
	private NodeModelDelegate nmd;
	private EventDispatcher dispatcher;


    /**
     * getInstance goes through this factory, since the constructor is private.
     */
    private static NodeSingletonFactory<LanRipConfigModel> sfactory =
            new NodeSingletonFactory<LanRipConfigModel>(
                    LanRipConfigModel.class);

    public static LanRipConfigModel getInstance(NodeModelDelegate node) {
        return sfactory.getInstance(node);
    }
	/**
	 * The dispatcher stays null here; it is fetched and registered in init, so a model that is
	 * built but not initialised gets no updates.
	 */
	private LanRipConfigModel(NodeModelDelegate nmd) {
        super(nmd.getChildDebug(LanRipConfigModel.class));
		this.nmd = nmd;
		index = 0;
		lanRipConfig = new LanRipConfig(this.nmd, "LanRipConfigModel.lanRipConfig");
		ripRoutingTable = new RipRoutingTable(this.nmd, "LanRipConfigModel.ripRoutingTable");
		dispatcher = null;
	}

	/**
	 * If the node has no dispatcher, the model still initialises but is never told of changes.
	 */
	public void init() {
		dispatcher = nmd.getDispatcher();
		super.init0();
		if (dispatcher != null)
			dispatcher.addObserver(ObjectType.ObjectSystem, 1, this);
	}

	/**
	 * Unregisters with the same object type and value used in init, then nulls the dispatcher so a
	 * second dispose skips the call.
	 */
	public void dispose() {
		if (db.on)
			db.println("Enter LanRipConfigModel dispose()");

		if (null != dispatcher) {
			dispatcher.deleteObserver(ObjectType.ObjectSystem, 1, this);
			dispatcher = null;
		}
		lanRipConfig.dispose();
		super.dispose();
		if (db.on)
			db.println("Exit LanRipConfigModel dispose()");
	}

    /**
     * After this the holders and node are null, so any later getter call throws
     * NullPointerException.
     */
    public void destroy () {
        super.destroy();
        lanRipConfig = null;
        ripRoutingTable = null;
        nmd = null;
    }

	/**
	 * Implements java.util.Observer
	 */
	public void update(java.util.Observable observed, Object arg) {

		// arg is cast without a check, so any CmsObservable must send an ObjectMessageInfo; update
		// types other than 1 are ignored.
		if (observed instanceof CmsObservable) {
			ObjectMessageInfo om = (ObjectMessageInfo)arg;
			switch(om.getUpdateType()) {
				case 1:
					if (db.on())
						db.println("LanRipConfigModel Making local changes.");
					updateLocal();
					break;
       		}
		} else {
			if (db.on())
				db.println("LanRipConfigModel update(): Unrecognized Observable = " + observed + ", arg = " + arg);
		}

	}

    /**
     * Refreshes the cached RIP configuration and notifies observers.
     */
    protected void updateLocal() {
		// The refresh runs before notification, so the new value is already in place when
		// observers are told.
		lanRipConfig.update();
		setChanged();
		notifyObservers(ModelUpdateType.CHANGED);
    }


    /**
     * On a UserException the error is logged and null is returned, so callers must handle null.
     */
    public ILanRipConfig getLanRipConfig(){
		try {
			sLanRipConfig lrc = (sLanRipConfig)lanRipConfig.get();
			return LanRipConfigFactory.getILanRipConfig(lrc);
        } catch (org.omg.CORBA.UserException e) {
            db.printStackTrace(e);
		}
		return null;
    }

    /**
     * The two known node exceptions are rewrapped as model exceptions; any other UserException is
     * only logged, so the caller sees a normal return.
     */
    public void setLanRipConfig(ILanRipConfig rc)
		throws LanOspfAlreadyRun, InvalidRipCost
	{
        try {
            sLanRipConfig lrc = LanRipConfigFactory.getLanRipConfig(rc);
			lanRipConfig.set(lrc);
		} catch (xLanOspfAlreadyRun e) {
			throw new LanOspfAlreadyRun(e);
		} catch (xInvalidRipCost e1) {
			throw new InvalidRipCost(e1);
		} catch (org.omg.CORBA.UserException e11) {
            db.printStackTrace(e11);
		}
    }


    public IRouteEntry[] getRipRoutingTable(){
		try {
	    	sRouteEntry[] re = 
				(sRouteEntry[])ripRoutingTable.get();
			// Debug output joins interface names with ", ", e.g. entries eth0 and eth1 give "eth0,
			// eth1".
			if (db.on()) {
				db.println("getRipRoutingTable():\n    length = " + re.length);
				String str = "";
				for (int i = 0; i < re.length; i++) {
					if (i > 0)
						str = str + ", ";
					str = str + re[i].ifName;
				}
				db.println(str);
			}
	    	// A null array from the node is passed on as null, not as an empty array.
	    	return
				re != null
				? RouteEntryFactory.getIRouteEntryArray(re)
				: null;
		} catch (org.omg.CORBA.UserException e) {
			db.println("Caught UserException in getRipRoutingTable");
            db.printStackTrace(e);
		}
		return null;
    }

    public INodeModel getNodeModel () { return nmd; }
}
