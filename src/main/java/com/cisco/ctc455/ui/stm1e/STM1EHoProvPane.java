/*
 * Shows one table row per higher-order (HO) model found above the STM mode models of the parent
 * STM1ECardTabbedView, and lets the user set IPPM on each. getSTS collects the rows, an
 * STM1EHoProvTableModel holds their values and edits, and the pane observes both the HO models
 * (through update) and the line models (through strucChangeObserver). An addition or deletion
 * leads to initializeLines, which on the Swing event thread drops all observers, collects the HO
 * models again, resets the table model and registers again. Edits stay in the table model until
 * applyChangesToModel writes dirty IPPM cells back.
 */
package com.cisco.ctc455.ui.stm1e;

import sellatix.cms.model.Attribute;
import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.InterfaceModel;
import sellatix.cms.model.ModelUpdateType;
import sellatix.cms.model.TdmHoModel;
import sellatix.cms.model.TdmLineModel;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.NodeProvPane;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.TablePropertyMgr;
import sellatix.util.AnnotatedException;
import sellatix.util.SDebug;
import sellatix.util.gui.UScrollPane;
import sellatix.util.gui.UTable;

import java.awt.BorderLayout;
import java.util.Arrays;
import java.util.Collection;
import java.util.Observable;
import java.util.Observer;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableColumn;

public class STM1EHoProvPane extends NodeProvPane
    implements TableModelListener{

    STM1EHoProvTableModel  dataModel = null;
    TdmHoModel []          stsModels = null;
    InterfaceModel []      lineModels = null;
    /**
     * Layer index handed to InterfaceModel.getHigherLayerModels when collecting the HO rows.
     */
    int                    indexOfHo = 0;
    int                    numHo = 0;          // Number of HO rows shown in the table
    /**
     * Kept in a field so deregisterForUpdates can remove the same instance that registerWithModel
     * added.
     */
    Observer               strucChangeObserver=null;
    /**
     * Built once and reused, so each later initializeLines call queues the same Runnable again.
     */
    Runnable               addDeleteThread=null;
    protected INodeModel   node = null;

    public STM1EHoProvPane( String title, TabbedView tabbedView, InterfaceModel[] lineModels, int indexOfHo )
    {
        super( title, tabbedView );
        node = tabbedView.getUiModel().getNodeModel();
        this.lineModels = lineModels;
        this.indexOfHo = indexOfHo;
        // stsModels must be set before initializeTable, which sizes the table model and registers
        // observers from it.
        stsModels = getSTS( lineModels, indexOfHo );

        initializeTable();
    }

    protected void initializeTable() 
    {
	final UScrollPane scrollPanel;
	TableColumn column = null;

        // A null array means no HO models were found and gives an empty table rather than a
        // failure.
        if( stsModels == null )
            numHo = 0;
        else
            numHo = stsModels.length;            

	dataModel = new STM1EHoProvTableModel( node, stsModels );
	// The pane listens to its own table model so tableChanged can update the pane's dirty flag
	// after each edit.
	dataModel.addTableModelListener(this);
	table = new UTable(dataModel);
	scrollPanel = new UScrollPane(table);
        
	
	// Use a text field editor for the line number column
        //
	column = table.getColumn(STM1EHoProvTableModel.columnNames[
                                    STM1EHoProvTableModel.LINENUMBER_INDEX ]);
	column.setCellEditor(new DefaultCellEditor(new JTextField()));
        column.setPreferredWidth( 5 );

	// Rebuild the table when lines are added, refresh HO/LO data when a line changes
	strucChangeObserver = new Observer()
	    {
		public void update ( Observable o, Object arg ) 
		{
                    if (db.on()) db.println("Got an update from linemodel");
		    // Only Integer update codes are handled; any other argument is ignored.
		    if( arg instanceof Integer )
			{
			    Integer val = (Integer)arg;
			    if (val.equals(ModelUpdateType.ADDED)) 
                            {
				// A new line may bring new HO models, so every row is rebuilt rather than one.
				initializeLines();
			    } 
                            else if (val.equals(ModelUpdateType.CHANGED))
                            {
				// o is one of lineModels, since only those have this observer registered.
				int index = Arrays.asList(lineModels).indexOf(o);
				lineModels[index].forceHoLoRefresh();
			    }
                        }
		}
	    };

	table.setAutoCreateColumnsFromModel(false);        
	add(scrollPanel, BorderLayout.CENTER);
	// Must run after strucChangeObserver exists, because it registers that observer on each line
	// model.
	registerWithModel();
        // Column preferences are keyed by the concrete class name; destroy and leavingPage save
        // them under the same key.
        TablePropertyMgr.getColumnPrefs( table, ((Object)this).getClass().getName() );
    }

    private JComboBox getComboBoxFor(Attribute[] n)
    {
	final JComboBox    cb = new JComboBox(n);
	cb.setEditable(false);
	return  cb;
    }
    
    /**
     * Called by each observed HO model: CHANGED refreshes that model's row, DELETED rebuilds every
     * row.
     */
    public void update(Observable o, Object arg)
    {
        if (arg instanceof Integer )
        {
            if( arg.equals( ModelUpdateType.CHANGED ))
                changeMessage( o, arg );
            else if( arg.equals( ModelUpdateType.DELETED ))
                deleteMessage( o, arg );
        }
    }


    public Attribute[] getAttributeArray(String index)
    {
	return ElementDefaults.getAttributeMap(node, true).
	    getAttributeArray(index);
    }

    // Apply values user set in table to model
    //
    public void applyChangesToModel() throws Exception 
    {
	// Look for dirty values and apply any changes to the model
	//
        int i=0;

        try 
        {
            for ( ; i < numHo; ++i) 
            {                
                if (db.on()) db.println("Setting Enable IPPM");
                // Only cells the user edited are written; rows left alone keep their current model
                // value.
                if (dataModel.isDirty(i,STM1EHoProvTableModel.ENABLE_IPPM_INDEX))
                    stsModels[i].setIPPMEnabled( dataModel.getEnableIPPM(i).booleanValue());                                       
            }
        } 
        catch (Exception e) 
        {
	    throw new AnnotatedException( "An error occurred while applying changes to row " + (i+1) + ".", e );
	}


    }

    //
    // TableListener implementation.
    // 
    public void tableChanged(TableModelEvent e) 
    {
	// Stops at the first dirty cell and marks the pane dirty; if no cell is dirty the pane's flag
	// is cleared. With 3 rows and nothing edited, all 6 cells are checked and resetDirty runs.
	for (int line=0; line < numHo; ++line) 
        {
	    for (int column=0; column < dataModel.getColumnCount(); ++column) {
		if (dataModel.isDirty(line, column)) 
                {
                    if (db.on()) db.println("setting dirty");
		    setDirty();
		    return;
		}
	    }
	}
	resetDirty();
    }

    protected void changeMessage(Observable o, Object arg) 
    {
        // Finds the row of the HO model that sent the change; the row refresh goes through
        // requestRefresh rather than running here.
        final int i = Arrays.asList(stsModels).indexOf(o);
        if (i!= -1) {
            requestRefresh( o, new Runnable() 
                {
                    public void run() 
                    {
                        dataModel.refreshLineFromModel(i);
                    }
                });
        } 
        else 
        {
            if (db.on()) db.println("Error in finding the changed line in response to update");
        }
    }


    protected void deleteMessage(Observable o, Object arg) 
    {
        if (db.on()) db.println("got a delete message");
        // A deleted HO model changes the row count, so the whole table is rebuilt.
        initializeLines();
    }

    protected void registerWithModel() 
    {
	// stsModels is null when no HO models exist, and then only the line models are registered.
	if( stsModels != null )
	    for( int i=0; i < stsModels.length; ++i )
		stsModels[i].addObserver(this);
	for (int i = 0; i < lineModels.length; ++i) 
        {
	    lineModels[i].addObserver(strucChangeObserver);
	}
    }
    
    /**
     * synchronized guards the lazy creation of addDeleteThread; the rebuild itself runs later on
     * the Swing event thread.
     */
    protected synchronized void initializeLines()
    {
        if( addDeleteThread == null )
            {
                addDeleteThread = new Runnable()
                    {
                        public void run()
                        {
                            try 
                            {
                                // Must run before numHo is recomputed, because
                                // deregisterForUpdates loops over the old numHo.
                                deregisterForUpdates(); // this calls delete observer 
                                stsModels = getSTS( lineModels, indexOfHo);
                                numHo = (stsModels==null)?0:stsModels.length;
                                // Replaces every per-row array in the table model and fires a full
                                // data change.
                                dataModel.setHoModel(stsModels);
                                registerWithModel();
                            } 
                            catch (Exception e) 
                            {
                                if (db.on()) db.println("Error while refreshing table in SonetHoProvPane" + e);
                            }
                        }
                    };
            }
        SwingUtilities.invokeLater(addDeleteThread); 
    }
        
    
    // get HO models above the current STM mode models
    private TdmHoModel[] getSTS(InterfaceModel[] lineModels, int indexOfHo)
    {
        // Rows are collected above the STM mode models held by the parent STM1ECardTabbedView.
        TdmLineModel[] stmModels = ((STM1ECardTabbedView) getParentView()).getStmModeModels(); 
	Collection coll = InterfaceModel.getHigherLayerModels( stmModels, indexOfHo, getUiModel() );        
	// Returns null rather than an empty array; callers treat null as zero rows.
	if ( coll.size() == 0 )
	    return null;
	else {
	    try {
	        // toArray throws if an element is not a TdmHoModel, and that case also returns null.
	        return (TdmHoModel[])coll.toArray(new TdmHoModel[0]);
	    } catch (Exception e) {
	        if (db.on()) db.println("Error in getting VTS for DS1");
	        return null;
	    }
	}
    }

    public void destroy() 
    {
        // Column preferences are saved before observers are dropped and the base pane is torn
        // down.
        TablePropertyMgr.setColumnPrefs( table, ((Object)this).getClass().getName() );
	deregisterForUpdates();
	super.destroy();
    }

    
    public void deregisterForUpdates()
    {
	// Bounded by numHo, so it must match the current stsModels; with no HO models numHo is 0 and
	// the null array is not touched.
	for( int i=0; i<numHo; ++i ) {
	    stsModels[i].deleteObserver(this);
        }
	for( int i = 0; i < lineModels.length; ++i ) {
	    lineModels[i].deleteObserver(strucChangeObserver);
	}
    }



    // Reload the table from the model and clear the dirty state.
    //
    public void refreshFromModel() throws Exception
    {
	if (db.on()) db.println("refreshing ");
	// Dropping the cached values leaves no dirty cell, so the pane's flag is cleared to match.
	dataModel.refreshFromModel();
	resetDirty();
    }
        
    
    /**
     * Called every time we "enter" this pane.
     */
    public void enteringPage() throws Exception
    {
        super.enteringPage();
        // Restored after the base class runs, on every entry, so preferences saved on leaving come
        // back.
        TablePropertyMgr.getColumnPrefs( table,
                                         ((Object)this).getClass().getName() );
    }

    /**
     * Called every time we "leave" this pane.
     */
    public void leavingPage() throws Exception 
    {
        // Saved before the base class handles leaving.
        TablePropertyMgr.setColumnPrefs( table,
                                         ((Object)this).getClass().getName() );
	super.leavingPage();
    }

    public CSHelpID getHelpID()
    {
        return CSHelpConst. STM1E12HoProvPane;
    }
    
    
    private static final SDebug db =
	new SDebug("STM1E12HoProvPane");

}
