/*
 * Groups a YCable element with its sElementData and sYCableProvision as public fields, which
 * sYCableItemHelper marshals in that order; the empty constructor leaves all three null.
 */
package sellatix.cms.idl.SonetTopology;

/**
 * Generated from IDL definition of struct "sYCableItem"
 */
public final class sYCableItem
    implements org.omg.CORBA.portable.IDLEntity
{        
    public YCable element;
    public sElementData elementData;
    public sYCableProvision provision;

    /**
     * Constructor
     */
    public sYCableItem()
    {
    }

    /**
     * Constructor with field initialization
     * @param element YCable to use as value for element 
     * @param elementData sElementData to use as value for elementData 
     * @param provision sYCableProvision to use as value for provision
     */
    public sYCableItem(YCable element,
            sElementData elementData,
            sYCableProvision provision)
    {
        // The references are stored as given, so later changes to those objects show through this
        // item.
        this.element = element;
        this.elementData = elementData;
        this.provision = provision;
    }
}
