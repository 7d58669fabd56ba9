/*
 * Wraps one connection model as a table row. Rows order by the optical port of their overhead
 * termination, and equality and hash code are delegated to the wrapped model. That lets a row
 * match another row, or the bare model it holds.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.model.IConnectionModel;
import sellatix.cms.model.OhTermModel;
import sellatix.cms.ui.EntityComparator;

/**
 * A row of a termination table: one overhead termination. Rows sort by the termination's port
 * and are equal to the termination they hold, so that the table's list can be searched by model.
 */
public class TermRowObject implements Comparable
{
    /**
     * A single comparator is shared by all rows.
     */
    private static final EntityComparator portOrder = new EntityComparator();

    public final IConnectionModel model;

    public TermRowObject(IConnectionModel model)
    {
        this.model = model;
    }

    public int compareTo(Object other)
    {
        // Both rows must hold OhTermModel instances, or the casts throw ClassCastException.
        return portOrder.compare(((OhTermModel) model).getOpticalPortModel(),
                ((OhTermModel) ((TermRowObject) other).model).getOpticalPortModel());
    }

    public boolean equals(Object other)
    {
        if (other instanceof TermRowObject)
            return model.equals(((TermRowObject) other).model);
        // Compared with anything that is not a row, the held model's equals decides.
        return model.equals(other);
    }

    public int hashCode()
    {
        // The hash code is the model's, which keeps it consistent with equals.
        return model.hashCode();
    }
}
