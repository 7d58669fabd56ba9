/*
 * Models one port of a layer-2 line card. While initialised it listens for interface events for
 * its own entity, it reaches its line model through the inherited interface model, and it forwards
 * RPR and Ethernet-media reference lookups to that line model. init must run before dispose so
 * that the observer registered on the node's dispatcher is the one removed.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Common.ObjectType;
import sellatix.cms.idl.Epos.RPR;
import sellatix.cms.idl.Equipment.eClass;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.idl.EtherMedia.General;
import sellatix.util.SDebug;

public class L2scPortModel extends PortModel {

	public L2scPortModel(NodeModelDelegate node, int index,
			eEqType eqType, eClass eqClass, int level)
	{
		this(node, index, eqType, eqClass, level,
				node.getChildDebug(L2scPortModel.class));
	}

	public L2scPortModel(NodeModelDelegate node, int index,
			eEqType eqType, eClass eqClass, int level, SDebug nodeDb)
	{   super(node, index, eqType, eqClass, level, nodeDb);
		this.index = index;
	}

	public void init()
	{
		super.init();
		if (db.on)
			db.println(
					"L2scPortModel::init() " + this +
					": Now addObserver for ObjectType.ObjectInterface");
		// The dispatcher is kept in a field so dispose removes the observer from the same
		// dispatcher it was added to; a node without a dispatcher leaves the port unregistered.
		dispatcher = node.getDispatcher();
        if (dispatcher != null)
            dispatcher.addObserver(
                    ObjectType.ObjectInterface, getEntityIndex(), this);
	}

	public void dispose()
	{
		if (db.on)
			db.println(
					"L2scPortModel::dispose() " + this +
					": Now deleteObserver for ObjectType.ObjectInterface");
        if (dispatcher != null)
            dispatcher.deleteObserver(
                    ObjectType.ObjectInterface, getEntityIndex(), this);
		// Deregistering comes before the superclass teardown, so interface events stop before the
		// rest of the port is disposed.
		super.dispose();
	}

	public L2scLineModel getL2scLineModel()
	{
		return (L2scLineModel)getInterfaceModel();
	}

	public String toString()
	{
		return "L2sc" +	super.toString();
	}

	public boolean isInLoopback()
	{
		// Any nonzero loopback value counts as loopback.
		return (getL2scLineModel().getLoopbackAsInt() != 0);
	}

	public boolean supportsMonitorCircuits() { return false; }

	protected RPR getRPRRef()
	{
		return getL2scLineModel().getRPRRef();
	}

	protected General getEtherMediaRef()
	{
		return getL2scLineModel().getEtherMediaRef();
	}

	public boolean maybeSetAdminState(
			int interfaceType, int actionId, int actionCommand)
	{
		db.info("L2scPortModel.maybeSetAdminState(): " + this.getClass().getName());
		// Logs the class name and reports false without changing the admin state.
		return false;
	}

	// Port labels apply only to the card with equipment type 238
	public String getPortTypeString(int index)
	{
		int eqType = this.getParent().getEqType();

		String string = "";

		// Every other card gets an empty suffix.
		if (eqType != 238)
			return string;

		// Indices 0 to 10 map to fixed labels with a leading space for appending, for example
		// index 4 gives " (SSC3)"; any other index leaves the empty string.
		switch (index) {
		case 0: string = " (DCN1)"; break;
		case 1: string = " (DCN2)"; break;
		case 2: string = " (SSC1)"; break;
		case 3: string = " (SSC2)"; break;
		case 4: string = " (SSC3)"; break;
		case 5: string = " (SSC4)"; break;
		case 6: string = " (SSC5)"; break;
		case 7: string = " (SSC6)"; break;
		case 8: string = " (SSC7)"; break;
		case 9: string = " (NC)"; break;
		case 10: string = " (PROT)"; break;
		}
			
		return string;
	}

}
