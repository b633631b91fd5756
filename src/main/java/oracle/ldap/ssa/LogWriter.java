package oracle.ldap.ssa;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.text.DateFormat;
import java.util.Date;

/*
 * Makes logging thread safe
 */
class LogWriter 
{
    //---------------------------------------------------------------------
    // Members
    //---------------------------------------------------------------------
    RandomAccessFile outputFile; 
    /**
     * Only "\n" is used, whatever the platform.
     */
    static final String NEW_LINE = "\n"; 

    //---------------------------------------------------------------------
    // Constructor
    //---------------------------------------------------------------------
    public LogWriter(String path, String file) throws IOException
    {
        try
        {
            //open the file for reading and writing
            File tmpFile = new File(path, file);
            // A new file gets a header line before the first entry.
            if (!tmpFile.exists())
            {
                //create the file and close it, open reading and writing mode
                outputFile = new RandomAccessFile(tmpFile, "rw");
                // writeChars writes every char as two bytes, high byte first, so a reader must
                // decode the whole file as two-byte characters.
                outputFile.writeChars("This is SSA log file.");
                outputFile.close();
            }
            // Mode "rw" opens the file at offset 0, so the seek to the end makes new entries
            // append instead of overwriting.
            outputFile  = new RandomAccessFile(tmpFile, "rw");
            outputFile.seek(outputFile.length()); // seek to the end of the file
        }
        catch (IOException e)
        {
            throw e;
        }
  }
    //---------------------------------------------------------------------
    // Methods
    //---------------------------------------------------------------------


    public synchronized void log (String log)
    {        
        // synchronized keeps the date, message and newline of one entry together when threads log
        // at the same time. Write failures are printed and never reach the caller.
        try
        {
            Date now = new Date();
            //formats the date according to the running locale
            DateFormat formatter = DateFormat.getDateTimeInstance(DateFormat.SHORT,
                                    DateFormat.MEDIUM);
        
            outputFile.writeChars("[" + formatter.format(now) + "] "); // write date to file
            
            outputFile.writeChars(log);
        
            outputFile.writeChars(NEW_LINE);
           
        }//end of try
        catch (IOException e)
       {
           e.printStackTrace();  
       }   //end of catch   

    }

    /**
     * After close, later log calls fail and only print the exception.
     */
    public void close()
    {
        try
        {
            outputFile.close();
        }
        catch(IOException e)
        {
            e.printStackTrace();
        }
    }

}
