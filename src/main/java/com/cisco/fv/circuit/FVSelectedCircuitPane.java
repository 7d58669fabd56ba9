/*
 * Stacks the selected-circuit information pane, the tool pane and a right-aligned context help
 * button in one vertical column. It links these to the enclosing FVNetworkCircuitPanel. Tables
 * come from the tool pane, and destroy() passes on to both child panes so that their observer
 * registrations are removed. Most other Pane methods are empty or return null or false.
 */
package com.cisco.fv.circuit;

import sellatix.cms.model.IModel;
import sellatix.cms.ui.CSHelpButton;
import sellatix.cms.ui.NetCSHelpConst;
import sellatix.cms.ui.Pane;
import sellatix.cms.ui.TabbedView;
import sellatix.util.IFvDebug;
import sellatix.util.view.fv.helper.FunctDebug;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.util.Observable;

import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTable;

public class FVSelectedCircuitPane extends Pane {

	protected IFvDebug db = FunctDebug.instance().
			addChild("FVSelectedCircuitPane", "Dump the info of the panel with the selected circuit infromation");
	
	private FVSelCircuitInfoPane infoPane;
	private FvSelCircuitToolPane toolsPane;
	private FVNetworkCircuitPanel parentTFV;
	
	/**
	 * Returns the FVNetworkCircuitPanel given to the constructor, not the Swing container. The
	 * info pane relies on this to call setSelectedCircuitTabVisible.
	 */
	@Override
	public FVNetworkCircuitPanel getParent(){
		return  parentTFV;
	}
	
	public FVSelectedCircuitPane(FVNetworkCircuitPanel parent) {
		// This is assigned before initialize(), because the info pane built there registers for
		// notifications at once and reaches the panel through getParent().
		parentTFV=parent;
		initialize(parent);
	}

	public void update(Observable o, Object arg) {}
	
	private void initialize(final FVNetworkCircuitPanel parent) {
		setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
		infoPane=new FVSelCircuitInfoPane(this);
		add(infoPane);
		toolsPane=new FvSelCircuitToolPane();
		add(toolsPane);
		
		JPanel helpButtonPanel = new JPanel();
	    helpButtonPanel.setLayout(new FlowLayout(FlowLayout.RIGHT, 5, 5));
		CSHelpButton selectedCircuitsHelp =
			new CSHelpButton(NetCSHelpConst.FvSelectedCircuitsPane);
	    helpButtonPanel.add(selectedCircuitsHelp);
	    add(helpButtonPanel);
	}

	/**
	 * @deprecated
	 * Use getTables(), that returns an array instead of a only table.
	 */
	@Deprecated
	public JTable getTable() {
		return null;
	}
	
	/**
	 * Delegates to the tool pane, which owns the tables.
	 */
	public JTable[] getTables(){
		return toolsPane.getTables();
	}
	
	public TabbedView getParentView() {
		return null;
	}
	public void setParentTV(TabbedView v) {}

	@Override
	public Dimension getMinimumSize() {
		return null;
	}

	public boolean isUserAuthorized() {
		return false;
	}

	@Override
	public void enteringPage() throws Exception{}

	@Override
	public void leavingPage() throws Exception  {}

	@Override
	public void refresh() throws Exception {}

	@Override
	public void setShowing(boolean newValue) throws Exception {}

	@Override
	public void destroy() {
		// Both child panes must be destroyed, or they remain registered as observers.
		toolsPane.destroy();
		infoPane.destroy();
	}

	public void enableComponent(JComponent component) {}

	@Override
	public TabbedView getSubTabs() {
		return null;
	}

	public IModel getUiModel() {
		return null;
	}
}
