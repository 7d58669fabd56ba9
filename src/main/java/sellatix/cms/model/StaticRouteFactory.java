/*
 * Converts static routes between the IStaticRoute model interface and the sStaticRoute IDL struct.
 * The IP address and next hop go through IpAddrFactory, while the prefix length and cost are
 * copied as they are. The array methods convert element by element and keep the same order and
 * length.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Node.sStaticRoute;

public class StaticRouteFactory {
    private StaticRouteFactory(){}
    
    public static sStaticRoute getStaticRoute(IStaticRoute staticRoute)
    {
        return new sStaticRoute(IpAddrFactory.getIpAddr(staticRoute.getIpAddress()),
            staticRoute.getNetMaskPrefixLength(),
            IpAddrFactory.getIpAddr( staticRoute.getNextHop() ),
            staticRoute.getCost());
    }
    
    public static IStaticRoute getIStaticRoute(sStaticRoute staticRoute)
    {
        return new sellatix.cms.model.StaticRoute(
            IpAddrFactory.getIIpAddr(staticRoute.ipAddress),
            staticRoute.netMaskPrefixLength,
            IpAddrFactory.getIIpAddr(staticRoute.nextHop),
            staticRoute.cost);
    }

        /**
         * The input array must be non-null because its length is read; an empty array gives an
         * empty result.
         */
        public static IStaticRoute[] getIStaticRouteArray( sStaticRoute[] sroutes )
        {
                IStaticRoute[] iroutes = new IStaticRoute[ sroutes.length ];
                for( int i=0; i<sroutes.length; i++ )
                        iroutes[i] = getIStaticRoute( sroutes[i] );
                return iroutes;
        }

        public static sStaticRoute[] getStaticRouteArray( IStaticRoute[] iroutes )
        {
                sStaticRoute[] sroutes = new sStaticRoute[ iroutes.length ];
                for( int i=0; i<iroutes.length; i++ )
                        sroutes[i] = getStaticRoute( iroutes[i] );
                return sroutes;
        } 
}
