/*
 * Builds XML Schema text for model classes by gathering fragments in static maps: global type
 * definitions keyed by name, one element block per model keyed by class name, and ref or inline
 * type tags keyed by attribute or method key. addModel walks a model's attributes from the
 * MetaDataRepository and then its public methods from the TypeInfoRepository. For each one it adds
 * a return-type tag to the model's response choice and a request/response element pair to the
 * method list. Type text comes from a static toSchema method that callHelper finds by reflection
 * on a helper class, falling back to the BaseObject helper. Attributes must be handled before
 * methods, because buildGetAttribute and buildSetAttribute park overloaded getters and setters in
 * overloadedMetaData, and the method loop then picks them up. When all models are added, callers
 * read getSchemaGlobals and finishAndGetModelSchema.
 */
package sellatix.cms.xml.helper;

import sellatix.cms.model.CTCUserException;
import sellatix.cms.xml.ISimpleMetaData;
import sellatix.cms.xml.MetaData;
import sellatix.cms.xml.MetaDataRepository;
import sellatix.cms.xml.MethodTypeInfo;
import sellatix.cms.xml.SchemaTagFactory;
import sellatix.cms.xml.TypeInfoRepository;
import sellatix.cms.xml.XmlHelperFactory;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.TreeMap;

public class SchemaHelper{

   private static String CHILDREN_TYPE = "ChildrenType";
   private static String FAULT = "fault";

   /**
    * CHAR_ADDED, MAC_ADDED, SUBNET_ADDED, BYTE_ARRAY_ADDED and IP_ADDED are each set by their
    * create*Type method after it submits the definition, so later calls skip the factory call.
    * BASE_MODELS_ADDED instead decides whether getSchemaGlobals appends the baseModelsType.
    */
   private static boolean CHAR_ADDED = false;
   private static boolean MAC_ADDED = false;
   private static boolean SUBNET_ADDED = false;
   private static boolean BYTE_ARRAY_ADDED = false;
   private static boolean INDEX_ADDED = false;
   private static boolean IP_ADDED = false;
   private static boolean BASE_MODELS_ADDED = false;

   /**
    * Return codes of addToSchemaGlobals; callers compare against SUCCESS and fall back to an
    * inline type declaration otherwise.
    */
   final static int SUCCESS = 0;
   private final static int FAILURE = 1;

   // Name of the helper method that produces the schema.
   public final static String METHOD = "toSchema";

   // Populated by addModel and addToBaseModels.  It is used to create the
   // baseModelsType type.
   private static ArrayList baseModels = new ArrayList();

   /**
    * Filled lazily by getMetaData and kept for the life of the class.
    */
   private static MetaDataRepository metadata = null;

   /**
    * Model class names, loaded on the first addToSchemaGlobals call; any key found here is refused
    * as a global type. If the repository throws CTCUserException the set stays empty, so no key is
    * refused for this reason.
    */
   private static HashSet allModels = null;

   // Holds the MetaData of attribute getters and setters that are also
   // overloaded in the TypeInfoRepository, keyed by fully qualified method name.
   private static TreeMap overloadedMetaData = new TreeMap();

   // SchemaHelper populates all the global tags into TreeMap schemaGlobals.
   // The values are tags which are added to this map only after checking for
   // duplication.  getSchemaGlobals() puts all the schema tags together into
   // one large String.
   private static TreeMap schemaGlobals = new TreeMap();

   // getAttributeTag() populates this TreeMap with '$'-separated attribute
   // names as keys, mapped to ref tags.
   private static TreeMap schemaRefs = new TreeMap();

   // getAttributeTag() populates this map with local, named types; the
   // get/public method builders search it for a previously generated type.
   private static TreeMap schemaLocals = new TreeMap();

   // SchemaHelper populates the TreeMap modelSchema of StringBuilders, model
   // by model.  finishAndGetModelSchema() then concatenates them.
   private static TreeMap modelSchema = new TreeMap();

   // Special attribute types.
   public static final String NO_PERMISSION = "NO_PERMISSION";
   /**
    * The first entry of a getter or setter's argument-name array is compared with these markers:
    * NO_PERMISSION suppresses the element entirely, and NO_ARGUMENTS emits it with no argument
    * group.
    */
   public static final String NO_ARGUMENTS = "NO_ARGUMENTS";
   /**
    * A helper name equal to CUSTOM makes handleHelperPrep resolve the helper class from the
    * attribute key instead of from the helper name.
    */
   public static final String CUSTOM = "CUSTOM";

   private static final String SEQUENCE = "Sequence";
   private static final String STRING_TAG_HELPER = "StringTag";
   /**
    * Name of the boolean attribute placed on request elements to carry the getIsAction flag.
    */
   public static final String ACTION = "action";
   /**
    * Fallback helper whose toSchema is used when the named helper lacks a toSchema with the
    * requested parameter types.
    */
   private static final String BASE_OBJECT_HELPER = "sellatix.cms.xml.helper.BaseObject";

   // For error messaging purposes, this variable is set by addModel.
   public static String currentModel = "";

   // For error messaging purposes, this variable is set by addModel for each public attribute
   // or method as it is encountered.
   public static String currentAttrMeth = "";

   /**
    * Returns SUCCESS when the key is new and gets stored, or when it is already stored with
    * identical text. Returns FAILURE when the key is a model class name or is already stored with
    * different text; the exception thrown for that case is caught at once and only turns into
    * FAILURE. For example, adding "IPAddr" twice with the same text gives SUCCESS both times and
    * stores it once.
    */
   public static int addToSchemaGlobals(String key, String type) {

      int retVal = SUCCESS;

      if (allModels == null) {
         try {
            // This local shadows the field, but getMetaData has already cached the repository in
            // the field by the time it returns.
            MetaDataRepository metadata = getMetaData();
            allModels = (HashSet) metadata.getModelClassnamesSet();
         }
         catch (CTCUserException e) {
            allModels = new HashSet();
         }
      }

      // Model names are refused so that a model's element is never also defined as a global type
      // under the same name.
      if (!allModels.contains(key)) {

         if (!schemaGlobals.containsKey(key)) {
            schemaGlobals.put(key, type);
         }
         else {
            try {
               if (!((String) schemaGlobals.get(key)).equals(type)) {
                  throw new CTCUserException("Encountered two different schema definitions for " + key);
               }
            }
            catch (Exception e) {
               retVal = FAILURE;
            }
         }
      }
      else
         retVal = FAILURE;


      return retVal;
   }

   public static void addToBaseModels(String modelName) {
      baseModels.add(modelName);
   }

   public static TreeMap getModelSchema() {
      return modelSchema;
   }

   /**
    * Definitions come out in TreeMap key order, not in the order they were added. The
    * baseModelsType goes last, built from whatever baseModels holds at the time of this call.
    */
   public static String getSchemaGlobals() {
      StringBuilder globals = new StringBuilder();

      Iterator i = schemaGlobals.values().iterator();

      while (i.hasNext())
         globals.append((String) i.next());

      if (BASE_MODELS_ADDED)
         globals.append(SchemaTagFactory.createBaseModelsType(baseModels.toArray()));

      return globals.toString();
   }

   /**
    * Per-model blocks are joined in sorted class-name order, whatever order addModel was called
    * in.
    */
   public static String finishAndGetModelSchema() {

      StringBuilder schema = new StringBuilder();

      Iterator i = modelSchema.keySet().iterator();

      while (i.hasNext()) {
         String key = (String) i.next();
         schema.append((StringBuilder) modelSchema.get(key));
      }

      return schema.toString();
   }

   public static void addModel(String modelClassName) {
      SchemaHelper.addModel(modelClassName, null);
   }

   /**
    * currentModel is set before the exclusion check, so error messages name this model even when
    * it is skipped. An excluded model adds nothing, not even a baseModels entry.
    */
   public static void addModel(String modelClassName, String[] inhModels) {
      currentModel = modelClassName;
      if (getTypeInfo().isProductExcluded(modelClassName))
         return ;

      // Strips the package: "a.b.Order" gives "Order"; with no dot, lastIndexOf returns -1 and the
      // whole name is kept.
      String modelName = modelClassName.substring(modelClassName.lastIndexOf('.') + 1);

      // This local shadows the static map of the same name; the finished buffer is stored into the
      // field at the end through the qualified SchemaHelper.modelSchema.
      StringBuilder modelSchema = new StringBuilder();

      // Opens the model element (element, complex type, choice). Inside it go the getX request
      // message and a getXResponse element whose unbounded choice receives one tag per attribute
      // or valued method.
      modelSchema.append(SchemaTagFactory.createElementTag(modelName));
      modelSchema.append(SchemaTagFactory.createOpenTag(SchemaTagFactory.COMPLEX_TAG));
      modelSchema.append(SchemaTagFactory.createOpenTag(SchemaTagFactory.CHOICE_TAG));

      String getterName = "get" + modelName;

      modelSchema.append(createMessageSchema(getterName));
      modelSchema.append(SchemaTagFactory.createElementTag(getterName + "Response"));
      modelSchema.append(SchemaTagFactory.createOpenTag(SchemaTagFactory.COMPLEX_TAG));
      modelSchema.append(SchemaTagFactory.createUnboundedChoiceTag());

      // Add the methods last, when all the types have been added.
      StringBuilder methods = new StringBuilder();

      // Get metadata for the model and all inherited attributes.
      LinkedList temp = new LinkedList();

      // Attribute names of the model itself, then those of each inherited model, appended in
      // order; names present in more than one list are kept and processed more than once.
      LinkedList attrNames = getMetaData().getAttributeNames(modelClassName);
      if (attrNames != null)
         temp.addAll(attrNames);

      if (inhModels != null) {
         for (int j = 0; j < inhModels.length; j++) {
            attrNames = getMetaData().getAttributeNames(inhModels[j]);
            if (attrNames != null)
               temp.addAll(attrNames);
         }
      }

      // Iterate over all model attributes.
      Iterator i = temp.iterator();

      while (i.hasNext()) {
         String key = (String) i.next();
         currentAttrMeth = key;
         MetaData metaData;

         try {
            // A lookup failure is logged with the current model and attribute, and that attribute
            // is skipped.
            metaData = (MetaData) getMetaData().getMetData(key);
         }
         catch (Exception e) {
            printStackTrace(e, "MetaData not found for " + key);
            metaData = null;
         }
         if (metaData != null) {

            // Remove leading package designations.
            String attrName = key.substring(key.indexOf('$') + 1);

            // Called even for actions, whose tag stays out of the response choice, because this
            // call registers the key in schemaRefs or schemaLocals. The get and set builders below
            // look the key up there.
            String attrTag = getAttributeTag(attrName, key, metaData);
            if (!metaData.getIsAction())
               modelSchema.append(attrTag);

            // The getter is built before the setter; either one returns "" and records its
            // metadata in overloadedMetaData when type info also defines a method of that name.
            methods.append(buildGetAttribute(attrName, key, metaData));
            methods.append(buildSetAttribute(attrName, key, metaData));

         }   //if metaData was found
      }//end of while iterating over attributes

      // Runs after the attribute loop so that overloadedMetaData already holds any getter or
      // setter that this loop must merge.
      LinkedList methodNames = getTypeInfo().getFullyQualifiedMethodNames(modelClassName);

      // Iterate over all model methods.
      for (int k = 0; k < methodNames.size(); k++) {

         String fullyQualifiedMethodName = (String) methodNames.get(k);
         currentAttrMeth = fullyQualifiedMethodName;

         List methodList = getTypeInfo().getOverloadedMethods(fullyQualifiedMethodName);

         // Non-null when an attribute getter or setter from metadata shares this method's fully
         // qualified name.
         MetaData overriddenMetaData = (MetaData) overloadedMetaData.get(fullyQualifiedMethodName);

         // No overloading.
         if (methodList != null && methodList.size() <= 1 && (overriddenMetaData == null)) {

            MethodTypeInfo methodTypeInfo = (MethodTypeInfo) methodList.get(0);

            String methodName = methodTypeInfo.getMethodName();

            // Void methods register no return type. A problem return type only prints a warning,
            // and the request element is still built below.
            if (!methodTypeInfo.hasVoidReturnType()) {
               if (!methodTypeInfo.hasProblemReturnType()) {
                  // Registered under the fully qualified method name, which is the key
                  // buildPublicMethod reads to fill the response choice.
                  String attrTag = getAttributeTag(methodName, fullyQualifiedMethodName, methodTypeInfo);
                  if (!methodTypeInfo.getIsAction())
                     modelSchema.append(attrTag);
               }
               else
                  System.out.println("Warning:  cannot generate schema for " + fullyQualifiedMethodName + " due to problem return type.");

            }

            // Process the items on the ChildrenType's methods list
            if (!methodTypeInfo.hasProblemArgType()) {
               // Built for void methods too; their response then gets an empty complex type,
               // because nothing was registered under the key.
               methods.append(buildPublicMethod(methodTypeInfo, methodName));
            }
            else
               System.out.println("Warning:  cannot generate schema for " + fullyQualifiedMethodName + " due to argument type problem.");
         }
         else if ((methodList != null && methodList.size() > 1) || overriddenMetaData != null)
         {
            // Merges every type-info variant and the metadata getter or setter into one
            // request/response pair.
            methods.append(buildPublicMethod(methodList, overriddenMetaData, fullyQualifiedMethodName));
         }

      }//end of for iterating over methods

      // All the types have been added.  Now add the methods.
      modelSchema.append(SchemaTagFactory.createCloseTag(SchemaTagFactory.CHOICE_TAG));
      // Together with the choice close just above, these close the getXResponse element: the
      // attribute choice, an index ref with the false flag, the complex type and the element.
      modelSchema.append(SchemaTagFactory.createIndexRefTag(false));
      modelSchema.append(SchemaTagFactory.createCloseTag(SchemaTagFactory.COMPLEX_TAG));
      modelSchema.append(SchemaTagFactory.createCloseTag(SchemaTagFactory.ELEMENT_TAG));

      // The methods buffer carries the closing tags of the outer model element (choice, index ref
      // with the true flag, complex type, element), so appending it after the response keeps the
      // nesting balanced.
      methods.append(SchemaTagFactory.createCloseTag(SchemaTagFactory.CHOICE_TAG));
      methods.append(SchemaTagFactory.createIndexRefTag(true));
      methods.append(SchemaTagFactory.createCloseTag(SchemaTagFactory.COMPLEX_TAG));
      methods.append(SchemaTagFactory.createCloseTag(SchemaTagFactory.ELEMENT_TAG));

      modelSchema.append(methods);

      // A second addModel for the same class replaces the stored block, and the simple name is
      // added to baseModels again.
      SchemaHelper.modelSchema.put(modelClassName, modelSchema);
      baseModels.add(modelName);
   }

   /**
    * The flag is set even if addToSchemaGlobals reported FAILURE, so a rejected definition is not
    * submitted again; the other flag-guarded create methods below behave the same way.
    */
   public static void createCharType() {

      if (!CHAR_ADDED) {
         addToSchemaGlobals("char", SchemaTagFactory.createSimpleCharType());
         CHAR_ADDED = true;
      }
   }

   public static void createMacAddrType() {

      if (!MAC_ADDED) {
         addToSchemaGlobals("MACAddr", SchemaTagFactory.createMacAddrType());
         MAC_ADDED = true;
      }
   }

   public static void createSubnetAddrType() {
      if (!SUBNET_ADDED) {
         addToSchemaGlobals("SubnetAddr", SchemaTagFactory.createSubnetAddrType());
         SUBNET_ADDED = true;
      }
   }

   public static void createByteArrayType() {

      if (!BYTE_ARRAY_ADDED) {
         addToSchemaGlobals("ByteArray", SchemaTagFactory.createByteArrayType());
         BYTE_ARRAY_ADDED = true;
      }
   }

   public static void createIpAddrType() {
      if (!IP_ADDED) {
         SchemaHelper.addToSchemaGlobals("IPAddr", SchemaTagFactory.createIpAddrType());
         IP_ADDED = true;
      }
   }

   /**
    * Skips the factory call when the name is already registered; a name rejected as a model name
    * is not stored, so it is tried again on every call.
    */
   public static void createEnumType(String type, String[] enumValues) {
      if (!schemaGlobals.containsKey(type))
         addToSchemaGlobals(type, SchemaTagFactory.createEnumType(type, enumValues));
   }

   public static void createUnionType(String type, String[] memberTypes) {
      if (!schemaGlobals.containsKey(type))
         SchemaHelper.addToSchemaGlobals(type, SchemaTagFactory.createUnionType(type, memberTypes));
   }

   /**
    * Only raises the flag; the type itself is built later in getSchemaGlobals, so models added
    * after this call are still included.
    */
   public static void createBaseModelsType() {
      if (!BASE_MODELS_ADDED) {
         BASE_MODELS_ADDED = true;
      }
   }

   /**
    * Produces the getX request element, whose complex type holds only an index ref with the true
    * flag.
    */
   public static String createMessageSchema(String type) {

      // A. This is part of the top-level choice for getX elements.
      // B. X represents one model in the rootModel and typeModel Collections.
      //
      // Create:  getX for each model X.

      StringBuilder message = new StringBuilder();

      message.append(SchemaTagFactory.createElementTag(type));
      message.append(SchemaTagFactory.createOpenTag(SchemaTagFactory.COMPLEX_TAG));
      message.append(SchemaTagFactory.createIndexRefTag(true));
      message.append(SchemaTagFactory.createCloseTag(SchemaTagFactory.COMPLEX_TAG));
      message.append(SchemaTagFactory.createCloseTag(SchemaTagFactory.ELEMENT_TAG));

      return message.toString();
   }

   /**
    * The helper builds the type declaration. Helpers that report requiresMetadata receive the
    * whole metadata object, while CUSTOM and other helpers receive only name and type strings. A
    * NO_PERMISSION return helper gives "" and registers nothing. If the declaration can be
    * registered globally under attrName, a ref tag is returned and kept in schemaRefs; otherwise
    * the inline declaration is returned and kept in schemaLocals.
    */
   public static String getAttributeTag(String attrName, String key,
                                        ISimpleMetaData metaData) {

      String tag = "";

      StringBuilder typeDecl = new StringBuilder();

      String helper = metaData.getReturnHelper();
      String returnType = metaData.getReturnType();

      if (!helper.equals(NO_PERMISSION)) {
         // CUSTOM is tested first so that helperRequiresMetadata is not asked to look up a class
         // named CUSTOM.
         if (helper.equals(CUSTOM) || !helperRequiresMetadata(helper))
            typeDecl.append(handleHelperPrep(key, helper, attrName, returnType, 0));
         else
            typeDecl.append(SchemaHelper.handleHelperWithMetadata(attrName, metaData));
      }

      // An empty declaration, for instance from a failed helper call, registers nothing and
      // returns "".
      if (typeDecl.length() > 0) {
         // The global name is the short attrName, not the key. Two models whose attributes share a
         // name and an identical declaration share one global type, while a differing second
         // declaration is inlined.
         if (SchemaHelper.addToSchemaGlobals(attrName, typeDecl.toString()) == SUCCESS) {
            tag = getRefTag(typeDecl.toString(), attrName);
            schemaRefs.put(key, tag);

         }
         else {
            schemaLocals.put(key, typeDecl.toString());
            tag = typeDecl.toString();
         }
      }

      return (tag);
   }

   /**
    * The key must contain '$'; the part before the last '$' is the class used to build the
    * getter's fully qualified name. For key "pkg.Model$Status" the getter is getStatus on
    * pkg.Model. names must have at least one entry, since names[0] is read.
    */
   public static String buildGetAttribute(String attrName, String key,
                                          MetaData metaData) {
      StringBuilder attrTags = new StringBuilder();
      String[] names = metaData.getGETArgNames();

      String getAttribute = "get" + attrName;
      String mtdFullyQualifiedName = MethodTypeInfo.createFullyQualifiedMethodName(key.substring(0, key.lastIndexOf('$')), getAttribute);
      List overloadedMtdList = getTypeInfo().getOverloadedMethods(mtdFullyQualifiedName);

      // A null or empty list means type info has no method with the getter's name, so the getter
      // is emitted here.
      if (overloadedMtdList == null || (overloadedMtdList != null && overloadedMtdList.size() <= 0)) {
         if (!names[0].equals(NO_PERMISSION)) {
            attrTags.append(SchemaTagFactory.createElementTag(getAttribute));
            attrTags.append(SchemaTagFactory.createOpenTag(SchemaTagFactory.COMPLEX_TAG));

            if (!names[0].equals(NO_ARGUMENTS)) {
               // The names, helpers and types arrays are read in parallel, with helpers.length as
               // the bound.
               attrTags.append(SchemaTagFactory.createOpenTag(SchemaTagFactory.ALL_TAG));

               String[] helpers = metaData.getGETArgHelpers();
               String[] types = metaData.getGETArgTypes();

               for (int l = 0; l < helpers.length; l++) {
                  String helper = helpers[l];
                  String type = types[l];

                  // The last argument 1 marks argument conversion; getAttributeTag passes 0 for
                  // return values.
                  attrTags.append(handleHelperPrep(key, helper, names[l], type, 1));
               }
               attrTags.append(SchemaTagFactory.createCloseTag(SchemaTagFactory.ALL_TAG));
            }
            // Writes "true" or "false" from the metadata's action flag.
            attrTags.append(SchemaTagFactory.createAttributeTag(ACTION, "boolean", new Boolean(metaData.getIsAction()).toString()));
            attrTags.append(SchemaTagFactory.createCloseTag(SchemaTagFactory.COMPLEX_TAG));
            attrTags.append(SchemaTagFactory.createCloseTag(SchemaTagFactory.ELEMENT_TAG));
            attrTags.append(SchemaTagFactory.createElementTag(getAttribute + "Response"));
            attrTags.append(SchemaTagFactory.createOpenTag(SchemaTagFactory.COMPLEX_TAG));

            // Reuses what getAttributeTag registered for this key, preferring a ref over an inline
            // type. With neither, the response has an empty complex type. This depends on addModel
            // calling getAttributeTag for the key first.
            if (schemaRefs.containsKey(key)) {
               attrTags.append(SchemaTagFactory.createOpenTag(SchemaTagFactory.CHOICE_TAG));
               attrTags.append(schemaRefs.get(key));
               attrTags.append(SchemaTagFactory.createCloseTag(SchemaTagFactory.CHOICE_TAG));
            }
            else if (schemaLocals.containsKey(key)) {
               attrTags.append(SchemaTagFactory.createOpenTag(SchemaTagFactory.CHOICE_TAG));
               attrTags.append(schemaLocals.get(key));
               attrTags.append(SchemaTagFactory.createCloseTag(SchemaTagFactory.CHOICE_TAG));
            }

            attrTags.append(SchemaTagFactory.createCloseTag(SchemaTagFactory.COMPLEX_TAG));
            attrTags.append(SchemaTagFactory.createCloseTag(SchemaTagFactory.ELEMENT_TAG));
         }
      }
      else {
         // The getter is overloaded; it is generated later with the overloaded methods.
         overloadedMetaData.put(mtdFullyQualifiedName, metaData);
      }
      return (attrTags.toString());
   }

   /**
    * Mirrors buildGetAttribute, except that the request has no action attribute and the response
    * is always an empty complex type.
    */
   public static String buildSetAttribute(String attrName, String key,
                                          MetaData metaData) {

      StringBuilder attrTag = new StringBuilder();
      String[] names = metaData.getSETArgNames();

      String setAttribute = "set" + attrName;
      String mtdFullyQualifiedName = MethodTypeInfo.createFullyQualifiedMethodName(key.substring(0, key.lastIndexOf('$')), setAttribute);
      List overloadedMtdList = getTypeInfo().getOverloadedMethods(mtdFullyQualifiedName);

      if (overloadedMtdList == null || (overloadedMtdList != null && overloadedMtdList.size() <= 0)) {
         if (!names[0].equals(NO_PERMISSION)) {
            attrTag.append(SchemaTagFactory.createElementTag(setAttribute));
            attrTag.append(SchemaTagFactory.createOpenTag(SchemaTagFactory.COMPLEX_TAG));

            if (!names[0].equals(NO_ARGUMENTS)) {
               attrTag.append(SchemaTagFactory.createOpenTag(SchemaTagFactory.ALL_TAG));

               String[] helpers = metaData.getSETArgHelpers();
               String[] types = metaData.getSETArgTypes();

               for (int l = 0; l < helpers.length; l++) {
                  String helper = helpers[l];
                  String type = types[l];

                  // An argument named exactly like the attribute reuses the attribute's ref when
                  // one exists. Otherwise its type is built now and registered globally, and it is
                  // inlined if registration is refused.
                  if (names[l].equals(attrName)) {
                     // Process an arg specifically named to match the attribute name (i.e., the generic arg required in the setString method)
                     if (!schemaRefs.containsKey(key)) {
                        String bogusAttribute = handleHelperPrep(key, helper, attrName, type, 1);
                        if (bogusAttribute.length() > 0) {
                           if (SchemaHelper.addToSchemaGlobals(attrName, bogusAttribute) != SUCCESS) {
                              // bogusAttribute is already a String, so toString returns it
                              // unchanged.
                              attrTag.append(bogusAttribute.toString());
                           }
                           else {
                              attrTag.append(getRefTag(bogusAttribute.toString(), attrName));
                           }
                        }

                     }
                     else {
                        attrTag.append((String) schemaRefs.get(key));
                     }
                  }
                  else {
                     attrTag.append(handleHelperPrep(key, helper, names[l], type, 1));
                  }
               }
               attrTag.append(SchemaTagFactory.createCloseTag(SchemaTagFactory.ALL_TAG));
            }
            attrTag.append(SchemaTagFactory.createCloseTag(SchemaTagFactory.COMPLEX_TAG));
            attrTag.append(SchemaTagFactory.createCloseTag(SchemaTagFactory.ELEMENT_TAG));
            attrTag.append(SchemaTagFactory.createElementTag(setAttribute + "Response"));
            attrTag.append(SchemaTagFactory.createEmptyTag(SchemaTagFactory.COMPLEX_TAG));
            attrTag.append(SchemaTagFactory.createCloseTag(SchemaTagFactory.ELEMENT_TAG));
         }
      }
      else {
         // The setter is overloaded; it is generated later with the overloaded methods.
         overloadedMetaData.put(mtdFullyQualifiedName, metaData);
      }

      return (attrTag.toString());
   }

   /**
    * Arguments go in declared order inside a sequence. The response choice uses whatever
    * getAttributeTag registered under the method's fully qualified name earlier in addModel, and
    * is empty when nothing was registered.
    */
   public static String buildPublicMethod(MethodTypeInfo methodTypeInfo,
                                          String methodName) {

      StringBuilder methodBuffer = new StringBuilder();
      String key = methodTypeInfo.getFullyQualifiedMethodName();

      String[] names = methodTypeInfo.getArgNames();

      String elementTag = methodName;

      methodBuffer.append(SchemaTagFactory.createElementTag(elementTag));
      methodBuffer.append(SchemaTagFactory.createOpenTag(SchemaTagFactory.COMPLEX_TAG));

      if (names.length > 0) {
         methodBuffer.append(SchemaTagFactory.createOpenTag(SchemaTagFactory.SEQUENCE_TAG));
         String[] helpers = methodTypeInfo.getArgHelpers();
         String[] types = methodTypeInfo.getArgTypes();

         for (int l = 0; l < helpers.length; l++) {
            String helper = helpers[l];
            String type = types[l];

            if (helperRequiresMetadata(helper)) {
               // super variable name to argument name
               String argName = names[l];
               // For key "pkg.Model.run" and argument "count" this gives "pkg.Model.run.count", so
               // argument types get their own schemaRefs or schemaLocals entries.
               String argKey = key + "." + argName;
               // getTypes()[l] supplies the per-argument metadata that a requiresMetadata helper
               // reads.
               methodBuffer.append(getAttributeTag(argName, argKey, methodTypeInfo.getTypes()[l]));
            }
            else
               methodBuffer.append(handleHelperPrep(key, helper, names[l], type, 1));

         }
         methodBuffer.append(SchemaTagFactory.createCloseTag(SchemaTagFactory.SEQUENCE_TAG));
      }
      methodBuffer.append(SchemaTagFactory.createAttributeTag(ACTION, "boolean", new Boolean(methodTypeInfo.getIsAction()).toString()));
      methodBuffer.append(SchemaTagFactory.createCloseTag(SchemaTagFactory.COMPLEX_TAG));
      methodBuffer.append(SchemaTagFactory.createCloseTag(SchemaTagFactory.ELEMENT_TAG));
      methodBuffer.append(SchemaTagFactory.createElementTag(elementTag + "Response"));
      methodBuffer.append(SchemaTagFactory.createOpenTag(SchemaTagFactory.COMPLEX_TAG));

      // There is a return value, but is there a ref tag associated with that value?
      if (schemaRefs.containsKey(key)) {
         methodBuffer.append(SchemaTagFactory.createOpenTag(SchemaTagFactory.CHOICE_TAG));
         methodBuffer.append(schemaRefs.get(key));
         methodBuffer.append(SchemaTagFactory.createCloseTag(SchemaTagFactory.CHOICE_TAG));
      }
      else if (schemaLocals.containsKey(key)) {
         methodBuffer.append(SchemaTagFactory.createOpenTag(SchemaTagFactory.CHOICE_TAG));
         methodBuffer.append(schemaLocals.get(key));
         methodBuffer.append(SchemaTagFactory.createCloseTag(SchemaTagFactory.CHOICE_TAG));
      }

      //Return empty complex type tag when no ref tag exists
      methodBuffer.append(SchemaTagFactory.createCloseTag(SchemaTagFactory.COMPLEX_TAG));
      methodBuffer.append(SchemaTagFactory.createCloseTag(SchemaTagFactory.ELEMENT_TAG));

      return (methodBuffer.toString());

   }

   /**
    * Folds all variants into one element. The request choice lists each variant's arguments: a
    * single argument directly, several wrapped in a sequence. The choice becomes a zero choice
    * when any variant takes no arguments, and a single choice otherwise. The response choice holds
    * the distinct return tags, and is likewise a zero choice when any variant is void.
    */
   public static String buildPublicMethod(List methodOverload,
                                          MetaData metaDataOverload,
                                          String methodMetaDataName) {

      StringBuilder methodBuffer = new StringBuilder();
      StringBuilder combinedArgNames = new StringBuilder();
      // Identical tag strings collapse to one. HashSet iteration order is unspecified, so the
      // order of return alternatives in the output is not tied to variant order.
      HashSet uniqueReturnMethods = new HashSet(); //no repeated return tags

      boolean modelHasNoArgs = false;
      boolean modelHasVoidReturn = false;

      String resultElement = "";

      // Process all overloaded methods from the type info
      for (int i = 0; i < methodOverload.size(); i++) {
         MethodTypeInfo methodTypeInfo = (MethodTypeInfo) methodOverload.get(i);

         // All variants share one name, so the last assignment serves as the element name.
         resultElement = methodTypeInfo.getMethodName();
         String[] names = methodTypeInfo.getArgNames();

         if (names.length > 0) {
            if (names.length == 1) {
               String[] helpers = methodTypeInfo.getArgHelpers();
               String[] types = methodTypeInfo.getArgTypes();

               String helper = helpers[0];
               String type = types[0];

               if (helperRequiresMetadata(helper)) {
                  // super variable name to argument name
                  String argName = names[0];
                  String argKey = methodMetaDataName + "." + argName;
                  combinedArgNames.append(getAttributeTag(argName, argKey, methodTypeInfo.getTypes()[0]));
               }
               else
                  combinedArgNames.append(handleHelperPrep(methodMetaDataName, helper, names[0], type, 1));

            }
            else {
               combinedArgNames.append(SchemaTagFactory.createOpenTag(SchemaTagFactory.SEQUENCE_TAG));
               String[] helpers = methodTypeInfo.getArgHelpers();
               String[] types = methodTypeInfo.getArgTypes();

               for (int l = 0; l < helpers.length; l++) {
                  String helper = helpers[l];
                  String type = types[l];

                  if (helperRequiresMetadata(helper)) {
                     // super variable name to argument name
                     String argName = names[l];
                     String argKey = methodMetaDataName + "." + argName;
                     combinedArgNames.append(getAttributeTag(argName, argKey, methodTypeInfo.getTypes()[l]));
                  }
                  else
                     combinedArgNames.append(handleHelperPrep(methodMetaDataName, helper, names[l], type, 1));

               }
               combinedArgNames.append(SchemaTagFactory.createCloseTag(SchemaTagFactory.SEQUENCE_TAG));
            }//end of else names has more than one item

         }//end of if no names found
         else {
            modelHasNoArgs = true;
         }

         if (methodTypeInfo.hasVoidReturnType()) {
            modelHasVoidReturn = true;
         }
         else { //void method has no return tag, nothing added to list or schema
            // Every variant is registered under the same methodMetaDataName, so each call
            // overwrites the previous schemaRefs or schemaLocals entry. The returned tags are
            // collected directly, so the output still lists each distinct return type.
            uniqueReturnMethods.add(getAttributeTag(methodTypeInfo.getMethodName(), methodMetaDataName, methodTypeInfo));
         }
      }

      // Process any overloaded method from metadata.ini
      if (metaDataOverload != null) {

         boolean isGet = true;
         // The text after the last '.' is the method name. Only a "set" prefix marks a setter, and
         // anything else is handled as a getter.
         resultElement = methodMetaDataName.substring(methodMetaDataName.lastIndexOf(".") + 1);
         if (resultElement.startsWith("set")) {
            isGet = false;
         }

         String[] namesMeta = (isGet) ? metaDataOverload.getGETArgNames() : metaDataOverload.getSETArgNames();

         // Check for exact match between TypeInfo.xml and metadata.ini
         String exactOverload;
         // A NO_ARGUMENTS marker is passed as a null argument list to the comparison.
         if (namesMeta.length == 1 && namesMeta[0].equals(NO_ARGUMENTS)) {
            exactOverload = getTypeInfo().checkForMatchingArgNames(methodMetaDataName, null);
         }
         else {
            exactOverload = getTypeInfo().checkForMatchingArgNames(methodMetaDataName, namesMeta);
         }

         // The same signature defined in both sources prints an error and returns "", so this
         // method gets no element at all.
         if (exactOverload != null) {
            System.out.println("ERROR:  Exact overload of " + methodMetaDataName + " between CTCMetaData.ini and CTCTypeInfo.xml.");
            System.out.println("Remove one occurrence of the definition, then rerun schema generation.\n");
            return "";
         }

         // Metadata arguments are wrapped in a sequence only when there are more than one; unlike
         // type-info variants, they never go through the requiresMetadata path.
         if (namesMeta.length > 0 && !namesMeta[0].equals(NO_ARGUMENTS)) {
            if (namesMeta.length > 1) {
               combinedArgNames.append(SchemaTagFactory.createOpenTag(SchemaTagFactory.SEQUENCE_TAG));
            }
            String[] helpersMeta = (isGet) ? metaDataOverload.getGETArgHelpers() : metaDataOverload.getSETArgHelpers();
            String[] typesMeta = (isGet) ? metaDataOverload.getGETArgTypes() : metaDataOverload.getSETArgTypes();

            for (int l = 0; l < helpersMeta.length; l++) {
               String helper = helpersMeta[l];
               String type = typesMeta[l];

               combinedArgNames.append(handleHelperPrep(methodMetaDataName, helper, namesMeta[l], type, 1));
            }
            if (namesMeta.length > 1) {
               combinedArgNames.append(SchemaTagFactory.createCloseTag(SchemaTagFactory.SEQUENCE_TAG));
            }
         }
         else {
            modelHasNoArgs = true;
         }

         // && binds tighter than ||, so setters are always treated as void, and a getter is void
         // when its return helper is the NO_ARGUMENTS constant.
         if (isGet && metaDataOverload.getReturnHelper() == NO_ARGUMENTS ||
             !isGet) {
            modelHasVoidReturn = true;
         }
         else { //void method has no return tag, nothing added to list or schema
            // Drops the "get" prefix and rebuilds the attribute-style key: "a.Model.getStatus"
            // gives localRef "Status" and uniqueKey "a.Model$Status".
            String localRef = resultElement.substring(3);
            String uniqueKey = methodMetaDataName.substring(0, methodMetaDataName.lastIndexOf(".")) + "$" + localRef;
            uniqueReturnMethods.add(getAttributeTag(localRef, uniqueKey, metaDataOverload));
         }
      }
      String elementTag = resultElement;

      methodBuffer.append(SchemaTagFactory.createElementTag(elementTag));
      methodBuffer.append(SchemaTagFactory.createOpenTag(SchemaTagFactory.COMPLEX_TAG));

      // A zero choice lets the request carry no arguments, which is needed when some variant has
      // none.
      if (modelHasNoArgs)
         methodBuffer.append(SchemaTagFactory.createZeroChoiceTag());
      else
         methodBuffer.append(SchemaTagFactory.createSingleChoiceTag());

      methodBuffer.append(combinedArgNames.toString());
      methodBuffer.append(SchemaTagFactory.createCloseTag(SchemaTagFactory.CHOICE_TAG));
      // Always "true" here, unlike the single-method builder, which copies the method's action
      // flag.
      methodBuffer.append(SchemaTagFactory.createAttributeTag(ACTION, "boolean", "true"));
      methodBuffer.append(SchemaTagFactory.createCloseTag(SchemaTagFactory.COMPLEX_TAG));
      methodBuffer.append(SchemaTagFactory.createCloseTag(SchemaTagFactory.ELEMENT_TAG));
      methodBuffer.append(SchemaTagFactory.createElementTag(elementTag + "Response"));
      methodBuffer.append(SchemaTagFactory.createOpenTag(SchemaTagFactory.COMPLEX_TAG));

      if (modelHasVoidReturn)
         methodBuffer.append(SchemaTagFactory.createZeroChoiceTag());
      else
         methodBuffer.append(SchemaTagFactory.createSingleChoiceTag());

      //add all overloaded return tags for only unique return types
      Iterator it = uniqueReturnMethods.iterator();
      while (it.hasNext()) {
         methodBuffer.append((String) it.next());
      }

      methodBuffer.append(SchemaTagFactory.createCloseTag(SchemaTagFactory.CHOICE_TAG));
      methodBuffer.append(SchemaTagFactory.createCloseTag(SchemaTagFactory.COMPLEX_TAG));
      methodBuffer.append(SchemaTagFactory.createCloseTag(SchemaTagFactory.ELEMENT_TAG));

      return (methodBuffer.toString());
   }

   /**
    * Looks in the declaration for attrName followed by "Array", "Collection" or "Map", in that
    * order, and refs the first one found; otherwise it refs attrName itself. For attrName "item",
    * a declaration containing "itemArray" gives a ref to itemArray. A match at position 0 is not
    * counted.
    */
   private static String getRefTag(String schema, String attrName) {

      String arrayString = attrName + "Array";
      String collString = attrName + "Collection";
      String mapString = attrName + "Map";
      String tag = "";

      if (schema.indexOf(arrayString) > 0) {
         tag = SchemaTagFactory.createElementRefTag(arrayString);
      }
      else if (schema.indexOf(collString) > 0) {
         tag = SchemaTagFactory.createElementRefTag(collString);
      }
      else if (schema.indexOf(mapString) > 0) {
         tag = SchemaTagFactory.createElementRefTag(mapString);
      }
      else {
         tag = SchemaTagFactory.createElementRefTag(attrName);
      }

      return (tag);
   }

   /**
    * If the repository cannot be obtained, it prints a message and ends the process with exit
    * status 0, so callers never receive null.
    */
   public static MetaDataRepository getMetaData() {
      if (null == metadata) {
         try {
            metadata = MetaDataRepository.getInstance();
         }
         catch (Exception ex) {
            System.out.println("Could not get instance of MetaDataRepository.");
            ex.printStackTrace();
            System.out.println("Schema NOT generated.");
            System.exit(0);
         }
      }
      return metadata;
   }

   public static TypeInfoRepository getTypeInfo() {
      return getMetaData().getTypeInfoRepository();
   }

   /**
    * Exposes the getter and setter metadata that buildGetAttribute and buildSetAttribute deferred,
    * keyed by fully qualified method name.
    */
   public static MetaData getOverloadedMetaData(String key) {
      return (MetaData) overloadedMetaData.get(key);
   }

   /**
    * The type is first mapped through the converter (inOrOut 0 for return values and 1 for
    * arguments in this file). On a conversion exception the original type is kept and a warning
    * printed. The helper's toSchema(String name, String type) then produces the text, with the
    * helper class taken from key when helper is CUSTOM.
    */
   public static String handleHelperPrep(String key, String helper,
                                         String name, String type, int inOrOut) {
      StringBuilder typeDecl = new StringBuilder();

      Class convertClass;
      try {
         convertClass = Helper.converter.getConvertClass(type, inOrOut);
         if (convertClass != null) {
            type = convertClass.getName();
         }
      }
      catch (Exception e) {
         printStackTrace(e, "Warning:  schema for " + key + " will not be accurate due to " +
                         "problem in type conversion for" + type);
      }

      Class[] paramTypes = new Class[] {
          String.class, String.class};
      Object[] args = new Object[] {
          name, type};

      if (helper.equals(CUSTOM)) {
         typeDecl.append(callHelper(key, paramTypes, args));
      }
      else {
         typeDecl.append(callHelper(helper, paramTypes, args));
      }
      return typeDecl.toString();
   }

   /**
    * Calls the return helper's toSchema(String, ISimpleMetaData), for helpers whose output depends
    * on more than a type name.
    */
   public static String handleHelperWithMetadata(String attrName,
                                                 ISimpleMetaData metaData) {
      StringBuilder tag = new StringBuilder();

      Class[] paramTypes = new Class[] {
          String.class, ISimpleMetaData.class};

      Object[] args = new Object[] {
          attrName, metaData};

      tag.append(callHelper(metaData.getReturnHelper(), paramTypes, args));

      return tag.toString();
   }

   /**
    * Returns "" whenever the helper cannot be resolved or invoked, after logging. Only
    * NoSuchMethodException triggers the fallback to the BaseObject helper; other lookup failures
    * give up at once. toSchema is invoked with a null target, so it must be static.
    */
   private static Object callHelper(String helperName, Class[] paramTypes,
                                    Object[] args) {
      Object retVal = "";
      Class helperClass = null;
      Method mtd = null;
      boolean useBaseObjectSchema = false;

      try {
         helperClass = XmlHelperFactory.getXmlHelperBasedOnClassName(helperName);
         mtd = helperClass.getMethod(METHOD, paramTypes);
      }
      catch (NoSuchMethodException e) {
         useBaseObjectSchema = true;
      }
      catch (Exception e) {
         printStackTrace(e, "callHelper() failed.  The helper Class for " + helperName + " could not be found.");
         helperClass = null;
      }
      if (useBaseObjectSchema)
         try {
            helperClass = XmlHelperFactory.getXmlHelperBasedOnClassName(BASE_OBJECT_HELPER);
            mtd = helperClass.getMethod(METHOD, paramTypes);
         }
         catch (Exception e) {
            printStackTrace(e, "callHelper() failed.  The method " + METHOD + " could not be found on helper Class "
                            + helperName + " or on BaseObjectHelper.");
            helperClass = null;
         }

      if (helperClass != null)
         try {
            // Lets a toSchema declared in a non-public helper class be invoked reflectively.
            mtd.setAccessible(true);
            retVal = mtd.invoke(null, args);
         }
         catch (InvocationTargetException ixe) {
            printStackTrace(ixe.getTargetException(), "Invoke failed for method " + METHOD + " on helper " + helperName);
         }
         catch (Exception e) {
            printStackTrace(e, "Failure for method " + METHOD + " on helper " + helperName);
         }

      return (retVal);
   }

   /**
    * Asks the helper's static no-argument requiresMetadata method. A missing class or method, or a
    * failed call, is logged and counts as false. getMethod only looks up public methods.
    */
   private static boolean helperRequiresMetadata(String helperName) {
      Class helperClass = null;
      Method mtd = null;
      String mtdName = "requiresMetadata";
      Object obj = null;

      try {
         helperClass = XmlHelperFactory.getXmlHelperBasedOnClassName(helperName);
         mtd = helperClass.getMethod(mtdName);
         if (mtd != null) {
            mtd.setAccessible(true);
            obj = mtd.invoke(null);
         }
      }
      catch (InvocationTargetException ixe) {
         printStackTrace(ixe.getTargetException(), "Invoke failed for method " + mtdName + " on helper " + helperName);
      }
      catch (Exception ex) {
         printStackTrace(ex, "Failure for method " + mtdName + " on helper " + helperName);
      }

      boolean requiresMetadata = false;
      // The result is cast to Boolean, so requiresMetadata must return a boolean or Boolean.
      if (obj != null)
         requiresMetadata = ((Boolean) obj).booleanValue();

      return (requiresMetadata);
   }

   /**
    * Writes the message and the current model and attribute/method to standard output, followed by
    * the stack trace, and processing continues afterwards.
    */
   public static void printStackTrace(Throwable e, String message) {
      System.out.println("\nSchema will continue processing, but . . .");
      System.out.println(message);
      System.out.println("Current Model is " + currentModel + "\nand current Attribute/Method is " + currentAttrMeth);
      e.printStackTrace();
   }
}
