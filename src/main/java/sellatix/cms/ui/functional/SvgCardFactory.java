/*
 * Turns a card model into its functional-view grapher. initSvgHash fills SVGFileMap from equipment
 * type to SVG card shape, and getViewElem looks up that shape or an override from SvgParams, loads
 * it into a ViewGraphicSet and picks the grapher class. The class is chosen first by the family
 * isCardInMpo gives the equipment type, then, for types left in NO_TXP, by the type itself, with
 * FunctCardGrapher as the fallback. Values that are not card models yield null.
 */
package sellatix.cms.ui.functional;

import sellatix.cms.fv.IFvCardModel;
import sellatix.cms.fv.IFvNodeModel;
import sellatix.util.view.fv.AbstractSvgFactory;
import sellatix.util.view.fv.IViewGraph;
import sellatix.util.view.fv.IViewSvg;
import sellatix.util.view.fv.ViewCompositeGraphic;
import sellatix.util.view.fv.ViewGraphicSet;
import sellatix.util.view.fv.helper.FunctException;
import sellatix.util.view.fv.helper.SvgParams;

import java.io.IOException;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

/**
 * Creates the card graphers from the SVG shape of the card equipment type.
 */
@SuppressWarnings("unchecked")
public class SvgCardFactory extends AbstractSvgFactory {
    /** The debug key. */
    private static final String MY_DEBUG_KEY = "FunctCardFactory";

    /**
     * Grapher families used by getViewElem; NO_TXP sends a card on to the per-type switch.
     */
    public enum CardInMpoType {
        NO_TXP, TXP, TXP_PPM, XP, PSM_CARD
    }

    public SvgCardFactory(IFvNodeModel parent) {
        super(parent);
    }

    /* (non-Javadoc)
     * @see sellatix.util.view.fv.AbstractSvgFactory#initSvgHash()
     */
    @Override
    protected void initSvgHash() {

        // Keys are equipment types and several types share one shape; a type with no entry makes
        // getViewElem throw unless SvgParams supplies another shape.
        SVGFileMap.put(129, IViewSvg.SvgCardShape.PRE);

        SVGFileMap.put(130, IViewSvg.SvgCardShape.BST);
        SVGFileMap.put(196, IViewSvg.SvgCardShape.BST);
        SVGFileMap.put(239,    IViewSvg.SvgCardShape.BST);
        
        SVGFileMap.put(191, IViewSvg.SvgCardShape.WSS32);

        SVGFileMap.put(263, IViewSvg.SvgCardShape.WSS40);
        SVGFileMap.put(267, IViewSvg.SvgCardShape.WSS40);

        SVGFileMap.put(128, IViewSvg.SvgCardShape.OSC_CSM);
        
        SVGFileMap.put(127, IViewSvg.SvgCardShape.OSCM);

        SVGFileMap.put(192, IViewSvg.SvgCardShape.DMX32);
        SVGFileMap.put(241, IViewSvg.SvgCardShape.DMX32);
        SVGFileMap.put(132, IViewSvg.SvgCardShape.DMX32);

        SVGFileMap.put(131, IViewSvg.SvgCardShape.MUX32);

        SVGFileMap.put(249, IViewSvg.SvgCardShape.MMU);

        SVGFileMap.put(266, IViewSvg.SvgCardShape.WXC);
        
        SVGFileMap.put(264, IViewSvg.SvgCardShape.DMX40);
        SVGFileMap.put(265, IViewSvg.SvgCardShape.MUX40);
        
        SVGFileMap.put(268, IViewSvg.SvgCardShape.DMX40);
        SVGFileMap.put(269, IViewSvg.SvgCardShape.MUX40);

        
        SVGFileMap.put(277, IViewSvg.SvgCardShape.OPT_AMP);
        SVGFileMap.put(278, IViewSvg.SvgCardShape.OPT_AMP);
        SVGFileMap.put(281, IViewSvg.SvgCardShape.OPT_AMP_C);
        SVGFileMap.put(240, IViewSvg.SvgCardShape.OPT_AMP_C);
        
        SVGFileMap.put(287, IViewSvg.SvgCardShape.OPT_RAMP);
        SVGFileMap.put(321, IViewSvg.SvgCardShape.OPT_RAMP);
                
        SVGFileMap.put(286, IViewSvg.SvgCardShape.PSM);

        SVGFileMap.put(134, IViewSvg.SvgCardShape.AD_1C);
        SVGFileMap.put(135, IViewSvg.SvgCardShape.AD_2C);
        SVGFileMap.put(136, IViewSvg.SvgCardShape.AD_4C);

        // Types 298, 299 and 312 share the TDCU shape, but only 312 gets
        // FunctPassiveDCUCardGrapher; the other two get the default grapher.
        SVGFileMap.put(298, IViewSvg.SvgCardShape.TDCU);
        SVGFileMap.put(299, IViewSvg.SvgCardShape.TDCU);

        // Every type mapped here to TXP, TXPP, MXP or MXPP is also in the TXP family of
        // isCardInMpo, so all of them get FunctTxpCardGrapher.
        SVGFileMap.put(181, IViewSvg.SvgCardShape.TXP);
        SVGFileMap.put(274, IViewSvg.SvgCardShape.TXP);
        SVGFileMap.put(118, IViewSvg.SvgCardShape.TXP);
        SVGFileMap.put(120, IViewSvg.SvgCardShape.TXP);

        SVGFileMap.put(275, IViewSvg.SvgCardShape.TXPP);
        SVGFileMap.put(121, IViewSvg.SvgCardShape.TXPP);
        
        // The GE_XP and ADM_10G types form the TXP_PPM family, and type 293 the XP family.
        SVGFileMap.put(272, IViewSvg.SvgCardShape.GE_XP);
        SVGFileMap.put(271, IViewSvg.SvgCardShape.GE_XP);
        SVGFileMap.put(293,
                IViewSvg.SvgCardShape.OTU2_XP_TXP);
        SVGFileMap.put(273, IViewSvg.SvgCardShape.ADM_10G);

        SVGFileMap.put(182, IViewSvg.SvgCardShape.MXP);
        SVGFileMap.put(119, IViewSvg.SvgCardShape.MXP);
        SVGFileMap.put(276, IViewSvg.SvgCardShape.MXP);
        SVGFileMap.put(243, IViewSvg.SvgCardShape.MXP);
        SVGFileMap.put(282, IViewSvg.SvgCardShape.MXP);
        SVGFileMap.put(183, IViewSvg.SvgCardShape.MXP);

        SVGFileMap.put(184, IViewSvg.SvgCardShape.MXPP);

        SVGFileMap.put(294, IViewSvg.SvgCardShape.SMR1_40_C);
        SVGFileMap.put(295, IViewSvg.SvgCardShape.SMR2_40_C);

        SVGFileMap.put(296, IViewSvg.SvgCardShape.SMR1_80_C);

        SVGFileMap.put(309, IViewSvg.SvgCardShape.MD_40_PASSIVE);
        SVGFileMap.put(308, IViewSvg.SvgCardShape.MD_40_PASSIVE);

        SVGFileMap.put(312, IViewSvg.SvgCardShape.TDCU);

        // Types 311, 313 and 314 get shapes but no grapher, so getViewElem returns null for them.
        SVGFileMap.put(313, IViewSvg.SvgCardShape.DEGREE_4);
        SVGFileMap.put(314, IViewSvg.SvgCardShape.DEGREE_8);
        SVGFileMap.put(311, IViewSvg.SvgCardShape.DEGREE_4_NEW);

        SVGFileMap.put(310, IViewSvg.SvgCardShape.PASSIVE_MD_ID_50);

    }

    /**
     * Returns null when the value is not a card model, when getSvgShape gives no graphic set, or
     * for types 311, 313 and 314; throws FunctException only when neither the map nor an override
     * yields a shape.
     */
    @Override
    public IViewGraph getViewElem(SvgParams svgParams) throws SAXException,
            IOException, ParserConfigurationException, FunctException {
        ViewCompositeGraphic viewGraphic = null;
        if (svgParams.getSvgValue() instanceof IFvCardModel) {
            IFvCardModel model = (IFvCardModel) svgParams.getSvgValue();
            IViewSvg.IViewSvgEnum svgShape = (IViewSvg.IViewSvgEnum) SVGFileMap.get(model.getEqType());
            // An override changes only the drawn shape; the grapher class below is still picked
            // from the model's equipment type.
            if (svgParams.hasOtherShapeToDisplay())
                svgShape = svgParams.getOtherShapeToDisplay();
            if (svgShape != null) {
                ViewGraphicSet vgs = getSvgShape(svgShape, SvgGeneralFactory.getSvgInputStream(svgShape));
                if (vgs != null) {
                    // For example, type 276 maps to MXP, isCardInMpo gives TXP and a
                    // FunctTxpCardGrapher is built; type 249 gives NO_TXP and reaches the MMU case
                    // in the inner switch.
                    switch (isCardInMpo(model.getEqType())) {
                        case TXP:
                            viewGraphic = new FunctTxpCardGrapher(svgParams, vgs);
                            break;
    
                        case TXP_PPM:
                            viewGraphic = new FunctTxpPpmCardGrapher(svgParams, vgs);
                            break;
    
                        case PSM_CARD:
                            // PSM and XP cards are built through static create methods rather than
                            // constructors.
                            viewGraphic = FunctPSMCardGrapher.createPSMIcon(svgParams, vgs);
                            break;
    
                        case XP:
                            viewGraphic = FunctOTU2XpCardGrapher.createXPIcon(svgParams, vgs);
                            break;
    
                        default:
                            switch (((IFvCardModel) svgParams.getSvgValue()).getEqType()) {
    
                                case 249:
                                    viewGraphic = (new MMUFunctCardGrapher(svgParams, vgs));
                                    break;
                                case 266 :
                                // Type 270 has no entry in SVGFileMap, so it reaches this case
                                // only through an override shape.
                                case 270 :
                                    viewGraphic = (new WxcFunctCardGrapher(svgParams, vgs));
                                    break;
    
                                case 308 :
                                case 309 :
                                case 310 :
                                    viewGraphic = new FunctPassiveCardGrapher(svgParams, vgs);
                                    break;
                                case 312 :
                                    viewGraphic = new FunctPassiveDCUCardGrapher(svgParams, vgs);
                                    break;
                                case 311 :
                                case 313 :
                                case 314 :
                                    // no grapher for these shapes
                                    break;
                                default:
                                    viewGraphic = new FunctCardGrapher(svgParams, vgs);
                                    break;
                            }
                            break;
                    }
                }
            } else {
                // Reached when the equipment type has no shape and no override is given; the
                // message names the label, shelf and slot.
                throw new FunctException("Unknow model [" + //$NON-NLS-1$
                        model.getEqLabel() + " sh" + //$NON-NLS-1$
                        model.getShelfId() + "/" + //$NON-NLS-1$
                        model.getSlot() + "]"); //$NON-NLS-1$
            }
        }

        return viewGraphic;
    }

    /**
     * Each type listed here maps to one family, and every other type stays NO_TXP.
     */
    private CardInMpoType isCardInMpo(int eqType) {

        CardInMpoType cardInMpo = CardInMpoType.NO_TXP;

        switch (eqType) {
            case 118:
            case 119:
            case 120:
            case 121:
            case 181:
            case 182:
            case 183:
            case 184:
            case 243:
            case 274:
            case 275:
            case 276:
            case 282:
                cardInMpo = CardInMpoType.TXP;
                break;
            case 272:
            case 271:
            case 273:
                cardInMpo = CardInMpoType.TXP_PPM;
                break;
            case 286:
                cardInMpo = CardInMpoType.PSM_CARD;
                break;
            case 293:
                cardInMpo = CardInMpoType.XP;
                break;
        }

        return cardInMpo;
    }

}
