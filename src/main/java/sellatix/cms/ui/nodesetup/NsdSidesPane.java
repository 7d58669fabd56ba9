/*
 * Shows the optical sides held in the shared wizard info as a three-column table: side name,
 * line-in endpoint and line-out endpoint. It also picks the next pane. The constructor passes the
 * base pane a SidesManager built on the same wizard info and node model delegate. createColumns
 * and createData fill the inherited columnNames and dataValues fields, and changeTableSetting
 * fixes widths and centres every column.
 */
package sellatix.cms.ui.nodesetup;

import sellatix.cms.ui.WzDiagDebug;
import sellatix.cms.ui.nodesetup.NsdWizardInfo.CenterRenderer;
import sellatix.cms.ui.nodesetup.NsdWizardInfo.SidesStructure;

import java.util.Vector;

import javax.swing.JTable;
import javax.swing.table.TableColumn;

/**
 * This class contains optical sides information from NMD file in a
 * table format .
 */
public class NsdSidesPane extends WzNsdPane
{
	/**
	 * The side-name column gets 71 pixels of preferred width; the two endpoint columns get 145
	 * each.
	 */
	private final int FIRST_WIDTH = 71;
	private final int SECOND_WIDTH = 145;
	
	public NsdSidesPane(NodeSetupDialog wd, WzDiagDebug debug,
			NsdWizardInfo wizInfo, String title)
	{
		super(wd, debug, title, wizInfo, new SidesManager(wizInfo, wizInfo.getNmd()));
	}

	/**
	 * Only the ANS pane can follow this one; null when it is not selected.
	 */
	protected String getNextPaneName()
	{
		if (wizInfo.isAnsSelected())
			return "ANS Parameters";
		return null;
	}

	protected void changeTableSetting(JTable table)
	{
		TableColumn column = null;
			
		table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		CenterRenderer center = wizInfo.getCenterRenderer();
		
		// Sets all three columns: index 0 gets FIRST_WIDTH and the others SECOND_WIDTH. Each gets
		// the shared centring renderer, and auto-resize is off so these widths hold.
		for (int i =0; i<3; i++){
			column = table.getColumnModel().getColumn(i);
			if (i == 0)
				column.setPreferredWidth(FIRST_WIDTH);
			else
				column.setPreferredWidth(SECOND_WIDTH);
			column.setCellRenderer(center);
		}
	}

	// Create columns
	protected void createColumns()
	{
		columnNames = new String[] { "Side Name", "Line In", "Line Out" };
	}

	protected void createData()
	{
		Object[] options = null;
		Vector<SidesStructure> vec = wizInfo.getSides();
		String side_name;
		String shelf_in, shelf_out, slot_in, slot_out, port_in, port_out;
		
		dataValues = new String[vec.size()][3];
		for (int i = 0; i < vec.size(); i++) {
			SidesStructure sides = vec.elementAt(i);
			side_name = sides.side_name;
			// A missing endpoint part is shown as "x", so a cell reads "Slot x, Port 3" rather
			// than containing the text "null".
			shelf_in = (sides.shelf_in != null) ? sides.shelf_in : "x";
			slot_in = (sides.slot_in != null) ? sides.slot_in : "x";
			port_in = (sides.port_in != null) ? sides.port_in : "x";
			shelf_out = (sides.shelf_out != null) ? sides.shelf_out : "x";
			slot_out = (sides.slot_out != null) ? sides.slot_out : "x";
			port_out = (sides.port_out != null) ? sides.port_out : "x";

			// When the inherited isMs flag is true, the shelf is included, e.g. shelf 1, slot 4,
			// port 2 gives "Shelf 1, Slot 4, Port 2". Otherwise the cell is "Slot 4, Port 2" and
			// the shelf values are dropped.
			if (isMs){
				dataValues[i][0] = side_name;
				dataValues[i][1] = "Shelf " + shelf_in + ", Slot " + slot_in
						+ ", Port " + port_in;
				dataValues[i][2] = "Shelf " + shelf_out + ", Slot " + slot_out
						+ ", Port " + port_out;
			} else {
				dataValues[i][0] = side_name;
				dataValues[i][1] = "Slot " + slot_in + ", Port " + port_in;
				dataValues[i][2] = "Slot " + slot_out + ", Port " + port_out;
			}
		}
	}
}
