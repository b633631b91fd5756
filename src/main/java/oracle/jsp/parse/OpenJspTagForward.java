package oracle.jsp.parse;

import java.util.ResourceBundle;

//
//-----------------------------------------------------------------
//
// Class for parsing the forward standard action tag.
//
public class OpenJspTagForward extends OpenJspTagHandler
{

/**
 * Each tag class loads the same message bundle on its own, once per class.
 */
private static final String MSG_FILE = "oracle.jsp.parse.LocalStrings";
private static ResourceBundle  msgs =
        ResourceBundle.getBundle(MSG_FILE);

private static final OpenJspAVDesc[] avList1    =
{
    new OpenJspAVDesc("page", 11, true),
};
private static final OpenJspAVDesc[] avList2    =
{
    new OpenJspAVDesc("page", 12, true),
};

private static final String[] subTags = new String[2];

// Constructor for setting the HTML tag
public OpenJspTagForward()
{
    htmlTag         = "forward";

    // Fill in our sub-tag case.
    if (subTags[0] == null)
    {
        subTags[0]  = ":param";
        // subTags is static and shared by every instance, so it is filled only by the first
        // constructor. Entries come in pairs of tag name and handler class name, which parseBody
        // reads two at a time. A leading colon gives the tag this tag's namespace, e.g.
        // "jsp:param".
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

    // Only param tags may appear in the body. Whitespace is dropped above, and any other text is
    // an error.
    if (tag.getClass().equals(tagTextClass != null ? tagTextClass :
        (tagTextClass = classForName("oracle.jsp.parse.JspParseTagText"))))
        throw new JspParseException(state, msgs.getString("bad_text_inside"));
    
    body.addElement(tag);
}


// Method used to get the list of attribute/value descriptors
// This method must be defined for each derived class
public OpenJspAVDesc[] getAVDescriptions()
{
    // Only the "jsp" prefix gets avList1. Any other namespace, including an empty one, gets
    // avList2.
    if (nameSpace.equals("jsp"))
        return avList1;
    else
        return avList2;
}

// Method used to generate the starting code for the tag. 
public void emitStart(JspEmitState state)
{
    // The braces give each forward its own __url, so several forwards in one page do not clash.
    // The "if (true)" stops the Java compiler from rejecting code emitted after this tag as
    // unreachable once "return" is emitted.
    state.iprintln("if (true) {");
    state.indent();
    emitUrl(state);
    state.iprintln("// Forward ");
    // Buffered page output is discarded before the forward. The return keeps the rest of this page
    // from running after the forward.
    state.iprintln("out.clear();");
    state.iprintln("pageContext.forward( __url);");
    state.iprintln("return;");
    state.undent();
    state.iprintln("}");
    state.println("");
}

// private helper - this will be used by both include And forward
private void emitUrl(JspEmitState state)
{
    String expr = getAV(0).getExpression();
    state.iprintln("String __url=OracleJspRuntime.toStr(" + expr + ");" );

    // With no params the URL is just the page expression converted to a String.
    int size = body.size();
    if (size == 0) return;
    StringBuffer sbuf = new StringBuffer();
    sbuf.append("new String[] {");
    StringBuffer vbuf = new StringBuffer();
    vbuf.append("new String[] {");

    for( int i = 0; i < size; i++ ) {
      // Every body element is cast to OpenJspTagPluginParam. isTagValidInBody admits only that
      // class, and addTagToBody drops whitespace and rejects text.
      OpenJspTagPluginParam psTag = (OpenJspTagPluginParam)body.elementAt(i);
      sbuf.append("\"");
      sbuf.append( psTag.getAV( 0 ).getStringValue());
      sbuf.append("\", ");
      vbuf.append("OracleJspRuntime.toStr(");
      vbuf.append( psTag.getAV( 1 ).getExpression());
      vbuf.append("), ");
    }

    // This removes the trailing ", " after the last entry, which is safe because size is at least
    // 1. For params a and b, sbuf becomes: new String[] {"a", "b" }.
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
        // A missing class becomes an unchecked error, so callers need no throws clause.
        throw new NoClassDefFoundError(nf.getMessage());
    }
}

static Class    pluginParamClass, tagTextClass;

}
