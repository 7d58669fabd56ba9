/*
 * Plain data struct for a proxy entry: names, an engine id held as bytes with its own length,
 * target parameter names and a SnmpV3ProxyType.
 */
package sellatix.cms.idl.Node;

import org.omg.CORBA.portable.IDLEntity;

public final class sSnmpV3Proxy
	implements IDLEntity
{
	public String proxy_name;
	public byte[] contextEngineid;
	/**
	 * Stored apart from the array; neither constructor compares it with contextEngineid.length.
	 */
	public int contextEngineidlen;
	public String context_name;
	public String target_params_in;
	public String single_target_out;
	public String multiple_target_out;
	public SnmpV3ProxyType proxy_type;

	public sSnmpV3Proxy()
	{
	}

	public sSnmpV3Proxy(
		String proxy_name,
		byte[] contextEngineid,
		int contextEngineidlen,
		String context_name,
		String target_params_in,
		String single_target_out,
		String multiple_target_out,
		SnmpV3ProxyType proxy_type
	)
	{
		this.proxy_name = proxy_name;
		this.contextEngineid = contextEngineid;
		this.contextEngineidlen = contextEngineidlen;
		this.context_name = context_name;
		this.target_params_in = target_params_in;
		this.single_target_out = single_target_out;
		this.multiple_target_out = multiple_target_out;
		this.proxy_type = proxy_type;
	}

}
