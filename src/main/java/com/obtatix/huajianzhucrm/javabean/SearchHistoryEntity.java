/*
 * Holds the list Gson reads from the key list; it stays null when the key is missing.
 */
package com.obtatix.huajianzhucrm.javabean;

import java.io.Serializable;
import java.util.List;

public class SearchHistoryEntity implements Serializable {
    public List<HistorySearchDTO> list;
}
