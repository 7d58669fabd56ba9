/*
 * Table model for the amplifier parameters view. It appends eleven columns (indices 14 to 24)
 * after the OpticalTableModel columns, with one row per optical line model. Readings come from
 * OpticsAmplifiedLineModel getters, are formatted with ConvertPwrToDb and are cached as strings in
 * per-row arrays, which resetLineCache clears and refreshLineFromModel refills. Edits to channel
 * power reference, gain set-point and tilt calibration stay as typed text in those same caches and
 * are marked dirty by setValueAt. applyToModel later parses them, scales them by ten, writes them
 * to the model after a one-time confirmation, and then hands off to the superclass.
 */
package sellatix.cms.ui.ampli;

import sellatix.cms.idl.Optics.eOpticalAmplifierControlMode;
import sellatix.cms.idl.OpticsTopology.eDwdmRingType;
import sellatix.cms.model.AbstractOpticsLineModel;
import sellatix.cms.model.OpticalPortType;
import sellatix.cms.model.OpticsAmplifiedLineModel;
import sellatix.cms.model.ProvisionError;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.model.UnsupportedOperation;
import sellatix.cms.ui.ConvertPwrToDb;
import sellatix.cms.ui.OpticalTableModel;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.KDebug;
import sellatix.util.SDebug;
import sellatix.util.gui.SellatixDialog;

public class AmpliParametersTableModel extends OpticalTableModel {
    /**
     * Absolute column indices that continue after the superclass columns. Subtracting SIDE_INDEX
     * gives the entry in columnNames, e.g. GAIN_INDEX 21 gives entry 7, "Gain".
     */
    public static final int SIDE_INDEX = 14;
    public static final int OSC_POWER_INDEX = 15;
    public static final int POWREF_INDEX = 16;
    public static final int SIGNAL_OUTPOWER_INDEX = 17;
    public static final int OUTPOWER_SETPOINT_INDEX = 18;
    public static final int MODE_INDEX = 19;
    public static final int DCU_INSLOSS_INDEX = 20;
    public static final int GAIN_INDEX = 21;
    public static final int SETPOINT_GAIN_INDEX = 22;
    public static final int TILT_REFERENCE_INDEX = 23;
    public static final int TILT_CALIB_INDEX = 24;

    
    public static final int MAX_AMPLI_COLUMN = TILT_CALIB_INDEX + 1;

    /**
     * Match the codes getMode stores in Mode: 0 for output power control, 1 for gain control.
     */
    public static final int OUTPUT_POWER = 0;
    public static final int GAIN = 1;
  
    /**
     * Indexed by the Mode code; 2 is used when the control mode is neither known value or cannot
     * be read.
     */
    public static final String[] ModeStrings = {"Control Power", "Gain","N/A"};
    
    /**
     * Labels for columns from SIDE_INDEX onward. Because the array is static, the tilt label
     * chosen by changeColumnName is shared by every instance of this class.
     */
    public static String[] columnNames = { "Side", "OSC Power",
    "Channel Power Ref.",
    "Signal Output Power","Output Power Set-Point",
    "Working Mode",
    "DCU Insertion Loss",  "Gain", "Gain SetPoint",
    "Tilt Reference","Tilt Calibration" };

    /**
     * Set once the user confirms in applyToModel; while it is true, dirty rows are applied without
     * prompting again.
     */
    private boolean FlgOkDialog = false;
    /**
     * Chooses the admin-state error message over the generic one when applyToModel catches a
     * failure.
     */
    private boolean FlgAdminStateChanged = false;

    /**
     * Per-row display strings where null means not yet read. oscPower, actAseCompPwr and actGain
     * are filled only by refreshLineFromModel.
     */
    private String[] oscPower;
    private String[] actAseCompPwr;
    private String[] actGain;
    
    /**
     * Per-row mode code: -1 means unread, otherwise an index into ModeStrings.
     */
    private int[] Mode;
    /**
     * Each holds either the value read from the unit or the text the user typed; applyToModel
     * parses these when the cell is dirty.
     */
    private String[] SetPointGain;
    private String[] TiltCalib;
    private String[] ChnPower;
    
    private static final SDebug db = new SDebug("AmpliParametersTableModel");

    public AmpliParametersTableModel( AbstractOpticsLineModel[] model)
    {
        super(db, model);
        oscPower = new String[numLines];
     	Mode = new int[numLines];
    	TiltCalib = new String[numLines];
    	SetPointGain = new String[numLines];
    	ChnPower = new String[numLines]; 
    	actAseCompPwr = new String[numLines];
    	actGain = new String[numLines];
    	
    	// Every row starts unread, so the first getter call fetches the value from the model.
    	for(int i=0;i<numLines;i++) {
        	oscPower[i]=null ;
	        Mode[i]=-1 ;
	    	TiltCalib[i]=null ;
	    	SetPointGain[i]=null;
	    	
	    	ChnPower[i]=null;
	    	actAseCompPwr[i] = null;
	    	actGain[i] = null;	    	
    	}
    	
        // Relabels the tilt reference column and superclass columns 5 and 7. Each call acts only
        // when the first line model is amplified, which requires at least one line model.
        changeColumnName(TILT_REFERENCE_INDEX);
        changeColumnName(5);
        changeColumnName(7);
    }
    
    public int getRowCount() {
        return numLines;
    }

    public int getColumnCount() {
        // Superclass columns plus the 11 defined here; a superclass count of 14 gives 25, equal to
        // MAX_AMPLI_COLUMN.
        return super.getColumnCount() + columnNames.length;
    }
    
    private void changeColumnName(int colPos) {
    	// The tilt column reads "Tilt" for the four listed equipment types and "Tilt Reference"
    	// for other amplified lines; non-amplified lines keep the current label.
    	if(model[0] instanceof  OpticsAmplifiedLineModel &&
    			((eqpmtModel.getEqType() == 287) || 
    			(eqpmtModel.getEqType() == 321) ||
    			(eqpmtModel.getEqType() == 277) ||
    			(eqpmtModel.getEqType() == 278)) 
    			&& colPos == TILT_REFERENCE_INDEX )
        columnNames[TILT_REFERENCE_INDEX - SIDE_INDEX] = "Tilt";
    	else 
    		if(model[0] instanceof  OpticsAmplifiedLineModel && colPos == TILT_REFERENCE_INDEX )
            columnNames[TILT_REFERENCE_INDEX - SIDE_INDEX] = "Tilt Reference";
           
    	if(model[0] instanceof  OpticsAmplifiedLineModel && colPos == 5 ) {
             otmColumnNames[5] = "Total Output Power";
    	}
    	
    	if(model[0] instanceof  OpticsAmplifiedLineModel && colPos == 7 ) {
            otmColumnNames[7] = "Offset";
   	}
    }
    
    public boolean isCellEditable(int row, int column) {
        // Without provisioning rights nothing is editable. With them, channel power reference is
        // always editable, gain set-point only on METRO_ACCESS rings, and tilt calibration only
        // after getTiltCal has found a value for that row.
        if (!isUserAuthorized(SecurityLevel.PROVISIONING))
            return false;
	else
        if( column == POWREF_INDEX  || (column == SETPOINT_GAIN_INDEX && ringtype == eDwdmRingType.METRO_ACCESS ) )
		return true;
          else
          if(column == TILT_CALIB_INDEX)
        	  if( Flg_FeatureUnsupported[row][column])
        		  return false;
        	  else
        	  return true; 
        
        else
            return super.isCellEditable(row,column);
    }

  
    public String getColumnName(int column) {
        // Columns below SIDE_INDEX go to the superclass; the rest index columnNames once the
        // offset is removed.
        if( column < SIDE_INDEX )
            return super.getColumnName(column);        
        else 
            return columnNames[column - SIDE_INDEX];
    }
    
    public Object getValueAt(int row, int column) {
        // An exception from any getter is logged and the cell shows null.
        try {
            switch (column) {
            case OSC_POWER_INDEX:
                return getOSCPower(row);
            case POWREF_INDEX:
                return getChnPowerRef(row);
            case SIGNAL_OUTPOWER_INDEX:
	      	// Signal output power and gain come only from the cache filled by
	      	// refreshLineFromModel, so they stay null until the row is refreshed.
	      	return actAseCompPwr[row];
            case OUTPOWER_SETPOINT_INDEX:
                return getRefPower(row);
            case MODE_INDEX:
                return getMode(row);
            case DCU_INSLOSS_INDEX:
                return getDCUInsLoss(row);
            case GAIN_INDEX:
                return actGain[row];
            case SETPOINT_GAIN_INDEX:
                return getSetPointGain(row); 
            case TILT_REFERENCE_INDEX:            
                return getTiltReference(row);
            case TILT_CALIB_INDEX:            
                return getTiltCal(row);
                
            default:
                return super.getValueAt(row,column);
            }
        } catch (Exception e) {
            if(db.on()) {
                db.println("AmpliParametersTableModel: error in getValueAt" + e);
            }
            KDebug.printStackTrace(e);
            return null;
        }
    }
    
    public void setValueAt(Object value, int row, int col) {
        if(db.on()) {
            db.println("Change in value row=" + row + " col=" + col);
        }
        // when set, the dirty flag is flipped instead of being set
        boolean toggle = false;
        // Only the three editable amplifier columns are cached here, and they reach the unit only
        // when applyToModel runs. A value that is not a String is dropped without marking the cell
        // dirty.
        try {
            switch(col){
            case TILT_CALIB_INDEX:
               TiltCalib[row] = (String)value;
               break;
            case SETPOINT_GAIN_INDEX:
               SetPointGain[row] = (String)value;
               break;
            case POWREF_INDEX:
                ChnPower[row] = (String)value;
               break;
            default:
            	super.setValueAt(value, row, col);
            	return;
            }
        } catch (ClassCastException e) {
            KDebug.printStackTrace(e);
            return;
        }
        
        if(toggle)
            isDirty[row][col] = !isDirty[row][col];
        else
            isDirty[row][col] = true;
        
        // Notifies listeners so the cell repaints with the typed text.
        fireTableCellUpdated(row, col);
    }

    /**
     * True only for the common input or output port types. If the port type cannot be read, the
     * failure is logged and the row counts as not COM.
     */
    boolean isCOMPort(int row) {
    	try {
    		OpticalPortType inPortType = model[row].getOptPortType();

    		return inPortType == OpticalPortType.IN_COM || 
    			   inPortType == OpticalPortType.OUT_COM;
    	} catch(Exception e) {
    		db.warning("Cannot get port type for " + model[row] + ": " + e.getMessage());
    		if(db.isFinestEnabled())
    			SDebug.printStackTrace(e);
    	}

    	return false;
    }

    private String getMode(int row) {
        // Resolved once per row and cached. GAIN gives 1 and OUTPUT_POWER gives 0. Any other mode,
        // a non-amplified line or an exception gives 2, which ModeStrings shows as "N/A".
        if( Mode[row] == -1){
		    try {
		    	if(model[row] != null && model[row] instanceof OpticsAmplifiedLineModel) {
		    	    OpticsAmplifiedLineModel mdl = (OpticsAmplifiedLineModel)model[row];
		    		eOpticalAmplifierControlMode amplLineMode = 
				       	(model[row]!=null)?mdl.getControlMode():
					    eOpticalAmplifierControlMode.OUTPUT_POWER ;
		    		if( amplLineMode == eOpticalAmplifierControlMode.GAIN)
		    			Mode[row]= 1;  
		    		else if(amplLineMode == eOpticalAmplifierControlMode.OUTPUT_POWER)
		    			Mode[row]= 0;  
                    else
                        Mode[row] = 2;
		    	}
                else
                    Mode[row] = 2;
		    }catch (Exception e) { Mode[row] = 2;}
        }   

        return ModeStrings[Mode[row]];
    }

    /**
     * Always returns a string: "N/A" when the unit reports the unsupported marker or the call
     * throws.
     */
    protected String getOSCPowerFromUnit(int row) {
	    String out = "N/A";
        try {
		    int oscPowerInt = model[row].getOSCPower();

            // -1000000 marks a value the unit does not support
            if (oscPowerInt != -1000000){
                out = ConvertPwrToDb.formatDecimalNumber(oscPowerInt);
            }
        } catch (Exception e) { SDebug.printStackTrace(e);  }
    	return out;
    }
    
    /**
     * Read fresh on every call rather than cached; a failure leaves "N/A".
     */
    private String getRefPower(int row) {
		String out = "N/A";

		try {
			int modelPower = model[row].getReferencePower();
            out = ConvertPwrToDb.formatDecimalNumber(modelPower);
		} catch (Exception e) {  SDebug.printStackTrace(e); }
		
		return out;
	}

    public String getChnPowerRef(int row) {
        // Reads only on a cache miss. A non-amplified line leaves ChnPower null, so the next call
        // tries again. The unsupported marker or a failure stores "N/A".
        if ( ChnPower[row] == null )  {
            try {
				if(model[row] != null && model[row] instanceof OpticsAmplifiedLineModel) {
					OpticsAmplifiedLineModel mdl = (OpticsAmplifiedLineModel)model[row];
					int chnPower = mdl.getChnPowerRef();
					if (chnPower != -1000000) {
						ChnPower[row] = ConvertPwrToDb.formatDecimalNumber(chnPower);
					} else
						ChnPower[row] = "N/A";
	            }
            } catch (Exception e) {
                ChnPower[row] = "N/A" ;
            }
        }
        return ChnPower[row];
    }

    public void setChnPower(int row) {
        // The text is parsed as a decimal and multiplied by ten, and the int cast truncates toward
        // zero, e.g. "-1.25" becomes -12. The value is sent only if isValidNumber accepts the
        // text.
        if( isValidNumber(ChnPower[row], "Chn Power.") ) {
            int Power = (int)(Float.parseFloat(ChnPower[row])*10);
	        try {
                ((OpticsAmplifiedLineModel )model[row]).setChnPower( Power );
	        } catch(ProvisionError pe) {  // This is for checking range of the power entered 
	            // Discriminator 3 carries the allowed range; it is formatted and shown to the user
	            // before the cell reverts.
	            if(pe.getDiscriminator() == 3) {
                    //Type range information
                    String loValue = ConvertPwrToDb.formatDecimalNumber(pe.getLoValue());
                    String hiValue = ConvertPwrToDb.formatDecimalNumber(pe.getHiValue());

	                ErrorMsg.displayError(getFrame( ), EMC.EID_VALUE_RANGE_ERROR_PARAM_3, "Per Channel Power ", loValue, hiValue);
	                // Clearing the cache makes getChnPowerRef re-read the unit, and then every row
	                // is repainted.
	                ChnPower[row] = null;
	                getChnPowerRef(row);
	                this.fireTableRowsUpdated(0, numLines-1);
	            }
            } catch(Exception e) {
            	// Any other failure reverts the cell to the unit's value without showing a
            	// message.
            	ChnPower[row] = null ;
	            getChnPowerRef(row);
	            this.fireTableRowsUpdated(0, numLines-1);
            }
        } else {
        	ChnPower[row] = null ;
            getChnPowerRef(row);
            this.fireTableRowsUpdated(0, numLines-1);
        }
    }
     
    /**
     * Not cached, like getGainValue and getComAsePower. Each returns "N/A" for a non-amplified
     * line, for the unsupported marker or when the read throws.
     */
    private String getDCUInsLoss(int row) {
		String out = "N/A";

        try {
			if(model[row] != null && model[row] instanceof OpticsAmplifiedLineModel) {
	            int DCUIns = ((OpticsAmplifiedLineModel )model[row]).getDCULoss( );
	            if (DCUIns != -1000000) {
	                out = ConvertPwrToDb.formatDecimalNumber(DCUIns);
	            }
			}
        } catch (Exception e) { SDebug.printStackTrace(e); }
          return out;
    }
    
    private String getGainValue(int row) {
		String out = "N/A";

        try {
			if(model[row] != null && model[row] instanceof OpticsAmplifiedLineModel) {
	            int gain = ((OpticsAmplifiedLineModel )model[row]).getGain();
	
	            if (gain != -1000000) {
	                out = ConvertPwrToDb.formatDecimalNumber(gain);
	            }
			}
        } catch (Exception e) { SDebug.printStackTrace(e); }
		
		return out;
    }
    
    private String getComAsePower(int row) {
		String out = "N/A";

        try {
			if(model[row] != null && model[row] instanceof OpticsAmplifiedLineModel) {
	            int asePower = ((OpticsAmplifiedLineModel )model[row]).getAsePower( );
	            if (asePower != -1000000) {
		        	out = ConvertPwrToDb.formatDecimalNumber(asePower);
	            }
			}
        } catch (Exception e) { SDebug.printStackTrace(e); }
		
		return out;
    }
    
    private String getSetPointGain(int row) {
	// The cache is set to "N/A" before reading, so it stays "N/A" if the line is not amplified,
	// reports the marker, or throws.
	if(SetPointGain[row] == null ){
	    SetPointGain[row] = "N/A";

	    try {
			if(model[row] != null && model[row] instanceof OpticsAmplifiedLineModel) {
		    	int GainSetPt = ((OpticsAmplifiedLineModel )model[row]).getGainSetPoint( );
		    	if (GainSetPt != -1000000){
				    SetPointGain[row] = ConvertPwrToDb.formatDecimalNumber(GainSetPt);
				}
			}
	    } catch (Exception e) { KDebug.printStackTrace(e); }
	}
	  return SetPointGain[row];
    }
    
    private void setSetPointGain(int row) {
	// Follows the same flow as setChnPower: "3.5" sends 35 to setGainSetPoint. An out-of-range
	// value shows the allowed range and reverts to the unit's value.
	if( isValidNumber(SetPointGain[row], "Gain Set Point") ) {
            float gainFloat = Float.parseFloat(SetPointGain[row])*10;
	        try {
		        ((OpticsAmplifiedLineModel )model[row]).setGainSetPoint( (int)gainFloat);
        	} catch(ProvisionError pe) {  // This is for checking range of the power entered 
        		if(pe.getDiscriminator() == 3){
                //Type range information
                String loValue = ConvertPwrToDb.formatDecimalNumber(pe.getLoValue());
                String hiValue = ConvertPwrToDb.formatDecimalNumber(pe.getHiValue());
                ErrorMsg.displayError(getFrame( ), EMC.EID_VALUE_RANGE_ERROR_PARAM_3, "Gain Set Point", loValue, hiValue);
                SetPointGain[row] = null;
                getSetPointGain(row);
                this.fireTableRowsUpdated(0, numLines-1);
                }
            } catch(Exception e) {
		      SetPointGain[row] = null;
	    	  getSetPointGain(row);
	    	  this.fireTableRowsUpdated(0, numLines-1);
        }
        } else {
		  SetPointGain[row] =null;
		  getSetPointGain(row);
		  this.fireTableRowsUpdated(0, numLines-1);
        }
    }

   private String getTiltReference(int row) {
		String out = "N/A";

        try {
			if(model[row] != null && model[row] instanceof OpticsAmplifiedLineModel) {
	          int tilt = ((OpticsAmplifiedLineModel )model[row]).getReferenceTilt( );
	          if (tilt != -1000000){
	        	  out = ConvertPwrToDb.formatDecimalNumber(tilt);
	           }
			}
        } catch (Exception e) { SDebug.printStackTrace(e); }
		
		return out;
    }
    
    private String getTiltCal(int row) {
	// The unsupported flag is raised first and cleared only when a real value is read. This makes
	// isCellEditable lock the cell for non-amplified lines, for the marker and for failures; a
	// failure also caches "N/A".
	if(TiltCalib[row] == null ){
		Flg_FeatureUnsupported[row][TILT_CALIB_INDEX] = true;
	    try{
			if(model[row] != null && model[row] instanceof OpticsAmplifiedLineModel){
	     	    int tiltCal = ((OpticsAmplifiedLineModel )model[row]).getCalibratedTilt( );
		    	if (tiltCal != -1000000){      
			        TiltCalib[row] = ConvertPwrToDb.formatDecimalNumber(tiltCal);
		        	Flg_FeatureUnsupported[row][TILT_CALIB_INDEX] = false;
		    	}
			}
	    }catch (Exception e) { TiltCalib[row] = "N/A";}
	}		
	return TiltCalib[row];
    }
    
    private void setTiltCal(int row) {
	// Scaled like the other set-points, e.g. "0.8" sends 8. Range errors use the four-parameter
	// message that names both tilt fields.
	if( isValidNumber(TiltCalib[row], "Tilt Calib.") ) {
	    float calibFloat = Float.parseFloat(TiltCalib[row])*10;
	    try {
		    ((OpticsAmplifiedLineModel )model[row]).setTiltCalibration( (int)calibFloat);	
	    } catch(ProvisionError pe) {  // This is for checking range of the power entered 
    		if(pe.getDiscriminator() == 3) {
	
	        //Type range information
	        String loValue = ConvertPwrToDb.formatDecimalNumber(pe.getLoValue());
	        String hiValue = ConvertPwrToDb.formatDecimalNumber(pe.getHiValue());
		    ErrorMsg.displayError(getFrame( ), EMC.EID_VALUE_RANGE_ERROR_PARAM_4, "Tilt Calibration and Tilt Reference", loValue, hiValue);
			TiltCalib[row] = null;
			getTiltCal(row);
	        this.fireTableRowsUpdated(0, numLines-1);
	    }
        } catch(Exception e) {
		    TiltCalib[row] = null;
		    getTiltCal(row);
		    this.fireTableRowsUpdated(0, numLines-1);
    	}
    } else {
	  TiltCalib[row] = null;
	  getTiltCal(row);
	  this.fireTableRowsUpdated(0, numLines-1);
    	}
    }

    public void refreshLineFromModel(int row ){
        // Rows outside 0 to numLines-1 are logged and ignored.
        if(row >= numLines || row < 0) {
            if(db.on()) {
                db.println("Invalid lineNo for refresh " + row);
            }
            return;
        }
        // The caches must be cleared first; otherwise the cached getters below would return stale
        // or user-typed text instead of reading the unit.
        resetLineCache(row);

        // getMode fills Mode itself, so its return value is not needed.
        getMode(row);
        
        SetPointGain[row] = getSetPointGain(row);
        TiltCalib[row] = getTiltCal(row);
        ChnPower[row] = getChnPowerRef(row);
        
        actGain[row] = getGainValue(row);
        actAseCompPwr[row] = getComAsePower(row);
        
        getRefPower(row);
        oscPower[row] = getOSCPowerFromUnit(row);
        
        // The superclass refreshes its own columns last.
        super.refreshLineFromModel(row);
    }
    
    /**
     * Returns every amplifier cache for the row to its unread state (null, or -1 for Mode) after
     * the superclass resets its own.
     */
    protected void resetLineCache(int row ){
    	super.resetLineCache(row);
    	
        oscPower[row] = null;
        actGain[row] = null;
        actAseCompPwr[row] = null;
        
        
        TiltCalib[row] = null;
        SetPointGain[row] = null;
        ChnPower[row] = null;        
        Mode[row]= -1;
    }

    public void applyToModel() throws Exception {
	    int lineNo=0;
	try {
            // Lines are processed in order. Within a line the gain set-point is written before
            // tilt calibration and then channel power. The superclass applies its columns only
            // after all lines are done.
            for(lineNo = 0; lineNo < numLines; lineNo++) {
                  // Only gain set-point and tilt calibration edits trigger the prompt; channel
                  // power edits do not.
                  if ((isDirty[lineNo][TILT_CALIB_INDEX] || isDirty[lineNo][SETPOINT_GAIN_INDEX]) && (!FlgOkDialog)){
                    // Ask for confirmation once before service affecting changes
                    if( !SellatixDialog.yesNoDialog(getFrame(),
	    	                     "The selected operation could be service affecting. Is it OK to apply the changes anyway?",
		                         "Confirmation Dialog" )){
                        // Declining reloads every row from the model, which discards pending
                        // edits, and returns before the superclass applies anything.
                        refreshFromModel();
                        return;
                   }
                    FlgOkDialog=true ;
                }
                if( isDirty[lineNo][SETPOINT_GAIN_INDEX] ){
                    setSetPointGain(lineNo);
                }
                if( isDirty[lineNo][TILT_CALIB_INDEX] ){
                    setTiltCal(lineNo);
                }
                if( isDirty[lineNo][POWREF_INDEX] ) {
                    setChnPower(lineNo);
                }
            }
            
            super.applyToModel();
        }
        catch (UnsupportedOperation e){
                        // Either failure path reloads from the model, so the table drops its
                        // pending edits after the message is shown.
                        ErrorMsg.displayError(getFrame( ), EMC.EID_ACTION_NOTALLOWED );
                        refreshFromModel();
        }
            catch (Exception e) {
                        if (FlgAdminStateChanged) ErrorMsg.displayError(getFrame( ), EMC.EID_CHANGE_ADMIN_STATE_NOTALLOWED);
                        else
                        ErrorMsg.displayError(getFrame( ), EMC.EID_ACTION_NOTALLOWED );
                        refreshFromModel();
             }
    }
    
    /**
     * Returns only the value cached by refreshLineFromModel, which is null before the first
     * refresh.
     */
    public String getOSCPower(int row) {
        return oscPower[row];
    }
}
