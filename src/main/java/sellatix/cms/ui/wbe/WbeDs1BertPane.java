/*
 * Shows a table of lines with an editable BERT mode and traffic pattern per line, and sends edited
 * rows to the line models on apply. Cell edits go into WbeDs1BertTableModel, whose row-update
 * events drive tableChanged to set or clear the pane's dirty state. The pane observes every line:
 * a change in one line is queued through requestRefresh and redraws only that row, while a DS3
 * line update swaps the whole line set and moves the observers. Column layout is loaded on
 * construction and on entry, and saved on leave and on destroy, keyed by class name.
 */
package sellatix.cms.ui.wbe;

import sellatix.cms.idl.Ds123Media.eBertMode;
import sellatix.cms.idl.Ds123Media.eTrafficPattern;
import sellatix.cms.idl.Ds123Media.portBertConfig;
import sellatix.cms.model.BERTModel;
import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.model.Ds3LineUpdate;
import sellatix.cms.model.Ec1LineUpdate;
import sellatix.cms.model.INodeModel;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.NodeProvPane;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.TablePropertyMgr;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.ObservableManager;
import sellatix.util.SDebug;
import sellatix.util.gui.SellatixDialog;
import sellatix.util.gui.UScrollPane;
import sellatix.util.gui.UTable;

import java.awt.Dimension;
import java.util.Arrays;
import java.util.Observable;
import java.util.Observer;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableColumn;

public class WbeDs1BertPane extends NodeProvPane implements TableModelListener
{
    	
	protected INodeModel 	node;
	protected Ds123LineModel[] lineModels = null;
	/**
	 * Row count. It stays 0 when no lines are given, so the registration, scan and apply loops do
	 * nothing.
	 */
	int numLines = 0;
	protected WbeDs1BertTableModel	dataModel= null;
	/**
	 * Shared BERT record handed to the table model, which points it at the line that has BERT
	 * running.
	 */
	BERTModel bm= null;
	ObservableManager _obsMgr;
	Observer _observer= null;
	
	public WbeDs1BertPane(String tabName, TabbedView boss, Ds123LineModel[] linemodels, BERTModel bm)
	{
    	super( tabName, boss );
		node = boss.getUiModel().getNodeModel();
		TableColumn column  = null;
		this.lineModels = linemodels;
		if (this.lineModels == null) 
		{
			this.db.severe("<constructor> Ds123 Lines are null");
			numLines = 0;
		}
		else
		{
			numLines = this.lineModels.length;
		}
        this.bm= bm;
		dataModel = getDataModel();
		dataModel.addTableModelListener(this);
		table = new UTable(dataModel);
		UScrollPane tScroll = new UScrollPane(table);
        tScroll.setPreferredSize( new Dimension(200,150) );
		column = table.getColumn(dataModel.getColumnName(0));
		column.setPreferredWidth(90);
		column.setCellRenderer(PORT_CELL_RENDERER);
		// These strings must match the ones getIntPattern recognises exactly. Any other choice
		// would be sent as pattern 0.
		String[] tmp_s= { "PRBS15", "PRBS20", "PRBS23", "QRSS", "Alt1s0s" };
		
		JComboBox mCB= new JComboBox();
		TableColumn cPattern= table.getColumn(dataModel.getColumnName(2));
		for( int i= 0; i < tmp_s.length; i++) {
            mCB.addItem( tmp_s[i] );
        }
		mCB.setEditable(false);
		cPattern.setCellEditor( new DefaultCellEditor(mCB) );
		
    	// These must match getIntMode's strings; an unmatched one is sent as mode 0.
    	String[] tmp= {"None","TPGM-L", "TPGM-B"};
		
		JComboBox mCB1= new JComboBox();
		TableColumn cMode= table.getColumn(dataModel.getColumnName(1));
		for( int i= 0; i < tmp.length; i++) {
            mCB1.addItem( tmp[i] );
        }
		mCB1.setEditable(false);
		cMode.setCellEditor( new DefaultCellEditor(mCB1) );
		
		add(tScroll);
        // set column preference, then register with the line models.
        TablePropertyMgr.getColumnPrefs( table, this.getClass().getName() );
		registerWithModel();
	}
	
	/**
	 * Ignores the event's row range and rescans every row, so one edited cell anywhere keeps the
	 * pane dirty. The table model's bits are cleared only by its refresh methods.
	 */
	public void tableChanged(TableModelEvent e)
	{
		if (this.lineModels == null) 
		{
			this.db.severe("getDataModel(): Ds123 Lines are null");
			return;
		}
		int firstRow = 0;
		int lastRow = numLines - 1;
		this.db.info("tableChanged: first/last row are " + firstRow + "/" + lastRow);
		boolean dirty = false;
		for (int i = firstRow; i <= lastRow; i++) 
		{
			if (dataModel.isRowDirty(i))
			{
				this.db.info(" rows are dirty");
				dirty = true;
				break;
			}
		}
		if (dirty) 
		{
			setDirty();
		} 
		else 
		{
			this.db.info("No rows are dirty");
			this.resetDirty();
		}
	}
	
	/**
	 * Apply is refused when more than one dirty row has a mode other than None. Otherwise every
	 * dirty row is sent, and dirty state is cleared for every row.
	 */
	public void applyChangesToModel() throws Exception
	{
		
		// Counts dirty rows whose new mode is not None. For example, rows edited to TPGM-L and
		// None give 1, which is allowed. Two rows set to TPGM-L or TPGM-B give 2, and the whole
		// apply is refused.
		int numrows=0;
		for( int i=0;i<numLines;i++){
			if(dataModel.isRowDirty(i)){
				if(dataModel.getModeFromRow(i).value()==0){
				}
				else{
					numrows++;
				}
			}
		}
		
		// On refusal nothing is sent and the dirty state is kept, so the user can correct the rows
		// and apply again.
		if(numrows>1){
			SellatixDialog.errorDialog(this, ErrorMsg.getString(EMC.EID_BERT_INVALID_CONF)  , "BERT Error Dialog");
		}
		else{
			for( int i=0; i<numLines; i++ )
				if(dataModel.isRowDirty(i))
				{
					portBertConfig bc= lineModels[i].getBERTConfig();
					eTrafficPattern p= bc.pattern;
					eBertMode m= bc.mode;
	  
					eBertMode changed_m= dataModel.getModeFromRow(i);
					eTrafficPattern changed_p= dataModel.getPatternFromRow(i); 

					// The traffic-loss warning appears only when a line goes from no BERT to a
					// BERT mode and carries circuits. The change is still sent after the dialog.
					if( m.value() == 0 && changed_m.value() != 0 ) {
						if( lineModels[i].hasCircuitInterfaces() ) {
							SellatixDialog.warningDialog( this, ErrorMsg.getString(EMC.WID_TRAFF_LOSS), "Warning");
						}
					}
					lineModels[i].setBERT( changed_m, changed_p );
				}

			// Only the pane's flag is cleared here. The table's per-cell dirty bits are left for
			// refreshLineFromModel or refreshFromModel to clear.
			this.resetDirty();	
		}
		

	}
	
	
	/**
	 * Called from the constructor before the table exists. It builds the model over the current
	 * lines and the shared BERT record.
	 */
	protected WbeDs1BertTableModel getDataModel()
	{
		INodeModel node = uiModel.getNodeModel();
		return new WbeDs1BertTableModel(node, lineModels, bm);
	}
	
	public CSHelpID getHelpID()
	{
		return CSHelpConst.WbeDs1BertPane;
	}
	
	protected boolean queryRemainDirty()
	{
		return true;
	}
	
	/**
	 * Drops every cached row value, so the next paint rereads each line's BERT configuration.
	 */
	public void refreshFromModel()
	{
		dataModel.refreshFromModel();
		resetDirty();
	}

	/**
	 * Only a DS3 update replaces the rows. EC1 and other updates are only logged. The observers
	 * move from the old lines to the new ones.
	 */
	protected void refreshMyLines(Object source)
    {
        if( source instanceof Ds3LineUpdate )
        {
            if (db.on()) db.info("Recieved Ds3LineUpdate");
            // Observers are removed before lineModels is replaced, because unregisterWithModel
            // walks the current array and count.
            unregisterWithModel();
            lineModels = ( Ds123LineModel[] )((Ds3LineUpdate)source).getModels();
            numLines = lineModels.length;
            registerWithModel();
            dataModel.refreshMyLines(lineModels);
        }
        else if( source instanceof Ec1LineUpdate )
        {
            if (db.on()) db.fine( "Recieved Ec1LineUpdate" );
        }
        else
        {
            if (db.on()) db.fine( "Recieved " + source );
        }
    }


    /**
     * Adds this pane as an observer of each line before the base registration, so changeMessage
     * receives their updates.
     */
    protected void registerWithModel()
    {
        for (int i = 0 ; i < numLines ; i++)
        {
            lineModels[i].addObserver( this );
        }
        super.registerWithModel();
    }

    protected void unregisterWithModel()
    {
        for (int i = 0 ; i < numLines ; i++)
        {
            lineModels[i].deleteObserver( this );
        }
    }

    public void dispose()
    {
        db.info("Called dispose");
        unregisterWithModel();
        super.dispose();
    }

    /**
     * The refresh is handed to requestRefresh as a Runnable rather than run here, and it touches
     * only the row of the line that changed.
     */
    protected void changeMessage( java.util.Observable model, Object changedAspect )
    {
        db.info("Got an Update Message for "+model);
        requestRefresh( model, getRefreshThread(model) );
    }
	
    private Runnable getRefreshThread( final java.util.Observable ob )
    {
        return new Runnable()
            {
                public void run()
                {
                    refreshLine(ob);
                }
            };
    }

    protected void refreshLine( Observable o )
    {
        // The line is found by equality in the current array. A line dropped by a DS3 update is
        // not found, and the miss is only logged.
        int index = Arrays.asList(lineModels).indexOf(o);
        if( index != -1 )
        {
            db.info("Refreshing Line "+index);
            dataModel.refreshLineFromModel( index );
        }
        else
            db.info("In Ds123LineProvPane changeMessage cannot find Model " + o);
    }
    
    /** Should be called when the pane is no longer used. */ 
    public void destroy()
    {
        // save column preference
        TablePropertyMgr.setColumnPrefs( table, this.getClass().getName() );
        super.destroy();
    }
        
    /**
     * When user enters this tab, column preference is reloaded.
     */
    public void enteringPage() throws Exception
    {
        // The base class runs first and then the saved column layout is reapplied, whereas
        // leavingPage saves before calling the base.
        super.enteringPage();
        TablePropertyMgr.getColumnPrefs( table, this.getClass().getName() );
    }

    /**
     * When this tab is left, the current column preference is saved.
     */
    public void leavingPage() throws Exception
    {
        TablePropertyMgr.setColumnPrefs( table, this.getClass().getName() );
        super.leavingPage();
    }
    /**
     * One logger shared by all instances; db.on() guards the costlier messages.
     */
    private static final SDebug db = new SDebug("WbeDs1BertPane");
}
