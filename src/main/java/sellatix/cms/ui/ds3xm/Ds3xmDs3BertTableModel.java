/*
 * Adapts an array of Ds123LineModel objects to a three-column Swing table of port name, TPGM
 * selection and traffic pattern, one row per line. Values are read lazily from each line's BERT
 * config into per-row string caches; an edit overwrites the cache and sets a dirty bit, and
 * getModeFromRow and getPatternFromRow turn the cached strings back into eBertMode and
 * eTrafficPattern for the pane to apply. The refresh methods null the caches and clear dirty bits
 * so the next read goes back to the line models, and refreshLineFromModel also keeps the shared
 * BERTModel pointing at the line that is in BERT mode.
 */
package sellatix.cms.ui.ds3xm;

import sellatix.cms.idl.Ds123Media.eBertMode;
import sellatix.cms.idl.Ds123Media.eTrafficPattern;
import sellatix.cms.idl.Ds123Media.portBertConfig;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.BERTModel;
import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.model.EMCProvisionError;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.UnsupportedOperation;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.ui.helper.PortHelper;
import sellatix.util.SDebug;

import javax.swing.table.AbstractTableModel;

/**
 * View-Mediator (adapter) for Table view of DS3 BERT settings.
 *
 */
public class Ds3xmDs3BertTableModel extends AbstractTableModel
{
    ///  The model which has been adapted
    protected Ds123LineModel[] model;
    /**
     * Indexed [row][column]; a row counts as dirty when any of its column bits is set.
     */
    protected boolean[][] isDirty;
    protected INodeModel node;
    /**
     * Row count, taken from the line array in init; the cache and dirty arrays are sized to it.
     */
    protected int numLines;

    //  Colum Constants
    public static final int LINENUMBER_INDEX = 0;
    public static final int TPGM_INDEX = 1;

    /**
     * Index 2, the Pattern column, has no constant and is written as the literal 2 throughout.
     */
    public static final String[] columnNames =
      {
        "Port",
        "TPGM-Selection",
        "Pattern",
      };

    /**
     * Display strings cached per row; null means the value has not yet been read from the line
     * model or was cleared by a refresh.
     */
    protected String[] portNums;
    protected String[] tpgmArray;
    protected String[] pattern;

    BERTModel bm = null;

    public Ds3xmDs3BertTableModel(INodeModel _node,
                                  Ds123LineModel[] _ds123Lines,
                                  BERTModel _bm)
    {
        this.model = _ds123Lines;
        this.node = _node;
        this.bm = _bm;
        init();
    }

    protected void init()
    {
        // A null line array leaves numLines at its current value, which is 0 on first
        // construction, so the table then has no rows.
        if (this.model != null)
            numLines = this.model.length;

        portNums = new String[numLines];
        tpgmArray = new String[numLines];
        pattern = new String[numLines];
        // New arrays start all false and all null, so init alone empties every cache.
        isDirty = new boolean[numLines][getColumnCount()];
        resetDirtyBits();
    }

    public Class getColumnClass(int columnIndex)
    {
        return super.getColumnClass(columnIndex);
    }

    public void setValueAt(Object o, int row, int col)
    {
        switch (col)
        {
          case TPGM_INDEX:
              tpgmArray[row] = (String) o;
              break;
          case 2:
              pattern[row] = (String) o;
              break;
        }

        // Any column gets its dirty bit, even one the switch does not store.
        isDirty[row][col] = true;
        // The update event reaches the pane's tableChanged, which marks the pane dirty.
        fireTableRowsUpdated(row, row);
    }


    public int getRowCount()
    {
        return numLines;
    }

    /**
     *  get the number of columns to be shown in the table.
     */
    public int getColumnCount()
    {
        return columnNames.length;
    }

    public boolean isCellEditable(int row, int column)
    {
        switch ( column )
        {
            case TPGM_INDEX:
            case 2:
                // Only rows that isPhysicalPort accepts can be edited; the others show NA.
                if ( isPhysicalPort(row))
                    return true;
                else
                    return false;

            default:
                return false;
        }
    }
    boolean isPhysicalPort(int i)
    {
        // Rows 0 to 11 pass; row 12 and beyond do not.
        if (i <= 11)
            return true;
        else
            return false;
    }

    public String getColumnName(int column)
    {
        return (columnNames[column]);
    }

    public Object getValueAt(int row, int col)
    {
        try
        {
            switch(col)
            {
              case LINENUMBER_INDEX:
                  return getPortNum(row);

              case TPGM_INDEX:
                  if ( isPhysicalPort(row))
                  {
                      portBertConfig pcfg = getPortConfig(row);
                      // getMode returns the cached string when there is one, so an edit keeps
                      // showing until a refresh clears it.
                      return getMode(row, pcfg);
                  }
                  else
                  {
                      // Non-physical rows always display NA, and that string is also left in the
                      // cache that getModeFromRow reads.
                      tpgmArray[row] = "NA";
                      return (Object)tpgmArray[row];
                  }

              case 2:
                  if ( isPhysicalPort(row))
                  {
                      portBertConfig pcfg = getPortConfig(row);
                      return getPattern(row, pcfg);
                  }
                  else
                  {
                      pattern[row] = "NA";
                      return (Object)pattern[row];
                  }

            }
        }
        catch (Exception ex)
        {
            // Any failure reading the port or BERT config is logged and the cell shows null.
            db.println("Error in getValueAt in Ds123LineTableModel " + ex);
			if ( db.on() )
				db.printStackTrace(ex);
        }
        return null;
    }

    portBertConfig getPortConfig(int i)
        throws NoSuchInterface,
               WrongInterfaceType,
               sellatix.cms.model.UnsupportedOperation,
               EMCProvisionError
    {
        portBertConfig pcfg = null;
        pcfg = model[i].getBERTConfig();
        return pcfg;
    }
    String getMode(int i, portBertConfig pcfg)
    {
        // Only a null cache reads the config; modes other than 0 and 1 leave the cache null and
        // the cell empty.
        if (tpgmArray[i] == null)
        {
            eBertMode benable = null;

            if (pcfg != null)
                benable = pcfg.mode;

            if (benable != null)
            {

                if (benable.value() == eBertMode.MODE_NONE.value())
                    tpgmArray[i] = "None";
                else if (benable.value() == 1)
                    tpgmArray[i] = "TPGM-L";
            }
       }
        return tpgmArray[i];
    }
    String getPattern(int i, portBertConfig pcfg)
    {
        // Same lazy rule as getMode; a pattern value not matched below leaves the cell empty.
        if (pattern[i] == null)
        {
            eTrafficPattern p = null;

            if (pcfg != null)
                p = pcfg.pattern;

            if (p != null)
            {
                if (p.value() == eTrafficPattern.PRBS15.value())
                    pattern[i] = "PRBS15";
                else if (p.value() == eTrafficPattern.PRBS20.value())
                    pattern[i] = "PRBS20";
                else if (p.value() == eTrafficPattern.PRBS23.value())
                    pattern[i] = "PRBS23";
                else if (p.value() == eTrafficPattern.QRSS.value())
                    pattern[i] = "QRSS";
                else if (p.value() ==eTrafficPattern. ALT_ONE_AND_ZERO.value())
                    pattern[i] = "Alt1s0s";
                else if (p.value() == eTrafficPattern.PATTERN_NONE.value())
                    pattern[i] = "None";
            }
        }
        return pattern[i];
    }

    public eBertMode getModeFromRow(int i)
    {
         eBertMode newMode = null;

         // A row never displayed or edited has a null cache and yields null.
         if (tpgmArray[i] != null)
         {
             final int bertMode = getIntMode(tpgmArray[i]);
             newMode = eBertMode.from_int(bertMode);
         }
         return newMode;
    }

    public eTrafficPattern getPatternFromRow(int i)
    {
         eTrafficPattern newPattern = null;

         if (pattern[i] != null)
         {
                  newPattern = eTrafficPattern.from_int(getIntPattern(pattern[i]));
         }
         return newPattern;
    }

    /**
     * TPGM-L gives 1; None, NA and any other string give 0.
     */
    int getIntMode(String mode)
    {
        int modeNum = 0;

        if (mode.equals("TPGM-L"))
        {
            modeNum = 1;
        }
        else if (mode.equals("None"))
        {
                  modeNum = 0;

        }
        return modeNum;
    }

    /**
     * The five pattern names give 1 to 5 in combo order, while None, NA and unknown names give 0;
     * getPatternFromRow passes the result to eTrafficPattern.from_int.
     */
    int getIntPattern(String pname)
    {
        int pnum = 0;
        if (pname.equals("PRBS15"))
        {
            pnum = 1;
        }
        else if (pname.equals("PRBS20"))
            pnum = 2;
        else if (pname.equals("PRBS23"))
            pnum = 3;
        else if (pname.equals("QRSS"))
            pnum = 4;
        else if (pname.equals("Alt1s0s"))
            pnum = 5;
        else if (pname.equals("None"))
            pnum = 0;

        return pnum;
    }

    protected String getPortNum(int i)
    {
        // A failed port lookup is logged and leaves the cache null, so the next call tries again.
        if (portNums[i] == null)
        {
            try
            {
                portNums[i] = PortHelper.getPortNumAndTypeString(model[i].getPortModel(), false, true);
            }
            catch(AbstractCmsNoSuchEntityException e)
            {
				db.printStackTrace(e);
            }
        }
        return portNums[i];
    }

    /**
     * Refresh data from correlated model.
     */
    public void refreshFromModel()
    {

        for (int i = 0; i < numLines; i ++ )
        {
            portNums[i] = null;
            tpgmArray[i] = null;
            pattern[i] = null;

            int colCount = getColumnCount();

            for (int j = 0; j < colCount; j++ )
            {
                isDirty[i][j] = false;
            }
        }

        fireTableRowsUpdated(0, numLines - 1);
    }

    /**
     * Refresh data from correlated model.
     */
    public void refreshLineFromModel(int lineIndex)
    {
        portNums[lineIndex] = null;
        tpgmArray[lineIndex] = null;
        pattern[lineIndex] = null;

        // Besides clearing this row, keeps bm's BERT port in step with the line states.
        Ds123LineModel ds123LineModel = bm.getBERTPortModel();

        try
        {
                  if (ds123LineModel != null)
                  {
                      final portBertConfig old_bmconfig =  ds123LineModel.getBERTConfig();
                      if (old_bmconfig.mode.value() == 0)
                          bm.setBERTPortModel(null);
                  }
                  else
                  {
                      final portBertConfig new_bmconfig = model[lineIndex].getBERTConfig();
                      if (new_bmconfig.mode.value() != 0)
                          bm.setBERTPortModel(model[lineIndex] );
                  }
        }
        catch (Exception e)
        {
              // Failures here are only printed; the row's dirty bits are still cleared and the row
              // repainted.
              e.printStackTrace();
        }

        int colCount = getColumnCount();

        for (int j = 0; j < colCount; j++ )
        {
            isDirty[lineIndex][j] = false;
        }

        fireTableRowsUpdated(lineIndex, lineIndex);
    }

    public void refreshMyLines(Ds123LineModel[] _ds3Lines)
    {
        this.model = _ds3Lines;
        // init resizes the caches and dirty bits to the new line count before the loop runs.
        init();

        for (int i = 0; i < _ds3Lines.length; i++ )
        {
            portNums[i] = null;
            tpgmArray[i] = null;
            pattern[i] = null;

            int colCount = getColumnCount();

            for (int j = 0; j < colCount; j++ )
            {
                isDirty[i][j] = false;
            }
        }

        // A full data-changed event is used because the number of rows may differ from before.
        fireTableDataChanged();
    }

    public boolean isRowDirty(int row)
    {
        // Returns true on the first set bit; a row outside 0 to numLines-1 throws from the array
        // access.
        int numCols = getColumnCount();

        for (int i = 0; i < numCols; i++)
        {
            if (isDirty(row, i))
                return true;
        }

        return false;
    }

    public void resetDirtyBits()
    {
        for (int i = 0; i < numLines; ++i)
        {
            for (int j = 0; j < getColumnCount(); ++j)
            {
                isDirty[i][j] = false;
            }
        }
    }

    public boolean isDirty(int row, int col)
    {
        return isDirty[row][col];
    }

    protected static final SDebug db = new SDebug(
      "Ds3xmDs3BertTableModel");
}
