/*
 * Models one SVLAN connection built from an sSvlanConnectionItem. It holds one path model per port
 * index, all with the item's svlan id, and it keeps the circuit name and service state. Its svlan,
 * object index and shelf are all derived from the first path. Renaming goes through a
 * NonCachedValue helper to the node's SVLAN circuit reference, and the local name changes only
 * after that call succeeds. Several ConnectionModel members return fixed values or do nothing.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Common.ObjectType;
import sellatix.cms.idl.Common.eAdminState;
import sellatix.cms.idl.EtherL2Media.SvlanCircuits;
import sellatix.cms.idl.EtherL2Media.sSvlanConnectionItem;
import sellatix.cms.idl.If.xNoSuchInterface;
import sellatix.cms.idl.If.xWrongInterfaceType;
import sellatix.cms.idl.OnsError.xProvisionError;
import sellatix.cms.idl.SonetTopology.eConnectionType;
import sellatix.util.EnumStrings;
import sellatix.util.SDebug;

import java.util.ArrayList;
import java.util.List;

import org.omg.CORBA.UserException;

public class SvlanConnectionModel extends ConnectionModel implements ISvlanConnectionModel {
	private List<ISvlanPathDefModel> paths;
	private String name;
	private SetName setName;
	private int state;

	public SvlanConnectionModel(NodeModelDelegate nmd, sSvlanConnectionItem sConn, Connections circuitTableDelegate) {
		super(nmd, circuitTableDelegate, nmd.getChildDebug(SvlanConnectionModel.class));
		paths = new ArrayList<ISvlanPathDefModel>();
		name = null;
		setName = new SetName(nmd, "SvlanConnectionModel.SetName");
		// The service state is captured once at construction and is not refreshed afterwards.
		state = sConn.serviceState.value();
		final int VLAN = 29;
		for (int i = 0; i < sConn.indexList.length; i++) {
			ISvlanPathDefModel pd = new SvlanPathDefModel(nmd, sConn.svlanId, sConn.indexList[i], (short) VLAN);
			paths.add(pd);
		}
		// The circuit name is taken as-is from the item, so it may be null.
		this.name = sConn.circuitName;
	}

	public void init() {
		// The index depends on the paths, which the constructor has already filled.
		index = getObjIndex();
	}

	public void dispose() {
		if (db.on)
			db.println("SvlanConnectionModel dispose()");
		super.dispose();
	}

	public void destroy() {
		if (db.on)
			db.println("SvlanConnectionModel destroy()");
		super.destroy();
	}

	public ISvlanPathDefModel[] getPaths() {
		// Returns a fresh array each time, so callers can't change the path list through it.
		return paths.toArray(new ISvlanPathDefModel[0]);
	}

	public List getPathList() {
		// Returns the live list, unlike getPaths, so changes through it alter this model directly.
		return paths;
	}

	/**
	 * Returns 0 when there are no paths; otherwise the first path's svlan stands for the whole
	 * connection.
	 */
	public short getSvlan() {
		ISvlanPathDefModel[] pdm = getPaths();
		if (pdm.length > 0)
			return pdm[0].getSvlan();
		return 0;
	}

	public ICircuitId getCircuitId() {
		return new CircuitId(0, 0);
	}

	public void setCircuitId(ICircuitId newId) {
		/* nothing to do */
	}

	public String getConnectionName() {
		return name;
	}

	public void setConnectionName(String connName) throws InvalidCircuitName {
		try {
			ISvlanPathDefModel pathDefs[] = getPaths();
			int indexs[] = new int[pathDefs.length];
			for (int i = 0; i < indexs.length; i++)
				indexs[i] = pathDefs[i].getPortEntityIdx();
			setName.set(new Object[] { indexs, connName, new Short(getSvlan()) });
			// Set only after the remote rename returns, so any failure leaves the old name in
			// place.
			name = connName;
		} catch (xWrongInterfaceType ex) {
			throw new InvalidCircuitName(ex);
		} catch (xProvisionError ex) {
			throw new InvalidCircuitName(ex);
		} catch (xNoSuchInterface ex) {
			throw new InvalidCircuitName(ex);
		} catch (UserException ex) {
			throw NodeModelDelegate.doUnknown(db, "SvlanConnectionModel::setName", ex);
		}
	}

	public void addPath(ISvlanPathDefModel path) throws InvalidPath {
		// Duplicates are detected with contains, i.e. by the path models' equals.
		if (paths.contains(path)) {
			if (db.on)
				db.println("addPath: WARNING!! path already present");
			throw new InvalidPath("Path already present");
		}
		paths.add(path);
	}

	public void removePath(ISvlanPathDefModel path) throws InvalidPath {
		if (paths.contains(path)) {
			paths.remove(path);
		} else {
			if (db.on)
				db.println("removePath: WARNING!! path NOT found");
			throw new InvalidPath("Path not found");
		}
	}

	protected int getObjIndex() {
		// Adds the svlan to the module's entity index. For example, a module index of 0x1000 with
		// svlan 5 gives 0x1005.
		return getModuleEntIdx() + getSvlan();
	}
	/**
	 * Maps the first path's port to its module and returns that module's entity index. It returns
	 * 0 when there are no paths or the port is not in the entity table.
	 */
	private int getModuleEntIdx() {
		EntityTableModel etm = nmd.getEntityTableModel();
		int entIdx = 0;
		try {
			if (paths != null && paths.size() > 0) {
				entIdx = paths.get(0).getPortEntityIdx();
				IEntityModel mem = (IEntityModel) etm.getEntityModelByIndex(entIdx).getModuleModel_2();
				return mem.getEntityIndex();

			} else
				return 0;
		} catch (AbstractCmsNoSuchEntityException e) {
			db.println("getModuleEntIdx() : no such entity for " + Integer.toHexString(entIdx));
			return 0;
		}
	}

	public int getShelfId() {
		EntityTableModel etm = nmd.getEntityTableModel();
		try {
			// When the module lookup fails, the shelf defaults to 1.
			return etm.getEntityModelByIndex(getModuleEntIdx()).getShelfId();
		} catch (AbstractCmsNoSuchEntityException e) {
			db.println("getShelfId(): no such entity for " + Integer.toHexString(getModuleEntIdx()));
			return 1;
		}
	}

	public int getConnectionType() {
		return eConnectionType.TWOWAY_SVLAN.value();
	}

	public int getServiceState() {
		return state;
	}

	protected void printString(SDebug sdb) {
		ISvlanPathDefModel[] pdm = getPaths();
		sdb.println("Connection Type " +
				EnumStrings.getStrings(eConnectionType.TWOWAY_SVLAN)[getConnectionType()]);
		sdb.println("CktName =  " + getConnectionName());
		sdb.println("Observers are :");
		printObservers();
		sdb.println("Number of Paths Are " + pdm.length);
		for (int i = 0; i < pdm.length; i++)
			sdb.println("Path " + i + pdm[i]);
	}
	protected ObjectType getObjectType() {
		return null;
	}
	public eAdminState getAdminStateEnum() throws AbstractCmsIOException {
		return null;
	}

	public void setAdminState(eAdminState adminState) throws
			TestAccessActive, ConnectionInLoopback, AbstractCmsIOException, InvalidState {
	}

	public boolean validateNewAdminState(int adminState) throws AbstractCmsIOException {
		return false;
	}
	public List getPortModels() {
		return null;
	}
	public boolean inRoll() {
		return false;
	}
	private class SetName extends NonCachedValue {
		public SetName(NodeModelDelegate nmd, String key) {
			super(nmd, key);
		}

		protected void setValue(Object arg) throws xWrongInterfaceType, xProvisionError,
				xNoSuchInterface {
			Object args[] = (Object[]) arg;

			// Takes the port indices, new name and svlan in the order setConnectionName packs
			// them.
			getSvlanCircuitRef().setSvlanCircuitName((int[]) args[0], (String) args[1],
					((Short) args[2]).shortValue());
		}
	}

	public SvlanCircuits getSvlanCircuitRef() {
		return nmd.getIorRepository().getSvlanCircuitsRef();
	}
}
