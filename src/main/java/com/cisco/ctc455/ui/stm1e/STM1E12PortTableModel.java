/*
 * Table model with one row per TDM line, showing a 1-based port number and the line's STM1E mode
 * as a cached Attribute. Each row's attribute is fetched lazily from its line model through the
 * node's attribute map and kept in lInterface until a refresh clears it. An edit replaces the
 * cached attribute and sets a per-cell dirty bit plus a model-wide dirty flag. applyChanges then
 * writes only the dirty interface cells back to their line models and clears the dirty bits.
 */
package com.cisco.ctc455.ui.stm1e;

import sellatix.cms.idl.SonetMedia.eStm1eMode;
import sellatix.cms.model.AbstractCmsIOException;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.Attribute;
import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.InterfaceModel;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.model.TdmLineModel;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.ui.AbstractPane;
import sellatix.util.SDebug;

import javax.swing.table.AbstractTableModel;

public class STM1E12PortTableModel extends AbstractTableModel
{

    /**
     * Row i is backed by lineModels[i], and the array length fixes the row count for the life of
     * the model.
     */
    protected TdmLineModel[] lineModels = null;
    protected INodeModel node = null;
    private int     numLines = 0;
    private boolean dirty = false;

    final String[]columnNames = {"Port","Interface"};
    // Constant defs for columns
    public static final int LINENUMBER_INDEX = 0;
    public static final int INTERFACE_INDEX = 1;

    // data elements

    private Attribute[] lInterface;

    /**
     * Holds one flag per row and column, sized from getColumnCount(); applyChanges only consults
     * the interface column.
     */
    private boolean [][] isDirty;




    public STM1E12PortTableModel( INodeModel node, TdmLineModel[] model )
    {
    	this.lineModels = model;
    	this.node = node;
    	// The array is dereferenced directly, so a null line array fails here.
    	numLines = lineModels.length;

    	lInterface = new Attribute[numLines];

    	isDirty = new boolean[numLines][getColumnCount()];


    	// set all the possible dirty bits... meaning set them to false
    	//
    	resetDirtyBits();

    }

    public String
    getColumnName( int col )
    {
    	return columnNames[col];
    }




    public int
    getColumnCount()
    {
    	return columnNames.length;
    }

     public Class
    getColumnClass( int c )
    {
	switch( c )
	{
	    case INTERFACE_INDEX:
		return eStm1eMode.class;
	    default :
		return Object.class;
	}
    }





    public Object
    getValueAt( int rowIndex, int columnIndex )
    {
	try
	{

	switch (columnIndex)
	{
    	    case LINENUMBER_INDEX :
		// Rows are 0-based but ports are shown from 1, so row 0 displays 1 and row 11 displays 12.
		return( new Integer(rowIndex+1) );

	    case INTERFACE_INDEX :
		// Returns the cached Attribute and fetches it on first access; any exception is printed
		// and null is returned below.
		return( (Object)getInterfaceIndex(rowIndex) );



	    default :
		break;
  	}
	}
	catch( Exception e )
	{
	    System.err.println( "STM1E12PortTableModel: error in getValueAt " + e );
	}
	return null;
    }

    public void
    applyChanges()
    throws Exception
    {
	try
	{
    	    for ( int lineNo=0; lineNo<numLines; lineNo++)
    	    {
	    	// Lines whose interface cell was not edited are skipped, so untouched lines receive no
	    	// write.
	    	if ( !isDirty(lineNo, INTERFACE_INDEX) )
	      		continue;

	    	lineModels[lineNo].setStm1eMode( getInterface(lineNo) );
            }
	    // Dirty state is cleared only after every write succeeded; if a write throws, the bits
	    // stay set so a retry sends the same edits again.
	    dirty = false;
	    // set all the dirty bits to false -- reset dirty bits.
	    resetDirtyBits();
	}

	catch( Exception e )
	{
	    db.println("Error in applyChanges "+e );
	    throw e;

	}

    }

    public boolean
    isDirty()
    {
	return dirty;
    }

	 private eStm1eMode
   getInterface( int row )
    throws AbstractCmsIOException
    {

	// Turns the attribute's integer value back into the enum that setStm1eMode expects.
	return (eStm1eMode.from_int(lInterface[row].getIntValue()));

    }


    public int
    getRowCount()
    {

	return numLines;
    }

    public void setValueAt ( Object value, int row, int column )
    {
	switch( column )
	{
	    case INTERFACE_INDEX:
		// The value must be an Attribute. Other columns store nothing but are still marked dirty
		// and still fire an update.
		lInterface[row] = (Attribute)value ;
	    	break;
	    default :
	    	break;

	}

	dirty = true;
	isDirty[row][column] = true;
	fireTableCellUpdated(row, column);
    }


   public boolean
   isCellEditable( int r, int c  )
   {
	  // With no lines there is no model to check permissions against, so nothing is editable.
	  if ( (lineModels == null) || (numLines <= 0) )
            return( false );

	  // Authorization and the protect-module check use only the first line, so they give the same
	  // answer for every row.
	  boolean dd = AbstractPane.isUserAuthorized( lineModels[0],  SecurityLevel.PROVISIONING );

	  try
	  {
		  if (dd == false)
		      return false;

		  ModuleModel mdm = lineModels[0].getModuleModel();


		  if (mdm.isProtectModule())
		    return false;

		  if (c < INTERFACE_INDEX  || r < 8  )
		    	return false;

		  InterfaceModel[] hlms = lineModels[r].getHigherLayerModels();
		  if( hlms.length != 0 )
		   	return false;

		  return false;
	   }

	  catch (AbstractCmsNoSuchEntityException e )
    	  {
		db.println( "Caught exception in isCellEditable" );
		db.printStackTrace( e );
		return( false );
	  }
      }



    protected Attribute
    getAttributeFor( Object oval, int val )
    {
        // The lookup key is the card prefix plus the runtime class name of the value, for an
        // eStm1eMode its enum class name, paired with its integer value.
        return( ElementDefaults.getAttributeMap(node).getAttributeForVal(
            "STM1E_12_LINE_CARD."+(oval.getClass()).getName(), val ) );
    }






    	private Attribute  getInterfaceIndex (int row )

    throws AbstractCmsIOException

    {
        try
        {

	    	// A fetch happens only when the cache entry is missing, so repaints reuse the same
	    	// Attribute until resetLineCache clears it.
	    	if (lInterface[row] == null )
      	    	{
		    eStm1eMode ftype = lineModels[row].getStm1eMode();
		    lInterface[row] =
		    	    getAttributeFor( ftype,ftype.value() );
		}
	}

    	catch( NoSuchInterface ed )
    	{
 		// Lookup failures are only logged; the method then returns whatever is cached, which is
 		// null if nothing was set.
 		db.println("Error in getInterfaceIndex "+ed );

    	}

    	catch( WrongInterfaceType w )
   	{
		db.println("Error in getInterfaceIndex "+w );
   	}



        return( lInterface[row] );
    }


    public void
    refreshLineFromModel( int line )
    {
	// Out-of-range lines are ignored, so the arrays are never indexed past their ends.
	if (  (line >= numLines ) || (line < 0) )
	{
	    if ( db.on() )
		db.println( "Invalid lineNo for refresh " + line );
	    return;
	}
	// Clearing the cache makes the next getValueAt refetch from the line model, and any pending
	// edit on this line is discarded with it.
	resetLineCache( line );

	fireTableRowsUpdated (line, line );

    }


    protected void
    resetLineCache( int line )
    {
	lInterface[line] = null;

	for( int i=0; i<getColumnCount(); i++ )
	    isDirty[line][i] = false;
    }

    public boolean isDirty(int row, int column)
    {
    	return isDirty[row][column];
    }

    private void resetDirtyBits()
    {
    	for( int row=0; row < numLines; row++ )
    	{
    	    for (int col= 0; col < getColumnCount(); col++ )
    	    	isDirty[row][col] = false ;
        }
    }

    public void
    refreshFromModel()
    {
	// Drops every cached value and per-cell dirty bit so all rows are reread on the next repaint.
	for( int lineNo=0; lineNo < numLines; lineNo++ )
	    resetLineCache(lineNo);

	fireTableRowsUpdated(0, numLines-1);
    }



	private  final static SDebug db =
    	new SDebug( "STM1E12PortTableModel" );
}
