package sellatix.cms.model.nedefaults;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.idl.EtherMedia.eEtherDuplex;
import sellatix.cms.idl.EtherMedia.eEtherSpeed;
import sellatix.cms.idl.EtherMedia.eFlowControlNegotiated;
import sellatix.cms.idl.EtherMedia.ePosFramingType;
import sellatix.cms.idl.EtherMedia.sCE1000EtherLineAdminInfo;
import sellatix.cms.idl.EtherMedia.sML2MapperEtherLineAdminInfo;
import sellatix.cms.idl.EtherMedia.sML2PosPortAdminInfo;
import sellatix.cms.idl.FCMedia.sFCLineAdminInfo;
import sellatix.util.SDebug;

/**
 * Walks trees of IDefaultsNode for each card family. With the boolean flag false it fills node
 * values from NeDefaultsModel; with it true it writes edited node values back into the model. An
 * empty parentName means the whole subtree; otherwise only children matching that name are
 * visited.
 */
public class DefaultsTree {
	private SDebug db;
	private NeDefaultsModel neDefaultsModel;


    /**
     * This only reads from cfg into the elements; nothing is written back. Every matched row is
     * cast to IDefaultsElement, so a non-element child throws ClassCastException.
     */
    private void getEnhancedFcFiconConfigFromNodeVals(sFCLineAdminInfo cfg, IDefaultsNode[] rowElements, String parentName) throws Exception {
        for (int nodeIndex=0; nodeIndex<rowElements.length; nodeIndex++) {
            IDefaultsNode rowElement = rowElements[nodeIndex];
            String n = rowElement.getName();
            // Matching here is a case-insensitive string compare rather than isSameName, unlike
            // the other handlers.
            if (parentName.length()==0 || n.equalsIgnoreCase(parentName)) {
                IDefaultsElement el = (IDefaultsElement) rowElement;
                String ex = "";
                if (n.equals("IngressIdleFiltering"))      el.initValue(boolToString(cfg.ingressFiltering));
                else if (n.equals("MaxFrameSize"))         el.initValue(Short.toString(cfg.maxFrameSize));
                else {
                    // An unknown row still gets a value, the literal "UNKNOWN", so it is never
                    // left blank.
                    db.severe("Unknown config value " + n);
                    el.initValue("UNKNOWN");
                }
            }
        }
    }

    /**
     * This only reads defaults for the given card and port type into the nodes. The two nested
     * groups are handed the same fcmrConfig struct.
     */
    private void getFcmrConfigFromNodeVals(eEqType parentType, eEqType portType, IDefaultsNode[] rowElements, String parentName) throws Exception {

        sFCLineAdminInfo fcmrConfig = neDefaultsModel.getDefFcmrConfig(parentType, portType);

        for (int nodeIndex=0; nodeIndex<rowElements.length; nodeIndex++) {
            IDefaultsNode rowElement = rowElements[nodeIndex];
            String n = rowElement.getName();
            if (parentName.length()==0 || isSameName(n, parentName)) {
                if (n.equals("distanceExtension")) {
                    // Nested groups go down one level, so the name filter is trimmed once more
                    // before it is passed on.
                    getDistExtensionConfigFromNodeVals(fcmrConfig, rowElement.getChildren(), trimParentName(parentName));
                } else if (n.equals("enhancedFibreChannelFicon")) {
                    getEnhancedFcFiconConfigFromNodeVals(fcmrConfig, rowElement.getChildren(), trimParentName(parentName));
                } else  {
                    IDefaultsElement el = (IDefaultsElement) rowElement;
                    if (n.equals("State") || n.equals("AdminState")) {
                        el.initEnumValue(fcmrConfig.portState.value());
                    } else if (n.equals("AINSSoakTime")) {
                        // false forces the read direction, so this method never writes soak time
                        // into the model.
                        helpHandleSoakTime(parentType, portType, el, false);
                    } else if (n.equals("MediaType")) {
                        el.initEnumValue(fcmrConfig.portMediaType.value());
                    } else if (n.equals("DistanceExtensionVsLinkRecovery")) {
						// 0 = neither, 1 = distance extension, 2 = link recovery
						int disVSlink = 0;
						// If both flags are set, distance extension wins and the value is 1; link
						// recovery gives 2 only when distance extension is off.
						if (fcmrConfig.portDistanceExtension) {
							disVSlink = 1;
						} else if (fcmrConfig.portLinkRecovery) {
							disVSlink = 2;
						}
						el.initEnumValue(disVSlink);
                    } else db.severe("getFcmrConfigFromNodeVals(): unknown  " + n);
                }
            }
        }
    }

    /**
     * Only children named "config" are handled; any other name is skipped without a log.
     */
    private void handleFcmr(eEqType parentType, IDefaultsNode[] fcmrNodes, boolean useNodeValsToSetValues, String parentName) throws Exception {
        if (db.isFineEnabled()) db.fine("handleFcmr: fcmrNodes size = " + fcmrNodes.length);
        for (int nodeIndex=0; nodeIndex<fcmrNodes.length; nodeIndex++) {
            String n = fcmrNodes[nodeIndex].getName();
            if ((parentName.length()==0 || isSameName(n, parentName)) && n.equals("config")) {
                IDefaultsNode[] rowElements = fcmrNodes[nodeIndex].getChildren();
                String configParentName = trimParentName(parentName);
                IDefaultsNode cardRowElement = null;
                IDefaultsNode portRowElement = null;
                for (int nn=0; nn<rowElements.length; nn++) {
                    String cn = rowElements[nn].getName();
                    // Below config, children are matched against the already trimmed name. With an
                    // empty parentName every child matches.
                    if (parentName.length()==0 || isSameName(cn, configParentName)) {
                        if (cn.equals("card")) {
                            // In the setting direction the card and port rows are only collected
                            // here. They are applied together after the loop, so their order under
                            // config does not matter.
                            if (useNodeValsToSetValues) {
                                cardRowElement = rowElements[nn];
                            } else {
                                getCardMode(parentType, rowElements[nn].getChildren());
                            }
                        } else if (cn.equals("port")) {
                            if (useNodeValsToSetValues) {
                                portRowElement = rowElements[nn];
                            } else {
                                eEqType portType = getPortTypeForCard(parentType);
                                // The name is trimmed a second time because port sits two levels
                                // below the FCMR node.
                                getFcmrConfigFromNodeVals(parentType, portType, rowElements[nn].getChildren(), trimParentName(configParentName));
                            }
                        } else db.severe("handleFcmr(): Unknown name " + cn);
                    }
                }
                // In this direction the config node is expected to hold both a card and a port
                // child, since both are dereferenced here.
                if (useNodeValsToSetValues) {
                    eEqType portType = getPortTypeForCard(parentType);
                    IDefaultsNode[] carElement =  cardRowElement.getChildren();
                    IDefaultsNode[] portElement = portRowElement.getChildren();
                    setFcmrConfigToNodeVals(parentType, portType, carElement, portElement);
                }
            }
        }
    }
    

    /**
     * Each row must be an IDefaultsElement. When setting, only dirty elements are written, and
     * each is marked clean right after its own write. When reading, the model value always
     * replaces the element value.
     */
    private void helpHandleMlIos(eEqType parentType, IDefaultsNode[] rowElements, boolean useNodeValsToSetDefs) throws Exception {
        for (int jj=0; jj<rowElements.length; jj++) {
            IDefaultsElement elem = (IDefaultsElement) rowElements[jj];
            String eName = elem.getName();
            if (eName.equals("consolePortAccess")) {
                if (useNodeValsToSetDefs) {
                    if (elem.isDirty()) {
                        // stringToBool converts the displayed text; the model stores a boolean per
                        // card type.
                        boolean bv = stringToBool(elem.getValue());
                        neDefaultsModel.setDefIosConsolePortAccess(parentType, bv);
                        elem.makeClean();
                    }
                } else {
                    boolean bv = neDefaultsModel.getDefIosConsolePortAccess(parentType);
                    elem.initValue(boolToString(bv));
                }
            } else if (eName.equals("radiusServerAccess")) {
                if (useNodeValsToSetDefs) {
                    if (elem.isDirty()) {
                        boolean bv = stringToBool(elem.getValue());
                        neDefaultsModel.setDefIosRadiusRelayAccess(parentType, bv);
                        elem.makeClean();
                    }
                } else {
                    boolean bv = neDefaultsModel.getDefIosRadiusRelayAccess(parentType);
                    elem.initValue(boolToString(bv));
                }
            } else db.severe("helpHandleMlIos(): unknown name " + eName);
        }
    }
    
    /**
     * There is no parentName filter here; every child is visited, and only "ios" is accepted.
     */
    private void handleRanSvc(eEqType parentType, IDefaultsNode[] ranSvcNodes, boolean useNodeValsToSetDefs) throws Exception {
        if (db.isFineEnabled()) {
            db.fine("handleRanSvc: ranSvcNodes size = " + ranSvcNodes.length);
        }
        for (int nodeIndex=0; nodeIndex<ranSvcNodes.length; nodeIndex++) {
            String n = ranSvcNodes[nodeIndex].getName();
            if (n.equals("ios")) {
                IDefaultsNode[] rowElements = ranSvcNodes[nodeIndex].getChildren();
                helpHandleMlIos(parentType, rowElements, useNodeValsToSetDefs);
            } else {
                db.severe("handleRanSvc: unknown elem" + n);
            }
        }
    }
    
    private void handleMl(eEqType parentType, IDefaultsNode[] mlNodes, boolean useNodeValsToSetDefs, String parentName) throws Exception {
        if (db.isFineEnabled()) db.fine("handleMl: mlNodes size = " + mlNodes.length);
        
        // The port type is worked out once from the card type and used for every config row of
        // this card.
        eEqType portType = getPortTypeForCard(parentType);
        for (int nodeIndex=0; nodeIndex<mlNodes.length; nodeIndex++) {
            String n = mlNodes[nodeIndex].getName();
            if (parentName.length()==0 || isSameName(n, parentName)){
                if (n.equals("config")) {
                    IDefaultsNode[] rowElements = mlNodes[nodeIndex].getChildren();
                    for (int nn=0; nn<rowElements.length; nn++) {
                        String childName = rowElements[nn].getName();
                        db.fine("handleMl: childName = " + childName + " child = " + rowElements);
                        if (childName.equals("card")) {
                            handleCardMode(parentType, rowElements[nn], useNodeValsToSetDefs);
                        } else if (childName.equals("PreServiceAlarmSuppression")) {
                            IDefaultsElement elem = (IDefaultsElement) rowElements[nn];
                            handlePreServiceAlarmSuppress(parentType, portType, elem, useNodeValsToSetDefs);
                        } else if (childName.equals("SoakTime")) {
                            IDefaultsElement elem = (IDefaultsElement) rowElements[nn];
                            helpHandleSoakTime(parentType, portType, elem, useNodeValsToSetDefs);
                        } else {
                            db.severe("handleMl: unknown config" + childName);
                        }
                    }
                } else if (n.equals("ios")) {
                    IDefaultsNode[] rowElements = mlNodes[nodeIndex].getChildren();
                    helpHandleMlIos(parentType, rowElements, useNodeValsToSetDefs);
                } else {
                    db.severe("handleMl: unknown elem" + n);
                }
            }
        }
    }
    
    /**
     * In config, card rows go to handleCardMode, and every other row must be an IDefaultsElement.
     * etherPortConfig is read into one struct, edited, and committed as a whole.
     */
    private void handleML2Mapper(eEqType cardType, IDefaultsNode[] nodes, boolean useNodeValsToSetDefs, String parentName) throws Exception {
        if (db.isFineEnabled()) {
            db.fine("handleML2Mapper: nodes size = " + nodes.length);
        }
        for (int nodeIndex=0; nodeIndex<nodes.length; nodeIndex++) {
            String n = nodes[nodeIndex].getName();
            if (parentName.length()==0 || isSameName(n, parentName)) {
                eEqType portType = eEqType.L1P_ETHER_PORT;  // default
                
                if (n.equals("config")) {
                    IDefaultsNode[] rowElements = null;
                    portType = eEqType.L1P_ETHER_PORT;
                    rowElements = nodes[nodeIndex].getChildren();
                    for (int nn=0; nn<rowElements.length; nn++) {
                        String childName = rowElements[nn].getName();
                        if (childName.equals("card")) {
                            handleCardMode(cardType, rowElements[nn], useNodeValsToSetDefs);
                        } else {
                            IDefaultsElement elem = (IDefaultsElement) rowElements[nn];
                            String eName = elem.getName();
                            if (eName.equals("State") || eName.equals("AdminState")) {
                                helpHandleAdminState(cardType, portType, elem, useNodeValsToSetDefs);
                            } else if (eName.equals("AINSSoakTime")) {
                                helpHandleSoakTime(cardType, portType, elem, useNodeValsToSetDefs);
                            } else {
                                db.severe("unknown ml2 mapper elem " + eName);
                            }
                        }
                    }
                } else if (n.equals("posPortConfig")) {
                    portType = eEqType.L1P_POS_PORT;
                } else if (n.equals("etherPortConfig")) {
                    portType = eEqType.L1P_ETHER_PORT;
                    // The struct is fetched before the rows are read. When setting, every row's
                    // value is copied into it whether or not that row is dirty, so clean fields
                    // keep what the nodes show.
                    sML2MapperEtherLineAdminInfo config = neDefaultsModel.getDefML2MapperEtherLineAdminInfo(cardType, portType);
                    boolean isChanged = false;
                    IDefaultsNode[] rowElements = nodes[nodeIndex].getChildren();
                    for (int nn=0; nn<rowElements.length; nn++) {
                        IDefaultsElement elem = (IDefaultsElement) rowElements[nn];
                        String eName = elem.getName();
                        if (eName.equals("802-1Q-VlanCoS")) {
                            if (useNodeValsToSetDefs) {
                                // The dirty flags are OR-ed together, so one dirty row is enough
                                // to commit the whole struct.
                                isChanged |= elem.isDirty();
                                // Short.parseShort throws NumberFormatException for text that is
                                // not a whole number in -32768..32767. That aborts the walk before
                                // anything is committed.
                                config.vlanCosThreshold = Short.parseShort(elem.getValue());
                            } else elem.initValue(Short.toString(config.vlanCosThreshold));
                        } else if (eName.equals("IP-ToS")) {
                            if (useNodeValsToSetDefs) {
                                isChanged |= elem.isDirty();
                                config.ipTosThreshold = Short.parseShort(elem.getValue());
                            } else elem.initValue(Short.toString(config.ipTosThreshold));
                        } else if (eName.equals("EnableFlowControl")) {
                            if (useNodeValsToSetDefs) {
                                isChanged |= elem.isDirty();
                                config.flowControlEnabled = stringToBool(elem.getValue());
                            } else elem.initValue(Boolean.toString(config.flowControlEnabled));
                        } else if (eName.equals("LinkDuplex")) {
                            if (useNodeValsToSetDefs) {
                                isChanged |= elem.isDirty();
                                config.linkDuplex = eEtherDuplex.from_int(elem.getEnumValue());
                            } else elem.initEnumValue(config.linkDuplex.value());
                        } else if (eName.equals("LinkSpeed")) {
                            if (useNodeValsToSetDefs) {
                                isChanged |= elem.isDirty();
                                config.linkSpeed = eEtherSpeed.from_int(elem.getEnumValue());
                            } else elem.initEnumValue(config.linkSpeed.value());
                        } else if (eName.equals("liTimer")) {
                            if (useNodeValsToSetDefs) {
                                isChanged |= elem.isDirty();
                                // The LI timer is not a field of the struct. It goes straight to
                                // the model through its own setter, yet its dirty flag still
                                // counts toward committing the struct.
                                short liTimer = Short.parseShort(elem.getValue());
                                neDefaultsModel.setDefLITimer(cardType, portType, liTimer);
                            } else elem.initValue(String.valueOf(neDefaultsModel.getDefLITimer(cardType, portType)));
                        } else {
                            db.severe("unknown ml2 config mapper name " + eName);
                        }
                    }
                    // Commit the whole thing.
                    if (useNodeValsToSetDefs && isChanged) {
                        neDefaultsModel.setDefML2MapperEtherLineAdminInfo(cardType, portType, config);
                        isChanged = false;
                        makeClean(rowElements);
                    }
                } else {
                    db.severe("unknown ml2 mapper port type " + n);
                }
            }
        }
    }
 

    /**
     * Same layout as the ML2 mapper, but the POS and Ethernet groups carry CE1000 structs, and
     * CE1000 port types are the default.
     */
    private void handleCE1000(eEqType cardType, IDefaultsNode[] nodes, boolean useNodeValsToSetDefs, String parentName) throws Exception {
        if (db.isFineEnabled()) db.fine("handleCE1000: nodes size = " + nodes.length);
        for (int nodeIndex=0; nodeIndex<nodes.length; nodeIndex++) {
            String n = nodes[nodeIndex].getName();
            if (parentName.length()==0 || isSameName(n, parentName)) {
                eEqType portType = eEqType.CE_1000_ETHER_PORT;  // default
                if (n.equals("config")) {
                    IDefaultsNode[] rowElements = nodes[nodeIndex].getChildren();
                    for (int nn=0; nn<rowElements.length; nn++) {
                        IDefaultsElement elem = (IDefaultsElement) rowElements[nn];
                        String eName = elem.getName();
                        if (eName.equals("State")) {
                            helpHandleAdminState(cardType, portType, elem, useNodeValsToSetDefs);
                        } else if (eName.equals("AINSSoakTime")) {
                            helpHandleSoakTime(cardType, portType, elem, useNodeValsToSetDefs);
                        } else {
                            db.severe("unknown ml2 mapper elem " + eName);
                        }
                    }
                } else if (n.equals("posPortConfig")) {
                    portType = eEqType.CE_1000_POS_PORT;
                    sML2PosPortAdminInfo config = neDefaultsModel.getDefCE1000PosPortAdminInfo(cardType, portType);
                    IDefaultsNode[] rowElements = nodes[nodeIndex].getChildren();
                    for (int nn=0; nn<rowElements.length; nn++) {
                        IDefaultsElement elem = (IDefaultsElement) rowElements[nn];
                        String eName = elem.getName();
                        // The raw value is read for every row before its name is checked.
                        String v = elem.getValue();
                        if (eName.equals("FramingType")) {
                            if (useNodeValsToSetDefs) {
                                // Only the exact strings "HDLC" and "GFP-F" are recognised.
                                // Anything else is logged and stored as HDLC.
                                if (v.equals("HDLC")) {
                                    config.framingType = ePosFramingType.HDLC;
                                } else if (v.equals("GFP-F")) {
                                    config.framingType = ePosFramingType.GFP_F;
                                } else {
                                    config.framingType = ePosFramingType.HDLC;
                                    db.severe("Unknown CE1000 POS framing type " + v);
                                }
                                // When setting, each FramingType row is written at once and the
                                // group cleaned, with no dirty check, so it is rewritten on every
                                // apply.
                                neDefaultsModel.setDefCE1000PosPortAdminInfo(cardType, portType, config);
                                makeClean(rowElements);
                            } else {
                                // The reverse mapping turns the enum back into the same two
                                // display strings, falling back to "HDLC".
                                if (config.framingType == ePosFramingType.HDLC) 
                                    elem.initValue("HDLC");
                                 else if (config.framingType == ePosFramingType.GFP_F) 
                                    elem.initValue("GFP-F");
                                 else {
                                    db.severe("Unknown CE1000 POS framing type " + v);
                                    elem.initValue("HDLC");
                                }
                            }
                        } 
                    } // for
                } else if (n.equals("etherPortConfig")) {
                    portType = eEqType.CE_1000_ETHER_PORT;
                    sCE1000EtherLineAdminInfo config = neDefaultsModel.getDefCE1000EtherLineAdminInfo(cardType, portType);
                    boolean isChanged = false;
                    IDefaultsNode[] rowElements = nodes[nodeIndex].getChildren();
                    for (int nn=0; nn<rowElements.length; nn++) {
                        IDefaultsElement elem = (IDefaultsElement) rowElements[nn];
                        String eName = elem.getName();
                        String v = elem.getValue();
                        if (eName.equals("FlowControl")) {
                            if (useNodeValsToSetDefs) {
                                // Unlike the ML2 mapper, isChanged is set whenever a known row is
                                // present, not from dirty flags. Any set pass that contains such a
                                // row commits the struct.
                                if (v.equals("Pass Through")) {
                                    config.flowControl = eFlowControlNegotiated.PASS_THROUGH_FLOW_CONTROL;
                                    isChanged = true;
                                } else if (v.equals("Symmetric")) {
                                    config.flowControl = eFlowControlNegotiated.SYMMETRIC_FLOW_CONTROL;
                                    isChanged = true;
                                } else {    // assume none.
                                    config.flowControl = eFlowControlNegotiated.NO_FLOW_CONTROL;
                                    isChanged = true;
                                }
                            } else {
                                // This is the reverse of the mapping above: any value other than
                                // the two named modes is shown as "None".
                                if (config.flowControl ==  eFlowControlNegotiated.PASS_THROUGH_FLOW_CONTROL) 
                                    elem.initValue("Pass Through");
                                 else if (config.flowControl ==  eFlowControlNegotiated.SYMMETRIC_FLOW_CONTROL) 
                                    elem.initValue("Symmetric");
                                 else 
                                    elem.initValue("None");
                            }
                        }
                        else if (eName.equals("AutoNegotiation")) {
                            if (useNodeValsToSetDefs) {
                                config.negotiation = stringToBool(v) ? true : false;
                                isChanged= true;
                            } else {
                                elem.initValue(boolToString(config.negotiation));
                            }
                        } else if (eName.equals("liTimer")) {
                            // Written directly to the model; this branch does not set isChanged,
                            // so it does not trigger the struct commit.
                            if (useNodeValsToSetDefs) {
                                short liTimer = Short.parseShort(elem.getValue());
                                neDefaultsModel.setDefLITimer(cardType, portType, liTimer);
                            }
                            else elem.initValue(String.valueOf(neDefaultsModel.getDefLITimer(cardType, portType)));
                        } else if (eName.equals("MTU")) {
                            if (useNodeValsToSetDefs) {
                                // Integer.parseInt throws NumberFormatException on non-numeric
                                // text, aborting before the commit. Rows with names not listed
                                // here are ignored without a log.
                                config.maxFrameSize = Integer.parseInt(v);
                                isChanged = true;
                            } else elem.initValue(Integer.toString(config.maxFrameSize));
                        }
                    } // for
                    // Commit the whole thing.
                    if (useNodeValsToSetDefs && isChanged) {
                        neDefaultsModel.setDefCE1000EtherLineAdminInfo(cardType, portType, config);
                        isChanged = false;
                        makeClean(rowElements);
                    }
                } else {
                    db.severe("unknown CE1000 port type " + n);
                }
            }
        }
    }

    /**
     * parentName is not consulted here; every config child is handled, and any other top-level
     * name is logged.
     */
    private void handleEtherConfig(eEqType parentType, eEqType portType, IDefaultsNode[] nodes, boolean useNodeValsToSetDefs, String parentName) throws Exception {
        for (int nodeIndex=0; nodeIndex<nodes.length; nodeIndex++) {
            String n = nodes[nodeIndex].getName();
            if (n.equals("config")) {
                IDefaultsNode[] rowElements = nodes[nodeIndex].getChildren();
                for (int nn=0; nn<rowElements.length; nn++) {
                    String childName = rowElements[nn].getName();
                    // Each child is cast before its name is checked, so a non-element child throws
                    // even when its name is unknown.
                    IDefaultsElement rowElement = (IDefaultsElement) rowElements[nn];
                    if (db.isFineEnabled())
                        db.fine("handleEtherConfig(): " + childName);
                    if (childName.equals("State") || childName.equals("AdminState")) {
                        helpHandleAdminState(parentType, portType, rowElement, useNodeValsToSetDefs);
                   } else if (childName.equals("AINSSoakTime")) {
                        helpHandleSoakTime(parentType, portType, rowElement, useNodeValsToSetDefs);
                    } else db.severe("unknown MRC ETHER childName " + childName);
                } 
            } else db.severe("unknown ASAP ETHER name " + n);
        }
    }

    @SuppressWarnings("unused")
    private void handleG1000(eEqType parentType, eEqType portType, IDefaultsNode[] nodes, boolean useNodeValsToSetDefs, String parentName) throws Exception {
        // No node name is required here: the children of every matching node are treated as State,
        // AINSSoakTime or liTimer elements.
        for (int nodeIndex=0; nodeIndex<nodes.length; nodeIndex++) {
            IDefaultsNode n = nodes[nodeIndex];
            String n1 = n.getName();
            if (parentName.length()==0 || isSameName(n1, parentName)) {
                if (db.isFineEnabled()) db.fine("handleG1000(): " + n1);
                IDefaultsNode[] rowElements = n.getChildren();
                for (int nn=0; nn<rowElements.length; nn++) {
                    IDefaultsElement node = (IDefaultsElement) rowElements[nn];
                    String childName = node.getName();
                    if (db.isFineEnabled()) db.fine("handleG1000(): " + n1 + "." + childName);
                    if (childName.equals("State") || childName.equals("AdminState")) {
                        helpHandleAdminState(parentType, portType, node, useNodeValsToSetDefs);
                    } else if (childName.equals("AINSSoakTime")) {
                        helpHandleSoakTime(parentType, portType, node, useNodeValsToSetDefs);
                    } else if (childName.equals("liTimer")) {
                        helpHandleLITimer(parentType, portType, node, useNodeValsToSetDefs);
                    } else db.severe("unknown g1000 name " + childName);
                }
            }
        }
    }

    /**
     * Dispatch is by name prefix. DS, E1 and E3 go to the DSn handler; OC, EC and ST go to the OCn
     * handler; the port type comes from getEqTypeFromName.
     */
    private void handleCtx(eEqType parentType, IDefaultsNode[] ctxNodes, boolean useNodeValsToSetDefs, String parentName) throws Exception {
        for (int nodeIndex=0; nodeIndex<ctxNodes.length; nodeIndex++) {
            String n = ctxNodes[nodeIndex].getName();
            if (parentName.length()==0 || isSameName(n, parentName)) {
                if (db.isFineEnabled()) 
                    db.fine("handleCtx() " + n + " " + (getEqTypeFromName(n) == null ? -1 : getEqTypeFromName(n).value()));
                if (n.startsWith("DS") || n.startsWith("E1") || n.startsWith("E3")) {
                    handleDSn(parentType, getEqTypeFromName(n), ctxNodes[nodeIndex].getChildren(),
                                          useNodeValsToSetDefs, trimParentName(parentName));
                } else if (n.startsWith("OC") || n.startsWith("EC") || n.startsWith("ST")) {
                    handleOCn(parentType, getEqTypeFromName(n),ctxNodes[nodeIndex].getChildren(),
                                          useNodeValsToSetDefs, trimParentName(parentName));
                } else if (n.equals("Wideband") || n.equals("Broadband") || n.equals("PPM")) {
                    handleMutablePorts(parentType, ctxNodes[nodeIndex], useNodeValsToSetDefs, trimParentName(parentName));
                } else if (n.equals("config")) {
                    // A config node directly under the card is handled with DS1_VT_MAPPED as its
                    // port type.
                    handleDSnConfig(parentType, eEqType.DS1_VT_MAPPED, ctxNodes[nodeIndex].getChildren(),
                                         useNodeValsToSetDefs, trimParentName(parentName));
                } else {
                    db.severe("handleCtx(): Unknown name " + n);
                }
            }
        }
    }
      
    /**
     * Only "warning" and "alarm" children are expected; any other name that passes the filter is
     * logged as unexpected.
     */
    private void handleOCnPhysicalThresholds(eEqType parentType, eEqType portType, IDefaultsNode[] ocnNodes, boolean useNodeValsToSetDefs, String parentName) throws Exception {
        if (db.isFineEnabled()) {
            db.fine("handleOCnPhysicalThresholds: ocnNodes size = " + ocnNodes.length + ", applying " + useNodeValsToSetDefs);
        }

        for (int nodeIndex=0; nodeIndex<ocnNodes.length; nodeIndex++) {
            String n = ocnNodes[nodeIndex].getName();
            if (parentName.length()==0 || isSameName(n, parentName)) {

                if (n.equals("warning")) {
                    handleOCnWarningPhysicalThresholds(parentType, portType, ocnNodes[nodeIndex].getChildren(), useNodeValsToSetDefs);
                } else if (n.equals("alarm")) {
                    helpHandleOCnAlarmPhysicalThresholds(parentType, portType, ocnNodes[nodeIndex].getChildren(), null, useNodeValsToSetDefs);
                } else {
                    db.severe("Unexpected data: " + n);
                }
            }
        }
    }
}
