/*
 * Shows the internal patchcords held in the shared wizard info as a two-column From/To table, one
 * row per patchcord. It also picks which pane follows, based on the selection flags. The
 * constructor hands the base pane a PatchcordsManager built on the same wizard info and node model
 * delegate. createColumns and createData fill the inherited columnNames and dataValues fields, and
 * changeTableSetting sizes and centres the columns of the finished table.
 */
package sellatix.cms.ui.nodesetup;

import sellatix.cms.ui.WzDiagDebug;
import sellatix.cms.ui.nodesetup.NsdWizardInfo.CenterRenderer;
import sellatix.cms.ui.nodesetup.NsdWizardInfo.PatchcordsStructure;

import java.util.Vector;

import javax.swing.JTable;
import javax.swing.table.TableColumn;

/**
 * This class contains patchcords information from NMD file in a
 * table format.
 */
public class NsdPatchcordsPane extends WzNsdPane
{
	// column values
	private final static int FROM = 0;
	/**
	 * FROM and TO are the column indexes that createData writes into each row, matching the order
	 * "From", "To" in createColumns.
	 */
	private final static int TO = 1;
	private final int FIRST_WIDTH = 181;
	private final int SECOND_WIDTH = 181;
	
	public NsdPatchcordsPane(NodeSetupDialog wd, WzDiagDebug debug,
			NsdWizardInfo wizInfo, String title)
	{
		super(wd, debug, title, wizInfo, new PatchcordsManager(wizInfo,
				wizInfo.getNmd()));
	}

	/**
	 * Checks the sides flag before the ANS flag, so sides comes first when both are selected;
	 * returns null when neither is selected.
	 */
	protected String getNextPaneName()
	{
		if (wizInfo.isSidesSelected())
			return "Optical Sides";
		if (wizInfo.isAnsSelected())
			return "ANS Parameters";
		
		return null;
	}
	
	protected void changeTableSetting(JTable table)	
	{
		TableColumn column = null;
		
		// With auto-resize off, the preferred widths set below are kept instead of being stretched
		// to fit the viewport.
		table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		CenterRenderer center = wizInfo.getCenterRenderer();
		
		// Covers the two columns made by createColumns; each one gets width 181 and the one
		// centring renderer shared through the wizard info.
		for (int i =0; i<2; i++){
			column = table.getColumnModel().getColumn(i);
			if (i < 2)
				column.setPreferredWidth(FIRST_WIDTH);
			else
				column.setPreferredWidth(SECOND_WIDTH);
			column.setCellRenderer(center);
		}
	}
	
	// Create columns
	protected void createColumns()
	{
		columnNames = new String[] {"From", "To"};
	}
	
	protected void createData()
	{
		Object [] options = null;
		Vector<PatchcordsStructure> vec = wizInfo.getPatchcords();
		
		// One row per patchcord; an empty vector gives a table with no rows.
		dataValues =  new String[vec.size()][2];
		for (int i = 0; i < vec.size(); i++) {
			PatchcordsStructure patch = vec.elementAt(i);
			// The inherited getPortString folds shelf, slot, unit and port into the text of a
			// single cell.
			dataValues[i][FROM] = getPortString(patch.from_shelf, 
					patch.from_slot, patch.from_unit, patch.from_port); 
			dataValues[i][TO] = getPortString(patch.to_shelf, 
					patch.to_slot, patch.to_unit, patch.to_port);
		}
	}
}
