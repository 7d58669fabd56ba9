// Stand-in written for this project for the ILOG JViews API: only what the project calls.
package ilog.views;

import ilog.views.event.ManagerContentChangedEvent;
import ilog.views.event.ManagerContentChangedListener;
import ilog.views.event.ManagerSelectionChangedEvent;
import ilog.views.event.ManagerSelectionListener;
import ilog.views.event.ObjectBBoxChangedEvent;
import ilog.views.event.ObjectRemovedEvent;

import java.awt.Graphics;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Holds graphic objects in layers (higher layers are drawn on top) and shows them in its views.
 * A manager is itself a graphic: put in another manager, it draws its objects through its own
 * transformer, inside its frame.
 */
public class IlvManager extends IlvGraphic implements IlvGraphicBag {
    private final List<List<IlvGraphic>> layers = new ArrayList<>();
    private final Set<IlvGraphic> selection = new LinkedHashSet<>();
    private final List<ManagerContentChangedListener> listeners = new ArrayList<>();
    private final List<ManagerSelectionListener> selectionListeners = new ArrayList<>();
    final List<IlvManagerView> views = new ArrayList<>();
    private IlvTransformer transformer = new IlvTransformer();
    private IlvDefaultManagerFrame frame = new IlvDefaultManagerFrame();
    private boolean adjusting;
    private boolean invalid;
    private boolean keepingAspectRatio;

    public int getLayersCount() {
        return layers.size();
    }

    public void addObject(IlvGraphic obj, boolean redraw) {
        addObject(obj, 0, redraw);
    }

    public void addObject(IlvGraphic obj, int layer, boolean redraw) {
        layer(layer).add(obj);
        obj.setGraphicBag(this);
        fire(new ManagerContentChangedEvent(this, ManagerContentChangedEvent.OBJECT_ADDED, adjusting));
        if (redraw) {
            reDrawObj(obj);
        }
    }

    public void removeObject(IlvGraphic obj, boolean redraw) {
        if (redraw) {
            invalidateRegion(obj.boundingBox());
        }
        for (List<IlvGraphic> l : layers) {
            l.remove(obj);
        }
        selection.remove(obj);
        obj.setGraphicBag(null);
        fire(new ObjectRemovedEvent(this, obj, adjusting));
        if (redraw) {
            reDrawViews();
        }
    }

    /** Moves obj to the given layer (layers are added up to it as needed). */
    public void setLayer(IlvGraphic obj, int layer, boolean redraw) {
        int old = getLayer(obj);
        if (old >= 0 && old != layer) {
            layers.get(old).remove(obj);
            layer(layer).add(obj);
            if (redraw) {
                reDrawObj(obj);
            }
        }
    }

    /** The layer of obj, or -1 when this manager does not hold it. */
    public int getLayer(IlvGraphic obj) {
        for (int i = 0; i < layers.size(); i++) {
            if (layers.get(i).contains(obj)) {
                return i;
            }
        }
        return -1;
    }

    private List<IlvGraphic> layer(int layer) {
        while (layers.size() <= layer) {
            layers.add(new ArrayList<>());
        }
        return layers.get(layer);
    }

    /** All objects, lowest layer first. The enumeration is a copy: objects may be removed meanwhile. */
    public IlvGraphicEnumeration getObjects() {
        List<IlvGraphic> all = new ArrayList<>();
        for (List<IlvGraphic> l : layers) {
            all.addAll(l);
        }
        return enumerate(all);
    }

    public IlvGraphicEnumeration getObjects(int layer) {
        return enumerate(layer < layers.size() ? layers.get(layer) : new ArrayList<>());
    }

    /** Shows or hides every object of the layer. */
    public void setVisible(int layer, boolean visible, boolean redraw) {
        // In this stub, hiding a layer sets each object's own visible flag, so objects added to
        // the layer later are still shown. In JViews the layer itself carries the visibility.
        for (IlvGraphicEnumeration e = getObjects(layer); e.hasMoreElements();) {
            e.nextElement().setVisible(visible);
        }
        if (redraw) {
            reDraw();
        }
    }

    /** Whether the user may move the object. */
    public void setMovable(IlvGraphic obj, boolean movable) {
        obj.setMovable(movable);
    }

    protected static IlvGraphicEnumeration enumerate(final Iterable<? extends IlvGraphic> objects) {
        final List<IlvGraphic> copy = new ArrayList<>();
        for (IlvGraphic g : objects) {
            copy.add(g);
        }
        return new IlvGraphicEnumeration() {
            private final Iterator<IlvGraphic> it = copy.iterator();

            public boolean hasMoreElements() {
                return it.hasNext();
            }

            public IlvGraphic nextElement() {
                return it.next();
            }
        };
    }

    /** The first object (lowest layer first) of that name, or null. */
    public IlvGraphic getObject(String name) {
        for (List<IlvGraphic> l : layers) {
            for (IlvGraphic obj : l) {
                if (name.equals(obj.getName())) {
                    return obj;
                }
            }
        }
        return null;
    }

    /** The manager holding this one, or null. */
    public IlvManager getParent() {
        return getGraphicBag() instanceof IlvManager ? (IlvManager) getGraphicBag() : null;
    }

    /** The topmost visible object at the point p of view, or null. */
    public IlvGraphic getObject(IlvPoint p, IlvManagerView view) {
        return getObject(p, view, false);
    }

    /** As getObject(p, view), and with traverse the innermost object inside nested managers. */
    public IlvGraphic getObject(IlvPoint p, IlvManagerView view, boolean traverse) {
        return objectAt(p, view.getTransformer(), traverse);
    }

    IlvGraphic objectAt(IlvPoint p, IlvTransformer t, boolean traverse) {
        for (int l = layers.size() - 1; l >= 0; l--) {
            List<IlvGraphic> objects = layers.get(l);
            for (int i = objects.size() - 1; i >= 0; i--) {
                IlvGraphic obj = objects.get(i);
                if (obj.isVisible() && obj.contains(p, t)) {
                    if (traverse && obj instanceof IlvManager && ((IlvManager) obj).showsContent()) {
                        IlvManager m = (IlvManager) obj;
                        IlvGraphic inner = m.objectAt(p, m.through(t), true);
                        if (inner != null) {
                            return inner;
                        }
                    }
                    return obj;
                }
            }
        }
        return null;
    }

    public void setSelected(IlvGraphic obj, boolean selected, boolean redraw) {
        boolean changed = selected && getLayer(obj) >= 0 ? selection.add(obj) : selection.remove(obj);
        if (redraw) {
            reDrawObj(obj);
        }
        if (changed) {
            fireSelectionChanged(obj);
        }
    }

    public boolean isSelected(IlvGraphic obj) {
        return selection.contains(obj);
    }

    public IlvGraphicEnumeration getSelectedObjects() {
        return enumerate(selection);
    }

    public int getSelectedObjectsCount() {
        return selection.size();
    }

    public void deSelectAll(boolean redraw) {
        List<IlvGraphic> deselected = new ArrayList<>(selection);
        selection.clear();
        if (redraw) {
            invalidateRegion(null);
            reDrawViews();
        }
        for (IlvGraphic obj : deselected) {
            fireSelectionChanged(obj);
        }
    }

    public void addManagerSelectionListener(ManagerSelectionListener l) {
        selectionListeners.add(l);
    }

    public void removeManagerSelectionListener(ManagerSelectionListener l) {
        selectionListeners.remove(l);
    }

    private void fireSelectionChanged(IlvGraphic obj) {
        ManagerSelectionChangedEvent event = new ManagerSelectionChangedEvent(this, obj);
        for (ManagerSelectionListener l : new ArrayList<>(selectionListeners)) {
            l.selectionChanged(event);
        }
    }

    /** Moves obj so that the top left corner of its bounds is at (x, y). */
    public void moveObject(IlvGraphic obj, final float x, final float y, boolean redraw) {
        applyToObject(obj, new IlvApplyObject() {
            public void apply(IlvGraphic g, Object arg) {
                g.move(x, y);
            }
        }, null, redraw);
    }

    public void applyToObject(IlvGraphic obj, IlvApplyObject f, Object arg, boolean redraw) {
        IlvRect before = obj.boundingBox();
        f.apply(obj, arg);
        IlvRect after = obj.boundingBox();
        if (!before.equals(after)) {
            fire(new ObjectBBoxChangedEvent(this, obj, adjusting));
        }
        if (redraw) {
            invalidateRegion(before);
            invalidateRegion(after);
            reDrawViews();
        }
    }

    public void reDrawObj(IlvGraphic obj) {
        invalidateRegion(obj.boundingBox());
        reDrawViews();
    }

    /** Starts a new series of invalidations. */
    public void initReDraws() {
        invalid = false;
    }

    /** Marks a region (in this manager's coordinates, null for all) to be redrawn by reDrawViews. */
    public void invalidateRegion(IlvRect region) {
        // The region is ignored in this stub, so reDrawViews repaints every view whole. JViews
        // keeps the invalidated regions and redraws only those.
        invalid = true;
    }

    /** Repaints the views showing this manager (or the manager holding it) if anything was invalidated. */
    public void reDrawViews() {
        if (!invalid) {
            return;
        }
        invalid = false;
        if (getGraphicBag() instanceof IlvManager) {
            ((IlvManager) getGraphicBag()).invalidateRegion(null);
            ((IlvManager) getGraphicBag()).reDrawViews();
        }
        for (IlvManagerView view : views) {
            view.repaint();
        }
    }

    public void addManagerContentChangedListener(ManagerContentChangedListener l) {
        listeners.add(l);
    }

    public void removeManagerContentChangedListener(ManagerContentChangedListener l) {
        listeners.remove(l);
    }

    /**
     * While adjusting, the events sent say more changes follow; when adjusting ends, one
     * CONTENTS_CHANGED event that is not adjusting is sent.
     */
    public void setContentsAdjusting(boolean adjusting) {
        boolean ended = this.adjusting && !adjusting;
        this.adjusting = adjusting;
        if (ended) {
            fire(new ManagerContentChangedEvent(this, ManagerContentChangedEvent.CONTENTS_CHANGED, false));
        }
    }

    protected void fire(ManagerContentChangedEvent e) {
        for (ManagerContentChangedListener l : new ArrayList<>(listeners)) {
            l.contentsChanged(e);
        }
    }

    /** Maps this manager's coordinates into those of the manager holding it. */
    public IlvTransformer getTransformer() {
        return new IlvTransformer(transformer);
    }

    public void setTransformer(IlvTransformer t) {
        transformer = new IlvTransformer(t);
    }

    IlvTransformer through(IlvTransformer t) {
        IlvTransformer tt = new IlvTransformer(transformer);
        tt.compose(t);
        return tt;
    }

    /** The frame drawn around the objects when this manager is inside another, or null. */
    public IlvDefaultManagerFrame getFrame() {
        return frame;
    }

    public void setFrame(IlvDefaultManagerFrame frame) {
        this.frame = frame;
    }

    /** Whether this manager, drawn as a graphic, shows its objects (a collapsed grapher does not). */
    boolean showsContent() {
        return true;
    }

    /** The bounds of the visible objects mapped by t, or null when none is visible. */
    public IlvRect computeBBox(IlvTransformer t) {
        IlvRect box = null;
        for (List<IlvGraphic> l : layers) {
            for (IlvGraphic obj : l) {
                if (obj.isVisible()) {
                    IlvRect r = obj.boundingBox(t);
                    if (box == null) {
                        box = r;
                    } else {
                        box.add(r);
                    }
                }
            }
        }
        return box;
    }

    /** Draws the visible objects, lowest layer first, mapped by t. */
    public void drawContent(Graphics g, IlvTransformer t) {
        for (List<IlvGraphic> l : new ArrayList<>(layers)) {
            for (IlvGraphic obj : new ArrayList<>(l)) {
                if (obj.isVisible()) {
                    obj.draw(g, t);
                }
            }
        }
    }

    public void draw(Graphics g, IlvTransformer t) {
        IlvTransformer tt = through(t);
        if (frame != null) {
            frame.draw(g, boundingBox(t));
        }
        drawContent(g, tt);
    }

    public IlvRect boundingBox(IlvTransformer t) {
        IlvRect box = computeBBox(through(t));
        if (box == null) {
            IlvPoint origin = new IlvPoint();
            through(t).apply(origin);
            box = new IlvRect(origin.x, origin.y, 0, 0);
        }
        if (frame != null) {
            float m = frame.getMargin();
            box.setRect(box.x - m, box.y - m, box.width + 2 * m, box.height + 2 * m);
        }
        return box;
    }

    public void applyTransform(IlvTransformer t) {
        transformer.compose(t);
    }

    public boolean isKeepingAspectRatio() {
        return keepingAspectRatio;
    }

    /** When set, resizing this manager scales both axes alike, by the smaller factor. */
    public void setKeepingAspectRatio(boolean keep) {
        keepingAspectRatio = keep;
    }

    public void resize(float width, float height) {
        IlvRect r = boundingBox();
        if (keepingAspectRatio && r.width > 0 && r.height > 0) {
            float s = Math.min(width / r.width, height / r.height);
            super.resize(r.width * s, r.height * s);
        } else {
            super.resize(width, height);
        }
    }
}
