/*
 * Lays out the graphics of a root graph in two steps, placing the nodes and then routing the
 * links, through two graph layouts that are attached to whatever grapher holds the graphics.
 * Callers store places with ViewGraphMove or addConstraints. While any place is stored, the node
 * layout is replaced by a three-by-three grid sized from the placed graphics' bounding boxes.
 * performLayout tries to attach again on each call, so it can be called before the graphics exist
 * and does nothing until then.
 */
package sellatix.util.view.fv;

import ilog.views.IlvApplyObject;
import ilog.views.IlvGrapher;
import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvRect;
import ilog.views.graphlayout.IlvGraphLayout;
import ilog.views.graphlayout.IlvGraphLayoutException;
import ilog.views.graphlayout.hierarchical.IlvHierarchicalLayout;
import ilog.views.graphlayout.link.longlink.IlvLongLinkLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Lays out the graphics held by a graph: a node layout places them and a link layout routes the
 * links between them. The graphics given a place (see ViewGraphMove) are put on a compass grid
 * instead: three columns (left, centre, right) of three rows, the top row being row 1.
 */
public class ViewGrapherLayout implements IViewGrapherLayout {

    /** The value performLayout gives when the layout was done. */
    public static final int LAYOUT_DONE = 5;

    /** The places on the compass grid. */
    public enum GraphPos {
        /**
         * Column runs 0 to 2 from left to right and row 0 to 2 from top to bottom; placeOnGrid
         * multiplies them by the cell size plus GAP, so CENTER sits one cell right of and one cell
         * below the grid's corner.
         */
        LEFT_1(0, 0), LEFT_2(0, 1), LEFT_3(0, 2),
        CENTER_1_NODE(1, 0), CENTER(1, 1), CENTER_3_NODE(1, 2),
        RIGHT_1(2, 0), RIGHT_2(2, 1), RIGHT_3(2, 2),
        /** the third side of a three-way junction, below between the left and the right one */
        THREE_WAY_CENTER(1, 2);

        final int column;
        final int row;

        GraphPos(int column, int row) {
            this.column = column;
            this.row = row;
        }
    }

    /**
     * The place of each sector of the network map's compass, numbered clockwise from 1 at north
     * (index 0, no sector, is the centre).
     */
    private static final GraphPos[] SECTORS = { GraphPos.CENTER, GraphPos.CENTER_1_NODE, GraphPos.RIGHT_1,
            GraphPos.RIGHT_2, GraphPos.RIGHT_3, GraphPos.CENTER_3_NODE, GraphPos.LEFT_3, GraphPos.LEFT_2,
            GraphPos.LEFT_1 };

    /** the space between two cells of the grid */
    private static final float GAP = 60;

    /** the graph whose graphics are laid out */
    protected IViewGraph rootGraph;

    /**
     * The place of a side in the network view, by its side label value (1 to 8); each side is at
     * the sector of its number until updatePosition puts the sides where the map shows them.
     */
    protected GraphPos[] domPos = SECTORS.clone();

    /**
     * Both layouts are attached together by attach, so they always share one grapher; nodeLayout
     * having a grapher is what marks attaching as done.
     */
    private final IlvGraphLayout linkLayout;
    private final IlvHierarchicalLayout nodeLayout;
    /**
     * Maps each graphic to its grid place in first-placement order, which is the order graphics
     * are stacked within a cell; placing a graphic again changes its place but not its order.
     */
    private final Map<IlvGraphic, GraphPos> places = new LinkedHashMap<IlvGraphic, GraphPos>();

    /** A layout placing the graphics in levels and routing the links orthogonally. */
    public ViewGrapherLayout(IViewGraph rootGraph) {
        this(rootGraph, new IlvLongLinkLayout(), new IlvHierarchicalLayout());
    }

    public ViewGrapherLayout(IViewGraph rootGraph, IlvGraphLayout linkLayout, IlvHierarchicalLayout nodeLayout) {
        this.rootGraph = rootGraph;
        this.linkLayout = linkLayout;
        this.nodeLayout = nodeLayout;
        // Attaching fails here when the root graph holds nothing yet; performLayout retries on
        // every call.
        attach();
    }

    public IlvGraphLayout getLinkLayout() {
        return linkLayout;
    }

    public IlvHierarchicalLayout getNodeLayout() {
        return nodeLayout;
    }

    /**
     * Attaches the layouts to the grapher holding the graphics: the root graph itself, or, for a
     * root graph that shows a grapher, the grapher its graphics are in. Gives false while the
     * root graph holds nothing to lay out.
     */
    private boolean attach() {
        // Once attached, the layouts keep their grapher, so a later move of the graphics to
        // another grapher is not followed.
        if (nodeLayout.getGrapher() != null) {
            return true;
        }
        IlvGrapher grapher = null;
        if (rootGraph instanceof IlvGrapher) {
            grapher = (IlvGrapher) rootGraph;
        } else if (rootGraph.getGraphChildren() != null) {
            // Takes the grapher of the first child found sitting in one; children are read in the
            // map's iteration order.
            for (IViewGraph child : rootGraph.getGraphChildren().values()) {
                if (child instanceof IlvGraphic && ((IlvGraphic) child).getGraphicBag() instanceof IlvGrapher) {
                    grapher = (IlvGrapher) ((IlvGraphic) child).getGraphicBag();
                    break;
                }
            }
        }
        if (grapher == null) {
            return false;
        }
        nodeLayout.attach(grapher);
        linkLayout.attach(grapher);
        return true;
    }

    /**
     * Puts the sides where the network map shows them.
     *
     * @param sidePosition the side label value shown at each sector of the map, sector 1 first
     * @param sidesCounter how many of the sides the map has placed; the others keep the sector
     *            they were swapped to, so it does not change the places
     */
    public void updatePosition(int[] sidePosition, int sidesCounter) {
        // Entry i is the side shown at sector i + 1, so side sidePosition[i] gets SECTORS[i + 1];
        // e.g. {3, 1} puts side 3 at CENTER_1_NODE (north) and side 1 at RIGHT_1. At most eight
        // entries are read, and values outside 1 to 8 are skipped, so that side keeps its place.
        for (int i = 0; i < sidePosition.length && i + 1 < SECTORS.length; i++) {
            if (sidePosition[i] > 0 && sidePosition[i] < domPos.length) {
                domPos[sidePosition[i]] = SECTORS[i + 1];
            }
        }
    }

    /** Gives the graph a place on the grid, where the next layout of the nodes puts it. */
    public void ViewGraphMove(IViewGraph graph, GraphPos pos) {
        // The cast throws ClassCastException for a graph that is no IlvGraphic. Any stored place
        // makes performLayout use the grid instead of the node layout.
        places.put((IlvGraphic) graph, pos);
    }

    /** Puts the graph (the name of the node, as a rule) in the centre of the grid; null is ignored. */
    public void addConstraints(IViewGraph graph) {
        if (graph != null) {
            ViewGraphMove(graph, GraphPos.CENTER);
        }
    }

    /** Lays out the nodes and the links of the root graph. */
    public void doAutoLayout() {
        try {
            // Does both steps without traversing nested graphers; a layout failure is only
            // printed, so callers never see it.
            performLayout(true, true, false);
        } catch (IlvGraphLayoutException e) {
            e.printStackTrace();
        }
    }

    /**
     * Places the nodes (on the grid if any was given a place, else by the node layout) and routes
     * the links, each if asked; traverse does the same in the graphers nested in the root graph.
     * A root graph that holds nothing is left as it is.
     *
     * @return LAYOUT_DONE
     */
    public int performLayout(boolean nodes, boolean links, boolean traverse) throws IlvGraphLayoutException {
        // With nothing to attach to yet, it reports LAYOUT_DONE without touching anything.
        if (!attach()) {
            return LAYOUT_DONE;
        }
        if (nodes) {
            // With no stored places the node layout runs with force and redraw on; the grid, when
            // used, ignores traverse.
            if (places.isEmpty()) {
                nodeLayout.performLayout(true, true, traverse);
            } else {
                placeOnGrid();
            }
        }
        if (links) {
            linkLayout.performLayout(true, true, traverse);
        }
        return LAYOUT_DONE;
    }

    /**
     * Puts the placed graphics in the cells of the grid, those of one cell one under the other,
     * each cell as large as the largest cell content; the top left corner of the grid stays where
     * the graphics started.
     */
    private void placeOnGrid() {
        // Groups the live placed graphics by cell and unions their bounding boxes into all, whose
        // top left corner anchors the grid.
        Map<GraphPos, List<IlvGraphic>> cells = new LinkedHashMap<GraphPos, List<IlvGraphic>>();
        IlvRect all = null;
        for (Iterator<Map.Entry<IlvGraphic, GraphPos>> it = places.entrySet().iterator(); it.hasNext();) {
            Map.Entry<IlvGraphic, GraphPos> e = it.next();
            // A graphic that is in no bag any more has left its view, so it is dropped from places
            // for good.
            if (e.getKey().getGraphicBag() == null) {
                it.remove();
                continue;
            }
            if (!cells.containsKey(e.getValue())) {
                cells.put(e.getValue(), new ArrayList<IlvGraphic>());
            }
            cells.get(e.getValue()).add(e.getKey());
            if (all == null) {
                all = e.getKey().boundingBox();
            } else {
                all.add(e.getKey().boundingBox());
            }
        }
        // One cell size serves the whole grid: the widest graphic anywhere, and the tallest stack,
        // a stack being its graphics' heights with GAP between each. E.g. heights 20 and 40 in one
        // cell give -60 + 80 + 100 = 120.
        float cellWidth = 0;
        float cellHeight = 0;
        for (List<IlvGraphic> cell : cells.values()) {
            float height = -GAP;
            for (IlvGraphic g : cell) {
                cellWidth = Math.max(cellWidth, g.boundingBox().width);
                height += g.boundingBox().height + GAP;
            }
            cellHeight = Math.max(cellHeight, height);
        }
        // When every placed graphic was dropped, cells is empty and all stays null, but this loop
        // then never runs.
        for (Map.Entry<GraphPos, List<IlvGraphic>> cell : cells.entrySet()) {
            float height = -GAP;
            for (IlvGraphic g : cell.getValue()) {
                height += g.boundingBox().height + GAP;
            }
            // E.g. with cellWidth 100, a column 2 cell starts at all.x + 320; y adds half the
            // spare height, so a 120-high stack in a 200-high cell starts 40 lower and is centred.
            float x = all.x + cell.getKey().column * (cellWidth + GAP);
            float y = all.y + cell.getKey().row * (cellHeight + GAP) + (cellHeight - height) / 2;
            for (IlvGraphic g : cell.getValue()) {
                IlvRect r = g.boundingBox();
                // Each graphic is centred across the cell's width, and the next one starts GAP
                // below it.
                move(g, x + (cellWidth - r.width) / 2, y);
                y += r.height + GAP;
            }
        }
    }

    /**
     * Moves the graphic through its bag's applyToObject, so the bag is told of the new place;
     * IlvGraphic.move puts the top left of the bounding box at x, y, and the false argument asks
     * for no redraw.
     */
    private static void move(IlvGraphic g, final float x, final float y) {
        IlvGraphicBag bag = g.getGraphicBag();
        bag.applyToObject(g, new IlvApplyObject() {
            public void apply(IlvGraphic obj, Object arg) {
                obj.move(x, y);
            }
        }, null, false);
    }
}
