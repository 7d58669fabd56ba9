/*
 * Builds connection conversion models from STS and VT topology upgrade items. Each overload wraps
 * the given node delegate and connection model and turns the item's enum fields into ints with
 * value(). It hands circuit ids, creation attributes and path definitions to their matching
 * factories, so the resulting model holds only model-side types. The STS overload produces an HO
 * model with HO path definitions, and the VT overload an LO model with LO path definitions.
 */
package sellatix.cms.model;

import sellatix.cms.idl.SonetTopology.sStsTopologyUpgradeItem;
import sellatix.cms.idl.SonetTopology.sVtTopologyUpgradeItem;

/**
 * This class is a connection conversion factory. It creates connection
 * conversion models from topology upgrade items.
 */
public class ConnectionConversionFactory {

    /** This is a class that is not meant to be instantiable. */
    private ConnectionConversionFactory() {}

    /**
     * Returns a connection conversion object for an STS topology upgrade item.
     * @return a connection conversion object for an STS topology upgrade item.
     */
    public static IConnectionConversionModel getIConnectionConversionModel( 
            sStsTopologyUpgradeItem sTopologyUpgradeItem, 
            NodeModelDelegate aNodeModelDelegate,
            HoConnectionModel aHoConnectionModel )
    {
        // The argument order must match the HoConnectionConversionModel constructor: connection
        // types and creation attributes go new before old, while path lists go old before new. The
        // node delegate is passed again to the path factory, so each path definition is tied to
        // the same node.
        return new HoConnectionConversionModel( 
                aNodeModelDelegate, 
                aHoConnectionModel,
                sTopologyUpgradeItem.topologyUpgradeRef,
                sTopologyUpgradeItem.connectionIndex, 
                sTopologyUpgradeItem.upgradeType.value(), 
                sTopologyUpgradeItem.newConnectionType.value(),
                sTopologyUpgradeItem.oldConnectionType.value(), 
                CircuitIdFactory.getICircuitId( 
                    sTopologyUpgradeItem.oldCircuitId ), 
                CircuitIdFactory.getICircuitId( 
                    sTopologyUpgradeItem.tempCircuitIdList ),
                ConnCreateAttrsFactory.getIConnCreateAttrs( 
                    sTopologyUpgradeItem.newConnAttrs ), 
                ConnCreateAttrsFactory.getIConnCreateAttrs( 
                    sTopologyUpgradeItem.oldConnAttrs ),
                sTopologyUpgradeItem.topologyUpgradeState.value(),
                HoPathDefModelFactory.getIHoPathDefArray( 
                    aNodeModelDelegate, sTopologyUpgradeItem.oldStsPathDefList ),
                HoPathDefModelFactory.getIHoPathDefArray( 
                    aNodeModelDelegate, sTopologyUpgradeItem.newStsPathDefList ), 
                sTopologyUpgradeItem.destroyOnUpgrade,
                sTopologyUpgradeItem.masterNode );
    }

    /**
     * Returns a connection conversion object for a VT topology upgrade item.
     * @return a connection conversion object for a VT topology upgrade item.
     */
    public static IConnectionConversionModel getIConnectionConversionModel( 
            sVtTopologyUpgradeItem sTopologyUpgradeItem, 
            NodeModelDelegate aNodeModelDelegate, 
            LoConnectionModel aLoConnectionModel )
    {
        // Uses the same layout as the STS overload, with the LO connection model and the item's VT
        // path definition lists converted through the LO factory. A null item throws
        // NullPointerException at its first field read.
        return new LoConnectionConversionModel( 
                aNodeModelDelegate, 
                aLoConnectionModel,
                sTopologyUpgradeItem.topologyUpgradeRef,
                sTopologyUpgradeItem.connectionIndex, 
                sTopologyUpgradeItem.upgradeType.value(), 
                sTopologyUpgradeItem.newConnectionType.value(),
                sTopologyUpgradeItem.oldConnectionType.value(), 
                CircuitIdFactory.getICircuitId( 
                    sTopologyUpgradeItem.oldCircuitId ), 
                CircuitIdFactory.getICircuitId( 
                    sTopologyUpgradeItem.tempCircuitIdList ), 
                ConnCreateAttrsFactory.getIConnCreateAttrs( 
                    sTopologyUpgradeItem.newConnAttrs ), 
                ConnCreateAttrsFactory.getIConnCreateAttrs( 
                    sTopologyUpgradeItem.oldConnAttrs ),
                sTopologyUpgradeItem.topologyUpgradeState.value(),
                LoDefModelFactory.getILoDefModelArray( 
                    aNodeModelDelegate, sTopologyUpgradeItem.oldVtPathDefList ),
                LoDefModelFactory.getILoDefModelArray( 
                    aNodeModelDelegate, sTopologyUpgradeItem.newVtPathdefList ), 
                sTopologyUpgradeItem.destroyOnUpgrade,
                sTopologyUpgradeItem.masterNode );
    }

}
