/*
 * Holds a document from the context's doc store in memory: a directory, a name, a content string
 * and a map of attributes. The store path is the directory followed directly by the name, so
 * fromDb and toDB address the right document only after both are set. fromDb copies content and
 * attributes from the stored document, or empties them when none exists. toDB creates the document
 * at that path, adds a default charset attribute if it is missing, and writes the attributes and
 * content. isEditable combines the document's generated attribute with the caller's script
 * permission.
 */
package common.austinBeans;

import com.ibm.ccd.docstore.interfaces.IDoc;
import com.ibm.ccd.element.interfaces.INamed;

import common.context.AustinContext;
import common.enum_.gen.DocAttrsEnum;
import common.error.AustinException;
import common.security.ObjectActionInfo;
import common.util.Const;
import common.util.StringUtils;

import java.util.HashMap;

public class DocBean
	implements INamed
{
    public static final String copyright = "Licensed Material - Property of Example Vendor , 5724-I68. (C) Copyright Example Vendor Inc. 2000, 2004 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Inc.";
    private static final String cvsHeader = "$Header: //depot/dev/release/5_1/gds_wpcpatches/src/java/common/austinBeans/DocBean.java#1 $";
   	private static final String cvsTagName = "$Name$";

    private String m_sDir = "/"; // directory of the document, prepended to the name to form the path
    private String m_sName = "";
    private HashMap m_hmAttributes = new HashMap();
    private String m_sContent = "";
    private String m_sType = "document";
    
    /**
     * Leaves dir "/", an empty name and content, and the type "document"; only subclasses or this
     * package can call it.
     */
    protected DocBean()
    { 
    }
    
    /**
     * The context argument is not kept; it is passed again to fromDb, toDB and isEditable.
     */
    public DocBean( AustinContext ctx, String sDir, String sType )
    {
        m_sType = sType;
        m_sDir = sDir;
    }

    public void setType(String type)
	{
		m_sType = type;
	}
	public String getType()
	{
		return (m_sType);
	}
	
    public String getName()
    {
        return(m_sName);
    }
    public void setName(String name)
    {
        this.m_sName = name;
    }
    
    public void fromDb( AustinContext ctx )
        throws AustinException
    {
        IDoc doc = ctx.getDocStoreMgr().get( getPath(), false );
        if( null != doc )
        {
            m_sContent = doc.getContent();
            m_hmAttributes = doc.getAttributes();
        }
        else
        {
            // A missing document empties the bean instead of keeping old values, so a reused bean
            // never shows content left over from another path.
            m_sContent = "";
            m_hmAttributes = new HashMap();
        }
    }
    
    public void toDB( AustinContext ctx )
        throws AustinException
    {
        // If create returns null, nothing is written and no error is raised here.
        IDoc doc = ctx.getDocStoreMgr().create( getPath(), false );
        if( null != doc )
        {
            // Only an absent charset entry gets Const.CHARSET_VALUE; an existing one, set by the
            // caller or loaded by fromDb, is left as it is. The default goes into this bean's own
            // map, so it remains after the call.
            if(null == m_hmAttributes.get(DocAttrsEnum.CHARSET_ENUM.db))
            {
                m_hmAttributes.put(DocAttrsEnum.CHARSET_ENUM.db, Const.CHARSET_VALUE);
            }
            doc.setAttributes( m_hmAttributes );
            doc.setContent( m_sContent );
        }
    }
    
    public void setDir(String dir)
    {
        this.m_sDir = dir;
    }
    
    /**
     * Returns the directory of the document.
     */
    public String getDir()
    {
        return m_sDir;
    }

    /**
     * The path is the directory followed by the name.
     */
    public String getPath()
    {
        // No separator is inserted. Dir "/scripts/" and name "a.pl" give "/scripts/a.pl", while
        // dir "/scripts" gives "/scriptsa.pl", so the directory has to end with a slash.
        return(this.getDir() + this.getName());
    }
    
    public String getHTMLSafeContent()
    {
        // Only "<" is replaced: content "a<b>" comes back as "a&lt;b>".
        return( StringUtils.replaceString(m_sContent, "<", "&lt;") );
    }

    /**
     * Returns the content (e.g. perl script chunk, HTML document....)
     * 
     * @return the content
     */
    public String getContent()
    {
        return(m_sContent);
    }

    /**
     * @param content - the content to store.
     */
    public void setContent(String content) throws AustinException
    {
        m_sContent = content;
    }
    
    public HashMap getAttributes()
    {
        return( m_hmAttributes );
    }
    
    public String getAttribute(String key, String defaultValue)
    {
		// defaultValue is the fallback handed to checkString when the key has no entry.
		return(StringUtils.checkString((String) m_hmAttributes.get(key), defaultValue));
	}

	public boolean isEditable(AustinContext ctx)
	{
		// Only the exact value "yes" counts as generated. A missing attribute or any other value
		// leaves the document editable when the user has script create/modify access.
		boolean isGenerated = "yes".equals(StringUtils.checkString((String) m_hmAttributes.get(DocAttrsEnum.GENERATED_ENUM.db), null));
		boolean hasAccess = ctx.getSecurityContext().hasAccess( ObjectActionInfo.Script__create_modify_scripts );
		return !isGenerated && hasAccess;
	}

	public void setAttribute(String key, String value)
	{
		this.m_hmAttributes.put(key, value);
	}

	public void setAttributes(HashMap attributes)
	{
		// Replaces the whole map, so an earlier charset entry is gone until toDB adds the default
		// again.
		this.m_hmAttributes = attributes;
	}

	public String toString()
	{
		StringBuffer buf = new StringBuffer();
		buf.append("DocBean [\n");
		buf.append("m_sDir: " + m_sDir + "\n");
		buf.append("m_sName: " + m_sName + "\n");
		buf.append("m_sContent: " + m_sContent + "\n");
		buf.append("m_hmAttributes: " + m_hmAttributes + "\n");
		buf.append("]");
		return buf.toString();
	}
}
