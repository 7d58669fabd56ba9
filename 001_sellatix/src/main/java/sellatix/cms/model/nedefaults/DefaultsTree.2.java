package sellatix.cms.model.nedefaults;

import sellatix.cms.idl.Common.eAdminState;
import sellatix.cms.idl.Common.eIntervalType;
import sellatix.cms.idl.Common.eReach;
import sellatix.cms.idl.Common.eReversionMode;
import sellatix.cms.idl.Common.sRevertiveBehavior;
import sellatix.cms.idl.Dwdm.eClientOpticsVariant;
import sellatix.cms.idl.Dwdm.eDataRate;
import sellatix.cms.idl.Dwdm.eDwdmFecMode;
import sellatix.cms.idl.Dwdm.eDwdmLineType;
import sellatix.cms.idl.Dwdm.eMonitorType;
import sellatix.cms.idl.Dwdm.eTrunkOpticsVariant;
import sellatix.cms.idl.Dwdm.sFECPmThresholds;
import sellatix.cms.idl.Dwdm.sLaserThresholds;
import sellatix.cms.idl.Dwdm.sOTNThresholds;
import sellatix.cms.idl.Equipment.eCardOperMode;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.idl.FCMedia.eFCMediaType;
import sellatix.cms.idl.FCMedia.sFCLineAdminInfo;
import sellatix.cms.idl.If.eLoopback;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.RevertiveBehaviorFactory;
import sellatix.util.SDebug;

/**
 * Applies dirty values from the defaults tree to the NE defaults model and node delegate, then
 * marks the applied nodes clean.
 */
public class DefaultsTree {

    private NodeModelDelegate nmd;

    private SDebug db;

    private NeDefaultsModel neDefaultsModel;

    private void setOtnPmToNodeVals(eEqType type, eEqType peerType,
            IDefaultsNode nodes[], boolean reversion,
            eIntervalType interval, eMonitorType monitoredLayer)
            throws Exception {
        // All fields start at zero, so a threshold with no matching node is written as 0. When any
        // node is dirty, the whole structure is replaced.
        sOTNThresholds otnThr = new sOTNThresholds(0, 0, 0, 0, 0);
        boolean changed = false;

        for (int i = 0; i < nodes.length; i++) {
            IDefaultsElement node = (IDefaultsElement) nodes[i];
            // A non-numeric value throws here, before anything is stored or cleaned, so all nodes
            // stay dirty.
            int value = Integer.parseInt(node.getValue());
            // One dirty node is enough to rewrite the whole threshold set.
            changed |= node.isDirty();

            if (node.getName().equals("ES")) {
                otnThr.es = value;
            } else if (node.getName().equals("SES")) {
                otnThr.ses = value;
            } else if (node.getName().equals("UAS")) {
                otnThr.uas = value;
            } else if (node.getName().equals("FC")) {
                otnThr.fc = value;
            } else if (node.getName().equals("BBE")) {
                otnThr.bbe = value;
            } else {
                db.severe("setOtnPmToNodeVals: Unknown otn pm parm "
                        + node.getName() + " " + node.getValue());
            }
        }

        if (changed) {
            neDefaultsModel.setDefOtnThr(type, peerType, reversion,
                    interval, monitoredLayer, otnThr);
            // Nodes are cleaned only after the model accepts the write, so a throwing setter
            // leaves them dirty for another attempt.
            makeClean(nodes);
        }
    }

    private void setFecPmToNodeVals(eEqType type, eEqType peerType,
            eIntervalType interval, eDwdmFecMode dwdmFecMode,
            IDefaultsNode nodes[]) throws Exception {
        // Only bitErrCor and uncorWords come from nodes. The other three fields are always written
        // as 0.
        sFECPmThresholds fecThr = new sFECPmThresholds(0L, 0L, 0L, 0L, 0L);
        boolean changed = false;

        for (int i = 0; i < nodes.length; i++) {
            IDefaultsElement node = (IDefaultsElement) nodes[i];
            String value = node.getValue();
            changed |= node.isDirty();

            if (node.getName().equals(
                    "BitErrorsCorrected")) {
                fecThr.bitErrCor = Long.parseLong(value);
            } else if (node.getName().equals(
                    "UncorrectableWords")) {
                fecThr.uncorWords = Long.parseLong(value);
            } else {
                db.severe("setFecPmToNodeVals: Unknown fec pm parm "
                        + node.getName());
            }
        }

        if (changed) {
            neDefaultsModel.setDefFecThr(type, peerType, interval,
                    dwdmFecMode, fecThr);
            makeClean(nodes);
        }
    }

    /**
     * Fills the given thresholds in place and returns the same object if any element was dirty, or
     * null if none was. Every element is parsed, clean or not, so one non-numeric value throws
     * NumberFormatException and nothing is written back.
     */
    private sLaserThresholds helpSetOpticalThresholdsToNodeVals(IDefaultsNode[] nodes,
            sLaserThresholds laserThr)
            throws Exception {
        boolean changed = false;

        for (int i = 0; i < nodes.length; i++) {
            IDefaultsElement elem = (IDefaultsElement) nodes[i];
            String name = elem.getName();
            String value = elem.getValue();
            float floatval = Float.parseFloat(value);

            if (db.isFineEnabled()) {
                db.fine("Setting " + name + " from " + value + " i.e. " + floatval);
            }

            changed |= elem.isDirty();

            if (name.equals("LowTxPower")) {
                // Power thresholds are stored as value × 10 + 400, rounded: -20.0 becomes 200, 1.5
                // becomes 415, and -40.0 becomes 0.
                laserThr.txPower.low = Math.round((float) (floatval * 10.0 + 400.0));
            } else if (name.equals("LowRxPower")) {
                laserThr.rxPower.low = Math.round((float) (floatval * 10.0 + 400.0));
            } else if (name.equals("HighTxPower")) {
                laserThr.txPower.high = Math.round((float) (floatval * 10.0 + 400.0));
            } else if (name.equals("HighRxPower")) {
                laserThr.rxPower.high = Math.round((float) (floatval * 10.0 + 400.0));
            } else if (name.equals("HighLaserBias")) {
                // Laser bias has no offset and is only scaled by 10, rounded: 95.5 becomes 955.
                laserThr.laserBias.high = Math.round((float) (floatval * 10.0));
            } else {
                db.severe("helpSetOpticalThresholdsToNodeVals: Unknown laser thresholds parm "
                        + elem.getName());
            }
        }

        if (changed) {
            if (db.isFineEnabled()) {
                db.fine("Setting optical thresholds:");
                db.fine("txPower:     low=" + laserThr.txPower.low + " high="
                        + laserThr.txPower.high);
                db.fine("rxPower:     low=" + laserThr.rxPower.low + " high="
                        + laserThr.rxPower.high);
                db.fine("laserBias:   high=" + laserThr.laserBias.high);
            }

            return laserThr;
        }

        return null;
    }

    private void setTrunkOpticalThresholdsToNodeVals(eEqType type,
            eReach reach, eDwdmFecMode dwdmFecMode, eTrunkOpticsVariant opticsVar,
            eIntervalType interval, IDefaultsNode nodes[])
            throws Exception {
        // This starts from the model's current values, so thresholds with no matching node keep
        // their stored value instead of dropping to 0 as in the OTN and FEC setters.
        sLaserThresholds laserThr = neDefaultsModel.getDefTrunkOpticsThr(type, reach,
                dwdmFecMode, opticsVar, interval);
        laserThr = helpSetOpticalThresholdsToNodeVals(nodes, laserThr);

        if (laserThr != null) {
            neDefaultsModel.setDefTrunkOpticsThr(type, reach, dwdmFecMode, opticsVar, interval, laserThr);
            makeClean(nodes);
        }
    }

    private void setClientOpticalThresholdsToNodeVals(eEqType type, eEqType clientType,
            eClientOpticsVariant opticsVar, eReach reach, eIntervalType interval,
            IDefaultsNode nodes[])
            throws Exception {
        db.info("setClientOpticalThresholdsToNodeVals: thresholdBuckets size " + nodes.length);
        sLaserThresholds laserThr = neDefaultsModel.getDefClientOpticsThr(type, clientType,
                opticsVar, reach, interval);

        laserThr = helpSetOpticalThresholdsToNodeVals(nodes, laserThr);

        // A null result means no element was dirty, so the model is not touched.
        if (laserThr != null) {//something changed
            neDefaultsModel.setDefClientOpticsThr(type, clientType, opticsVar, reach, interval, laserThr);
            makeClean(nodes);
        }
    }

    /**
     * Writes into fcInfo in place and only reports dirtiness. The caller decides whether to store
     * the result.
     */
    private boolean setDistExtensionConfigToNodeVals(sFCLineAdminInfo fcInfo, IDefaultsNode nodes[])
            throws Exception {
        boolean changed = false;

        for (int i = 0; i < nodes.length; i++) {
            IDefaultsElement elem = (IDefaultsElement) nodes[i];
            changed |= elem.isDirty();

            String name = elem.getName();
            String value = elem.getValue();

            if (name.equals("Enabled")) {
                fcInfo.portDistanceExtension = stringToBool(value);
            } else if (name.equals("Fastswitch")) {
                fcInfo.fastSwitch = stringToBool(value);
            } else if (name.equals("AutoDetect")) {
                fcInfo.creditAutoDetect = stringToBool(value);
            } else if (name.equals("NumCredits")) {
                fcInfo.numCredits = Short.parseShort(value);
            } else if (name.equals("AutoadjustGFPBufferThreshold")) {
                fcInfo.gfpBufferAutoThreshold = stringToBool(value);
            } else if (name.equals("NumGFPBuffers")) {
                fcInfo.gfpNumBuffers = Short.parseShort(value);
            } else {
                db.severe("setDistExtConfigToNodeValues: Unknown config value " + name);
            }
        }

        return changed;
    }

    private boolean setEnhancedFcFiconConfigToNodeVals(sFCLineAdminInfo fcInfo,
            IDefaultsNode nodes[])
            throws Exception {
        boolean changed = false;

        for (int i = 0; i < nodes.length; i++) {
            IDefaultsElement elem = (IDefaultsElement) nodes[i];
            changed |= elem.isDirty();

            String name = elem.getName();
            String value = elem.getValue();

            if (name.equals("IngressIdleFiltering")) {
                fcInfo.ingressFiltering = stringToBool(value);
            } else if (name.equals("MaxFrameSize")) {
                fcInfo.maxFrameSize = Short.parseShort(value);
            } else {
                db.severe("setEnhancedFcFiconConfigToNodeValues: Unknown config value " + name);
            }
        }

        return changed;
    }

    private void setFcmrConfigToNodeVals(eEqType type, eEqType clientType,
            IDefaultsNode nodes[], IDefaultsNode endNodes[]) throws Exception {
        eCardOperMode cardMode = null;
        boolean changed = false;

        for (int i = 0; i < nodes.length; i++) {
            IDefaultsElement elem = (IDefaultsElement) nodes[i];
            String name = elem.getName();

            if (name.equals("Mode")) {
                cardMode = eCardOperMode.from_int(elem.getEnumValue());
                // If no node is named Mode, cardMode stays null and is passed on as null.
                changed = elem.isDirty();
            } else {
                db.severe("setFcmrConfigToNodeVals(): unknown "
                        + name);

            }
        }

        // Passes on the Mode node's dirtiness, so a mode change alone triggers the FCMR config
        // write.
        setFcmrConfigToNodeVals(type, clientType, cardMode, endNodes, changed);
    }

    private void setFcmrConfigToNodeVals(eEqType type, eEqType clientType,
            eCardOperMode cardMode, IDefaultsNode nodes[], boolean changed)
            throws Exception {
        sFCLineAdminInfo fcInfo = neDefaultsModel.getDefFcmrConfig(type,
                clientType);

        // Remove loopback to factory default
        if (fcInfo.portLoopback != eLoopback.NO_LOOPBACK) {
            changed = true;
            fcInfo.portLoopback = eLoopback.NO_LOOPBACK;
        }

        for (int i = 0; i < nodes.length; i++) {
            String name = nodes[i].getName();

            if (name.equals("distanceExtension")) {
                // Container nodes carry no value of their own, so their change status comes only
                // from their child elements.
                changed |= setDistExtensionConfigToNodeVals(fcInfo, nodes[i].getChildren());
            } else if (name.equals("enhancedFibreChannelFicon")) {
                changed |= setEnhancedFcFiconConfigToNodeVals(fcInfo, nodes[i].getChildren());
            } else {
                IDefaultsElement elem = (IDefaultsElement) nodes[i];
                changed |= elem.isDirty();

                if (name.equals("State") || name.equals("AdminState")) {
                    fcInfo.portState = eAdminState.from_int(elem.getEnumValue());
                } else if (name.equals("AINSSoakTime")) {
                    helpHandleSoakTime(type, clientType, elem,
                            true);
                } else if (name.equals("MediaType")) {
                    fcInfo.portMediaType = eFCMediaType.from_int(elem.getEnumValue());
                } else if (name.equals("DistanceExtensionVsLinkRecovery")) {
                    // 1 enables distance extension and disables link recovery, 2 does the reverse,
                    // and any other value disables both. This overwrites the Enabled flag from the
                    // distanceExtension subtree, so whichever node comes later in the array wins.
                    int val = elem.getEnumValue();
                    fcInfo.portDistanceExtension = (val == 1);
                    fcInfo.portLinkRecovery = (val == 2);
                } else {
                    db.severe("setFcmrConfigToNodeValues: Unknown config value " + name);
                }
            }
        }

        if (changed) {
            neDefaultsModel.setDefFcmrConfig(type, clientType, cardMode, fcInfo);
            makeClean(nodes);
        }
    }

    /**
     * A changed mode is pushed into the model. Otherwise the model's current mode is loaded into
     * the tree.
     */
    private void handleCardMode(eEqType type, IDefaultsNode node, boolean changed) throws Exception {
        IDefaultsNode[] nodes = node.getChildren();

        if (changed) {
            setCardMode(type, nodes);
        } else {
            getCardMode(type, nodes);
        }
    }

    private void getCardMode(eEqType type, IDefaultsNode[] nodes) throws Exception {
        eCardOperMode cardMode = neDefaultsModel.getDefCardOperMode(type);

        for (int j = 0; j < nodes.length; j++) {
            IDefaultsElement elem = (IDefaultsElement) nodes[j];
            String name = elem.getName();

            if (name.equals("Mode")) {
                elem.initEnumValue(cardMode.value());
            }
        }
    }

    private void setCardMode(eEqType type, IDefaultsNode[] nodes) throws Exception {
        for (int j = 0; j < nodes.length; j++) {
            eCardOperMode cardMode = null;
            IDefaultsElement elem = (IDefaultsElement) nodes[j];
            String name = elem.getName();

            if (name.equals("Mode")) {
                cardMode = eCardOperMode.from_int(elem.getEnumValue());

                // Only a dirty Mode node is written and cleaned. Clean nodes leave the stored mode
                // untouched.
                if (elem.isDirty()) {
                    neDefaultsModel.setDefCardOperMode(type, cardMode);
                    elem.makeClean();
                }
            }
        }
    }

    private void helpApplyDwdmPmByDataRate(eEqType type, IDefaultsNode[] dwdmNodes)
            throws Exception {
        if (db.isFineEnabled()) {
            db.info("helpApplyToDwdmPm: dwdmNodes size = "
                    + dwdmNodes.length);
        }

        for (int i = 0; i < dwdmNodes.length; i++) {
            /*
             * Determine client port and data rate
             */
            eDataRate dataRate = null;
            eEqType clientType = eEqType.DWDM_CLIENT_PORT;
            String rateName = dwdmNodes[i].getName();

            // SONET and SDH names map to the same rate. An unknown name is logged, and its subtree
            // is still processed with a null rate.
            if (rateName.equals("oc3") || rateName.equals("stm1")) {
                dataRate = eDataRate.OC3;
            } else if (rateName.equals("oc12") || rateName.equals("stm4")) {
                dataRate = eDataRate.OC12;
            } else if (rateName.equals("oc48") || rateName.equals("stm16")) {
                dataRate = eDataRate.OC48;
            } else if (rateName.equals("oc192") || rateName.equals("stm64")) {
                dataRate = eDataRate.OC192;
            } else if (rateName.equals("1gethernet")) {
                dataRate = eDataRate.ONE_GE;
            } else if (rateName.equals("1gfiberchannel")) {
                dataRate = eDataRate.ONE_GFC;
            } else if (rateName.equals("1gficon")) {
                dataRate = eDataRate.ONE_GFICON;
            } else if (rateName.equals("2gfiberchannel")) {
                dataRate = eDataRate.TWO_GFC;
            } else if (rateName.equals("2gficon")) {
                dataRate = eDataRate.TWO_GFICON;
            } else {
                db.severe("Unexpected data rate " + rateName);
            }

            /*
             * Loop over other two levels and grab nodes for
             * preparation for processing
             */
            IDefaultsNode[] devices = dwdmNodes[i].getChildren();

            for (int j = 0; j < devices.length; j++) {
                String device = devices[j].getName();
                IDefaultsNode[] ends = devices[j].getChildren();

                for (int k = 0; k < ends.length; k++) {
                    /*
                     * Determine near vs far end and interval
                     */
                    boolean nearEnd = true;
                    // At this level a node names either the far end or an interval. The far end
                    // keeps the 15-minute default unless a monitor below it says 1day.
                    eIntervalType interval = eIntervalType.INTERVAL_15_MIN;

                    if (ends[k].getName().equals("farend")) {
                        nearEnd = false;
                    } else if (ends[k].getName().equals("15min")) {
                        interval = eIntervalType.INTERVAL_15_MIN;
                    } else if (ends[k].getName().equals("1day")) {
                        interval = eIntervalType.INTERVAL_DAY;
                    }

                    // 8b10b has no monitor level, so the end node's children are the parameters
                    // themselves.
                    if (device.equals("8b10b")) {
                        set8B10BPmToNodeVals(type, clientType, dataRate,
                                ends[k].getChildren(), interval);
                    } else {
                        IDefaultsNode[] monitors = ends[k].getChildren();

                        for (int m = 0; m < monitors.length; m++) {
                            if (monitors[m].getName().equals("1day")) {
                                interval = eIntervalType.INTERVAL_DAY;
                            }

                            IDefaultsNode[] params = monitors[m].getChildren();

                            // Line and MS, and section and RS, are the SONET and SDH names for the
                            // same layer, so each pair shares a setter.
                            if (device.equals("line") || device.equals("ms")) {
                                setLinePmToNodeVals(type, clientType, dataRate,
                                        params, nearEnd, interval);
                            } else if (device.equals("section")
                                    || device.equals("rs")) {
                                setSectionPmToNodeVals(type, clientType, dataRate,
                                        params, nearEnd, interval);
                            } else {
                                db.severe("helpApplyToDwdmPm: couldn't set to node vals for "
                                        + type + " "
                                        + dataRate + " "
                                        + params.length + " "
                                        + nearEnd + " "
                                        + interval);
                            }
                        }
                    }
                }
            }
        }
    }

    private void helpApplyDwdmPmByLineType(eEqType type, IDefaultsNode[] dwdmNodes)
            throws Exception {
        if (db.isInfoEnabled()) {
            db.info("helpApplyToDwdmPm: dwdmNodes size = "
                    + dwdmNodes.length);
        }

        for (int i = 0; i < dwdmNodes.length; i++) {
            /*
             * Determine client line type
             */
            eDwdmLineType lineType = eDwdmLineType.DWDM_CLIENT;
            eEqType clientType = eEqType.DWDM_CLIENT_PORT;

            // Any name other than "trunk" is treated as a client line.
            if (dwdmNodes[i].getName().equals("trunk")) {
                lineType = eDwdmLineType.DWDM_TRUNK;
            }

            /*
             * Loop over other two levels and grab nodes for
             * preparation for processing
             */
            IDefaultsNode[] devices = dwdmNodes[i].getChildren();

            for (int j = 0; j < devices.length; j++) {
                String device = devices[j].getName();
                IDefaultsNode[] ends = devices[j].getChildren();

                for (int k = 0; k < ends.length; k++) {
                    /*
                     * Determine near vs far end
                     */
                    boolean nearEnd = true;

                    if (ends[k].getName().equals("farend")) {
                        nearEnd = false;
                    }

                    IDefaultsNode[] monitors = ends[k].getChildren();

                    for (int m = 0; m < monitors.length; m++) {
                        // The interval is reset for each monitor, so only a monitor named "1day"
                        // uses the daily interval.
                        eIntervalType interval = eIntervalType.INTERVAL_15_MIN;

                        if (monitors[m].getName().equals("1day")) {
                            interval = eIntervalType.INTERVAL_DAY;
                        }

                        IDefaultsNode[] params = monitors[m].getChildren();

                        if (device.equals("line") || device.equals("ms")) {
                            setLinePmToNodeVals(type, clientType, lineType,
                                    params, nearEnd, interval);
                        } else if (device.equals("section")
                                || device.equals("rs")) {
                            setSectionPmToNodeVals(type, clientType, lineType,
                                    params, nearEnd, interval);
                        } else {
                            db.severe("helpApplyToDwdmPm: couldn't set to node vals for "
                                    + type + " "
                                    + lineType + " "
                                    + params.length + " "
                                    + nearEnd + " "
                                    + interval);
                        }
                    }
                }
            }
        }
    }

    private void applyToNodeCircuits(IDefaultsNode[] nodeCircuitNodes)
            throws Exception {
        boolean changed = false;

        for (int j = 0; j < nodeCircuitNodes.length; j++) {
            String name = "";
            name = nodeCircuitNodes[j].getName();

            if (name.equals("upsr") || name.equals("sncp")) {

                // Get the children
                IDefaultsNode[] circuitNodes = nodeCircuitNodes[j].getChildren();
                // Fields not covered by a Revertive or ReversionTime node keep their constructor
                // defaults when the reversion is written.
                sRevertiveBehavior revBehavior = new sRevertiveBehavior();

                for (int k = 0; k < circuitNodes.length; k++) {
                    DefaultsElement circuitNode = (DefaultsElement) circuitNodes[k];
                    String type = circuitNode.getName();

                    if (type.equals("Revertive")) {
                        changed |= circuitNode.isDirty();
                        String rev = circuitNode.getValue();
                        // Only the exact, case-sensitive string "TRUE" selects revertive. Any
                        // other value selects non-revertive.
                        revBehavior.reversionMode = eReversionMode.NON_REVERTIVE_BEHAVIOR;

                        if (rev.equals("TRUE")) {
                            revBehavior.reversionMode = eReversionMode.REVERTIVE_BEHAVIOR;
                        }
                    } else if (type.equals("ReversionTime")) {
                        changed |= circuitNode.isDirty();
                        // The value is scaled by 60 and then truncated by the cast: 5.0 becomes
                        // 300 and 2.51 becomes 150.
                        float rev = (Float.parseFloat(circuitNode.getValue())) * 60;
                        revBehavior.reversionTime = (int) rev;
                    } else if (circuitNode.isDirty()) {
                        if (type.equals("STS_SFBER")
                                || type.equals("HO_SFBER")) {
                            short val = (short) circuitNode.getEnumValue();
                            // STS and HO names share one setting, and VT and LO names share
                            // another.
                            nmd.setUpsrSfBerLevel(2, val);
                        } else if (type.equals("STS_SDBER")
                                || type.equals("HO_SDBER")) {
                            short val = (short) circuitNode.getEnumValue();
                            nmd.setUpsrSdBerLevel(2, val);
                        } else if (type.equals("VT_SFBER")
                                || type.equals("LO_SFBER")) {
                            short val = (short) circuitNode.getEnumValue();
                            nmd.setUpsrSfBerLevel(1, val);
                        } else if (type.equals("VT_SDBER")
                                || type.equals("LO_SDBER")) {
                            short val = (short) circuitNode.getEnumValue();
                            nmd.setUpsrSdBerLevel(1, val);

                        } else if (type.equals("SwitchOnPDIP")) {
                            boolean b = stringToBool(circuitNode.getValue());
                            nmd.setUpsrSwitchOnPdip(b);

                        } else if (type.equals("AllowUpsrOverOnePlusOne")
                                || type.equals("AllowSncpOverOnePlusOne")) {
                            neDefaultsModel.handleAllowUpsrOverOnePlusOne(
                                    circuitNode, true);
                        } else if (circuitNode.isDisplacedProperty()) {
                            handleTreelessDefaults(circuitNode, true);
                        } else {
                            db.severe("applyNodeCircuits: unknown " + type);
                        }

                        // Cleaned even when the type was unknown and only logged, so an unknown
                        // entry is not reported on every apply.
                        circuitNode.makeClean();
                    }
                }

                // Set reversion info if modified
                if (changed) {
                    // Reversion is written as a whole when either Revertive or ReversionTime was
                    // dirty.
                    nmd.setUpsrReversion(
                            RevertiveBehaviorFactory.getIRevertiveBehavior(
                            revBehavior));
                    makeClean(circuitNodes);
                }

            } else if (name.equals("State") || name.equals("AdminState")) {
                IDefaultsElement cirElem = (IDefaultsElement) nodeCircuitNodes[j];

                if (cirElem.isDirty()) {
                    eAdminState state = eAdminState.from_int(cirElem.getEnumValue());
                    neDefaultsModel.setDefaultCircuitAdminState(state);
                    cirElem.makeClean();
                }
            } else if (name.equals("SendPDIP")) {
                IDefaultsElement circuitNode = (IDefaultsElement) nodeCircuitNodes[j];

                if (circuitNode.isDirty()) {
                    boolean b = stringToBool(circuitNode.getValue());
                    nmd.setSendPDIP(b);
                    circuitNode.makeClean();
                }
            } else {
                // Unrecognized type
                db.severe("Unknown node circuit " + name);
            }
        }
    }
}
