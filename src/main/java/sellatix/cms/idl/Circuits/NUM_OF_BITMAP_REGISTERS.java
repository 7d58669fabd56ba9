/*
 * Declares one constant, value, a short equal to 8.
 */
package sellatix.cms.idl.Circuits;

public interface NUM_OF_BITMAP_REGISTERS
{
  final public static short value = (short)(8);
}
