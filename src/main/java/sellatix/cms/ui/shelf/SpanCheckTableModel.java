/*
 * Swing table model that shows one row per span-check model of a node, with six columns, and keeps
 * edits to the expected min and max span loss until they are applied. Each row's SpanCheckInfo
 * caches display strings and per-column dirty flags. Setting a value changes only that cache and
 * marks it dirty, and applyToModel writes the dirty values back, then rebuilds every row. The
 * table observes the collection and each row model, and update picks a full rebuild or a one-row
 * refresh. Call dispose when done, so the observers are detached.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.model.ISpanCheckModel;
import sellatix.cms.model.Model;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.SpanCheckModel;
import sellatix.cms.model.SpanCheckModels;
import sellatix.cms.model.event.IObjectMessageInfo;
import sellatix.util.SDebug;

import java.util.Observable;
import java.util.Observer;
import java.util.Vector;

import javax.swing.table.AbstractTableModel;

public class SpanCheckTableModel extends AbstractTableModel implements Observer
{
	/**
	 * Per-row state: the backing model, one dirty flag per column and cached strings, so that
	 * repaints need not query the model each time.
	 */
	class SpanCheckInfo
	{
		boolean [] isDirty;
		ISpanCheckModel model;
		
		//store the values to reduce I/Os
		String sideVal, expMinSpanLossVal, expMaxSpanLossVal,
		measSpanLossVal, resolutionVal, calcTypeVal;
		
		/**
		 * Taken from model.getIndex(); refreshFromModel(int) matches rows by this value, not by
		 * table position.
		 */
		int sideIndex;
		
		
		public SpanCheckInfo(ISpanCheckModel model)
		{
			this.model = model;
			// Sized from the outer table's column list, so the column constants below index it
			// directly.
			isDirty = new boolean[columnNames.length];
			sideIndex = model.getIndex();
			
			//As soon as we register each measure model, we build up above's string values to reduce I/Os
			sideVal = model.getSide_2();
			expMinSpanLossVal = model.getMinExpectedSpanLoss();
			expMaxSpanLossVal = model.getMaxExpectedSpanLoss();
			measSpanLossVal = model.getMeasuredSpanLoss();
			calcTypeVal = model.getCalcType();
			resolutionVal = model.getResolution();
		}
		
	}
	
	public static final String[] columnNames = {"Side ", "Measured By", "Min Exp. Span Loss (dB)", 
												"Max Exp. Span Loss (dB)", "Meas. Span Loss (dB)", "Resolution (dB)"};
	
	/**
	 * These values must match the order of columnNames, as getValueAt, setValueAt and the dirty
	 * flags all rely on it.
	 */
	public static final int SIDE_INDEX = 0,
	CALCTYPE_INDEX = 1, 
	EXP_MIN_SL_INDEX = 2,	
	EXP_MAX_SL_INDEX = 3,
	MEAS_SL_INDEX	 = 4,
	RESOL_INDEX	 = 5;
	
	protected NodeModelDelegate model;
	protected Vector<SpanCheckInfo> spanCheckList = new Vector<SpanCheckInfo>();
	
	public SpanCheckTableModel (NodeModelDelegate model)
	{
		this.model = model;
		// regNotify builds the rows before init clears their dirty flags; run the other way round,
		// there would be no rows to reset.
		regNotify();
		init();
	}
	
	protected int getNumLines()
	{
		return spanCheckList.size();
	}
	
	private void init()
	{
		resetDirtyBits();
	}
	
	private void regNotify()
	{
		// Watching the collection itself is what lets models added later reach update with event
		// code 2.
		model.getSpanCheckModels().addObserver(this);
		
		ISpanCheckModel spanCheckModels[] = model.getSpanCheckModels().getSpanCheckModel();
		for (int i = 0; i < spanCheckModels.length; i++)
		{
			ISpanCheckModel pm = spanCheckModels[i];
			pm.addObserver(this);
			spanCheckList.add(new SpanCheckInfo(pm));	
		}
	}
	
	/**
	 * Detaches from the models the collection holds now, not from the entries in spanCheckList.
	 */
	private void unRegNotify()
	{
		model.getSpanCheckModels().deleteObserver(this);
		
		ISpanCheckModel spanCheckModels[] = model.getSpanCheckModels().getSpanCheckModel();
		for (int i = 0; i < spanCheckModels.length; i++)
		{
			ISpanCheckModel pm = spanCheckModels[i];
			pm.deleteObserver(this);
		}
	}
	
	public void dispose()
	{
		unRegNotify();
	}
	
	String getSide(int index) {
		// A null cache, as left by refreshFromModel(int), makes the next read fetch from the model
		// again.
		if(spanCheckList.get(index).sideVal == null) {
			spanCheckList.get(index).sideVal = spanCheckList.get(index).model.getSide_2();
		}
		return spanCheckList.get(index).sideVal;
	}
	
	String getMinExpectedSpanLoss(int index) {
		if(spanCheckList.get(index).expMinSpanLossVal == null) {
			spanCheckList.get(index).expMinSpanLossVal = spanCheckList.get(index).model.getMinExpectedSpanLoss();
		}
		return spanCheckList.get(index).expMinSpanLossVal; 	
	}
	
	String getMaxExpectedSpanLoss(int index) {
		if(spanCheckList.get(index).expMaxSpanLossVal == null) {
			spanCheckList.get(index).expMaxSpanLossVal = spanCheckList.get(index).model.getMaxExpectedSpanLoss();
		}
		return spanCheckList.get(index).expMaxSpanLossVal; 	
	}
	
	/**
	 * Measured loss, resolution and calc type are read from the model on every call, so they are
	 * never stale.
	 */
	String getMeasuredSpanLoss(int index) {
		return spanCheckList.get(index).model.getMeasuredSpanLoss();  	
	}
	
	String getResolution(int index) {
		return spanCheckList.get(index).model.getResolution();  	
	}
	
	String getCalcType(int index) {
		return spanCheckList.get(index).model.getCalcType(); 	
	}
	
	/**
	 * Returns the internal vector itself, so callers see, and can change, the live rows.
	 */
	public Vector getSpanCheckList()
	{
		return spanCheckList;
	}
	
	public void setValueAt(Object value, int row, int column)
	{
		// Only the two expected-loss columns accept input, and other columns return with no dirty
		// flag and no event; the model is untouched until applyToModel.
		switch (column)
		{
			case EXP_MIN_SL_INDEX:
				if(spanCheckList.get(row).expMinSpanLossVal != (String)value)
					spanCheckList.get(row).expMinSpanLossVal = (String) value;
				break;
				
			case EXP_MAX_SL_INDEX:
				if(spanCheckList.get(row).expMaxSpanLossVal != (String)value)
					spanCheckList.get(row).expMaxSpanLossVal = (String) value;
				break;

			default:
				return;
		}

		// The flag is set whether or not the assignment above ran.
		spanCheckList.get(row).isDirty[column] = true;
		fireTableCellUpdated(row, column);
		fireTableDataChanged();
	}
	
	public int getRowCount()
	{
		return getNumLines();
	}
	
	public int getColumnCount()
	{
		return columnNames.length;
	}
	
	public boolean isCellEditable(int row, int column)
	{
		// With no rows, or for any column other than the min and max, editing is refused; those
		// two depend on what the row's model reports.
		if ( (model != null) && (getRowCount() > 0) )
		{
			switch (column)
			{
				case EXP_MAX_SL_INDEX: return spanCheckList.get(row).model.hasMaxValuebyAns(); 
				case EXP_MIN_SL_INDEX: return spanCheckList.get(row).model.hasMinValuebyAns();
			}
		}
		return false;
		
	}
	
	public String getColumnName(int column)
	{
		return columnNames[column];
    }

	public Class getColumnClass(int column)
	{
		switch (column)
		{
			default: return Object.class;
		}

	}

	public Object getValueAt(int row, int column) 
	{
		try
		{
			switch (column)
			{
				case SIDE_INDEX:
					return getSide(row);
				case CALCTYPE_INDEX:
					return getCalcType(row);		
				case EXP_MIN_SL_INDEX:
					return getMinExpectedSpanLoss(row);
				case EXP_MAX_SL_INDEX:
					return getMaxExpectedSpanLoss(row);
				case MEAS_SL_INDEX:
					return getMeasuredSpanLoss(row);
				case RESOL_INDEX:
					return getResolution(row);	
			}
			
		}
		catch (Exception e)
		{
			db.severe("Error in getting values " + e);
		}

		return null;
	}
	
	public void refreshFromModel()
	{
		db.fine("refreshing table from model");

		// Old row models are detached first, so a rebuild does not leave this table registered
		// twice.
		for(SpanCheckInfo pi: spanCheckList)
			pi.model.deleteObserver(this);
		
		// The new SpanCheckInfo objects start with clear dirty flags, so a full rebuild drops any
		// edits not yet applied.
		spanCheckList.clear();
		for (int i = 0; i < this.model.getSpanCheckModels().getSpanCheckModel().length; i++)
		{
			SpanCheckModel pm = (SpanCheckModel) model.getSpanCheckModels().getSpanCheckModel()[i];
			pm.addObserver(this);	
			spanCheckList.add(new SpanCheckInfo(pm));	
		}
		
		fireTableDataChanged();
	}
	
	//its important to explicit about side, for this function refreshes one specific row 
	public void refreshFromModel(int side)
	{
		db.fine("refreshing table from model side " +side);		
		// If no row matches the side, no cache is cleared and index stays 0, so row 0 gets the
		// update event. If side 3 is found at row 1, that row's caches are cleared and rows 1 to 1
		// are updated.
		int i = 0,index=0;
		for (i = 0; i < getNumLines(); i++)
		{
			if(spanCheckList.get(i).sideIndex == side){
				spanCheckList.get(i).expMinSpanLossVal = null;
				spanCheckList.get(i).expMaxSpanLossVal = null;
				spanCheckList.get(i).resolutionVal = null;
				spanCheckList.get(i).measSpanLossVal = null;
				spanCheckList.get(i).sideVal = null;
				spanCheckList.get(i).calcTypeVal = null;
				index = i;
				break;
			}
		}
		

		fireTableRowsUpdated(index, index);
	}
	
	/**
	 * True once any cell has been edited since the last reset.
	 */
	public boolean isDirty()
	{
		int columnCount = getColumnCount();
		for (int i = 0; i < getNumLines(); i++)
		{
			for (int k = 0; k < columnCount; k++)
			{
				if (spanCheckList.get(i).isDirty[k] == true) return true;
			}
		}
		return false;
	}
	
	public void resetDirtyBits()
	{
		for(SpanCheckInfo pi: spanCheckList) 
		{
			for (int i=0; i<columnNames.length; i++)
			{
				pi.isDirty[i] = false;
			}
		}
	}
	
	public void applyToModel() throws Exception
	{
		// Float.parseFloat throws on text that is not a number; the exception leaves this method,
		// and rows already written keep their new values.
		for (int i = 0; i < getNumLines(); i++) {
			if(spanCheckList.get(i).isDirty[EXP_MIN_SL_INDEX] && 
					spanCheckList.get(i).isDirty[EXP_MAX_SL_INDEX])
			{
				float maxModelExpMaxSL = Float.parseFloat( spanCheckList.get(i).model.getMaxExpectedSpanLoss());
				float minViewExpMinSL = Float.parseFloat( spanCheckList.get(i).expMinSpanLossVal); 
				// The write order follows the model's current max. With max 10 and new values min
				// 15, max 20, max is set first, so the model never holds a min above its max;
				// otherwise min goes first.
				if( minViewExpMinSL > maxModelExpMaxSL){
					spanCheckList.get(i).model.setMaxExpectedSpanLoss(spanCheckList.get(i).expMaxSpanLossVal);
					spanCheckList.get(i).model.setMinExpectedSpanLoss(spanCheckList.get(i).expMinSpanLossVal);
				}
				else{
					spanCheckList.get(i).model.setMinExpectedSpanLoss(spanCheckList.get(i).expMinSpanLossVal);
					spanCheckList.get(i).model.setMaxExpectedSpanLoss(spanCheckList.get(i).expMaxSpanLossVal);
				}
			}
			else {
				
				if(spanCheckList.get(i).isDirty[EXP_MIN_SL_INDEX]){
					spanCheckList.get(i).model.setMinExpectedSpanLoss(spanCheckList.get(i).expMinSpanLossVal);
				}	
				if(spanCheckList.get(i).isDirty[EXP_MAX_SL_INDEX]){
					spanCheckList.get(i).model.setMaxExpectedSpanLoss(spanCheckList.get(i).expMaxSpanLossVal);
				}
			}
			
		}				
		// Rebuilds rows from the model, so the cells show what the setters stored.
		refreshFromModel();
		resetDirtyBits();
	}
	
	public void update(Observable o, Object arg)
	{
		if (db.on()) db.println("Got update from " + o + " arg=" + arg);
		int eventCode = 0;
		int index=0; 
		
		// The event code and index come either from an IObjectMessageInfo or from an Integer
		// argument, plus the observable's own index when it is a Model.
		if (arg instanceof IObjectMessageInfo) {
			eventCode = ((IObjectMessageInfo)arg).getUpdateType();
			index = ((IObjectMessageInfo) arg).getIndex();
		}
		else {
			// A null argument, or one of any other type, throws here, as the cast and the unboxing
			// do not check it.
			eventCode = ((Integer) arg).intValue();
			if (o instanceof Model) {
				index = ((Model) o).getIndex();
			}
		}
		
		if (o instanceof SpanCheckModels) {
			// 2: models added
			if (eventCode == 2) {
				refreshFromModel();
			}
		}
		else if (o instanceof SpanCheckModel) {
			// 1: single model updated, 0: model deleted
			if (eventCode == 1) {
				refreshFromModel(index);
			}
			else if (eventCode == 0) {
				refreshFromModel();
			}
		}
	}
	
	/**
	 * One logger shared by all instances; db.on() guards the message in update, so the string is
	 * built only when output is on.
	 */
	protected static final SDebug db = new SDebug("SpanCheckTableModel");
}
