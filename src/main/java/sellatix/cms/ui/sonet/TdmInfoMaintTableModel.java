/*
 * Shows a manufacturing entity's extra info map as a read-only table with three columns:
 * attribute, value and units. fetchValues copies the map into parallel key and value arrays sorted
 * by key. The static _names and _units maps translate the short keys for display. refreshFromModel
 * re-reads the map and fires row events that match the change in size, while removeKey drops a key
 * from the arrays without firing any event.
 */
package sellatix.cms.ui.sonet;

import sellatix.cms.model.MfgEntityModel;

import java.util.Iterator;
import java.util.TreeMap;

import javax.swing.table.AbstractTableModel;

/**
 * Read-only table of a module's extra info attributes, with display names and units.
 */
public class TdmInfoMaintTableModel extends AbstractTableModel {
  private final MfgEntityModel _module;
  private String[] _keys;
  private String[] _vals;
  private static final String [] _columnNames = {"Attribute", "Value", "Units"};

  /**
   * Maps short attribute keys to display names; any key missing here is shown as is.
   */
  private static final TreeMap _names = new TreeMap();
  /**
   * Maps the same keys to unit strings; a key missing here shows null in the Units column.
   */
  private static final TreeMap _units;
  
  static {
    _names.put("WL",  "Lambda");
    _names.put("DSRm", "DSRmax");
    _names.put("RPm", "RPWRmin");
    _names.put("TP",  "TPWRmax/min");
    _names.put("Amp", "Amplification");
    _names.put("Vb", "Rx Bias Voltage");
    _units = new TreeMap();
    _units.put("WL",  "nm");
    _units.put("DSRm","ps/nm");
    _units.put("RPm", "dBm");
    _units.put("TP",  "dBm");
    _units.put("Amp", "dB");
    _units.put("Vb", "Volts");
  }

  public TdmInfoMaintTableModel(MfgEntityModel module) 
  {
    _module = module;
    fetchValues();
  }
  
  public boolean isCellEditable(int row, int col) {return false;}
  
  public int getRowCount() {return _keys.length;}
    
  public int getColumnCount() {return _columnNames.length;}

  public String getColumnName(int columnIndex) {return _columnNames[columnIndex];}

  private String getKey(int row) {
    // Example: the key "WL" is shown as "Lambda", while an unmapped key is shown unchanged.
    String r = (String) _names.get(_keys[row]);
    if( r == null ){
      r = _keys[row];
    }
    return r;
  }

  private String getUnits(int row) { return (String) _units.get(_keys[row]); }
  
  public Object getValueAt(int rowIndex, int columnIndex) 
  {
    switch (columnIndex) {
    case 0:
      return getKey(rowIndex);
    case 1:
      return _vals[rowIndex];
    case 2:
     return getUnits(rowIndex);
    }
    return null;
  }

  private void fetchValues() 
  {
    // Copying into a TreeMap orders the rows by key, whatever the source map's order. Each value
    // is cast to String, so a non-String value throws ClassCastException.
    TreeMap aux = new TreeMap();
    aux.putAll( _module.getExtraInfoMap());
    _keys = new String[aux.size()];
    _vals = new String[aux.size()];
    Iterator it = aux.keySet().iterator();
    //TreeMap -> index is sorted.
    int idx = 0; 
    while( it.hasNext() ){
      String key = (String) it.next();
      _keys[idx] = key;
      _vals[idx] = (String) aux.get(key);
      idx++;
    }
  }
  
  public void refreshFromModel() {
    // Example: 3 rows before and 5 after fires inserted for rows 3 to 4, then updated for rows 0
    // to 4. Going from 5 rows to 3 fires deleted for rows 3 to 4.
    int before = this.getRowCount();
    fetchValues();
    int after = this.getRowCount();
    if( before < after ){
      fireTableRowsInserted(before,after-1);
    } else if( before > after ){
      fireTableRowsDeleted(after,before-1);
    }
    fireTableRowsUpdated( 0, _keys.length-1 );
  }
   
  /**
   * This will remove from the current model the string with key as key.
   * @param key String with key to be removed.
   */
  public void removeKey( String key ) {
    String keys[] = _keys;
    String vals[] = _vals;
    int length = _keys.length;
    // Every matching entry is nulled in place and subtracted from the new length; because keys
    // come from a map, there is at most one match. A key that is not present rebuilds arrays of
    // the same size and contents.
    for( int i = 0; i < keys.length; i++ ) {
      if( keys[i].equals( key ) ) {
        keys[i] = null;
        vals[i] = null;
        length--;
      } 
    }      
    _keys = new String[length];
    _vals = new String[length];
    
    int j = 0;
    // Copies the surviving entries in their existing order, so the rows stay sorted by key.
    for( int i = 0; i < keys.length; i++ ) {
      if( keys[i] == null ) continue;
      _keys[j] = keys[i];
      _vals[j] = vals[i];
      j++;
    }      
  }  
}
