/*
 * Builds a lookup table from uppercase three-letter codes to Chinese city names in one static
 * method. Callers get a new HashMap on every call and read names by code, and codes absent from
 * the table return null from get. The table has no reverse index, so finding a code by name means
 * scanning the entries. Where a code is put more than once, the last put decides its value.
 */
package com.dradetro.tmcdelivery.model;

import java.util.HashMap;
import java.util.Map;

public class CityNameUtil {

    /**
     * The return type is the raw Map, so callers see Object values and must cast them to String;
     * the annotation silences unchecked warnings on that raw use. Because a fresh map is built per
     * call, changes a caller makes never reach later callers, at the cost of rebuilding every
     * entry each time.
     */
    @SuppressWarnings("unchecked")
    public static Map getCityName() {

        Map<String, String> cityMap = new HashMap<String, String>();

        // HashMap keeps no insertion order, so iterating the result does not follow the order the
        // entries are written here; sort the entries if a display order is needed.
        cityMap.put("AKU", "阿克苏");
        cityMap.put("AAT", "阿勒泰");
        cityMap.put("AKA", "安康");
        cityMap.put("AQG", "安庆");
        cityMap.put("AOG", "鞍山");
        cityMap.put("BSD", "保山");
        cityMap.put("BAV", "包头");
        cityMap.put("BHY", "北海");
        cityMap.put("PEK", "北京");
        // Separate codes can name places in one city, as here and with SHA and PVG below, so code
        // lookups never merge them and each code keeps its own name.
        cityMap.put("NAY", "北京南苑");
        cityMap.put("AEB", "百色");
        cityMap.put("BFU", "蚌埠");
        cityMap.put("CGQ", "长春");
        cityMap.put("CGD", "常德");
        cityMap.put("CSX", "长沙");
        cityMap.put("CIH", "长治");
        cityMap.put("CZX", "常州");
        cityMap.put("CHG", "朝阳");
        cityMap.put("CTU", "成都");
        cityMap.put("CIF", "赤峰");
        cityMap.put("CKG", "重庆");
        cityMap.put("DAX", "达县");
        cityMap.put("DLC", "大连");
        cityMap.put("DLU", "大理");
        cityMap.put("DDG", "丹东");
        cityMap.put("DAT", "大同");
        cityMap.put("DNH", "敦煌");
        cityMap.put("DOY", "东营");
        cityMap.put("ENH", "恩施");
        cityMap.put("DSN", "鄂尔多斯");
        cityMap.put("FUG", "阜阳");
        cityMap.put("FYN", "富蕴");
        cityMap.put("FOC", "福州");
        cityMap.put("KOW", "赣州");
        cityMap.put("GOQ", "格尔木");
        cityMap.put("GHN", "广汉");
        cityMap.put("CAN", "广州");
        cityMap.put("KWL", "桂林");
        cityMap.put("KWE", "贵阳");
        cityMap.put("HRB", "哈尔滨");
        cityMap.put("HAK", "海口");
        cityMap.put("HDG", "邯郸");
        cityMap.put("HLD", "海拉尔");
        cityMap.put("HMI", "哈密");
        cityMap.put("HGH", "杭州");
        cityMap.put("HZG", "汉中");
        cityMap.put("HFE", "合肥");
        cityMap.put("HEK", "黑河");
        cityMap.put("HNY", "衡阳");
        cityMap.put("HTN", "和田");
        cityMap.put("TXN", "黄山");
        cityMap.put("HYN", "黄岩");
        cityMap.put("HET", "呼和浩特");
        cityMap.put("KNC", "吉安");
        cityMap.put("JMU", "佳木斯");
        cityMap.put("JGN", "嘉峪关");
        cityMap.put("JIL", "吉林");
        cityMap.put("TNA", "济南");
        cityMap.put("JNG", "济宁");
        cityMap.put("JDZ", "景德镇");
        cityMap.put("JHG", "景洪");
        cityMap.put("JJN", "晋江");
        cityMap.put("JNZ", "锦州");
        cityMap.put("JGS", "井冈山");
        cityMap.put("CHW", "酒泉");
        cityMap.put("JIU", "九江");
        cityMap.put("JZH", "九寨沟");
        cityMap.put("KRY", "克拉玛依");
        cityMap.put("KHG", "喀什");
        cityMap.put("KRL", "库尔勒");
        cityMap.put("KMG", "昆明");
        cityMap.put("KCA", "库车");
        cityMap.put("LHW", "兰州");
        cityMap.put("LXA", "拉萨");
        cityMap.put("LYG", "连云港");
        cityMap.put("LJG", "丽江");
        cityMap.put("LCX", "连城");
        cityMap.put("LYI", "临沂");
        cityMap.put("LZH", "柳州");
        cityMap.put("LYA", "洛阳");
        cityMap.put("LZO", "泸州");
        cityMap.put("LUM", "芒市");
        cityMap.put("NZH", "满洲里");
        cityMap.put("MXZ", "梅县");
        cityMap.put("MIG", "绵阳");
        cityMap.put("MDG", "牡丹江");
        cityMap.put("KHN", "南昌");
        cityMap.put("NAO", "南充");
        cityMap.put("NKG", "南京");
        cityMap.put("NNG", "南宁");
        cityMap.put("NTG", "南通");
        cityMap.put("NNY", "南阳");
        cityMap.put("NGB", "宁波");
        cityMap.put("PZI", "攀枝花");
        cityMap.put("HSN", "普陀山");
        cityMap.put("IQM", "且末");
        // Repeats the IQM key with the same value, which leaves the map unchanged.
        cityMap.put("IQM", "且末");
        cityMap.put("TAO", "青岛");
        cityMap.put("IQN", "庆阳");

        cityMap.put("SHP", "秦皇岛");
        cityMap.put("NDG", "齐齐哈尔");
        // JJN was put earlier with 晋江; this second put replaces it, so get("JJN") returns 泉州.
        cityMap.put("JJN", "泉州");
        cityMap.put("JUZ", "衢州");
        cityMap.put("SYX", "三亚");
        cityMap.put("SHA", "上海");
        cityMap.put("PVG", "上海浦东");
        cityMap.put("SWA", "汕头");
        cityMap.put("SHS", "沙市");
        cityMap.put("SZX", "深圳");
        cityMap.put("SHE", "沈阳");
        cityMap.put("SJW", "石家庄");
        cityMap.put("SYM", "思茅");
        cityMap.put("SZV", "苏州");
        cityMap.put("TCG", "塔城");
        cityMap.put("TYN", "太原");
        cityMap.put("THQ", "天水");
        cityMap.put("TSN", "天津");
        cityMap.put("TNH", "通化");
        cityMap.put("TGO", "通辽");
        cityMap.put("TEN", "铜仁");
        cityMap.put("WXN", "万县");
        cityMap.put("WEF", "潍坊");
        cityMap.put("WEH", "威海");
        cityMap.put("WNZ", "温州");
        cityMap.put("WUH", "武汉天河");
        cityMap.put("HLH", "乌兰浩特");
        cityMap.put("WUA", "乌海");
        cityMap.put("URC", "乌鲁木齐");
        cityMap.put("WUS", "武夷山");
        cityMap.put("WUZ", "梧州");
        cityMap.put("WUX", "无锡");
        cityMap.put("XMN", "厦门");
        cityMap.put("XIY", "西安");
        cityMap.put("XFN", "襄樊");
        cityMap.put("ZHY", "香山");
        cityMap.put("XIC", "西昌");
        cityMap.put("XIL", "锡林浩特");
        cityMap.put("XNN", "西宁");
        cityMap.put("ACX", "兴义");
        cityMap.put("XUZ", "徐州");
        cityMap.put("ENY", "延安");
        cityMap.put("YNJ", "延吉");
        cityMap.put("YNT", "烟台");
        cityMap.put("YNZ", "盐城");
        cityMap.put("YBP", "宜宾");
        cityMap.put("YIH", "宜昌");
        cityMap.put("INC", "银川");
        cityMap.put("YIN", "伊宁");
        cityMap.put("YIW", "义乌");
        cityMap.put("UYN", "榆林");
        cityMap.put("YCU", "运城");
        cityMap.put("ZAT", "昭通");
        cityMap.put("DYG", "张家界");
        cityMap.put("ZHA", "湛江");
        cityMap.put("DIG", "迪庆");
        cityMap.put("CGO", "郑州");
        // HSN was put earlier with 普陀山; this later put overwrites it, so get("HSN") yields 舟山.
        cityMap.put("HSN", "舟山");
        cityMap.put("ZUH", "珠海");
        cityMap.put("ZYI", "遵义");
        // Entries from here on fall outside the listing order above, which matters only to readers
        // since the map itself is unordered.
        cityMap.put("OHE", "漠河");
        cityMap.put("ERL", "二连浩特");
        cityMap.put("HJJ", "怀化");
        cityMap.put("KJI", "喀纳斯");
        cityMap.put("TVS", "唐山");
        cityMap.put("JXA", "鸡西");
        cityMap.put("BPL", "博尔达拉蒙古");
        cityMap.put("LZY", "林芝");

        // The map returned is the same instance the entries were put into, so it is mutable and
        // each caller may add or remove codes on its own instance.
        return cityMap;
    }


}
