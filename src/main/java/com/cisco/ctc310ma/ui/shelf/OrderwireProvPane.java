package com.cisco.ctc310ma.ui.shelf;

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

/**
 * Orderwire provisioning pane with two 2-wire level sliders (RX and TX) and a buzzer checkbox.
 * Each slider position maps to one entry of a raw value table.
 */
public class OrderwireProvPane extends AicProvOrderwirePane implements ActionListener {

    /* ====================== REMOTE TO LOCAL MAPPING TABLES ==============  */

    // Raw values for the 2-wire RX level slider positions 0 to 10.
    private static final int[] rawValuesL2RX_aici = {
                                  117, 111, 104,  99,  92,  88,  83,   78,   74,   70,   66
    };

    // Raw values for the 2-wire TX level slider positions -15 to 0.
    private static final int[] rawValuesL2TX_aici = {
                                 95,  100,  106,  113,  119,  126,  134,  141,  150,  159,  169,
                                 179,  189,  200,  212,  223
    };

    
    
    /**
     * Must agree with the number of sliders built in getOrderwireGainPanel and labelled in
     * createSlider.
     */
    private static final int NUM_SLIDERS = 2;

    /* ====================== ITEMS ON THE PANE ============================= */
    protected javax.swing.JCheckBox buzzerCheckBox;

    /* ====================== METHODS ======================================= */

    /**
     * Create a new OrderwireProvPane.
     */
    public OrderwireProvPane(String tabLabel, TabbedView subTabs, OrderwireModel model) {
        super(tabLabel, subTabs, model, null);
    }

    /**
     * One-time initialization - set up slider values and tables.
     */
    protected void init() {
        // These arrays are defined in the superclass but are set up here.
        rawValues[0]      = rawValuesL2RX_aici;
        rawValues[1]      = rawValuesL2TX_aici;
        minSliderValues[0] = 0;       // RX pot range is 0-10
        minSliderValues[1] = -15;     // TX pot range is -15-0
    }

    //-----------------------------------------------------------------
    // Gain panel items
    //
    /**
     * Set up panel holding the 2-wire level gain sliders.
     */
    protected JPanel getOrderwireGainPanel() {
        // One cell holds lev2Panel. setOrientation later lays out the sliders inside it.
        JPanel p = new JPanel(new GridLayout(1, 1, 2, 4));
        p.setPreferredSize(owgDimension);
        lev2Panel = new JPanel();
        lev2Panel.setBorder(BorderFactory.createTitledBorder("2-Wire Level"));
        lev2Panel.add(getGainSliderPanel(0, "RX :"));
        lev2Panel.add(getGainSliderPanel(1, "TX :"));
        p.add(lev2Panel);
        // Must run after lev2Panel is assigned, because setOrientation sets lev2Panel's layout.
        setOrientation();
        return p;
    }

    //-----------------------------------------------------------------
    // Buzzer panel items
    //
    /**
     * Set up panel for the buzzer checkbox item. 
     */
    protected JPanel getOrderwireBuzzerPanel() {
        JPanel p = new JPanel(new BorderLayout());
        p.setBorder(BorderFactory.createTitledBorder("Buzzer"));
        buzzerCheckBox = new JCheckBox("Buzzer On");

        // Without permission the checkbox is disabled and gets no listener, so the buzzer can
        // never mark the pane dirty.
        if (isUserAuthorized()) {
            buzzerCheckBox.addActionListener(this);
        }
        else {
            buzzerCheckBox.setEnabled(false);
        }

        p.add(buzzerCheckBox, BorderLayout.WEST);
        return p;
    }

    protected boolean getBuzzerValue() {
        return (buzzerCheckBox.isSelected());
    }

    protected void setBuzzerValue(boolean buzz) {
        buzzerCheckBox.setSelected(buzz);
    }

    //-----------------------------------------------------------------
    // Slider layout items
    //

    /**
     * Number of sliders for this card type.
     */
    protected int getNumSliders() {
        return NUM_SLIDERS;
    }

    /**
     * Create a JSlider given the orientation and slider index.
     */
    protected JSlider createSlider(int orientation, int sliderno) {
        // Create a JSlider with the specified range and initial value,
        // then add a labels to table for JSlider.
        int startValue = minSliderValues[sliderno];
        // There is one position per raw table entry. For example, a table of 11 entries starting
        // at 0 gives positions 0 to 10.
        int endValue   = startValue + rawValues[sliderno].length - 1;
        JSlider slider = new JSlider(orientation, startValue, endValue, startValue);

        // Label text is the position times 0.5, so position 10 shows "5.0" and position -15 shows
        // "-7.5".
        Hashtable labelTable = new Hashtable();
        if (sliderno == 0) {
            labelTable.put( new Integer(0), new JLabel("0.0"));
            labelTable.put( new Integer(5), new JLabel("2.5"));
            labelTable.put( new Integer(10), new JLabel("5.0"));
            slider.setLabelTable( labelTable );
        } 
        else if (sliderno == 1) {
            labelTable.put( new Integer(-15), new JLabel("-7.5"));
            labelTable.put( new Integer(-10), new JLabel("-5.0"));
            labelTable.put( new Integer(-5), new JLabel("-2.5"));
            labelTable.put( new Integer(0), new JLabel("0.0"));
            slider.setLabelTable( labelTable );
        }

        return slider;
    }

    /**
     * Set the label for the specified (slider) index.
     */
    protected void setSliderValueLabel(int slider_index, int adminval) {
        JLabel l = sliderValueLabels[slider_index];

        // Get text label to show on slider pane.
        if (adminval >= 0) {
            // Sliders 0 and 1 show half the admin value. For example, 3 shows "+1.5" and -4 shows
            // "-2.0". Zero counts as non-negative and shows "+0.0".
            if ((slider_index == 0) || (slider_index == 1))
                l.setText("+" + Double.toString( (0.5)*adminval ) );
            else
                l.setText("+" + Integer.toString( adminval ) );
        } else {
            if ((slider_index == 0) || (slider_index == 1))
                l.setText(Double.toString( (0.5)*adminval ) );
            else
                l.setText( Integer.toString( adminval ) );
        }

        sliders[slider_index].setEnabled(isUserAuthorized());
        l.repaint();
    }

  /**
   * Set slider layout based on horizontal or vertical based on sliderOrientation.
   */
  protected void setOrientation() {
      int rows = 0, cols = 0;
  
      // Vertical sliders sit side by side in one row. Horizontal sliders are stacked in one
      // column.
      if (sliderOrientation == JSlider.VERTICAL) {
          rows = 1;
          cols = 2;
      } 
      else {
          rows = 2;
          cols = 1;
      }
  
      lev2Panel.setLayout(new GridLayout(rows, cols, 4, 4));

      for (int i=0; i < sliders.length; i++) 
	  sliders[i].setOrientation(sliderOrientation);
  
      // Invalidate so the new grid is laid out again on the next validation.
      lev2Panel.invalidate();
      repaint();
  }

    //-----------------------------------------------------------------
    // Code to deal with user interaction
    //
    //
    /**
     * Handle user changes by marking the pane dirty.
     */
    public void actionPerformed(ActionEvent e) {
        setDirty();
    }

    /**
     * Load slider and buzzer values from the orderwire settings.
     */
    protected void refreshFromNe() {
        // The settings object is kept so that updateSettings writes back into the same object that
        // was read here.
        settings = model.settings();

        setSliderFromRawValue(0, settings.level2wRcv);
        setSliderFromRawValue(1, settings.level2wXmt);
        setBuzzerValue(       settings.buzzer            );
    }

    /**
     * Copy slider and buzzer values back into the settings.
     */
    public void updateSettings() {
        // Reads from the same slider indexes that refreshFromNe sets, so RX and TX stay paired
        // with their fields.
        settings.level2wRcv = getSliderRawValue( 0 );
        settings.level2wXmt = getSliderRawValue( 1 );
        settings.buzzer = getBuzzerValue();
    }

    /*
     * Indicates whether this tab contains sub-tabs.
     */
    public boolean hasSubTabs() {
	return false;
    }

    public CSHelpID getHelpID() {
        return CSHelpConst.OrderwireProvPane;
    }

}
