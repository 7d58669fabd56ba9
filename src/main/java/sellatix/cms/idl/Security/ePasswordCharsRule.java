/*
 * Models the IDL enum ePasswordCharsRule as four singleton instances with wire values 0 through 3.
 * from_int converts a received int to its singleton and rejects anything else. readResolve routes
 * Java deserialization through from_int, so a deserialized rule is the same object as the constant
 * and == comparisons keep working.
 */
package sellatix.cms.idl.Security;

import java.io.ObjectStreamException;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.IDLEntity;

/**
 * Generated from IDL definition of enum "ePasswordCharsRule"
 */
public final class ePasswordCharsRule
    implements IDLEntity
{
    /**
     * The initial -1 is replaced by the constructor argument.
     */
    private        int value = -1;
    public  static final int _ONE_EACH_OF_LETTER_NUM_TL1SPECIAL = 0;
    public  static final ePasswordCharsRule ONE_EACH_OF_LETTER_NUM_TL1SPECIAL = new ePasswordCharsRule(_ONE_EACH_OF_LETTER_NUM_TL1SPECIAL);
    public  static final int _ONE_EACH_OF_LETTER_NUM_SPECIAL = 1;
    public  static final ePasswordCharsRule ONE_EACH_OF_LETTER_NUM_SPECIAL = new ePasswordCharsRule(_ONE_EACH_OF_LETTER_NUM_SPECIAL);
    public  static final int _TWO_EACH_OF_TWO_OF_UPPER_LOWER_NUM_TL1SPECIAL = 2;
    public  static final ePasswordCharsRule TWO_EACH_OF_TWO_OF_UPPER_LOWER_NUM_TL1SPECIAL = new ePasswordCharsRule(_TWO_EACH_OF_TWO_OF_UPPER_LOWER_NUM_TL1SPECIAL);
    public  static final int _TWO_EACH_OF_TWO_OF_UPPER_LOWER_NUM_SPECIAL = 3;
    public  static final ePasswordCharsRule TWO_EACH_OF_TWO_OF_UPPER_LOWER_NUM_SPECIAL = new ePasswordCharsRule(_TWO_EACH_OF_TWO_OF_UPPER_LOWER_NUM_SPECIAL);
    public int value() {
        return value;
    }
    /**
     * For example, 2 returns TWO_EACH_OF_TWO_OF_UPPER_LOWER_NUM_TL1SPECIAL, while 4 or a negative
     * value throws BAD_PARAM.
     */
    public static ePasswordCharsRule from_int(int value) {
        switch (value) {
            case _ONE_EACH_OF_LETTER_NUM_TL1SPECIAL: return ONE_EACH_OF_LETTER_NUM_TL1SPECIAL;
            case _ONE_EACH_OF_LETTER_NUM_SPECIAL: return ONE_EACH_OF_LETTER_NUM_SPECIAL;
            case _TWO_EACH_OF_TWO_OF_UPPER_LOWER_NUM_TL1SPECIAL: return TWO_EACH_OF_TWO_OF_UPPER_LOWER_NUM_TL1SPECIAL;
            case _TWO_EACH_OF_TWO_OF_UPPER_LOWER_NUM_SPECIAL: return TWO_EACH_OF_TWO_OF_UPPER_LOWER_NUM_SPECIAL;
            default: throw new BAD_PARAM();
        }
    }
    protected ePasswordCharsRule(int value) {
        this.value = value;
    }
    /**
     * An out-of-range serialized value surfaces as BAD_PARAM instead of producing a new instance.
     */
    Object readResolve() throws ObjectStreamException {
        return ePasswordCharsRule.from_int(value());
    }
}
