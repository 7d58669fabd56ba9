/*
 * Table model with one row per E1 port and six path PM thresholds. Values come from each line
 * model's getPmPathThresholds for this model's end and threshold type. Edits change
 * thresholdsVal[row] and mark the row dirty, and setPmThreshold writes an sThresholds back to the
 * line model. Ne defaults are looked up by module and port equipment type.
 */
package sellatix.cms.ui.e1;

import sellatix.cms.idl.Ds123Media.eThresholdType;
import sellatix.cms.idl.Ds123Media.sThresholds;
import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.model.EntityModel;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.model.nedefaults.NeDefaultsModel;
import sellatix.cms.ui.PmThresholdsTableModel;
import sellatix.util.SDebug;

public class E1PathPmThresholdsTableModel extends PmThresholdsTableModel {
  public static final int LINENUMBER_INDEX = 0;
  public static final int CV_INDEX    = 1;
  public static final int BBE_INDEX   = 2;
  public static final int ES_INDEX    = 3;
  public static final int SES_INDEX   = 4;
  public static final int UAS_INDEX   = 5;
  public static final int AISS_INDEX  = 6;

  public static final int COLUMNS = 7;


  protected void initColumnNames() {
    columnNames = new String[COLUMNS];
    columnNames[LINENUMBER_INDEX] = "Port";
    // The cv field is shown under the header EB.
    columnNames[CV_INDEX]         = "EB";
    columnNames[BBE_INDEX]        = "BBE";
    columnNames[ES_INDEX]         = "ES";
    columnNames[SES_INDEX]        = "SES";
    columnNames[UAS_INDEX]        = "UAS";
    columnNames[AISS_INDEX]       = "AISS";
  }

  public E1PathPmThresholdsTableModel(Ds123LineModel[] ds1Models,
      eThresholdType tt, boolean ne) {
    super(ds1Models, tt, ne);
  }


  /**
   * nearEnd and thresholdType select which set of path thresholds is read, and setPmThreshold
   * writes the same set.
   */
  protected sThresholds getPmThreshold( Ds123LineModel ds1Model)
    throws NoSuchInterface, WrongInterfaceType {
    sThresholds ds1ThresholdsVal = null;
    ds1ThresholdsVal = ds1Model.getPmPathThresholds( nearEnd, thresholdType);
    return ds1ThresholdsVal;
  }

  protected void setPmThreshold(Ds123LineModel ds1Model, sThresholds stv)
    throws Exception {
    ds1Model.setPmPathThresholds( nearEnd, thresholdType, stv);
  }

  /**
   * The port model must be an EntityModel, because its equipment type enum is part of the default
   * lookup, along with the module's type, the end and the threshold type.
   */
  public Object getThresholdNeDefault(NeDefaultsModel ndm,
      int row) throws Exception{
    return ndm.getDefPmPathThr(model[row].getModuleModel().getEqTypeEnum(),
        ((EntityModel)model[row].getPortModel()).getEqTypeEnum(), nearEnd, thresholdType);
  }

  /**
   * Each threshold is boxed as an Integer; an unknown column gives null, and any exception is
   * logged and also gives null.
   */
  public Object getValueAt(int row, int col) {
    try{
      switch(col){
        case LINENUMBER_INDEX:
          return getPortDescriptionFor(row);
        case CV_INDEX:
          return new Integer( getCv( row));
        case BBE_INDEX:
          return new Integer( getBbe( row));
        case ES_INDEX:
          return new Integer( getEs( row));
        case SES_INDEX:
          return new Integer( getSes( row));
        case UAS_INDEX:
          return new Integer( getUas( row));
        case AISS_INDEX:
          return new Integer( getAis( row));
        default:
          return (null);
      }
    } catch(Exception e){
      db.println("Error in getValueAt " +e);
      SDebug.printStackTrace( e);
      return( null);
    }
  }

  /**
   * Accepts an Integer or a numeric String, so "15" stores 15. Any other type, or a negative
   * number, leaves val1 below zero, and the edit is logged and dropped. A non-numeric String makes
   * Integer.parseInt throw NumberFormatException out of this method.
   */
  public void setValueAt(Object val, int row, int col) {
    if( db.on()) db.println( "Change in value " +row +" " +col);

    int val1 = -1;
    if( val instanceof Integer){
      val1 = ((Integer)val).intValue();
    }else{
      if( val instanceof String){
        val1 = Integer.parseInt( ((String)val));
      }
    }
    if( val1 <0){
      Exception e = new Exception();
      db.println( "Error in setValueAt");
      SDebug.printStackTrace( e);
      return;
    }

    switch(col){
      case LINENUMBER_INDEX:
        break;
      case CV_INDEX:
        thresholdsVal[row].cv = val1;
        break;
      case BBE_INDEX:
        thresholdsVal[row].bbe = val1;
        break;
      case ES_INDEX:
        thresholdsVal[row].es = val1;
        break;
      case SES_INDEX:
        thresholdsVal[row].ses = val1;
        break;
      case UAS_INDEX:
        thresholdsVal[row].uas = val1;
        break;
      case AISS_INDEX:
        thresholdsVal[row].ais = val1;
        break;
    }
    // Every accepted value, including one for the port column where nothing is stored, marks the
    // row dirty and fires a cell update.
    if( db.on()) db.println( "marking row dirty");
    rowDirty[ row ] = true;

    fireTableCellUpdated(row, col);
  }

  private static final SDebug db = new SDebug( "E1PathPmThresholdsTableModel");
}
