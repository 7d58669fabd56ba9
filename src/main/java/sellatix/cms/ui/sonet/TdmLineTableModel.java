/*
 * Turns an array of TDM line models into an editable provisioning grid, one row per line and one
 * column per index constant below. Each cell is read from its line model only when first shown,
 * then kept in a per-line cache array. Edits go only into those caches and set a flag in isDirty.
 * applyToModel later walks every line and writes back just the flagged cells, in a fixed order,
 * and then clears the flags. The refresh methods empty the caches so that the next read goes back
 * to the models, and protection checks can refuse an edit or throw to stop an apply.
 */
package sellatix.cms.ui.sonet;

import sellatix.cms.idl.Common.eAdminState;
import sellatix.cms.idl.Common.eQualityLevel;
import sellatix.cms.idl.Common.eReach;
import sellatix.cms.idl.Common.eWavelength;
import sellatix.cms.idl.Common.sServiceState;
import sellatix.cms.idl.If.eALSMode;
import sellatix.cms.idl.If.sLineSyncConfig;
import sellatix.cms.idl.SonetMedia.eBlsrExtensionByte;
import sellatix.cms.idl.SonetTopology.eOnePlusOneType;
import sellatix.cms.model.AbstractCmsNoSuchElementException;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.AdminState;
import sellatix.cms.model.Attribute;
import sellatix.cms.model.AttributeMaps;
import sellatix.cms.model.BlsrModel;
import sellatix.cms.model.ConfigError;
import sellatix.cms.model.DetailedConfigError;
import sellatix.cms.model.DwdmPortModel;
import sellatix.cms.model.EMCProvisionError;
import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.ElementModel;
import sellatix.cms.model.Feature;
import sellatix.cms.model.IEntityModel;
import sellatix.cms.model.IOpticsProvExtModel;
import sellatix.cms.model.IPortModel;
import sellatix.cms.model.IServiceState;
import sellatix.cms.model.InService;
import sellatix.cms.model.InterfaceModel;
import sellatix.cms.model.InvalidLoopbackProvision;
import sellatix.cms.model.InvalidQuality;
import sellatix.cms.model.InvalidSoakTime;
import sellatix.cms.model.InvalidState;
import sellatix.cms.model.LoopbackActive;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.OhChannelType;
import sellatix.cms.model.OnePlusOneModel;
import sellatix.cms.model.OpticsProvExtModel;
import sellatix.cms.model.ProvisionError;
import sellatix.cms.model.RollsOnPort;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.model.ServiceStateFactory;
import sellatix.cms.model.SyncProvBusy;
import sellatix.cms.model.SyncProvError;
import sellatix.cms.model.TdmLineModel;
import sellatix.cms.model.TdmPortModel;
import sellatix.cms.model.UnsupportedOperation;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.model.YCableModel;
import sellatix.cms.model.vf.Version;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.IAdminTableAccess;
import sellatix.cms.ui.ds123.Ds123LineTableModel;
import sellatix.cms.ui.helper.PortHelper;
import sellatix.util.AbstractHoNum;
import sellatix.util.AnnotatedException;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.SDebug;
import sellatix.util.gui.SellatixDialog;
import sellatix.util.gui.SoakTimePropertyEditor;

/**
 * Every cache array is indexed by line, matching the model array. A null entry, or -1 for
 * soakTime, means the value has not been read yet.
 */
public class TdmLineTableModel 
	extends TdmTableModel 
	implements IAdminTableAccess {

	protected static final int MEDIUM_TYPE_SONET = 0;
	protected static final int MEDIUM_TYPE_SDH   = 1;
	/**
	 * The lookups use the array index, while the line model stores the attribute's int value.
	 * Index 0 is labelled SONET and carries 1. Index 1 is labelled SDH and carries 0. So a model
	 * medium type of 0 reads back as the SDH entry.
	 */
	protected static final Attribute sdhSonetAttrs[] = { new Attribute("SONET", MEDIUM_TYPE_SDH), // Index=0
		new Attribute("SDH", MEDIUM_TYPE_SONET)
	};                                     // Index is 1
	/**
	 * A line's BLSR byte from the model is used directly as an index here. Entry 0, K3, also
	 * stands in when the byte cannot be read.
	 */
	static final Attribute blsrAttrs[] = { new Attribute("K3", 0),
		new Attribute("Z2", 1),
		new Attribute("E2", 2),
		new Attribute("F1", 3) };
	/**
	 * Entries must stay in the order of the *_INDEX constants, because getColumnName indexes this
	 * array by column number.
	 */
	public String[] columnNames;
	private Attribute sfBerLevel[];
	private Attribute sdBerLevel[];
	private Attribute blsrExtByte[];
	/**
	 * Holds the config object fetched from the model for each line. Sync-related edits change its
	 * fields in place, and the same object is later handed back to setSonetConfig.
	 */
	private sLineSyncConfig syncConfig[];
	private Attribute qualityAttrs[];
	private Integer stsMonitor[];
	private Attribute lineBuildout[];
	private Boolean receiveEqualization[];
	private AdminState adminState[];
	private IServiceState serviceState[];
	private String sdString;
	private String sfString;
	protected Attribute mediaType[];
	/**
	 * isDirty[line][column] is set by a successful setValueAt. applyToModel, resetLineCache and
	 * refreshMediaType clear it.
	 */
	protected boolean isDirty[][];
	/**
	 * -1 means the soak time has not been loaded, so a stored soak time of -1 is re-read on every
	 * access.
	 */
	protected int soakTime[];
	protected Attribute alsMode[];
	protected Attribute band[];
	protected Attribute reach[];
	protected Attribute wavelength[];
	/**
	 * Set from the node's TDM protocol type in init. It decides how the STS monitor is converted
	 * and whether the medium type column means anything.
	 */
	protected boolean isSonet;
	/**
	 * Parallel to model. It supplies reach and wavelength reads and writes.
	 */
	protected IOpticsProvExtModel opticModels[];
	/**
	 * Cached timing standard of the chassis, with false meaning SDH timing. It chooses the SSM
	 * quality tables and is refreshed only through init or timingStandardChanged.
	 */
	private boolean sonetTiming;

	public static final int LINENUMBER_INDEX = 0;
	public static final int PORTNAME_INDEX = 1;
	public static final int PORTRATE_INDEX = 2;
	public static final int ADMIN_STATE_INDEX = 3;
	public static final int SERVICE_STATE_INDEX = 4;
	public static final int SFBERLEVEL_INDEX = 5;
	public static final int SDBERLEVEL_INDEX = 6;
	public static final int BLSREXT_INDEX = 7;
	public static final int USEDFORSYNC_INDEX = 8;
	public static final int PROVIDESSYNC_INDEX = 9;
	public static final int SYNCMESSAGEIN_INDEX = 10;
	public static final int ADMIN_SSM_INDEX = 11;
	public static final int SENDFFDONOTUSE_INDEX = 12;
	public static final int SENDDONOTUSE_INDEX = 13;
	public static final int STSMONITOR_INDEX = 14;
	public static final int LINEBUILDOUT_INDEX = 15;
	public static final int RXEQ_INDEX = 16;
	public static final int SOAK_TIME_INDEX = 17;
	public static final int SDH_INDEX = 18;
	public static final int SYNCSTATUSMSG_INDEX = 19;
	public static final int ALS_MODE_INDEX = 20;
	public static final int BAND_INDEX = 21;
	public static final int REACH_INDEX = 22;
	public static final int WAVELENGTH_INDEX = 23;
	/**
	 * Subclasses can number extra columns from here; getColumnCount reports this value as the
	 * column count.
	 */
	protected static final int TDM_COLUMN_NEXT_INDEX = 24; // next index after TdmLine columns

	/**
	 * Cached display strings for the first three columns. portNames also holds an unsaved alias
	 * edit.
	 */
	protected String portNums[];
	protected String portNames[];
	protected String portRates[];

	/**
	 * The models must be stored before init runs, because init sizes every array from
	 * model.length.
	 */
	public TdmLineTableModel(NodeModelDelegate node,
							 TdmLineModel[] ml) {
		super(node);

		this.model = ml;

		// Ring and general terms come from getTerms, so those two headers follow the node's
		// terminology.
		columnNames = new String[] { "Port",
			"Port Name",
			"Port Rate",
			"Admin State",
			"Service State",
			"SF BER",
			"SD BER",
			getTerms().getRingTerms(1) +" Ext. Byte",
			"UsedForSync",
			"ProvidesSync",
			"SyncMsgIn",
			"Admin SSM In",
			"Send <FF> DoNotUse",
			"Send DoNotUse",
			"PJ" + getTerms().getGeneralTerms(0)+ "Mon#",
			"Line Length",
			"Rx Equalization",
			"AINS Soak",
			"Type",
			"SyncStatusMsg",
			"ALS Mode",
			"Band",
			"Reach",
			"Wavelength"};
		// Also applied by refreshMyLines whenever the line set is replaced.
		init();
	}

	/**
	* Method to force reload/refresh of base class model into this abstraction layer
	*
	*/
	protected void init() {
		// set up the size of the parameters arrays
		
		this.numLines = model.length;
		// Rebuilds every cache from scratch, which drops any unsaved edits. isDirty is sized from
		// getColumnCount, so a subclass that returns more columns gets flags for them too.
		this.opticModels = OpticsProvExtModel.getModels(model);
		portNums = new String[numLines];
		portNames = new String[numLines];
		portRates = new String[numLines];
		sfBerLevel = new Attribute[numLines];
		sdBerLevel = new Attribute[numLines];
		blsrExtByte = new Attribute[numLines];
		syncConfig = new sLineSyncConfig[numLines];
		stsMonitor = new Integer[numLines];
		lineBuildout = new Attribute[numLines];
		receiveEqualization = new Boolean[numLines];
		adminState = new AdminState[numLines];
		serviceState = new IServiceState[numLines];
		mediaType = new Attribute[numLines];
		// Sized by getColumnCount() rather than the constant, so it matches whatever column count
		// the runtime class reports.
		isDirty = new boolean[numLines][getColumnCount()];
		
		// set up threshold attributes
		sdString = "declareSdBerLevel";
		sfString = "declareSfBerLevel";

		alsMode = new Attribute[numLines];

		reach = new Attribute[numLines];
		wavelength = new Attribute[numLines];
		band = new Attribute[numLines];
		soakTime = new int[numLines];
		// Marks every soak time as not loaded. 0 cannot serve for this because it is a legal soak
		// time.
		for (int i = 0; i < numLines; i++) {
			soakTime[i] = -1;
		}
		resetDirtyBits();
		// Read once per init. A node whose protocol type changes needs refreshMyLines before this
		// flag and getMediaType agree with it again.
		isSonet = node.getTdmProtocolTypeObj().isSonet();
		this.sonetTiming = this.isSonetTiming();
	}


	public int getRowCount() {
		return this.numLines;
	}

	public int getColumnCount() {
		return TDM_COLUMN_NEXT_INDEX;
	}

	/**
	 * JTable shows Boolean-typed columns as check boxes. The six sync and equalization flags are
	 * the only such columns; every other column is Object.
	 */
	public Class getColumnClass(int column) {
		switch (column) {
			case USEDFORSYNC_INDEX:
			case PROVIDESSYNC_INDEX:
			case SYNCMESSAGEIN_INDEX:
			case SENDFFDONOTUSE_INDEX:
			case SENDDONOTUSE_INDEX:
			case RXEQ_INDEX:
				return Boolean.class;

			default:
				return Object.class;
			
		}
	}
	
	
	/**
	 * Never reads the line model: it always looks up value 0 of the Band table, and a failed
	 * lookup leaves the entry null so it is tried again on the next read.
	 */
	private Attribute getBand(int lineNo) {
		if (this.band[lineNo] == null) {
			Attribute bandAttr = null;
			try {
				bandAttr = getAttributeMap().getAttributeForVal("Band", 0);
				this.band[lineNo] = bandAttr;
			} catch (Exception ex) {
				if (db.on()) db.println("TdmLineTableModel: " + ex);
				db.printStackTrace(ex);
			}
		}
		return this.band[lineNo];
	}

	/**
	 * The reach value is mapped through the declDwdmReach table. A failed lookup other than
	 * UnsupportedOperation leaves the entry null, so the next read tries again.
	 */
	private Attribute getReach(int lineNo) {
		if (this.reach[lineNo] == null) {
			Attribute reachAttr = null;
			eReach reachVal = null;
			String key = null;
			try {
				reachVal = this.opticModels[lineNo].getLineReach();
				key = "declDwdmReach";
				reachAttr = getAttributeMap().getAttributeForVal(key, reachVal.value());
				this.reach[lineNo] = reachAttr;
			} catch (UnsupportedOperation uex) {
				// fall back to the first reach value
				key = "declDwdmReach";
				// Cached like a real value, so optics that cannot report reach are not asked again
				// until resetLineCache.
				reachAttr = getAttributeMap().getAttributeForVal(key, 0);
				this.reach[lineNo] = reachAttr;
			} catch (Exception ex) {
				if (db.on()) db.println("TdmLineTableModel: " + ex);
				db.printStackTrace(ex);
			}
		}
		return this.reach[lineNo];
	}
	
	/**
	 * Unknown wavelength is the fallback when the optics read fails. The attribute table is then
	 * chosen by the module's equipment type.
	 */
	@SuppressWarnings("deprecation")
	protected Attribute getWavelength(int lineNo) {
		if (this.wavelength[lineNo] == null) {
			eWavelength wl = eWavelength.WV_UNKNOWN;
			try {
				wl = this.opticModels[lineNo].getLineWavelength();
			} catch (UnsupportedOperation uex) {
				if (db.on()) db.println("TdmLineTableModel: " + uex);
			} catch (Exception ex) {
				if (db.on()) db.println("TdmLineTableModel: " + ex);
				db.printStackTrace(ex);
			}
			// Stays at 329 if the module lookup fails, which selects the declAllWavelength table
			// below.
			int eqType = 329;
			try {
				eqType = this.model[lineNo].getModuleModel().getEqType();
			} catch (AbstractCmsNoSuchEntityException e) {
				db.println("TdmLineTableModel: " + e);
				if (db.on())	db.printStackTrace(e);
			}
			if (eqType == 251) {
				this.wavelength[lineNo] = getAttributeMap().getAttributeForVal("declDwdmCWl", wl.value());
			} else {
				this.wavelength[lineNo] = getAttributeMap().getAttributeForVal("declAllWavelength", wl.value());
			}
		}
		return this.wavelength[lineNo];
	}

	/**
	 * Lazily fetches and caches the line's sync config. Every sync getter and setValueAt edit goes
	 * through this one object, and resetSyncConfig or resetLineCache force a new fetch.
	 */
	private sLineSyncConfig getSyncConfig(int lineNo) throws NoSuchInterface, UnsupportedOperation {
		if (this.syncConfig[lineNo] == null) {
			this.syncConfig[lineNo] = this.model[lineNo].getSonetConfig();
		}
		return this.syncConfig[lineNo];
	}

	private Boolean getProvidesSyncFromCard(int lineNo) throws NoSuchInterface, UnsupportedOperation {
		return new Boolean(getSyncConfig(lineNo).providesSyncFromCard);
	}

	private Boolean getSyncMessageIn(int lineNo) throws NoSuchInterface, UnsupportedOperation {
		return new Boolean(getSyncConfig(lineNo).syncMessageIn);
	}

	// supports either G1/G2 SSM generation
	private Attribute getAdminSsm(int lineNo)
		throws NoSuchInterface,
		UnsupportedOperation,
		AbstractCmsNoSuchEntityException {
		int val = getSyncConfig(lineNo).adminSSM.value();
		if (db.on()) db.println("TdmLineTableModel: getAdminSsm: val=" + val);
		if (this.sonetTiming) {
			if (this.model[0].getPortModel().getChassis().getSyncModel().isG1SsmGeneration()) {
				return getAttributeFor("timingSonetSsmQuality", val);
			} else {
				return getAttributeFor("timingSonetG2SsmQuality", val);
			}
		} else {
			return getAttributeFor("timingSdhSsmQuality", val);
		}
	}

	private Boolean getSendDoNotUseFF(int lineNo) throws NoSuchInterface, UnsupportedOperation {
		return new Boolean(getSyncConfig(lineNo).sendDoNotUseFF);
	}

	/**
	 * The model stores the length as a signed number whose sign carries receive equalization (see
	 * getRxEq). Only the magnitude is used here, rounded into one of two table ranges.
	 */
	private Attribute getLineBuildout(int lineNo) throws NoSuchInterface, 
			WrongInterfaceType {
		if (this.lineBuildout[lineNo] == null) {
			int buildout = Math.abs(this.model[lineNo].getLineBuildout());
			int range = getRangeFor(buildout);
			this.lineBuildout[lineNo] = this.getLineBuildoutAttributeFor(range);
		}
		return this.lineBuildout[lineNo];
	}

	/**
	 * Fetched anew on each call from ElementDefaults for the node's protocol type and terms.
	 * Nothing is cached in this class.
	 */
	protected AttributeMaps getAttributeMap() {
		AttributeMaps attValMap = ElementDefaults.getAttributeMap(node.getTdmProtocolType(), getTerms());
		return attValMap;
	}

	private Attribute getLineBuildoutAttributeFor(int range) {
		Attribute att = getAttributeMap().getAttributeForVal("EC1.SonetLineBuildout", range);
		return att;
	}

	/**
	 * Quantizes a buildout length to 225 or 450. A value that Ds123LineTableModel.between places
	 * in the 225 to 450 band maps to 450, and any other value, such as 100, maps to 225.
	 */
	protected int getRangeFor(int range) {
		if (Ds123LineTableModel.between(225, 450, range)) {
			return 450;
		} else {
			return 225;
		}
	}

	/**
	 * Goes through the admin state cache, so it returns a pending edit rather than the model's
	 * state when the cell is dirty.
	 */
	protected eAdminState getAdminStateFor(int lineNo) throws NoSuchInterface {
		return this.getAdminState(lineNo).getAdminStateEnum();
	}

	private Boolean getSendDoNotUse(int lineNo) throws NoSuchInterface, UnsupportedOperation {
		return new Boolean(getSyncConfig(lineNo).sendDoNotUse);
	}

	/**
	 * SDH nodes show the pointer monitor as a VC-4 number converted from the model's STS number.
	 * applyToModel converts it back with Vc4Num2Sts.
	 */
	private Integer getStsMonitor(int lineNo) throws NoSuchInterface, WrongInterfaceType {
		if (this.stsMonitor[lineNo] == null) {
			if (!isSonet) {
				short sts24 = this.model[lineNo].getPointerMonitorStsNumber();
				int vc4 = AbstractHoNum.StsNum2Vc4(sts24);
				this.stsMonitor[lineNo] = new Integer(vc4);
			} else {
				// Read as unsigned, so a stored short of -1 shows as 65535 instead of a negative
				// number.
				this.stsMonitor[lineNo] = new Integer(unsignedShortToInt(this.model[lineNo].getPointerMonitorStsNumber()));
			}
		}
		return this.stsMonitor[lineNo];
	}

	private int getSfBerLevel(int lineNo) throws NoSuchInterface, WrongInterfaceType {
		return this.getSfBerLevelIndex(lineNo).getIntValue();
	}

	private int getSdBerLevel(int lineNo) throws NoSuchInterface, WrongInterfaceType {
		return this.getSdBerLevelIndex(lineNo).getIntValue();
	}

	/**
	 * The first call loads from the model. Later calls return the cached value, which may be an
	 * unsaved edit.
	 */
	protected int getSoakTime(int lineNo) throws NoSuchInterface {
		if (this.soakTime[lineNo] == -1) {
			this.soakTime[lineNo] = this.model[lineNo].getSoakTime();
		}
		return this.soakTime[lineNo];
	}

	public boolean isCellEditable(int lineNo, int column) {
		// disable the table if there is no model or
		// there are no lines
		if ((this.model == null) ||
			(numLines <= 0) ||
			(column == SERVICE_STATE_INDEX)) {
			return false;
		}

		// SyncStatusMsg is the one column editable without authorization or a module.
		boolean isEditable = false;
		if( column == SYNCSTATUSMSG_INDEX ) {
			isEditable = true;
		} else {
			// If this lookup fails, modmodel stays null and the condition below leaves every
			// remaining column read-only.
			ModuleModel modmodel = null;
			try {
				modmodel = this.model[0].getModuleModel();
			} catch (AbstractCmsNoSuchEntityException ex) {
				db.println("Caught exception in isCellEditable");
				if (db.on()) db.printStackTrace(ex);
			}

			if (AbstractPane.isUserAuthorized(this.model[0], SecurityLevel.PROVISIONING) &&
					modmodel != null && !modmodel.isProtectModule()) {
				switch (column) {
					case BLSREXT_INDEX:
						try {
							// Editable only for port equipment types 30 and 61. A lookup failure
							// falls through to read-only.
							int eqType = this.model[lineNo].getPortModel().getEqType();
							return (eqType == 30) ||
								   (eqType == 61);
						} catch (AbstractCmsNoSuchEntityException ex) {
							db.println("Caught exc. in isCellEditable!");
							if (db.on()) db.printStackTrace(ex);
						}
						isEditable = false;
						break;

					case SYNCMESSAGEIN_INDEX:
						if (isProtectedInOnePlusOneProtectionGroup(this.model[lineNo])) {
							isEditable = false; // This port is protect port in a 1+1 group
						} else {
							isEditable = true;
						}
						break;
					case ADMIN_SSM_INDEX:
						// Admin SSM is editable only while SyncMsgIn is off. A null value from
						// getValueAt leaves the cell read-only.
						isEditable = Boolean.FALSE.equals(getValueAt(lineNo, SYNCMESSAGEIN_INDEX));
						break;
					case SENDFFDONOTUSE_INDEX:
						// On a SONET node the cell is editable only when the row's type is the
						// entry labelled SONET. On other nodes it is always editable.
						isEditable = !this.isSonet || (getValueAt(lineNo, SDH_INDEX) == sdhSonetAttrs[0]);
						break;
					case SENDDONOTUSE_INDEX:
						// Same type rule as Send <FF> DoNotUse, and also read-only on the protect
						// line of a 1+1 group.
						isEditable = (!this.isSonet ||
									  getValueAt(lineNo,
											  SDH_INDEX) == sdhSonetAttrs[0]) && !isProtectedInOnePlusOneProtectionGroup(
											  this.model[lineNo]);
						break;
					case RXEQ_INDEX:
						if (modmodel.supportsRxEqualization()) {
							isEditable = true;
						} else {
							isEditable = false;
						}
						break;
					case SDH_INDEX: // this field should only
						// be editable on a SONET
						// interface for now
						boolean isALM = false;
						// A failed port lookup leaves isALM false, so only the module's
						// medium-type support and the node type then decide.
						try {
							isALM = (modmodel.getEqType() == 273) &&
									(this.model[lineNo].getPortModel().getEqType() == 61);
						} catch (AbstractCmsNoSuchEntityException ex) {
						}
						isEditable = (this.isSonet &&
									  modmodel.allowsMediumTypeProvisioning() && !isALM);
						break;
					case WAVELENGTH_INDEX:
						// On modules of equipment type 251 the wavelength is locked while the
						// cached admin state is a form of IS. On other modules it is always
						// editable.
						int eqType2 = modmodel.getEqType();

						if (eqType2 == 251) {
							try {
								boolean inservice = AdminState.isFormOfIS(this.getAdminState(lineNo).getAdminStateEnum());
								isEditable = !inservice;
							} catch (NoSuchInterface nsi) {
								db.println("Caught NoSuchInterface in isCellEditable");
								if (db.on()) db.printStackTrace(nsi);
								isEditable = false;
							}
						} else {
							isEditable = true;
						}
						break;
					default:
						// Column 0 (port number) and ProvidesSync are read-only. Every other
						// column not handled above becomes editable.
						isEditable = (column > 0) && (column != PROVIDESSYNC_INDEX);
				}
			}
		}
		return isEditable;
	}

	public boolean isDirty(int lineNo, int column) {
		return this.isDirty[lineNo][column];
	}

	public boolean isAdminStateDirty(int lineNo) {
		return this.isDirty[lineNo][ADMIN_STATE_INDEX];
	}

	/**
	 * Checks every column of the row and stops at the first dirty flag. isDirty() applies the same
	 * test to all rows.
	 */
	public boolean isRowDirty(int lineNo) {
		for (int i = 0; i < getColumnCount(); i++) {
			if (isDirty(lineNo, i)) {
				return true;
			}
		}
		return false;
	}

	public boolean isDirty() {
		for (int i = 0; i < this.numLines; i++) {
			if (isRowDirty(i)) {
				return true;
			}
		}
		return false;
	}

	public String getColumnName(int column) {
		return this.columnNames[column];
	}

	/**
	 * An out-of-range row or any exception from a getter gives null. isCellEditable depends on
	 * this: a null SyncMsgIn keeps Admin SSM read-only.
	 */
	public Object getValueAt(int lineNo, int column) {
		if ((lineNo < 0) ||
			(lineNo >= getRowCount())) {
			if (db.on()) {
				db.println("Array index out of bounds in getValueAt");
			}
			return null;
		}
		try {
			switch (column) {
				case LINENUMBER_INDEX:
					return getPortNum(lineNo);
				case PORTNAME_INDEX:
					return getPortName(lineNo);
				case PORTRATE_INDEX:
					return getPortRate(lineNo);
				case ADMIN_STATE_INDEX:
					return getAdminState(lineNo).toString(getTerms());
				case SERVICE_STATE_INDEX:
					return getServiceState(lineNo).toString(getTerms());
				case SFBERLEVEL_INDEX:
					return getSfBerLevelIndex(lineNo);
				case SDBERLEVEL_INDEX:
					return getSdBerLevelIndex(lineNo);
				case BLSREXT_INDEX: {
					Object val = "N/A";
					// Ports of equipment type 28 show "N/A" instead of an extension byte.
					if (this.model[lineNo].getPortModel().getEqType() != 28) {
						val = this.getBlsrExtByte(lineNo);
					}
					return val;
				}
				case PROVIDESSYNC_INDEX:
					return getProvidesSyncFromCard(lineNo);
				case SYNCMESSAGEIN_INDEX:
					return getSyncMessageIn(lineNo);
				case ADMIN_SSM_INDEX:
					return getAdminSsm(lineNo);
				case SENDFFDONOTUSE_INDEX:
					return getSendDoNotUseFF(lineNo);
				case SENDDONOTUSE_INDEX:
					return getSendDoNotUse(lineNo);
				case STSMONITOR_INDEX:
					return getStsMonitor(lineNo);
				case LINEBUILDOUT_INDEX:
					return getLineBuildout(lineNo);
				case RXEQ_INDEX:
					return getRxEq(lineNo);
				case SOAK_TIME_INDEX:
					return getSoakTimeAsHHMM(lineNo);
				case SDH_INDEX:
					return getMediaType(lineNo);
				case SYNCSTATUSMSG_INDEX:
					return this.model[lineNo].getCurrentQuality();
				case ALS_MODE_INDEX:
					return getAlsMode(lineNo);
				case BAND_INDEX:
					return getBand(lineNo);
				case REACH_INDEX:
					return getReach(lineNo);
				case WAVELENGTH_INDEX:
					return getWavelength(lineNo);
				default:
					// Columns past the last constant show an empty string, which keeps this method
					// usable when a subclass adds columns.
					return "";
			}
		} catch (Exception ex) {
			db.println("Caught exception in getValueAt");
			if (db.on()) db.printStackTrace(ex);
			return null;
		}
	}

	/**
	 * A failed port lookup leaves the entry null, so the next read tries again.
	 */
	protected String getPortNum(int linNum) {
		if (this.portNums[linNum] == null) {
			try {
				this.portNums[linNum] = PortHelper.getPortNumAndTypeString(this.model[linNum].getPortModel(), 
						false, true);
			} catch (AbstractCmsNoSuchEntityException ex) {
				db.println("Caught NoSuchEntity in getPortNum!");
				if (db.on()) db.printStackTrace(ex);
			}
		}
		return this.portNums[linNum];
	}

	/**
	 * Returns the cached alias, which may be an unsaved edit made through setValueAt.
	 */
	protected String getPortName(int linNum) throws NoSuchInterface {
		if (this.portNames[linNum] == null) {
			this.portNames[linNum] = this.model[linNum].getAlias();
		}
		return this.portNames[linNum];
	}

	protected String getPortRate(int linNum) {
		if (this.portRates[linNum] == null) {
			try {
				this.portRates[linNum] = PortHelper.getPortTypeString(this.model[linNum].getPortModel());
			} catch (AbstractCmsNoSuchEntityException ex) {
				db.println("Caught NoSuchEntity in getPortRate");
				if (db.on()) db.printStackTrace(ex);
			}
		}
		return this.portRates[linNum];
	}

	/**
	 * The model's SF threshold is mapped to an attribute of the declareSfBerLevel table.
	 * getSfBerLevel later reads the int value back for applyToModel.
	 */
	private Attribute getSfBerLevelIndex(int lineNo) throws NoSuchInterface, WrongInterfaceType {
		if (this.sfBerLevel[lineNo] == null) {
			this.sfBerLevel[lineNo] = getAttributeMap().getAttributeForVal(this.sfString, 
					this.model[lineNo].getSfBerLevel());

		}
		return this.sfBerLevel[lineNo];
	}

	private Attribute getSdBerLevelIndex(int lineNo) throws NoSuchInterface, 
			WrongInterfaceType {
		if (this.sdBerLevel[lineNo] == null) {
			this.sdBerLevel[lineNo] = getAttributeMap().getAttributeForVal(this.sdString, 
					this.model[lineNo].getSdBerLevel());
		}
		return this.sdBerLevel[lineNo];
	}

	/**
	 * Derived from the sign of the stored line buildout: 0 or more means equalization on. A
	 * buildout of -450 reads as off with a length in the 450 range.
	 */
	public Boolean getRxEq(int lineNo)
		throws NoSuchInterface,
		WrongInterfaceType {
		if (this.receiveEqualization[lineNo] == null) {
			int buildOutVal = this.model[lineNo].getLineBuildout();
			if (db.on()) db.println("model[" + lineNo + "].lineBuildout = " + buildOutVal);
			this.receiveEqualization[lineNo] = new Boolean(buildOutVal >= 0);
		}
		return this.receiveEqualization[lineNo];
	}

	/**
	 * Protected so subclasses can source the admin state elsewhere; getAdminState caches whatever
	 * this returns.
	 */
	protected eAdminState getAdminStateFromModel(int lineNo) throws NoSuchInterface {
		return this.model[lineNo].getAdminStateEnum();
	}

	protected sServiceState getServiceStateFromModel(int lineNo) throws NoSuchInterface {
		return this.model[lineNo].getServiceState();
	}

	/**
	 * Cached as an AdminState object. setValueAt replaces it with the user's choice, and
	 * getAdminStateFor reads it when applying.
	 */
	public AdminState getAdminState(int lineNo) throws NoSuchInterface {
		if (this.adminState[lineNo] == null) {
			eAdminState adState = getAdminStateFromModel(lineNo);
			this.adminState[lineNo] = AdminState.enumToAdminState(adState);
		}
		return this.adminState[lineNo];
	}

	/**
	 * The model's service state is converted once by ServiceStateFactory and cached until
	 * resetLineCache.
	 */
	private IServiceState getServiceState(int lineNo) throws NoSuchInterface {
		if (this.serviceState[lineNo] == null) {
			sServiceState svState = getServiceStateFromModel(lineNo);
			this.serviceState[lineNo] = ServiceStateFactory.getServiceState(svState);
		}
		return this.serviceState[lineNo];
	}

	private String getSoakTimeAsHHMM(int lineNo)
		throws NoSuchInterface {
		// Formats the cached seconds value for display. setValueAt parses the edited text back
		// with toIntValue.
		return SoakTimePropertyEditor.toStringHHMM(this.getSoakTime(lineNo));
	}

	/**
	 * Throws away the user's medium type choice, re-reads it from the model, clears its dirty flag
	 * and repaints the cell. The sanity checks use it to put the UI back when a type change is
	 * refused.
	 */
	private void refreshMediaType(int lineNo) throws WrongInterfaceType, NoSuchInterface {
		this.mediaType[lineNo] = null;
		this.getMediaType(lineNo);
		this.isDirty[lineNo][SDH_INDEX] = false;
		this.fireTableCellUpdated(lineNo, SDH_INDEX);
	}

	/**
	 * Non-SONET nodes always show the SDH entry. On SONET nodes a model medium type equal to that
	 * entry's int value (0) shows SDH, and any other value shows SONET.
	 */
	public Attribute getMediaType(int lineNo) throws NoSuchInterface, 
			WrongInterfaceType {
		if (this.mediaType[lineNo] == null) {
			int attrValue = this.model[lineNo].getLineInfoMediumType();
			if (!this.isSonet) {
				this.mediaType[lineNo] = sdhSonetAttrs[MEDIUM_TYPE_SDH];
			} else {
				if (sdhSonetAttrs[MEDIUM_TYPE_SDH].getIntValue() == attrValue) {
					this.mediaType[lineNo] = sdhSonetAttrs[MEDIUM_TYPE_SDH];
				} else {
					this.mediaType[lineNo] = sdhSonetAttrs[MEDIUM_TYPE_SONET];
				}
			}
		}
		return this.mediaType[lineNo];
	}

	public Attribute getBlsrExtByte(int lineNo) {

		if (this.blsrExtByte[lineNo] == null) {
			try {
				// The model's byte value is used as an index into blsrAttrs, so it is expected to
				// lie in 0..3.
				int val = this.model[lineNo].getBlsrByte();
				this.blsrExtByte[lineNo] = blsrAttrs[val];
			} catch (NoSuchInterface nsi) {
				db.println("Caught NoSuchInterface in getBlsrExtByte");
				if (db.on())db.printStackTrace(nsi);
				// These two failures return K3 without caching it, so the model is queried again
				// on the next read.
				return (blsrAttrs[0]);
			} catch (WrongInterfaceType wie) {
				db.println("Caught WrongInterfaceType in getBlsrExtByte");
				if (db.on()) db.printStackTrace(wie);
				return (blsrAttrs[0]);
			} catch (UnsupportedOperation uo) {
				db.println("Caught UnsupportedOperation in getBlsrExtByte");
				if (db.on()) {
					db.println("getBlsrByte() was called on a card that does not support BLSR.");
					db.printStackTrace(uo);
				}
				// Unlike the cases above, K3 is cached here, so lines without BLSR support are not
				// asked again.
				this.blsrExtByte[lineNo] = blsrAttrs[0];
			}
		}
		return this.blsrExtByte[lineNo];
	}

	/**
	 * The model's ALS mode int is mapped through the AlsMode table and kept until resetLineCache.
	 */
	protected Attribute getAlsMode(int lineNo)
		throws NoSuchInterface, WrongInterfaceType {
		if (this.alsMode[lineNo] == null) {
			this.alsMode[lineNo] = getAttributeFor("AlsMode", this.model[lineNo].getALSMode());
		}
		return this.alsMode[lineNo];
	}

	/**
	 * Only changes the caches. Each case returns early when the value is unchanged or a check
	 * fails, and only a case that reaches the end sets the dirty flag and fires a cell update. Any
	 * exception, such as a bad cast, drops the edit.
	 */
	public void setValueAt(Object value, int lineNo, int column) {
		if (db.on()) db.println("Change in value " + lineNo + " " + column);
		try {
			switch (column) {
				case PORTNAME_INDEX:
					this.portNames[lineNo] = (String) value;
					break;
				case ADMIN_STATE_INDEX:
					// Equal values return without marking the cell dirty.
					if (((AdminState) value).equals(this.adminState[lineNo])) {
						return;
					}
					this.adminState[lineNo] = (AdminState) value;
					break;
				// dual threshold unification for lines and modules/ports
				case SFBERLEVEL_INDEX:
					// SF BER, SD BER and the STS monitor share one check, which shows a dialog and
					// refuses the edit on a protect line.
					if (!sdSfBerLevelPJHoMonSanityCheck(lineNo)) {
						return;
					}
					this.sfBerLevel[lineNo] = (Attribute) value;
					break;
				case SDBERLEVEL_INDEX:
					if (!sdSfBerLevelPJHoMonSanityCheck(lineNo)) {
						return;
					}
					this.sdBerLevel[lineNo] = (Attribute) value;
					break;
				case BLSREXT_INDEX:
					// The byte check is given the new value, so overhead channels are checked
					// against the byte the user is about to choose.
					if (!blsrTypeSanityCheck(lineNo, (Attribute) value)) {
						return;
					}
					this.blsrExtByte[lineNo] = (Attribute) value;
					break;
				case SYNCMESSAGEIN_INDEX: {
					Boolean syncMsgInState = (Boolean) value;
					// Depends on syncConfig having been loaded by an earlier getValueAt. A null
					// entry throws here, the exception is caught below, and the edit is dropped.
					if (syncMsgInState.booleanValue() == this.syncConfig[lineNo].syncMessageIn) {
						// no change
						return;
					}
					if (!syncMsgInCheck(lineNo)) {
						return;
					}
					this.syncConfig[lineNo].syncMessageIn = syncMsgInState.booleanValue();
					break;
				}
				case ADMIN_SSM_INDEX: {
					int adminSsm = 0;
					// A null selection makes getIntValue throw, and the edit is then ignored
					// without marking the cell dirty.
					try {
						adminSsm = ((Attribute) value).getIntValue();
					} catch (NullPointerException npe) {
						db.println("Null value in TdmLineTableModel");
						return;
					}
					if (adminSsm == this.syncConfig[lineNo].adminSSM.value()) {
						// no change
						return;
					}
					if (!syncMsgInCheck(lineNo)) {
						return;
					}
					// Stored as the IDL enum, so the int taken from the attribute must be a valid
					// eQualityLevel value.
					this.syncConfig[lineNo].adminSSM = eQualityLevel.from_int(adminSsm);
					break;
				}
				case SENDFFDONOTUSE_INDEX: {
					Boolean sendFFDoNotUseState = (Boolean) value;
					if (sendFFDoNotUseState.booleanValue() == this.syncConfig[lineNo].sendDoNotUseFF) {
						// no change
						return;
					}
					if (!syncMsgInCheck(lineNo)) {
						return;
					}
					this.syncConfig[lineNo].sendDoNotUseFF = sendFFDoNotUseState.booleanValue();
					// The two DoNotUse flags cannot both be set: turning this one on calls
					// setValueAt to turn the other off. That call marks the other column dirty
					// too, and it does not recurse further because setting false triggers nothing.
					if (sendFFDoNotUseState.booleanValue()) {
						this.setValueAt(Boolean.FALSE, lineNo, SENDDONOTUSE_INDEX);
					}
					break;
				}
				case SENDDONOTUSE_INDEX: {
					Boolean sendDoNotUseState = (Boolean) value;
					if (sendDoNotUseState.booleanValue() == this.syncConfig[lineNo].sendDoNotUse) {
						// no change
						return;
					}
					// Unlike the other sync flags, this one uses sendDoNotUseCheck, so its refusal
					// dialog has a different message ID and no lead-in line.
					if (!sendDoNotUseCheck(lineNo)) {
						return;
					}
					this.syncConfig[lineNo].sendDoNotUse = sendDoNotUseState.booleanValue();
					// Mirror of the rule above: turning Send DoNotUse on clears Send <FF>
					// DoNotUse.
					if (sendDoNotUseState.booleanValue()) {
						this.setValueAt(Boolean.FALSE, lineNo, SENDFFDONOTUSE_INDEX);
					}
					break;
				}
				case STSMONITOR_INDEX:
					if (!sdSfBerLevelPJHoMonSanityCheck(lineNo)) {
						return;
					}
					this.stsMonitor[lineNo] = (Integer) value;
					break;
				case LINEBUILDOUT_INDEX:
					this.lineBuildout[lineNo] = (Attribute) value;
					break;
				case RXEQ_INDEX: {
					Boolean rxEq = (Boolean) value;
					// Boolean.equals also handles a null cache entry, treating the cell as
					// changed.
					if (rxEq.equals(this.receiveEqualization[lineNo])) return;
					db.fine("setting RxEq to " + rxEq);
					this.receiveEqualization[lineNo] = rxEq;
					break;
				}
				case SOAK_TIME_INDEX:
					// Starts from the cached value, so text that does not parse leaves newSoakTime
					// equal to it and the no-change return drops the edit.
					int newSoakTime = this.soakTime[lineNo];
					String stime;
					try {
						stime = (String) value;
						newSoakTime = SoakTimePropertyEditor.toIntValue(stime);
					} catch (NumberFormatException ex) {
						db.fine("Number Format Exception on " + (String) value);
					}
					if (this.soakTime[lineNo] == newSoakTime) {
						// no change
						return;
					}
					this.soakTime[lineNo] = newSoakTime;
					break;
				case SDH_INDEX: {
					Attribute newMedia = (Attribute) value;
					// Attributes are compared with equals here. The ALS, reach and wavelength
					// cases below compare by reference.
					if (newMedia.equals(this.mediaType[lineNo])) return;
					this.mediaType[lineNo] = newMedia;
					// If SDH is selected, disable SyncMsgIn
					if ((this.isSonet) && (newMedia == this.sdhSonetAttrs[MEDIUM_TYPE_SDH])) {
						// Turning SyncMsgIn off goes through setValueAt, so it is subject to
						// syncMsgInCheck and needs the sync config cached. A refusal there still
						// leaves the medium type changed.
						this.setValueAt(Boolean.FALSE, lineNo, SYNCMESSAGEIN_INDEX);
					}
					break;
				}
				case ALS_MODE_INDEX: {
					Attribute newVal = (Attribute) value;

					// If auto not supported and the attribute is auto
					// then return after showing an error
					if (!this.model[lineNo].supportsAutoALS()) {
						// Auto is refused with an error dialog on lines that do not support
						// automatic ALS, and the cached mode stays as it was.
						if (eALSMode.from_int(newVal.getIntValue()) == eALSMode.AUTO) {
							ErrorMsg.displayError(getFrame(), EMC.EID_AUTO_RESTART_NOT_SUPPORTED);
							return;
						}
					}

					if (newVal == this.alsMode[lineNo]) return;
					this.alsMode[lineNo] = newVal;
					break;
				}
				// Band edits are cached and marked dirty, but applyToModel has no step that writes
				// the band.
				case BAND_INDEX:
					this.band[lineNo] = (Attribute) value;
					break;
				case REACH_INDEX: {
					Attribute newReach = (Attribute) value;
					if (this.reach[lineNo] == newReach) return;
					this.reach[lineNo] = newReach;
					break;
				}
				case WAVELENGTH_INDEX: {
					Attribute newWL = (Attribute) value;
					if (this.wavelength[lineNo] == newWL) return;
					this.wavelength[lineNo] = newWL;
					break;
				}
				default:
					return;
			}
		} catch (Exception ex) {
			db.println("Caught exception in setValueAt");
			if (db.on()) db.printStackTrace(ex);
			return;
		}
		// Reached only by a case that broke out of the switch. That dirty flag is what makes
		// applyToModel write the value.
		this.isDirty[lineNo][column] = true;
		fireTableCellUpdated(lineNo,
							 column);
	}

	// Send DoNotUse cannot be changed on a protect port
	private boolean sendDoNotUseCheck(int portIndex) {
		// The protect role is judged from the highest parent interface: it is the protect member
		// when the 1+1 or Y-cable element's protect entity index equals that parent's index.
		StringBuffer sb = new StringBuffer();
		InterfaceModel parentModel = this.model[portIndex].getHighestParent();
		ElementModel elementModel = null;
		boolean isProtect = false, isProtectInOnePlusOne = false, isProtectInYCable = false;

		try {
			elementModel = parentModel.getElementModel();
			isProtectInOnePlusOne = ((elementModel instanceof OnePlusOneModel) &&
									 (elementModel.getProtectEntityIndex() == parentModel.getIndex()));
			isProtectInYCable = ((elementModel instanceof YCableModel) &&
								 (elementModel.getProtectEntityIndex() == parentModel.getIndex()));
		} catch (AbstractCmsNoSuchElementException ex) {
			db.println("Caught NoSuchElement in sendDoNotUseSanityCheck");
			if (db.on()) db.printStackTrace(ex);
		}
		// The assignment inside the condition both records and tests the protect flag, so only one
		// of the two group messages is appended.
		if (isProtect = isProtectInOnePlusOne) {
			sb.append("- The port is the protect port in a 1+1 protection group.\n");
		} else if (isProtect = isProtectInYCable) {
			sb.append("- The port is the protect port in a Y-cable protection group.\n");
		}

		// The BLSR protect-line flag is OR-ed into isProtect, so any of the three conditions
		// refuses the edit.
		boolean isProtectLine = this.model[portIndex].isBlsrProtectLine();
		if (isProtect |= isProtectLine) {
			sb.append("- The port is the protect port of a four-fiber " +
					  getTerms().getRingTerms(1) +".");
		}

		// True lets the edit go ahead. False comes after the reason text has been shown in a
		// detailed error dialog.
		boolean varStatus = !(isProtect);
		if (!varStatus) {
			ErrorMsg.displayDetailed(getFrame(), EMC.EID_FAIL_SEND_DO_NOT_USE_REQ, sb.toString());
		}
		return varStatus;
	}

	// Sync message settings cannot be changed on a protect port
	private boolean syncMsgInCheck(int portIndex) {
		// Same protect detection as sendDoNotUseCheck, with a different dialog ID and a lead-in
		// line. It guards SyncMsgIn, Admin SSM and Send <FF> DoNotUse.
		boolean isProtect = false, isProtectInOnePlusOne = false, isProtectInYCable = false;

		StringBuffer sb = new StringBuffer();
		sb.append("The SyncMsg attribute cannot be modified because:\n");
		InterfaceModel parentModel = this.model[portIndex].getHighestParent();
		ElementModel elementModel = null;

		try {
			elementModel = parentModel.getElementModel();
			isProtectInOnePlusOne = ((elementModel instanceof OnePlusOneModel) &&
									 (elementModel.getProtectEntityIndex() == parentModel.getIndex()));
			isProtectInYCable = ((elementModel instanceof YCableModel) &&
								 (elementModel.getProtectEntityIndex() == parentModel.getIndex()));

		} catch (AbstractCmsNoSuchElementException ex) {
			db.println("Caught NoSuchElement in syncMsgInSanityCheck");
			if (db.on()) db.printStackTrace(ex);
		}

		if (isProtect = isProtectInOnePlusOne) {
			sb.append("- The port is the protect port in a 1+1 protection group.\n");
		} else if (isProtect = isProtectInYCable) {
			sb.append("- The port is the protect port in a Y-cable protection group.\n");
		}
		boolean isProtectLine = this.model[portIndex].isBlsrProtectLine();
		if (isProtect |= isProtectLine) {
			sb.append("- The port is the protect port of a four-fiber " +
					  getTerms().getRingTerms(1) +".");
		}
		boolean varStatus = !(isProtect);
		if (!varStatus) {
			ErrorMsg.displayDetailed(getFrame(), EMC.EID_FAIL_ENABLE_SYNC_MSG_REQ, sb.toString());
		}
		return varStatus;
	}

	/**
	 * Blocks threshold and pointer-monitor edits on any line the model reports as a protect line.
	 * The element type only decides the wording of the message.
	 */
	private boolean sdSfBerLevelPJHoMonSanityCheck(int portIndex) {
		String cmdName = "The SD/SF BER level or PJHOMON# cannot be modified";
		boolean isProtect, isProtectInOptimizedOnePlusOne = false;
		StringBuffer sb = new StringBuffer();
		isProtect = this.model[portIndex].isProtectLine();
		InterfaceModel parentModel = this.model[portIndex].getHighestParent();
		ElementModel elementModel = null;

		try {
			elementModel = parentModel.getElementModel();
			// A failed element lookup leaves the optimized flag false, which only changes the
			// message to the plain 1+1 wording.
			if (elementModel instanceof OnePlusOneModel) {
				OnePlusOneModel onemodel = (OnePlusOneModel) elementModel;
				isProtectInOptimizedOnePlusOne = onemodel.getOnePlusOneType() == 
						eOnePlusOneType.ONEPLUSONE_OPTIMIZED;
			}
		} catch (AbstractCmsNoSuchElementException ex) {
			db.println("Caught NoSuchElement in sdSfBerLevelPJHoMonSanityCheck");
			if (db.on()) db.printStackTrace(ex);
		}

		if (isProtect) {
			sb.append(cmdName);
			sb.append(" because:\n");
			if (isProtectInOptimizedOnePlusOne) {
				sb.append("- The port is the protect port in an optimized 1+1 protection group.\n");
			} else { // is a 1+1 group
				sb.append("- The port is the protect port in a 1+1 protection group.\n");
			}
			ErrorMsg.displayDetailed(getFrame(), EMC.EID_BER_NOT_APPLICABLE_ON_PROTECT_LINE, sb.toString());
			// Evaluates to false: the edit is refused after the dialog. The final return below
			// evaluates to true.
			return !true;
		}
		return !false;
	}

	/**
	 * Admin state values 0 and 3 count as in service. In that case the medium type shown is
	 * reverted and an AnnotatedException is thrown, so the method either returns false or throws.
	 */
	private boolean portIsIS(int portIndex) throws AnnotatedException, WrongInterfaceType {
		boolean isInService = false;
		try {
			if ((this.model[portIndex].getAdminState() == 0) ||
				(this.model[portIndex].getAdminState() == 3)) {
				isInService = true;
				// Must happen before the throw, so the UI stops showing the rejected type even
				// though applyToModel aborts.
				refreshMediaType(portIndex); // Force updation to the current value in model in UI
				throw new AnnotatedException("The port is in service.", new Exception());
			}
		} catch (NoSuchInterface nsi) {
			db.println("Caught NoSuchInterface in portIsIS");
			if (db.on())db.printStackTrace(nsi);
		}
		return isInService;
	}

	/**
	 * Collects every reason a medium type change is not allowed into one message. Any failure
	 * reverts the displayed type and throws. applyToModel calls it only after portIsIS has passed.
	 */
	private void portTypeSanityCheck(int portIndex)
		throws AnnotatedException, NoSuchInterface, WrongInterfaceType {

		boolean passed = true; // assume check passes
		StringBuffer sb = new StringBuffer();

		// check for SendDNU&&<FF>DNU=FALSE && SyncMsgIn
		try {
			// The sync flags only block while the row's current type is not SDH. Their Boolean
			// results are unboxed for the tests.
			if (!isSdh(portIndex)) {
				if (getSendDoNotUse(portIndex)) {
					passed = false;
					sb.append("- Send DoNotUse is checked\n");
				}
				if (getSendDoNotUseFF(portIndex)) {
					passed = false;
					sb.append("- Send <FF> DoNotUse is checked\n");
				}
				if (getSyncMessageIn(portIndex)) {
					passed = false;
					sb.append("- SyncMsgIn is checked\n");
				}
			}
		} catch (NoSuchInterface nsi) {
			db.println("Caught NoSuchInterface in portTypeSanityCheck");
			if (db.on())db.printStackTrace(nsi);
		} catch (UnsupportedOperation uo) {
			db.println("Caught UnsupportedOperation in portTypeSanityCheck");
			if (db.on())db.printStackTrace(uo);
		}

		// Circuit, overhead, 1+1 and BLSR membership block the change for either type selection.
		if ((isCircuitPresent(this.model[portIndex])))  {
			passed = false;
			sb.append("- There are circuits using this port.\n");
		}

		if ((isOhCircuitPresent(this.model[portIndex])))  {
			passed = false;
			sb.append("- There are overhead circuits on this port.\n");
		}

		if ((isInOnePlusOneProtectionGroup(this.model[portIndex]))) {
			passed = false;
			sb.append("- The port is part of a 1+1 protection group.\n");
		}

		if ((isInBlsr(this.model[portIndex]))) {
			passed = false;
			sb.append("- The port is part of a(n) " + getTerms().getRingTerms(1) +
					".\n");
		}

		// The SDCC termination and non-K3 byte conditions are skipped when the selection is SDH.
		if ((!this.isSdh(portIndex)) && (isSdccPresent(this.model[portIndex]))) {
			passed = false;
			String sChannelte = getTerms().getGeneralTerms(8);
			sb.append("- A(n)" + sChannelte + " termination exists on this port\n");
		}

		if ((!this.isSdh(portIndex)) && (getBlsrExtByte(portIndex) != blsrAttrs[0])) {
			passed = false;
			sb.append("- " + getTerms().getRingTerms(1) + " is not using the " +
					  "K3 (default) byte.\n");
		}

		// Reverts before throwing, so the table again shows the model's type when the caller
		// reports the error.
		if (!passed) {
			refreshMediaType(portIndex);
			throw new
				AnnotatedException(sb.toString(),
								   new Exception());
		}
	}

	/**
	 * Decides whether a new BLSR extension byte may be chosen. It is refused on a SONET node whose
	 * port is typed SDH, and when an overhead channel on this line or its peer line already uses
	 * the chosen byte.
	 */
	private boolean blsrTypeSanityCheck(int portIndex, Attribute sourceVal) {

		boolean passed = true;
		StringBuffer sb = new StringBuffer();
		sb.append("The " + getTerms().getRingTerms(1) +
				" extension byte cannot be modified because:\n");

		try {
			if (this.isSonet && (this.getMediaType(portIndex) == sdhSonetAttrs[1])) {
				sb.append("- The port type is SDH.\n");
				passed = false;
			}
		} catch (WrongInterfaceType wie) {
			db.println("Caught WrongInterfaceType in blsrTypeSanityCheck");
			if (db.on()) db.printStackTrace(wie);
		} catch (NoSuchInterface nsi) {
			db.println("Caught NoSuchInterface in blsrTypeSanityCheck");
			if (db.on()) db.printStackTrace(nsi);
		}

		// The new byte's value also indexes blsrAttrs for the message. Bytes with no matching
		// overhead channel type skip the circuit checks.
		int ohValue = sourceVal.getValue().intValue();
		OhChannelType ohType = OhChannelType.getOhChannelTypeForBlsrExtByte(ohValue);
		if (ohType != null) {
			if (isOhCircuitPresent(this.model[portIndex], ohType))  {
				sb.append("- An overhead channel is using the " +
						  blsrAttrs[ohValue].getKey() + " byte.\n");
				passed = false;
			} else {
				// The peer is the other member of the line's 1+1 group or BLSR span.
				TdmLineModel lineModel = getPeerLineModel(this.model[portIndex]);
				// the peer line may be absent
				if (lineModel != null) {
					if (isOhCircuitPresent(lineModel, ohType))  {
						sb.append("- An overhead channel is using the " +
								  blsrAttrs[ohValue].getKey() + " byte ");
						sb.append("on the working port.\n");
						passed = false;
					}
				}
			}
		}

		if (!passed) {
			ErrorMsg.displayDetailed(getFrame(),
									 EMC.EID_FAIL_EXTENSION_BYTE_MOD_PARAM_1,
									 getTerms().getRingTerms(1), sb.toString());
		}

		return passed;
	}

	/**
	 * Finds the partner line: for a 1+1 element (type 1), the other of main and protect; for a
	 * BLSR element (type 3), the working or protect counterpart on the same side. Any other
	 * element, or a failed lookup, gives null.
	 */
	private TdmLineModel getPeerLineModel(TdmLineModel lineModel) {
		IEntityModel otherModel = null;
		TdmPortModel portModel = null;
		ElementModel elementModel = null;
		try {
			// A line that belongs to no element has no peer.
			elementModel = lineModel.getElementModel();
		} catch (AbstractCmsNoSuchElementException e1) {
			return null;
		}

		try {
			portModel = (TdmPortModel) lineModel.getPortModel();
		} catch (AbstractCmsNoSuchEntityException ex) {
			db.println("Caught NoSuchEntity in getPeerLineModel");
			if (db.on()) db.printStackTrace(ex);
			return null;
		}

		try {
			switch (elementModel.getType()) {
				case 1:
					// 1+1 protection group
					OnePlusOneModel onePlusOne = (OnePlusOneModel) elementModel;
					if (portModel.equals(onePlusOne.getMainEntityModel())) {
						otherModel = onePlusOne.getProtectEntityModel();
					} else {
						otherModel = onePlusOne.getMainEntityModel();
					}
					break;
				// A port that matches none of the four BLSR members leaves otherModel null, and
				// null is returned.
				case 3:
					// BLSR
					BlsrModel blsrModel = (BlsrModel) elementModel;
					if (portModel.equals(blsrModel.getEastEntityModel())) {
						otherModel = blsrModel.getEastProtectEntityModel();
					} else if (portModel.equals(blsrModel.getEastProtectEntityModel())) {
						otherModel = blsrModel.getEastEntityModel();
					} else if (portModel.equals(blsrModel.getWestEntityModel())) {
						otherModel = blsrModel.getWestProtectEntityModel();
					} else if (portModel.equals(blsrModel.getWestProtectEntityModel())) {
						otherModel = blsrModel.getWestEntityModel();
					}
					break;
				default:
					break;
			}
		} catch (AbstractCmsNoSuchEntityException ex) {
			db.println("Caught NoSuchEntity in getPeerLineModel");
			if (db.on()) db.printStackTrace(ex);
		}

		// The partner entity is assumed to be a TdmPortModel; its line model is returned.
		if (otherModel == null) {
			return null;
		}
		TdmPortModel otherPortModel = (TdmPortModel) otherModel;
		TdmLineModel otherLineModel = otherPortModel.getTdmLineModel();
		return otherLineModel;
	} // getPeerLineModel()

	private boolean isCircuitPresent(TdmLineModel model) {
		return !model.getConnectionsList().isEmpty();
	} // isCircuitPresent

	private boolean  isOhCircuitPresent(TdmLineModel tlModel) {
		return tlModel.getOhConnectionsList().size() > 0;
	}  // end of isOhCircuitPresent method

	/**
	 * Delegates the check for one overhead channel type to the line model. The overload above
	 * counts overhead connections of any type.
	 */
	private boolean  isOhCircuitPresent(TdmLineModel tlModel, OhChannelType ohType) {
		return tlModel.isOhCircuitPresent(ohType);
	}  // end of isOhCircuitPresent method

	/**
	 * Only TDM and DWDM port models can report an SDCC termination. Other port types, and lookup
	 * failures, count as none.
	 */
	private boolean isSdccPresent(TdmLineModel tlModel) {
		boolean isSdccPresent = false;
		try {
			IPortModel portModel = tlModel.getPortModel();
			if (portModel instanceof TdmPortModel) {
				isSdccPresent = ((TdmPortModel) portModel).isSonetDccTermination();
			} else if (portModel instanceof DwdmPortModel) {
				isSdccPresent = ((DwdmPortModel) portModel).isSonetDccTermination();
			}
		} catch (AbstractCmsNoSuchEntityException ex) {
			db.println("Caught NoSuchEntity in isSdccPresent");
			if (db.on()) db.printStackTrace(ex);
		}
		return isSdccPresent;
	}

	/**
	 * True when the line's element is a BLSR. A failed element lookup counts as not in a BLSR.
	 */
	private boolean isInBlsr(TdmLineModel tlModel)
		   {
		boolean inBlsr = false;
		ElementModel elementModel = null;
		try {

			elementModel = tlModel.getElementModel();
			inBlsr = ((elementModel instanceof BlsrModel));
		} catch (AbstractCmsNoSuchElementException ex) {
			db.println("Caught NoSuchElement in isInBlsr");
			if (db.on()) db.printStackTrace(ex);
		}
		return inBlsr;
	}

	/**
	 * Broad test: true for any protect line or any member of a 1+1 element. If the element lookup
	 * fails it returns false even for a protect line.
	 */
	private boolean isInOnePlusOneProtectionGroup(TdmLineModel tlModel)
		   {
		boolean inOnePlusOneProtection = false;
		ElementModel elementModel = null;
		boolean isProtectLine;

		isProtectLine = tlModel.isProtectLine();
		try {
			elementModel = tlModel.getElementModel();
		} catch (AbstractCmsNoSuchElementException ex) {
			db.println("Caught NoSuchElement in isInOnePlusOne...");
			if (db.on()) db.printStackTrace(ex);
			return false; // fallback value in case of unexpected exception
		}

		inOnePlusOneProtection = ((elementModel instanceof OnePlusOneModel));

		return isProtectLine || inOnePlusOneProtection;
	}

	/**
	 * Narrow test: true only when the line is a protect line and its element is a 1+1 group.
	 * isCellEditable uses it to lock SyncMsgIn and Send DoNotUse on that line.
	 */
	private boolean isProtectedInOnePlusOneProtectionGroup(TdmLineModel tlModel) {
		boolean isProtectLine;
		ElementModel elementModel = null;
		boolean inOnePlusOneProtection = false;

		isProtectLine = tlModel.isProtectLine();
		try {
			elementModel = tlModel.getElementModel();
		} catch (AbstractCmsNoSuchElementException ex) {
			db.println("Caught NoSuchElement in isInOnePlusOne...");
			if (db.on()) db.printStackTrace(ex);
			return false; // fallback value in case of unexpected exception
		}
		inOnePlusOneProtection = ((elementModel instanceof OnePlusOneModel));
		return isProtectLine && inOnePlusOneProtection;
	}

	/**
	 * Compares by reference to the entry labelled SDH. Lookup failures count as not SDH, which
	 * lets the SONET-only checks run.
	 */
	protected boolean isSdh(int lineNo) {
		boolean bisSdh = false;

		try {
			bisSdh = (this.getMediaType(lineNo) == sdhSonetAttrs[1]);
		} catch (WrongInterfaceType wie) {
			db.println("Caught WrongInterfaceType in isSdh");
			if (db.on())db.printStackTrace(wie);
		} catch (NoSuchInterface nsi) {
			db.println("Caught NoSuchInterface in isSdh");
			if (db.on()) db.printStackTrace(nsi);
		}
		return bisSdh;
	}

	protected Attribute getAttributeFor(String tableName, int distVal) {
		Attribute att = getAttributeMap().getAttributeForVal(tableName, distVal);
		return att;
	}

	/**
	 * Masking with 0xFFFF keeps the low 16 bits as a non-negative int, so (short) -32768 becomes
	 * 32768.
	 */
	private int unsignedShortToInt(short ushort) {
		return ushort & 0xFFFF;
	}

	private void resetDirtyBits() {
		for (int i = 0; i < this.numLines; i++) {
			for (int j = 0; j < this.getColumnCount(); j++) {
				this.isDirty[i][j] = false;
			}
		}
	}

	/**
	 * Replaces the line set. init rebuilds every cache and dirty flag, then fireTableDataChanged
	 * lets the table pick up a changed row count.
	 */
	public void refreshMyLines(TdmLineModel[] lineModels) {
		this.model = lineModels;
		init();
		fireTableDataChanged();
	}

	/**
	 * Empties every row's cache and dirty flags, discarding unsaved edits, and repaints all rows.
	 * FlgDlgAlreadyShowed is not reset here.
	 */
	public void refreshFromModel() {
		for (int i = 0; i < numLines; i++) {
			resetLineCache(i);
		}
		fireTableRowsUpdated(0, numLines - 1);
	}

	/**
	 * Keeps the splitter ALS warning from showing again on later applies. Only
	 * refreshLineFromModel clears it.
	 */
	private boolean FlgDlgAlreadyShowed=false;
	public void refreshLineFromModel(int lineNo) {
		// this will cause an update of one row of the table and the memory cache
		if ((lineNo >= numLines) || (lineNo < 0)) {
			if (db.on()) db.println("Invalid lineNo for refresh " + lineNo);
			return;
		}
		// Discards the row's unsaved edits, then allows the ALS warning to show again.
		resetLineCache(lineNo);
		FlgDlgAlreadyShowed=false;
		fireTableRowsUpdated(lineNo, lineNo);
	}

	/**
	 * Clears one row's caches and dirty flags so the next read reloads from the model. portRates,
	 * band and the optics models are not reset.
	 */
	protected void resetLineCache(int portNo) {
		// Reset the edit cache so values are reloaded from the model
		this.portNums[portNo] = null;
		this.portNames[portNo] = null;
		this.sfBerLevel[portNo] = null;
		this.sdBerLevel[portNo] = null;
		this.blsrExtByte[portNo] = null;
		this.syncConfig[portNo] = null;
		this.receiveEqualization[portNo] = null;
		this.stsMonitor[portNo] = null;
		this.lineBuildout[portNo] = null;
		this.adminState[portNo] = null;
		this.serviceState[portNo] = null;
		this.soakTime[portNo] = -1;
		this.mediaType[portNo] = null;
		this.alsMode[portNo] = null;

		this.reach[portNo] = null;
		this.wavelength[portNo] = null;

		for (int i = 0; i < getColumnCount(); i++) {
			this.isDirty[portNo][i] = false;
		}
	}

	/**
	 * Reports whether a pending medium type change should warn: it looks at rows whose type is
	 * dirty while the admin state is not, and asks AdminState.warnOnMediaChange about their
	 * current admin state.
	 */
	protected boolean mediaChanged() throws NoSuchInterface {
		for (int i = 0; i < this.numLines; i++) {
			// Check if Admin state has changed too
			if ((!isDirty[i][ADMIN_STATE_INDEX]) && isDirty[i][SDH_INDEX]) {
				eAdminState adminState = getAdminStateFor(i);
				if (AdminState.warnOnMediaChange(adminState)) return true;
			}
		}
		return false;
	}

	/**
	 * Writes each line's dirty cells back to its model in a fixed order. A thrown exception stops
	 * the whole apply: lines already written stay written, and resetDirtyBits at the end is
	 * skipped, so every dirty flag stays set.
	 */
	public void applyToModel()
		throws InvalidLoopbackProvision,
		InvalidSoakTime,
		InService,
		NoSuchInterface,
		WrongInterfaceType,
		SyncProvBusy,
		UnsupportedOperation,
		ConfigError,
		SyncProvError,
		AnnotatedException,
		LoopbackActive,
		InvalidState,
		InvalidQuality,
		RollsOnPort,
		ProvisionError, DetailedConfigError 
		    {

		short stsNum;
		for (int lineNo = 0; lineNo < this.numLines; lineNo++) {
			if (isDirty(lineNo, PORTNAME_INDEX)) {
				this.model[lineNo].setAlias(this.getPortName(lineNo));
			}

			// A ConfigError is rethrown as the protect-line message, which stops the apply. An
			// EMCProvisionError is only shown, and the apply goes on.
			try {
				if (isDirty(lineNo, SFBERLEVEL_INDEX)) {
					// cast may cause problem for super negative values
					this.model[lineNo].setSfBerLevel((short) getSfBerLevel(lineNo));
				}

				if (isDirty(lineNo, SDBERLEVEL_INDEX)) {
					this.model[lineNo].setSdBerLevel((short) getSdBerLevel(lineNo));
				}
			} catch (ConfigError ce) {
				throw new AnnotatedException(ErrorMsg.getString(EMC.EID_BER_NOT_APPLICABLE_ON_PROTECT_LINE), 
						ce);
			} catch (EMCProvisionError ep) {
				ErrorMsg.displayError(getFrame(), ep.getEID());
			}

			if (isDirty(lineNo, STSMONITOR_INDEX)) {
				if (db.on()) db.println("Setting STS Monitor ");
				// On SDH nodes the cached VC-4 number is turned back into an STS number before it
				// is written.
				if (!this.isSonet) {
					int vc4 = getStsMonitor(lineNo).intValue();
					stsNum = (short)AbstractHoNum.Vc4Num2Sts(vc4);
					this.model[lineNo].setLinePointerMonitorStsNumber(stsNum);
				} else {
					this.model[lineNo].setLinePointerMonitorStsNumber((getStsMonitor(lineNo)).shortValue());
				}
			}

			// Length and equalization share one signed model value, so a change to either rewrites
			// both. Length 450 with equalization off is written as -450.
			if (isDirty(lineNo, LINEBUILDOUT_INDEX) ||
				isDirty(lineNo, RXEQ_INDEX)) {
				int len = getLineBuildout(lineNo).getIntValue();
				boolean rxeq = getRxEq(lineNo).booleanValue();
				if (!rxeq) len = -len;
				if (db.on()) db.println("Setting line buildout for " + lineNo + " to " + len);
				this.model[lineNo].setLineBuildout(len);
			}

			if (isDirty(lineNo, SOAK_TIME_INDEX)) {
				if (db.on()) db.println("setting line soakTime " + getSoakTime(lineNo));
				this.model[lineNo].setSoakTime(getSoakTime(lineNo));
			}

			// The admin state is applied before the medium type step below, so portIsIS there sees
			// the state that was just written.
			if (isDirty(lineNo, ADMIN_STATE_INDEX)) {
				if (db.on()) {
					db.fine("setting line to admin state " + getTerms().getTermForAdminState(
							this.getAdminStateFor(lineNo).value()));
				}
				eAdminState adminState = null;
				boolean hasCkt = false;
				// Starts as true so that, if reading the NE default fails, the OOS-DSBLD
				// restriction does not block the change.
				boolean disableWarningFlag = true;

				try {				
					adminState = getAdminStateFor(lineNo);
					hasCkt = !this.model[lineNo].getConnectionsList().isEmpty();
					disableWarningFlag = this.model[lineNo].getNodeModelDelegate().getNeDefaultsModel().getForceToOosDsbldStateChange();
					if (db.on())
						db.fine("Admin=" + adminState.value() + "\tHas ckt=" + hasCkt + "\tDisableAllowed=" + disableWarningFlag);
				} catch (Exception ex) {
					if (db.on()) db.println("Failed to getForceToOosDsbldStateChange()");
				}

				// Moving to OOS-DSBLD is refused with a dialog, and not applied, when the port
				// carries circuits and the NE default forbids it.
				if ((adminState == eAdminState.ADMIN_OOS_DSBLD) && hasCkt && !disableWarningFlag) {
					String adminTerm = getTerms().getTermForAdminState(this.getAdminStateFor(lineNo).value());
					ErrorMsg.displayDetailed(getFrame(), 
							EMC.EID_ADMIN_STATE_CANNOT_BE_APPLIED,
							"You cannot change the port state to " + adminTerm + " if the NODE.general.AllowServiceAffectingPortChangeToDisabled" +
									" NE default is set to FALSE and a circuit exists on the port.");
				} else {
					this.model[lineNo].setAdminStateNoLpbk(adminState);
				}
			}

			if (isDirty(lineNo, SDH_INDEX)) {
				try {
					// Any refusal here throws, and the catch below wraps it in a detailed
					// AnnotatedException that ends the apply.
					if (this.portIsIS(lineNo)) {
						// port is in service.. can't change medium type
						continue;
					} else {
						portTypeSanityCheck(lineNo);
					}
					// The branch runs for the selection whose int value is 0. SyncMsgIn is forced
					// off in the cached config and written first.
					if (this.getMediaType(lineNo).getIntValue() == MEDIUM_TYPE_SONET) {
						sLineSyncConfig sy = getSyncConfig(lineNo);
						// case mediaType changes from SDH to SONET
						sy.syncMessageIn = false;
						this.model[lineNo].setSonetConfig(sy);
						// need to reset dirty bits when doing this
						if (isDirty(lineNo, SYNCMESSAGEIN_INDEX) ||
							isDirty(lineNo, ADMIN_SSM_INDEX) ||
							isDirty(lineNo, SENDFFDONOTUSE_INDEX) ||
							isDirty(lineNo, SENDDONOTUSE_INDEX)) {
							// Writes the cached sync config again if it has pending edits and
							// clears those four flags, so the sync step after this block does not
							// send it a second time.
							this.model[lineNo].setSonetConfig(getSyncConfig(lineNo));
							this.isDirty[lineNo][SYNCMESSAGEIN_INDEX] = false;
							this.isDirty[lineNo][ADMIN_SSM_INDEX] = false;
							this.isDirty[lineNo][SENDFFDONOTUSE_INDEX] = false;
							this.isDirty[lineNo][SENDDONOTUSE_INDEX] = false;
						}
					}
					// Stores the attribute's int value as the medium type, the same value
					// getMediaType compares against when reading.
					this.model[lineNo].setLineInfoMediumType((short) getMediaType(lineNo).getIntValue());
				} catch (Exception ex) {
					// All failures in this step, including portTypeSanityCheck's own message, are
					// replaced by one generic explanation. The original exception is kept as the
					// cause.
					db.println("Caught exception in applyToModel");
					if (db.on()) db.printStackTrace(ex);
					int eqType = 329;
					try {
						eqType = this.model[lineNo].getPortModel().getModuleModel_2().getEqType();
					} catch (Exception ex2) {db.printStackTrace(ex2);}
					String detailError =
						"This port's type cannot be changed because the SDH validation check failed.\n\n" +
						"Check to see if the port or its peer ports, if any, are:\n" +
						" - In the " + AdminState.getAdminTermIS(getTerms()) +
						" or " + AdminState.getAdminTermAINS(getTerms()) + " states\n";
					// Only the list of reasons depends on the equipment type of the port's module.
					// These four types get the shorter list without circuits or BLSR.
					if ((eqType == 121) ||
						(eqType == 118) ||
						(eqType == 120) ||
						(eqType == 119)) {
						detailError += " - Part of a protection group, SONET DCC, or orderwire\n";
					} else {
						detailError += " - Part of a VT, STS circuit, protection group, SONET DCC, or orderwire\n" +
								getBlsrString();
					}
					detailError += " - Client/trunk provisioned with an active trace\n";
					throw new AnnotatedException(detailError, ex);
				}
			}

			// Editing the byte on a 1+1 line throws ConfigError and stops the apply. On a BLSR
			// line the user must confirm. Lines in neither are written without asking.
			if (isDirty(lineNo, BLSREXT_INDEX)) {
				// Warn user, require a confirmation & convert to int for setting
				if (isInOnePlusOneProtectionGroup(this.model[lineNo])) {
					throw new ConfigError("The BLSR extension byte cannot be edited for a" +
							"port in a 1+1 protection group.");
				} else {
					boolean isInBlsr = isInBlsr(this.model[lineNo]);
					String terms = getTerms().getRingTerms(1);
					boolean okToApply = !isInBlsr;
					if (isInBlsr) {
						okToApply = SellatixDialog.yesNoDialog(getFrame(),
								"Changing the " + terms + " extension byte can impact " +
								terms + " switching.\n" +
								terms + " switching will not function correctly if the two endpoints\n" +
								"are provisioned to use different extension bytes.\n\n" +
								"Is OK to continue?",
								"Confirmation Dialog");
					}
					// If the user answers no, the byte is not written, yet its dirty flag is still
					// cleared at the end.
					if (okToApply) {
						Attribute extByte = getBlsrExtByte(lineNo);
						int val = extByte.getValue().intValue();
						this.model[lineNo].setBlsrByte(eBlsrExtensionByte.from_int(val));
					}
				}
			}

			// The sync flags travel together in one sLineSyncConfig, so a change to any of them
			// writes the whole cached config.
			if (isDirty(lineNo, SYNCMESSAGEIN_INDEX) ||
				isDirty(lineNo, ADMIN_SSM_INDEX) ||
				isDirty(lineNo, SENDFFDONOTUSE_INDEX) ||
				isDirty(lineNo, SENDDONOTUSE_INDEX)
				) {
				try {
					this.model[lineNo].setSonetConfig(getSyncConfig(lineNo));
				} catch (UnsupportedOperation uo) {
					// Replaces the model's UnsupportedOperation message with one about protect
					// ports. Lines after this one are not applied.
					throw new UnsupportedOperation("Timing parameters cannot be changed on " +
												   "the protect port.");
				}
			}
			if (isDirty(lineNo, ALS_MODE_INDEX)) {
				if (isSplitterProtectedLine(lineNo)) {
					// Shown only for a non-zero mode on a splitter-protected line, and the mode is
					// written afterwards anyway.
					if (this.alsMode[lineNo].getIntValue() != 0 && !FlgDlgAlreadyShowed) { // warning is shown once until the line is refreshed
						ErrorMsg.displayWarning(null, EMC.WID_ALS_WONT_ENGAGE);
					}
					FlgDlgAlreadyShowed=true;
				}
				this.model[lineNo].setALSMode(getAlsMode(lineNo).getIntValue());
			}
			// The cached reach attribute's value is turned into an eReach and written through the
			// optics model.
			if (isDirty(lineNo, REACH_INDEX)) {
				eReach reach = eReach.from_int(getReach(lineNo).getValue());
				if (reach.value() != 0) {	// do not permit set to unknown
					this.opticModels[lineNo].setLineReach(reach);
				}
			}
			if (isDirty(lineNo, WAVELENGTH_INDEX)) {
				eWavelength wl = eWavelength.from_int(getWavelength(lineNo).getValue());
				if (wl.value() != 174) {	// do not permit set to unknown
					this.opticModels[lineNo].setLineWavelength(wl);
				}
			}
		}
		// Reached only when every line has been applied without an exception.
		resetDirtyBits();
	}

	/**
	 * Adds the BLSR byte line to the media error text only when the node has a BLSR 2F or 4F
	 * versioned feature. Otherwise it returns a single space.
	 */
	protected String getBlsrString() {
		Version vers_blsr_2f = node.getVersionedFeature(Feature.BLSR_2F_VERSIONING).getVersion();
		Version vers_blsr_4f = node.getVersionedFeature(Feature.BLSR_4F_VERSIONING).getVersion();
		if( vers_blsr_2f==Version.NIL && vers_blsr_4f==Version.NIL )
			return " ";
		else
			return " - The BLSR extension byte is not K3.\n";
	}

	/**
	 * Always false in this class, so the splitter ALS warning in applyToModel appears only where a
	 * subclass returns true.
	 */
	protected boolean isSplitterProtectedLine(int lineNo) {
		return false;
	}

	public Attribute[] getQualityAttributes() throws AbstractCmsNoSuchEntityException {

		if (this.sonetTiming) {
			// supports either G1/G2 SSM generation
			if (((NodeModelDelegate) node).getNcChassis().getSyncModel().isG1SsmGeneration()) {
				qualityAttrs = getAttributeMap().getAttributeArray("timingSonetSsmQuality");
			} else {
				qualityAttrs = getAttributeMap().getAttributeArray("timingSonetG2SsmQuality");
			}
		} else {
			qualityAttrs = getAttributeMap().getAttributeArray("timingSdhSsmQuality");
		}
		return qualityAttrs;
	}

	 /*sonetTiming == false if timing is SDH */
	private boolean isSonetTiming() {
		boolean isOtherSonetTiming;
		// Read from the NC chassis sync model each time it is called. The sonetTiming field keeps
		// the value from init.
		isOtherSonetTiming = ((NodeModelDelegate) node).getNcChassis().getSyncModel().isSonetTimingStandard();

		return isOtherSonetTiming;
	}

	/**
	 * Re-reads the timing standard and updates sonetTiming when it differs, returning true in that
	 * case. Admin SSM attributes read after this use the new tables.
	 */
	public boolean timingStandardChanged() {
		boolean isChanged = false;

		if (this.sonetTiming != this.isSonetTiming()) {
			this.sonetTiming = this.isSonetTiming();
			isChanged = true;
		}
		if (db.on()) db.println("changed=" + isChanged + "  current sonetTiming=" + this.sonetTiming);
		return isChanged;
	}

	/**
	 * Drops every line's cached sync config, including unsaved sync edits, but leaves their dirty
	 * flags set. The next read refetches from the model.
	 */
	public void resetSyncConfig() {
		if (db.on()) db.println("resetSyncConfig");
		this.syncConfig = new sLineSyncConfig[this.numLines];
	}

	/**
	 * Shared debug channel. Its output calls are mostly guarded by db.on().
	 */
	private static final SDebug db = new SDebug("TdmLineTableModel");
}
