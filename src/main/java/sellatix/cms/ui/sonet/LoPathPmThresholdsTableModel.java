/*
 * Table model for editing the lower-order path PM thresholds of a set of TdmLoModel entries, with
 * one row per entry. Cell reads fetch a row's sVtThresholds from its model on first access and
 * keep them cached. Edits are validated, written into that cached object and mark the row dirty.
 * The refresh methods drop the cache and clear dirty flags so the next read reloads from the
 * model. setVtModel swaps the row set and rebuilds every per-row array through init, so those
 * arrays always have length numLines.
 */
package sellatix.cms.ui.sonet;

import sellatix.cms.idl.Common.eIntervalType;
import sellatix.cms.idl.If.sInterface;
import sellatix.cms.idl.SonetMedia.sVtThresholds;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.EntityModel;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.IPortModel;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.ProvisionError;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.model.TdmLoModel;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.model.nedefaults.NeDefaultsModel;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.AbstractValidatingTableModel;
import sellatix.cms.ui.EntityCellRenderer;
import sellatix.cms.ui.ResettablePmThresholdsTableModel;
import sellatix.cms.ui.helper.PortHelper;
import sellatix.util.SDebug;
import sellatix.util.TDMTerminology;

/**
* Table Model for the PM thresholds of VTs in a SONET Module
**/
public class LoPathPmThresholdsTableModel extends AbstractValidatingTableModel
									  implements ResettablePmThresholdsTableModel{


	protected TDMTerminology tdmTerm;
	protected int topologyType;
	private TdmLoModel[] model;
	/**
	 * Per-row flags parallel to model, set by edits or markRowDirty and cleared by the refresh and
	 * reset methods.
	 */
	protected boolean[] rowDirty;
	/**
	 * Per-row cache of thresholds; a null entry means the row has not been loaded since the last
	 * init or refresh.
	 */
	private sVtThresholds []thresholdsVal;
	/**
	 * Per-row cache of interface info, filled lazily by getInfo and used only to build the port
	 * label.
	 */
	private sInterface [] info;
	private eIntervalType intervalType;
	/** current number of lines displayed. Can be 0, if no models */
	private int numLines;
	/**
	 * Passed unchanged to getPmThresholds and getDefVtThr together with intervalType, so one model
	 * instance shows one threshold set.
	 */
	private boolean nearEnd;
	private EntityCellRenderer myPortRenderer = null;

	/**
	 * Column positions. BBE_INDEX equals LAST_INDEX, so a six-column table simply lacks the last
	 * column.
	 */
	private static final int LINENUMBER_INDEX = 0;
	private static final int ES_INDEX = 1;
	private static final int SES_INDEX = 2;
	private static final int CV_INDEX = 3;
	protected static final int FC_INDEX = 4;
	private static final int UAS_INDEX = 5;
	private static final int BBE_INDEX = 6;

	private static final int LAST_INDEX = 6;

	private String [] columnNames;

	public LoPathPmThresholdsTableModel(INodeModel nodeModel,
		TdmLoModel []lineModel,
		eIntervalType intervalType, boolean ne) {
		// db is a static field, so it is already initialised here even though it is declared at
		// the end of the class.
		super((NodeModelDelegate)nodeModel, LoPathPmThresholdsTableModel.db);
		this.tdmTerm = nodeModel.getTDMTerminology();
		this.topologyType = nodeModel.getTdmProtocolType();
		model = lineModel;
		rowDirty = null;
		this.info = null;
		this.nearEnd = ne;
		this.intervalType = intervalType;
		if (model == null) {
			if (db.on()) db.println("Model null");
			numLines = 0;
		} else {
			numLines = model.length;
		}
		initColumnNames();
		init();
	}

	// topology type 0 has no BBE column
	private void initColumnNames(){
		// Topology 0 allocates LAST_INDEX (6) slots, indices 0 to 5, so BBE_INDEX is never
		// written. getColumnCount then reports 6 and the BBE column is never requested.
		if(topologyType == 0) {
			columnNames = new String[LAST_INDEX];
			try{
				columnNames[LINENUMBER_INDEX] = "Port ";
				// Header text comes from terminology entries rather than literals. The numeric
				// argument picks the entry, and the array slot fixes its column.
				columnNames[CV_INDEX] = tdmTerm.getPmStat(1);
				columnNames[ES_INDEX] = tdmTerm.getPmStat(2);
				columnNames[SES_INDEX] = tdmTerm.getPmStat(3);
				columnNames[FC_INDEX] = tdmTerm.getPmStat(0);
				columnNames[UAS_INDEX] = tdmTerm.getPmStat(9);
			}catch(Exception e){
				SDebug.printStackTrace(e);
			}
		}else{
			columnNames = new String[LAST_INDEX+1];
			try{
				columnNames[LINENUMBER_INDEX] = "Port ";
				columnNames[CV_INDEX] = tdmTerm.getPmStat(1);
				columnNames[ES_INDEX] = tdmTerm.getPmStat(2);
				columnNames[SES_INDEX] = tdmTerm.getPmStat(3);
				columnNames[FC_INDEX] = tdmTerm.getPmStat(0);
				columnNames[UAS_INDEX] = tdmTerm.getPmStat(9);
				columnNames[BBE_INDEX] = tdmTerm.getPmStat(5);
			}catch(Exception e){
				SDebug.printStackTrace(e);
			}
		}
	}

	protected String getLineNumber(int row) {
		StringBuffer lineNumber = new StringBuffer();
		try {
			// Called for its side effect of filling info[row]; the label reads the cached entry
			// directly.
			getInfo(row);
			if (info[row] == null)
				return lineNumber.toString();
			IPortModel portModel = model[row].getPortModel();
			// Produces "Port <port number>, <terminology term> <muxIndex>". On an exception the
			// label is whatever had been appended, usually empty.
			lineNumber.append("Port " + PortHelper.getPortNumString(portModel)+", " +
				tdmTerm.getGeneralTerms(1)+ " "+
				info[row].muxIndex);
		} catch (Exception e) {
			db.println("Unexpected Exception caught in LoPathPmThresholdsTableModel::getLineNumber");
			SDebug.printStackTrace(e);
		}

		return lineNumber.toString();
	}

	public int getNumberOfLines(){
		return model.length;
	}

	/** Sets the table's row as dirty. It is cleared when explicitly reset
	or when the row or the whole table is refreshed. */
	public void markRowDirty(int y) {
		rowDirty[y] = true;
	}

	protected sInterface getInfo(int row) throws NoSuchInterface{
		// The interface info is fetched from the model at most once per row until init replaces
		// the array.
		if(info[row]==null)
			info[row] =  model[row].getInfo();
		return info[row];
	}

	private void init() {
		myPortRenderer = new EntityCellRenderer(true);
		// All three per-row arrays are reallocated here, so calling init discards every cached
		// threshold, dirty flag and interface info.
		rowDirty = new boolean[numLines];
		thresholdsVal = new sVtThresholds[numLines];
		info = new sInterface[numLines];
		for (int i = 0; i < numLines; i++) {
			rowDirty[i] = false;
			thresholdsVal[i] = null;
		}
	}

	public Object getThresholdNeDefault(NeDefaultsModel ned, int index) throws Exception{
		// The default is looked up by module equipment type, port equipment type, the end flag and
		// the interval type.
		return ned.getDefVtThr(model[index].getModuleModel().getEqTypeEnum(),
			((EntityModel)model[index].getPortModel()).getEqTypeEnum(),
			nearEnd, intervalType);
	}

	/**This method will set the threshold Value to the given value */
	public void setThresholdValue(int y, Object value) {
		// Values of any other type are silently ignored.
		if (value instanceof sVtThresholds )
			thresholdsVal[y] = (sVtThresholds)value;
	}

	/**Resetting to the defaults by line is not supported; always returns false*/
	public boolean resetToDefaultByLine(
		) {
		return false;
	}

	private void refreshPmStats(int lineIndex) throws NoSuchInterface, WrongInterfaceType {
		// Only loads when the cache slot is empty, so an edited but unsaved value stays visible
		// until a refresh clears it.
		if (thresholdsVal[lineIndex] == null) {
			thresholdsVal[lineIndex] = model[lineIndex].getPmThresholds(nearEnd, intervalType);
		}
	}

	private int getEs(int i) throws NoSuchInterface, WrongInterfaceType {
		refreshPmStats(i);
		return thresholdsVal[i].es;
	}

	private int getCv(int i) throws NoSuchInterface, WrongInterfaceType {
		refreshPmStats(i);
		return thresholdsVal[i].cv;
	}

	private int getSes(int i) throws NoSuchInterface, WrongInterfaceType {
		refreshPmStats(i);
		return thresholdsVal[i].ses;
	}

	private int getFc(int i) throws NoSuchInterface, WrongInterfaceType {
		refreshPmStats(i);
		return thresholdsVal[i].fc;
	}

	private int getUas(int i) throws NoSuchInterface, WrongInterfaceType {
		refreshPmStats(i);
		return thresholdsVal[i].uas;
	}

	private int getBbe(int i) throws NoSuchInterface, WrongInterfaceType {
		refreshPmStats(i);
		return thresholdsVal[i].bbe;
	}

	public Class getColumnClass(int index) {
		if (index == 0) return String.class; // Line Number
		else return Integer.class;
	}

	public void setValueAt(Object obj, int indexRow, int indexCol) {

		try {
			if (db.on()) db.println("Change in value "+indexRow+" "+indexCol);

			// The -1 start value also rejects objects that are neither Integer nor String. For
			// example, "12" becomes 12, "-3" is rejected as negative, and "x" raises
			// NumberFormatException.
			int number = -1;
			if (obj instanceof Integer)
				number = ((Integer)obj).intValue();
			else if (obj instanceof String)
				number = Integer.parseInt((String)obj);
			if (number < 0) {
				db.println("Invalid Value = " + number + " found in " +"LoPathPmThresholdsTableModel::setValueAt()");
				SDebug.printStackTrace(new Exception());
				return;
			}

			switch (indexCol) {
				case LINENUMBER_INDEX: // Line Number Column
					break;
				case ES_INDEX:
					// Validation runs before the cached field is written, so a thrown
					// ProvisionError leaves the old value in place and the row is not marked
					// dirty.
					validatePmThresholds( 5, model[indexRow], intervalType, this.nearEnd,
					    tdmTerm.getPmStat(2), obj.toString() ); // can throw
					thresholdsVal[indexRow].es = number;
					break;
				case SES_INDEX:
					validatePmThresholds( 5, model[indexRow], intervalType, this.nearEnd,
                        tdmTerm.getPmStat(3), obj.toString() ); // can throw
					thresholdsVal[indexRow].ses = number;
					break;
				case CV_INDEX:
					validatePmThresholds( 5, model[indexRow], intervalType, this.nearEnd,
                        tdmTerm.getPmStat(1), obj.toString() ); // can throw
					thresholdsVal[indexRow].cv = number;
					break;
				case FC_INDEX:
					validatePmThresholds( 5, model[indexRow], intervalType, this.nearEnd,
					   tdmTerm.getPmStat(0), obj.toString() ); // can throw
					thresholdsVal[indexRow].fc = number;
					break;
				case UAS_INDEX:
					validatePmThresholds( 5, model[indexRow], intervalType, this.nearEnd,
                        tdmTerm.getPmStat(9), obj.toString() ); // can throw
					thresholdsVal[indexRow].uas = number;
					break;
				case BBE_INDEX:
					validatePmThresholds( 5, model[indexRow], intervalType, this.nearEnd,
                        tdmTerm.getPmStat(5), obj.toString() ); // can throw
					thresholdsVal[indexRow].bbe = number;
					break;
			}
			// Also reached for the line-number column, where nothing was written.
			rowDirty[indexRow] = true;
			fireTableCellUpdated(indexRow, indexCol);
        } catch (NumberFormatException nfe) {
            db.println("NumberFormatException caught in LoPathPmThresholdsTableModel::setValueAt() " + nfe);
            SDebug.printStackTrace(nfe);
		} catch (ProvisionError e){
			SDebug.printStackTrace(e);
			presentProvisionError(getColumnName(indexCol), e);
		} catch (Exception e) {
			db.println("Unexpected Exception caught in LoPathPmThresholdsTableModel::setValueAt() " + e);
			SDebug.printStackTrace(e);
		}
	}

	public int getRowCount() {
		return numLines;
	}

	public int getColumnCount() {
		return columnNames.length;
	}

	public sVtThresholds getThresholdsVal(int index) {
		// Also returns null for a valid row that has not been read or has been refreshed since.
		if (index >= numLines) return null;
		return thresholdsVal[index];
	}

	public void setVtModel(TdmLoModel [] newModel) {
		// Model, row count and arrays are replaced together under the lock. The change event is
		// fired after the lock is released.
		synchronized(this) {
			model = newModel;
			numLines = model == null ? 0 : model.length;
			init();
		}
		fireTableDataChanged();
	}

	public boolean isCellEditable(int row, int col) {
		// With no rows nothing is editable. Otherwise the authorization and protect-module checks
		// use only the first row's model and apply to the whole table.
		if (model == null || model.length <= 0) return false;
		try {
			if ( ! AbstractPane.isUserAuthorized(model[0], SecurityLevel.PROVISIONING) ||
					model[0].getModuleModel().isProtectModule())
				return false;
		} catch (AbstractCmsNoSuchEntityException e) { return false; }
		// Column 0, the port label, is never editable.
		if (col > 0) return true;
		else return false;
	}

	public String getColumnName(int index) {
		return columnNames[index];
	}

	protected String getPortDescriptionFor(int row) throws AbstractCmsNoSuchEntityException{
		IPortModel portModel = model[row].getPortModel();
		// Uses the renderer created in init to turn the row's port into text.
		return myPortRenderer.getPortString(portModel, false);
	}

	public Object getValueAt(int indexRow, int indexCol) {
		try {
			// Threshold columns return the cached field boxed as Integer, loading the row on first
			// access. Any failure yields null for the cell.
			switch (indexCol) {
				case LINENUMBER_INDEX:
					return getLineNumber(indexRow);
				case ES_INDEX:
					return new Integer( getEs(indexRow) );
				case SES_INDEX:
					return new Integer( getSes(indexRow) );
				case CV_INDEX:
					return new Integer( getCv(indexRow) );
				case FC_INDEX:
					return new Integer( getFc(indexRow) );
				case UAS_INDEX:
					return new Integer( getUas(indexRow) );
				case BBE_INDEX:
					return new Integer( getBbe(indexRow) );
			}
		}
		catch (Exception e) {
			db.println("Error in LoPathPmThresholdsTableModel::getValueAt");
			SDebug.printStackTrace(e);
			return null;
		}
		return null;
	}

	/**
	Drops the cached thresholds of the row so they are reloaded from the model.
	*/
	public void refreshLineFromModel( int index) {
		thresholdsVal[index] = null;
		// Clearing the dirty flag discards any unsaved edit together with the cached value.
		rowDirty[index] = false;
		fireTableRowsUpdated(index, index);
	}

	/**
	Drops all cached thresholds so they are reloaded from the model.
	*/
	public void refreshFromModel() {
		if (db.on()) db.println("refreshing in model");

		for (int i = 0; i < numLines; i++) {
			thresholdsVal[i] = null;
		}
		for (int i = 0; i < numLines; i++) {
			rowDirty[i] = false;
		}
		// Covers rows 0 to numLines-1, so every row is redrawn and reloaded on its next read.
		fireTableRowsUpdated(0, numLines-1);
	}

	/**
	@returns true if the row specified has been marked dirty.
	*/
	public boolean isRowDirty(int row) {
		return rowDirty[row];
	}

	/**
	Will reset all the dirty row index bits
	*/
	public void resetDirtyBits() {
		// Only the flags are cleared; cached threshold values, including edits, are kept.
		for (int i = 0; i < numLines; i++) {
			rowDirty[i] = false;
		}
	}

	///////////// Debug flag /////////////////
	private static final SDebug db = new SDebug("LoPathPmThresholdsTableModel");
}
