/*
 * Models one port on a Ds123 module. Its VT and LO limits depend on the equipment type of the
 * parent module and its own type. Its loopback state is read from its Ds123 line model. Some
 * admin-state requests are remapped by port type before being passed to PortModel.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Equipment.eClass;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.util.HoLoFactory;
import sellatix.util.ILoNum;

public class Ds123PortModel extends PortModel
{
	public Ds123PortModel(final NodeModelDelegate nodeModel, final int entityIndex, final eEqType eqType,
	 final eClass classType, final int equipmentId)
	{
		super(nodeModel, entityIndex, eqType, classType, equipmentId, nodeModel.getChildDebug(Ds123PortModel.class));
	}

	@Override
	public void init()
	{
		super.init();
	}

	public Ds123LineModel getDs123LineModel()
	{
		return (Ds123LineModel)getInterfaceModel();
	}

	@Override
	public int getMaxVt()
	{
		// On a module of equipment type 47, the VT limit is the count of the module's type-34
		// descendants.
		final IModuleModel moduleModel = getModuleModel_2();
		if (moduleModel.getEqType() == 47)
			return moduleModel.getDescendantsOfEqType(34).size();
		return super.getMaxVt();
	}

	@Override
	public ILoNum getMaxLo(final int width)
	{
		ILoNum loNum = null;
		final IModuleModel moduleModel = getModuleModel_2();
		final int moduleEqType = moduleModel.getEqType();
		switch (moduleEqType)
		{
		case 47:
		case 157:
			// Each counted descendant is one group; the limit is the module's first LO number
			// moved forward by count-1 groups, so 7 groups give an offset of 6. Zero groups leave
			// null.
			final int numGroups = moduleModel.getDescendantsOfEqType(34).size();
			if (numGroups != 0)
			{
				loNum = HoLoFactory.createFirstLoNum(((ModuleModel)moduleModel).calcFramingTypeForLo(), width);
				loNum = HoLoFactory.addGroupOffset(loNum, numGroups - 1);
			}
			break;
		case 233:
		case 234:
			// On these module types, only ports of type 68 get a limit; other ports return null.
			if (getEqType() == 68)
			{
				final int numGroupsBlah = moduleModel.getDescendantsOfEqType(68).size();
				if (numGroupsBlah != 0)
				{
					loNum = HoLoFactory.createFirstLoNum(((ModuleModel)moduleModel).calcFramingTypeForLo(), width);
					loNum = HoLoFactory.addGroupOffset(loNum, numGroupsBlah - 1);
				}
			}
			break;
		case 248:
			loNum = moduleModel.getMaxLo(width);
			break;
		// Any module type not listed yields null.
		default:
			// no-op
		}
		return loNum;
	}

	@Override
	public String toString()
	{
		return "Ds123" + super.toString();
	}

	@Override
	public boolean isInLoopback()
	{
		// Any nonzero loopback value from the line model counts as being in loopback.
		return getDs123LineModel().getLoopbackAsInt() != 0;
	}

	@Override
	public boolean maybeSetAdminState(final int entityType, final int entityIndex, int adminState)
	 throws NoSuchInterface, LoopbackActive, UnsupportedOperation, SyncProvError, InvalidState,
	 ProvisionError
	{
		db.info("Ds123PortModel.maybeSetAdminState()");
		// The remapping applies only when entityIndex is 2 and depends on the port's type, e.g.
		// state 12 on a type-34 port becomes 9; every other request passes through unchanged.
		if (entityIndex == 2)
		{
			if (adminState == 1 && getEqType() == 34)
				adminState = 0;
			else if (adminState == 12 && getEqType() == 34)
				adminState = 9;
			else if (adminState == 12 && getEqType() == 68)
				adminState = 10;
		}
		return super.maybeSetAdminState(entityType, entityIndex, adminState);
	}
}
