/*
 * List chunk whose children are all read as ZSTRChunk strings, whatever their code. Nested lists
 * get no chunk object.
 */
package oracle.ord.media.annotator.parsers.iff;

import java.io.IOException;

import oracle.ord.media.annotator.types.FourCC;
import oracle.ord.media.annotator.utils.MADataInputStream;

/**
 * INFOListChunk derives from ListChunk and implements a data chunk
 * that contains other data chunks.
 */
public class INFOListChunk extends ListChunk
{
  protected Chunk ChunkDispatcher(FourCC fccType, long lSize, MADataInputStream in) throws IOException
  {
    // Code and size are kept as read. ZSTRChunk.DumpToAnnotation later decides which codes become
    // attributes.
    return new ZSTRChunk(fccType, lSize);
  }

  protected Chunk ListDispatcher(FourCC fccType, long lSize) throws IOException
  {
    return null;
  }

  protected INFOListChunk(FourCC fcc, long lSize) throws IOException
  {
    super(fcc, lSize);
  }
}
