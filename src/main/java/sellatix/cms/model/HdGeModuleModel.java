/*
 * Models an HdGe module whose children are HdGePortModel ports, each reached through its
 * HdGeLineModel. It merges the ports' connections and reports whether any line is transponding. It
 * also supplies two observers of the lines: GBICChangeNotifier maps port position to optics type,
 * and TransponderChangeNotifier keeps a set of keys describing each line's transponder pairing.
 * Both notifiers attach to the lines only when init runs, which the module's getters trigger on
 * every call. After that, a CHANGED update from a line causes a fresh snapshot, and the notifier's
 * observers are told only when the snapshot differs.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Equipment.eClass;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.idl.EtherMedia.eGigEtherOptics;
import sellatix.cms.idl.EtherMedia.eTransponderMode;
import sellatix.cms.idl.EtherMedia.sGmacLineAdminInfo_4_01;
import sellatix.cms.idl.EtherMedia.sGmacLineInfo;
import sellatix.util.SDebug;
import sellatix.util.UObservable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;
import java.util.Set;

public class HdGeModuleModel extends ModuleModel
{

    /**
     * Created once per module; dispose resets both, so a later getter call runs init again.
     */
    private TransponderChangeNotifier transponderChangeNotifier;
    private GBICChangeNotifier gbicChangeNotifier;

    public HdGeModuleModel(NodeModelDelegate nmd, int n, eEqType equipmentType, eClass eClass, int n1)
    {
        super(nmd, n, equipmentType, eClass, n1, nmd.getChildDebug(HdGeModuleModel.class));
        this.index = n;

        transponderChangeNotifier = new TransponderChangeNotifier();
        gbicChangeNotifier = new GBICChangeNotifier();
    }

    public void dispose()
    {
        if(db.on())
        {
            db.println("dispose() called.");
        }
        transponderChangeNotifier.dispose();
        gbicChangeNotifier.dispose();
        if(db.on())
        {
            db.println("dispose() complete.");
        }
        super.dispose();
    }

    /**
     * @return the connections of all ports of this module
     */
	public List getConnectionsList()
	{
        LinkedList myShitAssRvalList = new LinkedList();
        HdGePortModel[] hdGeChildren = null;

        hdGeChildren = getHdGeChildren();
        // When getHdGeChildren yields null the empty list from above is returned, so the result is
        // never null.
        if(hdGeChildren != null)
        {
            myShitAssRvalList = new LinkedList();
            for(int i = 0; i < hdGeChildren.length; i++)
            {
                List theListForGivenChild = null;

                theListForGivenChild = hdGeChildren[i].getConnectionsList();
                // Port lists are appended in port order; a port returning null contributes
                // nothing.
                if(theListForGivenChild != null)
                {
                    Iterator newListIterator = theListForGivenChild.iterator();

                    while(newListIterator.hasNext())
                    {
                        myShitAssRvalList.add(newListIterator.next());
                    }
                }
            }
        }
        return myShitAssRvalList;
	}

    public HdGePortModel[] getHdGeChildren()
    {
        // Typed toArray: a child that is not an HdGePortModel makes the call throw
        // ArrayStoreException, so every child must be a port model.
        Object[] o = getChildren().toArray(new HdGePortModel[0]);
        return (HdGePortModel[]) o;
    }

    public String toString()
    {
        return "HdGe" + super.toString();
    }

    /**
     * @return true if this HdGeModuleModel contains Boxsters
     */
    public boolean isBoxster()
    {
        // True when the manufacturing data's extraInfo contains the substring "2.5G=Y" anywhere.
        return getMfgData().extraInfo.indexOf("2.5G=Y") != -1;
    }

	public boolean isTransponder()
    {
        boolean rval = false;
        HdGePortModel[] ports = getHdGeChildren();

        try
        {
            for(int i = 0; i < ports.length && !rval; i++)
            {
                HdGeLineModel myLine = ports[i].getHdGeLineModel();

                rval = myLine.isTransponder();
            }
        }
        catch(CmsObjectNotExistException e)
        {
            // A port without a line model ends the scan; every earlier line was non-transponding,
            // so false is returned.
            if(db.on())
            {
                db.println("HdGeLineModel not found in InterfacesModels.");
            }
        }
        return rval;
    }

    public TransponderChangeNotifier getTransponderChangeNotifier()
    {
        // init does its work only until one run succeeds, so calling it on every get is cheap once
        // set up; after dispose it builds the state again.
        transponderChangeNotifier.init();
        return transponderChangeNotifier;
    }

    public GBICChangeNotifier getGBICChangeNotifier()
    {
        gbicChangeNotifier.init();
        return gbicChangeNotifier;
    }

    /**
     * Appends " (TXP)" to the G1000 name when a line is transponding.
     */
    public String getEqTypeName()
    {
        // For any equipment type other than 62 the superclass name is returned unchanged.
        if(getEqType() != 62)
        {
            return super.getEqTypeName();
        }
        
        String typeName = "G1000";
        if(isTransponder())
        {
            typeName += " (TXP)";
        }
        return typeName;
    }

    /**
     * Hashable key describing the transponder pairing of one line.
     */
	public static class sGmacLineAdminInfo_4_01_Key
    {

        /**
         * The key stores the same struct reference it was given, not a copy.
         */
        public sGmacLineAdminInfo_4_01 value;
        public int ifIndex;
        public int transpondingInterface;
        public eTransponderMode mode;

        public sGmacLineAdminInfo_4_01_Key( int ifIndex, sGmacLineAdminInfo_4_01 line )
        {
              this.value = line;
              if(value.mode == eTransponderMode.TRANSPONDER_NONE)  //one-way
              {
                   value.transpondingInterface = ifIndex;
              }
              this.transpondingInterface = value.transpondingInterface;
              this.mode = value.mode;
              this.ifIndex = ifIndex;
        }

        public int getIndex()
        {
              return ifIndex;
         }
        
        public sGmacLineAdminInfo_4_01 getValue()
        {
              return value;
        }
        
        public boolean equals( Object o )
        {
              if( o instanceof sGmacLineAdminInfo_4_01_Key )
              {
                  sGmacLineAdminInfo_4_01_Key a = (sGmacLineAdminInfo_4_01_Key)o;
                  // Equality and hashCode use only ifIndex, transpondingInterface and mode, never
                  // other fields of the struct, so keys that differ only there still match.
                  return     (a.transpondingInterface == this.transpondingInterface)
                          && (a.mode.equals(this.mode))
                          && (a.ifIndex == this.ifIndex);
              }
              
             return false;
        }
        
        public int hashCode()
        {
              // Example: ifIndex 2 and transpondingInterface 5 give 10 + 85, plus 37 times the
              // mode's hash code.
              return (5*ifIndex) + (17*transpondingInterface) + (37*mode.hashCode());
        }
        
       public String toString()
       {
            StringBuffer buffy = new StringBuffer();
            buffy.append("Port ");
            buffy.append(ifIndex);
            buffy.append(" is in tranponder mode with port ");
            buffy.append(transpondingInterface);
            buffy.append(" in mode ");
            buffy.append(mode.value());  
            
            return buffy.toString();
      }
      
}

    /**
     * Tracks the optics type of each port's line, keyed by the port's position in
     * getHdGeChildren() as an Integer from 0, not by line index.
     */
    public class GBICChangeNotifier extends UObservable implements Observer
    {

        private HdGePortModel[] ports;
        private HdGeLineModel[] observedLines;
        private Map gbicData;
        private boolean inited = false;
        private sGmacLineInfo lineInfo;

        public void init()
        {
            // Each line gets this notifier as observer before its info is read.
            if(!inited)
            {
                gbicData = new HashMap();
                ports = getHdGeChildren();

                observedLines = new HdGeLineModel[ports.length];

                for(int i = 0; i < ports.length; i++)
                {
                    observedLines[i] = ports[i].getHdGeLineModel();
                    observedLines[i].addObserver(this);

                    try
                    {
                        lineInfo = observedLines[i].getGmacLineInfo();
                        gbicData.put(new Integer(i), lineInfo.opticsType);
                    }
                    catch(CTCRuntimeException useIt)
                    {
                        if(db.on())
                        {
                            SDebug.printStackTrace(useIt);
                        }
                        // A read failure returns before inited is set, so the next init starts
                        // over with a new map; lines visited so far keep this notifier as
                        // observer.
                        return;
                    }
                }
            }
            inited = true;

            if(db.on())
            {
                db.println("GBIC observer inited.");
                db.println(gbicData());
            }
        }

        private String gbicData()
        {
            StringBuffer buf = new StringBuffer();
            Iterator keys = gbicData.keySet().iterator();
            while(keys.hasNext())
            {
                Object portNum = keys.next();
                buf.append("Port " + portNum + " has GBIC " + ((eGigEtherOptics) gbicData.get(portNum)).value() + "\n");
            }
            return buf.toString();
        }

        public Map getCurrentGBICs()
        {
            if(inited)
            {
                // Callers get a copy, so changing it leaves gbicData untouched; before init the
                // result is an empty map.
                return new HashMap(gbicData);
            }
            else
            {
                return new HashMap();
            }
        }

        public void dispose()
        {
            if(db.on())
            {
                db.println("GBICChangeNotifier.dispose() called.");
            }
            if(observedLines != null)
            {
                for(int i = 0; i < observedLines.length; i++)
                {
                    if(observedLines[i] != null)
                    {
                        observedLines[i].deleteObserver(this);
                    }
                }
            }
            // Clearing the state and inited lets a later init rebuild from the current ports.
            gbicData = null;
            ports = null;
            observedLines = null;
            inited = false;
        }

        public void update(Observable observed, Object change)
        {
            // Only CHANGED updates from line models start a rescan; other senders or update types
            // are ignored.
            if(observed instanceof HdGeLineModel && change.equals(ModelUpdateType.CHANGED))
            {
                findChange();
            }
        }

        private void findChange()
        {
            Map currLines = new HashMap();
            for(int i = 0; i < observedLines.length; i++)
            {
                try
                {
                    // A failed read leaves that port out of currLines, so the map differs from
                    // gbicData and observers get the smaller map.
                    lineInfo = observedLines[i].getGmacLineInfo();
                    currLines.put(new Integer(i), lineInfo.opticsType);
                }
                catch(CTCRuntimeException useIt)
                {
                    if(db.on())
                    {
                        SDebug.printStackTrace(useIt);
                    }
                }
            }
            // HashMap equality compares every key and optics value; observers receive a copy of
            // the new map.
            if(!currLines.equals(gbicData))
            {
                gbicData = currLines;
                notifyObservers(new HashMap(gbicData));
                if(db.on())
                {
                    db.println(gbicData());
                }
            }
        }

        public void notifyObservers(Object o)
        {
            // Marks the notifier changed before delegating, so every call made here is passed on
            // to the observers.
            setChanged();
            super.notifyObservers(o);
        }
    }

    /**
     * Tracks each line's transponder pairing in three forms: a set of sGmacLineAdminInfo_4_01_Key
     * keyed by line index, a raw array of admin structs by port position, and a deduplicated
     * collection in message.
     */
    public class TransponderChangeNotifier extends UObservable implements Observer
    {

        private HdGePortModel[] observedPorts;
        private sGmacLineAdminInfo_4_01[] currentRawTransponderSettings;
        private Set currentTransponderSettings;
        private boolean inited = false;
        private Collection message;

        public void init()
        {
            if(!inited)
            {
                sGmacLineAdminInfo_4_01_Key key;

                currentTransponderSettings = new HashSet();
                observedPorts = getHdGeChildren();

                currentRawTransponderSettings = new sGmacLineAdminInfo_4_01[observedPorts.length];

                HdGeLineModel model = null;

                for(int i = 0; i < observedPorts.length; ++i)
                {
                    try
                    {
                        model = getHdGeLineModel(i);
                        // the model is null when the port has no line model
                        if(model != null)
                        {
                            // The observer is attached before the read, as in GBICChangeNotifier.
                            model.addObserver(this);
                            currentRawTransponderSettings[i] = model.getGmacLineAdminInfo_4_01();
                            // Keys use the line's own index rather than i, the same kind of value
                            // that eliminateDuplicates compares with transpondingInterface.
                            key = new sGmacLineAdminInfo_4_01_Key(model.getIndex(), currentRawTransponderSettings[i]);
                            currentTransponderSettings.add(key);
                        }
                    }
                    catch(CTCRuntimeException useIt)
                    {
                        if(db.on())
                        {
                            SDebug.printStackTrace(useIt);
                        }
                        // A read failure leaves inited false and message unset, so
                        // getCurrentTransponderPairingsWithoutDuplicates returns an empty
                        // list.
                        return;
                    }
                }
                eliminateDuplicates();
            }
            inited = true;
        }

        public sGmacLineAdminInfo_4_01[] getCurrentTransponderSettings()
        {
            // Returns the internal array itself; entries are null for ports without a line model,
            // and the field is null before init.
            return currentRawTransponderSettings;
        }

        public void dispose()
        {
            if(db.on())
            {
                db.println("TransponderChangeNotifier.dispose() called.");
            }
            if(observedPorts != null)
            {
                HdGeLineModel model;

                for(int i = 0; i < observedPorts.length; ++i)
                {
                    // The line is looked up before observedPorts[i] is nulled, because
                    // getHdGeLineModel reads that slot; in the other order the observer would stay
                    // attached.
                    model = getHdGeLineModel(i);
                    if(model != null)
                    {
                        model.deleteObserver(this);
                    }
                    observedPorts[i] = null;
                    currentRawTransponderSettings[i] = null;
                }
            }
            currentTransponderSettings = null;
            observedPorts = null;
            inited = false;
        }

        /**
         * Synchronized so that two line updates cannot rebuild currentTransponderSettings and
         * message at the same time.
         */
        public synchronized void update(Observable observed, Object change)
        {

            if(observed instanceof HdGeLineModel && change.equals(ModelUpdateType.CHANGED))
            {
                findChange();
            }
        }

        /**
         * Returns null for an out-of-range index, a null port slot, or a port whose line lookup
         * throws CmsObjectNotExistException.
         */
        private HdGeLineModel getHdGeLineModel(int i)
        {
            HdGeLineModel rval = null;

            try
            {
                if((i >= 0) && (i < observedPorts.length))
                {
                    if(observedPorts[i] != null)
                    {
                        rval = observedPorts[i].getHdGeLineModel();
                    }
                }
            }
            catch(CmsObjectNotExistException e)
            {
                if(db.on())
                {
                    db.println("HdGeLineModel not found in InterfacesModels.");
                }
            }
            return rval;
        }

        private void findChange()
        {
            Set currentSettings = new HashSet();
            sGmacLineAdminInfo_4_01_Key key;
            HdGeLineModel model;

            for(int i = 0; i < observedPorts.length; ++i)
            {
                try
                {
                    model = getHdGeLineModel(i);
                    if(model != null)
                    {
                        // Raw entries are refreshed even when the set ends up unchanged; a failed
                        // read keeps the previous raw entry and leaves that key out of the set.
                        currentRawTransponderSettings[i] = model.getGmacLineAdminInfo_4_01();

                        key = new sGmacLineAdminInfo_4_01_Key(model.getIndex(), currentRawTransponderSettings[i]);
                        currentSettings.add(key);
                    }
                }
                catch(CTCRuntimeException useIt)
                {
                    if(db.on())
                    {
                        SDebug.printStackTrace(useIt);
                    }
                }
            }

            // Set equality relies on the key's equals and hashCode; observers receive message, the
            // deduplicated collection itself, not a copy.
            if(!currentSettings.equals(currentTransponderSettings))
            {
                currentTransponderSettings = currentSettings;
                eliminateDuplicates();
                notifyObservers(message);
            }
        }

        private void eliminateDuplicates()
        {
            //The algorithm is as follows:  Iterate through every key in the set, put together a temporary set of "participating" ports,
            //then an iteration is used to retrieve all duplicate keys by removing the key from the list.
            Set iterHelper = new HashSet(currentTransponderSettings);
            Iterator iter;
            Collection pairs = new ArrayList();
            Set helper = new HashSet();
            sGmacLineAdminInfo_4_01_Key key = null;
            Integer keyQueryIndex = null;
            Integer keyQueryTransponderInterface = null;

            // Removals happen on the copy iterHelper, so currentTransponderSettings keeps every
            // key for the next comparison in findChange.
            iter = iterHelper.iterator();
            while(iter.hasNext())
            {
                key = (sGmacLineAdminInfo_4_01_Key) iter.next();
                keyQueryIndex = new Integer(key.getIndex());
                keyQueryTransponderInterface = new Integer(key.getValue().transpondingInterface);

                if(helper.contains(keyQueryIndex) || helper.contains(keyQueryTransponderInterface))
                {
                    iter.remove();
                }
                else
                {
                    helper.add(keyQueryIndex);
                    helper.add(keyQueryTransponderInterface);
                }
            }
            iter = iterHelper.iterator();
            while(iter.hasNext())
            {
                pairs.add(iter.next());
            }

            // message gets a new list on each run, so collections already handed to observers are
            // not altered later.
            message = pairs;
        }

        public Collection getCurrentTransponderPairingsWithoutDuplicates()
        {
            // Copies message, which is null until eliminateDuplicates has run; an empty list is
            // returned until then.
            if(message == null)
            {
                return new ArrayList();
            }
            // A copy, so callers cannot change message.
            return new ArrayList(message);
        }

        public void notifyObservers(Object o)
        {
            setChanged();
            super.notifyObservers(o);
        }
    }

    public InterfaceModel[] getLines()
    {
        HdGePortModel[] ports = getHdGeChildren();
        HdGeLineModel[] lines = new HdGeLineModel[ports.length];

        for(int i = 0; i < ports.length; i++)
        {
            lines[i] = ports[i].getHdGeLineModel();
        }

        return lines;
    }
}
