/*
 * Far-end path PM threshold pane for DS1/E1 lines, built on the DS1 version. getDataModel supplies
 * a Ds1FePathPmThresholdsTableModel, initialize hides columns that do not apply, and
 * applyChangesToModel writes each edited line's thresholds to its line model.
 */
package sellatix.cms.ui.ds1e1;

import sellatix.cms.idl.Ds123Media.eThresholdType;
import sellatix.cms.model.ConfigError;
import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.NotT1403Mode;
import sellatix.cms.model.UnsupportedOperation;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.ds1.Ds1FePathPmThresholdsTableModel;
import sellatix.cms.ui.ds1.Ds1FePathThresholdsPane;
import sellatix.cms.ui.ds123.Ds123PmThresholdsTableModel;
import sellatix.util.SDebug;

import javax.swing.table.TableColumn;

public class Ds1E1FePathThresholdsPane extends Ds1FePathThresholdsPane {

    public Ds1E1FePathThresholdsPane(String label, TabbedView parentView,
            Ds123LineModel[] lineModels, eThresholdType thresholdType,
            boolean nearEnd, CSHelpID helpId) {
        super(label, parentView, lineModels, thresholdType, nearEnd, helpId);
    }

    /**
     * Removes the table columns 4, 6 and 5, and also column 8 when the node
     * runs in SONET mode.
     */
    protected void initialize() {
        // Columns are found through the model's header names, because JTable.getColumn looks up by
        // identifier; each lookup stays correct even after earlier removals shift view positions.
        TableColumn column = table.getColumn(dataModel.getColumnName(4));
        table.removeColumn(column);

        // Column 8 is hidden only when the node's TDM protocol is SONET.
        if (uiModel.getNodeModel().getTdmProtocolTypeObj().isSonet()) {
            column = table.getColumn(dataModel.getColumnName(8));
            table.removeColumn(column);
        }

        column = table.getColumn(dataModel.getColumnName(6));
        table.removeColumn(column);

        column = table.getColumn(dataModel.getColumnName(5));
        table.removeColumn(column);
    }

    /**
     * Returns the path PM threshold table model for DS1/E1 cards.
     */
    protected Ds123PmThresholdsTableModel getDataModel() {
        INodeModel nodeModel = uiModel.getNodeModel();
        // applyChangesToModel casts dataModel to this type to read network thresholds, so this
        // must keep returning it.
        return new Ds1FePathPmThresholdsTableModel(nodeModel, lineModels,
                this.thresholdType, this.nearEnd);
    }

    /**
     * Applies the path PM thresholds and the network PM path thresholds of
     * every dirty row.
     */
    public void applyChangesToModel() throws NoSuchInterface,
            WrongInterfaceType, NotT1403Mode, ConfigError,
            UnsupportedOperation {
        for (int i = 0; i < numLines; ++i) {
            if (db.on())
                db.println("setting at iteration " + i);

            // Only dirty rows are written: first the path thresholds with false as the first
            // argument, then the network path thresholds for the same threshold type.
            if (dataModel.isRowDirty(i)) {
                printThresholds(dataModel.getThresholdsVal(i));
                lineModels[i].setPmPathThresholds(false, thresholdType,
                        dataModel.getThresholdsVal(i));
                lineModels[i].setNetworkPmPathThresholds(thresholdType,
                        ((Ds1FePathPmThresholdsTableModel) this.dataModel)
                                .getNetworkPmPathThresholdsVal(i));
            }
        }

        // Reached only when every write succeeds; if a setter throws, the dirty bits remain set.
        dataModel.resetDirtyBits();
    }

    private static final SDebug db = new SDebug("Ds1FePathThresholdsPane");
}
