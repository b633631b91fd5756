/*
 * Implementers print their own XML form onto a PrintWriter the caller supplies, and may fail with
 * IOException.
 */
package oracle.sysman.oix.oixw;

import java.io.IOException;
import java.io.PrintWriter;

/**
 * An object that writes its own XML form (see OixwXmlWriterOps).
 */
public interface OixwIXmlWriter
{
    public void writeXmlForm( PrintWriter pw ) throws IOException;
}
