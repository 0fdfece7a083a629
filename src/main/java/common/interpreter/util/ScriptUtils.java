package common.interpreter.util;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Conversions between Java lists and script arrays. A script array is a HashMap whose keys are the
 * indexes "0", "1", ... in decimal.
 */
public class ScriptUtils
{
    /** The elements under "0", "1", ... up to the first missing index; null for a null map. */
    public static ArrayList buildArrayListFromHashMap(HashMap hm)
    {
        if (hm == null)
            return null;
        ArrayList al = new ArrayList();
        for (int i = 0; hm.containsKey(Integer.toString(i)); i++)
            al.add(hm.get(Integer.toString(i)));
        return al;
    }

    /** A script array of the elements; empty for null. */
    public static HashMap buildHashMapFromArray(Object[] array)
    {
        HashMap hm = new HashMap();
        if (array != null)
        {
            for (int i = 0; i < array.length; i++)
                hm.put(Integer.toString(i), array[i]);
        }
        return hm;
    }

    /** A script array of the list's elements; empty for null. */
    public static HashMap buildHashMapFromArray(ArrayList list)
    {
        return buildHashMapFromArray(list == null ? null : list.toArray());
    }
}
