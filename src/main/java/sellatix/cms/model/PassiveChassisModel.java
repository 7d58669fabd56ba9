/*
 * Models a passive chassis as a fixed array of slot-indexed passive modules plus an optional inner
 * unit, filled and emptied through Observer callbacks from those modules. Change code 2 places a
 * module, code 0 removes it, and when the last one is gone the chassis disposes itself, which also
 * reports code 0 to ChassisModels. The rack getters read the shelf info from ChassisModels. The
 * rackNum and rackPos fields are a separate copy that setInternalPosition changes and pushes down
 * to the modules.
 */
package sellatix.cms.model;

import sellatix.cms.IPlatform;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.idl.Equipment.sShelfInfoSubset;
import sellatix.cms.idl.Equipment.sShelfPosition;
import sellatix.util.SDebug;
import sellatix.util.TDMTerminology;

import java.util.Observable;

public class PassiveChassisModel extends Model implements IShelfViewModel {

	final NodeModelDelegate nmd;
	final ChassisModels cms;

	final short size;
	short rackNum;
	short rackPos;
	final int shelfId;

	private final PassiveModuleModel[] children;
	private PassiveModuleModel inner;

	/**
	 * One rack unit for PASSIVE_DCU and PASSIVE_PP_4_SMR, two for every other type.
	 */
	static short getRUOccupied(eEqType eqt){
		if (eqt.equals(eEqType.PASSIVE_DCU) || eqt.equals(eEqType.PASSIVE_PP_4_SMR))
			return 1;
		else
			return 2;
	}

	/**
	 * PASSIVE_DCU gets two slots and every other type gets one; this matches the length of the
	 * children array.
	 */
	public static int getNumberOfSlots(eEqType eqt) {
		if (eqt.equals(eEqType.PASSIVE_DCU))
			return 2;
		else
			return 1;
	}


	public PassiveChassisModel(NodeModelDelegate nmd, int shelfId,
			short rackNum, short rackPos, short size, short slots) {
		super(nmd.getChildDebug(PassiveChassisModel.class));
		this.nmd = nmd;
		this.cms = nmd.getChassisModelsInstance();
		this.shelfId = shelfId;
		this.rackNum = rackNum;
		this.rackPos = rackPos;
		this.size = size;
		// Slot positions are 1-based, so the module in slot s is stored at children[s-1].
		this.children = new PassiveModuleModel[slots];
	}

	public void dispose() {
		// Reports change code 0 to ChassisModels before the base disposal, the same code this
		// class handles as a removal in update().
		cms.update(this, 0);
		super.dispose();
	}

	/**
	 * A non-Integer arg becomes -1, which matches no case, but the empty check and the change
	 * notice still run. For example, code 2 from a non-inner module in slot 2 stores it at
	 * children[1]; a slot outside 1 to children.length throws ArrayIndexOutOfBoundsException.
	 */
	public void update(Observable o, Object arg) {
		int update = -1;
		if (arg instanceof Integer)
			update = ((Integer) arg).intValue();

		if (o instanceof PassiveModuleModel) {
			switch (update) {
			case 2:
				if (((PassiveModuleModel) o).isInnerUnit())
					inner = (PassiveModuleModel) o;
				else {
					int slotPosition = ((PassiveModuleModel) o)
							.getSlotPosition();
					children[slotPosition - 1] = (PassiveModuleModel) o;
				}
				break;
			case 0:
				for (int i = 0; i < children.length; i++)
					if (children[i] == o) {
						children[i] = null;
						break;
					}
				if (inner == o)
					inner = null;
				break;
			}
			// When the last module is gone, the chassis disposes itself and returns without
			// marking the change.
			if (isEmpty()) {
				dispose();
				return;
			}
			setChanged();
			super.updateLocal();
		}
	}

	public INodeModel getNodeModel() {
		return nmd;
	}

	public NodeModelDelegate getNodeModelDelegate() {
		return nmd;
	}

	public IPlatform getPlatform() {
		return nmd.getPlatform();
	}

	public short getRUOccupied() {
		return size;
	}

	/**
	 * Reads the position from ChassisModels, not from the rackNum field, and returns 0 when no
	 * shelf info is found.
	 */
	public short getRackNumber() {
		try {
			return cms.getShelfInfoForChassis(this).position.rackNumber;
				} catch (AbstractCmsNoSuchEntityException e) {
					if (db.on)
						SDebug.printStackTrace(e);
				}
		return 0;
	}


	public short getRackPosition() {
		try {
			return cms.getShelfInfoForChassis(this).position.positionInRack;
		} catch (AbstractCmsNoSuchEntityException e) {
			if (db.on)
				SDebug.printStackTrace(e);
		}
		return 0;
	}

	/**
	 * Only multishelf nodes get a location: rack 3, position 5 gives "[R3,P5]", and rack 0 gives
	 * an empty string.
	 */
	public String getRackLocation() {
		if (nmd.isMultishelf()) {
			StringBuilder sb = new StringBuilder();
			short rn = getRackNumber();
			if (rn != 0) {
				sb.append("[R");
				sb.append(rn);
				sb.append(",P");
				sb.append(getRackPosition());
				sb.append("]");
			}
			return sb.toString();
		}
		return "";
	}


	public sShelfPosition getInternalPosition() {
		return new sShelfPosition(rackNum,rackPos);
	}

	/**
	 * Does nothing when the position is unchanged. Otherwise each slotted module gets its 1-based
	 * slot and the inner unit always gets slot 1; a failure on one module is printed and the loop
	 * moves on.
	 */
	public void setInternalPosition(sShelfPosition pos) {
		if (rackNum != pos.rackNumber || rackPos != pos.positionInRack) {
			rackNum = pos.rackNumber;
			rackPos = pos.positionInRack;
			for (int i=0;i<children.length;i++)
				if (children[i]!=null){
					try {
						children[i].setPosition(rackNum,rackPos,(short)(i+1));
					} catch (Exception e) {
						SDebug.printStackTrace(e);
					}
				}
			if (inner!=null){
				try {
					inner.setPosition(rackNum, rackPos, (short)1);
				} catch (Exception e) {
					SDebug.printStackTrace(e);
				}
			}
			setChanged();
			super.updateLocal();
		}
	}

	//for a given chassis the shelfId is defined for a node
	public int getShelfId() {
		return shelfId;
	}


	public int getShelfIndex() {
		return shelfId;
	}

	public ShelfInfo getShelfInfo() {
		try {
			sShelfInfoSubset shelfInfo = cms.getShelfInfoForChassis(this);
			return ShelfInfoFactory.getShelfInfo((short)shelfId,shelfInfo.position.rackNumber,shelfInfo.position.positionInRack,this,nmd.isMultishelf());
		} catch (AbstractCmsNoSuchEntityException e) {
			if (db.on)
				SDebug.printStackTrace(e);
		}
		return null;
	}

	public int getShelfType() {
		return 324;
	}

	public String getShelfTypeName() {
		return EntityModel.eqType2Name(null, 324);
	}

	public TDMTerminology getTDMTerminology() {
		return nmd.getTDMTerminology();
	}

	/**
	 * Every module is checked for use before any is unprovisioned, so a ResourceInUse leaves the
	 * whole chassis provisioned.
	 */
	public void unprovision() throws ProvisionError, ResourceInUse {
		for (int i=0;i<children.length;i++)
			if (children[i] != null && children[i].isInUse())
				throw new ResourceInUse ("Passive unit in use " + children[i]);
		if (inner != null && inner.isInUse())
			throw new ResourceInUse ("Passive unit in use " + inner);
		for (int i=0;i<children.length;i++)
			if (children[i] != null) {
				children[i].unprovision();
				children[i] = null;
			}
		if (inner != null)
			inner.unprovision();
		dispose();
	}

	public int getNumberOfSlots() {
		return children.length;
	}

	/**
	 * Matches the slot position each module reports, not its array index.
	 */
	public PassiveModuleModel getChildOfSlotNumber(int slotNumber) {
		for (PassiveModuleModel pmm : children)
			if (pmm != null && pmm.getSlotPosition() == slotNumber)
				return pmm;
		return null;
	}

	public PassiveModuleModel getChildOfEqType(eEqType eqt) {
		for (PassiveModuleModel pmm : children)
			if (pmm != null && pmm.getEqTypeEnum().equals(eqt))
				return pmm;
		return null;
	}

	public PassiveModuleModel getInnerChild() {	
		return inner;
	}

	/**
	 * The chassis is empty only when every slot is null and there is no inner unit.
	 */
	private boolean isEmpty() {
		for (int i=0;i<children.length;i++)
			if (children[i] != null)
				return false;
		return inner == null;
	}

	public String toString() {
		return "PASSIVE CHASSIS @" + rackNum + "/" + rackPos + " Size "
				+ size;
	}

}
