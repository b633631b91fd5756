package oracle.jbo.server;

import oracle.jbo.CustomClassNotFoundException;
import oracle.jbo.JboException;
import oracle.jbo.PersistenceException;
import oracle.jbo.common.JBOClass;
import oracle.jbo.server.xml.JTXMLTags;
import oracle.jbo.server.xml.JboElementImpl;

/*** Wrapper class for a component definition.  It generates
 *** ComponentObjectImpls that provide shared runtime implementations
 *** on demand.
 ***/
class ComponentDefImpl extends DefObject
{

  /**
   * This differs from findDefObject only in passing false rather than true as the last argument.
   */
  static ComponentDefImpl findDefObjectNoSub(String fullname)
  {
    return (ComponentDefImpl)MetaObjectManager.
      findMetaObject( fullname,61,ComponentDefImpl.class,false );
  }

  static ComponentDefImpl findDefObject(String fullname)
  {
    return (ComponentDefImpl)MetaObjectManager.
      findMetaObject( fullname,61,ComponentDefImpl.class,true );
  }
        
  void setComponentClass(Class compClass)
  {
    mComponentClass = compClass;
  }
  
  Class getComponentClass()
  {
    // If no class was ever set, ComponentObjectImpl.class is returned and never null.
    return (mComponentClass!=null ? mComponentClass : ComponentObjectImpl.class);
  }
  
  private Class mComponentClass;

  
  /**
   * Reads a JboElementImpl, returns a new ComponentDef
   */
  static ComponentDefImpl loadFromXML(JboElementImpl xml_element)
  {
    ComponentDefImpl cdef = new ComponentDefImpl();	
    // The element is read into the fresh object, and any base element is read into the same object
    // first.
    loadFromXML(xml_element, cdef);
    return cdef;
  }

  /**
   * Reads a JboElementImpl and populates an existing ComponentDef
   */	   
  static ComponentDefImpl loadFromXML(JboElementImpl xml_element, ComponentDefImpl cdef)
  {
    try
    {
      // Read name, get base. REMIND: no check for recursing on self.
      String name = xml_element.readString("Name");
      String extendsName = xml_element.readString("Extends");

      if (extendsName!=null && extendsName.length()>0)
      {
        JboElementImpl base_element =
             MetaObjectManager.loadBaseElement(extendsName);
        // The base is read into the same cdef before anything from this element. The name,
        // properties and class read below are therefore applied after the base's values.
        cdef = loadFromXML(base_element,cdef);
     
        // Once we've recursed, let's link to the base object
        ComponentDefImpl base_def = findDefObjectNoSub(extendsName);
        // The base definition is looked up only after the recursion has finished loading it.
        cdef.setBaseDefObject(base_def);
      }
	        
      // With no Name here, the name read from the base element stays.
      if (name!=null)
          cdef.setName(name);

      // Then read component-level properties.
      cdef.loadProperties(xml_element);
      
      // read class name.
      String clazzName = xml_element.readString("ComponentClass");
      try
      {
        // With no ComponentClass here, the class from the base stays, or else the default from
        // getComponentClass() applies.
        if (clazzName!=null) 
          cdef.setComponentClass(JBOClass.forName(clazzName));
      }
      catch (ClassNotFoundException ex)
      {
        // The exception carries the class name that failed to load.
        throw new CustomClassNotFoundException(clazzName, ex);
      }
    }
    catch (JboException jboex)
    {
      // JboExceptions pass through as they are, so they are not rewrapped by the generic handler
      // below.
      throw jboex;
    }
    catch (Exception ex)
    {
      // Any other failure becomes PersistenceException 26000, with the original exception added to
      // its details.
      PersistenceException pex = new PersistenceException("26000", null);
      pex.addToDetails(ex);
      throw pex;
    }
    return cdef;
  }

  /**
   * Binds a runtime component object to this definition object.  The default
   * implementation is to do nothing (i.e., for each component object to
   * implement its own definition).
   */
  void setDefForComponent(ComponentObjectImpl runObj)
  {
  }

  /**
   * Unbinds a runtime component object from this definition object.  A
   * dynamic definition removes itself from its package.
   */
  void unsetDefForComponent(ComponentObjectImpl runObj)
  {
    // Only a dynamic definition detaches itself from its package when a component is unbound.
    if (this.isDynamic())
      (getPackageDef()).removeChild(this, JTXMLTags.COMPONENT_OBJECT);
  }

}
