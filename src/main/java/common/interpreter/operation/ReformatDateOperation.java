/*
 * Parses a date string written in one pattern and locale and prints it again in another, as a
 * script operation. _init stores three required argument operations (date text, source pattern,
 * source locale) and up to two optional ones (target pattern, target locale) by position. _invoke
 * evaluates each one against the stack, fills any null with a default from the context or a fixed
 * value, and then parses and formats. Any failure while parsing or formatting is rethrown as an
 * AustinException that carries the original text.
 */
package common.interpreter.operation;

import common.context.AustinContext;
import common.enum_.gen.ScriptContextEnum;
import common.enum_.gen.UserSettingEnum;
import common.error.AustinException;
import common.interpreter.interfaces.IOperation;
import common.locale.ResourceList;
import common.util.DateUtils;
import common.util.StringUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public class ReformatDateOperation extends COperation
{

    /**
     * Arguments are read by position, so fewer than three makes ArrayList.get throw; optional
     * slots left out keep their fields null.
     */
    protected void _init(ArrayList args)
        throws AustinException
    {
        m_iopOrigDate = (IOperation)args.get(0);
        m_iopOrigFormat = (IOperation)args.get(1);
        m_iopOrigLocale = (IOperation)args.get(2);
        if(args.size() > 3)
            m_iopNewFormat = (IOperation)args.get(3);
        if(args.size() > 4)
            m_iopNewLocale = (IOperation)args.get(4);
    }

    protected Object _invoke(HashMap stack)
        throws AustinException
    {
        AustinContext ctx = (AustinContext)getVariable(stack, ScriptContextEnum.CTX_ENUM.db);
        // Every argument is evaluated before defaults are applied, and a missing operation is
        // treated like one that returned null.
        String origDate = m_iopOrigDate == null ? null : (String)m_iopOrigDate.invoke(stack);
        String origFormat = m_iopOrigFormat == null ? null : (String)m_iopOrigFormat.invoke(stack);
        Locale origLocale = m_iopOrigLocale == null ? null : (Locale)m_iopOrigLocale.invoke(stack);
        String newFormat = m_iopNewFormat == null ? null : (String)m_iopNewFormat.invoke(stack);
        Locale newLocale = m_iopNewLocale == null ? null : (Locale)m_iopNewLocale.invoke(stack);
        // Input that checkString maps to null yields null, before any default or parse is tried.
        if(StringUtils.checkString(origDate, null) == null)
            return null;
        if(origLocale == null)
            origLocale = ctx.getLocaleContext().getLocale();
        // The source pattern comes from the user's output-format setting, and falls back to
        // "dd-MM-yyyy HH:mm:ss" when checkString rejects that setting.
        if(origFormat == null)
            origFormat = StringUtils.checkString(ctx.getSecurityContext().getUserSettingValue(UserSettingEnum.DATETIMEOUTPUTFORMAT_ENUM.db, "DEFAULT_INSTANCE"), "dd-MM-yyyy HH:mm:ss");
        // The default target pattern with Locale.US prints the same layout as
        // java.util.Date.toString, for example "Mon Jan 05 14:30:00 GMT 2004".
        if(newFormat == null)
            newFormat = "EEE MMM dd HH:mm:ss zzz yyyy";
        if(newLocale == null)
            newLocale = Locale.US;
        SimpleDateFormat newDateFormat = new SimpleDateFormat(newFormat, newLocale);
        Object date = null;
        String result = "";
        try
        {
            date = DateUtils.parseDate(origDate, origFormat, origLocale, true);
            result = newDateFormat.format(date);
        }
        catch(Exception ex)
        {
            // The message names the unparsable input, and the cause is kept for the stack trace.
            throw new AustinException(ctx.getMessage(ResourceList.UTIL_ERROR_INVALID_DATA_FORMAT, new Object[] {
                origDate
            }), ex);
        }
        return result;
    }

    public static final String copyright = "Licensed Material - Property of Northwind Systems , 5724-I68. (C) Copyright Northwind Systems 2000, 2004 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Systems.";
    private static final String cvsHeader = "$Header: //depot/dev/release/5_1/gds_wpcpatches/src/java/common/interpreter/operation/ReformatDateOperation.java#1 $";
    private static final String cvsTagName = "$Name$";
    IOperation m_iopOrigDate;
    IOperation m_iopOrigFormat;
    IOperation m_iopNewFormat;
    IOperation m_iopOrigLocale;
    IOperation m_iopNewLocale;

}
