package sellatix.cms.model.nedefaults;
import sellatix.cms.idl.Common.eReversionMode;
import sellatix.cms.idl.Common.sRevertiveBehavior;
import sellatix.cms.idl.Dwdm.eDwdmFecMode;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.idl.Security.eAccessMechanism;
import sellatix.cms.idl.SonetTopology.eDetectionGuardTimer;
import sellatix.cms.idl.SonetTopology.eRecoveryGuardTimer;
import sellatix.cms.idl.SonetTopology.eVerifyGuardTimer;
import sellatix.cms.idl.Synchronization.eBits;
import sellatix.cms.idl.Synchronization.eCableType;
import sellatix.cms.model.AccessMechanism;
import sellatix.cms.model.AccessState;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.RevertiveBehaviorFactory;
import sellatix.cms.model.SecurityModel;
import sellatix.util.SDebug;

/**
 * Moves NE defaults between the defaults tree and the node model. With doApply set, only dirty
 * elements are written to the model and then made clean; without it, every element is
 * reinitialized from the model.
 */
public class DefaultsTree {
	private NodeModelDelegate nmd;
	private SDebug db;
	private NeDefaultsModel neDefaultsModel;
	/**
	 * These guard-timer tables are indexed by the enum's value(), so their order must match the
	 * enum numbering. A value past the end throws ArrayIndexOutOfBoundsException. For example,
	 * recovery value 3 shows as "0.5".
	 */
	private static final String[] RECOVERY_GUARD_TIMERS = { "0", "0.05",
			"0.1", "0.5", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10" };
	private static final String[] VERIFY_GUARD_TIMERS = { "0.5", "1" };
	private static final String[] DETECTION_GUARD_TIMERS = { "0", "0.05", "0.1",
			"0.5", "1", "2", "3", "4", "5" };

	private void handleMrc(eEqType mrcType, IDefaultsNode[] mrcNodes, boolean doApply, String array) throws Exception {
		int i;
		String str;

		if (db.isInfoEnabled())
			db.info("handleMrc: mrcNodes size = " + mrcNodes.length + ", applying " + doApply);
		for (i = 0; i < mrcNodes.length; i++) {
			str = mrcNodes[i].getName();
			// An empty filter processes every node. A non-empty filter skips nodes whose name does
			// not match.
			if (array.length() != 0 && !isSameName(str, array))
				continue;
			// ETHER-PORT has its own handler. Every other node name is handled as an OCn port
			// type.
			if (str.equals("ETHER-PORT"))
				handleEtherConfig(mrcType, getEqTypeFromName(str),
						mrcNodes[i].getChildren(), doApply, trimParentName(array));
			else
				handleOCn(mrcType, getEqTypeFromName(str),
						mrcNodes[i].getChildren(), doApply, trimParentName(array));
		} // for i < mrcNodes.length
	}

	private void handleMutablePorts(eEqType equipmentType, IDefaultsNode node,
			boolean doApply, String array) throws Exception {
		String eleName, str, nodeName;
		int i;
		eEqType containerType, defaultType;
		IDefaultsElement element;
		IDefaultsNode[] children;

		nodeName = node.getName();
		if (db.isInfoEnabled())
			db.info("handleMutablePorts " + nodeName);
		children = node.getChildren();
		for (i = 0; i < children.length; i++) {
			element = (IDefaultsElement) children[i];
			eleName = element.getName();
			str = element.getValue();
			containerType = eEqType.INVALID;
			// An unrecognized node or element name is logged, but processing still goes on with an
			// INVALID container.
			if (nodeName.equals("PPM")) {
				// PPM defaults apply either to the slot or to the port
				if (eleName.equals("slotAssignment"))
					containerType = eEqType.PPM_SLOT;
				else if (eleName.equals("portAssignment"))
					containerType = eEqType.PPM_1_PORT;
				else
					db.severe("Unknown pluggable container name " + nodeName + " "
							+ eleName);
			} else if (nodeName.equals("Wideband"))
				containerType = eEqType.WBE_SLOT;
			else if (nodeName.equals("Broadband"))
				containerType = eEqType.BBE_SLOT;
			else if (nodeName.equals("MR"))
				containerType = eEqType.MR_SLOT;
			else
				db.severe("Unknown pluggable container name " + nodeName + " "
							+ eleName);
			defaultType = eEqType.INVALID;
			if (doApply) {
				if (element.isDirty()) {
					// Set the default equipment type for this slot or port
					defaultType = getEqTypeFromName(str);
					neDefaultsModel.setDefPluggableEqType(equipmentType, containerType, defaultType);
					element.makeClean();
				}
			} else {
				// Read the default equipment type from the model
				defaultType = neDefaultsModel.getDefPluggableEqType(equipmentType, containerType);
				// In read mode str is replaced by the model's value, so the log below shows what
				// was loaded rather than the old tree value.
				str = getNameFromEqType(defaultType);
				element.initValue(str);
			}
			if (db.isInfoEnabled())
				db.info("Mutable equipment type on "
						+ getNameFromEqType(equipmentType)
						+ " " + equipmentType.value() + " " + nodeName + " "
						+ defaultType.value() + " " + eleName + " is " + str);
		} // for i < children.length
	}

	private void handleConfigurableDwdmPorts(eEqType dwdmCardType,
			IDefaultsNode node, boolean doApply) throws Exception {
		String eleName;
		eEqType pluggableContainer, defaultType;
		DefaultsElement element;
		IDefaultsElement cousinFec, cousinG709;
		boolean hasG709 = false;

		element = (DefaultsElement) node;
		eleName = element.getName();
		if (db.isInfoEnabled())
			db.info("handleConfigurableDwdmPorts " + eleName);
		pluggableContainer = eEqType.INVALID;
		hasG709 = false;

		if (eleName.equals("ppmPortAssignment")) {
			pluggableContainer = eEqType.PPM_1_PORT;
			hasG709 = true;
			// On ADM_10G the port container depends on the parent node's name, either trunk or
			// interlink. Neither carries G.709 here. Any other parent keeps PPM_1_PORT and G.709.
			if (dwdmCardType.equals(eEqType.ADM_10G_LINE_CARD)) {
				String str = node.getParent().getName();

				if (str.equals("trunk")) {
					pluggableContainer = eEqType.DWDM_TRUNK_PORT;
					hasG709 = false;
				} else if (str.equals("interlink")) {
					pluggableContainer = eEqType.INTERLINK_TRUNK_PORT;
					hasG709 = false;
				} else
					db.severe("unknown ADM container " + str);
			}
			if (dwdmCardType.equals(eEqType.XP_GE_LINE_CARD)) {
				pluggableContainer = eEqType.DWDM_CLIENT_PORT;
				hasG709 = false;
			}
		} else if (eleName.equals("ppmSlotAssignment")) {
			pluggableContainer = eEqType.PPM_SLOT;
			if (dwdmCardType.equals(eEqType.XP_GE_LINE_CARD)) {
				pluggableContainer = eEqType.DWDM_CLIENT_PORT;
				hasG709 = false;
			}
		} else if (eleName.equals("mrPortAssignment")) {
			pluggableContainer = eEqType.MR_SLOT;
			hasG709 = true;
		} else if (eleName.equals("G709OTN") || eleName.equals("FEC")) {
			if (dwdmCardType.equals(eEqType.ADM_10G_LINE_CARD))
				pluggableContainer = eEqType.DWDM_TRUNK_PORT;
			else
				pluggableContainer = eEqType.PPM_1_PORT;
			hasG709 = true;
		} else
			db.severe("Unknown pluggable container name " + eleName + " "
					+ eleName);
		defaultType = eEqType.INVALID;
		if (doApply) {
			// On XP cards the G.709 default keeps the trunk port's current equipment type. On ADM
			// it keeps the container's current type. Other elements take the type from their own
			// enum value.
			if ((dwdmCardType.equals(eEqType.XP_10GE_LINE_CARD) || dwdmCardType
					.equals(eEqType.XP_GE_LINE_CARD)) && hasG709)
				defaultType = neDefaultsModel.getDefPluggableEqType(dwdmCardType,
						eEqType.DWDM_TRUNK_PORT);
			else if (dwdmCardType.equals(eEqType.ADM_10G_LINE_CARD) && hasG709)
				defaultType = neDefaultsModel.getDefPluggableEqType(dwdmCardType, pluggableContainer);
			else {
				defaultType = eEqType.from_int(element.getEnumValue());
			}
			// Where the G.709 and FEC elements are found depends on the card. TXP 10EX cards keep
			// them under the trunk, XP and ADM cards keep them as siblings, and all other cards
			// use the otnLines path.
			if (dwdmCardType == eEqType.TXP_MR_10EX_LINE_CARD
					|| dwdmCardType == eEqType.TXPP_MR_10EX_LINE_CARD) {
				// Hard coded paths inside the trunk
				cousinG709 = element.getCousinElement("//.//.otn.otnLines.trunk.G709OTN");
				cousinFec = element.getCousinElement("//.//.otn.otnLines.trunk.FEC");
			} else if (dwdmCardType == eEqType.XP_10GE_LINE_CARD || dwdmCardType == eEqType.XP_GE_LINE_CARD
					|| dwdmCardType == eEqType.ADM_10G_LINE_CARD) {
				if (eleName.equals("G709OTN")) {
					cousinG709 = element;
					cousinFec = element.getSiblingElement("FEC");
				} else if (eleName.equals("FEC")) {
					cousinG709 = element.getSiblingElement("G709OTN");
					cousinFec = element;
				} else {
					// Hard coded
					cousinG709 = element.getCousinElement("//.//.otn.otnLines.G709OTN");
					cousinFec = element.getCousinElement("//.//.otn.otnLines.FEC");
				}
			} else {
				// Hard coded
				cousinG709 = element.getCousinElement("//.//.otn.otnLines.G709OTN");
				cousinFec = element.getCousinElement("//.//.otn.otnLines.FEC");
			}

			// The G.709 and FEC defaults are written as one unit. If either cousin is missing, or
			// the container has no G.709, this falls back to writing only the pluggable equipment
			// type. If any one of the three elements is dirty, all three are written and all three
			// are cleaned, so the pair is not written again on the next apply.
			if (hasG709 && cousinG709 != null && cousinFec != null) {
				if (element.isDirty() || cousinG709.isDirty()
						|| cousinFec.isDirty()) {
					// An enum value of exactly 1 means bidirectional. Any other value is stored as
					// false.
					final boolean g709Bidir = cousinG709.getEnumValue() == 1;
					final eDwdmFecMode fecMode = eDwdmFecMode.from_int(cousinFec
							.getEnumValue());

					// XP cards get the G.709 setting only on the trunk port. Other cards get it on
					// their own container and on the trunk port as well.
					if ((dwdmCardType != eEqType.XP_10GE_LINE_CARD)
							&& (dwdmCardType != eEqType.XP_GE_LINE_CARD))
						neDefaultsModel.setDefG709OTN(dwdmCardType,
								pluggableContainer, defaultType, g709Bidir, fecMode);

					neDefaultsModel.setDefG709OTN(dwdmCardType, eEqType.DWDM_TRUNK_PORT, defaultType,
							g709Bidir, fecMode);

					element.makeClean();
					cousinG709.makeClean();
					cousinFec.makeClean();
				}
			} else if (element.isDirty()) {
				neDefaultsModel.setDefPluggableEqType(dwdmCardType, pluggableContainer, defaultType);
				element.makeClean();
			}
		} else {
			// In read mode, XP_GE PPM slot and port assignments are read from the DWDM client
			// port, matching the container used when applying.
			if (dwdmCardType == eEqType.XP_GE_LINE_CARD
					&& (eleName.equals("ppmPortAssignment") || eleName.equals("ppmSlotAssignment")))
				pluggableContainer = eEqType.DWDM_CLIENT_PORT;

			defaultType = neDefaultsModel.getDefPluggableEqType(dwdmCardType, pluggableContainer);
			element.initEnumValue(defaultType.value());
		}
		if (db.isInfoEnabled())
			db.info("Configurable equipment type on "
					+ getNameFromEqType(dwdmCardType)
					+ " " + dwdmCardType.value() + defaultType.value() + " "
					+ eleName + " is " + element.getEnumValue());
	}

	private void handleNodeCircuits(IDefaultsNode[] childChildren, String array) throws Exception {
		int i, j;
		boolean boolVal;
		String value, str, propName;
		IDefaultsNode[] children;
		DefaultsElement element;

		for (i = 0; i < childChildren.length; i++) {
			value = "";
			propName = childChildren[i].getName();

			// Circuit defaults are only read from the model here. No doApply path exists, so edits
			// to these elements are never written back by this method.
			if (propName.equals("upsr") || propName.equals("sncp")) {
				children = childChildren[i].getChildren();
				for (j = 0; j < children.length; j++) {
					str = children[j].getName();
					element = (DefaultsElement) children[j];
					if (str.equals("Revertive") || str.equals("ReversionTime")) {
						sRevertiveBehavior rB = RevertiveBehaviorFactory.getRevertiveBehavior(nmd.getUpsrReversion());
						if (str.equals("Revertive")) {
							boolVal = (rB.reversionMode == eReversionMode.REVERTIVE_BEHAVIOR);
							value = boolToString(boolVal);
						} else if (str.equals("ReversionTime")) {
							Double reversion = 60.0;
							// The UPSR reversion time is divided by 60 in the same way as the
							// protection times. For example, 450 becomes "7.5".
							value = String.valueOf(rB.reversionTime / reversion);
						} else
							value = "UNKNOWN";
						element.initValue(value);
					} else if (str.equals("STS_SFBER") || str.equals("HO_SFBER")){
						// The STS/HO names and the VT/LO names read the same model values. Level 2
						// is used for STS/HO and level 1 for VT/LO.
						element.initEnumValue(nmd.getUpsrSfBerLevel(2));
					} else if (str.equals("STS_SDBER") || str.equals("HO_SDBER")) {
						element.initEnumValue(nmd.getUpsrSdBerLevel(2));
					} else if (str.equals("VT_SFBER") || str.equals("LO_SFBER")){
						element.initEnumValue(nmd.getUpsrSfBerLevel(1));
					} else if (str.equals("VT_SDBER") || str.equals("LO_SDBER")){
						element.initEnumValue(nmd.getUpsrSdBerLevel(1));
					} else if (str.equals("SwitchOnPDIP")) {
						boolVal = nmd.getUpsrSwitchOnPdip();
						value = boolToString(boolVal);
						element.initValue(value);
					} else if (str.equals("AllowUpsrOverOnePlusOne")
							|| str.equals("AllowSncpOverOnePlusOne"))
						neDefaultsModel.handleAllowUpsrOverOnePlusOne(element, false);
					else if (element.isDisplacedProperty())
						handleTreelessDefaults(element, false);
					else
						db.severe("Unknown node circuit upsr/sncp " + propName);
				} // for j < children.length
			} else if (propName.equals("State") || propName.equals("AdminState"))
				((IDefaultsElement) childChildren[i]).initEnumValue(neDefaultsModel.getDefaultCircuitAdminState().value());
			else if (propName.equals("SendPDIP"))
				((IDefaultsElement) childChildren[i]).initValue(boolToString(nmd.getSendPDIP()));
			else
				db.severe("Unknown node circuit " + propName);
		}
	}

	private void handleNodeProtection(IDefaultsNode[] childChildren, String array) throws Exception {
		int i, j;
		boolean bidir, boolVal;
		String value, str, propName;
		sRevertiveBehavior blsrRing, blsrSpan;
		IDefaultsNode[] children;

		for (i = 0; i < childChildren.length; i++) {
			value = "";
			propName = childChildren[i].getName();
			children = childChildren[i].getChildren();

			if (propName.equals("1+1") || propName.equals("lmsp")) {
				bidir = neDefaultsModel.getDefOnePlusOneBidir();
				sRevertiveBehavior rB = neDefaultsModel.getDefOnePlusOneRev();
				// This throws before any child is initialized, so the subtree is never left partly
				// filled.
				if (rB == null)
					throw new Exception("The 1+1 revertive behavior is null.");
				// Each protection child is matched by name. Any name that is not recognized is
				// shown as "UNKNOWN" rather than being skipped.
				for (j = 0; j < children.length; j++) {
					str = children[j].getName();
					if (str.equals("BidirectionalSwitching")) {
						value = boolToString(bidir);
					} else if (str.equals("Revertive")) {
						boolVal = rB.reversionMode == eReversionMode.REVERTIVE_BEHAVIOR;
						value = boolToString(boolVal);
					} else if (str.equals("ReversionTime")) {
						Double r = 60.0;
						// The stored reversion time is divided by 60 for display. For example, 300
						// becomes "5.0".
						value = String.valueOf(rB.reversionTime / r);
					} else if (str.equals("RecoveryGuardTimer")) {
						eRecoveryGuardTimer recoveryTimer = neDefaultsModel.getDefRecoveryGuardTimer();
						value = RECOVERY_GUARD_TIMERS[recoveryTimer.value()];
					} else if (str.equals("VerifyGuardTimer")) {
						eVerifyGuardTimer defVerifyGuardTimer = neDefaultsModel.getDefVerifyGuardTimer();
						value = VERIFY_GUARD_TIMERS[defVerifyGuardTimer.value()];
					} else if (str.equals("DetectionGuardTimer")) {
						eDetectionGuardTimer detectionTimer = neDefaultsModel.getDefDetectionGuardTimer();
						value = DETECTION_GUARD_TIMERS[detectionTimer.value()];
					} else
						value = "UNKNOWN";
					((IDefaultsElement) children[j]).initValue(value);
				} // for j < children.length
			} else if (propName.equals("blsr") || propName.equals("msspr")) {
				blsrRing = neDefaultsModel.getDefBlsrRingRev();
				blsrSpan = neDefaultsModel.getDefBlsrSpanRev();
				if (blsrSpan == null)
					throw new Exception(
							"The BLSR span revertive behavior is null.");
				if (blsrRing == null)
					throw new Exception(
							"The BLSR ring revertive behavior is null.");
				for (j = 0; j < children.length; j++) {
					str = children[j].getName();
					if (str.equals("SpanRevertive")) {
						boolVal = blsrSpan.reversionMode == eReversionMode.REVERTIVE_BEHAVIOR;
						value = boolToString(boolVal);
					} else if (str.equals("SpanReversionTime")) {
						value = String.valueOf(blsrSpan.reversionTime / 60.0);
					} else if (str.equals("RingRevertive")) {
						boolVal = blsrRing.reversionMode == eReversionMode.REVERTIVE_BEHAVIOR;
						value = boolToString(boolVal);
					} else if (str.equals("RingReversionTime")) {
						value = String.valueOf(blsrRing.reversionTime / 60.0);
					} else
						value = "UNKNOWN";
					((IDefaultsElement) children[j]).initValue(value);
				} // for j < children.length
			} else if (propName.startsWith("ycable")) {
				bidir = neDefaultsModel.getDefYCableBidir();
				sRevertiveBehavior blsrRB = neDefaultsModel.getDefYCableRev();
				if (blsrRB == null)
					throw new Exception("The Y-cable revertive behavior is null.");
				for (j = 0; j < children.length; j++) {
					str = children[j].getName();
					if (str.equals("BidirectionalSwitching"))
						value = boolToString(bidir);
					else if (str.equals("Revertive")) {
						boolVal = blsrRB.reversionMode == eReversionMode.REVERTIVE_BEHAVIOR;
						value = boolToString(boolVal);
					} else if (str.equals("ReversionTime"))
						value = String.valueOf(blsrRB.reversionTime / 60.0);
					else
						value = "UNKNOWN";

					((IDefaultsElement) children[j]).initValue(value);
				}
			} else if (propName.startsWith("splitter")) {
				sRevertiveBehavior blsrRB = neDefaultsModel.getDefSplittRev();
				if (blsrRB == null)
					throw new Exception(
							"The splitter revertive behavior is null.");
				for (j = 0; j < children.length; j++) {
					str = children[j].getName();
					if (str.equals("Revertive")) {
						boolVal = blsrRB.reversionMode == eReversionMode.REVERTIVE_BEHAVIOR;
						value = boolToString(boolVal);
					} else if (str.equals("ReversionTime"))
						value = String.valueOf(blsrRB.reversionTime / 60.0);
					else
						value = "UNKNOWN";

					((IDefaultsElement) children[j]).initValue(value);
				}
			} else
				value = "UNKNOWN";
		}
	}

	private String getStringFromCableType(eCableType cableType) {
		String cableStr = "UNKNOWN";
		// Cable type values outside 0 to 2 map to "UNKNOWN".
		switch (cableType.value()) {
		case 0:
			cableStr = "75 ohm";
			break;
		case 1:
			cableStr = "120 ohm";
			break;
		case 2:
			cableStr = "100 ohm";
			break;
		default:
			break;
		}
		return cableStr;
	}

	private void handleNodeTiming(IDefaultsNode[] timeChildChildren, boolean doApply, String array) throws Exception {
		int i;
		String str;
		IDefaultsNode bitsNode1 = null, bitsNode2 = null, generalNode = null;

		for (i = 0; i < timeChildChildren.length; i++) {
			str = timeChildChildren[i].getName();
			// An empty array name selects every child. Otherwise only the matching child is
			// handled, and the trimmed name is passed down.
			if (array.length() == 0 || isSameName(str, array))
				if (str.equals("bits-1"))
					bitsNode1 = timeChildChildren[i];
				else if (str.equals("bits-2"))
					bitsNode2 = timeChildChildren[i];
				else if (str.equals("general"))
					generalNode = timeChildChildren[i];
				else
					db.severe("handleNodeTiming: unknown element= " + str);
		}
		// General timing is always handled before BITS, whatever order the children come in. If a
		// name appears twice, the last one wins.
		if (generalNode != null)
			helpHandleTimingGeneral(generalNode.getChildren(), doApply, trimParentName(array));
		if (bitsNode1 != null)
			helpHandleBits(bitsNode1.getChildren(), eBits.BITS_1, doApply, trimParentName(array));
		if (bitsNode2 != null)
			helpHandleBits(bitsNode2.getChildren(), eBits.BITS_2, doApply, trimParentName(array));

	}

	private void helpHandleAccessState(eAccessMechanism mech,
			IDefaultsElement state, boolean doApply) throws Exception {
		SecurityModel secMod;
		AccessState accessState;

		secMod = (SecurityModel) nmd.getSecurityModel();

		if (doApply) {
			if (state.isDirty()) {
				// Tree, IDL and model access enums are converted through their int values, so all
				// three must use the same numbering.
				accessState = AccessState.from_int(state.getEnumValue());
				secMod.setAccessState(AccessMechanism.from_int(mech.value()), accessState);
				state.makeClean();
			}
		} else {
			accessState = secMod.getAccessState(AccessMechanism.from_int(mech.value()));
			state.initEnumValue(accessState.intValue());
		}
	}
	
}
