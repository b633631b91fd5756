/*
 * Holds the settings of one Data Service as read from a Hashtable keyed by the GTWCTX_ names in
 * DSGatewayContextConstants, and serves them back through getters. It implements
 * DSConnectionParams, so an instance can be handed straight to
 * DSConnectionManager.openDSConnectionPool. There, getId keys the shared pool, and the driver,
 * URL, credentials and pool size build and connect the DSConnection instances. The renderer,
 * helper URL, timeout and exception settings are only stored and returned here.
 */
package oracle.ds.gateway;

import java.util.Hashtable;

/**
 * Gateway Context.
 *
 * This contains all the key informations regarding a specific Data Service to
 * decipher incoming gateway requests.
 */
public class DSGatewayContext
   implements DSConnectionParams
            , DSGatewayContextConstants {

   /*
    * Definition of the private members.
    */

   // Gateway Context's unique ID.
   private String m_szId                        = null;

   /**
    * The -1 initial values of the two int fields are never observed: the constructor always
    * assigns either the supplied value or a default.
    */
   private String m_szUsername                  = null;
   private String m_szPassword                  = null;
   private String m_szDSDriver                  = null;
   private String m_szDSURL                     = null;
   private int    m_iPoolSize                   = -1;
   private int    m_iTimeoutVal                 = -1;
   private String m_szTimeoutMsg                = null;
   private String m_szInRendererType            = null;
   private String m_szInRendererRsrc            = null;
   private String m_szOutRendererType           = null;
   private String m_szOutRendererRsrc           = null;
   private String m_szGatewayHelperUrl          = null;
   private String m_szDSExceptionMIMEType       = null;
   private String m_szDSExceptionRendererRsrc   = null;

   /**
    * Constructor.
    */
   public DSGatewayContext ( Hashtable values ) {

      // Absent keys leave the matching field null, since Hashtable.get returns null. A value of
      // the wrong type throws ClassCastException, and a null table throws NullPointerException.
      m_szId        = (String) values.get(GTWCTX_ID);
      m_szUsername  = (String) values.get(GTWCTX_USERNAME);
      m_szPassword  = (String) values.get(GTWCTX_PASSWORD);
      m_szDSDriver  = (String) values.get(GTWCTX_DSDRIVER);
      m_szDSURL     = (String) values.get(GTWCTX_DSURL);

      // When GTWCTX_POOLSIZE is absent the pool size falls back to GTWCTX_CONN_POOL_SIZE, so a
      // table without it yields a pool of 5 connections. A supplied value is taken as is, with no
      // range check here.
      Integer pInt  = (Integer) values.get(GTWCTX_POOLSIZE);
      if (pInt != null)
         m_iPoolSize = pInt.intValue();
      else
         m_iPoolSize = GTWCTX_CONN_POOL_SIZE;

      // A missing GTWCTX_TIMEOUTVAL falls back to GTWCTX_TIMEOUT_VAL, which is 100.
      pInt = (Integer) values.get(GTWCTX_TIMEOUTVAL);
      if (pInt != null)
         m_iTimeoutVal = pInt.intValue();
      else
         m_iTimeoutVal = GTWCTX_TIMEOUT_VAL;

      m_szTimeoutMsg             = (String) values.get(GTWCTX_TIMEOUTMSG);
      m_szInRendererType         = (String) values.get(GTWCTX_INRENDERERTYPE);
      m_szInRendererRsrc         = (String) values.get(GTWCTX_INRENDERERRSRC);
      m_szOutRendererType        = (String) values.get(GTWCTX_OUTRENDERERTYPE);
      m_szOutRendererRsrc        = (String) values.get(GTWCTX_OUTRENDERERRSRC);
      m_szGatewayHelperUrl       = (String) values.get(GTWCTX_HELPERURL);
      m_szDSExceptionMIMEType    = (String) values.get(GTWCTX_DSE_MIME_TYPE);
      m_szDSExceptionRendererRsrc= (String) values.get(GTWCTX_DSE_RENDERER_RSRC);
   }

   /**
    * DSConnectionPool uses this as both its array length and the number of connections it opens.
    */
   public int getDSConnectionPoolSize() {
      return m_iPoolSize;
   }
   

   public String getDSDriver() {
      return m_szDSDriver;
   }
   

   public String getDSExceptionMIMEType() {
      return m_szDSExceptionMIMEType;
   }

   public String getDSExceptionRendererRsrc() {
      return m_szDSExceptionRendererRsrc;
   }

   public String getDSURL() {
      return m_szDSURL;
   }

   public String getDefaultTimeoutMessage() {
      return m_szTimeoutMsg;
   }


   public int getDefaultTimeoutValue() {
      return m_iTimeoutVal;
   }
   

   public String getHelperUrl() {
      return m_szGatewayHelperUrl;
   }
   

   /**
    * DSConnectionManager uses this id as the key that shares one pool among callers; a null id
    * makes openDSConnectionPool throw ERR_GTWCTX_INVALID_ID.
    */
   public String getId() {
      return m_szId;
   }
   

   public String getInputRendererRsrc() {
      return m_szInRendererRsrc;
   }
   

   public String getInputRendererType() {
      return m_szInRendererType;
   }
   

   public String getOutputRendererRsrc() {
      return m_szOutRendererRsrc;
   }
   

   public String getOutputRendererType() {
      return m_szOutRendererType;
   }

   
   public String getPassword() {
      return m_szPassword;
   }
   

   public String getUsername() {
      return m_szUsername;
   }
   

   /**
    * Values are written one per line, without labels, so a reader must know the order to tell the
    * fields apart.
    */
   public String toString () {
      StringBuffer lpSB = new StringBuffer(300);
      lpSB.append("GatewayContext { \n");
      lpSB.append("\t").append(m_szId).append("\n");
      lpSB.append("\t").append(m_szUsername).append("\n");
      // The password is replaced by asterisks, or by the text null when it is absent, so the real
      // value never reaches logs.
      lpSB.append("\t").append(m_szPassword == null ? "null" : "********").append("\n");
      lpSB.append("\t").append(m_szDSDriver).append("\n");
      lpSB.append("\t").append(m_szDSURL).append("\n");
      lpSB.append("\t").append(m_iPoolSize).append("\n");
      lpSB.append("\t").append(m_iTimeoutVal).append("\n");
      lpSB.append("\t").append(m_szTimeoutMsg).append("\n");
      lpSB.append("\t").append(m_szInRendererType).append("\n");
      lpSB.append("\t").append(m_szInRendererRsrc).append("\n");
      lpSB.append("\t").append(m_szOutRendererType).append("\n");
      lpSB.append("\t").append(m_szGatewayHelperUrl).append("\n");
      lpSB.append("\t").append(m_szDSExceptionMIMEType).append("\n");
      lpSB.append("\t").append(m_szDSExceptionRendererRsrc).append("\n");
      lpSB.append("\t").append("}");
      return lpSB.toString();
   }

}
