/*
 * Narrows the inherited POS port usage pane by hiding one column in each of its two tables, and
 * supplies its own port map title and help ID.
 */
package sellatix.cms.ui.ml2;

import sellatix.cms.model.ML2ModuleModel;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.TabbedView;
import sellatix.util.gui.UTable;

import javax.swing.table.TableColumn;

public class MLMRPosPortUsagePane extends CEMRPosPortUsagePane {
	public MLMRPosPortUsagePane(String paneName, TabbedView uiDelegate,
			ML2ModuleModel uiModel) {
		super(paneName, uiDelegate, uiModel);
	}
	
	protected void customizePane(){
		//remove columns this pane does not show
		super.customizePane();		
		UTable t = lTable;
		TableColumn col=null;
		
		//left hand tables
		col = t.getColumn(lDataModel.getColumnName(3));
		if(col!= null){
			lTable.removeColumn(col);
		}
		
		//right hand tables
		t = rTable; 		
		col =  t.getColumn(rDataModel.getColumnName(4));
		if(col!= null){
			rTable.removeColumn(col);
		}
	}
	
	protected String getPortMapName(){
		return "POS/RPR Port Map";
	}
	
	public CSHelpID getHelpID(){
		return CSHelpConst.MLMRPosPortUsagePane;
	}

}
