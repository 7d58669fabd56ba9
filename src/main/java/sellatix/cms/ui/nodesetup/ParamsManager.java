/*
 * Applies a list of wizard parameter records to the card models of a node, one record at a time
 * and in list order. Each record has a name, a value, and either a passive unit id or a
 * shelf/slot/port/ppm location. The name selects a branch: amplifier role, trunk wavelength,
 * OTN/FEC/MLSE, oper mode, channel wavelength, band, PSM LOS threshold, reach, OTU2Xp port
 * pairing, splitter, Y-cable, regen peer, TDCU/DCU compensation or WXC mode. Results go to the
 * wizard log, and most failures are logged before the loop moves on. Helper methods turn display
 * strings into enum integers through element attribute maps.
 */
package sellatix.cms.ui.nodesetup;

import sellatix.cms.idl.Common.eReach;
import sellatix.cms.idl.Common.eWavelength;
import sellatix.cms.idl.Common.sRevertiveBehavior;
import sellatix.cms.idl.Dwdm.sDwdmCardConfig;
import sellatix.cms.idl.Dwdm.sDwdmLineConfig;
import sellatix.cms.idl.Equipment.eCardOperMode;
import sellatix.cms.idl.Optics.eBand;
import sellatix.cms.idl.Optics.eCtdcu_comp;
import sellatix.cms.idl.Optics.eFtdcu_comp;
import sellatix.cms.idl.Optics.eOpticalAmplifierRole;
import sellatix.cms.idl.Optics.sOpticsAlmThresholds;
import sellatix.cms.idl.SonetTopology.sYCableProvision;
import sellatix.cms.model.AbstractDwdmLineModel;
import sellatix.cms.model.Attribute;
import sellatix.cms.model.ConfigError;
import sellatix.cms.model.DwdmModuleModel;
import sellatix.cms.model.DwdmTrkLineModel;
import sellatix.cms.model.EMCProvisionError;
import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.ElementModelsDelegate;
import sellatix.cms.model.IEntityModel;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.IOpticsProvExtModel;
import sellatix.cms.model.InterfaceModel;
import sellatix.cms.model.InternalCommError;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.OTU2XpModuleModel;
import sellatix.cms.model.OpticsAmplifiedLineModel;
import sellatix.cms.model.OpticsLineModel;
import sellatix.cms.model.OpticsModuleModel;
import sellatix.cms.model.PassiveModuleModel;
import sellatix.cms.model.ResourceInUse;
import sellatix.cms.model.RevertiveBehavior;
import sellatix.cms.model.RevertiveBehaviorFactory;
import sellatix.cms.model.TdcuModuleModel;
import sellatix.cms.model.UnsupportedCardOperMode;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.model.XPL2LineModel;
import sellatix.cms.ui.OpticalThresholdTableModel;
import sellatix.util.KDebug;
import sellatix.util.SDebug;

/**
 * This class is a {@link WzTask} which will execute the parameters provisioning.
 */
public class ParamsManager extends WzTask {
	/**
	 * Log fragments. CPP_PROB is placed after the parameter name, so a failure reads, for example,
	 * ">> WL could not be provisioned: wrong port".
	 */
	private static final String CPP_START = ">> Starting Card Parameters Provisioning...";
	private static final String CPP_PROB = " could not be provisioned: ";
	/**
	 * Built from CPP_PROB, so the no-card message uses the same "could not be provisioned" wording
	 * as the other failures.
	 */
	private static final String CPP_NO_CARD = CPP_PROB + "no card found";
	private static final String CPP_OTN = ">> Provisioning OTN ";
	private static final String CPP_FEC = ">> Provisioning FEC ";
	private static final String CPP_MLSE = ">> Provisioning MLSE ";
	private static final String CPP_EXC = ">> Exception in provisioning parameter ";
	private static final String CPP_OPT = ">> Provisioning OPT_AMP ";
	private static final String CPP_WL = ">> Provisioning WL ";
	private static final String CPP_CHWL = ">> Provisioning CH_WL ";
	private static final String CPP_BANDWL = ">> Provisioning BAND_WL ";
	private static final String CPP_OPERMODE = ">> Provisioning OPERMODE ";
	private static final String CPP_PSM_FAIL_TH = ">> Provisioning PSM LOS threshold ";
	private static final String CPP_REACH = ">> Provisioning REACH ";
	private static final String CPP_CONFIG_1_3 = ">> Configuring Ports 1-3 ";
	private static final String CPP_CONFIG_2_4 = ">> Configuring Ports 2-4 ";
	private static final String CPP_CONFIG_3_4 = ">> Configuring Ports 3-4 ";
	private static final String CPP_CONFIG_SPLITTER = ">> Configuring Splitter on Ports 1-3-4 ";
	private static final String CPP_CONFIG_YCABLE = ">> Configuring YCABLE ";
	private static final String CPP_CONFIG_REGEN_PEER = ">> Configuring Regen Peer ";

	private static final String CPP_CONFIG_DCU_COMP = ">> Provisioning TDCU/DCU Compensation ";
	private static final String CPP_ERR_NO_DCU_COMP = ">> Card does not support TDCU/DCU Compensation";
	private static final String CPP_CONFIG_WXC_MODE = ">> Provisioning WXC Oper Mode ";
	
	/**
	 * Both printStartSentence overloads use this to join the location to the value and its unit.
	 */
	private static final String CPP_VAL = " with value ";

	/**
	 * Every debug print and stack trace below is guarded by db.on, so this channel produces output
	 * only when it is switched on.
	 */
	private static final SDebug db = new SDebug("ParamsManager");

	public ParamsManager(NsdWizardInfo wzInfo, NodeModelDelegate node) {
		super(wzInfo, node);
	}

	@Override
	public synchronized void doTask() {
		// These are declared outside the loop, so their values carry over between iterations. A
		// record addressed by unit id does not reset shelf, slot, port or ppm, and its start
		// sentences show the previous record's location.
		DwdmTrkLineModel dwdmTrkLineModel = null;
		eWavelength wl = null;
		int shelf = 0;
		int slot = 0;
		String port = null;
		String ppm = null;
		
		setWorking();
		wzInfo.logInfo(CPP_START + "\n");

		// The vector is read through getParams on every iteration and processed in index order.
		for (int i = 0; i < wzInfo.getParams().size(); i++) {
			ModuleModel theSlot = null;
			NsdWizardInfo.ParamStructure param = wzInfo.getParams()
					.elementAt(i);
			String value = param.paramValue;
			String parameter = param.paramName;
			// A passive unit is found by its numeric unit id. Otherwise the card is found by shelf
			// and slot.
			if (param.unitid != null) {
				theSlot = PassiveModuleModel.getPassiveUnitById(node, Integer.parseInt(param.unitid));
			} else {
				// When isMs is false, shelf is fixed at 1 and param.shelf is not parsed.
				shelf = isMs ? Integer.parseInt(param.shelf) : 1;
				slot = Integer.parseInt(param.slot);
				port = param.port;
				ppm = param.ppm;
				theSlot = getCardModel(shelf, slot);
			}
			// If no card model is found, an error is logged and the record is skipped.
			if (theSlot == null) {
				if (db.on) {
					db.println("No slot found");
				}
				wzInfo.logError(">> " + parameter + CPP_NO_CARD + "\n");
			} else {
				// All parameter names are compared without regard to case.
				if (parameter.equalsIgnoreCase("OPT_AMP")) {
					printStartSentence(CPP_OPT, shelf, slot, null, value, null);

					// The role is set only when the card has at least one amplified line. The
					// value must be PRE_AMPLI or BST_AMPLI, in any case.
					OpticsAmplifiedLineModel[] optALM = ((OpticsModuleModel) theSlot)
							.getOpticsAmplifiedLineModels();

					try {
						if (optALM.length > 0) {
							if (value.equalsIgnoreCase("PRE_AMPLI")) {
								((OpticsModuleModel) theSlot)
										.setAmpliRole(eOpticalAmplifierRole.PRE_AMPLI);
							} else if (value.equalsIgnoreCase("BST_AMPLI")) {
								((OpticsModuleModel) theSlot)
										.setAmpliRole(eOpticalAmplifierRole.BST_AMPLI);
							} else {
								// Only pre-amplifier and booster roles are known
								wzInfo.logError(">> "
										+ parameter
										+ CPP_PROB
										+ "wrong parameter value\n");
								// continue skips the "Done" log, so only the error line is
								// reported for this record.
								continue;
							}
							wzInfo.logInfo(">> Done...\n");
						} else {
							// OPT_AMP configured for a card without amplified lines
							wzInfo.logError(">> " + parameter + CPP_PROB
									+ "wrong card found\n");
						}
					} catch (Exception e) {
						if (db.on) {
							db
									.println("Exception in provisioning parameter OPT_AMP");
							KDebug.printStackTrace(e);
						}
						wzInfo.logError(CPP_EXC + "OPT_AMP\n");
					}
				} else if (parameter.equalsIgnoreCase("WL")) {
					printStartSentence(CPP_WL, shelf, slot, port, value, " nm");

					// Looks for the trunk line whose first port number equals the record's port.
					// For example, port "2" matches a line whose getPortNum() starts with 2.
					boolean found = false;
					dwdmTrkLineModel = null;

					InterfaceModel[] interfArray = theSlot.getLineModels();

					// An exception on one line is logged, and the scan goes on to the next line. A
					// bad or null port string can therefore log the same error once for every
					// trunk line.
					for (int k = 0; k < interfArray.length; k++) {
						try {
							if (interfArray[k] instanceof DwdmTrkLineModel) {
								int portNum[] = ((DwdmTrkLineModel) interfArray[k])
										.getPortModel().getPortNum();
								if (portNum[0] == Integer.parseInt(port)) {
									dwdmTrkLineModel = (DwdmTrkLineModel) interfArray[k];
									found = true;
									break;
								}
							}
						} catch (Exception e) {
							if (db.on) {
								db.println("No port model found");
								KDebug.printStackTrace(e);
							}
							wzInfo.logError(">> " + parameter + CPP_PROB
									+ "no port model found\n");
						}
					}
					if (found) {
						// Keeps the raw value so the debug message can show the string that failed
						// to convert.
						String forexception = null;
						try {
							forexception = value;
							// Any exception from convertWl is reported as wrong wavelength data,
							// and nothing is written to the line.
							wl = convertWl(value);
						} catch (Exception e) {
							if (db.on()) {
								db.println("Cannot translate WL found in mfg data: "
										+ forexception + ": " + e.getMessage());
								KDebug.printStackTrace(e);
							}
							wzInfo.logError(">> " + parameter + CPP_PROB
									+ "wrong wavelength data\n");
							continue;
						}
						try {
							// dwdmTrkLineModel is not null here, because found is only set to true
							// together with the assignment.
							dwdmTrkLineModel.setWavelengthEnum(wl);

						} catch (Exception e) {
							if (db.on) {
								KDebug.printStackTrace(e);
								db.println("Setting WL failed");
							}
							wzInfo.logError(CPP_EXC + "WL\n");
							continue;
						}

						wzInfo.logInfo(">> Done...\n");
					} else {
						wzInfo.logError(">> " + parameter + CPP_PROB
								+ "wrong port\n");
					}
				} else if (parameter.equalsIgnoreCase("OTN")
						|| parameter.equalsIgnoreCase("FEC")
						|| parameter.equalsIgnoreCase("MLSE")) {
					// OTN, FEC and MLSE share one trunk-line lookup. set is true only for the
					// value "enable", and fecMode is used only for FEC.
					boolean set = false;
					boolean found = false;
					dwdmTrkLineModel = null;
					String theValue = value;
					int fecMode = 0;

					if (parameter.equalsIgnoreCase("OTN")) {
						printStartSentence(CPP_OTN, shelf, slot, null, value,
								null);
						set = theValue.equalsIgnoreCase("enable");
					} else if (parameter.equalsIgnoreCase("MLSE")) {
						printStartSentence(CPP_MLSE, shelf, slot, null, value,
								null);
						set = theValue.equalsIgnoreCase("enable");
					} else if (parameter.equalsIgnoreCase("FEC")) {
						printStartSentence(CPP_FEC, shelf, slot, null, value,
								null);
						// Maps "disable" to 0, "enable" or "standard" to 1, and "enhanced" to 2.
						// Any other text leaves fecMode at 0, the same as disable. For example,
						// "Standard" gives 1 because the comparison ignores case.
						if (theValue.equalsIgnoreCase("disable")) {
							fecMode = 0;
						} else if (theValue.equalsIgnoreCase("enable")
								|| theValue.equalsIgnoreCase("standard")) {
							fecMode = 1;
						} else if (theValue.equalsIgnoreCase("enhanced")) {
							fecMode = 2;
						}
					}

					InterfaceModel[] interfArray = theSlot.getLineModels();
					for (int k = 0; k < interfArray.length; k++) {
						try {
							if (interfArray[k] instanceof DwdmTrkLineModel) {
								int portNum[] = ((DwdmTrkLineModel) interfArray[k])
										.getPortModel().getPortNum();
								if (portNum[0] == Integer.parseInt(port)) {
									dwdmTrkLineModel = (DwdmTrkLineModel) interfArray[k];
									found = true;
									break;
								}
							}
						} catch (Exception e) {
							if (db.on) {
								db.println("No port model found");
								KDebug.printStackTrace(e);
							}
							wzInfo.logError(">> " + parameter + CPP_PROB
									+ "no port model found\n");
						}
					}

					if (found) {
						try {
							// The dispatch repeats the name test, so each parameter calls only its
							// own setter on the matched line.
							if (parameter.equalsIgnoreCase("OTN")) {
								dwdmTrkLineModel.setOTNStatus(set);
							} else if (parameter.equalsIgnoreCase("FEC")) {
								dwdmTrkLineModel.setFECModeValue(fecMode);
							} else if (parameter.equalsIgnoreCase("MLSE")) {
								dwdmTrkLineModel.enableMlse(set);
							}
						} catch (Exception e) {
							if (db.on) {
								KDebug.printStackTrace(e);
								if (parameter.equalsIgnoreCase("OTN")) {
									db.println("Setting OTN failed");
								} else if (parameter.equalsIgnoreCase("MLSE")) {
									db.println("Setting MLSE failed");
								} else {
									db.println("Setting FEC failed");
								}
							}
							// FEC is the fallback in both the debug text and the log text, because
							// only these three names reach this branch.
							if (parameter.equalsIgnoreCase("OTN")) {
								wzInfo.logError(CPP_EXC + "OTN\n");
							} else if (parameter.equalsIgnoreCase("MLSE")) {
								wzInfo.logError(CPP_EXC + "MLSE\n");
							} else {
								wzInfo.logError(CPP_EXC + "FEC\n");
							}
							continue;
						}
						wzInfo.logInfo(">> Done...\n");
					} else {
						wzInfo.logError(">> " + parameter + CPP_PROB
								+ "wrong port or card found\n");
					}
				} else if (parameter.equalsIgnoreCase("OPERMODE")) {
					printStartSentence(CPP_OPERMODE, shelf, slot, null, value,
							null);
					// The value picks a static field of eCardOperMode by name. For example, "XYZ"
					// looks up the field OPER_MODE_XYZ. This lookup is case-sensitive, unlike the
					// parameter name.
					String theValue = "OPER_MODE_" + value;
					try {
						// The oper mode constant is looked up by its field name
						theSlot.setCardOperMode((eCardOperMode) eCardOperMode.class
								.getDeclaredField(theValue).get(new Object()));
						wzInfo.logInfo(">> Done...\n");
					} catch (IllegalArgumentException e) {
						if (db.on) {
							KDebug.printStackTrace(e);
							db.println("OPERMODE setting failed");
						}
						wzInfo.logError(CPP_EXC + "OPERMODE\n");
					} catch (SecurityException e) {
						if (db.on) {
							KDebug.printStackTrace(e);
							db.println("OPERMODE setting failed");
						}
						wzInfo.logError(CPP_EXC + "OPERMODE\n");
					} catch (IllegalAccessException e) {
						if (db.on) {
							KDebug.printStackTrace(e);
							db.println("OPERMODE setting failed");
						}
						wzInfo.logError(CPP_EXC + "OPERMODE\n");
					} catch (NoSuchFieldException e) {
						if (db.on) {
							KDebug.printStackTrace(e);
							db.println("OPERMODE setting failed");
						}
						wzInfo.logError(CPP_EXC + "OPERMODE\n");
					} catch (EMCProvisionError e) {
						if (db.on) {
							KDebug.printStackTrace(e);
							db.println("OPERMODE setting failed");
						}
						wzInfo.logError(CPP_EXC + "OPERMODE\n");						
					} catch (UnsupportedCardOperMode e) {
						if (db.on) {
							KDebug.printStackTrace(e);
							db.println("OPERMODE setting failed");
						}
						wzInfo.logError(CPP_EXC + "OPERMODE\n");
					} catch (ResourceInUse e) {
						if (db.on) {
							KDebug.printStackTrace(e);
							db.println("OPERMODE setting failed");
						}
						wzInfo.logError(CPP_EXC + "OPERMODE\n");
					}
				} else if (parameter.equalsIgnoreCase("CH_WL")) {
					printStartSentence(CPP_CHWL, shelf, slot, null, value,
							" nm");
					// The expected wavelength is set on the first optics channel model of the card
					// only.
					eWavelength wlCh = null;
					String forexception = null;
					try {
						forexception = value;
						wlCh = convertWl(value);
					} catch (Exception e) {
						if (db.on()) {
							db.println("Cannot translate WL found in mfg data: "
									+ forexception + ": " + e.getMessage());
							KDebug.printStackTrace(e);
						}
						wzInfo.logError(">> " + parameter + CPP_PROB
								+ "wrong wavelength data\n");
						continue;
					}
					
					try {
						((OpticsModuleModel) theSlot).getOpticsChannelModels()[0].setExpectedWaveLength(wlCh); 
						wzInfo.logInfo(">> Done...\n");
					} catch (NoSuchInterface e) {
						if (db.on) {
							KDebug.printStackTrace(e);
							db.println("CH_WL setting failed");
						}
						wzInfo.logError(CPP_EXC + "CH_WL\n");						
					} catch (WrongInterfaceType e) {
						if (db.on) {
							KDebug.printStackTrace(e);
							db.println("CH_WL setting failed");
						}
						wzInfo.logError(CPP_EXC + "CH_WL\n");						
					} catch (ConfigError e) {
						if (db.on) {
							KDebug.printStackTrace(e);
							db.println("CH_WL setting failed");
						}
						wzInfo.logError(CPP_EXC + "CH_WL\n");						
					} catch (InternalCommError e) {
						if (db.on) {
							KDebug.printStackTrace(e);
							db.println("CH_WL setting failed");
						}
						wzInfo.logError(CPP_EXC + "CH_WL\n");						
					} catch (Exception e) {
						if (db.on) {
							KDebug.printStackTrace(e);
							db.println("CH_WL setting failed");
						}
						wzInfo.logError(CPP_EXC + "CH_WL\n");
						continue;
					}
				} else if (parameter.equalsIgnoreCase("BAND_WL")) {
					printStartSentence(CPP_BANDWL, shelf, slot, null, value,
					" nm");
					// Same two-step pattern as CH_WL. The band is converted first, then set on the
					// first OMS model. The start sentence still shows the unit " nm".
					eBand band = null;
					String forexception = null;
					try {
						forexception = value;
						band = convertBand(value);
					} catch (Exception e) {
						if (db.on()) {
							db.println("Cannot translate WL found in mfg data: "
									+ forexception + ": " + e.getMessage());
							KDebug.printStackTrace(e);
						}
						wzInfo.logError(">> " + parameter + CPP_PROB
								+ "wrong wavelength data\n");
						continue;
					}
					
					try {
						((OpticsModuleModel) theSlot).getOpticsOMSModels()[0].setExpectedBand(band); 
						wzInfo.logInfo(">> Done...\n");
					} catch (NoSuchInterface e) {
						if (db.on) {
							KDebug.printStackTrace(e);
							db.println("BAND_WL setting failed");
						}
						wzInfo.logError(CPP_EXC + "BAND_WL\n");						
					} catch (WrongInterfaceType e) {
						if (db.on) {
							KDebug.printStackTrace(e);
							db.println("BAND_WL setting failed");
						}
						wzInfo.logError(CPP_EXC + "BAND_WL\n");						
					} catch (ConfigError e) {
						if (db.on) {
							KDebug.printStackTrace(e);
							db.println("BAND_WL setting failed");
						}
						wzInfo.logError(CPP_EXC + "BAND_WL\n");						
					} catch (InternalCommError e) {
						if (db.on) {
							KDebug.printStackTrace(e);
							db.println("BAND_WL setting failed");
						}
						wzInfo.logError(CPP_EXC + "BAND_WL\n");						
					} catch (Exception e) {
						if (db.on) {
							KDebug.printStackTrace(e);
							db.println("BAND_WL setting failed");
						}
						wzInfo.logError(CPP_EXC + "BAND_WL\n");
						continue;
					}
					
				} else if (parameter.equalsIgnoreCase("LOS")) {
					// Scans all interface models of the card, not only its line models, for the
					// optics line on the record's port.
					printStartSentence(CPP_PSM_FAIL_TH, shelf, slot, null,
							value, " nm");

					OpticsModuleModel psm = (OpticsModuleModel) theSlot;
					InterfaceModel[] interfArray = psm.getAllInterfaceModels();

					for (int k = 0; k < interfArray.length; k++) {
						try {
							if (interfArray[k] instanceof OpticsLineModel) {
								OpticsLineModel pLine = (OpticsLineModel) interfArray[k];
								// Reads the current thresholds, replaces only the low fail value
								// of optical power, and writes the set back, so the other
								// thresholds keep the values just read. If no line matches,
								// neither "Done" nor an error is logged.
								if (pLine.getPortNumber() == Integer.parseInt(port)) {
									sOpticsAlmThresholds OPT_thrs = pLine.getOpticsAlmThresholds();
									OPT_thrs.opticalPowerAlmTh.fail.low = OpticalThresholdTableModel.ValPerTen(value);
									pLine.setOpticsAlmThresholds(OPT_thrs);
									wzInfo.logInfo(">> Done...\n");
									break;
								}
							}
						} catch (Exception e) {
							if (db.on) {
								db
										.println("Exception in provisioning parameter LOS for PSM");
								KDebug.printStackTrace(e);
							}
							wzInfo.logError(">> " + parameter + CPP_PROB
									+ "wrong port\n");
						}
					}
				} else if (parameter.equalsIgnoreCase("REACH")) {
					// Unlike WL, this lookup needs both ppm and port. portNum[0] is compared with
					// ppm and portNum[1] with port. For example, ppm "1" and port "2" match
					// getPortNum() {1, 2}.
					printStartSentence(CPP_REACH, shelf, slot, null, value,
							null);

					boolean found = false;
					IOpticsProvExtModel optProvExtsub = null;
					InterfaceModel[] interfArray = theSlot.getLineModels();

					for (int k = 0; k < interfArray.length; k++) {
						try {
							if (interfArray[k] instanceof DwdmTrkLineModel) {
								int portNum[] = ((DwdmTrkLineModel) interfArray[k])
										.getPortModel().getPortNum();
								int ppmNum = portNum[0];
								int portNumber = portNum[1];
								if (portNumber == Integer.parseInt(port)
										&& ppmNum == Integer.parseInt(ppm)) {
									// XPL2LineModel is tested first, so its own
									// getOpticsProvExtModel is used for those lines. Other trunk
									// lines use the DwdmTrkLineModel version.
									if (interfArray[k] instanceof XPL2LineModel) {
										optProvExtsub = ((XPL2LineModel) interfArray[k])
												.getOpticsProvExtModel();
									} else {
										optProvExtsub = ((DwdmTrkLineModel) interfArray[k])
												.getOpticsProvExtModel();
									}
									found = true;
									break;
								}
							}
						} catch (Exception e) {
							if (db.on) {
								db.println("No port model found");
								KDebug.printStackTrace(e);
							}
							wzInfo.logError(">> " + parameter + CPP_PROB
									+ "no port model found\n");
						}
					}
					if (found) {
						try {
							// The value is matched against the keys of the node's "declDwdmReach"
							// attribute map, and the matching int becomes an eReach. If no key
							// matches, string2Obj returns null, getIntValue throws, and the catch
							// logs a wrong-parameter error.
							optProvExtsub.setLineReach(eReach
									.from_int(string2Obj(optProvExtsub
											.getNodeModel(), value)
											.getIntValue()));
						} catch (Exception e) {
							if (db.on) {
								KDebug.printStackTrace(e);
								db.println("REACH setting failed");
							}
							// This message starts with CPP_REACH instead of the parameter name,
							// unlike the other failure messages.
							wzInfo.logError(CPP_REACH
									+ "wrong parameter or port value\n");
							continue;
						}

						wzInfo.logInfo(">> Done...\n");
					} else {
						wzInfo.logError(">> " + parameter + CPP_PROB
								+ "wrong port or card found\n");
					}
				} else if (parameter.equalsIgnoreCase("Cfg1-3")) {
					printStartSentence(CPP_CONFIG_1_3, shelf, slot, null,
							value, null);
					// Only cards of equipment type 0x125 are changed. For any other card, only the
					// start sentence is logged, with no "Done" and no error.
					if (theSlot.getEqType() == 0x00000125) {
						OTU2XpModuleModel theOTU2XpSlot;

						try {
							theOTU2XpSlot = (OTU2XpModuleModel) theSlot;

							sDwdmLineConfig DwdmConfig = theOTU2XpSlot
									.getLineModel(1).getDwdmLineConfig();

							if (value.equalsIgnoreCase("Standard Regen")) {
								DwdmConfig.regenPeerLineIndex = (theOTU2XpSlot
										.getLineModel(3).getIndex());
							} else if (value.equalsIgnoreCase("LAN-WAN")) {
								DwdmConfig.regenPeerLineIndex = 0;
								DwdmConfig.isLanWanMode = true;
							} else {
								DwdmConfig.regenPeerLineIndex = 0;
							}

							theOTU2XpSlot.getLineModel(1).setDwdmLineConfig(
									DwdmConfig);

							wzInfo.logInfo(">> Done...\n");
						} catch (Exception e) {
							if (db.on) {
								db.println("Wrong Configuration");
								KDebug.printStackTrace(e);
							}
							wzInfo.logError(">> " + parameter + CPP_PROB
									+ "Wrong Configuration\n");
						}
					}
				} else if (parameter.equalsIgnoreCase("Cfg2-4")) {
					printStartSentence(CPP_CONFIG_2_4, shelf, slot, null,
							value, null);
					if (theSlot.getEqType() == 0x00000125) {
						OTU2XpModuleModel theOTU2XpSlot = (OTU2XpModuleModel) theSlot;
						try {
							sDwdmLineConfig DwdmConfig = theOTU2XpSlot
									.getLineModel(2).getDwdmLineConfig();

							if (value.equalsIgnoreCase("Standard Regen")) {
								DwdmConfig.regenPeerLineIndex = (theOTU2XpSlot
										.getLineModel(4).getIndex());
							} else {
								DwdmConfig.regenPeerLineIndex = 0;
							}

							theOTU2XpSlot.getLineModel(2).setDwdmLineConfig(
									DwdmConfig);

							wzInfo.logInfo(">> Done...\n");
						} catch (Exception e) {
							if (db.on) {
								db.println("Wrong Configuration");
								KDebug.printStackTrace(e);
							}
							wzInfo.logError(">> " + parameter + CPP_PROB
									+ "Wrong Configuration\n");
						}
					}
				} else if (parameter.equalsIgnoreCase("Cfg3-4")) {
					printStartSentence(CPP_CONFIG_3_4, shelf, slot, null,
							value, null);
					if (theSlot.getEqType() == 0x00000125) {
						OTU2XpModuleModel theOTU2XpSlot;
						try {
							theOTU2XpSlot = (OTU2XpModuleModel) theSlot;
							sDwdmLineConfig DwdmConfig = theOTU2XpSlot
									.getLineModel(3).getDwdmLineConfig();

							if (value.equalsIgnoreCase("Enhanced FEC")) {
								DwdmConfig.regenPeerLineIndex = (theOTU2XpSlot
										.getLineModel(4).getIndex());
							} else {
								DwdmConfig.regenPeerLineIndex = 0;
							}

							theOTU2XpSlot.getLineModel(3).setDwdmLineConfig(
									DwdmConfig);

							wzInfo.logInfo(">> Done...\n");
						} catch (Exception e) {
							if (db.on) {
								db.println("Wrong Configuration");
								KDebug.printStackTrace(e);
							}
							wzInfo.logError(">> " + parameter + CPP_PROB
									+ "Wrong Configuration\n");
						}
					}
				} else if (parameter.equalsIgnoreCase("Cfg1-3-4")) {
					printStartSentence(CPP_CONFIG_SPLITTER, shelf, slot, null,
							value, null);
					// Ports 3 and 4 are resolved and a revertive behaviour is built before the
					// value is checked. Any value other than "Splitter" still logs "Done" without
					// creating anything.
					if (theSlot.getEqType() == 0x00000125) {
						ElementModelsDelegate eModels = null;
						try {
							eModels = theSlot.getChassis().getElementModels();

							IEntityModel port3 = ((OTU2XpModuleModel) theSlot)
									.getLineModel(3).getPortModel();
							IEntityModel port4 = ((OTU2XpModuleModel) theSlot)
									.getLineModel(4).getPortModel();

							sRevertiveBehavior revBeh = null;
							RevertiveBehavior revtdt = new RevertiveBehavior(1,
									300);
							revBeh = RevertiveBehaviorFactory
									.getRevertiveBehavior(revtdt);

							if (value.equalsIgnoreCase("Splitter")) {
								sYCableProvision ycpindex = new sYCableProvision(
										port3.getEntityIndex(), port4
												.getEntityIndex(), revBeh, false);

								// The splitter name combines shelf and slot. For example, shelf 1
								// and slot 5 give "Splitter_Shelf1_Slot5".
								eModels.createSplitter(ycpindex, "Splitter_"
										+ "Shelf" + shelf + "_Slot" + slot);
							}

							wzInfo.logInfo(">> Done...\n");
						} catch (Exception e) {
							if (db.on) {
								db.println("Wrong Configuration");
								KDebug.printStackTrace(e);
							}
							wzInfo.logError(">> " + parameter + CPP_PROB
									+ "Wrong Configuration\n");
						}
					}
				} else if (parameter.equalsIgnoreCase("YcablePeerSlot")) {
					// The value is the peer slot number on the same shelf. port is a 1-based index
					// into getDwdmPorts, so port "2" uses element [1] on both cards.
					printStartSentence(CPP_CONFIG_YCABLE, shelf, slot, port,
							value, null);
					ElementModelsDelegate eModels = null;
					try {
						eModels = theSlot.getChassis().getElementModels();
						int portNr = Integer.parseInt(port);
						DwdmModuleModel dwdmModule = (DwdmModuleModel) theSlot;
						int idx = dwdmModule.getDwdmPorts()[portNr - 1]
								.getIndex();

						// If the peer slot has no card, or its card is not a DwdmModuleModel, the
						// failure is caught and logged as a wrong configuration.
						DwdmModuleModel theOtherSlot = (DwdmModuleModel) getCardModel(
								shelf, Integer.parseInt(value));
						int peerIdx = theOtherSlot.getDwdmPorts()[portNr - 1]
								.getIndex();

						// Uses the same RevertiveBehavior arguments as the splitter branch.
						sRevertiveBehavior revBeh = RevertiveBehaviorFactory
								.getRevertiveBehavior(new RevertiveBehavior(1,
										300));

						// Shelf 1, slot 3, value "4" and port "2" give the name
						// "YCable_Sh1_S3_S4_P2".
						eModels.createYCable(new sYCableProvision(idx, peerIdx,
								revBeh, false), "YCable_Sh" + shelf + "_S"
								+ slot + "_S" + value + "_P" + port);

						wzInfo.logInfo(">> Done...\n");
					} catch (Exception e) {
						if (db.on) {
							db.println("Wrong Configuration");
							KDebug.printStackTrace(e);
						}
						wzInfo.logError(">> " + parameter + CPP_PROB
								+ "Wrong Configuration\n");
					}
				} else if (parameter.equalsIgnoreCase("RegenPeerSlot")) {
					printStartSentence(CPP_CONFIG_REGEN_PEER, shelf, slot,
							port, value, null);

					try {
						DwdmModuleModel dwdmModule = (DwdmModuleModel) theSlot;
						// The card config is read from, and written back to, the first trunk line.
						// Only regenPeerCardIndex changes, set to the entity index of the card in
						// the value's slot.
						AbstractDwdmLineModel dwdmLineModel = dwdmModule
								.getFirstTrunkLine();
						
						sDwdmCardConfig cardConfig = 
							dwdmLineModel.getDwdmCardConfig();


						DwdmModuleModel theOtherSlot = (DwdmModuleModel) getCardModel(
								shelf, Integer.parseInt(value));
						cardConfig.regenPeerCardIndex = theOtherSlot
								.getEntityIndex();

						dwdmLineModel.setDwdmCardConfig(cardConfig);

						wzInfo.logInfo(">> Done...\n");
					} catch (Exception e) {
						if (db.on) {
							db.println("Wrong Configuration");
							KDebug.printStackTrace(e);
						}
						wzInfo.logError(">> " + parameter + CPP_PROB
								+ "Wrong Configuration\n");
					}

				} else if (parameter.equalsIgnoreCase("TDCU_COMPENSATION")) {
					printStartSentence(CPP_CONFIG_DCU_COMP, shelf, slot, null, value, null);

					if (theSlot instanceof TdcuModuleModel) {
						// The lookup key is the value with " ps/nm" appended. For example, "100"
						// becomes "100 ps/nm".
						setTDCUCompensation((TdcuModuleModel) theSlot, value + " ps/nm");
					} else {
						wzInfo.logError(CPP_ERR_NO_DCU_COMP + "\n");
					}
				} else if (parameter.equalsIgnoreCase("DCU_COMPENSATION")) {
					// Passive units are addressed by unit id, so the unit-id overload of
					// printStartSentence is used here.
					printStartSentence(CPP_CONFIG_DCU_COMP, param.unitid, value, null);

					if (theSlot instanceof PassiveModuleModel) {
						setDCUCompensation((PassiveModuleModel) theSlot, value);
					} else {
						wzInfo.logError(CPP_ERR_NO_DCU_COMP + "\n");
					}
				} else if (parameter.equalsIgnoreCase("WXC_MODE")) {
					printStartSentence(CPP_CONFIG_WXC_MODE, shelf, slot, null, value, null);
					// The value is matched without regard to case against the card's
					// "Wxc80CardMode" attribute map. The matching integer is applied as the card's
					// oper mode.
					Attribute attr = getAttribute("Wxc80CardMode", value, theSlot);
					
					if (attr != null){
						setCardMode(theSlot, attr.getIntValue());
					} else {
						wzInfo.logError(">> Invalid WXC MODE " + value + "\n");
					}
				} else {
					// An unknown name is logged, and the loop continues with the next record.
					wzInfo.logError(">> " + parameter + CPP_PROB
							+ "wrong parameter name\n");
				}
			}
		}
		// Reached after the last record has been processed.
		setCompleted();
	}
	
	/**
	 * Builds the start log line. For example, isMs false, slot 5, no port and value "enable" give
	 * ">> Provisioning OTN  at slot 5,  with value enable". The constant's trailing space doubles
	 * before "at", and ", " stays when the port is omitted.
	 */
	private void printStartSentence(String parameter, int shelf, int slot,
			String port, String value, String unity) {
		StringBuilder start = new StringBuilder();
		start.append(parameter + " at ");
		if (isMs) {
			start.append("shelf " + shelf + ", ");
		}
		start.append("slot " + slot + ", ");
		if (port != null) {
			start.append("port " + port);
		}
		// A null unit becomes empty, so the value is printed with no suffix.
		if (unity == null) {
			unity = "";
		}
		start.append(CPP_VAL + value + unity + "\n");
		wzInfo.logInfo(start.toString());
	}
	/**
	 * Variant for passive units, which reports the unit id in place of a shelf, slot and port.
	 */
	private void printStartSentence(String parameter, String unitId, String value, String unity) {
		StringBuilder start = new StringBuilder();
		start.append(parameter + " at unit id " + unitId);
		if (unity == null) {
			unity = "";
		}
		start.append(CPP_VAL + value + unity + "\n");
		wzInfo.logInfo(start.toString());
	}

	/**
	 * Scans the node's "declDwdmReach" attributes and returns the first one whose key equals val
	 * exactly and case-sensitively. Returns null when none matches or the array is empty.
	 */
	private Attribute string2Obj(INodeModel nodeModel, String val) {
		Attribute returnAttr = null;
		Attribute[] attr = ElementDefaults.getAttributeMap(nodeModel).getAttributeArray("declDwdmReach");

		for (int i = 0; i < attr.length; i++) {
			if (attr[i].getKey().compareTo(val) == 0) {
				returnAttr = attr[i];
				break;
			}
		}

		return returnAttr;
	}
	
	/**
	 * Like string2Obj, but it uses the named map from the module's own defaults and compares keys
	 * without regard to case. It returns the first match, or null.
	 */
	private Attribute getAttribute(String mapName, String attributeValue, ModuleModel module){
		Attribute returnAttr = null;
		Attribute[] attr = ElementDefaults.getAttributeMap(module).getAttributeArray(mapName);
		
		for (Attribute attribute : attr) {
			if (attribute.getKey().equalsIgnoreCase(attributeValue)){
				returnAttr = attribute;
				break;
			}
		}
		return returnAttr;
	}
	
	/**
	 * Equipment type 298 uses the "fTdcuComp" map and the fine setter. Type 299 uses the
	 * "cTdcuComp" map and the coarse setter. An unknown value is logged as invalid, and a setter
	 * exception is logged generically.
	 */
	private void setTDCUCompensation(TdcuModuleModel theSlot, String value) {
		String mapName;
		if (theSlot.getEqType() == 298) {
			mapName = "fTdcuComp";
		} else {
			mapName = "cTdcuComp";
		}
		Attribute attr = getAttribute(mapName, value, theSlot);
		if (attr != null) {
			try {
				if (theSlot.getEqType() == 299) {
					theSlot.setCTdcuCompensationValue(eCtdcu_comp.from_int(attr.getIntValue()));
				} else {
					theSlot.setFTdcuCompensationValue(eFtdcu_comp.from_int(attr.getIntValue()));
				}
				wzInfo.logInfo(">> Done...\n");
			} catch (Exception e) {
				wzInfo.logError(CPP_EXC + " TDCU COmpensation\n");
			}
		} else {
			wzInfo.logError(">> Invalid TDCU Compensation value " + value + "\n");
		}
	}

	/**
	 * Only passive units of equipment type 312 accept a DCU value, which is passed on as the raw
	 * string. Other types log the unsupported-card message.
	 */
	private void setDCUCompensation(PassiveModuleModel theSlot, String value) {
		try {
			if (theSlot.getEqType() == 312) {
				theSlot.setDCUCompensation(value);
				wzInfo.logInfo(">> Done...\n");
			} else {
				wzInfo.logError(CPP_ERR_NO_DCU_COMP + "\n");
			}
		} catch (Exception e) {
			wzInfo.logError(CPP_EXC + " TDCU COmpensation\n");
		}
	}
	
	/**
	 * Turns the attribute's integer into an eCardOperMode with from_int and applies it. Each
	 * failure type is logged with the same OPERMODE messages as the reflective path in doTask.
	 */
	private void setCardMode(ModuleModel module, int operMode){
		try { 			
			module.setCardOperMode(eCardOperMode.from_int(operMode));
			wzInfo.logInfo(">> Done...\n");
		} catch (IllegalArgumentException e) {
			if (db.on) {
				KDebug.printStackTrace(e);
				db.println("OPERMODE setting failed");
			}
			wzInfo.logError(CPP_EXC + "OPERMODE\n");
		} catch (SecurityException e) {
			if (db.on) {
				KDebug.printStackTrace(e);
				db.println("OPERMODE setting failed");
			}
			wzInfo.logError(CPP_EXC + "OPERMODE\n");
		} catch (EMCProvisionError e) {
			if (db.on) {
				KDebug.printStackTrace(e);
				db.println("OPERMODE setting failed");
			}
			wzInfo.logError(CPP_EXC + "OPERMODE\n");						
		} catch (UnsupportedCardOperMode e) {
			if (db.on) {
				KDebug.printStackTrace(e);
				db.println("OPERMODE setting failed");
			}
			wzInfo.logError(CPP_EXC + "OPERMODE\n");
		} catch (ResourceInUse e) {
			if (db.on) {
				KDebug.printStackTrace(e);
				db.println("OPERMODE setting failed");
			}
			wzInfo.logError(CPP_EXC + "OPERMODE\n");
		}
	}
}
