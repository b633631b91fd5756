/*
 * Serves a read-only naming view of a ZIP archive, where directory entries act as folders and
 * entries ending in ".xml" act as stored state objects. init must run first: it opens the archive
 * named by the "zip" environment key and keeps the "path" key as the root prefix that other
 * methods compare entry names against. Lookups, listings and searches each walk the archive's
 * entry enumeration. They turn directory entries into BIFileStorageManagerID values and read XML
 * entries through the inherited importer to get state agents or their attributes. The write
 * operations (bind, rebind, rename, createSubcontext, destroySubcontext, modifyAttributes, copy,
 * move, unbind) throw BIOperationNotSupportedException, and close releases the archive.
 */
package oracle.dss.persistence.storagemanager.bi.filemapping;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.naming.NamingException;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.ModificationItem;
import javax.naming.directory.SearchControls;

import oracle.dss.bicontext.BICannotProceedException;
import oracle.dss.bicontext.BINameNotFoundException;
import oracle.dss.bicontext.BINamingException;
import oracle.dss.bicontext.BIOperationNotSupportedException;
import oracle.dss.bicontext.BISearchControls;
import oracle.dss.persistence.persistencemanager.common.PersistenceBindingImpl;
import oracle.dss.persistence.persistencemanager.common.PersistenceNameClassPairImpl;
import oracle.dss.persistence.persistencemanager.common.PersistenceSearchResultImpl;
import oracle.dss.persistence.resource.PersistenceServerBundle;
import oracle.dss.persistence.state.StateAgent;
import oracle.dss.persistence.storagemanager.StorageManager;
import oracle.dss.persistence.storagemanager.bi.Adapter;
import oracle.dss.persistence.storagemanager.bi.BIFileStorageManagerID;
import oracle.dss.persistence.storagemanager.bi.BIStorageManagerID;
import oracle.dss.persistence.storagemanager.bi.StateAgentHolder;
import oracle.dss.persistence.storagemanager.bi.filemapping.resource.FileAdapterBundle;

public class ZIPFileAdapter extends AbstractFileAdapter implements Adapter {

	/**
	 * Opened by init and released by close; it stays null until init opens the archive, which
	 * close checks before closing.
	 */
	private ZipFile m_zip;
	/**
	 * Entry-name prefix of the root folder as given in the environment, possibly without a
	 * trailing slash; empty when no "path" key was supplied.
	 */
	private String m_root;
	public ZIPFileAdapter(StorageManager sm) {
		super(sm);
	}
	
	/**
	 * Runs the superclass setup before reading the keys. A missing "zip" key throws
	 * BICannotProceedException, and an archive that cannot be opened is logged and rethrown as
	 * BINamingException carrying the I/O message.
	 */
	public void init(Hashtable environment) throws NamingException {
		super.init(environment);
		try {
			String zipName = (String)environment.get("zip");
			String rootFolder = (String)environment.get("path");
			if(zipName==null) {
				throw new BICannotProceedException(FileAdapterBundle.class,"14818", null, getLocale(), null);
			}
			if(rootFolder==null)
				rootFolder="";
			// The archive is opened before m_root is assigned, so if opening fails with an
			// IOException neither field is set.
			m_zip = new ZipFile(zipName);
			m_root = rootFolder;
		}
		catch(IOException ex) {
			m_eh.error(ex, getClass().getName(), "init");
			throw new BINamingException(FileAdapterBundle.class, "14819",  new Object[]{ex.getLocalizedMessage()}, getLocale(), ex);
		}
	}
	/**
	 * A non-empty root gets a trailing slash so the ID can be joined directly with child names,
	 * e.g. root "reports" gives "reports/"; an empty root stays empty, which matches entries at
	 * the top of the archive.
	 */
	public BIStorageManagerID getRoot() {
		if(m_root.equals(""))
		    return new BIFileStorageManagerID(m_root);
        else
		    return new BIFileStorageManagerID(new StringBuffer(m_root).append("/").toString());
	}
	/*
	 * Resolves the path below the given folder. If it names a folder, its
	 * BIStorageManagerID is returned. If it names a state file, the imported
	 * state agent is stored in the holder and null is returned.
	 */
	public BIStorageManagerID resolvePath(BIStorageManagerID sm_id, String[] path, StateAgentHolder sahr) throws NamingException {
		BIStorageManagerID resolvedObj= null;
		boolean isResolved = false;
		// The parent ID's name is used as a raw prefix, so it must be empty or end in "/", and
		// path needs at least one element. For parent "reports/" and path {"sales","q1"}, filePath
		// becomes "reports/sales/q1/" and statePath "reports/sales/q1.xml".
		StringBuffer pathBuf = new StringBuffer(sm_id.getName());
		for(int i=0; i<path.length-1; i++) {
			pathBuf.append(path[i]).append("/");
		}
	    pathBuf.append(path[path.length-1]);
		String filePath = new StringBuffer(pathBuf.toString()).append("/").toString();
		// statePath is built last because append changes pathBuf in place, while filePath has
		// already copied the plain name.
		String statePath = pathBuf.append(".xml").toString();

		ZipEntry entry=null;
		Enumeration zipEntries = m_zip.entries();
		while(zipEntries.hasMoreElements()){
			entry = (ZipEntry)zipEntries.nextElement();
			
			String tmpPath = entry.getName();

			// The first entry matching either form decides the outcome: a folder yields an ID,
			// while a state file fills the holder and leaves resolvedObj null.
			if(tmpPath.equals(filePath)&&entry.isDirectory()) {
				isResolved = true;
				resolvedObj = new BIFileStorageManagerID(tmpPath);
				break;
			}
			if(tmpPath.equals(statePath)) {
				isResolved = true;
				InputStream is = null;
				try {
					is = m_zip.getInputStream(entry);
					// Import parses the stream into the inherited importer and importStateAgent
					// then builds the agent from that parse, so the two calls must stay in this
					// order.
					m_import.Import(m_sm, is);
					StateAgent sa = m_import.importStateAgent();
					Attributes attrbs = sa.getAttributes();
					sa.setAttributes(attrbs);
					sahr.setStateAgent(sa);
				}
				catch(IOException e) {
					throw new BINamingException(FileAdapterBundle.class, "14803", new Object[]{e.getLocalizedMessage()}, getLocale(), e);
				}
				finally{
					try{
						is.close();
					}catch(IOException e){
						throw new BINamingException(FileAdapterBundle.class,"14814", new Object[]{e.getLocalizedMessage()}, getLocale(), e);
					}
				}
				break;
			}
		}
		// Neither a folder nor an XML entry matched, so the folder form of the name is reported in
		// the not-found error.
		if(!isResolved) {
            Object [] objs = {filePath};
           throw new BINameNotFoundException(PersistenceServerBundle.class, "14111", objs, getLocale(), null);
        }
        
		return resolvedObj;
	}
	

	/**
	 * Each direct child becomes a name/class pair whose name is its last segment passed through
	 * fixFileName and whose class is its object_type attribute; XML children are parsed to obtain
	 * that attribute.
	 */
	public Vector list(BIStorageManagerID sm_id) throws NamingException {
		ZipEntry[] entries = getChildren(sm_id.getName());
		Vector result = new Vector(entries.length);
		for(int i=0; i<entries.length; i++) {
			Attributes atts = getAttributes(entries[i]);
			result.addElement(
				new PersistenceNameClassPairImpl(fixFileName(getFileName(entries[i].getName())), "", (String)atts.get("object_type").get()));
		}
		return result;
	}

	/**
	 * Same walk as list, but each binding also carries a BIFileStorageManagerID of the full entry
	 * name, which callers can pass back as a parent ID.
	 */
	public Vector listBindings(BIStorageManagerID sm_id) throws NamingException {
		ZipEntry[] entries = getChildren(sm_id.getName());
		Vector result = new Vector(entries.length);
		for(int i=0; i<entries.length; i++) {
			Attributes atts = getAttributes(entries[i]);
			result.addElement(
				new PersistenceBindingImpl(fixFileName(getFileName(entries[i].getName())), "", new BIFileStorageManagerID(entries[i].getName()), (String)atts.get("object_type").get()));
		}
		return result;
	}
	
	/**
	 * path is compared with raw entry names, so it must be the exact archive name, with a trailing
	 * "/" for folders or ".xml" for state files; no match returns null instead of throwing.
	 */
	public Object getObject(String path) throws NamingException {
		Enumeration zipEntries = m_zip.entries();
		while(zipEntries.hasMoreElements()) {
			ZipEntry entry = (ZipEntry)zipEntries.nextElement();
			if(entry.getName().equals(path)) {
				/*
				 * If it is a directory, we return the BIStorageManagerID
				 */
				if(entry.isDirectory()) {
					return new BIFileStorageManagerID(path);
				}
				/*
				 * Otherwise, we return the StateAgent
				 */
				else {
					BufferedReader bf = null;
					StateAgent sa = null;
					try {
						// The entry is read through a reader using the platform default charset,
						// whereas resolvePath hands the importer the raw byte stream.
						bf = new BufferedReader(new InputStreamReader(m_zip.getInputStream(entry)));
						m_import.Import(m_sm,bf);
						sa = m_import.importStateAgent();
					}
					catch(IOException ex) {
						throw new BINamingException(FileAdapterBundle.class, "14809", new Object[]{ex.getLocalizedMessage()}, getLocale(), ex);					
					}
					finally {
						try {
							bf.close();
						}
						catch(IOException ex) {
							throw new BINamingException(FileAdapterBundle.class,"14814", new Object[]{ex.getLocalizedMessage()}, getLocale(), ex);
						}
					}
					Attributes attrbs = sa.getAttributes();
					// The agent is tagged with its root-relative path without extension before it
					// is returned.
					attrbs.put("obj_fullpath_name", getFullPathName(path));
					sa.setAttributes(attrbs);
					return sa;	
				}	
			}
		}
		return null;
	}

	/**
	 * Looks up entry as a folder or a state file directly under sm_id. Folder attributes are built
	 * from the zip entry and ignore attTagNames. For a state file, null attTagNames returns all
	 * attributes and a non-empty array copies only the listed names that are present. No match
	 * returns null.
	 */
	public Attributes getAttributes(BIStorageManagerID sm_id, String entry, String[] attTagNames) throws NamingException {
		String filePath = new StringBuffer(sm_id.getName()).append(entry).append("/").toString();
		String statePath = new StringBuffer(sm_id.getName()).append(entry).append(".xml").toString();
		ZipEntry ent = null;
		boolean found = false;
		Enumeration zipEntries = m_zip.entries();
		while(zipEntries.hasMoreElements()) {
			ent = (ZipEntry) zipEntries.nextElement();
			String tmpPath = ent.getName();
			if(tmpPath.equals(filePath) && ent.isDirectory()) {
				Attributes folderAttr = new BasicAttributes("object_type", "Folder");
				folderAttr.put("object_name", entry);
				folderAttr.put("user_visible", new Boolean(true));
				fillFolderAttr(folderAttr, ent);
				return folderAttr;
			}
			if(tmpPath.equals(statePath)) {
				found = true;
				break;
			}
		}
		if(!found)
			return null;
		// An empty tag list is answered before parsing, so the XML entry is not read at all.
		if(attTagNames != null && attTagNames.length == 0) {
			return new BasicAttributes();
		}
		else {
			Attributes atts = getAttributes(ent);
			if(attTagNames == null) {
				return atts;
			}
			else {
				Attributes result = new BasicAttributes();
				for(int i=0; i<attTagNames.length; i++) {
					if(atts.get(attTagNames[i])!=null)
					result.put(attTagNames[i], atts.get(attTagNames[i]).get());
				}
				return result;
			}
		}
	}

	/**
	 * Folder entries carry no stored metadata, so the adapter's principal fills both user fields
	 * and the entry's timestamp fills both dates.
	 */
	private void fillFolderAttr(Attributes atts, ZipEntry entry) {
		atts.put("created_by", m_principal);
		atts.put("modified_by", m_principal);
		atts.put("time_date_created", new Date(entry.getTime()));
		atts.put("time_date_modified", new Date(entry.getTime()));
	}

	/**
	 * Directory entries get synthesized folder attributes, while other entries are parsed by the
	 * inherited reader-based getAttributes. In both cases obj_fullpath_name is added last.
	 */
	private Attributes getAttributes(ZipEntry entry) throws NamingException {
		Attributes result = null;
		if(entry.isDirectory()) {
			result = new BasicAttributes();
			result.put("object_name", getFileName(entry.getName()));
			result.put("object_type", "Folder");
			result.put("user_visible", new Boolean(true));
			result.put("created_by", m_principal);
			result.put("modified_by", m_principal);
			result.put("time_date_created", new Date(entry.getTime()));
			result.put("time_date_modified", new Date(entry.getTime()));
		}
		else {
			try {
				InputStreamReader is = new InputStreamReader(m_zip.getInputStream(entry));
				result = getAttributes(is);
			}
			catch(IOException ex) {
				throw new BINamingException(FileAdapterBundle.class,"14810", new Object[]{ex.getLocalizedMessage()}, getLocale(), ex);
			}
		}
		result.put("obj_fullpath_name", getFullPathName(entry.getName()));
		return result;
	}
	/*
	 * This method enumerates all entries of the ZIP file and returns the
	 * direct children of the given folder: sub folders and XML files.
	 */
	private ZipEntry[] getChildren(String name) {
		Vector vect = new Vector();
		Enumeration zipEntries = m_zip.entries();
		while (zipEntries.hasMoreElements()) {
			ZipEntry entry = (ZipEntry) zipEntries.nextElement();
			String entName= entry.getName();

			// A prefix match alone also accepts deeper descendants and the parent's own entry, so
			// each branch below narrows it; non-XML files are never returned.
			if(entName.startsWith(name)) {
			    /*
			     * A folder is a direct child if its path has exactly one
			     * more segment than the parent path.
			     */
				if(entry.isDirectory()){
		            StringTokenizer entryL = new StringTokenizer(entName, "/");
		            StringTokenizer nameL = new StringTokenizer(name, "/");
		            // For name "reports/" (one token), "reports/sales/" (two tokens) is kept and
		            // "reports/sales/east/" (three) is skipped; an empty name has zero tokens, so
		            // only top-level folders qualify.
		            if(entryL.countTokens()==nameL.countTokens()+1)
		            	vect.addElement(entry);
				}
				/*
				 * An xml file is a direct child if its last slash ("/") is
				 * the last character of the parent path.
				 */
				else if (entName.endsWith(".xml")){
					int lastSeparator = entName.lastIndexOf("/");
					// For name "reports/" (length 8), "reports/q1.xml" has its last slash at index
					// 7 and is kept; with an empty name, only entries containing no slash (index
					// -1) qualify.
					if(lastSeparator == (name.length()-1)){
					vect.addElement(entry);
					}
				}
			}
		}
		ZipEntry[] result = new ZipEntry[vect.size()];
		vect.copyInto(result);
        return result;
	}
	
	/**
	 * Returns the last non-empty segment, so a folder's trailing slash is dropped:
	 * "reports/sales/" gives "sales". An empty path or one made only of slashes gives null.
	 */
	private String getFileName(String path) {
		String fileName = null;
		StringTokenizer tok = new StringTokenizer(path, "/");
		while(tok.hasMoreTokens())
			fileName = tok.nextToken();			
		return fileName;
	}


	/**
	 * Starts a search at the top level with a vector that grows in steps of 50 and holds every
	 * match found within the count limit.
	 */
	public Vector search(BIStorageManagerID pSmID, Attributes matchedAtts, BISearchControls ctls)	throws NamingException {
		Vector result = new Vector(50,50);
		search(result,pSmID,matchedAtts,ctls,false,true);
		return result;
	}
	
	/**
	 * Compares each child of pSmID with matchedAtts by equality of every listed value, adds
	 * matches as search results and descends into folders according to the scope. It returns true
	 * only when subTreeList is set and a child matches, which lets a caller probe a folder without
	 * collecting results; otherwise it returns false, including when the count limit stops it
	 * early.
	 */
	public boolean search(Vector result, BIStorageManagerID pSmID, Attributes matchedAtts, BISearchControls ctls, boolean subTreeList, boolean isLevel) throws NamingException {
		int searchScope = ctls.getSearchScope();
	    // The root, with or without a trailing slash, is accepted without a lookup because it need
	    // not have a directory entry; any other ID must name an existing entry or
	    // BINameNotFoundException is thrown.
	    if(!(pSmID.getName().equals(m_root) || pSmID.getName().equals(new StringBuffer(m_root).append("/").toString()))) {
	          Enumeration zipEntries = m_zip.entries();
	          ZipEntry tmp = null;
	          while(zipEntries.hasMoreElements()) {
		          ZipEntry tmpEntry =(ZipEntry)zipEntries.nextElement();
		          if(tmpEntry.getName().equals(pSmID.getName())){
		            tmp = tmpEntry;
			        break;
		          }
		        }
	        if(tmp == null){
	            Object [] objs = {pSmID.getName()};
	            throw new BINameNotFoundException(PersistenceServerBundle.class, "14111", objs, getLocale(), null);
	        }
	    }
		// A null filter matches every child, because an empty attribute set has no IDs to compare.
		if(matchedAtts == null)
			matchedAtts = new BasicAttributes();
		ZipEntry[] entries = getChildren(pSmID.getName());
		for(int i = 0; i< entries.length; i++) {
			// A recursive call may have filled the result up to the limit.
			if(ctls.getCountLimit() > 0 && ctls.getCountLimit() <= result.size())
				return false;
			Attributes atts = getAttributes(entries[i]);
			Enumeration ids = matchedAtts.getIDs();
			boolean matched = true;
			while(ids.hasMoreElements()) {
				String tagName = (String)ids.nextElement();
				Object value = matchedAtts.get(tagName).get();
				// An attribute missing from the child, or present with a null value, fails the
				// match.
				if(atts.get(tagName) ==  null || atts.get(tagName).get() == null){
				  matched=false;break;
				}
				if(!atts.get(tagName).get().equals(value)) {
					matched = false;
					break;
				}
			}
			Attributes depPropAttributes = null;
			if(ctls != null) {
				// Returned attributes are limited to the requested names present on the child;
				// when no list is given, the child's full attribute set is returned.
				String[] attTagsNames = ctls.getReturningAttributes();
				if(attTagsNames != null) {
					depPropAttributes = new BasicAttributes();
					for(int cntr=0; cntr<attTagsNames.length; cntr++)
						if(atts.get(attTagsNames[cntr]) != null )
							depPropAttributes.put(attTagsNames[cntr], atts.get(attTagsNames[cntr]).get());
				}
				else {
					depPropAttributes = atts;
				}		
			}	
			if(matched) {
				if(subTreeList)
					return true;
				result.addElement(
					new PersistenceSearchResultImpl(getFileName(entries[i].getName()), (new BIFileStorageManagerID(entries[i].getName())).toString(), depPropAttributes, (String) (atts.get("object_type").get())));
			}
			// The search stops as soon as the result reaches the count limit. Recursive
			// calls see the same vector, so the limit applies across the whole tree.
			if(ctls.getCountLimit() > 0 && ctls.getCountLimit() <= result.size())
				return false;
			// With SUBTREE_SCOPE every folder is searched into the same vector. With scope 101 a
			// folder that did not match is still added. With scope 100 the folder is probed with
			// subTreeList set, and only the top-level call adds it when one of its direct children
			// matched, so nested probes never add folders.
			if(atts.get("object_type").get().equals("Folder")) {
				String fold = entries[i].getName();
				if (searchScope == SearchControls.SUBTREE_SCOPE) {
					search(result,new BIFileStorageManagerID(fold),matchedAtts,ctls, false, false);
				}
				else if (searchScope == 101 && !matched) {
					result.addElement(
							new PersistenceSearchResultImpl(getFileName(entries[i].getName()), 
							(new BIFileStorageManagerID(entries[i].getName())).toString(), 
							depPropAttributes, (String)atts.get("object_type").get()));
				}
				else if (searchScope == 100) {
					boolean v = search(result,new BIFileStorageManagerID(fold),matchedAtts,ctls, true, false);
					if (isLevel && v) {
						result.addElement(
						new PersistenceSearchResultImpl(getFileName(entries[i].getName()), 
						(new BIFileStorageManagerID(entries[i].getName())).toString(), 
						depPropAttributes, (String)atts.get("object_type").get()));
					}
				}
			}
		} 
		return false;
	}

	/*
	 * Path of the entry relative to the root folder, without the ".xml"
	 * extension and with "/" as separator.
	 */
	private String getFullPathName(String path) {
		String fullPath;
		// With root "reports", the entry "reports/sales/q1.xml" yields "/sales/q1"; an entry
		// outside the root keeps its full name and extension.
		if(path.startsWith(m_root)) {
			fullPath = path.substring(m_root.length(), path.length());
			if(path.endsWith(".xml"))
				fullPath = fullPath.substring(0, fullPath.length()-4);
		}
		else {
			fullPath = path;
		}
		// Otherwise every occurrence of the first character of the inherited separator is replaced
		// by "/".
		if(m_sep != "/")
			fullPath = fullPath.replace(m_sep.toCharArray()[0], '/');
		return fullPath;
	}

	/**
	 * A failure while closing is logged, not rethrown; after an init that left m_zip unset,
	 * nothing is done.
	 */
	public void close() {
		if(m_zip != null) {
			try {
				m_zip.close();
			}
			catch(IOException ex) {
				m_eh.error(ex, getClass().getName(), "close");
			}
		}
	}


	/**
	 * java.util.zip.ZipFile offers no way to change an archive, so this and each following write
	 * operation throws the same unsupported-operation error.
	 */
	public BasicAttributes[] bind(BIStorageManagerID pSmID, StateAgent so, int bindOption) throws NamingException {
		throw new BIOperationNotSupportedException(FileAdapterBundle.class,"14800", null, getLocale(), null);
	}

	public BasicAttributes[] rebind(BIStorageManagerID pSmID, StateAgent sa, int rebindOption)
		throws NamingException {
		throw new BIOperationNotSupportedException(FileAdapterBundle.class,"14800", null, getLocale(), null);
	}

	public void rename(BIStorageManagerID pSmID, String oldName, String newName)
		throws NamingException {
		throw new BIOperationNotSupportedException(FileAdapterBundle.class,"14800", null, getLocale(), null);
	}

	public BIStorageManagerID createSubcontext(BIStorageManagerID pSmID, String name, Attributes props) throws NamingException {
		throw new BIOperationNotSupportedException(FileAdapterBundle.class,"14800", null, getLocale(), null);
	}

	public void destroySubcontext(BIStorageManagerID pSmID, String[] aFullPathNames)
	    throws NamingException {
		throw new BIOperationNotSupportedException(FileAdapterBundle.class,"14800", null, getLocale(), null);
	}

	public void modifyAttributes(BIStorageManagerID pSmID, String filePath, ModificationItem[] modList) throws NamingException {
		throw new BIOperationNotSupportedException(FileAdapterBundle.class,"14800", null, getLocale(), null);
	}

	public void copy(String path, BIStorageManagerID srcSmID, String destPath, BIStorageManagerID destSmID, int copyOption) throws NamingException {
		throw new BIOperationNotSupportedException(FileAdapterBundle.class,"14800", null, getLocale(), null);
	}

	public void move(String path, BIStorageManagerID currentPSmID, BIStorageManagerID newPSmID) throws NamingException {
		throw new BIOperationNotSupportedException(FileAdapterBundle.class,"14800", null, getLocale(), null);
	}

	public void unbind(BIStorageManagerID pSmID, String path) throws NamingException {
		throw new BIOperationNotSupportedException(FileAdapterBundle.class,"14800", null, getLocale(), null);
	}

}
