/*
 * Checks bean classes under company 301. The distribution drop-down renders that company's
 * database rows as an HTML select. The container type, diff type and data feed beans take their
 * text from messages or enum values, and the data feed bean resets on init.
 */
package common.austinBeans;

import static org.junit.Assert.*;

import com.ibm.ccd.connectivity.common.Distribution;
import common.context.AustinContext;
import common.db.DBManagerInstance;
import common.enum_.gen.ContainerTypeEnum;
import common.enum_.gen.FeedTypeEnum;
import common.locale.ResourceList;
import java.sql.Connection;
import java.sql.PreparedStatement;
import org.junit.Test;

public class BeansTest {
    private final AustinContext ctx = new AustinContext(301, 1);

    /**
     * Binds arguments by position from 1 and returns the pooled connection in finally, even if the
     * statement fails.
     */
    private static void sql(String stmt, Object... args) throws Exception {
        Connection conn = DBManagerInstance.getInstance().getConnection();
        try (PreparedStatement ps = conn.prepareStatement(stmt)) {
            for (int i = 0; i < args.length; i++) {
                ps.setObject(i + 1, args[i]);
            }
            ps.executeUpdate();
        } finally {
            DBManagerInstance.getInstance().releaseConnection(conn);
        }
    }

    @Test
    public void distDropDownListsTheCompanysDistributionsFromTheDatabase() throws Exception {
        // Clears both companies first so the inserts below start from the same rows on every run.
        sql("DELETE FROM tdis_distribution WHERE dis_company_id IN (301, 302)");
        sql("INSERT INTO tdis_distribution VALUES (30102, 301, 'Web', 'ftp')");
        sql("INSERT INTO tdis_distribution VALUES (30101, 301, 'A & <B>', 'mail')");
        sql("INSERT INTO tdis_distribution VALUES (30201, 302, 'Other', 'ftp')");
        DistributionSpecBean bean = new DistributionSpecBean();
        // Names are HTML-escaped, the option whose value equals 30102 is marked selected, and
        // company 302's row is left out.
        assertEquals("<select name=\"dist\">\n<option value=\"30101\">A &amp; &lt;B&gt;</option>\n"
                + "<option value=\"30102\" selected>Web</option>\n</select>",
                bean.getDistDropDown(ctx, 301, "dist", "30102"));
        // A company with no distributions gives an empty select, backed by an empty array rather
        // than null.
        assertEquals("<select name=\"dist\">\n</select>", bean.getDistDropDown(ctx, 303, "dist", "30102"));
        assertEquals(0, Distribution.getByCompany(ctx, 303).length);
    }

    @Test
    public void containerTypeBeanTakesTypeFromMessageAndNameFromBean() {
        ContainerTypeBean bean = new ContainerTypeBean(ctx);
        assertEquals(ctx.getMessage(ResourceList.CATALOG_INFO_CONTAINER_TYPE).toString(), bean.getType());
        assertEquals(ContainerTypeEnum.CATALOG_ENUM.db, bean.getName());
        bean.setBean(ContainerTypeEnum.CATEGORY_TREE_ENUM);
        assertEquals(ContainerTypeEnum.CATEGORY_TREE_ENUM.db, bean.getName());
        // setName replaces only the name; getBean still returns the category tree value.
        bean.setName("mine");
        assertEquals("mine", bean.getName());
        assertSame(ContainerTypeEnum.CATEGORY_TREE_ENUM, bean.getBean());
    }

    @Test
    public void diffTypeBeanFillsBothFieldsFromTheAllMessage() {
        DiffTypeBean bean = new DiffTypeBean(ctx);
        String all = ctx.getMessage(ResourceList.SEARCH_INFO_ALL).toString();
        assertEquals(all, bean.diff_type_names);
        assertEquals(all, bean.diff_type_ids);
    }

    @Test
    public void dataFeedBeanInitRestoresDefaults() {
        DataFeedBean bean = new DataFeedBean();
        bean.setFeedName("f");
        bean.setFeedType("x");
        bean.setFeedSemantics("1");
        bean.setFileSpecId("7");
        bean.setDocStorePath("/p");
        // init puts back the defaults over every field set above.
        bean.init();
        assertEquals("", bean.getFeedName());
        assertEquals(FeedTypeEnum.ITEM_FEED_ENUM.db, bean.getFeedType());
        assertEquals("0", bean.getFeedSemantics());
        assertEquals("-1", bean.getFileSpecId());
        assertEquals("", bean.getDocStorePath());
    }
}
