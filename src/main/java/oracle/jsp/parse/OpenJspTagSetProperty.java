/*
 * Checks a setProperty tag against the bean it names, then writes the setter calls into the
 * generated page. validateAttributeList must run before emitStart, because it fills props with the
 * bean class's properties through java.beans introspection, and both find and emitStart read that
 * array. A value comes from a literal, a request-time expression or a request parameter, and
 * convert turns String text into the setter's parameter type.
 */
package oracle.jsp.parse;

import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.text.MessageFormat;
import java.util.ResourceBundle;

//
//-----------------------------------------------------------------
//
// Class for parsing the setProperty standard action tag: a property set from a value, from a
// request parameter, or (property="*") every property from the parameter of its name.
//
public class OpenJspTagSetProperty extends OpenJspTagHandler
{

private static final String MSG_FILE = "oracle.jsp.parse.LocalStrings";
private static ResourceBundle  msgs =
        ResourceBundle.getBundle(MSG_FILE);

private PropertyDescriptor[] props;

/**
 * Order matters: the handlers read these by index, with 0 name, 1 property, 2 param and 3 value.
 */
private static final OpenJspAVDesc[] avList   =
{
    new OpenJspAVDesc("name", 4, true),
    new OpenJspAVDesc("property", 11, true),
    new OpenJspAVDesc("param", 11, false),
    new OpenJspAVDesc("value", 12, false),
};

// Constructor for setting the HTML tag
public OpenJspTagSetProperty()
{
    htmlTag         = "setProperty";
}

public OpenJspAVDesc[] getAVDescriptions()
{
    return avList;
}

// this tag requires no body
public boolean allowsBody()
{
    return false;
}

public String validateAttributeList(JspParseState state, OpenJspAVInfo avInfo[])
{
    // Returns null when the tag is acceptable and otherwise the message text; the bean must
    // already be known under the given name.
    JspBeanInfo xbin    = state.beans.getBeanInfo(avInfo[0].getStringValue());
    if (xbin == null)
        return MessageFormat.format(msgs.getString("not_bean"), avInfo[0].getStringValue());
    if (avInfo[2].valueExists() && avInfo[3].valueExists())
        return "param and value";
    try {
        props   = Introspector.getBeanInfo(xbin.beanClass).getPropertyDescriptors();
    } catch (Exception e) {
        return e.toString();
    }
    String prop = avInfo[1].getStringValue();
    // Unless property is "*", it needs a setter, and its type must convert from a String unless
    // value is a request-time expression, whose result is passed to the setter unchanged.
    if (!prop.equals("*") && (find(prop) == null
        || !OpenJspAVInfo.isExpression(avInfo[3].getStringValue()) && !convertible(find(prop).getPropertyType())))
        return MessageFormat.format(msgs.getString("bad_bean_prop"), prop, xbin.name);
    return null;
}

// Whether a String converts to t: String, Object, a primitive or its wrapper.
private static boolean convertible(Class t)
{
    return t != null && (t.isPrimitive() || t == String.class || t == Object.class || t == Boolean.class
        || t == Character.class || Number.class.isAssignableFrom(t) && t.getName().startsWith("java.lang."));
}

private PropertyDescriptor find(String prop)
{
    for (int i = 0; i < props.length; i++)
        if (props[i].getName().equals(prop) && props[i].getWriteMethod() != null)
            return props[i];
    return null;
}

// The Java text converting the String expression s to type t.
private static String convert(String s, Class t)
{
    if (t == char.class || t == Character.class)
        return s + ".charAt(0)";
    // Boxing the single element of a new primitive array yields the wrapper class: int becomes
    // Integer, so the result is "java.lang.Integer.valueOf(s)".
    if (t.isPrimitive())    // its wrapper
        t = java.lang.reflect.Array.get(java.lang.reflect.Array.newInstance(t, 1), 0).getClass();
    return t == String.class || t == Object.class ? s : t.getName() + ".valueOf(" + s + ")";
}

// Sets p from the request parameter param, unless it is absent or empty.
private void emitFromParam(JspEmitState state, PropertyDescriptor p, String param)
{
    String bean = getAV(0).getStringValue();
    // The braces keep __p local, so several setProperty tags in one block do not declare it twice;
    // a missing or empty parameter leaves the property unchanged.
    state.iprintln("{ String __p = request.getParameter(" + param + ");");
    state.iprintln("  if (__p != null && __p.length() > 0) " + bean + "." + p.getWriteMethod().getName()
                   + "(" + convert("__p", p.getPropertyType()) + "); }");
}

// Method used to generate the code for the tag.
public void emitStart(JspEmitState state)
{
    String prop = getAV(1).getStringValue();
    if (prop.equals("*")) {
        // With "*", every writable, convertible property is set from the request parameter of the
        // same name.
        for (int i = 0; i < props.length; i++)
            if (props[i].getWriteMethod() != null && convertible(props[i].getPropertyType()))
                emitFromParam(state, props[i], "\"" + props[i].getName() + "\"");
        return;
    }
    PropertyDescriptor p    = find(prop);
    OpenJspAVInfo value     = getAV(3);
    // Without value, the parameter name is param if given and otherwise the property name; both
    // come from getExpression as string literals, so property="age" reads
    // request.getParameter("age").
    if (!value.valueExists())
        emitFromParam(state, p, getAV(2).valueExists() ? getAV(2).getExpression() : getAV(1).getExpression());
    else if (OpenJspAVInfo.isExpression(value.getStringValue()))
        state.iprintln(getAV(0).getStringValue() + "." + p.getWriteMethod().getName() + "(" + value.getExpression() + ");");
    else
        state.iprintln(getAV(0).getStringValue() + "." + p.getWriteMethod().getName() + "("
                       + convert(value.getExpression(), p.getPropertyType()) + ");");
}

}
