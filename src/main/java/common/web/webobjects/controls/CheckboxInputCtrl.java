package common.web.webobjects.controls;

/** A checkbox; its handle's checked property tells whether it is ticked. */
public class CheckboxInputCtrl extends InputCtrl {

    public CheckboxInputCtrl(String formName, String name) {
        super(formName, name);
    }

}
