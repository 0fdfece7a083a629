/*
 * Checks the transaction filter table class in the same way as the message table test. It inserts,
 * lists by company, finds and updates by txd id, and deletes, then covers the failures on zero or
 * two matching rows and the NULL defaults. Company ids 131 to 133 keep each test's rows apart.
 */
package common.gendb;

import static org.junit.Assert.*;

import common.context.AustinContext;
import common.error.AustinException;
import org.junit.Test;

public class GenTrxdmdTxfFilterTableTest {
    @Test
    public void insertFindUpdateDelete() {
        AustinContext ctx = new AustinContext(131, 1);
        assertEquals(1, GenTrxdmdTxfFilterTable.insert(ctx, new GenTrxdmdTxfFilter(131, 1, "f1")));
        GenTrxdmdTxfFilterTable.insert(ctx, new GenTrxdmdTxfFilter(131, 2, "f2"));
        GenTrxdmdTxfFilter[] all = GenTrxdmdTxfFilterTable.getByCompany(ctx, 131);
        // getByCompany returns f1 before f2 here, and the test depends on that order.
        assertEquals("f1 f2", all[0].getFilterName() + " " + all[1].getFilterName());
        assertEquals(2, GenTrxdmdTxfFilterTable.getByTransaction(ctx, 131, 2).getTxdId());
        assertNull(GenTrxdmdTxfFilterTable.getByTransaction(ctx, 131, 3));
        // The update is keyed by company and txd id, and it rewrites the filter name from f2 to
        // f3.
        assertEquals(1, GenTrxdmdTxfFilterTable.updByTransaction(ctx, new GenTrxdmdTxfFilter(131, 2, "f3")));
        assertEquals("f3", GenTrxdmdTxfFilterTable.getByTransaction(ctx, 131, 2).getFilterName());
        assertEquals(1, GenTrxdmdTxfFilterTable.delByTransaction(ctx, 131, 2));
        assertEquals(1, GenTrxdmdTxfFilterTable.getByCompany(ctx, 131).length);
    }

    @Test
    public void wrongRowCountsRaise() {
        AustinContext ctx = new AustinContext(132, 1);
        try {
            GenTrxdmdTxfFilterTable.updByTransaction(ctx, new GenTrxdmdTxfFilter(132, 1, "f"));
            fail();
        } catch (AustinException e) {
            assertEquals("Failed to execute 'updByTransaction' on 'GenTrxdmdTxfFilter'.", e.getMessage());
        }
        GenTrxdmdTxfFilterTable.insert(ctx, new GenTrxdmdTxfFilter(132, 1, "a"));
        GenTrxdmdTxfFilterTable.insert(ctx, new GenTrxdmdTxfFilter(132, 1, "b"));
        try {
            // Two rows share txd id 1, so this single-row lookup raises.
            GenTrxdmdTxfFilterTable.getByTransaction(ctx, 132, 1);
            fail();
        } catch (AustinException e) {
            assertTrue(e.getMessage().startsWith("Too many values"));
        }
    }

    @Test
    public void nullReadsAsDefaults() {
        AustinContext ctx = new AustinContext(133, 1);
        // The three columns are read by position: the NULL company gives -1, the 0 txd id stays 0,
        // and the NULL name gives an empty string, hence "-1|0|".
        GenTrxdmdTxfFilter r = GenTrxdmdTxfFilterTable.execDynQuery(ctx, "SELECT NULL, 0, NULL FROM dual")[0];
        assertEquals("-1|0|", r.getCompanyId() + "|" + r.getTxdId() + "|" + r.getFilterName());
    }
}
