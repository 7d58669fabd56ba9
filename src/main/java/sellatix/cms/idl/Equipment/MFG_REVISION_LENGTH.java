/*
 * Declares the IDL constant MFG_REVISION_LENGTH, with the value 6, as a static short.
 */
package sellatix.cms.idl.Equipment;

public interface MFG_REVISION_LENGTH
{
  final static short value = (short)(6);
}
