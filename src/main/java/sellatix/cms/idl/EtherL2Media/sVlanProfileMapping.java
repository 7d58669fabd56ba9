package sellatix.cms.idl.EtherL2Media;

import org.omg.CORBA.portable.IDLEntity;

/**
* Mapping between VLAN ID and profile for a particular port.
 */
public final class sVlanProfileMapping implements IDLEntity
{
    /**
     * Port identifier.
     */
    public short port;
    /**
     * Vlan identifier
     */
    public short vlan;
    /**
     * Profile index of this mapping entry
     */
    public short UniqueID;

    /**
     * Fields default to zero when built with this constructor.
     */
    public sVlanProfileMapping ()
    {
    };

    public sVlanProfileMapping (
        short port,
        short vlan,
        short UniqueID)
    {
        this.port = port;
        this.vlan = vlan;
        this.UniqueID = UniqueID;
    };

};
