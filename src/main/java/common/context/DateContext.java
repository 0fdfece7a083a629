package common.context;

/** Dates of a context: how they are written to and read from the database and shown to the user. */
public class DateContext {
    private final AustinContext m_ctx;

    public DateContext(AustinContext ctx) {
        m_ctx = ctx;
    }
}
