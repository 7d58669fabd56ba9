/*
 * Shows the node's ANS parameters as a four-column table, one row per AnsParamStructure in
 * wizInfo. The port column is built with getPortString from shelf, slot and port, passing null for
 * the third argument. The pane names no next pane, so it ends the chain of panes.
 */
package sellatix.cms.ui.nodesetup;

import sellatix.cms.ui.WzDiagDebug;

import java.util.Vector;

/**
 * Class that creates table that lists the Ans Parameters
 */
public class NsdAnsPane extends WzNsdPane {

    /**
     * Column indices into each dataValues row, in the same order as the names in createColumns;
     * SIZE is the column count.
     */
    private static final int PARAMETER = 0;
    private static final int PORT = 1;
    private static final int WAVELENGTH = 2;
    private static final int VALUE = 3;
    private static final int SIZE = 4;

    public NsdAnsPane(NodeSetupDialog parent, WzDiagDebug debug,
            NsdWizardInfo wInfo, String name) {
        super(parent, debug, name, wInfo, new AnsManager(wInfo, wInfo.getNmd()));
    }

    @Override
    protected String getNextPaneName() {
        // Null means no pane follows ANS parameters.
        return null;
    }

    @Override
    protected void createColumns() {
        columnNames = new String[]{"Parameter", "Port", "Wavelength", "Value"};
    }

    @Override
    protected void createData() {

        Vector ansVector = wizInfo.getAnsParameters();
        // An empty parameter vector gives a table with zero rows.
        dataValues = new String[ansVector.size()][SIZE];
        for (int i = 0; i < ansVector.size(); i++) {
            NsdWizardInfo.AnsParamStructure ansParamStruct = (NsdWizardInfo.AnsParamStructure) ansVector.elementAt(i);

            dataValues[i][PARAMETER] = ansParamStruct.paramName;
            dataValues[i][PORT] = getPortString(
                    ansParamStruct.shelf, ansParamStruct.slot, null,
                    ansParamStruct.port);
            dataValues[i][WAVELENGTH] = ansParamStruct.wavelength;
            dataValues[i][VALUE] = ansParamStruct.paramValue;
        }
    }
}
