/*
 * Plain value holder that pairs a security level with two day counts. sPasswordExprHelper encodes
 * the fields in declaration order: securityLevel, then numDaysPasswordValid, then
 * numDaysWarningPeriod.
 */
package sellatix.cms.idl.Security;

/**
 * Generated from IDL definition of struct "sPasswordExpr"
 */

public final class sPasswordExpr
	 implements org.omg.CORBA.portable.IDLEntity 
{

	/**
	 * The no-argument form leaves securityLevel null and both shorts at zero until a reader fills
	 * them in.
	 */
	public sPasswordExpr()
	{
	} // ctor

	public sPasswordExpr(eSecurityLevel _securityLevel, short _numDaysPasswordValid, short _numDaysWarningPeriod)
	{
		securityLevel = _securityLevel;
		numDaysPasswordValid = _numDaysPasswordValid;
		numDaysWarningPeriod = _numDaysWarningPeriod;
	} // ctor

	public eSecurityLevel securityLevel;

	public short numDaysPasswordValid;

	public short numDaysWarningPeriod;

} // class sPasswordExpr
