/*
 * Bridges a card model and its drawing. The name and place getters read the card model.
 * createCardPort picks which subclass factory makes each port part. The flip and rotate methods
 * move the whole composite and record flips in the shape info. Link ends reach the card through
 * PinConnector, which attaches them at a ViewPin's position. The alarm colour is painted into the
 * ALARM_BALLOON part of the drawing.
 */
package sellatix.util.view.fv;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvLinkImage;
import ilog.views.IlvRect;
import ilog.views.graphic.IlvGraphicSet;
import ilog.views.linkconnector.IlvPinLinkConnector;

import java.awt.Color;

import sellatix.cms.fv.IFvCardModel;
import sellatix.cms.fv.IFvOpticsCardModel;
import sellatix.util.IFvDebug;
import sellatix.util.view.fv.helper.SvgColorHelper;
import sellatix.util.view.fv.helper.SvgParams;

/**
 * A card of a functional view, read from the SVG drawing of its equipment type: its parts named as
 * ports become ports of the kind their name gives (band, MPO or generic), and it can be mirrored
 * and turned in place.
 */
public abstract class ViewCardGrapher extends ViewGeneralCompositeGraphic {

    /** the card shown */
    protected IFvCardModel card;
    /** the extra icon of the drawing, when there is one */
    protected ViewGraphic extraIcon;
    protected IFvDebug db;
    /** whether the card is a line card of its side (transponders and the PPmash module are not) */
    protected boolean sideCard;

    protected ViewCardGrapher(SvgParams params, ViewGraphicSet drawing) {
        super(params, drawing);
        // The card is read once from the params; every getter below reads it and assumes it is not
        // null.
        this.card = params.getCardModel();
    }

    public IFvCardModel getCardModel() {
        return card;
    }

    /**
     * Returns the same model as getCardModel.
     */
    public IFvCardModel getCard() {
        return card;
    }

    public int getShelfId() {
        return card.getShelfId();
    }

    public int getSlotId() {
        return card.getSlot();
    }

    /** The short name of the card: the label of its equipment. */
    public String getShortName() {
        return card.getEqLabel();
    }

    /** The name of the card shown: the name of its equipment type. */
    public String getcardName() {
        return card.getEqTypeName();
    }

    /** Attaches link ends to the pins of the card. */
    public PinConnector getConnector() {
        // A new connector object on each call; it holds no state of its own.
        return new PinConnector();
    }

    /** Attaches link ends to the pins of the card, at the pins' centres. */
    public class PinConnector {

        public void connectLink(IlvLinkImage link, ViewPin pin, boolean origin) {
            // Reuses the pin link connector already attached to this card and makes one only when
            // there is none, so the card's links share one connector.
            IlvPinLinkConnector connector = IlvPinLinkConnector.Get(ViewCardGrapher.this);
            if (connector == null) {
                connector = new IlvPinLinkConnector(ViewCardGrapher.this);
            }
            // The link end is placed at the point that ViewPin.getPosition(null) returns.
            connector.connectLink(link, pin.getPosition(null), origin);
        }
    }

    /**
     * Paints the alarm balloon of the drawing in the colour of the card's state and alarms; it is
     * shown unless the colour is the neutral one of no alarm.
     */
    public void setAlarmColor(Color color) {
        IlvGraphic balloon = getObject(ViewSvgDecoderHelper.SvgTypeEnum.ALARM_BALLOON.toString());
        // Without a balloon part or a colour the call does nothing and leaves the balloon as it
        // was.
        if (balloon == null || color == null) {
            return;
        }
        if (balloon instanceof IlvGraphicSet) {
            // Only the direct members of a grouped balloon are coloured; nested groups are not
            // entered.
            for (IlvGraphicEnumeration e = ((IlvGraphicSet) balloon).getObjects(); e.hasMoreElements();) {
                e.nextElement().setBackground(color);
            }
        } else {
            balloon.setBackground(color);
        }
        // Example: a red colour shows the balloon, while NEUTRAL_ALARM_COLOR colours it but hides
        // it.
        balloon.setVisible(!SvgColorHelper.NEUTRAL_ALARM_COLOR.equals(color));
        reDraw();
    }

    /** Colors the card as out of (isolated) or back in the circuit shown, for the bay reference. */
    public abstract void setCardinCircuit(boolean isIsolated, int bayReference);

    /** Whether the card is an optics card of the even wavelengths (drawn mirrored). */
    public boolean isEvenCard() {
        // False for any card model that is not an optics card, whatever its wavelengths.
        return card instanceof IFvOpticsCardModel && ((IFvOpticsCardModel) card).isEvenWavelengthCard();
    }

    /** Makes the port of the kind the part's name gives: a band, an MPO or a generic port. */
    protected IViewGraph createCardPort(ViewAttribute<IViewSvgParamInfo, Object, Object> attr) throws Exception {
        // The band port type is checked first. A part whose port type is BAND_PORT becomes a band
        // port even when its SVG type is MPO_PORT. A part that is neither falls to the generic
        // port.
        if (attr.getKey().getSvgPortTyp() == ViewSvgDecoderHelper.SvgPortTypEnum.BAND_PORT) {
            return createBandPort(attr);
        }
        if (attr.getKey().getSvgType() == ViewSvgDecoderHelper.SvgTypeEnum.MPO_PORT) {
            return createMpoPort(attr);
        }
        return createGenericPort(attr);
    }

    protected abstract IViewGraph createBandPort(ViewAttribute<IViewSvgParamInfo, Object, Object> attr) throws Exception;

    protected abstract IViewGraph createMpoPort(ViewAttribute<IViewSvgParamInfo, Object, Object> attr) throws Exception;

    protected abstract IViewGraph createGenericPort(ViewAttribute<IViewSvgParamInfo, Object, Object> attr)
            throws Exception;

    /** Mirrors the card left to right in place. */
    public void doFlipH() {
        // Mirroring about the centre keeps the card where it is. The shape info, when there is
        // one, records the flip, so a second call restores the drawing and clears the flag.
        graphicScale(-1, 1);
        if (info != null) {
            info.setFlipH(!info.getFlipH());
        }
    }

    /** Mirrors the card top to bottom in place. */
    public void doFlipV() {
        graphicScale(1, -1);
        if (info != null) {
            info.setFlipV(!info.getFlipV());
        }
    }

    /** Turns the card about its centre by the angle, in degrees. */
    public void doshapeRotate(Double angle) {
        // The centre comes from the untransformed bounding box, so the card turns in place rather
        // than about the origin.
        IlvRect r = boundingBox(null);
        rotate(new ilog.views.IlvPoint((float) r.getCenterX(), (float) r.getCenterY()), angle);
        reDraw();
    }
}
