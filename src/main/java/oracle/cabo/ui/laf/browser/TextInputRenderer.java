/*
 * Renders a text field as an input or textarea element, or as read-only text when the node is not
 * rendered as an element. Prerender registers the node's client validators with the enclosing form
 * before the inherited prerender runs. An onBlur validator becomes a _validateField handler built
 * by getOnBlur. An onSubmit validator and a required flag become form-level checks that address
 * the field as document.form.field.value. Attribute rendering picks the column count, element type
 * and value.
 */
package oracle.cabo.ui.laf.browser;

import java.io.IOException;

import oracle.cabo.share.agent.Agent;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.validate.ClientValidater;
import oracle.cabo.ui.validate.DecimalValidater;
import oracle.cabo.ui.validate.NonEmptyValidater;

/**
 * Renderer for text inputs and text areas.
 * 
 */

public class TextInputRenderer extends FormElementRenderer
{

  protected String getElementName(RenderingContext ctx, UINode node)
  {
    return FormElementRenderer.renderAsElement(ctx, node)
      ? (_isTextArea(ctx, node) ? "textarea" : "input") : null;
  }

  /**
   * A node is a textarea when rows exceeds 1 or any wrap value is set; for example, rows 1 with no
   * wrap yields an input.
   */
  private boolean _isTextArea(RenderingContext ctx, UINode node)
  {
    Integer rowsObj = (Integer) node.getAttributeValue(ctx, "rows");

    if (rowsObj != null)
    {
      if (rowsObj.intValue() > 1)
      {
        return true;
      }
    }

    // Check for wrap attribute
    String wrapObj = (String) node.getAttributeValue(ctx, "wrap");

    if (wrapObj != null)
    {
      return true;
    }

    return false;
  }

  /**
   * Return the columns attribute of a TextInput node.
   * 
   * @param ctx Rendering context
   * @param node UINode
   */
  protected Object getColumns(RenderingContext ctx, UINode node)
  {
    return node.getAttributeValue(ctx, "columns");
  }

  /**
   * Selects which argument form of _validateField() getOnBlur() emits.
   */

  protected boolean isNextSibOK()
  {
    return false;
  }

  protected String getOnBlur(RenderingContext ctx, UINode node)
  {
    ClientValidater validater = getOnBlurValidater(ctx, node);

    if (validater == null)
    {
      return null;
    }

    // The validator's inline check is written against input.value; getOnBlur returns null when
    // there is no validator or it yields no check, so no handler is added.
    String expression = "input.value";
    String inline = (String) validater.getValidation(ctx, node, expression);

    if (inline == null)
    {
      return null;
    }

    // The check and its error format are registered with the form, which returns ids; the handler
    // refers to them only by id.
    Integer id = FormRenderer.__addValidation(ctx, inline);

    Integer fmtObj = FormRenderer.__addErrorFormat(ctx,
      validater.getValidationFormat(ctx, node, expression));

    StringBuffer onBlur = new StringBuffer(40);

    // req is true when the field is not required; any value other than "no" is treated as required
    // here.
    boolean req = "no".equals(getRequired(ctx, node));

    onBlur.append("_validateField(this,");
    onBlur.append(id);
    onBlur.append(',');
    onBlur.append(fmtObj);

    // For example, ids 3 and 2 on a field that is not required give _validateField(this,3,2) in
    // the short form and _validateField(this,3,2,0,1) in the long form; a required field gets
    // ",1)" or ",1,1)" instead.
    if (isNextSibOK())
    {
      onBlur.append(req ? ",0,1)" : ",1,1)");
    }
    else
    {
      onBlur.append(req ? ")" : ",1)");
    }

    return onBlur.toString();
  }

  protected ClientValidater getOnBlurValidater(
    RenderingContext ctx,
    UINode node)
  {
    return
      (ClientValidater) node.getAttributeValue(ctx, "onBlurValidater");
  }

  protected String getOnFocus(RenderingContext ctx, UINode node)
  {
    String onFocus = super.getOnFocus(ctx, node);

    // onBlur validater: clear the field's validation state on focus
    if (getOnBlurValidater(ctx, node) != null)
    {
      // Focus clears the field's validation state before the inherited focus handler runs.
      StringBuffer buffer = new StringBuffer("_unvalidateField(this);");
      buffer.append(onFocus);
      return buffer.toString();
    }

    return onFocus;
  }

  protected ClientValidater getOnSubmitValidater(
    RenderingContext ctx,
    UINode node)
  {
    return
      (ClientValidater) node.getAttributeValue(ctx, "onSubmitValidater");
  }

  protected String getDefaultStyleClass(RenderingContext ctx, UINode node)
  {
    return _isNumericField(ctx, node) ? "OraFieldNumber" : "OraFieldText";
  }

  protected String getDefaultDisabledStyleClass(
    RenderingContext ctx,
    UINode node)
  {
    return
      _isNumericField(ctx, node) ? "OraFieldNumberDisabled" : "OraFieldTextDisabled";
  }

  /**
   * Return the "text" attribute of the TextInput node.
   * 
   * @param ctx Rendering context
   * @param node UINode
   */
  protected Object getText(RenderingContext ctx, UINode node)
  {
    return node.getAttributeValue(ctx, "text");
  }

  protected void prerender(RenderingContext ctx, UINode node)
    throws IOException
  {
    // Validation is registered only when the node renders as a real element.
    if (FormElementRenderer.renderAsElement(ctx, node))
    {
      ClientValidater clientValidater = getOnBlurValidater(ctx, node);

      if (clientValidater != null)
      {
        clientValidater.writeDependencies(ctx, node);
        // The onBlur validator's script dependencies are written and the field is recorded as a
        // validated input of the form.
        FormRenderer.__addValidatedInput(ctx, node);
      }

      clientValidater = getOnSubmitValidater(ctx, node);
      String required = getRequired(ctx, node);
      // Only the exact value "yes" counts as required for submit-time checks.
      boolean isrequired = "yes".equals(required);

      // Only proceed to create the _addFormValidatorInfo()
      // if we really need to        
      if (isrequired || clientValidater != null)
      {
        String formName = getParentFormName(ctx, node);
        String nodeName = getNodeName(ctx, node);

        // Without both the form name and the field name no submit-time check can be addressed, so
        // nothing is registered.
        if (formName == null || nodeName == null)
        {
        }
        else
        {
          if (clientValidater != null)
          {
            // The last flag is true when required is "yes" or "no" and false for any other value.
            _addOnSubmitValidater(
              ctx,
              node,
              clientValidater,
              formName,
              nodeName,
              (isrequired) || "no".equals(required));
          }

          if (isrequired)
          {
            // A required field also gets a non-empty check, registered after the node's own submit
            // validator.
            _addOnSubmitValidater(
              ctx,
              node,
              NonEmptyValidater.getNonEmptyValidater(),
              formName,
              nodeName,
              false);
          }

          FormRenderer.__addValidatedInput(ctx, node);
        }
      }
    }

    // The inherited prerender runs only after validation is registered.
    super.prerender(ctx, node);
  }

  static private void _addOnSubmitValidater(
    RenderingContext ctx,
    UINode node,
    ClientValidater clientValidater,
    String formName,
    String nodeName,
    boolean defaultValidRequired) throws IOException
  {
    // Dependencies are written even when the validator yields no check.
    clientValidater.writeDependencies(ctx, node);

    StringBuffer buffer = new StringBuffer(40);
    buffer.append("document.");
    buffer.append(formName);
    buffer.append('.');
    buffer.append(nodeName);
    buffer.append(".value");
    // For form f1 and field name this gives document.f1.name.value.
    String vexpression = buffer.toString();

    String validation =
      (String) clientValidater.getValidation(ctx, node, vexpression);

    // A null check registers nothing with the form.
    if (validation != null)
    {
      Integer format = FormRenderer.__addErrorFormat(ctx,
        clientValidater.getValidationFormat(ctx, node, vexpression));

      FormRenderer.__addFormValidatorInfo(
        ctx,
        validation,
        nodeName,
        format,
        defaultValidRequired);
    }
  }

  static private final int _DEFAULT_COLUMNS = 30;

  /**
   * Renders all attributes on a text input node. 
   */

  protected void renderAttributes(RenderingContext ctx, UINode node)
    throws IOException
  {
    super.renderAttributes(ctx, node);

    boolean isTextArea = _isTextArea(ctx, node);
    Agent agent = ctx.getAgent();
    int agentApp = agent.getAgentApplication();
    boolean isPointBased;

    // Agent application 1 or 3 together with agent OS 1 halves the column count.
    if (agentApp == 1 || 
        agentApp == 3)
    {
      isPointBased = true;
    }
    else
    {
      isPointBased = false;
    }

    Object columnsObj = getColumns(ctx, node);
    int agentOS = agent.getAgentOS();
    boolean isWindowsIE = isPointBased && (agentOS == 1);

    if (columnsObj == null)
    {
      // A missing columns attribute gives 30, or 15 for that agent.
      int defaultColumns =
        (isWindowsIE) ? (_DEFAULT_COLUMNS / 2) : _DEFAULT_COLUMNS;

      columnsObj = BLAFRenderer.getInteger(defaultColumns);
    }
    else if (isWindowsIE && columnsObj instanceof Integer)
    {
      // Halving rounds up: 21 columns become (21+1)/2 = 11; a value that is not an Integer passes
      // unchanged.
      int newColumns = ((((Integer) columnsObj).intValue()) + 1) / 2;

      columnsObj = BLAFRenderer.getInteger(newColumns);
    }

    // Render the columns
    renderAttribute(ctx, isTextArea ? "cols" : "size", columnsObj);

    // Textareas get rows, defaulting to 5, and wrap; inputs get type, maxlength and value instead.
    if (isTextArea)
    {
      // Render rows
      renderAttribute(ctx, node, "rows", "rows", BLAFRenderer.getInteger(5));

      // Render wrap
      renderAttribute(ctx, node, "wrap", "wrap");
    }
    else
    {

      // Is secret?
      if (Boolean.TRUE.equals(node.getAttributeValue(ctx, "secret")))
      {
        // secret equal to Boolean.TRUE makes a password field; any other value, including null,
        // makes a text field.
        renderAttribute(ctx, "type", "password");
      }
      else
      {
        renderAttribute(ctx, "type", "text");
      }

      // Render maximum length
      renderAttribute(ctx, node, "maxlength", "maximumLength");

      // Render value
      renderAttribute(ctx, "value", getText(ctx, node));
    }
  }

  protected void renderContent(RenderingContext ctx, UINode node)
    throws IOException
  {
    // Create the content. Render the appropriate
    // content depending on whether it is a single line

    boolean renderAsElement =
      FormElementRenderer.renderAsElement(ctx, node);

    // As an element, a textarea's text becomes its body and an input has no body; otherwise the
    // text is shown read-only.
    if (_isTextArea(ctx, node))
    {
      if (renderAsElement == false)
      {
        // Read-only textarea text is wrapped in pre.
        ctx.getOutputMethod().startElement("pre");
      }

      renderText(ctx, node);

      if (renderAsElement == false)
      {
        ctx.getOutputMethod().endElement("pre");
      }
    }
    else // single line
    {
      // Read-only secret values are never shown.
      if (renderAsElement == false &&
        !Boolean.TRUE.equals(node.getAttributeValue(ctx, "secret")))
      {
        renderFormElementText(ctx, node);
      }
    }
  }

  /**
   * Render the event handlers
   */
  protected void renderEventHandlers(RenderingContext ctx, UINode node)
    throws IOException
  {
    super.renderEventHandlers(ctx, node);

    renderAttribute(ctx, node, "onchange", "onChange");
    renderAttribute(ctx, node, "onselect", "onSelect");
  }

  protected String getRequired(RenderingContext ctx, UINode node)
  {
    // A missing required attribute counts as "no".
    String required = (String) node.getAttributeValue(ctx, "required");

    if (required == null)
    {
      required = "no";
    }

    return required;
  }

  private boolean _isNumericField(RenderingContext ctx, UINode node)
  {
    // Either validator being a DecimalValidater selects the number style classes.
    return (getOnBlurValidater(ctx, node) instanceof DecimalValidater) ||
      (getOnSubmitValidater(ctx, node) instanceof DecimalValidater);
  }

}
