/*
 * Holds a page's reference number, id, URL, name, title and description, plus yes/no option
 * strings, an auto-gen string and a help reference. The public constructors chain into the
 * eleven-argument one, which stores every value and sets the help reference to -1. Any option
 * string a constructor does not take arrives as "". The three-argument constructor sets only the
 * reference, id and name. The add and expandable getters default to true unless the string is "no"
 * in any case, while the austin-only getter defaults to false unless it is "yes". The bookmarkable
 * string is stored but never read here.
 */
package common.locale;

public class AustinPage
{
	public static final String copyright =
	    "Licensed Material - Property of Examplesoft , 5724-I68. " +
	    "(C) Copyright Examplesoft Ltd. 2000, 2004 - All Rights Reserved. " +
	    "US Government Users Restricted Rights - Use, duplication or " +
	    "disclosure restricted by GSA ADP Schedule Contract with Examplesoft Ltd.";
    private static final String cvsHeader =
        "$Header: //depot/dev/release/5_1/gds_wpcpatches/src/java/common/locale/AustinPage.java#1 $";
    private static final String cvsTagName =
        "$Name$";
	
	protected String _url;
	protected String _id;
	protected String _name;
	protected String _title;
	protected String _desc;
	protected int _intRef;
	
	private String _add;
	private String _bookmarkable;
	private String _expandable;
	private String _austinOnly;
	private String _autoGen;
	private int _helpRef;

	/**
	 * Leaves the URL, title, description and every option string null and the help reference 0, so
	 * the flag getters need one of the longer constructors.
	 */
	protected AustinPage(int intRef, String id, String name)
	{
		_intRef = intRef;
		_id = id;
		_name = name;
	}

	protected AustinPage(int intRef, String id, String url, String name, String title, String desc)
	{
		// Passes "" for add, bookmarkable, expandable and austin-only through the ten-argument
		// constructor, which then adds "" for auto-gen.
		this(intRef, id, url, name, title, desc, "", "", "","");
	}

	public AustinPage(int intRef, String id, String url, String name, String title, String desc, String add, String expandable, String austinOnly)
	{
		// Passes "" for bookmarkable, which sits between add and expandable in the full
		// constructor's order.
		this(intRef, id, url, name, title, desc, add,
			"", expandable, austinOnly,"");
	}

	public AustinPage(int intRef, String id, String url, String name, String title,
		String desc, String add, String bookmarkable, String expandable, String austinOnly)
	{
		this(intRef, id, url, name, title, desc, add,
			bookmarkable, expandable, austinOnly,"");
	}

	protected AustinPage(int intRef, String id, String url, String name, String title,
		String desc, String add, String bookmarkable, String expandable, String austinOnly, String autoGen)
	{
		_intRef = intRef;
		_url = url;
		_id = id;
		_name = name;
		_title = title;
		_desc = desc;
		_add = add;
		_bookmarkable = bookmarkable;
		_expandable = expandable;
		_austinOnly = austinOnly;
		_autoGen = autoGen;
		// -1 marks "no help page assigned" until setHelpRef is called.
		_helpRef = -1;
	}

	public int getIntRef()
	{
		return _intRef;
	}

	public String getURL()
	{
		return _url;
	}

	public String getId()
	{
		return _id;
	}

	public String getName()
	{
		return _name;
	}

	public String getTitle()
	{
		return _title;
	}

	public String getDescription()
	{
		return _desc;
	}

	/**
	 * For example, "" gives true, "no" or "No" gives false, and any other text such as "maybe"
	 * gives true.
	 */
	public boolean getAddFlag()
	{
		if (_add.equals(""))
		{
			return true;
		}
		else
		{
			if ("NO".equals(_add.toUpperCase()))
			{
				return false;
			}
			else
			{
				return true;
			}
		}
	}

	public boolean getExpandableFlag()
	{
		if (_expandable.equals(""))
		{
			return true;
		}
		else
		{
			if ("NO".equals(_expandable.toUpperCase()))
			{
				return false;
			}
			else
			{
				return true;
			}
		}
	}

	/**
	 * Only "yes" in any case gives true; "y", "true" and "" all give false.
	 */
	public boolean getAustinOnlyFlag()
	{
		if (_austinOnly.equals(""))
		{
			return false;
		}
		else
		{
			if ("YES".equals(_austinOnly.toUpperCase()))
			{
				return true;
			}
			else
			{
				return false;
			}
		}
	}

	public void setAutoGen(String autoGen)
	{
		_autoGen = autoGen;
	}

	public String getAutoGen()
	{
		return _autoGen;
	}

	public void setHelpRef(int helpRef)
	{
		_helpRef = helpRef;
	}

	public int getHelpRef()
	{
		return _helpRef;
	}
}
