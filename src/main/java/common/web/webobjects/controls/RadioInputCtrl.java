package common.web.webobjects.controls;

/**
 * One button of a radio group. The buttons share the group's name, so the handle picks this
 * one by its position: button 1 of group "r" in form "f" is document.f.r[1].
 */
public class RadioInputCtrl extends InputCtrl {

    /** Position of this button in its group, from 0. */
    private int _index;

    public RadioInputCtrl(String formName, String name, int index) {
        super(formName, name);
        _index = index;
    }

    public String getJSHandle() {
        return super.getJSHandle() + "[" + _index + "]";
    }

}
