/*
 * Writes directory change records in a tagged text form to a file that initialise() opens and
 * end() closes, one record per write() call. Callers fill the Vector from getChanges() with
 * "tag:value" strings, the first holding the DN, and set the change type. write() then prints a
 * changetype line, the DN line and the remaining lines, ends the record with a blank line, and
 * empties the Vector for the next record.
 */
package oracle.ldap.iprofile;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.util.StringTokenizer;
import java.util.Vector;

public class TAGGEDWriter implements DISWriteInterface
{
      /**
       * Returns the internal Vector itself, not a copy, so lines added to it are the ones the next
       * write() prints.
       */
      public Vector getChanges()
      {
                   return mChanges;
      }

      public void setChangeNum(int chgNum)
      {
            mChangeNum = chgNum;
      }

      public void setChangeType(String chgType)
      {
            mChangeType = chgType;
      }

      public void setTargetDN(String targetDN)
      {
            mTargetDN = targetDN; // not used in tagged format.
      }

      /**
       * Must succeed before write() or end() is called; if the first call fails, mBuffOut stays
       * null and those calls throw NullPointerException.
       */
      public boolean initialise(String outputXMLFileName)
      {
            boolean retVal = true;
            // mBuffOut is the output PrintStream field
            try
            {
                  mBuffOut = new PrintStream(new FileOutputStream(outputXMLFileName));
            }
            catch(IOException e)
            {
                  retVal = false;
                  System.out.println("Not able to open the file " + outputXMLFileName + " " + e);
            }
            return retVal;
      }

      public void write()
      {
            // Write the Changes.
            int numVals = mChanges.size();
            int currentIndex = 0;
            if(numVals > 0)
            {
                  // Assume the first Line in change Array is always DN
                  StringTokenizer str = new StringTokenizer((String)(mChanges.elementAt(0)), ":");
                  String dnTag = str.nextToken();

                  // Type matching ignores case; a type other than delete, modify or add writes
                  // nothing, but the Vector is still cleared.
                  if(mChangeType.equalsIgnoreCase("delete"))
                  {
                        mBuffOut.println("changetype: " + mChangeType);
                        mBuffOut.println(dnTag + ": " +restOf(str) );
                        mBuffOut.println();
                  }
                  currentIndex++;

                  // A modify with only the DN line writes nothing.
                  if(mChangeType.equalsIgnoreCase("modify") && numVals > 1)
                  {
                        mBuffOut.println("changetype: " + mChangeType);
                        mBuffOut.println(dnTag + ": " +restOf(str) );

                        for(int i=currentIndex; i<numVals; i++)
                        {
                              str = new StringTokenizer((String)(mChanges.elementAt(i)), ":");
                              String op = str.nextToken();
                              // Each attribute line gets a preceding "modify: <tag>" line unless
                              // its tag equals the DN tag.
                              if( !(dnTag.equalsIgnoreCase(op)) )
                                  mBuffOut.println(mChangeType + ": " + op);
                              mBuffOut.println(op + ": " +restOf(str) );
                        }
                        mBuffOut.println();
                  }

                  if(mChangeType.equalsIgnoreCase("Add"))
                  {
                        mBuffOut.println("changetype: " + mChangeType);
                        mBuffOut.println(dnTag + ": " +restOf(str) );
                        if(dnTag == null)
                              return;

                        for(int i=currentIndex; i<numVals; i++)
                        {
                              str = new StringTokenizer((String)mChanges.elementAt(i), ":");
                              String attrTag = str.nextToken();
                              mBuffOut.println(attrTag + ": " + restOf(str));
                        }
                        mBuffOut.println();
                  }
            }

            // Empty the Changes Vector.

            mChanges.setSize(0);
      }

      public void end()
      {
            mBuffOut.close();
      }

      // Returns the remainder after the tag, keeping any colons inside the value.
      private static String restOf(StringTokenizer str)
      {
            // With an empty delimiter set, nextToken returns everything after the tag, starting at
            // the colon that ended it, so "dn:cn=a:b" yields ":cn=a:b" and the loop strips the
            // leading colons to give "cn=a:b". A tag with nothing after it makes nextToken throw
            // NoSuchElementException.
            String rest = str.nextToken("");
            int start = 0;
            while(start < rest.length() && rest.charAt(start) == ':')
                  start++;
            return rest.substring(start);
      }

      private  PrintStream mBuffOut;
      private  int mChangeNum;
      private  String mChangeType;
      private  String mTargetDN;
      private String mSyncKey;
      private Vector mChanges = new Vector();
}
