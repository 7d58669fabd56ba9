/*
 * Serves a Swing table with one row per TDM line, showing the section PM thresholds (CV, ES, SES,
 * SEFS, plus BBE under SDH) for one end and one interval type. Each row's record is fetched the
 * first time the row is read and cached in statsVal. setValueAt validates an edit, writes it into
 * that cached record and sets the row's dirty bit. The refresh methods clear slots so the next
 * read fetches again. statsVal and rowDirty are parallel arrays sized to the line count, so init
 * must run again whenever the line array is replaced.
 */
package sellatix.cms.ui.sonet;

import sellatix.cms.idl.Common.eIntervalType;
import sellatix.cms.idl.SonetMedia.sSectionThresholds;
import sellatix.cms.idl.SonetMedia.sSectionThresholds600;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.EntityModel;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.IPortModel;
import sellatix.cms.model.ProvisionError;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.model.TdmLineModel;
import sellatix.cms.model.nedefaults.NeDefaultsModel;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.EntityCellRenderer;
import sellatix.cms.ui.ResettablePmThresholdsTableModel;
import sellatix.util.EnumStrings;
import sellatix.util.SDebug;
import sellatix.util.TDMTerminology;

public class CxcTdmSectionPmThresholdsTableModel extends
		TdmTableModel implements ResettablePmThresholdsTableModel {
	// the dirty bit is true if the row has been edited but not commited to the agent.
	protected boolean[] rowDirty = null;
	/**
	 * Holds one cached threshold record per row; null means the row was not fetched yet or was
	 * invalidated, and getValueAt fetches it again.
	 */
	protected sSectionThresholds600[] statsVal;
	/**
	 * The interval type and the near/far flag are passed unchanged to every fetch, validation and
	 * NE default lookup.
	 */
	protected eIntervalType intervalType;
	protected boolean nearEnd;
	/**
	 * Used only to format the port text shown in column 0.
	 */
	protected EntityCellRenderer  myPortRenderer;
	
	// column indices
	public static final int LINENUMBER_INDEX 	= 0;
	public static final int CV_INDEX 			= 1;
	public static final int ES_INDEX			= 2;
	public static final int SES_INDEX			= 3;
	public static final int SEFS_INDEX			= 4;
	
	/**
	 * Built by initColumnNames; its length is the table's column count.
	 */
	public String[] columnNames;
	/**
	 * Gives 5 columns for SONET (indices 0 through 4).
	 */
	public static final int SONET_INDEX_LEN = SEFS_INDEX+1;

	public static final int BBE_INDEX			= 5;
	/**
	 * Gives 6 columns for SDH, adding BBE at index 5.
	 */
	public static final int SDH_INDEX_LEN = BBE_INDEX+1;

	public CxcTdmSectionPmThresholdsTableModel(INodeModel nodeModel,
			TdmLineModel[] lineModel, eIntervalType intType, boolean near) {
		this( nodeModel, lineModel, intType, near, nodeModel.getTDMTerminology() );
	}
		
	public CxcTdmSectionPmThresholdsTableModel(INodeModel nodeModel,
			TdmLineModel[] lineModel, eIntervalType intType, boolean near, TDMTerminology tdmTerms) {
		super( nodeModel, tdmTerms );
		// init reads model.length, so the line array must be assigned before init runs.
		model = lineModel;
		nearEnd = near;
		intervalType = intType;
		myPortRenderer = new EntityCellRenderer( );
		init();
	}

	private void init() {
		numLines = model.length;
		// Allocating new arrays drops every cached record and every dirty bit.
		rowDirty  = new boolean[numLines];
		statsVal = new sSectionThresholds600[ numLines ];		
		initColumnNames();
	}

	/*
	 * Refresh the model with current values for that line.
	 */
	private void refreshPmStats(int line) {
		// Only fetches when the slot is null. If the fetch throws, the slot is cleared again so
		// the row is refetched on the next read.
		if (statsVal[line] == null) {
			try {
				// we have not refreshed this row yet.
				statsVal[line] = new sSectionThresholds600();
				model[line].getSectionThresholds(nearEnd, intervalType, statsVal[line]);
				if (db.on())
					db.println("Stats val got for line "+line);
				printStats(statsVal[line]);
			} catch (Exception e) {
				statsVal[line] = null;
				db.printStackTrace(e);
			}
		}
	}

	/*
	 * Implementation from TableModel
	 */
	public Class getColumnClass(int col) {
		// Declaring Integer for the threshold columns makes JTable use its number renderer and
		// editor for them.
		if( col == 0 )
			return String.class;
		return Integer.class;
	}

	/*
	 * Implementation from TableModel
	 */
	public void setValueAt(Object aValue, int row, int column) {
		try {
			if (db.on())
				db.println("Change in value " + row + " " + column);
			// intValue starts at -1, so any value that is neither an Integer nor a String reaches
			// the throw below. A negative entry does too: "-3" parses to -3 and raises the plain
			// Exception handled at the end of the method.
			int intValue = -1;
			if (aValue instanceof Integer)
				intValue = ((Integer) aValue).intValue();
			else if (aValue instanceof String)
				intValue = Integer.parseInt((String) aValue);
			if (intValue < 0)
				throw new Exception();
			
			TDMTerminology terms = getTerms();
			switch (column) {
			case CV_INDEX:
			{
				// An unchanged value returns early, with no validation, no dirty bit and no event;
				// entering 10 over an existing 10 leaves the row clean.
				if (statsVal[row].cv == intValue)
					return;
				
				// Each case passes the terminology stat whose number equals its column index. A
				// ProvisionError skips the assignment and the dirty bit and goes to
				// presentProvisionError.
				validatePmThresholds(0, model[row], intervalType, nearEnd,
						terms.getPmStat(1), aValue.toString());
				statsVal[row].cv = intValue;
				break;
			}
			case ES_INDEX:
			{
				if (statsVal[row].es == intValue)
					return;
				validatePmThresholds(0, model[row], intervalType, nearEnd,
						terms.getPmStat(2), aValue.toString());
				statsVal[row].es = intValue;
				break;
			}
			case SES_INDEX:
			{
				if (statsVal[row].ses == intValue)
					return;
				validatePmThresholds(0, model[row], intervalType, nearEnd,
						terms.getPmStat(3), aValue.toString());
				statsVal[row].ses = intValue;
				break;
			}
			case SEFS_INDEX:
			{
				if (statsVal[row].sefs == intValue)
					return;
				validatePmThresholds(0, model[row], intervalType, nearEnd,
						terms.getPmStat(4), aValue.toString());
				statsVal[row].sefs = intValue;
				break;
			}
			case BBE_INDEX:
			{
				if (statsVal[row].bbe == intValue)
					return;
				validatePmThresholds(0, model[row], intervalType, nearEnd, 
						terms.getPmStat(5), aValue.toString());
				statsVal[row].bbe = intValue;
				break;
			}
			}
			// The bit stays set until resetDirtyBits, refreshLineFromModel or refreshFromModel
			// clears it.
			rowDirty[row] = true;
			fireTableCellUpdated(row, column);
		} 
		catch (NumberFormatException nfe) {
			if( db.on() ) {
				db.println( "NumberFormatException caught in CxcTdmSectionPmThresholdsTableModel::setValueAt() " + nfe );
				db.printStackTrace( nfe );
			}
		} 
		catch (ProvisionError e) {
			presentProvisionError(getColumnName(column), e);
		}
		catch (Exception e) {
			if (db.on())
				db.println("Error in setting value " + e);
			System.err.println("Error in setting value " + e);
			e.printStackTrace(System.err);
		}

	}

	/*
	 * Implementation from table model.
	 */
	public int getRowCount() {
		return numLines;
	}

	/*
	 * Implementation from table model.
	 */
	public int getColumnCount() {
		return columnNames.length;
	}

	/**
	 * Returns null for a row at or past numLines, and also for a row whose record was never
	 * fetched.
	 */
	public sSectionThresholds600 getStatsVal(int row) {
            if( row >= numLines )
                return null;
            return statsVal[row];
	}

	/*
	 * Implementation from table model.
	 */
	public String getColumnName(int column) {
		return columnNames[column];
	}
	
	/**
	 * Throws when the port model no longer exists; getValueAt turns that into a null cell.
	 */
	protected String getPortDescriptionFor( int row ) throws AbstractCmsNoSuchEntityException {
		IPortModel portModel = model[row].getPortModel( );
		return myPortRenderer.getPortString( portModel, false );
	}

	/*
	 * Implementation from table model.
	 */
	public Object getValueAt(int row, int column) {
		// If refreshPmStats failed, its slot is still null, so the field access throws; the catch
		// below returns null and the cell shows empty.
		try {
			switch (column) {
            case LINENUMBER_INDEX:
            	return getPortDescriptionFor( row );
            case CV_INDEX:
                refreshPmStats( row );
                return new Integer(	statsVal[row].cv	);
            case ES_INDEX:
                refreshPmStats(row);
                return new Integer(	statsVal[row].es	);
            case SES_INDEX:
                refreshPmStats(row);
                return new Integer(	statsVal[row].ses	);
			case SEFS_INDEX:
				refreshPmStats( row );
				return new Integer( statsVal[row].sefs );
			case BBE_INDEX:
				refreshPmStats( row );
				return new Integer( statsVal[row].bbe );
			default:
				return null;
			}
		} catch (Exception e) {
			if (db.on())
				db.println("Error in getValueAt " + e);
			return null;
		}
	}

	
	/*
	 * Implementations from table model.
	 */
	public boolean isCellEditable(int row, int col) {
		// Editing is allowed or denied for the whole table from the first line's authorization and
		// module protection. After that, only threshold columns of lines that are not protect
		// lines are editable.
		if (model == null || numLines <= 0)
			return false;
		try {
			if (!AbstractPane.isUserAuthorized(model[0], SecurityLevel.PROVISIONING)		
				||
				 (model[ 0 ]).getModuleModel().isProtectModule() )
			  return false;
			// Allow editing of Threshold Value column for unprotected lines
			return col > LINENUMBER_INDEX && ! model[ row ].isProtectLine();
		} catch (AbstractCmsNoSuchEntityException e) {
			return false; // model went away
		}
	}

	/**
	 * Replaces the line array and rebuilds both arrays, which discards any unapplied edits.
	 */
	public void refreshMyLines(TdmLineModel[] lModel )
	{
		model = lModel;
		init( );
		fireTableDataChanged();
	}

	public void markRowDirty(int row)
	{
		rowDirty[row] = true;
	}

	/**
	 * Looks up the default section thresholds by module equipment type, port equipment type, end
	 * and interval type.
	 */
	public Object getThresholdNeDefault(NeDefaultsModel ndModel,
			int row ) throws Exception
	{
	      return ndModel.getDefSectionThr( model[row].getModuleModel().getEqTypeEnum(), ((EntityModel) model[row].getPortModel()).getEqTypeEnum(), nearEnd, intervalType );
	}

	/**
	 * Only sSectionThresholds values are copied; other types are ignored. BBE is copied only under
	 * SDH. The dirty bit is not set here and no event is fired; markRowDirty does that separately.
	 */
	public void setThresholdValue(int row, Object value)
	{
		if (value instanceof sSectionThresholds)
		{
			sSectionThresholds result = (sSectionThresholds) value;
			statsVal[row] = new sSectionThresholds600( );
			statsVal[row].es = result.es;
			statsVal[row].ses = result.ses;
			statsVal[row].sefs= result.sefs;
			statsVal[row].cv  = result.cv;
			if( getTdmProtocolTypeObj().isSdh( ) )
			  statsVal[row].bbe = result.bbe;
		}
	}
	
	public void refreshLineFromModel(int row) {
		// Clearing the slot makes the repaint triggered below fetch the row again through
		// refreshPmStats.
		statsVal[row] = null;
		rowDirty[row] = false;
		fireTableRowsUpdated(row, row);
	}
	
	public void refreshFromModel() {
		if (db.on())
			db.println("refreshing in model");
		for (int i = 0; i < numLines; i++)
			statsVal[i] = null;
		for (int i = 0; i < numLines; i++)
			rowDirty[i] = false;
		// When numLines is 0 this fires an update for rows 0 to -1.
		fireTableRowsUpdated(0, numLines - 1);
	}
	

	public boolean isRowDirty(int row) {
		return rowDirty[row];
	}	
	

	/**
	 * Clears the bits without firing a table event.
	 */
	public void resetDirtyBits() {
		for (int i = 0; i < numLines; i++)
			rowDirty[i] = false;
	}

	/**
	 * Prints only while debugging; BBE is not printed.
	 */
	private void printStats( sSectionThresholds600 stats ) {
		if( db.on() ) {
			db.println( "Near End = " + nearEnd + " Interval Type = " + 
					EnumStrings.getString( intervalType, intervalType.value() ) );
			
	
			db.println("===============================================");
			db.println("CV " + stats.cv );
			db.println("ES " + stats.es );
			db.println("SES " + stats.ses );
			db.println("SEFS " + stats.sefs );
			db.println("===============================================");
		  }
	}
	private void initColumnNames() {
	    boolean isSdh = getTdmProtocolTypeObj().isSdh();
	    final int length = isSdh ? SDH_INDEX_LEN : SONET_INDEX_LEN;
            try {
        		TDMTerminology terms = getTerms();
        		
        		columnNames= new String[length];
        		// Column 0 has a fixed label. Columns 1 to 5 take terminology stats 1 to 5, the
        		// same numbers setValueAt validates with.
        		columnNames[LINENUMBER_INDEX]	= "Port ";
        		columnNames[CV_INDEX]			= terms.getPmStat(1);
        		columnNames[ES_INDEX]			= terms.getPmStat(2);
        		columnNames[SES_INDEX]			= terms.getPmStat(3);
        		columnNames[SEFS_INDEX]			= terms.getPmStat(4);

        		if( isSdh )
        		  columnNames[ BBE_INDEX ]	  =terms.getPmStat(5);
            } 
            catch( Exception e ) {
            		// On failure the exception is logged at finer level. columnNames keeps
            		// whatever it held, which is null on the first call if getTerms throws.
            		db.finer( "Exception in initColumnNames() " + e ); 
            }
	}   
	
	private static final SDebug db = new SDebug(
			"CxcTdmSectionPmThresholdsTableModel");
}
