/*
 * Holds the company and user of a job and hands out its per-area helpers, each created on first
 * request and then reused by the same context. The database, date and security helpers and the
 * document store and catalog managers receive this context. Message texts come from one classpath
 * file loaded once for all contexts. getStatus reports on the JVM without needing an instance.
 */
package common.context;

import com.ibm.ccd.content.common.CatalogMgr;
import com.ibm.ccd.docstore.common.DocStoreMgr;
import com.ibm.ccd.workflow.common.WorkflowMgr;
import common.db.DBContext;
import common.locale.AustinMessage;
import common.security.SecurityContext;
import common.util.Configuration;
import java.io.IOException;
import java.io.InputStream;
import java.lang.management.ManagementFactory;
import java.util.Date;
import java.util.Properties;

/**
 * The entry point of every job: one user of one company. Each area's object is created on first
 * use.
 */
public class AustinContext {
    /**
     * Shared by every context: filled once when the class is initialized, then read by both
     * getMessage methods and keyed by the decimal message id.
     */
    private static final Properties m_messages = new Properties();

    static {
        InputStream in = AustinContext.class.getClassLoader().getResourceAsStream("messages.properties");
        try {
            try {
                m_messages.load(in);
            } finally {
                in.close();
            }
        } catch (IOException e) {
            // Turning the read failure into an unchecked exception makes class initialization
            // fail, so no context can be created without messages.
            throw new IllegalStateException("messages.properties cannot be read", e);
        }
    }

    private final int m_companyId;
    private final int m_userId;
    private PerfLog m_perfLog;
    private DBContext m_dbContext;
    private LocaleContext m_localeContext;
    private DateContext m_dateContext;
    private SecurityContext m_securityContext;
    private DocStoreMgr m_docStoreMgr;
    private CatalogMgr m_catalogMgr;
    private WorkflowMgr m_workflowMgr;

    /** The system context, for the company and user that the configuration names. */
    public AustinContext() {
        // Both configuration values are parsed as decimal integers; a non-numeric value throws
        // NumberFormatException.
        this(Integer.parseInt(Configuration.getValue("system_company_id")),
             Integer.parseInt(Configuration.getValue("system_user_id")));
    }

    public AustinContext(int companyId, int userId) {
        m_companyId = companyId;
        m_userId = userId;
    }

    public int getCompanyId() {
        return m_companyId;
    }

    public int getUserId() {
        return m_userId;
    }

    /** The message of the id, or null for an unknown id. */
    public AustinMessage getMessage(int msgId) {
        // Message 42 is looked up under the key "42", and that same text is passed as the
        // message's second value.
        String text = m_messages.getProperty(String.valueOf(msgId));
        return text == null ? null : new AustinMessage(msgId, String.valueOf(msgId), text);
    }

    /** The message of the id formatted with the arguments, or null for an unknown id. */
    public String getMessage(int msgId, Object[] args) {
        AustinMessage msg = getMessage(msgId);
        return msg == null ? null : msg.toString(args);
    }

    /**
     * Synchronized so that concurrent first calls on one context create only one PerfLog; the
     * other lazy getters below follow the same pattern.
     */
    public synchronized PerfLog getPerfLog() {
        if (m_perfLog == null) {
            m_perfLog = new PerfLog();
        }
        return m_perfLog;
    }

    public synchronized DBContext getDBContext() {
        if (m_dbContext == null) {
            m_dbContext = new DBContext(this);
        }
        return m_dbContext;
    }

    public synchronized LocaleContext getLocaleContext() {
        if (m_localeContext == null) {
            m_localeContext = new LocaleContext();
        }
        return m_localeContext;
    }

    public synchronized DateContext getDateContext() {
        if (m_dateContext == null) {
            m_dateContext = new DateContext(this);
        }
        return m_dateContext;
    }

    public synchronized SecurityContext getSecurityContext() {
        if (m_securityContext == null) {
            m_securityContext = new SecurityContext(this);
        }
        return m_securityContext;
    }

    public synchronized DocStoreMgr getDocStoreMgr() {
        if (m_docStoreMgr == null) {
            m_docStoreMgr = new DocStoreMgr(this);
        }
        return m_docStoreMgr;
    }

    /** The state of this JVM: when it started, the memory in use and its live threads. */
    public static String getStatus() {
        // Memory in use is total minus free heap. Dividing by 1048576 gives whole mebibytes,
        // truncated, so 1572864 bytes shows as 1.
        Runtime rt = Runtime.getRuntime();
        return "started " + new Date(ManagementFactory.getRuntimeMXBean().getStartTime())
                + ", memory " + (rt.totalMemory() - rt.freeMemory()) / 1048576 + " of " + rt.maxMemory() / 1048576
                + " MB, threads " + ManagementFactory.getThreadMXBean().getThreadCount();
    }

    public synchronized CatalogMgr getCatalogMgr() {
        if (m_catalogMgr == null) {
            m_catalogMgr = new CatalogMgr(this);
        }
        return m_catalogMgr;
    }

    /**
     * The event queue lives as long as this context, so events posted through one context are seen
     * only through the same context.
     */
    public synchronized WorkflowMgr getWorkflowMgr() {
        if (m_workflowMgr == null) {
            m_workflowMgr = new WorkflowMgr();
        }
        return m_workflowMgr;
    }
}
