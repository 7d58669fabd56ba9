/*
 * Models an IDL enumeration as a final class with one shared instance per member, so values can be
 * compared with ==. Each instance wraps its int code. from_int maps a code from 0 to 10 back to
 * the matching shared instance. readResolve routes deserialization through from_int, so a
 * deserialized object is replaced by that same instance.
 */
package sellatix.cms.idl.If;

import java.io.ObjectStreamException;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.IDLEntity;

/**
 * Enum type implementation.
 *
 */
public final class eAlsDataError implements IDLEntity {

    /**
     * Returns the code set at construction; eAlsDataErrorHelper.write puts exactly this number on
     * the wire.
     */
    public int value() {
        return (this.value);
    }

    /**
     * Maps a code back to its shared instance; for example, from_int(3) returns
     * ALS_EX_INTERVAL_TRUNK. Any code outside 0 to 10, such as -1 or 11, throws the CORBA
     * BAD_PARAM system exception.
     */
    public static eAlsDataError from_int(int value) {
        switch (value) {
            case _ALS_EX_DATARATE:
                return ALS_EX_DATARATE;
            case _ALS_EX_PROTECT_LINE:
                return ALS_EX_PROTECT_LINE;
            case _ALS_EX_INTERVAL:
                return ALS_EX_INTERVAL;
            case _ALS_EX_INTERVAL_TRUNK:
                return ALS_EX_INTERVAL_TRUNK;
            case _ALS_EX_INTERVAL_CLIENT:
                return ALS_EX_INTERVAL_CLIENT;
            case _ALS_EX_PULSE_WIDTH:
                return ALS_EX_PULSE_WIDTH;
            case _ALS_EX_PULSE_WIDTH_TRUNK:
                return ALS_EX_PULSE_WIDTH_TRUNK;
            case _ALS_EX_PULSE_WIDTH_CLIENT:
                return ALS_EX_PULSE_WIDTH_CLIENT;
            case _ALS_EX_MODE:
                return ALS_EX_MODE;
            case _ALS_EX_HAS_PROTECTION:
                return ALS_EX_HAS_PROTECTION;
            case _ALS_EX_ALREADY_RESTARTED:
                return ALS_EX_ALREADY_RESTARTED;
            default:
                throw new BAD_PARAM();
        }
    }

    // Constructor
    protected eAlsDataError(int value) {
        // The static fields below call this once per code, creating the instances that from_int
        // returns.
        this.value = value;
    }

    /**
     * The -1 initializer runs before the constructor body, which then overwrites it with the given
     * code.
     */
    private int value = (-1);

    /**
     * Codes run without gaps from 0 to 10, in the order of the names passed to create_enum_tc in
     * eAlsDataErrorHelper. That order must be kept because the wire carries only the code.
     */
    public static final int _ALS_EX_DATARATE = 0;

    public static final int _ALS_EX_PROTECT_LINE = 1;

    public static final int _ALS_EX_INTERVAL = 2;

    public static final int _ALS_EX_INTERVAL_TRUNK = 3;

    public static final int _ALS_EX_INTERVAL_CLIENT = 4;

    public static final int _ALS_EX_PULSE_WIDTH = 5;

    public static final int _ALS_EX_PULSE_WIDTH_TRUNK = 6;

    public static final int _ALS_EX_PULSE_WIDTH_CLIENT = 7;

    public static final int _ALS_EX_MODE = 8;

    public static final int _ALS_EX_HAS_PROTECTION = 9;

    public static final int _ALS_EX_ALREADY_RESTARTED = 10;

    /**
     * The int codes are compile-time constants, so each instance already gets its final code when
     * these fields run during class initialization.
     */
    public static final eAlsDataError ALS_EX_DATARATE = new eAlsDataError(
            _ALS_EX_DATARATE);

    public static final eAlsDataError ALS_EX_PROTECT_LINE = new eAlsDataError(
            _ALS_EX_PROTECT_LINE);

    public static final eAlsDataError ALS_EX_INTERVAL = new eAlsDataError(
            _ALS_EX_INTERVAL);

    public static final eAlsDataError ALS_EX_INTERVAL_TRUNK = new eAlsDataError(
            _ALS_EX_INTERVAL_TRUNK);

    public static final eAlsDataError ALS_EX_INTERVAL_CLIENT = new eAlsDataError(
            _ALS_EX_INTERVAL_CLIENT);

    public static final eAlsDataError ALS_EX_PULSE_WIDTH = new eAlsDataError(
            _ALS_EX_PULSE_WIDTH);

    public static final eAlsDataError ALS_EX_PULSE_WIDTH_TRUNK = new eAlsDataError(
            _ALS_EX_PULSE_WIDTH_TRUNK);

    public static final eAlsDataError ALS_EX_PULSE_WIDTH_CLIENT = new eAlsDataError(
            _ALS_EX_PULSE_WIDTH_CLIENT);

    public static final eAlsDataError ALS_EX_MODE = new eAlsDataError(
            _ALS_EX_MODE);

    public static final eAlsDataError ALS_EX_HAS_PROTECTION = new eAlsDataError(
            _ALS_EX_HAS_PROTECTION);

    public static final eAlsDataError ALS_EX_ALREADY_RESTARTED = new eAlsDataError(
            _ALS_EX_ALREADY_RESTARTED);

    /**
     * Deserialization builds a fresh object; returning from_int's shared instance instead keeps ==
     * comparisons valid. A stream holding a code outside 0 to 10 makes this throw BAD_PARAM.
     */
    Object readResolve() throws ObjectStreamException {
        return from_int(value());
    }

}
