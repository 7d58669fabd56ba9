/*
 * Converts connection-creation attributes between the model interface and the IDL struct, handing
 * each optional part to its own factory and passing the name through unchanged.
 */
package sellatix.cms.model;

import sellatix.cms.idl.SonetTopology.sConnCreateAttrs;

public class ConnCreateAttrsFactory
{
    private ConnCreateAttrsFactory()
    {
    }

    public static sConnCreateAttrs getConnCreateAttrs( IConnCreateAttrs aConnCreateAttrs )
    {
        // The struct takes node type, selector, admin state and then name, in that order.
        return  new sConnCreateAttrs( 
            DriNodeTypeOptFactory.getDriNodeTypeOpt( 
                aConnCreateAttrs.getDriNodeTypeOpt() ), 
            SelectorAttrsOptFactory.getSelectorAttrsOpt( 
                aConnCreateAttrs.getSelectorAttrsOpt() ),
            AdminStateOptFactory.getAdminStateOpt( aConnCreateAttrs.getAdminStateOpt() ),
            aConnCreateAttrs.getCktName() );
    }

    public static IConnCreateAttrs getIConnCreateAttrs(sConnCreateAttrs aConnCreateAttrs)
    {
        // The model constructor takes admin state first, then node type, selector and name, in a
        // different order from the struct.
        return new ConnCreateAttrs(AdminStateOptFactory.getIAdminStateOpt(aConnCreateAttrs.adminState),
                                   DriNodeTypeOptFactory.getIDriNodeTypeOpt(aConnCreateAttrs.driNodeType),
                                   SelectorAttrsOptFactory.getISelectorAttrsOpt(aConnCreateAttrs.selectorAttrs),
                                   aConnCreateAttrs.name);
    }
}
