package common.web.webobjects.controls;

/**
 * An input field of an HTML form, as the page's JavaScript sees it: the field named "fld" of
 * the form named "f" has the JS name fld and the JS handle document.f.fld.
 */
public class InputCtrl {

    /** Name of the form that holds the field. */
    protected String _formName;

    /** Name of the field. */
    protected String _name;

    public InputCtrl(String formName, String name) {
        _formName = formName;
        _name = name;
    }

    public String getJSName() {
        return _name;
    }

    public String getJSHandle() {
        return "document." + _formName + "." + _name;
    }

}
