/*
 * Shows and edits section PM thresholds for one interval type and for either the near or the far
 * end. The table rows come from threshold line models supplied by the parent STM1E card view,
 * while the pane observes the line models it was given. A CHANGED notification from one of those
 * models rebuilds the whole row set through the table model's setModel. Dirtiness is recomputed by
 * scanning the table model's row flags on every table event. applyChangesToModel writes each dirty
 * row's cached thresholds to the line model at the same index and then clears the flags.
 */
package com.cisco.ctc455.ui.stm1e;

import sellatix.cms.idl.Common.eIntervalType;
import sellatix.cms.idl.SonetMedia.sSectionThresholds;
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
import javax.swing.table.TableColumn;

public class STM1E12RSPmThresholdsPane extends NodeProvPane
    implements TableModelListener
{
    protected STM1E12RSPmThresholdsTableModel dataModel = null;
    protected TdmLineModel[] lineModels = null;
    protected TdmLineModel[] thresholdLineModels = null ;
    protected TdmModuleModel eqpmtModel = null;

    protected eIntervalType intervalType = null;
    protected boolean nearEnd = false;


    protected int numLines = 0;
    protected int numThresholdLines = 0;


    public
    STM1E12RSPmThresholdsPane ( String name, TabbedView pv,
    			TdmLineModel[] mdl         ,
    			eIntervalType intervalType ,
    			boolean nearEnd)
    {
    	super( name, pv );


	UScrollPane sp;

	this.intervalType = intervalType;
	this.nearEnd   = nearEnd;
	this.lineModels   = mdl;
	// A null array counts as no lines, so registration and dispose loop zero times.
	if ( lineModels == null) numLines = 0;
	else	numLines = lineModels.length;

	/* Thresholds Model is created */
	initializeThresholdLines();
	dataModel = getDataModel();
	dataModel.addTableModelListener(this);
	table = new JTable( dataModel );
	sp = new UScrollPane( table );
	TableColumn column =
            table.getColumnModel().getColumn( STM1E12RSPmThresholdsTableModel.LINENUMBER_INDEX );
    	column.setPreferredWidth(225);
	// Turned off after the table has built its columns, so a later structure-change event from the
	// model does not recreate them and lose the preferred port-column width.
	table.setAutoCreateColumnsFromModel(false);
	// Registering with Model here.
	registerWithModel();
	add( sp );
    }





    // factory method
    protected STM1E12RSPmThresholdsTableModel
    getDataModel()
    {
    	return new STM1E12RSPmThresholdsTableModel(
			 getUiModel().getNodeModel()  ,
			 thresholdLineModels                , 		// linemodels
			 intervalType , 			// interval Type
			 nearEnd  ); 				// isNear end
    }



    private synchronized void
    initializeThresholdLines()
    {
    	thresholdLineModels = getThresholdLineModels( lineModels );
    	if ( thresholdLineModels == null)
      		numThresholdLines = 0;
    	else
      		numThresholdLines = thresholdLineModels.length;
    }


    // factory method.
    //
    protected TdmLineModel[]
    getThresholdLineModels( TdmLineModel[] models )
    {
    	// The models argument is not used; rows always come from the parent card view, which must
    	// be an STM1ECardTabbedView or the cast fails.
    	return ( ( STM1ECardTabbedView ) getParentView() ).getStmModeModels();
    }

    protected void
    registerWithModel()
    {
        for( int i=0; i<numLines; i++ )
            lineModels[i].addObserver( this );
    }



    public void
    dispose()
    {
	for ( int index = 0; index < numLines; index++ )
	{
	   lineModels[index].deleteObserver( this );
	}
    }


    public void
    update( Observable messageSource, Object changedObject )
    {
        // Only Integer notifications equal to CHANGED trigger a refresh; other payloads are
        // ignored.
        if ( changedObject instanceof Integer )
        {
            Integer updateType = ( Integer )changedObject;

            if( updateType.equals(ModelUpdateType.CHANGED ) )
            {
                if ( db.on() )
                    db.println( "Got an Update Message for "
                                     + messageSource );

                // The refresh is packaged as a Runnable bound to the notifying model and handed to
                // requestRefresh instead of running inline.
                Runnable r = getRefreshThread( messageSource );
                requestRefresh( messageSource, r );
            }
        }
    }



    private Runnable
    getRefreshThread( final Observable ob )
    {
        return( new Runnable()
        	{
                    public void
                    run()
                    {
                        refreshLine( ob );
                    }
                }
	 );
    }



    protected void
    refreshLine( Observable messageSource )
    {

        // The source is looked up among the observed lineModels, not the threshold models, with
        // indexOf comparing by equals.
        int index =
            ( Arrays.asList(lineModels) ).indexOf( messageSource );

        if (index != -1)
        {
            if ( db.on() )
                db.println( "Refreshing Line "+ index );
	    // A change on any observed line refetches the full threshold model set and resets the
	    // table, which drops cached values and unsaved edits on every row.
	    initializeThresholdLines();
            dataModel.setModel(thresholdLineModels);
        }
        else
        {
            if ( db.on() )
                db.println(
    			  "In SonetPmThresholdsPane changeMessage cannot find Model "
                                  + messageSource);
        }
    }



    public void
    applyChangesToModel()
    throws Exception
    {
	// Declared outside the loop so the error message can name the failing row 1-based; a failure
	// at k = 2 reports row 3.
	int k  = 0;
	try
	{
	    for ( k=0; k<numThresholdLines; k++)
	    {
		/* to display thresholds when there are changes*/
	    	if (db.on ())
	 		db.println("setting at iteration "+k);
		//To set thresholds when there is change
            	if ( dataModel.isRowDirty(k) )
		{
		    printThresholds(dataModel.getThresholdsVal( k ));
		    // Row k of the table is written through lineModels[k], so the two arrays are expected
		    // to line up by index.
		    lineModels[k].setSectionPmThresholds( intervalType,
                                 		       nearEnd, dataModel.getThresholdsVal(k) );
		}
	    }
	    // set all dirty bits to false.
	    dataModel.resetDirtyBits();

	}
	catch( Exception ex )
	{
	    // Dirty bits are cleared only when every row was written; on failure the exception is
	    // wrapped and the bits stay set, so the edits remain pending.
	    throw new AnnotatedException( "An error occurred while applying changes to row " + (k+1) + ".", ex );
	}
    }


    public void
    tableChanged( TableModelEvent e )
    {
	int min;
	int max;

    	if (lineModels == null )
           return;

        // With no threshold lines max is -1, the loop does not run and the pane is marked clean.
        max = numThresholdLines-1;

        min =  0;


    	for (int row = min; row <= max ; row++)
	{
      		if (dataModel.isRowDirty(row))
      		{
            		// one dirty row is enough to mark the pane dirty
            		setDirty();
            		return;
      		}
   	}
    	// No dirty row was found, so the pane is marked clean.
    	resetDirty();
    }

    public void
    refreshFromModel()
    throws Exception
    {
	if ( db.on() )
		db.println( "refreshing ");

	// Clears the table model's cached thresholds and row flags, then the pane's own dirty state to
	// match.
	dataModel.refreshFromModel();

	resetDirty();
    }
    private  void printThresholds(sSectionThresholds thresh)
    {
	// Output only appears when debug tracing is enabled.
	if (db.on ())
	{
    		db.println("Near End = " + nearEnd + " Interval Type = "+
        	           EnumStrings.getString(intervalType, intervalType.value ()));
		db.println("===============================================");
		db.println("ES "+thresh.es);
		db.println("SES "+thresh.ses);
		db.println("BBE "+thresh.bbe);
		db.println("UAS "+thresh.sefs);

		db.println("EB "+thresh.cv);

		db.println("===============================================");
	}
    }


    private  final static SDebug db = new SDebug( "STM1E12RSPmThresholdsPane" );


    public CSHelpID
    getHelpID()
    {
        return( CSHelpConst.STM1E12RSPmThresholdsPane );
    }

}
