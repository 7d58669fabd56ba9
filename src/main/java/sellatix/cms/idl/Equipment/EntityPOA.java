/*
 * Skeleton through which the ORB delivers Entity requests. The ORB calls _invoke with an operation
 * name, the request stream and a response handler, and _invoke maps the name through a static
 * table to one of five cases. Each case reads its arguments in wire order, creates a normal reply,
 * calls the abstract operation and writes any result. Declared user exceptions are caught and
 * written into an exception reply instead.
 */
package sellatix.cms.idl.Equipment;

import sellatix.cms.idl.Common.xInvalidUpperBound;
import sellatix.cms.idl.Common.xInvalidUpperBoundHelper;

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

public abstract class EntityPOA
        extends Servant
        implements InvokeHandler, EntityOperations {
    /**
     * Shared by all instances; filled once in the static initializer and only read afterward. Its
     * indices must stay in step with the switch cases in _invoke.
     */
    private static final Hashtable m_opsHash = new Hashtable();

    static {
        m_opsHash.put("entityInfo", new Integer(0));

        m_opsHash.put("setAlarmProfileName", new Integer(1));

        m_opsHash.put("getAlarmProfileName", new Integer(2));

        m_opsHash.put("suppressAlarms", new Integer(3));

        m_opsHash.put("setSuppressAlarms", new Integer(4));
    }

    /**
     * The single repository id; it matches EntityHelper.id().
     */
    private String[] ids = {"IDL:Equipment/Entity:1.0"};

    public Entity _this() {
        return EntityHelper.narrow(_this_object());
    }

    public Entity _this(ORB orb) {
        return EntityHelper.narrow(_this_object(orb));
    }

    /**
     * For example, "suppressAlarms" maps to 3: one ulong is read and a boolean is written back.
     * The stream holding the reply is returned.
     */
    public OutputStream _invoke(String method, InputStream _input, ResponseHandler handler)
            throws SystemException {
        OutputStream _out = null;

        Integer opsIndex = (Integer) m_opsHash.get(
                method);
        // An unknown name raises BAD_OPERATION before any argument is read.
        if (null == opsIndex)
            throw new BAD_OPERATION(method + " not found");
        switch (opsIndex.intValue()) {
            case 0:
                try {
                    // read_ulong returns a Java int, so an id above 2147483647 arrives as a
                    // negative number.
                    int i = _input.read_ulong();
                    // The normal reply is created before the call; if a declared exception
                    // follows, _out is replaced by an exception reply.
                    _out = handler.createReply();
                    // entityInfo runs before anything is marshalled, so a thrown exception leaves
                    // the normal reply with no partial result.
                    sEntityHelper.write(
                            _out,
                            entityInfo(i));
                } catch (xWrongEquipmentType e) {
                    // Each declared exception is written by its own helper, so the client can tell
                    // the exception types apart.
                    _out = handler.createExceptionReply();
                    xWrongEquipmentTypeHelper.write(
                            _out, e);
                } catch (xNoSuchEquipment e) {
                    _out = handler.createExceptionReply();
                    xNoSuchEquipmentHelper.write(
                            _out, e);
                }
                break;
            case 1:
                try {
                    int i = _input.read_ulong();
                    // Arguments are read in the order the client wrote them: the id first, then
                    // the profile name.
                    String s = _input.read_string();
                    _out = handler.createReply();
                    // void operation: the reply carries no body beyond its success status.
                    setAlarmProfileName(i, s);
                } catch (xInvalidUpperBound e) {
                    // Only setAlarmProfileName declares xInvalidUpperBound, so only this case
                    // catches it.
                    _out = handler.createExceptionReply();
                    xInvalidUpperBoundHelper.write(
                            _out, e);
                } catch (xWrongEquipmentType e) {
                    _out = handler.createExceptionReply();
                    xWrongEquipmentTypeHelper.write(
                            _out, e);
                } catch (xNoSuchEquipment e) {
                    _out = handler.createExceptionReply();
                    xNoSuchEquipmentHelper.write(
                            _out, e);
                }
                break;
            case 2:
                try {
                    int i = _input.read_ulong();
                    _out = handler.createReply();
                    // The profile name returned by the implementation is written as a CDR string.
                    _out.write_string(
                            getAlarmProfileName(i));
                } catch (xWrongEquipmentType e) {
                    _out = handler.createExceptionReply();
                    xWrongEquipmentTypeHelper.write(
                            _out, e);
                } catch (xNoSuchEquipment e) {
                    _out = handler.createExceptionReply();
                    xNoSuchEquipmentHelper.write(
                            _out, e);
                }
                break;
            case 3:
                try {
                    int i = _input.read_ulong();
                    _out = handler.createReply();
                    // The suppression state is returned as a single CDR boolean.
                    _out.write_boolean(
                            suppressAlarms(i));
                } catch (xWrongEquipmentType e) {
                    _out = handler.createExceptionReply();
                    xWrongEquipmentTypeHelper.write(
                            _out, e);
                } catch (xNoSuchEquipment e) {
                    _out = handler.createExceptionReply();
                    xNoSuchEquipmentHelper.write(
                            _out, e);
                }
                break;
            case 4:
                try {
                    int i = _input.read_ulong();
                    // The suppress flag follows the id on the wire.
                    boolean b = _input.read_boolean();
                    _out = handler.createReply();
                    setSuppressAlarms(i, b);
                } catch (xWrongEquipmentType e) {
                    _out = handler.createExceptionReply();
                    xWrongEquipmentTypeHelper.write(
                            _out, e);
                } catch (xNoSuchEquipment e) {
                    _out = handler.createExceptionReply();
                    xNoSuchEquipmentHelper.write(
                            _out, e);
                }
                break;
        }
        // Exceptions other than the declared ones are not caught here and propagate out of _invoke
        // to the ORB.
        return _out;
    }

    /**
     * Ignores both arguments and returns the same id array for every POA and object id.
     */
    public String[] _all_interfaces(POA poa, byte[] objectId) {
        return this.ids;
    }
}
