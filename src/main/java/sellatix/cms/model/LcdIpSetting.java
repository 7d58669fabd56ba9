/*
 * Maps a numeric LCD IP setting to its display label by array index: 0, 1 and 2 give the three
 * labels, and other values have no entry.
 */
package sellatix.cms.model;

/**
 * The names the node defaults give the LCD IP settings, by the value of ILcdIpSetting.
 */
public final class LcdIpSetting {

    public static final String[] LCD_IP_SETTING = {"Allow Configuration", "Display Only", "Suppress Display"};

    /**
     * Private and empty, so the class holds only the constant and is never instantiated.
     */
    private LcdIpSetting() {
    }
}
