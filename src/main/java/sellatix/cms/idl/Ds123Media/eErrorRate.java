/*
 * Represents the IDL enum eErrorRate as a closed set of singleton instances, each paired with an
 * int code from 0 to 5 that is its wire value. from_int maps a code back to its singleton and
 * throws BAD_PARAM for any other code. readResolve applies the same mapping after Java
 * deserialization, so every live instance stays one of the six constants and identity comparison
 * works.
 */
package sellatix.cms.idl.Ds123Media;

import java.io.ObjectStreamException;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.IDLEntity;

public final class eErrorRate implements IDLEntity {
   /**
    * Set only by the protected constructor; the -1 initializer is replaced before any instance is
    * used.
    */
   private int value = (-1);

   public int value() {
      return value;
   }

   public static final int _RATE_NONE = 0;
   public static final eErrorRate RATE_NONE = new eErrorRate(_RATE_NONE);
   public static final int _SINGLE = 1;
   public static final eErrorRate SINGLE = new eErrorRate(_SINGLE);
   public static final int _TEN_POWER_MINUS_3 = 2;
   public static final eErrorRate TEN_POWER_MINUS_3 = new eErrorRate(_TEN_POWER_MINUS_3);
   public static final int _TEN_POWER_MINUS_4 = 3;
   public static final eErrorRate TEN_POWER_MINUS_4 = new eErrorRate(_TEN_POWER_MINUS_4);
   public static final int _TEN_POWER_MINUS_5 = 4;
   public static final eErrorRate TEN_POWER_MINUS_5 = new eErrorRate(_TEN_POWER_MINUS_5);
   public static final int _TEN_POWER_MINUS_6 = 5;
   public static final eErrorRate TEN_POWER_MINUS_6 = new eErrorRate(_TEN_POWER_MINUS_6);


   public static eErrorRate from_int(int value) {
      switch (value) {
         case _RATE_NONE: return RATE_NONE;
         case _SINGLE: return SINGLE;
         case _TEN_POWER_MINUS_3: return TEN_POWER_MINUS_3;
         case _TEN_POWER_MINUS_4: return TEN_POWER_MINUS_4;
         case _TEN_POWER_MINUS_5: return TEN_POWER_MINUS_5;
         case _TEN_POWER_MINUS_6: return TEN_POWER_MINUS_6;
         // For example from_int(6) or from_int(-1) lands here.
         default: throw new BAD_PARAM();
      }
   }

   protected eErrorRate (int value) {
      this.value = value;
   }

   Object readResolve() throws ObjectStreamException {
      return from_int(value());
   }
}
