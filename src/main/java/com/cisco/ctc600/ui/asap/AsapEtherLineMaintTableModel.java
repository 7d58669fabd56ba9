/*
 * Table model with four columns per Ethernet line: port description, admin state, service state
 * and loopback type. Admin state, service state and loopback are read lazily from the line models
 * into per-row caches. Edits to admin state or loopback overwrite the cache and set a per-cell
 * dirty flag. applyToModel writes dirty rows back, in an order chosen by the target admin state,
 * and then clears the flags; the refresh methods drop caches so the next read pulls from the
 * models again. The arrays are sized in init from the line array length, so a changed line array
 * must come in through refreshMyLines.
 */
package com.cisco.ctc600.ui.asap;

import sellatix.cms.idl.Common.eAdminState;
import sellatix.cms.idl.Common.sServiceState;
import sellatix.cms.idl.If.eLoopback;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.AdminState;
import sellatix.cms.model.AsapEtherLineModel;
import sellatix.cms.model.AsapModuleModel;
import sellatix.cms.model.AsapPosLineModel;
import sellatix.cms.model.Attribute;
import sellatix.cms.model.EMCProvisionError;
import sellatix.cms.model.IPortModel;
import sellatix.cms.model.IServiceState;
import sellatix.cms.model.InService;
import sellatix.cms.model.LoopbackActive;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.RollsOnPort;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.model.ServiceStateFactory;
import sellatix.cms.model.UnsupportedOperation;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.model.enumeration.IfEnumStrings;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.EntityCellRenderer;
import sellatix.cms.ui.IAdminTableAccess;
import sellatix.util.SDebug;
import sellatix.util.TDMTerminology;

import javax.swing.table.AbstractTableModel;

public class AsapEtherLineMaintTableModel extends AbstractTableModel
implements IAdminTableAccess
{
	public AsapEtherLineMaintTableModel(AsapModuleModel node, AsapEtherLineModel[] lineModels)
	{
		super();
		asapModuleModel = node;
		etherLineModels = lineModels;
		myPortRenderer = new EntityCellRenderer();				
		init();
		resetDirty();
	}

	private void init() {
		// Every cache and dirty flag starts empty or false; rowDirty holds one flag per column for
		// each line.
		numLines = etherLineModels.length;
		loopbackVal = new Attribute[numLines];
		rowDirty = new boolean[numLines][getColumnCount()];
		adminState = new AdminState[numLines];
		serviceState = new IServiceState[numLines];
	}
	
	public boolean isAdminStateDirty(int idx)
	{
		return rowDirty[idx][STATE_INDEX];
	}

	/**
	 * Only users with MAINTENANCE level on the module may edit. For them admin state is always
	 * editable, and loopback only when the current, possibly edited, admin state admits loopback.
	 * Any lookup failure makes the cell read-only.
	 */
	public boolean isCellEditable(int row, int col) 
    {
		if (numLines <= 0 || row >= numLines) { return false; }
		if(!AbstractPane.isUserAuthorized(asapModuleModel, 
				 SecurityLevel.MAINTENANCE)) { 
			 return false; 
		}
    	boolean isEditable = true;
    	try {
    		switch (col) {
    			case STATE_INDEX:    				
    				isEditable = true;
    				break;
    			case LOOPBACK_INDEX:
    				eAdminState adminState =  getAdminState(row).getAdminStateEnum();
    				isEditable = AdminState.admitsLoopback(adminState);
    				break;
    			default:
    				isEditable = false;
					break;
    		}
		} catch (Exception e) {
			isEditable = false;
		}
        return isEditable;
    }

    // This function checks if a particular line has a dirty column or not.
    protected boolean isRowDirty(int row) {
    	for (int i=0; i<rowDirty[row].length; i++) {
    		if (rowDirty[row][i]) return true;
    	}
		return false;    	
	}

	/**
	 * Loopback is read from the line's POS line model; a missing POS line reads as NO_LOOPBACK.
	 */
	private eLoopback getLoopbackFromModel(int row) 
			throws NoSuchInterface, WrongInterfaceType {
		eLoopback loopback = eLoopback.NO_LOOPBACK;
		AsapPosLineModel line = etherLineModels[row].getPosLineModel();
		if (line != null) { 
			loopback = line.getLoopback();
		} else {
			if (db.on) {	
				db.println("getLoopbackFromModel(): POS line model is null," +
						" returning eLoopback.NO_LOOPBACK");
			}
		}
		return loopback;
	}
	
	private void setLineLoopback(int row) throws UnsupportedOperation, 
			NoSuchInterface, WrongInterfaceType, InService, LoopbackActive,
				RollsOnPort, EMCProvisionError {		
		// Writes the cached loopback through its int value. getLoopback may first reset the cache
		// to the value-0 attribute when the admin state does not admit loopback. Without a POS
		// line nothing is written and the case is only logged.
		AsapPosLineModel line = etherLineModels[row].getPosLineModel();
		if (line != null) { 
			line.setLoopback(eLoopback.from_int(getLoopback(row).getIntValue())); 
		} else {
			if (db.on) {
				db.println("setLineLoopback(): POS line model is null, " +
						"cannot setloopback");
			}
		}
	}

	public int getColumnCount() { return columnNames.length; }
	
	public String getColumnName(int col) {return columnNames[col];}
	
	public AdminState getAdminState(int row) throws NoSuchInterface
	{
		// Filled from the model on first read. After setValueAt it holds the edited value, so
		// callers see the pending state rather than the model's.
		if (adminState[row] == null) {
			adminState[row] = 
				AdminState.enumToAdminState(getAdminStateFromModel(row));
		}
		return (adminState[row]);
	}

	private eAdminState getAdminStateFromModel(int row)
		throws NoSuchInterface
	{
		return (etherLineModels[row].getAdminStateEnum());
	}

	private IServiceState getServiceState(int row) throws NoSuchInterface {
		// Service state is cached like admin state, but it is never edited; only clearLineModel
		// empties it.
		if (serviceState[row] == null) {
			sServiceState ss = etherLineModels[row].getServiceState();
			serviceState[row] = ServiceStateFactory.getServiceState(ss);
		}
		return serviceState[row];
	}

	private TDMTerminology getTerms() {
		return asapModuleModel.getNodeModel().getTDMTerminology();
	}
	
	/**
	 * This method returns the loopback Attribute object.
	 * @param row line number.
	 * @return the loopback Attribute of the line.
	 */
	private Attribute getLoopback(int row)
		throws NoSuchInterface, WrongInterfaceType
	{
		// When the admin state admits loopback, the cached value, or else the model's value, is
		// used; otherwise the cache is forced to the attribute for value 0. The dirty flag is
		// recomputed on every read by comparing with the model, so a display read can set or clear
		// it: a model holding a nonzero loopback on a row edited to a state that does not admit
		// loopback becomes dirty.
		if (AdminState.admitsLoopback(getAdminState(row).getAdminStateEnum())) {
			if (loopbackVal[row] == null) {
				loopbackVal[row] = IfEnumStrings.get
							(eLoopback.class, getLoopbackFromModel(row).value());
			}
		} else {
			loopbackVal[row] = IfEnumStrings.get(eLoopback.class, 0);
		}
		rowDirty[row][LOOPBACK_INDEX] = 
			loopbackVal[row].getIntValue() != getLoopbackFromModel(row).value();
		return loopbackVal[row];
	}

	public int getRowCount()
	{
		return numLines;
	}
	
	public Class getColumnClass(int col)
    {  
        switch(col)
        {  	
        	case STATE_INDEX: return (AdminState.class);
        	default:; return (Object.class);
        }
    }

	public Object getValueAt(int row, int col)
	{
		// Any exception is logged and the cell shows null. Both state columns are rendered as text
		// through the node's terminology, while loopback is returned as its Attribute.
		try {
			switch(col) {
				case LINENUMBER_INDEX: return getPortDescriptionFor(row);
				case STATE_INDEX: return getAdminState(row).toString(getTerms());
				case SERVICE_STATE_INDEX: return getServiceState(row).toString(getTerms());
				case LOOPBACK_INDEX: return getLoopback(row);
				default:; return null;
			}
		} catch (Exception e) {
			db.fine("Error in getValueAt " + e);
			SDebug.printStackTrace(e);
		}
		return null;
	}

    private String getPortDescriptionFor(int row) 
    		throws AbstractCmsNoSuchEntityException {
    	IPortModel portModel = etherLineModels[row].getPortModel();
    	return myPortRenderer.getPortString(portModel, false);
	}
	
	public void setValueAt(Object obj, int row, int col)
	{
		// The port column and unknown columns return without marking anything dirty. A loopback
		// value that is not an Attribute leaves the cache unchanged but still marks the cell
		// dirty. The row update event lets the pane recompute its dirty flag.
		switch(col)
		{
			case LINENUMBER_INDEX:
				return;

			case STATE_INDEX:
				// Store the object.
				adminState[row] = (AdminState) obj;
				break;

			case LOOPBACK_INDEX:
				if (obj instanceof Attribute) {
					loopbackVal[row] = (Attribute) obj;
				}
				break;

			default:
				return;
		}
		rowDirty[row][col] = true;
		// tell the table that it's data has changed and needs refreshing
		fireTableRowsUpdated(row, row);
	}

	protected eLoopback getOldLoopback(int row) 
		throws NoSuchInterface, WrongInterfaceType {
        return getLoopbackFromModel(row);
    }

	/**
	 * Relies on loopbackVal[row] having been filled already, by a getLoopback read or by
	 * setValueAt.
	 */
	protected eLoopback getNewLoopback(int row) {
        return eLoopback.from_int(loopbackVal[row].getIntValue());
	}

	protected void applyToModel() throws Exception
	{				
		for (int i = 0; i < numLines; i++)
		{
			if( rowDirty[i][STATE_INDEX] || rowDirty[i][LOOPBACK_INDEX]) {
				eAdminState adminState =  this.adminState[i].getAdminStateEnum();
				// Switches on the raw admin state value. For values 0, 1 and 3, loopback is
				// written only together with a state change, and before it. For value 2, the state
				// is written first and a dirty loopback is written even without a state change.
				// Other values write nothing.
				switch(adminState.value()) {
					case 0:
					case 1:
					case 3:
						// loopback is applied before the admin state change
						if (rowDirty[i][STATE_INDEX]) {
							if (rowDirty[i][LOOPBACK_INDEX]) setLineLoopback(i);
							etherLineModels[i].setAdminState(adminState);
						}
						break;
						
					case 2:
						// admin state is applied before the loopback change
						if (rowDirty[i][STATE_INDEX]) {
							etherLineModels[i].setAdminState(adminState);	
						}
						if (rowDirty[i][LOOPBACK_INDEX]) setLineLoopback(i);						
						break;
				}
			}
		}
		// Only the flags are cleared; the caches keep the applied values until a refresh drops
		// them.
		resetDirty();
	}

	private void resetRowDirty(int row) 
	{
		for(int col=0; col<rowDirty[row].length; col++) {
			rowDirty[row][col] = false;
		}
	}

	private void clearLineModel(int row) 
	{
		adminState[row] = null;
		serviceState[row] = null;
		loopbackVal[row] = null;
	}

	private void resetDirty() 
	{
		for (int row=0; row<numLines; row++) {
			resetRowDirty(row);
		}
	}
		
	/**
	 * Drops one row's cache and flags, discarding any pending edit on that row.
	 */
	protected void refreshLineFromModel(int row)
	{
		clearLineModel(row);
		resetRowDirty(row);
		fireTableRowsUpdated(row, row);
	}	
	
	protected void refreshFromModel()
	{
		for (int i = 0; i < numLines; i++) {
			clearLineModel(i);
		}
		resetDirty();
		fireTableDataChanged();
	}

	/**
	 * init reallocates every array for the new length, discarding all caches and dirty flags.
	 */
	public void refreshMyLines(AsapEtherLineModel[] etherLineModels)
	{
		this.etherLineModels = etherLineModels;
		init();
		fireTableDataChanged();
	}

	/**
	 * Returns the attributes corresponding to the default eLoopback types
	 * 
	 * @return the loopback types as an array of attributes
	 */
	protected Attribute[] getLoopbackAttrs()
	{
		return IfEnumStrings.get(eLoopback.class, IfEnumStrings.LOOPBACK_DEFAULTS);
	}

	private static final SDebug db = new SDebug("AsapEtherLineMaintTableModel");
	private AsapModuleModel asapModuleModel = null;
	private AsapEtherLineModel[] etherLineModels = null;
	private boolean rowDirty[][] = null;
	private int numLines = 0;
	private Attribute[] loopbackVal = null;
	private AdminState[] adminState = null;
	private IServiceState[] serviceState;
	private EntityCellRenderer myPortRenderer;
	
	/**
	 * The order must match the index constants below, and the pane finds its columns by these
	 * strings.
	 */
	protected String[] columnNames = {"Port", "Admin State", "Service State", "Loopback Type"};

	protected static final int LINENUMBER_INDEX = 0;
	protected static final int STATE_INDEX = 1;
	protected static final int SERVICE_STATE_INDEX = 2;
	protected static final int LOOPBACK_INDEX = 3;
}
