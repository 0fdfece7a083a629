package common.enum_;

import common.context.AustinContext;

/**
 * A type-safe enumeration value: its database string, its number, and the id of its localized
 * text.
 */
public abstract class Enum {
    /** The string stored in the database for this value. */
    public final String db;
    /** The number of this value. */
    public final int num;
    /** The message id of the localized text; -1 for a value that has none. */
    protected final int m_resId;

    protected Enum(String name, int resId, int ordinal) {
        db = name;
        m_resId = resId;
        num = ordinal;
    }

    /** The localized text of this value in the context's language. */
    public String toString(AustinContext ctx) {
        return ctx.getMessage(m_resId).toString();
    }

    public String toString() {
        return db;
    }
}
