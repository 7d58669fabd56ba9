/*
 * Draws a card whose ports are grouped into numbered sides, each with an RX and a TX MPO port, and
 * lets a caller swap two sides on screen. Ports are registered through addPort, keyed by MPO
 * number, and can later be looked up by side through keys built in sideToPortKey. switchSide swaps
 * the two sides' labels, pin positions and port visibility, and the sidePosition table records
 * where each side now sits. Shape info is built from the bounding box at construction and replaced
 * from the SVG attribute in updateCardBckgInfo. Dragging and setCoordinates write into the shape
 * info before the graphic is moved.
 */
package sellatix.cms.ui.functional;

import sellatix.cms.fv.IFvOpticsPortModel;
import sellatix.cms.model.NoSuchEquipment;
import sellatix.cms.model.WrongPortType;
import sellatix.cms.ui.functional.helper.SvgFactoryDirector;
import sellatix.util.IFvDebug;
import com.cisco.ctc.util.map.AbstractView;
import sellatix.util.view.fv.IViewGraph;
import sellatix.util.view.fv.IViewShapeInfo;
import sellatix.util.view.fv.IViewSvg;
import sellatix.util.view.fv.IViewSvgParamInfo;
import sellatix.util.view.fv.MouseViewCommand;
import sellatix.util.view.fv.ViewAttribute;
import sellatix.util.view.fv.ViewGraphicSet;
import sellatix.util.view.fv.ViewManagerToolKit;
import sellatix.util.view.fv.ViewPortGraphic;
import sellatix.util.view.fv.ViewShapeInfo;
import sellatix.util.view.fv.ViewSvgDecoderHelper;
import sellatix.util.view.fv.helper.FunctDebug;
import sellatix.util.view.fv.helper.SvgParams;
import sellatix.util.view.fv.helper.SvgParamsHelper;

import ilog.views.IlvPoint;
import ilog.views.graphic.IlvZoomableLabel;

import java.util.HashMap;
import java.util.Observable;
import java.util.Observer;

/**
 * Represents a PPMASH CARD
 */
public class FunctPPmashGrapher extends FunctPassiveCardGrapher implements Observer {

	/**
	 * Within this class the map is only cleared, in dispose.
	 */
	protected HashMap<String, IViewGraph> graphlabels = new HashMap<String, IViewGraph>();
	private IFvDebug db = null;
	/**
	 * Indexed by side id minus one; each entry holds the pin position that side currently
	 * occupies.
	 */
	int[] sidePosition;

	/**
	 * FunctPPmashGrapher constructor.
	 * 
	 * @param params
	 *            the SVG parameters of the card
	 */
	public FunctPPmashGrapher(SvgParams params, ViewGraphicSet enclosure) {
		super(params, enclosure);
		db = FunctDebug.instance().addChild("FunctPPmashGrapher", "Dump the info related to PPMash grapher");
		setName("FunctPPmashGrapher");
		// Reads boundingBox, so it has to run after the superclass constructor has built the
		// graphic.
		initShapeinfo();

		// Starts as the identity map 1..8, so side ids given to switchSide must lie in 1..8 or the
		// array index fails.
		sidePosition = new int[8];
		for (int i = 0; i < 8; i++) {
			sidePosition[i] = i + 1;
		}
	}

	protected IViewSvg.IViewSvgEnum getGeneralType() {
		return IViewSvg.SvgGenericShape.DEGREE_8;
	}

	public void initShapeinfo() {
		// The id comes from the hash of a fixed string, so every instance gets the same value.
		info = new ViewShapeInfo(boundingBox(), "FunctPPmashGrapher".hashCode());
	}

	@Override
	public void doMouseDrag(MouseViewCommand event) {
		// Copies the dragged bounding-box origin into the shape info, so a later updateCoordinates
		// moves the graphic to where it was dropped.
		getInfo().setX(boundingBox().getX());
		getInfo().setY(boundingBox().getY());
	}

	@Override
	public IViewShapeInfo getInfo() {
		return info;
	}

	@Override
	protected IViewGraph createMpoPort(ViewAttribute<IViewSvgParamInfo, Object, Object> svgAtt) throws Exception {
		return SvgFactoryDirector.getViewElem(SvgParamsHelper.getSvgPPmashPortParams(this, getViewManager(), svgAtt,SvgParamsHelper.getSvgPortModel(svgAtt)));
	}

	@Override
	protected void updateCardBckgInfo(ViewAttribute<IViewSvgParamInfo, Object, Object> svgAtt) throws Exception {
		if (db.on())
			db.println("FunctPPmashGrapher initcardinfo todo");

		// Replaces the shape info built in the constructor with one taken from the SVG attribute.
		info = new ViewShapeInfo(svgAtt, 2);
	}
	
	/**
	 * Returns true only for a port that should be drawn. A TX port returns true when it is the
	 * first one for its MPO. An RX port is always handed to the superclass, then returns true for
	 * MPO 0 or when its SVG number is 1, 5, 9 or 13 for MPO 1 to 4. Null ports and model
	 * exceptions give false.
	 */
	protected boolean addPort(IViewGraph port, IViewSvgParamInfo param)
	{
		if(port !=null)
		{
			// The cast requires a FunctPortGraphic whose model is an optics port; anything else
			// throws ClassCastException.
			IFvOpticsPortModel pModel=(IFvOpticsPortModel)((FunctPortGraphic)port).getPortModel();
			if (param.getSvgDir() == ViewSvgDecoderHelper.SvgTypeDirEnum.TX)
			{
				try
				{
					// The first TX port of an MPO is stored under the MPO number itself, e.g. MPO
					// 2 under "2".
					if(!children.containsKey(String.valueOf(pModel.getMPO())))
					{
						children.put(String.valueOf(pModel.getMPO()), (ViewPortGraphic)port);
						return true;
					}
					else
					{
						// Later TX ports of the same MPO are kept under their graph key, once
						// only, but are still reported as not drawn.
						if(children.containsKey(port.getGraphKey()))
						{
							return false;
						}
						children.put(String.valueOf(port.getGraphKey()), (ViewPortGraphic)port);
						return false;
					}
				}
				catch (NoSuchEquipment nse)
				{
					FunctDebug.printStackTrace(nse);
				}
				catch (WrongPortType wpt)
				{
					FunctDebug.printStackTrace(wpt);
				}
				return false;
			}
			if (param.getSvgDir() == ViewSvgDecoderHelper.SvgTypeDirEnum.RX)
			{
				super.addPort(port, param);	
				try
				{
					if(pModel.getMPO() == 0)
					{
						return true;
					}
					// The accepted SVG number is 4 × (MPO − 1) + 1; for example, MPO 3 needs
					// number 9.
					if((param.getSvgNumId()==1 && pModel.getMPO() == 1) || (param.getSvgNumId() ==5 && pModel.getMPO() == 2)
							|| ( param.getSvgNumId() == 9 && pModel.getMPO() == 3) 
							|| (param.getSvgNumId() == 13 && pModel.getMPO() == 4))
					{
						return true;
					}
					else
					{
						return false;
					}
				} catch (NoSuchEquipment nse)
				{
					FunctDebug.printStackTrace(nse);
				}
				catch (WrongPortType wpt)
				{
					FunctDebug.printStackTrace(wpt);
				}
				return false;
			}
		}
		return false;
	}

	public void setCoordinates(double x, double y, double rot, boolean keepCenter) {
		ViewManagerToolKit tk = getTk();
		// Coordinates are clipped to the world bounds by the toolkit before they are stored.
		getInfo().setX(tk.clipWorldX(x));
		getInfo().setY(tk.clipWorldY(y));
		// Recentres only when the caller allows it and the current centre lies on a canvas edge
		// (0, width or height).
		if (!keepCenter && (getInfo().getCenterX() == 0 || getInfo().getCenterX() == AbstractView.getCanvasWidth() || getInfo().getCenterY() == 0 || getInfo().getCenterY() == AbstractView.getCanvasHeight())) {
			getInfo().setCenterX(AbstractView.getCanvasCenterX());
			getInfo().setCenterY(AbstractView.getCanvasCenterY());
		}
		move((float) getInfo().getX(), (float) getInfo().getY());
	}

	/** This method is not implemented */
	public void initDefaultPos() {
		if (getInfo() == null) {
			return;
		}
	}

	/**
	 * Moves the graph to the position stored in its shape info.
	 */
	public void updateCoordinates() {
		move((float) getInfo().getX(), (float) getInfo().getY());
	}
	
	public void update(Observable value, Object arg) {
	}
	
	private String sideToPortKey(int id, boolean fromTx)
	{
		int port;
		// Gives 9 × id − 8, and TX adds one more: side 2 gives "…SIDE-10-RX" and "…SIDE-11-TX".
		port = id + (id - 1) * 8;
		String dir;
		if (fromTx)
		{
			port ++;
			dir = "-TX";
		}
		else
		{
			dir ="-RX";
		}
		return "FunctMpoPortGraphicMPO_PORT-SIDE-" + port + dir;
	}
	
	public IViewGraph getPortTxBySide (int id)
	{
		return getGraphChildren().get(sideToPortKey(id, true));
	}

	public IViewGraph getPortRxBySide (int id)
	{
		return getGraphChildren().get(sideToPortKey(id, false));
	}

	@Override
	public void dispose() {
		info = null;
		graphlabels.clear();
		super.dispose();
	}

	public void switchSide(int id, int key, int nbOfPorts) {
		switchSideLabels(id, key);
		// Labels are swapped by side id, but pins by the positions the sides hold now. The table
		// swap comes afterwards so the pin swap sees the old positions. From the start state,
		// switching 1 and 3 leaves sidePosition[0]=3 and sidePosition[2]=1.
		switchSidePins(sidePosition[id - 1], sidePosition[key - 1], nbOfPorts, id, key);
		int savedSidePos = sidePosition[key - 1];
		sidePosition[key - 1] = sidePosition[id - 1];
		sidePosition[id - 1] = savedSidePos;
	}

	public void switchSideLabels(int id, int key) {
		IlvZoomableLabel temp;
		temp = (IlvZoomableLabel) getObject("SIDE_LABEL" + "-SIDE-" + id);
		String tem = temp.getLabel();
		setLabel("SIDE_LABEL" + "-SIDE-" + id, ((IlvZoomableLabel) getObject("SIDE_LABEL" + "-SIDE-" + key)).getLabel());
		setLabel("SIDE_LABEL" + "-SIDE-" + key, tem);
	}

	/**
	 * id and key are pin positions; sid and sidkey are side ids used for the port objects. Each
	 * start pin is 1 + nbOfPorts × (n − 1), less 14 for 4 ports or 18 for 5 ports when n > 4. With
	 * 4 ports and n = 6 this gives 1 + 20 − 14 = 7. The RX pin is at the start pin and the TX pin
	 * at the start pin plus one.
	 */
	public void switchSidePins(int id, int key, int nbOfPorts, int sid, int sidkey) {
		int idrr=0, idt=0,idtt=0,idtr=0;
		if (nbOfPorts == 5) {
			if (id >4) idtr = 18;
			if (key >4) idtt = 18;
			if (sid >4) idrr = 18;
			if (sidkey >4) idt = 18;
		}
		if (nbOfPorts == 4) {
			if (id > 4) idtr = 14;
			if (key > 4) idtt = 14; 
			if (sid > 4) idrr = 14;
			if (sidkey > 4) idt = 14;
		}
		int sideStartPin1 = 1 + nbOfPorts * (id - 1) -idtr;
		int sideStartPin2 = 1 + nbOfPorts * (key - 1) -idtt;
		int ssideStartPin1 = 1 + nbOfPorts * (sid - 1) -idrr;
		int ssideStartPin2 = 1 + nbOfPorts * (sidkey - 1) -idt;

		
		id = sideStartPin1;
		key = sideStartPin2;
		sid = ssideStartPin1;
		sidkey = ssideStartPin2;
		
		
		// The first side's positions are saved before they are overwritten, so the second side can
		// receive them.
		IlvPoint pos1 = pins.get("0-" + getSlotId() + "-SIDE-" + id + "-RX").getPosition(null);
		IlvPoint pos2 = pins.get("0-" + getSlotId() + "-SIDE-" + (id + 1) + "-TX").getPosition(null);

		setPinPosition("0-" + getSlotId() + "-SIDE-" + id + "-RX", pins.get("0-" + getSlotId() + "-SIDE-" + key + "-RX").getPosition(null));
		setPinPosition("0-" + getSlotId() + "-SIDE-" + (id + 1) + "-TX", pins.get("0-" + getSlotId() + "-SIDE-" + (key + 1) + "-TX").getPosition(null));
		
		setPinPosition("0-" + getSlotId() + "-SIDE-" + key + "-RX", pos1);
		setPinPosition("0-" + getSlotId() + "-SIDE-" + (key + 1) + "-TX", pos2);

		
		// All four visibilities are read before any is written, so each side gets the other's
		// original state.
		boolean portAvail = getObject("MPO_PORT-SIDE-" + sid + "-RX").isVisible();
		boolean portAvail1 = getObject("MPO_PORT-SIDE-" + (sid + 1) + "-TX").isVisible();
		boolean portAvail2 = getObject("MPO_PORT-SIDE-" + sidkey + "-RX").isVisible();
		boolean portAvail3 = getObject("MPO_PORT-SIDE-" + (sidkey + 1) + "-TX").isVisible();
		
		getObject("MPO_PORT-SIDE-" + sidkey + "-RX").setVisible(portAvail);
		getObject("MPO_PORT-SIDE-" + (sidkey + 1) + "-TX").setVisible(portAvail1);
		
		getObject("MPO_PORT-SIDE-" + sid + "-RX").setVisible(portAvail2);
		getObject("MPO_PORT-SIDE-" + (sid + 1) + "-TX").setVisible(portAvail3);

	
	}
	
	protected void setIsSideCard() {
		sideCard = false;
	}

}
