/*
 * Keeps ints in a plain array that doubles when full, so add is amortized constant time;
 * toNativeArray copies out only the first size values.
 */
package common.fastcollections;

/** A growable list of ints without boxing. */
public class FastIntArrayList {
    private int[] m_data = new int[16];
    private int m_size;

    public void add(int value) {
        if (m_size == m_data.length) {
            // Capacity starts at 16 and never reaches zero, so doubling always grows it: 16, then
            // 32, then 64.
            int[] grown = new int[m_size * 2];
            System.arraycopy(m_data, 0, grown, 0, m_size);
            m_data = grown;
        }
        m_data[m_size++] = value;
    }

    public int size() {
        return m_size;
    }

    public int[] toNativeArray() {
        int[] res = new int[m_size];
        System.arraycopy(m_data, 0, res, 0, m_size);
        return res;
    }
}
