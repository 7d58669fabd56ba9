/*
 * Keeps the latest set of CrsAlarm objects plus a running count per severity, exposes the set as
 * table rows, and notifies alarm-status observers when the set changes. updateAlarms compares a
 * new set with the one held, adjusts counts for each alarm added or dropped, and on any difference
 * swaps in the new set and fires the notice. Most other store operations do nothing or return
 * null, -1, 0 or an empty list.
 */
package com.cisco.crs.model;

import sellatix.cms.model.CmsObservable;
import sellatix.cms.model.event.AlarmStatus;
import sellatix.cms.model.event.IAlarmStatus;
import sellatix.cms.model.event.IAlarmStore;
import sellatix.cms.model.event.ICardAlarmStore;
import sellatix.cms.model.event.StoreObservable;
import sellatix.util.UObservable;
import sellatix.util.gui.row.RowDataSourceListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Observable;
import java.util.Observer;
import java.util.TreeSet;

public class AlarmStore implements IAlarmStore {

  /**
   * Sorted set, so row numbers follow CrsAlarm ordering; the set object also serves as the lock
   * for row reads and for updates.
   */
  private TreeSet<CrsAlarm> lastAlarms;
  private AlarmStatus alarmStatus;
  /**
   * Only this observable is fired, by updateAlarms; getAlarmStatusObservable returns null rather
   * than it, so observers must register through addAlarmStatusObserver.
   */
  protected CmsObservable alarmStatusObservable = new StoreObservable("CRS_Alarm_store");
  
  public AlarmStore() {
    alarmStatus = new AlarmStatus();
    lastAlarms = new TreeSet<CrsAlarm>();
  }

  public void removeClearedAlarms()  {
  }
  
  public void flushAlarmStore() {
  }

  public IAlarmStatus getAlarmStatus()  {
    return alarmStatus;
  }
  
  public ArrayList getAlarmByCondition(int conditionType)  { 
    return new ArrayList();
  }

  public void addAlarmStatusObserver(Observer obs)  { 
    alarmStatusObservable.addObserver(obs);
  }

  public void deleteAlarmStatusObserver(Observer obs) {
    alarmStatusObservable.deleteObserver(obs);
  }

  public Observable getAlarmStatusObservable()  { 
    return null;
  }
  
  public ICardAlarmStore getCardAlarmStore(int shelf)  { 
    return null;
  }
  
  public ICardAlarmStore getCardAlarmStore(int shelf, int slot)  { 
    return null;
  }

  public boolean isAutoDeleteCleared()  {
    return false;
  }
  public void setAutoDeleteCleared(boolean autoDeleteCleared)  {    
  }
  public void addObserver(Observer o)  {      
  }
  public void deleteObserver(Observer o)  {      
  }
  public UObservable getStoreObservable()  {
    return null;
  }
  public void update(Observable o, Object arg)  {
  }

  public Object getObjectAtRow(int row) {
    synchronized(lastAlarms) {
      // A row past the end yields the Integer -1, not null; a valid row is found by copying the
      // set to an array on each call. Example: with three alarms, row 2 gives the last in sort
      // order and row 3 gives -1.
      if(row >= lastAlarms.size()) return -1;
      Object[] objs = lastAlarms.toArray();
      return objs[row];
    }
  }

  public int getRowCount() {
    synchronized(lastAlarms) {
      return lastAlarms.size();
    }
  }

  public void addRowDataSourceListener(RowDataSourceListener l)     { }

  public void removeRowDataSourceListener(RowDataSourceListener l)     { }

  public Collection getAllObjects() {
    synchronized(lastAlarms) {
      // Hands back the held set itself; the lock covers only reading the field, not the caller's
      // later use of the set.
      return lastAlarms;
    }
  }

  public Class getRowObjectClass() {
    return CrsAlarm.class; 
  }

  public int setObjectAtRow(int i, Object obj)     { 
    return -1;
  }

  public int remove(int[] rows) { 
    return 0;
  }

  public int findSame(Object obj)     {
    return -1;
  }

  public Object clone(Object obj)     {
    return null;
  }

  /**
   * The store's own monitor keeps two updates from overlapping, while the inner lock on the held
   * set keeps row readers out as counts change.
   */
  public synchronized void updateAlarms(TreeSet<CrsAlarm> alarms) {
    boolean notify = false;
    synchronized(lastAlarms) {
      Iterator<CrsAlarm> newIt = alarms.iterator();
      Iterator<CrsAlarm> oldIt = lastAlarms.iterator();
      
      // Each alarm in the new set missing from the held set raises its severity count. Example:
      // held {A,B}, new {B,C} raises C here, then the second loop lowers A.
      while(newIt.hasNext()) {
        CrsAlarm ca = newIt.next();
        if(lastAlarms.contains(ca) == false) {
          addAlarm(ca);
          notify = true;
        }
      }
      
      while(oldIt.hasNext()) {
        CrsAlarm ca = oldIt.next();
        if(alarms.contains(ca) == false) {
          removeAlarm(ca);
          notify = true;
        }
      }
      
      // If both sets hold the same alarms, the held set is kept and observers hear nothing.
      if (notify) {
        // The lock object is lastAlarms itself, so later readers lock the new set; updates are
        // kept apart by the store's own lock.
        lastAlarms = alarms;
        alarmStatusObservable.setChanged();
        alarmStatusObservable.notifyObservers(alarmStatus);
      }
    }
  }
  
  private void addAlarm(CrsAlarm ca) {
    // Critical, major and minor map to severity levels 4, 3 and 2, and any other class leaves the
    // counts alone; removeAlarm must keep the same mapping so raises and lowers balance.
    CrsAlarm.SeverityClass cls = ca.getSeverityClass();
    if (cls == CrsAlarm.SeverityClass.CRITICAL) {
      alarmStatus.incrementSeverity(4);
    } else if (cls == CrsAlarm.SeverityClass.MAJOR) {
      alarmStatus.incrementSeverity(3);
    } else if (cls == CrsAlarm.SeverityClass.MINOR) {
      alarmStatus.incrementSeverity(2);
    }
  }

  private void removeAlarm(CrsAlarm ca) {
    CrsAlarm.SeverityClass cls = ca.getSeverityClass();
    if (cls == CrsAlarm.SeverityClass.CRITICAL) {
      alarmStatus.decrementSeverity(4);
    } else if (cls == CrsAlarm.SeverityClass.MAJOR) {
      alarmStatus.decrementSeverity(3);
    } else if (cls == CrsAlarm.SeverityClass.MINOR) {
      alarmStatus.decrementSeverity(2);
    }
  }
}
