/*
 * Writes advisor text output through one buffered writer that openForWrite creates and close
 * releases; every write needs an open file. The static helpers split a file spec into directory,
 * name and extension and fill the missing parts from a default spec.
 */
package oracle.qsma;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
 * A text output file of the advisor, and file specifications: a given name completed from a
 * default one (directory, extension).
 */
public final class QsmaFileManager
{
    private BufferedWriter m_out;

    public QsmaFileManager() {
    }

    public void openForWrite(String spec, boolean append) throws IOException {
        // Reopening closes the previous file first, so each instance has at most one file open.
        close();
        m_out = new BufferedWriter(new FileWriter(spec, append));
    }

    public void write(String text) throws IOException {
        // Before openForWrite or after close the writer is null and this throws
        // NullPointerException.
        m_out.write(text);
    }

    /** With newLine the line ends after the text. */
    public void write(String text, boolean newLine) throws IOException {
        m_out.write(text);
        if (newLine)
            m_out.newLine();
    }

    public void newLine() throws IOException {
        m_out.newLine();
    }

    public void close() throws IOException {
        if (m_out != null)
            m_out.close();
        // Nulling the writer makes a second close a no-op.
        m_out = null;
    }

    /**
     * The file spec with the default's directory when it has none, and the default's extension
     * when its name has none.
     */
    public static String buildSpec(String spec, String defaultSpec) {
        String[] given = parseSpec(spec == null ? "" : spec);
        String[] dflt = parseSpec(defaultSpec == null ? "" : defaultSpec);
        // buildSpec("rep", "out/def.html"): given is {"", "rep", ""} and the default is {"out/",
        // "def", ".html"}, so the result is "out/rep.html".
        String dir = given[0].length() > 0 ? given[0] : dflt[0];
        String name = given[1].length() > 0 ? given[1] : dflt[1];
        String ext = given[2].length() > 0 ? given[2] : dflt[2];
        return dir + name + ext;
    }

    /**
     * The directory (with its trailing separator), the name and the extension (with its dot).
     */
    public static String[] parseSpec(String spec) {
        // Either the platform separator or '/' ends the directory; with neither, slash is -1 and
        // the directory is empty.
        int slash = Math.max(spec.lastIndexOf(File.separatorChar), spec.lastIndexOf('/'));
        String dir = spec.substring(0, slash + 1);
        String file = spec.substring(slash + 1);
        // The dot is searched only in the file part, so dots in directory names are ignored;
        // ".cfg" yields an empty name and the extension ".cfg".
        int dot = file.lastIndexOf('.');
        if (dot < 0)
            return new String[] {dir, file, ""};
        return new String[] {dir, file.substring(0, dot), file.substring(dot)};
    }
}
