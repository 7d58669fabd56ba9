/*
 * Holds the short constant 128, read as DESCRIPTION_LENGTH.value.
 */
package sellatix.cms.idl.Equipment;

public abstract interface DESCRIPTION_LENGTH {
    public static final short value = 128;
}
