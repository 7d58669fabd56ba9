package sellatix.cms.model;

import sellatix.cms.idl.Equipment.eClass;
import sellatix.cms.idl.Equipment.eEqType;

public class HdGePortModel
	extends PortModel
{
	public HdGePortModel(NodeModelDelegate nmd, int index,
		eEqType shelfType, eClass slotClass, int slot)
	{
		super(nmd, index, shelfType, slotClass, slot);
		this.index = index;
	}

	public void init()
	{
		super.init();
	}

	public HdGeLineModel getHdGeLineModel()
	{
		return (HdGeLineModel)getInterfaceModel();
	}

	public String toString()
	{
		return "HdGe" + super.toString();
	}


	public boolean isInLoopback()
	{
		return this.getHdGeLineModel().getLoopbackAsInt()!=0;
	}

	public boolean supportsMonitorCircuits()
	{
		return false;
	}

	/**
	 * The equipment label is always the same text as the equipment type name.
	 */
	public String getEqTypeName() {return "G1000";}
	public String getEqLabel()    {return getEqTypeName();}

	public boolean maybeSetAdminState(int state, int layer, int cktSizeMask)
		throws NoSuchInterface, LoopbackActive,
		UnsupportedOperation, SyncProvError, InvalidState, ProvisionError
	{
		db.info("HdGePortModel" + this + ".maybeSetAdminState(): targetState:" + state + ", policy:" + layer + ", circuitSize:" + cktSizeMask);

		// For requests other than layer 2, returns early when the port already has the requested
		// admin state, so no request reaches the NE for a no-op change.
		if(layer!=2 && getAdminState()==state)
			return true;

		// try setting the interface state
		if(layer==2)
		{
			boolean result = false;
			// a target state of -1 leaves the interface untouched
			if(state!=-1)
			{
				InterfaceModel im = (InterfaceModel)getInterfaceModel();
				if(im!=null)
				{
					db.info("maybeSetAdminState: passing on to NE");
					im.setAdminState(state);
					result = true;
				}
			}
			return result;
		}

		return super.maybeSetAdminState(state, layer, cktSizeMask);
	}
}
