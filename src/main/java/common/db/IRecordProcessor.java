package common.db;

import common.context.AustinContext;
import common.error.AustinException;
import java.sql.ResultSet;
import java.sql.SQLException;

/** Turns the current record of a result set into one object; null drops the record. */
public interface IRecordProcessor {
    Object processRecord(AustinContext ctx, ResultSet rs) throws AustinException, SQLException;
}
