/*
 * A two-row form for MatAddDialog: a level combo offering "1" or "2" and a 44-column NSAP field.
 * setTarp must be called before applyChangesToModel, or tarpModel is still null. onValidate and
 * applyChangesToModel both parse the NSAP with OsiHelper.getNsapBytes and let its exception reach
 * the caller.
 */
package sellatix.cms.ui.shelf;

import java.awt.FlowLayout;
import java.awt.GridLayout;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import sellatix.cms.model.TarpModel;
import sellatix.cms.ui.helper.OsiHelper;

/**
 * The fields of a manual adjacency table entry: its level (1 or 2) and the NSAP of the adjacent
 * node, which applyChangesToModel adds to the TARP model.
 */
class MatAttributePane extends JPanel
{
    private final MatAddDialog dialog;
    private final JComboBox levelCB = new JComboBox(new String[] {"1", "2"});
    private final JTextField nsapTF = new JTextField(44);
    /**
     * Not final; null until setTarp is called.
     */
    private TarpModel tarpModel;

    MatAttributePane(MatAddDialog dialog)
    {
        // Zero rows and one column stack the level and NSAP rows vertically.
        super(new GridLayout(0, 1));
        this.dialog = dialog;
        nsapTF.setFont(OsiHelper.FIXED_WIDTH_FONT);
        JPanel levelP = new JPanel(new FlowLayout(FlowLayout.LEFT));
        levelP.add(new JLabel("Level:"));
        levelP.add(levelCB);
        JPanel nsapP = new JPanel(new FlowLayout(FlowLayout.LEFT));
        nsapP.add(new JLabel("NSAP:"));
        nsapP.add(nsapTF);
        add(levelP);
        add(nsapP);
    }

    void setTarp(TarpModel tarpModel)
    {
        this.tarpModel = tarpModel;
    }

    /**
     * Checks the NSAP; throws with the reason when it is not 20 bytes of hex.
     */
    void onValidate() throws Exception
    {
        // The parsed bytes are discarded; a throw is the failed check.
        OsiHelper.getNsapBytes(nsapTF.getText());
    }

    /**
     * Adds the entry; the level is stored zero based.
     */
    void applyChangesToModel() throws Exception
    {
        // The selected index stores "1" as 0 and "2" as 1. The NSAP is parsed again here rather
        // than kept from onValidate.
        tarpModel.addMatEntry(levelCB.getSelectedIndex(), OsiHelper.getNsapBytes(nsapTF.getText()));
    }
}
