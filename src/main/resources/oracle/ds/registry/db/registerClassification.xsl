<?xml version="1.0"?>
<!-- Writes the PL/SQL block that registers the classification document of a service: its category and keywords. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform"
                xmlns:dscl="http://www.oracle.com/ds/2000/SERVICE_DESCRIPTOR/CLASSIFICATION">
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

<xsl:template match="/dscl:CLASSIFICATION">
-- Donot Remove magic marker
BEGIN
<xsl:value-of select="$regPkgName"/>.setClassification(<xsl:call-template name="lit"><xsl:with-param name="v" select="$serviceid"/></xsl:call-template>,
  <xsl:call-template name="lit"><xsl:with-param name="v" select="dscl:CATEGORY"/></xsl:call-template>,
  <xsl:call-template name="lit"><xsl:with-param name="v"><xsl:for-each select="dscl:KEYWORDS | dscl:KEYWORD"><xsl:value-of select="concat(., ' ')"/></xsl:for-each></xsl:with-param></xsl:call-template>);
END;
</xsl:template>
</xsl:stylesheet>
