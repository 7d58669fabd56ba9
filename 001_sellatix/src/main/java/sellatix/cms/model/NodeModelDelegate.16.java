package sellatix.cms.model;

import sellatix.cms.INodeModelDelegate;
import sellatix.cms.idl.Event.EventManager;
import sellatix.cms.idl.Node.xConfigError;
import sellatix.cms.idl.Node.xInvalidNodeId;
import sellatix.cms.idl.OnsError.xProvisionError;
import sellatix.cms.idl.SonetTopology.eVtMode;
import sellatix.cms.idl.SonetTopology.xBusy;
import sellatix.cms.idl.SonetTopology.xUnableSwitchMode;
import sellatix.cms.idl.Synchronization.eRef;
import sellatix.util.Pair;
import sellatix.util.SDebug;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import javax.naming.OperationNotSupportedException;
import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.UserException;

public abstract class NodeModelDelegate extends Model implements INodeModelDelegate, INodeModel, EleNodeShelfModel
{

	private static final Class[] sDebugCtorArgTypes;
	private UniqueNodeSRLG uniqueNodeSRLG;
	private AdditionalNodeSRLG additionalNodeSRLG;
	private CoordinatedMaintenance coordinatedMaintenance;
	private LcdIpLockout lcdIplockout;
	private LcdIpDisplaySuppression lcdIpDisplaySuppression;
	private LopXcMode lopXcMode;
	private IDelayedUpgradeModel iDelayedUpgradeModel;
	private SVlanProfileModels svlanProfileModels;
	
	private FSM fsm = null;
	private String localIPAddr;

	private Poller nmdPoller = null; // the poller instance

	public SDebug getChildDebug(Class baseClass, Class debugClass, Object parent)
	{
		String name = baseClass.getName();
		// Strips the package prefix so the child is keyed by simple name, e.g. "a.b.Foo" becomes
		// "Foo"; a name without a dot is kept whole.
		int lastDot = name.lastIndexOf('.');
		if (lastDot >= 0)
			name = name.substring(lastDot + 1);

		Throwable t = null;
		Constructor ctor = null;
		// Reuses an existing child debug registered under the simple class name; a custom instance
		// is built only when none exists yet.
		SDebug obj = (SDebug) (SDebug) this.db.getChild(name);
		if (obj == null) {
			Class[] types = (Class[]) null;
			Object[] args = (Object[]) null;

			if (parent != null) {
				// the parent object is passed as an extra first constructor argument
				types = new Class[1 + sDebugCtorArgTypes.length];
				args = new Object[types.length];

				int i = 0;
				// Builds the signature (parent type, then sDebugCtorArgTypes) and the matching
				// arguments (parent, this.db, name); this assumes sDebugCtorArgTypes has exactly
				// two entries, since every index past 1 writes args[2].
				for (; i < types.length; ++i) {
					if (i == 0) {
						// The constructor is looked up by the parent's runtime class, so it must
						// declare that exact type; a constructor taking a supertype of the parent
						// will not match.
						types[0] = parent.getClass();
						args[0] = parent;
					} else {
						types[i] = sDebugCtorArgTypes[(i - 1)];
						if (i == 1)
							args[1] = this.db;
						else
							args[2] = name;
					}
				}
			} else {
				// Without a parent the constructor must take exactly (this.db, name), in the order
				// of sDebugCtorArgTypes.
				types = sDebugCtorArgTypes;
				args = (Object[]) new Object[] { this.db, name };
			}
			try {
				ctor = debugClass.getDeclaredConstructor((Class[]) types);
				obj = (SDebug) ctor.newInstance(args);
			} catch (NoSuchMethodException e) {
				t = e;
			} catch (IllegalAccessException e) {
				t = e;
			} catch (InstantiationException e) {
				t = e;
			} catch (InvocationTargetException e) {
				// Reports the exception thrown inside the constructor rather than the reflection
				// wrapper, so the logged message names the real cause.
				t = ((InvocationTargetException) e).getTargetException();
			}
		}
		// fall back to a plain child debug if the custom class could not be created
		if (t != null) {
			// Any reflection failure degrades to a plain child debug and logs why, so callers
			// always get a usable object; an existing cached child is returned as is.
			obj = getChildDebug(baseClass);
			obj.display("could not create custom child debug class: " + debugClass.getName() + ": " + t.getClass().getName() + " " + t.getMessage());
		}

		return obj;
	}

	public String getLocalIPAddr() throws UnknownHostException
	{
		// Resolved once and cached; later calls return the first address even if the host's
		// address changes. A lookup failure leaves the cache empty, so the next call tries again.
		if (this.localIPAddr == null)
			this.localIPAddr = InetAddress.getLocalHost().getHostAddress().trim();
		return this.localIPAddr;
	}

	public IPoller getPoller()
	{
		return this.nmdPoller;
	}

	/**
	 * Wraps an unexpected checked CORBA exception in the unchecked UNKNOWN so callers need not
	 * declare it; the stack trace is printed only when a debug object is given.
	 */
	public static UNKNOWN doUnknown(SDebug db, String from, UserException ex)
	{
		if (db != null) {
			db.println("Caught unexpected exception in " + from);
			SDebug.printStackTrace(ex);
		}
		return new UNKNOWN("Caught unexpected exception in " + from + " : " + ex);
	}

	private UNKNOWN doUnknown(String from, UserException ex)
	{
		return doUnknown(this.db, from, ex);
	}

	public IModel getModel(int id, int shelfId, int slotId, int portId, int lineId)
	{
		// Shortcut for node id 1.
		return getModel(id, 1, shelfId, slotId, portId, lineId);
	}

	public IModel getModel(int id, int shelfId, int[] slotIds, int portId, int lineId)
	{
		// Shortcut for node id 1 when several slot ids are given.
		return getModel(id, 1, shelfId, slotIds, portId, lineId);
	}

	public IModel getModel(int id, int nodeId, int shelfId, int slotId, int portId, int lineId)
	{
		return NetElementFacade.getModel(this, id, nodeId, shelfId, slotId, portId, lineId);
	}

	public IModel getModel(int id, int nodeId, int shelfId, int[] slotIds, int portId, int lineId)
	{
		return NetElementFacade.getModel(this, id, nodeId, shelfId, slotIds, portId, lineId);
	}

	public IEntityModel[] getTimingRefEntities()
	{
		List retval = new ArrayList();
		IChassisModel[] shelves = (IChassisModel[]) (IChassisModel[]) getChassisModels();

		// A shelf that throws NoSuchInterface is logged and skipped, so the result may hold
		// references from only some shelves; a shelf without a sync model adds nothing.
		for (int idx = 0; idx < shelves.length; ++idx) {
			try {
				SynchronizationModel sync = shelves[idx].getSyncModel();
				if (sync != null) {
					retval.addAll(Arrays.asList((IEntityModel[]) sync.getRefEntities(eRef.NE)));
				}
			} catch (NoSuchInterface e) {
				this.db.println("Caught unexpected exception in getTimingRefEntities!");
				if (this.db.isFinestEnabled())
					SDebug.printStackTrace(e);
			}
		}

		return (IEntityModel[]) (IEntityModel[]) retval.toArray(new IEntityModel[retval.size()]);
	}

	/**
	 * Maps the CORBA exceptions to local ones; any other user exception becomes UNKNOWN.
	 */
	public eVtMode getLopXcMode() throws Busy, ProvisionError
	{
		try {
			return (eVtMode) this.lopXcMode.get();
		} catch (xBusy e) {
			throw new Busy(e);
		} catch (xProvisionError e) {
			throw new ProvisionError(e);
		} catch (UserException e) {
			throw doUnknown("getLopXcMode", e);
		}
	}

	public void setLopXcMode(eVtMode mode) throws Busy, ProvisionError, UnableSwitchMode
	{
		try {
			this.lopXcMode.set(mode);
		} catch (xBusy e) {
			throw new Busy(e);
		} catch (xProvisionError e) {
			throw new ProvisionError(e);
		} catch (xUnableSwitchMode e) {
			throw new UnableSwitchMode(e);
		} catch (UserException e) {
			throw doUnknown("setLopXcMode", e);
		}
	}

	/**
	 * Returns the failure instead of throwing it so a caller can go through several cached values
	 * and still handle each one; null input counts as success.
	 */
	private Exception updateCV(CachedValue obj)
	{
		try {
			if (obj != null)
				obj.update();
			return null;
		} catch (Exception ex) {
			this.db.println("Unexpected exception occurred while trying to update " + obj);
			if (this.db.isFinestEnabled())
				SDebug.printStackTrace(ex);
			return ex;
		}
	}

	/**
	 * Same contract as updateCV: a null result means disposed or nothing to dispose.
	 */
	private Exception disposeCV(CachedValue obj)
	{
		try {
			if (obj != null)
				obj.dispose();
			return null;
		} catch (Exception ex) {
			this.db.println("Unexpected exception occurred while trying to dispose " + obj);
			if (this.db.isFinestEnabled())
				SDebug.printStackTrace(ex);
			return ex;
		}
	}

	@Override
	protected Exception destroyModel(IModel model)
	{
		try {
			if (model != null)
				model.destroy();
			return null;
		} catch (Exception ex) {
			this.db.println("Unexpected exception occurred while trying to destroy " + model);
			if (this.db.isFinestEnabled())
				SDebug.printStackTrace(ex);
			return ex;
		}
	}

	@Override
	protected Exception disposeModel(IModel model)
	{
		try {
			if (model != null)
				model.dispose();
			return null;
		} catch (Exception ex) {
			this.db.println("Unexpected exception occurred while trying to dispose " + model);
			if (this.db.isFinestEnabled())
				SDebug.printStackTrace(ex);
			return ex;
		}
	}

	/**
	 * Null tap is treated as success.
	 */
	protected Exception disposeTapModels(TapModelCollection tap)
	{
		try {
			if (tap != null)
				tap.dispose();
			return null;
		} catch (Exception ex) {
			this.db.println("Unexpected exception occurred while trying to dispose " + tap);
			if (this.db.isFinestEnabled())
				SDebug.printStackTrace(ex);
			return ex;
		}
	}

	private EventManager getEventRef()
	{
		return getIorRepository().getEventRef();
	}

	private static boolean isLcdIpLockout(int idl)
	{
		// Any nonzero value means lockout is on.
		return idl != 0;
	}

	private static boolean isLcdIpDisplaySuppressed(int idl)
	{
		// Only the value 2 means the display is suppressed; other nonzero values mean lockout
		// without suppression.
		return idl == 2;
	}

	private boolean getLcdIpLockout(boolean defValue) throws AbstractCmsIOException
	{
		try {
			// defValue is passed to the cached value, which is assumed to return a Boolean.
			return ((Boolean) (Boolean) this.lcdIplockout.get(new Boolean(defValue))).booleanValue();
		} catch (UserException e) {
			throw doUnknown("getLcdIpLockout", e);
		}
	}

	private void setLcdIpLockout(boolean enable, boolean force) throws AbstractCmsIOException
	{
		// The setter receives the new state followed by the force flag, in that order.
		Boolean[] args = { new Boolean(enable), new Boolean(force) };
		try {
			this.lcdIplockout.set(args);
		} catch (UserException e) {
			throw doUnknown("setLcdIpLockout", e);
		}
	}

	private boolean getLcdIpDisplaySuppression(boolean defValue) throws AbstractCmsIOException
	{
		try {
			return ((Boolean) (Boolean) this.lcdIpDisplaySuppression.get(new Boolean(defValue))).booleanValue();
		} catch (UserException e) {
			throw doUnknown("getLcdIpDisplaySuppression", e);
		}
	}
	
	private void setLcdIpDisplaySuppression(boolean enable, boolean force) throws AbstractCmsIOException
	{
		try
		{
			Boolean[] args = { new Boolean(enable), new Boolean(force) };
			this.lcdIpDisplaySuppression.set(args);
		} catch (UserException ex) {
			throw doUnknown("setLcdIpDisplaySuppression", ex);
		}
	}

	public String getDefaultValue(String key) throws NoSuchDefault
	{
		return getDefaultsManager().getDefaultValue(key);
	}

	public ISwUpgradeModel getSwUpgradeModel() {
		return SwUpgradeModel.getInstance(this);
	}

	public IDelayedUpgradeModel getDelayedUpgradeModel() {
		// Fetches the instance again on every call and keeps only the latest in the field.
		iDelayedUpgradeModel = DelayedUpgradeModel.getInstance(this);
		return iDelayedUpgradeModel;
	}

	public SVlanProfileModels getSVlanProfileModels() {
		// Same refetch-on-each-call pattern as getDelayedUpgradeModel.
		svlanProfileModels = SVlanProfileModels.getInstance(this);
		return svlanProfileModels;
	}

	public List getIosConfigModels()
	{
		List models = new ArrayList();
		List moduleModels = getIosModuleModels();
		for (Iterator iter = moduleModels.iterator(); iter.hasNext();) {
			IosModuleModel module = (IosModuleModel) iter.next();
			models.add(module.getIosConfig());
		}
		return models;
	}

	protected void localInit()
	{
	}

	protected Exception localDestroyAllModels()
	{
		return null;
	}

	protected Exception localDisposeAllModels()
	{
		return null;
	}

	public static ModelPersistenceStrategyFactory getModelPersistenceStrategyFactory()
	{
		return ModelPersistenceStrategyFactory.instance();
	}

	public IModelPersistenceStrategy getModelPersistenceStrategy(Class clazz)
	{
		return getModelPersistenceStrategyFactory().createStrategy(this, clazz);
	}

	public INodeOpticsTopologyModel getINodeOpticsTopologyModel()
	{
		return getNodeOpticsTopologyModel();
	}

	public IDwdmApcModels getIDwdmApcModels()
	{
		return getDwdmApcModels();
	}

	public IOpticalPatchCordModel getIOpticalPatchCordModel()
	{
		return getOpticalPatchCordModel();
	}

	private List getIosModuleModels()
	{
		List modelsVector = new ArrayList();
		IEntityModel[] icm = getChassisModels();
		for (int i = 0; i < icm.length; ++i) {
			// Takes the first descendant of class type 1 in each shelf and collects its type-6
			// descendants; a shelf without a type-1 descendant makes get(0) throw.
			List modList = ((IEntityModel) icm[i]
				.getDescendantsOfClassType(1).get(0))
				.getDescendantsOfClassType(6);
			for (Iterator iter = modList.iterator(); iter.hasNext();) {
				IEntityModel model = (IEntityModel) iter.next();
				// Keeps only modules that report IOS support; other type-6 entities are skipped.
				if ((model instanceof IosModuleModel) && (((IosModuleModel) model).supportsIOS()))
					modelsVector.add(model);
			}

		}
		return modelsVector;
	}

	IStateTransition getStateTransition()
	{
		return this.fsm;
	}
	
	public boolean isVersionUpStateEnabled()
    {
                boolean versionUpPlanInProgress = false;
                if (db.on)
                {
                        db.println("Inside NodeModelDelegate.java isVersionUpStateEnabled  " + this);
                }

                // Nodes without ML_VERSION_UP_ENH always report false.
                if (this.provides(Feature.ML_VERSION_UP_ENH))
                {
                        // Node supports version up functionalities
                        try
                        {
                                // Any failure while reading the flag is swallowed, and the result
                                // stays false.
                                versionUpPlanInProgress = this.getDelayedUpgradeModel().getVersionUpSoftwareUpgradeInProgress();
                        }
                        catch (Exception e)
                        {
                                if (db.on())
                                {
                                        SDebug.printStackTrace(e);
                                }
                        }
                        if (db.on)
                        {
                                db.println("Node Provides Feature Version UP and is a 454 node ");
                                db.println("getDelayedUpgradeModel().getVersionUpSoftwareUpgradeInProgress() = " + versionUpPlanInProgress);
                        }
                }

                return (versionUpPlanInProgress);
    }

	public ISVlanProfileModels getISVlanProfileModels() {
  	  	return getSVlanProfileModels();
  	}

	public boolean isManageable()
	{
		// Base nodes are always manageable.
		return true;
	}

	public ILmpCtrlChannelModels getILmpCtrlChannelModels()
	{
		return getLmpCtrlChannelModels();
	}

	public ILmpTeLinkModels getILmpTeLinkModels()
	{
		return getLmpTeLinkModels();
	}

	public ILmpDataLinkModels getILmpDataLinkModels()
	{
		return getLmpDataLinkModels();
	}

	public INodeModel getPeerNode()
	{
		// Base nodes have no peer.
		return null;
	}

	public boolean startPpt(int id, List<Pair<IIpAddr, Integer>> targets, IPptListener listener)
		throws OperationNotSupportedException
	{
		// Not supported on the base node; startPpt never returns normally here.
		throw new OperationNotSupportedException();
	}

	public long getUniqueNodeSRLG() throws InvalidNodeId
	{
		try {
			// The SRLG is looked up by this node's own id and is returned as a Long.
			return ((Long) this.uniqueNodeSRLG.get(new Integer(getNodeId()))).longValue();
		} catch (xInvalidNodeId e) {
			throw new InvalidNodeId(e);
		} catch (UserException e) {
			throw doUnknown("getUniqueNodeSRLG", e);
		}
	}

	public void setUniqueNodeSRLG(long srlg) throws InvalidNodeId, ConfigError
	{
		try {
			// Arguments are (node id, value); sending only the node id instead restores the
			// default.
			this.uniqueNodeSRLG.set(new Object[] { new Integer(getNodeId()), new Long(srlg) });
		} catch (xInvalidNodeId e) {
			throw new InvalidNodeId(e);
		} catch (xConfigError e) {
			throw new ConfigError(e);
		} catch (UserException e) {
			throw doUnknown("setUniqueNodeSRLG", e);
		}
	}

	public void setDefaultUniqueNodeSRLG() throws InvalidNodeId
	{
		try {
			// only the node id is passed to restore the default value
			this.uniqueNodeSRLG.set(new Object[] { new Integer(getNodeId()) });
		} catch (xInvalidNodeId e) {
			throw new InvalidNodeId(e);
		} catch (UserException e) {
			throw doUnknown("setDefaultUniqueNodeSRLG", e);
		}
	}

	public String getAdditionalNodeSRLG() throws InvalidNodeId
	{
		try {
			return (String) this.additionalNodeSRLG.get(new Integer(getNodeId()));
		} catch (xInvalidNodeId e) {
			throw new InvalidNodeId(e);
		} catch (UserException e) {
			throw doUnknown("getAdditionalNodeSRLG", e);
		}
	}

	public void setAdditionalNodeSRLG(String srlg) throws InvalidNodeId
	{
		try {
			// A null srlg makes the String copy throw NullPointerException before the set call.
			this.additionalNodeSRLG.set(new Object[] { new Integer(getNodeId()), new String(srlg) });
		} catch (xInvalidNodeId e) {
			throw new InvalidNodeId(e);
		} catch (UserException e) {
			throw doUnknown("setAdditionalNodeSRLG", e);
		}
	}

	public void setDefaultAdditionalNodeSRLG() throws InvalidNodeId
	{
		try {
			// only the node id is passed to restore the default value
			this.additionalNodeSRLG.set(new Object[] { new Integer(getNodeId()) });
		} catch (xInvalidNodeId e) {
			throw new InvalidNodeId(e);
		} catch (UserException e) {
			throw doUnknown("setDefaultAdditionalNodeSRLG", e);
		}
	}

	public int[] getCoordMaintList() throws InvalidNodeId
	{
		try {
			// Returns the list keyed by this node's id; an invalid id becomes InvalidNodeId.
			return (int[]) (int[]) this.coordinatedMaintenance.get(new Integer(getNodeId()));
		} catch (xInvalidNodeId e) {
			throw new InvalidNodeId(e);
		} catch (UserException e) {
			throw doUnknown("getCoordMaintList", e);
		}
	}
}
