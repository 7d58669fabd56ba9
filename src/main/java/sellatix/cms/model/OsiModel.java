/*
 * Exposes one node's OSI settings (system NSAP, routing mode, L1 and L2 LSP buffer sizes, IS-IS
 * link metrics, partition repair, GRE tunnels and valid NSELs) over a remote General reference
 * that the node delegate supplies. Each setting is an inner value object whose getValue and
 * setValue forward to that reference. The public methods wrap those objects: they box arguments,
 * turn remote exceptions into local ones, and return defaults when a read fails. init must run
 * before use, because it registers for OSI-config events at index 1 and initialises the cached
 * values. update refreshes those values and notifies observers, and dispose unregisters and
 * releases them.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Common.ObjectType;
import sellatix.cms.idl.Common.sIpAddr;
import sellatix.cms.idl.Common.xInvalidRange;
import sellatix.cms.idl.If.xConfigError;
import sellatix.cms.idl.If.xUnsupportedOperation;
import sellatix.cms.idl.Node.xInvalidMask;
import sellatix.cms.idl.OSI.General;
import sellatix.cms.idl.OSI.eLinkType;
import sellatix.cms.idl.OSI.eOsiMode;
import sellatix.cms.idl.OSI.sGreTunnel;
import sellatix.cms.idl.OSI.xDuplicateGreTunnel;
import sellatix.cms.idl.OSI.xInvalidGreTunnelDefaultRouteMask;
import sellatix.cms.idl.OSI.xInvalidGreTunnelRouteToAllOnes;
import sellatix.cms.idl.OSI.xInvalidGreTunnelRouteToBroadcast;
import sellatix.cms.idl.OSI.xInvalidGreTunnelRouteToClassA;
import sellatix.cms.idl.OSI.xInvalidGreTunnelRouteToClassB;
import sellatix.cms.idl.OSI.xInvalidGreTunnelRouteToClassC;
import sellatix.cms.idl.OSI.xInvalidGreTunnelRouteToClassDE;
import sellatix.cms.idl.OSI.xInvalidGreTunnelRouteToInternalNet;
import sellatix.cms.idl.OSI.xInvalidGreTunnelRouteToLocalNet;
import sellatix.cms.idl.OSI.xInvalidGreTunnelRouteToSelf;
import sellatix.cms.idl.OSI.xInvalidGreTunnelRouteToSelfSubnet;
import sellatix.cms.idl.OSI.xInvalidStaticRouteOrGateway;
import sellatix.cms.idl.OSI.xLspSizeExceedsMtu;
import sellatix.cms.idl.OSI.xMaxGreTunnels;
import sellatix.cms.idl.OSI.xNoSuchGreTunnel;
import sellatix.cms.model.event.ObjectMessageInfo;
import sellatix.cms.model.nedefaults.NeDefaultsModel;

import java.util.Observable;

import org.omg.CORBA.UserException;

/**
 * The CORBA model for the OSI configuration interface.<br>
 * The interface to the <code>General</code> object is obtained from the
 * node model delegate's {@link IorRepository#getOSIRef()}.
 */
public class OsiModel extends Model
{

	/**
	 * Read-only value for the node's system NSAP: it defines getValue but no setValue, and
	 * getSystemNSAP casts its result to a byte array.
	 */
	class SystemNSAP extends CachedValue
	{
		public SystemNSAP(
			NodeModelDelegate nodeModel,
			String id)
		{
			super(nodeModel, id);
		}

		protected Object getValue() throws UserException
		{
			return getOsiRef().getSystemNsap();
		}

		public Object outer()
		{
			return OsiModel.this;
		}
	}

	/**
	 * Carries an eOsiMode both ways, so any caller of set must pass that enum or the cast in
	 * setValue fails.
	 */
	class RoutingMode extends CachedValue
	{
		public RoutingMode(
			NodeModelDelegate nodeModel,
			String id)
		{
			super(nodeModel, id);
		}

		protected Object getValue() throws UserException
		{
			return getOsiRef().getRoutingMode();
		}

		protected void setValue(Object value) throws UserException
		{
			getOsiRef().setRoutingMode ((eOsiMode) value);
		}

		public Object outer()
		{
			return OsiModel.this;
		}
	}

	/**
	 * The remote short is boxed into a Short because getValue and setValue exchange Object, and it
	 * is unboxed again on the way back.
	 */
	class L1LspBufferSize extends CachedValue
	{
		public L1LspBufferSize(
			NodeModelDelegate nodeModel,
			String id)
		{
			super(nodeModel, id);
		}

		protected Object getValue() throws UserException
		{
			return new Short(getOsiRef().getL1LspBufSize());
		}

		protected void setValue(Object value) throws UserException
		{
			getOsiRef().setL1LspBufSize (((Short) value).shortValue());
		}

		public Object outer()
		{
			return OsiModel.this;
		}
	}

	/**
	 * Level-2 counterpart of L1LspBufferSize, boxed the same way.
	 */
	class L2LspBufferSize extends CachedValue
	{
		public L2LspBufferSize(
			NodeModelDelegate nodeModel,
			String id)
		{
			super(nodeModel, id);
		}

		protected Object getValue() throws UserException
		{
			return new Short(getOsiRef().getL2LspBufSize());
		}

		protected void setValue(Object value) throws UserException
		{
			getOsiRef().setL2LspBufSize (((Short) value).shortValue());
		}

		public Object outer()
		{
			return OsiModel.this;
		}
	}

	/**
	 * Link metrics indexed by eLinkType value (see setIsIsMetricForLinkEnum). The remote side uses
	 * byte[] and callers see Byte[], and each direction copies the array element by element.
	 */
	class IsIsMetricForLink extends CachedValue
	{
		public IsIsMetricForLink(
			NodeModelDelegate nodeModel,
			String id)
		{
			super(nodeModel, id);
		}

		protected Object getValue() throws UserException
		{
			return getValue(null);
		}

		/**
		 * The argument is ignored; the no-argument getValue simply passes null.
		 */
		protected Object getValue(Object value) throws UserException
		{
			byte [] metrics = getOsiRef().getIsIsLinkMetrics();
			Byte [] retVal = new Byte[metrics.length];
			for (int i=0; i<metrics.length; i++)
				retVal[i] = new Byte(metrics[i]);
			return retVal;
		}

		protected void setValue(Object value) throws UserException
		{
			// Expects an Object[] whose elements are all Byte; a null element throws
			// NullPointerException when it is unboxed.
			Object [] metrics = (Object [])value;
			byte [] mets = new byte[metrics.length];
			for (int i=0; i<metrics.length; i++)
				mets[i] = ((Byte) metrics[i]).byteValue();
			getOsiRef().setIsIsLinkMetrics(mets);
		}

		public Object outer()
		{
			return OsiModel.this;
		}
	}

	/**
	 * Unlike the cached settings, this value is not included in init, update or dispose.
	 */
	class PartitionRepair extends NonCachedValue
	{
		public PartitionRepair(
			NodeModelDelegate nodeModel,
			String id)
		{
			super(nodeModel, id);
		}

		protected Object getValue() throws UserException
		{
			return getOsiRef().isPartitionRepairEnabled() ? Boolean.TRUE : Boolean.FALSE;
		}

		protected void setValue(Object value) throws UserException
		{
			getOsiRef().setPartitionRepair(((Boolean)value).booleanValue());
		}

		public Object outer()
		{
			return OsiModel.this;
		}
	}

	/**
	 * Read-only list of NSELs that may be used for GRE tunnels.
	 */
	class ValidNSELs extends CachedValue
	{
		public ValidNSELs(
			NodeModelDelegate nodeModel,
			String id)
		{
			super(nodeModel, id);
		}

		protected Object getValue() throws UserException
		{
			return getOsiRef().getValidGreNsels();
		}

		public Object outer()
		{
			return OsiModel.this;
		}
	}

	/**
	 * Action with no getValue. setValue takes the four-element array built in createGreTunnel:
	 * bridge address, target node address, NSEL bytes and an Integer VLAN.
	 */
	class CreateGreTunnel extends NonCachedValue
	{
		public CreateGreTunnel(
			NodeModelDelegate nodeModel,
			String id)
		{
			super(nodeModel, id);
		}

		protected void setValue(Object value) throws UserException
		{
			Object [] values = (Object [])value;
			sIpAddr bridge = (sIpAddr)values[0];
			sIpAddr toNode = (sIpAddr)values[1];
			byte [] nsel = (byte [])values[2];
			int vlan = ((Integer)values[3]).intValue();
			getOsiRef().createGreTunnel(bridge, toNode, nsel, vlan);
		}

		public Object outer()
		{
			return OsiModel.this;
		}
	}

	class HasGreTunnel extends NonCachedValue
	{
		public HasGreTunnel(
			NodeModelDelegate nodeModel,
			String id)
		{
			super(nodeModel, id);
		}

		/**
		 * The query needs the same four-element key, so it overrides getValue(Object) rather than
		 * getValue().
		 */
		protected Object getValue(Object value) throws UserException
		{
			Object [] values = (Object [])value;
			sIpAddr bridge = (sIpAddr)values[0];
			sIpAddr toNode = (sIpAddr)values[1];
			byte [] nsel = (byte [])values[2];
			int vlan = ((Integer)values[3]).intValue();
			return getOsiRef().hasGreTunnel (bridge, toNode, nsel, vlan) ?
				Boolean.TRUE : Boolean.FALSE;
		}

		public Object outer()
		{
			return OsiModel.this;
		}
	}

	class RemoveGreTunnel extends NonCachedValue
	{
		public RemoveGreTunnel(
			NodeModelDelegate nodeModel,
			String id)
		{
			super(nodeModel, id);
		}

		/**
		 * The removal key has three elements only; no VLAN is passed to the remote
		 * removeGreTunnel.
		 */
		protected void setValue(Object value) throws UserException
		{
			Object [] values = (Object [])value;
			sIpAddr bridge = (sIpAddr)values[0];
			sIpAddr toNode = (sIpAddr)values[1];
			byte [] nsel = (byte [])values[2];
			getOsiRef().removeGreTunnel (bridge, toNode, nsel);
		}

		public Object outer()
		{
			return OsiModel.this;
		}
	}

	/**
	 * The remote array of sGreTunnel, refreshed in init and update.
	 */
	class GreTunnelList extends CachedValue
	{
		public GreTunnelList(
			NodeModelDelegate nodeModel,
			String id)
		{
			super(nodeModel, id);
		}

		protected Object getValue() throws UserException
		{
			return getOsiRef().getGreTunnels();
		}

		public Object outer()
		{
			return OsiModel.this;
		}
	}

	/**
	 * Shared by all instances; it is given the class object of the model it produces.
	 */
	private static NodeSingletonFactory<OsiModel> sfactory = new  NodeSingletonFactory<OsiModel>(OsiModel.class);

	/**
	 * The constructor is private, so outside code obtains a node's model through this factory
	 * call.
	 */
	public static OsiModel getInstance(NodeModelDelegate nodeModel)
	{
		return sfactory.getInstance(nodeModel);
	}

	/**
	 * Constructor.
	 * 
	 * @param nodeModelDelegate
	 *            the delegate for the node this model belongs to
	 */
	private OsiModel(NodeModelDelegate nodeModelDelegate)
	{
		// The superclass receives a debug channel that the delegate derives for this class.
		super(nodeModelDelegate.getChildDebug (OsiModel.class));
		nodeModel = nodeModelDelegate;
		index = 0;
		// Each value object is bound to the same delegate and given its own string id.
		systemNsap = new SystemNSAP (nodeModelDelegate, "OsiModel::systemNSAP");
		routingMode = new RoutingMode (nodeModelDelegate, "OsiModel::routingMode");
		l1LspBufferSize =
			new L1LspBufferSize (nodeModelDelegate, "OsiModel::l1LspBufferSize");
		l2LspBufferSize =
			new L2LspBufferSize (nodeModelDelegate, "OsiModel::l1LspBufferSize");
		isIsMetricForLink =
			new IsIsMetricForLink (nodeModelDelegate, "OsiModel::isIsMetricForLink");
		partitionRepair =
			new PartitionRepair (nodeModelDelegate, "OsiModel::partitionRepair");
		createGreTunnel =
			new CreateGreTunnel (nodeModelDelegate, "OsiModel::createGreTunnel");
		hasGreTunnel =
			new HasGreTunnel (nodeModelDelegate, "OsiModel::hasGreTunnel");
		removeGreTunnel =
			new RemoveGreTunnel (nodeModelDelegate, "OsiModel::removeGreTunnel");
		greTunnelList =
			new GreTunnelList (nodeModelDelegate, "OsiModel::greTunnelList");
		validNSELs =
			new ValidNSELs (nodeModelDelegate, "OsiModel::validNSELs");
	}

	public void registerWithDefaults(NeDefaultsModel defaults)
	{
		// Only the routing mode and both LSP buffer sizes are handed to the NE defaults model.
		defaults.addNonCachedValue(routingMode);
		defaults.addNonCachedValue(l1LspBufferSize);
		defaults.addNonCachedValue(l2LspBufferSize);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see sellatix.cms.model.Model#getNodeModel()
	 */
	public INodeModel getNodeModel()
	{
		return getNodeModelDelegate();
	}

	public NodeModelDelegate getNodeModelDelegate()
	{
		return nodeModel;
	}

	/**
	 * A utility method to get a reference to the corresponding corba side
	 * object.
	 * 
	 * @return the reference to the corba side object
	 */
	private General getOsiRef()
	{
		// The reference is fetched on every call rather than stored, so each remote operation uses
		// whatever the repository currently holds.
		return nodeModel.getIorRepository().getOSIRef();
	}

	public void init()
	{
		super.init0();

		// With no dispatcher, nothing is registered, and dispose skips the matching removal.
		dispatcher = nodeModel.getDispatcher();
		if (dispatcher != null)
			dispatcher.addObserver(ObjectType.ObjectOsiConfig, 1, this);

		// Only the cached values are initialised here; partition repair and the three GRE tunnel
		// actions are not.
		systemNsap.init();
		routingMode.init();
		isIsMetricForLink.init();
		l1LspBufferSize.init();
		l2LspBufferSize.init();
		greTunnelList.init();
		validNSELs.init();
	}

	// /////////////////////Model Interface Methods/////////////////////////
	
	public byte [] getValidGreNsels()
	{
		byte [] value = null;
		try
		{
			// A failed read is swallowed and the method returns null.
			value = (byte [])validNSELs.get();
		}
		catch (UserException e)
		{
		}
		return value;
	}
	
	public byte[] getSystemNSAP()
	{
		byte [] nsap = null;
		
		try
		{
			nsap = (byte [])systemNsap.get();
		}
		catch (UserException e)
		{
		}

		return nsap;
	}

	public int getRoutingMode()
	{
		eOsiMode mode = getRoutingModeEnum();
		// A null mode maps to 0. When the remote read throws, getRoutingModeEnum supplies
		// OSI_MODE_ES instead, and that enum's value() is returned.
		return ((mode == null) ? 0 : mode.value());
	}

	public void setRoutingMode(int mode) throws ConfigError
	{
		// from_int turns the raw int into the enum before it reaches setRoutingModeEnum.
		setRoutingModeEnum(eOsiMode.from_int(mode));
	}

	public eOsiMode getRoutingModeEnum()
	{
		// Returned unchanged when the remote read throws.
		eOsiMode retVal = eOsiMode.OSI_MODE_ES;
		try
		{
			retVal = (eOsiMode) routingMode.get();
		}
		catch (UserException e)
		{			
		}
		return retVal;
	}

	public void setRoutingModeEnum(eOsiMode mode) throws ConfigError
	{
		try
		{
			routingMode.set(mode);
		}
		catch (xConfigError ce)
		{
			// Only xConfigError reaches the caller, wrapped with a message. Any other
			// UserException is just logged, and the method returns normally.
			throw new ConfigError
				("A configuration error occurred while setting the " +
				 "routing mode.", ce);
		}
		catch (UserException e)
		{
			db.printStackTrace(e);
		}
	}

	public short getMaxLsp()
	{
		// Returns the larger of the two sizes, reading each one again for the result. Example: L1
		// = 1492 and L2 = 512 gives 1492; equal sizes return the L2 value.
		return getL1LspBufferSize() > getL2LspBufferSize() ?
			getL1LspBufferSize() : getL2LspBufferSize();
	}

	public short getL1LspBufferSize()
	{
		// Stays 0 if the remote read throws.
		short retVal = 0;		
		try
		{
			retVal = ((Short) l1LspBufferSize.get()).shortValue();
		}
		catch (UserException e)
		{}
		return retVal;
	}

	public void setL1LspBufferSize(short lsp)
		throws InvalidRange, LspSizeExceedsMtu
	{
		try
		{
			// The catch clauses below map the remote range and MTU errors to local exceptions.
			// Other user exceptions are logged and not rethrown.
			l1LspBufferSize.set(new Short(lsp));
		}
		catch (xInvalidRange ir)
		{
			throw new InvalidRange(ir);
		}
		catch (xLspSizeExceedsMtu le)
		{
			throw new LspSizeExceedsMtu(le);
		}
		catch (UserException e)
		{
			db.printStackTrace(e);
		}
	}

	public short getL2LspBufferSize()
	{
		short retVal = 0;
		try
		{
			retVal = ((Short) l2LspBufferSize.get()).shortValue();
		}
		catch (UserException e)
		{}
		return retVal;
	}

	public void setL2LspBufferSize(short arg)
		throws InvalidRange, LspSizeExceedsMtu, UnsupportedOperation
	{
		try
		{
			// Unlike level 1, level 2 can also report an unsupported operation, which is mapped to
			// UnsupportedOperation.
			l2LspBufferSize.set(new Short(arg));
		}
		catch (xInvalidRange ir)
		{
			throw new InvalidRange(ir);
		}
		catch (xLspSizeExceedsMtu le)
		{
			throw new LspSizeExceedsMtu(le);
		}
		catch (xUnsupportedOperation ue)
		{
			throw new UnsupportedOperation(ue);
		}
		catch (UserException e)
		{
			db.printStackTrace(e);
		}
	}

	public void setIsIsMetricForLink(Byte [] metrics)
		throws InvalidRange, ConfigError
	{
		try
		{
			isIsMetricForLink.set(metrics);
		}
		catch (xInvalidRange ir)
		{
			throw new InvalidRange(ir);
		}
		catch (xConfigError cr)
		{
			throw new ConfigError(cr);
		}
		catch (UserException e)
		{
			db.printStackTrace(e);
		}
	}

	public Byte[] getIsIsMetricForLink()
	{
		// An empty array is returned when the read fails.
		Byte[] retVal = new Byte[0];
		try
		{
			retVal = (Byte[]) isIsMetricForLink.get();
		}
		catch (UserException e)
		{}
		return retVal;
	}

	public void setIsIsMetricForLinkEnum(eLinkType type, Byte arg)
		throws InvalidRange, ConfigError
	{
		// Read-modify-write of the whole array: the current metrics are fetched, one slot is
		// replaced, and every slot is written back. If the read failed, the array is empty and any
		// index throws ArrayIndexOutOfBoundsException.
		Byte[] current = getIsIsMetricForLink();
		current[type.value()] = arg;
		setIsIsMetricForLink(current);
	}

	public Byte getIsIsMetricForLinkEnum(eLinkType type)
	{
		// Indexes by the enum's int value, so the array must be at least that long.
		return getIsIsMetricForLink()[type.value()];
	}

	public boolean getPartitionRepair()
	{
		// Stays false on failure; unlike most getters here, the failure is also logged.
		boolean retVal = false;
		try
		{
			retVal = ((Boolean) partitionRepair.get()).booleanValue();
		}
		catch (UserException e)
		{
			db.printStackTrace(e);
		}
		return retVal;
	}

	public void setPartitionRepair(boolean arg)
	{
		try
		{
			partitionRepair.set(arg ? Boolean.TRUE : Boolean.FALSE);
		}
		catch (UserException e)
		{
			db.printStackTrace(e);
		}
	}	
		
	public boolean hasGreTunnel(
		sIpAddr bridge, sIpAddr toNode, byte [] nsel, int vlan)
	{
		// Same element order as HasGreTunnel.getValue expects: bridge, target node, NSEL, then the
		// VLAN boxed as an Integer.
		Object [] values = new Object [4];
		values[0] = bridge;
		values[1] = toNode;
		values[2] = nsel;
		values[3] = new Integer (vlan);
		try
		{
			return ((Boolean)hasGreTunnel.get(values)).booleanValue();
		}
		catch (UserException e)
		{
			db.printStackTrace(e);
		}
		// Reached only when the query threw; the failure then reads as "no tunnel".
		return false;
	}
	
	public void createGreTunnel(
		sIpAddr bridge, sIpAddr toNode, byte [] nsel, int vlan)
		throws MaxGRETunnels, DupGRETunnel, ConfigError,
		xInvalidGreTunnelRouteToSelf, xInvalidGreTunnelRouteToSelfSubnet,
		xInvalidGreTunnelRouteToAllOnes, xInvalidGreTunnelRouteToLocalNet,
		xInvalidMask, xInvalidGreTunnelDefaultRouteMask,
		xInvalidGreTunnelRouteToInternalNet, xInvalidGreTunnelRouteToClassDE,
		xInvalidGreTunnelRouteToClassA, xInvalidGreTunnelRouteToClassB,
		xInvalidGreTunnelRouteToClassC, xInvalidGreTunnelRouteToBroadcast,
		xInvalidStaticRouteOrGateway
	{
		try
		{
			Object [] values = new Object [4];
			values[0] = bridge;
			values[1] = toNode;
			values[2] = nsel;
			values[3] = new Integer (vlan);
			createGreTunnel.set(values);
		}
		catch (xMaxGreTunnels mt)
		{
			// The limit, duplicate and config errors are wrapped in local types. The route and
			// mask errors below are rethrown as they are.
			throw new MaxGRETunnels(mt);
		}
		catch (xDuplicateGreTunnel dt)
		{
			throw new DupGRETunnel(dt);
		}
		catch (xConfigError ce)
		{
			throw new ConfigError
				("A configuration error occurred while provisioning the " +
				 "GRE tunnel.", ce);
		}
		catch (xInvalidGreTunnelRouteToSelf e)
		{
			// Each validation exception is rethrown unchanged so that the generic UserException
			// clause at the end cannot swallow it. Java also requires these subclass catches to
			// come before that clause.
			throw e;
		}
		catch (xInvalidGreTunnelRouteToSelfSubnet e)
		{
			throw e;
		}
		catch (xInvalidGreTunnelRouteToAllOnes e)
		{
			throw e;
		}
		catch (xInvalidGreTunnelRouteToLocalNet e)
		{
			throw e;
		}
		catch (xInvalidMask e)
		{
			throw e;
		}
		catch (xInvalidGreTunnelDefaultRouteMask e)
		{
			throw e;
		}
		catch (xInvalidGreTunnelRouteToInternalNet e)
		{
			throw e;
		}
		catch (xInvalidGreTunnelRouteToClassDE e)
		{
			throw e;
		}
		catch (xInvalidGreTunnelRouteToClassA e)
		{
			throw e;
		}
		catch (xInvalidGreTunnelRouteToClassB e)
		{
			throw e;
		}
		catch (xInvalidGreTunnelRouteToClassC e)
		{
			throw e;
		}
		catch (xInvalidGreTunnelRouteToBroadcast e)
		{
			throw e;
		}
		catch (xInvalidStaticRouteOrGateway e)
		{
			throw e;
		}
		catch (UserException e)
		{
			// Any other remote error is logged only, and the caller sees a normal return.
			db.printStackTrace(e);
		}
	}

	public void removeGreTunnel(sIpAddr bridge, sIpAddr toNode, byte [] nsel)
		throws NoSuchGRETunnel
	{
		try
		{
			// No VLAN is passed; the tunnel is identified by the bridge, the target node and the
			// NSEL.
			Object[] values = new Object[3];
			values[0] = bridge;
			values[1] = toNode;
			values[2] = nsel;
			removeGreTunnel.set(values);
		}
		catch (xNoSuchGreTunnel nt)
		{
			throw new NoSuchGRETunnel(nt);
		}
		catch (UserException e)
		{
			db.printStackTrace(e);
		}
	}

	public sGreTunnel[] getGreTunnels()
	{
		try
		{
			return (sGreTunnel[]) greTunnelList.get();
		}
		catch (UserException e)
		{
			db.printStackTrace(e);
		}
		// On failure the caller gets null, not an empty array.
		return null;
	}

	// //////////////////Observer Implementation methods//////////////////

	public void dispose()
	{
		// Mirrors init: the same object type and index are removed before the value objects are
		// released.
		if (dispatcher != null)
			dispatcher.deleteObserver(ObjectType.ObjectOsiConfig, 1, this);

		systemNsap.dispose();
		routingMode.dispose();
		isIsMetricForLink.dispose();
		l1LspBufferSize.dispose();
		l2LspBufferSize.dispose();
		greTunnelList.dispose();
		validNSELs.dispose();
		// The superclass is disposed last, after every value object here.
		super.dispose();
	}

	public void destroy()
	{
		super.destroy();
	}

	public void update(Observable obs, Object info)
	{
        db.fine("update()");

		// Only CmsObservable sources are handled, and their info is assumed to be an
		// ObjectMessageInfo.
		if (obs instanceof CmsObservable)
		{
			ObjectMessageInfo msgInfo = (ObjectMessageInfo)info;
			switch (msgInfo.getIndex())
			{
				// Index 1 is the one registered in init; it refreshes every cached value before
				// observers are told.
				case 1:
                    db.fine("update() updating");
					systemNsap.update();
					routingMode.update();
					isIsMetricForLink.update();
					l1LspBufferSize.update();
					l2LspBufferSize.update();
					greTunnelList.update();
					validNSELs.update();
					// java.util.Observable only notifies observers after setChanged has marked the
					// object as changed.
					setChanged();
					notifyObservers(ModelUpdateType.CHANGED);
					break;

				default:
					db.fine("update() ignoring update");
					break;
			}
		}
	}

	// //////////////////////Data Members//////////////////////////////

	private SystemNSAP systemNsap;
	private RoutingMode routingMode;
	private L1LspBufferSize l1LspBufferSize;
	private L2LspBufferSize l2LspBufferSize;	
	private IsIsMetricForLink isIsMetricForLink;
	private PartitionRepair partitionRepair;
	private CreateGreTunnel createGreTunnel;
	private HasGreTunnel hasGreTunnel;
	private RemoveGreTunnel removeGreTunnel;
	private GreTunnelList greTunnelList;
	private ValidNSELs validNSELs;

	private NodeModelDelegate nodeModel;

	/**
	 * Kept from init so that dispose can unregister from the same dispatcher; null when the node
	 * has none.
	 */
	private EventDispatcher dispatcher;
}
