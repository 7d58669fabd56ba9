/*
 * Holds the three path roles, working, protect and drop, as shared constants coded 0 to 2. value()
 * gives the wire code, from_int turns a code back into the constant, and readResolve makes
 * serialization preserve identity.
 */
package sellatix.cms.idl.SonetTopology;

import java.io.ObjectStreamException;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.IDLEntity;

public final class ePathType implements IDLEntity
{
    private        int    value = (int)(-1);

    /**
     * Codes run 0..2 with no gaps, and the helper writes them as-is.
     */
    public static final int _PATH_TYPE_WORKING = (int)(0),
                            _PATH_TYPE_PROTECT = (int)(1),
                            _PATH_TYPE_DROP = (int)(2);

    public static final ePathType PATH_TYPE_WORKING = new ePathType(_PATH_TYPE_WORKING),
    PATH_TYPE_PROTECT = new ePathType(_PATH_TYPE_PROTECT),
    PATH_TYPE_DROP = new ePathType(_PATH_TYPE_DROP);


    public int value ()
    {
        return value;
    }

    /**
     * Returns PATH_TYPE_PROTECT for 1; anything outside 0..2 throws BAD_PARAM rather than creating
     * an instance.
     */
    public static ePathType from_int (int value)
    {
        switch (value) {
           case _PATH_TYPE_WORKING:
               return PATH_TYPE_WORKING;
           case _PATH_TYPE_PROTECT:
               return PATH_TYPE_PROTECT;
           case _PATH_TYPE_DROP:
               return PATH_TYPE_DROP;
           default:
               throw new BAD_PARAM ();
        }
    }


    protected ePathType (int value)
    {
        this.value = value;
    }

    /**
     * Deserialization produces a new object; this maps it back to the shared constant.
     */
    Object readResolve() throws ObjectStreamException
    {
        return from_int (value());
    }
} // class ePathType
