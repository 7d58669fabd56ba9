/*
 * Plain data struct holding two strings, targetParamsName and profileName, which start null under
 * the no-arg constructor.
 */
package sellatix.cms.idl.Node;

import org.omg.CORBA.portable.IDLEntity;

public final class sSnmpV3NotifyFilterProfile
	implements IDLEntity
{
	public String targetParamsName;
	public String profileName;

	public sSnmpV3NotifyFilterProfile()
	{
	}

	public sSnmpV3NotifyFilterProfile(
		String targetParamsName,
		String profileName
	)
	{
		this.targetParamsName = targetParamsName;
		this.profileName = profileName;
	}

}
