/*
 * Extends the DS1/2/3 maintenance table with an inhibit far-end loopback column at
 * INHIBITLBK_INDEX. The values for that column live in inhibitLoopback, one Boolean per line,
 * where null means not yet read. getValueAt fills an entry lazily from the line model, setValueAt
 * stores an edit and marks the cell dirty, and the refresh methods reset entries to null so the
 * next read comes from the model. Every other column is delegated to the superclass.
 */
package sellatix.cms.ui.ds3e;

import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.Attribute;
import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.model.INodeModel;
import sellatix.cms.ui.ds123.Ds123LineMaintTableModel;
import sellatix.util.SDebug;

import java.util.ArrayList;
import java.util.List;

public class Ds3eMaintenanceTableModel extends Ds123LineMaintTableModel
{
	/**
	 * Must equal the number of base column names, because setColumnNames appends the new name
	 * after them.
	 */
	protected static final int INHIBITLBK_INDEX = 7;
	protected Boolean[] inhibitLoopback = null;
	
	
	public Ds3eMaintenanceTableModel(INodeModel n, Ds123LineModel[] lm)
	{
		super(n, lm);
		
		// A null or empty array gives zero lines and therefore an empty cache.
		if ((lm==null) || lm.length == 0)
		{
			if (db.on())
				db.println("Model is null");
			numLines = 0;
		}	
		else
		{
			numLines = lm.length;
		}
		
		inhibitLoopback = new Boolean[numLines];
	}

	/**
	 * Returns the class type of the specified column
	 * @param col the column in question
	 * @return columnClass
	 */
	public Class getColumnClass(int col)
	{
		switch(col)
		{
			case INHIBITLBK_INDEX						:return java.lang.Boolean.class;
		}
		
		return super.getColumnClass(col);
	}
	
		/* 
		   Add the new column.
		 */
	protected void setColumnNames()
	{
		List tempCols = new ArrayList();

		for (int i=0; i<columnNames.length; i++)
			tempCols.add(columnNames[i]);

		tempCols.add("Inhibit FE Lbk");	

		columnNames = (String[])(tempCols.toArray(new String[0]));
	}


	protected Attribute getAttributeFor(String className, int index)
	{
		return getAttributeMap().getAttributeForVal("DS3E_LINE_CARD." + className, index);
	}


	/**
	 * Returns the result of super.getLineNumber().
	 */
	protected String getLineNumber(int row) throws AbstractCmsNoSuchEntityException
	{
		return super.getLineNumber(row);
	}


	
	public Object getValueAt(int rowIndex, int columnIndex)
	{
		switch (columnIndex)
		{
			case INHIBITLBK_INDEX				:
			{
				try
				{
					return getInhibitLoopback(rowIndex);
				}
				catch (Exception e)
				{
					// Unlike the other logging here, this is not guarded by db.on(); a failed
					// read, such as a row outside the cache, shows as a null cell instead of
					// throwing into the table.
					db.println("Caught exception in getValueAt");
					SDebug.printStackTrace(e);
					return null;	
				}	
			}
		}
		return super.getValueAt(rowIndex, columnIndex);
	}
		
	public boolean isCellEditable(int row, int col)
	{
		return super.isCellEditable(row, col);	
	}
	

	public void setValueAt(Object val, int row, int col)
	{
		switch (col)
		{
			case INHIBITLBK_INDEX :
			{
				inhibitLoopback[row] = (Boolean)val;
				// Flags the cell as changed; the cached value reaches the line model only when
				// Ds3eLineMaintenancePane reads it back through getInhibitLoopback while applying
				// that line.
				isDirty[row][col] = true;
				fireTableCellUpdated(row,col);
				break;
			}
			default				:
				super.setValueAt(val, row, col);
		}
	}



	public Boolean getInhibitLoopback(int row)
	{
		if (inhibitLoopback[row] == null)
		{
			// Caches the model's current flag; for example, a false reading becomes Boolean.FALSE
			// here and is returned on later calls until a refresh clears it.
			inhibitLoopback[row] = new Boolean(model[row].getInhibitLoopback());
		}
		return inhibitLoopback[row];
	}
	
	
	/**
	 * Blows away any changes to the model and refreshes the current table
	 * to reflect provider data.
	 */
	public void refreshFromModel()
	{
		for(int idx=0; idx<numLines; idx++)
			inhibitLoopback[idx] = null;

		super.refreshFromModel();
	}


	public void refreshMyLines(Ds123LineModel[] lineModels)
	{
		model = lineModels;
		
		init();
		
		fireTableDataChanged();
	}


	protected void init()
	{
		super.init();

		// Reallocated after super.init() with the current numLines, so no cached values from the
		// old models survive refreshMyLines.
		inhibitLoopback = new Boolean[numLines];
	}
	
	
	/* 
	   Resets the cached inhibit loopback value and then calls super.
	 */
	public void refreshLineFromModel(int idx)
	{
		// Clearing the entry first makes the next getInhibitLoopback for this row reread the line
		// model.
		inhibitLoopback[idx] = null;	
		super.refreshLineFromModel(idx);
	}
	

	private static final SDebug db = new SDebug("Ds3eMaintenanceTableModel");
}
