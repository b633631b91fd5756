/*
 * Shows a modal dialog for browsing a host's file system through an agent-supplied
 * OraFileSystemView and picking files, a directory or a drive. Each constructor gets the view,
 * either from an existing session or by authenticating a new one, reads its path separator, then
 * calls addControls, which builds the layout, fills the drive list and loads the start or home
 * directory. Drive choice, up, home and typed paths each list a directory with attributes from
 * getFileAttributes and hand the result to loadDirectory, which refills the grid. Grid selection,
 * edits to the name field and the button and key handlers all share m_selectedFileNames: selection
 * fills it, editing clears it, and doOpen either closes with it or resolves the typed text.
 * Callers read it through getSelectedFileNames or getSelectedFile; cancel, Escape and closing the
 * window set it to null.
 */
package oracle.olap.express.XpInsMgr;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.text.Collator;

import oracle.bali.share.sort.Sort;
import oracle.bali.share.sort.StringComparator;
import oracle.ewt.EwtContainer;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridCellSelectListener;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridSelection;
import oracle.ewt.grid.MultipleSelection;
import oracle.ewt.grid.SingleSelection;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.PainterJoiner;
import oracle.ewt.popup.PopupDialog;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.util.StringUtils;
import oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.Credentials;
import oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.FileAttributes;
import oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.InvalidPathname;
import oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.OraFile;
import oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.OraFileSystemView;
import oracle.olap.express.Admin.ExpressAdmin.SessionAgentObject;
import oracle.olap.express.AdminCommon.Debug;
import oracle.olap.express.AdminCommon.EncryptionUtils;
import oracle.olap.express.AdminCommon.FocusLabel;
import oracle.olap.express.AdminCommon.Global;
import oracle.olap.express.AdminCommon.IButton;
import oracle.olap.express.AdminCommon.Message;
import oracle.olap.express.AdminCommon.SortName;
import oracle.olap.express.Instance.Host;
import oracle.olap.express.Instance.HostInstance;
import oracle.sysman.emSDK.client.appComponent.BaseAppComponent;

/**
 * Listens to its own window, buttons, grid cells, drive choice, keys and name-field text, so every
 * user action is routed back into this one object.
 */
public class XFileChooserDialog extends BufferedDialog implements WindowListener, ActionListener, GridCellSelectListener, ItemListener, KeyListener, TextListener {
  
  public Host m_host;
  public oracle.olap.express.Instance.HostInstance m_hostInstance;
  
  
  
  /**
   * Images are static, so they are shared by every dialog and loaded only once, the first time
   * addControls finds them null.
   */
  static Image dirFolderImage = null;
  static Image fileImage = null;
  static Image expressModuleImage = null;
  static Image driveImage = null;
  
  /**
   * Used three times: as the grid's preferred row count, as the scroll box's grid height in the
   * layout, and to compute the row of the files-of-type choice.
   */
  static int nVisibleRows = 5;
  
  /**
   * The filter picks the title, the grid's selection mode, the wildcard, whether only directories
   * are listed, and which button layout is built.
   */
  public static final int FILTER_EXPRESS_MODULES = 0;
  public static final int FILTER_EXECUTABLE      = 1;
  public static final int FILTER_DIRECTORY       = 2;
  public static final int FILTER_NONE            = 3;
  
  /**
   * Set only by the constructor that takes startDir; when it is null, addControls opens the home
   * directory instead.
   */
  private String m_startDirectory;
  
  private IButton m_openButton;
  private IButton m_cancelButton;
  private IButton m_helpButton;
  
  
  private LWChoice m_lookIn;
  private PushButton m_dirUpButton;
  private PushButton m_dirHomeButton;
  private LWTextField m_currentDir;
  
  private Grid m_gridFiles;
  
  
  private LWTextField m_textFileName;
  private LWChoice m_filesOfType; 
  
  
  private int m_filterType;
  
  /**
   * Full paths, each built as the current directory followed by a name. Null means nothing is
   * recorded, which makes doOpen resolve the typed text instead.
   */
  private String[] m_selectedFileNames;
  /**
   * Index-aligned with the entries of m_lookIn, so a selected index in the choice picks the drive
   * here.
   */
  private oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.OraFile[] m_driveList;
  private oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.OraFileSystemView m_fileSystemView;
  
  /**
   * Appended after every path component by getCurrentDir.
   */
  private char m_pathSeparator;
  private XpInsMgrComponent m_xcomp;
  private String _serverType;
  
  
  /**
   * Reuses the host instance's existing session to get the file-system view. If that fails, the
   * exception goes to Message.handleException and construction still continues into addControls.
   */
  public XFileChooserDialog(BufferedFrame frame, XpInsMgrComponent xcomp, oracle.olap.express.Instance.HostInstance hostInstance, int filterType, String serverType)
  { 
      super(frame, Global.getMessage("12001"), true);  
      Debug.println( this, "Constructor() 1", 2 );

      m_filterType = filterType;
      m_hostInstance = hostInstance;
      m_host = m_hostInstance.getHost();
      m_xcomp = xcomp;
      _serverType = serverType;
      
      try {
          m_fileSystemView = m_hostInstance.getHost().m_expressAgent.GetOraFileSystemView(m_hostInstance.getSessionAgentObject()); 
          m_pathSeparator = m_fileSystemView.GetPathSeparator();
      } 
      catch (Exception e){
      	Message.handleException(e, m_hostInstance);
      }
      
      addControls();  
      
  }
    
  /**
   * For a bare host with no instance: builds credentials through
   * EncryptionUtils.makeConnectString, authenticates a system session on the host's agent, and
   * gets the view from that session. m_hostInstance stays null, which the help-book check in
   * addControls guards against.
   */
  public XFileChooserDialog(BufferedFrame frame, XpInsMgrComponent xcomp, oracle.olap.express.Instance.Host host, int filterType, String serverType)
  {
    super(frame, Global.getMessage("12001"), true);
    Debug.println( this, "Constructor() 2", 2 );
    
    m_filterType = filterType;
    m_host = host;
    m_hostInstance = null;
    m_xcomp = xcomp;
    _serverType = serverType;
    try
    {
      Credentials credentials = new Credentials();

      Debug.println( this, "Constructor()2 going to encrypt userid", 2 );
      credentials.userid = EncryptionUtils.makeConnectString("SYSTEM","","");
      Debug.println( this, "Constructor()2 encrypted userid", 2 );
      credentials.password = EncryptionUtils.makeConnectString("<PASSWORD>","","");
      Debug.println( this, "Constructor()2 encrypted passwd", 2 );
      credentials.domain = EncryptionUtils.makeConnectString("<DOMAIN>","",""); 
      Debug.println( this, "Constructor()2 encrypted domain", 2 );
      
      Debug.println( this, "Constructor()2 calling SystemAuthenticate", 2 );
      SessionAgentObject sessionObject = host.m_expressAgent.SystemAuthenticate(credentials);
      m_fileSystemView = host.m_expressAgent.GetOraFileSystemView(sessionObject);
      
     m_pathSeparator = m_fileSystemView.GetPathSeparator();
    } 
    catch (Exception e){
    	Message.handleException(e, m_host);
    }
    addControls();  
  }
  
  /**
   * Same as the first constructor, but records startDir so that addControls calls gotoDirectory
   * instead of gotoHomeDir.
   */
  public XFileChooserDialog(BufferedFrame frame, XpInsMgrComponent xcomp, oracle.olap.express.Instance.HostInstance hostInstance, int filterType, String startDir, String serverType)
  { 
      super(frame, Global.getMessage("12001"), true);  
      Debug.println( this, "Constructor() 3", 2 );

      m_filterType = filterType;
      m_hostInstance = hostInstance;
      m_host = m_hostInstance.getHost();
      m_xcomp = xcomp;
      m_startDirectory = startDir;
      _serverType = serverType;
      
      try {
          m_fileSystemView = m_hostInstance.getHost().m_expressAgent.GetOraFileSystemView(m_hostInstance.getSessionAgentObject()); 
          m_pathSeparator = m_fileSystemView.GetPathSeparator();
      } 
      catch (Exception e){
      	Message.handleException(e, m_hostInstance);
      }
      
      addControls();  
      
  }
          
  /**
   * Builds all components in a GridBagLayout, loads the shared images, fills the drive choice and
   * finally loads the first directory. It must run after m_fileSystemView and m_filterType are
   * set.
   */
  private void addControls(){
    
    FocusLabel lookInLabel, currentDirLabel, fileNameLabel, filesOfTypeLabel;


    setResizable(true);
    setLocation(300, 200);
    setSize(375,325);
    
    // The express-module title also depends on whether the host instance is an OLAP server.
    if ( m_filterType == FILTER_EXPRESS_MODULES ){
        if ( m_hostInstance.isOLAPServer() ) {
            setTitle(Global.getMessage("12006")); 
        } else {
            setTitle(Global.getMessage("12002"));
        }
    }
    if ( m_filterType == FILTER_EXECUTABLE){
        setTitle(Global.getMessage("12003"));
    }
    if ( m_filterType == FILTER_DIRECTORY){
        setTitle(Global.getMessage("12004"));
    }
    if ( m_filterType == FILTER_NONE){
        setTitle(Global.getMessage("12005"));
    }

    
    m_lookIn = new LWChoice();
    m_lookIn.addItemListener(this);
    m_filesOfType = new LWChoice();
    
    
    m_currentDir = new LWTextField();
    m_currentDir.setEditable(false);
    
    
    m_textFileName = new LWTextField();
    m_textFileName.addTextListener(this);
    m_textFileName.addKeyListener(this);
    // In directory mode the name field is hidden but still used: displayCurrentDir writes the path
    // into it, and fileEntered reads it when no selection is recorded.
    if ( m_filterType == FILTER_DIRECTORY )
        m_textFileName.setVisible(false);
      
    if (m_filterType == FILTER_EXPRESS_MODULES)
    {
        int mnemonicIndex = StringUtils.getMnemonicIndex(Global.getMessage("12101"));
        m_openButton = new IButton();
        m_openButton.setLabel(Global.getMessage("12101"));
    }
    else
    {
        int mnemonicIndex = StringUtils.getMnemonicIndex(Global.getMessage("12102"));
        m_openButton = new IButton();
        m_openButton.setLabel(Global.getMessage("12107"));
    }
    m_openButton.addActionListener(this);
    // Stays disabled until a grid selection or typed text enables it.
    m_openButton.setEnabled(false);
    
    
    int mnemonicIndex = StringUtils.getMnemonicIndex(Global.getMessage("00002"));
    m_cancelButton = new IButton();
    m_cancelButton.setLabel(Global.getMessage("00002"));
    m_cancelButton.addActionListener(this);
    
    mnemonicIndex = StringUtils.getMnemonicIndex(Global.getMessage("00003"));
    m_helpButton = new IButton();
    m_helpButton.setLabel(Global.getMessage("00003"));
    m_helpButton.addActionListener(this);
    
    if ( dirFolderImage == null )
      dirFolderImage = m_xcomp.getContainer().getImage("images/XpiFolder.gif");
    
    if ( fileImage == null)
      fileImage = m_xcomp.getContainer().getImage("images/XpiDocument16.gif");
    
    if ( expressModuleImage == null)
      expressModuleImage = m_xcomp.getContainer().getImage("images/XpiExpressModule16.gif");
    
    
    if ( driveImage == null)
        driveImage = m_xcomp.getContainer().getImage("images/XpiDrive.gif");
    
    // Joins an image painter and a text painter so that each ImageAndLabel cell shows an icon
    // beside its name.
    PainterJoiner joiner = new PainterJoiner(new JointImagePainter(), new JointTextPainter(), 13);  

    m_gridFiles = new Grid();
    m_gridFiles.addCellSelectListener( this );
    
    m_gridFiles.setDefaultPainter(joiner);
    // The double-click handler and the key navigator both receive this dialog.
    m_gridFiles.setDefaultInputHandler(new XFileChooserGridDoubleClickHandler(this));
    
    m_gridFiles.setHorizontalSeparatorsVisible(false);
    m_gridFiles.setVerticalSeparatorsVisible(false);
    
    m_gridFiles.setPreferredColumnsOnScreen(1);
    m_gridFiles.setPreferredRowsOnScreen(nVisibleRows);
    m_gridFiles.setDrawFocusCellHighlite(true);
    m_gridFiles.setGridKeyNavigator(new XFileChooserKeyNavigator(this));
    
    // Only express modules can be picked several at a time; every other filter allows a single
    // row.
    if ( m_filterType == FILTER_EXPRESS_MODULES)
      m_gridFiles.setGridSelection(new MultipleSelection());
    else
      m_gridFiles.setGridSelection(new SingleSelection());
    
    Image upImage = m_xcomp.getContainer().getImage("images/XpiDirUp24.gif");
    Image homeImage = m_xcomp.getContainer().getImage("images/XpiDirHome24.gif");
    
    // Each navigation button is created only if its image loaded.
    if ( upImage != null){
      m_dirUpButton = new PushButton( upImage);
      m_dirUpButton.addActionListener(this);
    }
    if ( homeImage != null){
      m_dirHomeButton = new PushButton( homeImage );
      m_dirHomeButton.addActionListener(this);
    }
    
    GridBagLayout gridBagLayout;
    GridBagConstraints gridBagConstraints;

    // Rows are: look-in choice with up and home buttons, then the current directory, then the
    // scrolling grid, then either the name and files-of-type rows or a centred button bar in
    // directory mode.
    gridBagLayout = new GridBagLayout();
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.anchor = GridBagConstraints.WEST;

    setLayout(gridBagLayout);

    mnemonicIndex = StringUtils.getMnemonicIndex(Global.getMessage("12103"));
    lookInLabel = new FocusLabel(StringUtils.stripMnemonic(Global.getMessage("12103")));
    gridBagConstraints.insets = new Insets(2, 2, 2, 2);
    gridBagLayout.setConstraints(lookInLabel, gridBagConstraints);
    add(lookInLabel);
    gridBagConstraints.gridx = GridBagConstraints.RELATIVE;
    gridBagConstraints.weightx = 1;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagLayout.setConstraints(m_lookIn, gridBagConstraints);
    add(m_lookIn);
    lookInLabel.setFocusComponent( m_lookIn);
    lookInLabel.setMnemonicIndex(mnemonicIndex);
    gridBagConstraints.weightx = 0;
    gridBagConstraints.fill = GridBagConstraints.NONE;
    gridBagConstraints.gridx = GridBagConstraints.RELATIVE;
    gridBagLayout.setConstraints(m_dirUpButton, gridBagConstraints);
    add(m_dirUpButton);
    gridBagConstraints.gridx = GridBagConstraints.RELATIVE;
    gridBagLayout.setConstraints(m_dirHomeButton, gridBagConstraints);
    add(m_dirHomeButton);

    mnemonicIndex = StringUtils.getMnemonicIndex(Global.getMessage("12104"));
    currentDirLabel = new FocusLabel(StringUtils.stripMnemonic(Global.getMessage("12104")));
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = GridBagConstraints.RELATIVE;
    gridBagConstraints.gridwidth = 1;
    gridBagLayout.setConstraints(currentDirLabel, gridBagConstraints);
    add(currentDirLabel);
    gridBagConstraints.gridx = GridBagConstraints.RELATIVE;
    // Fixes the current-directory field at row 1, next to its label.
    gridBagConstraints.gridy = 1;
    gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
    gridBagConstraints.weightx = 1;
    gridBagConstraints.fill = GridBagConstraints.BOTH;
    gridBagLayout.setConstraints(m_currentDir, gridBagConstraints);
    add(m_currentDir);
    currentDirLabel.setFocusComponent( m_currentDir);
    currentDirLabel.setMnemonicIndex(mnemonicIndex);


    ScrollBox gridFilesSb = new ScrollBox( m_gridFiles, 2, 1);
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = GridBagConstraints.RELATIVE;
    gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
    gridBagConstraints.gridheight = nVisibleRows;
    gridBagConstraints.weightx = 1;
    gridBagConstraints.weighty = 1;
    gridBagConstraints.fill = GridBagConstraints.BOTH;
    gridBagLayout.setConstraints(gridFilesSb, gridBagConstraints);
    add(gridFilesSb);
    // Resets height, weights and fill so the rows placed after the grid do not stretch like it.
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.weightx = 0;
    gridBagConstraints.weighty = 0;
    gridBagConstraints.fill = GridBagConstraints.NONE;
    
    
    if ( m_filterType != FILTER_DIRECTORY ){
        
        mnemonicIndex = StringUtils.getMnemonicIndex(Global.getMessage("12105"));
        fileNameLabel = new FocusLabel(StringUtils.stripMnemonic(Global.getMessage("12105")));
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = GridBagConstraints.RELATIVE;
        gridBagConstraints.gridwidth = 1;
        gridBagLayout.setConstraints(fileNameLabel, gridBagConstraints);
        add(fileNameLabel);
        gridBagConstraints.gridx = GridBagConstraints.RELATIVE;
        gridBagConstraints.weightx = 1;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagLayout.setConstraints(m_textFileName, gridBagConstraints);
        add(m_textFileName);
        fileNameLabel.setFocusComponent( m_textFileName);
        fileNameLabel.setMnemonicIndex(mnemonicIndex);
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridx = GridBagConstraints.RELATIVE;
        gridBagLayout.setConstraints(m_openButton, gridBagConstraints);
        add(m_openButton);
        mnemonicIndex = StringUtils.getMnemonicIndex(Global.getMessage("12106"));
        filesOfTypeLabel = new FocusLabel(StringUtils.stripMnemonic(Global.getMessage("12106")));
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = GridBagConstraints.RELATIVE;
        gridBagConstraints.gridwidth = 1;
        gridBagLayout.setConstraints(filesOfTypeLabel, gridBagConstraints);
        add(filesOfTypeLabel);
        
        // With nVisibleRows at 5 the rows are look-in 0, current directory 1, grid 2 to 6 and file
        // name 7, so nVisibleRows+3 gives row 8, the row where the label was placed with RELATIVE.
        gridBagConstraints.gridx = GridBagConstraints.RELATIVE;
        
        // same row as the files-of-type label
        gridBagConstraints.gridy = nVisibleRows+3;
        gridBagConstraints.weightx = 1;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagLayout.setConstraints(m_filesOfType, gridBagConstraints);
        add(m_filesOfType);
        filesOfTypeLabel.setFocusComponent( m_filesOfType);
        filesOfTypeLabel.setMnemonicIndex(mnemonicIndex);
       
        gridBagConstraints.gridx = GridBagConstraints.RELATIVE;
        gridBagConstraints.weightx = 0;
        gridBagLayout.setConstraints(m_cancelButton, gridBagConstraints);
        add(m_cancelButton);
        gridBagConstraints.gridx = GridBagConstraints.RELATIVE;
        gridBagConstraints.weightx = 0;
        gridBagLayout.setConstraints(m_helpButton, gridBagConstraints);
        add(m_helpButton);
        // The dialog itself gets the key listener only in this branch; the name field has one in
        // both modes.
        this.addWindowListener(this);
        this.addKeyListener(this);
    } else { // we are filtering for directories
        // Directory mode has no name row and no files-of-type row; Open, Cancel and Help sit in a
        // ButtonBar centred under the grid.
        EwtContainer buttonContainer = new EwtContainer();
        buttonContainer.setLayout(new FlowLayout(FlowLayout.CENTER));
        ButtonBar buttonBar = new ButtonBar();
        buttonContainer.add(buttonBar);
        buttonBar.add(m_openButton);
        buttonBar.add(m_cancelButton);
        buttonBar.add(m_helpButton);
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridy = GridBagConstraints.RELATIVE;
        gridBagLayout.setConstraints(buttonContainer, gridBagConstraints);
        add(buttonContainer);
        this.addWindowListener(this);
    }

    // Packs after every component is added; pack replaces the size set at the start with the
    // preferred size.
    pack();
    
    
    // Set up the help keys
    setHelpBook("master");
    
    if ( m_hostInstance != null)
      if ( m_hostInstance.isOLAPServer() )
          setHelpBook("master");

    if ( _serverType != null )
      if ( _serverType.equalsIgnoreCase("olapserver") )
        setHelpBook("master");  
    
    setHelpTopic("vtosim_xfilechooser_dialog_box");
      
    // Labels each drive as its name followed by its description in parentheses, for example "D:
    // (Data)", and selects the one the view reports as current. The label's position in m_lookIn
    // matches its position in m_driveList.
    int driveIndex = -1;
    try{
        m_driveList = m_fileSystemView.GetListOfDrives();
        
        for ( int i=0 ; i < m_driveList.length ; i++){
            StringBuffer driveName = new StringBuffer(String.valueOf(m_driveList[i].name()));
            driveName.append(" (").append(m_driveList[i].description()).append(")");
            m_lookIn.add(driveName.toString());
            if ( m_driveList[i].isCurrent() )
                driveIndex = i;
        }
        if ( driveIndex != -1 ) m_lookIn.select(driveIndex);
        
    } catch (Exception e ){
    	Message.handleException(e, m_hostInstance);
    }
    
    // Loads the first listing only after the controls exist, because loadDirectory fills the grid
    // and the current-directory field.
    if ( m_startDirectory == null )
        gotoHomeDir();
    else
        gotoDirectory();    
  }
 
  /**
   * Returns the shared array itself. After a multiple selection, entries for directory or drive
   * rows stay null.
   */
  public String[] getSelectedFileNames(){
    return m_selectedFileNames;  
  }
  /**
   * Returns an empty string when nothing is recorded, and otherwise only the first path.
   */
  public String getSelectedFile(){
    if (m_selectedFileNames != null && m_selectedFileNames.length > 0)
      return m_selectedFileNames[0];
    else
      return "";
  }
  
  /**
   * Follows every component with the separator, for example {"home","user"} with '/' gives
   * "home/user/". An empty component array gives "".
   */
  private String getCurrentDir(){
    String path = "";
    String[] dir = m_fileSystemView.currentDir(); 
    for (int i = 0; i < dir.length; i++){
      path = path +dir[i]+m_pathSeparator;
    }
    
    return path;
  }  
  /**
   * In directory mode it also copies the path into the hidden name field, so that Open without a
   * recorded selection resolves the directory being shown.
   */
  private void displayCurrentDir(){
    
    String path = getCurrentDir();
    
    m_currentDir.setText( path);
    if(m_filterType == FILTER_DIRECTORY) m_textFileName.setText( path);
  }  
  /**
   * Express-module dialogs start in the service module directory given for the host instance's
   * service admin object; all others start in the view's home directory.
   */
  private void gotoHomeDir(){
    try
    { 
      String[] homeDir;
      if ( m_filterType == FILTER_EXPRESS_MODULES)
        homeDir = m_fileSystemView.getServiceModuleDir(m_hostInstance.getClientSpecificServiceAdminObject());
      else
        homeDir = m_fileSystemView.getHomeDirectory();
      m_fileSystemView.ChangeCurrentDir(homeDir);
      OraFile[] files = m_fileSystemView.getFiles(getFileAttributes()); 
      loadDirectory(files);
    } 
    catch (Exception e){
    	Message.handleException(e, m_hostInstance);
    }
  }  
  
  /**
   * Wraps the start directory as a one-element path, the form ChangeCurrentDir takes.
   */
  private void gotoDirectory(){
      try{
          String[] pathName = new String[1];
          pathName[0] = m_startDirectory;
          m_fileSystemView.ChangeCurrentDir(pathName);
          OraFile[] files = m_fileSystemView.getFiles(getFileAttributes()); 
          loadDirectory(files);
      } 
      catch (Exception e){
      	Message.handleException(e, m_hostInstance);
      }
  }

  /**
   * Builds the listing filter for the current m_filterType and, as a side effect, resets the
   * files-of-type choice so that it holds only the wildcard now in use. Module and executable
   * wildcards come from the view and fall back to "*.*" if that call throws.
   */
  public FileAttributes getFileAttributes(){
   
      FileAttributes fileAttributes = new FileAttributes();
      fileAttributes.wildCard = "*.*";
      if ( m_filterType == FILTER_DIRECTORY) fileAttributes.bDirectoriesOnly = true;
      else fileAttributes.bDirectoriesOnly = false;
      fileAttributes.bCheckExpressModules = false;
      if ( m_filterType == FILTER_EXPRESS_MODULES) {
        fileAttributes.bCheckExpressModules = true;
        try {
            fileAttributes.wildCard = m_fileSystemView.getModuleWildCard();
        } catch (Exception e){
            fileAttributes.wildCard = "*.*";
        }        
      } else if (m_filterType == FILTER_EXECUTABLE){
        try { 
            fileAttributes.wildCard = m_fileSystemView.getExecutableWildCard();
        } catch (Exception e){
            fileAttributes.wildCard = "*.*";
        }
      }else {
         fileAttributes.bCheckExpressModules = false;
      }
      while ( m_filesOfType.getItemCount() > 0 )
          m_filesOfType.remove( m_filesOfType.getItem(0));
      m_filesOfType.add( fileAttributes.wildCard);
      return (fileAttributes);
    }
    /**
     * Moves the view's current directory up one level, then relists it.
     */
    private void dirUp(){
      try{
          m_fileSystemView.BackupOneDir();
          OraFile[] files = m_fileSystemView.getFiles(getFileAttributes()); 
          loadDirectory(files);
    
      } 
      catch (Exception e){
      	Message.handleException(e, m_hostInstance);
      }
    }  
    
  // File attributes: 1 file, 2 directory, 3 drive, 4 Express module
  public void loadDirectory(OraFile files[])
  {
      // A null listing leaves the grid and the current-directory field unchanged.
      if ( files == null )
        return;
      
      SortName strComparator = new SortName();
      // Sorts names with the default-locale Collator. Sort.indirectQSort returns an index
      // permutation, so the files array itself keeps its order.
      Collator collator = Collator.getInstance();
      StringComparator sc = new StringComparator(collator);
      
      // Put the names of files into a usable form
      int size=files.length;
      Object[] tempFiles = new Object[size];
      int sorted[] = new int[size];
      
      for (int i=0; i<size; i++)
        tempFiles[i] = files[i].name();
  
      sorted = Sort.indirectQSort(tempFiles, files.length, sc);
      
      // Put the folders and drives first.
      ArrayTwoDDataSource ds = new ArrayTwoDDataSource(1,files.length);
      

      // The first pass writes directories and drives to rows 0 onward in sorted order. For
      // example, the names "b" (file), "A" (directory) and "c" (module) sort to A, b, c, which
      // puts A in row 0 and countFirstFolders at 1.
      int countFirstFolders = 0;
      for(int i = 0; i < size; i++)
      {
        if (files[sorted[i]].fileAttribute() == 2){
          ds.setData(0, countFirstFolders, new ImageAndLabel(dirFolderImage, files[sorted[i]]));
          countFirstFolders++;
        }
        
        if (files[sorted[i]].fileAttribute() == 3){
          ds.setData(0, countFirstFolders, new ImageAndLabel(driveImage, files[sorted[i]]));
          countFirstFolders++;
        }
        
      }
      
      // The second pass appends files and modules after the folders, in sorted order. It stops
      // once every row is filled. An attribute other than 1 or 4 still takes a row but leaves it
      // empty.
      for(int i = 0, countFiles = countFirstFolders; countFiles<size; i++){
      
        if (files[sorted[i]].fileAttribute() != 2 && files[sorted[i]].fileAttribute() != 3) {
          
          if(files[sorted[i]].fileAttribute() == 1 )
            ds.setData(0, countFiles, new ImageAndLabel(fileImage, files[sorted[i]]));
          if(files[sorted[i]].fileAttribute() == 4 )
            ds.setData(0, countFiles, new ImageAndLabel(expressModuleImage, files[sorted[i]]));
          countFiles++;
        }
      }
      
          
      // Shows the view's current directory, then installs the new one-column data source and fixes
      // its column width.
      displayCurrentDir();
      m_gridFiles.setDataSource(ds);
      m_gridFiles.setColumnWidth(0,240);
      
  }
  
  /**
   * Resolves the typed text through the view. A directory is listed through the returned OraFile
   * itself. A file or module records its full path and closes the dialog. A drive makes the view
   * change to the typed text and relists. An invalid path shows message 10518 instead of the
   * generic handler.
   */
  void fileEntered(){
    try
    {
      OraFile file = m_fileSystemView.ConvertPathnameToOraFile( m_textFileName.getText());
      Debug.println(this, "fileEntered(): Converted");
      if ( file.fileAttribute() == 2 ){
        OraFile[] files = file.getFiles(getFileAttributes()); 
        loadDirectory(files);
      } else if ( file.fileAttribute() == 1 ||
                  file.fileAttribute() == 4 ){ 
        m_selectedFileNames = new String[1];
        m_selectedFileNames[0] = getCurrentDir() + file.name();
        dispose();
      }
      if( file.fileAttribute() == 3 ) {
        Debug.println(this, "fileEntered(): Looking for Drive Contents");
        String path[] = new String[1];
        path[0] = m_textFileName.getText();
        m_fileSystemView.ChangeCurrentDir(path);
        OraFile[] files = m_fileSystemView.getFiles(getFileAttributes()); 
        loadDirectory(files);
      }
      
    } catch (InvalidPathname e ){
    	Debug.println(this, "fileEntered(): Throwing InvalidPathName Exception:"+e.toString());
        Message.display("10518");
    } catch (Exception e){
    	Message.handleException(e, m_hostInstance);
    }
  }
  /**
   * Each source is checked separately; Home and Up reload the grid and leave the dialog open.
   */
  public void actionPerformed( ActionEvent ae){
    
    Debug.println(this, "actionPerformed()");
    if ( ae.getSource() == m_openButton ){
      doOpen();
    }
    if ( ae.getSource() == m_cancelButton ){
      m_selectedFileNames = null;
      this.dispose();
    }
    if ( ae.getSource() == m_helpButton ){
        this.showHelp();
    }    
    if ( ae.getSource() == m_dirHomeButton ){
        gotoHomeDir();
    }
    if ( ae.getSource() == m_dirUpButton ){
        dirUp();
    }
  }
        
  /**
   * If a selection is already recorded, it closes and keeps it; otherwise it tries the typed text
   * through fileEntered. Because textValueChanged clears the selection, text typed after a grid
   * pick takes precedence.
   */
  private void doOpen(){
    
      Debug.println(this, "actionPeformed(): Selected File Name = "+m_selectedFileNames);
        if(m_selectedFileNames == null )  {
            Debug.println(this, "actionPeformed(): Selected FileName is NULL");
            fileEntered();
            return;
        }
        this.dispose();
  }
  /**
   * Rebuilds m_selectedFileNames and the name field from the grid's current selection and enables
   * Open only when something usable is picked.
   */
  public void cellSelected(GridEvent ge)
  {
      
    ArrayTwoDDataSource fileDataSource = (ArrayTwoDDataSource) m_gridFiles.getDataSource();
    GridSelection gSelect = m_gridFiles.getGridSelection();
    
    if ( (gSelect instanceof MultipleSelection) ||  
         (gSelect instanceof SingleSelection)    ) {
         
      Cell[] selectedCells = gSelect.getSelectedCells();
      
      if (selectedCells != null)
      {
        // Covers zero or several rows. Each file or module is shown between separators followed by
        // a space, so "a.db" and "b.db" with '/' give "/a.db/ /b.db/ ". Directory and drive rows
        // add nothing and leave their array slot null. With no rows selected, the array is empty
        // and Open is disabled.
        if ( selectedCells.length != 1 ){
          // none or several names of any type are selected
          String sTextFileName = "";
          
          m_selectedFileNames = new String[selectedCells.length];

          for ( int i=0; i<selectedCells.length; i++ ){
          
            ImageAndLabel data = (ImageAndLabel) fileDataSource.getData(0, selectedCells[i].row);
            if ( data.file.fileAttribute() == 1 ||
                 data.file.fileAttribute() == 4){
              sTextFileName = sTextFileName+m_pathSeparator+ data.file.name()+ m_pathSeparator+" ";
              m_selectedFileNames[i] = getCurrentDir() + data.file.name();
            }
          }
          m_textFileName.setText( sTextFileName);
          if ( sTextFileName.length() > 0)  
            m_openButton.setEnabled(true);
          else
            m_openButton.setEnabled(false);
        } else {
          // A single file or module shows just its name in the field but records its full path.
          m_selectedFileNames = new String[1];
          ImageAndLabel data = (ImageAndLabel) fileDataSource.getData(0, selectedCells[0].row);
          if ( data.file.fileAttribute() == 1 ||
            data.file.fileAttribute() == 4)
          {
              Debug.println(this, "cellSelected(): FILE_ATTRIB || EXPRESS_MODULE_ATTRIB", 2);
            m_textFileName.setText(data.file.name());
            if(data.file.name().length() > 0) m_openButton.setEnabled(true);
            else m_openButton.setEnabled(false);
            m_selectedFileNames[0] = getCurrentDir() + data.file.name();
            
          }
          // A directory row, or any row in directory mode, records and shows the full path. Under
          // the executable and no-filter modes the record is then dropped, so Open goes through
          // fileEntered and opens that directory instead of returning it.
          if (     m_filterType == FILTER_DIRECTORY ||
                   data.file.fileAttribute() == 2 ){
              Debug.println(this, "cellSelected(): FILTER_DIRECTORY || DIR_ATTRIBUTE", 2);
              
              m_selectedFileNames[0] = getCurrentDir() + data.file.name();
              if ( m_selectedFileNames[0].length() > 0 ) m_openButton.setEnabled(true);
              else m_openButton.setEnabled(false);
              m_textFileName.setText( m_selectedFileNames[0]);
              
              if ( m_filterType == FILTER_EXECUTABLE || m_filterType == FILTER_NONE)
                m_selectedFileNames = null;
          }
            // A drive is recorded as its name plus a backslash, for example "D:" becomes "D:\".
            if ( data.file.fileAttribute() == 3 ){
                Debug.println(this, "cellSelected(): DRIVE_ATTRIBUTE", 2);
                Debug.println(this, "cellSelected(): Drive Name = "+data.file.name(), 2);
                m_openButton.setEnabled(true);
                StringBuffer driveName = new StringBuffer(data.file.name());
                driveName.append("\\");
                m_selectedFileNames[0] = driveName.toString();
                m_textFileName.setText( m_selectedFileNames[0]);
            }          
        }
      }
    }
    
  }
  public void cellDeselecting(GridEvent ge){
  }
  public void cellDeselected(GridEvent ge){
  }
  public void cellSelecting(GridEvent me){
  }
  /**
   * Reacts only to selection, not deselection. It maps the chosen index to m_driveList, changes
   * the view to that drive and relists it.
   */
  public void itemStateChanged(ItemEvent ie){
    if (ie.getSource() == m_lookIn &&
        ie.getStateChange() == ItemEvent.SELECTED){
        try
        {
            String[] driveName = new String[1];
            driveName[0] = m_driveList[m_lookIn.getSelectedIndex()].name();
            m_fileSystemView.ChangeCurrentDir(driveName);
            OraFile[] files = m_fileSystemView.getFiles(getFileAttributes()); 
            loadDirectory(files);
        } 
        catch (Exception e){
        	Message.handleException(e, m_hostInstance);
        }
    }
  }
  public void keyTyped(KeyEvent ke){
  }
  /**
   * Escape cancels with no result and Enter acts like Open. It is registered on the name field in
   * every mode, and on the dialog itself except in directory mode.
   */
  public void keyPressed(KeyEvent ke){
    
    if( ke.getKeyCode() == KeyEvent.VK_ESCAPE ) {
      m_selectedFileNames = null;
      this.dispose();
    }
    if( ke.getKeyCode() == KeyEvent.VK_ENTER ){
      doOpen();
    }  
  }
  public void keyReleased(KeyEvent ke){
  } 
  /**
   * Any edit enables Open only if the field is non-empty, and it discards the recorded selection
   * so that Open resolves the typed text.
   */
  public void textValueChanged(TextEvent te){
    if( m_textFileName.getTextLength() > 0)  m_openButton.setEnabled(true);
    else m_openButton.setEnabled(false);
    m_selectedFileNames = null;
  }  
  public void windowClosed(WindowEvent we){}
  public void windowOpened(WindowEvent we){}
  /**
   * Closing the window counts as cancel: the result is cleared before disposal.
   */
  public void windowClosing(WindowEvent we){
    m_selectedFileNames = null;
    we.getWindow().dispose();
  } 
  public void windowIconified(WindowEvent we){}
  public void windowDeiconified(WindowEvent we){}
  public void windowActivated(WindowEvent we){}
  public void windowDeactivated(WindowEvent we){}
}
