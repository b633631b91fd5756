package oracle.ord.media.annotator.gui.prefs;

import java.awt.Component;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JTabbedPane;

import oracle.ord.media.annotator.gui.AnnotatorGUIModel;
import oracle.ord.media.annotator.gui.utils.AnnotatorGUIModelEvent;
import oracle.ord.media.annotator.gui.utils.AnnotatorGUIModelListener;
import oracle.ord.media.annotator.utils.Preferences;

/**
 * notify ignores all model events. Panels pick up new values only through getDialog and preShow.
 */
public class AnnotatorPrefs implements AnnotatorGUIModelListener
{
  public void notify(AnnotatorGUIModelEvent event)
  {
  }
  ////////////////////////////////////////////////////////////////////////
  // Constructor
  ////////////////////////////////////////////////////////////////////////

  public AnnotatorPrefs(AnnotatorGUIModel model)
  {
    m_model = model;
    m_vctPanels = new Vector();
    // m_prefs is declared below but already set here, because field initializers run before the
    // constructor body.
    buildPrefsDialog();
  }
  
  ////////////////////////////////////////////////////////////////////////
  // Methods
  ////////////////////////////////////////////////////////////////////////
  
  /** Initializes and builds the preference panels.
    */
  private void buildPrefsDialog()
  {
    // Create a ``tabbed'' dialog to hold all the preference panels.
    m_tbpMain  = new JTabbedPane();
    // Each panel advances the model's progress twice, once when it is built and once when it is
    // added, so the whole build adds 8 steps.
    AnnotatorPrefsPanel prefsPanel = null;
    GeneralPrefsPanel  genPrefsPanel = null;
    
    // General preferences
    genPrefsPanel = new GeneralPrefsPanel(m_model, m_tbpMain, m_prefs);
    m_model.incrementProgress();
    
    // The tab order follows the order of addPanel calls: General, Database, Mime-Type, Parser.
    addPanel(genPrefsPanel);
    m_model.incrementProgress();
    
    // Database preferences
    prefsPanel = new DatabasePrefsPanel(m_model, m_tbpMain, m_prefs);
    m_model.incrementProgress();
    addPanel(prefsPanel);
    m_model.incrementProgress();
    
    // Mime-Type preferences
    prefsPanel = new MimeTypePrefsPanel(m_model, m_tbpMain, m_prefs);
    m_model.incrementProgress();
    addPanel(prefsPanel);
    m_model.incrementProgress();
    
    // Parser preferences
    prefsPanel = new ParserPrefsPanel(m_model, m_tbpMain, m_prefs);
    m_model.incrementProgress();
    addPanel(prefsPanel);
    m_model.incrementProgress();
  }
  
  /** Returns the dialog
    */
  public JTabbedPane getDialog()
  {
    // Refresh the preferences instance.
    m_prefs = Preferences.getPrefs();
    
    // preShow our panels.
    Enumeration ePanels = m_vctPanels.elements();
    while(ePanels.hasMoreElements())
    {
      AnnotatorPrefsPanel   panel = (AnnotatorPrefsPanel)ePanels.nextElement();
      
      panel.preShow();
    }
    
    // The same tabbed pane is returned on every call. Panels are built once, in the constructor.
    return m_tbpMain;
  }
  
  ////////////////////////////////////////////////////////////////////////
  // Data members
  ////////////////////////////////////////////////////////////////////////

  /** Instance of the preferences handler.
    */
  private Preferences         m_prefs = Preferences.getPrefs();
  
  /** Vector of preference panels known to the parent dialog.
    */
  private Vector              m_vctPanels;
  
  /** Tabbed pane containing our panels.
    */
  private JTabbedPane         m_tbpMain;
  
  /** Reference to the GUI model.
    */
  private AnnotatorGUIModel   m_model;

  ////////////////////////////////////////////////////////////////////////
  // Methods
  ////////////////////////////////////////////////////////////////////////

  /** Adds contents of passed-in panel to the tabbed pane.
    */
  private void addPanel(AnnotatorPrefsPanel panelSpec)
  {
    JComponent      jcPanel = panelSpec.buildPanel();
    
    jcPanel.setAlignmentY(Component.TOP_ALIGNMENT);
    m_tbpMain.addTab(panelSpec.getPanelTitle(), null, jcPanel,  
      panelSpec.getPanelTooltip());
    // Registration here is what lets getDialog, ok and cancel reach the panel. A panel not added
    // here is never preShown or saved.
    m_vctPanels.addElement(panelSpec);
  }
  
  /** Writes contents of each visual element into its property file.
    */
  public void ok()
  {
    // Each panel's ok writes its own fields and saves the preferences file, so the file is saved
    // once per panel.
    Enumeration     ePanels = m_vctPanels.elements();
    
    while(ePanels.hasMoreElements())
    {
      AnnotatorPrefsPanel   panel = (AnnotatorPrefsPanel)ePanels.nextElement();
      
      panel.ok();
    }
  }
  
  /** Passes the cancel on to each panel.
    */
  public void cancel()
  {
    Enumeration     ePanels = m_vctPanels.elements();
    
    while(ePanels.hasMoreElements())
    {
      AnnotatorPrefsPanel   panel = (AnnotatorPrefsPanel)ePanels.nextElement();
      
      panel.cancel();
    }
  }
}
