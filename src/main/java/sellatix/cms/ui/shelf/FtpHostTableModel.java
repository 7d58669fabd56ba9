/*
 * Holds a node's FTP hosts as per-row text and Boolean cells for a Swing table, and tracks which
 * cells the user has edited. init sizes the arrays from the host model's current count;
 * refreshFromModel then fills them, turning each mask into a prefix length, and clears every dirty
 * flag. setValueAt marks the edited cell dirty and fires a row update. getRowInfo turns a row back
 * into an sIpFtpHost, rebuilding the mask from the prefix, for the pane to send to the model.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.idl.Common.sIpAddr;
import sellatix.cms.idl.Common.sIpFtpHost;
import sellatix.cms.idl.Common.sIpSubnet;
import sellatix.cms.model.FtpHostsModel;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.IpAddrFactory;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.ui.AbstractPane;
import sellatix.util.InetUtil;
import sellatix.util.SDebug;

import java.net.InetAddress;
import java.net.UnknownHostException;

import javax.swing.table.AbstractTableModel;

/********************************************************************************
 * Table model for the FTP Host Addresses Provisioning Pane.
 *******************************************************************************/

public class FtpHostTableModel extends AbstractTableModel  {
    protected INodeModel node;
    protected FtpHostsModel _model;
    protected int numLines;
    /**
     * One flag per row and column, sized numLines by the column count; set only by setValueAt and
     * cleared by refreshes.
     */
    protected boolean [][] isDirty;

    /**
     * Used only as the case labels for columns 0 and 1 in getColumnClass.
     */
    public static final int LINENUMBER_INDEX = 0;
    public static final int TPGM_INDEX = 1;

    public static final String [] columnNames = {
       "FTP Host Address",
       "Prefix Length",
       "Enable FTP Relay", 
       "FTP Relay Timer (minutes)",
    };

    /**
     * Parallel arrays indexed by row, each numLines long; the address, prefix and timer are held
     * as text and parsed back in getRowInfo.
     */
    protected String[] ipAddrs;
    protected String[] mask;
    protected Boolean[] relayEnable;
    protected String[] relayTimer;

    public FtpHostTableModel( INodeModel np, FtpHostsModel model )   {
        node = np;
        _model = model;
        
    	// Only allocates; the cells stay null until refreshFromModel fills them.
    	init();
    }
    
    //	Function to initialize all the internal data structures
    //
    protected void init() {	
	// The row count is fixed here from the model; a later change in the host count needs init
	// again, which refreshFromModel does.
	numLines = _model.getFtpHosts().length;
	
	ipAddrs = new String[numLines];
	mask = new String [numLines];
	relayEnable = new Boolean[numLines];
	relayTimer = new String[numLines];
	
	isDirty = new boolean[numLines][getColumnCount()];
	resetDirtyBits();
    }

    // To get the class of the column's values
    public Class getColumnClass( int column ) {
        switch( column ) {
           case LINENUMBER_INDEX:
              return String.class;
           case TPGM_INDEX:
              return String.class;
           case 2:
              return Boolean.class;
           case 3:
              return String.class;
        }

	return null;
    }
    
    //	This function is activated on a explicit user SetValue So, 
    //	only those values selected are marked dirty.
    //
    public void setValueAt( Object aValue, int  rowIndex, int columnIndex )  {
        switch( columnIndex ) {
	case 2:
	    // Unchecking the relay also resets the timer to "0" in the same edit; only the relay cell
	    // is flagged, but that already makes the row dirty.
	    relayEnable[rowIndex] = (Boolean) aValue;
	    if (aValue == Boolean.FALSE)
		relayTimer[rowIndex] = "0";
	    break;
	case 3:
	    relayTimer[rowIndex] = (String) aValue; 
	}
        // Any column index is flagged, even a non-editable one; the row update event reaches the
        // pane's tableChanged, which then marks the pane dirty.
        isDirty [rowIndex][columnIndex] = true;
        fireTableRowsUpdated(rowIndex, rowIndex);
    }   

    public int getRowCount()   {
	return( numLines );
    }
    
    public int getColumnCount()  {
	return( columnNames.length);
    }

    //	Only the relay enable and relay timer columns are editable, by a
    //	superuser; the timer only while the relay is enabled.
    //
    public boolean isCellEditable(int row, int col) {
	switch(col) {
	case 2:
	    if( AbstractPane.isUserAuthorized( _model, SecurityLevel.SUPERUSER ) ) {
		return true;
	    }
	    break;
	case 3:
	    if( AbstractPane.isUserAuthorized( _model, SecurityLevel.SUPERUSER ) ) {
		if (relayEnable[row] == Boolean.TRUE)
		    return true;
	    }
	    break;
	}
	
	return false;
    }

    
    public String getColumnName(int column) {
	return columnNames[column];
    }
		
    
    /**
     * An out-of-range index is caught, logged and answered with null rather than thrown.
     */
    public Object getValueAt(int rowIndex, int columnIndex) {
	try {
	    switch(columnIndex) {
	    case 0:
		return ipAddrs[rowIndex];
	    case 1:
		return mask[rowIndex];
	    case 2:
		return relayEnable[rowIndex];
	    case 3:
		return relayTimer[rowIndex];
	    }
	} catch(Exception e) {
	    db.println("Error in getValueAt " + e);
	    if( db.on() ) {
		db.printStackTrace(e);
	    }
	    
	    return null;
	}
	
	return null;
    }
    
    /**
     * Builds a fresh host from the row's current cells, so unsaved edits are included; the timer
     * and prefix text must parse as integers, or NumberFormatException is thrown.
     */
    public sIpFtpHost getRowInfo(int rowNum) {
	sIpFtpHost ftpHost = new sIpFtpHost();

	ftpHost.relayTimer = Integer.parseInt(relayTimer[rowNum]);

	ftpHost.bRelayEnable = relayEnable[rowNum];

	ftpHost.nets = new sIpSubnet();
	ftpHost.nets.address =  IpAddrFactory.getIpAddr(InetUtil.makeIpAddr(ipAddrs[rowNum]));
	// The mask column holds the prefix length (makePrefix), the mask's length in bits.
	ftpHost.nets.mask =  IpAddrFactory.getIpAddr(InetUtil.makeIpAddr(InetUtil.makeNetMask(Integer.parseInt(mask[rowNum]))));
	
	return ftpHost;
    }
	
    /**
     * init reallocates every array to the model's current host count, so hosts added or removed in
     * the model appear; fireTableDataChanged then tells the table and the pane that every row
     * changed.
     */
    public  void  refreshFromModel() {
	init();	
	
	sIpFtpHost [] aftp = _model.getFtpHosts();

	for (int i=0; i < aftp.length; i++) {
	    ipAddrs[i] = asString(aftp[i].nets.address);
	    mask[i] = makePrefix(aftp[i].nets.address, aftp[i].nets.mask);
	    relayEnable[i] = aftp[i].bRelayEnable;
	    relayTimer[i] = String.valueOf( aftp[i].relayTimer ); 
	    for (int j=0; j < getColumnCount(); j++) {
		isDirty [i][j] = false;	
	    }
	}

	fireTableDataChanged();
    }

    // Converts the mask into a prefix length: whole non-zero bytes count
    // 8 bits each, plus the set bits of the last non-zero byte.
    private String makePrefix(sIpAddr x, sIpAddr y) {
	int i = 0;
	String st = asString(x);
	InetAddress ia = null;
	int isIPv4 = 0;

	try {
	    ia = InetAddress.getByName(st);
	} catch (UnknownHostException ue) {
	    db.println("Invalid IP Address");
	}

	// The address family is taken from the length of the resolved address, four bytes for IPv4.
	if(ia.getAddress().length == 4)
	    isIPv4 = 1;

	// An IPv4 mask is the last four bytes, of the four its dialog sends or of sixteen.
	int start = (isIPv4 != 0) ? y.addr.length - 4 : 0;

	for( int k = start; k < y.addr.length &&  y.addr[k] != 0; k++ )
	    i++;
	
	// Backs up to the last non-zero byte so that its bits are counted by bitCount rather than as a
	// full 8; with an all-zero mask i stays 0 and the result is "0".
	if (i > 0)
	    i--;
	int fullByteBits = i*8;
	
	// For IPv4 the index is shifted back to its absolute position in the array, e.g. 2 + 12 = 14
	// for a sixteen-byte mask.
	i = (isIPv4 != 0) ? (i + start)  : i;	

	return (Integer.toString(fullByteBits + bitCount(y.addr[i])));
    }

    /**
     * Counts the set bits of one byte by adding adjacent bits, then pairs, then the two nibbles:
     * 0xFF gives 0xAA, then 0x44, then 4 + 4 = 8. The masks drop the sign extension of negative
     * bytes, so 0xF0 gives 0xA0, then 0x40, then 4.
     */
    private static int bitCount( byte b ) {
	int c = (b & 0x55) + ((b >>> 1) & 0x55);
	c = (c & 0x33) + ((c >>> 2) & 0x33);

	return ( (c & 0x7) + (c >>> 4) );
    }
    
    /**
     * This dotted text is both the displayed address and the input to InetAddress.getByName in
     * makePrefix.
     */
    private static String asString(sIpAddr a1) {
	return(InetUtil.makeDottedString(IpAddrFactory.getIIpAddr(a1)));
    }
    
    /**
     * Clears the row's dirty flags and repaints it without reloading its values, so any edit stays
     * in the cells but no longer counts as dirty.
     */
    public void refreshLineFromModel( int lineNumber )   {
	for (int j=0; j < getColumnCount(); j++) {
	    isDirty [lineNumber][j] = false;
	}
        fireTableRowsUpdated( lineNumber, lineNumber );
    }

    /**
     * Swaps in the given host model and rebuilds every row from it.
     */
    public void refreshMyLines( FtpHostsModel lines )   {
	_model = lines;
	refreshFromModel();
    }
    
    public boolean isRowDirty(int index) {

	for( int i = 0; i < getColumnCount(); i++ ) {
	    if( isDirty(index, i) )  {
		return true;
	    }
	}

	return false;
    }   
    
    /**
     * Covers numLines rows, so it must follow the array allocation in init.
     */
    public void resetDirtyBits() {
	for( int i=0; i < numLines; i++ ) {
	    for( int j = 0; j < getColumnCount(); j++ ) {
		isDirty[i][j] = false;
	    }
	}
    }

    public boolean isDirty( int rowIndex, int colIndex ) {
	return( isDirty[rowIndex][colIndex] );
    }

    /***************   Private Area  ****************/

    protected static final SDebug db = new SDebug( "FtpHostTableModel" );
}
