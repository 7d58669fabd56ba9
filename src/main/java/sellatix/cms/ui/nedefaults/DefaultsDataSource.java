/*
 * DefaultsDataSource turns defaults elements into table rows. refreshFromModel wraps each element
 * in a DefaultsInfo and hands the new list to a Refresher. The Refresher swaps the row list on the
 * event thread and tells the table model. getRenderers gives one column renderer per column name;
 * each renderer passes drawing to the shared cell renderer and sorting to DefaultsInfo.cmpValueAt.
 * The row getters and the swap lock the same data source instance, so a reader sees either the
 * whole old list or the whole new one.
 */
package sellatix.cms.ui.nedefaults;

import sellatix.cms.model.nedefaults.IDefaultsElement;
import sellatix.util.SDebug;
import sellatix.util.gui.row.AbstractRowDataSource;
import sellatix.util.gui.row.ColumnRenderer;
import sellatix.util.gui.row.SortableRowTableModel;

import java.awt.Component;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.swing.JTable;
import javax.swing.SwingUtilities;

/**
 * DefaultsDataSource is a layer between the user interface and 
 * node-specific defaults data model, expressed here in terms of the information
 * needed on a row-by-row basis: the default entities.
 *
 */
class DefaultsDataSource extends AbstractRowDataSource
{

    /** the surrogate component located as the cell renderer for the table */
    private DefaultsTableCellRenderer _renderer =
    	new DefaultsTableCellRenderer();
    
    /** a key for the comparators */
    public static final int NAME_MODEL_INDEX = 0;
	public static final int VALUE_MODEL_INDEX = 1;
    /** domain */
	public static final int DOMAIN_MODEL_INDEX = 2;
    /** side effects */
	public static final int SIDE_EFFECTS_MODEL_INDEX = 3;
    
    public static final String DOMAIN_NAME = "Default Domain";
    public static final String SIDE_EFFECTS_NAME = "Side Effects";
    
    
    /** 
     * Fields of the table returned as a String array. 
     * They should ideally be constants.
     */    
    public static final String _columnNames[] = { "Default Name", 
            "Default Value", DOMAIN_NAME, SIDE_EFFECTS_NAME };
    
    private static final Class[] _columnClasses = { String.class, 
            String.class, String.class, String.class};
    
    
    DefaultsDataSource() 
    {
    	// db is a static field declared at the end of the class, but static initialization
    	// finishes before any constructor runs, so it is already set here.
    	db.fine("<DefaultsDataSource>");
    }

    static class DefaultsInfo
	{
		private IDefaultsElement _element;
		
		DefaultsInfo(IDefaultsElement element)
		{
			_element = element;
		}
		
		IDefaultsElement getModel() {
			return _element;
		}
		
		String getName() {
			return _element.getFullName();
		}
		
		String getValue() {
			return _element.getValue();
		}
		
		String getEdit() {
			return _element.getEdit();
		}
		
		String getSideEffects() {
			return _element.getSideEffects();
		}
		
		/**
		 * Columns outside the four model indices yield null.
		 */
		Object getValueAt(int column)
		{
			switch(column)
			{
			case NAME_MODEL_INDEX:
				return getName();
			case VALUE_MODEL_INDEX:
				return getValue();
			case DOMAIN_MODEL_INDEX:
				return getEdit();
			case SIDE_EFFECTS_MODEL_INDEX:
				return getSideEffects();
			default:
				return null;
			}
		}
		/**
		 * Compares the value at a particular column index with some other
		 * defaults info. Returns some indeterminate value whose sign is greater
		 * than, equal to or lower than the String.compareTo method.
		 */
		int cmpValueAt(DefaultsInfo defaultsInfo, int column)
		{
			switch(column)
			{
			case NAME_MODEL_INDEX:
				return getName().compareTo(defaultsInfo.getName());
			case VALUE_MODEL_INDEX:
				return getValue().compareTo(defaultsInfo.getValue());
			case DOMAIN_MODEL_INDEX:
				return getEdit().compareTo(defaultsInfo.getEdit());
			case SIDE_EFFECTS_MODEL_INDEX:
				return getSideEffects().compareTo(defaultsInfo.getSideEffects());
			default:
				// Any column outside the four model indices compares as lower.
				return -1;
			}
		}
	}
		
	void refreshFromModel(SortableRowTableModel treeModel, Collection values)
	{
		// A null collection is logged as -1; the iterator call below then throws, and the catch
		// only logs it, so the previous rows stay in place.
		db.fine("refreshFromModel " + (values == null ? "-1" : values.size() + " values"));
		try {
			Iterator valueIt = values.iterator();
			ArrayList newValues = new ArrayList();
			while (valueIt.hasNext())
				newValues.add(new DefaultsInfo((IDefaultsElement)valueIt.next()));
			Refresher refresher = new Refresher(treeModel, newValues);
			// invokeAndWait may not be called from the event thread, so the swap runs directly
			// there; from any other thread the caller blocks until the swap is done.
			if (SwingUtilities.isEventDispatchThread())
				refresher.run();
			else SwingUtilities.invokeAndWait(refresher);
		} catch(Exception e) {
			if (db.isSevereEnabled())
				SDebug.printStackTrace(e);
		}
	}

	private class Refresher implements Runnable
	{
		private SortableRowTableModel _tm;
		private ArrayList     _newValues;

		Refresher(SortableRowTableModel tm, ArrayList newValues)
		{
			_tm          = tm;
			_newValues   = newValues;
		}

		public void run()
		{
			// Locking the outer instance matches the synchronized getObjectAtRow and getRowCount,
			// so a row read cannot interleave with the list replacement.
			synchronized(DefaultsDataSource.this) {		
				_values = _newValues;
			}
			// The table model is notified after the lock is released, once the new list is in
			// place.
			_tm.dataSourceChanged();
			// The references are dropped after the single run, so the Refresher keeps neither the
			// model nor the rows alive.
			_tm          = null;
			_newValues   = null;
		}
	}

	private class Renderer implements ColumnRenderer
	{
		private final int _column;

		Renderer(int column)
		{
			_column = column;
		}

		public String getName()
		{
			return _columnNames[_column];
		}
		public int getWidth()
		{
			return 96;
		}
		public int getAlignment()
		{
			return 2;
		}
		public boolean isResizable()
		{
			return true;
		}
		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
			boolean hasFocus, int row, int column)
		{
			// The value is the row object, expected to be a DefaultsInfo, since getRowObjectClass
			// declares that class.
			DefaultsInfo dv = (DefaultsInfo)value;
			db.fine("row=" + row + " col=" + column + " name=" + dv.getValueAt(NAME_MODEL_INDEX) +
	            " value=" + dv.getValueAt(VALUE_MODEL_INDEX));
			// The shared renderer receives the underlying element, not the DefaultsInfo wrapper.
			return _renderer.getTableCellRendererComponent(table, dv.getModel(), isSelected, hasFocus, row, column);
		}
		public int compareColumn(Object obj1, Object obj2, int column)
		{
			// DefaultsInfo rows sort before any other object, and a pair of non-DefaultsInfo
			// objects always compares as 1.
			if (obj1 instanceof DefaultsInfo)
			{
				if (obj2 instanceof DefaultsInfo)
					return ((DefaultsInfo)obj1).cmpValueAt((DefaultsInfo)obj2, column);
				return -1;
			}
			return 1;
		}
	}
	
	ColumnRenderer[] getRenderers()
	{
		// Renderer i reads _columnNames[i], so the renderer order follows the column order.
		ColumnRenderer[] renderers = new ColumnRenderer[_columnNames.length];
		for (int i = 0; i < _columnNames.length; ++i) {
			renderers[i] = new Renderer(i);
		}
		return renderers;
	}
	/* SM Table Model implementation */
	private ArrayList _values = new ArrayList();
	
	public synchronized Object getObjectAtRow(int row)
	{
		return _values.get(row);
	}
	
	public synchronized int getRowCount()
	{
		return _values.size();
	}
	
	public Class getRowObjectClass()
	{
		return DefaultsInfo.class;
	}

	/* Debugging utilities */
	private static final SDebug db = new SDebug("DefaultsDataSource");
}
