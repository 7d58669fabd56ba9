/*
 * Holds the constant 4, typed as short, in the interface field value.
 */
package sellatix.cms.idl.Equipment;

public interface STATIONNUM_LENGTH
{
    public final static short value = (short)4;
}
