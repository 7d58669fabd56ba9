/*
 * Table model for near-end DS3 line PM thresholds, with a port column followed by the CV, ES, SES
 * and LOSS columns. Reads and writes use the line model's plain PM threshold calls, always with
 * near end set to true. An edited value is stored in the row's threshold struct and the row is
 * flagged in rowDirty before listeners are told of the change.
 */
package sellatix.cms.ui.ds3i;

import sellatix.cms.idl.Ds123Media.eThresholdType;
import sellatix.cms.idl.Ds123Media.sThresholds;
import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.ui.PmThresholdsTableModel;
import sellatix.util.SDebug;

public class Ds3iLinePmThresholdsTableModel extends PmThresholdsTableModel
{
   private static final SDebug db = new SDebug( "Ds3iLinePmThresholdsTableModel" );

   public static final int LINENUMBER_INDEX = 0;
   public static final int CV_INDEX = 1;
   public static final int ES_INDEX = 2;
   public static final int SES_INDEX = 3;
   public static final int LOSS_INDEX = 4;

   public static final int COLUMNS = 5;

   public Ds3iLinePmThresholdsTableModel( Ds123LineModel [] linMdles, eThresholdType thrshldType )
   {
      // The true fixes this model to near end, which matches the true passed to getPmThresholds
      // and setPmThresholds below. The 1 is passed on unchanged.
      super( linMdles, 1, thrshldType , true );
   }

   /** initializes column names */
   protected void initColumnNames()
   {
         columnNames = new String[COLUMNS];
         columnNames[ LINENUMBER_INDEX ] = "Port";
         columnNames[ CV_INDEX ] = "CV";
         columnNames[ ES_INDEX ] = "ES";
         columnNames[ SES_INDEX ] = "SES";
         columnNames[ LOSS_INDEX ] = "LOSS";
   }

   protected sThresholds getPmThreshold( Ds123LineModel dmd ) throws NoSuchInterface,WrongInterfaceType
   {
      return dmd.getPmThresholds(true, thresholdType);
   }
   protected void setPmThreshold( Ds123LineModel dmd , sThresholds t ) throws Exception
   {
      dmd.setPmThresholds(true, thresholdType, t);
   }

   public Object getValueAt(int row, int column)
   {
      Object retVal = null;
      // Any failure while reading a cell is logged and the cell shows null, as it does for an
      // unknown column.
      try
      {
         switch( column )
         {
            case LINENUMBER_INDEX:
               retVal = getPortDescriptionFor(row);
               break;

            case CV_INDEX:
               retVal = new Integer( getCv(row) );
               break;

            case ES_INDEX:
               retVal = new Integer( getEs(row) );
               break;

            case SES_INDEX:
               retVal = new Integer( getSes(row) );
               break;

            case LOSS_INDEX:
               retVal = new Integer( getLoss(row));
               break;

            default:
               break;
         }
      }
      catch( Exception e )
      {
         db.println("Error in getValueAt " + e);
         SDebug.printStackTrace(e);
      }

      return (retVal);
   }

   public void setValueAt( Object aValue, int row, int column )
   {
      if( db.on() )  db.println("Change in value " + row + " " + column );

      // This method does no validation and has no try. A non-numeric String makes Integer.parseInt
      // throw NumberFormatException out of the method. A null value, or one of another type,
      // leaves newThr at -1.
      int newThr = -1;

      // use instanceof here instead of cast
      if( aValue instanceof Integer )
         newThr = ( (Integer)aValue ).intValue();
      else if ( aValue instanceof String )
         newThr = Integer.parseInt( (String)aValue);

      // Negative values are logged with a stack trace and ignored; -1 from an unsupported value
      // type ends up here too.
      if( newThr < 0 )
      {
         Exception nfe = new Exception();
         db.println("Error in setValueAt");
         SDebug.printStackTrace(nfe);
         return;
      }

      // The port column sets no field, but the row is still marked dirty and the cell update is
      // still fired.
      switch( column )
      {
         case CV_INDEX:
            thresholdsVal[row].cv = newThr;
            break;

         case ES_INDEX:
            thresholdsVal[row].es = newThr;
            break;

         case SES_INDEX:
            thresholdsVal[row].ses = newThr;
            break;

         case LOSS_INDEX:
            thresholdsVal[row].loss = newThr;
            break;
      }
      
      if( db.on() ) db.println( "marking row dirty" );
      rowDirty[row] = true;
      
      fireTableCellUpdated(row, column);
   }
}
