/*
 * Saves the first file part of a multipart form upload to disk, reading the request body from a
 * buffered stream. A caller passes the request to setInputStream and the target directory to
 * setWriteFileDir, then calls writeFile. writeFile consumes the boundary line, the disposition
 * line and the remaining part headers, then derives the file size from the request's content
 * length. It copies exactly that many bytes in 2048-byte blocks, and the name taken from the
 * disposition line stays available through getWriteFileName.
 */
package oracle.ldap.ssa;

import java.io.BufferedInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;

public class Fileread
{
	private BufferedInputStream bis;
	private String file_name;
	private String file_directory;
	private HttpServletRequest request;
	private String  content_diposition;
	private BaseServlet m_basic;

	/**
	 * Byte counts for the disposition line, the part headers and the boundary line. They are
	 * filled in as side effects while writeFile measures the header area.
	 */
	public int disp_counter;
	public int mime_counter;
	public int boundary_counter;

	
	public Fileread()
	{
		
	}

	public Fileread(BaseServlet basic)
	{
		this.m_basic = basic;
	
	}
	
	
	public void setInputStream(HttpServletRequest request)
	{
		try
		{
			this.bis = new BufferedInputStream(request.getInputStream());
		} 
		catch(IOException ioex)
		{
			ioex.printStackTrace();
		}	
		this.request = request;
	}

	public void setWriteFileDir(String file_directory)
	{
		this.file_directory = file_directory;		
	}

	public String getWriteFileName()
	{
		return file_name;
	}
	
	public int getContentLength()
	{
		return request.getContentLength();
	}

	private int getRealContentLength()
	{
		// These three reads must run in this order, because each continues on the shared stream
		// where the previous one stopped.
		boundary_counter = readBoundaryLength(bis);
		content_diposition = readContentDisposition(bis);
		mime_counter = readUntilBody(bis);	
		
		// Subtracts twice the boundary count, 2 more bytes, and the header and disposition counts.
		// For example, a 1000-byte body with boundary 40, headers 30 and disposition 60 gives 1000
		// - 80 - 2 - 30 - 60 = 828.
		return getContentLength() - (boundary_counter * 2) - 2 - mime_counter - disp_counter;
	}

	
	/**
	 * Counts bytes through the first CR and reads one more byte after it. The returned figure adds
	 * 2 to that count.
	 */
	private int readBoundaryLength(BufferedInputStream bis)
	{
		byte [] b_temp = new byte[1];
		int counter = 0;
		while(true)
		{
			try
			{
				do
				{
					if(bis.read(b_temp) == -1)
						break;
					counter++;
				}while(b_temp[0] != 13);
				
				bis.read(b_temp); // chew the next one
			}catch(IOException ioex) { ioex.printStackTrace(); } // give up on read error
			b_temp = null;

			return counter + 2; // + 2 counts for CR brutally consumed
		}
	}

	/**
	 * Reads until a second CR has been seen, then reads one more byte. mime_counter counts every
	 * byte through that second CR, but not the extra byte.
	 */
	private int readUntilBody(BufferedInputStream bis)
	{
		byte [] b_temp = new byte[1];
		int counter = 0;
		mime_counter = 0;
		while(true)
		{
			try
			{
				do
				{
					if(bis.read(b_temp) == -1)
						break;
					mime_counter++;
					if(b_temp[0] == 13)
						counter++;

				} while(counter != 2);
				bis.read(b_temp); // chew the next one

			} catch(IOException ioex) { ioex.printStackTrace(); } // give up on read error
			b_temp = null;
			return mime_counter;
		}

	}

	private String readContentDisposition(BufferedInputStream bis)
	{
		byte [] b_temp = new byte[1];
		disp_counter = 0;
		StringBuffer sb = new StringBuffer();
		while(true)
		{
			try
			{
				do
				{
					if(bis.read(b_temp) == -1)
						break;
					disp_counter++;
					sb.append(new String(b_temp));
				} while(b_temp[0] != 13);
				// Reads two bytes after the CR, one more than readBoundaryLength does. Both are
				// added to disp_counter below.
				for(int i = 0; i < 2; i++)
				{
					bis.read(b_temp);
				}
			}catch(IOException ioex) { ioex.printStackTrace(); } // give up on read error
			b_temp = null;
			disp_counter = disp_counter + 2; // two for the CRLF brutally consumed
			return sb.toString();
		}
	}

	/**
	 * Loops because a single read may return fewer bytes than asked. Each piece is copied to
	 * position totalRead in the result, and if the stream ends early the rest of the returned
	 * array stays zero.
	 */
	private byte [] readNumberOfBytes(BufferedInputStream bis, int num_chunk)
	{
		byte [] b_temp = new byte[num_chunk];
		byte [] return_b_temp = new byte[num_chunk];
		int numRead = 0;
		int totalPos = num_chunk;
		int totalRead = 0;
		try
		{
			while( (numRead = bis.read( b_temp, 0, totalPos )) != -1 )
			{
				System.arraycopy( b_temp, 0, return_b_temp, totalRead, numRead );
				if( (totalPos - numRead) <= 0 )
				{
					break;
				}
				else
				{
					totalPos = num_chunk - totalRead - numRead;
					totalRead += numRead;
				}
			}
		}catch(IOException ioex) { ioex.printStackTrace(); }
		return return_b_temp;
	}
	
	protected void writeFile()
	{
		FileOutputStream fos = null;
		int blocks = 0, lastbyte = 0;
		int realLength = getRealContentLength();
		
		file_name = getFilename(content_diposition);
		m_basic.debug("Fileread","writeFile():   file_name = "+file_name);
		m_basic.debug("Fileread","reallength = "+realLength);
		// Bodies under 2048 bytes are read in one call. Larger ones go as full blocks plus a
		// remainder; for example 5000 bytes gives 2 blocks and 904 remaining bytes.
		if(realLength < 2048) // no blocking is necessary
		{
			try
			{
				// The directory is joined to the name by plain concatenation, so it must end with
				// its own separator.
				fos = new FileOutputStream(file_directory + file_name);
				fos.write(readNumberOfBytes(bis, realLength),0, realLength);
			} catch(IOException ioe) { ioe.printStackTrace(); }
			finally
			{
				try
				{
					if(fos != null)
						fos.close();
				}catch(IOException ioe) { ioe.printStackTrace(); }
			}

		}
		else
		{
			blocks = realLength / 2048;
			lastbyte = realLength % 2048;
			
			try
			{
				fos = new FileOutputStream(file_directory + file_name);
			}catch(IOException ioe) { ioe.printStackTrace(); return; }
			
			for(int i = 0; i < blocks; i++)
			{
				try
				{
					fos.write(readNumberOfBytes(bis, 2048),0, 2048);
				}
				catch(IOException ioe) { ioe.printStackTrace(); }
			}
			if(lastbyte != 0)
			{
				try
				{
					fos.write(readNumberOfBytes(bis, lastbyte),0, lastbyte);
				}
				catch(IOException ioe) { ioe.printStackTrace(); }
			}	

			try
			{
				fos.close();
			}catch(IOException ioe) { ioe.printStackTrace(); }
		}     
	}
	
	/**
	 * Keeps the last ';' field, then the last piece after any '/' or '\', and strips the quoting.
	 * For example, filename="a.txt" loses its first ten characters and the closing quote to give
	 * a.txt, while the piece a.txt" left from a path loses only the closing quote.
	 */
	private final String getFilename (final String content_diposition)
	{
		String str_temp= null;
		String filename = null;
		StringTokenizer st = new StringTokenizer(content_diposition,";");
		while(st.hasMoreTokens())
		{
			str_temp = st.nextToken();
		}
		
		st = new StringTokenizer(str_temp,"\\/");
		while(st.hasMoreTokens())
		{
			filename = st.nextToken();
		}		
		str_temp = filename.trim(); // hopefully this removes all the \r
		if(str_temp.startsWith("filename"))
		{
			filename = str_temp.substring(10);
			str_temp = filename.substring(0,filename.length() - 1);
		}
		else
		{
			str_temp = str_temp.substring(0,str_temp.length() - 1);
		}
		
		return str_temp;
	}
	

}
