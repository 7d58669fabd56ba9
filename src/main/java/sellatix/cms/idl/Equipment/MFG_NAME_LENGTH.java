/*
 * Declares the IDL constant MFG_NAME_LENGTH, with the value 63, as a static short.
 */
package sellatix.cms.idl.Equipment;

public interface MFG_NAME_LENGTH
{
  final static short value = (short)(63);
}
