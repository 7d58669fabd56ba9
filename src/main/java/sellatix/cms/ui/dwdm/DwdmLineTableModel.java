/*
 * Shows the settings of a set of DWDM lines as a table model, with one row per line and one column
 * per setting: port, OTN, FEC, SF BER, SD BER, mapping and no fixed stuff. Each cell value is an
 * Attribute that is built on first read from the trunk line model, or from a client line's OTU
 * line model, and cached in a per-column array until the line is refreshed. An edit replaces the
 * cached Attribute and sets a dirty bit. applyToModel writes the dirty rows back through
 * setOTNData and setOTNSdBerLevel and then clears every bit. The equipment type read in the
 * constructor picks the attribute keys and decides which cells may be edited.
 */
package sellatix.cms.ui.dwdm;

import sellatix.cms.idl.Dwdm.eDwdmFecMode;
import sellatix.cms.idl.Dwdm.eMappingType;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.AbstractDwdmLineModel;
import sellatix.cms.model.Attribute;
import sellatix.cms.model.ConfigError;
import sellatix.cms.model.DetailedConfigError;
import sellatix.cms.model.DwdmCliLineModel;
import sellatix.cms.model.DwdmOTULineModel;
import sellatix.cms.model.DwdmTrkLineModel;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.ProvisionError;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.ui.AbstractPane;
import sellatix.util.AnnotatedException;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.SDebug;

import java.util.Arrays;

public class DwdmLineTableModel extends DwdmTableModel
{

    // Correspondence of column number to attribute
    public static final int LINENUMBER_INDEX	= 0;
    public static final int OTN_INDEX 		= 1;
    public static final int FEC_INDEX 		= 2;
    public static final int SFBERLEVEL_INDEX    = 3;
    public static final int SDBERLEVEL_INDEX    = 4;
    public static final int AYSYMAP_INDEX 	= 5;
    public static final int NO_FIXED_STUFF_INDEX = 6;
    
    /**
     * Names are in the same order as the *_INDEX constants, and getColumnCount is this array's
     * length, so adding a column needs a new name, a new index and a new getValueAt/setValueAt
     * case together.
     */
    public static final String[] columnNames =
    {
    	"Port",
	"ITU-T G.709 OTN",
	"FEC",
	"SF BER",
	"SD BER",
	"Asynch/Synch Mapping",
	"No Fixed Stuff"
    };

    /**
     * statusStrings is indexed by these values: 0 gives "In Service" and 1 gives "Out of Service".
     * The OTN checks in isCellEditable compare the OTN attribute's int value against IN_SERVICE
     * (0).
     */
    public static final int OUT_OF_SERVICE 	= 1;
    public static final int IN_SERVICE 		= 0;
    public static final String statusStrings[] =
    {
    	"In Service", "Out of Service"
    };

    
    private static final SDebug db = new SDebug("DwdmLineTableModel");
    
    /**
     * Per-row caches of cell values. A null entry means not yet loaded, and the matching getter
     * fills it from the line model on demand.
     */
    private Attribute sfBerLevel[];
    private Attribute sdBerLevel[];
    private Attribute AySyMapping[];
    private Attribute fecStatus[];
	 private Attribute otnStatus[];
	 private Attribute noFixedStuff[];
	 /**
	  * isDirty[row][col] marks edited cells and is sized numLines by column count in
	  * refreshMyLines.
	  */
	 private boolean isDirty[][];

    /**
     * eqType and dataRate come from the first line only and stay 0 if there is no line or the
     * lookup throws.
     */
    private int eqType;
    private int dataRate;
    /**
     * Keys passed to getAttributeFor for the FEC and mapping columns, chosen by eqType in the
     * constructor.
     */
    private String fecDataTypeKey;
    private String MappingTypeKey;
	
    public DwdmLineTableModel( AbstractDwdmLineModel model[] )
    {
        super( db, model );
        
        // Must run before resetDirtyBits at the end of the constructor, because it allocates
        // isDirty and the cache arrays.
        refreshMyLines( model );
        
        try {
			if(model != null && model.length != 0){
				eqType = model[0].getModuleModel().getEqType();
				dataRate = model[0].getDataRate();
			}
		} catch (AbstractCmsNoSuchEntityException e) {
			if(db.on())db.printStackTrace(e);
		} catch (NoSuchInterface e) {
			if(db.on())db.printStackTrace(e);
		} catch (WrongInterfaceType e) {
			if(db.on())db.printStackTrace(e);
		}
        // Example: eqType 275 at dataRate 27 uses "otuMappingType" with "EFec", while eqType 275
        // at any other rate uses "txpMappingType" with "EFec".
        switch(eqType){
        	case 181:
        	case 271:
        	case 272:
        	case 273:
        	case 274:
        	case 275:
        		if (dataRate == 27)
        			MappingTypeKey = "otuMappingType";
        		else
        			MappingTypeKey = "txpMappingType";
        		fecDataTypeKey = "EFec";
        		break;
        	case 182:
        	case 276:
        		fecDataTypeKey = "EFec";
        		MappingTypeKey = "mxpMappingType";
        		break;
        	// use synch/asynch mapping
        	case 243:
        	case 282:
        		fecDataTypeKey = "EFec";
        		MappingTypeKey = "mappingTypeSynch";
        		break;
        	case 293:
        		MappingTypeKey = "otu2xpMappingType";
        		fecDataTypeKey = "EFec";
        		break;
        	// Any equipment type not listed, including 0 after a failed lookup, gets "Fec" and
        	// "mappingTypeSynch".
        	default:
        		fecDataTypeKey = "Fec";
        		MappingTypeKey = "mappingTypeSynch";
        		break;
        }
        resetDirtyBits();
    }
    
    /**
     * Drops every cached value and dirty bit. The arrays are sized from numLines after the
     * superclass call, and the table is told that all data changed.
     */
    public void refreshMyLines( AbstractDwdmLineModel model[] )
    {
    	super.refreshMyLines( model );
    	
    	otnStatus = new Attribute[numLines];
    	sfBerLevel = new Attribute[numLines];
    	sdBerLevel = new Attribute[numLines];
    	AySyMapping = new Attribute[numLines];
    	fecStatus = new Attribute[numLines];
        noFixedStuff = new Attribute[numLines];
        
    	isDirty = new boolean[numLines][getColumnCount()];
    	
    	// Notify the table that the data has changed
    	fireTableDataChanged();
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
     * Every column reports Object, so the table chooses renderers and editors from the Attribute
     * values themselves.
     */
    public Class getColumnClass( int col )
    {
    	switch( col )
	{
	    default:
	    	return Object.class;
	}
    }


    public boolean isCellEditable(int row, int col)
    {
	
	// Authorization is checked against the first line only. Lacking PROVISIONING rights, or an
	// unframed payload on the first line, makes every cell read-only.
	if (model == null || (numLines <= 0) ||
            !AbstractPane.isUserAuthorized(model[0],SecurityLevel.PROVISIONING)
                || isUnframedISCPayload())
            return false;
        
        // Protected trunk ports are not editable
        if (isProtectedTrunkPort(row)) {
            return false;
        }
        
	switch( col )
	{
		// If reading the data rate throws, the exception is only printed, control leaves the
		// switch, and the final return makes the OTN cell editable.
		case OTN_INDEX:	
			// OTN settings cannot be changed at data rate 27 on these cards
			if(eqType == 181 || eqType == 274)
			{
				try {
					return model[0].getDataRate() != 27;
				} catch (NoSuchInterface e) {
					SDebug.printStackTrace(e);
				} catch (WrongInterfaceType e) {
					SDebug.printStackTrace(e);
				}
			}
			break;
			
		// On these equipment types FEC is editable only while the row's OTN value is non-zero. On
		// other types the cell falls to the final return and is editable.
		case FEC_INDEX:
			
			if(eqType == 182 ||  
					eqType == 181 ||	
					eqType == 274 	||	
					eqType == 275 	||		
					eqType == 276){
				return otnStatus[row].getIntValue() != IN_SERVICE;
			}
			break;
			
		// The SF BER column is never editable, while the SD BER column always is, once the earlier
		// checks pass.
		case SFBERLEVEL_INDEX:
			return false;
			
		case SDBERLEVEL_INDEX:
			return true;
			
		// Example: eqType 181 at data rate 17 gives false. At data rate 10 it depends on the row's
		// OTN value being non-zero.
		case AYSYMAP_INDEX:
			
			if(eqType == 182 || eqType == 276) {
				return otnStatus[row].getIntValue() != IN_SERVICE;
			}
			// mapping cannot be changed for data rates 17, 9 and 27
			if(eqType == 181 || eqType == 274 || eqType == 275)
			{
				
				try 
				{
					if((model[0].getDataRate() == 17) || 
					(model[0].getDataRate() == 9) ||
					(model[0].getDataRate() == 27))
						return false;
					else 
						return otnStatus[row].getIntValue() != IN_SERVICE;
				} catch (NoSuchInterface e) {
					SDebug.printStackTrace(e);
				} catch (WrongInterfaceType e) {
					SDebug.printStackTrace(e);
				}
			}
			// eqType 273 never allows a mapping edit, which matches applyToModel always sending
			// MAP_SYNCH for that type.
			if(eqType == 273)
			{
				return false;
			}
			break;
			
		// This test reads the data rate of this row's model, not the first line's. On eqType 293
		// the cell is editable only at data rate 9; other types reach the final return.
		case NO_FIXED_STUFF_INDEX:
			if(eqType == 293 )
			{
				try 
				{
					if((model[row].getDataRate() != 9))
						return false;
	
				} catch (NoSuchInterface e) {
					if(db.on())db.printStackTrace(e);
				} catch (WrongInterfaceType e) {
					if(db.on())db.printStackTrace(e);
				}
			}
			break;
	    default:
			break;
	}
	// Every case that breaks out ends here, so column 0 (Port) is never editable and the others
	// are.
	return col > LINENUMBER_INDEX;
    }
    
    
    public boolean isDirty(int row, int col )
    {
    	return isDirty[row][col];
    }
    
    /**
     * A row is dirty if any of its columns is dirty. isDirty() checks all rows the same way,
     * stopping at the first hit.
     */
    public boolean isRowDirty( int row )
    {
		for(int i = 0; i < getColumnCount(); i++ )
		{
    		if(isDirty(row,i)) return true;
		}
		return false;
    }
     
    public boolean isDirty()
    {
		for(int i = 0; i < numLines; i++ )
		{
		if( isRowDirty(i) ) return true;
		}
	
		return false;
    }

    public String getColumnName( int col )
    {
        return columnNames[col];
    }

    /**
     * Any exception from a getter is printed and turns into a null cell value. A getter also
     * returns null when the line is neither a trunk nor a client line.
     */
    public Object getValueAt( int row, int col )
    {
	try
	{
	    switch( col )
	    {
	    case LINENUMBER_INDEX:
	    	return getPortDescriptionFor( row );
	    case OTN_INDEX:
	    	return getOTNStatus( row );
	    case FEC_INDEX:
	    	return getFECStatus( row );
	    case SFBERLEVEL_INDEX:
	    	return getOTNSfBerLevel( row ); 
	    case SDBERLEVEL_INDEX:
	    	return getOTNSdBerLevel( row );
	    case AYSYMAP_INDEX:
	    	return getAySyMappingStatus( row );
	    case NO_FIXED_STUFF_INDEX:
	    	return getNoFixedStuffValue( row );
	    default:
	    	return "";
	    }
	}
	catch(Exception e)
	{
	    if(db.on())db.println("DwdmLineTableModel: error in getValueAt"+e);
	    SDebug.printStackTrace(e);
	    return null;
	}
    }

    /**
     * New values are compared by reference: passing the cached Attribute object changes nothing,
     * but a different object with the same value still marks the cell dirty.
     */
    public void setValueAt( Object value, int row, int col )
    {
		boolean valueChanged = false;
	
		if(db.on())db.println("Change in value row="+row+" col="+col);
	
		try {
		    switch( col )
		    {
		    case LINENUMBER_INDEX:
		    	return;
		    case OTN_INDEX:
	
			Attribute newotnStatus = (Attribute)value;
	
			if(newotnStatus == otnStatus[row])
			   return;
	
			otnStatus[row] = newotnStatus;
			
			// For the OTN column the dirty bit is toggled
			// every time the data is set.
			
			valueChanged = true;
			   break;
	
		    case FEC_INDEX:
	
			Attribute newfecStatus = (Attribute)value;
	
			if(newfecStatus == fecStatus[row])
			   return;
	
			fecStatus[row] = newfecStatus;
	
			break;
	
		    case AYSYMAP_INDEX:
	
			Attribute newAysyStatus = (Attribute)value;
	
			if(newAysyStatus == AySyMapping[row])
			   return;
	
			AySyMapping[row] = newAysyStatus;
			
			break;
			
		    case NO_FIXED_STUFF_INDEX:
				
				Attribute newNoFixStuff = (Attribute)value;
				
				if(newNoFixStuff == noFixedStuff[row])
				return;
				
				noFixedStuff[row] = newNoFixStuff;
				
				break;
			
		    case SFBERLEVEL_INDEX:
	
			Attribute newSfBerLevel = (Attribute)value;
	
			if(newSfBerLevel == sfBerLevel[row])
			   return;
	
			sfBerLevel[row] = newSfBerLevel;
	
			break;
	
		    case SDBERLEVEL_INDEX:
	
			Attribute newSdBerLevel = (Attribute)value;
			if(newSdBerLevel == sdBerLevel[row])
			   return;
	
			sdBerLevel[row] = newSdBerLevel;	
			
			break;
	
	
		    default:
			return;
		    }
		}
		catch( ClassCastException e )
		{
		    SDebug.printStackTrace(e);
		    return;
		}
	
		// OTN flips its dirty bit on each change, so two changes in a row (for example on, then
		// back off) leave it clean. All other columns stay dirty until reset.
		if(valueChanged)
		   isDirty[row][col] = !isDirty[row][col];
		else
		   isDirty[row][col] = true;
	    
		fireTableCellUpdated(row,col);
    }

    
    /**
     * Linear search that returns -1 when o is absent. A null array would throw from Arrays.asList.
     */
    private int getIndexOf( Object o, Object array[] )
    {
	return Arrays.asList(array).indexOf(o);
    }

    // Create the otn status attributes from the object parameters
    private Attribute getOTNStatus( int row )
    {
			if(otnStatus[row] == null)
			{
                    if((this.model[row]!= null) && this.model[row] instanceof DwdmTrkLineModel)
					{
                            DwdmTrkLineModel t = (DwdmTrkLineModel)this.model[row];
				try {
					otnStatus[row] = getAttributeFor("G%7%0%9OTN",t.getOTNStatus() ? 1 : 0);
					
				} catch (NoSuchInterface e) {
					if(db.on())
						db.println("NoSuchInterface Exception "+row);
				} catch (WrongInterfaceType e) {
					if(db.on())
						db.println("WrongInterfaceType Exception "+row);
				}
					}
					
					if( this.model[row] instanceof DwdmCliLineModel )
					{
						DwdmCliLineModel cliModel = (DwdmCliLineModel) this.model[row];
						DwdmOTULineModel otuModel;
						try {
							otuModel = cliModel.getDwdmOTULineModel();
							otnStatus[row]= getAttributeFor("G%7%0%9OTN",otuModel.getOTNStatus() ? 1 : 0);
						} catch (WrongInterfaceType e) {
							if(db.on())
								db.println("WrongInterfaceType Exception "+row);
						} catch (NoSuchInterface e) {
							if(db.on())
								db.println("NoSuchInterface Exception "+row);
						}
						
					}				
					
			}
			return otnStatus[row];
    }

    /**
     * Same lazy pattern as getOTNStatus, storing the line's FEC mode enum value under
     * fecDataTypeKey.
     */
    private Attribute getFECStatus( int row )
    {
		if(fecStatus[row] == null)
		{
			if((this.model[row]!= null) && this.model[row] instanceof DwdmTrkLineModel)
			{
				DwdmTrkLineModel t = (DwdmTrkLineModel)this.model[row];
				try {
					fecStatus[row] = getAttributeFor(fecDataTypeKey,  t.getFECMode().value());
						
				} catch (NoSuchInterface e) {
					if(db.on())
						db.println("NoSuchInterface Exception "+row);
				} catch (WrongInterfaceType e) {
					if(db.on())
						db.println("WrongInterfaceType Exception "+row);
				}
			}	
			
			if( this.model[row] instanceof DwdmCliLineModel )
			{
				DwdmCliLineModel cliModel = (DwdmCliLineModel) this.model[row];
				DwdmOTULineModel otuModel;
				try {
					otuModel = cliModel.getDwdmOTULineModel();
					fecStatus[row] = getAttributeFor(fecDataTypeKey,  otuModel.getFECMode().value());
				} catch (WrongInterfaceType e) {
					if(db.on())
						db.println("WrongInterfaceType Exception "+row);
				} catch (NoSuchInterface e) {
					if(db.on())
						db.println("NoSuchInterface Exception "+row);
				}				
			}
		}
			return fecStatus[row];
    }

    /**
     * Stores the line's mapping type enum value under MappingTypeKey, from the trunk model or from
     * the client's OTU model.
     */
    private Attribute getAySyMappingStatus(int row)
	{
		if(AySyMapping[row] == null)
   		{
			if((this.model[row]!= null) && this.model[row] instanceof DwdmTrkLineModel)
   			{
				DwdmTrkLineModel t = (DwdmTrkLineModel)this.model[row];
				try {
					AySyMapping[row] = getAttributeFor(MappingTypeKey,t.getMappingType().value());
						
				} catch (NoSuchInterface e) {
					if(db.on())
						db.println("NoSuchInterface Exception "+row);
				} catch (WrongInterfaceType e) {
					if(db.on())
						db.println("WrongInterfaceType Exception "+row);
				}
			}	
			
			if( this.model[row] instanceof DwdmCliLineModel )
			{
				DwdmCliLineModel cliModel = (DwdmCliLineModel) this.model[row];
				DwdmOTULineModel otuModel;
				try {
					otuModel = cliModel.getDwdmOTULineModel();
					AySyMapping[row] = getAttributeFor(MappingTypeKey,  otuModel.getMappingType().value());
				} catch (NoSuchInterface e) {
					if(db.on())
						db.println("NoSuchInterface Exception "+row);
				} catch (WrongInterfaceType e) {
					if(db.on())
						db.println("WrongInterfaceType Exception "+row);
				}				
			}	
		}
		return AySyMapping[row];
    }
    
	/**
	 * Only trunk lines fill this column; it is built from MappingTypeKey and the mapping type
	 * value. For client lines it stays null.
	 */
	private Attribute getNoFixedStuffValue(int row) 
	{
		if(noFixedStuff[row] == null)
   		{
			if((this.model[row]!= null) && this.model[row] instanceof DwdmTrkLineModel)
   			{
				DwdmTrkLineModel t = (DwdmTrkLineModel)this.model[row];
				try {
					noFixedStuff[row] = getAttributeFor(MappingTypeKey,t.getMappingType().value());
						
				} catch (NoSuchInterface e) {
					if(db.on())
						db.println("NoSuchInterface Exception "+row);
				} catch (WrongInterfaceType e) {
					if(db.on())
						db.println("WrongInterfaceType Exception "+row);
				}
			}
		}
		return noFixedStuff[row];
	}
    
	/**
	 * The SF BER level is read as a number and wrapped under the "declareSfBerLevel" key.
	 */
	private Attribute getOTNSfBerLevel(int row)
	{
		if(sfBerLevel[row] == null)
		{
			if((this.model[row]!= null) && this.model[row] instanceof DwdmTrkLineModel)
			{
				DwdmTrkLineModel t = (DwdmTrkLineModel)this.model[row];
				try {
					sfBerLevel[row] = getAttributeFor("declareSfBerLevel",t.getOTNSfBerLevel());
				} catch (NoSuchInterface e) {
					if(db.on())
						db.println("NoSuchInterface Exception "+row);
				} catch (WrongInterfaceType e) {
					if(db.on())
						db.println("WrongInterfaceType Exception "+row);
				}
			}
			
			if( this.model[row] instanceof DwdmCliLineModel )
			{
				DwdmCliLineModel cliModel = (DwdmCliLineModel) this.model[row];
				DwdmOTULineModel otuModel;
				try {
					otuModel = cliModel.getDwdmOTULineModel();
					sfBerLevel[row] = getAttributeFor("declareSfBerLevel",otuModel.getOTNSfBerLevel());
				} catch (WrongInterfaceType e) {
					if(db.on())
						db.println("WrongInterfaceType Exception "+row);
				} catch (NoSuchInterface e) {
					if(db.on())
						db.println("NoSuchInterface Exception "+row);
				}
			}	
		}
		return sfBerLevel[row];
	}

	/**
	 * The SD BER level is read the same way under "declareSdBerLevel"; its debug messages carry an
	 * "SdBer:" prefix.
	 */
	private Attribute getOTNSdBerLevel(int row) 
	{
		if(sdBerLevel[row] == null)
		{
			if((this.model[row]!= null) && this.model[row] instanceof DwdmTrkLineModel)
			{
				DwdmTrkLineModel t = (DwdmTrkLineModel)this.model[row];
				try {
					sdBerLevel[row] = getAttributeFor("declareSdBerLevel", t.getOTNSdBerLevel());
				} catch (NoSuchInterface e) {
					if(db.on())
						db.println("SdBer: NoSuchInterface Exception "+row);
				} catch (WrongInterfaceType e) {
					if(db.on())
						db.println("SdBer: WrongInterfaceType Exception "+row);
				}
			}
			
			if( this.model[row] instanceof DwdmCliLineModel )
			{
				DwdmCliLineModel cliModel = (DwdmCliLineModel) this.model[row];
				DwdmOTULineModel otuModel;
				try {
					otuModel = cliModel.getDwdmOTULineModel();
					sdBerLevel[row] = getAttributeFor("declareSdBerLevel",otuModel.getOTNSdBerLevel());
				} catch (WrongInterfaceType e) {
					if(db.on())
						db.println("WrongInterfaceType Exception "+row);
				} catch (NoSuchInterface e) {
					if(db.on())
						db.println("NoSuchInterface Exception "+row);
				}
			}	
		}
		return sdBerLevel[row];
	}


    /**
     * Clears the whole dirty matrix without firing a table event. It relies on isDirty already
     * being sized to numLines rows.
     */
    private void resetDirtyBits()
    {
	int numColumns = getColumnCount();
	for(int i = 0; i < numLines; i++ )
	for(int j = 0; j < numColumns; j++)
	  isDirty[i][j] = false;
    }

    /**
     * Call this method to re-populate every line in the
     * model.
     */

    public void refreshFromModel()
	{
	    // Each line is reloaded and notified on its own, then one event covers rows 0 to
	    // numLines-1.
	    for(int i = 0; i < numLines; i++ )
		refreshLineFromModel(i);
	    // Treat this like a big change.
	    fireTableRowsUpdated(0, numLines-1);
	}

    /**
     * Call this method when refreshing a line of data in the model
     * and notifying the table of changes
     */
    public void refreshLineFromModel( int lineNo )
 	{
	    // Out-of-range line numbers are only logged and leave the table unchanged.
	    if((lineNo < numLines) && (lineNo >= 0))
	    {
			resetLineCache( lineNo );
		
			// Now force creation of all attribs
			getOTNStatus(lineNo);
			getFECStatus(lineNo);
			sdBerLevel[lineNo] = getOTNSdBerLevel(lineNo);
			sfBerLevel[lineNo] = getOTNSfBerLevel(lineNo);
			noFixedStuff[lineNo] = getNoFixedStuffValue(lineNo);						
		
	// Notify table of update
	fireTableRowsUpdated(lineNo,lineNo);
	    }
	    else
	    {
		if(db.on())db.println("Invalid lineNo for refresh "+lineNo);
	    }
	}

    // The point is that this is an internal method
    // The class that calls this method is expected
    // to also send out a update event.
    protected void resetLineCache( int lineNo )
    {
		otnStatus[lineNo]	    = null;
		fecStatus[lineNo]	    = null;
		sdBerLevel[lineNo]		= null;
		sfBerLevel[lineNo]      = null;
		AySyMapping[lineNo]	    = null;
		noFixedStuff[lineNo]	= null;
		int numColumns = getColumnCount();
	
		for(int j = 0; j < numColumns; j++)
		  isDirty[lineNo][j] = false;
	    }

    /**
     * Call this method to apply every changed line of data in the model
     */	
    public void applyToModel() throws Exception
    {
		// currentRow tracks the row being written so a failure can be reported with a 1-based row
		// number.
		int currentRow = 0;
        try 
		{
			for(int i = 0; i < numLines; i++)
			{
				currentRow = i;
		    // -----------------------------------------------------------
		    // The OTN, FEC and mapping attributes are sent together,
		    // so a change to any one of them sends all of them.
		    
		    if((isDirty[i][OTN_INDEX] | isDirty[i][FEC_INDEX] | isDirty[i][AYSYMAP_INDEX] | isDirty[i][NO_FIXED_STUFF_INDEX])
						  && ( model[i] instanceof DwdmTrkLineModel ))
			{
					DwdmTrkLineModel lineModel = (DwdmTrkLineModel) model[i];
					
					// OTN counts as enabled when its value is non-zero. getOTNStatus reloads the
					// value if the cache was emptied.
					boolean otnEnabled = (getOTNStatus(currentRow).getIntValue() != 0) ? true : false;

					// Equipment types not listed below send MAP_NOTUSED. The listed types take the
					// mapping column's value, 273 forces MAP_SYNCH, and 293 takes the
					// no-fixed-stuff value.
					eMappingType mappingType = eMappingType.MAP_NOTUSED;

					if(eqType == 182 ||
							eqType == 243 ||
							eqType == 282 ||
							eqType == 181 ||
							eqType == 274 ||
							eqType == 275 ||
							eqType == 276)	{
						mappingType =  eMappingType.from_int(AySyMapping[i].getIntValue());
					}
					else if(eqType == 273) {
						mappingType =  eMappingType.MAP_SYNCH;
					}
					else if ( eqType == 293 ) {
					
						mappingType =  eMappingType.from_int(noFixedStuff[i].getIntValue());
					}
					// OTN, FEC and mapping go to the trunk model in one setOTNData call. The FEC
					// value comes straight from the cache array.
					lineModel.setOTNData( otnEnabled, eDwdmFecMode.from_int(fecStatus[i].getIntValue()), mappingType );
		    }

		    // Client lines send OTN and FEC through their OTU model with MAP_NOTUSED. This branch
		    // has no dirty-bit test.
		    if( model[i] instanceof DwdmCliLineModel )
		    {
				boolean otnEnabled = (getOTNStatus(i).getIntValue() != 0) ? true : false;
				DwdmCliLineModel cliModel = (DwdmCliLineModel) model[i];
				DwdmOTULineModel otuModel = cliModel.getDwdmOTULineModel();
				otuModel.setOTNData(otnEnabled, eDwdmFecMode.from_int(fecStatus[i].getIntValue()), eMappingType.MAP_NOTUSED );
		    }
		    
		    // -----------------------------------------------------------
    		
		    if(isDirty[i][SDBERLEVEL_INDEX])
			{
				if( model[i] instanceof DwdmTrkLineModel )
				{
					DwdmTrkLineModel lineModel = (DwdmTrkLineModel) model[i];
					lineModel.setOTNSdBerLevel((short)getOTNSdBerLevel( i ).getIntValue());

				}

				if( model[i] instanceof DwdmCliLineModel )
				{
					DwdmCliLineModel cliLineModel = (DwdmCliLineModel) model[i];
					DwdmOTULineModel otuModel = cliLineModel.getDwdmOTULineModel();
					otuModel.setOTNSdBerLevel((short)getOTNSdBerLevel( i ).getIntValue());
				}
		    }
				
				}
				// Dirty bits are cleared only after every row succeeds. If a row throws, they
				// remain set, so a later apply sends the changes again.
				resetDirtyBits();
		} 
		catch (DetailedConfigError e) 
		{
			// A DetailedConfigError whose dataError is 42 is reported with the invalid G.709
			// setting message. Any other one keeps its own message, wrapped in a ConfigError.
			if( e.dataError == 42 )
				throw new ConfigError( ErrorMsg.getString( EMC.EID_INVALID_G709_SETTING ));
			else
				throw new ConfigError( e.getMessage() );
		}
		catch (ProvisionError e) 
		{
			// ProvisionError is rethrown unchanged. This catch must stay before the general
			// Exception catch, which would otherwise wrap it.
			throw e;
		}
		catch (Exception e) 
		{
			// Every other failure is wrapped with the 1-based row number, for example "row 3" when
			// currentRow is 2.
			throw new AnnotatedException( "An error occurred while applying changes to row "+(currentRow+1)+".", e );
		}
    }

    /**
     * True when the first line has payload type 5 or data rate 21. A lookup failure is printed and
     * counts as false, so it does not lock the table.
     */
    private boolean isUnframedISCPayload()
    {
      try
      {
        return (model[0] != null && 
            (model[0].getPayloadType() == 5 || model[0].getDataRate() == 21 ));
      }
      catch ( NoSuchInterface e )
      { SDebug.printStackTrace( e ); }
      catch ( WrongInterfaceType e )
      { SDebug.printStackTrace( e ); }
      return false;
    }

}
