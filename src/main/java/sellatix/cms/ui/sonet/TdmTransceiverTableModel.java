/*
 * Read-only table model of per-line laser readings: a port column and three Float columns for bias
 * current, transmit power and receive power. Readings live in currVal, one sLaserParams per line,
 * which stays empty until refreshFromModel fetches them. A cell shows null when its row has no
 * reading or the reading's validity flag is false. Failures while fetching are reported on the
 * event bus as background status logs instead of being thrown.
 */
package sellatix.cms.ui.sonet;

import sellatix.cms.idl.SonetMedia.sLaserParams;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.CTCUserException;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.IPortModel;
import sellatix.cms.model.InternalCommError;
import sellatix.cms.model.TdmLineModel;
import sellatix.cms.ui.EntityCellRenderer;
import sellatix.util.DetailedLog;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.EventBus;
import sellatix.util.EventBusServices;
import sellatix.util.SDebug;

public class TdmTransceiverTableModel extends TdmTableModel {

    public TdmTransceiverTableModel(INodeModel node, TdmLineModel[] models) {

        super(node);
        setModel(models);
    }

    protected void setModel(TdmLineModel[] models) {
        model = models;

        // A null array gives a table with no rows instead of failing.
        if (model == null) {
            db.println("Table model is empty.  Line models are being set to null");
            numLines = 0;
        } else {
            numLines = model.length;
        }
        // A new array of nulls, so readings for earlier lines are dropped and all reading cells
        // stay blank until the next refresh.
        currVal = new sLaserParams[numLines];
    }

    public int getRowCount() {
        return numLines;
    }

    public int getColumnCount() {
        return columnNames.length;
    }

    public String getColumnName(int c) {
        return columnNames[c];
    }

    public Class getColumnClass(int columnIndex) {
        if (columnIndex == LINENUMBER_INDEX) {
            return String.class;
        }

        return Float.class;
    }

    public Object getValueAt(int row, int column) {
        Object ret = null;
        try {
            switch (column) {
                case LINENUMBER_INDEX:
                    ret = getPortDescriptionFor(row);
                    break;
                case LBC_INDEX:
                    // For example, a row whose biasCurrentValid is false shows an empty cell even
                    // though biasCurrent holds a number; the other two columns follow the same
                    // rule.
                    ret = currVal[row] == null
                            ? null
                            : (currVal[row].biasCurrentValid
                                    ? new Float(currVal[row].biasCurrent)
                                    : null);
                    break;
                case OPT_INDEX:
                    ret = currVal[row] == null
                            ? null
                            : (currVal[row].txPowerValid
                                    ? new Float(currVal[row].txPower)
                                    : null);
                    break;
                case OPR_INDEX:
                    ret = currVal[row] == null
                            ? null
                            : (currVal[row].rxPowerValid
                                    ? new Float(currVal[row].rxPower)
                                    : null);
                    break;
            }
        } catch (Exception ex) {
            ret = null;
            db.warning("Unable to retreive value for row(" + row + ") and column(" + column + ")");
        }

        return ret;
    }

    /**
     * Every cell is read-only, overriding the permission rules of the base class.
     */
    public boolean isCellEditable(int rowIndex, int columnIndex) {

        return false;
    }

    protected String getPortDescriptionFor(int i) throws AbstractCmsNoSuchEntityException {
        IPortModel portModel = model[i].getPortModel();
        return myPortRenderer.getPortString(portModel, false);
    }

    public void refreshMyLines(TdmLineModel[] lineModels) {
        setModel(lineModels);
        fireTableDataChanged();
    }

    public void refreshFromModel() {
        int i;

        // Results go into a fresh array that replaces currVal only after every line has been
        // tried, so a line whose fetch fails shows empty cells and not its old reading.
        sLaserParams[] tmpParams = new sLaserParams[numLines];
        DetailedLog bgLogs = null;
        for (i = 0; i < numLines; i++) {
            try {
                tmpParams[i] = model[i].getCurrentLaserParams();
            } catch (InternalCommError exc) {
                // Communication errors are collected into a single log for the whole refresh, sent
                // once after the loop however many lines failed.
                if (null == bgLogs) {
                    bgLogs = new DetailedLog(
                            1, ErrorMsg.getString(EMC.WID_RTRV_LASER_STATS_COMM_ERROR));
                }
                if (db.on()) {
                    db.fine("InternalCommError caught while trying to retrieve the laser params for line # " + i);
                }
            } catch (CTCUserException exc) {
                String errStr = ErrorMsg.getString(EMC.EID_RTRV_LASER_STATS_ERROR_PARAM_1, Integer.toString(i + 1));
                DetailedLog errLog = new DetailedLog(2, errStr);
                errLog.setException(exc);
                EventBus.instance().notifyEvent(EventBusServices.BG_STATUS_COLLECTOR, errLog);
                if (db.on()) {
                    db.fine("CTCUserException caught while trying to retrieve the laser params for line # " + i);
                    db.printStackTrace(exc);
                }
            }
        }
        if (null != bgLogs) {
            EventBus.instance().notifyEvent(EventBusServices.BG_STATUS_COLLECTOR, bgLogs);
        }

        currVal = tmpParams;
        // Every row is redrawn; for example, 5 lines gives rows 0 to 4.
        fireTableRowsUpdated(0, numLines - 1);
    }
    /**
     * Header order must match the *_INDEX constants below, and the pane finds the port column by
     * the first title.
     */
    public static final String[] columnNames
            = {"Port",
                "Non-normalized LBC (mA)",
                "Non-normalized OPT (dbm)",
                "Non-normalized OPR (dbm)"};
    protected EntityCellRenderer myPortRenderer = new EntityCellRenderer();
    // Data model variables
    protected sLaserParams[] currVal;
    private static final SDebug db = new SDebug("TdmTransceiverTableModel");
    public static final int LINENUMBER_INDEX = 0;
    public static final int LBC_INDEX = 1;
    public static final int OPT_INDEX = 2;
    public static final int OPR_INDEX = 3;
}
