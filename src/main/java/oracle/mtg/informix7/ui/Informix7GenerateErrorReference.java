package oracle.mtg.informix7.ui;

import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.sql.Connection;
import java.util.ResourceBundle;

import oracle.bali.kodiak.CodeEditor;
import oracle.ewt.EwtComponent;
import oracle.ewt.UIManager;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.util.WindowUtils;
import oracle.mtg.migrationUI.GridBagHelper;
import oracle.mtg.migrationUI.Images;
import oracle.mtg.migrationUI.MigrationApp;
import oracle.mtg.migrationUI.MigrationUI;
import oracle.mtg.plugin.server.ErrorReference;

/**
  * This class is a dialog for showing parser errors and editing the failing source.
  */
public class Informix7GenerateErrorReference
    extends    BufferedDialog
    implements WindowListener, ActionListener, ResConsts
{
  /**
   * constructor a modal TextUI dialog
   */
  public Informix7GenerateErrorReference()
  {
    // Both constructors create the layout, the error label and the buttons through _init, and
    // initialize and the *Failed methods use all three.
    super(MigrationApp.APP_FRAME, "", true);
    _init();
  }


  /**
   * Non-modal constructor of a text based ui
   * @param parent - parent for this dialog
   */
  public Informix7GenerateErrorReference(Frame parent)
  {
    super(parent, "", false);
    _init();
  }


  private void _init()
  {
    gridbag = new GridBagLayout();

    _errorText = new LWLabel("Error");
    _errorText.setImage(Images.BIG_USER);

/* Buttons */
    createButtons();
  }


  private void initialize(EwtComponent text)
  {
    // Runs once per *Failed call. A null text lays out the error label and the buttons; otherwise
    // it lays out the row/column label, the editor and the buttons.
    addWindowListener(this);
    setLayout(gridbag);
    setResizable(true);
    if (text == null)
    {
      initUI();
    }
    else
    {
      initUI(text);
    }
    setHelpBook(MigrationUI.ACTIVE_PLUGIN);
    setHelpTopic("parse_error");
  }


  /**
   * Set up the UI elements of the text entry dialog
   */
  private void initUI(EwtComponent text)
  {
    // The pack() at the end replaces this size with the preferred size of the contents.
    setSize(450, 150);

    GridBagConstraints gc = new GridBagConstraints();
    String rowColText;
    // Without an error reference the label reads "Row: n/a Column: n/a ".
    if(_errorReference != null)
      rowColText ="Row: "+_errorReference.getSourceRow()+" Column: "+_errorReference.getSourceColumn()+" ";
    else
      rowColText = "Row: n/a Column: n/a ";
    _rowColReference = new LWLabel(rowColText);
    // setConstraints stores a copy, so the same GridBagConstraints object can be rebuilt for each
    // component.
    GridBagHelper.buildConstraints(gc, 0, 0,  1, 1, 0, 0,  GridBagConstraints.BOTH, GridBagConstraints.WEST);
    gridbag.setConstraints(_rowColReference, gc);
    add(_rowColReference);

    // Only the editor has weight, so it takes all extra space when the dialog is resized; row 1
    // holds nothing and GridBagLayout gives it no height.
    GridBagHelper.buildConstraints(gc, 0, 2,  1, 1, 100, 100,  GridBagConstraints.BOTH, GridBagConstraints.NORTH);
    gridbag.setConstraints(text, gc);
    add(text);

    GridBagHelper.buildConstraints(gc, 0, 3,  1, 1, 0, 0,  GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTH);
    gridbag.setConstraints(_contain, gc);
    add(_contain);
    pack();       // need this to fit contents properly
  }


  /**
   * Set up the UI elements of the text entry dialog
   */
  private void initUI()
  {
    setSize(450, 150);

    GridBagConstraints gc = new GridBagConstraints();

    GridBagHelper.buildConstraints(gc, 0, 0,  1, 1, 100, 100,  GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTH);
    gridbag.setConstraints(_errorText, gc);
    add(_errorText);

    GridBagHelper.buildConstraints(gc, 0, 1,  1, 1, 0, 0,  GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST);
    gridbag.setConstraints(_contain, gc);
    add(_contain);
    pack();       // need this to fit contents properly
  }


  private void createButtons()
  {
    _ok = new PushButton(res.getString(oracle.mtg.plugin.ui.ResConsts.OK));
    _ok.setLeftmost(true);
    _ok.addActionListener(this);
    _cancel = new PushButton(res.getString(oracle.mtg.plugin.ui.ResConsts.CANCEL));
    _cancel.setRightmost(true);
    _cancel.addActionListener(this);
    _help = new PushButton(res.getString(oracle.mtg.plugin.ui.ResConsts.HELP));
    _help.setRightmost(true);
    _help.setLeftmost(true);
    _help.addActionListener(this);
    _contain.add(_ok);
    _contain.add(_cancel);
    _contain.add(_help);
  }


  /**
   * Listens for windows events and takes appropriate actions.
   * @param evt windows event.
   */
  public void windowOpened(WindowEvent evt)
  {
    // Needs both _errorReference and _textUI to be set, so the dialog has to be shown through
    // viewFailed, procedureFailed or triggerFailed.
    _textUI.highlightText(_errorReference.getSourceRow(),_errorReference.getSourceColumn(),_errorReference.getSourceRowEnd(),_errorReference.getSourceColumnEnd());
  }

  /**
   * Listens for windows events and takes appropriate actions.
   * @param evt windows event.
   */
  public void windowClosing(WindowEvent evt)
  {
    // Only closing the window sets the stop flag; OK and Cancel hide the dialog and leave stop()
    // returning false.
    _bStop = true;
    dispose();
  }

  public void windowClosed(WindowEvent evt)
  {  }
  public void windowIconified(WindowEvent evt)
  {  }
  public void windowDeiconified(WindowEvent evt)
  {  }
  public void windowActivated(WindowEvent evt)
  {  }
  public void windowDeactivated(WindowEvent evt)
  {  }

  public void actionPerformed(ActionEvent evt)
  {
    if (evt.getSource() == _ok)
    {
      CodeEditor cEd = _textUI.getTextArea();
      // OK hands the edited source back to the node before dropping it; Cancel below drops it
      // without handing anything back.
      _textUI.updateInformix7(cEd.getText());
      _textUI = null;
      setVisible(false);
    }
    else if (evt.getSource() == _cancel)
    {
      _textUI = null;
      setVisible(false);
    }
    else if(evt.getSource() == _help)
       showHelp();

  }


/**
 * Indicates whether migration should stop at this point.
 * @return true if the dialog was closed by the window.
 */
  public boolean stop()
  {
    return _bStop;
  }

/**
 * Indicates whether the object should be recreated.
 * @return true if recreated.
 */
  public boolean isRecreated()
  {
    return _bRecreated;
  }



  public void viewFailed(ErrorReference errorRef)
  {
    // Argument order here is source id, name, owner, database id.
    Informix7View tUi = new Informix7View(errorRef.getSourceId(),
                                            errorRef.getName(),
                                            errorRef.getOwner(),
                                            errorRef.getDbId(),
                                            MigrationApp.APP);
    _errorReference = errorRef;
    _textUI = tUi;

    // Create the actual UI
    EwtComponent cont = editableTextArea(tUi);
    // _errorReference and _textUI must be set before this call, because initUI(EwtComponent) reads
    // the error row and column for its label and windowOpened highlights the error range in
    // _textUI.
    initialize(cont);
    setTitle(errorRef.getName());

    _ok.setLabel(_okText);
    // For the modal dialog, setVisible(true) inside _processFailure blocks until OK, Cancel or
    // closing the window hides it, so the text component is removed only after the user is done.
    _processFailure(Images.BIG_VIEW,res.getString(oracle.mtg.plugin.ui.ResConsts.VIEWS));
    // remove the text component
    remove(cont);
  }

  public void procedureFailed(ErrorReference errorRef)
  {
    // Unlike the view and trigger nodes, this constructor takes name and owner before the source
    // id.
    Informix7Procedure tUi = new Informix7Procedure(errorRef.getName(),
                                              errorRef.getOwner(),
                                              errorRef.getSourceId(),
                                              errorRef.getDbId(),
                                              MigrationApp.APP);

    _errorReference = errorRef;
    _textUI = tUi;

    // Create the actual UI
    EwtComponent cont = editableTextArea(tUi);
    initialize(cont);
    setTitle(errorRef.getName());

    _processFailure(Images.BIG_PROCEDURE,res.getString(oracle.mtg.plugin.ui.ResConsts.PROCS));
    // remove the text component
    remove(cont);
  }

  public void triggerFailed(ErrorReference errorRef)
  {
    Informix7Trigger tUi = new Informix7Trigger(errorRef.getSourceId(),
                                          errorRef.getName(),
                                          errorRef.getOwner(),
                                          errorRef.getDbId(),
                                          MigrationApp.APP);

    _errorReference = errorRef;
    _textUI = tUi;

    // Create the actual UI
    EwtComponent cont = editableTextArea(tUi);
    initialize(cont);
    setTitle(errorRef.getName());

    _processFailure(Images.BIG_TRIGGER,res.getString(oracle.mtg.plugin.ui.ResConsts.TRIGGERS));
    // remove the text component
    remove(cont);
  }


  private EwtComponent editableTextArea(Informix7SingleTextTreeNode parent)
  {
    EwtComponent text = parent.editableTextArea();
    // Wraps the editor in a group box border with an empty title.
    text.setBorderPainter(UIManager.createGroupBoxPainter(""));
    return text;
  }

  private void _processFailure(Image image, String type)
  {
    // Each failure shown starts with the recreate flag cleared.
    _bRecreated =  false;
    _errorText.setImage(image);
    _errorText.setText(_eText);
    pack();
    // pack() comes first so the window is centered on the application frame at its final size.
    WindowUtils.centerWindow(this, oracle.mtg.migrationUI.MigrationApp.APP_FRAME);
    setVisible(true);
  }
  /**
   * Resource bundle for text entry dialog
   */
  private static ResourceBundle res = ResourceBundle.getBundle ("oracle.mtg.informix7.ui.Informix7UIRes");

   /**
   * Database connection used in this session.
   */

  private Connection _connection;

  /**
   * Indicates whether migration should stop at this point.
   */
  private boolean _bStop;

  /**
   * Indicates whether all failures should be ignored.
   */
  private boolean _bIgnoreAll;

  /**
   * Indicates whether the user has chosen to recreate all objects.
   */
  private boolean _bRecreateAll;

  /**
   * Indicates whether this object should be recreated at the target server.
   */
  private boolean _bRecreated = false;

  /**
   * Indicates whether the queryText in an follow up audit object should be concatenated to the current queryText in the textfield or replace it.
   */
  private boolean _bConcatenateQueryText = false;

   /**
   * Text for OK button. 
   */
  private String _okText = res.getString(oracle.mtg.plugin.ui.ResConsts.OK);

  /**
   * Text for Create button
   */
  private String _createText = res.getString(oracle.mtg.plugin.ui.ResConsts.CREATE);


  /**
   * Label showing the error text.
   */
  private LWLabel _errorText;
  private String _eText;

  private LWLabel _rowColReference;

  /**
   * OK button.
   */
  private PushButton _ok;

  /**
   * Cancel button.
   */
  private PushButton _cancel;


  /**
   * Help button
   */
   private PushButton _help;

  

  /**
   * GridBagLayout for this dialog.
   */
  private GridBagLayout gridbag;

  /**
   * Node whose source is being edited; set by the *Failed methods and cleared by OK or Cancel.
   */
  private Informix7SingleTextTreeNode   _textUI;

  /**
   * A place to put buttons etc.
   */
  private LWContainer _contain =  new LWContainer();


 /**
  * Failure currently shown; gives the row and column for the label and the range to highlight.
  */
 private ErrorReference _errorReference;

 // Error code of table or view does not exist.
 private final static int NON_EXISTANT_TABLE_OR_VIEW = 942;

 // Error code of user does not exist.
 private final static int NON_EXISTANT_USER = 1918;

 // Error code of primary key does not exist.
 private final static int NON_EXISTANT_PK = 2441;

 // Error code of foreign key or check constraint does not exist.
 private final static int NON_EXISTANT_FK_OR_CONSTRAINT = 2443;

 // Error code of index does not exist.
 private final static int NON_EXISTANT_INDEX = 1418;

 // Error code of trigger does not exist.
 private final static int NON_EXISTANT_TRIGGER = 4080;

 // Error code of package or procedure does not exist.
 private final static int NON_EXISTANT_PKG_OR_PROC = 4043;

 // Error code of table or view or index already exists.
 private final static int EXISTANT_TABLE_OR_VIEW_OR_INDEX = 955;

 // Error code of user already exists.
 private final static int EXISTANT_USER = 1920;

 // Error code of primary key already exists.
 private final static int EXISTANT_PK = 2260;

 // Error code of foreign key already exists.
 private final static int EXISTANT_FK = 2275;

   // Error code of constraint already exists.
 private final static int EXISTANT_CONSTRAINT = 2264;

public static final int UNKNOWN = 0;
public static final int PROCEDURE = 1;
public static final int TRIGGER = 2;
public static final int VIEW = 3;

}
