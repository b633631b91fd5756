package oracle.ds.comm.message;

import java.io.IOException;
import java.io.Writer;

/**
 * This interface is implemented by all responses returned by the
 * <I>DS Engine</I>.
 */
public interface DSResponse extends DSMessage {

	/**
	 * Write this response as an XML document to the given Writer.
	 * @param writer The Writer this response will be written to
	 */
	public void writeResponse(Writer writer) throws IOException;

	/**
	 * Write this response as an XML document to the given Writer,
	 * optionally without the XML tag.
	 * @param writer The Writer this response will be written to
	 * @param excludeXMLTag Whether the XML tag should be skipped or not
	 */	
	public void writeResponse(Writer writer, boolean excludeXMLTag) throws IOException;
}
