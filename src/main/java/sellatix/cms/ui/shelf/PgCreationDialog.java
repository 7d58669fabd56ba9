/*
 * Hosts a PgCreatePane above OK, Cancel and help buttons so a protection group can be created from
 * an SppProtectionPane. instance finds the owning frame and builds the dialog, and initContentPane
 * builds the pane from the parent's shelf model. OK validates the pane, asks for confirmation when
 * protType is 0 or 1, then applies, and closes only when the pane reports success. Any exception
 * on that path is printed and shown in a detailed error dialog, and the dialog stays open; Cancel
 * only disposes.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.model.EleNodeShelfModel;
import sellatix.cms.ui.CSHelpButton;
import sellatix.cms.ui.CSHelpConst;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.SDebug;
import sellatix.util.gui.SellatixDialog;
import sellatix.util.gui.UDialog;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class PgCreationDialog extends UDialog implements ActionListener
{
    private static final SDebug db = new SDebug("PgCreationDialog");

    //----------------------------------------------------------------------
    // Constants
                                                                                                    
    public static final String TITLE = "Create Protection Group";
                                                                                                    
    //----------------------------------------------------------------------
    // Variables
                                                                                                    
    private JButton okButton;
    private JButton cancelButton;
                                                                                                    
    /**
     * Created by getCreatePanel and set to null by dispose; the OK path reads it and calls its
     * methods.
     */
    PgCreatePane createPane;
                                                                                                    
    private SppProtectionPane parent;
                                                                                                    
    //----------------------------------------------------------------------
    // Creation
                                                                                                    
    public static PgCreationDialog instance(SppProtectionPane parent)
    {
        // The owner frame is looked up from the parent component.
        Frame f = JOptionPane.getFrameForComponent(parent);
        PgCreationDialog cd = new PgCreationDialog(f, TITLE, parent);
        
        // Assigns the same parent again after construction; initContentPane also sets it from the
        // notifier.
        cd.parent = parent; 
        
        return cd;
    }

    private PgCreationDialog(Frame f, String title, Object notifier)
    {
        // The parent is passed on as the notifier, which initContentPane casts back to
        // SppProtectionPane.
        super(f, title, true, notifier);
        
        Dimension dim = new Dimension(575,350);

        setSize(dim);
    }

    protected void initContentPane(JPanel mainPanel, Object notifier)
    {
        // Must be set before getCreatePanel runs, because that method reads the shelf model from
        // parent.
        parent = (SppProtectionPane)notifier;
        mainPanel.add(getCreatePanel(), BorderLayout.CENTER);
        mainPanel.add(getButtonPanel(), BorderLayout.SOUTH);
    }

    //----------------------------------------------------------------------
    // SellatixDialog interface
    
    // We override dispose to clear large data references.
    public void dispose()
    {
        // createPane is set to null, so a second dispose skips it.
        if (createPane != null) {
            createPane.dispose();
            createPane = null;
        }
                                                                                                    
        super.dispose();
    }
    
    //----------------------------------------------------------------------
    // ActionListener interface
    
    public void actionPerformed(ActionEvent e)
    {
        Object source = e.getSource();
                                                                                                    
        if (source == okButton) {
            try {
                // apply can return normally even when the pane's dispatch failed, so failedApply
                // decides whether to close.
                apply();
                if (!createPane.failedApply()) {
                  dispose();
                }
            } catch (Exception ex) {
                // Covers validation errors, a declined confirmation and AnnotatedExceptions from
                // the pane; the message is shown and the dialog stays open for another try.
                SDebug.printStackTrace(ex);
                ErrorMsg.displayDetailed(this, EMC.EID_FAIL_PROT_GROUP_CREATE, ex.getMessage());
            }
        } else if (source == cancelButton) {
            dispose();
        } else {
            // Only okButton and cancelButton are given this listener, in makeActionButton.
            throw new IllegalArgumentException("actionPerformed: unexpected source "+source);
        }
    }
    
    //----------------------------------------------------------------------
    // Methods
    private void apply() throws Exception
    {
        createPane.validateFields();
        // Types below 2 take the entity-table path, so the user must confirm before going on;
        // answering no throws, which actionPerformed reports like any other failure.
        if (createPane.protType<2 &&
            !SellatixDialog.yesNoDialog(this,
                "The protect card will be reset to its defaults.\n" +
                "Port settings will be reset and loopbacks\n" +
                "will be removed.\n" +
                "Are you sure you want to continue?",
                "Confirm Provisioning Change")) {
            throw new Exception("The user did not confirm the provisioning change.");
        }
        // Validation runs before the confirmation, so the user is asked only about input that
        // passed validateFields.
        createPane.apply();
    }

    private JPanel getCreatePanel()
    {
        EleNodeShelfModel shelfModel = (EleNodeShelfModel)parent.getUiModel();
        createPane = new PgCreatePane(shelfModel);
        return createPane;
    }
    

    private JPanel getButtonPanel()
    {
        
        JPanel panel = new JPanel();
        panel.setLayout(new FlowLayout(FlowLayout.CENTER, 5, 5));
        panel.add((okButton = makeActionButton("OK")));
        panel.add((cancelButton = makeActionButton("Cancel")));
        panel.add(new CSHelpButton(CSHelpConst.PgCreationDialog));
                                                                                                    
        return panel;
    }

    private JButton makeActionButton(String text)
    {
        JButton b = new JButton(text);
        b.addActionListener(this);
                                                                                                    
        return b;
    }
}
