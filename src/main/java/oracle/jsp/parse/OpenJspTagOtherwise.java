package oracle.jsp.parse;

//
//-----------------------------------------------------------------
//
//
// Support class for otherwise tags
//
//
public class OpenJspTagOtherwise extends OpenJspTagHandler
{

public OpenJspTagOtherwise()
{
    htmlTag = "otherwise";
    requiresBody    = true;
}

// method used to generate the starting code for the tag
public void emitStart(JspEmitState state)
{
    // This emits "else {", so it compiles only when the code just before it ends with the closing
    // brace of an if block.
    state.iprintln("else {");
    state.indent();
}

// Method used to generate the code for the end of a tag
public void emitEnd(JspEmitState state)
{
    state.undent();
    state.iprintln("}");
}

}
