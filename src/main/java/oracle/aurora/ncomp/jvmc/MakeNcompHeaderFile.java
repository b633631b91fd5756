/*
 * Turns a text file into a C header on standard output, wrapped in a JTC_RUTIME_H include guard.
 * Lines starting with the prefix given as the second argument become #define lines without that
 * prefix, lines starting with JTC_DEFCPP become preprocessor directives, blank lines are dropped,
 * and all others are copied trimmed.
 */
package oracle.aurora.ncomp.jvmc;

import java.io.BufferedReader;
import java.io.FileReader;

public class MakeNcompHeaderFile
{

  static String defCPP = "JTC_DEFCPP";
  public static void main(String[] args) {
    String sourceFileName = args[0];
    String prefix = args[1];
    int preflength = prefix.length();
    
    System.out.println("#ifndef JTC_RUTIME_H");
    System.out.println("#define JTC_RUTIME_H");
    
    try {
	BufferedReader r = new BufferedReader(new FileReader(sourceFileName));
	// Reading past the end of the file ends the loop through the catch below.
	while (true) {
            String line = r.readLine();
            line = line.trim();
	    if (line.length() == 0) continue;
	    
	    if (line.startsWith(prefix)) {
		System.out.println("#define " + line.substring(preflength));
		continue;
	    }
	    if (line.startsWith(defCPP)) {
		// The character right after JTC_DEFCPP is a separator replaced by spaces;
		// "JTC_DEFCPP:include:x.h" becomes "#include x.h".
		char sep = line.charAt(defCPP.length());
		String dcl = line.substring(defCPP.length()+1).replace(sep,' ');
		dcl = "#" + dcl;
		System.out.println(dcl);
		continue;
	    }
	    System.out.println(line);
	    
	}
	}
   catch(Exception e) {
       // Every exception ends up here, so the closing #endif is printed in all cases; a third
       // argument only adds the exception text.
       if (args.length > 2) System.out.println("-- e: " + e);
       System.out.println("#endif ");
   }
 }
}
