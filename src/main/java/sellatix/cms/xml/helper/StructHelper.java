package sellatix.cms.xml.helper;

import sellatix.cms.model.CTCUserException;
import sellatix.cms.xml.ReflectionUtil;
import sellatix.cms.xml.SchemaTagFactory;
import sellatix.cms.xml.XmlHelperFactory;
import sellatix.cms.xml.XmlNodeFactory;
import sellatix.util.CommonReflectionUtil;
import sellatix.util.SDebug;
import sellatix.util.xml.DOMUtil;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class StructHelper extends BaseObjectHelper {
  
  // -------------- object to xml ------------------------
  
  
  
  /** 
    * objectToXml - create an xml padre holding the tag and the out object 
    * tag is here the class name
    * out is the object used for serialization */
  
  public static Node objectToXml(Object out, String tag, Node padre) throws CTCUserException {
    if (db.on()) db.println("[StructHelper] objectToXml(" + out + ", " + tag + ") ");
    
    // A null struct yields an empty element named tag.
    Element rootNode = XmlNodeFactory.makeElement(padre, tag);
    
    if(out != null) {
      
      Class cl = out.getClass();
      // Only fields returned by the field-access utility are written; fields whose value is null
      // are left out entirely.
      Field publicFields[] = CommonReflectionUtil.getIFieldAccess().getFields(cl);
      if(db.on()) db.println("[StructHelper] publicFields : " + publicFields.length);
      
      for(int i = 0; i < publicFields.length; i++) {
        String name = publicFields[i].getName();
        String returnTypeName = publicFields[i].getType().getName();
        // Field access that is denied writes the exception text as the field value instead of
        // failing the whole struct.
        Object returnObject = "NOT_ASSIGNED";
        
        try {
          returnObject = publicFields[i].get(out);
        } catch(IllegalAccessException e) {
          returnObject = e.toString();
        }
        
        if( returnObject != null) {
          try{
            Class tmpClass = returnObject.getClass();
            String newReturnTypeName = tmpClass.getName();
            
            // the helper is chosen by the runtime class of the field value
            Class helperClass = XmlHelperFactory.lookupHelperClass(tmpClass);
            
            // The helper is chosen by the runtime class of the value, not the declared type, so a
            // subclass value is written by its own helper.
            Node tmpNode = Helper.objectToXmlUsingReflection(returnObject, name , helperClass, out, padre);
            DOMUtil.appendChild(rootNode, tmpNode);
          } catch(ClassNotFoundException e) {
            throw new CTCUserException("Unknown data type " + returnObject.getClass().getName() + " in struct " + tag, e);
          }
          
        }
      }
    }
    
    return (rootNode);
  }
  
  
  
  //--------------
  
  
  // -------------- xml to object ------------------------
  
  /** 
    *
    * nodeToObject  - from xml node constructs the object indicated by className.
    * superclassObj is passed on to the helpers of the fields.
    */
  
  
  public static Object nodeToObject(Node node, String className, Object superclassObj) throws CTCUserException {
    if (db.on())  db.print("[StructHelper] nodeToObject(" + node.getNodeName() + ", " + className + ") ");
    Object returnObject = null;
    
    Class returnClass = null;
    
    try {
      
      // The class needs a public no-argument constructor, and every public field must appear
      // exactly once as a matching descendant element.
      returnClass = ReflectionUtil.forName(className);
      returnObject = returnClass.newInstance();
      
      Field fieldArray [] = returnClass.getFields();
      
      for (int i = 0; i < fieldArray.length; i++) {
        
        String className2 =  fieldArray[i].getName();
        
        Class componentType = fieldArray[i].getType();
	
        boolean isIntegerArray = false;

        
        // A field whose name does not already end in "Array" is looked up with that suffix when it
        // is an int array or an array of objects; other primitive arrays such as short keep the
        // plain name.
        if(componentType.isArray() && !className2.endsWith("Array")) {
          // int[] and non-primitive arrays are looked up under the name with an "Array" suffix
          
          if( componentType.getName().equals("[I")) {
            isIntegerArray = true;
          }
          
          if(!isIntegerArray && componentType.getComponentType().isPrimitive()) ;
          else {
            className2 += "Array";
	
          }
        }
        
        // Only direct child elements are searched, so a nested element with the same name
        // does not count towards the one-element check.
        NodeList nodeSons = childElementsByTagName(node, className2);
        
        //  Note: we did all the className2 stuff to make sure we get correct number of nodes
        
        if(isIntegerArray) {
          // For int arrays the suffix is removed again after the lookup, so the error message
          // shows the plain field name.
          className2 = className2.substring(0, className2.indexOf("Array"));
        }
        
        
        // A missing element or a duplicate one both fail here, stopping the whole struct.
        if (nodeSons.getLength() != 1) {
          throw new CTCUserException("[StructHelper] One Element Expected! " + "\n" + "Number of Elements by "+className2+" = " + nodeSons.getLength());
        }
          
        Object fieldObject = Helper.nodeToObjectUsingReflection(nodeSons.item(0), fieldArray[i].getType().getName() , superclassObj);
        
        // all types are 'complex' use the Object setter 
        if(db.isFinerEnabled()) db.finer("about to set field: " + fieldArray[i] + " to: " + fieldObject);
        // The value is set through the plain Object setter; a null or mismatched value raises an
        // exception that is wrapped below.
        fieldArray[i].set(returnObject, fieldObject);
          
      }
    }
      catch (CTCUserException e) {
        if (db.on) {
          SDebug.printStackTrace(e);
        }
        throw e;
      }
      catch (Exception e) {
        if (db.on) {
          SDebug.printStackTrace(e);
        }
        throw new CTCUserException("In nodeToObject() " + e.toString(), e);
      }
    
    
    return (returnObject);
  }
  
  
  static NodeList childElementsByTagName(Node node, String name) {
    final List<Node> list = new ArrayList<Node>();
    for (Node c = node.getFirstChild(); c != null; c = c.getNextSibling()) {
      if (c.getNodeType() == Node.ELEMENT_NODE && name.equals(c.getNodeName())) {
        list.add(c);
      }
    }
    return new NodeList() {
      public Node item(int index) { return (index >= 0 && index < list.size()) ? list.get(index) : null; }
      public int getLength() { return list.size(); }
    };
  }
  
  // ---------------------- WSDL Style -------------------   
  /**
    * Generates the schema from the given class
    @param tag: Root's tagname
    @param className: Class's name from which we want to retrieve the Fields and their types
    */
  public static Object  toSchema(String tag, String className) throws CTCUserException {
    return (getTag(tag, className));
  }
  
  
  /**
   * Fields with no registered helper are skipped silently, so the schema can have fewer elements
   * than the class has fields.
   */
  private static String  getTag(String tag, String className) throws CTCUserException {
    StringBuilder sb = new StringBuilder();
    
    sb.append(SchemaTagFactory.createElementTag(tag));
    sb.append(SchemaTagFactory.createOpenTag(SchemaTagFactory.COMPLEX_TAG));
    sb.append(SchemaTagFactory.createOpenTag(SchemaTagFactory.ALL_TAG));
    try {
      
      Class cl = ReflectionUtil.forName(className);
      Field publicFields[] = cl.getFields();
      
      for(int i = 0; i < publicFields.length; i++) {
        
        String name = publicFields[i].getName();
        String returnTypeName  = publicFields[i].getType().getName();
        
        String methodName = "toSchema";
        
        Class parameters [] = {String.class, String.class};
        Object[] parametersObj1 = new Object[2];
        parametersObj1[0] = name;
        parametersObj1[1] = returnTypeName;

        Class helperClass = XmlHelperFactory.lookupHelperClass(ReflectionUtil.forName(returnTypeName));
        
        Object returnObject = null;
        Method method;
        
        if(helperClass != null) {
          method = helperClass.getMethod(
              methodName,
              parameters);
          method.setAccessible(true);
          returnObject = method.invoke(null, parametersObj1);
          
          sb.append(returnObject.toString());
        }
      }
    } catch(InvocationTargetException e) {
      e.getTargetException().printStackTrace();
    } catch(Exception e)  {
      throw new CTCUserException("Struct not found: " + className); 
    }
    sb.append(SchemaTagFactory.createCloseTag(SchemaTagFactory.ALL_TAG));
    sb.append(SchemaTagFactory.createCloseTag(SchemaTagFactory.COMPLEX_TAG));
    sb.append(SchemaTagFactory.createCloseTag(SchemaTagFactory.ELEMENT_TAG));
    
    return (sb.toString());
  }
  
}
