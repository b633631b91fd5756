package oracle.jsp.parse;

import java.text.MessageFormat;
import java.util.ResourceBundle;

//
//-----------------------------------------------------------------
//
//
// Support class for lock tags
//
//
public class OpenJspTagLock extends OpenJspTagHandler
{

private static final String MSG_FILE = "oracle.jsp.parse.LocalStrings";
private static ResourceBundle  msgs =
        ResourceBundle.getBundle(MSG_FILE);

private static final OpenJspAVDesc[] avList  = new OpenJspAVDesc[1];

// Constructor for setting the HTML tag
public OpenJspTagLock()
{
    htmlTag = "lock";
    requiresBody    = true;
    if (avList[0] == null)
        avList[0]	= new OpenJspAVDesc("name", 4, true);
}

// We require some information about the tag's attributes - from our base class.
public OpenJspAVDesc[] getAVDescriptions()
{
    return avList;
}

// function for doing additional validation
public String validateAttributeList(JspParseState state, OpenJspAVInfo avInfo[])
{
    // The name must belong to a bean already defined in the page, because the generated code locks
    // that object.
    if (!state.beans.beanExists(avInfo[0].getStringValue()))
        return MessageFormat.format(msgs.getString("bad_name"), avInfo[0].getStringValue());
    else
        return null;
}


// method used to generate the starting code for the tag
public void emitStart(JspEmitState state)
{
    // The body runs while holding the bean's monitor. emitEnd closes this block, so the start and
    // end must pair.
    state.iprintln("synchronized (" + getAV(0).getStringValue() + ") {");
    state.indent();
}

// Method used to generate the code for the end of a tag
public void emitEnd(JspEmitState state)
{
    state.undent();
    state.iprintln("}");
}

}
