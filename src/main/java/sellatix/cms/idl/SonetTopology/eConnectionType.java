/*
 * Represents 23 fixed connection kinds as an IDL enum mapped to Java: each kind is a shared
 * singleton paired with an int code from 0 to 22. Codes are what travel on the wire, and from_int
 * turns a code back into its singleton, so instances can be compared with ==. readResolve keeps
 * that identity after Java serialization.
 */
package sellatix.cms.idl.SonetTopology;

import java.io.ObjectStreamException;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.IDLEntity;

public final class eConnectionType
    implements IDLEntity
{
    /**
     * Code of this instance; the -1 default is always overwritten by the constructor, so every
     * constant holds its listed code.
     */
    private        int __value = -1;

    /**
     * Each int constant is followed by the singleton holding that code; the int form is what the
     * switch in from_int matches on.
     */
    public static final int _ONE_WAY = 0;
    public static final eConnectionType ONE_WAY = new eConnectionType(_ONE_WAY);
    public static final int _TWOWAY = 1;
    public static final eConnectionType TWOWAY = new eConnectionType(_TWOWAY);
    public static final int _UPSR = 2;
    public static final eConnectionType UPSR = new eConnectionType(_UPSR);
    public static final int _UPSR_UPSR = 3;
    public static final eConnectionType UPSR_UPSR = new eConnectionType(_UPSR_UPSR);
    public static final int _UPSR_HEAD = 4;
    public static final eConnectionType UPSR_HEAD = new eConnectionType(_UPSR_HEAD);
    public static final int _UPSR_DROP = 5;
    public static final eConnectionType UPSR_DROP = new eConnectionType(_UPSR_DROP);
    public static final int _UPSR_DC = 6;
    public static final eConnectionType UPSR_DC = new eConnectionType(_UPSR_DC);
    public static final int _UPSR_EN = 7;
    public static final eConnectionType UPSR_EN = new eConnectionType(_UPSR_EN);
    public static final int _ETHER_STITCH = 8;
    public static final eConnectionType ETHER_STITCH = new eConnectionType(_ETHER_STITCH);
    public static final int _MONITOR = 9;
    public static final eConnectionType MONITOR = new eConnectionType(_MONITOR);
    public static final int _UPSR_DRI = 10;
    public static final eConnectionType UPSR_DRI = new eConnectionType(_UPSR_DRI);
    public static final int _UPSR_IDRI = 11;
    public static final eConnectionType UPSR_IDRI = new eConnectionType(_UPSR_IDRI);
    public static final int _OCHNC_TWOWAY = 12;
    public static final eConnectionType OCHNC_TWOWAY = new eConnectionType(_OCHNC_TWOWAY);
    public static final int _BLSR_IDRI = 13;
    public static final eConnectionType BLSR_IDRI = new eConnectionType(_BLSR_IDRI);
    public static final int _UPSR_BLSR_IDRI = 14;
    public static final eConnectionType UPSR_BLSR_IDRI = new eConnectionType(_UPSR_BLSR_IDRI);
    public static final int _BLSR_DC = 15;
    public static final eConnectionType BLSR_DC = new eConnectionType(_BLSR_DC);
    public static final int _UPSR_BLSR_DC = 16;
    public static final eConnectionType UPSR_BLSR_DC = new eConnectionType(_UPSR_BLSR_DC);
    public static final int _UPSR_HEAD_3 = 17;
    public static final eConnectionType UPSR_HEAD_3 = new eConnectionType(_UPSR_HEAD_3);
    public static final int _DIAGNOSTIC = 18;
    public static final eConnectionType DIAGNOSTIC = new eConnectionType(_DIAGNOSTIC);
    public static final int _OCH_TRAIL_SPLITTER = 19;
    public static final eConnectionType OCH_TRAIL_SPLITTER = new eConnectionType(_OCH_TRAIL_SPLITTER);
    public static final int _OCHNC_TWOWAY_SPLITTER = 20;
    public static final eConnectionType OCHNC_TWOWAY_SPLITTER = new eConnectionType(_OCHNC_TWOWAY_SPLITTER);
    public static final int _TWOWAY_SVLAN = 21;
    public static final eConnectionType TWOWAY_SVLAN = new eConnectionType(_TWOWAY_SVLAN);
    /**
     * UNDEFINED has the highest code, 22; a new kind would need its own code, a case in from_int
     * and a name at the same position in eConnectionTypeHelper.
     */
    public static final int _UNDEFINED = 22;
    public static final eConnectionType UNDEFINED = new eConnectionType(_UNDEFINED);

    /**
     * Returns the wire code, for example 2 for UPSR.
     */
    public int value()
    {
        return this.__value;
    }

    /**
     * Maps a code to its singleton: from_int(3) returns UPSR_UPSR, while -1 or 23 falls to default
     * and throws BAD_PARAM.
     */
    public static eConnectionType from_int (int value)
    {
        switch (value)
        {
            case _ONE_WAY: return ONE_WAY;
            case _TWOWAY: return TWOWAY;
            case _UPSR: return UPSR;
            case _UPSR_UPSR: return UPSR_UPSR;
            case _UPSR_HEAD: return UPSR_HEAD;
            case _UPSR_DROP: return UPSR_DROP;
            case _UPSR_DC: return UPSR_DC;
            case _UPSR_EN: return UPSR_EN;
            case _ETHER_STITCH: return ETHER_STITCH;
            case _MONITOR: return MONITOR;
            case _UPSR_DRI: return UPSR_DRI;
            case _UPSR_IDRI: return UPSR_IDRI;
            case _OCHNC_TWOWAY: return OCHNC_TWOWAY;
            case _BLSR_IDRI: return BLSR_IDRI;
            case _UPSR_BLSR_IDRI: return UPSR_BLSR_IDRI;
            case _BLSR_DC: return BLSR_DC;
            case _UPSR_BLSR_DC: return UPSR_BLSR_DC;
            case _UPSR_HEAD_3: return UPSR_HEAD_3;
            case _DIAGNOSTIC: return DIAGNOSTIC;
            case _OCH_TRAIL_SPLITTER: return OCH_TRAIL_SPLITTER;
            case _OCHNC_TWOWAY_SPLITTER: return OCHNC_TWOWAY_SPLITTER;
            case _TWOWAY_SVLAN: return TWOWAY_SVLAN;
            case _UNDEFINED: return UNDEFINED;
            default: throw new BAD_PARAM();
        }
    }

    /**
     * The class is final, so protected here limits construction to this package; the listed
     * constants are the only instances from_int returns.
     */
    protected eConnectionType (int value)
    {
        this.__value = value;
    }

    /**
     * Called by Java deserialization to swap a freshly read copy for the matching singleton,
     * keeping == comparisons valid; a stream holding an unknown code throws BAD_PARAM.
     */
    Object readResolve() 
        throws ObjectStreamException
    {
        return from_int(value());
    }
}
