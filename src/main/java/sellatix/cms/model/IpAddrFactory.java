package sellatix.cms.model;

import sellatix.cms.idl.Common.sIpAddr;

/**
 * Static converters between the model's IIpAddr and the sIpAddr structure.
 */
public class IpAddrFactory 
{
	
	private IpAddrFactory() {}
	
	public static sIpAddr getIpAddr(IIpAddr source) 
	{
        return new sIpAddr(source.getAddr());
    } // getIpAddr

	public static IIpAddr getIIpAddr(sIpAddr source) 
	{
        return new IpAddr(source.addr);
    } // getIIpAddr

	/**
	 * Every element is converted, so a null element throws NullPointerException.
	 */
	public static IIpAddr[] getIIpAddrArray(sIpAddr[] source) 
	{
        IIpAddr result[] = new IIpAddr[source.length];
        for(int i = 0; i < source.length; ++i) {
            result[i] = getIIpAddr(source[i]);	    
		}
        return result;
    } // getIIpAddrArray

	public static sIpAddr[] getIpAddrArray(IIpAddr[] source) 
	{
        sIpAddr result[] = new sIpAddr[source.length];
        for(int i = 0; i < source.length; ++i) 
		{
		    result[i] = getIpAddr(source[i]);
        }
        return result;
    } // getIpAddrArray

	/**
	 * Converts the address to dotted form, stripping out zero octets
	 * from the lowest address positions.
	 */
    public static final String ipToString(IIpAddr ipAddress)
	{
		byte[] addr = ipAddress.getAddr();

        boolean first = true;
        StringBuffer result = new StringBuffer( "" );

        // assumes network byte order
        for( int i = 0; i < addr.length; i++ )
        {
			if(first && 0 == addr[i]) continue;

			first = false;
			
            // get the value in useful form
            result.append( Integer.toString( addr[i] & 0xFF ));

            // add dots after all but last octet
            if( i+1 < addr.length )
			{
                result.append( "."  );
            }

        } // for

		return result.toString();
	} // ipToString
	
} // IpAddrFactory
