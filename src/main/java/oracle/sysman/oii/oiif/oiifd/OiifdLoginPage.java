package oracle.sysman.oii.oiif.oiifd;

import java.awt.Component;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.IOException;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.SortableTwoDDataSource;
import oracle.ewt.graphics.Appearance;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.SingleRowSelection;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.TextPainter;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableRowSelectListener;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.oii.oiif.oiifm.OiifmAlert;
import oracle.sysman.oii.oiig.OiigAuthDetails;
import oracle.sysman.oii.oiig.OiigServerConfig;
import oracle.sysman.oii.oiig.OiigSourceConfigs;

public class OiifdLoginPage extends OiifdPropertyPage implements ItemListener, TableRowSelectListener, ActionListener
{


    protected TextPainter m_textPainter = new TextPainter();

    private LWCheckbox m_anoRadio;
    private LWCheckbox m_specifyRadio;


    private PushButton m_deleteBtn, m_okButton, m_cancelButton ;

    private PushButton m_chgPwdBtn;

    //
    // Labels of the login panel
    //
    private LWLabel m_subIdLabel;
    private LWLabel m_pwdLabel;
    private LWLabel m_catLabel;

    /**
     * The category choice
     */
    private LWChoice m_catChoice;
    
    /**
     * The subscriber ID
     */
    private LWTextField m_subIdTF;
    
    /**
     * The password
     */
    private LWPasswordField m_pwdTF;

    private boolean m_bSpecify = false;

    //
    // Servers deleted on this page, removed from the source configs when the page is saved
    //
    private Vector m_deletedSvrConfigs = new Vector();

    private OiifdScrollableTable m_table;
    private SortableTwoDDataSource m_tableData;

    //
    // myOiigSrcConfigs
    //
    private OiigSourceConfigs  m_srcConfigs;

    //
    // Display server configs from this list
    //
    private OiigServerConfig[] m_svrConfigs; 


    //
    // constructor
    //
    public OiifdLoginPage(OiigSourceConfigs a_srcConfigs)
    {
        super("Login");
        m_srcConfigs = a_srcConfigs;
    }

    //
    //ItemListener for panel the 
    //anonymous and specify checkBox
    //
    public void itemStateChanged(ItemEvent event)
    {
        Object source = event.getSource();

        //
        // if Annonymous radio button is clicked
        //
        if (source == m_anoRadio)
        {
            enableSpecify(false);
            return;
        }

        //
        // if Specify radio button is clicked
        //
        if (source == m_specifyRadio)
        {
            enableSpecify(true);
            return;
        }

        //
        // Category choice.
        //
        handleCatChoice();
    }


    //
    //The following methods define the table of this page
    //getColumnCount returns the number of columns in the table
    //
    protected short getColumnCount()
    {
        return m_totalColumns;
    }

    //getMCW returns the scrollable table of this page
    protected OiifdScrollableTable getMCW()
    {
        return m_table;
    }

    //
    //getTableData - Overriden
    //
    protected SortableTwoDDataSource getTableData()
    {
        return m_tableData;
    }

    //
    //getGrid - returns the grid of the table
    //
    protected Grid getGrid()
    {
        Grid grid = m_table.getTable().getGrid();      
        return grid;
    }



    //
    // abstract methods from GridTableSelectionListener interface which is
    // a super interface of MCGridSelectionListener
    //
    public void cellDeselected(GridEvent p1) {}
    public void cellSelected(GridEvent p1) {}
    public void cellSelecting(GridEvent p1) {}
    public void cellDeselecting(GridEvent p1) {}

    //
    // abstract method from GridCellEditingListener 
    // here tab key may generate event though editing is false
    //
    public void cellEditing(GridEvent p1) {}

    //
    //abstract method from GridCellEditingListener
    //
    public void cellEdited(GridEvent p1) {}


    //
    // public method of setStateChanged() to let 
    // OK button have a clean status
    //
    public void setStateChanged(boolean bModify)
    {
        setModified(bModify);

        return;
    }

    protected  ArrayOneDDataSource getColumnHeaders()
    {
        // The fourth header is empty because that column holds the server config object rather
        // than text; the array length must equal m_totalColumns.
        String colName[] = new String[]
            {"Name", "URL", "Subscriber ID", ""};
        return new ArrayOneDDataSource( colName ); 
    }

    public void setSelectedRow(int row)
    {
        // An empty grid leaves the selection unchanged.
        Grid grid = getGrid();
        // get MCW row count
        int tmpIntGR = grid.getRowCount();

        // check it's empty           
        if(tmpIntGR == 0)
        {
            // return
            return;           
        } 
        // set selected row
        grid.getGridSelection().setRowSelected(row
                ,true);

    } 

    private void handleCatChoice()
    {
        m_catChoice.getSelectedItem();

        clearInputFields();
    }


    //
    // clear input fields
    //
    private void clearInputFields()
    {
        m_subIdTF.setText("");
        m_pwdTF.setText("");

    }

    //
    // Reset input fields to default values
    //
    private void resetInputFields(boolean bSpecify)
    {
        System.out.println("resetInputFields: " + bSpecify);
        m_subIdTF.setText ("");
        m_pwdTF.setText ("");

        if(bSpecify)
        {
            m_subIdTF.setEnabled(true);
            m_pwdTF.setEnabled(true);
        }
        else
        {
            m_subIdTF.setEnabled(true);
            // In anonymous mode the subscriber ID stays editable while the password field is
            // disabled.
            m_pwdTF.setEnabled(false);
        } 
    }

    //
    // Enable or disable GUIs based on Anonymous/Specify radio button selection.
    //
    private void enableSpecify(boolean bSpecify)
    {
        m_bSpecify = bSpecify;
        OiigAuthDetails authDets = null;

        OiigServerConfig svrConfig = getSelSvrConfig();
        if(svrConfig!=null)
        {
            authDets = svrConfig.getAuthDets();
        }
        if(authDets!=null)
        {
            authDets.getCategory().equalsIgnoreCase(INTERNAL);
        } 

        m_subIdTF.setEnabled(bSpecify);
        m_pwdTF.setEnabled(bSpecify);
        m_catChoice.setEnabled(bSpecify);
        // The Change Password button is disabled in both modes here.
        m_chgPwdBtn.setEnabled(false);

        // The fields are refilled from the selected server's stored details, so text typed before
        // switching mode is replaced.
        fillSubInfo();

    }


    //
    //Overwrite the abstrac rowSelected() in Grid Listener
    //
    public void rowSelected(TableEvent p1)
    {
        setupLoginPanel();

        return;
    }

    public void rowDeselected(TableEvent p1)
    {
        return;
    }

    public void rowSelecting(TableEvent p1)
    {
        return;
    }

    public void rowDeselecting(TableEvent p1)
    {
        return;
    }

    //
    // Create login panel components
    //
    void addLoginPanel()
    {

        //
        //main layout
        //
        EwtContainer c = new EwtContainer ( new GridBagLayout() );
        LWCheckbox loginSummary = new LWCheckbox ("Login as jsmith", true);

        //add a group box and a check-box on the loginPanel

        EwtContainer groupPanel = new EwtContainer( new GridBagLayout ());

        //new group layout and new group check box
        LWCheckboxGroup typeGroup = new  LWCheckboxGroup();
        m_anoRadio = new LWCheckbox("Anonymous:", true, typeGroup);
        m_specifyRadio =  new LWCheckbox ("Specify:", false, typeGroup);

        // By default, ano is selected.
        GroupBoxContainer typeBox = new GroupBoxContainer (m_specifyRadio, groupPanel);

        //
        // myGroupPanel component
        //
        m_subIdLabel = new LWLabel("Subscriber ID:");
        m_pwdLabel = new LWLabel("Password:");
        m_pwdTF = new LWPasswordField(30);
        m_subIdTF = new LWTextField(30);
        m_catLabel =  new LWLabel("Subscriber category:");
        m_catChoice = new LWChoice();

        add (groupPanel, m_catLabel, 0, 0, 1, 1, 0, 17, 0.0, 0.0, 5, 20, 0, 8, 0, 0);
        add (groupPanel, m_catChoice, 1, 0, 1, 1, 2, 17, 1.0, 0.0, 5, 40, 0, 8, 0, 0);

        add (groupPanel, m_subIdLabel, 0, 1, 1, 1, 0, 17, 0.0, 0.0, 10, 20, 0, 8, 0, 0);
        add (groupPanel, m_subIdTF, 1, 1, 0, 1, 2, 17, 1.0, 0.0, 10, 0, 0, 8, 0, 0);

        add (groupPanel, m_pwdLabel, 0, 2, 1, 1, 0, 17, 0.0, 1.0, 5, 20, 5, 8, 0, 0);
        add (groupPanel, m_pwdTF, 1, 2, 1, 1, 2, 17, 1.0, 1.0, 5, 0, 0, 8, 0, 0);

        //  Change Password button should be in right bottom 
        m_chgPwdBtn = new PushButton("Change Password...");

        add (groupPanel, m_chgPwdBtn, 1, 3, 1, 1, 0, 13, 0.0, 0.0, 5, 0, 5, 8, 0, 0);


        //
        //by default, the field should be disabled
        //
        m_pwdTF.setEnabled(false);
        m_chgPwdBtn.setRightmost(true);
        m_chgPwdBtn.setLeftmost(true);


        //add the anonymous radio and the typeBox Comp
        add (m_anoRadio, 0, 7, 3, 1, 1, 16, 1.0, 0.0, 12, 23, 5, 8, 0, 0);

        add (typeBox, 0, 8, 3, 1, 1, 16, 1.0, 0.0, 0, 8, 8, 8, 0, 0);

    }//addLoginPanel



    protected void initializePage()
    {
        //init Table
        initTableData();
        return;
    }


    //
    //onCreatePage
    //
    protected void onCreatePage()
    {

        // walk up to the enclosing property sheet
        Component parent = this;
        while( (parent=parent.getParent()) != null)
        {
            if ( parent instanceof OiifdPropertySheet )
            {
                OiifdPropertySheet propSheet = (OiifdPropertySheet)parent;
            }
        }


        //check box group for table view
        LWCheckboxGroup typeGroup = new  LWCheckboxGroup();
        LWCheckboxGroup contentGroup =  new LWCheckboxGroup();
        LWCheckboxGroup locationGroup =  new LWCheckboxGroup(); 


        //by using the abstract method
        ArrayOneDDataSource colNames    =   getColumnHeaders();
        // The source starts with zero rows and gets five empty ones, matching the five preferred
        // rows on screen; initTableData then writes server i into row i.
        m_tableData =   new SortableTwoDDataSource(getColumnCount(), 0); 
        m_tableData.addRows(0, 5);

        m_table = new OiifdScrollableTable(m_tableData, 
                colNames, null, this);
        // m_table must already be assigned here, because setupGrid calls m_table.setColumnWidth
        // and registers the row listener on it.
        setupGrid( m_table.getGrid());


        // 
        //setup the bottom buttons
        m_deleteBtn = new PushButton("Delete");
        m_okButton = new PushButton("OK");
        m_cancelButton = new PushButton("Cancel");


        //add delete to a button container
        EwtContainer c = new EwtContainer( new GridBagLayout());
        m_deleteBtn.setLeftmost(true);
        add( c, m_deleteBtn, 0, 0, 1, 1, 0, 10, 1.0, 0.0, 5, 15, 0, 0, 0, 0 ); 


        // add the server table
        add(new LWLabel("Available Servers:"), 0, 0, 1, 1, 0, 16, 1.0, 0.0, 12, 8, 0, 8, 0, 0); 
        add(m_table, 0, 1, 4, 6, 1, 18, 1.0, 1.0, 2, 8, 8, 8, 0, 0);

        m_deleteBtn.setRightmost(true);
        add(m_deleteBtn, 4, 1, 1, 1, 0, 18, 1.0, 1.0, 20, 5, 8, 5, 0, 0);

        // The login panel must exist before addActionListeners and enableSpecify, which use the
        // fields, choice and button it creates.
        addLoginPanel();
        // show
        validate();

        // Listeners are attached only after every component is built, so building the page fires
        // no handlers.
        addActionListeners();
        //when initialization, by default, anonymous logon is set on

        enableSpecify(false);

        fillSubInfo();

        return;

    }



    protected void addComponents()
    {
        return;
    }

    //
    //add ActionListeners for delete, OK, Cancel, change password buttons
    //add ItemListener for radio buttons and Category Choice:
    //
    private void addActionListeners()
    {

        m_deleteBtn.addActionListener(this);
        m_okButton.addActionListener(this);
        m_cancelButton.addActionListener(this);
        m_chgPwdBtn.addActionListener(this);
        m_specifyRadio.addItemListener(this);
        m_anoRadio.addItemListener(this);
        m_catChoice.addItemListener(this);

        return;
    }//addActionListeners


    public void actionPerformed(ActionEvent actionevent)
    {
        if( actionevent.getSource().equals( m_deleteBtn))
        {
            onDelete();
            return;
        }

        if( actionevent.getSource().equals( m_chgPwdBtn))
        {
            onChgPwd();
            return;
        }

        return;

    }

    public boolean hasDeletion()
    {
        return !m_deletedSvrConfigs.isEmpty();
    }

    //
    // Delete the record of the specified server
    //
    private void onDelete()
    {
        int[] rows  =   m_table.getGrid().getGridSelection().getSelectedRows();
        if(rows == null || rows.length ==0)

            return;

        // Get the selected server config
        OiigServerConfig svrConfig = getSelSvrConfig();
        if(svrConfig==null)
            return ;

        //
        // ask for warning
        //
        StringBuffer buffer = new StringBuffer("Are you sure you want to delete ");
        buffer.append(svrConfig.getName());
        buffer.append("?");
        String prompt = buffer.toString();

        // The alert returns 1 for the Yes button; any other answer cancels the deletion.
        int nSelectedButton = OiifmAlert.displayAlert(WindowUtils.parentFrame(this), "Warning", prompt, 1, 3, 4);

        // if the yes button is not clicked
        if(nSelectedButton != 1)
            return;

        //Delete the data from dataSource
        m_tableData.removeRows(rows[0], 1);
        m_deletedSvrConfigs.addElement(svrConfig);

        // reset the info of table
        initTableData();

        //reset the info of login panel
        setupLoginPanel();     

        return;
    }//onDelete


    //
    //validate controls here
    //
    public boolean validateControls()
    {          
        String password = null;
        String userName = null;
        String category = null;
        OiigServerConfig svrConfig = null;
        OiigAuthDetails  authDets = null;

        boolean bIsInternal = false;
        // Starting from whether a server was deleted means a deletion alone makes the page save,
        // even if no credentials changed.
        boolean bIsModified  = !m_deletedSvrConfigs.isEmpty(); 

        // Values are trimmed, so whitespace-only input counts as empty and the trimmed text is
        // what gets stored.
        userName = m_subIdTF.getText().trim();
        password = m_pwdTF.getText().trim();
        category = m_catChoice.getSelectedItem();

        svrConfig = getSelSvrConfig();
        if ( category != null && category.equalsIgnoreCase(INTERNAL))
        {
            bIsInternal = true;
        }

        // selected server verification
        if(svrConfig != null)
        {
            authDets = svrConfig.getAuthDets();

            //if specified logon is selected
            if(m_bSpecify)
            {
                //check if userName and password are empty
                if( (password.equals("")) || (userName.equals("")))
                {
                    // In Specify mode both subscriber ID and password are required; focus goes to
                    // the subscriber ID first if it is empty.
                    OiifmAlert.displayAlert(WindowUtils.parentFrame(this), "Warning", "You have to sepcify the subscriber id and password", 0, 1, 1, 0);

                    //set the focus, if the uname is empty, goto uname 
                    if( userName.equals("") ) 
                    {
                        m_subIdTF.requestFocus();
                    }
                    else
                    {
                        m_pwdTF.requestFocus();
                    }

                    return false;
                }//END if((password.equals("")) || (userName.equals("")))



                //
                //save the entered credentials to the selected server
                //
                if(authDets != null)
                {  
                    //check if the user ano logon login or not
                    if(authDets.isAnonLogin())
                    {
                        //save the login credentials from Anonymous to Specified, regardless of whether the entries look the same 
                        authDets.setUsername(userName);
                        // Moving from Anonymous to Specify always saves and marks the page
                        // modified, even if the entries match what was stored.
                        authDets.setCategory(category);
                        authDets.setPassword(password);
                        authDets.setAnonLogin(false);

                        svrConfig.setAuthDets(authDets);

                        //mark as modified
                        bIsModified = true;
                    }
                    else if ( !authDets.isAnonLogin()
                            && ((!authDets.getUsername().equals(userName)) ||  !authDets.getPassword().equals(password)
                                || (category != null && !category.equals(authDets.getCategory())) ))
                    {
                        // save the login credentials - Entries are different from old ones and the previous login type is Specified

                        authDets.setUsername(userName);
                        authDets.setPassword(password);
                        authDets.setCategory(category);
                        svrConfig.setAuthDets(authDets);
                        bIsModified = true;
                    }
                }          
            }
            else  if(!m_bSpecify && authDets !=null && !authDets.isAnonLogin())
            {            
                //set this server anonymous logon to true
                authDets.setAnonLogin(true);
                svrConfig.setAuthDets(authDets);
                bIsModified = true;

            }        
        }// END if(svrConfig != null)


        if(bIsModified)
        {
            ((OiifdPubPS)getPropSheet()).setHasDeletion( !m_deletedSvrConfigs.isEmpty() );
            //update the config file
            for (int j = 0; j < m_deletedSvrConfigs.size(); j++)
                m_srcConfigs.removeSvrConfig((OiigServerConfig) m_deletedSvrConfigs.elementAt(j));

            // A failed write returns false so the page is not accepted; the alert is shown inside
            // updateConfigFile.
            if(!updateConfigFile())
                return false;
        }

        return true;    
    }//END validateControls()


    //
    // The following function is used to clear the elements in the choice 
    //
    private void clearList()
    {
        // this array stores the items
        String itemName[] = null;
        LWChoice elemList = m_catChoice;
        int totalItem;

        //exception
        if (elemList == null)
            return; 

        totalItem = elemList.getItemCount();
        itemName = new String [totalItem];

        //read the items to the string
        for ( int i =0; i < totalItem; i++)
        {
            itemName[i] = elemList.getItem(i);
        }   

        //remove the items from the elemList
        for(int i =0; i <totalItem; i++)
        {
            elemList.remove( itemName[i]);
        }

        return;
    } //clearList

    //
    //dump the info to the file
    //
    private boolean updateConfigFile()
    {
        try
        {
            m_srcConfigs.saveToFile();
        }
        catch (IOException ie)
        {
            OiifmAlert.displayAlert(WindowUtils.parentFrame(this), "Warning", "Fail to update configuration file", 1, 1, 1);
            return false;
        }

        return true;
    }

    //
    //Change password
    //
    private void onChgPwd()
    {
        OiigAuthDetails  authDets;

        OiigServerConfig svrConfig = getSelSvrConfig();

        //goto the chgPwd dialog
        if(svrConfig!= null)
        {
            authDets = svrConfig.getAuthDets();

            //check out authdets
            if(authDets !=null)
            {
                // The dialog gets the selected server's auth details; with no selection or no
                // details nothing opens.
                OiifdChgPwdDlg chgPwdDlg = new OiifdChgPwdDlg(authDets, WindowUtils.parentFrame(this));
                chgPwdDlg.setVisible(true);
            }

        }
    }


    //
    // Set up table's grid default values
    //
    protected void setupGrid(Grid grid)
    {
        // Create appearance manager.
        ComplexAppearanceManager appMgr = new ComplexAppearanceManager();
        grid.setAppearanceManager(appMgr);

        // Need not set row painter as default is used

        //Set column painter
        grid.setColumnPainter(PUBLISHER_COL, m_textPainter);

        // Set Column Width
        m_table.setColumnWidth(PUBLISHER_COL, PUBLISHER_COL_WIDTH);
        m_table.setColumnWidth(URL_COL, URL_COL_WIDTH);
        m_table.setColumnWidth(SUB_ID_COL, SUB_ID_COL_WIDTH);
        // Width 1 keeps the config-holding column practically invisible while its value stays
        // reachable through getData.
        m_table.setColumnWidth( m_totalColumns - 1 ,1);//The last column

        // Set column appearances
        Appearance appearance;
        // Only the middle columns get centred alignment: with m_totalColumns = 4 the loop covers
        // columns 1 and 2, leaving the name column and the hidden config column alone.
        for (int i = URL_COL; i < m_totalColumns-1; i++)
        {
            appearance = appMgr.getColumnAppearance(i);
            appearance.setHorizontalJustify(1);
            appearance.setVerticalJustify(1);
            appMgr.setColumnAppearance(i, appearance);
        }

        // add the row selection listener     
        m_table.getTable().addRowSelectListener( (TableRowSelectListener)this);

        // Set up selection
        SingleRowSelection gridSelection = new SingleRowSelection();
        // Single-row selection means at most one selected row, which is why callers only ever read
        // index 0 of the selected rows.
        gridSelection.setParent(grid);
        grid.setGridSelection( gridSelection);

        return;
    }


    // Check certain radio button
    private void  checkRadio(boolean bCheckSpecify)
    {

        // Both buttons are set explicitly, and enableSpecify is then called directly so the fields
        // match the new radio state.
        m_anoRadio.setState(!bCheckSpecify);
        m_specifyRadio.setState(bCheckSpecify);

        enableSpecify(bCheckSpecify);

    }

    //
    // Return selected rows
    //
    private int[] getSelections()
    {

        Grid grid = m_table.getGrid();

        // get the selected rows
        int[] selRows = grid.getGridSelection().getSelectedRows();

        return selRows;
    }

    // Fill the fields
    private void fillSubInfo()
    {
        String strCategory;
        String[] supCategory = null;
        OiigAuthDetails authDets = null;


        OiigServerConfig svrConfig = getSelSvrConfig();

        if(svrConfig != null)
        {
            authDets = svrConfig.getAuthDets();
            if(authDets!=null)
            {   
                //fill the category choice
                strCategory = authDets.getCategory();

                // clear the category list
                if(m_catChoice.getItemCount()>0)
                {
                    // The choice is emptied before refilling so categories from the previously
                    // selected server do not remain.
                    clearList();
                }

                // fill category array
                supCategory = getSupCategories(authDets);
                if(supCategory != null)
                {
                    int countCategories = supCategory.length;
                    // insert categories to category choice
                    for(int i=0; i<countCategories;i++)
                    {
                        m_catChoice.addItem(supCategory[i]);
                    }
                    // The stored category is selected only after the list is refilled, and only
                    // when supported categories exist.
                    m_catChoice.select(strCategory);
                }
                //fill subscriber ID and password
                m_subIdTF.setText(authDets.getUsername());
                m_pwdTF.setText(authDets.getPassword());

            }

        }   
    }

    //
    // Return the supported category types
    //
    private String[] getSupCategories(OiigAuthDetails authDets)
    {


        return authDets.getSupCategories();
    }

    //
    //init the table data
    //
    private void initTableData()
    {

        int i = 0;
        int svrCnt = 0;
        Vector svrConfigs = new Vector();


        Grid tableGrid = m_table.getGrid();

        // get srvconfigs
        svrConfigs = m_srcConfigs.getSvrConfigs();

        // check for server configs count
        if (svrConfigs != null)
        {
            // leave out servers deleted on this page
            svrConfigs = (Vector) svrConfigs.clone();
            for (int j = 0; j < m_deletedSvrConfigs.size(); j++)
                svrConfigs.removeElement(m_deletedSvrConfigs.elementAt(j));

            // get total count
            svrCnt = svrConfigs.size();

            // create svr configs array
            m_svrConfigs  = new OiigServerConfig[svrCnt];

            // loop thru all server configs
            for(i = 0; i < svrCnt; i++)
            {
                // get svr config
                m_svrConfigs[i] =(OiigServerConfig) svrConfigs.elementAt(i);

                // fill in table data
                m_tableData.setData(PUBLISHER_COL, i, m_svrConfigs[i].getName());

                m_tableData.setData(URL_COL, i, m_svrConfigs[i].getURL());

                OiigAuthDetails authDets =  m_svrConfigs[i].getAuthDets();

                boolean IsANoLogon = authDets.isAnonLogin();

                // Anonymous logins show the word "Anonymous" instead of a username; every server
                // config is expected to carry auth details here.
                m_tableData.setData(SUB_ID_COL, i, IsANoLogon?"Anonymous":authDets.getUsername());

                // the last column keeps the server config itself
                m_tableData.setData(m_totalColumns-1, i, m_svrConfigs[i]);
            }
        }

        // set preferred rows
        tableGrid.setPreferredRowsOnScreen(5);

        // set default row selection
        if (svrCnt > 0)
            setSelectedRow(0);

        return;


    }

    //
    //get the current svr config
    //
    private OiigServerConfig getSelSvrConfig()
    {
        OiigServerConfig svrConfig = null;
        // get selected rows
        int[] footerRows;
        footerRows = getSelections();

        if (footerRows == null || footerRows.length == 0 )
        {
            return null;
        }
        // The array length is checked only as a guard; the lookup itself goes through the table
        // data.
        if (!( m_svrConfigs.length ==  0))
        {
            // get selected server config from table
            svrConfig=(OiigServerConfig) m_tableData.getData( m_totalColumns-1
                    , footerRows[0]);
        }

        return svrConfig;
    }

    //
    //setup the login panel
    //
    private void setupLoginPanel()
    {
        OiigAuthDetails authDets;

        //get the selected server config
        OiigServerConfig svrConfig = getSelSvrConfig(); 

        if(svrConfig!=null)
        {
            authDets = svrConfig.getAuthDets();

            if(authDets!= null)
            {
                // The radio buttons follow the stored login type of the selected server; with no
                // selection the page falls back to Anonymous.
                m_bSpecify =  !authDets.isAnonLogin();
                checkRadio( m_bSpecify );
            }

        }
        else
        {
            m_bSpecify = false;
            checkRadio(m_bSpecify);
        }

    }

    //
    // Constants
    //

    //
    // Grid extra margin
    //
    private final int m_extMargin = 5;

    //
    // Number of columns in table
    //
    protected short m_totalColumns = 4;

    /**
     * Column indices must stay below m_totalColumns - 1, which is reserved for the server config
     * object.
     */
    private static final short URL_COL = 1;
    private static final short PUBLISHER_COL = 0;
    private static final short SUB_ID_COL = 2;

    //
    // Column widths
    //
    private static final short PUBLISHER_COL_WIDTH = 140;
    private static final short URL_COL_WIDTH = 180;
    private static final short SUB_ID_COL_WIDTH = 80;


    //
    //Internal
    //
    private static final String INTERNAL = "internal";


}//END OF CLASS
