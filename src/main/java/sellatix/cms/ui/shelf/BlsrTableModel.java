/*
 * Presents every BLSR element of a chassis as one row of a ten-column provisioning table, and
 * writes the user's edits back to the element models. refreshFromModel rebuilds the row arrays
 * from the element set sorted by ring name, and refreshSingleModel fills one row. setValueAt
 * records edits in the arrays and marks the row and the cell dirty. validateData checks the edits
 * and asks for confirmation, then applyToModel writes only the dirty cells. Observer events
 * refresh one row or the whole table, and processBlockedEvent decides what a blocked event leaves
 * pending.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.idl.SonetTopology.eBlsrChannelState;
import sellatix.cms.idl.SonetTopology.sBlsrProvision;
import sellatix.cms.idl.SonetTopology.sRingMapEntry;
import sellatix.cms.model.AbstractCmsIOException;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.Attribute;
import sellatix.cms.model.AttributeMaps;
import sellatix.cms.model.BlsrModel;
import sellatix.cms.model.BlsrProtectionOpFactory;
import sellatix.cms.model.BlsrSpanSwitched;
import sellatix.cms.model.CmsNodeUpgradingException;
import sellatix.cms.model.DuplicateNodeId;
import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.ElementModelsDelegate;
import sellatix.cms.model.EntityModel;
import sellatix.cms.model.IBlsrProtectionOp;
import sellatix.cms.model.IChassisModel;
import sellatix.cms.model.IEntityModel;
import sellatix.cms.model.IPortModel;
import sellatix.cms.model.IRevertiveBehavior;
import sellatix.cms.model.InvalidProtectionOp;
import sellatix.cms.model.IpAddrFactory;
import sellatix.cms.model.Model;
import sellatix.cms.model.ModelUpdateType;
import sellatix.cms.model.RevertiveBehaviorFactory;
import sellatix.cms.ui.AbstractProvTableModel;
import sellatix.cms.ui.helper.PortHelper;
import sellatix.util.BlockingModeController;
import sellatix.util.CEMC;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.InetUtil;
import sellatix.util.SDebug;
import sellatix.util.TDMTerminology;
import sellatix.util.gui.SellatixDialog;

import java.awt.Frame;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Observable;
import java.util.Set;

/**
 * Row data sits in parallel arrays indexed by row, all aligned with models; these arrays stay null
 * until refreshFromModel runs, so it must run before any cell access.
 */
public class BlsrTableModel extends AbstractProvTableModel implements BlockingModeController {
	private static SDebug db = new SDebug("BlsrTableModel");
	/**
	 * Keys into attrMap: ring type, channel state and protection operation lookups, plus a
	 * placeholder string.
	 */
	private static final String TYPE_STRING = "blsrType";
	private static final String STATE_STRING = "blsrChannelState";
	private static final String OP_STRING = "blsrOp.apsClear";
	private static final String ERROR_STRING = "<error>";

	private ElementModelsDelegate eltModels;
	/**
	 * Rows in ring-name order as sorted by resetFromElementModels; row i of every array below
	 * describes models[i].
	 */
	private BlsrModel[] models;

	/**
	 * Editable copies of model values; edits stay here until applyToModel pushes the dirty ones
	 * into the model.
	 */
	private Attribute[] ringType;
	private String[] lineRate;
	private String[] ringId;
	private Integer[] nodeId;
	private IRevertiveBehavior[] ringReversion;
	private IRevertiveBehavior[] spanReversion;
	private String[] westLine;
	private Attribute[] westOp;
	private String[] eastLine;
	private Attribute[] eastOp;
	private String blsrTerm;
	/**
	 * One flag per row and column, sized to EAST_OP_INDEX + 1; a flag is set by setValueAt and
	 * cleared after a successful write or a row refresh.
	 */
	private boolean[][] cellDirty;
	/**
	 * Compared against columnSecurityLevel in isCellEditable; a higher value unlocks more columns.
	 */
	private int userSecurityLevel;


	/**
	 * Values returned by processBlockedEvent; NEEDS_RESET takes precedence over NEEDS_REFRESH.
	 */
	private static final int NEEDS_REFRESH = 1;
	private static final int NEEDS_RESET = 2;
	/**
	 * Column positions, matching the order of columnNames and of the switch in getValueAt and
	 * setValueAt.
	 */
	public static final int RING_TYPE_INDEX = 0;
	public static final int LINE_RATE_INDEX = 1;
	public static final int RING_ID_INDEX = 2;
	public static final int NODE_ID_INDEX = 3;
	public static final int RING_REV_INDEX = 4;
	public static final int SPAN_REV_INDEX = 5;
	public static final int WEST_LINE_INDEX = 6;
	public static final int WEST_OP_INDEX = 7;
	public static final int EAST_LINE_INDEX = 8;
	public static final int EAST_OP_INDEX = 9;

	/**
	 * Valid securityGroup arguments, used as the row index into columnSecurityLevels.
	 */
	public static final int MAINTENANCE = 0;
	public static final int PROVISIONING = 1;
	/**
	 * Key of the attribute shown when a side's protection operation value is 0; setValueAt treats
	 * it as "no pending switch".
	 */
	public static final String NO_SWITCH = "NO COMMAND";

	/**
	 * Static, so each construction replaces the map that every instance reads.
	 */
	private static AttributeMaps attrMap;
	private int[] columnSecurityLevel;
	/**
	 * Minimum user security level per column. In the first group only the two switch columns need
	 * level 1, while every other column needs 4. In the second group ring name, node ID and both
	 * reversions need 2, while the rest need 4.
	 */
	private static final int[][] columnSecurityLevels = { {4, 4, 4, 4, 4, 4, 4, 1, 4, 1}, {4, 4, 2, 2, 2, 2, 4, 4, 4, 4} };
	
	private IChassisModel chassis;


	public BlsrTableModel(IChassisModel chassis, int securityGroup) {
		// Starts with no models; rows appear only after refreshFromModel.
		super(new Model[0], true, (String) null);
		this.chassis = chassis;

		TDMTerminology tdmTerm = chassis.getTDMTerminology();
		attrMap = ElementDefaults.getAttributeMap(chassis.getNodeModel());
		// Ring term used in dialog titles and messages.
		blsrTerm = tdmTerm.getRingTerms(1);
		// An index outside 0 or 1 throws ArrayIndexOutOfBoundsException here.
		columnSecurityLevel = columnSecurityLevels[securityGroup];

		eltModels = chassis.getElementModels();

		columnNames = new String [] {"Type", "Rate", "Ring Name", "Node ID", "Ring Reversion", "Span Reversion",
																"West Line", "West Switch", "East Line", "East Switch"};

		userSecurityLevel = chassis.getNodeModel().getSecurityLevel().value();
		
		if (db.on()) {
			println("userSecurityLevel = " + userSecurityLevel);
		}

		// Routes events that arrive while blocked to processBlockedEvent.
		observableManager.setBlockingModeController(this);
	}


	protected TDMTerminology getTDMTerminology() {
		return chassis.getTDMTerminology();
	}


	public AttributeMaps getAttributeMap() {
		return attrMap;
	}


	/** These are the specific cells that are editable
	 * @see AbstractProvTableModel#isCellEditable
	 */
	public boolean isCellEditable(int row, int column) {
		// A cell is editable only when editing is enabled and the user level reaches the column's
		// minimum. Span Reversion is further limited to rows of ring type 3. Example: in the
		// second group, a level-2 user can edit Ring Name (needs 2) but not West Switch (needs 4).
		return enabled
		     && userSecurityLevel >= columnSecurityLevel[column]
		     && (column != SPAN_REV_INDEX || ringType[row].getIntValue() == 3);
	}


	/**
	 * The two reversion columns report IRevertiveBehavior so the table can pick a matching
	 * renderer or editor; every other column reports Object.
	 */
	public Class getColumnClass(int col) {
		switch (col) {
			case RING_REV_INDEX:
			case SPAN_REV_INDEX:
				return IRevertiveBehavior.class;

			default:
				return Object.class;
		}
	}


    public BlsrModel getBlsrModel(int row) {
    	return models[row];
    }


    /**
     * Identity search over models; returns the first matching index, or -1 when the model is not a
     * current row.
     */
    protected int getRowFor(BlsrModel elementModel) {
		boolean found = false;
    	int row = 0;

    	while (row < models.length && !found) {
    		if (models[row] == elementModel) {
    			found = true;
    		}
    		else {
    			row ++;
    		}
    	}

    	if (found) {
    		return row;
    	}
    	else {
    		return -1;
    	}
    }


	public Object getValueAt(int row, int column) {
		// A row outside the models array yields an empty string instead of throwing.
		if (row < 0 || row >= models.length) {
			println("getValueAt(" + row + "," + column + "): bad row");
			return "";
		}

		switch (column) {
			case RING_TYPE_INDEX:
				return ringType[row];

			case LINE_RATE_INDEX:
				return lineRate[row];

			case RING_ID_INDEX:
				// Ring names are always shown upper-cased, whatever case the model holds.
				return ringId[row].toUpperCase();

			case RING_REV_INDEX:
				return ringReversion[row];

			case SPAN_REV_INDEX:
				return spanReversion[row];

			case WEST_LINE_INDEX:
				return westLine[row];

			case WEST_OP_INDEX:
				return westOp[row];

			case EAST_LINE_INDEX:
				return eastLine[row];

			case EAST_OP_INDEX:
				return eastOp[row];

			case NODE_ID_INDEX:
				return nodeId[row];

			default:
				println("getValueAt(" + row + "," + column + "): bad column");
				return "";
		}
	}


	/**
	 * Stores an edit and marks the row dirty. Only ring name, node ID, both reversions and both
	 * switch columns are accepted, and any other column returns without marking anything.
	 */
	public void setValueAt(Object val, int row, int column) {
		boolean rejectEast = false;
		boolean rejectWest = false;
		// The current switch values of both sides are read first, so that a switch edit can be
		// checked against the other side.
		Attribute eastAttr = (Attribute)getValueAt(row, EAST_OP_INDEX);
		Attribute westAttr = (Attribute)getValueAt(row, WEST_OP_INDEX);
		String eastText = eastAttr.getKey();
		String westText = westAttr.getKey();

		if (val == null) {
			println("setValueAt(" + row + "," + column + "): null value");
			return;
		}

		if (row < 0 || row >= models.length) {
			println("setValueAt(" + row + "," + column + "): bad row");
			return;
		}

		switch (column) {
			case RING_ID_INDEX:
				// A name that fails the uniqueness check keeps the old value and shows an error,
				// although the row and cell are still marked dirty below.
				if (ringIdSanityCheck(((String) val).toUpperCase())) {
					ringId[row] = ((String) val).toUpperCase();
				}
				else {
					ErrorMsg.displayError(getFrame(), CEMC.EID_BLSR_UNIQUE_RING_ID);
				}
				break;

			case NODE_ID_INDEX:
				nodeId[row] = (Integer) val;
				break;

			case RING_REV_INDEX:
				ringReversion[row] = (IRevertiveBehavior) val;
				break;

			case SPAN_REV_INDEX:
				spanReversion[row] = (IRevertiveBehavior) val;
				break;

			case WEST_OP_INDEX:
				// Only one side may carry a pending switch. If East is dirty with anything other
				// than NO COMMAND, a West choice is rejected and westOp keeps its old value.
				if (cellDirty[row][EAST_OP_INDEX] && !(eastText.equals(NO_SWITCH))) {
					rejectWest = true;
					ErrorMsg.displayError(getFrame(), EMC.EID_ONE_PROT_CHG);
				} else {
					westOp[row] = (Attribute) val;
				}
				break;

			case EAST_OP_INDEX:
				if (cellDirty[row][WEST_OP_INDEX] && !(westText.equals(NO_SWITCH))) {
					rejectEast = true;
					ErrorMsg.displayError(getFrame(), EMC.EID_ONE_PROT_CHG);
				} else {
					eastOp[row] = (Attribute) val;
				}
				break;

			default:
				println("setValueAt(" + row + "," + column + "): bad column");
				return;
		}

		// Set even for rejected edits, so applyToModel visits the row, but only dirty cells are
		// written there.
		rowDirty[row] = true;

		// A switch change rejected because the other side already has a pending
		// switch other than 'NO COMMAND' does not mark the cell dirty.
		if (column == EAST_OP_INDEX && rejectEast) {
			cellDirty[row][column] = false;
		}
		else
		if (column == WEST_OP_INDEX && rejectWest) {
			cellDirty[row][column] = false;
		}
		else {
			cellDirty[row][column] = true;
			// The update event fires only for accepted switch edits and for every other column;
			// rejected switch edits send no event.
			fireTableRowsUpdated(row, row);
		}
	}


	/**
	 * Returns the shared equipment name when west and east have the same equipment type, and
	 * "INCONSISTENT" otherwise. Example: a name "ABC_X" becomes "ABC", and a name without an
	 * underscore is kept whole.
	 */
	protected String getLineRateString(TDMTerminology term, BlsrModel model) {
		String eqString = "INCONSISTENT";

		try {
			if (model.getWestEntityModel().getEqType() == model.getEastEntityModel().getEqType()) {
				eqString = EntityModel.eqType2Name(term, model.getWestEntityModel().getEqType());

				// Keep only the part of the equipment name before the first underscore

				int uscoreIdx = eqString.indexOf('_');
				if (uscoreIdx > -1) {
					eqString = eqString.substring(0,uscoreIdx);
				}
			}
		}
		catch (AbstractCmsNoSuchEntityException e) {
			db.println("getLineRateString(" + model + ") encountered exception:");
			db.printStackTrace(e);
		}

		if (db.on()) {
			db.println("eqString is " + eqString);
		}

		return eqString;
	}


	/** @param doEvent true causes fireTableDataChanged() to be called
	 */
	protected void refreshSingleModel(int model, boolean doEvent) throws Exception {
		// Copies one model into row model of every array and clears all ten of that row's dirty
		// flags, discarding edits not yet applied to that row; rowDirty is left as it is.
		TDMTerminology term = getTDMTerminology();
		sBlsrProvision blsrProv = models[model].getProvision();

		ringType[model] = attrMap.getAttributeForVal(TYPE_STRING, models[model].getTypeEnum().value());

		lineRate[model] = getLineRateString(term, models[model]);

		ringId[model] = blsrProv.ringName;

		nodeId[model] = new Integer(blsrProv.nodeId);

		ringReversion[model] = models[model].getRingReversion();

		// Span reversion only applies to ring type 3
		if (ringType[model].getIntValue() == 3) {
			spanReversion[model] = models[model].getSpanReversion();
		}
		else {
			spanReversion[model] = null;
		}

		westLine[model] = getLineString(models[model].getWestEntityModel(),
				                            models[model].getWestProtectEntityModel(),
	                                  eBlsrChannelState.from_int(models[model].getWestMainState()),
	                                  eBlsrChannelState.from_int(models[model].getWestProtState()));

		// A protection operation value of 0 maps to a locally built NO COMMAND attribute; any
		// other value is looked up under the operation key.
		if (models[model].getWestProtectionOp().kOp.value() == 0) {
			westOp[model] = new Attribute(NO_SWITCH, 0);
		}
		else {
			westOp[model] = attrMap.getAttributeForVal(OP_STRING, models[model].getWestProtectionOp().kOp.value());
		}


		eastLine[model] = getLineString(models[model].getEastEntityModel(),
				                            models[model].getEastProtectEntityModel(),
	                                  eBlsrChannelState.from_int(models[model].getEastMainState()),
	                                  eBlsrChannelState.from_int(models[model].getEastProtState()));

		if (models[model].getEastProtectionOp().kOp.value() == 0) {
			eastOp[model] = new Attribute(NO_SWITCH, 0);
		}
		else {
			eastOp[model] = attrMap.getAttributeForVal(OP_STRING, models[model].getEastProtectionOp().kOp.value());
		}


		for (int col = RING_TYPE_INDEX; col <= EAST_OP_INDEX; col++) {
			cellDirty[model][col] = false;
		}

		if (doEvent) {
			fireTableDataChanged();
		}
	}


	/**
	 * Rebuilds all arrays before filling the rows, so every pending edit in the table is dropped.
	 */
	public void refreshFromModel() throws Exception {
		if (db.on()) {
			println("refreshFromModel()");
		}

		resetFromElementModels();

		// numLines here is the inherited field, not the local of the same name in
		// resetFromElementModels.
		for (int model = 0; model < numLines; model++) {
			refreshSingleModel(model, false);
		}

		super.refreshFromModel();
	}


	/**
	 * Builds two lines, "s<slot>/p<port> (Work/<state>)" and "... (Prot/<state>)", with the states
	 * looked up under the channel-state key.
	 */
	private String getLineString(IEntityModel wEntMod, IEntityModel pEntMod, eBlsrChannelState wChState, eBlsrChannelState pChState) {
		StringBuffer buf = new StringBuffer(16);

		buf.append("s");
		buf.append(wEntMod.getSlot());
		buf.append("/p");
		buf.append(PortHelper.getPortNumString((IPortModel)wEntMod));

		// Length of the working "s<slot>/p<port>" prefix, kept so it can be reused as the protect
		// port.
		int ln = buf.length();

		buf.append(" (Work/");
    buf.append(attrMap.getAttributeForVal(STATE_STRING, wChState.value()));
    buf.append(")\n");

		if (pEntMod != null) {
			buf.append("s");
			buf.append(pEntMod.getSlot());
			buf.append("/p");
			buf.append(PortHelper.getPortNumString((IPortModel)pEntMod));
		}
		else {
			// With no protect entity the working port is repeated. Example: slot 3, port "1" gives
			// "s3/p1 (Work/...)\ns3/p1 (Prot/...)".
			buf.append(buf.substring(0, ln));
		}

		buf.append(" (Prot/");
    buf.append(attrMap.getAttributeForVal(STATE_STRING, pChState.value()));
    buf.append(")");

		return buf.toString();
	}


	/**
	 * Returns true to let validation go on. A null model, or both protection states equal to 1,
	 * gives true without asking. Otherwise the result of the yes/no warning dialog is returned.
	 */
	private boolean ignoreProtectionSwitch(BlsrModel blsrModel) {
		boolean cancel = true;

		if (null != blsrModel) {
			short eastProtState = blsrModel.getEastProtState().shortValue();
			short westProtState = blsrModel.getWestProtState().shortValue();

			// If either protection state is not 1, ask the user to confirm
			if (eastProtState != 1 || westProtState != 1) {
				String msg = ErrorMsg.getString(EMC.WID_BLSR_PROTECT_OP_PRESENT);

				cancel = SellatixDialog.yesNoWarningDialog(getFrame(), msg, "Confirm " + blsrTerm + " Operation");
			}
		}

		return cancel;
	}


	/**
	 * Runs per-row checks and confirmations and returns false at the first refusal or failure.
	 * Duplicate node IDs and refused protection warnings only clear valid, so the loop still
	 * finishes before returning false. Any exception reports the current row and returns false.
	 */
	public boolean validateData() {
		String warning   = "A reversion time of 0.0 is no longer supported.\n";
		String info      = "Changing a reversion time from 0.0 cannot be undone later.\n";
		String note      = "\nIs it OK to continue?";
		String spanWarn  = "Traffic might not switch away from this span.\n" +
							         "Verify proper switch of traffic before performing\n" +
		                   "potentially service-affecting work on this span.\n" +
		                   "\nIs it OK to continue?\n";

		boolean highOpRequest = false;
		boolean normalOpRequest = false;
		boolean forceOpRequest = false;
		boolean clearOpRequest = false;
		boolean pcaWarning = false;
		boolean valid = true;
		int row = 0;

		try {
			while (row < numLines) {
				// Make sure the row has all the values needed below
				String msg = null;
				// A row missing a required value stops validation with a detailed error naming the
				// row.
				if (nodeId[row] == null) {
					msg = "NodeId on row " + row + " is null.";
				}
				else if (models[row] == null) {
					msg = "The model in row " + row + " is null.";
				}
				else if (westOp[row] == null) {
					msg = "The west op in row " + row + " is null.";
				}
				else if (eastOp[row] == null) {
					msg = "The east op in row " + row + " is null.";
				}
				else if (ringReversion[row] == null) {
					msg = "The ring reversion in row " + row + " is null.";
				}

				if (msg != null) {
					ErrorMsg.displayDetailed(getFrame(), CEMC.EID_CANNOT_VALIDATE_DATA_PARAM_1, Integer.toString(row), msg);
					return false;
				}

				// Node ID changed within the same ring: check it against the ring map.
				if ( (nodeId[row].shortValue() != models[row].getProvision().nodeId) &&
					   (ringId[row].compareTo(models[row].getProvision().ringName) == 0)
				   ) {
					int thisNodeId = (int) nodeId[row].shortValue();
					sRingMapEntry[] sRME = models[row].getRingMap();

					for (int i = 0; i < sRME.length; i++) {
						if (sRME[i].nodeId == thisNodeId) {
							ErrorMsg.displayError( getFrame(),
								                     EMC.EID_BLSR_DUP_NODE_ID_PARAM_3,
								                     nodeId[row],
								                     ringId[row],
								                     InetUtil.makeDottedString(IpAddrFactory.getIIpAddr(sRME[i].ipAddr))
								                   );

								valid = false;
						}
					}
				}

				// A changed switch counts as a request. A nonzero new value also needs the
				// protection-state confirmation, which is skipped once valid is false. Values 5, 3
				// and 1 set their own flags, and any other value, including 0, counts as a normal
				// request.
				if (westOp[row].getIntValue() != models[row].getWestProtectionOp().kOp.value()) {
					if (valid && westOp[row].getIntValue() != 0) {
						valid = ignoreProtectionSwitch(models[row]);
					}
					if (westOp[row].getIntValue() == 5) {
						highOpRequest = true;
					} else if ((westOp[row].getIntValue() == 3)) {
						forceOpRequest = true;
					} else if ((westOp[row].getIntValue() == 1)) {
						clearOpRequest = true;
					} else {
						normalOpRequest = true;
					}
				}

				if (eastOp[row].getIntValue() != models[row].getEastProtectionOp().kOp.value()) {
					if (valid && eastOp[row].getIntValue() != 0) {
						valid = ignoreProtectionSwitch(models[row]);
					}
					if (eastOp[row].getIntValue() == 5) {
						highOpRequest = true;
					} else if ((eastOp[row].getIntValue() == 3)) {
						forceOpRequest = true;
					} else if ((eastOp[row].getIntValue() == 1)) {
						clearOpRequest = true;
					} else {
						normalOpRequest = true;
					}
				}

				IRevertiveBehavior oldRevTime = models[row].getRingReversion();
				// An old ring reversion with time 0 and mode 2 needs confirmation before it
				// changes to anything else, because that change is described as irreversible.
				if (oldRevTime.getReversionTime() == 0
				&&  oldRevTime.getReversionMode() == 2) {
					IRevertiveBehavior newRevTime = ringReversion[row];
					if (    newRevTime.getReversionTime()  != 0
					    ||  newRevTime.getReversionMode()  != 2) {
						String question = warning + info + note;
						String title = "Zero Reversion Time Not Supported";
						if (!SellatixDialog.yesNoDialog(getFrame(), question, title)) {
							valid = false;
						}
					}
				}
				
				// A dirty reversion set to mode 1 on a model with PCA connections triggers a
				// warning after the loop.
				if (((cellDirty[row][RING_REV_INDEX] && ringReversion[row].getReversionMode() == 1) ||
					   (cellDirty[row][SPAN_REV_INDEX] && spanReversion[row].getReversionMode() == 1))
					   && models[row].hasPCAConnections()) {
					pcaWarning = true;
				}

				row++;
			}
		}
		catch (Exception e) {
			ErrorMsg.displayError(getFrame(), CEMC.EID_CANNOT_VALIDATE_DATA_PARAM_1, Integer.toString(row));
			db.printStackTrace(e);
			return false;
		}

		if (!valid) {
			return false;
		}

		// Equal names collapse in the set, so a size mismatch means a duplicate. Example:
		// {"A","B","A"} gives size 2 against length 3 and an error.
		HashSet ringIds = new HashSet(Arrays.asList(ringId));
		if (ringIds.size() != ringId.length) {
			ErrorMsg.displayError(getFrame(), CEMC.EID_BLSR_UNIQUE_RING_ID);
			return false;
		}

		// Ask for confirmation if changing span switches or FORCE/LOCKOUT present
		String title = "Confirm " + blsrTerm + " Operation";

		// The confirmations build on each other. A value-3 request sets forceOpRequest, so it asks
		// both the span warning and the FORCE or LOCKOUT question. A normal request is asked only
		// when neither 3 nor 1 is present.
		if ((highOpRequest || forceOpRequest) && !SellatixDialog.yesNoDialog(getFrame(), spanWarn, title)) {
			return false;
		}

		if (forceOpRequest || clearOpRequest) {
			if (!SellatixDialog.yesNoDialog(getFrame(), "Applying FORCE or LOCKOUT operations might result in traffic loss.\nIs it OK to continue?", title)) {
				return false;
			}
		} else if (normalOpRequest) {
			String msg = blsrTerm + " line operations will be modified.\n" +
									 "Is it OK to continue?";
			if (!SellatixDialog.yesNoDialog(getFrame(), msg, title)) {
				return false;
			}
		}
		
		if (pcaWarning
			  && !SellatixDialog.yesNoWarningDialog(getFrame(),
						      ErrorMsg.getString(EMC.WID_PCA_NON_REVERTIVE_WARN_PARAM_1, blsrTerm),
						      "PCA circuit warning")) {
			return false;
		}

		return true;
	}


	private Frame getFrame() {
		return chassis.getNodeModel().getUiToolkit().getApplicationFrame();
	}
	

	/**
	 * Writes dirty cells row by row in a fixed order: ring name, node ID, ring reversion, span
	 * reversion, West switch, East switch. Each flag is cleared only after its write succeeds, so
	 * a thrown exception leaves the remaining edits dirty for another try.
	 */
	public void applyToModel() throws Exception {
		boolean devWestOp = false;
		boolean devEastOp = false;
		String devLine = null;

		// Refuses the whole apply while a software upgrade is in progress, before any row is
		// touched.
		if (eltModels.getNodeModel().getDelayedUpgradeModel().getVersionUpSoftwareUpgradeInProgress()) {
			throw new CmsNodeUpgradingException(CEMC.EID_NODE_UPGRADING_EXCEPTION.getMessage());
		}

		for (int row = 0; row < numLines; row++) {

			if (rowDirty[row]) {
				if (db.on()) {
					db.println("applyToModel: commiting row " + row);
				}

				if (cellDirty[row][RING_ID_INDEX]) {
					// The empty-name and "all" checks run only when the name cell is dirty, and
					// throw before the model is changed.
					if (ringId[row].trim().length() == 0) {
						throw new IllegalArgumentException("The ring name must not be empty.");
					}

					if (ringId[row].trim().equalsIgnoreCase("all")) {
						throw new Exception("'All' is a TL1 keyword and cannot be used as the ring name.");
					}

					try {
						models[row].setRingName(ringId[row]);
						cellDirty[row][RING_ID_INDEX] = false;
					}
					catch (BlsrSpanSwitched e) {
						throw new Exception(ErrorMsg.getString(CEMC.EID_BLSR_SWITCH_ACTIVE_CAN_NOT_CHANGE_RING_NAME_PARAM_1, blsrTerm));
					}
				}

				if (cellDirty[row][NODE_ID_INDEX]) {
					try {
						models[row].setNodeId(nodeId[row].shortValue());
						cellDirty[row][NODE_ID_INDEX] = false;
					}
					catch (DuplicateNodeId e) {
						if (db.on()) {
							db.printStackTrace(e);
						}
						
						throw new Exception("The node ID " + nodeId[row] + " is already in use.");
					}
					catch (BlsrSpanSwitched e) {
						if (db.on()) {
							db.printStackTrace(e);
						}
						
						throw new Exception(ErrorMsg.getString(CEMC.EID_BLSR_SWITCH_ACTIVE_CAN_NOT_CHANGE_NODE_ID_PARAM_1, blsrTerm));
					}
				}

				if (cellDirty[row][RING_REV_INDEX]) {
					models[row].setRingReversion(RevertiveBehaviorFactory.getRevertiveBehavior(ringReversion[row]));
					cellDirty[row][RING_REV_INDEX] = false;
				}

				if (cellDirty[row][SPAN_REV_INDEX]) {
					models[row].setSpanReversion(RevertiveBehaviorFactory.getRevertiveBehavior(spanReversion[row]));
					cellDirty[row][SPAN_REV_INDEX] = false;
				}

				if (cellDirty[row][WEST_OP_INDEX]) {
					try {
						// The model's current operation is copied into a new op with only its
						// value replaced, then stored back.
						IBlsrProtectionOp blsrPO = BlsrProtectionOpFactory.getIBlsrProtectionOp(models[row].getWestProtectionOp());
						Attribute attr = westOp[row];

						if(attr == null)
							throw new InvalidProtectionOp("value is null");							

						blsrPO.setKOp(attr.getIntValue());
						models[row].setWestProtectionOp(BlsrProtectionOpFactory.getBlsrProtectionOp(blsrPO));
						cellDirty[row][WEST_OP_INDEX] = false;
					}
					catch (InvalidProtectionOp e) {
						devWestOp = true;
						devLine = "West";
					}
				}

				if (cellDirty[row][EAST_OP_INDEX]) {
					try {
						IBlsrProtectionOp blsrPO = BlsrProtectionOpFactory.getIBlsrProtectionOp(models[row].getEastProtectionOp());
						Attribute attr = eastOp[row];

						if(attr == null)
							throw new InvalidProtectionOp("value is null");							

						blsrPO.setKOp(attr.getIntValue());
						models[row].setEastProtectionOp(BlsrProtectionOpFactory.getBlsrProtectionOp(blsrPO));
						cellDirty[row][EAST_OP_INDEX] = false;
					}
					catch (InvalidProtectionOp e) {
						devEastOp = true;
						devLine = "East";
					}
				}

				// The exception is thrown at the end of the row that failed, so rows after it are
				// not applied. With one failed side the message names the side stored in devLine.
				if (devWestOp && devEastOp) {
					throw new BlsrTableModel.UnableToSwitchException("The switch could not be performed because a higher priority request might be present.");
				}
				else
				if (devWestOp || devEastOp) {
					throw new BlsrTableModel.UnableToSwitchException("The switch could not be performed on the " + devLine + " line because a higher " +
																		              "priority request might be present.");
				}
			}
		}
	}


	private void resetFromElementModels() {
		if (db.on()) {
			println("resetFromElementModels");
		}

		// Snapshots the current BLSR element set; rows do not follow later membership changes
		// until the next reset.
		Set elts = eltModels.getBlsrElements();
		models = (BlsrModel[]) elts.toArray(new BlsrModel[elts.size()]);

		Arrays.sort( models,
                 new Comparator() {
							       public int compare(Object o1, Object o2) {
								       // Orders rows by provisioned ring name, so row indices can
								       // change after any reset.
								       return ((BlsrModel)o1).getBlsrProvision().getRingName().compareTo(((BlsrModel)o2).getBlsrProvision().getRingName());
								     }
						     }
                 );

		int numLines = models.length;
		ringType = new Attribute[numLines];
		lineRate = new String[numLines];
		ringId = new String[numLines];
		nodeId = new Integer[numLines];
		ringReversion = new IRevertiveBehavior[numLines];
		spanReversion = new IRevertiveBehavior[numLines];
		westLine = new String[numLines];
		westOp = new Attribute[numLines];
		eastLine = new String[numLines];
		eastOp = new Attribute[numLines];
		cellDirty = new boolean[numLines][];

		for (int row = 0; row < numLines; row++) {
			// Ten flags per row, one per column, all starting false.
			cellDirty[row] = new boolean[EAST_OP_INDEX + 1]; // number of columns
		}

		setModels(models);

		// Re-registers the element-model collection so its events reach update, or
		// processBlockedEvent while blocked.
		observableManager.addObservable(eltModels);
	}


	/**
	 * @see java.util.Observer#update(java.util.Observable, java.lang.Object)
	 */
	public void update(Observable o, Object arg) {
		// A deletion of the whole collection is ignored. A change to one known BlsrModel refreshes
		// only its row and fires an event. Any other event, or a model not found among the rows,
		// rebuilds the whole table.
		try {
			// If the event is a change and it is for a single BlsrModel
			// then update just that model if possible.
			// Otherwise, refresh the whole table
			if (o == eltModels && arg == ModelUpdateType.DELETED) {
				println("update: ElementModels deleted, ignoring");
				return;
			}
			else {
				if ((o instanceof BlsrModel) && arg == ModelUpdateType.CHANGED) {
					int row = getRowFor((BlsrModel)o);

					if (row >= 0) {
						println("update: calling refreshSingleRow(" + row + ")");
						refreshSingleModel(row, true);
					}
					else {
						println("update: row not found for BlsrModel - " + o);
						println("update: fall back on calling refreshFromModel()");
						refreshFromModel();
					}
				}
				else {
					println("update: calling refreshFromModel()");
					refreshFromModel();
				}
			}
		}
		catch (AbstractCmsIOException e) {
			println("update: caught an AbstractCmsIOExecption");
			if (db.on) {
				db.printStackTrace(e);
			}
		}
		catch (Exception e) {
			println("update: caught an execption");
			db.printStackTrace(e);
			ErrorMsg.displayError(getFrame(), EMC.EID_BLSR_REFRESH_ERROR_PARAM_1, blsrTerm);
		}
	}


	/**
	 * @see sellatix.util.BlockingModeController#processBlockedEvent(java.util.Observable, java.lang.Object, int)
	 */
	public int processBlockedEvent(Observable o, Object arg, int prevState) {
		// Events from the collection always ask for a reset. Other events ask for a refresh only
		// when nothing is pending yet, so an earlier state is kept. Example: with a reset (2)
		// already pending, a model event returns 2 rather than 1.
		if (o == eltModels) {
			println("processBlockedEvent: returning NEEDS_RESET");
			return NEEDS_RESET;
		}
		else
		if (prevState == 0) {
			println("processBlockedEvent: returning NEEDS_REFRESH");
			return NEEDS_REFRESH;
		}

		println("processBlockedEvent: returning previous state: " + prevState);
		return prevState;
	}


	/**
	 * Debug output only, written when debugging is on.
	 */
	private static void println(String text) {
		if (db.on) {
			db.println(text);
		}
	}
	
	
	/**
	 * Returns true when no BLSR element's provisioned ring name matches chk, and stops at the
	 * first match; an empty element set gives true.
	 */
	private boolean ringIdSanityCheck(String chk) {
		boolean unique = true;
		
		for (Iterator itr = eltModels.getBlsrElements().iterator(); itr.hasNext(); ) {
			BlsrModel model = (BlsrModel)itr.next();
			if (model.getProvision().ringName == chk) {
				unique = false;
				break;
			}
		}
		
		return unique;
	}
	
	/**
	 * Thrown by applyToModel when a protection switch is refused. toString returns just the
	 * message so it can be shown as plain text.
	 */
	public class UnableToSwitchException extends Exception {
		public UnableToSwitchException(String msg) {
			super(msg);
		}

		public String toString() {
			return getMessage();
		}
	}
}
