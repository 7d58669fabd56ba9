/*
 * Presents section performance-monitoring thresholds as an editable Swing table with one row per
 * line: a port column followed by integer threshold columns. SONET tables have six columns and SDH
 * tables seven, the extra one being UAS. Each row's thresholds are fetched lazily into
 * thresholdsVal on the first read and kept there. Edits are validated, written into that cached
 * struct and flagged in rowDirty, so a caller can find changed rows with isRowDirty and clear the
 * flags with resetDirtyBits. refreshFromModel and refreshLineFromModel drop the cache so the next
 * read goes back to the line models, while refreshMyLines swaps in a new set of lines and starts
 * over.
 */
package sellatix.cms.ui.sonet;

import sellatix.cms.idl.Common.eIntervalType;
import sellatix.cms.idl.SonetMedia.sSectionThresholds;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.IPortModel;
import sellatix.cms.model.ProvisionError;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.model.TdmLineModel;
import sellatix.cms.model.nedefaults.NeDefaultsModel;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.EntityCellRenderer;
import sellatix.cms.ui.ResettablePmThresholdsTableModel;
import sellatix.util.SDebug;
import sellatix.util.TDMTerminology;

/***
     * Table model for Sonet/SDH section PM thresholds
     */
public class TdmSectionPmThresholdsTableModel extends TdmTableModel implements ResettablePmThresholdsTableModel {

    public TdmSectionPmThresholdsTableModel(INodeModel node, TdmLineModel[] lineModels, eIntervalType intervalType, boolean nearEnd) {
        // Takes the terminology from the node, so the column titles use the node's own wording for
        // each PM statistic.
        this(node, lineModels, intervalType, nearEnd, node.getTDMTerminology());
    }

    public TdmSectionPmThresholdsTableModel(INodeModel node,
                                            TdmLineModel[] lineModels,
                                            eIntervalType intervalType,
                                            boolean nearEnd,
                                            TDMTerminology terminology) {
        // The superclass must be built first because initColumnNames reads the terminology and the
        // protocol type through the node that it stores.
        super(node, terminology);
        initColumnNames();
        // model has to be set before init, which sizes the per-row arrays from its length.
        model = lineModels;

        this.nearEnd = nearEnd;
        this.intervalType = intervalType;
        myPortRenderer = new EntityCellRenderer();
        init();
    }

    private void init() {
        // Both arrays are sized to the line count; a null threshold entry means "not yet fetched"
        // and is filled in by refreshPmStats on the next read.
        numLines = model.length;
        rowDirty = new boolean[numLines];
        thresholdsVal = new sSectionThresholds[numLines];

        for (int i = 0; i < numLines; i++) {
            rowDirty[i] = false;
            thresholdsVal[i] = null;
        }
    }

    /**
     * Lets a caller flag a row as changed without going through setValueAt, for example after
     * storing a value with setThresholdValue, which does not set the flag itself.
     */
    public void markRowDirty(int rowIdx) {
        rowDirty[rowIdx] = true;
    }

    /**
     * Asks the row's line model for its default section thresholds for this table's near or far
     * end and interval type, taken from the given NE defaults model.
     */
    public Object getThresholdNeDefault(NeDefaultsModel ned, int row) throws Exception {
        return model[row].getDefaultSectionThresholds(nearEnd, intervalType, ned);
    }

    /**
     * Replaces a row's cached thresholds; any object that is not an sSectionThresholds is ignored,
     * and the row's dirty flag is left as it was.
     */
    public void setThresholdValue(int row, Object thresholds) {
        if (thresholds instanceof sSectionThresholds) {
            thresholdsVal[row] = (sSectionThresholds) thresholds;
        }
    }

    /**
     * Fetches only when the row has no cached value; if the fetch throws, the entry stays null and
     * the failure is only logged, so the next read tries again.
     */
    private void refreshPmStats(int idx) {
        if (thresholdsVal[idx] == null) {
            try {
                thresholdsVal[idx] = model[idx].getSectionPmThresholds(intervalType, nearEnd);
            } catch (Exception e) {
                db.printStackTrace(e);
            }
        }
    }

    private int getEs(int idx) {
        refreshPmStats(idx);
        // If the fetch failed, the entry is still null and this throws; getValueAt catches that
        // and shows an empty cell.
        return thresholdsVal[idx].es;
    }

    private int getCv(int idx) {
        refreshPmStats(idx);
        return thresholdsVal[idx].cv;
    }

    private int getSes(int idx) {
        refreshPmStats(idx);
        return thresholdsVal[idx].ses;
    }

    private int getSefs(int idx) {
        refreshPmStats(idx);
        return thresholdsVal[idx].sefs;
    }

    private int getUas(int idx) {
        refreshPmStats(idx);
        return thresholdsVal[idx].uas;
    }

    private int getBbe(int idx) {
        refreshPmStats(idx);
        return thresholdsVal[idx].bbe;
    }

    public Class getColumnClass(int columnIndex) {
        // Only the port column holds text; every threshold column, including UAS on SDH, reports
        // Integer.
        if (columnIndex == LINENUMBER_INDEX) {
            return String.class;
        }

        return Integer.class;
    }

    public void setValueAt(Object value, int rowIndex, int columnIndex) {

        int newValue;
        try {
            if (db.on()) {
                db.println("Change in value " + rowIndex + " " + columnIndex);
            }

            // -1 marks "no usable value": a type other than Integer or String leaves it in place,
            // so the check below rejects it like any negative number. For example, "-5" parses to
            // -5 and is rejected, and the resulting exception is only logged.
            newValue = -1;
            TDMTerminology terms = getTerms();

            if (value instanceof Integer) {
                newValue = ((Integer) value).intValue();
            } else if (value instanceof String) {
                newValue = Integer.parseInt((String) value);
            }

            if (newValue < 0) {
                throw new Exception();
            }

            switch (columnIndex) {
                case CV_INDEX:
                    // An unchanged value returns early, so the row is not marked dirty and no
                    // update event fires.
                    if (thresholdsVal[rowIndex].cv == newValue) {
                        return;
                    }

                    // Validation runs before the struct is changed, so a ProvisionError leaves the
                    // cached threshold as it was; the title passed is the same PM statistic label
                    // used for this column's header.
                    validatePmThresholds(0,
                            model[rowIndex],
                            intervalType,
                            nearEnd,
                            terms.getPmStat(1),
                            value.toString());

                    // Writes into the cached struct held in thresholdsVal; the line model is not
                    // written here, and only the row's dirty flag records the change.
                    thresholdsVal[rowIndex].cv = newValue;
                    break;
                case BBE_INDEX:
                    if (thresholdsVal[rowIndex].bbe == newValue) {
                        return;
                    }

                    validatePmThresholds(0,
                            model[rowIndex],
                            intervalType,
                            nearEnd,
                            terms.getPmStat(5),
                            value.toString());

                    thresholdsVal[rowIndex].bbe = newValue;
                    break;
                case ES_INDEX:
                    if (thresholdsVal[rowIndex].es == newValue) {
                        return;
                    }

                    validatePmThresholds(0,
                            model[rowIndex],
                            intervalType,
                            nearEnd,
                            terms.getPmStat(2),
                            value.toString());

                    thresholdsVal[rowIndex].es = newValue;
                    break;
                case SES_INDEX:
                    if (thresholdsVal[rowIndex].ses == newValue) {
                        return;
                    }

                    validatePmThresholds(0,
                            model[rowIndex],
                            intervalType,
                            nearEnd,
                            terms.getPmStat(3),
                            value.toString());

                    thresholdsVal[rowIndex].ses = newValue;
                    break;
                case SEFS_INDEX:
                    if (thresholdsVal[rowIndex].sefs == newValue) {
                        return;
                    }

                    String columnTitle;
                    if (getTdmProtocolTypeObj().isSdh()) {
                        columnTitle = terms.getPmStat(4);
                    } else {
                        columnTitle = terms.getPmStat(4);
                    }

                    validatePmThresholds(0,
                            model[rowIndex],
                            intervalType,
                            nearEnd,
                            columnTitle,
                            value.toString());

                    thresholdsVal[rowIndex].sefs = newValue;
                    break;
                case UAS_INDEX:
                    if (thresholdsVal[rowIndex].uas == newValue) {
                        return;
                    }

                    validatePmThresholds(0,
                            model[rowIndex],
                            intervalType,
                            nearEnd,
                            terms.getPmStat(9),
                            value.toString());

                    thresholdsVal[rowIndex].uas = newValue;
                    break;
                case LINENUMBER_INDEX:
                default:
                    break;
            }

            // Reached after every accepted change in any column, so the row is reported as changed
            // to whoever saves dirty rows.
            rowDirty[rowIndex] = true;

            fireTableCellUpdated(rowIndex, columnIndex);
        } catch (NumberFormatException nfe) {
            if (db.on()) {
                db.println("NumberFormatException caught in TdmSectionPmThresholdsTableModel::setValueAt() " + nfe);
                db.printStackTrace(nfe);
            }
        } catch (ProvisionError pe) {
            // Validation failures are shown to the user with the column's title, and the cell
            // keeps its old value.
            db.printStackTrace(pe);
            presentProvisionError(getColumnName(columnIndex), pe);
        } catch (Exception e) {
            if (db.on()) {
                db.println("Error in setting value " + e);
            }
        }
    }

    public int getRowCount() {
        return numLines;
    }

    public int getColumnCount() {
        return columnNames.length;
    }

    public sSectionThresholds getThresholdsVal(int row) {
        // Rows past the end return null, and so does a row that has not been read since the last
        // refresh, because its cache entry is still empty.
        if (row >= numLines) {
            return null;
        }
        return thresholdsVal[row];
    }

    public boolean isCellEditable(int rowIndex, int columnIndex) {

        // Authorization is checked against the first line only, so the permission part of the
        // answer is the same for every row.
        if (model != null && numLines > 0) {
            try {

                // This table requires provisioning rights, rather than the maintenance rights the
                // base class checks.
                boolean ok1
                        = AbstractPane.isUserAuthorized(model[0], SecurityLevel.PROVISIONING);

                // If DWDM Optics line
                if (isDwdm(rowIndex)) {
                    // DWDM lines skip the protect-module and protect-line checks below; on DWDM
                    // only the protect interface found by isDwdmProtect is locked.
                    if (!ok1 || isDwdmProtect(rowIndex)) {
                        return false;
                    }

                    // The port column is never editable; every threshold column after it is.
                    if (columnIndex > LINENUMBER_INDEX) {
                        return true;
                    } else {
                        return false;
                    }
                }
                // Non-DWDM
                // If user has correct privileges, and if this is
                // not a protect module, return true, else return false
                if (ok1
                        && !model[0].getModuleModel().isProtectModule()
                        && !model[rowIndex].isProtectLine()) {
                    // OK CELL
                    if (columnIndex > LINENUMBER_INDEX) {
                        return true;
                    } else {
                        return false;
                    }
                }
            } catch (AbstractCmsNoSuchEntityException nse) {
                // return false
            }
        }
        // if not authorized, return false
        return false;
    }

    private void initColumnNames() {
        
    	boolean isSdh = getTdmProtocolTypeObj().isSdh();
    	
        // SONET tables have six columns; SDH tables have seven, with UAS in the last slot at index
        // 6.
        int len = SONET_INDEX_LEN;
        if (isSdh) {
            len = SDH_INDEX_LEN;
        }

        try {
        	
            TDMTerminology terms = getTerms();
            

            columnNames = new String[len];
            columnNames[LINENUMBER_INDEX] = "Port ";
            // Column order here must match the *_INDEX constants, which getValueAt and setValueAt
            // use to pick the struct field; setValueAt passes the same getPmStat arguments as
            // validation titles.
            columnNames[CV_INDEX] = terms.getPmStat(1);
            columnNames[BBE_INDEX] = terms.getPmStat(5);
            columnNames[ES_INDEX] = terms.getPmStat(2);
            columnNames[SES_INDEX] = terms.getPmStat(3);

            
            columnNames[SEFS_INDEX] = terms.getPmStat(4);


            // UAS_INDEX equals SONET_INDEX_LEN, so only the longer SDH array has room for that
            // column.
            if (isSdh) {
                columnNames[UAS_INDEX] = terms.getPmStat(9);
            }
        } catch (Exception e) {
            db.finer("Exception in initColumnNames() " + e);
        }
    }

    public String getColumnName(int column) {
        return columnNames[column];
    }

    /**
     * Builds the row's port label through the cell renderer; a missing port entity throws, and
     * getValueAt turns that into an empty cell.
     */
    protected String getPortDescriptionFor(int row) throws AbstractCmsNoSuchEntityException {
        IPortModel portModel = null;
        portModel = model[row].getPortModel();
        return myPortRenderer.getPortString(portModel, false);
    }

    /**
     * Every threshold column reads through a getter that fetches the row on first use, and any
     * failure yields null. On SONET tables the UAS column is never requested, because
     * getColumnCount returns six.
     */
    public Object getValueAt(int rowIndex, int columnIndex) {
        try {
            switch (columnIndex) {
                case LINENUMBER_INDEX:
                    return getPortDescriptionFor(rowIndex);
                case CV_INDEX:
                    return new Integer(getCv(rowIndex));
                case BBE_INDEX:
                    return new Integer(getBbe(rowIndex));
                case ES_INDEX:
                    return new Integer(getEs(rowIndex));
                case SES_INDEX:
                    return new Integer(getSes(rowIndex));
                case SEFS_INDEX:
                    return new Integer(getSefs(rowIndex));
                case UAS_INDEX:
                    return new Integer(getUas(rowIndex));
                default:
                    break;
            }
        } catch (Exception e) {
            if (db.on()) {
                db.println("Error in getValueAt " + e);
            }
        }
        return null;
    }

    /**
     * init reallocates both arrays for the new lines, which discards every cached threshold and
     * every dirty flag, including unsaved edits.
     */
    public void refreshMyLines(TdmLineModel[] modelList) {
        model = modelList;
        init();
        fireTableDataChanged();
    }

    public void refreshLineFromModel(int rowIndex) {
        // Clearing the cache forces the next read to fetch from the line model, which discards any
        // unsaved edit on that row.
        thresholdsVal[rowIndex] = null;
        rowDirty[rowIndex] = false;
        fireTableRowsUpdated(rowIndex, rowIndex);
    }

    public void refreshFromModel() {
        if (db.on()) {
            db.println("refreshing in model");
        }

        int i;
        for (i = 0; i < numLines; i++) {
            thresholdsVal[i] = null;
        }
        for (i = 0; i < numLines; i++) {
            rowDirty[i] = false;
        }

        // Every row is redrawn and refetched on its next read; for example, with 4 lines the event
        // covers rows 0 to 3.
        fireTableRowsUpdated(0, numLines - 1);
    }

    public boolean isRowDirty(int rowIndex) {
        return rowDirty[rowIndex];
    }

    /**
     * Leaves cached values in place, so edits stay visible but are no longer reported as changed.
     */
    public void resetDirtyBits() {
        for (int i = 0; i < numLines; i++) {
            rowDirty[i] = false;
        }
    }
    /**
     * One flag per row, set by an accepted edit or markRowDirty and cleared by the refresh methods
     * and resetDirtyBits.
     */
    protected boolean[] rowDirty = null;
    /**
     * Cache of each row's thresholds, index-aligned with model; a null entry means not fetched.
     */
    protected sSectionThresholds[] thresholdsVal;
    /**
     * intervalType and nearEnd choose which threshold set is read, validated and defaulted for
     * every row.
     */
    protected eIntervalType intervalType;
    protected boolean nearEnd;
    protected EntityCellRenderer myPortRenderer;
    private static final SDebug db = new SDebug("TdmSectionPmThresholdsTableModel");
    public static final int LINENUMBER_INDEX = 0;
    public static final int CV_INDEX = 1;
    public static final int BBE_INDEX = 2;
    public static final int ES_INDEX = 3;
    public static final int SES_INDEX = 4;
    public static final int SEFS_INDEX = 5;
    public static final int SONET_INDEX_LEN = 6;
    /**
     * Shares its value with SONET_INDEX_LEN, so this column exists only in SDH tables.
     */
    public static final int UAS_INDEX = 6;
    public static final int SDH_INDEX_LEN = 7;
    public String[] columnNames;
}
