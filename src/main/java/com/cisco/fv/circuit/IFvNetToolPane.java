package com.cisco.fv.circuit;

import com.cisco.fv.circuit.model.FvSelectedCircuitModel;

/**
 * A pane of the selected-circuit tools, which shows something of the circuit selected on the
 * functional network map.
 */
public interface IFvNetToolPane {

	/** The circuit selected on the map, whose data the pane shows from now on. */
	public void newCircuit(FvSelectedCircuitModel circuit);
}
