package common.logger;

import org.apache.log4j.Category;

/**
 * The log4j category of this code base. Instances come from <code>LoggerFactory</code> through
 * <code>getLogger</code>, so log4j keeps one per name.
 */
public class Logger extends Category
{
    private static final LoggerFactory m_factory = new LoggerFactory();

    protected Logger(String name)
    {
        super(name);
    }

    public static Logger getLogger(String name)
    {
        return (Logger) Category.getInstance(name, m_factory);
    }
}
