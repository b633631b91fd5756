// Stand-in for the help system's HelpBook: topics are files of a directory, found either through
// a class's loader (resources beside a help keys class) or under a base URL.
package oracle.help.library.helpbook;

import java.net.MalformedURLException;
import java.net.URL;

import oracle.help.library.Book;

public class HelpBook implements Book
{
    private Class _keysClass;
    private String _baseURL;
    private String _dir;
    private String _title;

    public HelpBook(Class keysClass, String dir, String baseName, String title)
        throws HelpBookException
    {
        _keysClass = keysClass;
        _dir = dir;
        _title = title;
    }

    public HelpBook(String baseURL, String dir, String title) throws HelpBookException
    {
        if (baseURL == null)
            throw new HelpBookException(title);
        _baseURL = baseURL;
        _dir = dir;
        _title = title;
    }

    public String getBookTitle()
    {
        return _title;
    }

    public URL getTopicURL(String topic)
    {
        String path = (_dir == null || _dir.length() == 0) ? topic : _dir + "/" + topic;
        if (_keysClass != null)
        {
            // beside the keys class first (a topic file may carry .htm), else from the loader's root
            URL u = _keysClass.getResource(path);
            if (u == null)
                u = _keysClass.getResource(path + ".htm");
            ClassLoader cl = _keysClass.getClassLoader();
            return (u != null) ? u : (cl == null) ? ClassLoader.getSystemResource(path) : cl.getResource(path);
        }
        try
        {
            String base = _baseURL.endsWith("/") ? _baseURL : _baseURL + "/";
            URL u = new URL(base + path);
            return ("file".equals(u.getProtocol()) && !new java.io.File(u.getPath()).exists()) ? null : u;
        }
        catch (MalformedURLException e)
        {
            return null;
        }
    }
}
