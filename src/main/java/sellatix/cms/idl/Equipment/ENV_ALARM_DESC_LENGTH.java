/*
 * Holds the short constant 40, read as ENV_ALARM_DESC_LENGTH.value.
 */
package sellatix.cms.idl.Equipment;

public abstract interface ENV_ALARM_DESC_LENGTH {
    public static final short value = 40;
}
