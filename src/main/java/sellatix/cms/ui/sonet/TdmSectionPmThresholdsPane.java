/*
 * Edits section PM thresholds for one interval type and one near or far end across a set of TDM
 * lines, with one table row per line. The constructor builds the table model, listens to it and
 * observes each line model. A line change refreshes only that line's row, table edits recompute
 * the pane's dirty flag, and Apply writes each dirty row back to its line before clearing the
 * dirty bits. The observer set must follow lineModels: refreshMyLines unregisters from the old
 * array before switching and registering again, and dispose unregisters before the superclass
 * disposes.
 */
package sellatix.cms.ui.sonet;

import sellatix.cms.idl.Common.eIntervalType;
import sellatix.cms.idl.SonetMedia.sSectionThresholds;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.OcnLineUpdate;
import sellatix.cms.model.TdmLineModel;
import sellatix.cms.model.TdmModuleModel;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.GeneralPmThresholdsPane;
import sellatix.cms.ui.ResettablePmThresholdsTableModel;
import sellatix.cms.ui.TabbedView;
import sellatix.util.AnnotatedException;
import sellatix.util.EnumStrings;
import sellatix.util.SDebug;
import sellatix.util.gui.UScrollPane;
import sellatix.util.gui.UTable;

import java.util.Arrays;
import java.util.Observable;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableColumn;

public class TdmSectionPmThresholdsPane extends GeneralPmThresholdsPane implements TableModelListener
{
    protected TdmSectionPmThresholdsTableModel dataModel = null;
    protected TdmLineModel[] lineModels = null;
    TdmModuleModel eqpmtModel = null;
    protected eIntervalType intervalType = null;
    protected boolean nearEnd = false;

    public TdmSectionPmThresholdsPane( String pLabel, TabbedView parentTabbedView, TdmLineModel[] lineModels, eIntervalType intervalType, boolean nearEnd )
	{
		super( pLabel, parentTabbedView );

        this.lineModels = lineModels;
        this.intervalType = intervalType;
        this.nearEnd = nearEnd;

		// getTableModel reads lineModels, intervalType and nearEnd, so those fields are assigned
		// first. The model must also exist before the table and its columns are set up.
		dataModel = getTableModel( parentTabbedView.getUiModel().getNodeModel() );
        dataModel.addTableModelListener( this );

		table = new UTable( dataModel );
		add( new UScrollPane( table ) );
        table.getColumn( dataModel.columnNames[0] ).setPreferredWidth( 150 );
        prepareColumns();

		registerWithModel();
	}


    protected TdmSectionPmThresholdsTableModel getTableModel( INodeModel nodeModel )
    {
        return new TdmSectionPmThresholdsTableModel( nodeModel, lineModels,
                                                    intervalType, nearEnd );
    }


    protected ResettablePmThresholdsTableModel dataModel()
	{
		return dataModel;
	}


    protected void prepareColumns()
    {

        // On nodes whose protocol is not SDH, the column with model index 2 is removed from the
        // table's view only. The table model still holds it.
        if( !(getParentView().getUiModel().getNodeModel().getTdmProtocolTypeObj().isSdh()) )
        {
            TableColumn column;
            column = table.getColumn( dataModel.getColumnName( 2 ) );
            table.removeColumn( column );
        }
        
    }


	protected void registerWithModel()
	{
		super.registerWithModel();

        for( int i = 0; i < lineModels.length; i++ )
        {
            lineModels[i].addObserver( this );
        }
	}

    protected void unregisterWithModel()
	{
        for( int i = 0; i < lineModels.length; i++ )
        {
            lineModels[i].deleteObserver( this );
        }
	}


	public void dispose()
	{
		unregisterWithModel();

		super.dispose();
	}

    protected void changeMessage( Observable ob, Object arg )
	{
        // Each notification hands over a runnable that refreshes only the row of the line that
        // sent it.
        requestRefresh( ob, getRefreshThread( ob ) );
	}

    private Runnable getRefreshThread( final Observable ob )
	{
		return new Runnable()
		{
			public void run()
			{
                refreshLine( ob );
			}
		};
	}

    protected void refreshMyLines( Object arg )
    {
        if ( arg instanceof OcnLineUpdate )
        {
            unregisterWithModel();
            lineModels = (TdmLineModel[]) (((OcnLineUpdate)arg).getModels());
            registerWithModel();
            dataModel.refreshMyLines( lineModels );
        }
    }

    protected void refreshLine( Observable ob )
	{
        // The row is the observable's position in the current array, found with equals. An
        // observable that is no longer in the array, such as a line dropped by refreshMyLines, is
        // only logged.
        int i = Arrays.asList( lineModels ).indexOf( ob);

        if (i != -1)
        {
            if ( db.on() )
                db.println( "Refreshing Line " +i );
            dataModel.refreshLineFromModel(i);
        }
        else
        {
            if ( db.on() )
                db.println( "In TdmSectionPmThresholdsPane changeMessage cannot find Model "+ob );
        }
	}

    /**
     * Called when you click Apply.  Should transfer your data to the Model and make
     * some hardware call.
     */
    public void applyChangesToModel() throws Exception
    {

		// Declared outside the loop so the catch can name the failing row as 1-based: a failure on
		// the third line reports row 3.
		int i = 0;

		try
		{
			for( ; i < lineModels.length; i++ )
			{
                if ( db.on() )
                    db.println( "setting at iteration " +i );
                // Only dirty rows are written. Dirty bits are cleared only after every row
                // succeeds, so after a failure they stay set for the next Apply.
                if ( dataModel.isRowDirty( i ) )
                {
                    printThresholds( dataModel.getThresholdsVal( i ) );
                    lineModels[i].setSectionPmThresholds( intervalType, nearEnd,
                                dataModel.getThresholdsVal( i ) );
                }
            }
			dataModel.resetDirtyBits();
        }
        catch( Exception e )
        {
            throw new AnnotatedException( "An error occurred while applying changes to row " + (i + 1) + ".", e );
        }
	}

    public void tableChanged( TableModelEvent e )
    {
        // With no line array there are no rows to inspect, and the dirty state is left as it is.
        if ( lineModels == null )
            return;
        int val = lineModels.length-1;
        if ( db.on() )
            db.println( "Got a table changed message val = "+val );
		for( int i = 0; i <= val; i++ )
		{
			// The first dirty row marks the pane dirty; if none is dirty the pane is reset to
			// clean.
			if( dataModel.isRowDirty( i ) )
			{
				setDirty();
				return;
			}
		}

		resetDirty();
    }


	/**
	 * Called when you first enter this component, or when you click Revert.  Should take
	 * data from your Model and bring it to the screen.
	 */
	public void refreshFromModel() throws Exception
	{

		if( db.on() )		db.println( "refreshing " );

		// Reloads every row and then clears the pane's dirty state, so a Revert drops any pending
		// edits.
		dataModel.refreshFromModel();

		resetDirty();
	}
	
	private void printThresholds(sSectionThresholds val) {
	    // Prints the thresholds about to be written, only when debugging is on.
	    if (db.on()) {
	        db.println("===============================================");
	        db.println("Near End = "+nearEnd+" Interval Type = "+
	                EnumStrings.getString(intervalType,intervalType.value()) );
	        db.println("CV "+val.cv);
	        db.println("ES "+val.es);
	        db.println("SES "+val.ses);
	        db.println("BBE "+val.bbe);
	        db.println("SEFS "+val.sefs);
	        db.println("===============================================");
	    }
	}

    public CSHelpID getHelpID()
    {
        return CSHelpConst.TdmSectionPmThresholdsPane;
    }

    private static final SDebug db = new SDebug( "TdmSectionPmThresholdsPane" );
}
