/*
 * Shows lower-order path (VT) PM thresholds in an editable table, with one row per VT model found
 * above the given line interfaces at layer indexOfVts. The constructor looks up those VT models
 * with getVts, builds the table model, and registers observers. The pane observes each VT,
 * refreshing its row on CHANGED and rebuilding on DELETED, and an anonymous observer on each line
 * rebuilds on ADDED. Table edits mark rows dirty, and tableChanged copies that into the pane's
 * dirty flag. applyChangesToModel writes the dirty rows back to their VT models, and dispose
 * detaches every observer.
 */
package sellatix.cms.ui.sonet;

import sellatix.cms.idl.Common.eIntervalType;
import sellatix.cms.idl.SonetMedia.sVtThresholds;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.InterfaceModel;
import sellatix.cms.model.ModelUpdateType;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.TdmLoModel;
import sellatix.cms.model.TdmModuleModel;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.GeneralPmThresholdsPane;
import sellatix.cms.ui.ResettablePmThresholdsTableModel;
import sellatix.cms.ui.TabbedView;
import sellatix.util.AnnotatedException;
import sellatix.util.SDebug;
import sellatix.util.gui.UScrollPane;
import sellatix.util.gui.UTable;

import java.util.Arrays;
import java.util.Collection;
import java.util.Observable;
import java.util.Observer;

import javax.swing.SwingUtilities;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableColumn;

public class LoPathPmThresholdsPane extends GeneralPmThresholdsPane implements TableModelListener {
	private static final SDebug db=new SDebug("LoPathPmThresholdsPane");
	protected LoPathPmThresholdsTableModel dataModel=null;
	protected TdmLoModel loModel[]=null;
	/**
	 * Layer index passed to getHigherLayerModels; zero or below means no lookup, so the table gets
	 * a null VT array and numVts stays 0.
	 */
	protected int indexOfVts;
	protected InterfaceModel[] lineModels=null;
	/** Number of line models */
	protected int numLines=0;
	/** Number of VTs */
	protected int numVts=0;
	protected TdmModuleModel eqpmtModel=null;
	protected eIntervalType intervalType=null;
	protected boolean nearEnd=false;
	protected Observer strucChangeObserver=null;

	public LoPathPmThresholdsPane(String name, TabbedView parentView, InterfaceModel[] lines,
		             eIntervalType intval, boolean nEnd, int whichVts) {
		super(name, parentView);
		Object props=null;

		intervalType=intval;
		nearEnd=nEnd;
		this.indexOfVts=whichVts;
		lineModels=lines;
		if(indexOfVts >0) {
			loModel=getVts(lineModels, indexOfVts);
		} 
		numLines= lineModels==null?0:lineModels.length;
		numVts= loModel==null?0: loModel.length;
		// Must run after the VT lookup, because getDataModel hands the current loModel array to
		// the new table model.
		dataModel=getDataModel();
		dataModel.addTableModelListener(this);
		table=new UTable(dataModel);
		NodeModelDelegate nm=(NodeModelDelegate)uiModel.getNodeModel();

		// create scroll pane
		UScrollPane scrlPane=new UScrollPane(table);
		TableColumn col = table.getColumn(dataModel.getColumnName(0));
		col.setPreferredWidth(225);
	    // column 4 is only shown on 310 MA platforms
		if(!nm.getPlatform().is310ma() && !nm.getPlatform().is310maSDH())
			table.removeColumn(table.getColumn(dataModel.getColumnName(4)));
		
		// With auto-create off, a structure change in the model does not rebuild the columns, so
		// column 4 stays removed once it is taken out.
		table.setAutoCreateColumnsFromModel(false);
		strucChangeObserver=new Observer() {
			public void update(Observable o, Object arg) {
				if(db.on()) db.println("update( "+o.getClass().getName()
					+", "+(arg instanceof Integer ? ((Integer)arg).toString() : arg.toString())+" )");
				// Only an ADDED message from a line triggers a rebuild; CHANGED and DELETED are
				// handled by update() on the VT models themselves.
				if(arg instanceof Integer && ((Integer)arg).equals(ModelUpdateType.ADDED)) {
					initializeLines();
				} 
			}	
		};
		// strucChangeObserver must already exist here, because registerWithModel adds it to every
		// line model.
		registerWithModel();
		add(scrlPane);
	}
	protected LoPathPmThresholdsTableModel getDataModel() {
		INodeModel uiNodeModel=uiModel.getNodeModel();
		return new LoPathPmThresholdsTableModel(uiNodeModel, loModel, intervalType, nearEnd);
	}
	@Override
	protected ResettablePmThresholdsTableModel dataModel() {
		return dataModel;
	}
	@Override
	protected void registerWithModel() {
		int i=0;

		for(i=0; i <numVts; i++) loModel[i].addObserver(this);
		for(i=0; i <numLines; i++) lineModels[i].addObserver(strucChangeObserver);
	}
	@Override
	public void dispose() {
		int i=0;
		// Uses the current loModel and numVts, which is why initializeLines calls this before
		// replacing the array.
		for(i=0; i <numVts; i++) loModel[i].deleteObserver(this);
		for(i=0; i <numLines; i++) lineModels[i].deleteObserver(strucChangeObserver);
	}
	@Override
	public void update(Observable src, Object changeMessage) {
		if(changeMessage instanceof Integer) {
			if(((Integer) changeMessage).equals(ModelUpdateType.CHANGED)) {
				if(db.on()) db.println("Got a CHANGED message for "+src);
				final Observable obs=src;
				// The source is captured as a final local so the deferred action refreshes the row
				// of the VT that sent CHANGED.
				requestRefresh(obs, new Runnable() {
					public void run() { refreshLine(obs); }
				});
			} else if(((Integer) changeMessage).equals(ModelUpdateType.DELETED)) {
				if(db.on()) db.println("Got a DELETE message for "+src);
				// have to remove a row
				SwingUtilities.invokeLater(new Runnable() {
					public void run() { initializeLines(); }
				});
			}
		}
	}
	protected void refreshLine(Observable src) {
		// The row number is the VT's position in loModel, which relies on the table rows being in
		// the same order. For example, a message from loModel[2] refreshes row 2, and a source not
		// in the array gives -1 and is only logged.
		int rowNum= Arrays.asList(loModel).indexOf(src);
		if(rowNum !=-1) {
			if(db.on()) db.println("Refreshing Line "+rowNum);
			dataModel.refreshLineFromModel(rowNum);
		} else {
			if(db.on()) db.println("In LoPathPmThresholdsPane changeMessage cannot find Model "+src);
		}
	}
	@Override
	public void applyChangesToModel() throws Exception {
		// Declared outside the loop so the catch can name the failing row, 1-based; a failure at
		// i=0 reports row 1.
		int i=0;
		try {
			if(db.on()) db.println("Applying changes");
			for(i=0; i <numVts; i++) {
				if(db.on()) db.println("setting at iteration "+i);
				if(dataModel.isRowDirty(i)) {
					printStats(dataModel.getThresholdsVal(i));
					loModel[i].setPmThresholds(nearEnd, intervalType, dataModel.getThresholdsVal(i));
				}
			}
			// Reached only when every dirty row was written, so after a failure the unwritten rows
			// stay dirty.
			dataModel.resetDirtyBits();
		} catch(Exception e) {
			SDebug.printStackTrace(e);
			throw new AnnotatedException(
				"An error occurred while applying changes to row "+(i+1)+".",
				e 
			);
		}
	}
	/** updates the dirty flag from the dirty rows of the table */
	public void tableChanged(TableModelEvent evt) {
		int i=0;
		for(i=0; i <numVts; i++) {
			if (dataModel.isRowDirty(i)) {  setDirty(); return; }
		}
		resetDirty();
	}
	/**
	 * Detaches the old observers, looks up the VTs again, reattaches, and then gives the new array
	 * to the table model; synchronized so two rebuilds cannot interleave.
	 */
	synchronized protected void initializeLines() {
		dispose();
		if(indexOfVts >0) loModel=getVts(lineModels, indexOfVts);
		else loModel=null;
		if(loModel==null) { numVts=0; } 
		else numVts=loModel.length;
		registerWithModel();
		dataModel.setVtModel(loModel);
	}
	protected TdmLoModel[] getVts(InterfaceModel[] groupMembers, int whichVtLayer) {
		Collection foundRems=null;
		try {
			// A null collection or any exception, including elements that are not TdmLoModel in
			// toArray, yields null, so callers get an empty table.
			foundRems =InterfaceModel.getHigherLayerModels(
				groupMembers,
				whichVtLayer, getUiModel());
			if(foundRems ==null) {
				if(db.on()) db.println("Error in getting VTs lines");
				return null;
			}
			if(db.on()) db.println("Returning VTs "+foundRems.size());
			return (TdmLoModel[])foundRems.toArray(new TdmLoModel[] {});
		} catch( Exception e) {
			if(db.on()) db.println("Error in getting VTs in LoPathPmThresholdsPane:getVts "+e);
			SDebug.printStackTrace(e);
			return null;
		}
	}
	@Override
	public void refreshFromModel() throws Exception {
		if(db.on()) db.println("refreshing ");
		// Reloads every row from the VT models and then clears the pane's dirty flag, discarding
		// unapplied edits.
		dataModel.refreshFromModel();
		resetDirty();
	}
	protected void printStats(sVtThresholds events) {
		if(db.on()) db.println("===============================================");
		if(db.on()) db.println("CV "+events.cv);
		if(db.on()) db.println("ES "+events.es);
		if(db.on()) db.println("SES "+events.ses);
		if(db.on()) db.println("FC "+events.fc);
		if(db.on()) db.println("UAS "+events.uas);
		if(db.on()) db.println("BBE "+events.bbe);
		if(db.on()) db.println("===============================================");
	}

    /**
     *  Returns help ID.
     */
    @Override
    public CSHelpID getHelpID() { return CSHelpConst.LoPathPmThresholdsPane; }


}
