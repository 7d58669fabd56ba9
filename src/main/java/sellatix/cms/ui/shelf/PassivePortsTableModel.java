/*
 * Table model for the optical ports of one passive module, with one read-only row per
 * OpticsPortModel in the array given. The row count is cached in _numLines by init and is zero for
 * a null array. refreshMyLines swaps in a new array, recounts, and fires a full data change. Cell
 * values are built on each call to getValueAt.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.model.OpticsPortModel;
import sellatix.cms.ui.Wavelength;
import sellatix.cms.ui.helper.PortHelper;
import sellatix.util.SDebug;

import javax.swing.table.AbstractTableModel;

public class PassivePortsTableModel extends AbstractTableModel
{
	private OpticsPortModel _models[];
	private int _cardEqType;
	private int _numLines;
	private SDebug _db;
	/**
	 * These index constants and columnNames must stay in the same order as the cases in
	 * getValueAt.
	 */
	public final static int PORT_NAME_IDX = 0;
	public final static int PORT_WL_IDX = 1;
	public final static int MPO_IDX = 2;

	public static final String[] columnNames =
	{ "Port", "Wavelength", "MPO" };

	public PassivePortsTableModel(OpticsPortModel[] models, SDebug db)
	{

		_models = models;
		_db = db;
		init();
	}

	protected void init()
	{
		_numLines = (_models == null ? 0 : _models.length);
	}

	public Class getColumnClass(int columnIndex)
	{
		return super.getColumnClass(columnIndex);
	}

	public int getColumnCount()
	{
		return columnNames.length;
	}

	public int getRowCount()
	{
		return _numLines;
	}

	public String getColumnName(int columnIndex)
	{
		return columnNames[columnIndex];
	}

	public boolean isCellEditable(int rowIndex, int columnIndex)
	{
		return false;
	}

	public Object getValueAt(int rowIndex, int columnIndex)
	{

		String returnValue = null;
		try
		{

			// Column 0 joins the one-based row position and the port type, for example row 0 gives
			// "1 " followed by the type string. Column 1 is blank when the port has no wavelength
			// support. Column 2 is blank when the MPO value is 0 and otherwise shows it as a
			// number.
			switch (columnIndex)
			{
			case 0:
				returnValue = getPortDescription(rowIndex) + " " + _models[rowIndex].getOptPortTypeString();
				break;
			case 1:								
				if (_models[rowIndex].isWavelengthSupported())
				{
				 returnValue= Wavelength.getWavelengthStringFromWavelength(_models[rowIndex].getWaveLength());
				}
				else
				{
					returnValue="";
				}
				break;
			case 2:
				if (_models[rowIndex].getMPO()==0)
					returnValue="";
				else
					returnValue = Integer.toString(_models[rowIndex].getMPO());
				break;
			}
		}
		catch (Exception e)
		{
			// Any failure while building a cell is logged and the cell shows null instead of
			// breaking the table paint.
			_db.println("Caught Exception in getValueAt");
			if (_db.on())
				SDebug.printStackTrace(e);
		}

		return returnValue;
	}

	public void refreshFromModel()
	{
		// Repaints every current row without changing the row count.
		fireTableRowsUpdated(0, _numLines - 1);
	}

	private String getPortDescription(int nRowIndex)
	{
		String portNum = PortHelper.getPortNumString(_models[nRowIndex]);
		// The label is the row position plus one, so index 2 is shown as "3".
		portNum = String.valueOf(nRowIndex + 1);
		return portNum;
	}

	protected void refreshMyLines(OpticsPortModel[] optPortModels)
	{
		// init must run before the event so that getRowCount already returns the new size when the
		// table asks for it.
		_models = optPortModels;
		init();
		fireTableDataChanged();
	}

	public void dispose()
	{

	}

}
