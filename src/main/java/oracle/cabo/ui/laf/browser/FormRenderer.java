package oracle.cabo.ui.laf.browser;

import java.io.IOException;
import java.util.Dictionary;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.base.BaseLAFUtils;
import oracle.cabo.ui.validate.BaseClientValidater;

/**
 * Renderer for Form. After the form content, this also renders the
 * JavaScript holding the form's name mappings, validations, labels
 * and error formats.
 */
public class FormRenderer extends BLAFRenderer
{


  //
  // Keys for rendering Properties
  //

  static private final String _VALIDATION_MAP_KEY = "_validationMap";
  /**
   * These are per-context accumulators. Form elements fill them while the form content renders,
   * and postrender drains them. Each map/list pair dedupes: the map gives a string's position in
   * the list.
   */
  static private final String _VALIDATION_LIST_KEY = "_validationList";
  static private final String _NAME_MAP_KEY = "_nameIDMap";

  static private final String _FORM_VALIDATORS_INFO_KEY = "_formValidatorList";

  static private final String _VALIDATED_INPUT_LIST_KEY = "_validatedInputList";
  static private final String _LABEL_MAP_KEY = "_labelMap";

  static private final String _ERROR_FORMAT_MAP_KEY = "_errorFormatMap";
  static private final String _ERROR_FORMAT_LIST_KEY = "_errorFormatsList";

  static private final String _FORM_SUBMIT_FUNC = "_formSubmit";

  //
  // Form Support APIs
  //

  static Integer __addErrorFormat(
    RenderingContext context,
    String format
    )
  {
    // Get appropriate error format map
    Dictionary map = _getErrorFormatMap(context, true);
    // A format already seen returns its existing index. A new one is appended, and its index is
    // its list position; for example, the third distinct format gets 2. The map and list must be
    // reset together, or the indices will point at the wrong entries.
    Integer localIndex = (Integer) map.get(format);

    if (localIndex == null)
    {
      // Get JavaScript translation of the format
      Vector list     = _getErrorFormatList(context, true);
      String jsFormat = BaseClientValidater.getJavaScriptPattern(format);

      // Add to the error formats Vector
      list.addElement(jsFormat);

      // Get the currently mapped index
      localIndex = IntegerUtils.getInteger(list.size() - 1);

      // Add to the map
      map.put(format, localIndex);
    }

    return localIndex;
  }


  /**
   * Adds a validator to the form
   */
  static void __addFormValidatorInfo(
    RenderingContext context,
    String validationPattern,
    String name,
    Integer globalFormatIndex,
    boolean required
    )
  {
    // A null pattern adds no entry at all, so the input is not validated form-wide.
    if (validationPattern != null)
    {
      // Get appropriate form validators vector
      Vector list = _getFormValidatorsInfo(context, true);

      // Add the required information to this Vector
      list.addElement(__addValidation(context, validationPattern));
      list.addElement(context.transformName(name));
      // This must be a non-null Integer, because postrender unboxes it with intValue.
      list.addElement(globalFormatIndex);
      list.addElement(required ? "1" : "0");
    }
  }

  static void __addLabelMapping(
    RenderingContext context,
    String id,
    String labelText
    )
  {
    // Just add a mapping...
    _getLabelMap(context, true).put(id, labelText);
  }

  static void __addValidatedInput(
    RenderingContext context,
    UINode node
    )
  {
    // Only track input with IDs
    String nodeID = node.getID();
    // Nodes without an ID are neither listed nor name-mapped.
    if (nodeID != null)
    {
      _getValidatedInputList(context, true).addElement(nodeID);

      // If this is Netscape, we need to translate any names
      // on the node to an ID mapping within this form, for
      // the purposes of Label support.
      if (isNetscape(context))
      {
        String name = (String) node.getAttributeValue(context, "name");
        if (name != null)
        {
          // Now, we transform the name through the context
          String mappedName = context.transformName(name);
          if (mappedName != null)
          {
            // Now, we add a mapping for this form from the generated
            // name to the string ID of this node
            _addNameMapping(context, mappedName, nodeID);
          }
        }
      }
    }

    // If this element doesn't have an ID, then it is "detached",
    // and doesn't need to be listed
  }


  static Integer __addValidation(
    RenderingContext context,
    String javaValidation
    )
  {
    // Get appropriate validation map
    Dictionary map = _getValidationMap(context, true);
    // This dedupes the same way as __addErrorFormat: equal patterns share one index into the
    // validation list.
    Integer localIndex = (Integer) map.get(javaValidation);

    if (localIndex == null)
    {
      // Get JavaScript translation of the validation
      Vector list = _getValidationList(context, true);
      String jsValidation = BaseClientValidater.getJavaScriptPattern(javaValidation);

      // Add to the validations Vector
      list.addElement(jsValidation);

      // Get the currently mapped index
      localIndex = IntegerUtils.getInteger(list.size() - 1);

      // Add to the map
      map.put(javaValidation, localIndex);
    }

    return localIndex;
  }

  static private void _addNameMapping(
    RenderingContext context,
    String generatedName,
    String formID
    )
  {
    // Just add the string mapping...
    _getNameMap(context, true).put(generatedName, formID);
  }

  static private String _escapeJavaScript(String text)
  {
    if (text == null)
      return null;

    // The extra 16 characters leave room for a few escapes before the buffer grows.
    StringBuffer buffer = new StringBuffer(text.length() + 16);
    for (int i = 0; i < text.length(); i++)
    {
      char ch = text.charAt(i);
      switch (ch)
      {
        case '\\': buffer.append("\\\\"); break;
        case '"':  buffer.append("\\\""); break;
        case '\'': buffer.append("\\'");  break;
        case '\n': buffer.append("\\n");  break;
        case '\r': buffer.append("\\r");  break;
        default:
          if ((ch < 0x20) || (ch == '<') || (ch == '>') || (ch == '&') ||
              (ch == '\u2028') || (ch == '\u2029'))
          {
            String hex = Integer.toHexString(ch);
            buffer.append("\\u");
            for (int j = hex.length(); j < 4; j++)
              buffer.append('0');
            buffer.append(hex);
          }
          else
          {
            buffer.append(ch);
          }
      }
    }

    return buffer.toString();
  }

  /**
   * The map is dropped and the list emptied in place, which restarts error-format indices at 0.
   */
  static private void _clearErrorFormatInfo(RenderingContext context)
  {
    // Just clear the map and the vector
    setRenderingProperty(context, _ERROR_FORMAT_MAP_KEY, null);
    Vector list = _getErrorFormatList(context, false);
    if (list != null)
      list.removeAllElements();
  }


  static private void _clearFormValidatorsInfo(RenderingContext context)
  {
    Vector list = _getFormValidatorsInfo(context, false);
    if (list != null)
      list.removeAllElements();
  }

  static private void _clearLabelMap(RenderingContext context)
  {
    // Just clear the label map...
    setRenderingProperty(context, _LABEL_MAP_KEY, null);
  }

  static private void _clearNameMap(RenderingContext context)
  {
    // Just clear the name map...
    setRenderingProperty(context, _NAME_MAP_KEY, null);
  }

  static private void _clearValidatedInputList(RenderingContext context)
  {
    Vector list = _getValidatedInputList(context, false);
    if (list != null)
      list.removeAllElements();
  }

  static private void _clearValidationInfo(RenderingContext context)
  {
    // Just clear the validation information...
    setRenderingProperty(context, _VALIDATION_MAP_KEY, null);

    Vector list = _getValidationList(context, false);
    if (list != null)
      list.removeAllElements();
  }

  static private Vector _getErrorFormatList(
    RenderingContext context,
    boolean create
    )
  {

    Vector vector = (Vector)
      getRenderingProperty(context, _ERROR_FORMAT_LIST_KEY);

    // With create false, this returns null when nothing was stored yet. The other getters behave
    // the same, except _getFormValidatorsInfo.
    if ((vector == null) && create)
    {
      // Sized at 31 elements
      vector = new Vector(31);
      setRenderingProperty(context, _ERROR_FORMAT_LIST_KEY, vector);
    }

    return vector;
  }

  static private Dictionary _getErrorFormatMap(
    RenderingContext context,
    boolean create
  )
  {
    Dictionary dictionary = (Dictionary)
      getRenderingProperty(context, _ERROR_FORMAT_MAP_KEY);

    if ((dictionary == null) && create)
    {
      // Sized at 31 elements
      dictionary = new Hashtable(31);
      setRenderingProperty(context, _ERROR_FORMAT_MAP_KEY, dictionary);
    }

    return dictionary;
  }

  static private Vector _getFormValidatorsInfo(
    RenderingContext context,
    boolean create
    )
  {
    Vector vector = (Vector)
      getRenderingProperty(context, _FORM_VALIDATORS_INFO_KEY);

    // created regardless of the create flag
    if (vector == null)
    {
      vector = new Vector();
        setRenderingProperty(context, _FORM_VALIDATORS_INFO_KEY, vector);
    }

    return vector;
  }

  static private Dictionary _getLabelMap(
    RenderingContext context,
    boolean create
    )
  {
    Dictionary dictionary = (Dictionary)
      getRenderingProperty(context, _LABEL_MAP_KEY);

    if ((dictionary == null) && create)
    {
      dictionary = new Hashtable();
      setRenderingProperty(context, _LABEL_MAP_KEY, dictionary);
    }

    return dictionary;
  }

  static private Dictionary _getNameMap(
    RenderingContext context,
    boolean create
    )
  {
    Dictionary dictionary = (Dictionary)
      getRenderingProperty(context, _NAME_MAP_KEY);

    if ((dictionary == null) && create)
    {
      dictionary = new Hashtable();
      setRenderingProperty(context, _NAME_MAP_KEY, dictionary);
    }

    return dictionary;
  }

  static private Vector _getValidatedInputList(
    RenderingContext context,
    boolean create
    )
  {

    Vector vector = (Vector)
      getRenderingProperty(context, _VALIDATED_INPUT_LIST_KEY);

    if ((vector == null) && create)
    {
      vector = new Vector();
      setRenderingProperty(context, _VALIDATED_INPUT_LIST_KEY, vector);
    }

    return vector;
  }

  static private Vector _getValidationList(
    RenderingContext context,
    boolean create
    )
  {

    Vector vector = (Vector)
      getRenderingProperty(context, _VALIDATION_LIST_KEY);

    if ((vector == null) && create)
    {
      // Sized at 31 elements
      vector = new Vector(31);
      setRenderingProperty(context, _VALIDATION_LIST_KEY, vector);
    }

    return vector;
  }

  static private Dictionary _getValidationMap(
    RenderingContext context,
    boolean create
    )
  {
    Dictionary dictionary = (Dictionary)
      getRenderingProperty(context, _VALIDATION_MAP_KEY);

    if ((dictionary == null) && create)
    {
      // Sized at 31 elements
      dictionary = new Hashtable(31);
      setRenderingProperty(context, _VALIDATION_MAP_KEY, dictionary);
    }

    return dictionary;
  }



  //
  // Renderer implementation
  //

  /**
   * Creates a FormRenderer.
   */
  public FormRenderer()
  {
    // Does nothing
  }


  /**
   * Returns the element name
   */
  @Override
  protected String getElementName( RenderingContext context, UINode node)
  {
    return "form";
  }


  /**
   * Renders the needed form values, then the script with the form's
   * name mappings, validations, labels and error formats.
   */
  @Override
  protected void postrender(RenderingContext context, UINode node )
    throws IOException
  {
    // Render the needed values of the form
    FormValueRenderer.__renderNeededValues(
      context,(String)node.getAttributeValue(context, "name"));

    super.postrender(context, node);

    OutputMethod out = context.getOutputMethod();
    String formName = getNodeName(context, node);
    // Without a node name, no script is written. Only the form-validator list is cleared below,
    // and the other accumulators stay in the context.
    if (formName != null)
    {
      out.startElement("script");

      /*****************************************************************
       *                                                               *
       * Rendering family of Name to ID mapping                        *
       *                                                               *
       *****************************************************************/

      Dictionary nameMap = _getNameMap(context, false);
      if (nameMap != null)
      {
        // Hashtable key order is unspecified, so the entries come out in no fixed order. The
        // script only looks them up by key.
        Enumeration generatedNames = nameMap.keys();

        // For form "f1" this writes: var _f1_NameToID={"gen":"id"};
        out.writeRawText("var _");
        out.writeRawText(formName);
        out.writeRawText("_NameToID={");

        boolean first = true;
        while (generatedNames.hasMoreElements())
        {

          if (first)
            first = false;
          else
            out.writeRawText(",");


          String generatedName = (String) generatedNames.nextElement();

          out.writeRawText("\"");
          out.writeRawText(_escapeJavaScript(generatedName));
          out.writeRawText("\"");
          out.writeRawText(":\"");
          out.writeRawText(
            _escapeJavaScript((String) nameMap.get(generatedName)));
          out.writeRawText("\"");
        }

        out.writeRawText("};");

        _clearNameMap(context);
      }

      /*****************************************************************
       *                                                               *
       * Rendering Family of Individual Input Validations              *
       *                                                               *
       *****************************************************************/

      Vector validations = _getValidationList(context, false);
      int validationCount = (validations != null)? validations.size() : 0;
      if (validationCount != 0)
      {
        out.writeRawText("var _");
        out.writeRawText(formName);
        out.writeRawText("_Validations=[");

        // Ok, need to render the Vector values
        boolean first = true;
        for( int i = 0;
             i < validationCount;
             i++)
        {
          // The array position of each entry is the index stored in validator entries, so the
          // order must match the list.
          String validation = (String) validations.elementAt(i);

          if (first)
            first = false;
          else
            out.writeRawText(",");

          out.writeRawText("\"");
          out.writeRawText(validation);
          out.writeRawText("\"");
        }

        out.writeRawText("];");

        // clearing up information...
        _clearValidationInfo(context);
      }


      /*****************************************************************
       *                                                               *
       * Rendering Family of Form-wide Validations                     *
       *                                                               *
       *****************************************************************/

      out.writeRawText("function _");
      out.writeRawText(formName);

      Vector formValidators = _getFormValidatorsInfo(context, false);
      int formValidatorCount =
        (formValidators != null) ? formValidators.size() : 0;

     /*---------------------------------------------------------------

      A validator entry is a set of the following:
       ( ) Index of the validation
       ( ) Name of the input
       ( ) Error message (index)
       ( ) Required on validation? [0 = false, 1 = true] (as a string)

     ---------------------------------------------------------------------*/

      if (formValidatorCount != 0)
      {

        // Let's render Form Validating Vector
        //PHASE 1 : Prepare our multivalidator with the validations
        out.writeRawText("Validater(form){var failures = _multiValidate" +
                         "(form,[");

        boolean firstElement = true;

        // Each step consumes one four-element entry, written as for example 0,"city",2,1. The list
        // size must be a multiple of four.
        for (int i = 0; i < formValidatorCount; i += 4)
        {
          if (firstElement)
            firstElement = false;
          else
            out.writeRawText(",");

          // Get information and write it out
          out.writeRawText( formValidators.elementAt(i).toString());
          out.writeRawText(",\"");
          out.writeRawText(
            _escapeJavaScript(formValidators.elementAt(i + 1).toString()));
          out.writeRawText("\",");
          out.writeRawText
            (IntegerUtils.getString( // Get String REP of the index to render
              ((Integer) formValidators.elementAt(i + 2)).intValue()));
          out.writeRawText( ",");
          // The "0" or "1" flag is written unquoted, so the script receives a number.
          out.writeRawText( (String) formValidators.elementAt(i + 3));
        }

        // PHASE 2 : Report any failures
        out.writeRawText("]);if (failures.length>0){alert('");

        // localization of basic error message
        out.writeRawText(
           _escapeJavaScript(getTranslatedString(context, "FORM_SUBMIT_ERRORS")));
        out.writeRawText("'+failures);return false;}else{return true;}}");

      }
      else
      {
        out.writeRawText("Validater(form){return true;}");
      }

      Vector inputs = _getValidatedInputList(context, false);
      int inputCount = (inputs != null)? inputs.size() : 0;
      if (inputCount > 0)
      {
        // OK, we need to dump out a mapping Vector. Get the labels...
        Dictionary labelMap = _getLabelMap(context, false);
        // Labels are written, and the label map and input list cleared, only when there is both a
        // validated input and a label map.
        if (labelMap != null)
        {
          // Render labels object
          out.writeRawText("var _");
          out.writeRawText(getNodeName(context, node));
          out.writeRawText("_Labels={");


          boolean first = true;
          for( int i = 0;
               i < inputCount;
               i++)
          {
            String anID = (String) inputs.elementAt(i);
            // Removing rather than getting means an ID listed twice emits its label only once.
            String label = (String) labelMap.remove(anID);

            // Inputs without labels are skipped
            if (label != null)
            {
              if (first)
                first = false;
              else
                out.writeRawText(",");

              out.writeRawText("\"");
              out.writeRawText(_escapeJavaScript(anID));
              out.writeRawText("\"");
              out.writeRawText(":\"");
              out.writeRawText(_escapeJavaScript(label));
              out.writeRawText("\"");
            }
          }

          out.writeRawText("};");

          _clearLabelMap(context);
          _clearValidatedInputList(context);
        }
      }

      /**********************************************************
       * Rendering error formats
       **********************************************************/

      Vector errorFormats = _getErrorFormatList(context, false);
      // Error formats are not cleared here, so indices from __addErrorFormat keep matching this
      // array for later forms rendered with this context.
      int errorCount = (errorFormats != null)?
          errorFormats.size() : 0;
      if (errorCount > 0)
      {
        out.writeRawText("var _");
        out.writeRawText(getNodeName(context, node));
        out.writeRawText("_Formats=[");

        // for each element, render...
        boolean first = true;
        for (int i = 0 ; i < errorCount;i++)
        {
          String jsFormat = (String) errorFormats.elementAt(i);
          if (first)
            first = false;
          else
            out.writeRawText(",");

          out.writeRawText("'");
          out.writeRawText(jsFormat);
          out.writeRawText("'");
        }

        out.writeRawText("];");
      }

      out.endElement("script");
    }

    // take care of clearing information, if needs to...
    _clearFormValidatorsInfo(context);
  }


  /**
   * Adds the core script library before rendering.
   */
  @Override
  protected void prerender(RenderingContext context, UINode node)
    throws IOException
  {
    BaseLAFUtils.addLib(context, "MarlinCore");
    super.prerender(context, node);
  }


  /**
   * Renders form attributes: action, target, method and, for uploads,
   * enctype.
   */
  @Override
  protected void renderAttributes( RenderingContext context, UINode node )
     throws IOException
  {
    super.renderAttributes(context, node);


    // action attribute
    renderAttribute(context,node,"action","destination");

    // target atttribute
    renderAttribute(context,node,"target","targetFrame");

    // method attribute
    Object usesUploadValue = node.getAttributeValue(context, "usesUpload");

    // Only Boolean.TRUE enables uploads. Then method is forced to POST whatever "method" says,
    // since a multipart/form-data body can only be sent with POST.
    if (Boolean.TRUE.equals(usesUploadValue))
    {
        // we use enctype and method attribute in case uploads are on
        renderAttribute(context,"method","POST");
        renderAttribute(context,"enctype","multipart/form-data");
    }
    else
    {
        renderAttribute(context,node,"method","method","GET");
    }
  }
}
