/*
 * Integer-backed enum for the IDL type eIosConfigRoute. It has one shared instance per value from
 * 0 to 4; from_int maps ints back to those instances, and readResolve keeps Java deserialization
 * from creating duplicates, so comparing with == stays valid.
 */
package sellatix.cms.idl.IosConfig;

import java.io.ObjectStreamException;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.IDLEntity;

/**
 * Generated from IDL definition of enum "eIosConfigRoute"
 */
public final class eIosConfigRoute
    implements IDLEntity
{
    /**
     * Set by the constructor to the constant's number; the -1 default never shows on the five
     * shared instances.
     */
    private        int value = -1;
    public  static final int _TL1 = 0;
    public  static final eIosConfigRoute TL1 = new eIosConfigRoute(_TL1);
    public  static final int _CTC = 1;
    public  static final eIosConfigRoute CTC = new eIosConfigRoute(_CTC);
    public  static final int _CLI = 2;
    public  static final eIosConfigRoute CLI = new eIosConfigRoute(_CLI);
    public  static final int _TCC = 3;
    public  static final eIosConfigRoute TCC = new eIosConfigRoute(_TCC);
    public  static final int _CTM = 4;
    public  static final eIosConfigRoute CTM = new eIosConfigRoute(_CTM);
    public int value() {
        return value;
    }
    /**
     * Turns a wire number into the shared instance. For example, from_int(2) returns CLI, while 5
     * or -1 throws BAD_PARAM.
     */
    public static eIosConfigRoute from_int(int value) {
        switch (value) {
            case _TL1: return TL1;
            case _CTC: return CTC;
            case _CLI: return CLI;
            case _TCC: return TCC;
            case _CTM: return CTM;
            default: throw new BAD_PARAM();
        }
    }
    protected eIosConfigRoute(int value) {
        this.value = value;
    }
    /**
     * Replaces a deserialized copy with the matching shared instance, so that, for example, a
     * read-back TCC is the same object as eIosConfigRoute.TCC.
     */
    Object readResolve() throws ObjectStreamException {
        return eIosConfigRoute.from_int(value());
    }
}
