/*
 * Read-only Swing table model that shows one row per Raman optics line model, turning each column
 * index into a value read from that line model or, for the four S1/S2 power columns, from the
 * node's Raman model. getValueAt picks the source by column and hands the power columns to
 * PowerLevel, which picks signal 0 or 1 and the min or max level by column and formats the result.
 * Model errors raised during a lookup are logged and the cell shows null.
 */
package sellatix.cms.ui.ampli;

import sellatix.cms.model.ConfigError;
import sellatix.cms.model.FeatureUnsupported;
import sellatix.cms.model.IRamanModel;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.ProvisionError;
import sellatix.cms.model.RamanOpticsLineModel;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.ui.ConvertPwrToDb;
import sellatix.util.SDebug;

import javax.swing.table.AbstractTableModel;

import org.omg.CORBA.UserException;

/**
 * Table model for values in Raman Info Table
 */
public class RamanSetupInfoTableModel extends AbstractTableModel {

    /**
     * Backing array held by reference; its length is the row count and row i reads lineModel[i].
     */
    private RamanOpticsLineModel[] lineModel;

    /**
    *  column indices of the table
    */
    private static final int USER_LOGIN  = 0;
    /**
     * Each constant is a position in columnNames, so reordering either one shifts which value
     * appears under which header.
     */
    private static final int DATE_TIME   = 1;
    private static final int STATUS      = 2;
    private static final int S1LOW       = 3;
    private static final int S1HIGH      = 4;
    private static final int S2LOW       = 5;
    private static final int S2HIGH      = 6;
    private static final int RAMAN_POWER = 7;
    private static final int RAMAN_RATIO = 8;
    private static final int RAMAN_GAIN  = 9;
    private static final int CALCULATED_TILT    = 10;
    private static final int FIBER_CUT         = 11;
    private static final int FIBER_CUT_DATE    = 12;

    /**
    * headers for columns
    */

    protected String columnNames[] = { "User",
                                       "Date",
                                       "Status",
                                       "S1Low (dBm)",
                                       "S1High (dBm)",
                                       "S2Low (dBm)",
                                       "S2High (dBm)",
                                       "Power (mW)",
                                       "Ratio",
                                       "Gain",
                                       "Actual Tilt",
                                       "Fiber Cut Recovery",
                                       "Fiber Cut Date"};

    private boolean rowDirty[];

    /**
     *@param setups - raman setups
     */
    public RamanSetupInfoTableModel(RamanOpticsLineModel[] setups) {
        // The array is stored as given; a null array would throw in getRowCount when
        // lineModel.length is read.
        lineModel = setups;
    }


    /**
     * Every cell is read-only.
     */
    public boolean isCellEditable(int row, int col) {
        return false;
    }

    public boolean isRowDirty(int row) {
        return rowDirty[row];
    }

    public int getColumnCount() {
        return columnNames.length;
    }

    public String getColumnName(int col) {
        return columnNames[col];
    }

    /**
     * portIndex is read once per call and passed to PowerLevel for the four power columns; the
     * other columns ignore it.
     */
    public Object getValueAt(int row, int col) {

        int portIndex = lineModel[row].getIndex();
        try{
            switch(col){
                case USER_LOGIN:
                    return lineModel[row].getUserName();
                case DATE_TIME:
                    // The installation array is read at index 3 for the date column, index 2 for
                    // power and index 1 for ratio.
                    return lineModel[row].getInstallation()[3];
                case STATUS:
                    return lineModel[row].getWizardResultStatus();
                case S1LOW:
                    // Each S1/S2 case fetches the node's Raman model anew and lets PowerLevel
                    // choose the signal and bound from col.
                    IRamanModel rm = lineModel[row].getNodeModel().getRamanModels();
                    return PowerLevel(rm , col, portIndex);
                case S1HIGH:
                    rm = lineModel[row].getNodeModel().getRamanModels();
                    return PowerLevel(rm , col, portIndex);
                case S2LOW:
                    rm = lineModel[row].getNodeModel().getRamanModels();
                    return PowerLevel(rm , col, portIndex);
                case S2HIGH:
                    rm = lineModel[row].getNodeModel().getRamanModels();
                    return PowerLevel(rm , col, portIndex);
                case RAMAN_POWER:
                    return lineModel[row].getInstallation()[2];
                case RAMAN_RATIO:
                    return lineModel[row].getInstallation()[1];
                case RAMAN_GAIN:
                    // Gain and tilt are returned as strings through String.valueOf, not as
                    // numbers.
                    return String.valueOf(lineModel[row].getActualGain());
                case CALCULATED_TILT:
                    return String.valueOf(lineModel[row].getActualTilt());
                case FIBER_CUT:
                    return (lineModel[row].getFCResult());
                case FIBER_CUT_DATE:
                    return (lineModel[row].getFCTimeStamp());
            }
        }catch (WrongInterfaceType ex){
            // Each handler only logs the stack trace and falls through to return null, so a failed
            // lookup shows an empty cell rather than an error.
            SDebug.printStackTrace(ex);
        }catch (FeatureUnsupported ex) {
            SDebug.printStackTrace(ex);
        }catch (NoSuchInterface ex) {
            SDebug.printStackTrace(ex);
        }
        catch (UserException ex) {
            SDebug.printStackTrace(ex);
        }catch (ConfigError ex) {
            SDebug.printStackTrace(ex);
        }catch (ProvisionError ex) {
            SDebug.printStackTrace(ex);
        }

        // Also reached for a column index that matches no case.
        return null;
    }



    /**
     * S1 columns call getRamanParams with second argument 0 and S2 columns with 1; LOW columns
     * take powerMinRamanLevel and HIGH columns powerMaxRamanLevel, so S2HIGH reads
     * getRamanParams(portIndex, 1).powerMaxRamanLevel.
     */
    private String PowerLevel(IRamanModel rm, int col, int portIndex) throws ConfigError, WrongInterfaceType, ProvisionError, NoSuchInterface {
        // Sentinel start value: if col matches no case it stays unchanged and the method returns
        // "N/A"; a measured level equal to it also shows "N/A".
        int powerLevel = -1000000;
        IRamanModel.RamanPowerMeasures meas;

        switch(col){
            case S1LOW:
                meas = rm.getRamanParams(portIndex, 0);
                powerLevel =  meas.powerMinRamanLevel;
                break;
            case S1HIGH:
                meas = rm.getRamanParams(portIndex, 0);
                powerLevel =  meas.powerMaxRamanLevel;
                break;
            case S2LOW:
                meas = rm.getRamanParams(portIndex, 1);
                powerLevel =  meas.powerMinRamanLevel;
                break;
            case S2HIGH:
                meas = rm.getRamanParams(portIndex, 1);
                powerLevel =  meas.powerMaxRamanLevel;
                break;
        }

        if( powerLevel==-1000000){
            return "N/A";
        }

        // Any other level is turned into display text by ConvertPwrToDb.formatDecimalNumber.
        return ConvertPwrToDb.formatDecimalNumber(powerLevel);
    }

     /**
      * Number of line models
      * @return row count
      *
      */
    public int getRowCount() {
        // One row per line model in the array given to the constructor.
        return lineModel.length;
    }

 }
