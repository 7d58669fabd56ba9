/*
 * Value holder that couples an enforce flag with an array of sPasswordExpr rules. The no-argument
 * form leaves the flag false and the array null.
 */
package sellatix.cms.idl.Security;

/**
 * Generated from IDL definition of struct "sPasswordExprPolicy"
 */

public final class sPasswordExprPolicy
	 implements org.omg.CORBA.portable.IDLEntity 
{

	public sPasswordExprPolicy()
	{
	} // ctor

	public sPasswordExprPolicy(boolean _enforce, sPasswordExpr[] _pwExprList)
	{
		enforce = _enforce;
		pwExprList = _pwExprList;
	} // ctor

	public boolean enforce;

	public sPasswordExpr[] pwExprList;

} // class sPasswordExprPolicy
