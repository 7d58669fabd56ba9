/*
 * Builds the line provisioning pane for an STM-1E card as a sub-tabbed view holding one STM tab.
 * That tab pairs an STM line provisioning pane over the given lines with a table model over the
 * parent view's STM-mode models, inside a protection dual pane.
 */
package com.cisco.ctc455.ui.stm1e;

import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.TdmLineModel;
import sellatix.cms.ui.NodeProvPane;
import sellatix.cms.ui.Pane;
import sellatix.cms.ui.ProtCardDualPane;
import sellatix.cms.ui.SubTabbedView;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.sonet.TdmLineTableModel;

import javax.swing.JTabbedPane;

public class STM1E12LinePane extends NodeProvPane {
	/**
	 * Initialised after super(host, parent) returns, so getUiModel is usable here; a UI model of
	 * another type throws ClassCastException.
	 */
	private ModuleModel mm = (ModuleModel) getUiModel();
	private TdmLineModel[] lineModels;

	public STM1E12LinePane(String host, TabbedView parent, TdmLineModel[] lines) {
		super(host, parent);
		// With null lines the error is logged and no sub-tabs are created or added.
		if (lines == null) {
			db.println("ERROR: Line models are null!");
		} else {
			lineModels = lines;
			subTabs = new SubTabbedView(mm, parent);
			// The tab's content is built inside getStmTab, which needs lineModels and subTabs
			// already set by the lines above.
			subTabs.addTab("STM", getStmTab());
			subTabs.setTabPlacement(JTabbedPane.TOP);
			this.add(subTabs);
		}
	}
	
	public boolean hasSubTabs() {
		return true;
	}

	/**
	 * The parent view must be an STM1ECardTabbedView; the provisioning pane edits lineModels while
	 * its table model reads the STM-mode models.
	 */
	private Pane getStmTab() {
		STM1ECardTabbedView pv = (STM1ECardTabbedView) getParentView();
			return new ProtCardDualPane(subTabs, mm, new STM1ELineProvPane("STM",
			     pv, lineModels, new TdmLineTableModel(mm.getNodeModelDelegate(),pv.getStmModeModels())));
	}
	
	/**
	 * Builds an E4 tab the same way but from the parent view's E4 line models and E4-mode models.
	 */
	private Pane getE4Tab() {
		STM1ECardTabbedView pv = (STM1ECardTabbedView) getParentView();
		return new ProtCardDualPane(subTabs, mm, new STM1EE4LineProvPane("E4", pv,
				pv.getE4LineModels(), new TdmLineTableModel(mm.getNodeModelDelegate(),pv.getE4ModeModels())));
	}
}
