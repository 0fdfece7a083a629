/*
 * Exercises the generated table class for GenGdsNtfNotification. insert with -1 draws an id from
 * the sequence, while insertAll keeps the caller's id. Covered are lookups by id, business object,
 * action cause, transaction and their pairs, update and delete by id, and dynamic queries that map
 * NULL columns to defaults. Single-row getters return null on no match and raise on several,
 * updById raises when nothing matches, and stored times lose their milliseconds.
 */
package common.gendb;

import static org.junit.Assert.*;

import common.context.AustinContext;
import common.error.AustinException;
import java.util.Arrays;
import java.util.Date;
import org.junit.Test;

public class GenGdsNtfNotificationTableTest {
    /**
     * The two instants differ only in 789 milliseconds, which storage drops.
     */
    static final Date MILLIS = new Date(1700000000789L), SECOND = new Date(1700000000000L);

    /**
     * Every row shares the type E and fixed text; only the passed arguments tell rows apart in
     * lookups.
     */
    static GenGdsNtfNotification row(int co, int id, String cause, String bo, String trx, int user, Date t) {
        return new GenGdsNtfNotification(co, id, 'E', "msg", "act", bo, "item", "type", user, t, cause, trx, "grp", "new");
    }

    @Test
    public void insertFindUpdateDelete() {
        AustinContext ctx = new AustinContext(101, 1);
        // An id of -1 lets insert take one from the sequence; it returns the number of rows
        // written.
        assertEquals(1, GenGdsNtfNotificationTable.insert(ctx, row(101, -1, "c1", "b1", "t1", 7, MILLIS)));
        // getSequence advances on each call, so the next call yields id + 1.
        int id = GenGdsNtfNotificationTable.getSequence(ctx);
        assertEquals(id + 1, GenGdsNtfNotificationTable.getSequence(ctx));
        // insertAll writes the given id unchanged, with a null time.
        GenGdsNtfNotificationTable.insertAll(ctx, row(101, id, "c2", "b1", "t2", 8, null));
        GenGdsNtfNotification[] all = GenGdsNtfNotificationTable.getByCompany(ctx, 101);
        assertEquals(2, all.length);
        // The earlier insert comes back first, with an id below the one drawn after it.
        assertTrue(all[0].getId() < id);
        GenGdsNtfNotification first = GenGdsNtfNotificationTable.getById(ctx, 101, all[0].getId());
        assertEquals('E', first.getType());
        // The stored time is truncated to the whole second.
        assertEquals(SECOND, first.getGenTime());
        assertEquals(Arrays.asList("msg", "act", "b1", "item", "type", "c1", "t1", "grp", "new", 7),
            Arrays.asList(first.getMsg(), first.getAction(), first.getBoId(), first.getMessageItem(), first.getBoType(),
                first.getActionCause(), first.getTransactionId(), first.getGroupId(), first.getStatus(), first.getSourceUserId()));
        // A null time round-trips as null.
        assertNull(GenGdsNtfNotificationTable.getById(ctx, 101, id).getGenTime());
        assertEquals(2, GenGdsNtfNotificationTable.getByBOId(ctx, 101, "b1").length);
        assertEquals(id, GenGdsNtfNotificationTable.getByActionCause(ctx, 101, "c2")[0].getId());
        assertEquals(8, GenGdsNtfNotificationTable.getByActionCauseId(ctx, 101, "c2", id).getSourceUserId());
        // The pair lookup needs both keys to match, so c1 with the second row's id returns null.
        assertNull(GenGdsNtfNotificationTable.getByActionCauseId(ctx, 101, "c1", id));
        assertEquals("c2", GenGdsNtfNotificationTable.getByTransaction(ctx, 101, "t2")[0].getActionCause());
        assertEquals(1, GenGdsNtfNotificationTable.getByActionCauseBOId(ctx, 101, "c1", "b1").length);

        // updById rewrites the row's cause, object, transaction, user and time, and the time is
        // truncated again.
        assertEquals(1, GenGdsNtfNotificationTable.updById(ctx, row(101, id, "c3", "b3", "t3", 9, MILLIS)));
        GenGdsNtfNotification upd = GenGdsNtfNotificationTable.getById(ctx, 101, id);
        assertEquals("c3|b3|t3|9|" + SECOND.getTime(),
            upd.getActionCause() + "|" + upd.getBoId() + "|" + upd.getTransactionId() + "|" + upd.getSourceUserId() + "|" + upd.getGenTime().getTime());

        assertEquals(1, GenGdsNtfNotificationTable.delById(ctx, 101, id));
        assertNull(GenGdsNtfNotificationTable.getById(ctx, 101, id));
        // Deleting an id that is already gone returns 0 instead of raising.
        assertEquals(0, GenGdsNtfNotificationTable.delById(ctx, 101, id));
        assertEquals(1, GenGdsNtfNotificationTable.getByCompany(ctx, 101).length);
    }

    @Test
    public void singleRowGettersAndUpdateRefuseWrongCounts() {
        AustinContext ctx = new AustinContext(102, 1);
        try {
            // Updating an id with no row raises instead of returning 0.
            GenGdsNtfNotificationTable.updById(ctx, row(102, 5, "c", "b", "t", 1, null));
            fail();
        } catch (AustinException e) {
            assertEquals("Failed to execute 'updById' on 'GenGdsNtfNotification'.", e.getMessage());
        }
        // insertAll accepts a repeated id here, so two rows share id 5.
        GenGdsNtfNotificationTable.insertAll(ctx, row(102, 5, "c", "b", "t", 1, null));
        GenGdsNtfNotificationTable.insertAll(ctx, row(102, 5, "c", "b", "t", 2, null));
        try {
            // Two rows with the same id make the single-row getter fail with Too many values, and
            // the cause-id pair getter below fails the same way.
            GenGdsNtfNotificationTable.getById(ctx, 102, 5);
            fail();
        } catch (AustinException e) {
            assertTrue(e.getMessage().startsWith("Too many values"));
        }
        try {
            GenGdsNtfNotificationTable.getByActionCauseId(ctx, 102, "c", 5);
            fail();
        } catch (AustinException e) {
            assertTrue(e.getMessage().startsWith("Too many values"));
        }
        // delById removes both duplicates and reports 2.
        assertEquals(2, GenGdsNtfNotificationTable.delById(ctx, 102, 5));
    }

    @Test
    public void nullReadsAsDefaults() {
        AustinContext ctx = new AustinContext(103, 1);
        // The second column is 0, so the id reads 0, while NULL company and user ids read -1. The
        // NULL type reads as char 0, the text fields read empty and the time stays null.
        GenGdsNtfNotification[] r = GenGdsNtfNotificationTable.execDynQuery(ctx,
            "SELECT NULL, 0, NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL FROM dual");
        assertEquals(1, r.length);
        assertEquals(-1, r[0].getCompanyId());
        assertEquals(0, r[0].getId());
        assertEquals(-1, r[0].getSourceUserId());
        assertEquals(0, r[0].getType());
        assertEquals("", r[0].getMsg() + r[0].getStatus() + r[0].getBoId());
        assertNull(r[0].getGenTime());
    }
}
