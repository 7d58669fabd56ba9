/*
 * Resolves an address made of shelf, slot, a port path of positions, an sts value and a vt value
 * into one model of a node's entity tree. getModel drives the lookup: a negative slot yields the
 * shelf; otherwise the card is read from the entity table and the port is resolved, either through
 * getPort or, when getPlatform().is600() holds and sts is 38 or 39, by index into a list of
 * descendants. objType then picks what is returned. Connection lookups build one HoNum per framing
 * type the node supports and return the first that has a connected path and a connection model.
 */
package sellatix.cms.model;

import sellatix.util.HoLoComparator;
import sellatix.util.HoLoFactory;
import sellatix.util.IHoNum;
import sellatix.util.SDebug;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/************
<P>NetElementFacade provides static lookups of the models of a node by
shelf, slot, port and path.
</P> 
***********/

public class NetElementFacade
{

private NetElementFacade()
{

}

/**
 * Finds the pool whose index matches the model, then scans its connected paths for one whose
 * starting HO, computed with that path's framing type, compares equal to ho. The first match's
 * width becomes the path definition's length. Null is returned when there is no pool or no path
 * starts at ho.
 */
private static HoPathDefModel getHoPathDefModel(EntityModel model, IHoNum ho)
{

	NodeModelDelegate	nodeModel = (NodeModelDelegate) model.getNodeModel();
	PoolModel pool = (PoolModel) nodeModel.getPoolModels()
										  .getPoolModel(model.getIndex());

	if (pool == null)
	  return null;

    // -1 marks that no path has been found yet.
    short length = -1;

	ho.getFramingType();

	// look for the connected path starting at the given HO

	IPathInfo[] paths = pool.connectedPaths();
	for (int i = 0; i < paths.length; i++)
	{
	  IHoNum endpoint = paths[i].getStartingHo(
						PathInfoFactory.calcFramingType(paths[i], nodeModel)
												                     );

	  if (HoLoComparator.instance().compare(endpoint, ho) == 0)
	  {
		length = paths[i].getPathWidth();
		break;
	  }
	}

    if (length == -1)
      return null;
	else
	  return new HoPathDefModel(pool, length, ho, (short) 0);
}

/**************
<p>Returns the model of this node for the given address: the shelf when
slot is negative, otherwise the card in the slot, or the port, interface,
protection group or connection selected by objType.

@param port the port number, or -1 for none.
 **************/

public static IModel getModel(NodeModelDelegate node,
							  int objType,
							  int shelf,
							  int slot,
							  int port,
							  int sts,
							  int vt
								)
{
  // A port of -1 becomes an empty path, which getModel reads as no port; port 3 becomes {3}.
  int[] es = (port == -1) ? new int[] {}
						  : new int[] {port};

  return getModel(node, objType, shelf, slot, es, sts, vt);
}

/**************
<p>Returns the model of this node for the given address: the shelf when
slot is negative, otherwise the card in the slot, or the port, interface,
protection group or connection selected by objType.

@param es the port given as a path of positions.
 **************/

public static IModel getModel(NodeModelDelegate node,
							  int objType,
							  int shelf,
							  int slot,
							  int[] es,
							  int sts,
							  int vt
								)
{
  // In this case sts is used as an equipment type for environmental alarm/control ports, and the
  // lookup can fall back to the shelf when the slot has no card.
  boolean Is600ES = node.getPlatform().is600() &&
	  (sts == 39 || sts == 38);

  if (db.on())
  {
	StringBuffer buf = new StringBuffer();
	buf.append("getModel: objType=");
	buf.append(objType);
	buf.append(" shelf="  );
	buf.append(shelf    );
	buf.append(" slot="   );
	buf.append(slot     );
	buf.append(" port="   );
	if (es.length > 0)
	{
	  buf.append(es[0]);
	  for (int i=1; i<es.length; i++)
	  {
		buf.append("-");
		buf.append(es[i]);
	  }
	}
	buf.append(" sts="    );
	buf.append(sts      );
	buf.append(" vt=" );
	buf.append(vt     );
	db.println(buf.toString());
  }

  // A negative slot returns the shelf before any card or port lookup.
  if (slot < 0)
	return getShelf(node, shelf);

  ModuleModel mm = getCard(node, shelf, slot);
  PortModel pm = null;

  // With no card, an empty port path returns the slot's own entity, while any port path returns
  // null. A missing slot entity is also null.
  if (mm==null && !Is600ES)
  {
	try
	{
	  if (es.length != 0)
		return null;

	  return (EntityModel) node.getEntityTableModel()
								  .getEntityModelBySlot(shelf, slot);
	}
	catch (AbstractCmsNoSuchEntityException ex)
	{
	  if (db.on())	db.printStackTrace(ex);

	  return null;
	}
  }

  if (es != null && es.length != 0)
  {
	if (Is600ES)
	{
	  // Without a card the shelf is searched instead; es[0] is a zero-based index into the shelf's
	  // descendants of that equipment type.
	  EntityModel emod = (mm != null) ? (EntityModel) mm.getChassis()
									  : (EntityModel) getShelf(node, shelf);

	  pm = (PortModel) emod.getDescendantsOfEqType(sts)
							   .get(es[0]);
	  db.fine("600 env alarm/control port = " + es[0] +
					", eqType = " + sts +
					" is " + pm);
	}
	else
	  pm = getPort(mm, es, sts);
  }

  switch (objType)
  {
	// -2 has the same value as DELETED_ENTITY.
	case -2:
	{
	  // Only a card that is marked deleted is returned.

	  return ((mm.isDeleted())? mm : null);
	}

	case 2:
	{
	  // For objType 2, sts selects the kind of child: 147 is a PIM slot at es[0], 148 and 250 the
	  // entity in that slot, 149 and 150 a PPM slot or its entity along es, and 159, 161 and 193
	  // the first container of that equipment type.
	  switch (sts)
	  {
		case 147:
		  return getPimSlot(mm.getChildren(), es[0]);

		case 148:
		case 250:
		  return getPim(mm.getChildren(), es[0]);

		case 149:
		  return getPpmSlot(mm.getChildren(), es);

		case 150:
		  return getPpm(mm.getChildren(), es);

		case 159:
		{
		  // A card of equipment type 185 stands in for the 159 container itself.
		  if (mm.getEqType() == 185)
			return mm;

		  return getContainer(mm.getChildren(), sts);
		}

		case 161:
		case 193:
		  return getContainer(mm.getChildren(), sts);

		default:
		  // Otherwise the card is returned when no port path was given, and the resolved port when
		  // one was.
		  return (es==null || es.length==0)? mm : pm;
	  }
	}

	case 3:
	  // sts is passed as the layer, so a negative sts returns the port's own interface model.
	  return ((pm == null)? null : getInterfaceModel(pm, sts, vt));

	case 5:
	  return ((mm == null)? null : mm.getProtectionGroupModel());

	case 9:
	{
	  try
	  {
		return ((pm == null) ? null :
						((InterfaceModel) pm.getInterfaceModel()).getElementModel());
	  }
	  catch (AbstractCmsNoSuchElementException ex)
	  {
		db.printStackTrace(ex);

		return null;
	  }
	}

	case 13:
	{
	  // The search starts from the port when one was resolved, else from the card.
	  return (pm == null ? getHoConnection(mm, sts)
									 : getHoConnection(pm, sts));
	}

	case 15:
	{
	  return (pm==null? getLoConnection(mm, sts, vt)
									 : getLoConnection(pm, sts, vt));
	}

	default:
	{
	  if (db.on())	db.println("Not Implemented this Object Type : " + objType);

	  return null;
	}
  }
}

/************************
<p>Returns the interface model of the port for the given layer.  If lyr is
negative, the PortModel's InterfaceModel is returned.  Otherwise, if vt is
negative, the higher-order interface for lyr is returned.  Null is returned
in all other cases.
***********************/

public static IInterfaceModel getInterfaceModel(PortModel pm,
												int lyr,
												int vt
												  )
{
  Object	result = null;

  if (pm != null)
  {
	if (lyr < 0)
	  result = pm.getInterfaceModel();
	else
	if (vt < 0)
	{
	  IModuleModel mod = pm.getModuleModel_2();
	  // Only modules of equipment type 8 or 145 with a layer of at most 28 read the port's higher
	  // layer models directly.
	  if (lyr <= 28  &&
		  (mod.getEqType() == 8 ||
		   mod.getEqType() == 145   )
		 )
	  {
		// Higher layer models are indexed from one; an out-of-range layer gives null.

		InterfaceModel[] aggregates =
				((InterfaceModel) pm.getInterfaceModel()).getHigherLayerModels();
		try
		{
		  // lyr 1 reads aggregates[0]; lyr 0 reads index -1 and leaves result null.
		  result = aggregates[lyr-1];
		}
		catch (ArrayIndexOutOfBoundsException ex)
		{
		}
	  }
	  else
	  {
		// Optical ports try a HoNum for each supported framing type in turn and keep the first
		// non-null TDM HO model; non-optical ports return their interface model whatever lyr is.
		if (pm.isOptical())
		{
		  Iterator it = getSupportedHoNums(pm, lyr).iterator();
		  while (it.hasNext())
		  {
			IHoNum ho = (IHoNum) it.next();
			result = pm.getTdmHoModel(ho);

			if (result != null)
			  break;
		  }
		}
		else
		  result = pm.getInterfaceModel();
	  }
	}
  }

  return (IInterfaceModel) result;
}

/**********************
<p>Returns the model for the card at shelf, slot.  Null is returned if
no card exists in this slot.
 **********************/

public static ModuleModel getCard(NodeModelDelegate node,
								  int shelf,
								  int slot
									)
{
  ModuleModel mm = null;

  try
  {
	EntityModel em = (EntityModel) node.getEntityTableModel()
									   .getEntityModelBySlot(shelf, slot);

	// The card is the first child of the slot entity, so an empty slot gives null.
	if (em != null && em.getChildren().size() > 0)
	  mm = (ModuleModel) em.getChildren().get(0);
  }
  catch (AbstractCmsNoSuchEntityException ex)
  {
	if (db.on())	db.printStackTrace(ex);
  }

  return mm;
}

private static IEntityModel getShelf(NodeModelDelegate node, int shelf)
{
  // Returns the first chassis whose shelf id matches, or null.
  IEntityModel[] shelves = node.getChassisModels();
  for (int i = 0; i < shelves.length; i++)
  {
	if (shelves[i].getShelfId() == shelf)
	  return shelves[i];
  }

  return null;
}

/**
 * Tolerates a null parent, so getPim and getPpm can chain on a failed slot lookup and still return
 * null.
 */
private static EntityModel getChild(EntityModel parent)
{
  if (parent != null)
  {
	List c = parent.getChildren();

    if (!c.isEmpty())
	  return (EntityModel) c.get(0);
  }

  return null;
}

/**
 * Returns the first child that is both at position k and of equipment type 147; a child at
 * position k with another type is skipped.
 */
private static EntityModel getPimSlot(List children, int k)
{
  Iterator it = children.iterator();

  if (db.on())	db.println("looking for pim# " + k);

  while (it.hasNext())
  {
    EntityModel em = (EntityModel) it.next();

    if (db.on())	db.println(" checking " + em);

	if (em.positionInParent != k)
	{
	  if (db.on())	db.println("  pos " + em.positionInParent + "!=" + k);

	  continue;
	}

	if (em.getEqType() !=
			147)
	{
	  if (db.on())	db.println("  eqt " + em.getEqType() + "!=" +
			  147);

	  continue;
	}

	if (db.on())	db.println(" found " + em);

	return em;
  }

  return null;
}

private static EntityModel getPim(List children, int k)
{
  return getChild(getPimSlot(children, k));
}

/**
 * Same search as getPimSlot, but for equipment type 149.
 */
private static EntityModel getPpmSlot(List children, int k)
{
  Iterator it = children.iterator();

  if (db.on())	db.println("looking for ppm# " + k);

  while (it.hasNext())
  {
    EntityModel em = (EntityModel) it.next();

    if (db.on())	db.println(" checking " + em);

	if (em.positionInParent != k)
	{
	  if (db.on())	db.println("  pos " + em.positionInParent + "!=" + k);

	  continue;
	}

	if (em.getEqType() !=
			149)
	{
	  if (db.on())	db.println("  eqt " + em.getEqType() + "!=" +
			  149);

	  continue;
	}

	if (db.on())	db.println(" found " + em);

	return em;
  }

  return null;
}

private static EntityModel getPpm(List children, int k)
{
  return getChild(getPpmSlot(children, k));
}

/**
 * With two positions, the first picks a PIM and the second a PPM slot inside it; with any other
 * length only es[0] is used against the given children. For {2,1}, the PIM at position 2 is found,
 * then PPM slot 1 among its children.
 */
private static EntityModel getPpmSlot(List children, int[] es)
{
  if (es.length==2)
  {
	EntityModel pim = getPim(children, es[0]);
	if (pim == null)
	  return null;

	return getPpmSlot(pim.getChildren(), es[1]);
  }

  return getPpmSlot(children, es[0]);
}

private static EntityModel getPpm(List children, int[] es)
{
  return getChild(getPpmSlot(children, es));
}

/**
 * Matches on equipment type alone; position is not checked.
 */
private static EntityModel getContainer(List children, int ctype)
{
  Iterator it = children.iterator();

  if (db.on())	db.println("looking for container# " + ctype);

  while (it.hasNext())
  {
    EntityModel em = (EntityModel) it.next();

    if (db.on())	db.println(" checking " + em);

	if (em.getEqType() != ctype)
	{
	  if (db.on())	db.println("  eqt " + em.getEqType() + "!=" +
			  ctype);

	  continue;
	}

	if (db.on())	db.println(" found " + em);

	return em;
  }

  return null;
}

/**
 * Flattens the children into a port list in depth-first order, descending only into entities of
 * equipment type 159, 161 or 193. Any other non-port child is dropped with its subtree.
 */
private static PortModel[] getPorts(List children)
{
  List acc = new ArrayList();
  Iterator it = children.iterator();

  while (it.hasNext())
  {
	Object	node = it.next();

	if (node instanceof PortModel)
	  acc.add(node);
	else
	{
	  EntityModel em = (EntityModel) node;

	  switch (em.getEqType())
	  {
		case 159:
		case 161:
		case 193:
		{
		  PortModel[] ports = getPorts(em.getChildren());

		  for (int i=0; i<ports.length; i++)
			acc.add(ports[i]);

		  break;
		}

		default:
		  break;
	  }
	}
  }

  return (PortModel[]) acc.toArray(new PortModel[acc.size()]);
}

/***************
<p>The last position, if length is greater than one, describes the port# of
the returned port.
**************/

public static PortModel getPort(ModuleModel node, int[] es, int type)
{
  // These types skip the module, position and type rules below.
  if (type==39 || type==38)
  {
	// Environmental alarm/control ports are looked up by their own structure.

	return getEnvPortModel(node, es[0], type);
  }

  int			eqType = node.getEqType();
  PortModel		pms[];
  boolean		uniqueAddressing;
  // On DWDM modules a type of -1 matches a port of any type.
  boolean		newStyleDwdm = (node instanceof DwdmModuleModel) && (type == -1);
  int			startIndex = 0;

  // The path length sets the depth: 1 searches the card's ports, 2 those under the PPM at es[0], 3
  // those under PIM es[0] then PPM es[1]. startIndex points at the last position, so {1,2,4} looks
  // for port 4 under PIM 1 and PPM 2.
  switch (es.length)
  {
	case 1:
	{
	  pms = getPorts(node.getChildren());
	  break;
	}

	case 2:
	{
	  EntityModel ppm = getPpm(node.getChildren(), es[0]);
	  if (ppm == null)
		return null;

	  pms = getPorts(ppm.getChildren());

	  startIndex = 1;
	  break;
	}

	case 3:
	{
	  EntityModel pim = getPim(node.getChildren(), es[0]);
	  if (pim == null)
		return null;

	  EntityModel ppm = getPpm(pim.getChildren(), es[1]);
	  if (ppm == null)
		return null;

	  pms = getPorts(ppm.getChildren());

	  startIndex = 2;
	  break;
	}

	default:
	{
	  if (db.on())	db.println("Returning null: invalid port.length=" + es.length);

	  return null;
	}
  }

  if (db.on())
  {
	StringBuffer buf = new StringBuffer();

	buf.append("looking for ");
	buf.append(node.getNodeModel().getName());
	buf.append("/s");
	buf.append(node.getSlot());
	buf.append("/p");
	if (es.length > 0)
	{
	  buf.append(es[0]);
	  for (int i=1; i<es.length; i++)
	  {
		buf.append("-");
		buf.append(es[i]);
	  }
	}
	buf.append("/t=");
	buf.append(type);
	db.println(buf.toString());
  }

  // The first port whose adjusted position equals the requested one wins, provided it needs no
  // type match or its type equals type. On module 102, a port at positionInParent 5 matches a
  // requested position of 4.
  for (int i=0; i<pms.length; i++)
  {
	int pmType = pms[i].getEqType();
	int pmIndex = pms[i].positionInParent;

	switch (eqType)
	{
	  case 164:
	  case 285:
	  {
		uniqueAddressing = false;

		// Port positions on these modules are offset by one.

		pmIndex -= 1;
		break;
	  }

	  case 102:
	  case 103:
	  case 238:
	  case 221:
	  {
		// Port positions on these modules are offset by one.

		uniqueAddressing = true;

		pmIndex -= 1;
		break;
	  }

	  case 146:
	  {
		// Ports of type 165 and 166 must also match by type.

		switch (pmType)
		{
		  case 165:
			uniqueAddressing = false;
			break;

		  // 166 ports are shifted by one like the modules above; 165 ports are not.
		  case 166:
			pmIndex -= 1;
			uniqueAddressing = false;
			break;

		  default:
			uniqueAddressing = true;
			break;
		 }
		 break;
	  }

	  default:
	  {
		// When the module reports this port type's numbers as not unique, the port must also match
		// type, unless the DWDM rule applies.
		uniqueAddressing = node.isPortNumUnique(pmType);
		break;
	  }
	}

	if (db.on())	db.println(" checking " + pms[i] +
					"/pos=" + pmIndex +
					"/t=" + pmType +
					"/unique=" + uniqueAddressing);

	if (pmIndex == es[startIndex]       						  &&
	   	(uniqueAddressing || newStyleDwdm || type == pmType))
	{
	  if (db.on())	db.println("found: " + pms[i]);

	  return pms[i];
	}
	}

	if (db.on())	db.println("not found: null");

	return null;
  }

/*************************
<p>Convenience method.  Same as getPort(pm, new int[] {port}, type);
 *************************/

public static PortModel getPort(ModuleModel pm, int port, int type)
{
  return getPort(pm, new int[] {port}, type);
}

/**
 * On a card, port is one-based over the children of type eqt, so port 2 returns the second such
 * child. On any other entity, port is a zero-based index into the descendants of that type.
 */
private static PortModel getEnvPortModel(EntityModel node, int port, int eqt)
{
  if (db.on())
  {
	StringBuffer buf = new StringBuffer();
	buf.append("looking for env alarm/control ");
	buf.append(node);
	buf.append("-");
	buf.append(port);
	buf.append(" eq=");
	buf.append(eqt);
	db.println(buf.toString());
  }

  if (node instanceof ModuleModel)
  {
	ModuleModel mm = (ModuleModel) node;
	int count = 0;

	// Children of the given type are counted from one.
	Iterator it = mm.getChildren().iterator();
	while (it.hasNext())
	{
	  EntityModel inputs = (EntityModel) it.next();

	  if (inputs.getEqType() == eqt && ++count == port)
		return (PortModel) inputs;
	}

	return null;
  }
  else
  {
	EntityModel em = node;

	List ports = em.getDescendantsOfEqType(eqt);
	return ( (PortModel) ports.get(port) );
  }
}

/**
 * Tries one HoNum per supported framing type and returns the first connection found; a
 * NoSuchConnection only moves on to the next HoNum. An sts of zero or less gives no HoNums and so
 * null.
 */
public static HoConnectionModel getHoConnection(EntityModel node,
						  							int sts
												   )
{
  HoConnectionModel connModel = null;

  List id = getSupportedHoNums(node, sts);
  Iterator it = id.iterator();

  while (it.hasNext())
  {
	IHoNum ho = (IHoNum) it.next();

	try
	{
	  connModel = getHoConnection(node, ho);
	}
	catch (NoSuchConnection ex)
	{
	  continue;
	}

	if (connModel != null) break;
  }

  return connModel;
}

/**
 * Looks up the connection in the owning node's connection models, keyed by the path definition of
 * the path that starts at ho.
 */
private static HoConnectionModel getHoConnection(EntityModel node, IHoNum ho)
								 throws NoSuchConnection
{
  HoPathDefModel pathDefModel = getHoPathDefModel(node, ho);
  if (pathDefModel == null) return null;

  HoConnectionModel connModel = (HoConnectionModel) ((PoolModel) pathDefModel.getPool()).getNodeModelDelegate()
															.getConnectionModels().getHoConnection(pathDefModel);

  return connModel;
}

public static LoConnectionModel getLoConnection(EntityModel node,
						  							int sts,
													int vt
												   )
{
  // Follows the same per-framing-type search as getHoConnection.
  LoConnectionModel connModel = null;

  List id = getSupportedHoNums(node, sts);
  Iterator it = id.iterator();

  while (it.hasNext())
  {
	IHoNum ho = (IHoNum) it.next();
	try
	{
	  connModel = getLoConnection(node, ho, vt);
	}
	catch (NoSuchConnection ex)
	{
	  continue;
	}

	if (connModel != null) break;
  }

  return connModel;
}

private static LoConnectionModel getLoConnection(EntityModel node, IHoNum ho, int vt)
								 throws NoSuchConnection
{
  // The LO connection lookup is not implemented; null is always returned.

  LoAditModel ploc = get(node, ho);
  if (ploc == null) return null;

  return null;
}

public static LoAditModel get(EntityModel node, int sts)
		throws NoSuchConnection
{
  LoAditModel m = null;

  // Same search as getHoConnection, but for a LoAdit model; a NoSuchConnection only moves on to
  // the next HoNum.
  List id = getSupportedHoNums(node, sts);
  Iterator it = id.iterator();

  while (it.hasNext())
  {
	IHoNum ho = (IHoNum) it.next();
	try
	{
	  m = get(node, ho);
	}
	catch (NoSuchConnection ex)
	{
	  continue;
	}

	if (m != null) break;
  }

  return m;
}

private static LoAditModel get(EntityModel node, IHoNum ho)
		throws NoSuchConnection
{
  // Null when no connected path starts at ho; otherwise the LoAdit is read from the node's
  // connection models by path definition.
  HoPathDefModel pathDefModel = getHoPathDefModel(node, ho);
  if (pathDefModel == null) return null;

  LoAditModel connModel = (LoAditModel) ((PoolModel) pathDefModel.getPool()).getNodeModelDelegate()
														    .getConnectionModels().getLoAdit(pathDefModel);

  return connModel;
}

/*****************************
<p>Finds a HoNum for each framing type supported by model.
*****************************/

private static List getSupportedHoNums(IModel model, int eqType)
{
  List					supports = new ArrayList();

  // Zero or a negative eqType gives an empty list without consulting the node.
  if (eqType <= 0)
	return supports;

  int[] frameTypes = model.getNodeModel().getSupportedFramingTypes();
  for (int i = 0; i < frameTypes.length; i++)
  {
	try
	{
	  // A framing type for which the factory throws is skipped, so the list can be shorter than
	  // frameTypes and keeps the node's order.
	  supports.add(HoLoFactory.idlSts2HoNum(frameTypes[i], eqType));
	}
	catch (Exception e)
	{}
  }

  return supports;
}

private static List getSupportedLoNums(IModel model,
									   int eqType,
									   int vt
										 )
{
  List					supports = new ArrayList();

  if (eqType <= 0)
	return supports;

  int[] frameTypes = model.getNodeModel().getSupportedFramingTypes();
  for (int i = 0; i < frameTypes.length; i++)
  {
	try
	{
	  // Same as getSupportedHoNums, with vt also passed to the factory.
	  supports.add(HoLoFactory.idlVt2LoNum(frameTypes[i], vt, eqType));
	}
	catch (Exception e)
	{}
  }

  return supports;
}

private static final int DELETED_ENTITY = -2;

/**
 * Static, so one instance serves every call in the class.
 */
private static SDebug db = new SDebug("NetElementFacade");
}
