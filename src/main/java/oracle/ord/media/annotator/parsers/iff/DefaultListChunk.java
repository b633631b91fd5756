/*
 * A list chunk whose children come from Chunk's AVI dispatchers. Nested lists go to
 * Chunk.AVIListDispatcher and all other chunks go to Chunk.AVIChunkDispatcher. Both are called
 * from ListChunk.CreateInstance while ListChunk.Parse walks the list body. Printing, dumping and
 * parsing defer to ListChunk unchanged.
 */
package oracle.ord.media.annotator.parsers.iff;

import java.io.IOException;

import oracle.ord.media.annotator.types.FourCC;
import oracle.ord.media.annotator.utils.MADataInputStream;

/**
 * DefaultListChunk provides an implementation of a default list chunk for riff files
 * that can contain other chunks.
 */
public class DefaultListChunk extends ListChunk
{
  /**
   * Called by ListChunk.CreateInstance after a LIST header and its type code have been read. lSize
   * is the size taken from that LIST header.
   */
  protected Chunk ListDispatcher(FourCC fccType, long lSize) throws IOException
  {
    return (Chunk.AVIListDispatcher(fccType, lSize));
  }

  protected Chunk ChunkDispatcher(FourCC fccType, long lSize, MADataInputStream in) throws IOException
  {
    // The stream argument is not passed on. The dispatcher gets only the code and size, and the
    // returned chunk reads its data later in its own Parse.
    return (Chunk.AVIChunkDispatcher(fccType, lSize));
  }

  /**
   * lSize is the size from the chunk header. ListChunk's constructor removes the four bytes of the
   * list type code from it.
   */
  public DefaultListChunk(FourCC fcc, long lSize)
  {
    super(fcc, lSize);
  }

  /**
   * Allows for the printing out a copy of the parsed data read from iff file to the
   * trace file.
   */
  public void Print()
  {
    super.Print();
  }

  /**
   * This function overrides the one declared in Chunk. It saves all
   * the chunk information into the current annotation.
   */
  public void DumpToAnnotation()
  {
    super.DumpToAnnotation();
  }

  /**
   * This function completes the parsing of the list chunk
   * fetching the data from the stream.
   *
   * @param in The data input stream used to read from the file.
   *
   * @exception IOException Any exceptions that occur while parsing.
   */
  public void Parse(MADataInputStream in) throws IOException
  {
    super.Parse(in);
  }
}
