// Stand-in for the help system's topic display exception: a topic could not be shown.
package oracle.help.topicDisplay;

public class TopicDisplayException extends Exception
{
    public TopicDisplayException(String topic)
    {
        super(topic);
    }
}
