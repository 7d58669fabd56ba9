package sellatix.cms.ui.ds123;

import sellatix.cms.idl.Common.eAdminState;
import sellatix.cms.idl.Common.sServiceState;
import sellatix.cms.idl.Ds123Media.eLineType;
import sellatix.cms.idl.Ds123Media.eSendCode;
import sellatix.cms.idl.If.eLoopback;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.AdminState;
import sellatix.cms.model.Attribute;
import sellatix.cms.model.AttributeMaps;
import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.IPortModel;
import sellatix.cms.model.IServiceState;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.model.ServiceStateFactory;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.EntityCellRenderer;
import sellatix.cms.ui.IAdminTableAccess;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.SDebug;
import sellatix.util.TDMTerminology;

import java.awt.Frame;

import javax.swing.table.AbstractTableModel;

/**
 * Table model class to hold the DS123 line information
*/
public class Ds123LineMaintTableModel extends AbstractTableModel 
	implements IAdminTableAccess
{

  /**
   * Constructor for the DS123 line table model
   * @param nodeModel The node Model
   * @param lineModels The line models that this table model manages
   */
  public Ds123LineMaintTableModel( INodeModel nodeModel, Ds123LineModel [] lineModels ) {
  	// setColumnNames() runs before init() because init() sizes the dirty-bit matrix from
  	// getColumnCount().
  	_frame = nodeModel.getUiToolkit().getApplicationFrame();
    model = lineModels;
    terms = nodeModel.getTDMTerminology();
    protocolType = nodeModel.getTdmProtocolType();
    myPortRenderer = new EntityCellRenderer(true);
    setColumnNames();
    init();
  }

  /**
   * Initialization of the table model
   */
  protected void init() {
    // A null model array gives zero rows. All per-row caches hold null until first read from the
    // line model.
    numLines = model == null ? 0 : model.length;
    adminState = new AdminState[ numLines ];
    serviceState = new IServiceState[ numLines ];
    loopbackVal = new Attribute[ numLines ];
    sendCode = new Attribute[ numLines ];
    facLoopAis = new Boolean[numLines];
    termLoopAis = new Boolean[numLines];
    isDirty = new boolean[numLines][getColumnCount()];
    resetDirtyBits();
  }

  /**
    Set the column names.  Can be overridden in derived classes
    */
  protected void setColumnNames() {
  }

  /**
   * Returns the line number at the selected row
   * @param rowIndex Index of the selected row
   * @return The line number
   */
  protected String getLineNumber(int rowIndex) throws
  	AbstractCmsNoSuchEntityException {
    return getPortDescriptionFor(rowIndex);
  }

	/**
	* get the Field for the admin state
	*/
  public AdminState getAdminState( int rowIndex ) throws NoSuchInterface, WrongInterfaceType {
  	db.info( "getAdminState() line "+rowIndex );
    // Read lazily from the line model and cached until refreshLineFromModel or refreshFromModel
    // clears the cache.
    if ( adminState[rowIndex] == null ) {
			eAdminState state = 
        	model[rowIndex].getAdminStateEnum();
      adminState[rowIndex] = AdminState.enumToAdminState( state );
    }
    return adminState[rowIndex];
  }

	/** Get and cache the ServiceState at line 'row' */
	protected IServiceState getServiceState( int row ) throws NoSuchInterface {
		if ( serviceState[row] == null ){
			sServiceState struct = model[row].getServiceState();
			serviceState[row] = ServiceStateFactory.getServiceState( struct );
		}
		return serviceState[row];
	}

	/**
	* get the Field for the loopback 
	*/
  protected Attribute getLoopback( int rowIndex ) throws NoSuchInterface, WrongInterfaceType {
  	db.info( "getLoopback() line "+rowIndex );
  	eLoopback val = 
  		model[rowIndex].getLoopback();
    // The cache is used only when empty. The live loopback value still decides the override below.
    if ( loopbackVal[rowIndex] == null ) {
      loopbackVal[rowIndex]=getAttributeFor(eLoopback.class.getName(), val.value());
      
    }
    // When the admin state does not admit loopback, a near-end loopback is shown as value 0.
    // Far-end line and inward loopbacks are kept as read.
    if(!AdminState.admitsLoopback(getAdminStateFor(rowIndex))
			&& !val.equals(eLoopback.FE_LINE_LOOPBACK )
			&& !val.equals(eLoopback.FE_INWARD_LOOPBACK ))
        loopbackVal[rowIndex]=getAttributeFor(eLoopback.class.getName(), 0);
    return loopbackVal[rowIndex];
  }

	/**
	*get any relative content (like shown model data) from the Attribute Maps
	*/
	protected AttributeMaps getAttributeMap(){
		return ElementDefaults.getAttributeMap(protocolType, terms);
	}
	
	/**
	* get the Field for the send code
	*/
	private Attribute getSendCode( int rowIndex ) {
			if ( sendCode[rowIndex] == null ) {
				eSendCode sc = model[rowIndex].getSendCode();
				sendCode[rowIndex] =
					getAttributeFor(
						eSendCode.class.getName(),
							sc.value());
			}
			return sendCode[rowIndex];
	}

	public Boolean getFacLoopbackAis(int rowIndex) throws NoSuchInterface, WrongInterfaceType {
		if(facLoopAis[rowIndex] == null)
			facLoopAis[rowIndex] = new Boolean( model[rowIndex].getFacLoopbackAis());
		return facLoopAis[rowIndex];
	}

	public Boolean getTermLoopbackAis(int rowIndex) throws NoSuchInterface, WrongInterfaceType {
		if(termLoopAis[rowIndex] == null)
			termLoopAis[rowIndex] = new Boolean(model[rowIndex].getTermLoopbackAis());
		return termLoopAis[rowIndex];
	}
	
	/**
	*get some relative Attribute from Attribute Maps
	*/
	protected Attribute getAttributeFor( String enumClassName, int value ){
			// Keys carry a "DS123." prefix, e.g. "DS123." plus the enum class name of eSendCode.
			return getAttributeMap().
				getAttributeForVal("DS123."+enumClassName, value);
		}

  public void setValueAt( Object value, int rowIndex, int colIndex ) {
    db.info( "Change in value "+rowIndex+" "+colIndex );
    try {
      switch ( colIndex ) {
        case 1:
          adminState[rowIndex] = (AdminState) value;
          break;
        case 3:
          loopbackVal[rowIndex] = (Attribute)value;
          break;
        case 4:
          sendCode[rowIndex] = (Attribute)value;
          break;
        case 5:
         // Setting the same Boolean instance again returns before marking the cell dirty.
         if(facLoopAis[rowIndex] == (Boolean)value)
            return;
          facLoopAis[rowIndex] = (Boolean)value;
          break;
        case 6:
          if(termLoopAis[rowIndex] == (Boolean)value)
             return;
           termLoopAis[rowIndex] = (Boolean)value;
           break;
      }
    }
    catch ( Exception e ) {
      db.severe( "Caught exception in setValueAt" );
      SDebug.printStackTrace( e );
			ErrorMsg.displayError(_frame, EMC.EID_SETTING_VALUES);
    }
    // Runs even after an exception above, so a failed cast still marks the cell dirty and fires an
    // update.
    db.info( "Setting row to dirty "+rowIndex );
    isDirty[rowIndex][colIndex] = true;
    fireTableRowsUpdated(rowIndex, rowIndex);
  }

  public int getRowCount() {
    return numLines;
  }

  public int getColumnCount() {
    return columnNames.length;
  }

	/**
	 * The two AIS columns are Boolean, so a JTable renders and edits them as check boxes.
	 */
	public Class getColumnClass(int col) {
		switch(col){
			case 5:
			case 6: 
				return Boolean.class;
		}
		return Object.class;
	}

	/**
	*returns enumerated admin state that depends on table index
	*/
	public eAdminState getAdminStateFor (int row)
			throws NoSuchInterface, WrongInterfaceType{
		return getAdminState(row).getAdminStateEnum();
	}
	
	/**
	*returns enumerated loopback Value 
	*/
	public eLoopback getLoopbackValFor(int row) throws NoSuchInterface, WrongInterfaceType
		{	
		return eLoopback.from_int(getLoopback(row).getIntValue());
	}
	
	/**
	*returns enumerated send code value
	*/
	 public eSendCode getSendCodeValFor(int row)
			{	
		return eSendCode.from_int(getSendCode(row).getIntValue());
	}
		
  /**
   * Returns editability of the specified cell
   * @param row the row
   * @param col the column
   * @return True if the cell is editable
   */
  public boolean isCellEditable(int row, int col) {
		// The service state column is never editable; out-of-range rows are rejected before the
		// arrays are touched.
		if (model != null && numLines > 0 && row < numLines && col != SERVICE_STATE_INDEX) {
			try {
				// Authorisation and the protect-module check look only at model[0], so they apply
				// to every row. A protect module makes the whole table read-only.
				if (AbstractPane.isUserAuthorized(model[0], SecurityLevel.MAINTENANCE)
						&& !model[0].getModuleModel().isProtectModule()) { 
					if (col == ADMIN_STATE_INDEX){
						return canEditAdminState(row);
					}
					else if ( col == LOOPBACK_INDEX) {
						return canEditLoopback(row);
					} else if (col == SENDCODE_INDEX) {
						return canEditSendCode(row);
					} else if(col == FACILITY_AIS_INDEX){
						return canEditDownstreamAis(row);
					} else if(col == TERMINAL_AIS_INDEX) {
						return canEditTermLoopbackAis(row);
					}

					// The port column (0) stays read-only; any other column without its own rule
					// is editable.
					return col > 0;
				}
			} catch ( AbstractCmsNoSuchEntityException e ) {
				if ( db.on() ) {
					db.severe( "Caught exception in isCellEditable" );
					SDebug.printStackTrace(e);
				}
			}
		}
		return false;
	}

	protected boolean canEditAdminState(int row){
		return true;
	}

	/**
	*can edit table cell for loopback	
	*/
	 protected boolean canEditLoopback (int row) {
		try {
			return AdminState.admitsLoopback(
					getAdminStateFor(row));
		}
		catch (Exception e) {
			db.fine("Unimportant exception");
			return false;
		}
	}

	/**
	*can edit table cell for sendCode	
	*/
	 protected boolean canEditSendCode (int i) {
		try {
			// Send code is editable only if the admin state admits it and the line type is C-bit
			// parity.
			if ( AdminState.admitsSendCode(
				getAdminState(i).getAdminStateEnum())
				&& model[i].getConfig().lineType ==
				eLineType.C_BIT_PARITY)
				return true;
			return false;
		}
		catch (Exception e) {
			db.severe("Exception in Ds123LineMaintTableModel.canEditSendCode "+e);
			return false;
		}
	}

	protected boolean canEditDownstreamAis(int row) {
		try {
			// Editable if either the pending edited loopback or the live loopback is NO_LOOPBACK.
			return ((getLoopbackValFor(row) == eLoopback.NO_LOOPBACK)
					|| (model[row].getLoopback() == eLoopback.NO_LOOPBACK));
		} catch(Exception e){
			db.severe("Exception in Ds123LineMaintTableModel.canEditDownstreamAis "+e);
			return false;
		}
	}

	protected boolean canEditTermLoopbackAis(int row)  {
		boolean bRet = false;
		try {
			// Also needs the module, taken from model[0], to support terminal loopback AIS for
			// this row's port. Any exception leaves it not editable.
			bRet = canEditDownstreamAis(row) && model[0].getModuleModel().supportsTermLoopbackAis(model[row].getPortModel());
		} catch(Exception e) {
			db.severe("Exception in Ds123LineMaintTableModel.canEditTermLoopbackAis "+e);
		}
		return bRet;
	}

	/**
	 * Returns the column names
	 * @param column The column number
	 * @return The column name at specified location
	 */
	public String getColumnName(int column) {
		return columnNames[ column ];
	}

  /**
   * Returns the port description
   * @param row The row number
   * @return The port description
   */
  protected String getPortDescriptionFor( int row ) throws AbstractCmsNoSuchEntityException {
    IPortModel pm = model[row].getPortModel();
    return myPortRenderer.getPortString(pm, false);
  }

  public Object getValueAt( int rowIndex, int colIndex ) {
    try {
      switch ( colIndex ) {
        case 0:
          return getLineNumber( rowIndex );
        case 1:
          return getAdminState( rowIndex ).toString( terms );
        case 2:
					return getServiceState(rowIndex).toString( terms );
        case LOOPBACK_INDEX:
          return getLoopback( rowIndex );
        case SENDCODE_INDEX: 
          return getSendCode(rowIndex);
        case FACILITY_AIS_INDEX:
          return getFacLoopbackAis( rowIndex);
        case TERMINAL_AIS_INDEX:
          return getTermLoopbackAis( rowIndex);
      }
    }
    catch ( Exception e ) {
      db.severe( "Error in getValueAt in Ds123LineMaintTableModel" );
      SDebug.printStackTrace( e );
      ErrorMsg.displayError(_frame, EMC.EID_SETTING_VALUES);
    }
    // Reached only for an unknown column or after an exception, and marks that cell dirty.
    isDirty[rowIndex][colIndex] = true;
    return null;
  }

  public void refreshLineFromModel( int lineNumber ) {
    db.info( "refreshing line in model" );
    // Clearing the caches forces the next getValueAt to reread from the line model.
    adminState[lineNumber] = null;
    serviceState[lineNumber] = null;
    loopbackVal[ lineNumber ] = null;
    sendCode[ lineNumber ] = null;
    facLoopAis[lineNumber] = null;
    termLoopAis[lineNumber] = null;
    for ( int i = 0; i < getColumnCount(); i++ ) {
      isDirty[lineNumber][i] = false;
    }
    fireTableRowsUpdated( lineNumber, lineNumber );
  }

  public void refreshFromModel() {
    db.info( "refreshing in model" );
    for ( int i = 0; i < numLines; i++ ) {
      adminState[i] = null;
      serviceState[i] = null;
      loopbackVal[ i ] = null;
      sendCode[ i ] = null;
      facLoopAis[i] = null;
      termLoopAis[i] = null;
      for ( int j = 0; j < getColumnCount(); j++ ) {
        isDirty[i][j] = false;
      }
    }
    // With zero lines this fires rows 0 to -1.
    fireTableRowsUpdated( 0, numLines-1 );
  }

  public boolean isRowDirty( int lineNumber ) {
    for ( int i = 0; i < getColumnCount(); i++ ) {
      if ( isDirty(lineNumber,i) ) {
        return true;
      }
    }
    return false;
  }

  public boolean isDirty(int lineNumber, int colNum ) {
    return isDirty[lineNumber][colNum];
  }

  public void resetDirtyBits() {
    for ( int i = 0; i < numLines; i++ ) {
      for ( int j = 0; j < getColumnCount(); j++ ) {
        isDirty[i][j] = false;
      }
    }
  }

  public boolean isAdminStateDirty( int row ) {
    try {
      // True only when the row has edits and the cached admin state differs from the value in the
      // line model.
      return isRowDirty(row) && getAdminStateFor(row) != model[row].getAdminStateEnum();
    }
    catch ( Exception e ) {
    }
    return false;
  }
  
  private Frame _frame;
  /** Collection of objects which represent one DS-123 Line */
  protected Ds123LineModel [] model;
  /** AdminState for all the lines */
  private AdminState [] adminState;
  private IServiceState[] serviceState;
  /** Enumerated Loopback value of the selected Card*/
  protected Attribute [] loopbackVal;
  /** Send code attribute for all the lines */
  protected Attribute [] sendCode;
  /**Enumerated AIS on loopback functionalities*/
  protected Boolean[] facLoopAis;
  protected Boolean[] termLoopAis;
  /** Indicator of the dirty bits for the table's column */
  protected boolean[][] isDirty;
  /** The cell renderer that renders the port name */
  private EntityCellRenderer myPortRenderer;
  /** The number of lines managed by this table model */
  protected int numLines;
  /** Indexes of the various columns */
  protected static final int LINENUMBER_INDEX=0,ADMIN_STATE_INDEX = 1,
  SERVICE_STATE_INDEX=2,LOOPBACK_INDEX=3;
  /**
   * Column indexes must match the order of columnNames; isDirty is sized from that array.
   */
  public static final int SENDCODE_INDEX=4;
  protected static final int FACILITY_AIS_INDEX=5;
  public static final int TERMINAL_AIS_INDEX=6;
  protected static final int DS123_LAST_COL=TERMINAL_AIS_INDEX;

  /** Table heading for the available table models */
  protected String [] columnNames =
  { "Port ", "Admin State", "Service State", "Loopback Type", "Send Code",
				"Send AIS on Facility Loopback", "Send AIS on Terminal Loopback"};
	protected int protocolType;
	protected TDMTerminology terms;
	
  private static final SDebug db = new SDebug( "Ds123LineMaintTableModel" );
}
