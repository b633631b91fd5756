/*
 * Runs a command-line regression test over a list of media URLs, each optionally paired with a SQL
 * file name, using AnnotationHandler to parse, extract, insert and then print, save or compare the
 * resulting annotation. Work is chained through callbacks rather than a loop: RunTest starts the
 * first URL, and each handler callback (parsePerformed, extractionPerformed, insertionPerformed,
 * errorOccured, warningOccured) either starts the next step for the same URL or calls NextURL. The
 * callbacks share state kept in fields: the URL enumeration, the current URL, the root annotation,
 * the pending sub-annotations and the start time of the timed step. NextURL ends the whole process
 * with System.exit once the list is used up.
 */
package oracle.ord.media.annotator.regtests;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.URL;
import java.sql.Connection;
import java.sql.SQLException;
import java.text.NumberFormat;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.ord.media.annotator.annotations.Annotation;
import oracle.ord.media.annotator.descriptors.AnnotationDesc;
import oracle.ord.media.annotator.handlers.AnnotationHandler;
import oracle.ord.media.annotator.handlers.db.OrdFileMapping;
import oracle.ord.media.annotator.listeners.AnnListener;
import oracle.ord.media.annotator.listeners.OutputListener;
import oracle.ord.media.annotator.utils.Preferences;
import oracle.ord.media.annotator.utils.Status;
import oracle.ord.media.annotator.utils.Utils;

public class
RegTest
        implements AnnListener, OutputListener
{

  /**
   * Bit flags ORed into m_sTestFlags from the command-line letters p, e, i and l; each is a
   * distinct power of two so any combination can be tested with a mask.
   */
  private static final short REG_TEST_FLAG_PARSE       = 1;
  private static final short REG_TEST_FLAG_EXTRACT     = 2;
  private static final short REG_TEST_FLAG_INSERT      = 4;
  private static final short REG_TEST_FLAG_PERFORMANCE = 8;


  /**
   * Mutually exclusive test codes chosen by -s or -c; print is the default, and whichever letter
   * comes last on the command line wins.
   */
  private static final int   REG_TEST_PRINT_ANN = 0;
  private static final int   REG_TEST_SAVE_ANN  = 1;
  private static final int   REG_TEST_COMP_ANN  = 2;


  /**
   * Output mode passed to Status for -n, below the 0..2 range used for the minimum, verbose and
   * trace modes.
   */
  private static final short REG_TEST_NO_CONSOLE = -1;

  private int                m_iTestCode;
  private short              m_sTestFlags;
  /**
   * Public so main can change the output mode after construction.
   */
  public Status              m_stCurrent;
  private AnnotationHandler  m_annHdlr;
  private Vector             m_vctUrls;
  private Vector             m_vctSqls;
  /**
   * Cursor over m_vctUrls, advanced only by RunTest and NextURL, so it carries the position in the
   * list between asynchronous callbacks.
   */
  private Enumeration        m_urlEnum;
  private PrintWriter        m_pw;
  private String             m_szURL;
  private Annotation         m_annCurr;
  /**
   * Set when a parse or extraction starts and read by PrintProcessingTime; insertion does not
   * reset it, so insertion timing counts from the last parse or extraction start.
   */
  private long               m_lStartTime;
  /**
   * Remaining sub-annotations of the current root, consumed one per extraction callback.
   */
  private Enumeration        m_subAnn;

  public static void
  main( String astrSource[] )
  {
    short  sFlags = 0;
    int    iTestCode = REG_TEST_PRINT_ANN;
    // output modes: 0 = minimum, 1 = verbose, 2 = trace
    int    iOutMode = 0;
    String szSrcFileName = null;
    String szDstFileName = null;

    for ( int i=0; i<astrSource.length; i++ )
    {
      // An argument starting with '-' is a bundle of option letters, so "-pes" sets parse, extract
      // and save at once; unknown letters are ignored.
      if ( astrSource[i].charAt( 0 ) == '-' )
      {
        for ( int j=1; j<astrSource[i].length(); j++ )
        {
          switch( astrSource[i].charAt(j) )
          {
          case 'e':
            sFlags |= REG_TEST_FLAG_EXTRACT;
            break;
          case 'p':
            sFlags |= REG_TEST_FLAG_PARSE;
            break;
          case 'i':
            sFlags |= REG_TEST_FLAG_INSERT;
            break;
          case 'l':
            sFlags |= REG_TEST_FLAG_PERFORMANCE;
            break;
          case 's':
            iTestCode = REG_TEST_SAVE_ANN;
            break;
          case 'c':
            iTestCode = REG_TEST_COMP_ANN;
            break;
          case 'm':
            iOutMode = 0;
            break;
          case 'v':
            iOutMode = 1;
            break;
          case 't':
            iOutMode = 2;
            break;
          case 'n':
            iOutMode = REG_TEST_NO_CONSOLE;
            break;
          case 'h':
            PrintUsage();
            return;
          default:
            break;
          }
        }
      }
      else
      {
        // Any argument without a dash is taken as the source file; if several are given, the last
        // one is used.
        szSrcFileName = new String( astrSource[i] );
      }
    }

    // no file specified or no action specified
    if ( szSrcFileName == null  ||  sFlags == 0 )
    {
      PrintUsage();
      return;
    }

    try
    {
      RegTest  tstParser = new RegTest( szSrcFileName,
                                         iTestCode,
                                         sFlags,
                                         szDstFileName );
      // Applied after the constructor, so it replaces the verbose mode set there; -n gives -1
      // through the short cast.
      tstParser.m_stCurrent.SetOutputMode( (short)iOutMode );
      tstParser.RunTest();
    }
    catch( Exception ex )
    {
      // Errors from the constructor, such as an unreadable source file or output file, end up
      // here, after which main simply returns.
      ex.printStackTrace();
      System.err.println( Utils.GetShortName( ex ) + " <" +
                                              ex.getMessage() + ">" );
      System.err.println( "Test Initialization failed." );
    }

    return;
  }

  public
  RegTest( String     szSrcFileName,
             int        iTestCode,
             short      sTestFlags,
             String     szDstFileName )
          throws IOException
  {
    // szDstFileName is never assigned by main, so in practice output goes to standard output.
    m_iTestCode  = iTestCode;
    m_sTestFlags = sTestFlags;

    m_annCurr    = null;

    // instantiate the status instance that will be used by the other instances
    Status.initStatus( this );
    m_stCurrent = Status.getStatus();
    m_stCurrent.SetOutputMode( (short)1 );

    try
    {
      m_annHdlr = new AnnotationHandler();
    }
    catch( Exception ex )
    {
      System.err.println( "Unable to instantiate the AnnotationHandler." );
      System.err.println( "Error occured was: " + ex.getMessage() );
      // Exits with status 0 even though the handler could not be created.
      System.exit( 0 );
    }

    m_vctUrls = new Vector();
    m_vctSqls = new Vector();
    // Both vectors are filled in step, so index i of m_vctSqls holds the SQL file for URL i, or
    // null; insertMedia relies on this pairing.
    LoadUrls( szSrcFileName, m_vctUrls, m_vctSqls );

    if ( szDstFileName != null )
    {
      FileOutputStream os = new FileOutputStream( szDstFileName );
      m_pw = new PrintWriter( os );
    }
    else
    {
      m_pw = new PrintWriter( System.out, true );
    }

    return;
  }

  public void
  LoadUrls( String     szSrcFile,
            Vector     vctUrls,
            Vector     vctSqls )
            throws     IOException
  {
    // Reads one "url=sqlfile" pair per line; blank lines are skipped.
    BufferedReader in = new BufferedReader( new FileReader( szSrcFile ) );

    String  str;
    try
    {
      while ( true )
      {
        // At end of file readLine returns null and the trim below throws; the empty catch turns
        // that into the end of the loop, and any other read error stops loading the same way.
        str = in.readLine();

        if ( str.trim().length() == 0 )
          continue;

        // "media/clip.mov=clip.sql" gives URL "media/clip.mov" and SQL "clip.sql"; a line with no
        // '=' stores a null SQL; tokens after the second are dropped, and because leading
        // delimiters are skipped "=x.sql" stores "x.sql" as the URL.
        StringTokenizer st = new StringTokenizer( str, "=" );
        
        if ( st.hasMoreTokens() )
        {
          vctUrls.addElement( st.nextToken() );
        
          if ( st.hasMoreTokens() )
            vctSqls.addElement( st.nextToken() );
          else
            vctSqls.addElement( null );
        }
      }
    }
    catch( Exception ex )
    {
    }

    return;
  }

  public void
  RunTest()
         throws IOException
  {
    // initialize the enumeration
    m_urlEnum = m_vctUrls.elements();

    // Only the first URL is started here; the rest are started from the callbacks via NextURL, so
    // an empty list just returns.
    if ( m_urlEnum.hasMoreElements() )
      parseMedia( (String)m_urlEnum.nextElement() );
    
    return;
  }


  public void
  NextURL()
  {
    if ( m_urlEnum.hasMoreElements() )
    {
      parseMedia( (String)m_urlEnum.nextElement() );
    }
    else
    {
      // The only normal way the test ends; it runs from inside a callback, so the process stops
      // without returning to RunTest.
      System.exit( 0 );
    }
  }

  public void
  parseMedia( String     szMediaLoc )
  {
    Print( " " );
    Print( "-- " );
    Print( "-- " );
    Print( "-- Parsing Media <" + szMediaLoc + ">..." );

    // The URL and start time must be set before the handler is called, because the callbacks read
    // both fields.
    m_szURL = szMediaLoc;
    m_lStartTime = Calendar.getInstance().getTime().getTime();

    m_annHdlr.parseMedia( szMediaLoc, this );

    return;
  }

  public void
  parsePerformed( Annotation annRoot )
  {
    PrintProcessingTime( Calendar.getInstance() );

    Print( "-- Parsing Media <" + m_szURL + ">... Done" );

    m_annCurr = annRoot;

    // Only the first set flag in the order extract, insert, parse decides the next step;
    // extraction later leads to insertion itself when -i is also set.
    if ( (m_sTestFlags & REG_TEST_FLAG_EXTRACT) != 0 )
    {
      extractMedia( annRoot );
    }
    else if ( (m_sTestFlags & REG_TEST_FLAG_INSERT) != 0 )
    {
      insertMedia( annRoot );
    }
    else if ( (m_sTestFlags & REG_TEST_FLAG_PARSE) != 0 )
    {
      // With parse alone, the annotation is handled here and the next URL starts right away.
      HandleTest( annRoot );
      NextURL();
    }

    return;
  }

  public void
  extractMedia( Annotation     annSrc )
  {
    Print( "-- Extracting Media <" + m_szURL + ">..." );
    m_lStartTime = Calendar.getInstance().getTime().getTime();

    // Stored in a field so extractionPerformed can extract the following sub-annotation when the
    // handler calls back.
    m_subAnn = annSrc.getSubAnnotations();
    if ( m_subAnn.hasMoreElements() )
    {
      m_annHdlr.extractMedia( (Annotation)m_subAnn.nextElement(),
                                    this );
    }
    else
    {
      // no sub-annotations
      m_annHdlr.extractMedia( annSrc,
                                    this );
    }
              
    return;
  }

  public void
  extractionPerformed( Annotation     annSrc )
  {
    PrintProcessingTime( Calendar.getInstance() );
    Print( "-- Extracting Media <" + m_szURL + ">... Done" );

    // One extraction runs at a time; since m_lStartTime is not reset between sub-annotations, each
    // printed time is cumulative from the start of extractMedia.
    if ( m_subAnn.hasMoreElements() )
    {
      m_annHdlr.extractMedia( (Annotation)m_subAnn.nextElement(),
                                    this );
    }
    else
    {
      // The test runs on the root saved in parsePerformed, not on the sub-annotation just passed
      // in.
      HandleTest( m_annCurr );

      if ( (m_sTestFlags & REG_TEST_FLAG_INSERT) != 0 )
        insertMedia( m_annCurr );
      else
        NextURL();
    }

    return;
  }

  public void
  insertMedia( Annotation     annSrc )
  {
    Print( "-- Inserting Media <" + m_szURL + ">..." );

    // indexOf returns the first equal entry, so if a URL appears twice, both runs use the SQL file
    // of its first line.
    int iUrlIdx  = m_vctUrls.indexOf( m_szURL );
    String szSql = (String)m_vctSqls.elementAt( iUrlIdx );

    // A null entry comes from a source line without '='; the URL is skipped for insertion and the
    // run moves on.
    if ( szSql == null )
    {
      Print( "-- Inserting Media: Invalid Sql fiel specified. No insertion performed." );
      NextURL();
      return;
    }
     
    // The SQL file name is stored in the shared preferences before insertMedia is called, as well
    // as passed in through OrdFileMapping.
    Preferences.getPrefs().setProperty( "sqlFileName", szSql );
    m_annHdlr.insertMedia( annSrc, new OrdFileMapping( szSql ), this );

    return;
  }

  public void
  insertionPerformed( Annotation     annDst,
                      Connection con )
  {
    PrintProcessingTime( Calendar.getInstance() );
    Print( "-- Inserting Media <" + m_szURL + ">... Done" );

    // commit and close the database connection
    try
    {
      // The commit happens here, after the handler reports success, and the connection is closed
      // afterwards.
      con.commit();
      con.close();
    }
    catch( SQLException sqlEx )
    {
      sqlEx.printStackTrace();
    }

    // Without the parse flag no further URL is started from this callback.
    if ( (m_sTestFlags & REG_TEST_FLAG_PARSE) != 0 )
      NextURL();

    return;
  }

  public void
  errorOccured( Annotation     annCurr,
                Exception      exCurr )
  {
    Print( Utils.GetShortName( exCurr ) + " <" + exCurr.getMessage() + ">" );
    exCurr.printStackTrace();
    // An error abandons the current URL, skipping any remaining extraction, insertion or test
    // steps for it.
    NextURL();

    return;
  }

  public void
  warningOccured( Annotation     annCurr,
                  Exception      exCurr )
  {
    Print( Utils.GetShortName( exCurr ) + " <" + exCurr.getMessage() + ">" );
    exCurr.printStackTrace();
    // A warning is treated like an error: the current URL is abandoned and the next one starts.
    NextURL();

    return;
  }

  public void
  ConsoleOutput( String     szMsg )
  {
    // Prints without a line break, unlike Print, and flushes right away so Status messages
    // interleave with the test's own lines.
    m_pw.print( szMsg );
    m_pw.flush();
    return;
  }


  public void
  HandleTest( Annotation  Annotation )
  {
    // Any other code does nothing; main only sets 0, 1 or 2.
    switch( m_iTestCode )
    {
    case REG_TEST_PRINT_ANN:
      HandlePrintTest( Annotation );
      break;
    case REG_TEST_SAVE_ANN:
      HandleSaveTest( Annotation );
      break;
    case REG_TEST_COMP_ANN:
      HandleCompTest( Annotation );
      break;
    default:
      break;
    }
    return;
  }

  public void
  HandlePrintTest( Annotation     ann  )
  {
    Print( "-- Print Annotation for media <" + m_szURL + ">..." );
    // The XML goes straight to standard output through its own writer, not through m_pw.
    PrintWriter pw = new PrintWriter( System.out, true );

    m_annHdlr.exportToXML( pw,
                                 ann );
    pw.flush();

    Print( "-- Print Annotation for media <" + m_szURL + ">... Done" );
    return;
  }

  public void
  HandleSaveTest( Annotation     ann )
  {
    Print( "-- Save Annotation for media <" + m_szURL + ">..." );

    URL url = null;
    try
    {
      url = new URL( m_szURL );
    }
    catch( Exception ex )
    {
      Print( Utils.GetShortName( ex ) + " <" + ex.getMessage() + ">" );
      Print( "-- Save Annotation for media <" + m_szURL + ">... Failed" );
      return;
    }

    // getFile returns the path plus any query string, and only the part after the last '/' is
    // kept; a URL whose file part is /videos/clip.mov saves to clip.mov.xml in the working
    // directory.
    String  szXmlFileName = url.getFile();
    szXmlFileName = szXmlFileName.substring( szXmlFileName.lastIndexOf( "/" ) + 1 );
    szXmlFileName = szXmlFileName + ".xml";

    try
    {
      OutputStreamWriter os = new FileWriter( szXmlFileName );

      m_annHdlr.exportToXML( os,
                                   ann );
      os.flush();
      os.close();
    }
    catch( Exception ex )
    {
      Print( Utils.GetShortName( ex ) + " <" + ex.getMessage() + ">" );
      Print( "-- Save Annotation for media <" + m_szURL + ">... Failed" );
      return;
    }

    Print( "-- Save Annotation for media <" + m_szURL + ">... Done" );
    return;
  }

  public void
  HandleCompTest( Annotation     annSrc )
  {
    Annotation  annDst = null;

    try
    {
      // The file name is derived exactly as in HandleSaveTest, so a comparison run reads the XML
      // written by an earlier run using -s on the same URL.
      URL   url = new URL( m_szURL );
  
      String  szXmlFileName = url.getFile();
      szXmlFileName = szXmlFileName.substring( szXmlFileName.lastIndexOf( "/" ) + 1 );
      szXmlFileName = szXmlFileName + ".xml";
  
      FileReader  br = new FileReader( szXmlFileName );
  
      annDst = m_annHdlr.importFromXML( br );
    }
    catch( Exception ex )
    {
      Print( Utils.GetShortName( ex ) + " <" + ex.getMessage() + ">" );
      Print( "-- Unable to load  stored annotation" );
      return;
    }

    Print( "-- Comparing Annotation for media <" + m_szURL + ">..." );
    // Starts the recursive comparison at the root, with an empty indent and a path of "/" followed
    // by the root's short name.
    HandleCompTest( annSrc,
                             annDst,
                             "",
                             "/" + Utils.GetShortName( annSrc ) );

    return;
  }

  private void
  HandleCompTest( Annotation     ann,
                  Annotation     annDst,
                  String         szIndent,
                  String         szPath )
  {
    Print( szIndent + "-- Comparing Annotation: " + szPath + "..." );

    // On the first attribute mismatch this subtree stops without a "Done" line; the caller still
    // goes on to the remaining sibling sub-annotations.
    if ( CompareAttributes( szIndent + "  ",
                            ann,
                            annDst ) == (-1) )
    {
      return;
    }

    Enumeration eSrcSubAnn = ann.getSubAnnotations();
    Enumeration eDstSubAnn = annDst.getSubAnnotations();

    // Sub-annotations are paired by position, so both trees must list children in the same order,
    // and the loop runs once for each source child.
    while ( eSrcSubAnn.hasMoreElements() )
    {
      Annotation      annSrc = (Annotation)eSrcSubAnn.nextElement();
      Annotation      annDstSub = (Annotation)eDstSubAnn.nextElement();
      String          szSubType =  Utils.GetShortName( annSrc );

      // Each level adds two spaces of indent and "/" plus the child's short name to the path,
      // giving paths such as /Root/Child.
      HandleCompTest( annSrc,
                    annDstSub,
                    szIndent + "  ",
                    szPath + "/" + szSubType );
    }

    Print( szIndent + "-- Comparing Annotation: " + szPath + "... Done" );
    return;
  }

  public int
  CompareAttributes( String         szIndent,
                     Annotation     annSrc,
                     Annotation     annDst )
  {
    AnnotationDesc      annd = annSrc.getDescriptor();
    String              szAttrCode;
    String              szSrcAttrVal;
    String              szDstAttrVal;
    // Only attributes present on the source are checked; attributes found only on the destination
    // are not compared.
    Enumeration         attrs = annSrc.getAttributes();

    while ( attrs.hasMoreElements() )
    {
      szAttrCode = (String)attrs.nextElement();

      szSrcAttrVal = annSrc.getAttribute( szAttrCode ).toString();
      szDstAttrVal = annDst.getAttribute( szAttrCode ).toString();

      // Values are compared by their toString forms, so objects of different types with equal text
      // count as equal.
      if ( szSrcAttrVal.compareTo( szDstAttrVal )  !=  0 )
      {
        Print( szIndent + "-- Attribute Comparision failed for attrCode = " + annd.getAttributeDesc( szAttrCode ).getProperty( "AttributeName" ) );
        Print( szIndent + "--  Src value is <" + szSrcAttrVal + ">" );
        Print( szIndent + "--  Dst value is <" + szDstAttrVal + ">" );
        // Returns -1 at the first mismatch, after logging both values; 0 means every source
        // attribute matched.
        return (-1);
      }
      else
      {
        Print( szIndent + "-- Attribute Comparision succeded for attrCode = " + annd.getAttributeDesc( szAttrCode ).getProperty( "AttributeName" ) );
      }
    }
    return 0;
  }

  public void
  PrintProcessingTime( Calendar     finishTime  )
  {
    // Timing is printed only when -l was given.
    if ( (m_sTestFlags & REG_TEST_FLAG_PERFORMANCE) == 0 )
      return;

    long  msecs = finishTime.getTime().getTime();
    // Splits the elapsed time into parts; for 125430 ms, millis is 430, seconds 125, minutes 2 and
    // seconds then 5, printed as "2:5.430".
    long  millis = (msecs - m_lStartTime) % 1000;
    long  seconds = (msecs - m_lStartTime) / 1000;
    long  minutes = seconds / 60;

    seconds = seconds % 60;

    NumberFormat  nf = NumberFormat.getInstance();
    nf.setMinimumIntegerDigits( 2 );

    Print( "-- Processing Time: " + minutes
            + ":"
            + seconds
            + "."
            + millis );
    return;
  }

  public void
  Print( String     szMsg )
  {
    // Every message gets its own line and is flushed at once, so output stays in step with the
    // asynchronous callbacks.
    m_pw.println( szMsg );
    m_pw.flush();
    return;
  }

  public static void PrintUsage()
  {
    // Written to standard error, so it stays visible even when regular output goes to a file.
    System.err.println(  "Usage RegTest -hpei[s|c][n|m|v|t]x url_source_fileName\n" +
                " where: \n" +
                "        -h print this message and exit\n" +
                "        -p indicates that the source has to be parsed and an annotation created\n" +
                "        -e samples have to be extracted from the annotation source\n" +
                "        -i the annotation as to be inserted into the database\n" +
                "        -s after the annotation is created, it is saved to file\n" +
                "        -c after the annotation is created, it is compared to a saved one\n" +
                "        -n keep output messages to none other than exceptions\n" +
                "        -m keep output messages to the minimum\n" +
                "        -v set output mode to verbose\n" +
                "        -t set output mode to trace\n" +
                "        -l log additional info as performance timing\n" +
                "        url_source_fileName properties file with url-sql file pair\n"

                                   );
  }

}
