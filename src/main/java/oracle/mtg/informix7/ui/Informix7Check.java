package oracle.mtg.informix7.ui;

import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.migrationUI.MTGAccessibility;

/** This class extends Informix7SingleTextTreeNode representing a tree element
  * for an Informix check constraint.
  */
public class Informix7Check extends Informix7SingleTextTreeNode
        implements MTGAccessibility
{
  /**
   * Static and shared by every check node; each constructor reloads the same bundle strings.
   */
  static String m_accessibleName;
  static String m_accessibleDescription;

  public Informix7Check(String   objectType,
                     String   name,
                     String   owner,
                     int      constraintId,
                     int      parentId)
  {
    // "C" is the same object type code that the parent Informix7Checks node uses.
    super(objectType, name, owner, constraintId, parentId,"C");

    // Get accessible strings
    m_accessibleName = m_res.getString(ResConsts.ACCESSIBILITY_CHECK_NAME );
    m_accessibleDescription = m_res.getString(ResConsts.ACCESSIBILITY_CHECK_DESCRIPTION); 
  }


  /** Returns the image file used for the tree item icon
    * @return String representing the GIF file.
    */
  public String getIconFile()
  {
    return "images/constraint.gif" ;
  }


  /** Returns the image file used for the tree selection icon
    * @return String representing the GIF file.
    */
  public String getImageFile()
  {
    return "images/constraint_B.gif" ;

  }

   /** Returns the accessible name of UI Item
    * @return String.
    */
   public String getAccessibleName()
   {
      return m_accessibleName;
   }
  
  /** Returns the accessible description of UI Item
    * @return String.
    */
   public String getAccessibleDescription()
   {
      return m_accessibleDescription;
   }

   /**Returns true to indicate that this property sheet will have a
      *node identifier which appears above the tabbed
      *panes.
      */
     public boolean getNodeLabel()
     {
       return true;
     }

   /**  This method retrieves the text definition
    * of the Informix7 Source for this check constraint
    * from the service.
    * @return String the SQL text
    */
   protected String getText()
   {
     // The text is fetched once and cached; if the fetch fails it stays null and the next call
     // fetches again.
     if (super.getText()==null)
     {
       try
       {
         // The check is looked up by its database id and its constraint id.
         setText(m_service.getCheckText(getDbId(),getId()));
       }
       catch (MigrationSQLException e)
       {
         issueAlert(e.toString());
       }
     }
     return super.getText();
   }

   /**  This method updates the text definition
    * of the Informix7 Source for this check constraint .
    * @param newText the new text
    */
   protected void updateInformix7(String newText)
   {
     try
     {
       // Errors are shown to the user and not rethrown, so the caller cannot tell whether the
       // update took effect.
       m_service.updateCheckText(    getDbId(),getId(),newText);
     }
     catch (MigrationSQLException e)
     {
       issueAlert(e.getMessage());
     }
   }
}
