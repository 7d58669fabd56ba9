/*
 * Lists the PPM entries held in the shared wizard info as a six-column table, one row per entry,
 * and picks the next pane from the selection flags. The constructor passes the base pane a
 * PpmManager built on the same wizard info and node model delegate. createColumns and createData
 * fill the inherited columnNames and dataValues fields, and changeTableSetting adjusts column
 * widths.
 */
package sellatix.cms.ui.nodesetup;

import sellatix.cms.ui.WzDiagDebug;
import sellatix.cms.ui.nodesetup.NsdWizardInfo.PpmStructure;

import java.util.Vector;

import javax.swing.JTable;
import javax.swing.table.TableColumn;

/**
 * This class contains PPM information from NMD file in a table format.
 */
public class NsdPpmPane extends WzNsdPane
{
	public NsdPpmPane(NodeSetupDialog wd, WzDiagDebug debug,
			NsdWizardInfo wizInfo, String title)
	{
		super(wd, debug, title, wizInfo, new PpmManager(wizInfo, wizInfo.getNmd()));
	}
	
	/**
	 * Flags are tested in a fixed order: card parameters, internal patchcords, sides, then ANS.
	 * The first one selected wins; null is returned when none is selected.
	 */
	protected String getNextPaneName()
	{
		if (wizInfo.isParamSelected())
			return "Card Parameters";
		if (wizInfo.isPatchcordsSelected())
			return "Internal Patchcords";
		if (wizInfo.isSidesSelected())
			return "Optical Sides";
		if (wizInfo.isAnsSelected())
			return "ANS Parameters";
		
		return null;
	}
	
	protected void changeTableSetting(JTable table)	
	{
		Object [] options = null;
		TableColumn column = null;
	
		// Only the first five of the six columns are sized: Shelf, Slot, PPM and Port get 20 and
		// PPM Type gets 80. Port Type keeps its default width, and the table's resize mode is left
		// unchanged.
		for (int i =0; i<5; i++){
			column = table.getColumnModel().getColumn(i);
			if (i == 0 || i == 1 || i == 2 || i == 4)
				column.setPreferredWidth(20);
			else if (i == 3)
				column.setPreferredWidth(80);
		}
	}
	
	// Create columns
	protected void createColumns()
	{
		columnNames = new String[] {"Shelf", "Slot", "PPM", "PPM Type", "Port", 
					"Port Type"};
	}
	
	protected void createData()
	{
		String shelf, slot, ppmnum, ppmtype, ppmport, ppmporttype;
		Vector<PpmStructure> vec = wizInfo.getPpm();
	
		// Row i holds element i of the vector, and column order must stay in step with the names
		// in createColumns.
		dataValues =  new String[vec.size()][6];
		for (int i = 0; i < vec.size(); i++) {
			shelf = vec.elementAt(i).shelf; 
			slot = vec.elementAt(i).slot;
			ppmnum = vec.elementAt(i).ppmnum;
			ppmtype = vec.elementAt(i).ppmtype;
			ppmport = vec.elementAt(i).ppmport;
			ppmporttype = vec.elementAt(i).ppmporttype;
		
			dataValues[i][0] = shelf;
			dataValues[i][1] = slot;
			dataValues[i][2] = ppmnum;
			dataValues[i][3] = ppmtype;
			dataValues[i][4] = ppmport;
			dataValues[i][5] = ppmporttype;
		}
	}
}
