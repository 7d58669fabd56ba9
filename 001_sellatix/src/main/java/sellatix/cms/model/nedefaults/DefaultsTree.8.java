package sellatix.cms.model.nedefaults;

import sellatix.cms.idl.Common.eIntervalType;
import sellatix.cms.idl.Dwdm.eDataRate;
import sellatix.cms.idl.Dwdm.eDwdmFecMode;
import sellatix.cms.idl.Dwdm.eDwdmLineType;
import sellatix.cms.idl.Dwdm.eMonitorType;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.util.SDebug;

import java.util.ArrayList;

/**
 * Walks a tree of NE defaults nodes by name and hands each group of leaves to a handler. Each
 * handler takes an applying flag: true takes the set...ToNodeVals path and false takes the
 * get...FromNodeVals path. A name of "" matches every node at a level. Any other name visits only
 * nodes that pass isSameName, and it goes through trimParentName before being matched one level
 * further down.
 */
public class DefaultsTree
{
   /**
    * Used here only to reach the chassis sync model, whose timing standard goes to the sync
    * handler in handleOCnConfig.
    */
   private NodeModelDelegate nmd;
   
   private SDebug            db;
   
   /**
    * Receives the IPPMEnabled leaves found under sts, vc4, vt and vclo.
    */
   private NeDefaultsModel   neDefaultsModel;
   
   /**
    * The children are interval groups. "15min" and "1day" select an interval. "alarm" and any
    * unexpected name leave it null. The helper is still called for those with a null interval, so
    * an unknown group is logged and its children are handled anyway.
    */
   private void handleOCnWarningPhysicalThresholds(eEqType type, eEqType portType, IDefaultsNode[] ocnNodes,
      boolean applying) throws Exception
   {
      if (db.isFineEnabled())
         db.fine("handleOCnWaringPhysicalThresholds: ocnNodes size = " + ocnNodes.length + ", applying " + applying);
      for (int i = 0; i < ocnNodes.length; i++)
      {
         String name = ocnNodes[i].getName();
         eIntervalType interval = null;
         if (name.equals("15min"))
         {
            interval = eIntervalType.INTERVAL_15_MIN;
         }
         else if (name.equals("1day"))
         {
            interval = eIntervalType.INTERVAL_DAY;
         }
         else if (name.equals("alarm"))
         {
         }
         else
         {
            db.severe("Unexpected data: " + name);
         }
         helpHandleOCnAlarmPhysicalThresholds(type, portType, ocnNodes[i].getChildren(),
            interval, applying);
      }
   }

   /**
    * Expects three levels below each top node: near or far end, then interval, then the threshold
    * leaves. The top node's own name, not the leaf name, is what goes to helpHandleOCnPm.
    */
   private void handleOCnPm(eEqType type, eEqType portType, IDefaultsNode[] ocnPmNodes, boolean applying,
      String name) throws Exception
   {
      if (db.isFineEnabled())
         db.fine("handleOCnPm: ocnPmNodes size = " + ocnPmNodes.length + ", applying " + applying);
      for (int i = 0; i < ocnPmNodes.length; i++)
      {
         // Only a child named exactly "farend" clears this. Every other name, including
         // misspellings, counts as near end.
         boolean nearEnd = true;
         String nameFromTree1 = ocnPmNodes[i].getName();
         if (name.length() == 0 || isSameName(nameFromTree1, name))
         {
            IDefaultsNode[] ocnPm15MinNodes = ocnPmNodes[i].getChildren();
            // Trimmed once the top level has matched, so the end level is compared against what
            // remains of the filter.
            name = trimParentName(name);
            for (int i2 = 0; i2 < ocnPm15MinNodes.length; i2++)
            {
               String nameFromTree2 = ocnPm15MinNodes[i2].getName();
               if (name.length() == 0 || isSameName(nameFromTree2, name))
               {
                  if (nameFromTree2.equals("farend"))
                  {
                     nearEnd = false;
                  }
                  else
                  {
                     nearEnd = true; // near end
                  }
                  IDefaultsNode[] ocnPmChildNodes = ocnPm15MinNodes[i2].getChildren();
                  name = trimParentName(name);
                  for (int i3 = 0; i3 < ocnPmChildNodes.length; i3++)
                  {
                     // Reset for each child. Only "1day" changes it, so "15min" and any other name
                     // get the 15-minute interval.
                     eIntervalType interval = eIntervalType.INTERVAL_15_MIN;
                     String nameFromTree3 = ocnPmChildNodes[i3].getName();
                     if (name.length() == 0 || isSameName(nameFromTree3, name))
                     {
                        if (nameFromTree3.equals("1day"))
                        {
                           interval = eIntervalType.INTERVAL_DAY;
                        }
                        else
                        {
                           // "15min"
                        }
                        helpHandleOCnPm(nameFromTree1, type, portType, ocnPmChildNodes[i3].getChildren(),
                           nearEnd, interval, applying);
                     }
                  } // ocnPmNodes[i] have 1day, 15min children
               }
            } // have farend, nearend children
         }
      } // ocnNodes
   }

   /**
    * The children are line, sts/vc4, vt/vclo and card. Line leaves are dispatched as they are met.
    * Synchronization leaves are only collected here and are handled together in one call after the
    * loop, even when none were found.
    */
   private void handleOCnConfig(eEqType type, eEqType portType, IDefaultsNode[] ocnNodes, boolean applying,
      String name) throws Exception
   {
      if (db.isFineEnabled())
         db.fine("handleOCnConfig: ocnNodes size = " + ocnNodes.length + " Eq " + (type == null ? -1 : type.value()) + " "
                 + (portType == null ? -1: portType.value()) + ", applying " + applying);
      // Holds the sonet/sdh subtrees and the SyncMsgIn, AdminSSMIn, Send<FF>DoNotUse and
      // SendDoNotUse leaves. They are deferred so that all of them are handled in one call
      // together with the node's timing standard.
      ArrayList syncLeaves = new ArrayList();
      for (int type1Loop = 0; type1Loop < ocnNodes.length; type1Loop++)
      {
         String nameFromTree = ocnNodes[type1Loop].getName();
         if (name.length() == 0 || isSameName(nameFromTree, name))
         {
            if (nameFromTree.equals("line"))
            {
               IDefaultsNode[] ocnLineNodes = ocnNodes[type1Loop].getChildren();
               for (int i = 0; i < ocnLineNodes.length; i++)
               {
                  String nameFromTree2 = ocnLineNodes[i].getName();
                  // Matched case-insensitively, unlike every other name here. The whole subtree is
                  // queued, not its leaves.
                  if (nameFromTree2.equalsIgnoreCase("sonet") || nameFromTree2.equalsIgnoreCase("sdh"))
                  {
                     syncLeaves.add(ocnLineNodes[i]);
                  }
                  else
                  {
                     // Every other child of line must be a leaf element. A branch node here throws
                     // ClassCastException.
                     IDefaultsElement ocnLineChildNode = (IDefaultsElement) ocnLineNodes[i];
                     if (nameFromTree2.equals("SFBER"))
                     {
                        helpHandleSfBerLevel(type, portType, ocnLineChildNode, applying);
                     }
                     else if (nameFromTree2.equals("SDBER"))
                     {
                        helpHandleSdBerLevel(type, portType, ocnLineChildNode, applying);
                     }
                     else if (nameFromTree2.equals("State") || nameFromTree2.equals("AdminState"))
                     {
                        helpHandleAdminState(type, portType, ocnLineChildNode, applying);
                     }
                     else if (nameFromTree2.equals("AINSSoakTime"))
                     {
                        helpHandleSoakTime(type, portType, ocnLineChildNode, applying);
                     }
                     else if (nameFromTree2.equals("SyncMsgIn"))
                     {
                        syncLeaves.add(ocnLineChildNode);
                     }
                     else if (nameFromTree2.equals("AdminSSMIn"))
                     {
                        syncLeaves.add(ocnLineChildNode);
                     }
                     else if (nameFromTree2.equals("Send<FF>DoNotUse"))
                     {
                        syncLeaves.add(ocnLineChildNode);
                     }
                     else if (nameFromTree2.equals("SendDoNotUse"))
                     {
                        syncLeaves.add(ocnLineChildNode);
                     }
                     else if (nameFromTree2.equals("LineLength"))
                     {
                        helpHandleLineLength(type, portType, ocnLineChildNode, applying);
                     }
                     else if (nameFromTree2.equals("PJStsMon#"))
                     {
                        // The third argument is fixed per leaf name: 0 for PJStsMon#, 2 for
                        // PJVC3Mon#, 1 for PJVC4Mon#. Keep each pairing when adding cases.
                        helpHandlePJStsMon(type, portType, ocnLineChildNode, 0, applying);
                     }
                     else if (nameFromTree2.equals("PJVC3Mon#"))
                     {
                        helpHandlePJStsMon(type, portType, ocnLineChildNode, 2, applying);
                     }
                     else if (nameFromTree2.equals("PJVC4Mon#"))
                     {
                        helpHandlePJStsMon(type, portType, ocnLineChildNode, 1, applying);
                     }
                     else if (nameFromTree2.equals("RxEqualization"))
                     {
                        helpHandleRxEqualization(type, portType, ocnLineChildNode, applying);
                     }
                     else if (nameFromTree2.equals("AlsMode"))
                     {
                        helpHandleAlsMode(type, portType, ocnLineChildNode, applying);
                     }
                     else if (nameFromTree2.equals("AlsRecoveryPulseInterval"))
                     {
                        helpHandleAlsRecoveryPulseInterval(type, portType, ocnLineChildNode, applying);
                     }
                     else if (nameFromTree2.equals("AlsRecoveryPulseDuration"))
                     {
                        helpHandleAlsRecoveryPulseDuration(type, portType, ocnLineChildNode, applying);
                     }
                     else if (nameFromTree2.equals("SendAISOnFacilityLoopback"))
                     {
                        helpHandleAisOnFacilityLoopback(type, portType, ocnLineChildNode, applying);
                     }
                     else if (nameFromTree2.equals("SendAISOnTerminalLoopback"))
                     {
                        helpHandleAisOnTerminalLoopback(type, portType, ocnLineChildNode, applying);
                     }
                     else
                     {
                        db.severe("handleOCnConfig(): Unknown line config value " + nameFromTree);
                     }
                  }
               }
            }
            else if (nameFromTree.equals("sts") || nameFromTree.equals("vc4"))
            {
               // has IPPM values like IPPMEnabled
               IDefaultsNode[] nodes = ocnNodes[type1Loop].getChildren();
               for (int i = 0; i < nodes.length; i++)
               {
                  String nameFromTree2 = nodes[i].getName();
                  // Cast to the DefaultsElement class rather than the IDefaultsElement interface
                  // used for line and card. Any other implementation of the node interface throws
                  // here.
                  DefaultsElement nodeElem = (DefaultsElement) nodes[i];
                  if (nameFromTree2.equals("IPPMEnabled"))
                  {
                     neDefaultsModel.handleIPPMEnabled(nodeElem, applying);
                  }
                  else
                  {
                     db.severe("Unknown sts/vc4 config value " + nameFromTree);
                  }
               }
            }
            else if (nameFromTree.equals("vclo") || nameFromTree.equals("vt"))
            {
               // has IPPM values like IPPMEnabled
               IDefaultsNode[] nodes = ocnNodes[type1Loop].getChildren();
               for (int i = 0; i < nodes.length; i++)
               {
                  String nameFromTree2 = nodes[i].getName();
                  DefaultsElement nodeElem = (DefaultsElement) nodes[i];
                  if (nameFromTree2.equals("IPPMEnabled"))
                  {
                     // vt and vclo go to handleVtIPPMEnabled, while sts and vc4 go to
                     // handleIPPMEnabled.
                     neDefaultsModel.handleVtIPPMEnabled(nodeElem, applying);
                  }
                  else
                  {
                     db.severe("Unknown vt/vclo config value " + nameFromTree);
                  }
               }
            }
            else if (nameFromTree.equals("card"))
            {
               // look for ALS mode
               IDefaultsNode[] cardNodes = ocnNodes[type1Loop].getChildren();

               // Assigns the parameter itself, not a local. Children of this node after card and
               // the sync call after the loop also get OTS_PORT.
               portType = eEqType.OTS_PORT;
               
               for (int childLoop = 0; childLoop < cardNodes.length; childLoop++)
               {
                  String cardLeaf = cardNodes[childLoop].getName();
                  IDefaultsElement cardElem = (IDefaultsElement)cardNodes[childLoop];
                  
                  if (cardLeaf.equals("AlsMode"))
                  {
                     helpHandleAlsMode(type, portType, cardElem, applying);
                  }
                  else
                  {
                     db.severe("handleOCnConfig(): Unknown line config value >>" + cardLeaf + "<< on " + cardElem.getFullName());
                  }
               }
            }
            else
            {
               db.severe("Unknown config value " + nameFromTree);
            }
         }
      }

      // now handle the synchronization values
      handleLineSyncConfig(type, portType, this.nmd.getNcChassis().getSyncModel().getTimingStandard(),
         (IDefaultsNode[]) syncLeaves.toArray(new IDefaultsNode[syncLeaves.size()]), applying, trimParentName(name));
   }

   /**
    * Entry point for an OCn port tree. It dispatches physicalthresholds, pmthresholds and config,
    * each with the filter trimmed by one level. Any other name is only logged.
    */
   private void handleOCn(eEqType type, eEqType portType, IDefaultsNode[] ocnNodes, boolean applying, String name)
      throws Exception
   {
      if (db.isFineEnabled())
         db.fine("handleOCn: ocnNodes size = " + ocnNodes.length + " Eq " + (type == null ? -1 : type.value()) + " "
                 + (portType == null ? -1: portType.value()) + ", applying " + applying);
      for (int i = 0; i < ocnNodes.length; i++)
      {
         String nameFromTree = ocnNodes[i].getName();
         if (name.length() == 0 || isSameName(nameFromTree, name))
         {
            if (nameFromTree.equals("physicalthresholds"))
            {
               handleOCnPhysicalThresholds(type, portType, ocnNodes[i].getChildren(),
                  applying, trimParentName(name));
            }
            else if (nameFromTree.equals("pmthresholds"))
            {
               handleOCnPm(type, portType, ocnNodes[i].getChildren(), applying, trimParentName(name));
            }
            else if (nameFromTree.equals("config"))
            {
               handleOCnConfig(type, portType, ocnNodes[i].getChildren(), applying, trimParentName(name));
            }
            else
            {
               db.severe("handleOCn: Shouldnt be here...." + nameFromTree);
            }
         }
      }
   }

   /**
    * Used for the 2.5G multirate transponder cards, whose PM trees are keyed by client data rate.
    * The port type is always DWDM_CLIENT_PORT.
    */
   private void helpHandleDwdmPmByDataRate(eEqType type, IDefaultsNode[] dwdmNodes, boolean applying,
      String name) throws Exception
   {
      if (db.isInfoEnabled())
         db.info("helpHandleDwdmPm: dwdmNodes size = " + dwdmNodes.length + ". applying " + applying);
      for (int i1 = 0; i1 < dwdmNodes.length; i1++)
      {
         eDataRate dataRate = null;
         eEqType portType = eEqType.DWDM_CLIENT_PORT;
         String nameFromTree1 = dwdmNodes[i1].getName();
         if (name.length() == 0 || isSameName(nameFromTree1, name))
         {
            // SONET and SDH names for the same rate map to one eDataRate; for example, "oc48" and
            // "stm16" both give OC48. An unknown name is logged, and its children are still walked
            // with a null data rate.
            if (nameFromTree1.equals("oc3") || nameFromTree1.equals("stm1"))
            {
               dataRate = eDataRate.OC3;
            }
            else if (nameFromTree1.equals("oc12") || nameFromTree1.equals("stm4"))
            {
               dataRate = eDataRate.OC12;
            }
            else if (nameFromTree1.equals("oc48") || nameFromTree1.equals("stm16"))
            {
               dataRate = eDataRate.OC48;
            }
            else if (nameFromTree1.equals("oc192") || nameFromTree1.equals("stm64"))
            {
               dataRate = eDataRate.OC192;
            }
            else if (nameFromTree1.equals("1gethernet"))
            {
               dataRate = eDataRate.ONE_GE;
            }
            else if (nameFromTree1.equals("1gfiberchannel"))
            {
               dataRate = eDataRate.ONE_GFC;
            }
            else if (nameFromTree1.equals("1gficon"))
            {
               dataRate = eDataRate.ONE_GFICON;
            }
            else if (nameFromTree1.equals("2gfiberchannel"))
            {
               dataRate = eDataRate.TWO_GFC;
            }
            else if (nameFromTree1.equals("2gficon"))
            {
               dataRate = eDataRate.TWO_GFICON;
            }
            else
            {
               db.severe("Unexpected data rate " + nameFromTree1);
            }

            if (db.isFineEnabled())
               db.fine("helpHandleDwdmPm: " + nameFromTree1);
            IDefaultsNode[] nodes1 = dwdmNodes[i1].getChildren();
            for (int i2 = 0; i2 < nodes1.length; i2++)
            {
               // section, line, 8b10b
               String nameFromTree2 = nodes1[i2].getName();
               if (db.isFineEnabled())
                  db.fine("helpHandleDwdmPm: child1 " + nameFromTree2 + " size = " + nodes1.length);
               IDefaultsNode[] nodes2 = nodes1[i2].getChildren();
               for (int i3 = 0; i3 < nodes2.length; i3++)
               {
                  // farend, nearend
                  boolean nearEnd = true;
                  eIntervalType interval = eIntervalType.INTERVAL_15_MIN;
                  if (nodes2[i3].getName().equals("farend"))
                  {
                     nearEnd = false;
                  }
                  else if (nodes2[i3].getName().equals("15min"))
                  {
                     interval = eIntervalType.INTERVAL_15_MIN;
                  }
                  else if (nodes2[i3].getName().equals("1day"))
                  {
                     interval = eIntervalType.INTERVAL_DAY;
                  }

                  if (db.isFineEnabled())
                     db.fine("helpHandleDwdmPm: child2 " + nodes2[i3].getName() + " size = " + nodes2.length);
                  // 8b10b has no near/far split. Its interval comes from the nodes2 name decoded
                  // above.
                  if (nameFromTree2.equals("8b10b"))
                  {
                     IDefaultsNode[] nodes3 = nodes2[i3].getChildren();
                     if (applying)
                     {
                        set8B10BPmToNodeVals(type, portType, dataRate, nodes3, interval);
                     }
                     else
                     {
                        get8B10BPmFromNodeVals(type, portType, dataRate, nodes3, interval);
                     }
                  }
                  else
                  {
                     // line, section
                     IDefaultsNode[] nodes4 = nodes2[i3].getChildren(); // 15min/1day
                     for (int i4 = 0; i4 < nodes4.length; i4++)
                     {
                        // Reset for each interval node, so the interval decoded from nodes2 above
                        // only affects the 8b10b branch.
                        interval = eIntervalType.INTERVAL_15_MIN;
                        if (nodes4[i4].getName().equals("1day"))
                        {
                           interval = eIntervalType.INTERVAL_DAY;
                        }

                        if (db.isFineEnabled())
                           db.fine("helpHandleDwdmPm: child3 " + nodes4[i4].getName() + " size = " + nodes4.length);
                        IDefaultsNode[] nodes5 = nodes4[i4].getChildren(); // buckets
                        // SONET and SDH names share a branch: line with ms, and section with rs.
                        if (nameFromTree2.equals("line") || nameFromTree2.equals("ms"))
                        {
                           if (db.isFineEnabled())
                              db.fine("helpHandleDwdmPm: provisioning line");
                           if (applying)
                           {
                              setLinePmToNodeVals(type, portType, dataRate, nodes5, nearEnd, interval);
                           }
                           else
                           {
                              getLinePmFromNodeVals(type, portType, dataRate, nodes5, nearEnd, interval);
                           }
                        }
                        else if (nameFromTree2.equals("section") || nameFromTree2.equals("rs"))
                        {
                           if (db.isFineEnabled())
                              db.fine("helpHandleDwdmPm: provisioning section");
                           if (applying)
                           {
                              setSectionPmToNodeVals(type, portType, dataRate, nodes5, nearEnd, interval);
                           }
                           else
                           {
                              getSectionPmFromNodeVals(type, portType, dataRate, nodes5, nearEnd, interval);
                           }
                        }
                        else
                        {
                           db.severe("helpHandleDwdmPm: couldn't set from node vals for " + dataRate + " "
                                     + nameFromTree2 + ": eq " + type.value() + " port type "
                                     + portType.value() + " buckets " + nodes5.length + " end " + nearEnd
                                     + " int " + interval.value());
                        }
                     }
                  }
               }
            }
         }
      } // outer zero loop
   }

   /**
    * Used for cards whose PM trees are keyed by line type rather than data rate. The names trunk,
    * sonet and sdh select the trunk side, and any other name is treated as client.
    */
   private void helpHandleDwdmPmByLineType(eEqType type, IDefaultsNode[] dwdmNodes,
      boolean applying, String name) throws Exception
   {
      if (db.isInfoEnabled())
         db.info("helpHandleDwdmPm: dwdmNodes size = " + dwdmNodes.length + ", applying " + applying);
      for (int i1 = 0; i1 < dwdmNodes.length; i1++)
      {
         eDwdmLineType lineType = eDwdmLineType.DWDM_CLIENT;
         eEqType portType = eEqType.DWDM_CLIENT_PORT;
         String nameFromTree1 = dwdmNodes[i1].getName();
         if (name.length() == 0 || isSameName(nameFromTree1, name))
         {
            // For XP_4_10G_LINE_CARD every node is trunk, whatever its name.
            if (nameFromTree1.equals("trunk") || nameFromTree1.equals("sonet")
                || nameFromTree1.equals("sdh") || type == eEqType.XP_4_10G_LINE_CARD)
            {
               lineType = eDwdmLineType.DWDM_TRUNK;
               portType = eEqType.DWDM_TRUNK_PORT;
            }

            if (db.isFineEnabled())
               db.fine("helpHandleDwdmPm: " + nameFromTree1 + " port type= " + portType.value());
            IDefaultsNode[] nodes1 = dwdmNodes[i1].getChildren();
            for (int i2 = 0; i2 < nodes1.length; i2++)
            {
               // section, line
               String nameFromTree2 = nodes1[i2].getName();
               if (db.isFineEnabled())
                  db.fine("helpHandleDwdmPm: child1 " + nameFromTree2 + " size = " + nodes1.length);
               IDefaultsNode[] nodes2 = nodes1[i2].getChildren();
               for (int i3 = 0; i3 < nodes2.length; i3++)
               {
                  // farend, nearend
                  boolean nearEnd = true;
                  // Only a default. It is overwritten for each interval node below before any use.
                  eIntervalType interval = eIntervalType.INTERVAL_15_MIN;
                  if (nodes2[i3].getName().equals("farend"))
                  {
                     nearEnd = false;
                  }

                  if (db.isFineEnabled())
                     db.fine("helpHandleDwdmPm: child2 " + nodes2[i3].getName() + " size = " + nodes2.length);
                  IDefaultsNode[] nodes4 = nodes2[i3].getChildren(); // 15min/1day
                  for (int i4 = 0; i4 < nodes4.length; i4++)
                  {
                     interval = eIntervalType.INTERVAL_15_MIN;
                     if (nodes4[i4].getName().equals("1day"))
                     {
                        interval = eIntervalType.INTERVAL_DAY;
                     }

                     if (db.isFineEnabled())
                        db.fine("helpHandleDwdmPm: child3 " + nodes4[i4].getName() + " size = " + nodes4.length);
                     IDefaultsNode[] nodes5 = nodes4[i4].getChildren(); // buckets
                     if (nameFromTree2.equals("line") || nameFromTree2.equals("ms"))
                     {
                        if (db.isFineEnabled())
                           db.fine("helpHandleDwdmPm: provisioning line");
                        if (applying)
                        {
                           setLinePmToNodeVals(type, portType, lineType, nodes5, nearEnd, interval);
                        }
                        else
                        {
                           getLinePmFromNodeVals(type, portType, lineType, nodes5, nearEnd, interval);
                        }
                     }
                     else if (nameFromTree2.equals("section") || nameFromTree2.equals("rs"))
                     {
                        if (db.isFineEnabled())
                           db.fine("helpHandleDwdmPm: provisioning section");
                        if (applying)
                        {
                           setSectionPmToNodeVals(type, portType, lineType, nodes5, nearEnd, interval);
                        }
                        else
                        {
                           getSectionPmFromNodeVals(type, portType, lineType, nodes5, nearEnd, interval);
                        }
                     }
                     else
                     {
                        db.severe("helpHandleDwdmPm: couldn't set from node vals for " + nameFromTree1 + " "
                                  + nameFromTree2 + ": eq " + type.value() + " port type "
                                  + portType.value() + " buckets " + nodes5.length + " end " + nearEnd
                                  + " int " + interval.value());
                     }
                  } // 15min or 1day
               } // farend or nearend
            } // child1
         } // name
      } // outer zero loop
   }

   /**
    * Picks the tree layout by card type: by data rate for the 2.5G transponders, by line type for
    * the 10G and multirate cards, and OTU2 for XP_4_10G. Any other type is logged, and nothing is
    * read or written.
    */
   private void handleDwdmPm(eEqType type, IDefaultsNode[] dwdmNodes,
      boolean applying, String name) throws Exception
   {
      if (type == eEqType.TXP_MR_2_5G_LINE_CARD || type == eEqType.TXPP_MR_2_5G_LINE_CARD)
      {
         helpHandleDwdmPmByDataRate(type, dwdmNodes, applying, name);
      }
      else if (type == eEqType.TXP_MR_10G_LINE_CARD
               || type == eEqType.MXP_2_5G_10G_LINE_CARD
               || type == eEqType.TXP_MR_10E_LINE_CARD
               || type == eEqType.MXP_2_5G_10E_LINE_CARD
               || type == eEqType.TXP_MR_10EX_LINE_CARD
               || type == eEqType.TXPP_MR_10EX_LINE_CARD
               || type == eEqType.MXP_2_5G_10X_LINE_CARD
               || type == eEqType.MXP_MR_10DME_LINE_CARD
               || type == eEqType.MXP_MR_10DMEX_LINE_CARD
               || type == eEqType.MXP_MR_2_5G_LINE_CARD
               || type == eEqType.MXPP_MR_2_5G_LINE_CARD)
      {
         helpHandleDwdmPmByLineType(type, dwdmNodes, applying, name);
      }
      else if (type == eEqType.XP_4_10G_LINE_CARD)
      {
         helpHandleOtu2Pm(type, dwdmNodes, applying, name);
      }
      else
      {
         db.severe("Unexpected nXp card type " + getNameFromEqType(type));
      }
   }

   /**
    * Trunk-side OTN thresholds. The layout is monitor group, then farend/nearend, then interval,
    * then the threshold leaves. The port type is always DWDM_TRUNK_PORT.
    */
   private void handleDwdmOtnThresholds(eEqType type, IDefaultsNode[] dwdmNodes,
      boolean applying, String name) throws Exception
   {
      if (db.isFineEnabled())
         db.info("handleDwdmOtnThresholds: dwdmNodes size = " + dwdmNodes.length + ", applying " + applying);

      eEqType portType = eEqType.DWDM_TRUNK_PORT;

      for (int i1 = 0; i1 < dwdmNodes.length; i1++)
      {
         if (name.length() == 0 || isSameName(dwdmNodes[i1].getName(), name))
         {
            eMonitorType monType = eMonitorType.MON_SECTION;
            // Only "pm" selects path monitoring. Every other group name, including unknown ones,
            // is treated as section.
            if (dwdmNodes[i1].getName().equals("pm"))
            {
               monType = eMonitorType.MON_PATH;
            }

            IDefaultsNode[] nodes1 = dwdmNodes[i1].getChildren(); // farend, nearend
            for (int i2 = 0; i2 < nodes1.length; i2++)
            {
               boolean nearEnd = true; // near end
               if (nodes1[i2].getName().equals("farend"))
               {
                  nearEnd = false;
               }

               IDefaultsNode[] nodes2 = nodes1[i2].getChildren(); // intervals
               for (int i3 = 0; i3 < nodes2.length; i3++)
               {
                  eIntervalType interval = eIntervalType.INTERVAL_15_MIN;
                  if (nodes2[i3].getName().equals("1day"))
                  {
                     interval = eIntervalType.INTERVAL_DAY;
                  }

                  IDefaultsNode[] nodes3 = nodes2[i3].getChildren();
                  if (applying)
                  {
                     setOtnPmToNodeVals(type, portType, nodes3, nearEnd, interval, monType);
                  }
                  else
                  {
                     getOtnPmFromNodeVals(type, portType, nodes3, nearEnd, interval, monType);
                  }
               } // intervals
            } // farend/nearend
         }
      } // outer zero loop
   }

   /**
    * Here the nodes are the interval groups themselves, and their children are the FEC threshold
    * leaves for the given FEC mode and port type.
    */
   private void helpHandleDwdmFecThresholds(eEqType type, eEqType portType, eDwdmFecMode fecMode,
      IDefaultsNode[] dwdmNodes, boolean applying, String name) throws Exception
   {
      for (int i = 0; i < dwdmNodes.length; i++)
      {
         if (name.length() == 0 || isSameName(dwdmNodes[i].getName(), name))
         {
            String nodeName = dwdmNodes[i].getName();
            if (db.isFineEnabled())
               db.fine("Getting FEC interval of " + nodeName);
            eIntervalType interval = eIntervalType.INTERVAL_15_MIN;

            // Any name other than "1day" gets the 15-minute interval.
            if (nodeName.equals("1day"))
            {
               interval = eIntervalType.INTERVAL_DAY;
            }
            IDefaultsNode[] childNodes = dwdmNodes[i].getChildren();
            if (applying)
            {
               setFecPmToNodeVals(type, portType, interval, fecMode, childNodes);
            }
            else
            {
               getFecPmFromNodeVals(type, portType, interval, fecMode, childNodes);
            }
         }
      } // outer zero loop
   }
}
