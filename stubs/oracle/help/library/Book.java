// Stand-in for the help system's book: a named set of HTML topics.
package oracle.help.library;

import java.net.URL;

public interface Book
{
    public String getBookTitle();

    /** The location of a topic of the book, or null when it has none. */
    public URL getTopicURL(String topic);
}
