package common.gendb;

import static org.junit.Assert.*;

import common.context.AustinContext;
import common.db.String1DProcessor;
import common.error.AustinException;
import java.util.Arrays;
import org.junit.Test;

public class GenTrxdmdTxfFilterTableTest {
    @Test
    public void insertFindUpdateDelete() {
        AustinContext ctx = new AustinContext(131, 1);
        assertEquals(1, GenTrxdmdTxfFilterTable.insert(ctx, new GenTrxdmdTxfFilter(131, 1, "f1")));
        GenTrxdmdTxfFilterTable.insert(ctx, new GenTrxdmdTxfFilter(131, 2, "f2"));
        GenTrxdmdTxfFilter[] all = GenTrxdmdTxfFilterTable.getByCompany(ctx, 131);
        assertEquals("f1 f2", all[0].getFilterName() + " " + all[1].getFilterName());
        assertEquals(2, GenTrxdmdTxfFilterTable.getByTransaction(ctx, 131, 2).getTxdId());
        assertNull(GenTrxdmdTxfFilterTable.getByTransaction(ctx, 131, 3));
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
            GenTrxdmdTxfFilterTable.getByTransaction(ctx, 132, 1);
            fail();
        } catch (AustinException e) {
            assertTrue(e.getMessage().startsWith("Too many values"));
        }
    }

    @Test
    public void nullReadsAsDefaultsAndMetadataDescribesTheTable() {
        AustinContext ctx = new AustinContext(133, 1);
        GenTrxdmdTxfFilter r = GenTrxdmdTxfFilterTable.execDynQuery(ctx, "SELECT NULL, 0, NULL FROM dual")[0];
        assertEquals("-1|0|", r.getCompanyId() + "|" + r.getTxdId() + "|" + r.getFilterName());
        GenTrxdmdTxfFilterTable t = new GenTrxdmdTxfFilterTable();
        String[] dbCols = (String[]) ctx.getDBContext().newQuery("SELECT LOWER(COLUMN_NAME) FROM INFORMATION_SCHEMA.COLUMNS"
            + " WHERE TABLE_NAME = UPPER('" + t.getTableName() + "') ORDER BY ORDINAL_POSITION").execute(String1DProcessor.inst());
        assertEquals(3, dbCols.length);
        for (int i = 0; i < dbCols.length; i++) {
            assertEquals(dbCols[i], ((java.util.Map) t.getColumns().get(i)).get("NAME"));
            assertTrue(t.getCreateSql().contains(dbCols[i]));
        }
        assertEquals(Arrays.asList("ITRXDMD_TXF_0"), t.getIndexList());
        assertEquals(Arrays.asList("TXF_TXD_ID", "TXF_COMPANY_ID"), t.getIndexColumns("ITRXDMD_TXF_0"));
        assertFalse(t.isIndexUnique("ITRXDMD_TXF_0"));
        assertEquals("drop index itrxdmd_txf_0;", t.getIndexDropSql("ITRXDMD_TXF_0"));
        assertTrue(t.getIndexCreateSql("ITRXDMD_TXF_0").contains("txf_txd_id,"));
        assertTrue(t.getDropSql().contains("drop table ttrxdmd_txf_filter"));
        assertTrue(t.getSynonymSql().contains("create synonym txf for ttrxdmd_txf_filter;"));
    }
}
