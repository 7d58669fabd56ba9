/*
 * Converts circuit ids between the IDL struct and the model type, either one at a time or element
 * by element over arrays, keeping order and length.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Circuits.sCircuitId;

public class CircuitIdFactory {

	private CircuitIdFactory() {
	}

	public static sCircuitId getCircuitId(ICircuitId from) {

		sCircuitId to = new sCircuitId();
		to.nodeId = from.getNodeId();
		// The unique part is converted by its own factory in both directions.
		to.uniquePart = UniqueCktIdPartFactory.getUniqueCktIdPart( from.getUniquePart());
		return to;

	}


	public static ICircuitId getICircuitId(sCircuitId from) {

		CircuitId to = new CircuitId();
		to.setNodeId(from.nodeId);
		to.setUniquePart(UniqueCktIdPartFactory.getIUniqueCktIdPart(from.uniquePart));
		return to;

	}


	public static sCircuitId[] getCircuitId(ICircuitId [] list) {

		// The list must not be null, since its length sizes the result.
		sCircuitId [] retVal = new sCircuitId[list.length];
		for ( int i = 0; i < list.length; i++) {

			retVal[i] = getCircuitId( list[i]);

		}

		return retVal;

	}


	public static ICircuitId[] getICircuitId(sCircuitId [] list) {

		ICircuitId [] retVal = new ICircuitId[list.length];
		for ( int i = 0; i < list.length; i++) {

			retVal[i] = getICircuitId( list[i]);

		}

		return retVal;

	}
}
