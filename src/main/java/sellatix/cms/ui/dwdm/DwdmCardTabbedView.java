/*
 * Keeps a DWDM card view in step with its module model by tracking which client and trunk lines
 * carry an interface payload, and reports changes as line and RMON update events. init fills two
 * payload-to-line maps, a list of trunk lines that have no payload yet, and lists of GFP and RMON
 * models, passing each payload or line to getOM().addObservable. addModel rescans the module, a
 * pluggable container or a trunk line for payloads not yet mapped, and appends a DwdmLineUpdate
 * when it maps any. removeModel undoes the mapping for a removed interface. The maintenance
 * sub-tabs are built from the same line arrays, and destroy clears all of this state.
 */
package sellatix.cms.ui.dwdm;

import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.AbstractDwdmLineModel;
import sellatix.cms.model.DwdmCliLineModel;
import sellatix.cms.model.DwdmLineUpdate;
import sellatix.cms.model.DwdmModuleModel;
import sellatix.cms.model.DwdmTrkLineModel;
import sellatix.cms.model.GfpLineModel;
import sellatix.cms.model.IEntityModel;
import sellatix.cms.model.IInterfaceModel;
import sellatix.cms.model.IPortContainer;
import sellatix.cms.model.IPortModel;
import sellatix.cms.model.IRmonModel;
import sellatix.cms.model.ISupportsRMON;
import sellatix.cms.model.InterfaceModel;
import sellatix.cms.model.InterlinkPortModel;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.MrSlot;
import sellatix.cms.model.PpmModel;
import sellatix.cms.model.RmonLineUpdate;
import sellatix.cms.ui.AbstractSubTabbedPane;
import sellatix.cms.ui.CardInventoryPane;
import sellatix.cms.ui.CardTabbedView;
import sellatix.cms.ui.ITabName;
import sellatix.cms.ui.IUiToolkit;
import sellatix.cms.ui.Pane;
import sellatix.cms.ui.PluggableCardTabbedView;
import sellatix.cms.ui.SoakMaintenancePane;
import sellatix.cms.ui.event.IEventPanelController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.TreeMap;

public class DwdmCardTabbedView extends PluggableCardTabbedView implements ITabName
{
   /**
    * Payload interface model to client line, in a TreeMap behind a synchronized wrapper, so all
    * keys must be mutually comparable.
    */
   private Map _payloadToClientModels;
   /**
    * Payload to trunk line. Besides interface-model keys it also holds interlink trunk lines
    * mapped to themselves (manageTrkPayload) and interlink payloads mapped to themselves
    * (addModel).
    */
   private Map _payloadToTrunkModels;
   /**
    * Snapshot of the module's RMON models; replaced only when the module reports more than it
    * holds, and shrunk one entry at a time by removeModel.
    */
   private List _rmonModels;
   /**
    * Snapshot of the module's GFP models, kept in a modifiable list so removeModel can drop single
    * entries.
    */
   private List _gfpModels;
   /**
    * Non-interlink trunk lines seen without a payload. A line leaves this list once its payload
    * shows up and moves into _payloadToTrunkModels.
    */
   private List _trunkModels;

   public DwdmCardTabbedView(ModuleModel slotModels, IEventPanelController eventPanel, IUiToolkit uiToolkit)
   {
      super(slotModels, eventPanel, uiToolkit);

      // Registers this view as an observer of the module model; destroy removes the registration.
      slotModels.addObserver(this);
   }

   /**
    * Builds the line and payload bookkeeping from the current module state, then delegates to
    * super.init(), so the maps are already filled when the inherited initialization runs.
    */
   protected void init()
   {
      DwdmModuleModel uiModel = (DwdmModuleModel) getUiModel();
      _payloadToClientModels = Collections.synchronizedMap(new TreeMap());
      _payloadToTrunkModels = Collections.synchronizedMap(new TreeMap());
      // _interfaceContainers is inherited; it is reset here together with the local maps, and
      // manageTrkPayload puts interlink containers into it directly.
      _interfaceContainers = Collections.synchronizedMap(new TreeMap());
      _trunkModels = Collections.synchronizedList(new ArrayList());
      // Client lines first, then all trunk lines; trunk lines without a payload end up in
      // _trunkModels or, for interlinks, mapped to themselves.
      initPayloadMap(uiModel.getDwdmCliLineModels(), _payloadToClientModels);
      initPayloadMap(uiModel.getAllDwdmTrkLineModels(), _payloadToTrunkModels);

      GfpLineModel[] gfpModels = uiModel.getGfpLineModels();
      _gfpModels = new ArrayList(Arrays.asList(gfpModels));
      getOM().addObservable(gfpModels);

      IRmonModel[] rmonModels = uiModel.getRmonModels();
      _rmonModels = new ArrayList(Arrays.asList(rmonModels));
      // The module's MrSlot is observed as well; addModel treats an MrSlot like a PpmModel and
      // scans its ports for new payloads.
      getOM().addObservable(uiModel.getMrSlot());

      if (db.on())
      {
         db.println(
            "<init> found clientModels = "
               + uiModel.getDwdmCliLineModels().length
               + " <init> found trunkModels = "
               + uiModel.getAllDwdmTrkLineModels().length);
      }
      super.init();
   }

   /**
    * For each line, observes its payload, maps payload to line in the given map and records the
    * payload's container. A null array counts as empty. A line without a payload goes to
    * manageTrkPayload if it is a trunk, otherwise it is only reported. Example: two client lines
    * where the second has no payload give one map entry and one message.
    */
   private void initPayloadMap(AbstractDwdmLineModel[] lines, Map map)
   {
      int len = (lines == null ? 0 : lines.length);
      for (int i = 0; i < len; i++)
      {
         InterfaceModel payload = lines[i].getPayloadModel();
         if (payload != null)
         {
            if (db.on())
            {
               db.println("Add (Cli/Trk) 1 ---- Adding payload: " + payload + ", to OM");
            }
            getOM().addObservable(payload);
            if (db.on())
            {
               db.println(
                  "Add (Cli/Trk) 2 ---- Adding IfModel: "
                     + payload
                     + ", line model: "
                     + lines[i]
                     + ", to map payload <-> line");
            }
            map.put(payload, lines[i]);
            if (db.on())
            {
               db.println("Add (Cli/Trk) 3 ---- Adding IfModel: " + payload);
            }
            addContainerMap(payload);
            // With a non-pluggable trunk the trunk line itself is also observed, in addition to
            // its payload.
            if (lines[i] instanceof DwdmTrkLineModel
               && !((DwdmModuleModel) getUiModel()).hasPluggableTrunk())
            {
               if (db.on())
               {
                  db.println(
                     "Add (Trk)     4 ---- Adding trunk port with payload: "
                        + lines[i]
                        + ", to OM");
               }
               getOM().addObservable(lines[i]);
            }
         }
         else
         {
            if (lines[i] instanceof DwdmTrkLineModel)
            {
               manageTrkPayload((DwdmTrkLineModel) lines[i], map);
            }
            else
            {
               // This message prints whether or not debugging is on; only the stack trace depends
               // on db.on().
               db.println("Payload cannot be determined for line: " + lines[i]);
               if (db.on())
               {
                  db.printStackTrace(new Exception());
               }
            }
         }
      }
   }

   /**
    * Keys of both maps, client payloads first, each group in the TreeMap's sorted order.
    */
   private InterfaceModel[] getPayloadLinesArray()
   {
      ArrayList lines = new ArrayList(_payloadToClientModels.keySet());
      lines.addAll(_payloadToTrunkModels.keySet());
      return (InterfaceModel[]) lines.toArray(new InterfaceModel[lines.size()]);
   }

   private DwdmCliLineModel[] getCliLinesArray()
   {
      return (DwdmCliLineModel[]) _payloadToClientModels.values().toArray(
         new DwdmCliLineModel[_payloadToClientModels.size()]);
   }

   /**
    * Trunk lines with a payload followed by trunk lines still waiting for one. Example: two mapped
    * trunks and one entry in _trunkModels give an array of three, the mapped ones first.
    */
   private DwdmTrkLineModel[] getTrkLinesArray()
   {
      DwdmTrkLineModel[] trunkModels = null;
      if (_trunkModels.size() == 0)
      {
         trunkModels =
            (DwdmTrkLineModel[]) _payloadToTrunkModels.values().toArray(
               new DwdmTrkLineModel[_payloadToTrunkModels.size()]);
      }
      else
      {
         List tmpList = new ArrayList();
         tmpList.addAll(_payloadToTrunkModels.values());
         tmpList.addAll(_trunkModels);
         trunkModels =
            (DwdmTrkLineModel[]) tmpList.toArray(
               new DwdmTrkLineModel[_payloadToTrunkModels.size() + _trunkModels.size()]);
      }
      return trunkModels;
   }

   private GfpLineModel[] getGfpLinesArray()
   {
      return (GfpLineModel[]) _gfpModels.toArray(new GfpLineModel[_gfpModels.size()]);
   }

   private IRmonModel[] getRmonModelsArray()
   {
      return (IRmonModel[]) _rmonModels.toArray(new IRmonModel[_rmonModels.size()]);
   }

   /**
    * Handles a trunk line that has no payload. An interlink trunk gets its port's interface
    * observed, is mapped to itself in the given map and, if its port's parent is not yet a value
    * of _interfaceContainers, is added there and to the container map. Any other trunk is observed
    * and queued in _trunkModels, the contains check keeping repeated scans from adding it twice.
    * Returns the interlink port's parent container, or null for non-interlink trunks and a null
    * port.
    */
   private IPortContainer manageTrkPayload(DwdmTrkLineModel trunkModel, Map payToTrkMap)
   {
      IPortContainer pc = null;
      if (trunkModel.isInterlink())
      {
         try
         {
            InterlinkPortModel pm = (InterlinkPortModel) trunkModel.getPortModel();
            if (pm != null)
            {
               pc = (IPortContainer) pm.getParent();
               if (db.on())
               {
                  db.println(
                     "Add (Ilk) 1 ---- Adding payload interface: " + pm.getInterfaceModel() + ", to OM");
               }
               getOM().addObservable((InterfaceModel) pm.getInterfaceModel());
               if (db.on())
               {
                  db.println(
                     "Add (Ilk) 2 ---- Adding IfModel: " + trunkModel + ", to map payload <-> line");
               }
               payToTrkMap.put(trunkModel, trunkModel);
               // containsValue scans every entry; each container is recorded once, so a second
               // interlink trunk on the same container is still mapped but not added here.
               if (!_interfaceContainers.containsValue(pm.getParent()))
               {
                  if (db.on())
                  {
                     db.println(
                        "Add (Ilk) 3 ---- Adding IfModel: "
                           + trunkModel
                           + ", container: "
                           + pm.getParent()
                           + ", to _interfaceContainers");
                  }
                  _interfaceContainers.put(trunkModel, pm.getParent());
                  addContainerMap(trunkModel, (IPortContainer) pm.getParent());
               }
               else
               {
                  if (db.on())
                  {
                     db.println(
                        "Add (Ilk) ---- Interlink IfModel "
                           + trunkModel
                           + " container "
                           + pm.getParent()
                           + " already present!!!!!");
                  }
               }
            }
            else
            {
               if (db.on())
               {
                  db.println("Got null Interlink payload.");
               }
            }
         }
         catch (AbstractCmsNoSuchEntityException e)
         {
            // Printed regardless of db.on(); only the stack trace is conditional.
            db.println("Cannot determine Interlink port.");
            if (db.on())
            {
               db.printStackTrace(e);
            }
         }
      }
      else
      {

         if (!_trunkModels.contains(trunkModel))
         {
            if (db.on())
            {
               db.println(
                  "Add (Trk w/o payload, not Interlink) 1 ---- Adding line: "
                     + trunkModel
                     + ", to OM");
            }
            getOM().addObservable(trunkModel);
            if (db.on())
            {
               db.println(
                  "Add (Trk w/o payload, not Interlink) 2 ---- Adding IfModel: "
                     + trunkModel
                     + ", to Trk w/o payload, not Interlink)");
            }
            _trunkModels.add(trunkModel);
            if (db.on())
            {
               db.println(
                  "Add (Trk w/o payload, not Interlink) 3 ---- Nothing to add to interface container");
            }
         }
      }
      return pc;
   }

   /**
    * Adds lines that appeared since the map was filled. It scans only when the module reports more
    * lines than the map holds: 3 lines against 2 entries scans, 2 against 2 does nothing. A line
    * is new when it is not yet a value in the map. Returns the last container recorded during the
    * scan, which a later payload-less trunk may reset to null, or null if none.
    */
   private IPortContainer updatePayloadMap(AbstractDwdmLineModel[] lines, Map payToLnMap)
   {
      IPortContainer pc = null;
      int len = (lines == null ? 0 : lines.length);
      if (len > payToLnMap.size())
      {
         AbstractDwdmLineModel lineModel = null;
         InterfaceModel pm = null;
         for (int i = 0; i < len; i++)
         {

            // containsValue compares the line with every mapped value, a linear scan for each
            // line.
            if (!payToLnMap.containsValue(lines[i]))
            {
               lineModel = lines[i];
               if (db.on())
               {
                  db.println("Found new line = " + lineModel);
               }
               pm = lineModel.getPayloadModel();

               if (pm != null)
               {
                  if (db.on())
                  {
                     db.println("Found payload = " + pm);
                  }

                  try
                  {
                     IPortModel portModel = pm.getPortModel();


                     IEntityModel entityModel = portModel.getParent();

                     if (entityModel instanceof IPortContainer)
                     {
                        pc = (IPortContainer) entityModel;

                        if (db.on())
                        {
                           db.println(
                              "Add (Cli/Trk) 1 ---- Adding IfModel: "
                                 + pm
                                 + ", container: "
                                 + pc
                                 + ", to containers map");
                        }
                        addContainerMap(pm, pc);
                     }
                     else
                     {
                        if (db.on())
                        {
                           db.println("PortModel is " + portModel);
                           db.println(
                              "EntityModel is not a PortContainer! Found " + (Object) entityModel);
                        }
                     }

                     if (db.on())
                     {
                        db.println("Found pc = " + pc);
                        db.println("Add (Cli/Trk) 2 ---- Adding payload: " + pm + ", to OM");
                     }
                     // The payload is observed even when its port's parent is not a port
                     // container.
                     getOM().addObservable(pm);
                     if (db.on())
                     {
                        db.println(
                           "Add (Cli/Trk) 3 ---- Adding IfModel: "
                              + pm
                              + ", line model: "
                              + lineModel
                              + ", to map payload <-> line");
                     }
                     // Trunk lines always go to _payloadToTrunkModels, whichever map was passed,
                     // and leave the payload-less list.
                     if (lineModel instanceof DwdmTrkLineModel)
                     {
                        _payloadToTrunkModels.put(pm, lineModel);
                        _trunkModels.remove(lineModel);
                     }
                     else
                     {
                        payToLnMap.put(pm, lineModel);
                     }
                  }
                  catch (AbstractCmsNoSuchEntityException e)
                  {
                     db.println("Caught NoSuchEntity in updatePayloadMap!");
                     if (db.on())
                     {
                        db.printStackTrace(e);
                     }
                  }
               }
               else
               {
                  if (lines[i] instanceof DwdmTrkLineModel)
                  {
                     pc = manageTrkPayload((DwdmTrkLineModel) lines[i], payToLnMap);
                  }
                  else
                  {
                     if (db.on())
                     {
                        db.println("Payload not found");
                     }
                  }
               }
            }
            else
            {
               if (db.on())
               {
                  db.println("Found known line<->payload mapping");
               }
            }
         }
      }
      return pc;
   }

   /**
    * Reacts to a newly added observable after the inherited handling. A DwdmLineUpdate carrying
    * the full current client, payload and trunk arrays and the container involved is appended when
    * any payload was mapped; an RmonLineUpdate is appended when the module reports more RMON
    * models than before.
    */
   protected List addModel(Observable o)
   {
      DwdmModuleModel uiModel = (DwdmModuleModel) getUiModel();
      List events = super.addModel(o);

      IPortContainer pc = null;
      InterfaceModel lineModel = null;

      boolean updateLines = false;
      // A module change rescans both line kinds for lines not yet mapped.
      if (o instanceof DwdmModuleModel)
      {
         IPortContainer cliPc = updatePayloadMap(uiModel.getDwdmCliLineModels(), _payloadToClientModels);
         IPortContainer trkPc =
            updatePayloadMap(uiModel.getAllDwdmTrkLineModels(), _payloadToTrunkModels);
         if (db.on())
         {
            db.println("DwdmModuleModel update in addModel - cliPc: " + cliPc + " trkPc: " + trkPc);
         }
         updateLines = (cliPc != null || trkPc != null);
         // If both scans found a container, the client one is reported.
         pc = ((cliPc != null) ? cliPc : trkPc);
      }
      else
      {
         // A pluggable module or MrSlot: each of its ports is checked for an interface that is not
         // yet a key of either map.
         if (o instanceof PpmModel || o instanceof MrSlot)
         {
            pc = (IPortContainer) o;
            if (db.on())
            {
               db.println("PpmModel or MrSlot update in addModel");
               db.println("Found pc = " + pc);
            }

            List ports = pc.getContainedPorts();
            IPortModel pm = null;
            Iterator i = ports.iterator();
            while (i.hasNext())
            {
               pm = (IPortModel) i.next();
               InterfaceModel infModel = (InterfaceModel) pm.getInterfaceModel();
               // Ports without an interface, and interfaces already keyed in either map, are
               // skipped.
               if (infModel != null
                  && !_payloadToClientModels.containsKey(infModel)
                  && !_payloadToTrunkModels.containsKey(infModel))
               {
                  if (db.on())
                  {
                     db.println("Found new payload = " + infModel);
                  }
                  // An interlink port's interface is mapped to itself in the trunk map rather than
                  // to a line.
                  if (pm instanceof InterlinkPortModel)
                  {
                     updateLines = true;
                     _payloadToTrunkModels.put(infModel, infModel);
                     getOM().addObservable(infModel);
                     addContainerMap(infModel, pc);
                  }
                  else
                  {
                     // Otherwise the line is the interface's first lower-layer model, and its type
                     // picks the map.
                     lineModel = infModel.getFirstLowerLayerModels();
                     if (lineModel != null)
                     {
                        Map map;
                        if (lineModel instanceof DwdmCliLineModel)
                        {
                           if (db.on())
                           {
                              db.println("Update Client <-> payload map for line: " + lineModel);
                           }
                           map = _payloadToClientModels;
                        }
                        else
                        {
                           if (lineModel instanceof DwdmTrkLineModel)
                           {
                              if (db.on())
                              {
                                 db.println("Update Trunk <-> payload for line: " + lineModel);
                              }
                              map = _payloadToTrunkModels;
                           }
                           else
                           {
                              db.println("Invalid lower layer found for: " + infModel);
                              // continue skips this port: nothing is observed or mapped and
                              // updateLines keeps its value.
                              continue;
                           }
                        }
                        if (db.on())
                        {
                           db.println("Add (Cli/Trk) 1 ---- Adding payload: " + infModel + ", to OM");
                        }
                        getOM().addObservable(infModel);
                        if (db.on())
                        {
                           db.println(
                              "Add (Cli/Trk) 2 ---- Adding IfModel: "
                                 + infModel
                                 + ", line model: "
                                 + lineModel
                                 + ", to map payload <-> line");
                        }
                        map.put(infModel, lineModel);
                        if (db.on())
                        {
                           db.println(
                              "Add (Cli/Trk) 3 ---- Adding IfModel: "
                                 + infModel
                                 + ", container: "
                                 + pc
                                 + ", to containers map");
                        }
                        addContainerMap(infModel, pc);
                        updateLines = true;
                     }
                     else
                     {
                        if (db.on())
                        {
                           // The payload stays unmapped here; it can be picked up when the
                           // container is added again.
                           db.println("No lower layer yet, for payload: " + infModel);
                        }
                     }
                  }
               }
               else
               {
                  if (db.on())
                  {
                     db.println("Found known (or null) payload");
                  }
               }
            }
         }
         else
         {
            // A trunk line whose payload has appeared moves from the payload-less list into the
            // trunk map. pc stays null in this branch, so the update carries no container.
            if (o instanceof DwdmTrkLineModel)
            {

               if (db.on())
               {
                  db.println("DwdmTrkLineModel update in addModel");
               }
               lineModel = (AbstractDwdmLineModel) o;
               InterfaceModel payload = ((DwdmTrkLineModel) lineModel).getPayloadModel();
               if (payload != null)
               {
                  updateLines = true;
                  if (db.on())
                  {
                     db.println("Add (Trk) 1 ---- Adding payload: " + payload + ", to OM");
                  }
                  getOM().addObservable(payload);
                  if (db.on())
                  {
                     db.println(
                        "Add (Trk) 2 ---- Adding IfModel: "
                           + payload
                           + ", line model: "
                           + lineModel
                           + ", to _payloadToTrunkModels");
                  }
                  _payloadToTrunkModels.put(payload, lineModel);
                  _trunkModels.remove(lineModel);
                  if (db.on())
                  {
                     db.println("Found trunk payload for " + lineModel);
                  }
               }
               else
               {
                  if (db.on())
                  {
                     db.println("Found known (or null) Trunk payload.");
                  }
               }
            }
         }
      }
      if (updateLines)
      {
         if (db.on())
         {
            db.println("Sending DwdmLineUpdate...");
            db.println("PortContainer: " + pc);
            db.println("Cli lines: " + getCliLinesArray().length);
            db.println("Trk lines: " + getTrkLinesArray().length);
            db.println("Payloads:  " + getPayloadLinesArray().length);
         }
         events.add(new DwdmLineUpdate(getCliLinesArray(), getPayloadLinesArray(), getTrkLinesArray(), pc));
      }

      // Independently of the object type, the GFP list is replaced whenever the module has more
      // GFP models than held, and the whole array is passed to the OM.
      GfpLineModel[] gfpModels = uiModel.getGfpLineModels();
      int len = (gfpModels == null ? 0 : gfpModels.length);

      if (len > _gfpModels.size())
      {
         _gfpModels = new ArrayList(Arrays.asList(gfpModels));
         getOM().addObservable(gfpModels);
         if (db.on())
         {
            db.println("gfpModel.size = " + _gfpModels.size());
         }
      }

      IRmonModel[] rmonModels = uiModel.getRmonModels();
      len = (rmonModels == null ? 0 : rmonModels.length);

      // Likewise for RMON, and the new array is sent as an RmonLineUpdate; a shrinking count is
      // handled in removeModel instead.
      if (len > _rmonModels.size())
      {
         _rmonModels = new ArrayList(Arrays.asList(rmonModels));
         if (db.on())
         {
            db.println("rmonModels.size = " + _rmonModels.size());
            db.println("Sending RmonLineUpdate...");
         }
         events.add(new RmonLineUpdate(rmonModels));
      }

      return events;
   }

   /**
    * Undoes the bookkeeping for a removed observable after the inherited handling. It stops
    * observing it; for an interface model the container mapping and any GFP entry are dropped.
    * When removeContainerMap returns a container, the object is removed from both payload maps and
    * a DwdmLineUpdate with the remaining lines is appended. An RMON-capable object also loses its
    * RMON model, and the remaining RMON list is sent.
    */
   protected List removeModel(final Observable o)
   {
      List events = super.removeModel(o);
      IPortContainer pc = null;

      if (db.on())
      {
         if (o instanceof InterfaceModel || o instanceof InterlinkPortModel)
         {
            db.println("Remove (Cli/Trk/Ilk) 1 ---- removing: " + o + ", from OM");
         }
      }
      getOM().removeObservable(o);
      if (o instanceof InterfaceModel)
      {
         if (db.on())
         {
            db.println("Remove (Cli/Trk) 2 ---- removing: " + o + ", from containers map");
         }
         pc = (IPortContainer) removeContainerMap((IInterfaceModel) o);
         // List.remove leaves the list unchanged when o is not one of the GFP models.
         _gfpModels.remove(o);
      }

      if (pc != null)
      {
         if (db.on())
         {
            db.println("Remove (Cli/Trk) 3 ---- removing: " + o + ", from payload <-> Line map");
         }
         _payloadToClientModels.remove(o);
         _payloadToTrunkModels.remove(o);

         if (db.on())
         {
            db.println("Sending DwdmLineUpdate in removeModel");
            db.println("PortContainer: " + pc);
            db.println("Cli lines: " + getCliLinesArray().length);
            db.println("Trk lines: " + getTrkLinesArray().length);
            db.println("Payloads:  " + getPayloadLinesArray().length);
         }
         events.add(new DwdmLineUpdate(getCliLinesArray(), getPayloadLinesArray(), getTrkLinesArray(), pc));
      }
      else
      {
         // Without a container the client map is left alone; only a trunk-map key equal to o is
         // dropped, and no line update is sent.
         if (_payloadToTrunkModels.containsKey(o))
         {
            if (db.on())
            {
               db.println("Remove (Trk)     3 ---- removing: " + o + ", from payload <-> Line map");
            }
            _payloadToTrunkModels.remove(o);
         }
      }

      if (o instanceof ISupportsRMON)
      {
         _rmonModels.remove(((ISupportsRMON) o).getRmonModel());
         events.add(new RmonLineUpdate(getRmonModelsArray()));
      }

      return events;
   }

   /**
    * Tabs are added in the order listed.
    */
   public void showTabs()
   {
      addTab("Alarms", getAlarmTab());
      addTab("Conditions", getConditionsTab());
      addTab("History", getEventTab());
      addTab("Circuits", getCircuitTab());
      addTab("Provisioning", getProvTab());
      addTab("Maintenance", getMaintenanceTab());
      addTab("Performance", getPerformanceTab());

   }

   /**
    * Builds the Maintenance pane; its sub-tabs are made in createSubTabs from the line arrays as
    * they stand when it runs.
    */
   public Pane getMaintenanceTab()
   {
      AbstractSubTabbedPane maintenancePane = new AbstractSubTabbedPane("Maintenance", this)
      {
         public void createSubTabs()
         {
            DwdmModuleModel uiModel = (DwdmModuleModel) getUiModel();
            DwdmCliLineModel[] cliModels = DwdmCardTabbedView.this.getCliLinesArray();
            DwdmTrkLineModel[] trkModels = DwdmCardTabbedView.this.getTrkLinesArray();
            int numCliModels = cliModels.length, numTrkModels = trkModels.length;
            AbstractDwdmLineModel[] allLineModels =
               new AbstractDwdmLineModel[numCliModels + numTrkModels];

            // Client lines first, then trunk lines, including those still without a payload.
            System.arraycopy(cliModels, 0, allLineModels, 0, numCliModels);
            System.arraycopy(trkModels, 0, allLineModels, numCliModels, numTrkModels);

            // ALS gets every line, interlink trunks included; Loopback and Path Trace get the list
            // without interlink trunks, and AINS Soak gets that list narrowed further to AINS
            // lines.
            NxpAlsPane nxpAlsPanel = new NxpAlsPane("ALS", subTabs, allLineModels);
            AbstractDwdmLineModel[] ainsLineModels = uiModel.removeIlkTrkLineModels(allLineModels);

            subTabs.addTab(
               "Loopback",
               new DwdmLineMaintenancePane("Loopback", subTabs, ainsLineModels));
            subTabs.addTab("ALS", nxpAlsPanel);
            subTabs.addTab("Info", new DwdmInfoMaintenancePane("Info", subTabs));

            AbstractDwdmLineModel[] soakLineModels =
               uiModel.removeNonAINSLineModels(ainsLineModels);
            // showInitialOpsaState is false exactly when uiModel.isMxpMr25G() is true.
            subTabs.addTab("AINS Soak", getSoakPane(soakLineModels, !uiModel.isMxpMr25G()));

            subTabs.addTab("Protection", CardTabbedView.getProtectionPane(subTabs));
            if (uiModel.isADMCard())
            {
               subTabs.addTab("Path Trace", CardTabbedView.getPathTracePane(ainsLineModels, subTabs));
            }
         }

         private Pane getSoakPane(
            AbstractDwdmLineModel[] soakLineModels,
            final boolean showInitialOpsaState)
         {

            return new SoakMaintenancePane("AINS Soak", subTabs, soakLineModels, showInitialOpsaState)
            {

               // Recomputes the soak pane's lines from each DwdmLineUpdate by applying the same
               // two filters as createSubTabs. Other arguments are ignored, and a null result from
               // either filter leaves the current lines in place.
               protected void refreshMyLines(Object arg)
               {
                  if (arg instanceof DwdmLineUpdate)
                  {
                     DwdmModuleModel uiModel = (DwdmModuleModel) getUiModel();
                     DwdmLineUpdate lineUpdate = (DwdmLineUpdate) arg;
                     AbstractDwdmLineModel[] linesWithoutIlkLines =
                        uiModel.removeIlkTrkLineModels(lineUpdate.getDwdmLineModels());

                     if (linesWithoutIlkLines != null)
                     {
                        AbstractDwdmLineModel[] ainsLines =
                           uiModel.removeNonAINSLineModels(linesWithoutIlkLines);
                        if (ainsLines != null)
                        {
                           models = ainsLines;
                           dataModel.refreshMyLines(models);
                        }
                     }
                  }
               }
            };
         }
      };

      return maintenancePane;
   }

   public Pane getPerformanceTab()
   {
      return new DwdmPerfPane("Performance", this);
   }

   public Pane getProvTab()
   {
      return new DwdmProvPane("Provisioning", this);
   }

   public Pane getInventoryTab()
   {
      return new CardInventoryPane("Inventory", this);
   }

   /**
    * Clears the local bookkeeping and stops observing the payload-less trunk lines and the module
    * before the inherited teardown. The trunk list is turned into an array before it is cleared;
    * clearing first would pass an empty array.
    */
   public void destroy()
   {
      _payloadToClientModels.clear();
      _payloadToTrunkModels.clear();
      _gfpModels.clear();
      _rmonModels.clear();
      getOM().removeObservable(
         (DwdmTrkLineModel[]) _trunkModels.toArray(
            new DwdmTrkLineModel[_trunkModels.size()]));
      _trunkModels.clear();
      getUiModel().deleteObserver(this);
      super.destroy();
   }
}
