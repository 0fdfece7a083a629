package common.web.webobjects.validators;

/** A validator of input controls: appends its JavaScript expression to the buffer. */
public interface IInputValidator {

    public void render(StringBuffer buffer);

}
