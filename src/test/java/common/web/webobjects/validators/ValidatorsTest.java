/*
 * Tests the JavaScript that each validator renders for a form control: the names of the called
 * functions, how messages and patterns are quoted and escaped, how conditional validators wrap
 * another call in a function expression, and where separators go when validators are combined.
 * Most cases target control fld of form f, which renders as document.f.fld.
 */
package common.web.webobjects.validators;

import static org.junit.Assert.assertEquals;

import common.enum_.gen.BasicTypeEnum;
import common.web.webobjects.IFormValidator;
import common.web.webobjects.controls.CheckboxInputCtrl;
import common.web.webobjects.controls.InputCtrl;
import common.web.webobjects.controls.RadioInputCtrl;
import org.junit.Test;

public class ValidatorsTest {
    private final InputCtrl fld = new InputCtrl("f", "fld");
    private final RequiredValidator req = new RequiredValidator(fld, "m");
    /**
     * Exact rendering of req, reused in the tests that combine validators.
     */
    private final String reqJs = "required_validator_fld(document.f.fld, \"m\")";

    private static String js(IInputValidator v) {
        StringBuffer b = new StringBuffer();
        v.render(b);
        return b.toString();
    }

    /**
     * Seeds the buffer with "<" so the expected strings show that render appends rather than
     * replacing the content.
     */
    private static String js(IFormValidator v) {
        StringBuffer b = new StringBuffer("<");
        v.render(b);
        return b.toString();
    }

    @Test
    public void requiredValidatorCallsControlFunctionAndEscapesSingleQuotes() {
        // The function name carries the control name, and a single quote in the message is escaped
        // with a backslash even inside double quotes.
        assertEquals("required_validator_fld(document.f.fld, \"Can\\'t\")", new RequiredValidator(fld, "Can't").toString());
        // Without a message the call renders an empty string, and setErrMsg changes it afterwards.
        RequiredValidator late = new RequiredValidator(fld);
        assertEquals("required_validator_fld(document.f.fld, \"\")", late.toString());
        late.setErrMsg("now");
        assertEquals("required_validator_fld(document.f.fld, \"now\")", late.toString());
    }

    @Test
    public void patternValidatorEscapesPatternButNotMessage() {
        // The pattern's backslash and double quote are escaped, so ^\d{5}"$ becomes ^\\d{5}\"$,
        // while the message's single quote passes unchanged.
        assertEquals("pattern_validator(document.f.fld, \"^\\\\d{5}\\\"$\",\"It's bad\")",
                js(new PatternValidator(fld, "^\\d{5}\"$", "It's bad")));
    }

    @Test
    public void stringValidatorQuotesMessageAndExcludedChars() {
        // Both arguments use single quotes, so single quotes in the message and in the excluded
        // characters are escaped.
        assertEquals("string_validator_fld(document.f.fld, 'Don\\'t', 'a\\'#')",
                js(new StringValidator(fld, "Don't", "a'#")));
    }

    @Test
    public void typeValidatorPicksSharedFunctionByType() {
        // Numeric types call a shared function named after the lowercased type, while STRING
        // renders only the empty string literal.
        assertEquals("type_validator_integer(document.f.fld, \"m\")", js(new TypeValidator(fld, BasicTypeEnum.INTEGER_ENUM, "m")));
        assertEquals("type_validator_currency(document.f.fld, \"\")", js(new TypeValidator(fld, BasicTypeEnum.CURRENCY_ENUM)));
        assertEquals("type_validator_number(document.f.fld, \"m\")", js(new TypeValidator(fld, BasicTypeEnum.NUMBER_ENUM, "m")));
        assertEquals("\"\"", js(new TypeValidator(fld, BasicTypeEnum.STRING_ENUM, "m")));
    }

    @Test
    public void conditionalValidatorsWrapTheInnerCall() {
        String tail = "; } else { return \"\";}})()";
        // The checkbox condition tests checked, the radio tests the indexed button r[1], and
        // ConditionalValidator2 tests the named property; when the condition holds the inner
        // call's result is returned, otherwise an empty string.
        assertEquals("(function () { if(document.f.cb.checked == true) { return " + reqJs + tail,
                js(new ConditionalValidator(new CheckboxInputCtrl("f", "cb"), req)));
        assertEquals("(function () { if(document.f.r[1].checked == true) { return " + reqJs + tail,
                js(new ConditionalValidator(new RadioInputCtrl("f", "r", 1), req)));
        assertEquals("(function () { if(document.f.fld.disabled) { return " + reqJs + tail,
                js(new ConditionalValidator2(fld, req, "disabled")));
    }

    @Test
    public void aggregatePutsSeparatorsOnlyBetweenEntries() {
        AggregateCtrlValidator agg = new AggregateCtrlValidator();
        // Empty renders nothing and one entry renders just its call; each later entry is preceded
        // by + "" +, so adding the STRING validator's "" gives reqJs + "" + "".
        assertEquals("", js(agg));
        agg.addValidator(req);
        assertEquals(reqJs, js(agg));
        agg.addValidator(new TypeValidator(fld, BasicTypeEnum.STRING_ENUM));
        assertEquals(reqJs + " + \"\" + \"\"", js(agg));
    }

    @Test
    public void ctrlValidatorAddsSeparatorAfterEveryEntry() {
        // CtrlValidator instead appends + "" after every entry, the last one included.
        CtrlValidator cv = new CtrlValidator(fld);
        StringBuffer b = new StringBuffer();
        cv.render(b);
        assertEquals("", b.toString());
        cv.addValidator(req);
        cv.addValidator(req);
        // The buffer from the empty render is reused, and this render appends to it.
        cv.render(b);
        assertEquals(reqJs + " + \"\" + " + reqJs + " + \"\"", b.toString());
    }

    @Test
    public void formValidators() {
        // The message is emitted as given without further escaping, so the test passes quotes that
        // are already escaped.
        RequiredCheckboxValidator rc = new RequiredCheckboxValidator("Pick \\\"one\\\"");
        // Added controls are listed in order inside new Array(...), and with none the array is
        // empty.
        assertEquals("<required_checkbox_validator( new Array(), \"Pick \\\"one\\\"\")", js(rc));
        rc.add(new CheckboxInputCtrl("f", "a"));
        rc.add(new CheckboxInputCtrl("f", "b"));
        assertEquals("<required_checkbox_validator( new Array(document.f.a, document.f.b), \"Pick \\\"one\\\"\")", js(rc));
        // With a null third argument LookupTableKeyValidator renders nothing.
        assertEquals("<", js(new LookupTableKeyValidator(fld, new InputCtrl("f", "end"), null)));
    }
}
