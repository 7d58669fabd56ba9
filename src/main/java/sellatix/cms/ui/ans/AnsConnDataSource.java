/*
 * Keeps the list of optical links shown in a table, filled from an OpticalPatchCordModel and kept
 * current through observer events. init loads the links and registers this object with the
 * patch-cord model, and each loaded link is observed as well, so its delete and change events
 * reach update. Those events drop a row, refresh a single row or reload the list, and every event
 * ends with a full table refresh. Additions and removals made by loading and by delete events take
 * this object's lock, and dispose detaches the patch-cord observer and the observers on links
 * still listed.
 */
package sellatix.cms.ui.ans;

import sellatix.cms.model.AbstractCmsIOException;
import sellatix.cms.model.Busy;
import sellatix.cms.model.IOptLinkModel;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.OpticalPatchCordModel;
import sellatix.util.AnnotatedException;
import sellatix.util.IObservable;
import sellatix.util.IObserver;
import sellatix.util.SDebug;
import sellatix.util.gui.row.AbstractRowDataSource;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class AnsConnDataSource extends AbstractRowDataSource implements IObserver {
    private OpticalPatchCordModel optPatchCordModel = null;
    private NodeModelDelegate nmd = null;
    /**
     * Rows of the table in display order; a link appears at most once because getOpticalLinkList
     * skips links already found by indexOf, which matches with equals.
     */
    private List<IOptLinkModel> optLinkList = new ArrayList<>();
    
    private static final SDebug db = new SDebug("AnsConnDataSource");
    /**
     * Filter flag last passed to getOpticalLinkList; it starts false and is reused when a
     * link-added event reloads the list.
     */
    private boolean mpoFilter;
    
    public AnsConnDataSource(OpticalPatchCordModel opcm) {
        
        optPatchCordModel = opcm;
        // The node model only serves as a non-null check: the patch-cord observer is added in init
        // and removed in removeAllObservers only when it is set.
        nmd = (NodeModelDelegate)opcm.getNodeModel();
    }
    /**
     * Rows appear only after this call; both is the filter flag handed on to getOpticalLinkList.
     */
    public void init(boolean both){
        
        getOpticalLinkList(both);
        if ((nmd != null) && (optPatchCordModel != null) ) {
            optPatchCordModel.addObserver(this);
        }
    }
    
    private void regToLinkForEvent (IOptLinkModel iolm) {
        
        if (iolm != null ) {
            iolm.addObserver(this);
        }        
    }
    
    private void unRegToLinkForEvent (IOptLinkModel iolm) {
        
        if (iolm != null ) {
            iolm.deleteObserver(this);
        }    
    }
    
    /**
     * Removes the link by equals match; a link not in the list is only logged.
     */
    private synchronized void removePatchFromList(IOptLinkModel iolm) {
        
        int i;
        
        i = optLinkList.indexOf(iolm);
        if (i != -1) {
            if (db.on()) {
                db.println("Patch found. Index :" + iolm.getIndex());
            }
            optLinkList.remove(i);
        }else {
            if (db.on()) {
                db.println("Patch not found. Index :" + iolm.getIndex());
            }
        }
    }
    
    private  void removeAllObservers() {
        IOptLinkModel[] opticalLink;
        
        // Works on an array copy, so the list itself is not iterated while the observers are
        // removed.
        opticalLink = optLinkList.toArray(new IOptLinkModel [] {});
        
        for (int i = 0; i < opticalLink.length; i++) {
            unRegToLinkForEvent(opticalLink[i]);
        }
        
        if ((nmd != null) && (optPatchCordModel != null) ) {
            optPatchCordModel.deleteObserver(this);
        }
    }
    
    public void updateTable() {
        
        fireDataSourceChanged();
    }
    
    /**
     * Maps any failure of the single delete: a Busy from the model becomes a new Busy with a
     * patch-cord-in-use message, and any other exception is wrapped in an AnnotatedException that
     * keeps the cause.
     */
    public void deleteOptLink(IOptLinkModel link) throws AnnotatedException, Busy{
        Exception ex = null;
        
        try {
            link.delete();
        } catch (Exception e) {
            ex = e;
        }
        
        if (ex != null) {
            if (ex instanceof Busy) {
                throw new Busy("The optical line could not be deleted. Patch-cord is in use");
            }else {
                throw new AnnotatedException("The optical line could not be deleted.", ex);
            }
        }
    }
    
    public void deleteOptLink(AnsConnTableModel tableModel, int[] rows ) {
        if ( rows.length == 0 ) {
            return;
        }
        
        // make a list of the links - this saves having to deal
        // with refreshed link optLinkList
        
        List<IOptLinkModel> selRows = new ArrayList<>();
        // Rows are table indexes resolved through column 0 of the table model, whose value is cast
        // to the link object itself.
        for (int index = 0; index < rows.length; index++) {
            selRows.add((IOptLinkModel) tableModel.getValueAt(rows[index], 0));
        }
        Iterator<IOptLinkModel> it = selRows.iterator();
        // A failing delete is logged and the loop goes on with the next link; the row list is not
        // changed here.
        while ( it.hasNext() ) {
            try {
                it.next().delete();
            } catch (Exception e){
                if (db.on()) {
                    db.println("Unable to removeOpticalLink: " + e);
                }
                SDebug.printStackTrace(e);
            }
        }
    }


    /**
     * Merges the model's current links into the list: when the filter flag changes the list is
     * emptied first so only links returned for the new filter remain; otherwise new links are
     * appended and existing rows keep their positions.
     */
    public void getOpticalLinkList(boolean both)  {
        
        IOptLinkModel[] opticalLink = null;
        IOptLinkModel iol;
        
        /// We need to update when both or single fibre filter are changed.
        if(both!=this.mpoFilter){
            this.mpoFilter = both;
            synchronized (this) {
                this.optLinkList.clear();
            }
        }
        
        try {
            

            opticalLink = optPatchCordModel.getAllOptLinkModel(both);
            for(int i=0; i< opticalLink.length; i++){
                synchronized (this) {
                    // Skipping links already listed keeps a repeated reload from adding a
                    // duplicate row or registering this object on the same link again.
                    if (optLinkList.indexOf(opticalLink[i]) != -1) {
                        continue;
                    }
                    iol = opticalLink[i];
                    optLinkList.add(iol);
                }
                regToLinkForEvent(iol);
            }
            
        }catch (AbstractCmsIOException acie) {
            // A model I/O failure leaves the list as it stood after any clearing above, and the
            // finally block still refreshes the table.
            db.finest("Exception in getOpticalLinkList() " + acie);
        }finally {
            updateTable();
        }
    }
    
    /**
     * Detaches this object from the patch-cord model and from each link still listed, then empties
     * the list.
     */
    public void dispose() {
        if (db.on()) {
            db.println("AnsConndataSource Dispose");
        }
        removeAllObservers();
        optLinkList.clear();
    }
    
    
    /**
     * arg must be an Integer event code, and codes not handled are only logged. Patch-cord code 2
     * reloads with the stored filter, link code 0 stops observing that link and drops its row, and
     * link code 1 refreshes that row alone.
     */
    public void update(IObservable o, Object arg) {
        int index;
        if (o instanceof OpticalPatchCordModel) {
            switch (((Integer) arg).intValue()) {
                case 2:
                    // event from link added
                    if (db.on()) {
                        db.println("Object added");
                    }
                    getOpticalLinkList(mpoFilter);
                    break;
                    
                default:
                    if (db.on()) {
                        db.println("Event not handled from OpticalPatchCordModel.");
                        db.println("Args: " + arg);
                    }
                    break;
            }
        }else if (o instanceof IOptLinkModel) {
            switch (((Integer) arg).intValue()) {
                case 0:
                    
                    // event from patch cord connection deleted
                    if (db.on()){
                        db.println("Object Deleted.");
                    }
                    unRegToLinkForEvent((IOptLinkModel)o);
                    removePatchFromList((IOptLinkModel)o);
                    break;
                    
                case 1:
                    // event from patch cord connection changed
                    if (db.on()) {
                        db.println("Object Changed.");
                    }
                    // Looked up without the lock; a link not in the list fires no row update.
                    index = optLinkList.indexOf((IOptLinkModel)o);
                    if (index != -1) {
                        fireRowsUpdated(index, index);
                    }
                    break;
                    
                default:
                    if (db.on()) {
                        db.println("Event not handled for AnsConnDataSource from OptLinkModel.");
                        db.println("Args: " + arg);
                    }
                    break;
            }
        }else {
            if (db.on()) {
                db.println("Event not handled for AnsConnDataSource from " + o);
                db.println("Args: " + arg);
            }
        }
        // Every event, handled or not, ends with a full data-change notification, so a single-row
        // update above is followed by a whole-table refresh.
        updateTable();
    }
    
    @Override
    public Object getObjectAtRow(int index) {
        return this.optLinkList.get(index);
    }
    
    @Override
    public int getRowCount() {
        return this.optLinkList.size();
    }
    
    @Override
    public Collection getAllObjects() {
        // Returns the backing list itself, so callers see later additions and removals.
        return this.optLinkList;
    }
    
}
