/*
 * Keeps a local map of circuit-termination models for one node, keyed by each termination's object
 * index, and keeps that map in step with the node's termination list. init reads the full list,
 * then builds and initialises one model per entry. add asks the node to create a termination and
 * stores the new model under the index the node returns. updateStructure re-reads the list, adds
 * models for new indexes and drops models whose indexes have gone. The map itemsByIndex and the
 * createProcessed flag come from the base class and are shared by all of these paths.
 */
package sellatix.cms.model.ucp;

import sellatix.cms.idl.Circuits.eCircuitSize;
import sellatix.cms.idl.Circuits.sCircuitId;
import sellatix.cms.idl.Common.ObjectType;
import sellatix.cms.idl.Ucp.sTnaAddr;
import sellatix.cms.idl.Ucp.xInvalidParams;
import sellatix.cms.idl.UcpCircuits.eCircuitState;
import sellatix.cms.idl.UcpCircuits.sCircuitTermination;
import sellatix.cms.idl.UcpCircuits.sLabel;
import sellatix.cms.idl.UcpCircuits.xCircuitIdInUse;
import sellatix.cms.idl.UcpCircuits.xLabelInUse;
import sellatix.cms.idl.UcpCircuits.xNoMoreCircuitTerminations;
import sellatix.cms.model.CircuitIdFactory;
import sellatix.cms.model.CircuitIdStillInUse;
import sellatix.cms.model.ICircuitId;
import sellatix.cms.model.InvalidParams;
import sellatix.cms.model.LabelInUse;
import sellatix.cms.model.NoMoreCircuitTerminations;
import sellatix.cms.model.NoSuchCircuitTermination;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.NonCachedValue;
import sellatix.util.AnnotatedException;
import sellatix.util.KDebug;
import sellatix.util.SDebug;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Observer;

import org.omg.CORBA.UserException;

public class UcpCircuitTerminations extends AbstractUcpContainers implements Observer
{
    private static final String MY_DEBUG_KEY    = "UcpCircuitTerminations";

    /**
     * Reads the node's whole termination array each time its getValue runs; getTerminations uses
     * it for both init and updateStructure.
     */
    private TerminationsList termsList;
    /**
     * Sends a create request to the node; its result is the new termination's index, boxed as an
     * Integer.
     */
    private CreateTermination createTermination;

    private class TerminationsList extends NonCachedValue
    {
       public TerminationsList(NodeModelDelegate node, String debugKey)
       {
            super(node, debugKey);
       }

        protected Object getValue() throws org.omg.CORBA.UserException
        {
            return node.getIorRepository().getUcpCircuitTerminationsRef().getCircuitTerminations();
        }
  
        public Object outer() {return UcpCircuitTerminations.this;}
    }

    private class CreateTermination extends NonCachedValue
    {
        public CreateTermination(NodeModelDelegate node, String debugKey)
        {
            super(node, debugKey);
        }

        /**
         * Expects an Object array whose first element is the sCircuitTermination to create; add
         * builds that array and passes it in through get.
         */
        protected Object getValue(Object arg) throws org.omg.CORBA.UserException
        {
            int idx = 0;
            Object args[] = (Object[]) arg;
            sCircuitTermination sct = (sCircuitTermination)args[0];
            idx = node.getIorRepository().getUcpCircuitTerminationsRef().create(sct);

            return new Integer(idx);
        }

       public Object outer() {return UcpCircuitTerminations.this;}
    }

    /**
     * Debug channel under the key UcpCircuitTerminations; dumpAllUcpCircuitTerminationModels
     * prints every model held by the enclosing instance through this same channel.
     */
    public class UcpCircuitTerminationsDebug extends SDebug
    {
        UcpCircuitTerminationsDebug(KDebug debug)
        {
            super(debug, MY_DEBUG_KEY);
        }

       public final void dumpAllUcpCircuitTerminationModels()
       {
         printUcpCircuitTerminationString(this);
       }
    }

    /**
     * Builds only the two node accessors and the debug channel; no node call happens here, so the
     * map stays empty until init or add.
     */
    public UcpCircuitTerminations(NodeModelDelegate node, UcpCircuits ucpCircuits)
    {
      super(node, node.getDebug());

      termsList = new TerminationsList(node, MY_DEBUG_KEY + "::termsList");
      createTermination = new CreateTermination(node, MY_DEBUG_KEY + "::createTermination");

      db = new UcpCircuitTerminationsDebug(node.getDebug());
    }

    /**
     * Creates a termination on the node and returns its model, already initialised and stored
     * under the node's index. A null circuitId, tnaAddr or remoteLabel leaves the matching struct
     * field null. Each of the four node exceptions becomes the matching model exception. Any other
     * CORBA user exception is printed, and null is returned with nothing stored. For example, if
     * the node answers 7, the model is filed under Integer 7 and getCircuitTerminationByIndex(7)
     * finds it.
     */
    public UcpCircuitTerminationModel add(ICircuitId circuitId, int objIndex, ITnaAddr tnaAddr,
    int circuitSize, ILabel remoteLabel, int circuitState)
    throws LabelInUse, CircuitIdStillInUse, NoMoreCircuitTerminations, InvalidParams
    {
        int idx = -1;
        sCircuitId sId = null;
        sTnaAddr sTnaAddr = null;
        sLabel sLabel = null;

        if(circuitId != null)
          sId = CircuitIdFactory.getCircuitId(circuitId);

        if(tnaAddr != null)
          sTnaAddr = TnaAddrFactory.getTnaAddr(tnaAddr);

        if(remoteLabel != null)
          sLabel = LabelFactory.getLabel(remoteLabel);

        // The IDL enum mapping turns the ints into enum values; an int with no matching value
        // fails here, before the node is contacted.
        eCircuitSize eSize = eCircuitSize.from_int(circuitSize);
        eCircuitState eState = eCircuitState.from_int(circuitState);

        sCircuitTermination sTerminations =
        new sCircuitTermination(0, sId, objIndex, sTnaAddr, eSize, sLabel, eState);

        try
        {
            Object args[] = new Object[1];
            args[0] = sTerminations;

            idx = ((Integer) createTermination.get(args)).intValue();
            // The index assigned by the node overwrites whatever objIndex the struct was built
            // with, so the model and the map key both use the node's numbering.
            sTerminations.objIndex = idx;
        }
        catch(xLabelInUse e)
        {
            throw new LabelInUse(AnnotatedException.getString(e));
        }
        catch(xCircuitIdInUse e)
        {
            throw new CircuitIdStillInUse(AnnotatedException.getString(e));
        }
        catch(xNoMoreCircuitTerminations e)
        {
            throw new NoMoreCircuitTerminations(AnnotatedException.getString(e));
        }
        catch(xInvalidParams e)
        {
            throw new InvalidParams(AnnotatedException.getString(e));
        }
        catch(org.omg.CORBA.UserException e)
        {
            SDebug.printStackTrace(e);
            return null;
        }

        if(db.on())
          db.println("UcpCircuitTermination created with index = " + sTerminations.objIndex);

        UcpCircuitTerminationModel termination = new UcpCircuitTerminationModel(node, this, sTerminations, db);
        termination.init();

        // createProcessed makes the next updateStructure report a change even though the re-read
        // finds no new index, because this index is already in the map by then.
        itemsByIndex.put(new Integer(sTerminations.objIndex), termination);
        createProcessed = true;

        return termination;

    }

    public IUcpCircuitTerminationModel getCircuitTerminationByIndex(int index)
    throws NoSuchCircuitTermination
    {
        // The lookup uses only the local map and never queries the node, so a termination that
        // exists on the node but has not yet been picked up by init or updateStructure is reported
        // as missing.
        UcpCircuitTerminationModel hookUp = (UcpCircuitTerminationModel) itemsByIndex.get(new Integer(index));
        if(hookUp == null)
          throw new NoSuchCircuitTermination("objIndex =" + index + " not found");

        return (IUcpCircuitTerminationModel) hookUp;
    }

    public IUcpCircuitTerminationModel[] getCircuitTerminationList()
    {
        // The array is sized to the current value count so toArray fills it in place. Its order
        // follows the map's iteration order, and an empty map gives an empty array.
        UcpCircuitTerminationModel hookups[] = new UcpCircuitTerminationModel[itemsByIndex.values().size()];
        hookups = (UcpCircuitTerminationModel[]) itemsByIndex.values().toArray(hookups);
        return (IUcpCircuitTerminationModel[]) hookups;     
    }

    /**
     * super.init must run first. discover then fills the map with uninitialised models, and the
     * loop initialises every model in the map, including any that were already there.
     */
    public void init()
    {
        super.init();

        discover(itemsByIndex);
        for(Iterator i = itemsByIndex.values().iterator(); i.hasNext(); )
          ((UcpCircuitTerminationModel) i.next()).init();
    }

    /**
     * Builds one model per non-null entry in the node's array and puts it under its objIndex,
     * replacing any model already at that index. Models are not initialised here. If the read
     * fails, the map is left unchanged.
     */
    private void discover(Map termintionMap)
    {
        UcpCircuitTerminationModel newTermination = null;
        sCircuitTermination terminations[] = getTerminations();
        if(terminations == null)
        {
          db.println("Error in getting UcpNeighbors (null) UcpNeighbors::discover");
          return;
        }

        for(int i=0; i < terminations.length; i++)
        {
          if(terminations[i] != null)
          {
              newTermination = new UcpCircuitTerminationModel(node, this, terminations[i], db);
              termintionMap.put(new Integer(terminations[i].objIndex), newTermination);
          }
        }

    }

    /**
     * Returns the node's array, or null when the read throws a CORBA user exception; callers use
     * null to tell a failed read from an empty list.
     */
    private sCircuitTermination[] getTerminations()
    {
        sCircuitTermination circuitTData[] = new sCircuitTermination[0];
        try
        {
          circuitTData = (sCircuitTermination[]) termsList.get();
        }
        catch(org.omg.CORBA.UserException e)
        {
            SDebug.printStackTrace(e);
            return null;
        }

        return circuitTData;
    }

    /**
     * Fills terminationsData with index-to-struct pairs for each non-null entry. On a failed read
     * it copies the current map instead, and those values are models, not structs.
     */
    private void discoverTerminations(HashMap terminationsData)
    {
        sCircuitTermination circuitTData[] = getTerminations();
        if(circuitTData == null)
        {
          terminationsData.putAll(itemsByIndex);
          return;
        }

        for(int i=0; i < circuitTData.length; i++)
          if(circuitTData[i] != null)
            terminationsData.put(new Integer(circuitTData[i].objIndex), circuitTData[i]);
    }

    protected ObjectType getObjectType()
    {
        return ObjectType.ObjectUcpTerminationList;
    }

    /**
     * Reconciles the map with the node. Returns true only when a new index was found or an add
     * happened since the last call, and clears the createProcessed flag.
     */
    protected boolean updateStructure()
    {
        boolean updated = false;
        if(db.on())
          db.println("Entry::UcpCircuitTerminations::updateUcpCircuitTerminationsStructure()");
        HashMap currentTerminationMap = new HashMap();
        // If the node read fails this map holds the known indexes, so nothing is treated as
        // added or deleted.
        discoverTerminations(currentTerminationMap);
        Collection currentObjIndexes = currentTerminationMap.keySet();
        // keySet is a live view of itemsByIndex, so indexes added in the loop below are already
        // part of it when the deleted set is computed.
        Collection structureObjIndexes = itemsByIndex.keySet();
        UcpCircuitTerminationModel newTerm = null;
        sCircuitTermination termData = null;
        Integer idx = null;
        Collection added = getAddedObjects(currentObjIndexes, structureObjIndexes);

        Iterator i = added.iterator();
        if(added.size() > 0)
        {
            updated = true;
            for(; i.hasNext(); )
            {
                idx = (Integer) i.next();
                if(db.on())
                {
                  db.println("New term found # " + added.size());
                  db.println(" Termination # " + idx);
                }
                // Each added index is looked up in the fresh map to get the struct the new model
                // is built from; the model is stored before init is called on it.
                termData = (sCircuitTermination)currentTerminationMap.get(idx);
                newTerm = new UcpCircuitTerminationModel(node, this, termData, db);
                itemsByIndex.put(idx, newTerm);
                newTerm.init();
            }
        }

        if(createProcessed)
        {
           updated = true;
           createProcessed = false;
        }

        Collection deleted = getDeletedObjects(currentObjIndexes, structureObjIndexes);
        i = deleted.iterator();
        UcpCircuitTerminationModel currentTermintion = null;
        Integer deletedIndex;
        if(deleted.size() > 0)
        {
            for(; i.hasNext(); )
            {
                deletedIndex = (Integer)i.next();
                if(db.on())
                {
                  db.println("Deleted term found # " + deleted.size());
                  db.println("Deleted term index " + deletedIndex);
                }
                // Removal only drops the model from the map; dispose is not called here.
                currentTermintion = (UcpCircuitTerminationModel) itemsByIndex.get(deletedIndex);
                if(currentTermintion != null)
                {
                    itemsByIndex.remove(deletedIndex);
                }
            }
        }


        if(db.on())
           db.println("Exit::UcpCircuitTerminations::updateUcpCircuitTerminationsStructure()");
        return updated;
    }


   /**
    * Drops the entry keyed by the model's own index; an index that is not in the map is ignored,
    * and the model is not disposed.
    */
   public void remove(UcpCircuitTerminationModel model)
   {
       int index = model.getIndex();
       itemsByIndex.remove(new Integer(index));

   }

    /**
     * Disposes each item in turn. A failure, including an item that is not a
     * UcpCircuitTerminationModel, is logged, and the loop goes on with the next item.
     */
    protected void disposeItems(ArrayList items)
    {
        Iterator it = items.iterator();
        while(it.hasNext())
        {
            try{
               UcpCircuitTerminationModel model = (UcpCircuitTerminationModel) it.next();
               model.dispose();
            }
            catch(Exception e)
            {
               db.println("Exception caught while deleting circuit " + e);
               SDebug.printStackTrace(e);
            }
         }
      }


   /**
    * Prints a count, then each model's own dump, to the given channel. A null or empty map prints
    * a single notice, and an exception from one model is logged without stopping the rest.
    */
   protected void printUcpCircuitTerminationString(SDebug pdb)
   {
        if(itemsByIndex == null || itemsByIndex.size() == 0)
        {
          pdb.println("No UcpCircuitTerminationModel's contained in UcpCircuitTerminations");
          return;
        }

        pdb.println("UCPCIRCUITTERMINATIONS total size: " + itemsByIndex.values().size());        
        UcpCircuitTerminationModel model = null;
        Iterator i = itemsByIndex.values().iterator();
        for(; i.hasNext();)
        {
           try{
           model = (UcpCircuitTerminationModel)i.next();
           pdb.println("===============================================\n");
           model.printString(pdb);
           }
           catch(Exception e)
            {
                pdb.println("Got Exception " + e);
                SDebug.printStackTrace(e);
            }
        }
   }

}
