/*
 * Looks up an audio CD in a CDDB server over HTTP and copies the answers into an AudioCDAnn and
 * its track annotations. InitCDDB must run first so the user and host names for the hello field
 * are set. QueryCDDB then builds the server address from the operation parameters and sends a
 * "cddb query". The query's category and disc id are kept in instance state and reused by the
 * "cddb read" call that follows. The read result is parsed line by line into titles and extended
 * data, which are then post-processed across all tracks.
 */
package oracle.ord.media.annotator.parsers.audioCD;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Enumeration;
import java.util.StringTokenizer;

import oracle.ord.media.annotator.annotations.Annotation;
import oracle.ord.media.annotator.annotations.AudioCDAnn;
import oracle.ord.media.annotator.descriptors.OperationDesc;
import oracle.ord.media.annotator.types.AttributeTypeException;
import oracle.ord.media.annotator.types.TimeCodeString;
import oracle.ord.media.annotator.utils.Parameters;
import oracle.ord.media.annotator.utils.Status;

/**
 * <p>Description: This is the class that contains the methods for looking 
 * up a cd track information in a CDDB database
 *
 */



public class AudioCDParserCDDB {

  /**
   * Numeric status codes found as the first token of a CDDB server reply; the parse methods switch
   * on them.
   */
  private static final int CDDBP_FOUND               = 200;
  private static final int CDDBP_ENTRY_OK            = 210;
  private static final int CDDBP_NOT_EXACT           = 211;
  private static final int CDDBP_NOT_FOUND           = 202;
  private static final int CDDBP_DB_ENTRY_NOT_FOUND  = 401;
  private static final int CDDBP_SERVER_ERROR        = 402;
  private static final int CDDBP_DB_CORRUPTED        = 403;
  private static final int CDDBP_NO_HANDSHAKE        = 409;
  private static final int CDDBP_UNKNOWN_CMD         = 500;
  private static final int CDDBP_INVALID_DISKID      = 501;

  /**
   * Static, so it is shared by all instances, and each QueryCDDB call overwrites it before
   * cddbQuery and cddbRead use it as their URL prefix.
   */
  private static String m_sCddbSite;                 /* CDDB site address */
  private static String m_sCddbClientName =          /* application's name */
    new String("OracleMediaAnnotator");
  private static String m_sCddbClientVersion =       /* application's version */
    new String("1.0");
  private static String m_sCddbProtocolVersion =     /* CDDB protocol version */
    new String("proto=1");

  /**
   * Set by InitCDDB and sent in every request's hello field; spaces are removed from the user name
   * there.
   */
  private String m_sHostName;                        /* local host name */
  private String m_sUserName;                        /* local user name */
  /**
   * Holds the disc id token from the query reply; cddbParseQueryResponse sets it, so it is valid
   * only for a cddbRead that follows a successful query.
   */
  private String m_iDiskID;                          /* disk id */


  
  /**
   * Return values of this class's query methods; CDDB_ERR_NOT_FOUND is returned only when the
   * server answers 202.
   */
  public static final int CDDB_ERR_OK = 1;
  public static final int CDDB_ERR_FAIL = 0;
  public static final int CDDB_ERR_NOT_FOUND = 2;


  

  /**
   * Initialize the cddb module.
   * @param                               Status status              
   */          

  public void InitCDDB(Status status)
  {
 
    try{ 
      // If the local host cannot be resolved, the error is reported and the host name keeps its
      // previous value.
      m_sHostName = new String (InetAddress.getLocalHost().getHostName());
    }
    catch(Exception e) {
      status.ReportError( (short) 1, e);
    }
    m_sUserName = new String (System.getProperty("user.name"));
    // The hello fields are joined with '+' in the URL, so spaces inside the user name are removed
    // rather than sent.
    m_sUserName = trimSpaces(m_sUserName);
  }  
    


  /**
   * Query the cddb database, over http
   * @param                               AudioCDAnn annotation     
   * @param                               OperationDesc operation   
   * @param                               Status status            
   */          

  public int QueryCDDB (AudioCDAnn annotation, 
			OperationDesc operation, 
			Status status)

  {
    
    /* Locate CDDB server and build the WWW query string */
    
    StringBuffer  sQueryData;
    // Expects both "CDDB Server Host" and "CDDB Server Port" parameters to exist; their
    // ParameterValue properties form the address.
    Parameters parameters = operation.getParameters();
    String sServerHost  = parameters.getParameter("CDDB Server Host").
      getProperty("ParameterValue");
    String sServerPort  = parameters.getParameter("CDDB Server Port").
      getProperty("ParameterValue");

    m_sCddbSite = new String(new StringBuffer("http://").append(sServerHost).append(":").
      append(sServerPort).append("/~cddb/cddb.cgi?").toString());

    
    status.Report((short) 1, 
		  new StringBuffer("Querying cddb database <").
		  append(m_sCddbSite).append("> ...").toString());

    int iErr;
    sQueryData = new StringBuffer();
    // On success, sQueryData holds the disc category from the reply, and m_iDiskID holds the
    // matched disc id; both are needed by the read step.
    iErr = cddbQuery(annotation, sQueryData, status);
    if (iErr != CDDB_ERR_OK) return iErr;
    
    status.Report((short) 1, "Reading from cddb database...");
    // The read step's own return code is not checked here, so once the query succeeds this method
    // returns CDDB_ERR_OK.
    cddbRead(annotation, sQueryData.toString(), status);

    return CDDB_ERR_OK;
    
  } /* QueryCDDB */
  

  // helper routines

  private int getIntValue(Annotation ann, String element) {
    // These casts throw if the attribute is missing or stored under another wrapper type.
    return ((Integer) ann.getAttribute(element)).intValue();
  }
  private int getLongValue(Annotation ann, String element) {
    return ((Long) ann.getAttribute(element)).intValue();
  }

  private String getStringValue(Annotation ann, String element) {
    return (String) ann.getAttribute(element);
  }

  /**
   * Build a query string according to the CDDB specification and search
   * the cddb database.
   * @param                               AudioCDAnn annotation   
   * @param                               StringBuffer sQueryData 
   * @param                               Status status     
   */          

  private int cddbQuery(AudioCDAnn annotation, 
			StringBuffer sQueryData, 
			Status status) {

    /* compose the CDDB query string and the WWW query string */  
    String sCddbQuery = String.valueOf(m_sCddbSite) +
      "cmd=cddb+query" + 
      "+" + Long.toHexString(annotation.GetCDid()) + 
      "+" + getIntValue(annotation, "AUDIO_CD_NUM_OF_TRACKS");

    // Track offsets are added in enumeration order; a 3-track disc gives "cmd=cddb+query+<hex
    // id>+3+lba1+lba2+lba3+<seconds>".
    Enumeration elements = annotation.GetTracksEnum();

    // The attribute is read again on every pass, and the enumeration must yield at least that many
    // tracks.
    for (int i=0; i < getIntValue(annotation, "AUDIO_CD_NUM_OF_TRACKS"); i++) {
      Annotation track = (Annotation) elements.nextElement();
      int lba = getIntValue(track, "AUDIO_CD_TRACK_LBA");
      sCddbQuery += "+" + lba;
    }

    
    TimeCodeString timecount = (TimeCodeString)
      annotation.getAttribute("MEDIA_DURATION");
    long lAudioLength;
    try{
      // The disc length in whole seconds ends the query; a duration that cannot be converted
      // aborts the lookup with CDDB_ERR_FAIL.
      lAudioLength = (long)timecount.seconds(annotation);
    } catch (AttributeTypeException e) {
      status.ReportError( (short) 1, e);
      return CDDB_ERR_FAIL;
    } 
    
    sCddbQuery += "+" + lAudioLength;
    
    // The hello and proto parts are sent as separate URL parameters after the command.
    String sWWWQuery = sCddbQuery +
      "&hello=" + m_sUserName + "+" + m_sHostName + 
      "+" + m_sCddbClientName + "+" + m_sCddbClientVersion + "&" + 
      m_sCddbProtocolVersion;
    
    URL cddbURL = null;
    try {
      cddbURL = new URL(sWWWQuery);
    }
    catch (MalformedURLException E){
      status.ReportError( (short) 1, E);
      return CDDB_ERR_FAIL;
    }

    
    BufferedReader inData = null;
    try {
      // The stream opens the HTTP request; a connection failure is reported and returns
      // CDDB_ERR_FAIL.
      inData = new BufferedReader (new InputStreamReader(cddbURL.openStream()));
    } catch (IOException E) {
      status.ReportError( (short) 1, E);
      return CDDB_ERR_FAIL;
    }

    int iErr;
    // Parsing fills sQueryData, m_iDiskID and disc attributes from the reply.
    iErr = cddbParseQueryResponse(inData, annotation, sQueryData, status);
    if (iErr != CDDB_ERR_OK)
      return iErr;

    return CDDB_ERR_OK;
    
  } /* cddbQuery */



  /**
   * Sends "cddb read <category> <disc id>" using the values saved by the preceding query and
   * parses the full disc entry.
   */
  private int cddbRead(AudioCDAnn annotation, 
		       String sQueryData, Status status) 
  {
                        
    /* compose the CDDB read string and the WWW query string */
    String sCddbRead = String.valueOf(m_sCddbSite) +
      "cmd=cddb+read" + 
      "+" + sQueryData + "+" + 
      m_iDiskID;
    
    // The same hello and proto suffix as the query is required on every CDDB request.
    String sWWWQuery = sCddbRead +
      "&hello=" + m_sUserName + "+" + m_sHostName + 
      "+" + m_sCddbClientName + "+" + m_sCddbClientVersion + "&" + 
      m_sCddbProtocolVersion;
    
    URL cddbURL = null;
    try {
      cddbURL = new URL(sWWWQuery);
    }
    catch (MalformedURLException E) {
      status.ReportError( (short) 1, E);
      return CDDB_ERR_FAIL;
    }
    
    BufferedReader inData = null;
    try {
      InputStreamReader inStream = new InputStreamReader(cddbURL.openStream());
      inData = new BufferedReader(inStream);
    } catch (IOException E) {
      status.ReportError( (short) 1, E);
      return CDDB_ERR_FAIL;
    }
    int iErr;
    // Any non-OK result from parsing is passed back unchanged.
    iErr = cddbParseReadResponse(inData, annotation, status);
    if (iErr != CDDB_ERR_OK)
      return iErr;

    return CDDB_ERR_OK;

  } /* cddbRead */ 



 
  /**
   * Reads the query reply and appends the disc category to sQueryData. It stores the disc id in
   * m_iDiskID and sets the disc artist and title from the match line.
   */
  private int cddbParseQueryResponse(BufferedReader inData, 
				     AudioCDAnn annotation, 
				     StringBuffer sQueryData, 
				     Status status)

  {
  
    String sToken;
    StringTokenizer st;
    String sResponse;
    try {
      sResponse = inData.readLine();
    }
    catch (IOException E) {
      status.ReportError( (short) 1, E);
      return CDDB_ERR_FAIL;
    }
    
    st = new StringTokenizer (sResponse);
    int iCode;
    try{
      // A first line whose first token is not a number gives CDDB_ERR_FAIL.
      iCode = Integer.valueOf(st.nextToken()).intValue();
    }
    catch(Exception e) {
      status.ReportError( (short) 1, e);
      return CDDB_ERR_FAIL;
    }

    switch (iCode){
    case CDDBP_FOUND:
      status.Report((short) 2, 
		    new StringBuffer("CDDB response: ").append(sResponse).toString());       
      break;
    // For an inexact match the status line is only a header, so the next line, the first
    // candidate, is tokenized instead.
    case CDDBP_NOT_EXACT:
      try {
	sResponse = inData.readLine();
	status.Report((short) 2, 
		      new StringBuffer("CDDB response: ").append(sResponse).toString());
      }
      catch (IOException E){
	status.Report((short) 0, 
		      "Error during cddb conneciton.");
	return CDDB_ERR_FAIL;
      }
      // The candidate line has no status code, so category comes first in it.
      st = new StringTokenizer (sResponse);
      break;
    case CDDBP_NOT_FOUND:
      status.Report((short) 0, 
		    "Cd entry not found in the CDDB database.");
      return CDDB_ERR_NOT_FOUND;
    case CDDBP_INVALID_DISKID:
      status.Report((short) 0, 
		    "Invalid disk id supplied.");
      return CDDB_ERR_FAIL;
    case CDDBP_UNKNOWN_CMD:
    case CDDBP_DB_CORRUPTED:
    case CDDBP_NO_HANDSHAKE:  
      status.Report((short) 0, 
		    "Error during cddb connection. CDDBP_UNKNOWN_CMD");
      return CDDB_ERR_FAIL;
    // Any unlisted code is parsed as though it were an exact-match line.
    default:
      break;
    }
    
    // Example line "200 rock 1a2b3c4d Some Artist / Some Album": the category is "rock", then the
    // disc id is "1a2b3c4d".
    sToken = st.nextToken(); 
    sQueryData.append(sToken);    
    annotation.setAttribute("MEDIA_CATEGORY", sQueryData.toString());

    m_iDiskID = new String(st.nextToken());    

    String x = null;
    String y = null;
    try {
      // Switching delimiters to '/' yields " Some Artist " and it is trimmed. The next token with
      // '\n' starts at the slash, so substring(1) removes it, leaving "Some Album".
      x = st.nextToken("/").trim();
      annotation.setAttribute("AUDIO_CD_ARTIST", x);
      y = st.nextToken("\n").substring(1).trim();
      annotation.setAttribute("MEDIA_TITLE", y);
    } catch (Exception e) {
      if (x!= null)
	annotation.setAttribute("MEDIA_TITLE", x);
    }
     
    return CDDB_ERR_OK;
    
  } /* cddbParseQueryResponse */
  
  
  
  /**
   * Parses a read reply: checks the status line, then processes "key=value" lines until the '.'
   * terminator.
   */
  private int cddbParseReadResponse(BufferedReader inData, 
				    AudioCDAnn annotation, Status status) {

    String sResponse ;
    String sToken;
    StringTokenizer st;

    
    try {
      sResponse = inData.readLine();
    } catch (IOException e) {
      status.ReportError( (short) 1, e);
      return CDDB_ERR_FAIL;
    }

    st = new StringTokenizer (sResponse);
    int iCode;
    try {
      iCode = Integer.valueOf (st.nextToken()).intValue();
    } catch (Exception e) {
      status.ReportError( (short) 1, e);
      return CDDB_ERR_FAIL;
    }

    switch ( iCode ) {
    case CDDBP_ENTRY_OK:
      status.Report((short) 2, 
		    new StringBuffer("CDDB response: ").append(sResponse).toString());
      break;
    case CDDBP_DB_ENTRY_NOT_FOUND:
    case CDDBP_SERVER_ERROR:
    case CDDBP_DB_CORRUPTED:
    case CDDBP_NO_HANDSHAKE:
    case CDDBP_UNKNOWN_CMD:
      status.Report((short) 0, 
		    "Error during cddb connection");	       
      return CDDB_ERR_FAIL;
    default:
      break;
    }

    // The disc title set during the query is copied to every titled track as its album.
    String sDiskName = (String) annotation.
	getAttribute("MEDIA_TITLE");

    
    int i;
    String sLabel;
    String sData;
    
    String sUserData;

    try {
      sData = inData.readLine();
    } catch (IOException e) {
      status.ReportError( (short) 1, e);
      return CDDB_ERR_FAIL;
    }
    
    // The entry ends at a line starting with '.' or at end of stream.
    while (sData != null && sData.charAt(0) != '.') {
      
      status.Report((short) 2, 
		    new StringBuffer("CDDB response: ").append(sData).toString());
      
      // Lines starting with '#' are comments in the entry and are reported but not parsed.
      if (sData.charAt(0) != '#') {

	st = new StringTokenizer (sData);
	// With '=' as delimiter the first token is the key, e.g. "TTITLE3" from "TTITLE3=Song".
	sToken = st.nextToken("=");
	if (sToken.startsWith ("TTITLE")){
	  // it is a Title tuple
	  i = GetTrackNumberFromToken( "TTITLE", sToken);
	  
	  // Switching to '\n' returns the rest of the line including its leading '=', e.g. "=Song".
	  sLabel = st.nextToken("\n");
	  // The substring drops the leading '=' left by the tokenizer
	  // and trim removes any surrounding whitespace
	  sLabel = sLabel.substring(1);
	  sLabel = sLabel.trim();
	      
	  // The number in the key is used as a zero-based index, so TTITLE0 names the first track.
	  Annotation track = (Annotation) annotation.GetTracks().elementAt(i);
	  track.setAttribute("MEDIA_TITLE", sLabel);
	  track.setAttribute("AUDIO_CD_TRACK_ALBUM",
				    sDiskName);
	}
	else if (sToken.startsWith ("EXTT")) {
	  i = GetTrackNumberFromToken( "EXTT", sToken);
	  // EXTT lines may repeat for the same track; each non-empty value is appended without a
	  // separator.
	  sData = st.nextToken("\n");
	  sData = sData.substring(1).trim();
	  if (sData.length() > 0) {
	    Annotation track = (Annotation) annotation.GetTracks().elementAt(i);
	    
	    sUserData = getStringValue(track,
				       "MEDIA_USER_DATA");
	
	    if (sUserData == null) {
	      sUserData = sData;
	    } else
	      sUserData = new StringBuffer(sUserData).append(sData).toString();
	    
	    track.setAttribute("MEDIA_USER_DATA",
			       sUserData);
	  }
	}
	else if (sToken.startsWith ("EXTD")) {
	  // EXTD lines carry disc-level extended data and are joined the same way into the disc's
	  // MEDIA_USER_DATA.
	  sData = st.nextToken("\n");
	  sData = sData.substring(1).trim();
	  if (sData.length() > 0) {
	    sUserData = getStringValue( annotation,
					"MEDIA_USER_DATA");
		
	    if (sUserData == null) 
	      sUserData = sData;
	    else
	      sUserData = new StringBuffer(sUserData).append(sData).toString();
	    
	    annotation.setAttribute("MEDIA_USER_DATA",
				    sUserData);
	  }
	}
      }
      try {
	sData = inData.readLine();
      }
      catch (Exception e) {
	status.ReportError( (short) 1, e);
	return CDDB_ERR_FAIL;
      }
    }
 
    //PROPAGATE ARTIST 
    //CLEAR UP MEDIA USER DATA 
    PropagateCDAttributes (annotation);
    // Escapes are decoded only after the loop, so text joined from several lines is decoded once
    // as a whole.
    CleanUpExtendedData (annotation);

    return CDDB_ERR_OK;
    
  } /* cddbParseReadResponse */


  // Extract the track number that follows the entry name in the token.
  // This number is also the track's index in the tracks
  // vector  
  private int GetTrackNumberFromToken( String sEntry, String sToken){
    int i; 
    // "EXTT12" with entry "EXTT" gives substring "12" and so 12; a non-numeric suffix throws
    // NumberFormatException.
    i = Integer.valueOf(sToken.substring( sEntry.length(), 
						 sToken.length())).intValue();
    return i;
  }



  private void PropagateCDAttributes( AudioCDAnn annotation){

  //update track artist field
    String sTemp  = (String) annotation.getAttribute("AUDIO_CD_ARTIST");
    // Without a disc artist the tracks are left unchanged.
    if (sTemp == null) return;


    int numOfTracks = getIntValue(annotation, "AUDIO_CD_NUM_OF_TRACKS");
    for (int i=0; i < numOfTracks; i++) {
      Annotation track = (Annotation) annotation.GetTracks().elementAt(i);
      // Each track's AUDIO_ARTIST is overwritten with the disc artist.
      track.setAttribute("AUDIO_ARTIST", sTemp);
    }
  }



  private void  CleanUpExtendedData(AudioCDAnn annotation){

  //clean up user data of disk
  String sTemp  = getStringValue(annotation, "MEDIA_USER_DATA");
  String sData;

  if ( sTemp != null)
    {
      // Only data that is present is rewritten; disc and tracks are handled the same way.
      sData = ReplaceNewLineChar(sTemp);
      annotation.setAttribute("MEDIA_USER_DATA", sData);
    }
  
  //clean up user data of tracks
  int numOfTracks = getIntValue(annotation, "AUDIO_CD_NUM_OF_TRACKS");
  for (int i=0; i < numOfTracks; i++) {
    Annotation track = (Annotation) annotation.GetTracks().elementAt(i);
    sTemp = getStringValue(track, "MEDIA_USER_DATA");
    if ( sTemp != null){
      sData = ReplaceNewLineChar(sTemp);
      track.setAttribute("MEDIA_USER_DATA", sData);
    }
  }
}


   
  // Turn escaped "\n" and "\\n" sequences into real newlines;
  // any other backslash that is not the last character is dropped
  private String ReplaceNewLineChar(String sInput)
    {
      StringBuffer sbOutput = new StringBuffer();

      for ( int i=0; i < sInput.length(); i++)
	{
	  // Worked cases: "a\nb" and "a\\nb" both become "a", newline, "b". "a\tb" becomes "atb", and
	  // "a\\x" becomes "ax", since each of its backslashes is dropped in turn. A final backslash
	  // is kept.
	  if ( sInput.charAt(i) == '\\' && i != sInput.length() -1)
	    {
	      if ( sInput.charAt(i+1) == 'n')
		{
		  sbOutput.append("\n");
		  i++;
		} 
	      else if (sInput.charAt(i+1) == '\\' && i !=  sInput.length() -2
		       && sInput.charAt(i+2) == 'n')
		{
		  sbOutput.append("\n");
		  i = i+2;
		}
	    }
	  else
	    sbOutput.append(sInput.charAt(i));
	}
      return sbOutput.toString(); 
    }
  
  

  private String trimSpaces(String str){
    // Every space is removed, not only leading or trailing ones: "Jo Ann" becomes "JoAnn".
    String result = new String("");
    for (int i=0; i < str.length(); i++){
      if (str.charAt(i) != ' ')
	result = new StringBuffer(result).append(str.charAt(i)).toString();
    }
    return result;
  }
                          
} /* AudioCDParserCDDB */
