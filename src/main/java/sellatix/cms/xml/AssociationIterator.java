/*
 * Yields response documents for an association call, either one fault document or one document per
 * model. The documents are built lazily in next, and each call passes the previous document to the
 * adapter.
 */
package sellatix.cms.xml;

import sellatix.cms.model.Model;

import java.util.Iterator;
import java.util.NoSuchElementException;

import org.w3c.dom.Document;

/**
 * Iterates over the response documents of an association call. Each model is turned into its
 * document when it is reached, and the document of one model is the previous response the next
 * one reuses, so a document is to be used before next is called again. A fault gives a single
 * document; an empty iterator gives none.
 */
public class AssociationIterator implements IAssociationIterator {

    private final Iterator models;
    private final XmlAdapter adapter;
    private Document prevResp;
    private Document fault;

    /**
     * With no models and no fault, hasNext is false from the start.
     */
    public AssociationIterator() {
        this(null, null, null);
    }

    public AssociationIterator(Iterator models, Document prevResp, XmlAdapter adapter) {
        this.models = models;
        this.prevResp = prevResp;
        this.adapter = adapter;
    }

    /** An iterator over the fault document alone. */
    public AssociationIterator(Document fault) {
        // models is null here, so once the fault has been returned, hasNext is false.
        this(null, null, null);
        this.fault = fault;
    }

    public boolean hasNext() {
        return fault != null || (models != null && models.hasNext());
    }

    public Object next() {
        if (fault != null) {
            Document d = fault;
            fault = null;
            return d;
        }
        if (models == null || !models.hasNext()) throw new NoSuchElementException();
        // For models A and B, the first call passes A with the initial document; the second passes
        // B with A's result.
        prevResp = adapter.performModelGet((Model) models.next(), prevResp);
        return prevResp;
    }

    public void remove() {
        throw new UnsupportedOperationException();
    }
}
