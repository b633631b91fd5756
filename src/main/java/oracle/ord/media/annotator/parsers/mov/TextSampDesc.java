/*
 * Reads a text sample description and turns it into text annotation attributes. The overriding
 * Parse runs from the SampDesc constructor and fills the display flags, justification, colors,
 * default text box, font face and font name from a fixed layout. The private helpers turn the flag
 * bits and the justification value into readable text, and both SaveIntoAnnotation and Print use
 * them.
 */
package oracle.ord.media.annotator.parsers.mov;

import java.io.IOException;

import oracle.ord.media.annotator.annotations.Annotation;
import oracle.ord.media.annotator.types.FourCC;
import oracle.ord.media.annotator.types.Rectangle;
import oracle.ord.media.annotator.utils.MADataInputStream;

/**
 * Text sample description of a Quicktime file: display flags, justification, colors,
 * default text box, font face and font name.
 *
 */
public class TextSampDesc extends SampDesc {
	/**
	 * These are the display flag bits that DisplayFlags2String tests; any bit not listed here is
	 * ignored.
	 */
	private static final int  DISP_FLAG_DONT_AUTOSCALE			= 0x00000002;
	private static final int  DISP_FLAG_USE_MOVIE_BG			= 0x00000008;
	private static final int  DISP_FLAG_SCROLL_IN				= 0x00000020;
	private static final int  DISP_FLAG_SCROLL_OUT				= 0x00000040;
	private static final int  DISP_FLAG_HORIZ_SCROLL			= 0x00000080;
	private static final int  DISP_FLAG_REVERSE_SCROLL		 	= 0x00000100;
	private static final int  DISP_FLAG_CONT_SCROLL				= 0x00000200;
	private static final int  DISP_FLAG_DROP_SHADOW			 	= 0x00001000;
	private static final int  DISP_FLAG_ANTI_ALIAS				= 0x00002000;
	private static final int  DISP_FLAG_KEY_TEXT				= 0x00004000;
	/**
	 * These are the font face bits that FontFace2String tests.
	 */
	private static final int  FONTFACE_FLAG_BOLD				= 0x0001;
	private static final int  FONTFACE_FLAG_ITALIC			 	= 0x0002;
	private static final int  FONTFACE_FLAG_UNDERLINE			= 0x0004;
	private static final int  FONTFACE_FLAG_OUTLINE			 	= 0x0008;
	private static final int  FONTFACE_FLAG_SHADOW				= 0x0010;
	private static final int  FONTFACE_FLAG_CONDENSE		 	= 0x0020;
	private static final int  FONTFACE_FLAG_EXTEND				= 0x0040;

	int 	 m_iDisplayFlags;
	int 	 m_iTextJust;
	long 	 m_lBGColor;
	Rectangle m_rcDefTextBox;
	/*8 bytes reserved */		// skipped
							short m_sFontFace;
	/* 1 byte reserved*/		// skipped
	/*2 bytes reserved*/		// skipped
	long 	m_lFGColor;

	String m_sTextName;

	public TextSampDesc(MADataInputStream madisResource) throws IOException
	{	
		super(madisResource);
	}

	public void Parse(MADataInputStream madisResource) throws IOException 
	{
		madisResource.startBlock(m_iSizeLeft);
		// The four display flag bytes are read as a FourCC and stored as its int value.
		m_iDisplayFlags = madisResource.readFourCC().intValue();
		m_iTextJust = madisResource.readInt();
		m_lBGColor = madisResource.readColor48();
		m_rcDefTextBox = madisResource.readRectangle();
		madisResource.skipBytes(8);  // Reserved
		madisResource.skipBytes(2);  // Reserved
			// Only one byte of face style is kept, which covers every FONTFACE_FLAG bit.
			m_sFontFace = (short)madisResource.readByte();	
		madisResource.skipBytes(1);	  // Reserved
		madisResource.skipBytes(2);  // Reserved
		m_lFGColor = madisResource.readColor48();
		// The font name comes last and is read as a Pascal string.
		m_sTextName = madisResource.readPascalString();
	
		madisResource.endBlock( new FourCC(1952807028) );	// 'text'
	}

  /**
   * Zero gives "Normal Text"; otherwise each set bit adds a phrase in bit order, so 0x0003 gives
   * "* Bold Face * Italic Face ".
   */
  private String FontFace2String() 
     {
     String s = new String("");

     if ( m_sFontFace == 0 )
       {
       return  s + "Normal Text";
       }
     
     if ( (m_sFontFace & FONTFACE_FLAG_BOLD) != 0 )
       s += "* Bold Face ";
     if ( ( m_sFontFace & FONTFACE_FLAG_ITALIC ) != 0 )
       s += "* Italic Face ";
     if ( ( m_sFontFace & FONTFACE_FLAG_UNDERLINE ) != 0 )
	    s+= "* Underline ";
     if ( ( m_sFontFace & FONTFACE_FLAG_OUTLINE ) != 0 )
	    s+= "* Outline ";
     if ( ( m_sFontFace & FONTFACE_FLAG_SHADOW ) != 0 )
	    s+= "* Shadow ";
     if ( ( m_sFontFace & FONTFACE_FLAG_CONDENSE ) != 0 )
	    s+= "* Condensed ";
     if ( ( m_sFontFace & FONTFACE_FLAG_EXTEND ) != 0 )
	    s+= "* Extended ";

	return s;
    }

  /**
   * Returns null rather than an empty string when no flags are set, so Print shows "null".
   * Otherwise each set bit adds a phrase, so 0x0022 gives "* Don't auto scale * Scroll In ".
   */
  private String DisplayFlags2String() 
     {
     String s = new String("");

     if ( m_iDisplayFlags == 0 )
       {
       return null;
       }

     if ( (m_iDisplayFlags & DISP_FLAG_DONT_AUTOSCALE) != 0 )
       s += "* Don't auto scale ";
     if ( (m_iDisplayFlags & DISP_FLAG_USE_MOVIE_BG ) != 0 )
       s += "* Use movie background ";
     if ( (m_iDisplayFlags & DISP_FLAG_SCROLL_IN ) != 0 )
       s += "* Scroll In ";
     if ( (m_iDisplayFlags & DISP_FLAG_SCROLL_OUT ) != 0 )
       s += "* Scroll Out ";
     if ( (m_iDisplayFlags & DISP_FLAG_HORIZ_SCROLL ) != 0 )
       s += "* Horizontal Scroll ";
     if ( (m_iDisplayFlags & DISP_FLAG_REVERSE_SCROLL ) != 0 )
       s += "* Reverse Scroll ";
     if ( (m_iDisplayFlags & DISP_FLAG_CONT_SCROLL ) != 0 )
       s += "* Continuous scroll ";
     if ( (m_iDisplayFlags & DISP_FLAG_DROP_SHADOW ) != 0 )
       s += "* Use drop shadow ";
     if ( (m_iDisplayFlags & DISP_FLAG_ANTI_ALIAS ) != 0 )
       s += "* Use anti-aliasing ";
     if ( (m_iDisplayFlags & DISP_FLAG_KEY_TEXT ) != 0 )
       s += "* Text overlay background tracks ";
     return s;
     }

  /**
   * -1 means right and 1 means centered; 0 and any other value fall back to left.
   */
  private String TextJust2String() 
     {
     switch ( m_iTextJust ) 
       {
       case -1:	return new String("Right");
       case 1:	return new String("Centered");
       }
     return new String("Left");   // the default is left 
     }

	public void SaveIntoAnnotation(Annotation annotation)
	{
		if (annotation == null)
		{
			Print("Annotation is null");
		}
		else
		{
			// The superclass runs first, while MEDIA_FORMAT_ENCODING may still be unset, so the
			// format code attribute is written before this method sets the encoding.
			super.SaveIntoAnnotation(annotation);

			String s;
			String fontFace = FontFace2String();
			DisplayFlags2String();
			String textJust = TextJust2String();
	    	
			Object anmlAttribute = null;
			anmlAttribute = new String(m_fccDataFormat.toString().toUpperCase());
			annotation.setAttribute("MEDIA_FORMAT_ENCODING", anmlAttribute);
			anmlAttribute = new String(textJust);
			annotation.setAttribute("TEXT_ALIGN", anmlAttribute);
			anmlAttribute = new String(fontFace);
			annotation.setAttribute("TEXT_FONTFACE", anmlAttribute);
			anmlAttribute = m_rcDefTextBox;
			annotation.setAttribute("TEXT_DEF_BOX", anmlAttribute);
			// Colors are written as unpadded hex, so a value of 255 becomes "0xff".
			s = "0x" + Long.toHexString(m_lBGColor);
			anmlAttribute = new String(s);
			annotation.setAttribute("TEXT_BG_COLOR", anmlAttribute);
			s = "0x" + Long.toHexString(m_lFGColor);
			anmlAttribute = new String(s);
			annotation.setAttribute("TEXT_FG_COLOR", anmlAttribute);
			// might be empty (when []= 00 00)
			if (m_sTextName != null && m_sTextName.trim().length() != 0)
			{
				anmlAttribute = new String(m_sTextName);
				annotation.setAttribute("TEXT_FONTNAME", anmlAttribute);
			}
		}
	}

  /**
   * Prints the same derived values that SaveIntoAnnotation stores, plus the display flags text.
   */
  public void Print() 
     {
     super.Print();
     Print( "\t Display Flags: \t"+ DisplayFlags2String() );
     Print( "\t Text Justification: \t"+ TextJust2String() );
     Print( "\t Font Face: \t\t"+ FontFace2String() );
     Print( "\t Background Color: \t0x"+ Long.toHexString(m_lBGColor) );
     Print( "\t Foreground Color: \t0x"+ Long.toHexString(m_lFGColor) );
     Print( "\t Text Name: \t\t"+ m_sTextName );
     }
   };
