/*
 * Runs a modal dialog for changing an existing OSPF area range, built from an
 * OspfAreaRangeEditPane whose address, area and mask controls are disabled. The content pane
 * builds the edit pane and then gives it the node model from the UI model. A caller then loads the
 * entry through setAreaRange. On OK the pane copies its controls into that range, then it is
 * marked dirty and applied; known model exceptions get specific error codes and any other
 * exception shows its message. The dialog closes only after a successful apply or on Cancel.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.model.IModel;
import sellatix.cms.model.IOspfAreaRange;
import sellatix.cms.model.InvalidAreaId;
import sellatix.cms.model.InvalidMask;
import sellatix.cms.model.InvalidOspfRangeAddress;
import sellatix.cms.model.MaxOspfAreaRanges;
import sellatix.cms.ui.Pane;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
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

public class OspfAreaRangeEditDialog extends UDialog implements ActionListener
{
    public static final String       TITLE = "Edit Selected Area Range";

    private JButton                  okButton;

    private JButton                  cancelButton;

    OspfAreaRangeEditPane attributesPane;

    public static OspfAreaRangeEditDialog instance(Pane owner)
    {
        Frame frame = JOptionPane.getFrameForComponent(owner);
        IModel model = owner.getUiModel();
        OspfAreaRangeEditDialog dialog = new OspfAreaRangeEditDialog(frame, model);
        dialog.setSize(new Dimension(300, 200));
        return dialog;
    }

    private OspfAreaRangeEditDialog(Frame owner, Object uiModel)
    {
        super(owner, TITLE, true, uiModel);
    }

    /**
     * Passes the range straight to the pane, which then calls its own refresh, so this works only
     * after initContentPane has created the pane.
     */
    public void setAreaRange(IOspfAreaRange theRange)
    {
        attributesPane.setAreaRange(theRange);
    }
    
    protected void initContentPane(JPanel cp, Object uiModel)
    {
        // Set up the layout for the content pane
        cp.add(getAttributesPanel(), BorderLayout.CENTER);
        cp.add(getButtonPanel(), BorderLayout.SOUTH);

        // Set the node model
        attributesPane.setNodeModel(((IModel)uiModel).getNodeModel());
    }

    /**
     * @see UDialog
     */
    public void dispose()
    {
        // destroy unregisters the pane from the LAN config model, and the null check lets dispose
        // be called more than once.
        if (attributesPane != null)
        {
            attributesPane.destroy();
            attributesPane = null;
        }
        super.dispose();
    }

    public void actionPerformed(ActionEvent e)
    {
        Object source = e.getSource();
        String msg = "Error creating Area Range entry";

        if (source == okButton)
        {
            try {
                // onValidate writes the control values into the very range object passed to
                // setAreaRange, so that object changes even before apply runs.
                if (attributesPane.onValidate())
                {
                    apply();
                    // The dialog stays open when validation fails or apply throws, which leaves
                    // the error shown and the values still editable.
                    dispose();
                }
        
            }catch ( MaxOspfAreaRanges e1 ) {
                ErrorMsg.displayError( this, EMC.EID_OSPF_MAX_AREA_RANGES );
            }catch ( InvalidAreaId e2 ) {
                ErrorMsg.displayError( this, EMC.EID_OSPF_INVALID_AREA_ID );
            }catch ( InvalidMask e3 ) {
                ErrorMsg.displayError( this, EMC.EID_OSPF_INVALID_MASK );
            }catch ( InvalidOspfRangeAddress e4 ) {
                ErrorMsg.displayError( this, EMC.EID_OSPF_INVALID_RANGE_ADDR );
            }catch ( Exception ex) {
                // Any exception that is not one of the four typed ones is reported with its own
                // message text.
                ErrorMsg.displayError( this, EMC.EID_OSPF_AREA_ERROR_PARAM_1, ex.getMessage() );                
            }
        }
        else if (source == cancelButton)
            dispose();
        else
            throw new IllegalArgumentException("actionPerformed: unexpected source " + source);
    }

    protected void apply() throws Exception
    {
        // Mark the attributes pane as dirty.
        attributesPane.setDirty();
        
        //  Apply all of the changes to the model.
        attributesPane.apply();
    }
    
    private JPanel getAttributesPanel()
    {
        attributesPane = new OspfAreaRangeEditPane( "OspfAreaRangeEditPane");
        return attributesPane;
    }

    private JPanel getButtonPanel()
    {
        JPanel bt = new JPanel();
        bt.setLayout(new FlowLayout(FlowLayout.CENTER, 5, 5));
        okButton = makeActionButton("OK");
        bt.add(okButton);
        cancelButton = makeActionButton("Cancel");
        bt.add(cancelButton);
        return bt;
    }

    private JButton makeActionButton(String label)
    {
        JButton button = new JButton(label);
        button.addActionListener(this);
        return button;
    }
}
