/*
 * Holds one sRipTblEntry row as eight public short fields, four for the east side and four for the
 * west, each side having In/Out and Pri/Term variants. The fields carry no checks, and
 * sRipTblEntryHelper marshals them in the east-then-west order in which they are declared.
 */
package sellatix.cms.idl.SonetTopology;

/**
 * Generated from IDL definition of struct "sRipTblEntry"
 */
public final class sRipTblEntry
    implements org.omg.CORBA.portable.IDLEntity
{        
    /**
     * All eight fields are 0 after the no-argument constructor, which is the state
     * sRipTblEntryHelper.read starts from before it overwrites each one.
     */
    public short eastInStsPri;
    public short eastInStsTerm;
    public short eastOutStsPri;
    public short eastOutStsTerm;
    public short westInStsPri;
    public short westInStsTerm;
    public short westOutStsPri;
    public short westOutStsTerm;

    /**
     * Constructor
     */
    public sRipTblEntry()
    {
    }

    /**
     * Constructor with field initialization
     * @param eastInStsPri short to use as value for eastInStsPri 
     * @param eastInStsTerm short to use as value for eastInStsTerm 
     * @param eastOutStsPri short to use as value for eastOutStsPri 
     * @param eastOutStsTerm short to use as value for eastOutStsTerm 
     * @param westInStsPri short to use as value for westInStsPri 
     * @param westInStsTerm short to use as value for westInStsTerm 
     * @param westOutStsPri short to use as value for westOutStsPri 
     * @param westOutStsTerm short to use as value for westOutStsTerm
     */
    public sRipTblEntry(short eastInStsPri,
            short eastInStsTerm,
            short eastOutStsPri,
            short eastOutStsTerm,
            short westInStsPri,
            short westInStsTerm,
            short westOutStsPri,
            short westOutStsTerm)
    {
        // Arguments are assigned by position. Because all eight are short, swapping two arguments
        // at a call site compiles without complaint and stores the values in the wrong fields.
        this.eastInStsPri = eastInStsPri;
        this.eastInStsTerm = eastInStsTerm;
        this.eastOutStsPri = eastOutStsPri;
        this.eastOutStsTerm = eastOutStsTerm;
        this.westInStsPri = westInStsPri;
        this.westInStsTerm = westInStsTerm;
        this.westOutStsPri = westOutStsPri;
        this.westOutStsTerm = westOutStsTerm;
    }
}
