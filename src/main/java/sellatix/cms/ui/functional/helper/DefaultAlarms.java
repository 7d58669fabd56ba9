/*
 * Holds the fixed colours for the three alarm severities and for the provisioned and service
 * states; two of them are custom RGB shades rather than named colours.
 */
package sellatix.cms.ui.functional.helper;

import java.awt.Color;

public class DefaultAlarms
{
    public static final Color MAJOR_ALARM_COLOR = Color.orange;
    
    public static final Color MINOR_ALARM_COLOR = Color.yellow;

    public static final Color CRITICAL_ALARM_COLOR = Color.red;
    
    public static final Color PROVISIONED_COLOR = new Color(205, 205, 255);

    public static final Color IS_COLOR = Color.green;
    
    public static final Color OOS_MT_COLOR = Color.cyan;

    public static final Color IS_AINS_COLOR = new Color(180,180,255);
    
    public static final Color OOS_DSBLD_COLOR = Color.lightGray;
}
