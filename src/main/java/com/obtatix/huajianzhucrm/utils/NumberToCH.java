/*
 * Spells a positive int of up to five digits as Chinese numerals by recursing on the digit count:
 * each branch writes the leading digit with its place word, then converts the remainder through
 * ToCH. GetCH supplies the single digits, and inputs of six or more digits match no branch and
 * return an empty string.
 */
package com.obtatix.huajianzhucrm.utils;

/**
 * 数字转中文大写数字
 */
public class NumberToCH {

    private NumberToCH(){}


    public static String ToCH(int intInput){
        String si = String.valueOf(intInput);

        String sd = "";

        if(si.length() == 1)
        {
            sd += GetCH(intInput);
        }
        else if(si.length() == 2)
        {
            // A leading 1 in a two-digit number is written as 十 alone, so 15 gives 十五, while 25
            // gives 二十 plus ToCH(5), 二十五; a units digit of 0 adds nothing, since GetCH(0) is
            // empty.
            if(si.substring(0, 1).equals("1"))
                sd += "十";
            else
                sd += GetCH(intInput / 10) + "十";
            sd += ToCH(intInput % 10);
        }
        else if(si.length() == 3)
        {
            sd += GetCH(intInput / 100) + "百";
            // A remainder with fewer digits marks a skipped place with 零, as in 1050 giving 一千零五十.
            // A zero remainder adds nothing, as in 100 giving 一百.
            if(intInput % 100 != 0 && String.valueOf(intInput % 100).length() < 2)
                sd += "零";
            sd += ToCH(intInput % 100);
        }
        else if(si.length() == 4)
        {
            sd += GetCH(intInput / 1000) + "千";
            // For 1005 this writes 一千, and the remainder 5 has one digit, fewer than three, so 零
            // goes before 五, giving 一千零五.
            if(intInput % 1000 != 0 && String.valueOf(intInput % 1000).length() < 3)
                sd += "零";
            sd += ToCH(intInput % 1000);
        }
        else if(si.length() == 5)
        {
            sd += GetCH(intInput / 10000) + "萬";
            if(intInput % 10000 != 0 && String.valueOf(intInput % 10000).length() < 4)
                sd += "零";
            sd += ToCH(intInput % 10000);
        }

        return sd;
    }

    /**
     * Returns the numeral for 1 to 9 and an empty string for anything else, including 0.
     */
    private static String GetCH(int input){
        String sd = "";
        switch(input)
        {
            case 1:
                sd = "一";
                break;
            case 2:
                sd = "二";
                break;
            case 3:
                sd = "三";
                break;
            case 4:
                sd = "四";
                break;
            case 5:
                sd = "五";
                break;
            case 6:
                sd = "六";
                break;
            case 7:
                sd = "七";
                break;
            case 8:
                sd = "八";
                break;
            case 9:
                sd = "九";
                break;
        }
        return sd;
    }
}
