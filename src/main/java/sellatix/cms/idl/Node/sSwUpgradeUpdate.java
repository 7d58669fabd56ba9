/*
 * Plain data record of four software version strings, an upgrade activity, an upgrade state and a
 * completion figure. sSwUpgradeUpdateHelper marshals these fields one by one, in the order they
 * are declared here.
 */
package sellatix.cms.idl.Node;

/**
 * Generated from IDL definition of struct "sSwUpgradeUpdate"
 */

public final class sSwUpgradeUpdate
	 implements org.omg.CORBA.portable.IDLEntity 
{

	/**
	 * Leaves every field at its default so that a reader can fill them in one at a time.
	 */
	public sSwUpgradeUpdate()
	{
	} // ctor

	public sSwUpgradeUpdate(String _workingSwVerTscA, String _protectSwVerTscA, String _workingSwVerTscB, String _protectSwVerTscB, eSwUpgradeActivity _swUpgradeActivity, eSwUpgradeState _swUpgradeState, short _percentComplete)
	{
		workingSwVerTscA = _workingSwVerTscA;
		protectSwVerTscA = _protectSwVerTscA;
		workingSwVerTscB = _workingSwVerTscB;
		protectSwVerTscB = _protectSwVerTscB;
		swUpgradeActivity = _swUpgradeActivity;
		swUpgradeState = _swUpgradeState;
		percentComplete = _percentComplete;
	} // ctor

	public String workingSwVerTscA = null;

	public String protectSwVerTscA = null;

	public String workingSwVerTscB = null;

	public String protectSwVerTscB = null;

	public eSwUpgradeActivity swUpgradeActivity;

	public eSwUpgradeState swUpgradeState;

	public short percentComplete;

} // class sSwUpgradeUpdate
