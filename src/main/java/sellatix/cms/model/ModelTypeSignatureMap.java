package sellatix.cms.model;

import sellatix.util.ConcurrentReaderMap;
import sellatix.util.KDebug;
import sellatix.util.SDebug;

import java.util.Iterator;

/**
 * A mapping between types where primary
 * types are keyed by the arrayed signature containing
 * both that primary type and its ancestor dependencies.
 *
 */
public class ModelTypeSignatureMap
{
    //  keys: class to be mapped to signature
    //  values: IfModelTypeSignature .. signature of that class
    private ConcurrentReaderMap type2Signature = new ConcurrentReaderMap();

    //  keys: IfModelTypeSignature ... signature of the class
    //  values: Class .. the class that is mapped to its signature
    private ConcurrentReaderMap signature2Type = new ConcurrentReaderMap();
    
    /**
     * Via reflection determine the appropriate ancestor dependencies of <code>primaryType</code>
     * and then register these relationships.
     * @param primaryType the class to register in this map
     * @see #register(Class,IfModelTypeSignature)
     */
    public void register(Class primaryType)
    {
        if (primaryType == null) return;

        if (primaryType.isInterface())
        {
            throw new IllegalArgumentException("Interfaces cannot be registered.  You can only register concrete classes.");
        }
        // Only a hit for a signature value counts here; a class mapped to itself also stops
        // registration, so abstract or unsigned classes are not walked again.
        if (type2Signature.get(primaryType) != null) return; //already registered -- bail early

        // The signature is built from the ancestor chain, so two classes with the same ancestors
        // produce equal signatures and go through the duplicate handling.
        Class [] superClasses = IfModelReflectionUtil.superModels(primaryType);
        if (db.isFinestEnabled()) dbg("registering cls: ", primaryType, superClasses);
        register(primaryType, IfModelTypeSignature.createSignature(superClasses));
    }
    
    /**
     * Logs the class and its ancestors during registration
     */
    private void dbg(String pre, Class primaryType, Class [] superClasses)
    {
        db.print(pre + primaryType.getName() + ": ");
        int max = superClasses == null ? 0 : superClasses.length;
        boolean needDelim = false;
        for (int i = 0; i < max; i++)
        {
            Class sClass = superClasses[i];
            if (sClass != null)
            {
                if (needDelim) db.print(", ");
                db.print(sClass.getName());
                needDelim = true;
            }
        }
        db.println("");
    }
    /**
      * Register the primary type and setup the mappings
      * between it and its ancestor dependencies.
      */
    public void register(Class primaryType, IfModelTypeSignature sig)
    {
        putType2SignatureWithDupCheck(primaryType, sig); //add if not already added
    }

    /**
     * Synchronized so that the check, the dup resolution and both map writes happen as one step;
     * two threads registering the same signature could otherwise both see it free.
     */
    private synchronized void putType2SignatureWithDupCheck(Class primaryType, IfModelTypeSignature sig)
    {
        //early bail if possible
        if (type2Signature.get(primaryType) != null) return; //already registered
        IfModelTypeSignature finalSig = registerWithDupCheck(primaryType, sig);
        //register primaryType to the newly created dupped or legit sig we found
        putType2Signature(primaryType, finalSig);
    }

    /**
     * Maps the class to its signature, or to itself when there is no signature.
     */
    private void putType2Signature(Class primaryType, IfModelTypeSignature sig)
    {
        // A null signature still stores an entry, with the class as its own value, so later
        // registers of that class return early.
        if (primaryType == null) return; //protect

        if (sig != null)
        {
            type2Signature.put(primaryType, sig); //put primary legit sign

            if (db.isFinestEnabled())
                db.finest("type 2 sign registered: " + primaryType.getName() + " -> " + sig);
        }
        else
            type2Signature.put(primaryType, primaryType); //in the absence of a signature map the class to itself
    }

    /**
     * Register the class <code>primaryType</code> under the specified signature; determine if the incoming signature
     * has already been used, and if so,
     * then apply more registration logic (throw an
     * exception or register under a dupped signature)
     *
     * @param primaryType the class to register.
     * @param signature the signature to register the class under.
     * @return the signature the class was registered under (could have been changed from the incoming dup'd signature
     * to a dupped one, or the incoming signature), or null if the class was not registered
     */
    private IfModelTypeSignature registerWithDupCheck(Class primaryType,
                                                        IfModelTypeSignature signature)
    {
        if (db.isFinestEnabled()) db.finest("registerWithDupCheck(" +
                                              (primaryType == null? "null" : primaryType.getName())
                                              + ", " + signature + ")");
        //several protect scenarios
        if (primaryType == null) return null;
        
        if (sellatix.util.ReflectionUtil.isAbstractClass(primaryType))
        {
            return null;
        }
        if (signature == null)
        {
            if (db.on()) SDebug.printStackTrace(new NullPointerException());
            return null;
        }

        if (signature.getCardinality() == 0)
        {
            return null;
        }

        // Put first and inspect the displaced value, so a free signature is claimed in a single
        // map call.
        Class existingClass = (Class)signature2Type.put(signature, primaryType);
        // A Class is never equal to a signature object, so in practice any displaced class counts
        // as a clash.
        if (existingClass != null && !existingClass.equals(signature))
        {
            IfModelTypeSignature existingSignature = (IfModelTypeSignature)type2Signature.get(existingClass);
            String errorPrefix = "Neither " + primaryType.getName() + " nor " + existingClass.getName() + " are ";

            String primaryCls = primaryType.getName();
            if (db.on()) db.println("warning: found existing object: "+existingClass+" in map when registering: "+primaryCls);
            //re-put key/value back into map
            signature2Type.put(signature, existingClass);

            // A signature that is already dupped cannot be dupped again, so a second clash on it
            // is fatal.
            if (signature.getDupClass() != null) //found a dupped signature
            {
                throw new IllegalArgumentException(errorPrefix +
                                                   "ancestors of each other. The duplicate signature " +
                                              "(" + signature + "/" + existingSignature + ") " +
                                              "registration cannot be performed.");
            }
            else //insert this signature as a dupped signature in order to register this entry
            {
                //make a dupped signature
                signature = IfModelTypeSignature.dupSignature(signature, primaryType);

                if (db.isFinestEnabled()) db.finest("...duping signature: "+signature+" with dup class: "+primaryType.getName());

                //perhaps this dupped signature already exists
                Class isDupedFine = (Class)signature2Type.put(signature, primaryType);

                if (db.on())
                {
                    if (isDupedFine != null) db.print("failed ");
                    db.println("adding dup support for " + primaryCls + " since " +
                                       existingClass.getName() + " aren't ancestors of each other. " +
                                              "Duplicate signature " +
                                              "(" + signature + "/" + existingSignature + ") " +
                                              "registration has been 'duped'");
                }

            }
        }
        if (db.isFinestEnabled()) db.finest("registered: "+signature+" for cls: "+primaryType);

        // Null on any of the early exits above, which makes the caller map the class to itself.
        return signature;
    }

   /**
    * Method to return the Class from the map whose signature corresponds to
    * <code>signature</code>. A class signature may have parent dependencies.
    * @param signature the signature of the class to find within the map.
    * @return the Class that has a signature equal to <code>signature</code>
    * or null if the signature does not exist in the map as a key.
    */
    public Class get(IfModelTypeSignature signature)
    {
        Class retval = (Class)signature2Type.get(signature);
        return retval;
    }
   /**
    * Method to return the signature of class
    * @param primaryType the class to find within the map.
    * @return the signature of <code>primaryType</code>
    * or null if the class does not exist in the map as a key.
    */
    public IfModelTypeSignature get(Class primaryType)
    {
        Object retval = type2Signature.get(primaryType);
        // Classes with no real signature are stored mapped to themselves, so they are reported
        // here as null.
        if (retval instanceof IfModelTypeSignature)
        {
            return (IfModelTypeSignature)retval;
        }
        return null;
    }

    public void dump(KDebug kdb) {
        Iterator i = type2Signature.keySet().iterator();
        kdb.println("ModelTypeSignatureMap dump for: " + ModelTypeSignatureMap.class.getClassLoader());
        kdb.println("ModelTypeSignatureMap of total size: " + type2Signature.size());
        int j = 0;
        for (; i.hasNext();) {
            Class key = (Class)i.next();
            Object val = type2Signature.get(key);
            // Skips the self-mapped entries, so j counts only classes with a real signature.
            if (!(val instanceof Class)) {
                kdb.println("  " + j + " " + key.getName() + " : " + val);
                j++;
            }
        }
        kdb.println("ModelTypeSignatureMap of legit sign size: " + j);
    }

    protected static SDebug db =  new SDebug("ModelTypeSignatureMap");
}
