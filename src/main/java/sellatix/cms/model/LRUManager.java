package sellatix.cms.model;

import sellatix.util.ISequenceNumberConstants;
import sellatix.util.KDebug;
import sellatix.util.Preferences;
import sellatix.util.SDebug;
import sellatix.util.TimeLRUMap;
import sellatix.util.threadpool.IActionClient;
import sellatix.util.threadpool.IThreadWorker;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;

/**
 * Maintains info on persistence-related objects and when they should be persisted.
 */
public class LRUManager implements ILRUManager, IActionClient {
	public static final String PREFS_LRU = "ctc.model.persist.lru";
	public static final String PREFS_LRU_AGE = "age";
	public static final int PREFS_LRU_AGE_DEFAULT = 10;

	public static interface LRUObjectHandler {
		final public static int OK = 0;	// object was processed as expected
		public static final int UNEXPECTED_INPUT = 1;	// object not handled because it was unexpected input to this call
		public static final int ERROR = 2;	// object not handled because of an error processing it
		public static final int CANT_HANDLE = 3;	// object not handled because this implementation can't handle this call

		public int handleLRUObject(Object obj, Long lru_age);
	}

	public static abstract class AbstractLRUObjectHandler implements LRUObjectHandler {
		public boolean equals(Object obj) {
			// Equality is identity for handlers, so addHandler() refuses only the same instance,
			// not an equal-looking one.
			boolean ret = obj != null && obj instanceof LRUObjectHandler;
			if (ret) {
				ret = obj == this;
			}
			return ret;
		}
	}

	static private ModelSingletonCollection LRUManagerSingletons;

	private static Class[] LRUMapClassArgTypes = new Class[] { int.class, SDebug.class };

	public static final int MINUTE_RESOLUTION = 60;
	public static final int DEFAULT_RESOLUTION = MINUTE_RESOLUTION;
	public static final int NUM_MINUTES = 1;
	public static final int SLEEP_AMT = 1;
	public static final int SIZE_ADJUST_COUNT = 4;

	private String threadName;

	private boolean isSelfRunning;

	private SDebug db;
	private TimeLRUMap lru;
	private ArrayList handlers;
	private int sleepTime;
	private WorkerThread worker;
	private long passCount;

	private boolean doStop = false;
	/**
	 * Background thread that make the LRUManager work.
	 */
	class WorkerThread extends Thread {
		/**
		 * Constructor.
		 */
		public WorkerThread(String name) {
			super(name);

			if (db.on()) {
				db.println("model state LRU mgmt start requested...");
			}
			start();
			if (db.on()) {
				db.println("model state LRU mgmt started...");
			}
		}

		/**
		 * Body of the thread.
		 */
		public void run() {
			boolean firstTimeThru = true;

			while (!doStop() && !isInterrupted()) {
				try {
					if (!firstTimeThru) {
						Thread.sleep(getSleepTime());
					}
					else {
						firstTimeThru = false;
					}
				}
				catch (InterruptedException ex) {
					if (db.on()) {
						db.println("model state LRU mgmt interrupted...");
					}
					break;
				}
				// Runs without holding the internal lock, so handlers may run while other threads
				// read or change the map.
				_runOnce(getLRU(), true);
				passCount++;
			}

			// Only a stop request drains the map here; an interrupt alone leaves entries in place
			// for finalRun() to persist.
			if (doStop() && lru != null) {
				// remove all from the map, and persist
				// the last batch of objects
				lru.removeAll();
				_runOnce(lru, false);
				setLRU(null);
			}

			if (db.on()) {
				db.println("model state LRU mgmt stopped...");
			}

			// signal that we're dead
			synchronized (getInternalLock()) {
				// finalRun() waits on this lock while isSelfRunning is true, so this flag change
				// and notifyAll() are what wake it.
				isSelfRunning = false;
				getInternalLock().notifyAll();
			}
		}
	}	// end class WorkerThread

	protected final WorkerThread getWorker() {
		synchronized (getInternalLock()) {
			if (worker == null) {
				worker = new WorkerThread(threadName);
			}
		}
		return worker;
	}

	private LRUManager(TimeLRUMap lru, LRUObjectHandler handler) {
		this.lru = lru;
		handlers = new ArrayList();
		handlers.add(handler);
		sleepTime = NUM_MINUTES * DEFAULT_RESOLUTION * 1000;
	}

	private LRUManager(String threadName, TimeLRUMap lru, LRUObjectHandler handler) {
		this.threadName = threadName;
		this.lru = lru;
		handlers = new ArrayList();
		handlers.add(handler);
		sleepTime = NUM_MINUTES * DEFAULT_RESOLUTION * 1000;
	}

	private LRUManager(NodeModelDelegate delegate, int lruAge, LRUObjectHandler handler) {
		this(delegate, new TimeLRUMap(lruAge, null), handler);
	}

	private LRUManager(NodeModelDelegate delegate, TimeLRUMap lru, LRUObjectHandler handler) {
		this("LRUManager for " + delegate.getHostName(), lru, handler);
		// Any failure leaves db null, and later db.on() calls would then fail.
		try { db = delegate.getChildDebug(LRUManager.class, Debug.class, this); lru.setDebug(db); } catch (Exception ex) {}
	}

	private LRUManager(TimeLRUMap lru, LRUObjectHandler handler, SDebug db) {
		this(lru, handler);
		this.db = db;
	}

	public void addHandler(LRUObjectHandler handler) {
		if (handlers.indexOf(handler) < 0) {
			handlers.add(handler);
		}
	}

	public TimeLRUMap getLRU() {
		return lru;
	}

	public void setLRU(TimeLRUMap lru) {
		this.lru = lru;
	}

	/** 
	 * The sleep amount in msecs.
	 */
	public int getSleepTime() {
		return sleepTime;
	}

	public void setSleepTime(int sleepTime) {
		this.sleepTime = sleepTime;
	}

	public boolean doStop() {
		return doStop;
	}

	public void runOnce(TimeLRUMap lru) {
		runOnce(lru, true);
	}

	public void runOnce() {
		runOnce(lru);
	}

	public void runOnce(TimeLRUMap lru, boolean isRunning) {
		_runOnceSync(lru, isRunning);
	}

	private void _runOnce(TimeLRUMap lru, boolean isRunning) {
		_runOnceNoSync(lru, isRunning);
	}

	private void _runOnceNoSync(TimeLRUMap lru, boolean isRunning) {
		if (lru == null) {
			return;
		}

		List queue = lru.removeAllOld();
		int size = queue.size();
		if (size == 0) {
			if (db.isFinestEnabled()) {
				db.finest((new Date()) + " " + "model state LRU mgmt processing " + size + " persist-needed entries");
			}
		}
		else {
			if (db.on()) {
				db.println((new Date()) + " " + "model state LRU mgmt processing " + size + " persist-needed entries");
			}
		}

		// process the events in the queue
		processAll(queue);

		// see if we need to adjust the size
		if (isRunning && (passCount % SIZE_ADJUST_COUNT) == 1) {
			lru.adjustSize();
		}

		if (db.on()) {
			int total = getWorkCount();
			int immediateSize = getImmediateWorkCount();
			if (total == 0 && immediateSize == 0) {
				if (db.isFinestEnabled()) {
					db.finest("LRU mgmt total content is now: " + total + " (" + immediateSize + ")");
				}
			}
			else {
				db.println("LRU mgmt total content is now: " + total + " (" + immediateSize + ")");
			}
		}
	}

	/**
	 * Draining the map happens under the lock but handlers run outside it in phase 2, so a slow
	 * handler never blocks touches on the map.
	 */
	private void _runOnceSync(TimeLRUMap lru, boolean isRunning) {
		int size = 0;
		ArrayList processList = null;
		boolean isNeedAdjustSize = false;

		synchronized (getInternalLock()) {
			// Checked inside the lock so a map cleared by setLRU(null) elsewhere is seen
			// consistently.
			if (lru == null) {
				return;
			}

			List queue = lru.removeAllOld();
			size = queue.size();
			if (size == 0) {
				if (db.isFinestEnabled()) {
					db.finest((new Date()) + " " + "model state LRU mgmt processing " + size + " persist-needed entries");
				}
			}
			else {
				if (db.on()) {
					db.println((new Date()) + " " + "model state LRU mgmt processing " + size + " persist-needed entries");
				}
			}
	
			// process the events in the queue
			if (size > 0) {
				processList = new ArrayList(size);
				processAllPhase1(queue, processList);
	
				// see if we need to adjust the size
				isNeedAdjustSize = isRunning && (passCount % SIZE_ADJUST_COUNT) == 1;
			}
		}

		// A null list still calls process(null) once, so the end-of-queue marker is sent even when
		// nothing was drained.
		processAllPhase2(processList);

		if (isNeedAdjustSize) {
			synchronized (getInternalLock()) {
				lru.adjustSize();
			}
		}

		if (db.on()) {
			synchronized (getInternalLock()) {
				int total = getWorkCount();
				int immediateSize = getImmediateWorkCount();
				if (total == 0 && immediateSize == 0) {
					if (db.isFinestEnabled()) {
						db.finest("LRU mgmt total content is now: " + total + " (" + immediateSize + ")");
					}
				}
				else {
					db.println("LRU mgmt total content is now: " + total + " (" + immediateSize + ")");
				}
			}
		}
	}

	// sequential logic to shut down the thread and save data in the LRU Map
	public void finalRun() {
		// Read once into a local so a concurrent setLRU(null) cannot turn the null check into a
		// null dereference below.
		TimeLRUMap lru = this.lru;
		if (lru != null) {
			synchronized (getInternalLock()) {
				if (db.on()) {
					db.println("finalRun() starting");
				}
	
				// set flag to stop handling LRU entries
				dispose();
	
				// if the worker thread is running, wait for it to finish
				boolean isActive = isSelfRunning;
	
				if (isActive) {
					try {
						// Released by the worker's notifyAll() once it clears isSelfRunning; an
						// interrupt just falls through.
						getInternalLock().wait();
					}
					catch (InterruptedException ex1) {
						// just continue
					}
				}
	
				// When the worker was running it already drained and persisted the map, so this
				// runs only when no worker did.
				if (!isActive && lru != null) {
					// remove all from the map, and persist
					// the last batch of objects
					lru.removeAll();
					_runOnce(lru, false);
					setLRU(null);
				}
	
				if (db.on()) {
					db.println("finalRun() done");
				}
			}
			synchronized (getInternalLock()) {
				getInternalLock().notifyAll();
			}
		}
	}

	// IActionClient methods

	/**
	 * Does the action.
	 */
	public void doAction() {
		// Starts the worker as its own thread, once; the calling pool thread does not run the loop.
		startWork();
	}

	/**
	 * Return the work count of events that are immediately ready to be processed.
	 */
	public int getImmediateWorkCount() {
		return lru == null ? 0 : lru.getToBeProcessed().size();
	}

	/**
	 * Return the total work count for thes queue.
	 */
	public int getWorkCount() {
		// Counts entries still in the map plus those already aged out and waiting.
		return lru == null ? 0 : lru.size() + getImmediateWorkCount();
	}

	protected int processAll(List queue) {
		int ret = 0;
		while (true) {
			try {
				if (queue.size() == 0) {
					break;
				}
				// Removing from the front keeps the order removeAllOld() returned; an index error
				// from a concurrent change just ends the loop.
				Object obj = queue.remove(0);	// remove the front item in the queue
				if (db.on()) {
					db.println("about to process obj: " + obj + " (" + queue.size() + ")");
				}
				if (obj != null) {
					process(obj);
				}
				ret++;
			}
			catch (IndexOutOfBoundsException ex) {
				break;	// all done
			}
		}

		// we're finished putting all the updates in for the groups,
		// but we still need to release the pending DISTINCT updates 
		// we're holding on to, so we simulate an end-of-queue marker here
		// by calling process()
		process(null);
		return ret;
	}

	/**
	 * Only moves non-null objects into listToProcess; nulls are counted but dropped and no handler
	 * runs here.
	 */
	protected int processAllPhase1(List queue, List listToProcess) {
		int ret = 0;
		while (true) {
			try {
				if (queue.size() == 0) {
					break;
				}
				Object obj = queue.remove(0);	// remove the front item in the queue
				if (db.on()) {
					db.println("about to process obj: " + obj + " (" + queue.size() + ")");
				}
				if (obj != null) {
					listToProcess.add(obj);
				}
				ret++;
			}
			catch (IndexOutOfBoundsException ex) {
				break;	// all done
			}
		}
		return ret;
	}

	protected int processAllPhase2(List listToProcess) {
		int size = listToProcess == null ? 0 : listToProcess.size();
		int ret = 0;
		for ( ; ret < size; ret++) {
			Object obj = listToProcess.get(ret);
			if (db.on()) {
				db.println("phase 2 - about to process obj: " + obj + " (" + listToProcess.size() + ")");
			}
			process(obj);
		}

		// we're finished putting all the updates in for the groups,
		// but we still need to release the pending DISTINCT updates 
		// we're holding on to, so we simulate an end-of-queue marker here
		// by calling process()
		process(null);
		return ret;
	}

	protected void process(Object obj) {
		// dequeued() is asked only for real objects; the null marker always gets the uninitialized
		// sequence number.
		Long num = obj == null ? ISequenceNumberConstants.UNINITIALIZED_SEQ_NUM_OBJ : lru.dequeued(obj);
		int size = handlers.size();
		for (int i = 0; i < size; i++) {
			LRUObjectHandler handler = (LRUObjectHandler)handlers.get(i);
			// Handlers are tried in the order added; the first one returning anything but
			// CANT_HANDLE, including ERROR, ends the search.
			if (handler.handleLRUObject(obj, num) != LRUObjectHandler.CANT_HANDLE) {
				break;
			}
		}
	}

	/**
	 * Called when the action has failed.
	 */
	public void failedAction(IThreadWorker worker) {
	}

	/**
	 * Dispose of the object.
	 */
	public void dispose() {
		doStop = true;
	}

	/**
	 * Starts the work associated with this instance.
	 */
	public void startWork() {
		boolean shouldStart = false;
		Object obj = getInternalLock();
		synchronized (obj) {
			// A second call, a call after dispose(), or a call while a worker exists starts
			// nothing.
			if (!doStop && worker == null && !isSelfRunning) {
				isSelfRunning = true;
				shouldStart = true;
			}
		}
		if (shouldStart) {
			// Created outside the lock; the WorkerThread constructor starts the thread
			// immediately.
			worker = new WorkerThread(threadName);
		}
	}

	/**
	 * Finishes the work associated with this instance. On return from a call to finishWork, all the
	 * work for this instance will have been completed.
	 */
	public void finishWork() {
		// Interrupt ends sleeping at once and dispose() stops the loop; join() then waits for
		// the thread before finalRun().
		if (worker != null && worker.isAlive()) {
			worker.interrupt();
			dispose();
			try {
				worker.join();
			}
			catch (InterruptedException ex) {
				if (db.on()) {
					db.println("LRUManager interrupted");
				}
			}
	
			if (db.on()) {
				db.println("LRUManager stopped");
			}

			// Called without holding the lock; finalRun() takes it itself.
			finalRun();
		}
	}

	/**
	 * One instance per delegate, kept in a named singleton collection; destroyed delegates get
	 * null when none exists yet.
	 */
	public static synchronized LRUManager getInstance(NodeModelDelegate delegate, LRUObjectHandler handler, Class lruMapClass) {
		if (LRUManagerSingletons == null) {
			LRUManagerSingletons = ModelSingletonCollection.getMSCInstanceByName("LRUManager");
		}

		LRUManager ret = (LRUManager)LRUManagerSingletons.get(delegate);
		if (ret == null && !delegate.isDestroyed()) {
			int age = Preferences.instance().getInt(PREFS_LRU, PREFS_LRU_AGE, PREFS_LRU_AGE_DEFAULT);
			Constructor ctor = null;
			if (lruMapClass != null) {
				try {
					// The map class must declare a public (int, SDebug) constructor; any failure
					// leaves ctor null and falls back to a plain TimeLRUMap.
					ctor = lruMapClass.getConstructor(LRUMapClassArgTypes);
				}
				catch (Exception ex) {}
			}
			if (ctor != null) {
				try {
					// The SDebug argument is null here; the delegate's child debug is set on the
					// map by the constructor below.
					TimeLRUMap lru = (TimeLRUMap)ctor.newInstance(new Object[] { new Integer(age), null });
					lru.enableTouching(IModelPersistenceConstants.ENABLE_PERSISTENCE);
					ret = new LRUManager(delegate, lru, handler);
				}
				catch (Exception ex) {
				}
			}
			if (ret == null) {
				ret = new LRUManager(delegate, age, handler);
			}
			LRUManagerSingletons.add(delegate, ret);
		}
		return ret;
	}

	/**
	 * For synchronization.
	 */
	Object getInternalLock() {
		// The handler list doubles as the monitor, so all lock users share one object for the
		// instance's life.
		return handlers;
	}

	static void sleep(int seconds) {
		try {
			Thread.sleep(seconds * 1000);
		}
		catch (InterruptedException ex) {}
	}

	static class Touch {
		private String name;
		private long initialTime;
		private long time;

		/**
		 * Constructor.
		 */
		public Touch(String name) {
			if (name == null) {
				name = "";
			}
			this.name = name;
			initialTime = TimeLRUMap.timestamp();
		}

		/**
		 * "Touches" the object, causing it to move to the "top" of the LRU queue.
		 */
		private void touch(TimeLRUMap lru) {
			time = TimeLRUMap.timestamp();
			lru.touch(this, time);
		}

		public long getTime() {
			return time;
		}

		public String toString() {
			return name + " " + seconds(time) + " (" + seconds(initialTime) + ")";
		}

		public static long seconds(long time) {
			return TimeLRUMap.seconds(time);
		}

		public boolean equals(Object obj) {
			boolean ret = this == obj;
			if (!ret && obj instanceof Touch) {
				// Touches with the same name are equal, so touching a new Touch reuses the map
				// entry of an existing one.
				ret = name.equals(((Touch)obj).name);
			}
			return ret;
		}

		public int hashCode() {
			return name.hashCode();
		}
	}

	static class TestLRUManager extends LRUManager {
		public TestLRUManager() {
			super(new TestLRUMap(1, 1, 1), null, new SDebug("LRUManager"));
		}
		public TestLRUManager(int size) {
			super(new TestLRUMap(size, 10, 10), null, new SDebug("LRUManager"));
			super.threadName = "TestLRUManager"; // its worker thread's name
		}

		protected void process(Object obj) {
			if (obj == null) {
				return; // processAllPhase2's end-of-queue marker
			}
			Touch touch = (Touch)obj;
			long time = touch.getTime();
			TimeLRUMap lru = getLRU();
			// Fails if the object came out before ageCapacity * resolution msecs since its touch;
			// resolution is 1 here, so e.g. age 10 means 10 msecs.
			if ((time + (lru.getAgeCapacity() * lru.getResolution())) > System.currentTimeMillis()) {
				throw new IllegalStateException("The LRU did not hold the Touch object " + touch + " long enough.");
			}
			System.out.println(touch);
		}
	}

	static class TestLRUMap extends TimeLRUMap {
		public TestLRUMap(int size, int ageCap, int check) {
			super(size, ageCap, check, null);
		}
		public int getResolution() { return 1; }
	}

	public static void main(String[] args) {
		// simple test: push 4 objects on the stack; see if order is right
		{
			TestLRUManager lruManager = new TestLRUManager();
			TimeLRUMap lru = lruManager.getLRU();
			lruManager.setSleepTime(SLEEP_AMT);	// force a short LRU time for this test

			Touch a = new Touch("a");
			Touch b = new Touch("b");
			Touch c = new Touch("c");
			Touch d = new Touch("d");

			d.touch(lru);
			sleep(SLEEP_AMT);
			c.touch(lru);
			sleep(SLEEP_AMT);
			b.touch(lru);
			sleep(SLEEP_AMT);
			a.touch(lru);

			while (lruManager.getWorkCount() > 0) {
				lruManager.runOnce(lruManager.getLRU());
				sleep(SLEEP_AMT);
			}

			Touch[] list = new Touch[] { a, b, c, d };

			// we're going to mimic intense activity by making many changes to
			// several of the touch-objects and then to a new one, while emptying
			// the map on the other side
			{
				TestLRUManager lruManager1 = new TestLRUManager(10);	// 10 in LRU max.
				TimeLRUMap lru1 = lruManager1.getLRU();

				lruManager1.startWork();
				
				int expDebug1 = 256;

				int size = expDebug1;

				long seed = System.currentTimeMillis();
				System.out.println("seed: " + seed);
				Random r = new Random(seed);
				int len = list.length;
				for (int i = 0; i < size; i++) {
					if (i > 0 && (i % 10) == 0) {
						System.out.println("case " + i);
						System.out.println("LRU: " + lru1.size() + " - " + lru1.getMaximumSize());
					}
					Touch t;
					int n = Math.abs(r.nextInt()) % (len * 2);
					if (n >= len) {
						t = new Touch("x" + i);
					}
					else {
						t = list[n];
					}
					t.touch(lru1);
					lru1.checkOrder();
					sleep(1);
				}
			
				System.out.println("manager1 being interrupted");
				lruManager1.getWorker().interrupt();
				try {
					lruManager1.getWorker().join();
				}
				catch (InterruptedException ex) {
				}
				System.out.println("manager1 thread now stopped");
				lruManager1.finalRun();
			}
			System.out.println("*** test completed");
		}

	}	// end test main method

	public class Debug extends SDebug {
		/**
		 * Constructor.
		 */
		public Debug(KDebug parent, String objName) {
			super(parent, objName);
		}

		/**
		 * Constructor.
		 */
		public Debug(String progName) {
			super(progName);
		}

		public final void dump() {
			WorkerThread worker = LRUManager.this.worker;
			boolean isAlive = worker == null ? false : worker.isAlive();
			println(isAlive ? "running" : "stopped");
			TimeLRUMap map = LRUManager.this.getLRU();
			List toBeProcessed = null;
			if (map != null) {
				long currentTimestamp = TimeLRUMap.timestamp();
				println("TimeLRUMap: " + map.size());
				boolean isOK = false;
				LinkedList linkedList = new LinkedList();
				// Retries the whole copy after a one-second pause whenever the map changes during
				// iteration.
				while (!isOK) {
					isOK = true;
					try {
						int i = 0;
						Iterator iter = map.iterator();
						while (iter.hasNext()) {
							linkedList.add(iter.next());
							i++;
						}
					}
					catch (ConcurrentModificationException ex) {
						try {
							Thread.sleep(1000);
						}
						catch (InterruptedException ex1) {}
					}
				}
				int i = 0;
				for (Iterator iter = linkedList.iterator(); iter.hasNext(); i++) {
					Object obj = iter.next();
					long ts = map.getTimeStamp(obj);
					// A zero timestamp prints as age 0 rather than the time since the epoch.
					if (ts == 0) {
						ts = 0;	// age 0 == unknown/not in LRU map
					}
					else {
						ts = currentTimestamp - ts;
					}
					println("" + i + "/" + ts + " msecs - " + obj.toString());
				}

				toBeProcessed = map.getToBeProcessed();
			}
			else {
				println("TimeLRUMap: " + map);
			}

			int size = toBeProcessed == null ? 0 : toBeProcessed.size();
			println("toBeProcessedList: " + size);
			if (toBeProcessed != null) {
				int i = 0;
				for (Iterator iter = toBeProcessed.iterator(); iter.hasNext(); i++) {
					Object obj = iter.next();
					println("" + i + " - " + obj.toString());
				}
			}

			if (map != null) {
				// casting to specific seq number map type will allow more info for the dump
				if (map instanceof SequenceNumberLRUMap) {
					String str = ((SequenceNumberLRUMap)map).prettyString("*** SequenceNumberLRUMap");
					println(str);
				}
				else {
					println("LRU class: " + map.getClass().getName());
				}
			}
		}
	}
}
