package sellatix.cms.xml;

import java.util.Iterator;

/**
 * Iterates over the response documents of an association call, one per associated model.
 */
public interface IAssociationIterator extends Iterator {
}
