/*
 * Supplies a combo-box cell editor for a table of Ethernet line rows. It is built with one line
 * model per table row, so the array must follow the table's row order. For rows whose module
 * reports equipment type 284, column 8 is refilled with duplex choices and column 6 with speed
 * choices. Any other row type or column falls back to the plain combo editor.
 */
package sellatix.cms.ui.ml2;

import sellatix.cms.idl.EtherMedia.eEtherDuplex;
import sellatix.cms.idl.EtherMedia.eEtherSpeed;
import sellatix.cms.idl.EtherMedia.sML2MapperEtherLineAdminInfo;
import sellatix.cms.model.Attribute;
import sellatix.cms.model.ML2EtherLineModel;
import sellatix.cms.model.enumeration.EtherEnumStrings;
import sellatix.util.SDebug;

import java.awt.Component;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.table.TableModel;

class ML2CellEditor extends DefaultCellEditor
{
	JComboBox combo = null;
	ML2EtherLineModel [] lineModels = null;
	public ML2CellEditor (ML2EtherLineModel [] lM, JComboBox c)
	{
		super (c);
		c.setEditable (false);
		combo = c;
		lineModels = lM;
	}
	
	public Component getTableCellEditorComponent (JTable table,
		Object value, boolean isSelected, int row, int column)
	{
		int eqType = 329;	//default
		// If this lookup fails (no line model for the row, or a null module), the trace is printed
		// only when debugging is on. The type then stays at 329, so the plain editor is used.
		try	{	eqType = lineModels[row].getModuleModel().getEqType();}
		catch (Exception e) {if (db.on()) SDebug.printStackTrace (e);}
		if (eqType == 284)
		{
			Component c = super.getTableCellEditorComponent (table, value, isSelected, row, column);
			TableModel tableModel = table.getModel();
			table.getColumnModel().getColumn (8);
			JComboBox comboBox = (JComboBox) c;
			sML2MapperEtherLineAdminInfo adminInfo = null;
			// Admin info is read only from the mapper port table model. With any other model it
			// stays null and the full choice list is shown.
			if (tableModel instanceof ML2MapEtherPortTableModel)
			{
				ML2MapEtherPortTableModel model = (ML2MapEtherPortTableModel) tableModel;
				adminInfo = model.getEtherAdminInfo(row);
			}
			if (column == 8)
			{
				Attribute[] a = EtherEnumStrings.get (eEtherDuplex.class);
				// DefaultCellEditor hands back the same combo it was built with, so old items must
				// be cleared or each edit would append another copy.
				comboBox.removeAllItems();
				// for this link speed the second duplex choice is left out
				if (adminInfo != null && adminInfo.linkSpeed.value() == 1)
				{
					// With three choices at indices 0, 1 and 2, the combo ends up holding only 0
					// and 2.
					for(int z=0; z<a.length; z++)
						if(z!=1)
							comboBox.addItem(a[z]);
					// On a non-editable combo, a value that is not among the items leaves the
					// selection as it is.
					comboBox.setSelectedItem(value);
						comboBox.setEditable (false);
						return comboBox;
				}
				for(int z=0; z<a.length; z++)
					comboBox.addItem(a[z]);
				comboBox.setSelectedItem(value);
				return comboBox;				
			}		
			else if(column == 6)
			{
				Attribute[] a = EtherEnumStrings.get (eEtherSpeed.class);
				comboBox.removeAllItems();
				// for this duplex mode the second speed choice is left out
				if (adminInfo != null && adminInfo.linkDuplex.value() == 1)
				{
					for(int z=0; z<a.length; z++)
						if(z!=1)
							comboBox.addItem(a[z]);
					comboBox.setSelectedItem(value);
					comboBox.setEditable (false);
					return comboBox;
				}
				else
				{
					for(int z=0; z<a.length; z++)
							comboBox.addItem(a[z]);
					comboBox.setSelectedItem(value);
					return comboBox;		
				}	
			}
		}
		return super.getTableCellEditorComponent (table, value, isSelected, row, column);
	}
	
	
	
	
	
	
	
	
	
	
	/**
	 * Debug switch checked before stack traces are printed.
	 */
	private static final SDebug db = new SDebug ("ML2CellEditor");
}
