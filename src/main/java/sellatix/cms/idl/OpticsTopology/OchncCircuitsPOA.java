/*
 * Receives remote OchncCircuits requests and turns each one into a call on the abstract operations
 * that a subclass supplies. _invoke maps the operation name to a case number through the static
 * table, reads that operation's arguments from the request stream in their declared order, calls
 * the matching method and marshals the result into a normal reply. Declared user exceptions raised
 * by the call are caught and marshalled into an exception reply instead, so the caller sees them
 * as typed errors. Names missing from the table end the request with BAD_OPERATION before any
 * argument is read.
 */
package sellatix.cms.idl.OpticsTopology;

import sellatix.cms.idl.Common.eWavelength;
import sellatix.cms.idl.Common.eWavelengthHelper;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.idl.Equipment.eEqTypeHelper;
import sellatix.cms.idl.Equipment.sIndexListHelper;
import sellatix.cms.idl.Equipment.xNoSuchEquipment;
import sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper;
import sellatix.cms.idl.SonetTopology.sOchCcConnectionListHelper;
import sellatix.cms.idl.SonetTopology.sOchncConnectionListHelper;
import sellatix.cms.idl.SonetTopology.xNoSuchConnection;
import sellatix.cms.idl.SonetTopology.xNoSuchConnectionHelper;

import java.util.Hashtable;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

/**
 * Interface definition: OchncCircuits.
 *
 */
public abstract class OchncCircuitsPOA extends Servant
    implements InvokeHandler, OchncCircuitsOperations
{
    /**
     * Maps each of the 18 operation names to the case number used by the _invoke switch. It is
     * filled once in the static initializer and only read afterwards. A name and its case number
     * must change together, or requests reach the wrong branch.
     */
    private static final Hashtable m_opsHash = new Hashtable();
    static {
        m_opsHash.put ( "getAddPortsForOchnc", new Integer(0));
        m_opsHash.put ( "getAvailEntitiesForOchTrail", new Integer(1));
        m_opsHash.put ( "getPptResult", new Integer(2));
        m_opsHash.put ( "getAllOchCcConnectionListFromPort", new Integer(3));
        m_opsHash.put ( "getExitPorts", new Integer(4));
        m_opsHash.put ( "getOchncLineReverseEntitiesPair", new Integer(5));
        m_opsHash.put ( "getAllOchncConnectionListFromPort", new Integer(6));
        m_opsHash.put ( "getAvailEntitiesForOchnc", new Integer(7));
        m_opsHash.put ( "getReversePort", new Integer(8));
        m_opsHash.put ( "getAvailClientsForTrunk", new Integer(9));
        m_opsHash.put ( "getAvailOchncPathEntities", new Integer(10));
        m_opsHash.put ( "isRegenNode", new Integer(11));
        m_opsHash.put ( "getAllOchListFromPort", new Integer(12));
        m_opsHash.put ( "getNextPptId", new Integer(13));
        m_opsHash.put ( "startPpt", new Integer(14));
        m_opsHash.put ( "getClientPorts", new Integer(15));
        m_opsHash.put ( "getAvailEntitiesForOchcc", new Integer(16));
        m_opsHash.put ( "getOchTrailTrunkPort", new Integer(17));
    }
    /**
     * Repository id returned by _all_interfaces; it names the single interface this servant
     * supports.
     */
    private String[] ids = {"IDL:OpticsTopology/OchncCircuits:1.0"};

    /**
     * Returns a typed reference to this servant by narrowing the generic reference from
     * _this_object. The overload below passes an explicit ORB through to _this_object.
     */
    public OchncCircuits _this()
    {
        return OchncCircuitsHelper.narrow(_this_object());
    }

    public OchncCircuits _this(ORB orb)
    {
        return OchncCircuitsHelper.narrow(_this_object(orb));
    }

    /**
     * Entry point for every request on this servant. For example, a request named getReversePort
     * maps to 8, reads a ulong entity id and then a wavelength, calls getReversePort and writes
     * the returned int array through sIndexListHelper. The returned stream is the reply the ORB
     * sends. It would stay null only for a number with no case, and every table value from 0 to 17
     * has one.
     */
    public OutputStream _invoke(String method,
                                InputStream in,
                                ResponseHandler rh)
        throws SystemException
    {
        org.omg.CORBA.portable.OutputStream out = null;
        Integer __method = (Integer)m_opsHash.get ( method );
        // An unknown name is rejected here as a CORBA system exception, before any argument bytes
        // are consumed.
        if ( null == __method )
            throw new BAD_OPERATION(method + " not found");

        switch ( __method.intValue() )
        {

            // "getAddPortsForOchnc"
            case 0: {
                // This operation reads no arguments; the reply is created and the index list
                // written at once.
                out = rh.createReply();
                sIndexListHelper.write(out, this.getAddPortsForOchnc());
                break;
            }

            // "getAvailEntitiesForOchTrail"
            case 1: {
                try {
                    // Arguments are read in the order the client marshalled them: wavelength,
                    // equipment type, then a boolean. Reordering these reads would misparse the
                    // stream.
                    eWavelength wl = eWavelengthHelper.read(in);
                    eEqType pathType = eEqTypeHelper.read(in);
                    boolean ochdw = in.read_boolean();

                    out = rh.createReply();
                    sIndexListHelper.write(out, this.getAvailEntitiesForOchTrail(wl, pathType, ochdw));
                    // This break leaves the whole switch, so control goes straight to returning
                    // the reply.
                    break;
                }
                catch (xAlreadyInUse other) {
                    // If the call throws xAlreadyInUse, any reply already created is replaced by
                    // an exception reply carrying the marshalled exception. Exceptions not caught
                    // here propagate to the ORB.
                    out = rh.createExceptionReply();
                    xAlreadyInUseHelper.write(out, other);
                    break;
                }
            }

            // "getPptResult"
            case 2: {
                // read_ulong yields a Java int, so an unsigned id of 2^31 or more arrives as a
                // negative number.
                int pptId = in.read_ulong();

                out = rh.createReply();
                sPptResultHelper.write(out, this.getPptResult(pptId));
                break;
            }

            // "getAllOchCcConnectionListFromPort"
            case 3: {
                try {
                    int entityId = in.read_ulong();

                    out = rh.createReply();
                    sOchCcConnectionListHelper.write(out, this.getAllOchCcConnectionListFromPort(entityId));
                    break;
                }
                catch (xNoSuchConnection other) {
                    // Two user exceptions are possible here. Each gets its own exception reply,
                    // written with its own helper.
                    out = rh.createExceptionReply();
                    xNoSuchConnectionHelper.write(out, other);
                    break;
                }
                catch (xNoSuchEquipment other) {
                    out = rh.createExceptionReply();
                    xNoSuchEquipmentHelper.write(out, other);
                    break;
                }
            }

            // "getExitPorts"
            case 4: {
                try {
                    int lineEntityId = in.read_ulong();
                    eWavelength wl = eWavelengthHelper.read(in);
                    // The third argument is an exit-port type enum, read with its own helper after
                    // the wavelength.
                    eExitPortType portType = eExitPortTypeHelper.read(in);

                    out = rh.createReply();
                    sIndexListHelper.write(out, this.getExitPorts(lineEntityId, wl, portType));
                    break;
                }
                catch (xNoSuchEquipment other) {
                    out = rh.createExceptionReply();
                    xNoSuchEquipmentHelper.write(out, other);
                    break;
                }
            }

            // "getOchncLineReverseEntitiesPair"
            case 5: {
                try {
                    int lineEntityId = in.read_ulong();
                    // Both ulong ids come before the wavelength and are passed on in the order
                    // they were read.
                    int clientEntityId = in.read_ulong();
                    eWavelength wl = eWavelengthHelper.read(in);

                    out = rh.createReply();
                    sIndexListHelper.write(out, this.getOchncLineReverseEntitiesPair(lineEntityId, clientEntityId, wl));
                    break;
                }
                catch (xWrongPathType other) {
                    out = rh.createExceptionReply();
                    xWrongPathTypeHelper.write(out, other);
                    break;
                }
                catch (xNoSuchEquipment other) {
                    out = rh.createExceptionReply();
                    xNoSuchEquipmentHelper.write(out, other);
                    break;
                }
            }

            // "getAllOchncConnectionListFromPort"
            case 6: {
                try {
                    int entityId = in.read_ulong();

                    out = rh.createReply();
                    sOchncConnectionListHelper.write(out, this.getAllOchncConnectionListFromPort(entityId));
                    break;
                }
                catch (xNoSuchConnection other) {
                    out = rh.createExceptionReply();
                    xNoSuchConnectionHelper.write(out, other);
                    break;
                }
                catch (xNoSuchEquipment other) {
                    out = rh.createExceptionReply();
                    xNoSuchEquipmentHelper.write(out, other);
                    break;
                }
            }

            // "getAvailEntitiesForOchnc"
            case 7: {
                try {
                    eWavelength wl = eWavelengthHelper.read(in);
                    eOchncPathType pathType = eOchncPathTypeHelper.read(in);
                    // The two mesh flags are read as separate booleans and passed in the same
                    // order, first then second.
                    boolean isMesh1 = in.read_boolean();
                    boolean isMesh2 = in.read_boolean();

                    out = rh.createReply();
                    sIndexListHelper.write(out, this.getAvailEntitiesForOchnc(wl, pathType, isMesh1, isMesh2));
                    break;
                }
                catch (xAlreadyInUse other) {
                    out = rh.createExceptionReply();
                    xAlreadyInUseHelper.write(out, other);
                    break;
                }
                catch (xWrongPathType other) {
                    out = rh.createExceptionReply();
                    xWrongPathTypeHelper.write(out, other);
                    break;
                }
            }

            // "getReversePort"
            case 8: {
                try {
                    int entityId = in.read_ulong();
                    eWavelength wl = eWavelengthHelper.read(in);

                    out = rh.createReply();
                    sIndexListHelper.write(out, this.getReversePort(entityId, wl));
                    break;
                }
                catch (xNoSuchEquipment other) {
                    out = rh.createExceptionReply();
                    xNoSuchEquipmentHelper.write(out, other);
                    break;
                }
            }

            // "getAvailClientsForTrunk"
            case 9: {
                try {
                    int trunk = in.read_ulong();

                    out = rh.createReply();
                    sIndexListHelper.write(out, this.getAvailClientsForTrunk(trunk));
                    break;
                }
                catch (xNoSuchEquipment other) {
                    out = rh.createExceptionReply();
                    xNoSuchEquipmentHelper.write(out, other);
                    break;
                }
            }

            // "getAvailOchncPathEntities"
            case 10: {
                try {
                    eWavelength wl = eWavelengthHelper.read(in);
                    // Here the wavelength comes before the port id, the reverse of the order used
                    // by getReversePort and isRegenNode.
                    int portOnPath = in.read_ulong();

                    out = rh.createReply();
                    sIndexListHelper.write(out, this.getAvailOchncPathEntities(wl, portOnPath));
                    break;
                }
                catch (xAlreadyInUse other) {
                    out = rh.createExceptionReply();
                    xAlreadyInUseHelper.write(out, other);
                    break;
                }
                catch (xNoSuchEquipment other) {
                    out = rh.createExceptionReply();
                    xNoSuchEquipmentHelper.write(out, other);
                    break;
                }
            }

            // "isRegenNode"
            case 11: {
                try {
                    int entityCc = in.read_ulong();
                    eWavelength wlCc = eWavelengthHelper.read(in);

                    out = rh.createReply();
                    // The result is marshalled as an index list, the same way as the port queries.
                    sIndexListHelper.write(out, this.isRegenNode(entityCc, wlCc));
                    break;
                }
                catch (xNoSuchConnection other) {
                    out = rh.createExceptionReply();
                    xNoSuchConnectionHelper.write(out, other);
                    break;
                }
                catch (xNoSuchEquipment other) {
                    out = rh.createExceptionReply();
                    xNoSuchEquipmentHelper.write(out, other);
                    break;
                }
            }

            // "getAllOchListFromPort"
            case 12: {
                try {
                    int port = in.read_ulong();

                    out = rh.createReply();
                    // This result is a path structure, written with sOchPathHelper rather than as
                    // an index list.
                    sOchPathHelper.write(out, this.getAllOchListFromPort(port));
                    break;
                }
                catch (xNoSuchEquipment other) {
                    out = rh.createExceptionReply();
                    xNoSuchEquipmentHelper.write(out, other);
                    break;
                }
            }

            // "getNextPptId"
            case 13: {
                out = rh.createReply();
                // The result is a single int, so it is written as a plain ulong with no helper.
                out.write_ulong(this.getNextPptId());

                break;
            }

            // "startPpt"
            case 14: {
                // The parameter structure is read before the ulong id, matching the argument order
                // of startPpt.
                sPptParams pptParams = sPptParamsHelper.read(in);
                int pptId = in.read_ulong();
                // The reply is created before startPpt runs, and nothing is written into it
                // because the operation returns void. No exception is caught for this case.
                out = rh.createReply();
                this.startPpt(pptParams, pptId);
                break;
            }

            // "getClientPorts"
            case 15: {
                // Like getAddPortsForOchnc, this operation takes no arguments.
                out = rh.createReply();
                sIndexListHelper.write(out, this.getClientPorts());
                break;
            }

            // "getAvailEntitiesForOchcc"
            case 16: {
                try {
                    // Reads the same three arguments in the same order as case 1; only the
                    // operation called differs.
                    eWavelength wl = eWavelengthHelper.read(in);
                    eEqType pathType = eEqTypeHelper.read(in);
                    boolean ochdw = in.read_boolean();
                    out = rh.createReply();
                    sIndexListHelper.write(out, this.getAvailEntitiesForOchcc(wl, pathType, ochdw));
                    break;
                }
                catch (xAlreadyInUse other) {
                    out = rh.createExceptionReply();
                    xAlreadyInUseHelper.write(out, other);
                    break;
                }
            }

            // "getOchTrailTrunkPort"
            case 17: {
                try {
                    int port = in.read_ulong();
                    out = rh.createReply();
                    sIndexListHelper.write(out, this.getOchTrailTrunkPort(port));
                    break;
                }
                catch (xNoSuchEquipment other) {
                    out = rh.createExceptionReply();
                    xNoSuchEquipmentHelper.write(out, other);
                    break;
                }
            }

        }
        // Returns the normal or exception reply built by the chosen case.
        return out;
    }

    /**
     * Reports the supported repository ids. The POA and object id are ignored, so every object
     * this servant serves reports the same interface.
     */
    public String[] _all_interfaces(POA poa, byte[] objectId)
    {
        return ids;
    }
}
