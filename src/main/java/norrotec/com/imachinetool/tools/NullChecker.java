package norrotec.com.imachinetool.tools;

import java.util.List;

public class NullChecker {
    /**
     * 判断列表不为空
     *
     * @param list 列表
     * @return 是否不为空
     */
    public static boolean isNotEmpty(List list) {
        return list != null && list.size() > 0;
    }

    /**
     * 判断数组不为空
     *
     * @param array 数组
     * @return 是否不为空
     */
    public static <T> boolean isArrayNotEmpty(T[] array) {
        return array != null && array.length > 0;
    }
}
