package oracle.aurora.util;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Hashtable;

/**
   Instances of ClassDescription know about the class they represent and
   keep other useful informations lile cls.instSize.
   This way the information is readily available and is computed only once.
  */
public class ClassDescription
{
  /**
     which class is this object describing
     */
  public Class cls;

  /**
     cls.instSize
     */
  public int instSize;

  /**
     a list of non primitive fields of the class
     */
  public Field[] nonPrimFields;

  /**
   * Cache of descriptions keyed by Class; describe consults it before building a new one.
   */
  protected static Hashtable classMap = new Hashtable(20);

  static Class fieldClass;
  
  /**
     constructor.
     */
  protected ClassDescription()
  {
  }

  /**
     load a class by name, reporting a missing class as NoClassDefFoundError.
     */
  static Class loadClass(String className) {
    try{
      return Class.forName(className);
    } catch (ClassNotFoundException cfe) {
      // Rethrows as an Error so callers need not declare the checked ClassNotFoundException.
      throw new NoClassDefFoundError(cfe.getMessage());
    }
  }
  

  /**
     compute a ClassDescription basesd on a Class
     @return a ClassDescription 
     */
  public static ClassDescription describe(Class cls)
  {
    ClassDescription result = (ClassDescription)classMap.get(cls);
    if (result != null) {
      return result;
    }
    // Only plain class types are described; primitive and array classes are rejected here.
    if ( cls.isPrimitive() || cls.isArray()) {
      throw new RuntimeException("Class: "
                                 +cls.getName()
                                 +" is not a class type"
                                 );
    }
    result = new ClassDescription();
    
    result.cls = cls;
 
    OrderedCollection foc = new OrderedCollection();
    // instSize starts at the per-object overhead, then grows by the size of every instance field,
    // inherited ones included.
    result.instSize = RuntimeExtensions.getExtensions().classTypeOverhead;
    // Walks up the superclass chain until getSuperclass returns null, so fields of every ancestor
    // are counted.
    while (cls != null) {
      Field[] fields = cls.getDeclaredFields();
      
      for ( int i = fields.length-1; i >= 0; i-- ) {
        if (Modifier.isStatic(fields[i].getModifiers())) {
          continue;
        }
        Class fCls = fields[i].getType();
        // The size is added for every instance field, so instSize also counts fields that are left
        // out of nonPrimFields.
        result.instSize += JRIExtensions.getFieldSize(fCls);
        if ( !fCls.isPrimitive()) {
          // non-public fields are only kept when JRIExtensions can load
          if (JRIExtensions.canLoad() || Modifier.isPublic(fields[i].getModifiers())) {
            foc.push(fields[i]);
          }
        }
      }
      cls = cls.getSuperclass();
    }
    // The Field class is loaded once and kept in fieldClass for later calls; it is the element
    // class given to getObjects.
    result.nonPrimFields = (Field[])foc.getObjects((fieldClass != null) ? fieldClass :
						 (fieldClass = loadClass("java.lang.reflect.Field")));
    
    return result;
  }

  public static ClassDescription describe(Object obj) {
    // A null obj throws NullPointerException.
    return describe(obj.getClass());
  }

  /**
   * get a subset of the static fields from a class that:
   * a) are non primitive and b) are declared in this class
   */  
  public static Field[] getStaticNonPrimFields(Class cls)
  {
    // Only fields declared in cls itself; inherited static fields are not included.
    Field[] flds = cls.getDeclaredFields();

    OrderedCollection foc = new OrderedCollection(flds.length);
    for ( int i = 0; i < flds.length; i++) {
      Field field = flds[i];
      if (Modifier.isStatic(field.getModifiers())
          && !field.getType().isPrimitive()) {
        foc.append(field);
      }
    }

    return (Field[])foc.getObjects((fieldClass != null) ? fieldClass :
				   (fieldClass = loadClass("java.lang.reflect.Field")));
  }

  public static void main(String[] args)
  {
    Hashtable ht = new Hashtable();
    ClassDescription cd = describe(ht);
    System.out.println("Class: "
                       +cd.cls.getName()
                       +", instSize: "
                       +cd.instSize
                       +", fields:"
                       );
    for ( int i = 0; i < cd.nonPrimFields.length; i++) {
      Field f = cd.nonPrimFields[i];
      System.out.println("  "+f.getType().getName()+" "+cd.nonPrimFields[i].getName());
    }
  }
    
}
