/*
 * A raw Comparator that orders objects first by kind rank, then by their String.valueOf text. A
 * null therefore ranks 3 and compares as the text "null".
 */
package sellatix.cms.ui.shelf;

import java.util.Comparator;

import sellatix.cms.model.OnePlusOneModel;
import sellatix.cms.model.ProtectionGroupModel;
import sellatix.cms.model.YCableModel;

/**
 * Orders the protection models of the protection pane's list: protection groups first, then 1+1
 * groups, Y-cable groups and the others, each kind by its text.
 */
class PgComparator implements Comparator
{
    public int compare(Object o1, Object o2)
    {
        // Ranks run only from 0 to 3, so the subtraction cannot overflow.
        int ret = rank(o1) - rank(o2);
        // Two objects of the same kind, for example two ProtectionGroupModels, compare by their
        // toString text.
        return ret != 0 ? ret : String.valueOf(o1).compareTo(String.valueOf(o2));
    }

    private static int rank(Object o)
    {
        if (o instanceof ProtectionGroupModel)
            return 0;
        if (o instanceof OnePlusOneModel)
            return 1;
        if (o instanceof YCableModel)
            return 2;
        return 3;
    }
}
