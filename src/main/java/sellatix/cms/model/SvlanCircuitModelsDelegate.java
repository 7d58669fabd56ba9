/*
 * Provides a node's SVLAN circuit operations by turning model-level requests into calls on the
 * node's SVLAN circuit reference and keeping a local SvlanConnections collection in step with
 * them. Each public operation converts path models into port entity indices and packs them with
 * the other arguments into an Object[]. It then goes through one of five NonCachedValue helpers,
 * whose getValue or setValue unpacks that array in the same order and calls the reference. Remote
 * exception types are rethrown as model-level exceptions, and any other UserException is passed to
 * NodeModelDelegate.doUnknown. Instances come from a static NodeSingletonFactory and share the
 * inherited debug object db.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Circuits.xInvalidCircuitName;
import sellatix.cms.idl.EtherL2Media.SvlanCircuits;
import sellatix.cms.idl.EtherL2Media.sSvlanConnectionItem;
import sellatix.cms.idl.EtherMedia.xBusy;
import sellatix.cms.idl.EtherMedia.xInvalidPath;
import sellatix.cms.idl.EtherMedia.xPathInUse;
import sellatix.cms.idl.EtherMedia.xWrongNumberOfPaths;
import sellatix.cms.idl.If.xNoSuchInterface;
import sellatix.cms.idl.If.xWrongInterfaceType;
import sellatix.cms.idl.OnsError.xProvisionError;
import sellatix.util.SDebug;
import sellatix.util.SvlanRange;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import org.omg.CORBA.UserException;

public class SvlanCircuitModelsDelegate extends Model implements ISvlanCircuitModels {
	protected NodeModelDelegate node;
	/**
	 * Factory behind getInstance, so instances are obtained through it and not through the private
	 * constructor.
	 */
	private static NodeSingletonFactory sfactory = new NodeSingletonFactory(SvlanCircuitModelsDelegate.class);

	private static final String SVLAN_DEBUG_KEY = "SvlanCircuitModels";

	private CreateSvlanConnection createSvlanConnection;
	private DeleteSvlanConnection deleteSvlanConnection;
	private AvailEntitiesForSvlan  availEntForSvlan;
	private AddRemoveSvlanConnPath addRemoveSvlanConnPath;
	private SvlanAvailableForPort  isSvlanAvailable;

	/**
	 * Local store of connection models; read under its own monitor by the getSvlanConnectionModels
	 * overloads.
	 */
	SvlanConnections svlanConnections;

	public INodeModel getNodeModel() {
		return (INodeModel) node;
	}

	private static CTCUserException toUserException(xProvisionError e) {
		return ErrorMsgFormatter.getEquipmentProvisionError(e, null);
	}
	/**
	 * The cast relies on the factory having been built for this class.
	 */
	public static SvlanCircuitModelsDelegate getInstance(NodeModelDelegate nodeModel) {
		return (SvlanCircuitModelsDelegate) sfactory.getInstance(nodeModel);
	}

	private SvlanCircuitModelsDelegate(NodeModelDelegate nmd) {
		super(null);
		this.node = nmd;
		// db is created only when not already set, and it wraps the node's debug under
		// SVLAN_DEBUG_KEY.
		if (db == null)
			db = new SvlanCktDebug(nmd.db);
		// Each helper gets the node and its own key; the helpers fetch the circuit reference
		// through getSvlanCircuitRef, which reads this.node, so node is assigned first.
		this.createSvlanConnection    = new CreateSvlanConnection   (node, "SvlanCircuitModels.createSvlanConnection");
		this.availEntForSvlan         = new AvailEntitiesForSvlan   (node, "SvlanCircuitModels.AvailEntitiesForSvlan");		
		this.isSvlanAvailable         = new SvlanAvailableForPort   (node, "SvlanCircuitModels.SvlanAvailableForPort"); 
		this.deleteSvlanConnection    = new DeleteSvlanConnection   (node, "SvlanCircuitModels.DeleteSvlanConnection");
		this.addRemoveSvlanConnPath   = new AddRemoveSvlanConnPath  (node, "SvlanCircuitModels.AddRemoveSvlanConnPath");
		svlanConnections = new SvlanConnections(this);
	}
	public void init() {
		if (db.on())
			db.println("SvlanCircuitModels: init entry");
		// Base initialisation runs before the connections load, and observers are told ADDED only
		// after both, so they see the loaded set.
		super.init0();
		svlanConnections.init();
		setChanged();
		notifyObservers(ModelUpdateType.ADDED);
		if (db.on())
			db.println(node.dbName() + " init() exit");
	}
	public SvlanConnectionModel add(sSvlanConnectionItem conn) {
		return svlanConnections.add(conn);
	}

	/**
	 * The svlan is read from paths[0] alone, so paths must be non-empty or the indexing throws
	 * before any remote call; the remaining paths are assumed to share that svlan.
	 */
	public ISvlanConnectionModel createSvlanConnection(ISvlanPathDefModel[] paths, String circuitName,
													   boolean doWralaFixup) throws PathInUse,
			InvalidPath, InvalidCircuitName, WrongNumberOfPaths, WrongInterfaceType, NoSuchInterface, CTCUserException {

		try {
			int[] pathIndices = new int[paths.length];
			for (int i = 0; i < pathIndices.length; i++)
				pathIndices[i] = paths[i].getPortEntityIdx();

			// The item returned by the remote create is wrapped and stored locally through add, so
			// the returned model is already in svlanConnections.
			ISvlanConnectionModel ccb = add((sSvlanConnectionItem) createSvlanConnection
					.get(new Object[] { pathIndices, new Short(paths[0].getSvlan()), circuitName,
							new Boolean(doWralaFixup) }));
			return ccb;
		} catch (xPathInUse ex) {
			throw new PathInUse(ex);
		} catch (xInvalidPath ex) {
			throw new InvalidPath(ex);
		} catch (xInvalidCircuitName ex) {
			throw new InvalidCircuitName(ex);
		} catch (xWrongNumberOfPaths ex) {
			throw new WrongNumberOfPaths(ex);
		} catch (xWrongInterfaceType ex) {
			throw new WrongInterfaceType(ex);
		} catch (xNoSuchInterface ex) {
			throw new NoSuchInterface(ex);
		} catch (xProvisionError ex) {
			throw toUserException(ex);
		} catch (UserException ex) {
			throw NodeModelDelegate.doUnknown(db, "SvlanCircuitModelsDelegate::createSvlanConnection", ex);
		}
	}
	/**
	 * Order matters here: the remote delete runs first and the local removal only follows if it
	 * returns normally, so a failed delete leaves the local model in place.
	 */
	public void deleteSvlanConnection(ISvlanConnectionModel connection) throws WrongInterfaceType, InvalidPath, Busy {

		try {
			ISvlanPathDefModel[] paths = connection.getPaths();
			int[] pathIndices = new int[paths.length];
			for (int i = 0; i < pathIndices.length; i++)
				pathIndices[i] = paths[i].getPortEntityIdx();

			deleteSvlanConnection.set(new Object[] { pathIndices, new Short(connection.getSvlan()),
					new Boolean(false) });

			svlanConnections.remove(connection);
		} catch (xWrongInterfaceType ex) {
			throw new WrongInterfaceType(ex);
		} catch (xProvisionError ex) {
			throw new InvalidPath(ex);
		} catch (xNoSuchInterface ex) {
			throw new WrongInterfaceType(ex);
		} catch (xInvalidPath ex) {
			throw new InvalidPath(ex);
		} catch (xBusy ex) {
			throw new Busy(ex);
		} catch (UserException ex) {
			throw NodeModelDelegate.doUnknown(db, "SvlanCircuitModelsDelegate::deleteSvlanConnection", ex);
		}
	}

	/**
	 * Exactly one leg is changed per call, and the full current leg set goes in paths. With
	 * isAddPath true and leg index 42, the remove array is empty and the add array is {42}. With
	 * isAddPath false, the two arrays are swapped.
	 */
	public void addRemoveSvlanConnPath(ISvlanPathDefModel[] paths, ISvlanPathDefModel path, boolean isAddPath)
			throws CTCUserException {

		try {
			int[] pathIndices = new int[paths.length];
			for (int i = 0; i < pathIndices.length; i++)
				pathIndices[i] = paths[i].getPortEntityIdx();

			int[] pathIndexSet = new int[1];
			pathIndexSet[0] = path.getPortEntityIdx();

			addRemoveSvlanConnPath.set(new Object[] { pathIndices, isAddPath ? new int[0] : pathIndexSet,
					isAddPath ? pathIndexSet : new int[0], new Short(paths[0].getSvlan()), new Boolean(false) });
		} catch (xWrongInterfaceType ex) {
			throw new WrongInterfaceType(ex);
		} catch (xProvisionError ex) {
			throw toUserException(ex);
		} catch (xNoSuchInterface ex) {
			throw new NoSuchInterface(ex);
		} catch (UserException ex) {
			throw NodeModelDelegate.doUnknown(db, "SvlanCircuitModelsDelegate::addRemoneSvlanConnPath", ex);
		}
	}

	/**
	 * Returns an empty array, never null, when the reference yields no indices or a UserException
	 * is raised; the exception is only printed.
	 */
	public IEntityModel[] getAvailEntitiesForSvlanCkt(short svlan, boolean isDom, boolean isTermination) {
		try {
			Integer[] indeces = (Integer[]) availEntForSvlan.get(new Object[] { new Short(svlan),
					new Boolean(isDom), new Boolean(isTermination) });

			if (indeces != null) {
				ArrayList entities = new ArrayList();
				// Indices missing from the entity cache are logged and skipped, so the result can
				// be shorter than the index list. For example, indices {3, 7, 9} with 7 absent
				// give two models.
				for (int i = 0; i < indeces.length; i++) {
					EntityModel entityModel;
					try {
						entityModel = (EntityModel) node.getEntityTableModel().getEntityModelByIndex(indeces[i]
								.intValue());
					} catch (AbstractCmsNoSuchEntityException nee) {
						db.println("SvlanCircuitModels::getAvailEntitiesForSvlanCkt Cannot find index in cache " +
								indeces[i]);
						SDebug.printStackTrace(nee);
						continue;
					}
					entities.add(entityModel);
				}
				return (IEntityModel[]) entities.toArray(new IEntityModel[entities.size()]);
			}
			if (db.on())
				db.println("No Entites for the path Width");
		} catch (UserException ex) {
			SDebug.printStackTrace(ex);
		}
		return new IEntityModel[0];
	}

	public boolean isSvlanAvailable(int portIdx, short svlan, boolean doWala) throws WrongInterfaceType,
			NoSuchInterface {

		boolean status = false;
		try {
			// The helper always returns a Boolean, so the unboxing cast holds. On wrong type or
			// missing interface the exception propagates and status is not returned.
			status = ((Boolean) isSvlanAvailable.get(new Object[] { new Integer(portIdx), new Short(svlan),
					new Boolean(doWala) })).booleanValue();
		} catch (xWrongInterfaceType ex) {
			throw new WrongInterfaceType(ex);
		} catch (xNoSuchInterface ex) {
			throw new NoSuchInterface(ex);
		} catch (UserException ex) {
			throw NodeModelDelegate.doUnknown(db, "isSvlanAvailable", ex);
		}
		return status;
	}

	/**
	 * Yields an empty list when svlanConnections is null; otherwise the lookup runs while holding
	 * the collection's monitor.
	 */
	public List getSvlanConnectionModels(SvlanRange[] vlans) {
		List cl = new ArrayList();

		if (svlanConnections != null) {
			synchronized (svlanConnections) {
				cl = svlanConnections.getConnectionModels(vlans);
			}
		}
		return cl;
	}
	public List getSvlanConnectionModels(int portIdx) {
		List cl = new ArrayList();

		if (svlanConnections != null) {
			synchronized (svlanConnections) {
				cl = svlanConnections.getConnectionModels(portIdx);
			}
		}
		return cl;
	}
	/**
	 * After destroy, node is null, so getNodeModel returns null and anything reaching
	 * getSvlanCircuitRef fails.
	 */
	public void destroy() {
		if (db.on())
			db.println("destroy()");

		super.destroy();
		node = null;
	}
	public void dispose() {
		if (db.on())
			db.println("dispose()");

		// Connections are disposed before the base class so that they go while the model is still
		// intact.
		svlanConnections.dispose();
		super.dispose();
	}

	/**
	 * Inner class so dumpSvlan can reach the enclosing instance's svlanConnections and print them
	 * through this debug object.
	 */
	public class SvlanCktDebug extends SDebug {
		public SvlanCktDebug(SDebug sdb) {
			super(sdb, SVLAN_DEBUG_KEY);
		}

		public final void dumpSvlan() {
			svlanConnections.printConnectionString(this);
		}
	}

	public void update(Observable observable, Object obj) {
		/* nothing to do */
	}

	private class CreateSvlanConnection extends NonCachedValue {
		public CreateSvlanConnection(NodeModelDelegate nmd, String key) {
			super(nmd, key);
		}

		/*
		 * args[0] - int port index list args[1] - Short svlan args[2] -
		 * String circuit name args[3] - Boolean
		 */

		protected Object getValue(Object arg) throws xWrongInterfaceType, xProvisionError,
				xNoSuchInterface, xPathInUse, xWrongNumberOfPaths, xInvalidCircuitName, xInvalidPath {
			Object[] args = (Object[]) arg;
			// The arguments are unboxed in the order createSvlanConnection packs them; the
			// returned sSvlanConnectionItem becomes the Object that the caller casts back.
			return getSvlanCircuitRef().createSvlanConnection(((int[]) args[0]), ((Short) args[1]).shortValue(),
					(String) args[2], ((Boolean) args[3]).booleanValue());
		}
	}

	private class DeleteSvlanConnection extends NonCachedValue {
		public DeleteSvlanConnection(NodeModelDelegate nmd, String key) {
			super(nmd, key);
		}
		/*
		 * args[0] - int port index list args[1] - Short svlan args[2] -
		 * Boolean
		 */

		protected void setValue(Object arg) throws xWrongInterfaceType, xInvalidPath, xBusy, xProvisionError,
				xNoSuchInterface {
			Object[] args = (Object[]) arg;
			// The third flag is always false from deleteSvlanConnection.
			getSvlanCircuitRef().deleteSvlanConnection((int[]) args[0], ((Short) args[1]).shortValue(),
					((Boolean) args[2]).booleanValue());
		}
	}

	private class AddRemoveSvlanConnPath extends NonCachedValue {
		public AddRemoveSvlanConnPath(NodeModelDelegate nmd, String key) {
			super(nmd, key);
		}
		/*
		 * args[0] - int port index list args[1] - int[] paths to remove
		 * args[2] - int[] paths to add args[3] - Short svlan args[4] -
		 * Boolean
		 */

		protected void setValue(Object arg) throws xWrongInterfaceType, xProvisionError,
				xNoSuchInterface {
			Object[] args = (Object[]) arg;
			// args[1] is the legs to remove and args[2] the legs to add, matching the order built
			// in addRemoveSvlanConnPath.
			getSvlanCircuitRef().addRemoveSvlanConnectionLegs((int[]) args[0], ((int[]) args[1]),
					((int[]) args[2]), ((Short) args[3]).shortValue(), ((Boolean) args[4]).booleanValue());

		}
	}

	private class AvailEntitiesForSvlan extends NonCachedValue {
		public AvailEntitiesForSvlan(NodeModelDelegate nmd, String key) {
			super(nmd, key);
		}
		/*
		 * args[0] - Short svlan args[1] - Boolean args[2] - Boolean
		 * return - entity indices as Integer[]
		 */

		protected Object getValue(Object arg) throws UserException {
			Object[] args = (Object[]) arg;
			int[] entIdx = getSvlanCircuitRef().getAvailableEntitiesForSvlan(((Short) args[0]).shortValue(),
					((Boolean) args[1]).booleanValue(), ((Boolean) args[2]).booleanValue());

			// The indices are boxed into Integer[] because getAvailEntitiesForSvlanCkt casts the
			// result to that type.
			Integer[] availEntity = new Integer[entIdx.length];
			for (int i = 0; i < entIdx.length; i++)
				availEntity[i] = new Integer(entIdx[i]);
			return availEntity;
		}
	}

	private class SvlanAvailableForPort extends NonCachedValue {
		public SvlanAvailableForPort(NodeModelDelegate nmd, String key) {
			super(nmd, key);
		}
		/*
		 * args[0] - Integer port index args[1] - Short svlan args[2] -
		 * Boolean return - Boolean availability
		 */

		protected Object getValue(Object arg) throws xWrongInterfaceType, xNoSuchInterface {
			Object[] data = (Object[]) arg;
			boolean svlanAvailable = getSvlanCircuitRef().isSvlanAvailable(((Integer) data[0]).intValue(),
					((Short) data[1]).shortValue(), ((Boolean) data[2]).booleanValue());
			return new Boolean(svlanAvailable);
		}
	}

	/**
	 * Looked up on each call instead of cached, so every helper uses whatever reference the node's
	 * repository currently holds.
	 */
	public SvlanCircuits getSvlanCircuitRef() {
		return node.getIorRepository().getSvlanCircuitsRef();
	}
}
