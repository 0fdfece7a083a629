package common.web.webobjects;

/** A validator of a whole form: appends its JavaScript to the buffer. */
public interface IFormValidator {

    public void render(StringBuffer buffer);

}
