package sellatix.cms.model;

import sellatix.util.SDebug;

import java.io.OptionalDataException;
import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.omg.CORBA.UserException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/*******************************************************************************
 * This class is a special cacheable value for indicating a field that is persistable.
 * <p>
 * The defined format for the stream is as follows:<br>
 *  - boolean: indicates if the value is present<br>
 *  - This step is only done if the flag is true<br>
 *    - Helper.read(stream)<br>
 *</p>
 ******************************************************************************/
public abstract class PersistableCachedValue
    extends CachedValue
{
   
   /**
    * This sequence number is passed when a caller changes state without supplying one.
    */
   private static final long UNINITIALIZED_SEQ_NUM = -1l;
   
   /**
    * String constants for reflection-based calls
    */
   private static final String HOLDER = "Holder";
   /**
    * The helper and holder class names are formed by appending these suffixes to the value class
    * name, as in generated CORBA code.
    */
   private static final String HELPER = "Helper";
   private static final String HOLDER_WRITE = "_write";
   private static final String HOLDER_READ = "_read";
   private static final String HELPER_WRITE = "write";
   private static final String HELPER_READ = "read";
   private static final String HOLDER_VALUE = "value";
   
   /**
    * Stream classes for reflection-based helper calls
    */
   private static final Class IN_STREAM_CLASS = org.omg.CORBA.portable.InputStream.class;
   private static final Class OUT_STREAM_CLASS = org.omg.CORBA.portable.OutputStream.class;
   
   /** 
    * Constants to categorize primitive types, _needs_ to be synced up 
    * with ReflectionUtil.categorizePrimitive(..) - if you add/remove categories,
    * don't forget to add/remove a 'case' in read()/write().
    */
   public static final int BYTE_TYPE	= 24;
   public static final int CHAR_TYPE	= 2;
   public static final int DOUBLE_TYPE	= 3;
   public static final int FLOAT_TYPE	= 5;
   public static final int INT_TYPE	= 8;
   public static final int LONG_TYPE	= 11;
   public static final int SHORT_TYPE	= 18;
   public static final int BOOLEAN_TYPE	= 14;
   
   public PersistableCachedValue(NodeModelDelegate node,
                                 String attrName)
   {
      super(node, attrName);
   }
   
   public PersistableCachedValue(NodeModelDelegate node,
                                 String attrName,
                                 Object value
                                 )
   {
      super(node, attrName, value);
   }
   /*****************************************************************************
    * get the objectClass and if it is a Holder class remove Holder from the
    * end of its name.
    * 
    * @return Class - non-Holder class version of objectClass
    ****************************************************************************/
   protected final Class getObjectClassNoHolder()
   {
      Class objectClass = getObjectClass();
      if (objectClass == null)
      {
         throw new IllegalStateException("PCV class: " + getClass().getName() + 
                                         " does not have a proper implementation of getObjectClass()");
      }
      //lose Holder from the end
      String className = objectClass.getName();
      // lastIndexOf cuts at the last "Holder" anywhere in the name, not only at the end. The class
      // is loaded with the holder's class loader. If that class is missing, null is returned, and
      // read/write turn that into a CTCRuntimeException.
      int holderLoc = className.lastIndexOf(HOLDER);
      if (holderLoc >= 0)
      {
         className = className.substring(0, holderLoc);
         try
         {
            objectClass = Class.forName(className, true, objectClass.getClassLoader());
         }
         
         catch (ClassNotFoundException e)
         {
            objectClass = null;
         }
      }
      return objectClass;
   }
   
   
   /*****************************************************************************
    * Read in the data for this object from the stream according to the specified
    * format.
    * 
    * @param stream InputStream stream from which the data will be read
    ****************************************************************************/
   protected void read(org.omg.CORBA.portable.InputStream stream) throws CTCRuntimeException
   {
      // The presence flag is always read, even when the value is skipped, so the stream stays
      // aligned with write(), which always writes the flag.
      boolean hasValue = stream.read_boolean();
      Object readValue = hasValue ? read(stream, getObjectClassNoHolder()) : null;
      // state 2: value set after reading from disk
      if (hasValue & (state != 2))
      {
         // Values are set without notifying listeners while loading from the stream.
         setValueExternally(readValue, false);
      }
   }
   
   
   /******************************************************************************
    * Set this object's value, then mark it as valid and 
    * 'updated after reading from disk'
    * 
    * @param value Object - Object to set the value to
    * @param notify boolean - do we notify our listeners?
    *******************************************************************************/
   public void
   setValueExternally(Object value, boolean notify)
   {
      // The value is assigned and the state set to 2 under one lock, so no reader sees the new
      // value with the old state.
      synchronized (this)
      {
         this.value = value;
         if (notify)
         {
            // this.changeState also marks the persistable container as needing persistence.
            // super.changeState only changes the state.
            this.changeState((short)2);
         }
         else
         {
            super.changeState((short)2);
         }
      }
   }
   
   /******************************************************************************
    * This method sets this object's value, marks it as valid and
    * 'updated after reading from disk' and notifies listeners
    * 
    * @param value Object - Object to set the value to
    *******************************************************************************/
   @Override
   public void setValueExternally(Object value)
   {
      setValueExternally(value, true);
   }
   
   /*****************************************************************************
    * Reads in the data for this object from the stream according to the specified
    * format.
    * 
    * @param stream InputStream stream from which the data will be read
    * @param objectClass Class - Class implementing the holder and 
    *        helper functionality
    *
    * @return object that was read from the stream
    ****************************************************************************/
   private Object read(org.omg.CORBA.portable.InputStream stream, Class objectClass) throws CTCRuntimeException
   {
      // numArray and cntArray are kept outside the try so the catch block can report how far an
      // array read got. For example: "array read: 3 of 10".
      int numArray = -1;
      int cntArray = -1; // index into partially read array
      Object o = null; // caching return val so we can be smarter when catching
      Class ac = null; // used for info about array class
      boolean isArray = false; // track if processing array
      int rType = -1;  // receive type info

      try
      {
         if (objectClass == null)
            throw new CTCRuntimeException( "Cannot retrieve " + getAttributeName()
            + ".  null Class " + " has was passed in." );

         int corbaStreamableClass = ReflectionUtil.determineCorbaStreamableClass(objectClass);
         switch (corbaStreamableClass)
         {
            case 1 : // array
               isArray = true;
               ac = objectClass.getComponentType(); // the array's component type
               // The array length comes first as a 32-bit IDL long. A negative length leaves o
               // null, which gives a null array.
               numArray = stream.read_long(); // get array length from stream
               if (numArray < 0)
                  break;          // <- EXIT POINT 
               // primitive arrays use the stream's bulk array methods
               int cat = ReflectionUtil.categorizePrimitive(ac);
               // Primitive component types are read in bulk. This must match the bulk writes in
               // write(), or the stream goes out of step.
               if (cat >= 0)
                  // Got primitive component class
                  switch (cat)
                  {
                     case CHAR_TYPE:
                        char[] artmp = new char[numArray];
                        stream.read_char_array(artmp, 0, numArray);
                        o = artmp;
                        break;
                     case DOUBLE_TYPE:
                        double[] drtmp = new double[numArray];
                        stream.read_double_array(drtmp, 0, numArray);
                        o = drtmp;
                        break;
                     case FLOAT_TYPE:
                        float[] fatmp = new float[numArray];
                        stream.read_float_array(fatmp, 0, numArray);
                        o = fatmp;
                        break;
                     case INT_TYPE:
                        // an IDL long is 32 bits and maps to a java int.
                        int[] intartmp = new int[numArray];
                        stream.read_long_array(intartmp, 0, numArray);
                        o = intartmp;
                        break;
                     case LONG_TYPE:
                        // an IDL long long is 64 bits and maps to a java long.
                        long[] lartmp = new long[numArray];
                        stream.read_longlong_array(lartmp, 0, numArray);
                        o = lartmp;
                        break;
                     case BOOLEAN_TYPE:
                        boolean[] bartmp = new boolean[numArray];
                        stream.read_boolean_array(bartmp, 0, numArray);
                        o = bartmp;
                        break;
                     case SHORT_TYPE:
                        short[] sartmp = new short[numArray];
                        stream.read_short_array(sartmp, 0, numArray);
                        o = sartmp;
                        break;
                     case BYTE_TYPE:
                        byte[] bytartmp = new byte[numArray];
                        stream.read_octet_array(bytartmp, 0, numArray);
                        o = bytartmp;
                        break;
                  } // end of case:
               else
               {
                  // Non-primitive elements are read one at a time by recursion, so nested arrays
                  // and helper types also work.
                  o = Array.newInstance(ac, numArray);
                  for (cntArray = 0; cntArray < numArray; cntArray++)
                     // Fill Array with items
                     Array.set(o, cntArray, read(stream, ac));
               }
            break;
            case 20 : // streamable with helper class
               // The value is read through the generated <Class>Helper.read(InputStream).
               o = invokeHelperRead(stream, objectClass.getName() + HELPER);
            break;
            case 22 : // primitive or wrapper
               rType = ReflectionUtil.categorizePrimitive(objectClass);
               if (rType >= 0)
               {
                  // Got primitive component class
                  switch (rType)
                  {
                     case CHAR_TYPE:
                        // A primitive class is returned boxed, because the result is held as an
                        // Object.
                        o = new Character(stream.read_char());
                        break;
                     case DOUBLE_TYPE:
                        o = new Double(stream.read_double());
                        break;
                     case FLOAT_TYPE:
                        o = new Float(stream.read_float());
                        break;
                     case INT_TYPE:
                        o = new Integer(stream.read_long());
                        break;
                     case LONG_TYPE:
                        o = new Long(stream.read_longlong());
                        break;
                     case BOOLEAN_TYPE:
                        o = new Boolean(stream.read_boolean());
                        break;
                     case SHORT_TYPE:
                        o = new Short(stream.read_short());
                        break;
                     case BYTE_TYPE:
                        o = new Byte(stream.read_octet());
                        break;
                  } // end of case:
               }
               else
               { // Is Object Wrapper
                  // A wrapper class not listed here leaves o null with nothing consumed from the
                  // stream. The writer also writes nothing for such a class, so both sides stay
                  // aligned.
                  if (objectClass.equals(String.class))
                     o = stream.read_string();
                  else if (objectClass.equals(Character.class))
                     o = new Character(stream.read_char());
                  else if (objectClass.equals(Integer.class))
                     o = new Integer(stream.read_long());
                  else if (objectClass.equals(Boolean.class))
                     o = new Boolean(stream.read_boolean());
                  else if (objectClass.equals(Short.class))
                     o = new Short(stream.read_short());
                  else if (objectClass.equals(Long.class))
                     o = new Long(stream.read_longlong());
                  else if (objectClass.equals(Byte.class))
                     o = new Byte(stream.read_octet());
                  else if (objectClass.equals(Double.class))
                     o = new Double(stream.read_double());
                  else if (objectClass.equals(Float.class))
                     o = new Float(stream.read_float());
               }
            break;
            default :
               throw new CTCRuntimeException( "Cannot retrieve " + this.getAttributeName() + ".  It's Class: "
               + objectClass.getName() + "  is not persistable. Category is: " + corbaStreamableClass );
         }
      }
      catch (RuntimeException e2)
      {
         String stmsg = "";
         Throwable t;
         Throwable e;
         // Nested CTCRuntimeException and InvocationTargetException wrappers are peeled off to
         // reach the root cause. This assumes getTargetException never returns a wrapper of the
         // same exception, or the loop would not end.
         for (e = e2;
         ((e instanceof CTCRuntimeException) ||
         (e instanceof InvocationTargetException));
         // Could have many nested runtime exceptions
         ) {
            if (e instanceof CTCRuntimeException)
               e = ( (CTCRuntimeException) e).getTargetException();
            else if (e instanceof InvocationTargetException)
               e = ( (InvocationTargetException) e).getTargetException();
         }
         t = e;
         if (isArray)
         {
            // numArray > -1 means the length was read, so the failure happened during an element.
            // Otherwise the length read itself failed.
            if (numArray > -1) stmsg = " (array read: " + cntArray + " of " + numArray + ")";
            else stmsg = " (array len read error)";
         }
         String name = t.getClass().getName();
         if (t instanceof OptionalDataException)
            name += "(" + ( (OptionalDataException) t).eof + "," + ( (OptionalDataException) t).length + ")";
         throw new CTCRuntimeException( "Error " + name + stmsg + " retrieving " + getAttributeName(), t );

      }
      return o;
   }
   /*****************************************************************************
    * Invokes the helper's read function via reflection
    ****************************************************************************/
   private Object invokeHelperRead(org.omg.CORBA.portable.InputStream stream, String helperName)
   {
      Object result = null;
      try
      {
         Class helperClass = ReflectionUtil.forName(helperName);
         Object [] args = {stream};
         // The helper must have a public static read(org.omg.CORBA.portable.InputStream). It is
         // invoked with a null target.
         Method helperRead = helperClass.getMethod(HELPER_READ, new Class [] {IN_STREAM_CLASS});
         result = helperRead.invoke(null,  args);
      }
      catch (Exception e)
      {
         throw new CTCRuntimeException("Could not read persisted value for " + helperName,
                                       e);
      }
      return result;
   }
   
   /*****************************************************************************
    * Write the data for this object to the stream according to the specified
    * format.
    * 
    * @param stream OutputStream to which the data will be written
    ****************************************************************************/
   protected void write(org.omg.CORBA.portable.OutputStream stream) throws CTCRuntimeException
   {
      Object o = null;
      boolean hasValue = false;
      // An unresolvable class fails before anything is written, so the stream is not left holding
      // a flag without a value.
      Class valueClass = getObjectClassNoHolder();
      if (valueClass == null)
      {
         String attr = this.getAttributeName();
         throw new CTCRuntimeException("write error: " + attr + " objectClass cannot be null");
      }
      else
      {
		  try {
			  o = get();
				if (o != null) {
					Class actualClass = o.getClass();
					// The runtime class must exactly equal the declared class. A subclass is
					// rejected, because read() rebuilds the declared class.
					if (!actualClass.equals(valueClass)) {
						String attr = this.getAttributeName();
						throw new CTCRuntimeException("write error: " + attr + ""
								+ " object of actual type: " + actualClass.getName()
								+ " was expected to be of type: "	+ valueClass.getName());
					}
					hasValue = true;
				}
		  } catch (UserException e) {
			  SDebug.printStackTrace(e);
		  } catch (CmsCommFailException e) {
			  //"get" failed, try to use cached value
			  o = getCachedValue();
			  if (o != null) {
				  hasValue = true;
			  }
		  } catch (RuntimeException re) {
			  SDebug.printStackTrace(re);
			  if (o != null) throw re;
		  } finally {
			  // The flag is written in finally, so one boolean is always emitted even after an
			  // error. A thrown type mismatch still writes false before the exception propagates.
			  stream.write_boolean(hasValue);
			  if (hasValue) {
				  write(stream, o, valueClass);
			  }
		  }
      }
   }
   
   /******************************************************************************
    * Write object of a given class to the stream
    *****************************************************************************/
   private void write(org.omg.CORBA.portable.OutputStream stream, Object data, Class objectClass)
   {
      int len = -1; // array length to write
      if (objectClass == null)
         throw new CTCRuntimeException("Cannot persist " + getAttributeName()
                                       + ". Null class was passed-in.");
      int csc = ReflectionUtil.determineCorbaStreamableClass(objectClass);
      Class ac = null;
      switch (csc)
      {
         case 1 : // array
            ac = objectClass.getComponentType();
            // The length is written even when it is zero or less. A zero-length array is then read
            // back as an empty array.
            len = Array.getLength(data);
            // Write length then each individual element
            stream.write_long(len);
            if (len <= 0)
               break;                          // <- EXIT POINT
            // primitive arrays use the stream's bulk array methods
            int cat = ReflectionUtil.categorizePrimitive(ac);
            if (cat >= 0)
               // Got primitive component class
               switch (cat)
               {
                  case CHAR_TYPE:
                     stream.write_char_array( (char []) data, 0, len);
                     break;
                  case DOUBLE_TYPE:
                     stream.write_double_array( (double []) data, 0, len);
                     break;
                  case FLOAT_TYPE:
                     stream.write_float_array( (float []) data, 0, len);
                     break;
                  case INT_TYPE:
                     stream.write_long_array( (int []) data, 0, len);
                     break;
                  case LONG_TYPE:
                     stream.write_longlong_array( (long []) data, 0, len);
                     break;
                  case BOOLEAN_TYPE:
                     stream.write_boolean_array( (boolean []) data, 0, len);
                     break;
                  case SHORT_TYPE:
                     stream.write_short_array( (short []) data, 0, len);
                     break;
                  case BYTE_TYPE:
                     stream.write_octet_array( (byte []) data, 0, len);
                     break;
               } // end of switch statement
            else
            {
               Object o;
               for (int num = 0; num < len; num++)
               {
                  o = Array.get(data, num);
                  // Each element is checked against the component type before writing. Null
                  // elements pass this check.
                  if (!itemTypeCompare(ac, o))
                  {
                     String attr = this.getAttributeName();
                     throw new CTCRuntimeException("array write error: " + attr + " item object of actual type: "
                                                   + o.getClass().getName() + " was expected to be of type: "
                                                   + ac.getName());
                  }
                  write(stream, o, ac);
               }
            }
            break;
         case 22 : // primitive or wrapper
            // Write primitive - check for cases
            int rType = ReflectionUtil.categorizePrimitive(objectClass);
            if (rType >= 0)
               // Got primitive component class
               switch (rType)
               {
                  case CHAR_TYPE:
                     // For a primitive class the value arrives boxed, so it is unwrapped before
                     // writing.
                     stream.write_char(((Character)data).charValue());
                     break;
                  case DOUBLE_TYPE:
                     stream.write_double(((Double)data).doubleValue());
                     break;
                  case FLOAT_TYPE:
                     stream.write_float(((Float)data).floatValue());
                     break;
                  case INT_TYPE:
                     stream.write_long(((Integer)data).intValue());
                     break;
                  case LONG_TYPE:
                     stream.write_longlong(((Long)data).longValue());
                     break;
                  case BOOLEAN_TYPE:
                     stream.write_boolean(((Boolean)data).booleanValue());
                     break;
                  case SHORT_TYPE:
                     stream.write_short(((Short)data).shortValue());
                     break;
                  case BYTE_TYPE:
                     stream.write_octet(((Byte)data).byteValue());
                     break;
               }
                else
                { // Is Object Wrapper
                     if (objectClass.equals(String.class))
                        stream.write_string((String) data);
                     else if (objectClass.equals(Character.class))
                        stream.write_char(((Character)data).charValue());
                     else if (objectClass.equals(Integer.class))
                        stream.write_long(((Integer)data).intValue());
                     else if (objectClass.equals(Boolean.class))
                        stream.write_boolean(((Boolean)data).booleanValue());
                     else if (objectClass.equals(Short.class))
                        stream.write_short(((Short)data).shortValue());
                     else if (objectClass.equals(Long.class))
                        stream.write_longlong(((Long)data).longValue());
                     else if (objectClass.equals(Byte.class))
                        stream.write_octet(((Byte)data).byteValue());
                     else if (objectClass.equals(Double.class))
                        stream.write_double(((Double)data).doubleValue());
                     else if (objectClass.equals(Float.class))
                        stream.write_float(((Float)data).floatValue());
                  }
               break; // Final break for primitive or wrapper
               case 20 : // streamable with helper class
                  // The value is written through the generated <Class>Helper.write(OutputStream,
                  // <Class>).
                  invokeHelperWrite(stream, data, objectClass.getName() + HELPER);
               break;
               default : // Can't persist this class, throw exception
                  throw new CTCRuntimeException( "Cannot persist "
                  + this.getAttributeName()
                  + ".  It's Class: "
                  + objectClass.getName()
                  + " is not persistable." );
   		}
		}
   
   
   
/******************************************************************************
 * Checks arrayitem object type against the array's component type to make
 * sure they're compatible
 *****************************************************************************/
 private static boolean itemTypeCompare(Class ac, Object o)
 {
     boolean result;
     // A null element is accepted. A primitive component type also accepts any Number, Character
     // or Boolean box, because exact class equality never holds for boxed values.
     if (o == null)
        result = true;
     else 
        result = (ac.equals( o.getClass() ));
     
     if (!result)
     {
        result = (ac.isPrimitive() &&
                 ((o instanceof java.lang.Number) || (o instanceof java.lang.Character)));
        result |= ( ac.equals(boolean.class) && (o instanceof java.lang.Boolean));
     }
     return result;
 } 

   /******************************************************************************
    * Invokes the helper's write function with the given stream, data via reflection
    *****************************************************************************/
   private void invokeHelperWrite(org.omg.CORBA.portable.OutputStream stream,
                                  Object data,
                                  String helperName)
   {
      try
      {
         // A null data value (an array element) is refused: the reader always reads one value
         // through the helper, so writing nothing would put the stream out of step. The helper
         // method is looked up by the value's runtime class, so a subclass would not match the
         // helper signature.
         if (data != null)
         {
         Class valueClass = data.getClass();
         Class helperClass = ReflectionUtil.forName(helperName);
         Object [] args = {stream, data};
         Method helperWrite = helperClass.getMethod(HELPER_WRITE, 
                                                    new Class[] {OUT_STREAM_CLASS, valueClass});
         helperWrite.invoke(null,  args);
         }
         else
            throw new CTCRuntimeException("Cannot persist " + getAttributeName() + ": a null value has no "
                                          + helperName + " form");
      }
      catch (Exception e)
      {
         throw new CTCRuntimeException( "Could not write persisted value for " + helperName, e );
      }

   }
   
   /*****************************************************************************
    * Access count is not tracked; always returns -1.
    ****************************************************************************/
   public long getAccessCount()
   {
      return -1;
   }
   
   
   
   /*******************************************************************************
    * This method changes this object's state.  If this object's state has been
    * changed, and the topLevelContainer is a AbstractPersistableModelState object,
    * the persistence is marked as needed.
    *
    * @param state short - new state
    * @param seqNum long - the sequence number when change occurred
    * @return boolean - true if the state was changed, false otherwise
    ******************************************************************************/
   @Override
   protected boolean changeState (short state, long seqNum)
   {
      // The container is marked as needing persistence only when the state actually changed and
      // the new state is not 0, which means the value is unknown.
      boolean ret = super.changeState(state);
      Object obj = getTopLevelContainer(this, null);    
      // state 0: value unknown, nothing to persist
      if (ret && (obj instanceof AbstractPersistableModelState) && (state != 0))
      {
         AbstractPersistableModelState aPMS = (AbstractPersistableModelState) obj;
         aPMS.setPersistenceNeeded(seqNum);
      }
      return ret;
   }
   
   /*******************************************************************************
    * This method calls changeState(state,seqNum) with UNINITIALIZED_SEQ_NUM as the
    * sequence number.
    *
    * @param state short - new state
    * @return boolean - true if the state was changed, false otherwise
    ******************************************************************************/
   @Override
   protected boolean changeState (short state)
   {
      // Changes with no sequence number pass UNINITIALIZED_SEQ_NUM (-1) to the container.
      return changeState(state, UNINITIALIZED_SEQ_NUM);
   }
   
   /*******************************************************************************
    * This method gets and returns this PersistableCachedValue's AbstractPersistableModelState
    * object.
    *
    * @return AbstractPersistableModelState 
    ******************************************************************************/
   public AbstractPersistableModelState getPersistableModelState()
   {
      AbstractPersistableModelState aPMS = null;
      // This returns null when the top-level container is not an AbstractPersistableModelState.
      Object obj = getTopLevelContainer(this, null); 
      if(obj instanceof AbstractPersistableModelState)
      {
         aPMS = (AbstractPersistableModelState) obj;
      }
      return aPMS;
   }
   
   /*******************************************************************************
    * This method gets and returns the model of this PersistableCachedValue.
    *
    * @return PersistableModel 
    ******************************************************************************/
   public PersistableModel getPersistableModel()
   {
      PersistableModel pModel = null;
      AbstractPersistableModelState aPMS = getPersistableModelState();
      if(null != aPMS)
      {
         pModel = aPMS.getModel();
      }
      return pModel;
   }
   
   /*******************************************************************************
    * Set this PersistableCachedValue to the nodModel.  
    *
    *@param node NodeModelDelegate -
    ******************************************************************************/
    void setNode(NodeModelDelegate node)
   {
      this.node = node;
   }
   
   /** 
    * Get the Class for this object.  This class
    * may be the Corba Holder class.
    */
   protected abstract Class getObjectClass();
}
