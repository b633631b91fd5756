/*
 * Converts between character offsets in a source's text and line and column numbers, and returns
 * the text of a line. fillArray reads the whole text into array once, on first use. nextLine then
 * walks forward one line at a time and keeps curLine, the line's start curIndex and its end
 * endOfLineIndex, which is the '\n' position or the end of the data. A request for an earlier
 * position calls reset and walks again from the start, so forward queries in order cost the least.
 * Lines and columns count from 0.
 */
package oracle.aurora.compiler;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Reader;

/** For computing coordinates of a position in a file. */
public class PositionAnalyzer
{
    ExternalEntity source;
    char[] array;
    int endOfData;
    int curLine;
    int curIndex;
    int endOfLineIndex;
    boolean endOfFile;
    
    public PositionAnalyzer(ExternalEntity source) { this.source = source; }
    
    public int absoluteToColumn(int absolute)
    {
        gotoAbsolute(absolute);
        return (endOfFile ? 0 : absolute - curIndex);
    }
    
    public int absoluteToLine(int absolute)
    {
        gotoAbsolute(absolute);
        return curLine;
    }
    
    private void fillArray()
    {
        if (array==null)
            {
                Reader r = null;
                try
                    {
                        r = source.getReader();
                        if (r==null)
                            throw new FileNotFoundException();
                        boolean atEnd = false;
                        int size = 0;
                        while (!atEnd)
                            {
                                // Counts the characters by skipping in 8192-char chunks until skip
                                // returns 0. The source is then read again, so getReader must give
                                // a reader that starts at the beginning each time.
                                long n = r.skip((long)8192);
                                atEnd = n==0;
                                size += n;
                            }
                        r.close();
                        r = source.getReader();
                        array = new char[size];
                        int count = 0;
                        int n;
                        // Stops when the array is full or the reader reports no more data.
                        // endOfData records how many characters were actually read.
                        while (count < size && (n = r.read(array, count, size - count)) > 0)
                            count += n;
                        endOfData = count;
                        r.close();
                    }
                catch (IOException e)
                    {
                        // A source that cannot be read is treated as empty text.
                        array = new char[0];
                    }
                finally
                    {
                        if (r != null)
                            try { r.close(); } catch (IOException e) { }
                    }
                reset();
            }
    }
    
    public String getLine(int line)
    {
        gotoLine(line);
        int length = endOfLineIndex - curIndex;
        // Drops a '\r' that comes before the '\n', so CRLF lines are returned without it. The > 0
        // check keeps the index from going to -1.
        if (endOfLineIndex > 0 && array[endOfLineIndex-1]=='\r')
            length -= 1;
        return new String(array, curIndex, length);
    }
    
    private void gotoAbsolute(int index)
    {
        fillArray();
        // An offset before the current line's start means the walk has to begin again.
        if (index < curIndex) reset();
        while (index > endOfLineIndex && !endOfFile) nextLine();
    }
    
    private void gotoLine(int line)
    {
        fillArray();
        if (line < 0) line = 0;
        if (curLine > line) reset();
        while (curLine < line && !endOfFile) nextLine();
    }

    public int lineToAbsolute(int line)
    {
        gotoLine(line);
        return curIndex;
    }

    private void nextLine()
    {
        if (!endOfFile)
            {
                // Moves past the previous line's '\n'; after reset this gives index 0.
                curIndex = endOfLineIndex+1;
                if (curIndex < endOfLineIndex && curIndex > 0
                    && array[curIndex]=='\r')
                    curIndex++;
                curLine++;
                endOfLineIndex = curIndex;
                // Scans to the next '\n', or to endOfData on the last line.
                while (endOfLineIndex<endOfData && array[endOfLineIndex]!='\n')
                    endOfLineIndex++;
                // End of file once the line's start reaches the end of the data; from then on the
                // walks stop advancing.
                endOfFile = curIndex >= endOfData;
            }
    }
        
    private void reset()
    {
        curLine = -1;
        curIndex = -1;
        endOfLineIndex = -1;
        endOfFile = false;
    }
}
