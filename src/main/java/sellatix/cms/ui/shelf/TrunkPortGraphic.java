/*
 * Draws a trunk port in a card view and finds the ports it links to. A non-DWDM port model first
 * steps down to the port of its first lower-layer network interface. The logical ports before and
 * after that port are returned as the linked ports.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.DwdmPortModel;
import sellatix.cms.model.EntityModel;
import sellatix.cms.model.IEntityModel;
import sellatix.cms.model.IPortModel;
import sellatix.cms.model.PortModel;
import sellatix.cms.ui.AbstractCardViewPanel;

import java.util.ArrayList;

public class TrunkPortGraphic extends DwdmGenericPortGraphic
{

    public TrunkPortGraphic(CardView cardView, PortModel model, int x, boolean isOnline,
                            AbstractCardViewPanel cardViewPanel)
    {
        super(cardView, model, x, isOnline);
    }

    /**
     * If the lower-layer lookup throws, the stack trace is printed and the original port is used.
     * Every collected port must be an EntityModel, or toArray into an EntityModel array throws
     * ArrayStoreException.
     */
    protected IEntityModel[] findLinkedPort()
    {
        // Collect the logical ports on either side of the DWDM port.
        ArrayList ports = new ArrayList();
        IPortModel mPort = (IPortModel)model;
        if(!(mPort instanceof DwdmPortModel))
        {
            try
            {
                mPort = mPort.getInterfaceModel().getLowerLayerModelsForNet()[0].getPortModel();
            }
            catch (AbstractCmsNoSuchEntityException e)
            {
                e.printStackTrace();
            }
        }
        ports.addAll(mPort.getPrevLogicalPorts());
        ports.addAll(mPort.getNextLogicalPorts());

        return (IEntityModel[])ports.toArray(new EntityModel[0]);
    }
}
