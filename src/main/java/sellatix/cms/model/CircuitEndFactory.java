/*
 * Converts circuit end points between the ICircuitEnd model and the sCircuitEnd IDL struct, singly
 * or as arrays. Toward IDL, the HO and LO parts become numeric STS and VT fields. Back from IDL,
 * the circuit type and size codes decide the framing type that HoLoFactory needs to rebuild those
 * parts.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Circuits.sCircuitEnd;
import sellatix.util.HoLoFactory;
import sellatix.util.IHoLoNum;
import sellatix.util.IHoNum;
import sellatix.util.ILoNum;

public class CircuitEndFactory
{
	private CircuitEndFactory()
	{
	}

	public static sCircuitEnd getCircuitEnd(ICircuitEnd end)
	{
		IHoLoNum holo = end.getHoLoNum();
		IHoNum ho = holo.getHoNum();
		ILoNum lo = holo.getLoNum();
		// A missing HO or LO part is sent as 0. The path identifier is narrowed to short, keeping
		// only its low 16 bits.
		return new sCircuitEnd(end.getNodeId(), end.getPortNum(), (ho == null ? (short) 0 : ho.getIdlHoNum()),
				(lo == null ? (short) 0 : lo.getIdlFlatNum()), (short) end.getPathIdentifier(), end.getDropProt());
	}

	public static sCircuitEnd[] getCircuitEndArray(ICircuitEnd[] arrayEnd)
	{
		sCircuitEnd[] out = new sCircuitEnd[arrayEnd.length];
		for(int i = 0; i < arrayEnd.length; ++i) {
			out[i] = getCircuitEnd(arrayEnd[i]);
		}
		return out;
	}

	public static ICircuitEnd getICircuitEnd(sCircuitEnd end,
				int theCircuitTypeCode, int theCircuitSizeCode)
	{
		IHoNum ho = null;
		ILoNum lo = null;
		ICircuitType type = CircuitType.getCircuitType(theCircuitTypeCode);
		ICircuitSize size = CircuitSize.getCircuitSize(theCircuitSizeCode);
		// A number of 0 or below is treated as absent, leaving that part null.
		if(end.stsNum > 0) {
			ho = HoLoFactory.idlSts2HoNum(calcFramingType(type, size), end.stsNum);
		}
		if(end.vtNum > 0) {
			int tFramingType = calcFramingType(type, size);
			// An LO part is built only if the size counts as LO for this framing type; otherwise
			// the VT number is dropped.
			if(size.isLo(tFramingType)) {
				lo = HoLoFactory.idlVt2LoNum(tFramingType, theCircuitSizeCode, end.vtNum);
			}
		}
		// The struct's memberNumber becomes the end's path identifier.
		return new CircuitEnd(end.nodeId, end.portNum, ho, lo, end.dropProt,end.memberNumber);
	}

	public static ICircuitEnd[] getICircuitEndArray(sCircuitEnd[] arrayEnd,
				int theCircuitTypeCode, int theCircuitSizeCode)
	{
		ICircuitEnd[] out = new ICircuitEnd[arrayEnd.length];
		for(int i = 0; i < arrayEnd.length; ++i) {
			out[i] = getICircuitEnd(arrayEnd[i], theCircuitTypeCode, theCircuitSizeCode);
		}
		return out;
	}

	// Framing types: 0 = SONET, 1 = SDH, 2 = SDH clear channel (HO circuit of size 11)
	private static int calcFramingType(final ICircuitType type, final ICircuitSize size)
	{
		// The SONET size test runs first, so a SONET termination size gives 0 whatever the circuit
		// type.
		return (size.isSonetTerminationSize() ? 0 :
			(type.isHoCircuitType() && size.getEnum() == 11) ?
				2 : 1);
	}
}
