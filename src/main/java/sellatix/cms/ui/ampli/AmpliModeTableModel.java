/*
 * Backs the amplifier mode table with one row of fixed values: System Type returns "SMF-28" and
 * Control Mode returns "Na", and no cell is editable. The refresh methods read no model. They only
 * fire row-updated events so a listening JTable repaints. A per-port dirty flag array is sized by
 * numPorts and cleared on construction.
 */
package sellatix.cms.ui.ampli;

import sellatix.util.SDebug;

import javax.swing.table.AbstractTableModel;

public class AmpliModeTableModel extends AbstractTableModel {

    private static final SDebug db = new SDebug("AmpliModeTableModel");

    /**
     * Holds one flag per port, with length numPorts. After destroy sets it to null, isRowDirty and
     * resetRowDirty throw NullPointerException.
     */
    private boolean[] rowDirty;
    private int numLines;
    private int numPorts = 1;

    /**
     * AmpliModeMaintenancePane finds its columns by these header strings, so renaming an entry
     * changes which column those lookups hit.
     */
    public static String[] columnNames = {"System Type", "Control Mode"};

    protected static final int SYSTEM_TYPE_INDEX = 0;
    protected static final int CONTROL_MODE_INDEX = 1;

    public static final String[] systemTypeStrings = {"SMF-48", "SMF-49"};

    /**
     * Constructor.
     */
    public AmpliModeTableModel() {
        numLines = 1;
        // The array must exist before resetRowDirty, which writes into it.
        rowDirty = new boolean[numPorts];
        resetRowDirty();

    }

    /**
     * Specifies if the table cell is editable.
     */
    public boolean isCellEditable(int row, int column) {
        // Both named columns fall through to false, and every other column also gets false.
        switch (column) {
            case SYSTEM_TYPE_INDEX:
            case CONTROL_MODE_INDEX:
                return false;

        }
        return false;
    }

    public boolean isRowDirty(int rowIndex) {
        // Any rowIndex outside 0..numPorts-1 (only 0 with numPorts 1) throws
        // ArrayIndexOutOfBoundsException.
        return rowDirty[rowIndex];
    }

    public int getColumnCount() {
        return columnNames.length;
    }

    public String getColumnName(int column) {
        return columnNames[column];
    }

    private Integer getLineNumberFor(int row) {
        return new Integer(row + 1);
    }

    public int getRowCount() {
        return numLines;
    }

    public Object getValueAt(int row, int col) {
        try {
            switch (col) {
                case SYSTEM_TYPE_INDEX:
                    return getSystemType(row);
                case CONTROL_MODE_INDEX:
                    return getControlMode(row);
                default:
                    return null;
            }
        } catch (Exception excep) {
            db.println("Caught exception in getValueAt");
            SDebug.printStackTrace(excep);
        }
        return null;
    }

    private String getSystemType(int row) {
        return "SMF-28";
    }

    private String getControlMode(int row) {
        return "Na";
    }

    public void resetRowDirty() {
        for (int i = 0; i < numPorts; i++) {
            rowDirty[i] = false;
        }
    }

    public void refreshLineFromModel(int line) {

        fireTableRowsUpdated(line, line);

    }

    public void refresh() {
        for (int i = 0; i < numPorts; i++) {
        }
        // With numPorts 1, this notifies rows 0 to 0.
        fireTableRowsUpdated(0, (0 + numPorts) - 1);

    }

    public static void main(String[] args) {
    }

    public static int unsignedByteToInt(byte b) {
        // Masking keeps the low 8 bits as a non-negative value: byte -1 gives 255, and byte -128
        // gives 128.
        return (int) b & 0xFF;
    }

    public void refreshFromModel() {
        for (int i = 0; i < numLines; i++) {
            refreshLineFromModel(i);
        }
        // With numLines 1, the loop fires an update for row 0 and this call fires rows 0 to 0
        // again.
        fireTableRowsUpdated(0, (0 + numLines) - 1);
    }

    public void destroy() {
        rowDirty = null;
    }

    public String[] getSystemTypeStrings() {
        return systemTypeStrings;
    }

}
