package oracle.ord.media.annotator.gui.dialogs;

import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JPanel;

import oracle.ord.media.annotator.AnnotatorException;
import oracle.ord.media.annotator.gui.utils.AnnotatorComboBox;
import oracle.ord.media.annotator.gui.utils.AnnotatorFileList;
import oracle.ord.media.annotator.utils.Status;

public class AnnotatorSimpleDialog extends JPanel implements AnnotatorFileBrowser
{
  /**
   * Fixed combo box width in pixels; getComboBoxWidth adds the browse button and the layout gap to
   * it.
   */
  protected static final int   ms_iFixedWidth = 500;
  protected AnnotatorComboBox  m_jcSelections;
  protected JButton            m_jbBrowse;
  protected JFileChooser       m_jfcBrowser;
  /**
   * Canonical paths chosen through Browse that were not already in the combo box. They are held
   * until augmentBookmarks copies them out or removeAdditions clears them.
   */
  protected Vector             m_vctAdditions;
  
  public AnnotatorSimpleDialog()
  {
    super();
    // init() is protected and runs from the constructor, so an override runs before any subclass
    // field initializers.
    init();
  }
  
  /** Populates the selections from the file list and selects its
    * default file.
    */
  public void initSelections(AnnotatorFileList files)
  {
    m_jcSelections.populate(files);
    m_jcSelections.setDefaultFile(files);
  }
  
  /**
   * Sets the filter, the start directory, the selections and the titled border from the file list.
   */
  public void init(AnnotatorFileList files, String sTitle)
  {
    // browser supports the default kind of file.
    m_jfcBrowser.setFileFilter(files.getDefaultKind());
      
    // interactive dialogs default to the default dir.
    try
    {
      File fDefaultDir = new File(files.getDefaultDir());
      // A default directory that cannot be turned into a File or set is ignored, and the chooser
      // keeps its current directory.
      m_jfcBrowser.setCurrentDirectory(fDefaultDir);
    }
    catch(Exception e) 
    {
    }
    // Init our selections
    initSelections(files);
      
    setBorder(BorderFactory.createTitledBorder(
      BorderFactory.createLineBorder(Color.black), " "+sTitle+" "));
  }
  
   /**
    * The cast relies on init() having installed a FlowLayout. Until the panel is laid out the
    * button width is 0. For example, a 90-pixel button with the default gap of 5 gives 500 + 90 +
    * 5 = 595.
    */
   public int getComboBoxWidth()
   {
     return ms_iFixedWidth + m_jbBrowse.getWidth() + 
       ((FlowLayout)getLayout()).getHgap();
   }
  
  /** Adds the contents of the additions vector to the bookmarks vector.
    */
  public void augmentBookmarks(Vector vctBookmarks)
  {
    // Check to see whether or not any of the new bookmarks should end up
    // in our bookmark retention vector.
    Enumeration eAdditions = m_vctAdditions.elements();
    // Duplicates are found with Vector.contains (equals), so a path already bookmarked is not
    // added twice.
    while(eAdditions.hasMoreElements())
    {
      Object     obj  = eAdditions.nextElement();
      
      // is the addition already contained in the bookmarks?  If not, add it.
      if (!vctBookmarks.contains(obj))
        vctBookmarks.addElement(obj);
    }
  }
  
  /** Removes all elements in m_vctAdditions Vector.
    */
  public void removeAdditions()
  {
    m_vctAdditions.removeAllElements();
  }

  /**
   * Returns the chooser's current directory, not the directory of the selected file, in canonical
   * form.
   */
  public String getChosenDir() throws IOException
  {
    File      fileSelected = null;

    // Select directory as reference point.
    fileSelected = m_jfcBrowser.getCurrentDirectory();
    return fileSelected.getCanonicalPath();
  }
  
  public String getSelectedItem()
  {
    return (String)m_jcSelections.getSelectedItem();
  }
  
  /** Writes contents of dialog to the passed-in file list.
    */
  public void writeToFileList(AnnotatorFileList files)
  {
    // Augment bookmarks with our additions.
    Vector        vctBookmarks = files.getVector();
    String        szBrowseDir  = null;
    String        szBrowseFile = null;
    
    // Bookmarks are merged before the try, so they are kept even when the directory lookup fails.
    augmentBookmarks(vctBookmarks);
    try
    {
      // all other bits refer to the contents of the panel.
      szBrowseDir = getChosenDir();
      files.setDefaultDir(szBrowseDir);
      szBrowseFile = getSelectedItem();
      files.setDefaultFile(szBrowseFile);
    }
    catch (Exception e)
    {
    }
  }
  
  
  // Manages file chooser dialog
  private class BrowseActionListener implements ActionListener
  {
    public void actionPerformed(ActionEvent ae) 
    {
      String        szExistingFile = (String)m_jcSelections.getSelectedItem();
      
      // The browser only starts in the entry's directory when the entry names an existing file.
      // Otherwise it keeps its last directory.
      if (szExistingFile != null && !(szExistingFile.trim()).equals(""))
      {
        File fileExisting = new File(szExistingFile);
        if (fileExisting.isFile())
        {
          File dirExisting = new File(fileExisting.getParent());
          // Start browsing in the directory of the existing file.
          m_jfcBrowser.setCurrentDirectory(dirExisting);
        }
      }
      
      int   iOption = m_jfcBrowser.showOpenDialog(null);
      File fileSelected = null;
      String szCanonical = null;
      
      if (iOption == JFileChooser.CANCEL_OPTION)
        return;
      
      fileSelected = m_jfcBrowser.getSelectedFile();
      
      // Get the canonical version of the file path.
      try
      {
        szCanonical = fileSelected.getCanonicalPath();
        // The check uses the canonical path, so the same file reached by a different path is not
        // listed twice.
        if (!m_jcSelections.contains(szCanonical) && 
          !m_vctAdditions.contains(szCanonical))
        {
          // The path is recorded in additions as well as in the combo box, so that
          // augmentBookmarks can later hand it to the file list.
          m_vctAdditions.addElement(szCanonical);
          m_jcSelections.addItem(szCanonical);
        }
        m_jcSelections.setSelectedItem(szCanonical);
      }
      catch (IOException e)
      {
        Status stat = Status.getStatus();
        AnnotatorException aex = null;
        
        aex = new AnnotatorException("Error in getting canonical path for " +
        fileSelected, e);
        // The failure is reported only if a Status instance exists, and the selection stays
        // unchanged.
        if (stat != null)
          stat.ReportError((short) 1, aex);
      }
    }
  }

  ////////////////////////////////////////////////////////////////////////
  // Methods
  ////////////////////////////////////////////////////////////////////////

  /** Initializes GUI.
    */
  protected void init()
  {
    m_jcSelections = new AnnotatorComboBox();
    m_jcSelections.setEditable(true);
    m_jbBrowse = new JButton("Browse...");
    m_jbBrowse.addActionListener(new BrowseActionListener());
    m_jfcBrowser = new JFileChooser();
    
    setLayout(new FlowLayout(FlowLayout.RIGHT));
    add(m_jcSelections);
    add(m_jbBrowse);
    
    setVisible(true);
    // Created last, but the browse listener reads it only when clicked, so the order is harmless.
    m_vctAdditions = new Vector();
  }
}
