/*
 * Models a slot entity that holds its slot number. Its module is taken from its first child, and
 * the upgrade-type and port-type queries return empty lists.
 */
package com.cisco.crs.model;

import sellatix.cms.fv.IFvEntityModel;
import sellatix.cms.model.IEntityModel;
import sellatix.cms.model.ISlotModel;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class SlotModel extends EntityModel implements ISlotModel {
	private int slot;
	
	public SlotModel(PlatformNodeModel mgr, EntityModel parent,
		String modelName, int genClass, int topLevelServiceType, int slot)
	{
		super(mgr, parent, modelName, genClass, topLevelServiceType);
		this.slot = slot;
	}

	@Override
    public List getListOfValidUpgradeType(int typeToUpgrade) {
		// Collections.EMPTY_LIST is shared and immutable, so a caller adding to it gets
		// UnsupportedOperationException.
		return Collections.EMPTY_LIST;
	}

	@Override
    public List getListOfValidPortTypes(int portType) {
		return Collections.EMPTY_LIST;
	}
	
	@Override
    public int getSlot() {
		return slot;
	}
	
	/** Return the general class of this object, i.e. TYPE_* value. */
	@Override
    public int getGenericClass() {
		return 2;
	}
	
	
	@Override
    public ModuleModel getModuleModel_2() {
        // The loop body returns on its first pass, so the first child is cast to ModuleModel and
        // throws ClassCastException if it is not one; null comes back only when the slot has no
        // children.
        for (final Iterator<?> i = getChildren().iterator(); i.hasNext(); ) {
            return (ModuleModel) (IEntityModel) i.next();
        }
        return null;
	}
	
	@Override
	public String toString() {
		return "Slot[" + toShortString() + "]";
	}

	@Override
    public int getSide() {
		return 0;
	}

	@Override
    public IFvEntityModel getParentModel() {
		return getParent();
	}

}
