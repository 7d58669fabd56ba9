/*
 * Highlights one selected circuit across the network map and inside each open node view, and later
 * undoes that highlighting. paintCircuit starts a background thread running run, which colours the
 * circuit's links on the map, places power and span-loss balloons, and starts one nodeThread per
 * active span node to draw the circuit path and source/drop pins in that node's view. It also
 * starts a thread for each other open node, which only resets that node's balloons. A shared
 * counter is raised before each thread starts and lowered by paintFinished; at zero a type 5 event
 * is sent and the circuit buttons are enabled again. clearActiveCircuit reverses the map, pin,
 * balloon and node state recorded during painting, and update repaints single nodes reported by
 * the view manager delegate.
 */
package com.cisco.fv.grapher.circuit;

import sellatix.cms.fv.IFVSelectedPowerModel;
import sellatix.cms.fv.IFvCardModel;
import sellatix.cms.fv.IFvDwdmTrkLineModel;
import sellatix.cms.fv.IFvInterfaceModel;
import sellatix.cms.fv.IFvOpticsChannelModel;
import sellatix.cms.fv.IFvOpticsLineModel;
import sellatix.cms.fv.IFvOpticsPortModel;
import sellatix.cms.fv.IFvPortModel;
import sellatix.cms.fv.IFvViewCircuitPath;
import sellatix.cms.fv.net.IFVCircuitSpan;
import sellatix.cms.fv.net.IFvNetElement;
import sellatix.cms.fv.net.IFvNetLink;
import sellatix.cms.fv.net.IFvNetNode;
import sellatix.cms.model.IEntityModel;
import sellatix.cms.model.INodeOpticsTopologyModel;
import sellatix.cms.model.IOpticsChannelModel;
import sellatix.cms.model.IPortModel;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.model.WrongPortType;
import sellatix.cms.ncp.INetCircuit;
import sellatix.cms.ncp.INetCircuitEnd;
import sellatix.cms.ncp.NetCircuitManager;
import sellatix.cms.ncp.NetCircuitSpan;
import sellatix.cms.ncp.OchncCircuit;
import sellatix.cms.topo.INetElement;
import sellatix.util.KDebug;
import sellatix.util.SDebug;
import sellatix.util.UObservable;
import sellatix.util.view.fv.ViewGrapher;
import sellatix.util.view.fv.ViewManager;
import sellatix.util.view.fv.ViewManagerToolKit;
import sellatix.util.view.fv.ViewPin;

import com.cisco.ctc.util.map.MapLink;
import com.cisco.fv.FunctObserverArgument;
import com.cisco.fv.FunctViewManagerDelegate;
import com.cisco.fv.alarms.FVPaintAlarm;
import com.cisco.fv.circuit.FvSelCircuitToolPane;
import com.cisco.fv.circuit.model.FvSelectedCircuitModel;
import com.cisco.fv.grapher.FunctNetMapNode;
import com.cisco.fv.grapher.FvNetworkMap;
import com.cisco.fv.power.PowerBallon;
import com.cisco.fv.power.SpanLossBalloon;

import java.awt.Color;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

/**
 * Kept as one lazily built instance. It observes the view manager delegate for node events and is
 * itself observed by the circuit tool pane, which receives the per-node type 0 events and the type
 * 5 finish event.
 */
public class FvNetworkCircuitPath extends UObservable implements Observer,  Runnable {
    /**
     * Value of allThreadFinish at which every painting thread has finished.
     */
    private static final int ALL_THREAD_END = 0;
	/**
	 * Pins made by connectSourceDestination for circuit ends. Node threads add to it through the
	 * synchronized addSourceDestination, and clearActiveCircuit detaches and drains it.
	 */
	private LinkedList<ViewPin> sourceDestination = new LinkedList<ViewPin>();
	/**
	 * Built by prepareCircuitNetLink from the circuit's spans and links. Its power balloons are
	 * turned on in run and off in clearActiveCircuit.
	 */
	private FVNetCircuitPathElements activeElements;
	/**
	 * The circuit whose links have actually been drawn. It is set in prepareCircuitNetLink and is
	 * null after clearActiveCircuit. While it is null, updateNodeCircuits ignores node events.
	 */
	private IFVSelectedPowerModel activeCircuit;
	/**
	 * The circuit last handed to a started paint, read by run and by every node thread.
	 */
	private IFVSelectedPowerModel selectedCircuit;
	/**
	 * View managers already painted for the current circuit, so a node view is drawn at most once
	 * per paint. It is emptied by clearActiveCircuit, and an update of type 1 removes a single
	 * entry.
	 */
	private LinkedList<ViewManager> openNodeVms;
	private int circuitId ;
	/**
	 * Id of the drawn circuit, or -1 when none. paintCircuit uses it to skip a repeated request.
	 */
	private int prevSelectedCircuitId;

	/**
	 * Link colours as they were before the circuit was highlighted. They are returned by
	 * showSelectedCircuit and handed back to restoreLinkStates on clear.
	 */
	private HashMap<MapLink, Color> linksOriginalStates;
	private static FvNetworkCircuitPath netCircuitPath = null;
	/**
	 * True from the moment paintCircuit starts a thread until paintFinished sees the count reach
	 * zero. While it is set, new paint requests are dropped, not queued.
	 */
	private boolean threadWorking;
	private Thread threadPaint;
	/**
	 * Number of painting threads still expected to call paintFinished, plus one count held by run
	 * while it starts them.
	 */
	private int allThreadFinish;
    /**
     * Start time, only read here, from which every debug message measures elapsed milliseconds.
     */
    public static long circuitDbgtime; 

	
	/**
	 * Registers the circuit tool pane as an observer. getInstance registers this object with the
	 * delegate after storing it.
	 */
	private   FvNetworkCircuitPath(){
		activeElements = null;
		openNodeVms = new LinkedList<ViewManager>();		
		sourceDestination = new LinkedList<ViewPin>();	
		prevSelectedCircuitId = -1;
		linksOriginalStates = new HashMap<MapLink, Color>();
		addObserver(FvSelCircuitToolPane.getInstance());
       }
	private static SDebug sd = new SDebug ("FvNetworkCircuitPath");


	/**
	 * Builds the instance on the first call and subscribes it to delegate events. After dispose
	 * has reset the field to null, the next call builds and subscribes a fresh one.
	 */
	public static FvNetworkCircuitPath getInstance(){
		if ( netCircuitPath == null){
			netCircuitPath = new FvNetworkCircuitPath();
			FunctViewManagerDelegate.getInstance().addObserver(netCircuitPath);
			 }
		return netCircuitPath; 
       }	
	
	/**
	 * Starts painting on a new thread unless the same circuit id is already drawn or a paint is
	 * still running. Example: with circuit 7 drawn, paintCircuit(c, 7) does nothing, while
	 * paintCircuit(c, 8) starts a thread only if threadWorking is false. To repaint circuit 7,
	 * prevSelectedCircuitId must first be reset to -1, as clearActiveCircuit and updateCircuits
	 * do.
	 */
	public void paintCircuit(IFVSelectedPowerModel circuit , int circuitId){
		 //prepare the model and set the flag
		boolean startPath = true ;   
		if( (this.prevSelectedCircuitId!=-1) && (this.prevSelectedCircuitId == circuitId) )//already calculated
			startPath = false;
		if( startPath){
			if( ! threadWorking ){
			   if( sd.on()){
		            sd.println("Paint start after "+(System.currentTimeMillis()- circuitDbgtime) + "mSec." );
			   	}	
				this.selectedCircuit = circuit ;
				this.circuitId  = circuitId ;
				String str = "Paint CircuitId " + circuitId ;
				// Set before the thread starts, so a second call made in the meantime sees the
				// paint as running.
				threadWorking = true ;
			    threadPaint = new Thread(this, str);
				threadPaint.start();
			 }
			else{
				if( sd.on())sd.println("already Running");
			}			
		}
	}

	// true when the spans touching the element disagree on their state
	@SuppressWarnings("unchecked")
	private boolean isInActivePath(IFvNetElement element, List<IFvNetLink> links, List<IFVCircuitSpan> spans){
		// Starts as true, so an element that no span touches counts as inactive. When all touching
		// spans agree, the result is whether their state is not 1; the first disagreement forces
		// true and stops the scan. Example: states 1 and 1 give false, while states 1 then 2 give
		// false and then true at the differing second span.
		boolean inActive = true ;
		boolean firstTime = true ;
		for (Iterator<IFVCircuitSpan> iterator = spans.iterator(); iterator.hasNext();) {
			 IFVCircuitSpan span = iterator.next() ;
			// Each span's state is read for the node at the end that matches the element: the
			// destination node here and the source node below.
			if(span.getIFvLink().getDestination() == element){
				boolean backUp = inActive ;
				inActive = (((NetCircuitSpan) span).getSpanState(((NetCircuitSpan) span).getDstNCN().getNodeModel()) != 1) ;
				if( (backUp != inActive ) && ( ! firstTime)){
					inActive = true ;
					break ;
				}
				firstTime = false ;
			}
			if(span.getIFvLink().getSource() == element){
				boolean backUp = inActive ; 
				inActive = (((NetCircuitSpan) span).getSpanState(((NetCircuitSpan) span).getSrcNCN().getNodeModel()) != 1) ;
				if( (backUp != inActive ) && ( ! firstTime)){
					inActive = true  ;
					break ;
				}
				firstTime = false ;				
			}
		}
		return inActive ;
	}
	
	/**
	 * Undoes what run and the node threads set up: node view paths, pins, link colours, power
	 * balloons and the in-circuit flag of span nodes. It then drops the active circuit, so a later
	 * paintCircuit with the same id draws it again. When recalculatePowerBalloons is true, the
	 * balloons leave circuit mode and are recomputed for the whole map.
	 */
	@SuppressWarnings("unchecked")
	public void clearActiveCircuit(FvNetworkMap netMap, boolean recalculatePowerBalloons){		
     	 if( sd.on())sd.println("Clear Enter after "+(System.currentTimeMillis()- circuitDbgtime) + "mSec." );
		 if(recalculatePowerBalloons ){
			 PowerBallon.getInstance().setForCircuit(false);
             SpanLossBalloon.getInstance().setForCircuit(false);
		 }
		 
		if(openNodeVms != null ){
			// The shared list is emptied before the copy is walked, so the view managers below are
			// cleared from a snapshot while the field is already empty.
			LinkedList<ViewManager> tempList = (LinkedList<ViewManager>) openNodeVms.clone(); 
			openNodeVms.clear() ;
			ViewManager vm ;
			for (int i = 0; i < tempList.size(); i++) {
				vm = tempList.get(i);
				vm.getCircuitsPathManager().clearActiveCircuit();
				vm.getNode().setPowerCalculated(false);
				if( sd.on())sd.println("\t after cleared "+vm.getNode().getName()+" "+(System.currentTimeMillis()- circuitDbgtime) + "mSec." );
			}
		}
		if( sd.on()){
	    	 sd.println("\t after clearActiveCircuit"+(System.currentTimeMillis()- circuitDbgtime) + "mSec." );
		}
		
		//removing source and destination
		 if(sourceDestination != null ){
			 if(sourceDestination.size()!=0){
			 	while ( sourceDestination.size() != 0) {
			 	 	ViewPin pin  = sourceDestination.removeFirst() ;
					// Each pin detaches its component child and drops its key from its grapher's
					// map of source and destination pins.
					pin.pinCompo.setChildren(1, null);
					pin.grapher.allSourceDestination.remove(pin.key);
				}
				sourceDestination.clear() ;
			}
		}
		 if( sd.on()){
	    	 sd.println("\t after Source/Destination"+(System.currentTimeMillis()- circuitDbgtime) + "mSec." );
		 }
		if(linksOriginalStates != null && linksOriginalStates.size() > 0){
			//clearing all elements
			netMap.restoreLinkStates(linksOriginalStates);			//restoring the links before the visible operation
			linksOriginalStates.clear();
		}		
		if(activeElements != null ){	
			// Reverses the setPowerBallon(true) done in run.
			activeElements.setPowerBallon(false) ;		
		}
		if(activeCircuit != null  )
        
		{
			// Reverses the setInCircuit(true) that run sets on each span node.
			List spanNodes = activeCircuit.getSpanNodes() ;
			for (int i = 0; i < spanNodes.size(); i++) {
				((IFvNetNode)spanNodes.get(i)).setInCircuit(false) ;
			}
			
		}
		
		// Turns alarm masking off; paintFinished turns it back on when a paint ends.
		clearGraphTool(recalculatePowerBalloons);

		// With both reset, updateCircuits and updateNodeCircuits find no circuit to act on until
		// the next paint.
		prevSelectedCircuitId = -1 ;
		activeCircuit = null ;
		if( sd.on())sd.println("Clear Exit after "+(System.currentTimeMillis()- circuitDbgtime) + "mSec." );
		

	}
	
	
	/**
	 * Alarm masking is switched off here and switched on again in paintFinished. The whole-map
	 * balloon recalculation pairs with the setForCircuit(false) calls in clearActiveCircuit.
	 */
	private void clearGraphTool(boolean recalculatePowerBalloons){

	  FVPaintAlarm.getInstance().setAlarmMask(false);	
		
		if( recalculatePowerBalloons){
			FvNetworkMap.getInstance().calculatePowerBalloon();
			FvNetworkMap.getInstance().calculateSpanLossBalloon();
		}
	}
	
	
	//in case of add of one circuit port the new is added in selected 
	public void updateCircuits(boolean add){
		// Repaints the active circuit after its nodes gain ports. It does nothing when add is
		// false or nothing is drawn.
		if ( add  && (this.prevSelectedCircuitId!=-1) && ( this.activeCircuit != null ) ){			
			int circId = this.prevSelectedCircuitId;
			IFVSelectedPowerModel circ = this.activeCircuit;
			if(circ instanceof FvSelectedCircuitModel)
			  ((FvSelectedCircuitModel)circ).addPortsForCircuitNodes();
		 	// Without this reset, paintCircuit would see the same id as already drawn and skip the
		 	// repaint. The repaint is still dropped if a paint thread is running.
		 	this.prevSelectedCircuitId =  -1  ; //just before restart
            this.paintCircuit(circ , circId);			
		 }
	}
	
	/**
	 * Repaints one node reported by the delegate, but only when a circuit is drawn and the node is
	 * both active and in the circuit; the add flag is not read. The buttons disabled here are
	 * enabled again by paintFinished once the new node thread, counted in its constructor, has
	 * finished.
	 */
	private void updateNodeCircuits(boolean add, IFvNetNode node, FvNetworkMap netMap){
			if (  this.activeCircuit == null ) //wait for the selection event
				return  ;
			if(   node.isFVActive() &&  node.isInCircuit()){			
			  if( sd.on())	sd.println("DEACTIVATE BUTTON" ); 
                FunctViewManagerDelegate.getInstance().circuitTableAndToolsButtonEnable(false);
			  FvSelectedCircuitModel circ = (FvSelectedCircuitModel) this.activeCircuit;
			   circ.addPortsForCircuitNode( node);
			   nodeThread nPaint = new nodeThread(node , netMap, true);
			   Thread t = new Thread( nPaint, "nodePaint");
			  		t.start();			
		 }
	}
	
	/**
	 * Handles delegate events. Types 0 and 3 repaint the node unless hasMoreData is 2. Type 1
	 * repaints it the same way and then removes its view manager from openNodeVms, so a later
	 * paint of that view is not skipped as already done. Other types are ignored.
	 */
	public void update(Observable observable , Object arg){
		if((arg instanceof  FunctObserverArgument )){

			int argType = ((FunctObserverArgument) arg).getType() ;
			IFvNetNode argumentNode = ((FunctObserverArgument)arg).getNode(); 
			FvNetworkMap netMap = FunctViewManagerDelegate.getInstance().getNetworkMap();
			ViewGrapher grapher;
			ViewManager vm;
			switch(argType){
				case  0:
                case  3:
					if(((FunctObserverArgument)arg).hasMoreData() == 2) //specific for the replace case
						return ; // nothing to be done 

					updateNodeCircuits(true , argumentNode , netMap);
					break ; 
				case 1:
					updateNodeCircuits(false, argumentNode , netMap);
					ViewManagerToolKit tk = netMap.getTk(argumentNode) ;
					grapher = tk.getGraph();
					if(grapher != null){
						vm = grapher.getViewManager() ;
						if(openNodeVms.contains(vm))
							openNodeVms.remove(vm);
					  }
				    break ;
			}					
		}
	}	
	/**
	 * Paints one node for the current circuit on its own thread. With add true it draws the
	 * circuit path and source/drop pins in the node view; with false it only resets the node's
	 * balloons. Either way it calls paintFinished(true) exactly once.
	 */
	private  class nodeThread  implements   Runnable {
		private IFvNetNode node ; 
		private  FvNetworkMap netMap ;
		private boolean nodeInCircuit ;	
		public  nodeThread(IFvNetNode node, FvNetworkMap netMap , boolean add ){
			// Counted on the creating thread before start, under the same monitor as the
			// synchronized paintFinished, so the count cannot reach zero before this thread has
			// run.
			synchronized (FvNetworkCircuitPath.this) {
				allThreadFinish++;
			}
			if(sd.on())sd.println("["+allThreadFinish+"]Node "+node.getName()+" Added ");
			this.node = node ;
			this.netMap = netMap ;	
			this.nodeInCircuit = add ;
			}
		public void run(){
			if(this.nodeInCircuit  ){
				paintInCircuit();			
			}
			else{
				ViewManagerToolKit tk = netMap.getTk(node) ;
				makeBalloonVisible(tk, false , false );
				paintFinished(true) ;
				
			}
		}
		private void paintInCircuit() {
			ViewPin pin ;
			IFvViewCircuitPath nft  = null ;
			Object lastlyAddedList = null ;
			Object correction = null;
			ViewManagerToolKit tk = netMap.getTk(node);
			ViewGrapher grapher = tk.getGraph();
			if(grapher != null){
				ViewManager viewMgr =  grapher.getViewManager() ;
				// A view manager already in openNodeVms has been painted for this circuit, so it
				// is skipped. In that case, and on the early return below, paintFinished is still
				// called, so the thread count is lowered.
				if(addOpenNodeVm(viewMgr)){
					// Resets this node's balloons before drawing. They are shown again at the end
					// with the current power setting.
					this.makeBalloonVisible(tk, false ,false ); 					
					if( sd.on() ) 
						sd.println("\t Start patchcords for node  " + node.getName() +
									"after " + (System.currentTimeMillis() - circuitDbgtime)+ "mSec.");				
					Integer ctype ;
					List<IEntityModel> linksAndPorts = null ;
					HashMap<Integer ,IEntityModel> linksAndPortsMap = new HashMap<Integer ,IEntityModel>();
					
					// The node's network element is looked up by node id. Its path entities and
					// the active-path flag are then taken from the selected circuit.
					INetElement element = NetCircuitManager.instance().getNetwork().getNetElem(node.getNodeId() );
					linksAndPorts = (List) ((FvSelectedCircuitModel)selectedCircuit).getPathInForNode(element);	
					boolean isInActivePath =isInActivePath(element,  selectedCircuit.getCircuitLink(),selectedCircuit.getCircuitSpans());
					if(linksAndPorts == null) {
						paintFinished(true);
						return ;
					}
					if(linksAndPorts.size() > 0 ){
						// Entities are keyed by index and the first one seen for each index is
						// kept, so a port listed twice yields one path.
						for (int i = 0; i < linksAndPorts.size(); i++) {
							IEntityModel lp = linksAndPorts.get(i) ; 
							if( ! linksAndPortsMap.containsKey(lp.getIndex())){
								linksAndPortsMap.put(lp.getIndex() , lp );//allowing unique ports , they decide active path
							}
						}
					}
					ctype = selectedCircuit.getCircuitType() ;
					for (Iterator<IEntityModel> iterator = linksAndPortsMap.values().iterator(); iterator.hasNext();) {
						IEntityModel entity = iterator.next();
						if(entity instanceof  IPortModel){
							IPortModel srcPort =  (IPortModel) entity ;
							IFvInterfaceModel interfaceModel = (IFvInterfaceModel) srcPort.getInterfaceModel();
							IFvInterfaceModel interfaceMo = null ;
							// Only ports whose interface is a DWDM trunk line, an optics channel
							// or an optics line are drawn; any other port is skipped.
							if(interfaceModel instanceof  IFvDwdmTrkLineModel
							   ||	interfaceModel instanceof    IFvOpticsChannelModel)
							{
								interfaceMo = interfaceModel ;
							}
							else if(interfaceModel instanceof  IFvOpticsLineModel ){
								IOpticsChannelModel optChMod = null ;
								// For an optics line, the higher-layer channel whose actual
								// wavelength equals the circuit's lambda is used. The last match
								// wins, and if none matches the line model itself is used. Lookup
								// errors are printed and the scan goes on.
								IFvInterfaceModel[] higerLays = ((IFvInterfaceModel)srcPort.getInterfaceModel()).getTheHigherLayerModels();
								for (int i = 0; i < higerLays.length; i++) {
									try {
										optChMod = (IOpticsChannelModel) higerLays[i];
										if(optChMod.getActualWaveLength() ==  selectedCircuit.getLambda()){
											interfaceModel = higerLays[i] ;
										}							
									} catch (WrongInterfaceType e) {
										e.printStackTrace();
									} catch (NoSuchInterface e) {
										e.printStackTrace();
									}
								}

								
								interfaceMo = interfaceModel ;
							}
							else{
								continue ;
							}
							
							INodeOpticsTopologyModel nodeOpticsTopologyModel = element.getNodeModel().getINodeOpticsTopologyModel() ;
							if(netMap != null  ){
								 // The view manager's circuit path collects every OCH list from
								 // the chosen interface, together with the circuit type, the
								 // node's lambda and the active flag. It is painted once, after
								 // the loop.
								 nft = grapher.getViewManager().getFunctionalCircuitPath() ;
									nft.addCircuitPath(nodeOpticsTopologyModel.getAllOchListFromPort(interfaceMo.getIndex() ), ctype, ((FvSelectedCircuitModel) selectedCircuit).getLambdaForNode(element),isInActivePath);

							}
						}
					}
					// nft stays null when no port produced a path, so nothing is painted in that
					// case.
					if(nft != null  )
						nft.paint();
					 INetCircuit circuitModel = (INetCircuit) selectedCircuit.getCircuitModel() ; 
					 List sources = circuitModel.getSources() ; 
					 List drops = circuitModel.getDrops() ;
					 INetCircuitEnd  dropSource = null ;
					 // Each circuit source on this node becomes a source pin. For OCHNC circuits,
					 // the trail end point replaces the source end when there is one.
					 for (int i = 0; i <sources.size(); i++) {
						 // only for the current node.
						 dropSource = (INetCircuitEnd) sources.get(i) ;
						 if(dropSource.getNodeId() == tk.getNodeModel().getNodeId()){
							 INetCircuitEnd dSource = dropSource ;
							 if(circuitModel  instanceof OchncCircuit){ 
								 if(((OchncCircuit)circuitModel).getEndPointForOchTrail(dropSource.getNetElement())!=null)
									 dSource = ((OchncCircuit)circuitModel).getEndPointForOchTrail(dropSource.getNetElement());
							 } 
					         int entyIndex = dSource.getEntityIndex() ;
					        IEntityModel  model = (IEntityModel) tk.getNodeModel().getEntityModelByIndex(entyIndex);
					        IFvPortModel temp = (IFvPortModel)model;
					        List testPreList =null;
					        String type=null;
							// A port whose name contains TX looks at its next ports; any other
							// port looks at its previous ports. type is only ever one of the two
							// literals, so the == tests below compare them by literal identity.
							if(temp.getPortString().contains("TX")){
								testPreList = (List)temp.getIFVNextPorts(true);
								type="TX";
							}else{
								testPreList = (List)temp.getIFVPrevPorts(true);
								type="RX";
													
							}
					        if(testPreList.size() != 0){
					        	IFvPortModel entityModel = (IFvPortModel)testPreList.get(0);
					        	IFvCardModel cardModel = entityModel.getCardModel();
							// When the first neighbour port sits on a passive module, the end
							// moves to a port on that card whose wavelength equals the circuit's
							// optical channel and whose direction matches. If several ports match,
							// the last one wins; if none matches, the original index is kept.
							if(cardModel.isPassiveModule()){
								IFvPortModel finalTransponderFv = (IFvPortModel) testPreList.get(0);
								IFvCardModel transponderCard = finalTransponderFv.getCardModel();
								
								int circOch = circuitModel.getCircuitOptChannel();
								try{
									List transponderPortList = transponderCard.getListOfPorts();
									IFvOpticsPortModel iFvOptport =  null;
									for(int j=1;j<=transponderPortList.size();j++){
										iFvOptport = (IFvOpticsPortModel)transponderPortList.get(j-1);
										
										try{
											if((iFvOptport.getWaveLength() == circOch) && ((iFvOptport.isOptPortTypeTX()==true && type=="TX")||(iFvOptport.isOptPortTypeRX()==true && type=="RX"))){
												entyIndex = iFvOptport.getEntityIndex() ;
											}
										}catch(WrongPortType wPtyp){
											KDebug.printStackTrace(wPtyp);
										}	
									}
								}catch(NumberFormatException nfe){
									KDebug.printStackTrace(nfe);
								}	
							}

							
					        }
					        

							 // true marks the pin as a source. The pin is kept so
							 // clearActiveCircuit can remove it later.
							 pin  = tk. connectSourceDestination(entyIndex, true, circuitModel.isBidirectional());
					         if(pin != null)addSourceDestination(pin);
					   }					 
					 }

					 // Drops are handled like sources and end in a destination pin, except that an
					 // RX end here matches any port not typed TX.
					 for (int i = 0; i < drops.size(); i++) {
						 // only for the current node.
						 INetCircuitEnd  drop = (INetCircuitEnd) drops.get(i) ; // drop 
						 if(drop.getNodeId() == tk.getNodeModel().getNodeId()){
							 INetCircuitEnd dSource = drop ;
							 if(circuitModel  instanceof OchncCircuit){ 
								 if(((OchncCircuit)circuitModel).getEndPointForOchTrail(drop.getNetElement())!=null)
									 dSource = ((OchncCircuit)circuitModel).getEndPointForOchTrail(drop.getNetElement());
							 } 
					         int entyIndex = dSource.getEntityIndex() ;
					         IEntityModel model = (IEntityModel) tk.getNodeModel().getEntityModelByIndex(entyIndex);
					         IFvPortModel temp = (IFvPortModel)model;
						        List testPreList =null;
						        String type=null;
								if(temp.getPortString().contains("TX")){
									testPreList = (List)temp.getIFVNextPorts(true);
									type="TX";
								}else{
									testPreList = (List)temp.getIFVPrevPorts(true);
									type="RX";
														
								}
								if(testPreList.size() != 0){
						        	IFvPortModel entityModel = (IFvPortModel)testPreList.get(0);
						        	IFvCardModel cardModel = entityModel.getCardModel();
								    if(cardModel.isPassiveModule()){
								IFvPortModel finalTransponderFv = (IFvPortModel) testPreList.get(0);
								IFvCardModel transponderCard = finalTransponderFv.getCardModel();
										
								int circOch = circuitModel.getCircuitOptChannel();
								try{
									List transponderPortList = transponderCard.getListOfPorts();
									IFvOpticsPortModel iFvOptport =  null;
									for(int j=1;j<=transponderPortList.size();j++){
										iFvOptport = (IFvOpticsPortModel)transponderPortList.get(j-1);
										
										try{
											if((iFvOptport.getWaveLength() == circOch) && ((iFvOptport.isOptPortTypeTX()==true && type=="TX")||(iFvOptport.isOptPortTypeTX()!=true && type=="RX"))){
												entyIndex = iFvOptport.getEntityIndex() ;
											}
										}catch(WrongPortType wPtyp){
											KDebug.printStackTrace(wPtyp);
										}	
									}
								}catch(NumberFormatException nfe){
									KDebug.printStackTrace(nfe);
								}	
									}
								}
					         		
					        // false marks the pin as a destination.
					        pin  = tk. connectSourceDestination(entyIndex, false, circuitModel.isBidirectional());
					         if(pin != null)
					        	 addSourceDestination(pin);
					   }										 
					 }
					 if( sd.on() ) 
						 sd.println("\t\t End patchcords for node  " + node.getName() +
								 "after " + (System.currentTimeMillis() - circuitDbgtime)+ "mSec.");				
					// Balloons are shown again using the current power setting. A type 0 event for
					// this node then tells observers it has been painted.
					makeBalloonVisible(tk, FunctViewManagerDelegate.getInstance().isPowerVisible() , true);
					FunctObserverArgument  arg = new FunctObserverArgument(node ,0);
					setChanged();
					notifyObservers(arg);
					paintFinished(true);
				} // if is there in the list
				else{
					if( sd.on() ) sd.println("\t"+viewMgr.getNode().getName()+" already present in the list" );
					paintFinished(true);
				}
			}// check for the view manager 
	}
	
		/**
		 * The power flag and visibility are applied to this node toolkit's balloons, which are
		 * then shown.
		 */
		private void makeBalloonVisible(ViewManagerToolKit tk, boolean power , boolean visible){

			// the power balloons are only touched while the power overlay is enabled
			if (FunctViewManagerDelegate.getInstance().isPowerVisible()) {
				tk.setBalloonsPowerAndVisibility(power, visible);
				tk.showFunctViewPowerBallons();
			}
		}
	}
	/**
	 * Synchronized because every node thread and the circuit thread call it. Each node thread that
	 * finishes lowers the count once, and the count goes up in the nodeThread constructor and
	 * once in run while it starts the node threads.
	 * When the count reaches zero the finish event (type 5) is sent, alarm masking is turned back
	 * on, and the circuit buttons are enabled again.
	 */
	private synchronized void paintFinished(boolean isActive) {
        // False is passed only when run finds no circuit model; then the count is checked without
        // being lowered.
        if(isActive){
        	allThreadFinish --;
        	if(sd.on())sd.println("Decremented Thread = "+allThreadFinish);
        }
		if(allThreadFinish == ALL_THREAD_END ){
			FunctObserverArgument  arg = new FunctObserverArgument(null ,5);
			setChanged();
			notifyObservers(arg);
		       FVPaintAlarm.getInstance().setAlarmMask(true);
			        threadWorking = false ;
					if( sd.on() ) 
					    sd.println("Paint finish after "+(System.currentTimeMillis()- circuitDbgtime) + "mSec." );
					if( sd.on())
					    sd.println("ACTIVATE BUTTON");
                    FunctViewManagerDelegate.getInstance().circuitTableAndToolsButtonEnable(true);
		}
	}	
	/**
	 * Paint thread body. It works on a copy of the delegate's open nodes, so entries can be
	 * removed while the nodes are sorted into circuit and non-circuit ones.
	 */
	public void run() {	
		LinkedList<FunctNetMapNode> allOpenNodes =  (LinkedList<FunctNetMapNode>) FunctViewManagerDelegate.getInstance().getAllOpenNodes().clone();
		if( sd.on()){	
		 sd.println("") ;  
	     sd.println("") ;		 
	   	 sd.println("Circuit " + ((INetCircuit)this.selectedCircuit.getCircuitModel()). getCircuitName()) ;
		sd.println("Task started " + (System.currentTimeMillis()- circuitDbgtime) + "mSec.");
		sd.println("DEACTIVATE BUTTON");
		}
        FunctViewManagerDelegate.getInstance().circuitTableAndToolsButtonEnable(false);
		FvNetworkMap netMap =FunctViewManagerDelegate.getInstance().getNetworkMap() ;	
		// If the circuit has no model, paintFinished is called and the method returns, so
		// threadWorking is cleared and the buttons turned off above are turned on again.
		if(selectedCircuit.getCircuitModel() == null ){
			paintFinished(false);
			return ; 
		}		
		//Calculate the paths and set the model
		prepareCircuitNetLink(netMap);
		activeElements.setPowerBallon(true);;
		if( sd.on())	sd.println("\t end setPowerBallon after "+(System.currentTimeMillis()- circuitDbgtime) + "mSec." );

		placeSpanLossBalloon(netMap) ;
		// Holds one count for the loop below, so node threads that finish early cannot bring the
		// count to zero while more are still being started.
		synchronized (this) {
			allThreadFinish++;
		}
		List nodeList = selectedCircuit.getSpanNodes() ;
		IFvNetNode node ; 
		// Every span node is flagged as in the circuit. Only active ones get a painting thread,
		// and each of those is taken out of the open-node copy.
		for (int i = 0; i < nodeList.size(); i++) {
				node = (IFvNetNode) nodeList.get(i);
				node.setInCircuit(true) ;
                if(node.isFVActive() ){
                	Thread newNodeRunnable = new Thread(new nodeThread(node, netMap, true) , "nodePaint") ;
                	newNodeRunnable.start();
                	for (Iterator<FunctNetMapNode> iterator = allOpenNodes.iterator(); iterator.hasNext();) {
						FunctNetMapNode openNode = iterator.next();
						if(openNode.getNodeModel() == node ){
							iterator.remove();
							break ; 
						}
					}
                }}            
                //any remaining NodeModels
		  for (Iterator<FunctNetMapNode> iterator = allOpenNodes.iterator(); iterator.hasNext();) {
			FunctNetMapNode fNetMapNode =  iterator.next();
			Thread newNodeRunnable = new Thread(new nodeThread(fNetMapNode.getNodeModel(), netMap, false) , "nodePaint") ;
			newNodeRunnable.start();
		}
      // Passes true to release the count taken before the loop; this only fires the finish event
      // when no node thread was started or all have already finished.
      paintFinished(true);
	}
	

	
	/**
	 * Returns false when the view manager is already listed. It is synchronized because node
	 * threads call it concurrently, so two threads for the same view cannot both get true.
	 */
	private synchronized boolean addOpenNodeVm(ViewManager vm){
		if(openNodeVms.contains(vm))
			return false;
		openNodeVms.add(vm);
		return true;
	}

	private synchronized void addSourceDestination(ViewPin pin){
		sourceDestination.add(pin);
	}

	/**
	 * Hides the map's power display, then reapplies the power button action when span-loss power
	 * display is enabled.
	 */
	private void placeSpanLossBalloon( FvNetworkMap netMap){
		 //first hide the power balloons 
		netMap.showPower(false ,0);
		boolean powerProperty = FunctViewManagerDelegate.getInstance().isSpanLossPowerVisible();
	    if(powerProperty){
			FunctViewManagerDelegate.getInstance().powerButtonAction(powerProperty ,0);
		}
        if( sd.on())sd.println("\t\t spanLoss placed after "+(System.currentTimeMillis()- circuitDbgtime) + "mSec.");
		
	}

	/**
	 * Marks the circuit's links on the map and saves their previous colours. Recording the id and
	 * activeCircuit here is what makes paintCircuit skip repeats and lets clearActiveCircuit and
	 * node events act on this circuit.
	 */
	private void prepareCircuitNetLink(FvNetworkMap netMap) {
		List links = selectedCircuit.getCircuitLink() ; 
		List spans = selectedCircuit.getCircuitSpans() ;
		
		activeElements = new FVNetCircuitPathElements(spans ,links, selectedCircuit.isBidirectional()) ; 
		if( sd.on())sd.println("\t prepare Link start after "+
				(System.currentTimeMillis()- circuitDbgtime) + "mSec." );
		linksOriginalStates = netMap.showSelectedCircuit(activeElements);		
		prevSelectedCircuitId = circuitId ; 
		activeCircuit = selectedCircuit ;
		if( sd.on())sd.println("\t prepare Link finish after "+(System.currentTimeMillis()- circuitDbgtime) + "mSec." );		
	}	
	/**
	 * Drops the saved state and unsubscribes from the delegate. The static field is reset, so
	 * getInstance builds a new object on its next call.
	 */
	public void dispose(){
		prevSelectedCircuitId = -1;
		linksOriginalStates.clear();
		linksOriginalStates = null ;
		openNodeVms.clear() ;
		openNodeVms = null ;
		FunctViewManagerDelegate.getInstance().deleteObserver(netCircuitPath);
		netCircuitPath = null ;
		sourceDestination.clear()  ;
	}
	
	/**
	 * Prints only when the debug channel is on.
	 */
	public void printDbgStr(String str){	
		if( sd.on())sd.println(str);
	}
}
