package oracle.jsp.parse;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.ResourceBundle;

//
//-----------------------------------------------------------------
//
// All JSP tag handlers are derived from this class.
//
public class OpenJspTagHandler extends JspParseTag
{
private static final String MSG_FILE = "oracle.jsp.parse.LocalStrings";
private static ResourceBundle  msgs =
        ResourceBundle.getBundle(MSG_FILE);

public String nameSpace; // Namespace for the tag (e.g. ejb, jsp, ...)
public String htmlTag; // HTML tag without angle brackets or attributes.
public boolean bodyIsText; // true if we should gather the body text

// private variables
private OpenJspAVInfo   avInfo[];          // Info about attribute values
                                           // (null until first needed)
private int              blockScope = 0;   // block scope of beans defined by this tag.

//
// constants for processing the scope attribute
//
public static final String  validScopes[]   = 
{
    new String("page"),
    new String("request"),
    new String("session"),
    new String("application"),
};
public static final OpenJspAVDesc  idDesc       =
        new OpenJspAVDesc("id", 4, true);
public static final OpenJspAVDesc  scopeDesc    =
        new OpenJspAVDesc("scope", 1, false, true, validScopes);

public static final String  validJmlTypes[]     = 
{
    new String("string"),
    new String("boolean"),
    new String("number"),
    new String("fpnumber"),
};

// Constructor - just call JspParseTag with our tag kind
public OpenJspTagHandler()
{
    // Every handler subclass shares the one tag kind passed here.
    super(7);
}

//
// returns whether this tag kind allows body regions
//
public boolean allowsBody()
{
    return true;    
}

// Function to print something useful about this instance
public String toString()
{
    String result   = new String("<Custom Tag: ");
    return result.concat(getTagName()).concat(">");
}

// Function to get the name of the tag - imp.
public String getTagName()
{
    return htmlTag;
}

//
// This should be called before parsing the body of the tag.
//
public void setTagString(String tstring)
{
    super.setTagString(tstring);

    // Now get the namespace info
    int n; 
    // The namespace is the text before the first colon, and at least one character must follow it.
    // "jsp:forward" gives "jsp", while "jsp:" and "forward" give "". Forward and Include choose
    // their attribute list by nameSpace, so this must run before any attribute is processed.
    n = tstring.indexOf(':');
    if (n != -1 && n+1 < tstring.length()) 
        nameSpace = tstring.substring(0, n);
    else
        nameSpace = "";
}

//
// Function to create a the avInfo array if it's not already created. 
//
private void getAVInfo()
{   
    // The array is built once from getAVDescriptions and then cached. When there are no
    // descriptors it is empty rather than null, so the loops need no null check.
    if (avInfo != null) return;

    // Now process the attribute values
    OpenJspAVDesc list[] = getAVDescriptions();
    if (list == null || list.length == 0)
    {
        avInfo  = new OpenJspAVInfo[0];
        return;
    }

    avInfo  = new OpenJspAVInfo[list.length];
    for (int i = 0; i < list.length; i++)
        avInfo[i]   = new OpenJspAVInfo(list[i]);
    return;
}

//
// Function called by the parser to process the attribute values
//
public void processAttributeValue(JspParseState state, int anum, String aname, String aval) 
    throws JspParseException
{
    if (avInfo == null)
        getAVInfo();
    int i;
    // Names match exactly, with case. A repeated attribute and an unknown name both raise an
    // exception.
    for (i = 0; i < avInfo.length; i++)
        if (avInfo[i].desc.name.equals(aname))
        {
            // Check that no value is defined yet
            if (avInfo[i].valueExists())
                throw new JspParseException(state, MessageFormat.format(msgs.getString("same_attr"), aname));
            else
                // Call the setValueMethod
                avInfo[i].setValue(state, aval);
            return;
        }

    throw new JspParseException(state, MessageFormat.format(msgs.getString("bad_attr_name"), aname));
}

//
// function used to indicate if this tag is sensitive to the scope
// of the DirectiveTagPageDir
//
protected boolean getScopeSensitive()
{
    return true;
}

//
// Function to check the attribute list for correctness
// (Optional - default derived class). The tag is called only 
// after the parser has finished getting all information
// about the tag.
//
public void validateTagAttributes(JspParseState state)  throws JspParseException
{   
    if (avInfo == null)
        getAVInfo();
    
    // Required attributes are checked first, so validateAttributeList may assume they have values.
    int i;

    // Check for completeness
    for (i = 0; i < avInfo.length; i++)
        if (avInfo[i].desc.required && !avInfo[i].valueExists())
            throw new JspParseException(state, MessageFormat.format(msgs.getString("need_attr"), avInfo[i].desc.name));

    // Call derived class to do more verification
    String str  = validateAttributeList(state, avInfo);
    if (str != null)
        throw new JspParseException(state, MessageFormat.format(msgs.getString("bad_attr_list"), str));

    // Define the beans, if necessary
    blockScope      = defineBeans(state);
    
    // Check the scope attribute
    if (getScopeSensitive())
    {
        // In a globals page only session or application scope is allowed. Elsewhere session scope
        // fails when the page directive turns sessions off, with true passed as the default.
        OpenJspAVInfo   av  = findAV("scope");
        if (av != null && av.valueExists())
        {
            String  scope   = av.getStringValue();
            if (state.isGlobalsPage())
            {
                if (!scope.equals("session") && !scope.equals("application"))
                    throw new JspParseException(state, msgs.getString("bad_scope_in_globals"));
            }
            else if (scope.equals("session") && JspUtils.translateBoolean(state.getDirectiveAttrValue("page", "session"), true) == false)
                throw new JspParseException(state, msgs.getString("bad_session_scope"));
        }
    }
}

//
// Function to process the defined beans. The return value is the
// blocks scope of any beans, if the default value of 'page' is
// used in the scope attribute (0 otherwise, for no beans, or for
// beans with explicit scopes). This function is called twice, once before
// and once after processing the body of the tag.
//
private int defineBeans(JspParseState state) throws JspParseException
{
    return defineBeans(state, getDefinedObjects());
}
private int defineAfterBeans(JspParseState state) throws JspParseException
{
    return defineBeans(state, getDefinedAfterObjects());
}
private int defineBeans(JspParseState state, OpenJspDefineItem defo[]) throws JspParseException
{
    if (defo == null || defo.length <= 0)
        return 0;

    // Only items with scope 0 get a block scope. All of them share the one fresh value, allocated
    // at most once per call. Items with scopes 0, 2 and 0 put both zero items in the same new
    // block N, and N is returned.
    int beanBlockScope  = 0;    // blocks must start at 1, never 0!
    boolean computedBlockScope  = false;
    for (int i = 0; i < defo.length; i++)
    {
        int  scope  = 0;
        if (defo[i].getScope() != 0)
        {
            // An explicitly scoped bean whose name is already defined is an error.
            if (state.beans.beanExists(defo[i].name))
                throw new JspParseException(state, MessageFormat.format(msgs.getString("seen_bean"), defo[i].name));
            else
                scope   = defo[i].getScope();
        }
        else
        {
            if (computedBlockScope == false)
            {
                beanBlockScope  = state.beans.getNextBlockScope();
                computedBlockScope  = true;
            }
            scope   = beanBlockScope;
        }

        JspBeanInfo bin = new JspBeanInfo(defo[i].name, defo[i].className, scope);
        if (!bin.loadBean(state))
            throw new JspParseException(state, MessageFormat.format(msgs.getString("no_bean_class"), defo[i].name, defo[i].className));
        else
        {
            state.beans.addBean(bin);
            defo[i].bean    = bin;      // for later ease of access
        }
    }
    return (computedBlockScope) ? beanBlockScope : 0;
}


//
// function to register handlers for the tag within a tag body
//
private void registerHandlers(JspParseState state, String tag, String listener)
{
    // A tag starting with ':' is registered under this tag's namespace, and any other tag is
    // registered bare. Lower- and upper-case forms are added too, so ":Param" under "jsp"
    // registers "jsp:Param", "jsp:param" and "jsp:PARAM". Other mixed casings are not matched.
    String  ns  = new StringBuffer().append(nameSpace).append(":").toString();

    // now compute the tag so that it is regsitered correctly
    if (tag.charAt(0) == ':')
        tag = tag.substring(1);
    else
        ns  = "";

    state.registerTagHandler(new StringBuffer().append(ns).append(tag).toString(), listener);

    String lowerTag = tag.toLowerCase();
    if (!lowerTag.equals(tag))
        state.registerTagHandler(new StringBuffer().append(ns).append(lowerTag).toString(), listener);
    String upperTag = tag.toUpperCase();
    if (!upperTag.equals(tag))
        state.registerTagHandler(new StringBuffer().append(ns).append(upperTag).toString(), listener);
}

//
// function to unregister handlers for the tag within a tag body
//
private void unRegisterHandlers(JspParseState state, String tag)
{
    // This mirrors registerHandlers exactly, so every name that was registered is removed.
    String  ns  = new StringBuffer().append(nameSpace).append(":").toString();

    // now compute the tag so that it is regsitered correctly
    if (tag.charAt(0) == ':')
        tag = tag.substring(1);
    else
        ns  = "";

    state.unRegisterTagHandler(new StringBuffer().append(ns).append(tag).toString());

    String lowerTag = tag.toLowerCase();
    if (!lowerTag.equals(tag))
        state.unRegisterTagHandler(new StringBuffer().append(ns).append(lowerTag).toString());
    String upperTag = tag.toUpperCase();
    if (!upperTag.equals(tag))
        state.unRegisterTagHandler(new StringBuffer().append(ns).append(upperTag).toString());
}




//
// function to parse the body of the tag .. the default version
// removes any sub-tags from the input stream and stores them
// as elements in our tag body. You can override the
// isTagValidInBody() and addTagToBody() methods to do your own
// checking and processing.
//
public void parseBody(JspParseState state) throws IOException, JspParseException
{
    // register any tags within the body
    String  subTags[]   = getSubTags();
    int     count;
    // The array holds name and class pairs, so its length must be even.
    if (subTags != null && subTags.length > 0)
    {
        for (count = 0; count < subTags.length; count += 2)
            registerHandlers(state, subTags[count], subTags[count+1]);
    }

    try
    {
        if (bodyIsText)
            validateTextBody(state, parseBodyAsText(state));
        else
            super.parseBody(state);
    }
    catch (Throwable e)
    {
        // Handlers are also removed when the body fails to parse, so the sub-tags never stay
        // active for the enclosing page. The original error is then rethrown.
        if (subTags != null && subTags.length > 0)
            for (count = 0; count < subTags.length; count += 2)
                unRegisterHandlers(state, subTags[count]);
        throw e;
    }

    // unregister any tags within the body
    if (subTags != null && subTags.length > 0)
    {
        for (count = 0; count < subTags.length; count += 2)
            unRegisterHandlers(state, subTags[count]);
    }
}

//
// function to parse the raw text of the body "as is" for those
// tags that have a textual body that needs no parsing.
//
public String parseBodyAsText(JspParseState state) throws IOException, JspParseException
{
    String  body    = null;

    // Make sure we have a line.
    if (state.getLine() == null || state.getLine().length() == 0)
        state.ReadLine();

    // Now go until we find a </HTMLTAG> stamp in the line
    String  theStamp = new StringBuffer().append("</").append(tagString).append(">").toString();
    while (state.getLine() != null)
    {
        int n   = state.getLine().indexOf(theStamp);
        if (n != -1)
        {   // found it!
            // body stays null when the closing tag comes first, with nothing before it.
            if (n > 0)
                if (body != null)
                    body    = new StringBuffer().append(body).append(state.getLine().substring(0, n)).toString();
                else
                    body    = state.getLine().substring(0, n);
            endLineNumber   = state.position.lineNum;
            // The end column is getColNum() + n + stamp length, e.g. 5 + 3 + 8 = 16.
            endColumnNumber = state.getColNum() + n + theStamp.length();

            // move past the the stamp
            if (n + theStamp.length() >= state.getLine().length())
                state.clearLine();
            else
                state.advLine(n + theStamp.length());
            return body;
        }

        // copy the line
        if (body != null)
            body    = new StringBuffer().append(body).append(state.getLine()).toString();
        else
            body    = state.getLine();
        // get the next line
        state.clearLine();
        // Reaching the end of input leaves the loop, and a missing end tag becomes an exception.
        if (state.getLine() == null || state.getLine().length() == 0)
            state.ReadLine();
    }

    // Didn't find the tag.
    throw new JspParseException(state, MessageFormat.format(msgs.getString("no_end_tag"), theStamp));
}

// Function used internally to check whether the body of the current
// tag contains the specified tag at some level of nesting.
protected boolean containsTag(String tagName)
{
    if (findTagInBody(tagName) == null) return false;
    else return true;
}

// -------------------------------------------------
// Main Stub Routines
//   -- these are called when each operation is performed
//

//
// Parse process
//
protected void parse(JspParseState state) throws IOException, JspParseException
{
    // First, parse the tag with our super pareser (removing sub-components)
    super.parse(state);

    // Now check and define the beans and after-beans with the correct block scope.
    if (blockScope > 0)
        state.beans.killBlockScope(blockScope);

    // Beans in the tag's default block scope end once the body is parsed, so they are visible only
    // inside it. After-objects are defined only now. Any block scope they receive ends at once,
    // while explicitly scoped ones stay defined.
    int aftBlockScope   = defineBeans(state, getDefinedAfterObjects());
    if (aftBlockScope > 0)
        state.beans.killBlockScope(aftBlockScope);
}

//
// Method to handle a tag that can take body contents
// 
public void emitTagStart(JspEmitState state) throws JspEmitException
{
    try {
       emitStart(state);
    }
    catch (Throwable e)
    {
       // Any failure becomes a JspEmitException naming the tag and the original message. The
       // original exception itself is not kept.
       throw new JspEmitException(MessageFormat.format(msgs.getString("emit_error"), htmlTag, e.getMessage()));
    }
}

// Method used to handle emitting code for a tag end
public void emitTagEnd(JspEmitState state) throws JspEmitException
{
    try {
       emitEnd(state);
    }
    catch (Throwable e)
    {
       throw new JspEmitException(MessageFormat.format(msgs.getString("emit_end_error"), htmlTag, e.getMessage()));
    }
}

//-----------------------------------------------------------------
//
// Function used to get the information about the specific attribute
//
public OpenJspAVInfo getAV(int avnum)
{
    if (avInfo == null)
        getAVInfo();

    // An index out of range gives null rather than an exception.
    if (avnum >= 0 && avnum < avInfo.length)
        return avInfo[avnum];
    else
        return null;
}

//
// This method is called to get the JspAVInfo for a given av. It will
// return null if it doesn't exist.
//
public OpenJspAVInfo findAV(String name)
{
    if (avInfo == null)
        getAVInfo();
    int i;
    for (i = 0; i < avInfo.length; i++)
        if (avInfo[i].desc.name.equals(name))
            return avInfo[i];
    return null;
}

// --------------------------------------------------------------------------------------
// Next are function stubs that can be overridden to do actual work.
// --------------------------------------------------------------------------------------

//
//-----------------------------------------------------------------
//
// The following methods are used to get sub-tag information for tags that can
// have other sub-tags within their body. 
//
// If a tag does accept sub-tags it can choose to store them in a custom list using the
// version of addTagToBody() that returns void.
//
public String[] getSubTags()
{
    return null;  // not handled by default.
}


/**
 * These defaults mean no attributes, no defined objects and no validation errors.
 */
public OpenJspAVDesc[] getAVDescriptions()
{
    return null;
}
public OpenJspDefineItem[] getDefinedObjects()
{
    return null;
}
public OpenJspDefineItem[] getDefinedAfterObjects()
{
    return null;
}
public String validateAttributeList(JspParseState state, OpenJspAVInfo[] ai)
{
    return null;
}

// method for converting a raw tag body string into a list of elements
public void validateTextBody(JspParseState state, String text) throws JspParseException
{
}


// ---------------------------------------------------------------------------------------------
// Next are method stubs for manipulation of our tag. By default these do nothing useful so they
// should be overridden by the derived class.
// ---------------------------------------------------------------------------------------------

// Method used to generate the starting code for the tag.
public void emitStart(JspEmitState state)
{
    return;
}

// Method used to generate the code for the end of a tag that can have some body contents.
public void emitEnd(JspEmitState state)
{
    return;
}



}
