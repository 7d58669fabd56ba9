/*
 * Groups a VT path width with the array of VT squelch entries listed under it.
 * sSquelchTblVtGroupEntryHelper writes the width first and then the array as a counted sequence.
 */
package sellatix.cms.idl.SonetTopology;

/**
 * Generated from IDL definition of struct "sSquelchTblVtGroupEntry"
 */
public final class sSquelchTblVtGroupEntry
    implements org.omg.CORBA.portable.IDLEntity
{        
    public sellatix.cms.idl.SonetMedia.eVtPathWidth vtWidth;
    public sSquelchTblVtEntry[] vtSquelchList;

    /**
     * Constructor
     */
    public sSquelchTblVtGroupEntry()
    {
    }

    /**
     * Constructor with field initialization
     * @param vtWidth eVtPathWidth to use as value for vtWidth 
     * @param vtSquelchList sSquelchTblVtEntry[] to use as value for vtSquelchList
     */
    public sSquelchTblVtGroupEntry(sellatix.cms.idl.SonetMedia.eVtPathWidth vtWidth,
            sSquelchTblVtEntry[] vtSquelchList)
    {
        this.vtWidth = vtWidth;
        // The constructor keeps the caller's array itself, so later changes to that array show
        // through vtSquelchList.
        this.vtSquelchList = vtSquelchList;
    }
}
