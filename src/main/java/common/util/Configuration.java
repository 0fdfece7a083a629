/*
 * Loads common.properties from the classpath once, when the class is initialized, and answers
 * lookups by name: a JVM system property wins over the file's value, and the optional default
 * applies only when both are absent.
 */
package common.util;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Settings read from <code>common.properties</code> on the classpath. A JVM system property of
 * the same name overrides a value.
 */
public class Configuration {

    private static final Properties m_props = new Properties();

    static {
        InputStream in = Configuration.class.getClassLoader().getResourceAsStream("common.properties");
        try {
            // A missing resource leaves the table empty instead of failing; only a read error
            // stops class initialization.
            if (in != null) {
                try {
                    m_props.load(in);
                } finally {
                    in.close();
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("common.properties cannot be read", e);
        }
    }

    public static String getValue(String key) {
        return System.getProperty(key, m_props.getProperty(key));
    }

    /**
     * The default is returned only when the key resolves to null.
     */
    public static String getValue(String key, String defaultValue) {
        String value = getValue(key);
        return value == null ? defaultValue : value;
    }
}
