/*
 * Chooses which optical threshold columns appear for amplifier lines. The constructor records
 * three capability flags from the line models. adjustColumn first hides all 17 indexed columns
 * from 1 to 17, then re-adds a subset that depends on the mode, the equipment type and those
 * flags. It counts the visible columns, starting from the never-removed column 0, and passes the
 * count to setColumnW. Provisioning tabs are built as AmpliOpticalThresholdProvPane.
 */
package sellatix.cms.ui.ampli;

import sellatix.cms.model.AbstractOpticsLineModel;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.OpticsAmplifiedLineModel;
import sellatix.cms.ui.OpticalThresholdPane;
import sellatix.cms.ui.OpticalThresholdProvPane;
import sellatix.cms.ui.OpticalThresholdTableModel;
import sellatix.cms.ui.TabbedView;
import sellatix.util.SDebug;

public class AmpliOpticalThresholdPane extends OpticalThresholdPane {

    private boolean isOSCSupported = false;
    private boolean isPwrSupported = false;
    private boolean isGainSupported = false;

    public AmpliOpticalThresholdPane(String logText, TabbedView parentTV, AbstractOpticsLineModel[] aolms) {
        super(logText, parentTV, aolms);
        // The flags are set after the superclass constructor returns, so they still read false
        // during any call made from that constructor.
        isOSCSupported = isFeatureSupportedForLines(aolms, 262144);
        isPwrSupported = isFeatureSupportedForLines(aolms, 256);
        isGainSupported = isGainSupported(aolms);
    }

    protected OpticalThresholdProvPane getOpticalThresholdProvPane(String tabName, int opticalThresholdMode) {
        return new AmpliOpticalThresholdProvPane(tabName, getParentView(), models, opticalThresholdMode);
    }

    protected void adjustColumn(int mode) {
        removeColumn(2);
        removeColumn(1);
        removeColumn(5);
        removeColumn(4);
        removeColumn(3);
        removeColumn(6);
        removeColumn(7);
        removeColumn(8);
        removeColumn(9);
        removeColumn(10);
        removeColumn(11);
        removeColumn(12);
        removeColumn(15);
        removeColumn(14);
        removeColumn(13);
        removeColumn(17);
        removeColumn(16);

        // Starts at 1 because column 0 is never removed.
        int newWidth = 1;
        // Outside mode 2, only columns 2 and 1 plus, for most equipment types, 17 and 16 are
        // shown. For example, mode 1 with an equipment type not in the excluded four gives 1+2+2 =
        // 5.
        if (mode != 2) {
            addColumn(2);
            addColumn(1);
            newWidth += 2;
            if (((ModuleModel) parentTV.getUiModel()).getEqType() != 287
                    && ((ModuleModel) parentTV.getUiModel()).getEqType() != 129
                    && ((ModuleModel) parentTV.getUiModel()).getEqType() != 298
                    && ((ModuleModel) parentTV.getUiModel()).getEqType() != 299) {
                addColumn(17);
                addColumn(16);
                newWidth += 2;
            }
            setColumnW(newWidth);
        } else {
            // In mode 2, equipment types 287 and 129 always get the gain and power columns (1+2+3
            // = 6). Other types get each group only when its flag is set, so all three flags give
            // 1+2+3+3 = 9.
            if (((ModuleModel) parentTV.getUiModel()).getEqType() != 287
                    && ((ModuleModel) parentTV.getUiModel()).getEqType() != 129) {
                if (isGainSupported) {
                    addColumn(11);
                    addColumn(12);
                    newWidth += 2;
                }
                if (isPwrSupported) {
                    addColumn(3);
                    addColumn(6);
                    addColumn(7);
                    newWidth += 3;
                }
                if (isOSCSupported) {
                    addColumn(14);
                    addColumn(13);
                    addColumn(15);
                    newWidth += 3;
                }
            } else {
                addColumn(11);
                addColumn(12);
                newWidth += 2;

                addColumn(3);
                addColumn(6);
                addColumn(7);
                newWidth += 3;
            }
            setColumnW(newWidth);
        }
    }

    // Indices from 11 upward address the columns of AmpliOpticalThresholdTableModel.
    protected void removeColumn(int column) {
        // An index of 11 or more maps to AmpliOpticalThresholdTableModel.columnNames[index - 11];
        // for example, 13 maps to entry 2.
        super.removeColumn((column < 11) ? OpticalThresholdTableModel.otmColumnNames[column] : AmpliOpticalThresholdTableModel.columnNames[column - 11]);
    }

    protected void addColumn(int column) {
        // The same name mapping is used, and the original index is passed along with the name.
        super.addColumn((column < 11) ? OpticalThresholdTableModel.otmColumnNames[column] : AmpliOpticalThresholdTableModel.columnNames[column - 11], column);
    }

    private boolean isGainSupported(AbstractOpticsLineModel[] aolms) {
        boolean result = true;
        // The loop stops at the first line that is not an OpticsAmplifiedLineModel; an empty array
        // leaves the result true.
        for (int i = 0; i < aolms.length & result; i++) {
            result = (aolms[i] instanceof OpticsAmplifiedLineModel);
        }
        return result;
    }

    private static final SDebug db = new SDebug("AmpliOpticalThresholdPane");
}
