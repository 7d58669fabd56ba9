/*
 * A JViews link image for the functional view that carries two LinkBalloon power labels, held in a
 * fixed two-entry array indexed by PIN_BALLOON and POUT_BALLOON. The constructor resolves the
 * owning grapher and the optional ViewInternalLink from its first argument, and the index and port
 * getters read through that internal link. doLayout places each balloon over its end of the link
 * and is rerun by draw and boundingBox while balloons are visible. setOnCircuit swaps the
 * foreground colour and puts back the saved one.
 */
package sellatix.util.view.fv;

import com.cisco.fv.grapher.util.LinkBalloon;

import ilog.views.IlvGrapher;
import ilog.views.IlvGraphic;
import ilog.views.IlvLinkImage;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import sellatix.cms.fv.IFvNodeModel;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.util.SDebug;
import sellatix.util.view.fv.helper.FunctDebug;

/**
 * A link of a functional view drawn between its two end graphics, with two power balloons: entry
 * 0 (the input power, PIN) at the destination end and entry 1 (the output power, POUT) at the
 * source end. It keeps whether it is on the path of the selected circuit and the colour it is
 * drawn in then.
 */
public abstract class AbstractViewLink extends IlvLinkImage implements IViewLink, ActionListener {

    /** the index of the balloon at the destination end (input power) */
    public static final int PIN_BALLOON = 0;
    /** the index of the balloon at the source end (output power) */
    public static final int POUT_BALLOON = 1;

    protected static SDebug db = new SDebug("ViewLink");

    /** the node the link belongs to */
    protected IFvNodeModel nm;
    /** the internal link (patch cord) shown, or null */
    protected ViewInternalLink linkModel;
    /** the tool kit of the view the link is drawn in */
    protected ViewManagerToolKit viewTk;

    /**
     * Null when the constructor's argument was no grapher and the helper found none; getLinkOwner
     * then falls back to the graphic bag the link sits in.
     */
    private final IlvGrapher owner;
    private final LinkBalloon[] balloons = new LinkBalloon[] {
            new LinkBalloon("", LinkBalloon.PATCH_BASE_COLOR, 6), new LinkBalloon("", LinkBalloon.PATCH_BASE_COLOR, 6) };
    private boolean balloonVisible;
    private boolean onCircuit;
    private Color baseColor;
    private int powerBalloonFontSize = 10;

    /**
     * @param linkOwner the grapher the link is drawn in, or the internal link it shows; without a
     *        grapher the innermost grapher holding both ends owns the link
     */
    protected AbstractViewLink(Object linkOwner, IlvGraphic from, IlvGraphic to, boolean oriented, IFvNodeModel nm,
            ViewManagerToolKit tk) {
        super(from, to, oriented);
        this.nm = nm;
        this.viewTk = tk;
        // Only an internal-link argument sets linkModel; a grapher argument leaves it null, so
        // getIndex and the port getters return -1 until setLinkModel is called.
        if (linkOwner instanceof ViewInternalLink) {
            linkModel = (ViewInternalLink) linkOwner;
        }
        // When the argument is no grapher, both ends must be IViewGraph graphics, or these casts
        // throw ClassCastException.
        owner = linkOwner instanceof IlvGrapher ? (IlvGrapher) linkOwner
                : ViewLinkHelper.getGraphOwner((IViewGraph) from, (IViewGraph) to);
        // The balloons start hidden and anchored below their tip, and appear only through
        // setBalloonVisible.
        for (LinkBalloon b : balloons) {
            b.setOrientation(LinkBalloon.BOTTOM);
            b.showIt(false);
        }
    }

    /** Computes the powers of the link and shows them in its balloons. */
    protected abstract void showAggregated() throws AbstractCmsNoSuchEntityException, NoSuchInterface,
            WrongInterfaceType;

    /** The command of the popup menu of the link: shows or hides its powers. */
    public void actionPerformed(ActionEvent evt) {
        // Model lookup failures are only printed, so the menu command never throws to its caller.
        try {
            showAggregated();
        } catch (AbstractCmsNoSuchEntityException e) {
            FunctDebug.printStackTrace(e);
        } catch (NoSuchInterface e) {
            FunctDebug.printStackTrace(e);
        } catch (WrongInterfaceType e) {
            FunctDebug.printStackTrace(e);
        }
    }

    public int getIndex() {
        return linkModel == null ? -1 : linkModel.getIndex();
    }

    public ViewInternalLink getLinkModel() {
        return linkModel;
    }

    public void setLinkModel(ViewInternalLink linkModel) {
        this.linkModel = linkModel;
    }

    public IlvGrapher getLinkOwner() {
        return owner != null ? owner : (IlvGrapher) getGraphicBag();
    }

    public int getFromPort() {
        return linkModel == null ? -1 : linkModel.getLink().getFrom();
    }

    public int getToPort() {
        return linkModel == null ? -1 : linkModel.getLink().getTo();
    }

    public boolean isOnCircuit() {
        return onCircuit;
    }

    /**
     * Marks the link as on the path of the selected circuit and draws it in the colour, or puts
     * back its own colour when it leaves the path.
     */
    public void setOnCircuit(boolean on, Color color) {
        // The link's own colour is saved only on entering the path. For example,
        // setOnCircuit(true, blue) followed by setOnCircuit(true, magenta) keeps the original
        // colour, and a later setOnCircuit(false, ...) restores it.
        if (on && !onCircuit) {
            baseColor = getForeground();
        }
        if (on) {
            setForeground(color);
        } else if (onCircuit) {
            setForeground(baseColor);
        }
        onCircuit = on;
        reDraw();
    }

    /** The balloons of the link. */
    public IlvGraphic[] getChildren() {
        // The array is copied, so callers cannot replace the balloons, but the balloon objects
        // themselves are shared.
        return balloons.clone();
    }

    public boolean isBalloonVisible() {
        return balloonVisible;
    }

    public boolean areBalloonsVisible() {
        return balloonVisible;
    }

    public void setBalloonVisible(boolean visible) {
        balloonVisible = visible;
        for (LinkBalloon b : balloons) {
            b.showIt(visible);
        }
        reDraw();
    }

    /** Places the balloons at the ends of the link again and shows them as wanted. */
    public void showBalloons() {
        doLayout();
        setBalloonVisible(balloonVisible);
    }

    /** Sets the balloon texts: the text before a \r goes to entry 0, the text after it to entry 1. */
    public void setBalloonLabel(String label) {
        // The split is limited to 2 parts. "-3.1\r-5.4" gives PIN -3.1 and POUT -5.4, with no \r
        // POUT gets an empty text, and any further \r stays in POUT's text. A null label shows as
        // the text null.
        String[] parts = String.valueOf(label).split("\r", 2);
        balloons[PIN_BALLOON].setLinkLabel(parts[0]);
        balloons[POUT_BALLOON].setLinkLabel(parts.length > 1 ? parts[1] : "");
    }

    /** Sets the text of one balloon (PIN_BALLOON or POUT_BALLOON). */
    public void setBalloonLabel(String label, int index) {
        // The index must be 0 or 1, or an ArrayIndexOutOfBoundsException follows.
        balloons[index].setLinkLabel(label);
    }

    /** The texts of the balloons, by index. */
    public String[] getBalloonLabel() {
        return new String[] { balloons[PIN_BALLOON].getLinkLabel(), balloons[POUT_BALLOON].getLinkLabel() };
    }

    public int getPowerBalloonFontSize() {
        return powerBalloonFontSize;
    }

    public void setPowerBalloonFontSize(int size) {
        powerBalloonFontSize = size;
    }

    /** Puts each balloon with its tail on its end of the link. */
    public void doLayout() {
        // With the identity transformer the points are in manager coordinates. The first point is
        // at the from end and the last at the to end, so POUT sits at the source and PIN at the
        // destination.
        IlvPoint[] points = getLinkPoints(new IlvTransformer());
        place(balloons[POUT_BALLOON], points[0]);
        place(balloons[PIN_BALLOON], points[points.length - 1]);
    }

    private static void place(LinkBalloon b, IlvPoint tip) {
        IlvRect r = b.boundingBox(null);
        // Puts the middle of the balloon's bottom edge on the tip: a 40 by 20 box with its tip at
        // (100, 50) gets its corner at (80, 30).
        b.move((tip.x - r.width / 2), (tip.y - r.height));
    }

    public void draw(Graphics g, IlvTransformer t) {
        super.draw(g, t);
        if (balloonVisible) {
            // The layout is redone on every draw, so the balloons follow ends that have moved.
            doLayout();
            for (LinkBalloon b : balloons) {
                b.draw(g, t);
            }
        }
    }

    public IlvRect boundingBox(IlvTransformer t) {
        IlvRect box = super.boundingBox(t);
        // The box grows to cover the visible balloons, so the area redrawn for the link includes
        // them.
        if (balloonVisible) {
            doLayout();
            for (LinkBalloon b : balloons) {
                if (b.isVisible()) {
                    box.add(b.boundingBox(t));
                }
            }
        }
        return box;
    }
}
