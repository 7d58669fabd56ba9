/*
 * Backs the BERT table with three columns, port label, mode and pattern, and one row per line
 * model. Cell text is cached per row in portNums, tpgmArray and pattern: getValueAt fills an empty
 * cache from the line's BERT config, and setValueAt overwrites it with the edit and sets a bit in
 * isDirty. The pane reads edits back through getModeFromRow and getPatternFromRow, which turn the
 * cached strings into BERT enums, and the refresh methods empty the caches and dirty bits so the
 * next read goes back to the lines. Every per-row array is sized by init from numLines, so init
 * must run again whenever the line array changes.
 */
package sellatix.cms.ui.wbe;

import sellatix.cms.idl.Ds123Media.eBertMode;
import sellatix.cms.idl.Ds123Media.eTrafficPattern;
import sellatix.cms.idl.Ds123Media.portBertConfig;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.BERTModel;
import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.model.EMCProvisionError;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.UnsupportedOperation;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.ui.helper.PortHelper;
import sellatix.util.SDebug;

import javax.swing.table.AbstractTableModel;

public class WbeDs3BertTableModel extends AbstractTableModel
{
	protected Ds123LineModel   model[];
	/**
	 * isDirty[row][column] marks cells edited since the last refresh; a row counts as dirty if any
	 * of its columns is.
	 */
	protected boolean               isDirty[][];
	protected INodeModel        node;
	protected int             numLines;

     public static final int LINENUMBER_INDEX = 0;

     public static final int TPGM_INDEX   = 1;

     public static final String[] columnNames ={
          "Port",
          "TPGM-Selection",
          "Pattern",

     };
 
     protected String portNums[];
    
     protected String tpgmArray[];
     protected String pattern[];

     BERTModel bm = null;
     
	protected static final SDebug db = new SDebug("WbeDs3BertTableModel");
 
	public WbeDs3BertTableModel(INodeModel node, Ds123LineModel model[], BERTModel bm)
	{
		super();
		this.model = model;
		this.node = node;
		this.bm = bm;
                 
		init();
	}

	protected void init() 
	{
		// With a null array numLines keeps its current value, which is 0 for a new model, so all
		// arrays are empty.
		if ( model != null )
			numLines                = model.length;

		portNums    = new String[numLines];
		tpgmArray = new String[numLines];
		pattern    = new String[numLines];
         
		isDirty     = new boolean[numLines][getColumnCount()];
		resetDirtyBits();
	}


     public Class getColumnClass ( int col)
     {
          return super.getColumnClass(col);
     }

     /**
      * Stores edits as display strings rather than enums; the dirty bit is set for whatever column
      * is written, and the row update reaches WbeDs3BertPane.tableChanged.
      */
     public void setValueAt(Object value, int row, int col)
     {
          switch(col)
          {
			case TPGM_INDEX:
				tpgmArray[row]       = (String)value;
               break;
			case 2:
				pattern[row]       = (String)value;
               break;
			default:
               break;
          }
          isDirty[row][col] = true;
          fireTableRowsUpdated(row,row);
     }

     public int getRowCount() { return numLines; }

     public int getColumnCount() { return columnNames.length; }


     /**
      * Only mode and pattern cells are editable, and only on physical-port rows.
      */
     public boolean isCellEditable(int row, int col)
     {
     		switch(col)
     		{
		    	case TPGM_INDEX:
     			case 2:
	     			return isPhysicalPort(row);	
     		}
     		return false; 
     }
  
    /**
     * Rows 0 to 11, twelve in all, count as physical ports; row 12 and above show NA.
     */
    boolean isPhysicalPort(int row)
    {
    		if(row<=11) 
    			return true;
     		return false; 
    }
     
     public String getColumnName(int col)
     {
          return columnNames[col];
     }

     public Object getValueAt(int row, int col)
     {
          try
          {
               switch(col)
               {
					case LINENUMBER_INDEX:
                         return getPortNum(row);
                    case TPGM_INDEX:
                    		// Non-physical rows write NA into the cache, which getIntMode and
                    		// getIntPattern convert to 0.
                    		if(isPhysicalPort(row))
                    		{
                    			portBertConfig config = getPortConfig(row);
                    			return getMode(row, config);                            
                    		}else {
                    			tpgmArray[row] = "NA";
                    			return "NA"; 
                    		}
                    case 2:
                    		if(isPhysicalPort(row))
                    		{
	                    		portBertConfig config = getPortConfig(row);
	                    		return getPattern(row, config);
                    		}else {
                    			pattern[row] = "NA"; 
                    			return "NA"; 
                    		}
                         
               }
          } catch (Exception e) {
               // Any failure while reading the config is logged, and the cell shows null.
               db.println("Error in getValueAt in Ds123LineTableModel "+e);
               if(db.on()) db.printStackTrace(e);
          }
          return null;
     }

	/**
	 * Asks the line for its config on every call, so getValueAt queries the line even when the
	 * cached string is what gets returned.
	 */
	portBertConfig getPortConfig(int row)
		throws NoSuchInterface, 
		WrongInterfaceType, 
		UnsupportedOperation,
		EMCProvisionError 
	{
		portBertConfig result = null;
		result = model[row].getBERTConfig(); 
		return result;
	}

    String getMode(int row, portBertConfig config)
    {
    		// Fills the cache only once; a mode that is none of MODE_NONE, 1 and 2 leaves it null,
    		// so the cell stays empty and the next read tries again.
    		if(tpgmArray[row]==null)
    		{
            		// check if BERT is configured for this port.
            		eBertMode currMode = null;
                
            		if ( config != null )
                    	currMode = config.mode; 
            		if(currMode!=null)
            		{
            			if(currMode.value()  == eBertMode.MODE_NONE.value())
            				tpgmArray[row] = "None";
            			else if(currMode.value() == 1)
            				tpgmArray[row] = "TPGM-L";
            			else if(currMode.value() == 2)
            				tpgmArray[row] = "TPGM-B";
        			}
    		}

    		return tpgmArray[row];
    }

    String getPattern(int row, portBertConfig config)
    {
    		// Same caching as getMode: an unknown pattern value leaves the cell null, and it is
    		// read again on the next call.
    		if(this.pattern[row]==null)
    		{
            		// check if BERT is configured for this port.
            		eTrafficPattern currPattern = null;
                
            		if ( config != null )
                		currPattern = config.pattern; 
            		if(currPattern!=null)
            		{
            			if(currPattern.value() == eTrafficPattern.PRBS15.value())
            				pattern[row] = "PRBS15";
            			else if(currPattern.value() == eTrafficPattern.PRBS20.value())
            				pattern[row] = "PRBS20";
            			else if(currPattern.value() == eTrafficPattern.PRBS23.value())
						pattern[row] = "PRBS23";
	     	   		else if(currPattern.value() == eTrafficPattern.QRSS.value())
        					pattern[row] = "QRSS";
            			else if(currPattern.value() == eTrafficPattern.ALT_ONE_AND_ZERO.value())
            				pattern[row] = "Alt1s0s";
            			else if(currPattern.value()  == eTrafficPattern.PATTERN_NONE.value())
            				pattern[row] = "None";
        			}
    		}

    		return pattern[row];
    }
    
	/**
	 * Returns null while the row's cache is empty; otherwise it converts the string via
	 * getIntMode, so TPGM-B gives eBertMode.from_int(2).
	 */
	public eBertMode getModeFromRow(int row)
	{
		eBertMode mode = null;
		if(tpgmArray[row]!=null)
			mode = eBertMode.from_int(getIntMode(tpgmArray[row]));
		return mode;
	}
	
	public eTrafficPattern getPatternFromRow(int row)
	{
		eTrafficPattern pattern = null;
		if(this.pattern[row]!=null)
			pattern = eTrafficPattern.from_int(getIntPattern(this.pattern[row]));
		return pattern;
	}
    
	/**
	 * Unrecognised strings, NA included, fall through to 0, the same value as None.
	 */
	int getIntMode(String mode)
	{
		int value = 0;
    	 
		if(mode.equals("TPGM-L"))
			value = 1;
		else if(mode.equals("None"))
			value = 0;
		else if (mode.equals("TPGM-B"))
			value = 2;
		return value;
	}
    
	/**
	 * Maps the editor strings PRBS15, PRBS20, PRBS23, QRSS and Alt1s0s to 1 through 5; None and
	 * any unknown string give 0.
	 */
	int getIntPattern(String pattern)
	{
		int value = 0;
    	 
		if(pattern.equals("PRBS15"))
			value = 1;
		else if(pattern.equals("PRBS20"))
			value = 2;
		else if(pattern.equals("PRBS23"))
			value = 3;
		else if(pattern.equals("QRSS"))
			value = 4;
		else if(pattern.equals("Alt1s0s"))
			value = 5;
		else if(pattern.equals("None"))
			value = 0;
		return value;
	}


     /**
      * Returns the port number and type label of the given line,
      * computed once and then cached.
      */
     protected String getPortNum( int index )
     {
          // A failed lookup leaves the slot null, so the label is looked up again on the next
          // read.
          if ( portNums[index] == null ) {
               try {
                    portNums[index] = PortHelper.getPortNumAndTypeString(model[index].getPortModel(), false, true);
               } catch ( AbstractCmsNoSuchEntityException e ) {
                    db.printStackTrace(e);
               }
          }
          return portNums[index];
     }

    
     /**
      * Clears every row's caches and dirty bits and repaints rows 0 to numLines-1, so they are
      * read again from the lines.
      */
     public void refreshFromModel ()
     {
    		for(int i=0; i<numLines; i++)
    		{
				portNums[i] 	= null;
				tpgmArray[i] = null;
				pattern[i] = null;  
                
				for (int j=0; j<getColumnCount(); j++) 
					isDirty[i][j] = false;
		}
         fireTableRowsUpdated(0, numLines-1);
     }
    

	public void refreshLineFromModel(int line) 
	{
		portNums[line]           = null;
		tpgmArray[line] = null;
		pattern[line] = null;  
		
		// set the global BERT model
		Ds123LineModel bertPortModel = bm.getBERTPortModel();
		// Keeps one recorded BERT port in bm: a recorded port whose mode has returned to 0 is
		// cleared, and when no port is recorded this line is recorded if its mode is not 0. While
		// a port is recorded, this call never records the line being refreshed, even if its mode
		// is active.
		try {
		if(bertPortModel != null) 
		{
			if(bertPortModel.getBERTConfig().mode.value() == 0) 
			{	
				bm.setBERTPortModel(null);
			}
		} else {
			if(model[line].getBERTConfig().mode.value() != 0) 
			{	
				bm.setBERTPortModel(model[line]);
			}
		}	
		} catch (Exception ex) {
		  ex.printStackTrace();
		}	
		
		for (int j=0; j<getColumnCount(); j++) 
			isDirty[line][j] = false;
		fireTableRowsUpdated(line,line);
	}              

 	public void refreshMyLines(Ds123LineModel myLines[])
     {
    	 // init resizes every per-row array to the new line count, which is why the pane calls
    	 // this after swapping lines.
    	 this.model = myLines;
    	 init();
    		for(int i=0; i<myLines.length; i++)
    		{
				 portNums[i]           = null;
				tpgmArray[i] = null;
				 pattern[i] = null;             
    			 for (int j=0; j<getColumnCount();j++)
    			 	isDirty[i][j] = false;
    		}
    		fireTableDataChanged();
     }

    
	public boolean isRowDirty(int line)
	{
		boolean isDirty = false;
		for ( int i = 0; i < getColumnCount(); i++) {
			isDirty = isDirty(line,i);
			if ( isDirty)
				return isDirty;
		}
 
		return isDirty;     	
	}

  	public void resetDirtyBits()
  	{
     	for ( int i = 0; i<numLines; i++) {
          	for (int j=0; j<getColumnCount(); j++)
             	    isDirty[i][j] = false;
     	}
   	}
    
	public boolean isDirty ( int row, int column)
	{
		return isDirty[row][column];
	}
}
