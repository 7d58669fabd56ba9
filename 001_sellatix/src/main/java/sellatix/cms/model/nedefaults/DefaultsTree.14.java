package sellatix.cms.model.nedefaults;

import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.idl.EtherMedia.eBucketSize;
import sellatix.cms.model.NoSuchDefault;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.util.NetworkMapUtil;
import sellatix.util.SDebug;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

/**
 * Walks a defaults tree and either pushes dirty values to the node model (apply) or reloads every
 * value from it (reset), dispatching each card subtree to a handler chosen by the card's name.
 */
public class DefaultsTree {

    private NodeModelDelegate nmd;
    private SDebug db;
    private NeDefaultsModel neDefaultsModel;
    private Map pendingApplications;
    private String cardName;
    private String errorStr = null;

    /**
     * Leaf handler. On apply it writes only dirty elements; on reset it reloads the element from
     * the stored client default.
     */
    private void handleClientDefaults(IDefaultsElement element, boolean apply) throws Exception {
        String elementFullName = element.getFullName();

        if (db.isInfoEnabled()) db.info("handleClientDefaults(): " + elementFullName);

        if (apply) {
            // Check if the node is dirty....
            if (element.isDirty()) {
                String value = null;
                // Enumerated elements are stored as the decimal string of their enum value, for
                // example 3 is stored as "3". The reset branch reads them back with
                // Integer.parseInt.
                if (element.isNumericallyEnumerated()) {
                    value = String.valueOf(element.getEnumValue());
                } else {
                    value = element.getValue();
                }

                // makeClean runs only after this write returns, so an element whose write throws
                // stays dirty.
                neDefaultsModel.setClientDefault(elementFullName, value);

                // If leaf is from CTC context then certain ctc editors should be notified about
                // change in link value.
                if (element.getFullName().startsWith("CTC.")) {
                    // Runs before makeClean. It logs its own failures and never throws, so a
                    // failed map change does not stop the element from being marked clean.
                    notifyCtcDefaultsObservers(element);
                }

                element.makeClean();
            }
        } else {
            try {
                String val = neDefaultsModel.getClientDefault(elementFullName);
                if (element.isNumericallyEnumerated()) {
                    // A stored value that is not a number throws NumberFormatException here. The
                    // generic catch below logs it and leaves the element's value unchanged.
                    element.initEnumValue(Integer.parseInt(val));
                } else {
                    element.initValue(val);
                }
            } catch (NoSuchDefault nsde) {
                // A missing default is not an error: the element goes back to its built-in value.
                element.resetValue();
                if (db.isFineEnabled())
                    db.fine("No such default " + elementFullName + " " + nsde);
            } catch (Exception ex) {
                db.severe("Can't retrieve the default for " + elementFullName + " " + ex);
            }
        }

    }

    /**
     * Only "CTC.network.Map" triggers any action. The cast assumes a node with that name is an
     * element.
     */
    private void notifyCtcDefaultsObservers(IDefaultsNode node) {
        try {

            if (node.getFullName().equals("CTC.network.Map")) {
                NetworkMapUtil.changeNetworkMap(((IDefaultsElement) node).getValue());
            }

        } catch (Exception e) {
            db.severe("notifyCtcDefaultsObservers(): " + e.toString());

            SDebug.printStackTrace(e);
        }
    }

    /**
     * Visits the direct children of node. An empty nodeName means every child; otherwise only
     * children that isSameName matches are visited. With a null failedCardEntry, the first card
     * failure propagates. Otherwise failures are collected as "name: exception" and the loop
     * carries on.
     */
    private void handleNode(
            IDefaultsNode node, boolean apply, ArrayList failedCardEntry, String nodeName)
            throws Exception {
        IDefaultsNode[] nodes = node.getChildren();
        if (db.isInfoEnabled())
            db.info(
                    "Starting handleNode on "
                            + nmd.getName()
                            + ", "
                            + nodes.length
                            + " children, applying? "
                            + apply);

        for (int i = 0; i < nodes.length; i++) {
            IDefaultsNode cardNode = nodes[i];

            String n;
            n = cardNode.getName();
            if ((nodeName.length() == 0) || isSameName(n, nodeName)) {

                // Skips a child only when applying and the child is clean. A reset always visits
                // it.
                if (!(apply && (!cardNode.isDirty()))) {

                    db.fine("Current name : " + n);
                    try {
                        if (n.startsWith("NODE")) {
                            if (apply) {
                                applyToNodeTop(cardNode.getChildren());

                            } else {
                                handleNodeTop(cardNode.getChildren(), trimParentName(nodeName));
                            }
                        } else {
                            if (n.startsWith("CTC")) {
                                handleTreelessDefaults(cardNode, apply);
                            } else {
                                // The card type is worked out before dispatch, but the NODE and
                                // CTC subtrees never use it.
                                eEqType cardType = getEqTypeFromName(n);
                                if (db.isFineEnabled()) {
                                    // With fine logging on, this call can itself log a severe
                                    // message for card types that have no port mapping.
                                    db.fine("Current default port is "
                                            + getNameFromEqType(getPortTypeForCard(cardType)));
                                }
                                // Dispatch the card node to its handler by card name
                                if (n.startsWith("CTX")
                                        || n.equals("DS3-EC1-48")
                                        || n.equals("DS1-E1-56")
                                        || n.equals("DS3-EC1-6")
                                        || n.equals("DS1-28-DS3-EC1-3")
                                        || n.equals("DS1-84-DS3-EC1-3")
                                        || n.equals("E1-21-E3-DS3-3")
                                        || n.equals("E1-63-E3-DS3-3")) {
                                    handleCtx(
                                            cardType,
                                            cardNode.getChildren(),
                                            apply,
                                            trimParentName(nodeName));
                                } else if (n.startsWith("DS")
                                        || n.startsWith("E1")
                                        || n.startsWith("E3")) {
                                    handleDSn(
                                            cardType,
                                            getPortTypeForCard(cardType),
                                            cardNode.getChildren(),
                                            apply,
                                            trimParentName(nodeName));
                                } else {
                                    if (n.startsWith("XTCDS")) {
                                        // XTC subtrees use a fixed card type, and their port type
                                        // comes from the child's own name instead of
                                        // getPortTypeForCard.
                                        handleDSn(
                                                eEqType.XTC_CARD,
                                                getEqTypeFromName(n),
                                                cardNode.getChildren(),
                                                apply,
                                                trimParentName(nodeName));
                                    } else {
                                        if (n.startsWith("EC")
                                                || n.startsWith("OC")
                                                || n.startsWith("ST")
                                                || n.startsWith("OSC")) {
                                            handleOCn(
                                                    cardType,
                                                    getPortTypeForCard(cardType),
                                                    cardNode.getChildren(),
                                                    apply,
                                                    trimParentName(nodeName));
                                        } else {
                                            if (n.startsWith("MXP")
                                                    || n.startsWith("TXP")
                                                    || n.startsWith("OTU2")) {
                                                // cardName is updated only for MXP/TXP/OTU2 cards.
                                                // After other cards it keeps whatever value it had
                                                // before.
                                                cardName = n.toString();
                                                handleDwdm(
                                                        cardType,
                                                        cardNode.getChildren(),
                                                        apply,
                                                        trimParentName(nodeName));
                                            } else {
                                                if (n.startsWith("ADM")) {
                                                    handleADM(
                                                            cardType,
                                                            cardNode.getChildren(),
                                                            apply,
                                                            trimParentName(nodeName));
                                                } else if (n.startsWith("OPT")
                                                        || n.startsWith(
                                                                "SMR2")) {
                                                    // OPT and SMR2 cards use AOTS ports, while SMR1 and
                                                    // PSM use OTS ports. Neither call passes a parent
                                                    // name.
                                                    handleOpt(
                                                            cardType,
                                                            eEqType.AOTS_PORT,
                                                            cardNode.getChildren(),
                                                            apply);
                                                } else if (n.startsWith("SMR1")
                                                        || n.startsWith("PSM")) {
                                                    handleOpt(
                                                            cardType,
                                                            eEqType.OTS_PORT,
                                                            cardNode.getChildren(),
                                                            apply);
                                                } else if (n.startsWith("ASAP")
                                                        || n.startsWith("MRC")) {
                                                    handleMrc(
                                                            cardType,
                                                            cardNode.getChildren(),
                                                            apply,
                                                            trimParentName(nodeName));
                                                } else if (n.startsWith("FC-MR")) {
                                                    handleFcmr(
                                                            cardType,
                                                            cardNode.getChildren(),
                                                            apply,
                                                            trimParentName(nodeName));
                                                } else if (n.equals("RAN-SVC")) {
                                                    handleRanSvc(
                                                            cardType, cardNode.getChildren(), apply);
                                                } else if (n.startsWith("ML100")
                                                        || n.startsWith("ML-100")
                                                        || n.startsWith("ML-MR")
                                                        || n.equals("MS-ISC-100T")) {
                                                    handleMl(
                                                            cardType,
                                                            cardNode.getChildren(),
                                                            apply,
                                                            trimParentName(nodeName));
                                                } else if (n.equals("CE-100T-8")
                                                        || n.equals("CE-MR")) {
                                                    handleML2Mapper(
                                                            cardType,
                                                            cardNode.getChildren(),
                                                            apply,
                                                            trimParentName(nodeName));
                                                } else if (n.equals("CE-1000-4")) {
                                                    handleCE1000(
                                                            cardType,
                                                            cardNode.getChildren(),
                                                            apply,
                                                            trimParentName(nodeName));

                                                } else if (n.startsWith("XP-")) {
                                                    handleXPGE(cardType , cardNode.getChildren(), apply, trimParentName(nodeName));


                                                } else {
                                                    if (n.equals("G1000")) {
                                                        handleG1000(
                                                                cardType,
                                                                getPortTypeForCard(cardType),
                                                                cardNode.getChildren(),
                                                                apply,
                                                                trimParentName(nodeName));
                                                    } else {
                                                        db.severe("Unknown card = " + n);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        // A null list means the caller wants the first failure to abort the whole
                        // pass.
                        if (failedCardEntry == null) {
                            throw e;
                        } else {
                            failedCardEntry.add(n + ": " + e);
                            if (db.isSevereEnabled()) SDebug.printStackTrace(e);
                        }
                    }
                } else {
                    if (db.isFineEnabled()) db.fine(n + " is clean... continuing...");
                }
            } // end of same name if
        }
    }

    /**
     * Reloads only the children selected by nodeName. All card failures are gathered and then
     * thrown together as one exception.
     */
    public void resetSinglevalue(IDefaultsNode node, String nodeName) throws Exception {
        ArrayList failedCardList = new ArrayList();

        handleNode(node, false, failedCardList, nodeName);
        int numFailedCards = failedCardList.size();

        if (numFailedCards > 0) {
            StringBuffer sb = new StringBuffer("Failed to load the following:\n");
            Iterator i = failedCardList.iterator();
            while (i.hasNext()) //printing all the cards failed.
            sb.append(i.next() + "\n");

            throw new Exception(sb.toString());
        }
    }

    /**
     * Dirty flags and pending applications are cleared first. Otherwise a later applyToNode would
     * still push edits that this reload just replaced.
     */
    public void resetFromNode(IDefaultsNode node) throws Exception {
        node.resetDirty();
        pendingApplications.clear();

        ArrayList failedCardList = new ArrayList();

        // Failures do not throw here. They are kept in errorStr, which is assigned only when at
        // least one card failed.
        handleNode(node, false, failedCardList, "");
        int numFailedCards = failedCardList.size();

        // Record the failures, if any.
        if (numFailedCards > 0) {
            StringBuffer sb = new StringBuffer("Failed to load the following:\n");
            Iterator i = failedCardList.iterator();
            while (i.hasNext()) //printing all the cards failed.
            sb.append(i.next() + "\n");

            errorStr = sb.toString();
        }
    }

    /* Runs through the node and all its children, finds dirty End point nodes then update them into the Network Model */
    public void applyToNode(IDefaultsNode node) throws Exception {
        // A null failure list means the first failing card aborts the apply. Cards handled before
        // it have already been written.
        handleNode(node, true, null, "");
    }

    // Maps an equipment type value to the port type used for its defaults.
    private eEqType getPortTypeForCard(eEqType eqCard) {
        // A null card type returns INVALID without logging.
        eEqType eqPort = eEqType.INVALID;

        if (eqCard != null) {
            switch (eqCard.value()) {
                case 4:
                    eqPort = eEqType.DS1_VT_MAPPED;
                    break;

                case 6:
                    eqPort = eEqType.DS3;
                    break;

                case 8:
                // Card values 8 and 145 both map to DS3_TRANS_MUX; each group of cases shares one
                // port type.
                case 145:
                    eqPort = eEqType.DS3_TRANS_MUX;
                    break;

                case 9:
                case 106:
                case 124:
                case 127:
                case 128:
                    eqPort = eEqType.OC3_PORT;
                    break;

                case 10:
                case 85:
                    eqPort = eEqType.OC12_PORT;
                    break;

                case 11:
                case 87:
                case 126:
                    eqPort = eEqType.OC48_PORT;
                    break;

                case 12:
                    eqPort = eEqType.EC1_PORT;
                    break;

                case 14:
                    eqPort = eEqType.ETHER_10_100_T;
                    break;

                case 15:
                    eqPort = eEqType.ETHER_1000_F;
                    break;

                case 37:
                case 53:
                case 160:
                    // These three card types return UNKNOWN, not INVALID, so callers can tell them
                    // apart from the ambiguous group below.
                    eqPort = eEqType.UNKNOWN;
                    db.severe(
                            "getPortTypeForCard: port type unknown for eEqType= "
                                    + eqCard.value());
                    break;

                case 47:
                    // Card 47 returns INVALID without logging, unlike the ambiguous and default
                    // cases.
                    eqPort = eEqType.INVALID;
                    break;

                case 52:
                    eqPort = eEqType.VIC_ENCODER_PORT;
                    break;

                case 57:
                    eqPort = eEqType.DS3;
                    break;

                case 60:
                case 86:
                case 220:
                case 251:
                    eqPort = eEqType.OC192_PORT;
                    break;

                case 62:
                    eqPort = eEqType.ETHER_1000_HDGE;
                    break;

                case 65:
                    eqPort = eEqType.E3_PORT;
                    break;

                case 66:
                    eqPort = eEqType.DS3I_PORT;
                    break;

                case 83:
                    eqPort = eEqType.E1_PORT;
                    break;

                case 102:
                case 103:
                case 221:
                case 238:
                    eqPort = eEqType.L2SC_ETHER_PORT;
                    break;

                case 108:
                    eqPort = eEqType.E1_PORT;
                    break;

                case 113:
                    eqPort = eEqType.STM1E_PORT;
                    break;

                // the following cases are ambiguous wrt port type
                case 118:
                case 119:
                case 120:
                case 121:
                case 146:
                case 157:
                case 219:
                case 253:
                case 254:
                    eqPort = eEqType.INVALID;
                    db.severe(
                            "getPortTypeForCard: port type ambiguous for eEqType= "
                                    + eqCard.value());
                    break;

                case 143:
                    eqPort = eEqType.FCMR_PORT;
                    break;

                case 164:
                case 285:
                    eqPort = eEqType.L1P_ETHER_PORT;
                    break;

                case 185:
                    eqPort = eEqType.DS3;
                    break;

                case 218:
                    eqPort = eEqType.DS1_VT_MAPPED;
                    break;

                default:
                    eqPort = eEqType.INVALID;
                    db.severe(
                            "getPortTypeForCard: unknown/unsupported eEqType = " + eqCard.value());
                    break;
            }
        }

        return eqPort;
    }

    // Bucket size values 1..13 map to 4K..16M.
    private String getStringFromBucketSize(eBucketSize val) {
        // Any value outside 1..13 returns "UNKNOWN". Each step doubles the size: value n is 4K
        // times 2^(n-1), so 6 gives 128K and 9 gives 1M.
        String bsize = "UNKNOWN";

        switch (val.value()) {
            case 1:
                bsize = "4K";
                break;
            case 2:
                bsize = "8K";
                break;
            case 3:
                bsize = "16K";
                break;
            case 4:
                bsize = "32K";
                break;
            case 5:
                bsize = "64K";
                break;
            case 6:
                bsize = "128K";
                break;
            case 7:
                bsize = "256K";
                break;
            case 8:
                bsize = "512K";
                break;
            case 9:
                bsize = "1M";
                break;
            case 10:
                bsize = "2M";
                break;
            case 11:
                bsize = "4M";
                break;
            case 12:
                bsize = "8M";
                break;
            case 13:
                bsize = "16M";
                break;

            default:
                break;
        }

        return bsize;
    }

    /**
     * Inverse of getStringFromBucketSize. Matching is exact and case-sensitive, and any other
     * text, including "UNKNOWN", gives -1. A null argument throws NullPointerException.
     */
    private int getBucketSizeFromString(String ssize) {
        int val = -1;

        if (ssize.equals("4K")) val = 1;
        else if (ssize.equals("8K")) val = 2;
        else if (ssize.equals("16K")) val = 3;
        else if (ssize.equals("32K")) val = 4;
        else if (ssize.equals("64K")) val = 5;
        else if (ssize.equals("128K")) val = 6;
        else if (ssize.equals("256K")) val = 7;
        else if (ssize.equals("512K")) val = 8;
        else if (ssize.equals("1M")) val = 9;
        else if (ssize.equals("2M")) val = 10;
        else if (ssize.equals("4M")) val = 11;
        else if (ssize.equals("8M")) val = 12;
        else if (ssize.equals("16M")) val = 13;

        return val;
    }

}
