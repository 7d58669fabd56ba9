package sellatix.cms.model;

import sellatix.cms.idl.Equipment.eClass;
import sellatix.cms.idl.Equipment.eEqType;

import java.util.Iterator;
import java.util.List;

/**
 * Mr slot model implementation.
 * 
 */
public class MrSlot extends AbstractPortContainer
{
    /**
	 * The number of mr ports supported 
	 */
    public static final int NUM_MR_PORTS = 1;

	public MrSlot(NodeModelDelegate mnm, int id,
			   eEqType equiptype,
			   eClass eqclass, int templateId)
	{
		super(mnm, id, equiptype, eqclass, templateId, mnm.getChildDebug(MrSlot.class));
	}
	/**
	 * Method to return the number of ports this module can contain.
	 * @return the maximum number of ports this supports (1)
	 */
	public int getMaxPorts()
	{
		return NUM_MR_PORTS;
	}

	/**
	 * Method answers if this module supports port creation. Port creation can be
	 * either locked (by this flag) or limited by not being allowed once the
	 * module port capacity has been reached.
	 * @return true if portcreation is allowed on this module model
	 */
    public boolean allowsPortCreation()
    {
        return true;
    }
	/**
	 * Method answers if this module supports port deletion. Port deletion can be
	 * either locked (by this flag) or limited by not being allowed if there are
	 * no ports present.
	 * @return true if portdeletion is allowed on this module model
	 */
    public boolean allowsPortDeletion()
    {
        return true;
    }
	/**
	 * Method answers if this module supports port editing. Port editing is
	 * locked according to this flag.
	 * @return true if port editing is allowed on this model.
	 */
    public boolean allowsPortEditing()
    {
        return false;
    }
	/**
	 * Method to return the ports contained in this slot, leaving out those
	 * whose interface model no longer exists.
	 * @return the list of contained ports (possibly empty).
	 */
	public List getContainedPorts()
	{
		// The 7 is passed through unchanged as the class-type filter; the result is cast to
		// PortModel below, so every entry must be one.
		List containedPorts = getDescendantsOfClassType(7);

        for (Iterator iter = containedPorts.iterator(); iter.hasNext();)
        {
            // The call is only a probe for existence; its result is ignored.
            try
            {
                ((PortModel)iter.next()).getInterfaceModel();
            }
            catch (CmsObjectNotExistException e)
            {
                // Removing through the iterator avoids a ConcurrentModificationException, and it
                // works only if the returned list supports remove.
                iter.remove();
            }
        }

        return containedPorts;
	}

}
