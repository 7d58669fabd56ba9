/*
 * Presents an array of PpmModel objects as a read-only three-column Swing table, one row per
 * model. Cell values are computed lazily per row and cached in three parallel arrays sized by
 * init(). refreshFromModel clears those caches so values are read again, while refreshMyLines
 * swaps in a new model array and resizes them. A renderer built once in the constructor colours
 * each row from its model's state value and also supplies the text of the PPM column.
 */
package sellatix.cms.ui.ppm;

import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.IServiceState;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.PpmModel;
import sellatix.cms.model.ServiceStateFactory;
import sellatix.cms.ui.EntityCellRenderer;
import sellatix.util.SDebug;
import sellatix.util.TDMTerminology;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;

public class PpmTableModel extends AbstractTableModel 
{
  /**
   * Row i of the table shows _models[i]; a null array gives a table with zero rows.
   */
  private PpmModel[] _models;
  private TDMTerminology _terms;
  private SDebug _db;
  /**
   * Set by init() and must equal the length of _models and of each cache array, since every row
   * lookup indexes all of them.
   */
  private int _numLines;
  private int _numCols;
  private EntityCellRenderer _myRenderer;

  // cache
  private String[] _ppmNums;
  /**
   * One slot per row in each cache; a null slot means the value has not been computed since the
   * last init() or refreshFromModel().
   */
  private IServiceState[] _serviceState;
  private String[] _actEqType;
  
  /**
   * Indices into _columnNames used by getValueAt, so their order must match the header order.
   */
  public static final int PPM_NUM_INDEX = 0;
  public static final int SERVICE_STATE_INDEX = 1;
  public static final int ACT_EQPT_TYPE_INDEX = 2;  
  
  public static final String[] _columnNames =
  { "PPM", "Service State", "Actual Equipment Type"};

  //Constructor
  public PpmTableModel(PpmModel[] models, TDMTerminology terms, SDebug db) 
  {
    _models = models;
    _terms=terms;
    _db=db;
    _numCols = _columnNames.length;
    _myRenderer = getRenderer();    
    // Must run before any row access, because it sizes the caches that the getters index.
    init();
  }

  public EntityCellRenderer getRenderer() 
  {
    return new EntityCellRenderer() 
    {
      public Component getTableCellRendererComponent(JTable table,
          Object value, boolean isSelected, boolean hasFocus, int row,
          int column) 
      {
        JLabel aRenderer = (JLabel)super.getTableCellRendererComponent(table,
            value, isSelected, hasFocus, row, column);

        // Rows outside 0.._numLines-1, or rows whose model is null, keep the colours set by the
        // superclass.
        if ((row >= 0) && (row < _numLines)) 
        {
          PpmModel model = _models[row];
          if (model != null) 
          {
            setRowColor(table, aRenderer, isSelected, model);
          }
        }
        return aRenderer;
      }
      
      private void setRowColor(JTable table, JLabel aRenderer,
          boolean isSelected, PpmModel line) 
      {
        // Selection colours take precedence over any state colouring.
        if (isSelected) 
        {
          aRenderer.setForeground(ElementDefaults.SELECTION_FG);
          aRenderer.setBackground(ElementDefaults.SELECTION_BG);
        }
        else
        {
          // colour the row by the entity state value
          switch (line.getState().value()) 
          {
            // State values 0 and 1 share the pre-provision colours, 6 uses the deleted colours,
            // and every other value falls back to the table's own colours.
            case 0:
            case 1: 
            {
              aRenderer.setForeground(ElementDefaults.PRE_PROVISION_FG);
              aRenderer.setBackground(ElementDefaults.PRE_PROVISION_BG);
            }
              break;
            case 6: 
            {
              aRenderer.setForeground(ElementDefaults.DELETED_FG);
              aRenderer.setBackground(ElementDefaults.DELETED_BG);
            }
              break;
            default: 
            {
              aRenderer.setForeground(table.getForeground());
              aRenderer.setBackground(table.getBackground());
            }
              break;
          }
        }
      }
    };
  }

  protected void init() 
  {
    // A null model array yields zero rows and empty caches instead of an exception.
    _numLines = (_models == null) ? 0 : _models.length;
    _ppmNums = new String[_numLines];
    _serviceState = new IServiceState[_numLines];
    _actEqType = new String[_numLines];
  }

  public int getRowCount() 
  {
    return _numLines;
  }

  public int getColumnCount() 
  {
    return _numCols;
  }

  public boolean isCellEditable(int row, int col)
  {
    return false;
  }

  public String getColumnName(int i) 
  {
    return _columnNames[i];
  }

  /**
   * Any exception while computing a cell, such as NoSuchInterface from the service-state lookup,
   * is logged and the cell shows null; an unknown column also yields null.
   */
  public Object getValueAt(int row, int col) 
  {
    String s = null;
    try 
    {
      switch (col) 
      {
        case PPM_NUM_INDEX:
        {
          s = getPpmNum(row);
        }
          break;
        case SERVICE_STATE_INDEX:
        {
          s = getServiceState(row).toString(_terms);
        }
          break;
        case ACT_EQPT_TYPE_INDEX:
        {
          s = getActEqType(row);
        }
          break;
      }
    }
    catch (Exception e) 
    {
      _db.println("Caught Exception in getValueAt");
      if (_db.on()) 
      {
        _db.printStackTrace(e);
      }
    }
    return s;
  }

  private String getPpmNum(int row) 
  {
    if (_ppmNums[row]==null)
    {
      // The text comes from the shared renderer with an empty second argument and is kept until
      // the cache is cleared.
      _ppmNums[row] = _myRenderer.getString(_models[row],"");
    }
    return _ppmNums[row];
  }

  private IServiceState getServiceState(int row) throws NoSuchInterface
  {
    if (_serviceState[row]==null)
    {
      // Maps the model's raw service state through the factory; a NoSuchInterface thrown here
      // propagates up to getValueAt's catch.
      _serviceState[row] = ServiceStateFactory.getServiceState(_models[row].getServiceState());
    }
    return _serviceState[row];
  }

  private String getActEqType(int row)
  {
    if (_actEqType[row]==null)
    {
      _actEqType[row] = _models[row].getMfgData().name;
    }
    return _actEqType[row];
  }

  public void refreshFromModel() 
  {
    // clear all the cached values
    for (int i=0;i<_numLines;i++)
    {
      _ppmNums[i] = null;
      _serviceState[i]=null;
      _actEqType[i]=null;
    }
    // For n rows this notifies rows 0 to n-1, and the cleared cells are recomputed as the table
    // repaints them.
    fireTableRowsUpdated(0, (_numLines - 1));
  }

  public void refreshMyLines(PpmModel[] models) 
  {
    _models = models;
    // init() allocates fresh caches sized to the new array, so no explicit clearing is needed;
    // fireTableDataChanged makes the table re-read the row count.
    init();
    fireTableDataChanged();
  }
}
