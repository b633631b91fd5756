/*
 * Handles useBean: it declares the bean's variable, reports it to the translator through
 * getDefinedObjects, and emits code that takes the bean from its scope or else creates and stores
 * it. emitStart leaves an if block open and emitEnd closes it. The tag's body is emitted between
 * the two, so it runs only when the bean was newly created.
 */
package oracle.jsp.parse;

//
//-----------------------------------------------------------------
//
// Class for parsing the useBean standard action tag: the bean is looked up in its scope, or made
// and stored there, and then the tag's body runs.
//
public class OpenJspTagUseBean extends OpenJspTagHandler
{

/**
 * Read by index: 0 id, 1 scope, 2 class, 3 type, 4 beanName.
 */
private static final OpenJspAVDesc[] avList   =
{
    idDesc,
    scopeDesc,
    new OpenJspAVDesc("class", 4, false),
    new OpenJspAVDesc("type", 4, false),
    new OpenJspAVDesc("beanName", 11, false),
};

// Constructor for setting the HTML tag
public OpenJspTagUseBean()
{
    htmlTag         = "useBean";
}

public OpenJspAVDesc[] getAVDescriptions()
{
    return avList;
}

// The scope as PageContext numbers it: 1 page (the default), 2 request, 3 session, 4 application.
private int getScope()
{
    OpenJspAVInfo av    = getAV(1);
    // The result is the scope's position in validScopes plus one; a scope that is absent or not in
    // the list falls back to 1.
    for (int i = 0; av.valueExists() && i < validScopes.length; i++)
        if (validScopes[i].equals(av.getStringValue()))
            return i + 1;
    return 1;
}

// The type of the scripting variable: type if given, else class.
private String getType()
{
    return getAV(3).valueExists() ? getAV(3).getStringValue() : getAV(2).getStringValue();
}

public String validateAttributeList(JspParseState state, OpenJspAVInfo avInfo[])
{
    // Returns null when the tag is acceptable, else names the clashing attributes: either class or
    // type is needed, and class cannot be combined with beanName.
    if (!avInfo[2].valueExists() && !avInfo[3].valueExists())
        return "class or type";
    if (avInfo[2].valueExists() && avInfo[4].valueExists())
        return "class and beanName";
    return null;
}

public OpenJspDefineItem[] getDefinedObjects()
{
    return new OpenJspDefineItem[] { new OpenJspDefineItem(getAV(0).getStringValue(), getType(), getScope()) };
}

// Method used to generate the starting code for the tag. The body goes inside the branch that
// made the bean.
public void emitStart(JspEmitState state)
{
    String id       = getAV(0).getStringValue();
    String type     = getType();
    int scope       = getScope();
    state.iprintln(type + " " + id + " = (" + type + ") pageContext.getAttribute(\"" + id + "\", " + scope + ");");
    state.iprintln("if (" + id + " == null) {");
    state.indent();
    // With class the bean is built by its no-argument constructor, with beanName through
    // Beans.instantiate; with only type given there is nothing to create from, so the generated
    // code throws instead.
    if (getAV(2).valueExists())
        state.iprintln(id + " = new " + getAV(2).getStringValue() + "();");
    else if (getAV(4).valueExists())
        state.iprintln(id + " = (" + type + ") java.beans.Beans.instantiate(getClass().getClassLoader(), " + getAV(4).getExpression() + ");");
    else
        state.iprintln("throw new InstantiationException(\"bean " + id + " not found in scope " + scope + "\");");
    // Stores the new bean so that later lookups in the same scope find it.
    state.iprintln("pageContext.setAttribute(\"" + id + "\", " + id + ", " + scope + ");");
}

public void emitEnd(JspEmitState state)
{
    state.undent();
    state.iprintln("}");
}

}
