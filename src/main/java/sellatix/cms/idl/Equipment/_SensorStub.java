/*
 * Client-side proxy for a remote Sensor object: each of the six operations sends its arguments to
 * the object's ORB and turns the reply into a Java return value or a typed exception. Every method
 * follows the same two-path pattern. While the target is not collocated, it builds a request named
 * after the operation, writes the arguments in declaration order, invokes it and reads the result,
 * starting over on RemarshalException. Once _is_local() reports true, it instead calls the servant
 * directly through SensorOperations, between _servant_preinvoke and _servant_postinvoke. User
 * exceptions arrive as ApplicationException and are mapped by repository id to the declared
 * exception types.
 */
package sellatix.cms.idl.Equipment;

import sellatix.cms.idl.Common.xInvalidUpperBound;
import sellatix.cms.idl.Common.xInvalidUpperBoundHelper;

import java.io.IOException;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

public class _SensorStub extends ObjectImpl implements Sensor {

    /**
     * Repository ids, with the most derived interface first and then its base Entity. _ids()
     * returns this array itself, so a caller that changes an element changes what this stub
     * reports.
     */
    private String[] ids = { "IDL:Equipment/Sensor:1.0", "IDL:Equipment/Entity:1.0" };

    public String[] _ids() {
        return ids;
    }

    /**
     * Passed to _servant_preinvoke as the expected servant type, so the collocated servant it
     * yields can be cast to SensorOperations.
     */
    public final static Class _opsClass = SensorOperations.class;

    /**
     * Fetches the entity description for the given index; sEntityHelper unmarshals the reply into
     * an sEntity struct.
     */
    public sEntity entityInfo(int index) throws xWrongEquipmentType, xNoSuchEquipment {
        // The loop repeats only when the ORB asks for remarshalling; every other remote path
        // returns or throws, and once _is_local() is true control drops to the direct servant call
        // below.
        while (!_is_local()) {
            InputStream _input = null;
            OutputStream _output = null;

            try {
                // The true flag marks a two-way call, so _invoke waits for a reply stream.
                _output = _request("entityInfo", true);

                // The Java int goes out as an IDL unsigned long with the same bit pattern, so an
                // index of -1 arrives as 4294967295.
                _output.write_ulong(index);

                // Blocks for the reply; a user exception raised by the server surfaces as
                // ApplicationException, and a request to resend surfaces as RemarshalException.
                _input = _invoke(_output);

                return sEntityHelper.read(_input);
            } catch (RemarshalException _rx) {
                // The finally block below has already closed the old output and released the old
                // reply before the next pass builds a fresh request.
                continue;
            } catch (ApplicationException _ax) {
                // The repository id names which user exception the server raised; its fields are
                // still unread on the exception's stream.
                String _id = _ax.getId();
                try {
                    if (_id.equals("IDL:Equipment/xWrongEquipmentType:1.0")) {
                        // The helper unmarshals the exception from that stream, which is why the
                        // stream is closed only afterwards, in the finally block.
                        throw xWrongEquipmentTypeHelper.read(_ax.getInputStream());
                    } else if (_id.equals("IDL:Equipment/xNoSuchEquipment:1.0")) {
                        throw xNoSuchEquipmentHelper.read(_ax.getInputStream());
                    } else {
                        // An id this operation does not declare becomes a plain RuntimeException
                        // rather than a CORBA system exception.
                        throw new RuntimeException("Unexpected exception " + _id);
                    }
                } finally {
                    // Runs after the typed exception has been built, so closing cannot cut its
                    // unmarshalling short; an IOException here replaces the exception already
                    // being thrown.
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                // _output is null only when _request itself threw, and then there is nothing to
                // close.
                if (_output != null) {
                    try {
                        _output.close();
                    } catch (IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
                // Reached on every exit from the try, including a successful return, so the reply
                // is handed back each time; _input is still null when _invoke did not complete.
                _releaseReply(_input);
            }
        }

        // Asks the ORB for the collocated servant; a null result means it cannot be called
        // directly, which this stub reports as UNKNOWN.
        ServantObject _so = _servant_preinvoke("entityInfo", _opsClass);
        if (_so == null) {
            throw new UNKNOWN("local invocations not supported!");
        }

        SensorOperations _localServant = (SensorOperations) _so.servant;

        try {
            return _localServant.entityInfo(index);
        } finally {
            // Always paired with the successful preinvoke, even when the servant throws.
            _servant_postinvoke(_so);
        }
    }

    /**
     * Reads the latest value for the index, using the same remote and local paths as entityInfo.
     */
    public int lastValue(int index) throws xWrongEquipmentType, xNoSuchEquipment {
        while (!_is_local()) {
            InputStream _input = null;
            OutputStream _output = null;

            try {
                _output = _request("lastValue", true);

                _output.write_ulong(index);

                _input = _invoke(_output);

                // The result is an IDL long, a signed 32-bit value read straight into a Java int.
                return _input.read_long();
            } catch (RemarshalException _rx) {
                continue;
            } catch (ApplicationException _ax) {
                String _id = _ax.getId();
                try {
                    if (_id.equals("IDL:Equipment/xWrongEquipmentType:1.0")) {
                        throw xWrongEquipmentTypeHelper.read(_ax.getInputStream());
                    } else if (_id.equals("IDL:Equipment/xNoSuchEquipment:1.0")) {
                        throw xNoSuchEquipmentHelper.read(_ax.getInputStream());
                    } else {
                        throw new RuntimeException("Unexpected exception " + _id);
                    }
                } finally {
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if (_output != null) {
                    try {
                        _output.close();
                    } catch (IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
                _releaseReply(_input);
            }
        }

        ServantObject _so = _servant_preinvoke("lastValue", _opsClass);
        if (_so == null) {
            throw new UNKNOWN("local invocations not supported!");
        }

        SensorOperations _localServant = (SensorOperations) _so.servant;

        try {
            return _localServant.lastValue(index);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Returns the alarm profile name, read from the reply as an IDL string.
     */
    public String getAlarmProfileName(int index) throws xWrongEquipmentType, xNoSuchEquipment {
        while (!_is_local()) {
            InputStream _input = null;
            OutputStream _output = null;

            try {
                _output = _request("getAlarmProfileName", true);

                _output.write_ulong(index);

                _input = _invoke(_output);

                return _input.read_string();
            } catch (RemarshalException _rx) {
                continue;
            } catch (ApplicationException _ax) {
                String _id = _ax.getId();
                try {
                    if (_id.equals("IDL:Equipment/xWrongEquipmentType:1.0")) {
                        throw xWrongEquipmentTypeHelper.read(_ax.getInputStream());
                    } else if (_id.equals("IDL:Equipment/xNoSuchEquipment:1.0")) {
                        throw xNoSuchEquipmentHelper.read(_ax.getInputStream());
                    } else {
                        throw new RuntimeException("Unexpected exception " + _id);
                    }
                } finally {
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if (_output != null) {
                    try {
                        _output.close();
                    } catch (IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
                _releaseReply(_input);
            }
        }

        ServantObject _so = _servant_preinvoke("getAlarmProfileName", _opsClass);
        if (_so == null) {
            throw new UNKNOWN("local invocations not supported!");
        }

        SensorOperations _localServant = (SensorOperations) _so.servant;

        try {
            return _localServant.getAlarmProfileName(index);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Assigns an alarm profile name; besides the two equipment exceptions, it can raise
     * xInvalidUpperBound, which is declared in the Common module.
     */
    public void setAlarmProfileName(int index, String pAlarmProfileName) throws xInvalidUpperBound, xWrongEquipmentType, xNoSuchEquipment {
        while (!_is_local()) {
            InputStream _input = null;
            OutputStream _output = null;

            try {
                _output = _request("setAlarmProfileName", true);

                _output.write_ulong(index);

                // Arguments must be written in the order the server reads them: index first, then
                // the name.
                _output.write_string(pAlarmProfileName);

                // A void operation has no reply body to read; _input is kept only so the finally
                // block can release it.
                _input = _invoke(_output);

                return;
            } catch (RemarshalException _rx) {
                continue;
            } catch (ApplicationException _ax) {
                String _id = _ax.getId();
                try {
                    // The three ids are distinct, so the order of these checks does not change
                    // which exception is thrown.
                    if (_id.equals("IDL:Common/xInvalidUpperBound:1.0")) {
                        throw xInvalidUpperBoundHelper.read(_ax.getInputStream());
                    } else if (_id.equals("IDL:Equipment/xWrongEquipmentType:1.0")) {
                        throw xWrongEquipmentTypeHelper.read(_ax.getInputStream());
                    } else if (_id.equals("IDL:Equipment/xNoSuchEquipment:1.0")) {
                        throw xNoSuchEquipmentHelper.read(_ax.getInputStream());
                    } else {
                        throw new RuntimeException("Unexpected exception " + _id);
                    }
                } finally {
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if (_output != null) {
                    try {
                        _output.close();
                    } catch (IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
                _releaseReply(_input);
            }
        }

        ServantObject _so = _servant_preinvoke("setAlarmProfileName", _opsClass);
        if (_so == null) {
            throw new UNKNOWN("local invocations not supported!");
        }

        SensorOperations _localServant = (SensorOperations) _so.servant;

        try {
            _localServant.setAlarmProfileName(index, pAlarmProfileName);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Reports whether alarms are suppressed for the index, read as an IDL boolean.
     */
    public boolean suppressAlarms(int index) throws xWrongEquipmentType, xNoSuchEquipment {
        while (!_is_local()) {
            InputStream _input = null;
            OutputStream _output = null;

            try {
                _output = _request("suppressAlarms", true);

                _output.write_ulong(index);

                _input = _invoke(_output);

                return _input.read_boolean();
            } catch (RemarshalException _rx) {
                continue;
            } catch (ApplicationException _ax) {
                String _id = _ax.getId();
                try {
                    if (_id.equals("IDL:Equipment/xWrongEquipmentType:1.0")) {
                        throw xWrongEquipmentTypeHelper.read(_ax.getInputStream());
                    } else if (_id.equals("IDL:Equipment/xNoSuchEquipment:1.0")) {
                        throw xNoSuchEquipmentHelper.read(_ax.getInputStream());
                    } else {
                        throw new RuntimeException("Unexpected exception " + _id);
                    }
                } finally {
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if (_output != null) {
                    try {
                        _output.close();
                    } catch (IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
                _releaseReply(_input);
            }
        }

        ServantObject _so = _servant_preinvoke("suppressAlarms", _opsClass);
        if (_so == null) {
            throw new UNKNOWN("local invocations not supported!");
        }

        SensorOperations _localServant = (SensorOperations) _so.servant;

        try {
            return _localServant.suppressAlarms(index);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Turns alarm suppression on or off for the index; index and flag are marshalled in that
     * order, and no value comes back.
     */
    public void setSuppressAlarms(int index, boolean alarmSuppression) throws xWrongEquipmentType, xNoSuchEquipment {
        while (!_is_local()) {
            InputStream _input = null;
            OutputStream _output = null;

            try {
                _output = _request("setSuppressAlarms", true);

                _output.write_ulong(index);

                _output.write_boolean(alarmSuppression);

                _input = _invoke(_output);

                return;
            } catch (RemarshalException _rx) {
                continue;
            } catch (ApplicationException _ax) {
                String _id = _ax.getId();
                try {
                    if (_id.equals("IDL:Equipment/xWrongEquipmentType:1.0")) {
                        throw xWrongEquipmentTypeHelper.read(_ax.getInputStream());
                    } else if (_id.equals("IDL:Equipment/xNoSuchEquipment:1.0")) {
                        throw xNoSuchEquipmentHelper.read(_ax.getInputStream());
                    } else {
                        throw new RuntimeException("Unexpected exception " + _id);
                    }
                } finally {
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if (_output != null) {
                    try {
                        _output.close();
                    } catch (IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
                _releaseReply(_input);
            }
        }

        ServantObject _so = _servant_preinvoke("setSuppressAlarms", _opsClass);
        if (_so == null) {
            throw new UNKNOWN("local invocations not supported!");
        }

        SensorOperations _localServant = (SensorOperations) _so.servant;

        try {
            _localServant.setSuppressAlarms(index, alarmSuppression);
        } finally {
            _servant_postinvoke(_so);
        }
    }

}
