package com.cisco.fv.circuit;

import sellatix.cms.fv.net.IFvNetNode;
import sellatix.util.IObservable;
import sellatix.util.IObserver;
import sellatix.util.SDebug;
import sellatix.util.gui.UScrollPane;

import com.cisco.fv.FunctObserverArgument;
import com.cisco.fv.FunctViewManagerDelegate;
import com.cisco.fv.circuit.model.FVCircuitTableModel;
import com.cisco.fv.circuit.model.FvSelectedCircuitModel;

import javax.swing.JTable;
import javax.swing.JViewport;
import javax.swing.ScrollPaneConstants;
import javax.swing.table.TableColumn;

/**
 * The JPanel is in a particular style of JTable
 * It shows the spans and power levels of the circuit the user selects on the map
 */
public class FvSelCircuitPwrPane extends UScrollPane implements IFvNetToolPane, IObserver {

	/**
	 * Model of the table
	 */
	private FVCircuitTableModel tableModel;
	/**
	 * Print the debug messages
	 */
	private SDebug db = new SDebug("FvSelCircuitPwrPane");

	//The object that are used
	private JTable table;
	/**
	 * The model of the current circuit selected
	 */
	private FvSelectedCircuitModel circuit;
	/**
	 * true if the power columns have to be shown
	 */
	private boolean columnVisible = false;
	/**
	 * true if the power columns are already in the table
	 */
	private boolean yetOpen =false;

	public FvSelCircuitPwrPane() {
		super();

		tableModel = new FVCircuitTableModel();

		table = new JTable(tableModel);

		setViewportView(table);

    	//Column Render
    	FVPowerTableCellRender render = new FVPowerTableCellRender();

    	// Rows are tall so the node renderer has room for several lines of power data.
    	table.setRowHeight(48);
    	// NODE equals NAME (both 0), so this renderer draws the first column, which holds node
    	// rows and span rows alike.
    	table.getColumnModel().getColumn(FVCircuitTableModel.NODE).setCellRenderer(render);

    	// Set a name for the table
    	table.setName("Circuit Power");

		//Set the length of the name and span loss columns
    	TableColumn column = table.getColumn(tableModel.getColumnName(0));
        column.setWidth(200);
        column.setMinWidth(20);
        column.setMaxWidth(300);
        column.setPreferredWidth(200);

        // Column 3 is SPAN, the span loss column, which is kept narrower than the name column.
        column = table.getColumn(tableModel.getColumnName(3));
        column.setWidth(60);
        column.setMinWidth(20);
        column.setMaxWidth(100);

        // Called here only to strip the PIn and POut columns: columnVisible starts false, so the
        // else branch removes them from the fresh table.
        adaptColumn();

    	//Set a new visible area
    	getViewport().setScrollMode( JViewport.BLIT_SCROLL_MODE);
    	setVerticalScrollBarPolicy( ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED );
    	setHorizontalScrollBarPolicy( ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED );

	}

	/**
	 * When a new circuit is receipt the attribute is changed
	 * and the columns reset
	 * @param circuit the circuit is added to the table
	 */
	public void newCircuit(FvSelectedCircuitModel circuit) {
    	// Set the circuit before adaptColumn, because isCircuitNodeOpen reads it to decide whether
    	// the power columns stay.
    	this.circuit = circuit;
    	tableModel.addModel(this.circuit);

    	adaptColumn();
    }

	/****************************************************************************************
	 *
	 *
	 * 																		Observer's methods
	 *
	 *
	 ***************************************************************************************/
	public void update(IObservable o, Object arg) {
		//Case update from the View Manager
		if( o instanceof FunctViewManagerDelegate ){
			// View manager events are handled here and never reach the circuit branch below.
			updateFromViewManager((FunctObserverArgument)arg);
			return;
		}

		//If it is from the circuit
		if (arg instanceof FunctObserverArgument){
			int updateType = ((FunctObserverArgument)arg).getType();

			if(db.on()){
				db.print("type is = "+updateType);
				db.println(" The Power table need to be open = "+(updateType == 0));
			}

	    	// Type 0 is the only event that opens the power columns; other types just refresh
	    	// rows.
	    	if (updateType == 0) {
	    		columnVisible = (updateType == 0);
	    		// if the circuit is not selected do not display the powers
	    		if(circuit == null)
	    			return;
	    		//add two column
	    		adaptColumn();
	    	}
	    	// With no circuit selected there are no rows to refresh, so the event is dropped.
	    	if(circuit == null){
	    		if(db.on())
	    			db.println("The Panel is close exit");
	    		return;
	    	}
	    	if(db.on()){
	    		db.println("Update of Circuit Received: ");
	    		db.println("refresh the table");
	    	}
	    	//Refresh the table with the current informations
	    	tableModel.updateNodeModel((FunctObserverArgument)arg);
		}
	}
	/**
	 * Exclusively dedicated if one observer is in the class of the View Manager
	 * The consultation is very fast to determine if we need resize the power table
	 */
	private void updateFromViewManager(FunctObserverArgument functObserverArgument) {
		switch(functObserverArgument.getType()) {
		  	//case when the table need to be updated with new power
		  	case 1:
		  		tableModel.updateNodeModel(functObserverArgument);
		  		// Only when hasMoreData returns 1 is the column state checked again.
		  		if( functObserverArgument.hasMoreData() == 1){
		  			columnVisible = isCircuitNodeOpen();
		  			//Only a closing of the power columns needs a refresh
		  			if(circuit != null && !columnVisible ){
		  				adaptColumn();
		  			}
		  		}
		  		break;
		    default:
		    	break;
		  }
	}
	/**
	 * To add or remove the power table when it is necessary
	 *
	 */
	private void adaptColumn(){
		try{
    		if(columnVisible && isCircuitNodeOpen()){
    			// Without this guard each open event would add another pair of power columns.
    			if(!yetOpen){
    				yetOpen = true;

        			//Get the columns and add them in the table
            		TableColumn poutColumn = new TableColumn(FVCircuitTableModel.POUT);
            		TableColumn pinColumn = new TableColumn(FVCircuitTableModel.PIN);
        			table.addColumn(poutColumn);
        			table.addColumn(pinColumn);

        			//Reset the Column
            		poutColumn.setWidth(50);
            		poutColumn.setMinWidth(20);
            		poutColumn.setMaxWidth(60);

        			pinColumn.setWidth(50);
        			pinColumn.setMinWidth(20);
        			pinColumn.setMaxWidth(60);
    			}
    		}else{
    			// The view looks columns up by header name. If they are already gone, getColumn
    			// throws IllegalArgumentException; the catch below swallows it and yetOpen is left
    			// unchanged.
    			TableColumn closedOutColumn = table.getColumn(tableModel.getColumnName(FVCircuitTableModel.POUT));
    			TableColumn closedInColumn = table.getColumn(tableModel.getColumnName(FVCircuitTableModel.PIN));

    			table.removeColumn(closedOutColumn);
    			table.removeColumn(closedInColumn);
    			yetOpen = false;
    		}
	  	}
	  	catch (IllegalArgumentException arg) { }
	}
	/**
	 * @return true if at least one node of the current circuit is FV active
	 */
	private boolean isCircuitNodeOpen(){
		// Clearing yetOpen here means a later open adds the columns again.
		if(circuit == null)
			//no current node
			return yetOpen = false;

		boolean circuitNodeIsOpen = false;
		for( IFvNetNode nodeToParse : circuit.getSpanNodes() ){
			//If one node is active the power columns need to be open
			if( nodeToParse.isFVActive() )
				return true;
		}
		// Reached only when no span node is FV active, so the result is false; an empty node list
		// also gives false.
		return circuitNodeIsOpen;
	}

	/**
	 * Force the model to refresh the table
	 */
	public void refreshTable(){
		// Fires a full data change, which redraws every row but leaves the column layout as it is.
		tableModel.fireTableDataChanged();
	}

	/**
	 * @return the power table
	 */
	public JTable getTable() {
		return table;
	}

}
