/*
 * Checks the subscription table class. It covers insert, listing by company and by subscription
 * id, and find, update and delete by txd id. It also checks the failures on zero or two matches
 * and the NULL defaults, with company ids 141 to 143 keeping each test's rows apart.
 */
package common.gendb;

import static org.junit.Assert.*;

import common.context.AustinContext;
import common.error.AustinException;
import org.junit.Test;

public class GenTrxdmdTxsSubscriptionTableTest {
    @Test
    public void insertFindUpdateDelete() {
        AustinContext ctx = new AustinContext(141, 1);
        assertEquals(1, GenTrxdmdTxsSubscriptionTable.insert(ctx, new GenTrxdmdTxsSubscription(141, 1, "s1", "one")));
        GenTrxdmdTxsSubscriptionTable.insert(ctx, new GenTrxdmdTxsSubscription(141, 2, "s1", "two"));
        assertEquals(2, GenTrxdmdTxsSubscriptionTable.getByCompany(ctx, 141).length);
        // Both rows carry subscription id s1, so this finder returns two rows, in the order one,
        // two.
        GenTrxdmdTxsSubscription[] s1 = GenTrxdmdTxsSubscriptionTable.getBySubscription(ctx, 141, "s1");
        assertEquals("one two", s1[0].getSubscriptionName() + " " + s1[1].getSubscriptionName());
        assertEquals("two", GenTrxdmdTxsSubscriptionTable.getByTransaction(ctx, 141, 2).getSubscriptionName());
        assertNull(GenTrxdmdTxsSubscriptionTable.getByTransaction(ctx, 141, 3));
        // Updating by txd 2 also moves the row's subscription id from s1 to s2, so the row is then
        // found under s2.
        assertEquals(1, GenTrxdmdTxsSubscriptionTable.updByTransaction(ctx, new GenTrxdmdTxsSubscription(141, 2, "s2", "new")));
        GenTrxdmdTxsSubscription u = GenTrxdmdTxsSubscriptionTable.getBySubscription(ctx, 141, "s2")[0];
        assertEquals("2|s2|new", u.getTxdId() + "|" + u.getSubscriptionId() + "|" + u.getSubscriptionName());
        assertEquals(1, GenTrxdmdTxsSubscriptionTable.delByTransaction(ctx, 141, 2));
        assertEquals(1, GenTrxdmdTxsSubscriptionTable.getByCompany(ctx, 141).length);
    }

    @Test
    public void wrongRowCountsRaise() {
        AustinContext ctx = new AustinContext(142, 1);
        try {
            GenTrxdmdTxsSubscriptionTable.updByTransaction(ctx, new GenTrxdmdTxsSubscription(142, 1, "s", "n"));
            fail();
        } catch (AustinException e) {
            assertEquals("Failed to execute 'updByTransaction' on 'GenTrxdmdTxsSubscription'.", e.getMessage());
        }
        GenTrxdmdTxsSubscriptionTable.insert(ctx, new GenTrxdmdTxsSubscription(142, 1, "a", "n"));
        GenTrxdmdTxsSubscriptionTable.insert(ctx, new GenTrxdmdTxsSubscription(142, 1, "b", "n"));
        try {
            // Both rows sit on txd id 1, with subscription ids a and b, so the single-row lookup
            // raises.
            GenTrxdmdTxsSubscriptionTable.getByTransaction(ctx, 142, 1);
            fail();
        } catch (AustinException e) {
            assertTrue(e.getMessage().startsWith("Too many values"));
        }
    }

    @Test
    public void nullReadsAsDefaults() {
        AustinContext ctx = new AustinContext(143, 1);
        // The NULL sits in the txd column this time. The 0 company stays 0, the NULL txd id reads
        // as -1, the NULL subscription id reads as an empty string, and 'x' passes through.
        GenTrxdmdTxsSubscription r = GenTrxdmdTxsSubscriptionTable.execDynQuery(ctx, "SELECT 0, NULL, NULL, 'x' FROM dual")[0];
        assertEquals("0|-1||x", r.getCompanyId() + "|" + r.getTxdId() + "|" + r.getSubscriptionId() + "|" + r.getSubscriptionName());
    }
}
