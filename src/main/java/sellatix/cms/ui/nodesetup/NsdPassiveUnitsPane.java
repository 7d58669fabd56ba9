package sellatix.cms.ui.nodesetup;

import sellatix.cms.ui.WzDiagDebug;

import java.util.Vector;

/**
 * Class that creates table that lists the passive units.
 */
public class NsdPassiveUnitsPane extends WzNsdPane {

    public NsdPassiveUnitsPane(NodeSetupDialog parent, WzDiagDebug debug,
            NsdWizardInfo wInfo, String name) {
        super(parent, debug, name, wInfo, new PassiveUnitsManager(wInfo, wInfo.getNmd()));
    }

    /**
     * Returns Name of the next pane to be flipped to in the NodeSetupWizard.
     *
     * Override method in WzNsdPane abstract class.
     *
     * @return String name of the next pane depends on the boolean variables set
     * in Selection Dialog of wizard.
     */
    @Override
    protected String getNextPaneName() {
        if (wizInfo.isPpmSelected()) {
            return "Pluggable Port Modules";
        } else if (wizInfo.isParamSelected()) {
            return "Card Parameters";
        } else if (wizInfo.isPatchcordsSelected()) {
            return "Internal Patchcords";
        } else if (wizInfo.isSidesSelected()) {
            return "Optical Sides";
        } else if (wizInfo.isAnsSelected()) {
            return "ANS Parameters";
        }
        return null;
    }

    @Override
    protected void createColumns() {
        columnNames = new String[]{"Unit", "Equipment Type", "Description", "Position"};
    }

    /**
     * Utilizes PUnitStructure to populate dataValues.
     */
    @Override
    protected void createData() {
        Vector punitsVector = wizInfo.getPassiveUnits();
        dataValues = new String[punitsVector.size()][4];

        for (int i = 0; i < punitsVector.size(); i++) {
            dataValues[i][0] = ((NsdWizardInfo.PUnitStructure) punitsVector.elementAt(i)).unitNumber;
            dataValues[i][1] = ((NsdWizardInfo.PUnitStructure) punitsVector.elementAt(i)).eqType;
            dataValues[i][2] = ((NsdWizardInfo.PUnitStructure) punitsVector.elementAt(i)).description;
            dataValues[i][3] = getPositionStr((NsdWizardInfo.PUnitStructure) punitsVector.elementAt(i));
        }
    }

    /**
     * Returns Position String for PUnit of the table.
     */
    private String getPositionStr(NsdWizardInfo.PUnitStructure unit) {
        String pos;
        if (unit.RUPos != null) {
            // When an RU position exists, it is shown with the rack position in brackets, for
            // example "r 1, p 5(2), s 3". Otherwise only the rack position is shown.
            pos = "r " + unit.rackNum + ", p " + unit.RUPos + "(" + unit.rackPos + "), s " + unit.slotPos;
        } else {
            pos = "r " + unit.rackNum + ", p " + unit.rackPos + ", s " + unit.slotPos;
        }
        return pos;
    }
}
