package norrotec.com.imachinetool.tools;

public class MathUtil {
    /**
     * 等于比较的空值保护
     *
     * @param v1 整数v1
     * @param v2 整数v2
     * @return 相等结果
     */
    public static boolean isEqual(Integer v1, Integer v2) {
        // Returns false whenever v1 is null, even when v2 is also null.
        return v1 != null && v1.equals(v2);
    }
}
