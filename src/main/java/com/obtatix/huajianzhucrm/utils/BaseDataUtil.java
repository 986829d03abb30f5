/*
 * Builds the fixed option lists for filter pickers, chosen by a Chinese type label; each call
 * returns a new list, and an unrecognized or null type yields an empty list.
 */
package com.obtatix.huajianzhucrm.utils;

import com.obtatix.huajianzhucrm.javabean.Bean;

import java.util.ArrayList;
import java.util.List;

public class BaseDataUtil {
    public static List<Bean> getList(String type){
        List<Bean> list=new ArrayList<>();
        // Sort options carry the codes 0, 1 and 2, and each Bean repeats the type label as its
        // third argument.
        if("排序".equals(type)){
            list .add(new Bean("默认排序","0","排序"));
            list .add(new Bean("创建时间由近到远","1","排序"));
            list .add(new Bean("创建时间由远到近","2","排序"));
        }else if("状态".equals(type)){
            // The 全部 entry carries an empty code, while every other status has a twelve-digit
            // code.
            list .add(new Bean("全部","","状态"));
            list .add(new Bean("待业主授权","449700190001","状态"));
            list .add(new Bean("方案处理中","449700190002","状态"));
            list .add(new Bean("待业主确认","449700190003","状态"));
            list .add(new Bean("业主已驳回","449700190004","状态"));
            list .add(new Bean("待现场经理确认","449700190005","状态"));
            list .add(new Bean("现场经理已驳回","449700190006","状态"));
            list .add(new Bean("完成","449700190007","状态"));
        }else if("百分比".equals(type)){
            // Percentage values run from 5 to 100 in steps of 5, twenty entries, each in a
            // single-number Bean.
            list .add(new Bean(5));
            list .add(new Bean(10));
            list .add(new Bean(15));
            list .add(new Bean(20));
            list .add(new Bean(25));
            list .add(new Bean(30));
            list .add(new Bean(35));
            list .add(new Bean(40));
            list .add(new Bean(45));
            list .add(new Bean(50));
            list .add(new Bean(55));
            list .add(new Bean(60));
            list .add(new Bean(65));
            list .add(new Bean(70));
            list .add(new Bean(75));
            list .add(new Bean(80));
            list .add(new Bean(85));
            list .add(new Bean(90));
            list .add(new Bean(95));
            list .add(new Bean(100));
        }
        return list;
    }
}
