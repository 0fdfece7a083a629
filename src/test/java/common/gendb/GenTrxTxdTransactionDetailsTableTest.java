/*
 * Exercises the generated table class for GenTrxTxdTransactionDetails: sequence-based and
 * explicit-id inserts, lookups by id, transaction, group, entry and combinations with user and
 * type, and NULL-column defaults. It also covers updates by id and by transaction and deletes by
 * id and by transaction. Both updates raise when nothing matches, and a repeated explicit id
 * raises. delByTransaction returns the deleted row, null when none is left, and raises on more
 * than one. row fixes every field except the key fields, and key joins those so a row can be
 * compared as one string.
 */
package common.gendb;

import static org.junit.Assert.*;

import common.context.AustinContext;
import common.error.AustinException;
import java.util.Arrays;
import java.util.Date;
import org.junit.Test;

public class GenTrxTxdTransactionDetailsTableTest {
    static GenTrxTxdTransactionDetails row(int co, int id, String trx, String entry, int user, String type, String grp, Date t) {
        return new GenTrxTxdTransactionDetails(co, id, trx, entry, "step", t, 'Y', "v1", "wf", "stepName", "ok", "approve", user, type, grp, "gtype");
    }

    static String key(GenTrxTxdTransactionDetails r) {
        return r.getTransactionId() + "|" + r.getEntryId() + "|" + r.getUserId() + "|" + r.getType() + "|" + r.getGroupId();
    }

    @Test
    public void insertFindUpdateDelete() {
        AustinContext ctx = new AustinContext(111, 1);
        // The 789 milliseconds are dropped on storage, as the getTransactionTime check shows.
        Date t = new Date(1700000000789L);
        GenTrxTxdTransactionDetailsTable.insert(ctx, row(111, -1, "t1", "e1", 5, "A", "g1", t));
        int id = GenTrxTxdTransactionDetailsTable.getSequence(ctx);
        assertEquals(1, GenTrxTxdTransactionDetailsTable.insertAll(ctx, row(111, id, "t1", "e2", 6, "B", "g1", null)));
        GenTrxTxdTransactionDetails[] all = GenTrxTxdTransactionDetailsTable.getByCompany(ctx, 111);
        assertEquals(2, all.length);
        // all[0] is the sequence-drawn row, as its key t1|e1|5|A|g1 shows.
        GenTrxTxdTransactionDetails a = GenTrxTxdTransactionDetailsTable.getById(ctx, 111, all[0].getId());
        assertEquals("t1|e1|5|A|g1", key(a));
        assertEquals(new Date(1700000000000L), a.getTransactionTime());
        // The date flag comes back as the char Y, boxed to Character in the list.
        assertEquals(Arrays.asList("step", 'Y', "v1", "wf", "stepName", "ok", "approve", "gtype"), Arrays.asList(a.getStepId(),
            a.getDateFlag(), a.getVersionId(), a.getWorkflowName(), a.getStepName(), a.getStatus(), a.getUserAction(), a.getGroupType()));
        assertNull(GenTrxTxdTransactionDetailsTable.getById(ctx, 111, id).getTransactionTime());
        assertEquals(2, GenTrxTxdTransactionDetailsTable.getByTransaction(ctx, 111, "t1").length);
        assertEquals(id, GenTrxTxdTransactionDetailsTable.getByTransactionIdType(ctx, 111, "t1", "B")[0].getId());
        // Both rows share group g1.
        assertEquals(2, GenTrxTxdTransactionDetailsTable.getByTransactionsGroupId(ctx, 111, "g1").length);
        assertEquals("e1", GenTrxTxdTransactionDetailsTable.getByTransactionIdUserId(ctx, 111, "t1", 5)[0].getEntryId());
        assertEquals(id, GenTrxTxdTransactionDetailsTable.getByEntry(ctx, 111, "e2")[0].getId());
        // User 6, entry e2 and type B must all match.
        assertEquals(1, GenTrxTxdTransactionDetailsTable.getByUserEntryIdType(ctx, 111, 6, "e2", "B").length);

        assertEquals(1, GenTrxTxdTransactionDetailsTable.updById(ctx, row(111, id, "t2", "e3", 7, "C", "g2", t)));
        assertEquals("t2|e3|7|C|g2", key(GenTrxTxdTransactionDetailsTable.getById(ctx, 111, id)));
        // A second t2 row with its own id gives updByTransaction two rows to change.
        GenTrxTxdTransactionDetailsTable.insert(ctx, row(111, -1, "t2", "e4", 1, "D", "g3", null));
        // every row of the transaction takes the values; ids stay
        assertEquals(2, GenTrxTxdTransactionDetailsTable.updByTransaction(ctx, row(111, 0, "t2", "e5", 8, "E", "g4", null)));
        GenTrxTxdTransactionDetails[] t2 = GenTrxTxdTransactionDetailsTable.getByEntry(ctx, 111, "e5");
        assertEquals(2, t2.length);
        // t2[0] is the row updated by id earlier, and both rows now read entry e5.
        assertEquals(id, t2[0].getId());
        assertEquals("t2|e5|8|E|g4", key(t2[1]));

        assertEquals(1, GenTrxTxdTransactionDetailsTable.delById(ctx, 111, id));
        // delByTransaction returns the one row it deleted, the later-inserted t2 row, and returns
        // null once none remain.
        GenTrxTxdTransactionDetails gone = GenTrxTxdTransactionDetailsTable.delByTransaction(ctx, 111, "t2");
        assertEquals(t2[1].getId(), gone.getId());
        assertNull(GenTrxTxdTransactionDetailsTable.delByTransaction(ctx, 111, "t2"));
        // Only the first t1 row is left.
        assertEquals(1, GenTrxTxdTransactionDetailsTable.getByCompany(ctx, 111).length);
    }

    @Test
    public void wrongRowCountsAndDuplicateIdsRaise() {
        AustinContext ctx = new AustinContext(112, 1);
        int id = GenTrxTxdTransactionDetailsTable.getSequence(ctx);
        // Neither update finds a row for the fresh id, and both raise with a message starting
        // Failed to execute 'upd.
        for (Runnable r : new Runnable[] {
                () -> GenTrxTxdTransactionDetailsTable.updById(ctx, row(112, id, "t", "e", 1, "A", "g", null)),
                () -> GenTrxTxdTransactionDetailsTable.updByTransaction(ctx, row(112, id, "t", "e", 1, "A", "g", null)) }) {
            try {
                r.run();
                fail();
            } catch (AustinException e) {
                assertTrue(e.getMessage().startsWith("Failed to execute 'upd"));
            }
        }
        GenTrxTxdTransactionDetailsTable.insertAll(ctx, row(112, id, "t", "e", 1, "A", "g", null));
        try {
            // Reusing the same explicit id in insertAll raises.
            GenTrxTxdTransactionDetailsTable.insertAll(ctx, row(112, id, "t", "e", 1, "A", "g", null));
            fail();
        } catch (AustinException e) {
            assertTrue(e.getMessage().startsWith("Failed to insert 'GenTrxTxdTransactionDetails' object using insertAll()."));
        }
        // The -1 insert adds a second row for transaction t, so delByTransaction finds two rows
        // and raises Too many values instead of deleting.
        GenTrxTxdTransactionDetailsTable.insert(ctx, row(112, -1, "t", "e", 1, "A", "g", null));
        try {
            GenTrxTxdTransactionDetailsTable.delByTransaction(ctx, 112, "t");
            fail();
        } catch (AustinException e) {
            assertTrue(e.getMessage().startsWith("Too many values"));
        }
    }

    @Test
    public void nullReadsAsDefaults() {
        AustinContext ctx = new AustinContext(113, 1);
        // With 0 as the first column the company reads 0, while NULL id and user read -1. The NULL
        // date flag reads as char 0, the text fields read empty and the time is null, so key gives
        // empty strings around the -1.
        GenTrxTxdTransactionDetails r = GenTrxTxdTransactionDetailsTable.execDynQuery(ctx,
            "SELECT 0, NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL FROM dual")[0];
        assertEquals("0|-1|-1|0", r.getCompanyId() + "|" + r.getId() + "|" + r.getUserId() + "|" + (int) r.getDateFlag());
        assertEquals("||-1||", key(r));
        assertNull(r.getTransactionTime());
    }
}
