package com.cisco.ctc.util.map;

import sellatix.util.gui.ActionOrganizer;
import sellatix.util.gui.UPopupMenu;
import sellatix.util.view.fv.IPowerBallon;
import sellatix.util.view.fv.IViewManagerView;
import sellatix.util.view.fv.ViewCardGrapher;
import sellatix.util.view.fv.ViewManagerToolKit;
import sellatix.util.view.fv.ViewPortGraphic;
import sellatix.util.view.fv.helper.FunctException;

import com.cisco.fv.grapher.FunctNetMapLink;
import com.cisco.fv.grapher.FunctNetMapNode;
import com.cisco.fv.grapher.FvNetworkMap;
import com.cisco.fv.grapher.util.FvMapGraph;
import com.cisco.fv.grapher.util.LinkBalloon;
import com.cisco.fv.power.PowerBallon;
import com.cisco.fv.power.SpanLossBalloon;

import ilog.views.IlvApplyObject;
import ilog.views.IlvGraphic;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;
import ilog.views.event.ManagerContentChangedEvent;
import ilog.views.event.ManagerContentChangedListener;
import ilog.views.event.ObjectBBoxChangedEvent;
import ilog.views.event.ObjectRemovedEvent;
import ilog.views.graphic.composite.IlvCompositeGraphic;
import ilog.views.graphic.composite.IlvCompositeLink;
import ilog.views.graphic.composite.layout.IlvAttachmentConstraint;
import ilog.views.graphic.composite.layout.IlvAttachmentLocation;
import ilog.views.graphic.composite.layout.IlvLinkAttachmentLocation;
import ilog.views.graphic.composite.layout.IlvStackerLayout;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.TreeMap;

/**
 * A link drawn between two graphics that may sit in different graphs, mirroring an underlying
 * network link (actualNetLink). Its children are rebuilt on every placeIcons call: center label or
 * link icon first, then source icons, target icons, DWDM side labels, and finally the span-loss
 * balloon.
 */
public class InterGraphLink extends IlvCompositeLink implements
        ManagerContentChangedListener, ActionListener, IPowerBallon {
    /**
     * Rotation angles in degrees, used by the mirror step of the OTS link icon. Y grows downward
     * on screen, so DOWN is +90 and UP is -90.
     */
    private static final double UP = -90d, DOWN = 90d, RIGHT = 0d, LEFT = 180d;
    /**
     * If the two ends are at most this far apart on X, the link counts as vertical for the icon
     * orientation. For example, ends at x=100 and x=160 differ by 60, so the link is vertical.
     */
    private static final double MAX_X_PIXEL_DISTANCE = 70d;

    protected MapToolkit mtk;
    protected IlvGraphic src, dst;

    private IlvGraphic portSource, portDst;
    private String bundleKey;
    private MapLabel centerLabel = null;
    private String fromLabel = null;
    private String toLabel = null;
    protected MapImageIcon linkIcon = null;
    private TreeMap srcIcons = new TreeMap();
    private TreeMap dstIcons = new TreeMap();
    private TreeMap annotations = new TreeMap();
    private MapLinkConnector sourceConnector = null;
    private MapLinkConnector targetConnector = null;
    private boolean srcArrowEnabled = false;
    private boolean dstArrowEnabled = false;
    private String linkClass = null;
    /**
     * Static, so every link shares one annotation font. initDefaults resets it to Arial 12 each
     * time a link is built, which overrides any earlier setAnnotationFont call.
     */
    private static Font annotationFont;
    /**
     * Tells whether this link already listens to its graph. boundingBox sets it lazily, because
     * the link often has no graph yet when it is constructed.
     */
    private boolean registered = false;
    private Color linkColor = Color.green;
    private AbstractLink actualNetLink;
    private LinkBalloon spanLossInfoBalloon;
    private boolean hasSpanLossBalloon = false;
    private boolean balloonOpened = false;
    protected ActionOrganizer actOrg = null;
    private static final String PWR_CMD = "Hide/Show SpanLoss";
    private MapDwdmGraph sideLabel;
    /** Attachment constraint for the source label */
    private IlvAttachmentConstraint srcSideLabelConstrain = null;
    /** Attachment constraint for the target label */
    private IlvAttachmentConstraint dstSideLabelConstrain = null;
    /** route src label */
    private MapLabel srcSideLabel;
    /** route dst label */
    private MapLabel dstSideLabel;
    private boolean isTxLink;
    /**
     * Set from the popup command just before the span-loss calculation starts. showBalloon then
     * pushes the next state change to the original link once and clears this flag.
     */
    private boolean orgLinkHiddenFromHere = false;
    private boolean isOnCircuit;
    private IlvGraphic actualAssSrc;
    private IlvGraphic actualAssDst;
    private int srcNodeSideId;
    private int dstNodeSideId;

    /**
     * The cast on the first line throws ClassCastException unless _mtk is a MapToolkit.
     * initDefaults runs last because it reads actualNetLink and linkClass. A null actualNetLink
     * makes initDefaults throw.
     */
    public InterGraphLink(AbstractView _mtk, IlvGraphic from, IlvGraphic to, IlvGraphic portSource, IlvGraphic portDst, String linkClass, AbstractLink actualNetLink, int srcNodeSideId, int dstNodeSideId, boolean balloonVisible, boolean isTxLink) {   
        super(from, to, false);
        mtk = (MapToolkit) _mtk;
        src = from;
        dst = to;
        this.portSource = portSource;
        this.portDst = portDst;
        // A null class falls back to "Miscellaneous", so getLinkClass never returns null.
        this.linkClass = linkClass != null? linkClass : "Miscellaneous";
        this.actualNetLink = actualNetLink;
        this.srcNodeSideId = srcNodeSideId;
        this.dstNodeSideId = dstNodeSideId;
        this.isTxLink = isTxLink;
        setBundleKey();
        initDefaults();
    }

    /**
     * Adds the span-loss balloon once, as the last child, attached below the link. Later calls do
     * nothing while the balloon exists. The balloon starts hidden, and showBalloon then applies
     * the last known open state.
     */
    public void placeBalloons()
    {
        if(spanLossInfoBalloon == null)
        {
            spanLossInfoBalloon = new LinkBalloon("power", LinkBalloon.BASE_COLOR, 10);
            // The next free child index is used so the existing labels and icons keep their slots.
            int size = getChildren() == null ? 0 : getChildren().length;
            setChildren(size,spanLossInfoBalloon);
            setConstraints(size++,
                           new IlvAttachmentConstraint(
                                 IlvAttachmentLocation.BottomCenter,
                                 IlvLinkAttachmentLocation.ToLink
                           )
            );
            hasSpanLossBalloon = true;
            spanLossInfoBalloon.showIt(false);
            // This is always true here, since the flag was set on the line above.
            if (hasSpanLossBalloon)
            {
                    showBalloon(balloonOpened);
            }
        }
    }
    
    /**
     * Syncs this link's balloon with the balloon state of the original network link. The text
     * comes from the paired link in the bundle when this link is forward. The method does nothing
     * unless actualNetLink is a FunctNetMapLink, and it needs placeBalloons to have run first, or
     * the setLinkLabel call throws NullPointerException.
     */
    public void showBalloon(boolean show)
    {
    	if(actualNetLink instanceof FunctNetMapLink) { 
            FunctNetMapLink firstNetLink = (FunctNetMapLink)actualNetLink;
            String firstPower = firstNetLink.getBaloonPowerInfo();
            boolean isForwardLink = checkIsForwardLink();

            //check the paired link of this one, if any
            FunctNetMapLink secondNetLink = null;
            Link[] links = firstNetLink.getLinkBundle() != null
                    ? firstNetLink.getLinkBundle().getLinks() : new Link[0];
            // The paired link is whichever of the first two bundle entries is not this network
            // link. Bundles with more than two links use only those first two.
            if (links.length > 1)
            {
                //get the correct link grafic
                if (links[0].equals(firstNetLink))
                {
                    if(links[1] instanceof FunctNetMapLink)
                    {
                        secondNetLink = (FunctNetMapLink)links[1];
                    }
                }
                else
                {
                    if (links[0] instanceof FunctNetMapLink)
                    {
                        secondNetLink = (FunctNetMapLink)links[0];
                    }
                }
            }//if (links.length > 1 )
            String secondPower = null;
            String linkPowerInfo = "";
            if (secondNetLink != null)
            {
                secondPower = secondNetLink.getBaloonPowerInfo();
            }

            //take the balloon info for the link direction, not the clicked link
            linkPowerInfo = firstPower;
            if (isForwardLink && secondPower != null)
              linkPowerInfo = secondPower;

            //only to show the balloon if there are some infos
            if (show && (linkPowerInfo == null  || linkPowerInfo.length() == 0) )
            {
                return;
            }


            boolean oldShowBalloonStatus = firstNetLink.isBalloonOpened();
            // Only a change started from this link's popup is forwarded to the original graphic.
            // The hidden-by-interlink flag records which graphic turned the balloon off.
            if (orgLinkHiddenFromHere && oldShowBalloonStatus != show)
            {
                //change status on the original graphic, balloon will be notify ...
                firstNetLink.showBalloon(show);
                //make sure was turned by correct graphic
                firstNetLink.setHiddenByInterLink(!show);
                orgLinkHiddenFromHere = false;
            }

            //update status from the original graphic
            oldShowBalloonStatus = firstNetLink.isBalloonOpened();


            spanLossInfoBalloon.setLinkLabel(linkPowerInfo);
            IViewManagerView _mtk = FvNetworkMap.getInstance();
            // The balloon's visibility only changes while the map zoom level shows balloons. In
            // circuit mode an open balloon is shown only on links that belong to the circuit.
            if (oldShowBalloonStatus)
            {
            	if(PowerBallon.getInstance().isForCircuit())
            	{
            		if (_mtk != null && _mtk.isZoomLevelVisible())
            		{
            			spanLossInfoBalloon.showIt(oldShowBalloonStatus && isOnCircuit);
            		}
            	}
            	else
            	{
            		if (_mtk != null && _mtk.isZoomLevelVisible())
            		{
            			spanLossInfoBalloon.showIt(oldShowBalloonStatus);
            		}
            	}
            }
            else
            {
                if (_mtk != null && _mtk.isZoomLevelVisible())
                {
                    spanLossInfoBalloon.showIt(oldShowBalloonStatus);
                }
            }
            // The recorded state follows the original link, even when the zoom level kept the
            // balloon hidden.
            balloonOpened = oldShowBalloonStatus;
        }
    }


    /**
     * Checks whether the associated source and destination have the same
     * orientation as the underlying network link.
     * @return true if this link is forward with respect to the network link
     */
    private boolean checkIsForwardLink()
    {
    	int srcID  = getNodeId(actualAssSrc);
    	int dstID  = getNodeId(actualAssDst);
    	
    	int linkSrc  = getNodeId(actualNetLink.getFrom());
    	int linkDst  = getNodeId(actualNetLink.getTo());
    	
    	if( srcID == linkSrc && dstID == linkDst )
    	{
    		return true;
    	}
    	
    	
		return false;
	}
    
    
    /**
     * Returns 0 for null, for any other graphic type, and for a port without a port model. For an
     * FvMapGraph, the cast throws if the collapsed graphic is not a FunctNetMapNode.
     */
    private int getNodeId(IlvGraphic node)
    {
    	int nodeId = 0;
    	if(node instanceof FvMapGraph)
    	{
    		nodeId = ((FunctNetMapNode)((FvMapGraph)node).getCollapsedGraphic()).getNodeModel().getNodeId(); 
    	}
    	else if(node instanceof ViewPortGraphic)
    	{
    		if(((ViewPortGraphic) node).getPortModel() != null)
    		{
    			nodeId = ((ViewPortGraphic) node).getPortModel().getIFvNodeModel().getNodeId();
    		}
    	}
    	return nodeId;
    }
    
    private void setBundleKey() {
    }

    /**
     * Order matters here. The line style is copied from the network link, and the icon is placed
     * before the orientation step, because placeOrientedIcon calls mirror on linkIcon.
     */
    void initDefaults() {
        annotationFont = new Font("Arial", Font.PLAIN, 12);
        setLineThickness(actualNetLink.getLineWidth());
        setLineColor(actualNetLink.getForeground());
        if ( actualNetLink instanceof FunctNetMapLink) {
        	setBalloonUnderCircuit(((FunctNetMapLink)actualNetLink).isOnCircuit());
         }
        Image img = getLinkIcon(this.linkClass);
        if (img != null) {
            linkIcon = new MapImageIcon(img);
            placeIcons();
            initOrientedIcon();
        }
    }
   public final String getLinkClass()
    {
        return this.linkClass;
    }
    protected Image getLinkIcon(String linkClass) {
        return actualNetLink.getLinkIcon(linkClass);
    }
    /**
     * Returns the Graph in which this link is in.
     * @return Graph
     */
    public AbstractGraph getGraph() {
        if (super.getGraphicBag() instanceof AbstractGraph)
            return (AbstractGraph) super.getGraphicBag();
        return null;
    }
    /**
     * Sets the color of this link.
     *
     * @param color link color
     */
    public void setLineColor(Color color)
    {
        super.setForeground(color);
        linkColor = color;
        reDraw();
    }
     void setSelectedColor(Color c)
    {
       super.setForeground(c);
       reDraw();
    }
    /**
     * Returns the color of this link.
     * @return               link color
     */
    public Color getLineColor()
    {
        return linkColor;
    }

    /**
     * Sets the thickness of this link.
     * @param thickness      new line thickness
     */
    public void setLineThickness(float thickness) {
        super.setLineWidth(thickness);
    }

    /**
     * Returns the thickness of this link.
     *
     * @param mtk            MapTransformer
     * @return               link thickness
     */
    public float getLineThickness(MapTransformer mtk) {
        return super.getLineWidth(mtk.getTransform());
    }

    /**
     * Returns the X coordinate of this link.
     *
     * @return location x
     */
    public double getLocX()
    {
        return MapObjectAdapter.getLocX(this);
    }

    /**
     * Returns the Y coordinate of this link.
     *
     * @return location y
     */
    public double getLocY()
    {
        return MapObjectAdapter.getLocY(this);
    }

    /**
     * Returns the center X coordinate of this link.
     * @return center X value
     */
    public double getCenterX() {
        return MapObjectAdapter.getCenterX(this);
    }

    /**
     * Returns the center Y coordinate of this link.
     *
     * @return center Y value
     */
    public double getCenterY() {
        return MapObjectAdapter.getCenterY(this);
    }

    /**
     * Returns the width of this link.
     *
     * @return the width of the link
     */
    public double getWidth() {
        return MapObjectAdapter.getWidth(this);
    }

    /**
     * Returns the height of this link.
     *
     * @return the height of the link
     */
    public double getHeight() {
        return MapObjectAdapter.getHeight(this);
    }


    /**
     * Adds an icon at the "from" location of the link.
     * @param iconName the icon name as a key in a TreeMap
     * @param icon the icon that is added
     */
    public void addSrcDecorativeIcon(String iconName, MapImageIcon icon) {
        addDecorativeIcon(iconName, icon, srcIcons);
    }

    /**
     * Adds an icon at the "to" location of the link.
     * @param iconName the icon name as a key in a TreeMap
     * @param icon the icon that is added
     */
    public void addTargetDecorativeIcon(String iconName, MapImageIcon icon) {
        addDecorativeIcon(iconName, icon, dstIcons);
    }

    /**
     * Null names or icons are ignored. Adding under an existing name replaces that icon. The
     * children are rebuilt after every change.
     */
    private void addDecorativeIcon(String iconName, MapImageIcon icon, TreeMap iconList) {
        if (iconName == null || icon == null)
            return;
        synchronized (iconList) {
            iconList.put(iconName, icon);
        }
        placeIcons();
        refreshContainersUI();
    }

    /**
     * Removes an icon at the "from" portion of the link.
     * @param iconName the icon name as a key in the TreeMap
     */
    public void removeSrcDecorativeIcon(String iconName) {
        removeDecorativeIcon(iconName, srcIcons);
    }

    /**
     * Removes an icon at the "to" portion of the link.
     * @param iconName the icon name as a key in the TreeMap
     */
    public void removeTargetDecorativeIcon(String iconName) {
        removeDecorativeIcon(iconName, dstIcons);
    }

    /**
     * Removes an icon from the given icon list of the link.
     * @param iconName the icon name as a key in the TreeMap
     */
    public void removeDecorativeIcon(String iconName, TreeMap iconList) {
        synchronized (iconList) {
            if (iconList.containsKey(iconName)) {
                iconList.remove(iconName);
                placeIcons();
                refreshContainersUI();
            }
        }
    }

    /**
     * Return a TreeMap that contains the current status of the decorative icons
     * at label source.
     *
     * @return a copy of the current status of the decorative icons at label source
     */
    public TreeMap getSrcDecorativeIcons() {
        return getDecorativeIcons(srcIcons);
    }

    /*
    * Return a TreeMap that contains the current status of the decorative
    * icons at label destination
    *
    * @return a copy of the current status of the decorative icons at label destination
    */
    public TreeMap getDstDecorativeIcons() {
        return getDecorativeIcons(dstIcons);
    }

    private TreeMap getDecorativeIcons(TreeMap iconList) {
        TreeMap copy = new TreeMap();
        synchronized (iconList) {
            copy.putAll(iconList);
        }
        return copy;
    }

    /** Remove all the icons at the source list.*/
    public void removeAllSrcDecorativeIcons() {
        removeAllDecorativeIcons(srcIcons);
    }

    /** Remove all the icons at the Destination list.*/
    public void removeAllDstDecorativeIcons() {
        removeAllDecorativeIcons(dstIcons);
    }

    /** Remove all the icons for the link and re-paint it.*/
    public void removeAllDecorativeIcons() {
        // The map is replaced rather than cleared, so copies handed out earlier are not affected.
        // The lock is taken on the old map object.
        synchronized (srcIcons) {
            srcIcons = new TreeMap();
        }
        synchronized (dstIcons) {
            dstIcons = new TreeMap();
        }
        placeIcons();
        refreshContainersUI();
    }

    private void removeAllDecorativeIcons(TreeMap iconList) {
        synchronized (iconList) {
            iconList.clear();
        }
        placeIcons();
        refreshContainersUI();
    }

    /**
     * Adds an annotation to this link.
     * @param key annotation key
     * @param value annotation value
     */
    public void addAnnotation(String key, String value) {
        // Null keys or values are ignored. Annotations show in key order, joined after the link
        // label.
        if (key == null || value == null)
            return;
        synchronized (annotations) {
            annotations.put(key, value);
        }
        placeIcons();
    }

    /**
     * Specifies the annotation font used by the objects in Maps.
     *
     * @param af     Font that is used to format the annotation
     *               by default: Arial+Plain+12
     */
    public void setAnnotationFont(Font af) {
        if (af != null)
            annotationFont = af;
    }

    /**
     * Returns the current annotation font.
     *
     * @return current annotation font
     */
    public static Font getAnnotationFont() {
        return annotationFont;
    }


    /**
     * Removes the annotation from the link.
     * @param key annotation key
     */
    public void removeAnnotation(String key) {
        synchronized(annotations) {
            if (annotations.containsKey(key)) {
                annotations.remove(key);
                placeIcons();
            }
        }
    }

    /**
     * Removes all annotations from the link.
     */
    public void removeAllAnnotations() {
        synchronized(annotations) {
            annotations = new TreeMap();
        }
        placeIcons();
    }

    /**
     * Returns a copy of all annotations defined on this link.
     * @return a TreeMap containing the pair annotationName / annotationValue.
     */
    public TreeMap getAnnotations() {
        TreeMap copy = new TreeMap();
        synchronized (annotations) {
            copy.putAll(annotations);
        }
        return copy;
    }

    /**
     * Returns the current annotation string for the link.
     * @return Annotation string in the format: annotationValue, annotationValue1, etc.
     */
    public String getAnnotationText() {
        // The values are joined in key order with ", ", giving for example "10G, Ring". The result
        // is null when there are none, so callers can tell there is no annotation text.
        StringBuffer annotationText = new StringBuffer();
        synchronized (annotations) {
            Object[] keys = annotations.values().toArray(new String[0]);
            for (int i = 0; i < keys.length; i++) {
                annotationText.append((String) keys[i]);
                if (i != keys.length - 1)
                    annotationText.append(", ");
            }
        }
        if (annotationText.toString().length() == 0)
            return null;
        return annotationText.toString();
    }

    /** Organizes all the icons of the link */
    public void placeIcons()
    {
        //keep the power balloon, if any, across the re-layout
        LinkBalloon buff = null;
        IlvGraphic[] graphics = getChildren();
        int length = 0;
        if (graphics == null)
        {
            placeAllIcons();
            return;
        }
        else
        {
            length = graphics.length;
            for (int i = 0; i < length; ++i)
            {
                if ( getChildren()[i] instanceof LinkBalloon)
                    buff = (LinkBalloon) getChildren()[i];
            }
        }
        placeAllIcons();
        // With no children left, the saved balloon is dropped as well.
        if ( getChildren() == null )
            return;

        if ( buff != null )
        {
            int ind = getChildren() == null ? 0 : getChildren().length;
            setChildren(ind,buff);
            //Sets the constraint to the linkl
            setConstraints(ind++,
                           new IlvAttachmentConstraint(
                                 IlvAttachmentLocation.BottomCenter,
                                 IlvLinkAttachmentLocation.ToLink
                    )
            );
            spanLossInfoBalloon = buff;
        }
    }

    /**
     *  Add graphics to the composite.
     */
    public void placeAllIcons() {
        // Slots are cleared by index before the rebuild. The center label takes priority over the
        // link icon, so both are never shown together.
        IlvGraphic[] graphics = getChildren();
        if (graphics != null)
        {
            int len = graphics.length;
            for (int i = 0; i < len; ++i)
                setChildren(i, null);
        }
        int ind = 0;
        double rotation = 0;
        String annotationText = getAnnotationText();

        String linkLabel = getLinkLabelText();
        if ( annotationText != null || linkLabel != null) {
            // Gets the LinkBundle is one and if is shown
            LinkBundle bundle = mtk.getLinkBundle(getBundleKey());
            if (bundle != null && bundle.contains(this))
                rotation = bundle.getRotationAngle();
            else if (getGraph() != null)
                rotation = getRotationAngle();

            StringBuffer text = new StringBuffer();
            if (linkLabel != null)
                text.append(linkLabel);
            if (annotationText != null) {
                text.append(" " + annotationText);
            }
            centerLabel = new MapLabel();
            centerLabel.setText(text.toString());
            centerLabel.setFont(annotationFont);
            //Sets the MapLabel like a child
            setChildren(ind, centerLabel);
            setConstraints(
                    ind++,
                    new IlvAttachmentConstraint(
                    IlvAttachmentLocation.CenterPostOrderFirst,
                    IlvLinkAttachmentLocation.MiddleLink));
            centerLabel.setRotation(rotation);
        } else if (linkIcon != null && mtk.isLinkIconEnabled()) {
            setChildren(ind, linkIcon);
            //Sets the constraint to the linkl
            setConstraints(
                    ind++,
                    new IlvAttachmentConstraint(
                    IlvAttachmentLocation.CenterPostOrderFirst,
                    IlvLinkAttachmentLocation.MiddleLink));
        }
        if (srcIcons.size() > 0)
        {
            placeIcons(srcIcons, ind++, true);
        }
        if (dstIcons.size() > 0)
        {
            placeIcons(dstIcons, ind++, false);
        }
        //Add the OTS side labels if any
        try {
			// Side labels go after the icon slots. A failure while building them is ignored, so
			// the rest of the layout still redraws.
			this.placeDwdmSide(ind);
		} catch (FunctException e) {
		}
        reDraw();
    }

    /**
     * Stacks every icon of one end into a single composite at slot ind, attached to the from end
     * or the to end. An empty list adds nothing, and the caller has already spent the index.
     */
    private void placeIcons(TreeMap iconList, int ind, boolean fromSrc) {
        //create the composite
        IlvCompositeGraphic composite = new IlvCompositeGraphic();
        composite.setLayout(new IlvStackerLayout());
        synchronized (iconList) {
            Collection coll = iconList.values();
            if (coll.size() == 0)
                return;
            int k =0;
            Iterator iter = coll.iterator();
            while (iter.hasNext()) {
                MapImageIcon icon = (MapImageIcon) iter.next();
                composite.setChildren(k++, icon);
            }

            //Sets the attachment constrain
            IlvAttachmentLocation location = null;
            if (fromSrc)
                location = IlvLinkAttachmentLocation.FromLink;
            else
                location = IlvLinkAttachmentLocation.ToLink;
            setChildren(ind, composite);
            setConstraints(ind, new IlvAttachmentConstraint(
                           IlvAttachmentLocation.CenterPostOrderFirst,
                           location));
        }
    }

    /**
     * Orders the end labels left to right, or top to bottom for a vertical link, so the text reads
     * the same whichever way the link runs. The result is null for polylines with other than two
     * points, and when neither label is set.
     */
    protected String getLinkLabelText() {
        String linkLabel = null;
        IlvPoint[] ps = getLinkPoints(mtk.getTransformer());
        if (ps.length != 2)
        {
            return linkLabel;
        }

        if (fromLabel != null || toLabel != null)
        {
            double srcX = ps[0].getX();
            double srcY = ps[0].getY();
            double dstX = ps[1].getX();
            double dstY = ps[1].getY();
            if (srcX < dstX ) {
                linkLabel = buildLabelText(fromLabel,toLabel);
            } else if (dstX < srcX) {
                linkLabel = buildLabelText(toLabel,fromLabel);
            } else if (srcX ==dstX) {
                if (srcY < dstY) {
                    linkLabel = buildLabelText(fromLabel,toLabel);
                } else {
                    linkLabel = buildLabelText(toLabel,fromLabel);
                }
            }
        }
        return linkLabel;
    }

    /**
     * Joins the two labels as "a - b". If one is null, the other is returned alone.
     */
    private String buildLabelText(String firstLabel,String secondLabel) {
        String label = null;
        if (firstLabel == null) {
            label = secondLabel;
        } else if (secondLabel == null) {
            label = firstLabel;
        } else {
            label = firstLabel + " - " + secondLabel;
        }
        return label;
    }


    public final String getToolTipText(IlvPoint p, IlvTransformer t)
    {
        return getToolTipText();
    }
    public String getToolTipText()
    {
        return "";
    }

    /**
     *  Redraws the link.
     */
    public void reDraw() {
        super.reDraw();
    }


    /**
     *  Sets the source connector.
     */
    public void setSourceConnector(MapLinkConnector mlc) {
        sourceConnector = mlc;
    }

    /**
     *  Sets the target connector.
     */
    public void setTargetConnector(MapLinkConnector mlc) {
        targetConnector = mlc;
    }

    /**
     *  Returns the source connector,
     *  or null if none is defined.
     */
    public MapLinkConnector getSourceConnector() {
        return sourceConnector;
    }

    /**
     *  Returns the target connector,
     *  or null if none is defined.
     */
    public MapLinkConnector getTargetConnector() {
        return targetConnector;
    }

    /**
     *  Enables the tail arrow ending on the link.
     */
    public void setSrcArrow() {
        srcArrowEnabled = true;
        dstArrowEnabled = false;
        reDraw();
    }

    /**
     *  Enables the arrow ending of the link.
     */
    public void setTargetArrow() {
        srcArrowEnabled = false;
        dstArrowEnabled = true;
        reDraw();
    }
    public void setBothArrows() {
        dstArrowEnabled = srcArrowEnabled =true;
        reDraw();
    }

    /**
     *  Reverses the arrow of the link.
     */
    public void reverseArrow() {
        // Nothing changes when both arrows are on. Otherwise a single arrow flips, and with no
        // arrows the source arrow is turned on.
        if (!dstArrowEnabled || !srcArrowEnabled) {
            if (srcArrowEnabled) {
                srcArrowEnabled = false;
                dstArrowEnabled = true;
            } else {
                srcArrowEnabled = true;
                dstArrowEnabled = false;
            }
            reDraw();
        }
    }

    /**
     *  Removes all the arrow ending on the link.
     */
    public void removeArrows() {
        dstArrowEnabled = false;
        srcArrowEnabled = false;
        reDraw();
    }

    /**
     *  Returns true if the source arrow is enabled.
     */
    public boolean isSrcArrowEnabled() {
        return srcArrowEnabled;
    }

    /**
     *  Returns true if the target arrow is enabled.
     */
    public boolean isTargetArrowEnabled() {
        return dstArrowEnabled;
    }

    /**
     * A source arrow is drawn by swapping the end points, so the head lands at source.
     */
    protected final void drawArrow(Graphics g,
            IlvPoint source,
            IlvPoint to,
            IlvTransformer t) {
        // The oriented flag follows the arrow state on each draw.
        if (!srcArrowEnabled && !dstArrowEnabled) {
            setOriented(false);
            return;
        } else
            setOriented(true);
        if (srcArrowEnabled) {
            super.drawArrow(g, to, source, t);
        }
        if (dstArrowEnabled) {
            super.drawArrow(g, source, to, t);
        }
    }

    /**
     * Return a rectangle used to store the Link object's graphical data.
     **/
    public IlvRect boundingBox(IlvTransformer t) {
        // The link registers itself with its graph the first time a bounding box is asked for
        // after it joins a graph. It keeps trying until getGraph is no longer null.
        if (!registered)
            addObserver();
        return super.boundingBox(t);
    }

    private void addObserver() {
        if (getGraph() != null) {
            getGraph().addManagerContentChangedListener(this);
            registered = true;
        }
    }

    /**
     * Implements discard management in link.
     **/
    public void contentsChanged(ManagerContentChangedEvent event) {
        // Type 2 is object removed and type 4 is bounding box changed. A bounding box change on
        // this link relays out the children, so the labels and icons follow the moved end points.
        switch (event.getType()) {
            case 2: // object removed
                ObjectRemovedEvent orEvent = (ObjectRemovedEvent) event;
                if (orEvent.getGraphicObject() == this) {
                    orEvent.getManager().removeManagerContentChangedListener(this);
                    registered = false;
                }
                break;
            case 4: // object bounding box changed
                ObjectBBoxChangedEvent bboxEvent = (ObjectBBoxChangedEvent) event;
                if (bboxEvent.getGraphicObject() == this)
                    placeIcons();
                break;
            default:
                break;
        }
    }

    /**
     *  Draws the link.
     */
    public final void draw(Graphics g, IlvTransformer t) {
        drawMe((Graphics2D) g, new MapTransformer(t));
    }

    /**
     *  Draws the link.
     */
    protected void drawMe(Graphics2D g, MapTransformer mtk) // ~draw
    {
        super.draw(g, mtk.getTransform());
    }

    /**
     *  Returns the bounds of the link.
     */
    public Rectangle2D.Float getBounds() {
        return super.boundingBox();
    }

    /**
     *  Returns the bounds of the object in
     *  the specified reference system.
     */
    public Rectangle2D.Float getBounds(MapTransformer mtk) {
        return super.boundingBox(mtk.getTransform());
    }

    public void setSrcLabel(String srcLabel)
    {
        fromLabel = srcLabel;
        placeIcons();
    }

    public String getSrcLabel()
    {
        return fromLabel;
    }

    public String getTargetLabel()
    {
        return toLabel;
    }

    public void setTargetLabel(String endLabel)
    {
        toLabel = endLabel;
        placeIcons();
    }
    protected void drawAnnotations(Graphics2D g, MapTransformer mtk) // ~draw
    {
        //let icon draw the annotations
        if ( centerLabel != null )
            centerLabel.draw(g, mtk.getTransform());
    }


    /**
     *  Returns true if the link is selected.
     */
    public boolean isSelected() {
        // Outside any graph, the selection comes from the bundle holding this link. With neither a
        // graph nor a bundle, the result is false.
        AbstractGraph graph = getGraph();
        if (graph == null) {
            LinkBundle bundle = mtk.getLinkBundle(getBundleKey());
            if (bundle != null) {
                if (bundle.contains(this))
                    return bundle.isSelected(this);
                else
                    return false;
            }
        }
        else
            return graph.isSelected(this);
        return false;
    }

    // ~ getBundleKey
    public String getBundleKey()
    {
        return bundleKey;
    }

    double getRotationAngle()
    {
        return mtk.getRotationAngle(this);

    }

    void refreshContainersUI()
    {
    }

    public void destroy()
    {
        AbstractGraph graph = getGraph();
        if (graph != null && graph.contains(this))
            graph.remove(this);
    }    
    private void initOrientedIcon() {
        placeOrientedIcon();
    }

    /**
     * Only OTS links get an oriented icon. needRotation returns the change from the current
     * rotation, so a zero result means no redraw is needed.
     */
    public void placeOrientedIcon() {
        String linkClass = this.getLinkClass();
        if(!linkClass.equals("OTS")){
            return;
        }
        //check if the orientation has changed
        double rot = needRotation();
        if (rot != 0){
            linkIcon.mirror(rot);
            this.reDraw();
        }
        return;
    }
    
    //calculate the rotation of the icon
    private double needRotation(){
        // The centers of the end graphics are used by default. The connection points replace them
        // at each end that is a port graphic.
        double src0XPoint = MapObjectAdapter.getCenterX(this.getFrom());
        double dst0XPoint = MapObjectAdapter.getCenterX(this.getTo());
        double src0YPoint = MapObjectAdapter.getCenterY(this.getFrom());
        double dst0YPoint = MapObjectAdapter.getCenterY(this.getTo());
        
        double srcXPoint = src0XPoint;
        double srcYPoint = src0YPoint;
        double dstXPoint = dst0XPoint;
        double dstYPoint = dst0YPoint;
        IlvPoint from_src = new IlvPoint();
        IlvPoint to_src = new IlvPoint();
        this.getConnectionPoints(from_src, to_src, null);
        if (portSource instanceof ViewPortGraphic)
        {
            srcXPoint = from_src.getX();            
            srcYPoint = from_src.getY();
        }        
        if (portDst instanceof ViewPortGraphic){
            dstXPoint = to_src.getX();
            dstYPoint = to_src.getY();
        }
        boolean vertical = false;
        double rotation = 0;
        double angle = 0;
        if ((Math.abs(srcXPoint - dstXPoint) <= MAX_X_PIXEL_DISTANCE))
        {
            vertical = true;            
        }
        if (vertical)
        {
            rotation = verticalRotation(srcYPoint, dstYPoint);
        }else{            
            rotation = orrizontalRotation(srcXPoint, dstXPoint);
            
        }
        rotation = rotation + angle;
        return rotation;
    }
    /**
     * The result is relative: the target angle minus the current rotation. For example, at a
     * current rotation of 90, a downward link gives 0.
     */
    private double verticalRotation(double srcY, double dstY) {
        double rotation = 0 - linkIcon.getCurrentRotation();
        
        if (srcY < dstY){
            rotation += DOWN;            
            
        }else{            
            rotation += UP;            
        }
        return rotation;
    }
    private double orrizontalRotation(double srcX, double dstX) {
        double rotation = 0 - linkIcon.getCurrentRotation();
                
        if (srcX > dstX){
            rotation += LEFT;
        }else{
            rotation += RIGHT;            
        }
        return rotation;
    }    
    
    /**
     * Method to place the label of the Side ID of the DWDM group in case the
     * selected object is on the equipment view.
     * @param ind the index after which the side labels are put.
     */
    public void placeDwdmSide(int ind) throws FunctException
    {
        try
		{
	    	if ((getLinkClass().equals("OTS") || getLinkClass().equals("PPC")) &&
    	       actualNetLink instanceof FunctNetMapLink )
	    	{
	
	    		FunctNetMapLink functLink = ((FunctNetMapLink)actualNetLink);
	    		if (sideLabel == null)
	    		{
	    			sideLabel = functLink.getSideLabel();
	    		}
	    		if (srcSideLabelConstrain == null )
	    		{
	    			srcSideLabelConstrain = new IlvAttachmentConstraint(
                                        IlvAttachmentLocation.CenterPostOrderFirst,
                                        IlvLinkAttachmentLocation.FromLink);
	    		}

	    		if ( dstSideLabelConstrain == null)
	    		{
	    			dstSideLabelConstrain = new IlvAttachmentConstraint(
                        IlvAttachmentLocation.CenterPostOrderFirst,
                        IlvLinkAttachmentLocation.ToLink);
	    		}
	
	    		// New labels are built on each call. Their text is copied from the network link's
	    		// side label.
	    		srcSideLabel = new MapLabel();
	    		dstSideLabel = new MapLabel();
	
	    		srcSideLabel.setText(sideLabel.getSrcSideLabel().getText());
	    		srcSideLabel.setFont(AbstractLink.getAnnotationFont());
	
	    		dstSideLabel.setText(sideLabel.getDstSideLabel().getText());
	    		dstSideLabel.setFont(AbstractLink.getAnnotationFont());
	
	    		Object tmpSide = null;
	    		// The labels are swapped so that the source label holds the letter of the source
	    		// card's side. A second swap on the destination can undo the first one.
	    		if (src instanceof ViewCardGrapher )
	    		{
	    			if (((ViewCardGrapher)src).getCardModel()!=null) {	
	    				String sideRouteA = retriveSideLabel(((ViewCardGrapher)src).getCardModel().getSide());
	    				//side is on the source and not on the destination switch 
	    				if ( srcSideLabel.getText().indexOf(sideRouteA) < 0)	    					
	    				{
	    					//switch the two label
	    					tmpSide = srcSideLabel;
	    					srcSideLabel = dstSideLabel;
	    					dstSideLabel = (MapLabel)tmpSide;
	    				}
	    			}
	    		}
	
	    		if (dst instanceof ViewCardGrapher )
	    		{
	    			if (((ViewCardGrapher)dst).getCardModel()!=null) {	
	    				String sideRouteB = retriveSideLabel(((ViewCardGrapher)dst).getCardModel().getSide());
	    				//side is on the destination and not on the source switch 
	    				if ( dstSideLabel.getText().indexOf(sideRouteB) < 0)
	    				{
	    					//switch the two label
	    					tmpSide = srcSideLabel;
	    					srcSideLabel = dstSideLabel;
	    					dstSideLabel = (MapLabel)tmpSide;
	    				}
	    			}
	    		}
	
	    		if (isTxLink )
	    		{
	    			setChildren(++ind,srcSideLabel);
	                setConstraints(ind,srcSideLabelConstrain);
	    			setChildren(++ind,dstSideLabel);
	    			setConstraints(ind,dstSideLabelConstrain);
	    			srcSideLabel.setVisible(true);
	    			dstSideLabel.setVisible(true);
	    		}
	    	}
		}
		catch(Exception ex)
		{
			throw new FunctException("Error in Side Icon");
		}
    }


    /**
     * Get the letter of the side.
     * @param side the side number
     * @return the side letter, or "UNKNOWN"
     */
    private String retriveSideLabel( int side )
    {
        String sideLabel = "";
        switch( side )
        {
        case 1:
        	{
            
        		sideLabel = "A";
        		break;
        	}
        case 2:
        	{
                sideLabel = "B";
        		break;
        	}
        case 3:
        	{
                sideLabel = "C";
        		break;
        	}
        case 4:
        	{
                sideLabel = "D";
        		break;
        	}
        case 5:
        	{
                sideLabel = "E";
        		break;
        	}
        case 6:
        	{
                sideLabel = "F";
        		break;
        	}
        case 7:
        	{
                sideLabel = "G";
        		break;
        	}
        case 8:
        	{
                sideLabel = "H";
        		break;
        	}
        default:
        {
        	sideLabel = "UNKNOWN";
        	break;
        }
        }
        return sideLabel;
    }


    /**
     * Set the visibilty of this link.
     * @param visible set the visibility if true, else not
     */
    public void setLinkVisible(final boolean visible)
    {

        IlvApplyObject acceptor = new IlvApplyObject() 
        {	
            public void apply(IlvGraphic obj, Object arg) 
            {
            	obj.setVisible(visible);
            	if (srcSideLabel != null && dstSideLabel != null)
            	{
            		srcSideLabel.setVisible(visible);
            		dstSideLabel.setVisible(visible);
            		srcSideLabel.reDraw();
            		dstSideLabel.reDraw();
            	}
                obj.reDraw();
            }
        };
        
        getGraphicBag().applyToObject(this,acceptor, null, true);           
    }

    public AbstractLink getActualNetLink() {
        return actualNetLink;
    }
    public void actionPerformed(ActionEvent e) {
        if (PWR_CMD.equals(e.getActionCommand())) {
            orgLinkHiddenFromHere = true;
            SpanLossBalloon.getInstance().startCalculation(this);
        }
    }
    /**
     * The organizer exists only while the menu is being built, and it is null otherwise. This is
     * why initPopupMenu may only be called from here.
     */
    public void onInitPopupMenu(UPopupMenu popup)
    {
        actOrg = new ActionOrganizer(this);
        initPopupMenu(popup);
        mtk.initPopupMenu(this,actOrg,popup);
        actOrg = null;
    }

    protected void initPopupMenu(UPopupMenu popup)
    {
        if (hasSpanLossBalloon)
            actOrg.addMenuItem(popup,null,PWR_CMD,KeyEvent.VK_O);
    }

    public void setBalloonUnderCircuit(boolean onCircuit)
    {
        isOnCircuit = onCircuit;
    }


    public void setAssociatedSrc(IlvGraphic src)
    {
        this.actualAssSrc = src;

    }
    public IlvGraphic getAssociatedSrc()
    {
        return this.actualAssSrc;
    }


    public void setAssociatedDst(IlvGraphic dst)
    {
        this.actualAssDst = dst;
    }

    public IlvGraphic getAssociatedDst()
    {
        return this.actualAssDst;
    }


    public boolean isBalloonOpened()
    {
        return balloonOpened;
    }


    /**
     * The span-loss calculation has finished, so the balloon toggles: a closed balloon opens and
     * an open one closes.
     */
    public void spanLossIsReady()
    {
        this.showBalloon(!balloonOpened);       
    }
    public void powerPortIsReady()
    {
        
    }
    /**
     * Returns up to two ids, source first. An end that is neither an FvMapGraph nor a port with a
     * toolkit adds no id.
     */
    public ArrayList<Integer> getConnectedNodeId()
    {
        ArrayList<Integer> nodeIds = new ArrayList<Integer>();
        // ports are not contained in the link, so the nodeId is taken this way:
    	if(portSource instanceof FvMapGraph)
    	{
    		FvMapGraph mapGraph = (FvMapGraph)portSource;
    		nodeIds.add(mapGraph.getNode().getNodeId());
    	}
    	else if(portSource instanceof ViewPortGraphic)
    	{
    		ViewManagerToolKit tk = ((ViewPortGraphic)portSource).getToolKit();
    		if(tk != null)
    		{
    			nodeIds.add(tk.getNodeModel().getNodeId());
    		}
    		
    	}
    	if(portDst instanceof FvMapGraph)
    	{
    		FvMapGraph mapGraph = (FvMapGraph)portDst;
    		nodeIds.add(mapGraph.getNode().getNodeId());
    	}
    	else if(portDst instanceof ViewPortGraphic)
    	{
    		ViewManagerToolKit tk = ((ViewPortGraphic)portDst).getToolKit();
    		if(tk != null)
    		{
    			nodeIds.add(tk.getNodeModel().getNodeId());
    		}
    	}
    	return nodeIds;
    }
    
    /**
     * True if either resolved end has the given node id.
     */
    public boolean connectNode(int nodeId)
    {
        boolean connect = false;
        for(int nId : getConnectedNodeId())
        {
            if(!connect)
            {
                connect = nId == nodeId;
            }
        }
        return connect;
    }
    
}
