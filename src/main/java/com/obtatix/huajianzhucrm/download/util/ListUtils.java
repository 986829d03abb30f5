package com.obtatix.huajianzhucrm.download.util;

import java.util.List;

public class ListUtils {

    /**
     * 判断集合是否为空
     *
     * @param list 需要判断的集合
     * @return 集合是否为空
     */
    public static final boolean isEmpty(List list) {
        // Null and zero-size lists both count as empty.
        return list == null || list.size() <= 0;
    }

}
