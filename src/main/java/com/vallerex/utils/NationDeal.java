/*
 * Maps an integer code to a Chinese ethnic-group name through a single switch, returning the name
 * for codes 1 to 56, 59, 97 and 98 and an empty string for any other code.
 */
package com.vallerex.utils;

/**
 * 民族解码类
 */
public class NationDeal {

    /**
     *
     * @param nation  断码值
     * @return 返回民族
     */
    public static String decodeNation(int nation) {
        // The empty string is the result for every code without a case (0, negatives, 57, 58, 60
        // to 96, 99 and above), so callers get "" rather than null and must test for emptiness to
        // detect an unknown code.
        String anation = "";
        // Every case assigns the name and then breaks, so no case falls through into the next; the
        // method has no default branch, which leaves the initial value in place for unmatched
        // codes.
        switch(nation) {
            // Codes 1 through 56 run without gaps, so any value in that range always yields a
            // non-empty name.
            case 1:
                anation = "汉";
                break;
            case 2:
                anation = "蒙古";
                break;
            case 3:
                anation = "回";
                break;
            case 4:
                anation = "藏";
                break;
            case 5:
                anation = "维吾尔";
                break;
            case 6:
                anation = "苗";
                break;
            case 7:
                anation = "彝";
                break;
            case 8:
                anation = "壮";
                break;
            case 9:
                anation = "布依";
                break;
            case 10:
                anation = "朝鲜";
                break;
            case 11:
                anation = "满";
                break;
            case 12:
                anation = "侗";
                break;
            case 13:
                anation = "瑶";
                break;
            case 14:
                anation = "白";
                break;
            case 15:
                anation = "土家";
                break;
            case 16:
                anation = "哈尼";
                break;
            case 17:
                anation = "哈萨克";
                break;
            case 18:
                anation = "傣";
                break;
            case 19:
                anation = "黎";
                break;
            case 20:
                anation = "傈僳";
                break;
            case 21:
                anation = "佤";
                break;
            case 22:
                anation = "畲";
                break;
            case 23:
                anation = "高山";
                break;
            case 24:
                anation = "拉祜";
                break;
            case 25:
                anation = "水";
                break;
            case 26:
                anation = "东乡";
                break;
            case 27:
                anation = "纳西";
                break;
            case 28:
                anation = "景颇";
                break;
            case 29:
                anation = "柯尔克孜";
                break;
            case 30:
                anation = "土";
                break;
            case 31:
                anation = "达斡尔";
                break;
            case 32:
                anation = "仫佬";
                break;
            case 33:
                anation = "羌";
                break;
            case 34:
                anation = "布朗";
                break;
            case 35:
                anation = "撒拉";
                break;
            case 36:
                anation = "毛南";
                break;
            case 37:
                anation = "仡佬";
                break;
            case 38:
                anation = "锡伯";
                break;
            case 39:
                anation = "阿昌";
                break;
            case 40:
                anation = "普米";
                break;
            case 41:
                anation = "塔吉克";
                break;
            case 42:
                anation = "怒";
                break;
            case 43:
                anation = "乌孜别克";
                break;
            case 44:
                anation = "俄罗斯";
                break;
            case 45:
                anation = "鄂温克";
                break;
            case 46:
                anation = "德昂";
                break;
            case 47:
                anation = "保安";
                break;
            case 48:
                anation = "裕固";
                break;
            case 49:
                anation = "京";
                break;
            case 50:
                anation = "塔塔尔";
                break;
            case 51:
                anation = "独龙";
                break;
            case 52:
                anation = "鄂伦春";
                break;
            case 53:
                anation = "赫哲";
                break;
            case 54:
                anation = "门巴";
                break;
            case 55:
                anation = "珞巴";
                break;
            case 56:
                anation = "基诺";
                break;
            // After 56 the codes jump to 97 and 98, so 57, 58 and the values between 60 and 96 all
            // fall to the empty result.
            case 97:
                anation = "其他";
                break;
            case 98:
                anation = "外国血统中国籍人士";
                break;
            // Code 59 sits after 98 in the source, but a switch matches by value and not by
            // position, so this order has no effect; decodeNation(59) still returns this name
            // while decodeNation(57) returns "".
            case 59:
                anation = "穿青人";
                break;
        }
        // Only one assignment runs per call, so the returned string is either exactly one case's
        // literal or the initial "".
        return anation;
    }
}
