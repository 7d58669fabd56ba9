package sellatix.cms.model;

import sellatix.cms.topo.INetElement;
import sellatix.util.SDebug;

import java.util.Iterator;
import java.util.List;

/**
 * Static helpers for SVLAN circuit queries on a node; every method is stateless and takes the node
 * or network element as an argument.
 */
public class SvlanCircuitHelper {
    private static final SDebug db = new SDebug("SvlanCircuitHelper");
    
    /**
     * Retrieve XPLLayer2LineModel for port's IInterfaceModel
     * 
     * @param node
     * @param portIndex
     * @throws AbstractCmsNoSuchEntityException
     * @return IXPLLayer2LineModel
     */
    public static IXPLLayer2LineModel getL2Interface( INodeModel node, int portIndex ) throws AbstractCmsNoSuchEntityException {
        IXPLLayer2LineModel l2iModel = null;
        IEntityTableModel etm = node.getEntityTable();
        IPortModel portModel = null;
        if ( etm != null ) {
            // A port index that is not in the entity table raises
            // AbstractCmsNoSuchEntityException, which propagates to the caller.
            portModel = (IPortModel)etm.getEntityModelByIndex( portIndex );
            // Nodes with SVLAN circuit support reach the layer-2 line through the port's interface
            // stack; other nodes look it up on the module by interface index.
            if ( node.provides( Feature.SVLAN_CKT ) ) {
                IInterfaceModel[] l2is = portModel.getInterfaceModel().getHigherLayerModelsForNet();
                // Only the first higher-layer interface is examined, and only when it is a layer-2
                // line; otherwise null is returned rather than an exception.
                if ( l2is.length > 0 && l2is[0] != null && l2is[0] instanceof IXPLLayer2LineModel )
                    l2iModel = (IXPLLayer2LineModel)l2is[0];
            }
            else {
                IInterfaceModel iimodel = portModel.getInterfaceModel();
                IXPL2ModuleModel modModel = (IXPL2ModuleModel)portModel.getModuleModel();
                l2iModel = modModel.getXPL2Layer2EtherLines(iimodel.getIndex() );
            }
        }
        // Null when the node has no entity table or no layer-2 line is found.
        return l2iModel;
    }
    
    /**
     * Compare two port IDs and return true if both ports are on the same module or,
     * when useGzTrunk is set, if a trunk of the first port's module is connected to a
     * trunk of the second port's module.
     * 
     * @param node
     * @param port_id_1
     * @param port_id_2
     * @return true if the ports are co-located for an L2 circuit.
     */
    public static boolean arePortsCoLocatedForL2Ckt( INodeModel node, int port_id_1, int port_id_2, boolean useGzTrunk ) {
       // Identical IDs count as co-located even before the entity table or the SVLAN feature is
       // checked.
       if ( port_id_1 == port_id_2 )
           return true;
       IEntityTableModel etm = node.getEntityTable();
       boolean colocated = false;
       if ( etm == null ) {
           if ( db.on() )
               db.println("ERROR! ETM null for " + node.getName() );
           return false;
       }
       IEntityModel em1 = null;
       IEntityModel em2 = null;
       
       // Without SVLAN circuit support, distinct ports are never co-located.
       if ( !node.provides( Feature.SVLAN_CKT ) )
           return false;
       
       try {
           em1 = etm.getEntityModelByIndex( port_id_1 );
           em2 = etm.getEntityModelByIndex( port_id_2 );
           // Module models are compared by reference, so both ports must resolve to the same
           // module instance.
           if ( em1.getModuleModel() == em2.getModuleModel() ) {
               colocated = true;
           }
           else if ( useGzTrunk ) {
               int[] gzTrunkPorts_1 = SvlanCircuitHelper.getGZTrunkPorts( node, port_id_1 );
               int[] gzTrunkPorts_2 = SvlanCircuitHelper.getGZTrunkPorts( node, port_id_2 );
               // Co-located when any trunk of the first port's module is connected to a trunk
               // index that also appears among the second module's trunk indexes.
               for ( int i = 0; i < gzTrunkPorts_1.length; i ++ ) {
                   int clientId = getGZConnectedTrunk( node, gzTrunkPorts_1[i] );
                   // Zero means no connected trunk was found, so that trunk is skipped.
                   if ( clientId != 0 ) {
                       for ( int j = 0; j < gzTrunkPorts_2.length; j ++ ) {
                           if ( clientId == gzTrunkPorts_2[j] ) {
                               colocated = true;
                               // This break leaves only the inner loop; the outer loop keeps
                               // scanning, but the result stays true.
                               break;
                           }
                       }
                   }
               }
           }
       } catch( AbstractCmsNoSuchEntityException t ) {
           if ( db.on() )
               db.println("Exception checking colocated ports." + t );
       }
       
       return colocated;
    }
    
    /**
     * Return true if the port identified by the given ID is a network-to-network interface port.
     * 
     * @param node
     * @param port_id
     * @return true if the port is a network port
     */
    public static boolean isNNI( INodeModel node, int port_id ) {
        IXPLLayer2LineModel l2i = null;
        
        try {
            // A null layer-2 interface means the port is not treated as a network port.
            l2i = getL2Interface( node, port_id );
            return l2i != null && l2i.isNNI();
        }
        catch ( NoSuchInterface t ) {
            if ( db.on() )
                db.println("Exception checking NNI/UNI port." + t );
            return false;
        }
        catch ( InvalidOperation t ) {
            if ( db.on() )
                db.println("Exception checking NNI/UNI port." + t );
            return false;
        }
        catch ( AbstractCmsNoSuchEntityException t ) {
            if ( db.on() )
                db.println("Exception checking NNI/UNI port." + t );
            return false;
        }
        
    }

    /**
     * Is this port a Trunk port?
     * 
     * @param node
     * @param port_id
     * @return true if the port is a trunk port (DwdmTrkLine)
     */
    public static boolean isTrunk( INodeModel node, int port_id ) {
        IEntityTableModel etm = node.getEntityTable();
        IPortModel pm = null;
        IInterfaceModel im = null;
        
        try {
            if ( etm == null )
                return false;

            pm = (IPortModel)etm.getEntityModelByIndex( port_id );
            if ( pm == null )
                return false;
            
            im = pm.getInterfaceModel();
            if ( im == null )
                return false;
            
            // Trunk means the first lower-layer interface is a DWDM trunk line; a missing table,
            // port, interface or empty list all yield false.
            IInterfaceModel[] il = im.getLowerLayerModelsForNet();
            if ( il != null && il.length > 0 && il[0] instanceof IDwdmTrkLineModel )
                return true;
            else
                return false;
        } catch( AbstractCmsNoSuchEntityException t ) {
            if ( db.on() )
                db.println("Exception checking Trunk/Client port." + t );
            return false;
        }
    }
    
    /**
     * Convenience overload that resolves the node model from the network element.
     */
    public static boolean arePortsCoLocatedForL2Ckt( INetElement ne, int port_id_1, int port_id_2, boolean useGzTrunk ) {
        return arePortsCoLocatedForL2Ckt( ne.getNodeModel(), port_id_1, port_id_2, useGzTrunk );
    }

    public static int getGZConnectedTrunk( INetElement ne, int portId ) {
        return getGZConnectedTrunk( ne.getNodeModel(), portId );
    }
    /**
     * Follows the internal optical link starting at the port below the interface
     * identified by portId and, if it ends on a trunk line, returns the index of
     * that trunk's higher-layer interface.
     * 
     * @param node
     * @param portId
     * @return the connected trunk interface index, or 0 if none is found
     */
    public static int getGZConnectedTrunk( INodeModel node, int portId ) {
        // Zero is the "not found" value, so callers cannot tell it apart from a real index of
        // zero.
        int rc = 0;
        
        if ( node == null || !node.provides( Feature.SVLAN_CKT ) )
            return rc;
        
        IEntityTableModel etm = node.getEntityTable();
        IPortModel em = null;
        IInterfaceModel im = null;
        IInterfaceModel[] lowerLayerIm = null;
        IPortModel portModel = null;
        IOptLinkModel[] ipcLinks = null;
        
        if ( etm == null ) 
            return rc;
        
        try {
            em = (IPortModel)etm.getEntityModelByIndex( portId );
            im = em.getInterfaceModel();
            
            // The internal optical links are followed from the port beneath the interface, not
            // from the interface's own port.
            lowerLayerIm = im.getLowerLayerModelsForNet();
            if ( lowerLayerIm != null && lowerLayerIm.length > 0 ) {
                portModel = lowerLayerIm[0].getPortModel();
                if ( portModel != null ) {

                    ipcLinks = OchTrailHelper.getInternalOptLinks( portModel );
                    for ( int i = 0; i < ipcLinks.length; i ++ ) {
                        IOptLinkModel currentLink = ipcLinks[i];
                        // Only links starting at this port are followed; a link pointing into it
                        // is ignored.
                        if ( currentLink.getFrom() == portModel.getEntityIndex() ) {
                            IPortModel remotePortModel = (IPortModel)etm.getEntityModelByIndex( currentLink.getTo() );
                            IInterfaceModel remoteInterfaceModel = remotePortModel.getInterfaceModel();
                            if ( remoteInterfaceModel instanceof IDwdmTrkLineModel ) {
                                IInterfaceModel[] clientLayerIm = remoteInterfaceModel.getHigherLayerModelsForNet();
                                if ( clientLayerIm != null && clientLayerIm.length > 0 ) {
                                    // The first matching link decides; later links are not
                                    // examined.
                                    rc = clientLayerIm[0].getIndex();
                                    break;
                                }
                            }
                            
                        }
                    }
                }

            }

        } catch( Exception t ) {
            if ( db.on() )
                SDebug.printStackTrace( t );
        }
        
        return rc;
    }

    /**
     * Returns the higher-layer interface index of another trunk port on the same
     * module as the port below the interface identified by portId.
     * 
     * @param ne This is the NeModel which is being tested
     * @param portId The interface whose module's other trunk port is looked up
     * @return the other trunk interface index, or 0 if none is found
     */
    public static int getGZOtherTrunkPort( INetElement ne, int portId ) {
        int rc = 0;
        // Unlike the sibling methods, ne itself must not be null.
        INodeModel node = ne.getNodeModel();
        
        if ( node == null || !node.provides( Feature.SVLAN_CKT ) )
            return rc;
        
        IEntityTableModel etm = node.getEntityTable();
        IPortModel em = null;
        IInterfaceModel im = null;
        IInterfaceModel[] lowerLayerIm = null;
        IPortModel portModel = null;
        
        if ( etm == null ) 
            return rc;
        
        try {
            em = (IPortModel)etm.getEntityModelByIndex( portId );
            im = em.getInterfaceModel();
            
            lowerLayerIm = im.getLowerLayerModelsForNet();
            if ( lowerLayerIm != null && lowerLayerIm.length > 0 ) {
                portModel = lowerLayerIm[0].getPortModel();
                if ( portModel != null ) {
                    // Trunk ports are gathered from the module holding the lower-layer port, then
                    // the port itself is skipped so that only another trunk is returned.
                    List trunkPorts = getTrunkPorts( node, portModel.getEntityIndex() );
                    if ( trunkPorts == null )
                        return rc;
                    for ( Iterator it = trunkPorts.iterator(); it.hasNext(); ) {
                        IPortModel portModelToTest = (IPortModel)it.next();
                        if ( portModelToTest.getEntityIndex() != portModel.getEntityIndex() ) {
                            IInterfaceModel otherIm = portModelToTest.getInterfaceModel();
                            IInterfaceModel[] otherIll = otherIm.getHigherLayerModelsForNet();
                            if ( otherIll != null && otherIll.length > 0 ) {
                                // The first other trunk that has a higher-layer interface decides
                                // the result.
                                rc = otherIll[0].getIndex();
                                break;
                            }
                        }
                    }
                }

            }

        } catch( AbstractCmsNoSuchEntityException t ) {
            if ( db.on() )
                SDebug.printStackTrace( t );
        }
        
        return rc;
    }

    /**
     * Retrieves the list of trunk IPortModels (equipment type 123) that are
     * descendants of the module holding the entity with ID "entityIndex".
     * 
     * @param node
     * @param entityIndex
     * @return the trunk port models, or null if they could not be determined
     */
    public static List getTrunkPorts(INodeModel node, int entityIndex) {
    	// Null, not an empty list, is returned when there is no entity table or the lookup fails.
    	List trunkModels = null;
        try {
            IEntityTableModel etm = node.getEntityTable();
            if ( etm != null ) {
                IEntityModel em = etm.getEntityModelByIndex( entityIndex );
                // The module of the given entity is searched for descendants of equipment type
                // 123.
                trunkModels = em.getModuleModel().getDescendantsOfEqType( 123 );
            }
        } catch ( AbstractCmsNoSuchEntityException t ) {
            if ( db.on() )
                SDebug.printStackTrace( t );
        }
        return trunkModels;
    }
    
    /**
     * Find and return the higher-layer interface indexes of the trunk ports
     * on the same module as the given port.
     * 
     * @param ne	The NeModel from which the trunk port ID is being evaluated
     * @param portId	The integer ID of a client port on which the query results
     * 			are based
     * @return an array of trunk interface indexes, or null if none could be determined
     */
    public static int[] getGZTrunkPorts(INetElement ne, int portId) {
    	return getGZTrunkPorts( ne.getNodeModel(), portId );
    }

    /**
     * Find and return the higher-layer interface indexes of the trunk ports
     * on the same module as the given port.
     * 
     * @param node	The NeModel from which the trunk port ID is being evaluated
     * @param portId	The integer ID of a client port on which the query results
     * 			are based
     * @return an array of trunk interface indexes, or null if none could be determined
     */
    public static int[] getGZTrunkPorts(INodeModel node, int portId) {
        // Stays null when the node lacks SVLAN support or trunk lookup fails; callers that read
        // .length must handle that.
        int[] returnTrunkPorts = null;
        if ( node != null && node.provides( Feature.SVLAN_CKT ) ) {
            List trunkModels = getTrunkPorts(node, portId);
            if ( trunkModels != null ) {
                // Array length is the trunk count, but entries without a higher-layer interface
                // are skipped, so trailing slots stay zero. Example: three trunks, one without a
                // higher layer, gives [a, b, 0].
                returnTrunkPorts = new int[ trunkModels.size() ];
                int icpCount = 0;
                for ( Iterator ti = trunkModels.iterator(); ti.hasNext(); ) {
                    IPortModel pm = (IPortModel)ti.next();
                    IInterfaceModel im = pm.getInterfaceModel();
                    IInterfaceModel[] iml = im.getHigherLayerModelsForNet();
                    if ( iml != null && iml.length > 0 )
                        returnTrunkPorts[icpCount ++] = iml[0].getIndex();
                }
            }
        }
        return returnTrunkPorts;
    }
}
