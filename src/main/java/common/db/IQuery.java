package common.db;

import common.error.AustinException;

/** A statement ready to run; its result set goes through a processor. */
public interface IQuery {
    Object execute(IRsProcessor processor) throws AustinException;

    void setErrMsg(String errMsg);
}
