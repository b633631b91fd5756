/*
 * Acts as the central model behind the annotator's Swing interface: GUI code calls its methods,
 * and it either works on the current annotation through an AnnotationHandler or turns the request
 * into an AnnotatorGUIModelEvent sent to every registered AnnotatorGUIModelListener. Long tasks
 * such as parsing, extraction and upload are started on the handler with this model passed as
 * callback target, and the returned task monitor is forwarded to listeners; parsePerformed,
 * extractionPerformed and insertionPerformed take the results back. Shared state includes the
 * current annotation, three file lists, clipboard text and owner, cut/copy/paste enabler tables
 * and a dialog result that listeners set while handling events. The constructor runs first, and
 * init must run before file lists or clipboard owners are used.
 */
package oracle.ord.media.annotator.gui;

import java.awt.Component;
import java.awt.Cursor;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.StringReader;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JOptionPane;
import javax.swing.text.JTextComponent;

import oracle.ord.media.annotator.AnnotatorException;
import oracle.ord.media.annotator.annotations.Annotation;
import oracle.ord.media.annotator.annotations.Attribute;
import oracle.ord.media.annotator.descriptors.AttributeDesc;
import oracle.ord.media.annotator.gui.utils.AnnotatorFileList;
import oracle.ord.media.annotator.gui.utils.AnnotatorGUIConstants;
import oracle.ord.media.annotator.gui.utils.AnnotatorGUIModelEvent;
import oracle.ord.media.annotator.gui.utils.AnnotatorGUIModelListener;
import oracle.ord.media.annotator.gui.utils.MediaFileFilter;
import oracle.ord.media.annotator.gui.utils.OFMFileFilter;
import oracle.ord.media.annotator.gui.utils.TextClipboardOwner;
import oracle.ord.media.annotator.gui.utils.XMLFileFilter;
import oracle.ord.media.annotator.handlers.AnnTaskMonitor;
import oracle.ord.media.annotator.handlers.AnnotationHandler;
import oracle.ord.media.annotator.handlers.AnnotationHandlerException;
import oracle.ord.media.annotator.handlers.db.JDBCAdapter;
import oracle.ord.media.annotator.handlers.db.OrdFileMapping;
import oracle.ord.media.annotator.handlers.db.OrdMapping;
import oracle.ord.media.annotator.handlers.db.PLSQLPreprocessor;
import oracle.ord.media.annotator.handlers.utils.MimeMap;
import oracle.ord.media.annotator.listeners.AnnListener;
import oracle.ord.media.annotator.listeners.OutputListener;
import oracle.ord.media.annotator.utils.PreferenceConstants;
import oracle.ord.media.annotator.utils.Preferences;
import oracle.ord.media.annotator.utils.Status;

public class AnnotatorGUIModel
  implements
    AnnListener,
    OutputListener,
    AnnotatorGUIConstants,
    PreferenceConstants
{
  /**
   * Created in the constructor; if its construction throws, the error is printed and this field
   * stays null while the model is still built.
   */
  private AnnotationHandler m_annHandler;
  /**
   * Shared Status object, fetched only after Status.initStatus has registered this model; errors
   * and messages go out at level 1, warnings at level 0.
   */
  private Status m_stCurr;
  /**
   * Holds either the clone made by setBackupPrefs or, after init, the shared Preferences object
   * itself.
   */
  private Preferences m_prefsBackup;
  /**
   * The three file lists are created in initFileLists and stay null until init runs.
   */
  private AnnotatorFileList m_aflAnnotation;
  private AnnotatorFileList m_aflMedia;
  private AnnotatorFileList m_aflOFM;
  /**
   * Created by init with a back reference to this model; addClipboardOwner forwards to it.
   */
  private AnnotatorClipboardListener m_aclCurrent;

  /**
   * Construction
   */
  public AnnotatorGUIModel(  )
  {
    // Status must be initialised with this model before getStatus is called below.
    Status.initStatus(this);
    
    incrementProgress(  );
    
    m_stCurr = Status.getStatus(  );
    m_stCurr.SetOutputMode( (short) 1 );
        
    try
    {
      m_annHandler = new AnnotationHandler(  );
      incrementProgress(  );
    }
    catch (AnnotationHandlerException e)
    {
      System.err.println("Unable to instantiate the AnnotationHandler");
      e.printStackTrace(  );
    }
  }
  
  public void incrementProgress(  )
  {
    // Uses print rather than println, so successive startup steps form one line of dots on
    // standard error.
    System.err.print(".");
  }
  
  public void setBackupPrefs(  )
  {
    try
    {
      // Stores the object returned by clone rather than the live preferences; a failed clone is
      // reported through errorOccured with the current annotation, which also re-sends that
      // annotation to listeners via setAnnotation.
      m_prefsBackup = (Preferences) (Preferences.getPrefs(  )).clone();
    }
    catch (CloneNotSupportedException e)
    {
      errorOccured( m_annCurr, e);
    }
  }
  
  public Preferences getBackupPrefs(  )
  {
    return m_prefsBackup;
  }
  
  public void init(  )
  {
    // File lists are built first, then the clipboard listener, each step followed by a progress
    // dot.
    initFileLists(  );
    incrementProgress(  );
    
    initClipboardListener(  );
    incrementProgress(  );
    
    // Unlike setBackupPrefs, this stores the live Preferences object itself, so the backup follows
    // any later change until setBackupPrefs replaces it.
    m_prefsBackup = Preferences.getPrefs(  );
  }
  
  private void initFileLists(  )
  {
    Preferences prefs = Preferences.getPrefs(  );
    
    // Each list pairs a preference key for its directory with a file filter.
    m_aflAnnotation = new AnnotatorFileList( SZ_GEN_OPEN_SAVE_DIR,
                                             new XMLFileFilter(  ) );
                                             
    m_aflMedia = new AnnotatorFileList( SZ_GEN_MEDIA_DIR,
                                        new MediaFileFilter(  ) );
                                        
    m_aflOFM = new AnnotatorFileList( SZ_GEN_OFM_DIR,
                                      new OFMFileFilter(  ) );
                                      
    // Starts with no save name; newAnnotation resets it to null the same way whenever a new
    // annotation arrives.
    m_aflAnnotation.setFileSaveName( null );
    
    
    // The default OFM file comes from the connection preferences and is stored as a canonical
    // path; if resolving it throws IOException, the default is simply not set here.
    String szOFMName = prefs.getProperty( SZ_CONN_DEF_OFM );
    File   fOFMFile = new File(szOFMName);
    
    try
    {
      m_aflOFM.setDefaultFile( fOFMFile.getCanonicalPath(  ) );
    }
    catch (IOException e)
    {
      
    };
  }
  
  public AnnotatorFileList getFileList( int nFileListType )
  {  
    // Any code other than the three handled ones leaves the result null.
    AnnotatorFileList aflReturn = null;

    // annotation, media and OFM file lists
    switch (nFileListType)
    {
      case 4369:
        aflReturn = m_aflAnnotation;
        break;
        
      case 8738:
        aflReturn = m_aflMedia;
        break;
        
      case 13107:
        aflReturn = m_aflOFM;
        break;
    }
    
    return aflReturn;
  }
  
  public AnnotatorFileList getUpdatedFileList( int nFileListType )
  {
    AnnotatorFileList aflReturn = null;
    
    aflReturn = getFileList(nFileListType);
    // Precondition: nFileListType must be one of the three codes handled by getFileList, because
    // the returned list is dereferenced to refresh its directory.
    aflReturn.refreshDefaultDir(  );
    
    return aflReturn;
  }
  
  /**
   * Clipboard related Stuff
   */
  public void addClipboardOwner( TextClipboardOwner tco,
                                 JTextComponent     jtcTarget )
  {
    // Requires init to have created m_aclCurrent.
    m_aclCurrent.addClipboardOwner(tco, jtcTarget);
  }
  
  private void initClipboardListener(  )
  {
    m_aclCurrent = new AnnotatorClipboardListener(this);
  }
  
  /**
   * Starts empty; only setClipboard changes it, while cut, copy and paste merely broadcast events.
   */
  private String m_szClipboard = "";
  private Object m_oClipboardOwner;
  
  public void setClipboardOwner( Object oNewOwner)
  {
    m_oClipboardOwner = oNewOwner;
  }
  
  public Object getClipboardOwner(  )
  {
      return m_oClipboardOwner;
  }
  
  public String getClipboard(  )
  {
      return m_szClipboard;
  }
  
  public void setClipboard(String szToCopy)
  {
    m_szClipboard = szToCopy;
  }
  
  public void cut( Object oSource )
  {
    // No text moves here; listeners receive the source and an empty payload and do the work.
    notifyListeners(oSource, 134217856, new Object[0]);
  }
  
  public void copy( Object oSource )
  {
    notifyListeners(oSource, 134217984, new Object[0]);
  }
  
  public void paste( Object oSource )
  {
    notifyListeners(oSource, 134218240, new Object[0]);
  }
  
  //
  // Holds all enablers for actions
  private Hashtable m_htCutEnabler   = new Hashtable(  );
  private Hashtable m_htCopyEnabler  = new Hashtable(  );
  private Hashtable m_htPasteEnabler = new Hashtable(  );
  
  /**
   * Each table maps a source object to its last reported state for one action; the action counts
   * as enabled while any source in its table reports true. Example: an editor sets copy true and a
   * list then sets copy false; the loop still finds the editor's true, so listeners are told copy
   * is enabled.
   */
  public void setEnabled( Object oSource,
                          int    nActionType,
                          boolean bEnabled )
  {
    Boolean   enabled = new Boolean( bEnabled );
    Hashtable htTable = null;
    
    // cut, copy and paste
    switch (nActionType)
    {
      case 128:
        htTable = m_htCutEnabler;
        break;
      case 256:
        htTable = m_htCopyEnabler;
        break;
      case 512:
        htTable = m_htPasteEnabler;
        break;
    }
    
    // Action types other than the three tabled ones are not recorded and pass the requested state
    // straight through.
    if ( htTable != null )
    {
      htTable.put( oSource, enabled );
      // enabled starts as the new value, so it stays false only when no stored entry is true.
      Enumeration eTemp = htTable.elements(  );
      
      // the action is enabled as soon as one enabler is enabled
      while (eTemp.hasMoreElements(  ))
      {
        Boolean bnTmp = (Boolean) eTemp.nextElement(  );
        if ( bnTmp.booleanValue(  )  == true )
        {
          enabled = bnTmp;
          break;
        }
      }
      
      // The verb ORs a fixed flag with the action type, giving listeners one verb per action.
      notifyListeners( oSource, 0x800000 | nActionType, new Object[]{enabled});
    }
    else
    {
      notifyListeners(oSource, 0x800000 | nActionType, new Object[]{new Boolean( bEnabled )});
    }
  }
  
  /**
   *  Sample Viewer related stuff
   */
  private boolean m_bSampleViewerShown = false;
  /**
   * The annotation most operations act on; setAnnotation and errorOccured assign it and
   * closeAnnotation sets it to null. Methods that dereference it, such as extractMedia or
   * setAttribute, require an annotation to be open.
   */
  private Annotation m_annCurr;
  
  public void toggleSampleViewerState(  )
  {
      m_bSampleViewerShown = !m_bSampleViewerShown;
  }
  
  public boolean isSampleViewerShown(  )
  {
      return m_bSampleViewerShown;
  }
   /**
   * PL/SQL related stuff
   */
  public String preprocess (Object oSource, StringReader srSQLTemplate)
  {
    // A new preprocessor bound to the handler is built on each call.
    PLSQLPreprocessor plsql_pre = new PLSQLPreprocessor (m_annHandler);
    
    try
    {
        // Any exception during preprocessing is ignored, and whatever statement the preprocessor
        // then holds is returned.
        plsql_pre.Preprocess(m_annCurr, srSQLTemplate );
    }
    catch (Exception e)
    {
    }
    
    return plsql_pre.GetJDBCStatement (  );
  }
  
  public void setOFMFile(Object oSource, String szOFMFile)
  {
    // Only records the template file as the OFM list default; no upload starts here.
    m_aflOFM.setDefaultFile(szOFMFile);
  }
 /**
   *  Annotation related stuff
   */
  public Enumeration getAnnotationNames(  ) throws AnnotatorException
  {
    return m_annHandler.getAnnotationNames(  );
  }
  
  /*
   * retrieves all available parser names.
   */
  public Enumeration getParserNames(  ) throws AnnotatorException
  {
    return m_annHandler.getParserNames();
    
  }
  
  public Annotation getAnnotation(  )
  {
    return m_annCurr;
  }
  
  public Annotation getAnnToUpload(  )
  {
      // Climbs the parent chain only when the upload-root preference equals "true" ignoring case;
      // otherwise the current annotation itself is returned. Example: with the preference set, an
      // annotation two levels below its root yields that root. The preference must exist, since
      // its value is dereferenced.
      Annotation annRoot = m_annCurr;
      boolean bRootAnn = 
          Preferences.getPrefs(  ).getProperty(
          PreferenceConstants.SZ_UPLOAD_ROOT_ANN).equalsIgnoreCase("true");
          
      if (bRootAnn)
      {
          while (annRoot.getParent(  ) != null)
          {
              annRoot = annRoot.getParent(  );
          }
          
          return annRoot; 
      }
      
      return annRoot;
  }
  
  public void alterAnnotation(Object oSource, Annotation annNew)
  {
    // Announces a change inside an annotation without replacing m_annCurr.
    notifyListeners(oSource, 16777217, new Object[] {annNew});
  }
  
  public void setAnnotation(Object oSource, Annotation annNew)
  {
    // This is the path that replaces m_annCurr, and it does so before listeners hear of the
    // change.
    m_annCurr = annNew;
    notifyListeners(oSource, 131073, new Object[] {annNew});
  }
  
  public void showProgress( Object oSource, AnnTaskMonitor atmMonitor)
  {
    // The monitor returned by the handler is the event's only payload.
    notifyListeners(oSource, 2097154, new Object[] {atmMonitor});
  }
  
  public void extractMedia(Object oSource)
  {
    // Status text is sent before the task starts; the handler gets this model as callback target,
    // and extractionPerformed forwards an updated annotation as an alteration.
    newStatus( oSource, "Extraction of <" + m_annCurr.getName() + "> ...");
    AnnTaskMonitor atmMonitor = m_annHandler.extractMedia(m_annCurr, this);
    showProgress(oSource, atmMonitor);
  }
  
  public void playMedia(  )
  {
    m_annHandler.playMedia(m_annCurr, this);
  }
  
  public void uploadMedia(Object oSource)
  {
    // Uses the remembered OFM default file as the SQL template.
    uploadMedia( oSource, m_aflOFM.getDefaultFile() );
  }
  
  public void uploadMedia(Object oSource, String szSQLTemplate)
  {
    // A null template, for example when no default OFM file was ever set, ends the upload
    // silently.
    if ( szSQLTemplate == null )
    {
        return;
    }
      
    // The chosen template becomes the new default, so a later argument-less upload reuses it.
    m_aflOFM.setDefaultFile( szSQLTemplate );
    Status.Verbose( "Uploading into DB using sql template <" + szSQLTemplate + ">" );
    uploadMedia(oSource, new OrdFileMapping (szSQLTemplate));
  }
  
  public void uploadMedia(Object oSource, OrdMapping omMapping)
  {
    newStatus( oSource, "Uploading of <" + m_annCurr.getName() + "> ...");
    // The handler inserts m_annCurr using the mapping; insertionPerformed is where the connection
    // it passes back is committed or rolled back.
    AnnTaskMonitor atmMonitor = m_annHandler.insertMedia(m_annCurr, omMapping, this);
    showProgress(oSource, atmMonitor);
  }
  
  public void newAnnotationFromSource( Object oSource, String szSourceURI )
  {
    newStatus( oSource, "Parsing of <" + szSourceURI + "> ...");
    // The parsed annotation comes back through parsePerformed, which decides whether it replaces
    // or joins the current annotation.
    AnnTaskMonitor atmMonitor = m_annHandler.parseMedia( szSourceURI, this );
    showProgress(oSource, atmMonitor);
  }
  
  public void newStatus(Object oSource, String szText)
  {
    notifyListeners(oSource, 69632, new Object[] {szText});
  }
  
  /**
   * Set by addMedia and read by parsePerformed, which always clears it, so only the next parse
   * result is attached as a sub-annotation.
   */
  private boolean m_bAddAnnotation = false;
  private Object m_oDialogResult;
  
  public void parsePerformed(Annotation annResult)
  {
    // When media is being added, the result becomes a child of the current annotation and
    // listeners get an alteration; otherwise it is announced as a new annotation.
    if ( m_bAddAnnotation )
    {
      m_annCurr.addSubAnnotation(annResult);
      alterAnnotation(this, m_annCurr);
    }
    else
    {
      newAnnotation(this, annResult);
    }
    m_bAddAnnotation = false;
  }
  
  public void addMedia(Object oSource, String szSource)
  {
    newAnnotationFromSource(oSource, szSource);
    // The flag is set after the parse has been started and is consumed by the next parsePerformed
    // call.
    m_bAddAnnotation = true;
  }
  
  public void newAnnotationByName(Object oSource, String szName)
  {
    try
    {
      // On failure the error is reported with the current annotation, so errorOccured re-sends
      // that same annotation and it stays current.
      newAnnotation(oSource, m_annHandler.createAnnotationByName(szName));
    }
    catch (Exception e)
    {
      AnnotatorException annEx = new AnnotatorException("Creation of an Annotation by name failed", e);
      errorOccured(m_annCurr, annEx);
    }
  }
  
  private void newAnnotation(Object oSource, Annotation annNew)
  {
    // A new annotation has no save file yet, so the annotation list's save name is cleared before
    // listeners are told.
    getFileList(4369).setFileSaveName( null );
    // Only notifies; m_annCurr changes just through setAnnotation or errorOccured.
    notifyListeners(oSource, 65537, new Object[] {annNew});
  }
  
  public void deleteAnnotation(Object oSource)
  {
    // A root annotation cannot be detached, so deleting it closes it; a child is removed from its
    // parent and the event carries the source, not the removed annotation.
    Annotation annParent = m_annCurr.getParent();
    
    if (annParent == null)
    {
      closeAnnotation(oSource);
    }
    else
    {
      annParent.removeSubAnnotation(m_annCurr);
      notifyListeners(oSource, 1048577, new Object[] {oSource});
    }
  }
  
  public void openAnnotation( Object oSource )
  {
    // This overload only broadcasts an open request; the String overload performs the import.
    notifyListeners( oSource, 262145, new Object[] {oSource} );
  }
  
  public void openAnnotation( Object oSource, String szFile )
  {
    // The status is sent even for a null file name, which then only resets the cursor.
    newStatus( oSource, "Importing of <" + szFile + "> ..." );

    try
    {
      if( szFile != null )
      {
        // The wait cursor is restored in the finally block whether the import succeeds, fails or
        // is skipped.
        alterCursor( oSource, Cursor.WAIT_CURSOR );
        
        FileReader frInput = new FileReader( szFile );
        m_stCurr.Report( (short) 1,
                         "Preparing to import Annotation from <" + szFile + ">" );
        // Imported XML is announced through newAnnotation, which also clears the save name.
        newAnnotation( this, m_annHandler.importFromXML( frInput ) );
        frInput.close(  );
        newStatus( oSource, "Importing of <" + szFile + "> ...Done" );
      }
    }
    catch( Exception e )
    {
      AnnotatorException annEx = new AnnotatorException("Opening of Annotation as XML failed", e);
      errorOccured(m_annCurr, annEx);          
    }
    finally
    {
      alterCursor( oSource, Cursor.DEFAULT_CURSOR );
    }
  }
  
  public void closeAnnotation(Object oSource)
  {
    // The null annotation is first announced as new, clearing the save name, and then set, which
    // makes m_annCurr null.
    newAnnotation(oSource, null);
    setAnnotation(oSource, null);
  }
  
  public void quitAnnotator( Object oSource )
  {
    notifyListeners( oSource, 33554432, new Object[0] );
  }
  
  public void saveAnnotation(Object oSource, boolean bShowDialog)
  {
    // Listeners receive the dialog flag as a Boolean; they may report cancellation by storing
    // "Canceled" through setDialogResult, which closeAnnotationByDialog checks once this returns.
    notifyListeners( oSource,
                     4194305,
                     new Object[] {new Boolean( bShowDialog )} );
  }
  
  public void saveAnnotation(Object oSource, File fOutput)
  {
    newStatus( oSource, "Exporting into <" + fOutput.getPath() + "> ..." );
    
    try
    {
        // Cursor handling matches opening: the default cursor is restored in finally.
        alterCursor( oSource, Cursor.WAIT_CURSOR );
      
        FileWriter fwOutput = new FileWriter( fOutput );
        m_stCurr.Report( (short) 1,
                         "Preparing to export Annotation to <" +
                         fOutput.getAbsolutePath() + ">" );
        // Writes m_annCurr, the current annotation, not its root.
        m_annHandler.exportToXML( fwOutput, m_annCurr );
        fwOutput.close();
        newStatus( oSource, "Exporting into <" + fOutput.getPath() +
                   "> ...Done" );
    }
    catch (Exception e)
    {
      AnnotatorException annEx = new AnnotatorException("Saving of Annotation as XML failed", e);
      errorOccured(m_annCurr, annEx);            
    }
    finally
    {
        alterCursor( oSource, Cursor.DEFAULT_CURSOR );
    }
  }
  public void addAnnotation(Object oSource, String szName)
  {
    try
    {
      // The new annotation is attached as a child of the current one; any exception, including one
      // from a missing current annotation, is caught and reported.
      Annotation annNew = m_annHandler.createAnnotationByName(szName);
      m_annCurr.addSubAnnotation(annNew);
      alterAnnotation(oSource, m_annCurr);
    }
    catch (Exception e)
    {
      AnnotatorException annEx = new AnnotatorException("Creation of an Annotation by name failed", e);
      errorOccured(m_annCurr, annEx);
    }
  }
  
  /**
   * Compares by identity, not equality, across the whole tree below the current annotation.
   */
  public boolean isContained(Annotation annInner)
  {
    return isContained(m_annCurr, annInner);
  }
  
  private boolean isContained(Annotation annOuter, Annotation annInner)
  {
      // Depth-first search: the outer annotation matches itself, then each direct child is
      // compared before recursing into it. Example: with root R, child C and grandchild G,
      // searching for G checks R, then C, then recurses into C where G is found.
      if (annOuter == annInner)
      {
          return true;
      }
      else
      {
          Enumeration eSubAnnotations = annOuter.getSubAnnotations();
          Annotation annCurrent;          
          while (eSubAnnotations.hasMoreElements())
          {
              annCurrent = (Annotation) eSubAnnotations.nextElement();
              if (annCurrent == annInner)
              {
                  return true;
              }
              else
              {
                  if (isContained(annCurrent, annInner))
                  {
                      return true;
                  }
              }
          }
      }
      
      return false;
  }
  
  public boolean isAnnotation(String szName)
  {
    try
    {
      // Matching is exact and case-sensitive; if the handler cannot list names, the answer is
      // false.
      Enumeration enAnnNames = m_annHandler.getAnnotationNames();
      String szCurr;
      while (enAnnNames.hasMoreElements())
      {
        szCurr = (String) enAnnNames.nextElement();
        if (szCurr.equals(szName))
        {
          return true;
        }
      }
    }
    catch (AnnotatorException e)
    {
    }
    return false;
  }
  
  public void removeAnnotation(Object oSource, Annotation annToRemove)
  {
    Annotation annParent = annToRemove.getParent();
    // A root annotation is left as is, and unlike removal by name no event is sent here.
    if (annParent == null)
    {
      return;
    }
    else
    {   
      annParent.removeSubAnnotation(annToRemove);
    }
  }
  
  public void removeAnnotation(Object oSource, String szName)
  {
      // Only direct children of the current annotation are searched, and only the first matching
      // name is removed; the break also stops the enumeration right after the collection changed.
      Enumeration enSubAnn = m_annCurr.getSubAnnotations();
      Annotation annCurr;
      
      while (enSubAnn.hasMoreElements())
      {
          annCurr = (Annotation) enSubAnn.nextElement();
          if (annCurr.getName().equals(szName))
          {
              m_annCurr.removeSubAnnotation(annCurr);
              alterAnnotation(this, m_annCurr);
              break;
          }
      }
  }
  
  public void setAttribute(String szName, Object oValue)
  {
      AttributeDesc attDesc = m_annCurr.getDescriptor(  ).getAttributeDesc(szName);
      // String input is converted to the attribute's typed value using the descriptor; if
      // conversion fails, the error is reported and the raw string is stored anyway. Other objects
      // are stored unchanged.
      if (oValue instanceof String)
      {
          try 
          {
              oValue = Attribute.valueOf(attDesc, oValue.toString());
          }
          catch (Exception e)
          {
              String szError = "Setting of the attribute " + szName + " failed";
              AnnotatorException annEx = new AnnotatorException(szError, e);              
              errorOccured(m_annCurr, annEx);
          }
      }
    m_annCurr.setAttribute(szName, oValue);
    // Listeners get an alteration of the annotation, then a second event naming the changed
    // attribute.
    alterAnnotation(this, m_annCurr);
    notifyListeners(this, 132096, new Object[] {szName});
  }
  
  public void removeAttribute(  )
  {
    // This overload only broadcasts a request; the String overload performs the removal.
    notifyListeners( this, 1049600, new Object[0] );
  }
  
  public void removeAttribute(String szName)
  {
    m_annCurr.removeAttribute(szName);
    alterAnnotation(this, m_annCurr);
  }
  
  public void saveConsole( Object oSource )
  {
    // The payload is always true.
    notifyListeners( oSource, 
                     4194320, 
                     new Object[] { new Boolean( true ) } );
  }
    /**
   * Window and Dialog Related Stuff
   */
  public void showComponent( Object oSource, 
                             String szComponentString, 
                             boolean bShow )
  {
    // Payload is the component's name string followed by the requested visibility.
    notifyListeners( oSource, 
                     2097156,
                     new Object[] { szComponentString, new Boolean( bShow ) } );
  }

  public Object getDialogResult(  )
  {
    return m_oDialogResult;
  }

  /**
   * Listeners handling a dialog or save event store their outcome here; closeAnnotationByDialog
   * reads it after the save request.
   */
  public void setDialogResult( Object oDialogResult )
  {
    m_oDialogResult = oDialogResult;
  }

  public void showDialog( Object oSource, 
                          String szTitle )
  {
    notifyListeners( oSource, 
                     2097160,
                     new Object[] { szTitle } );
  }
  
  public void showDialog( Object oSource, String szTitle, Component compOK )
  {
    // Same verb as the title-only overload, with the component as a second payload entry.
    notifyListeners( oSource,
                     2097160,
                     new Object[] { szTitle, compOK} );
  }
  
  public void testConnection( Object oSource )
  {
    JDBCAdapter jdbc_adapt = new JDBCAdapter(  );

    try
    {
      // The connection is opened and closed at once, only to report success or the error at level
      // 1.
      jdbc_adapt.initConnection(  );
      jdbc_adapt.closeConnection(  );
      m_stCurr.Report( (short) 1, "Database Connection is OK" );
    }
    catch (Exception e)
    {
      m_stCurr.ReportError( (short) 1, e );
    }
  }
  
  public void alterCursor( Object oSource, int nCursorType )
  {
    notifyListeners( oSource,
                     16777280,
                     new Object[] { new Integer( nCursorType ) } );
  }
  
  /**
   * Annotation Handler Callback Stuff
   */
  public boolean isPlayable(Annotation annTarget)
  {
      // Both checks are delegated to the handler.
      return m_annHandler.isPlayable(annTarget);
  }
  
  public boolean isExtractable(Annotation annTarget)
  {
      return m_annHandler.isExtractable(annTarget);
  }
  
  public void extractionPerformed(Annotation annUpdate)
  {
    alterAnnotation(this, annUpdate);
  }
      
  public void insertionPerformed( Annotation annUpdate,
                                  Connection connToCommit )
  {
    // Option index 0 is Commit; any other answer, including closing the dialog, rolls back. The
    // connection is closed after either choice, and a SQL failure is reported against the updated
    // annotation.
    final String szCOMMIT = "Commit";
    final String szROLLBACK = "Rollback";
    
    Object[] oOptions = { szCOMMIT, szROLLBACK };
    int iAnswer = JOptionPane.showOptionDialog( null, "Do you wish to commit your work?", "Please Confirm", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, oOptions, oOptions[0] );
    
    try
    {
      if ( iAnswer == 0 )
      {
        connToCommit.commit(  );
      }
      else
      {
        connToCommit.rollback(  );
      }
      
      connToCommit.close(  );
    }
    catch (SQLException e)
    {
      errorOccured(annUpdate, e);
    }
  }
  
  public void errorOccured( Annotation annUpdate, Exception ex)
  {
    // Reports at level 1, sends the exception, then a notifyError event with a fixed message, and
    // finally makes annUpdate current via setAnnotation; passing null therefore clears the current
    // annotation.
    m_stCurr.ReportError( (short) 1, ex );
    notifyListeners(this, 67108866, new Object[] {ex});
    notifyError(this, ex, "Error Occured in the Annotator Engine");
    setAnnotation(this, annUpdate);
  }
  
  public void warningOccured( Annotation annUpdate, Exception ex)
  {
    // Warnings go only to Status at level 0; listeners are not notified.
    m_stCurr.ReportError( (short) 0, ex );
  }
  
  public void ConsoleOutput(String szOutput)
  {
    // Console text reaches listeners as a single string payload.
    notifyListeners(this, 16777232, new Object[] {szOutput});
  }
  
  /**
   * Not implemented, always returns null.
   */
  public Enumeration getUploadTemplateList(  )
  {
    return null;
  }
  
  public Enumeration getAnnotationList(  )
  {
      // Also always returns null.
      return null;
  }
  
  private Vector m_vctMedia = new Vector(  );
  /**
   * Returns the live Vector, so callers see and change the same list that getMediaList enumerates.
   */
  public Vector getMediaVector(  )
  {
    return m_vctMedia;
  }
  
  public Enumeration getMediaList(  )
  {
    return m_vctMedia.elements(  );
  }
  
  private Vector m_vctAnnotationFile = new Vector(  );
  
  public Vector getAnnotationFileVector(  )
  {
    return m_vctAnnotationFile;
  }
  
  public Enumeration getAnnotationFileList(  )
  {
    return m_vctAnnotationFile.elements(  );
  }

  /**
   * Annotator GUI Model Listener Stuff
   */
  private Vector m_vctListeners = new Vector(  );
  
  /**
   * Listeners are kept in registration order; adding one twice makes each event reach it twice.
   */
  public void addAnnotatorGUIModelListener( AnnotatorGUIModelListener amlIncoming )
  {
    m_vctListeners.addElement( amlIncoming );
  }
  
  public void removeAnnotatorGUIModelListener( AnnotatorGUIModelListener amlOut )
  {
      m_vctListeners.removeElement( amlOut );
  }
  
  public void notifyError( Object oSender, Exception ex, String szText )
  {
    notifyListeners( oSender, 2129920, new Object[] {ex, szText});
  }
  
  private void notifyListeners( Object oSource, int nVerb, Object[] oContent )
  {
    // One event object is shared by every listener; they run synchronously on the calling thread
    // in the order added, so state they set is visible when this returns.
    AnnotatorGUIModelEvent amEvent = new AnnotatorGUIModelEvent( oSource, nVerb, "", oContent );
    Enumeration eListeners = m_vctListeners.elements(  );
    
    while (eListeners.hasMoreElements())
    {
      ((AnnotatorGUIModelListener) eListeners.nextElement()).notify(amEvent);
    }
  }
  
   public MimeMap getMimeMap()
   {
        return m_annHandler.getMimeMap(  );
   }
   
   public void setMimeMap( MimeMap mmInput )
   {
       // Delegated to the handler.
       m_annHandler.setMimeMap( mmInput );
   }
   
   private boolean m_bUseWindow = true;
   
   public void setUseWindow( boolean bNewState )
   {
       // Only stored and returned here; nothing else in this model reads it.
       m_bUseWindow = bNewState;
   }
   
   public boolean isUseWindow(  )
   {
       return m_bUseWindow;
   }
   
   public void closeAnnotationByDialog(  )
   {
        closeAnnotationByDialog(true);
   }
   
  public void closeAnnotationByDialog(boolean bSaveCancel)
  {
    // A non-null placeholder replaces any earlier result, so a "Canceled" left by a previous
    // dialog cannot abort this close; only a save listener writing "Canceled" during this call
    // can.
    setDialogResult("Whatever");
    // Two options without Cancel, three with it; the index constants match positions in oOptions.
    final Object[] oOptions = new Object[bSaveCancel ? 3 : 2];
    final int      IDX_YES = 0;
    final int      IDX_NO = 1;
    final int      IDX_CANCEL = 2;
    
    oOptions[IDX_YES] = "Yes";
    oOptions[IDX_NO] = "No";
    
    if (bSaveCancel)
    {
        oOptions[IDX_CANCEL] = "Cancel";
    }
    
    int iAnswer = JOptionPane.showOptionDialog(null,
                             "Do you want to save the current annotation?",
                             "Please Confirm", JOptionPane.YES_NO_OPTION,
                             JOptionPane.QUESTION_MESSAGE, null, oOptions,
                             oOptions[IDX_YES]);
                             
    // Only reachable when bSaveCancel adds the third option; closing the dialog then counts as Cancel.
    if (iAnswer == IDX_CANCEL || (bSaveCancel && iAnswer == JOptionPane.CLOSED_OPTION))
    {
        // The cancel is recorded for testAndSetCloseCanceled and nothing is closed.
        m_bCloseCanceled = true;
        return;
    }
    
    // save answer
    if (iAnswer == IDX_YES)
    {
      saveAnnotation(this, false);
      
      // If the save listener reports "Canceled", the annotation stays open, but m_bCloseCanceled
      // is not set in this case.
      if (getDialogResult() != null &&
    	  ((String) getDialogResult()).equals("Canceled"))
      {
        return;
      }
    }
    
    // "No", or a dialog closed without an answer (-1) when no Cancel is offered, closes without saving.
    closeAnnotation(this);
  }
  
  private boolean m_bCloseCanceled = false;
  
  public boolean testAndSetCloseCanceled(  )
  {
      // Returns the flag and clears it, so each cancel reaches one caller only: after Cancel, the
      // first call gives true and the next gives false.
      boolean bRet = m_bCloseCanceled;
      
      if (m_bCloseCanceled) m_bCloseCanceled = false;
      
      return bRet;
  }
}
