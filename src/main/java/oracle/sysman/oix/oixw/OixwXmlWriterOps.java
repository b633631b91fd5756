/*
 * Writes the XML form of an object to a PrintWriter. Objects implementing OixwIXmlWriter write
 * themselves, while arrays and Vectors are walked element by element through recursive calls, so
 * nested containers are flattened in order. Null elements are skipped, and any other object only
 * prints a message to standard output. encodeSplChars is a separate helper that escapes markup
 * characters.
 */
package oracle.sysman.oix.oixw;

import java.lang.reflect.Array;
import java.util.Vector;

public class OixwXmlWriterOps{
 public OixwXmlWriterOps(){}
 public static void writeXmlForm(Object obj,java.io.PrintWriter pw) throws java.io.IOException{
  if(obj==null){
   return;
  }
  if(obj instanceof OixwIXmlWriter){
   ((OixwIXmlWriter)obj).writeXmlForm(pw);
   return;
  }
  if(obj.getClass().isArray()){
   int len=Array.getLength(obj);
   for(int i=0;i<len;i++){
    writeXmlForm(Array.get(obj,i),pw);
   }
   return;
  }
  if(obj instanceof Vector){
   Vector vObj=(Vector)obj;
   int s=vObj.size();
   for(int i=0;i<s;i++){
    writeXmlForm(vObj.elementAt(i),pw);
   }
   return;
  }else{
   System.out.println("Could not write XML form for "+obj);
  }
 }// end writeXmlForm

 /**
  * Returns null for null input; otherwise, for example, "a<b" becomes "a&lt;b".
  */
 public static String encodeSplChars(String a){
  if(a==null){
   return null;
  }
  StringBuffer sb=new StringBuffer();
  char c;
  int len=a.length();
  for(int i=0;i<len;i++){
   c=a.charAt(i);
   if(c=='&'){
    sb.append("&amp;");
   }else if(c=='<'){
    sb.append("&lt;");
   }else if(c=='\''){
    sb.append("&apos;");
   }else if(c=='"'){
    sb.append("&quot;");
   }else{
    sb.append(c);
   }
  }
  return sb.toString();
 } // end encodeSplChars
}
