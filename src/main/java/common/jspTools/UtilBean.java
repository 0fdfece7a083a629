package common.jspTools;

import common.context.AustinContext;

/** Helpers that write HTML for the pages. */
public class UtilBean {

    /**
     * The HTML select named fieldName with one option per value, labels[i] shown for values[i].
     * The option whose value equals defaultValue is selected; with none equal, none is marked.
     * attributes, when not null, is written into the select tag as given (e.g. an onchange
     * handler). Names, values and labels are escaped for HTML.
     */
    public static String dropDown(AustinContext ctx, String fieldName, String[] values, String[] labels,
                                  String defaultValue, String attributes) {
        StringBuffer html = new StringBuffer();
        html.append("<select name=\"").append(escapeHtml(fieldName)).append("\"");
        if (attributes != null) {
            html.append(" ").append(attributes);
        }
        html.append(">\n");
        for (int i = 0; i < values.length; i++) {
            html.append("<option value=\"").append(escapeHtml(values[i])).append("\"");
            if (values[i].equals(defaultValue)) {
                html.append(" selected");
            }
            html.append(">").append(escapeHtml(labels[i])).append("</option>\n");
        }
        html.append("</select>");
        return html.toString();
    }

    private static String escapeHtml(String text) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&#39;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }

}
