// Stand-in for the help system's Help window: keeps the books and shows a topic's HTML in a
// Swing window (or prints its location when there is no display).
package oracle.help;

import java.awt.Dimension;
import java.awt.GraphicsEnvironment;
import java.awt.Image;
import java.awt.Point;
import java.io.IOException;
import java.net.URL;
import java.util.Vector;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JScrollPane;

import oracle.help.library.Book;
import oracle.help.navigator.Navigator;
import oracle.help.topicDisplay.TopicDisplayException;

public class Help
{
    private static String s_encoding;

    private Vector _books = new Vector();
    private Book _defaultBook;
    private Image _icon;
    private JFrame _frame;

    public Help()
    {
    }

    /** The browser class is ignored: topics are shown in a JEditorPane. */
    public Help(Class browserClass)
    {
    }

    /**
     * The encoding is only stored here, and nothing in this stub reads s_encoding, so a topic page
     * is decoded however JEditorPane reads its URL. The help system itself uses the set encoding
     * when it reads its help files.
     */
    public static void setHelpEncoding(String encoding)
    {
        s_encoding = encoding;
    }

    public void setIconImage(Image icon)
    {
        _icon = icon;
    }

    public void addBook(Book book)
    {
        _books.addElement(book);
    }

    public void setDefaultBook(Book book)
    {
        _defaultBook = book;
    }

    public void removeAllBooks()
    {
        _books.removeAllElements();
        _defaultBook = null;
    }

    public void showTopic(Book book, String topic) throws TopicDisplayException
    {
        URL u = (book == null) ? null : book.getTopicURL(topic);
        if (u == null)
            throw new TopicDisplayException(topic);
        if (GraphicsEnvironment.isHeadless())
        {
            System.out.println("Help: " + u);
            return;
        }
        try
        {
            JEditorPane pane = new JEditorPane(u);
            pane.setEditable(false);
            if (_frame == null)
            {
                _frame = new JFrame(book.getBookTitle());
                if (_icon != null)
                    _frame.setIconImage(_icon);
                _frame.setSize(600, 500);
            }
            _frame.setContentPane(new JScrollPane(pane));
            _frame.setVisible(true);
        }
        catch (IOException e)
        {
            throw new TopicDisplayException(topic);
        }
    }

    /** Shows the first topic-less view: the window, if one was opened. */
    public void showNavigatorWindow()
    {
        if (_frame != null)
            _frame.setVisible(true);
    }

    public void setVisible(boolean visible)
    {
        if (_frame != null)
            _frame.setVisible(visible);
    }

    public void dispose()
    {
        if (_frame != null)
            _frame.dispose();
        _frame = null;
    }
    public void removeBook(Book book)
    {
        _books.removeElement(book);
        if (_defaultBook == book)
            _defaultBook = null;
    }

    public Book[] getBooks()
    {
        Book[] b = new Book[_books.size()];
        _books.copyInto(b);
        return b;
    }

    public int getBookCount()
    {
        return _books.size();
    }

    /** Contents, Index and Search, in that order. */
    public Navigator[] getAllNavigators()
    {
        return new Navigator[] { new Navigator("Contents"), new Navigator("Index"), new Navigator("Search") };
    }

    /** Lists the books' titles in a window named after the navigator. */
    public void showNavigatorWindow(Navigator navigator)
    {
        if (GraphicsEnvironment.isHeadless())
            return;
        JFrame f = new JFrame(navigator.getName());
        f.setContentPane(new JScrollPane(new JList(bookTitles())));
        f.setSize(250, 400);
        f.setVisible(true);
    }

    private String[] bookTitles()
    {
        String[] t = new String[_books.size()];
        for (int i = 0; i < t.length; i++)
            t[i] = ((Book)_books.elementAt(i)).getBookTitle();
        return t;
    }

    public void showTopic(Book book, String topic, boolean open) throws TopicDisplayException
    {
        showTopic(book, topic);
    }

    public void showTopic(Book book, String topic, boolean open, Point location, Dimension size)
        throws TopicDisplayException
    {
        showTopic(book, topic);
        if (_frame != null)
        {
            if (location != null)
                _frame.setLocation(location);
            if (size != null)
                _frame.setSize(size);
        }
    }
}
