package com.cisco.fv.circuit.model;

import sellatix.cms.fv.IFVPowerModel;
import sellatix.cms.fv.IFVSelectedPowerModel;
import sellatix.cms.fv.net.IFvNetNode;
import sellatix.util.IObservable;
import sellatix.util.IObserver;
import sellatix.util.SDebug;

import com.cisco.fv.FunctObserverArgument;

import javax.swing.table.AbstractTableModel;

/**
 * This class models the power and span loss data of the circuit shown in the table
 *
 * It uses a CircuitTableRowModel to keep the data that are present in the table
 *
 *
 */
public class FVCircuitTableModel extends AbstractTableModel implements IObserver {

	public static final int NAME = 0;
	public static final int PIN = 1;
	public static final int POUT = 2;
	public static final int SPAN = 3;

	/**
	 * NODE shares the value 0 with NAME: one is a row type, the other a column index.
	 */
	public static final int NODE= 0;
	/**
	 * Debug Messages
	 */
	final static SDebug sd = new SDebug("FVCircuitTableModel");
	/**
	 * Internal Names
	 */
	private static String[] fvPowerColumnNames =
		{
		  "Optical Link",
		  "PIn",
		  "POut",
		  "SpLoss"
		};

	/**
	 * The rows of the table
	 */
	CircuitTableRowModel allObjectsList = null;


	/**
	 * Return the number of fvPowerColumnNames
	 */
	public int getColumnCount() {
	 	// Always 4 columns in the model, even when the view has removed PIn and POut.
	 	return fvPowerColumnNames.length;
	}
	/**
	 * <p>The number of row is the number of line in the row model
	 */
	public int getRowCount() {
		//If no table is set up
		if(allObjectsList == null)
			return 0;

		return allObjectsList.size();
	}
	/**
	 * Return the value of the cell according the order selected
	 */
	public Object getValueAt(int row, int column) {
		// allObjectsList is not checked for null here; getRowCount returns 0 when it is null, so
		// JTable should not ask for cells.
		if(row >= allObjectsList.size() )
			return "N/A";

		// Column-view switch
		switch (column) {
			case NAME:
				return allObjectsList.getName(row);
			case PIN :
				//In the new model only the node have the field pwIn and pwOut
				if(allObjectsList.getType(row) == FVCircuitTableModel.NODE)
					return allObjectsList.getPowerInSpann(row);
				else
					return "";
			case POUT :
				if(allObjectsList.getType(row) == FVCircuitTableModel.NODE)
					return allObjectsList.getPowerOut(row);
				else
					return "";
			case SPAN :
				//Only the span rows have a span loss
				if(allObjectsList.getType(row) == FVCircuitTableModel.SPAN)
					return allObjectsList.getPowerInSpann(row);
				else
					return "";
			default :
				if(sd.on()) sd.println("try to print a cell in a wrong column number ");
				break;
		}
		return null;
	}
	/**
	 * Return the name of each column
	 */
	@Override
	public String getColumnName(int column) {
		return fvPowerColumnNames[column];
	}

	/**
	 * Add the model allObjectsList
	 * @param fvCkt the selected or the aggregated power model
	 */
	public void addModel(IFVPowerModel fvCkt) {
		//Get the List of the different line
		if (allObjectsList != null)
			allObjectsList.dispose();

		// Selected circuits get SelectedPowerRowModel; any other power model gets
		// PowerTableRowModel. No fireTableDataChanged is sent here.
		if(fvCkt instanceof IFVSelectedPowerModel)
			allObjectsList = new SelectedPowerRowModel((IFVSelectedPowerModel)fvCkt);
		else
			allObjectsList = new PowerTableRowModel(fvCkt);
	}
	/**
	 * Update the data inside the Table model, upadting the FVNodeModel
	 * @param arg the event
	 */
	public void updateNodeModel(FunctObserverArgument arg){
		IFvNetNode node = arg.getNode();

		if(allObjectsList != null){
			//For the same node if one old row exists delete it
			if(arg.getType() == 3)
				allObjectsList.removeData(node);
			//In any case prepare the node in the table
			allObjectsList.prepareNodeData(node);
		}
	}

	/* (non-Javadoc)
	 * @see sellatix.util.IObserver#update(sellatix.util.IObservable, java.lang.Object)
	 */
	public void update(IObservable observed, Object arg) {
	}


}
