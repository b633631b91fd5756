/*
 * Models an ice-text element with character content and an optional xml:lang attribute. Text
 * passed to addData goes to the CGNode and is also accumulated in m_szText. print writes that
 * accumulated text on one line between the open and close tags, with &, < and > replaced by
 * entities.
 */
package oracle.syndication.ice.payload;

import java.io.IOException;
import java.io.Writer;

import oracle.xml.classgen.CGNode;
import oracle.xml.classgen.InvalidContentException;
import oracle.xml.parser.v2.DTD;

/**
 * Represents the ice-text element.
 * 
 */
/*
 * <!ELEMENT ice-text (#PCDATA|payload)* > <!ATTLIST ice-text xml:lang CDATA #IMPLIED >
 */

public class Ice_text extends CGNode implements Printable {
    Ice_text() {
        super("ice-text");
        isValidating = true;
    }

    Ice_text(String text) throws InvalidContentException {
        // Chains to the empty constructor, then passes the text through addData, so it is stored
        // both as node data and in m_szText.
        this();
        addData(text);
        isValidating = true;
    }

    @Override
    public void addData(String text) throws InvalidContentException {
        super.addData(text);
        // Repeated calls concatenate: adding "ab" then "cd" leaves "abcd". The first call replaces
        // the initial null rather than appending to it.
        this.m_szText = (m_szText == null) ? text : m_szText + text;
    }

    // Accessors
    @Override
    public DTD getDTDNode() {
        return Ice_payload.ms_globalDTD;
    }

    public Ice_payload getDocument() {
        return (Ice_payload) getCGDocument();
    }

    public String getTextValue() {
        return m_szText;
    }

    public String getXMLLang() {
        return m_szXMLLang;
    }

    @Override
    public void print(String prefix, Writer out) throws IOException {
        StringBuffer tmp = new StringBuffer();
        tmp.append(prefix);
        tmp.append("<ice-text");

        // xml:lang is optional and written on its own line only when set.
        if (m_szXMLLang != null) {
            tmp.append("\n");
            tmp.append(prefix);
            tmp.append("  ");
            tmp.append("xml:lang=");
            tmp.append("\"");
            tmp.append(m_szXMLLang);
            tmp.append("\"");
        }

        tmp.append(">\n");

        String closetag = new StringBuffer().append(prefix).append("</ice-text>\n").toString();
        // The escaped text is placed on its own line, two spaces past prefix.
        String text = new StringBuffer(prefix).append("  ").append(escapeText(m_szText)).append("\n").toString();

        out.write(tmp.toString());

        out.write(text);

        out.write(closetag);
    }

    void setXml_lang(String xml_lang) {
        setAttribute("xml:lang", xml_lang);
        m_szXMLLang = xml_lang;
    }

    private static String escapeText(String s) {
        // Escapes one character at a time, so "a<b & c" becomes "a&lt;b &amp; c"; a null input
        // returns null.
        if (s == null) {
            return null;
        }
        StringBuffer sb = new StringBuffer(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '&') {
                sb.append("&amp;");
            } else if (c == '<') {
                sb.append("&lt;");
            } else if (c == '>') {
                sb.append("&gt;");
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    // Attributes
    private String m_szXMLLang;
    private String m_szText;
    // end of attributes
}
