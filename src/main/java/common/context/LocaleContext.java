package common.context;

import common.util.Configuration;
import java.util.Locale;

/** The locale of a context, from the <code>locale</code> setting (such as en_US). */
public class LocaleContext {
    private final Locale m_locale;

    public LocaleContext() {
        String[] parts = Configuration.getValue("locale", "en_US").split("_");
        m_locale = new Locale(parts[0], parts.length > 1 ? parts[1] : "");
    }

    public Locale getLocale() {
        return m_locale;
    }
}
