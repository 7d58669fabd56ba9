/*
 * Pairs a shelf number with a slot number. It orders pairs by shelf and then by slot, and compares
 * them for equality on both fields together. The one-argument constructor assumes shelf 1.
 */
package sellatix.cms.model;

import sellatix.util.ComparisonUtil;

public class ShelfSlotBundle implements Comparable {

    private int shelf;
    private int slot;

    public ShelfSlotBundle(int shelf, int slot) {
        this.shelf = shelf;
        this.slot = slot;
    }

    public ShelfSlotBundle(int slot) {
        this.shelf = 1;
        this.slot = slot;
    }

    public int getShelf() {
        return shelf;
    }

    public int getSlot() {
        return slot;
    }

    public void setShelf(int shelf) {
        this.shelf = shelf;
    }

    public void setSlot(int slot) {
        this.slot = slot;
    }

    @Override
    public int compareTo(Object obj) {
        // Any object that is not a ShelfSlotBundle, including null, compares as smaller, so this
        // object sorts after it.
        int res = 1;
        if (obj instanceof ShelfSlotBundle) {
            ShelfSlotBundle bndl = (ShelfSlotBundle) obj;
            res = ComparisonUtil.compare(shelf, bndl.shelf);
            if (res == 0) {
                res = ComparisonUtil.compare(slot, bndl.slot);
            }
        }
        return res;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof ShelfSlotBundle) {
            ShelfSlotBundle bndl = (ShelfSlotBundle) obj;
            return (bndl.shelf == shelf && bndl.slot == slot);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Example: shelf 2, slot 5 gives 2053. Pairs hash to distinct values when the slot lies
        // between 0 and 1023.
        return shelf * 1024 + slot;
    }
}
