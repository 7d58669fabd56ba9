/*
 * Backs a Swing table with one row per L2SC Ethernet port, showing its name, admin and link state,
 * pre-service alarm suppression (PSAS), soak time and port properties. Read-only columns come from
 * each port model's sL2scEtherPortInfo, which is fetched on first use and cached per row. The
 * editable columns (port name, PSAS, soak time) live in per-row arrays, and each edit is flagged
 * in a row-by-column dirty matrix until applyToModel writes it to the line models. The model
 * observes every line model, and a CHANGED notification clears that row's caches, rereads PSAS and
 * soak time, and repaints the row. Rows index portModels and lineModels in parallel.
 */
package sellatix.cms.ui.l2sc;

import sellatix.cms.idl.EtherMedia.sL2scEtherPortInfo;
import sellatix.cms.model.EMCProvisionError;
import sellatix.cms.model.EtherLineModel;
import sellatix.cms.model.InternalCommError;
import sellatix.cms.model.L2scEtherLineModel;
import sellatix.cms.model.L2scEtherPortModel;
import sellatix.cms.model.L2scModuleModel;
import sellatix.cms.model.L2scPortModel;
import sellatix.cms.model.ModelUpdateType;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.ui.AbstractPane;
import sellatix.util.ErrorMsg;
import sellatix.util.SDebug;
import sellatix.util.gui.SoakTimePropertyEditor;

import java.awt.Frame;
import java.util.Arrays;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import javax.swing.table.AbstractTableModel;

/** The table model for the L2sc Ether Port
  */
public class L2scEtherPortInfoTableModel extends AbstractTableModel implements Observer
{
	/**
	 * Used only to check the user's security level in isCellEditable and to reach the application
	 * frame for error dialogs.
	 */
	private L2scModuleModel eqpmtModel = null;
	private L2scPortModel[] portModels = null;
    private EtherLineModel[] lineModels = null;
   	/**
   	 * One flag per row and column, sized numPorts by the column count. Edits set it, and
   	 * applyToModel or resetDirty clear it.
   	 */
   	private boolean[][] isDirty = null;
   	/**
   	 * Array lengths captured in the constructor; a null array counts as zero.
   	 */
   	private int numLines = 0; 
   	private int numPorts = 0;
    /**
     * Per-row cache of port info. A null entry means not yet fetched or cleared by
     * refreshLineFromModel, and the next read refetches it.
     */
    private sL2scEtherPortInfo[] l2scEtherPortInfo = null;
	/**
	 * Holds the name last read from the line model or the user's pending edit; null until first
	 * read.
	 */
	private String[] portName = null;
    /**
     * Cached PSAS values; null until refreshLineFromModel or an edit fills the row.
     */
    private Boolean[] suppress = null;
    /**
     * Cached soak times; entries start at 0 until read from the line model or edited.
     */
    private int[] soakTime;

	/**
	 * Order must match the *_INDEX constants below, and its length sets getColumnCount and the
	 * width of the dirty matrix.
	 */
	public static String[] columnNames = {
		"Port",
		"Port Name",
		"Admin State",
		"PSAS",
		"Soak Time",
		"Link State",
		"MTU",
		"Speed",
		"Duplex",
		"Flow Control",
		"Optics"};
    /**
     * Aligned entry by entry with columnNames; null means the column has no tooltip.
     */
    public static String[] columnToolTips = {
        null,
        null,
        null,
        "Pre-Service Alarm Suppression",
        "Alarm Soak Time",
        null,
        null,
        null,
        null,
        null,
        null};
    /**
     * Column positions in columnNames, used by getValueAt, setValueAt and the dirty matrix.
     */
    public static final int PORT_NUMBER_INDEX = 0;
    public static final int PORT_NAME_INDEX = 1;
    public static final int ADMIN_STATE_INDEX = 2;
    public static final int PSAS_INDEX = 3;
    public static final int SOAK_TIME_INDEX = 4;
    public static final int LINK_STATE_INDEX = 5;
    public static final int MTU_INDEX = 6;
    public static final int SPEED_INDEX = 7;
    public static final int DUPLEX_INDEX = 8;
    public static final int FLOW_CONTROL_INDEX = 9;
    public static final int OPTICS_INDEX = 10;
    

    /** Constructor.
      */
    public
    L2scEtherPortInfoTableModel(
    	L2scModuleModel mm,
    	L2scPortModel[] portModels,
    	EtherLineModel[] lineModels)
	{
		this.portModels = portModels;
		this.lineModels = lineModels;
		this.numPorts = (portModels == null
			? 0
			: portModels.length);
		this.numLines = (lineModels == null
			? 0
			: lineModels.length);
		this.eqpmtModel = mm;
        // getColumnCount reads only the static columnNames, so calling it here, before the rest of
        // the state exists, is valid.
        this.isDirty = new boolean[numPorts][getColumnCount()];

        l2scEtherPortInfo = new sL2scEtherPortInfo[numPorts];
        portName = new String[numPorts];
        suppress = new Boolean[numPorts];
        soakTime = new int[numPorts];

        resetDirty();

        // Registers this model as an Observer of each line model so update receives change
        // notices. destroy must be called to remove those registrations.
        registerWithLineModels();
    }

  //--------------------- Methods overriding AbstractTableModel
    public boolean
    isCellEditable(int row, int column)
    {
        boolean result = false;
		// Only port name, PSAS and soak time can be edited, and only when the user holds
		// PROVISIONING level on the module. The row does not affect the result.
		if (column == PORT_NAME_INDEX || column == PSAS_INDEX || column == SOAK_TIME_INDEX) {
		    result = AbstractPane.isUserAuthorized(eqpmtModel,
							   SecurityLevel.PROVISIONING);
		}
        return(result);
    }

	public boolean
	isCellDirty(int row, int column)
	{
		// No bounds check, so a row or column outside the matrix throws
		// ArrayIndexOutOfBoundsException.
		return(isDirty[row][column]);
	}

    //--------------------- sL2scEtherPortInfo related-----------------------
    
    public sL2scEtherPortInfo
    getL2scEtherPortInfo(int row)
        throws NoSuchInterface, WrongInterfaceType, InternalCommError
    {
    	// Fetched once per row. If the port model is not an L2scEtherPortModel the entry stays
    	// null, later field reads throw, and each column getter turns the exception into its cell
    	// text.
    	if(l2scEtherPortInfo[row] == null){
    		//similar to other repeated request grabs here, check if value is null at at given index
    		//if null, assign with source request from model, if already there return value at the index
    		if( (portModels[row]) instanceof L2scEtherPortModel )
    		{
    			L2scEtherPortModel epm = (L2scEtherPortModel)(portModels[row]);
    			l2scEtherPortInfo[row] = epm.getL2scEtherPortInfo();
    		}
    	}
    	
    	// The trace below runs only when debugging is on and reads fields of the entry just
    	// cached.
    	if (db.on) {
    		db.finest("\ngetL2scEtherPortInfo("+row+") was called.");
    		db.finest("   adminState:"+l2scEtherPortInfo[row].adminState);
    		db.finest("   linkProtocolState:"+l2scEtherPortInfo[row].linkProtocolState);
    		db.finest("   mtu:"+l2scEtherPortInfo[row].mtu);
    		db.finest("   duplex:"+l2scEtherPortInfo[row].duplex.value());
    		db.finest("   flowControlNegotiated:"+l2scEtherPortInfo[row].flowControlNegotiated.value());
    		db.finest("   opticsType:"+l2scEtherPortInfo[row].opticsType.value());
    	}

    	return l2scEtherPortInfo[row];
    }

    //--------------------- TableModel overrided methods------------------

    public int
    getColumnCount()
    {
        return(columnNames.length);
    }

    /** getColumnName().
      * Overrides the default, which gives us A, B, C etc. 
      */
    public String
    getColumnName(int column)
    {
        return(columnNames[column]);
    }

    /** Get the line number of the row.
      */
    private String getLineNumberFor(int row) {
        try
        {
        	L2scPortModel pm = (this.portModels[row]);
        	// The label is the port number followed by the port model's type string for this row.
        	// Any exception yields "unknown".
        	return pm.getPort()+ pm.getPortTypeString(row); 
        }
        catch (Exception exc)
        {
            if (db.on)
                db.printStackTrace(exc);
            return "unknown";
        }
    }

    public int
    getRowCount()
    {
        return(numPorts);
    }

    public Class
    getColumnClass(int column)
    {
        // Reporting Boolean for PSAS lets the table show and edit it as a checkbox. Every other
        // column uses the default renderer on Object.
        Class type = null;

        switch (column)
        {
       		case PSAS_INDEX:
       			type = Boolean.class;
       			break;

            default:
                type = Object.class;
        }
        return type;
    }

    private String
    getPortName(int row)
    {
        String portNameStr = "";
        // The alias is read once and cached. If the line model is missing or getAlias throws, the
        // entry stays null and null is returned, so the next call tries again.
        if (portName[row] == null) {
            if (null == lineModels[row]) {
                String err = "lineModels is null";
            } else {
                try {
                    String lineName = lineModels[row].getAlias();
                    portName[row] = lineName;
                } catch (Exception exc) {
                    if (db.on)
                        db.println("Exception caught accessing port name: "+exc);
                    portNameStr = exc.toString();                
                }
            }
        }
        return portName[row];
    }

    private void
    setPortName(int row, String portName)
    {
        String oldPortName = getPortName(row);
        try {
            //[1]. Check if lineModels is available?
            //[2]. Check if new entered Port Name String is Null?
            if (null != lineModels[row] && null != portName) {
                this.portName[row] = portName;
                isDirty[row][PORT_NAME_INDEX] = true;
            }
        } catch(Exception exc) {
            if (db.on)
                db.println("Exception caught setting port name: "+exc);
            db.printStackTrace(exc);
        }
    }

    private String
    getAdminState(int row)
    {
        String adminStateString = "";
        try
        {
            sL2scEtherPortInfo l2scPortInfo = getL2scEtherPortInfo(row);
            // Reads through the cache array, which getL2scEtherPortInfo has just filled. true
            // shows "Up", false "Down", and any exception becomes the cell text.
            adminStateString = (l2scEtherPortInfo[row].adminState
                ? "Up"
                : "Down");
        }
        catch (Exception exc)
        {
            if (db.on)
                db.println("Exception caught accessing admin state: "+exc);
            adminStateString = exc.toString();
        }
        return adminStateString;
    }

    private Boolean
    getPreServiceAlarmSuppress(int row)
    {
    	// PSAS can be read only from an L2scEtherLineModel. A provisioning error shows a dialog
    	// with its error ID, and other exceptions are only logged, leaving the cached value as it
    	// was.
    	if ( lineModels[row] instanceof L2scEtherLineModel) {
	    	try{
	    		suppress[row]=(((L2scEtherLineModel)lineModels[row]).getPreServiceAlarmSuppress());
	    		if (db.on) 
                    db.println("getPSAS: row "+row+" suppress "+suppress[row]);
	        } catch (EMCProvisionError epe) {
                db.severe("Provisioning error caught accessing PSAS: "+epe );
                ErrorMsg.displayError(getFrame(), epe.getEID());
            } catch (Exception exc) {
	            db.severe("Exception caught accessing PSAS: "+exc );
	    	} 
    	} else {
            db.info("Model is "+lineModels[row].getClass().getName());
        }
        // Falls back to FALSE when nothing has ever been read, so this path never hands null to
        // the checkbox column.
        if (suppress[row]==null) suppress[row]=Boolean.FALSE;
        return suppress[row];
	}
    
    private void
    setPreServiceAlarmSuppress(int row, Boolean suppress)
    {
		// Changes only the local copy and its dirty flag; applyToModel pushes it to the line
		// model.
		this.suppress[row] = suppress;
        isDirty[row][PSAS_INDEX] = true;
		if (db.on) 
		    db.println("setPSAS, row "+row+" newSuppress "+suppress);
    }

	private int getSoakTime(int row) {

   	    try{
	        // Reads the line model and caches the value. A NoSuchInterface exception leaves the
	        // previous cached value (0 at first) in place.
	        soakTime[row]=lineModels[row].getSoakTime();

	    } catch (NoSuchInterface nsi) {
	    	// no breaking news here.
	        db.fine("No Such Interface: "+nsi);
        }

	    return soakTime[row];
	}
	
	private String
    getSoakTimeAsHHMM(int row) throws NoSuchInterface 
    {
    	// Formats the cached value only and does no model read. The cache is filled by
    	// refreshLineFromModel or by an edit in setValueAt.
    	return SoakTimePropertyEditor.toStringHHMM(soakTime[row]);
    }


    private String
    getLinkState(int row)
    {
        String linkStateString = "";
        try
        {
            sL2scEtherPortInfo l2scPortInfo = getL2scEtherPortInfo(row);
            linkStateString = (l2scEtherPortInfo[row].linkProtocolState
                ? "Up"
                : "Down");
        }
        catch (Exception exc)
        {
            if (db.on)
                db.println("Exception caught accessing link state: "+exc);
            linkStateString = exc.toString();
        }
        return linkStateString;
    }
    
    private String
    getMTU(int row)
    {
        String mtuString = "";
        try
        {
            sL2scEtherPortInfo l2scPortInfo = getL2scEtherPortInfo(row);
            // The MTU is shown as a plain decimal string.
            mtuString = new Integer(l2scEtherPortInfo[row].mtu).toString();
        }
        catch (Exception exc)
        {
            if (db.on)
                db.println("Exception caught accessing mtu: "+exc);
            mtuString = exc.toString();
        }
        return mtuString;
    }
    
    private String 
    getDuplex(int row)
    {
    	String duplexString = "";
    	try
    	{
    		sL2scEtherPortInfo l2scPortInfo = getL2scEtherPortInfo(row);
    		// Duplex codes other than the three handled show "Unknown". Unlike the state getters,
    		// exceptions here become the cell text without any debug logging.
    		switch(l2scEtherPortInfo[row].duplex.value()){
    		case 0 :
    			duplexString = "Full";
    			break;
    		case 1 :
    			duplexString = "Half";
    			break;
    		case 2 :
    			duplexString = "Auto";
    			break;
    		default:
    			duplexString = "Unknown";
    			break;
    		}
    	}
    	catch (Exception exc) {
    		duplexString = exc.toString();
    	}
        return duplexString;

    }
    
    private String 
    getSpeed(int row)
    {
    	String speedString = "";
    	try
    	{
    		sL2scEtherPortInfo l2scPortInfo = getL2scEtherPortInfo(row);
    		// Speed codes outside the four handled show "Unknown". Exceptions become the cell
    		// text.
    		switch(l2scEtherPortInfo[row].speed.value()){
    		case 0 :
    			speedString = "10 Mbps";
    			break;
    		case 1 :
    			speedString = "100 Mbps";
    			break;
    		case 2 :
    			speedString = "1 Gbps";
    			break;
    		case 3 :
    			speedString = "Auto";
    			break;
    		default:
    			speedString = "Unknown";
    			break;
    		}
    	}
        catch (Exception exc) {
        	speedString = exc.toString();
        }
        return speedString;
    }
    
    private String 
    getFlowControl(int row){
    	String fcString = "";
    	try{
    		sL2scEtherPortInfo l2scPortInfo = getL2scEtherPortInfo(row);
    		// Flow-control codes 0 to 3 have labels and any other code gives "Unknown".
    		switch (l2scEtherPortInfo[row].flowControlNegotiated.value()){
    		case 0:
    			fcString = "None";
    			break;
    		case 1:
    			fcString = "Asymmetric";
    			break;
    		case 2:
    			fcString = "Asymmetric local";
    			break;
    		case 3:
    			fcString = "Symmetric";
    			break;
    		default:
    			fcString = "Unknown";
    			break;
    		}
    	} 
    	catch (Exception exc) {
        	fcString = exc.toString();
        }
    	return fcString;
    }
    
    private String 
    getOpticsType(int row){
    	String typeString = "";
    	try
    	{
    		sL2scEtherPortInfo l2scPortInfo = getL2scEtherPortInfo(row);
    		// The cases are not in numeric order. Any code not listed gives "REALLY_UNKNOWN",
    		// which is distinct from the "Unknown" shown for code 0.
    		switch(l2scEtherPortInfo[row].opticsType.value()){

    		case 0:
    			typeString = "Unknown";
    			break;
    		case 4:
    			typeString = "Unplugged";
    			break;
    		case 1:
    			typeString = "1000 SX";
    			break;
    		case 2:
    			typeString = "1000 LX";
    			break;
    		case 3:
    			typeString = "1000 ZX";
    			break;

    		case 46:
    			typeString = "100 FX";
    			break;
    		case 47:
    			typeString = "100 LX";
    			break;
    		case 49:
    			typeString = "100 BX-U";
    			break;
    		case 50:
    			typeString = "100 BX-D";
    			break;
    		default:
    			typeString = "REALLY_UNKNOWN";
    			break;
    		}
    	}
        catch (Exception exc) {
        	typeString = exc.toString();
        }
    	return typeString;
    }

    public Object
    getValueAt(int row, int column)
    {
        // A column outside the handled indexes gets an empty string.
        Object returnObject = "";

        try{
            switch (column) 
            {
            case PORT_NUMBER_INDEX:
                returnObject = getLineNumberFor(row);
                break;
            case PORT_NAME_INDEX:
                returnObject = getPortName(row);
                break;
            case ADMIN_STATE_INDEX:
                returnObject = getAdminState(row);
                break;
            case PSAS_INDEX:
            	// Returns the cached value without a model read, so the cell is null until
            	// refreshLineFromModel or an edit fills it.
            	returnObject = suppress[row];
                break;
            case SOAK_TIME_INDEX:
            	returnObject = getSoakTimeAsHHMM(row);
            	break;
            case LINK_STATE_INDEX:
            	returnObject = getLinkState(row);
            	break;
            case MTU_INDEX:
            	returnObject = getMTU(row);
            	break;
            case SPEED_INDEX:
            	returnObject = getSpeed(row);
            	break;
            case DUPLEX_INDEX:
            	returnObject = getDuplex(row);
            	break;
            case FLOW_CONTROL_INDEX:
            	returnObject = getFlowControl(row);
            	break;
            case OPTICS_INDEX:
            	returnObject = getOpticsType(row);
            	break;
            }
        } catch (Exception e){
            if(db.on()){
                db.println("Error in getValueAt in L2scEtherPortInfoTableModel "+e);
                db.printStackTrace(e);
                returnObject = e.toString();
            }
        }
        return returnObject;
    }

    public void
    setValueAt(Object value, int row, int column)
    {
        // Decides whether the cell is marked dirty and listeners are notified at the end.
        boolean fireEvent = false;

        switch(column)
        {
       		case PORT_NUMBER_INDEX:
            	break; //non-editable
            
       		case PORT_NAME_INDEX:
       			if (value instanceof String) {
                    setPortName(row, (String)value);
                }
                fireEvent = true;
                break;
       		
       		case ADMIN_STATE_INDEX:
       			break;// non-editable
       		
            case PSAS_INDEX: 
            	if (value instanceof Boolean) {
                    setPreServiceAlarmSuppress(row, (Boolean)value);
                }
                fireEvent = true;
            	break;

            case SOAK_TIME_INDEX:
    	        // Starting from the current value means a failed parse changes nothing. For
    	        // example, if the text does not parse, newSoakTime still equals soakTime[row], so
    	        // no dirty flag is set and no event fires. Entering the same value also fires
    	        // nothing.
    	        int newSoakTime = soakTime[row];
    	        try {
                    newSoakTime = SoakTimePropertyEditor.toIntValue((String)value);
                    
                } catch (NumberFormatException nfe) {
                    db.fine("Number Format Exception on "+(String) value);
                } //ignore, value not changed 
                
            	if (soakTime[row] == newSoakTime){
            		fireEvent = false;
                } else {
                	soakTime[row]=newSoakTime;
                    fireEvent = true;
                }
                break;
            		
            case LINK_STATE_INDEX:
            	break; // no setter defined. 
            //no editing for those bottom columns
            case MTU_INDEX:
            case SPEED_INDEX:
            case DUPLEX_INDEX:
            case FLOW_CONTROL_INDEX:
            case OPTICS_INDEX:
            	break;
            
            default:
                break;
        }
        if (fireEvent)
        {
            // The setter helpers may already have set this flag; here it is set for every column
            // that fires an event, followed by a single-cell repaint.
            isDirty[row][column] = true;
            fireTableCellUpdated(row, column);
        }
    }

    public boolean
    isDirty()
    {
        boolean isModelDirty = false;

        // Stops at the first dirty flag and scans rows up to numLines.
        for (int row=0; !isModelDirty && row < numLines; row++) {
            for (int column=0; !isModelDirty && column < getColumnCount(); column++) {
                isModelDirty |= isDirty[row][column];
            }
        }
        return isModelDirty;
    }

    public void
    resetDirty()
    {
        // Used when the model is built and again by destroy to clear every flag.
        for (int row=0; row < numPorts; row++) {
            for (int column=0; column < getColumnCount(); column++) {
                isDirty[row][column] = false;
            }
        }
    }

    public void
    refreshLineFromModel(int dataSourceIndex)
    {
        // Clearing these two caches makes the next getValueAt refetch port info and name. PSAS and
        // soak time are reread right away instead.
        l2scEtherPortInfo[dataSourceIndex] = null;
        portName[dataSourceIndex] = null;
        // getPreServiceAlarmSuppress stores the value in suppress itself and returns it, so this
        // assignment writes the same value.
        suppress[dataSourceIndex] = getPreServiceAlarmSuppress(dataSourceIndex);

        if (db.isFineEnabled() ) 
            db.fine("refreshLineFromModel: row "+dataSourceIndex+" suppress? "+suppress[dataSourceIndex]);
        
        soakTime[dataSourceIndex] = getSoakTime(dataSourceIndex);
        
        // A single-row event is enough for the table to repaint this row.
        fireTableRowsUpdated(dataSourceIndex, dataSourceIndex);
    }

    public void
    applyToModel()
        throws Exception
    {
        // Rows are applied in order. An exception from setAlias or setSoakTime propagates to the
        // caller, so earlier rows are already written, and this row and later ones stay dirty.
        for (int row=0; row < numLines; row++) {
            // Port Name:
            if (isDirty[row][PORT_NAME_INDEX]) {
                lineModels[row].setAlias(portName[row]);
            }
            // PSAS
            if (isDirty[row][PSAS_INDEX]) {
                try
                {
                    // A PSAS edit on a line that is not an L2scEtherLineModel is not written, but
                    // its flag is still cleared below.
                    if (lineModels[row] instanceof L2scEtherLineModel)
                    {
                        ((L2scEtherLineModel)(lineModels[row])).setPreServiceAlarmSuppress(suppress[row]);

                        if (db.on())
                            db.println("applyToModel: row "+row+" setting PSAS "+suppress[row]);
                    }
                } catch (EMCProvisionError epe) {
                    // A provisioning error shows a dialog and the loop goes on with soak time and
                    // the remaining rows.
                    ErrorMsg.displayError(getFrame(), epe.getEID());
                }
            } //if dirty PSAS_INDEX
            
            if (isDirty[row][SOAK_TIME_INDEX]) {
                if(db.on())
                    db.println("setting line soakTime "+soakTime[row]);
                
                lineModels[row].setSoakTime(soakTime[row]);
            }
            
            // Mark the whole line as no longer dirty.
            for (int column=0; column < getColumnCount(); column++) {
                isDirty[row][column] = false;
            }
        } //for
    }//applyToModel Fn()

    public void
    refresh()
    {
        // Rereads every row, firing one row-update event per row.
        for (int row=0; row < numLines; row++) {
            refreshLineFromModel(row);
        }
    }

    public void
    destroy()
    {
        // Observers must be removed before lineModels is nulled, because unRegisterWithLineModels
        // walks that array. After destroy, any getter or getFrame would dereference the nulled
        // state.
        unRegisterWithLineModels();

        portModels = null;
        lineModels = null;
        eqpmtModel = null;
        resetDirty();

        for (int i=0; i < l2scEtherPortInfo.length; i++) {
            l2scEtherPortInfo[i] = null;
            portName[i] = null;
            suppress[i] = null;
        }
        l2scEtherPortInfo = null;
        portName = null;
        suppress = null;
    }

    private void
    registerWithLineModels()
    {
        // Each line model gets this table as an observer, matching the removal in
        // unRegisterWithLineModels.
        for (int row=0; row < numLines; row++) {
            lineModels[row].addObserver(this);
        }
    }

    private void
    unRegisterWithLineModels()
    {
        if (lineModels != null) {
            for (int i=0; i < lineModels.length; i++) {
                lineModels[i].deleteObserver(this);
            }
        }
    }

     //-- Fires TableModel Events whenever Models notifies.
    public void update(Observable o, Object arg)
    {
        // Only an Integer argument equal to CHANGED triggers a refresh; any other notice is
        // ignored.
        if (arg instanceof Integer){ 
            if (((Integer) arg).equals(ModelUpdateType.CHANGED))
            {
                if (db.on())
                {
                    db.println("Got an Update Message for "+o);
                }
                
                // Protects against a notice that arrives after destroy has nulled the array.
                if(this.lineModels == null){
                    if (db.on()) {
                        db.println("update: lineModels is null, cannot refresh.");
                    }
                    return;
               } 
                
                List list = Arrays.asList(lineModels);
                // indexOf compares with equals. A notifier that is not one of the line models
                // gives -1 and is ignored.
                int index = list.indexOf(o);
                if (index != -1) {
                    refreshLineFromModel(index);
                }
            }
        }
    }

    protected Frame
    getFrame()
    {
        // Walks from the module to its node model and UI toolkit. It needs eqpmtModel set, so it
        // fails after destroy.
        return eqpmtModel.getNodeModel().getUiToolkit().getApplicationFrame();
    }



    /**
     * Logger for this class; callers check db.on or the level before building messages.
     */
    private static final SDebug db = new SDebug("L2scEtherPortInfoTableModel");
}
