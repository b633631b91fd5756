package oracle.jsp.parse;

import java.text.MessageFormat;
import java.util.ResourceBundle;

//
//-----------------------------------------------------------------
//
// Class for parsing the getProperty standard action tag.
//
public class OpenJspTagGetProperty extends OpenJspTagHandler
{

private static final String MSG_FILE = "oracle.jsp.parse.LocalStrings";
private static ResourceBundle  msgs =
        ResourceBundle.getBundle(MSG_FILE);

private JspBeanPropertyInfo info;

private static final OpenJspAVDesc[] avList   =
{
    new OpenJspAVDesc("name", 4, true),
    new OpenJspAVDesc("property", 4, true),
};
 
// Constructor for setting the HTML tag
public OpenJspTagGetProperty()
{
    htmlTag         = "getProperty";
}


// Method used to get the list of attribute/value descriptors
// This method must be defined for each derived class
public OpenJspAVDesc[] getAVDescriptions()
{
    return avList;
}

// Method for handling any validation of the attributes. This method
// is called after the first pass to parse the tag (including all attributes).
// This function should return null if no errors were found.
// If errors were found then the function should return a string description
// of the problem.
public String validateAttributeList(JspParseState state, OpenJspAVInfo avInfo[])
{
    // The bean named by the first attribute must already be defined by an earlier tag.
    JspBeanInfo xbin    = state.beans.getBeanInfo(avInfo[0].getStringValue());
    if (xbin == null)
        return MessageFormat.format(msgs.getString("not_bean"), avInfo[0].getStringValue());

    // info is kept for emitStart, so validation must run before emitting.
    info    = xbin.getGetProperty(avInfo[1].getStringValue(), true);
    if (info == null)
        return MessageFormat.format(msgs.getString("bad_bean_prop"), avInfo[0].getStringValue(), xbin.name);
    else if (info.isMultiValue)
        return msgs.getString("bad_get_prop");
    return null;
}

// this tag requires no body
public boolean allowsBody()
{
    return false;    
}

// Method used to generate the starting code for the tag. 
public void emitStart(JspEmitState state)
{
    // A field is read directly and anything else is called as a method. Bean "cart" and name
    // "total" give out.print( cart.total());.
    if( info.isField() )
       state.iprintln("out.print( " + getAV(0).getStringValue() + "." + 
                       info.getName() + ");");
    else
       state.iprintln("out.print( " + getAV(0).getStringValue() + "." + 
                       info.getName() + "());");
}

}
