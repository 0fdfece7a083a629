package common.web.webobjects.controls;

import common.context.AustinContext;
import common.jspTools.UtilBean;

/**
 * A drop-down: an HTML select of the given options, rendered as UtilBean.dropDown renders it.
 */
public class SelectInputCtrl {

    private AustinContext _ctx;

    /** Name of the select field. */
    private String _name;

    /** Texts shown, parallel to _values. */
    private String[] _labels;

    /** Values submitted, parallel to _labels. */
    private String[] _values;

    /** The value of the selected option; null until setValue, so no option is marked. */
    private String _value;

    public SelectInputCtrl(AustinContext ctx, String name, String[] labels, String[] values) {
        _ctx = ctx;
        _name = name;
        _labels = labels;
        _values = values;
    }

    /** Selects the option of this value. */
    public void setValue(String value) {
        _value = value;
    }

    /** Appends the select element to the buffer. */
    public void render(StringBuffer buffer) {
        buffer.append(UtilBean.dropDown(_ctx, _name, _values, _labels, _value, null));
    }

}
