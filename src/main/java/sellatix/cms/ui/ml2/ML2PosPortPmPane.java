/*
 * Builds a sub-tabbed view of RMON performance panes for the module's POS lines, using each line's
 * RMON model in line order. Equipment type 285 with exactly numRprPorts lines gets only a
 * statistics tab; every other case gets statistics, utilization and history tabs. The lifecycle
 * and error methods do nothing.
 */
package sellatix.cms.ui.ml2;

import sellatix.cms.model.IRmonModel;
import sellatix.cms.model.ML2ModuleModel;
import sellatix.cms.model.ML2PosLineModel;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.ITabName;
import sellatix.cms.ui.Pane;
import sellatix.cms.ui.SubTabbedView;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.rmon.RmonPmHistPane;
import sellatix.cms.ui.rmon.RmonPmStatPane;
import sellatix.cms.ui.rmon.RmonPmUtilPane;

import java.awt.GridLayout;

import javax.swing.JTabbedPane;

public class ML2PosPortPmPane extends AbstractPane implements ITabName {
		
	// Line count for which equipment type 285 shows only the statistics tab
	private int numRprPorts = 2;

	public ML2PosPortPmPane(String name, TabbedView parent, ML2PosLineModel[] lineModels) {
		super(name, parent);
		// The parent's UI model must be an ML2ModuleModel; otherwise this cast throws.
		ML2ModuleModel selectedUnitModel = (ML2ModuleModel)getParentView().getUiModel();
		IRmonModel[] models = new IRmonModel[lineModels.length];
		for (int i=0; i<lineModels.length; i++) {
			models[i] = lineModels[i].getRmonModel();
		}
				
		subTabs = new SubTabbedView(parent.getUiModel(), parent);	
		subTabs.setTabPlacement(JTabbedPane.TOP);
		
		// For example, type 285 with two lines shows only Statistics, while type 285 with three
		// lines shows all three tabs.
		if(selectedUnitModel.getEqType() == 285
				&& models.length == numRprPorts) {
			subTabs.add(new RmonPmStatPane("Statistics", subTabs, models));
		}else {
			subTabs.add(new RmonPmStatPane("Statistics", subTabs, models, false));
			subTabs.add(new RmonPmUtilPane("Utilization", subTabs, selectedUnitModel, models));
			subTabs.add(new RmonPmHistPane("History", subTabs, selectedUnitModel, models));
		}
		// A 1x1 grid makes the sub-tab view fill the whole pane.
		setLayout(new GridLayout(1,1));
		add(subTabs);
	}
	
	public void refresh() {
	}

	public void enteringPage() {
	}
	
	public void leavingPage() {
	}

	protected void displayErrorDialog(Pane sender, Exception ex, String msg) {
	}
}
