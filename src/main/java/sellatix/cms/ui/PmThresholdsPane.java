/*
 * Shows and edits performance-monitoring thresholds for a set of line models in a scrollable table
 * whose model each subclass supplies through getDataModel. The pane observes every line model, and
 * a CHANGED update schedules refreshLine, which finds the line's row and has the table model drop
 * its cached thresholds. It also listens to its own table model and marks itself dirty while any
 * row is dirty. applyChangesToModel writes each dirty row back to its line model and clears the
 * dirty bits. refreshFromModel discards all cached values and marks the pane clean.
 */
package sellatix.cms.ui;

import sellatix.cms.idl.Ds123Media.eThresholdType;
import sellatix.cms.idl.Ds123Media.sThresholds;
import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.model.Ds123ModuleModel;
import sellatix.cms.model.ModelUpdateType;
import sellatix.util.AnnotatedException;
import sellatix.util.SDebug;
import sellatix.util.gui.UTable;

import java.util.Arrays;
import java.util.Observable;

import javax.swing.JScrollPane;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableColumn;

public abstract class PmThresholdsPane extends GeneralPmThresholdsPane implements TableModelListener
{
    /**
     * Row i of the table stands for lineModels[i]; refreshLine relies on this order to map an
     * observable to its row.
     */
    protected Ds123LineModel [] lineModels = null;
    protected eThresholdType thresholdType = null;
    protected boolean nearEnd;
    protected PmThresholdsTableModel dataModel = null;
    /**
     * Assigned in the constructor only after initialize() has run, so initialize sees zero. Every
     * loop over lines in this class is bounded by it.
     */
    protected int numLines = 0;
    protected Ds123ModuleModel eqpmtModel = null;
    
    public PmThresholdsPane(String name, TabbedView parent,
			    Ds123LineModel [] lineModels, eThresholdType threshType,
			    boolean nearEnd)
    {
        super(name, parent);

        this.lineModels = lineModels;
        thresholdType = threshType;
	this.nearEnd = nearEnd;

	// Runs during this constructor, before the subclass's own field initializers, so an
	// implementation may use only the fields already assigned above.
	dataModel = getDataModel();
	dataModel.addTableModelListener(this);

	table = new UTable(dataModel);
	JScrollPane scrollPane = new JScrollPane(table);
	// The first column holds the port; the table model never makes it editable.
	TableColumn column = table.getColumn(dataModel.getColumnName(0));
	column.setPreferredWidth(90);
	column.setCellRenderer(PORT_CELL_RENDERER);
	initialize();

	// A null or empty array gives zero lines, so registration, dispose, the apply loop and the
	// dirty scan all do nothing.
	if (lineModels != null && lineModels.length > 0)
	{
	    numLines = lineModels.length;
	}
	else
	{
	    numLines = 0;
	}

	// Must follow the numLines assignment, because registerWithModel loops only numLines times.
	registerWithModel();
	this.add(scrollPane);
    }

    //
    // Abstract methods for subclasses
    //
    protected abstract PmThresholdsTableModel getDataModel();

    //
    // abstract methods from GeneralPmThresholdsPane
    //
    protected ResettablePmThresholdsTableModel dataModel()
    {
        return dataModel;
    }

    //
    // Initialization methods
    //
    protected void initialize()
    {
    }

    protected void registerWithModel()
    {
        // Each observed line model calls update on this pane until dispose removes the same
        // observers.
        for (int i = 0; i < numLines; i++)
        {
            lineModels[i].addObserver(this);
        }
    }

    public void dispose()
    {
        for (int i = 0; i < numLines; i++)
        {
            lineModels[i].deleteObserver(this);
        }
    }

    //
    // Methods for updating the pane contents when the model changes
    //

    /**
     * Called by a line model when it has been updated. On a CHANGED
     * update, a refresh of the corresponding line is requested.
     *
     * @param observable the line model that changed
     * @param updateCode the kind of update
     */
    public void update(Observable observable, Object updateCode)
    {
        // Codes that are not Integers, and any code other than CHANGED, are ignored.
        if (updateCode instanceof Integer)
        {
            Integer code = (Integer) updateCode;
            if (code.equals(ModelUpdateType.CHANGED))
            {
                if (db.on())
                {
                    db.println("Got an Update Message for " + observable);
                }

                // The refresh work is wrapped in a Runnable and handed to requestRefresh rather
                // than run here.
                requestRefresh(observable, this.getRefreshThread(observable));
            }
        }
    }

    protected Runnable getRefreshThread(final Observable ob)
    {
        Runnable refreshThread = new Runnable()
        {
            public void run()
            {
                PmThresholdsPane.this.refreshLine(ob);
            }
        };


        return refreshThread;
    }

    protected void refreshLine(Observable observable)
    {
        // Need to find out which Line this changed model represents
        int findIx = Arrays.asList(lineModels).indexOf(observable);

        // indexOf compares with equals. A result of -1 means the observable is not one of this
        // pane's lines, and that case is only logged.
        if (findIx != -1)
        {
            if (db.on())
            {
                db.println("Refreshing Line " + findIx);
            }


            // Clears that row's cached thresholds and dirty bit, so the next cell read fetches
            // fresh values.
            dataModel.refreshLineFromModel(findIx);
        }
        else
        {
            if (db.on())
            {
                db.println("In PmThresholdsPane changeMessage cannot find Model " + observable);
            }
        }

    }

    //
    // Methods for handling changes from the user interface
    //

    /**
     * Override abstract base implementation to handle applying new threshold values to model.
     */
    public void applyChangesToModel() throws Exception
    {
        // Declared outside the try so the catch can report the failing row 1-based: a failure at j
        // = 2 reads as row 3.
        int j=0;

        try
        {
            for (j = 0; j < numLines; j++)
            {
                if (db.on())
                {
                    db.println("setting at iteration " + j);
                }

                // Clean rows are skipped; only edited rows are written to their line model.
                if (dataModel.isRowDirty(j))
                {
                    printThresholds(dataModel.getThresholdsVal(j));
                    dataModel.setPmThreshold(lineModels[j], dataModel.getThresholdsVal(j));
                }
            }

            // Reached only if every dirty row was written. After an exception all dirty bits stay
            // set, including those of rows already written.
            dataModel.resetDirtyBits();
        }
        catch (Exception ex)
        {
            throw new AnnotatedException("An error occurred while applying changes to row " + (j +1) + ".", ex);
        }
    }

    /**
     * Implementation of javax.swing.event.TableModelListener
     */
    public void tableChanged(TableModelEvent tme)
    {
        int first = 0;

        // Without line models the pane's dirty state is left unchanged.
        if (lineModels == null)
        {
            return;
        }

        if (db.on())
        {
            db.println("Got table changed");
        }

        // Stops at the first dirty row; the whole pane is marked clean only when no row of any
        // line is dirty.
        for (first = 0; first < numLines; first++)
        {
            if (dataModel.isRowDirty(first))
            {
                if (db.on())
                {
                    db.println("Setting dirty");
                }
                setDirty();
                return;
            }
        }
        // Reached only when the scan found no dirty row among the numLines rows.
        resetDirty();
    }
    //
    // Methods for handling "show pane" and "hide pane" from tabby view
    //
    public void enteringPage()
    {}

    public void refreshFromModel() throws Exception
    {
        if (db.on())
        {
            db.println("refreshing ");
        }

        // Clears the cached values and dirty bits in the table model before the pane itself is
        // marked clean.
        dataModel.refreshFromModel();
        resetDirty();
    }

    protected void printThresholds(sThresholds thr)
    {
        // Prints nothing unless the debug channel is on, so applyChangesToModel can call it
        // unconditionally.
        if (!db.on())
        {
            return;
        }
        db.println("===============================================");
        db.println("CV " + thr.cv);
        db.println("ES " + thr.es);
        db.println("SES " + thr.ses);
        db.println("LOSS " + thr.loss);
        db.println("SAS " + thr.sas);
        db.println("AIS " + thr.ais);
        db.println("UAS " + thr.uas);
        db.println("BBE " + thr.bbe);
        db.println("===============================================");
    }


    //
    // Data Members
    //
    private static final SDebug db = new SDebug("Pane.PmThresholdsPane");

}
