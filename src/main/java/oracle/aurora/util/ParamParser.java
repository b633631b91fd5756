/*
 * Rewrites a command-line array. Repeated `-classpath`/`-addclasspath` options are merged into the
 * first one, and quoted arguments split across elements are joined back together. Empty entries
 * are then removed, and `-D` arguments are moved to just after element 0. `handleQuotes` keeps its
 * state between calls in the static `alreadyInQuotedParam` and in the instance fields
 * `quotedParam` and `quoteChars`.
 */
package oracle.aurora.util;

public class ParamParser {
  
  /**
   * Static, so this state is shared by all instances. parseArgs resets firstClasspathEntry on each
   * call.
   */
  static boolean alreadyInQuotedParam=false;
  static boolean firstClasspathEntry=true;
  int classpathIndex=0;
  String quotedParam = new String();
  String quoteChars = new String();
  
  /**
   * `-classpath` replaces the merged path; any other option appends to it. For example, "a" plus
   * "b" gives "a:b" where the path separator is ":".
   */
  private String handleClasspath(String whatToDo, String path1, String path2) {
    if(whatToDo.equalsIgnoreCase("-classpath")) {
      return path2;
    } else {
      return 
	path1
	+System.getProperty("path.separator")
	+path2;
    }
  }
  
  /**
   * Keeps the first four arguments and puts `-help` fifth; `args` must have at least four
   * elements.
   */
  private String[] handleHelp(String[] args) {
    String[] tmp=new String[5];
    tmp[0]=args[0];
    tmp[1]=args[1];
    tmp[2]=args[2];
    tmp[3]=args[3];
    tmp[4]="-help";
    return tmp;
  }
  
  /**
   * A quote opened by "'a" returns "" and stores "a". A following "b'" closes it and returns
   * "\"ab\"" (the pieces join with no space between them).
   */
  private String handleQuotes(String arg) {
    if(alreadyInQuotedParam==false) {
      if(arg.length()>1 &&
	 ((arg.startsWith("`") && arg.endsWith("`")) ||
	 (arg.startsWith("'") && arg.endsWith("'")) ||
	 (arg.startsWith("\"") && arg.endsWith("\"")))) {
	return arg.substring(1, arg.length()-1);
      } else if(arg.startsWith("\"") || 
		arg.startsWith("`") || 
		arg.startsWith("'")) {
	quoteChars=arg.substring(0, 1);
	quotedParam=arg.substring(1, arg.length());
	alreadyInQuotedParam=true;
	return "";
      }
    }
    if(alreadyInQuotedParam) {
      if(arg.endsWith(quoteChars)) {
	quotedParam+=arg.substring(0, arg.length()-1);
	alreadyInQuotedParam=false;
	return "\""+quotedParam+"\"";
      } else {
	quotedParam+=arg;
	return "";
      }
    } else {
      return arg;
    }
  }
  
  public String[] parseArgs(String[] args) {
    String[] tmpArray;
    int i;
    
    int j;
    // The working array always has at least five slots.
    if(args.length>5){
      j=args.length;
    } else {
      j=5;
    }

    firstClasspathEntry=true;
    tmpArray = new String[j];
    for(i=0; i<args.length; i++) {
      // look for classpath
      if((args[i].equalsIgnoreCase("-classpath") ||
	  args[i].equalsIgnoreCase("-addclasspath")) && i+1<args.length) {
	// The first classpath option and its value are copied as-is, and `classpathIndex` remembers
	// the slot holding the value.
	if(firstClasspathEntry) {
	  firstClasspathEntry=false;
	  tmpArray[i]=args[i];
	  i++;
	  tmpArray[i]=args[i];
	  classpathIndex=i;
	} else {
	  // merge into the first classpath entry
	  tmpArray[classpathIndex]=
	    handleClasspath(args[i], tmpArray[classpathIndex], args[i+1]);
	  // Blanking both elements makes the next iteration and the compaction pass drop the value.
	  args[i]="";
	  args[i+1]="";
	}
      } else {
	tmpArray[i] = handleQuotes(args[i]);
      }
    }

    // drop emptied and unset entries
    for(i=0, j=0; i<tmpArray.length; i++){
      // Counts entries that are neither null nor the "" that blanking and `handleQuotes` produce.
      if(tmpArray[i]!="" && tmpArray[i]!=null){
	j++;
      }
    }
    String[] parsedArgs = new String[j];
    for(i=0, j=0; i<tmpArray.length; i++){
      if(tmpArray[i]!="" && tmpArray[i] !=null){
	parsedArgs[j]=tmpArray[i];
	j++;
      }
    }

    // move -D args to the front, right after the first arg
    for(i=1, j=1; i<parsedArgs.length; i++){
      if(parsedArgs[i].startsWith("-D")){
	String tmp=new String();
	tmp=parsedArgs[i];
	int k;
	for(k=i; k>j; k--){
	  parsedArgs[k] = parsedArgs[k-1];
	}
	parsedArgs[k]=tmp;
	j++;
      }
    }
    
    return parsedArgs;
  }
}
