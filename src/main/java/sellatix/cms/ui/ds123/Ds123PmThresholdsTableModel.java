/*
 * Shows the PM thresholds of a set of Ds123 lines as an editable table, with one row per line
 * model. Column 0 holds a port description and columns 1 to 13 hold integer threshold fields. A
 * row's thresholds are read from its line model on first access and cached in thresholdsVal until
 * a refresh or init clears the cache. Edits are validated, written into the cached struct, flag
 * the row dirty and fire a cell update. Dirty flags are read through isRowDirty and cleared by the
 * refresh methods or resetDirtyBits.
 */
package sellatix.cms.ui.ds123;

import sellatix.cms.idl.Ds123Media.eThresholdType;
import sellatix.cms.idl.Ds123Media.sThresholds;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.model.EntityModel;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.IPortModel;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.ProvisionError;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.model.UnsupportedOperation;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.model.nedefaults.NeDefaultsModel;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.AbstractValidatingTableModel;
import sellatix.cms.ui.EntityCellRenderer;
import sellatix.cms.ui.ResettablePmThresholdsTableModel;
import sellatix.util.SDebug;
import sellatix.util.TDMTerminology;

public class Ds123PmThresholdsTableModel extends AbstractValidatingTableModel implements ResettablePmThresholdsTableModel
{

    protected TDMTerminology terms;
    /**
     * Row i maps to model[i]. When it is null the table has no rows and the per-row arrays are
     * never allocated.
     */
    protected Ds123LineModel model[];
    /**
     * Set by setValueAt and markRowDirty, and cleared by the refresh methods, resetDirtyBits and
     * init.
     */
    protected boolean rowDirty[];
    /**
     * Per-row cache of threshold structs, where null means not yet fetched. Edits change these
     * structs in place.
     */
    protected sThresholds thresholdsVal[];
    protected eThresholdType thresholdType;
    /**
     * Row count: 0 when no model is given, otherwise reset to model.length by init.
     */
    protected int numLines;
    /**
     * Fixed at construction from the length of the array getCompleteColumns returns.
     */
    protected int numCols;
    /**
     * Passed unchanged to getPmThresholds, getDefPmThr and validatePmThresholds.
     */
    protected boolean nearEnd;
    protected EntityCellRenderer myPortRenderer;


    public Ds123PmThresholdsTableModel(INodeModel node,
            Ds123LineModel lineModel[],
            int pmType,
            eThresholdType thresholdType,
            boolean nearEnd)
    {
        // db is static, so it is already initialised and can be passed to the superclass
        // constructor.
        super((NodeModelDelegate) node, db);
        terms = node.getTDMTerminology();
        // Positions must match the *_INDEX constants: "Port " is 0, the terminology's PM stat name
        // is CV_INDEX (1), "ES" is 2, and so on up to "FC" at 13. validatePmThresholds receives
        // these names.
        columnNames = getCompleteColumns(new String[] {"Port ", terms.getPmStat(1),
            "ES", "SES", "LOSS", "SAS", "AISS", "UAS", "BBE", "CSS", "ESA", "ESB", "SEFS", "FC"});
        numCols = columnNames.length;
        model = lineModel;
        this.pmType = pmType;
        this.nearEnd = nearEnd;
        this.thresholdType = thresholdType;
        // On a null model init is skipped, so the arrays stay null. getRowCount then returns 0 and
        // isCellEditable returns false.
        if (model == null)
        {
            if (db.on())
            {
                db.println("Model null");
            }
            numLines = 0;
        }
        else
        {
            numLines = model.length;
            init();
        }
    }

    public Ds123PmThresholdsTableModel(INodeModel model,
            Ds123LineModel lineModel[],
            eThresholdType thresholdType,
            boolean nearEnd)
    {
        // This overload builds a model with pmType -1 and the given nearEnd.
        this(model, lineModel, -1, thresholdType, nearEnd);
    }

    public Ds123PmThresholdsTableModel(INodeModel model,
            Ds123LineModel lineModel[],
            eThresholdType thresholdType)
    {
        // The three-argument form asks for nearEnd true, so the resulting model is near-end.
        this(model, lineModel, thresholdType, true);
    }

    /**
     * Hook that is called during construction, before a subclass's own field initialisers have
     * run. The base version returns the columns unchanged. Extra columns count in numCols, but
     * getValueAt returns null for them.
     */
    protected String[] getCompleteColumns(String[] columns)
    {
        return columns;
    }

    /**
     * Discards all cached values and dirty flags by allocating fresh arrays sized to the current
     * model. It needs model to be non-null.
     */
    protected void init()
    {
        myPortRenderer = new EntityCellRenderer(true);
        numLines = model.length;

        rowDirty = new boolean[numLines];
        thresholdsVal = new sThresholds[numLines];
        for (int i = 0; i < numLines; i++)
        {
            rowDirty[i] = false;
            thresholdsVal[i] = null;
        }
    }

    /**
     * Reads the model array directly, while getRowCount returns numLines. The two agree after
     * init.
     */
    public int getNumberOfLines()
    {
        return model.length;
    }

    /**
     * Flags the row without touching its values or firing an event.
     */
    public void markRowDirty(int line)
    {
        rowDirty[line] = true;
    }

    /**
     * Returns a fixed false and consults no state.
     */
    public boolean resetToDefaultByLine()
    {
        return false;
    }

    /**
     * Looks up the NE default from the module's and the port's equipment types plus this table's
     * end and threshold type. The port model is cast to EntityModel, so any other port model type
     * throws ClassCastException.
     */
    public Object getThresholdNeDefault(NeDefaultsModel def, int line) throws Exception
    {
        return def.getDefPmThr(model[line].getModuleModel().getEqTypeEnum(),
                ((EntityModel) model[line].getPortModel()).getEqTypeEnum(),
                this.nearEnd,
                thresholdType);
    }

    /**
     * Anything that is not an sThresholds, null included, is silently ignored. The cache is
     * replaced without marking the row dirty or firing an event, so the caller must do both.
     */
    public void setThresholdValue(int line, Object obj)
    {
        if (obj instanceof sThresholds)
        {
            thresholdsVal[line] = (sThresholds) obj;
        }
    }

    /**
     * Fetches only when the cache slot is empty. A loaded struct, including unsaved edits, stays
     * until refreshLineFromModel, refreshFromModel or init clears it. Model exceptions propagate
     * to the caller.
     */
    protected void refreshPmThresholds(int line)
            throws NoSuchInterface, WrongInterfaceType, UnsupportedOperation
    {
        if (thresholdsVal[line] == null)
        {
            thresholdsVal[line] = model[line].getPmThresholds(nearEnd, thresholdType);
        }
    }

    /**
     * Each field getter loads the row's cache if needed and then returns one field of the struct.
     * Getters differ only in the field they read.
     */
    protected int getEs(int line)
            throws NoSuchInterface, WrongInterfaceType, UnsupportedOperation
    {
        refreshPmThresholds(line);
        return thresholdsVal[line].es;
    }

    protected int getCv(int line)
            throws NoSuchInterface, WrongInterfaceType, UnsupportedOperation
    {
        refreshPmThresholds(line);
        return thresholdsVal[line].cv;
    }

    protected int getSes(int line)
            throws NoSuchInterface, WrongInterfaceType, UnsupportedOperation
    {
        refreshPmThresholds(line);
        return thresholdsVal[line].ses;
    }

    protected int getLoss(int line)
            throws NoSuchInterface, WrongInterfaceType, UnsupportedOperation
    {
        refreshPmThresholds(line);
        return thresholdsVal[line].loss;
    }

    protected int getSas(int line)
            throws NoSuchInterface, WrongInterfaceType, UnsupportedOperation
    {
        refreshPmThresholds(line);
        return thresholdsVal[line].sas;
    }

    protected int getAis(int line)
            throws NoSuchInterface, WrongInterfaceType, UnsupportedOperation
    {
        refreshPmThresholds(line);
        return thresholdsVal[line].ais;
    }

    protected int getUas(int line)
            throws NoSuchInterface, WrongInterfaceType, UnsupportedOperation
    {
        refreshPmThresholds(line);
        return thresholdsVal[line].uas;
    }

    protected int getBbe(int line)
            throws NoSuchInterface, WrongInterfaceType, UnsupportedOperation
    {
        refreshPmThresholds(line);
        return thresholdsVal[line].bbe;
    }

    protected int getCss(int line)
            throws NoSuchInterface, WrongInterfaceType, UnsupportedOperation
    {
        refreshPmThresholds(line);
        return thresholdsVal[line].css;
    }

    protected int getEsa(int line)
            throws NoSuchInterface, WrongInterfaceType, UnsupportedOperation
    {
        refreshPmThresholds(line);
        return thresholdsVal[line].esa;
    }

    protected int getEsb(int line)
            throws NoSuchInterface, WrongInterfaceType, UnsupportedOperation
    {
        refreshPmThresholds(line);
        return thresholdsVal[line].esb;
    }

    protected int getSefs(int line)
            throws NoSuchInterface, WrongInterfaceType, UnsupportedOperation
    {
        refreshPmThresholds(line);
        return thresholdsVal[line].sefs;
    }

    protected int getFc(int line)
            throws NoSuchInterface, WrongInterfaceType, UnsupportedOperation
    {
        refreshPmThresholds(line);
        return thresholdsVal[line].fc;
    }

    /**
     * Column 0 is text and every other column is Integer, so a JTable renders and edits the
     * threshold cells as numbers.
     */
    public Class getColumnClass(int col)
    {
        if (col == LINENUMBER_INDEX)
        {
            return String.class;
        }
        else
        {
            return Integer.class;
        }
    }

    /**
     * Validation runs before parsing, so a ProvisionError stops the edit and is shown to the user.
     * Example: "25" in column 2 is checked against column name "ES", then thresholdsVal[row].es
     * becomes 25, the row is flagged dirty and the cell is fired. A null val throws at toString
     * and lands in the last catch.
     */
    public void setValueAt(Object val, int row, int col)
    {
        try
        {
            if (db.on())
            {
                db.println("Change in value " + row + " " + col);
            }
            validatePmThresholds(
                    this.pmType,
                    model[row],
                    this.thresholdType,
                    this.nearEnd,
                    getColumnName(col),
                    val.toString());
            // Stays -1 for any type other than Integer or String, which sends that case down the
            // error branch.
            int value = -1;
            if (val instanceof Integer)
            {
                value = ((Integer) val).intValue();
            }
            else if (val instanceof String)
            {
                value = Integer.parseInt((String) val);
            }
            // A negative number such as -3 only logs a stack trace and leaves the cached values
            // and dirty flag unchanged.
            if (value < 0)
            {
                Exception e = new Exception();
                db.println("Error in setValueAt");
                SDebug.printStackTrace(e);
            }
            else
            {
                // The write goes into the cached struct, which is loaded once getValueAt has read
                // that row. If it is still null, the NullPointerException is only logged by the
                // last catch.
                switch (col)
                {
                    case CV_INDEX:
                        thresholdsVal[row].cv = value;
                        break;
                    case ES_INDEX:
                        thresholdsVal[row].es = value;
                        break;
                    case SES_INDEX:
                        thresholdsVal[row].ses = value;
                        break;
                    case LOSS_INDEX:
                        thresholdsVal[row].loss = value;
                        break;
                    case SAS_INDEX:
                        thresholdsVal[row].sas = value;
                        break;
                    case AIS_INDEX:
                        thresholdsVal[row].ais = value;
                        break;
                    case UAS_INDEX:
                        thresholdsVal[row].uas = value;
                        break;
                    case BBE_INDEX:
                        thresholdsVal[row].bbe = value;
                        break;
                    case CSS_INDEX:
                        thresholdsVal[row].css = value;
                        break;
                    case ESA_INDEX:
                        thresholdsVal[row].esa = value;
                        break;
                    case ESB_INDEX:
                        thresholdsVal[row].esb = value;
                        break;
                    case SEFS_INDEX:
                        thresholdsVal[row].sefs = value;
                        break;
                    case FC_INDEX:
                        thresholdsVal[row].fc = value;
                        break;
                    // An unknown column changes no value, but the row is still flagged dirty and
                    // the cell fired.
                    default:
                        break;
                }
                if (db.on())
                {
                    db.println("marking row dirty");
                }
                rowDirty[row] = true;
                fireTableCellUpdated(row, col);
            }
        }
        catch (NumberFormatException e)
        {
            db.severe("NumberFormatException caught in setValueAt");
            SDebug.printStackTrace(e);
        }
        catch (ProvisionError pe)
        {
            this.presentProvisionError(getColumnName(col), pe);
        }
        catch (Exception e)
        {
            db.severe("Error in setValueAt " + e);
        }
    }

    public int getRowCount()
    {
        return numLines;
    }

    public int getColumnCount()
    {
        return numCols;
    }

    /**
     * Only the upper bound is checked. The cached struct is returned as is and may be null if the
     * row was never read.
     */
    public sThresholds getThresholdsVal(int line)
    {
        if (line >= numLines)
        {
            return null;
        }
        else
        {
            return thresholdsVal[line];
        }
    }

    /**
     * The decision comes from model[0] alone and applies to every row. Example: a user with
     * provisioning rights on an unprotected module may edit every column above 0, while the port
     * column never is editable.
     */
    public boolean isCellEditable(int r, int c)
    {
        if (model == null || numLines <= 0)
        {
            return false;
        }
        else
        {
            try
            {
                if (AbstractPane.isUserAuthorized(model[0], SecurityLevel.PROVISIONING)
                        && !model[0].getModuleModel().isProtectModule())
                {
                    return c > 0;
                }
                else
                {
                    return false;
                }
            }
            catch (AbstractCmsNoSuchEntityException e)
            {
                db.println("isCellEditable caught: " + e);
                SDebug.printStackTrace(e);
                return false;
            }
        }
    }
    /**
     * Set once in the constructor. getColumnName indexes it with no bounds check.
     */
    public String[] columnNames;

    public String getColumnName(int col)
    {
        return columnNames[col];
    }

    /**
     * Builds the port column text from the row's port model through the renderer created in init.
     */
    protected String getPortDescriptionFor(int line)
            throws AbstractCmsNoSuchEntityException
    {
        IPortModel p = model[line].getPortModel();
        String desc = myPortRenderer.getPortString(p, false);
        return desc;
    }

    /**
     * Reading column 0 does not load thresholds. Any exception raised while fetching from the
     * model is logged, and the cell shows null.
     */
    public Object getValueAt(int row, int col)
    {
        try
        {
            switch (col)
            {
                case LINENUMBER_INDEX:
                    return getPortDescriptionFor(row);
                case CV_INDEX:
                    return new Integer(getCv(row));
                case ES_INDEX:
                    return new Integer(getEs(row));
                case SES_INDEX:
                    return new Integer(getSes(row));
                case LOSS_INDEX:
                    return new Integer(getLoss(row));
                case SAS_INDEX:
                    return new Integer(getSas(row));
                case AIS_INDEX:
                    return new Integer(getAis(row));
                case UAS_INDEX:
                    return new Integer(getUas(row));
                case BBE_INDEX:
                    return new Integer(getBbe(row));
                case CSS_INDEX:
                    return new Integer(getCss(row));
                case ESA_INDEX:
                    return new Integer(getEsa(row));
                case ESB_INDEX:
                    return new Integer(getEsb(row));
                case SEFS_INDEX:
                    return new Integer(getSefs(row));
                case FC_INDEX:
                    return new Integer(getFc(row));
                default:
                    return null;
            }
        }
        catch (Exception e)
        {
            db.println("Error in getValueAt " + e);
            SDebug.printStackTrace(e);
            return null;
        }
    }
    /**
     * Column positions must stay in step with the names built in the constructor.
     */
    public static final int LINENUMBER_INDEX = 0;
    public static final int CV_INDEX = 1;
    public static final int ES_INDEX = 2;
    public static final int SES_INDEX = 3;
    public static final int LOSS_INDEX = 4;
    public static final int SAS_INDEX = 5;
    public static final int AIS_INDEX = 6;
    public static final int UAS_INDEX = 7;
    public static final int BBE_INDEX = 8;
    public static final int CSS_INDEX = 9;
    public static final int ESA_INDEX = 10;
    public static final int ESB_INDEX = 11;
    public static final int SEFS_INDEX = 12;
    public static final int FC_INDEX = 13;

    /**
     * Swaps in a new line set and reallocates every per-row array through init. The data-changed
     * event makes the view reread all rows and columns.
     */
    public void refreshMyLines(Ds123LineModel[] line)
    {
        model = line;
        init();
        fireTableDataChanged();
    }

    /**
     * Clearing the slot makes the next getValueAt refetch from the model, which drops any unsaved
     * edits on that row.
     */
    public void refreshLineFromModel(int line)
    {
        if (db.on())
        {
            db.println("Refreshing line from model");
        }
        thresholdsVal[line] = null;
        rowDirty[line] = false;
        fireTableRowsUpdated(line, line);
    }

    /**
     * With no rows this fires an update for the range 0 to -1.
     */
    public void refreshFromModel()
    {
        if (db.on())
        {
            db.println("refreshing in model");
        }
        for (int i = 0; i < numLines; i++)
        {
            thresholdsVal[i] = null;
        }
        for (int i = 0; i < numLines; i++)
        {
            rowDirty[i] = false;
        }
        fireTableRowsUpdated(0, numLines - 1);
    }

    public boolean isRowDirty(int line)
    {
        if (db.on())
        {
            db.println("Row dirty for " + line + " is " + rowDirty[line]);
        }
        return rowDirty[line];
    }

    /**
     * Only the flags are cleared. Edited values stay cached and shown until a refresh refetches
     * them.
     */
    public void resetDirtyBits()
    {
        if (db.on())
        {
            db.println("resetting dirty bits");
        }
        for (int i = 0; i < numLines; i++)
        {
            rowDirty[i] = false;
        }
    }
    private static final SDebug db = new SDebug("Ds123PmThresholdsTableModel");
    /**
     * Set to -1 by the shorter constructors and used only as the first argument to
     * validatePmThresholds.
     */
    protected int pmType;
}
