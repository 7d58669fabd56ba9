/*
 * Wraps an entity's port text so that combo entries sort by port number, with the text breaking
 * ties. The empty entry sorts below any real one and compares equal to another empty one. equals
 * follows compareTo and hashCode uses the text, so entries that are equal, with the same port and
 * the same text, share a hash.
 */
package sellatix.cms.ui.circuits;

import sellatix.cms.model.IEntityModel;
import sellatix.cms.ui.EntityCellRenderer;

/**
 * A port entry of the endpoint panels' port combo boxes: the port string of an entity, sorted by
 * port number rather than by text. The empty entry (no entity) stands for a slot that is itself
 * the endpoint, and sorts first.
 */
public class SortablePortString implements Comparable<SortablePortString> {
    private static final EntityCellRenderer renderer = new EntityCellRenderer();

    private final IEntityModel entity;
    private final String text;

    /** The empty entry: the slot entity itself is the endpoint. */
    public SortablePortString() {
        entity = null;
        text = "";
    }

    public SortablePortString(IEntityModel entity) {
        this.entity = entity;
        text = renderer.getPortString(entity, false);
    }

    public IEntityModel getEntityModel() {
        return entity;
    }

    public boolean isEmpty() {
        return entity == null;
    }

    public int compareTo(SortablePortString other) {
        if (entity == null || other.entity == null)
            return (entity == null ? 0 : 1) - (other.entity == null ? 0 : 1);
        // Numeric order: port 2 comes before port 10, whatever their texts.
        int ret = Integer.compare(entity.getPort(), other.entity.getPort());
        return ret != 0 ? ret : text.compareTo(other.text);
    }

    public boolean equals(Object o) {
        return o instanceof SortablePortString && compareTo((SortablePortString) o) == 0;
    }

    public int hashCode() {
        // Entries equal under compareTo have equal text, so they hash alike.
        return text.hashCode();
    }

    public String toString() {
        return text;
    }
}
