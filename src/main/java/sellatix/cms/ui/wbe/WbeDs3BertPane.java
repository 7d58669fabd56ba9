/*
 * Shows one BERT row per DS3 line in an editable table and writes edited mode and pattern choices
 * back to the lines. The constructor builds the table over a WbeDs3BertTableModel and installs
 * drop-down editors whose strings the table model converts back into BERT values; edits fire table
 * events, which tableChanged turns into the pane's dirty state. applyChangesToModel pushes dirty
 * rows to the line models, and line observers route each outside change through changeMessage and
 * refreshLine back into a single table row. registerWithModel and unregisterWithModel must walk
 * the same lineModels and numLines, which refreshMyLines keeps paired when the line set is
 * replaced.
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
import sellatix.cms.model.InterfaceModel;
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

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableColumn;

public class WbeDs3BertPane extends NodeProvPane implements TableModelListener
{
     protected INodeModel                  node               = null;
     protected Ds123LineModel lineModels[]       = null;
     int numLines =  0;
     protected WbeDs3BertTableModel dataModel = null;
         
     BERTModel bm = null;
     ObservableManager _obsMgr;
    
	private static final SDebug db = new SDebug("WbeDs3BertPane");
	

	public WbeDs3BertPane (
		String                     name, 
		TabbedView       view,
		Ds123LineModel lineModels[],
		BERTModel bm)
	{
		super(name, view);
		
		node                            = view.getUiModel().getNodeModel();
		InterfaceModel ifModels[] = null;
		this.lineModels             = lineModels;
	
		// A null array leaves numLines at 0, so the observer loops and dirty scans do nothing, and
		// the table model receives the same null.
		if ( lineModels ==  null ) {
			db.severe("<constructor> Ds123 Lines are null");
			numLines = 0;
		} else {
			numLines = lineModels.length;
		}
		this.bm = bm;

		// The table model must exist before the UTable and the column editors below, because
		// columns are looked up by its column names.
		dataModel             = getDataModel();         
        dataModel.addTableModelListener(this);		
		table                   = new UTable(dataModel);
		UScrollPane scrollPane  = new UScrollPane(table);
		scrollPane.setPreferredSize(new Dimension(200,150));

		TableColumn column = table.getColumn(dataModel.getColumnName(0));
        column.setPreferredWidth(90);
        column.setCellRenderer(PORT_CELL_RENDERER);    
        
		// These strings are exactly the ones WbeDs3BertTableModel.getIntPattern recognises; any
		// other text would be converted to pattern 0.
		Object []prbsOptions = {"PRBS15", "PRBS20", "PRBS23", "QRSS", "Alt1s0s"};
        JComboBox chn        = new JComboBox();
        TableColumn prbsColumn = table.getColumn(dataModel.getColumnName(2));

        for (int i=0; i<prbsOptions.length; i++)
            chn.addItem(prbsOptions[i]);

        chn.setEditable(false);
        prbsColumn.setCellEditor(new DefaultCellEditor(chn));
        
        
        // Mode strings likewise match getIntMode, which maps None, TPGM-L and TPGM-B to 0, 1 and
        // 2.
        Object [] modeOptions = {"None", "TPGM-L", "TPGM-B"};
        chn        = new JComboBox();

        TableColumn modeColumn = table.getColumn(dataModel.getColumnName(1));

        for (int i=0; i<modeOptions.length; i++)
            chn.addItem(modeOptions[i]);

        chn.setEditable(false);
        modeColumn.setCellEditor(new DefaultCellEditor(chn));
        add(scrollPane);
        
        TablePropertyMgr.getColumnPrefs ( table, this.getClass().getName());
        
        // Observes every line, so BERT changes made elsewhere refresh the matching row.
        registerWithModel(); 
        
	}
     
    /**
     * Ignores the event's row range and rescans every row, so the pane's dirty flag reflects the
     * whole table: one dirty row sets it, and none clears it.
     */
    public void tableChanged(TableModelEvent e)
    {
    		
    		if ( lineModels ==  null ) {
    			db.severe("getDataModel(): Ds123 Lines are null");
    			return;
    		}
            int startRow, endRow;
            boolean isDirty = false;

            startRow = 0;
            endRow = numLines -1;
            
            db.info("tableChanged: first/last row are "+startRow+"/"+endRow);
            for ( int i = startRow; i <= endRow; i++ ) {
                if( dataModel.isRowDirty( i )) {
                    isDirty = true;
                    db.info(" rows are dirty");
                    break;
                }
            }
        
        if( isDirty ) {
            setDirty();
        } else {
        	  db.info("No rows are dirty");
            resetDirty();
        }
     }
     
     public void applyChangesToModel() throws Exception 
     {
       
         int numMode = 0;
         portBertConfig config = null;
         
         // The first pass counts edited rows whose new mode is not 0; only edited rows count, so a
         // line already running BERT but left untouched adds nothing to the total.
         for( int i=0; i<numLines;i++)
         {
         	if( dataModel.isRowDirty(i))
         	{
         	    if(dataModel.getModeFromRow(i).value()!= 0)
         	    	numMode++;
         	}
     	}
         
        // A request for BERT on more than one port aborts the whole apply with an error, leaving
        // every line and the dirty state unchanged.
        if(numMode>1)//if there are selected ports more than 1
        {
         SellatixDialog.errorDialog(this,
          ErrorMsg.getString(EMC.EID_BERT_INVALID_CONF),
				"BERT Error Dialog");
         return;
        }

		for(int i=0; i<numLines;i++)
		{
	    	if(!dataModel.isRowDirty(i))
        		continue;  
            // Reads the line's current config so the warning can compare the old mode with the
            // edited one.
            config = lineModels[i].getBERTConfig();
			eTrafficPattern previousPattern = config.pattern;
			eBertMode previousMode = config.mode;
        	eBertMode mode = dataModel.getModeFromRow(i);
	    	eTrafficPattern pattern = dataModel.getPatternFromRow(i);
	    	
         	// The warning only informs; setBERT below still runs for this row.
         	if (  (previousMode.value()  == 0) &&  
          	  (mode.value() != 0) &&  
          	  lineModels[i].hasCircuitInterfaces())	  
        	{
	                // traffic will be lost if BERT is set on a set up line
			SellatixDialog.warningDialog(this,
							ErrorMsg.getString(EMC.WID_TRAFF_LOSS),
							"Warning");
	        }
	
	        lineModels[i].setBERT(mode, pattern);
		} 
		
		// Dirty state is cleared only after every dirty row was sent; an exception from setBERT
		// propagates and leaves it set.
		resetDirty();
		numMode = 0; 
     }
     
     

     protected WbeDs3BertTableModel getDataModel()
     {
    	 INodeModel node = uiModel.getNodeModel();
     return new WbeDs3BertTableModel(node, lineModels, bm);
     }

     public CSHelpID getHelpID(){
          return CSHelpConst.WbeDs3BertPane;
     }
    
     protected boolean queryRemainDirty()
     {
          return true;
     }
    
     /**
      * Drops every cached cell and dirty bit in the table model, then clears the pane's own dirty
      * state.
      */
     public void refreshFromModel() throws Exception
     {
          dataModel.refreshFromModel();
          resetDirty();
     }

     protected void refreshMyLines(Object lineChange) 
     {
         // Only a DS3 update changes the line set; an EC1 update or any other update is only
         // logged.
         if(lineChange instanceof Ds3LineUpdate)
         {
             if (db.on()) db.info("Recieved Ds3LineUpdate");
             // Replaces the line array and moves the observers from the old models to the new.
             unregisterWithModel();
             lineModels = (Ds123LineModel[])((Ds3LineUpdate)lineChange).getModels();
             // numLines changes only after unregistering, so the old observers were removed over
             // the old length, and registerWithModel now walks the new array.
             numLines = lineModels.length;
             registerWithModel();
             dataModel.refreshMyLines(lineModels);
         } else if(lineChange instanceof Ec1LineUpdate) {
             if (db.on()) db.fine("Recieved Ec1LineUpdate");             	 
         } else {             
         	if (db.on())  db.fine("Recieved "+lineChange);     
         }
     }

     protected void registerWithModel()
     {
         for (int i=0; i<numLines;i++) {
               lineModels[i].addObserver(this);
         }
         super.registerWithModel();
     }

     public void dispose()
     {    	 
    	db.info("Called dispose");
    	unregisterWithModel();
    	super.dispose();
     }
     
     protected void unregisterWithModel()
     {
          for (int i=0; i<numLines;i++)
               lineModels[i].deleteObserver(this);
     }
    
      /**
       * Hands the refresh of the changed line to requestRefresh as a Runnable instead of updating
       * the table directly.
       */
      protected void changeMessage ( Observable model, Object arg ) 
     { 
    	 	 db.info("Got an Update Message for "+model);
             requestRefresh(model, getRefreshThread(model));
     }
     
     private Runnable getRefreshThread(final Observable model)
     {
             return new Runnable() {
                     public void run() {
                             refreshLine(model);
                     }
             };
     }
    
    /**
     * Refreshes the table row of the given line model if it belongs
     * to this pane.
     */
    protected void refreshLine(Observable modelObj)
    {
	 // indexOf compares with equals, so a model that is not in the current array, for example one
	 // from before a line update, gives -1 and is only logged.
	 int lineIndx = Arrays.asList(lineModels).indexOf(modelObj);
	 if(lineIndx!=-1)
	 {
		 db.info("Refreshing Line "+lineIndx); 
		 dataModel.refreshLineFromModel(lineIndx);
	 }
	else
		db.info("In Ds123LineProvPane changeMessage cannot find Model "+modelObj);
    }

   public void destroy()
   {
        TablePropertyMgr.setColumnPrefs(table, this.getClass().getName());
        
        super.destroy();
   }
   
   /**
    * Restores column widths and order each time the page is shown, after the superclass step;
    * leavingPage saves them before its own superclass step.
    */
   public void enteringPage() throws Exception
   {
   	super.enteringPage();
   	TablePropertyMgr.getColumnPrefs(table, this.getClass().getName());
   }

   public void leavingPage() throws Exception
   {
   	TablePropertyMgr.setColumnPrefs(table, this.getClass().getName());
   	super.leavingPage();
   }   
}
