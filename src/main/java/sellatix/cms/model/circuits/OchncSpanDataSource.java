/*
 * Supplies the table rows for one link and its reverse: every span of every managed circuit that
 * runs over either direction becomes an OchncSpanRow, flagged active or standby. setNetLink moves
 * the observer registration to the new link and rebuilds. After that, a notification from the link
 * or from any circuit with a matching span rebuilds all rows and informs the listeners. Until a
 * link is set the table is empty, and dispose detaches everything.
 */
package sellatix.cms.model.circuits;

import sellatix.cms.ncp.INetCircuit;
import sellatix.cms.ncp.INetCircuitSpan;
import sellatix.cms.ncp.NetCircuitManager;
import sellatix.cms.ncp.NetCircuitSpan;
import sellatix.cms.topo.INetLink;
import sellatix.util.gui.row.AbstractRowDataSource;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

/**
 * The rows of the circuits pane of a DWDM link: one OchncSpanRow for each span of a circuit over
 * the link, in either direction. The rows are built again when the link or one of their circuits
 * changes.
 */
public class OchncSpanDataSource extends AbstractRowDataSource implements Observer {

    private INetLink link;
    /**
     * A fresh list on each refresh; empty until a link is set.
     */
    private List rows = new ArrayList();
    /**
     * The circuits currently observed, kept so that the next refresh or dispose can detach exactly
     * them.
     */
    private List circuits = new ArrayList();

    /**
     * Passing null detaches from the old link and leaves the table empty.
     */
    public synchronized void setNetLink(INetLink newLink) {
        if (link != null) {
            link.deleteObserver(this);
        }
        link = newLink;
        if (link != null) {
            link.addObserver(this);
        }
        refresh();
        fireDataSourceChanged();
    }

    private synchronized void refresh() {
        stopObservingCircuits();
        rows = new ArrayList();
        if (link == null) {
            return;
        }
        // Spans are matched by identity against both this link and its reverse, so spans in both
        // directions are listed.
        INetLink reverse = link.getReverseLink();
        for (Iterator it = NetCircuitManager.instance().getCircuits().iterator(); it.hasNext();) {
            INetCircuit c = (INetCircuit) it.next();
            boolean onLink = false;
            for (Iterator s = c.getCircuitSpans().iterator(); s.hasNext();) {
                INetCircuitSpan span = (INetCircuitSpan) s.next();
                // A circuit with two spans on the link, one each way, yields two rows but is
                // observed only once because of onLink.
                if (span.getLink() == link || (reverse != null && span.getLink() == reverse)) {
                    rows.add(new OchncSpanRow(c, new OchncSpanRow.Span(span, isActive(span))));
                    onLink = true;
                }
            }
            if (onLink) {
                c.addObserver(this);
                circuits.add(c);
            }
        }
    }

    /**
     * A span is active when the circuit node at its source has its connection.
     */
    private static boolean isActive(INetCircuitSpan span) {
        // False for a span that is not a NetCircuitSpan or has no source circuit node; otherwise
        // true only when the span state at the source's node model equals 1.
        return span instanceof NetCircuitSpan && span.getSrcNCN() != null
            && ((NetCircuitSpan) span).getSpanState(span.getSrcNCN().getNodeModel()) == 1;
    }

    private void stopObservingCircuits() {
        for (Iterator it = circuits.iterator(); it.hasNext();) {
            ((INetCircuit) it.next()).deleteObserver(this);
        }
        circuits = new ArrayList();
    }

    /**
     * Rebuilds on any notification, so a change to one circuit relists every span.
     */
    public void update(Observable o, Object arg) {
        refresh();
        fireDataSourceChanged();
    }

    /**
     * A row out of range gives null.
     */
    public synchronized Object getObjectAtRow(int row) {
        return (row >= 0 && row < rows.size()) ? rows.get(row) : null;
    }

    public synchronized int getRowCount() {
        return rows.size();
    }

    public Class getRowObjectClass() {
        return OchncSpanRow.class;
    }

    /**
     * Stops observing the link and the circuits and drops the rows and the listeners.
     */
    public synchronized void dispose() {
        if (link != null) {
            link.deleteObserver(this);
            link = null;
        }
        stopObservingCircuits();
        rows = new ArrayList();
        resetRowDataSourceListenerList();
    }
}
