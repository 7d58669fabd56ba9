/*
 * Builds the graphic for one band card from a pair of card models and a band index, and labels its
 * eight channel ports with wavelength text. The constructor stores the models and the band index,
 * then builds the graphic with the port list ready, and then sets the labels and the even offset.
 * Each port that createCardPort builds is kept in allPort; the transmit channel ports numbered 1
 * and 8 are also kept as loPort and hiPort, which the wavelength getters read. A double click, or
 * the popup item "Open Card" handled in actionPerformed, asks the view manager's open actions to
 * open the card by node, shelf and slot.
 */
package sellatix.cms.ui.functional;

import sellatix.cms.fv.IFvCardModel;
import sellatix.cms.fv.IFvOpticsCardModel;
import sellatix.cms.fv.IFvOpticsPortModel;
import sellatix.cms.fv.IFvPortModel;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.model.WrongPortType;
import sellatix.cms.ui.Wavelength;
import sellatix.cms.ui.functional.helper.MPOHelper;
import sellatix.cms.ui.functional.helper.SvgFactoryDirector;
import sellatix.util.gui.ActionOrganizer;
import sellatix.util.gui.UPopupMenu;
import sellatix.util.view.fv.GrapherViewCommand;
import sellatix.util.view.fv.IFvOpenActions;
import sellatix.util.view.fv.IViewGraph;
import sellatix.util.view.fv.IViewSvg;
import sellatix.util.view.fv.IViewSvgParamInfo;
import sellatix.util.view.fv.MouseViewCommand;
import sellatix.util.view.fv.ViewAttribute;
import sellatix.util.view.fv.ViewGeneralCompositeGraphic;
import sellatix.util.view.fv.ViewGraphLabel;
import sellatix.util.view.fv.ViewGraphicSet;
import sellatix.util.view.fv.ViewLabel;
import sellatix.util.view.fv.ViewPortGraphic;
import sellatix.util.view.fv.ViewShapeInfo;
import sellatix.util.view.fv.ViewSvgDecoderHelper;
import sellatix.util.view.fv.helper.FunctDebug;
import sellatix.util.view.fv.helper.SvgParams;
import sellatix.util.view.fv.helper.SvgParamsHelper;

import ilog.views.graphic.IlvZoomableLabel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FunctBandCardGrapher extends ViewGeneralCompositeGraphic implements ActionListener {

    /**
     * Index 0 supplies the node, shelf, slot, background index, label models and port map; both
     * entries are checked for a passive or optics module, and channel ports pick one of them by
     * direction.
     */
    private IFvCardModel[] cardModels = new IFvCardModel[2];
    /**
     * Band index from SvgParams; it feeds the graphic name and every MPOHelper channel lookup.
     */
    private Integer bandid = 0;
    /**
     * Set only in createCardPort, from the transmit channel ports numbered 1 (lo) and 8 (hi); it
     * stays null until such a port is built.
     */
    private IViewGraph loPort;
    private IViewGraph hiPort = null;
    /**
     * Every non-null port that createCardPort returns, in creation order.
     */
    private ArrayList<IViewGraph> allPort;
    /**
     * Non-null only while onInitPopupMenu runs, which is the only time initPopupMenu may use it.
     */
    private ActionOrganizer actOrg = null;
    /**
     * Wavelength offset of 0 or 16, taken from the passive module's type or the optics card's even
     * flag; it stays 0 when neither applies.
     */
    private int even;

    public int getMinWaveLength() {
        return this.getMinWave(this.loPort);
    }

    public int getEven() {
        return this.even;
    }

    /**
     * Uses the same lookup as getMinWaveLength, applied to the port numbered 8 instead of 1.
     */
    public int getMaxWaveLength() {
        return this.getMinWave(this.hiPort);
    }

    /**
     * Returns the expected wavelength of the port's interface model; a port that is not a
     * FunctPortGraphic (null included) and both interface exceptions all end in the fallback 174.
     */
    private int getMinWave(IViewGraph port) {
        if (port instanceof FunctPortGraphic) {
            FunctPortGraphic fpg = (FunctPortGraphic) port;
            try {
                return fpg.getPortModel().getIFvInterfaceModel().getExpectedWaveLength();
            } catch (NoSuchInterface ex) {
                FunctDebug.printStackTrace(ex);
                return 174;
            } catch (WrongInterfaceType ex) {
                FunctDebug.printStackTrace(ex);
                FunctDebug.printStackTrace(ex);
            }
        }
        return 174;
    }

    @Override
    protected boolean addPort(IViewGraph vgPort, IViewSvgParamInfo svgInfo) {
        // Accepts only ViewPortGraphic instances and adds them to the port layer; anything else,
        // null included, is refused with false.
        if (vgPort != null && vgPort instanceof ViewPortGraphic) {
            this.addGraphNode((ViewPortGraphic) vgPort, true, IViewGraph.Layers.Port);
            return true;
        }
        return false;
    }

    public FunctBandCardGrapher(SvgParams p, ViewGraphicSet grSet) {
        super(p, grSet);
        this.cardModels[0] = p.getCardModel();
        assert this.cardModels[0] != null : "null Model";
        this.cardModels[1] = p.getSecondModel();
        assert this.cardModels[1] != null : "null Model";
        this.bandid = p.getIndex();
        // Must exist before initViewGraphic, because createCardPort appends every port it builds
        // to this list.
        this.allPort = new ArrayList<IViewGraph>();
        initViewGraphic(grSet);
        this.setName("FunctBandCardGrapher" + this.bandid);
        // Reads getModels, so cardModels[0] and bandid must already be set; it also sets the
        // tooltip on grSet.
        this.adjustLabel(grSet);
        IFvOpticsCardModel fvOpticsCardModel = null;
        IFvCardModel fvCardModel = null;
        // cardModels[0] is checked first, so when both are passive only the first one's type
        // counts; type 308 gives 0, 309 gives 16, and any other type leaves even unchanged.
        if (this.cardModels[0].isPassiveModule()) {
            fvCardModel = this.cardModels[0];
        } else if (this.cardModels[1].isPassiveModule()) {
            fvCardModel = this.cardModels[1];
        }
        if (fvCardModel != null) {
            switch (fvCardModel.getEqType()) {
                case 308: {
                    this.even = 0;
                    break;
                }
                case 309: {
                    this.even = 16;
                    break;
                }
            }
        }

        // Runs after the passive check and overrides it, so an optics card's even flag wins when
        // both apply.
        if (this.cardModels[0] instanceof IFvOpticsCardModel) {
            fvOpticsCardModel = (IFvOpticsCardModel) this.cardModels[0];
        } else if (this.cardModels[1] instanceof IFvOpticsCardModel) {
            fvOpticsCardModel = (IFvOpticsCardModel) this.cardModels[1];
        }
        if (fvOpticsCardModel != null) {
            this.even = fvOpticsCardModel.isEvenWavelengthCard() ? 16 : 0;
        }
    }

    @Override
    protected IViewSvg.IViewSvgEnum getGeneralType() {
        return IViewSvg.SvgGenericShape.BAND_CARD_X;
    }

    @Override
    protected IViewGraph createCardPort(ViewAttribute<IViewSvgParamInfo, Object, Object> atrib) throws Exception {
        IViewGraph vgPort = null;
        int index = 0;
        IViewSvgParamInfo svgParamInfo = atrib.getKey();
        ViewSvgDecoderHelper.SvgTypeDirEnum svgDir = svgParamInfo.getSvgDir();
        // Only BAND_PORT and CHAN_PORT build a port; any other port type leaves vgPort null, so
        // nothing is recorded and null is returned.
        switch (svgParamInfo.getSvgPortTyp()) {
            case BAND_PORT: {
                vgPort = SvgFactoryDirector.getViewElem(SvgParamsHelper.getSvgBandPortParams(this, this.getViewManager(),
                        atrib, SvgParamsHelper.getSvgPortModel(atrib)));
                break;
            }
            case CHAN_PORT: {
                // Receive ports read cardModels[0] and transmit ports read cardModels[1]; the bag
                // receives that card's channel models for this band, with the direction flag true
                // for TX.
                if (svgDir == ViewSvgDecoderHelper.SvgTypeDirEnum.RX) {
                    index = 0;
                } else if (svgDir == ViewSvgDecoderHelper.SvgTypeDirEnum.TX) {
                    index = 1;
                }
                switch (svgDir) {
                    case TX: {
                        atrib.setBag(MPOHelper.getChanPortModels(this.bandid, true, this.cardModels[index], true));
                        vgPort = SvgFactoryDirector
                                .getViewElem(SvgParamsHelper.getSvgChanPortParams(this, this.getViewManager(),
                                        atrib, SvgParamsHelper.getSvgPortModel(atrib)));
                        // With SVG number 1 the port becomes loPort and with 8 it becomes hiPort;
                        // other numbers are only kept in allPort.
                        if ((vgPort != null) && svgParamInfo.getSvgNumId() == 1) {
                            this.loPort = vgPort;
                        } else if ((vgPort != null) && svgParamInfo.getSvgNumId() == 8) {
                            this.hiPort = vgPort;
                        }
                        break;
                    }
                    case RX: {
                        atrib.setBag(MPOHelper.getChanPortModels(this.bandid, false, this.cardModels[index], true));
                        vgPort = SvgFactoryDirector
                                .getViewElem(SvgParamsHelper.getSvgChanPortParams(this, this.getViewManager(),
                                        atrib, SvgParamsHelper.getSvgPortModel(atrib)));
                        break;
                    }
                }
                break;
            }
        }
        if (vgPort != null) {
            this.allPort.add(vgPort);
        }

        return vgPort;
    }

    @Override
    protected HashMap<Integer, IFvPortModel> getModels() {
        // Receive-direction channel models of the first card for this band; adjustLabel reads keys
        // 1 to 8 from this map.
        return MPOHelper.getChanPortModels(this.bandid, false, this.cardModels[0], true);
    }

    @Override
    protected HashMap<Integer, IFvPortModel> getPortModels() {
        HashMap<Integer, IFvPortModel> ris = new HashMap<Integer, IFvPortModel>();
        // Maps each port of the first card by its position in the parent; if two ports share a
        // position, the later one in the list replaces the earlier.
        for (IFvPortModel pm : (List<IFvPortModel>) (List) this.cardModels[0].getListOfPorts()) {
            ris.put(pm.getPositionInParent(), pm);
        }

        return ris;
    }

    @Override
    protected void updateCardBckgInfo(ViewAttribute<IViewSvgParamInfo, Object, Object> atrib) throws Exception {
        // Background info carries the first card's index.
        this.info = new ViewShapeInfo(this.cardModels[0].getIndex());
    }

    @Override
    protected ViewLabel createCardLabel(ViewAttribute<IViewSvgParamInfo, Object, Object> atrib) throws Exception {
        return (ViewGraphLabel) SvgFactoryDirector
                .getViewElem(SvgParamsHelper.getSvgLabelParams(this.getViewManager().getNode(), this, atrib));
    }

    @Override
    public void doMouseDrag(MouseViewCommand vcmd) {
        // Copies the bounding box's top-left corner into info after a drag, so the stored position
        // follows the graphic.
        this.info.setX(this.boundingBox().getX());
        this.info.setY(this.boundingBox().getY());
    }

    @Override
    public void doDelete(GrapherViewCommand vcmd) {
        // not used yet
    }

    @Override
    public void doAdd(GrapherViewCommand vcmd) {
        // not used yet
    }

    @Override
    public void doChange(GrapherViewCommand vcmd) {
        // not used yet
    }

    @Override
    public String getGraphKey() {
        // The name set in the constructor, so band 3 gives the key "FunctBandCardGrapher3".
        return this.getName();
    }

    private HashMap<Integer, IFvPortModel> getChanPortModels(int startIndex,
            ViewSvgDecoderHelper.SvgTypeDirEnum svgDir) {
        // Groups positions by eight: with startIndex 2, positions 8 to 15 land at keys 0 to 7 and
        // position 16 at key 8; only ports that are both optics and OCh type count. RX reads
        // cardModels[1] and TX reads cardModels[0].
        HashMap<Integer, IFvPortModel> result = new HashMap<Integer, IFvPortModel>();
        int index = 0;
        if (svgDir == ViewSvgDecoderHelper.SvgTypeDirEnum.RX) {
            index = 1;
        } else if (svgDir == ViewSvgDecoderHelper.SvgTypeDirEnum.TX) {
            index = 0;
        }
        for (IFvPortModel fv : (List<IFvPortModel>) (List) this.cardModels[index].getListOfPorts()) {
            if (fv instanceof IFvOpticsPortModel && ((IFvOpticsPortModel) fv).isOchType()) {
                if (fv.getPositionInParent() / 8 == startIndex - 1) {
                    result.put(fv.getPositionInParent() % 8, fv);
                } else if (fv.getPositionInParent() / 8 == startIndex && fv.getPositionInParent() % 8 == 0) {
                    result.put(8, fv);
                }
            }
        }
        return result;
    }

    @Override
    public void onInitPopupMenu(UPopupMenu ppm) {
        // The organizer exists only for this call, so initPopupMenu must run only through here, or
        // actOrg is null.
        this.actOrg = new ActionOrganizer(this);
        this.initPopupMenu(ppm);
        this.actOrg = null;
    }

    @Override
    public void doMousePopup(MouseViewCommand vcmd) {
        UPopupMenu ppm = new UPopupMenu();
        this.onInitPopupMenu(ppm);
        ppm.show(vcmd.getViewManager().getViewTk(), vcmd.getEvent().getX(), vcmd.getEvent().getY());
    }

    @Override
    protected void initPopupMenu(UPopupMenu ppm) {
        // The item's text "Open Card" is the command that actionPerformed checks for.
        this.actOrg.addMenuItem(ppm, null, "Open Card", KeyEvent.VK_O);
    }

    @Override
    public void doMouseDoubleClick(MouseViewCommand vcmd) {
        IFvOpenActions action = this.getViewManager().getFVActions();
        if (action != null) {
            // Node, shelf and slot in that order, the same triple that actionPerformed sends.
            action.openCard(new int[]{this.getNodeId(), this.getShelfId(), this.getSlotId()});
        }
    }

    private void adjustLabel(ViewGraphicSet grSet) {
        HashMap<Integer, IFvPortModel> ch = this.getModels();
        String toolipLo = "N/A";
        String toolipHi = "N/A";
        String label = "Unknown";
        if (ch.size() > 0) {
            // If a channel's wavelength is unsupported, label keeps the text of the previous
            // channel, or "Unknown" when that channel is the first.
            for (int i = 1; i <= 8; i++) {
                IFvPortModel chan = ch.get(i);
                if (((IFvOpticsPortModel) chan).isWavelengthSupported()) {
                    try {
                        label = Wavelength.getWavelengthStringFromWavelength(((IFvOpticsPortModel) chan).getWaveLength());
                    } catch (WrongPortType ex) {
                        ex.printStackTrace();
                    }
                }

                // The string returned for the wavelength is shown with each underscore turned into
                // a dot.
                label = label.replace("_", ".");
                if (i == 1) {
                    toolipLo = label;
                }
                if (i == 8) {
                    toolipHi = label;
                }
                IlvZoomableLabel portLabel = (IlvZoomableLabel) (this.getObject("PORT_LABEL-" + i));
                portLabel.setLabel(label);
            }
        }
        // Channel 1's label is the start and channel 8's the end; with an empty model map both
        // stay "N/A".
        grSet.setToolTipText("MPO from " + toolipLo + " to " + toolipHi);
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        if ("Open Card".equals(evt.getActionCommand())) {
            IFvOpenActions action = this.getViewManager().getFVActions();
            if (action != null) {
                action.openCard(new int[]{this.getNodeId(), this.getShelfId(), this.getSlotId()});
            }
        }
    }

    public int getNodeId() {
        return this.cardModels[0].getIFVNodeModel().getNodeId();
    }

    public int getShelfId() {
        int ris = 0;
        // Shelf id counts only on a multishelf node; otherwise 0 is returned.
        if (this.cardModels[0].getIFVNodeModel().isMultishelf()) {
            ris = this.cardModels[0].getShelfId();
        }
        return ris;
    }

    public int getSlotId() {
        return this.cardModels[0].getSlot();
    }

    /**
     * @return the bandid
     */
    public Integer getBandid() {
        return bandid;
    }
}
