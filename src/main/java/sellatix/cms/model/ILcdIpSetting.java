package sellatix.cms.model;

/**
   Type safe enum for setting LCD IP.
   <p>
   Values are:
   <ul>
   <li>LCD_ALLOW_CONFIG: LCD may be used with config IP and mask allowed
   <li>LCD_DISPLAY_ONLY: LCD disabled from setting LAN config
   <li>LCD_SUPPRESS: LCD may not be used.
   </ul>
 */
public class ILcdIpSetting {

    /**
     * Holds one of the _LCD_ constants, or 0 when built by the no-argument constructor.
     */
    private int _value;

    /**
     LCD may be used with config IP and mask allowed
     */
    static public final int _LCD_ALLOW_CONFIG = 0;

    /**
     LCD disabled from setting LAN config
     */
    static public final int _LCD_DISPLAY_ONLY = 1;

    /**
     LCD may not be used.
     */
    static public final int _LCD_SUPPRESS = 2;


    /**
     * Shared instances let callers compare settings by reference.
     */
    static public final ILcdIpSetting LCD_ALLOW_CONFIG = new ILcdIpSetting(_LCD_ALLOW_CONFIG);

    static public final ILcdIpSetting LCD_DISPLAY_ONLY = new ILcdIpSetting(_LCD_DISPLAY_ONLY);

    static public final ILcdIpSetting LCD_SUPPRESS = new ILcdIpSetting(_LCD_SUPPRESS);


    protected ILcdIpSetting(int value) {
        _value = value;
    }

    /**
     * Leaves _value at 0, which reads the same as LCD_ALLOW_CONFIG.
     */
    protected ILcdIpSetting() {
    }

    public int value() {
        return _value;
    }

    /**
     * Maps 0, 1 and 2 to the shared instances; any other value throws IllegalArgumentException
     * carrying the number.
     */
    public static ILcdIpSetting from_int(int value) {
        switch (value) {
            case _LCD_ALLOW_CONFIG:
                return LCD_ALLOW_CONFIG;
            case _LCD_DISPLAY_ONLY:
                return LCD_DISPLAY_ONLY;
            case _LCD_SUPPRESS:
                return LCD_SUPPRESS;
            default:
                throw new IllegalArgumentException("" + value);
        }
    }

}
