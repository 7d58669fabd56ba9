/*
 * Port model built exactly as a DwdmPortModel, with its own debug channel.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Equipment.eClass;
import sellatix.cms.idl.Equipment.eEqType;

public class InterlinkPortModel
	extends DwdmPortModel
{
	public static int	ILK_FIRST_SLOT_NUM = 17;
	public static int ILK_SECOND_SLOT_NUM = 18;

	public InterlinkPortModel(NodeModelDelegate nodeModel, int slot, eEqType eqType, eClass eqClass, int portNumber)
	{
		super(nodeModel, slot, eqType, eqClass, portNumber);
		// Sets the inherited db field to a child debug channel keyed to this class.
		db = nodeModel.getChildDebug(InterlinkPortModel.class);
	}
}
