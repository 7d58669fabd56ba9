/*
 * Pairs two sVtDef paths, rollFromPath and rollToPath, with a roll mode and an eProvDataError
 * value. sVtFailedPathRollHelper marshals the four fields in declaration order, and arrays of this
 * struct travel through sVtFailedPathRollListHelper and its Holder.
 */
package sellatix.cms.idl.SonetTopology;

/**
 * Generated from IDL definition of struct "sVtFailedPathRoll"
 */
public final class sVtFailedPathRoll
    implements org.omg.CORBA.portable.IDLEntity
{        
    /**
     * Both path fields hold full sVtDef structs and must be non-null before marshalling, because
     * sVtDefHelper.write dereferences them.
     */
    public sVtDef rollFromPath;
    public sVtDef rollToPath;
    public eRollMode rollMode;
    public sellatix.cms.idl.OnsError.eProvDataError rollError;

    /**
     * Constructor
     */
    public sVtFailedPathRoll()
    {
    }

    /**
     * Constructor with field initialization
     * @param rollFromPath sVtDef to use as value for rollFromPath 
     * @param rollToPath sVtDef to use as value for rollToPath 
     * @param rollMode eRollMode to use as value for rollMode 
     * @param rollError eProvDataError to use as value for rollError
     */
    public sVtFailedPathRoll(sVtDef rollFromPath,
            sVtDef rollToPath,
            eRollMode rollMode,
            sellatix.cms.idl.OnsError.eProvDataError rollError)
    {
        this.rollFromPath = rollFromPath;
        this.rollToPath = rollToPath;
        this.rollMode = rollMode;
        this.rollError = rollError;
    }
}
