/*
 * Bundles one 1+1 entry: the OnePlusOne element, its element data, its provisioning record, a Pool
 * and a pool index. sOnePlusOneItemHelper marshals these five fields in declaration order.
 */
package sellatix.cms.idl.SonetTopology;

/**
 * Generated from IDL definition of struct "sOnePlusOneItem"
 */
public final class sOnePlusOneItem
    implements org.omg.CORBA.portable.IDLEntity
{        
    public OnePlusOne element;
    public sElementData elementData;
    public sOnePlusOneProvision provision;
    public sellatix.cms.idl.SonetMedia.Pool pool;
    /**
     * Marshalled as an unsigned 32-bit value, so indexes above 2147483647 read back as negative.
     */
    public int poolIndex;

    /**
     * Constructor
     */
    public sOnePlusOneItem()
    {
    }

    /**
     * Constructor with field initialization
     * @param element OnePlusOne to use as value for element 
     * @param elementData sElementData to use as value for elementData 
     * @param provision sOnePlusOneProvision to use as value for provision 
     * @param pool Pool to use as value for pool 
     * @param poolIndex int to use as value for poolIndex
     */
    public sOnePlusOneItem(OnePlusOne element,
            sElementData elementData,
            sOnePlusOneProvision provision,
            sellatix.cms.idl.SonetMedia.Pool pool,
            int poolIndex)
    {
        // References are stored as given, not copied.
        this.element = element;
        this.elementData = elementData;
        this.provision = provision;
        this.pool = pool;
        this.poolIndex = poolIndex;
    }
}
