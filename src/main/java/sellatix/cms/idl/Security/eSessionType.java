/*
 * Defines the IDL enum eSessionType as eleven singleton instances numbered 0 through 10, each
 * holding its wire value. from_int converts a received int into the matching singleton.
 * readResolve sends Java deserialization through from_int, so the constants stay unique and can be
 * compared with ==.
 */
package sellatix.cms.idl.Security;

import java.io.ObjectStreamException;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.IDLEntity;

/**
 * Generated from IDL definition of enum "eSessionType"
 */
public final class eSessionType
    implements IDLEntity
{
    /**
     * Starts at -1, but the constructor always assigns it. value() returns it for writing to
     * streams.
     */
    private        int value = -1;
    public  static final int _UNKNOWN = 0;
    public  static final eSessionType UNKNOWN = new eSessionType(_UNKNOWN);
    public  static final int _EMS = 1;
    public  static final eSessionType EMS = new eSessionType(_EMS);
    public  static final int _TL1 = 2;
    public  static final eSessionType TL1 = new eSessionType(_TL1);
    public  static final int _HTTP = 3;
    public  static final eSessionType HTTP = new eSessionType(_HTTP);
    public  static final int _TELNET = 4;
    public  static final eSessionType TELNET = new eSessionType(_TELNET);
    public  static final int _SSH = 5;
    public  static final eSessionType SSH = new eSessionType(_SSH);
    public  static final int _FTP = 6;
    public  static final eSessionType FTP = new eSessionType(_FTP);
    public  static final int _RLOGIN = 7;
    public  static final eSessionType RLOGIN = new eSessionType(_RLOGIN);
    public  static final int _TELNET_RELAY = 8;
    public  static final eSessionType TELNET_RELAY = new eSessionType(_TELNET_RELAY);
    public  static final int _SFTP = 9;
    public  static final eSessionType SFTP = new eSessionType(_SFTP);
    public  static final int _PCLI = 10;
    public  static final eSessionType PCLI = new eSessionType(_PCLI);
    public int value() {
        return value;
    }
    /**
     * Only 0 through 10 are accepted: 0 yields UNKNOWN and 10 yields PCLI, while 11 or -1 throws
     * BAD_PARAM. An unrecognised type is therefore an error rather than being mapped to UNKNOWN.
     */
    public static eSessionType from_int(int value) {
        switch (value) {
            case _UNKNOWN: return UNKNOWN;
            case _EMS: return EMS;
            case _TL1: return TL1;
            case _HTTP: return HTTP;
            case _TELNET: return TELNET;
            case _SSH: return SSH;
            case _FTP: return FTP;
            case _RLOGIN: return RLOGIN;
            case _TELNET_RELAY: return TELNET_RELAY;
            case _SFTP: return SFTP;
            case _PCLI: return PCLI;
            default: throw new BAD_PARAM();
        }
    }
    protected eSessionType(int value) {
        this.value = value;
    }
    /**
     * Deserialized copies resolve to the existing constant with the same value.
     */
    Object readResolve() throws ObjectStreamException {
        return eSessionType.from_int(value());
    }
}
