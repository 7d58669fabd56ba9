/*
 * Decides which shelf inventory cells can be edited and stores edits in row objects.
 * isCellEditable allows only the user code and admin state columns and checks the user's security
 * level for each. It then finds the row object through the sorted list or the data source and
 * applies the equipment rules in isEquipmentProvisionable. setValueAt puts the new value on the
 * row object and repaints that single row; ShelfInventoryDataSource.applyToModel is what writes it
 * to the model.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.idl.Equipment.eEqState;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.AdminState;
import sellatix.cms.model.EntityModel;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.model.ServiceState;
import sellatix.util.SDebug;
import sellatix.util.gui.row.ColumnRenderer;
import sellatix.util.gui.row.RowDataSource;
import sellatix.util.gui.row.SortableRowTableModel;

import java.util.ArrayList;

public class ShelfInventoryModel extends SortableRowTableModel {
	private NodeModelDelegate nmd;

    public ShelfInventoryModel(RowDataSource source, ColumnRenderer[] columnTypes, Class objectClass, NodeModelDelegate nmd) {
        super(source, columnTypes, objectClass);
        this.nmd = nmd;
    }
 	
	public boolean isCellEditable(int row, int col) {
		if (col != ShelfInventoryColumnRenderer.USER_CODE &&
			col != ShelfInventoryColumnRenderer.ADMIN_STATE)
			return false;

		if (col == ShelfInventoryColumnRenderer.USER_CODE &&
            !(nmd.isUserAuthorized(SecurityLevel.PROVISIONING)))
			return false;
		
		if (col == ShelfInventoryColumnRenderer.ADMIN_STATE &&
				!(nmd.isUserAuthorized(SecurityLevel.MAINTENANCE)))
			return false;

		ShelfInventoryRowObject rowObj = null;
		
		// When sortedObjects has entries, the row index is looked up there, otherwise in the data
		// source; in both cases an out-of-range row is not editable.
		if (sortedObjects.size() != 0) {
			if (row < 0 || row >= sortedObjects.size())
				return false;
				
			rowObj = (ShelfInventoryRowObject)sortedObjects.get(row);
		} else {
			if (row < 0 || row >= super.source.getRowCount())
				return false;
			
			rowObj = (ShelfInventoryRowObject)source.getObjectAtRow(row);
		}
			
		if (rowObj == null)
			return false;		
		
		return isEquipmentProvisionable(rowObj, col);
	}
	
	private boolean isEquipmentProvisionable(ShelfInventoryRowObject rowObj, int col) {
	
		eEqType eqType = rowObj.entity.getEqTypeEnum();
		if (eqType == null)
			return false;
		
		// Equipment of type FILLER_CARD, PIM_4_PPM, PIM_1_PPM, PPM_1_PORT or UNKNOWN_CARD never
		// has an editable user code.
		if (col == ShelfInventoryColumnRenderer.USER_CODE &&
	    	(eqType == eEqType.FILLER_CARD ||
			 eqType == eEqType.PIM_4_PPM ||
		     eqType == eEqType.PIM_1_PPM ||
		     eqType == eEqType.PPM_1_PORT ||
		     eqType == eEqType.UNKNOWN_CARD)) {
			return false;
		}

		if (col == ShelfInventoryColumnRenderer.ADMIN_STATE &&
			eqType == eEqType.FILLER_CARD ||
			eqType == eEqType.UNKNOWN_CARD)
			return false;

		// Admin state can't be changed for FMEC-slot cards or when the service state forbids it
		if (col == ShelfInventoryColumnRenderer.ADMIN_STATE) {
			if (isFmecCard(rowObj.entity))
				return false;
			
			if (!ServiceState.isEquipmentAdminStateChangeAllowed(rowObj.entity.getServiceSt()))
				return false;
		}

		eEqState state = rowObj.entity.getState();
		// The user code is also locked when the equipment state value is 1.
		if (col == ShelfInventoryColumnRenderer.USER_CODE && state.value() == 1)
			return false;

		// A row that passes every check above is still read-only unless its generic class is 6.
		return (rowObj.entity.getGenericClass() == 6);
	}
	
	/**
	 * Method isFmecCard
	 * @return true if the given equipment sits in a slot above 17 on a 455 platform
	 */
	private boolean isFmecCard(EntityModel eqModel) {
		// For example, slot 18 on a 455 platform counts, slot 17 does not, and no slot counts on
		// other platforms.
		if (eqModel.getNodeModelDelegate().getPlatform().is455() && eqModel.getSlot() > 17)
			return true;
			
		return false;
	}

	
	public void setValueAt(Object aValue, int row, int col) {
		
	  	ShelfInventoryRowObject rowObj = (ShelfInventoryRowObject)getValueAt(row, col);
		
		if (rowObj == null) {
			db.println("setValueAt: rowObj == null row = " + row + " col = " + col);
			return;
		}

		try {
			// Only the user code and admin state columns change the row; any other column returns
			// without a repaint. For admin state the value must be an AdminState, or the cast
			// throws and the exception is logged.
			switch (col) {
				case ShelfInventoryColumnRenderer.USER_CODE:
					rowObj.setUserCode(aValue.toString());
					break;
				case ShelfInventoryColumnRenderer.ADMIN_STATE:					
					rowObj.setAdminState((AdminState) aValue);
					break;
				default:
					return;
			}
		} catch (Exception ex) {
			db.println("Caught exception in setValueAt");
			SDebug.printStackTrace(ex);
			// A failed setter returns before the row repaint.
			return;
		}
		
		// Only need to update this row -- no need to fire table structure change
		super.rowsUpdated(row, row);
	}
	
	public ArrayList getSortedArrayList() {
		// Returns the superclass's own list rather than a copy, so changes made by the caller
		// affect the model's list.
		return super.sortedObjects;
	}
	
	public RowDataSource getDataSource() {
		return super.source;
	}
	
	private static final sellatix.util.SDebug
	db = new sellatix.util.SDebug("ShelfInventoryModel");
}
