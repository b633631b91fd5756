package oracle.jsp.parse;

import java.util.ResourceBundle;

//
//-----------------------------------------------------------------
//
// Class for parsing the include standard action tag.
//
public class OpenJspTagInclude extends OpenJspTagHandler
{

private static final String MSG_FILE = "oracle.jsp.parse.LocalStrings";
private static ResourceBundle  msgs =
        ResourceBundle.getBundle(MSG_FILE);

private static final OpenJspAVDesc[] avList1    =
{
    new OpenJspAVDesc("page", 11, true),
    new OpenJspAVDesc("flush", 2, true),
};
private static final OpenJspAVDesc[] avList2    =
{
    new OpenJspAVDesc("page", 12, true),
    new OpenJspAVDesc("flush", 2, true),
};

/**
 * This array is static, shared and filled on first construction. It holds pairs of name and class
 * name, and ":param" is prefixed with this tag's namespace.
 */
private static final String[] subTags = new String[2];

// Constructor for setting the HTML tag
public OpenJspTagInclude()
{
    htmlTag         = "include";

    // Fill in our sub-tag case.
    if (subTags[0] == null)
    {
        subTags[0]  = ":param";
        subTags[1]  = (pluginParamClass != null ? pluginParamClass :
            (pluginParamClass =
               classForName("oracle.jsp.parse.OpenJspTagPluginParam"))).getName();
    }
}

//
// returns a list of tag names and class names for any sub-tags the current 
// tag can contain.   If the returned list is null then no sub-tags are allowed.
//
public String[] getSubTags()
{
    return subTags;
}

//
// This method is called on behalf of a matching OpenJspGetSubTag instance if it
// reports that it can contain the tagName as a sub-tag.
//
// This method should return true if the tagName has a correctly formed parameter 
// list, and no conflicting values or names. 
// 
// Any other condition should generate a JspParseException. If the tag
// is bad for this specific instance, just return false and the default body
// will be used.
//
public boolean isTagValidInBody(JspParseState state, String tagName, Class iclass, JspParseTag tag)
{
    // Only the param handler class is accepted as a sub-tag, and every other kind falls back to
    // the default body.
    if (iclass.equals(pluginParamClass != null ? pluginParamClass :
            (pluginParamClass = classForName("oracle.jsp.parse.OpenJspTagPluginParam"))))
        return true;

    return false;
}

//
// This method is called on behalf of a matching OpenJspGetSubTag instance if it
// reports that it can contain the tagName as a sub-tag.
//
// This method should validate the tag and add it to some local list/array
// so that the emit methods can work correctly. Any error here should generate
// a JspParseException.
//
public void addTagToBody(JspParseState state, JspParseTag tag) throws JspParseException
{
    if (JspUtils.isTagWhitespace(tag))
        return;

    // Non-whitespace text between param tags is an error.
    if (tag.getClass().equals(tagTextClass != null ? tagTextClass :
        (tagTextClass = classForName("oracle.jsp.parse.JspParseTagText"))))
        throw new JspParseException(state, msgs.getString("bad_text_inside"));
    
    body.addElement(tag);
}


// Method used to get the list of attribute/value descriptors
// This method must be defined for each derived class
public OpenJspAVDesc[] getAVDescriptions()
{
    if (nameSpace.equals("jsp"))
        return avList1;
    else
        return avList2;
}

public String validateAttributeList(JspParseState state, OpenJspAVInfo avInfo[])
{
// we ONLY accept true for flush
   if (!avInfo[1].getStringValue().equalsIgnoreCase("true")) 
       return msgs.getString("true_flush");
   return null;
}

// Method used to generate the starting code for the tag. 
public void emitStart(JspEmitState state)
{
    // The block scopes __url so that several includes in one page each declare their own.
    state.iprintln("{");
    state.indent();
    emitUrl(state);
    state.iprintln("// Include ");
    // Output is flushed first so the included content follows what this page has already written.
    state.iprintln("out.flush();");
    state.iprintln("pageContext.include( __url);");
    // If the included page redirected the request, the rest of this page is skipped.
    state.iprintln("if (pageContext.getAttribute(OracleJspRuntime.JSP_REQUEST_REDIRECTED, PageContext.REQUEST_SCOPE) != null) return;");
    state.undent();
    state.iprintln("}");
    state.println("");
}

// private helper - this will be used by both include And forward
private void emitUrl(JspEmitState state)
{
    String expr = getAV(0).getExpression();
    state.iprintln("String __url=OracleJspRuntime.toStr(" + expr + ");" );

    int size = body.size();
    // Without params the URL is the page expression alone. Otherwise each param adds a quoted name
    // and a toStr value expression.
    if (size == 0) return;
    StringBuffer sbuf = new StringBuffer();
    sbuf.append("new String[] {");
    StringBuffer vbuf = new StringBuffer();
    vbuf.append("new String[] {");

    for( int i = 0; i < size; i++ ) {
      OpenJspTagPluginParam psTag = (OpenJspTagPluginParam)body.elementAt(i);
      sbuf.append("\"");
      sbuf.append( psTag.getAV( 0 ).getStringValue());
      sbuf.append("\", ");
      vbuf.append("OracleJspRuntime.toStr(");
      vbuf.append( psTag.getAV( 1 ).getExpression());
      vbuf.append("), ");
    }

    // This cuts the trailing ", " before closing each array. For params a and b, vbuf becomes: new
    // String[] {OracleJspRuntime.toStr(x), OracleJspRuntime.toStr(y) }.
    sbuf.setLength(sbuf.length()-2);
    vbuf.setLength(vbuf.length()-2);
    sbuf.append(" } ");
    vbuf.append(" } ");

    state.iprintln("__url=OracleJspRuntime.genPageUrl(__url,request,response," + sbuf + 
                     "," + vbuf + ");" );
    
}

//
// internal support functions that isolate our system from the 
// underlying operating system and class loader.
//
static Class classForName(String name)
{
    try
    {
        return (Class)Class.forName(name);
    }
    catch (ClassNotFoundException nf)
    {
        // This turns the checked exception into an unchecked error.
        throw new NoClassDefFoundError(nf.getMessage());
    }
}

static Class    pluginParamClass, tagTextClass;

}
