/*
 * Sorts the candidates for a timing reference by rank. The five special references of the
 * SynchronizationModel take ranks 0 to 4 by identity, everything else ranks 5 and is ordered by
 * EntityComparator, and null sorts last.
 */
package sellatix.cms.ui;

import sellatix.cms.model.SynchronizationModel;

import java.util.Comparator;

/**
 * Orders the candidates of a timing reference: first the references that are not ports, in the
 * order none, internal clock, NE reference, BITS-1, BITS-2, then the ports as EntityComparator
 * orders them; missing candidates last.
 */
public class TimingEntityComparator implements Comparator
{
  private final Object[] specials;
  private final EntityComparator entityComparator = new EntityComparator();

  public TimingEntityComparator(SynchronizationModel syncModel)
  {
    specials = new Object[] {
      syncModel.getNoClockReference(),
      syncModel.getInternalClockReference(),
      syncModel.getNeReference(),
      syncModel.getBits1Reference(),
      syncModel.getBits2Reference()
    };
  }

  private int rank(Object o)
  {
    for (int i = 0; i < specials.length; i++)
    {
      // Matching is by identity and skips null specials, so a reference the model does not have
      // never matches anything.
      if (specials[i] != null && specials[i] == o)
        return i;
    }
    return specials.length;
  }

  public int compare(Object a, Object b)
  {
    if (a == b)
      return 0;
    if (a == null)
      return 1;
    if (b == null)
      return -1;
    int ra = rank(a);
    int rb = rank(b);
    // Two different specials are ordered by rank: the NE reference (2) against BITS-1 (3) gives
    // -1. EntityComparator decides only when both rank 5.
    if (ra != rb || ra < specials.length)
      return ra - rb;
    return entityComparator.compare(a, b);
  }
}
