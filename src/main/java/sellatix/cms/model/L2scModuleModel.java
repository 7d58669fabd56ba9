/*
 * Models a layer-2 line card as a module whose ports are found among its child equipment, and
 * gives typed views of those ports and of their line models. getPortModels picks which children to
 * return by the requested port type, and getLineModels maps each of those ports to its interface
 * model. The typed getters cast those arrays, so the element type each branch gives its array is
 * what keeps those casts valid. Connections are gathered from the POS ports, and RPR support and
 * mode are decided from the numeric equipment type and the card operating mode.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Epos.RPR;
import sellatix.cms.idl.Equipment.eCardOperMode;
import sellatix.cms.idl.Equipment.eClass;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.idl.EtherMedia.General;
import sellatix.util.SDebug;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

//-------------------------------

public class L2scModuleModel extends IosModuleModel
//-------------------------------
{
	public L2scModuleModel(
			NodeModelDelegate nodeModel, int index, eEqType eqType,
			eClass eqClass, int level)
	{
		this(nodeModel, index, eqType, eqClass, level,
				nodeModel.getChildDebug(L2scModuleModel.class));
	}

	//--------------------------------------------------------------------------
	public L2scModuleModel(
			NodeModelDelegate node, int index, eEqType eqType, 
			eClass eqClass, int level, SDebug nodeDb)
	//--------------------------------------------------------------------------
	{   super(node, index, eqType, eqClass, level, nodeDb);
	}

	//-----------------------------------------
	public List getConnectionsList()
	//-----------------------------------------
	{
		// A fresh list is built on each call; it stays empty when there are no POS ports or none
		// reports a connection, so callers always get a non-null list.
		LinkedList connsList = new LinkedList();
	
		L2scPosPortModel[] l2scPosPorts = null; 
		l2scPosPorts = getL2scPosPorts();

		if (l2scPosPorts != null)
		{
			for (int i = 0; i < l2scPosPorts.length; i++)
			{
				List l2scPosConnsList = l2scPosPorts[i].getConnectionsList();
				// A port may return null instead of an empty list; such ports add nothing.
				if (l2scPosConnsList != null)
				{
					for (Iterator it = l2scPosConnsList.iterator(); it.hasNext();)
					{
						Object rprConn = it.next();
						connsList.add(rprConn);
					}

				}
			}
		}
        
        return connsList;
	}


	//-------------------------------------------------
	protected PortModel[] getPortModels(eEqType typeDesired)
	//-------------------------------------------------
	{
		L2scPortModel[] ports = null;
		
 		// With no type asked for, the ports depend on the card: the MS_ISC_100T_CARD type yields
 		// only its direct Ethernet port children, and any other card yields every descendant of
 		// class type 7.
 		if (typeDesired == null)
		{
  			if (this.getEqTypeEnum() == eEqType.MS_ISC_100T_CARD)
  			{
				L2scEtherPortModel[] l2scEtherPorts = null;
 				L2scEtherPortModel[] none = {}; 
				List etherPorts = getChildrenOfType(
						eEqType.L2SC_ETHER_PORT);
 				// Passing a typed zero-length array makes toArray build an L2scEtherPortModel[] at
 				// run time, which lets this cast and the later cast in getL2scEtherPorts succeed;
 				// a plain toArray() would give Object[].
 				l2scEtherPorts = (L2scEtherPortModel[])etherPorts.toArray(none);

				ports = l2scEtherPorts;
  			}
  			else
  			{
				L2scPortModel[] l2scPorts = null;
				L2scPortModel[] none = {};
				List allLine
				= getDescendantsOfClassType(7);
				l2scPorts = (L2scPortModel[])allLine.toArray(none);
				ports = l2scPorts;
  			}
		}
		else if (typeDesired.equals(eEqType.L2SC_ETHER_PORT))
		{
			L2scEtherPortModel[] l2scEtherPorts = null;
 			L2scEtherPortModel[] none = {}; 
			// Ethernet and POS ports are looked up only among direct children, unlike the fallback
			// branches, which search all descendants.
			List etherPorts = getChildrenOfType(typeDesired);
 			l2scEtherPorts = (L2scEtherPortModel[])etherPorts.toArray(none);

			ports = l2scEtherPorts;
		}
		else if (typeDesired.equals(eEqType.L2SC_POS_PORT))
		{
			L2scPosPortModel[] l2scPosPorts = null;
 			L2scPosPortModel[] none = {}; 
			List posPorts = getChildrenOfType(typeDesired);
 			l2scPosPorts = (L2scPosPortModel[])posPorts.toArray(none);

			ports = l2scPosPorts;
		}
		else
		{
			L2scPortModel[] l2scPorts = null;
			L2scPortModel[] none = {};
			List allLine = getDescendantsOfClassType(7);
			l2scPorts = (L2scPortModel[])allLine.toArray(none);
			ports = l2scPorts;
		}

		// Callers can rely on a non-null array; the zero-length fallback is typed as the common
		// L2scPortModel.
		return (ports == null) ? new L2scPortModel[0] : ports;
	}

	//------------------------------------------
	public L2scEtherPortModel[] getL2scEtherPorts()
	//------------------------------------------
	{
		return (L2scEtherPortModel[])getPortModels(eEqType.L2SC_ETHER_PORT);
	}	

	//--------------------------------------
	public L2scPosPortModel[] getL2scPosPorts()
	//--------------------------------------
	{
		return (L2scPosPortModel[])getPortModels(eEqType.L2SC_POS_PORT);
	}


	//--------------------------------------------------------
	protected InterfaceModel[] getLineModels(eEqType typeDesired)
	//--------------------------------------------------------
	{
		// Ports come from getPortModels with the same type, so the i-th line model built here
		// belongs to the i-th port there.
		PortModel[] ports = getPortModels(typeDesired);
		Object[] mods = null;
				
		if (typeDesired.equals(eEqType.L2SC_ETHER_PORT))
		{
			L2scEtherLineModel[] l2scEtherMods = null;
			// The array is created with the specific line model type so getL2scEtherLines can cast
			// the returned InterfaceModel[] back; each port's interface model must be an
			// L2scEtherLineModel or the cast in the loop throws.
			l2scEtherMods = new L2scEtherLineModel[ports.length];
			for (int i = 0; i < ports.length; i++)	
				l2scEtherMods[i] = (L2scEtherLineModel)ports[i].getInterfaceModel();
			mods = l2scEtherMods;
		}
		else if (typeDesired.equals(eEqType.L2SC_POS_PORT))
		{
			L2scPosLineModel[] l2scPosMods = null;
			l2scPosMods = new L2scPosLineModel[ports.length];
			for (int i = 0; i < ports.length; i++)	
				l2scPosMods[i] = (L2scPosLineModel)ports[i].getInterfaceModel();
			mods = l2scPosMods;
		}
		else
		{
			L2scLineModel[] l2scLineMods = null;
			l2scLineMods = new L2scLineModel[ports.length];
			for (int i = 0; i < ports.length; i++)	
				l2scLineMods[i] = (L2scLineModel)ports[i].getInterfaceModel();
			mods = l2scLineMods;
		}

		return (mods == null) ? new InterfaceModel[0] : (InterfaceModel[])mods;
	}


	//---------------------------------------------------------
	public L2scEtherLineModel[] getL2scEtherLines()
	//---------------------------------------------------------
	{
		return (L2scEtherLineModel[])getLineModels(eEqType.L2SC_ETHER_PORT);
	}


	//---------------------------------------------------------
	public L2scPosLineModel[] getL2scPosLines()
	//---------------------------------------------------------
	{
		return (L2scPosLineModel[])getLineModels(eEqType.L2SC_POS_PORT);
	}


	//-----------------------------------
	public String toString()
	//-----------------------------------
	{
		return "L2sc" + super.toString();
	}


	//-----------------------------------
	protected RPR getRPRRef()
	//-----------------------------------
	{
		// The reference is looked up on each call through the node delegate's IOR repository
		// rather than held by the module.
		return getNodeModelDelegate().getIorRepository().getRPRRef();
	}

	//------------------------------------------
	protected General getEtherMediaRef()
	//------------------------------------------
	{
		return getNodeModelDelegate().getIorRepository().getEtherMediaRef();
	}

	//-----------------------------------------
	public InterfaceModel[] getPathTraceLines()
	//-----------------------------------------
	{
		// Path trace covers only the POS lines, not the Ethernet ones.
		return getLineModels(eEqType.L2SC_POS_PORT);
	}

	//--------------------------------------------
	boolean isPortNumUnique(int portNumber)
	//--------------------------------------------
	{
		return false;
	}

	
	//--------------------------------
    public boolean isComboModule()
	//--------------------------------
	{
		return true;
	}
	//--------------------------------
    public boolean supportsIOS()
	//--------------------------------
	{
		return true;
	}

	//-----------------------------------
    public boolean isRPRMode()
	//-----------------------------------
	{
        boolean rc = false;
        
        // RPR mode needs both an RPR-capable equipment type and the operating mode
        // OPER_MODE_ML_802_17_RPR; for example, a type 102 card in any other operating mode gives
        // false.
        if (supportsRPR())
        {
            if (getCardOperMode() == eCardOperMode.OPER_MODE_ML_802_17_RPR)
            {
                rc = true;
            }
        }
        
        return rc;
	}
	
	//-----------------------------------
    public boolean supportsRPR()
	//-----------------------------------
	{
        boolean rc = false;

        // Compares the numeric equipment type, so only the codes 102, 103 and 221 support RPR;
        // every other code gives false.
        int eqType = getEqType();
       
        if ((eqType == 102) ||
            (eqType == 103) ||
            (eqType == 221))
        {
            rc = true;
        }        
        
        return rc;
	}
	
}
