/*
 * Reads characters through an InputStreamReader in the given encoding, expanding tabs to spaces,
 * dropping most control characters and tracking line and column. readChar is the normal entry and
 * calls readCharFromStream. ungetChar pushes one character back, so the next readChar returns it
 * and advances the position again.
 */
package oracle.ds.engine.ioa.oratidy;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;

/**
 * Implementation of StreamIn abstract class.
 */

public class StreamInImpl extends StreamIn {

    private InputStreamReader isReader = null;

    public StreamInImpl (InputStream is, String encoding, int tabsize){

        // inherited members
        stream      = is;
        pushed      = false;
        c           = '\0';
        tabs        = 0;
        this.tabsize = tabsize;
        curline     = 1;
        curcol      = 1;
        this.encoding = encoding;
        endOfStream = false;

        try {
            isReader = new InputStreamReader(is, this.encoding);
        } catch (UnsupportedEncodingException e) {
            isReader = null;
            e.printStackTrace();
        }

    }

    public boolean isEndOfStream() {
        return ( endOfStream );
    }

    public int readChar()
    {
        int c;
        if ( pushed )
        {
            pushed = false;
            c = this.c;

            if (c == '\n')
            {
                curcol = 1;
                ++curline;
            }
            else
                ++curcol;

            return( c );
        }

        // lastcol saves the column before this read so that ungetChar can restore it.
        lastcol = curcol;

        if ( tabs > 0 )
        {
            ++curcol;
            --tabs;
            return (' ');
        }

        // Codes 1 to 31 other than newline, tab and escape are skipped, carriage return included;
        // a 0 ends the loop and is returned.
        do
        {
            c = readCharFromStream();
            if (c < 0)
                return( EndOfStream );

            if (c == '\n')
            {
                curcol = 1;
                ++curline;
                return( c );
            }

            if (c == '\t')
            {
                // Spaces still owed to reach the next tab stop. With tabsize 4 and curcol 3 this
                // gives 4 - 2 - 1 = 1, so this space and one more bring curcol to 5. tabsize must
                // be at least 1.
                tabs = tabsize - (curcol - 1) % tabsize - 1;
                ++curcol;
                return(' ');
            }

            if ( c == 27 )  // escape
                return( c );
        } while (c > 0 && c < 32);

        if (encoding.startsWith("ISO2022"))
        {
            ++curcol;
        }
        else
        {
            ++curcol;
        }

        return( c );
    }

    public int readCharFromStream() {
        int c = -1;

        try {
            c = isReader.read();

            if(c == -1) {
                endOfStream = true;
            }
        } catch (IOException e) {
            System.err.println("StreamInImpl.readCharFromStream: "+e.toString());
            e.printStackTrace();
        } catch (NullPointerException e) {
            System.err.println("StreamInImpl.readCharFromStream: "+e.toString());
            System.err.println("Check for UnsupportedEncodingException.");
        }

        return ( c );
    }

    /**
     * Only one character is held; a second call before readChar overwrites the first.
     */
    public void ungetChar(int c) {
        this.pushed = true;
        this.c = c;

        if (c == '\n')
            --curline;

        this.curcol = this.lastcol;
    }


}  /* class StreamInImpl */
