/*
 * Collects the view links that lie on one optical channel path, wraps each one as a circuit path
 * element, and hands the set to the circuits path manager for painting. addPath, or
 * addCircuitPath, stores the path, lambda and circuit type, then collectLinks scans either every
 * child grapher of the node view or only the grapher of the side given at construction.
 * findInternalLinks matches the path's up-trail interfaces against view links and records
 * transponder and PSM interfaces in txpIndexes and psmIndexes. fromTransponder and fromPSM then
 * use those maps to pick band and MPO links, and finalCheck adds pp-mesh WXC links or falls back
 * to side lines. paint must follow a collection: it paints the gathered elements, keeps a snapshot
 * for getCopyCircuitPathElement, and clears the working state.
 */
package sellatix.cms.ui.functional;

import sellatix.cms.fv.IFvCardModel;
import sellatix.cms.fv.IFvDwdmTrkLineModel;
import sellatix.cms.fv.IFvEntityModel;
import sellatix.cms.fv.IFvInterfaceModel;
import sellatix.cms.fv.IFvNodeModel;
import sellatix.cms.fv.IFvOptLinkModel;
import sellatix.cms.fv.IFvOpticsCardModel;
import sellatix.cms.fv.IFvOpticsLineModel;
import sellatix.cms.fv.IFvOpticsPortModel;
import sellatix.cms.fv.IFvPSMModuleModel;
import sellatix.cms.fv.IFvPortModel;
import sellatix.cms.fv.IFvSideModel;
import sellatix.cms.fv.IFvViewCircuitPath;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.AbstractOpticsLineModel;
import sellatix.cms.model.Attribute;
import sellatix.cms.model.DwdmModuleModel;
import sellatix.cms.model.FVNodeModelDelegate;
import sellatix.cms.model.FeatureUnsupported;
import sellatix.cms.model.ISOchPath;
import sellatix.cms.model.InterfaceModel;
import sellatix.cms.model.InterfaceModels;
import sellatix.cms.model.InternalCommError;
import sellatix.cms.model.NoSuchEquipment;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.OpticsChannelModel;
import sellatix.cms.model.OpticsModuleModel;
import sellatix.cms.model.SOchPath;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.model.WrongPortType;
import sellatix.cms.ui.DwdmSide;
import sellatix.cms.ui.Wavelength;
import sellatix.util.SDebug;
import sellatix.util.view.fv.IViewGraph;
import sellatix.util.view.fv.IViewLink;
import sellatix.util.view.fv.ViewCircuitPathElement;
import sellatix.util.view.fv.ViewGrapher;
import sellatix.util.view.fv.ViewManagerToolKit;
import sellatix.util.view.fv.ViewPortGraphic;
import sellatix.util.view.fv.ViewPureGraphicalLink;
import sellatix.util.view.fv.helper.FunctDebug;
import sellatix.util.view.fv.helper.FunctException;
import sellatix.util.view.fv.helper.OpticalPatchCord;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

public class FunctionalCircuitPath implements IFvViewCircuitPath
{
	/**
	 * Path set by addPath. Its up-trail and down-trail interface ids drive every lookup, so it
	 * must be set before collectLinks runs.
	 */
	private SOchPath ochList;
	private ViewManagerDelegate vm;

	/**
	 * Elements gathered for the current path, keyed by insertElem's combined link-and-side key;
	 * paint empties it.
	 */
	private HashMap<Integer, ViewCircuitPathElement> circuitPathElement;
	/**
	 * Snapshot of the last painted set. It is created only in paint, so getCopyCircuitPathElement
	 * needs paint to have run at least once.
	 */
	private HashMap<Integer, ViewCircuitPathElement> currentCircuitPathElement;
	/**
	 * WXC links recorded by isPPMeshLink while scanning; adjustWxc turns them into path elements
	 * in finalCheck, and paint clears them.
	 */
	private ArrayList<PpMeshLink> ppMeshLink;
	private IFvSideModel sideModel;
	/**
	 * Set by addPath. The value 9 stops transponder links from being added, and 14 or 15 make
	 * findInternalLinks also scan the down-trail.
	 */
	private int circuitType;
	/**
	 * Created on first use in findLink. Maps the index of each up-trail trunk-line interface to
	 * its model, for fromTransponder and fromAdCard.
	 */
	private HashMap<Integer, IFvInterfaceModel> txpIndexes = null;
	/**
	 * Created on first use in findLink. Holds up-trail interfaces whose module has eqType 286,
	 * keyed by interface index, for fromPSM.
	 */
	private HashMap<Integer, IFvInterfaceModel> psmIndexes = null;
	/**
	 * Parity of the path lambda; addCorrectLink paints a link on certain cards only when the
	 * card's even flag equals this value.
	 */
	private boolean evenCircuit;
	private IFvNodeModel nmd = null;
	/**
	 * Raised whenever a link is matched or added. In findLinkInSide it decides whether the side
	 * lines of that grapher are taken as well.
	 */
	private boolean findOneLink;
	/**
	 * Side of the last optics line seen by takeTheSide; findLinkInSide compares it with a grapher
	 * key. It is not reset between paths.
	 */
	private int oadmSide;
	private int usedLambda;
	/**
	 * Passed to every element built. It starts true, and addCircuitPath overwrites it; the value
	 * then stays for later addPath calls.
	 */
	private boolean nodeIsInActivePath;
	/**
	 * Raised by fromTransponder when a compare value came from a PSM higher-layer index; while
	 * raised it blocks MPO links there. fromPSM resets it only when PSM interfaces exist.
	 */
	private boolean psmChannelProtection;
	/**
	 * Side id that insertElem multiplies into each key so the same link index on different sides
	 * gets separate entries; paint resets it to 0.
	 */
	private int workingSide;
	

	/**
	 * Static, so one instance serves every object; the first constructor call creates it.
	 */
	private static Debug db;


    /**
     * Inner class, so links() reads the circuitPathElement map of the instance that created it.
     */
    public class Debug extends SDebug
    {
        public static final String Hlinks = "Print links currently in the circuit path";
        
        public Debug(String name)                                                   { super(name);          }
        
        public final void links()
        {                
                println("# links: " + circuitPathElement.size());
                Iterator<ViewCircuitPathElement> iter = circuitPathElement.values().iterator();
                while(iter.hasNext())
                {   
                    ViewCircuitPathElement viewCircuitPathElement = iter.next();
                    println(viewCircuitPathElement.toString());
                }
            
        }
    }	


	/**
	 * Takes the node model from the delegate once. The transponder and PSM maps stay null until
	 * findLink fills them.
	 */
	public FunctionalCircuitPath(ViewManagerDelegate vm, IFvSideModel sideModel)
	{
		this.vm = vm;
		this.sideModel = sideModel;
		nmd = vm.getNode();
		evenCircuit = false;
		circuitPathElement = new HashMap<Integer, ViewCircuitPathElement>();	
		ppMeshLink = new ArrayList<PpMeshLink>();

		findOneLink = false;
		psmChannelProtection = false;		
		//init debug
		if (db == null)
			db = new Debug("FunctionalCircuitPath");

		nodeIsInActivePath = true;
	}
	
	
	/**
	 * Add the path and collect its links
	 * @param ochList SOchPath
	 */
	public void addPath(ISOchPath ochList, int circuitType, int lambda)
	{
		this.ochList = (SOchPath) ochList;		
		// The lambda is wrapped in an unnamed Attribute only to reuse Wavelength.isEvenLambda for
		// the parity test.
		evenCircuit = Wavelength.isEvenLambda(new Attribute("", lambda));
		this.circuitType = circuitType;
		usedLambda = lambda;
		// Debug output of both trails, with each interface id printed in hex.
		if (db.on())
		{
			db.println("addPath for type: " + circuitType + "; lamba: " + lambda);			
			db.print("ochList Uptrail: ");
			int[] idList = ochList.getUpTrail();
			for (int i = 0; i < idList.length; i++)
			{
				db.print("0x" + Integer.toHexString(idList[i]) + " - ");
			}
			db.print("ochList Downtrail: ");
			idList = ochList.getDownTrail();
			for (int i = 0; i < idList.length; i++)
			{
				db.print("0x" + Integer.toHexString(idList[i]) + " - ");
			}
		}
		
		
		// The side model comes from the constructor; null means the whole node is scanned,
		// otherwise a single side.
		collectLinks(sideModel);
	}
	/**
	 * paint the links addPath
	 */
    public void paint()
	{
       // The map is created in the constructor, so this branch runs on every call.
       if (circuitPathElement != null)
       {
           vm.getCircuitsPathManager().paint(circuitPathElement.values());
           // The values are copied into a new map before the clear, so the snapshot survives the
           // reset of the working map.
           currentCircuitPathElement = new HashMap<Integer, ViewCircuitPathElement>(circuitPathElement);
           circuitPathElement.clear();
           ppMeshLink.clear();
           // Null checks are needed because findLink creates these maps only on demand.
           if (txpIndexes != null)
               txpIndexes.clear();
           if (psmIndexes != null)
               psmIndexes.clear();
           workingSide = 0;
       }
	}

	/**
	 * Collects the circuitPathElement showing the activeCircuitPath
	 * @param side
	 */
	private void collectLinks(IFvSideModel side)
	{
		IViewGraph graph = null;
		ViewManagerToolKit viewTk = vm.getViewTk();

		//This can be done only in networkView. The circuit path element are taken for all the node
		if (side == null)
		{
			graph = null;
			//Take the internal links of the node
			Collection<IViewLink> collectionLinks = viewTk.getGraphLinks().values();
			if(collectionLinks.size() > 0)
			{
				findInternalLinks(collectionLinks);
			}
			
			//Take the links of the side of the node
			Iterator<IViewGraph> iter = viewTk.getGraphChildren().values().iterator();
			while (iter.hasNext())
			{				
				// Reset for each child, so takeExtraLine runs only for sides where something
				// matched.
				findOneLink = false;
				graph = iter.next();
				if (graph instanceof ViewGrapher)
				{
					findLinkInSide((ViewGrapher) graph); 
				}
			}
		}
		else
		//collectLinks is invoked at the level of the side
		{
			// The grapher key is "FunctDomainGrapher" plus the side name derived from the side id.
			// Any other kind of child is ignored.
			graph = viewTk.getSpecificGraphChildren("FunctDomainGrapher" + DwdmSide.getSideFromOffset(side.getId()));
			if (graph instanceof ViewGrapher)
				findLinkInSide((ViewGrapher) graph);
		}
		
		// Runs after every grapher has been scanned, so the pp-mesh list is complete when
		// adjustWxc reads it.
		finalCheck(viewTk);
		
		if (db.on())
		{	
			db.println("collectLinks(" + ((side == null) ? "-" : side.getName()) +
					      ")");
			db.links();
		}
	}
	/**
	 * This method is a double control about if the links connected to the getUptrail are found and are stored in circuitPathElement map
	 */
	private void finalCheck(ViewManagerToolKit viewTk)
	{
		try	
		{
			// adjustWxc stops at the first pp-mesh entry whose link is null. The remaining entries
			// are skipped, and this is only logged.
			adjustWxc();
		} 
		catch (FunctException e)
		{
			if (db.on())db.println("The WXC links are not found");
		}
		//probably the links of the getUptrail are in another node that has not been got.
		if (circuitPathElement.size() == 0)
		{
			int[] upTrail = ochList.getUpTrail();			
			FVNodeModelDelegate nmdConn = (FVNodeModelDelegate) nmd;
			InterfaceModels iModels = nmdConn.getDelegate().getIfModels();
			for (int i=0; i < upTrail.length; i++)
			{
				IFvInterfaceModel iface;
				try
				{
					iface = iModels.getInterfaceModel(upTrail[i]);		
					IFvPortModel port = iface.getThePortModel();
					if (port instanceof IFvOpticsPortModel)
					{
						IFvOpticsPortModel opticsPort = (IFvOpticsPortModel) iface.getThePortModel();	
						// Line ports and DC ports get the same treatment; other optics ports add
						// nothing.
						if (opticsPort.isLineOptPort())
						{
							ViewGrapher node = (ViewGrapher) viewTk.getSpecificGraphChildren("FunctDomainGrapher" + DwdmSide.getSideFromOffset(opticsPort.getSide()));
							takeExtraLine(node);
						}
						else if (opticsPort.isDCPort())
						{							
							ViewGrapher node = (ViewGrapher) viewTk.getSpecificGraphChildren("FunctDomainGrapher" + DwdmSide.getSideFromOffset(opticsPort.getSide()));
							takeExtraLine(node);							
						}
					}
				}
				catch (NoSuchInterface nsi)
				{
					// A lookup failure only skips that trail id; the loop continues with the next
					// one.
					FunctDebug.instance().printStackTrace(nsi);
				}
				catch (AbstractCmsNoSuchEntityException e)
				{
					FunctDebug.instance().printStackTrace(e);
				}
				catch (NoSuchEquipment e)
				{
					FunctDebug.instance().printStackTrace(e);
				}
				catch (WrongPortType e)
				{
					FunctDebug.instance().printStackTrace(e);
				}
			}
		}
	}

	private void findLinkInSide(ViewGrapher parent)
	{
				
		// The grapher's own links are matched against the up-trail first, which also fills the
		// transponder and PSM maps used below.
		findInternalLinks(parent.getGraphLinks().values());
		// Node optical types 13 and 14 always take the side lines.
		findOneLink |= (nmd.getNodeOpticalType() == 13 || nmd.getNodeOpticalType() == 14); //divExpand
		// For node optical type 4, only the grapher whose key matches the side recorded by
		// takeTheSide takes its side lines.
		if (nmd.getNodeOpticalType() == 4) //oadm
		{
			String key1Side = "FunctDomainGrapher" + DwdmSide.getSideFromOffset(oadmSide);
			findOneLink |= key1Side.equalsIgnoreCase(parent.getGraphKey());
		}
		
		// Stays 0 for graphers that are not FunctDomainGrapher, so their elements share the side-0
		// key range.
		workingSide = 0;
		//paint side not in the upTrail
		if (parent instanceof FunctDomainGrapher)
			workingSide = ((FunctDomainGrapher) parent).getSideId();
		// The transponder pass runs before the PSM pass, because fromPSM resets the protection
		// flag that fromTransponder raises.
		fromTransponder(parent);
		fromPSM(parent);
				

			

		if (findOneLink)
			takeExtraLine(parent);
		
	}
	
	//PSM from Landing point to passive module/OADM
	//PSM_MO and PSM_SO are present with a odd of the lower layer channel connected
	private void fromPSM(ViewGrapher parent)
	{		
		// Skipped when findLink recorded no PSM interfaces.
		if (psmIndexes != null && psmIndexes.size() != 0)
		{
			//If a psmModule is present for this circuit go ahead
			Collection<IViewGraph> colGraphs = parent.getGraphChildren("FunctBandDomainGrapher").values();
			
			// The parent's MPO links, searched later by index mask in addMPOLink.
			HashMap<Integer,IViewLink> mpoLinks = parent.getMpoLinks();
			
			Iterator<IViewGraph> iterBandDomain = colGraphs.iterator();
			while(iterBandDomain.hasNext())
			{
				FunctBandDomainGrapher band = (FunctBandDomainGrapher) iterBandDomain.next();
				// Raw double cast: every link of a band grapher is treated as a FunctViewLink.
				Collection<FunctViewLink> collectionLinks = (Collection<FunctViewLink>) (Collection) band.getGraphLinks().values();	
				Iterator<FunctViewLink> iterLinks = collectionLinks.iterator();						
				while(iterLinks.hasNext())
				{
					FunctViewLink linkGraphic = iterLinks.next();
					//If a common module/port is used			
					Integer fromPort = linkGraphic.getFromPort();
					Integer toPort = linkGraphic.getToPort();
					
					// These compare values start as the link's port indexes and may be swapped for
					// a PSM port's first higher-layer index, so that a link on a PSM port matches
					// the up-trail interface above it.
					Integer fromPort2Compare = fromPort;
					Integer toPort2Compare = toPort;
					
					
					IFvPortModel portModelFrom = null;
					IFvPortModel portModelTo = null;
					
					try
					{
						portModelFrom = linkGraphic.getLinkModel().getLink().getFromPortModel();
						portModelTo = linkGraphic.getLinkModel().getLink().getToPortModel();
					} 
					catch (AbstractCmsNoSuchEntityException e)
					{
						e.printStackTrace();
					}
					
					int bandforLinks = 0;
					boolean linkAdded = false;
					IFvInterfaceModel iFvLinkModel = null;
					int portToLookFor = 0;
					// Links with a DwdmModuleModel card at either end are left out of this pass.
					if (portModelFrom.getCardModel() instanceof DwdmModuleModel || portModelTo.getCardModel() instanceof DwdmModuleModel)
						continue;//trail with a dwdm end
					if (portModelFrom.getCardModel() instanceof IFvPSMModuleModel)
					{
						if(((InterfaceModel)portModelFrom.getIFvInterfaceModel()).getHigherLayerIndexes_new().length != 0)
							fromPort2Compare = ((InterfaceModel)portModelFrom.getIFvInterfaceModel()).getHigherLayerIndexes_new()[0];
						
						boolean isPassiveModule = portModelTo.getCardModel().isPassiveModule(); //doesnt work for the ad card
						// The band comes from the position of the non-PSM end, using the
						// passive-module variant of the mapping.
						bandforLinks = FunctDomainGrapher.getBandfromPos(portModelTo.getPositionInParent(), isPassiveModule);
						// Adjacent interface index looked up for the second MPO link: from port
						// minus one when the PSM is at the from end, for example 40 gives 39, and
						// to port plus one when it is at the to end.
						portToLookFor = fromPort - 1;
					}
					else if (portModelTo.getCardModel() instanceof IFvPSMModuleModel)
					{
						if(((InterfaceModel)portModelTo.getIFvInterfaceModel()).getHigherLayerIndexes_new().length != 0)
							toPort2Compare = ((InterfaceModel)portModelTo.getIFvInterfaceModel()).getHigherLayerIndexes_new()[0];
						boolean isPassiveModule = portModelFrom.getCardModel().isPassiveModule();
						bandforLinks = FunctDomainGrapher.getBandfromPos(portModelFrom.getPositionInParent(), isPassiveModule);
						portToLookFor = toPort + 1;						
					}			

					// Both ends can match. Both calls use the same link index as the key, so the
					// second element replaces the first, and iFvLinkModel keeps the to-side model.
					if (psmIndexes.containsKey(fromPort2Compare))
					{
						//If the link has the origin into the common Module
						try
						{
							addLinkForCircuitPaint(linkGraphic, fromPort, toPort, psmIndexes.get(fromPort2Compare), null, nmd, false);

							findOneLink = true;
							linkAdded = true;
							iFvLinkModel = psmIndexes.get(fromPort2Compare);
						} 
						catch (FunctException e)
						{
							if(db.on())
								db.println("The link" + linkGraphic.getName() + " is not found");
						}
					}

					if (psmIndexes.containsKey(toPort2Compare))
					{
						try
						{
							addLinkForCircuitPaint(linkGraphic, fromPort, toPort, null, psmIndexes.get(toPort2Compare), nmd, false);
							findOneLink = true;
							linkAdded = true;
							iFvLinkModel = psmIndexes.get(toPort2Compare);
						} 
						catch (FunctException e)
						{
							if(db.on())
								db.println("The link" + linkGraphic.getName() + " is not found");
						}
					}
					//if the mpo link is not present and the element present is only a psm, in case of TI put the correct mpo link

					
					if (linkAdded)
					{
						InterfaceModel iFvInterfaceModelPortToLookFor = null;
						try
						{
							iFvInterfaceModelPortToLookFor = ((FVNodeModelDelegate)nmd).getDelegate().getIfModels().getInterfaceModel(portToLookFor);				
						}
						catch (NoSuchInterface e)
						{
							e.printStackTrace();
						}
						addMPOLink(mpoLinks, bandforLinks, iFvLinkModel.getLowerLayerModels()[0]);
						if (iFvInterfaceModelPortToLookFor != null)
							addMPOLink(mpoLinks, bandforLinks, iFvInterfaceModelPortToLookFor);
					}
				}
			}
			//reset psmChannelProtection
			psmChannelProtection = false;
		}
		
	}

	private void fromTransponder(ViewGrapher parent)
	{
		//ADD TRANSPONDER LINK
		if (txpIndexes != null && txpIndexes.size() != 0)
		{
			//If a transponder is present for this circuit go ahead
			Collection<IViewGraph> colGraphs = parent.getGraphChildren("FunctBandDomainGrapher").values();
			
			//deal with the ad card
			if (colGraphs.size() == 0)
			{
				fromAdCard(parent);
				return;
			}
			
			HashMap<Integer,IViewLink> mpoLinks = parent.getMpoLinks();
			
			Iterator<IViewGraph> iterBandDomain = colGraphs.iterator();
			while(iterBandDomain.hasNext())
			{
				FunctBandDomainGrapher band = (FunctBandDomainGrapher) iterBandDomain.next();
				Collection<FunctViewLink> collectionLinks = (Collection<FunctViewLink>) (Collection) band.getGraphLinks().values();	
				Iterator<FunctViewLink> iterLinks = collectionLinks.iterator();						
				while(iterLinks.hasNext())
				{
					FunctViewLink linkGraphic = iterLinks.next();
					//If a common module/port is used			
					Integer fromPort = linkGraphic.getFromPort();
					Integer toPort = linkGraphic.getToPort();
					
					Integer fromPort2Compare = fromPort;
					Integer toPort2Compare = toPort;
					
					boolean linkAdded = false;
					IFvInterfaceModel iFvLinkModel = null;
					// The link's optical port decides both the band and which end may be swapped
					// for a PSM higher-layer index.
					IFvPortModel portModel = linkGraphic.getLinkModel().getOptPort();
					boolean isPassiveModule = portModel.getCardModel().isPassiveModule();
					int bandforLinks = FunctDomainGrapher.getBandfromPos(portModel.getPositionInParent(), isPassiveModule);
					
					// An end is swapped only when it is the optical port's own index and that port
					// sits on a PSM module with a higher layer.
					if(portModel.getIndex() == fromPort && portModel.getCardModel() instanceof IFvPSMModuleModel)
						if(((InterfaceModel)portModel.getIFvInterfaceModel()).getHigherLayerIndexes_new().length != 0)
							fromPort2Compare = ((InterfaceModel)portModel.getIFvInterfaceModel()).getHigherLayerIndexes_new()[0];

					if(portModel.getIndex() == toPort && portModel.getCardModel() instanceof IFvPSMModuleModel)
						if(((InterfaceModel)portModel.getIFvInterfaceModel()).getHigherLayerIndexes_new().length != 0)
							toPort2Compare = ((InterfaceModel)portModel.getIFvInterfaceModel()).getHigherLayerIndexes_new()[0];
					
					
					if (txpIndexes.containsKey(fromPort2Compare))
					{
						//If the link has the origin into the common Module
						try
						{	
							// Circuit type 9 adds no transponder links; the match only has no
							// effect.
							if (circuitType != 9)
							{
								addLinkForCircuitPaint(linkGraphic, fromPort, toPort, txpIndexes.get(fromPort2Compare), null, nmd, false);
								findOneLink = true;
								linkAdded = true;
								iFvLinkModel = txpIndexes.get(fromPort2Compare);
								//this check is done to distinguish if the protection is connected after the PSM pre otherwise post OADM
								//if it is connected post psm set as true
								if (fromPort != fromPort2Compare || toPort != toPort2Compare)
									psmChannelProtection = true;	
							}
						} 
						catch (FunctException e)
						{
							if(db.on())
								db.println("The link" + linkGraphic.getName() + " is not found");
						}

					}

					if (txpIndexes.containsKey(toPort2Compare))
					{
						try
						{
							if (circuitType != 9)
							{
								addLinkForCircuitPaint(linkGraphic, fromPort, toPort, null, txpIndexes.get(toPort2Compare), nmd, false);
								findOneLink = true;
								linkAdded = true;
								iFvLinkModel = txpIndexes.get(toPort2Compare);
								if (fromPort != fromPort2Compare || toPort != toPort2Compare)
									psmChannelProtection = true;
							}
						} 
						catch (FunctException e)
						{
							if(db.on())
								db.println("The link" + linkGraphic.getName() + " is not found");
						}
					}
					//if the mpo link is not present and the element present is only a psm, in case of TI put the correct mpo link

					if (linkAdded && !psmChannelProtection)
					{
						addMPOLink(mpoLinks, bandforLinks, iFvLinkModel);					
					}
				}
			}			
		}
	}

	private void fromAdCard(ViewGrapher parent)
	{
		//ADD TRANSPONDER LINK
		//If a transponder is present for this circuit go ahead
			Collection<IViewLink> collectionLinks = parent.getGraphLinks().values();	
			Iterator<IViewLink> iterLinks = collectionLinks.iterator();						
			while(iterLinks.hasNext())
			{
				IViewLink linkGraphic = iterLinks.next();
				//If a common module/port is used			
				Integer fromPort = linkGraphic.getFromPort();
				Integer toPort = linkGraphic.getToPort();
				
				if (txpIndexes.containsKey(fromPort))
				{
					//If the link has the origin into the common Module
					try
					{
						if (circuitType != 9)
						{
							addLinkForCircuitPaint(linkGraphic, fromPort, toPort, txpIndexes.get(fromPort), null, nmd, false);
							findOneLink = true;
						}
					} 
					catch (FunctException e)
					{
						if(db.on())
							db.println("The link" + linkGraphic.getName() + " is not found");
					}

				}

				if (txpIndexes.containsKey(toPort))
				{
					try
					{
						if (circuitType != 9)
						{
							addLinkForCircuitPaint(linkGraphic, fromPort, toPort, null, txpIndexes.get(toPort), nmd, true);
							findOneLink = true;
						}
					} 
					catch (FunctException e)
					{
						if(db.on())
							db.println("The link" + linkGraphic.getName() + " is not found");
					}
				}
			}		
	}

	private void addMPOLink(HashMap<Integer,IViewLink> wdmMap, Integer mpoLinkKey, IFvInterfaceModel iFvInterfaceModel)
	{
		OpticalPatchCord opticalPatchCord = null;	
		OpticalPatchCord tmpOpticalPatchCord = null;
		// The mask selects the MPO link: base 256 for the direction from the DWDM port to the
		// cord, plus 16 for an even expected wavelength, plus the band. For example, band 2 gives
		// 258, or 274 when even.
		int indexMask = 256;
		int expectedWaveLength = 0;
		OpticalPatchCord[] opticalPathcordModel = null;
		
		try
		{
			opticalPathcordModel = iFvInterfaceModel.getModuleModel().getAllOpticalPatchCords();
			//find the correct patch cords
			int indexPort = iFvInterfaceModel.getIndex();
			// Scans every patch cord of the module. The last cord leaving this port becomes
			// tmpOpticalPatchCord and the last cord arriving at it becomes opticalPatchCord.
			for (int i = 0; i < opticalPathcordModel.length; i++)
			{
				if(opticalPathcordModel[i].from == indexPort)
					tmpOpticalPatchCord = opticalPathcordModel[i];
				if(opticalPathcordModel[i].to == indexPort)
					opticalPatchCord = opticalPathcordModel[i];
			}
		}		
		catch (AbstractCmsNoSuchEntityException e)
		{
			SDebug.printStackTrace(e);
		} 
		catch (NumberFormatException e)
		{
			SDebug.printStackTrace(e);
		}
		catch (FeatureUnsupported e)
		{
			SDebug.printStackTrace(e);
		} 
		catch (NoSuchInterface e)
		{
			SDebug.printStackTrace(e);
		}
		
		try
		{
			// The expected wavelength is read from the trunk-line model, or else from the model
			// cast to AbstractOpticsLineModel. On a lookup failure it stays 0.
			if(iFvInterfaceModel instanceof IFvDwdmTrkLineModel)
				expectedWaveLength = ((IFvDwdmTrkLineModel)iFvInterfaceModel).getExpectedWaveLength();
			else
				expectedWaveLength = ((AbstractOpticsLineModel)iFvInterfaceModel).getExpectedWaveLength();
			
			if (Wavelength.isEvenLambda(new Attribute("", expectedWaveLength)))
				indexMask += 16;
		}
		catch (NoSuchInterface e)
		{
			SDebug.printStackTrace(e);
		}
		catch (WrongInterfaceType e)
		{
			SDebug.printStackTrace(e);
		}
		
		try
		{
			//Add the possible MPO link to the view
			//from .Dwdm .to .Cord
			FunctViewPureGraphicalLink linkTo = getLinkFromIndexMask(wdmMap, indexMask + mpoLinkKey);
			// If no link carries the mask, addLinkForCircuitPaint throws. The catch then skips the
			// reverse direction as well.
			if (opticalPatchCord != null)
			{
				addLinkForCircuitPaint(linkTo, opticalPatchCord.from, opticalPatchCord.to, iFvInterfaceModel, null, nmd, false);
				findOneLink = true;
			}
			//end from .Dwdm .to .Cord
			
			//from .Cord .to .Dwdm		
			indexMask = 512;
			if (Wavelength.isEvenLambda(new Attribute("", expectedWaveLength)))
				indexMask += 16;
			FunctViewPureGraphicalLink linkFrom = getLinkFromIndexMask(wdmMap, indexMask + mpoLinkKey);
			
			if (tmpOpticalPatchCord != null)
			{
				addLinkForCircuitPaint(linkFrom, tmpOpticalPatchCord.from, tmpOpticalPatchCord.to, null, iFvInterfaceModel, nmd, false);
				findOneLink = true;
			}
			//end from .Cord .to .Dwdm
		
		}
		catch (FunctException e)
		{
			if (db.on())
			{
				FunctViewPureGraphicalLink link = ((FunctViewPureGraphicalLink) wdmMap.get(indexMask + mpoLinkKey));
				db.println("The link" + link.getName() + "is not found do not add it");
			}
		}
	}

	private FunctViewPureGraphicalLink getLinkFromIndexMask(HashMap<Integer,IViewLink> wdmMap, int indexMask)
	{
		// Linear scan that compares each link's own index mask instead of using the map key. It
		// returns the first match, or null for a null map or no match.
		if (wdmMap != null)
		{
			Object[] keys = wdmMap.keySet().toArray();
			for (int i=0; i < keys.length; i++)
			{
				// Every value in the map is cast to ViewPureGraphicalLink, so the map must hold
				// only that kind of link.
				ViewPureGraphicalLink linkTmp = (ViewPureGraphicalLink)wdmMap.get(keys[i]);
				if (linkTmp.getIndexMask() == indexMask)
				{
					return (FunctViewPureGraphicalLink) linkTmp;
				}
			}
		}
		return null;
	}
	
	/**
	 * Given a list of links in a side of the node(GWDM, MMU) if one or all of them are included in the circuit remove them from the list of the links and add them to the path
	 * @param links list of links
	 */
	private void findInternalLinks(Collection<IViewLink> links)
	{
		if (db.on()) db.println("Enter in findInternalLinks");
		
		FVNodeModelDelegate nmdConn = (FVNodeModelDelegate) nmd;
		InterfaceModels iModels =  nmdConn.getDelegate().getIfModels();
		
		// Each up-trail id is resolved and matched. A matched link is removed from the collection
		// so a later id cannot match it again. An unmatched DC port brings in its DCU link
		// instead.
		int[] upTrail = ochList.getUpTrail();
		for (int i=0; i < upTrail.length; i++)
		{
			try
			{
				IFvInterfaceModel iface = iModels.getInterfaceModel(upTrail[i]);
				IViewLink link = findLink(iface, links);
				if (link != null)
				{
					links.remove(link); //remove the link found
					findOneLink = true;
				}
				else	
				{
					ViewManagerToolKit viewTk = vm.getViewTk();
					try
					{
						IFvPortModel port = iface.getThePortModel();
						if (port instanceof IFvOpticsPortModel)
						{
							IFvOpticsPortModel opticsPort = (IFvOpticsPortModel) iface.getThePortModel();
							if (opticsPort.isDCPort())
							{//Add the DCU
								
								ViewGrapher node = (ViewGrapher) viewTk.getSpecificGraphChildren("FunctDomainGrapher" + DwdmSide.getSideLabelFromOffset(opticsPort.getSide()));
								takeDCU(node, opticsPort);
							}
						}
					} catch (AbstractCmsNoSuchEntityException e)
					{
						SDebug.printStackTrace(e);
					} catch (NoSuchEquipment e)
					{
						SDebug.printStackTrace(e);
					} catch (WrongPortType e)
					{
						SDebug.printStackTrace(e);
					}
				}
			} catch (NoSuchInterface nsi)
			{
				// A bad trail id is logged and skipped; the other ids are still processed.
				if (db.on())
					db.println("Wrong interface id [" + Integer.toHexString(upTrail[i]) + "] retrived by the upTrail");

				FunctDebug.printStackTrace(nsi);	
			}
		}
		
		// Only circuit types 14 and 15 also match the down-trail, and those matches add no DCU
		// fallback.
		if (circuitType == 15 || circuitType == 14)
		{
			if (ochList.hasDownTrail())
			{
				int[] downTrail = ochList.getDownTrail();
				for (int i=0; i < downTrail.length; i++)
				{	
					try
					{
						IFvInterfaceModel iface = iModels.getInterfaceModel(downTrail[i]);
						IViewLink link = findLink(iface, links);
						if (link != null)
						{
							links.remove(link);
							findOneLink = true;
						}
					} catch (NoSuchInterface nsi)
					{
						if (db.on())
							db.println("Wrong interface id [" + downTrail[i] + "] retrived by the downTrail");
						FunctDebug.printStackTrace(nsi);					
					}
				} 
			}
		}
	}

	/**
	 * LANDED CASE 
	 * take extra link (WITHOUT PSM) (PSM ON CONNECTION SO LINK WITHOUT MPO)
	 * @param parent
	 */
	private void takeExtraLine(ViewGrapher parent)
	{

		HashMap<Integer,IViewLink> sideGraphicLinks = parent.getSideGraphLinks();	
		parent.getMpoLinks();
		//Take the side link
		if (parent instanceof FunctDomainGrapher)
		{
			// Outside the network view, side lines are taken through takeSideLine. In the network
			// view, the side ports are taken instead.
			boolean isFromNtw = false;
			FunctView nodeView = (FunctView) vm.getViewTk();
			isFromNtw = nodeView.isFromNtw();
			if (!isFromNtw)
			{
				FunctDomainGrapher dwdmGrapher = (FunctDomainGrapher) parent;
				// With protection the loop handles sides 0 and 1; without it, only side 0.
				int sides = (dwdmGrapher.hasProtection()) ? 1 : 0;
				for (int i=0; i <= sides; i++)
				{
					try
					{
						// A missing side link is expected when only part of the side is connected,
						// so it is only logged.
						takeSideLine(sideGraphicLinks,dwdmGrapher.getSideId(i));
					} 
					catch (FunctException e)
					{
						//There is the possibility to have partial side line connected
						if (db.on()) db.println("The link for the side " + i + " is not found");
					}
				}
				//if the MMU is present
				if (dwdmGrapher.hasMMU())
				{//if the MMU is included take it
					IFvSideModel sideModelMMU = dwdmGrapher.getSideModel(2);
					FVNodeModelDelegate nmdConn = (FVNodeModelDelegate) nmd;
					InterfaceModels iModels = nmdConn.getDelegate().getIfModels();
					int[] upTrail = ochList.getUpTrail();
					for (int i=0; i < upTrail.length; i++)
					{
						try
						{
							IFvInterfaceModel iFv = iModels.getInterfaceModel(upTrail[i]);		
							int index = iFv.getThePortModel().getIndex();
							boolean isPresent = false;
							int[] linesIn = sideModelMMU.getLinesIn();
							int[] linesOut = sideModelMMU.getLinesOut();
							for (int linesInIndex : linesIn)
							{//check in connection lines of the MMU
								if (linesInIndex == index)
								{
									isPresent = true;	
									break;
								}
							}
							if (!isPresent)
								for (int linesOutIndex : linesOut)
								{ //check the outgoing line of the MMU
									if (linesOutIndex == index)
									{
										isPresent = true;	
										break;
									}
								}
							if (isPresent)
							{
								try
								{
									takeSideLine(sideGraphicLinks,dwdmGrapher.getSideId(2));
								} 
								catch (FunctException e)
								{
									if(db.on())
										db.println("The link for the MMUside " + dwdmGrapher.getSideId(2) + " is not found");
								}
							}
						} 		
						catch (NoSuchInterface nsi)
						{
							SDebug.printStackTrace(nsi);
						} 
						catch (AbstractCmsNoSuchEntityException e)
						{
							SDebug.printStackTrace(e);
						}
					}
				}
			}
			else
			{//isFromNtw
				FunctDomainGrapher nodeGrapher = (FunctDomainGrapher) parent;
				takeSidePort(nodeGrapher);
			}
		}
	}
	
	private void takeDCU(ViewGrapher parent, IFvOpticsPortModel opticsPort)
	{
		HashMap<Integer,IViewLink> mpoLinks = parent.getMpoLinks();
		// The MPO map is keyed by the port's entity index; only a FunctViewDCULink found there is
		// added, using both of its port models.
		IViewLink tmp =  mpoLinks.get(opticsPort.getEntityIndex());
		if(tmp instanceof FunctViewDCULink)
		{
			FunctViewDCULink dcuLink = (FunctViewDCULink) tmp;
			try
			{
				addLinkForCircuitPaint(tmp, dcuLink.getPortModelFrom().getIndex(), dcuLink.getPortModelTo().getIndex(), dcuLink.getPortModelFrom().getIFvInterfaceModel(), dcuLink.getPortModelTo().getIFvInterfaceModel(), nmd, false);
				findOneLink = true;
			}
			catch (FunctException e)
			{
				SDebug.printStackTrace(e);
			}			
		}
	}
	
	/**
	 * case MMU online no optimal node
	 * take internal link that are not taken as optical links
	 * @param parent
	 */	
	private void takeSidePort (FunctDomainGrapher parent)
	{
		
		// Each incoming and outgoing side line whose connected port is found becomes a side-port
		// element, keyed by that port's index.
		int[] linesIn = parent.getSideModel().getLinesIn();
		for (int i = 0; i < linesIn.length; i++)
		{
			//take the port
			ViewPortGraphic port = vm.getViewTk().getConnectedPort(linesIn[i]);
			if (port != null)
				insertElem(port.getPortModel().getIndex(), new FunctSidePortCircuitPathElement(port, usedLambda));
		}		
		int[] linesOut = parent.getSideModel().getLinesOut();
		for (int i = 0; i < linesOut.length; i++)
		{
			//take the port			
			ViewPortGraphic port = vm.getViewTk().getConnectedPort(linesOut[i]);
			
			if (port != null)
				insertElem(port.getPortModel().getIndex(), new FunctSidePortCircuitPathElement(port, usedLambda));
		}		
	}

	/**
	 * Take the lines of a side from the side links and add them to the path
	 * @param sideGraphicLinks side links of the node grapher
	 * @param side number of the side to be checked
	 * @throws FunctException 
	 */	
	private void takeSideLine(HashMap<Integer,IViewLink> sideGraphicLinks, int side) throws FunctException
	{//Virtual Dead Link
		// Side links are keyed 256 plus side for the link carrying the to-interface and 512 plus
		// side for the from-interface; side 1 uses 257 and 513. The instanceof checks also skip
		// absent keys.
		IViewLink linkGraphic = sideGraphicLinks.get(256 + side);
		if (linkGraphic instanceof FunctSideViewLink)
		{
			addLinkForCircuitPaint(linkGraphic, null, null, null, ((FunctSideViewLink)linkGraphic).getInterfaceModel(), null, false);
		}
		linkGraphic = sideGraphicLinks.get(512 + side);
		if (linkGraphic instanceof FunctSideViewLink)
		{
			addLinkForCircuitPaint(linkGraphic, null, null, ((FunctSideViewLink)linkGraphic).getInterfaceModel(),null, null, false);
		}
	}
	
	
	/**
	 * Given a list of links verify if one of them is included in the circuit and add it to the path
	 * @param iface iface
	 * @param links links
	 * @return if one link is found return it
	 */	
	private IViewLink findLink(IFvInterfaceModel iface, Collection<IViewLink> links)
	{		
		int from, to;
		IFvInterfaceModel optPort = null;
		int eqType = 0;
		try
		{
			// eqType stays 0 if the module lookup fails, so neither the PSM check nor later logic
			// treats the interface as a PSM.
			eqType = iface.getModuleModel().getEqType();
		} 
		catch (AbstractCmsNoSuchEntityException e1)
		{			
			e1.printStackTrace();
		}
		
		// A PSM interface is recorded but processing continues, so it can still be matched as an
		// optics line below.
		if (eqType == 286)
		{
			if (psmIndexes == null)
				psmIndexes = new HashMap<Integer, IFvInterfaceModel>();
				
			if (!psmIndexes.containsKey(iface.getIndex()))
				psmIndexes.put(iface.getIndex(), iface);	
		}
		
		// Trunk-line interfaces are only recorded and never matched here; fromTransponder and
		// fromAdCard handle them later.
		if (iface instanceof IFvDwdmTrkLineModel)
		{//TXP Port
			if (txpIndexes == null)
				txpIndexes = new HashMap<Integer, IFvInterfaceModel>();
			if (!txpIndexes.containsKey(iface.getIndex()))
				txpIndexes.put(iface.getIndex(), iface);
			return null;
		}		
		else
		{//PSM port or OPTICS LINE			
			// A non-channel interface is matched through its first lower-layer model; both ends
			// use that model's index.
			if (!(iface instanceof OpticsChannelModel))
			{
				optPort = iface.getLowerLayerModels()[0];
				to = optPort.getIndex();	
				from = optPort.getIndex();
				//check the optical side in case of ROADM
				if (nmd.getNodeOpticalType() == 4) //oadm
				{
					takeTheSide(optPort);
				}
			}
			else 
			{
				optPort = iface;				
				to = iface.getIndex();
				from = iface.getIndex();
			}

			// The first non-WXC link with a matching to index, or failing that a matching from
			// index, is returned, even when addCorrectLink rejects painting it. The caller then
			// still removes it from the collection.
			for (IViewLink link : links)
			{
				IFvOptLinkModel linkModel = link.getLinkModel().getLink();
				int indexFrom = linkModel.getFrom();
				int indexTo   = linkModel.getTo();
				// WXC links are never matched by index. They can only be returned as pp-mesh links
				// for non-channel interfaces whose lower-layer module needs that check.
				if (link instanceof FunctViewWxcLink)
				{				
					if (!(iface instanceof OpticsChannelModel))
					{
						IFvPortModel portModel = null;
						IFvEntityModel entity = null;
						try
						{
							portModel = iface.getThePortModel();
							entity = iface.getLowerLayerModels()[0].getModuleModel(); //check the pp on the AMP2W if the side is the FromSource
							if (needPPMeshLinkCheck((IFvCardModel) entity))
							{
								IViewLink pplink = isPPMeshLink(entity, (FunctViewWxcLink) link, portModel);						
								if (pplink != null)
									return pplink;
							}
						} 					
						catch (AbstractCmsNoSuchEntityException e)
						{
							SDebug.printStackTrace(e);
						}
					}
					continue; 
				}
				
				if (to == indexTo)
				{
					boolean addLInk = true;
					// On even nodes the link is painted only if addCorrectLink accepts its card
					// parity.
					if (vm.isNodeEven())
						addLInk = addCorrectLink(indexTo, indexFrom);						
					if (addLInk)
					{
						try
						{
							addLinkForCircuitPaint(link, indexTo, indexFrom, optPort, null, nmd, false);
						} 
						catch (FunctException e)
						{
							if (db.on())
								db.println("The link" + link.getName() + "is not found do not add it");
						}
					}
					
					return link;
				}
				else if (from == indexFrom)
				{
					boolean addLInk = true;
					if (vm.isNodeEven())
						addLInk = addCorrectLink(indexTo, indexFrom);
					if (addLInk)
					{
						try
						{
							addLinkForCircuitPaint(link, indexTo, indexFrom, null, optPort, nmd, false);
						} 
						catch (FunctException e)
						{
							if (db.on())
								db.println("The link" + link.getName() + "is not found do not add it");
						}
					}
					return link;
				}
			}
		}	
		
		return null;
	}

	private boolean needPPMeshLinkCheck(IFvCardModel entity)
	{
		int eqtype = entity.getEqType();
		// True for the four listed equipment types, or for an optics card that reports
		// isAmplitWithPreRole.
		boolean collectPPMeshLInk = eqtype == 266 || eqtype == 270 || eqtype == 297 || eqtype == 295;
		if (!collectPPMeshLInk && entity instanceof IFvOpticsCardModel)
			collectPPMeshLInk = ((IFvOpticsCardModel) entity).isAmplitWithPreRole();
		
		return collectPPMeshLInk;
	}

	private void takeTheSide(IFvInterfaceModel optPort)
	{
		// Any lookup failure sets the side to 0; interfaces that are not optics lines leave it
		// unchanged.
		if (optPort instanceof IFvOpticsLineModel)
		{
			try
			{
				oadmSide = ((IFvOpticsLineModel) optPort).getSide();
			} 
			catch (NoSuchInterface nsi)
			{
				oadmSide = 0;
			} 
			catch (WrongInterfaceType e)
			{
				oadmSide = 0;
			} 
			catch (InternalCommError e)
			{
				oadmSide = 0;
			}
		}
	}
	
	private boolean addCorrectLink(int from, int to)
	{
		// Starts true, so a lookup failure or a card of another type lets the link through.
		boolean added = true;
		try
		{
			FVNodeModelDelegate nmdConn = (FVNodeModelDelegate) nmd;
			InterfaceModels iModels = nmdConn.getDelegate().getIfModels();

			IFvEntityModel card = iModels.getInterfaceModel(from).getModuleModel();
			int eqType = card.getEqType();
			// The first card decides if it is one of the four types; otherwise the second card is
			// checked. For example, with evenCircuit true and a type-263 card that is not even,
			// the link is refused.
			if (eqType == 263 || eqType == 267 || eqType == 242 || eqType == 191)
			{
				added = ((OpticsModuleModel)card).isEvenWavelengthCard() == evenCircuit;
			}
			else
			{
				card = iModels.getInterfaceModel(to).getModuleModel();
				eqType = card.getEqType();
				
				if (eqType == 263 || eqType == 267 || eqType == 242 || eqType == 191)
				{
					added = ((OpticsModuleModel)card).isEvenWavelengthCard() == evenCircuit;
				}
			}
		} 
		catch (AbstractCmsNoSuchEntityException e)
		{
			SDebug.printStackTrace(e);			
		} 
		catch (NoSuchInterface nsi)
		{
			SDebug.printStackTrace(nsi);			
		}
		return added;
	}

	private IViewLink isPPMeshLink(IFvEntityModel entity, FunctViewWxcLink wxcLink, IFvPortModel portModel)
	{
		IViewLink ppMeshViewLink = null;
		int currentModuleIndex = portModel.getEntityIndex();		
	
		IFvOptLinkModel optLink = wxcLink.getLinkModel().getLink();

		int indexFrom = optLink.getFrom();
		int indexTo   = optLink.getTo();	
		//portModel.getEntityIndex() to grep pp-Mesh in the upTrail list
		if (currentModuleIndex == indexFrom || currentModuleIndex == indexTo)
		{
			PpMeshLink ppMLink = new PpMeshLink(wxcLink, portModel);
			ppMeshLink.add(ppMLink);
			ppMeshViewLink = wxcLink;			
		}
		else if (entity.getEqType() == 295 && ((IFvOpticsPortModel)portModel).isOptPortTypeTX())
		{//can be the tx port of the 100G with the channel connected to the trunk connected
			return ppMeshViewLink;
		}
		else // in the up-trail there is not the correct module so check the mpo link
		{
			try
			{
				// Case 3: MPO numbers are compared. MPO 0 returns null, and a matching MPO on the
				// card at either end records the link, unless the matched link port is a TX port
				// of eqType 295.
				int mpo = ((IFvOpticsPortModel)portModel).getMPO();
				if (mpo == 0)
					return ppMeshViewLink;
				int mpoFrom = 0;
				int mpoTo = 0;
				IFvOpticsPortModel portModelFrom = (IFvOpticsPortModel) optLink.getFromPortModel();
				int indexFromC = portModelFrom.getCardModel().getEntityIndex();

				IFvOpticsPortModel portModelTo =  (IFvOpticsPortModel) optLink.getToPortModel();
				int indexToC = portModelTo.getCardModel().getEntityIndex();

				if (entity.getEntityIndex() == indexFromC)
				{
					mpoFrom = portModelFrom.getMPO();
					if (mpoFrom == mpo)
					{
						if (entity.getEqType() == 295 && ((IFvOpticsPortModel)wxcLink.getLinkModel().getLink().getFromPortModel()).isOptPortTypeTX())
						{
							return ppMeshViewLink;
						}
						PpMeshLink ppMLink = new PpMeshLink(wxcLink, portModel);
						ppMeshLink.add(ppMLink);
						ppMeshViewLink = wxcLink;
					}
				}
				else if (entity.getEntityIndex() == indexToC)
				{
					mpoTo = portModelTo.getMPO();
					if (mpoTo == mpo)
					{
						if (entity.getEqType() == 295 && ((IFvOpticsPortModel)wxcLink.getLinkModel().getLink().getToPortModel()).isOptPortTypeTX())
						{
							return ppMeshViewLink;
						}						
						
						PpMeshLink ppMLink = new PpMeshLink(wxcLink, portModel);
						ppMeshLink.add(ppMLink);
						ppMeshViewLink = wxcLink;
						
					}
				}
				else return ppMeshViewLink;
			}
			catch (NoSuchEquipment e)
			{
				SDebug.printStackTrace(e);	
			} 
			catch (WrongPortType e)
			{
				SDebug.printStackTrace(e);	
			} 
			catch (AbstractCmsNoSuchEntityException e)
			{
				SDebug.printStackTrace(e);	
			}
		}
		return ppMeshViewLink; 
	}

	/**
	 * Searching for pp-mesh link connected in the uptrail create the link
	 * @throws FunctException 
	 */	
	private void adjustWxc() throws FunctException
	{
		// Direction 0 builds an element with the expected TX interface as the to side. Direction 1
		// uses the RX interface at the recorded side id as the from side. Other directions add
		// nothing.
		for (PpMeshLink amp1ppMesh : ppMeshLink)
		{
			FunctViewWxcLink wxcLink = amp1ppMesh.getLink();
			int direction = wxcLink.getLinkDirection();
			if (direction == 0)
			{//add the Tx module
				addLinkForCircuitPaint(amp1ppMesh.getLink(),  null, null, null, wxcLink.getExpTxIModel(), nmd, false);
				findOneLink = true;
			}
			else if (direction == 1)
			{//add the Rx module
				addLinkForCircuitPaint(amp1ppMesh.getLink(), null, null, wxcLink.getExpRxIModel(amp1ppMesh.getSideId()), null, nmd, false);
				findOneLink = true;
			}
		}
		
	}


	/**
	 * @param link circuitEleent link
	 * @param fromPort from port index
	 * @param toPort to port index
	 * @param from interface of the from index
	 * @param to interface of the to index
	 * @param circuitNode node where the link is
	 * @throws FunctException 
	 */	
	private void addLinkForCircuitPaint(IViewLink link, Integer fromPort, Integer toPort, IFvInterfaceModel from, IFvInterfaceModel to, IFvNodeModel circuitNode, boolean onTheSide) throws FunctException
	{
		ViewCircuitPathElement circuitElement = null;
		// A null link throws FunctException and nothing is stored. onTheSide selects the form of
		// the element without port indexes or interfaces.
		if (link != null)
		{
			if (!onTheSide)
				circuitElement = new FunctViewCircuitPathElement(link, fromPort,
				                                             toPort, from, to, 
				                                             circuitNode, nodeIsInActivePath);
			else
				circuitElement = new FunctViewCircuitPathElement(link, circuitNode, nodeIsInActivePath);
		}
		else
		{
			throw new FunctException("link is Null");
		}
		if (circuitElement != null)
		{
			// Keyed by the link index, so a later element for the same link and side replaces this
			// one. The lambda is set after insertion on the same element object.
			insertElem(link.getIndex(), circuitElement);
			circuitElement.setLambda(usedLambda);
		}
		
	}
	
	public void addCircuitPath(ISOchPath ochPath, int circuitType, int lambda, boolean nodeIsInActivePath)
	{
		// The flag stays set for later addPath calls until this method is called again.
		this.nodeIsInActivePath = nodeIsInActivePath;
		addPath(ochPath, circuitType, lambda); 
	}

	private class PpMeshLink
	{
		private FunctViewWxcLink link;
		int sideId;
		/**
		 * @return the link
		 */
		public FunctViewWxcLink getLink()
		{
			return link;
		}

		/**
		 * @return the sideId
		 */
		public int getSideId()
		{
			return sideId;
		}
		/**
		 * @param sideId the sideId to set
		 */
		public void setSideId(int sideId)
		{
			this.sideId = sideId;
		}
		public PpMeshLink(FunctViewWxcLink linkIn, IFvPortModel portModel)
		{
			link = linkIn;
			// sideId becomes the index of the last expected RX model that is the same object as
			// the port's interface model. It stays 0 when none is found or the array is null.
			IFvInterfaceModel[] rxModels = link.getExpRxIModels();
			int i;
			setSideId(0);
			if (rxModels != null)
			{
				for (i=0; i< rxModels.length; i++)
				{
					IFvInterfaceModel current = rxModels[i];
					if (portModel.getIFvInterfaceModel() == current)
						setSideId(i);
				}								
			}
			
		}		
	}

	public HashMap<Integer, ViewCircuitPathElement> getCopyCircuitPathElement()
	{
		// Shallow clone: the map is new but the elements are shared with the snapshot.
		return (HashMap<Integer, ViewCircuitPathElement>) currentCircuitPathElement.clone();
	}	

	public int getUsedLambda()
	{
		return usedLambda;
	}

	private  ViewCircuitPathElement insertElem(int id, ViewCircuitPathElement ele)
	{
		// Key is the id plus 0x1000000 times the working side. For example, link 5 on side 2 gives
		// 33554437. The previous element under that key is returned.
		return circuitPathElement.put(id + 0x1000000 * workingSide, ele);
	}
}
