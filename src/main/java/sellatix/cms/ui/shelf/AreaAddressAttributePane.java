/*
 * Edits one hex area address in a fixed-width text field for OsiAreaAddressDialog. The dialog
 * calls onValidate before applyChanges. onValidate parses the text with
 * OsiHelper.getAreaAddressBytes and reports a parse failure through ErrorMsg, with the dialog as
 * owner. applyChanges formats the trimmed text and passes it to the dialog's updateAreaAddr.
 */
package sellatix.cms.ui.shelf;

import java.awt.FlowLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import sellatix.cms.ui.helper.OsiHelper;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;

/**
 * The field of the area address dialog: one area address in hex, which applyChanges hands to
 * the dialog once onValidate has found it valid.
 */
class AreaAddressAttributePane extends JPanel
{
    private final OsiAreaAddressDialog dialog;
    private final JTextField areaTF = new JTextField(32);

    AreaAddressAttributePane(OsiAreaAddressDialog dialog)
    {
        super(new FlowLayout(FlowLayout.LEFT, 5, 5));
        this.dialog = dialog;
        areaTF.setFont(OsiHelper.FIXED_WIDTH_FONT);
        add(new JLabel("Area Address:"));
        add(areaTF);
    }

    void setAreaAddress(String areaAddr)
    {
        // areaAddr must not be null, or trim throws a NullPointerException.
        areaTF.setText(areaAddr.trim());
    }

    /**
     * Whether the text is an area address (1 to 13 bytes of hex); if not, the reason is shown.
     */
    boolean onValidate()
    {
        try
        {
            // The parsed bytes are discarded; only whether the parse throws matters.
            OsiHelper.getAreaAddressBytes(areaTF.getText());
            return true;
        }
        catch (IllegalArgumentException e)
        {
            // The parser's message fills the single parameter of EID_INVALID_CONFIG_PARAM_1.
            ErrorMsg.displayError(dialog, EMC.EID_INVALID_CONFIG_PARAM_1, e.getMessage());
            return false;
        }
    }

    void applyChanges()
    {
        // Nothing is checked here, so onValidate must have passed first.
        dialog.updateAreaAddr(OsiHelper.formatAreaAddressString(areaTF.getText().trim()));
    }
}
