// Stand-in for the help system (oracle.help.library.helpset): a help set book.
package oracle.help.library.helpset;

import java.io.InputStream;
import java.net.URL;
import java.util.Hashtable;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import oracle.help.library.Book;

/**
 * A book described by a help set file (XML: title, and maps/mapref naming a map file whose
 * mapID elements give each topic target its url), read beside a class.
 */
public class HelpSet implements Book
{
    private String    _title;
    private Hashtable _topics = new Hashtable();
    private URL       _base;

    public HelpSet(Class c, String file) throws HelpSetParseException, ClassNotFoundException
    {
        if (c == null)
            throw new ClassNotFoundException(file);
        _base = c.getResource(file);
        if (_base == null)
            throw new HelpSetParseException(file);
        Document hs = parse(_base);
        _title = text(hs, "title");
        NodeList refs = hs.getElementsByTagName("mapref");
        for (int i = 0; i < refs.getLength(); i++)
        {
            try
            {
                URL map = new URL(_base, ((Element)refs.item(i)).getAttribute("location"));
                NodeList ids = parse(map).getElementsByTagName("mapID");
                for (int j = 0; j < ids.getLength(); j++)
                {
                    Element e = (Element)ids.item(j);
                    _topics.put(e.getAttribute("target"), new URL(map, e.getAttribute("url")));
                }
            }
            catch (java.net.MalformedURLException e)
            {
                throw new HelpSetParseException(e.getMessage());
            }
        }
    }

    private static Document parse(URL url) throws HelpSetParseException
    {
        try
        {
            DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
            f.setValidating(false);
            f.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            InputStream in = url.openStream();
            try
            {
                return f.newDocumentBuilder().parse(in);
            }
            finally
            {
                in.close();
            }
        }
        catch (Exception e)
        {
            throw new HelpSetParseException(url + ": " + e.getMessage());
        }
    }

    private static String text(Document d, String tag)
    {
        NodeList n = d.getElementsByTagName(tag);
        return n.getLength() == 0 ? "" : n.item(0).getTextContent().trim();
    }

    public String getBookTitle()
    {
        return _title;
    }

    /** The topic's url by its map target, else the topic as a file beside the help set. */
    public URL getTopicURL(String topic)
    {
        URL u = (URL)_topics.get(topic);
        if (u != null)
            return u;
        try
        {
            u = new URL(_base, topic);
            return "file".equals(u.getProtocol()) && !new java.io.File(u.getPath()).exists() ? null : u;
        }
        catch (java.net.MalformedURLException e)
        {
            return null;
        }
    }
}
