package sellatix.cms.model.nedefaults;
import sellatix.cms.idl.Common.eIntervalType;
import sellatix.cms.idl.Ds123Media.eDs1Mapping;
import sellatix.cms.idl.Ds123Media.eSaBit;
import sellatix.cms.idl.Ds123Media.eThresholdType;
import sellatix.cms.idl.Dwdm.eMappingType;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.idl.FCMedia.sFCLineAdminInfo;
import sellatix.cms.idl.SonetMedia.sPhysicalThresholds;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.util.AbstractHoNum;
import sellatix.util.SDebug;

import java.util.ArrayList;

/**
 * Moves node defaults between the IDefaultsNode tree and NeDefaultsModel. With applying true,
 * dirty tree elements are written to the model and then marked clean. With applying false, the
 * model values are loaded into the tree.
 */
public class DefaultsTree {

    private NodeModelDelegate nmd;
    private SDebug db;
    private NeDefaultsModel neDefaultsModel;

    /**
     * Every helpHandle method follows the same pattern: when applying, it writes only if the
     * element is dirty and then cleans it; otherwise it loads the model value into the element.
     */
    private void helpHandleMappingType(
            eEqType equipmentType,
            IDefaultsElement element,
            boolean applying) throws Exception {

        if (applying) {
            if (element.isDirty()) {
                // The mapping type depends only on the equipment type, with no sub-equipment type.
                eMappingType v = eMappingType.from_int(element.getEnumValue());
                neDefaultsModel.setDefMappingType(equipmentType, v);
                element.makeClean();
            }
        } else {
            element.initEnumValue(neDefaultsModel.
                    getDefMappingType(equipmentType).value());
        }
    }

    private void helpHandleSfBerLevel(
            eEqType equipmentType,
            eEqType subEqType,
            IDefaultsElement element,
            boolean applying) throws Exception {

        if (applying) {
            if (element.isDirty()) {
                // The cast to short keeps only the low 16 bits. The element's enum index is used
                // directly as the BER level.
                short v = (short) element.getEnumValue();
                neDefaultsModel.setDefDeclareSfBerLevel(
                        equipmentType, subEqType, v);
                element.makeClean();
            }
        } else {
            element.initEnumValue(
                    neDefaultsModel.getDefDeclareSfBerLevel(
                    equipmentType, subEqType));
        }
    }

    private void helpHandleDsnSfBerLevel(
            eEqType equipmentType,
            eEqType subEqType,
            IDefaultsElement element,
            boolean applying) throws Exception {

        if (applying) {
            if (element.isDirty()) {
                short v = (short) element.getEnumValue();
                neDefaultsModel.setDefDeclareDSnSfBerLevel(
                        equipmentType, subEqType, v);
                element.makeClean();
            }
        } else {
            element.initEnumValue(
                    neDefaultsModel.getDefDeclareDSnSfBerLevel(
                    equipmentType, subEqType));
        }
    }

    private void helpHandleSdBerLevel(
            eEqType equipmentType,
            eEqType subEqType,
            IDefaultsElement element,
            boolean applying) throws Exception {

        if (applying) {
            if (element.isDirty()) {
                short v = (short) element.getEnumValue();
                neDefaultsModel.setDefDeclareSdBerLevel(
                        equipmentType, subEqType, v);
                element.makeClean();
            }
        } else {
            element.initEnumValue(
                    neDefaultsModel.getDefDeclareSdBerLevel(
                    equipmentType, subEqType));
        }
    }

    private void helpHandleDsnSdBerLevel(
            eEqType equipmentType,
            eEqType subEqType,
            IDefaultsElement element,
            boolean applying) throws Exception {

        if (applying) {
            if (element.isDirty()) {
                short v = (short) element.getEnumValue();
                neDefaultsModel.setDefDeclareDSnSdBerLevel(
                        equipmentType, subEqType, v);
                element.makeClean();
            }
        } else {
            element.initEnumValue(
                    neDefaultsModel.getDefDeclareDSnSdBerLevel(
                    equipmentType, subEqType));
        }
    }

    private void helpHandleDs1RetimingEnabled(
            eEqType equipmentType,
            eEqType subEqType,
            IDefaultsElement element,
            boolean applying) throws Exception {

        if (applying) {
            if (element.isDirty()) {
                // Stored as a boolean but shown as text, converted with stringToBool and
                // boolToString.
                boolean v = stringToBool(element.getValue());
                neDefaultsModel.setDefDs1RetimingEnabled(
                        equipmentType, subEqType, v);
                element.makeClean();
            }
        } else {
            element.initValue(boolToString(
                    neDefaultsModel.getDefDs1RetimingEnabled(
                    equipmentType, subEqType)));
        }
    }

    private void helpHandleDs1AisvEnabled(
            eEqType equipmentType,
            eEqType subEqType,
            IDefaultsElement element,
            boolean applying) throws Exception {

        if (applying) {
            if (element.isDirty()) {
                // Enum index 1 means enabled; any other index writes false. Reading maps true back
                // to 1 and false to 0.
                boolean v = element.getEnumValue() == 1;
                neDefaultsModel.setDefDs1AisvEnabled(
                        equipmentType, subEqType, v);
                element.makeClean();
            }
        } else {
            element.initEnumValue(
                    neDefaultsModel.getDefDs1AisvEnabled(
                    equipmentType, subEqType) ? 1 : 0);
        }
    }

    private void helpHandleDs1AisOnLofEnabled(
            eEqType equipmentType,
            eEqType subEqType,
            IDefaultsElement element,
            boolean applying) throws Exception {

        if (applying) {
            if (element.isDirty()) {
                boolean v = element.getEnumValue() == 1;
                neDefaultsModel.setDefDs1AisOnLofEnabled(
                        equipmentType, subEqType, v);
                element.makeClean();
            }
        } else {
            element.initEnumValue(
                    neDefaultsModel.getDefDs1AisOnLofEnabled(
                    equipmentType, subEqType) ? 1 : 0);
        }
    }

    private void helpHandleLineSdBerLevel(
            eEqType equipmentType,
            eEqType subEqType,
            IDefaultsElement element,
            boolean applying) throws Exception {

        if (applying) {
            if (element.isDirty()) {
                short v = (short) element.getEnumValue();
                neDefaultsModel.setDefLineSdBerLevel(
                        equipmentType, subEqType, v);
                element.makeClean();
            }
        } else {
            element.initEnumValue(
                    neDefaultsModel.getDefLineSdBerLevel(
                    equipmentType, subEqType));
        }
    }

    private void helpHandleDs1Mapping(
            eEqType equipmentType,
            eEqType subEqType,
            IDefaultsElement element,
            boolean applying) throws Exception {

        if (applying) {
            if (element.isDirty()) {
                // from_int on an index outside the IDL enum throws BAD_PARAM, so nothing is
                // written and the element stays dirty.
                eDs1Mapping v = eDs1Mapping.from_int(element.getEnumValue());
                neDefaultsModel.setDefDs1Mapping(equipmentType, subEqType, v);
                element.makeClean();
            }
        } else {
            element.initEnumValue(
                    neDefaultsModel.getDefDs1Mapping(
                    equipmentType, subEqType).value());
        }
    }

    private void helpHandleE1SaBit(
            eEqType equipmentType,
            eEqType subEqType,
            IDefaultsElement element,
            boolean applying) throws Exception {

        if (applying) {
            if (element.isDirty()) {
                eSaBit v = eSaBit.from_int(element.getEnumValue());
                neDefaultsModel.setDefE1SaBit(equipmentType, subEqType, v);
                element.makeClean();
            }
        } else {
            element.initEnumValue(
                    neDefaultsModel.getDefE1SaBit(
                    equipmentType, subEqType).value());
        }
    }

    private void helpHandleLineLength(
            eEqType equipmentType,
            eEqType subEqType,
            IDefaultsElement element,
            boolean applying) throws Exception {

        if (applying) {
            if (element.isDirty()) {
                int newValue = element.getEnumValue();
                int sign = 1;
                int prevLigbo = neDefaultsModel.getDefLineBuildout(equipmentType,
                        subEqType);

                // The sign of the stored buildout holds the Rx equalization flag, so a new length
                // keeps the previous sign. Example: previous -225 and new length 450 store -450.
                if (prevLigbo < 0)
                    sign = -1;

                int ligbo = sign * newValue;
                neDefaultsModel.setDefLineBuildout(
                        equipmentType, subEqType, ligbo);
                element.makeClean();
            }
        } else {
            int lineBuildout = neDefaultsModel.getDefLineBuildout(
                    equipmentType, subEqType);

            int sonetLineLength = 450;

            // Reading shows one of two line lengths based only on the size of the stored buildout:
            // -225 to 225 shows 225, anything else (for example 450 or -300) shows 450. The sign
            // is ignored here because it carries the Rx equalization setting.
            if (lineBuildout > -226 && lineBuildout < 226)
                sonetLineLength = 225;

            element.initEnumValue(sonetLineLength);
        }
    }

    private void helpHandlePJStsMon(
            eEqType equipmentType,
            eEqType subEqType,
            IDefaultsElement element,
            int pjMonSize,
            boolean applying) throws Exception {

        if (applying) {
            if (element.isDirty()) {
                // Throws NumberFormatException for text that is not a number within the short
                // range.
                short val = Short.parseShort(element.getValue());
                // With a pjMonSize of 1 the element shows VC4 numbering, while the model always
                // holds the STS number. The value is converted on the way in and converted back on
                // the way out.
                if (pjMonSize == 1)
                    val = (short) AbstractHoNum.Vc4Num2Sts(val);
                neDefaultsModel.setDefPointerSts(equipmentType, subEqType, val);
                element.makeClean();
            }
        } else {
            short defVal = neDefaultsModel.getDefPointerSts(equipmentType,
                    subEqType);
            if (pjMonSize == 1)
                defVal = (short) AbstractHoNum.StsNum2Vc4(defVal);
            element.initValue(String.valueOf(defVal));
        }
    }

    private void helpHandleRxEqualization(
            eEqType equipmentType,
            eEqType subEqType,
            IDefaultsElement element,
            boolean applying) throws Exception {

        if (applying) {
            if (element.isDirty()) {
                int sign = 1;
                int lineBuildout = neDefaultsModel.getDefLineBuildout(
                        equipmentType, subEqType);

                String newValue = element.getValue();

                // Only the sign changes here; the size set by the line length handler is kept.
                // TRUE turns a negative value positive and FALSE turns a positive value negative,
                // so 450 with FALSE becomes -450. A value of 0 has no sign to flip and reads back
                // as TRUE.
                if ((newValue.equals("TRUE") && lineBuildout < 0) ||
                    (newValue.equals("FALSE") && lineBuildout > 0))
                    sign = -1;

                int ligbo = lineBuildout * sign;

                neDefaultsModel.setDefLineBuildout(
                        equipmentType, subEqType, ligbo);
                element.makeClean();
            }
        } else {
            // Zero and positive buildouts show TRUE, negative ones show FALSE.
            element.initValue(boolToString(
                    neDefaultsModel.getDefLineBuildout(
                        equipmentType, subEqType) >= 0));
        }
    }

    private void helpHandleDsnPm(
            eEqType equipmentType,
            eEqType subEqType,
            IDefaultsNode[] dsnPmNodes,
            String nm,
            boolean applying,
            eThresholdType threshold1,
            eIntervalType inter,
            boolean incomings) throws Exception {

        // The line, path and ds1 categories go through handleDsnPm with the threshold type. The
        // vt/vclo and sts/vc4 categories go through the path helpers, which take the interval
        // instead, and sts/vc4 always uses a single STS. An unknown name is only logged.
        if (nm.equals("line") || nm.equals("path") || nm.equals("pbitpath") ||
                nm.equals("cpbitpath") || nm.equals("ds1path") ||
                nm.equals("ds1network"))
            handleDsnPm(equipmentType, subEqType, dsnPmNodes, nm, applying,
                    threshold1,
                    incomings);

        else if (nm.equals("vt") || nm.equals("vclo"))
            if (incomings)
                setVtPathPmToNodeVals(equipmentType, subEqType, dsnPmNodes,
                        applying, inter);
            else
                getVtPathPmFromNodeVals(equipmentType, subEqType, dsnPmNodes,
                        applying, inter);
        else if (nm.equals("sts") || nm.equals("vc4"))
            if (incomings)
                setStsPathPmToNodeVals(equipmentType, subEqType, (short) 1,
                        dsnPmNodes, applying, inter);
            else
                getStsPathPmFromNodeVals(equipmentType, subEqType, (short) 1,
                        dsnPmNodes, applying, inter);
        else
            db.severe("helpHandleDSnPm: couldnt set/get node vals for " + nm);
    }

    private void handleDSnPm(
            eEqType equipmentType,
            eEqType subEqType,
            IDefaultsNode[] dsnPmNodes,
            boolean applying,
            String nm) throws Exception {

        if (db.isFineEnabled())
            db.fine("handleDSnPm: dsnPmNodes size = " + dsnPmNodes.length +
                    ", applying " + applying);

        for (int i = 0; i < dsnPmNodes.length; i++) {

            String name = dsnPmNodes[i].getName();

            // An empty nm means every child at every level is visited.
            if (nm.length() > 0 && !isSameName(name, nm))
                continue;

            IDefaultsNode[] level1Array = dsnPmNodes[i].getChildren();
            nm = trimParentName(nm);
            for (int j = 0; j < level1Array.length; ++j) {

                boolean incomings = true;
                String level1Name = level1Array[j].getName();

                if (nm.length() > 0 && !isSameName(level1Name, nm))
                    continue;

                // Only a child named "farend" switches to far-end values; every other name counts
                // as incoming.
                if (level1Name.equals("farend")) {
                    incomings = false;
                }

                IDefaultsNode[] level2Array = level1Array[j].getChildren();
                nm = trimParentName(nm);
                for (int k = 0; k < level2Array.length; ++k) {

                    // Starts as the 15-minute threshold and interval; only a level named "1day"
                    // switches both to daily.
                    eThresholdType threshold = eThresholdType.THRESHOLD_15_MIN;
                    eIntervalType inter = eIntervalType.INTERVAL_15_MIN;
                    String level2Name = level2Array[k].getName();
                    if (nm.length() > 0 && !isSameName(level2Name, nm))
                        continue;

                    if (level2Name.equals("1day")) {
                        threshold = eThresholdType.THRESHOLD_1_DAY;
                        inter = eIntervalType.INTERVAL_DAY;
                    }

                    // The category name from the outer level, not the level-2 name, selects the
                    // handler.
                    helpHandleDsnPm(equipmentType, subEqType,
                            level2Array[k].getChildren(), name, incomings,
                            threshold, inter, applying);
                }
            }
        }
    }

    private void handleDSnConfig(
            eEqType equipmentType,
            eEqType subEqType,
            IDefaultsNode[] dsnNodes,
            boolean applying,
            String nm) throws Exception {

        if (db.isFineEnabled())
            db.fine("handleDSnConfig: dsnNodes size = " + dsnNodes.length +
                    ", applying " + applying);

        // put timing config nodes in this arraylist
        ArrayList<IDefaultsNode> timing = new ArrayList<IDefaultsNode>();

        // put the other nodes in this arraylist
        ArrayList<IDefaultsNode> remaining = new ArrayList<IDefaultsNode>();
        // Elements collected here are handled only after the bulk config write.
        ArrayList<IDefaultsElement> futureEnumThatReturnValue = new ArrayList<IDefaultsElement>();

        // iterate through the configs
        for (int i = 0; i < dsnNodes.length; i++) {

            String name = dsnNodes[i].getName();

            if (nm.length() > 0 && !isSameName(name, nm))
                continue;

            // Timing subtrees and timing elements are collected here and handled last, through
            // handleLineSyncConfig with the chassis timing standard.
            if (name.equals("sonet") || name.equals("sdh")) {
                timing.add(dsnNodes[i]);
                continue;
            }

            // Every child other than sonet/sdh is cast to an element, so a subtree under any other
            // name throws ClassCastException.
            DefaultsElement elem = (DefaultsElement) dsnNodes[i];
            // these are handled after the remaining config nodes
            if (name.equals("State") || name.equals("AdminState"))
                futureEnumThatReturnValue.add(elem);
            else if (name.equals("AINSSoakTime"))
                helpHandleSoakTime(equipmentType, subEqType, elem, applying);
            else if (name.equals("FeInhibitLpbk"))
                neDefaultsModel.handleInhibitFELoopback(elem, applying);
            else if (name.equals("FeInhibitBackplaneLpbk"))
                neDefaultsModel.handleInhibitFEBackplaneLoopback(elem,
                        applying);
            else if (name.equals("SFBER"))
                helpHandleDsnSfBerLevel(equipmentType, subEqType, elem,
                        applying);
            else if (name.equals("SDBER"))
                helpHandleDsnSdBerLevel(equipmentType, subEqType, elem,
                        applying);
            else if (name.equals("SyncMsgIn"))
                timing.add(elem);
            else if (name.equals("SendDoNotUse"))
                timing.add(elem);
            else if (name.equals("RetimingEnabled"))
                helpHandleDs1RetimingEnabled(equipmentType, subEqType, elem,
                        applying);
            else if (name.equals("SendAISVOnDefects"))
                helpHandleDs1AisvEnabled(equipmentType, subEqType, elem,
                        applying);
            else if (name.equals("TreatLOFAsDefect"))
                helpHandleDs1AisOnLofEnabled(equipmentType, subEqType, elem,
                        applying);
            else if (name.equals("SendAISOnFacilityLoopback"))
                helpHandleAisOnFacilityLoopback(equipmentType, subEqType, elem,
                        applying);
            else if (name.equals("SendAISOnTerminalLoopback"))
                helpHandleAisOnTerminalLoopback(equipmentType, subEqType, elem,
                        applying);
            else if (name.equals("AdminSSMIn"))
                timing.add(elem);
            else if (name.equals("ProvidesSyncFromCard"))
                timing.add(elem);
            else if (name.equals("Ds1Mapping"))
                futureEnumThatReturnValue.add(elem);
            else if (name.equals("OperatingMode"))
                helpHandleOperatingMode(equipmentType, elem, applying);
            else if (name.equals("SaBit"))
                helpHandleE1SaBit(equipmentType, subEqType, elem, applying);
            else if (name.equals("PortToVtMappingMode"))
                futureEnumThatReturnValue.add(elem);
            else
                remaining.add(elem);
        }

        if (db.isFineEnabled()) {
            db.fine("DsnConfig timing " + timing.size());
            db.fine("DsnConfig remaining " + remaining.size());
        }

        // Keep this order: first the bulk config write, then the deferred State, AdminState,
        // Ds1Mapping and PortToVtMappingMode elements, then timing. Elements that have their own
        // helper in the loop above are already handled before this point.
        if (applying)
            setDsnConfigToNodeVals(equipmentType, subEqType,
                    remaining.toArray(new IDefaultsNode[0]));
        else
            getDsnConfigFromNodeVals(equipmentType, subEqType,
                    remaining.toArray(new IDefaultsNode[0]));

        // handle the deferred nodes
        for (int i = 0; i < futureEnumThatReturnValue.size(); ++i) {
            IDefaultsElement elem =
                    (IDefaultsElement) futureEnumThatReturnValue.get(i);
            String name = elem.getName();
            if (name.equals("State") || name.equals("AdminState"))
                helpHandleAdminState(equipmentType, subEqType, elem, applying);
            else if (name.equals("Ds1Mapping"))
                helpHandleDs1Mapping(equipmentType, subEqType, elem, applying);
            else if (name.equals("PortToVtMappingMode"))
                helpHandlePortToVtMappingMode(equipmentType, elem, applying);
            else
                db.severe(
                        "handleDSnConfig: Shouldnt be here...." + name);
        }

        // now do the timing
        handleLineSyncConfig(equipmentType, subEqType,
                nmd.getNcChassis().getSyncModel().getTimingStandard(),
                timing.toArray(new IDefaultsNode[0]), applying, nm);
    }

    private void handleDSn(
            eEqType equipmentType,
            eEqType subEqType,
            IDefaultsNode[] dsnNodes,
            boolean applying,
            String nm) throws Exception {

        if (db.isInfoEnabled())
            db.info("handleDSn: dsnNodes size = " + dsnNodes.length +
                    ", applying " + applying);

        for (int i = 0; i < dsnNodes.length; i++) {

            String name = dsnNodes[i].getName();

            // An empty nm means no filter. Otherwise each level matches a child against nm and
            // passes the trimmed name down.
            if (nm.length() > 0 && !isSameName(name, nm))
                continue;

            if (name.equals("pmthresholds")) {
                handleDSnPm(equipmentType, subEqType, dsnNodes[i].getChildren(),
                        applying, trimParentName(nm));
            } else if (name.equals("config")) {
                handleDSnConfig(equipmentType, subEqType,
                        dsnNodes[i].getChildren(), applying, trimParentName(nm));
            } else if (name.equals("ds1config")) {
                // The ds1config subtree is always stored under the DS1_VT_MAPPED sub-equipment
                // type, whatever subEqType the caller passed.
                handleDSnConfig(equipmentType, eEqType.DS1_VT_MAPPED,
                        dsnNodes[i].getChildren(), applying, trimParentName(nm));
            } else {
                db.severe("handleDSn: Shouldnt be here...." + name);
            }
        }
    }

    private void helpHandleOCnAlarmPhysicalThresholds(
            eEqType equipmentType,
            eEqType subEqType,
            IDefaultsNode[] ocnElems,
            eIntervalType inter,
            boolean applying) throws Exception {

        if (db.isInfoEnabled())
            db.fine("helpHandleOCnAlarmPhysicalThresholds: ocnElems size = " +
                    ocnElems.length + ", applying " + applying);

        // Fields with no matching element stay 0 in the struct that is written.
        sPhysicalThresholds thresholds =
                new sPhysicalThresholds(0, 0, 0, 0, 0, 0);

        if (applying) {
            boolean dirty = false;
            for (int i = 0; i < ocnElems.length; i++) {
                String name = ocnElems[i].getName();
                // Every element is parsed, dirty or not, because the whole struct is rebuilt. A
                // non-numeric value throws NumberFormatException before anything is written.
                int val = Integer.parseInt(
                        (((IDefaultsElement) ocnElems[i]).getValue()));

                if (ocnElems[i].isDirty())
                    dirty = true;

                if (name.equals("OPT-HIGH"))
                    thresholds.optHigh = val;
                else if (name.equals("OPR-HIGH"))
                    thresholds.oprHigh = val;
                else if (name.equals("LBC-HIGH"))
                    thresholds.lbcHigh = val;
                else if (name.equals("OPT-LOW"))
                    thresholds.optLow = val;
                else if (name.equals("OPR-LOW"))
                    thresholds.oprLow = val;
                else if (name.equals("LBC-LOW"))
                    thresholds.lbcLow = val;
                else
                    db.severe(
                            "helpHandleOCnAlarmPhysicalThresholds: Unknown name "
                            + name);
            }

            // If any one element is dirty, all six thresholds are written together from the
            // current element texts. A field with no matching element is sent as 0. A null
            // interval selects the alarm thresholds; otherwise the PM thresholds for that interval
            // are used.
            if (dirty) {
                if (inter == null)
                    neDefaultsModel.setDefPhysicalAlmThresholds(equipmentType,
                            subEqType, thresholds);
                else
                    neDefaultsModel.setDefPhysicalPmThresholds(equipmentType,
                            subEqType, inter, thresholds);
                makeClean(ocnElems);
            }
        } else {
            sPhysicalThresholds physThresh;

            if (inter == null)
                physThresh = neDefaultsModel.getDefPhysicalAlmThresholds(
                        equipmentType, subEqType);
            else
                physThresh = neDefaultsModel.getDefPhysicalPmThresholds(
                        equipmentType, subEqType, inter);

            for (int i = 0; i < ocnElems.length; i++) {
                String name = ocnElems[i].getName();

                // An unknown name is logged and shown as 0.
                int val = 0;

                if (name.equals("OPT-HIGH"))
                    val = physThresh.optHigh;
                else if (name.equals("OPR-HIGH"))
                    val = physThresh.oprHigh;
                else if (name.equals("LBC-HIGH"))
                    val = physThresh.lbcHigh;
                else if (name.equals("OPT-LOW"))
                    val = physThresh.optLow;
                else if (name.equals("OPR-LOW"))
                    val = physThresh.oprLow;
                else if (name.equals("LBC-LOW"))
                    val = physThresh.lbcLow;
                else
                    db.severe(
                            "helpHandleOCnAlarmPhysicalThresholds: Unknown name "
                            + name);

                ((IDefaultsElement) ocnElems[i]).initValue(String.valueOf(val));
            }
        }
    }

    private void helpHandleOCnPm(
            String parentName,
            eEqType equipmentType,
            eEqType subEqType,
            IDefaultsNode[] ocnPmElems,
            boolean incomings,
            eIntervalType inter,
            boolean applying) throws Exception {

        if (db.isFineEnabled())
            db.fine("helpHandleOCnPm: ocnPmElems size = " + ocnPmElems.length +
                    ", applying " + applying);

        // Line and section accept both spellings of each level: line or ms, and section or rs.
        if (parentName.equals("line") || parentName.equals("ms"))
            if (applying)
                setLinePmToNodeVals(equipmentType, subEqType, ocnPmElems,
                        incomings, inter);
            else
                getLinePmFromNodeVals(equipmentType, subEqType, ocnPmElems,
                        incomings, inter);
        else if (parentName.equals("section") || parentName.equals("rs"))
            if (applying)
                setSectionPmToNodeVals(equipmentType, subEqType, ocnPmElems,
                        incomings, inter);
            else
                getSectionPmFromNodeVals(equipmentType, subEqType, ocnPmElems,
                        incomings, inter);
        else if (parentName.equals("sts") || parentName.equals("sts1") ||
                parentName.equals("path") ||
                parentName.startsWith("sts3c") ||
                parentName.startsWith("sts12c") ||
                parentName.equals("sts192c")) {
            int numberOfSts = 1;

            // Width of the concatenated path: plain sts, sts1 and path are 1, names starting with
            // sts3c are 3, and the other names in this branch get 12.
            if (parentName.equals("sts1") || parentName.equals("sts") ||
                    parentName.equals("path"))
                numberOfSts = 1;
            else if (parentName.startsWith("sts3c"))
                numberOfSts = 3;
            else
                numberOfSts = 12;

            if (applying)
                setStsPathPmToNodeVals(equipmentType, subEqType,
                        (short) numberOfSts, ocnPmElems, incomings, inter);
            else
                getStsPathPmFromNodeVals(equipmentType, subEqType,
                        (short) numberOfSts, ocnPmElems, incomings, inter);
        } else if (parentName.equals("vt") || parentName.equals("vclo"))
            if (applying)
                setVtPathPmToNodeVals(equipmentType, subEqType, ocnPmElems,
                        incomings, inter);
            else
                getVtPathPmFromNodeVals(equipmentType, subEqType, ocnPmElems,
                        incomings, inter);
        else
            db.severe("helpHandleOCnPm: unexpected name " + parentName);
    }

    /**
     * Read only: copies the distance extension settings from lineInfo into the matching elements.
     */
    private void getDistExtensionConfigFromNodeVals(sFCLineAdminInfo lineInfo,
            IDefaultsNode[] distExtensionNodes, String nm) throws Exception {
        for (int i = 0; i < distExtensionNodes.length; i++) {
            String name = distExtensionNodes[i].getName();
            // Matching ignores case and compares the whole name.
            if (nm.length() > 0 && !name.equalsIgnoreCase(nm))
                continue;

            IDefaultsElement elem = ((IDefaultsElement) distExtensionNodes[i]);
            String ret = "";
            if (name.equals("Enabled"))
                elem.initValue(boolToString(lineInfo.portDistanceExtension));
            else if (name.equals("Fastswitch"))
                elem.initValue(boolToString(lineInfo.fastSwitch));
            else if (name.equals("AutoDetect"))
                elem.initValue(boolToString(lineInfo.creditAutoDetect));
            else if (name.equals("NumCredits"))
                elem.initValue(Short.toString(lineInfo.numCredits));
            else if (name.equals("AutoadjustGFPBufferThreshold"))
                elem.initValue(boolToString(lineInfo.gfpBufferAutoThreshold));
            else if (name.equals("NumGFPBuffers"))
                elem.initValue(Short.toString(lineInfo.gfpNumBuffers));
            else {
                // An unknown name is logged and shown as "UNKNOWN".
                db.severe("Unknown config value " +
                        name);
                elem.initValue("UNKNOWN");
            }
        }
    }
}
