package sellatix.cms.model.nedefaults;

import sellatix.cms.idl.Common.eIntervalType;
import sellatix.cms.idl.Common.eReach;
import sellatix.cms.idl.Dwdm.eClientOpticsVariant;
import sellatix.cms.idl.Dwdm.eDwdmFecMode;
import sellatix.cms.idl.Dwdm.eTrunkOpticsVariant;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.util.SDebug;
import java.util.HashMap;
import java.util.Map;

/**
 * Walks a tree of defaults nodes by their names. With applying true, each handler writes node
 * values into the defaults model; with applying false, it loads the model's values into the nodes.
 * An empty filter selects every node. Otherwise only nodes matching the filter are visited, and
 * trimParentName(filter) is passed one level down.
 */
public class DefaultsTree {
	
    private SDebug db;
    private NeDefaultsModel neDefaultsModel;
    
    
    /**
     * Rate nodes such as oc3 or 1gethernet set the port type, while "standard" and "enhanced" set
     * the FEC mode. The port type defaults to OC192_PORT, except on XP 10GE and GE line cards,
     * which use TEN_GE_PORT.
     */
    private void handleDwdmFecThresholds(eEqType eqt, IDefaultsNode[] dwdmNodes, boolean applying, String filter) throws Exception {
        if (db.isInfoEnabled()) {
            db.info("handleDwdmFecThresholds: dwdmNodes size = " + dwdmNodes.length + ", applying " + applying);
        }
        eEqType portType = eEqType.OC192_PORT;
        if ((eqt == eEqType.XP_10GE_LINE_CARD) || (eqt == eEqType.XP_GE_LINE_CARD)) {
            portType = eEqType.TEN_GE_PORT;
        } 
        // portType is declared outside this loop, so a value set for one node carries into later
        // nodes that set none. For example, "standard" after "oc48" is handled with OC48_PORT, and
        // only nodes before any rate node get the line card default. mode, by contrast, restarts
        // at STANDARD_FEC for every node.
        for (int idx = 0; idx < dwdmNodes.length; idx ++) {
            if ((filter.length()==0) || isSameName(dwdmNodes[idx].getName(), filter)) {
                eDwdmFecMode mode = eDwdmFecMode.STANDARD_FEC;
                String name = dwdmNodes[idx].getName();
                // A node whose name matches no branch below is passed on as a one-element array of
                // itself rather than as its children.
                IDefaultsNode[] nodes = new IDefaultsNode[1];
                nodes[0] = dwdmNodes[idx];
                if (db.isFineEnabled()) {
                    db.fine("handleDwdmFecThresholds: " + name);
                }
                if (name.equals("oc3") || name.equals("stm1")) {
                    portType = eEqType.OC3_PORT; 
                    nodes= dwdmNodes[idx].getChildren();
                } else if (name.equals("oc12") || name.equals("stm4")) {
                    portType = eEqType.OC12_PORT; 
                    nodes= dwdmNodes[idx].getChildren();
                } else if (name.equals("oc48") || name.equals("stm16")) {
                    portType = eEqType.OC48_PORT; 
                    nodes= dwdmNodes[idx].getChildren();
                } else if (name.equals("1gethernet")) { 
                    portType = eEqType.ONE_GE_PORT;
                    nodes = dwdmNodes[idx].getChildren();
                } else if (name.equals("1gfiberchannel")) {
                    portType = eEqType.FC1G_PORT;
                    nodes = dwdmNodes[idx].getChildren();
                } else if (name.equals("1gficon")) {
                    portType = eEqType.FICON1G_PORT;
                    nodes = dwdmNodes[idx].getChildren();
                } else if (name.equals("2gfiberchannel")) {
                    portType = eEqType.FC2G_PORT;
                    nodes = dwdmNodes[idx].getChildren();
                } else if (name.equals("2gficon")) {
                    portType = eEqType.FICON2G_PORT;
                    nodes = dwdmNodes[idx].getChildren();
                } else if (name.equals("standard")) {
                    nodes = dwdmNodes[idx].getChildren();	
                } else if (name.equals("enhanced")) {
                    mode = eDwdmFecMode.ENHANCED_FEC;
                    nodes = dwdmNodes[idx].getChildren();
                }
                helpHandleDwdmFecThresholds(eqt, portType, mode, nodes, applying, trimParentName(filter));
            }
        }
    }
    
    private void handleDwdmOtn(eEqType eqt, IDefaultsNode[] dwdmNodes, boolean applying, String filter) throws Exception {
        if (db.isInfoEnabled()) {
            db.info("handleDwdmOtn: dwdmNodes size = " + dwdmNodes.length + ", applying " + applying);
        }
        for (int idx = 0; idx < dwdmNodes.length; idx ++) {
            String name = dwdmNodes[idx].getName();
            if ((filter.length()==0) || isSameName(name, filter)) {
                if (name.equals("otnLines")) {
                    helpHandleDwdmOtnLineConfig(eqt, name, dwdmNodes[idx].getChildren(), applying, trimParentName(filter));
                } else if (name.equals("g709thresholds")) {
                    handleDwdmOtnThresholds(eqt, dwdmNodes[idx].getChildren(), applying, trimParentName(filter));
                } else if (name.equals("fecthresholds")) {
                    handleDwdmFecThresholds(eqt, dwdmNodes[idx].getChildren(), applying, trimParentName(filter));
                } else {
                    // Unknown levels are logged and skipped, not thrown, unlike an unknown line
                    // type in handleDwdmOpticalThresholds.
                    db.severe("handleDwdmOtn: unknown level " + name);
                }
            }
        }
    }
    
    private void helpHandleDwdmOtnLineTrunkConfig(eEqType eqt, String level, IDefaultsNode[] nodes, boolean applying)
    	throws Exception {
        // Trunk line settings always address DWDM_TRUNK_PORT.
        eEqType portType =  eEqType.DWDM_TRUNK_PORT;
        boolean defG709OTN = false;
        eDwdmFecMode fecMode;
        IDefaultsElement el;
        for (int idx = 0; idx < nodes.length; idx ++) {
            String value = nodes[idx].getName();
            db.info("helpHandleDwdmOtnLineTrunkConfig: " + value);
            if (value.equals("G709OTN")) {
                if (!applying) {
                    defG709OTN = neDefaultsModel.getDefG709OTN(eqt, portType);
                    el = (IDefaultsElement) nodes[idx];
                    // The boolean is stored as enum index 1 for true and 0 for false.
                    el.initEnumValue(defG709OTN ? 1 : 0);
                }
            } else if (value.equals("FEC")) {
                if (!applying) {
                    fecMode = neDefaultsModel.getDefFecMode(eqt, portType);
                    el = (IDefaultsElement) nodes[idx];
                    el.initEnumValue(fecMode.value());
                }
            } else if (value.equals("SDBER")) {
                el = (IDefaultsElement) nodes[idx];
                helpHandleLineSdBerLevel(eqt, portType, el, applying);
            } else if (value.equals("AsynchSynchMapping")) {
                el = (IDefaultsElement) nodes[idx];
            	helpHandleMappingType(eqt, el, applying);
            } else {	 
                db.severe("Unknown " + level + " otnLineTrunk config value " + value );
            }
        }
    }

    private void helpHandleDwdmOtnLineClientConfig(eEqType eqt, String level, IDefaultsNode[] nodes, boolean applying)
    	throws Exception {
        // Client line settings always address OTU2_PORT.
        eEqType portType =  eEqType.OTU2_PORT;
        eDwdmFecMode fecMode;
        IDefaultsElement el;
        for (int idx = 0; idx < nodes.length; idx ++) {
            String value = nodes[idx].getName();
            db.info("helpHandleDwdmOtnLineClientConfig: " + value);
            if (value.equals("FEC")) {
            	if (!applying) {
            		fecMode = neDefaultsModel.getDefFecMode(eqt, portType);
            		el = (IDefaultsElement) nodes[idx];
            		el.initEnumValue(fecMode.value());
            	}
            	else if (((IDefaultsElement) nodes[idx]).isDirty()) {
            		// changed 
            		int val = ((IDefaultsElement) nodes[idx]).getEnumValue();
            		fecMode = eDwdmFecMode.from_int(val);
            		// When applying, only dirty elements are written back, so an untouched FEC
            		// value leaves the model as it is.
            		neDefaultsModel.setDefG709OTN(eqt,eEqType.OTU2_PORT, eEqType.from_int(279), true, fecMode);
            	} 
            } else if (value.equals("SDBER")) {
                el = (IDefaultsElement) nodes[idx];
                helpHandleLineSdBerLevel(eqt, portType, el, applying);
            } else {	 
                db.severe("Unknown " + level + " otnLineClient config value " + value );
            }
        }
    }
    
    private void handleDwdmOpticalThresholds(eEqType eqt, IDefaultsNode[] dwdmNodes, boolean applying, String filter) throws Exception {
        if (db.isInfoEnabled()) {
            db.info("handleDwdmOpticalThresholds: dwdmNodes size = " + dwdmNodes.length + ", applying " + applying);
        }
        for (int idx = 0; idx < dwdmNodes.length; idx ++) {
            String name = dwdmNodes[idx].getName();
            if ((filter.length()==0) || isSameName(name, filter)) {
                String trimmedName;
                boolean isInterlink = false;
                if (name.equals("client")) {
                	handleDwdmClientOpticalThresholdsPort(eqt, dwdmNodes[idx].getChildren(), applying, trimParentName(filter));
                } else if (name.equals("trunk")) {
                	// Only the first child decides the path. If it is oc192, stm64 or 10gethernet,
                	// the whole trunk level goes the pluggable way; otherwise every child is read
                	// as a 2R, reach or FEC level. A trunk with no children throws
                	// ArrayIndexOutOfBoundsException here.
                	if(dwdmNodes[idx].getChildren()[0].getName().equals("oc192") ||
                			dwdmNodes[idx].getChildren()[0].getName().equals("stm64") ||
                			dwdmNodes[idx].getChildren()[0].getName().equals("10gethernet")) {
                		handlePluggableTrunkOpticalThresholdsPort(eqt, dwdmNodes[idx].getChildren(), applying,trimParentName(filter));
                	}else {
                	handleDwdmTrunkOpticalThresholds2rFec(eqt, dwdmNodes[idx].getChildren(), applying, isInterlink, trimParentName(filter));
                	}
                } else if (name.equals("interlink")) { 
                    isInterlink = true;
                    IDefaultsNode[] childNodes = dwdmNodes[idx].getChildren();
                    trimmedName = filter;
                    // An interlink whose first child is oc192 or stm64 has one extra level. The
                    // code steps into that child's children and trims the filter once more, so the
                    // filter stays aligned with the tree depth. In that case the other children of
                    // the interlink node are not visited. An interlink with no children throws
                    // ArrayIndexOutOfBoundsException.
                    if (childNodes[0].getName().equals("oc192") || 
                    		childNodes[0].getName().equals("stm64")) {
                    	isInterlink = true;
                    	childNodes = childNodes[0].getChildren();
                    	trimmedName = trimParentName(trimmedName);
                    }
                    handleDwdmTrunkOpticalThresholds2rFec(eqt, childNodes, applying, isInterlink,trimParentName(trimmedName));
                } else {
                    // An unknown line type aborts the walk.
                    throw new Exception("handleDwdmOpticalThresholds: bad line type " + name);
                }
            }
        }
    }
    
    private Map<String, eReach> reachMap;
    
    /**
     * The map is built on first use and reused. Keys are exact lower-case strings because HashMap
     * lookup is case-sensitive, so "SR" is not found. An unknown string returns REACH_UNKNOWN
     * instead of throwing, and callers check for that value.
     */
    private eReach getOpticalReach(String reach) throws Exception {
        if (reachMap == null) {
            reachMap = new HashMap();
            // Short Reach
            reachMap.put("sr",eReach.SR);
            reachMap.put("sr1",eReach.SR_1);
            reachMap.put("sr2",eReach.SR_2);
            reachMap.put("sr3",eReach.SR_3);
            reachMap.put("sr5",eReach.SR_5); 
            
            // I Reach  
            reachMap.put("ir1",eReach.IR_1);
            reachMap.put("ir2",eReach.IR_2);
            reachMap.put("ir3",eReach.IR_3);
            reachMap.put("ir5",eReach.IR_5);
            
            // Long Reach
            reachMap.put("lr",eReach.LR);
            reachMap.put("lr1",eReach.LR_1);
            reachMap.put("lr2",eReach.LR_2);
            reachMap.put("lr3",eReach.LR_3);
            reachMap.put("lr5",eReach.LR_5);
            reachMap.put("p1l1", eReach.P1L1);
            
            // Very Long Reach
            reachMap.put("v2",eReach.V2);
            reachMap.put("v3",eReach.V3);
            
            // I
            reachMap.put("i1",eReach.I1);
            reachMap.put("i2",eReach.I2);
            reachMap.put("i3",eReach.I3);
            reachMap.put("i5",eReach.I5);
            
            
            // ---- S
            reachMap.put("s1",eReach.S1);
            reachMap.put("s2",eReach.S2);
            reachMap.put("s3",eReach.S3);
            reachMap.put("s5",eReach.S5);
            
            // ---- L
            reachMap.put("l1",eReach.L1);
            reachMap.put("l2",eReach.L2);
            reachMap.put("l3",eReach.L3);
            reachMap.put("l5",eReach.L5);
            
             
            
            // ------ sx
            reachMap.put("sx",eReach.SX);
            reachMap.put("lx",eReach.LX);
            reachMap.put("cx",eReach.CX);
            reachMap.put("t",eReach.T);
            reachMap.put("dx",eReach.DX);
            reachMap.put("hx",eReach.HX);
            reachMap.put("zx",eReach.ZX);
            reachMap.put("vx",eReach.VX);
            
            // -----  ew lw sw
            reachMap.put("ew",eReach.EW);
            reachMap.put("lw",eReach.LW);
            reachMap.put("sw",eReach.SW);	
            reachMap.put("lrm",eReach.LRM);
            reachMap.put("er",eReach.ER);
            reachMap.put("sm",eReach.SM);
            reachMap.put("mm",eReach.MM);
            reachMap.put("mx",eReach.MX);
			reachMap.put("zr", eReach.ZR);
            
            //DWDM 	
            reachMap.put("cwdm",eReach.CWDM);
            reachMap.put("dwdm",eReach.DWDM);	
        }
        eReach ret = reachMap.get(reach);
        if (ret == null) {
            ret = eReach.REACH_UNKNOWN;
            db.info("DefaultsTree.getOpticalReach: Reach string = " + reach + ", setting to REACH_UNKNOWN");
        }
        
        return ret;
    }
    
    /**
     * "alarm" selects INTERVAL_VARIABLE. Any other unknown name throws, so the initial 15-minute
     * value is never returned for bad input.
     */
    private eIntervalType getOpticalInterval(String name) throws Exception {
        eIntervalType inType = eIntervalType.INTERVAL_15_MIN;
        if (name.equals("15min")) {
            inType = eIntervalType.INTERVAL_15_MIN;
        } else if (name.equals("1day")) {
            inType = eIntervalType.INTERVAL_DAY;
        } else if (name.equals("alarm")) {
            inType = eIntervalType.INTERVAL_VARIABLE;
        } else {
            throw new Exception("DefaultsTree.getOpticalInterval: The interval string " + name + " is invalid.");
        }
        return inType;
    }
    
    private void handleDwdmClientOpticalThresholdsInterval(eEqType eqt, IDefaultsNode[] dwdmNodes, eEqType portType, eClientOpticsVariant thrVar, eReach reach, boolean applying)
        throws Exception {
        if (db.isInfoEnabled()) {
            db.info("handleDwdmClientOpticalThresholdsInterval: dwdmNodes size = " + dwdmNodes.length + ", applying " + applying);
        }
        for (int idx = 0; idx < dwdmNodes.length; idx ++) {
            IDefaultsNode node = dwdmNodes[idx];
            // A child whose name is not an interval throws, which stops this level and every
            // handler above it.
            eIntervalType inType = getOpticalInterval(node.getName());
            IDefaultsNode[] thresholdBuckets = dwdmNodes[idx].getChildren();
                   
            if (db.isInfoEnabled()) {
                db.info(" \n eqpt  = " + eqt.value() +
                        " portType = " + portType +
                        " thrVar = " + thrVar.value() +
                        " reach = " + reach.value() +
                        " inType = " + inType.value() +
                        " thresholdBuckets = " + thresholdBuckets + 
                        " applying = " + applying);
            }
            // applying true copies node values into the model; false fills the nodes from the
            // model's current defaults.
            if (applying) {
                setClientOpticalThresholdsToNodeVals(eqt, portType, thrVar, reach, inType, thresholdBuckets);
            } else {
                getClientOpticalThresholdsFromNodeVals(eqt, portType, thrVar, reach, inType, thresholdBuckets);
            }
        }
    }
    
    private void handleDwdmClientOpticalThresholdsCdwdm(eEqType eqt, IDefaultsNode[] dwdmNodes, eEqType portType, boolean applying, String filter) throws Exception {
        db.info("handleDwdmClientOpticalThresholdsCdwdm: dwdmNodes size = " + dwdmNodes.length + ", applying " + applying);
        eClientOpticsVariant thrVar = eClientOpticsVariant.DEFAULT_CLIENT_OPTICS;
        for (int idx = 0; idx < dwdmNodes.length; idx ++) {
            String name = dwdmNodes[idx].getName();
            if ((filter.length()==0) || isSameName(name, filter)) {
                db.info("handleDwdmClientOpticalThresholdsCdwdm: thrVar or reach = " + name);
                // On XP_GE_LINE_CARD a "cwdm" node skips this branch and reaches the generic
                // lookup below, which also maps "cwdm" to CWDM.
                if ((name.equals("cwdm")) && (eqt != eEqType.XP_GE_LINE_CARD)) {		
                    handleDwdmClientOpticalThresholdsReach(eqt, dwdmNodes[idx], portType, thrVar, applying);
                } else if (name.equals("dwdm")) {		
                    handleDwdmClientOpticalThresholdsReach(eqt, dwdmNodes[idx], portType, thrVar, applying);
                } else {	
                    eReach reach = getOpticalReach(name);
                    if (reach == eReach.REACH_UNKNOWN) {
                        db.severe("handleDwdmClientOpticalThresholdsCdwdm: bad reach = " + name + " on " + dwdmNodes[idx].getFullName());
                    } else {
                        handleDwdmClientOpticalThresholdsInterval(eqt, dwdmNodes[idx].getChildren(), portType, thrVar, reach, applying);
                    }
                }
            }
        }
    }
    
	private void handlePluggableTrunkOpticalThresholdsCdwdm(eEqType eqt, IDefaultsNode[] dwdmNodes, boolean applying, String filter) throws Exception {
		db.info("handlePluggableTrunkOpticalThresholdsCdwdm: dwdmNodes size = " + dwdmNodes.length + ", applying " + applying);
		for (int idx = 0; idx < dwdmNodes.length; idx ++) {
			String name = dwdmNodes[idx].getName();
			if ((filter.length()==0) || isSameName(name, filter)) {
				db.info("handlePluggableTrunkOpticalThresholdsCdwdm: thrVar or reach = " + name);
				eReach reach = getOpticalReach(name);
				// A bad reach is logged and the node skipped; the walk continues with the next
				// sibling.
				if (reach == eReach.REACH_UNKNOWN) {
					db.severe("handlePluggableTrunkOpticalThresholdsReach: bad reach = " + name + " on " + dwdmNodes[idx].getFullName());
				} else {	
					// Pluggable trunk thresholds always use the default trunk variant.
					eTrunkOpticsVariant thrVar = eTrunkOpticsVariant.DEFAULT_TRUNK_OPTICS;
					handlePluggableTrunkOpticalThreshold2rFec (eqt, dwdmNodes[idx].getChildren(), thrVar, reach, applying, trimParentName(filter));
				}
			}
		}
	}
    
	private void handlePluggableTrunkOpticalThreshold2rFec (eEqType eqt, IDefaultsNode[] dwdmNodes, eTrunkOpticsVariant thrVar, eReach reach, boolean applying, String filter) throws Exception {
		eDwdmFecMode fec;
		int idx;
		for (idx = 0; idx < dwdmNodes.length; idx ++) {
			String name = dwdmNodes[idx].getName();
			if ((filter.length()==0) || isSameName(name, filter)) {
				fec = getFecMode (name);		
				db.info("handlePluggableTrunkOpticalThresholdsCdwdm: fecMode = " + name);
				handlePluggableTrunkOpticalThresholdsInterval(eqt, dwdmNodes[idx].getChildren(), thrVar, reach, fec, applying, trimParentName(filter));
			}
		}
    }
	
	private void handlePluggableTrunkOpticalThresholdsInterval(eEqType eqt, IDefaultsNode[] dwdmNodes, eTrunkOpticsVariant variant, eReach reach, eDwdmFecMode fec, boolean applying, String filter) throws Exception {
		db.info("handlePluggableTrunkOpticalThresholdsInterval: dwdmNodes size = " + dwdmNodes.length + ", applying " + applying);
		for (int idx = 0; idx < dwdmNodes.length; idx ++) {
		
			if ((filter.length()==0) || isSameName(dwdmNodes[idx].getName(), filter)) {
				eIntervalType inType = getOpticalInterval(dwdmNodes[idx].getName());
				IDefaultsNode[] thresholdBuckets = dwdmNodes[idx].getChildren();
				if (applying) {
					setTrunkOpticalThresholdsToNodeVals(eqt, reach, fec, variant, inType, thresholdBuckets);
				} else {
					getTrunkOpticalThresholdsFromNodeVals(eqt, reach, fec, variant, inType, thresholdBuckets);
				}
			}
		}
	}
	
	private void handleDwdmClientOpticalThresholdsReach(eEqType eqt, IDefaultsNode dwdmNode, eEqType portType, eClientOpticsVariant thrVar, boolean applying) throws Exception {
        db.info("handleDwdmClientOpticalThresholdsReach: , applying " + applying);
        eReach reach = getOpticalReach(dwdmNode.getName());
        if (reach == eReach.REACH_UNKNOWN) {
            db.severe("handleDwdmClientOpticalThresholdsReach: bad reach = " + dwdmNode.getName() + " on " + dwdmNode.getFullName());
        } else {	
            handleDwdmClientOpticalThresholdsInterval(eqt, dwdmNode.getChildren(), portType, thrVar, reach, applying);
        }
    }
	
	/**
	 * Any name other than the three known ones, including a misspelling, yields DISABLE_FEC; this
	 * method never throws.
	 */
	private eDwdmFecMode getFecMode (String name) {
		eDwdmFecMode fec = eDwdmFecMode.DISABLE_FEC;			
		if (name.equals("standardfec") ) {
			fec = eDwdmFecMode.STANDARD_FEC;
		} else if (name.equals("enhancedfec") ) {
			fec = eDwdmFecMode.ENHANCED_FEC;
		} else if (name.equals("disabledfec") ) {
			fec = eDwdmFecMode.DISABLE_FEC;
		}
		else {
			fec = eDwdmFecMode.DISABLE_FEC;
		}
		return fec;
	}
    
    private void handleDwdmClientOpticalThresholdsPort(eEqType eqt, IDefaultsNode[] dwdmNodes, boolean applying, String filter) throws Exception {
        db.info("handleDwdmClientOpticalThresholdsPort: dwdmNodes size = " + dwdmNodes.length + ", applying " + applying);
        // This level has no name check: every port is visited, and the filter's first level is
        // dropped before going down.
        for (int idx = 0; idx < dwdmNodes.length; idx ++) {
            String portStr = dwdmNodes[idx].getName();
            eEqType portType = (eEqType) neDefaultsModel.lookup(portStr);
            // A null lookup result means the port name is unknown. This aborts the whole walk,
            // whereas a bad reach further down is only logged.
            if (portType == null) {
                throw new Exception("handleDwdmClientOpticalThresholdsPort: bad port type " + portStr);
            }
            db.info("handleDwdmClientOpticalThresholdsPort: portStr = " + portStr + ": portType = " + getNameFromEqType(portType));
            handleDwdmClientOpticalThresholdsCdwdm(eqt, dwdmNodes[idx].getChildren(), portType, applying, trimParentName(filter));
        }
    }

	private void handlePluggableTrunkOpticalThresholdsPort(eEqType eqt, IDefaultsNode[] dwdmNodes, boolean applying, String filter) throws Exception {
		db.info("handlePluggableTrunkOpticalThresholdsPort: dwdmNodes size = " + dwdmNodes.length + ", applying " + applying);
		for (int idx = 0; idx < dwdmNodes.length; idx ++) {
			String name = dwdmNodes[idx].getName();
			if (filter.length()==0 || isSameName(name, filter)) {
				// portType only appears in the log; the pluggable path below takes no port type.
				eEqType portType = eEqType.INVALID;
				db.info("handlePluggableTrunkOpticalThresholdsPort: portStr = " + name + ": portType = " + getNameFromEqType(portType));
				handlePluggableTrunkOpticalThresholdsCdwdm(eqt, dwdmNodes[idx].getChildren(), applying, trimParentName(filter));
			}
		}
	}
    
	private void handleDwdmTrunkOpticalThresholds2rFec(eEqType eqt, IDefaultsNode[] dwdmNodes, boolean applying, boolean isInterlink, String filter) throws Exception {
        db.info("handleDwdmTrunkOpticalThresholds2RFec: dwdmNodes size = " + dwdmNodes.length + ", applying " + applying);
        
        eTrunkOpticsVariant thrVar = eTrunkOpticsVariant.DEFAULT_TRUNK_OPTICS;
        
        eDwdmFecMode mode = eDwdmFecMode.DISABLE_FEC;
        for (int idx = 0; idx < dwdmNodes.length; idx ++) {
            String name = dwdmNodes[idx].getName();
            if ((filter.length() == 0)||isSameName(name, filter)) {
                db.info("handleDwdmTrunkOpticalThresholds2RFec:  name " + name);
                // 2R thresholds use IS_2R with FEC disabled and an autoprovisioned reach; no reach
                // level sits under them.
                if  (name.equals("2r")) { 
                	thrVar = eTrunkOpticsVariant.IS_2R;
                	mode = eDwdmFecMode.DISABLE_FEC;
                	// 2r 
    				handlePluggableTrunkOpticalThresholdsInterval(eqt, dwdmNodes[idx].getChildren(), thrVar, eReach.REACH_AUTOPROV, mode, applying, trimParentName(filter));
                } else {
                	// The variant is chosen per node, so each non-2r node gets the interlink or
                	// default variant regardless of earlier nodes.
                	if (isInterlink) {
                		thrVar = eTrunkOpticsVariant.IS_INTERLINK;
                	} else {
                		thrVar = eTrunkOpticsVariant.DEFAULT_TRUNK_OPTICS;
                	}
                	// Only these four reach names have a FEC level below them, and the reach is
                	// then taken from the node name.
                	if (dwdmNodes[idx].getName().equals("sr1") || dwdmNodes[idx].getName().equals("i1") ||dwdmNodes[idx].getName().equals("lr") || dwdmNodes[idx].getName().equals("sr")  )  {
                		eReach reach = getOpticalReach(dwdmNodes[idx].getName());
                	IDefaultsNode[] fecNodes = dwdmNodes[idx].getChildren();
                	String fecFilter = trimParentName(filter);
                	for (int i = 0; i < fecNodes.length; i ++) { 
                		String fecName = fecNodes[i].getName();
                		// Whether any FEC node is skipped depends on the outer filter being empty,
                		// while the match itself is made against the filter trimmed by one level.
                		if ((filter.length()==0) || isSameName(fecName, fecFilter)) {
                			mode = getFecMode(fecName);
                			handlePluggableTrunkOpticalThresholdsInterval(eqt, fecNodes[i].getChildren(), thrVar, reach, mode, applying, trimParentName(fecFilter));
                		} 					
                	}
                } else { // remaining levels are FEC modes; the reach is autoprovisioned
                	mode = getFecMode(name);
                	handlePluggableTrunkOpticalThresholdsInterval(eqt, dwdmNodes[idx].getChildren(), thrVar, eReach.REACH_AUTOPROV, mode, applying, trimParentName(filter));
                	
                }
            	}
            } 
        }
    }
}
