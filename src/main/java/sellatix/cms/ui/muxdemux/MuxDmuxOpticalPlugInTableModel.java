/*
 * Read-only attribute table for an optics module's plug-in. fetchValues copies the module's
 * extra-info map into a TreeMap so that rows come out sorted by key, and fills parallel key and
 * value arrays. Each row shows a display label from a fixed table (falling back to the raw key),
 * the value and a unit. refreshFromModel fetches again and tells listeners how the row count
 * changed.
 */
package sellatix.cms.ui.muxdemux;

import sellatix.cms.model.OpticsLineModel;
import sellatix.cms.model.OpticsModuleModel;
import sellatix.cms.model.OpticsPortModel;
import sellatix.util.SDebug;

import java.util.Iterator;
import java.util.TreeMap;

import javax.swing.table.AbstractTableModel;

public class MuxDmuxOpticalPlugInTableModel extends AbstractTableModel {

   private static final SDebug  db = new SDebug("MuxDmuxOpticalPlugInTableModel");
   private final OpticsModuleModel _module;
   private String[]           _Key;
   private String[]           _vals;

   /**
    * Known keys and their labels; any other key is shown as it stands.
    */
   private static final TreeMap _names = new TreeMap();
   static {
      _names.put("VENDOR_NAME", "Vendor ID");
      _names.put("VENDOR_P/N", "Part Number");
      _names.put("SERIAL_NUMBER", "Serial Number");
      _names.put("FW_VERSION", "FW Version");
      _names.put("HW_VERSION", "HW Version");
   }
   private static final TreeMap _units = new TreeMap();
   static {
      _units.put("VENDOR_NAME", "");
      _units.put("VENDOR_P/N", "");
      _units.put("SERIAL_NUMBER", "");
      _units.put("FW_VERSION", "");
      _units.put("HW_VERSION", "");
   }

   private OpticsPortModel[]     models;
   private OpticsLineModel[] lineModels;
   private OpticsModuleModel eqpmtModel;
   private boolean[]         rowDirty; // whether a row is dirty

   private int               numLines, numPorts;

   protected String[]          columnNames = {"Attribute",
                                              "Value",
                                              "Units"};

   public MuxDmuxOpticalPlugInTableModel(OpticsModuleModel mod) {
      // Values are read once here; later changes appear only after refreshFromModel.
      _module = mod;
      fetchValues();
   }

   public boolean isCellEditable(int row, int column) {
      return false;
   }

   public boolean isRowDirty(int line) {
      return rowDirty[line];
   }

   public int getColumnCount() {
      return columnNames.length;
   }

   public String getColumnName(int column) {
      return columnNames[column];
   }

   private String getKey(int row) {
      String s = (String) _names.get(_Key[row]);
      if (s == null)
         s = _Key[row];
      return s;
   }

   private String getUnits(int row) {
      // Keys starting with IL get dB; any other key uses _units, which yields null for unknown
      // keys.
      if (_Key[row].startsWith("IL"))
         return "dB";
      return (String) _units.get(_Key[row]);
   }

   public Object getValueAt(int row, int col) {
      switch (col) {
      case 0:
         return getKey(row);
      case 1:
         return _vals[row];
      case 2:
         return getUnits(row);

      default:
         return null;
      }
   }

   private void fetchValues() {
      TreeMap tm = new TreeMap();
      // Copying into a TreeMap orders rows by key, so a new key can shift the indexes of existing
      // rows.
      tm.putAll(_module.getExtraInfoMap());

      // Both arrays are replaced and kept the same length, so a row index addresses the matching
      // key and value.
      _Key = new String[tm.size()];
      _vals = new String[tm.size()];

   int i = 0;
      for (Iterator it = tm.keySet().iterator(); it.hasNext();) {
         _Key[i] = (String) it.next();
         _vals[i] = (String) tm.get(_Key[i]);
   i++;
      }
   }

   public int getRowCount() {
      return _Key.length;
   }

   public void refreshFromModel() {

      int oldcount = getRowCount();
      fetchValues();
      int count = getRowCount();

      // Example: 5 rows before and 7 after fires an insert of rows 5 to 6; 7 before and 5 after
      // fires a delete of rows 5 to 6.
      if (oldcount < count)
         fireTableRowsInserted(oldcount, count-1);
      else
         fireTableRowsDeleted(count, oldcount-1);

      // All current rows are then marked changed, since values and ordering may both differ.
      fireTableRowsUpdated(0, _Key.length-1);

   }
}
