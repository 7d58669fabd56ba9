package sellatix.cms.ui.nodesetup;

import sellatix.cms.ui.WzDiagDebug;

public class NsdAnpPane extends WzNsdPane {

    private final int position;

    public NsdAnpPane(NodeSetupDialog parent, WzDiagDebug debug,
            NsdWizardInfo wInfo, int pos, String name) {
        super(parent, debug, name, wInfo, new AnpManager(wInfo, pos, wInfo.getNmd()));
        this.position = pos;
    }

    /**
     * Returns Name of the next pane to be flipped to in the NodeSetupWizard.
     *
     * Override method in WzNsdPane abstract class.
     *
     * @return "Shelf" + (position + 1) - if a further shelf follows on a
     * multishelf node, otherwise the name of next pane depends on the boolean
     * variables set in Selection Dialog of wizard.
     */
    @Override
    protected String getNextPaneName() {
        int len = wizInfo.getAnp().size();
        // On a multishelf node, the next shelf pane comes next while more shelves remain. For
        // example, with 3 shelves, position 0 leads to "Shelf1" and position 2 falls through to
        // the next component.
        if (position < len - 1 && isMs) {
            int i = position + 1;
            // The next shelf pane name is the next position, not a one-based number; it must match
            // the name the dialog gave that pane.
            return ("Shelf" + i);
        } else {
            if (wizInfo.isPassiveUnitsSelected()) {
                return "Passive Units";
            }
            if (wizInfo.isPpmSelected()) {
                return "Pluggable Port Modules";
            }
            if (wizInfo.isParamSelected()) {
                return "Card Parameters";
            }
            if (wizInfo.isPatchcordsSelected()) {
                return "Internal Patchcords";
            }
            if (wizInfo.isSidesSelected()) {
                return "Optical Sides";
            }
            if (wizInfo.isAnsSelected()) {
                return "ANS Parameters";
            }
        }
        // Null means this is the last pane of the wizard.
        return null;
    }

    /**
     * Creates the column names for the Shelf pane.
     */
    @Override
    protected void createColumns() {
        columnNames = new String[]{"Slot", "Equipment Type"};
    }

    @Override
    /**
     * Creates data structure for Shelf pane that uses Slot and EqType
     * structures.
     */
    protected void createData() {

        NsdWizardInfo.NodeStructure node = wizInfo.getAnp().elementAt(position);
        // There is one row per slot. The slot and equipment-type vectors are read in parallel, so
        // eqType must be at least as long as slot.
        dataValues = new String[node.slot.size()][2];
        for (int i = 0; i < node.slot.size(); i++) {
            dataValues[i][0] = node.slot.elementAt(i);
            dataValues[i][1] = node.eqType.elementAt(i);
        }

    }
}
