/*
 * Shows a modal dialog of radio buttons for picking which statistics to clear, and reports the
 * pick as one of the CLEAR_ constants. The mode given to the private constructor decides which
 * buttons are grouped and shown and which one starts selected. A shared item listener then copies
 * each newly selected button into choice. OK hides the dialog and keeps choice, while Cancel or
 * closing the window sets CLEAR_NONE first, so getChoice gives the result once the blocking
 * setVisible(true) returns.
 */
package sellatix.cms.ui;

import sellatix.cms.ui.helper.PortHelper;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class ClearStatsDialog extends JDialog implements java.awt.event.ActionListener
{
    /**
     * These are the values getChoice returns; CLEAR_PORT, CLEAR_ALL_PORTS and CLEAR_PARAM also
     * serve as constructor modes, where a larger mode shows more buttons.
     */
    public static final int CLEAR_NONE = 0;
    public static final int CLEAR_CURRENT = 1;
    public static final int CLEAR_PORT = 2;
    public static final int CLEAR_ALL_PORTS = 3;
    public static final int CLEAR_PARAM = 4;

    // mode that labels the all-ports choice for the current panel
    private static final int MODE_BAROLO = 5;

    private static final String TITLE = "Clear Statistics";
    private static final String DISPLAYED = "Displayed statistics";
    private static final String ALL_PORT = "All statistics for port ";
    private static final String ALL_CARD = "All statistics for card";
    private static final String SELECTED = "All statistics for selected parameters";

    private JRadioButton clearCurrentRB;
    private JRadioButton clearPortRB;
    private JRadioButton clearAllPortsRB;
    private JRadioButton clearPerParamRB;

    private ButtonGroup radioButtonGroup;

    /**
     * Starts as CLEAR_CURRENT to match clearCurrentRB, which is built selected; the constructor
     * and the item listener overwrite it.
     */
    private int choice = CLEAR_CURRENT;
    private JPanel radioButtonPanel;

    private ClearStatsDialogItemListener itemListener = null;

    private static final String ALL_BAROLO_CARD = "All statistics for the current panel";
    
    public ClearStatsDialog(Frame parentFrame, int[] ports, boolean allTheCard)
    {
        this(parentFrame, ports, allTheCard, TITLE);
    }  
        
    /**
     * Takes any int mode, including CLEAR_PARAM or 5 (MODE_BAROLO); the boolean forms only reach
     * CLEAR_PORT or CLEAR_ALL_PORTS.
     */
    public ClearStatsDialog(Frame parentFrame, int[] ports, int mode)
    {
        this(parentFrame, ports, mode, TITLE);
    }  

    public ClearStatsDialog(Frame parentFrame, int[] ports, boolean allTheCard, String title)
    {
        this(parentFrame, ports, allTheCard ? CLEAR_ALL_PORTS : CLEAR_PORT, title);
    }  
    
    /**
     * ports must be non-null and non-empty, since its last element is read below.
     */
    private ClearStatsDialog(Frame parentFrame, int[] ports, int mode, String title)
    {
        super(parentFrame, title, true);

        String portName = PortHelper.getConcatenatedString(ports);
             
        Container content = getContentPane();
        
        content.setLayout(new BorderLayout());
        JPanel contentPanel = new JPanel(new BorderLayout());
        contentPanel.setBorder(BorderFactory.createEmptyBorder(20, 20, 20, 20));

        itemListener = new ClearStatsDialogItemListener();
        clearCurrentRB = new JRadioButton(DISPLAYED, true);
        clearCurrentRB.addItemListener(itemListener);
        clearPortRB = new JRadioButton(ALL_PORT + portName, false);
        clearPortRB.addItemListener(itemListener);
        if(mode == MODE_BAROLO) {
          clearAllPortsRB = new JRadioButton(ALL_BAROLO_CARD, false);
        }
        else {
          clearAllPortsRB = new JRadioButton(ALL_CARD, false);
        }
        clearAllPortsRB.addItemListener(itemListener);
        clearPerParamRB = new JRadioButton(SELECTED, false);
        clearPerParamRB.addItemListener(itemListener);

        // group the radio buttons
        radioButtonGroup = new ButtonGroup();
        // Only modes above CLEAR_PORT (3, 4 and 5) include the displayed-statistics button; adding
        // it first, while it is still selected, makes it the group's initial selection.
        if (mode > CLEAR_PORT) {
            radioButtonGroup.add(clearCurrentRB);
        }
        radioButtonGroup.add(clearPortRB);
        radioButtonGroup.add(clearAllPortsRB);
        if (mode == CLEAR_PARAM) {
            radioButtonGroup.add(clearPerParamRB);
        }

        // A negative last port disables the two per-port choices and forces the all-ports choice.
        // This check wins over the mode branches below. Selecting through the group also fires the
        // item listener.
        if(ports[ports.length-1] < 0) {
          clearCurrentRB.setEnabled(false);
          clearPortRB.setEnabled(false);
          radioButtonGroup.setSelected(clearAllPortsRB.getModel(), true);
          choice = CLEAR_ALL_PORTS;
        }
        else if(mode == CLEAR_PORT) {
          // For mode 2 the current button is deselected (a DESELECTED event, which the listener
          // ignores), then the port button is selected, so the listener sets choice to CLEAR_PORT.
          clearCurrentRB.setSelected(false);
          clearPortRB.setSelected(true);
        }
        else if (mode == MODE_BAROLO) {
          // Mode 5 also starts on the port choice, giving CLEAR_PORT; in modes 3 and 4 no branch
          // runs and CLEAR_CURRENT stays.
          clearAllPortsRB.setEnabled(true);
          clearCurrentRB.setSelected(false);
          clearPortRB.setSelected(true);
        }
        
        // add Button panel
        JButton okButton = new JButton("OK");
        okButton.setActionCommand("okButton");
        okButton.addActionListener(this);
        JButton cancelButton = new JButton("Cancel");
        cancelButton.setActionCommand("cancelButton");
        cancelButton.addActionListener(this);
        
        // Grid rows equal the mode value: mode 2 shows port and all-ports, mode 3 adds the
        // displayed button on top, mode 4 adds per-parameter at the bottom, mode 5 puts mode 3's
        // three buttons in five rows.
        radioButtonPanel = new JPanel(new GridLayout(mode, 1));
        if (mode > CLEAR_PORT) {
            radioButtonPanel.add(clearCurrentRB);
        }
        radioButtonPanel.add(clearPortRB);
        radioButtonPanel.add(clearAllPortsRB);
        if (mode == CLEAR_PARAM) {
            radioButtonPanel.add(clearPerParamRB);
        }

        JPanel buttonPanel = new JPanel(new FlowLayout());
        buttonPanel.setBorder(BorderFactory.createEmptyBorder(20,0,0,0));
        buttonPanel.add(okButton);
        buttonPanel.add(cancelButton);
        
        contentPanel.add(radioButtonPanel, BorderLayout.CENTER);
        contentPanel.add(buttonPanel, BorderLayout.SOUTH);
        
        content.add(contentPanel, BorderLayout.CENTER);
        
        this.addWindowListener(new WindowAdapter()
            {
                public void windowClosing(WindowEvent e)
                {
                    // Closing the window counts as Cancel.
                    ClearStatsDialog.this.choice = CLEAR_NONE;
                    ClearStatsDialog.this.setVisible(false);
                }
            });
        
        // pack must run first so the dialog has its final size when centred on the parent.
        pack();
        setLocationRelativeTo(parentFrame);
    }

    public void setAllPortRadioButtonTitle(String title) {
      // A null title is ignored; otherwise the dialog is re-packed for the new label width and
      // centred again.
      if (title!=null) {
        clearAllPortsRB.setText(title);
        pack();
        setLocationRelativeTo(getParent());
      }
    }
    
    public int getChoice()
    {
        return choice;
    }

    /**
     * Respond to button click.
     */
    public void actionPerformed(java.awt.event.ActionEvent e)
    {
        // OK leaves choice as the last selection; Cancel resets it to CLEAR_NONE. Other commands
        // do nothing.
        String actionCommand = e.getActionCommand();
                
        if (actionCommand.equals("okButton")) {
            setVisible(false);
        }
        else if (actionCommand.equals("cancelButton")) {
            this.choice = CLEAR_NONE;
            setVisible(false);
        }
    }
    
    /**
     * Clears the ItemListener when the window is disposed.
     */
    public void dispose()
    {
        itemListener = null;
        super.dispose();
    }
    
    /**
     * Set the choice according to the user's selection. 
     */
    private class ClearStatsDialogItemListener implements ItemListener
    {
        public void itemStateChanged(ItemEvent e)
        {
            Object source = e.getSource();
            // Only SELECTED events count, so the DESELECTED event sent to the previous button
            // doesn't overwrite the new choice; a source matching no button gives CLEAR_NONE.
            if (ItemEvent.SELECTED == e.getStateChange()) {
                if (source.equals(clearCurrentRB)) {
                    ClearStatsDialog.this.choice = CLEAR_CURRENT;
                }
                else if (source.equals(clearPortRB)) {
                    ClearStatsDialog.this.choice = CLEAR_PORT;
                }
                else if (source.equals(clearAllPortsRB)) {
                    ClearStatsDialog.this.choice = CLEAR_ALL_PORTS;
                }
                else if (source.equals(clearPerParamRB)) {
                    ClearStatsDialog.this.choice = CLEAR_PARAM;
                }
                else {
                    ClearStatsDialog.this.choice = CLEAR_NONE;
                }
            }
        }
    }
}
