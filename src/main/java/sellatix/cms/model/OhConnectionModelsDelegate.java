/*
 * Keeps the overhead terminations and overhead cross-connections of one node in two child
 * collections, ohTerms and ohXcons. It creates new connections through the node's OverheadFactory
 * and works out which AIC, TDM, DWDM and OSC ports can still carry a given overhead circuit type.
 * Each create method turns the UI-side interfaces into IDL structs and packs them into an
 * Object[]. It passes that array to one of six NonCachedValue wrappers, which call the factory,
 * then adds the returned CORBA object to the matching child collection and translates factory
 * exceptions into model exceptions. Child changes reach update() and are passed on to this model's
 * observers. An instance comes from getInstance(), needs init() before use, and ends with
 * dispose() and destroy().
 */
package sellatix.cms.model;

import sellatix.cms.idl.Circuits.sCircuitId;
import sellatix.cms.idl.Equipment.eEqState;
import sellatix.cms.idl.Equipment.xInUse;
import sellatix.cms.idl.If.eUdcRate;
import sellatix.cms.idl.If.xConfigError;
import sellatix.cms.idl.OSI.sLapdTerm;
import sellatix.cms.idl.OSI.sSubnet;
import sellatix.cms.idl.OnsError.xProvisionError;
import sellatix.cms.idl.OpticsTopology.sOscPort;
import sellatix.cms.idl.SonetMedia.sOverheadTerm;
import sellatix.cms.idl.SonetMedia.sOverheadXcon;
import sellatix.cms.idl.SonetTopology.OverheadFactory;
import sellatix.cms.idl.SonetTopology.OverheadTermination;
import sellatix.cms.idl.SonetTopology.OverheadXConnection;
import sellatix.cms.idl.SonetTopology.sOverheadIpTunnel;
import sellatix.cms.idl.SonetTopology.xBusy;
import sellatix.cms.idl.SonetTopology.xInvalidOverheadTerm;
import sellatix.cms.idl.SonetTopology.xInvalidOverheadXcon;
import sellatix.cms.idl.SonetTopology.xInvalidUdcRate;
import sellatix.cms.idl.SonetTopology.xOverheadMaxConnections;
import sellatix.cms.ui.EntityComparator;
import sellatix.util.SDebug;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Observable;
import java.util.Set;
import java.util.TreeSet;

import org.omg.CORBA.UserException;

/**
 * connection models of a node
*/
public class OhConnectionModelsDelegate extends Model implements
		IOhConnectionModels {

	/**
	 * Set by the constructor and setNodeModel(), and cleared by destroy(). Every method that
	 * reaches the node, including getOverheadFactoryRef(), needs it to be non-null.
	 */
	protected NodeModelDelegate node = null;

	//list of {CircuitId: String circuitName} Maps
	private HashMap circuitNameMap = new HashMap();

	/**
	 * Wraps the plain overhead termination factory call. args[0] must be the sCircuitId and
	 * args[1] the sOverheadTerm, in the order packed by createOverheadTerm(). A wrong element type
	 * comes back as an IllegalArgumentException rather than a ClassCastException.
	 */
	private class CreateOhTerm extends NonCachedValue {
		public CreateOhTerm(String name) {
			super(OhConnectionModelsDelegate.this.node, name);
		}

		protected Object getValue(Object in) throws UserException {
			Object[] args = (Object[]) in;

			try {
				return getOverheadFactoryRef().createOverheadTerm(
						(sCircuitId) args[0], (sOverheadTerm) args[1]);
			} catch (ClassCastException e) {
				throw new IllegalArgumentException(
						"Error casting class in getValue for CreateOhTerm " + e);
			}
		}
	}

	/**
	 * Wraps the OSI termination factory call. It expects three elements: circuit id, termination
	 * and sSubnet, as packed by createOverheadTermWithOsi().
	 */
	private class CreateOhTermWithOsi extends NonCachedValue {
		public CreateOhTermWithOsi(String name) {
			super(OhConnectionModelsDelegate.this.node, name);
		}

		protected Object getValue(Object in) throws UserException {
			Object[] args = (Object[]) in;

			try {

				return getOverheadFactoryRef().createOverheadTermWithOsi(
						(sCircuitId) args[0], (sOverheadTerm) args[1],
						(sSubnet) args[2]);
			} catch (ClassCastException e) {
				throw new IllegalArgumentException(
						"Error casting class in getValue for CreateOhTermWithOsi "
								+ e);
			}
		}
	}

	/**
	 * Wraps the LAPD termination factory call. It expects the sLapdTerm at position 2 and the
	 * sSubnet at position 3. The caller's parameters come in the reverse order (osi before lapd),
	 * so the packing in createOverheadTermWithLapd() must keep this layout.
	 */
	private class CreateOhTermWithLapd extends NonCachedValue {
		public CreateOhTermWithLapd(String name) {
			super(OhConnectionModelsDelegate.this.node, name);
		}

		protected Object getValue(Object in) throws UserException {
			Object[] args = (Object[]) in;

			try {

				return getOverheadFactoryRef().createOverheadTermWithLapd(
						(sCircuitId) args[0], (sOverheadTerm) args[1],
						(sLapdTerm) args[2], (sSubnet) args[3]);
			} catch (ClassCastException e) {
				throw new IllegalArgumentException(
						"Error casting class in getValue for CreateOhTermWithLapd "
								+ e);
			}
		}
	}

	/**
	 * Wraps the cross-connection factory call. It expects the sCircuitId and the sOverheadXcon, as
	 * packed by createOhXcon().
	 */
	private class CreateOhXcon extends NonCachedValue {
		public CreateOhXcon(String name) {
			super(OhConnectionModelsDelegate.this.node, name);
		}

		protected Object getValue(Object in) throws UserException {
			Object[] args = (Object[]) in;

			try {
				return getOverheadFactoryRef().createOverheadXcon(
						(sCircuitId) args[0], (sOverheadXcon) args[1]);
			} catch (ClassCastException e) {
				throw new IllegalArgumentException(
						"Error casting class in getValue for CreateOhXcon " + e);
			}
		}
	}

	/**
	 * Wraps the IP tunnel termination factory call. It expects the circuit id, the base
	 * sOverheadTerm and the sOverheadIpTunnel, as packed by createOhIpTunnelTerm().
	 */
	private class CreateOhIpTunnel extends NonCachedValue {
		public CreateOhIpTunnel(String name) {
			super(OhConnectionModelsDelegate.this.node, name);
		}

		protected Object getValue(Object in) throws UserException {
			Object[] args = (Object[]) in;

			try {
				return getOverheadFactoryRef()
						.createOverheadIpTunnelTerm((sCircuitId) args[0],
								(sOverheadTerm) args[1],
								(sOverheadIpTunnel) args[2]);
			} catch (ClassCastException e) {
				throw new IllegalArgumentException(
						"Error casting class in getValuefor CreateOhIpTunnelTerm "
								+ e);
			}
		}
	}

	/**
	 * Wraps the UDC termination factory call. It expects the circuit id, the termination and an
	 * eUdcRate already converted from its integer form, as packed by createUdcTerm().
	 */
	private class CreateOhUdcTerm extends NonCachedValue {
		public CreateOhUdcTerm(String name) {
			super(OhConnectionModelsDelegate.this.node, name);
		}

		protected Object getValue(Object in) throws UserException {
			Object[] args = (Object[]) in;

			try {
				return getOverheadFactoryRef().createOverheadUdcTerm(
						(sCircuitId) args[0], (sOverheadTerm) args[1],
						(eUdcRate) args[2]);
			} catch (ClassCastException e) {
				throw new IllegalArgumentException(
						"Error casting class in getValue for CreateOhUdcTerm "
								+ e);
			}
		}
	}

	/**
	 * One wrapper per factory operation. All six are built in the constructor and used only by the
	 * matching create method.
	 */
	CreateOhTerm createOhTerm = null;

	CreateOhTermWithOsi createOhTermWithOsi = null;

	CreateOhTermWithLapd createOhTermWithLapd = null;

	CreateOhXcon createOhXcon = null;

	CreateOhIpTunnel createOhIpTunnel = null;

	CreateOhUdcTerm createOhUdcTerm = null;

	/**
	 * Child collections of terminations and cross-connections. Channel-in-use checks and the model
	 * arrays returned below are read from these two.
	 */
	OhTerms ohTerms;

	OhXcons ohXcons;

	boolean disposeCalled = false;

	/**
	 * Shared by all the TreeSets built below. Port sets are ordered and de-duplicated by this
	 * comparator rather than by equals().
	 */
	private static EntityComparator entComparator = new EntityComparator();

	/**
	 * Source of the instances handed out by getInstance(), since the constructor is private.
	 */
	private static NodeSingletonFactory<OhConnectionModelsDelegate> sfactory = new NodeSingletonFactory<OhConnectionModelsDelegate>(
			OhConnectionModelsDelegate.class);

	// debug related
	private static final String CM_DEBUG_KEY = "OhConnectionModels";

	/**
	 * Returns the instance that sfactory yields for this node, instead of constructing one
	 * directly.
	 */
	public static OhConnectionModelsDelegate getInstance(NodeModelDelegate node) {
		return sfactory.getInstance(node);
	}

	private OhConnectionModelsDelegate(NodeModelDelegate node) {
		// The parent model is null, so this model hangs off the node only through the node field.
		super(null);

		this.node = node;
		index = 0;

		// A debug channel that is already set is kept. Otherwise a new one is created under the
		// node's debug channel with the OhConnectionModels key.
		if (db == null) db = new CmDebug(node.db);

		// create the connection wrappers
		createOhTerm = new CreateOhTerm("OhConnectionModels::createOhTerm");

		createOhTermWithOsi = new CreateOhTermWithOsi(
				"OhConnectionModels::createOhTermWithOsi");

		createOhTermWithLapd = new CreateOhTermWithLapd(
				"OhConnectionModels::createOhTermWithLapd");

		createOhXcon = new CreateOhXcon("OhConnectionModels::createOhXcon");

		createOhIpTunnel = new CreateOhIpTunnel(
				"OhConnectionModels::createOhIpTunnel");

		createOhUdcTerm = new CreateOhUdcTerm(
				"OhConnectionModels::createOhUdcTerm");

		// The children are only constructed here. They are populated in init().
		ohTerms = new OhTerms(this);
		ohXcons = new OhXcons(this);

	}

	// populates the child models and starts listening to them
	public void init() {
		if (db.on())
			db.finer("ConnectionModels: init entry");

		// Base initialisation runs first. The children then load their connections before anyone
		// is told this model was ADDED.
		super.init0();

		ohTerms.init();
		ohXcons.init();

		// listen to children
		ohTerms.addObserver(this);
		// Observers are attached only after both children have finished init(), so any
		// notification a child raises while loading is not forwarded through update().
		ohXcons.addObserver(this);

		// Announces the fully populated model to this model's own observers.
		setChanged();
		notifyObservers(ModelUpdateType.ADDED);

		if (db.on())
			db.finer(node.dbName() + "init() exit");
	}

	/**
	 * After this, node is null, so calls such as getOverheadFactoryRef() or getAicPorts() would
	 * fail with a NullPointerException.
	 */
	public void destroy() {
		super.destroy();
		node = null;
	}

	/*
	 * --------------------------------------------------------------- db
	 * dumping function section ---------------------------------------------
	 * ------------
	 */
	public class CmDebug extends SDebug {
		/**
		 * Dump helpers that print each child collection's connection list through this debug
		 * channel.
		 */
		CmDebug(SDebug p) {
			super(p, CM_DEBUG_KEY);
		}

		public final void dumpOhTerms() {
			ohTerms.printConnectionString(this);
		}

		public final void dumpOhXcons() {
			ohXcons.printConnectionString(this);
		}
	}

	/**
	 * add a termination to this connection collection
	 */
	public OhTermModel add(OverheadTermination term) {
		// Delegates to ohTerms and casts its result. The child collection decides what happens
		// with a duplicate termination.
		return (OhTermModel) ohTerms.add(term);
	}

	/**
	 * add a cross connection to this collection
	 */
	public OhXconModel add(OverheadXConnection xcon) {
		return (OhXconModel) ohXcons.add(xcon);
	}

	/**
	 * Calls destroy() on every element. Each element must be a ConnectionModel, or the cast
	 * throws.
	 */
	synchronized private void destroyCollection(Collection collection) {
		ConnectionModel item;
		for (Iterator it = collection.iterator(); it.hasNext();) {
			item = (ConnectionModel) it.next();
			if (db.on())
				db.fine("Destroying " + item);
			item.destroy();
		}
	}

	/**
	 * Detaches from the children before disposing them, so their teardown notifications are not
	 * passed on to this model's observers.
	 */
	public void dispose() {
		// remove all listeners/observers here
		ohTerms.deleteObserver(this);
		ohXcons.deleteObserver(this);

		ohTerms.dispose();
		ohXcons.dispose();

		// now dispose of this
		super.dispose();
	}

	/**
	 * Same loop as destroyCollection(): each ConnectionModel in the collection is destroyed.
	 */
	synchronized private void dispose(Collection collection) {
		ConnectionModel item;
		for (Iterator it = collection.iterator(); it.hasNext();) {
			item = (ConnectionModel) it.next();
			if (db.on())
				db.fine("Disposing of " + item);
			item.destroy();
		}
	}

	/**
	 * return the overhead terminations associated with this node
	 */
	public IOhTermModel[] getOhTermModels() {
		// Built from the values of the map returned by cloneConnectionModels(), in that map's
		// iteration order. An empty collection gives a zero-length array.
		return (IOhTermModel[]) ohTerms.cloneConnectionModels().values()
				.toArray(new IOhTermModel[0]);
	}

	/**
	 * return the overhead cross connections associated with this node
	 */
	public IOhXconModel[] getOhXconModels() {
		return (IOhXconModel[]) ohXcons.cloneConnectionModels().values()
				.toArray(new IOhXconModel[0]);
	}

	/**
	 * overhead IP Tunnel terminations are not tracked here; always returns an
	 * empty array
	 */
	public IOhIpTunnelTermModel[] getOhIpTunnelTermModels() {
		// A fresh zero-length array on each call. IP tunnel terminations created by
		// createOhIpTunnelTerm() live in ohTerms and show up through getOhTermModels() instead.
		return new IOhIpTunnelTermModel[0];
	}

	public INodeModel getNodeModel() {
		return node;
	}

	public NodeModelDelegate getNodeModelDelegate() {
		return node;
	}

	/**
	 * Looked up through the node's IOR repository on each call rather than stored here.
	 */
	public OverheadFactory getOverheadFactoryRef() {
		return node.getIorRepository().getOverheadFactoryRef();
	}

	public void setNodeModel(INodeModel n) {
		node = (NodeModelDelegate) n;
	}

	protected void updateLocal() {
		super.updateLocal();
	}

	/**
	 * Forwards a child's update argument unchanged, so observers see the same ModelUpdateType the
	 * child sent.
	 */
	public void update(Observable subject, Object arg) {
		// field the update, then pass onward
		// we don't update anything local here
		setChanged();
		notifyObservers(arg);
	}

	/*
	 * --------------------------------------------------------------- user
	 * interface section ---------------------------------------------
	 * --------------
	 */
	public IOhTermModel createOhTerm(ICircuitId id, IOhTerm term)
			throws InvalidOhTerm, Busy, ResourceInUse, OhMaxConnections,
			InvalidUdcRate, ProvisionError {

		// see if this is a UDC termination. If so, go to UDC create method
		if (term.getChannel().getType() == 7)
			return createUdcTerm(id, term);
		else
			return createOverheadTerm(id, term);
	}

	/**
	 * Converts the id and termination to IDL structs and creates the termination with OSI data.
	 * The result is registered in ohTerms before it is returned.
	 */
	protected IOhTermModel createOverheadTermWithOsi(ICircuitId id,
			IOhTerm term, sSubnet osi) throws InvalidOhTerm, Busy, ResourceInUse,
			OhMaxConnections, ConfigError, ProvisionError {
		sCircuitId scircuitId = CircuitIdFactory.getCircuitId(id);
		OverheadTermination cterm = null;
		sOverheadTerm sterm = OhTermFactory.getOhTerm(term);

		// The positions must match those read by CreateOhTermWithOsi.getValue().
		Object[] args = new Object[3];
		args[0] = scircuitId;
		args[1] = sterm;
		args[2] = osi;

		try {
			// Specific factory exceptions are caught before the general UserException, since they
			// are caught in that order. Each one is mapped to the model exception of the same
			// meaning.
			cterm = (OverheadTermination) createOhTermWithOsi.get(args);
			return (IOhTermModel) ohTerms.add(cterm);
		} catch (xInvalidOverheadTerm e) {
			throw new InvalidOhTerm("The overhead termination is invalid.");
		} catch (xBusy e) {
			throw new Busy("The overhead channel is already in use.");
		} catch (xInUse e) {
			throw new ResourceInUse("The AIC port is already in use.");
		} catch (xOverheadMaxConnections e) {
			throw new OhMaxConnections(
					"The overhead connection limit has been exceeded.");
		} catch (xConfigError e) {
			throw new ConfigError(e);
		} catch (xProvisionError e) {
			// Provision errors are wrapped together with the node's platform.
			throw new EMCProvisionError(e, getNodeModelDelegate().getPlatform());		
		} catch (UserException e) {
			// Any other UserException is only printed. The method then falls through and returns
			// null, so callers must handle a null model.
			SDebug.printStackTrace(e);
		}
		return null;
	}

	/**
	 * Same flow as createOverheadTermWithOsi(), with LAPD termination data added.
	 */
	protected IOhTermModel createOverheadTermWithLapd(ICircuitId id,
			IOhTerm term, sSubnet osi, sLapdTerm lapd) throws InvalidOhTerm,
			Busy, ResourceInUse, OhMaxConnections, ConfigError, ProvisionError {
		sCircuitId scircuitId = CircuitIdFactory.getCircuitId(id);
		OverheadTermination cterm = null;
		sOverheadTerm sterm = OhTermFactory.getOhTerm(term);

		Object[] args = new Object[4];
		args[0] = scircuitId;
		args[1] = sterm;
		args[2] = lapd;
		// The lapd argument goes to index 2 and osi to index 3, matching
		// CreateOhTermWithLapd.getValue() rather than this method's parameter order.
		args[3] = osi;

		try {
			cterm = (OverheadTermination) createOhTermWithLapd.get(args);
			return (IOhTermModel) ohTerms.add(cterm);
		} catch (xInvalidOverheadTerm e) {
			throw new InvalidOhTerm("The overhead termination is invalid.");
		} catch (xBusy e) {
			throw new Busy("The overhead channel is already in use.");
		} catch (xInUse e) {
			throw new ResourceInUse("The AIC port is already in use.");
		} catch (xOverheadMaxConnections e) {
			throw new OhMaxConnections(
					"The overhead connection limit has been exceeded.");
		} catch (xConfigError e) {
			throw new ConfigError(e);
		} catch (xProvisionError e) {
			throw new EMCProvisionError(e, getNodeModelDelegate().getPlatform());
		} catch (UserException e) {
			SDebug.printStackTrace(e);
		}

		return null;
	}

	/**
	 * Creates a plain termination. createOhTerm() routes here for every channel type other than 7.
	 * Unlike the OSI and LAPD variants, it does not translate xConfigError, so that error ends in
	 * the null return.
	 */
	protected IOhTermModel createOverheadTerm(ICircuitId id, IOhTerm term)
			throws InvalidOhTerm, Busy, ResourceInUse, OhMaxConnections,
			ProvisionError {
		sCircuitId scircuitId = CircuitIdFactory.getCircuitId(id);
		OverheadTermination cterm = null;
		sOverheadTerm sterm = OhTermFactory.getOhTerm(term);

		Object[] args = new Object[2];
		args[0] = scircuitId;
		args[1] = sterm;

		try {
			cterm = (OverheadTermination) createOhTerm.get(args);
			return (IOhTermModel) ohTerms.add(cterm);
		} catch (xInvalidOverheadTerm e) {
			throw new InvalidOhTerm("The overhead termination is invalid.");
		} catch (xBusy e) {
			throw new Busy("The overhead channel is already in use.");
		} catch (xInUse e) {
			throw new ResourceInUse("The AIC port is already in use.");
		} catch (xOverheadMaxConnections e) {
			throw new OhMaxConnections(
					"The overhead connection limit has been exceeded.");
		} catch(xProvisionError e){
			throw new EMCProvisionError(e, getNodeModelDelegate().getPlatform());
		} catch (UserException e) {
			SDebug.printStackTrace(e);
		}
		return null;
	}

	/**
	 * Creates a cross-connection and registers it in ohXcons. Only invalid, busy and
	 * max-connection errors are translated. Any other UserException is printed and null is
	 * returned.
	 */
	public IOhXconModel createOhXcon(ICircuitId id, IOhXcon xcon)
			throws InvalidOhXcon, Busy, OhMaxConnections {
		sCircuitId scircuitId = CircuitIdFactory.getCircuitId(id);
		OverheadXConnection cxcon = null;
		sOverheadXcon sxcon = OhXconFactory.getOhXcon(xcon);

		try {
			Object[] args = new Object[2];
			args[0] = scircuitId;
			args[1] = sxcon;

			cxcon = (OverheadXConnection) createOhXcon.get(args);
			return (IOhXconModel) ohXcons.add(cxcon);
		} catch (xInvalidOverheadXcon e) {
			throw new InvalidOhXcon("The overhead cross-connection is invalid.");
		} catch (xBusy e) {
			throw new Busy("The overhead channel is already in use.");
		} catch (xOverheadMaxConnections e) {
			// The message here speaks of free hardware resources, unlike the termination paths,
			// which report the connection limit.
			throw new OhMaxConnections(
					"There are not enough free hardware resources available.");
		} catch (UserException e) {
			SDebug.printStackTrace(e);
		}
		return null;
	}

	/**
	 * The base termination comes from term.getOhTerm() and the tunnel data from term itself. Both
	 * go to the factory as separate structs.
	 */
	public IOhIpTunnelTermModel createOhIpTunnelTerm(ICircuitId id,
			IOhIpTunnelTerm term) throws InvalidOhTerm, Busy, ResourceInUse,
			OhMaxConnections, ProvisionError {

		sCircuitId scircuitId = CircuitIdFactory.getCircuitId(id);
		OverheadTermination cterm = null;
		sOverheadTerm sterm = OhTermFactory.getOhTerm(term.getOhTerm());
		sOverheadIpTunnel ipTunnelTerm = OhTermFactory.getOhIpTunnel(term);

		try {
			Object[] args = new Object[3];
			args[0] = scircuitId;
			args[1] = sterm;
			args[2] = ipTunnelTerm;

			cterm = (OverheadTermination) createOhIpTunnel.get(args);
			// The cast needs ohTerms.add() to return an IOhIpTunnelTermModel for a tunnel
			// termination. Any other model type ends in a ClassCastException.
			return (IOhIpTunnelTermModel) ohTerms.add(cterm);
		} catch (xInvalidOverheadTerm e) {
			throw new InvalidOhTerm("The overhead termination is invalid.");
		} catch (xBusy e) {
			throw new Busy("The overhead channel is already in use.");
		} catch (xInUse e) {
			throw new ResourceInUse("The AIC port is already in use.");
		} catch (xOverheadMaxConnections e) {
			throw new OhMaxConnections(
					"The overhead connectionlimit has been exceeded.");
		} catch(xProvisionError e){
			throw new EMCProvisionError(e, getNodeModelDelegate().getPlatform());
		} catch (UserException e) {
			SDebug.printStackTrace(e);
		}
		return null;
	}

	/**
	 * Reached from createOhTerm() when the channel type is 7. It adds rate validation to the plain
	 * termination flow, but does not translate xInUse or xProvisionError.
	 */
	protected IOhTermModel createUdcTerm(ICircuitId id, IOhTerm term)
			throws InvalidOhTerm, Busy, OhMaxConnections,
			InvalidUdcRate {
		sCircuitId scircuitId = CircuitIdFactory.getCircuitId(id);
		OverheadTermination cterm = null;
		sOverheadTerm sterm = OhTermFactory.getOhTerm(term);

		try {
			Object[] args = new Object[3];
			args[0] = scircuitId;
			args[1] = sterm;
			// Under the standard IDL-to-Java mapping, from_int throws org.omg.CORBA.BAD_PARAM for
			// an integer outside the enum's range. That runtime exception is not caught by the
			// handlers below.
			args[2] = eUdcRate.from_int(term.getUdcRate());

			cterm = (OverheadTermination) createOhUdcTerm.get(args);
			return (IOhTermModel) ohTerms.add(cterm);
		} catch (xInvalidOverheadTerm e) {
			throw new InvalidOhTerm("The overhead termination is invalid.");
		} catch (xBusy e) {
			throw new Busy("The overhead channel is already in use.");
		} catch (xOverheadMaxConnections e) {
			throw new OhMaxConnections(
					"The overhead connection limit has been exceeded.");
		} catch (xInvalidUdcRate e) {
			throw new InvalidUdcRate("The UDC rate is invalid.");
		} catch (UserException e) {
			SDebug.printStackTrace(e);
		}

		return null;
	}

	/**
	 * Logs the circuit name of each connection in the list. An id that is missing from
	 * circuitNameMap prints as "null,".
	 */
	private void printConnectionList(String msg, Collection list) {
		Iterator it = list.iterator();
		ConnectionModel ci;

		if (db.on())
			db.fine("Connections of " + msg);

		while (it.hasNext()) {
			ci = (ConnectionModel) it.next();
			// This line logs without checking db.on(), unlike the header and trailer lines.
			db.fine(getCircuitName(ci.getCircuitId()) + ",");
		}
		if (db.on())
			db.fine("");
	}

	/**
	 * Replaces the whole name table and then notifies observers with CHANGED, so views can re-read
	 * circuit names.
	 */
	public void setCircuitNameMap(HashMap newMap) {
		synchronized (circuitNameMap) {
			// Copies newMap into a new HashMap, so later changes to the caller's map are not seen
			// here. Keys must be Long circuit ids for getCircuitName() to find them.
			circuitNameMap = new HashMap(newMap);
		}
		setChanged();
		notifyObservers(ModelUpdateType.CHANGED);
	}

	/**
	 * a convenience function to get a circuit name from a circuit id
	 * 
	 * @return String circuit name or null if the circuit id doesnt exist in the
	 *         current table.
	 */
	public String getCircuitName(ICircuitId id) {
		// Lookups box the id's long value, so a key of another numeric type, such as Integer,
		// never matches.
		Long id_long = new Long(id.longValue());
		synchronized (circuitNameMap) {
			return (String) circuitNameMap.get(id_long);
		}
	}

	/**
	 * a convenience function to get a circuit name from a circuit id
	 * 
	 * @return String circuit name or null if the circuit id doesnt exist in the
	 *         current table.
	 */
	public String getCircuitName(sCircuitId id) {
		// Converts the IDL id to an ICircuitId first, so both overloads look up the same Long key.
		ICircuitId idConverted = CircuitIdFactory.getICircuitId(id);

		Long id_long = new Long(idConverted.longValue());
		synchronized (circuitNameMap) {
			return (String) circuitNameMap.get(id_long);
		}
	}

	/**
	 * 
	 * @see #getAicPorts(OhCircuitType)
	 */
	public Set getAvailAicPorts(OhCircuitType type) {
		// Starts from every AIC port for the type. An empty result returns at once, without
		// scanning the terminations.
		Set aicports = getAicPorts(type);
		if (db.on()) {
			db.fine("All Aic ports (" + aicports.size() + "): " + aicports);
		}

		if (aicports.isEmpty()) {
			return aicports;
		}

		Set usedPorts = getUsedAicPorts(type);
		if (db.on()) {
			db.fine("Used Aic ports (" + usedPorts.size() + "): " + usedPorts);

		}

		// Both sets are TreeSets built on entComparator, so ports are matched by that comparator.
		// For example, AIC ports {A, B} with used {B} leave {A}.
		aicports.removeAll(usedPorts);

		if (db.on()) {
			db.fine("Avail Aic ports (" + aicports.size() + "): " + aicports);

		}

		return aicports;
	}

	/**
	 * get avail optical ports -- comprised of avail tdm, dwdm and osc ports
	 */
	public Set getAvailOpticalPorts(OhCircuitType type)
			throws AbstractCmsNoSuchEntityException, NoSuchInterface {

		// Starts from the unprotected TDM ports that have a free channel for this type.
		Set optical = getAvailTdmPorts(type);

		// remove the ports whose lower layer model is a DWDM line
		Set unprotectedAvailGTable = dwdmNotAllowedPorts(optical);
		// Drops TDM ports that sit on a DWDM line, except those on modules of equipment type
		// 0x111. DWDM-capable ports come back through getAvailDwdmPorts() on the next line.
		optical.removeAll(unprotectedAvailGTable);

		optical.addAll(getAvailDwdmPorts(type));

		// add osc ports if channel type is /f1udc, eow, low
		optical.addAll(getOscPorts(type));
		// The result is a union of TDM, DWDM and OSC ports, de-duplicated by the equality of the
		// set returned from getAvailTdmPorts().
		return optical;
	}

	/**
	 * @return Set of TdmPortModel
	 */
	public Set getAvailTdmPorts(OhCircuitType type) {
		// This set is filtered in place and returned, so callers receive the same set object the
		// element models delegate returned.
		Set optical = getNodeModelDelegate().getElementModelsDelegate()
				.getNonProtectOpticalEntities();

		if (db.on()) {
			db.fine("Found unprotected TDM optical ports: " + optical);

		}

		// Uses the circuit type's channel type. A port stays in the set only if
		// isChannelAvailable() passes.
		for (Iterator iter = optical.iterator(); iter.hasNext();) {
			IPortModel port = (IPortModel) iter.next();
			if (!isChannelAvailable(port, type)) {
				iter.remove();
			}
		}

		if (db.on()) {
			db.fine("Avail optical ports (" + optical.size() + "): " + optical);

		}

		return optical;
	}

	// find the ports whose lower layer model is a DWDM line, except those on
	// modules of equipment type 0x111
	protected Set dwdmNotAllowedPorts(Set<TdmPortModel> unprotectedTdmPorts) {

		// Only builds the list of ports to drop. The caller removes them from its own set.
		Set removeList = new HashSet();

		Iterator it = unprotectedTdmPorts.iterator();
		while (it.hasNext()) {
			TdmPortModel port = (TdmPortModel) it.next();
			// Both conditions must hold: the interface's first lower layer model is a DWDM line,
			// and the module's equipment type is not 0x111.
			if (((InterfaceModel) port.getInterfaceModel()).getFirstLowerLayerModels() instanceof AbstractDwdmLineModel
					&& port.getModuleModel().getEqType() != 0x111) {
				removeList.add(port);
			}
		}

		return removeList;
	}

	/**
	 * get unprotected DWDM ports whose line supports the circuit type and
	 * whose channel is available
	 */
	public Set getAvailDwdmPorts(OhCircuitType type) {
		// Two passes filter this set in place: first by whether the line supports the circuit
		// type, then by channel availability.
		Set availDwdmPorts = getNodeModelDelegate()
				.getElementModelsDelegate().getNonProtectDwdmEntities();

		if (db.on()) {
			db.fine("Found unprotected dwdm ports: " + availDwdmPorts);

		}

		// keep only the ports whose line supports the circuit type
		for (Iterator iter = availDwdmPorts.iterator(); iter.hasNext();) {
			IPortModel port = (IPortModel) iter.next();
			AbstractDwdmLineModel line = (AbstractDwdmLineModel) port
					.getInterfaceModel();
			// A port is kept only when supportOHCircuitTypes returns true. Both a false result and
			// an exception fall through to the remove below.
			try {
				if (line.supportOHCircuitTypes(type)) {
					continue;
				}
			} catch (Exception e) {
				SDebug.printStackTrace(e);
			}
			iter.remove();

		}

		if (db.on()) {
			db.fine("All candidate dwdm ports (" + availDwdmPorts.size()
					+ "): " + availDwdmPorts);

		}

		// Second pass: drop ports whose channel for this type is in use or otherwise unavailable.
		for (Iterator iter = availDwdmPorts.iterator(); iter.hasNext();) {
			IPortModel port = (IPortModel) iter.next();
			if (!isChannelAvailable(port, type)) {
				iter.remove();
			}
		}

		if (db.on()) {
			db.fine("Avail dwdm ports (" + availDwdmPorts.size() + "): "
					+ availDwdmPorts);

		}

		return availDwdmPorts;
	}

	/**
	 * returns a set of entity models that represent the aic ports for
	 * this node for the given type
	 * 
	 * @param type
	 *            determines the type aic card to obtain the ports from
	 * @return set representing all the aic ports of the provided <code>type</code>
	 * @see IOhConnectionModels#getAvailAicPorts(OhCircuitType)
	 */
	public Set getAicPorts(OhCircuitType type) {
		// Collects ports from every chassis into one TreeSet, so a port reached twice is added
		// once.
		Set<IEntityModel> set = new TreeSet<IEntityModel>(entComparator);
		// The circuit type decides which equipment type of AIC port is searched for among each
		// chassis's descendants.
		int aicType = type.getCorrespondingAicPortEqType();
		IEntityModel[] eqs = node.getChassisModels();
		for (int i = 0; i < eqs.length; i++) {
			EntityModel d = (EntityModel) eqs[i];

			List descendantsOfAicType = d.getDescendantsOfEqType(aicType);
			// skip the ports whose AIC card has a state of DELETED, so no
			// OW circuit can be configured on them
			Iterator itDescendantsOfAicType = descendantsOfAicType.iterator();
			// Removes, from the descendant list, each port whose module is in the DELETED state.
			// Ports with no module model are kept.
			while (itDescendantsOfAicType.hasNext()) {
				EntityModel entity = (EntityModel) itDescendantsOfAicType.next();
				if (entity.getModuleModel() != null ) {
					if ( ((ModuleModel)entity.getModuleModel()).getState() == eEqState.DELETED ) {
						itDescendantsOfAicType.remove();
					}
				}
			}
			// Orderwire types with at least one AIC port found take a single port. All other
			// types, and chassis with no AIC ports, add the whole list.
			if (type.isOwCircuitType() && !descendantsOfAicType.isEmpty()) {
				// showing aic ports for orderwire cards
				// low circuit uses the low aic port, the others the high one
				final int expectedOwPorts = 2;
                int expectedOwPortsForNitroWSaturnArch = expectedOwPorts;
                boolean isNitroLeanArch = getNodeModelDelegate().getPlatform().is310ma();
                boolean isNitroWSaturnArch = getNodeModelDelegate().getPlatform().is310maSDH();
				// On is310ma or is310maSDH platforms exactly one port is legal, and the assignment
				// inside the condition sets the count to 1 for the error message. Elsewhere
				// exactly two are legal and the message keeps 2. For example, three ports on
				// another platform throw "Only 2 orderwire ports should be present."
				boolean legal = ((isNitroLeanArch || isNitroWSaturnArch) ? (descendantsOfAicType.size() == (expectedOwPortsForNitroWSaturnArch = 1)) :  (descendantsOfAicType.size() == expectedOwPorts));
				if (!legal) {
					throw new IllegalStateException("Only " + expectedOwPortsForNitroWSaturnArch
							+ " orderwire ports should be present.");
				}
				// On those platforms the single remaining port serves every orderwire type.
				if (isNitroLeanArch || isNitroWSaturnArch ) {
					set.add((IEntityModel) descendantsOfAicType.get(0));								
				} else {
					// With two ports, the lower entity index goes to LOW and the higher to every
					// other orderwire type. For example, indices 5 and 9 give port 5 for LOW and
					// port 9 for EOW.
					IEntityModel port1 = (IEntityModel) descendantsOfAicType.get(0);
					IEntityModel port2 = (IEntityModel) descendantsOfAicType.get(1);
					if (type.equals(OhCircuitType.LOW_CIRCUIT_OBJ)) {
						set.add(port1.getEntityIndex() < port2.getEntityIndex() ? port1 : port2);
					} else {
						set.add(port1.getEntityIndex() < port2.getEntityIndex() ? port2 : port1);
					}
				}
			} else {
				set.addAll(descendantsOfAicType);
			}
		}
		return set;
	}

	/**
	 * returns a set of entity models that represent the already used aic
	 * ports for this node for the given type
	 * 
	 * 
	 * @return set representing all the used aic ports of the given <code>type</code>
	 * @see IOhConnectionModels#getAvailAicPorts(OhCircuitType)
	 */
	public Set getUsedAicPorts(OhCircuitType circuitType) {
		// Maps the circuit type to its overhead channel type and delegates to the channel-type
		// overload.
		OhChannelType ohChannelType = circuitType
				.getCorrespondingChannelType();
		return getUsedAicPorts(ohChannelType);
	}

	/**
	 * Derives used AIC ports from the current terminations only. Cross-connections are not
	 * consulted.
	 */
	public Set getUsedAicPorts(OhChannelType ohChannelType) {
		Set<IEntityModel> set = new TreeSet<IEntityModel>(entComparator);
		getNodeModel().getEntityTable();
		IOhTermModel[] ohTerms = getOhTermModels();

		// an orderwire aic port counts as used once 4 or more terminations
		// use the channel type
		int count = 0;
		IEntityModel firstAicPort = null;

		// Only terminations whose channel type index equals the given type's index count.
		for (int j = 0; j < ohTerms.length; j++) {
			OhTermModel ohTermModel = (OhTermModel) ohTerms[j];
			if (ohTermModel.getChannelType() == ohChannelType.getIndex()) {
				if (!ohChannelType.isOwChannelType()) {
					IEntityModel aicPort = ohTermModel.getAicPortModel();
					if (aicPort != null) {
						set.add(aicPort);
					}
				} else {
					// Keeps the first non-null AIC port seen, while counting every matching
					// termination, including those without a port. For example, three matching
					// terminations mark nothing used, and a fourth marks that first port used.
					if (firstAicPort == null) {
						firstAicPort = ohTermModel.getAicPortModel();
					}
					count++;
				}

			}
		}

		// For non-orderwire types, each distinct AIC port of a matching termination was already
		// added in the loop.
		if (firstAicPort != null && count >= 4) {
			set.add(firstAicPort);
		}

		return set;
	}

	/**
	 * Union of ports used by matching terminations and by matching cross-connections. The result
	 * is the TreeSet from getOpticalPortsInTerms().
	 */
	public Set getUsedOpticalPorts(OhChannelType channelType) {

		// get the optical ports from the term
		Set set = getOpticalPortsInTerms(channelType);

		// get the optical ports from the xcons
		Set xconSet = getOpticalPortsInXcons(channelType);
		set.addAll(xconSet);
		return set;
	}

	/**
	 * @return Set of the optical port entity models used by terminations
	 */
	public Set getOpticalPortsInTerms(OhChannelType channelType) {
		// Collects the optical port of each termination on this channel type. Terminations with no
		// optical port are skipped.
		Set<IEntityModel> set = new TreeSet<IEntityModel>(entComparator);
		getNodeModel().getEntityTable();

		IOhTermModel[] ohTerms = getOhTermModels();
		for (int j = 0; j < ohTerms.length; j++) {
			OhTermModel ohTermModel = (OhTermModel) ohTerms[j];
			if (ohTermModel.getChannelType() == channelType.getIndex()) {
				IEntityModel opticalPort = ohTermModel.getOpticalPortModel();
				if (opticalPort != null) {
					set.add(opticalPort);
				}
			}
		}
		return set;
	}

	/**
	 * @return Set of the optical port entity models used by cross connections
	 */
	public Set getOpticalPortsInXcons(OhChannelType channelType) {
		// Each side of a cross-connection is checked on its own channel type.
		Set<IEntityModel> set = new TreeSet<IEntityModel>(entComparator);

		getNodeModel().getEntityTable();

		IOhXconModel[] ohXcons = getOhXconModels();
		OhXconModel ohXconModel;
		IEntityModel opticalPort;
		for (int j = 0; j < ohXcons.length; j++) {
			ohXconModel = (OhXconModel) ohXcons[j];
			// A cross-connection with only its input on this channel type adds only its input
			// port. The output side is handled the same way below.
			if (ohXconModel.getInputChannelType() == channelType.getIndex()) {
				opticalPort = ohXconModel.getInputPortModel();
				if (opticalPort != null) {
					set.add(opticalPort);
				}
			}
			if (ohXconModel.getOutputChannelType() == channelType.getIndex()) {
				opticalPort = ohXconModel.getOutputPortModel();
				if (opticalPort != null) {
					set.add(opticalPort);
				}
			}

		}
		return set;
	}

	/*
	 * ------------------------------------------------------------------ This
	 * is where test for validity of using an overhead entity from an overhead
	 * connection happens.
	 * ==================================================================
	 */

	/* returns true if the channel is used in a term or in an xcon */
	public boolean isChannelInUse(int portIndex, OhChannelType channelType) {
		// A channel counts as in use if either child collection reports it for this port index.
		return (ohTerms.isChannelInUse(portIndex, channelType) || ohXcons
				.isChannelInUse(portIndex, channelType));
	}

	// This finds if the channel and any channels exclusive to it is free from
	// an overhead connection. Even if one of these channels is in use, it is
	// not free. Returns false if the port doesn't exist.
	public boolean isChannelAvailable(int portIndex, OhChannelType ocType) {
		IPortModel port;
		port = null;
		try {
			// A missing entity table, or an index with no entity, leaves port null and makes the
			// method return false.
			IEntityTableModel eTable = getNodeModel().getEntityTable();
			if (eTable != null) {
				port = (IPortModel) eTable.getEntityModelByIndex(portIndex);
			}
		} catch (AbstractCmsNoSuchEntityException e) {
			if (db.on()) {
				db.warning("Enity with index " + portIndex + " does not exist.");
			}
		}
		if (port == null) {
			return false;
		} else {
			return isChannelAvailable(port, ocType);
		}

	}

	private boolean isChannelAvailable(IPortModel portModel,
			OhCircuitType circuitType) {
		// Maps the circuit type to its channel type. A circuit type with no channel type gives
		// null, which the overload below treats as available.
		return isChannelAvailable(portModel, circuitType.getCorrespondingChannelType());
	}

	/**
	 * Checks in order: mutually exclusive channels, LDCC support, the BLSR extension byte, then
	 * the orderwire restriction. The first failing check returns false.
	 */
	private boolean isChannelAvailable(IPortModel portModel,
			OhChannelType ocType) {
		if (portModel == null) {
			return false;
		}

		// A null channel type puts no constraint on the port, so any existing port counts as
		// available.
		if (ocType == null) {
			return true;
		}

		int portIndex = portModel.getIndex();

		// first we check if any of its channels are in use
		OhChannelType[] list = ocType.getMutualExclusiveChannelTypes();
		// The list from getMutualExclusiveChannelTypes() is the set of channels that must all be
		// free. One of them in use on this port makes the channel unavailable.
		for (int i = 0; i < list.length; i++) {
			if (this.isChannelInUse(portIndex, list[i])) {
				return false;
			}
		}

		// if ldcc, the line has to support overhead channel 4
		if (ocType.usingLDCC() && portModel instanceof ITdmPortModel) {
			ITdmPortModel tdmPortModel = (ITdmPortModel) portModel;
			// An LDCC channel type on a TDM port needs the line to support overhead channel 4.
			// Non-TDM ports skip this check.
			if (!tdmPortModel.getITdmLineModel().supportsOhChannel(4)) {
				return false;
			}
		}

		// except on modules of equipment type 127 and 128, the channel must
		// not be taken by a blsr extension byte

		if (portModel.getModuleModel().getEqType() != 127
				&& portModel.getModuleModel().getEqType() != 128) {

			// Skipped when the module's equipment type is 127 or 128. For any other module, a
			// matching BLSR extension byte on the port or its protection peer blocks the channel.
			if (usedByBlsrExtByte(portModel, ocType)) {
				return false;
			}
		}

		// orderwire channels are not available on ports of eq type 61 on
		// modules of eq type 0x111
		if (ocType.isOwChannelType()
				&& portModel.getModuleModel().getEqType() == 0x111
				&& portModel.getEqType() == 61) {
			// Returns false only when all three hold: an orderwire channel type, a module of
			// equipment type 0x111, and a port of equipment type 61.
			return false;
		}

		return true;

	}

	/**
	 * Returns true when the channel type maps to a BLSR extension byte that equals the BLSR byte
	 * of this port's line or of its protection peer's line.
	 */
	private boolean usedByBlsrExtByte(IPortModel portModel, OhChannelType ocType) {
		// A value of -1 means the channel type has no BLSR extension byte, and non-TDM ports have
		// no line to check. Either case returns false.
		if (ocType.getCorrespondingBlsrExtByte() != -1
				&& portModel instanceof ITdmPortModel) {
			ITdmLineModel tdmLineModel;
			int blsrIndex;
			// portModel is used,  check for corresponding port as well if for example portModel is 1+1 port
			Set tdmPorts = new HashSet();
			// The set holds the port and, when one exists, its protection peer, so a byte held on
			// either side blocks the channel.
			tdmPorts.add(portModel);
			// Null when the port is not in a 1+1 or BLSR element, or when the lookup fails.
			TdmPortModel peerPort = getPeerPortModel((ITdmPortModel)portModel);
			if (peerPort != null) {
				tdmPorts.add(peerPort);
			}

			Iterator it = tdmPorts.iterator();
			while (it.hasNext()) {
				ITdmPortModel tdmPort = (ITdmPortModel) it.next();
				tdmLineModel = tdmPort.getITdmLineModel();
				try {
					// Lines without BLSR support throw here. The catches below log the exception
					// and move on to the next port in the set, so such a line never matches.
					blsrIndex = tdmLineModel.getBlsrByte();
					if (ocType.getCorrespondingBlsrExtByte() == blsrIndex) {
						return true;
					} else {
						continue;
					}
				} catch (NoSuchInterface e) {
					// This stack trace is printed only when debugging is on.
					if (db.on()) {
						SDebug.printStackTrace(e);
					}
				} catch (WrongInterfaceType e) {
					if (db.on()) {
						db.finer("Line " + tdmLineModel
								+ " does not support BLSR extension function");
					}
				} catch (UnsupportedOperation e) {
					if (db.on()) {
						db.finer("Line " + tdmLineModel
								+ " does not support BLSRs");
					}
				}
			}
		}
		return false;
	}

	
	/**
	 * Finds the other port of the protection element that holds this port. It returns null when
	 * there is no such element or the port has no counterpart.
	 */
	private TdmPortModel getPeerPortModel(ITdmPortModel portModel) {
		TdmPortModel peerPortModel =  null;
		IEntityModel peer = null;
		//this port is protected, check the other side too
		//in case the working port is in BLSR ext byte
		
		try {
			// The element is looked up by the port's index. A missing element or entity is printed
			// and leaves peer null.
			ElementModel element = node.getElementModelsDelegate().getElementModel(portModel.getIndex());
			switch (element.getType()) {
			// Element type 1 is cast to OnePlusOneModel: the main port maps to the protect port
			// and any other port maps to the main port.
			case 1 : {
				OnePlusOneModel model = (OnePlusOneModel) element;
				if (portModel.equals(model.getMainEntityModel())) {
					peer = model.getProtectEntityModel();
				} else {
					peer = model.getMainEntityModel();
				}
			} break;
			// Element type 3 is cast to BlsrModel: each east or west port maps to its protect
			// partner and back. A port matching none of the four leaves peer null.
			case 3: {
				BlsrModel model = (BlsrModel) element;
				if (portModel.equals(model.getEastEntityModel())) {
					peer = model.getEastProtectEntityModel();
				} else if (portModel.equals(model.getEastProtectEntityModel())) {
					peer = model.getEastEntityModel();
				} else if (portModel.equals(model.getWestEntityModel())) {
					peer = model.getWestProtectEntityModel();
				} else if (portModel.equals(model.getWestProtectEntityModel())) {
					peer = model.getWestEntityModel();
				}
				
			} break;
			}
			 
		} catch (AbstractCmsNoSuchElementException e) {
			SDebug.printStackTrace(e);
		} catch (AbstractCmsNoSuchEntityException e) {
			SDebug.printStackTrace(e);
		}
		// Element types other than 1 and 3 also reach this point with peer null.
		if (peer == null) {
			return null;
		}
		// The cast assumes the peer entity is a TdmPortModel.
		peerPortModel = (TdmPortModel) peer;
		return peerPortModel;
	}

	/**
	 * Gives direct access to the child collections, which share state with this model.
	 */
	public OhTerms getOhTerms() {
		return ohTerms;
	}

	public OhXcons getOhXcons() {
		return ohXcons;
	}

	/** available TDM osc ports for F1UDC, EOW and LOW circuits */
	private Set getOscPorts(OhCircuitType type) {
		Set ohCircuitOscPorts = new HashSet();
		// Circuit types other than F1 UDC, EOW and LOW get an empty set without querying the
		// optical setup.
		if (!type.equals(OhCircuitType.F1_UDC_CIRCUIT_OBJ) &&
				!type.equals(OhCircuitType.EOW_CIRCUIT_OBJ) && 
				!type.equals(OhCircuitType.LOW_CIRCUIT_OBJ)) {
			return ohCircuitOscPorts; //only these ohCircuitTypes can use oscPorts
		} 
				
		sOscPort[] sOscs = null;
		// FeatureUnsupported is logged at info level, and CannotPerform is printed. Both leave
		// sOscs null, so an empty set is returned.
		try {
			sOscs = getNodeModelDelegate().getDwdmOpticalSetupModel().getOscPortList();
		} catch (FeatureUnsupported e) {
			//it is possible
			db.info(e.toString());
		} catch (CannotPerform e) {
			SDebug.printStackTrace(e);
		}	
		IEntityModel oscPort = null;	
		if (sOscs != null) {
			for (int i=0; i<sOscs.length; i++) {			
				try {
					// Reset on each pass, so a failed lookup cannot carry over the previous port.
					oscPort = null;
					 oscPort = getNodeModelDelegate().getEntityTableModel().getEntityModelByIndex(sOscs[i].oscPort);
				} catch (AbstractCmsNoSuchEntityException e) {
					//possible
					if (db.on()) {
						SDebug.printStackTrace(e);
					}
				}
				//only if it is tdm
				if (oscPort != null && oscPort instanceof TdmPortModel) {
				    // Entities that are not TdmPortModels are skipped, so only TDM OSC ports are
				    // offered.
				    ohCircuitOscPorts.add((TdmPortModel)oscPort);
				}
			}
		}	
		// Keeps only OSC ports whose channel for this circuit type passes isChannelAvailable().
		Iterator it = ohCircuitOscPorts.iterator();		
		while (it.hasNext()) {
			IPortModel port = (IPortModel) it.next();
			if (!isChannelAvailable(port, type)) {
				it.remove();
			}
		}
		return ohCircuitOscPorts;
	}
	/**
	 * Names the node model this collection belongs to. After destroy() it prints "null".
	 */
	public String toString() {
		return "ConnectionModels for " + getNodeModel();
	}
}
