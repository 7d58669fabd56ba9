/*
 * Holds a three-column table of port name, BERT mode and traffic pattern over an array of line
 * models. Mode and pattern strings are cached per row: getValueAt fills a cache from the line's
 * BERT configuration on first read, and setValueAt overwrites it with the user's choice and marks
 * the cell dirty. getModeFromRow and getPatternFromRow turn the cached strings back into enum
 * values for the pane's apply. The refresh methods clear the caches and dirty bits so the next
 * read reflects the model, and refreshLineFromModel also keeps the shared BERTModel pointing at
 * the active BERT line.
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
import sellatix.cms.model.IPortModel;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.UnsupportedOperation;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.ui.EntityCellRenderer;
import sellatix.cms.ui.helper.PortHelper;
import sellatix.util.SDebug;

import javax.swing.table.AbstractTableModel;

public class WbeDs1BertTableModel extends AbstractTableModel
{
	/**
	 * One line per row. refreshMyLines replaces this array, and init then resizes every per-row
	 * array to match.
	 */
	protected Ds123LineModel[] model;
	
	/**
	 * One flag per row and column. setValueAt sets it, and only the refresh and reset methods
	 * clear it.
	 */
	protected boolean[][] isDirty;
	
	protected INodeModel node;
	

	protected int numLines;

	private EntityCellRenderer portRenderer = null;

	public static final int LINENUMBER_INDEX = 0;
	public static final int TPGM_INDEX		 = 1;
    public static final String[] columnNames = { "Port", "TPGM-Selection", "Pattern" };

    protected String[] portNums;    //  Do not add public static fields to dataModel
	protected String[] tpgmArray;   //  allocate per instance
	/**
	 * A null cache entry means the row is not yet read. A user edit stays in the cache and shadows
	 * the model until a refresh nulls it.
	 */
	protected String[] pattern;
	
	BERTModel bm= null;  
	
	public WbeDs1BertTableModel(INodeModel node, Ds123LineModel[] models, BERTModel bm)
	{
		this.model = models;
		this.node = node;

		this.bm= bm;
		portRenderer = new EntityCellRenderer( true );
		
		init();
	}

	protected void init()
	{
		// With a null array, numLines keeps its earlier value (zero for a new model), and the
		// arrays are sized to that.
		if(this.model != null)
            this.numLines = this.model.length;
		this.portNums = new String[this.numLines];
		this.tpgmArray = new String[this.numLines];
		this.pattern = new String[this.numLines];
		this.isDirty = new boolean[this.numLines][this.getColumnCount()];

		resetDirtyBits();

	}

	public Class getColumnClass(int col)
	{
		return super.getColumnClass(col);
	}

	/**
	 * Any column is marked dirty, but only columns 1 and 2 store a value. The row event reaches
	 * the pane's tableChanged.
	 */
	public void setValueAt(Object value, int row, int col)
	{
		switch (col)
		{
			case 1:
				tpgmArray[row] = (String)value;
			break;

			case 2:
				pattern[row]= (String)value;
			break;

		}
		isDirty[row][col] = true;
		fireTableRowsUpdated(row, row);
	}

	public int getRowCount()
	{
		return numLines;
	}

	public int getColumnCount()
	{
		return columnNames.length;
	}

	/**
	 * Column 1 falls through to column 2's test, so both are editable only on physical-port rows;
	 * the port column never is.
	 */
	public boolean isCellEditable(int row, int col)
	{
		switch (col)
		{
			case 1:
			case 2:
				if( isPhysicalPort(row) )
				return true;
		}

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
          switch (col)
		  {
		     case 0:
			       return getLineNumber(row);
			       
		     case 1:
		    	 if( isPhysicalPort(row) ){
		    		 portBertConfig bc= getPortConfig(row);
		    		 return getMode(row, bc);
		    	 }else{
		    		 // Non-physical rows cache 'NA', which getIntMode and getIntPattern both turn
		    		 // into 0.
		    		 tpgmArray[row] = "NA";
		    		 return "NA";
		    	 }
                 
             case 2:
                 
            	 if( isPhysicalPort(row) ){
		    		 portBertConfig bc= getPortConfig(row);
		    		 return getPattern(row, bc);
		    	 }else{
		    		 pattern[row] = "NA";
		    		 return "NA";
                 }
                 
              default: return null;
           }
        }
	    catch (Exception e)
	    {
		  if (db.on())
		  {
		      db.println("Error in getValueAt in WbeDs1BertTableModel"+e);
              SDebug.printStackTrace(e);
		  }
         return null;
	    }	
	}
	
	/**
	 * Rows are grouped 28 at a time, and only the first 12 groups count. For example, row 335
	 * gives 335/28 = 11 and 11+1 = 12, which passes, while row 336 gives 12+1 = 13 and fails. Past
	 * group 12 the overflow term only raises the sum, so every later row fails too.
	 */
	boolean isPhysicalPort( int row )
	{
		int over_flow_rows=0;
		if( row / 28 > 12){
			over_flow_rows= (row/28) - 12;
		}
		
		if( row/28 + 1 + over_flow_rows <= 12 )
			return true;
		else
			return false;
	}

	portBertConfig getPortConfig( int row ) 
	        throws NoSuchInterface, WrongInterfaceType, UnsupportedOperation, EMCProvisionError
	{
		portBertConfig pb= null;
		return model[row].getBERTConfig( );
	}

	/**
	 * Only MODE_NONE, 2 and 1 are mapped. Any other value, or a null config or mode, leaves the
	 * cache null, so the next read asks the model again.
	 */
	String getMode(int row, portBertConfig pb){
		if(tpgmArray[row] == null)
	    {
			eBertMode m= null;
			
			if( pb != null ) 
				m= pb.mode;
			
			if(m != null) {
				if( m.value() == eBertMode.MODE_NONE.value() )
					this.tpgmArray[row] = "None";
				else if( m.value() == 2)
					this.tpgmArray[row] = "TPGM-B";
				else if( m.value() == 1)
					this.tpgmArray[row] = "TPGM-L";
			}
	    }
		return this.tpgmArray[row];
	}
	
	/**
	 * Same lazy fill as getMode. A pattern outside the six listed leaves the cache null.
	 */
	String getPattern( int row, portBertConfig pb){
		if( this.pattern[row] == null )
	    {
			eTrafficPattern t= null;
			if( pb != null )
			    t= pb.pattern;
			if( t != null ) {
				if( t.value() == eTrafficPattern.PRBS15.value() )
					this.pattern[row] = "PRBS15";
				else if( t.value() == eTrafficPattern.PRBS20.value())
					this.pattern[row] = "PRBS20";
				else if( t.value() == eTrafficPattern.PRBS23.value() )
					this.pattern[row] = "PRBS23";
				else if( t.value() == eTrafficPattern.QRSS.value())
					this.pattern[row] = "QRSS";
				else if( t.value() == eTrafficPattern.ALT_ONE_AND_ZERO.value())
					this.pattern[row] = "Alt1s0s";
				else if( t.value() == eTrafficPattern.PATTERN_NONE.value())
					this.pattern[row] = "None";
			}
	    }
		return this.pattern[row]; 
	}
	
        /**
         * Returns null when the row has been neither read nor edited. Otherwise the cached string
         * goes through getIntMode; for example, 'TPGM-L' gives from_int(1).
         */
        public eBertMode getModeFromRow(int i){
	 	
		 eBertMode m= null;
		 if(tpgmArray[i]!=null) {
			 int mode= getIntMode(tpgmArray[i]);
			 m= eBertMode.from_int(mode);
		 }
         return m;
        }
        
        public eTrafficPattern getPatternFromRow(int i){
          eTrafficPattern p= null;
		  if(pattern[i]!=null){
	  		   int patt= getIntPattern(pattern[i]); 
			   p= eTrafficPattern.from_int(patt);  
		  }
		  
         return p;
        }
	
		/**
		 * 'NA' or any other unknown string falls through to the initial 0.
		 */
		int getIntMode(String mode){
			
			int m=0;
			if(mode.equals("TPGM-B"))
				 m= 2;
			else if(mode.equals("None"))
				 m= 0;
			else if(mode.equals("TPGM-L"))
				 m= 1;
			return m;
	
		}
		
		/**
		 * Maps the five editor choices to 1 through 5. 'None', 'NA' or anything else gives 0.
		 */
		int getIntPattern(String pattern){
			int p= 0;
		
			if(pattern.equals("PRBS15"))
				p= 1;
			else if(pattern.equals("PRBS20"))
				p= 2;
			else if(pattern.equals("PRBS23"))
				p= 3;
			else if(pattern.equals("QRSS"))
				p= 4;
			else if(pattern.equals("Alt1s0s"))
				p= 5;
		
			return p;
		}
	
	
	protected String getLineNumber(int row)
    	    throws AbstractCmsNoSuchEntityException
    {
        String str = getPortDescriptionFor(row);
        return str;
    }

	protected String getPortDescriptionFor(int row)
	    throws AbstractCmsNoSuchEntityException
    {
        // Alias display is turned off on the renderer before each call, so the column shows the
        // plain port string.
        IPortModel port = (IPortModel)this.model[row].getPortModel();

        portRenderer.showPortAlias( false );
        return portRenderer.getPortString( port, false );
    }
    

	/**
	 * A failed lookup is only printed and leaves the entry null, so the next call tries again.
	 */
	protected String getPortNum(int row)
	{
		if (this.portNums[row] == null)
		{
			try
			{
				this.portNums[row] = PortHelper.getPortNumAndTypeString(
						this.model[row].getPortModel(),
						true,
						true);
			}
			catch (AbstractCmsNoSuchEntityException e)
			{
	            SDebug.printStackTrace( e );
            }
		}
		return this.portNums[row];
	}

	public void refreshFromModel()
	{
		for (int i = 0; i < this.numLines; i++)
		{
			this.portNums[i] = null;
			this.tpgmArray[i] = null;
			this.pattern[i] = null;
			for (int j = 0; j < this.getColumnCount(); j++)
				this.isDirty[i][j] = false;
		}
		this.fireTableRowsUpdated(0, this.numLines - 1);
	}
	
	public void refreshLineFromModel(int index)
	{
		this.portNums[index] = null;
		this.tpgmArray[index] = null;
		this.pattern[index] = null;
		// Keeps the shared BERTModel on at most one line. A recorded line whose mode is back to 0
		// is cleared; with no line recorded, this line is recorded if its mode is non-zero. While
		// another line is recorded, this line's mode is not checked.
		Ds123LineModel bertPortModel= bm.getBERTPortModel();
		try{
			if( bertPortModel!= null ){
				if( bertPortModel.getBERTConfig().mode.value() == 0 )
					bm.setBERTPortModel( null );
			}else{
				if( model[index].getBERTConfig().mode.value()!= 0 )
					bm.setBERTPortModel( model[index] );
			}
		}catch(Exception e){
			e.printStackTrace();
		}
		for (int j = 0; j < this.getColumnCount(); j++)
			this.isDirty[index][j] = false;
		this.fireTableRowsUpdated(index, index);
	}
	
	/**
	 * init reallocates every per-row array at the new length, so the row count can change.
	 * fireTableDataChanged makes the table rebuild its rows rather than just repaint them.
	 */
	public void refreshMyLines(Ds123LineModel[] linemodels)
	{
		this.model = linemodels;
		init();
        for (int i = 0; i < linemodels.length; i++)
        {
		   this.portNums[i] = null;
		   this.tpgmArray[i] = null;
		   this.pattern[i] = null;
		   for (int j = 0; j < this.getColumnCount(); j++)
			this.isDirty[i][j] = false;
        }
		fireTableDataChanged();
	}

	public boolean isRowDirty(int row)
	{
		for (int i = 0; i < this.getColumnCount(); i++)
		{
			if (this.isDirty(row, i))
			{
				return true;
			}
		}
		return false;
	}

	public void resetDirtyBits()
	{
		for (int i = 0; i < this.numLines; i++)
		{
			for (int j = 0; j < this.getColumnCount(); j++)
			{
				this.isDirty[i][j] = false;
			}
		}
	}

	public boolean isDirty(int row, int col)
	{
		return this.isDirty[row][col];
	}
    protected static final SDebug db = new SDebug("WbeDs1BertTableModel");

}
