/*
 * Defines the four LAN access modes as shared constants of an Attribute carrying an integer code
 * and a display name. It converts from either the code or the name and checks which LAN sides a
 * mode enables. from_int and from_string hand out the static constants, and the checks compare by
 * code.
 */
package sellatix.cms.model;

//-----------------------------------------------------------------------------
public class LANAccessMode extends Attribute
//-----------------------------------------------------------------------------
{

    /**
     * Codes 0 to 3 are what from_int and value() use; a new mode needs a code here, a constant
     * below and a case in both converters.
     */
    public static final int _DCC_ONLY = 0;
    public static final int _BACKPLANE_ONLY = 1;
    public static final int _FRONT_ONLY = 2;
    public static final int _FRONT_BACKPLANE = 3;


    public static final LANAccessMode DCC_ONLY =
        new LANAccessMode(_DCC_ONLY, "No LAN Access");
    
    public static final LANAccessMode BACKPLANE_ONLY =
        new LANAccessMode(_BACKPLANE_ONLY, "Backplane Only");

    public static final LANAccessMode FRONT_ONLY =
        new LANAccessMode(_FRONT_ONLY, "Front Only");

    public static final LANAccessMode FRONT_BACKPLANE =
        new LANAccessMode(_FRONT_BACKPLANE, "Front & Backplane");


    //---------------------------------------------
    protected LANAccessMode(int mode, String name)
    //---------------------------------------------
    {
        // Attribute takes the name first and the code second, the reverse of this constructor's
        // parameters.
        super(name, mode);
    }

    //----------------------------
    public int value() { return getIntValue(); }
    //----------------------------
    
    
    //-------------------------------------------
    public boolean isFrontLANAccessEnabled()
    //-------------------------------------------
    {
        // Front access is on for codes 2 and 3, back access for 1 and 3, and code 0 has neither.
        return (getIntValue() == _FRONT_ONLY || getIntValue() == _FRONT_BACKPLANE);
    }
    
    //-------------------------------------------
    public boolean isBackLANAccessEnabled()
    //-------------------------------------------
    {
        return (getIntValue() == _BACKPLANE_ONLY || getIntValue() == _FRONT_BACKPLANE);
    }
    

    //-----------------------------------------------
    public static LANAccessMode from_int(int mode)
    //-----------------------------------------------
    {
        switch (mode)
        {
            case _DCC_ONLY: return DCC_ONLY;
            case _BACKPLANE_ONLY: return BACKPLANE_ONLY;
            case _FRONT_ONLY: return FRONT_ONLY;
            case _FRONT_BACKPLANE: return FRONT_BACKPLANE;
            // Unknown codes throw, with the code as the message.
            default: throw new IllegalArgumentException(""+mode);
        }
    }

    //---------------------------------------------------
    public static LANAccessMode from_string(String str)
    //---------------------------------------------------
    {
        // Matching is exact against each constant's toString(); an unmatched string throws.
        if (str.equals(DCC_ONLY.toString()))
            return DCC_ONLY;
        if (str.equals(BACKPLANE_ONLY.toString()))
            return BACKPLANE_ONLY;
        if (str.equals(FRONT_ONLY.toString()))
            return FRONT_ONLY;
        if (str.equals(FRONT_BACKPLANE.toString()))
            return FRONT_BACKPLANE;
        throw new IllegalArgumentException(str);
    }
    
    //-----------------------------------------------------------------
    public boolean transitionMayDisconnect(LANAccessMode otherMode)
    //-----------------------------------------------------------------
    {
        boolean value = false;
        
        // True when the mode changes to anything other than front and backplane, e.g. FRONT_ONLY
        // to BACKPLANE_ONLY gives true, FRONT_ONLY to FRONT_BACKPLANE gives false, and an
        // unchanged mode gives false.
        if (value() != otherMode.value() && otherMode.value() != _FRONT_BACKPLANE)
            value = true;
        
        return value;
    }
    
}
