package oracle.ds.registry;

import java.util.List;

import oracle.xml.parser.v2.XMLElement;

/**
 Defines interface for manipulating a <code>DSParameter</code>.
 Method <code>toXML</code> returns the XML representation of this
 <code>DSParameter</code> as an
 <code>XMLElement</code>.
 A <code>DSParameter</code> may have value of simple value type (character string, integer) or
 complex XML type (another <code>DSParameter</code>).
 To obtain the value as a character string, use <code>getStringValue</code>.
 To obtain the value as an object, use <code>getObjectValue</code>;
 however, no assumption should be made as to
 what type of object is returned.
 */

public interface DSParameter 
{
  /**
   Returns all of the child parameters as a <code>List</code> object that contains
   <code>DSParameter</code> objects.
   @return the <code>List</code> object that contains <code>DSParameter</code> 
           objects
   */ 
  List getAllChildParameters();
  
  /**
   Returns the first child parameter with the specified path or name as a <code>DSParameter</code>.
   This is a convenience routine equivalent to <code>getChildParameter("name")[0]</code>.
   If the argument is in the form of path, it is equivalent to use
   <code>firstCall.getChildParameter("name0").getChildParameter("name1").getChildParameter("name2")</code>.
   @param name the child parameter name or path of child parameter names
   @exception DSRegistryException thrown for generic registry error
   @return the child parameter with the specified name or path as a
     <code>DSParameter</code> 
   */ 
  DSParameter  getChildParameter(String name) 
    throws DSRegistryException;
  
  /**
   Returns the first child parameter value (type <tt>Object</tt>) with the specified path or name as a <tt>String</tt>.
   This is a convenience routine equivalent to <code>getChildParameter(name).getObjectValue()</code>.
   If the argument is in the form of path, it is equivalent to use
   <code>firstCall.getChildParameter("name0").getChildParameter("name1").getChildParameter("name2")</code>.
   @param name the child parameter name or path of child parameter names
   @exception DSRegistryException thrown for generic registry error
   @return the child parameter value with the specified name or path as an 
           <tt>Object</tt>
   */
  Object getChildParameterObjectValue(String name) 
    throws DSRegistryException;
  
  /**
   Returns the first child parameter value (type <tt>String</tt>) with the specified path or name as a <tt>String</tt>.
   This is a convenience routine equivalent to <code>getChildParameter(name).getStringValue()</code>.
   If the argument is in the form of path, it is equivalent to use
   <code>firstCall.getChildParameter("name0").getChildParameter("name1").getChildParameter("name2")</code>.
   @param name the child parameter name or path of child parameter names
   @exception DSRegistryException thrown for generic registry error
   @return the child parameter value with the specified name or path as a
           <tt>String</tt>
   */
  String getChildParameterStringValue(String name) 
    throws DSRegistryException;

  /**
   Returns all of the child parameters with the specified path or name as a <code>List</code> object
   that contains <code>DSParameter</code> objects.
   If the argument is in the form of path, it is equivalent to use
   <code>getChildParameters("name0").getChildParameters("name1").getChildParameters("name2")</code>.
   @param name the child parameter name or path of child parameter names
   @exception DSRegistryException thrown for generic registry error
   @return the <code>List</code> object that contains <code>DSParameter</code> objects with 
           the specified name or path
   */
  List getChildParameters(String name) 
    throws DSRegistryException;
  
  /**
   Returns the parameter value of this <code>DSParameter</code> as an <code>Object</code>.
   <p>
   Note that no assumption should be made as to what java type 
   this <code>Object</code> is. 
   It can be <tt>Integer</tt>, <tt>String</tt>, 
   <tt>XMLElement</tt> and there is no way to predict that.
   @return the parameter value as an <code>Object</code>
   @exception DSRegistryException thrown for generic registry error
   */
  Object getObjectValue()
    throws DSRegistryException;

  /**
   Returns the parameter value of this <code>DSParameter</code> as a <tt>String</tt>.
   @return the parameter value as a <tt>String</tt>
   @exception DSRegistryException thrown for generic registry error
   */
  String getStringValue()
    throws DSRegistryException;

  /**
   Returns the <code>XMLElement</code> equivalent of this 
   <code>DSParameter</code>.
   @return the <code>XMLElement</code> equivalent of this
           <code>DSParameter</code>
   */ 
  XMLElement toXML();
}
