/*
 * Draws a raised "Alarms" titled border on an otherwise empty Pane. Every lifecycle, listener and
 * IFvNetToolPane method is a no-op or returns null or false. A new circuit selection or a mouse
 * click on a table therefore changes nothing, and the parent passed to the constructor is not
 * kept.
 */
package com.cisco.fv.circuit;

import sellatix.cms.model.IModel;
import sellatix.cms.ui.Pane;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.event.IEventPanelController;

import com.cisco.fv.circuit.model.FvSelectedCircuitModel;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.MouseEvent;
import java.util.Observable;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.border.SoftBevelBorder;
import javax.swing.border.TitledBorder;
import javax.swing.table.AbstractTableModel;

public class FvSelCircuitAlmPane extends Pane implements IFvNetToolPane, IEventPanelController{

	public FvSelCircuitAlmPane(FVSelectedCircuitPane parent){
		setBorder(BorderFactory.createTitledBorder(new SoftBevelBorder(SoftBevelBorder.RAISED), "Alarms", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_JUSTIFICATION,new Font("Dialog", Font.BOLD, 12),new Color(51, 51, 51)));

	}
	
	public void update(Observable o, Object arg) {
	}

	public void destroy() {
	}

	public void enableComponent(JComponent component) {
	}

	public void enteringPage() throws Exception {
	}

	public void leavingPage() throws Exception {
	}

	public void refresh() throws Exception {
	}

	public void setShowing(boolean newValue) throws Exception {
	}

	/**
	 * Returns null instead of a size, which replaces the JComponent default.
	 */
	public Dimension getMinimumSize() {
		return null;
	}

	public JTable getTable() {
		return null;
	}

	public TabbedView getParentView() {
		return null;
	}

	public void setParentTV(TabbedView v) {
	}

	/**
	 * Always reports the user as not authorized.
	 */
	public boolean isUserAuthorized() {
		return false;
	}

	public TabbedView getSubTabs() {
		return null;
	}

	public IModel getUiModel() {
		return null;
	}

	/**
	 * The pane holds no circuit state, so the new selection is dropped.
	 */
	public void newCircuit(FvSelectedCircuitModel ckt) {
	}

	public void mouseClicked(MouseEvent evt, JTable table, AbstractTableModel model) {
	}
}
