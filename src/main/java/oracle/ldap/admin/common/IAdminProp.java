package oracle.ldap.admin.common;

/**
 * Interface of an admin object that exposes its data as properties
 * identified by integer property IDs.
 */

public interface IAdminProp extends IAdminPropCommandLine {
  /*
   * Public methods.
   */

  /**
   * Get a property from the adminobject.
   * @param   propId  property ID to get
   * @return  the value of this property
   * @exception  oracle.ldap.admin.common.PropertyException
   *     if getting configuration data from storage
   */
  Object getProp (int propId) throws PropertyException;

  /**
   * Get an array of properties from the adminobject
   * @param   propList - array of property IDs
   * @return  the values of the properties of the adminobject
   * @exception  oracle.ldap.admin.common.PropertyException
   *     if getting configuration data from storage
   */
  Object[] getProps (int[] propList) throws PropertyException;

  /**
   * Set a property of the current adminobject.
   * @param   propId  property ID to reset
   * @param   objValue  property value object to reset
   * @exception  oracle.ldap.admin.common.PropertyException
   *     if there is an error saving this property
   */
  void setProp (int propId, Object objValue)
        throws PropertyException;

  /**
   * Set an array of properties to the current adminobject.
   * @param   idList  property ID list to set
   * @param   valList  property value list to set
   * @exception  oracle.ldap.admin.common.PropertyException
   *     if there is an error saving this property
   */
  void setProps(int [] idList, Object [] valList) 
      throws PropertyException;

  /**
   * Get a copy of the property value from the adminobject.
   * @param   propId  property ID to get
   * @return  the value of this property
   * @exception  oracle.ldap.admin.common.PropertyException
   *     if getting configuration data from storage
   */
  PropValue getPropValue(int propId) 
        throws PropertyException;

  /**
   * Get a copy of an array of properties from the adminobject
   * @param   propList - array of property IDs
   * @return  the values of the properties of the adminobject
   * @exception  oracle.ldap.admin.common.PropertyException
   *     if getting configuration data from storage
   */
  PropValue[] getPropValues(int[] propList) 
        throws PropertyException;

  /**
   * Set a property to the current adminobject with 
   * a new propValue object.
   * @param   propValue  property propValue object to reset
   * @exception  oracle.ldap.admin.common.PropertyException
   *     if there is an error saving this property
   */
  void setPropValue(PropValue propValue) 
        throws PropertyException;

  /**
   * Set an array of properties to the current adminobject.
   * @param   propValue  property value list to set
   * @exception  oracle.ldap.admin.common.PropertyException
   *     if there is an error saving this property
   */
  void setPropValues (PropValue [] propValue) 
        throws PropertyException;

  /**
   * Delete a property value from the adminObject.
   * This function is used to delete a single valued interninsic property
   * or a single value of a multi-valued intrinsic property. The deletion
   * will not be permanent until the saveChanges function is invoked.
   * @param   propId the property ID to delete
   * @exception  oracle.ldap.admin.common.PropertyException
   *     if there is an error saving this property
   * @see #saveChanges(int)
   */
  void deleteProp(int propId) 
        throws PropertyException;

  /**
   * Delete values of an multi-valued property from the adminObject.
   * The deletion will not be permanent until the saveChanges function 
   * is invoked.
   * @param   propId the property ID to delete
   * @exception  oracle.ldap.admin.common.PropertyException
   *     if there is an error saving this property
   * @see #saveChanges(int)
   */
  void deleteProps(int[] propId) 
        throws PropertyException;

  /**
   * Get a property name.
   * @param   propId  the property ID
   * @return  the name of this property ID
   */
  String getPropName(int propId);

  /**
   * Get an array of property names.
   * @param   propId  the property ID list
   * @return  array of names of this property ID
   */
  String[] getPropNames(int[] propId);

  /**
   * Save the pending changes of the adminobject.
   * @param   flag  save options
   * @exception   SaveChangeException if the changes cannot be saved
   */
  void saveChanges(int flag) throws SaveChangeException;

  /*
   * Change listener methods.
   */
  void addAdminPropertyChangeListener(AdminPropertyChangeListener l);

  /**
   * CommandProp.setSubCmd calls this on the old sub-command to detach itself before attaching to
   * the new one.
   */
  void removeAdminPropertyChangeListener(AdminPropertyChangeListener l);

  /*
   * Display property methods.
   */

  /**
   * Get a property's description.
   * @param   propId  the property ID
   * @return  the description of this property
   */
  String getPropDescription(int propId);

  /**
   * Get an array of property descriptions.
   * @param   propId  the property ID list
   * @return  the description of this property
   */
  String[] getPropDescriptions(int[] propId);

}
