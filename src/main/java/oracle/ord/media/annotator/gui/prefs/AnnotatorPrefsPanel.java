package oracle.ord.media.annotator.gui.prefs;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.filechooser.FileFilter;
import javax.swing.text.JTextComponent;

import oracle.ord.media.annotator.gui.AnnotatorGUIModel;
import oracle.ord.media.annotator.gui.utils.OFMFileFilter;
import oracle.ord.media.annotator.handlers.parser.ParserDescriptorFactory;
import oracle.ord.media.annotator.utils.Preferences;
import oracle.ord.media.annotator.utils.VectorSorter;

/** Abstract class which has the ability to build a panel for
  * the preferences dialog, and to some degree act on the values
  * set in the subpanel.
  */
public abstract class AnnotatorPrefsPanel
{
  ////////////////////////////////////////////////////////////////////////
  // Constructor
  ////////////////////////////////////////////////////////////////////////

  public AnnotatorPrefsPanel(
    AnnotatorGUIModel     model, 
    JComponent            jcParent, 
    Preferences           prefs)
  {
    m_model = model;
    m_jcParent = jcParent;
    m_prefs = prefs;
    m_vctJTF = new Vector();
    m_pdf = new ParserDescriptorFactory();
  }
  
  ////////////////////////////////////////////////////////////////////////
  // Methods
  ////////////////////////////////////////////////////////////////////////

  // Basic overhead for the various prefs panels
  public abstract String getPanelTitle();
  public abstract String getPanelTooltip();
  /**
   * Subclasses build their controls through the add helpers below. Only fields registered in
   * m_vctJTF are refreshed and saved.
   */
  public abstract JPanel buildPanel();

  // prepares panel for showing
  public void preShow()
  {
    // The shared preferences are reread on every show, so the fields reflect values written by
    // other panels.
    m_prefs = Preferences.getPrefs();
    Enumeration   eJTF = m_vctJTF.elements();
    
    while(eJTF.hasMoreElements())
    {
      JtfEntry    jTextEntry = (JtfEntry)eJTF.nextElement();
      String      szProperty = jTextEntry.getProperty();
      JTextComponent   jtf = jTextEntry.getJTextField();
      
      // An entry without a property is cleared. An entry whose property has no value keeps its
      // current text.
      if (szProperty != null)
      {
        String      szValue = null;
        
        szValue = m_prefs.getProperty(szProperty);
        if (szValue != null)
          jtf.setText(szValue);
      }
      else
      {
        jtf.setText("");
      }
    }
  }
  
  // commits contents of current fields to disk
  public void ok()
  {
    Enumeration   eJTF = m_vctJTF.elements();
    
    while(eJTF.hasMoreElements())
    {
      JtfEntry    jTextEntry = (JtfEntry)eJTF.nextElement();
      String      szProperty = jTextEntry.getProperty();
      JTextComponent   jtf = jTextEntry.getJTextField();
      String      szValue = null;
      
      szValue = jtf.getText();
      // Entries registered without a property are never written.
      if (szProperty != null && szValue != null)
        m_prefs.setProperty(szProperty, szValue);
    }
    // The file is saved even when no field changed.
    m_prefs.saveToFile();
  }

  // Does nothing for now
  public void cancel()
  {
  }
  
  ////////////////////////////////////////////////////////////////////////
  // Methods
  ////////////////////////////////////////////////////////////////////////

  /** Adds a text field, label and associated set of constraints to the
    * prefsPanel, and returns the JTextField added. If a property is passed
    * in via szProperty, that value is filled into the new text field and
    * associated to the passed-in property.
    */
  protected JTextField addTextField(
    String szLabel, String szProperty, JPanel prefsPanel, GridBagLayout gbl)
  {
    JTextField        jtf = new JTextField();
    
    addTextField(szLabel, szProperty, prefsPanel, gbl, jtf);
    return jtf;
  }
  
  /** Essentially addTextField but captures input so it's not seen on the
    * screen.
    */
  protected JTextField addPasswordField(
    String szLabel, String szProperty, JPanel prefsPanel, GridBagLayout gbl)
  {
    JTextField        jtf = new JPasswordField();
    
    addTextField(szLabel, szProperty, prefsPanel, gbl, jtf);
    return jtf;
  }
  
  /** Adds a text area, label and associated set of constraints to the
    * prefsPanel, and returns the JTextArea added. 
    */
  protected JTextArea addTextArea(String szLabel, int iRows, 
    JPanel prefsPanel, GridBagLayout gbl)
  {
    // Put the label on a separate row.
    if (szLabel != null)
    {
      // The label anchors NORTHEAST so that it lines up with the top of the multi-line area.
      JLabel          jl = new JLabel(szLabel, JLabel.RIGHT);
      GridBagConstraints  gbc = new GridBagConstraints();

      gbc.weightx = 0.0;
      gbc.weighty = 0.0;
      gbc.fill = GridBagConstraints.NONE;
      gbc.insets = new Insets(3, 3, 3, 3);
      gbc.gridwidth = 1;
      gbc.anchor = GridBagConstraints.NORTHEAST;
      gbl.setConstraints(jl, gbc);
      prefsPanel.add(jl);
    }
    
    // The area is 40 columns wide and read-only. It wraps at word boundaries and never scrolls
    // horizontally.
    JTextArea       jta = new JTextArea(iRows, 40);
    
    jta.setEditable(false);
    jta.setLineWrap(true);
    jta.setWrapStyleWord(true);
    
    JScrollPane scpMimeTypes = null;

    scpMimeTypes = new JScrollPane(jta, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
      JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
    GridBagConstraints  gbc = new GridBagConstraints();

    // With fill BOTH and a nonzero weighty the area takes extra vertical space. REMAINDER ends the
    // row.
    gbc.weightx = .5;
    gbc.weighty = .4;
    gbc.insets = new Insets(3, 3, 3, 3);
    gbc.anchor = GridBagConstraints.NORTH;
    gbc.fill = GridBagConstraints.BOTH;
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbl.setConstraints(scpMimeTypes, gbc);
    prefsPanel.add(scpMimeTypes);
    
    return jta;
  }
  
  /** Creates a JComboBox set off with its associated label, preset
    * with the contents of the leStrings enumeration. If szPreset
    * is non-null, and represents one of the elements of leStrings,
    * it is preset.
    */
  protected JComboBox addComboBox(String szLabel, 
    Enumeration leStrings, String szPreset, boolean bSort,
    JPanel prefsPanel, GridBagLayout gbl)
   {
    JLabel              jl = new JLabel(szLabel, JLabel.RIGHT);
    GridBagConstraints  gbc = new GridBagConstraints();

    gbc.weightx = 0.0;
    gbc.weighty = 0.0;
    gbc.fill = GridBagConstraints.NONE;
    gbc.insets = new Insets(3, 3, 3, 3);
    gbc.gridwidth = 1;
    gbc.anchor = GridBagConstraints.EAST;
    gbl.setConstraints(jl, gbc);
    prefsPanel.add(jl);
    
    Vector        vctStrings = new Vector();
    String        szCount = null;
    int           iCount = 0;
    // Index 0 is selected when szPreset is null or not found. If szPreset appears twice, the last
    // match wins: with ["a", "b", "a"] and "a" the index is 2.
    int           iDefault = 0;
    
    // Sorting replaces the caller's enumeration, so the indices count positions in sorted order.
    if (bSort)
      leStrings = VectorSorter.sortStringVector(leStrings);
    while(leStrings.hasMoreElements())
    {
      szCount = (String)leStrings.nextElement();
      vctStrings.insertElementAt(szCount, iCount);
      if (szPreset != null && szCount.equals(szPreset))
        iDefault = iCount;
      iCount++;
    }
    
    JComboBox           jcb = new JComboBox(vctStrings);
    
    jcb.setSelectedIndex(iDefault);
    gbc = new GridBagConstraints();

    gbc.weightx = 1.0;
    gbc.weighty = 0.0;
    gbc.insets = new Insets(3, 3, 3, 3);
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbl.setConstraints(jcb, gbc);
    prefsPanel.add(jcb);
    
    return jcb;
  }
  
  /** Adds a file entry set to the passed-in prefsPanel using the passed-in
    * gbl. The prompt is set off using szPrompt, while szProperty defines 
    * the property associated up with that prompt.
    */
  protected JTextField addFileField(
    String szPrompt, String szProperty, JPanel prefsPanel, GridBagLayout gbl,
    int iFileType)
  {
    JLabel              jl = new JLabel(szPrompt, JLabel.RIGHT);
    GridBagConstraints  gbc = new GridBagConstraints();

    gbc.weightx = 0.0;
    gbc.weighty = 0.0;
    gbc.fill = GridBagConstraints.NONE;
    gbc.insets = new Insets(3, 3, 3, 3);
    gbc.gridwidth = 1;
    gbc.anchor = GridBagConstraints.EAST;
    gbl.setConstraints(jl, gbc);
    prefsPanel.add(jl);
    
    // Initiate file field from properties.
    JTextField        jtf = new JTextField();
    
    // Only fields with a property are registered, so a file field without one is never refreshed
    // by preShow or saved by ok.
    if (szProperty != null)
    {
      String    szValue = m_prefs.getProperty(szProperty);
      
      m_vctJTF.addElement(new JtfEntry(szProperty, jtf));
      jtf.setText(szValue);
    }
    
    gbc = new GridBagConstraints();
    gbc.weightx = 1.0;
    gbc.weighty = 0.0;
    gbc.insets = new Insets(3, 3, 3, 3);
    gbc.fill = GridBagConstraints.HORIZONTAL;
    // RELATIVE makes the field next-to-last in its row, so the browse button, with REMAINDER, ends
    // the row beside it.
    gbc.gridwidth = GridBagConstraints.RELATIVE;
    gbl.setConstraints(jtf, gbc);
    prefsPanel.add(jtf);
    
    // Init browse button
    JButton             jb = new JButton("Browse...");
    
    jb.addActionListener(new BrowseListener(this, jtf, iFileType));
    gbc = new GridBagConstraints();
    gbc.weightx = 0.0;
    gbc.weighty = 0.0;
    gbc.insets = new Insets(3, 3, 3, 3);
    gbc.fill = GridBagConstraints.NONE;
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbl.setConstraints(jb, gbc);
    prefsPanel.add(jb);
    
    return jtf;
  }
  
  /** Adds the panel at the end of jcParent.
    */
  protected void addPanel(
    JPanel subPanel, GridBagLayout gbl, JPanel jcParent)
  {
    // add the constraints, then the component.
    GridBagConstraints  gbc = new GridBagConstraints();

    // Sub-panels stretch horizontally only, each on its own row with 10-pixel margins.
    gbc.weightx = .5;
    gbc.weighty = .5;
    gbc.insets = new Insets(10, 10, 10, 10);
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbl.setConstraints(subPanel, gbc);
    jcParent.add(subPanel);
  }
  
  /** Adds the label and the passed-in text field to the prefsPanel and
    * registers the field with szProperty.
    */
  private void addTextField(String szLabel, String szProperty,
    JPanel prefsPanel, GridBagLayout gbl, JTextField jtf)
  {
    JLabel              jl = new JLabel(szLabel, JLabel.RIGHT);
    
    // Unlike addFileField, the field is registered even without a property, so preShow clears it
    // each time.
    if (szProperty != null)
      jtf.setText(m_prefs.getProperty(szProperty));
    m_vctJTF.addElement(new JtfEntry(szProperty, jtf));
    
    GridBagConstraints  gbc = new GridBagConstraints();

    gbc.weightx = 0.0;
    gbc.weighty = 0.0;
    gbc.fill = GridBagConstraints.NONE;
    gbc.insets = new Insets(3, 3, 3, 3);
    gbc.gridwidth = 1;
    gbc.anchor = GridBagConstraints.EAST;
    gbl.setConstraints(jl, gbc);
    prefsPanel.add(jl);
    
    gbc = new GridBagConstraints();
    gbc.weightx = 1.0;
    gbc.weighty = 0.0;
    gbc.insets = new Insets(3, 3, 3, 3);
    gbc.fill = GridBagConstraints.HORIZONTAL;
    // The label takes one cell and the field ends the row, giving one label/field pair per row.
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbl.setConstraints(jtf, gbc);
    prefsPanel.add(jtf);
  }
  
  /** Displays a file chooser for public consumption.
    */
  private static class BrowseListener implements ActionListener
  {
    /** Panel that owns this listener.
      */
    private AnnotatorPrefsPanel     m_pap;
    
    /** Type of file we're currently browsing.
      */
    private int                 m_iFileType;
    
    /** The text field associated with this file chooser.
      */
    private JTextField          m_jtf;
    
    /** Constructs an instance of the file chooser.
      */
    public BrowseListener(
      AnnotatorPrefsPanel pap, JTextField jtf, int iFileType)
    {
      m_pap = pap;
      m_pap = pap;
      m_jtf = jtf;
      m_iFileType = iFileType;
    }
    
    /** Gets invoked when the user selects the Browse button.
      */
    public void actionPerformed(ActionEvent ae)
    {
      JFileChooser    jfc = new JFileChooser();
      
      jfc.setDialogTitle("Browse...");
      
      // Setup file selection mode per file type:
      switch (m_iFileType)
      {
        // ALL_FILES, and any other value, leaves the chooser's default mode and filter.
        case DIRECTORIES:
          jfc.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
          jfc.setFileFilter(new DirectoryFileFilter(this));
          break;
        case OFM_FILES:
          jfc.setFileFilter(new OFMFileFilter());
          break;
      }
      
      // make sure the chooser starts at the file named in the text field.
      File      fileJTF = new File(m_jtf.getText());
      // Relative text is resolved against the working directory before the existence check.
      fileJTF = new File(fileJTF.getAbsolutePath());

      // An existing path is preselected. Otherwise the chooser opens in the path's parent
      // directory.
      if (fileJTF.exists())
      {
        jfc.ensureFileIsVisible(fileJTF);
        jfc.setSelectedFile(fileJTF);
      }
      else
      {
        File dir = new File(fileJTF.getParent());
        
        jfc.setCurrentDirectory(dir);
      }
      
      // Select directory
      int             iChoice = jfc.showDialog(null, "Select");
      
      // Only cancel is tested here. A missing selection is caught by the null check below.
      if (iChoice == JFileChooser.CANCEL_OPTION)
        return;
      
      File            fileText = jfc.getSelectedFile();
      
      if (fileText == null)
        return;
      
      // Set text of associated text file and return.
      try
      {
        // The field receives the canonical path. On failure the text is left unchanged.
        m_jtf.setText(fileText.getCanonicalPath());
      }
      catch (IOException ioe)
      {
        ioe.printStackTrace();
        return;
      }
    }
    
    /** Filter for directories only
      */
    private static class DirectoryFileFilter extends FileFilter
    {
      /** Back pointer to listener.
        */
      private BrowseListener    m_bl;
      
      /** Constructor for the file filter.
        */
      public DirectoryFileFilter(BrowseListener bl)
      {
        m_bl = bl;
        m_bl = bl;
      }
      
      /** Match anything that corresponds to a directory.
        */
      public boolean accept(File f)
      {
        // In DIRECTORIES mode only directories are shown.
        return f.isDirectory();
      }
      
      /** Describes us.
        */
      public String getDescription()
      {
        return "Directories";
      }
    };
  }
  
  ////////////////////////////////////////////////////////////////////////
  // Data members
  ////////////////////////////////////////////////////////////////////////

  /** Supports specifying a directory and others for displaying file options.
    */
  protected static final int ALL_FILES  = 4;
  /**
   * These values select the chooser mode in BrowseListener.
   */
  protected static final int DIRECTORIES = 1;
  protected static final int OFM_FILES  = 2;
  
  /** GUI model this panel belongs to.
    */
  protected AnnotatorGUIModel m_model;
  
  /** Parent JComponent with which we are associated.
    */
  protected JComponent        m_jcParent;
  
  /** Stores references to all JTextField associated with this panel,
    * so we can do ok() / cancel() operations on their contents.
    */
  protected Vector            m_vctJTF;
  
  /** Instance of the preferences handler.
    */
  protected Preferences       m_prefs;
  
  /** Parser descriptor factory.
    */
  protected ParserDescriptorFactory      m_pdf;  
  
  // internally-used class for managing map of text field associated to
  // properties.
  private class JtfEntry
  {
    /** Specifies the property associated with m_jtf.
      */
    private String        m_szProperty;
    
    /** References the JTextField associated with this property.
      */
    private JTextField    m_jtf;
    
    /** Constructor for this class.
      */
    public JtfEntry(String szProperty, JTextField jtf)
    {
      // m_szProperty may be null. preShow clears such fields and ok skips them.
      m_szProperty = szProperty;
      m_jtf = jtf;
    }
    
    /** Returns the JTextField associated with this class.
      */
    public JTextField getJTextField()
    {
      return m_jtf;
    }
    
    /** Returns the property associated with this class.
      */
    public String getProperty()
    {
      return m_szProperty;
    }
  }
}
