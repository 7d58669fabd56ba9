/*
 * Abstract Swing table model with one row per higher-order TDM path, a dirty flag for each cell
 * and a per-row cache of interface info that is fetched on demand. Subclasses provide the abstract
 * init() and cell access; init() runs before the dirty array is sized from getColumnCount, which
 * reads columnNames. Row labels join a port description, the node's term for the display framing
 * type and a path number. setHoModel replaces the rows, drops the cache and dirty flags, and
 * notifies listeners.
 */
package sellatix.cms.ui;

import sellatix.cms.idl.If.sInterface;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.Attribute;
import sellatix.cms.model.AttributeMaps;
import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.TdmHoModel;
import sellatix.util.HoLoFactory;
import sellatix.util.IHoNum;
import sellatix.util.SDebug;
import sellatix.util.TDMTerminology;

import javax.swing.table.AbstractTableModel;

public abstract class AbstractHoProvTableModel extends AbstractTableModel {

    public static final int LINENUMBER_INDEX = 0;
    protected int protocolType;
    protected TDMTerminology terms;
    protected TdmHoModel[] model = null;
    /**
     * Holds the names of the table columns.
     */
    public String[] columnNames;
    /**
     * Indexed [row][column] and sized numLines by column count; it is rebuilt whenever the rows
     * are replaced.
     */
    protected boolean[][] isDirty;
    /**
     * One slot per row, filled on first use by getInfo; a null slot means the row has not been
     * fetched yet.
     */
    protected sInterface[] info;
    protected int numLines;
    protected INodeModel node;
    protected static final SDebug db = new SDebug("AbstractHoProvTableModel");
    private EntityCellRenderer myPortRenderer;
    protected int framingTypeToDisplay;

    public AbstractHoProvTableModel(INodeModel node, TdmHoModel[] hos) {
        // 1 for SDH nodes, 0 otherwise
        int framingType = (node.getTdmProtocolTypeObj().isSdh()
                ? 1 : 0);
        init(node, hos, framingType);
    }

    public AbstractHoProvTableModel(INodeModel node, TdmHoModel[] hos, int framingType) {
        init(node, hos, framingType);
    }

    public abstract void init();

    /**
     * The numLines assignment and the init() call come before the arrays are sized, because the
     * sizes depend on both.
     */
    private void init(INodeModel node, TdmHoModel[] hos, int fType) {
        this.node = node;
        this.model = hos;
        protocolType = node.getTdmProtocolType();
        terms = node.getTDMTerminology();

        this.framingTypeToDisplay = fType;

        myPortRenderer = new EntityCellRenderer();

        // A null path array gives zero rows, and info and isDirty are then left unset.
        numLines = hos == null ? 0 : hos.length;
        init();

        if (hos == null) {
            if (db.on()) {
                db.println("Model is null");
            }
        } else {
            info = new sInterface[numLines];
            isDirty = new boolean[numLines][getColumnCount()];
            resetDirtyBits();
        }
    }

    public abstract Object getValueAt(int row, int col);

    public abstract void setValueAt(Object value, int row, int col);

    public int getRowCount() {
        return numLines;
    }

    public int getColumnCount() {
        return columnNames.length;
    }

    public int getNumLines() {
        return numLines;
    }

    public boolean isDirty(int row, int col) {
        return isDirty[row][col];
    }

    public String getColumnName(int col) {
        return columnNames[col];
    }

    /**
     * Caches the first successful fetch for a row; if the fetch throws NoSuchInterface, the slot
     * stays null and a later call retries.
     */
    protected sInterface getInfo(int row) throws NoSuchInterface {
        if (info[row] == null) {
            info[row] = model[row].getInfo();
        }

        return info[row];
    }

    private String getPortDescriptionFor(int row) throws AbstractCmsNoSuchEntityException {
        return myPortRenderer.getPortString(this.model[row].getPortModel(), false);
    }

    /**
     * Builds text such as "Port <port>, <term> <number>", where the number converts the cached
     * muxIndex using the framing type derived from the row's ifSpeed. It returns an empty string
     * if the row's info is still null.
     */
    public String getLineNumber(int row) throws NoSuchInterface, AbstractCmsNoSuchEntityException {
        StringBuffer sb = new StringBuffer();
        IHoNum num = null;
        String type = null;

        getInfo(row);
        if (info[row] != null) {
            num = HoLoFactory.idlSts2HoNum(getFramingType(row), this.getHoNum(row));
            // The term follows the pane's display framing type, not the framing type calculated
            // for the row.
            type = terms.getTdmHoTerm(framingTypeToDisplay);
            sb.append("Port ");
            sb.append(this.getPortDescriptionFor(row));
            sb.append(", " + type + " ");
            sb.append(num);
        }

        return sb.toString();
    }

    /**
     * Reads the cached info directly, so getInfo must already have filled this row.
     */
    protected int getHoNum(int row) {
        return info[row].muxIndex;
    }

    protected int getFramingType(int row) {
        return TdmHoModel.calcFramingType(node, info[row].ifSpeed);
    }

    public AttributeMaps getAttributeMap() {
        return ElementDefaults.getAttributeMap(protocolType, terms);
    }

    private Attribute getAttributeFor(String qualifier, int val) {
        return getAttributeMap().getAttributeForVal(qualifier, val);
    }

    public void resetDirtyBits() {
        int i = 0;
        int j = 0;

        for (i = 0; i < numLines; i++) {
            for (j = 0; j < getColumnCount(); j++) {
                isDirty[i][j] = false;
            }
        }
    }

    /**
     * For example, with 4 rows the update covers rows 0 to 3; with 0 rows it covers 0 to -1.
     */
    public void refreshFromModel() {
        resetDirtyBits();
        fireTableRowsUpdated(0, numLines - 1);
    }

    /**
     * Clears the dirty flags of this one row only and leaves other rows' edits marked.
     */
    public void refreshLineFromModel(int line) {
        int i = 0;
        for (i = 0; i < getColumnCount(); i++) {
            isDirty[line][i] = false;
        }
        fireTableRowsUpdated(line, line);
    }

    /**
     * New arrays drop every cached info entry and dirty flag; a full data change then follows the
     * row update so that listeners see the new row count.
     */
    public synchronized void setHoModel(TdmHoModel[] hos) {
        this.model = hos;
        numLines = hos == null ? 0 : hos.length;
        info = new sInterface[numLines];
        isDirty = new boolean[numLines][getColumnCount()];

        refreshFromModel();
        fireTableDataChanged();
    }
}
