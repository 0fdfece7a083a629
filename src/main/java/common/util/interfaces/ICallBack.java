package common.util.interfaces;

/** Something to be called back once a wait is over. */
public interface ICallBack {
    void callBack();
}
