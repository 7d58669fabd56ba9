/*
 * Abstract read-only table model base for optics module ALS tables. It holds the module model, a
 * line count of 1, a port renderer and a one-slot port name array for subclasses to fill.
 * getAttributeFor looks up named attribute values in the ElementDefaults map for eqpmtModel, which
 * the constructor leaves unset, so it must be assigned before use.
 */
package sellatix.cms.ui.ampli;

import sellatix.cms.model.Attribute;
import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.OpticsModuleModel;
import sellatix.cms.ui.EntityCellRenderer;
import sellatix.util.SDebug;

import javax.swing.table.AbstractTableModel;

public abstract class OpticalAlsTableModel extends AbstractTableModel {
	protected OpticsModuleModel model;
	protected int numLines;
	protected EntityCellRenderer myPortRenderer;
	protected String [] portNames = null;
	protected ModuleModel eqpmtModel;
	
	private final SDebug db;
	
    protected OpticalAlsTableModel(SDebug debug, OpticsModuleModel amplModel) {
    	db = debug;
    	model = amplModel;
    	numLines = 1;
    	myPortRenderer = new EntityCellRenderer(false);
		portNames = new String [1];
    }
    
    protected Attribute getAttributeFor(String attributeListName, int value) {
    	return ElementDefaults.getAttributeMap(eqpmtModel).getAttributeForVal(attributeListName, value);
    }
    
	@Override
	public boolean isCellEditable(int row,int col) {
		return false;
	}
}
