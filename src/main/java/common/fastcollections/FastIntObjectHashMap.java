package common.fastcollections;

import java.util.HashMap;

/** A map from int keys to objects. */
public class FastIntObjectHashMap {
    private final HashMap m_map = new HashMap();

    public Object put(int key, Object value) {
        return m_map.put(Integer.valueOf(key), value);
    }

    public Object get(int key) {
        return m_map.get(Integer.valueOf(key));
    }
}
