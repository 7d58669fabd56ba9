/*
 * Shows a read-only two-column table of port names and MAC addresses, taken from the module's
 * extra-info map. fetchValues copies the map, drops non-port keys and fills two parallel arrays in
 * key order. getValueAt turns each raw key into a display name through the static ports table.
 * refreshFromModel fetches again and fires insert, delete and update events sized from the old and
 * new row counts.
 */
package sellatix.cms.ui.xpl2;

import sellatix.cms.model.XPL2ModuleModel;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;
import java.util.TreeMap;

import javax.swing.table.AbstractTableModel;

public class XPL2CardMacAddrTableModel extends AbstractTableModel {
    
    private final XPL2ModuleModel _module;
    private String _keys[];
    private String _vals[];
    private static final String[] _columnNames = { "Port", "MAC Address" };
    /**
     * Maps raw port keys to display names for getKey. The Collator ordering applies only to
     * lookups in this map; the row order comes from the plain TreeMap in fetchValues.
     */
    private static final TreeMap ports = new TreeMap(Collator.getInstance());
    static{
        ports.put("PORT_0","Port 1");
        ports.put("PORT_1","Port 2");
        ports.put("PORT_2","Port 3");
        ports.put("PORT_3","Port 4");
        ports.put("PORT_4","Port 5");
        ports.put("PORT_5","Port 6");
        ports.put("PORT_6","Port 7");
        ports.put("PORT_7","Port 8");
        ports.put("PORT_8","Port 9");
        ports.put("PORT_9","Port 10");
        ports.put("PORT_10","Port 11");
        ports.put("PORT_11","Port 12");
        ports.put("PORT_12","Port 13");
        ports.put("PORT_13","Port 14");
        ports.put("PORT_14","Port 15");
        ports.put("PORT_15","Port 16");
        ports.put("PORT_16","Port 17");
        ports.put("PORT_17","Port 18");
        ports.put("PORT_18","Port 19");
        ports.put("PORT_19","Port 20");
        ports.put("PORT_20","Port 21");
        ports.put("PORT_21","Port 22");
        ports.put("CPU_PORT","CPU Port");
    }
    
    /**
     * Data is fetched at once, so the row count is valid as soon as the model exists.
     */
    public XPL2CardMacAddrTableModel(XPL2ModuleModel module) {
        super();
        _module = module;
        fetchValues();
    }
    
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        return false;
    }
    
    public int getRowCount() { 
        return _keys.length; 
    }
    
    public int getColumnCount() { 
        return _columnNames.length; 
    }
    
    public String getColumnName(int column) { 
        return _columnNames[column]; 
    }
    
    private String getKey(int row){
        // A key that is not in the table, such as a port key beyond PORT_21, is shown as its raw
        // text.
        String key = (String) ports.get(_keys[row]);
        if (key == null) key = _keys[row];
        return key;
    }
        
    public Object getValueAt(int row, int column) {
        switch (column) {
            case 0: return getKey(row);
            case 1: return _vals[row];
        }
        return null;
    }
    
    /**
     * Index i in _keys and _vals always refers to the same map entry. Keys sort as plain strings,
     * so PORT_10 comes before PORT_2 in the rows.
     */
    private void fetchValues() {
        TreeMap tm = new TreeMap();
        tm.putAll(_module.getExtraInfoMap());
        removeNotPortValues(tm);
        _keys = new String[tm.size()];
        _vals = new String[tm.size()];
        Iterator it = tm.keySet().iterator();
        int i = 0;
        while (it.hasNext()) {
            _keys[i] = (String) it.next();
            _vals[i] = (String) tm.get(_keys[i]);
            i++;
        }
    }
    
    public void refreshFromModel() {
        // For example, going from 3 rows to 5 fires rows 3-4 inserted and then rows 0-4 updated;
        // going from 5 to 3 fires rows 3-4 deleted and then rows 0-2 updated.
        int oldRows = getRowCount();
        fetchValues();
        int newRows = getRowCount();
        if (oldRows < newRows) {
            fireTableRowsInserted(oldRows, newRows - 1);
        } else if (oldRows > newRows) {
            fireTableRowsDeleted(newRows, oldRows - 1);
        }
        fireTableRowsUpdated(0, _keys.length - 1);
    }
    
    public void dispose() {
        _keys = null;
        _vals = null;
    }
    /* We want to display only records associated with ports */
    public void removeNotPortValues(TreeMap tMap) {
        // Keys to drop are collected first and removed afterwards, so the key set is not changed
        // while it is being iterated. The match is case-insensitive and can be anywhere in the
        // key, so CPU_PORT is kept.
        Set keys = tMap.keySet();
        ArrayList keysToRemove = new ArrayList();
        for (Iterator i = keys.iterator(); i.hasNext(); ) {
            String key = (String)i.next();
            
            if (!key.toUpperCase().contains("PORT")) {
                keysToRemove.add(key);
            }
        }
        for (Iterator i = keysToRemove.iterator(); i.hasNext(); ) {
            String key = (String)i.next();
            tMap.remove(key);
        }
    }

}
