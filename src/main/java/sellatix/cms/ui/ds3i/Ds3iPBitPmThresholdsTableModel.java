/*
 * Presents one table row per DS3 line with a port description and six path PM threshold counts,
 * for the near- or far-end flag and threshold period held by the base class. getValueAt reads each
 * count through the base-class getters, and setValueAt validates the typed value, parses it to an
 * int and writes it into that row's thresholdsVal entry. It then sets rowDirty for the row.
 * getPmThreshold and setPmThreshold carry the whole threshold record to and from the line model's
 * path-threshold calls, and getThresholdNeDefault looks up the matching default.
 */
package sellatix.cms.ui.ds3i;

import sellatix.cms.idl.Ds123Media.eThresholdType;
import sellatix.cms.idl.Ds123Media.sThresholds;
import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.model.EntityModel;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.ProvisionError;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.model.nedefaults.NeDefaultsModel;
import sellatix.cms.ui.PmThresholdsTableModel;
import sellatix.util.SDebug;

/** Table model for DS3I SONET PM PBIT Thresholds.*/
public class Ds3iPBitPmThresholdsTableModel extends PmThresholdsTableModel {

  /**
   * These indexes set the column order for initColumnNames, getValueAt and setValueAt alike;
   * COLUMNS sizes the name array, so a new column needs its own index and a larger COLUMNS.
   */
  public static final int LINENUMBER_INDEX = 0;
  public static final int CV_INDEX =         1;
  public static final int ES_INDEX =         2;
  public static final int SES_INDEX =        3;
  public static final int SAS_INDEX =        4;
  public static final int UAS_INDEX =        5;
  public static final int AISS_INDEX=        6;
  public static final int COLUMNS =          7;


  /**
   * Constructor.
   * @param lines Array of Ds123LineModel
   * @param thType thresholdType
   * @param near_end if it is near end or not
   */
  public Ds3iPBitPmThresholdsTableModel(Ds123LineModel[] lines,
                                        eThresholdType thType,
                                        boolean near_end) {
    super(lines, 12, thType, near_end);
  }


  /**
   * The names also reach validatePmThresholds through getColumnName in setValueAt, so renaming a
   * column changes what the validator is given.
   */
  protected void initColumnNames() {
    columnNames = new String[COLUMNS];
    columnNames[LINENUMBER_INDEX]="Port";
    columnNames[CV_INDEX]="CVP";
    columnNames[ES_INDEX]="ESP";
    columnNames[SES_INDEX]="SESP";
    columnNames[SAS_INDEX]="SASP";
    columnNames[UAS_INDEX]="UASP";
    columnNames[AISS_INDEX]="AISSP";
  }


  /**
   * Reads the path thresholds for this model's end flag and period; the declared exceptions are
   * passed to the caller.
   */
  protected sThresholds getPmThreshold(Ds123LineModel mod) 
    throws NoSuchInterface, WrongInterfaceType {

      sThresholds thV = null;
      thV = mod.getPmPathThresholds( nearEnd, thresholdType );
      return thV;
    }

  protected void setPmThreshold(Ds123LineModel mod, sThresholds threshold)
    throws Exception {

      mod.setPmPathThresholds(nearEnd, thresholdType, threshold);
    }

  /**
   * The default is chosen by the equipment types of the row's module and port, together with this
   * model's end flag and period; the port model is cast to EntityModel to reach its equipment
   * type.
   */
  public Object getThresholdNeDefault(NeDefaultsModel defaultModel,
                                      int lineNo) throws Exception {
    return defaultModel.getDefPmPathThr(
      model[lineNo].getModuleModel().getEqTypeEnum(),
      ((EntityModel)model[lineNo].getPortModel()).getEqTypeEnum(),
      nearEnd, thresholdType);
  }


  /**
   * Any exception from a getter is logged and the cell gets null, and so does any column index
   * outside the switch.
   */
  public Object getValueAt(int row, int col) {
    try {
      int thV = -1;

      switch (col) {
        case LINENUMBER_INDEX:
          return getPortDescriptionFor(row);
        case CV_INDEX:
          thV = getCv(row);
          return new Integer(thV);
        case ES_INDEX:
          thV = getEs(row);
          return new Integer(thV);
        case SES_INDEX:
          thV = getSes(row);
          return new Integer(thV);
        case SAS_INDEX:
          thV = getSas(row);
          return new Integer(thV);
        case UAS_INDEX:
          thV = getUas(row);
          return new Integer(thV);
        case AISS_INDEX:
          thV = getAis(row);
          return new Integer(thV);
        default:
          return null;
      }

    } catch (Exception e) {
      db.println("Error in getValueAt "+e);
      db.printStackTrace(e);
      return null;
    }
  }

  /**
   * Sets value into place and makes the given row dirty so it can
   * be committed to Ne.
   * @param o value to set
   * @param row row number
   * @param col column number
   */
  public void setValueAt(Object o, int row, int col) {
    try {
      if (db.on()) db.println("Change in value "+row+" "+col);


      // validate the entered value before applying it
      validatePmThresholds(pmType, 
                           model[row], thresholdType, nearEnd,
                           getColumnName(col), o.toString());

      // If o is neither an Integer nor a String, th stays -1 and the check below rejects it.
      int th = -1;

      if(o instanceof Integer) {
        th = ((Integer)o).intValue();
      } else if(o instanceof String) {
        // it should be an integer since we validated before.
        th = Integer.parseInt((String)o);
      }

      // A negative value logs a stack trace from a new exception and returns, leaving the row's
      // values and dirty flag unchanged.
      if (th < 0) {
        Exception ex = new Exception();
        db.println("Error in setValueAt");
        db.printStackTrace(ex);
        return;
      }


      // A column with no case here, such as the port column, changes no field but still goes on to
      // the dirty marking below.
      switch (col) {
        case CV_INDEX :
          thresholdsVal[row].cv = th; break;
        case ES_INDEX :
          thresholdsVal[row].es = th; break;
        case SAS_INDEX :
          thresholdsVal[row].sas = th; break;
        case SES_INDEX :
          thresholdsVal[row].ses = th; break;
        case UAS_INDEX :
          thresholdsVal[row].uas = th; break;
        case AISS_INDEX :
          thresholdsVal[row].ais = th; break;
      }

      if (db.on()) db.println("marking row dirty");
      rowDirty[row] = true;
      fireTableCellUpdated(row, col);

      } catch (NumberFormatException e){  
        db.severe("NumberFormatException caught in setValueAt");
        db.printStackTrace(e);
      } catch (ProvisionError pe) {
        presentProvisionError(getColumnName(col), pe);
      } catch (Exception e) {
        db.severe("Error in setValueAt "+e);
      }
  }

  private static final SDebug db = new SDebug("Ds3iPBitPmThresholdsTableModel");
}
