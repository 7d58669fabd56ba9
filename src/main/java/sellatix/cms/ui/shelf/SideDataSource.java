package sellatix.cms.ui.shelf;

import sellatix.cms.model.AbstractCmsIOException;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.ISideModel;
import sellatix.cms.model.SideModel;
import sellatix.cms.model.SideModels;
import sellatix.util.SDebug;
import sellatix.util.gui.row.AbstractRowDataSource;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Observable;
import java.util.Observer;

/**
 * Row data source of the node's sides.
 */
public class SideDataSource extends AbstractRowDataSource implements Observer {

    private static final SDebug db = new SDebug("SideDataSource");
    private SideModels sideM;
    private INodeModel nm;
    private ArrayList rows = new ArrayList();

    /**
     * Constructor.
     *
     * @param sideM <code>SideModels</code>
     */
    public SideDataSource(SideModels sideM) {
        this.sideM = sideM;
        // The constructor dereferences sideM before the null check below, so a null argument
        // throws a NullPointerException here.
        this.nm = sideM.getNodeModel();
        if (nm != null) {
            if (this.sideM != null) {
                this.sideM.addObserver(this);
            }
        }
    }

    public void removeObserver() {
        if (nm != null && sideM != null) {
            sideM.deleteObserver(this);
        }
    }

    /**
     * Get the row count.
     *
     * @return side row count.
     */
    public int getRowCount() {
        return rows.size();
    }


    /**
     * Get the data object at the given index.
     *
     * @param index
     * @return side model object, or null if there is none at that index.
     */
    public Object getObjectAtRow(int index) {
        try {
            // An out-of-range index is caught and reported as null instead of throwing.
            return rows.get(index);
        } catch (Exception ex) {
            return null;
        }
    }

    /**
     * Get all the objects in this <code>IRowDataSource</code>.
     *
     * @return all objects in this rowDataSource.
     */
    public Collection getAllObjects() {
        // A copy is returned so callers cannot change the rows list.
        return new ArrayList(rows);
    }

    /**
     * Trigger a data source change.
     */
    public void changed() {
        this.fireDataSourceChanged();
    }

    /**
     * Handle the change appropriately.
     *
     * @param o
     * @param arg
     */
    public void update(Observable o, Object arg) {
        try {
            // Both the collection and the individual side models are observed, so a change to
            // either reloads all rows.
            if (o instanceof SideModel || o instanceof SideModels) {
                refresh();
            }
        } catch (Exception ex) {
            if (db.on()) {
                db.println("update(): exception" + ex);
            }
        }
    }

    /**
     * Refresh the data source.
     */
    public void refresh() {
        try {
            // Stopping observation of the old rows first keeps observers from piling up on side
            // models across refreshes.
            deleteAll();
            ISideModel[] sides = sideM.getSides();
            for (int i = 0; i < sides.length; i++) {
                rows.add(sides[i]);
                ((SideModel) sides[i]).addObserver(this);
            }
            changed();
        } catch (AbstractCmsIOException e) {
            db.println("SideDataSource refresh() " + e.getMessage());
        }
    }

    /**
     * Stop observing all rows and clear them.
     */
    private void deleteAll() {
        for (int i = 0; i < rows.size(); i++) {
            SideModel sd = (SideModel) rows.get(i);
            sd.deleteObserver(this);
        }
        rows.clear();
    }

}
