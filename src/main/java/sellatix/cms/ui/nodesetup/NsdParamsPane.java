package sellatix.cms.ui.nodesetup;

import sellatix.cms.ui.WzDiagDebug;

import java.util.Vector;

import javax.swing.JTable;
import javax.swing.table.TableColumn;

/**
 * Class that creates a table and lists the card parameters.
 */
public class NsdParamsPane extends WzNsdPane {

    private final int FIRST_WIDTH = 82;
    private final int SECOND_WIDTH = 50;

    public NsdParamsPane(NodeSetupDialog parent, WzDiagDebug debug,
            NsdWizardInfo wInfo, String name) {
        super(parent, debug, name, wInfo, new ParamsManager(wInfo, wInfo.getNmd()));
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
        if (wizInfo.isPatchcordsSelected()) {
            return "Internal Patchcords";
        }
        if (wizInfo.isSidesSelected()) {
            return "Optical Sides";
        }
        if (wizInfo.isAnsSelected()) {
            return "ANS Parameters";
        }
        return null;
    }

    /**
     * Override mothod in WzNsdPane abstract class. Accounts for different
     * widths of columns for these work flow panes.
     *
     * @param table the table to adjust
     */
    @Override
    protected void changeTableSetting(JTable table) {
        // Automatic resizing is turned off so the preferred widths set below are kept.
        table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        NsdWizardInfo.CenterRenderer centerRenderer =
                wizInfo.getCenterRenderer();//to display center align
        // The loop assumes exactly the six columns from createColumns; fewer columns would throw.
        // Name and Value get 82 pixels, and the four location columns get 50.
        for (int i = 0; i < 6; ++i) {
            TableColumn tc = table.getColumnModel().getColumn(i);
            if (i < 2) {
                tc.setPreferredWidth(FIRST_WIDTH);
            } else {
                tc.setPreferredWidth(SECOND_WIDTH);
            }
            tc.setCellRenderer(centerRenderer);
        }
    }

    @Override
    protected void createColumns() {
        columnNames = new String[]{"Name", "Value", "Shelf", "Slot", "PPM", "Port"};
    }

    /**
     * Utilizes Params structure to populate dataValues. Values of the OPT_AMP
     * parameter are shown as OPT-PRE or OPT-LINE.
     */
    @Override
    protected void createData() {

        String preAmp = "PRE_AMPLI";
        String optPreAmpAltern = "OPT-PRE";
        String optLineAmpAltern = "OPT-LINE";
        String param = "OPT_AMP";
        Vector paramsVector = wizInfo.getParams();
        dataValues = new String[paramsVector.size()][6];

        for (int i = 0; i < paramsVector.size(); i++) {
            NsdWizardInfo.ParamStructure pStruct = (NsdWizardInfo.ParamStructure) paramsVector.elementAt(i);

            String pvalue = "";
            // Missing location fields are shown as "x", and a missing name or value as an empty
            // string, so no cell is null.
            String sh = (pStruct.shelf != null) ? pStruct.shelf : "x";
            String sl = (pStruct.slot != null) ? pStruct.slot : "x";
            String ppm = (pStruct.ppm != null) ? pStruct.ppm : "x";
            String po = (pStruct.port != null) ? pStruct.port : "x";
            String par = (pStruct.paramName != null) ? pStruct.paramName : "";
            String val = (pStruct.paramValue != null) ? pStruct.paramValue : "";

            // Every OPT_AMP value other than PRE_AMPLI, including an empty one, is shown as
            // OPT-LINE.
            if (par.equalsIgnoreCase(param)) {
                if (val.equalsIgnoreCase(preAmp)) {
                    pvalue = optPreAmpAltern;
                } else {
                    pvalue = optLineAmpAltern;
                }
            } else {
                pvalue = val;
            }
            dataValues[i][0] = par;
            dataValues[i][1] = pvalue;
            dataValues[i][2] = sh;
            dataValues[i][3] = sl;
            dataValues[i][4] = ppm;
            dataValues[i][5] = po;
        }
    }
}
