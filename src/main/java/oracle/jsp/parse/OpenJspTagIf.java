package oracle.jsp.parse;

//
//-----------------------------------------------------------------
//
//
// Support class for if tags
//
//
public class OpenJspTagIf extends OpenJspTagHandler
{
private static final OpenJspAVDesc[] avList  = new OpenJspAVDesc[1];

// Constructor for setting the HTML tag
public OpenJspTagIf()
{
    htmlTag = "if";
    requiresBody    = true;
    // avList is static, so the first constructor fills it and every instance returns the same
    // array.
    if (avList[0] == null)
        avList[0]	= new OpenJspAVDesc("condition", 7, true);
}

// We require some information about the tag's attributes - from our base class.
public OpenJspAVDesc[] getAVDescriptions()
{
    return avList;
}
    
// method used to generate the starting code for the tag
public void emitStart(JspEmitState state)
{
    // The condition expression is emitted as written. emitEnd closes this brace and undoes the
    // indent, so the two must stay paired.
    state.iprintln("if ("+getAV(0).getExpression()+") {");
    state.indent();
}

// Method used to generate the code for the end of a tag
public void emitEnd(JspEmitState state)
{
    state.undent();
    state.iprintln("}");
}

}
