/*
 * Plain data struct pairing a password string with a regenerateKey flag and an sSnmpV3Key. Under
 * the no-arg constructor the password starts empty rather than null.
 */
package sellatix.cms.idl.Node;

import org.omg.CORBA.portable.IDLEntity;

public final class sSnmpV3PassKey
	implements IDLEntity
{
	public String password = "";
	public boolean regenerateKey;
	public sSnmpV3Key key;

	public sSnmpV3PassKey()
	{
	}

	public sSnmpV3PassKey(
		String password,
		boolean regenerateKey,
		sSnmpV3Key key
	)
	{
		this.password = password;
		this.regenerateKey = regenerateKey;
		this.key = key;
	}

}
