/*
 * Represents the IDL enum eTrafficPattern as six singleton instances, each tied to an int code
 * from 0 to 5 that is sent on the wire. from_int returns the matching singleton or throws
 * BAD_PARAM, and readResolve reuses it after Java deserialization, so a deserialized copy is
 * replaced by the shared constant.
 */
package sellatix.cms.idl.Ds123Media;

import java.io.ObjectStreamException;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.IDLEntity;

public final class eTrafficPattern implements IDLEntity {
   /**
    * Assigned only by the protected constructor, so the -1 initial value never remains on a
    * constant.
    */
   private int value = (-1);

   public int value() {
      return value;
   }

   public static final int _PATTERN_NONE = 0;
   public static final eTrafficPattern PATTERN_NONE = new eTrafficPattern(_PATTERN_NONE);
   public static final int _PRBS15 = 1;
   public static final eTrafficPattern PRBS15 = new eTrafficPattern(_PRBS15);
   public static final int _PRBS20 = 2;
   public static final eTrafficPattern PRBS20 = new eTrafficPattern(_PRBS20);
   public static final int _PRBS23 = 3;
   public static final eTrafficPattern PRBS23 = new eTrafficPattern(_PRBS23);
   public static final int _QRSS = 4;
   public static final eTrafficPattern QRSS = new eTrafficPattern(_QRSS);
   public static final int _ALT_ONE_AND_ZERO = 5;
   public static final eTrafficPattern ALT_ONE_AND_ZERO = new eTrafficPattern(_ALT_ONE_AND_ZERO);


   public static eTrafficPattern from_int(int value) {
      switch (value) {
         case _PATTERN_NONE: return PATTERN_NONE;
         case _PRBS15: return PRBS15;
         case _PRBS20: return PRBS20;
         case _PRBS23: return PRBS23;
         case _QRSS: return QRSS;
         case _ALT_ONE_AND_ZERO: return ALT_ONE_AND_ZERO;
         // For example a stream carrying 7 reaches this branch.
         default: throw new BAD_PARAM();
      }
   }

   protected eTrafficPattern (int value) {
      this.value = value;
   }

   Object readResolve() throws ObjectStreamException {
      return from_int(value());
   }
}
