package sellatix.cms.fv;

import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.InternalCommError;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.WrongInterfaceType;

/**
 * A provisioned optical link (patch cord) between two ports of a node.
 */
public interface IFvOptLinkModel {

    public int getIndex();

    public int getFrom();

    public int getTo();

    public int getWaveLength();

    public int getFromOpticsSideId()
            throws AbstractCmsNoSuchEntityException, NoSuchInterface, WrongInterfaceType, InternalCommError;

    public IFvPortModel getFromPortModel() throws AbstractCmsNoSuchEntityException;

    public IFvPortModel getToPortModel() throws AbstractCmsNoSuchEntityException;
}
