/*
 * Handles a JSP directive written either as <%@ name ... %> or as an XML tag such as
 * jsp:directive.include. The directive's handler comes from pstate, found by the XML suffix in
 * parse or by the first attribute in processAttributeValue. validateTagAttributes checks the
 * attributes and stores the handler in pstate.directives under its name. When the handler's class
 * is exactly JspDirectiveInclude, parse reads the named file through the configured resource
 * provider. It parses that file with a nested JspParseTagFile whose tags land in the nearest
 * non-file ancestor. pstate.currentSourceFile points at the included path while that nested parse
 * runs.
 */
package oracle.jsp.parse;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.MessageFormat;
import java.util.ResourceBundle;

import oracle.jsp.provider.JspReqResourceException;
import oracle.jsp.provider.JspReqResourceProvider;

public class JspParseTagDirective extends JspParseTag
{
  private static final String MSG_FILE="oracle.jsp.parse.LocalStrings";
  private static ResourceBundle msgs=ResourceBundle.getBundle(MSG_FILE);

  private JspDirective directive;
  private JspParsePosition startPos;
  private String directiveName;

  public JspParseTagDirective()
  {
    super(2);
  }

  public String getTagName()
  {
    return "directive";
  }

  public String toString()
  {
    String str="<%@ Directive ";

    if (directive!=null)
      str = str.concat(directive.getName());

    return str.concat(" %>");
  }

  protected void setTagString(String str)
  {
    super.setTagString(str);
    // Only the XML form sets directiveName, for example "jsp:directive.include" gives "include";
    // the short form leaves it null, and later steps rely on that.
    if (str.startsWith("jsp:directive."))
      directiveName = str.substring(14); // jsp:directive. 14 chars
  }

  protected boolean isEndTag(String str)
  {
    return false;
  }

  /**
   * "%>" ends only the short form and "/>" only the XML form, both with no body; a bare ">" ends
   * either form and marks the tag as having a body.
   */
  protected boolean isEndAVTag(JspParseState pstate, String av)
  {
    if (av.equals("%>")&&(directiveName==null))
    {
      pstate.tagHasBody=false;
      return true;
    }

    if (av.equals("/>")&&(directiveName!=null))
    {
      pstate.tagHasBody=false;
      return true;
    }

    if (av.equals(">"))
    {
      pstate.tagHasBody=true;
      return true;
    }

    return false;
  }

  public void validateTagAttributes(JspParseState pstate)
    throws JspParseException
  {
    // A directive with no name or attribute never gets a handler, so it is rejected here before
    // pstate.directives is touched.
    if (directive==null)
      throw new JspParseException(pstate, msgs.getString("no_direct_name"));

    directive.validateAttributes(pstate);
    pstate.directives.put(directive.getName(), directive);
  }

  public void processAttributeValue(JspParseState pstate, int tag,
                    String attributeName, String attributeValue)
    throws JspParseException
  {
    // In the short form, the attribute seen when tag is 1 names the directive itself; for <%@ page
    // ... %> the handler is looked up by "page" and given that attribute's value.
    if ((tag==1)&&(directiveName==null))
    {
      directive = pstate.getDirectiveHandler(attributeName);
      if (directive==null)
        throw new JspParseException(pstate,
           MessageFormat.format(msgs.getString("undef_direct"),
                                new Object[] {attributeName}));
      directive.setValue(attributeValue);
    }
    else if (directive==null)
      throw new JspParseException(pstate, msgs.getString("no_direct"));
    else if (attributeName.equals(directive.getName()))
      directive.setValue(attributeValue);
    else
      directive.addAttribute(pstate, attributeName, attributeValue);
  }

  /**
   * Climbs past a chain of JspParseTagFile ancestors and returns the first ancestor that is not
   * one, or the topmost file if every ancestor is a file, or null when there is no parent.
   */
  private JspParseTag findRootParent()
  {
    JspParseTag p = parent;
 
    // If under a JspParseTagFile, go up the tree until you find the real parent.
    if (p != null && p instanceof JspParseTagFile)
    {
      JspParseTag tmp;
      for ( ; (tmp = p.parent) != null && tmp instanceof JspParseTagFile; p = tmp)
        ;
    }
    return p;
  }

  protected void parse(JspParseState pstate)
    throws IOException, JspParseException
  {
    // The XML form already knows its name from setTagString, so its handler must exist before the
    // base parse reads the attributes.
    if (directiveName!=null)
    {
      directive = pstate.getDirectiveHandler(directiveName);
      if (directive==null)
        throw new JspParseException(pstate,
           MessageFormat.format(msgs.getString("undef_direct"),
                                new Object[] { directiveName}));
    }

    // startPos holds the position only while the base parse runs and is cleared right after it.
    startPos = pstate.getPosition();
    super.parse(pstate);
    startPos = null;

    // An exact class match is required, so a subclass of JspDirectiveInclude is not treated as an
    // include; the Class object is looked up once and cached in a static field.
    if ((directive!=null) &&
        (directive.getClass()==(jspDirectiveIncludeClass != null ? jspDirectiveIncludeClass : (jspDirectiveIncludeClass=classForName("oracle.jsp.parse.JspDirectiveInclude")))))
    {
      String includeFile = ((JspDirectiveInclude)directive).file;
      String pagepath = JspUtils.handlePagePath(pstate.parms.pagePath,
                                                includeFile);
      InputStreamReader r2;

      // Without a resource provider there is no way to open the file, so the include fails at
      // once.
      if (pstate.parms.resourceProvider==null)
        throw new JspParseException(pstate,
           MessageFormat.format(msgs.getString("cannot_include"),
                                new Object[] {pagepath}));

      try
      {
        // A request-aware provider also receives compileHttpReq; in both branches the encoding is
        // passed only when one is set.
        if (pstate.parms.resourceProvider instanceof JspReqResourceProvider)
        {
          JspReqResourceProvider p =
            (JspReqResourceProvider)pstate.parms.resourceProvider;
          r2=(pstate.parms.encoding!=null)?
              p.fromReader(pagepath, pstate.parms.encoding,
                           pstate.parms.compileHttpReq) :
              p.fromReader(pagepath, pstate.parms.compileHttpReq);
        }
        else
          r2=(pstate.parms.encoding!=null)?
             pstate.parms.resourceProvider.fromReader(pagepath, pstate.parms.encoding) :
             pstate.parms.resourceProvider.fromReader(pagepath);

        // A null reader is reported the same way as a missing file.
        if (r2==null)
        {
          throw new JspParseException(pstate,
             MessageFormat.format(msgs.getString("no_includef"),
                                  new Object[] {pagepath}));
        }
        // The dependency is recorded before parsing, so it is present even if the nested parse
        // fails.
        pstate.addIncludeDependency(pagepath);
        BufferedReader in = new BufferedReader(r2);
        JspParseTagFile parser = new JspParseTagFile(in);

        parser.setFileName(pagepath);

        // The current source file is saved and then restored once the nested parser returns
        // normally, so tags parsed after the include are attributed to the including page again.
        String nowParsing = pstate.currentSourceFile;
        pstate.currentSourceFile = pagepath;

        // If under a JspParseTagFile, go up the tree until you find the real parent.
        JspParseTag par = findRootParent();
        // The directive is added to the ancestor's body before the included content, so it comes
        // first in that body.
        par.addTagToBody(pstate, this);

        // With a parent set, JspParseTagFile.parse adds each tag to that parent and closes the
        // reader when it finishes.
        parser.setParent(par);

        parser.parse(pstate);
        pstate.currentSourceFile = nowParsing;

        JspParseTag last = (JspParseTag)par.body.lastElement();
      }
      catch (FileNotFoundException ex)
      {
        // FileNotFoundException is caught ahead of IOException because it is a subclass, so it
        // gets the "no_includef" message instead of the general I/O one.
        throw new JspParseException(pstate,
          MessageFormat.format(msgs.getString("no_includef"),new Object[] {pagepath}));
      }
      catch (IOException ex)
      {
        throw new JspParseException(pstate,
                        MessageFormat.format(msgs.getString("include_io_ex"),
                                             new Object[] { pagepath }));
      }
      catch (JspReqResourceException ex)
      {
        throw new JspParseException(pstate, ex.toString());
      }
    }
  }

  public JspDirective getDirective()
  {
    return directive;
  }

  public void emitTagBody(JspEmitState eState)
    throws JspEmitException
  {
    // directives produce no output of their own
  }

  /**
   * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError, so the lazy
   * class lookups need no throws clause.
   */
  static Class classForName(String clname)
  {
    try
    {
      return Class.forName(clname);
    }
    catch (ClassNotFoundException ex)
    {
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }

  /**
   * Stays null until the first directive reaches the include check in parse.
   */
  static Class jspDirectiveIncludeClass;
}
