/*
 * Client side of the XML-over-HTTP exchange: turns an AQxmlClientRequest into an XML document
 * through a converter, then either posts it to a fixed URL or only returns the text. Each post
 * opens a new HttpURLConnection with Basic authorization from the stored user and password,
 * resends the session cookie captured from an earlier response, and returns the response body as a
 * string. The cookie and converter persist across calls on one instance, so consecutive posts
 * share one server session.
 */
package oracle.AQ.xml;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.HttpURLConnection;
import java.net.URL;

import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.XMLDocument;

public class AQxmlSession
{
   /**
    * Leaves dest_url unset; of the public methods, only printAQxmlRequest works without it.
    */
   AQxmlSession()
   {
     http_user = null;
     password  = null;
     doc_conv  = null;
   }
   /**
    * Holds the name=value part of the last Set-Cookie header received; null until the server sends
    * one.
    */
   String   sess_cookie = null;
   String   http_user;
   String   password;
   String   dest_url;
   HttpURLConnection url_conn;
   /**
    * Created as an AQxmlIdapConverter on first use by either request method, then reused.
    */
   AQxmlGenConverter doc_conv;

   public AQxmlSession(String dest_url, String http_user, String password)
   {
     this.http_user = http_user;
     this.password  = password;
     AQxmlDebug.println("URL: "+dest_url);
     this.dest_url = dest_url;
     this.url_conn = null;
     this.doc_conv = null;
   }

   public String postAQxmlRequest(AQxmlClientRequest request)
                                                 throws AQxmlException
   {
     URL                   url=null;
     XMLDocument           xml_doc=null;
     String                data=null;
     StringWriter          str_writer=null;
     PrintWriter           pr_writer=null;
     OutputStream          out_stream=null;
     PrintWriter           owriter=null;
     ObjectOutputStream    obj_stream=null;
     String                ret_str=null;
     String                ret_cookie=null;

     try
     {
       url = new URL(dest_url);
       url_conn = (HttpURLConnection)url.openConnection();
       // Credentials are sent on every post, even when a session cookie is also present.
       setUserPassword(url_conn,http_user, password);
       if (sess_cookie != null)
       {
         setHttpCookie(url_conn, sess_cookie);
       }
       url_conn.setRequestMethod("POST");
       url_conn.setDoOutput(true);
       url_conn.setDoOutput(true);
       url_conn.setUseCaches(false);
       url_conn.setRequestProperty("Content-Type", "text/xml");

       // the converter constructs an XML DOM from the user
       // request object, which is then printed to a string
       str_writer = new StringWriter();
       pr_writer  = new PrintWriter(str_writer);
       xml_doc = new XMLDocument();

       if (doc_conv == null)
       {
         doc_conv = new AQxmlIdapConverter();
       }

       doc_conv.generateDOMDocument(xml_doc,request);
       xml_doc.print(pr_writer);
       data = str_writer.toString();
       AQxmlDebug.println("Generated XML: ");
       AQxmlDebug.println(data);
       out_stream = url_conn.getOutputStream();
       owriter = new PrintWriter(out_stream);
       // println sends the printed document followed by a line separator as the request body.
       owriter.println(data);
       owriter.flush();
       out_stream.flush();
       out_stream.close();
       // Opening the input stream sends the request and waits for the reply, so the response
       // headers read next are available; an HTTP error status surfaces here as an IOException and
       // becomes error 403.
       url_conn.getInputStream();
       ret_cookie = getHttpCookie(url_conn);
       // A response without Set-Cookie keeps the previous cookie, so the session is not lost.
       if (ret_cookie != null)
       {
         sess_cookie = ret_cookie;
       }
       // readHttpResponse asks the same connection for its input stream again and reads the whole
       // body.
       ret_str = readHttpResponse(url_conn);
     }
     catch (AQxmlException aqxml_ex)
     {
       AQxmlDebug.traceEx(3,"AQxmlSession.postAQxmlRequest-ex",aqxml_ex);
       throw aqxml_ex;
     }
     catch (IOException ex)
     {
       AQxmlDebug.traceEx(3,"AQxmlSession.postAQxmlRequest-ex",ex);
       // I/O failures are wrapped as error 403; AQxmlException from the converter is rethrown
       // unchanged.
       AQxmlError.throwAQEx(403, ex);
     }
     return ret_str;
   }

   /**
    * Builds the same XML text postAQxmlRequest would send, without opening a connection or
    * touching the cookie.
    */
   public String printAQxmlRequest(AQxmlClientRequest request)
                                                 throws AQxmlException
   {
     XMLDocument           xml_doc=null;
     String                data=null;
     StringWriter          str_writer=null;
     PrintWriter           pr_writer=null;
     OutputStream          out_stream=null;
     OutputStreamWriter    owriter=null;
     ObjectOutputStream    obj_stream=null;
     String                ret_str=null;
     String                ret_cookie=null;

     try
     {
       // the converter constructs an XML DOM from the user
       // request object, which is then printed to a string
       str_writer = new StringWriter();
       pr_writer  = new PrintWriter(str_writer);
       xml_doc = new XMLDocument();

       if (doc_conv == null)
       {
         doc_conv = new AQxmlIdapConverter();
       }

       doc_conv.generateDOMDocument(xml_doc,request);
       xml_doc.print(pr_writer);
       data = str_writer.toString();
       AQxmlDebug.println("Generated XML: \n"+data);
     }
     catch (AQxmlException aqxml_ex)
     {
       AQxmlDebug.traceEx(3,"AQxmlSession.printAQxmlRequest-ex",aqxml_ex);
       throw aqxml_ex;
     }
     catch (IOException ex)
     {
       AQxmlDebug.traceEx(3,"AQxmlSession.printAQxmlRequest-ex",ex);
       AQxmlError.throwAQEx(403, ex);
     }
     return data;
   }

   /**
    * Each line is appended with "\n", so CRLF line ends become LF and the result always ends with
    * a newline when the body is not empty. An IOException becomes error 403; any other exception
    * is only logged and the text read so far is returned.
    */
   static String readHttpResponse(HttpURLConnection url_cn)
                     throws AQxmlException
   {
     String line = null;
     StringBuffer data = null;

     try
     {
       data = new StringBuffer();
       AQxmlDebug.println("HTTP response code is "+url_cn.getResponseCode());
       AQxmlDebug.println("HTTP Content Length: "+url_cn.getContentLength());
       AQxmlDebug.println("HTTP Content Type: "+url_cn.getContentType());
       InputStream istream = url_cn.getInputStream();
       InputStreamReader ireader = new InputStreamReader(istream);
       BufferedReader bReader = new BufferedReader(ireader);
       while ((line = bReader.readLine()) != null)
       {
        data.append(line+"\n");
       }
       AQxmlDebug.println("HTTP Content: \n"+data.toString());
     }
     catch (IOException ex)
     {
      AQxmlDebug.println("Exception-1: "+ex);
      AQxmlError.throwAQEx(403, ex);
     }
     catch (Exception ex)
     {
      AQxmlDebug.println("Exception-1: "+ex);
     }
     if (data != null)
     {
       return data.toString();
     }
     else
     {
       return null;
     }
   }

   public AQxmlServerResponse createAQxmlResponse(String response,DOMParser parser)
   {
     AQxmlConverter conv = null;

     return null;
   }

   /**
    * Keeps only the part before the first ';': "JSESSIONID=abc; Path=/" becomes "JSESSIONID=abc".
    * Only the single value getHeaderField returns is considered, and a missing header yields null.
    */
   static String getHttpCookie(HttpURLConnection url_cn)
   {
     String cookie = null;
     int    idx = 0;
     String ret_cookie = url_cn.getHeaderField("Set-Cookie");
     AQxmlDebug.trace(4,"AQxmlSession.getHttpCookie","HTTP cookie header "+ret_cookie);
     if (ret_cookie != null)
     {
       idx = ret_cookie.indexOf(';');
       cookie = (idx >= 0) ? ret_cookie.substring(0,idx) : ret_cookie;
     }
     AQxmlDebug.trace(4,"AQxmlSession.getHttpCookie","Cookie: "+cookie);
     return cookie;
   }

   static void setHttpCookie(HttpURLConnection url_cn,String cookie)
   {
     AQxmlDebug.trace(4,"AQxmlSession.setHttpCookie","Cookie: "+cookie);
     if (cookie != null)
     {
       url_cn.setRequestProperty("Cookie", cookie);
     }
   }

   static void setUserPassword(HttpURLConnection url_cn, String user, String passwd)
                throws AQxmlException
   {
     AQxmlBase64Encoder enc=null;
     String             userpwd=null;
     String             enc_userpwd=null;

     // Joins the user and password with ':' before Base64 encoding; a null user or password is
     // joined as the text "null".
     userpwd = user+":"+passwd;
     enc = new AQxmlBase64Encoder(userpwd);
     enc_userpwd = enc.processString();
     AQxmlDebug.println("Setting User::  "+user);
     url_cn.setRequestProperty("Authorization","Basic "+enc_userpwd);
   }
}
