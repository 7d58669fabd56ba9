package sellatix.cms.ui.network;

import sellatix.cms.fv.net.IFvMapPersist;

/**
 * The keeper of the node positions that the functional network map is made with; the map asks
 * nothing of it yet, so it keeps nothing.
 */
public class MapPersist implements IFvMapPersist
{
}
