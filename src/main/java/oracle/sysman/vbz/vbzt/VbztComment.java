/*
 * Holds a message id of the Vbz bundle with its arguments and turns them into text only when
 * asked, so one comment can be rendered for the log, the impact report and the script. All
 * convenience constructors pass through the Object[] constructor.
 */
package oracle.sysman.vbz.vbzt;

import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * A message of the Vbz facility with its arguments, rendered when the log, the impact report
 * or the script is written.
 */
public class VbztComment implements java.io.Serializable
{
  private String m_msgId;
  private Object[] m_args;

  public VbztComment(String msgId)
  {
    this(msgId, new Object[0]);
  }

  public VbztComment(String msgId, String arg1)
  {
    this(msgId, new Object[] { arg1 });
  }

  public VbztComment(String msgId, String arg1, String arg2)
  {
    this(msgId, new Object[] { arg1, arg2 });
  }

  public VbztComment(String msgId, String arg1, String arg2, String arg3)
  {
    this(msgId, new Object[] { arg1, arg2, arg3 });
  }

  public VbztComment(String msgId, String arg1, String arg2, String arg3, String arg4)
  {
    this(msgId, new Object[] { arg1, arg2, arg3, arg4 });
  }

  public VbztComment(String msgId, String arg1, String arg2, String arg3, String arg4, String arg5)
  {
    this(msgId, new Object[] { arg1, arg2, arg3, arg4, arg5 });
  }

  public VbztComment(String msgId, Object[] args)
  {
    m_msgId = msgId;
    m_args = args;
  }

  /** The text of the message with its arguments filled in. */
  public String getMessage(MessageBundle msgs)
  {
    // Messages without arguments are fetched without any substitution.
    if (m_args.length == 0)
      return msgs.getMessage(m_msgId, false);
    String text = msgs.getMessage(m_msgId, false, m_args);
    // a message the bundle lacks still shows its arguments
    if (text.equals(m_msgId))
      for (int i = 0; i < m_args.length; i++)
        text += " " + m_args[i];
    return text;
  }

  public String toString()
  {
    // A new Vbz bundle is built on every call, so the text follows the bundle's current state.
    return getMessage(new MessageBundle("Vbz"));
  }
}
