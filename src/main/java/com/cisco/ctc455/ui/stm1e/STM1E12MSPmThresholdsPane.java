/*
 * Shows an editable table of multiplex-section PM thresholds for an STM-1E card and writes edited
 * rows back to the line models. The constructor stores the interval and end, resolves rows through
 * initializeThresholdLines, builds the table model through getDataModel, listens to it and
 * observes each line. Subclasses override those hooks, so they may use only fields set before each
 * call. Line change notices flow from update to a queued runnable that reloads one row or the
 * whole row set, and table events mark the pane dirty or clean.
 */
package com.cisco.ctc455.ui.stm1e;

import sellatix.cms.idl.Common.eIntervalType;
import sellatix.cms.idl.SonetMedia.sLineThresholds;
import sellatix.cms.model.ModelUpdateType;
import sellatix.cms.model.TdmLineModel;
import sellatix.cms.model.TdmModuleModel;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.NodeProvPane;
import sellatix.cms.ui.TabbedView;
import sellatix.util.AnnotatedException;
import sellatix.util.EnumStrings;
import sellatix.util.SDebug;
import sellatix.util.gui.UScrollPane;

import java.util.Arrays;
import java.util.Observable;

import javax.swing.JTable;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

public class STM1E12MSPmThresholdsPane extends NodeProvPane implements TableModelListener {
    protected STM1E12MSPmThresholdsTableModel dataModel = null;
    /**
     * The lines that are observed and written to on apply.
     */
    protected TdmLineModel[] lineModels = null;
    /**
     * The rows the table shows; these can come from a different source than lineModels.
     */
    protected TdmLineModel[] thresholdLineModels = null;
    protected TdmModuleModel eqpmtModel = null;
    protected eIntervalType intervalType = null;
    protected boolean nearEnd = false;
    /**
     * Kept in step with lineModels and used as the loop bound, so a null array means zero lines.
     */
    protected int numLines = 0;
    protected int numThresholdLines = 0;

    //
    // Constructor
    //
    public STM1E12MSPmThresholdsPane(String name, TabbedView pv, 
    		                            TdmLineModel[] lineModels, eIntervalType intvlType, 
     		                            boolean nearEnd) {

        super(name, pv);

        this.intervalType = intvlType;
        this.nearEnd = nearEnd;

        this.lineModels = lineModels;

        if (lineModels == null)
            numLines = 0;
        else
            numLines = lineModels.length;

        // Must run before getDataModel, which builds the table over thresholdLineModels.
        initializeThresholdLines();
        
        dataModel = getDataModel();
        
        // The pane listens before the table exists, so every later edit reaches tableChanged.
        dataModel.addTableModelListener(this);
        table = new JTable(dataModel);
        
        UScrollPane sp = new UScrollPane(table);
        table.getColumnModel().getColumn(0).setPreferredWidth(225);
        // Set after the table is built so a structure change from the model keeps the existing
        // columns and the column 0 width of 225.
        table.setAutoCreateColumnsFromModel(false);

        // Observers are added last, after dataModel is set, since update notices lead to dataModel
        // calls.
        registerWithModel();
        add(sp);
    }

    protected STM1E12MSPmThresholdsTableModel getDataModel() {
        return new STM1E12MSPmThresholdsTableModel(getUiModel().getNodeModel(), 
        		                                 thresholdLineModels, intervalType, nearEnd);
    }
    
    /**
     * Synchronized because it runs both from the constructor and from the refresh runnable.
     */
    protected synchronized void initializeThresholdLines() {
    	thresholdLineModels = getThresholdLineModels(lineModels);
    	
        if (thresholdLineModels == null)
            numThresholdLines = 0;
        else
            numThresholdLines = thresholdLineModels.length;
    }
    
    /**
     * Ignores its argument and returns the parent view's STM-mode models; the parent view must be
     * an STM1ECardTabbedView.
     */
    protected TdmLineModel[] getThresholdLineModels(TdmLineModel[] lineModels) {
    	return ((STM1ECardTabbedView) getParentView()).getStmModeModels();
    }

    protected void registerWithModel() {
        for (int i = 0; i < numLines; i++) {
            lineModels[i].addObserver(this);
        }
    }


    /**
     * Removes this pane from the same lines registerWithModel added it to.
     */
    public void dispose() {
        for (int i = 0; i < numLines; i++) {
            lineModels[i].deleteObserver(this);
        }
    }


    public
    void update(Observable o, Object obj) {
        // Only Integer notices equal to ModelUpdateType.CHANGED trigger a refresh; anything else
        // is ignored.
        if (! (obj instanceof Integer) )
            return;

        if (((Integer) obj).equals(ModelUpdateType.CHANGED)) {
            if (db.on())
                db.println("Got an Update Message for " + o);

            // The refresh is handed to requestRefresh as a runnable rather than done inline.
            requestRefresh(o, getRefreshThread(o));
        }
    }

    /**
     * Captures the observable so the runnable later refreshes that exact line.
     */
    private Runnable getRefreshThread(final Observable ob) {
        Runnable refreshRun =  new Runnable() {
            public void run() {
                refreshLine(ob);
            }
        };

        return refreshRun;
    }


    protected
    void refreshLine(Observable ob){
    	// The row index is the line's position in lineModels, so row order must match line order.
    	int lineNo = Arrays.asList(lineModels).indexOf(ob);
        if (lineNo != -1) {
            if (db.on())
                db.println("Refreshing Line " + lineNo);
            if (lineNo < 8)
                dataModel.refreshLineFromModel(lineNo);
            else {
                initializeThresholdLines();
                dataModel.setModel(thresholdLineModels);
            }
        } else if (db.on())
            db.println("In STM1E12MSPmThresholdsPane changeMessage cannot find Model " + ob);
    }


    public void applyChangesToModel() throws Exception {
        int i = 0;
        try {
            // Row i is written to lineModels[i], so row and line order must agree.
            for (i = 0; i < numThresholdLines; i++) {
                if (db.on())
                    db.println("setting at iteration " + i);

                if (dataModel.isRowDirty(i)) {
                	printThresholds(dataModel.getThresholdsVal(i));
                	lineModels[i].setLinePmThresholds(intervalType, nearEnd, 
                			                             dataModel.getThresholdsVal(i));
                }
            }
            // Dirty bits clear only after every dirty row is written; on failure they stay set and
            // the message gives a 1-based row, so a failure at i = 2 reports row 3.
            dataModel.resetDirtyBits();
        } catch (Exception ex) {
            throw new AnnotatedException("An error occurred while applying changes to "
            +"row " + (i + 1) + ".", ex);
        }
    }

    public void tableChanged(TableModelEvent evt) {
        if (this.lineModels == null)
            return;

        // If any row is dirty the pane becomes dirty; otherwise it is reset.
        int lastrow = numThresholdLines - 1;

        for (int i = 0; i  <= lastrow; i++) {
             if (dataModel.isRowDirty(i)) {
                setDirty();
                return;
            }
        }
        resetDirty();
    }

    /**
     * Reloads every row from the models and then clears the pane's dirty state, dropping unapplied
     * edits.
     */
    public void refreshFromModel() throws Exception {
        if (db.on())
            db.println("refreshing ");
        dataModel.refreshFromModel();
        resetDirty();
    }


    /**
     * Logs only when debugging is on, and intervalType must be set for the enum lookup.
     */
    private void printThresholds(sLineThresholds thresh) {
        if (db.on()) {
            db.println("Near End = " + nearEnd + " Interval Type = "
                       + EnumStrings.getString(intervalType, intervalType.value()));
            db.println("===============================================");
            db.println("ES " + thresh.es);
            db.println("SES " + thresh.ses);
            db.println("BBE " + thresh.bbe);
            db.println("UAS " + thresh.uas);
            db.println("EB " + thresh.cv);
            db.println("===============================================");
        }
    }

    private final static SDebug db  = new SDebug("STM1E12MSPmThresholdsPane");
    

 /**
 * @return  Returns the helpID.
 */
public CSHelpID getHelpID() {
	return CSHelpConst.STM1E12MSPmThresholdsPane;
}
    
}
