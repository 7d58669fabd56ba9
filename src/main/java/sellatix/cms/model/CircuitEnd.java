/*
 * Holds one circuit end point: node id, port number, a combined HO/LO number, a drop protection
 * flag and a path identifier, each with a getter and setter. Constructors take separate HO and LO
 * parts, a ready HO/LO number, or another end, and each builds holo through HoLoFactory. The STS
 * and VT getters derive IDL numbers from holo. Their setters always throw, so holo changes only
 * through setHoLoNum or a constructor.
 */
package sellatix.cms.model;

import sellatix.util.HoLoFactory;
import sellatix.util.IHoLoNum;
import sellatix.util.IHoNum;
import sellatix.util.ILoNum;
import sellatix.util.SDebug;

/*
  Implementation Notes
  --------------------
  Holds both SONET (DS3, DS1, VT) and SDH (E3, E1, Flat LO)
  circuit end points through a combined HO/LO number.  The
  STS/VT number setters are deprecated; the getters convert the
  HO/LO number to its IDL form.
*/
public class CircuitEnd implements ICircuitEnd
{
	private static final SDebug db = new SDebug("CircuitEnd");

	protected int nodeId;
	protected int portNum;
	protected IHoLoNum holo;
	protected boolean dropProt;
	protected int pathIdentifier;

	public CircuitEnd()
	{
		holo = HoLoFactory.createHoLoNum(null, null);
	}

	public CircuitEnd(int theNodeId, int thePortNum,
		IHoNum theHo, ILoNum theLo, boolean theDropProt, int pathIdentifier)
	{
		// The cast selects the IHoLoNum constructor to fill the plain fields. holo is then
		// replaced by one built from the separate parts.
		this(theNodeId, thePortNum, (IHoLoNum) null, theDropProt, pathIdentifier);
		holo = HoLoFactory.createHoLoNum(theHo, theLo);
	}

	public CircuitEnd(int theNodeId, int thePortNum,
		IHoLoNum theHoLo, boolean theDropProt, int pathIdentifier)
	{
		nodeId = theNodeId;
		portNum = thePortNum;
		dropProt = theDropProt;
		this.pathIdentifier = pathIdentifier;
		holo = HoLoFactory.createHoLoNum(theHoLo);
	}

	public CircuitEnd(ICircuitEnd theOtherEnd)
	{
		// The copy takes node, port, HO/LO number and drop flag from the other end, while its path
		// identifier starts at 0.
		this(theOtherEnd.getNodeId(), theOtherEnd.getPortNum(),
			theOtherEnd.getHoLoNum(), theOtherEnd.getDropProt(), 0);
	}

	public int getNodeId()
	{
		return nodeId;
	}

	public void setNodeId(int nodeId)
	{
		this.nodeId = nodeId;
	}

	public int getPortNum()
	{
		return portNum;
	}

	public void setPortNum(int portNum)
	{
		this.portNum = portNum;
	}

	public IHoLoNum getHoLoNum()
	{
		return holo;
	}

	public void setHoLoNum(IHoLoNum holoNum)
	{
		this.holo = holoNum;
	}

	public short getStsNum()
	{
		IHoNum ho = ((holo == null) ? null : holo.getHoNum());
		// Yields 0 when there is no HO/LO number or it has no HO part.
		return (ho == null ? (short) 0 : ho.getIdlHoNum());
	}

	public void setStsNum(short theStsNum)
	{
		throw new DeprecatedMethodCalled("FTG deprecated " +
			"ICircuitEnd.setStsNum(short)");
	}

	public short getVtNum()
	{
		// Yields 0 when no LO part is present. SDH numbers go through HoLoFactory's pre-FTG flat
		// form, and other framing uses the IDL flat number.
		ILoNum vt = ((holo == null) ? null : holo.getLoNum());
		// Framing type 1 is SDH
		return (vt == null ? (short) 0 :
			(vt.getFramingType() == 1 ?
				(short) HoLoFactory.getPreFTGSdhFlatNum(vt) : vt.getIdlFlatNum()));
	}

	public void setVtNum(short theVtNum)
	{
		throw new DeprecatedMethodCalled("FTG deprecated " +
			"ICircuitEnd.setVtNum(short)");
	}

	public boolean getDropProt()
	{
		return dropProt;
	}

	public void setDropProt(boolean dropProt)
	{
		this.dropProt = dropProt;
	}

	public int getPathIdentifier()
	{
		return pathIdentifier;
	}

	public void setPathIdentifier(int pathIdentifier)
	{
		this.pathIdentifier = pathIdentifier;
	}

	public String toString()
	{
		// The port is printed in hex, so port 255 shows as port=0xff.
		return "CircEnd: node=" + nodeId + " port=0x"
			+ Integer.toHexString(portNum) + " holo=" + holo
			+ " drop=" + dropProt + " pi=" + pathIdentifier;
	}
}
