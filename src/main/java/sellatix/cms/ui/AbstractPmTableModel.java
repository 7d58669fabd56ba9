/*
 * Keeps the column titles and per-row baselines every PM table model shares, while subclasses
 * supply the rows, cells and register reads. setColNames fires a structure change so the JTable
 * rebuilds its columns.
 */
package sellatix.cms.ui;

import javax.swing.table.AbstractTableModel;

/**
 * Base of the PM table models: a first column with the parameter names, fixed while the others
 * scroll, then one column per register (the current interval and the ones before it). Column 1
 * can be shown against a baseline taken by the user.
 */
public abstract class AbstractPmTableModel extends AbstractTableModel
{
  /** The column titles, the parameter column first. */
  protected String[] colNames = new String[0];
  /** The number of registers, one per column after the parameter column. */
  protected int numRegisters = 0;
  /** The baseline of each row, subtracted from column 1; 0 for none. */
  protected long[] baseline = null;

  /** Sets the column titles; the registers are the columns after the first. */
  public void setColNames(String[] names)
  {
    colNames = names;
    // Every title after the first counts as a register; e.g. {"Param", "Cur", "Prev1"} gives 2,
    // and an empty array gives 0, not -1.
    numRegisters = Math.max(0, names.length - 1);
    fireTableStructureChanged();
  }

  public int getColumnCount()
  {
    // Zero until setColNames is called, since colNames starts as an empty array.
    return colNames.length;
  }

  public String getColumnName(int column)
  {
    return colNames[column];
  }

  /** The parameter column stays fixed. */
  public int getFixedColumnCount()
  {
    return 1;
  }

  /** Makes the baselines, none, when there are none for the rows yet. */
  protected void initBaseline()
  {
    // Must be called after the rows are known; a changed row count reallocates the array, so every
    // baseline goes back to 0, while the same count keeps them.
    if (baseline == null || baseline.length != getRowCount())
      baseline = new long[getRowCount()];
  }

  /** Takes the counts of column 1 now as the baseline. */
  public abstract void setBaseline() throws Exception;

  /** Sets the interval of the registers (0 15 minutes, 1 one day). */
  public abstract void setIntervalType(int intervalType);

  /** Sets the current registers of the entities shown to zero. */
  public abstract void clearStats() throws Exception;

  /** Drops the cached counts, so that they are read again. */
  public abstract void tossData();
}
