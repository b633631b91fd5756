<?xml version="1.0"?>
<!-- Writes the PL/SQL block that registers the organization document of a service: the organization, linked to the service by its URL. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform"
                xmlns:dsorg="http://www.oracle.com/ds/2000/SERVICE_DESCRIPTOR/ORGANIZATION">
<xsl:output method="text"/>
<xsl:param name="regPkgName" select="'DSSYS.DS_REGISTRY'"/>
<xsl:param name="serviceid"/>

<xsl:template name="lit">
  <xsl:param name="v" select="''"/>
  <xsl:choose>
    <xsl:when test="string-length(normalize-space($v)) = 0">NULL</xsl:when>
    <xsl:otherwise>'<xsl:call-template name="quote"><xsl:with-param name="s" select="normalize-space($v)"/></xsl:call-template>'</xsl:otherwise>
  </xsl:choose>
</xsl:template>

<xsl:template name="quote">
  <xsl:param name="s"/>
  <xsl:choose>
    <xsl:when test="contains($s, &quot;'&quot;)"><xsl:value-of select="substring-before($s, &quot;'&quot;)"/>''<xsl:call-template name="quote"><xsl:with-param name="s" select="substring-after($s, &quot;'&quot;)"/></xsl:call-template></xsl:when>
    <xsl:otherwise><xsl:value-of select="$s"/></xsl:otherwise>
  </xsl:choose>
</xsl:template>

<xsl:template match="/dsorg:ORGANIZATION">
-- Donot Remove magic marker
BEGIN
<xsl:value-of select="$regPkgName"/>.insertOrganization(<xsl:call-template name="lit"><xsl:with-param name="v" select="$serviceid"/></xsl:call-template>,
  <xsl:call-template name="lit"><xsl:with-param name="v" select="dsorg:URL"/></xsl:call-template>,
  <xsl:call-template name="lit"><xsl:with-param name="v" select="dsorg:NAME"/></xsl:call-template>,
  <xsl:call-template name="lit"><xsl:with-param name="v" select="dsorg:COPYRIGHT"/></xsl:call-template>,
  <xsl:call-template name="lit"><xsl:with-param name="v" select="dsorg:LOGOURL"/></xsl:call-template>);
END;
</xsl:template>
</xsl:stylesheet>
