/*
 * Serves HTTP GET requests on a socket, either returning a file under a fixed document root or
 * calling a static Java method named in the path. newConnection sets the document root and cookie.
 * service then reads the request line and headers, picks a handler by the first path segment, and
 * each handler passes its bytes to showData. The fields os, now and http10 are reset by service
 * for each request and read by showData and do404, so those two only work inside a service call. A
 * handler exception becomes a plain-text 404 carrying the stack trace.
 */
package oracle.aurora.net;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.net.Socket;
import java.util.Date;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.aurora.rdbms.DbmsJava;

public class BabyHttp extends Presentation {

  /**
   * Appended to request paths ending in "/", so "/docs/" is served as "/docs/index.htm".
   */
  static String indexfile = "index.htm";

  File docroot;
  PrintStream os;
  Date now;
  /**
   * True only when the request line had a third token starting with "HTTP/"; when false, responses
   * are bare bodies with no status line or headers.
   */
  boolean http10;
  /**
   * Set once per instance in newConnection and echoed in the Set-Cookie header of every 200
   * response.
   */
  String cookie = null;

  /**
   * Searches for a slash from index 1 to skip the leading one: "/java/Foo" gives "java", while
   * "/index.htm" has no second slash and gives null, which service treats as a file request.
   */
  public String dirname(String name) {
    int slash_index = name.indexOf("/",1);
    if (slash_index == -1) {
      return null;
    } else {
      return name.substring(1,slash_index);
    }
  }

  /**
   * Renders the stack trace into a byte buffer; String(byte[], int) with high byte 0 turns each
   * byte into one char.
   */
  public void do404(String file,Exception e) {
    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    java.io.PrintStream ps = new java.io.PrintStream(baos);
    e.printStackTrace(ps);
    do404(file,new String(baos.toByteArray(),0));
  }

  public void do404(String file,String message) {
    if (http10) {
      // Counts file, the two characters of ": " and message, as printed by println below.
      int length = file.length()+2+message.length();
      os.print("HTTP/1.0 404 File Not Found\r\n");
      os.print("Date: "+now+"\r\n");
      os.print("Server: jhttp 1.0"+"\r\n");
      os.print("Content-length: "+length+"\r\n");
      os.print("Content-type: text/plain"+"\r\n\r\n");
    }
    os.println(file+": "+message);
    os.flush();
  }

  /**
   * Matches on the lowercased suffix only, so "A.HTML" is text/html; unknown or missing extensions
   * fall back to text/plain.
   */
  public String guessContentTypeFromName(String nam) {
    String name = nam.toLowerCase();
    if (name.endsWith(".html") ||
	name.endsWith(".htm") ||
	name.endsWith(".shtml")) {
      return "text/html";
    } else if (name.endsWith(".txt") ||
	       name.endsWith(".java")) {
      return "text/plain";
    } else if (name.endsWith(".gif")) {
      return "image/gif";
    } else if (name.endsWith(".class")) {
      return "application/octet-stream";
    } else if (name.endsWith(".jpg") ||
	       name.endsWith(".jpeg")) {
      return "image/jpeg";
    } else if (name.endsWith(".pdf")) {
      return "application/pdf";
    } else {
      return "text/plain";
    }
  }

  public void handleFileGet(String file) throws Exception {

    if (file.endsWith("/"))
	file = file + indexfile;
    // Dropping the leading slash makes the path resolve under docroot instead of as an absolute
    // path.
    File theFile = new File(docroot, file.substring(1,file.length()));
    // refuse paths that escape the document root
    if (!theFile.getCanonicalPath().startsWith(docroot.getCanonicalPath() + File.separator))
	throw new FileNotFoundException(file);
    FileInputStream fis = new FileInputStream(theFile);
    // The buffer is sized from the file length, and the loop keeps filling the remaining space
    // because one read may return fewer bytes than asked.
    byte theData[] = new byte[(int)theFile.length()];
    int read_so_far = 0;
    do {
      int read_this_time = fis.read(theData,read_so_far,theData.length-read_so_far);
      read_so_far += read_this_time;
    } while (read_so_far < theData.length);
    fis.close();
    showData(guessContentTypeFromName(file),theData);
  }
  
  /**
   * Parses the text after "java/": the last '.' before '?' ends the class name, '?' ends the
   * method name, and '&' separates arguments. For "/java/a.b.C.run?x&y" the class is "a.b.C", the
   * method "run" and the arguments ["x","y"].
   */
  public void handleJavaCall(String file) throws Exception {
    String class_name = null;
    String method_name = null;
    Vector arg_vector = new Vector();
    int class_index = file.indexOf("java/");
    if (class_index == -1) do404(file,"malformed java call");
    class_index += 5;
    int method_index = 0;
    int arg_index = 0;
    for (int i = class_index; i < file.length(); i++) {
      switch(file.charAt(i)) {
      case '.' :
	if (arg_index == 0) {
	  method_index = i+1;
	}
	break;
      case '&' :
	if (arg_index != 0) {
	  arg_vector.addElement(file.substring(arg_index,i));
	  arg_index = i+1;
	}
	break;
      case '?' :
	if (arg_index == 0) {
	  if (method_index != 0) {
	    class_name = file.substring(class_index,method_index-1);
	    method_name = file.substring(method_index,i);
	  } else {
	    class_name = file.substring(class_index,i);
	  }
	  arg_index = i+1;
	}
	break;
      }
    } 
    // Without a '?' the names come from the rest of the path and no arguments are kept; otherwise
    // the text after the last '&' or '?' is the final argument, so a trailing bare "?" yields one
    // empty string.
    if (arg_index == 0) {
      if (method_index == 0) {
	class_name = file.substring(class_index);
      } else {
	class_name = file.substring(class_index,method_index-1);
	method_name = file.substring(method_index);
      }
    } else {
      arg_vector.addElement(file.substring(arg_index));
    }
    if (class_name == null) do404(file, "missing java class in java call");

    String[] arg_array = new String[arg_vector.size()];
    arg_vector.copyInto(arg_array);
    // The String[] is wrapped as one element so invoke passes it as the single String[] parameter
    // rather than spreading it.
    Object[] method_args = { arg_array };
    System.out.println("calling "+class_name+"."+method_name);
    Class clazz = Class.forName(class_name);
    Method[] methods = clazz.getMethods();
    for (int i = 0; i < methods.length; i++) {
      Method m = methods[i];
      // Only public methods with this name, a String return type and one String[] parameter are
      // called, with a null receiver, so they must be static.
      if (m.getName().equals(method_name)) {
	Class[] params = m.getParameterTypes();
	if (m.getReturnType() == Class.forName("java.lang.String") &&
	    params.length == 1 &&
	    params[0].isArray() &&
	    params[0].getComponentType() == Class.forName("java.lang.String")) {
	  ByteArrayOutputStream baos = new ByteArrayOutputStream();
	  PrintStream ps = new PrintStream(baos);
	  // System.out is swapped for a buffer so whatever the method prints becomes the body, and its
	  // return value is the content type; finally restores the console even if invoke or showData
	  // throws.
	  PrintStream previous_out = System.out;
	  try {
	    System.setOut(ps);
	    String content_type = (String)(m.invoke(null,method_args));
	    if (content_type == null) { content_type = "text/html"; };
	    byte[] data = baos.toByteArray();
	    showData(content_type,data);
	  } finally {
	    System.setOut(previous_out);
	  }
	}
      }
    }
  }

  /**
   * docroot must be set here before service can serve files; the cookie is taken from
   * DbmsJava.sessionID(1) only while the field is still null.
   */
  protected void newConnection(Socket s) {
    System.out.println("BabyHttp: new connection");
    docroot = new File("/net/docs.example/private/www/aurora-web/");
    if (cookie == null) {
      int sess_id = DbmsJava.sessionID(1);
      cookie = Integer.toString(sess_id);
    }
  }

  protected void service(Socket s) {
    try {
      if (s.getInputStream().available() == -1) {
	sessionTimeout(900);
	s.close();
	return;
      }
    } catch (IOException ioe) {
    }
    System.out.println("BabyHttp: service"); 
    long timestamp = System.currentTimeMillis();
    // Reset per request because showData and do404 read them when writing headers.
    now = new Date();
    http10 = false;
    try {
      os = new PrintStream(s.getOutputStream());
      DataInputStream is = new DataInputStream(s.getInputStream());

      String get = is.readLine();
      String agent = null;
      StringBuffer sout = new StringBuffer();
      // get daytime, minute, hour, day

      StringTokenizer dt =
	new StringTokenizer(new java.util.Date().toString());
      // Date.toString yields six whitespace tokens (weekday, month, day, time, zone, year) that
      // fill da; the log stamp uses indexes 2, 1, 4 and 3.
      String da[] = new String[6];
      int i = 0;
      while (dt.hasMoreElements()) {
	da[i] = (String)(dt.nextElement());
	i++;
      }
      sout.append(s.getInetAddress());
      sout.append(" - - [");
      sout.append(da[2]);
      sout.append("/");
      sout.append(da[1]);
      sout.append("/");
      sout.append(da[4]);
      sout.append(":");
      sout.append(da[3]);
      sout.append("] \"");
      sout.append(get.trim());
      sout.append("\" ");

      StringTokenizer st = new StringTokenizer(get);
      String method = st.nextToken();
      if (method.equals("GET")) {
	String file = st.nextToken();
	if (st.hasMoreTokens()) {
	  String version = st.nextToken();
	  if (version.startsWith("HTTP/")) {
	    http10 = true;
	  }
	}
	// Headers are read up to a blank line or end of stream, trimmed and compared in upper case so
	// any casing matches.
	while ((get=is.readLine()) != null) {
	  System.out.println("got header: "+get);
	  get = get.trim();
	  if (get.toUpperCase().startsWith("USER-AGENT: ")) {
	    // 12 is the length of "USER-AGENT: ", leaving only the value.
	    agent = get.substring(12);
	  } else if (get.toUpperCase().startsWith("COOKIE: ")) {
	    // The returned cookie, from "ORCL=" to the next space, is only logged; the cookie field is
	    // unchanged.
	    int ORCL_index = get.indexOf("ORCL=");
	    if (ORCL_index != -1) {
	      String the_cookie;
	      int space_index = get.indexOf(" ",ORCL_index);
	      if (space_index != -1) {
		the_cookie = get.substring(ORCL_index,space_index);
	      } else {
		the_cookie = get.substring(ORCL_index);
	      }
	      System.out.println("got cookie back: "+the_cookie);
	    }
	  }
	  if (get.equals("")) {
	    break;
	  }
	}
	// now get files

	String dir = dirname(file);
	try {
	  // Only a first segment of exactly "java" selects the reflective call; all other paths are
	  // served from docroot.
	  if ((dir != null) && (dir.equals("java"))) {
	    handleJavaCall(file);
	  } else {
	    handleFileGet(file);
	  }
	} catch (Exception e) {
	  // Any handler failure, including a missing file or a path outside docroot, becomes a 404
	  // with the stack trace.
	  do404(file,e);
	}
      } else {
	// Non-GET methods get a 501 page, with status and headers only for versioned requests.
	if (http10) {
	  os.print("HTTP/1.0 501 Not Implemented\r\n");
	  os.print("Date: "+now+"\r\n");
	  os.print("Server: jhttp 1.0\r\n");
	  os.print("Content-type: text/html\r\n\r\n");
	}
	os.println("<HTML><HEAD><TITLE>Not Implemented</TITLE></HEAD>");
	os.println("<BODY><H1>HTTP Error 501: Not Implemented</H1></BODY></HTML>");
	sout.append("501 Not Implemented");
      }
      os.flush();
      if (agent != null) {
	sout.append(" ");
	sout.append(agent);
      }
      sout.append(" ");
      sout.append(System.currentTimeMillis()-timestamp);
      sout.append("mS");
      System.out.println(sout.toString());
    } catch (Exception e) {
      System.out.println("BabyHttp: "+e);
    }
    System.out.println("BabyHttp: service finished");
  }

  /**
   * For a versioned request, sends headers with the cookie and the exact byte count, then the raw
   * bytes.
   */
  public void showData(String content_type,byte[] data) throws Exception {
    if (http10) {
      os.print("HTTP/1.0 200 OK\r\n");
      os.print("Date: "+now+"\r\n");
      os.print("Server: jhttp 1.0"+"\r\n");
      os.print("Set-Cookie: ORCL="+cookie+"\r\n");
      os.print("Connection: Keep-Alive"+"\r\n");
      os.print("Content-length: "+data.length+"\r\n");
      os.print("Content-type: "+content_type+"\r\n\r\n");
    }
    os.write(data);
    os.flush();
  }

  protected void socketClosed(Socket s) {
    System.out.println("BabyHttp: disconnected");
  }


}
