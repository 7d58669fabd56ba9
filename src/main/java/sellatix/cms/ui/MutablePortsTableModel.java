/*
 * Read-only table model with two columns, port number text and rate text, with one row per
 * PortModel in the array it is given. Each cell string is computed on first read and cached per
 * row. refreshFromModel drops the cache but keeps the same rows, while refreshMyLines swaps in a
 * new array and resizes the caches.
 */
package sellatix.cms.ui;

import sellatix.cms.model.INodeModel;
import sellatix.cms.model.PortModel;
import sellatix.cms.ui.helper.PortHelper;
import sellatix.util.SDebug;

import javax.swing.table.AbstractTableModel;

public class MutablePortsTableModel extends AbstractTableModel {

  /**
   * Held by reference; row i shows _models[i].
   */
  private PortModel[] _models;

  private int _cardEqType;
  private int _numLines;
  private String[] _ports;
  private String[] _rates;
  private SDebug _db;

  private static final int PORT_INDEX = 0;
  private static final int RATE_INDEX = 1;

  final String[] columnNames = { "Port", "Rate" };

  private EqTypeListCellRenderer _eqt;

  public MutablePortsTableModel(PortModel[] containedPorts, int cardEqType, INodeModel nodeModel,
                               SDebug db) {
    _models = containedPorts;
    _cardEqType = cardEqType;
    _db = db;
    _eqt = new EqTypeListCellRenderer(nodeModel);
    init();
  }

  protected void init() {
    // A null array is treated as zero rows, and the caches are resized to match.
    _numLines = _models == null ? 0 : _models.length;
    _ports = new String[_numLines];
    _rates = new String[_numLines];
  }

  public Class getColumnClass(int columnIndex) {
    return super.getColumnClass(columnIndex);
  }

  public int getColumnCount() {
    return columnNames.length;
  }

  public int getRowCount() {
    return _numLines;
  }

  public String getColumnName(int column) {
    return columnNames[column];
  }

  public boolean isCellEditable(int row, int col) {
    return false;
  }

  private String getPort(int row) {
    // A null entry means the string has not been computed yet.
    if (_ports[row] == null) {
      _ports[row] = PortHelper.getPortNumString(_models[row]);
    }
    return _ports[row];
  }

  private String getRate(int row) {
    if (_rates[row] == null) {
      // The rate text depends on both the card's equipment type and the port's own type.
      _rates[row] = _eqt.getDataRateString(_cardEqType, _models[row].getEqType());
    }
    return _rates[row];
  }

  public Object getValueAt(int row, int col) {
    Object obj = null;
    // On an exception the cell gets null, which the default renderer shows as empty. Nothing is
    // cached then, so the next read tries again.
    try {
      switch (col) {
      case PORT_INDEX:
        obj = getPort(row);
        break;
      case RATE_INDEX:
        obj = getRate(row);
        break;
      }
    }
    catch (Exception e) {
      _db.println("Error in getValueAt in MutablePortsTableModel");
      if (_db.on()) {
        SDebug.printStackTrace(e);
      }
    }
    return obj;
  }

  public void refreshFromModel() {
    for (int i = 0; i < _numLines; i++) {
      _ports[i] = null;
      _rates[i] = null;
    }
    fireTableRowsUpdated(0, _numLines - 1);
  }

  protected void refreshMyLines(final PortModel[] models) {
    _models = models;
    init();
    // A full data change is fired because the row count may differ from before.
    fireTableDataChanged();
  }

}
