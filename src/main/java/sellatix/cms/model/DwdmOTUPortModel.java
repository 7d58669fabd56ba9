/*
 * Port model for an OTU port; its line model is a DwdmOTULineModel and its text form is the base
 * text prefixed with OTU.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Equipment.eClass;
import sellatix.cms.idl.Equipment.eEqType;

public class DwdmOTUPortModel extends PortModel
{
	public DwdmOTUPortModel( NodeModelDelegate nmd, int index, eEqType inEqType, eClass inEClass, int subSlot )
	{
		super( nmd, index, inEqType, inEClass, subSlot, nmd.getChildDebug( DwdmOTUPortModel.class ) );
		this.index = index;
	}
	
	/**
	 * The cast throws ClassCastException if this port's interface model is of another kind.
	 */
	public DwdmOTULineModel getLineModel()
    {
        return (DwdmOTULineModel)getInterfaceModel();
    }
	
    public  String toString()
    {
        return "OTU"+super.toString();
    }
}
