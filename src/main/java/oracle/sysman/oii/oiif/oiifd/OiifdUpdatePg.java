package oracle.sysman.oii.oiif.oiifd;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.SortableTwoDDataSource;
import oracle.ewt.graphics.Appearance;
import oracle.ewt.grid.BooleanInputHandler;
import oracle.ewt.grid.CheckPainter;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridToolTipClient;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.TruncatingTextPainter;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.oii.oiic.OiicInstallSession;
import oracle.sysman.oii.oiic.OiicNotifChecker;
import oracle.sysman.oii.oiif.oiifm.OiifmAlert;
import oracle.sysman.oii.oiig.OiigNotifConfig;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiCompInvEntry;
import oracle.sysman.oii.oiii.OiiiInstallCompInvEntry;
import oracle.sysman.oii.oiii.OiiiInstallInventory;
import oracle.sysman.oii.oiii.OiiiOracleHomeInfo;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * Property page letting the user register for update notifications on the installed products.
 */

public class OiifdUpdatePg extends OiifdPropertyPage
                         implements ItemListener, ActionListener
{
  // view mode: components of this session
  private static final int THIS_SESSION = 0;

  // view mode: all components of the inventory
  private static final int ALL_COMPS = 1;

  // information class associating an OH with a compInvEntry
  private class  OiifdCompOHs
  {
    /**
     * The first entry met for this component, which supplies the row's name and version.
     */
    private OiiiInstallCompInvEntry m_icie; // comp inv entry
    /**
     * Home ids in step with m_icies: index i of both lists refers to the same home. For example,
     * "db" version 1.0 found in homes 0 and 2 gives one row, with m_ohIds [0, 2] and two entries
     * in m_icies.
     */
    private Vector                  m_ohIds; // OH ids by list
    /**
     * One entry per home in which this component appears, in the same order as m_ohIds.
     * propagateChecks sets the notification flag on every entry here, so checking a single row
     * requests notifications for the component in all its homes.
     */
    private Vector                  m_icies; // ICIEs
    /**
     * Row check state. It is only ever switched on while the association is built, and the table's
     * check column is seeded from it.
     */
    private boolean                 m_checked; // selected or not

    /**
     * Starts unchecked and empty. convertPerHomesToPerComps adds one entry per home and checks the
     * row if any of those entries already requested notifications.
     */
    public OiifdCompOHs(OiiiInstallCompInvEntry icie)
    {
      // Unchecked until an entry with a notification request is added.
      m_checked = false;
      m_icie = icie;
      // Starts empty and is filled through addOHInd.
      m_ohIds = new Vector();
      // Filled in step with m_ohIds through addOHInd.
      m_icies = new Vector();
    }

    /**
     * The first entry met for this name and version. Its display name and version fill the row,
     * whichever home it came from.
     */
    public OiiiInstallCompInvEntry getCompInvEntry(){return m_icie;}
    /**
     * Callers must pass OiiiInstallCompInvEntry instances, because propagateChecks casts every
     * element of m_icies to that type.
     */
    public void addOHInd(int ind, OiiiCompInvEntry icie)
    {
      // The home index and its entry are appended together, keeping both lists aligned.
      m_ohIds.addElement(new Integer(ind));
      m_icies.addElement(icie);
    }
    /**
     * Same order and length as getCompEntries.
     */
    public Vector getOHIds(){return m_ohIds;}
    public boolean isChecked(){return m_checked;}
    public void setChecked(boolean val){m_checked = val;}
    /**
     * The entries whose notification flag follows the row's check state.
     */
    public Vector getCompEntries(){return m_icies;}
  }


  // total number of columns for this table
  protected short m_totalColumns = 4;

  // external margin used within the panel
  private final int m_extMargin = 5;

  // index of check column
  private static final short CHECK_COL = 0;

  // index of product name column
  private static final short PROD_COL = 1;

  // index of version column
  private static final short VERSION_COL = 2;

  // index of the object column ( hidden )
  private static final short OBJ_COL = 3;

  // minimum size for check colum
  private static final short CHECK_COL_WIDTH = 20;

  // minimum size for product column
  private static final short PROD_COL_WIDTH = 340;

  // minimum size for version column
  private static final short VERSION_COL_WIDTH =  70;

  // internal marker
  private static final String INTERNAL = "internal";

  // label allowing specifying products
  private LWCheckbox m_selProdsChk;

  // button for performing delete actions
  private PushButton m_deleteBtn;

  // state indicating if a deletion has happended or not
  private boolean m_bHasDeletion = false;

  // email label
  private LWLabel m_emailLabel;

  // label for host name
  private LWLabel m_hostLabel;

  // choice on view mode ( "currently installed products", "All products" )
  private LWChoice m_viewChoice;

  // e-mail id entered by the user
  private String m_emailId;

  // host name entered by the user
  private String m_hostName;

  // e-mail field
  private LWTextField m_emailTF;

  // host name field
  private LWTextField m_hostTF;

  // flag indicating if the product list should be used
  private boolean m_bSpecify = false;

  // components per home id, for each view mode
  private Hashtable [] m_perHomes = new Hashtable [2];

  // component-to-homes associations, for each view mode
  private Hashtable [] m_perComps = new Hashtable [2];

  // scrollable table reserved to the display of the installed products
  private OiifdScrollableTable m_prodsTable;

  // actual data reserved to display the installed products
  private SortableTwoDDataSource m_prodsTableData;

  // installation session
  private OiicInstallSession m_insSession;

  // associated inventory
  private OiiiInstallInventory m_inventory;

  /**
   * Constructor for the property page
   */
  public OiifdUpdatePg(OiicInstallSession insSession)
  {
    // get the title string
    super(OiixResourceBundle.getString("S_UPDATES_TITLE"));

    // remember the installation session
    m_insSession = insSession;

    // get the relative notification manager
    OiicNotifChecker notifChecker = m_insSession.getNotifChecker();

    // get the hash denoting the notification's requester preferences
    OiigNotifConfig notifProps = notifChecker.getNotifConfig();

    // those are all from previous selection... can be answered and initialized accordingly
    m_bSpecify = notifProps.shouldRegisterForNotifs();
    // May be null or empty. It is used only to fill the e-mail field, and validateControls reads
    // the field back rather than this value.
    m_emailId  = notifProps.getEmailId();
    // May be null or empty. As with the e-mail, only the host field's text is used on validation.
    m_hostName = notifProps.getHostName();

    // all the comps which were useful at install time ( consisders also comps which
    // might have not been installed )
    m_perHomes [THIS_SESSION] = notifChecker.getPatchCheckComps();

    // get the inventory
    m_inventory = m_insSession.getInstallAreaControl().getInstallInventory();
  }

  /*****************************************************************************
   * To support ItemListener interface *
   *****************************************************************************/

  /**
   * managing sate changes on teh component
   * @parm e item event
   */
  public void itemStateChanged(ItemEvent e)
  {
    // Only the checkbox and the view choice are handled. Events from any other source are ignored.
    Object source = e.getSource();

    // coming from specify button
    if (source == m_selProdsChk)
    {
      // enable specific UI or not
      enableSpecify(m_selProdsChk.getState());

      // that's it.
      return;
    }

    // coming from choice box
    if (source == m_viewChoice)
    {
      // called when switching between choices : current products or all products
      refreshList();
    }
  }

  /***********************************************************************************
   * Methods overriding ones from the ancestor *
   ***********************************************************************************/

  /**
   * Getter on column count for grid
   * @return short indicates the number of columns the table is made of
   */
  protected short getColumnCount(){return m_totalColumns;}

  /**
   * This method return a reference on the scrollable table holding the grid
   * @return OiifdScrollableTable containing the complete grid
   */
  protected OiifdScrollableTable getMCW(){return m_prodsTable;}

  /**
   * This method return a reference on the table data
   * @return SortableTwoDDataSource
   */
  protected SortableTwoDDataSource getTableData(){return m_prodsTableData;}

  /**
   * This method return a reference on the Grid
   * @return Grid
   */
  protected Grid getGrid(){return m_prodsTable.getTable().getGrid();}

  /**
   * This methods returns the column names
   * @return ArrayOneDDataSouce as column names
   */
  protected ArrayOneDDataSource getColumnHeaders()
  {
    // Four headers, matching m_totalColumns and the column indices. The check column and the
    // hidden object column get empty titles.
    return new ArrayOneDDataSource(new String [] {"",
              OiixResourceBundle.getString("S_REG_PRODUCT"),
              OiixResourceBundle.getString("S_REG_VERSION"), ""});
  }

  /*****************
   * Utility stuff *
   *****************/

  /**
   * Method called for setting the initial action ie selecting the neaded row
   * @param row the row we want to select
   */
  public void setSelectedRow(int row)
  {
    Grid grid = m_prodsTable.getTable().getGrid();

    // Nothing to select in an empty grid. For a non-empty grid, the row is passed on without being
    // checked against the row count.
    if (grid.getRowCount() == 0) return;

    // select row
    grid.getGridSelection().setRowSelected(row, true);
  }

  /**
   * This method clear the input fields of the UI
   */
  private void clearInputFields()
  {
    // big cleanup... put empty strings everyvhere!!
    ((LWTextComponent)m_emailTF).setText(""); ((LWTextComponent)m_hostTF).setText("");
  }

  /**
   * refresh list according to chioce mode.  Filter what is to be displayed depending on
   * where the component was installed from ( this session ) or from which home ( all producs )
   */
  private void refreshList()
  {
    // what is selected in the mode choice
    int ind = m_viewChoice.getSelectedIndex();

    // compute the inventory components only when needed
    if ( ind == ALL_COMPS && m_perHomes [ALL_COMPS] == null )
      m_perHomes [ALL_COMPS] = getInterestingInvComps(m_inventory);

    // repopulate the list properly
    populateIPList(ind);
  }

  /**
   * This method enables specify controls when necessary
   *
   * @param bEnable true if want to be enabled, false otherwise
   */
  private void enableSpecify(boolean bEnable)
  {
    // line by line
    ((LWTextComponent)m_emailTF).setEnabled(bEnable);
    ((LWTextComponent)m_hostTF).setEnabled(bEnable);

    // The view choice and the grid follow the checkbox together with the text fields, so products
    // can only be picked while registering. The checkbox itself always stays enabled so the user
    // can switch back.
    m_viewChoice.setEnabled(bEnable);
    // m_prodsTable must already exist here. onCreatePage builds it before addControls calls this
    // method.
    m_prodsTable.getGrid().setEnabled(bEnable);
  }

  /**
   * This method initializes the controls
   */
  void addControls()
  {
    EwtContainer zeContainer = new EwtContainer(new GridBagLayout());

    // Holds the view label, the view choice and the product table. It must exist before the group
    // box that wraps it is built.
    EwtContainer innerContain = new EwtContainer(new GridBagLayout());

    // specify label
    m_selProdsChk = new LWCheckbox(OiixResourceBundle.getString("S_REG_SEL_PRODS"));

    // set state accordingly
    m_selProdsChk.setState(m_bSpecify);

    // installed products label
    LWLabel redLabel = new LWLabel(OiixResourceBundle.getString("S_REG_INS_PRODS"));

    // wrap the inner container in a group box
    GroupBoxContainer zeGrContainer = new GroupBoxContainer(redLabel, innerContain);

    // e-mail label
    m_emailLabel = new LWLabel(OiixResourceBundle.getString("S_REG_EMAIL"));

    // host name label
    m_hostLabel = new LWLabel(OiixResourceBundle.getString("S_REG_HOSTNAME"));

    // view by
    LWLabel viewLabel = new LWLabel(OiixResourceBundle.getString("S_REG_VIEWBY"));

    // host name ( may be null or empty )
    m_hostTF = new LWTextField(30);

    // initialize it
    ((LWTextComponent)m_hostTF).setText(m_hostName);

    // e-mail ( may be null or empty )
    m_emailTF = new LWTextField(30);

    // initialize it
    ((LWTextComponent)m_emailTF).setText(m_emailId);

    // view by choice
    m_viewChoice = new LWChoice();

    // add its items
    m_viewChoice.addItem(OiixResourceBundle.getString("S_REG_CUR_INS"));
    // The order of the items must match THIS_SESSION (0) and ALL_COMPS (1). The selected index is
    // used directly as the mode and as the index into m_perHomes and m_perComps.
    m_viewChoice.addItem(OiixResourceBundle.getString("S_REG_ALL"));

    // add controls at right place
    add(m_selProdsChk, 0, 0, 2, 1, GridBagConstraints.HORIZONTAL,
             GridBagConstraints.WEST, 0.0, 0.0, 10, 8, 0, 8, 0, 0);
    // The labels sit in the first column without filling, and the text fields in the second column
    // stretch horizontally.
    add(m_emailLabel, 0, 1, 1, 1, GridBagConstraints.NONE,
             GridBagConstraints.WEST, 0.0, 0.0, m_extMargin, 8, 0, 2, 0, 0);
    // Unlike the host field, the e-mail field passes 0 as its third layout value, while its
    // weights and margins otherwise match.
    add(m_emailTF, 1, 1, 0, 1, GridBagConstraints.HORIZONTAL,
                                  GridBagConstraints.WEST,
                                  1.0, 0.0, m_extMargin, 2, 0, 8, 0, 0);
    // Only the host row carries a bottom margin, which separates the text rows from the product
    // group box.
    add(m_hostLabel, 0, 2, 1, 1, GridBagConstraints.NONE,
             GridBagConstraints.WEST, 0.0, 0.0, m_extMargin, 8, m_extMargin, 2, 0, 0);
    // Row 2 mirrors row 1, with the host name field stretching horizontally.
    add(m_hostTF, 1, 2, 1, 1, GridBagConstraints.HORIZONTAL,
                              GridBagConstraints.WEST, 1.0, 0.0, m_extMargin, 2, 0, 8, 0, 0);
    // The group box is the only control with both weights at 1.0, so it absorbs the page's extra
    // width and height, while the checkbox and the text rows keep their natural height.
    add(zeGrContainer, 0, 3, 2, 1, GridBagConstraints.BOTH,
                           GridBagConstraints.WEST, 1.0, 1.0, 3*m_extMargin, 8, 8, 8, 0, 0);

    // add controls
    add(innerContain, viewLabel, 0, 0, 1, 1, GridBagConstraints.NONE,
                                 GridBagConstraints.EAST, 1.0, 0.0, m_extMargin, 0, 0+m_extMargin, 8, 0, 0);
    add(innerContain, m_viewChoice, 1, 0, 1, 1, GridBagConstraints.HORIZONTAL,
                                 GridBagConstraints.EAST, 0.0, 0.0, m_extMargin, 0, 0+m_extMargin, 8, 0, 0);
    // The table spans the full width of the inner container, under the view label and choice, and
    // takes its spare space in both directions.
    add(innerContain, m_prodsTable, 0, 1, 3, 1, GridBagConstraints.BOTH,
                              GridBagConstraints.WEST, 1.0, 1.0, m_extMargin, 8, 8, 8, 0, 0);

    // set up those
    enableSpecify(m_bSpecify);
  }

  /**
   * initialize UI from model
   */
  protected void initializePage(){initTableData();}

  /**
   * Additional stuff for page creation
   */
  protected void onCreatePage()
  {
    // get property sheet
    OiifdPropertySheet sheet = null;

    // retrieve the property sheet accordignly
    for (Component component = this; (component = component.getParent()) != null; )
      if (component instanceof OiifdPropertySheet)
        sheet = (OiifdPropertySheet) component;

    // group for view
    LWCheckboxGroup viewGroup = new LWCheckboxGroup();

    // group for selection
    LWCheckboxGroup selGroup = new LWCheckboxGroup();

    // group for action
    LWCheckboxGroup actionGroup = new LWCheckboxGroup();

    // get column headers
    ArrayOneDDataSource cols = getColumnHeaders();

    // initialize with no rows but with apropriate columns
    m_prodsTableData = new SortableTwoDDataSource(getColumnCount(), 0);

    // construct table
    m_prodsTable = new OiifdScrollableTable(m_prodsTableData, cols, null, this);

    // configure grid along
    setupGrid(m_prodsTable.getGrid());

    // go to gui
    populateIPList(THIS_SESSION);

    // add the table and controls in order to get the conetnt
    add(m_prodsTable, 0, 1, 4, 6, GridBagConstraints.BOTH,
             GridBagConstraints.NORTHWEST, 1.0, 1.0, m_extMargin/2, 8, 8, 8, 0, 0);

    // add controls
    addControls();

    // check the stuff
    validate();

    // add action listeners
    addActionListeners();

    // go to gui
    populateIPList(THIS_SESSION);
  }

  /**
   * Not used by this page.
   */
  protected void addComponents(){}


  /**
   * Add action listeners on UI
   */
  private void addActionListeners()
  {
    // Listeners are attached only after addControls has created and initialized the checkbox and
    // the choice. Before that, both fields are null.
    m_selProdsChk.addItemListener(this);
    // Switching the view rebuilds the rows from the cached association for that mode. Checks made
    // in the other view are not carried over to it.
    m_viewChoice.addItemListener(this);
  }

  /**
   * No action handling on this page
   * @param e ActionEvent event generated
   */
  public void actionPerformed(ActionEvent e)
  {
  }

  /**
   * Validate controls on page before notyfying it to the caller
   * @return boolean true if everything seems ok, false otherwise
   */
  public boolean validateControls()
  {
    // error message
    String errorMsg = null;

    // update e-mail address
    String emailId = m_emailTF.getText().trim();

    // update host name
    String hostName = m_hostTF.getText().trim();

    // remember the specify choice
    m_bSpecify = m_selProdsChk.getState();

    // if specify flag is true
    if (m_bSpecify)
    {
      // one of them is empty
      if (emailId.equals("") || hostName.equals(""))
        errorMsg = OiixResourceBundle.getString("S_REG_ERROR");

      // display error message if any
      if (errorMsg != null)
      {
        // generate an error box around
        OiifmAlert.displayAlert(WindowUtils.parentFrame(this), "Warning",
                                errorMsg, 0, 1, 1, 0);

        // do NOT end dialog
        return false;
      }
    }

    // notify back end and transfer all necessary details
    notifyBkend(emailId, hostName);

    // commit modifications
    return true;
  }

  /**
   * Propagate the checks through the components
   */
  public void propagateChecks()
  {
    // invdividual component installation entry
    OiiiInstallCompInvEntry icie = null;

    // associated component OH
    OiifdCompOHs compOHs = null;

    // install comps, one by home
    Vector instComps = new Vector();

    // get number of rows
    int nRows = m_prodsTableData.getRowCount();

    // loop over each row: update in all cases, regardless of selection
    for(int i=0; i<nRows; ++i)
    {
      // get check status
      boolean bChk = ((Boolean) m_prodsTableData.getData(CHECK_COL, i)).booleanValue();

      // get the comp/OH associated
      compOHs = (OiifdCompOHs) m_prodsTableData.getData(OBJ_COL, i);

      // get the installed comps for that mode
      instComps = compOHs.getCompEntries();

      // number of entries for that comp
      int nCEntries = instComps.size();

      // loop for setting the icie's
      for(int j=0; j<nCEntries; ++j)
      {
        // get compInvEntry
        icie = (OiiiInstallCompInvEntry) instComps.elementAt(j);

        // set if transfer shoudl proceed
        icie.setNotifRequested(bChk);
      }
    }
  }

  /**
   * notify backend with UI informations
   */
  private void notifyBkend(String emailId, String hostName)
  {
    // individual component installation entry
    OiiiInstallCompInvEntry icie = null;

    // associated componenet OH
    OiifdCompOHs compOHs = null;

    // get the relative notification manager
    OiicNotifChecker notifChecker = m_insSession.getNotifChecker();

    // get the attached notification config object
    OiigNotifConfig notifProps = notifChecker.getNotifConfig();

    // set the actual properties
    notifProps.setEmailId(emailId); notifProps.setHostName(hostName);
    // m_bSpecify was just refreshed from the checkbox in validateControls. The per-component flags
    // below are written even when registration is off, so unchecked rows clear earlier requests.
    notifProps.setRegisterForNotifs(m_bSpecify);

    // propagate checks through components. DO NOT SKIP THAT!!
    propagateChecks();

    // do not forget updated components!
    if (m_viewChoice.getSelectedIndex() == ALL_COMPS)
    {
      // add all requirements
      notifChecker.setAllReqs(true);

      // register the components of all homes
      addReqCompsToNotifChecker(notifChecker, m_perHomes [ALL_COMPS]);
    }
  }

  /**
   * Add hashtable of associated components to the specified notification checker
   * @param notifChecker notification checker
   * @param htable providing components vs. homes for later transfer
   */
  private void addReqCompsToNotifChecker(OiicNotifChecker notifChecker, Hashtable htable)
  {
    // enumerate all home ids
    Enumeration enumer = htable.keys();

    // home id
    Integer ohId;

    // loop over all entries
    while(enumer.hasMoreElements())
    {
      // get home id
      ohId = (Integer)enumer.nextElement();

      // add them for that home
      notifChecker.addNotifReqComps(ohId, (Vector)htable.get(ohId));
    }
  }

  /**
   * Method called to configure grid at construction time: column widths, painters
   * and appearances
   * @param grid the grid we want to tweak
   */
  protected void setupGrid(Grid grid)
  {
    // get appearance manager on that one
    ComplexAppearanceManager appMgr = new ComplexAppearanceManager ();

    // assign it to grid
    grid.setAppearanceManager(appMgr);

    // set preferred column width
    m_prodsTable.setColumnWidth(CHECK_COL, CHECK_COL_WIDTH);
    // Preferred widths for the check, product and version columns are 20, 340 and 70.
    m_prodsTable.setColumnWidth(PROD_COL, PROD_COL_WIDTH);
    // The version column is kept narrow, and the truncating painter cuts longer strings to fit.
    m_prodsTable.setColumnWidth(VERSION_COL, VERSION_COL_WIDTH);
    // The object column gets zero width and is also hidden below. It exists only to carry the
    // association for each row, and its index must stay the last one, equal to m_totalColumns - 1.
    m_prodsTable.setColumnWidth(OBJ_COL, 0);

    // hide object column
    grid.setColumnVisible(OBJ_COL, false);

    // set text painters where applicable
    grid.setColumnPainter(PROD_COL, new TruncatingTextPainter());
    // Long product names and versions are cut to the column width instead of widening the grid.
    grid.setColumnPainter(VERSION_COL, new TruncatingTextPainter());

    // use tooltip
    ((LWComponent)grid).setToolTipValue(GridToolTipClient.getToolTipClient());

    // checkbox painter for the check column
    grid.setColumnPainter(CHECK_COL, CheckPainter.getPainter());

    // set appropriate cell input handler
    grid.setColumnCellInputHandler(CHECK_COL, BooleanInputHandler.getCellInputHandler());

    // temp variable
    Appearance appear;

    // justify all columns but the check column
    for(int i=1; i<m_totalColumns; ++i)
    {
      // get header appearance
      appear = appMgr.getColumnAppearance(i);

      // horizontal alignment
      appear.setHorizontalJustify(1);

      // vertical alignment
      appear.setVerticalJustify(1);

      // set the modified appearance back
      appMgr.setColumnAppearance(i, appear);
    }
  }

  /**
   * Refresh grid with appropriate data
   */
  private void initTableData()
  {
    // array list of components to be updated
    Vector comps = new Vector();

    // set how many rows should be maximum displayed
    m_prodsTable.getGrid().setPreferredRowsOnScreen(5);

    // no row selected by default
    int nRow = 0;

    // select correct status
    if (nRow > 0) setSelectedRow(0);
  }

  /**
   * Fill the table with the components of the given view mode
   * @param choiceIndex calling choice index
   */
  public void populateIPList(int choiceIndex)
  {
    // number of rows
    int nRows = m_prodsTableData.getRowCount();

    // remove all rows
    if (nRows > 0) m_prodsTableData.removeRows(0, nRows);

    // if the associated per comps is not computed yet, compute it
    if (m_perComps [choiceIndex] == null)
      m_perComps [choiceIndex] = convertPerHomesToPerComps(m_perHomes [choiceIndex]);

    // number of entries in data source
    nRows = m_perComps [choiceIndex].size();

    // reset data source
    m_prodsTableData.addRows(0, nRows);

    // get all the elements
    Enumeration enumer = m_perComps [choiceIndex].elements();

    // all components along
    OiifdCompOHs compOHs;

    // row index to be filled
    int row = 0;

    // iverate
    while(enumer.hasMoreElements())
    {
      // get compOH association
      compOHs = (OiifdCompOHs)enumer.nextElement();

      // set all the columns for that one
      setAllColsAtRow(row, compOHs);

      // next row
      ++row;
    }
  }

  /**
   * This method set all columns at corresponding row by providing necessarz datea
   * @param row row to fill
   * @param compOHs entry we wish to fill
   */
  private void setAllColsAtRow(int row, OiifdCompOHs compOHs)
  {
    // update site loc
    String usl = null;

    // associated component
    OiiiCompInvEntry icie = compOHs.getCompInvEntry();

    // product display name
    String fullName = icie.getFullDisplayName();

    // version string
    String verStr = icie.getVersion().getVerString();

    // go to gui: product name, version
    m_prodsTableData.setData(PROD_COL, row, fullName);
    // The version is taken from the first entry seen. All entries in one association share the
    // same name and version, because that pair is their key.
    m_prodsTableData.setData(VERSION_COL, row, verStr);
    // The hidden column keeps the association behind the row. propagateChecks reads it back and
    // casts it for every row, so every row must have it set.
    m_prodsTableData.setData(OBJ_COL, row, compOHs);

    // set flag indicating if selection is on or off
    m_prodsTableData.setData(CHECK_COL, row, new Boolean(compOHs.isChecked()));
  }

  /**
   * Return a hash table associating individual home descriptors with all the associated components
   * that need notifications.
   * @param inventory installer inventory
   * @return Hashtable
   */
  private Hashtable getInterestingInvComps(OiiiInstallInventory inventory)
  {
    // get a vector of home descriptors
    Vector ohIds = getOracleHomeIds(inventory);

    // number of entries in vector
    int nElems = ohIds.size();

    // total hashtable from homIds to interesting components
    Hashtable compHtable = new Hashtable();

    // associated components for oh
    Vector assoComps;

    // all inv comp entries for that oh
    Vector invComps;

    // currently requesting one
    OiiiInstallCompInvEntry icie;

    // oh id
    Integer ohId;

    // loop over all home ids
    for(int i=0; i<nElems; ++i)
    {
      // inv comp entries desired
      assoComps = new Vector();

      // get home descriptor
      ohId = (Integer)ohIds.elementAt(i);

      // bring along all components for that one, include deletions too
      invComps = inventory.getAllCompsVect(ohId.intValue());

      // get number of comps
      int nComps = invComps.size();

      // loop over all comps
      for(int j=0; j<nComps; ++j)
      {
        // get the compInv entry
        icie = (OiiiInstallCompInvEntry) invComps.elementAt(j);

        // skip deleted components
        if (icie.isDeleted()) continue;

        // get the update site location for that guy
        String uSiteLoc = icie.getUpdateSiteLoc();

        // nice one to show to user
        if (uSiteLoc != null && uSiteLoc.length() > 0)
          assoComps.addElement(icie);
      }

      // transfer this one to the table
      compHtable.put(ohId, assoComps);
    }

    // return association that was selected from preexistant ones
    return compHtable;
  }
  /**
   * Return a vector of Oracle Home ids that are part of the contained inventory
   * @param inventory installer inventory
   * @return Vector holding on by one every OH ID ( including the 0 one which
   * points to comps not associated to any specific home )
   */
  private Vector getOracleHomeIds(OiiiInstallInventory inventory)
  {
    // individual home informations
    OiiiOracleHomeInfo homeInfo;

    // everybody lives in 0...
    Vector ohIds = new Vector(); ohIds.addElement(new Integer(0));

    // vector all the OH informations
    Vector homeVect = inventory.getOracleHomes();

    // number of entries
    int nElems = homeVect.size();

    // loop over all of them
    for(int i=0; i<nElems; ++i)
    {
      // get the entry
      homeInfo = (OiiiOracleHomeInfo)homeVect.elementAt(i);

      // associated index
      ohIds.addElement(new Integer(homeInfo.getIndex()));
    }

    // return id list
    return ohIds;
  }


  /**
   * Return vector of associations between comps and OH's
   * @param perHomes calling hash table
   * @return Hashtable containing component IDs versus associated contained informations
   */
  private Hashtable convertPerHomesToPerComps(Hashtable perHomes)
  {
    // Hashtable associating component ID to its homes
    Hashtable perComps = new Hashtable();

    // array of all the homes
    Enumeration ohIds = perHomes.keys();

    // home descriptor
    Integer ohInd;

    // native associated index: simpler for covnersion!
    int ohId;

    // components of a home
    Vector compsVect;

    // number of associated components
    int nComps;

    // terminals
    OiiiInstallCompInvEntry icie;

    // associated compOH
    OiifdCompOHs compOHs;

    // install ID of that component
    OiiiCompInstallID compId;

    // identified in the hashtable
    String compId2;

    // now, loop over all homes, stick terminals along
    while(ohIds.hasMoreElements())
    {
      // get the home descriptor
      ohInd = (Integer)ohIds.nextElement();

      // convert it
      ohId = ohInd.intValue();

      // get the entries for that home
      compsVect = (Vector)perHomes.get(ohInd);

      // how many components?
      nComps = compsVect.size();

      // treat all the components
      for(int i=0; i<nComps; ++i)
      {
        // get that compoenet inventory entry
        icie = (OiiiInstallCompInvEntry) compsVect.elementAt(i);

        // user doesn't know about deleted components
        if (icie.isDeleted()) continue;

        // get component ID
        compId = icie.getCompInstallID();

        // key made of name and version
        compId2 = new StringBuffer(String.valueOf(compId.getName())).append("&").append(compId.getVersion().toString()).toString();

        // associate it with vector
        compOHs = (OiifdCompOHs)perComps.get(compId2);

        // if entry not found, put a new one
        if (compOHs == null)
        {
          // generate a new entry with that one
          compOHs = new OiifdCompOHs(icie);

          // put in table
          perComps.put(compId2, compOHs);
        }

        // associate its home
        compOHs.addOHInd(ohId, icie);

        // checked if notification was requested
        if (icie.isNotifRequested()) compOHs.setChecked(true);
      }
    }

    // return association
    return perComps;
  }
}
