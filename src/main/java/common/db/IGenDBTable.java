/*
 * Describes a generated table: its name, columns and indexes (with type, uniqueness and columns
 * per index name), and the SQL text to drop, create or synonym the table and to drop or create one
 * index.
 */
package common.db;

import java.util.ArrayList;
import java.util.HashMap;

/** Metadata of a generated database table. */
public interface IGenDBTable {
    String getTableName();

    ArrayList getColumns();

    HashMap getIndexes();

    ArrayList getIndexList();

    String getIndexType(String indexName);

    boolean isIndexUnique(String indexName);

    ArrayList getIndexColumns(String indexName);

    String getDropSql();

    String getCreateSql();

    String getSynonymSql();

    String getIndexDropSql(String indexName);

    String getIndexCreateSql(String indexName);
}
