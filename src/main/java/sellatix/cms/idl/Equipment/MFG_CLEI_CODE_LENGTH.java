/*
 * Declares the IDL constant MFG_CLEI_CODE_LENGTH, with the value 10, as a static short.
 */
package sellatix.cms.idl.Equipment;

public interface MFG_CLEI_CODE_LENGTH
{
  final static short value = (short)(10);
}
