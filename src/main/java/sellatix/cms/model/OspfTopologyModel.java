/*
 * Wraps the node's remote OSPF topology object and serves its data through IOspfTopologyModel,
 * turning each IDL struct into a model interface through the matching factory. Five inner holders
 * fetch the data: three take no argument and are refreshed together, and two take a call argument
 * (an area ID, or an advertising router plus an index). sfactory keeps one instance per node
 * delegate. init() must run to subscribe to ObjectOspf events, and an update of type 1 then
 * refreshes the holders and marks the model changed; dispose() unsubscribes and releases the
 * holders. Remote UserExceptions become CORBA UNKNOWN, except xNoSuchAdv, which becomes NoSuchAdv.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Common.ObjectType;
import sellatix.cms.idl.Common.sIpAddr;
import sellatix.cms.idl.OspfTopology.OSPFTopo;
import sellatix.cms.idl.OspfTopology.sOspfAdv;
import sellatix.cms.idl.OspfTopology.sOspfAreas;
import sellatix.cms.idl.OspfTopology.sOspfLSA;
import sellatix.cms.idl.OspfTopology.sOspfLSTopology;
import sellatix.cms.idl.OspfTopology.xNoSuchAdv;
import sellatix.cms.model.event.IObjectMessageInfo;
import sellatix.util.SDebug;

import java.util.Observable;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.UserException;

public class OspfTopologyModel extends Model implements IOspfTopologyModel {
	
	/**
	 * Holds the whole link-state topology, fetched with no argument; setValue is empty, so nothing
	 * is ever written back through this holder.
	 */
	private class Topology extends CachedValue {

		public Topology (NodeModelDelegate m, String mn) {
			super(m, mn);
		}
		
		protected Object getValue() {
			return getOspfTopologyRef().topology();
		}

		protected void setValue(Object o) { }
	}

	private class OspfAreas extends CachedValue {

		public OspfAreas (NodeModelDelegate m, String mn) {
			super(m, mn);
		}
		
		protected Object getValue() {
			return getOspfTopologyRef().areas();
		}

		protected void setValue(Object o) { }
	}

	/**
	 * The argument must be an Integer area ID, which is unboxed before the remote call; any other
	 * type fails with ClassCastException.
	 */
	private class AreaTopology extends NonCachedValue {

		public AreaTopology (NodeModelDelegate m, String mn) {
			super(m, mn);
		}
		
		protected Object getValue(Object o)
		throws UserException {
			return getOspfTopologyRef().areaTopology(((Integer)o).intValue());
		}

		protected void setValue(Object o) { }

		public Object outer() {
			return OspfTopologyModel.this;
		}
	}


	/**
	 * Expects the two-element Object[] built in getAdv: the sIpAddr router at index 0 and the
	 * Integer advertisement index at index 1.
	 */
	private class OspfAdv extends NonCachedValue {

		public OspfAdv (NodeModelDelegate m, String mn) {
			super(m, mn);
		}
		
		protected Object getValue(Object o)
		throws UserException {
			Object[] pars = (Object[])o;
			sIpAddr advRouter = (sIpAddr)pars[0];
			Integer advIdx = (Integer)pars[1];
			return getOspfTopologyRef().getAdv(advRouter, advIdx.intValue());
		}

		protected void setValue(Object o) { }
	}

	/**
	 * Despite its name, this holder fetches localVlinks(), and getOspfVlinks is the method that
	 * reads it.
	 */
	private class OspfLSA extends CachedValue {

		public OspfLSA (NodeModelDelegate m, String mn) {
			super(m, mn);
		}
		
		protected Object getValue() {
			return getOspfTopologyRef().localVlinks();
		}

		protected void setValue(Object o) { }
	}

	// ---------------------------------------+
	// Instance management                    |
	// ---------------------------------------+

    static private NodeSingletonFactory<OspfTopologyModel> sfactory
        = new NodeSingletonFactory<OspfTopologyModel>(OspfTopologyModel.class);

    public static OspfTopologyModel getInstance(NodeModelDelegate node) {
        return sfactory.getInstance(node);
    }

	// ---------------------------------------+
	// Instance variables & initialization    |
	// ---------------------------------------+

    private Topology topology;
    private OspfAreas ospfAreas;
    private OspfAdv ospfAdv;
    private AreaTopology areaTopology;
    private OspfLSA ospfLSA;

    private NodeModelDelegate node;
    private EventDispatcher dispatcher;

    /**
     * dispatcher stays null until init(), so calling dispose() before init() skips deregistration.
     */
    private OspfTopologyModel(NodeModelDelegate node) {
        super(node.getChildDebug(OspfTopologyModel.class));
        this.node = node;
        this.topology = new Topology(node,"OspfTopologyModel.topology");
        this.ospfAreas = new OspfAreas(node, "OspfTopologyModel.ospfAreas");
        this.ospfAdv = new OspfAdv(node, "OspfTopologyModel.ospfAdv");
        this.areaTopology = new AreaTopology(node, "OspfTopologyModel.areaTopology");
        this.ospfLSA = new OspfLSA(node, "OspfTopologyModel.ospfLSA");
        this.dispatcher = null;
    }

    public void init() {
		super.init0();
        dispatcher = node.getDispatcher();
        if (dispatcher != null) {
			// A node without a dispatcher gets no event subscription, and only an explicit
			// updateLocal() call would refresh the cached holders.
			dispatcher.addObserver(ObjectType.ObjectOspf, 1, this);
        }
    }

    /**
     * The reference is looked up in the node's IOR repository on every call instead of being kept
     * in a field.
     */
    private OSPFTopo getOspfTopologyRef() {
		return node.getIorRepository().getOspfTopologyRef();
	}

	public void update(Observable o, Object arg) {
		if (arg instanceof IObjectMessageInfo) {
			// Only update type 1 triggers a refresh; other types are ignored, and arguments that
			// are not IObjectMessageInfo are only logged.
			switch (((IObjectMessageInfo)arg).getUpdateType()) {
			case 1:
				if (db.on()) {
					db.println("OspfTopologyModel Making local changes.");
				}
				updateLocal();
				break;
			default:
				break;
			}
		} else {
			if (db.on()) {
				db.println("OspfTopologyModel update(): Unrecognized Observable = " + o + ", arg = " + arg);
			}
		}
	}

	/**
	 * Only the three no-argument holders are refreshed, because the argument-taking holders keep
	 * no single value to update; setChanged runs before super.updateLocal so the base class sees
	 * the model as changed.
	 */
	protected void updateLocal() {
		if (topology != null) topology.update();
		if (ospfAreas != null) ospfAreas.update();
		if (ospfLSA != null) ospfLSA.update();
		setChanged();
		super.updateLocal();
	}

	public void dispose() {
		if (db.on) {
			db.println("Enter OspfTopologyModel dispose()");
		}
		// The observer is removed before the holders are disposed, so no event handled after this
		// point can reach a disposed holder.
		if (dispatcher != null) {
			dispatcher.deleteObserver(ObjectType.ObjectOspf, 1, this);
		}
		topology.dispose();
		ospfAreas.dispose();
		ospfLSA.dispose();
		super.dispose();
		if (db.on) {
			db.println("Exit OspfTopologyModel dispose()");
		}		
	}

	public void destroy() { super.destroy(); }


	// ---------------------------------------+
	// IOspfTopologyModel implementation      |
	// ---------------------------------------+

	public IOspfLSTopology getTopology () {
		try {
			return OspfLSTopologyFactory.getIOspfLSTopology((sOspfLSTopology)topology.get());
		} catch (UserException ue) {
			throw doUnknown("getTopology",ue);
		}
	}

	public IOspfAreas getOspfAreas() {
		try {
			return OspfAreasFactory.getIOspfAreas((sOspfAreas)ospfAreas.get());
		} catch (UserException ue) {
			throw doUnknown("getOspfAreas",ue);
		}
	}

	public IOspfLSTopology areaTopology (int areaID) {
		try {
			// Each call passes its own boxed area ID to the holder, so different areas never share
			// one stored value.
			return OspfLSTopologyFactory.getIOspfLSTopology((sOspfLSTopology)areaTopology.get(new Integer(areaID)));
		} catch (UserException ue) {
			throw doUnknown("areaTopology",ue);
		}
	}

	public IOspfAdv getAdv (IIpAddr advRouter, int advIdx)
	throws NoSuchAdv {
		try {
			// The array layout must match what OspfAdv.getValue unpacks: the converted IDL address
			// first, then the boxed index.
			Object o = new Object[] {
				IpAddrFactory.getIpAddr(advRouter),
				new Integer(advIdx) };
			return OspfAdvFactory.getIOspfAdv((sOspfAdv)ospfAdv.get(o));
		} catch (xNoSuchAdv nsa) {
			throw new NoSuchAdv(nsa);
		} catch (UserException ue) {
			throw doUnknown("getAdv",ue);
		}
	}

	public IOspfLSA getOspfVlinks () {
		try {
			return OspfLSAFactory.getIOspfLSA((sOspfLSA)ospfLSA.get());
		} catch (UserException ue) {
			throw doUnknown("getOspfVlinks",ue);
		}
	}


	// ---------------------------------------+
	// Other methods                          |
	// ---------------------------------------+	

    /**
     * return a pointer to the node model
     */
     public INodeModel getNodeModel() {
     	return node;
     }
	 
	public NodeModelDelegate getNodeModelDelegate() {
		return node;
	}

	/**
	 * Logs and prints the stack trace, then returns the UNKNOWN rather than throwing it, so
	 * callers write "throw doUnknown(...)" and the compiler sees that their path ends there.
	 */
	private UNKNOWN doUnknown(String name, UserException ex) {
		db.println("Caught unexpected exception in " + name );
		SDebug.printStackTrace(ex);
		return new UNKNOWN("Caught unexpected exception in " + name + " : " + ex);
	}
}
