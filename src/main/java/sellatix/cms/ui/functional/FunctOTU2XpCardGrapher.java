/*
 * Draws an OTU2 XP card in the functional view and adapts it to the card mode read from the module
 * model. createXPIcon picks the SVG shape for the mode and builds the grapher, and the constructor
 * appends the mode name to the card label. createGenericPort keeps, among the card's non-client
 * ports, the trunk ports that belong on the current side, using addTrunkAfterFilter. That filter
 * also records in subMixedMode which half of a Mixed card was chosen, and refineTxpInit reads this
 * shared field, together with the mode, to set the side label and the extra icon and to drop
 * unlinked trunk ports.
 */
package sellatix.cms.ui.functional;

import sellatix.cms.fv.IFvInterfaceModel;
import sellatix.cms.fv.IFvPortModel;
import sellatix.cms.fv.IFvSideModel;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.IFvOTU2ModuleModel;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.ui.functional.helper.SvgFactoryDirector;
import sellatix.util.view.fv.AbstractSvgFactory;
import sellatix.util.view.fv.IViewGraph;
import sellatix.util.view.fv.IViewSvg;
import sellatix.util.view.fv.IViewSvgParamInfo;
import sellatix.util.view.fv.ViewAttribute;
import sellatix.util.view.fv.ViewCompositeGraphic;
import sellatix.util.view.fv.ViewDwdmSide;
import sellatix.util.view.fv.ViewGraphicSet;
import sellatix.util.view.fv.ViewInternalLink;
import sellatix.util.view.fv.ViewManager;
import sellatix.util.view.fv.ViewSvgDecoderHelper;
import sellatix.util.view.fv.ViewZoomLabel;
import sellatix.util.view.fv.helper.FunctDebug;
import sellatix.util.view.fv.helper.FunctException;
import sellatix.util.view.fv.helper.SvgParams;
import sellatix.util.view.fv.helper.SvgParamsHelper;

import ilog.views.graphic.IlvZoomableLabel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

public class FunctOTU2XpCardGrapher extends FunctTxpPpmCardGrapher {

    /**
     * Indexed by the card mode, so the order of the entries must match the mode numbers, for
     * example 2 maps to "Enhanced FEC".
     */
    public static final String[] cardModeLabel = {"Transponder", "Standard Regen", "Enhanced FEC", "Mixed", "10GE LAN to WAN", "Splitter", ""};
    /**
     * Indexed by subMixedMode: 0 when the chosen Mixed-mode trunk is bundled with a client port,
     * and 1 otherwise.
     */
    public static final String[] subMixedModeLabel = {"Transponder", "Standard Regen"};

    /**
     * Holds -1 until addTrunkAfterFilter accepts a Mixed-mode trunk. It is reset on every
     * createGenericPort call.
     */
    private int subMixedMode;
    private IFvInterfaceModel[] bundle;

    public FunctOTU2XpCardGrapher(SvgParams params, ViewGraphicSet subGraph) {
        super(params, subGraph);

        IFvOTU2ModuleModel card = (IFvOTU2ModuleModel) params.getSvgValue();

        // Runs only when the SVG has a card name label. The label then becomes, for example,
        // "<name> (Enhanced FEC)" for mode 2; if the model lookup fails, "ERROR Card Mode" is used
        // instead.
        if (getObject(ViewSvgDecoderHelper.SvgTypeEnum.CARD_NAME_LABEL.toString()) != null) {
            IlvZoomableLabel label = ((IlvZoomableLabel) (Object) getObject(ViewSvgDecoderHelper.SvgTypeEnum.CARD_NAME_LABEL.toString()));
            String newLabel;
            try {
                newLabel = label.getLabel() + " (" + cardModeLabel[card.getCardMode()] + ")";
            } catch (NoSuchInterface e) {
                newLabel = "ERROR Card Mode";
                FunctDebug.printStackTrace(e);
            } catch (WrongInterfaceType e) {
                newLabel = "ERROR Card Mode";
                FunctDebug.printStackTrace(e);
            }

            setLabel(ViewSvgDecoderHelper.SvgTypeEnum.CARD_NAME_LABEL.toString(), newLabel);
        }

    }

    /**
     * Client ports are skipped. Accepted trunks are numbered 1, 2, … in the bag's iteration order,
     * and getTrnkPortId picks the one matching the SVG element's port type and numeric id. It
     * returns null when nothing matches, so no port graphic is created. subMixedMode is reset
     * first so that the Mixed-mode choice is made afresh on each call.
     */
    @Override

    public IViewGraph createGenericPort(ViewAttribute<IViewSvgParamInfo, Object, Object> info) throws Exception {
        HashMap bag = (HashMap) info.getBag();
        HashMap subMap = new HashMap();
        int boxPortNo = 1;
        subMixedMode = -1;

        for (Iterator it = bag.values().iterator(); it.hasNext();) {
            IFvPortModel portModel = (IFvPortModel) it.next();

            if (portModel.isClientPort()) {
                continue;
            }

            if (addTrunkAfterFilter(portModel)) {
                subMap.put(Integer.valueOf(boxPortNo++), portModel);
            }
        }

        IFvPortModel portModel = SvgParamsHelper.getTrnkPortId(subMap,
                info.getKey().getSvgPortTyp(),
                info.getKey().getSvgNumId());

        if (portModel != null) {
            return SvgFactoryDirector.getViewElem(SvgParamsHelper.getSvgGenericPortParams(this, getViewManager(), info, portModel));
        }
        return null;
    }

    // create the port only in the correct position
    private boolean addTrunkAfterFilter(IFvPortModel portModel) {
        
        // The side model comes from the enclosing domain grapher, which is either the direct
        // parent or the grandparent of this card grapher.
        IFvSideModel sideModel;
        if (this.getGraphParent() instanceof FunctDomainGrapher) {
            sideModel = ((FunctDomainGrapher) this.getGraphParent()).getSideModel();
        } else {
            sideModel = ((FunctDomainGrapher) this.getGraphParent().getGraphParent()).getSideModel();
        }

        ArrayList<ViewInternalLink> list = ViewManager.getTxpLinks(getViewManager().getNodeLinks());

        IFvOTU2ModuleModel card = (IFvOTU2ModuleModel) params.getSvgValue();

        // Only internal TXP links whose DWDM port is this port are considered, and a port with no
        // such link is rejected. Modes 0 and 1 skip links on other sides and decide through
        // OtherTrunkSameSide. Mode 2 accepts exactly when the first matching link is on this side.
        // Mode 3 (Mixed) picks one trunk, and any other mode accepts unconditionally. Model lookup
        // failures reject the port.
        for (ViewInternalLink link : list) {

            if (link.getDwdmPort().getIndex() == portModel.getIndex()) {
                try {
                    int cardMode = card.getCardMode();
                    
                    switch (cardMode) {
                        case 0:
                        case 1:
                            if (link.getLinkSide() == sideModel.getId()) {
                                return OtherTrunkSameSide(portModel, card, cardMode);
                            } else {
                                continue;
                            }
                        case 2:
                            //Enhanced FEC
                            if (link.getLinkSide() == sideModel.getId()) {
                                return true;
                            } else {
                                return false;
                            }
                        case 3:
                            //Mixed;

                            bundle = card.getBundlePort(portModel.getIndex());
                            if (bundle.length > 0) {
                                try {
                                    if (link.getLinkSide() == sideModel.getId()) {
                                        if (bundle[0].getThePortModel().isClientPort()) {
                                            if (params.getDiscoveredPort().getIndex() == portModel.getIndex() && subMixedMode == -1) {
                                                subMixedMode = 0;
                                                return true;
                                            } else {
                                                return false;
                                            }
                                        } else {
                                            if (subMixedMode != 0) {
                                                subMixedMode = 1;
                                                return true;
                                            }
                                            return false;
                                        }
                                    } else {
                                        return false;
                                    }
                                } catch (AbstractCmsNoSuchEntityException e) {
                                    return false;
                                }
                            } else {
                                return false;
                            }
                        default:
                            return true;
                    }
                } catch (NoSuchInterface e) {
                    return false;
                } catch (WrongInterfaceType e) {
                    return false;
                }
            }

        }
        return false;
    }

    /**
     * Without another instance of the card, line models 1 and 3 qualify, and in mode 0 any trunk
     * qualifies. With another instance, only line models 1 to 4 qualify, and each is checked for
     * null before its index is compared.
     */
    private boolean OtherTrunkSameSide(IFvPortModel portModel, IFvOTU2ModuleModel card, int cardMode) {
        if (!params.isHasOtherInstance()) {
            if (portModel.getIndex() == card.getLineModel(1).getIndex() || portModel.getIndex() == card.getLineModel(3).getIndex()) {
                return true;
            } else if (cardMode == 0) {
                return true;
            }
            return false;
        } else {
            if (card.getLineModel(1) != null && portModel.getIndex() == card.getLineModel(1).getIndex()) {
                return true;
            } else if (card.getLineModel(3) != null && portModel.getIndex() == card.getLineModel(3).getIndex()) {
                return true;
            } else if (card.getLineModel(2) != null && portModel.getIndex() == card.getLineModel(2).getIndex()) {
                return true;
            } else if (card.getLineModel(4) != null && portModel.getIndex() == card.getLineModel(4).getIndex()) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Modes 0 to 2 update the side label, drop unlinked trunk ports, and show the extra icon only
     * for Standard Regen. Mixed mode and unknown modes keep all ports and show the icon only when
     * the regen half was chosen (subMixedMode 1). Splitter mode defers entirely to the superclass.
     * Model lookup failures are only logged.
     */
    @Override
    public void refineTxpInit() {
        IFvOTU2ModuleModel card = (IFvOTU2ModuleModel) params.getSvgValue();

        try {
            int cardMode = card.getCardMode();
            switch (cardMode) {
                case 0:
                    //Transponder
                    updateSideLabel(cardMode);
                    removeNotUsedTrunk();

                    if (extraIcon != null) {
                        extraIcon.setVisible(false);
                    }
                    break;
                case 1:
                    // Standard Regen
                    updateSideLabel(cardMode);
                    removeNotUsedTrunk();

                    if (extraIcon != null) {
                        extraIcon.setVisible(true);
                    }
                    break;
                case 2:
                    //Enhanced FEC
                    updateSideLabel(cardMode);
                    removeNotUsedTrunk();
                    if (extraIcon != null) {
                        extraIcon.setVisible(false);
                    }
                    break;
                case 3:
                    //Mixed;
                    updateSideLabel(cardMode);

                    if (extraIcon != null) {
                        extraIcon.setVisible(subMixedMode == 1);
                    }
                    break;
                case 5:
                    //Splitter;
                    super.refineTxpInit();

                    break;
                default:
                    updateSideLabel(cardMode);

                    if (extraIcon != null) {
                        extraIcon.setVisible(subMixedMode == 1);
                    }
                    break;
            }
        } catch (NoSuchInterface e) {
            FunctDebug.printStackTrace(e);
        } catch (WrongInterfaceType e) {
            FunctDebug.printStackTrace(e);
        }
    }

    /**
     * Transponder mode hides the first side label. Regen and FEC modes name the side of the other
     * link, as "Regen Side " plus the side for its offset. Mixed mode shows the chosen half's
     * name, or "" before any choice, and all other modes clear the label.
     */
    private void updateSideLabel(int cardMode) {
        switch (cardMode) {
            case 0:
                if (getObject("SIDE_LABEL-1") != null && (Object) getObject("SIDE_LABEL-1") instanceof ViewZoomLabel) {
                    ((ViewZoomLabel) (Object) getObject("SIDE_LABEL-1")).setVisible(false);
                }
                break;
            case 1:
            case 2:
                ViewInternalLink link = findOtherSideLink();
                if (link != null) {
                    int linkSide = link.getLinkSide();
                    updateSideLabel("Regen Side " + ViewDwdmSide.getSideFromOffset(linkSide));
                } else {
                    updateSideLabel("Regen Side not connected");
                }
                break;
            case 3:
                //Mixed;
                updateSideLabel(subMixedMode >= 0 ? subMixedModeLabel[subMixedMode] : "");
                break;
            default:
                updateSideLabel("");
        }

    }

    /**
     * Looks for port children whose hasLinks() is 0 and passes each one to remove on the children
     * map.
     */
    private void removeNotUsedTrunk() {
        for (IViewGraph child : (Collection<IViewGraph>) (Collection) getGraphChildren().values()) {
            if (child instanceof FunctPortGraphic) {
                FunctPortGraphic portGraph = (FunctPortGraphic) child;
                if (portGraph.hasLinks() == 0) {
                    getGraphChildren().remove(portGraph);
                }
            }
        }
    }

    /**
     * Transponder, Standard Regen and Mixed share the TXP shape, Enhanced FEC uses the regen
     * shape, and Splitter has its own shape. Mode 4, any other value, or a failed model lookup
     * raises FunctException. If loading the chosen SVG fails, the error is logged and the caller's
     * subGraphic is used instead.
     */
    public static ViewCompositeGraphic createXPIcon(SvgParams params, ViewGraphicSet subGraphic) throws FunctException {

        IFvOTU2ModuleModel card = (IFvOTU2ModuleModel) params.getSvgValue();
        IViewSvg.SvgCardShape svgCardShape = null;
        try {
            int cardMode = card.getCardMode();
            switch (cardMode) {
                case 0:
                    //Transponder
                    svgCardShape = IViewSvg.SvgCardShape.OTU2_XP_TXP;
                    break;
                case 1:
                    // Standard Regen
                    svgCardShape = IViewSvg.SvgCardShape.OTU2_XP_TXP;
                    break;
                case 2:
                    //Enhanced FEC
                    svgCardShape = IViewSvg.SvgCardShape.OTU2_XP_REGEN;
                    break;
                case 3:
                    //Mixed;
                    svgCardShape = IViewSvg.SvgCardShape.OTU2_XP_TXP;
                    break;
                case 5:
                    //Splitter;
                    svgCardShape = IViewSvg.SvgCardShape.OTU2_XP_SPLITTER;
                    break;
                default:
                    throw new FunctException("Error in OTU2 Switch Factory");
            }
        } catch (NoSuchInterface e) {
            throw new FunctException("Error in OTU2 Factory");
        } catch (WrongInterfaceType e) {
            throw new FunctException("Error in OTU2 Factory");
        }

        if (svgCardShape != null) {
            ViewGraphicSet mphGraphic = null;
            try {
                mphGraphic = AbstractSvgFactory.getSvgShape(svgCardShape, SvgGeneralFactory.getSvgInputStream(svgCardShape));
            } catch (SAXException e) {
                FunctDebug.printStackTrace(e);
            } catch (IOException e) {
                FunctDebug.printStackTrace(e);
            } catch (ParserConfigurationException e) {
                FunctDebug.printStackTrace(e);
            }
            if (mphGraphic != null) {
                return new FunctOTU2XpCardGrapher(params, mphGraphic);
            } else {
                return new FunctOTU2XpCardGrapher(params, subGraphic);
            }
        }
        return null;
    }

}
