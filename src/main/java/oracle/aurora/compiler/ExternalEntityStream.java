/*
 * Wraps an input stream as a compiler source entity that can be read more than once. The
 * constructor makes sure the stream supports mark and reset, wrapping it in a BufferedInputStream
 * if it does not, and marks its start. getStream rewinds to that mark and marks it again, so a
 * later reader starts from the beginning. getReader uses the chars array when it is set; otherwise
 * it decodes the stream with the stored encoding or the platform default.
 */
package oracle.aurora.compiler;

import java.io.BufferedInputStream;
import java.io.CharArrayReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;

public class ExternalEntityStream extends ExternalEntity
{
    int kind;
    char[] chars;
    InputStream in;
    String encoding;
    QName name;
    boolean marked;
    
    public ExternalEntityStream(QName name, int kind, InputStream in)
    {
        this(name, kind, in, null);
    }
    
    public ExternalEntityStream(QName name, int kind, InputStream in,
                                String encoding)
    {
        super(kind);
        this.name = name;
        this.kind = kind;
        this.encoding = encoding;
        marked = false;
        this.in = in;
        // A BufferedInputStream supports mark. The Integer.MAX_VALUE read limit keeps everything
        // read so far buffered, so a reset can always go back to the start.
        if (!in.markSupported()) this.in = in = new BufferedInputStream(in);
        in.mark(Integer.MAX_VALUE);
    }

    public boolean equals(Object other)
    {
        if (!(other instanceof ExternalEntityStream))
            return false;
        ExternalEntityStream otherEntity = (ExternalEntityStream)other;

        // The streams are compared with equals, which for a stream class that does not override it
        // means the same object. The encodings match when both are null or both are equal strings.
        return
            kind == otherEntity.kind &&
            in.equals(otherEntity.in) &&
            name.equals(otherEntity.name) &&
            (encoding == null && otherEntity.encoding == null ||
             encoding != null && encoding.equals(otherEntity.encoding));
    }
    
    public String getEncoding() { return encoding; }
    
    public String getNameForClassFile() { return name.getName(); }
    public String getPath() { return "internal array for " + name; }
    public QName getQualifiedName() { return name; }

    public Reader getReader() throws IOException
    {
        Reader reader = null;
        if (chars != null)
        {
            reader = new CharArrayReader(chars);
        }
        else
        {
            InputStream in = getStream();
            // A null encoding decodes the stream with the platform default charset.
            if (in==null || encoding==null)
                reader = new InputStreamReader(in);
            else reader = new InputStreamReader(in, encoding);
        }
        return reader;
    }
    
    public InputStream getStream()
    {
        // A failed reset is ignored, and the stream is then returned from wherever it was left.
        try { in.reset(); } catch (IOException e) { }
        in.mark(Integer.MAX_VALUE);
        return in;
    }
    
    public int hashCode()
    {
        // Uses the stream and the name, both of which equals also compares, so equal entities hash
        // alike.
        return in.hashCode()+name.hashCode();
    }
    
    public boolean isKind(int rhs) { return kind==rhs; }
    
    public void setPackage(String pkg) { }
    
}
