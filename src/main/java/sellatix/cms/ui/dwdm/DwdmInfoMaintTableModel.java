/*
 * Read-only three-column table model (attribute, value, units) over a module's extra info map.
 * fetchValues copies the map into a TreeMap so rows come out in key order, then takes keys and
 * values into parallel arrays. Display names and units come from static tables keyed by the raw
 * key. A key with no display name is shown as itself, and a key with no unit gives null.
 * refreshFromModel takes a fresh snapshot, fires insert or delete events for any change in row
 * count, then fires an update over every row.
 */
package sellatix.cms.ui.dwdm;

import sellatix.cms.model.DwdmModuleModel;

import java.util.Iterator;
import java.util.TreeMap;

import javax.swing.table.AbstractTableModel;

/**
 * This class implements the TableModel for the DWDM Info Maintenance Table.
 */
public class DwdmInfoMaintTableModel extends AbstractTableModel
{
    /**
     * Read only through getExtraInfoMap, each time fetchValues runs.
     */
    private final DwdmModuleModel _module;
    private String[]              _keys;   // Key (Name) of the current values being displayed
    private String[]              _vals;   // Current value of the elements being displayed
    private static final String[] _columnNames = { "Attribute", "Value", "Units" };
    private static final TreeMap  _names = new TreeMap();      // Nice name for the attribute. For instance, WL -> First
                                                               // Tunable Wavelength
    private static final TreeMap  _units;                      // Units for the attributes.

    static
    {
        _names.put("WL", "First Tunable Wavelength");
        _names.put("WL1", "Second Tunable Wavelength");
        _names.put("WL2", "Third Tunable Wavelength");
        _names.put("WL3", "Fourth Tunable Wavelength");
        _names.put("WL4", "Fifth Tunable Wavelength");
        _names.put("WL5", "Sixth Tunable Wavelength");
        _names.put("WL6", "Seventh Tunable Wavelength");
        _names.put("WL7", "Eighth Tunable Wavelength");
        _names.put("SWL", "Tunable Wavelengths");
        _names.put("DSRm", "DSRmax");
        _names.put("RPm", "RPWRmin");
        _names.put("TP", "TPWRmax/min");
        _names.put("Amp", "Amplification");
        _names.put("Vb", "Rx Bias Voltage");
    }

    static
    {
        _units = new TreeMap();
        _units.put("WL", "nm");
        _units.put("WL1", "nm");
        _units.put("WL2", "nm");
        _units.put("WL3", "nm");
        _units.put("WL4", "nm");
        _units.put("WL5", "nm");
        _units.put("WL6", "nm");
        _units.put("WL7", "nm");
        _units.put("DSRm", "ps/nm");
        _units.put("RPm", "dBm");
        _units.put("TP", "dBm");
        _units.put("Amp", "dB");
        _units.put("Vb", "Volts");
    }

    /**
     * The snapshot is taken here so that getRowCount works before any refresh.
     */
    public DwdmInfoMaintTableModel(DwdmModuleModel dlm)
    {
        super();

        _module = dlm;
        fetchValues();
    }

    @Override
    public boolean isCellEditable(int row, int col)
    {
        return false;
    }

    @Override
    public int getRowCount()
    {
        return _keys.length;
    }

    @Override
    public int getColumnCount()
    {
        return _columnNames.length;
    }

    @Override
    public String getColumnName(int col)
    {
        return _columnNames[col];
    }

    private String getKey(int row)
    {
        // Keys without an entry in _names, for example any key not listed above, are shown as the
        // raw key.
        String key = (String) _names.get(_keys[row]);
        if (key == null)
        {
            key = _keys[row];
        }
        return key;
    }

    private String getUnits(int row)
    {
        // Returns null for keys without a unit, such as SWL, which has a display name but no unit.
        return (String) _units.get(_keys[row]);
    }

    @Override
    public Object getValueAt(int row, int col)
    {
        switch (col)
        {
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

    /**
     * Keys and values are cast to String, so the map must hold only strings. The sorted copy
     * orders rows by key: keys Vb, WL and Amp are shown as Amp, Vb, WL.
     */
    private void fetchValues()
    {
        TreeMap extraInfoMap = new TreeMap();
        extraInfoMap.putAll(_module.getExtraInfoMap());
        _keys = new String[extraInfoMap.size()];
        _vals = new String[extraInfoMap.size()];
        Iterator iter = extraInfoMap.keySet().iterator();
        int loc = 0;
        while (iter.hasNext())
        {
            _keys[loc] = (String) iter.next();
            _vals[loc] = (String) extraInfoMap.get(_keys[loc]);
            loc++;
        }
    }

    /**
     * Example: going from 5 rows to 3 fires rows 3–4 deleted, then rows 0–2 updated. Going from 3
     * rows to 5 fires rows 3–4 inserted, then rows 0–4 updated.
     */
    public void refreshFromModel()
    {
        int prevRows = getRowCount();
        fetchValues();
        int newRows = getRowCount();

        if (prevRows < newRows)
        {
            fireTableRowsInserted(prevRows, newRows - 1);
        } else if (prevRows > newRows)
        {
            fireTableRowsDeleted(newRows, prevRows - 1);
        }

        fireTableRowsUpdated(0, _keys.length - 1);
    }

}
