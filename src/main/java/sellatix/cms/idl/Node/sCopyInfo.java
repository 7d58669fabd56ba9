/*
 * Data carrier holding two 16-bit numbers, preferredCopy and activeCopy; both are 0 after the
 * no-argument constructor.
 */
package sellatix.cms.idl.Node;

/**
 * Generated from IDL definition of struct "sCopyInfo"
 */

public final class sCopyInfo
	 implements org.omg.CORBA.portable.IDLEntity 
{

	public sCopyInfo()
	{
	} // ctor

	public sCopyInfo(short _preferredCopy, short _activeCopy)
	{
		preferredCopy = _preferredCopy;
		activeCopy = _activeCopy;
	} // ctor

	public short preferredCopy;

	public short activeCopy;

} // class sCopyInfo
