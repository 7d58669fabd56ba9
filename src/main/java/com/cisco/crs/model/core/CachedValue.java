package com.cisco.crs.model.core;

import sellatix.cms.model.ModelUpdateType;

import com.cisco.crs.model.AbstractModel;
import com.cisco.crs.poller.ModelPoller;

/**
 * Keeps the last response of a polled CLI query. init() registers the query with the node's
 * ModelPoller, which runs it at once and then on every poll cycle; each reply replaces the value
 * (a MultipleCLIResponse is merged part by part) and the owning model's observers are told when
 * it changed. dispose() stops the polling and empties the cache.
 */
public class CachedValue {

    private final AbstractCLIAdapter adapter;
    private Object value;
    /**
     * Set by lock(): a model was written locally, so the next reply, which may have been read
     * before the node applied the change, must not overwrite it.
     */
    private boolean locked;

    public CachedValue(AbstractCLIAdapter adapter) {
        this.adapter = adapter;
        adapter.setCache(this);
    }

    public void init() {
        ModelPoller.getInstance(adapter.getNode()).addPollerClient(adapter);
    }

    public void dispose() {
        ModelPoller.getInstance(adapter.getNode()).deletePollerClient(adapter);
        synchronized (this) {
            value = null;
            locked = false;
        }
    }

    public synchronized Value get() {
        return new Value(value);
    }

    /**
     * Keeps the value held now against the next reply.
     */
    public synchronized void lock() {
        locked = true;
    }

    /**
     * Stores a new reply; observers of the owning model get CHANGED when the value changed.
     */
    void update(Object newValue) {
        boolean changed;
        synchronized (this) {
            if (locked) {
                locked = false;
                return;
            }
            if (value instanceof MultipleCLIResponse && newValue instanceof MultipleCLIResponse) {
                changed = ((MultipleCLIResponse) value).merge((MultipleCLIResponse) newValue);
            } else {
                changed = value == null ? newValue != null : !value.equals(newValue);
                value = newValue;
            }
        }
        if (changed) {
            AbstractModel model = adapter.getModel();
            model.changed();
            model.notifyObservers(ModelUpdateType.CHANGED);
        }
    }
}
