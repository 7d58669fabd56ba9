/*
 * Shows a modal dialog where the user picks an error injection for the BERT port: a single bit
 * error, one of four continuous rates, or Stop. Six radio buttons share one ButtonGroup, and an
 * item listener turns each selection into an integer choice. The constructor first preselects the
 * button that matches the port's current rate. The caller reads getChoice after the dialog hides:
 * OK keeps the last choice, while Cancel or closing the window sets it to 100.
 */
package sellatix.cms.ui;

import sellatix.cms.idl.Ds123Media.eErrorRate;
import sellatix.cms.model.BERTModel;
import sellatix.cms.model.Ds123LineModel;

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

public class BertStatsDialog extends JDialog implements ActionListener {

    private static final String TITLE  = "Error Injection Dialog";

    private static final String SINGLE = "Single  Bit Error Injection ";

    private static final String EXP3   = "1 E -3 ";
    private static final String EXP4   = "1 E -4";
    private static final String EXP5   = "1 E -5";
    private static final String EXP6   = "1 E -6";

    private static final String STOP   = "Stop";

    // Radio Button used

    private JRadioButton exp3;
    private JRadioButton exp4;
    private JRadioButton exp5;
    private JRadioButton exp6;
    private JRadioButton explicitExpRadioButton;
    private JRadioButton stop;

    //Group the radio buttons.
    private ButtonGroup radioButtonGroup;

    // Panel which holds all the radio buttons.
    private JPanel radioButtonPanel;

    private BERTStatsDialogItemListener itemListener = null;

    // Hold the result of the user's selection
    int choice = 0;
	
    private BertModePane pane;

    private BERTModel bertModel = null;
   

    /**
     * bm must not be null; a null port model only makes the config read fail inside the try, which
     * leaves no preselection.
     */
    public BertStatsDialog(Frame parent, BertModePane bt, BERTModel bm) {
        // The third argument makes the dialog modal, so the caller's setVisible(true) blocks until
        // the dialog hides.
        super(parent, TITLE, true);

	bertModel = bm;
        Container cPane = getContentPane();
        cPane.setLayout(new BorderLayout());

	JPanel dialogPanel = new JPanel(new BorderLayout());
	dialogPanel.setBorder(BorderFactory.createEmptyBorder(40,20,40,20));

 	// One listener serves all six buttons and tells them apart by event source.
 	itemListener = new BERTStatsDialogItemListener();

        // Every button is created selected, but ButtonGroup.add keeps only the first selected
        // member, exp3, and deselects each later one; the listener ignores those DESELECTED
        // events, so choice stays 0 here.
        exp3  = new JRadioButton(EXP3, true);
        exp3.addItemListener(itemListener);

        exp4  = new JRadioButton(EXP4, true);
        exp4.addItemListener(itemListener);

        exp5  = new JRadioButton(EXP5, true);
        exp5.addItemListener(itemListener);

        exp6  = new JRadioButton(EXP6, true);
        exp6.addItemListener(itemListener);

        explicitExpRadioButton  = new JRadioButton(SINGLE, true);
        explicitExpRadioButton.addItemListener(itemListener);

        stop = new JRadioButton(STOP, true);
        stop.addItemListener(itemListener);

        radioButtonGroup = new ButtonGroup();
        radioButtonGroup.add( exp3 );
        radioButtonGroup.add( exp4 );
        radioButtonGroup.add( exp5 );
        radioButtonGroup.add( exp6 );
        radioButtonGroup.add( explicitExpRadioButton );
        radioButtonGroup.add( stop );

        // Save the calling pane
        if (bt != null) pane = bt;
	    eErrorRate rateval = null;


	Ds123LineModel bertLine = bertModel.getBERTPortModel();

	    try {
	    	// Any failure is printed and leaves rateval null, so no button is preselected from the
	    	// current rate.
	    	rateval = bertLine.getBERTConfig().rate;
	    }	    
	    catch(Exception e ) {
		    System.out.println( "Exception caught "+e);
		    e.printStackTrace();
	    }

	    if ( rateval != null  ) {
		// Code 1 selects the single error button, whose SELECTED event sets choice to 1; code 0
		// further down selects the same button, so it also gives choice 1 with Stop disabled.
		if(rateval.value() == 1){
			radioButtonGroup.setSelected(explicitExpRadioButton.getModel(), true);
			stop.setEnabled( false );
		}
		else if( rateval.value() == 2){
			radioButtonGroup.setSelected(exp3.getModel(), true);
			// exp3 is already the group's selection after setup, so no item event fires here.
			choice = 2;
			// While a continuous rate runs, single error injection cannot be picked; the same
			// holds for codes 3 to 5 below.
			explicitExpRadioButton.setEnabled(false);
		}
		else if( rateval.value() == 3){
			// For codes 3 to 5 the selection changes, so the listener sets choice; for example
			// code 4 selects exp5 and choice becomes 4.
			radioButtonGroup.setSelected(exp4.getModel(), true);
			explicitExpRadioButton.setEnabled(false);
		}
		else if( rateval.value() == 4){
			radioButtonGroup.setSelected(exp5.getModel(), true);
			explicitExpRadioButton.setEnabled(false);
		}
		else if( rateval.value() == 5){
			radioButtonGroup.setSelected(exp6.getModel(), true);
			explicitExpRadioButton.setEnabled(false);
		}
		else if( rateval.value() == 0)
			radioButtonGroup.setSelected( explicitExpRadioButton.getModel(), true);
	    }

	    // OK Button
        JButton ok = new JButton("OK");
        // Action commands let the shared actionPerformed tell OK from Cancel.
        ok.setActionCommand("okButton");
        ok.addActionListener(this);

        // Cancel button
        JButton cancel = new JButton("Cancel");
        cancel.setActionCommand("cancelButton");
        cancel.addActionListener(this);

	    // Six rows, one per radio button, with single error on top and Stop at the bottom.
	    radioButtonPanel = new JPanel(new GridLayout(6,1));
	    radioButtonPanel.add(explicitExpRadioButton);
   	    radioButtonPanel.add(exp3);
	    radioButtonPanel.add(exp4);
	    radioButtonPanel.add(exp5);
	    radioButtonPanel.add(exp6);
	    radioButtonPanel.add( stop);

            JPanel ButtonsPanel = new JPanel( new FlowLayout() );
	    ButtonsPanel.setBorder(BorderFactory.createEmptyBorder(20,0,0,0));
            ButtonsPanel.add( ok );
            ButtonsPanel.add( cancel );

	    dialogPanel.add( radioButtonPanel, BorderLayout.CENTER);
	    dialogPanel.add(ButtonsPanel, BorderLayout.SOUTH);
            cPane.add(dialogPanel, BorderLayout.CENTER);


            addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e){
                // Closing the window is a Cancel: nothing is injected.
                choice = 100;
                setVisible(false);
            }
        });

	// pack sizes the dialog first, because setLocationRelativeTo needs the final size to center it
	// on the parent.
	pack();
      setLocationRelativeTo(parent);
    } // constructor

    // Return the value selected
    public int getChoice(){
        // Codes: 0 Stop, 1 single error, 2 to 5 the rates from 1 E -3 to 1 E -6, 100 cancelled.
        return choice;
    }

    public void actionPerformed(ActionEvent e) {
        String command = e.getActionCommand();

        // Only hides the dialog; choice already holds the code from the last selection.
        if ( (command.equals("okButton")) ) {
      		setVisible(false);
           }
       else if (command.equals("cancelButton")) {
           setVisible(false);
           // Same 100 as closing the window, which the caller treats as no injection.
           choice = 100;
	  }
    }

    /**
     * Drops the listener reference before the normal Swing disposal.
     */
    public void dispose(){

        // do cleanup here..
        itemListener = null;

        // Call the super class for the real cleanup..
        super.dispose();
    }

    private class BERTStatsDialogItemListener implements ItemListener{

        public BERTStatsDialogItemListener(){
        }

        public void itemStateChanged(ItemEvent e){

           Object item = e.getSource();

           // Only selections count; the deselection event of the previously chosen button is
           // ignored.
           if( e.getStateChange() ==  ItemEvent.SELECTED) {
		    // exp3 to exp6 map to 2 to 5, the same codes the constructor uses for preselection;
		    // picking single error also disables Stop, and nothing in this dialog enables it
		    // again.
		    if( item.equals(exp3) ) choice = 2;
		    else if( item.equals( exp4 )) choice = 3;
		    else if( item.equals( exp5 )) choice = 4;
		    else if( item.equals( exp6 )) choice = 5;
		    else if ( item.equals( explicitExpRadioButton )){ choice = 1; stop.setEnabled(false);}
		    else if( item.equals( stop ))  choice = 0;
              }
	   } // method
	}// inner class
}
