/*
 * Static queries over a node's entity table and internal optical patchcords, used for OCH trail
 * and OCHCC circuit work. A DWDM port counts as a client port when it reports itself as one, and
 * as a trunk otherwise. A card's trunks are found by walking its port descendants. Patchcords are
 * filtered to those that touch one port, and the far end of each is resolved through the entity
 * table to classify the neighbor. Most lookups that miss give false, null or empty results;
 * getTrunkPorts and getCircuitSizeString instead let exceptions through.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Equipment.eClass;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.ncp.OchccCircuit;
import sellatix.cms.ui.EntityCellRenderer;
import sellatix.util.SDebug;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Helper methods for OCH trails and OCHCC circuits: which DWDM ports are clients or trunks, which
 * trunks serve a client, which cards are protected, and which OCH ports a trunk is patched to.
 */
public class OchTrailHelper
{
    /**
     * Stack traces of missed lookups are printed only when this debug channel is on.
     */
    private static final SDebug db = new SDebug("OchTrailHelper");

    /**
     * Private, so the class is used only through its static methods.
     */
    private OchTrailHelper()
    {
    }

    /**
     * A client port of a DWDM card (transponder or muxponder).
     */
    public static boolean isClientPort( IEntityModel model )
    {
        // The instanceof test also makes a null model give false.
        return ( model instanceof IDwdmPortModel ) && ( (IDwdmPortModel) model ).isClientPort();
    }

    /**
     * A DWDM port that is not a client port; a missing entity index gives false.
     */
    public static boolean isTrunkPort( INodeModel node, int entityIndex )
    {
        try
        {
            IEntityModel model = node.getEntityTable().getEntityModelByIndex( entityIndex );
            // Non-DWDM entities give false, so any DWDM port without the client flag counts as a
            // trunk.
            return ( model instanceof IDwdmPortModel ) && !isClientPort( model );
        }
        catch( AbstractCmsNoSuchEntityException e )
        {
            if( db.on() )
                SDebug.printStackTrace( e );
            return false;
        }
    }

    /**
     * The trunk ports of the card holding the entity, in the card's order; a protected card has
     * two.
     */
    public static IEntityModel[] getTrunkPorts( INodeModel node, int entityIndex )
            throws AbstractCmsNoSuchEntityException
    {
        IEntityModel model = node.getEntityTable().getEntityModelByIndex( entityIndex );
        List trunks = new ArrayList();
        // Through getModule, the given entity can be the card itself or any entity below it; all
        // its ports are visited in the order of the descendants list.
        for( Iterator it = getModule( model ).getDescendantsOfClassType( eClass._PORT ).iterator(); it.hasNext(); )
        {
            IEntityModel port = (IEntityModel) it.next();
            if( port instanceof IDwdmPortModel && !isClientPort( port ) )
                trunks.add( port );
        }
        // The array is empty when the card has no DWDM trunk ports.
        return (IEntityModel[]) trunks.toArray( new IEntityModel[0] );
    }

    /**
     * The trunk ports serving a port: those of its card for a client port, the port itself
     * otherwise.
     */
    public static IEntityModel[] getTrunkPorts( IEntityModel model ) throws AbstractCmsNoSuchEntityException
    {
        // A client port passes its own index, and the other overload moves up to its card. Any
        // other port, even a non-DWDM one, is returned alone.
        if( isClientPort( model ) )
            return getTrunkPorts( model.getNodeModel(), model.getEntityIndex() );
        return new IEntityModel[] { model };
    }

    /**
     * Whether the card of the entity (or the card itself) protects its trunk with a splitter,
     * so that it has a working and a protect trunk.
     */
    public static boolean isProtected( IEntityModel model )
    {
        IModuleModel module = getModule( model );
        // A null or non-DWDM module gives false.
        return ( module instanceof DwdmModuleModel ) && ( (DwdmModuleModel) module ).hasSplitterProtectedLine();
    }

    /**
     * An ITU-T colored TDM line card (OC-48, OC-192 or MRC), which can feed a DWDM line but has no
     * trunk attributes.
     */
    public static boolean isLineCard( int eqType )
    {
        // Matches on the int codes of the IDL equipment type enum.
        switch( eqType )
        {
            case eEqType._OC48_LINE_CARD:
            case eEqType._OC192_LINE_CARD:
            case eEqType._MRC_12_LINE_CARD:
            case eEqType._MRC25G_12_LINE_CARD:
            case eEqType._MRC25G_4_LINE_CARD:
                return true;
            default:
                return false;
        }
    }

    /**
     * Whether the card of the entity is an ITU-T line card, as isLineCard(int).
     */
    public static boolean isLineCard( IEntityModel model )
    {
        IModuleModel module = getModule( model );
        // An entity with no card gives false.
        return module != null && isLineCard( module.getEqType() );
    }

    /**
     * The internal patchcords with the port at either end; none where the node has no
     * patchcords.
     */
    public static IOptLinkModel[] getInternalOptLinks( IPortModel port )
    {
        List links = new ArrayList();
        try
        {
            IOptLinkModel[] all = port.getNodeModel().getIOpticalPatchCordModel().getIOptLinkModels();
            for( int i = 0; i < all.length; i++ )
            {
                // Matches on entity indexes; a patchcord is added once even when both its ends are
                // the port.
                if( all[i].getFrom() == port.getEntityIndex() || all[i].getTo() == port.getEntityIndex() )
                    links.add( all[i] );
            }
        }
        catch( FeatureUnsupported e )
        {
            // A node without patchcord support gives an empty array.
            if( db.on() )
                SDebug.printStackTrace( e );
        }
        return (IOptLinkModel[]) links.toArray( new IOptLinkModel[0] );
    }

    /**
     * The OCH ports the trunk is patched to on this node: first the ports it sends into, then the
     * ports it receives from.
     */
    public static IEntityModel[] getColocatedOchPorts( IEntityModel trunk )
    {
        List out = new ArrayList();
        List in = new ArrayList();
        // The cast requires the trunk to be a port model.
        IOptLinkModel[] links = getInternalOptLinks( (IPortModel) trunk );
        for( int i = 0; i < links.length; i++ )
        {
            // A link that starts at the trunk is outgoing; any other link here has the trunk at
            // its to end.
            boolean fromTrunk = links[i].getFrom() == trunk.getEntityIndex();
            IEntityModel other = getEntity( trunk.getNodeModel(), fromTrunk ? links[i].getTo() : links[i].getFrom() );
            if( OchPortsHelper.isOchPort( other ) )
                ( fromTrunk ? out : in ).add( other );
        }
        // Outgoing ports come first. For example, links trunk→A, B→trunk and trunk→C, all OCH
        // ports, give [A, C, B].
        out.addAll( in );
        return (IEntityModel[]) out.toArray( new IEntityModel[0] );
    }

    /**
     * Whether the trunk is patched to a PSM card that protects its channel, so that the OCHNC it
     * feeds is protected.
     */
    public static boolean isProtectedOCHNCService( IEntityModel trunk )
    {
        IOptLinkModel[] links = getInternalOptLinks( (IPortModel) trunk );
        for( int i = 0; i < links.length; i++ )
        {
            int otherIndex = links[i].getFrom() == trunk.getEntityIndex() ? links[i].getTo() : links[i].getFrom();
            // An unresolved far end gives a null entity, and getModule then returns null, so that
            // link fails the test below and is skipped.
            IModuleModel module = getModule( getEntity( trunk.getNodeModel(), otherIndex ) );
            if( module instanceof PSMModuleModel
                    && ( (PSMModuleModel) module ).getPSMType() == PSMModuleModel.TXP_PROTECTION )
                return true;
        }
        return false;
    }

    /**
     * The size of an OCHCC circuit: the payload type of the client port it starts on, or an empty
     * string when that port carries none.
     */
    public static String getCircuitSizeString( OchccCircuit circuit ) throws ObjNotFound
    {
        // The primary source's entity must be a port model with an InterfaceModel interface, or
        // the casts fail.
        IPortModel source = (IPortModel) circuit.getPrimarySource().getEntityModel();
        return EntityCellRenderer.getPayloadTypeStr( (InterfaceModel) source.getInterfaceModel() );
    }

    private static IModuleModel getModule( IEntityModel model )
    {
        // An entity that is already a card is its own module, and null stays null.
        if( model == null || model instanceof IModuleModel )
            return (IModuleModel) model;
        return model.getModuleModel();
    }

    /**
     * The entity of the index, or null when the node has none.
     */
    private static IEntityModel getEntity( INodeModel node, int entityIndex )
    {
        try
        {
            return node.getEntityTable().getEntityModelByIndex( entityIndex );
        }
        catch( AbstractCmsNoSuchEntityException e )
        {
            if( db.on() )
                SDebug.printStackTrace( e );
            return null;
        }
    }
}
