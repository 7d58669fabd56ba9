/*
 * Serves OchncCircuits requests by forwarding them to a separate object that implements the
 * operations, so that object need not extend the POA base class. The inherited _invoke unmarshals
 * the arguments and calls the overrides here. Each override passes its arguments unchanged to the
 * current delegate and returns its result, and any declared exception the delegate throws flows
 * back to _invoke to be marshalled. An optional POA given at construction replaces the default POA
 * for this servant.
 */
package sellatix.cms.idl.OpticsTopology;

import sellatix.cms.idl.Common.eWavelength;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.idl.Equipment.xNoSuchEquipment;
import sellatix.cms.idl.SonetTopology.OchCcConnection;
import sellatix.cms.idl.SonetTopology.OchncConnection;
import sellatix.cms.idl.SonetTopology.xNoSuchConnection;

import org.omg.CORBA.ORB;
import org.omg.PortableServer.POA;

/**
 * Interface definition: OchncCircuits.
 *
 */
public class OchncCircuitsPOATie
    extends OchncCircuitsPOA
{
    // Constructors

    private OchncCircuitsOperations _delegate;

    /**
     * Set only by the two-argument constructor; when it is null, _default_POA falls back to the
     * inherited choice.
     */
    private POA _poa;
    /**
     * The delegate is stored as given. If it is null, every operation call fails with a
     * NullPointerException until a delegate is set.
     */
    public OchncCircuitsPOATie(OchncCircuitsOperations delegate)
    {
        _delegate = delegate;
    }
    public OchncCircuitsPOATie(OchncCircuitsOperations delegate, POA poa)
    {
        _delegate = delegate;
        _poa = poa;
    }
    /**
     * These redeclare the base class's _this methods with the same narrowing behaviour.
     */
    public OchncCircuits _this()
    {
        return OchncCircuitsHelper.narrow(_this_object());
    }
    public OchncCircuits _this(ORB orb)
    {
        return OchncCircuitsHelper.narrow(_this_object(orb));
    }
    public OchncCircuitsOperations _delegate()
    {
        return _delegate;
    }
    /**
     * Replaces the delegate; requests dispatched after this call go to the new object.
     */
    public void _delegate(OchncCircuitsOperations delegate)
    {
        _delegate = delegate;
    }
    /**
     * Returns the POA supplied at construction, if any, and otherwise whatever the servant base
     * class returns.
     */
    public POA _default_POA()
    {
        if (_poa != null)
        {
            return _poa;
        }
        else
        {
            return super._default_POA();
        }
    }

    // implementation of getAddPortsForOchnc

    @Override
    public int[] getAddPortsForOchnc()
    {
        // Each operation below is a one-line forward. No argument checks, copying or exception
        // translation happen here, so the delegate's results and exceptions reach _invoke
        // unchanged.
        return _delegate.getAddPortsForOchnc();
    } // getAddPortsForOchnc


    // implementation of getAvailEntitiesForOchTrail

    @Override
    public int[] getAvailEntitiesForOchTrail(eWavelength wl, eEqType pathType, boolean ochdw)
        throws xAlreadyInUse
    {
        return _delegate.getAvailEntitiesForOchTrail(wl, pathType, ochdw);
    } // getAvailEntitiesForOchTrail


    // implementation of getPptResult

    @Override
    public sPptItem[] getPptResult(int pptId)
    {
        return _delegate.getPptResult(pptId);
    } // getPptResult


    // implementation of getAllOchCcConnectionListFromPort

    @Override
    public OchCcConnection[] getAllOchCcConnectionListFromPort(int entityId)
        throws xNoSuchConnection, xNoSuchEquipment
    {
        return _delegate.getAllOchCcConnectionListFromPort(entityId);
    } // getAllOchCcConnectionListFromPort


    // implementation of getExitPorts

    @Override
    public int[] getExitPorts(int lineEntityId, eWavelength wl, eExitPortType portType)
        throws xNoSuchEquipment
    {
        return _delegate.getExitPorts(lineEntityId, wl, portType);
    } // getExitPorts


    // implementation of getOchncLineReverseEntitiesPair

    @Override
    public int[] getOchncLineReverseEntitiesPair(int lineEntityId1, int lineEntityId2, eWavelength wl)
        throws xWrongPathType, xNoSuchEquipment
    {
        // _invoke supplies the first ulong it reads as lineEntityId1 and the second as
        // lineEntityId2.
        return _delegate.getOchncLineReverseEntitiesPair(lineEntityId1, lineEntityId2, wl);
    } // getOchncLineReverseEntitiesPair


    // implementation of getAllOchncConnectionListFromPort

    @Override
    public OchncConnection[] getAllOchncConnectionListFromPort(int entityId)
        throws xNoSuchConnection, xNoSuchEquipment
    {
        return _delegate.getAllOchncConnectionListFromPort(entityId);
    } // getAllOchncConnectionListFromPort


    // implementation of getAvailEntitiesForOchnc

    @Override
    public int[] getAvailEntitiesForOchnc(eWavelength wl, eOchncPathType pathType, boolean isMesh1, boolean isMesh2)
        throws xAlreadyInUse, xWrongPathType
    {
        return _delegate.getAvailEntitiesForOchnc(wl, pathType, isMesh1, isMesh2);
    } // getAvailEntitiesForOchnc


    // implementation of getReversePort

    @Override
    public int[] getReversePort(int lineEntityId, eWavelength wl)
        throws xNoSuchEquipment
    {
        return _delegate.getReversePort(lineEntityId, wl);
    } // getReversePort


    // implementation of getAvailClientsForTrunk

    @Override
    public int[] getAvailClientsForTrunk(int trunk)
        throws xNoSuchEquipment
    {
        return _delegate.getAvailClientsForTrunk(trunk);
    } // getAvailClientsForTrunk


    // implementation of getAvailOchncPathEntities

    @Override
    public int[] getAvailOchncPathEntities(eWavelength wl, int lineEntityId)
        throws xAlreadyInUse, xNoSuchEquipment
    {
        // The second argument is the port id that _invoke reads after the wavelength.
        return _delegate.getAvailOchncPathEntities(wl, lineEntityId);
    } // getAvailOchncPathEntities


    // implementation of isRegenNode

    @Override
    public int[] isRegenNode(int entityCc, eWavelength wlCc)
        throws xNoSuchConnection, xNoSuchEquipment
    {
        return _delegate.isRegenNode(entityCc, wlCc);
    } // isRegenNode


    // implementation of getAllOchListFromPort

    @Override
    public sOchPath getAllOchListFromPort(int port)
        throws xNoSuchEquipment
    {
        return _delegate.getAllOchListFromPort(port);
    } // getAllOchListFromPort


    // implementation of getNextPptId

    @Override
    public int getNextPptId()
    {
        return _delegate.getNextPptId();
    } // getNextPptId


    // implementation of startPpt

    @Override
    public void startPpt(sPptParams pptParams, int pptId)
    {
        // Returns nothing; _invoke has already created the empty reply before this forward runs.
        _delegate.startPpt(pptParams, pptId);
    } // startPpt


    // implementation of getClientPorts

    @Override
    public int[] getClientPorts()
    {
        return _delegate.getClientPorts();
    } // getClientPorts

    /**
     * Same forwarding pattern for the operations mapped to cases 16 and 17.
     */
    @Override
    public int[] getAvailEntitiesForOchcc(eWavelength wl, eEqType pathType, boolean ochdw)
        throws xAlreadyInUse
    {
        return _delegate.getAvailEntitiesForOchcc(wl, pathType, ochdw);
    }

    @Override
    public int[] getOchTrailTrunkPort(int port) throws xNoSuchEquipment
    {
        return _delegate.getOchTrailTrunkPort(port);
    }
}
