/*
 * Provisioning pane that shows and edits path performance-monitoring thresholds in a scrollable
 * JTable backed by an STM1E12PathPmThresholdsTableModel. The path models come from the parent card
 * view's mode models, looked up at construction and again when a line model reports an addition or
 * a path reports deletion. The pane observes each path so a change refreshes that path's row. It
 * listens to the table model to keep its dirty flag in step with unapplied edits, and writes dirty
 * rows back in applyChangesToModel. registerWithModel and dispose must stay paired around every
 * lookup so no observer is left on replaced models.
 */
package com.cisco.ctc455.ui.stm1e;

import sellatix.cms.idl.Common.eIntervalType;
import sellatix.cms.idl.SonetMedia.sPathThresholds;
import sellatix.cms.model.InterfaceModel;
import sellatix.cms.model.ModelUpdateType;
import sellatix.cms.model.TdmHoModel;
import sellatix.cms.model.TdmModuleModel;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.NodeProvPane;
import sellatix.cms.ui.TabbedView;
import sellatix.util.AnnotatedException;
import sellatix.util.SDebug;
import sellatix.util.gui.UScrollPane;

import java.util.Arrays;
import java.util.Collection;
import java.util.Observable;
import java.util.Observer;

import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableColumn;

/**
 * Thresholds table pane for the STM1E 12 Ports Screen
 * @see sellatix.cms.ui.TabbedView
 */

public class STM1E12PathPmThresholdsPane extends NodeProvPane implements TableModelListener {

    protected STM1E12PathPmThresholdsTableModel dataModel = null;
    
    /**
     * Row i of the table is stsModels[i]; null when the lookup finds nothing.
     */
    protected TdmHoModel[] stsModels = null;

    protected InterfaceModel[] lineModels = null;

    /**
     * Passed unchanged to every path lookup.
     */
    protected int indexOfSts;

    protected int numSts = 0;

    protected int numLines = 0;

    protected TdmModuleModel eqpmtModel = null;

    protected eIntervalType intervalType = null;

    protected boolean nearEnd = false;

    /**
     * Observes the line models and reacts only to ModelUpdateType.ADDED, by looking the paths up
     * again.
     */
    protected Observer strucChangeObserver = null;

    public STM1E12PathPmThresholdsPane(String name,
                                     TabbedView parentView,
                                     InterfaceModel[] lineModels,
                                     eIntervalType intervalType,
				     boolean nearEnd,
				     int indexOfSts) {
	super(name, parentView);
	
        this.intervalType = intervalType;
        this.nearEnd = nearEnd;
	this.lineModels = lineModels;
	this.indexOfSts = indexOfSts;
	// getSts reads nearEnd and the parent view, so both must be set before this call.
	stsModels = getSts(lineModels, indexOfSts);
	numLines = (lineModels == null ? 0 : lineModels.length);
        // getDataModel reads stsModels, intervalType and nearEnd, so it must come after they are
        // assigned.
        dataModel = getDataModel();
        dataModel.addTableModelListener(this);
        table = new JTable(dataModel);
        UScrollPane scrollPane = new UScrollPane(table);
        // The port column is found by its header text, which must match column name 0 of the
        // model.
        TableColumn portColumn = table.getColumn(dataModel.getColumnName(0));

	// With no paths found, the constructor stops here: no observers are registered and the scroll
	// pane is not added.
	if (stsModels == null) {
	    numSts = 0;
	    return;
	}
	else numSts = stsModels.length;
       
        portColumn.setPreferredWidth(225);
        // Keeps the configured columns, including the port width, if the model later reports a
        // structure change.
        table.setAutoCreateColumnsFromModel(false);

	strucChangeObserver = new Observer() {
		public void update(Observable o, Object arg) {
		    if (db.on()) 
			db.println("Got an update from linemodel");
		    if ((arg instanceof Integer) &&
			((Integer)arg).equals(ModelUpdateType.ADDED)) {
			initializeLines();
		    }
		}
	    };

        registerWithModel();
        add(scrollPane);
    }

    /**
     * Only the near-end case looks paths up; otherwise stsLines stays null, the method returns
     * null and the table has no rows. The parent view must be an STM1ECardTabbedView.
     */
    protected TdmHoModel[] getSts(InterfaceModel[] modules, int index) {
	Collection stsLines = null;
	if (nearEnd) {
	    stsLines = InterfaceModel.getHigherLayerModels
		(((STM1ECardTabbedView)getParentView()).getStmModeModels(), index, getUiModel());
	}

	if (stsLines == null) {
	    if (db.on())
		db.println("Error in getting STS lines");
	    return null;
	}
	if (db.on())
	    db.println("Returning STSs " + stsLines.size());
	return (TdmHoModel[])(stsLines.toArray(new TdmHoModel[0]));

    }

    /**
     * dispose runs first, while stsModels and numSts still describe the old paths, so observers
     * come off the old models before new ones are looked up and registered.
     */
    protected synchronized void initializeLines() {
	dispose();
	stsModels = getSts(lineModels, indexOfSts);
	if (stsModels == null)
	    numSts = 0;
	else numSts = stsModels.length;
	registerWithModel();
	dataModel.setStsModel(stsModels);
    }
    
    protected STM1E12PathPmThresholdsTableModel getDataModel() {
        return new STM1E12PathPmThresholdsTableModel(getUiModel().getNodeModel(), 
                                                          stsModels, intervalType, nearEnd);
    }
    
    /**
     * Loop bounds come from numSts and numLines, so those counts must match the arrays before this
     * is called.
     */
    protected void registerWithModel() {
	for (int i = 0; i < numSts; i++) {
	    stsModels[i].addObserver(this);
	}
	for (int i = 0; i < numLines; i++) {
	    lineModels[i].addObserver(strucChangeObserver);
	}

    }

    public void dispose() {
	for (int i = 0; i < numSts; i++) {
	    stsModels[i].deleteObserver(this);
	}
	for (int i = 0; i < numLines; i++) {
	    lineModels[i].deleteObserver(strucChangeObserver);
	}
    }

    /**
     * CHANGED hands a refresh of the sender's row to requestRefresh. DELETED rebuilds the path
     * list later on the Swing event thread. Other arguments are ignored.
     */
    public void update(Observable o,
		       Object arg) {
	if (arg instanceof Integer) {
	    if (((Integer)arg).equals(ModelUpdateType.CHANGED)) {
		if (db.on())
		    db.println("Got an Update Message for " + o);
		requestRefresh(o, getRefreshThread(o));
	    }
	    else if (((Integer)arg).equals(ModelUpdateType.DELETED)) {
		if (db.on())
		    db.println("GOT A DELETED MESSAGE ");
		SwingUtilities.invokeLater(getDeleteThread());
	    }
	}
    }

    private Runnable getRefreshThread(final Observable o) {
	return new Runnable() {
		
		public void run() {
		    refreshLine(o);
		}
	    };
    }

    private Runnable getDeleteThread() {
	return new Runnable() {
		
		public void run() {
		    initializeLines();
		}
	    };
    }



    protected void refreshLine(Observable o) {
	// Finds the row by equals; -1 means the sender is no longer among the current paths, and that
	// case is only logged.
	int index = Arrays.asList(stsModels).indexOf(o);
	if (index != -1) {
	    if (db.on())
		db.println("Refreshing Line " + index);
	    dataModel.refreshLineFromModel(index);
	}
	else  {
	    if (db.on())
		db.println("In StsTermPmThresholdsPane changeMessage cannot find Model " + o);
	}
    }

    
    /**
     * Applies the values changed in the table to the referenced path models.
     * @see STM1E12PathPmThresholdsTableModel#getThresholdsVal
     * @see sellatix.cms.ui.NodeProvPane#applyChangesToModel
     */
    public void applyChangesToModel() throws Exception {
	// Declared outside the loop so the catch can name the failing row, one-based: a failure at
	// index 2 reports row 3.
	int i = 0;
	
	try {
	    if (db.on())
		db.println("Applying changes");
	    for (i = 0; i < numSts; i++) {
		if (db.on())
		    db.println("setting at iteration " + i);
		if (dataModel.isRowDirty(i)) {
		    printStats(dataModel.getThresholdsVal(i));
		    stsModels[i].setPmThresholds(nearEnd, intervalType, dataModel.getThresholdsVal(i));
		}
	    }
	    // Dirty bits are cleared only when every write succeeds; after a failure all rows stay
	    // dirty, including ones already written.
	    dataModel.resetDirtyBits();
	} catch(Exception e) {
            throw new AnnotatedException("An error occurred while applying changes to row " + (i + 1) + ".", e);
	}
    }
    
    /**
     * Implements TableModelListener: marks the pane dirty while any row
     * of the table model holds unapplied changes.
     * @param e the table model event (not needed, the dirty state is read
     * from the table model).
     */
    public void tableChanged(TableModelEvent e) {
	// Any dirty row keeps the pane dirty; the pane is reset only when no row is dirty.
	for (int i = 0; i < numSts; i++) {
	    if (dataModel.isRowDirty(i)) {
		setDirty();
		return;
	    }
	}
	resetDirty();
    }
    
    /**
     * Prompts the table model to refresh the data that it exposes to the table.
     * @see sellatix.cms.ui.NodeProvPane#refreshFromModel
     * @see STM1E12PathPmThresholdsTableModel#refreshFromModel
     */
    public void refreshFromModel() throws Exception {
        if(db.on()) db.println("refreshing ");
	dataModel.refreshFromModel();
	// The table model has just cleared every row's dirty bit, so the pane's flag is cleared to
	// match.
	resetDirty();
    }

    /**
     * Only called for dirty rows, which always hold a cached object, so val is not null here.
     */
    protected void printStats(sPathThresholds val) {
	if (db.on())
	    db.println("===============================================");
	if (db.on())
	    db.println("CV " + val.cv);
	if (db.on())
	    db.println("ES " + val.es);
	if (db.on())
	    db.println("SES " + val.ses);
	if (db.on())
	    db.println("FC " + val.fc);
	if (db.on())
	    db.println("UAS " + val.uas);
	if (db.on())
	    db.println("BBE " + val.bbe);
	if (db.on())
	    db.println("===============================================");
    }
    
    private static final SDebug db = new SDebug("STM1E12PathPmThresholdsPane");

    public CSHelpID getHelpID(){
		return CSHelpConst.STM1E12PathPmThresholdsPane;
    }
}
