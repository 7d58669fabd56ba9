/*
 * Backs a table of high-order path PM thresholds with one row per given TdmHoModel, followed by
 * one read-only row per HO path on any BLSR east or west protect line that matches a given line
 * model. The constructor and setStsModel build combinedModels from the HO array plus the BLSR
 * scan, then size the per-row arrays statsVal, rowDirty and info to match. Thresholds are fetched
 * lazily per row by refreshPmStats and cached until a refresh clears them. Subclasses supply the
 * column names through initColumnNames, which the constructor calls.
 */
package sellatix.cms.ui.sonet;

import sellatix.cms.idl.Common.eIntervalType;
import sellatix.cms.idl.Common.sStsInfo;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.idl.If.sInterface;
import sellatix.cms.idl.SonetMedia.sPathThresholds;
import sellatix.cms.idl.SonetMedia.sPathThresholds600;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.BlsrModel;
import sellatix.cms.model.EntityModel;
import sellatix.cms.model.HoPathDefModel;
import sellatix.cms.model.IEntityModel;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.IPathInfo;
import sellatix.cms.model.IPortModel;
import sellatix.cms.model.InterfaceModel;
import sellatix.cms.model.LinePathHolder;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.model.TdmHoModel;
import sellatix.cms.model.TdmLineModel;
import sellatix.cms.model.TdmPortModel;
import sellatix.cms.model.nedefaults.NeDefaultsModel;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.AbstractValidatingTableModel;
import sellatix.cms.ui.EntityCellRenderer;
import sellatix.cms.ui.MuxIndex;
import sellatix.cms.ui.ResettablePmThresholdsTableModel;
import sellatix.util.EnumStrings;
import sellatix.util.SDebug;
import sellatix.util.TDMTerminology;

import java.awt.Frame;
import java.util.ArrayList;
import java.util.Set;

public abstract class CxcHoPathPmThresholdsTableModel extends AbstractValidatingTableModel implements ResettablePmThresholdsTableModel
{
	private Frame _frame ;
	protected TDMTerminology terms;
	/**
	 * HO rows; they always occupy the first model.length slots of combinedModels, so indexing this
	 * array with a row number is valid only for those rows.
	 */
	protected TdmHoModel[] model  = null;
	protected boolean[] rowDirty;
	/**
	 * Per-row threshold cache; a null entry means the row has not been fetched yet or was cleared.
	 */
	protected sPathThresholds600[] statsVal ;
	/**
	 * Per-row interface info, filled lazily by getInfo; entries for switched rows stay null.
	 */
	protected sInterface[] info = null;
	protected eIntervalType intervalType;
	/**
	 * Total row count: HO rows plus switched protect paths, e.g. 3 HO models and 2 switched paths
	 * give 5 rows.
	 */
	protected int numLines;
	protected boolean nearEnd=false;
	protected EntityCellRenderer 	myPortRenderer;
	private int protocolType;
	private int framingTypeToDisplay;
	public String [] columnNames;
	private InterfaceModel [] lineModels;
	private ArrayList switchedLinePathList;
	/**
	 * Row objects in table order, each a TdmHoModel or a LinePathHolder.
	 */
	private Object[] combinedModels;

	public CxcHoPathPmThresholdsTableModel(
		INodeModel model, InterfaceModel[] lineModels,
		TdmHoModel[] hoModels, eIntervalType intervalType,
		boolean nearEnd, int framingTypeToDisplay )
	{
		super(
			(NodeModelDelegate)model,
			new SDebug("CxcHoPathPmThresholdsTableModel") );

		// Initialize instance variables.
		_frame = model.getUiToolkit().getApplicationFrame();
		protocolType = model.getTdmProtocolType();
		terms = model.getTDMTerminology();
		this.model = hoModels;
		this.nearEnd = nearEnd;
		this.intervalType = intervalType;
		this.framingTypeToDisplay = framingTypeToDisplay;
		this.initColumnNames();

		// Must be assigned before getBlsrProtLinesList, which compares BLSR protect lines against
		// this array.
		this.lineModels=lineModels;

		// Make a list of switched lines on the given line models,
		// including both east and west protects. If neither matches,
		// then no switched lines will have been saved.
		getBlsrProtLinesList();

		// With no HO models, init is not run, so the per-row arrays stay unallocated and the table
		// reports zero rows.
		if (this.model == null)
		{
			if( db.on() ) db.println("Model null");
			numLines = 0;
			return;
		}

		// Put together a combined array of lines & protect lines.
		numLines = this.model.length+switchedLinePathList.size();
		combinedModels = new Object[numLines];
		System.arraycopy(this.model,0,combinedModels,0,this.model.length);
		// i walks the switched list while j continues after the HO rows, e.g. with 3 HO models the
		// first switched path lands in slot 3.
		for( int i=0, j=this.model.length; j < numLines; j++,i++ )
		{
			combinedModels[j] = switchedLinePathList.get(i);
		}

		init();
	}

	/**
	 * Rebuilds the switched-path list from scratch. A line matches only when it is the same object
	 * as an entry in lineModels, and a line model listed twice adds its paths twice.
	 */
	protected void getBlsrProtLinesList() {
		switchedLinePathList = new ArrayList();
		Set blsrElements = node.getElementModelsDelegate().getBlsrElements();
		BlsrModel[] blsrs = (BlsrModel[])blsrElements.toArray(new BlsrModel[blsrElements.size()]);
		for (int i = 0; i < blsrs.length; i++) {
			TdmLineModel tedmLineModel;
			IEntityModel pideastProtection;
			IEntityModel piwestProtection;

			// First, check for east protect.
			try {
				pideastProtection = blsrs[i].getEastProtectEntityModel();
				if (pideastProtection != null && pideastProtection instanceof TdmPortModel) {
					tedmLineModel = ((TdmPortModel)pideastProtection).getTdmLineModel();
					for (int j = 0; j < lineModels.length; j++) {
						if (tedmLineModel == lineModels[j]) {
							if( db.on() ) {
								db.println("This linemodel matches a BLSR's east protect: " + lineModels[j]);
							}
							IPathInfo[] hoPaths = blsrs[i].getEastProtectHoPaths();
							for (int k = 0; k < hoPaths.length; k++) {
								LinePathHolder lineClone = new LinePathHolder(tedmLineModel,hoPaths[k]);
								switchedLinePathList.add(lineClone);
							}
						}
					}
				}
			} catch (AbstractCmsNoSuchEntityException e) {
				// No such entity --- just skip to west protect and see if that works.
			}

			// Now, check for west protect.
			try {
				piwestProtection = blsrs[i].getWestProtectEntityModel();
				if (piwestProtection != null && piwestProtection instanceof TdmPortModel) {
					tedmLineModel = ((TdmPortModel)piwestProtection).getTdmLineModel();
					for (int j = 0; j < lineModels.length; j++) {
						if (tedmLineModel == lineModels[j]) {
							if( db.on() ) {
								db.println("This linemodel matches a BLSR's west protect: " + lineModels[j]);
							}
							IPathInfo[] hoPaths = blsrs[i].getWestProtectHoPaths();
							for (int k = 0; k < hoPaths.length; k++) {
								LinePathHolder lineClone = new LinePathHolder(tedmLineModel,hoPaths[k]);
								switchedLinePathList.add(lineClone);
							}
						}
					}
				}
			} catch (AbstractCmsNoSuchEntityException e) {
				// No such entity --- just skip to the next BLSR.
			}
		}
	}

	/**
	 * Builds the row label: for an HO row "Port <port or all>, <term> <1-based mux index>"; for a
	 * switched row "Port <port>, <term> <HO number> (switched)". An HO row with no interface info
	 * yields an empty string.
	 */
	protected String getLineNumber(int lineIndex) throws NoSuchInterface,
	AbstractCmsNoSuchEntityException {
		StringBuffer numberBuf = new StringBuffer();
		getInfo(lineIndex);
		if (info[lineIndex] != null && combinedModels[lineIndex] instanceof TdmHoModel) {
			// The stored muxIndex is zero-based, so one is added for display.
			MuxIndex muxIndex = new MuxIndex(model[lineIndex], info[lineIndex].muxIndex+1);
			numberBuf.append("Port ");
			if (info[lineIndex].portNumber == 0) {
				numberBuf.append("all");
			} else {
				numberBuf.append(getPortDescriptionFor(lineIndex));
			}
			numberBuf.append(", " + terms.getTdmHoTerm(this.framingTypeToDisplay) + " ");
			numberBuf.append(muxIndex);
		} else if (combinedModels[lineIndex] instanceof LinePathHolder) {
			LinePathHolder lineClone = (LinePathHolder)combinedModels[lineIndex];
			numberBuf.append("Port ");
			numberBuf.append(getPortDescriptionFor(lineIndex));
			numberBuf.append(", " + terms.getTdmHoTerm(this.framingTypeToDisplay) + " ");
			numberBuf.append(lineClone.getHoNum());
			numberBuf.append(" (switched)");
		}
		return numberBuf.toString();
	}

	public void markRowDirty(int row) {
		rowDirty[row] = true;
	}

	/**
	 * Counts only the HO rows, not the switched rows that getRowCount includes.
	 */
	public int getNumberOfLines() {
		return model.length;
	}

	/**
	 * Fetches interface info once per HO row and caches it; switched rows return null.
	 */
	protected sInterface getInfo(int whichLine) throws NoSuchInterface {
		if (info[whichLine] == null && combinedModels[whichLine] instanceof TdmHoModel) {
			info[whichLine] = ((TdmHoModel)combinedModels[whichLine]).getInfo();
		}
		return info[whichLine];
	}

	private void init() {

		myPortRenderer = new EntityCellRenderer();
		rowDirty = new boolean[numLines];
		statsVal = new sPathThresholds600[numLines];

		info = new sInterface[numLines];
	}

	/**
	 * Thresholds are fetched once per row and cached in statsVal until refreshLineFromModel or
	 * refreshFromModel clears them. On a failed fetch of an HO row the cache entry is cleared, so
	 * the next call fetches it again.
	 */
	protected void refreshPmStats(int rowIndex)
	{
		sPathThresholds blsrEastorWestProPmTer;
		if(statsVal[rowIndex]==null)
		{
			if (combinedModels[rowIndex] instanceof TdmHoModel) {
				try
				{
					statsVal[rowIndex] = new sPathThresholds600();
					model[rowIndex].getStsPathThresholds(nearEnd, intervalType, statsVal[rowIndex]);
					if( db.on() ) db.println("Stats val got for line " + rowIndex);
					printStats(statsVal[rowIndex]);
				}
				catch(Exception e)
				{
					statsVal[rowIndex] = null;
					db.printStackTrace(e);
				}
			} else if (combinedModels[rowIndex] instanceof LinePathHolder) {
				LinePathHolder lineClone = (LinePathHolder)combinedModels[rowIndex];
				try {
					TdmLineModel lm = lineClone.getLineModel();
					IPortModel pm = lm.getPortModel();
					sStsInfo stsInfo = new sStsInfo();
					stsInfo.index = pm.getIndex();
					stsInfo.sts = lineClone.getHoNum();
					blsrEastorWestProPmTer = lm.getBlsrProtectStsTermPmThresholds( stsInfo, nearEnd, intervalType );
					statsVal[rowIndex] = new sPathThresholds600();
					// Copies all ten fields, bbe included, into the wider sPathThresholds600 type
					// held in the cache.
					statsVal[rowIndex].es = blsrEastorWestProPmTer.es;
					statsVal[rowIndex].ses = blsrEastorWestProPmTer.ses;
					statsVal[rowIndex].cv = blsrEastorWestProPmTer.cv;
					statsVal[rowIndex].uas = blsrEastorWestProPmTer.uas;
					statsVal[rowIndex].fc = blsrEastorWestProPmTer.fc;
					statsVal[rowIndex].pjpIn = blsrEastorWestProPmTer.pjpIn;
					statsVal[rowIndex].pjpOut = blsrEastorWestProPmTer.pjpOut;
					statsVal[rowIndex].pjnIn = blsrEastorWestProPmTer.pjnIn;
					statsVal[rowIndex].pjnOut = blsrEastorWestProPmTer.pjnOut;
					statsVal[rowIndex].bbe = blsrEastorWestProPmTer.bbe;
				} catch (Exception e) {
					db.printStackTrace(e);
				}
			} else {
				// Reached only when a row holds neither supported type; nothing is cached, so the
				// next call tries again.
				db.println("refreshPmStats class error?, the combinedModel[] at "+rowIndex+" is "+combinedModels[rowIndex]);
			}
		}
	}

	protected Frame getFrame()
	{
		return _frame ;
	}

	/**
	 * Column 0 holds the row label; every other column holds an integer threshold.
	 */
	public Class getColumnClass(int columnIndex)
	{
		if (columnIndex == 0)
		{
			return String.class;
		}
		return Integer.class;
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
	 * Only the upper bound is checked; returns null for rows past the end or not yet fetched.
	 */
	public sPathThresholds600 getStatsVal (int rowIndex ) {
		if( rowIndex >= numLines )
			return null;
		return statsVal[rowIndex];
	}

	public boolean isCellEditable(int rowIndex, int columnIndex)
	{
		if (model == null || model.length <= 0)
		{
			return false ;
		}

		// The first HO model stands in for the whole table: if the user lacks provisioning rights
		// or its module is a protect module, no cell is editable.
		try
		{
			if (!AbstractPane.isUserAuthorized(model[0], SecurityLevel.PROVISIONING )
				|| model[0].getModuleModel().isProtectModule())
			{
				return false ;
			}
		}
		catch( AbstractCmsNoSuchEntityException e)
		{
			return false ;
		}

		// The label column is never editable.
		return columnIndex <= 0 ? false : shouldLineBeEditable(rowIndex) ;
	}

	/**
	 * An HO row is editable unless its interface is a protect TdmLineModel. Any exception,
	 * including one from a row of an unexpected type, makes it read-only.
	 */
	private boolean shouldLineBeEditable(int whichLine)
	{
		boolean editable = true;
		try
		{
			IPortModel pMod = null;
			if (combinedModels[whichLine] instanceof TdmHoModel)
				pMod = ((TdmHoModel)combinedModels[whichLine]).getPortModel();
			else if (combinedModels[whichLine] instanceof LinePathHolder)
				return false; // our switched lines are read-only.
			InterfaceModel im = (InterfaceModel) pMod.getInterfaceModel() ;

			if (im instanceof TdmLineModel)
				editable = !((TdmLineModel) im).isProtectLine();
		}
		catch (AbstractCmsNoSuchEntityException e)
		{
			db.println("AbstractCmsNoSuchEntityException caught: " + e);
			db.println("Thresholds will NOT be editable.");
			editable = false;
		}
		catch (Exception e)
		{
			db.println("Unexpected Exception caught: " + e);
			db.println("Thresholds will NOT be editable.");
			db.printStackTrace(e);
			editable = false;
		}
		return editable;
	}

	public String getColumnName(int columnIndex)
	{
		return columnNames[columnIndex];
	}

	/**
	 * Both row types resolve to a port model, from the HO model directly or from the holder's line
	 * model, before rendering it as text.
	 */
	protected String getPortDescriptionFor( int lineNum )
		throws AbstractCmsNoSuchEntityException
	{
		IPortModel pMod = null;
		if (combinedModels[lineNum] instanceof TdmHoModel)
			pMod = ((TdmHoModel)combinedModels[lineNum]).getPortModel();
		else if (combinedModels[lineNum] instanceof LinePathHolder) {
			LinePathHolder lp = (LinePathHolder)combinedModels[lineNum];
			pMod = (lp.getLineModel()).getPortModel();
		}
		return myPortRenderer.getPortString(pMod, false);
	}

	/**
	 * Looks up the NE default from the module's equipment type, the port's type and the path
	 * width. The width stays 1 unless an HO row has a path definition. The module and port come
	 * from model[row], so row must be an HO row.
	 */
	public Object getThresholdNeDefault(NeDefaultsModel neDef, int row)
		throws Exception {

		eEqType equipType = model[row].getModuleModel().getEqTypeEnum();
		eEqType linkType = ((EntityModel) model[row].getPortModel()).getEqTypeEnum();
		short pathWidth = 1;
		if (combinedModels[row] instanceof TdmHoModel) {
			HoPathDefModel hopm = ((TdmHoModel)combinedModels[row]).getHoPathDefModel();
			if (hopm != null) {
				pathWidth = hopm.getPathWidth();
			}
		}
		return neDef.getDefPathThrCmn(equipType, linkType, pathWidth, nearEnd, intervalType);
	}

	/**
	 * Replaces the cached row with a fresh object built from the nine fields listed; any other
	 * object type is ignored. The row is not marked dirty here.
	 */
	public void setThresholdValue(int row, Object objThresh)
	{
		if (objThresh instanceof sPathThresholds)
		{
			sPathThresholds tempStats = (sPathThresholds) objThresh;
			statsVal[row] = new sPathThresholds600();
			statsVal[row].es = tempStats.es;
			statsVal[row].ses = tempStats.ses;
			statsVal[row].cv = tempStats.cv;
			statsVal[row].uas = tempStats.uas;
			statsVal[row].fc = tempStats.fc;
			statsVal[row].pjpIn = tempStats.pjpIn;
			statsVal[row].pjpOut = tempStats.pjpOut;
			statsVal[row].pjnIn = tempStats.pjnIn;
			statsVal[row].pjnOut = tempStats.pjnOut;
		}
	}

	public boolean resetToDefaultByLine() {
		return false;
	}

	/**
	 * Clearing the cache entry makes the next refreshPmStats fetch this row again; listeners are
	 * then told to redraw it.
	 */
	public void refreshLineFromModel(int i) {
		statsVal[i] = null;
		rowDirty[i] = false;
		fireTableRowsUpdated(i,i);
	}

	/**
	 * Rebuilds the rows the same way as the constructor, rescanning BLSRs against the existing
	 * lineModels. All caches are reallocated, so earlier fetches and dirty flags are lost. The
	 * change event is fired after the lock is released.
	 */
	public void setStsModel( TdmHoModel[] stsMod ) {
		synchronized( this ) {
			model = stsMod;
			getBlsrProtLinesList();
			numLines = this.model.length+switchedLinePathList.size();
			combinedModels = new Object[numLines];
			System.arraycopy(this.model,0,combinedModels,0,this.model.length);
			for( int i=0, j=this.model.length; j < numLines; j++,i++ ) {
				combinedModels[j] = switchedLinePathList.get(i);
			}
			statsVal = new sPathThresholds600[numLines];
			rowDirty = new boolean[numLines];
			info = new sInterface[numLines];
			for( int i = 0; i < numLines; i++ ) {
				statsVal[i] = null;
				rowDirty[i] = false;
			}
		}
		fireTableDataChanged();
	}

	/**
	 * Drops every cached threshold and dirty flag so that each row is refetched on its next
	 * refreshPmStats.
	 */
	public void refreshFromModel()
	{
		int i;
		if( db.on() ) db.println("refreshing in model");
		for( i = 0; i < numLines; i++ )
			statsVal[i] = null;
		for( i = 0; i < numLines; i++ )
			rowDirty[i] = false;

		fireTableRowsUpdated(0,numLines-1);
	} // refreshFromModel

	public boolean isRowDirty( int r ) { return rowDirty[r]; }

	/**
	 * Unlike refreshFromModel, keeps the cached values and sends no table event.
	 */
	public void resetDirtyBits()
	{
		int i;
		for(i=0; i < numLines; i++ )
			rowDirty[i] = false;
	} // resetDirtyBits

	protected abstract void initColumnNames();

	/**
	 * Dumps the fetched thresholds with their PM labels; it does nothing when debugging is off.
	 */
	protected void printStats(sPathThresholds600 statsVal)
	{
		if( db.on() )
		{
			db.println("Near End = " + nearEnd + " Interval Type = " + EnumStrings.getString(intervalType, intervalType.value()));
			db.println("===============================================");
			db.println("CV " + statsVal.cv);
			db.println("ES " + statsVal.es);
			db.println("FC " + statsVal.fc);
			db.println("SES " + statsVal.ses);
			db.println("UAS " + statsVal.uas);
			db.println("PPJC-Pdet " + statsVal.pjpIn);
			db.println("NPJC-Pdet " + statsVal.pjnIn);
			db.println("PPJC-Pgen" + statsVal.pjpOut);
			db.println("NPJC-Pgen" + statsVal.pjnOut);
			db.println("===============================================");
		}
	}

	/**
	 * One debug channel shared by all instances of this class.
	 */
	private static final SDebug db = new SDebug("CxcHoPathPmThresholdsTableModel");
}
