/*
 * Holds the single adminState member of an IDL struct, set field by field or through the
 * one-argument constructor.
 */
package sellatix.cms.idl.SonetTopology;

/**
 * Generated from IDL definition of struct "sAditCreateAttrs"
 */
public final class sAditCreateAttrs
    implements org.omg.CORBA.portable.IDLEntity
{        
    /**
     * Left null by the no-argument constructor until a caller or sAditCreateAttrsHelper.read()
     * assigns it.
     */
    public sellatix.cms.idl.Common.uAdminStateOpt adminState;

    /**
     * Constructor
     */
    public sAditCreateAttrs()
    {
    }

    /**
     * Constructor with field initialization
     * @param adminState uAdminStateOpt to use as value for adminState
     */
    public sAditCreateAttrs(sellatix.cms.idl.Common.uAdminStateOpt adminState)
    {
        this.adminState = adminState;
    }
}
