/*
 * Builds a threshold-provisioning view with three OpticalThresholdProvPane tables stacked in a
 * CardLayout: 15-minute warnings, 1-day warnings and alarm thresholds. A label sits above the
 * cards and a radio-button panel below them. refreshAction turns the Types and Intervals choices
 * into an index into panes and hands that pane to showPanel. showPanel saves column preferences,
 * lets the old card leave and then enters the new one. currentPane is the state that every
 * lifecycle call forwards to. Column preferences are stored per card under the class name plus the
 * card name.
 */
package sellatix.cms.ui.dwdm;

import sellatix.cms.model.DwdmModuleModel;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.Pane;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.TablePropertyMgr;
import sellatix.util.SDebug;
import sellatix.util.gui.SellatixDialog;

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
import javax.swing.ButtonModel;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTable;

public class OpticalThresholdPane extends AbstractPane {
    protected DwdmModuleModel mm;

    protected OpticalThresholdButtonPanel buttonPanel = null;
    protected JPanel  tablePanel  = null;
    /**
     * Indexed by WARNING_15MIN_TH, WARNING_1DAY_TH and ALARM_TH. Only slots 0 to 2 are filled, so
     * code that walks the whole array must skip the null fourth slot, as destroy does.
     */
    protected Pane[] panes        = null;
    /**
     * The card now on screen. getTablePanel sets it first, and after that only showPanel changes
     * it.
     */
    protected Pane currentPane    = null;
    protected CardLayout cl       = null;

    protected final static String WARNING_15MIN_TH_PANEL = "WARN_15MIN_TH";
    protected final static String WARNING_1DAY_TH_PANEL  = "WARN_1DAY_TH";
    protected final static String ALARM_TH_PANEL         = "ALARM_TH";

    /**
     * These indices are also the values that refreshAction computes from ALARM_MASK and
     * ONE_DAY_MASK, so changing one set means changing the other.
     */
    protected final static int WARNING_15MIN_TH = 0;
    protected final static int WARNING_1DAY_TH  = 1;
    protected final static int ALARM_TH         = 2;

    /**
     * The placeholder text is replaced on the first run of refreshAction or
     * resetWithDefaultPmThresholds, and enteringPage triggers refreshAction.
     */
    private JLabel tableLabel = new JLabel("TEST LABEL...");
    private String tableLabelString = new String();

    private JPanel labeledTablePanel = null;

    private static final SDebug db = new SDebug("Pane.OpticalThresholdPane");

    public OpticalThresholdPane(String name, TabbedView tv, DwdmModuleModel mm) {
	super(name, tv);
	this.mm = mm;
	panes = new Pane[4];
	initializeLayout();
	// Must follow initializeLayout, because currentPane is only assigned inside getTablePanel.
	// This restores the first card's column layout.
	TablePropertyMgr.getColumnPrefs(currentPane.getTable(), getClass().getName() + "_" + currentPane.getName());
    }

    protected void initializeLayout() {
        setLayout(new BorderLayout());

        //
        // create button panel
        //
        add(getButtonPanel(), BorderLayout.SOUTH);

        //
        // create internal table layout with the card layout and add to the middle
        //
        add(getTablePanel(), BorderLayout.CENTER);
    }

    protected OpticalThresholdButtonPanel getButtonPanel() {
        if (null == buttonPanel) {
            buttonPanel = new OpticalThresholdButtonPanel();
        }
        return buttonPanel;
    }

    /**
     * Creates the three cards, fills panes and makes the 15-minute warning card current. Each call
     * builds new panels and replaces tablePanel and cl.
     */
    protected JPanel getTablePanel(){
	JPanel labeledTablePanel = new JPanel(new BorderLayout());
        tablePanel = new JPanel();
        cl = new CardLayout();
        tablePanel.setLayout(cl);
        tablePanel.setPreferredSize(new Dimension(800, 300));

        // Each pane gets the same string as its name and as its card constraint. showPanel relies
        // on this when it picks a card by p.getName().
        tablePanel.add(
            (panes[WARNING_15MIN_TH] = (Pane)
             getOpticalThresholdProvPane(WARNING_15MIN_TH_PANEL, WARNING_15MIN_TH)),
            WARNING_15MIN_TH_PANEL
        );
        tablePanel.add(
            (panes[WARNING_1DAY_TH] = (Pane)
             getOpticalThresholdProvPane(WARNING_1DAY_TH_PANEL, WARNING_1DAY_TH)),
            WARNING_1DAY_TH_PANEL
        );
        tablePanel.add(
            (panes[ALARM_TH] = (Pane)
             getOpticalThresholdProvPane(ALARM_TH_PANEL, ALARM_TH)),
            ALARM_TH_PANEL
        );

        // The first card shown matches the default radio selection (TCA, 15 Min), so currentPane
        // and the buttons agree before any click.
        cl.show(tablePanel, WARNING_15MIN_TH_PANEL);
        currentPane = panes[WARNING_15MIN_TH];

	labeledTablePanel.add(tableLabel, BorderLayout.NORTH);
	labeledTablePanel.add(tablePanel, BorderLayout.CENTER);
        return labeledTablePanel;
    }

    protected OpticalThresholdProvPane getOpticalThresholdProvPane(String name, int layer) {
        return new OpticalThresholdProvPane(
            name,
            getParentView(),
            mm,
            layer
        );
    }

    /**
     * Swaps cards in a fixed order: save the old card's column preferences and let it leave, then
     * enter the new card and load its preferences, then flip the CardLayout. A failure in either
     * try block is only logged, so the card still changes and currentPane still moves to p.
     */
    protected void showPanel(Pane p) {
        try {
	    TablePropertyMgr.setColumnPrefs(currentPane.getTable(), getClass().getName() + "_" + currentPane.getName());
            currentPane.leavingPage();
        } catch (Exception e) {
            if (db.on()) {
                db.println("Error in leaving page");
                db.printStackTrace(e);
            }
        }
        try {
            p.enteringPage();
	    TablePropertyMgr.getColumnPrefs(p.getTable(), getClass().getName() + "_" + p.getName());
        } catch (Exception e) {
            db.finer("Exception in showPanel() " + e);
        }
        cl.show(tablePanel, p.getName());
        currentPane = p;
    }

    public JTable getTable() {
	JTable table = null;
	if(currentPane != null){
	    table = currentPane.getTable();
	}
	return table;
    }

    /**
     * Saves the visible card's column preferences before forwarding leavingPage to it.
     */
    public void leavingPage() throws Exception {
	TablePropertyMgr.setColumnPrefs(currentPane.getTable(), getClass().getName() + "_" + currentPane.getName());

        if(currentPane != null) currentPane.leavingPage();
    }

    /**
     * After the current card enters, refreshAction re-reads the radio buttons and runs showPanel.
     * The card that ends up shown and entered is therefore the one the buttons select, and the
     * label text gets set.
     */
    public void enteringPage() throws Exception {
        if(currentPane != null) currentPane.enteringPage();
        getButtonPanel().refreshAction();
	TablePropertyMgr.getColumnPrefs(currentPane.getTable(), getClass().getName() + "_" + currentPane.getName());
    }

    public void refresh() throws Exception {
        if(currentPane != null) currentPane.refresh();
    }

    /**
     * Saves each card's column preferences, disposes and destroys it and clears its slot. Then it
     * drops the layout and button panel before the superclass cleanup.
     */
    public void destroy() {
	for (int i = 0; i < panes.length; i++) {
	    if (null != panes[i]) {
		TablePropertyMgr.setColumnPrefs(panes[i].getTable(), getClass().getName() + "_" + panes[i].getName());
        	if (panes[i] instanceof OpticalThresholdProvPane)
	            ((OpticalThresholdProvPane)panes[i]).dispose();
		panes[i].destroy();
		panes[i] = null;
	    }
	}
        cl = null;
	buttonPanel = null;
	super.destroy();
    }


    /**
     * The radio buttons are the only record of which card is chosen, so refreshAction and
     * resetWithDefaultPmThresholds recompute the choice from the button groups on each call.
     */
    protected class OpticalThresholdButtonPanel extends JPanel {
	public JRadioButton button15Min;
	public JRadioButton button1Day;
	public JRadioButton buttonWarning;
	public JRadioButton buttonAlarm;

	public JButton showButton = new JButton("Refresh");
	public JButton resetToDefaultButton = new JButton("Reset to Default");

	public ButtonGroup periodButtonGroup;
	public ButtonGroup warningAlarmButtonGroup;

	/**
	 * Bit values combined into the panes index: alarm gives 2, the 1-day warning bit gives 1, and
	 * neither gives 0.
	 */
	protected int ALARM_MASK = 2;
	protected int ONE_DAY_MASK = 1;

	public OpticalThresholdButtonPanel() {
	    initialize();
	}

	protected void initialize() {
	    JPanel warningAlarmButtonPanel;
	    JPanel periodButtonPanel;
	    Dimension optButtonPanelSize;

	    /* Create the warning/alarm button group */
	    buttonWarning = new JRadioButton("TCA", true);
	    buttonAlarm = new JRadioButton("Alarm");
	    warningAlarmButtonGroup = new ButtonGroup();
	    warningAlarmButtonGroup.add(buttonWarning);
	    warningAlarmButtonGroup.add(buttonAlarm);

	    /* Create the periods radio button group */
	    button15Min = new JRadioButton("15 Min", true);
	    button1Day  = new JRadioButton("1 Day");
	    periodButtonGroup = new ButtonGroup();
	    periodButtonGroup.add(button15Min);
	    periodButtonGroup.add(button1Day);

            /* Attach listeners to the show and reset to default buttons */
	    showButton.addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent e) {
		    refreshAction();
		}
	    });

	    resetToDefaultButton.addActionListener(new ActionListener(){
	        public void actionPerformed(ActionEvent e) {
		    resetToDefaultAction();
		}
	    });

	    /* Enable the period radio buttons only while warning thresholds are selected */
	    buttonWarning.addItemListener(new ItemListener() {
		public void itemStateChanged(ItemEvent e) {
		    // Fires both when TCA is selected and when picking Alarm deselects it, so the interval
		    // buttons are greyed out exactly while Alarm is chosen. The period selection is kept
		    // but ignored for alarms.
		    boolean state = ((JRadioButton)e.getSource()).isSelected();
		    if(state)
		    {
		        button15Min.setEnabled(true);
		        button1Day.setEnabled(true);
		    }
		    else
		    {
		        button15Min.setEnabled(false);
		        button1Day.setEnabled(false);
		    }
		}
	    });

	    optButtonPanelSize = new Dimension(90, 70);

	    /* Create a JPanel for the warning/alarm button group */
	    warningAlarmButtonPanel = new JPanel( new GridLayout(0,1,0,0) );
	    warningAlarmButtonPanel.setBorder(BorderFactory.createTitledBorder(" Types "));
	    warningAlarmButtonPanel.setPreferredSize(optButtonPanelSize);
	    // GridLayout ignores the BorderLayout constraints. The order of the add calls is what puts
	    // the first button on top.
	    warningAlarmButtonPanel.add( buttonWarning, BorderLayout.NORTH );
	    warningAlarmButtonPanel.add( buttonAlarm, BorderLayout.SOUTH );

	    /* Create a JPanel for the warning period button group */
	    periodButtonPanel = new JPanel(new GridLayout(0,1,0,0));
	    periodButtonPanel.setBorder( BorderFactory.createTitledBorder(" Intervals ") );
	    periodButtonPanel.setPreferredSize(optButtonPanelSize);
	    periodButtonPanel.add(button15Min, BorderLayout.NORTH);
	    periodButtonPanel.add(button1Day, BorderLayout.SOUTH);

            /* Populate the button panel with the options */
            setLayout(new FlowLayout(FlowLayout.LEFT));
	    add(warningAlarmButtonPanel);
            add(periodButtonPanel);
            add(showButton);
            add(resetToDefaultButton);

            setPreferredSize(new Dimension(800, 75));
	}

	/**
	 * Does nothing unless the user answers yes in the confirmation dialog.
	 */
	public void resetToDefaultAction() {
	    if(!(SellatixDialog.yesNoDialog(this,
					  "Do you really want to reset the thresholds to the default threshold values?",
					  "Reset to default"
					  ) )
		)
	    {
		return;
	    }
	    else
	    {
		resetWithDefaultPmThresholds();
	    }
	}

	/**
	 * Uses the same selection logic as refreshAction, but reloads the chosen card with
	 * refreshFromNeDefaults instead of switching cards. It acts on the card the buttons pick even
	 * when that card is not the one on screen.
	 */
	public void resetWithDefaultPmThresholds() {
            int showTable = 0;
	    tableLabelString = " ";
            ButtonModel bm = null;

	    if (warningAlarmButtonGroup.getSelection() == buttonAlarm.getModel()) { /* Alarm threshold */
		if (db.on())
                    db.println("Alarm Thresholds");

                showTable = ALARM_MASK;
                tableLabelString += "Alarm Thresholds";
	    } else { /* Warning Threshold */
	        tableLabelString += "Warning Thresholds";
		if (periodButtonGroup.getSelection() == button1Day.getModel()) { /* 1 Day */
		    if (db.on())
		        db.println("1 Day");

		    showTable |= ONE_DAY_MASK;
		    tableLabelString += ", 1 Day";
		} else { /* Default or 15 Min */
		    tableLabelString += ", 15 Min";
		}
	    }

	    // Each case casts its slot to OpticalThresholdProvPane. A failed reload is logged only
	    // when debugging is on, and the label is updated either way.
	    switch(showTable) {
		case (0): /* WARNING 15MIN */
		    if (db.on())
			db.println("WARNING 15MIN");
		    OpticalThresholdProvPane p0 = (OpticalThresholdProvPane)panes[0];
		    try {
			p0.refreshFromNeDefaults();
		    } catch (Exception e) {
			if (db.on()) {
			    db.println("Error applying changes");
			    db.printStackTrace(e);
			}
		    }
		    break;

		case(1): /* WARNING 1 DAY */
		    if (db.on())
			db.println("WARNING 1DAY");
		    OpticalThresholdProvPane p1 = (OpticalThresholdProvPane)panes[1];
		    try {
			p1.refreshFromNeDefaults();
		    } catch (Exception e) {
			if (db.on()) {
			    db.println("Error applying changes");
			    db.printStackTrace(e);
			}
		    }
		    break;

		case(2): /* ALARM THRESHOLD */
		    if (db.on())
			db.println("ALARM TH");
		    OpticalThresholdProvPane p2 = (OpticalThresholdProvPane)panes[2];
		    try {
			p2.refreshFromNeDefaults();
		    } catch (Exception e) {
			if (db.on()) {
			    db.println("Error applying changes");
			    db.printStackTrace(e);
			}
		    }
		    break;
	    }
	    tableLabel.setText(tableLabelString);

	}

	/**
	 * Example: TCA with 1 Day gives 0 | ONE_DAY_MASK = 1, so panes[1] is shown under the label "
	 * Warning Thresholds, 1 Day". Alarm gives 2 whatever the interval, which shows panes[2] as "
	 * Alarm Thresholds".
	 */
	public void refreshAction() {
            int showTable = 0;
	    tableLabelString = " ";

	    if (warningAlarmButtonGroup.getSelection() == buttonAlarm.getModel()) { /* Alarm threshold */
		if (db.on())
                    db.println("Alarm Thresholds");

                showTable = ALARM_MASK;
                tableLabelString += "Alarm Thresholds";
	    } else { /* Warning Threshold */
	        tableLabelString += "Warning Thresholds";
		if (periodButtonGroup.getSelection() == button1Day.getModel()) { /* 1 Day */
		    if (db.on())
		        db.println("1 Day");

		    showTable |= ONE_DAY_MASK;
		    tableLabelString += ", 1 Day";
		} else { /* Default or 15 Min */
		    tableLabelString += ", 15 Min";
		}
	    }

	    // showTable can only be 0, 1 or 2 here, so one case always matches.
	    switch(showTable) {
		case (0): /* WARNING 15MIN */
		    if (db.on())
			db.println("WARNING 15MIN");
		    showPanel(panes[0]);
		    break;

		case(1): /* WARNING 1 DAY */
		    if (db.on())
			db.println("WARNING 1DAY");
		    showPanel(panes[1]);
		    break;

		case(2): /* ALARM THRESHOLD */
		    if (db.on())
			db.println("ALARM TH");
		    showPanel(panes[2]);
		    break;
	    }
	    tableLabel.setText(tableLabelString);
	}

    }
}
