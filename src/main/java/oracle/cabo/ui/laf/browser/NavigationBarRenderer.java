package oracle.cabo.ui.laf.browser;

import java.io.IOException;

import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.ui.BaseMutableUINode;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.TextNode;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;

/**
 * Render marlin:navigationBar for BLAF.
 *
 * The new value (and, for blocks, the size) is submitted either with an
 * HTML form submission or with a URL fetch.
 *
 * UI design:
 *
 * A navBar renders itself as two areas: a range and navigation controls.
 * The range displays the "current" state,  and the navigation controls reflect
 * where you can go either forward or backward.
 *
 * All items that may be rendered are:
 *   - Range
 *       + View-only range (styledText)
 *       + Choice list of all blocks
 *   - Navigation controls
 *       + Multi-item
 *          o Back and Next text may be a link or styledText
 *          o Back and Next arrows may be links or not
 *       + Single-item
 *          o [ < Back ] button
 *          o [ Next > ] button
 */
public class NavigationBarRenderer extends BLAFRenderer
{
  /**
   * All output is written here; postrender writes nothing, so the whole bar comes from this call.
   */
  @Override
  protected void prerender(
      RenderingContext  context,
      UINode            component) throws IOException
  {
    Integer blockSizeValue = (Integer)component.getAttributeValue(context,
                                                                  "blockSize");
    // An absent blockSize reads as -1, the same as an explicit -1.
    int blockSize = (blockSizeValue != null) ? blockSizeValue.intValue() : -1;

    // Only -1 selects the single-item layout. Zero and other negative sizes take the block path,
    // which then makes no links and an empty range.
    if (blockSize == -1)
    {
      _renderSingleItemNavigator(context, component);
    }
    else
    {
      _renderMultiItemNavigator(context, component, blockSize);
    }
  }


  /**
   * Renders a navigation bar that allows movement to next/previous
   * values in a range by using Next Block and Previous Block links
   * as well as next and previous arrows. Also renders a
   * "current range" indicator of some sort.
   */
  private void _renderMultiItemNavigator(
    RenderingContext  context,
    UINode            component,
    int               blockSize) throws IOException
  {
    Integer valueAttr = (Integer)component.getAttributeValue(context, "value");
    int value = (valueAttr != null) ? valueAttr.intValue() : 1;

    Integer minValueAttr = (Integer)component.getAttributeValue(context,
                                                                "minValue");
    int minValue = (minValueAttr != null) ? minValueAttr.intValue() : 1;

    Integer maxValueAttr = (Integer)component.getAttributeValue(context,
                                                                "maxValue");
    // -1 means the maximum is unknown. The value is then not aligned to a block, a next link is
    // always offered, and the range is plain text instead of a choice list.
    int maxValue = (maxValueAttr != null) ? maxValueAttr.intValue() : -1;
    String destination = (String)component.getAttributeValue(context,
                                                              "destination");
    // A missing destination becomes "", so URL building and the onChange length sum never see
    // null.
    if (destination == null)
      destination = "";

    String sourceName = (String)component.getAttributeValue(context, "name");
    if (sourceName == null)
      sourceName = "";

    // Non-null means the links submit this form through script; null means plain URL navigation.
    String formName = _getFormName(context, component);

    // Now go ahead and begin computing field-length dependent stuff.
    int nblocks = 0;
    int pblocks = 0;
    int pvalue  = 0;
    int nvalue  = 0;

    if (blockSize > 0)
    {
      // Figure out field values first.
      //  - nvalue: The value of the FIRST item in the next block.
      //  - nblocks: The "displayed number" of items in next block.
      //  - pvalue and pblocks: the same for the previous block.
      //
      //  - nvalue and pvalue indicate POSSIBLE VALUES in a navigation option
      //    (ie: value-of-subrange)
      //  - nblocks and pblocks are the NUMBER OF ITEMS in the naviation
      //    options.
      nblocks = blockSize;
      if (maxValue != -1)
      {
        // Align the value (which may point to the middle of a block) to
        // the low value of that block
        value  = ((value - minValue) / blockSize * blockSize + minValue);
        // Items beyond the current block: maxValue 60 leaves 60 - (26 + 24) = 10. Zero or less
        // means this is the last block, so no next link is made.
        nblocks = maxValue - (value + blockSize - 1);
      }

      // Using the correct "value", we can now figure out the previous
      // block. How many items are in the NEXT block? How about the PREVIOUS
      // block? We're assuming the last block may only have 1 item (forex).
      pblocks = value - minValue;

      // The next block never shows more than blockSize items. This only changes anything when
      // maxValue is known.
      if (nblocks > blockSize)
        nblocks = blockSize;

      // The previous count is the number of items before value, capped at one block. With value 26
      // and minValue 1 it is 25. A value at or below minValue leaves it zero or negative, so there
      // is no previous link. Without a known maximum the value is unaligned, so value 10 gives a
      // short previous block of 9.
      if (pblocks > blockSize)
        pblocks = blockSize;

      // Establish the correct value groups for the next value
      // and previous values.
      pvalue  = value - pblocks;
      // pvalue starts the previous block (26 - 25 = 1) and nvalue the next (26 + 25 = 51). Both
      // stay 0 when blockSize is not positive.
      nvalue  = value + blockSize;
    }

    // Set up next activation affordances
    String nOnClick = null;
    String pOnClick = null;
    String nDest = null;
    // A null destination marks a side with nowhere to go; the arrow and text builders then make
    // non-link variants.
    String pDest = null;

    //
    // First check for an HTML form. If we have one, we need to build up
    // on-click links and special form values.
    // 
    if (formName == null)
    {
      // If we aren't using forms, we have very little to do. We're just
      // going to reload the same URL with different parameters
      // (event/source/value/size). If we're at the end of the current range,
      // we'll have "non-links".
      if (pblocks > 0)
        pDest  = _getMultiDestinationURL(destination, sourceName, pvalue, pblocks);

      // nblocks can be negative here when the current block is the last; only a positive count
      // makes a link.
      if (nblocks > 0)
        nDest  = _getMultiDestinationURL(destination, sourceName, nvalue, nblocks);
    }
    else
    {
      // If we're making an on-click link, we're going to have empty
      // destinations. We have to tell the client how to get back to
      // this page, we'll just set up an appropriate onClick value
      // to complete the form.

      // If we're on the previous blocks, we need to build a good onClick
      // value. The form name and target need to be set, as if the user
      // was clicking on a link destination (the form fields need to match
      // the intended URL arguments).
      if (pblocks > 0)
      {
        // An empty but non-null destination still yields a link. Its onClick submits the form and
        // returns false, so the empty href is not followed.
        pDest     = "";
        pOnClick  = _getMultiDestinationSubmit(formName,
                                               sourceName,
                                               pvalue,
                                               pblocks);
      }

      if (nblocks > 0)
      {
        nDest     = "";
        nOnClick  = _getMultiDestinationSubmit(formName,
                                               sourceName,
                                               nvalue,
                                               nblocks);
      }

      // Only render off the hidden fields if we're actually going to make a
      // form submission.

      //
      // Skip the hidden fields when the "skipFields" property is set.
      //
      if (context.getProperty("http://bali.us.oracle.com/cabo/marlin", "skipFields") == null)
      {
        // Registers event, source, value and size as needed form values, and writes the submit
        // script once per rendering context.
        _renderHiddenFields(context, formName, sourceName, true);
      }
    }

    // Get the appropriately leaning navigation images.
    boolean asShown = (isRightToLeft(context) == false);
    // When right-to-left, the previous target is drawn with the next image and next description,
    // and the next target with the previous ones.
    UINode  pNode   = _createArrowImage(context,
                                        asShown, 
                                        pDest, pOnClick,
                                        (formName != null));
    UINode  nNode   = _createArrowImage(context,
                                        !asShown,
                                        nDest, nOnClick,
                                        (formName != null));

    // The text links carry the same destination and script as the arrows beside them.
    UINode  psNode  = _createTextLink(context,
                                      true,  // isPrevious
                                      pDest, pOnClick,
                                      pblocks);
    UINode  nsNode  = _createTextLink(context,
                                      false, // isNext
                                      nDest, nOnClick,
                                      nblocks);
    // The range gets the aligned value, so the choice list selects the current block.
    UINode  rNode   = _createRangeNode(context,
                                       destination, sourceName, formName,
                                       minValue,
                                       value, blockSize,
                                       maxValue);
    // Now that we have all of the indicators in some form, the 
    // rendering is straight-forward...
    OutputMethod  method  = context.getOutputMethod();
    // Seven cells in a fixed order: previous arrow, previous text, spacer, range, spacer, next
    // text, next arrow.
    method.startElement("table");
    method.startElement("tr");

    method.startElement("td");
    method.writeAttribute("valign", "middle");
    pNode.render(context);
    method.endElement("td");
    
    method.startElement("td");
    method.writeAttribute("valign", "middle");
    method.writeAttribute("nowrap", Boolean.TRUE);
    method.startElement("span");
    psNode.render(context);
    method.endElement("span");
    method.endElement("td");

    method.startElement("td");
    renderSpacer(context, 5, 1);
    method.endElement("td");

    method.startElement("td");
    method.writeAttribute("valign", "middle");
    method.writeAttribute("nowrap", Boolean.TRUE);
    rNode.render(context);
    method.endElement("td");

    method.startElement("td");
    renderSpacer(context, 5, 1);
    method.endElement("td");

    method.startElement("td");
    method.writeAttribute("valign", "middle");
    method.writeAttribute("nowrap", Boolean.TRUE);
    nsNode.render(context);
    method.endElement("td");

    method.startElement("td");
    method.writeAttribute("valign", "middle");
    nNode.render(context);
    method.endElement("td");

    method.endElement("tr");
    method.endElement("table");
  }
  /**
   * Renders a simple [ < Back ] [ Next > ] view with the current value
   * between the buttons.
   */
  private void _renderSingleItemNavigator(
          RenderingContext  context,
          UINode            component) throws IOException
  {
    Integer valueAttr = (Integer)component.getAttributeValue(context, "value");
    int value = (valueAttr != null) ? valueAttr.intValue() : 1;

    Integer maxValueAttr = (Integer)component.getAttributeValue(context,
                                                                "maxValue");
    // -1 means no known maximum, so Next is never disabled.
    int maxValue = (maxValueAttr != null) ? maxValueAttr.intValue() : -1;

    String destination = (String)component.getAttributeValue(context,
                                                              "destination");
    if (destination == null)
      destination = "";

    String sourceName = (String)component.getAttributeValue(context, "name");
    if (sourceName == null)
      sourceName = "";

    // Block size -1 makes the range show the step text and the value, plus "of" and the maximum
    // when it is known.
    String rangeString = _getRangeString(context,
                                         value,
                                         -1, // Not using blocks
                                         maxValue);

    // Need to get the targeted form name, if any.
    String formName = _getFormName(context, component);

    // We have two buttons to render, and a little up-front stylizing
    // depending upon whether we're logical first or last, or somewhere
    // in between.

    BaseMutableUINode prevNode = new BaseMutableUINode("http://bali.us.oracle.com/cabo/marlin",
                    "button");
    prevNode.setAttributeValue("_endRounded", Boolean.FALSE);
    prevNode.setAttributeValue("text", getTranslatedString(context, _SINGLE_BACK_TEXT_KEY));
    // No size field is registered: single steps submit only event, source and value. The script is
    // written before the table, ahead of the buttons that call it.
    if (formName != null)
    {
      _renderHiddenFields(context, formName, sourceName, false);
    }

    // And some button setup...
    if (value <= 1)
    {
      // Back is disabled at 1 or below; this layout has no minValue.
      prevNode.setAttributeValue("disabled", Boolean.TRUE);
    }
    else
    {
      // Differentiate between form-based and link-based destinations...
      if (formName == null)
      {
        prevNode.setAttributeValue(
                "destination",
                _getSingleDestinationURL(destination, sourceName, value - 1));
      }
      else
      {
        // An empty destination plus onClick: the script submits value - 1 and returns false.
        prevNode.setAttributeValue("destination", "");
        prevNode.setAttributeValue(
                "onClick",
                _getSingleDestinationSubmit(formName, sourceName, value - 1));
      }
    }

    BaseMutableUINode nextNode = new BaseMutableUINode("http://bali.us.oracle.com/cabo/marlin",
                    "button");
    nextNode.setAttributeValue("_startRounded", Boolean.FALSE);
    nextNode.setAttributeValue("text", getTranslatedString(context, _SINGLE_NEXT_TEXT_KEY));

    // And some button setup...
    if (maxValue != -1 && value >= maxValue)
    {
      // Next is disabled only when a maximum is known and reached; with no maximum it always goes
      // to value + 1.
      nextNode.setAttributeValue("disabled", Boolean.TRUE);
    }
    else
    {
      // Differentiate between form-based and link-based destinations...
      if (formName == null)
      {
        nextNode.setAttributeValue(
                "destination",
                _getSingleDestinationURL(destination, sourceName, value + 1));
      }
      else
      {
        nextNode.setAttributeValue("destination", "");
        nextNode.setAttributeValue(
                "onClick",
                _getSingleDestinationSubmit(formName, sourceName, value + 1));
      }
    }


    // Okay.  UI configured.  Just need to render now.  This will
    // be rendered in a table to ensure that the buttons are rendered
    // flush.
    OutputMethod  method  = context.getOutputMethod();
    // Five cells: back button, spacer, range text, spacer, next button.
    method.startElement("table");
    method.startElement("tr");
    method.startElement("td");
    prevNode.render(context);
    method.endElement("td");
    method.startElement("td");
    renderSpacer(context, 5, 1);
    method.endElement("td");
    method.startElement("td");
    method.startElement("span");
    method.writeAttribute("class", "OraNavBarViewOnly");
    method.writeAttribute("nowrap", Boolean.TRUE);
    method.writeText(rangeString);
    method.endElement("span");
    method.endElement("td");
    method.startElement("td");
    renderSpacer(context, 5, 1);
    method.endElement("td");
    method.startElement("td");
    nextNode.render(context);
    method.endElement("td");
    method.endElement("tr");
    method.endElement("table");
  }



  /**
   * Don't actually generate a postrendering, we already have all we need.
   */
  protected void postrender(RenderingContext context, UINode component)
    throws IOException{}

  /**
   * Creates the previous or next arrow image, wrapped in a link
   * when there is a target.
   */
  private UINode _createArrowImage(
    RenderingContext  context,
    boolean           asShown,
    String            target,
    String            targetAction,
    boolean           isForm)
  {
    // A null target selects the non-link image variant and returns the bare image; otherwise the
    // image is wrapped in a link.
    String imageName = null;
    if (asShown)
    {
      if (target == null)
        imageName = _ARROW_IMAGE_PL_NAME;
      else
        imageName = _ARROW_IMAGE_P_NAME;
    }
    else
    {
      if (target == null)
        imageName = _ARROW_IMAGE_NL_NAME;
      else
        imageName = _ARROW_IMAGE_N_NAME;
    }

    // Perform all image resolution up-front, at creation time
    String sourceURI = getAbsoluteImageURI(context, imageName);

    // Assign all of the appropriate attributes
    BaseMutableUINode node = new BaseMutableUINode("http://bali.us.oracle.com/cabo/marlin",
                       "image");
    node.setAttributeValue("width", IntegerUtils.getInteger(_ARROW_ICON_WIDTH));
    node.setAttributeValue("height", IntegerUtils.getInteger(_ARROW_ICON_HEIGHT));
    node.setAttributeValue("source", sourceURI);
    // The description follows asShown rather than the slot, so it matches the image drawn.
    node.setAttributeValue("shortDesc",
                           getTranslatedString(context,
                                               (asShown) ? _PREVIOUS_DESC_KEY 
                                                         : _NEXT_DESC_KEY));
    if (target == null)
      return node;

    // If we're expected to create a link containing this image, we
    // need to wrap a LINK node around our baby as well.
    BaseMutableUINode result =
        new BaseMutableUINode("http://bali.us.oracle.com/cabo/marlin",
                               "link");

    result.setAttributeValue("destination", target);
    // targetAction is null for URL links and a submit script for form links.
    result.setAttributeValue("onClick", targetAction);

    result.addIndexedChild(node);

    return result;
  }

  /**
   * Return a CHOICE option node which represents either a value or value
   * range. When delivered, we'll just slap these in a big-old list box and
   * be done with it.
   */
  private UINode _createNavigationOption(
      RenderingContext  context,
      boolean           isForm,
      int               value,
      int               blockSize,
      int               maxValue,
      int               currentValue)
  {
    String rangeStr = _getRangeString(context,
                                      value,
                                      blockSize,
                                      maxValue);

    BaseMutableUINode node = new BaseMutableUINode("http://bali.us.oracle.com/cabo/marlin",
                   "option");
    node.setAttributeValue("text", rangeStr);

    // The last block may be short: maxValue 60 and value 51 with blockSize 25 give 10 items, not
    // 25.
    int actualBlockSize = (maxValue - value) + 1;
    if (actualBlockSize > blockSize)
      actualBlockSize = blockSize;

    // Form options hold "51,10", which _navBarSubmit splits at the comma into value and size. URL
    // options hold "51&size=10", which follows the "&value=" that the onChange script appends.
    node.setAttributeValue(
                "value",
                _getMultiDestinationURLEnd(value, actualBlockSize, isForm));

    // If our current value is within our range, mark as 'selected'
    if (currentValue >= value && currentValue <= (value + blockSize - 1))
    {
      // An option is selected when currentValue falls inside its full nominal block, value to
      // value + blockSize - 1.
      node.setAttributeValue("selected", Boolean.TRUE);
    }

    return node;
  }

  /**
   * Return the appropriate (X - Y) range, given the style and targetNode
   */
  private UINode _createRangeNode(
          RenderingContext  context,
          String            destination,
          String            sourceName,
          String            formName,
          int               minValue, // for range pop-up
          int               value,
          int               blockSize,
          int               maxValue)
  {
    UINode node = null;
    
    // Reached only for a non-positive block size; the same shared non-breaking-space node is
    // returned every time.
    if (blockSize <= 0)
    {
      // No block size: just render a non-breaking space.
      node = _getEmptyRangeNode();
    }
    else
    {
      if (maxValue == -1)
      {
        // Without a known maximum value we have an ambiguous 'end'.
        // Just render a big-old text string that describes our position...best
        // we can do at this level.
        String rangeString  = _getRangeString(context,
                                              value,
                                              blockSize,
                                              maxValue);

        BaseMutableUINode result = new BaseMutableUINode("http://bali.us.oracle.com/cabo/marlin",
                       "styledText");
        result.setAttributeValue("text", rangeString);
        result.setAttributeValue("styleClass","OraNavBarViewOnly");
        node = result;
      }
      else
      {
        // With a known maximum every block becomes an option, from minValue upward in blockSize
        // steps. If minValue exceeds maxValue, the list is empty.
        BaseMutableUINode result = new BaseMutableUINode("http://bali.us.oracle.com/cabo/marlin",
                       "choice");
        node = result;
        String onChangeScript = null;

        if (formName == null)
        {
          // Walk the range of values, one block at a time, and
          // create CHOICE options from all of them. For forex, if we have a
          // range of 1 - 250 with a blockSize of 25, we should have 10
          // fields which we list
          for (int i = minValue; i <= maxValue; i+= blockSize)
          {
            UINode optionNode = _createNavigationOption(context,
                                                        false, // No form
                                                        i,
                                                        blockSize,
                                                        maxValue,
                                                        value);
            result.addIndexedChild(optionNode);
          }

          String[] onChangeParams =
          {
            "source",
            sourceName,
            "event",
            "goto"
          };

          // This is only an initial buffer capacity, so a wrong estimate costs a reallocation, not
          // correctness. The script navigates to destination with source and event=goto, then
          // appends "&value=" and the selected option value.
          int onChangeLength =
                      _CHOICE_ON_CHANGE_START.length() +
                      destination.length() +
                      sourceName.length() + 19 + // Parameter names and separators
                      _CHOICE_ON_CHANGE_END.length();

          StringBuffer buff   = new StringBuffer(onChangeLength);
          buff.append(_CHOICE_ON_CHANGE_START);
          appendURLArguments(buff, destination, onChangeParams);
          buff.append(_CHOICE_ON_CHANGE_END);

          onChangeScript = buff.toString();
        }
        else
        {
          // Walk the range of values, one block at a time, and
          // create CHOICE options from all of them. For forex, if we have a
          // range of 1 - 250 with a blockSize of 25, we should have 10
          // fields which we list
          for (int i = minValue; i <= maxValue; i+= blockSize)
          {
            UINode optionNode = _createNavigationOption(context,
                                                        true,
                                                        i,
                                                        blockSize,
                                                        maxValue,
                                                        value);
            result.addIndexedChild(optionNode);
          }

          // Produces _navChoiceSubmit(this, 'form', 'source'). The option value carries both the
          // value and the size.
          int onChangeLength = _CHOICE_ON_CHANGE_FORM_START.length() + 
                               formName.length() + 4 +
                               sourceName.length() + 
                               _CHOICE_ON_CHANGE_FORM_END.length();
          StringBuffer buff  = new StringBuffer(onChangeLength);

          buff.append(_CHOICE_ON_CHANGE_FORM_START);
          buff.append(formName);                  buff.append("', '"); // endQuote + comma + startQuote
          buff.append(sourceName);
          buff.append(_CHOICE_ON_CHANGE_FORM_END);

          onChangeScript = buff.toString();
        }

        result.setAttributeValue("onChange", onChangeScript);
        // Saves the selection on focus, so _navChoiceSubmit can restore it when _navBarSubmit
        // returns false.
        result.setAttributeValue(
                "onFocus",
                _CHOICE_FORM_ON_FOCUS);
      }
    }

    return node;
  }

  /**
   * Builds the Back or Next text: a link when numItems is positive, otherwise styled text with the
   * same style class and no count.
   */
  private UINode _createTextLink(
    RenderingContext  context,
    boolean           isPrevious,
    String            target,
    String            targetAction,
    int               numItems)
  {
    // The  title/destination has been built already.  We just need to
    // create a simple STYLED_TEXT node, OR a LINK if appropriate.

    String displayText = _getBlockString(context, isPrevious, numItems);

    if (numItems > 0)
    {
      // We have a range to move to, create a link to those items.
      // The text to render is already set and the destination too.
      // Just make sure our text version uses the proper style class.
      BaseMutableUINode result =
              new BaseMutableUINode("http://bali.us.oracle.com/cabo/marlin",
                                    "link");
      result.setAttributeValue("text", displayText);
      result.setAttributeValue("destination", target);
      result.setAttributeValue("onClick", targetAction);
      result.setAttributeValue("styleClass","OraNavBarInactiveLink");
      return result;
    }
    else
    {
      BaseMutableUINode result =
          new BaseMutableUINode("http://bali.us.oracle.com/cabo/marlin",
                                "styledText");
      // No items, just a simple text block
      result.setAttributeValue("text", displayText);
      result.setAttributeValue("styleClass", "OraNavBarInactiveLink");
      return result;
    }
  }

  private String _getBlockString(
          RenderingContext  context,
          boolean           previousBlock,
          int               numItems)
  {
    String format = previousBlock
        ? getTranslatedString(context, _MULTI_BACK_TEXT_KEY)
        : getTranslatedString(context, _MULTI_NEXT_TEXT_KEY);
    // A zero or negative count gives an empty count argument to the format.
    String numStr = (numItems > 0 ? IntegerUtils.getString(numItems) : "");
    return formatString(
                 context,
                 format,
                 new String[] {numStr});

  }
  /**
   * One non-breaking-space text node shared by all instances, created on first use.
   */
  private UINode _getEmptyRangeNode()
  {
    if (_sEmptyRangeNode == null)
      _sEmptyRangeNode = new TextNode(NBSP_STRING);
    return _sEmptyRangeNode;
  }

  /**
   * An explicit formName wins. Otherwise the parent form is used unless formSubmitted is
   * explicitly false; an absent formSubmitted counts as true. Null means URL navigation.
   */
  private String _getFormName(
    RenderingContext  context,
    UINode            component)
  {
    // See if we have an explicitly specified form name
    String formName = (String)component.getAttributeValue(context,
                                                          "formName");

    if (formName != null)
      return formName;

    // We may not know our form name yet. Unless form submission is
    // explicitly turned off, look up the hierarchy for a form to 
    // target.
    Boolean formSubmitted = (Boolean)component.getAttributeValue(
                                                 context,
                                                 "formSubmitted");
    if (Boolean.FALSE.equals(formSubmitted) == false)
    {
      formName = getParentFormName(context, component);
    }

    return formName;
  }

  /**
   * Builds _navBarSubmit('form', 'source', 'value', 'size');return false. The value has no comma,
   * so the script keeps the size argument as given.
   */
  private String _getMultiDestinationSubmit(
    String    formName,
    String    sourceName,
    int       value,
    int       sizeValue)
  {
    String valueStr = IntegerUtils.getString(value);
    String sizeStr  = IntegerUtils.getString(sizeValue);

    // This is a much uglier version of a FORM on-click link.  The key
    // differences are in the onClick and the values...no baseURL, just
    // an onClick that uses parameterized form values
    int onClickLength =
        _LINK_ON_CHANGE_FORM_START.length() +
        formName.length() + 4 +          // 4: 2 quotes, a comma, and a space
        sourceName.length() + 4 +        // 4: 2 quotes, a comma, and a space
        valueStr.length() + 4 +          // 4: 2 quotes, a comma, and a space
        sizeStr.length() +
        _LINK_ON_CHANGE_FORM_END.length();

    StringBuffer bldr = new StringBuffer(onClickLength);
    bldr.append(_LINK_ON_CHANGE_FORM_START);
    bldr.append(formName);                  bldr.append("', '");
    bldr.append(sourceName);                bldr.append("', '");
    bldr.append(valueStr);                  bldr.append("', '");
    bldr.append(sizeStr);
    bldr.append(_LINK_ON_CHANGE_FORM_END);
    return bldr.toString();
  }


  /**
   * Query arguments are event=goto, source, value and size, added to url by appendURLArguments.
   */
  private String _getMultiDestinationURL(
    String    url,
    String    sourceName,
    int       value,
    int       sizeValue)
  {
    // This is pretty simple...the event will always be "goto", the
    // value will be an intValue.
    String[] parameters =
    {
      "event",
      "goto",
      "source",
      sourceName,
      "value",
      IntegerUtils.getString(value),   // VALUE
      "size",
      IntegerUtils.getString(sizeValue)
    };

    return appendURLArguments(url, parameters);
  }

  /**
   * Packs a start value and a block size into one option value: "value,size" for the form script,
   * "value&size=size" to extend a URL.
   */
  private String _getMultiDestinationURLEnd(
          int       value,
          int       sizeValue,
          boolean   forForm
  )
  {
    String valueStr = IntegerUtils.getString(value);
    String sizeStr  = IntegerUtils.getString(sizeValue);
    StringBuffer buff;

    if (forForm)
    {
      int length = valueStr.length() + 1 + sizeStr.length(); // X,Y

      buff = new StringBuffer(length);
      buff.append(valueStr);
      buff.append(",");
      buff.append(sizeStr);

    }
    else
    {
      int length = valueStr.length() + 6 + sizeStr.length(); // X&size=Y

      buff = new StringBuffer(length);
      buff.append(valueStr);
      buff.append("&size=");
      buff.append(sizeStr);
    }

    return buff.toString();
  }

  /**
   * Block size -1 fills the format with the step text and the value; otherwise with the first and
   * last values of the block. Slots 2 and 3 get "of" and maxValue only when the maximum is known,
   * and are otherwise left empty.
   */
  private String _getRangeString(
    RenderingContext  context,
    int               value,
    int               blockSizeValue,
    int               maxValue)
  {
    String format;
    String[] arguments;

    if (blockSizeValue == -1)
    {
      // We may not have a format specifying the last possible value.
      // This indicates we only show the current range.
      format = getTranslatedString(context, _SINGLE_RANGE_FORMAT_STRING);
      arguments = new String[] {
                          getTranslatedString(context, _STEP_TEXT_KEY),
                          IntegerUtils.getString(value),
                          "",                                         // No "of"
                          ""                                          // or anything.
                        };
    }
    else
    {
      int valueBy = blockSizeValue;
      if (maxValue == -1)
        valueBy = blockSizeValue;
      else
      {
        // Value 51, maxValue 60, blockSize 25: valueBy is 10, so the range reads 51 to 60. Without
        // a maximum it reads 51 to 75.
        valueBy = (maxValue - value) + 1;
        if (valueBy > blockSizeValue)
          valueBy = blockSizeValue;
      }
      
      format = getTranslatedString(context, _MULTI_RANGE_FORMAT_STRING);
      arguments = new String[]
                        {
                          IntegerUtils.getString(value),
                          IntegerUtils.getString(value + valueBy - 1),
                          "",
                          ""
                        };
    }

    // Only append the "of" part if we know the maximum value
    if (maxValue != -1)
    {
      arguments[2] = getTranslatedString(context, _OF_TEXT_KEY);
      arguments[3] = IntegerUtils.getString(maxValue);
    }

    return formatString(context, format, arguments);
  }

  /**
   * Like the multi version but without a size argument, so the script leaves the size field
   * unchanged.
   */
  private String _getSingleDestinationSubmit(
    String    formName,
    String    name,
    int       value)
  {
    String valueStr = IntegerUtils.getString(value);

    // This is a much uglier version of a FORM on-click link.  The key
    // differences are in the onClick and the values...no baseURL, just
    // an onClick that uses parameterized form values
    int onClickLength =
        _LINK_ON_CHANGE_FORM_START.length() +
        formName.length() + 4 +          // 4: 2 quotes, a comma, and a space
        name.length() + 4 +              // 4: 2 quotes, a comma, and a space
        valueStr.length() +
        _LINK_ON_CHANGE_FORM_END.length();


    StringBuffer bldr = new StringBuffer(onClickLength);
    bldr.append(_LINK_ON_CHANGE_FORM_START);
    bldr.append(formName);                  bldr.append("', '");
    bldr.append(name);                      bldr.append("', '");
    bldr.append(valueStr);
    bldr.append(_LINK_ON_CHANGE_FORM_END);

    return bldr.toString();
  }

  /**
   * Like the multi URL but without size.
   */
  private String _getSingleDestinationURL(
    String    url,
    String    name,
    int       nextValue)
  {
    // This is pretty simple...the event will always be "goto", the
    // value will be an intValue.
    String[] parameters = 
    {
      "event",
      "goto",
      "source",
      name,
      "value",
      IntegerUtils.getString(nextValue)
    };

    return appendURLArguments(url, parameters);
  }

  /**
   * The script is written once per rendering context, tracked by a context property, and later
   * bars reuse it. The needed form values are registered on every call.
   */
  private void _renderHiddenFields(RenderingContext  context,
                                   String            formName,
                                   String            sourceName,
                                   boolean           sizeFieldNeeded)
    throws IOException
  {
    // Render our "postback" script only once.
    if (formName != null &&
        context.getProperty("http://bali.us.oracle.com/cabo/marlin",
                            _NAVBAR_SUBMIT_JAVASCRIPT_RENDERED) == null)
    {
      OutputMethod  method = context.getOutputMethod();

      method.startElement("script");

      // _navChoiceSubmit calls _navBarSubmit, so the two are always written together.
      method.writeRawText(_NAVBAR_SUBMIT_SCRIPT);
      method.writeRawText(_CHOICE_SUBMIT_SCRIPT);

      method.endElement("script");

      // Mark it as rendered
      context.setProperty("http://bali.us.oracle.com/cabo/marlin",
                          _NAVBAR_SUBMIT_JAVASCRIPT_RENDERED,
                          Boolean.TRUE);
    }

    // Now, set up our hidden fields so the on-click behavior is properly
    // intact.
    FormValueRenderer.__addNeededValue(context, "event");
    FormValueRenderer.__addNeededValue(context, "source");
    FormValueRenderer.__addNeededValue(context, "value");
    // Only the block layout registers size; _navBarSubmit writes it only when a size is given.
    if (sizeFieldNeeded)
      FormValueRenderer.__addNeededValue(context, "size");
  }

  private static final int     _ARROW_ICON_WIDTH   = 14;
  private static final int     _ARROW_ICON_HEIGHT  = 14;

  private static final String  _SINGLE_BACK_TEXT_KEY =
    "NAVBAR_SINGLE_BACK_TEXT";
  private static final String  _SINGLE_NEXT_TEXT_KEY =
    "NAVBAR_SINGLE_NEXT_TEXT";
  private static final String  _MULTI_BACK_TEXT_KEY =
    "NAVBAR_MULTI_BACK_TEXT";
  private static final String  _MULTI_NEXT_TEXT_KEY =
    "NAVBAR_MULTI_NEXT_TEXT";

  private static final String  _PREVIOUS_DESC_KEY =
    "NAVBAR_PREVIOUS_TEXT";
  private static final String  _NEXT_DESC_KEY =
    "NAVBAR_NEXT_TEXT";

  private static final String  _SINGLE_RANGE_FORMAT_STRING =
    "NAVBAR_SINGLE_FORMAT";
  private static final String  _MULTI_RANGE_FORMAT_STRING =
    "NAVBAR_MULTI_FORMAT";
  private static final String  _STEP_TEXT_KEY =
    "NAVBAR_STEP_TEXT";
  private static final String  _OF_TEXT_KEY =
    "NAVBAR_OF_TEXT";

  private static final String  _CHOICE_ON_CHANGE_START =
    "window.self.location.href = '";
  private static final String  _CHOICE_ON_CHANGE_END   =
    "&value=' + this.options[this.selectedIndex].value";

  /**
   * Link scripts end with return false, so the link's own destination is not followed.
   */
  private static final String  _LINK_ON_CHANGE_FORM_START   =
          "_navBarSubmit('";
  private static final String  _LINK_ON_CHANGE_FORM_END     =
          "');return false";
  private static final String  _CHOICE_ON_CHANGE_FORM_START =
          "_navChoiceSubmit(this, '";
  private static final String  _CHOICE_ON_CHANGE_FORM_END   = "')";

  /**
   * Splits a "value,size" argument at the comma. The size field is set only when a size is
   * present, so single-item calls never touch it. Returns false and submits nothing when
   * _validateForm rejects the form.
   */
  private static final String  _NAVBAR_SUBMIT_SCRIPT =
      "function _navBarSubmit(" +
      "formName, navBar, value, size)" +
      "{if (_validateForm(document[formName]))" +
      "{_resetHiddenValues(formName);" +
      "var i = value.indexOf(',');" +
      "if (i >= 0)" +
      "{size = value.substring(i+1);" +
      "value = value.substring(0, i);" +
      "}" +
      "document[formName].event.value = 'goto';" +
      "document[formName].source.value = navBar;" +
      "document[formName].value.value = value;" +
      "if (size && (size != null))" +
      "{document[formName].size.value = size;}" +
      "document[formName].submit();" +
      "return true;" + 
      "}else{return false;}" +
      "}";

  /**
   * Passes the option value ("value,size") as _navBarSubmit's value. On failure it restores the
   * index saved by onFocus.
   */
  private static final String  _CHOICE_SUBMIT_SCRIPT =
      "function _navChoiceSubmit(choice, formName, navBar, size)" +
      "{if (!_navBarSubmit(formName, navBar, " +
      "choice.options[choice.selectedIndex].value))" + 
      "{choice.selectedIndex = choice._lastValue;}" +
      "}";

  private static final String  _CHOICE_FORM_ON_FOCUS =
      "this._lastValue = this.selectedIndex";

  /**
   * Context property key that marks the scripts as already written.
   */
  private static final String  _NAVBAR_SUBMIT_JAVASCRIPT_RENDERED =
      "_NAVBAR_SUBMIT_JAVASCRIPT_RENDERED";

  private static final String  _ARROW_IMAGE_P_NAME  = "tnavp.gif";
  private static final String  _ARROW_IMAGE_PL_NAME = "tnavpd.gif";
  private static final String  _ARROW_IMAGE_N_NAME  = "tnavn.gif";
  private static final String  _ARROW_IMAGE_NL_NAME = "tnavnd.gif";


  private static UINode _sEmptyRangeNode;
}
