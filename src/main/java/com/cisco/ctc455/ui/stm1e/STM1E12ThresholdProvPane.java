package com.cisco.ctc455.ui.stm1e;

import sellatix.cms.idl.Common.eIntervalType;
import sellatix.cms.model.TdmLineModel;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.Pane;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.TablePropertyMgr;
import sellatix.cms.ui.sonet.HoPathPmThresholdsPane;
import sellatix.cms.ui.sonet.SonetFEPmThresholdsPane;
import sellatix.cms.ui.sonet.TdmSectionPmThresholdsPane;
import sellatix.util.SDebug;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTable;

public class STM1E12ThresholdProvPane extends AbstractPane {
	protected SonetThresholdButtonPanel buttonPanel = null;
	protected JPanel tablePanel = null;
	/**
	 * Indexed by the mask values below and sized for 14 slots. Slots 10 and 11 stay empty because
	 * Section and Path share one button group, so their bits never combine.
	 */
	protected Pane[] panes = null;
	protected Pane currentPane = null;

	/**
	 * Card layout of tablePanel; showPanel shows cards by pane name, so pane names must be
	 * distinct.
	 */
	protected CardLayout cl = null;
	protected static final String FE_SEC_1DAY_PANEL = "FE_SEC_1DAY";
	protected static final String FE_SEC_15MIN_PANEL = "FE_SEC_15MIN";
	protected static final String FE_LIN_1DAY_PANEL = "FE_LIN_1DAY";
	protected static final String FE_LIN_15MIN_PANEL = "FE_LIN_15MIN";
	protected static final String NE_SEC_1DAY_PANEL = "NE_SEC_1DAY";
	protected static final String NE_SEC_15MIN_PANEL = "NE_SEC_15MIN";
	protected static final String NE_LIN_1DAY_PANEL = "NE_LIN_1DAY";
	protected static final String NE_LIN_15MIN_PANEL = "NE_LIN_15MIN";
	protected static final String NE_PATH_15MIN_PANEL = "NE_PATH_15MIN";
	protected static final String FE_PATH_15MIN_PANEL = "FE_PATH_15MIN";
	protected static final String NE_PATH_1DAY_PANEL = "NE_PATH_1DAY";
	protected static final String FE_PATH_1DAY_PANEL = "FE_PATH_1DAY";

	/**
	 * Path indices add PATH_MASK (8) to the far-end (4) and one-day (1) bits, e.g. far-end path
	 * 1-day is 8+4+1 = 13.
	 */
	protected static final int NE_PATH_15MIN = 8;
	protected static final int FE_PATH_15MIN = 12;
	protected static final int NE_PATH_1DAY = 9;
	protected static final int FE_PATH_1DAY = 13;

	protected static final int FE_SEC_1DAY = 7;
	protected static final int FE_SEC_15MIN = 6;
	protected static final int FE_LIN_1DAY = 5;
	protected static final int FE_LIN_15MIN = 4;
	protected static final int NE_SEC_1DAY = 3;
	protected static final int NE_SEC_15MIN = 2;
	protected static final int NE_LIN_1DAY = 1;
	protected static final int NE_LIN_15MIN = 0;

	/**
	 * Sits above the card panel and is rewritten by refreshAction to describe the current
	 * selection.
	 */
	private JLabel tableLabel = new JLabel("TEST LABEL...");
	private String tableLabelString = new String();
	private JPanel labeledTablePanel = null;

	/**
	 * Read in the constructor before the button panel exists, because its initialize uses this for
	 * button labels and sizes.
	 */
	private boolean isSdh;

	private static final SDebug db = new SDebug("STM1E12ThresholdProvPane");

	protected TdmLineModel[] models;

	public STM1E12ThresholdProvPane(String name, TabbedView parent,
			TdmLineModel[] models) {
		super(name, parent);

		this.models = models;

		panes = new Pane[14];

		// Must be set before initializeLayout, which builds the button panel that reads isSdh.
		isSdh = getUiModel().getNodeModel().getTdmProtocolTypeObj().isSdh();
		initializeTempPanes();
		initializeLayout();
		// Needs tablePanel and cl from initializeLayout; panes[0] matches the default selections
		// of Near End, 15 Min and Line.
		showPanel(panes[0]);
		TablePropertyMgr.getColumnPrefs(currentPane.getTable(), this
				.getClass().getName()
				+ "_" + currentPane.getName());
	}

	/**
	 * Creates every sub-pane once, storing each at the index its selection mask produces, so
	 * refreshAction can look it up directly; all share the same models array.
	 */
	private void initializeTempPanes() {
		panes[7] = getSonetSectionPmThresholdsPane(FE_SEC_1DAY_PANEL,
				eIntervalType.INTERVAL_DAY, false);
		panes[6] = getSonetSectionPmThresholdsPane(FE_SEC_15MIN_PANEL,
				eIntervalType.INTERVAL_15_MIN, false);
		panes[4] = getSonetPmThresholdsPane(FE_LIN_15MIN_PANEL,
				eIntervalType.INTERVAL_15_MIN, false);
		panes[5] = getSonetPmThresholdsPane(FE_LIN_1DAY_PANEL,
				eIntervalType.INTERVAL_DAY, false);
		panes[3] = getSonetSectionPmThresholdsPane(NE_SEC_1DAY_PANEL,
				eIntervalType.INTERVAL_DAY, true);
		panes[2] = getSonetSectionPmThresholdsPane(NE_SEC_15MIN_PANEL,
				eIntervalType.INTERVAL_15_MIN, true);
		panes[0] = getSonetPmThresholdsPane(NE_LIN_15MIN_PANEL,
				eIntervalType.INTERVAL_15_MIN, true);
		panes[1] = getSonetPmThresholdsPane(NE_LIN_1DAY_PANEL,
				eIntervalType.INTERVAL_DAY, true);
		panes[8] = getSonetPathPmThresholdsPane(NE_PATH_15MIN_PANEL,
				eIntervalType.INTERVAL_15_MIN, true);
		panes[12] = getSonetPathPmThresholdsPane(FE_PATH_15MIN_PANEL,
				eIntervalType.INTERVAL_15_MIN, false);
		panes[9] = getSonetPathPmThresholdsPane(NE_PATH_1DAY_PANEL,
				eIntervalType.INTERVAL_DAY, true);
		panes[13] = getSonetPathPmThresholdsPane(FE_PATH_1DAY_PANEL,
				eIntervalType.INTERVAL_DAY, false);
	}

	protected void initializeLayout() {
		setLayout(new BorderLayout());
		add(getTablePanel(), BorderLayout.CENTER);
		add(getButtonPanel(), BorderLayout.SOUTH);
	}

	protected SonetThresholdButtonPanel getButtonPanel() {
		if (null == buttonPanel) {
			buttonPanel = new SonetThresholdButtonPanel();
		}
		return buttonPanel;
	}

	/**
	 * Each call makes a new card panel and layout and replaces tablePanel and cl, which showPanel
	 * relies on.
	 */
	protected JPanel getTablePanel() {
		JPanel p = new JPanel(new BorderLayout());
		tablePanel = new JPanel();
		cl = new CardLayout();
		tablePanel.setLayout(cl);
		tablePanel.setPreferredSize(new Dimension(800, 300));

		p.add(tableLabel, BorderLayout.NORTH);

		p.add(tablePanel, BorderLayout.CENTER);

		return p;
	}

	protected STM1E12MSPmThresholdsPane getSonetPmThresholdsPane(String label,
			eIntervalType interval, boolean nearEnd) {

		STM1E12MSPmThresholdsPane mspane = null;

		mspane = new STM1E12MSPmThresholdsPane(label, getParentView(),
				models, interval, nearEnd);

		return mspane;
	}

	protected STM1E12RSPmThresholdsPane getSonetSectionPmThresholdsPane(
			String label, eIntervalType interval, boolean nearEnd) {

		STM1E12RSPmThresholdsPane rspane = null;
		rspane = new STM1E12RSPmThresholdsPane(label, getParentView(), models,
				interval, nearEnd);

		return rspane;
	}

	protected STM1E12PathPmThresholdsPane getSonetPathPmThresholdsPane(
			String label, eIntervalType interval, boolean nearEnd) {

		STM1E12PathPmThresholdsPane pathpane = null;

		// Fixed direction value passed to every path pane.
		int direction = 1;
		pathpane = new STM1E12PathPmThresholdsPane(label, getParentView(),
				models, interval, nearEnd, direction);

		return pathpane;
	}

	/**
	 * Saves the outgoing pane's column settings under a key of this class name, an underscore and
	 * the pane name, lets it leave, and removes it so the card panel holds one pane. It then
	 * enters the new pane and loads its settings by the same key. Errors in either half are only
	 * logged, so the swap still completes.
	 */
	protected void showPanel(Pane p) {
		try {
			if (currentPane != null) {
				TablePropertyMgr.setColumnPrefs(currentPane.getTable(), this
						.getClass().getName()
						+ "_" + currentPane.getName());
				currentPane.leavingPage();
				tablePanel.remove(currentPane);
			}
		} catch (Exception e) {
			if (db.on()) {
				db.println("Error in leaving page");
				SDebug.printStackTrace(e);
			}
		}
		try {
			p.enteringPage();
			TablePropertyMgr.getColumnPrefs(p.getTable(), this.getClass()
					.getName()
					+ "_" + p.getName());
		} catch (Exception e) {
			SDebug.printStackTrace(e);
		}
		// Added under its own name so cl.show can find the card.
		currentPane = p;
		tablePanel.add(currentPane, p.getName());
		cl.show(tablePanel, p.getName());
	}

	/**
	 * Saves the current pane's column settings, then forwards the leave to it.
	 */
	public void leavingPage() throws Exception {
		TablePropertyMgr.setColumnPrefs(currentPane.getTable(), this.getClass()
				.getName()
				+ "_" + currentPane.getName());
		if (currentPane != null) {
			currentPane.leavingPage();
		}
	}

	/**
	 * Forwards entry, then re-runs refreshAction so the shown pane and label match the buttons,
	 * then restores column settings for whichever pane that left current.
	 */
	public void enteringPage() throws Exception {
		if (currentPane != null) {
			currentPane.enteringPage();
		}
		getButtonPanel().refreshAction();

		TablePropertyMgr.getColumnPrefs(currentPane.getTable(), this
				.getClass().getName()
				+ "_" + currentPane.getName());
	}

	public void refresh() throws Exception {
		if (currentPane != null) {
			currentPane.refresh();
		}
	}

	/**
	 * For every built pane, saves column settings, calls dispose when it is one of the three
	 * threshold pane types checked below, destroys it and clears the slot; empty slots are
	 * skipped.
	 */
	public void destroy() {
		for (int i = 0; i < panes.length; i++) {
			if (panes[i] != null) {
				TablePropertyMgr.setColumnPrefs(panes[i].getTable(), this
						.getClass().getName()
						+ "_" + panes[i].getName());
				if (panes[i] instanceof HoPathPmThresholdsPane)
					((HoPathPmThresholdsPane) panes[i]).dispose();
				else if (panes[i] instanceof SonetFEPmThresholdsPane)
					((SonetFEPmThresholdsPane) panes[i]).dispose();
				else if (panes[i] instanceof TdmSectionPmThresholdsPane)
					((TdmSectionPmThresholdsPane) panes[i]).dispose();
				panes[i].destroy();
				panes[i] = null;
			}
		}
		cl = null;
		buttonPanel = null;

		super.destroy();
	}

	/**
	 * Makes the Far End listener select Line when Far End is chosen; a subclass can override it.
	 */
	protected boolean supportsFELine() {
		return true;
	}

	/**
	 * Returning false makes Far End disable Path, so with these defaults the far-end path panes
	 * cannot be reached from the buttons.
	 */
	protected boolean supportsFEPath() {
		return false;
	}

	public JTable getTable() {
		JTable retVal = null;
		if (currentPane != null) {
			retVal = currentPane.getTable();
		}
		return retVal;
	}

	/**
	 * Holds the direction, interval and type radio groups plus a Refresh button, and works on the
	 * outer class's panes, tableLabel and isSdh.
	 */
	protected class SonetThresholdButtonPanel extends JPanel {
		public JButton showButton = new JButton("Refresh");
		public ButtonGroup periodButtonGroup;
		public ButtonGroup endButtonGroup;
		public ButtonGroup secLineButtonGroup;

		public JRadioButton button15Min, button1Day;
		public JRadioButton buttonNE, buttonFE;
		public JRadioButton buttonSection, buttonLine;
		public JRadioButton buttonPath;

		/**
		 * Bit values that refreshAction ORs into a panes index; they line up with the outer index
		 * constants.
		 */
		protected int PATH_MASK = 8;
		protected int FE_MASK = 4;
		protected int SEC_MASK = 2;
		protected int ONE_DAY_MASK = 1;

		public SonetThresholdButtonPanel() {
			super();
			initialize();
		}

		protected void initialize() {
			button15Min = new JRadioButton("15 Min", true);
			button1Day = new JRadioButton("1 Day");
			buttonNE = new JRadioButton("Near End", true);
			buttonFE = new JRadioButton("Far End");
			// On SDH nodes the section and line buttons take SDH layer names.
			buttonSection = new JRadioButton(isSdh ? "Regeneration Section"
					: "Section");
			buttonLine = new JRadioButton(isSdh ? "Multiplex Section" : "Line",
					true);
			buttonPath = new JRadioButton("Path");

			// Path shares this group with Section and Line, so at most one of the section and path
			// bits is ever set.
			secLineButtonGroup = new ButtonGroup();
			secLineButtonGroup.add(buttonSection);
			secLineButtonGroup.add(buttonLine);
			secLineButtonGroup.add(buttonPath);

			periodButtonGroup = new ButtonGroup();
			periodButtonGroup.add(button15Min);
			periodButtonGroup.add(button1Day);

			endButtonGroup = new ButtonGroup();
			endButtonGroup.add(buttonNE);
			endButtonGroup.add(buttonFE);

			showButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					refreshAction();
				}
			});
			initButtonListeners();

			Dimension innerPanelSize = new Dimension(90, 70);
			JPanel directionPanel = new JPanel(new GridLayout(0, 1, 0, 0));
			directionPanel.setBorder(BorderFactory
					.createTitledBorder(" Directions "));
			directionPanel.setPreferredSize(innerPanelSize);
			directionPanel.add(buttonNE);
			directionPanel.add(buttonFE);

			JPanel intervalPanel = new JPanel(new GridLayout(0, 1, 0, 0));
			intervalPanel.setBorder(BorderFactory
					.createTitledBorder(" Intervals "));
			intervalPanel.setPreferredSize(innerPanelSize);
			intervalPanel.add(button15Min);
			intervalPanel.add(button1Day);

			// Three buttons in a 2x2 grid; SDH doubles the width to 360 pixels from 180 to fit its
			// longer labels.
			JPanel typePanel = new JPanel(new GridLayout(2, 2, 0, 0));
			typePanel.setBorder(BorderFactory.createTitledBorder(" Types "));
			if (isSdh)
				typePanel.setPreferredSize(new Dimension(
						innerPanelSize.width * 4, innerPanelSize.height));
			else
				typePanel.setPreferredSize(new Dimension(
						innerPanelSize.width * 2, innerPanelSize.height));

			typePanel.add(buttonLine);
			typePanel.add(buttonPath);
			typePanel.add(buttonSection);

			this.setLayout(new FlowLayout(FlowLayout.LEFT));
			this.add(directionPanel);
			this.add(intervalPanel);
			this.add(typePanel);
			this.add(showButton);

			setPreferredSize(new Dimension(800, 75));
		}

		/**
		 * Selecting Far End disables Section and, per supportsFELine and supportsFEPath, forces or
		 * disables Line and Path. With this class's defaults, Line becomes selected and Path and
		 * Section are greyed out. Going back to Near End re-enables all three.
		 */
		protected void initButtonListeners() {
			buttonFE.addItemListener(new ItemListener() {

				public void itemStateChanged(ItemEvent e) {
					JRadioButton jb = ((JRadioButton) e.getSource());
					if (jb.isSelected()) {
						if (supportsFELine()) {
							// Moving the selection to Line before disabling the others keeps a
							// disabled Section or Path from staying selected.
							if (!buttonLine.isSelected())
								buttonLine.setSelected(true);
						} else {
							buttonLine.setEnabled(false);
						}
						if (supportsFEPath()) {
							if (!buttonPath.isSelected())
								buttonPath.setSelected(true);
						} else {
							buttonPath.setEnabled(false);
						}
						buttonSection.setEnabled(false);
					} else {
						if (!buttonLine.isEnabled())
							buttonLine.setEnabled(true);
						if (!buttonSection.isEnabled())
							buttonSection.setEnabled(true);
						if (!buttonPath.isEnabled())
							buttonPath.setEnabled(true);
					}
				}
			});

		}

		/**
		 * Builds the label text and the panes index from the same selections, then shows that
		 * pane. Example: Far End, 1 Day, Line gives 4|1 = 5, which is FE_LIN_1DAY, and the label "
		 * Far End, 1 Day, Multiplex Section".
		 */
		public void refreshAction() {
			int masked = 0;
			tableLabelString = " ";

			if (endButtonGroup.getSelection() == buttonFE.getModel()) {
				if (db.on())
					db.println("FE");
				masked |= FE_MASK;
				tableLabelString += "Far End";
			} else {
				tableLabelString += "Near End";
			}
			if (periodButtonGroup.getSelection() == button1Day.getModel()) {
				if (db.on())
					db.println("1 Day");
				masked |= ONE_DAY_MASK;
				tableLabelString += ", 1 Day";
			} else {
				tableLabelString += ", 15 Min";
			}
			if (secLineButtonGroup.getSelection() == buttonSection.getModel()) {
				tableLabelString += ", Regeneration Section";
			} else if (secLineButtonGroup.getSelection() == buttonPath
					.getModel()) {
				tableLabelString += ", Path";
			} else {
				tableLabelString += ", Multiplex Section";
			}

			if (secLineButtonGroup.getSelection() == buttonSection.getModel()) {
				if (db.on())
					db.println("Section pressed");
				masked |= SEC_MASK;
			}
			if (secLineButtonGroup.getSelection() == buttonPath.getModel()) {
				if (db.on())
					db.println("Path pressed");
				masked |= PATH_MASK;
			}

			// Masks 10, 11, 14 and 15 cannot arise because Section and Path are exclusive; the
			// default case leaves the current pane in place.
			switch (masked) {
			case NE_LIN_15MIN:
				if (db.on())
					db.println("NE LIN 15MIN");
				showPanel(panes[NE_LIN_15MIN]);
				break;
			case NE_LIN_1DAY:
				if (db.on())
					db.println("NE LIN 1 Day");
				showPanel(panes[NE_LIN_1DAY]);
				break;
			case NE_SEC_15MIN:
				if (db.on())
					db.println("NE SEC 15MIN");
				showPanel(panes[NE_SEC_15MIN]);
				break;
			case NE_SEC_1DAY:
				if (db.on())
					db.println("NE SEC 1DAY");
				showPanel(panes[NE_SEC_1DAY]);
				break;
			case FE_LIN_15MIN:
				if (db.on())
					db.println("FE LIN 15MIN");
				showPanel(panes[FE_LIN_15MIN]);
				break;
			case FE_LIN_1DAY:
				if (db.on())
					db.println("FE LIN 1DAY");
				showPanel(panes[FE_LIN_1DAY]);
				break;
			case FE_SEC_15MIN:
				if (db.on())
					db.println("FE SEC 15MIN");
				showPanel(panes[FE_SEC_15MIN]);
				break;
			case FE_SEC_1DAY:
				if (db.on())
					db.println("FE SEC 1DAY");
				showPanel(panes[FE_SEC_1DAY]);
				break;

			case NE_PATH_15MIN:
				if (db.on())
					db.println("NE PATH 15MIN");
				showPanel(panes[NE_PATH_15MIN]);
				break;
			case NE_PATH_1DAY:
				if (db.on())
					db.println("NE PATH 1DAY");
				showPanel(panes[NE_PATH_1DAY]);
				break;

			case FE_PATH_15MIN:
				if (db.on())
					db.println("FE PATH 15MIN");
				showPanel(panes[FE_PATH_15MIN]);
				break;
			case FE_PATH_1DAY:
				if (db.on())
					db.println("FE PATH 1DAY");
				showPanel(panes[FE_PATH_1DAY]);
				break;
			default:
				break;
			}

			// The label is set even when no case matched.
			tableLabel.setText(tableLabelString);
		}
	}
}
