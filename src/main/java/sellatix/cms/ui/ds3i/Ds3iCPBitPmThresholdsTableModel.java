/*
 * Table model for the C-bit parity PM thresholds of DS3 lines, with one row per line: a port
 * column followed by the CVCP, ESCP, SESCP, SASCP and UASCP columns. Thresholds are read and
 * written through the line model's CP-bit calls, using the near-end flag and threshold type held
 * by the superclass. An edited cell is first validated, then stored in the row's threshold struct,
 * and the row is flagged in rowDirty before listeners are told of the change.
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

public class Ds3iCPBitPmThresholdsTableModel extends PmThresholdsTableModel
{
	private static final SDebug db = new SDebug( "Ds3iCPBitPmThresholdsTableModel" );

	/**
	 * These indexes are used by columnNames and by both switches below, so COLUMNS must stay one
	 * more than the highest index.
	 */
	public static final int LINENUMBER_INDEX = 0;
	public static final int CV_INDEX = 1;
	public static final int ES_INDEX = 2;
	public static final int SES_INDEX = 3;
	public static final int SAS_INDEX = 4;
	public static final int UAS_INDEX = 5;

	public static final int COLUMNS = 6;

	/**
	 * Ctor
	 * @param linMdles the shared lines.
	 * @param thrshldType the threshold type.
	 */
	public Ds3iCPBitPmThresholdsTableModel( Ds123LineModel [] linMdles, 
							eThresholdType thrshldType , boolean nearEnd ) 
	{
		super( linMdles, 13, thrshldType , nearEnd );
	}

	/** initializes column names */
	protected void initColumnNames()
	{
			columnNames = new String[COLUMNS];
			columnNames[ LINENUMBER_INDEX ] = "Port";
			columnNames[ CV_INDEX ] = "CVCP";
			columnNames[ ES_INDEX ] = "ESCP";
			columnNames[ SES_INDEX ] = "SESCP";
			columnNames[ SAS_INDEX ] = "SASCP";
			columnNames[ UAS_INDEX ] = "UASCP";
	}

	protected sThresholds getPmThreshold( Ds123LineModel dmd ) 
						throws NoSuchInterface,WrongInterfaceType
	{
		// Reads the CP-bit thresholds, not the plain line thresholds, for this model's end and
		// threshold type.
		return dmd.getPmCPBitThresholds( nearEnd , thresholdType );
	}
	protected void setPmThreshold( Ds123LineModel dmd , sThresholds t ) 
						throws Exception
	{
		dmd.setPmCPBitThresholds( nearEnd , thresholdType , t );
 	}  

	 /** 
	 * returns the NE default for the thresholds of the line at index row 
	 */
	public Object getThresholdNeDefault(NeDefaultsModel neModel , int row) 
						throws Exception
	{
		// The default is looked up by the equipment types of the module and of the port. The port
		// model is cast to EntityModel, so a port model of any other type throws
		// ClassCastException, which reaches the caller as an Exception.
		return neModel.getDefPmCPBitThr( model[row].getModuleModel().getEqTypeEnum() ,
							((EntityModel)model[row].getPortModel()).getEqTypeEnum() , 
							nearEnd , thresholdType );
	}


    	public Object getValueAt(int row, int column)
	{
		Object retVal = null;
		// Any failure while reading a cell is logged and the cell shows null; a column outside the
		// switch also gives null.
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
				case SAS_INDEX:
					retVal = new Integer( getSas(row));
					break;

				case UAS_INDEX:
					retVal = new Integer( getUas(row));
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
		if( db.on() ) 
			db.println("Change in value " + row + " " + column );

		try
		{
			String colName = getColumnName(column);
			// Validation runs before parsing and works on the text of the value. A ProvisionError
			// from it goes to presentProvisionError and nothing is stored. A null value throws
			// here and is only logged by the last catch.
			this.validatePmThresholds(pmType ,model[row] , thresholdType,nearEnd ,
							colName ,aValue.toString());

			// newThr stays -1 when the value is neither an Integer nor a String, so the negative
			// check below rejects both that case and negative input; for example "-5" parses to -5
			// and the method returns with nothing changed.
			int newThr = -1;
			// use instanceof here instead of cast
			if( aValue instanceof Integer )
			{
				newThr = ( (Integer)aValue ).intValue();
			}
			else if ( aValue instanceof String )
			{
				newThr = Integer.parseInt( (String)aValue);
			}
			if( newThr < 0 ){
				Exception nfe = new Exception();
				db.println("Error in setValueAt");
				SDebug.printStackTrace(nfe);
				return;
			}
			// Input such as "12a" never gets here: parseInt throws, and the NumberFormatException
			// handler logs it. The port column sets no field, yet the row is still marked dirty
			// and the cell update is still fired.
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
                
				case SAS_INDEX:
					thresholdsVal[row].sas = newThr;
					break;
					
				case UAS_INDEX:
					thresholdsVal[row].uas = newThr;
					break;
			}

			if( db.on() ) db.println( "marking row dirty" );
			rowDirty[row] = true;

			fireTableCellUpdated(row, column);
		}
		catch ( NumberFormatException e )
		{
			db.severe("NumberFormatException caught in setValueAt");
			SDebug.printStackTrace(e);
		}
		catch( ProvisionError pe )
		{
			presentProvisionError(getColumnName(column),pe);	
		}
		catch( Exception irae )
		{
			db.severe("Error in setValueAt " + irae );
		}
	}
}
