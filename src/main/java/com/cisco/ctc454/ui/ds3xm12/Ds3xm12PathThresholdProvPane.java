/*
 * Path threshold provisioning pane that supplies its own near-end and far-end DS1 threshold panes
 * and a custom button panel. The button panel offers period, near/far end and threshold-type radio
 * buttons. A listener keeps the Ds3 PBit choice available only while Near End is selected.
 */
package com.cisco.ctc454.ui.ds3xm12;

import sellatix.cms.idl.Ds123Media.eThresholdType;
import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.ds123.Ds123PathThresholdsPane;
import sellatix.cms.ui.ds3xm.Ds3xmPathThresholdProvPane;
import sellatix.util.SDebug;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class Ds3xm12PathThresholdProvPane
extends Ds3xmPathThresholdProvPane{

    public Ds3xm12PathThresholdProvPane(String labelS, TabbedView tv,
                                        Ds123LineModel[] models, CSHelpID helpID) {

        super(labelS, tv, models, helpID);
    }

    protected Ds123PathThresholdsPane getDs1ThresholdsPane(String labelS,
                                         eThresholdType type, boolean isNearEnd, CSHelpID helpID ) {
        // Near-end and far-end DS1 thresholds use separate pane classes; both receive the same
        // ds1Models, type and help ID.
        if(isNearEnd)
            return  new Ds3xm12Ds1ThresholdProvPane(labelS, getParentView(),
                                                    ds1Models, type, isNearEnd, helpID);
        else
            return  new Ds3xm12Ds1FEThresholdProvPane(labelS, getParentView(),
                                                       ds1Models, type, isNearEnd, helpID);
    }
    protected Ds3xmThresholdButtonPanel getButtonPanel()
    {
        // Assigning buttonPanel before returning keeps the field and the returned panel the same
        // instance.
        buttonPanel = new Ds3xm12ThresholdButtonPanel();
        return buttonPanel;
    }
    protected class Ds3xm12ThresholdButtonPanel extends Ds3xmThresholdButtonPanel
    {
        public Ds3xm12ThresholdButtonPanel()
        {
            super();
        }
        protected void initialize() {

            // The initial selections are 15 Min, Near End and Ds3 PBit, one per button group,
            // which matches the Near End rule the listener enforces.
            button15Min = new JRadioButton("15 Min", true);
            button1Day  = new JRadioButton("1 Day");
            buttonNE    = new JRadioButton("Near End", true);
            buttonFE    = new JRadioButton("Far End");
            buttonDs1   = new JRadioButton("Ds1");
            buttonDs3PBit = new JRadioButton("Ds3 PBit", true);
            buttonDs3CPBit = new JRadioButton("Ds3 CPBit");

            // Ds1, Ds3 PBit and Ds3 CPBit share one group, so choosing Ds1 clears either DS3 type
            // even though Ds1 sits in its own panel.
            secDs3ButtonGroup = new ButtonGroup();
            secDs3ButtonGroup.add(buttonDs1);
            secDs3ButtonGroup.add(buttonDs3PBit);
            secDs3ButtonGroup.add(buttonDs3CPBit);

            periodButtonGroup = new ButtonGroup();
            periodButtonGroup.add(button15Min);
            periodButtonGroup.add(button1Day);

            endButtonGroup    = new ButtonGroup();
            endButtonGroup.add(buttonNE);
            endButtonGroup.add(buttonFE);

            // Only Near End carries a listener. Because Near End and Far End are grouped,
            // selecting Far End deselects Near End and fires this listener with isSelected false.
            buttonNE.addItemListener(new ItemListener()
            {
                public void itemStateChanged(ItemEvent e)
                {
                    JRadioButton selectedButton = (JRadioButton) e.getSource();
                    if(selectedButton.isSelected())
                    {
                        buttonDs3PBit.setEnabled(true);
                    }
                    else
                    {
                        // If PBit was chosen when switching to Far End, the selection moves to
                        // CPBit before PBit is disabled, so a disabled button does not stay
                        // selected. Returning to Near End re-enables PBit but leaves CPBit
                        // selected.
                        if(buttonDs3PBit.isSelected())
                        {
                            buttonDs3PBit.setSelected(false);
                            buttonDs3CPBit.setSelected(true);
                        }
                        buttonDs3PBit.setEnabled(false);
                    }
                }
            });

            JPanel endPanel = new JPanel(new BorderLayout());
            endPanel.add(buttonNE, BorderLayout.NORTH);
            endPanel.add(buttonFE, BorderLayout.SOUTH);

            JPanel periodPanel = new JPanel(new BorderLayout());
            periodPanel.add(button15Min, BorderLayout.NORTH);
            periodPanel.add(button1Day, BorderLayout.SOUTH);

            JPanel threshTypePanel = new JPanel( new BorderLayout());
            threshTypePanel.add(buttonDs3PBit, BorderLayout.NORTH);
            threshTypePanel.add(buttonDs3CPBit, BorderLayout.SOUTH);

            JPanel ds1prov = new JPanel(new BorderLayout());
            ds1prov.add(buttonDs1, BorderLayout.NORTH);

            // Four small BorderLayout panels, each stacking its buttons north and south, are laid
            // out left to right. They are followed by the show and reset-to-default buttons, with
            // a preferred size of 800 by 50 pixels.
            setLayout(new FlowLayout(FlowLayout.LEFT));
            add(endPanel);
            add(periodPanel);
            add(threshTypePanel);
            add(ds1prov);
            addShowButton();
            addResetToDefaultButton();
            setPreferredSize(new Dimension( 800, 50 ));
        }
    }//inner class Ds3xm12ThresholdButtonPanel

    private static final SDebug db = new SDebug("Pane.Ds3xm12PathThresholdProvPane");
}
