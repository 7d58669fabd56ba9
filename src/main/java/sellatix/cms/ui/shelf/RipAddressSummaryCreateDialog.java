/*
 * Modal dialog for creating a RIP address summary, with a RipAddressSummaryCreatePane placed above
 * OK and Cancel buttons. instance() stores the calling pane's UI model in a static field before it
 * constructs the dialog, because createAttributesPanel reads that field and not its argument. OK
 * validates the pane, applies it and disposes the dialog. dispose destroys the pane and clears the
 * static model.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.model.IModel;
import sellatix.cms.model.IRipAddressSummary;
import sellatix.cms.ui.Pane;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.SDebug;
import sellatix.util.gui.UDialog;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * A dialog providing the user interface for creating a RIP address summary entry.
 */

public class RipAddressSummaryCreateDialog extends
    UDialog implements ActionListener {

    /*
     * ############ CONSTANTS ================ */
    public static final String TITLE = "Create Address Summary";
    /*
     * ==================================== */

    /*
     * ############ INSTANCE VARIABLES ======= */

    private JButton okButton, cancelButton;
    RipAddressSummaryCreatePane attributesPane;
    /**
     * This field is static, so every instance shares it. Each instance() call overwrites it, and
     * disposing any dialog sets it to null for all of them.
     */
    static Object model;
    /*
     * ==================================== */

    /* 
     * ############ STATIC METHODS =========== */
    public static RipAddressSummaryCreateDialog instance(Pane pane) {

        Frame frame = JOptionPane.getFrameForComponent(pane);
        // Must be set before the constructor runs, because building the attributes panel casts
        // this field to IModel.
        model = pane.getUiModel();
        RipAddressSummaryCreateDialog dialog
            = new RipAddressSummaryCreateDialog(frame, model);

        return dialog;
    }
    /*
     * ==================================== */

    /* 
     * ############ CONSTRUCTORS ============= */
    private RipAddressSummaryCreateDialog(Frame parent, Object m) {
        super(parent, TITLE, true, m);
       
    } // End constructor

    /**
     * The attributes pane is added first so that attributesPane exists when its node model is set.
     * The model must implement IModel, or the cast throws ClassCastException.
     */
    protected void initContentPane(JPanel cp, Object m) {

      cp.add(createAttributesPanel(), BorderLayout.CENTER);
      cp.add(getButtonPanel(), BorderLayout.SOUTH);
      attributesPane.setNodeModel(((IModel)m).getNodeModel());
    }

    public void setSummary(IRipAddressSummary imp)
    {
        attributesPane.setSummary(imp);
    }

    @Override
    public void dispose() {
        // The null check makes a second dispose skip the pane teardown. The static model is
        // cleared only after the superclass dispose has run.
        if (attributesPane != null) {
            attributesPane.destroy();
            attributesPane = null;
        }
        super.dispose();
        model = null;
    }

    /*
     * ==================================== */

    /*
     * ############ EVENT HANDLING =========== */

    // implementation of ActionListener
    public void actionPerformed(ActionEvent ae) {

        Object source = ae.getSource();
        if ( source == okButton ) {
            // Failed validation keeps the dialog open. Any exception from validation or apply
            // prints the trace and shows the summary error, and the dialog also stays open.
            try {
                if (attributesPane.onValidate())
                {
                    apply();
                    dispose();
                }
            }
            catch(Exception e) {
                SDebug.printStackTrace(e);
                ErrorMsg.displayError(this, EMC.EID_RIP_SUMMARY_ADDR);
            }
        }
        else if ( source == cancelButton ) {

            dispose();
        }
        else throw
            new IllegalArgumentException("actionPerformed: unexpected source " +
                                                            source);
    } // End actionPerformed().

    /*
     * ==================================== */

    /*
     * ############ INTERNAL METHODS ========= */
    protected void apply() throws Exception {
        // Marks the pane dirty, then applies it. Any exception passes up to actionPerformed, which
        // reports it.
        attributesPane.setDirty();
        attributesPane.apply();
    }

    private JPanel createAttributesPanel()
    {
        // Reads the static model field, not the model passed to initContentPane.
        attributesPane = new RipAddressSummaryCreatePane(
                ((IModel)model).getNodeModel());
        return attributesPane;
    }

    public JPanel getAttributesPanel() {

        return attributesPane;
    } // End getAttributesPanel().

    // ------------------------------------
    private JPanel getButtonPanel() {

        JPanel panel = new JPanel();
        panel.setLayout(new FlowLayout(FlowLayout.CENTER, 5, 5));
        // <I18N text=" OK " mnem="O"/>
        panel.add(okButton = makeActionButton("OK"));
        // <I18N text=" Cancel " mnem="C"/>
        panel.add(cancelButton = makeActionButton("Cancel"));
        return panel;
    }

    private JButton makeActionButton(String title) {

        JButton button = new JButton(title);
        button.addActionListener(this);
        return button;
    } // End makeActionButton()
    /*
     * ==================================== */
}
