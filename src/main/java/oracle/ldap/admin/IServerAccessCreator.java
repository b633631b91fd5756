package oracle.ldap.admin;

import java.io.ByteArrayOutputStream;

/**
 * Interface for the LDAP server communications.
 */
interface IServerAccessCreator extends IServerAccessGlobals
{
  /**
   * Create an array of Modifications.
   * @param modIndex The number of array elements.
   * @return An array of modifications.
   */
    Object[] createModificationArray( int modIndex );

  /**
   * Create a Modification.
   * @param errorState The modification operation: ADD, REPLACE, DELETE.
   * @param attrName The name of the attribute being modified.
   * @return The created Modification.
   */
    Object createModification(int errorState, String attrName);
  
  /**
   * Create a Modification.
   * @param errorState The modification operation: ADD, REPLACE, DELETE.
   * @param attrName The name of the attribute being modified.
   * @param attrValue The value of the attribute being modified.
   * @return The created Modification.
   */
    Object createModification(int errorState, 
                              String attrName, 
                              String attrValue);

  /**
   * Create a Modification.
   * @param errorState The modification operation: ADD, REPLACE, DELETE.
   * @param attrName The name of the attribute being modified.
   * @param attrValue The value of the attribute being modified.
   * @return The created Modification.
   */
  Object createModification(int errorState, 
                            String attrName, 
                            Object attrValue);

  /**
   * Create a Modification.
   * @param errorState The modification operation: ADD, REPLACE, DELETE.
   * @param attrName The name of the attribute being modified.
   * @param attrValue The value of the attribute being modified.
   * @return The created Modification.
   */
    Object createModification(int errorState, 
                              String attrName, 
                              String[] attrValue);

  /**
   * Create a Modification.
   * @param errorState The modification operation: ADD, REPLACE, DELETE.
   * @param attr The Attributes being modified.
   * @return The created Modification.
   */
    Object createModification(int errorState, 
                              Object attr);

  /**
   * Create an array of Attributes.
   * @param attrIndex The number of array elements.
   * @return An array of Attributes.
   */
    Object[] createAttributeArray( int attrIndex );

  /**
   * Create an Attribute.
   * @param name The name of the attribute being modified.
   * @param value The value of the attribute being modified.
   * @return The created Attribute.
   */
    Object createAttribute(String name, String value);

  /**
   * Create an Attribute.
   * @param name The name of the attribute being modified.
   * @param values The values of the attribute being modified.
   * @return The created Attribute.
   */
    Object createAttribute(String name, String[] values);

  /**
   * Create an Attribute.
   * @param name The name of the attribute being modified.
   * @param values The values of the attribute being modified.
   * @return The created Attribute.
   */
    Object createAttribute(String name, Object values);

  /**
   * Get the type (name) of an Attribute.
   * @param attr The Attribute.
   * @return The type of the Attribute.
   */
    String getType(Object attr);

  /**
   * Get the values of an Attribute.
   * @param attr The Attribute.
   * @return The values of the Attribute.
   */
    String[] getValues(Object attr);

  /**
   * Get the No-UTF-8 values of the attribute.
   * @param attr Attribute.
   */
    ByteArrayOutputStream[] getNoUTF8Values(Object attr);
    
  /**
   * Get the object name.
   * @param entry The LDAP entry to be evaluated.
   * @return DN of the entry.
   */
    String getName(Object entry);

  /**
   * Get the user parm. of the LDAP event listener.
   * @param listener The LDAP event listener.
   */
    Object getUserParm(Object listener);

  /**
   * Get the LDAP entry.
   * @param listener The LDAP event listener.
   */
    Object getSearchEntry(Object listener);
    
    /**
     * Get the array of Attributes for an entry.
     * @param entry The Attributes for this object.
     * @return An array of Attributes.
     */
    Object[] getAttributes(Object entry);
}
