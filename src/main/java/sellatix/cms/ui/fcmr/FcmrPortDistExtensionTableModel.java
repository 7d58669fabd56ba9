/*
 * Swing table model that shows and edits distance-extension settings for Fibre Channel lines, one
 * row per line model, with a column each for the port label, distance extension, credit
 * auto-detect, credit count, GFP buffer auto threshold, GFP buffer count and fast switch. Each
 * row's admin info struct is loaded lazily from its line model and kept in lineAdminInfo.
 * setValueAt changes that cached struct in place and records edited cells in isDirty. applyToModel
 * sends each dirty row's struct back to its line model and clears that row's flags.
 * refreshFromModel, refreshLineFromModel and refreshMyLines drop cached structs, so the next read
 * reloads them and any unapplied edits are lost.
 */
package sellatix.cms.ui.fcmr;

import sellatix.cms.idl.Common.eAdminState;
import sellatix.cms.idl.FCMedia.eFCMediaType;
import sellatix.cms.idl.FCMedia.sFCLineAdminInfo;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.AdminState;
import sellatix.cms.model.FcmrLineModel;
import sellatix.cms.model.IPortModel;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.EntityCellRenderer;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.SDebug;
import sellatix.util.TDMTerminology;
import sellatix.util.gui.IgnorableDialog;

import javax.swing.JPanel;
import javax.swing.table.AbstractTableModel;

public class FcmrPortDistExtensionTableModel extends AbstractTableModel 
{
    /**
     * Owner component for every error dialog this model raises.
     */
    private JPanel parent = null;
    private FcmrLineModel[] lineModels = null;
    /**
     * Per-cell edit flags, indexed [row][column] and sized in init to numLines by the seven
     * columns.
     */
    protected boolean[][] isDirty = null;
    protected int numLines = 0;
    /**
     * Cache of admin info structs, index-aligned with lineModels; a null slot means not yet loaded
     * or reset, and getLineAdminInfo fills it on demand.
     */
    private sFCLineAdminInfo[] lineAdminInfo = null;
    protected EntityCellRenderer myPortRenderer;  

    /**
     * Assigned from fcmrColumnNames in init; getColumnName reads this array while getColumnCount
     * reads the static one, so both must stay the same length.
     */
    public  String [] columnNames;
    public static final String [] fcmrColumnNames =
    {
    	"Port",
        "Enable Distance Extension",
        "Auto Detect Credits",
        "Credits Available",
        "Autoadjust GFP Buffer Threshold",
        "GFP Buffers Available",
        "Fast Switch"
    };
    
     /*Index into the column names array*/
     public static final int LINENUMBER_INDEX = 0;
     public static final int ENABLE_DE = 1;
     public static final int AUTO_DETECT_CREDIT = 2;
     public static final int NUM_CREDITS = 3;
     public static final int AUTO_GFP_BUFFER = 4;
     public static final int GFP_BUFFERS_AVAILABLE = 5;
     public static final int FASTSWITCH = 6;     
     
     /**
      * Inclusive bounds enforced by setNumCredits and passed as text into its error message.
      */
     public static final short MIN_CREDITS = 2;
     public static final short MAX_CREDITS = 256;  
     
     /**
      * setGfpBuffers accepts 16 through 1200 inclusive, in multiples of 16: for example 1200 (75
      * times 16) passes, while 1000 is rejected because 1000 % 16 is 8.
      */
     public static final short MIN_GFP_BUFFERS = 16;
     public static final short MAX_GFP_BUFFERS = 1200;
     public static final short GFP_BUFFERS_INCREMENT = 16; 
     
    /**
     * The renderer is created before init because getPortDescriptionFor uses it to label rows.
     */
    public FcmrPortDistExtensionTableModel ( JPanel parent, FcmrLineModel[] models )
    {
    	super();
    	this.parent = parent;    	
    	myPortRenderer = new EntityCellRenderer(false);
    	init( models );    	
    }
    
    /**
     * Shared by the constructor and refreshMyLines; it replaces the models and allocates fresh
     * dirty flags and an empty cache, so pending edits are discarded.
     */
    private void init( FcmrLineModel[] models )
    {
    	lineModels = models;
    	numLines = lineModels.length; 
    	isDirty = new boolean[numLines][getColumnCount()];
	    columnNames = fcmrColumnNames;
	    lineAdminInfo = new sFCLineAdminInfo[numLines]; 
    }

    /**
     * Loads admin info before the authorization checks; if loading fails, both auto flags stay
     * false, which leaves the credit and buffer count columns editable.
     */
    public boolean isCellEditable( int row, int column )
   {
        boolean creditAutoDetect = false;
        boolean gfpBufferAutoThreshold = false;
        try 
        {
            creditAutoDetect   = getLineAdminInfo(row).creditAutoDetect;          
            gfpBufferAutoThreshold = getLineAdminInfo(row).gfpBufferAutoThreshold;
        } 
        catch (NoSuchInterface nsi)    
        { if(db.on()) db.println("No Such Interface"); }
        catch (WrongInterfaceType wit) 
        { if(db.on()) db.println("Wrong Interface");}
        // Authorization is checked on the first line model only, and that result governs every
        // row.
        if( lineModels == null || numLines <= 0 || !AbstractPane.isUserAuthorized ( lineModels[0], SecurityLevel.PROVISIONING ) ) 
        {
            return false;
            
        }  
        
        // Rows whose media is undefined are read-only in every column.
        if ( lineModels[row].isMediaUndefined() ) 
        {
            // cannot set parameters on undefined media
             return false;
        }
        
        switch( column )
        {
        case LINENUMBER_INDEX : return false;
        case ENABLE_DE : return true;
        case AUTO_DETECT_CREDIT: return true;
        case NUM_CREDITS:
            // Credits are editable only when auto detection is off.
            return !creditAutoDetect;
                
        case AUTO_GFP_BUFFER: return true;
        // The buffer count can be typed in only while the automatic threshold is off, mirroring
        // the credit rule above.
        case GFP_BUFFERS_AVAILABLE: return !gfpBufferAutoThreshold;
        case FASTSWITCH: return true;
        }
        
        return false;
    }
   
    /**
     * Returns null when the admin info cannot be loaded; the read happens while holding the lock
     * of the cache array.
     */
    private eFCMediaType getPortMediaType(int row)
    { 
        eFCMediaType mediaType = null;
        
        if (lineAdminInfo[row] == null) 
        {
            try { getLineAdminInfo(row); }
            catch (NoSuchInterface nsi) 
            { if (db.on()) db.println("No Such Interface"); }
            catch (WrongInterfaceType wit) 
            { if (db.on()) db.println("Wrong Interface"); } 
        }
        
        if (lineAdminInfo[row] != null) 
            synchronized(lineAdminInfo) { mediaType = lineAdminInfo[row].portMediaType; }
        
        return mediaType;
    }

    /**
     * Falls back to true when the admin info cannot be loaded, so setValueAt then refuses a
     * distance extension change.
     */
    private boolean isPortLinkRecoveryEnabled ( int row )
    {
        try { return getLineAdminInfo(row).portLinkRecovery; } 
        catch (NoSuchInterface nsi)
        { if (db.on()) { db.println("No Such Interface"); } } 
        catch (WrongInterfaceType wrongInterfaceType)
        { if (db.on()) { db.println("Wrong Interface"); } }

        return true;   
    }
    
      /**
       * Reports a flag set by setValueAt and cleared by the reset methods, applyToModel or a cache
       * reset.
       */
      public boolean isCellDirty( int row, int column )
      {
        return isDirty[row][column];
      }

      private sFCLineAdminInfo getLineAdminInfo(int row)
                           throws NoSuchInterface, WrongInterfaceType 
      {
         // Lazily loads and caches the admin info per row. A failed load is logged and rethrown and
         // leaves the slot null, so the next call tries again.
         if ( lineAdminInfo[row] == null ) {
            try {
               lineAdminInfo[row] = lineModels[row].getFcLineAdminInfo();
           }
           catch (NoSuchInterface nsi) {
              if (db.on()) db.println("noSuch Interface");
              throw nsi;
           }
           catch (WrongInterfaceType wit) {
               if (db.on()) db.println("wrong Interface");
               throw wit;
           }
          
       }  
      // The cached object itself is returned, so setters that modify it change exactly what
      // applyToModel later sends to the line model.
      return lineAdminInfo[row];
   }

   /**
    * Always seven, the length of fcmrColumnNames.
    */
   public int getColumnCount() { return fcmrColumnNames.length;}
   
   public String getColumnName(int col) { return columnNames[col]; }

   /**
    * Each getter wraps one cached field and passes load failures on; getValueAt catches them.
    */
   public Boolean getDistanceExtension ( int row ) 
                         throws NoSuchInterface, WrongInterfaceType 
   {
        return new Boolean(getLineAdminInfo(row).portDistanceExtension);
   }      

   public Short getNumberOfCredits ( int row )
                     throws NoSuchInterface, WrongInterfaceType
   {
        return new Short(getLineAdminInfo(row).numCredits);
   }     

   public Boolean getGfpBufferAutoThreshold( int row ) 
                         throws NoSuchInterface, WrongInterfaceType 
   {
        return new Boolean(getLineAdminInfo(row).gfpBufferAutoThreshold);
   }

   public Short getGfpBuffersAvailable( int row )
             throws NoSuchInterface, WrongInterfaceType
   {
        return new Short(getLineAdminInfo(row).gfpNumBuffers);
   }     

   public Boolean getAutoDetectCredit ( int row ) throws NoSuchInterface, WrongInterfaceType
   {
        return new Boolean(getLineAdminInfo(row).creditAutoDetect);
   }   

   public int getRowCount() { return numLines; }

   
   /**
    * JTable draws Boolean columns as checkboxes; the other columns use the generic text editor,
    * which is why setValueAt casts credit and buffer edits to String.
    */
   public Class getColumnClass( int col )
   {        
       if( col == AUTO_DETECT_CREDIT || col == ENABLE_DE || col == AUTO_GFP_BUFFER || col == FASTSWITCH)
            return Boolean.class;
       else
            return Object.class;
            
   }
   
    //implements javax.swing.table.TableModel
    public Object getValueAt( int row, int column )
    {
         // Any failure, including a missing port for the label column, is logged and leaves the
         // cell blank by returning null.
         try
        {
           switch( column ) 
           {
              case LINENUMBER_INDEX : return getPortDescriptionFor(row);
              case ENABLE_DE : return getDistanceExtension( row ); 
              case AUTO_DETECT_CREDIT: return getAutoDetectCredit( row );
              case NUM_CREDITS: return getNumberOfCredits(row);
              case AUTO_GFP_BUFFER: return getGfpBufferAutoThreshold( row );
              case GFP_BUFFERS_AVAILABLE: return getGfpBuffersAvailable(row);
              case FASTSWITCH: return getFastswitch( row );
           }
        
        } catch( Exception e ) {

           if(db.on())
           {
              db.println("Error in getValueAt in FcmrPortTableModel " + e);
              SDebug.printStackTrace(e);
           }
        }
        return null;
    }
    
    // Funtion to verify and set the number of credits for the port.
    protected boolean setNumCredits ( String value, int row )
    {
         // Returns true only when the text parses as a short, lies within 2..256 and differs from
         // the cached count. For example "300" or "abc" shows the range error and returns false,
         // and "8" when 8 is already cached returns false without a message.
         String minNumCredits = Short.toString (MIN_CREDITS);
         String maxNumCredits = Short.toString (MAX_CREDITS);
         short  shortval;

         try { shortval = Short.parseShort(value); }
         catch (NumberFormatException nfe)
         {
            ErrorMsg.displayError( parent, EMC.EID_FCMR_INVALID_NUM_CREDITS_PARAM_2, 
                           minNumCredits, maxNumCredits);
            return false;
         }

         if( shortval < MIN_CREDITS || shortval > MAX_CREDITS )
         {
            ErrorMsg.displayError( parent, EMC.EID_FCMR_INVALID_NUM_CREDITS_PARAM_2, 
                     minNumCredits, maxNumCredits );
            return false;
         }

         // The cached slot is used directly; setValueAt calls adminStateSanityCheck first, and
         // that call has already loaded it.
         if( lineAdminInfo[row].numCredits == shortval ) { return false; }
         lineAdminInfo[row].numCredits = shortval;
         return true;
    }
    
    /** Change Gfp buffers which can be set in steps of 16 buffers from minimum to maximum.
    */
    protected boolean setGfpBuffers ( String value, int row ) 
    {
         // The same error message, with min, max and step, covers unparsable text, values too
         // large for a short such as "40000", values out of range, and values that are not
         // multiples of 16.
         String minBuffers = Short.toString(MIN_GFP_BUFFERS); 
         String maxBuffers = Short.toString(MAX_GFP_BUFFERS);
         String increment = Short.toString(GFP_BUFFERS_INCREMENT);
         short shortval;

         /* The following validation is done to let the user know to change
           the value to a number which is a multiple of 16.*/
         try { shortval = Short.parseShort( value ); }
         catch (NumberFormatException e)
         {
            ErrorMsg.displayError ( parent, 
               EMC.EID_FCMR_INVALID_GFP_THRESHOLDS_PARAM_3,minBuffers, maxBuffers, increment );
            return false;  
         }
         
         if( shortval < MIN_GFP_BUFFERS ||
             shortval > MAX_GFP_BUFFERS || shortval % 16 != 0 )
         {
            ErrorMsg.displayError( parent, 
             EMC.EID_FCMR_INVALID_GFP_THRESHOLDS_PARAM_3, minBuffers, maxBuffers, increment);
            return false;  
         }

         // An unchanged value returns false, so setValueAt leaves this cell's dirty flag
         // untouched.
         if( lineAdminInfo[row].gfpNumBuffers == shortval ) { return false; }
         lineAdminInfo[row].gfpNumBuffers = shortval;
         return true;
    }
    
   /**
    * Each editable column first passes adminStateSanityCheck, so edits are accepted only while the
    * port is administratively disabled, and that check also loads the row's cache slot.
    */
   public void setValueAt ( Object value, int row, int column )
   {
      boolean modified = false;
      switch ( column )
      {
         case LINENUMBER_INDEX: return; // meaningless
         
         case ENABLE_DE :
            if( !adminStateSanityCheck( row ) ) return;
            boolean enable = ((Boolean)value).booleanValue();

            if ( enable == false )
            {
               //This is the case when we want to disable the Distance Extension
               //on the given FCMR port and we have to check that this module is
               // not in FICON mode, If it is, the distance extension
               //capability cannot be disabled, except on the module types
               //listed below.
               
               eFCMediaType mediaType = getPortMediaType ( row );
               
               try
               {
                   // If the module lookup fails, the stack trace is printed and the FICON
                   // restriction is not applied, so the change continues to the link recovery
                   // check.
                   int eqType = lineModels[row].getModuleModel().getEqType();

                   if( eqType != 243
                        && eqType != 282
                        && eqType != 183
                        && eqType != 184
                        && ( mediaType == eFCMediaType.FCMR_FICON_1GIG 
                        || mediaType == eFCMediaType.FCMR_FICON_2GIG ) )
                   {
                      ErrorMsg.displayError( parent, EMC.EID_FCMR_INVALID_MODE_FOR_PORT );
                      return;                
                   }           
               }
               catch( AbstractCmsNoSuchEntityException anse)
               {
                   anse.printStackTrace();
               }                                                                                     
            }

            // This check applies both to enabling and to disabling distance extension, and it runs
            // after the FICON check.
            if ( isPortLinkRecoveryEnabled (row) ) 
            {
                ErrorMsg.displayError( parent, 
                   EMC.EID_FCMR_INVALID_MODE_CHANGE_PARAM_2, " Distance Extension", " Link Recovery" );
                return;           
            }

            lineAdminInfo[row].portDistanceExtension = enable;
            modified = true;
            break;
                   
         case AUTO_DETECT_CREDIT:
            if( !adminStateSanityCheck( row ) ) return;

            boolean autoDetectCredit = ((Boolean)value).booleanValue();
          
            // The warning is only informational; the cached flag is changed whether or not the
            // dialog is shown.
            if ( autoDetectCredit == false) { 
               IgnorableDialog.warningDialog(
                  ErrorMsg.getString ( EMC.WID_FCMR_AUTODETECT_DISABLE_WARNING ), 
                  "AutoDetectCredit", "AutoDetect Disable warning");  
            }
            lineAdminInfo[row].creditAutoDetect  = autoDetectCredit;
            
            modified = true;
            break;
   
         case NUM_CREDITS: 
            if ( !adminStateSanityCheck( row ) ) return;
            if( value == null ) 
                return;

            // For credits and buffer counts, modified stays false, so a successful set marks the
            // cell dirty outright instead of toggling it.
            if ( !setNumCredits((String)value, row) )
               return;
            
            break;
   
         case AUTO_GFP_BUFFER:
            if( !adminStateSanityCheck( row ) ) return;
          
            boolean gfpBufferAutoThreshold = ((Boolean)value).booleanValue();
           
            // As with credits, turning the automatic threshold off shows a warning but always
            // applies the new value.
            if (gfpBufferAutoThreshold == false) { 
               IgnorableDialog.warningDialog(
                  ErrorMsg.getString ( EMC.WID_FCMR_GFPBUFFER_DISABLE_WARNING ), 
                  "GFPBuffer", "GFPBuffer Disable Warning");
             
            }
            
            lineAdminInfo[row].gfpBufferAutoThreshold = gfpBufferAutoThreshold;
            
            modified = true;
            break;
   
         case GFP_BUFFERS_AVAILABLE: 
            if( !adminStateSanityCheck( row ) ) return;
            if ( !setGfpBuffers((String)value, row) ) return;
            break;
         case FASTSWITCH: 
                if( !adminStateSanityCheck( row ) ) return;
                // Fast switch has no restriction beyond the admin state check.
                boolean fastSwitch = ((Boolean)value).booleanValue();
                lineAdminInfo[row].fastSwitch = fastSwitch;
                modified = true;
                break;
         default:
                return;
      }

      // if the setting to this cell and has caused it to return its orignial
      // value then toggle the value, otherwise set the value to true
      //
      if ( modified ) isDirty[row][column] = !isDirty[row][column];
      else isDirty[row][column] = true;

      // The toggle above depends on boolean edits flipping a two-valued field: unchecking and then
      // rechecking a box leaves the flag false again. A numeric edit always leaves it true, even
      // one that restores the original number. The update event then repaints the cell.
      fireTableCellUpdated( row, column );      
      return;
    }
   
    /**
     * True as soon as any cell of any row is flagged.
     */
    public boolean isDirty() 
    {
        for( int i = 0; i < numLines; i++ )
        {
            int cols = getColumnCount();
            for( int j = 0; j < cols; j++ )
            {
                if (isDirty[i][j]) return true;
            }
        }
        return false;
    }

    /**
     * Used by applyToModel to pick which rows to send.
     */
    public boolean isRowDirty(int row) {
        int cols = getColumnCount();
        for ( int j = 0; j < cols; j++ ) {
            if ( isDirty[row][j] ) { return true; }
        }
        return false;
    }

    /**
     * Clears flags only; edited values remain in the cached structs until they are applied or the
     * cache is reset.
     */
    public void resetDirty() {
      for ( int i=0; i<numLines; i++ ) {
	    for ( int j=0; j<getColumnCount(); j++ ) 
         isDirty[i][j] = false;
      }
    }

    public void resetRowDirty(int row) {
      for ( int j=0; j<getColumnCount(); j++ ) isDirty[row][j] = false;
    }

    /**
     * Row numbers outside 0..numLines-1 are logged and ignored; a valid row loses its cached
     * struct, its unapplied edits and its flags, and is reloaded on the next paint.
     */
    public void refreshLineFromModel(int lineNo) {
        if((lineNo >= numLines) || ((lineNo < 0) )) {
            if (db.on())
                db.println("Invalid lineNo for refresh "+lineNo);
            return;
        }
        resetLineCache(lineNo);
        fireTableRowsUpdated(lineNo, lineNo);
        return;
    }

    /**
     * Releases the models, flags and cache; numLines keeps its value.
     */
    public void destroy() {
        lineModels = null;
        isDirty = null;
        lineAdminInfo = null;
    }
    
    /**
     * Rows are sent in order. If setFcLineAdminInfo throws, the loop stops and the exception
     * propagates: earlier rows are already applied and cleared, while the failing row and later
     * rows stay dirty.
     */
    public void applyToModel() throws Exception {
        for (int i=0; i<numLines; i++ ) {
            if (isRowDirty(i)) {
                lineModels[i].setFcLineAdminInfo(getLineAdminInfo(i));
                resetRowDirty(i);
            }
        }
    }

     /**
      * Empties every cache slot and flag, then asks the table to repaint all rows, which reloads
      * each struct from its line model.
      */
     public void refreshFromModel() {
        for ( int i=0; i<numLines; i++ ) {
            resetLineCache(i);
        }
        fireTableRowsUpdated(0,numLines-1);
    }
     
    /**
     * Clearing the slot and the row's flags together keeps the flags from pointing at edits that
     * no longer exist.
     */
    protected void resetLineCache(int lineNo) {
        lineAdminInfo[lineNo] = null;
            resetRowDirty(lineNo);
    } 
        
    /**
     * Check if port is administratively disabled, if not, then alert
     * user.
     * @return boolean  True if port is disabled, otherwise false.
     */
    private boolean adminStateSanityCheck( int lineNo ) 
    {
        // Returns true only when the port state is ADMIN_OOS_DSBLD. Otherwise it shows an error
        // naming the required state in the node's own terminology and returns false. A load
        // failure returns false without a dialog.
        try 
        {
            sFCLineAdminInfo adminInfo = getLineAdminInfo (lineNo);
            if ( adminInfo.portState == eAdminState.ADMIN_OOS_DSBLD ) { return true; }
            TDMTerminology tdmTerm = lineModels[lineNo].getNodeModel().getTDMTerminology();
            String adminOOS = AdminState.getAdminTermDSBLD(tdmTerm);
            ErrorMsg.displayError( parent, EMC.EID_CURR_PORT_STATE_DISALLOWS_CHANGE_PARAM_1, "not "+adminOOS) ;
          } 
          catch (NoSuchInterface nsi)    
          { if(db.on()) db.println("No Such Interface"); }
          catch (WrongInterfaceType wit)    
          { if(db.on()) db.println("Wrong Interface Type"); } 
          
        return false;
    }
    
    /**
     * The row count may change, so a full data-changed event is fired rather than a row update.
     */
    public void refreshMyLines( FcmrLineModel[] models )
    {
    	init( models );
    	fireTableDataChanged();
	    	
    }
   
   
   protected String getPortDescriptionFor( int row ) 
							throws AbstractCmsNoSuchEntityException
   {      
		// The port model lookup may throw, and getValueAt turns that into a blank label cell.
		IPortModel portModel =  lineModels[row].getPortModel();
		return myPortRenderer.getPortString(portModel, false);
   }
   
    public Boolean getFastswitch(int row)
         throws NoSuchInterface, WrongInterfaceType {

        return new Boolean(getLineAdminInfo(row).fastSwitch);
    }   
    /**
     * Debug logger shared by every method; output happens only when db.on() is true.
     */
    private static final SDebug db = new SDebug ( "FcmrPortDistExtTableModel" );
 
}
