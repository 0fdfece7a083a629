/*
 * Exercises the transaction message table class against the database. Rows are inserted, read back
 * through each finder, rewritten by message id or by txd id, and then deleted. A second test
 * checks that an update that touches no row, or a single-row finder that meets two rows, raises
 * AustinException. A third shows how NULL columns turn into Java defaults. Each test works in its
 * own company (121, 122, 123), and every call is scoped by company, so rows left by one test never
 * reach another test's queries.
 */
package common.gendb;

import static org.junit.Assert.*;

import common.context.AustinContext;
import common.error.AustinException;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class GenTrxTxmTransactionMessageTableTest {
    /**
     * Builds a row from the six values the tests vary (company, txd id, transaction, message,
     * gtin, data pool); the other fifteen text fields are fixed, so two rows built with the same
     * arguments compare equal through strings().
     */
    static GenTrxTxmTransactionMessage row(int co, int txd, String trx, String msg, String gtin, String pool) {
        return new GenTrxTxmTransactionMessage(co, txd, trx, msg, "desc", "mtype", gtin, "gname", "casc", pool, "sent",
            "/docs/m", "add", "US", "prov", "ipn", "gln", "item", "src", "queue", "cat");
    }

    /**
     * Gathers all nineteen text getters into one list so a single assertEquals compares every text
     * field; the two int fields, company and txd id, are left out and checked on their own.
     */
    static List strings(GenTrxTxmTransactionMessage r) {
        return Arrays.asList(r.getTransactionId(), r.getMessageId(), r.getMessageDescription(), r.getMessageType(), r.getGtin(),
            r.getGtinName(), r.getCascadeOption(), r.getDataPool(), r.getMessageStatus(), r.getDocStorePath(), r.getMessageAction(),
            r.getTargetMarket(), r.getInfoProvider(), r.getIpName(), r.getTargetGln(), r.getObjectType(), r.getMessageSource(),
            r.getQueueName(), r.getGtinDatapoolCatId());
    }

    @Test
    public void insertFindUpdateDelete() {
        AustinContext ctx = new AustinContext(121, 1);
        GenTrxTxmTransactionMessage a = row(121, 1, "t1", "m1", "g1", "p1");
        assertEquals(1, GenTrxTxmTransactionMessageTable.insert(ctx, a));
        GenTrxTxmTransactionMessageTable.insert(ctx, row(121, 2, "t1", "m2", "g1", "p2"));
        GenTrxTxmTransactionMessage[] all = GenTrxTxmTransactionMessageTable.getByCompany(ctx, 121);
        assertEquals(2, all.length);
        // The test relies on getByCompany listing the txd 1 row first.
        assertEquals(strings(a), strings(all[0]));
        assertEquals(2, GenTrxTxmTransactionMessageTable.getByMessageId(ctx, 121, "m2")[0].getTxdId());
        assertEquals(2, GenTrxTxmTransactionMessageTable.getByGtin(ctx, 121, "g1").length);
        assertEquals(2, GenTrxTxmTransactionMessageTable.getByTransaction(ctx, 121, "t1").length);
        assertEquals("m2", GenTrxTxmTransactionMessageTable.getByTransactionId(ctx, 121, 2).getMessageId());
        // A txd id with no row yields null rather than an exception.
        assertNull(GenTrxTxmTransactionMessageTable.getByTransactionId(ctx, 121, 3));
        assertEquals(1, GenTrxTxmTransactionMessageTable.getByMessageIdTransactionId(ctx, 121, "m1", "t1").length);

        // by message id: the txd id and every other field change
        assertEquals(1, GenTrxTxmTransactionMessageTable.updByMessageId(ctx, row(121, 3, "t2", "m1", "g3", "p3")));
        GenTrxTxmTransactionMessage b = GenTrxTxmTransactionMessageTable.getByTransactionId(ctx, 121, 3);
        assertEquals(strings(row(121, 3, "t2", "m1", "g3", "p3")), strings(b));
        // by transaction (txd id): the message id changes too
        assertEquals(1, GenTrxTxmTransactionMessageTable.updByTransaction(ctx, row(121, 2, "t4", "m4", "g4", "p4")));
        // updByTransaction matched txd 2, the former m2 row, so that row now carries message m4
        // and transaction t4.
        assertEquals("t4", GenTrxTxmTransactionMessageTable.getByMessageId(ctx, 121, "m4")[0].getTransactionId());

        assertEquals(1, GenTrxTxmTransactionMessageTable.delByMessageId(ctx, 121, "m1"));
        assertEquals(1, GenTrxTxmTransactionMessageTable.delByTransaction(ctx, 121, 2));
        // Each delete matched one row: m1 now sits on txd 3, and txd 2 holds m4, so company 121
        // ends empty.
        assertEquals(0, GenTrxTxmTransactionMessageTable.getByCompany(ctx, 121).length);
    }

    @Test
    public void wrongRowCountsRaise() {
        // Company 122 holds no rows yet, so both updates match zero rows and fail with a message
        // naming the method and the row class.
        AustinContext ctx = new AustinContext(122, 1);
        try {
            GenTrxTxmTransactionMessageTable.updByMessageId(ctx, row(122, 1, "t", "m", "g", "p"));
            fail();
        } catch (AustinException e) {
            assertEquals("Failed to execute 'updByMessageId' on 'GenTrxTxmTransactionMessage'.", e.getMessage());
        }
        try {
            GenTrxTxmTransactionMessageTable.updByTransaction(ctx, row(122, 1, "t", "m", "g", "p"));
            fail();
        } catch (AustinException e) {
            assertEquals("Failed to execute 'updByTransaction' on 'GenTrxTxmTransactionMessage'.", e.getMessage());
        }
        GenTrxTxmTransactionMessageTable.insert(ctx, row(122, 1, "t", "m", "g", "p"));
        GenTrxTxmTransactionMessageTable.insert(ctx, row(122, 1, "t", "m2", "g", "p"));
        try {
            // The two rows inserted above share txd id 1 and differ only in message id, so this
            // single-row lookup sees two matches.
            GenTrxTxmTransactionMessageTable.getByTransactionId(ctx, 122, 1);
            fail();
        } catch (AustinException e) {
            assertTrue(e.getMessage().startsWith("Too many values"));
        }
    }

    @Test
    public void nullReadsAsDefaults() {
        AustinContext ctx = new AustinContext(123, 1);
        // The literal query yields one row of 21 columns read by position: NULL for company, 0 for
        // txd id, then 19 NULLs for the text fields. A NULL company becomes -1, the 0 txd id stays
        // 0, the NULL data pool becomes DATA_POOL_DEFAULT_VALUE, and other NULL text fields become
        // empty strings.
        GenTrxTxmTransactionMessage r = GenTrxTxmTransactionMessageTable.execDynQuery(ctx, "SELECT NULL, 0"
            + ", NULL".repeat(19) + " FROM dual")[0];
        assertEquals(-1, r.getCompanyId());
        assertEquals(0, r.getTxdId());
        assertEquals(GenTrxTxmTransactionMessageTable.DATA_POOL_DEFAULT_VALUE, r.getDataPool());
        assertEquals("", r.getMessageId() + r.getGtinDatapoolCatId());
        // the database keeps an empty string as NULL (Oracle mode), so it reads back as the default
        GenTrxTxmTransactionMessageTable.insert(ctx, row(123, 0, "t", "m", "g", ""));
        // SELECT * goes through the same positional reading, so the stored row with an empty data
        // pool comes back like the literal NULL above.
        r = GenTrxTxmTransactionMessageTable.execDynQuery(ctx, "SELECT * FROM ttrx_txm_transaction_message WHERE txm_company_id = 123")[0];
        assertEquals(0, r.getTxdId());
        assertEquals(GenTrxTxmTransactionMessageTable.DATA_POOL_DEFAULT_VALUE, r.getDataPool());
    }
}
