/*
 * Decides which nodes and links a network map shows, from a list of matchers that callers add or
 * clear. Node checks and matcher changes lock on the filter, so a check never sees the list half
 * changed. A link check asks about each of its two end nodes in turn, taking the lock once for
 * each.
 */
package sellatix.cms.ui.network;

import sellatix.cms.model.INodeModel;
import sellatix.cms.topo.INetLink;
import sellatix.util.matcher.AbstractMatcher;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Chooses the nodes and links a network map shows: a node is shown when any of the matchers
 * accepts it, or when there is none, and a link when both of its nodes are shown.
 */
public class NetworkViewFilter
{
  /**
   * Raw list of AbstractMatcher. The casts in doesMatch rely on addMatcher being the only way in,
   * since the field is private.
   */
  private final List matchers = new ArrayList();

  public synchronized void addMatcher(AbstractMatcher matcher)
  {
    matchers.add(matcher);
  }

  public synchronized void removeAllMatchers()
  {
    matchers.clear();
  }

  /** Accepts the node models whose node type (INodeModel.getNodeType()) is the given one. */
  public AbstractMatcher createNodeTypeMatcher(final int nodeType)
  {
    return new AbstractMatcher("nodeType=" + nodeType, 0)
    {
      public boolean doesMatch(Object test)
      {
        return test instanceof INodeModel && ((INodeModel) test).getNodeType() == nodeType;
      }
    };
  }

  public synchronized boolean doesMatch(INodeModel node)
  {
    // No matchers means no filtering: every node, and so every link, is shown.
    if (matchers.isEmpty())
      return true;
    for (Iterator it = matchers.iterator(); it.hasNext();)
    {
      if (((AbstractMatcher) it.next()).doesMatch(node))
        return true;
    }
    return false;
  }

  public boolean doesMatch(INetLink link)
  {
    return doesMatch(link.getSrc().getNodeModel()) && doesMatch(link.getDst().getNodeModel());
  }
}
