/*
 * Dialog that hosts an SnmpCreatePane above a centred OK/Cancel row. OK runs the pane's validation
 * and model update, and the dialog closes only when that succeeds; otherwise it stays open and
 * shows an error matched to the exception type. Cancel closes it at once. initContentPane casts
 * its object argument back to SnmpTrapPane to build the create pane. dispose breaks the pane's
 * link to its parent before closing.
 */
package sellatix.cms.ui.shelf.snmp;

import sellatix.cms.model.AlreadyInUse;
import sellatix.cms.model.ConfigError;
import sellatix.cms.model.InvalidData;
import sellatix.cms.model.MaxSnmpDestinations;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.gui.UDialog;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

//////////////////////////////////////////////////
// class SnmpCreationDialog
//////////////////////////////////////////////////

/**
 *  Dialog for creating an SNMP trap destination.
 */
public class SnmpCreationDialog
    extends UDialog
    implements ActionListener
{

    /**
     *  The title of the panel.
     */
    public static final String TITLE = "Create SNMP Trap Destination";

    private JButton okButton;
    private JButton cancelButton;
    private SnmpCreatePane createPane;

    //////////////////////////////////////////////////
    // construction
    //////////////////////////////////////////////////

    public static SnmpCreationDialog instance(SnmpTrapPane snmp) {
	// The frame holding the trap pane becomes the dialog's owner.
	Frame parent = JOptionPane.getFrameForComponent(snmp);
	return new SnmpCreationDialog(parent, snmp);
    }

    private SnmpCreationDialog(Frame parent, Object obj)
    {
	// Passing the trap pane as a plain Object means a non-SnmpTrapPane argument fails here with
	// ClassCastException.
	super(parent, TITLE, true, (SnmpTrapPane) obj);
    }

    /**
     *  Adds the panels to the content pane.
     *  @param obj this parameter is an SnmpTrapPane
     */
    protected void initContentPane(JPanel pane, Object obj)
    {
	SnmpTrapPane parent = (SnmpTrapPane) obj;
	pane.add(getCreatePanel(parent), BorderLayout.CENTER);
	pane.add(getButtonPanel(), BorderLayout.SOUTH);
    }

    //////////////////////////////////////////////////
    // Cleanup
    //////////////////////////////////////////////////

    /**
     *  First disposes of create pane, if any, and then
     *  superclass.
     */
    public void dispose()
    {
	// destroy clears the pane's parent reference, and nulling the field makes a repeated dispose
	// skip this step.
	if (createPane != null) {
	    createPane.destroy();
	    createPane = null;
	}
	super.dispose();
    }

    //////////////////////////////////////////////////
    // Event handlers
    //////////////////////////////////////////////////

    public void actionPerformed(ActionEvent evt)
    {
	Object source = evt.getSource();
	if (source == okButton) {
	    // dispose runs only if apply returns normally, so a failed apply leaves the dialog open
	    // with the user's entries intact.
	    try {
		apply();
		dispose();
	    } catch (AlreadyInUse aiu) {
		ErrorMsg.displayError(this, EMC.EID_SNMP_DESTINATION_ALREADY_IN_USE);
	    } catch (InvalidData id) {
		// The validation message is passed through so the error names the field that failed.
		ErrorMsg.displayError(this,
				      EMC.EID_INVALID_SNMP_DESTINATION_PARAM_1,
				      id.getMessage());
	    } catch (MaxSnmpDestinations msds) {
		ErrorMsg.displayError(this, EMC.EID_SNMP_MAX_DESTINATIONS);
	    } catch (Exception e) {
		// Any remaining failure, including ConfigError or a null create pane, ends up in this
		// generic create-failure message.
		ErrorMsg.displayError(this, EMC.EID_FAIL_TRAP_DEST_CREATE);
	    }
	} else if (source == cancelButton) {
            dispose();
        } else {
	    // Only the two buttons register this listener, so any other source means a wiring error.
	    throw new IllegalArgumentException("actionPerformed: unexpected source "+source);
	}
    }

    //////////////////////////////////////////////////
    // Applying
    //////////////////////////////////////////////////

    /**
     *  Delegates to the create pane's apply method.
     */
    protected void apply()
	throws Exception,
	       MaxSnmpDestinations,
	       ConfigError
    {
	// createPane is assigned in getCreatePanel while the content pane is built, so apply depends
	// on that having run first.
	createPane.apply();
    }

    //////////////////////////////////////////////////
    // Helper methods
    //////////////////////////////////////////////////

    private JPanel getCreatePanel(SnmpTrapPane parent)
    {
	createPane = new SnmpCreatePane(parent);
	return createPane;
    }

    private JPanel getButtonPanel()
    {
	JPanel p = new JPanel();
	p.setLayout(new FlowLayout(FlowLayout.CENTER, 5, 5));
	// Assigning inside add stores each button in the field that actionPerformed compares against
	// by identity.
	p.add(okButton = makeActionButton("OK"));
        p.add(cancelButton = makeActionButton("Cancel"));
	return p;
    }

    private JButton makeActionButton(String title)
    {
	JButton b = new JButton(title);
	b.addActionListener(this);
	return b;
    }
}
