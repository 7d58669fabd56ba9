/*
 * Provisions orderwire settings through a pane with two gain sliders and a buzzer check box. init
 * fills the inherited rawValues and minSliderValues tables, and createSlider uses them to give
 * each slider one step per table entry. getOrderwireGainPanel lays out the sliders, and
 * setOrientation arranges them in a grid. refreshFromNe copies the model's settings into the
 * controls, and updateSettings writes the controls back into that same settings object, so a
 * refresh has to come before an update. Buzzer edits call setDirty, and unauthorized users get
 * disabled controls.
 */
package com.cisco.ctc310masdh.ui.shelf;

import sellatix.cms.model.OrderwireModel;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.aic.AicProvOrderwirePane;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Hashtable;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSlider;

public class OrderwireProvPane extends AicProvOrderwirePane implements ActionListener {

    /**
     * Matches the two slots of rawValues that init fills: index 0 is the slider labelled RX and
     * index 1 the one labelled TX in getOrderwireGainPanel.
     */
    private static final int NUM_SLIDERS = 2;

    /**
     * Its 11 entries, with the minimum of 0 set in init, give the RX slider positions 0 to 10
     * through createSlider.
     */
    private static final int[] rawValuesL2RX_aici = new int[] {
        0x75, 0x6F, 0x68, 0x63, 0x5C, 0x58, 0x53,
        0x4E, 0x4A, 0x46, 0x42,
    };

    /**
     * Its 16 entries, with the minimum of -15 set in init, give the TX slider positions -15 to 0.
     */
    private static final int[] rawValuesL2TX_aici = new int[] {
        0x5f, 0x64, 0x6a, 0x71, 0x77, 0x7e, 0x86, 0x8d,
        0x96, 0x9f, 0xa9, 0xb3, 0xbd, 0xc8, 0xd4, 0xdf,
    };

    protected JCheckBox buzzerCheckBox;

    public OrderwireProvPane(String name, TabbedView parent, OrderwireModel owModel) {
        super(name, parent, owModel, null);
    }

    /**
     * createSlider reads both tables set here, so this must run before any slider is created.
     */
    protected void init() {
        rawValues[0] = rawValuesL2RX_aici;
        rawValues[1] = rawValuesL2TX_aici;
        minSliderValues[0] = 0;
        minSliderValues[1] = -15;
    }

    protected JPanel getOrderwireGainPanel() {

        JPanel gainPanel = new JPanel(new GridLayout(1, 1, 2, 4));
        gainPanel.setPreferredSize(owgDimension);

        lev2Panel = new JPanel();

        lev2Panel.setBorder(BorderFactory.createTitledBorder("2-Wire Level"));

        lev2Panel.add(getGainSliderPanel(0, "RX :"));
        lev2Panel.add(getGainSliderPanel(1, "TX :"));

        gainPanel.add(lev2Panel);
        // setOrientation sets lev2Panel's layout, so it has to run after lev2Panel is built and
        // filled above.
        setOrientation();
        return gainPanel;
    }

    protected JPanel getOrderwireBuzzerPanel() {
        JPanel panel = new JPanel(new BorderLayout());
        panel.setBorder(BorderFactory.createTitledBorder("Buzzer"));

        buzzerCheckBox = new JCheckBox("Buzzer On");
        // Only authorized users get a listener, so only they can mark the pane dirty by toggling
        // the buzzer.
        if (isUserAuthorized()) {
            buzzerCheckBox.addActionListener(this);
        } else {
            buzzerCheckBox.setEnabled(false);
        }
        panel.add(buzzerCheckBox, BorderLayout.WEST);
        return panel;
    }

    protected boolean getBuzzerValue() {
        return buzzerCheckBox.isSelected();
    }

    protected void setBuzzerValue(boolean state) {
        buzzerCheckBox.setSelected(state);
    }

    protected int getNumSliders() {
        return NUM_SLIDERS;
    }

    protected JSlider createSlider(int orientation, int index) {
        int minVal = minSliderValues[index];
        // One step per raw table entry, for example TX gives -15 + 16 - 1 = 0.
        int maxVal = minVal + rawValues[index].length - 1;

        JSlider slider = new JSlider(orientation, minVal, maxVal, minVal);

        Hashtable labelTable = new Hashtable();
        // Tick labels show half the slider position, as setSliderValueLabel does, so position 5
        // reads 2.5.
        if(index == 0) {

            labelTable.put( new Integer( 0 ), new JLabel("0.0") );
            labelTable.put( new Integer( 5 ), new JLabel("2.5" ) );
            labelTable.put( new Integer( 10 ), new JLabel("5.0" ) );

            slider.setLabelTable( labelTable );
        } else if(index == 1) {
            labelTable.put( new Integer( -15 ), new JLabel("-7.5") );
            labelTable.put( new Integer( -10 ), new JLabel("-5.0" ) );
            labelTable.put( new Integer( -5 ), new JLabel("-2.5" ) );
            labelTable.put( new Integer( 0 ), new JLabel("0.0" ) );
            slider.setLabelTable( labelTable );
        }

        return slider;
    }

    protected void setSliderValueLabel(int sliderIdx, int value) {
        JLabel label = sliderValueLabels[ sliderIdx];
        // Both sliders show their position halved and signed: TX position -15 shows -7.5, RX
        // position 5 shows +2.5, and zero also gets a plus sign.
        if (value >= 0) {

            if ((sliderIdx == 0) || (sliderIdx == 1)) {
                label.setText("+" + Double.toString(value/2.0));
            } else {
                label.setText("+" + Integer.toString(value));
            }
        } else {
            if ((sliderIdx == 0) || (sliderIdx == 1)) {
                label.setText(Double.toString(value/2.0));
            } else {
                label.setText(Integer.toString(value));
            }
        }
        // Every label update leaves the slider enabled only for authorized users.
        sliders[sliderIdx].setEnabled( isUserAuthorized() ); 
        label.repaint();
    }

    protected void setOrientation() {
        int nr =2;
        int nc =1;
        // Horizontal sliders stack in two rows, while vertical sliders sit side by side in two
        // columns.
        if (sliderOrientation == JSlider.VERTICAL) {
            nr = 1;
            nc = 2;
        }

        lev2Panel.setLayout(new GridLayout(nr, nc, 4, 4));

        for (int i = 0; i < sliders.length; i++) {
            sliders[i].setOrientation(sliderOrientation);
        }

        // Invalidating before the repaint makes the new grid and slider orientation get laid out
        // again.
        lev2Panel.invalidate();
        this.repaint();
    }

    public void actionPerformed(ActionEvent ev ) {
        setDirty();
    }

    protected void refreshFromNe() {
        settings = model.settings();
        setSliderFromRawValue(0, settings.level2wRcv);
        setSliderFromRawValue(1, settings.level2wXmt);
        setBuzzerValue(settings.buzzer);
    }

    /**
     * Writes into the settings object fetched by the last refreshFromNe, and nothing is sent to
     * the model from here.
     */
    public void updateSettings() {
        settings.level2wRcv = getSliderRawValue(0);
        settings.level2wXmt = getSliderRawValue(1);
        settings.buzzer = getBuzzerValue();
    }

    public boolean hasSubTabs() {
        return false;
    }

    public CSHelpID getHelpID() {
        return CSHelpConst.OrderwireProvPane;
    }
}
