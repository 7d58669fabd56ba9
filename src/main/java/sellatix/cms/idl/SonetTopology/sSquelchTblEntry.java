/*
 * Holds one squelch table row. For each of the east and west sides it has a short STS width, a
 * source and a destination sSquelchTblStsInfoEntry, and an array of sSquelchTblVtGroupEntry
 * values. The no-argument constructor leaves all six reference fields null until they are filled.
 * sSquelchTblEntryHelper reads and writes the fields in the same order they are declared.
 */
package sellatix.cms.idl.SonetTopology;

/**
 * Generated from IDL definition of struct "sSquelchTblEntry"
 */
public final class sSquelchTblEntry
    implements org.omg.CORBA.portable.IDLEntity
{        
    public short eastStsWidth;
    public sSquelchTblStsInfoEntry eastStsSource;
    public sSquelchTblStsInfoEntry eastStsDestination;
    public short westStsWidth;
    public sSquelchTblStsInfoEntry westStsSource;
    public sSquelchTblStsInfoEntry westStsDestination;
    /**
     * Each VT group list is a plain array. The constructor stores the caller's array reference
     * without copying it, so later changes made by the caller show through this entry.
     */
    public sSquelchTblVtGroupEntry[] eastVtGroupSquelchList;
    public sSquelchTblVtGroupEntry[] westVtGroupSquelchList;

    /**
     * Constructor
     */
    public sSquelchTblEntry()
    {
    }

    /**
     * Constructor with field initialization
     * @param eastStsWidth short to use as value for eastStsWidth 
     * @param eastStsSource sSquelchTblStsInfoEntry to use as value for eastStsSource 
     * @param eastStsDestination sSquelchTblStsInfoEntry to use as value for eastStsDestination 
     * @param westStsWidth short to use as value for westStsWidth 
     * @param westStsSource sSquelchTblStsInfoEntry to use as value for westStsSource 
     * @param westStsDestination sSquelchTblStsInfoEntry to use as value for westStsDestination 
     * @param eastVtGroupSquelchList sSquelchTblVtGroupEntry[] to use as value for eastVtGroupSquelchList 
     * @param westVtGroupSquelchList sSquelchTblVtGroupEntry[] to use as value for westVtGroupSquelchList
     */
    public sSquelchTblEntry(short eastStsWidth,
            sSquelchTblStsInfoEntry eastStsSource,
            sSquelchTblStsInfoEntry eastStsDestination,
            short westStsWidth,
            sSquelchTblStsInfoEntry westStsSource,
            sSquelchTblStsInfoEntry westStsDestination,
            sSquelchTblVtGroupEntry[] eastVtGroupSquelchList,
            sSquelchTblVtGroupEntry[] westVtGroupSquelchList)
    {
        // Every argument is stored as given, with no null or range checks.
        // sSquelchTblEntryHelper.write later hands these references on to the nested helpers.
        this.eastStsWidth = eastStsWidth;
        this.eastStsSource = eastStsSource;
        this.eastStsDestination = eastStsDestination;
        this.westStsWidth = westStsWidth;
        this.westStsSource = westStsSource;
        this.westStsDestination = westStsDestination;
        this.eastVtGroupSquelchList = eastVtGroupSquelchList;
        this.westVtGroupSquelchList = westVtGroupSquelchList;
    }
}
