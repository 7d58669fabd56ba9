/*
 * Declares the IDL constant MFG_PART_NUMBER_LENGTH, with the value 16, as a static short.
 */
package sellatix.cms.idl.Equipment;

public interface MFG_PART_NUMBER_LENGTH
{
  final static short value = (short)(16);
}
