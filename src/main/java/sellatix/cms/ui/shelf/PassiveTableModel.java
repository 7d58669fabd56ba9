/*
 * Table model for the passive module list, with columns for ID, equipment type, chassis location
 * and description. It observes the chassis model and every module in its array. Cell strings are
 * computed on first use and kept in four arrays sized to the row count. An Observer update of type
 * 1 from a module clears that module's cached location and description. Every update fires a full
 * data change, which PassivePane turns into a reload through refreshMyLines.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.model.ChassisModel;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.PassiveModuleModel;
import sellatix.cms.model.event.IObjectMessageInfo;
import sellatix.util.SDebug;

import java.util.Observable;
import java.util.Observer;

import javax.swing.table.AbstractTableModel;

public class PassiveTableModel extends AbstractTableModel implements Observer
{

	private PassiveModuleModel[] _models;
	private SDebug _db;
	private int _numLines;
	private int _numCols;
	private ChassisModel cModel;

	/**
	 * The ID column is first on screen, so PASSIVE_NUM_INDEX is 0 and CARD_NAME_INDEX is 1. These
	 * must match the _columnNames order and the getValueAt switch.
	 */
	public static final int CARD_NAME_INDEX = 1;
	public static final int PASSIVE_NUM_INDEX = 0;
	public static final int LOCATION_INDEX = 2;
	public static final int DESC_INDEX = 3;

	public static final String[] _columnNames =
	{ "Passive", "Equipment Type", "Location", "Description" };

	public PassiveTableModel(PassiveModuleModel[] models, SDebug db, ChassisModel model)
	{

		_models = models;
		_db = db;
		cModel = model;
		init();
	}

	protected void init()
	{
		_numCols = _columnNames.length;
		// The chassis observer is added once here and removed in dispose. Module observers follow
		// the array through refreshMyLines.
		cModel.addObserver(this);
		_numLines = (_models == null ? 0 : _models.length);
		addPassiveObsModels();

		// A null entry in each cache array means the value has not been read yet.
		_cardName = new String[_numLines];
		_cardId = new String[_numLines];
		_location = new String[_numLines];
		_desc = new String[_numLines];

	}

	public int getRowCount()
	{
		return _numLines;
	}

	public int getColumnCount()
	{
		return _numCols;
	}

	public boolean isCellEditable(int rowIndex, int columnIndex)
	{
		return false;
	}

	public String getColumnName(int columnIndex)
	{
		return _columnNames[columnIndex];
	}

	public Object getValueAt(int rowIndex, int columnIndex)
	{

		String returnValue = null;
		try
		{

			switch (columnIndex)
			{
			case 0:
				returnValue = getCardId(rowIndex);
				break;
			case 1:
				returnValue = getCardName(rowIndex);
				break;
			case 2:
				returnValue = getLocation(rowIndex);
				break;
			case 3:
				returnValue = getDescription(rowIndex);
				break;
			}
		}
		catch (Exception e)
		{
			// A failing getter, such as one throwing NoSuchInterface, is logged and leaves the
			// cell null.
			_db.println("Caught Exception in getValueAt");
			if (_db.on())
				SDebug.printStackTrace(e);
		}
		return returnValue;
	}

	private String[] _cardName;
	private String[] _cardId;
	private String[] _location;
	private String[] _desc;

	private String getCardName(int k)
	{

		if (_cardName[k] == null)
		{
			// Equipment type name and ID are cached until refreshMyLines replaces the arrays.
			// Observer updates never clear them.
			_cardName[k] = _models[k].getEqTypeName();
		}
		return _cardName[k];
	}

	private String getCardId(int k)
	{

		if (_cardId[k] == null)
		{
			_cardId[k] = Integer.toString(_models[k].getID());
		}
		return _cardId[k];
	}

	private String getLocation(int nRowIndex) throws NoSuchInterface
	{

		if (_location[nRowIndex] == null)
		{
			_location[nRowIndex] = _models[nRowIndex].getChassisLocation();
		}
		return _location[nRowIndex];
	}

	private String getDescription(int nRowIndex) throws NoSuchInterface
	{

		if (_desc[nRowIndex] == null)
		{
			_desc[nRowIndex] = _models[nRowIndex].getDescription();
		}
		return _desc[nRowIndex];
	}

	public void refreshMyLines(PassiveModuleModel[] models)
	{
		// Observers come off the old modules before the array is replaced, so dropped modules stop
		// notifying this model. The new cache arrays discard every stored string.
		removePassiveObsModels();
		_models = models;
		final int newNumLines = (_models == null ? 0 : _models.length);
		_numLines = newNumLines;
		addPassiveObsModels();

		_cardName = new String[_numLines];
		_cardId = new String[_numLines];
		_location = new String[_numLines];
		_desc = new String[_numLines];

	}

	private void removePassiveObsModels()
	{
		for (int i = 0; i < _models.length; i++)
		{
			_models[i].deleteObserver(this);
		}
	}

	private void addPassiveObsModels()
	{
		for (int i = 0; i < _models.length; i++)
		{
			_models[i].addObserver(this);
		}
	}

	public void update(Observable source, Object arg_)
	{
		final int updType;
		// The argument is either an IObjectMessageInfo carrying the update type or a plain
		// Integer. Any other type fails on the cast.
		if (arg_ instanceof IObjectMessageInfo)
		{
			updType = ((IObjectMessageInfo) arg_).getUpdateType();
		}
		else
		{
			updType = ((Integer) arg_).intValue();
		}

		switch (updType)
		{
		case 1:
			// Only a module source clears cached strings. Updates from the chassis model just fall
			// through to the redraw.
			if (source instanceof PassiveModuleModel)
			{
				for (int i = 0; i < _models.length; i++)
				{
					if (_models[i] == source)
					{
						_location[i] = null;
						_desc[i] = null;
						break; // Note that we just assume the model appears
								// only once
					}
				}
			}
			break;
		}
		// redraw entire table
		fireTableDataChanged();
	}

	public void dispose()
	{
		// Detaches this model from the chassis model so it stops receiving its updates.
		cModel.deleteObserver(this);
	}
}
