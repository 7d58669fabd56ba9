package sellatix.cms.model.nedefaults;
import sellatix.cms.idl.Ds123Media.eLineCoding;
import sellatix.cms.idl.Ds123Media.sConfig;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.idl.EtherL2Media.eNiValue;
import sellatix.cms.idl.EtherL2Media.sBasicL2Info;
import sellatix.cms.idl.EtherMedia.eBucketSize;
import sellatix.cms.idl.EtherMedia.eEtherSpeed;
import sellatix.cms.idl.EtherMedia.eFlowControlNegotiated;
import sellatix.cms.idl.EtherMedia.sL1Info;
import sellatix.cms.idl.Lmp.eWdmRoleType;
import sellatix.cms.idl.Lmp.sProductConfigAttrs;
import sellatix.cms.model.LmpModel;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.util.SDebug;

// Walks a tree of default settings and either pushes values into the model or reads them
// back into the nodes.
public class DefaultsTree {

  /**
   * Passed to LmpModel.getInstance when the LMP defaults are read or written.
   */
  private NodeModelDelegate nmd;

  private SDebug     db;
  /**
   * Source and sink of every card and port default handled here.
   */
  private NeDefaultsModel    neDefaultsModel;

  //----------------------------------------------------------------------------
  private void handleXPGE(eEqType card_type, IDefaultsNode[] nodes, boolean apply, String filter) throws Exception {
    // nodes[0] must be the card/client/trunk subtree, and every later node is treated as a DWDM
    // subtree. An empty array fails on the copy below with NegativeArraySizeException. With apply
    // true, values flow from the nodes into neDefaultsModel; otherwise they flow from the model
    // into the nodes.
    db.fine("handleXPGE: nodes size = "+nodes.length+" applying? "+apply);

    // every node but the first is handled as a DWDM subtree
    IDefaultsNode []nodesCpy = new IDefaultsNode[nodes.length-1];
    System.arraycopy(nodes, 1, nodesCpy, 0, nodes.length-1);
    handleDwdm(card_type, nodesCpy, apply, filter);

    // Children of the first node are matched by exact name, and unknown names are skipped without
    // notice.
    IDefaultsNode []children = nodes[0].getChildren();
    for(int i=0; i < children.length; i++) {
      String xpgePortName = children[i].getName();
      if(xpgePortName.equals("card")) {
        handleCardMode(card_type, children[i], apply);
      } else if(xpgePortName.equals("client")) {
        //// client default
        eEqType port_type = eEqType.DWDM_CLIENT_PORT;
        // Both structures are fetched once per client subtree and edited in place, so each element
        // builds on the changes made by earlier ones.
        sL1Info l1EtherInfo = neDefaultsModel.getDefXPGEL1EtherInfo(card_type, port_type);
        sBasicL2Info l2EtherInfo = neDefaultsModel.getDefXPGEL2EtherInfo(card_type, port_type);
        boolean l1DFChanged = false;
        boolean l2DFChanged = false;
        IDefaultsNode []nodes2 = children[i].getChildren(); //get client details
        for(int j=0; j < nodes2.length; j++) {
          // DS1 and E1 are subtrees, not leaves. Every other child is cast to IDefaultsElement and
          // throws ClassCastException if it isn't one.
          if(nodes2[j].getName().equals("DS1") || nodes2[j].getName().equals("E1")) {
            handleEthPdhDefaults(card_type, port_type, nodes2[j], apply);
          } else {
            IDefaultsElement m = (IDefaultsElement) nodes2[j];
            String propertyName =  m.getName();
            String value =  m.getValue();
            if(propertyName.equals("Speed")) {
              if(apply) {
                // Text other than these three leaves speed unchanged, yet still counts as a change
                // and is written back.
                if(value.equals("1000 Mbps")) {
                  l1EtherInfo.speed = eEtherSpeed.ETHER_SPEED_1000;
                } else if(value.equals("10000 Mbps")) {
                  l1EtherInfo.speed = eEtherSpeed.ETHER_SPEED_10000;
                }
                if(value.equals("Auto")) {
                  l1EtherInfo.speed =  eEtherSpeed.ETHER_SPEED_AUTO;
                }
                l1DFChanged = true;
              } else {
                // A stored speed other than these three leaves the node's value untouched.
                if(l1EtherInfo.speed == eEtherSpeed.ETHER_SPEED_1000) {
                  m.initValue("1000 Mbps");
                } else if(l1EtherInfo.speed == eEtherSpeed.ETHER_SPEED_10000) {
                  m.initValue("10000 Mbps");
                }else if(l1EtherInfo.speed == eEtherSpeed.ETHER_SPEED_AUTO) {
                  m.initValue("Auto");
                }
              }              
            } else if(propertyName.equals("FlowControl")) {
              if(apply) {
                // Anything but "ON", including other letter case, turns flow control off. Reading
                // back shows every non-symmetric setting as "OFF".
                if(value.equals("ON")) {
                  l1EtherInfo.flowControl = eFlowControlNegotiated.SYMMETRIC_FLOW_CONTROL;
                } else {
                  l1EtherInfo.flowControl = eFlowControlNegotiated.NO_FLOW_CONTROL;
                }
                l1DFChanged = true;
              } else {
                if(l1EtherInfo.flowControl == eFlowControlNegotiated.SYMMETRIC_FLOW_CONTROL) {
                  m.initValue("ON");
                } else {
                  m.initValue("OFF");
                }
              }
            } else if(propertyName.equals("CommittedInfoRate")) {
              if(apply) {
                // Short.parseShort throws NumberFormatException for non-numeric text or values
                // outside -32768..32767. The exception leaves the method and skips the remaining
                // elements.
                l1EtherInfo.ingressQos.committedInfoRate = Short.parseShort(value);
                l1DFChanged = true;
              } else {
                m.initValue(String.valueOf(l1EtherInfo.ingressQos.committedInfoRate));
              }
            } else if(propertyName.equals("PeakInfoRate")) {
              if(apply) {
                l1EtherInfo.ingressQos.peakInfoRate = Short.parseShort(value);
                l1DFChanged = true;
              } else {
                m.initValue(String.valueOf(l1EtherInfo.ingressQos.peakInfoRate));
              }
            } else if(propertyName.equals("CommittedBurstSize")) {
              if(apply) {
                // The node text must be something getBucketSizeFromString accepts before
                // eBucketSize.from_int sees it.
                l1EtherInfo.ingressQos.committedBurstSize = eBucketSize.from_int(getBucketSizeFromString(value));
                l1DFChanged = true;
              } else {
                m.initValue(getStringFromBucketSize(l1EtherInfo.ingressQos.committedBurstSize));
              }
            } else if(propertyName.equals("ExcessBurstSize")) {
              if(apply) {
                l1EtherInfo.ingressQos.excOrPeakBurstSize = eBucketSize.from_int(getBucketSizeFromString(value));
                l1DFChanged = true;
              } else {
                m.initValue(getStringFromBucketSize(l1EtherInfo.ingressQos.excOrPeakBurstSize));
              }
            } else if(propertyName.equals("MTU")) {
              if(apply) {
                // Integer.parseInt throws NumberFormatException on non-numeric text.
                l1EtherInfo.mtu = Integer.parseInt(value);
                l1DFChanged = true;
              } else {
                m.initValue(String.valueOf(l1EtherInfo.mtu));
              }
            } else if(propertyName.equals("macLearningState")) {
              if(apply) {
                if(value.equals("ON")) {
                  l2EtherInfo.macLearningState = true;
                } else {
                  l2EtherInfo.macLearningState = false;
                }
                l2DFChanged = true;
              } else {
                if(l2EtherInfo.macLearningState) {
                  m.initValue("ON");
                } else {
                  m.initValue("OFF");
                }
              }
            } else if(propertyName.equals("niMode")) {
              if(apply) {
                // Anything other than "NNI MODE" selects UNI mode.
                if(value.equals("NNI MODE")) {
                  l2EtherInfo.niMode = eNiValue.NNI_MODE;
                } else {
                  l2EtherInfo.niMode = eNiValue.UNI_MODE;
                }
                l2DFChanged = true;
              } else {
                if(l2EtherInfo.niMode == eNiValue.NNI_MODE) {
                  m.initValue("NNI MODE");
                } else {
                  m.initValue("UNI MODE");
                }
              }              
            } else if(propertyName.equals("sIngressCOS")) {
              if(apply) {
                // "Trust" is stored as 8 and "CVLAN" as 9. A plain number is stored as is, so a
                // numeric 8 or 9 reads back as "Trust" or "CVLAN".
                if(value.equals("Trust")) {
                  l2EtherInfo.sIngressCOS = Short.parseShort("8");
                } else if(value.equals("CVLAN")) {
                  l2EtherInfo.sIngressCOS = Short.parseShort("9");
                } else {
                  l2EtherInfo.sIngressCOS = Short.parseShort(value);
                }
                l2DFChanged = true;
              } else {
                if(l2EtherInfo.sIngressCOS == 8) {
                  m.initValue("Trust");
                } else if(l2EtherInfo.sIngressCOS == 9) {
                  m.initValue("CVLAN");
                } else {
                  m.initValue(Short.toString(l2EtherInfo.sIngressCOS));
                }
              }
            } else if(propertyName.equals("cEtherType")) {
              if(apply) {
                // The text is parsed as hex and narrowed to short. For example, "8100" gives
                // 0x8100 = 33024, which is stored as -32512. Digits beyond four are lost, so
                // "18100" also stores 0x8100. Non-hex text throws NumberFormatException.
                l2EtherInfo.cEtherType = (short) Integer.parseInt(value.toString(),16);
                l2DFChanged = true;
              } else {
                // The 0xFFFF mask removes the sign the short carries, so -32512 shows as "8100"
                // rather than "FFFF8100".
                m.initValue(Integer.toHexString(l2EtherInfo.cEtherType&0xFFFF).toUpperCase());
              }
            } else if(propertyName.equals("sEtherType")) {
              if(apply) {
                l2EtherInfo.sEtherType = (short) Integer.parseInt(value.toString(),16);
                l2DFChanged = true;
              } else {
                m.initValue(Integer.toHexString(l2EtherInfo.sEtherType&0xFFFF).toUpperCase());
              }
            } else if(propertyName.equals("AlsMode")) {
              // The ALS and soak-time helpers read and write on their own, so they never set the
              // change flags here.
              helpHandleAlsMode(card_type, eEqType.DWDM_CLIENT_PORT, m, apply);
            } else if(propertyName.equals("AlsRecoveryPulseInterval")) {
              helpHandleAlsRecoveryPulseInterval(card_type, eEqType.DWDM_CLIENT_PORT, m, apply);
            } else if(propertyName.equals("AlsRecoveryPulseDuration")) {
              helpHandleAlsRecoveryPulseDuration(card_type, eEqType.DWDM_CLIENT_PORT, m, apply);
            } else if(propertyName.equals("AINSSoakTime")) {
              helpHandleSoakTime(card_type, eEqType.DWDM_CLIENT_PORT, m, apply);
            } else if(propertyName.equals("ppmSlotAssignment") ||
                  propertyName.equals("ppmPortAssignment")) {
              handleConfigurableDwdmPorts(card_type, m, apply);
            }
            // This write runs after every element, not once per subtree. Each changed element
            // pushes the whole structure to the model, then the flags reset and makeClean runs
            // over all siblings.
            if(apply) {
              if(l1DFChanged) {
                neDefaultsModel.setDefXPGEL1EtherInfo(card_type, port_type, l1EtherInfo);
              }
              if(l2DFChanged) {
                neDefaultsModel.setDefXPGEL2EtherInfo(card_type, port_type, l2EtherInfo);
              }
              if(l1DFChanged || l2DFChanged) {
                // reset
                l1DFChanged = false; l2DFChanged = false;
                makeClean(nodes2);
              }
            }
          }

        }
      } else if(xpgePortName.equals("trunk")) {
        //// trunk default
        eEqType port_type = eEqType.DWDM_TRUNK_PORT;
        // The trunk branch mirrors the client branch, but it has no DS1/E1 subtrees and no ppm
        // assignment, and every child must be an IDefaultsElement.
        sL1Info l1EtherInfo = neDefaultsModel.getDefXPGEL1EtherInfo(card_type, port_type);
        sBasicL2Info l2EtherInfo = neDefaultsModel.getDefXPGEL2EtherInfo(card_type, port_type);
        boolean l1DFChanged = false;
        boolean l2DFChanged = false;
        IDefaultsNode []nodes2 = children[i].getChildren();
        for(int j=0; j < nodes2.length; j++) {
          IDefaultsElement m = (IDefaultsElement) nodes2[j];
          String propertyName = m.getName();
          String value =  m.getValue();
          if(propertyName.equals("Speed")) {
            if(apply) {
              if(value.equals("1000 Mbps")) {
                l1EtherInfo.speed = eEtherSpeed.ETHER_SPEED_1000;
              } else if(value.equals("10000 Mbps")) {
                l1EtherInfo.speed = eEtherSpeed.ETHER_SPEED_10000;
              }
              if(value.equals("Auto")) {
                l1EtherInfo.speed =  eEtherSpeed.ETHER_SPEED_AUTO;
              }
              l1DFChanged = true;
            } else {
              if(l1EtherInfo.speed == eEtherSpeed.ETHER_SPEED_1000) {
                m.initValue("1000 Mbps");
              } else if(l1EtherInfo.speed == eEtherSpeed.ETHER_SPEED_10000) {
                m.initValue("10000 Mbps");
              } else if(l1EtherInfo.speed == eEtherSpeed.ETHER_SPEED_AUTO) {
                m.initValue("Auto");
              }
            }              
          } else if(propertyName.equals("FlowControl")) {
            if(apply) {
              if(value.equals("ON")) {
                l1EtherInfo.flowControl = eFlowControlNegotiated.SYMMETRIC_FLOW_CONTROL;
              } else {
                l1EtherInfo.flowControl = eFlowControlNegotiated.NO_FLOW_CONTROL;
              }
              l1DFChanged = true;
            } else {
              if(l1EtherInfo.flowControl == eFlowControlNegotiated.SYMMETRIC_FLOW_CONTROL) {
                m.initValue("ON");
              } else {
                m.initValue("OFF");
              }
            }
          } else if(propertyName.equals("CommittedInfoRate")) {
            if(apply) {
              l1EtherInfo.ingressQos.committedInfoRate = Short.parseShort(value);
              l1DFChanged = true;
            } else {
              m.initValue(String.valueOf(l1EtherInfo.ingressQos.committedInfoRate));
            }
          } else if(propertyName.equals("PeakInfoRate")) {
            if(apply) {
              l1EtherInfo.ingressQos.peakInfoRate = Short.parseShort(value);
              l1DFChanged = true;
            } else {
              m.initValue(String.valueOf(l1EtherInfo.ingressQos.peakInfoRate));
            }
          } else if(propertyName.equals("CommittedBurstSize")) {
            if(apply) {
              l1EtherInfo.ingressQos.committedBurstSize = eBucketSize.from_int(getBucketSizeFromString(value));
              l1DFChanged = true;
            } else {
              m.initValue(getStringFromBucketSize(l1EtherInfo.ingressQos.committedBurstSize));
            }
          } else if(propertyName.equals("ExcessBurstSize")) {
            if(apply) {
              l1EtherInfo.ingressQos.excOrPeakBurstSize = eBucketSize.from_int(getBucketSizeFromString(value));
              l1DFChanged = true;
            } else {
              m.initValue(getStringFromBucketSize(l1EtherInfo.ingressQos.excOrPeakBurstSize));
            }
          } else if(propertyName.equals("MTU")) {
            if(apply) {
              l1EtherInfo.mtu = Integer.parseInt(value);
              l1DFChanged = true;
            } else {
              m.initValue(String.valueOf(l1EtherInfo.mtu));
            }
          } else if(propertyName.equals("macLearningState")) {
            if(apply) {
              if(value.equals("ON")) {
                l2EtherInfo.macLearningState = true;
              } else {
                l2EtherInfo.macLearningState = false;
              }
              l2DFChanged = true;
            } else {
              if(l2EtherInfo.macLearningState) {
                m.initValue("ON");
              } else {
                m.initValue("OFF");
              }
            }
          } else if(propertyName.equals("niMode")) {
            if(apply) {
              if(value.equals("NNI MODE")) {
                l2EtherInfo.niMode = eNiValue.NNI_MODE;
              } else {
                l2EtherInfo.niMode = eNiValue.UNI_MODE;
              }
              l2DFChanged = true;
            } else {
              if(l2EtherInfo.niMode == eNiValue.NNI_MODE) {
                m.initValue("NNI MODE");
              } else {
                m.initValue("UNI MODE");
              }
            }              
          } else if(propertyName.equals("sIngressCOS")) {
            if(apply) {
              if(value.equals("Trust")) {
                l2EtherInfo.sIngressCOS = Short.parseShort("8");
              } else if(value.equals("CVLAN")) {
                l2EtherInfo.sIngressCOS = Short.parseShort("9");
              } else {
                l2EtherInfo.sIngressCOS = Short.parseShort(value);
              }
              l2DFChanged = true;
            } else {
              if(l2EtherInfo.sIngressCOS == 8) {
                m.initValue("Trust");
              } else if(l2EtherInfo.sIngressCOS == 9) {
                m.initValue("CVLAN");
              } else {
                m.initValue(Short.toString(l2EtherInfo.sIngressCOS));
              }
            }
          } else if(propertyName.equals("cEtherType")) {
            if(apply) {
              l2EtherInfo.cEtherType = (short) Integer.parseInt(value.toString(),16);
              l2DFChanged = true;
            } else {
              m.initValue(Integer.toHexString(l2EtherInfo.cEtherType&0xFFFF).toUpperCase());
            }
          } else if(propertyName.equals("sEtherType")) {
            if(apply) {
              l2EtherInfo.sEtherType = (short) Integer.parseInt(value.toString(),16);
              l2DFChanged = true;
            } else {
              m.initValue(Integer.toHexString(l2EtherInfo.sEtherType&0xFFFF).toUpperCase());
            }
          } else if(propertyName.equals("AlsMode")) {
            helpHandleAlsMode(card_type, eEqType.DWDM_TRUNK_PORT, m, apply);
          } else if(propertyName.equals("AlsRecoveryPulseInterval")) {
            helpHandleAlsRecoveryPulseInterval(card_type, eEqType.DWDM_TRUNK_PORT, m, apply);
          } else if(propertyName.equals("AlsRecoveryPulseDuration")) {
            helpHandleAlsRecoveryPulseDuration(card_type, eEqType.DWDM_TRUNK_PORT, m, apply);
          } else if(propertyName.equals("AINSSoakTime")) {
            helpHandleSoakTime(card_type, eEqType.DWDM_TRUNK_PORT, m, apply);
          }
          // As in the client branch, each changed element triggers its own write, followed by
          // makeClean on all siblings.
          if(apply) {
            if(l1DFChanged) {
              neDefaultsModel.setDefXPGEL1EtherInfo(card_type, port_type, l1EtherInfo);
            }
            if(l2DFChanged) {
              neDefaultsModel.setDefXPGEL2EtherInfo(card_type, port_type, l2EtherInfo);
            }
            if(l1DFChanged || l2DFChanged) {
              // reset
              l1DFChanged = false; l2DFChanged = false;
              makeClean(nodes2);
            }
          }
        }
      }
    }
  }
  //----------------------------------------------------------------------------
  private void handleNodeLmpGeneral(IDefaultsNode []nodes, boolean apply, String filter) throws Exception {
    // Builds one sProductConfigAttrs snapshot from LmpModel and changes it only from dirty
    // elements. lmpModel.set is called once at the end, and only if some element was dirty.
    // Reading fills every selected element from the snapshot.
    db.fine("handleNodeLmpGeneral: children size = "+nodes.length);
    LmpModel lmpModel = LmpModel.getInstance(nmd);
    sProductConfigAttrs localConfigAttrs = new sProductConfigAttrs(lmpModel.isEnabled(), lmpModel.isWdm(), lmpModel.getWdmRole(), lmpModel.getLocalNodeId());
    boolean dirty = false;
    for(int i=0; i < nodes.length; i++) {
      IDefaultsElement m = (IDefaultsElement) nodes[i];
      String name = m.getName();
      // An empty filter selects all elements; otherwise only the element whose name matches,
      // ignoring case. A null filter throws NullPointerException.
      if(filter.length()!=0 && !name.equalsIgnoreCase(filter)) continue;
      if(name.equals("Allowed")) {
        handleTreelessDefaults(m, apply);
        continue;
      } else if(name.equals("Enabled")) {
        if(apply) {
          if(m.isDirty()) {
            dirty = true;
            // Enum value 1 means on and any other value means off. Reading writes back 1 or 0.
            localConfigAttrs.enabled = (m.getEnumValue() == 1) ? true:false;
          }
        } else {
          m.initEnumValue((localConfigAttrs.enabled) ? 1 : 0);
        }
        continue;
      } else if(name.equals("LMP-WDM")) {
        if(apply) {
          if(m.isDirty()) {
            dirty = true;
            localConfigAttrs.wdm = (m.getEnumValue() == 1) ? true:false;
          }
        } else {
          m.initEnumValue((localConfigAttrs.wdm) ? 1 : 0);
        }
        continue;
      } else if(name.equals("Role")) {
        if(apply) {
          if(m.isDirty()) {
            dirty = true;
            // The element's enum index goes straight to eWdmRoleType.from_int.
            localConfigAttrs.wdm_role = eWdmRoleType.from_int(m.getEnumValue());
          }
        } else {
          m.initEnumValue(localConfigAttrs.wdm_role.value());
        }
        continue;
      }

    }
    if(apply && dirty) {
      lmpModel.set(localConfigAttrs);
    }
  }
  //----------------------------------------------------------------------------
  private void handleNodeLmp(IDefaultsNode []nodes, boolean apply, String filter) throws Exception {
    db.fine("handleNodeLmp: children size = "+nodes.length);
    for(int i=0; i < nodes.length; i++) {
      String name = nodes[i].getName();
      db.fine("handleNodeLmp: "+name);
      // Only the "general" subtree receives the filter, after trimParentName. Every other child
      // goes to handleTreelessDefaults whatever the filter is.
      if(name.equals("general")) {
        handleNodeLmpGeneral(nodes[i].getChildren(), apply, trimParentName(filter));
      } else {
        handleTreelessDefaults(nodes[i], apply);
      }
    }
  }
  //----------------------------------------------------------------------------
  //side: DS1 or E1
  private void handleEthPdhDefaults(eEqType card_type, eEqType eth_port_type, IDefaultsNode side, boolean apply) throws Exception {
    eEqType pdh_port_type;
    // Any name other than "DS1" is treated as E1.
    if(side.getName().equals("DS1"))
      pdh_port_type = eEqType.DS1_VT_MAPPED;
    else
      pdh_port_type = eEqType.E1_PORT;
    // Reading goes through getXPGEPdhConfigFrmNodeVals, which fills the nodes from the model
    // despite its name.
    if (apply) {
      setXPGEPdhConfigToNodeVals(card_type, pdh_port_type, side);
    } else {
      getXPGEPdhConfigFrmNodeVals(card_type, pdh_port_type, side);
    }
  }

  //----------------------------------------------------------------------------
  private void getXPGEPdhConfigFrmNodeVals(eEqType card_type, eEqType port_type, IDefaultsNode side) throws Exception {
    // Fills each child from the stored PDH config for this card and port type. The model is never
    // written here.
    IDefaultsNode[] nodes = side.getChildren();
    sConfig xpgePdhConfig;
    xpgePdhConfig = neDefaultsModel.getDefConfig(card_type, port_type);
    for (int k = 0; k < nodes.length; k++) {
      IDefaultsElement m = (IDefaultsElement) nodes[k];
      String child_name = m.getName();
      m.getValue();
      if (child_name.equals("LineType")) {
        m.initEnumValue(xpgePdhConfig.lineType.value());
      } else if (child_name
          .equals("LineCoding")) {
        String linecoding;
        // Any coding other than B8ZS, AMI or HDB3 is shown as "B3ZS".
        if (xpgePdhConfig.lineCoding == eLineCoding.B8ZS) {
          linecoding = "B8ZS";
        } else if (xpgePdhConfig.lineCoding == eLineCoding.AMI) {
          linecoding = "AMI";
        } else if (xpgePdhConfig.lineCoding == eLineCoding.HDB3) {
          linecoding = "HDB3";
        } else {
          linecoding = "B3ZS";
        }
        m.initValue(linecoding);
      } else if (child_name
          .equals("LineLength")) {
        int linelen = 0;
        if (port_type == eEqType.DS1_VT_MAPPED) {
          // The stored length is rounded up to the top of its band. For example, 0-133 shows 133,
          // 200 shows 266 and 600 shows 655. Negative values and anything from 656 up fall back to
          // 655.
          linelen = 655;
          if (xpgePdhConfig.lineLength >= 0 && xpgePdhConfig.lineLength < 134) {
            linelen = 133;
          } else if (xpgePdhConfig.lineLength >= 134
              && xpgePdhConfig.lineLength < 267) {
            linelen = 266;
          } else if (xpgePdhConfig.lineLength >= 267
              && xpgePdhConfig.lineLength < 400) {
            linelen = 399;
          } else if (xpgePdhConfig.lineLength >= 400
              && xpgePdhConfig.lineLength < 534) {
            linelen = 533;
          } else if (xpgePdhConfig.lineLength >= 534
              && xpgePdhConfig.lineLength < 656) {
            linelen = 655;
          }
        } else { // E1
          // E1 has two bands: 0-225 shows 225, and everything else, negatives included, shows 450.
          linelen = 450;
          if (xpgePdhConfig.lineLength >= 0 && xpgePdhConfig.lineLength < 226) {
            linelen = 225;
          }
        }
        // The band top itself, such as 266, is passed to initEnumValue.
        m.initEnumValue(linelen);
      } else {
        // Unknown children are logged and left untouched, and the loop carries on.
        db.severe("Unknows config value"+child_name);
        String dir = "UNKNOWN";
      }
    }
    return;
  }
}
