/*
 * Pairs an element's name with its element type as a plain mutable struct with no checks.
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.portable.IDLEntity;

public final class sElementData implements IDLEntity
{
    public String name;
    public eElementType type;


    public sElementData ()
    {
    }

    public sElementData (String _name, eElementType _type)
    {
        name = _name;
        type = _type;
    } // ctor

} // class sElementData
