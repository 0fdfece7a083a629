/*
 * Pairs a java.util.Locale, built from language, country and variant, with a free-text
 * description. toString reports the locale's own form, not the description.
 */
package common.locale;

import java.util.Locale;

public class AustinLocale
{
	public static final String copyright =
	    "Licensed Material - Property of Examplesoft , 5724-I68. " +
	    "(C) Copyright Examplesoft Ltd. 2000, 2004 - All Rights Reserved. " +
	    "US Government Users Restricted Rights - Use, duplication or " +
	    "disclosure restricted by GSA ADP Schedule Contract with Examplesoft Ltd.";
    private static final String cvsHeader =
        "$Header: //depot/dev/release/5_1/gds_wpcpatches/src/java/common/locale/AustinLocale.java#1 $";
    private static final String cvsTagName =
        "$Name:  $";

    private Locale internalLocale;
    private String localeDescription;

    public AustinLocale( String language,
                         String country,
                         String variant,
                         String localeDescription )
    {
        // java.util.Locale rejects null parts with a NullPointerException, so callers pass "" for
        // an unused country or variant.
        internalLocale = new Locale( language, country, variant );
        this.localeDescription = localeDescription;
    }

    public String getLocaleDescription()
    {
        return( localeDescription );
    }

    public Locale getLocale()
    {
        return( internalLocale );
    }

    public String toString()
    {
        // For example, "en", "US" and "" give "en_US".
        return( internalLocale.toString() );
    }
}
