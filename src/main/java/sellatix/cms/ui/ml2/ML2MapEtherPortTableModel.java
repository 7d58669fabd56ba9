/*
 * Backs a Swing table of Ethernet ports, one row per line model. Each row caches the line's admin
 * info, status info, alias, admin and service state, soak time and link integrity timer.
 * resetLineCache fills a row from its line model and clears its dirty flags; refreshFromModel,
 * refreshLineFromModel and a CHANGED notification from an observed line all reach it. getValueAt
 * renders only from these caches. setValueAt edits the caches and marks cells dirty, and
 * applyToModel pushes a row's dirty values back with admin state last, then clears that row's
 * flags. The caches are empty after construction, so refreshFromModel must run before cells show
 * values.
 */
package sellatix.cms.ui.ml2;

import sellatix.cms.idl.Common.eAdminState;
import sellatix.cms.idl.Common.sServiceState;
import sellatix.cms.idl.EtherMedia.eEtherDuplex;
import sellatix.cms.idl.EtherMedia.eEtherSpeed;
import sellatix.cms.idl.EtherMedia.eFlowControlNegotiated;
import sellatix.cms.idl.EtherMedia.sML2EtherLineInfo;
import sellatix.cms.idl.EtherMedia.sML2MapperEtherLineAdminInfo;
import sellatix.cms.idl.If.eLoopback;
import sellatix.cms.model.AdminState;
import sellatix.cms.model.Attribute;
import sellatix.cms.model.IServiceState;
import sellatix.cms.model.InvalidCardMode;
import sellatix.cms.model.ML2EtherLineModel;
import sellatix.cms.model.ML2EtherPortModel;
import sellatix.cms.model.ML2FastELineModel;
import sellatix.cms.model.ModelUpdateType;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.ProvisionError;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.model.ServiceStateFactory;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.model.enumeration.EtherEnumStrings;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.IAdminTableAccess;
import sellatix.util.EMC;
import sellatix.util.SDebug;
import sellatix.util.TDMTerminology;
import sellatix.util.gui.SoakTimePropertyEditor;

import java.util.Arrays;
import java.util.Observable;
import java.util.Observer;
import java.util.Vector;

import javax.swing.table.AbstractTableModel;

/**
 * This class contains the data behind the table of Ether port information.  
 * The rows are cached from the underlying line models 
 * (ML2MapperEtherLineAdminInfo, ML2EtherLineInfo, alias, admin state, 
 * service state, soak time).  
 *
 * Edited cells are marked dirty and written back to the line models 
 * by applyToModel.
 */
public class ML2MapEtherPortTableModel 
    extends AbstractTableModel implements Observer, IAdminTableAccess
{

    // Define columns.  Column order must match these definitions
    public static final int LINENUMBER_INDEX        = 0;
    /**
     * Each index is also the position in columnNames and the second index into isDirty, so a new
     * column needs a name at the same position.
     */
    public static final int PORTNAME_INDEX          = 1;
    public static final int ADMIN_STATE_INDEX       = 2;
    public static final int SERVICE_STATE_INDEX     = 3;
    public static final int SOAK_TIME_INDEX         = 4;
    public static final int LINK_STATE_INDEX        = 5;
    public static final int EXPECTED_SPEED_INDEX    = 6;
    public static final int OPERATING_SPEED_INDEX   = 7;
    public static final int EXPECTED_DUPLEX_INDEX   = 8;
    public static final int OPERATING_DUPLEX_INDEX  = 9;
    public static final int ENABLE_AUTO_NEGOTIATION = 10;
    public static final int ENABLE_FLOW_CTRL_INDEX  = 11;
    public static final int FLOW_CTRL_INDEX         = 12;
    public static final int VLAN_COS_INDEX          = 13;
    public static final int IP_TOS_INDEX            = 14;
    public static final int LI_TIMER_INDEX          = 15;
    public static final int LI_TIMER_DISABLE        = 16;
    
    // Define column names.
    final static String columnNames[] = { 
	    "Port", "Port Name", "Admin State", "Service State", 
	    "AINS Soak", "Link State", "Expected Speed", 
	    "Operating Speed", "Expected Duplex", "Operating Duplex",
	    "Enable Selective Auto Negotiation", "Enable Flow Control", "Flow Control",
	    "802.1Q Vlan CoS", "IP ToS", "Link Integrity Timer", 
	    "Link Integrity Disable"
	};

    private ModuleModel			eqpmtModel = null;
    /**
     * Parallel arrays indexed by row: portModels supplies only the displayed port number, while
     * lineModels supplies everything else and receives every write.
     */
    private ML2EtherPortModel[]		portModels = null;
    private ML2FastELineModel[]  	lineModels = null;
    
    // cached data
    private sML2MapperEtherLineAdminInfo[]  etherLineAdminInfo = null;
    /**
     * setValueAt edits the etherLineAdminInfo entries in place, so the same object later handed to
     * setML2MapperEtherLineAdminInfo carries the edits; etherLineInfo is read-only status.
     */
    private sML2EtherLineInfo[]     	    etherLineInfo = null;
    /**
     * A timer of 0 marks the timer as disabled: resetLineCache sets liCheck true when the model's
     * timer is 0, and checking the disable box stores 0.
     */
    private int[]			    liTimer = null;
    private boolean[]			    liCheck = null;

    /**
     * One flag per row and column, sized from the column count; only setValueAt sets flags, while
     * resetDirty, resetLineCache and applyToModel clear them.
     */
    private boolean[][]			isDirty = null;

    /**
     * Stays 0 when the constructor rejects its arguments, so the table then reports no rows.
     */
    private int 			numLines = 0;
    // cached data for port names
    private String[]			portNames;
    private int[]			soakTime;
    private AdminState[] 		adminState;
    protected IServiceState[]		serviceState;
    private boolean                     isPortOOSServiceAffecting;
    private TDMTerminology term;
    public ML2MapEtherPortTableModel(ModuleModel eqpmtModel_, 
				  ML2EtherPortModel[] portModels_,
				  ML2EtherLineModel[] lineModels_)
    {
	
	// Arguments are accepted only when all three are non-null and both arrays have equal length;
	// otherwise the fields keep their defaults and the problem is only logged.
	if (  (eqpmtModel_ != null)
	   && (portModels_ != null)
	   && (lineModels_ != null)
	   && (portModels_.length == lineModels_.length)
		) {
	    eqpmtModel = eqpmtModel_;
	    portModels = portModels_;
	    // The array's runtime component type must be ML2FastELineModel or a subtype, or this array
	    // cast throws ClassCastException.
	    lineModels= (ML2FastELineModel[])lineModels_;
	    numLines = lineModels_.length;

	    etherLineAdminInfo = new sML2MapperEtherLineAdminInfo[numLines];
	    etherLineInfo = new sML2EtherLineInfo[numLines];
	    portNames = new String[numLines];
	    adminState = new AdminState[numLines];
	    serviceState = new IServiceState[numLines];
            soakTime   = new int[numLines];
            liTimer   = new int[numLines];
            liCheck   = new boolean[numLines];
            
	    isDirty = new boolean[numLines][this.getColumnCount()];
	    // getTerm reads eqpmtModel, so it must run after the assignment above.
	    this.term = this.getTerm();
	    resetDirty();
	    // Registration does not read the models, so the caches hold nulls until refreshFromModel
	    // or a CHANGED notification fills them.
	    registerWithLineModels();
            isPortOOSServiceAffecting =eqpmtModel_.getNodeModelDelegate().getPlatform().isPortOOSserviceAfecting();
	}
	else {
	    if(db.on()) {
		db.println("Error during initialization");
		db.println("eqpmtModel="+eqpmtModel_+
			   " portModels="+portModels_+
			   " lineModels="+lineModels_);
	    }
	}
    }

    /** A cell is editable if the user has provisioning rights and
     *  the column is one of the editable columns.
     */
    @Override
    public boolean isCellEditable(int row, int col)
    {
	// With no line models the table is read-only, which also keeps the check below from indexing
	// an empty array.
	if (lineModels == null || numLines <= 0) 
        {
	    return false;
	}
	// Rights are checked against the first line only, and the result applies to every row.
	if ( !AbstractPane.isUserAuthorized
				(lineModels[0],SecurityLevel.PROVISIONING)){
	    return false;
	}
	// the link integrity timer is editable only while it is not disabled
	if(!liCheck[row] && col == LI_TIMER_INDEX )
	{
	   return true;
	}
	// The timer column is absent here, so a timer cell whose disable box is checked falls through
	// to false.
	return (   col == PORTNAME_INDEX
		|| col == ADMIN_STATE_INDEX
		|| col == ENABLE_FLOW_CTRL_INDEX
		|| col == SOAK_TIME_INDEX
		|| col == EXPECTED_SPEED_INDEX
		|| col == EXPECTED_DUPLEX_INDEX
		|| col == VLAN_COS_INDEX
		|| col == IP_TOS_INDEX
		|| col == ENABLE_AUTO_NEGOTIATION
                || col == LI_TIMER_DISABLE);
    }

    /**
     * Returns true if any flow control values changed on a line that is in service.
     */
    public boolean flowControlChanged()
    {
	// Admin state comes from the status snapshot read from the model, not from an edited admin
	// state cell, so a line is judged by its state at the last refresh.
	for (int row = 0; row < numLines; row++){
	    try {
		if (isDirty[row][ENABLE_FLOW_CTRL_INDEX]) {
		    if (AdminState.isFormOfIS(getAdminStateAsEnum(row)))
			return true;
		}
	    } catch (NoSuchInterface nsi) {
		if (db.on()) {
		    db.println("Error in getAdminState" + nsi);
		    db.printStackTrace(nsi);
		}
	    } 
	}
	return false;
    }

    public boolean enableAutoNegotiationChanged()
    {
	// Reports an unsaved auto-negotiation edit on any row, whatever that line's admin state.
	for (int row = 0; row < numLines; row++){
	    if (isDirty[row][ENABLE_AUTO_NEGOTIATION]) {
		    return true;
		}
	   
	}
	return false;
    }
    //--------------- Direct access methods ----------------------
    private String getSoakTimeAsHHMM(int rownum)
	throws NoSuchInterface
    {
	// soakTime holds an integer from the model or from SoakTimePropertyEditor.toIntValue; this
	// converts it back to the editor's text form.
	return SoakTimePropertyEditor.toStringHHMM(soakTime[rownum]);
    }
    /**
     * Returns whether the given cell holds an unsaved edit.
     */
    public boolean isCellDirty(int row, int col)
    {
	return isDirty[row][col];
    }
    /**
     * This accesses the model directly EVERY time.
     */
    private sML2MapperEtherLineAdminInfo 
	getEtherLineAdminInfoFromModel(int rownum)
	throws NoSuchInterface, WrongInterfaceType, InvalidCardMode
    {
	/* Intermediate variable created to debug object reference in db statemament */
	sML2MapperEtherLineAdminInfo info = null;
	
	// Each call reads fresh from the line model, which validateChanges relies on to compare the
	// backend with the edited cache.
	info = lineModels[rownum].getML2MapperEtherLineAdminInfo();
        if (db.on()){
	    db.println("ML2MapperEtherLineAdminInfo: row="+rownum);
	    db.println("   loopback="+info.loopback.value());
	    db.println("   flowControlEnabled="+info.flowControlEnabled);
	    db.println("   speed="+info.linkSpeed.value());
	    db.println("   duplex="+info.linkDuplex.value());
	    db.println("   vlanCosThreshold="+info.vlanCosThreshold);
	    db.println("   ipTosThreshold="+info.ipTosThreshold);
	}
	return info;
    }
    private sML2EtherLineInfo 
	getEtherLineInfoFromModel(int rownum)
	throws NoSuchInterface,WrongInterfaceType
    {
	/* Intermediate variable created to debug object reference in db statemament */
	sML2EtherLineInfo eInfo = null;
	
	// Speed, duplex, link and negotiated flow control come only from this read and are never
	// edited in the table.
	eInfo = lineModels[rownum].getML2EtherLineInfo();
        
        if (db.on) {
	    db.finest("ML2EtherLineInfo: row="+rownum);
	    db.finest("   adminState="+eInfo.adminState);
	    db.finest("   linkUp="+eInfo.linkUp);
	    db.finest("   speed="+eInfo.speed.value());
	    db.finest("   duplex="+eInfo.duplex.value());
	    db.finest("   flowControlNegotiated="+eInfo.flowControlNegotiated.value());
	}
	return eInfo; 
    }
    //--------------- Direct access methods ----------------------
    /**
     * This method exists here due to the underlying tableModels API.
     * This method should not be used by outside callers.
     */
    public int getColumnCount () 
    { 
	return columnNames.length;
    }

    /**
     * This method exists here due to the underlying tableModels API.
     * This method should not be used by outside callers.
     */
    public String getColumnName(int col)
    {
	// Out-of-range columns give null rather than throwing.
	return (col < 0 || col >= columnNames.length) 
	    ? null : columnNames[col];
    }

    /**
     * This method accesses a portmodel to retrieve the line number
     */
    private String getLineNumber (int row)
    {
	try {
	// Any failure, including a missing port model, shows the text unknown instead of aborting the
	// render.
	return String.valueOf(portModels[row].getPort());
    } catch (Exception e){ 
    	if (db.on){
    		db.printStackTrace(e);
    	}
    	return "unknown"; 
    }
    }
    
    public eAdminState getAdminStateAsEnum(int row)
	throws NoSuchInterface
    {
	// Reads the status snapshot, so it ignores an edited but unapplied admin state.
	return etherLineInfo[row].adminState;
    }
    /**
     * Returns the cached flow control enabled setting
     */
    private Boolean getFlowControlEnabled (int row)
    {
	return new Boolean(etherLineAdminInfo[row].flowControlEnabled);
    }
    private Boolean getAutoNegoEnabled (int row)
    {
	return new Boolean(etherLineAdminInfo[row].autoNegotiateEnabled);
    }

    /**
     * Returns the cached expected speed
     */
    private Attribute getExpectedEtherSpeed (int row)
    {
	// The cached enum's int value is mapped to a display Attribute; setValueAt reverses this
	// through from_int on the Attribute's int value.
	return (EtherEnumStrings.get(eEtherSpeed.class, 
				etherLineAdminInfo[row].linkSpeed.value()));
    }
    /**
     * Returns the cached operating speed
     */
    private Attribute getOperatingEtherSpeed (int row)
    {
	return (EtherEnumStrings.get(eEtherSpeed.class, 
				etherLineInfo[row].speed.value()));
    }

    /**
     * Returns the cached link state
     */
    private String getLinkState (int row)
    {
    	try {
	// Before the first refresh etherLineInfo[row] is null, and the cell then shows the exception's
	// text.
	return (etherLineInfo[row].linkUp ? "Up" : "Down");
    	} catch(Exception e){
    		if(db.on)db.println("Exception caught accessing link state: "+e);
    		return e.toString();
    	}
    }
    /**
     * Returns the cached expected duplex
     */
    private Attribute getExpectedEtherDuplex (int row)
    {
	return (EtherEnumStrings.get(eEtherDuplex.class, 
			etherLineAdminInfo[row].linkDuplex.value()));
    }
    /**
     * Returns the cached operating duplex
     */
    private Attribute getOperatingEtherDuplex (int row)
    {
	return (EtherEnumStrings.get(eEtherDuplex.class, 
			etherLineInfo[row].duplex.value()));
    }
  /**
   * Returns the cached flow-control negotiated state
   * */
    public Attribute getFlowControlStatus(int row)
    {
    	return (EtherEnumStrings.get(eFlowControlNegotiated.class, 
    			etherLineInfo[row].flowControlNegotiated.value()));

    }

    private String getPortNameFromModel(int row)
    {
	String tmpStr = "";
	try {
	    // A failed alias read leaves an empty name rather than null.
	    tmpStr = lineModels[row].getAlias();
	} catch (Exception e){
	    if(db.on){
		db.printStackTrace(e);
	    }
	}

	return tmpStr;
    }
    //--------------- Direct access methods ----------------------

    //--------------- Cell access methods ----------------------

    public int getRowCount(){ return numLines; }
    
    /**
     * Boolean columns render as checkboxes and the timer as a number; all others use the plain
     * object renderer.
     */
    public Class getColumnClass(int col){ 
    	switch(col){ 
    	case ENABLE_FLOW_CTRL_INDEX: 
    	case ENABLE_AUTO_NEGOTIATION:
    		return Boolean.class;
    	case LI_TIMER_INDEX:
    		return Integer.class;
    	case LI_TIMER_DISABLE:
    		return Boolean.class;
    	default: return Object.class;
    	}
    	}
    	 
    
    public Object getValueAt (int row, int col)
    {
	// Every value comes from the caches, never the model; any exception, such as a null cache
	// entry before the first refresh, is logged and yields null.
	try{
	    switch (col) {
	    case LINENUMBER_INDEX:
		return getLineNumber(row);
	    case PORTNAME_INDEX:
		return portNames[row];
	    case ADMIN_STATE_INDEX:
		return adminState[row].toString(term);
	    case SERVICE_STATE_INDEX:
		return serviceState[row].toString(term);
            case SOAK_TIME_INDEX:
		return getSoakTimeAsHHMM(row);
	    case LINK_STATE_INDEX:
		return getLinkState(row);
	    case EXPECTED_SPEED_INDEX:
		return getExpectedEtherSpeed(row);
	    case OPERATING_SPEED_INDEX:
		return getOperatingEtherSpeed(row);
	    case EXPECTED_DUPLEX_INDEX:
		return getExpectedEtherDuplex(row);
	    case OPERATING_DUPLEX_INDEX:
		return getOperatingEtherDuplex(row);
	    case ENABLE_AUTO_NEGOTIATION: 
		return getAutoNegoEnabled(row);
	    case ENABLE_FLOW_CTRL_INDEX: 
		return getFlowControlEnabled(row);
	    case FLOW_CTRL_INDEX:
		return getFlowControlStatus(row);
	    case VLAN_COS_INDEX: 
		return new Integer(etherLineAdminInfo[row].vlanCosThreshold);
	    case IP_TOS_INDEX:
		return new Integer(etherLineAdminInfo[row].ipTosThreshold);
	    case LI_TIMER_INDEX:
	    // A disabled timer shows as an empty cell; otherwise the int is autoboxed.
	    if(liCheck[row])
	    	return null;
	    else
	    	return liTimer[row];
	    case LI_TIMER_DISABLE:
	    	return liCheck[row];
	    default:
		return null;
	    }
	} catch (Exception e){
	    if (db.on()) {
		db.println("Error in getValueAt in ML2MapEtherPortTableModel "+e);
		db.printStackTrace(e);
	    }
	}
	return null;
    }

    public void setValueAt(Object val, int row, int col)
    {
	// Each case returns early when the new value matches the cached one, so only changes mark the
	// cell dirty and fire an update; columns without a case are ignored.
	switch(col) {
	case PORTNAME_INDEX:
	    if (portNames[row] == ((String)val)){
		return;
	    }
	    portNames[row] = (String) val;
	    break;
	case ADMIN_STATE_INDEX: 
	    if (adminState[row] == ((AdminState)val)){ return; }
	    adminState[row] = (AdminState) val; 
	    break;
        case SOAK_TIME_INDEX: 
	    // Starting from the current value means unparseable text leaves soak unchanged, and the
	    // check below then returns without marking the cell dirty.
	    int soak = soakTime[row];
	    try {
		soak = SoakTimePropertyEditor.toIntValue((String)val);
	    } catch(NumberFormatException nfe) {
                db.fine("Number Format Exception on " + (String)val);
	    }
	    if(soakTime[row] == soak) {
		return;
	    }
	    soakTime[row] = soak;
	    break; 
	case EXPECTED_SPEED_INDEX:
	    // The chosen Attribute's int value is turned back into the enum before comparing and
	    // storing.
	    if (etherLineAdminInfo[row].linkSpeed == 
	       eEtherSpeed.from_int(((Attribute)val).getIntValue())) {
		return;
	    }
	    etherLineAdminInfo[row].linkSpeed =
		eEtherSpeed.from_int(((Attribute)val).getIntValue());
	    break;
	case EXPECTED_DUPLEX_INDEX:
	    if (etherLineAdminInfo[row].linkDuplex == 
	       eEtherDuplex.from_int(((Attribute)val).getIntValue())) {
		return;
	    }
	    etherLineAdminInfo[row].linkDuplex =
		eEtherDuplex.from_int(((Attribute)val).getIntValue());

	    break;
	case ENABLE_AUTO_NEGOTIATION: 
		// A value that is not a Boolean skips the update but still reaches the dirty marking
		// below; the same holds for the Integer columns.
		if(val instanceof Boolean){
			if(etherLineAdminInfo[row].autoNegotiateEnabled ==
					((Boolean)val).booleanValue()) {
				return;
			}
			etherLineAdminInfo[row].autoNegotiateEnabled = (Boolean)val;
		}
		break;
	case ENABLE_FLOW_CTRL_INDEX: 
	    if (val instanceof Boolean) {
		if (etherLineAdminInfo[row].flowControlEnabled 
		   == ((Boolean)val).booleanValue()) {
		    return;
		}
		etherLineAdminInfo[row].flowControlEnabled= (Boolean)val; 
	    }
	    break;
	case VLAN_COS_INDEX: 
	    if (val instanceof Integer) {
		if (etherLineAdminInfo[row].vlanCosThreshold
		    == ((Integer)val).shortValue()) {
		    return;
		}
		etherLineAdminInfo[row].vlanCosThreshold = 
		    ((Integer)val).shortValue();
	    }
	    break;
	case IP_TOS_INDEX: 
	    if (val instanceof Integer) {
		if (etherLineAdminInfo[row].ipTosThreshold
		    == ((Integer)val).shortValue()) {
		    return;
		}
		etherLineAdminInfo[row].ipTosThreshold = 
		    ((Integer)val).shortValue();
	    }
	    break;
	case LI_TIMER_INDEX:
	// A cleared cell commits null, which keeps the old timer.
	if(val == null || liTimer[row] == ((Integer) val).intValue()){
		return;
	}
	liTimer[row] = (Integer) val;
	break;
	case LI_TIMER_DISABLE:
		// Checking the box stores 0, the disabled marker; unchecking stores 200, so a re-enabled
		// timer passes the zero check in applyToModel. Only this column is marked dirty, and
		// applyToModel writes the timer for it.
		Boolean checked = (Boolean)val;
		if(liCheck[row] == checked.booleanValue()){
			return;
		}
	    liCheck[row] = checked; // changed by the checkbox
	    if(!checked){
	    	liTimer[row] = 200;
	    } else {
	    	liTimer[row] = 0;
	    }
	 break;
	 default:
	    return;
	}
	// Marks the edit for applyToModel and repaints just this cell.
	isDirty[row][col] = true;
	fireTableCellUpdated(row,col);
    }

    public boolean isDirty()
    {
	// Scans cell by cell and stops at the first dirty one.
	for (int row = 0; row < numLines; row++) {
	    for (int col = 0; col < getColumnCount(); col++) {
		if (isDirty[row][col]) {
		    return true;
		}
	    }
	}
	return false;
    }

    public void resetDirty()
    {
	for (int row = 0; row < numLines; row++) {
	    for (int col = 0; col < getColumnCount(); col++) {
		isDirty[row][col] = false;
	    }
	}
    }

    public void refreshLineFromModel(int row)
    {
	try {
	    // Reloading the row discards its unsaved edits; if a read fails partway, the error is
	    // logged and no update event fires.
	    resetLineCache(row);
	    fireTableRowsUpdated(row,row);
	} catch (Exception e) {
	    if(db.on()) {
		db.printStackTrace(e);
	    }

	}
    }

    /**
     * True only when admin state was edited, the cached admin info holds a line or inward
     * loopback, and AdminState.admitsLoopback rejects the new state; an unedited admin state gives
     * false whatever the loopback.
     */
    private boolean needRemoveLoopback(int row)
    {
	try {
	    if (!isDirty[row][ADMIN_STATE_INDEX]) {
		return false;
	    }

	    if ((etherLineAdminInfo[row].loopback == eLoopback.LINE_LOOPBACK) ||
	        (etherLineAdminInfo[row].loopback == eLoopback.INWARD_LOOPBACK))
	    {
		if (!AdminState.admitsLoopback(getNewAdminState(row)))
		    return true;
	    }
	} catch (NoSuchInterface nsi) {
	    if(db.on()) {
		db.printStackTrace(nsi);
	    }
	}
	return false;
    }

    /**
     * Returns the cached object itself, so changes made through it bypass dirty tracking.
     */
    public sML2MapperEtherLineAdminInfo getEtherAdminInfo(int row) {
	return etherLineAdminInfo[row];
    }
    
    /**
     * This method will combine the current screen values for the specific line
     * and determine whether or not these values match what is actually
     * provisioned on the backend.  If the line is in service and the user
     * is modifying anything other than the adminState, the change is not valid.
     */
    public boolean validateChanges(int row) throws Exception {
	// newInfo is read fresh from the model and compared field by field with the edited cache;
	// loopback and the link integrity timer are not compared, and a line not in ADMIN_IS always
	// passes.
	sML2MapperEtherLineAdminInfo newInfo = getEtherLineAdminInfoFromModel(row);		
	sML2MapperEtherLineAdminInfo info = etherLineAdminInfo[row];
    	
	// if the line is in service and we are 
	// changing anything other than adminState then this operation is not valid
	if (getAdminStateFromModel(row) == eAdminState.ADMIN_IS) {
	    if ( 
		   newInfo.linkSpeed != info.linkSpeed ||
		   newInfo.linkDuplex != info.linkDuplex ||
		   newInfo.flowControlEnabled != info.flowControlEnabled ||
		   newInfo.vlanCosThreshold != info.vlanCosThreshold ||
		   newInfo.ipTosThreshold != info.ipTosThreshold ||
		   newInfo.autoNegotiateEnabled != info.autoNegotiateEnabled					
		) {
		return false;
	    }		
	}
	return true; 
    }
    public boolean validateEnableAutoNegotiation(int row) throws Exception {
    	// Checks the cached, possibly edited values, so it reflects pending edits before
    	// applyToModel writes them.
    	sML2MapperEtherLineAdminInfo info = etherLineAdminInfo[row];
    	// auto negotiation is rejected with duplex value 2 or speed value 3
    	if((info.linkDuplex.value() ==2 || info.linkSpeed.value() == 3) && 
    			(info.autoNegotiateEnabled == Boolean.TRUE)){
    		return false;
    	}
    	return true;
    }
    
    public void applyToModel(int nrow)
	throws Exception
    {
	// Writes run in a fixed order: alias, admin info, soak time, link integrity timer, then admin
	// state; an exception stops the method and leaves the row's dirty flags set.
	if (isDirty[nrow][PORTNAME_INDEX]){
	    lineModels[nrow].setAlias(portNames[nrow]);
	}
	// Computed before the admin info push, because loopback removal travels in that same write.
	boolean lDirty = needRemoveLoopback(nrow);
	if (   isDirty[nrow][ENABLE_FLOW_CTRL_INDEX]
	    || isDirty[nrow][EXPECTED_SPEED_INDEX]
	    || isDirty[nrow][EXPECTED_DUPLEX_INDEX]
	    || isDirty[nrow][VLAN_COS_INDEX]
	    || isDirty[nrow][IP_TOS_INDEX]
	    || isDirty[nrow][ENABLE_AUTO_NEGOTIATION]   
	    || lDirty)
	{
	    if (lDirty) {
		// Clearing loopback here puts the admin info write ahead of the admin state change that
		// would not admit the loopback.
		etherLineAdminInfo[nrow].loopback = eLoopback.NO_LOOPBACK;
	    }
	    lineModels[nrow].setML2MapperEtherLineAdminInfo(
				    etherLineAdminInfo[nrow]);
	}
	// or the Soak time value
	if (isDirty[nrow][SOAK_TIME_INDEX]) {
	    if(db.on()){
	    	db.println("setting line soakTime " + soakTime[nrow]);
	    }
	    lineModels[nrow].setSoakTime(soakTime[nrow]);
	}
	// An enabled timer of 0 is rejected here, after alias, admin info and soak time may already be
	// written but before admin state, and with the dirty flags still set.
	if (!liCheck[nrow] && liTimer[nrow] == 0){
		throw new ProvisionError(EMC.EID_WRONG_INPUT,null);
	  }   
    boolean liTimerSet = false; 	
	if (isDirty[nrow][LI_TIMER_INDEX]) {
		// The timer reaches the model only through the admin info structure, so the whole
		// structure is written again.
		etherLineAdminInfo[nrow].liTimer = liTimer[nrow];
	    lineModels[nrow].setML2MapperEtherLineAdminInfo(
	    		etherLineAdminInfo[nrow]);
	    liTimerSet = true;
	}
	// Toggling the disable box changes liTimer without marking the timer column, so the timer is
	// written here; liTimerSet prevents a second identical write.
	if((isDirty[nrow][LI_TIMER_DISABLE]) && !liTimerSet){
		etherLineAdminInfo[nrow].liTimer = liTimer[nrow];
		lineModels[nrow].setML2MapperEtherLineAdminInfo(etherLineAdminInfo[nrow]);
		liTimerSet = true;
	}
    // admin state should be set last
    // the reason is that model will get CHANGED event
	// when adminState is changed and the line cache is refreshed from the model,
	// as result dirty value 'liTimer' would be reset
	if (isDirty[nrow][ADMIN_STATE_INDEX]) {
	    lineModels[nrow].setAdminState(getNewAdminState(nrow));
	    }
    	  
        // Flags are cleared only after every write has succeeded.
        for (int col = 0; col < getColumnCount(); col++) {
	    isDirty[nrow][col] = false;
	}
    }

    public void refreshFromModel () 
	throws Exception
    {
	// An exception on any row stops the loop before the update event; with no lines the event
	// range is 0 to -1.
	for (int row = 0; row < numLines; row++) {
	    resetLineCache(row);
	}
	fireTableRowsUpdated(0, numLines - 1);
    }

    protected void resetLineCache(int rownum)
	throws Exception
    {
	// Replaces every cached value of the row with fresh model reads and then clears its dirty
	// flags, so unsaved edits on the row are lost.
	etherLineAdminInfo[rownum] = getEtherLineAdminInfoFromModel(rownum);
	etherLineInfo[rownum] = getEtherLineInfoFromModel(rownum);
	portNames[rownum] = getPortNameFromModel(rownum);
	adminState[rownum] = 
	    AdminState.enumToAdminState(getAdminStateFromModel(rownum));
        sServiceState stServiceState = lineModels[rownum].getServiceState();
        serviceState[rownum] = 
            ServiceStateFactory.getServiceState(stServiceState);
        soakTime[rownum] = lineModels[rownum].getSoakTime();
        liTimer[rownum] = etherLineAdminInfo[rownum].liTimer;
        // For example, a model timer of 0 gives liCheck true and an empty timer cell, while 150
        // gives liCheck false and shows 150.
        if(liTimer[rownum] == 0){
        	liCheck[rownum] = true;
        } else {
        	liCheck[rownum] = false;
        }
	for (int col = 0; col < getColumnCount(); col++) {
	    isDirty[rownum][col] = false;
	}
    }

    private eAdminState getNewAdminState(int nrow)
	throws NoSuchInterface
    {
	// Reads the edited admin state cache, unlike getAdminStateFromModel, which asks the line
	// model.
	return adminState[nrow].getAdminStateEnum();
    }
    
    /**
 * Exposes the cached admin state of a line, including unsaved edits.
 * This method should be used carefully.
 */
 public  AdminState getAdminState (int line)
 throws NoSuchInterface
 {
	return adminState[line];
 }

 public boolean isAdminStateDirty(int line){
	return isDirty[line][ADMIN_STATE_INDEX];
 }
 
    protected eAdminState getAdminStateFromModel(int nrow)
	throws NoSuchInterface
    {
	return lineModels[nrow].getAdminStateEnum();
    }
    
    public Vector getAvailableVlanCosValues(){
    	Vector qos = new Vector();
    	// The eight CoS choices 0 to 7 offered to the editor.
    	for(int i = 0; i <=7;i++){
    		qos.add(new Integer(i));
    	}
    	return qos;
    }
    
    public Vector getAvailableIpTosValues(){
    	Vector tos = new Vector();
    	// All 256 ToS choices, 0 to 255.
    	for(int i = 0; i <=255;i++){
    		tos.add(new Integer(i));
    	}	
    	return tos;
    }
    
    //--------------- Cell access methods ----------------------
    public AdminState[] getAdminStateAttrs(){ 
	// The offered admin states depend on whether the node's TDM protocol is ANSI.
	return AdminState.getDefaultAdminStates(
	        AdminState.isANSI(eqpmtModel.getNodeModel().getTdmProtocolType()));
    }
    
    public Attribute[] getFlowControlAttrs(){ 
	return (EtherEnumStrings.get(eFlowControlNegotiated.class, 
				    EtherEnumStrings.ML2_FLOW_CONTROL));
    }

    public Attribute[] getEtherSpeedAttrs(){ 
	// equipment types 283 and 284 only offer the one gig speeds
	if(eqpmtModel.getEqType() != 283 && 
		eqpmtModel.getEqType() != 284){
	return (EtherEnumStrings.get(eEtherSpeed.class, 
				    EtherEnumStrings.ML2_ETHER_SPEED));
	}
	else{
		return (EtherEnumStrings.get(eEtherSpeed.class, 
		    EtherEnumStrings.ONE_GIG_ETHER_SPEED));
	}
    }
    public boolean isSupportsOnlyCopperSFP(){
	// Uses the same two equipment types that limit getEtherSpeedAttrs.
	if((eqpmtModel.getEqType() == 283) || 
			(eqpmtModel.getEqType() == 284)){		
		return true;
	}
	return false;
   }

    public Attribute[] getEtherDuplexAttrs(){ 
	return (EtherEnumStrings.get(eEtherDuplex.class));
    }
    
    private void registerWithLineModels()
    {	
	for(int i = 0; i < numLines; i++){
	    // Each line model then calls update, which refreshes that model's row.
	    lineModels[i].addObserver(this);
	}
    }

    private void unRegisterWithLineModels()
    {
	for (int i = 0; i < lineModels.length; i++){
	    lineModels[i].deleteObserver(this);
	}
    }
    
    public void update(Observable o, Object arg)
    {
	// Only an Integer argument equal to ModelUpdateType.CHANGED triggers a refresh; the row is
	// found by looking up the notifying model in lineModels, and a model not in the table is
	// ignored.
	if(arg instanceof Integer) {
	    if(((Integer)arg).equals(ModelUpdateType.CHANGED)) {

		if(db.on()) {
		    db.println("Got an Update Message for "+o);
		}	
		
		int rownum = (Arrays.asList(lineModels)).indexOf(o);
    	
		if(rownum != -1){	    
		    refreshLineFromModel(rownum);
		}
	    }
	}
    }

    public void dispose()
    {
	// Detaches this table from every line model so they stop sending updates.
	unRegisterWithLineModels();
    }
    
    /**
     * returns the TDMTerminology for this table
     */
    private TDMTerminology getTerm(){
    	// Needs eqpmtModel already set; the constructor reads it once into term.
    	return this.eqpmtModel.getNodeModel().getTDMTerminology();
    }

    /**
     * Static, so it is initialized before any constructor runs and can be used there.
     */
    private final static SDebug db = new SDebug("ML2MapEtherPortTableModel");
}
