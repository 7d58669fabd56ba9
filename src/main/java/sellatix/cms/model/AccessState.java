/*
 * A typesafe enumeration of three access states, each a shared instance holding an int code and a
 * display name. from_int returns the instance for codes 0, 1 and 2, so == comparison works.
 */
package sellatix.cms.model;

public class AccessState 
{
        
    private static final int _DISABLED = 0;
    private static final int _NONSECURE = 1;
    private static final int _SECURE = 2;
    private static final int _TL1_ACCESS = 3;
    
    public static final AccessState DISABLED = 
      new AccessState(_DISABLED, "Disabled");
    public static final AccessState NONSECURE = 
      new AccessState(_NONSECURE, "Non-secure");
    public static final AccessState SECURE = 
      new AccessState(_SECURE, "Secure");

    private final int value;
    private final String name;
    
    private AccessState (int a, String name) {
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
     * Any other code throws IllegalArgumentException, with the code as the message.
     */
    public static final AccessState from_int(int value) {
        switch(value) {
            case _DISABLED: return DISABLED;
            case _NONSECURE: return NONSECURE;
            case _SECURE: return SECURE;
            default:
                throw new IllegalArgumentException("" + value);
        }
    }
}
