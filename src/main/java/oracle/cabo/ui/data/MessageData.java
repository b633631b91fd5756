package oracle.cabo.ui.data;

import oracle.bali.share.collection.ArrayMap;
import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.share.data.ArrayDataSet;
import oracle.cabo.share.data.DataObject;
import oracle.cabo.share.data.DictionaryData;
import oracle.cabo.ui.BaseRenderingContext;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;

/**
 * This is a dictionary data object used for displaying messages
 * and associating nodes with messages.  The bindNode methods bind
 * the messageType, message, longDescURL and anchor attributes of
 * a node to the message registered for a key.
 */

public class MessageData
  extends DictionaryData
   implements UIConstants
{
  ///////////////////////////////////////////////////
  // User-Oriented Interface
  ///////////////////////////////////////////////////  

  /**
   * Adds the messageData object to the RenderingContext under
   * the name "messageData".
   */
  public void addToRenderingContext(BaseRenderingContext context)
  {
    // This namespace must match the one used by the two-argument bindNode, or those bindings find
    // no data object.
    context.setDataObject("http://bali.us.oracle.com/cabo/marlin",
                          MESSAGE_DATA_OBJECT_NAME, this);
  }


  /**
   * sets up message data bindings on a node in order to
   * display the message data appropriately, using the
   * MessageData object registered in the RenderingContext.
   */
  public static void bindNode(MutableUINode node, Object key)
  {
    // Binds to the object stored by addToRenderingContext.
    bindNode(node, key, "http://bali.us.oracle.com/cabo/marlin",
             MESSAGE_DATA_OBJECT_NAME);
  }


  /**
   * sets up message data bindings on a node in order to
   * display the message data appropriately, using the
   * data object with the given namespace and name.
   */
  public static void bindNode(
    MutableUINode node, Object key,
    String theNS,
    String objectName)
  {
    // "dt" selects the message for the key; each DoubleBound
    // then selects one property of that message
    DataBoundValue dt = new DataBoundValue(theNS, objectName, key);

    // These are evaluated at render time; if no message is registered for the key, each attribute
    // resolves to null.
    node.setAttributeValue("messageType",
      new DoubleBound(dt, "messageType"));
    node.setAttributeValue("message",
      new DoubleBound(dt, "message"));
    node.setAttributeValue("longDescURL",
      new DoubleBound(dt, "longDescURL"));
    node.setAttributeValue("anchor",
      new DoubleBound(dt, "anchor"));
  }

  /**
   * Adds an error to the data set.
   */
  public final void addError(Object anchor, String text, String longDesc)
  {
    addMessage(anchor, text, longDesc, "error", null, null);
  }

  /**
   * Adds an error to the data set.
   */
  public final void addError(Object anchor, String text, String longDesc,
      String anchorName, String anchorTitle)
  {
    addMessage(anchor, text, longDesc, "error", anchorName, anchorTitle);
  }

  /**
   * Adds an informational message to the data set.
   */
  public final void addInfo(Object anchor, String text, String longDesc)
  {
    addMessage(anchor, text, longDesc, "info", null, null);
  }

  /**
   * Adds an informational message to the data set.
   */
  public final void addInfo(Object anchor, String text, String longDesc,
      String anchorName, String anchorTitle)
  {
    addMessage(anchor, text, longDesc, "info", anchorName, anchorTitle);
  }

  /**
   * Adds a message to the data set.
   */
  public final void addMessage(
    Object anchor,
    String text,
    String longDesc,
    String type)
  {
    addMessage(anchor, text, longDesc, type, null, null);
  }

  /**
   * Adds a message to the data set.
   */
  public void addMessage(
    Object anchor,
    String text,
    String longDesc,
    String type,
    String anchorName,
    String anchorTitle)
  {
    ArrayMap map   = new ArrayMap(3);
    map.put("messageType",     type);
    map.put("message",     text);
    map.put("longDescURL", longDesc);
    map.put("anchor",   anchor);
    // Without an anchor name or title, "text" falls back to the anchor and "shortDesc" to the
    // message text.
    map.put("text",     (anchorName != null) ? anchorName : anchor);
    map.put("shortDesc",    (anchorTitle != null) ? anchorTitle : text);
    
    DictionaryData dictData = new DictionaryData(map);
    
    // Must run before the put below: registration looks up the anchor's previous message to
    // replace it, and putting first would find the new one, missing the old and adding a
    // duplicate.
    _registerMessage(dictData, anchor);
    
    // We special case error & warning; we want errors
    // but not warnings to override informations  There is no
    // way to override an error.
    if ("error".equals(type))
      _messageType = "error";
    else if ("warning".equals(type) &&
             !"error".equals(_messageType))
      _messageType = "warning";
    else if (_messageType == null)
      _messageType = type;

    // A later message for the same anchor replaces the earlier one here, but the overall type is
    // not recomputed, so replacing an error with an info leaves the type "error".
    this.put(anchor, dictData);
  }

  /**
   * Adds a warning to the data set.
   */
  public final void addWarning(Object anchor, String text, String longDesc)
  {
    addMessage(anchor, text, longDesc, "warning", null, null);
  }

  /**
   * Adds a warning to the data set.
   */
  public final void addWarning(Object anchor, String text, String longDesc,
      String anchorName, String anchorTitle)
  {
    addMessage(anchor, text, longDesc, "warning", anchorName, anchorTitle);
  }

  /**
   * selects the message count, the overall message type or the
   * messages; other keys select the message registered for them
   */
  public Object selectValue(Object key)
  {
    // These reserved keys shadow anchors with the same name; a message added under
    // "messageDataCount" cannot be selected back.
    if (MESSAGE_DATA_COUNT_SELECT.equals(key))
    {
      // Just return out current number of messages
      return IntegerUtils.getInteger(_messageCount);
    }
    else if (MESSAGE_DATA_TYPE_SELECT.equals(key))
    {
      // Null until the first message is added.
      return _messageType;
    }
    else if (MESSAGE_DATA_MESSAGES_SELECT.equals(key))
    {
      // Only the used slots are returned; the array itself grows in steps of
      // ten.
      DataObject[] messages = new DataObject[_messageCount];
      if (_messageCount > 0)
        System.arraycopy(_messages, 0, messages, 0, _messageCount);
      return new ArrayDataSet(messages);
    }
    else
    {
      return super.selectValue(key);
    }
  }

  ///////////////////////////////////////////////////
  // Internal Implementation
  ///////////////////////////////////////////////////  

  /**
   * Internal function for registering a message with the
   * error data.
   */
  private void _registerMessage(DataObject message, Object anchor)
  {
    // Get our registration array:
    DataObject[] messages = _messages;
    int messageCount = _messageCount;

    // If there is none, make one.  If there is one and the anchor
    // already has a message, replace that message with the new one.
    if (messages == null)
    {
      // First message: ten empty slots.
      messages = new DataObject[_MESSAGE_GROWTH_SIZE];
    }
    else
    {
      // Identity match against the slot holding the anchor's previous dictionary; replacing keeps
      // the count and position unchanged.
      Object key = selectValue(anchor);
      if (key != null)
      {
        for(int i=0; i< messages.length;i++)
        {
          if (messages[i] == key)
          {
            // Replace old message with new
            messages[i] = message;
            return;
          }
        }
      }
    }

    // Grows by ten: the eleventh message copies ten entries into a twenty-slot array.
    if (messageCount >= messages.length)
    {
      DataObject[] tmp = 
        new DataObject[messages.length + _MESSAGE_GROWTH_SIZE];
      System.arraycopy(messages, 0, tmp, 0, messages.length);
      messages = tmp;
    }
    messages[_messageCount] = message;
    _messageCount++;

    // Re-set our class variables
    _messages = messages;
  }

  /**
   * Internal bound-value for our sub-elements.  It selects a
   * DataObject with the wrapped BoundValue and then selects
   * the second key against that object.
   */
  private static class DoubleBound
    implements BoundValue
  {
    public DoubleBound(BoundValue value, Object second)
    {
      _value = value;
      _secondSelect = second;
    }

    public Object getValue(RenderingContext context)
    {
      // Select our first value, which is the DataObject,
      // and then use our second select against that object
      // to return the value.
      Object obj = _value.getValue(context);
      // A null or non-DataObject first value gives null rather than an error.
      if (obj instanceof DataObject)
        return ((DataObject)obj).selectValue(_secondSelect);
      else
        return null;
    }

    private BoundValue _value;
    private Object     _secondSelect;
  }

  ///////////////////////////////////////////////////
  // Private Variables
  ///////////////////////////////////////////////////  

  private int                   _messageCount = 0;
  private DataObject[]          _messages;
  private String                _messageType = null;

  ///////////////////////////////////////////////////
  // Constant Values
  ///////////////////////////////////////////////////  
  public static final String MESSAGE_DATA_OBJECT_NAME   = "messageData";

  // Keys that can be selected on the MessageData object
  public static final String MESSAGE_DATA_COUNT_SELECT
    = "messageDataCount";
  public static final String MESSAGE_DATA_MESSAGES_SELECT
    = "messageDataMessages";
  public static final String MESSAGE_DATA_TYPE_SELECT
    = "messageDataType";

  // Internal size of arrays to grow by.
  private static final int _MESSAGE_GROWTH_SIZE = 10;
}
