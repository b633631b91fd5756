package oracle.ldap.admin.client.propEditors;

/**
 *
 *
 * This is a common interface for various controls or widgets to be used in a GridViewRow.
 * Collections of these controls are handled by GridView.
 *
 *
 */
interface GridViewItem
{


  /**
   * The value the control currently shows; getInitValue is the baseline that isModified, revert
   * and commit work from.
   */
  public Object getItemValue();
  public Object getInitValue();
  public void setInitValue(Object o);
  /**
   * The implementations here replace their IAdminProp, call update and return true.
   */
  public boolean setObject(Object obj);
  public void setItemValue(Object obj);

     /**
   * Get the propId of this control.
   * @return - property id
   */
  public int getPropId();


  /**
   * returns true if the control was modified since the last commit or update.
   * @param report - a conflict report
   * @return true if modified
   */
  public boolean isModified(StringBuffer report);

  /**
   * Reverts the control to its initial value.
   */

  public void revert();

    /**
   * Takes the new values and sets them to as the initial values.
   */
  public void commit();

  /**
   * do an update to this control from the IAdminProp.
   */
  public void update();

  /**
   * Cleanup cache.
   */
  public void shutdown();

}
