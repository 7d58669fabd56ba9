/*
 * Shows three DS3 layers, line, P-bit and C-bit, as one table by stacking their rows. Row numbers
 * are split by the sub-layers' parameter counts, which are taken once after setLayers builds the
 * sub-layers. getPmValue and parmName subtract those counts to find the owning layer and its local
 * row. Refresh, near/far-end, interval type, model and teardown calls fan out to all three
 * sub-layers. Only the line layer receives clearStats. The peer-card flag is the OR of the
 * sub-layers' flags after a refresh and is reset by tossData.
 */
package sellatix.cms.ui.pm;

import sellatix.cms.idl.Common.eIntervalType;
import sellatix.cms.model.ConfigError;
import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.model.InterfaceModel;
import sellatix.cms.model.InternalCommError;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.UnsupportedOperation;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.ui.PmTableModel;

public class PmLayerDs3xm extends PmLayer {
    /**
     * Sub-layers created in setLayers; all three must be non-null before the constructor reads
     * their counts.
     */
    protected PmLayer lineLayer;
    protected PmLayer pbitLayer;
    protected PmLayer cpbitLayer;
    protected int lineCount;
    protected int pbitCount;
    protected int cpbitCount;
    protected int numParms;

    public PmLayerDs3xm(PmTableModel tableModel, Ds123LineModel lineModel,
            int intervalType) {
        // setLayers is overridable, so a subclass can supply its own sub-layers; the counts below
        // are read from whatever it creates.
        setLayers(tableModel, lineModel, intervalType);

        lineCount = lineLayer.parmCount();
        pbitCount = pbitLayer.parmCount();
        cpbitCount = cpbitLayer.parmCount();

        // With the default sub-layers this gives 4 + 6 + 5 = 15 rows.
        numParms = lineCount + pbitCount + cpbitCount;
    }

    protected void setLayers(PmTableModel tableModel, Ds123LineModel lineModel,
            int intervalType) {
        lineLayer = new PmLayerDs3xmLine(tableModel, lineModel, intervalType);
        pbitLayer = new PmLayerDs3xmPbit(tableModel, lineModel, intervalType);
        cpbitLayer = new PmLayerDs3xmCpbit(tableModel, lineModel, intervalType);
    }

    public void clearStats() throws NoSuchInterface, WrongInterfaceType,
            InternalCommError, ConfigError, UnsupportedOperation {
        // Clearing goes only through the line layer, whose clearStats passes its own nearEnd and
        // intervalType to the model.
        lineLayer.clearStats();
    }

    public boolean hasFarEnd() {
        return lineLayer.hasFarEnd() || pbitLayer.hasFarEnd()
                || cpbitLayer.hasFarEnd();
    }

    public void setNearEnd(boolean nearEnd) {
        lineLayer.setNearEnd(nearEnd);
        pbitLayer.setNearEnd(nearEnd);
        cpbitLayer.setNearEnd(nearEnd);
    }

    public void setIntervalType(eIntervalType intervalType) {
        lineLayer.setIntervalType(intervalType);
        pbitLayer.setIntervalType(intervalType);
        cpbitLayer.setIntervalType(intervalType);
    }

    /**
     * getPmValue - Get the specialized return type for the given row and column
     * combination
     */
    public Object getPmValue(int row, int interval)
            throws NoSuchInterface, WrongInterfaceType, InternalCommError {

        // Example with counts 4, 6 and 5: row 7 gives pbitRow 3, the P-bit SASP-P row. Row 12
        // gives pbitRow 8 and cpbitRow 2, the C-bit SASCP-P row. Negative rows go to the line
        // layer.
        if (row < lineCount) {
            return lineLayer.getPmValue(row, interval);
        } else {
            int pbitRow = row - lineCount;

            if (pbitRow < pbitCount) {
                return pbitLayer.getPmValue(pbitRow, interval);
            } else {
                int cpbitRow = pbitRow - pbitCount;
                // Every row at or beyond lineCount + pbitCount lands here, so row 15 or more
                // reaches the C-bit layer with an index past its cases.
                return cpbitLayer.getPmValue(cpbitRow, interval);
            }
        }
    }

    public String layerLabel() {
        return "DS3";
    }

    public int parmCount() {
        return numParms;
    }

    public void refreshPmStats(int intervalType)
            throws NoSuchInterface, WrongInterfaceType, InternalCommError {
        lineLayer.refreshPmStats(intervalType);
        pbitLayer.refreshPmStats(intervalType);
        cpbitLayer.refreshPmStats(intervalType);
        // Computed only after all three refreshes, so the flag reflects the latest data of each
        // sub-layer.
        fromPeerCard = lineLayer.isFromPeerCard() || pbitLayer.isFromPeerCard()
                || cpbitLayer.isFromPeerCard();
    }

    public String parmName(int index) {
        // Uses the same offsets as getPmValue, so name and value rows stay aligned. Row 15 or more
        // asks the C-bit layer for an index past its array and throws
        // ArrayIndexOutOfBoundsException.
        if (index < lineCount) {
            return lineLayer.parmName(index);
        } else {
            int pbitIndex = index - lineCount;
            if (pbitIndex < pbitCount) {
                return pbitLayer.parmName(pbitIndex);
            } else {
                int cpbitIndex = pbitIndex - pbitCount;
                return cpbitLayer.parmName(cpbitIndex);
            }
        }
    }

    public void setModel(InterfaceModel model) {
        lineLayer.setModel(model);
        pbitLayer.setModel(model);
        cpbitLayer.setModel(model);
    }

    public void tossData() {
        lineLayer.tossData();
        pbitLayer.tossData();
        cpbitLayer.tossData();
        // reset the fromPeerCard flag
        fromPeerCard = false;
    }

    public void destroy() {
        lineLayer.destroy();
        pbitLayer.destroy();
        cpbitLayer.destroy();

        // Sub-layers are torn down before the superclass teardown runs.
        super.destroy();
    }
}
