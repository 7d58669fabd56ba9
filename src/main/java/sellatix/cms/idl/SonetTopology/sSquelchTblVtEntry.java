/*
 * Pairs two sSquelchTblStsInfoEntry records, a source and a destination, into one VT squelch
 * entry; sSquelchTblVtEntryHelper marshals the source first. The no-argument constructor leaves
 * both fields null.
 */
package sellatix.cms.idl.SonetTopology;

/**
 * Generated from IDL definition of struct "sSquelchTblVtEntry"
 */
public final class sSquelchTblVtEntry
    implements org.omg.CORBA.portable.IDLEntity
{        
    public sSquelchTblStsInfoEntry vtSource;
    public sSquelchTblStsInfoEntry vtDestination;

    /**
     * Constructor
     */
    public sSquelchTblVtEntry()
    {
    }

    /**
     * Constructor with field initialization
     * @param vtSource sSquelchTblStsInfoEntry to use as value for vtSource 
     * @param vtDestination sSquelchTblStsInfoEntry to use as value for vtDestination
     */
    public sSquelchTblVtEntry(sSquelchTblStsInfoEntry vtSource,
            sSquelchTblStsInfoEntry vtDestination)
    {
        // The constructor stores the references it is given, so a nested entry passed in stays
        // shared with the caller.
        this.vtSource = vtSource;
        this.vtDestination = vtDestination;
    }
}
