/*
 * Groups four attributes in one struct: values of the three ...Opt types for driNodeType,
 * selectorAttrs and adminState, plus a name string. It holds no logic.
 */
package sellatix.cms.idl.SonetTopology;

/**
 * Generated from IDL definition of struct "sConnCreateAttrs"
 */
public final class sConnCreateAttrs
    implements org.omg.CORBA.portable.IDLEntity
{        
    public sellatix.cms.idl.SonetMedia.uDriNodeTypeOpt driNodeType;
    public uSelectorAttrsOpt selectorAttrs;
    public sellatix.cms.idl.Common.uAdminStateOpt adminState;
    public String name;

    /**
     * Constructor
     */
    public sConnCreateAttrs()
    {
    }

    /**
     * Constructor with field initialization
     * @param driNodeType uDriNodeTypeOpt to use as value for driNodeType 
     * @param selectorAttrs uSelectorAttrsOpt to use as value for selectorAttrs 
     * @param adminState uAdminStateOpt to use as value for adminState 
     * @param name String to use as value for name
     */
    public sConnCreateAttrs(sellatix.cms.idl.SonetMedia.uDriNodeTypeOpt driNodeType,
            uSelectorAttrsOpt selectorAttrs,
            sellatix.cms.idl.Common.uAdminStateOpt adminState,
            String name)
    {
        // Stores the references exactly as passed. The no-arg constructor leaves all four fields
        // null.
        this.driNodeType = driNodeType;
        this.selectorAttrs = selectorAttrs;
        this.adminState = adminState;
        this.name = name;
    }
}
