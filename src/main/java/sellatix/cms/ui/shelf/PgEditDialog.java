/*
 * Lets the user edit an existing protection group through a PgEditPane loaded with the given
 * model, with OK, Cancel and help buttons below it. OK validates and applies only when the pane
 * reports unsaved changes, then closes. An exception keeps the dialog open and is shown in a
 * detailed error dialog, except one whose message is "Cancelled by user", which is dropped
 * silently. Cancel disposes the dialog, and disposing also disposes the pane.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.model.Model;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.ui.CSHelpButton;
import sellatix.cms.ui.CSHelpConst;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.SDebug;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class PgEditDialog extends JDialog implements ActionListener
{
    /**
     * Supplied by the caller; it decides whether stack traces of failed edits are printed.
     */
    private SDebug db;
                                                                                                    
    //----------------------------------------------------------------------
    // Constants
    
    public static final String TITLE = "Edit Protection Group";
    
    //----------------------------------------------------------------------
    // Variables
                                                                                                    
    private JButton okButton;
    private JButton cancelButton;
                                                                                                    
    private PgEditPane editPane;
                                                                                                    
    //----------------------------------------------------------------------
    // Creation
    public PgEditDialog(SppProtectionPane sppProtectionPane,
                        NodeModelDelegate delegate, Model model, SDebug db)
    {
        super(JOptionPane.getFrameForComponent(sppProtectionPane), TITLE, true);
        this.db = db;
        editPane = new PgEditPane(sppProtectionPane);
        try {
          // A failure to load the model is only printed; the dialog is still built around the
          // pane.
          editPane.setModel(model);
        } catch (Exception ex) {
          SDebug.printStackTrace(ex);
        }
        getContentPane().add(editPane, BorderLayout.CENTER);
        getContentPane().add(getButtonPanel(), BorderLayout.SOUTH);
        setSize(new Dimension(575, 350));
        // Centred on the owner frame found from the protection pane.
        setLocationRelativeTo(JOptionPane.getFrameForComponent(sppProtectionPane));
    }

    // We override dispose to clear large data references.
    public void dispose()
    {
        // Set to null after disposal, so a second dispose skips the pane.
        if (editPane != null) {
            editPane.dispose();
            editPane = null;
        }
                                                                                                    
        super.dispose();
    }

    //----------------------------------------------------------------------
    // ActionListener interface
    public void actionPerformed(ActionEvent e)
    {
        // Events from any source other than the two buttons do nothing.
        Object source = e.getSource();
        final String cancelledString = "Cancelled by user";

        if (source == okButton) {
            try {
              // A pane without changes skips validation and apply and simply closes.
              if (editPane.isProvPaneDirty()) {
                editPane.validateFields();
                editPane.apply();
              }
              dispose();
            } catch (Exception ex) {
              // An exception carrying the cancellation message is dropped silently; one with a
              // null message is reported like any other.
              if(!cancelledString.equals(ex.getMessage())) {
                if(db.on()) SDebug.printStackTrace(ex);
                ErrorMsg.displayDetailed(this, EMC.EID_FAIL_PROT_GROUP_EDIT, ex.getMessage());
              }
            }
        } else if (source == cancelButton) {
            dispose();
        }
    }

    //----------------------------------------------------------------------
    // Methods
    
    
    private JPanel getButtonPanel()
    {
        JPanel panel = new JPanel();
        panel.setLayout(new FlowLayout(FlowLayout.CENTER, 10, 10));
        panel.add((okButton = makeActionButton("OK")));
        panel.add((cancelButton = makeActionButton("Cancel")));
        panel.add(new CSHelpButton(CSHelpConst.PgEditDialog));
        return panel;
    }

    private JButton makeActionButton(String text)
    {
        JButton b = new JButton(text);
        b.addActionListener(this);
        return b;
    }
}
