package oracle.mtg.informix7.ui;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableScrollBox;
import oracle.mtg.informix7.server.Chunk;
import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.migration.SpreadTableData;
import oracle.mtg.migration.SpreadTableHeaders;
import oracle.mtg.migrationUI.AccessUtils;
import oracle.mtg.migrationUI.MTGAccessibility;

/** This class extends Informix7SingleTreeNode representing a tree element
  * for a Informix Dbspace (containers of sorts).
  */
public class Informix7Dbspace extends Informix7SingleTreeNode
 implements MTGAccessibility
{
  static String m_accessibleName;
  static String m_accessibleDescription;
  
  private boolean m_isLoaded              = false;
  private boolean m_isMapped              = false;

  private Chunk[] m_chunks = null;
  private SpreadTableData    m_tableData ;
  private SpreadTableHeaders m_headerData ;
  /**
   * size_pages times the server page size, worked out once in the constructor; for example, 500
   * pages at 2048 gives 1024000.
   */
  private int m_size;
  private int m_fchunk;
  private int m_is_blobspace;
  private int m_is_temp;
  private  LWTextField  _nameField;
  private int m_dbserver_pagesize=0;

  public Informix7Dbspace(String  objectType,
                           int id,
                           String  name,
                           String  owner,
                           int fchunk,
                           int is_blobspace,
                           int is_temp,
                           int size_pages)
  {
    super(objectType, name, owner,id,"DBS");
    // Field initializers have already run when this line executes, so m_dbserver_pagesize is still
    // 0 and the page size is fetched from the service here.
    m_size=size_pages*getDbServerPageSize();
    m_fchunk = fchunk;
    m_is_blobspace = is_blobspace;
    m_is_temp= is_temp;
    // get accessible strings
    m_accessibleName = m_res.getString(ResConsts.ACCESSIBILITY_DBSPACE_NAME);
    m_accessibleDescription = m_res.getString(ResConsts.ACCESSIBILITY_DBSPACE_DESCRIPTION);
  }


  /** Returns the image file used for the tree item icon
    * @return String representing the GIF file.
    */
  public String getImageFile()
  {
    return "images/tablespace_B.gif";
  }

    /** Returns the image file used for the tree selection icon
      * @return String representing the GIF file.
     */
      public String getIconFile()
      {
        return "images/tablespace.gif" ;
      }

    /** This method provides the text of the second label in the
       * property sheet panel  (the first label is the node
       * identifier, dbspace name in this case).
       *
       * @return the owner of the informix dbspace in question
       */
   protected String getSecondLabelName()
   {
    return m_res.getString(oracle.mtg.plugin.ui.ResConsts.OWNER) + ":";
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

  /**
   * Override from parent to return the DBSPACE data label.
   * @return String.
   */
  protected String bottomPanelLabel()
  {
    return m_res.getString(ResConsts.DBSPACE_DATA);
  }


  /**
   * Override from parent to return the DBSPACE data
   * EwtComponent.
   * @return EwtComponent.
   */
  protected EwtComponent bottomPanel()
  {
    // Overridden for dbspace data panel
    EwtContainer  results =    new EwtContainer(new BorderLayout());

    // Chunks and the table model are loaded on the first call only; later calls reuse m_tableData
    // and m_headerData.
    if (m_chunks==null)  {
      try
      {
        m_chunks = super.m_service.getChunksForDbspace(getId());
        // Column-first layout, data[column][row]: four columns (id, file name, size, offset) and
        // one row per chunk.
        String[][] data = new String[4][m_chunks.length];
        for (int i=0; i<m_chunks.length; i++)
        {
          data[0][i] = new Integer(m_chunks[i].chknum).toString();
          data[1][i] = m_chunks[i].fname;
          data[2][i] = new Integer(m_chunks[i].chksize).toString();
          // The column order must match the header order set below.
          data[3][i] = new Integer(m_chunks[i].offset).toString();
       }
        m_tableData =  new  SpreadTableData(data);
        String[] header = new String[4];
        header[0] =        m_res.getString(oracle.mtg.plugin.ui.ResConsts.ID);
        header[1] =        m_res.getString(oracle.mtg.plugin.ui.ResConsts.NAME);
        header[2] =        m_res.getString(ResConsts.SIZEPAGES);
        header[3] =        m_res.getString(ResConsts.OFFSET);
        m_headerData =  new SpreadTableHeaders(header);
      }
      catch (MigrationSQLException e)
      {
        issueAlert(e.reason);
        // m_chunks stays null, so the next call tries the load again.
        return null;
      }
    }

    // A new table is built on each call from the cached data.
    SpreadTable  table =    new SpreadTable(m_tableData, m_headerData, null);
    table.setDefaultColumnWidth(100);
    results.add(new TableScrollBox(table, 0, 0));
    return results;
  }

  /**  Should return a panel to appear at the top of
    *  property sheet when selected in Model Browser tree.
    *  Override for Informix-specific header Panel.
    *
    * @return  Container
    */
  protected EwtContainer headerPanel()
  {
    String accessibleText;
    EwtContainer  box =
      new EwtContainer();
    GridBagLayout     gb = new GridBagLayout();
    GridBagConstraints c = new GridBagConstraints();
    box.setLayout(gb);

    // Container tablespace image
    LWLabel imageLabel = new LWLabel();
    imageLabel.setImage(getIntegrationAccess().getImage(getImageFile()));
    // The image sits in column 0; the label and read-only field pairs sit in columns 1 and 2, with
    // column weights 20/20/60.
    buildConstraints(c,0,0,1,2,20,0,
                     GridBagConstraints.HORIZONTAL,
                     GridBagConstraints.NORTH);
    gb.setConstraints(imageLabel,c);

    // Container "Name" label
    LWLabel   nameLabel   =
      new LWLabel(m_res.getString(oracle.mtg.plugin.ui.ResConsts.NAME) + ":");
    buildConstraints(c,1,0,1,1,20,0,
                     GridBagConstraints.HORIZONTAL,
                     GridBagConstraints.NORTH);
    gb.setConstraints(nameLabel,c);

    // Container name text field
    _nameField = new LWTextField(getName());
    // Produces the textbox text, then the name, then a space, the label text, a space and "Name:",
    // with no space between the first text and the name.
    accessibleText = m_res.getString(
        oracle.mtg.plugin.ui.ResConsts.ACCESSIBLE_TEXTBOX_TEXT)  + 
           getName() + " " + m_res.getString(
        oracle.mtg.plugin.ui.ResConsts.ACCESSIBLE_LABEL_TEXT) +
           " " + m_res.getString(
        oracle.mtg.plugin.ui.ResConsts.NAME) + ":";
    AccessUtils.setAccessible(_nameField,"nameLabel",accessibleText);        
        
    // All header fields are display-only.
    _nameField.setEditable(false);
    buildConstraints(c,2,0,1,1,60,0,
                     GridBagConstraints.HORIZONTAL,
                     GridBagConstraints.NORTH);
    gb.setConstraints(_nameField,c);

    // Container "Owner" label
    LWLabel   ownerLabel  =
      new LWLabel(getSecondLabelName());
    buildConstraints(c,1,1,1,1,20,0,
                     GridBagConstraints.HORIZONTAL,
                     GridBagConstraints.NORTH);
    gb.setConstraints(ownerLabel,c);

    // Container owner text field
    LWTextField  ownerField = new LWTextField(getOwner());
    accessibleText = m_res.getString(
        oracle.mtg.plugin.ui.ResConsts.ACCESSIBLE_TEXTBOX_TEXT)  +
           getOwner() + " " + m_res.getString(
           oracle.mtg.plugin.ui.ResConsts.ACCESSIBLE_LABEL_TEXT) +
           " " + getSecondLabelName();
    AccessUtils.setAccessible(ownerField,"ownerField",accessibleText);
           
    ownerField.setEditable(false);
    buildConstraints(c,2,1,1,1,60,0,
                     GridBagConstraints.HORIZONTAL,
                     GridBagConstraints.NORTH);
    gb.setConstraints(ownerField,c);

    // Container "Size" label
    LWLabel   sizeLabel  =
      new LWLabel(m_res.getString(ResConsts.SIZEKB) + ":");
    buildConstraints(c,1,2,1,1,20,0,
                     GridBagConstraints.HORIZONTAL,
                     GridBagConstraints.NORTH);
    gb.setConstraints(sizeLabel,c);

    // Container size text field
    LWTextField sizeField = new LWTextField(new Integer(getSize()).toString());
    accessibleText = m_res.getString(
        oracle.mtg.plugin.ui.ResConsts.ACCESSIBLE_TEXTBOX_TEXT)  + 
           new Integer(getSize()).toString() + " " + m_res.getString(
        oracle.mtg.plugin.ui.ResConsts.ACCESSIBLE_LABEL_TEXT) + " " +
        m_res.getString(ResConsts.SIZEKB) + ":";
    
    AccessUtils.setAccessible(sizeField,"sizeField",accessibleText);    
       
    sizeField.setEditable(false);
    buildConstraints(c,2,2,1,1,60,0,
                     GridBagConstraints.HORIZONTAL,
                     GridBagConstraints.NORTH);
    gb.setConstraints(sizeField,c);


    // Add to container
    box.add(imageLabel);
    box.add(nameLabel);
    box.add(_nameField);
    box.add(ownerLabel);
    box.add(ownerField);
    box.add(sizeLabel);
    box.add(sizeField);

    return box;
  }

  private int getSize()
  {
    return m_size;
  }

  private int getDbServerPageSize()
  {
    // 0 means "not fetched yet", so a server that reports 0 is queried again on every call.
    if (m_dbserver_pagesize==0){
      try
      {
        m_dbserver_pagesize = super.m_service.getDatabaseServerPageSize();
      }catch (MigrationSQLException e) {
          issueAlert(e.reason);
          // On failure 0 is returned and nothing is cached, so the dbspace size shows 0.
          return 0;
        }
      }
    return m_dbserver_pagesize;
  }
}
