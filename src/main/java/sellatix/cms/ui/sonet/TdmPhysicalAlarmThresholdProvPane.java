/*
 * Provisioning pane for TDM line thresholds. The user picks a threshold type, physical TCA or
 * physical alarm, and for TCA an interval of 15 Min or 1 Day, then shows or resets the matching
 * table. getTablePanel builds the label and table area and starts on the 15-minute near-end TCA
 * table. The inner button panel reads both radio groups and maps the choice to one of three codes.
 * Each code selects a pane name and interval: the TCA codes go to inherited physical PM threshold
 * methods, and the alarm code goes to the two alarm methods defined here. The table label is
 * rebuilt from the same choice after each show or reset.
 */
package sellatix.cms.ui.sonet;

import sellatix.cms.idl.Common.eIntervalType;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.model.TdmLineModel;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.TabbedView;
import sellatix.util.SDebug;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class TdmPhysicalAlarmThresholdProvPane extends TdmThresholdProvPane {
	
	/*
	 * 
	 * Panel constants
	 * 
	 */
	protected static final String PHYS_TCA_15MIN_PANEL = "PHYS_TCA_15MIN";
	/**
	 * Pane names passed to the pane getters and reset methods, one for each table the buttons can
	 * select.
	 */
	protected static final String PHYS_TCA_1DAY_PANEL = "PHYS_TCA_1DAY";
	protected static final String PHYS_ALARM_PANEL = "PHYS_ALARM";

	/**
	 * Selection codes computed by refreshAction and resetWithDefaultPmThresholds; a code of 0
	 * there means no type button is selected, so no case matches and nothing is shown or reset.
	 */
	protected static final int PHYS_TCA_15MIN = 1;
	protected static final int PHYS_TCA_1DAY = 2;
	protected static final int PHYS_ALARM = 3;

	public TdmPhysicalAlarmThresholdProvPane(String name, TabbedView parentView, TdmLineModel[] models) {
		super(name, parentView, models);
	}

	/**
	 * Returns the button panel, creating it if needed.
	 */	
	protected TdmThresholdButtonPanel getButtonPanel() {
		// Built lazily once and kept in the inherited field, so later calls return the same panel
		// with its button state.
		if (null==buttonPanel) {
			buttonPanel = new TdmPhysicalAlarmThresholdButtonPanel();
		}
		return buttonPanel;
	}
	
	/**
	 * Returns a new JPanel that holds the table label and the TDM PM threshold table.
	 */
	protected JPanel getTablePanel(){
		// The label sits above the table area; each call replaces the panel and pane held in the
		// inherited tablePanel and currentPane fields.
		JPanel tableLabelPanel = new JPanel(new BorderLayout());

		tablePanel = new JPanel();
		tablePanel.setLayout(new BorderLayout());
		tablePanel.setPreferredSize(new Dimension(800, 300));
		
		// Starts on the 15-minute TCA table, which matches the 15 Min and TCA buttons that
		// initialize selects by default.
		currentPane = getSonetPhysicalPmThresholdsPane(PHYS_TCA_15MIN_PANEL, eIntervalType.INTERVAL_15_MIN, true);
		tablePanel.add(currentPane);
	
		tableLabelString = " Near End, 15 Min, Physical TCA";		
		tableLabel.setText(tableLabelString);

		tableLabelPanel.add(tableLabel, BorderLayout.NORTH);
		tableLabelPanel.add(tablePanel, BorderLayout.CENTER);
		
		return tableLabelPanel;
	}

        /**
         * A new alarm thresholds pane is built on every call; nothing here caches it.
         */
        protected AbstractPane getSonetPhysicalAlarmThresholdsPane(String which) {
                AbstractPane pane = new TdmPhysicalAlarmThresholdsPane(which, getParentView(), models);
                return pane;
        }

        protected void resetSonetPhysicalAlarmThresholdsToDefault(String which) {
                // The pane comes from the getter above, so it is a newly built instance;
                // refreshFromNeDefaults runs on it, and any exception is caught and not passed on,
                // with the message and stack trace printed only when debug output is on.
                TdmPhysicalAlarmThresholdsPane tablePane = (TdmPhysicalAlarmThresholdsPane) getSonetPhysicalAlarmThresholdsPane(which);
                try {
                        tablePane.refreshFromNeDefaults();
                }
                catch (Exception ex) {
                        if (db.on()) {
                                db.println("Error applying changes");
			        SDebug.printStackTrace(ex);
                        }
                }
        }
	
	/*
	 * 
	 * ButtonPanel
	 * 
	 */
	protected class TdmPhysicalAlarmThresholdButtonPanel extends TdmThresholdButtonPanel {

                /**
                 * Type choice: TCA thresholds, which depend on the interval buttons, or physical
                 * alarm thresholds, which do not.
                 */
                public JRadioButton buttonPhysTca;
                public JRadioButton buttonPhysAlarm;

		/**
		 * Keeps at most one type button selected; refreshAction and resetWithDefaultPmThresholds
		 * compare its selection to each button's model.
		 */
		public ButtonGroup typeButtonGroup;
		
		public TdmPhysicalAlarmThresholdButtonPanel() {
			super();
		}

                /**
                 * Must run after initialize has created the buttons, because it dereferences them.
                 * Selecting TCA re-enables both interval buttons. Selecting Alarm disables them,
                 * since the alarm pane always passes the 15-minute interval to its superclass.
                 * Each listener acts only when its button becomes selected, so the deselect event
                 * from the other button is ignored.
                 */
                protected void initButtonListeners() {
                        buttonPhysTca.addItemListener(
                                new ItemListener() {
                                        public void itemStateChanged(ItemEvent e) {
                                                if (((JRadioButton)e.getSource()).isSelected()) {
							TdmPhysicalAlarmThresholdButtonPanel.this.button15Min.setEnabled(true);
							TdmPhysicalAlarmThresholdButtonPanel.this.button1Day.setEnabled(true);
							TdmPhysicalAlarmThresholdButtonPanel.this.buttonPhysTca.setEnabled(true);
                                                }
                                        }
                                }
                        );
                        buttonPhysAlarm.addItemListener(
                                new ItemListener() {
                                        public void itemStateChanged(ItemEvent e) {
						if (((JRadioButton)e.getSource()).isSelected()) {
							TdmPhysicalAlarmThresholdButtonPanel.this.button15Min.setEnabled(false);
							TdmPhysicalAlarmThresholdButtonPanel.this.button1Day.setEnabled(false);
							TdmPhysicalAlarmThresholdButtonPanel.this.buttonPhysAlarm.setEnabled(true);
                                                }
                                        }
                                }
                        );
                } // initButtonListeners()

		protected void initialize(){

			button15Min = new JRadioButton("15 Min", true);
			button1Day = new JRadioButton("1 Day");

			buttonPhysTca = new JRadioButton("TCA", true);
			buttonPhysAlarm = new JRadioButton("Alarm");
                        // Alarm can be chosen only when the entity model reports physical alarm
                        // support; otherwise only TCA, selected by default, is available.
                        buttonPhysAlarm.setEnabled(getEntityModel().supportsPhysicalAlarm());

		        // Create a button group for Type. 
			typeButtonGroup = new ButtonGroup();
        	        typeButtonGroup.add(buttonPhysTca);
        	        typeButtonGroup.add(buttonPhysAlarm);

		        // Create a button group for Interval. 
		        periodButtonGroup = new ButtonGroup();
		        periodButtonGroup.add(button15Min);
		        periodButtonGroup.add(button1Day);
		
			// Show maps the current radio choice to a table through refreshAction.
			showButton.addActionListener(
				new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						refreshAction();
					}
				}
			);	

			resetToDefaultButton.addActionListener(
				new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						resetToDefaultAction();
					}
				}
			);	

			// Reset is usable only by users authorized at the provisioning level for the entity
			// model.
			resetToDefaultButton.setEnabled(AbstractPane.isUserAuthorized(getEntityModel(), SecurityLevel.PROVISIONING));

			// Listeners are attached after the default selections are made, so creating the TCA
			// button as selected fires no listener and the interval buttons start out enabled.
			initButtonListeners();

			//
			// Layout button panels
			//
			Dimension padSize = new Dimension(80, 70);

                        // Each radio group sits in a titled two-row grid with the same 80x70
                        // preferred size; the row then flows left to right: types, intervals,
                        // Show, Reset.
                        JPanel panelTypePs = new JPanel(new GridLayout(2,0,0,0));
                        panelTypePs.setBorder(BorderFactory.createTitledBorder(" Types "));
                        panelTypePs.setPreferredSize(padSize);
                        panelTypePs.add(buttonPhysTca);
			panelTypePs.add(buttonPhysAlarm);

                        JPanel panelIntervalPs = new JPanel(new GridLayout(2,0,0,0));
                        panelIntervalPs.setBorder(BorderFactory.createTitledBorder(" Intervals "));
                        panelIntervalPs.setPreferredSize(padSize);
			panelIntervalPs.add(button15Min);
			panelIntervalPs.add(button1Day);

                        setLayout(new FlowLayout(FlowLayout.LEFT));
                        add(panelTypePs);
                        add(panelIntervalPs);
                        add(showButton);
                        add(resetToDefaultButton);

                        setPreferredSize(new Dimension(800, 75));
		}

		public void refreshAction() {
			// The label is built from the selection. TCA with 1 Day gives " Near End, 1 Day,
			// Physical TCA", and TCA with any other interval gives " Near End, 15 Min, Physical
			// TCA". Alarm replaces the whole text with " Physical Alarm".
			tableLabelString = " Near End";

			int which = 0;
			if (typeButtonGroup.getSelection() == buttonPhysTca.getModel()) {
				// Any interval selection other than 1 Day, including no selection, is treated as
				// 15 Min.
				if (periodButtonGroup.getSelection() == button1Day.getModel()) {
					if (db.on()) {
						db.println("TCA - 1 Day");
					}
					which = PHYS_TCA_1DAY;
					tableLabelString += ", 1 Day";
				} else {
					if (db.on()) {
						db.println("TCA - 15 Min");
					}
					which = PHYS_TCA_15MIN;
					tableLabelString += ", 15 Min";
				}
				tableLabelString += ", Physical TCA";
			} else if (typeButtonGroup.getSelection() == buttonPhysAlarm.getModel()) {
				if (db.on()) {
					db.println("Alarm pressed");	
				}
                                which = PHYS_ALARM;
				tableLabelString = " Physical Alarm";
			}

			// If which is still 0 because no type is selected, no case matches, no panel is shown
			// and the label stays " Near End".
			switch (which) {
				case PHYS_TCA_15MIN:
					if (db.on()) {
						db.println("PHYS 15-MIN");
					}
					showPanel(getSonetPhysicalPmThresholdsPane(PHYS_TCA_15MIN_PANEL
                                                        , eIntervalType.INTERVAL_15_MIN, true));
					break;
				case PHYS_TCA_1DAY:
					if (db.on()) {
						db.println("PHYS 1-DAY");
					}
					showPanel(getSonetPhysicalPmThresholdsPane(PHYS_TCA_1DAY_PANEL
                                                        , eIntervalType.INTERVAL_DAY, true));
					break;
                                case PHYS_ALARM:
                                        if (db.on()) {
                                                db.println("PHYS ALARM");
                                        }
                                        showPanel(getSonetPhysicalAlarmThresholdsPane(PHYS_ALARM_PANEL));
                                        break;
                        }

			tableLabel.setText(tableLabelString);
		}

		/**
		 * Uses the same selection-to-code mapping and label text as refreshAction, but resets the
		 * chosen table's thresholds to defaults instead of showing it. The TCA tables use the
		 * inherited reset method, and the alarm table uses
		 * resetSonetPhysicalAlarmThresholdsToDefault above.
		 */
		public void resetWithDefaultPmThresholds() {
			tableLabelString = " Near End";
			
			int which = 0;
			if (typeButtonGroup.getSelection() == buttonPhysTca.getModel()) {
				if (periodButtonGroup.getSelection() == button1Day.getModel()) {
					if (db.on()) {
						db.println("TCA - 1 Day");
					}
					which = PHYS_TCA_1DAY;
					tableLabelString += ", 1 Day";
				} else {
					if (db.on()) {
						db.println("TCA - 15 Min");
					}
					which = PHYS_TCA_15MIN;
					tableLabelString += ", 15 Min";
				}
				tableLabelString += ", Physical TCA";
			} else if (typeButtonGroup.getSelection() == buttonPhysAlarm.getModel()) {
				if (db.on()) {
					db.println("Alarm pressed");
				}
				which = PHYS_ALARM;
				tableLabelString = " Physical Alarm";
			}	

			switch (which) {
				case PHYS_TCA_15MIN:
					if (db.on()) {
						db.println("PHYS 15-MIN");
					}
                    resetSonetPhysicalPmThresholdsToDefault(PHYS_TCA_15MIN_PANEL
                                                        , eIntervalType.INTERVAL_15_MIN, true);
					break;
				case PHYS_TCA_1DAY:
					if (db.on()) {
						db.println("PHYS 1-DAY");
					}
                    resetSonetPhysicalPmThresholdsToDefault(PHYS_TCA_1DAY_PANEL
                                                        , eIntervalType.INTERVAL_DAY, true);
					break;	
				case PHYS_ALARM:
					if (db.on()) {
						db.println("PHYS ALARM");
					}
                                        resetSonetPhysicalAlarmThresholdsToDefault(PHYS_ALARM_PANEL);
                                        break;
			}
			tableLabel.setText(tableLabelString);
		}
	}

	/**
	 * Debug logger shared by the outer pane and its button panel; every message in this class is
	 * guarded by db.on().
	 */
	protected static final SDebug db = new SDebug(
		"TdmPhysicalAlarmThresholdProvPane");	
}
