/*
 * Builds and hands out the persistence strategy for node models, configured from the
 * "ctc.model.persist" preferences (class, db, user, password and an optional data-source factory).
 * _createStrategy keeps the first strategy it obtains in a static cache. getInstance, the
 * synchronized step behind it, first looks in the shared "ModelPersistenceStrategy" singleton
 * collection by delegate. Otherwise it builds the configured class reflectively with (db, user,
 * password), wires its debug object and data source, and calls init. A failure, persistence being
 * off or a missing setting all lead to the no-op strategy instead, and the password is decrypted
 * while the class loads when password.encrypted is true.
 */
package sellatix.cms.model;

import sellatix.cms.model.persistence.CORBAStreamer;
import sellatix.util.EncryptionException;
import sellatix.util.IDecrypter;
import sellatix.util.PBEEncrypter;
import sellatix.util.Preferences;
import sellatix.util.SDebug;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

/**
 * ModelPersistenceStrategyFactory.java
 */
public class ModelPersistenceStrategyFactory implements IModelPersistenceConstants {
   /**
    * Constructor signature the configured strategy class must have: database name, user and
    * password, matched in that order by the arguments built in getInstance.
    */
   protected static Class[] argTypes = new Class[] { String.class, String.class, String.class };
   /**
    * Created lazily by getPlaintext with the default salt and secret, unless setDecrypter supplied
    * one first.
    */
   private static IDecrypter decrypter = null;
   private static String DefaultSaltPhrase = "SALT_PLACEHOLDER";
   private static String DefaultSecret = "SECRET_PLACEHOLDER";

   private static String className =          Preferences.instance().getProperty("ctc.model.persist", "class",               "sellatix.cms.model.persistence.StateDAO");
   private static String dbName =             Preferences.instance().getProperty("ctc.model.persist", "db",                  null);
   private static String user =               Preferences.instance().getProperty("ctc.model.persist", "user",                null);
   private static String _password =          Preferences.instance().getProperty("ctc.model.persist", "password",            null);
   private static String dataSourceFactoryClass = Preferences.instance().getProperty("ctc.model.persist", "datasourcefactoryclass", "");
   private static boolean passwordEncrypted = Preferences.instance().getBoolean("ctc.model.persist",  "password.encrypted",   false);
   /**
    * Must stay after passwordEncrypted and the salt, secret and decrypter fields: static
    * initializers run in source order and getPlaintext reads them, so declared earlier it would
    * see passwordEncrypted as false and keep the raw value.
    */
   private static String password =           getPlaintext(_password);
   private static final String getDataSourceMethod = "getDataSource";
   /**
    * The data-source factory method must be public, static and take exactly one INodeModel
    * parameter for getMethod to find it.
    */
   private static final Class[] getDataSourceMethodArgs = new Class[] {INodeModel.class};   

   protected static final ModelPersistenceStrategyFactory inst = new ModelPersistenceStrategyFactory();
   /**
    * Holds the first strategy _createStrategy returns; from then on every call gets that same
    * object back, whatever delegate or model class is passed.
    */
   private static IModelPersistenceStrategy strategy = null;

   private static ModelSingletonCollection PersistenceSingletons = null;

   protected ModelPersistenceStrategyFactory(){
   }

   /**
    * returns the singleton instance of this object
    * @return ModelPersistenceStrategyFactory
    */
   public static ModelPersistenceStrategyFactory instance(){
      return inst;
   }
   
   /**
    * @param modelDelegate
    * @param modelClass
    * @return IModelPersistenceStrategy
    */
   public IModelPersistenceStrategy createStrategy(NodeModelDelegate modelDelegate, Class modelClass){
     return _createStrategy(modelDelegate, modelClass);
   }

   /**
    * when the system is configured for state-persistence,
    *  this method will return an instance of
    *  the class configured to provide that persistence
    * 
    * we'll fall back to StateDAO as the default if className is not set
    * 
    * @param modelDelegate
    * @param modelClass
    * @return IModelPersistenceStrategy
    */
   private static IModelPersistenceStrategy _createStrategy(NodeModelDelegate modelDelegate, Class modelClass){
      // Once a strategy is cached the whole lookup is skipped, so getInstance only runs until a
      // first strategy exists.
      if(strategy != null){
        return strategy;
      }

      IModelPersistenceStrategy s = null;
      if(db.on()) {
         db.println("persist strategy db enable: " + ENABLE_PERSISTENCE);
         if(ENABLE_PERSISTENCE){
            db.println("persist strategy className: " + className);
            db.println("persist strategy db: " + dbName);
            db.println("persist strategy user: " + user);
            // Only whether a password is set is printed, never its value.
            db.println("persist strategy password: " + (password == null ? "null" : "********"));
         }
      }

      // getInstance ends by substituting the no-op strategy whenever nothing else was built or
      // found.
      s = getInstance(modelDelegate, modelClass);

      if(db.on()){
         db.println("actual persist strategy class: " + s.getClass().getName());
      }

      ModelPersistenceStrategyFactory.strategy = s; // cache

      return s;
   }
   
   /**
    * @param mdelegate
    * @param modelClass
    * @return IModelPersistenceStrategy
    */
   private synchronized static IModelPersistenceStrategy getInstance(NodeModelDelegate mdelegate, Class modelClass) {
      
      // Fetched by name on first use under this method's lock and kept in a static field for later
      // calls.
      if(PersistenceSingletons == null) {
         PersistenceSingletons = ModelSingletonCollection.getMSCInstanceByName("ModelPersistenceStrategy");
      }

      // A strategy already registered for this delegate is returned as is, bypassing every
      // configuration check below.
      IModelPersistenceStrategy s = (IModelPersistenceStrategy)PersistenceSingletons.get(mdelegate);
      
      // Building needs persistence enabled (ENABLE_PERSISTENCE comes from the implemented
      // constants interface), a live delegate and all connection settings; the class name defaults
      // to StateDAO but db, user and password default to null, so with no configuration the no-op
      // strategy is used.
      if (s == null
            && !mdelegate.isDestroyed()
            && ENABLE_PERSISTENCE
            && ModelPersistenceStrategyFactory.className != null 
            && ModelPersistenceStrategyFactory.dbName != null
            && ModelPersistenceStrategyFactory.user != null
            && ModelPersistenceStrategyFactory.password != null) {

         Object ps = null;

         try {
            Class c = ReflectionUtil.forName(className);
            Constructor con = c.getConstructor(argTypes);
            if(con != null){
               ps = con.newInstance(new Object[] {dbName, user, password});

               // If the class does not implement the interface, s stays null and the no-op
               // fallback below applies.
               if (ps instanceof IModelPersistenceStrategy) {
                  setDebug((IModelPersistenceStrategy)ps, mdelegate);
                  PersistenceSingletons.add(mdelegate, s);
                  s = (IModelPersistenceStrategy)ps;

                  // This throw is caught by the catch below, which resets s to null, so an
                  // unsupported model class also ends with the no-op strategy.
                  if (!ReflectionUtil.doesExtend(modelClass, InterfaceModel.class)) {
                     throw new PersistenceException(
                        "don't know how to persist state of instances of type: " + modelClass.getName(), null);
                  }
                  
                  // get the stream writer
                  CORBAStreamer streamer = CORBAStreamer.instance();
                  
                  // A failing data-source factory is only reported; init still runs, with a null
                  // data source.
                  Object dataSource = null;
                  try {
                     dataSource = determineExternalDataSource(mdelegate);
                  } catch (Exception e) {
                     System.out.println("external data source creation error: "+e);
                     e.printStackTrace(System.out);
                  }
                  
                  s.init(streamer, dataSource);
               }
               else {
                  if (db.on()) {
                     db.println("persist strategy className: " + className + " class does NOT implement the IModelPersistenceStrategy interface");
                  }
               }
            }
         }
         catch (Exception e) {

            // Any exception from loading, construction, the type check or init discards the partly
            // built strategy, and the fallback below then registers the no-op one for this
            // delegate.
            s = null;
            System.out.println("persistence error (e.g. can't load DB driver)");
            e.printStackTrace(System.out);
            System.out.println("...make sure the appropriate database JDBC driver is in your classpath");
            System.out.println("falling back to all state in-memory mode");
         }
      }

      // fallback for this method of creating a persistence strategy instance
      if(s == null){
         s = NoOpModelPersistenceStrategy.newInstance();
         PersistenceSingletons.add(mdelegate, s);
      }

      return s;
   }
   
   /**
    * right now this only creates an external data source if the specified class
    * for creating the data source was specified
    * 
    * @param mdelegate
    * @return Object
    */
   private static Object determineExternalDataSource(NodeModelDelegate mdelegate) throws Exception {
      Object dataSource = null;
      
      // With the default empty setting no factory is called and null is returned.
      if (dataSourceFactoryClass != null && dataSourceFactoryClass.length() > 0) {
         // invoke the static getDataSource(INodeModel) method of the factory class
         Class c = Class.forName(dataSourceFactoryClass);
         Method m = c.getMethod(getDataSourceMethod, getDataSourceMethodArgs);
         // Invoked statically with a null receiver and the delegate as its single INodeModel
         // argument; whatever it returns goes to init unchanged.
         dataSource = m.invoke(null, new Object[] {mdelegate});
      }

      return dataSource;
   }
   
   /**
    * @param strategy
    * @param mdelegate
    */
   private static void setDebug(IModelPersistenceStrategy strategy, NodeModelDelegate mdelegate) {
      Class stratClass = strategy.getClass();

      // Strategies that declare no nested SDebug subclass keep their own debug setup.
      Class dbgclass = findDebugClass(stratClass);

      if(dbgclass != null){
         try{
            // Exceptions from getChildDebug are ignored, leaving the strategy's debug object as it
            // was.
            strategy.setDebug(mdelegate.getChildDebug(stratClass, dbgclass, strategy));
         }
         catch(Exception e){}
      }
   }

   /**
    * @param c
    * @return the first declared nested class of c that extends SDebug, or null
    */
   private static Class findDebugClass(Class c) {
      Class result = null;

      // getDeclaredClasses returns classes in no guaranteed order, so when several nested SDebug
      // subclasses exist, which one is picked is not fixed.
      Class[] dbgclasses = c.getDeclaredClasses();

      for(int i = 0; i < dbgclasses.length; i++){
         Class dbgclass = dbgclasses[i];
         if(ReflectionUtil.doesExtend(dbgclass, SDebug.class)){
            result = dbgclass; 
            break;
         }
      }

      return result;
   }

   private synchronized static String getPlaintext(String input){
      // Without password.encrypted the configured value is returned as is, and a null input is
      // likewise returned unchanged.
      String result = input;
      if(passwordEncrypted){
         try{
            if(decrypter == null){
               decrypter = new PBEEncrypter(DefaultSaltPhrase, DefaultSecret);
            }
            // On EncryptionException the stack trace goes to db and the undecrypted input is
            // returned.
            result = decrypter.decrypt(input);
         }catch(EncryptionException ee){ db.printStackTrace(ee); }
      }
      
      return result;
   }

   public synchronized static void setDecrypter(IDecrypter _decrypter) {
      // Passing null restores the raw configured value; otherwise the current password field is
      // run through the new decrypter. An already cached strategy keeps the credentials it was
      // built with.
      decrypter = _decrypter;
      if(decrypter == null) {
         password = _password;
      } else {
         try{
             password = decrypter.decrypt(password);
          }catch(EncryptionException ee){ db.printStackTrace(ee); }
      }
   }

   /**
    * @param args[]
    */
   public static void main(String[] args) {
      // Encrypts the last argument with the same default salt and secret that getPlaintext uses,
      // and prints the ciphertext in the form getPlaintext decrypts when password.encrypted is
      // set.
      if(args.length == 0) {
        System.out.println("usage: " + ModelPersistenceStrategyFactory.class.getName() + " <db password>");
        return;        
      }
     try {
        PBEEncrypter cr = new PBEEncrypter(DefaultSaltPhrase, DefaultSecret);
        System.out.println("encrypted: " + cr.encrypt(args[args.length-1]));
     }
     catch (EncryptionException ssa) {
        ssa.printStackTrace(System.out);
     }
   }
  
  /** debug support */
  protected static SDebug db = new SDebug("ModelPersistenceStrategyFactory");
}
