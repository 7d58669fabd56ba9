/*
 * Provides a threshold provisioning view that keeps twelve performance-threshold table panes in a
 * card layout and lets the user pick one with direction, interval and type radio buttons. The
 * button panel turns those three choices into a bit mask (path 0x08, far end 0x04, section 0x02,
 * one day 0x01), and that mask is used directly as an index into the panes array. Each pane is
 * stored in the array slot given by the matching constant. Switching cards goes through showPanel,
 * which saves the old pane's column preferences and leaves it before entering the new pane and
 * loading its preferences. Enter, leave and refresh calls are forwarded to whichever pane is
 * current, and destroy tears down every pane.
 */
package sellatix.cms.ui.oscm;

import sellatix.cms.idl.Common.eIntervalType;
import sellatix.cms.model.TdmLineModel;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.GeneralPmThresholdsPane;
import sellatix.cms.ui.Pane;
import sellatix.cms.ui.PmThresholdButtonPanel;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.TablePropertyMgr;
import sellatix.util.SDebug;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTable;

/**
 * Column preferences for each pane are stored under the key class name + '_' + pane name, so every
 * pane keeps its own column settings.
 */
public class OscOc3ThresholdProvPane extends AbstractPane
{
	/**
	 * The same array is passed to every pane. The button panel also reads its first element to
	 * choose SDH or SONET labels.
	 */
	protected TdmLineModel[] models;

	protected OscmThresholdButtonPanel buttonPanel = null;
	protected JPanel tablePanel = null;
	/**
	 * Has 14 slots so that the highest mask, 0x0D, fits. Slots 10 and 11 (path plus section) are
	 * never filled and stay null.
	 */
	protected GeneralPmThresholdsPane[] panes = null;
	/**
	 * Set to the Near End, Line, 15 min pane while the table panel is built. The constructor
	 * relies on this value right after initializeLayout returns.
	 */
	protected Pane currentPane = null;
	protected CardLayout cl = null;


	/**
	 * Each pane is created with its card name. showPanel looks the card up by the pane's
	 * getName(), so the pane name and the card string must be the same.
	 */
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
	 * Each index equals its mask combination. For example, FE_PATH_1DAY 0x0D is PATH 0x08 | FE
	 * 0x04 | ONE_DAY 0x01.
	 */
	protected static final int NE_PATH_15MIN = 0x08;
	protected static final int FE_PATH_15MIN = 0x0C;
	protected static final int NE_PATH_1DAY = 0x09;
	protected static final int FE_PATH_1DAY = 0x0D;

	protected static final int FE_SEC_1DAY  = 0x07;
	protected static final int FE_SEC_15MIN = 0x06;

	protected static final int FE_LIN_1DAY	= 0x05;
	protected static final int FE_LIN_15MIN = 0x04;
	
	protected static final int NE_SEC_1DAY  = 0x03;
	protected static final int NE_SEC_15MIN = 0x02;

	protected static final int NE_LIN_1DAY	= 0x01;
	protected static final int NE_LIN_15MIN = 0x00;

	/**
	 * Its text is replaced on every refreshAction with the selected direction, interval and type.
	 */
	private JLabel tableLabel = new JLabel("TEST LABEL...");
	/**
	 * refreshAction resets this to " " each time and then appends the parts of the label.
	 */
	private String tableLabelString = new String();

	private JPanel labeledTablePanel = null;

	private final static SDebug db = new SDebug("Pane.OscmThresholdProvPane");

	public OscOc3ThresholdProvPane(String displayName, TabbedView parent, TdmLineModel[] models)
	{
		super(displayName, parent);

		// Must be assigned before initializeLayout, because the button panel's initialize
		// dereferences models[0].
		this.models = models;
		this.panes = new GeneralPmThresholdsPane[14];

		initializeLayout();
		// Loads the saved column layout of the first pane shown. This works only because
		// initializeLayout has already set currentPane.
		TablePropertyMgr.getColumnPrefs(currentPane.getTable(), getClass().getName() + '_' + currentPane.getName());
	}


	protected void initializeLayout()
	{
		setLayout(new BorderLayout());

		// The button panel is built first. Its constructor runs initialize, which creates the
		// radio buttons and registers the listener.
		add(getButtonPanel(),BorderLayout.SOUTH);
		add(getTablePanel(),BorderLayout.CENTER);
	}
	
	/**
	 * Created lazily. destroy sets the field back to null, so a later call creates a fresh panel.
	 */
	protected OscmThresholdButtonPanel getButtonPanel()
	{
		if(null == buttonPanel)
		{
			buttonPanel = new OscmThresholdButtonPanel();
		}

		return buttonPanel;	
	}
	
	protected JPanel getTablePanel()
	{
		// Every call builds a new card layout and new panes. The result wraps the cards with
		// tableLabel above them.
		JPanel labeledTablePanel = new JPanel(new BorderLayout());

		tablePanel = new JPanel();
		cl = new CardLayout();

		tablePanel.setLayout(cl);
		
		tablePanel.setPreferredSize(new Dimension(800, 300));
		
		// Each line stores the pane in its mask slot and registers it under its card name. The
		// constant and the card name must describe the same combination, or the buttons will show
		// the wrong table.
		tablePanel.add(this.panes[FE_SEC_1DAY] = getSonetSectionPmThresholdsPane(FE_SEC_1DAY_PANEL, eIntervalType.INTERVAL_DAY, false), FE_SEC_1DAY_PANEL);
		tablePanel.add(this.panes[FE_SEC_15MIN] = getSonetSectionPmThresholdsPane(FE_SEC_15MIN_PANEL, eIntervalType.INTERVAL_15_MIN, false), FE_SEC_15MIN_PANEL);
		
		tablePanel.add(this.panes[FE_LIN_15MIN] = getSonetFEPmThresholdsPane(FE_LIN_15MIN_PANEL, eIntervalType.INTERVAL_15_MIN, false), FE_LIN_15MIN_PANEL);
		tablePanel.add(this.panes[FE_LIN_1DAY] = getSonetFEPmThresholdsPane(FE_LIN_1DAY_PANEL, eIntervalType.INTERVAL_DAY, false), FE_LIN_1DAY_PANEL);
		
		tablePanel.add(this.panes[NE_SEC_1DAY] = getSonetSectionPmThresholdsPane(NE_SEC_1DAY_PANEL, eIntervalType.INTERVAL_DAY, true), NE_SEC_1DAY_PANEL);
		tablePanel.add(this.panes[NE_SEC_15MIN] = getSonetSectionPmThresholdsPane(NE_SEC_15MIN_PANEL, eIntervalType.INTERVAL_15_MIN, true), NE_SEC_15MIN_PANEL);

		tablePanel.add(this.panes[NE_LIN_15MIN] = getSonetPmThresholdsPane(NE_LIN_15MIN_PANEL, eIntervalType.INTERVAL_15_MIN, true), NE_LIN_15MIN_PANEL);
		tablePanel.add(this.panes[NE_LIN_1DAY] = getSonetPmThresholdsPane(NE_LIN_1DAY_PANEL, eIntervalType.INTERVAL_DAY, true), NE_LIN_1DAY_PANEL);

		tablePanel.add(this.panes[NE_PATH_15MIN] = getSonetPathPmThresholdsPane(NE_PATH_15MIN_PANEL, eIntervalType.INTERVAL_15_MIN, true), NE_PATH_15MIN_PANEL);
		tablePanel.add(this.panes[FE_PATH_15MIN] = getSonetPathPmThresholdsPane(FE_PATH_15MIN_PANEL, eIntervalType.INTERVAL_15_MIN, false), FE_PATH_15MIN_PANEL);
		tablePanel.add(this.panes[NE_PATH_1DAY] = getSonetPathPmThresholdsPane(NE_PATH_1DAY_PANEL, eIntervalType.INTERVAL_DAY, true), NE_PATH_1DAY_PANEL);
		tablePanel.add(this.panes[FE_PATH_1DAY] = getSonetPathPmThresholdsPane(FE_PATH_1DAY_PANEL, eIntervalType.INTERVAL_DAY, false), FE_PATH_1DAY_PANEL);

		// Matches the default radio buttons: Near End, 15 Min and Line give mask 0, which is
		// NE_LIN_15MIN.
		cl.show(tablePanel, NE_LIN_15MIN_PANEL);
		this.currentPane = this.panes[NE_LIN_15MIN];

		labeledTablePanel.add(tableLabel, BorderLayout.NORTH);
		labeledTablePanel.add(tablePanel, BorderLayout.CENTER);

		return labeledTablePanel;
	}
	
	protected OscmLinePmThresholdsPane getSonetPmThresholdsPane(String card, eIntervalType period, boolean nearEnd)
	{
		return new OscmLinePmThresholdsPane(card, getParentView(), this.models, period, nearEnd);
	}

	protected OscmFEPmThresholdsPane getSonetFEPmThresholdsPane(String card, eIntervalType period, boolean nearEnd)
	{
		return new OscmFEPmThresholdsPane(card, getParentView(), this.models, period, nearEnd);
	}

	protected OscmOcSectionPmThresholdsPane getSonetSectionPmThresholdsPane(String card, eIntervalType period, boolean nearEnd)
	{
		return new OscmOcSectionPmThresholdsPane(card, getParentView(), this.models, period, nearEnd);
	}

	protected OscmHoPathPmThresholdsPane getSonetPathPmThresholdsPane(String card, eIntervalType period, boolean nearEnd)
	{
		return new OscmHoPathPmThresholdsPane(card, getParentView(), this.models, period, nearEnd, 1);
	}
	
	/**
	 * Finishes with the outgoing pane before starting the incoming one, so its column preferences
	 * are saved before the card changes.
	 */
	protected void showPanel(Pane panel)
	{
		try
		{
			TablePropertyMgr.setColumnPrefs(this.currentPane.getTable(), getClass().getName() + '_' + this.currentPane.getName());
			this.currentPane.leavingPage();
		}
		catch(Exception ex)
		{
			// A failure while leaving is logged only when debug is on, and it does not stop the
			// switch.
			if(db.on())
			{
				db.println("Error in leaving page");
				SDebug.printStackTrace(ex);
			}
		}

		try
		{
			panel.enteringPage();
			TablePropertyMgr.getColumnPrefs(panel.getTable(), getClass().getName() + '_' + panel.getName());

		}
		catch(Exception ex)
		{
			db.finer("Exception in showPanel() " + ex);
		}

		// Only after the card is switched does the new pane become current. Later leave and
		// destroy calls then act on it.
		cl.show(this.tablePanel, panel.getName());
		this.currentPane = panel;
	}
	
	/**
	 * Returns null when there is no current pane.
	 */
	public JTable getTable()
	{
		JTable table = null;
		if(this.currentPane != null)
		{
			table = this.currentPane.getTable();
		}
		return table;
	}
	
	public void leavingPage() throws Exception
	{
		TablePropertyMgr.setColumnPrefs(this.currentPane.getTable(), getClass().getName() + '_' + this.currentPane.getName());
		
		if(this.currentPane != null)
		{
			this.currentPane.leavingPage();
		}
	}

	public void enteringPage() throws Exception
	{	
		if(this.currentPane != null)
		{
			this.currentPane.enteringPage();
		}

		// After the current pane is entered, refreshAction re-selects a pane from the buttons
		// through showPanel. When the selection is unchanged, the same pane is left and entered
		// again.
		getButtonPanel().refreshAction();
		TablePropertyMgr.getColumnPrefs(this.currentPane.getTable(), getClass().getName() + '_' + this.currentPane.getName());
	}
	
	public void refresh() throws Exception
	{
		if(this.currentPane != null)
		{
			this.currentPane.refresh();
		}
	}
	
	public void destroy()
	{
		// Saves the column preferences of every filled slot before disposing of it. The null slots
		// 10 and 11 are skipped.
		for(int panePtr = 0; panePtr < this.panes.length; panePtr ++) {
			if(null != this.panes[panePtr]) {
				TablePropertyMgr.setColumnPrefs(this.panes[panePtr].getTable(), getClass().getName() + '_' + this.panes[panePtr].getName());
				// The path, line and section panes get dispose before destroy. Any other pane
				// type, such as the far-end line pane, only gets destroy.
				if (this.panes[panePtr] instanceof OscmHoPathPmThresholdsPane) {
					((OscmHoPathPmThresholdsPane)this.panes[panePtr]).dispose();
				} else if (this.panes[panePtr] instanceof OscmLinePmThresholdsPane) {
					((OscmLinePmThresholdsPane)this.panes[panePtr]).dispose();
				} else if (this.panes[panePtr] instanceof OscmOcSectionPmThresholdsPane) {
					((OscmOcSectionPmThresholdsPane)this.panes[panePtr]).dispose();
				}
				this.panes[panePtr].destroy();
				// The slot is cleared after teardown so that a second destroy skips it.
				this.panes[panePtr] = null;
			}
		}
		this.cl = null;
		buttonPanel = null;

		// The superclass teardown runs last, after every pane and the card layout have been
		// released.
		super.destroy();
	}

	/**
	 * Maps the radio button choices to a pane index and keeps the type buttons consistent with the
	 * chosen direction.
	 */
	protected class OscmThresholdButtonPanel extends PmThresholdButtonPanel
	{
		public JRadioButton button15Min;
		public JRadioButton button1Day;
		public JRadioButton buttonNE;
		public JRadioButton buttonFE;

		public JRadioButton buttonSection;
		public JRadioButton buttonLine;
		public JRadioButton buttonPath;

		public ButtonGroup periodButtonGroup;
		public ButtonGroup endButtonGroup;
		public ButtonGroup secLineButtonGroup;
		/**
		 * The bits combine into the pane indices 0 through 13. SEC and PATH come from one
		 * exclusive group, so both are never set together.
		 */
		protected int PATH_MASK = 0x08;
		protected int FE_MASK = 0x04;
		protected int SEC_MASK = 0x02;
		protected int ONE_DAY_MASK = 0x01;

		public OscmThresholdButtonPanel()
		{
			initialize();
		}

		protected void initButtonListeners()
		{
			// One listener on Near End is enough. Selecting Far End makes the group deselect Near
			// End, which fires this listener with the deselected state.
			buttonNE.addItemListener(new ItemListener()
			{
				public void itemStateChanged(ItemEvent e)
				{
					JRadioButton source = (JRadioButton)e.getSource();
					boolean neSelected = source.isSelected();

					if(neSelected)
					{
						buttonSection.setEnabled(true);
						buttonPath.setEnabled(true);				
					}
					else
					{
						// If Section (or Path) was previously selected we must change it to Line, because 
						// Section (or Path) is not allowed in the Far End.
						if ((buttonSection.isSelected()) || (buttonPath.isSelected())) {
							buttonSection.setSelected(false);
							buttonPath.setSelected(false);
							buttonLine.setSelected(true);
						}
						buttonSection.setEnabled(false);
						buttonPath.setEnabled(false);				
					}
				}
			});
		}

		protected void initialize()
		{
			button15Min = new JRadioButton("15 Min", true);
			button1Day = new JRadioButton("1 Day");
			
			buttonNE = new JRadioButton("Near End", true);
			buttonFE = new JRadioButton("Far End");
			
			// Determine if the protocol is SDH. (Assumes every model object is the same protocol)
			String sectionStr = "Section";
			String lineStr = "Line";
 			// A null first element keeps the Section/Line labels. An empty array would throw here,
 			// so at least one model is required.
 			if ((OscOc3ThresholdProvPane.this.models[0] != null) &&
				(OscOc3ThresholdProvPane.this.models[0].getNodeModel().getTdmProtocolTypeObj().isSdh())) {
				sectionStr = "RS";
				lineStr = "MS";
			}

			buttonSection = new JRadioButton(sectionStr);
			buttonLine = new JRadioButton(lineStr, true);
			buttonPath = new JRadioButton("Path", false);

			// Type, interval and direction each form their own exclusive group, so exactly one
			// button in each stays selected.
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

			// The listener is registered after the defaults are set, so the initial Near End
			// selection does not trigger it. Section and Path therefore start enabled.
			initButtonListeners();

			Dimension panelSize = new Dimension(90, 70);
			
			JPanel directionPanel = new JPanel(new GridLayout(0, 1, 0, 0));
			directionPanel.setBorder(BorderFactory.createTitledBorder(" Directions "));
			directionPanel.setPreferredSize(panelSize);
			directionPanel.add(buttonNE);
			directionPanel.add(buttonFE);

			JPanel intervalPanel = new JPanel(new GridLayout(0, 1, 0, 0));
			intervalPanel.setBorder(BorderFactory.createTitledBorder(" Intervals "));
			intervalPanel.setPreferredSize(panelSize);
			intervalPanel.add(button15Min, BorderLayout.NORTH);
			intervalPanel.add(button1Day, BorderLayout.SOUTH);

			JPanel surfacePanel = new JPanel(new GridLayout(2, 2, 0, 0));
			surfacePanel.setBorder(BorderFactory.createTitledBorder(" Types "));
			// The types panel is twice as wide as the others because its 2x2 grid holds three
			// buttons.
			surfacePanel.setPreferredSize(new Dimension(2*panelSize.width, panelSize.height));
			surfacePanel.add(buttonLine);
			surfacePanel.add(buttonPath);
			surfacePanel.add(buttonSection);

			setLayout(new FlowLayout(FlowLayout.LEFT));

			add(directionPanel);
			add(intervalPanel);
			add(surfacePanel);

			// add show button
			addShowButton();

			//add reset to default button
			addResetToDefaultButton();

			//-- set desired panel size --
			this.setPreferredSize(new Dimension(800, 75));
		}

		/**
		 * Builds the same mask as refreshAction but does not touch the label. For example, Far
		 * End, 1 Day and Line give 0x04 | 0x01 = 5, which is FE_LIN_1DAY.
		 */
		protected int getUserRadioButtonChoiceMask()
		{
			int buttonChoiceMask = 0;
			
			if(this.endButtonGroup.getSelection() == buttonFE.getModel())
			{
				buttonChoiceMask |= FE_MASK;
			}
			
			if(this.periodButtonGroup.getSelection() == button1Day.getModel())
			{
				buttonChoiceMask |= ONE_DAY_MASK;
			}

			if(this.secLineButtonGroup.getSelection() == buttonSection.getModel())
			{
				buttonChoiceMask |= SEC_MASK;
			}

			if(this.secLineButtonGroup.getSelection() == buttonPath.getModel())
			{
				buttonChoiceMask |= PATH_MASK;
			}

			return buttonChoiceMask;
		}

		/**
		 * Returns null for masks 10 and 11, whose slots are never filled.
		 */
		protected GeneralPmThresholdsPane getPanel(int buttonValue)
		{
			return OscOc3ThresholdProvPane.this.panes[buttonValue];
		}

		protected void displayPanel(int buttonValue)
		{
			showPanel(OscOc3ThresholdProvPane.this.panes[buttonValue]);
		}
		
		/**
		 * Builds both the mask and the label text in one pass. For example, Near End, 1 Day and
		 * Path give mask 0x08 | 0x01 = 9 (NE_PATH_1DAY) and the label " Near End, 1 Day, Path".
		 */
		public void refreshAction()
		{
			int buttonChoiceMask = 0;

			tableLabelString = " ";

			if(this.endButtonGroup.getSelection() == buttonFE.getModel())
			{
				if(db.on())
				{
					db.println("FE");
				}

				buttonChoiceMask |= FE_MASK;

				tableLabelString += "Far End";
			}
			else
			{
				tableLabelString += "Near End";
			}

			if(this.periodButtonGroup.getSelection() == button1Day.getModel())
			{
				if(db.on())
				{
					db.println("1 Day");
				}
				
				buttonChoiceMask |= ONE_DAY_MASK;

				tableLabelString += ", 1 Day";
			}
			else
			{
				tableLabelString += ", 15 Min";
			}

			if(this.secLineButtonGroup.getSelection() == buttonSection.getModel())
			{
				tableLabelString += ", Section";
			}
			else if(this.secLineButtonGroup.getSelection() == buttonPath.getModel())
			{
				tableLabelString += ", Path";
			}
			else
			{
				tableLabelString += ", Line";
			}	

			// Section and Path add their bits separately from the label branch above, and at most
			// one of the two can match.
			if(this.secLineButtonGroup.getSelection() == buttonSection.getModel())
			{
				if(db.on())
				{
					db.println("Section pressed");
				}
				
				buttonChoiceMask |= SEC_MASK;			
			}

			if(this.secLineButtonGroup.getSelection() == buttonPath.getModel())
			{
				if(db.on())
				{
					db.println("Path pressed");
				}
				
				buttonChoiceMask |= PATH_MASK;			
			}

			// The pane is switched before the label text is updated. The pane switch goes through
			// showPanel, including its preference save and leave/enter calls.
			displayPanel(buttonChoiceMask);

			tableLabel.setText(tableLabelString);
		}
	}
}
