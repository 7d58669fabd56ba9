package sellatix.cms.model.nedefaults;
import sellatix.cms.idl.Dwdm.eAisSquelchMode;
import sellatix.cms.idl.Dwdm.eDwdmFecMode;
import sellatix.cms.idl.Dwdm.eDwdmOduTransparency;
import sellatix.cms.idl.Dwdm.eDwdmPathMonitoring;
import sellatix.cms.idl.Dwdm.eTermMode;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.idl.EtherMedia.eEtherSpeed;
import sellatix.cms.idl.EtherMedia.sL1Info;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.util.SDebug;

import java.util.ArrayList;

/**
 * Walks a tree of IDefaultsNode by leaf name. With isSet false, values are loaded from
 * NeDefaultsModel into the tree. With isSet true, tree values are written to the model.
 */
public class DefaultsTree
{    
    private NodeModelDelegate               nmd;
    private SDebug                db;
    private NeDefaultsModel       neDefaultsModel;
    private String                cardName;

    /**
     * On apply, the node's enum is written to the model only when the node is dirty. The node is
     * then cleaned so a later apply does not repeat the write. On read, the model value is loaded
     * into the node.
     */
    private void helpHandleODUkOHMode(eEqType optype, IDefaultsElement node, boolean isSet) throws Exception
    {
        if (isSet)
        {
            if ((node.isDirty()))
            {
                eDwdmPathMonitoring thevalue = eDwdmPathMonitoring.from_int(node.getEnumValue());
                neDefaultsModel.setDefODUkMode(optype, thevalue);
                node.makeClean();
            }
        }
        else
        {
            eDwdmPathMonitoring thevalue = neDefaultsModel.getDefODUkMode(optype);
            node.initEnumValue(thevalue.value());
        }
    }

    /**
     * Same apply/read pattern as helpHandleODUkOHMode, for ODU transparency.
     */
    private void helpHandleODUTransparency(eEqType optype, IDefaultsElement node, 
            boolean isSet) throws Exception
    {
        if (isSet)
        {
            if ((node.isDirty()))
            {
                eDwdmOduTransparency thevalue = eDwdmOduTransparency.from_int(node.getEnumValue());
                neDefaultsModel.setDefODUTransparency(optype, thevalue);
                node.makeClean();
            }
        }
        else
        {
            eDwdmOduTransparency thevalue =neDefaultsModel.getDefODUTransparency(optype); 
            node.initEnumValue(thevalue.value());
        }
    }

    private void helpGetTermMode(eEqType optype, IDefaultsElement node) throws Exception
    {
        // Read side only. Applying termination mode goes through helpSetTermModeAndAisSquelchMode,
        // because it shares one model call with AIS squelch mode.
        node.initEnumValue(neDefaultsModel.getDefTermMode(optype).value());
    }

    private void helpGetAisSquelchMode(eEqType optype, IDefaultsElement node) throws Exception
    {
        node.initEnumValue(neDefaultsModel.getDefAisSquelchMode(optype).value());
    }

    /**
     * Both modes are written in one setDefDwdmCardConfig call. A missing node falls back to
     * TERM_TRANSPARENT or MODE_DISABLE. The write happens if either node is dirty, and both nodes
     * are cleaned afterwards. So when both leaves are visited in the same pass, only the first
     * visit writes.
     */
    private void helpSetTermModeAndAisSquelchMode(eEqType optype, IDefaultsElement termModeNode,
            IDefaultsElement aisSquelchModeNode) throws Exception
    {
        boolean dirty = false;
        eTermMode termMode = null;
        eAisSquelchMode aisSquelchMode = null;

        if (termModeNode == null) 
        {
            termMode = eTermMode.TERM_TRANSPARENT;
        }
        else
        {
            if (termModeNode.isDirty()) dirty = true;
            termMode = eTermMode.from_int(termModeNode.getEnumValue());
        }

        if (aisSquelchModeNode == null)
        {
            aisSquelchMode = eAisSquelchMode.MODE_DISABLE;
        }
        else
        {
            if (aisSquelchModeNode.isDirty()) dirty = true;
            aisSquelchMode = eAisSquelchMode.from_int(aisSquelchModeNode.getEnumValue());
        }

        if ((dirty))
        {
        	if ( db.isFineEnabled() )
        	{
        		db.fine("Setting  termMode " + termMode.value() +
        				 " aisSquelchMode " + aisSquelchMode.value());
        	}

            neDefaultsModel.setDefDwdmCardConfig(optype, termMode,
                    aisSquelchMode);

            if (termModeNode != null) termModeNode.makeClean();
            if (aisSquelchModeNode != null) aisSquelchModeNode.makeClean();
        }
    }

    private void helpHandleDwdmLineConfig(eEqType optype, String cardtype, IDefaultsNode[] dwdmNodes,
            boolean isSet, String definition) throws Exception
    {
        // Port type for these line settings is client by default, trunk for "trunk", and interlink
        // trunk for "interlink". An XP_4_10G_LINE_CARD always uses the trunk port type, whatever
        // the card type string.
        eEqType lineporttype = eEqType.DWDM_CLIENT_PORT;
        if (cardtype.equals("trunk")) lineporttype = eEqType.DWDM_TRUNK_PORT;
        else if (cardtype.equals("interlink")) lineporttype = eEqType.INTERLINK_TRUNK_PORT;
        if (optype == eEqType.XP_4_10G_LINE_CARD) lineporttype = eEqType.DWDM_TRUNK_PORT;

        // Sync-related nodes are gathered here and applied after the loop in one
        // handleLineSyncConfig call, together with the chassis timing standard. That call is made
        // even when none were found.
        ArrayList synchNodes = new ArrayList();
        for (int j = 0; j < dwdmNodes.length; j++)
        {
            String name = dwdmNodes[j].getName();
            //  if definition is not empty, we do a comparison based on it
            if (definition.length() != 0)
            {
                if (!isSameName(name, definition)) continue;
            }
            if ( db.isInfoEnabled() )
            {
            	db.info("helpHandleDwdmLineConfig: " + cardtype + " " + name);
            }
            
            // See if this is a section leaf or payload parent
            if (name.equalsIgnoreCase("sonet") ||
                    name.equalsIgnoreCase("sdh"))
            {
                // Section/payload config is handled with the sync config
                // after the loop
                synchNodes.add(dwdmNodes[j]);
                continue;
            }

            // The cast is only reached for leaves, since the sonet and sdh parents were set aside
            // above.
            IDefaultsElement node = (IDefaultsElement) dwdmNodes[j];

            if (name.equals("ppmPortAssignment") ||
                    name.equals("ppmSlotAssignment") ||
                    name.equals("mrPortAssignment"))
            {
                handleConfigurableDwdmPorts(optype, node, isSet);
            }
            else if (name.equals("State") || name.equals("AdminState"))
            {
            	helpHandleAdminState ( optype, lineporttype, node, isSet );
            }
            else if (name.equals("AINSSoakTime"))
            {
                helpHandleSoakTime(optype, lineporttype, node, isSet);
            }
            else if (name.equals("ODUkOHMode") && ((cardName.equals("TXP-MR-10EX")|| cardName.equals("TXPP-MR-10EX" ))))
            {
                // Reached only for TXP-MR-10EX and TXPP-MR-10EX. On other cards, ODUkOHMode falls
                // through to the unknown-value log.
                helpHandleODUkOHMode(optype, node, isSet);
            }
            else if (name.equals("OduTransparency"))
            {
                helpHandleODUTransparency(optype, node, isSet);
            }
            else if (name.equals("TerminationMode"))
            {
                if (!isSet)
                {
                    helpGetTermMode(optype, node);
                }
                else
                {
                    // Termination mode cannot be written alone, so the AisSquelchMode sibling is
                    // looked up and passed along. It may be null if the tree has no such sibling.
                    IDefaultsElement aisSquelchModeNode =
                        node.getSiblingElement("AisSquelchMode");
                    helpSetTermModeAndAisSquelchMode(optype, node, 
                            aisSquelchModeNode
                    );
                }
            }
            else if (name.equals("AisSquelchMode"))
            {
                if (isSet)
                {
                    IDefaultsElement termModeNode =
                        node.getSiblingElement("TerminationMode");
                    // Mirror of the TerminationMode branch: the TerminationMode sibling is fetched
                    // so both modes go out together.
                    helpSetTermModeAndAisSquelchMode(optype, termModeNode, node);
                }
                else
                {
                    helpGetAisSquelchMode(optype, node);
                }
            }
            else if (name.equals("SFBER"))
            {
                helpHandleSfBerLevel(optype, lineporttype, node, isSet);
            }
            else if (name.equals("SDBER"))
            {
                helpHandleSdBerLevel(optype, lineporttype, node, isSet);
            }
            else if (name.equals("AlsMode"))
            {
                helpHandleAlsMode(optype, lineporttype, node, isSet);
            }
            else if (name.equals("AlsRecoveryPulseInterval"))
            {
                helpHandleAlsRecoveryPulseInterval(optype, lineporttype, node, isSet);
            }
            else if (name.equals("AlsRecoveryPulseDuration"))
            {
                helpHandleAlsRecoveryPulseDuration(optype, lineporttype, node, isSet);
            }
            else if (name.equals("SyncMsgIn"))
            {
                synchNodes.add(node);
            }
            else if (name.equals("SendDoNotUse"))
            {
                synchNodes.add(node);
            }
            else
            {
                db.severe("helpHandleDwdmLineConfig(): Unknown line config value >>" + 
                		   name + "<< on " + node.getFullName());
            }
        } // for

        // After processing config values for these cards, if there is a synch
        // value, handle it now
        handleLineSyncConfig(optype, lineporttype,
        		nmd.getNcChassis().getSyncModel().getTimingStandard(),
        		(IDefaultsNode[]) synchNodes.toArray(new IDefaultsNode[0]),
                isSet, definition);
        
    } 


    // start Optical card processing...
    private void helpHandleOptConfig(eEqType optype,
                                       eEqType opttype,
                                       String cardtype,
                                       IDefaultsNode[] dwdmNodes,
                                       boolean isSet) throws Exception {

        for (int j = 0; j < dwdmNodes.length; j++)
        {
            IDefaultsElement node = (IDefaultsElement)dwdmNodes[j];
            String name = node.getName();

            db.info("helpHandleOptConfig: " + cardtype + " " + name);

            if (name.equals("AlsMode"))
            {
                helpHandleAlsMode(optype, opttype, node, isSet);
            }
            else
            {
                db.severe("helpHandleOptLineConfig(): Unknown line config value >>" + 
                          name + "<< on " + node.getFullName());
            }
        }
    }

    // the line types are otn
    private void helpHandleDwdmOtnLineConfig(eEqType optype,
                                       String cardtype,
                                       IDefaultsNode[] sdhNodes,
                                       boolean isSet, 
                                       String definition) throws Exception {
        
        // Every OTN line setting in this method uses the trunk port type.
        eEqType lineporttype = eEqType.DWDM_TRUNK_PORT;
        for (int j = 0; j < sdhNodes.length; j++)
        {
            String name = sdhNodes[j].getName();     

            //  if definition is not empty, we do a comparison based on it
            if (definition.length() != 0)
            {
                // This filter compares the card type, not the node name. So a non-empty definition
                // keeps or skips every node of the loop together.
                if (!cardtype.equalsIgnoreCase(definition)) continue;
            }

            if ( db.isInfoEnabled() )
            {
            	db.info("helpHandleDwdmOtnLineConfig: " + name);
            }
            
            if (name.equals("G709OTN"))
            {
                if (!isSet)
                {
                    // The model holds G709OTN as a boolean; the node shows it as enum 1 for true
                    // and 0 for false.
                    boolean checked = neDefaultsModel.getDefG709OTN(optype, lineporttype);
                    // Special case of line config values
                    ((IDefaultsElement) sdhNodes[j]).initEnumValue(checked ? 1:0);
                }
                else
                {
                    // Applying goes through handleConfigurableDwdmPorts rather than a direct
                    // setter. It passes true because this branch only runs when applying.
                    handleConfigurableDwdmPorts(optype, sdhNodes[j], true);
                }
            }
            else if (name.equals("FEC"))
            {
                if (!isSet)
                {
                    eDwdmFecMode mode = neDefaultsModel.getDefFecMode(optype, lineporttype);
                    // Special case of line config values
                    ((IDefaultsElement) sdhNodes[j]).initEnumValue(mode.value());
                }
                else
                {
                    handleConfigurableDwdmPorts(optype, sdhNodes[j], true);
                }
            }
            else if (name.equals("SDBER"))
            {            
                helpHandleLineSdBerLevel(optype, lineporttype, (IDefaultsElement)sdhNodes[j], isSet);
            }
            else if (name.equals("AsynchSynchMapping"))
            {            
                helpHandleMappingType(optype, (IDefaultsElement)sdhNodes[j], isSet);
            }
            else if (name.equals("trunk") && ((cardName.equals("TXPP-MR-10EX")|| cardName.equals("TXP-MR-10EX" ))))
            {
                // Trunk and client sub-nodes are handled only for TXPP-MR-10EX and TXP-MR-10EX. On
                // other cards they land in the unknown-value log.
                helpHandleDwdmOtnLineTrunkConfig(optype, cardtype,
                        sdhNodes[j].getChildren(),isSet
                );
            }
            else if (name.equals("client") && ((cardName.equals("TXPP-MR-10EX")|| cardName.equals("TXP-MR-10EX" ))))
            {
                helpHandleDwdmOtnLineClientConfig(optype, cardtype,
                        sdhNodes[j].getChildren(),isSet
                );
            }
            else
            {
                db.severe("Unknown " + cardtype + " " + "otnLines config value " + name);
            }
        } // for
        
    } 


    private void handleDwdmConfig(eEqType optype, IDefaultsNode[] dwdmNodes,
            boolean isSet, String definition) throws Exception
    {	
        if ( db.isInfoEnabled() )
        {
        	db.info("handleDwdmConfig: dwdmNodes size = " + dwdmNodes.length + 
        			", applying " + isSet);
        }
        ArrayList synchNodes = new ArrayList();

        IDefaultsNode fcmrcard = null;
        IDefaultsNode fcmrport = null;

        for (int j = 0; j < dwdmNodes.length; j++)
        {
            IDefaultsNode dn = dwdmNodes[j];
			String leafname = dn.getName();

            //  if definition is not empty, we do a comparison based on it
            if (definition.length() != 0)
            {
                if (!isSameName(leafname, definition)) continue;
			}

			// On apply, the fc and card subtrees are only remembered here and are written together
			// after the loop. On read, each is loaded on its own right away.
			if (leafname.equals("fc"))
            {
                    // when applying, wait until the card node is known
                    if (isSet)
                    {
                        fcmrport = dn;
                    }
                    else
                    {
                        getFcmrConfigFromNodeVals(optype , eEqType.DWDM_CLIENT_PORT, 
                                                  dn.getChildren(), 
                                                  trimParentName(definition)); 
                    }
            }
            else if (leafname.equals("card"))
            {
                if (isSet)
                {
                    fcmrcard = dn;
                }
                else
                {
                    getCardMode(optype, dn.getChildren());
                }
            }
            else if (leafname.equals("client") || 
                    leafname.equals("trunk") ||
                    leafname.equals("interlink") ||
                    leafname.equals("port"))
            {
				// The leaf name doubles as the card type, which selects the port type in
				// helpHandleDwdmLineConfig.
				helpHandleDwdmLineConfig(optype, leafname, dn.getChildren(), isSet,
                                     trimParentName(definition));
            }
            else if (leafname.equals("ppmSlotAssignment"))
            {
                handleConfigurableDwdmPorts(optype, (IDefaultsElement) dn, 
                                            isSet);
            }
            else if (leafname.equals("payload") || 
                    leafname.equals("sonet") ||
                    leafname.equals("sdh"))
            {
                // These settings are resp for configuring the pm threshold and
                // alarm monitoring at the sec and payload levels 
                IDefaultsNode[] childsNodes = dn.getChildren();	
                for (int k = 0; k < childsNodes.length; k++)
                {
                    String configName = childsNodes[k].getName();
                    IDefaultsElement node = (IDefaultsElement) childsNodes[k];
                    if (configName.equals("SFBER"))
                    {
                        // Section and payload BER levels always use the client port type here,
                        // whichever of payload, sonet or sdh held them.
                        helpHandleSfBerLevel(optype, eEqType.DWDM_CLIENT_PORT, node, isSet);
                    }
                    else if (configName.equals("SDBER"))
                    {
                        helpHandleSdBerLevel(optype, eEqType.DWDM_CLIENT_PORT, node, isSet);
                    }
                    else if (configName.equals("SyncMsgIn"))
                    {
                        synchNodes.add(node);
                    }
                    else if (configName.equals("SendDoNotUse"))
                    {
                        synchNodes.add(node);
                    }
                    else
                    {
                        db.severe("handleDwdmConfig(): Unknown payload/sonet/trunk config value " + 
                                   leafname + " " + configName);
                    }
                }
            }
            else
            {
                // Not meant to be handled here!
                db.severe("Unknown dwdm config value " + leafname);
            }
        } 

        /*
         * If both the FCMR card and port settings were given, update the
         * node settings with them.
         */
        if (isSet && fcmrcard != null && fcmrport != null)
        {
            // Applied only when both subtrees were seen in this pass. If the definition filter
            // lets through only one of them, neither is written.
            setFcmrConfigToNodeVals(optype, eEqType.DWDM_CLIENT_PORT, 
                                    fcmrcard.getChildren(),
                                    fcmrport.getChildren());
        }

        // Sync nodes from every payload, sonet or sdh parent are applied once, against the client
        // port type. This call runs even with an empty list.
        handleLineSyncConfig(optype, eEqType.DWDM_CLIENT_PORT, 
                nmd.getNcChassis().getSyncModel().getTimingStandard(),
                (IDefaultsNode[])synchNodes.toArray(new IDefaultsNode[0]), 
                isSet, definition);
    }

    private void handleDwdm(eEqType optype,
            IDefaultsNode[] dwdmNodes,
            boolean isSet, String definition) throws Exception
    {
        if ( db.isInfoEnabled() )
        {
        	db.info("handleDwdm: dwdmNodes size = " + dwdmNodes.length + 
        			", applying " + isSet );
        }



        for (int j = 0; j < dwdmNodes.length; j++)
        {
            String name = dwdmNodes[j].getName(); 
            //  if definition is not empty, we do a comparison based on it
            if (definition.length() != 0)
            {
                // With a non-empty definition, only matching nodes are handled. Each subtree then
                // receives trimParentName(definition) to match against at the next level.
                if (!isSameName(name, definition)) continue;
            }

            if ( db.isFineEnabled() )
            {
            	db.fine("handleDwdm: name = " + name);
            }

            if (name.equals("pmthresholds"))
            {
                handleDwdmPm(optype, dwdmNodes[j].getChildren(), isSet, 
                             trimParentName(definition));
            }
			else if (name.equals("otn"))
            {
                handleDwdmOtn(optype, dwdmNodes[j].getChildren(), isSet, 
                         trimParentName(definition));
            }
            else if (name.equals("opticalthresholds"))
            {
            	handleDwdmOpticalThresholds(optype, dwdmNodes[j].getChildren(), isSet, 
                                            trimParentName(definition));
            }
            else if (name.equals("config"))
            {
                handleDwdmConfig( optype, dwdmNodes[j].getChildren(),
                                  isSet, trimParentName(definition)); 
            }
            else
            {
                db.severe("handleDwdm: Shouldnt be here....");
            }
        }
    }

    private void handleADM(eEqType optype,
            IDefaultsNode[] admNodes,
            boolean isSet, String definition) throws Exception
    {
        if ( db.isInfoEnabled() )
        {
        	db.info("handleADM: dwdmNodes size = " + admNodes.length + 
        			", applying " + isSet );
        }

        for (int j = 0; j < admNodes.length; j++)
        {
            String name = admNodes[j].getName(); 
            //  if definition is not empty, we do a comparison based on it
            if (definition.length() != 0)
            {
                if (!isSameName(name, definition)) continue;
            }

            if ( db.isFineEnabled() )
            {
            	db.fine("handleADM: name = " + name);
            }

            if (name.equals("pmthresholds"))
            {
                handleAdmPm(optype, admNodes[j].getChildren(), isSet, trimParentName(definition));
            }
            else if (name.equals("otn"))
            {
                handleDwdmOtn(optype, admNodes[j].getChildren(), isSet, 
                      trimParentName(definition));
            }
            else if (name.equals("opticalthresholds"))
            {
            	handleDwdmOpticalThresholds(optype, admNodes[j].getChildren(), isSet, 
                        trimParentName(definition));
            }
            else if (name.equals("config"))
            {
            	boolean OcType = false;
            	for (int k=0; k<admNodes[j].getChildren().length; k++)
            	{
            		if ((admNodes[j].getChildren()[k].getName().equals("oc3")) ||
            			(admNodes[j].getChildren()[k].getName().equals("oc12")) ||
            			(admNodes[j].getChildren()[k].getName().equals("oc48")) ||
            			(admNodes[j].getChildren()[k].getName().equals("stm1")) ||
            			(admNodes[j].getChildren()[k].getName().equals("stm4")) ||
            			(admNodes[j].getChildren()[k].getName().equals("stm16")))
            		{
            			OcType = true;
            		}
            		
        			if (OcType){
        				handleADMConfig( optype, admNodes[j].getChildren(), isSet, 
                                     trimParentName(definition));
        				// Resetting the flag makes each child's name decide the dispatch on its
        				// own.
        				OcType = false;
        			}
        			else{
        				handleDwdmConfig( optype, admNodes[j].getChildren(), isSet, 
                                      trimParentName(definition));
        			}
            	}
                           
            }
            else if (name.equals("etherPortConfig"))
            {
            	handleADMEtherPortConfig( optype, admNodes[j].getChildren(), isSet, 
                        trimParentName(definition));
            }
            else
            {
                db.severe("handleADM: Shouldnt be here....");
            }
        }
    }
    
    private void handleAdmPm(eEqType optype,
            IDefaultsNode[] mrcNodes,
            boolean isSet, String definition) throws Exception
    {
        if ( db.isInfoEnabled() )
        {
        	db.info("handleAdmPm: mrcNodes size = " + mrcNodes.length + 
        			", applying " + isSet);
        }

        for (int j = 0; j < mrcNodes.length; j++)
        {
            String name = mrcNodes[j].getName();
            // A name mapping to INVALID is logged twice: once by getAdmPortTypeFromName and again
            // by the default branch below.
            eEqType type = getAdmPortTypeFromName( name );

            if ( db.isFineEnabled() )
            {
            	db.fine("handleAdmPm: port eEqType= " + type.value());
            }
            {
                IDefaultsNode childs[] =
                    mrcNodes[j].getChildren();
                switch (type.value())
                {
                    // OCn ports
                    case 28:
                    case 29:
                    case 30:
                        {
                            handleOCnPm(optype, type, childs, isSet,
                                    trimParentName(definition));
                           
                        }
                        break;
                    // trunk port
                    case 123:
                        {
                        	// The trunk node itself is wrapped in a one-element array, not its
                        	// children. The definition is passed untrimmed.
                        	IDefaultsNode nodes[] = new IDefaultsNode[1];
                        	nodes[0] = mrcNodes[j];
                            helpHandleDwdmPmByLineType(optype, nodes, isSet, definition); 
                        }
                        break;
                    default:
                        db.severe("handleAdmPm: unknown port eEqType= " + type.value());
                        break;
                }
            }
        }
    }
    
    private void helpHandleOtu2Pm(eEqType optype, IDefaultsNode[] pmNodes,
            boolean isSet, String definition) throws Exception
    {
        if ( db.isInfoEnabled() )
        {
        	db.info("handleOtu2Pm: pmNodes size = " + pmNodes.length + ", applying " + isSet);
        }
        for (int j = 0; j < pmNodes.length; j++)
        {
            String name = pmNodes[j].getName();
            
            // sts192c is handled as an OC192 port and path as an STM64 port. Each node is wrapped
            // singly, as the handlers take arrays.
            if(name.equals("sts192c") || name.equals("path"))
            {
            	IDefaultsNode nodes[] = new IDefaultsNode[1];
            	nodes[0] = pmNodes[j];
            	if(name.equals("sts192c"))
                {
                	handleOCnPm(optype, getEqTypeFromName("OC192-PORT"), nodes, isSet,
                			trimParentName(definition));
                }
                else
                {
                	handleOCnPm(optype, getEqTypeFromName("STM64-PORT"), nodes, isSet,
                			trimParentName(definition));
                }
            }
            else
            {
            	IDefaultsNode nodes[] = new IDefaultsNode[1];
            	nodes[0] = pmNodes[j];
                // Any other node goes whole to the line-type handler, with the definition
                // untrimmed.
                helpHandleDwdmPmByLineType(optype, nodes, isSet, 
                        definition);
            }
        }
    }
    
    private void handleADMConfig(eEqType optype, IDefaultsNode[] mrcNodes,
            boolean isSet, String definition) throws Exception
    {
        if ( db.isInfoEnabled() )
        {
        	db.info("handleADMConfig: mrcNodes size = " + mrcNodes.length + ", applying " + isSet);
        }
        for (int j = 0; j < mrcNodes.length; j++)
        {
            String name = mrcNodes[j].getName();
            eEqType type = getAdmPortTypeFromName( name ); 

            if ( db.isFineEnabled() )
            {
            	db.fine("handleADMConfig: port eEqType= " + type.value());
            }

            switch (type.value())
            {
                // OCn ports
                case 28:
                case 29:
                case 30:
                    {
                        handleOCnConfig( optype, type, mrcNodes[j].getChildren(),
                                 isSet, trimParentName(definition));
                    }
                    break;
                
                default:
                    db.severe("handleADMConfig: unknown port eEqType= " + type.value());
                    break;
            }
        }
    }
    
    
    /**
     * SONET and SDH names of the same rate map to one port type: oc3 and stm1 to OC3_PORT, oc12
     * and stm4 to OC12_PORT, oc48 and stm16 to OC48_PORT. Any other name yields INVALID after a
     * log entry, and callers then take their default branch.
     */
    private eEqType getAdmPortTypeFromName(String name)
    {
    	eEqType type = eEqType.INVALID;
    	
        if (name.equals("oc3") || name.equals("stm1"))
        {
            type = eEqType.OC3_PORT;
        }
        else if (name.equals("oc12") || name.equals("stm4"))
        {
            type = eEqType.OC12_PORT;
        }
        else if (name.equals("oc48") || name.equals("stm16"))
        {
            type = eEqType.OC48_PORT;
        }
        else if (name.equals("trunk"))
        {
            type = eEqType.DWDM_TRUNK_PORT;
        }
        else
        {
            db.severe("getMrcPortTypeFromName: unexpected port eEqType= " + type.value());
        }
        
        return type;
    }
    
    private void handleADMEtherPortConfig(eEqType optype, IDefaultsNode[] adNodes,
            boolean isSet, String definition) throws Exception
    {
    	int i = 0;
    	eEqType porttype = eEqType.ONE_GE_PORT;
    	// The current 1GE layer-1 settings are read once, changed in place, and written back once
    	// after the loop, so speed and MTU go out in a single update. The port type is fixed at
    	// ONE_GE_PORT.
    	sL1Info info = neDefaultsModel.getDefXPGEL1EtherInfo(optype, porttype);
		boolean dirty = false;
    	while( i < adNodes.length)
        {
        	IDefaultsElement node = (IDefaultsElement)adNodes[i];
        	String leafname = node.getName();
    		String value = node.getValue();   	
        	
        	if ( leafname.equals("AutoNegotiation") ) 
        	{
                if (isSet)
                {
                	// Only "1000 Mbps" and "Auto" change the speed. Any other text leaves the
                	// speed as read but still marks the settings for writing.
                	if(value.equals("1000 Mbps"))
                		info.speed = eEtherSpeed.ETHER_SPEED_1000;
                	else if (value.equals("Auto"))
                		info.speed = eEtherSpeed.ETHER_SPEED_AUTO;
                    
                	dirty = true;       
                }
	            else
	            {
	            	// On read, a speed other than these two leaves the node's value untouched.
	            	if(info.speed == eEtherSpeed.ETHER_SPEED_1000)
	                    node.initValue("1000 Mbps");
	            	else if (info.speed == eEtherSpeed.ETHER_SPEED_AUTO)
	                    node.initValue("Auto");
	            }
            }
        	else if (leafname.equals("MTU"))
        	{
                if (isSet)
                {
                	// "Jumbo" stands for an MTU of 9216 in both directions. Any other value must
                	// parse as an integer; otherwise NumberFormatException leaves this method
                	// before anything is written.
                	if(value.equals("Jumbo"))
                		info.mtu = 9216;
                	else             		
                		info.mtu = Integer.parseInt(value);           		
                	dirty = true;
                }
	            else
	            {
	            	if(info.mtu == 9216)
	                    node.initValue("Jumbo");	           
	            	else
	                    node.initValue(String.valueOf( info.mtu ));
	            }
        	}
        	else if (leafname.equals("AINSSoakTime"))
        	{
        		// Soak time is stored by its own helper, not in the layer-1 info, and does not set
        		// dirty.
        		helpHandleSoakTime(optype , porttype, node, isSet);
        	}
        	i++;
        }
    	// dirty is set by any AutoNegotiation or MTU leaf seen while applying, whether or not that
    	// node changed.
    	if ( isSet )
        {
            if (dirty == true)
            {
            	neDefaultsModel.setDefXPGEL1EtherInfo(optype, porttype, info);
            	dirty = false;
            	// Cleans every node in the array, including AINSSoakTime.
            	makeClean(adNodes); 
            }
        }
    }
    

    private void handleOptConfig(eEqType optype,
            eEqType opttype,
            IDefaultsNode[] dwdmNodes,
            boolean isSet) throws Exception
    {
         db.info("handleOptConfig: dwdmNodes size = " + dwdmNodes.length + 
            ", applying " + isSet);

        for (int j = 0; j < dwdmNodes.length; j++)
        {
            String name = dwdmNodes[j].getName();
            
            if (name.equals("card"))
            {
                helpHandleOptConfig(optype, opttype, name,
                        dwdmNodes[j].getChildren(),isSet); 
            }
            else
            {
                // Not meant to be handled here!
                db.severe("Unknown dwdm config value " + name);
            }
        } // for loop 
    }

    /**
     * Only a "config" child is handled, and under it only "card", whose children handle only
     * AlsMode. opttype serves as the port type there.
     */
    private void handleOpt(eEqType optype,
            eEqType opttype,
            IDefaultsNode[] dwdmNodes,
            boolean isSet) throws Exception
    {
        db.info("handleOpt: dwdmNodes size = " + dwdmNodes.length + 
                ", applying " + isSet);

        for (int j = 0; j < dwdmNodes.length; j++)
        {
            String name = dwdmNodes[j].getName(); 
            db.info("handleOpt: name = " + name);

            if (name.equals("config"))
            {
                handleOptConfig( optype, opttype, dwdmNodes[j].getChildren(),
                                 isSet);
            }
            else
            {
                db.severe("handleOpt: Shouldnt be here....");
            }
        }
    }
}
