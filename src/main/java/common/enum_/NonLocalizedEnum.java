package common.enum_;

import common.context.AustinContext;

/** TypeSafeEnums that have constant non-localizable string representation. */
public abstract class NonLocalizedEnum extends Enum {
    public final static String copyright = "Licensed Material - Property of Example Corp , 5724-I68. (C) Copyright Example Corp. 2000, 2004 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
    private final static String cvsHeader = "$Header: //depot/dev/release/5_1/gds_wpcpatches/src/java/common/enum/NonLocalizedEnum.java#1 $";
    private final static String cvsTagName = "$Name:  $";

    private String nonLocalizedStr;

    protected NonLocalizedEnum(String name, String nonLocalizedStr, int ordinal) {
        super(name, -1, ordinal);

        this.nonLocalizedStr = nonLocalizedStr;
        this.str = nonLocalizedStr;
    }

    /** Always return the same string because it is not translatable. */
    public final String toString(AustinContext ctx) {
        return nonLocalizedStr;
    }

    public final String getNonLocalizedString() {
        return toString(null);
    }

    /** The non-localized string of this value. */
    public final String str;
}
