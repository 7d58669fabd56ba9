/*
 * Converts circuit drop info between model objects and IDL structs in both directions. Each drop
 * point goes through CircuitEndFactory, and path protection is mapped through ePathProtection's
 * integer form. The array methods convert element by element and return null for a null array. The
 * IDL-to-model direction needs the circuit type and size codes so that the end point's HO/LO
 * number can be rebuilt.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Circuits.ePathProtection;
import sellatix.cms.idl.Circuits.sCircuitDropInfo;

public class CircuitDropInfoFactory
{
	private CircuitDropInfoFactory()
	{
	}

	public static sCircuitDropInfo getCircuitDropInfo(ICircuitDropInfo dropInfo)
	{
		return new sCircuitDropInfo(
				CircuitEndFactory.getCircuitEnd(dropInfo.getDropPoint()),
				ePathProtection.from_int(dropInfo.getPathProt()));
	}

	public static sCircuitDropInfo[] getCircuitDropInfoArray(ICircuitDropInfo[] arrayDropInfo)
	{
		if(arrayDropInfo == null) return null;
		sCircuitDropInfo[] out = new sCircuitDropInfo[arrayDropInfo.length];
		for(int i = 0; i < arrayDropInfo.length; ++i) {
			out[i] = getCircuitDropInfo(arrayDropInfo[i]);
		}
		return out;
	}

	public static ICircuitDropInfo[] getICircuitDropInfoArray(sCircuitDropInfo[] arrayDropInfo,
				int theCircuitTypeCode, int theCircuitSizeCode)
	{
		if(arrayDropInfo == null) return null;
		// The array's runtime type is CircuitDropInfo[], which holds because getICircuitDropInfo
		// only creates CircuitDropInfo objects.
		ICircuitDropInfo[] out = new CircuitDropInfo[arrayDropInfo.length];
		for(int i = 0; i < arrayDropInfo.length; ++i) {
			out[i] = getICircuitDropInfo(arrayDropInfo[i], theCircuitTypeCode, theCircuitSizeCode);
		}
		return out;
	}

	public static ICircuitDropInfo getICircuitDropInfo(sCircuitDropInfo dropInfo,
				int theCircuitTypeCode, int theCircuitSizeCode)
	{
		return new CircuitDropInfo(CircuitEndFactory.getICircuitEnd(dropInfo.dropPoint,
				theCircuitTypeCode, theCircuitSizeCode), dropInfo.pathProt.value());
	}
}
