/*
 * Presents a module's extra-info map as a read-only three-column table of attribute, value and
 * units. fetchValues copies the map into a TreeMap so rows are sorted by key, then fills the
 * parallel Key and strValue arrays. Cells are produced on demand. Known keys get a friendly label,
 * keys starting with "IL" get "dB" units, and other units come from a static lookup.
 * refreshFromModel re-reads the map, signals any change in row count, and then marks every row
 * updated.
 */
package sellatix.cms.ui.oadm;

import sellatix.cms.model.OpticsLineModel;
import sellatix.cms.model.OpticsModuleModel;
import sellatix.cms.model.OpticsPortModel;
import sellatix.util.SDebug;

import java.util.Iterator;
import java.util.TreeMap;

import javax.swing.table.AbstractTableModel;

public class OadmOpticalPlugInTableModel extends AbstractTableModel {

    private static final SDebug db = new SDebug("OadmOpticalPlugInTableModel");

    private OpticsModuleModel module;
    private String[]	Key         ;
    private String[]   strValue;

    /**
     * Maps raw extra-info keys to display labels. A key with no entry is shown as the raw key.
     */
    private final static TreeMap names = new TreeMap();
    /**
     * Units for the known keys, all empty strings. Keys not listed here yield null units unless
     * they start with "IL".
     */
    private final static TreeMap units = new TreeMap();
    
    private OpticsPortModel[] models;
    private OpticsLineModel[] lineModels;
    private OpticsModuleModel eqpmtModel;
    private boolean[] rowDirty;
   
    static {
       names.put("VENDOR_NAME", "Vendor ID");
       names.put("VENDOR_P/N", "Part Number");
       names.put("SERIAL_NUMBER", "Serial Number");
       names.put("FW_VERSION", "FW Version");
       names.put("HW_VERSION", "HW Version");
       
       
       units.put("VENDOR_NAME", "");
       units.put("VENDOR_P/N", "");
       units.put("SERIAL_NUMBER", "");
       units.put("FW_VERSION", "");
       units.put("HW_VERSION", "");
       
       
    }
    
    protected String [] columnNames = { "Attribute","Value","Units"};
    
    private int numLines;
    private int numPorts;
    
    public OadmOpticalPlugInTableModel(OpticsModuleModel inEqpmtModel) {
  	   super();

  	   module = inEqpmtModel;
  	   fetchValues();
  	   
    }

    /**
     * Cells of this table are never editable.
     */
    public boolean isCellEditable (int inRow, int inCol) {
    	
  	   return false;
    }


    public boolean isRowDirty(int index) {
   	   return rowDirty[index];
      }

      public int getColumnCount() {
         return columnNames.length;
      }

      public String getColumnName(int index) {
         return columnNames[index];
      }

      private String getKey (int inRow) {
    	  
     	  // The lookup falls back to the raw key, so an unknown key such as "TEMP" is displayed
     	  // unchanged.
     	  String key = (String)names.get(Key[inRow]);
     	  return (key == null ? Key[inRow] : key);
      }

      private String getUnits (int inRow) {
    	  // The "IL" prefix check runs before the table lookup, so a key like "IL_1" shows "dB"
    	  // even though it is not in the units map.
    	  if ( Key[inRow].startsWith("IL"))
    		  return "dB";
         String units = (String)OadmOpticalPlugInTableModel.units.get(Key[inRow]);

         return units;
      }
      
      public Object getValueAt (int inRow, int inCol) {
     	   switch (inCol) {
         case 0:  return getKey(inRow);
         case 1:  return strValue[inRow];
         case 2:  return getUnits(inRow);
         // Any column past the third returns null.
         default: return null;
         }
      }
  
     private void fetchValues() {
   	  
    	  // A TreeMap orders the keys in natural String order, so row order stays the same across
    	  // refreshes. Keys must be mutually comparable, and the casts below require both keys and
    	  // values to be Strings.
    	  TreeMap map = new TreeMap() ;
    	  map.putAll(module.getExtraInfoMap());
    	  Key = new String[map.size()] ;
    	  strValue = new String[map.size()] ;
  	      Iterator itr = map.keySet().iterator();
  	     
  	      int ii = 0;
	      while (itr.hasNext())
	      {
	    	  // Keys come out in ascending order, and each value is read with its own key, so
	    	  // Key[ii] and strValue[ii] always describe the same row.
	    	  Key[ii] = (String)itr.next();
				strValue[ii] = (String)map.get(Key[ii]);
				ii++;
	      }
     }  
    /**
     * Returns the number of rows in the model. A
     * <code>JTable</code> uses this method to determine how many rows it
     * should display.  This method should be quick, as it
     * is called frequently during rendering.
     *
     * @return the number of rows in the model
     */
    public int getRowCount() {

    	// The row count is the number of keys from the last fetch. The constructor's fetchValues
    	// guarantees the array exists.
    	return Key.length;
    }

    public void refreshFromModel() {
 	   
   	   // Counts are taken around the re-read to size the events. For example, growing from 3 to 5
   	   // rows fires an insert of rows 3 to 4, and shrinking from 5 to 3 fires a delete of rows 3
   	   // to 4.
   	   int oldRowCount = getRowCount();
   	   fetchValues();
   	   int newRowCount = getRowCount();
   	   
   	   if (oldRowCount < newRowCount) {
   		   
   		   fireTableRowsInserted(oldRowCount, newRowCount - 1);
   		   
   	   } else  {
   		   
   		   fireTableRowsDeleted(newRowCount, oldRowCount - 1);
   	   }

   	   // Every remaining row is marked updated because values can change in place even when the
   	   // row count does not.
   	   fireTableRowsUpdated(0, Key.length - 1);
      }
   
    
    private String getVendorID(int col) {

        return "Na";
     }
  
    private String getProductID(int col) {

       return "Na";
    }
    
    private String getPartNumber(int col) {
 	  
 	   return "Na";
    }
    
    private String getSerialNumber(int col) {
 	   
 	   return "Na";
    }
    
    private String getFWVersion(int col) {
 	   
 	   return "Na";
    }
    
    private String getHWVersion(int col) {
 	   
 	   return "Na";
    }

    public void resetRowDirty() {
       for (int row = 0; row < numPorts; row++) {
          rowDirty[row] = false;
       }
    }

    public void refreshLineFromModel(int index) {
 	   // Only fires a change event for the given row; it does not re-read the map, so the row
 	   // shows the last fetched value.
 	   fireTableRowsUpdated(index,index);
    }
    
    public void refresh() {
       for (int row = 0; row < numPorts; row++) {
       
       }
       fireTableRowsUpdated(0,numPorts-1);
    }
    
    
    /****************************
     * Static Functions
     ****************************/
    public static void main(String arg[]) {
    	
    }
    
    public static int unsignedByteToInt(byte b) {
        // Masking with 0xFF treats the byte as unsigned: byte -1 gives 255, while 127 stays 127.
        return (int) b & 0xFF;
    }
    
    /**
     * Drops the references held by this model so it no longer keeps those objects reachable.
     */
    public void destroy() {
       models = null;
       lineModels = null;
       eqpmtModel = null;
       rowDirty = null;
    }
}
