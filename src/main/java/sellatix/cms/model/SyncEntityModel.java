/*
 * Models a synchronization entity of a chassis. It registers as an unprovisioned sensor-class
 * entity with the given equipment index and subtype, takes its debug marker and parent from the
 * chassis, and shows the given name as its text.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Equipment.eClass;
import sellatix.cms.idl.Equipment.eEqType;

/**
 * Synchronization Asset.
 */
public class SyncEntityModel extends EntityModel
{
	protected String name;

	/**
	 * Constructor for a SyncEntityModel.
	 */
	public SyncEntityModel(
		ChassisModel chassis, int eqptIx, int subType, String name)
	{
		super(chassis.getNodeModelDelegate(), eqptIx, eEqType.UNPROVISIONED,
			eClass.E_SENSOR, subType, chassis.getChildDebug(SyncEntityModel.class));
		db.fine("<init>");
		this.name = name;
		parent = chassis;
	}

	public void init()
	{
		super.init();
	}

	public void destroy()
	{
		super.destroy();
	}

	

	public String toString()
	{ return name; }
}
