package oracle.AQ.xml;

import java.sql.Connection;

import org.w3c.dom.Document;

/**
  The callback is given a context through which it can get a response
  document for the server, and also to extract the request body.
 */

public class AQxmlCallbackContext 
{
  /**
   * xsl_proc_instr holds the attribute text of the stylesheet processing instruction, not the full
   * instruction.
   */
  Document                       parsedDoc;
  AQxmlDocument   respDoc;
  Connection                     db_conn;
  boolean                        ovrflag = false;
  String                        xsl_proc_instr;

  /**
    Constructor.
    @param s_doc parsed document tree
    @param conn  database connection
    @param xsl_pinstr stylesheet processing instruction
    */

  public AQxmlCallbackContext( Document s_doc, 
                                Connection conn, String xsl_pinstr )
  {
    parsedDoc = s_doc;
    db_conn = conn;
    xsl_proc_instr = xsl_pinstr;
  }

  /**
    Gets the parsed document
    @return document tree
    */

  public Document parseRequestStream() 
  {
    return parsedDoc;
  }

  /**
    Gets the server response document.
    @return response document, or null if none was set
    */

  public AQxmlDocument getServerResponseDoc() 
  {
    return respDoc;
  }

  /**
   * Package-private, so callbacks can read the response document but only package code can set it.
   */
  void setServerResponseDoc(AQxmlDocument r_doc) 
  {
    respDoc = r_doc;
  }

  /**
    Get the db connection associated with this context.
    */

  public Connection getDBConnection()
  {
    return db_conn;
  }

  public boolean getOverrideAQResponseFlag() 
  {
    return ovrflag;
  }

  /**
    Sets the override response flag.
    @param value Set to true to override AQ response otherwise set to false
    @see    oracle.AQ.xml.AQxmlCallbackContext#getOverrideAQResponseFlag
    */

  public void setOverrideAQResponseFlag(boolean value) 
  {
    ovrflag = value;
  }

  public void setStyleSheet(String type, String href) 
    throws AQxmlException
  {
    // Both values are required. A missing one is reported as error 441 with the name of the
    // argument.
    if(type == null)
      AQxmlError.throwAQEx(441, "type");

    if(href == null)
      AQxmlError.throwAQEx(441, "href");

    AQxmlDebug.trace(5, "AQxmlCallbackContext.setStyleSheet",
                        new StringBuffer("type: ").append(type)
                        .append(" href: ").append(href).toString());

    // For example, type text/xsl and href a.xsl give: type="text/xsl" href="a.xsl". This replaces
    // any earlier instruction.
    String proc_instr = new StringBuffer("type=\"").append(type)
                                .append("\" ").append("href=\"")
                                .append(href).append("\"").toString();

    xsl_proc_instr = proc_instr;

    AQxmlDebug.trace(5, "AQxmlCallbackContext.setStyleSheet",
                        new StringBuffer("proc_instr: ").append(proc_instr)
                        .toString());
  }

  /**
   * Stores the text as given, with no checks and null allowed, replacing whatever setStyleSheet
   * built.
   */
  public void setStyleSheetProcessingInstr(String proc_instr)
    throws AQxmlException
  {
    xsl_proc_instr = proc_instr;

    AQxmlDebug.trace(5, "AQxmlCallbackContext.setStyleSheetProcessingInstr",
                        new StringBuffer("proc_instr: ").append(proc_instr)
                        .toString());
  }

  public String getStyleSheetProcessingInstr()
    throws AQxmlException
  {
      return xsl_proc_instr;
  }
}
