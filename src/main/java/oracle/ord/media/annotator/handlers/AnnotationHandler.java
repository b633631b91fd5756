package oracle.ord.media.annotator.handlers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.io.StringReader;
import java.io.Writer;
import java.net.URL;
import java.sql.Connection;
import java.util.Enumeration;
import java.util.Random;

import oracle.ord.media.annotator.AnnotatorException;
import oracle.ord.media.annotator.annotations.Annotation;
import oracle.ord.media.annotator.annotations.AnnotationException;
import oracle.ord.media.annotator.descriptors.AnnotationDesc;
import oracle.ord.media.annotator.descriptors.DescriptorException;
import oracle.ord.media.annotator.handlers.annotation.AnnXMLHandler;
import oracle.ord.media.annotator.handlers.annotation.AnnotationFactory;
import oracle.ord.media.annotator.handlers.annotation.AnnotationFactoryException;
import oracle.ord.media.annotator.handlers.db.JDBCAdapter;
import oracle.ord.media.annotator.handlers.db.OrdMapping;
import oracle.ord.media.annotator.handlers.db.PLSQLPreprocessor;
import oracle.ord.media.annotator.handlers.utils.MimeMap;
import oracle.ord.media.annotator.handlers.utils.URLHelper;
import oracle.ord.media.annotator.listeners.AnnListener;
import oracle.ord.media.annotator.players.DefaultPlayer;
import oracle.ord.media.annotator.players.Player;
import oracle.ord.media.annotator.players.PlayerException;
import oracle.ord.media.annotator.urlProtocols.ExtendedURLStreamHdlrFactory;
import oracle.ord.media.annotator.utils.PreferenceConstants;
import oracle.ord.media.annotator.utils.Preferences;
import oracle.ord.media.annotator.utils.Status;

/**
 * The AnnotationHandler provides an API to automate the process of
 * creating and handling Annotation Trees.  Using MimeTypes, Annotation
 * Names (Linear Dv annotations by default), and AnnotationListeners
 * you can uniformly create, parse, sample and browse Annotation
 * Trees of most or materia supported formats.
 * 
 */
public class AnnotationHandler
{
  /**
   * Carries the arguments for one parse to runParse on whichever thread runs it.
   */
  private class ParseHandler implements Runnable 
  {
    AnnotationHandler  m_annHdlr;
    AnnListener        m_annListener;
    String             m_szUrl;
    InputStream        m_is;
    String             m_szMimeType;
    AnnTaskManager     m_annTskMngr;
    
    public ParseHandler( AnnotationHandler annHdlr, String s, 
                         AnnListener listener, AnnTaskManager tskMngr )
    {
      m_annHdlr    = annHdlr;
      m_szUrl      = s;
      m_annListener = listener;
      m_annTskMngr  = tskMngr;
    }

    public ParseHandler( AnnotationHandler annHdlr, InputStream s, 
                         String szContentType, AnnListener listener, 
                         AnnTaskManager tskMngr )
    {
      m_annHdlr    = annHdlr;
      m_szUrl      = null;
      m_is         = s;
      m_szMimeType = szContentType;
      m_annListener  = listener;
      m_annTskMngr  = tskMngr;
    }

    public void run()
    {
      // A null URL selects the stream form. A null string passed to the URL constructor therefore
      // also lands here, with a null stream.
      if( m_szUrl != null )
        m_annHdlr.runParse( m_szUrl, m_annListener, m_annTskMngr );
      else
        m_annHdlr.runParse( m_is, m_szMimeType, m_annListener, m_annTskMngr );

    }
  }

  private class ExtractHandler implements Runnable 
  {
    AnnotationHandler  m_annHdlr;
    AnnListener        m_annListener;
    Annotation         m_ann;
    AnnTaskManager     m_annTskMngr;
    
    public ExtractHandler( AnnotationHandler annHdlr, Annotation ann, 
                                AnnListener listener, AnnTaskManager tskMngr )
    {
      m_annHdlr = annHdlr;
      m_ann       = ann;
      m_annListener = listener;
      m_annTskMngr  = tskMngr;
    }

    public void run()
    {
      m_annHdlr.runExtract( m_ann, m_annListener, m_annTskMngr );
    }
  }

  private class InsertHandler implements Runnable 
  {
    AnnotationHandler  m_annHdlr;
    AnnListener        m_annListener;
    Annotation         m_ann;
    AnnTaskManager     m_annTskMngr;
    OrdMapping         m_om;
    Connection         m_conn;
    
    public InsertHandler( AnnotationHandler annHdlr, Annotation ann, 
                          OrdMapping om, AnnListener listener, 
                          AnnTaskManager tskMngr, Connection conn )
    {
      m_annHdlr     = annHdlr;
      m_ann         = ann;
      m_om          = om;
      m_annListener = listener;
      m_annTskMngr  = tskMngr;
      m_conn        = conn;
    }

    public void run()
    {
      m_annHdlr.runInsert( m_ann, m_om, m_annListener, m_annTskMngr, m_conn );
    }
  }

  /**
   * Constants for determining whether AnnotationHander executes methods
   * in a synchronous or asynchronous manner.
   */
  public static final int OP_MODE_SYNCH  = 0;
  public static final int OP_MODE_ASYNCH = 1;

  private Status           m_sStatus;             /* Status Object          */
  /**
   * Only OP_MODE_ASYNCH is tested, so any other value behaves as OP_MODE_SYNCH.
   */
  private int              m_iOpMode;             /* Operational mode       */
  private MimeMap          m_mimeMap;             /* MimeMappings           */
  private PLSQLPreprocessor m_maSQLProc;           /* annotation to sql pcsr */
  private AnnotationFactory m_annFactory;          /* Annotation Factory     */
  private AnnXMLHandler    m_annXML;              /* XML Handler            */


  /**
   * This runs once, when the class loads. URL accepts a stream handler factory only once per JVM,
   * so loading this class fails if another factory was already installed.
   */
  static
  {
    URL.setURLStreamHandlerFactory( new ExtendedURLStreamHdlrFactory() );
  }

  /**
   * Construct a new AnnotationHandler, defaults to OP_MODE_ASYNCH.
   * 
   * @exception AnnotationHandlerException on any failure.
   */
  public AnnotationHandler()
    throws AnnotationHandlerException
  {
    init( OP_MODE_ASYNCH );
  }

  /**
   * Construct a new AnnotationHandler, with operational mode defaulted to
   * iOpMode.
   * 
   * @exception AnnotationHandlerException on any failure.
   */
  public AnnotationHandler( int iOpMode )
    throws AnnotationHandlerException
  {
    init( iOpMode );
  }

  /**
   * Initialize the Annotation Handler.
   * 
   * @param - int iOpMode, OP_MODE_SYNCH => COMPLETE CALL BEFORE RETURNING
   *                        OP_MODE_ASYNCH => RETURN THREADING COBJECTS,
   *                        MUST IMPLEMENT ANNLISTENER TO RECEIVE RESULTS
   *                                             of ops.
   * @exception AnnotationHandlerException on failure.
   */
  private void init( int iOpMode )
    throws AnnotationHandlerException
  {
    try
    {
      // initialize preferences
      Preferences.initPreferences();

      m_iOpMode       = iOpMode;
      m_sStatus       = Status.getStatus(); 
      m_maSQLProc     = new PLSQLPreprocessor( this );
      m_mimeMap       = new MimeMap();
      m_annFactory    = new AnnotationFactory( m_mimeMap );
      m_annXML        = new AnnXMLHandler();
    }
    catch( Exception e )
    {
      // Any failure here is wrapped, including failures while loading preferences.
      throw new AnnotationHandlerException( 
      "AnnotationHandle failed to initialize", e );
    }
  }

  /**
   * Return the MimeMap being used by the AnnotationHandler.
   * 
   * @return a MimeMap
   */
  public MimeMap getMimeMap()
  {
    return m_mimeMap;
  }

  /**
   * Resets the current MimeMap used by the AnnotationHandler.
   * 
   * @param a MimeMap
   */
  public void setMimeMap( MimeMap mimeMap )
  {
    // Only player lookup in playMedia sees the new map. The factory keeps the map it was given in
    // init.
    m_mimeMap = mimeMap;
  }

  /**
   * Retrieve an enumeration of available Annotation names.  The description
   * in a valid anntotaton descriptor file, so any encounterd Annoation
   * Descriptors are available.
   */
  public Enumeration getAnnotationNames()
    throws AnnotatorException
  {
    try
    {
      return m_annFactory.getAnnotationNames();
    }
    catch( DescriptorException e )
    {
      throw new AnnotationHandlerException(
      "getAnnotationNames Failed", e ); 
    }
  }

  public Enumeration getParserNames()
    throws AnnotatorException
  {
    try
    {
      return m_annFactory.getParserNames();
    }
    catch( DescriptorException e )
    {
      throw new AnnotationHandlerException(
      "getAnnotationNames Failed", e ); 
    }
  }

  /**
   * Creates an Annotation Tree by Annotation name.  If an Annotation
   * Parser is encounters in the process of creations, it will be
   * instantiated.
   * 
   * @param - Annotattion name.
   * 
   * @exception AnnaotatorException on failure.
   * 
   */
  public Annotation createAnnotationByName( String s )
    throws AnnotatorException
  {
    try
    {
      return m_annFactory.createAnnotationByName( s );
    }
    catch( AnnotationFactoryException e )
    {
      throw new AnnotationHandlerException(
        "Annotation Creation By Name Failed", e );
    }
  }

  /**
   * Parses an AnnotationTree from the specified media.  If the 
   * AnnotationHandler is in OP_MODE_ASYNCH, a task monitorr is 
   * returned and an AnnListener may be defined to listen for
   * errors, exceptions and results.  Otherwise, parsing completes
   * before returning, results go to the AnnListener and null is returned.
   * 
   * @param String - URL of the media to extract annotations from
   * @param AnnListener - event listener
   */
  public AnnTaskMonitor parseMedia( String szUrlLocation, AnnListener listener )
  {
    // Each call gets its own task manager. In asynchronous mode the work runs on a new thread and
    // the returned monitor wraps this manager. In synchronous mode it runs on the caller's thread
    // and null is returned.
    AnnTaskManager  annTskMngr = new AnnTaskManager();
    ParseHandler    parseHdlr = new ParseHandler( this, szUrlLocation, 
                                               listener, annTskMngr );

    /* 
    ** Check Operational Mode
    */
    if( m_iOpMode == OP_MODE_ASYNCH )
    {
      new Thread( parseHdlr, "Parse" ).start();
      return new AnnTaskMonitor( annTskMngr );
    }
    else
    {
      parseHdlr.run();
      return null;
    }
  }

  /**
   * Parses an AnnotationTree from the specified media.  If the 
   * AnnotationHandler is in OP_MODE_ASYNCH, a task monitorr is 
   * returned and an AnnListener may be defined to listen for
   * errors, exceptions and results.  Otherwise, parsing completes
   * before returning, results go to the AnnListener and null is returned.
   * 
   * @param InputStream that contents annotation media
   * @param szMimeType as specified the media by a valid mime type
   * @param AnnListener - event listener
   */
  public AnnTaskMonitor parseMedia( InputStream is, String szMimeType, 
                                    AnnListener listener )
  {
    AnnTaskManager  annTskMngr = new AnnTaskManager();
    ParseHandler    parseHdlr = new ParseHandler( this, is, szMimeType, 
                                                  listener, annTskMngr );

    /* 
    ** Check Operational Mode
    */
    if( m_iOpMode == OP_MODE_ASYNCH )
    {
      new Thread( parseHdlr, "Parse" ).start();
      return new AnnTaskMonitor( annTskMngr );
    }
    else
    {
      parseHdlr.run();
      return null;
    }
  }

  /**
   * Extracts samples for the entire Annotation Tree (including all subannotations)
   * from the specified media.  If the AnnotationHandler is in OP_MODE_ASYNCH,
   * a task monitorr is  returned and an AnnListener may be defined to listen for
   * errors, exceptions and results.  Otherwise, extraction completes
   * before returning, results go to the AnnListener and null is returned.
   * 
   * @param Annotation - Annotation Tree to extracts samples from.
   * @param AnnListener - event listener for Operational Results
   */
  public AnnTaskMonitor extractMedia( Annotation ann, AnnListener listener )
  {
    AnnTaskManager  annTskMngr = new AnnTaskManager();
    ExtractHandler  extractHdlr = new ExtractHandler( this, ann, 
                                                  listener, annTskMngr );

    /* 
    ** Check Operational Mode
    */
    if( m_iOpMode == OP_MODE_ASYNCH )
    {
      new Thread( extractHdlr, "Extract" ).start();
      return new AnnTaskMonitor( annTskMngr );
    }
    else
    {
      extractHdlr.run();
      return null;
    }
  }

  /**
   * Determines whether an Annotation can perform sample extraction or not.
   * This is a very guarded statement, extraction may be possible given the
   * right strategy.  Annotation must specify both thier Annotation Parser is
   * enabled to do extraciton and specify on their own.  Subannotations
   * are also checked, and if any sub annotation can perform extraction the 
   * Annotation is noted as extractable.
   * 
   * @param Annotation - ann = Annotation to be checked
   * 
   * @return boolean - true -> Annotation is extractable, otherwise not.
   * 
   */
  public boolean isExtractable( Annotation ann )
  {
    // The check is depth first and stops at the first extractable node. A node without a parser
    // can still be extractable through its subannotations.
    if( ann.getParser() != null && ann.getParser().isExtractable( ann ) )
      return true;
    else
    {
      /* 
      ** Recursively determine whether there are any extractable samples
      ** for any subannotations
      */
      Enumeration subAnns = ann.getSubAnnotations();
      while( subAnns.hasMoreElements() )
        if( isExtractable( (Annotation) subAnns.nextElement() ) )
          return true;
    }

    return false;
  }

  /**
   * Determines whether an Annotation has sufficent information to be
   * played inside of a player.
   * 
   * To be played following attributes must be specified:
   * 1) URL (In Annotation Descriptor)
   * 3) SOURCE_MIME_TYPE (In Annotaiton Desccriptor)
   * 
   * It should be noted that the media playability of an Annotation can be
   * determined dynamically, based soley, on whether of not the Annotation
   * represent player able media.  For example if there is any
   * possibiltiy that an Annotation represents playable media isPlayable()
   * will return true, and then when playMedia() is called an error
   * will be reported to the given/anonymous AnnListener.  This
   * feature is for third part Parers that extract non-standard media
   * for which we have no information.
   * 
   * @param Annotation - Annotation to test if playabale
   * 
   * @return boolean
   */

  public boolean isPlayable( Annotation ann )
  {
    AnnotationDesc descriptor = ann.getDescriptor();
 
    // The descriptor must declare both attributes; their values are checked afterwards.
    if( descriptor.getAttributeDesc( "MEDIA_SOURCE_URL" ) == null )
    {
      return false;
    }

    if( descriptor.getAttributeDesc( "MEDIA_SOURCE_MIME_TYPE" ) == null )
    {
      return false;
    }

    String szUrl      = (String) ann.getAttribute( "MEDIA_SOURCE_URL" );
    String szMimeType = null;
 
    if( szUrl == null )
      return false;
 
    szMimeType  = (String) 
      ann.getAttribute( "MEDIA_SOURCE_MIME_TYPE" ); 

    // With no MIME type set, one is derived from the URL and stored on the annotation before it is
    // checked. A stored "content/unknown" or blank value returns false here. On a later call,
    // though, the attribute is set, so the code returns true.
    if( szMimeType == null )
    {
      /*
      ** determine mime type dynamically if not already set
      */
      try
      {
        URL url  = new URL( szUrl );
        URLHelper urlHelper = new URLHelper( url );
        szMimeType = urlHelper.getMimeType();

        if( szMimeType != null )
        {
          ann.setAttribute( "MEDIA_SOURCE_MIME_TYPE", szMimeType );

          if( szMimeType.equals( "content/unknown" ) ||
            szMimeType.trim().equals( "" ) )
            return false;

          return true;
        }

        // need mime type to play media
        return false;
      }
      catch( Exception e )
      {
        // if anything was amess no go
        return false;
      }
    }

    // An existing MIME type value is accepted without the "content/unknown" or blank check.
    return true; // we got to here requirements are satified
  }

  /**
   * Play Annotation Tree using the systems external player selated to the
   * type of mime type represented by its MEDIA_SOURCE_MIME_TYPE attribute.
   * 
   * Simple interposition theory please note that this method is
   * may look like it can play portion of the Annotation
   * tree but it really can't.  This logic for playing portion of a video
   * in UMA and linear video resides currently in the player and must be
   * handled seperatly.  Currently
   * annotations represented as frame regions, etc. do no affect what portion
   * of the media are played.
   * @param Annotation - Annotation to play
   *
   */
  public void playMedia( Annotation ann, AnnListener listener )
  {
    Player    player = null;
    String    szMimeType = null;
    String    szPlayer = null;
    String    szNoPlayableK = 
    "No mime type found in annotation:Unable to find associated player";

    // Problems go to the listener as warnings or errors instead of being thrown, so the listener
    // must be non-null.
    if( !isPlayable( ann ) )
    {
      listener.warningOccured( ann, 
      new AnnotationHandlerException( szNoPlayableK ) );

      return;
    }

    szMimeType = (String) 
      ann.getAttribute( "MEDIA_SOURCE_MIME_TYPE" );

    StringBuffer szNoPlayerK = new StringBuffer();
    szNoPlayerK.append( "No player specified for mimetype <" ).append( 
    szMimeType ).append( ">. " ).append( "Please edit the appropriate " ).
    append( "configuration file." );

 
    // A null result means the map has no player for this MIME type.
    szPlayer = m_mimeMap.getPlayerName( szMimeType );
 
    if( szPlayer == null )
    {
      listener.warningOccured( ann, 
        new AnnotationHandlerException( szNoPlayerK.toString() ) );
      return;
    }
    else
      player = new DefaultPlayer( szPlayer );

    try
    {
      player.play( ann );
    }
    catch( PlayerException e )
    {
      AnnotationHandlerException ahe = 
      new AnnotationHandlerException( 
      "Player failed in trying to play media", e );

      // A PlayerException is reported as an error, while the earlier problems are reported as
      // warnings.
      listener.errorOccured( ann, ahe );
    }
  }

  /**
   * Inserts the given annotation tree using the given mapping into the Oracle
   * database.
   * 
   * @param Annotation Annotation instance to upload
   * @param OrdMapping mapping instance used to map the annotation
   * @param AnnListener event/exception listener
   * 
   * return AnnTaskMonitor task monitor instance.
   */
  public AnnTaskMonitor insertMedia( Annotation ann, 
                                     OrdMapping om, 
                                     AnnListener listener,
                                     Connection conn)
  {
    AnnTaskManager  annTskMngr   = new AnnTaskManager();
    Annotation      annToInsert  = ann;


    Preferences p = Preferences.getPrefs();
	// The preference value must be present, since it is compared directly and case-insensitively.
	// When it is "true", the whole tree is inserted from its topmost parent rather than from the
	// annotation passed in.
	if (p.getProperty(PreferenceConstants.SZ_UPLOAD_ROOT_ANN).equalsIgnoreCase("true"))
	{
		while ( annToInsert.getParent() != null )
		{
			annToInsert = annToInsert.getParent();
		}
	}
    InsertHandler insHdlr = new InsertHandler( this, annToInsert, om, 
                                               listener, annTskMngr, conn );

    /* 
    ** Check Operational Mode
    */
    if( m_iOpMode == OP_MODE_ASYNCH )
    {
      new Thread( insHdlr, "Insert" ).start();
      return new AnnTaskMonitor( annTskMngr );
    }
    else
    {
      insHdlr.run();
      return null;
    }
  }

  /**
   * Inserts the given annotation tree using the given mapping into the Oracle
   * database.
   * 
   * @param Annotation Annotation instance to upload
   * @param OrdMapping mapping instance used to map the annotation
   * @param AnnListener event/exception listener
   * 
   * return AnnTaskMonitor task monitor instance.
   */
  public AnnTaskMonitor insertMedia( Annotation ann, 
                                     OrdMapping om, 
                                     AnnListener listener )
  {
    // A null connection makes executePLSQL build its own JDBCAdapter.
    return insertMedia( ann, om, listener, null );
  }

  /**
   * Imports an AnnotationTree as exported to XML.  If XML descriptive
   * elements are not avalible default annotation descriptors must be
   * present in the Annotation API search path.
   * 
   * Complete parsing must already have occured in terms of media sampling
   * prior to performing the inporting of an annotation tree from XML.
   * 
   * @param Reader - character stream from an XML document that contains and
   * annotation tree.
   * 
   * @return Annotation - the imported annotation tree
   */
  public Annotation importFromXML( java.io.Reader s )
    throws AnnotationException, AnnotationFactoryException
  {
    Annotation ann = null;
    // Import and export always complete before returning, whatever the operational mode.
    m_sStatus.Report( (short) 0, "Importing Annotation from XML document..." );
    ann = m_annXML.importFromXML( s, m_annFactory );
    m_sStatus.Report( (short) 0, "Importing Annotation from XML document... Done \n" );
    return ann;
  }

  /**
   * Export an annotation tree to XML, Reader and Writer encoded
   * in Java's native UNICODE format.  A single annotation tree
   * must resides within a well formed XML document.
   * 
   * @param Writer - character stream to write XML representation
   *  of the passed annotation tree.
   * @param Annotation - annotation tree to be encoded in XML.
   */
  public void exportToXML( java.io.Writer w, Annotation ann )
  {
    m_sStatus.Report( (short) 0, "Exporting Annotation to XML document..." );
    m_annXML.exportToXML( w, ann );
    m_sStatus.Report( (short) 0, "Exporting Annotation to XML document... Done \n" );
  }


  public final String getRelVersion( )
  {
    return "8.2.0.0.0";
  }
 
  /*---------------------------------------------------------------------------
  / Asynchronous Runnable Handers
  /--------------------------------------------------------------------------*/
 
  private void runParse( String szUrlLocation,
                         AnnListener annListener, 
                         AnnTaskManager tskMngr )
  {
    m_sStatus.Report( (short) 0, 
                      "Parsing of <" + szUrlLocation + "> ..." );
 
    java.lang.Thread.currentThread();
    // Yield only hints to the scheduler. In synchronous mode this also runs on the caller's
    // thread.
    java.lang.Thread.yield();
 
    Annotation ann = null;
 
    try
    {
      // If creation throws, ann is still null, so the listener's errorOccured receives a null
      // annotation.
      ann = m_annFactory.createAnnotation( szUrlLocation, tskMngr ); 
    }
    catch( Exception e )
    {
      AnnotationHandlerException ahe =
        new AnnotationHandlerException("Parse Failed with " + szUrlLocation, e );
 
      annListener.errorOccured( ann, ahe );
      return;
    }
 
    m_sStatus.Report( (short) 0, 
                      "Parsing of <" + szUrlLocation + ">... Done \n" );
 
    annListener.parsePerformed( ann );
  }

  private void runParse( InputStream is, 
                         String szContentType, 
                         AnnListener annListener,
                         AnnTaskManager tskMngr )
  {
    String szDbgMsg = 
       new StringBuffer("InputStream of mimetype ").append(szContentType).toString();

    m_sStatus.Report( (short) 0, 
                      "Parsing of <" + szDbgMsg + "> ..." );
 
    java.lang.Thread.currentThread();
    java.lang.Thread.yield();
 
    Annotation ann = null;
 
    try
    {
      // As with the URL form, a failure reports a null annotation to the listener.
      ann = m_annFactory.createAnnotation( is, szContentType, tskMngr ); 
    }
    catch( Exception e )
    {
      AnnotationHandlerException ahe =
        new AnnotationHandlerException("Parse Failed with " + szDbgMsg, e );
 
      annListener.errorOccured( ann, ahe );
      return;
    }
 
    m_sStatus.Report( (short) 0, 
                      "Parsing of <" + szDbgMsg + ">... Done \n" );
 
    annListener.parsePerformed( ann );
  }

  private void runExtract( Annotation ann, 
                           AnnListener annListener, 
                           AnnTaskManager tskMngr )
  {
    // ann and its descriptor must be non-null, since the name is read before any try block.
    m_sStatus.Report( (short) 0, 
          "Extracting samples for annotation <" +
          ann.getDescriptor().getProperty("Name") + ">..." );
 
    java.lang.Thread.currentThread();
    java.lang.Thread.yield();
 
    try
    {
      ann.extractSamples ( tskMngr );
    }
    catch( Exception e )
    {
      AnnotationHandlerException ahe =
        new AnnotationHandlerException("Extract Failed for " + ann.getName(), e );
 
      // Unlike parsing, a failed extraction reports the annotation it was given.
      annListener.errorOccured( ann,  ahe );
      return;
    }
 
    m_sStatus.Report( (short) 0, 
          "Extracting samples for annotation <" +
          ann.getDescriptor().getProperty("Name") + ">... Done \n" );
 
    annListener.extractionPerformed( ann );
  }

  private synchronized void runInsert( Annotation ann, 
                          OrdMapping om, 
                          AnnListener annListener,
                          AnnTaskManager tskMngr,
                          Connection conn)
  {
    JDBCAdapter jdbcAdptr;

    String szMesg = "Uploading annotation <" + 
      ann.getDescriptor().getProperty("Name") + "> to Oracle...";

    m_sStatus.Report( (short) 0, szMesg );

    String szStmt = null;

	// Progress uses a fixed 0 to 100 scale: 0 while generating, 20 while preprocessing, 40 while
	// executing, and 100 at the end.
	tskMngr.setTask( 0, 100 );

    try
    {
      tskMngr.setTaskCurrent( 0, "Generating PL/SQL statement...");

      szStmt = buildPLSQL( annListener, ann, om );

      tskMngr.setTaskCurrent( 20, "Preprocessing PL/SQL statement..." );

      // The preprocessor keeps the resulting JDBC statement. executePLSQL and dumpJDBCStatement
      // read it from there, so this step must come before both. Concurrent asynchronous inserts on
      // one handler share this preprocessor.
      preprocessJDBC( annListener, ann, szStmt ); szStmt = null;

      try
      {
        tskMngr.setTaskCurrent( 40, "Executing PL/SQL statement..." );

        jdbcAdptr = executePLSQL( annListener, ann, tskMngr, conn );
      }
      catch( Exception e )
      {
        // On execution failure the statement is written to a file first, and then the same
        // exception goes to the outer catch.
        dumpJDBCStatement( annListener, ann );
        // repropagate
        throw e;
      }

      // done() is called on success and on failure alike, so a monitor sees the task finish either
      // way. The counter starts at 1, so this single call is enough.
      tskMngr.setTaskCurrent( 100, "Oracle ORDBMS insertion completed." );
	  tskMngr.done();

      m_sStatus.Report( (short) 0, 
         "Uploading annotation <" + ann.getName() + "> to Oracle... Done \n" );

      // The listener receives the adapter's connection, which may be the one the caller supplied.
      annListener.insertionPerformed( ann, jdbcAdptr.getConnection() );
    }
    catch( Exception e )
    {
      tskMngr.setTaskCurrent( 100, "Oracle ORDBMS insertion failed." );
	  tskMngr.done();

      AnnotationHandlerException ahe =
        new AnnotationHandlerException("Oracle ORDBMS insertion failed.", e);

      annListener.errorOccured( ann, ahe );
      return;
    }
 
    // output mode 2 also dumps the statement after a successful upload
    if( m_sStatus.GetOutputMode()== 2 )
      dumpJDBCStatement( annListener, ann );
  }

  private String buildPLSQL( AnnListener annListener, 
                             Annotation ann, 
                             OrdMapping om )
    throws IOException
  {
    // The listener is not used while building the statement; IOException from the mapping passes
    // through.
    return om.generateStatement( ann );
  }

  private void preprocessJDBC( AnnListener annListener, 
                               Annotation ann, 
                               String szStmt )
    throws Exception
  {
    StringReader  rdr = new StringReader( szStmt );

    m_sStatus.Report( (short) 0, "Attempting to pre-process sql file" );

    m_maSQLProc.Preprocess( ann, rdr );
  }

  private void dumpJDBCStatement( AnnListener annListener, 
                                  Annotation ann )
  {
    try
    {
      // The file is written to the working directory as AnnJDBCStatement plus a random int, which
      // may be negative, for example AnnJDBCStatement-12345.sql.
      File rootDir = new File( System.getProperty("user.dir") );
      Random rand  = new Random();
      File jdbcFile = new File( rootDir, "AnnJDBCStatement" + 
        rand.nextInt() + ".sql" );

      m_sStatus.Report( (short) 0, "Dumping JDBC Statement to " + jdbcFile );

      FileOutputStream fOS = new FileOutputStream( jdbcFile );

      // getBytes uses the platform default charset.
      fOS.write( m_maSQLProc.GetJDBCStatement().getBytes() ); fOS.close();
    }
    catch( Exception e )
    {
      // Dump failures are reported to the listener and never thrown.
      annListener.errorOccured( ann, 
      new AnnotationHandlerException( "Dumping JDBC to file failed.", e ) );
    }
  }

  private JDBCAdapter executePLSQL( AnnListener annListener, Annotation ann, 
                                    AnnTaskManager tskMngr, Connection conn )
    throws Exception
  {
    JDBCAdapter adpr = new JDBCAdapter();

	if( conn == null )
	{
      adpr = new JDBCAdapter();
	}
	else
	{
      adpr = new JDBCAdapter(conn);
	}

    // The connection is initialised whether the adapter wraps a supplied connection or builds its
    // own.
    adpr.initConnection();
    adpr.executeStatement( m_maSQLProc.GetJDBCStatement(),
	                       m_maSQLProc.getUploadDirectives(), tskMngr );

    return adpr;
  }
}
