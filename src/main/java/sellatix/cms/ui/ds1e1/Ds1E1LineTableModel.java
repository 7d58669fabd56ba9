/*
 * Table model for DS1/E1 line provisioning that resolves attribute values under the
 * DS1_E1_56_LINE_CARD key prefix and restricts editing. Cells are editable only for users with
 * provisioning authority, and columns 17 and 18 are also locked while the row's line type in
 * column 7 is E1_UNFRAME.
 */
package sellatix.cms.ui.ds1e1;

import sellatix.cms.idl.Ds123Media.eLineType;
import sellatix.cms.model.Attribute;
import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.ds1.Ds1LineTableModel;

public class Ds1E1LineTableModel extends Ds1LineTableModel {

	public Ds1E1LineTableModel(INodeModel node, Ds123LineModel[] models) {
		super(node, models);
	}

	/**
	 * The key uses the runtime class of o, so the value's own class chooses the attribute table
	 * and n selects the entry within it.
	 */
	protected Attribute getAttributeFor(Object o, int n) {
		return getAttributeMap().getAttributeForVal(
			"DS1_E1_56_LINE_CARD." + o.getClass().getName(), n);
	}
	
	protected Attribute getFdlModeAttributeFor(int n)
	{
		return getAttributeMap().getAttributeForVal("DS1_E1_56_LINE_CARD.FdlModeMask", n);
	}

	protected Attribute getSaBitAttributeFor(int n)
	{
		return getAttributeMap().getAttributeForVal("DS1_E1_56_LINE_CARD.SABIT", n);
	}

	public boolean isCellEditable(int row, int column) {
		// return false if the SecurityLevel for the user is anything BUT authorized
		if (!AbstractPane.isUserAuthorized(model[0], SecurityLevel.PROVISIONING)) {
			return false;
		} else {
			switch (column) {
				// Don't allow editing those attributes that only apply when framing is TRUE.
				case 17:
					// Column 7 must hold an Attribute whose int value converts with
					// eLineType.from_int; any other object there throws ClassCastException.
					return eLineType.from_int(((Attribute)getValueAt(row, 7)).getIntValue()) != eLineType.E1_UNFRAME;
				case 18:
					return eLineType.from_int(((Attribute)getValueAt(row, 7)).getIntValue()) != eLineType.E1_UNFRAME;
				default:
					return super.isCellEditable(row, column);
			}
		}
	}
}
