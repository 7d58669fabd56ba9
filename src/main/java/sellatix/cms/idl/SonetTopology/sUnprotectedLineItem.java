/*
 * Holds the five fields of the sUnprotectedLineItem struct as public members, set together by the
 * full constructor or one by one by sUnprotectedLineItemHelper.read.
 */
package sellatix.cms.idl.SonetTopology;

/**
 * Generated from IDL definition of struct "sUnprotectedLineItem"
 */
public final class sUnprotectedLineItem
    implements org.omg.CORBA.portable.IDLEntity
{        
    public UnprotectedLine element;
    public sElementData elementData;
    public sUnprotectedLineProvision provision;
    public sellatix.cms.idl.SonetMedia.Pool pool;
    /**
     * Carried on the wire as an unsigned 32-bit value and typed as tPoolIndex in the helper's
     * TypeCode. Values past 2147483647 appear negative in this int.
     */
    public int poolIndex;

    /**
     * Constructor
     */
    public sUnprotectedLineItem()
    {
    }

    /**
     * Constructor with field initialization
     * @param element UnprotectedLine to use as value for element 
     * @param elementData sElementData to use as value for elementData 
     * @param provision sUnprotectedLineProvision to use as value for provision 
     * @param pool Pool to use as value for pool 
     * @param poolIndex int to use as value for poolIndex
     */
    public sUnprotectedLineItem(UnprotectedLine element,
            sElementData elementData,
            sUnprotectedLineProvision provision,
            sellatix.cms.idl.SonetMedia.Pool pool,
            int poolIndex)
    {
        this.element = element;
        this.elementData = elementData;
        this.provision = provision;
        this.pool = pool;
        this.poolIndex = poolIndex;
    }
}
