/*
 * A typesafe enumeration of five access mechanisms, each a fixed instance pairing an int code with
 * the display name that toString returns. from_int maps codes 0 through 4 back to these shared
 * instances, so == comparison works no matter how a value was obtained.
 */
package sellatix.cms.model;

public class AccessMechanism  {
  
    private static final int _SHELL_ACCESS = 0;
    private static final int _EMS_ACCESS = 1;
    private static final int _SNMP_ACCESS = 2;
    private static final int _TL1_ACCESS = 3;    
    private static final int _PCLI_ACCESS = 4;

    public static final AccessMechanism SHELL_ACCESS = 
      new AccessMechanism(_SHELL_ACCESS, "Shell access");
    public static final AccessMechanism EMS_ACCESS = 
      new AccessMechanism(_EMS_ACCESS, "EMS access");
    public static final AccessMechanism SNMP_ACCESS = 
      new AccessMechanism(_SNMP_ACCESS, "SNMP access");
    public static final AccessMechanism TL1_ACCESS = 
      new AccessMechanism(_TL1_ACCESS, "TL1 access"); 
    public static final AccessMechanism PCLI_ACCESS = 
      new AccessMechanism(_PCLI_ACCESS, "Pseudo IOS access");
    

    private final int value;
    private final String name;
    
    /**
     * The constructor is private, so the five constants are the only instances.
     */
    private AccessMechanism (int a, String name) {
        this.value = a;
        this.name = name;
    }
    
    public String toString() {
        return name;
    }
    
    public int intValue() {
        return value;
    }

    /**
     * Converts a stored code back to its constant; any code outside 0 to 4 throws
     * IllegalArgumentException with the code as the message.
     */
    public static final AccessMechanism from_int(int value) {
        switch(value) {
            case _SHELL_ACCESS: return SHELL_ACCESS;
            case _EMS_ACCESS: return EMS_ACCESS;
            case _SNMP_ACCESS: return SNMP_ACCESS;
            case _TL1_ACCESS: return TL1_ACCESS;
            case _PCLI_ACCESS: return PCLI_ACCESS;            
            default:
                throw new IllegalArgumentException("" + value);
        }
    }
}
