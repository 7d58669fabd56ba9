/*
 * Soak table model that keeps the superclass data and only relabels the column headers as Port,
 * Soak Time and Soak Left.
 */
package sellatix.cms.ui.ml2;

import sellatix.cms.model.InterfaceModel;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.ui.SoakTableModel;
import sellatix.util.SDebug;

public class MLSoakTableModel extends SoakTableModel {
	public MLSoakTableModel(InterfaceModel[] ims, NodeModelDelegate nm) {
		super(ims, nm);
		
		String[] myColumns = {"Port", "Soak Time", "Soak Left"}; 

		//override columnNames
		if(myColumns.length == columnNames.length){
			columnNames = myColumns;			
		}
		else{
			db.println("MLSoakTableModel _columnNames is not compatible with SoakTableModel columnNames.  Check number of entries.");			
		}
	}
	private static final SDebug db = new SDebug("MLSoakTableModel");
}
