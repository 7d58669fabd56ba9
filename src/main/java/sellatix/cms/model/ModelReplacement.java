/*
 * Stands in for a model during Java serialization. It carries the read-resolve category, model
 * enum, node id, model index, IP address, strategy key and type signature, and writes and reads
 * them itself through Externalizable. On deserialization readResolve swaps itself for the IModel
 * produced by a read-resolve strategy. setModelReplacement fills the fields and rejects a null
 * signature before the object is written. Each stream method records performance metrics and, when
 * the nested Debug object has timing on, adds its elapsed time to one of three per-kind counters,
 * and failures are logged with the full stack trace and rethrown unchanged.
 */
package sellatix.cms.model;

import sellatix.util.EnumStrings;
import sellatix.util.IMetrics;
import sellatix.util.IReadResolveStrategy;
import sellatix.util.InetUtil;
import sellatix.util.LogLevel;
import sellatix.util.PerformanceMetrics;
import sellatix.util.Preferences;
import sellatix.util.ReadResolveCategoryEnum;
import sellatix.util.SDebug;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * ModelReplacement.java
 */
public class ModelReplacement implements IModelReplacement, java.io.Externalizable{
   private static final long serialVersionUID = -523531446979572252L;
   
   /**
    * The name tables are indexed by enum value minus the low bound of the enum's range, taken from
    * the first range element, which must be an Integer or class loading fails.
    */
   private static final String[] catEnums = EnumStrings.getStrings(ReadResolveCategoryEnum.class);
   private static final Comparable[] catEnumRange = EnumStrings.getRange(ReadResolveCategoryEnum.class);
   private static final Integer _catEnumLowIndex = (Integer)catEnumRange[0];
   private static final int catEnumLowIndex = _catEnumLowIndex.intValue();

   private static final String[] modelEnums = EnumStrings.getStrings(ReadResolveModelEnum.class);
   private static final Comparable[] modelEnumRange = EnumStrings.getRange(ReadResolveModelEnum.class);
   private static final Integer _modelEnumLowIndex = (Integer)modelEnumRange[0];
   private static final int modelEnumLowIndex = _modelEnumLowIndex.intValue();

   private int rrCat;
   private int rrModelEnum;
   private int nodeId;
   private int modelIndex;
   private int ipAddr;
   private String strategyKey;
   private IfModelTypeSignature signature;

   public int getCategory() {
      return rrCat;
   }

   /**
    * Example: with a low bound of 1 and rrCat 3, index 2 picks the third name; a value outside the
    * table returns the number as text, so unknown codes never fail here.
    */
   public String getCategoryEnumName() {
      int rrCat = getCategory();
      int enumIndex = rrCat - catEnumLowIndex;
      if((enumIndex >= 0) && (enumIndex < catEnums.length)) {
         return catEnums[enumIndex];
      } else {
         return Integer.toString(rrCat);
      }
   }

   public int getModelEnum() {
     return rrModelEnum;
   }

   /**
    * Same mapping as getCategoryEnumName, using the model enum names and their own low bound.
    */
   public String getModelEnumName() {
     int rrModelEnum = getModelEnum();
     int enumIndex = rrModelEnum - modelEnumLowIndex;
     if((enumIndex >= 0) && (enumIndex < modelEnums.length)) {
        return modelEnums[enumIndex];
     } else {
        return Integer.toString(rrModelEnum);
     }
   }

   public int getNodeId() {
      return nodeId;
   }

   public int getModelIndex() {
      return modelIndex;
   }

   public int getIpAddr() {
      return ipAddr;
   }

   public String getStrategyKey() {
      return strategyKey;
   }

   public IfModelTypeSignature getSignature() {
      return signature;
   }

   /**
    * @param intf
    * @param _rrCat
    * @param _rrModelEnum
    * @param _nodeId
    * @param _modelIndex
    * @param _strategyKey
    * @param _signature
    * @param _ipAddr
    */
   public void setModelReplacement(
      Class intf,
      int _rrCat,
      int _rrModelEnum,
      int _nodeId,
      int _modelIndex,
      String _strategyKey,
      IfModelTypeSignature _signature,
      int _ipAddr) {

      // All fields are assigned before the signature check, so a rejected call still leaves the
      // new values in place, and the error text built by toString shows them.
      this.rrCat = _rrCat;
      this.rrModelEnum = _rrModelEnum;
      this.nodeId = _nodeId;
      this.modelIndex = _modelIndex;
      this.strategyKey = _strategyKey;
      this.signature = _signature;
      this.ipAddr = _ipAddr;

      // A null signature is logged with its stack trace and then thrown; intf is used only in the
      // message and may itself be null.
      if(_signature == null) {
         NullPointerException npe =
            new NullPointerException("ERROR: attempt to create/set an MR: " +
                ModelReplacement.this.toString() + " w/ a null signature for class: " + intf + "(" +
                ((intf == null) ? "" : intf.getName()) + ")");
         db.logMessage(npe.getMessage(), LogLevel.OFF);
         db.logMessage(printStackTrace2String(npe), LogLevel.OFF);

         throw npe;
      }
   }

   public void writeExternal(java.io.ObjectOutput out) throws java.io.IOException {
      if(db.isFinerEnabled()) {
         db.finer("ModelReplacement writeExternal enter");
      }

      long startTime = 0L; // performance metrics
      IMetrics metrics = null;

      // Metrics are fetched on every call, while wall-clock timing is measured only when the Debug
      // object has timing enabled.
      metrics =
         PerformanceMetrics.getInstance().getMetrics("ModelReplacement.writeExternal", IMetrics.modelReplacementDb,
             LogLevel.FINER, true);

      if(db.isTimingEnabled()) {
        startTime = System.currentTimeMillis();
      }

      if(db.isFinestEnabled()) {
         db.finest(toString());
      }

      // This order is the wire format: five ints, then the strategy key, then the signature;
      // readExternal reads them back in exactly this order, so both methods must change together.
      out.writeInt(rrCat);
      out.writeInt(rrModelEnum);
      out.writeInt(nodeId);
      out.writeInt(modelIndex);
      out.writeInt(ipAddr);
      out.writeObject(strategyKey);

      out.writeObject(signature);

      if(db.isFinerEnabled()) {
         db.finer("ModelReplacement writeExternal exit");
      }

      metrics.stop();

      if(db.isTimingEnabled()) {
         // The elapsed time is added to the write counter, index 0 of the Debug arrays.
         db.reportTiming(Debug.WRITE_EXTERNAL_TIMING, "ModelReplacement writeExternal signature " + signature, startTime,
             System.currentTimeMillis());
      }
   }

   public void readExternal(java.io.ObjectInput in)
         throws java.io.IOException, java.lang.ClassNotFoundException {
      long startTime = 0L; // performance metrics
      IMetrics metrics = null;

      try {
         if (db.isFinerEnabled()) {
            db.finer("ModelReplacement readExternal enter");
         }

         metrics =
            PerformanceMetrics.getInstance().getMetrics(
               "ModelReplacement.readExternal", IMetrics.modelReplacementDb, LogLevel.FINER, true);

         if(db.isTimingEnabled()) {
           startTime = System.currentTimeMillis();
         }

         // Mirrors the order in writeExternal; the casts throw ClassCastException, a
         // RuntimeException, if the stream holds other types.
         this.rrCat = in.readInt();
         this.rrModelEnum = in.readInt();
         this.nodeId = in.readInt();
         this.modelIndex = in.readInt();
         this.ipAddr = in.readInt();

         this.strategyKey = (String)in.readObject();
         signature = (IfModelTypeSignature)in.readObject();

         if(db.isFinerEnabled()) {
            db.finer("ModelReplacement readExternal exit");
         }
      } catch(java.io.IOException ioe) {
         // Checked exceptions are logged as a stack trace and rethrown as the same object, so
         // callers see the original failure.
         db.logMessage(printStackTrace2String(ioe), LogLevel.OFF);
         throw ioe;
      } catch(java.lang.ClassNotFoundException cfne) {
         db.logMessage(printStackTrace2String(cfne), LogLevel.OFF);
         throw cfne;
      } catch(RuntimeException rte) {
         // No strategy exists at this stage, so only the stack trace is logged.
         logRuntimeException(rte, null);
         throw rte;
      } finally {
         // Runs on success and failure alike, so every read is counted in metrics and, with timing
         // on, in the read counter.
         metrics.stop();

         if(db.isTimingEnabled()) {
            db.reportTiming(Debug.READ_EXTERNAL_TIMING, "ModelReplacement readExternal signature " + signature, startTime,
                System.currentTimeMillis());
         }
      }
   }

   /**
    * Called by Java serialization after readExternal; the object returned here replaces this
    * ModelReplacement in the deserialized graph.
    */
   public java.lang.Object readResolve()
      throws java.io.ObjectStreamException {
      Object result = null;
      IModel model = null;
      IReadResolveStrategy rrStrategy = null;
      long startTime = 0L; // performance metrics
      IMetrics metrics = null;

      try {  
         if (db.on()) {
            db.println ("ModelReplacement readResolve enter");
         }

         if (db.isFinerEnabled()) {
            db.finer(toString());
         }

         metrics =
            PerformanceMetrics.getInstance().getMetrics("ModelReplacement.readResolve", IMetrics.modelReplacementDb,
                LogLevel.FINER, true);

         if(db.isTimingEnabled()) {
           startTime = System.currentTimeMillis();
         }

         // Read Resolve conversion
         ReadResolveModelEnum reModelEnum =
            (ReadResolveModelEnum)ReadResolveModelEnum.getReadCounterpart(
               ReadResolveModelEnum.from_int(rrModelEnum));

         //
         // look up the read-resolve strategy
         //
         rrStrategy = ReadResolveModelStrategyMap.getInstance().get(
            ReadResolveCategoryEnum.from_int(rrCat),
            reModelEnum, strategyKey);

         // The strategy is looked up by category, the read counterpart of the stored model enum
         // rather than the enum itself, and the strategy key; with no match a NullPointerException
         // carrying those values is thrown, and the MODEL_PROXY notes are printed only when debug
         // output is on.
         if (rrStrategy == null) {
            if (db.on()) {
               db.println("*** NOTE: All NET models MUST USE the RR Model Enum of MODEL_PROXY");
               db.println("*** See the AbstractNodeModel.getReadResolveModelEnum() for details");
            } 

            throw new NullPointerException("for rrModelEnum: " + rrModelEnum + ", StrategyKey: " + strategyKey +
              " no read-resolve strategy could be found for MR: " + ModelReplacement.this.toString());
         }
         else {
            //
            // The following cast to IModel is used to verify that
            // the readResolved object actually implements the IModel interface
            //
            result = model = (IModel) rrStrategy.readResolve(this);
         }

         // A null from the strategy also becomes a NullPointerException, while the IModel cast
         // above throws ClassCastException for an object of another type.
         if(model != null)
            ;
         else {
            throw new NullPointerException("using rrStrategy: " + rrStrategy + " it erroneously returned a null replacement object for MR: " + ModelReplacement.this.toString());
         }
         if (db.on()) {
            db.println("ModelReplacement readResolve exit");
         }
      } catch(RuntimeException rte) {
         // rrStrategy is non-null here only when the failure came from or after the strategy
         // lookup, which adds the strategy to the logged message.
         logRuntimeException(rte,rrStrategy);
         throw rte;
      } finally {
        metrics.stop();

        if(db.isTimingEnabled()) {
          db.reportTiming(Debug.READ_RESOLVE_TIMING, "ModelReplacement readResolve signature " + signature, startTime,
              System.currentTimeMillis());
        }
      }

      // Reached only with the non-null IModel from the strategy; every other path has thrown.
      return result;
   }

   /**
    * @param rte
    * @param rrStrategy
    */
   private void logRuntimeException(RuntimeException rte, IReadResolveStrategy rrStrategy) {
      // log sufficient information about error condition to figure it out asap
      // we log the full stack trace 
      if(rrStrategy != null) {
         db.logMessage("got readResolve() error on ModelReplacement: " + "(" + ModelReplacement.this.toString()
             + ") using strategy: " + rrStrategy + " impl. needs to be fixed. There is NOT a problem w/ the model replacement serialization S/W!", LogLevel.OFF);
      }
      // The stack trace is logged whether or not a strategy is known.
      db.logMessage(printStackTrace2String(rte), LogLevel.OFF);
   }

   /**
    * @param e
    * @return A String with the full stack trace
    */
    protected static String printStackTrace2String(Throwable e) {
      // A null throwable yields the empty string.
      String result = "";
      if(e == null)
         return result;

      /* Handy wrapper for converting a stack trace to a string. */
      StringWriter sw = null;
      PrintWriter pw = null;

      try {
         sw = new StringWriter();
         pw = new PrintWriter(sw);
         e.printStackTrace(pw);
      } finally {
         if(pw != null) {
            // Closing the PrintWriter flushes it, so the StringWriter holds the whole trace when
            // it is read below.
            pw.close();
         }
      }

      if(sw != null) {
         result = sw.toString();
      }

      return result;
   }

   /**
    * @param obj
    * @return boolean
    */
   public boolean equals(Object obj) {
      boolean result = false;

      if(obj instanceof ModelReplacement) {
         ModelReplacement rhs = (ModelReplacement) obj;
         // The node id is not compared, and a null strategyKey on this side throws; the node id
         // is also left out of hashCode.
         result =
            (this.rrCat == rhs.rrCat) && (this.rrModelEnum == rhs.rrModelEnum) && 
             (this.modelIndex == rhs.modelIndex)
            && (this.ipAddr == rhs.ipAddr) && (this.strategyKey.equals(rhs.strategyKey));
      }

      return result;
   }

   /**
    * @return int
    */
   public int hashCode() {
      // Uses a subset of the fields equals compares, so equal objects always hash alike. Example:
      // rrCat 1, rrModelEnum 2, modelIndex 3 and ipAddr 4 give 17 + 17 × 10 = 187. Every term has
      // the same weight, so swapping values between fields gives the same hash, and large values
      // wrap around in int arithmetic.
      return 17 +
             17 * rrCat +
             17 * rrModelEnum +
             17 * modelIndex +
             17 * ipAddr;
   }

   /**
    * @return String
    */
   public String toString() {
      // ipAddr is shown as a dotted address, and the enum fields fall back to plain numbers when
      // outside their name tables.
      String machine = InetUtil.makeDottedString(ipAddr);
      StringBuilder sb = new StringBuilder(600);
      sb.append("ModelReplacement Object for: \n");
      sb.append("\t Node Id: ").append(nodeId).append("\n");
      sb.append("\t IP Address: ").append(machine).append("\n");
      sb.append("\t Model Sign: ").append(signature).append("\n");
      sb.append("\t Model Index: ").append(modelIndex).append("\n");
      sb.append("\t Strategy Key: ").append(strategyKey).append("\n");
      sb.append("\t RR Model Enum: ").append(getModelEnumName()).append("\n");
      sb.append("\t RR Category Enum: ").append(getCategoryEnumName());
      return sb.toString();
   }

   /**
    * @see sellatix.util.SDebug
    */
   public static class Debug extends SDebug {
      /**
       * These constants index numTimings and cumTiming, which are sized 3 to match; any other type
       * passed to reportTiming throws ArrayIndexOutOfBoundsException.
       */
      public static final int WRITE_EXTERNAL_TIMING = 0;
      public static final int READ_EXTERNAL_TIMING = 1;
      public static final int READ_RESOLVE_TIMING = 2;

      /**
       * Starts from the "ctc" preference modelreplacement.timing, false when unset; enableTiming
       * and disableTiming change it at run time.
       */
      private boolean isTimingEnabled =
         Preferences.instance().getBoolean("ctc", "modelreplacement.timing", false);
      private int[] numTimings = new int[3];
      private long[] cumTiming = new long[3];

      public Debug(String subsys) {
         super(subsys);
      }

      public boolean isTimingEnabled() {
         return isTimingEnabled;
      }

      public final void enableTiming() {
         // Counters are reset only when timing was off, so calling this again while timing is
         // already on keeps the running totals.
         if(!isTimingEnabled) {
            for(int i = 0; i < numTimings.length; i++) {
               numTimings[i] = 0;
               cumTiming[i] = 0;
            }
         }

         isTimingEnabled = true;
      }

      public final void disableTiming() {
         isTimingEnabled = false;
      }

      public final void showTiming() {
         println(Boolean.toString(isTimingEnabled));
      }

      /**
       * Example: type 2 with start 1000 and end 1250 prints "... in: 250 msecs", adds one to
       * numTimings[2] and adds 250 to cumTiming[2].
       */
      public void reportTiming(int type, String msg, long startTime, long endTime) {
         numTimings[type]++;

        long diffTime = (endTime - startTime);
        println(msg + " in: " + diffTime + " msecs");
        cumTiming[type] += diffTime;
      }

      /**
       * Prints one line per type index, 0 to 2, with its event count and total milliseconds.
       */
      public final void showTimingSummary() {
        for(int i = 0; i < numTimings.length; i++) {
          println("" + numTimings[i] + " - type " + i + " events in " + cumTiming[i] + " msec total elapsed time");
        }
      }

      public final void showCL() throws Exception {
         println("" + ModelReplacement.class.getClassLoader());
      }
   }

   /** debug support */
  protected static Debug db = new Debug("ModelReplacement");
}
