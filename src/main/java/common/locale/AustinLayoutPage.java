/*
 * Describes a layout page as a colour scheme, a main page and a show flag. It is built through the
 * short base constructor, so the inherited URL, title, description and flag strings stay null and
 * the help reference stays 0.
 */
package common.locale;

public class AustinLayoutPage extends AustinPage
{
	public static final String copyright =
	    "Licensed Material - Property of Examplesoft , 5724-I68. " +
	    "(C) Copyright Examplesoft Ltd. 2000, 2004 - All Rights Reserved. " +
	    "US Government Users Restricted Rights - Use, duplication or " +
	    "disclosure restricted by GSA ADP Schedule Contract with Examplesoft Ltd.";
    private static final String cvsHeader =
        "$Header: //depot/dev/release/5_1/gds_wpcpatches/src/java/common/locale/AustinLayoutPage.java#1 $";
    private static final String cvsTagName =
        "$Name$";

	private String _colorScheme;
	private String _mainPage;
	private boolean _bShow;

	public AustinLayoutPage(int intRef, String id, String name, String colorScheme, String mainPage, boolean show)
	{
		super(intRef, id, name);
		_colorScheme = colorScheme;
		_mainPage = mainPage;
		_bShow = show;
	}

	public AustinLayoutPage(int intRef, String id, String name, String colorScheme, String mainPage)
	{
		// Defaults the show flag to true.
		this(intRef, id, name, colorScheme, mainPage, true);
	}

	public String getColorScheme()
	{
		return _colorScheme;
	}

	public String getMainPage()
	{
		return _mainPage;
	}

	public boolean getShowFlag()
	{
		return _bShow;
	}

	/**
	 * For example, main page "home", show true and scheme "blue" give
	 * "[[_mainPage=home][_bShow=true][_colorScheme=blue]]".
	 */
	public String toString()
	{
		StringBuffer sb = new StringBuffer();
		sb.append("[");
		sb.append("[_mainPage="+_mainPage+"]");
		sb.append("[_bShow="+_bShow+"]");
		sb.append("[_colorScheme="+_colorScheme+"]");
		sb.append("]");
		return sb.toString();
	}
}
