<?xml version="1.0"?>
<!-- Writes the PL/SQL block that registers a service descriptor: the service row, then a resource
     row per input namespace (type 0), alias (1), input renderer (3) and output renderer (4).
     Linked documents are named by the key attributes the package set. The caller has already
     doubled the single quotes of the descriptor's text. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform"
                xmlns:ds="http://www.oracle.com/ds/2000/SERVICE_DESCRIPTOR">
<xsl:output method="text"/>
<xsl:param name="dbSchema" select="'DSSYS'"/>
<xsl:param name="regPkgName" select="'DSSYS.DS_REGISTRY'"/>
<xsl:param name="dsUser"/>

<xsl:template name="lit">
  <xsl:param name="v"/>
  <xsl:choose>
    <xsl:when test="string-length(normalize-space($v)) = 0">NULL</xsl:when>
    <xsl:otherwise>'<xsl:value-of select="normalize-space($v)"/>'</xsl:otherwise>
  </xsl:choose>
</xsl:template>

<xsl:template name="resource">
  <xsl:param name="type"/>
  <xsl:param name="name"/>
  <xsl:param name="value"/>
  <xsl:value-of select="$regPkgName"/>.insertResource('<xsl:value-of select="/ds:SERVICE_DESCRIPTOR/ds:SERVICE_HEADER/ds:NAMING/ds:ID"/>', <xsl:value-of select="$type"/>, <xsl:call-template name="lit"><xsl:with-param name="v" select="$name"/></xsl:call-template>, <xsl:call-template name="lit"><xsl:with-param name="v" select="$value"/></xsl:call-template>);
</xsl:template>

<xsl:template match="/ds:SERVICE_DESCRIPTOR">
<xsl:variable name="h" select="ds:SERVICE_HEADER"/>
<xsl:variable name="b" select="ds:SERVICE_BODY"/>
-- Donot Remove magic marker
BEGIN
<xsl:value-of select="$regPkgName"/>.insertService(
  <xsl:call-template name="lit"><xsl:with-param name="v" select="$h/ds:NAMING/ds:ID"/></xsl:call-template>,
  <xsl:call-template name="lit"><xsl:with-param name="v" select="$h/ds:NAMING/ds:NAME"/></xsl:call-template>,
  <xsl:call-template name="lit"><xsl:with-param name="v" select="$h/ds:NAMING/ds:DESCRIPTION"/></xsl:call-template>,
  <xsl:call-template name="lit"><xsl:with-param name="v" select="$h/ds:PACKAGE/ds:VERSION"/></xsl:call-template>,
  <xsl:call-template name="lit"><xsl:with-param name="v" select="$h/ds:PACKAGE/ds:RELEASEDATE"/></xsl:call-template>,
  <xsl:call-template name="lit"><xsl:with-param name="v" select="$h/ds:PACKAGE/ds:UPDATEURL"/></xsl:call-template>,
  <xsl:call-template name="lit"><xsl:with-param name="v" select="$h/ds:PACKAGE/ds:BINARY_RESOURCES/ds:JAR_POINTER/@key"/></xsl:call-template>,
  <xsl:call-template name="lit"><xsl:with-param name="v" select="$h/ds:PACKAGE/ds:BINARY_RESOURCES/ds:EXCEPTIONS/ds:EXCEPTION_MSG_BUNDLE"/></xsl:call-template>, NULL, NULL,
  <xsl:call-template name="lit"><xsl:with-param name="v" select="$h/ds:DEPLOYMENT/ds:CACHING/ds:MAX_AGE"/></xsl:call-template>,
  <xsl:call-template name="lit"><xsl:with-param name="v" select="$h/ds:DEPLOYMENT/ds:CACHING/ds:SESSION_PRIVATE"/></xsl:call-template>,
  <xsl:call-template name="lit"><xsl:with-param name="v" select="$h/ds:DEPLOYMENT/ds:CACHING/ds:USE_PROTOCOL"/></xsl:call-template>,
  <xsl:call-template name="lit"><xsl:with-param name="v" select="$h/ds:INTERFACE/ds:NAME"/></xsl:call-template>,
  <xsl:call-template name="lit"><xsl:with-param name="v" select="$h/ds:INTERFACE/ds:INPUT_SCHEMA/@key"/></xsl:call-template>,
  <xsl:call-template name="lit"><xsl:with-param name="v" select="$h/ds:INTERFACE/ds:OUTPUT_SCHEMA/@key"/></xsl:call-template>,
  <xsl:call-template name="lit"><xsl:with-param name="v" select="$b/ds:INPUT/ds:ADAPTOR/ds:NAME"/></xsl:call-template>,
  <xsl:call-template name="lit"><xsl:with-param name="v" select="$b/ds:PROTOCOL/ds:ADAPTOR/ds:NAME"/></xsl:call-template>,
  <xsl:call-template name="lit"><xsl:with-param name="v" select="$b/ds:PROTOCOL/ds:ADAPTOR/ds:DRIVER"/></xsl:call-template>,
  <xsl:call-template name="lit"><xsl:with-param name="v" select="$b/ds:EXECUTION/ds:ADAPTOR/ds:NAME"/></xsl:call-template>,
  <xsl:call-template name="lit"><xsl:with-param name="v" select="$b/ds:OUTPUT/ds:ADAPTOR/ds:NAME"/></xsl:call-template>,
  '<xsl:value-of select="$dsUser"/>');
<xsl:for-each select="$b/ds:INPUT/ds:NAMESPACES/ds:NAMESPACE">
  <xsl:call-template name="resource"><xsl:with-param name="type" select="0"/><xsl:with-param name="name" select="ds:PREFIX"/><xsl:with-param name="value" select="ds:VALUE"/></xsl:call-template>
</xsl:for-each>
<xsl:for-each select="$b/ds:INPUT/ds:ALIASES/ds:ALIAS">
  <xsl:call-template name="resource"><xsl:with-param name="type" select="1"/><xsl:with-param name="name" select="ds:NAME"/><xsl:with-param name="value" select="ds:VALUE"/></xsl:call-template>
</xsl:for-each>
<xsl:for-each select="$b/ds:INPUT/ds:RENDERERS/ds:RENDERER">
  <xsl:call-template name="resource"><xsl:with-param name="type" select="3"/><xsl:with-param name="name" select="ds:TYPE"/><xsl:with-param name="value" select="ds:STYLESHEET/@key"/></xsl:call-template>
</xsl:for-each>
<xsl:for-each select="$b/ds:OUTPUT/ds:RENDERERS/ds:RENDERER">
  <xsl:call-template name="resource"><xsl:with-param name="type" select="4"/><xsl:with-param name="name" select="ds:TYPE"/><xsl:with-param name="value" select="ds:STYLESHEET/@key"/></xsl:call-template>
</xsl:for-each>
END;
</xsl:template>
</xsl:stylesheet>
