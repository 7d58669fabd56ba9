/*
 * Backs an editable grid with one row per DWDM line and one column per provisioning setting, from
 * port label through admin state, ALS mode, MTU, MAC address, AINS soak, reach, wavelength,
 * squelch and negotiation mode. Cells are read lazily from the line models and the matching optics
 * models into per-row cache arrays, where null or -1 means the value is not yet loaded. Edits in
 * setValueAt overwrite the cache and raise a per-cell dirty flag, and applyToModel later writes
 * the dirty cells back row by row. refreshMyLines must size the arrays before any other call, and
 * the refresh methods clear caches so the next read goes back to the models.
 */
package sellatix.cms.ui.dwdm;

import sellatix.cms.idl.Common.eAdminState;
import sellatix.cms.idl.Common.eReach;
import sellatix.cms.idl.Common.eWavelength;
import sellatix.cms.idl.Common.sEtherMacAddr;
import sellatix.cms.idl.Common.sServiceState;
import sellatix.cms.idl.Dwdm.eAisSquelchMode;
import sellatix.cms.idl.Dwdm.eDataRate;
import sellatix.cms.idl.EtherMedia.eEtherSpeed;
import sellatix.cms.idl.EtherMedia.sL1Info;
import sellatix.cms.idl.If.eALSMode;
import sellatix.cms.model.AbstractDwdmLineModel;
import sellatix.cms.model.AdminState;
import sellatix.cms.model.Attribute;
import sellatix.cms.model.AttributeMaps;
import sellatix.cms.model.ConfigError;
import sellatix.cms.model.DetailedConfigError;
import sellatix.cms.model.DwdmCliLineModel;
import sellatix.cms.model.DwdmTrkLineModel;
import sellatix.cms.model.EMCProvisionError;
import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.HdGeLineModel;
import sellatix.cms.model.IOpticsProvExtModel;
import sellatix.cms.model.IServiceState;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.NotSupportedOnEquipment;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.model.ServiceStateFactory;
import sellatix.cms.model.UnsupportedOperation;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.IAdminTableAccess;
import sellatix.cms.ui.Wavelength;
import sellatix.util.AnnotatedException;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.MacAddrFormat;
import sellatix.util.SDebug;
import sellatix.util.TDMTerminology;
import sellatix.util.gui.SoakTimePropertyEditor;

/**
 * Row i refers to the same line in model, opticModels and every cache array below, so all of them
 * must be indexed in step.
 */
public class DwdmLineProvTableModel extends DwdmTableModel implements IAdminTableAccess {
	private IOpticsProvExtModel[] opticModels;
	/**
	 * A value of -1 marks an entry as not yet read; getMacAddress tests for it before asking the
	 * model.
	 */
	private long[] macAddr; // these caches are used to prevent lots of slow
	// model calls on a refresh
	private Attribute[] frameSize;
	protected AdminState[] adminState;
	protected IServiceState[] serviceState;
	/**
	 * Uses the same -1 marker as macAddr, tested by getSoakTime.
	 */
	protected int[] soakTime;
	protected Attribute[] alsMode, reach, wavelength, squelch, negotiationMode;

	/**
	 * Each index must match the position of its heading in columnNames; NEXT_COLUMN_INDEX equals
	 * that array's length, one past the last column defined here.
	 */
	public static final int LINENUMBER_INDEX = 0, PORTNAME_INDEX = 1, ADMIN_STATE_INDEX = 2, SERVICE_STATE_INDEX = 3, ALS_MODE_INDEX = 4, FRAME_SIZE_INDEX = 5, MAC_ADDR_INDEX = 6,

	AINS_SOAK_INDEX = 7, REACH_INDEX = 8, WAVELENGTH_INDEX = 9, AIS_SQUELCH_INDEX = 10, NEGOTIATION_MODE_INDEX = 11, NEXT_COLUMN_INDEX = 12;

	/**
	 * getColumnCount, and through it the width of isDirty, comes from this array's length, so
	 * adding a heading widens the dirty matrix on the next refreshMyLines.
	 */
	protected String[] columnNames =

	{
	        "Port", "Port Name", "Admin State", "Service State", "ALS Mode", 
                "MTU",
	        "Incoming MAC Address", "AINS Soak",
	        "Reach", "Wavelength", "Squelch", 
                "Mode",
        };

	/**
	 * Set by setValueAt for an accepted edit, cleared per cell by applyToModel after a successful
	 * write, and cleared for a whole row by resetLineCache.
	 */
	protected boolean[][] isDirty;
        /**
         * Keeps the ALS warning in applyToModel to one showing across rows; only
         * refreshLineFromModel clears it again.
         */
        private boolean FlgDlgAlreadyShowed = false;

	private static final SDebug db = new SDebug("DwdmLineProvTableModel");

	public DwdmLineProvTableModel(AbstractDwdmLineModel[] models, IOpticsProvExtModel[] opticModels) {
		// Instance initializers such as columnNames run only after this super call returns, so
		// sizing isDirty through getColumnCount any earlier would find the array unset.
		super(db, models);
		// refreshMyLines can't get called before this point because
		// some of our initialization
		// hasn't taken place yet
		refreshMyLines(models, opticModels);
	}

	/**
	 * Replaces every cache and dirty flag with fresh arrays, so all pending edits are discarded;
	 * the superclass call comes first and the arrays are then sized from numLines.
	 */
	public void refreshMyLines(AbstractDwdmLineModel[] models, IOpticsProvExtModel[] opticModels) {
		super.refreshMyLines(models);
		this.opticModels = opticModels;
		adminState = new AdminState[numLines];
		serviceState = new IServiceState[numLines];
		alsMode = new Attribute[numLines];
		frameSize = new Attribute[numLines];
		macAddr = new long[numLines];
		soakTime = new int[numLines];
		reach = new Attribute[numLines];
		wavelength = new Attribute[numLines];
		squelch = new Attribute[numLines];
		negotiationMode = new Attribute[numLines];

		// New long and int arrays start at 0, which the lazy getters would take as loaded; seeding
		// -1 makes the first read go to the model.
		for (int i = 0; i < numLines; i++)
			macAddr[i] = -1;
		for (int i = 0; i < numLines; i++)
			soakTime[i] = -1;

		isDirty = new boolean[numLines][getColumnCount()];

		fireTableDataChanged();
	}

	@Override
	public int getRowCount() {
		return numLines;
	}

	@Override
	public int getColumnCount() {
		return columnNames.length;
	}

	@Override
	public Class getColumnClass(int column) {
		return Object.class;
	}

	/**
	 * Checks run in order and the first match decides: reach and wavelength on a trunk depend only
	 * on pluggability, and the AINS soak result returns before the authorization check, so neither
	 * depends on the user's security level. Every other column except the port number falls
	 * through to authorization, the protected-trunk ALS lock, squelch and ALS support.
	 */
	@Override
	public boolean isCellEditable(int row, int column) {
		if (model == null || numLines <= 0)
			return false;
		if (column == SERVICE_STATE_INDEX)
			return false;
		if (column == REACH_INDEX || column == WAVELENGTH_INDEX) {
			if (model[row] instanceof DwdmTrkLineModel) {
				return ((DwdmTrkLineModel) model[row]).isPluggableTrk();
			}
			if (model[row] instanceof DwdmCliLineModel) {
				if (column == REACH_INDEX) {
					try {
						// On client lines three equipment types make reach read-only; if the type
						// lookup throws, the trace is printed and the later checks decide instead.
						if (model[row].getEqTypeFromDataRate().value() == 322
						        || model[row].getEqTypeFromDataRate().value() == 323
						        || model[row].getEqTypeFromDataRate().value() == 173 ) {
							return false;
						}
					}
					catch (NoSuchInterface nsi) {
						nsi.printStackTrace();
					}
					catch (WrongInterfaceType wrong) {
						wrong.printStackTrace();
					}
				}
			}
		}

		if (column == AINS_SOAK_INDEX) {
			// Lines that are neither trunk nor client keep the default and stay editable;
			// interlink trunks never allow AINS soak editing.
			boolean supportsAINS = true;
			if (model[row] instanceof DwdmTrkLineModel) {
				DwdmTrkLineModel trkModel = (DwdmTrkLineModel) model[row];
				supportsAINS = !trkModel.isInterlink() && trkModel.supportsAINS();
			}
			else if (model[row] instanceof DwdmCliLineModel) {
				supportsAINS = ((DwdmCliLineModel) model[row]).supportsAINS();
			}
			return supportsAINS;

		}

		// Authorization is checked against the first row's model only, so every row gets the same
		// answer.
		if (!AbstractPane.isUserAuthorized(model[0], SecurityLevel.PROVISIONING))
			return false;
		// ALS mode is not editable on a protected trunk port
		if (isProtectedTrunkPort(row) && (column == ALS_MODE_INDEX))
			return false;

		if (column == AIS_SQUELCH_INDEX)
			return isSquelchSettable(row);

                if (column == ALS_MODE_INDEX )
                        return isAlsSettable(row, column);

		return (column > 0);

	}

        /**
         * A null model in the row is treated as settable.
         */
        private boolean isAlsSettable(int row, int column){

            if(column == ALS_MODE_INDEX && model[row] != null){
                return model[row].isAlsSettable();
            }

            return true;
        }

	@Override
	protected boolean isProtectedTrunkPort(int row) {
		// Catinaccio trunks are never reported as protected here, so the ALS lock in
		// isCellEditable does not apply to them.
		if (model[row].isCatinaccioTrunk()) return false;
		return super.isProtectedTrunkPort(row);
	}

	public boolean isDirty(int row, int column) {
		return isDirty[row][column];
	}

	public boolean isAdminStateDirty(int row) {
		return isDirty(row, ADMIN_STATE_INDEX);
	}

	/**
	 * A row counts as dirty if any of its cells has a pending edit; isDirty() applies the same
	 * scan to every row.
	 */
	public boolean isRowDirty(int row) {
		for (int i = 0; i < getColumnCount(); i++)
			if (isDirty(row, i))
				return true;
		return false;
	}

	public boolean isDirty() {
		for (int i = 0; i < numLines; i++)
			if (isRowDirty(i))
				return true;
		return false;
	}

	@Override
	public String getColumnName(int column) {
		return columnNames[column];
	}

	@Override
	public Object getValueAt(int row, int column) {
		try {
			switch (column) {
			case LINENUMBER_INDEX:
				return getPortDescriptionFor(row);
			case PORTNAME_INDEX:
				return getPortName(row);
			case ADMIN_STATE_INDEX:
				return getAdminState(row).toString(getTerms());
			case SERVICE_STATE_INDEX:
				return getServiceState(row).toString(getTerms());
			case ALS_MODE_INDEX:
				return getAlsMode(row);
			case FRAME_SIZE_INDEX:
				return getMaxFrameSize(row);
			case MAC_ADDR_INDEX:
				return getMacAddress(row);
			case AINS_SOAK_INDEX:
				return getSoakTimeAsHHMM(row);
			case REACH_INDEX:
				return getReach(row);
			case WAVELENGTH_INDEX:
				return getWavelength(row);
			case AIS_SQUELCH_INDEX:
				return getAisSquelchMode(row);
			case NEGOTIATION_MODE_INDEX:
				return getNegotiationMode(row);
			}
		}
		catch (Exception e) {
			if (db.on())
				db.println("DwdmLineProvTableModel: error in getValueAt" + e);
			SDebug.printStackTrace(e);
			return null;
		}
		return "";
	}

	/**
	 * An UnsupportedOperation from the optics model caches the attribute for value 0; any other
	 * failure leaves the cache null, so the next call retries and may again return null.
	 */
	private Attribute getReach(int row) {
		if (reach[row] == null) {
			Attribute attr = null;
			eReach eReach = null;
			try {
				eReach = opticModels[row].getLineReach();
				attr = getAttributeMap().getAttributeForVal("declDwdmReach", eReach.value());
				reach[row] = attr;
			}
			catch (UnsupportedOperation unsupported) {
				attr = getAttributeMap().getAttributeForVal("declDwdmReach", 0);
				reach[row] = attr;
			}
			catch (Exception e) {
				if (db.on())
					db.println("DwdmLineProvTableModel: " + e);
				SDebug.printStackTrace(e);
			}
		}
		return reach[row];
	}

	/**
	 * Reads only the cache and never triggers a load, so a row whose reach was never fetched
	 * reports REACH_AUTOPROV.
	 */
	public eReach getSelectedReach(int row) {
		eReach reachEnum = eReach.REACH_AUTOPROV;
		if (reach[row] != null) {
			reachEnum = eReach.from_int(reach[row].getValue());
		}
		return reachEnum;

	}

	/**
	 * On any failure the lookup falls back to WV_UNKNOWN and caches it, so the model is not asked
	 * again until the row is refreshed.
	 */
	private Attribute getWavelength(int row) {
		if (wavelength[row] == null) {
			eWavelength wlenum = eWavelength.WV_UNKNOWN;
			try {
				wlenum = opticModels[row].getLineWavelength();
			}
			catch (UnsupportedOperation unsupported) {
				if (db.on())
					db.println("DwdmLineProvTableModel: " + unsupported);
			}

			catch (Exception e) {
				if (db.on())
					db.println("DwdmLineProvTableModel: " + e);
				SDebug.printStackTrace(e);
			}
			wavelength[row] = Wavelength.getWlAttribute(wlenum.value());

		}
		return wavelength[row];

	}

	/**
	 * NoSuchInterface and any other exception propagate and leave the cache null, so the next call
	 * tries again.
	 */
	public AdminState getAdminState(int row) throws Exception {
		if (adminState[row] == null) {
			try {
				eAdminState state = model[row].getAdminStateEnum();
				adminState[row] = AdminState.enumToAdminState(state);
			}
			catch (NoSuchInterface nsi) {
				throw nsi;
			}
		}
		return adminState[row];
	}

	private IServiceState getServiceState(int row) throws NoSuchInterface {
		if (serviceState[row] == null) {
			sServiceState serviceEnum = model[row].getServiceState();
			serviceState[row] = ServiceStateFactory.getServiceState(serviceEnum);
		}

		return serviceState[row];
	}

	private TDMTerminology getTerms() {
		return eqpmtModel.getNodeModel().getTDMTerminology();
	}

	@Override
	public void setValueAt(Object value, int row, int column) {
		if (db.on())
			db.println("Change in value row=" + row + " col=" + column + " newVal=" + value);

		try {
			switch (column) {
			case LINENUMBER_INDEX:
				return; // not allowed to set
			case PORTNAME_INDEX:
				portNames[row] = (String) value;
				break;
			case ADMIN_STATE_INDEX:
				AdminState admin = (AdminState) value;
				if (admin.equals(adminState[row]))
					return;
				adminState[row] = admin;
				break;
			case SERVICE_STATE_INDEX:
				return; // not allowed to set
			case ALS_MODE_INDEX:
				Attribute newAlsMode = (Attribute) value;
				// AUTO is refused with an error dialog when the line cannot do automatic ALS, and
				// the cached value stays as it was.
				if (!model[row].supportsAutoALS() && eALSMode.from_int(newAlsMode.getIntValue()) == eALSMode.AUTO){
					ErrorMsg.displayError(getFrame(), EMC.EID_AUTO_RESTART_NOT_SUPPORTED);
					return;
				}
				if (newAlsMode == alsMode[row])
					return;
				alsMode[row] = newAlsMode;
				break;
			case FRAME_SIZE_INDEX:
			        Attribute newfsize = (Attribute) value;
				if (newfsize == frameSize[row])
					return;
				frameSize[row] = newfsize;
				break;
			case MAC_ADDR_INDEX:
				long newMacAddr = MacAddrFormat.parseMacAddr((String) value);
				if (macAddr[row] == newMacAddr)
					return;
				macAddr[row] = newMacAddr;
				break;
			case NEGOTIATION_MODE_INDEX:
				Attribute newNegMode = (Attribute) value;
				negotiationMode[row] = newNegMode;
				break;

			case AINS_SOAK_INDEX:
				// use prop editor class to handle parsing
				// it handles various forms of input and allows comparing
				int tryint = soakTime[row];
				try {
					tryint = SoakTimePropertyEditor.toIntValue((String) value);
				}
				catch (java.lang.NumberFormatException nfe) {
					db.fine("Number Format Exception on " + (String) value);
				}
				if (soakTime[row] == tryint)
					return;
				soakTime[row] = tryint;
				break;
			case REACH_INDEX:
				reach[row] = (Attribute) value;
				break;
			case WAVELENGTH_INDEX:
				wavelength[row] = (Attribute) value;
				break;
			case AIS_SQUELCH_INDEX:
				squelch[row] = (Attribute) value;
				break;
			default:
				return;

			}

		}
		catch (Exception e) {
			SDebug.printStackTrace(e);
			return;
		}
		isDirty[row][column] = true;
		fireTableCellUpdated(row, column);
	}

	private void resetDirtyBits() {
		for (int i = 0; i < numLines; i++)
			for (int j = 0; j < getColumnCount(); j++)
				isDirty[i][j] = false;
	}

	public void refreshFromModel() {
		for (int i = 0; i < numLines; i++)
			refreshLineFromModel(i);
		fireTableRowsUpdated(0, numLines - 1);
	}

	public void refreshLineFromModel(int lineNo) {
		if (lineNo >= numLines || lineNo < 0) {
			if (db.on())
				db.println("Invalid lineNo for refresh " + lineNo);
			return;
		}
		// Clearing the row's caches makes the repaint fired below reload every cell from the
		// models.
		resetLineCache(lineNo);
                FlgDlgAlreadyShowed = false;
		fireTableRowsUpdated(lineNo, lineNo);
	}

	/**
	 * Resets each cache to its unloaded marker (null or -1), including the superclass's portNames,
	 * and drops the row's pending edits.
	 */
	protected void resetLineCache(int lineNo) {
		portNames[lineNo] = null;
		adminState[lineNo] = null;
		serviceState[lineNo] = null;
		alsMode[lineNo] = null;
		macAddr[lineNo] = -1;
		frameSize[lineNo] = null;
		soakTime[lineNo] = -1;
		reach[lineNo] = null;
		wavelength[lineNo] = null;
		squelch[lineNo] = null;
		negotiationMode[lineNo] = null;

		for (int i = 0; i < getColumnCount(); i++)
			isDirty[lineNo][i] = false;
	}

	protected eAdminState getAdminStateFor(int row) throws Exception {
		return getAdminState(row).getAdminStateEnum();
	}

	/**
	 * Writes dirty cells one row at a time in a fixed order, with the port name before the other
	 * settings. Each flag is cleared only after its write returns, so after a failure the rows and
	 * cells already written stay clean and the failing cell stays dirty. Errors are rethrown with
	 * a 1-based row number: a failure while i is 2 reports row 3.
	 */
	public void applyToModel() throws Exception {
		int i = 0;
		try {
			for (i = 0; i < numLines; i++) {

				if (isDirty(i, PORTNAME_INDEX)) { // update the name first
					// should probably catch these kinds of errors
					model[i].setAlias(getPortName(i));
					isDirty[i][PORTNAME_INDEX] = false;
				}
				if (isDirty(i, ALS_MODE_INDEX)) {
					// The warning covers splitter-protected lines that are not Catinaccio trunks
					// and get a nonzero ALS value; it is shown at most once and does not stop the
					// write.
					if (model[i].isSplitterProtectedLine() && !model[i].isCatinaccioTrunk() && alsMode[i].getIntValue() != 0 ) {
					        if(!FlgDlgAlreadyShowed)
					            ErrorMsg.displayWarning(null, EMC.WID_ALS_WONT_ENGAGE);
					        FlgDlgAlreadyShowed = true; 
					}
					model[i].setALSMode(getAlsMode(i).getIntValue());
					isDirty[i][ALS_MODE_INDEX] = false;
				}

				if (isDirty(i, ADMIN_STATE_INDEX)) {
					if (db.on())
						db.fine("setting line to admin state " + getAdminState(i).toString());
					model[i].setAdminStateNoLpbk(getAdminStateFor(i));
					isDirty[i][ADMIN_STATE_INDEX] = false;
				}
				if (isDirty(i, FRAME_SIZE_INDEX)) {
					// On ADM cards MTU and speed go to the device in one L1 write, so the
					// negotiation flag is cleared too; the negotiation branch below clears the
					// frame size flag in turn, so a row with both edits gets a single write.
					if (eqpmtModel.isADMCard()) {
						setAdmEthL1Info(i);
						isDirty[i][NEGOTIATION_MODE_INDEX] = false;
					}
					else {
						model[i].setMaxFrame(getMaxFrameSize(i).getIntValue());
					}
					isDirty[i][FRAME_SIZE_INDEX] = false;
				}
				if (isDirty[i][MAC_ADDR_INDEX]) {
					// The cached long is turned back into address bytes for the model.
					model[i].setMacAddress(new sEtherMacAddr(MacAddrFormat.toBytes(macAddr[i])));
					isDirty[i][MAC_ADDR_INDEX] = false;
				}
				if (isDirty(i, AINS_SOAK_INDEX)) {
					if (db.on())
						db.println("setting line soakTime " + getSoakTime(i));
					model[i].setSoakTime(getSoakTime(i));
				}
				if (isDirty(i, REACH_INDEX)) {
					// Trunk lines are written only when pluggable; every other line type is always
					// written.
					boolean shouldProvReach = true;
					if (model[i] instanceof DwdmTrkLineModel) {
						shouldProvReach = ((DwdmTrkLineModel) model[i]).isPluggableTrk();
					}
					if (shouldProvReach) {
						Attribute attr = getReach(i);
						if (db.on()) {
							db.println("setting reach " + attr);
							db.println("Model is " + model[i]);
						}
						eReach tmp = eReach.from_int(attr.getValue());
						if (tmp.value() != 0) // 0 is special RTRV value
							opticModels[i].setLineReach(tmp);
					}
				}
				if (isDirty(i, WAVELENGTH_INDEX)) {
					Attribute attr = getWavelength(i);
					if (db.on())
						db.println("setting wave " + attr);
					eWavelength tmp = eWavelength.from_int(attr.getValue());
					if (tmp.value() != 174) {
						opticModels[i].setLineWavelength(tmp);
					}

				}
				if (isDirty(i, AIS_SQUELCH_INDEX)) { 
					eAisSquelchMode squel = eAisSquelchMode.from_int(getAisSquelchMode(i).getIntValue());
					model[i].setAisSquelchMode(squel);
					isDirty[i][AIS_SQUELCH_INDEX] = false;
				}

				if (isDirty(i, NEGOTIATION_MODE_INDEX)) {
					setAdmEthL1Info(i);
					isDirty[i][NEGOTIATION_MODE_INDEX] = false;
					isDirty[i][FRAME_SIZE_INDEX] = false;
				}

			}
		}
		catch (DetailedConfigError dce) {
			throw new ConfigError(dce.getMessage());
		}
		catch (UnsupportedOperation unsupported) {
			throw new AnnotatedException("An error occurred while applying changes to row " + (i + 1), unsupported);
		}
		catch (Exception e) {
			throw new AnnotatedException("An error occurred while applying changes to row " + (i + 1) + ".", e);
		}
	}

	/**
	 * Reads the line's current L1 info, overwrites only mtu and speed with the table's values
	 * (loading them if not cached) and writes the record back, so its other fields keep the
	 * device's values.
	 */
	private void setAdmEthL1Info(int i) throws NoSuchInterface, WrongInterfaceType, NotSupportedOnEquipment,
	        EMCProvisionError, ConfigError {
		eEtherSpeed speed = null;
		HdGeLineModel l1Intf = (HdGeLineModel) model[i].getPayloadModel();
		sL1Info l1Object = l1Intf.getEtherL1Info();
		l1Object.mtu = getMaxFrameSize(i).getIntValue();
		speed = eEtherSpeed.from_int(getNegotiationMode(i).getIntValue());
		l1Object.speed = speed;
		l1Intf.setEtherL1Info(l1Object);

	}

	private Attribute getAlsMode(int row) throws NoSuchInterface, WrongInterfaceType {
		if (alsMode[row] == null)
			alsMode[row] = getAttributeFor("AlsMode", model[row].getALSMode());
		return alsMode[row];
	}

	/**
	 * On ADM cards the MTU comes from the L1 info; when that is unavailable the keyword stays null
	 * and 1548 is looked up with it. Other cards read the maximum frame size straight from the
	 * line model.
	 */
	private Attribute getMaxFrameSize(int row) throws NoSuchInterface, WrongInterfaceType {
		if (frameSize[row] == null) {
			int mtu =1548; // default when no L1 info is available
			String keyword = null;
			if (eqpmtModel.isADMCard()) {
				sL1Info l1Info = getAdmL1Info(row);
				if (l1Info != null) {

					mtu = l1Info.mtu;
					keyword = "Adm10GEthMaxSize";
				}
			}
			else {
				mtu = model[row].getMaxFrame();
				keyword = "G1000 Port Max Size";
			}
			frameSize[row] = getAttributeFor(keyword, mtu);
		}
		return frameSize[row];
	}

	/**
	 * The value is loaded only on ADM cards, with 3 used when L1 info is missing; on other cards
	 * this returns whatever setValueAt stored, which is null until the user edits the cell.
	 */
	private Attribute getNegotiationMode(int row) {
		int speedEnumInt = 3;
		if (negotiationMode[row] == null && eqpmtModel.isADMCard()) {
			sL1Info l1Info = getAdmL1Info(row);
			if (l1Info != null) {
				speedEnumInt = l1Info.speed.value();
			}

			negotiationMode[row] = getAttributeFor("EtherGeSpeed", speedEnumInt);
		}
		return negotiationMode[row];
	}

	/**
	 * The address is cached as a long and formatted anew on each call.
	 */
	private String getMacAddress(int row) throws NoSuchInterface, WrongInterfaceType {
		if (macAddr[row] == -1)
			macAddr[row] = MacAddrFormat.toLong(model[row].getMacAddress().addr);
		return MacAddrFormat.formatMacAddr(macAddr[row]);
	}

	/**
	 * Returns null when any of the three listed exceptions occurs; callers treat null as no L1
	 * info and fall back to their defaults. The message prints even with debugging off, while the
	 * stack trace prints only with it on.
	 */
	private sL1Info getAdmL1Info(int row) {
		sL1Info l1Info = null;
		HdGeLineModel lyr1 = (HdGeLineModel) model[row].getPayloadModel();
		try {
			l1Info = lyr1.getEtherL1Info();
		}
		catch (NoSuchInterface nsi) {
			db.println("Exception in getMaxFrameSize, Invalid frame size");
			if (db.on())
				SDebug.printStackTrace(nsi);
		}
		catch (WrongInterfaceType wrong) {
			db.println("Exception in getMaxFrameSize, Invalid frame size");
			if (db.on())
				SDebug.printStackTrace(wrong);
		}
		catch (NotSupportedOnEquipment notSupported) {
			db.println("Exception in getMaxFrameSize, Invalid frame size");
			if (db.on())
				SDebug.printStackTrace(notSupported);
		}

		return l1Info;
	}

	private Attribute getAisSquelchMode(int row) throws NoSuchInterface, WrongInterfaceType {
		if (squelch[row] == null)
			squelch[row] = getAttributeFor("disableAisSquelch", model[row].getAisSquelchMode().value());
		return squelch[row];
	}

	/**
	 * Loads the soak time from the model on first use and then serves the cached value until the
	 * row is refreshed or edited.
	 */
	protected int getSoakTime(int row) throws NoSuchInterface {
		if (soakTime[row] == -1)
			soakTime[row] = model[row].getSoakTime();
		return soakTime[row];
	}

	private String getSoakTimeAsHHMM(int row) throws NoSuchInterface {
		return SoakTimePropertyEditor.toStringHHMM(getSoakTime(row));
	}

	/**
	 * The map is looked up again on every call from the node's TDM protocol type and terminology.
	 */
	protected AttributeMaps getAttributeMap() {
		return (ElementDefaults.getAttributeMap(eqpmtModel.getNodeModel().getTdmProtocolType(), getTerms()));
	}

	/**
	 * Squelch is editable only on two equipment types and only when the line's data rate is not
	 * ISC; any failure in those checks makes the cell read-only.
	 */
	private boolean isSquelchSettable(int row) {
		boolean retval = false;
		try {
			int eqType = eqpmtModel.getEqType();
			if ( (eqType == 243) || (eqType == 282) ) {
				if (model[row].getDataRateEnum() != eDataRate.ISC)
					retval = true;
			}
		}
		catch (Exception e) {
			if (db.on())
				SDebug.printStackTrace(e);
			retval = false;
		}
		return retval;
	}

}
