package oracle.ord.media.annotator.handlers.db;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Enumeration;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.ord.media.annotator.AnnotatorException;
import oracle.ord.media.annotator.annotations.Annotation;
import oracle.ord.media.annotator.handlers.AnnotationHandler;
import oracle.ord.media.annotator.utils.Status;

/**
 * Preprocesses pseudo-PL/SQL code and generates Oracle PL/SQL.
 */
public class PLSQLPreprocessor
{
  private Status m_stCurrent = Status.getStatus();
  private StringBuffer m_sbOutput;
  private Vector m_vctUploads;
  private AnnotationHandler m_annHandler;
  
  /**
   * Contains the parameters of a LOB-upload / BFileName setting
   * specification. The actual SQL code depends on the destination
   * column datatype, so this can only be replaced by code once the
   * .mapp code has been read.
   */
  public class UploadDirective
  {
    /**
     * -1 marks an unknown length; the constructor without a length leaves it so.
     */
    private long m_lLength = -1;
    private String m_szSource;
    private boolean m_bIsXML = false;
    
    /** 
     * Constructs a directive with a known length.
     */
    public UploadDirective(String szSource, long lLength, boolean bIsXML)
    {
      m_szSource = szSource;
      m_lLength = lLength; 
      m_bIsXML = bIsXML;
    }
    
    /**
     * Constructs a directive whose length is not known.
     */
    public UploadDirective(String szSource, boolean bIsXML)
    {
      m_szSource = szSource;
      m_bIsXML = bIsXML;
    }

    /**
     * Allows a specification to set its own isXML value. This is useful
     * in cases where the specification does not know at instantiation time
     * whether it has been XML.
     */
    public void setXML(boolean bIsXML)
    {
      m_bIsXML = bIsXML;
    }
   
    /**
     * Returns true if this specification describes XML.
     * E.g. the source must be uploaded to an XMLType column.
     */
    public boolean isXML()
    {
      return m_bIsXML;
    }
    
    /**
     * Returns the name of the file or XML document from which
     * data should be uploaded.
     */
    public String getSource()
    {
      return m_szSource;
    }
    
    /**
     * Returns the length of the data to be uploaded.
     * If the length is not known, returns -1.
     */
    public long getLength()
    {
      return m_lLength;
    }  
  }
  
  /**
   * Returns any upload directives that were added to the Vector
   * during preprocessing.
   */
  public Vector getUploadDirectives()
  {
    // This is the same Vector that every Preprocess call clears and refills.
    return m_vctUploads;
  }
   
  /**
   * Constructor.
   */
  public PLSQLPreprocessor(AnnotationHandler annHandler)
  {
    m_annHandler = annHandler;
    m_vctUploads = new Vector();
  } 
  
  /** 
   * Preprocesses the template read from the specified reader.
   *
   * @param ann   Annotation to be used for substitution.
   * @param rdIn  The reader object containing the input stream.
   */
  public void Preprocess(Annotation ann, Reader rdIn) 
    throws SyntaxException, ValueNotFoundException, IOException
  {
    // State is reset on each call, so the directives Vector, the same object every time, and
    // GetJDBCStatement reflect only the latest run.
    m_vctUploads.removeAllElements();
    m_sbOutput = new StringBuffer();
    Enumeration vctAllLines = null;
    BufferedReader rdInput = null;

    try
    {
      rdInput = new BufferedReader(rdIn);
    }
    catch (Exception e)
    {
      m_stCurrent.ReportError((short) 1, e);
      return;
    }
   
    Vector vctLines = DumpFileToVector( rdInput );
    if (vctLines == null)
      return;
    vctAllLines = vctLines.elements();
    parse( ann, vctAllLines );
  }

  /**
   * Read the (annotation) template file into local enumerator
   */
  private Vector DumpFileToVector( BufferedReader rdInput)
  {
    Vector vctOutput = new Vector();
    String szIn = null;
    int iLineNum = 0;

    while (true)
    {
      try
      {
        // readLine returns null at end of input, which ends the loop below; EOFException is caught
        // for readers that signal the end that way.
        szIn = rdInput.readLine();
      }
      catch (EOFException ioE)
      {
        break;
      }
      catch( IOException ioE )
      {
        m_stCurrent.Report((short) 0, "Warning: Non EOF IOException thrown");
        m_stCurrent.ReportError((short) 1, ioE);
        vctOutput = null;
        break;
      }
      if (szIn == null)
        break;
      // The count includes comment lines, so line numbers in errors match the template file.
      iLineNum++;
      if( !IsComment( szIn ))
      {
        m_stCurrent.Report((short) 2, "Read a real line: " + szIn);
        vctOutput.addElement(new SQLLine( szIn, iLineNum ));
      }
      else
      {
        m_stCurrent.Report((short) 2, "Read a comment line: " + szIn);
      }
    }
    return vctOutput;
  }


  /**
   * Preprocesses the specified enumeration of SQLLine objects, which correspond to lines of template SQL text. 
   */
  private void parse(Annotation ann, Enumeration vctInStr)
           throws SyntaxException, ValueNotFoundException, IOException
  {
    SQLLine line = null;
    while (vctInStr.hasMoreElements() )
    {
      line = (SQLLine)vctInStr.nextElement();
      InterpretLine(ann, line, vctInStr);
    }
  }

  /**
   * InterpretLine resolves attributes and recognize flow keywords in one single line of template SQL text. 
   */
  private void InterpretLine(Annotation ann, SQLLine line, Enumeration vctInStr)
           throws SyntaxException, ValueNotFoundException, IOException
  {
    String szLine = line.GetContent();

    // A blank line is kept as an empty output line.
    if (szLine.trim().length() == 0)
    {
      // Blank line
      m_sbOutput.append(ms_szNewLine);
      return;
    }

    StringTokenizer st = new StringTokenizer(szLine);
    String szToken;
    // Failures are rewrapped with the line number and text. The result is always a plain
    // SyntaxException, and a failure inside a nested block is wrapped again at each enclosing
    // level.
    try
    {
      szToken = nextToken(st);
      // Only the first whitespace-separated token decides whether a line is a directive, so a
      // directive must open its line, and tokens after its expected arguments are ignored. Any
      // other line is copied with its ${...} expressions replaced.
      if (szToken.compareTo(SZ_ITERATE_DELIM_BEG) == 0)
      {  //annotation parse
        szToken = nextToken(st);
        parseIterateBlock(ann, szToken, vctInStr, true);
        return;
      }
      else if (szToken.compareTo(SZ_IFDEF_DELIM_BEG) == 0)
      {
        szToken = nextToken(st);
        parseIfDefBlock(ann, szToken, vctInStr);
        return;
      }
      else if (szToken.compareTo(SZ_IFEQUALS_DELIM_BEG) == 0)
      {
        String k1 = nextToken(st);
        String k2 = nextToken(st);
        parseIfEqualsBlock(ann, k1, k2, vctInStr);
        return;
      }
      else if (szToken.compareTo(SZ_TRACK_DELIM_BEG) == 0)
      {
        szToken = nextToken(st);
        parseIterateBlock(ann, szToken, vctInStr, false);
        return;
      }
      else if (szToken.compareTo(SZ_UPLOAD_SRC) == 0)
      {
        szToken = nextToken(st);
        parseUploadSource(ann, szToken);
        return;
      }
      else if (szToken.compareTo(SZ_UPLOAD_XML) == 0)
      {
        szToken = nextToken(st);
        parseUploadXML(ann, szToken);
        return;
      }
      else {
        String szOutLine = replaceAttributes(ann, szLine);
        m_sbOutput.append(szOutLine.toString() + ms_szNewLine);
        return;
      }
    }
    catch (ValueNotFoundException vnfE)
    {
      throw SyntaxException.Create( line, vnfE );
    }
    catch (SyntaxException sE)
    {
      throw SyntaxException.Create( line, sE );
    }
  }

  /**
   * Surrounds all the statements in a local Enumerator within a 
   * control flow block.
   */ 
  private Vector GetBlockDelimitedBy(
    String szDelBegin, String szDelEnd, Enumeration vctInStr 
  ) throws SyntaxException
  {
    return GetBlockDelimitedBy( 
      szDelBegin, szDelEnd, true, vctInStr
    );
  }

  /**
   * Surrounds all the statements in a local Enumerator within a 
   * control flow block.
   */ 
  private Vector GetBlockDelimitedBy( 
    String szDelBegin, String szDelEnd, boolean bKeepStr, Enumeration vctInStr
  ) throws SyntaxException
  {
    Vector vctOutput = new Vector();

    String szInput = null;
    int iNestingCount = 1;  // the corresponding end delimiter will be found at iNestingCount == 0

    SQLLine obLine = null;
    StringBuffer szBuf = new StringBuffer();
    boolean bDone = false;
    // Lines are taken from the caller's shared enumeration, so after return the caller resumes
    // just past the closing delimiter; this consumption is what skips a rejected block.
    while( vctInStr.hasMoreElements() )
    {
      obLine = (SQLLine)vctInStr.nextElement();
      szInput = obLine.GetContent();

 
         // The begin check runs before the end check, and both match by prefix of the trimmed
         // line. Nested blocks of the same kind balance the count: inner begin makes 2, inner end
         // 1, outer end 0, which stops here. The closing line is consumed but never added to the
         // output.
         if (szInput.trim().startsWith(szDelBegin))
          iNestingCount++;

        if (szInput.trim().startsWith(szDelEnd))
        {
          iNestingCount--;
          if (iNestingCount == 0)
          {
            m_stCurrent.Report((short) 2, "Finished Block");
            bDone = true;
            break;
          }
        }
      if( bKeepStr ) //Vector
        vctOutput.addElement( obLine );
      else {
        szBuf.append(szInput+"\n");
      }
    }

    String szDelim = szDelBegin + " ... " + szDelEnd;
    // Running out of lines before the count reaches zero raises error 102 naming the delimiter
    // pair.
    if (bDone == false)
      throw SyntaxException.Create (102, new ExceptionInfo(szDelim));

    // In string mode the block comes back as a single element joined with \n; the callers that
    // skip a block discard it.
    if( !bKeepStr )
      vctOutput.addElement( szBuf.toString() );

    return vctOutput;
  }

  /**
   * Handles if_equals blocks. If the value of attribute k1 equals k2,
   * the block is processed. Otherwise, it is skipped.
   */
  private void parseIfEqualsBlock(Annotation ann, String k1, String k2, Enumeration vctInStr)
    throws SyntaxException, ValueNotFoundException, IOException
  {
    String szDelim1 = SZ_IFEQUALS_DELIM_BEG;
    String szDelim2 = SZ_IFEQUALS_DELIM_END;

    String value1;
    String value2;

    m_stCurrent.Report((short) 2, "IfEquals block encountered: Comparing value of "+k1+" and "+k2);

    // The attribute value is cast to String, and k2 is compared as literal text, not looked up. A
    // missing attribute skips the block.
    value1 = (String)ann.getAttribute(k1);
    value2 = k2;

    m_stCurrent.Report((short) 2, "Value of "+k1+" is "+value1);

    if (value1 != null && value1.compareTo(value2) == 0)
    {
      Vector vIfBlock = GetBlockDelimitedBy(szDelim1, szDelim2, vctInStr);
      parse(ann, vIfBlock.elements());
    } else {
      GetBlockDelimitedBy(szDelim1, szDelim2, false, vctInStr);
    }
  }

  /**
   * Handles if_def blocks. If ann contains the attribute specified by
   * szToken, the block is processed. Otherwise, it is ignored.
   */
  private void parseIfDefBlock(Annotation ann, String szToken, Enumeration vctInStr)
    throws SyntaxException, ValueNotFoundException, IOException
  {
    String szDelim1 = SZ_IFDEF_DELIM_BEG;
    String szDelim2 = SZ_IFDEF_DELIM_END;

    Object value = ann.getAttribute(szToken);

    // A skipped block is still read through to its end delimiter so parsing resumes after it.
    if (value == null)
      GetBlockDelimitedBy(szDelim1, szDelim2, false, vctInStr);
    else
    {
      Vector vIfBlock = GetBlockDelimitedBy(szDelim1, szDelim2, vctInStr);
      parse(ann, vIfBlock.elements());
    }
  }

  /**
   * parseIterateBlock extracts the block enclosed by the iterate/track delimiters, then
   * parses it for each matching sub-annotation (only the first one when tracking).
   */
  private void parseIterateBlock(Annotation ann, String szTokenPath, Enumeration vctInStr, boolean bListSubAnn)
    throws SyntaxException, ValueNotFoundException, IOException
  {
    Vector vctIterateBlock = null;

     // The block is read once and replayed for each matching sub-annotation, which takes the place
     // of ann for the lines inside.
     if (bListSubAnn)
      vctIterateBlock = GetBlockDelimitedBy(SZ_ITERATE_DELIM_BEG,SZ_ITERATE_DELIM_END,  vctInStr );
     else
      vctIterateBlock = GetBlockDelimitedBy(SZ_TRACK_DELIM_BEG, SZ_TRACK_DELIM_END, vctInStr);
     
    boolean bMatch = false;
    String szMatch;
    
    Enumeration allAnnotations = null;
    try{
      allAnnotations = m_annHandler.getAnnotationNames();
    }
    catch(AnnotatorException aE)
    {
       aE.printStackTrace();
    }
    
    // If the handler cannot list names, allAnnotations stays null and the name is reported as
    // invalid with error 201.
    if (allAnnotations != null)
    {
        //traversal and stop at first match
        while (allAnnotations.hasMoreElements() && bMatch == false)
        {
          szMatch = (String)allAnnotations.nextElement();
          if (szTokenPath.equals(szMatch))
            bMatch = true;
        }
      }
      if (bMatch == false ) 
        throw SyntaxException.Create (201, new ExceptionInfo(szTokenPath));
      
      //iterate all sub-annotations
      Enumeration allSubAnnotations = ann.getSubAnnotations();
      Annotation subAnn;
      while( allSubAnnotations.hasMoreElements() )
      {
         subAnn = (Annotation)allSubAnnotations.nextElement();
         // Sub-annotations are matched by exact name. In track mode only the first match is
         // processed; with no match the block produces no output.
         if (subAnn.getName().compareTo(szTokenPath) != 0)
            continue;
         parse( subAnn, vctIterateBlock.elements() );
         if (bListSubAnn == false)
            break;
      }
  }
  
  /**
   * Returns the next token in a StringTokenizer. If no more tokens exist, then the
   * appropriate SyntaxException is thrown.
   */
  private String nextToken(StringTokenizer st) throws SyntaxException
  {
  	String token = null;
  
  	try {
  	  token = st.nextToken();
  	} catch (NoSuchElementException nseE)
  	{
  	  throw SyntaxException.Create(303, null);
  	}
  	
  	return token;
  }

  /**
   * Returns the SQL statement(String) that is built by Preprocess.
   */
  public String GetJDBCStatement()
  {
    return m_sbOutput.toString();
  }


  /*
   * parseUploadSource adds a new UploadDirective to m_vctUploads, but only if
   * ann defines a MEDIA_SOURCE_URL attribute. If no such attribute exists,
   * parseUploadSource throws away the upload directive.
   */
  private void parseUploadSource(Annotation ann, String szLobField)
  {
    // make sure the LOB field is cleaned up, and prepare
    // the upload file code.
    String szCode = "" + "DBMS_LOB.TRIM(" +szLobField+ ", 0); " +ms_szNewLine+
                  "? := " + szLobField + ";" + ms_szNewLine;
    // The field is trimmed to zero length and bound to a ? placeholder. This SQL is written before
    // the source URL is checked, so it appears whether or not a directive is recorded.
    m_sbOutput.append(szCode);

    UploadDirective uploadInfo = null;
    String szURL = (String)ann.getAttribute("MEDIA_SOURCE_URL");
    if (szURL == null)
    {
      Status.Verbose(""
        + "Unable to upload Media source for Annotation "
        + ann.getClass()
      );
      return;
    }

    Long size = null;
    // MEDIA_SIZE must be a Long when present; without it the directive's length stays -1.
    size = (Long)ann.getAttribute("MEDIA_SIZE");

    if (size == null)
      uploadInfo = new UploadDirective(szURL, false);
    else
      uploadInfo = new UploadDirective(szURL, size.longValue(), false);

    // Appending at the end keeps directives in the order their upload lines appear in the
    // template.
    m_vctUploads.insertElementAt(uploadInfo, m_vctUploads.size());
  }

  /*
   * parseUploadXML adds a new UploadDirective to m_vctUploads.
   */
  private void parseUploadXML(Annotation ann, String szXmlField)
  {
    // make sure the XMLType column is cleaned up, and prepare
    // the upload file code.
    String szCode = "" + "DBMS_LOB.TRIM(" +szXmlField+ ", 0); " +ms_szNewLine+
                  "? := " + szXmlField + ";" + ms_szNewLine;
    m_sbOutput.append(szCode);

    StringWriter sw = new StringWriter();
    m_annHandler.exportToXML(sw, ann);
    String szXML = sw.toString();

    // Here the source is the exported XML text itself, and the length is its character count.
    UploadDirective uploadInfo =
      new UploadDirective(szXML, szXML.length(), true);
    
    m_vctUploads.insertElementAt(uploadInfo, m_vctUploads.size());
  }

  /*
   * parseInsertAnnXML builds a code fragment that sets $szXmlField to 
   * the XML representation of ann. The XML is chunked to meet some 
   * internal limit on string size.
   */
  private void parseInsertAnnXML(Annotation ann, String szXmlField)
  {
    StringWriter sw = new StringWriter();
    m_annHandler.exportToXML(sw, ann);
    String szXML = sw.toString();

    // replace every occurrence of single quote with two single quotes, i.e.:
    // ' -> '', so it won't mess up the SQL statement.
    StringBuffer sbXML  =  new StringBuffer();
    alterQuotes(szXML, sbXML);

    //
    // now we need to split the XML into chunks for batch insert
    //

    // maximum chunk size before the buffer is flushed
    int maxLength =  31000;
    
    StringBuffer sb = new StringBuffer();
    StringReader sr = new StringReader(sbXML.toString());
    BufferedReader br = new BufferedReader(sr);
    String s = null;
    try {
      s = br.readLine();
    } catch (Exception e)
    {
      // ignored
    }

    while (s != null)
    {
      // Empty lines are dropped from the XML.
      if (s.length() != 0)
        sb.append(s+ms_szNewLine);

      // A chunk is flushed only once it exceeds the limit, so it may overrun by one line: with
      // 10000-character lines and a one-character separator, three lines buffer 30003 characters
      // and the fourth makes 40004, which is then flushed.
      if (sb.length() > maxLength)
      {
        m_sbOutput.append(""
          + szXmlField + "(" 
          + "LENGTH('" +sb+ "')" + ", '" +sb+ "');\n"
        );
        sb.setLength(0); // clear it out
      }
       
      try {
        s = br.readLine();
      } catch (Exception e)
      {
        m_stCurrent.ReportError((short) 1, e);
      }
    }

    // flush whatever's left in the buffer
    m_sbOutput.append(""
      + szXmlField + "(" 
      + "LENGTH('" +sb+ "')" + ", '" +sb+ "');\n"
    );
  }

  /**
   * Appends sbXML to sbOut with every single quote doubled and carriage
   * returns removed. Returns the number of single quotes found.
   */
  private int alterQuotes(String sbXML, StringBuffer sbOut)
  {
    StringBuffer sbFilteredXML = new StringBuffer();
    int iCount    =  0;
    
    int len = sbXML.length();
    char c;
    for (int i = 0; i < len; i++)
    {
     c = sbXML.charAt(i);
      // A single quote is appended here and again by the check below, so each one comes out
      // doubled, while carriage returns are dropped: it's becomes it''s, and a\r\nb becomes a\nb.
      if (c == '\'')
      {
        iCount++;
        sbFilteredXML.append(c);
      }
      if (c != '\r')
        sbFilteredXML.append(c);
    }

    sbOut.append(sbFilteredXML.toString());

    return iCount;
  }
    
  /**
   * Replaces the annotation tokens in szInputLine.
   * The corresponding value is acquired by refering to the attributes of
   * current annotation.
   *
   * @param ann       current annotation
   * @param szInputLine  input line
   * @return outputline with replacements
   */
  private String replaceAttributes(Annotation ann, String szInputLine) 
    throws SyntaxException, ValueNotFoundException 
  {
    StringBuffer sbOut = new StringBuffer();
    int len = szInputLine.length();
    int iNextPos = 0;
    int iTemp = 0;
    char c;
    
    while (iNextPos < len)
    {
      c = szInputLine.charAt(iNextPos++);
      if (c != '$')
      {
        sbOut.append(c);
        continue;
      }
      if (iNextPos >= len || szInputLine.charAt(iNextPos) != '{'){
        sbOut.append(c);
        continue;
      }
         
      iNextPos++;
      int iBeginIdx = iNextPos;
      iNextPos = szInputLine.indexOf( '}', iBeginIdx);
      // A ${ with no later } on the same line fails with error 101.
      if (iNextPos == -1){
        throw SyntaxException.Create(101, null);
      }
      String szExpr = szInputLine.substring(iBeginIdx, iNextPos);
      String szAtt = null;
      String szMethod = null; //default no static method
      // Expressions are either ${NAME} or ${(m)NAME}, where m is the method and NAME the
      // attribute. An opening parenthesis with no closing one makes the whole text, parenthesis
      // included, the attribute name.
      if (szExpr != null) {
        if (szExpr.startsWith("(")) {
          iTemp = szExpr.indexOf(')');
          if (iTemp < 0) {            
            szAtt = szExpr;
          } else {            
            szMethod = szExpr.substring(1,iTemp);
            szAtt = szExpr.substring(iTemp+1, szExpr.length());
          }
        } else {
          szAtt = szExpr;
        }
      }
      //retrieve attribute value
      Object obVal = null;
      if (szMethod == null)
      {
        obVal = ann.getAttribute( szAtt );
      } else {
        try
        {
          // The method is looked up in the attribute value's own class
          Object obAtt = ann.getAttribute( szAtt );
          // A missing attribute leaves obAtt null, so getClass throws NullPointerException here,
          // which the last catch turns into an empty substitution.
          Class c1 = obAtt.getClass();
          Method mtd;
          Object[] args;
          try
          {
            //First try if with annotation parameter
            mtd = c1.getDeclaredMethod(szMethod, ANNOTATION_CLASS);
            args = new Object[]{ann};
          }
          catch(NoSuchMethodException nsmE)
          {
            //else try one without formal parameter
            Status.Trace(szMethod + "(Annotation) is not found. "
              + "Try to invoke "+ szMethod +"()");
            mtd = c1.getDeclaredMethod( szMethod );
            args = new Object[0];
          }
          obVal = mtd.invoke( obAtt, args );
        }
        catch(NoSuchMethodException nsmE)
        {
          throw new SyntaxException(
              "Fail to cast the attribute" + szExpr, 
              new AnnotatorException (nsmE)
          );
        }
        catch(SecurityException sE)
        {
          throw new SyntaxException(
            "Fail to cast the attribute" + szExpr,
            new AnnotatorException (sE)
          );
        }
        catch(IllegalAccessException iaE)
        {
          throw new SyntaxException(
            "Fail to cast the attribute" + szExpr,
            new AnnotatorException (iaE)
          );
        }
        catch(IllegalArgumentException iaE)
        {
          throw new SyntaxException(
            "Fail to cast the attribute" + szExpr,
            new AnnotatorException (iaE)
          );
        }
        catch(InvocationTargetException itE)
        {
          throw new SyntaxException(
            "Fail to cast the attribute" + szExpr
             + ": " + itE.getTargetException().getMessage(), 
            new AnnotatorException (itE)
          );
        }
        catch(NullPointerException nullE)
        {
          // the attribute is not set for this annotation
          obVal = null;
          Status.Trace(szAtt + " with casting " +szMethod +
            " returns nothing for current annotation.");
        }
      }
      
      // An unset attribute becomes an empty string, and quotes in the value are doubled for SQL:
      // O'Neil is written as O''Neil.
      String szNewVal = obVal == null ? "" : obVal.toString();
      StringBuffer temp = new StringBuffer();
      alterQuotes(szNewVal,temp);
      
      if( temp != null )
        sbOut.append( temp.toString() );
      
      // indexOf left iNextPos on the closing brace; stepping past it resumes scanning after the
      // expression.
      iNextPos = iNextPos + 1;
      
    }
    return sbOut.toString();
  }


  /**
   * Checks whether the line is a commented line or null. Does not
   * handle embedded block comments.
   */
  private static boolean IsComment(String szLine)
  {
    if (szLine == null) return true;
    // Matching is by prefix of the trimmed line and is case-sensitive: any line starting with --,
    // rem or REM is dropped, but one starting with Rem is kept.
    if( szLine.trim().startsWith("--")
      || szLine.trim().startsWith("rem")
      || szLine.trim().startsWith("REM")
    )
      return true;
    return false;
  }

  private class SQLLine
  {
    public SQLLine(String szContent, int iLineNum)
    {
      m_szContent = szContent;
      m_iLineNum = iLineNum;
    }
 
    public int GetLineNum()
    {
      return m_iLineNum;
    }

    public String GetContent()
    {
      return m_szContent;
    }

    String m_szContent;
    int m_iLineNum;
  }

  private class ExceptionInfo
  {
    public ExceptionInfo(String szAnnotation)
    {
      m_szAnnotation = szAnnotation;
      m_szAttribute = null;
    }

    public ExceptionInfo(String szAnnotation, String szAttribute)
    {
      m_szAnnotation = szAnnotation;
      m_szAttribute = szAttribute;
    }

    public String GetAttribute()
    {
      return m_szAttribute;
    }

    public String GetAnnotation()
    {
      return m_szAnnotation;
    }

    String m_szAnnotation;
    String m_szAttribute;
  }
  
  /**
   * Intended as base class for all exceptions thrown inside of PLSQLPreprocessor.
   */
  public static class SyntaxException extends AnnotatorException
  {
    public SyntaxException( String szMsg, AnnotatorException nestedException )
    {
      super( szMsg, nestedException );
    }

    protected SyntaxException( int iErrCode, String szMsg )
    {
      super( szMsg );
      m_iErrCode = iErrCode;
    }

    protected SyntaxException( int iErrCode, String szMsg, AnnotatorException nestedException )
    {
      super( szMsg, nestedException );
      m_iErrCode = iErrCode;
    }

    /**
     * Static method to help with exception flow control
     */
    public static SyntaxException Create (int iErrCode, ExceptionInfo eI)
    {
      String szMsg = GetErrString(iErrCode, eI);
      return new SyntaxException(iErrCode, szMsg);
    }

    public static SyntaxException Create (SQLLine sqlLine, SyntaxException sE)
    {
      // GetExceptionType is static, so this call yields Syntax Error even when sE is a
      // ValueNotFoundException. The nested exception carries the line number and content.
      String szMsg = new String(sE.GetErrorCode() + ": " + GetExceptionType() + sE.toString());
      SyntaxException sxE = new SyntaxException(sE.GetErrorCode(), "at Line #"
        + sqlLine.GetLineNum()
        + ": ["
        + sqlLine.GetContent() + "]");
      return new SyntaxException(sE.GetErrorCode(), szMsg, sxE);
    }

    public int GetErrorCode()
    {
      return m_iErrCode;
    }

    public static String GetExceptionType()
    {
      return new String("Syntax Error ");
    }

    /**
     * Codes 102, 201, 202, 301 and 302 read eI and need it non-null; 101 and 303 are created with
     * null.
     */
    public static String GetErrString (int iErrCode, ExceptionInfo eI)
    {
      String szErr;
      switch (iErrCode)
      {
      case 101:
        szErr = "Missing closing bracket ";
        break;
      case 102:
        szErr = "Missing closing flow delimiter "+eI.GetAnnotation();
        break;
      case 201:
        szErr = "Invalid annotation "+eI.GetAnnotation();
        break;
      case 202:
        szErr = "Invalid attribute "+eI.GetAttribute()+" for annotation "+eI.GetAnnotation();
        break;
      case 301:
        szErr = "Forbidden annotation "+ eI.GetAnnotation();
        break;
      case 302:
        szErr = "Forbidden attribute "+eI.GetAttribute()+" for annotation "+eI.GetAnnotation();
        break;
      case 303:
        szErr = "Missing argument ";
        break;
      default:
        {
          szErr = "Unknown SyntaxError";
          break;
        }
      }
      return new String(szErr);
    }

    int m_iErrCode;
  }

  public static class ValueNotFoundException extends SyntaxException
  {
    protected ValueNotFoundException( int iErrCode, String szMsg )
    {
      super( iErrCode, szMsg );
    }

    public static String GetExceptionType()
    {
      return new String("Value Not Found ");
    }

    public static String GetErrString(int iErrCode, ExceptionInfo eI)
    {
      String szErr = "";
      return new String(szErr);
    }
  }

  // parameter type used when looking up methods that take an Annotation
  private static final Class ANNOTATION_CLASS = new Annotation().getClass();

  /**
   * operator constants
   */
  static final String SZ_IFDEF_DELIM_BEG = "${MANN_BEGIN_IFDEF}";
  static final String SZ_IFDEF_DELIM_END = "${MANN_END_IFDEF}";

  static final String SZ_IFEQUALS_DELIM_BEG = "${MANN_BEGIN_IFEQUALS}";
  static final String SZ_IFEQUALS_DELIM_END = "${MANN_END_IFEQUALS}";

  static final String SZ_ITERATE_DELIM_BEG = "${MANN_BEGIN_ITERATE}";
  static final String SZ_ITERATE_DELIM_END = "${MANN_END_ITERATE}";

  static final String SZ_TRACK_DELIM_BEG = "${MANN_BEGIN_TRACK}";
  static final String SZ_TRACK_DELIM_END = "${MANN_END_TRACK}";

  static final String SZ_UPLOAD_SRC = "${MANN_UPLOAD_SRC}";

  static final String SZ_UPLOAD_XML = "${MANN_UPLOAD_XML}";
  
  /**
   * Output lines end with the platform separator, so the generated text differs between platforms.
   */
  private static final String ms_szNewLine = System.getProperty("line.separator");

  protected static final int MANNPREPROC_ERR_MISSING_BRAC           =  101;
  protected static final int MANNPREPROC_ERR_MISSING_DELIM          =  102;
  protected static final int MANNPREPROC_ERR_INVALID_ANN            =  201;
  protected static final int MANNPREPROC_ERR_INVALID_ATT            =  202;
  protected static final int MANNPREPROC_ERR_FORBID_ANN             =  301;
  protected static final int MANNPREPROC_ERR_FORBID_ATT             =  302;
  protected static final int MANNPREPROC_ERR_MISSING_ARG            =  303;
}
