package oracle.mtg.informix7.ui;

import oracle.mtg.migrationUI.MTGAccessibility;

/** This class extends Informix7SingleTreeNode representing a tree element
  * for an Informix database.
  */
public class Informix7Database extends Informix7SingleTreeNode
 implements MTGAccessibility
{
  /**
   * Static and shared by all database nodes; every constructor overwrites them with the same
   * bundle strings.
   */
  static String m_accessibleName;
  static String m_accessibleDescription;

  private boolean m_isLoaded              = false;
  private boolean m_isMapped              = false;

  public Informix7Database(String  objectType,
                        String  name,
                        int id)
  {
    // The third argument is the id as text (id 7 gives "7"); it is shown beside the Database ID
    // caption from getSecondLabelName.
    super(objectType, name, Integer.toString(id),id,"DB");
    // get accesible strings 
    m_accessibleName = m_res.getString(ResConsts.ACCESSIBILITY_DATABASE_NAME); 
    m_accessibleDescription = m_res.getString(ResConsts.ACCESSIBILITY_DATABASE_DESCRIPTION);  
  }


  /** Returns the image file used for the tree item icon
    * @return String representing the GIF file.
    */
  public String getImageFile()
  {
    return "images/database_B.gif";
  }

   /** Returns the image file used for the tree selection icon
    * @return String representing the GIF file.
    */
    public String getIconFile()
    {
      return "images/database.gif" ;
    }

    /** This method provides the text of the second label in
       *the property sheet panel  (the first label is the
       *node identifier, name in this case).
       *
       * @return the Database ID which applies
       */
      protected String getSecondLabelName()
      {
        // This caption labels the id text that the constructor passes to super.
        return m_res.getString(oracle.mtg.plugin.ui.ResConsts.DATABASE_ID) + ":";
      }

      /** Returns the accessible name of the UI item 
         * @return String.
         */
        public String getAccessibleName(){
           return m_accessibleName;
        } 
        /** Returns the accessible description of the UI item
         * @return String.
         */
        public String getAccessibleDescription(){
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
}
