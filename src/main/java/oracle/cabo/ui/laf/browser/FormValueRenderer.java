package oracle.cabo.ui.laf.browser;

import java.io.IOException;
import java.util.Vector;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;

/**
 * Renders hidden form values and the script that resets them.
 */
public class FormValueRenderer extends BLAFRenderer
{
  /**
   * Queues a field name that this form still has to emit as a hidden input; a name already queued
   * is not added again.
   */
  static void __addNeededValue(
    RenderingContext context,
    String          value)
  {
    _addValue(context, value, _NEEDED_NAMES);
  }


  /**
   * Records a name already written as a hidden input, so __renderNeededValues skips it.
   */
  static void __addRenderedValue(
    RenderingContext context,
    String          value)
  {
    _addValue(context, value, _RENDERED_NAMES);
  }


  /**
   * Given a context, render the set of hidden form fields
   * that need to be rendered by the form.
   */
  static void __renderNeededValues(
    RenderingContext context,
    String          formName
    ) throws IOException
  {
    // The lookups here never create the vectors; null means nothing was recorded for that list.
    Vector namesNeeded = _getNameVector(context, _NEEDED_NAMES, false);
    Vector namesRendered = _getNameVector(context, _RENDERED_NAMES, false);

    StringBuffer sb = null;
    OutputMethod om = context.getOutputMethod();

    if (namesNeeded != null)
    {
      // Walk the needed names from last to first.
      for (int i = namesNeeded.size() - 1; i >= 0; i--)
      {
        String name = (String)namesNeeded.elementAt(i);

        // If this name is also in the list of names that have already been
        // rendered, then skip it.
        if ((namesRendered == null) ||
            !namesRendered.contains(name))
        {
          if (sb == null)
          {
            // This is only a capacity hint. Each remaining entry counts as 5 + 15 + 13 = 33
            // characters, so i = 2 adds 66. Longer names just make the buffer grow.
            sb = new StringBuffer( // leave some margin:
              _RESET_FUNCTION_ONE.length() +
              (2 * formName.length()) +
              _RESET_FUNCTION_FOUR.length() +
              _RESET_FUNCTION_FIVE.length() +
              (i * (_RESET_FUNCTION_SIX.length() +
                    _DEFAULT_FIELD_NAME_LENGTH +
                    _RESET_FUNCTION_SEVEN.length())) +
              _RESET_FUNCTION_EIGHT.length()
                               );
            // Builds "function _resetHiddenValues$<form>() { var form = document.forms['<form>'];
            // ". formName is inserted as is into both the function name and the quoted lookup.
            sb.append(_RESET_FUNCTION_ONE);
            sb.append(formName);
            sb.append(_RESET_FUNCTION_FOUR);
            sb.append(formName);
            sb.append(_RESET_FUNCTION_FIVE);
          }
          // Each emitted field adds "form.<name>.value = ''; " to the function body.
          sb.append(_RESET_FUNCTION_SIX);
          sb.append(name);
          sb.append(_RESET_FUNCTION_SEVEN);


          // Go ahead and render them.
          om.startElement("input");
          om.writeAttribute("type", "hidden");
          om.writeAttribute("name", name);
          om.endElement("input");
        }
      }

      // Before we exit, clear all the info we've gathered.
      if (namesRendered != null)
        namesRendered.setSize(0);
      // The vectors are emptied rather than removed. The next form in the same context starts with
      // empty lists, and _addValue reuses the same vectors.
      namesNeeded.setSize(0);
    }
    else
    {
      // No names needed.  If we rendered names, then do the reset.
      if (namesRendered != null)
      {
        // With nothing needed but something rendered, a function with an empty body is still
        // written, so the function exists for this form. When neither list exists, no script is
        // written at all.
        sb = new StringBuffer( _RESET_FUNCTION_ONE.length() +
                               formName.length() +
                               _RESET_FUNCTION_EMPTY.length() +
                               _RESET_FUNCTION_EIGHT.length() );
        sb.append(_RESET_FUNCTION_ONE);
        sb.append(formName);
        sb.append(_RESET_FUNCTION_EMPTY);

        // Clear the rendered names so a later form starts afresh.
        namesRendered.setSize(0);
      }
    }

    // Render the script that takes care of cleaning up the form fields
    // for this form.
    if (sb != null)
    {
      // Closes the function body for both branches.
      sb.append(_RESET_FUNCTION_EIGHT);
      om.startElement("script");
      om.writeRawText(sb.toString());
      om.endElement("script");
    }
  }

  /**
   * Given a context, add a value to the context's list.
   */
  private static void _addValue(
    RenderingContext context,
    String          value,
    String          namesKey
    )
  {
    // The first add creates the list; contains() keeps each name at most once.
    Vector names = _getNameVector(context, namesKey, true);
    if (!names.contains(value))
      names.addElement(value);
  }

  /**
   * Returns the vector in the provided context stored with the key
   * <code>namesKey</code>.
   * If a vector is not found in the provided context,
   * then one will be created if <code>createIfNonexistent</code> is true.
   * If not, then null is returned.
   */
  private static Vector _getNameVector(
    RenderingContext  context,
    String            namesKey,
    boolean           createIfNonexistent)
  {
    // A value under this key that is not a Vector counts as absent. When creating, it is replaced.
    Object o = getRenderingProperty(context, namesKey);
    if (o instanceof Vector)
    {
      return (Vector)o;
    }
    else if (createIfNonexistent)
    {
      Vector v = new Vector();
      setRenderingProperty(context, namesKey, v);
      return v;
    }
    return null;
  }

  // Property name for vector of needed values.
  private static final String _NEEDED_NAMES   = "NeededFormValues";
  // Property name for vector of rendered values.
  private static final String _RENDERED_NAMES = "RenderedFormValues";

  // The initial part of the script needed to reset hidden field values
  private static final String _RESET_FUNCTION_ONE = "function _resetHiddenValues$";

  // The signature part of the beginning of the script needed to reset hidden field values
  private static final String _RESET_FUNCTION_SIG_START = "_resetHiddenValues$";

  // The signature part of the end of the script needed to reset hidden field values
  private static  final String _RESET_FUNCTION_SIG_END = "(); ";

  // Part Four of the script needed to reset hidden values
  private static final String _RESET_FUNCTION_FOUR = "() { var form = document.forms['";

  // Part Five of the script needed to reset hidden values
  private static final String _RESET_FUNCTION_FIVE = "']; ";

  // Part Six of the script needed to reset hidden values
  private static final String _RESET_FUNCTION_SIX = "form.";

  // Part Seven of the script needed to reset hidden values
  private static final String _RESET_FUNCTION_SEVEN = ".value = ''; ";

  // Part Eight of the script needed to reset hidden values
  private static final String _RESET_FUNCTION_EIGHT = "} ";

  // Empty reset function.
  private static final String _RESET_FUNCTION_EMPTY = "() {";

  // Number of characters to assume that field names will be.
  private static final int _DEFAULT_FIELD_NAME_LENGTH = 15;

  @Override
  protected String getElementName(
    RenderingContext context,
    UINode           node)
  {
    return "input";
  }

  @Override
  protected void renderAttributes(
    RenderingContext context,
    UINode           node) throws IOException
  {
    super.renderAttributes(context, node);
    context.getOutputMethod().writeAttribute("type", "hidden");
    renderAttribute(context, node, "value", "value");

    // Record the name as rendered, so it isn't rendered again.
    String name = getNodeName(context, node);
    if (name != null)
    {
      // The transformed name is recorded, so a needed name is skipped only if it was queued in the
      // same transformed form.
      __addRenderedValue(context, context.transformName(name));
    }
  }
}
