/*
 * Records one entry as a plain IDL struct: two sStsPathDef values, an eRollMode and an
 * eProvDataError, all in public, mutable fields. sStsFailedPathRollHelper reads and writes the
 * fields in declaration order, rollFromPath before rollToPath. Keep that order if fields change.
 */
package sellatix.cms.idl.SonetTopology;

/**
 * Generated from IDL definition of struct "sStsFailedPathRoll"
 */
public final class sStsFailedPathRoll
    implements org.omg.CORBA.portable.IDLEntity
{        
    public sellatix.cms.idl.SonetMedia.sStsPathDef rollFromPath;
    public sellatix.cms.idl.SonetMedia.sStsPathDef rollToPath;
    public eRollMode rollMode;
    public sellatix.cms.idl.OnsError.eProvDataError rollError;

    /**
     * Constructor
     */
    public sStsFailedPathRoll()
    {
    }

    /**
     * Constructor with field initialization
     * @param rollFromPath sStsPathDef to use as value for rollFromPath 
     * @param rollToPath sStsPathDef to use as value for rollToPath 
     * @param rollMode eRollMode to use as value for rollMode 
     * @param rollError eProvDataError to use as value for rollError
     */
    public sStsFailedPathRoll(sellatix.cms.idl.SonetMedia.sStsPathDef rollFromPath,
            sellatix.cms.idl.SonetMedia.sStsPathDef rollToPath,
            eRollMode rollMode,
            sellatix.cms.idl.OnsError.eProvDataError rollError)
    {
        // References are stored as passed, with no copy and no null check.
        this.rollFromPath = rollFromPath;
        this.rollToPath = rollToPath;
        this.rollMode = rollMode;
        this.rollError = rollError;
    }
}
