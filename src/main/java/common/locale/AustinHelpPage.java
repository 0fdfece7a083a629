/*
 * Models a help page as a node in a graph where a page may have several parents and several
 * children. setParent records each link in both directions, and isParent walks down the child
 * links depth first, matching pages by id. A page counts as a root only when its constructor
 * string is exactly "yes".
 */
package common.locale;

import java.util.ArrayList;

public class AustinHelpPage extends AustinPage
{
	public static final String copyright =
	    "Licensed Material - Property of Examplesoft , 5724-I68. " +
	    "(C) Copyright Examplesoft Ltd. 2000, 2004 - All Rights Reserved. " +
	    "US Government Users Restricted Rights - Use, duplication or " +
	    "disclosure restricted by GSA ADP Schedule Contract with Examplesoft Ltd.";
    private static final String cvsHeader =
        "$Header: //depot/dev/release/5_1/gds_wpcpatches/src/java/common/locale/AustinHelpPage.java#1 $";
    private static final String cvsTagName =
        "$Name:  $";
	
	private ArrayList _parents = new ArrayList();
	private ArrayList _children = new ArrayList();
	private boolean _root;

	AustinHelpPage(int intref, String id, String url, String name, String title, String desc, String root)
	{
		super(intref, id, url, name, title, desc);
		// root must not be null, and the match is case-sensitive, so "Yes" or "YES" leave the page
		// non-root.
		_root = root.equals("yes");
	}

	public boolean isRoot()
	{
		return(_root);
	}
	/**
	 * Neither list is checked for an existing entry, so linking the same pair twice stores both
	 * entries twice.
	 */
	public void setParent(AustinHelpPage parent)
	{
		parent.addChild(this);
		this.addParent(parent);
	}
	private void addChild(AustinHelpPage page)
	{
		_children.add(page);
	}
	private void addParent(AustinHelpPage page)
	{
		_parents.add(page);
	}

	/**
	 * Returns the internal list itself, so a caller that changes it changes this page's children.
	 */
	public ArrayList getChildren()
	{
		return(_children);
	}
	
	// True if the given page is this page or one of its descendants
	public boolean isParent(AustinHelpPage page)
	{
		if (page == null)
		{
			return(false);
		}
		// Matching is by id rather than by reference, so a different object with the same id also
		// counts, and _id must not be null.
		if (this._id.equals(page.getId()))
		{
			return(true);
		}
		if (_children.size() > 0)
		{
			// Each child searches its own subtree in turn; there is no visited set, so the child
			// links are assumed to form no cycle.
			for (int i = 0; i < _children.size(); ++i)
			{
				AustinHelpPage p = (AustinHelpPage)_children.get(i);
				if (p.isParent(page))
				{
					return(true);
				}
			}
			return(false);
		}
		else
		{
			return(false);
		}
	}
}
