package sellatix.cms.route;

import sellatix.cms.topo.INetElement;

/**
 * additional shared risk group whose members are determined by
 * membership in a particular shelf and slot. the
 * 'originating' flag is used to indicate whether it is in the
 * 'originating' ring or side.
 */
public class SlotSrg implements ISrg
{
    private INetElement ne;
    private int shelf;
    private int slot;
    private boolean originating;

    public SlotSrg(INetElement ne, int shelf, int slot, boolean originating) {
	 this.ne= ne;
	 this.shelf= shelf;
	 this.slot= slot;
	 this.originating= originating;
    }

    public INetElement getNe() {
	 return ne;
    }

    public int getShelf() {
	 return shelf;
    }

    public int getSlot() {
	 return slot;
    }

    public boolean getDirection() {
	 return originating;
    }
	
    /**
     * Sums the fields, so different keys can collide. For example, shelf 1 and slot 2 give the
     * same hash as shelf 2 and slot 1. This is consistent with equals, because equal objects
     * always have equal sums.
     */
    public int hashCode() {
	 return getNe().getNodeId() + getShelf() + getSlot() + (getDirection() ? 1 : 0);
    }


    /** Equal when node, shelf, slot and direction all match. */
    public boolean equals(Object o) {
	 if (o instanceof SlotSrg) {
	   SlotSrg other = (SlotSrg )o;
	   return getNe().equals(other.getNe()) && getShelf() == other.getShelf() &&
		getSlot() == other.getSlot() && getDirection() == other.getDirection();
	 } else {
	   return false;
	 }
    }

    /**
     * The slot is printed in hex and the direction is left out, so two SRGs that differ only in
     * direction print the same text.
     */
    public String prettyString() {
      String retval = "Slot SRG: " + ne.prettyString() + " ";
      retval += shelf + " ";
      retval += Integer.toHexString(slot);
      return retval;
    }
}
