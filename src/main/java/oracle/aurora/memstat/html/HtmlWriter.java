/*
 * Writes indented HTML lines into a series of files in one output directory and spreads report
 * entries across them. The constructor checks the directory, creating it if needed. beginFile must
 * run before any write, because the stream is null until then. resetFile counts entries and rolls
 * over to a new file after chunkSize of them, and chunkName maps an object ID to the file name
 * used in links. The indent level is shared state: TableFormatter raises and lowers it around rows
 * and tables.
 */
package oracle.aurora.memstat.html;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

/** Class representing the file to be written. */
public class HtmlWriter {
    private File directory;
    private Writer stream;
    private String prefix;
    protected HtmlWriter() {}
    /**
     * Number of entries written per file before resetFile starts the next one.
     */
    private long chunkSize = 50;
    private long chunk = 0;
    private long chunks = 0;
    private int indent = 0;
    // Constructors
    public HtmlWriter(String path) throws IOException
	{this(path, null);}
    public HtmlWriter(String path, String prefix) throws IOException {
	this();
	if (path == null)
            throw new RuntimeException
		("No output directory specified.");
	if (prefix == null)
	    this.prefix = "memstat";
	else
	    this.prefix = prefix;
	File f = new File(path);
	// A regular file at the path is rejected, and a missing directory is created along with its
	// parents.
	if (f.isFile())
	    throw new RuntimeException
		(path + " should be a directory");
	if (! f.isDirectory())
	    if (! f.mkdirs())
		throw new RuntimeException
		    ("Cannot create directory: " + path);
	if (! f.canWrite())
	    throw new RuntimeException
		("Cannot write to directory: " + path);
	directory = f;
    }
    /**
       Open the next file for writing.
    */
    public void beginFile() throws IOException {
	String fileName;
	// The first file is named after the bare prefix and later ones get a count. For example, with
	// the default prefix the files are memstat.htm, memstat1.htm, memstat2.htm and so on.
	if (chunks == 0)
	    fileName = prefix;
	else
	    fileName = prefix + chunks;
	chunk = 0;
	chunks++;
	stream = newFile(fileName + ".htm");
	System.out.println("Writing file: " + fileName);
    }
    /**
       Begin an HTML page.
    */
    public void beginPage(String title) {
	indent = 0;
	write("<html>");
	pageTitle(title);
	bodyTitle(title);
    }
    public TableFormatter beginTable(String title) {
	TableFormatter tab = new TableFormatter(this);
	tab.beginTable(title);
	return tab;
    }
    private void bodyTitle(String title) {
	indent++;
	write("<body><h1><center>" + title + "</center>" + "</h1>");
	indent--;
    }
    /**
       Return name of HTML chunk containing given referent.
    */
    public String chunkName(int index) {
	// Before any file has begun, every ID maps to the prefix file; afterwards ID 120 maps to
	// 120/50+1 = 3, giving prefix3.htm.
	if (chunks == 0)
	    return prefix + ".htm";
	else
	    return prefix + (index / chunkSize + 1) + ".htm";
    }
    /**
       Close the file.
    */
    public void endFile() throws IOException {
	// Calling this before the first beginFile does nothing.
	if (stream == null)
	    return;
	stream.flush();
	stream.close();
    }
    /**
       End an HTML page.
    */
    public void endPage() {
	write("</html>");
	indent = 0;
    }
    /**
       Remove one level of indentation while writing HTML.
    */
    public void exdent()
	{indent--;}
    public void heading1(String title)
	{write("<h1 align=center>" + title + "</h1>");}
    public void heading2(String title)
	{write("<h2 align=center>" + title + "</h2>");}
    public void horizontalRule()
	{write("<hr>");}
    /**
       Add one level of indentation while writing HTML.
    */
    public void indent()
	{indent++;}
    private BufferedWriter newFile(String fileName) throws IOException {
	return new BufferedWriter
	    (new FileWriter(new File(directory, fileName)));
    }
    private void pageTitle(String title) {
	write("<head><title>" + title + "</title>" + "</head>");
    }
    /**
       Return the string prepended to each HTML file name.
    */
    public String prefix() {return prefix;}
    /**
       Reset the writer's state prior to writing a new referent.  The
       file being written will need to change if too many referents
       have been written to the current file.
    */
    public void resetFile() throws IOException {
	// chunk counts entries since the last beginFile. The call that brings it to 50 closes the
	// current file and opens the next one, which sets chunk back to 0.
	chunk++;
	if (chunk >= chunkSize) {
	    endFile();
	    beginFile();
	}
    }
    public void tag(int ID)
	{write("<a name=\"OBJID:" + ID + "\"></a>");}
    /**
     * Each call writes one line, prefixed with one tab per indent level. An IOException is printed
     * rather than thrown, so callers carry on after a failed write.
     */
    public void write(String text) {
	try {
	    for (int i = 0; i < indent; i++)
		stream.write("\t");
	    stream.write(text);
	    stream.write("\n");
	} catch (IOException ex) {
	    System.out.println(ex);
	    ex.printStackTrace();
	}
    }
}
