/*
 * Draws one card in the functional view and keeps its color in step with the card model and the
 * card's alarm store. The constructor lets the base class build the graphics, then registers this
 * grapher as an observer of the card model and of that card's alarm store, sets up port alarms,
 * and sets the card color and wavelength label. Every recolor runs the same sequence: setState
 * reads the equipment state, updateCurrentColor derives a color from it, and setAlarmColor applies
 * it. Observer callbacks in update either recolor the card or delete it. Popup menus are filled
 * through a short-lived ActionOrganizer, and their commands come back to actionPerformed as label
 * strings. setCardinCircuit overrides the color while the card is isolated and restores the
 * repainted ports afterwards.
 */
package sellatix.cms.ui.functional;

import sellatix.cms.fv.IFvAlarmStatus;
import sellatix.cms.fv.IFvAlarmStore;
import sellatix.cms.fv.IFvCardModel;
import sellatix.cms.fv.IFvEntityModel;
import sellatix.cms.fv.IFvInterfaceModel;
import sellatix.cms.fv.IFvOpticsCardModel;
import sellatix.cms.fv.IFvOpticsPortModel;
import sellatix.cms.fv.IFvPortModel;
import sellatix.cms.model.Attribute;
import sellatix.cms.model.FeatureUnsupported;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.ui.Wavelength;
import sellatix.cms.ui.functional.helper.MPOHelper;
import sellatix.cms.ui.functional.helper.SvgFactoryDirector;
import sellatix.util.gui.ActionOrganizer;
import sellatix.util.gui.UPopupMenu;
import sellatix.util.view.fv.GrapherViewCommand;
import sellatix.util.view.fv.IViewGraph;
import sellatix.util.view.fv.IFvOpenActions;
import sellatix.util.view.fv.IViewShapeInfo;
import sellatix.util.view.fv.IViewSvgParamInfo;
import sellatix.util.view.fv.MouseViewCommand;
import sellatix.util.view.fv.ViewAttribute;
import sellatix.util.view.fv.ViewCardGrapher;
import sellatix.util.view.fv.ViewDwdmSide;
import sellatix.util.view.fv.ViewGraphLabel;
import sellatix.util.view.fv.ViewGraphic;
import sellatix.util.view.fv.ViewGraphicSet;
import sellatix.util.view.fv.ViewInternalLink;
import sellatix.util.view.fv.ViewManager;
import sellatix.util.view.fv.ViewManagerToolKit;
import sellatix.util.view.fv.ViewPin;
import sellatix.util.view.fv.ViewPortGraphic;
import sellatix.util.view.fv.ViewShapeInfo;
import sellatix.util.view.fv.ViewSvgDecoderHelper;
import sellatix.util.view.fv.ViewZoomLabel;
import sellatix.util.view.fv.helper.FunctDebug;
import sellatix.util.view.fv.helper.IFunctGraphic;
import sellatix.util.view.fv.helper.OpticalPatchCord;
import sellatix.util.view.fv.helper.SvgColorHelper;
import sellatix.util.view.fv.helper.SvgParams;
import sellatix.util.view.fv.helper.SvgParamsHelper;
import sellatix.util.view.fv.helper.ViewModelUpdateType;

import ilog.views.IlvGraphic;
import ilog.views.graphic.IlvZoomableLabel;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

/**
 * Acts as the ActionListener for its own popup menu items and as the Observer for both the card
 * model and the card alarm store.
 */
public class FunctCardGrapher extends ViewCardGrapher implements ActionListener, Observer {
	private String            cardId           = null;
	protected IFvAlarmStore   alarmStore;
	/**
	 * Last equipment state read by setState. The value -1 makes updateCurrentColor leave the color
	 * unchanged, and dispose resets it to 0.
	 */
	protected int             eqState;
	/**
	 * The color last computed for the card, starting at white. The card model's setStateColor and
	 * setAlarmColor take it as input, so each recolor builds on the previous value.
	 */
	protected Color           currentColor     = Color.white;
	/**
	 * Filled lazily by getAlarmStatus and then reused; only dispose clears it.
	 */
	protected IFvAlarmStatus  alarmStatus;
	/**
	 * Non-null only while onInitPopupMenu or onInitPopupMenuDbg runs, and the initPopupMenu
	 * methods depend on that.
	 */
	private ActionOrganizer   actOrg           = null ;
	protected int             state;
	/**
	 * Becomes true through setDCUConnected, and nothing here sets it back to false.
	 */
	protected boolean DCUConnected = false ;
	/**
	 * Ports that paintAllPorts recolored while the card was isolated. setCardinCircuit(false, …)
	 * repaints them and then empties the list.
	 */
	private List<ViewPortGraphic> paintedPorts;

	/**
	 * The base constructor runs first, so this.card can be read straight after super. An
	 * even-wavelength optics card marks the node as even before the graphics are built.
	 */
	public FunctCardGrapher(SvgParams params, ViewGraphicSet map) {
		super(params, map) ;
		if (this.card instanceof IFvOpticsCardModel && ((IFvOpticsCardModel) this.card).isEvenWavelengthCard()){
			this.getViewManager().setNodeEven(true);
		}
		// A RuntimeException during setup is printed and swallowed, so the grapher is still
		// constructed even if its graphics or observers are incomplete.
		try{
			initViewGraphic(map) ;
			db = FunctDebug.instance().addChild("FunctCardGrapher", "Dump the info related to Domain Info") ;
			// Runs after db is assigned because updateCurrentColor, reached through initialize,
			// logs through db.
			initialize();
		}catch(RuntimeException ex){ 
			FunctDebug.printStackTrace(ex);
		}
		
		// Created outside the try, so the list exists even when setup failed.
		paintedPorts = new ArrayList<ViewPortGraphic>();
	}
	/**
	 * The order matters here. The alarm store must be found and observed before initPortColor and
	 * setCardAlarmColor use it, and the card label comes last.
	 */
	private void initialize() {
		((IFvEntityModel)this.getCardModel()).addObserver(this);

		// When the node has no alarm store, alarmStore stays null. Port alarm setup is then
		// skipped and getAlarmStatus returns null.
		IFvAlarmStore sidAS = this.getViewManager().getNodeModel().getIFvAlarmStore() ;
		if (sidAS != null) {
			this.alarmStore = sidAS.getIFvCardAlarmStore(this.card.getShelfId(), this.card.getSlot());
			this.alarmStore.addAlarmStatusObserver(this);
			this.alarmStore.enablePortAlarmsStatus(this.card);
		} else
			this.alarmStore = null;;

		initPortColor() ;
		this.setCardAlarmColor() ;	
		initCardLabel();
	}

	/**
	 * Calls initAlarm on every ViewPortGraphic child, but only when an alarm store exists; other
	 * children are skipped.
	 */
	private void initPortColor(){

		if(alarmStore != null){
			Collection<IViewGraph> col = (Collection<IViewGraph>) (Collection) getGraphChildren().values();
			for(IViewGraph graph: col){
				if(graph instanceof ViewPortGraphic)
					((ViewPortGraphic)graph).initAlarm();
			}
		}

	}
	
	/**
	 * Only for equipment types 134, 135 and 136. It takes the expected wavelength of an optics
	 * port and writes " (<wavelength attribute>)" into CARD_EXTRA_LABEL, for example " (W)" if the
	 * attribute prints as W.
	 */
	private void initCardLabel() {
		
		if ((getCardModel().getEqType() == 134) || (getCardModel().getEqType() == 135) || (getCardModel().getEqType() == 136) ) {
			Iterator<IFvPortModel> iter = ((List<IFvPortModel>) (List) this.card.getListOfPorts()).iterator();
			while (iter.hasNext()) {
				IFvPortModel portModel =  iter.next();
				if (portModel instanceof IFvOpticsPortModel) {
					IFvInterfaceModel interfaceModel = portModel.getIFvInterfaceModel();
					int wlinNm = -1;
					try {
						wlinNm = interfaceModel.getExpectedWaveLength();
						// Returns after the first port whose label is written. If no
						// CARD_EXTRA_LABEL object exists, the loop moves on without changing
						// anything.
						if (getObject(ViewSvgDecoderHelper.SvgTypeEnum.CARD_EXTRA_LABEL.toString()) != null) {
							ViewZoomLabel cardLabel = new ViewZoomLabel(getObject(ViewSvgDecoderHelper.SvgTypeEnum.CARD_EXTRA_LABEL.toString()));
							Attribute wlAttr = Wavelength.getWlAttribute(wlinNm);
							String newLabel = " (" + wlAttr + ")";
							cardLabel.setLabel(newLabel);
							setLabel(ViewSvgDecoderHelper.SvgTypeEnum.CARD_EXTRA_LABEL.toString(), newLabel);
							return;
						} 
					}catch (NoSuchInterface e) {
						FunctDebug.printStackTrace(e);
					}catch (WrongInterfaceType e) {
						FunctDebug.printStackTrace(e);
					}
				}
			}
		}
	}	
	
	/**
	 * Two cases return early and override state and alarm coloring: equipment type 95 gets palette
	 * color 8, and a card that isInMT gets palette color 12. An exception in these checks is only
	 * logged, and coloring then falls through to the state path.
	 */
	private void updateCurrentColor() {
		try{	
			if (getCardModel().getEqType() == 95 ){
				this.currentColor = SvgParamsHelper.getSvgColor(8);
				return;
			}
			
			if (getCardModel().isInMT() ) {
				this.currentColor = SvgParamsHelper.getSvgColor(12) ;
				return ;
			}
		} catch(Exception e) {
			if(db.on()) db.println("Caught "+ e +" in setCardColor") ;
		}

		state = eqState ;
		// State -1 keeps the previous currentColor, which setCardAlarmColor still applies.
		if (state == -1) return;
		try {
			// set the color for the card depending upon state
			this.currentColor = getCardModel().setStateColor(this.currentColor, this.state);

			// For state 6 the alarm severity is not layered on, so the color comes from the state
			// alone.
			if(state != 6) {
				// set the color for the card depending upon the alarm severity
				IFvAlarmStatus alStat = getAlarmStatus();
				this.currentColor = getCardModel().setAlarmColor(alStat, this.currentColor, this.state);
			}
		} catch(Exception e) {
			db.println("Caught "+ e +" in setCardColor") ;
			FunctDebug.printStackTrace(e);
		}
	}

	/**
	 * Fetched from the store the first time only, then served from the cache.
	 */
	protected IFvAlarmStatus getAlarmStatus() {
		if ((this.alarmStatus == null) && (this.alarmStore != null))
			this.alarmStatus = this.alarmStore.getAlarmStatus();

		return this.alarmStatus;
	}

	/**
	 * Synchronized, so concurrent recolor calls do not interleave their state reads. If the model
	 * is not an IFvCardModel, or reading fails, eqState keeps its old value.
	 */
	private synchronized void setState() {

		try {
			if (getCardModel() instanceof IFvCardModel)
				this.eqState = getCardModel().getEqState();
		} catch (Exception e) {
			FunctDebug.printStackTrace(e);
		}
	}

	public boolean isDCUConnected() {return DCUConnected ;}

	public int     getEntityIndex() {return(card.getIndex()) ;}
	public int     getNodeId()   {return(card.getIFVNodeModel().getNodeId()) ;}
	@Override
	public int     getShelfId()  {return(card.getShelfId());}
	/**
	 * Single-shelf nodes report shelf 0. openCard sends this value as the second array element.
	 */
	public int     getShelfIdForOpenCard()  {
	    if(card.getIFVNodeModel().isMultishelf()) return card.getShelfId();
	    else return 0;
	}
	@Override
	public int     getSlotId()   {return(card.getSlot()) ;}

	public IViewShapeInfo      getInfo()    {return(info) ;}

	@Override
	public String getGraphName()     {return(getcardName()) ;}

	/**
	 * Builds the zoom label through the factory and then sets the text stored under that label's
	 * name to the card's short name.
	 */
	protected void createCardNameLabel(ViewAttribute<IViewSvgParamInfo, Object, Object> attribute) throws Exception{
		this.setLabel(((ViewZoomLabel)SvgFactoryDirector.getViewElem(SvgParamsHelper.getSvgZoomLabelParams(getViewManager().getNode(), this, attribute))).getName(), getShortName());
	}
	
	/**
	 * Follows the same steps as createCardNameLabel. initCardLabel may later replace this text
	 * with the wavelength label.
	 */
	protected void createCardExtraLabel(ViewAttribute<IViewSvgParamInfo, Object, Object> attribute) throws Exception{
		this.setLabel(((ViewZoomLabel)SvgFactoryDirector.getViewElem(SvgParamsHelper.getSvgZoomLabelParams(getViewManager().getNode(), this, attribute))).getName(), getShortName());
	}

	@Override
	protected ViewGraphLabel createCardLabel(ViewAttribute attribute) throws Exception{
		return (ViewGraphLabel)SvgFactoryDirector.getViewElem(SvgParamsHelper.getSvgLabelParams(getViewManager().getNode(), this, attribute));
	}
	

	/**
	 * Wraps the attribute's value as the extra icon graphic.
	 */
	protected void createExtraIcon(ViewAttribute<IViewSvgParamInfo, Object, Object> attribute) throws Exception {
		this.extraIcon = new ViewGraphic(attribute.getValue());
	}
	
	/**
	 * Takes the channel number and direction from the SVG key. TX sets isTx, while RX or any other
	 * direction leaves it false. The attribute's bag is filled with that channel's port models
	 * before the attribute is passed to the parameter helpers.
	 */
	protected IViewGraph createBandPort(ViewAttribute<IViewSvgParamInfo, Object, Object> attribute) throws Exception{
		int chan = attribute.getKey().getSvgNumId();
		boolean isTx = false;
		
		switch(attribute.getKey().getSvgDir()){
		case TX:
			isTx = true;
			break;
		case RX:
			isTx = false;
			break;
		default:
			break;
		}
		attribute.setBag(MPOHelper.getChanPortModels(chan, isTx, this.getCardModel(), true));
		return SvgFactoryDirector.getViewElem(SvgParamsHelper.getSvgBandPortParams(this, this.getViewManager(), attribute, 
				SvgParamsHelper.getSvgPortModelFromBandId(attribute, chan)));
	}
	
	protected IViewGraph createGenericPort(ViewAttribute<IViewSvgParamInfo, Object, Object> attribute) throws Exception{
		return SvgFactoryDirector.getViewElem(SvgParamsHelper.getSvgGenericPortParams(this, this.getViewManager(), attribute, 
				SvgParamsHelper.getSvgPortModel(attribute)));
	}
	
	
	protected IViewGraph createMpoPort(ViewAttribute<IViewSvgParamInfo, Object, Object> attribute) throws Exception{
		return SvgFactoryDirector.getViewElem(SvgParamsHelper.getSvgMPOPortParams(this, this.getViewManager(), attribute, 
				SvgParamsHelper.getSvgPortModel(attribute)));
	}

	/**
	 * Replaces info with a new shape info keyed by the entity index. The side name is added only
	 * when the owner is a FunctDomainGrapher.
	 */
	protected void updateCardBckgInfo(ViewAttribute<IViewSvgParamInfo, Object, Object> attribute) throws Exception {
		ViewShapeInfo info = new ViewShapeInfo(getEntityIndex());
		if(this.getOwner() instanceof FunctDomainGrapher)
			info.setSide(((FunctDomainGrapher)this.getOwner()).getSideModel().getNameLabel());

		this.info = info;
	}

	protected HashMap<Integer, IFvPortModel> getModels() {
		return this.getPortModels();
	}
	/**
	 * Keys each port by its position in the parent. When two ports share a position, the later one
	 * wins: ports at positions 1, 2 and 2 give two entries, with the second position-2 port kept.
	 */
	protected HashMap<Integer, IFvPortModel> getPortModels() {
		HashMap<Integer,IFvPortModel>  hm = new HashMap<Integer,IFvPortModel>();
		Iterator<IFvPortModel> iter = ((List<IFvPortModel>) (List) this.card.getListOfPorts()).iterator();
		while (iter.hasNext()) {
			IFvPortModel portModel = iter.next();
			Integer portPos = Integer.valueOf(portModel.getPositionInParent());
			hm.put(portPos, portModel);
		}
		return hm;
	}
	/**
	 * The organizer exists only while the menu is being filled; the menu items keep this grapher
	 * as their listener.
	 */
	public void onInitPopupMenu(UPopupMenu menu){
		actOrg = new ActionOrganizer(this) ;
		initPopupMenu(menu) ;

		actOrg = null ;
	} ;

	public void onInitPopupMenuDbg(UPopupMenu menu){
		actOrg = new ActionOrganizer(this) ;
		initPopupMenuDbg(menu) ;

		actOrg = null ;
	} ;

	 /**
	  * The item label is also the command string that actionPerformed matches.
	  */
	 protected void initPopupMenu(UPopupMenu menu){
		actOrg.addMenuItem(menu, null, "Open Card", 'O');
	}

	 /**
	  * Each label must match a branch in actionPerformed, or the item does nothing.
	  */
	 protected void initPopupMenuDbg(UPopupMenu menu){
		actOrg.addMenuItem(menu, null, "Rotate Left",   'L');
		actOrg.addMenuItem(menu, null, "Rotate Right",  'R');
		actOrg.addMenuItem(menu, null, "Horizontal flip",  'H');
		actOrg.addMenuItem(menu, null, "Vertical flip",  'V');

	}

	/**
	 * Counts every graph child, labels included, not only port graphics.
	 */
	public int getNumberOfPorts() {return this.getGraphChildren().size();}
	public String getId() {
		return this.cardId ;
	}
	
	public String getType() {
		return("CARD");
	}
	
	public IFunctGraphic getGraphicParent() {
		return(null) ;
	}

	/**
	 * Dispatches on the command string, and unknown commands are ignored.
	 */
	public void actionPerformed(ActionEvent e) {
		String arg = e.getActionCommand() ;

		if(arg == "Rotate Left") doRotateL();
		else if(arg == "Rotate Right") doRotateR();
		else if (arg == "Horizontal flip") doFlipH();
		else if(arg == "Vertical flip") doFlipV();
		else if(arg == "Delete") doDelete();
		else if(arg == "Open Card") openCard();

	}

	/**
	 * Keeps the stored angle consistent with the visual turn of -90 degrees. This requires info to
	 * be a ViewShapeInfo.
	 */
	private void doRotateL() {
		((ViewShapeInfo)info).decAngle() ;
		doshapeRotate(new Double(-90));
	}

	private void doRotateR() {
		((ViewShapeInfo)info).incAngle() ;
		doshapeRotate(new Double(90));
	}

	/**
	 * Also reached from update when the card model reports DELETED.
	 */
	private void doDelete() {
		this.getTk().delCard(this) ;
	}

	public void doMouseDoubleClick(MouseViewCommand cmd) {
		if(db.on()) db.println("doMouseDoubleClick");
		openCard();
	}

	/**
	 * Builds the normal menu first; a key value of 8 appends the debug items. The menu appears at
	 * the event coordinates on the view toolkit.
	 */
	public void doMousePopup(MouseViewCommand cmd){
		UPopupMenu menu = new UPopupMenu();
		this.onInitPopupMenu(menu) ;

		if (cmd.getKeyIntValue() == 8) this.onInitPopupMenuDbg(menu);

		int xloc = cmd.getEvent().getX();
		int yloc = cmd.getEvent().getY();

		/*set up popup menu at the mouse location*/
		menu.show(cmd.getViewManager().getViewTk(), xloc, yloc);
	}

	public void doMouseUpdate(MouseViewCommand cmd) {
		return;
	}
	public void doMouseClick(MouseViewCommand cmd) {
		 if(db.on()) db.println("doMouseClick");
	}

	public void doAdd(GrapherViewCommand cmd) {return;}
	public void doDelete(GrapherViewCommand cmd) {return;}
	public void doChange(GrapherViewCommand cmd) {return;}

	/**
	 * Prints nothing when info is null or debugging is off.
	 */
	public void dumpCardInfo() {
		if (info != null)
			if(db.on()) db.println("card: "+ this.getToolTipText()+
					" X="+info.getX()+
					" Y="+info.getY()+
					" angle="+info.getAngle()+
					" CenterX="+info.getCenterX() +
					" CenterY="+info.getCenterY() +
					" getFlipH="+info.getFlipH() +
					" getFlipV="+info.getFlipV()
					) ;
	}

	/**
	 * Saves the dragged bounding box's top-left corner into info so the new position is kept.
	 */
	public void doMouseDrag(MouseViewCommand cmd) {
		info.setX(this.boundingBox().getX());
		info.setY(this.boundingBox().getY()) ; 
	}

	
		/**
		 * Returns null when there is no owner or when the owner holds no card label under this
		 * card's key.
		 */
		public ViewZoomLabel getlabel() {
			if(getParams().getOwner() != null && getParams().getOwner().getGraphChildren().containsKey(ViewManager.getCardLabelKey(this)))
				return (ViewZoomLabel) getParams().getOwner().getGraphChildren().get(ViewManager.getCardLabelKey(this));
			else
				return null;
		}
	
	/**
	 * Observer removal happens before card and alarmStore are nulled, because removal needs those
	 * references.
	 */
	@Override
	public void dispose(){
		super.dispose() ;
		if(card != null) card.deleteObserver(this);
		if(alarmStore != null) alarmStore.deleteAlarmStatusObserver(this);
		
		alarmStore = null;
		currentColor = null;
		alarmStatus = null;
		eqState = 0;
		card = null;
		cardId = null;
		
		actOrg = null ;
	}

	/**
	 * Compares the other key against this one, so sorting puts graph keys in descending order.
	 */
	public int compareTo(Object obj){
		return(((IViewGraph)obj).getGraphKey().compareTo(this.getGraphKey())) ;
	}

	/**
	 * An alarm status argument triggers a recolor, and an Integer equal to DELETED removes the
	 * card; any other argument is ignored.
	 */
	public void update(Observable o, Object arg) {
		if(arg instanceof IFvAlarmStatus){
			this.setCardAlarmColor();
		}else if (arg instanceof Integer){
			if(((Integer)arg).equals(ViewModelUpdateType.DELETED) ){
				this.doDelete();
			}
		}
	}

	public void setCardAlarmColor() {
		setState();
		updateCurrentColor();
		this.setAlarmColor(this.currentColor) ;
	}
	
	public void setDCUConnected(){this.DCUConnected = true ;}
	
	/**
	 * Sends [node id, shelf id or 0, slot] to the open action. For example, node 5, single-shelf,
	 * slot 3 gives {5, 0, 3}. Nothing happens when the view manager has no open actions.
	 */
	protected void openCard() {
		IFvOpenActions a = getViewManager().getFVActions();
		if(a != null) {
			int x[] = new int[3];
			x[0] = getNodeId() ;
			x[1] = getShelfIdForOpenCard();
			x[2] = getSlotId() ;
			a.openCard(x);
		}
	}
	
	protected void addPinToGrapher(ViewAttribute<IViewSvgParamInfo, Object, Object> attribute, ViewPin pin){
		ViewManagerToolKit vTk = this.getViewManager().getViewTk();
		// Matches children whose names contain "<port type>-<num id>-<direction>", so a key with
		// type P, id 2 and direction D matches any name containing "P-2-D".
		String grapherName = attribute.getKey().getSvgPortTyp().toString() + "-" + attribute.getKey().getSvgNumId() + "-" + attribute.getKey().getSvgDir().toString();

		Collection<IViewGraph> col = (Collection<IViewGraph>) (Collection) getGraphChildren().values();
		for(IViewGraph graph: col){
			if(graph.getGraphName().contains(grapherName)){
				// For a band port, the pin is registered for every port model in the band, in the
				// direction given by the port's RX flag.
				if(graph instanceof FunctBandPortGraphic){
					FunctBandPortGraphic bPort = (FunctBandPortGraphic) graph;
					boolean isTx = true;
					if(((IFvOpticsPortModel)bPort.getPortModel()).isOptPortTypeRX()) isTx = false;
					for(IFvPortModel port: bPort.getPortModels(isTx)){
						vTk.addPin(port.getIndex(), pin);
					}
				}else{ 
						// On a transponder card, the pin is added only when the card at the other
						// end of the port's patch cord is on this domain's side. otherSidePortId
						// starts at 0 when no cord matches.
						if(this.getCardModel().isTxp()){
							ViewPortGraphic portGraphic = (ViewPortGraphic) graph;
							int portIndex = portGraphic.getPortModel().getIndex();
							int otherSidePortId=0;
							try {
								int cont = 0;								
								OpticalPatchCord[] opticalPatchCordList = portGraphic.getPortModel().getCardModel().getAllOpticalPatchCords();							
								for(cont=0; cont<opticalPatchCordList.length; cont++) {
									IFvCardModel cardModel = null;
									// For a cord leaving this port, the side comes from the first
									// next port's card, and continue skips the "to" check. Later
									// matching cords overwrite the value, so the last match wins.
									if(opticalPatchCordList[cont].from == portIndex) {
										// get the other side port
										IFvPortModel portModel = portGraphic.getPortModel();
										if(portModel.getIFVNextPorts(false).size() > 0)
											cardModel = portModel.getIFVNextPorts(false).get(0).getCardModel();										
										if(cardModel != null) {
											otherSidePortId = cardModel.getSide();
											continue;
										}
									}
									if(opticalPatchCordList[cont].to == portIndex) {
										// get the other side port
										IFvPortModel portModel = portGraphic.getPortModel();
										if(portModel.getIFVPrevPorts(false).size() > 0)
											cardModel = portModel.getIFVPrevPorts(false).get(0).getCardModel();
										if(cardModel != null)
											otherSidePortId = cardModel.getSide();
									}
								}
							} catch (NumberFormatException e) {
								e.printStackTrace();
							} catch (FeatureUnsupported e) {
								e.printStackTrace();
							} catch (NoSuchInterface e) {
								e.printStackTrace();
							}
							// The domain grapher is the parent, or the grandparent when the parent
							// is a band domain grapher.
							FunctDomainGrapher domainGrapher = null;
							if(this.getGraphParent() instanceof FunctDomainGrapher)
								domainGrapher = (FunctDomainGrapher) this.getGraphParent();
							else if(this.getGraphParent() instanceof FunctBandDomainGrapher)
								domainGrapher = (FunctDomainGrapher) this.getGraphParent().getGraphParent();
							
							// Without a domain grapher, no pin is added for the port.
							if(domainGrapher!=null && domainGrapher.getSideId() == otherSidePortId)
								vTk.addPin(portIndex, pin);
						}
						else if(graph instanceof ViewPortGraphic) vTk.addPin(((ViewPortGraphic)graph).getPortModel().getIndex(), pin);
					}
			}
		}
	}
	/**
	 * When the card is back in the circuit, its normal color is recomputed and the ports painted
	 * earlier are repainted. When isolated, bayReference 2, 3 and 4 select palette colors 11, 10
	 * and 9, and -1 or any other value gives the neutral color. For example, 3 gives color 10 with
	 * ports left alone, while 7 gives neutral and paints every port.
	 */
	@Override
	public void setCardinCircuit(boolean isIsolated, int bayReference) {
		Color newColor;

		if (!isIsolated) {
			setState();
			updateCurrentColor();
			for(ViewPortGraphic portGraphic: this.paintedPorts){
				portGraphic.repaint();
			}
			this.paintedPorts.clear();
		} else {
			switch (bayReference) {
			case -1:
				newColor = SvgColorHelper.NEUTRAL_ALARM_COLOR;
				break;
			case 2:
				newColor = SvgParamsHelper.getSvgColor(11);
				break;
			case 3:
				newColor = SvgParamsHelper.getSvgColor(10);
				break;
			case 4:
				newColor = SvgParamsHelper.getSvgColor(9);
				break;
			default:
				newColor = SvgColorHelper.NEUTRAL_ALARM_COLOR;
			break;
			}
			this.currentColor = newColor;
		}
		this.setAlarmColor(this.currentColor);
		// The neutral branches assign the constant itself, so this reference check holds for the
		// -1 and default cases.
		if(isIsolated && this.currentColor == SvgColorHelper.NEUTRAL_ALARM_COLOR){
			paintAllPorts(this.currentColor);
		}
	}

	/**
	 * Records each recolored port so setCardinCircuit can repaint it when isolation ends.
	 */
	private void paintAllPorts(Color color){
		Collection<IViewGraph> col = (Collection<IViewGraph>) (Collection) getGraphChildren().values();
		for(IViewGraph graph: col){
			if(graph instanceof ViewPortGraphic){
				ViewPortGraphic portGraphic = (ViewPortGraphic) graph;
				portGraphic.setAlarmColor(color);
				this.paintedPorts.add(portGraphic);
			}
		}
	}
	/**
	 * Sets the text of the side label, if the card has one.
	 * @param sideText
	 */
	protected void updateSideLabel(String sideText) {
		// Only a label stored under "SIDE_LABEL-1" that is an IlvZoomableLabel gets the text;
		// anything else is left unchanged.
		IlvGraphic sideLabel = getObject("SIDE_LABEL-1");
		if(sideLabel!=null && sideLabel instanceof IlvZoomableLabel)
			((IlvZoomableLabel)sideLabel).setLabel(sideText);
	}
	
	/**
	 * Finds the PSM or TXP link attached to the first visible port without links.
	 * @return ViewInternalLink
	 */
	protected ViewInternalLink findOtherSideLink() {
		// Returns null when the card has no side label. Otherwise it picks the first visible
		// FunctPortGraphic with no links, in the children map's iteration order, and returns the
		// first PSM link (for a PSM grapher) or TXP link whose DWDM port has that index.
		int vacantDwdmPortId = 0;//0 means no port is available 
		IlvGraphic sideLabel = getObject("SIDE_LABEL-1");
		if(sideLabel!=null){			
			for(IViewGraph graphChild: (Collection<IViewGraph>) (Collection) getGraphChildren().values())
				if(graphChild instanceof FunctPortGraphic){
					FunctPortGraphic portGraphic = (FunctPortGraphic)graphChild;
					if(portGraphic.hasLinks() == 0 && portGraphic.isVisible()){
						vacantDwdmPortId = portGraphic.getPortModel().getIndex();
						break;
					}
				}
		}else{
			return null;
		}
		if(vacantDwdmPortId!=0){
			ArrayList<ViewInternalLink> psmTxpLinks;
			if(this instanceof FunctPSMCardGrapher){
				psmTxpLinks = ViewManager.getPsmLinks(getViewManager().getNodeLinks());
			} else {
				psmTxpLinks = ViewManager.getTxpLinks(getViewManager().getNodeLinks());
			}
			for(ViewInternalLink psmTxpLink: psmTxpLinks){
				if(psmTxpLink.getDwdmPort().getIndex() == vacantDwdmPortId) return psmTxpLink;
			}}
		return null;
	}
	
	/**
	 * Shows the side of the linked card in the side label.
	 */
	
	public void refineTxpInit() {
		// Turns the link's side offset into a side name for the label and falls back to "Peer Side
		// not connected" when no link is found.
		ViewInternalLink link = findOtherSideLink();
		if(link!=null){
			int limx = link.getLinkSide();
			updateSideLabel("Peer Side "+ViewDwdmSide.getSideFromOffset(limx));
		}else
			updateSideLabel("Peer Side not connected");
	}
}
