// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): a request for help on a book/topic.
package oracle.ewt.event;

import java.util.EventObject;

public class HelpEvent extends EventObject
{
  public static final int HELP_REQUESTED = 2100;

  public HelpEvent(Object source, int id, String book, String topic)
  {
    super(source);
    _id = id;
    _book = book;
    _topic = topic;
  }

  public int getID()
  {
    return _id;
  }

  public String getHelpBook()
  {
    return _book;
  }

  public String getHelpTopic()
  {
    return _topic;
  }

  private int _id;
  private String _book, _topic;
}
