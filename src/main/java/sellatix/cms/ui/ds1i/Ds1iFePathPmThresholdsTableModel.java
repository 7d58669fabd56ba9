/*
 * Backs a four-column threshold table with one row per line, showing the port and the ES, SES and
 * UAS values. Reads and writes of the stored thresholds go through the line model's path threshold
 * accessors, using the nearEnd flag and threshold type held by the base class. NE default values
 * come from the defaults model, keyed by the row's module and port equipment types. Cell edits
 * change only the cached thresholdsVal entry for a row and mark that row dirty.
 */
package sellatix.cms.ui.ds1i;

import sellatix.cms.idl.Ds123Media.eThresholdType;
import sellatix.cms.idl.Ds123Media.sThresholds;
import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.model.EntityModel;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.model.nedefaults.NeDefaultsModel;
import sellatix.cms.ui.PmThresholdsTableModel;
import sellatix.util.SDebug;

public class Ds1iFePathPmThresholdsTableModel extends PmThresholdsTableModel
{
  public Ds1iFePathPmThresholdsTableModel( Ds123LineModel[] lineModels, eThresholdType thresholdType,
                                         boolean nearEnd) 
  {
    super(lineModels, 10, thresholdType, nearEnd);
  }


  //-----------------------------------------------------------------
  // Inherited Abstract Methods
  //-----------------------------------------------------------------
  protected void initColumnNames()
  {
    // Each column slot comes from the index constants below, so COLUMNS must stay one more than
    // the largest index, which is 3.
    columnNames = new String[COLUMNS];
    columnNames[LINENUMBER_INDEX] = "Port";
    columnNames[ES_INDEX] = "ES";
    columnNames[SES_INDEX] = "SES";
    columnNames[UAS_INDEX] = "UAS";
  }


  protected sThresholds getPmThreshold( Ds123LineModel lineModel) throws NoSuchInterface, WrongInterfaceType
  {
    return lineModel.getPmPathThresholds(nearEnd, thresholdType);
  }


  protected void setPmThreshold( Ds123LineModel lineModel, sThresholds thresholds) throws Exception
  {
    lineModel.setPmPathThresholds(nearEnd, thresholdType, thresholds);
  }


  public Object getThresholdNeDefault( NeDefaultsModel neDefaultsModel, int row)
    throws Exception
  {
    // The port model is cast to EntityModel, so a port model of another type throws
    // ClassCastException, which reaches the caller through the declared Exception.
    return neDefaultsModel.getDefPmPathThr(model[row].getModuleModel().getEqTypeEnum(),
                                            ((EntityModel)model[row].getPortModel()).getEqTypeEnum(),
                                            nearEnd, thresholdType);
  }


  public Object getValueAt(int row, int column)
  {
    try
      {
        // Any column outside the four indices falls through to return null. An exception from the
        // getters is logged and also yields null, so the table shows an empty cell instead of
        // failing.
        switch(column)
          {
	  case LINENUMBER_INDEX:
              return getPortDescriptionFor(row);
            case ES_INDEX:
              return new Integer(getEs(row));
            case SES_INDEX:
              return new Integer(getSes(row));
            case UAS_INDEX:
              return new Integer(getUas(row));
          }
      }
    catch(Exception e)
      {
        db.println( "Error in getValueAt " + e);
        SDebug.printStackTrace(e);
      }
    return null;
  }


  public void setValueAt(Object aValue, int row, int column) 
  {
    if(db.on()) db.println("Change in value " + row + " " + column);

    // -1 marks an unusable value, so any type other than Integer or String is rejected below. A
    // String such as "12" parses to 12, but "abc" makes parseInt throw NumberFormatException,
    // which is not caught here.
    int value = -1;
    if( aValue instanceof Integer)
      value = ((Integer) aValue).intValue();
    else if( aValue instanceof String)
      value = Integer.parseInt( (String)aValue);

    // Negative input, including the -1 marker, is logged with a new stack trace and dropped,
    // leaving the row unchanged and not dirty.
    if( value < 0)
      {
        Exception e = new Exception();
        db.println( "Error in setValueAt");
        SDebug.printStackTrace(e);
        return;
      }

    // An edit aimed at the port column or an unknown column changes no threshold, but it still
    // marks the row dirty below.
    switch(column)
      {
      case ES_INDEX:
        thresholdsVal[row].es = value;
        break;

      case SES_INDEX:
        thresholdsVal[row].ses = value;
        break;

      case UAS_INDEX:
        thresholdsVal[row].uas = value;
        break;
      }

    if(db.on()) db.println("marking row dirty");
    // The new value lives only in thresholdsVal; nothing in this method calls setPmThreshold.
    rowDirty[row] = true;
    fireTableCellUpdated(row, column);
  }


  private static final SDebug db = new SDebug( "Ds1iFePathPmThresholdsTableModel");

  public static final int LINENUMBER_INDEX = 0, 
                           ES_INDEX = 1, 
                           SES_INDEX = 2,
                           UAS_INDEX = 3,
                           COLUMNS =   4;
}
