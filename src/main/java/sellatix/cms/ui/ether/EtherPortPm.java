package sellatix.cms.ui.ether;

import javax.swing.table.AbstractTableModel;

/**
 * Data model for Ether Performance Monitoring, combining text and numbers
 */
public class EtherPortPm {
    /**
     * Holds one column of the table: text rows come first, then counter rows, so counter index i
     * sits at table row textRows.length + i.
     */
    private long counters[];
    private long baselines[];
    private boolean valid[];
    private String textRows[];
    private boolean baselined;
    /**
     * Cache of boxed counter values, cleared whenever a counter or the baseline mode changes, so a
     * stale Long is never returned.
     */
    private Long counterObjects[];
    
    private AbstractTableModel tableModel;
    private int col, rows;

    public EtherPortPm(AbstractTableModel tableModel, int textRows, int counters, int col) {
        this.tableModel = tableModel;
        this.textRows = new String[textRows];
        this.counters = new long[counters];
        this.baselines = new long[counters];
        this.counterObjects = new Long[counters];
        this.valid = new boolean[counters];
        this.col = col;
        // Total row count, used by fireColumnChanged to repaint every cell in this column.
        rows = this.textRows.length + this.counters.length;
    }

    /**
     * @param counterRow 0-based index of row for an integer
     * 
     * @return differential or absolute depending on baseline mode
     */
    
    protected long getCounter(int counterRow) {
        // In baseline mode a counter of 500 with baseline 120 reads as 380; otherwise it reads
        // 500.
        return baselined ? counters[counterRow] - baselines[counterRow] : counters[counterRow];
    }

    /**
     * @param row integer or string row
     * @return String or Long object
     */
    
    protected Object getObjectAtRow(int row) {
        // Rows below textRows.length are text; the rest map to counters after subtracting that
        // offset.
        if (row < textRows.length) {
            return textRows[row];
        }
        row -= textRows.length;
        // A counter row that is out of range or not yet set gives null, so the cell shows nothing.
        if (row < counters.length && valid[row]) {
            // Locks the cache array so a reset elsewhere cannot clear it between the null check
            // and the return.
            synchronized (counterObjects) {
                if (counterObjects[row] == null) {
                    counterObjects[row] = new Long(getCounter(row));
                }
                
                return counterObjects[row];
            }
        }
        return null;
    }

    /**
     * @param counterRow 0-based index of row for an integer
     *
     */
    
    public void setCounter(int counterRow, long pmCount) {
        counters[counterRow] = pmCount;
        // Drops the cached Long so the next read boxes the new value.
        counterObjects[counterRow] = null;
        valid[counterRow] = true;
        // A negative difference means the raw counter fell below the baseline, so baseline mode is
        // dropped; that call repaints the whole column, so no single-cell update is needed.
        if (getCounter(counterRow) < 0) {
            // Differential count went negative - switch back
            // to absolute mode
            setBaselined(false, true);
        } else {
            tableModel.fireTableCellUpdated(textRows.length + counterRow, col);
        }
    }
    
    /**
     * @param textRow 0-based index of row for a string
     */
    
    public void setText(int textRow, String s) {
        textRows[textRow] = s;
        tableModel.fireTableCellUpdated(textRow, col);
    }
    
    /**
     * @param mode true: counters are diffential; false: counters are absolute values
     */
    
    public void setBaselined(boolean mode, boolean issueUpdates) {
        if (mode) {
            // Switch to baseline mode
            System.arraycopy(counters, 0, baselines, 0, counters.length);
            resetCounterObjects();
            baselined = true;
            if (issueUpdates) {
                fireColumnChanged();
            }
        } else if (baselined) {
            // Revert to non-baseline mode
            resetCounterObjects();
            baselined = false;
            if (issueUpdates) {
                fireColumnChanged();
            }
        }
    }


    /**
     * @return true if the counters are diffential values
     */
    
    public boolean isBaselined() {
        return baselined; 
    }
    
    /**
     * Mark all data invalid, make a single call to fire column changed
     */
    
    public void invalidate(boolean issueUpdates) {
        // Text is nulled and counters only flagged invalid; their values stay and come back once
        // setCounter marks them valid again.
        for (int i = 0; i < textRows.length; i++) {
            textRows[i] = null;
        }
        for (int i = 0; i < valid.length; i++) {
            valid[i] = false;
        }
        if (issueUpdates) {
            fireColumnChanged();
        }
    }
    
    // *************************************************************************
    // For fast updates
    // *************************************************************************

    private void fireColumnChanged() {
        for (int i = 0; i < rows; i++) {
            tableModel.fireTableCellUpdated(i, col);
        }
    }

    private void resetCounterObjects() {
        synchronized (counterObjects) {
            for (int i = 0; i < counterObjects.length; i++) {
                counterObjects[i] = null;
            }
        }
    }
    
    // *************************************************************************
    // For testing
    // *************************************************************************

    public void testFill(int table, int column) {
        for (int i = 0; i < textRows.length; i++) {
            setText(i, "" + table + "-" + i + "-" + column);
        }
        for (int i = 0; i < counters.length; i++) {
            // A value such as table 2, row 3, column 4 gives 20304, so each cell shows where it
            // came from.
            setCounter(i, table * 10000 + i * 100 + column);
        }
    }
}
